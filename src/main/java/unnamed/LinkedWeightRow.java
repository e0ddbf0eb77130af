/*
 * Holds one row of a linear system as a sparse mapping from solver variable to float weight. Add,
 * set and remove walk the entries from head, splice a slot in or out, and keep each
 * SolverVariable's usageCount and its membership in the owner row in step through addToRow and
 * removeFromRow. Slots freed by removeVariable are marked with id -1 and reused before the arrays
 * double. updateFromRow combines these operations to substitute a defined variable by its defining
 * row. Every walk stops at the -1 terminator or after size steps, whichever comes first.
 */
package unnamed;

import java.util.Arrays;

/**
 * Row of variable weights kept as a linked list over parallel arrays,
 * ordered by variable id.
 */
public class LinkedWeightRow implements RowVariables.RowOperations {
    /**
     * add treats weights whose magnitude is below this as zero. The field is static, so changing
     * it affects every row.
     */
    public static float epsilon = 0.001f;
    public final SolverCache cache;
    public boolean full;
    /**
     * removeVariable clears this when its variable leaves the row; nothing else in this class
     * assigns it.
     */
    public SolverVariable pivotCandidate;
    /**
     * These three arrays are slot-indexed: variableIds[s], weights[s] and nextIndex[s] together
     * describe one entry. nextIndex holds the following slot, or -1 at the end. An id of -1 marks
     * a slot freed by removeVariable.
     */
    public int[] variableIds = new int[8];
    public int[] nextIndex = new int[8];
    public float[] weights = new float[8];
    /**
     * head is the slot of the first entry, or -1 when the row is empty. While full is false, tail
     * is the highest slot handed out; once full is true, it points at a slot to reuse.
     */
    public int head = -1;
    public int tail = -1;
    public int size = 0;
    /**
     * Starts equal to the array length and doubles each time the arrays grow.
     */
    public int capacity = 8;
    public final RowVariables owner;

    public LinkedWeightRow(RowVariables owner, SolverCache cache) {
        this.owner = owner;
        this.cache = cache;
    }

    @Override
    public boolean containsVariable(SolverVariable variable) {
        int current = this.head;
        if (current == -1) {
            return false;
        }
        int count = 0;
        while (current != -1 && count < this.size) {
            int variableId = this.variableIds[current];
            if (variableId == variable.id) {
                return true;
            }
            current = this.nextIndex[current];
            count++;
        }
        return false;
    }

    /**
     * Detaches every listed variable from owner, then drops the list by resetting head, tail, size
     * and full. Array contents are left in place and are overwritten from slot 0 by the next
     * insertion.
     */
    @Override
    public final void clear() {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            int id = this.variableIds[current];
            SolverVariable variable = this.cache.variables[id];
            if (variable != null) {
                variable.removeFromRow(this.owner);
            }
            current = this.nextIndex[current];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    /**
     * Finds the entry by position by walking from head, so the cost grows with index. An index
     * outside 0..size-1 yields null.
     */
    @Override
    public SolverVariable getVariableAt(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                SolverVariable variable = this.cache.variables[this.variableIds[current]];
                return variable;
            }
            current = this.nextIndex[current];
            count++;
        }
        return null;
    }

    /**
     * Same positional walk as getVariableAt; an index outside the list yields 0.
     */
    @Override
    public float getValueAt(int index) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            if (count == index) {
                float value = this.weights[current];
                return value;
            }
            current = this.nextIndex[current];
            count++;
        }
        return 0.0f;
    }

    /**
     * Returns 0 for a variable that is not in the row, so callers treat an absent variable and a
     * zero weight alike.
     */
    @Override
    public final float getValue(SolverVariable variable) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            int variableId = this.variableIds[current];
            if (variableId == variable.id) {
                float weight = this.weights[current];
                return weight;
            }
            current = this.nextIndex[current];
            count++;
        }
        return 0.0f;
    }

    /**
     * Adds value to variable's weight by inserting, updating or removing an entry. A value within
     * ±epsilon is ignored outright: with epsilon 0.001, adding 0.0005 changes nothing.
     */
    @Override
    public void add(SolverVariable variable, float value, boolean removeFromRow) {
        float threshold = epsilon;
        if (!(value > (-threshold) && value < threshold)) {
            int current = this.head;
            // Empty row: the entry always takes slot 0 and becomes both head and the only node.
            if (current == -1) {
                this.head = 0;
                this.weights[this.head] = value;
                this.variableIds[this.head] = variable.id;
                this.nextIndex[this.head] = -1;
                variable.usageCount++;
                variable.addToRow(this.owner);
                this.size++;
                if (!this.full) {
                    this.tail++;
                    int[] ids = this.variableIds;
                    if (this.tail >= ids.length) {
                        this.full = true;
                        this.tail = ids.length - 1;
                        return;
                    }
                    return;
                }
                return;
            }
            // During the walk, previous ends at the last node whose id is below the target, which
            // is where a new entry must be spliced to keep ids ascending. For example, ids 2, 5
            // and 9 with target 7 leave previous at the slot holding 5.
            int previous = -1;
            int count = 0;
            int node = current;
            while (node != -1 && count < this.size) {
                int variableId = this.variableIds[node];
                int targetId = variable.id;
                if (variableId == targetId) {
                    float[] weightValues = this.weights;
                    weightValues[node] = weightValues[node] + value;
                    float sum = weightValues[node];
                    float limit = epsilon;
                    // A sum that cancels to within epsilon is snapped to 0 and its entry unlinked:
                    // 0.5 plus -0.4995 gives 0.0005, which becomes 0. The variable is detached
                    // from owner only when removeFromRow is set, but its usageCount always drops.
                    if (sum > (-limit) && sum < limit) {
                        sum = 0.0f;
                    }
                    this.weights[node] = sum;
                    if (sum == 0.0f) {
                        if (node == this.head) {
                            this.head = this.nextIndex[node];
                        } else {
                            int[] links = this.nextIndex;
                            links[previous] = links[node];
                        }
                        if (removeFromRow) {
                            variable.removeFromRow(this.owner);
                        }
                        // When the row is full, the freed slot is remembered in tail so the next
                        // insertion can take it.
                        if (this.full) {
                            this.tail = node;
                        }
                        variable.usageCount--;
                        this.size--;
                        return;
                    }
                    return;
                }
                if (variableId < targetId) {
                    previous = node;
                }
                node = this.nextIndex[node];
                count++;
            }
            // Slot choice starts with the next slot after tail. When the row is full, tail itself
            // is used only if its id is -1; otherwise a scan from slot 0 looks for any freed slot,
            // as long as size is below the array length.
            int currentAvailableIndex = this.tail + 1;
            if (this.full) {
                int[] ids = this.variableIds;
                if (ids[this.tail] != -1) {
                    currentAvailableIndex = ids.length;
                } else {
                    currentAvailableIndex = this.tail;
                }
            }
            int[] ids = this.variableIds;
            if (currentAvailableIndex >= ids.length && this.size < ids.length) {
                int nextSlot = 0;
                while (true) {
                    int slot = nextSlot;
                    int[] slots = this.variableIds;
                    if (slot >= slots.length) {
                        break;
                    }
                    if (slots[slot] == -1) {
                        currentAvailableIndex = slot;
                        break;
                    }
                    nextSlot = slot + 1;
                }
            }
            int[] currentIds = this.variableIds;
            // No free slot: all three arrays double, for example from 8 to 16, and the entry takes
            // the first new slot. tail is set one below that slot so the increment after insertion
            // lands on it. Trace: with 8 entries in slots 0 to 7 and tail at 7, the ninth entry
            // goes to slot 8, capacity becomes 16, and tail ends at 8.
            if (currentAvailableIndex >= currentIds.length) {
                currentAvailableIndex = currentIds.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = currentAvailableIndex - 1;
                this.weights = Arrays.copyOf(this.weights, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
            }
            this.variableIds[currentAvailableIndex] = variable.id;
            this.weights[currentAvailableIndex] = value;
            // Splices the entry after previous, or makes it the new head when every existing id is
            // larger.
            if (previous != -1) {
                int[] links = this.nextIndex;
                links[currentAvailableIndex] = links[previous];
                this.nextIndex[previous] = currentAvailableIndex;
            } else {
                this.nextIndex[currentAvailableIndex] = this.head;
                this.head = currentAvailableIndex;
            }
            variable.usageCount++;
            variable.addToRow(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
                return;
            }
            return;
        }
        return;
    }

    /**
     * Replaces the weight instead of accumulating it. An exact 0 removes the variable and detaches
     * it from owner; any other value, however small, is stored as given with no epsilon check.
     */
    @Override
    public final void setVariable(SolverVariable variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int current = this.head;
        if (current == -1) {
            this.head = 0;
            this.weights[this.head] = value;
            this.variableIds[this.head] = variable.id;
            this.nextIndex[this.head] = -1;
            variable.usageCount++;
            variable.addToRow(this.owner);
            this.size++;
            if (!this.full) {
                this.tail++;
                int[] ids = this.variableIds;
                if (this.tail >= ids.length) {
                    this.full = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int previous = -1;
        int count = 0;
        while (current != -1 && count < this.size) {
            int variableId = this.variableIds[current];
            int targetId = variable.id;
            if (variableId == targetId) {
                this.weights[current] = value;
                return;
            }
            if (variableId < targetId) {
                previous = current;
            }
            current = this.nextIndex[current];
            count++;
        }
        int currentAvailableIndex = this.tail + 1;
        if (this.full) {
            int[] ids = this.variableIds;
            if (ids[this.tail] != -1) {
                currentAvailableIndex = ids.length;
            } else {
                currentAvailableIndex = this.tail;
            }
        }
        int[] ids = this.variableIds;
        if (currentAvailableIndex >= ids.length && this.size < ids.length) {
            int nextSlot = 0;
            while (true) {
                int slot = nextSlot;
                int[] slots = this.variableIds;
                if (slot >= slots.length) {
                    break;
                }
                if (slots[slot] == -1) {
                    currentAvailableIndex = slot;
                    break;
                }
                nextSlot = slot + 1;
            }
        }
        int[] currentIds = this.variableIds;
        if (currentAvailableIndex >= currentIds.length) {
            currentAvailableIndex = currentIds.length;
            this.capacity *= 2;
            this.full = false;
            this.tail = currentAvailableIndex - 1;
            this.weights = Arrays.copyOf(this.weights, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
        }
        this.variableIds[currentAvailableIndex] = variable.id;
        this.weights[currentAvailableIndex] = value;
        if (previous != -1) {
            int[] links = this.nextIndex;
            links[currentAvailableIndex] = links[previous];
            this.nextIndex[previous] = currentAvailableIndex;
        } else {
            this.nextIndex[currentAvailableIndex] = this.head;
            this.head = currentAvailableIndex;
        }
        variable.usageCount++;
        variable.addToRow(this.owner);
        this.size++;
        if (!this.full) {
            this.tail++;
        }
        // Unlike add, setVariable also marks the row full once size reaches the array length.
        if (this.size >= this.variableIds.length) {
            this.full = true;
        }
        if (this.tail >= this.variableIds.length) {
            this.full = true;
            this.tail = this.variableIds.length - 1;
        }
    }

    /**
     * Unlinks v, marks its slot free with id -1 and returns the weight it had, or 0 if v is
     * absent. The weight stays in the array, which is why it can still be read after the slot is
     * marked. Here previous follows every node, because it must point at the node directly before
     * the match.
     */
    @Override
    public final float removeVariable(SolverVariable v, boolean removeFromDefinition) {
        if (this.pivotCandidate == v) {
            this.pivotCandidate = null;
        }
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        }
        int count = 0;
        int previous = -1;
        while (current != -1 && count < this.size) {
            int variableId = this.variableIds[current];
            if (variableId == v.id) {
                if (current == this.head) {
                    this.head = this.nextIndex[current];
                } else {
                    int[] links = this.nextIndex;
                    links[previous] = links[current];
                }
                if (removeFromDefinition) {
                    v.removeFromRow(this.owner);
                }
                v.usageCount--;
                this.size--;
                this.variableIds[current] = -1;
                if (this.full) {
                    this.tail = current;
                }
                return this.weights[current];
            }
            previous = current;
            current = this.nextIndex[current];
            count++;
        }
        return 0.0f;
    }

    /**
     * Flips the sign of each listed weight in place.
     */
    @Override
    public void negateAll() {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            float[] weightValues = this.weights;
            weightValues[current] = weightValues[current] * (-1.0f);
            current = this.nextIndex[current];
            count++;
        }
    }

    /**
     * Divides each listed weight in place. Dividing by 0 follows float rules and gives infinities
     * or NaN instead of throwing, and weights that shrink below epsilon are kept.
     */
    @Override
    public void divideAll(float value) {
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            float[] weightValues = this.weights;
            weightValues[current] = weightValues[current] / value;
            current = this.nextIndex[current];
            count++;
        }
    }

    /**
     * Substitutes definition's variable. Its weight w in this row is removed, and each term of the
     * definition row is added scaled by w. For example, x with weight 2 and a definition row of y
     * 3 and z -1 adds y 6 and z -2, merging with any existing y or z and dropping entries that
     * cancel; the method returns 2. If the variable is absent, w is 0, every add falls below
     * epsilon, and the row is unchanged.
     */
    @Override
    public float updateFromRow(RowVariables definition, boolean removeFromDefinition) {
        float value = getValue(definition.variable);
        removeVariable(definition.variable, removeFromDefinition);
        RowVariables.RowOperations operations = definition.operations;
        int count = operations.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = operations.getVariableAt(i);
            float amount = operations.getValue(v);
            add(v, amount * value, removeFromDefinition);
        }
        return value;
    }

    /**
     * Prints each entry as " -> weight : variable" in list order, starting from head.
     */
    @Override
    public String toString() {
        String str = "";
        int current = this.head;
        int count = 0;
        while (current != -1 && count < this.size) {
            str = ((str + " -> ") + this.weights[current] + " : ") + this.cache.variables[this.variableIds[current]];
            current = this.nextIndex[current];
            count++;
        }
        return str;
    }
}

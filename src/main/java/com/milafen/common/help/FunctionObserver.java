/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each onChanged value to
 * that function.
 */
package com.milafen.common.help;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }
    /**
     * Two observers are equal when both are function adapters wrapping equal functions; hashCode
     * follows the same wrapped function.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Observer)) {
            return false;
        }
		if (!(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}

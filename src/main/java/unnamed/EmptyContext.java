/*
 * A singleton execution context that serves as both its own element and its own key: getKey
 * returns the instance itself, and get, minusKey, plus and fold are forwarded to DefaultImpls with
 * this instance as the receiver.
 */
package unnamed;

public final class EmptyContext implements ExecutionContext.Element, ExecutionContext.Key {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public ExecutionContext.Element get(ExecutionContext.Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public ExecutionContext.Key getKey() {
        return this;
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key key) {
        return DefaultImpls.minusKey(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext coroutineContext) {
        return DefaultImpls.plus(this, coroutineContext);
    }

    @Override
    public Object fold(Object initial, FinallyFunction finallyFunction) {
        return DefaultImpls.fold(this, initial, finallyFunction);
    }
}

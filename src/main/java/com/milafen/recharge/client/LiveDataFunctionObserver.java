package com.milafen.recharge.client;

import androidx.lifecycle.Observer;

import unnamed.FunctionDelegateHolder;
import unnamed.FunctionType;
import unnamed.Intrinsics;
import unnamed.UnaryFunction;

/**
 * Adapts a one-argument function to a LiveData Observer; onChanged passes each value straight to
 * it.
 */
public final class LiveDataFunctionObserver implements Observer, FunctionDelegateHolder {
    public final UnaryFunction function;

    public LiveDataFunctionObserver(UnaryFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another observer wrapping an equal function, so a fresh wrapper of the
        // same function can be used to remove the observer.
        if (!(obj instanceof Observer)) return false;
        if (!(obj instanceof FunctionDelegateHolder)) return false;

        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) obj).getFunctionDelegate());
    }

    @Override
    public final FunctionType getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}

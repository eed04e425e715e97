/*
 * Base for bindings whose layouts bind nothing. Every hook is a no-op, so such a binding holds
 * only its root view.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A binding that binds nothing: the base of the bindings whose layouts no screen of this app
 * inflates.
 */
public abstract class ShellBinding extends ViewDataBinding {
    protected ShellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 local fields, because nothing is ever observed.
        super(bindingComponent, root, 0);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so setting a variable through the generic API reports it as
        // unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

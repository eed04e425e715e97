/*
 * Toolbar binding that stores the view model and fires its property notification but never updates
 * a view. It keeps no dirty flags, so it never reports pending bindings, and invalidateAll only
 * schedules a pass that does nothing.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds nothing but the variable: the toolbar's views are static.
 */
public class LayoutToolbarMainBindingImpl extends LayoutToolbarMainBinding {
    public LayoutToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root at index 0; no view references are kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a pass, which executeBindings turns into a no-op.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there are no flags that could be pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.example.radarpro.ui.main.MainViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.example.radarpro.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Notifies observers of the viewModel property but requests no rebind, because
        // executeBindings binds nothing.
        notifyPropertyChanged(4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

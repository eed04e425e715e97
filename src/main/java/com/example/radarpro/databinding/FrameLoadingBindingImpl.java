/*
 * Binds the visibility of the overlay's root FrameLayout to show. setShow marks the show bit and
 * requests a rebind. executeBindings later takes and clears the flags under the lock, then calls
 * the visibility adapter if either bit is set. No field is observed, so only setShow or
 * invalidateAll triggers an update.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bit layout of mDirtyFlags: 0x1 show, 0x2 full invalidation.
 */
public class FrameLoadingBindingImpl extends FrameLoadingBinding {
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FrameLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the slot count: mapBindings finds the single tagged view, the root, and returns
        // it at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FrameLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the view's binding tag now that mapBindings has found it.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so that DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies show even if setShow is never
        // called; with mShow null, the adapter gets false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because full invalidation covers every other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the id of the show variable
        if (2 == variableId) {
            setShow((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // ORs the bit in under the lock so that a concurrent executeBindings cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's show property before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before binding, so a setShow that arrives during this pass marks
            // them again and causes another pass.
            mDirtyFlags = 0;
        }
        // 0x3 is show or full invalidation, e.g. after invalidateAll the flags are 0x2, which
        // passes this test.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null show into false.
            com.example.radarpro.ui.binding_adapter.BindingAdapterView.visibility(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(mShow));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

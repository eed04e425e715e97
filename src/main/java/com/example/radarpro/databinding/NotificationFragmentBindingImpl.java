/*
 * Binds the notification screen so that recyclerSocial's visibility follows the view model's
 * showSocialLink field. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings then reads showSocialLink, registers it as observed local field 0 and applies
 * visibility. Later changes to that field come back through onFieldChange, which marks bit 0x1 so
 * the next pass reapplies it. The other views are only exposed as fields and are never bound.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.radarpro.R;

/**
 * Bit layout of mDirtyFlags: 0x1 showSocialLink, 0x2 viewModel, 0x4 full invalidation.
 */
public class NotificationFragmentBindingImpl extends NotificationFragmentBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots. The root (slot 0) and
     * recyclerSocial (slot 1) are found by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtLastNews, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root, recyclerSocial, txtLastNews, refreshLayout and recycler,
        // at indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is only showSocialLink at local id 0. The
        // slots are passed in the base constructor's order, e.g. slot 4 becomes recycler and slot
        // 1 becomes recyclerSocial.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the two views found by tag, now that mapping is done.
        this.recyclerSocial.setTag(null);
        setRootTag(root);
        // The first pass therefore reads the view model while it is still null, so visibility is
        // called with false for recyclerSocial.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own; the 0x7 test in executeBindings covers it.
                mDirtyFlags = 0x4L;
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.example.radarpro.ui.notification.NotificationViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.example.radarpro.ui.notification.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as changed, so the next pass reads the field again from the
            // new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered showSocialLink, and fieldId 0 is the whole-object change
        // an ObservableField reports when it is set. Any other pair returns false, so no rebind
        // follows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field into a local once, so the whole pass works on one view model.
        com.example.radarpro.ui.notification.NotificationViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSocialLink = null;
        boolean show = false;
        // Any of the three bits leads to a full re-read, e.g. only 0x1 set after showSocialLink
        // changed still reads both the view model and the field again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.showSocialLink
                viewModelShowSocialLink = viewModel.getShowSocialLink();
            }
            // Registering null drops the previous registration, so replacing or clearing the view
            // model stops observing the old field.
            updateRegistration(0, viewModelShowSocialLink);
            if (viewModelShowSocialLink != null) {
                // safeUnbox turns a null value into false.
                show = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSocialLink.get());
            }
            com.example.radarpro.ui.binding_adapter.BindingAdapterView.visibility(this.recyclerSocial, show);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the main activity layout to a MainViewModel. It locates the layout's views once. It then
 * keeps a bit set of dirty flags that records which inputs changed, so only the views that depend
 * on those inputs are redrawn. Setting the view model, or a change in any of its three observed
 * ObservableFields, marks a bit and schedules a rebind. executeBindings later snapshots the bits,
 * re-reads the changed values, re-registers listeners and pushes text, color and visibility to the
 * views. The included toolbar binding is carried along: it is invalidated, given the lifecycle
 * owner and view model, and executed in the same pass.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.radarpro.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    /**
     * Describes the layout's one include: the view at binding slot 1 holds layout_toolbar_main,
     * whose binding lands at slot 5 of the 9-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views referenced only by id go to binding slots 6, 7 and 8, so the constructor can take them
     * from the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar_main"},
            new int[] {5},
            new int[] {com.example.radarpro.R.layout.layout_toolbar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.center_panel, 6);
        sViewsWithIds.put(R.id.navigation, 7);
        sViewsWithIds.put(R.id.layoutAlert, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the status string chosen in executeBindings from showRadarGameConnected.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows textRadarGameState, and its visibility follows showRadarGameConnected.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root view and fills a 9-entry array, indexed as sIncludes and
     * sViewsWithIds describe, before the private constructor unpacks it.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves the observable slots 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.radarpro.databinding.LayoutToolbarMainBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view, once the view has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.radarGameConnect.setTag(null);
        // Links the toolbar binding to this one as its container; its changes are handled as local
        // field 1 in onFieldChange.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass pushes every value, even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x20, a bit every section mask in executeBindings
     * includes, so the next pass recomputes all bindings; the toolbar is invalidated too because
     * it is executed from this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if a bit is set here or if the toolbar has unapplied changes, since the
     * toolbar is run from executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.example.radarpro.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every section mask, so all view-model values are re-read. Null is accepted:
     * the fields then read as null and their slots are unregistered. The status text falls back to
     * connecting_radar, and both visibility adapters receive false.
     */
    public void setViewModel(@Nullable com.example.radarpro.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is showRadarGame, 2 is
     * textRadarGameState, 3 is showRadarGameConnected, and 1 is the toolbar. Returning true
     * schedules a rebind; false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRadarGame((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.example.radarpro.databinding.LayoutToolbarMainBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTextRadarGameState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRadarGameConnected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change an ObservableField reports from set, is acted on; bit 0x1 is
     * picked up by mask 0x31 in executeBindings.
     */
    private boolean onChangeViewModelShowRadarGame(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRadarGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes hasPendingBindings report work and triggers a rebind, during which
     * executeBindingsOn applies the toolbar's own changes.
     */
    private boolean onChangeToolbar(com.example.radarpro.databinding.LayoutToolbarMainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is caught by mask 0x34, which refreshes only mboundView4's text.
     */
    private boolean onChangeViewModelTextRadarGameState(androidx.databinding.ObservableField<java.lang.String> ViewModelTextRadarGameState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is caught by mask 0x38, which refreshes the status text, radarGameConnect's
     * background color and mboundView4's visibility.
     */
    private boolean onChangeViewModelShowRadarGameConnected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRadarGameConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under one lock means a change that lands while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowRadarGameConnectedJavaLangBooleanFalseViewModelShowRadarGameConnectedGet = false;
        int radarGameConnectAndroidColorGreenRadarGameConnectAndroidColorOrange = 0;
        java.lang.String viewModelTextRadarGameStateGet = null;
        boolean viewModelShowRadarGameJavaLangBooleanFalseViewModelShowRadarGameGet = false;
        java.lang.String radarGameConnectMboundView3AndroidStringCurrentlyPlayingRadarGameConnectMboundView3AndroidStringConnectingRadar = null;
        com.example.radarpro.ui.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRadarGame = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextRadarGameState = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowRadarGameConnected = null;

        // 0x3d is every bit except the toolbar's 0x2, so view-model values are read only when one
        // of them, the view model (0x10) or a full invalidate (0x20) is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRadarGame
                        viewModelShowRadarGame = viewModel.getShowRadarGame();
                    }
                    // The listener for slot 0 is moved to the current field, or dropped when that
                    // field is null, before the value is read, so later set calls reach
                    // onChangeViewModelShowRadarGame.
                    updateRegistration(0, viewModelShowRadarGame);


                    // safeUnbox turns a null Boolean into false, so a field holding null behaves
                    // like false.
                    if (viewModelShowRadarGame != null) {
                        // read viewModel.showRadarGame.get()
                        viewModelShowRadarGameJavaLangBooleanFalseViewModelShowRadarGameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRadarGame.get());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textRadarGameState
                        viewModelTextRadarGameState = viewModel.getTextRadarGameState();
                    }
                    // Slot 2 is re-pointed the same way, to the status text field.
                    updateRegistration(2, viewModelTextRadarGameState);


                    if (viewModelTextRadarGameState != null) {
                        // read viewModel.textRadarGameState.get()
                        viewModelTextRadarGameStateGet = viewModelTextRadarGameState.get();
                    }
            }
            // Example: setting showRadarGameConnected to true sets bit 0x8, so this section
            // unboxes true and picks green and currently_playing below; false or null picks orange
            // and connecting_radar.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRadarGameConnected
                        viewModelShowRadarGameConnected = viewModel.getShowRadarGameConnected();
                    }
                    updateRegistration(3, viewModelShowRadarGameConnected);


                    if (viewModelShowRadarGameConnected != null) {
                        // read viewModel.showRadarGameConnected.get()
                        viewModelShowRadarGameConnectedJavaLangBooleanFalseViewModelShowRadarGameConnectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRadarGameConnected.get());
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelShowRadarGameConnectedJavaLangBooleanFalseViewModelShowRadarGameConnectedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // The color is resolved against radarGameConnect's context and later converted
                    // to a drawable for its background.
                    radarGameConnectAndroidColorGreenRadarGameConnectAndroidColorOrange = getColorFromResource(radarGameConnect, viewModelShowRadarGameConnectedJavaLangBooleanFalseViewModelShowRadarGameConnectedGet ? R.color.green : R.color.orange);

                    radarGameConnectMboundView3AndroidStringCurrentlyPlayingRadarGameConnectMboundView3AndroidStringConnectingRadar = ((viewModelShowRadarGameConnectedJavaLangBooleanFalseViewModelShowRadarGameConnectedGet) ? (mboundView3.getResources().getString(R.string.currently_playing)) : (mboundView3.getResources().getString(R.string.connecting_radar)));
            }
        }
        // Writes come after all reads, each guarded by the mask that computed its value, so views
        // whose inputs did not change keep their state.
        if ((dirtyFlags & 0x38L) != 0) {

            com.example.radarpro.ui.binding_adapter.BindingAdapterView.visibility(this.mboundView4, viewModelShowRadarGameConnectedJavaLangBooleanFalseViewModelShowRadarGameConnectedGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, radarGameConnectMboundView3AndroidStringCurrentlyPlayingRadarGameConnectMboundView3AndroidStringConnectingRadar);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.radarGameConnect, androidx.databinding.adapters.Converters.convertColorToDrawable(radarGameConnectAndroidColorGreenRadarGameConnectAndroidColorOrange));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextRadarGameStateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.example.radarpro.ui.binding_adapter.BindingAdapterView.visibility(this.radarGameConnect, viewModelShowRadarGameJavaLangBooleanFalseViewModelShowRadarGameGet);
        }
        // 0x30 is the view-model and full-invalidate bits, so the toolbar receives the view model
        // only when it is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // Runs the toolbar binding's pending work in this same pass so both layouts update
        // together.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

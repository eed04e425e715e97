/*
 * Drives the radar plus detail screen from a RadarPlusDetailViewModel. Four of its
 * ObservableFields control the loading frame, whether the launch area is enabled, the favorite
 * icon and the footer's visibility. Each watched field, and the included loading binding, owns one
 * bit in a dirty-flag mask. Setters and listeners set bits and schedule a rebind. executeBindings
 * later snapshots the bits, re-reads only the affected values, re-registers listeners and updates
 * only the views those values feed, then runs the frame_loading binding in the same pass.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.radarpro.R;

public class RadarPlusDetailFragmentBindingImpl extends RadarPlusDetailFragmentBinding  {

    /**
     * The root, binding slot 0, includes frame_loading, whose binding lands at slot 4 of the
     * 13-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id go to slots 5 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"frame_loading"},
            new int[] {4},
            new int[] {com.example.radarpro.R.layout.frame_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.imgBannerBack, 6);
        sViewsWithIds.put(R.id.imgBanner, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.imgLunch, 10);
        sViewsWithIds.put(R.id.btnLaunch, 11);
        sViewsWithIds.put(R.id.btnDetails, 12);
    }

    public RadarPlusDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * 5 reserves the observable slots 0 to 4 used by onFieldChange. Array entries are cast into
     * the superclass's parameter order: for example, bindings[1] becomes imgFavorite, bindings[2]
     * layoutFooter, bindings[3] btnLaunchLayout and bindings[0] root.
     */
    private RadarPlusDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.radarpro.databinding.FrameLoadingBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.skydoves.powerspinner.PowerSpinnerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the marker tags on mapped views that bindings write to.
        this.btnLaunchLayout.setTag(null);
        // Links frame_loading as a contained binding; its changes come back as local field 3.
        setContainedBinding(this.frameLoading);
        this.imgFavorite.setTag(null);
        this.layoutFooter.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every bound view gets a value before any view model is set.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x40, a bit every section mask shares, and invalidates frame_loading
     * so it is redrawn in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        frameLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding or frame_loading still has changes, since frame_loading is
     * executed from executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frameLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x70, so every view-model value is re-read. Null
     * is accepted, and the four values then fall back to null or false.
     */
    public void setViewModel(@Nullable com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        frameLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0, 1, 2 and 4 are the progress, isShowGameLauncher, progressLaunch and isFavorite
     * fields registered in executeBindings; slot 3 is frame_loading. Returning true schedules a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowGameLauncher((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressLaunch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFrameLoading((com.example.radarpro.databinding.FrameLoadingBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the change ObservableField.set reports, is acted on; bit 0x1 selects the
     * progress section (mask 0x61).
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the footer visibility section (mask 0x62).
     */
    private boolean onChangeViewModelIsShowGameLauncher(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowGameLauncher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the launch-enabled section (mask 0x64).
     */
    private boolean onChangeViewModelProgressLaunch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgressLaunch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in no section mask; it marks work as pending so that executeBindingsOn applies
     * frame_loading's own changes.
     */
    private boolean onChangeFrameLoading(com.example.radarpro.databinding.FrameLoadingBinding FrameLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the favorite icon section (mask 0x70).
     */
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under one lock, so changes arriving during the
        // update set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Kept as a boxed Boolean and handed to frameLoading.setShow without safeUnbox, so it
        // stays null when there is no view model or field.
        java.lang.Boolean viewModelProgressJavaLangBooleanFalseViewModelProgressGet = null;
        java.lang.Boolean viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGet = false;
        boolean viewModelProgressLaunchGetBooleanTrueJavaLangBooleanTrue = false;
        com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailViewModel viewModel = mViewModel;
        boolean viewModelIsShowGameLauncherJavaLangBooleanFalseViewModelIsShowGameLauncherGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressLaunchGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowGameLauncher = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressLaunch = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsFavorite = null;
        android.graphics.drawable.Drawable viewModelIsFavoriteAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgFavoriteGetContextIcOnFavoriteImgFavoriteGetContextIcOffFavorite = null;
        boolean viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGetBoolean1 = false;

        // 0x77 covers every bit except frame_loading's 0x8, so view-model values are read only
        // when one of them, the view model (0x20) or a full invalidate (0x40) is dirty.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Moves the slot-0 listener to the current progress field, or drops it when
                    // that field is null, before the value is read.
                    updateRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressJavaLangBooleanFalseViewModelProgressGet = viewModelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGameLauncher
                        viewModelIsShowGameLauncher = viewModel.isShowGameLauncher();
                    }
                    updateRegistration(1, viewModelIsShowGameLauncher);


                    if (viewModelIsShowGameLauncher != null) {
                        // read viewModel.isShowGameLauncher.get()
                        viewModelIsShowGameLauncherJavaLangBooleanFalseViewModelIsShowGameLauncherGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowGameLauncher.get());
                    }
            }
            // Example: progressLaunch true unboxes to true and negates to false, which disables
            // btnLaunchLayout; false or null gives true and enables it.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressLaunch
                        viewModelProgressLaunch = viewModel.getProgressLaunch();
                    }
                    updateRegistration(2, viewModelProgressLaunch);


                    if (viewModelProgressLaunch != null) {
                        // read viewModel.progressLaunch.get()
                        viewModelProgressLaunchGet = viewModelProgressLaunch.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressLaunch.get()))
                    viewModelProgressLaunchGetBooleanTrueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressLaunchGet));
            }
            // Example: isFavorite true selects ic_favorite_on. False, or a null field or view
            // model, selects ic_favorite_off. Both are loaded through AppCompatResources with
            // imgFavorite's context.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.isFavorite();
                    }
                    updateRegistration(4, viewModelIsFavorite);


                    if (viewModelIsFavorite != null) {
                        // read viewModel.isFavorite.get()
                        viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGet = viewModelIsFavorite.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.get())
                    viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGet);
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGetBoolean1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.isFavorite.get() ? @drawable/ic_favorite_on : @drawable/ic_favorite_off
                    viewModelIsFavoriteAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgFavoriteGetContextIcOnFavoriteImgFavoriteGetContextIcOffFavorite = ((viewModelIsFavoriteJavaLangBooleanFalseViewModelIsFavoriteGetBoolean1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFavorite.getContext(), R.drawable.ic_favorite_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFavorite.getContext(), R.drawable.ic_favorite_off)));
            }
        }
        // Each write is guarded by the mask that computed its value, so a change to one field
        // updates only its own view.
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnLaunchLayout.setEnabled(viewModelProgressLaunchGetBooleanTrueJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.frameLoading.setShow(viewModelProgressJavaLangBooleanFalseViewModelProgressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFavorite, viewModelIsFavoriteAndroidxAppcompatContentResAppCompatResourcesGetDrawableImgFavoriteGetContextIcOnFavoriteImgFavoriteGetContextIcOffFavorite);
        }
        // The footer's visibility adapter gets isShowGameLauncher, with null read as false by
        // safeUnbox.
        if ((dirtyFlags & 0x62L) != 0) {

            com.example.radarpro.ui.binding_adapter.BindingAdapterView.visibility(this.layoutFooter, viewModelIsShowGameLauncherJavaLangBooleanFalseViewModelIsShowGameLauncherGet);
        }
        // Applies frame_loading's pending changes, including the show value just set, within this
        // pass.
        executeBindingsOn(frameLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

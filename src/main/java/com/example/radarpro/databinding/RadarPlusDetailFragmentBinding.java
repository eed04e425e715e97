/*
 * Declares the typed binding for the fragment_radar_plus_detail layout. It holds final references
 * to the layout's views and to the included loading frame's binding, and keeps the current
 * RadarPlusDetailViewModel. Static inflate and bind factories go through ViewDataBinding to create
 * the concrete binding for the layout. Subclasses supply setViewModel and the logic that pushes
 * values into the views.
 */
package com.example.radarpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.radarpro.R;
import com.example.radarpro.ui.radarplus.radarplus_detail.RadarPlusDetailViewModel;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class RadarPlusDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final TextView btnLaunch;

  @NonNull
  public final LinearLayout btnLaunchLayout;

  /**
   * A nested binding for the included frame_loading layout rather than a plain view.
   */
  @NonNull
  public final FrameLoadingBinding frameLoading;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgBannerBack;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgLunch;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PowerSpinnerView spinner;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected RadarPlusDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views are
   * stored exactly as given, so callers must pass them in this parameter order.
   */
  protected RadarPlusDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDetails, TextView btnLaunch, LinearLayout btnLaunchLayout,
      FrameLoadingBinding frameLoading, ImageView imgBanner, ImageView imgBannerBack,
      ImageView imgFavorite, ImageView imgLunch, ConstraintLayout layoutFooter,
      SwipeRefreshLayout refreshLayout, ConstraintLayout root, PowerSpinnerView spinner,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnLaunch = btnLaunch;
    this.btnLaunchLayout = btnLaunchLayout;
    this.frameLoading = frameLoading;
    this.imgBanner = imgBanner;
    this.imgBannerBack = imgBannerBack;
    this.imgFavorite = imgFavorite;
    this.imgLunch = imgLunch;
    this.layoutFooter = layoutFooter;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.spinner = spinner;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(@Nullable RadarPlusDetailViewModel viewModel);

  @Nullable
  public RadarPlusDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; parent supplies layout params and, when attachToParent
   * is true, becomes the new root's parent.
   */
  @NonNull
  public static RadarPlusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarPlusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RadarPlusDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_radar_plus_detail, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static RadarPlusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadarPlusDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RadarPlusDetailFragmentBinding>inflateInternal(inflater, R.layout.fragment_radar_plus_detail, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast in the two-argument form relies on that view having
   * come from fragment_radar_plus_detail.
   */
  public static RadarPlusDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadarPlusDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadarPlusDetailFragmentBinding)bind(component, view, R.layout.fragment_radar_plus_detail);
  }
}

/*
 * Abstract binding for activity_main. It exposes two panels, an alert layout, the bottom
 * navigation and the included toolbar as final fields, and it carries a MainViewModel variable
 * read through getViewModel. The constructor stores whichever views the caller passes, so each
 * field stays fixed for the life of the binding.
 */
package com.example.radarpro.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.radarpro.ui.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main. Subclasses supply setViewModel and the binding logic.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerPanel;

  @NonNull
  public final LinearLayout layoutAlert;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final LinearLayout radarGameConnect;

  /**
   * The included toolbar is held as its own binding, so its views and variable are reached through
   * toolbar rather than on this class.
   */
  @NonNull
  public final LayoutToolbarMainBinding toolbar;

  /**
   * getViewModel returns it as is; it is null until a subclass assigns it.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout centerPanel, LinearLayout layoutAlert, BottomNavigationView navigation,
      LinearLayout radarGameConnect, LayoutToolbarMainBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerPanel = centerPanel;
    this.layoutAlert = layoutAlert;
    this.navigation = navigation;
    this.radarGameConnect = radarGameConnect;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}

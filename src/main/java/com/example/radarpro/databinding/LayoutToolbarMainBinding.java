/*
 * Abstract binding for the main toolbar layout that carries the MainViewModel variable.
 * getViewModel returns whatever was last set, or null before anything is set.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.radarpro.ui.main.MainViewModel;

/**
 * Holds layout_toolbar_main, which reads the main screen's view model.
 */
public abstract class LayoutToolbarMainBinding extends ViewDataBinding {
  /**
   * Only held here: LayoutToolbarMainBindingImpl stores it but never reads it in executeBindings.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected LayoutToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}

/*
 * Abstract binding for the loading overlay that holds the show variable; FrameLoadingBindingImpl
 * stores the variable and applies it to the view.
 */
package com.example.radarpro.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds frame_loading, the loading overlay shown while show is true.
 */
public abstract class FrameLoadingBinding extends ViewDataBinding {
  /**
   * Boxed and nullable. The Impl unboxes null to false before passing it to the visibility
   * adapter.
   */
  @Bindable
  protected Boolean mShow;

  protected FrameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }
}

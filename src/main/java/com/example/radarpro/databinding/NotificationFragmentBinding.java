/*
 * Abstract binding for the notification screen. It holds two lists, a swipe-refresh container and
 * a last-news text as final fields, plus the NotificationViewModel variable.
 * NotificationFragmentBindingImpl fills these from its mapped slots and binds only the visibility
 * of recyclerSocial.
 */
package com.example.radarpro.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.radarpro.ui.notification.NotificationViewModel;

/**
 * Holds the views of fragment_notification. Subclasses supply setViewModel and the binding logic.
 */
public abstract class NotificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSocial;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtLastNews;

  /**
   * NotificationFragmentBindingImpl sets it in setViewModel and reads showSocialLink from it on
   * each binding pass.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  protected NotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recyclerSocial, SwipeRefreshLayout refreshLayout,
      TextView txtLastNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerSocial = recyclerSocial;
    this.refreshLayout = refreshLayout;
    this.txtLastNews = txtLastNews;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }
}

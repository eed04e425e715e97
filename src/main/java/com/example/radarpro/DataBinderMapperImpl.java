/*
 * Turns layout resource IDs and root view tags into the data binding objects for this module's
 * thirteen layouts. A static SparseIntArray maps each R.layout ID to a small internal constant
 * from 1 to 13. getDataBinder reads that constant, checks the root view's tag string and builds
 * the matching binding class. getLayoutId goes the other way, from a tag string back to the layout
 * ID, through InnerLayoutIdLookup. convertBrIdToString names bindable property IDs through
 * InnerBrLookup, and collectDependencies adds the base adapters mapper.
 */
package com.example.radarpro;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.radarpro.databinding.AddDnsFragmentBindingImpl;
import com.example.radarpro.databinding.CrashHandlerActivityBindingImpl;
import com.example.radarpro.databinding.FrameLoadingBindingImpl;
import com.example.radarpro.databinding.HomeDnsFragmentBindingImpl;
import com.example.radarpro.databinding.LayoutNoItemBindingImpl;
import com.example.radarpro.databinding.LayoutToolbarMainBindingImpl;
import com.example.radarpro.databinding.MainActivityBindingImpl;
import com.example.radarpro.databinding.NotificationFragmentBindingImpl;
import com.example.radarpro.databinding.RadarPlusDetailFragmentBindingImpl;
import com.example.radarpro.databinding.RadarPlusFragmentBindingImpl;
import com.example.radarpro.databinding.RadarPlusNetworkFragmentBindingImpl;
import com.example.radarpro.databinding.SplashActivityBindingImpl;
import com.example.radarpro.databinding.StartActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCRASHHANDLER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final int LAYOUT_FRAGMENTADDDNS = 4;

  private static final int LAYOUT_FRAGMENTDNSSERVER = 5;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 6;

  private static final int LAYOUT_FRAGMENTRADARPLUS = 7;

  private static final int LAYOUT_FRAGMENTRADARPLUSDETAIL = 8;

  private static final int LAYOUT_FRAGMENTRADARPLUSNETWORK = 9;

  private static final int LAYOUT_FRAGMENTSPLASH = 10;

  private static final int LAYOUT_FRAMELOADING = 11;

  private static final int LAYOUT_LAYOUTNOITEM = 12;

  private static final int LAYOUT_LAYOUTTOOLBARMAIN = 13;

  /**
   * The internal constants start at 1 because SparseIntArray.get returns 0 for a missing key. A
   * result of 0 therefore means the layout is not one of the thirteen mapped here. The capacity of
   * 13 matches the thirteen entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // The static initializer fills the lookup when the class is first initialized, so it is
    // complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.activity_crash_handler, LAYOUT_ACTIVITYCRASHHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_add_dns, LAYOUT_FRAGMENTADDDNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_dns_server, LAYOUT_FRAGMENTDNSSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_radar_plus, LAYOUT_FRAGMENTRADARPLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_radar_plus_detail, LAYOUT_FRAGMENTRADARPLUSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_radar_plus_network, LAYOUT_FRAGMENTRADARPLUSNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.frame_loading, LAYOUT_FRAMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.layout_no_item, LAYOUT_LAYOUTNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.radarpro.R.layout.layout_toolbar_main, LAYOUT_LAYOUTTOOLBARMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main gives 2 and selects the activity_main case. An ID that
    // is not in the table gives 0, which skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. A view without
      // a tag cannot be checked against the expected string, so it fails at once with a
      // RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact "layout/<name>_0" tag. Any other tag value throws
      // IllegalArgumentException rather than returning null, so a view from a different layout is
      // never bound by mistake.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCRASHHANDLER: {
          if("layout/activity_crash_handler_0".equals(tag)) {
            return new CrashHandlerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crash_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if("layout/activity_start_0".equals(tag)) {
            return new StartActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDNS: {
          if("layout/fragment_add_dns_0".equals(tag)) {
            return new AddDnsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dns is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDNSSERVER: {
          if("layout/fragment_dns_server_0".equals(tag)) {
            // The binding class names here and in the fragment_splash case do not follow the
            // layout names. This switch alone fixes which class each layout gets.
            return new HomeDnsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dns_server is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if("layout/fragment_notification_0".equals(tag)) {
            return new NotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARPLUS: {
          if("layout/fragment_radar_plus_0".equals(tag)) {
            return new RadarPlusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_plus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARPLUSDETAIL: {
          if("layout/fragment_radar_plus_detail_0".equals(tag)) {
            return new RadarPlusDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_plus_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADARPLUSNETWORK: {
          if("layout/fragment_radar_plus_network_0".equals(tag)) {
            return new RadarPlusNetworkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar_plus_network is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMELOADING: {
          if("layout/frame_loading_0".equals(tag)) {
            return new FrameLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOITEM: {
          if("layout/layout_no_item_0".equals(tag)) {
            return new LayoutNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARMAIN: {
          if("layout/layout_toolbar_main_0".equals(tag)) {
            return new LayoutToolbarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Null tells the caller that this mapper has no binding
    // for the layout ID.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked, and only for presence: a missing
    // tag throws. No switch follows, so every path through this overload ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/frame_loading_0" returns R.layout.frame_loading. An unknown tag gets
    // null from the HashMap, and the ternary turns it into 0 instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any ID outside 0 to 4 returns null. For
    // example, 4 returns "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper instance is created on every call and placed in a fresh list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable property IDs to their names. As a nested class, its table is initialized only
   * when first used, which here is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // ID 0 is named "_all", apart from the four named properties at 1 to 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "image");
      sKeys.put(2, "show");
      sKeys.put(3, "text");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key must match its case string there
   * exactly, or getLayoutId and getDataBinder will disagree for that layout. Like InnerBrLookup,
   * this table fills on first use, in getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_crash_handler_0", com.example.radarpro.R.layout.activity_crash_handler);
      sKeys.put("layout/activity_main_0", com.example.radarpro.R.layout.activity_main);
      sKeys.put("layout/activity_start_0", com.example.radarpro.R.layout.activity_start);
      sKeys.put("layout/fragment_add_dns_0", com.example.radarpro.R.layout.fragment_add_dns);
      sKeys.put("layout/fragment_dns_server_0", com.example.radarpro.R.layout.fragment_dns_server);
      sKeys.put("layout/fragment_notification_0", com.example.radarpro.R.layout.fragment_notification);
      sKeys.put("layout/fragment_radar_plus_0", com.example.radarpro.R.layout.fragment_radar_plus);
      sKeys.put("layout/fragment_radar_plus_detail_0", com.example.radarpro.R.layout.fragment_radar_plus_detail);
      sKeys.put("layout/fragment_radar_plus_network_0", com.example.radarpro.R.layout.fragment_radar_plus_network);
      sKeys.put("layout/fragment_splash_0", com.example.radarpro.R.layout.fragment_splash);
      sKeys.put("layout/frame_loading_0", com.example.radarpro.R.layout.frame_loading);
      sKeys.put("layout/layout_no_item_0", com.example.radarpro.R.layout.layout_no_item);
      sKeys.put("layout/layout_toolbar_main_0", com.example.radarpro.R.layout.layout_toolbar_main);
    }
  }
}

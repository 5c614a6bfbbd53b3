/*
 * Declares the view fields and static factories for activity_main; the concrete subclass fills the
 * fields from its mapped view array. The bind overloads hand the root to ViewDataBinding.bind with
 * R.layout.activity_main, which ends in the app mapper's tag check, and the inflate overloads go
 * through inflateInternal; the overloads without a component pass DataBindingUtil's default one.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * Typed holder for the main activity layout: the toolbar and the two bottom ad areas, each a
 * wrapper whose visibility MainActivity switches around the LinearLayout the ad is shown in.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor; the non-null promise rests on the
   * layout holding every id the subclass maps.
   */
  @NonNull
  public final LinearLayout bottomBannerAdLayout;

  @NonNull
  public final LinearLayout bottomNativeAdLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout wrapperBannerLayout;

  @NonNull
  public final FrameLayout wrapperNativeLayout;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBannerAdLayout, LinearLayout bottomNativeAdLayout, Toolbar toolbar,
      FrameLayout wrapperBannerLayout, FrameLayout wrapperNativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBannerAdLayout = bottomBannerAdLayout;
    this.bottomNativeAdLayout = bottomNativeAdLayout;
    this.toolbar = toolbar;
    this.wrapperBannerLayout = wrapperBannerLayout;
    this.wrapperNativeLayout = wrapperNativeLayout;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns ActivityMainBindingImpl; a root with any other tag
    // throws in the mapper first.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params, as LayoutInflater does.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}

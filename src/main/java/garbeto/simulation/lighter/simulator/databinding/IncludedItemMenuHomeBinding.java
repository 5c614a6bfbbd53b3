/*
 * Holds one home menu row's image and title in protected fields that the subclass's setters write
 * and the getters read back. The setters are abstract, so when a value reaches the views depends
 * on the subclass. Every static bind and inflate overload ends in a ViewDataBinding call with
 * R.layout.included_item_menu_home and casts the result to this type.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * One home menu row: an image and a title, both set through the variables below. Callers use the
 * root for clicks.
 */
public abstract class IncludedItemMenuHomeBinding extends ViewDataBinding {
  /**
   * Null until setImage runs; getImage returns exactly the last value set.
   */
  @Nullable
  protected Drawable mImage;

  @Nullable
  protected String mTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected IncludedItemMenuHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the drawable in mImage, marks it dirty and requests a rebind, so the
   * view changes on the next pass, not during this call.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  /**
   * Like setImage, it stores mTitle and defers setText to the next pass; a null title clears the
   * text.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static IncludedItemMenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludedItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent with attachToRoot false to give the root that parent's layout
    // params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedItemMenuHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludedItemMenuHomeBinding)bind(component, view, R.layout.included_item_menu_home);
  }

  @Deprecated
  @NonNull
  public static IncludedItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludedItemMenuHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.included_item_menu_home, root, attachToRoot, component);
  }

  @NonNull
  public static IncludedItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludedItemMenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IncludedItemMenuHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.included_item_menu_home, null, false, component);
  }
}

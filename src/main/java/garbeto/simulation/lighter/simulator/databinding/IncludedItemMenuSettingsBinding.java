/*
 * Holds one settings row: the row's LinearLayout as layoutRoot, and its image and title in
 * protected fields that the subclass's setters write and the getters read back. Every static bind
 * and inflate overload ends in a ViewDataBinding call with R.layout.included_item_menu_settings.
 * Each uses the default component unless one is given and casts the result to this type.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * One settings row: an image and a title, both set through the variables below. The row's root is
 * layoutRoot; an include's id replaces that id on the view.
 */
public abstract class IncludedItemMenuSettingsBinding extends ViewDataBinding {
  /**
   * Held by reference, so listeners can be set on it without looking it up by id.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Stays null until setImage runs; getImage returns it unchanged.
   */
  @Nullable
  protected Drawable mImage;

  @Nullable
  protected String mTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected IncludedItemMenuSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
  }

  /**
   * Abstract here, so how and when the drawable reaches the view depends on the subclass; getImage
   * only reports what was stored in mImage.
   */
  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  /**
   * Abstract as well; getTitle returns whatever the subclass last stored in mTitle, null before
   * any call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static IncludedItemMenuSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent with attachToRoot false to give the root that parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static IncludedItemMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedItemMenuSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludedItemMenuSettingsBinding)bind(component, view, R.layout.included_item_menu_settings);
  }

  @Deprecated
  @NonNull
  public static IncludedItemMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IncludedItemMenuSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.included_item_menu_settings, root, attachToRoot, component);
  }

  @NonNull
  public static IncludedItemMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludedItemMenuSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed together, since attaching needs a parent.
    return (IncludedItemMenuSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.included_item_menu_settings, null, false, component);
  }
}

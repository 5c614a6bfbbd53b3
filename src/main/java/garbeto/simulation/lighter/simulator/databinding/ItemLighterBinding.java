/*
 * Gives typed access to the thumbnail view of the item_lighter layout and creates instances of it.
 * Every overload ends in one of two base calls: bind(component, view, layout) for a view already
 * inflated, or inflateInternal for a new one. Overloads without a component pass the default one.
 * The base builds the subclass for the layout id, and the result is cast to this type.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * Typed holder for one lighter list cell: the thumbnail image.
 */
public abstract class ItemLighterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, from the view the subclass resolved by id.
   */
  @NonNull
  public final ImageView imgThumbnail;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected ItemLighterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static ItemLighterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLighterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class the base builds, which is why the cast
    // holds.
    return (ItemLighterBinding)bind(component, view, R.layout.item_lighter);
  }

  @Deprecated
  @NonNull
  public static ItemLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_lighter into root and attaches it only when attachToRoot is true.
    return (ItemLighterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lighter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLighterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return (ItemLighterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_lighter, null, false, component);
  }
}

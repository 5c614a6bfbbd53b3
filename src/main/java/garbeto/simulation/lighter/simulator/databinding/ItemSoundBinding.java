/*
 * Gives typed access to the three id'd views of the item_sound layout and creates instances of it.
 * The bind and inflate overloads funnel into the base's bind(component, view, layout) or
 * inflateInternal with R.layout.item_sound, and supply the default component when none is given.
 * The base builds the subclass for that layout, and the result is cast to this type.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * Typed holder for one sound row: its name, the select button and the play button.
 */
public abstract class ItemSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCheck, ImageView btnPlay, TextView tvName) {
    // The views arrive in parameter order (check, play, name), so the subclass reorders its slots
    // to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnPlay = btnPlay;
    this.tvName = tvName;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static ItemSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the base builds, so the cast holds.
    return (ItemSoundBinding)bind(component, view, R.layout.item_sound);
  }

  @Deprecated
  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the view to root only when attachToRoot is true.
    return (ItemSoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is inflated detached, without a parent's layout
    // params.
    return (ItemSoundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sound, null, false, component);
  }
}

/*
 * Exposes the fragment_settings layout through a divider view and three nested bindings of the
 * included_item_menu_settings layout, one each for the ad choices, rate and share entries. Callers
 * reach each entry's own views and setters through these fields. Static factories inflate
 * R.layout.fragment_settings or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which delegate to the data binding
 * runtime and cast its result.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final IncludedItemMenuSettingsBinding btnAdChoices;

  @NonNull
  public final IncludedItemMenuSettingsBinding btnRate;

  @NonNull
  public final IncludedItemMenuSettingsBinding btnShare;

  @NonNull
  public final View divider;

  /**
   * The three entries are child bindings, not views, and must be passed in already bound to their
   * own included layouts.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedItemMenuSettingsBinding btnAdChoices, IncludedItemMenuSettingsBinding btnRate,
      IncludedItemMenuSettingsBinding btnShare, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdChoices = btnAdChoices;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.divider = divider;
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the runtime creates for fragment_settings over view;
    // FragmentSettingsBindingImpl extends this class, so a binding of that type passes the cast.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }
}

/*
 * Exposes the divider and the RecyclerView of fragment_match_box_list as non-null final fields. It
 * supplies static factories that inflate R.layout.fragment_match_box_list or bind an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which delegate to the data binding runtime and cast the result to this
 * type. Any adapter or layout manager for rvMatch has to be set by callers, since nothing here
 * configures it.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import garbeto.simulation.lighter.simulator.R;

public abstract class FragmentMatchBoxListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * Both views are stored once and never reassigned, so a caller holding this binding keeps the
   * same RecyclerView for the binding's life.
   */
  protected FragmentMatchBoxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvMatch = rvMatch;
  }

  public static FragmentMatchBoxListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBoxListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBoxListBinding)bind(component, view, R.layout.fragment_match_box_list);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMatchBoxListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_box_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no layout params are resolved for the root, and the caller attaches the
    // view itself.
    return (FragmentMatchBoxListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_box_list, null, false, component);
  }
}

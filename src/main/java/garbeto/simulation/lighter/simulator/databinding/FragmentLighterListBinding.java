/*
 * Exposes the lighter list layout's only id'd view, rvLighters, set once in the constructor. Every
 * static bind and inflate overload ends in a ViewDataBinding call with
 * R.layout.fragment_lighter_list. Each uses the default component unless another is supplied and
 * casts the result to this type.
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

/**
 * Typed holder for the lighter list layout: just the RecyclerView.
 */
public abstract class FragmentLighterListBinding extends ViewDataBinding {
  /**
   * Holds the list view only; neither this class nor its binding sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvLighters;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected FragmentLighterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLighters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLighters = rvLighters;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static FragmentLighterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent with attachToRoot false to give the root that parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static FragmentLighterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLighterListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLighterListBinding)bind(component, view, R.layout.fragment_lighter_list);
  }

  @Deprecated
  @NonNull
  public static FragmentLighterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLighterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lighter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLighterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLighterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false go together, since attaching needs a parent; the caller adds the root
    // to a container itself.
    return (FragmentLighterListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lighter_list, null, false, component);
  }
}

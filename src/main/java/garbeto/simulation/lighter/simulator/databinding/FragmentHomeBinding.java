/*
 * Exposes the home layout's two menu rows as child bindings, assigned once in the constructor.
 * Every static bind and inflate overload ends in one of two ViewDataBinding calls with
 * R.layout.fragment_home. Each uses the default component unless one is passed and casts the
 * result to this type.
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

/**
 * Home layout with two included menu rows, the lighter and the match. The rows are child bindings,
 * not plain views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each row is a binding, not a view: its view is btnLighter.getRoot(), and its image and title
   * go through the row's setters.
   */
  @NonNull
  public final IncludedItemMenuHomeBinding btnLighter;

  @NonNull
  public final IncludedItemMenuHomeBinding btnMatch;

  /**
   * The subclass passes 2 for _localFieldCount, one observed field per included row.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedItemMenuHomeBinding btnLighter, IncludedItemMenuHomeBinding btnMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLighter = btnLighter;
    this.btnMatch = btnMatch;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent with attachToRoot false to give the root that parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed together, since attaching needs a parent.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}

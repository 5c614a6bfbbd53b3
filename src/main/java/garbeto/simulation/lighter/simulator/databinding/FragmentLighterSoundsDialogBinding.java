/*
 * Exposes the sound picker dialog layout's only id'd view, rvSoundList, set once in the
 * constructor. Every static bind and inflate overload ends in a ViewDataBinding call with
 * R.layout.fragment_lighter_sounds_dialog. Each uses the default component unless another is
 * supplied and casts the result to this type.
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
 * Typed holder for the sound picker dialog layout: just the RecyclerView.
 */
public abstract class FragmentLighterSoundsDialogBinding extends ViewDataBinding {
  /**
   * Holds the list view only; neither this class nor its binding sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvSoundList;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected FragmentLighterSoundsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSoundList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSoundList = rvSoundList;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static FragmentLighterSoundsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent with attachToRoot false to give the root that parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static FragmentLighterSoundsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLighterSoundsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLighterSoundsDialogBinding)bind(component, view, R.layout.fragment_lighter_sounds_dialog);
  }

  @Deprecated
  @NonNull
  public static FragmentLighterSoundsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLighterSoundsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lighter_sounds_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLighterSoundsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLighterSoundsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false go together, since attaching needs a parent; the caller adds the root
    // to a container itself.
    return (FragmentLighterSoundsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lighter_sounds_dialog, null, false, component);
  }
}

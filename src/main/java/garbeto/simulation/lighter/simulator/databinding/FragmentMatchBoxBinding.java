/*
 * Exposes the three views of fragment_match_box (a divider, an image and a Lottie animation view)
 * as non-null final fields. It supplies static factories that inflate R.layout.fragment_match_box
 * or bind an already inflated view. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the work to the
 * data binding runtime and cast its result to this type. The protected constructor is the only
 * place the fields are set, so subclasses must supply every view there.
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

import com.airbnb.lottie.LottieAnimationView;

import garbeto.simulation.lighter.simulator.R;

public abstract class FragmentMatchBoxBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMatchBox;

  @NonNull
  public final LottieAnimationView tutorial;

  /**
   * All three views are stored once and never reassigned, so a caller holding this binding sees
   * the same view objects for its whole life.
   */
  protected FragmentMatchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivMatchBox, LottieAnimationView tutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivMatchBox = ivMatchBox;
    this.tutorial = tutorial;
  }

  public static FragmentMatchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBoxBinding)bind(component, view, R.layout.fragment_match_box);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params for the inflated view; with attachToRoot true
    // the view is also added to it.
    return (FragmentMatchBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_box, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMatchBoxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match_box, null, false, component);
  }
}

/*
 * Exposes the views of the fragment_match layout as typed, non-null final fields and offers static
 * factories that produce them. Each factory either inflates R.layout.fragment_match or binds an
 * already inflated view. Each factory casts what the data binding runtime returns to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which take the component explicitly. A subclass has to hand every view to
 * the protected constructor, because that constructor is the only place the fields are set.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import garbeto.simulation.lighter.simulator.R;

public abstract class FragmentMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnVibration;

  @NonNull
  public final ImageView btnVolume;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView fire;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LottieAnimationView match;

  @NonNull
  public final LottieAnimationView smoke;

  @NonNull
  public final View targetView;

  /**
   * The view parameters are in alphabetical order by name, not by layout position, so a subclass
   * must match each argument by name and type.
   */
  protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFlash, ImageView btnVibration, ImageView btnVolume, View divider,
      LottieAnimationView fire, Guideline guideline, ImageView ivMatch, LinearLayout layoutSettings,
      LottieAnimationView match, LottieAnimationView smoke, View targetView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.btnVibration = btnVibration;
    this.btnVolume = btnVolume;
    this.divider = divider;
    this.fire = fire;
    this.guideline = guideline;
    this.ivMatch = ivMatch;
    this.layoutSettings = layoutSettings;
    this.match = match;
    this.smoke = smoke;
    this.targetView = targetView;
  }

  /**
   * Binds an existing view tree rooted at view to this layout's fields, using the default
   * component.
   */
  public static FragmentMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params for the inflated view; with attachToRoot false
    // the view is not added to it and the caller attaches it later.
    return (FragmentMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no layout params are resolved for the inflated root, and the caller is
    // left to add the view to a parent itself.
    return (FragmentMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_match, null, false, component);
  }
}

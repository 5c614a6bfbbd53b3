/*
 * Exposes the lighter screen's views as public final fields, each set once in the constructor:
 * four image buttons, a plain touch View and seven Lottie animation views. Every static bind and
 * inflate overload ends in a ViewDataBinding call with R.layout.fragment_lighter. Each uses the
 * default component unless one is given and casts the result to this type.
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

/**
 * Typed holder for the lighter screen: the lighter and its flame, spark, gas and tutorial
 * animations, the touch area over the lighter and the settings buttons.
 */
public abstract class FragmentLighterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnSounds;

  @NonNull
  public final ImageView btnVibration;

  @NonNull
  public final ImageView btnVolume;

  /**
   * Each animation is its own LottieAnimationView, so playing or stopping one leaves the others as
   * they are.
   */
  @NonNull
  public final LottieAnimationView fire;

  @NonNull
  public final LottieAnimationView gas;

  /**
   * Typed as a plain View, so only View members such as touch listeners are available without a
   * cast.
   */
  @NonNull
  public final View layoutTouch;

  @NonNull
  public final LottieAnimationView lighter;

  @NonNull
  public final LottieAnimationView spark;

  @NonNull
  public final LottieAnimationView tutorialFire;

  @NonNull
  public final LottieAnimationView tutorialShake;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected FragmentLighterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFlash, ImageView btnSounds, ImageView btnVibration, ImageView btnVolume,
      LottieAnimationView fire, LottieAnimationView gas, View layoutTouch,
      LottieAnimationView lighter, LottieAnimationView spark, LottieAnimationView tutorialFire,
      LottieAnimationView tutorialShake) {
    // Every field is final and assigned only here, so the views stay the same for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlash = btnFlash;
    this.btnSounds = btnSounds;
    this.btnVibration = btnVibration;
    this.btnVolume = btnVolume;
    this.fire = fire;
    this.gas = gas;
    this.layoutTouch = layoutTouch;
    this.lighter = lighter;
    this.spark = spark;
    this.tutorialFire = tutorialFire;
    this.tutorialShake = tutorialShake;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static FragmentLighterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent with attachToRoot false to give the root that parent's layout params
   * without adding it to the parent.
   */
  @NonNull
  public static FragmentLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLighterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLighterBinding)bind(component, view, R.layout.fragment_lighter);
  }

  @Deprecated
  @NonNull
  public static FragmentLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLighterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lighter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLighterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLighterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed together, since attaching needs a parent.
    return (FragmentLighterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lighter, null, false, component);
  }
}

/*
 * Declares the view fields and static factories for activity_tutorial; the concrete subclass
 * assigns the twelve fields from its mapped view array. bind sends the root to
 * ViewDataBinding.bind with R.layout.activity_tutorial, so the app mapper checks the tag and
 * builds the subclass, and inflate goes through inflateInternal; the overloads without a component
 * use DataBindingUtil's default.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import garbeto.simulation.lighter.simulator.R;

/**
 * Typed holder for the tutorial layout: the pager and its dots, the page texts, the navigation
 * buttons and the two ad containers with their wrappers.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  /**
   * All twelve fields are final, set once in the constructor, and typed as their layout views, so
   * changing a view's type in the layout must be matched here and in the subclass casts.
   */
  @NonNull
  public final LinearLayout adContainerBanner;

  @NonNull
  public final LinearLayout adContainerNative;

  @NonNull
  public final FrameLayout bannerWrapper;

  @NonNull
  public final ProgressBar bounceLoader;

  @NonNull
  public final ImageView btnArrowNext;

  @NonNull
  public final ImageView btnArrowPrevious;

  @NonNull
  public final TextView btnNext;

  /**
   * A third-party view type, held like the others; this class sets nothing on it.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout nativeWrapper;

  @NonNull
  public final TextView tutText;

  @NonNull
  public final TextView tutTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes 0 for _localFieldCount, so no field is observed.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adContainerBanner, LinearLayout adContainerNative, FrameLayout bannerWrapper,
      ProgressBar bounceLoader, ImageView btnArrowNext, ImageView btnArrowPrevious,
      TextView btnNext, DotsIndicator dotsIndicator, FrameLayout nativeWrapper, TextView tutText,
      TextView tutTitle, ViewPager2 viewPager) {
    // Base state is set up first; the twelve assignments follow parameter order, which is
    // alphabetical, not the slot order the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerBanner = adContainerBanner;
    this.adContainerNative = adContainerNative;
    this.bannerWrapper = bannerWrapper;
    this.bounceLoader = bounceLoader;
    this.btnArrowNext = btnArrowNext;
    this.btnArrowPrevious = btnArrowPrevious;
    this.btnNext = btnNext;
    this.dotsIndicator = dotsIndicator;
    this.nativeWrapper = nativeWrapper;
    this.tutText = tutText;
    this.tutTitle = tutTitle;
    this.viewPager = viewPager;
  }

  /**
   * Binds an inflated root of this layout using the default component.
   */
  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the root's tag is "layout/activity_tutorial_0"; otherwise the
    // mapper throws first.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the root is added to root or only sized by root's layout
    // params.
    return (ActivityTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached and has no parent layout params.
    return (ActivityTutorialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }
}

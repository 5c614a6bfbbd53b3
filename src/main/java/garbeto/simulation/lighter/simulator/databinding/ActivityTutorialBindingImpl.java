/*
 * Builds the activity_tutorial binding: mapBindings places the root in slot 0 and the twelve id'd
 * views in the slots listed in sViewsWithIds, and the private constructor casts each slot into the
 * parent's field. With no variables, its binding cycle only sets and clears one dirty flag while
 * holding the instance lock.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * Binding with no variables. A single flag marks a pending rebind.
 */
public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root layout; the id'd views follow in layout order.
    sViewsWithIds = new SparseIntArray();
    // These numbers are indexes into the array mapBindings returns, and the constructor below
    // reads them back.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tutTitle, 2);
    sViewsWithIds.put(R.id.tutText, 3);
    sViewsWithIds.put(R.id.btnArrowPrevious, 4);
    sViewsWithIds.put(R.id.dotsIndicator, 5);
    sViewsWithIds.put(R.id.btnArrowNext, 6);
    sViewsWithIds.put(R.id.btnNext, 7);
    sViewsWithIds.put(R.id.bounceLoader, 8);
    sViewsWithIds.put(R.id.nativeWrapper, 9);
    sViewsWithIds.put(R.id.adContainerNative, 10);
    sViewsWithIds.put(R.id.bannerWrapper, 11);
    sViewsWithIds.put(R.id.adContainerBanner, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * At -1 the binding reads as pending until the first executeBindings sets 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots cover the root plus twelve views; the count must exceed the highest slot number,
    // 12, or the constructor's read of bindings[12] fails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameters, so the indexes jump:
    // adContainerBanner reads slot 12, and viewPager reads slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the "layout/activity_tutorial_0" string the mapper matched on this root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, whose executeBindings only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Both -1 and 1 count as pending; only 0 means no bindings are pending.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so this only clears pending state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

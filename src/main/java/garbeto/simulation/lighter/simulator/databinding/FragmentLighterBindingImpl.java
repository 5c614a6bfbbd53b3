/*
 * Binds the lighter screen's views without variables or expressions. The constructor fills twelve
 * slots, the root plus the eleven views keyed in sViewsWithIds, and hands them to the parent's
 * fields. invalidateAll sets the one bit and requests a pass; executeBindings only clears it, so
 * this class sets no view property.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.R;

/**
 * Binding with no variables. A single flag marks a pending rebind.
 */
public class FragmentLighterBindingImpl extends FragmentLighterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Slot 0 is the root layout; the id'd views follow in layout order.
    sViewsWithIds = new SparseIntArray();
    // Values are slot indexes into the bindings array, each below the 12 passed to mapBindings.
    sViewsWithIds.put(R.id.btnVibration, 1);
    sViewsWithIds.put(R.id.btnFlash, 2);
    sViewsWithIds.put(R.id.btnVolume, 3);
    sViewsWithIds.put(R.id.btnSounds, 4);
    sViewsWithIds.put(R.id.gas, 5);
    sViewsWithIds.put(R.id.lighter, 6);
    sViewsWithIds.put(R.id.fire, 7);
    sViewsWithIds.put(R.id.spark, 8);
    sViewsWithIds.put(R.id.layoutTouch, 9);
    sViewsWithIds.put(R.id.tutorialShake, 10);
    sViewsWithIds.put(R.id.tutorialFire, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits set at first, so hasPendingBindings is true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentLighterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is slot 0 for the root plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentLighterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters follow the parent's field order while slots follow sViewsWithIds, so btnFlash
    // comes from slot 2 and btnVibration from slot 1; moving a view to another slot means updating
    // both the map and this cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.view.View) bindings[9]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues one pass, which only clears the flag.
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
    // No field is observed, so no change is ever reported.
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

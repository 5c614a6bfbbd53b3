/*
 * Concrete binding for fragment_match. One scan of the inflated tree fills a twelve-slot array:
 * slot 0 is the root ConstraintLayout and slots 1 to 11 are the views listed in the id table. The
 * private constructor then casts each slot into the parent's fields. The layout declares no
 * variables or observable fields, so the dirty flag only tracks whether the initial pass has run.
 * The constructor's invalidateAll sets it and requests a rebind, and executeBindings merely clears
 * it.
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

public class FragmentMatchBindingImpl extends FragmentMatchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
    // numbering starts at 1, and the highest slot, 11, fixes the array size of 12 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.layoutSettings, 2);
    sViewsWithIds.put(R.id.btnVibration, 3);
    sViewsWithIds.put(R.id.btnFlash, 4);
    sViewsWithIds.put(R.id.btnVolume, 5);
    sViewsWithIds.put(R.id.ivMatch, 6);
    sViewsWithIds.put(R.id.match, 7);
    sViewsWithIds.put(R.id.fire, 8);
    sViewsWithIds.put(R.id.smoke, 9);
    sViewsWithIds.put(R.id.targetView, 10);
    sViewsWithIds.put(R.id.guideline, 11);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
   * narrows the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read through the id table: for example btnFlash is put at 4, so bindings[4]
    // becomes btnFlash. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (com.airbnb.lottie.LottieAnimationView) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The layout tag used during mapping is cleared, then setRootTag stores this binding on the
    // root so the runtime can look it up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so the only work is zeroing the flag, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}

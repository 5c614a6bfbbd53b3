/*
 * Binds the home layout and drives its two row bindings. The constructor maps the views into four
 * slots, adopts the rows and requests a first pass. Dirty bits in mDirtyFlags are guarded by this
 * object's lock. invalidateAll and onFieldChange set them, and executeBindings takes and clears
 * them, sets the fixed row resources only on a full rebind, then runs each row's pending bindings.
 */
package garbeto.simulation.lighter.simulator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import garbeto.simulation.lighter.simulator.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root 0, the scrolled LinearLayout 3 and the two rows, included in it, at 1
    // (lighter) and 2 (match) in layout order.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(3, 
        new String[] {"included_item_menu_home", "included_item_menu_home"},
        new int[] {1, 2},
        new int[] {R.layout.included_item_menu_home, R.layout.included_item_menu_home});
    // Null: no slot is found by view id, so each one comes from a binding tag or from sIncludes.
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set, so work is pending even before the constructor's invalidateAll
   * replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ScrollView rootLayout;

  @NonNull
  private final LinearLayout rowsLayout;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 sizes the observed fields that onFieldChange numbers 0 and 1; the rows are the bindings
    // placed in slots 1 and 2 by sIncludes.
    super(bindingComponent, root, 2
        , (garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuHomeBinding) bindings[1]
        , (garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuHomeBinding) bindings[2]
        );
    // A row tied to this binding forwards its rebind requests here, so its views update within
    // this binding's pass.
    setContainedBinding(this.btnLighter);
    setContainedBinding(this.btnMatch);
    this.rootLayout = (android.widget.ScrollView) bindings[0];
    this.rootLayout.setTag(null);
    this.rowsLayout = (android.widget.LinearLayout) bindings[3];
    this.rowsLayout.setTag(null);
    // Stores this binding on the root, where DataBindingUtil.getBinding finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone means a full rebind, the only case that sets the row images and titles.
        mDirtyFlags = 0x4L;
    }
    // The rows are reset too, so a full invalidate also rebinds their views.
    btnLighter.invalidateAll();
    btnMatch.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A row's own pending work counts here because this binding runs it in executeBindings.
    if (btnLighter.hasPendingBindings()) {
        return true;
    }
    if (btnMatch.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    btnLighter.setLifecycleOwner(lifecycleOwner);
    btnMatch.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is btnLighter and 1 is btnMatch, marking dirty bit 0x1 or 0x2.
    switch (localFieldId) {
      case 0 :
        return onChangeRow(0x1L, fieldId);
      case 1 :
        return onChangeRow(0x2L, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets the row's bit and reports a change; any other id returns false with the
   * flags untouched.
   */
  private boolean onChangeRow(long flag, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock means a change that arrives mid-pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, flags 0x1 from a lighter row change skip this block, so the resources are not
    // reloaded and only the rows' own bindings run.
    if ((dirtyFlags & 0x4L) != 0) {
      this.btnLighter.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mipmap_item_1_round));
      this.btnLighter.setTitle(getRoot().getResources().getString(R.string.lighter_simulator));
      this.btnMatch.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.pic_item_2));
      this.btnMatch.setTitle(getRoot().getResources().getString(R.string.match_simulator));
    }
    executeBindingsOn(btnLighter);
    executeBindingsOn(btnMatch);
  }
  /* flag mapping
      flag 0 (0x1L): btnLighter
      flag 1 (0x2L): btnMatch
      flag 2 (0x4L): null
    flag mapping end*/
}

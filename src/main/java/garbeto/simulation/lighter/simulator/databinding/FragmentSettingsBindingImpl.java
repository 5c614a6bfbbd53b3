/*
 * Binds fragment_settings, whose ScrollView root holds a LinearLayout containing three included
 * menu-entry layouts and a divider. The constructor takes the mapped views and child bindings,
 * adopts the children with setContainedBinding and calls invalidateAll, which marks this binding
 * and every child dirty. On the next pass, executeBindings fills each entry's icon and title from
 * resources and then runs the children's own pending bindings. Lifecycle owner, invalidation and
 * pending checks are all passed down to each child so the entries stay in step with the parent.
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

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 the ScrollView, 1 the LinearLayout, 2 to 4 the included entries and 5
    // the divider. setIncludes tells the mapper that the includes at slots 2, 3 and 4 sit inside
    // the view at slot 1, each inflated from included_item_menu_settings.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"included_item_menu_settings", "included_item_menu_settings", "included_item_menu_settings"},
        new int[] {2, 3, 4},
        new int[] {R.layout.included_item_menu_settings, R.layout.included_item_menu_settings, R.layout.included_item_menu_settings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 5);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout contentLayout;

  @NonNull
  private final ScrollView rootScrollView;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields are declared, one per child, and slots are read by position: bindings[4]
    // is btnAdChoices, bindings[2] is btnRate and bindings[3] is btnShare.
    super(bindingComponent, root, 3
        , (garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding) bindings[4]
        , (garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding) bindings[2]
        , (garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding) bindings[3]
        , (android.view.View) bindings[5]
        );
    // Adopting the children makes this binding their container, so a rebind a child requests is
    // routed here and run through executeBindingsOn below.
    setContainedBinding(this.btnAdChoices);
    setContainedBinding(this.btnRate);
    setContainedBinding(this.btnShare);
    this.rootScrollView = (android.widget.ScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-pass bit and replaces any child bits; the children themselves are
        // invalidated directly on the next lines.
        mDirtyFlags = 0x8L;
    }
    btnRate.invalidateAll();
    btnShare.invalidateAll();
    btnAdChoices.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (btnRate.hasPendingBindings()) {
        return true;
    }
    if (btnShare.hasPendingBindings()) {
        return true;
    }
    if (btnAdChoices.hasPendingBindings()) {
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
    btnRate.setLifecycleOwner(lifecycleOwner);
    btnShare.setLifecycleOwner(lifecycleOwner);
    btnAdChoices.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown local field id returns false, which tells the base class that no rebind is
    // needed.
    switch (localFieldId) {
      case 0 :
        return onChangeBtnAdChoices((garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding) object, fieldId);
      case 1 :
        return onChangeBtnShare((garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding) object, fieldId);
      case 2 :
        return onChangeBtnRate((garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBtnAdChoices(
      garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding BtnAdChoices,
      int fieldId) {
    // Only field id 0 marks this child's bit; any other field change in the child returns false
    // and is ignored here.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeBtnShare(
      garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding BtnShare,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeBtnRate(
      garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBinding BtnRate,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change arriving during the pass sets
      // a fresh bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Resource values are applied only when 0x8 is set, that is after invalidateAll. For example,
    // a share-only change leaves just 0x2, skips this block and only reruns the children below.
    if ((dirtyFlags & 0x8L) != 0) {
      this.btnAdChoices.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_ad));
      this.btnAdChoices.setTitle(getRoot().getResources().getString(R.string.ad_choices));
      this.btnRate.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_rate));
      this.btnRate.setTitle(getRoot().getResources().getString(R.string.rate));
      this.btnShare.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_settings_share));
      this.btnShare.setTitle(getRoot().getResources().getString(R.string.share));
    }
    // Every child's pending bindings run whatever flags were set, so values handed to the children
    // by the setters above take effect in this same pass.
    executeBindingsOn(btnRate);
    executeBindingsOn(btnShare);
    executeBindingsOn(btnAdChoices);
  }
  /* flag mapping
      flag 0 (0x1L): btnAdChoices
      flag 1 (0x2L): btnShare
      flag 2 (0x4L): btnRate
      flag 3 (0x8L): null
    flag mapping end*/
}

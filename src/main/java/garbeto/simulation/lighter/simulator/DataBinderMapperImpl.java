/*
 * Resolves layouts to their binding classes in two directions. getDataBinder maps a resource
 * layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number, checks the root view's
 * tag against that layout's expected string, and builds the matching BindingImpl. getLayoutId goes
 * the other way, from such a tag string to the resource id, through the InnerLayoutIdLookup map,
 * which is built on first use. The two tables and the switch must list the same fifteen layouts,
 * so adding a layout means adding a constant, a lookup entry, a case and a tag entry.
 */
package garbeto.simulation.lighter.simulator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import garbeto.simulation.lighter.simulator.databinding.ActivityMainBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.ActivityStartBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.ActivityTutorialBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentHomeBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentLighterBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentLighterListBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentLighterSoundsDialogBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentMatchBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentMatchBoxBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentMatchBoxListBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.FragmentSettingsBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuHomeBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.IncludedItemMenuSettingsBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.ItemLighterBindingImpl;
import garbeto.simulation.lighter.simulator.databinding.ItemSoundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's data-binding mapper, written in the generated style: it turns a layout id (checked
 * against the root's "layout/<name>_0" tag) into that layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 15 with no gaps, and none is 0, because 0 is what the lookup
   * returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSTART = 2;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTLIGHTER = 5;

  private static final int LAYOUT_FRAGMENTLIGHTERLIST = 6;

  private static final int LAYOUT_FRAGMENTLIGHTERSOUNDSDIALOG = 7;

  private static final int LAYOUT_FRAGMENTMATCH = 8;

  private static final int LAYOUT_FRAGMENTMATCHBOX = 9;

  private static final int LAYOUT_FRAGMENTMATCHBOXLIST = 10;

  private static final int LAYOUT_FRAGMENTSETTINGS = 11;

  private static final int LAYOUT_INCLUDEDITEMMENUHOME = 12;

  private static final int LAYOUT_INCLUDEDITEMMENUSETTINGS = 13;

  private static final int LAYOUT_ITEMLIGHTER = 14;

  private static final int LAYOUT_ITEMSOUND = 15;

  /**
   * Capacity 15 matches the fifteen entries put below; keys are R.layout ids and values are the
   * internal numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each entry pairs an R.layout id with its internal number; a layout left out here counts as
    // unknown even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lighter, LAYOUT_FRAGMENTLIGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lighter_list, LAYOUT_FRAGMENTLIGHTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lighter_sounds_dialog, LAYOUT_FRAGMENTLIGHTERSOUNDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_box, LAYOUT_FRAGMENTMATCHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_box_list, LAYOUT_FRAGMENTMATCHBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.included_item_menu_home, LAYOUT_INCLUDEDITEMMENUHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.included_item_menu_settings, LAYOUT_INCLUDEDITEMMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lighter, LAYOUT_ITEMLIGHTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound, LAYOUT_ITEMSOUND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, such as a layout id this table does not list,
    // so localizedLayoutId is 0 there.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check and fall through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in; the binding constructors set this root's tag
      // to null once mapping is done.
      final Object tag = view.getTag();
      // A known layout whose root has no tag gets a RuntimeException, not a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and numbers 1 to 15 all have a case, so
      // a known layout never leaves the switch without a result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: R.layout.activity_main maps to 1; a root tagged exactly
          // "layout/activity_main_0" yields ActivityMainBindingImpl, and any other tag reaches the
          // throw below. Because equals is called on the literal, a tag that is not a String never
          // matches.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and prints the received tag through its
          // toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        // Example: R.layout.fragment_home maps to 4, so this case runs, and a root with the
        // matching tag becomes a FragmentHomeBindingImpl.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTER: {
          if ("layout/fragment_lighter_0".equals(tag)) {
            return new FragmentLighterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lighter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTERLIST: {
          if ("layout/fragment_lighter_list_0".equals(tag)) {
            return new FragmentLighterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lighter_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIGHTERSOUNDSDIALOG: {
          if ("layout/fragment_lighter_sounds_dialog_0".equals(tag)) {
            return new FragmentLighterSoundsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lighter_sounds_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHBOX: {
          if ("layout/fragment_match_box_0".equals(tag)) {
            return new FragmentMatchBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHBOXLIST: {
          if ("layout/fragment_match_box_list_0".equals(tag)) {
            return new FragmentMatchBoxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_box_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDITEMMENUHOME: {
          if ("layout/included_item_menu_home_0".equals(tag)) {
            return new IncludedItemMenuHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for included_item_menu_home is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEDITEMMENUSETTINGS: {
          if ("layout/included_item_menu_settings_0".equals(tag)) {
            return new IncludedItemMenuSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for included_item_menu_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIGHTER: {
          if ("layout/item_lighter_0".equals(tag)) {
            return new ItemLighterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lighter is invalid. Received: " + tag);
        }
        // This is the last case, 15; a new layout takes the next number and needs its own case
        // here.
        case  LAYOUT_ITEMSOUND: {
          if ("layout/item_sound_0".equals(tag)) {
            return new ItemSoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sound is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, and callers get null rather than an
    // exception.
    return null;
  }

  /**
   * Takes several root views; the layout id is ignored and null comes back for every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so none binds more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, and that is when Java runs its
    // static block and fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id that was found; for example "layout/item_sound_0" returns
    // R.layout.item_sound, while "layout/item_sound_1" is absent and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares a variable through a BR id, so there is no name to give.
    return null;
  }

  /**
   * Reports no further mappers, so lookups end with this one; each call builds a new empty list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * A nested holder, so the tag map is built the first time getLayoutId needs it, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact root tag strings and values are R.layout ids; it reverses the checks in
     * getDataBinder and must list the same fifteen layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Filled once when the class initialises; after that getLayoutId only reads it.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_lighter_0", R.layout.fragment_lighter);
      sKeys.put("layout/fragment_lighter_list_0", R.layout.fragment_lighter_list);
      sKeys.put("layout/fragment_lighter_sounds_dialog_0", R.layout.fragment_lighter_sounds_dialog);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_match_box_0", R.layout.fragment_match_box);
      sKeys.put("layout/fragment_match_box_list_0", R.layout.fragment_match_box_list);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/included_item_menu_home_0", R.layout.included_item_menu_home);
      sKeys.put("layout/included_item_menu_settings_0", R.layout.included_item_menu_settings);
      sKeys.put("layout/item_lighter_0", R.layout.item_lighter);
      sKeys.put("layout/item_sound_0", R.layout.item_sound);
    }
  }
}

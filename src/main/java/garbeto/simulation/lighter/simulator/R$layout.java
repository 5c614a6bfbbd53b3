/*
 * Integer resource IDs for layout files, which code passes to setContentView or a layout inflater
 * to build a view tree. All values share prefix 0x7f0c and rise in name order, from activity_main
 * at 0x7f0c001c to item_sound at 0x7f0c0070. The activity_, dialog_ and fragment_ groups each hold
 * consecutive values, for example 0x7f0c0063 to 0x7f0c006b for the fragment_ names.
 */
package garbeto.simulation.lighter.simulator;

public final class R$layout {
  public static final int activity_main = 0x7f0c001c;

  public static final int activity_start = 0x7f0c001d;

  public static final int activity_tutorial = 0x7f0c001e;

  public static final int dialog_exit = 0x7f0c0060;

  public static final int dialog_gas = 0x7f0c0061;

  public static final int fragment_home = 0x7f0c0063;

  public static final int fragment_lighter = 0x7f0c0064;

  public static final int fragment_lighter_list = 0x7f0c0065;

  public static final int fragment_lighter_sounds_dialog = 0x7f0c0066;

  public static final int fragment_match = 0x7f0c0067;

  public static final int fragment_match_box = 0x7f0c0068;

  public static final int fragment_match_box_list = 0x7f0c0069;

  public static final int fragment_settings = 0x7f0c006a;

  public static final int fragment_tutorial = 0x7f0c006b;

  public static final int included_item_menu_home = 0x7f0c006d;

  public static final int included_item_menu_settings = 0x7f0c006e;

  public static final int item_lighter = 0x7f0c006f;

  public static final int item_sound = 0x7f0c0070;

  private R$layout() {
  }
}

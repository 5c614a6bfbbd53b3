/*
 * Maps each drawable name to a constant integer resource ID that layouts and code pass to Android
 * image lookups. All values start with 0x7f07 and increase in the text order of the names. Because
 * the names compare as text rather than as numbers, numbered families such as img_matchbox_big and
 * thumb_choose_list do not run in numeric order: 10 and up come right after 1, and 2 follows them.
 * The private constructor keeps the class from being instantiated, so it serves only to hold these
 * constants.
 */
package garbeto.simulation.lighter.simulator;

public final class R$drawable {
  public static final int bg_btn_cancel = 0x7f0700a2;

  public static final int bg_btn_continue = 0x7f0700a3;

  public static final int bg_main = 0x7f0700a4;

  public static final int ic_arrow_left = 0x7f0700d2;

  public static final int ic_arrow_right = 0x7f0700d3;

  public static final int ic_back = 0x7f0700d4;

  /**
   * The check, flash, vibration and volume icons each come as an active and passive pair, and the
   * passive ID is always one above the active one, for example 0x7f0700d5 and 0x7f0700d6 for the
   * check icon.
   */
  public static final int ic_check_active = 0x7f0700d5;

  public static final int ic_check_passive = 0x7f0700d6;

  public static final int ic_close = 0x7f0700d9;

  public static final int ic_exit = 0x7f0700da;

  public static final int ic_flash_active = 0x7f0700db;

  public static final int ic_flash_passive = 0x7f0700dc;

  public static final int ic_notif = 0x7f0700e8;

  public static final int ic_notif_large = 0x7f0700e9;

  public static final int ic_pause = 0x7f0700ea;

  public static final int ic_play = 0x7f0700eb;

  public static final int ic_right_menu = 0x7f0700ec;

  public static final int ic_settings = 0x7f0700ee;

  public static final int ic_settings_ad = 0x7f0700ef;

  public static final int ic_settings_rate = 0x7f0700f0;

  public static final int ic_settings_share = 0x7f0700f1;

  public static final int ic_sounds = 0x7f0700f2;

  public static final int ic_vibration_active = 0x7f0700f3;

  public static final int ic_vibration_passive = 0x7f0700f4;

  public static final int ic_volume_active = 0x7f0700f5;

  public static final int ic_volume_passive = 0x7f0700f6;

  public static final int img_lighter_dialog = 0x7f0700fc;

  public static final int img_match_off = 0x7f0700fd;

  /**
   * img_matchbox_big_1 is 0x7f0700fe and img_matchbox_big_10 is 0x7f0700ff, so an ID cannot be
   * found by adding the suffix number to a base; picking a matchbox by number needs an explicit
   * table over these fields.
   */
  public static final int img_matchbox_big_1 = 0x7f0700fe;

  public static final int img_matchbox_big_10 = 0x7f0700ff;

  public static final int img_matchbox_big_11 = 0x7f070100;

  public static final int img_matchbox_big_12 = 0x7f070101;

  public static final int img_matchbox_big_13 = 0x7f070102;

  public static final int img_matchbox_big_14 = 0x7f070103;

  public static final int img_matchbox_big_15 = 0x7f070104;

  public static final int img_matchbox_big_16 = 0x7f070105;

  public static final int img_matchbox_big_17 = 0x7f070106;

  public static final int img_matchbox_big_18 = 0x7f070107;

  /**
   * The single-digit run resumes here at 0x7f070108, ten above _1, after the nine names _10 to
   * _18; the family has 18 entries in all.
   */
  public static final int img_matchbox_big_2 = 0x7f070108;

  public static final int img_matchbox_big_3 = 0x7f070109;

  public static final int img_matchbox_big_4 = 0x7f07010a;

  public static final int img_matchbox_big_5 = 0x7f07010b;

  public static final int img_matchbox_big_6 = 0x7f07010c;

  public static final int img_matchbox_big_7 = 0x7f07010d;

  public static final int img_matchbox_big_8 = 0x7f07010e;

  public static final int img_matchbox_big_9 = 0x7f07010f;

  public static final int img_menu_1 = 0x7f070110;

  public static final int img_menu_thumb_1 = 0x7f070111;

  public static final int img_menu_thumb_2 = 0x7f070112;

  public static final int img_tut_1 = 0x7f070113;

  public static final int img_tut_2 = 0x7f070114;

  public static final int img_tut_3 = 0x7f070115;

  public static final int shape_rect_rounded_24 = 0x7f070160;

  /**
   * thumb_choose_list has 17 entries, 1 through 17, filling 0x7f070164 to 0x7f070174 in the same
   * text order, so thumb_choose_list_2 is 0x7f07016d, nine above _1.
   */
  public static final int thumb_choose_list_1 = 0x7f070164;

  public static final int thumb_choose_list_10 = 0x7f070165;

  public static final int thumb_choose_list_11 = 0x7f070166;

  public static final int thumb_choose_list_12 = 0x7f070167;

  public static final int thumb_choose_list_13 = 0x7f070168;

  public static final int thumb_choose_list_14 = 0x7f070169;

  public static final int thumb_choose_list_15 = 0x7f07016a;

  public static final int thumb_choose_list_16 = 0x7f07016b;

  public static final int thumb_choose_list_17 = 0x7f07016c;

  public static final int thumb_choose_list_2 = 0x7f07016d;

  public static final int thumb_choose_list_3 = 0x7f07016e;

  public static final int thumb_choose_list_4 = 0x7f07016f;

  public static final int thumb_choose_list_5 = 0x7f070170;

  public static final int thumb_choose_list_6 = 0x7f070171;

  public static final int thumb_choose_list_7 = 0x7f070172;

  public static final int thumb_choose_list_8 = 0x7f070173;

  public static final int thumb_choose_list_9 = 0x7f070174;

  private R$drawable() {
  }
}

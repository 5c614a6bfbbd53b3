/*
 * Maps each drawable name to a fixed int through public static final fields, with no methods and
 * no other state. Callers read a field and pass its int wherever an identifier is expected;
 * nothing in this class looks a value up or checks it. Every value shares the upper sixteen bits
 * 0x7f07, and the fields appear in strictly ascending order of value, so no two are equal. Each
 * initializer is a constant expression, so javac copies the value into every class that reads it,
 * and changing a value here only takes effect in those classes once they are recompiled.
 */
package com.github.cyvirel.core;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * its fields are reached only statically, as in R$drawable.popup.
 */
public final class R$drawable {
  /**
   * First and lowest value. Its top bit is clear, so every value is a positive int; this one is
   * 2131165225 in decimal (0x7f070000 is 2131165184, plus 0x29, which is 41). Fields from here
   * through abc_vector_test form an unbroken run, each exactly one above the field before it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070029;

  public static final int abc_action_bar_item_background_material = 0x7f07002a;

  public static final int abc_btn_borderless_material = 0x7f07002b;

  public static final int abc_btn_check_material = 0x7f07002c;

  public static final int abc_btn_check_material_anim = 0x7f07002d;

  /**
   * Because these are constants, they can serve as switch case labels; if two fields ever shared a
   * value, any switch naming both would fail to compile with a duplicate label.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;

  public static final int abc_btn_colored_material = 0x7f070030;

  public static final int abc_btn_default_mtrl_shape = 0x7f070031;

  public static final int abc_btn_radio_material = 0x7f070032;

  public static final int abc_btn_radio_material_anim = 0x7f070033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;

  public static final int abc_cab_background_internal_bg = 0x7f070038;

  public static final int abc_cab_background_top_material = 0x7f070039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003a;

  public static final int abc_control_background_material = 0x7f07003b;

  public static final int abc_dialog_material_background = 0x7f07003c;

  public static final int abc_edit_text_material = 0x7f07003d;

  public static final int abc_ic_ab_back_material = 0x7f07003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;

  public static final int abc_ic_clear_material = 0x7f070040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;

  public static final int abc_ic_go_search_api_material = 0x7f070042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;

  public static final int abc_ic_menu_overflow_material = 0x7f070045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070048;

  public static final int abc_ic_search_api_material = 0x7f070049;

  public static final int abc_ic_voice_search_api_material = 0x7f07004a;

  public static final int abc_item_background_holo_dark = 0x7f07004b;

  public static final int abc_item_background_holo_light = 0x7f07004c;

  public static final int abc_list_divider_material = 0x7f07004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;

  public static final int abc_list_focused_holo = 0x7f07004f;

  public static final int abc_list_longpressed_holo = 0x7f070050;

  public static final int abc_list_pressed_holo_dark = 0x7f070051;

  public static final int abc_list_pressed_holo_light = 0x7f070052;

  /**
   * Long names cost nothing at run time, since readers receive only the inlined int, but renaming
   * a field breaks every source file that names it.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070056;

  public static final int abc_list_selector_holo_dark = 0x7f070057;

  public static final int abc_list_selector_holo_light = 0x7f070058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;

  public static final int abc_popup_background_mtrl_mult = 0x7f07005a;

  public static final int abc_ratingbar_indicator_material = 0x7f07005b;

  public static final int abc_ratingbar_material = 0x7f07005c;

  public static final int abc_ratingbar_small_material = 0x7f07005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;

  public static final int abc_seekbar_thumb_material = 0x7f070063;

  public static final int abc_seekbar_tick_mark_material = 0x7f070064;

  public static final int abc_seekbar_track_material = 0x7f070065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;

  public static final int abc_spinner_textfield_background_material = 0x7f070067;

  public static final int abc_star_black_48dp = 0x7f070068;

  public static final int abc_star_half_black_48dp = 0x7f070069;

  public static final int abc_switch_thumb_material = 0x7f07006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f07006b;

  public static final int abc_tab_indicator_material = 0x7f07006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006d;

  public static final int abc_text_cursor_material = 0x7f07006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f070070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f070071;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f070072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070075;

  public static final int abc_textfield_search_material = 0x7f070076;

  /**
   * Ends the unbroken run at 0x7f070077. The next field jumps to 0x7f07008a, so the 18 values
   * 0x7f070078 through 0x7f070089 belong to no field here.
   */
  public static final int abc_vector_test = 0x7f070077;

  public static final int adchoices = 0x7f07008a;

  public static final int adh_bg_exit_button = 0x7f07008b;

  /**
   * Follows adh_bg_exit_button at 0x7f07008b, leaving the 9 values 0x7f07008c through 0x7f070094
   * unused; the next two fields continue one apart.
   */
  public static final int adh_utils_bg_no_internet = 0x7f070095;

  public static final int adh_utils_bg_no_internet_button = 0x7f070096;

  public static final int adh_utils_ic_no_internet = 0x7f070097;

  /**
   * Jumps from 0x7f070097 to 0x7f07009f, skipping 7 values.
   */
  public static final int avatar_1 = 0x7f07009f;

  public static final int avd_hide_password = 0x7f0700a0;

  public static final int avd_show_password = 0x7f0700a1;

  /**
   * Skips 0x7f0700a2 through 0x7f0700a4, then a run of ten consecutive values ends at
   * button_download_rounded, 0x7f0700ae.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0700a5;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a6;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a7;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a8;

  public static final int btn_radio_off_mtrl = 0x7f0700a9;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700aa;

  public static final int btn_radio_on_mtrl = 0x7f0700ab;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700ac;

  public static final int button_download_rect = 0x7f0700ad;

  public static final int button_download_rounded = 0x7f0700ae;

  /**
   * Jumps from 0x7f0700ae to 0x7f0700c3, leaving 20 values unused; five consecutive fields follow,
   * up to 0x7f0700c7.
   */
  public static final int design_fab_background = 0x7f0700c3;

  public static final int design_ic_visibility = 0x7f0700c4;

  public static final int design_ic_visibility_off = 0x7f0700c5;

  public static final int design_password_eye = 0x7f0700c6;

  public static final int design_snackbar_background = 0x7f0700c7;

  /**
   * Skips the 9 values 0x7f0700c8 through 0x7f0700d0.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0700d1;

  /**
   * Here and in the next few fields the gaps are short: 5 values before 0x7f0700d7, 5 before
   * 0x7f0700de, and 2 before 0x7f0700e1.
   */
  public static final int ic_clear_black_24 = 0x7f0700d7;

  public static final int ic_clock_black_24dp = 0x7f0700d8;

  public static final int ic_keyboard_black_24dp = 0x7f0700de;

  /**
   * Opens a run of seven consecutive values, 0x7f0700e1 through 0x7f0700e7.
   */
  public static final int ic_m3_chip_check = 0x7f0700e1;

  public static final int ic_m3_chip_checked_circle = 0x7f0700e2;

  public static final int ic_m3_chip_close = 0x7f0700e3;

  public static final int ic_mtrl_checked_circle = 0x7f0700e4;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700e5;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700e6;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700e7;

  /**
   * Skips 0x7f0700e8 through 0x7f0700ec.
   */
  public static final int ic_search_black_24 = 0x7f0700ed;

  /**
   * The lower half passes 0x00ff, going from 0x00ed to 0x0116 and leaving 40 values unused, while
   * the upper half stays 0x7f07; from here a single run climbs by one each field up to
   * notify_panel_notification_icon_bg.
   */
  public static final int m3_appbar_background = 0x7f070116;

  public static final int m3_avd_hide_password = 0x7f070117;

  public static final int m3_avd_show_password = 0x7f070118;

  public static final int m3_password_eye = 0x7f070119;

  public static final int m3_popupmenu_background_overlay = 0x7f07011a;

  public static final int m3_radiobutton_ripple = 0x7f07011b;

  public static final int m3_selection_control_ripple = 0x7f07011c;

  public static final int m3_tabs_background = 0x7f07011d;

  public static final int m3_tabs_line_indicator = 0x7f07011e;

  public static final int m3_tabs_rounded_line_indicator = 0x7f07011f;

  public static final int m3_tabs_transparent_background = 0x7f070120;

  /**
   * Continues the run straight on from m3_tabs_transparent_background, so 0x7f070120 is followed
   * by 0x7f070121.
   */
  public static final int material_cursor_drawable = 0x7f070121;

  public static final int material_ic_calendar_black_24dp = 0x7f070122;

  public static final int material_ic_clear_black_24dp = 0x7f070123;

  public static final int material_ic_edit_black_24dp = 0x7f070124;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070125;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070126;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070127;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070128;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070129;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07012a;

  /**
   * Still in the same run; a field added between these neighbours would need a value not taken,
   * which inside a consecutive run means moving later values, and any class that inlined the old
   * ones would then disagree until it is recompiled.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f07012b;

  public static final int mtrl_checkbox_button = 0x7f07012c;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f07012d;

  public static final int mtrl_checkbox_button_icon = 0x7f07012e;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f07012f;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f070130;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f070131;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f070132;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f070133;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f070134;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f070135;

  public static final int mtrl_dialog_background = 0x7f070136;

  public static final int mtrl_dropdown_arrow = 0x7f070137;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070138;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070139;

  public static final int mtrl_ic_cancel = 0x7f07013a;

  public static final int mtrl_ic_check_mark = 0x7f07013b;

  public static final int mtrl_ic_checkbox_checked = 0x7f07013c;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f07013d;

  public static final int mtrl_ic_error = 0x7f07013e;

  public static final int mtrl_ic_indeterminate = 0x7f07013f;

  public static final int mtrl_navigation_bar_item_background = 0x7f070140;

  public static final int mtrl_popupmenu_background = 0x7f070141;

  public static final int mtrl_popupmenu_background_overlay = 0x7f070142;

  /**
   * The switch thumb fields, from 0x7f070143 to 0x7f07014c, are ten consecutive values.
   */
  public static final int mtrl_switch_thumb = 0x7f070143;

  public static final int mtrl_switch_thumb_checked = 0x7f070144;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f070145;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070146;

  public static final int mtrl_switch_thumb_pressed = 0x7f070147;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f070148;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070149;

  public static final int mtrl_switch_thumb_unchecked = 0x7f07014a;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f07014b;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07014c;

  public static final int mtrl_switch_track = 0x7f07014d;

  public static final int mtrl_switch_track_decoration = 0x7f07014e;

  public static final int mtrl_tabs_default_indicator = 0x7f07014f;

  public static final int native_bg_with_border = 0x7f070150;

  public static final int navigation_empty_icon = 0x7f070151;

  public static final int notification_action_background = 0x7f070152;

  public static final int notification_bg = 0x7f070153;

  public static final int notification_bg_low = 0x7f070154;

  public static final int notification_bg_low_normal = 0x7f070155;

  public static final int notification_bg_low_pressed = 0x7f070156;

  public static final int notification_bg_normal = 0x7f070157;

  public static final int notification_bg_normal_pressed = 0x7f070158;

  public static final int notification_icon_background = 0x7f070159;

  public static final int notification_template_icon_bg = 0x7f07015a;

  public static final int notification_template_icon_low_bg = 0x7f07015b;

  /**
   * The run ends two fields below at 0x7f07015d.
   */
  public static final int notification_tile_bg = 0x7f07015c;

  public static final int notify_panel_notification_icon_bg = 0x7f07015d;

  /**
   * Leaves 0x7f07015e unused, one above the run's end.
   */
  public static final int popup = 0x7f07015f;

  /**
   * Skips the 3 values 0x7f070160 through 0x7f070162.
   */
  public static final int test_level_drawable = 0x7f070163;

  /**
   * Skips the 17 values 0x7f070164 through 0x7f070174.
   */
  public static final int tooltip_frame_dark = 0x7f070175;

  /**
   * Highest value, 0x7f070176; a field placed after it keeps the ascending order only if its value
   * is larger.
   */
  public static final int tooltip_frame_light = 0x7f070176;

  /**
   * Private so that no instance is ever made; every member is static.
   */
  private R$drawable() {}
}

/*
 * Holds integer IDs for string resources, which code passes to getString or similar lookups to get
 * text for the device's current locale and configuration. The fields hold only ID numbers, not the
 * text itself. All values share prefix 0x7f13 and increase in the text order of the names.
 */
package garbeto.simulation.lighter.simulator;

public final class R$string {
  public static final int ad_choices = 0x7f130062;

  /**
   * The adjust_event_cpm_ suffixes sort as text, so 1, 100 and 5 take 0x7f130065, 0x7f130066 and
   * 0x7f130067 in that order.
   */
  public static final int adjust_event_cpm_1 = 0x7f130065;

  public static final int adjust_event_cpm_100 = 0x7f130066;

  public static final int adjust_event_cpm_5 = 0x7f130067;

  public static final int adjust_info_1 = 0x7f130068;

  public static final int adjust_info_2 = 0x7f130069;

  public static final int adjust_info_3 = 0x7f13006a;

  public static final int adjust_info_4 = 0x7f13006b;

  public static final int adjust_secret = 0x7f13006c;

  public static final int adjust_token = 0x7f13006d;

  public static final int admob_app_id = 0x7f13006e;

  public static final int app_name = 0x7f130070;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13007f;

  public static final int default_web_client_id = 0x7f130093;

  /**
   * The three dialog_exit_ IDs are adjacent, 0x7f130094 to 0x7f130096, in the order message,
   * negative, positive.
   */
  public static final int dialog_exit_message = 0x7f130094;

  public static final int dialog_exit_negative = 0x7f130095;

  public static final int dialog_exit_positive = 0x7f130096;

  public static final int facebook_app_id = 0x7f13009e;

  public static final int facebook_client_token = 0x7f13009f;

  public static final int fire_sounds = 0x7f1300a3;

  public static final int gcm_defaultSenderId = 0x7f1300a4;

  public static final int google_api_key = 0x7f1300aa;

  public static final int google_app_id = 0x7f1300ab;

  public static final int google_crash_reporting_api_key = 0x7f1300ac;

  public static final int google_storage_bucket = 0x7f1300ad;

  public static final int home = 0x7f1300af;

  public static final int home_title_choose = 0x7f1300b0;

  public static final int lighter_choose = 0x7f1300b4;

  public static final int lighter_default_sound = 0x7f1300b5;

  public static final int lighter_fill_gas = 0x7f1300b6;

  public static final int lighter_out_of_gas = 0x7f1300b7;

  public static final int lighter_simulator = 0x7f1300b8;

  public static final int lighter_sound = 0x7f1300b9;

  public static final int match_choose = 0x7f1300c9;

  public static final int match_simulator = 0x7f1300ca;

  public static final int project_id = 0x7f130132;

  public static final int rate = 0x7f130133;

  public static final int settings = 0x7f130142;

  public static final int share = 0x7f130143;

  public static final int share_app_chooser = 0x7f130144;

  public static final int share_message = 0x7f130145;

  public static final int tut_go_to_app = 0x7f13014a;

  public static final int tut_skip = 0x7f13014b;

  /**
   * tut_text_1 to tut_text_3 and tut_title_1 to tut_title_3 are consecutive, 0x7f13014c through
   * 0x7f130151, with the texts first because te sorts before ti.
   */
  public static final int tut_text_1 = 0x7f13014c;

  public static final int tut_text_2 = 0x7f13014d;

  public static final int tut_text_3 = 0x7f13014e;

  public static final int tut_title_1 = 0x7f13014f;

  public static final int tut_title_2 = 0x7f130150;

  public static final int tut_title_3 = 0x7f130151;

  public static final int view_all = 0x7f130152;

  private R$string() {
  }
}

/*
 * Holds integer IDs for raw resource files, which code opens as streams or hands to media and
 * animation players by ID. All values use prefix 0x7f12 and climb in the text order of the names,
 * so anim_ entries come before sound_ entries and each numbered family runs 1, 10, 11 and onward
 * before 2.
 */
package garbeto.simulation.lighter.simulator;

public final class R$raw {
  public static final int anim_fire = 0x7f120000;

  public static final int anim_gas = 0x7f120001;

  /**
   * anim_lighter_1 through anim_lighter_17 fill 0x7f120002 to 0x7f120012, seventeen consecutive
   * values, and anim_lighter_2 is 0x7f12000b, nine above anim_lighter_1.
   */
  public static final int anim_lighter_1 = 0x7f120002;

  public static final int anim_lighter_10 = 0x7f120003;

  public static final int anim_lighter_11 = 0x7f120004;

  public static final int anim_lighter_12 = 0x7f120005;

  public static final int anim_lighter_13 = 0x7f120006;

  public static final int anim_lighter_14 = 0x7f120007;

  public static final int anim_lighter_15 = 0x7f120008;

  public static final int anim_lighter_16 = 0x7f120009;

  public static final int anim_lighter_17 = 0x7f12000a;

  public static final int anim_lighter_2 = 0x7f12000b;

  public static final int anim_lighter_3 = 0x7f12000c;

  public static final int anim_lighter_4 = 0x7f12000d;

  public static final int anim_lighter_5 = 0x7f12000e;

  public static final int anim_lighter_6 = 0x7f12000f;

  public static final int anim_lighter_7 = 0x7f120010;

  public static final int anim_lighter_8 = 0x7f120011;

  public static final int anim_lighter_9 = 0x7f120012;

  public static final int anim_match = 0x7f120013;

  public static final int anim_match_smoke = 0x7f120014;

  public static final int anim_match_tutorial = 0x7f120015;

  public static final int anim_spark = 0x7f120016;

  public static final int anim_splash = 0x7f120017;

  public static final int anim_tutorial_fire = 0x7f120018;

  public static final int anim_tutorial_shake = 0x7f120019;

  /**
   * sound_1 through sound_20 take the twenty values 0x7f12001b to 0x7f12002e, and sound_20 falls
   * between sound_2 and sound_3 because the names compare as text.
   */
  public static final int sound_1 = 0x7f12001b;

  public static final int sound_10 = 0x7f12001c;

  public static final int sound_11 = 0x7f12001d;

  public static final int sound_12 = 0x7f12001e;

  public static final int sound_13 = 0x7f12001f;

  public static final int sound_14 = 0x7f120020;

  public static final int sound_15 = 0x7f120021;

  public static final int sound_16 = 0x7f120022;

  public static final int sound_17 = 0x7f120023;

  public static final int sound_18 = 0x7f120024;

  public static final int sound_19 = 0x7f120025;

  public static final int sound_2 = 0x7f120026;

  public static final int sound_20 = 0x7f120027;

  public static final int sound_3 = 0x7f120028;

  public static final int sound_4 = 0x7f120029;

  public static final int sound_5 = 0x7f12002a;

  public static final int sound_6 = 0x7f12002b;

  public static final int sound_7 = 0x7f12002c;

  public static final int sound_8 = 0x7f12002d;

  public static final int sound_9 = 0x7f12002e;

  /**
   * The named effect sounds follow the numbered ones because letters sort after digits, so
   * sound_close comes right after sound_9.
   */
  public static final int sound_close = 0x7f12002f;

  public static final int sound_fire = 0x7f120030;

  public static final int sound_match_fire = 0x7f120031;

  public static final int sound_match_shake = 0x7f120032;

  public static final int sound_match_swipe = 0x7f120033;

  public static final int sound_match_trigger = 0x7f120034;

  public static final int sound_open = 0x7f120035;

  public static final int sound_spark = 0x7f120036;

  private R$raw() {
  }
}

/*
 * Holds the color resource IDs as integer constants, which code passes to Android resource lookups
 * in place of the colors themselves. Every value shares the high bytes 0x7f05 and rises in the
 * sorted order of the names, from black at 0x7f05003c to white50 at 0x7f05032a.
 */
package garbeto.simulation.lighter.simulator;

public final class R$color {
  /**
   * Each field is a static final int set from a literal, so Java inlines its value into every
   * class that reads it, and those classes must be recompiled to see a changed value.
   */
  public static final int black = 0x7f05003c;

  public static final int purple_200 = 0x7f050308;

  public static final int purple_500 = 0x7f050309;

  public static final int purple_700 = 0x7f05030a;

  public static final int teal_200 = 0x7f050318;

  public static final int teal_700 = 0x7f050319;

  public static final int text_3 = 0x7f05031a;

  public static final int text_4 = 0x7f05031b;

  public static final int text_5 = 0x7f05031c;

  public static final int text_exit_dialog = 0x7f05031d;

  public static final int text_primary = 0x7f05031e;

  public static final int text_primary_30 = 0x7f05031f;

  public static final int text_secondary = 0x7f050320;

  public static final int tut_color = 0x7f050323;

  public static final int tut_color_bg = 0x7f050324;

  public static final int tut_color_passive = 0x7f050325;

  public static final int tut_color_text = 0x7f050326;

  public static final int white = 0x7f050327;

  public static final int white14 = 0x7f050328;

  public static final int white40 = 0x7f050329;

  public static final int white50 = 0x7f05032a;

  private R$color() {
  }
}

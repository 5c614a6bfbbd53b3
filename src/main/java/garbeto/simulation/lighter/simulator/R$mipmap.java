/*
 * Integer resource IDs for four mipmap images, all under prefix 0x7f0f, numbered 0 to 3 in name
 * order.
 */
package garbeto.simulation.lighter.simulator;

public final class R$mipmap {
  public static final int app_icon = 0x7f0f0000;

  public static final int app_icon_bg = 0x7f0f0001;

  public static final int app_icon_fg = 0x7f0f0002;

  public static final int app_icon_round = 0x7f0f0003;

  private R$mipmap() {
  }
}

/*
 * Integer resource IDs for two font resources, under prefix 0x7f08.
 */
package garbeto.simulation.lighter.simulator;

public final class R$font {
  public static final int cera_pro_bold = 0x7f080000;

  public static final int cera_pro_medium = 0x7f080001;

  private R$font() {
  }
}

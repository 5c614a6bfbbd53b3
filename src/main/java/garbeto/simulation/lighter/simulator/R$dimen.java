/*
 * Integer resource IDs for two dimension values, both under prefix 0x7f06.
 */
package garbeto.simulation.lighter.simulator;

public final class R$dimen {
  public static final int margin_horizontal = 0x7f06020a;

  public static final int radius_dialog = 0x7f060305;

  private R$dimen() {
  }
}

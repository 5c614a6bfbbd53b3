/*
 * Integer resource IDs for three XML resource files, all under prefix 0x7f16.
 */
package garbeto.simulation.lighter.simulator;

public final class R$xml {
  public static final int backup_rules = 0x7f160000;

  public static final int data_extraction_rules = 0x7f160001;

  public static final int test = 0x7f160003;

  private R$xml() {
  }
}

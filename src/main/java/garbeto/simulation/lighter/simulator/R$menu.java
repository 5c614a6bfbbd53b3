/*
 * Single integer resource ID for a menu definition, under prefix 0x7f0e.
 */
package garbeto.simulation.lighter.simulator;

public final class R$menu {
  public static final int toolbar_home = 0x7f0e0000;

  private R$menu() {
  }
}

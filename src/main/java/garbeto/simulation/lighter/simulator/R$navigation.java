/*
 * Single integer resource ID for a navigation graph definition, under prefix 0x7f10.
 */
package garbeto.simulation.lighter.simulator;

public final class R$navigation {
  public static final int nav_graph_lighter = 0x7f100000;

  private R$navigation() {
  }
}

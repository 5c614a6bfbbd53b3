/*
 * Integer resource IDs for themes and styles, all under prefix 0x7f14; AppTheme is 0x7f140016 and
 * AppTheme_FullScreen takes the next value, 0x7f140017, because its name extends AppTheme.
 */
package garbeto.simulation.lighter.simulator;

public final class R$style {
  public static final int AlertDialogTheme = 0x7f14000c;

  public static final int AppBarOverlayTheme = 0x7f140014;

  public static final int AppTheme = 0x7f140016;

  public static final int AppTheme_FullScreen = 0x7f140017;

  public static final int ExitDialogTheme = 0x7f14012f;

  public static final int PopupOverlayTheme = 0x7f140154;

  public static final int ToolbarTitleStyle = 0x7f140321;

  private R$style() {
  }
}

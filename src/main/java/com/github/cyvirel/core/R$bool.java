/*
 * Holds int identifiers as compile-time constants in a final class that cannot be instantiated.
 */
package com.github.cyvirel.core;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f040000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f040001;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f040006;

  private R$bool() {}
}

// Stand-in for Minecraft's OptionsScreen.
package net.minecraft.client.gui.screens.options;

public class OptionsScreen extends net.minecraft.client.gui.screens.Screen {
  public OptionsScreen() { super(null); }
}

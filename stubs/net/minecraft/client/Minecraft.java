// Stand-in for the Minecraft client.
package net.minecraft.client;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public net.minecraft.client.gui.screens.Screen screen;

  public static Minecraft getInstance() { return INSTANCE; }

  /**
   * Unlike the real client, the old screen is not removed, and only Init.Post is posted, never
   * Init.Pre.
   */
  public void setScreen(net.minecraft.client.gui.screens.Screen screen) {
    this.screen = screen;
    screen.init(this);
    host.ModLoader.post(new net.minecraftforge.client.event.ScreenEvent.Init.Post(screen));
  }
}

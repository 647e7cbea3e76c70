// Stand-in for Forge's ScreenEvent.
package net.minecraftforge.client.event;

public class ScreenEvent {
  public static class Init {
    public record Post(net.minecraft.client.gui.screens.Screen getScreen) {
      public void addListener(net.minecraft.client.gui.components.Button widget) { getScreen.children.add(widget); }
    }
  }
}

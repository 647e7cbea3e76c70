// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
  private Component message;
  private final OnPress onPress;

  Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }

  public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
  public Component getMessage() { return message; }
  public void setMessage(Component message) { this.message = message; }
  public void onPress() { onPress.onPress(this); }

  public interface OnPress { void onPress(Button button); }

  public record Builder(Button build) {
    /**
     * The arguments are ignored here, whereas Minecraft sets the button's position and size.
     */
    public Builder bounds(int x, int y, int width, int height) { return this; }
  }
}

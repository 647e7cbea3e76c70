// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft.client.gui.components;

public abstract class AbstractSliderButton extends Button {
  protected double value;

  public AbstractSliderButton(int x, int y, int width, int height, net.minecraft.network.chat.Component message, double value) {
    super(message, null);
    this.value = value;
  }

  /**
   * Unlike Minecraft, the value is not clamped to 0 to 1, and applyValue runs even when the value
   * is unchanged.
   */
  public void setValue(double value) {
    this.value = value;
    applyValue();
    updateMessage();
  }

  protected abstract void updateMessage();
  protected abstract void applyValue();
}

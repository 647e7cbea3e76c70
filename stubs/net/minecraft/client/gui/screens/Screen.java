// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;

public class Screen {
  public final List<Button> children = new ArrayList<>();
  public int width, height;
  protected Minecraft minecraft;

  /**
   * The title is discarded, unlike Minecraft, which keeps it for getTitle.
   */
  protected Screen(net.minecraft.network.chat.Component title) {}

  public final void init(Minecraft minecraft) {
    this.minecraft = minecraft;
    children.clear();
    init();
  }

  protected void init() {}
  protected void addRenderableWidget(Button widget) { children.add(widget); }
  public void onClose() {}
}

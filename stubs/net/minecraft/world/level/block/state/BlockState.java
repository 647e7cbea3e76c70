// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Blocks;

public record BlockState(Blocks block, boolean extended) {
  public boolean isAir() { return block == Blocks.AIR; }
  public boolean is(Blocks block) { return this.block == block; }
  /**
   * Any property name reads the extended flag, unlike Minecraft, which looks up the named
   * property.
   */
  public boolean getValue(String property) { return extended; }
  public net.minecraft.world.level.material.PushReaction getPistonPushReaction() { return block.reaction; }
}

// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.material.PushReaction.*;

import net.minecraft.world.level.material.PushReaction;

public enum Blocks {
  AIR(NORMAL), STONE(NORMAL), OBSIDIAN(BLOCK), BEDROCK(BLOCK), TORCH(DESTROY),
  PISTON(NORMAL), STICKY_PISTON(NORMAL), PISTON_HEAD(BLOCK), MOVING_PISTON(BLOCK);

  /**
   * Fixed per block here, not per state.
   */
  public final PushReaction reaction;

  Blocks(PushReaction reaction) { this.reaction = reaction; }
}

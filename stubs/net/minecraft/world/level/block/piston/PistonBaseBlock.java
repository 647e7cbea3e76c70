// Stand-in for Minecraft's PistonBaseBlock.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PistonBaseBlock {
  public static final String EXTENDED = "extended";

  /**
   * Only the push reaction is checked, unlike Minecraft's further bounds, hardness and piston
   * checks.
   */
  public static boolean isPushable(BlockState state, Level level, BlockPos pos, Direction facing, boolean destroyBlocks, Direction pistonFace) {
    return state.getPistonPushReaction() != net.minecraft.world.level.material.PushReaction.BLOCK;
  }
}

// Stand-in for Minecraft's PistonStructureResolver.
package net.minecraft.world.level.block.piston;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public record PistonStructureResolver(Level level, BlockPos pistonPos, Direction pushDirection) {
  public boolean resolve() { return addBlockLine(pistonPos.relative(pushDirection), pushDirection); }

  /**
   * Only a straight line is followed, whereas Minecraft also follows sticky blocks and records
   * blocks to destroy.
   */
  private boolean addBlockLine(BlockPos pos, Direction direction) {
    for (int length = 0; ; pos = pos.relative(direction)) {
      BlockState state = level.getBlockState(pos);
      if (!PistonBaseBlock.isPushable(state, level, pos, direction, false, pushDirection)) {
        return false;
      }
      if (state.isAir()) {
        return length <= 12;
      }
      if (length >= 12 || ++length > 12) {
        return false;
      }
    }
  }
}

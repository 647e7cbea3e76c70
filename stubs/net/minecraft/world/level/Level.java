// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
  private final Map<BlockPos, Blocks> blocks = new HashMap<>();

  public int getMinY() { return -64; }
  public int getMaxY() { return 319; }
  public WorldBorder getWorldBorder() { return new WorldBorder(); }
  /**
   * States here carry no properties beyond a not-extended flag, which is always false.
   */
  public BlockState getBlockState(BlockPos pos) { return new BlockState(blocks.getOrDefault(pos, Blocks.AIR), false); }
  public void setBlock(BlockPos pos, Blocks block) { blocks.put(pos, block); }

  public static class WorldBorder {
    public boolean isWithinBounds(BlockPos pos) { return Math.abs(pos.x()) < 29999984 && Math.abs(pos.z()) < 29999984; }
  }
}

// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
  public int getY() { return y; }
  /**
   * Moves along y only, unlike Minecraft's BlockPos.
   */
  public BlockPos relative(Direction direction) { return new BlockPos(x, y + direction.y, z); }
}

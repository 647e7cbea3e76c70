// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
  DOWN(-1), UP(1);

  final int y;

  Direction(int y) { this.y = y; }
}

// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
  final List<IntValue> values = new ArrayList<>();

  public void load() { values.forEach(value -> value.value = value.defaultValue); }

  public static class Builder extends ForgeConfigSpec {
    public Builder comment(String comment) { return this; }
    public ForgeConfigSpec build() { return this; }
    /**
     * The path and range are ignored, so no value is ever checked or corrected the way Forge does
     * on load.
     */
    public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(this, defaultValue); }
  }

  public static class IntValue {
    final int defaultValue;
    Integer value;

    IntValue(ForgeConfigSpec spec, int defaultValue) { this.defaultValue = defaultValue; spec.values.add(this); }
    public int get() { return value; }
    public void set(int value) { this.value = value; }
  }
}

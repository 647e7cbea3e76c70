// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

public class ModLoadingContext {
  public static ModLoadingContext get() { return new ModLoadingContext(); }
  /**
   * Only resets values to their defaults; unlike Forge, no config file is read or written.
   */
  public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) { spec.load(); }
}

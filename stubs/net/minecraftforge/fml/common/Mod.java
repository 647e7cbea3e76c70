// Stand-in for Forge's @Mod.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
  String value();

  @Retention(RetentionPolicy.RUNTIME)
  @interface EventBusSubscriber {
    /**
     * Unlike Forge, these three members lack defaults.
     */
    String modid();
    net.minecraftforge.api.distmarker.Dist[] value();
    Bus bus();

    enum Bus { FORGE }
  }
}

package com.github.fenvenex.pistonspushmore;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Common config values for the mod.
 *
 * <p>The push limit can also be changed from a client-facing slider screen
 * reached from the options menu; that screen writes to the same value.
 */
public class Config {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue PUSH_LIMIT;

    static {
        PUSH_LIMIT = BUILDER
                .comment("Maximum number of blocks a piston can push (1-96, default: 24)")
                .defineInRange("pistonPushLimit", 24, 1, 96);
    }

    /**
     * Must stay after the static block: static fields initialise in textual order, so building the
     * spec earlier would leave pistonPushLimit out of it.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}

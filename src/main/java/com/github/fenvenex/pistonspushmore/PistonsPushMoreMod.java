/*
 * Forge mod entry point; Forge constructs it during loading, and its constructor registers the
 * common config spec, then logs startup.
 */
package com.github.fenvenex.pistonspushmore;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(PistonsPushMoreMod.MOD_ID)
public class PistonsPushMoreMod {
    public static final String MOD_ID = "pistons_push_more";
    private static final Logger LOGGER = LogUtils.getLogger();

    public PistonsPushMoreMod() {
        // A COMMON config is loaded on both client and dedicated server, so its values apply on
        // either side.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        LOGGER.info("Initializing {}", MOD_ID);
    }
}

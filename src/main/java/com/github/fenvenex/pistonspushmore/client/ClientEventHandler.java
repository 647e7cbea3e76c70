/*
 * On the client, adds a button to the options screen each time that screen finishes initialising.
 * Pressing it opens the push-limit slider screen with the options screen as its parent, so closing
 * the slider returns there.
 */
package com.github.fenvenex.pistonspushmore.client;

import com.github.fenvenex.pistonspushmore.PistonsPushMoreMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handles client-side events for the Pistons Push More mod.
 * Adds a configuration button to the options screen.
 */
@Mod.EventBusSubscriber(modid = PistonsPushMoreMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEventHandler {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        // Add button to the Options screen
        if (event.getScreen() instanceof OptionsScreen) {
            // The 200-wide button is centred at x = width/2 − 100 and placed at y = height/6 +
            // 132. On a 480-high screen that gives y = 80 + 132 = 212.
            event.addListener(
                Button.builder(
                    Component.translatable("pistons_push_more.options.pistonPushLimit"),
                    btn -> Minecraft.getInstance().setScreen(new PistonPushLimitSliderScreen(event.getScreen()))
                ).bounds(event.getScreen().width / 2 - 100, event.getScreen().height / 6 + 144 - 12, 200, 20).build()
            );
        }
    }
}

/*
 * Shows a slider that maps its 0–1 position onto push limits 1 to 96 and writes each chosen value
 * into the common config. A Done button returns to whichever screen opened this one.
 */
package com.github.fenvenex.pistonspushmore.client;

import com.github.fenvenex.pistonspushmore.Config;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * A slider screen for configuring the piston push limit.
 * Allows values from 1 to 96.
 */
public class PistonPushLimitSliderScreen extends Screen {
    private static final int MIN = 1;
    private static final int MAX = 96;
    private final Screen parent;

    public PistonPushLimitSliderScreen(Screen parent) {
        super(Component.translatable("pistons_push_more.config.title"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The slider starts at the current limit normalised into 0–1. For example, a limit of 24
        // gives (24 − 1) / 95 ≈ 0.242.
        int currentValue = Config.PUSH_LIMIT.get();
        this.addRenderableWidget(new AbstractSliderButton(
                this.width / 2 - 100, this.height / 2 - 10, 200, 20,
                Component.literal("" + currentValue),
                (currentValue - MIN) / (double)(MAX - MIN)) {
            @Override
            protected void updateMessage() {
                // Reverses the normalisation and rounds to the nearest whole limit: position 0.5
                // gives 1 + 0.5 × 95 = 48.5, which rounds to 49.
                int val = (int)Math.round(MIN + value * (MAX - MIN));
                this.setMessage(Component.translatable("pistons_push_more.options.pistonPushLimit").append(": ").append(Component.literal(String.valueOf(val))));
            }
            @Override
            protected void applyValue() {
                int val = (int)Math.round(MIN + value * (MAX - MIN));
                // Uses the same rounding as updateMessage, so the stored limit matches the number
                // shown on the label.
                Config.PUSH_LIMIT.set(val);
            }
        });
        this.addRenderableWidget(Button.builder(Component.translatable("gui.done"), btn -> onClose())
                .bounds(this.width / 2 - 100, this.height / 2 + 20, 200, 20).build());
    }

    @Override
    public void onClose() {
        // Returns to the parent screen; if minecraft is null, nothing happens.
        if (this.minecraft != null) {
            this.minecraft.setScreen(parent);
        }
    }
}

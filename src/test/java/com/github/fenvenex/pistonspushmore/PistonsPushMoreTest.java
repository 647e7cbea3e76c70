/*
 * Boots the mod and its client event handler once, then checks behaviour through the host helpers.
 * A column of blocks above an upward piston must move only while its length is within the
 * configured push limit and its blocks are pushable. The Options screen must offer a button that
 * opens a limit slider, and a second button that returns to it. The limit is reset to 24 after
 * each test so that one test's change cannot leak into another.
 */
package com.github.fenvenex.pistonspushmore;

import static host.ModLoader.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import org.junit.jupiter.api.*;

class PistonsPushMoreTest {
    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        load(PistonsPushMoreMod.class, com.github.fenvenex.pistonspushmore.client.ClientEventHandler.class);
    }

    @AfterEach
    void resetLimit() {
        Config.PUSH_LIMIT.set(24);
    }

    @Test
    void aLineUpToTheDefaultLimitMovesAndAChangedLimitAppliesToTheNextPush() {
        assertTrue(push("stone", 24));
        assertFalse(push("stone", 25));
        // The new limit needs no reload: the very next push already uses 1.
        Config.PUSH_LIMIT.set(1);
        assertTrue(push("stone", 1));
        assertFalse(push("stone", 2));
    }

    @Test
    void isPushableDecidesEveryBlockItself() {
        assertTrue(push("obsidian", 1));
        assertFalse(push("bedrock", 1));
        assertFalse(push("piston_head", 1));
        assertFalse(push("torch", 1));
    }

    @Test
    void theOptionsButtonOpensTheSliderWhichWritesTheLimitAndDoneReturns() {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new net.minecraft.client.gui.screens.options.OptionsScreen());
        var options = minecraft.screen;
        assertEquals("Piston Push Limit", options.children.get(0).getMessage().getString());
        options.children.get(0).onPress();
        AbstractSliderButton slider = (AbstractSliderButton) minecraft.screen.children.get(0);
        assertEquals("24", slider.getMessage().getString());
        // Moving the slider writes the config at once, without the Done press.
        slider.setValue(0);
        assertEquals(1, Config.PUSH_LIMIT.get());
        slider.setValue(1);
        assertEquals(96, Config.PUSH_LIMIT.get());
        assertEquals("Piston Push Limit: 96", slider.getMessage().getString());
        // The second child is the Done button, and it must bring back the same Options screen
        // instance the slider was opened from.
        minecraft.screen.children.get(1).onPress();
        assertSame(options, minecraft.screen);
    }
}

package com.github.fenvenex.pistonspushmore;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.*;

class PistonsPushMoreTest {
    @BeforeAll
    static void loadMod() throws ReflectiveOperationException {
        host.ModLoader.load(PistonsPushMoreMod.class, com.github.fenvenex.pistonspushmore.client.ClientEventHandler.class);
    }

    @AfterEach
    void resetLimit() {
        Config.PUSH_LIMIT.set(24);
    }

    @Test
    void loadingTheModLoadsItsConfigAtTheDefault() {
        assertEquals(24, Config.PUSH_LIMIT.get());
    }

    private static boolean pushLine(int blocks) {
        Level level = new Level();
        for (int y = 1; y <= blocks; y++) {
            level.setBlock(new BlockPos(0, 64 + y, 0), STONE);
        }
        return new PistonStructureResolver(level, new BlockPos(0, 64, 0), UP).resolve();
    }

    @Test
    void aLineUpToTheLimitMovesAndAChangedLimitAppliesToTheNextPush() {
        assertTrue(pushLine(24));
        assertFalse(pushLine(25));
        Config.PUSH_LIMIT.set(1);
        assertTrue(pushLine(1));
        assertFalse(pushLine(2));
    }

    private static boolean pushable(Blocks block, boolean extended, int x, int y, Direction facing) {
        return PistonBaseBlock.isPushable(new BlockState(block, extended), new Level(), new BlockPos(x, y, 0), facing, false, UP);
    }

    @Test
    void isPushableDecidesEveryBlockItself() {
        assertTrue(pushable(AIR, false, 0, 64, UP));
        assertTrue(pushable(OBSIDIAN, false, 0, 64, UP));
        assertFalse(pushable(BEDROCK, false, 0, 64, UP));
        assertFalse(pushable(PISTON_HEAD, false, 0, 64, UP));
        assertFalse(pushable(PISTON, true, 0, 64, UP));
        assertFalse(pushable(TORCH, false, 0, 64, UP));
        assertFalse(pushable(WHITE_GLAZED_TERRACOTTA, false, 0, 64, DOWN));
        assertFalse(pushable(STONE, false, 0, -64, DOWN));
        assertFalse(pushable(STONE, false, 0, 319, UP));
        assertFalse(pushable(STONE, false, 29999984, 64, UP));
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
        slider.setValue(0);
        assertEquals(1, Config.PUSH_LIMIT.get());
        slider.setValue(1);
        assertEquals(96, Config.PUSH_LIMIT.get());
        assertEquals("Piston Push Limit: 96", slider.getMessage().getString());
        minecraft.screen.children.get(1).onPress();
        assertSame(options, minecraft.screen);
    }
}

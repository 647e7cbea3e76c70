/*
 * Swaps the first three occurrences of the constant 12 in the resolver's addBlockLine for the
 * configured push limit. The limit is read again on every call, so a value changed from the slider
 * applies to the next piston move.
 */
package com.github.fenvenex.pistonspushmore.mixin;

import com.github.fenvenex.pistonspushmore.Config;

import net.minecraft.world.level.block.piston.PistonStructureResolver;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(PistonStructureResolver.class)
public class PistonStructureResolverMixin {
    /**
     * Each ordinal selects one occurrence of 12, counting from zero in code order. The original
     * value passed in is ignored.
     */
    @ModifyConstant(
        method = "addBlockLine",
        constant = @Constant(intValue = 12, ordinal = 0),
        remap = false
    )
    private int modifyFirstMaxPushDepth(int value) {
        return Config.PUSH_LIMIT.get();
    }

    @ModifyConstant(
        method = "addBlockLine",
        constant = @Constant(intValue = 12, ordinal = 1),
        remap = false
    )
    private int modifySecondMaxPushDepth(int value) {
        return Config.PUSH_LIMIT.get();
    }

    @ModifyConstant(
        method = "addBlockLine",
        constant = @Constant(intValue = 12, ordinal = 2),
        remap = false
    )
    private int modifyThirdMaxPushDepth(int value) {
        return Config.PUSH_LIMIT.get();
    }

}

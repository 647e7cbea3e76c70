/*
 * Takes over the piston's pushability check for a single block and sets a return value on every
 * path, so the original method body never runs. Positions outside the build height or world border
 * are refused. Bedrock, moving pistons, piston heads and extended pistons are also refused. Air
 * always passes. Other blocks are then judged by their position at the height limits and by their
 * push reaction.
 */
package com.github.fenvenex.pistonspushmore.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonBaseBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PistonBaseBlock.class)
public class PistonBaseBlockMixin {
    /**
     * Injecting at HEAD with cancellable set lets setReturnValue skip the original method. remap =
     * false matches the method name exactly as written.
     */
    @Inject(
        method = "isPushable",
        at = @At("HEAD"),
        cancellable = true,
        remap = false
    )
    private static void onIsPushable(BlockState pState, Level pLevel, BlockPos pPos, Direction pFacing, boolean pDestroyBlocks, Direction pPistonFace, CallbackInfoReturnable<Boolean> cir) {
        if (pPos.getY() >= pLevel.getMinY() && pPos.getY() <= pLevel.getMaxY() && pLevel.getWorldBorder().isWithinBounds(pPos)) {
            if (pState.isAir()) {
                cir.setReturnValue(true);
            } else if (pState.is(Blocks.BEDROCK)) {
                cir.setReturnValue(false);
            } else if (!pState.is(Blocks.MOVING_PISTON) && !pState.is(Blocks.PISTON_HEAD)) {
                // A block on the lowest row can't move down, and one on the highest row can't move
                // up, since either move would leave the build range.
                if (pFacing == Direction.DOWN && pPos.getY() == pLevel.getMinY()) {
                    cir.setReturnValue(false);
                } else if (pFacing == Direction.UP && pPos.getY() == pLevel.getMaxY()) {
                    cir.setReturnValue(false);
                } else if ((pState.is(Blocks.PISTON) || pState.is(Blocks.STICKY_PISTON)) && pState.getValue(PistonBaseBlock.EXTENDED)) {
                    cir.setReturnValue(false);
                } else {
                    PushReaction pushreaction = pState.getPistonPushReaction();
                    // DESTROY blocks count only when the caller allows destroying. PUSH_ONLY
                    // blocks count only when the move direction equals the piston face, so a push
                    // passes and a pull fails. Every other reaction returns true.
                    if (pushreaction == PushReaction.DESTROY) {
                        cir.setReturnValue(pDestroyBlocks);
                    } else if (pushreaction == PushReaction.PUSH_ONLY) {
                        cir.setReturnValue(pFacing == pPistonFace);
                    } else {
                        cir.setReturnValue(true);
                    }
                }
            } else {
                cir.setReturnValue(false);
            }
        } else {
            cir.setReturnValue(false);
        }
    }
}

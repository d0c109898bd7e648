/*
 * Fire sword: struck entities burn for 160 ticks, and fire is placed on the air block above the
 * ground that the base class's beam or melee hit finds.
 */
package com.dalsaro.elementalswords;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

/** Fire variant: charge particle Flame, ignites; ground effect places fire. */
public class FireSwordItem extends ChargeSwordItem {
    public FireSwordItem(Properties properties) { super(properties); }

    @Override protected SimpleParticleType particle() { return ParticleTypes.FLAME; }
    @Override protected SoundEvent releaseSound() { return SoundEvents.FIRECHARGE_USE; }

    @Override
    protected void applyEffect(LivingEntity target) {
        target.igniteForTicks(160); // 8 seconds
    }

    @Override
    protected void affectGround(ServerLevel level, BlockPos ground, BlockPos above) {
        // The base class accepts water as ground, so this check keeps fire from being placed above
        // water.
        if (level.getBlockState(ground).getBlock() == Blocks.WATER) return;
        // Rechecks that the spot is air so that an existing block is never overwritten.
        if (level.getBlockState(above).isAir()) {
            level.setBlockAndUpdate(above, Blocks.FIRE.defaultBlockState());
        }
    }
}

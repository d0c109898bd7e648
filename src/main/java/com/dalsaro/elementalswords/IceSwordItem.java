/*
 * Ice sword: struck entities get Slowness, and the ground block under the beam or hit freezes.
 * Water becomes plain ice and other solid blocks become packed ice.
 */
package com.dalsaro.elementalswords;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** Ice variant: charge particle Snowflake, slowness; ground effect freezes into ice. */
public class IceSwordItem extends ChargeSwordItem {
    public IceSwordItem(Properties properties) { super(properties); }

    @Override protected SimpleParticleType particle() { return ParticleTypes.SNOWFLAKE; }
    @Override protected SoundEvent releaseSound() { return SoundEvents.GLASS_BREAK; }

    @Override
    protected void applyEffect(LivingEntity target) {
        // Slowness V for 8 seconds.
        target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 160, 4));
    }

    @Override
    protected void affectGround(ServerLevel level, BlockPos ground, BlockPos above) {
        BlockState state = level.getBlockState(ground);
        // Water is matched by its block, so any water block under the point turns into regular
        // ice.
        if (state.getBlock() == Blocks.WATER) {
            level.setBlockAndUpdate(ground, Blocks.ICE.defaultBlockState());
        } else if (!state.hasBlockEntity() && state.getDestroySpeed(level, ground) >= 0) {
            // Only blocks with no block entity and a destroy speed of 0 or more reach this line.
            // Unbreakable blocks such as bedrock report -1 and stay, as do blocks that carry a
            // block entity, such as chests.
            level.setBlockAndUpdate(ground, Blocks.PACKED_ICE.defaultBlockState());
        }
    }
}

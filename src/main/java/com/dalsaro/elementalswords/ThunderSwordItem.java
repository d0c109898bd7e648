/*
 * Thunder sword: replaces the base beam with a 20-block ray that stops at the first block that
 * blocks motion and calls lightning there. Entities struck in melee get a bolt at their feet, and
 * there is no ground effect. Charging uses the intense particle style, and a release needs at
 * least ten ticks of charge.
 */
package com.dalsaro.elementalswords;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Thunder: intense charge style; the released beam ends in a lightning strike. */
public class ThunderSwordItem extends ChargeSwordItem {
    public ThunderSwordItem(Properties properties) { super(properties); }

    @Override protected SimpleParticleType particle() { return ParticleTypes.ELECTRIC_SPARK; }
    @Override public ChargeStyle chargeStyle() { return ChargeStyle.INTENSE; }
    @Override protected SoundEvent releaseSound() { return SoundEvents.LIGHTNING_BOLT_THUNDER; }

    @Override
    protected void applyEffect(LivingEntity target) {
        if (target.level() instanceof ServerLevel level) {
            // Only melee hits reach this through the base class. The overridden release never
            // calls applyEffect and strikes positions instead.
            strike(level, target.blockPosition());
        }
    }

    @Override
    protected void affectGround(ServerLevel level, BlockPos ground, BlockPos above) {
        // Thunder has no ground effect.
    }

    private void strike(ServerLevel level, BlockPos pos) {
        // Spawns a lightning bolt entity at the block position with the EVENT spawn reason.
        EntityType.LIGHTNING_BOLT.spawn(level, pos, EntitySpawnReason.EVENT);
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return false;
        // With a use duration of 72000, a timeLeft of 71995 gives a charge of 5 and is ignored,
        // while 71990 gives 10 and proceeds.
        int charge = getUseDuration(stack, entity) - timeLeft;
        if (charge < 10) return false;

        // Passing the player plays the sound to others from the server and to the player locally
        // on the client.
        level.playSound(player, player.blockPosition(), releaseSound(),
                SoundSource.PLAYERS, 1.0F, 1.0F);

        if (level instanceof ServerLevel serverLevel) {
            Vec3 start = player.getEyePosition();
            Vec3 dir = player.getLookAngle().normalize();
            double maxRange = 20.0; // longer lightning beam

            // Find the first solid block to stop the beam.
            double hitDist = maxRange;
            // This is the default end point when nothing blocks the ray, a full 20 blocks out.
            Vec3 hitPoint = start.add(dir.scale(maxRange));
            // Samples 79 points from 0.5 to 20.0 in steps of 0.25 and keeps the first point whose
            // block blocks motion.
            for (double d = 0.5; d <= maxRange; d += 0.25) {
                Vec3 p = start.add(dir.scale(d));
                BlockPos bp = BlockPos.containing(p.x, p.y, p.z);
                if (serverLevel.getBlockState(bp).blocksMotion()) {
                    hitDist = d;
                    hitPoint = p;
                    break;
                }
            }

            if (hitDist <= 3.0) {
                // Close-range impact: lightning centered on the wall/ground with splash strikes around it.
                strike(serverLevel, BlockPos.containing(hitPoint.x, hitPoint.y, hitPoint.z));
                for (int i = 0; i < 4; i++) {
                    // The offsets are uniform from -2.5 to 2.5 on x and z at the hit point's
                    // height, so splash bolts land within a 5x5 area.
                    double ox = (player.getRandom().nextDouble() - 0.5) * 5.0;
                    double oz = (player.getRandom().nextDouble() - 0.5) * 5.0;
                    strike(serverLevel, BlockPos.containing(hitPoint.x + ox, hitPoint.y, hitPoint.z + oz));
                }
            } else {
                // Open space: particle line along the beam, then a strike at its end.
                for (double d = 1.0; d <= hitDist; d += 0.5) {
                    // The trail ends at hitDist. When nothing is hit, it has 39 points from 1.0 to
                    // 20.0.
                    Vec3 p = start.add(dir.scale(d));
                    serverLevel.sendParticles(particle(), p.x, p.y, p.z, 4, 0.1, 0.1, 0.1, 0.0);
                }
                // If the ray hit nothing, this bolt spawns at the ray's end point, which may be in
                // the air.
                strike(serverLevel, BlockPos.containing(hitPoint.x, hitPoint.y, hitPoint.z));
            }
            // Both sides report the release as handled, but only the server spawns particles and
            // bolts.
            return true;
        }
        return true;
    }
}

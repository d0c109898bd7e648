package com.dalsaro.elementalswords;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Wind: charge particle Cloud, pushes entities up; releasing while looking down launches the player. */
public class WindSwordItem extends ChargeSwordItem {
    public WindSwordItem(Properties properties) { super(properties); }

    @Override protected SimpleParticleType particle() { return ParticleTypes.CLOUD; }
    @Override protected SoundEvent releaseSound() { return SoundEvents.WIND_CHARGE_THROW; }

    @Override
    protected void applyEffect(LivingEntity target) {
        // Launch upward; no gravity change.
        target.push(0.0, 0.9, 0.0);
        // Marking the entity hurt makes the server send the changed velocity to the client, so the
        // launch shows immediately.
        target.hurtMarked = true;
    }

    @Override
    protected void affectGround(ServerLevel level, BlockPos ground, BlockPos above) {
        // Wind leaves no ground residue.
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return false;
        int charge = getUseDuration(stack, entity) - timeLeft;
        if (charge < 10) return false; // ignore quick taps

        // Released toward the ground: looking steeply down (pitch > ~53°).
        if (player.getLookAngle().y < -0.8) {
            level.playSound(player, player.blockPosition(), releaseSound(),
                    SoundSource.PLAYERS, 1.0F, 1.0F);

            // Launch straight up, canceling any downward fall.
            Vec3 v = player.getDeltaMovement();
            // Without this, an existing fall speed would eat into the boost. For example, falling
            // at -0.6 would leave only 0.5 upward. Horizontal motion is kept.
            if (v.y < 0) player.setDeltaMovement(v.x, 0.0, v.z);
            player.push(0.0, 1.1, 0.0);
            player.hurtMarked = true;
            // Clears fall distance built up before the launch so landing does not count it.
            player.resetFallDistance();
            // Slow falling for 160 ticks (8 seconds) at level I, not ambient and without
            // particles.
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 160, 0, false, false));

            if (level instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(particle(), player.getX(), player.getY(), player.getZ(),
                        30, 0.3, 0.1, 0.3, 0.1);
            }
            return true;
        }
        // Not looking down: fall through to the standard charged beam.
        return super.releaseUsing(stack, level, entity, timeLeft);
    }
}

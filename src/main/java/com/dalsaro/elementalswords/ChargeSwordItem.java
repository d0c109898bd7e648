package com.dalsaro.elementalswords;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Base for the charged-attack elemental swords. Holding right-click plays a
 * charge sound; releasing unleashes an area effect along the look direction
 * that damages entities, applies the element impact and triggers the ground
 * effect under the beam. The charge style is either CONVERGE or INTENSE.
 */
public abstract class ChargeSwordItem extends Item {

    public enum ChargeStyle { CONVERGE, INTENSE }

    public ChargeSwordItem(Properties properties) {
        super(properties);
    }

    protected abstract SimpleParticleType particle();
    /** Status / impact effect applied to a struck entity. */
    protected abstract void applyEffect(LivingEntity target);
    /** Element-specific effect applied to the ground under a struck position. */
    protected abstract void affectGround(ServerLevel level, BlockPos ground, BlockPos above);

    /** Particle shown on the player while charging. */
    public SimpleParticleType getHeldParticle() { return particle(); }

    /** Charge-effect style; CONVERGE by default. */
    public ChargeStyle chargeStyle() { return ChargeStyle.CONVERGE; }

    protected SoundEvent chargeSound() { return SoundEvents.EVOKER_CAST_SPELL; }
    protected SoundEvent releaseSound() { return SoundEvents.BLAZE_SHOOT; }

    // Hitting a mob with the sword applies the element effect with a close-range burst.
    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        super.postHurtEnemy(stack, target, attacker);
        applyEffect(target);
        if (target.level() instanceof ServerLevel level) {
            for (int i = 0; i < 30; i++) {
                level.sendParticles(particle(),
                        target.getRandomX(1.0), target.getRandomY(), target.getRandomZ(1.0),
                        1, 0.0, 0.1, 0.0, 0.02);
            }
            affectGroundAt(level, target.position());
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        level.playSound(player, player.blockPosition(), chargeSound(),
                SoundSource.PLAYERS, 0.8F, 1.0F);
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    // Each tick of a charge shows the held particle on the user in the sword's charge style.
    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        // Particles are sent only from the server side, which broadcasts them to nearby clients;
        // the client call returns early.
        if (!(level instanceof ServerLevel serverLevel)) return;
        double x = entity.getX(), y = entity.getY() + 1.0, z = entity.getZ();
        if (chargeStyle() == ChargeStyle.INTENSE) {
            // Charge is the number of ticks held, and the particle count grows with it up to a cap
            // of 20. For example, 5 ticks gives 6 particles, and 19 or more ticks gives 20.
            int charge = getUseDuration(stack, entity) - remainingUseDuration;
            serverLevel.sendParticles(getHeldParticle(), x, y, z, Math.min(1 + charge, 20), 0.5, 0.6, 0.5, 0.05);
            return;
        }
        for (int i = 0; i < 4; i++) { // count 0: one particle moving in toward the user
            // Random offsets span ±1.5 blocks horizontally and ±1 block vertically around a point
            // one block above the feet.
            double ox = (entity.getRandom().nextDouble() - 0.5) * 3.0;
            double oy = (entity.getRandom().nextDouble() - 0.5) * 2.0;
            double oz = (entity.getRandom().nextDouble() - 0.5) * 3.0;
            serverLevel.sendParticles(getHeldParticle(), x + ox, y + oy, z + oz, 0, -ox, -oy, -oz, 0.1);
        }
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 72000 ticks is one hour, so charge = 72000 - remaining always equals the ticks held.
        return 72000; // effectively infinite; released manually
    }

    @Override
    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return ItemUseAnimation.TRIDENT; // raised/held pose
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return false;
        int charge = getUseDuration(stack, entity) - timeLeft;
        // Releasing before 10 ticks (half a second) returns false and does nothing, not even the
        // release sound.
        if (charge < 10) return false; // ignore quick taps

        level.playSound(player, player.blockPosition(), releaseSound(),
                SoundSource.PLAYERS, 1.0F, 1.0F);

        // Damage and effects run only on the server, but both sides return true once the sound has
        // played.
        if (level instanceof ServerLevel serverLevel) {
            Vec3 start = player.getEyePosition();
            Vec3 dir = player.getLookAngle().normalize();
            double range = 12.0;
            float damage = 6.0f;
            DamageSource src = serverLevel.damageSources().playerAttack(player);

            // Sample boxes overlap, so one entity can fall inside several of them. This set makes
            // sure each entity is damaged and affected at most once per release.
            Set<LivingEntity> alreadyHit = new HashSet<>();
            // There are 23 samples at d = 1.0, 1.5, ... 12.0. Blocks do not stop the beam.
            for (double d = 1.0; d <= range; d += 0.5) {
                Vec3 p = start.add(dir.scale(d));
                serverLevel.sendParticles(particle(), p.x, p.y, p.z, 3, 0.15, 0.15, 0.15, 0.0);
                // The ground effect runs at every sample, so Fire can place up to 23 fires along
                // one beam.
                affectGroundAt(serverLevel, p);

                // This is a zero-size box grown by 1, which gives a 2×2×2 cube centred on the
                // sample point.
                AABB box = new AABB(p.x, p.y, p.z, p.x, p.y, p.z).inflate(1.0);
                for (LivingEntity le : serverLevel.getEntitiesOfClass(LivingEntity.class, box,
                        e -> e != player && e.isAlive())) {
                    if (alreadyHit.add(le)) {
                        le.hurtServer(serverLevel, src, damage);
                        applyEffect(le);
                    }
                }
            }
            return true;
        }
        return true;
    }

    /** Finds the nearest surface block under a beam point and applies the ground effect. */
    private void affectGroundAt(ServerLevel level, Vec3 point) {
        // Scans at most 5 steps down from the block holding the point. It needs a solid or water
        // block with air directly above it. If none is found, nothing happens. For example, a
        // point at y = 70.3 tests ground blocks 69 down to 65.
        BlockPos above = BlockPos.containing(point.x, point.y, point.z);
        for (int i = 0; i < 5; i++) {
            BlockPos ground = above.below();
            BlockState gs = level.getBlockState(ground);
            boolean isSurface = gs.isSolid() || gs.getBlock() == Blocks.WATER;
            if (isSurface && level.getBlockState(above).isAir()) {
                affectGround(level, ground, above);
                return;
            }
            above = ground;
        }
    }
}

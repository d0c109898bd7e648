// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 20;
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();

    public LivingEntity(EntityType type, Level level) { super(type, level); }

    public boolean isAlive() { return health > 0; }

    /**
     * Each call subtracts the full amount, skipping the game's armor and hit immunity.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }
}

// Stand-in for Minecraft's MobEffects, by name.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String SLOWNESS = "slowness";
    public static final String SLOW_FALLING = "slow_falling";
}

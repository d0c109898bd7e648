// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent EVOKER_CAST_SPELL = new SoundEvent("entity.evoker.cast_spell");
    public static final SoundEvent BLAZE_SHOOT = new SoundEvent("entity.blaze.shoot");
    public static final SoundEvent FIRECHARGE_USE = new SoundEvent("item.firecharge.use");
    public static final SoundEvent GLASS_BREAK = new SoundEvent("block.glass.break");
    public static final SoundEvent LIGHTNING_BOLT_THUNDER = new SoundEvent("entity.lightning_bolt.thunder");
    public static final SoundEvent WIND_CHARGE_THROW = new SoundEvent("entity.wind_charge.throw");
}

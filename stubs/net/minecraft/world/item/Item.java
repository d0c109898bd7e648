// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public final ResourceKey<Item> id;
    public final float attackDamage;

    public Item(Properties properties) {
        id = properties.id;
        attackDamage = properties.attackDamage;
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {}
    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public ItemUseAnimation getUseAnimation(ItemStack stack) { return ItemUseAnimation.NONE; }
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {}
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { return false; }

    public static class Properties {
        private ResourceKey<Item> id;
        private float attackDamage = 1;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /**
         * Speed is ignored and no durability, repair or tool data is set, unlike the game's sword
         * properties; only the damage total is kept.
         */
        public Properties sword(ToolMaterial material, float damage, float speed) {
            attackDamage = 1 + material.attackDamageBonus() + damage;
            return this;
        }
    }
}

// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public ItemStack mainHand;
    public int useItemRemaining;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Vec3 getEyePosition() { return new Vec3(getX(), getY() + 1.62, getZ()); }

    /**
     * Ignores the hand argument and sets only the remaining tick count.
     */
    public void startUsingItem(InteractionHand hand) {
        useItemRemaining = mainHand.getItem().getUseDuration(mainHand, this);
    }
}

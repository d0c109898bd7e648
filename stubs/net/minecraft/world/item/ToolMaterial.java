// Stand-in for Minecraft's ToolMaterial.
package net.minecraft.world.item;

public record ToolMaterial(float attackDamageBonus) {
    public static final ToolMaterial DIAMOND = new ToolMaterial(3);
    public static final ToolMaterial NETHERITE = new ToolMaterial(4);
}

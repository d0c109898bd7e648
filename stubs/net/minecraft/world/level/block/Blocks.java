// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", false);
    public static final Block STONE = new Block("stone", true);
    public static final Block WATER = new Block("water", false);
    public static final Block FIRE = new Block("fire", false);
    public static final Block ICE = new Block("ice", true);
    public static final Block PACKED_ICE = new Block("packed_ice", true);
    public static final Block BEDROCK = new Block("bedrock", true);
    public static final Block CHEST = new Block("chest", true);
}

// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public Block getBlock() { return block; }
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean isSolid() { return block.solid(); }
    public boolean blocksMotion() { return block.solid(); }
    public boolean hasBlockEntity() { return block == Blocks.CHEST; }
    /**
     * Bedrock gives -1 and every other block 1, not each block's real hardness.
     */
    public float getDestroySpeed(Level level, BlockPos pos) { return block == Blocks.BEDROCK ? -1 : 1; }
}

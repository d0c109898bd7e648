// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class EntityType {
    public static final EntityType PLAYER = new EntityType("player");
    public static final EntityType ZOMBIE = new EntityType("zombie");
    public static final EntityType LIGHTNING_BOLT = new EntityType("lightning_bolt");

    public final String name;

    public EntityType(String name) { this.name = name; }

    /**
     * Spawned bolts are plain Entities; the game's lightning burns and hurts.
     */
    public Entity spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        Entity entity = new Entity(this, level);
        entity.setPos(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        level.addFreshEntity(entity);
        return entity;
    }
}

// Stand-in for Minecraft's Entity; every entity is 0.6 wide and 1.8 high.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType type;
    private final Level level;
    private final Random random = new Random();
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    /** Yaw and pitch in degrees: yaw 0 looks toward +z, pitch 90 straight down. */
    public float yRot, xRot;
    public int fireTicks;
    public double fallDistance;
    public boolean hurtMarked;

    public Entity(EntityType type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level level() { return level; }
    public Random getRandom() { return random; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public double getRandomX(double scale) { return x + (2 * random.nextDouble() - 1) * 0.6 * scale; }
    public double getRandomY() { return y + 1.8 * random.nextDouble(); }
    public double getRandomZ(double scale) { return z + (2 * random.nextDouble() - 1) * 0.6 * scale; }
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 getDeltaMovement() { return motion; }
    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }
    public void push(double x, double y, double z) { motion = motion.add(new Vec3(x, y, z)); }
    /**
     * Sets fire ticks outright; the game only raises them, so there a shorter burn never cuts a
     * longer one.
     */
    public void igniteForTicks(int ticks) { fireTicks = ticks; }
    public void resetFallDistance() { fallDistance = 0; }
}

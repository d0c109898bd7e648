// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    /** A count of 0 sends one particle moving along delta at speed, as in the game. */
    public record Particles(SimpleParticleType type, Vec3 pos, int count, Vec3 delta, double speed) {}

    public final List<Particles> particles = new ArrayList<>();

    public int sendParticles(SimpleParticleType type, double x, double y, double z, int count,
                             double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, new Vec3(x, y, z), count, new Vec3(dx, dy, dz), speed));
        // Returns count; the game returns how many players received it.
        return count;
    }

    public DamageSources damageSources() { return new DamageSources(); }
}

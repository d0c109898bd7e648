/*
 * Checks registration output and each sword's melee, charge and release effects by reading the
 * level after Host commands. Host.start runs once per class with its output captured into started,
 * and the item registry it fills stays shared by all tests. Each test gets a fresh Host, so the
 * player is entity 0 and mob() adds the next indexes. Tests never clear sounds or particles, so
 * count() totals are cumulative.
 */
package com.dalsaro.elementalswords;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Host;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;

/** The jobs, played through the stand-in host: the player stands at 0.5 64 0.5, stone lies below y 64. */
class ElementalSwordsTest {
    static String started;
    final Host host = new Host();
    final ServerLevel level = host.level;

    @BeforeAll
    static void start() throws Exception {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Must follow setOut: System.out is already the capturing stream here, so error output
        // lands in the same buffer.
        System.setErr(System.out);
        Host.start();
        // Restored right after start, so only start's output ends up in started.
        System.setOut(out);
        System.setErr(err);
        started = printed.toString();
    }

    LivingEntity mob(double z) {
        host.run("mob 0.5 64 " + z);
        return (LivingEntity) level.entities.get(level.entities.size() - 1);
    }

    /** Looks toward +z at the pitch, then charges the sword for the ticks and releases it. */
    String charge(String sword, int pitch, int ticks) {
        host.run("look 0 " + pitch);
        // The reply holds use's line then releaseUsing's line, so callers test its ending for true
        // or false.
        return host.run("charge " + sword + "_sword " + ticks);
    }

    /**
     * Particles add their count field, so a send with count 0 adds nothing here, though Host.print
     * tallies such a send as one.
     */
    long count(String sent) {
        return level.entities.stream().filter(e -> e.type.name.equals(sent)).count()
                + level.sounds.stream().filter(s -> s.name().equals(sent)).count()
                + level.particles.stream().filter(p -> p.type().name().equals(sent)).mapToInt(p -> p.count()).sum();
    }

    String block(int y, int z) { return level.getBlockState(new BlockPos(0, y, z)).getBlock().name(); }

    @Test
    void startRegistersTheSwordsAndLogs() {
        assertTrue(started.contains("Elemental Swords initialized.") && started.contains("""
                registered elemental_swords:fire_sword: FireSwordItem
                registered elemental_swords:ice_sword: IceSwordItem
                registered elemental_swords:thunder_sword: ThunderSwordItem
                registered elemental_swords:wind_sword: WindSwordItem
                """), started);
    }

    @Test
    void combatTabListsTheSwordsInOrder() {
        assertTrue(started.endsWith("""
                in minecraft:combat: elemental_swords:fire_sword
                in minecraft:combat: elemental_swords:ice_sword
                in minecraft:combat: elemental_swords:thunder_sword
                in minecraft:combat: elemental_swords:wind_sword
                """), started);
    }

    @Test
    void meleeHitAppliesTheElementAndGroundEffect() {
        host.run("water 0 63 3");
        // These become entities 1 to 5 in this order, which the hit lines below address.
        LivingEntity overWater = mob(3.5), fire = mob(6.5), ice = mob(9.5), thunder = mob(12.5), wind = mob(15.5);
        for (String hit : List.of("fire_sword 1", "ice_sword 1", "fire_sword 2", "ice_sword 3", "thunder_sword 4",
                "wind_sword 5")) {
            host.run("hit " + hit);
        }
        assertEquals(List.of("air", "ice"), List.of(block(64, 3), block(63, 3)));
        // Health starts at 20 and hurtServer takes the item's attackDamage, so 12 means an 8-point
        // fire hit; the fire sits in the mob's own block, 0 64 6.
        assertEquals(List.of(20 - 8f, 160, "fire"), List.of(fire.health, fire.fireTicks, block(64, 6)));
        assertEquals(List.of(20 - 10f, 4, 160, "packed_ice"), List.of(ice.health,
                ice.effects.get(MobEffects.SLOWNESS).amplifier(), ice.effects.get(MobEffects.SLOWNESS).duration(), block(63, 9)));
        // Tallies cover all hits, and cloud is the sum of particle counts, not of sends.
        assertEquals(List.of(1L, 30L), List.of(count("lightning_bolt"), count("cloud")));
        assertEquals(0.9, wind.getDeltaMovement().y, 1e-9);
    }

    @Test
    void chargeShowsTheHeldParticleInItsStyle() {
        assertEquals("use: CONSUME\nreleaseUsing: false\n", charge("fire", 0, 5));
        assertEquals(List.of(1L, 20), List.of(count("entity.evoker.cast_spell"), level.particles.size()));
        // With the player at x 0.5, z 0.5, a flame at x 1.5, z 0.5 with delta x -0.1 gives -0.1 ×
        // -1 = 0.1, which passes.
        for (ServerLevel.Particles p : level.particles) { // CONVERGE: a flame moving in toward the player
            assertTrue(p.count() == 0 && p.delta().x * (0.5 - p.pos().x) + p.delta().z * (0.5 - p.pos().z) > 0);
        }
        charge("thunder", 0, 5);
        // The rise over five isolates the nine-tick charge's own sparks.
        long five = count("electric_spark");
        charge("thunder", 0, 9);
        assertTrue(count("electric_spark") - five > 2 * five);
    }

    @Test
    void beamHurtsEachEntityInRangeOnceAndNeverThePlayer() {
        LivingEntity near = mob(5.5), far = mob(14.5);
        host.run("look 0 90");
        // Registry paths already end in _sword, so the command is built directly rather than
        // through charge().
        for (var sword : BuiltInRegistries.ITEM.entrySet()) { // a quick tap, or a release by a mob, does nothing
            assertTrue(host.run("charge " + sword.getKey().location().path() + " 9").endsWith("false\n"));
            assertFalse(sword.getValue().releaseUsing(null, level, near, 0));
        }
        // BlockState gives bedrock a destroy speed of -1 and the chest a block entity; the asserts
        // below require both to survive.
        level.setBlockAndUpdate(new BlockPos(0, 63, 10), Blocks.BEDROCK.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(0, 63, 11), Blocks.CHEST.defaultBlockState());
        assertTrue(charge("ice", 0, 10).endsWith("true\n"));
        assertEquals(List.of(1L, 0L), List.of(count("block.glass.break"), count("lightning_bolt")));
        // Health 20 is the LivingEntity start value, so the far mob at z 14.5 and the player must
        // be untouched.
        assertEquals(List.of(20 - 6f, 4, 20f, 20f), List.of(near.health,
                near.effects.get(MobEffects.SLOWNESS).amplifier(), far.health, host.player.health));
        assertEquals(List.of("bedrock", "chest", "packed_ice", "stone"),
                List.of(block(63, 10), block(63, 11), block(63, 12), block(63, 13)));
    }

    @Test
    void thunderStrikesFiveTimesUpCloseAndOnceAtTheEndInTheOpen() {
        charge("thunder", 90, 10);
        assertEquals(5, count("lightning_bolt"));
        charge("thunder", 0, 10);
        assertEquals(6, count("lightning_bolt"));
        // Taking the player and the five close bolts as entities 0 to 5, entity 6 is the open-air
        // bolt; EntityType.spawn adds 0.5, so z 20.5 means block z 20.
        assertEquals(20.5, level.entities.get(6).getZ());
    }

    @Test
    void windLaunchesWhenLookingDownElseFiresTheBeam() {
        host.player.setDeltaMovement(0, -0.5, 0);
        host.player.fallDistance = 4;
        charge("wind", 90, 10);
        assertEquals(List.of(1.1, 0.0, 160), List.of(host.player.getDeltaMovement().y, host.player.fallDistance,
                host.player.effects.get(MobEffects.SLOW_FALLING).duration()));
        LivingEntity mob = mob(5.5);
        charge("wind", 0, 10);
        assertEquals(0.9, mob.getDeltaMovement().y, 1e-9);
    }
}

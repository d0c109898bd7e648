// Stand-in for Fabric Loader and the game around it: starts the mod, then plays the README's commands.
package net.fabricmc.loader;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Host {
    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level);

    public Host() {
        player.setPos(0.5, 64, 0.5);
        level.addFreshEntity(player);
    }

    public static void main(String[] args) throws Exception {
        start();
        Host host = new Host();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); host.print()) {
            try {
                System.out.print(host.run(in.nextLine()));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    public static void start() throws Exception {
        String json = new String(Host.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Only the first class of a main array is started, whereas Fabric Loader runs every main
        // entrypoint.
        String main = json.replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\".*", "$1");
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        BuiltInRegistries.ITEM.entrySet().forEach(e -> System.out.println(
                "registered " + e.getKey().location() + ": " + e.getValue().getClass().getSimpleName()));
        FabricCreativeModeTabOutput combat = new FabricCreativeModeTabOutput();
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("minecraft", "combat"))).listeners.forEach(l -> l.modifyOutput(combat));
        combat.items.forEach(item -> System.out.println("in minecraft:combat: " + item.id.location()));
    }

    /** Plays one command, returning what it prints before the world. */
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        switch (a[0]) {
            case "water" -> level.setBlockAndUpdate(new BlockPos(Integer.parseInt(a[1]),
                    Integer.parseInt(a[2]), Integer.parseInt(a[3])), Blocks.WATER.defaultBlockState());
            case "mob" -> {
                LivingEntity mob = new LivingEntity(EntityType.ZOMBIE, level);
                mob.setPos(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                level.addFreshEntity(mob);
            }
            case "look" -> {
                player.yRot = Float.parseFloat(a[1]);
                player.xRot = Float.parseFloat(a[2]);
            }
            case "charge", "hit" -> {
                Item item = BuiltInRegistries.ITEM.getValue(ResourceKey.create(Registries.ITEM,
                        Identifier.fromNamespaceAndPath("elemental_swords", a[1])));
                if (item == null) throw new IllegalArgumentException("unknown sword " + a[1]);
                ItemStack stack = player.mainHand = new ItemStack(item);
                int n = Integer.parseInt(a[2]);
                if (a[0].equals("hit")) {
                    if (!(level.entities.get(n) instanceof LivingEntity target)) {
                        throw new IllegalArgumentException("entity " + n + " is not living");
                    }
                    // Deals exactly the item's attack damage with no cooldown or knockback, unlike
                    // a player attack in the game.
                    target.hurtServer(level, level.damageSources().playerAttack(player), item.attackDamage);
                    item.postHurtEnemy(stack, target, player);
                    return "";
                }
                String use = "use: " + item.use(level, player, InteractionHand.MAIN_HAND) + "\n";
                // Ticks run whatever use returned; the game ticks only an item the player has
                // started using.
                for (int tick = 0; tick < n; tick++) {
                    item.onUseTick(level, player, stack, player.useItemRemaining--);
                }
                return use + "releaseUsing: " + item.releaseUsing(stack, level, player, player.useItemRemaining) + "\n";
            }
            default -> throw new IllegalArgumentException("unknown command " + a[0]);
        }
        return "";
    }

    void print() {
        level.blocks.forEach((pos, state) -> System.out.println("  " + pos + " " + state.getBlock().name()));
        for (int n = 0; n < level.entities.size(); n++) {
            Entity e = level.entities.get(n);
            System.out.println("  entity " + n + " " + e.type.name + " at " + vec(e.position())
                    + (e instanceof LivingEntity l ? " health " + l.health + " " + l.effects.values() : "")
                    + " fire " + e.fireTicks + " motion " + vec(e.getDeltaMovement()));
        }
        Map<String, Integer> sent = new LinkedHashMap<>();
        level.sounds.forEach(s -> sent.merge("sound " + s.name(), 1, Integer::sum));
        level.particles.forEach(p -> sent.merge("particle " + p.type().name(), Math.max(1, p.count()), Integer::sum));
        sent.forEach((what, count) -> System.out.println("  " + what + " x" + count));
        level.sounds.clear();
        level.particles.clear();
    }

    private static String vec(Vec3 v) { return String.format("%.2f %.2f %.2f", v.x, v.y, v.z); }
}

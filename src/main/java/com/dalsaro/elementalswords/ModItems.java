/*
 * Registers the four elemental swords as static fields, which happens when the class first loads,
 * and lists them in the vanilla combat creative tab. The swords differ only in tool material and
 * extra attack damage. The tab hook is added only when initialize runs during mod startup.
 */
package com.dalsaro.elementalswords;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class ModItems {

    /**
     * The material sets durability and base damage. The floats are extra attack damage and an
     * attack speed offset, and -2.4 matches the vanilla sword speed.
     */
    public static final Item FIRE_SWORD = register("fire_sword", FireSwordItem::new,
            new Item.Properties()
                    .sword(ToolMaterial.NETHERITE, 3.0f, -2.4f));

    public static final Item ICE_SWORD = register("ice_sword", IceSwordItem::new,
            new Item.Properties()
                    .sword(ToolMaterial.DIAMOND, 6.0f, -2.4f));

    public static final Item THUNDER_SWORD = register("thunder_sword", ThunderSwordItem::new,
            new Item.Properties()
                    .sword(ToolMaterial.NETHERITE, 4.0f, -2.4f));

    public static final Item WIND_SWORD = register("wind_sword", WindSwordItem::new,
            new Item.Properties()
                    .sword(ToolMaterial.DIAMOND, 4.0f, -2.4f));

    /**
     * Builds the elemental_swords:<name> key and sets it on the properties before the factory
     * builds the item. It then registers that item under the same key and returns it.
     */
    public static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties settings) {
        ResourceKey<Item> key = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath(ElementalSwordsMod.MOD_ID, name));
        Item item = factory.apply(settings.setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, item);
    }

    public static void initialize() {
        // Refers to the vanilla combat tab by its minecraft:combat identifier.
        ResourceKey<CreativeModeTab> combatTab =
                ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("minecraft", "combat"));
        // Each time the tab's contents are built, the four swords are appended in this order.
        CreativeModeTabEvents.modifyOutputEvent(combatTab).register((FabricCreativeModeTabOutput output) -> {
            output.accept(FIRE_SWORD);
            output.accept(ICE_SWORD);
            output.accept(THUNDER_SWORD);
            output.accept(WIND_SWORD);
        });
    }
}

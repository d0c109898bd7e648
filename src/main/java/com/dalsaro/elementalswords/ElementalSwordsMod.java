/*
 * Fabric entry point that starts item setup through ModItems and then logs one line.
 */
package com.dalsaro.elementalswords;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElementalSwordsMod implements ModInitializer {

    public static final String MOD_ID = "elemental_swords";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // The first use of ModItems loads the class, so its static fields register all four swords
        // before the tab hook is added.
        ModItems.initialize();
        LOGGER.info("Elemental Swords initialized.");
    }
}

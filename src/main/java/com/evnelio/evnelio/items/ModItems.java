package com.evnelio.evnelio.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every item of the "evnelio" namespace; ITEMS must be registered on the mod event bus or
 * no entry here is created.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "evnelio");

    public static final RegistryObject<Item> MINERS_CORE = ITEMS.register("miners_core", MinersCoreItem::new);
}

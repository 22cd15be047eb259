package com.evnelio.evnelio.items;

import net.minecraft.world.item.Item;

/**
 * Smart Miner - Núcleo do Minerador (item simples).
 */
public class MinersCoreItem extends Item {
    public MinersCoreItem() {
        // Default properties only: no durability and the standard stack size.
        super(new Item.Properties());
    }
}

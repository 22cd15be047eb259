// Stand-in for Minecraft 1.20.1 (not the game's code): an item, with a durability for tools.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Item {
    final int maxDamage;
    /** The blocks a tool is made for, as a test sets it. */
    public TagKey<Block> mineable;

    public Item(Properties properties) {
        maxDamage = properties.maxDamage;
    }

    public static class Properties {
        private int maxDamage;

        /** durability */
        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }
    }
}

// Stand-in for Minecraft 1.20.1 (not the game's code): an item, with a durability for tools.
package net.minecraft.world.item;

public class Item {
    final int maxDamage;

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

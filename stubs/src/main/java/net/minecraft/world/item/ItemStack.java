// Stand-in for Minecraft 1.20.1 (not the game's code): a stack of an item, with its damage.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft, this stub doesn't set the stack size to 1.
 */
public class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(new Item(new Item.Properties()));

    private final Item item;
    private int count = 1;
    private int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** getDamageValue */
    public int m_41773_() {
        return damage;
    }

    /** getCount */
    public int m_41613_() {
        return count;
    }

    /** isCorrectToolForDrops */
    public boolean m_41735_(BlockState state) {
        return item.mineable != null && state.m_204336_(item.mineable);
    }

    /** hurtAndBreak: a tool takes damage; worn out, it breaks (onBroken runs, the stack empties). */
    public <T extends Player> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage <= 0) return;
        // Unlike Minecraft, creative mode and Unbreaking never spare this damage.
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            count--;
            damage = 0;
        }
    }
}

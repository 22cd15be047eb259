// Stand-in for Minecraft 1.20.1 (not the game's code): a named key in a category.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {
    private final String name;
    private final int keyCode;
    private final String category;

    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int keyCode, String category) {
        this.name = name;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** getName */
    public String m_90860_() {
        return name;
    }

    /** getCategory */
    public String m_90861_() {
        return category;
    }

    /** matches: whether a pressed key is this mapping's. */
    public boolean m_90832_(int keysym, int scanCode) {
        return keysym == keyCode;
    }
}

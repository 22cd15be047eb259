// Stand-in for Minecraft 1.20.1 (not the game's code): the client, with its player, its open
// screen and its key mappings. A key press reaches the open screen first, then InputEvent.Key on the
// Forge bus unless the screen used it.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    /** The window size in GUI pixels. */
    public static final int WIDTH = 640, HEIGHT = 360;
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public Player f_91074_;
    public Screen f_91080_;
    /** The player on the server side of this client's connection. */
    public ServerPlayer serverPlayer;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    /** setScreen: a screen is initialised with the window size and the font. */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, WIDTH, HEIGHT);
    }

    /** isPaused */
    public boolean m_91104_() {
        // The game pauses only in single player; here any pausing screen pauses.
        return f_91080_ != null && f_91080_.m_7043_();
    }

    public void keyPress(int key, int scanCode) {
        if (f_91080_ != null && f_91080_.m_7933_(key, scanCode, 0)) return;
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, 1)); // GLFW_PRESS
    }
}

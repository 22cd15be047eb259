/*
 * Drives the mining panel from the client side. Y presses go through Minecraft.keyPress, the
 * painted panel is read back pixel by pixel, and clicks are checked on the separate server player
 * they reach through packets. ROWS_TOP and TOGGLES_TOP give the tops of the mode rows and of the
 * toggle rows below them, and each probe adds 10 to land inside a row.
 */
package com.evnelio.evnelio;

import static org.junit.jupiter.api.Assertions.*;

import com.evnelio.evnelio.client.MiningModeScreen;
import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;

import java.awt.image.BufferedImage;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PanelTest {
    // Where a user clicks: the panel is centred, its rows 24 pixels apart below a 38-pixel title.
    private static final int ROWS_TOP = (Minecraft.HEIGHT - (38 + MiningMode.values().length * 24 + 76 + 10)) / 2 + 38;
    /**
     * 84 + 6 * 24 + 4 = 232; the toggles follow 24 pixels apart: mod, vein miner, tree vein miner.
     */
    private static final int TOGGLES_TOP = ROWS_TOP + MiningMode.values().length * 24 + 4;

    private final Minecraft mc = Minecraft.m_91087_();
    private Player clientPlayer;
    private ServerPlayer serverPlayer;

    @BeforeEach
    void setUp() throws Exception {
        ModLoader.load();
        // Different ids, so the client's own entries never stand for the server player's.
        clientPlayer = new Player(UUID.randomUUID());
        serverPlayer = new ServerPlayer(new ServerLevel(), UUID.randomUUID());
        mc.f_91074_ = clientPlayer;
        mc.serverPlayer = serverPlayer;
        // mc is a shared singleton, so any screen left open by an earlier test is closed first.
        mc.m_91152_(null);
    }

    @Test
    void yOpensAndClosesThePanelAndEscClosesIt() {
        mc.keyPress(89, 0);
        assertInstanceOf(MiningModeScreen.class, mc.f_91080_);
        // The panel must report that it does not pause the game, unlike the Screen default of
        // true.
        assertFalse(mc.m_91104_());
        // The open screen does not consume Y (only ESC, key 256), so the event reaches the
        // handler, which closes the panel.
        mc.keyPress(89, 0);
        assertNull(mc.f_91080_);

        mc.keyPress(89, 0);
        // ESC is consumed by the screen itself and closes it, so no key event is posted.
        mc.keyPress(256, 0);
        assertNull(mc.f_91080_);
    }

    @Test
    void panelPaintsTheCurrentModeAndEachToggleByItsState() {
        // Set on the client player, since the panel paints from the client's own data.
        PlayerMiningData.setMiningMode(clientPlayer, MiningMode.MODE_9X9X9);
        PlayerMiningData.setVeinMinerEnabled(clientPlayer, true);
        mc.keyPress(89, 0);
        BufferedImage image = new BufferedImage(Minecraft.WIDTH, Minecraft.HEIGHT, BufferedImage.TYPE_INT_ARGB);
        mc.f_91080_.m_88315_(new GuiGraphics(image), 0, 0, 0);

        // 320 - 85 = 235, a column inside every row.
        int x = Minecraft.WIDTH / 2 - 85; // inside a button, left of its label
        for (MiningMode mode : MiningMode.values()) {
            int fill = mode == MiningMode.MODE_9X9X9 ? 0xFF005500 : 0xFF111111;
            assertEquals(fill, image.getRGB(x, ROWS_TOP + mode.ordinal() * 24 + 10), mode.name());
        }
        // The mod starts enabled, so this toggle paints as on without any set-up.
        assertEquals(0xFF006600, image.getRGB(x, TOGGLES_TOP + 10)); // mod on
        assertEquals(0xFF006600, image.getRGB(x, TOGGLES_TOP + 24 + 10)); // vein miner on
        assertEquals(0xFF550000, image.getRGB(x, TOGGLES_TOP + 48 + 10)); // tree vein miner off
    }

    @Test
    void clicksReachTheServerPlayerThroughPackets() {
        mc.keyPress(89, 0);
        // MODE_3X1_DOWN has ordinal 2, so the click is at y = 84 + 48 + 10 = 142.
        mc.f_91080_.m_6375_(Minecraft.WIDTH / 2, ROWS_TOP + MiningMode.MODE_3X1_DOWN.ordinal() * 24 + 10, 0);
        assertEquals(MiningMode.MODE_3X1_DOWN, PlayerMiningData.getMiningMode(serverPlayer));

        mc.f_91080_.m_6375_(Minecraft.WIDTH / 2, TOGGLES_TOP + 10, 0);
        // The mod starts on, so one click turns it off on the server player.
        assertFalse(PlayerMiningData.isModEnabled(serverPlayer));
        mc.f_91080_.m_6375_(Minecraft.WIDTH / 2, TOGGLES_TOP + 24 + 10, 0);
        assertTrue(PlayerMiningData.isVeinMinerEnabled(serverPlayer));
        mc.f_91080_.m_6375_(Minecraft.WIDTH / 2, TOGGLES_TOP + 48 + 10, 0);
        assertTrue(PlayerMiningData.isTreeVeinMinerEnabled(serverPlayer));
    }
}

/*
 * Shows a centred panel with one button per MiningMode and a global on/off button below them, and
 * passes the player's choices to the server. m_7856_ computes the panel geometry from the number
 * of modes and places the buttons. m_88315_ recomputes the same geometry every frame to draw the
 * backdrop, border, scaled title, label and hint, then calls the superclass to draw the buttons.
 * The buttons keep no state of their own: each frame they ask the enclosing screen, which reads
 * PlayerMiningData for the local player.
 */
package com.evnelio.evnelio.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;
import com.evnelio.evnelio.network.ModNetwork;
import com.evnelio.evnelio.network.SetMiningModePacket;
import com.evnelio.evnelio.network.ToggleModEnabledPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

/**
 * Smart Miner - Painel de Modos de Mineração
 * Interface minimalista que lista os modos + o toggle global.
 */
public class MiningModeScreen extends Screen {

    // ── Paleta de cores ───────────────────────────────────────────────────────
    private static final int BG_COLOR        = 0xF0000000;
    private static final int PANEL_COLOR     = 0xFF0A0A0A;
    private static final int BORDER_COLOR    = 0xFF333333;
    private static final int BTN_NORMAL      = 0xFF111111;
    private static final int BTN_SELECTED    = 0xFF005500;
    private static final int BTN_HOVER       = 0xFF222222;
    /**
     * BTN_DISABLED_ON is the green background shown while the mod is enabled, and BTN_DISABLED_OFF
     * the red one shown while it is disabled.
     */
    private static final int BTN_DISABLED_ON = 0xFF006600;
    private static final int BTN_DISABLED_OFF= 0xFF550000;
    private static final int TEXT_COLOR      = 0xFFFFFFFF;
    private static final int TITLE_COLOR     = 0xFFFFFFFF;
    private static final int SHADOW_COLOR    = 0xFF444444;

    // ── Layout ────────────────────────────────────────────────────────────────
    private static final int PANEL_W = 200;
    /**
     * Buttons start 10 px inside the panel, so a BTN_W of 180 leaves a 10 px margin on both sides
     * of the 200 px PANEL_W.
     */
    private static final int BTN_W   = 180;
    private static final int BTN_H   = 20;

    private final List<ModeButton> modeButtons = new ArrayList<>();
    private ToggleButton enableButton;

    public MiningModeScreen() {
        super(Component.m_237113_("Smart Miner"));
    }

    @Override
    protected void m_7856_() { // init
        modeButtons.clear();

        // The panel height is 38 px above the first row, 24 px per mode row, 28 px for the toggle
        // row and 10 px for the hint, so six modes give 38 + 144 + 28 + 10 = 220. The same formula
        // is repeated in m_88315_, and the two must change together or the buttons drift off the
        // drawn panel.
        int panelH  = 38 + MiningMode.values().length * 24 + 28 + 10;
        int panelX  = (this.f_96543_ - PANEL_W) / 2;
        int panelY  = (this.f_96544_ - panelH) / 2;
        int startY  = panelY + 16 + 22; // abaixo do título

        for (MiningMode mode : MiningMode.values()) {
            // Rows are placed by ordinal, 24 px apart, so each 20 px button is followed by a 4 px
            // gap and the order of the enum constants is the order on screen.
            int y = startY + mode.ordinal() * 24;
            ModeButton btn = new ModeButton(this, panelX + 10, y, BTN_W, BTN_H, mode);
            this.m_142416_(btn);
            modeButtons.add(btn);
        }

        // The toggle sits 4 px below where another mode row would start, which leaves an 8 px gap
        // under the last mode button.
        int toggleY = startY + MiningMode.values().length * 24 + 4;
        enableButton = new ToggleButton(this, panelX + 10, toggleY, BTN_W, BTN_H);
        this.m_142416_(enableButton);
    }

    @Override
    public void m_88315_(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        // Fundo escurecido
        gfx.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x88000000);

        int panelH = 38 + MiningMode.values().length * 24 + 28 + 10;
        int panelX = (this.f_96543_ - PANEL_W) / 2;
        int panelY = (this.f_96544_ - panelH) / 2;

        // Painel principal
        gfx.m_280509_(panelX, panelY, panelX + PANEL_W, panelY + panelH, PANEL_COLOR);
        drawBorder(gfx, panelX, panelY, PANEL_W, panelH, 1, BORDER_COLOR);

        // Título com sombra (escala 1.2x)
        PoseStack pose = gfx.m_280168_();
        // The 1.2x scale applies only between the two pose calls, so the label, hint and buttons
        // drawn afterwards are unscaled.
        pose.m_85836_();
        pose.m_85841_(1.2f, 1.2f, 1.0f);
        String title = "SMART MINER";
        int titleW   = this.f_96547_.m_92895_(title);
        // Coordinates here are in scaled space, so the panel centre is divided by 1.2 before half
        // the text width is subtracted. With panelX at 100, the centre 200 maps to 166, and a 66
        // px title starts at 133.
        int centeredX = (int)((panelX + PANEL_W / 2) / 1.2f) - titleW / 2;
        // The grey copy is drawn first, offset one unit right and down, so the white copy drawn
        // over it leaves a shadow edge.
        gfx.m_280056_(this.f_96547_, title, centeredX + 1, (int)((panelY + 6) / 1.2f) + 1, SHADOW_COLOR, false);
        gfx.m_280056_(this.f_96547_, title, centeredX,     (int)((panelY + 6) / 1.2f),     TITLE_COLOR,  false);
        pose.m_85849_();

        // Label "Modo de Mineracao"
        gfx.m_280056_(this.f_96547_, "Modo de Mineração:",
                panelX + 10, panelY + 16 + 6, TEXT_COLOR, false);

        // Hint de tecla
        int hintY = panelY + 16 + 22 + MiningMode.values().length * 24 + 28 + 2;
        // The hint lies 6 px under the toggle button and 8 px above the panel's bottom edge.
        gfx.m_280056_(this.f_96547_, "[Y] ou [ESC] para fechar", panelX + 10, hintY, 0xFF888888, false);

        // This call comes last so the buttons paint over the panel, since the panel fill drawn
        // after them would hide them.
        super.m_88315_(gfx, mouseX, mouseY, partialTick); // renderiza botões
    }

    /**
     * Draws four filled strips that lie inside the rectangle, so the border never enlarges the w
     * by h area. A thickness of 1 on a 20 px button leaves an 18 px interior.
     */
    private void drawBorder(GuiGraphics gfx, int x, int y, int w, int h, int thickness, int color) {
        gfx.m_280509_(x, y,             x + w, y + thickness,         color); // topo
        gfx.m_280509_(x, y + h - thickness, x + w, y + h,            color); // base
        gfx.m_280509_(x, y,             x + thickness, y + h,         color); // esquerda
        gfx.m_280509_(x + w - thickness, y,                           x + w, y + h, color); // direita
    }

    /**
     * Falls back to NORMAL when f_91074_ is null, so the buttons can still draw a highlight.
     */
    private MiningMode getCurrentMode() {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return MiningMode.NORMAL;
        return PlayerMiningData.getMiningMode(player);
    }

    private boolean isModEnabled() {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return true;
        return PlayerMiningData.isModEnabled(player);
    }

    @Override
    public boolean m_7043_() { return false; } // sem pausar jogo

    // ── Botão de Modo ─────────────────────────────────────────────────────────
    class ModeButton extends Button {
        private final MiningModeScreen parent;
        private final MiningMode mode;

        ModeButton(MiningModeScreen parent, int x, int y, int w, int h, MiningMode mode) {
            super(x, y, w, h,
                  Component.m_237113_(mode.getDisplayName()),
                  btn -> {
                      // Without a local player the click does nothing. Otherwise the local copy is
                      // set before the packet is sent, so the highlight moves on the next frame
                      // without waiting for the server.
                      Player player = Minecraft.m_91087_().f_91074_;
                      if (player != null) {
                          PlayerMiningData.setMiningMode(player, mode);
                          ModNetwork.CHANNEL.sendToServer(new SetMiningModePacket(mode));
                      }
                  },
                  Button.f_252438_);
            this.parent = parent;
            this.mode = mode;
        }

        @Override
        public void m_87963_(GuiGraphics gfx, int mx, int my, float pt) {
            // The selection is read fresh every frame rather than cached, so any change to this
            // player's mode shows at once.
            boolean selected = parent.getCurrentMode() == mode;
            boolean hovered  = this.m_274382_(); // isHovered()

            int bg = selected ? BTN_SELECTED : (hovered ? BTN_HOVER : BTN_NORMAL);
            gfx.m_280509_(this.m_252754_(), this.m_252907_(),
                          this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), bg);
            drawBorder(gfx, this.m_252754_(), this.m_252907_(),
                       this.m_5711_(), this.m_93694_(), 1,
                       selected ? 0xFF00AA00 : BORDER_COLOR);

            String label = "⛏ " + mode.getDisplayName();
            int labelW   = parent.f_96547_.m_92895_(label);
            int labelX   = this.m_252754_() + (this.m_5711_() - labelW) / 2;
            // Centring assumes a text height of 8 px, so on a 20 px button the label starts 6 px
            // below the top.
            int labelY   = this.m_252907_() + (this.m_93694_() - 8) / 2;
            gfx.m_280056_(parent.f_96547_, label, labelX, labelY, TEXT_COLOR, false);
        }
    }

    // ── Botão de Ativação Global ──────────────────────────────────────────────
    class ToggleButton extends Button {
        private final MiningModeScreen parent;

        ToggleButton(MiningModeScreen parent, int x, int y, int w, int h) {
            super(x, y, w, h,
                  Component.m_237113_(""),
                  btn -> {
                      Player player = Minecraft.m_91087_().f_91074_;
                      if (player != null) {
                          PlayerMiningData.toggleModEnabled(player);
                          // The packet is built with no arguments, unlike SetMiningModePacket,
                          // which is given the chosen mode.
                          ModNetwork.CHANNEL.sendToServer(new ToggleModEnabledPacket());
                      }
                  },
                  Button.f_252438_);
            this.parent = parent;
        }

        @Override
        public void m_87963_(GuiGraphics gfx, int mx, int my, float pt) {
            boolean enabled = parent.isModEnabled();
            int bg = enabled ? BTN_DISABLED_ON : BTN_DISABLED_OFF;
            gfx.m_280509_(this.m_252754_(), this.m_252907_(),
                          this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), bg);
            drawBorder(gfx, this.m_252754_(), this.m_252907_(),
                       this.m_5711_(), this.m_93694_(), 1, BORDER_COLOR);

            String label = enabled ? "✔ Mod ATIVADO" : "✖ Mod DESATIVADO";
            int labelW   = parent.f_96547_.m_92895_(label);
            int labelX   = this.m_252754_() + (this.m_5711_() - labelW) / 2;
            int labelY   = this.m_252907_() + (this.m_93694_() - 8) / 2;
            gfx.m_280056_(parent.f_96547_, label, labelX, labelY, TEXT_COLOR, false);
        }
    }
}

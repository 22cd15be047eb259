/*
 * Draws a centred menu panel where the local player picks a mining mode and flips three feature
 * switches, all with clock-driven rainbow colours. Placement comes from the screen size and the
 * count of MiningMode values, so panelHeight, the button offsets and the hint line must stay in
 * step. Each click first writes the new value into PlayerMiningData for the local player and then
 * sends a matching packet over ModNetwork.CHANNEL. Buttons reread PlayerMiningData on every frame,
 * so what they show follows that shared state rather than anything they hold themselves.
 */
package com.evnelio.evnelio.client;

import com.evnelio.evnelio.events.MiningMode;
import com.evnelio.evnelio.events.PlayerMiningData;
import com.evnelio.evnelio.network.ModNetwork;
import com.evnelio.evnelio.network.SetMiningModePacket;
import com.evnelio.evnelio.network.ToggleModEnabledPacket;
import com.evnelio.evnelio.network.ToggleTreeVeinMinerPacket;
import com.evnelio.evnelio.network.ToggleVeinMinerPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class MiningModeScreen extends Screen {

    private static final int BG_COLOR = 0xF0000000;
    private static final int PANEL_COLOR = 0xFF0A0A0A;
    private static final int BORDER_COLOR = 0xFF333333;

    private static final int BTN_NORMAL = 0xFF111111;
    private static final int BTN_SELECTED = 0xFF005500;
    private static final int BTN_HOVER = 0xFF222222;

    private static final int BTN_TOGGLE_ON = 0xFF006600;
    private static final int BTN_TOGGLE_OFF = 0xFF550000;

    private static final int TEXT_COLOR = 0xFFFFFFFF;
    private static final int TITLE_COLOR = 0xFFFFFFFF;
    private static final int SHADOW_COLOR = 0xFF444444;

    /**
     * Mode and toggle buttons sit 10 in from the panel's left edge, and 10 + BTN_W + 10 equals
     * PANEL_W, so they are centred with equal margins.
     */
    private static final int PANEL_W = 200;
    private static final int BTN_W = 180;
    private static final int BTN_H = 20;
    private static final int TOGGLE_COUNT = 3;

    /**
     * Holds the mode buttons built in the latest m_7856_ call, in MiningMode ordinal order.
     */
    private final List<ModeButton> modeButtons = new ArrayList<>();
    private FeatureToggleButton enableButton;
    private FeatureToggleButton veinMinerButton;
    private FeatureToggleButton treeVeinMinerButton;

    public MiningModeScreen() {
        super(Component.m_237113_("Smart Miner"));
    }

    /**
     * Maps a hue to an opaque ARGB colour at full saturation and brightness; only the fractional
     * part of the input counts, so 0.25, 1.25 and -0.75 give the same colour. Example: 1.25 gives
     * h 0.25, h6 1.5, sector 1, f 0.5, so r 0.5, g 1, b 0 and the result is 0xFF7FFF00.
     */
    private static int rgbColor(float hueOffset) {
        // Subtracting the floor rather than taking a remainder keeps h in [0, 1) for negative
        // inputs too.
        float h = hueOffset - (float) Math.floor(hueOffset);
        float h6 = h * 6.0f;
        int i = (int) h6;
        float f = h6 - i;
        float r, g, b;
        // The modulo folds a rounding case where h6 reaches 6 back into sector 0.
        switch (i % 6) {
            case 0: r = 1; g = f; b = 0; break;
            case 1: r = 1 - f; g = 1; b = 0; break;
            case 2: r = 0; g = 1; b = f; break;
            case 3: r = 0; g = 1 - f; b = 1; break;
            case 4: r = f; g = 0; b = 1; break;
            default: r = 1; g = 0; b = 1 - f; break;
        }
        return 0xFF000000 | ((int) (r * 255) << 16) | ((int) (g * 255) << 8) | (int) (b * 255);
    }

    /**
     * Elapsed time wraps every 100 seconds; because rgbColor drops whole numbers, each speed used
     * here times 100 is a whole number (0.18 gives 18), so the hue does not jump at the wrap.
     * Speed is hue cycles per second, and offset shifts the start.
     */
    private static float timePhase(float speed, float offset) {
        return (System.currentTimeMillis() % 100000L) / 1000.0f * speed + offset;
    }

    @Override
    protected void m_7856_() {
        // Clearing first stops the list from keeping buttons from an earlier call alongside the
        // new ones.
        modeButtons.clear();

        int panelH = panelHeight();
        // The same centring formula appears in m_88315_; both must match or the buttons drift off
        // the drawn panel. Example: a width of 427 gives panelX 113 and buttons at x 123.
        int panelX = (this.f_96543_ - PANEL_W) / 2;
        int panelY = (this.f_96544_ - panelH) / 2;

        // 16 leaves room for the title and 22 for the mode label drawn in m_88315_.
        int startY = panelY + 16 + 22;

        for (MiningMode mode : MiningMode.values()) {
            // Row position comes from the ordinal, so reordering MiningMode reorders the buttons;
            // 24 is the 20-high button plus a 4 gap.
            int btnY = startY + mode.ordinal() * 24;
            ModeButton btn = new ModeButton(this, panelX + 10, btnY, BTN_W, BTN_H, mode);
            this.m_142416_(btn);
            modeButtons.add(btn);
        }

        // The extra 4 separates the toggle group from the last mode row; the toggles then sit at
        // offsets 0, 24 and 48 from here.
        int toggleStartY = startY + MiningMode.values().length * 24 + 4;

        // Each toggle action reads the current flag, writes the inverse locally so the button
        // repaints at once, then tells the server; with no player it does nothing.
        enableButton = new FeatureToggleButton(
            panelX + 10, toggleStartY, BTN_W, BTN_H,
            () -> isModEnabled(),
            () -> {
                var mc = Minecraft.m_91087_();
                if (mc.f_91074_ == null) return;
                boolean newState = !PlayerMiningData.isModEnabled(mc.f_91074_);
                PlayerMiningData.setModEnabled(mc.f_91074_, newState);
                ModNetwork.CHANNEL.sendToServer(
                    new ToggleModEnabledPacket(newState)
                );
            },
            "✔ Mod ATIVADO",
            "✖ Mod DESATIVADO"
        );
        this.m_142416_(enableButton);

        veinMinerButton = new FeatureToggleButton(
            panelX + 10, toggleStartY + 24, BTN_W, BTN_H,
            () -> isVeinMinerEnabled(),
            () -> {
                var mc = Minecraft.m_91087_();
                if (mc.f_91074_ == null) return;
                boolean newState = !PlayerMiningData.isVeinMinerEnabled(mc.f_91074_);
                PlayerMiningData.setVeinMinerEnabled(mc.f_91074_, newState);
                ModNetwork.CHANNEL.sendToServer(
                    new ToggleVeinMinerPacket(newState)
                );
            },
            "⛏ Vein Miner: ON",
            "⛏ Vein Miner: OFF"
        );
        this.m_142416_(veinMinerButton);

        treeVeinMinerButton = new FeatureToggleButton(
            panelX + 10, toggleStartY + 48, BTN_W, BTN_H,
            () -> isTreeVeinMinerEnabled(),
            () -> {
                var mc = Minecraft.m_91087_();
                if (mc.f_91074_ == null) return;
                boolean newState = !PlayerMiningData.isTreeVeinMinerEnabled(mc.f_91074_);
                PlayerMiningData.setTreeVeinMinerEnabled(mc.f_91074_, newState);
                ModNetwork.CHANNEL.sendToServer(
                    new ToggleTreeVeinMinerPacket(newState)
                );
            },
            "⛏ Tree Vein Miner: ON",
            "⛏ Tree Vein Miner: OFF"
        );
        this.m_142416_(treeVeinMinerButton);
    }

    private static int panelHeight() {
        // Must agree with the offsets used in m_7856_ and the hint line: 38 covers the title (16)
        // plus the "Modo de Mineração" label (22), each mode takes 24, the three toggles take 24
        // each plus a 4 gap (76), and 10 is bottom padding. With 6 modes the result is 38 + 144 +
        // 76 + 10 = 268.
        return 38 + MiningMode.values().length * 24 + (24 + 24 + 24 + 4) + 10;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Translucent black over the whole screen dims the world behind the panel.
        graphics.m_280509_(0, 0, this.f_96543_, this.f_96544_, 0x88000000);

        int panelH = panelHeight();
        int px = (this.f_96543_ - PANEL_W) / 2;
        int py = (this.f_96544_ - panelH) / 2;

        graphics.m_280509_(px, py, px + PANEL_W, py + panelH, PANEL_COLOR);

        int borderW = 2;
        // The border hue is recomputed every frame, which is what animates it.
        int borderColor = rgbColor(timePhase(0.18f, 0.0f));
        drawBorder(graphics, px, py, PANEL_W, panelH, borderW, borderColor);

        // The 1.2 scale stays between m_85836_ and m_85849_, so later drawing is unscaled.
        var pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_85841_(1.2f, 1.2f, 1.0f);
        String title = "SMART MINER";
        // Coordinates are divided by 1.2 so that, once scaled, the title's centre lands on the
        // panel's centre and its top 6 below the panel top.
        int titleX = (int) ((px + PANEL_W / 2) / 1.2f) - this.f_96547_.m_92895_(title) / 2;
        int titleY = (int) ((py + 6) / 1.2f);
        // The grey copy is drawn first, one unit down and right, so the rainbow text covers it and
        // it shows as a shadow.
        graphics.m_280056_(this.f_96547_, title, titleX + 1, titleY + 1, SHADOW_COLOR, false);
        drawRainbowText(graphics, title, titleX, titleY);
        pose.m_85849_();

        graphics.m_280056_(this.f_96547_, "Modo de Mineração:", px + 10, py + 16 + 6, TEXT_COLOR, false);

        // The sum matches the bottom of the last toggle plus a small gap; the 76 here must track
        // the toggle block in panelHeight.
        int hintY = py + 16 + 22 + MiningMode.values().length * 24 + 76 + 2;
        graphics.m_280056_(this.f_96547_, "[Y] ou [ESC] para fechar", px + 10, hintY, 0xFF888888, false);

        // The superclass call comes last, so the registered buttons paint on top of the panel and
        // labels.
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Each character gets its own hue, offset 0.09 per position, so colours ripple along the text;
     * x advances by each character's own width.
     */
    private void drawRainbowText(GuiGraphics g, String text, int x, int y) {
        int cx = x;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int color = rgbColor(timePhase(0.25f, i * 0.09f));
            String ch = String.valueOf(c);
            g.m_280056_(this.f_96547_, ch, cx, y, color, false);
            cx += this.f_96547_.m_92895_(ch);
        }
    }

    /**
     * Draws top, bottom, left and right bars t thick inside the w by h box; the corners are
     * painted twice, which is harmless with one colour.
     */
    private void drawBorder(GuiGraphics g, int x, int y, int w, int h, int t, int color) {
        g.m_280509_(x, y, x + w, y + t, color);
        g.m_280509_(x, y + h - t, x + w, y + h, color);
        g.m_280509_(x, y, x + t, y + h, color);
        g.m_280509_(x + w - t, y, x + w, y + h, color);
    }

    /**
     * Without a player the getters fall back to fixed values: NORMAL mode, mod on, both vein
     * features off.
     */
    private MiningMode getCurrentMode() {
        var mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return MiningMode.NORMAL;
        return PlayerMiningData.getMiningMode(mc.f_91074_);
    }

    private boolean isModEnabled() {
        var mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return true;
        return PlayerMiningData.isModEnabled(mc.f_91074_);
    }

    private boolean isVeinMinerEnabled() {
        var mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return false;
        return PlayerMiningData.isVeinMinerEnabled(mc.f_91074_);
    }

    private boolean isTreeVeinMinerEnabled() {
        var mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return false;
        return PlayerMiningData.isTreeVeinMinerEnabled(mc.f_91074_);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    /**
     * Clicking stores the mode locally and sends a SetMiningModePacket, but only when a player
     * exists.
     */
    class ModeButton extends Button {
        private final MiningModeScreen parent;
        private final MiningMode mode;

        ModeButton(MiningModeScreen parent, int x, int y, int w, int h, MiningMode mode) {
            super(x, y, w, h, Component.m_237113_(mode.getDisplayName()), (btn) -> {
                var mc = Minecraft.m_91087_();
                if (mc.f_91074_ != null) {
                    PlayerMiningData.setMiningMode(mc.f_91074_, mode);
                    ModNetwork.CHANNEL.sendToServer(new SetMiningModePacket(mode));
                }
            }, Button.f_252438_);
            this.parent = parent;
            this.mode = mode;
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // Selection is checked each frame against PlayerMiningData rather than stored, so it
            // follows changes from either path.
            boolean selected = parent.getCurrentMode() == mode;
            boolean hover = this.m_274382_();

            float rainbowPhase = timePhase(0.22f, mode.ordinal() * 0.16f);
            int accent = rgbColor(rainbowPhase);

            // Selected beats hover, so a hovered selected button keeps the green fill.
            int fill = selected ? BTN_SELECTED : (hover ? BTN_HOVER : BTN_NORMAL);
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), fill);

            // Selected or hovered buttons get the animated accent border, and the selected one
            // draws it 2 thick; others get a static 1-wide grey border.
            int border = selected ? accent : (hover ? accent : BORDER_COLOR);
            int bWidth = selected ? 2 : 1;
            MiningModeScreen.this.drawBorder(graphics, this.m_252754_(), this.m_252907_(), this.m_5711_(), this.m_93694_(), bWidth, border);

            String label = "⛏ " + mode.getDisplayName();
            int labelX = this.m_252754_() + (this.m_5711_() - MiningModeScreen.this.f_96547_.m_92895_(label)) / 2;
            int labelY = this.m_252907_() + (this.m_93694_() - 8) / 2;
            int textColor = selected ? accent : TEXT_COLOR;
            graphics.m_280056_(MiningModeScreen.this.f_96547_, label, labelX, labelY, textColor, false);
        }
    }

    /**
     * The message passed to the superclass is empty; the visible label is chosen from the state
     * supplier on each frame.
     */
    class FeatureToggleButton extends Button {
        private final java.util.function.BooleanSupplier stateGetter;
        private final String onLabel, offLabel;

        FeatureToggleButton(int x, int y, int w, int h,
                            java.util.function.BooleanSupplier stateGetter,
                            Runnable onToggle,
                            String onLabel, String offLabel) {
            super(x, y, w, h, Component.m_237113_(""), (btn) -> onToggle.run(), Button.f_252438_);
            this.stateGetter = stateGetter;
            this.onLabel = onLabel;
            this.offLabel = offLabel;
        }

        @Override
        public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
            // Calling the supplier during rendering keeps colour and text in step with the flag
            // right after a click.
            boolean enabled = stateGetter.getAsBoolean();
            int fill = enabled ? BTN_TOGGLE_ON : BTN_TOGGLE_OFF;
            graphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), fill);
            int rainbowColor = rgbColor(timePhase(0.20f, 0.4f));
            MiningModeScreen.this.drawBorder(graphics, this.m_252754_(), this.m_252907_(), this.m_5711_(), this.m_93694_(), 2, rainbowColor);
            String label = enabled ? onLabel : offLabel;
            int labelX = this.m_252754_() + (this.m_5711_() - MiningModeScreen.this.f_96547_.m_92895_(label)) / 2;
            int labelY = this.m_252907_() + (this.m_93694_() - 8) / 2;
            graphics.m_280056_(MiningModeScreen.this.f_96547_, label, labelX, labelY, TEXT_COLOR, false);
        }
    }
}

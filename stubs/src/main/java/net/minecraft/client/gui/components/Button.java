// Stand-in for Minecraft 1.20.1 (not the game's code): a button; its subclass paints it.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Button {
    public static final CreateNarration f_252438_ = Supplier::get;

    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final OnPress onPress;
    private boolean hovered;

    /**
     * This stub ignores the message and narration arguments; the game's Button keeps them for its
     * label and narration.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public int m_5711_() {
        return width;
    }

    public int m_93694_() {
        return height;
    }

    /** isHovered */
    public boolean m_274382_() {
        return hovered;
    }

    /** isMouseOver */
    public boolean m_5953_(double mouseX, double mouseY) {
        // Unlike the game's widget, this stub has no active or visible check, so the bounds alone
        // decide.
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** render */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        hovered = m_5953_(mouseX, mouseY);
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    /** renderWidget */
    public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    /** onPress */
    public void m_5691_() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
        Component createNarrationMessage(Supplier<Component> defaultNarration);
    }
}

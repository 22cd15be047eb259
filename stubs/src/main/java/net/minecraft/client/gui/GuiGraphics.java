// Stand-in for Minecraft 1.20.1 (not the game's code): paints into a java.awt image: filled
// rectangles and text, under the pose's scale.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class GuiGraphics {
    private final Graphics2D graphics;
    private final PoseStack pose = new PoseStack();

    public GuiGraphics(BufferedImage image) {
        graphics = image.createGraphics();
    }

    /** pose */
    public PoseStack m_280168_() {
        return pose;
    }

    /** fill: the rectangle between two corners, in an ARGB colour. */
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        use(color);
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    /** drawString: y is the top of the 8-pixel glyphs; returns the x where the text ends. */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean dropShadow) {
        use(color);
        graphics.setFont(font.awtFont);
        graphics.drawString(text, x, y + 7);
        return x + font.m_92895_(text);
    }

    private void use(int color) {
        graphics.setTransform(pose.last());
        graphics.setColor(new Color(color, true));
    }
}

// Stand-in for Minecraft 1.20.1 (not the game's code): text of glyphs about 8 pixels tall, measured
// with a java.awt font.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class Font {
    final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9);
    private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awtFont);

    /** width */
    public int m_92895_(String text) {
        return metrics.stringWidth(text);
    }
}

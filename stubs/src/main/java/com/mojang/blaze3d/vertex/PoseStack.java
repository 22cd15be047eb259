// Stand-in for Minecraft 1.20.1 (not the game's code): a stack of 2D transforms.
package com.mojang.blaze3d.vertex;

import java.awt.geom.AffineTransform;
import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<AffineTransform> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new AffineTransform());
    }

    /** pushPose */
    public void m_85836_() {
        poses.push(new AffineTransform(poses.peek()));
    }

    /** scale */
    public void m_85841_(float x, float y, float z) {
        // z is ignored in this stub; the game's PoseStack scales all three axes.
        poses.peek().scale(x, y);
    }

    /** popPose */
    public void m_85849_() {
        poses.pop();
    }

    public AffineTransform last() {
        return poses.peek();
    }
}

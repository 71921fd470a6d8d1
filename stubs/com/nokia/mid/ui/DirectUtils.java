/*
 * Stand-in for Nokia's UI API (com.nokia.mid.ui), which no registry serves: only the members
 * that Franky Singh in Agra uses. The DirectGraphics it hands out draws through MIDP 2.0's
 * Graphics.drawRegion with the Sprite transform that the manipulation asks for.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class DirectUtils {

    public static DirectGraphics getDirectGraphics(final Graphics g) {
        return new DirectGraphics() {
            public void drawImage(Image img, int x, int y, int anchor, int manipulation) {
                boolean mirror = (manipulation & FLIP_HORIZONTAL) != 0;
                boolean flip = (manipulation & FLIP_VERTICAL) != 0;
                if ((manipulation & ~(FLIP_HORIZONTAL | FLIP_VERTICAL)) == ROTATE_180) {
                    mirror = !mirror;
                    flip = !flip;
                }
                int transform = mirror ? (flip ? Sprite.TRANS_ROT180 : Sprite.TRANS_MIRROR)
                        : (flip ? Sprite.TRANS_MIRROR_ROT180 : Sprite.TRANS_NONE);
                g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), transform, x, y, anchor);
            }
        };
    }
}

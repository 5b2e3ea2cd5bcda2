/*
 * A text style and size that GreenfootImage.drawString reads each time it sets up its paint.
 */
package com.velterex.greenfoot;

public class Font {

    int style;
    final float size;

    Font(int style, float size) {
        this.style = style;
        this.size = size;
    }

    /**
     * 1 is bold.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * The new font keeps this style, and a later setStyle on either font leaves the other
     * unchanged.
     */
    public Font deriveFont(float size) {
        return new Font(style, size);
    }
}

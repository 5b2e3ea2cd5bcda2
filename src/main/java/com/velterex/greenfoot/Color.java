/*
 * Holds one colour packed into an ARGB int, which GreenfootImage.setColor hands to its paint.
 */
package com.velterex.greenfoot;

public class Color {

    public static final Color ORANGE = new Color(255, 200, 0, 255), WHITE = new Color(255, 255, 255, 255),
            RED = new Color(255, 0, 0, 255), YELLOW = new Color(255, 255, 0, 255), BLUE = new Color(0, 0, 255, 255);

    final int argb;

    /**
     * Each channel takes 0 to 255; alpha is the last argument here but the first one argb takes.
     */
    public Color(int r, int g, int b, int a) {
        argb = android.graphics.Color.argb(a, r, g, b);
    }
}

/*
 * Brief flash: a translucent yellow disc with a smaller disc drawn over it, removed from the world
 * on its third act.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Bundar extends Actor {

    private int jeda = 3;

    @Override
    public void addedToWorld(World world) {
        GreenfootImage img = new GreenfootImage(160, 160);

        img.setColor(new Color(255, 222, 0, 180));
        // For the 160 px image both offsets are 0, so the outer disc fills the image and the inner
        // one, at 40,40, sits centred on it.
        img.fillOval((int) (img.getWidth() * 0.5 - 80), (int) (img.getWidth() * 0.5 - 80), 160, 160);
        img.fillOval((int) (img.getWidth() * 0.5 - 40), (int) (img.getWidth() * 0.5 - 40), 80, 80);
        setImage(img);
    }

    @Override
    public void act() {
        // Starting from 3, the counts go 2, 1, 0, and removal happens in the act that reaches 0.
        if (this.jeda > 0) {
            this.jeda--;
        }
        if (this.jeda == 0) {
            getWorld().removeObject(this);
        }
    }
}

/*
 * Click-feedback actor like Button, but it starts out shrunk, always scales from the stored image
 * field, and calls onActionClick once its countdown ends.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Buttono extends Actor {

    protected GreenfootImage image = new GreenfootImage(100, 90), img = new GreenfootImage(100, 90);
    protected int jeda = 0;

    public Buttono() {
    }

    @Override
    public void addedToWorld(World world) {
        // Copies whatever image is set when the actor is added; the full-size image field only
        // appears once the first click's countdown ends.
        img = new GreenfootImage(getImage());
        img.scale((int) (0.9 * img.getWidth()), (int) (0.9 * img.getHeight()));
        setImage(img);
    }

    public void act() {
        if (jeda > 0) {
            jeda--;
        }
        if (Greenfoot.mouseClicked(this)) {
            jeda = 20;
            // Scales a copy of the stored image rather than the displayed one, so repeated clicks
            // never make it smaller than 90%.
            img = new GreenfootImage(image);
            img.scale((int) (0.9 * img.getWidth()), (int) (0.9 * img.getHeight()));
            setImage(img);
        }

        // Reached 19 acts after the click, since the click sets 20 and each later act subtracts
        // one.
        if (jeda == 1) {
            onActionClick();
            setImage(image);
        }
    }

    public void onActionClick() {
    }
}

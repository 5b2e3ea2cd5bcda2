/*
 * Click-feedback base class: on click it shows a 90% copy of the current image, waits out a
 * countdown, then calls onClick and puts back the image field.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Button extends Actor {

    protected GreenfootImage image = new GreenfootImage(100, 90);
    private int jeda = 0;

    public Button() {
    }

    @Override
    public void addedToWorld(World world) {
        setImage(image);
    }

    public void act() {
        if (jeda > 0) {
            jeda--;
        }
        // Scales whatever is shown now, so a second click during the wait shrinks an already
        // shrunk copy and restarts the count from 20.
        if (Greenfoot.mouseClicked(this)) {
            GreenfootImage img = new GreenfootImage(getImage());
            img.scale((int) (0.9 * img.getWidth()), (int) (0.9 * img.getHeight()));
            setImage(img);
            jeda = 20;
        }

        // jeda reaches 1 on the 19th act after the click, and the next act drops it to 0, so
        // onClick runs once per countdown.
        if (jeda == 1) {
            onClick();
            setImage(image);
        }
    }

    public void onClick() {
    }
}

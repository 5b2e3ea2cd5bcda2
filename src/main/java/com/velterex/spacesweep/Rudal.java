/*
 * A missile that moves six pixels left on each act. When its image overlaps a Seri, it destroys
 * that rocket and leaves the world; otherwise it leaves once it is a full image width past the
 * left edge.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * A boss's missile: flies left and destroys the player's rocket it meets.
 */
public class Rudal extends Actor {

    @Override
    public void addedToWorld(World world) {
        setImage(new GreenfootImage("rudal.png"));
    }

    public void act() {
        setLocation(getX() - 6, getY());
        // Only Seri actors are checked, so the missile passes through every other kind of actor.
        Actor seri = getOneIntersectingObject(Seri.class);
        if (seri != null) {
            ((Rocket) seri).Hancur();
            getWorld().removeObject(this);
        } else if (getX() < -getImage().getWidth()) {
            getWorld().removeObject(this);
        }
    }
}

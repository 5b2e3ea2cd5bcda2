package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * A rocket that moves and fires lasers: the player's Seri, and the base of the enemies.
 */
public class Rocket extends Actor {

    public float posx = 0, posy = 0, targetx = 0, targety = 0, ax = 0, ay = 0;
    protected int jeda = 0, jedaLaser = 20;

    @Override
    public void addedToWorld(World world) {
        setImage(new GreenfootImage("roket.png"));
        posx = targetx = getX();
        posy = targety = getY();
    }

    /**
     * Moves by the pull while a drag is on, else a fifth of the way to the target.
     */
    protected void moved() {
        if (ax != 0 || ay != 0) {
            posx += ax;
            posy += ay;
        } else {
            posx += (targetx - posx) * 0.2f;
            posy += (targety - posy) * 0.2f;
        }
        setLocation((int) posx, (int) posy);
    }

    /**
     * Fires a laser from the nose once jeda passes jedaLaser.
     */
    public void cekTembak() {
        if (jeda > jedaLaser) {
            Laser laser = new Laser(this);
            laser.setKecepatan(10);
            int lebar = (int) (getImage().getWidth() * 0.5);
            getWorld().addObject(laser,
                    (int) (getX() + lebar * Math.cos(getRotation() * Math.PI / 180)),
                    (int) (getY() + lebar * Math.sin(getRotation() * Math.PI / 180)));
            jeda = 0;
        } else {
            jeda++;
        }
    }

    /**
     * The player's rocket explodes and leaves; the game is over unless it already is.
     */
    public void Hancur() {
        Latar latar = (Latar) getWorld();
        latar.addObject(new Ledakan(), getX(), getY());
        latar.removeObject(this);
        if (!latar.gameOverState) {
            latar.setGameOver();
        }
    }
}

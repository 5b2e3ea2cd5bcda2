/*
 * Second boss tier: reward tier 1 and LIFE 100, so the first 100 hits only count down, and each
 * volley has five missiles instead of three.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Bos1 extends Bos {

    public void addedToWorld(World world) {
        setImage(new GreenfootImage("bos1.png"));
        posx = getX();
        posy = getY();
        jedaLaser = 2000;
        ID = 1;
        LIFE = 100;
    }

    public void Hancur() {
        if (LIFE > 0) {
            LIFE--;
        } else {
            super.Hancur(25);
        }
    }

    public void addFire() {
        int lebar = (int) (this.getImage().getWidth() * 0.5);
        // Five missiles spaced 40 px apart, at y offsets +100, +60, +20, -20 and -60 from the
        // boss.
        for (int i = 0; i < 5; i++) {
            getWorld().addObject(new Rudal(),
                    (int) (this.getX() - lebar * 0.25 * Math.cos(this.getRotation() * Math.PI / 180)),
                    (int) (this.getY() - lebar * 0.25 * Math.sin(this.getRotation() * Math.PI / 180) + 100 - 40 * i));
        }
    }
}

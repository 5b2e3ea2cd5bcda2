/*
 * Last boss tier: ID 2, so its defeat finishes the game, with LIFE 150 and single missiles on a
 * much shorter countdown.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Bos2 extends Bos {

    public void addedToWorld(World world) {
        setImage(new GreenfootImage("bos2.png"));
        posx = getX();
        posy = getY();
        // A base of 500 against 2000 for the others: at Levelo 9 it fires after jeda passes 500 -
        // 90 = 410.
        jedaLaser = 500;
        ID = 2;
        LIFE = 150;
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
        // Runs once and has no vertical offset, so the missile starts level with the boss.
        for (int i = 0; i < 1; i++) {
            getWorld().addObject(new Rudal(),
                    (int) (this.getX() - lebar * 0.25 * Math.cos(this.getRotation() * Math.PI / 180)),
                    (int) (this.getY() - lebar * 0.25 * Math.sin(this.getRotation() * Math.PI / 180)));
        }
    }
}

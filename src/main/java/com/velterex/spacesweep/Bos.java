/*
 * Boss enemy that drifts inside the right quarter and the middle half of the screen and fires
 * Rudal volleys on a countdown. Hits first use up LIFE, one per hit, before the inherited
 * Hancur(25) is reached. Subclasses set ID, image, LIFE and delay in addedToWorld, and ID picks
 * the reward in tambahan; ID 2 also ends the game as won.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Bos extends Musuh {

    /**
     * Position is kept in doubles so the 0.5 px steps add up between the int casts in setLocation.
     */
    protected double posx = 0, posy = 0, vx = -0.5, vy = -0.5;
    protected int LIFE = 50;
    protected int ID = 0;

    public void addedToWorld(World world) {
        setImage(new GreenfootImage("bos.png"));
        posx = getX();
        posy = getY();
        jedaLaser = 2000;
    }

    /**
     * With LIFE 50, hits 1 to 50 only count down; the 51st and later hits call Hancur(25).
     */
    public void Hancur() {
        if (LIFE > 0) {
            LIFE--;
        } else {
            super.Hancur(25);
        }
    }

    @Override
    protected void tambahan() {
        // Rewards scale with PENGALI 10: ID 0 gives 200, ID 1 gives 500, any other ID gives 800
        // and finishes the game. Clearing AdaBos lets Latar spawn another boss.
        if (ID == 0) {
            ((Latar) getWorld()).score.addScore(20 * Latar.PENGALI);
        } else if (ID == 1) {
            ((Latar) getWorld()).score.addScore(50 * Latar.PENGALI);
        } else {
            ((Latar) getWorld()).score.addScore(80 * Latar.PENGALI);
            ((Latar) getWorld()).setFinished();
        }
        ((Latar) getWorld()).AdaBos = false;
    }

    public void addFire() {
        int lebar = (int) (this.getImage().getWidth() * 0.5);
        for (int i = 0; i < 3; i++) {
            // At rotation 0 each missile starts a quarter of the half-width behind the centre, at
            // y offsets +100, +40 and -20.
            getWorld().addObject(new Rudal(),
                    (int) (this.getX() - lebar * 0.25 * Math.cos(this.getRotation() * Math.PI / 180)),
                    (int) (this.getY() - lebar * 0.25 * Math.sin(this.getRotation() * Math.PI / 180) + 100 - 60 * i));
        }
    }

    @Override
    public void cekTembak() {
        // The wait shrinks by ten acts per level: with jedaLaser 2000 at Levelo 6 a volley comes
        // after jeda passes 1940.
        if (this.jeda > this.jedaLaser - ((Latar) getWorld()).Levelo * 10) {
            addFire();
            this.jeda = 0;
        } else {
            this.jeda++;
        }
    }

    public void act() {
        posx += vx;
        posy += vy;
        // x turns back below 75% of the width and again past the right edge; y bounces between 25%
        // and 75% of the height.
        if (vx < 0 && posx < getWorld().getWidth() * 0.75) {
            vx = 0.5;
        }
        if (vx > 0 && posx > getWorld().getWidth()) {
            vx = -0.5;
        }
        if (vy < 0 && posy < getWorld().getHeight() * 0.25) {
            vy *= -1;
        }
        if (vy > 0 && posy > getWorld().getHeight() * 0.75) {
            vy *= -1;
        }

        this.setLocation((int) posx, (int) posy);
        // Stops firing once the world is in its game-over or won state, but keeps moving.
        if (!((Latar) getWorld()).gameOverState) {
            cekTembak();
        }
    }
}

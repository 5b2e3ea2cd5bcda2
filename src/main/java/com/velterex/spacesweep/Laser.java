/*
 * Shot fired from a Rocket that travels along its owner's current rotation each act. Hitting any
 * other Rocket destroys it, adds 5 points unless the game is over, and turns the shot into a small
 * yellow spark that lingers a few acts before removal. Shots that leave the padded world bounds
 * are removed.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Laser extends Actor {

    /**
     * Distance moved per act, in pixels, split into x and y by the owner's angle.
     */
    private float kecepatan = 2;
    private Rocket parent = null;
    private float posx = 0, posy = 0;
    private int n = 0;
    /**
     * 0 while flying; set to 1 on a hit, after which act only counts it up to 5 and removes the
     * shot.
     */
    private int toDie = 0;

    public Laser(Rocket rock) {
        setRocket(rock);
    }

    @Override
    public void addedToWorld(World world) {
        GreenfootImage img = new GreenfootImage(10, 3);
        img.setColor(Color.YELLOW);
        img.drawLine(0, 1, img.getWidth() - 1, 1);
        setImage(img);
        posx = getX();
        posy = getY();
    }

    public void setRocket(Rocket rock) {
        parent = rock;
    }

    public void act() {
        // From 1 the counts go 2, 3, 4, 5, so the spark stays for four more acts.
        if (toDie > 0) {
            toDie++;
            if (toDie == 5) {
                getWorld().removeObject(this);
            }
            return;
        }
        if (parent != null) {
            // The angle is read from the owner every act, so a turning rocket changes the path of
            // shots already in flight; with no owner the shot stays put.
            posx += kecepatan * Math.cos(parent.getRotation() * Math.PI / 180);
            posy += kecepatan * Math.sin(parent.getRotation() * Math.PI / 180);
        }
        setLocation((int) posx, (int) posy);

        n++;

        Actor tabrakan = getOneIntersectingObject(Rocket.class);
        // Excluding parent keeps a shot from destroying the rocket that fired it.
        if (tabrakan != null && !tabrakan.equals(parent)) {
            ((Rocket) tabrakan).Hancur();
            if (!((Latar) getWorld()).gameOverState) {
                ((Latar) getWorld()).score.addScore(5);
            }
            GreenfootImage img = new GreenfootImage(10, 10);
            img.setColor(Color.YELLOW);
            img.fillOval(0, 0, 9, 9);
            setImage(img);
            toDie = 1;
        } else if (posx < -(getWorld().getWidth() + this.getImage().getWidth())
                || posy < -(getWorld().getHeight() + this.getImage().getHeight())
                || posx > getWorld().getWidth() + this.getImage().getWidth()
                || posy > getWorld().getHeight() + this.getImage().getHeight()) {
            // The limits reach one image size beyond the world on both sides: world width 800 and
            // laser width 10 keep it while posx is between -810 and 810.
            getWorld().removeObject(this);
        }
    }

    public float getKecepatan() {
        return kecepatan;
    }

    public void setKecepatan(float kecepatan) {
        this.kecepatan = kecepatan;
    }
}

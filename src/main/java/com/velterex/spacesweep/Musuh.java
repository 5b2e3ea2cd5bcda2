package com.velterex.spacesweep;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

/**
 * An enemy rocket: flies along its rotation and fires until it is hit or leaves on the left.
 */
public class Musuh extends Rocket {

    private int kecepatan = 10;

    public void setKecepatan(int kecepatan) {
        this.kecepatan = kecepatan;
    }

    @Override
    public void addedToWorld(World world) {
        super.addedToWorld(world);
        setImage(new GreenfootImage("musuh.png"));
        jedaLaser = 80;
    }

    public void act() {
        // A fifth of the speed in pixels each act.
        posx += kecepatan * 0.2 * Math.cos(getRotation() * Math.PI / 180);
        posy += kecepatan * 0.2 * Math.sin(getRotation() * Math.PI / 180);
        setLocation((int) posx, (int) posy);
        if (!((Latar) getWorld()).gameOverState) {
            cekTembak();
        }
        if (posx < -getImage().getWidth()) {
            getWorld().removeObject(this);
        }
    }

    public void Hancur() {
        Hancur(3);
    }

    /**
     * n explosions over its image and a flash, then tambahan, then it leaves the world.
     */
    protected void Hancur(int n) {
        World world = getWorld();
        int lebar = getImage().getWidth(), tinggi = getImage().getHeight();
        for (int i = 0; i < n; i++) {
            world.addObject(new Ledakan(), getX() - lebar / 2 + Greenfoot.getRandomNumber(lebar),
                    getY() - tinggi / 2 + Greenfoot.getRandomNumber(tinggi));
        }
        world.addObject(new Bundar(), getX(), getY());
        tambahan();
        world.removeObject(this);
    }

    /**
     * What a destroyed enemy gives beside its explosions: nothing for a plain one.
     */
    protected void tambahan() {
    }
}

/*
 * One-shot explosion animation: after a random 0 to 9 act delay and a random rotation, it steps
 * through 46 px wide frames cut from ledakan.png. It plays the sound on the first frame, shows
 * each frame for five acts, and removes itself after the last frame.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Ledakan extends Actor {

    private GreenfootImage source = new GreenfootImage("ledakan.png");
    private int num = 0, jeda = 0, delay = 0;

    @Override
    public void addedToWorld(World world) {
        setRotation(Greenfoot.getRandomNumber(360) - 180);
        delay = Greenfoot.getRandomNumber(10);
    }

    @Override
    public void act() {
        if (delay > 0) {
            delay--;
            return;
        }
        // Stops once the next frame would start past the strip: a 460 px strip gives frames 0 to
        // 9.
        if (num * 46 < source.getWidth()) {
            if (jeda > 0) {
                jeda--;
            }
            if (jeda == 0) {
                if (num == 0) {
                    Greenfoot.playSound("explosion.wav");
                }
                GreenfootImage img = new GreenfootImage(46, source.getHeight());
                // Drawing the strip at -num*46 leaves only frame num inside the 46 px image.
                img.drawImage(source, -num * 46, 0);
                setImage(img);
                // The next four acts only count down, and the fifth draws the next frame.
                jeda = 5;
                num++;
            }
        } else {
            getWorld().removeObject(this);
        }
    }
}

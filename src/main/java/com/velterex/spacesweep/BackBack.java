/*
 * Builds a background that covers the world by tiling space1.jpg, then slides it one pixel left
 * per act from the x recorded by setPoso, jumping back after a full image width. Nothing moves
 * until updateGambar has run, because act returns while the image is still null.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class BackBack extends Actor {

    private int pos = 0;
    private int poso = 0;
    private GreenfootImage image;

    public void setPoso() {
        poso = getX();
    }

    public void updateGambar() {
        GreenfootImage img = new GreenfootImage("space1.jpg");
        int lebar = this.getWorld().getWidth(),
                tinggi = this.getWorld().getHeight();
        // Rounds up past the world size, so there is always slack to scroll into: width 800 with a
        // 300 px tile gives (2+1)*300 = 900, and an exact fit of 900 still grows to 1200.
        lebar = (lebar / img.getWidth() + 1) * img.getWidth();
        tinggi = (tinggi / img.getHeight() + 1) * img.getHeight();
        image = new GreenfootImage(lebar, tinggi);
        for (int x = 0; x < lebar; x += img.getWidth()) {
            for (int y = 0; y < tinggi; y += img.getHeight()) {
                image.drawImage(img, x, y);
            }
        }
        setImage(image);
    }

    @Override
    public void addedToWorld(World world) {
    }

    @Override
    public void act() {
        if (image == null) {
            return;
        }
        setLocation(poso - pos, (int) (this.getHeight() * 0.5));
        pos++;
        if (pos > image.getWidth()) {
            pos -= image.getWidth();
        }
    }
}

/*
 * Play-again button that loads its own picture when added and, once the inherited click delay runs
 * out, asks the Latar world to restart.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Again extends Button {

    @Override
    public void addedToWorld(World world) {
        image = new GreenfootImage("playagain.png");
        setImage(image);
    }

    @Override
    public void onClick() {
        ((Latar) getWorld()).onPlayAgain();
    }
}

/*
 * Loss panel drawn the same way as the win panel but titled GAME OVER, showing the score and
 * adding the same Again and exiting buttons around its position.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.Font;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class GameOver extends Actor {

    private GreenfootImage image = null;

    @Override
    public void addedToWorld(World world) {
        image = new GreenfootImage(400, 250);
        image.setColor(Color.ORANGE);
        image.fillRect(0, 0, 399, 249);
        image.setColor(Color.WHITE);
        image.fillRect(20, 20, 359, 209);
        // Transparency 200 of 255 lets the game behind show through the card slightly.
        image.setTransparency(200);

        Font myFont = image.getFont();
        myFont.setStyle(1);
        Font myNewFont = myFont.deriveFont(30f);
        image.setFont(myNewFont);
        image.setColor(Color.RED);
        image.drawString("GAME OVER ", 120, 100);
        // The score is read here in addedToWorld, so the panel keeps the value it had when Latar
        // added it.
        image.drawString("You Score : " + ((Latar) getWorld()).score.getScore(), 110, 140);
        setImage(image);

        // Placed relative to the panel, whose centre Latar sets to the middle of the world before
        // this runs.
        world.addObject(new Again(), getX() - 81, getY() + 111);
        world.addObject(new exiting(), getX() + 110, getY() + 56);
    }
}

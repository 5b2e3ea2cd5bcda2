/*
 * Builds a fixed 108x50 "PLAY AGAIN" image once it is added to the world: a blue border around a
 * white panel, made partly transparent, with bold red 14pt text. act is empty, so the actor never
 * changes by itself.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.Font;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class SentScore extends Actor
{
    private GreenfootImage image = null;

    public void addedToWorld (World world)
    {
       
        image = new GreenfootImage(108, 50);
        image.setColor(Color.BLUE);
        image.fillRect(0,0,107,49);
        
        image.setColor(Color.WHITE);
        image.fillRect(8,8,91,33);
        
        image.setTransparency(200);
        Font font = image.getFont();
        font.setStyle(1);
        font = font.deriveFont(14.0f);
        image.setFont(font);
        image.setColor(Color.RED);
        image.drawString("PLAY AGAIN", 10, 30);

        setImage(image);

    }

    public void act ()
    {
    }
}

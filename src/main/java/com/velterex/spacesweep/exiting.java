/*
 * A button showing exitbutton.png; clicking it hands exiting over to the Latar world's onExit.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class exiting extends Button
{
    public void addedToWorld (World world)
    { 
        image = new GreenfootImage("exitbutton.png");
        setImage(image);
    }
    
    public void onClick ()
    {
        ((Latar)getWorld()).onExit();
    }
}

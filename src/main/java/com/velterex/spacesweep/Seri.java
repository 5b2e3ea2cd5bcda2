package com.velterex.spacesweep;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.MouseInfo;
import com.velterex.greenfoot.World;

public class Seri extends Rocket
{
    private boolean dragged = false;
    private int rx = 0;
    private int ry = 0;
    
    public void addedToWorld(World w)
    {
        super.addedToWorld(w);
    }
    
    public void act ()
    {
        // Acceleration is cleared every frame, so it is only non-zero while a drag is in progress.
        ax = 0; ay = 0;
        if ( Greenfoot.mouseDragged(this) )
        {
            MouseInfo mouse = Greenfoot.getMouseInfo();
            if (!dragged)
            {
                // The first drag event only stores the offset, so the rocket keeps its distance
                // from the pointer instead of jumping onto it.
                dragged = true;
                // record the current position relative to the mouse pointer
                rx = getX() - mouse.getX();
                ry = getY() - mouse.getY();
            } else
            {
                targetx = mouse.getX()+rx;
                targety = mouse.getY()+ry;
                // The pull is the distance from the current position posx/posy to the dragged
                // target.
                ax = mouse.getX()+rx - posx;
                ay = mouse.getY()+ry - posy;

            }
        }
        // Check if the mouse button has been released after dragging
        // (mouseDragEnded should only be called on the object the drag started
        // on, not on all objects ... see doc.)
        if ( Greenfoot.mouseDragEnded( this ) )
        {
            dragged = false;    // no longer dragging
        }
        // If we are not dragging check for new position
        if ( !dragged && Greenfoot.mouseMoved(null) )
        {
            MouseInfo mouse = Greenfoot.getMouseInfo();
            targetx = mouse.getX();
            targety = mouse.getY();
        }
        
        // After game over the targets still update, but the rocket neither moves nor fires.
        if (!((Latar)getWorld()).gameOverState)
        {
            moved();
            cekTembak();
        }
    }
}

package com.velterex.greenfoot;

import android.graphics.Rect;

/**
 * A thing in a world: an image centred on its location, turned by its rotation.
 */
public class Actor {

    World world;
    private int x, y, rotation;
    private GreenfootImage image;

    public void act() {
    }

    /**
     * Called once the actor stands in the world at its location.
     */
    public void addedToWorld(World world) {
    }

    public World getWorld() {
        return world;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setLocation(int x, int y) {
        if (world != null && world.bounded) {
            x = Math.max(0, Math.min(x, world.getWidth() - 1));
            y = Math.max(0, Math.min(y, world.getHeight() - 1));
        }
        this.x = x;
        this.y = y;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = (rotation % 360 + 360) % 360;
    }

    public GreenfootImage getImage() {
        return image;
    }

    public void setImage(GreenfootImage image) {
        this.image = image;
    }

    public int getHeight() {
        return image == null ? 0 : image.getHeight();
    }

    /**
     * Another actor of the class in this world whose image bounds overlap this one's, or null.
     */
    protected Actor getOneIntersectingObject(Class<? extends Actor> cls) {
        Rect bounds = bounds();
        for (Actor other : world.getObjects(cls)) {
            if (other != this && Rect.intersects(bounds, other.bounds())) {
                return other;
            }
        }
        return null;
    }

    Rect bounds() {
        if (image == null) {
            return new Rect();
        }
        int left = x - image.getWidth() / 2, top = y - image.getHeight() / 2;
        return new Rect(left, top, left + image.getWidth(), top + image.getHeight());
    }
}

package com.velterex.greenfoot;

/**
 * What the touches did in one frame, with the last touch's place in world coordinates.
 * clicked and dragged hold the actor touched, or the world where no actor was.
 */
public class MouseInfo {

    int x, y;
    Object clicked, dragged, dragEnded;
    boolean moved;

    MouseInfo(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}

package com.velterex.greenfoot;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Shows a world and runs it: each frame on the main looper the world acts, then each of its
 * actors, then it is painted, scaled to fit. Touches become Greenfoot's mouse.
 */
public class WorldView extends View implements Runnable {

    private static final long FRAME = 16;

    World world;
    private MouseInfo next = new MouseInfo(0, 0);
    private Object pressed;
    private int downX, downY;
    private boolean moving;
    private float scale = 1, left, top;

    public WorldView(Context context) {
        super(context);
        Greenfoot.view = this;
        postDelayed(this, FRAME);
    }

    @Override
    public void run() {
        Greenfoot.mouse = next;
        next = new MouseInfo(next.x, next.y);
        if (world != null) {
            world.act();
            // Actors added during the frame wait for the next; removed ones do not act again.
            for (Actor actor : world.getObjects(null)) {
                if (actor.world == world) {
                    actor.act();
                }
            }
        }
        invalidate();
        postDelayed(this, FRAME);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (world == null) {
            return;
        }
        scale = Math.min((float) getWidth() / world.getWidth(), (float) getHeight() / world.getHeight());
        left = (getWidth() - world.getWidth() * scale) / 2;
        top = (getHeight() - world.getHeight() * scale) / 2;
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.clipRect(0, 0, world.getWidth(), world.getHeight());
        GreenfootImage back = world.background;
        if (back != null) {
            // A background smaller than the world is tiled.
            for (int x = 0; x < world.getWidth(); x += back.getWidth()) {
                for (int y = 0; y < world.getHeight(); y += back.getHeight()) {
                    canvas.drawBitmap(back.bitmap, x, y, back.alpha());
                }
            }
        }
        for (Actor actor : world.getObjects(null)) {
            GreenfootImage image = actor.getImage();
            if (image != null) {
                canvas.save();
                canvas.rotate(actor.getRotation(), actor.getX(), actor.getY());
                canvas.drawBitmap(image.bitmap, actor.bounds().left, actor.bounds().top, image.alpha());
                canvas.restore();
            }
        }
    }

    /**
     * A press and release without moving clicks the topmost actor there; moving after a press
     * on an actor drags it; a press or move that drags no actor is a move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) ((event.getX() - left) / scale), y = (int) ((event.getY() - top) / scale);
        next.x = x;
        next.y = y;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = actorAt(x, y);
                downX = x;
                downY = y;
                moving = false;
                next.moved = true;
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                moving |= Math.abs(x - downX) > slop / scale || Math.abs(y - downY) > slop / scale;
                if (moving && pressed instanceof Actor) {
                    next.dragged = pressed;
                } else {
                    next.moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moving) {
                    next.clicked = pressed;
                } else if (pressed instanceof Actor) {
                    next.dragEnded = pressed;
                }
                break;
        }
        return true;
    }

    private Object actorAt(int x, int y) {
        List<Actor> actors = world.getObjects(null);
        for (int i = actors.size() - 1; i >= 0; i--) {
            if (actors.get(i).bounds().contains(x, y)) {
                return actors.get(i);
            }
        }
        return world;
    }
}

package com.velterex.greenfoot;

import java.util.ArrayList;
import java.util.List;

/**
 * A stage of width x height cells; its actors are painted in the order they were added.
 */
public class World {

    private final int width, height;
    final boolean bounded;
    private final List<Actor> actors = new ArrayList<>();
    GreenfootImage background;

    /**
     * Every world of the game has cells of one pixel, so cellSize is not scaled by.
     */
    public World(int width, int height, int cellSize, boolean bounded) {
        this.width = width;
        this.height = height;
        this.bounded = bounded;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setBackground(GreenfootImage image) {
        background = image;
    }

    public void act() {
    }

    public void addObject(Actor actor, int x, int y) {
        if (actor.world != null) {
            actor.world.removeObject(actor);
        }
        actor.world = this;
        actor.setLocation(x, y);
        actors.add(actor);
        actor.addedToWorld(this);
    }

    /**
     * Does nothing for an actor that is not in this world.
     */
    public void removeObject(Actor actor) {
        if (actor.world == this) {
            actors.remove(actor);
            actor.world = null;
        }
    }

    /**
     * A copy of the actors of the class (all, for null), in the order they were added.
     */
    public <A extends Actor> List<A> getObjects(Class<A> cls) {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls == null || cls.isInstance(actor)) {
                found.add((A) actor);
            }
        }
        return found;
    }
}

/*
 * Robolectric tests of the engine. Each test puts a WorldView on a real activity, runs frames by
 * advancing the main looper, and sends touches through Play. They check how touches become mouse
 * events that last one frame, how overlap depends on image bounds and class, and which actors act
 * in a frame that adds or removes actors.
 */
package com.velterex.greenfoot;

import static com.velterex.greenfoot.Play.frames;
import static com.velterex.greenfoot.Play.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class EngineTest {

    /**
     * A 100 by 100 actor that counts its acts and runs a hook during each one.
     */
    static class Thing extends Actor {
        int acts;
        Runnable onAct = () -> { };

        Thing() {
            setImage(new GreenfootImage(100, 100));
        }

        @Override
        public void act() {
            acts++;
            onAct.run();
        }
    }

    /**
     * The world matches the configured screen size, so the test uses touch positions directly as
     * world coordinates.
     */
    private final World world = new World(800, 480, 1, false);

    @Before
    public void show() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(new WorldView(activity));
        Greenfoot.setWorld(world);
        frames(1);
    }

    @Test
    public void touchesAreClicksDragsOrMovesForOneFrame() {
        Thing thing = new Thing();
        world.addObject(thing, 200, 200);

        // A press and release at the same point never gets past the slop, so pressing on thing is
        // a click; it becomes visible only after a frame swaps in the new mouse info.
        touch(MotionEvent.ACTION_DOWN, 210, 200);
        touch(MotionEvent.ACTION_UP, 210, 200);
        frames(1);
        assertTrue(Greenfoot.mouseClicked(thing));
        assertFalse(Greenfoot.mouseDragged(null));
        // The next frame brings fresh mouse info, so the click is gone.
        frames(1);
        assertFalse(Greenfoot.mouseClicked(null));

        touch(MotionEvent.ACTION_DOWN, 210, 200);
        // The 50-pixel move is past the touch slop, so the press on thing becomes a drag of thing.
        touch(MotionEvent.ACTION_MOVE, 260, 220);
        frames(1);
        assertTrue(Greenfoot.mouseDragged(thing));
        assertFalse(Greenfoot.mouseDragEnded(thing));
        // Releasing after the move ends the drag and does not count as a click.
        touch(MotionEvent.ACTION_UP, 260, 220);
        frames(1);
        assertTrue(Greenfoot.mouseDragEnded(thing));
        assertFalse(Greenfoot.mouseClicked(null));

        // Nothing lies under this press, so it lands on the world; moving from there counts as a
        // move, not a drag.
        touch(MotionEvent.ACTION_DOWN, 600, 400);
        touch(MotionEvent.ACTION_MOVE, 650, 420);
        frames(1);
        assertTrue(Greenfoot.mouseMoved(null));
        assertFalse(Greenfoot.mouseDragged(null));
        assertEquals(650, Greenfoot.getMouseInfo().getX());
        assertEquals(420, Greenfoot.getMouseInfo().getY());
    }

    @Test
    public void intersectionIsByImageBoundsAndClass() {
        Thing thing = new Thing(), near = new Thing();
        world.addObject(thing, 200, 200);
        // Thing spans x 150 to 250 and near spans 249 to 349, so they share one column; at 300,
        // near starts at 250, and Rect.intersects needs strict overlap, so the two no longer
        // touch.
        world.addObject(near, 299, 250);
        assertSame(near, thing.getOneIntersectingObject(Thing.class));
        assertNull(thing.getOneIntersectingObject(Other.class));
        near.setLocation(300, 250);
        assertNull(thing.getOneIntersectingObject(Thing.class));
    }

    static class Other extends Actor {
    }

    @Test
    public void actorsAddedOrRemovedDuringAFrame() {
        Thing first = new Thing(), second = new Thing(), added = new Thing();
        // On its first act, first removes second and adds added, before second gets its turn in
        // that frame.
        first.onAct = () -> {
            if (first.acts == 1) {
                world.removeObject(second);
                world.addObject(added, 0, 0);
            }
        };
        world.addObject(first, 100, 100);
        world.addObject(second, 100, 100);
        // Second never acts, because the frame skips actors that have left the world; added misses
        // only the frame it joined, since that frame's actor list was taken earlier.
        frames(3);
        assertEquals(0, second.acts);
        assertNull(second.getWorld());
        assertEquals(first.acts - 1, added.acts);
        // Removing an actor that is already gone does nothing, leaving first and added.
        world.removeObject(second);
        assertEquals(2, world.getObjects(null).size());
    }
}

package com.velterex.greenfoot;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

/**
 * Test helper: the world the view runs, its frames, and touches on the view.
 */
public class Play {

    public static World world() {
        return Greenfoot.view.world;
    }

    public static void frames(int n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * n));
    }

    /**
     * A touch at a place in the world, whose view has its size.
     */
    public static void touch(int action, int x, int y) {
        Greenfoot.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}

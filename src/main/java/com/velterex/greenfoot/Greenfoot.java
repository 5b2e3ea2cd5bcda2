package com.velterex.greenfoot;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Greenfoot {

    static WorldView view;
    static MouseInfo mouse = new MouseInfo(0, 0);
    private static final Random random = new Random();
    private static SoundPool sounds;
    private static final Map<String, Integer> soundIds = new HashMap<>();

    /**
     * 0 to n - 1.
     */
    public static int getRandomNumber(int n) {
        return random.nextInt(n);
    }

    /**
     * Plays assets sounds/file; the first call loads it and plays it once loaded.
     */
    public static void playSound(String file) {
        if (sounds == null) {
            sounds = new SoundPool.Builder().setMaxStreams(8).build();
            sounds.setOnLoadCompleteListener((pool, id, status) -> pool.play(id, 1, 1, 0, 0, 1));
        }
        Integer id = soundIds.get(file);
        if (id != null) {
            sounds.play(id, 1, 1, 0, 0, 1);
            return;
        }
        try (AssetFileDescriptor fd = view.getContext().getAssets().openFd("sounds/" + file)) {
            soundIds.put(file, sounds.load(fd, 1));
        } catch (IOException e) {
            throw new IllegalArgumentException("Could not load sound: " + file, e);
        }
    }

    /**
     * Where the last touch was, and what the touches did, in the last frame.
     */
    public static MouseInfo getMouseInfo() {
        return mouse;
    }

    private static boolean on(Object target, Object obj) {
        return target != null && (obj == null || obj == target);
    }

    /**
     * Pressed and released without moving, on obj (anywhere for null).
     */
    public static boolean mouseClicked(Object obj) {
        return on(mouse.clicked, obj);
    }

    /**
     * Moved while pressed on obj (any actor for null).
     */
    public static boolean mouseDragged(Object obj) {
        return on(mouse.dragged, obj);
    }

    public static boolean mouseDragEnded(Object obj) {
        return on(mouse.dragEnded, obj);
    }

    /**
     * A press or move of a touch that drags no actor; obj is not told apart.
     */
    public static boolean mouseMoved(Object obj) {
        return mouse.moved;
    }

    /**
     * The view runs this world from the next frame on.
     */
    public static void setWorld(World world) {
        view.world = world;
    }

    /**
     * Ends the activity that shows the game.
     */
    public static void stop() {
        ((Activity) view.getContext()).finish();
    }
}

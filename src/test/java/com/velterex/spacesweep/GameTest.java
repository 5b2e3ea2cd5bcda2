/*
 * Robolectric tests that start MainActivity on an 800 by 480 configured screen, take the Latar
 * world its view runs, and play it through touches and frames. They cover dragging the player's
 * rocket, lasers destroying an enemy, enemies arriving and firing, the boss's missiles and payout,
 * losing to a missile, winning against the last boss, and the play-again and exit buttons shown at
 * game over.
 */
package com.velterex.spacesweep;

import static com.velterex.greenfoot.Play.frames;
import static com.velterex.greenfoot.Play.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Play;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game as MainActivity starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GameTest {

    private MainActivity main;
    private Latar latar;

    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        latar = (Latar) Play.world();
    }

    /**
     * Returns the earliest added actor of the class; with none present, get(0) throws.
     */
    private <A extends Actor> A one(Class<A> cls) {
        return latar.getObjects(cls).get(0);
    }

    /**
     * Presses and releases at the actor's location, then runs 25 frames before the caller checks
     * what the button did.
     */
    private void click(Class<? extends Actor> cls) {
        Actor button = one(cls);
        touch(MotionEvent.ACTION_DOWN, button.getX(), button.getY());
        touch(MotionEvent.ACTION_UP, button.getX(), button.getY());
        frames(25);
    }

    @Test
    public void dragMovesTheRocketAndLasersDestroyEnemiesForFivePoints() {
        // The world's width equals the screen width that MainActivity reads from the display
        // metrics.
        assertEquals(800, latar.getWidth());
        Seri seri = latar.seri;
        int x = seri.getX(), y = seri.getY();
        // The press is on the rocket itself; each move is followed by a frame in which the rocket
        // acts on the drag.
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x + 30, y);
        frames(1);
        touch(MotionEvent.ACTION_MOVE, x + 90, y + 40);
        frames(1);
        touch(MotionEvent.ACTION_UP, x + 90, y + 40);
        assertEquals(x + 60, seri.getX());
        assertEquals(y + 40, seri.getY());

        // Facing 180 degrees points the enemy left, toward the rocket. At speed 0 it stays 300
        // pixels away. Over 60 frames its jeda reaches only 60, which never passes its jedaLaser
        // of 80, so it does not fire back.
        Musuh musuh = new Musuh();
        musuh.setRotation(180);
        latar.addObject(musuh, seri.getX() + 300, seri.getY());
        musuh.setKecepatan(0);
        frames(60);
        assertNull(musuh.getWorld());
        assertEquals(5, latar.score.getScore());
        assertFalse(latar.getObjects(Ledakan.class).isEmpty());
        assertFalse(latar.gameOverState);
    }

    @Test
    public void enemiesArriveAndFire() {
        // With the player's rocket gone, nothing can destroy the enemies during the 400 frames.
        latar.removeObject(latar.seri);
        frames(400);
        // At least one enemy has come in past the right edge of the world.
        assertTrue(latar.getObjects(Musuh.class).stream().anyMatch(musuh -> musuh.getX() < latar.getWidth()));
        assertFalse(latar.getObjects(Laser.class).isEmpty());
    }

    @Test
    public void bossComesAtThreeHundredFiresAndPaysAfterFiftyOneHits() {
        // Adding 300 to the score brings in the boss within two frames.
        latar.score.addScore(300);
        frames(2);
        Bos bos = one(Bos.class);
        // Checks for exactly Bos, not for some other class that passes as one.
        assertSame(Bos.class, bos.getClass());
        // Setting jeda to jedaLaser makes the boss's next shot due within the two frames that
        // follow.
        bos.jeda = bos.jedaLaser;
        frames(2);
        assertEquals(3, latar.getObjects(Rudal.class).size());
        // Fifty hits leave the boss in the world; the fifty-first removes it and adds 200 to the
        // score.
        for (int i = 0; i < 50; i++) {
            bos.Hancur();
        }
        assertSame(latar, bos.getWorld());
        int score = latar.score.getScore();
        bos.Hancur();
        assertNull(bos.getWorld());
        assertEquals(score + 200, latar.score.getScore());
        assertFalse(latar.AdaBos);
    }

    @Test
    public void missileOnThePlayerEndsTheGame() {
        // The missile starts 20 pixels right of the rocket, near enough to reach it within two
        // frames.
        latar.addObject(new Rudal(), latar.seri.getX() + 20, latar.seri.getY());
        frames(2);
        assertNull(latar.seri.getWorld());
        assertTrue(latar.gameOverState);
        // Game over adds exactly one banner and one of each button.
        assertEquals(1, latar.getObjects(GameOver.class).size());
        assertEquals(1, latar.getObjects(Again.class).size());
        assertEquals(1, latar.getObjects(exiting.class).size());
    }

    @Test
    public void lastBossDestroyedWinsTheGame() {
        latar.score.addScore(900);
        frames(2);
        Bos2 bos = one(Bos2.class);
        // Runs 151 hits, enough to destroy the last boss.
        for (int i = 0; i <= 150; i++) {
            bos.Hancur();
        }
        assertTrue(latar.gameOverState);
        assertEquals(1, latar.getObjects(FinishedGame.class).size());
        assertEquals(1700, latar.score.getScore());
    }

    @Test
    public void playAgainGivesAFreshWorldOfTheSameSize() {
        // setGameOver plus one frame brings up the buttons that click then looks for.
        latar.setGameOver();
        frames(1);
        click(Again.class);
        Latar fresh = (Latar) Play.world();
        assertNotSame(latar, fresh);
        assertEquals(latar.getWidth(), fresh.getWidth());
        assertEquals(latar.getHeight(), fresh.getHeight());
        // The fresh world has its own rocket in it and starts with the game not over.
        assertSame(fresh, fresh.seri.getWorld());
        assertFalse(fresh.gameOverState);
    }

    @Test
    public void exitEndsTheGameScreen() {
        latar.setGameOver();
        frames(1);
        click(exiting.class);
        // isFinishing shows that the exit click asked MainActivity to finish.
        assertTrue(main.isFinishing());
    }
}

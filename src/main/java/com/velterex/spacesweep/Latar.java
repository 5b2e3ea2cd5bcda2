/*
 * Game world that updates the score, turns it into a level, spawns regular enemies faster as the
 * level rises, and adds one boss at a time at set score levels. prepare must run after
 * construction to set the background and add the score and Seri actors. The game-over and win
 * calls remove the score and set gameOverState, which stops all of act's logic and also stops Bos
 * firing and Laser scoring.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Latar extends World {

    /**
     * Static fields, so a size given to the two-argument constructor carries over to the worlds
     * made by onPlayAgain.
     */
    public static int WIDTHSCREEN = 800, HEIGHTSCREEN = 500, PENGALI = 10;
    public Seri seri = new Seri();
    public Score score = new Score();
    public int Levelo = 0;
    private int waktu = 0, jeda = 0;
    public boolean gameOverState = false, AdaBos = false;
    /**
     * Unbounded world (last super argument false), so enemies and bosses can start off-screen to
     * the right.
     */
    private Bos bos;

    public Latar() {
        super(WIDTHSCREEN, HEIGHTSCREEN, 1, false);
    }

    public Latar(int lebar, int tinggi) {
        super(lebar, tinggi, 1, false);
        WIDTHSCREEN = lebar;
        HEIGHTSCREEN = tinggi;
    }

    public void prepare() {
        setBackground(new GreenfootImage("wallpaper.jpg"));
        addObject(score, 553, getHeight() - 38);
        addObject(seri, 200, (int) (getHeight() * 0.5));
    }

    public void addMusuh() {
        Musuh musuh = new Musuh();
        musuh.setRotation(180);
        // Starts 300 px past the right edge at a random height, rotated 180 degrees, with speed 10
        // + 2 per level + 0 to 9.
        addObject(musuh, getWidth() + 300, Greenfoot.getRandomNumber(getHeight()));
        musuh.setKecepatan(10 + Levelo * 2 + Greenfoot.getRandomNumber(10));
    }

    public void setGameOver() {
        removeObject(score);
        gameOverState = true;
        this.addObject(new GameOver(), (int) (getWidth() * 0.5), (int) (getHeight() * 0.5));
    }

    public void setFinished() {
        removeObject(score);
        gameOverState = true;
        this.addObject(new FinishedGame(), (int) (getWidth() * 0.5), (int) (getHeight() * 0.5));
    }

    public void onExit() {
        Greenfoot.stop();
    }

    public void onPlayAgain() {
        // The no-argument constructor uses the static size, so prepare is called here before the
        // world is shown.
        Latar latar = new Latar();
        latar.prepare();
        Greenfoot.setWorld(latar);
    }

    public void act() {
        if (!gameOverState) {

            // Runs updateScore once every 11 acts: 10 counts down to 0, then the 0 act triggers
            // it.
            if (jeda == 0) {
                score.updateScore();
                jeda = 10;
            } else {
                jeda--;
            }
            // One level per 100 points: score 650 gives Levelo 6.
            Levelo = score.getScore() / (PENGALI * 10);
            // At level 0 an enemy appears every 151 acts; at level 5 every 101.
            if (waktu > 150 - Levelo * 10) {
                addMusuh();
                waktu = 0;
            } else {
                waktu++;
            }
            // Only a score that lands exactly on a multiple of 100 counts, and then only at levels
            // 3, 6, 9 and so on with no boss alive: 300 spawns Bos, 600 Bos1, 900 and later Bos2.
            if (score.getScore() > 0 && score.getScore() % (PENGALI * 10) == 0) {
                if (Levelo % 3 == 0 && !AdaBos) {
                    if (Levelo > 7) {
                        bos = new Bos2();
                    } else if (Levelo > 5) {
                        bos = new Bos1();
                    } else if (Levelo > 2) {
                        bos = new Bos();
                    }
                    addObject(bos, getWidth() + 200, (int) (getHeight() * 0.5));
                    AdaBos = true;
                }
            }
        }
    }

    public void cekLevel(int level) {
    }
}

/*
 * Draws a score counter that moves one step per updateScore call towards the real total, blue
 * while counting up and red while counting down. addScore only changes the total, so updateScore
 * must be called repeatedly for the display to catch up. Each call also passes the real score to
 * the Latar world's level check until the game is over.
 */
package com.velterex.spacesweep;

import com.velterex.greenfoot.Actor;
import com.velterex.greenfoot.Color;
import com.velterex.greenfoot.Font;
import com.velterex.greenfoot.GreenfootImage;
import com.velterex.greenfoot.World;

public class Score  extends Actor
{
    private int score = 0;
    /**
     * Starting at -1 forces a first draw: with score 0, -1 < 0 steps it to 0 and paints "Score :
     * 0".
     */
    private int displayedScore = -1;
    private float score2 = 0;

    public void addedToWorld (World world)
    {
        addScore(0);
        updateScore();
    }

    public void addScore(int amount)
    {
        score += amount;
    }

    public void updateScore()
    {
        // the displayed score moves one step per call towards the real score
        if (displayedScore != score)
        {
            GreenfootImage image = new GreenfootImage(250, 40);
            Font font = image.getFont();
            font.setStyle(1);
            image.setFont(font.deriveFont(30.f));
            if (displayedScore < score)
            {
                displayedScore = displayedScore + 1;
                image.setColor(Color.BLUE);
            }
            else if (displayedScore > score)
            {
                displayedScore = displayedScore - 1;
                image.setColor(Color.RED);
            }

            image.drawString("Score : " + displayedScore, 5, 25);
            setImage(image);
        }
        // The level check gets the real score, not the animated one.
        if (!((Latar)getWorld()).gameOverState)
        {
            ((Latar)getWorld()).cekLevel(score);
        }
    }

    public int getScore()
    {
        return score;
    }

    public float getScore2()
    {
        return score2;
    }
}

package com.velterex.spacesweep;

import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.velterex.greenfoot.Greenfoot;
import com.velterex.greenfoot.WorldView;

/**
 * Shows the world Latar, sized from the screen, in the engine's view, which runs it.
 */
public class MainActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The view comes first: the world's images are read through it.
        setContentView(new WorldView(this));
        DisplayMetrics layar = getResources().getDisplayMetrics();
        Latar latar = new Latar(layar.widthPixels, layar.heightPixels);
        latar.prepare();
        Greenfoot.setWorld(latar);
    }
}

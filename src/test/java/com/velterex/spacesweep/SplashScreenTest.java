/*
 * Robolectric tests of the SplashScreen activity: its consent form, its dialog when there is no
 * network, and its hand-off to MainActivity. start builds the activity and idles the main looper,
 * click presses a button on the latest AlertDialog and idles again, and assertGameStarts advances
 * the looper clock to check the delayed start.
 */
package com.velterex.spacesweep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static SplashScreen start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Idling runs the work queued on the main looper during start-up before the test looks for
        // a dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * MainActivity starts 500 ms later and the splash screen finishes.
     */
    private static void assertGameStarts(SplashScreen splash) {
        // Nothing has started before the 500 ms pass.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksConsentAndTheNextGoesStraightToTheGame() {
        // PERSONALIZED is static and outlives each activity, so it is cleared before every start.
        SplashScreen.PERSONALIZED = false;
        SplashScreen splash = start();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // Accepting the consent form sets PERSONALIZED.
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(SplashScreen.PERSONALIZED);
        assertGameStarts(splash);

        // The second start shows no new dialog, yet PERSONALIZED becomes true again, so the choice
        // is restored from something kept beyond the static field.
        SplashScreen.PERSONALIZED = false;
        SplashScreen again = start();
        assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(SplashScreen.PERSONALIZED);
        assertGameStarts(again);
    }

    @Test
    public void withoutNetworkTheDialogOffersOfflineOrQuit() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, start shows the error dialog instead of the consent form.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashScreen splash = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("EEA Initialization Error", shadowOf(dialog).getTitle().toString());
        TextView note = shadowOf(dialog).getView().findViewById(R.id.note_text);
        assertTrue(note.getText().toString().startsWith("This app need internet connection"));
        // The negative button goes on to the game offline.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertGameStarts(splash);

        // The network is still missing, so a new splash shows the same dialog, and its positive
        // button kills the process.
        start();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        click(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}

/*
 * Decides the ad consent state before the game starts. With a network, it asks the consent SDK for
 * the status and either records it in PERSONALIZED or shows the consent form; without one, or on
 * failure, it shows an error dialog. Each path that continues ends in maininitialized, which after
 * 500 ms opens MainActivity and finishes this screen. The dialog's OK button kills the process,
 * while "Go offline" continues to the game.
 */
package com.velterex.spacesweep;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class SplashScreen extends AppCompatActivity
{

    /**
     * Static, so it keeps its value after this activity finishes; it starts false and becomes true
     * only for a PERSONALIZED status.
     */
    public static boolean PERSONALIZED = false;
    /**
     * Kept as a field because onConsentFormLoaded needs it to call show; it is assigned before
     * load() runs, so it is set when that callback fires.
     */
    private ConsentForm consentForm;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without a network the consent request is skipped entirely and the user can only quit or
        // go offline.
        if (isNetworkConnected())
        {
            ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
            String[] publisherIds = {getResources().getString(R.string.publisherid)};

            consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener()
            {
                @Override
                public void onConsentInfoUpdated(ConsentStatus consentStatus)
                {
                    // UNKNOWN means no choice is recorded yet, so the form is shown and the game
                    // starts later from the form's callbacks.
                    if (consentStatus == ConsentStatus.UNKNOWN)
                    {
                        displayConsentForm();
                    }
                    else if (consentStatus == ConsentStatus.PERSONALIZED)
                    {
                        PERSONALIZED = true;
                        maininitialized();
                    }
                    else if (consentStatus == ConsentStatus.NON_PERSONALIZED)
                    {
                        PERSONALIZED = false;
                        maininitialized();
                    }
                }

                @Override
                public void onFailedToUpdateConsentInfo(String errorDescription)
                {
                    errorDialog(errorDescription);
                }
            });
        }
        else
        {
            errorDialog("This app need internet connection to debug geography European Economic Area (EEA) for permission to display ads from our affiliate partner. Or you can use the offline version, where ads could be suddenly appear when you go back online without request consent.");
        }
    }

    private void displayConsentForm()
    {
        // The privacy URL may be null if the resource string is not a valid URL.
        consentForm = new ConsentForm.Builder(this, getAppsPrivacyPolicy())
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        Toast.makeText(getApplicationContext(), "Consent Status : "+consentStatus, Toast.LENGTH_LONG).show();
                        if (consentStatus == ConsentStatus.PERSONALIZED)
                        {
                            PERSONALIZED = true;
                        }
                        else if (consentStatus == ConsentStatus.NON_PERSONALIZED)
                        {
                            PERSONALIZED = false;
                        }
                        // The game starts whatever the result; for any other status PERSONALIZED
                        // keeps its earlier value.
                        maininitialized();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form error blocks the user only when online and the location is in the
                        // EEA or unknown; otherwise the game starts anyway.
                        if (isNetworkConnected())
                        {
                            if (ConsentInformation.getInstance(getApplicationContext()).isRequestLocationInEeaOrUnknown())
                            {
                                errorDialog(errorDescription);
                            }
                            else
                            {
                                maininitialized();
                            }
                        }
                        else
                        {
                            maininitialized();
                        }
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();
        consentForm.load();
    }

    private URL getAppsPrivacyPolicy()
    {
        // Stays null when the string cannot be parsed; the exception is only printed.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(getResources().getString(R.string.privacyurl));
        }
        catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return privacyUrl;
    }

    private void maininitialized()
    {
        //starts the main activity and closes the splash screen after a short delay
        Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run()
            {
                Intent mainActivity = new Intent(SplashScreen.this,MainActivity.class);
                startActivity(mainActivity);
                // Finishing removes the splash from the back stack, so Back does not return to it.
                SplashScreen.this.finish();
            }
        };
        //A handler that allows you to send and process Message and Runnable objects
        handler.postDelayed(runnable,500);
    }

    private void errorDialog(String errorDescription)
    {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle("EEA Initialization Error");
        // Not cancelable, so the user must pick one of the two buttons.
        alertDialog.setCancelable(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.notification, null);

        TextView textNote = dialogView.findViewById(R.id.note_text);
        textNote.setText(errorDescription);
        alertDialog.setView(dialogView);

        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                // Ends the whole app process, not just this activity.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });

        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Go offline", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which)
            {
                maininitialized();
            }
        });
        alertDialog.show();
    }

    private boolean isNetworkConnected()
    {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any active network counts as connected; its connection state is not checked.
        return connManager.getActiveNetworkInfo() != null;
    }
}

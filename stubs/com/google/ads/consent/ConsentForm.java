// Stand-in for the ad-consent library's ConsentForm (an ad service, not rebuilt): a plain
// android.app.AlertDialog with one button per option the builder enabled.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

/**
 * Shows a plain AlertDialog with up to two buttons instead of the library's web-page form; load()
 * answers the listener at once, erring only on a null privacy URL, and a button stores the status
 * before onConsentFormClosed.
 */
public class ConsentForm
{
    private final Builder options;

    private ConsentForm(Builder options)
    {
        this.options = options;
    }

    public void load()
    {
        if (options.privacyUrl == null)
        {
            options.listener.onConsentFormError("No privacy policy URL");
        }
        else
        {
            options.listener.onConsentFormLoaded();
        }
    }

    public void show()
    {
        options.listener.onConsentFormOpened();
        AlertDialog.Builder dialog = new AlertDialog.Builder(options.context)
                .setTitle("Ad personalization")
                .setCancelable(false);
        if (options.personalized)
        {
            dialog.setPositiveButton("Personalized", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (options.nonPersonalized)
        {
            dialog.setNegativeButton("Non-personalized", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
    }

    private void choose(ConsentStatus status)
    {
        ConsentInformation.getInstance(options.context).setConsentStatus(status);
        options.listener.onConsentFormClosed(status, false);
    }

    public static class Builder
    {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl)
        {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder withListener(ConsentFormListener listener)
        {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption()
        {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption()
        {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm build()
        {
            return new ConsentForm(this);
        }
    }
}

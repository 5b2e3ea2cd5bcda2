// Stand-in for the ad-consent library's ConsentInformation (an ad service, not rebuilt): the
// status is kept in SharedPreferences on the device and the EEA check uses the device's country.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.Set;

public class ConsentInformation
{
    private static final Set<String> EEA = Set.of("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE",
            "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO",
            "SK", "SI", "ES", "SE", "IS", "LI", "NO");
    private final SharedPreferences prefs;

    private ConsentInformation(Context context)
    {
        prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context)
    {
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener)
    {
        // Answers later on the main looper, as the real service does.
        Handler handler = new Handler(Looper.getMainLooper());
        for (String id : publisherIds)
        {
            if (!id.matches("pub-\\d+"))
            {
                handler.post(() -> listener.onFailedToUpdateConsentInfo("Invalid publisher id: '" + id + "'"));
                return;
            }
        }
        ConsentStatus status = ConsentStatus.valueOf(prefs.getString("status", ConsentStatus.UNKNOWN.name()));
        handler.post(() -> listener.onConsentInfoUpdated(status));
    }

    public boolean isRequestLocationInEeaOrUnknown()
    {
        String country = Locale.getDefault().getCountry();
        return country.isEmpty() || EEA.contains(country);
    }

    void setConsentStatus(ConsentStatus status)
    {
        prefs.edit().putString("status", status.name()).apply();
    }
}

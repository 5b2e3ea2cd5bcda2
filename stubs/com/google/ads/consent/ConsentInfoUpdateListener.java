// Stand-in for the ad-consent library's ConsentInfoUpdateListener (an ad service, not rebuilt).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener
{
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String reason);
}

// Stand-in for the ad-consent library's ConsentStatus (an ad service, not rebuilt).
package com.google.ads.consent;

public enum ConsentStatus
{
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}

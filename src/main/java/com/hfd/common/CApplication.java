package com.hfd.common;

import android.app.Application;

import androidx.annotation.VisibleForTesting;

/**
 * The common module's Application: the app-wide state that screens share, the VIP answer and the ad
 * settings.
 */
public class CApplication extends Application {

    private static CApplication instance;

    /** The jump that StudyRounderDetailFragment deferred behind VipActivity; 0 when there is none. */
    public int fragmentType = 0;

    // Billing stand-in: no purchase can be made here, so the user is not VIP unless a test says so.
    private boolean isVip = false;

    public static CApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean getIsVip() {
        return isVip;
    }

    @VisibleForTesting
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
    }

    /** Whether the ad SDK is open, from the setting sdk_open shipped with the app. */
    public boolean isSDKOpen() {
        return getResources().getBoolean(R.bool.sdk_open);
    }

    // There is no ad network here, so no key has an ad, a placement or a scene.
    public boolean isShowAd(String key) {
        return false;
    }

    public String getPlacementId(String key) {
        return "";
    }

    public String getSceneId(String key) {
        return "";
    }
}

/*
 * Contract for showing an ad in an activity for a config key, with events reported to an
 * AdEventListener.
 */
package ads.bridge;

import android.app.Activity;

import app.di.AdEventListener;

/**
 * Core Displayer Slot Contract.
 */
public interface AdDisplayer {
    void show(Activity context, String configKey, AdEventListener callback, InterstitialAdRetry adSource);
}

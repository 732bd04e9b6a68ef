/*
 * Contract for showing an ad by id in an activity, taking a RewardVideoAdRetry source and
 * reporting to an AdEventListener.
 */
package ads.bridge;

import android.app.Activity;

import app.di.AdEventListener;

/**
 * Core Requester Slot Contract.
 */
public interface AdRequester {
    void show(Activity context, String id, AdEventListener callback, RewardVideoAdRetry adSource);
}

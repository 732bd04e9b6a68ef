package app.callback.registry;

import ads.model.AdSetting;

/** The ad settings the API server gave last. */
public abstract class AdSettingsCache {
    public static AdSetting setting = null;
}

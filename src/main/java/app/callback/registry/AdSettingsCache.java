package app.callback.registry;

import ads.model.AdSetting;

/** The ad settings the API server gave last; and the request bodies of the API converter. */
public abstract class AdSettingsCache {
    public static AdSetting setting = null;

    /** A request body of [content], of the media type [type]. */
    public static okhttp3.RequestBody createBody(String content, okhttp3.MediaType type) {
        return okhttp3.RequestBody.create(content, type);
    }
}

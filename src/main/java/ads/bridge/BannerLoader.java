package ads.bridge;

import android.content.Context;
import android.view.ViewGroup;

import splash.SplashAdHost;

/**
 * Banner loading contract for a view container.
 */
public interface BannerLoader {
    /**
     * Loads a banner into the given container; results go to the SplashAdHost callback.
     */
    void load(Context context, ViewGroup containerContainer, String configKey, SplashAdHost callback, SplashAdRetry adSource);
}

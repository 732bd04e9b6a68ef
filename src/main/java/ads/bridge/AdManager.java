/*
 * Facade over an ad SDK. load takes the app, a completion callback and a reporter, and the getters
 * expose the loaded-ad, banner and show handlers, a readiness flag and the AdPlatform settings.
 */
package ads.bridge;

import com.bradelin.antledger.GreenStashApp;

import ads.AdPlatform;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Core Ad SDK Facade.
 */
public interface AdManager {
    void load(GreenStashApp app, Function0 onComplete, Function4 reporter);
    
    AdRequester getLoadedAd();
    BannerLoader getBannerSlot();
    AdDisplayer getShowHandler();
    
    boolean isReady();
    AdPlatform getSettings();
}

package ads.bridge;

import com.bradelin.antledger.GreenStashApp;

import ads.platform.AdPlatform;

/**
 * Core Ad SDK Facade.
 */
public interface AdManager {
    /**
     * Receives the app together with the g client and b callbacks that the platform is set up
     * with.
     */
    void initialize(GreenStashApp app, androidx.room.g client, androidx.sqlite.db.framework.b callbacks);
    
    AdRequester getLoadedAd();
    BannerLoader getBannerSlot();
    AdDisplayer getShowHandler();
    
    boolean isReady();
    AdPlatform getSettings();
}

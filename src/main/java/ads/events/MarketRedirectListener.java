/*
 * Dialog click handler that shows the prompt again and acts on the AppInfo flags. It may open the
 * market page for the configured package, and it may run ActivityStep with code 9 on the main
 * thread after 1.5 seconds.
 */
package ads.events;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bradelin.antledger.MainActivity;

import ads.model.AppInfo;

/**
 * Dialog listener that opens the market page of a configured package.
 */
public final class MarketRedirectListener implements DialogInterface.OnClickListener {
    public final MaterialAlertDialogBuilder dialog;
    public final AppInfo config;
    public final MainActivity activity;

    public MarketRedirectListener(MaterialAlertDialogBuilder dialog, AppInfo appItem, MainActivity activity) {
        this.dialog = dialog;
        this.config = appItem;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A dialog button click dismisses the dialog, so the builder's show() builds and displays
        // a fresh one, which keeps the prompt on screen.
        dialog.show();
        AppInfo appInfo = config;
        boolean shouldInterceptMarket = appInfo.openMarket;
        String packageName = appInfo.packageName;
        Activity activity = this.activity;
        
        if (shouldInterceptMarket && packageName.length() > 0) {
            String link = "market://details?id=".concat(packageName);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link));
            activity.startActivity(intent);
        }

        if (appInfo.exitApp) {
            // Runs on the main looper 1500 ms later, whether or not the market intent was sent.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityStep(activity, 9), 1500L);
        }
    }
}

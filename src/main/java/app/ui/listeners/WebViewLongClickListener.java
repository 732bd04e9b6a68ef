package app.ui.listeners;

import android.view.View;

import com.thsseek.shared.ui.webview.WebViewActivity;

/**
 * An OnLongClickListener that consumes every long click.
 */
public final class WebViewLongClickListener implements View.OnLongClickListener {

    /**
     * Consumes the long click by always returning true.
     */
    @Override
    public boolean onLongClick(View view) {
        int flags = WebViewActivity.flags;
        // Returning true stops further long-press handling, such as context menus or text
        // selection.
        return true;
    }
}

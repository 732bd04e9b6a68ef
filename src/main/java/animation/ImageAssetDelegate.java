/*
 * Holds an image folder path, an asset map and, when it can get one, an application context for
 * image assets; the constructor does all the work and every field is final.
 */
package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;
import kotlin.text.StringsKt;

public final class ImageAssetDelegate {
  public static final Object LOCK = new Object();
  public final Context context;
  public final String baseUrl;
  public final Map assets;

  public ImageAssetDelegate(Drawable.Callback callback, String imagesFolder,
      Map assets) {
    // An empty or null folder is stored as given, so baseUrl can be null or empty; "images"
    // becomes "images/", while "images/" stays as it is.
    if (!TextUtils.isEmpty(imagesFolder)) {
      // Make sure the folder ends with a slash
      if (StringsKt.last(imagesFolder) != '/') {
        imagesFolder = imagesFolder.concat("/");
      }
    }
    this.baseUrl = imagesFolder;
    this.assets = assets;
    // Any callback that is not a View, null included, leaves context null.
    if (!(callback instanceof View)) {
      this.context = null;
      return;
    }
    // Keeps the application context instead of the View's own context.
    this.context = ((View) callback).getContext().getApplicationContext();
  }
}

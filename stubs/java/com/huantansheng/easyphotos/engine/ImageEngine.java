// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.engine), which no registry serves: how
// the album loads its thumbnails; the app supplies one (utils.GlideEngine).
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /**
     * Library's interface declares more loaders, including GIF.
     */
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}

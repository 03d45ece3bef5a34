// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos), which no registry serves and whose
// album screen stands in for the system photo picker: see AlbumBuilder.
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    /**
     * The stand-in album has no camera entry and reads no image sizes, so showCamera and useWidth
     * change nothing.
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }
}

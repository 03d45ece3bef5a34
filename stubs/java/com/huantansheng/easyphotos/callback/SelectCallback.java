// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.callback), which no registry serves:
// told the chosen photos, in the order they were picked, or that the album was left without a
// choice.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public interface SelectCallback {
    /** photos is never empty; isOriginal is always false, the album has no original-size switch. */
    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    void onCancel();
}

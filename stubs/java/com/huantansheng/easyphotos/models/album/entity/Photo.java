// Stand-in for EasyPhotos 3.x (com.huantansheng.easyphotos.models.album.entity), which no registry
// serves: an image offered by the album.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    /**
     * Library's Photo also carries size and type.
     */
    public String name;
    public Uri uri;
    /** Absolute file path. */
    public String path;

    public Photo(String name, Uri uri, String path) {
        this.name = name;
        this.uri = uri;
        this.path = path;
    }
}

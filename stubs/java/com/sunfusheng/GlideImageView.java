// Stand-in for GlideImageView (com.sunfusheng), which no registry serves: an ImageView that loads
// its picture through the served Glide.
package com.sunfusheng;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class GlideImageView extends AppCompatImageView {

    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the image at the url (or local path) into this view. */
    public void load(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}

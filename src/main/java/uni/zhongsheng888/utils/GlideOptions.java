/*
 * Loads an image URL into an ImageView with Glide and a cross-fade, skipping the load when the
 * context is null or is a finishing Activity.
 */
package uni.zhongsheng888.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideOptions {
    public static void showImage(Context context, String url, ImageView view, int pic) {

        if(context==null||(context instanceof Activity && ((Activity) context).isFinishing())){
            return;
        }
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(context).load(url);
        RequestOptions rOptions = new RequestOptions();
        // Any non-negative pic serves as both the placeholder and the error image; a negative
        // value shows neither.
        if(pic>=0){
            rOptions.placeholder(pic).error(pic);
        }
        requestBuilder.apply(rOptions)
                .transition(DrawableTransitionOptions.withCrossFade()).into(view);
    }

}

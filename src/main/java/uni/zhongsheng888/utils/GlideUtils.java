/*
 * Loads images from URLs into ImageViews through Glide, in three styles: circle-cropped with
 * GlideCircleTransform, plain, or with corners rounded by GlideRoundTransform using a given
 * radius. Each call builds its own RequestOptions and starts a separate Glide request bound to the
 * given context. The showUrl methods return without loading anything when the url is empty or the
 * view is null, while the corner methods have no such check. Where a placeholder id is passed, 0
 * means "none given", and most of these methods then fall back to the launcher icon held in
 * defaultImg.
 */
package uni.zhongsheng888.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import uni.zhongsheng888.R;

public class GlideUtils {
    /**
     * Fallback placeholder resource, used when a caller passes 0 or no placeholder id.
     */
    private static int defaultImg = R.mipmap.ic_launcher;
    private static Context context;
    static RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(defaultImg)
            .error(defaultImg)
            .priority(Priority.HIGH)
            .transform(new GlideCircleTransform())
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    public static void showUrlCircle(Context context, String url, ImageView imageView, int defaultImg) {
        // An empty url or a null view skips the load, so the view keeps whatever it currently
        // shows.
        if (!TextUtils.isEmpty(url) & imageView != null) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform());
            // Android resource ids are never 0, so 0 serves as "no placeholder given" and selects
            // the launcher-icon fallback.
            if (defaultImg != 0) {
                options.placeholder(defaultImg);
            }else {
                options.placeholder(GlideUtils.defaultImg);
            }
            // Loading into a view that already has a Glide request cancels the earlier one, so
            // reused list rows don't show stale images.
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Circle crop with no placeholder, so the view shows nothing of its own until the image
     * arrives.
     */
    public static void showUrlCircle(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) & imageView != null) {
            RequestOptions options = new RequestOptions();
            options.transform(new GlideCircleTransform());
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }


    /**
     * No transformation is set, so Glide sizes the image according to the ImageView's scale type.
     */
    public static void showUrlNormal(Context context, String url, ImageView imageView, int defaultImg) {
        if (!TextUtils.isEmpty(url) & imageView != null) {
            RequestOptions options = new RequestOptions();
            if (defaultImg != 0) {
                options.placeholder(defaultImg);
            }else {
                options.placeholder(GlideUtils.defaultImg);
            }
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Same as the four-argument version, but always with the launcher-icon placeholder.
     */
    public static void showUrlNormal(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url) & imageView != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(defaultImg);
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }


    /**
     * Square corners (radius 0), unlike showCornerdp5, which rounds them by 5. This does not guard
     * against an empty url or a null view.
     */
    public static void showNoCorner(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(defaultImg)
                .transform(new GlideRoundTransform(context, 0));

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Passing 0 as defaultImg falls back to the launcher icon; any other id is used as given.
     */
    public static void showCornerdp5(Context context, String url, ImageView imageView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        if (defaultImg != 0) {
            options.placeholder(defaultImg);
        }else {
            options.placeholder(GlideUtils.defaultImg);
        }
        options.transform(new GlideRoundTransform(context, 5));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Unlike showCornerdp5, a defaultImg of 0 leaves no placeholder at all rather than falling
     * back to the launcher icon.
     */
    public static void showCornerdp10(Context context, String url, ImageView imageView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        if (defaultImg != 0) {
            options.placeholder(defaultImg);
        }
        options.transform(new GlideRoundTransform(context, 10));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * The radius is passed straight to GlideRoundTransform, and no placeholder is set.
     */
    public static void showCorner(Context context, String url, ImageView imageView, int dp) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(context, dp));

        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Radius 3 with the launcher-icon placeholder; the url and view are used without any empty or
     * null check.
     */
    public static void showTopCornerdp3(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(defaultImg)
                .transform(new GlideRoundTransform(context, 3));
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    public static void showTopCornerdp3(Context context, String url, ImageView imageView, int defaultImg) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(GlideUtils.defaultImg)
                .transform(new GlideRoundTransform(context, 3));
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}

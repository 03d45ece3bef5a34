/*
 * Configures a youth Banner carousel to show a list of image URLs through Glide, then starts it.
 * Each setter installs an ImageLoader subclass and sets the images, the default transformer and
 * the indicator position. Some setters also set a 3000 ms delay, and every setter calls start()
 * last. The loaders differ in the number passed to GlideRoundTransform (10, 3, 4, or no transform
 * at all). The static defaultImg is shared by all the rounded loaders and read when each image is
 * displayed, so the setter that last set it decides the placeholder for every banner shown
 * afterwards.
 */
package uni.zhongsheng888.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class BannerSetUtil {
    /**
     * Placeholder drawable resource used by the rounded loaders; 0 or below means none. Overloads
     * without DefaultImg leave the previous value in place.
     */
    private static int defaultImg = 0;

    public static void setUrlCornerRightImage(Banner banner, List<String> imgs, int DefaultImg) {
        // This is set before the loader is installed, because displayImage reads the field on
        // every call rather than keeping its own copy.
        defaultImg = DefaultImg;
        //设置图片加载器
        banner.setImageLoader(new GlideCornerImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.Default);
        // The indicator goes to the right here; the other setters center it.
        banner.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public static void setUrlCornerCenterImage(Banner banner, List<String> imgs, int DefaultImg) {
        defaultImg = DefaultImg;
        //设置图片加载器
        banner.setImageLoader(new GlideCorner4ImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Unlike the three-argument overload with the same name, this one uses the loader that passes
     * 10, not 4, and keeps whatever placeholder was last set.
     */
    public static void setUrlCornerCenterImage(Banner banner, List<String> imgs) {
        //设置图片加载器
        banner.setImageLoader(new GlideCornerImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * There is no setDelayTime call here, so the Banner keeps its existing interval.
     */
    public static void setUrlCornerCenterNormalImage(Banner banner, List<String> imgs) {
        //设置图片加载器
        banner.setImageLoader(new GlideNormalImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Uses the loader that passes 3 and leaves defaultImg unchanged.
     */
    public static void setUrlCorner3CenterNormalImage(Banner banner, List<String> imgs) {
        //设置图片加载器
        banner.setImageLoader(new GlideCorner3ImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    public static void setUrlCorner3CenterNormalImage(Banner banner, List<String> imgs, int DefaultImg) {
        defaultImg = DefaultImg;
        //设置图片加载器
        banner.setImageLoader(new GlideCorner3ImageLoader());
        //设置图片集合
        banner.setImages(imgs);
        //设置轮播效果
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * 通过GLide加载图片的类
     */
    public static class GlideCornerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // A fresh RequestOptions is built for each image: center-crop, then the rounding
            // transform with 10, and the shared placeholder only when it is positive.
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.transform(new GlideRoundTransform(context, 10));
            if (defaultImg > 0) {
                options.placeholder(defaultImg);
            }
            // Glide ties the load to context, and into() replaces any earlier request on the same
            // ImageView.
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    public static class GlideCorner3ImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.transform(new GlideRoundTransform(context, 3));
            if (defaultImg > 0) {
                options.placeholder(defaultImg);
            }
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    public static class GlideCorner4ImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.transform(new GlideRoundTransform(context, 4));
            if (defaultImg > 0) {
                options.placeholder(defaultImg);
            }
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    public static class GlideNormalImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // No rounding and no placeholder: this loader never reads defaultImg.
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

}

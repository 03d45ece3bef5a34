/*
 * Lets Html.fromHtml show remote pictures. getDrawable returns a placeholder at once. Later the
 * Glide callback fills and sizes that placeholder and sets the TextView's text again, so the text
 * is laid out with the picture in place.
 */
package uni.zhongsheng888.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Image getter for Html.fromHtml: each <img> starts as an empty drawable, is loaded with Glide,
 * and the TextView is laid out again once the picture has arrived. Pictures wider than the text
 * area are scaled down to its width.
 */
public class ImageGetterUtils {

    public static Html.ImageGetter getImageGetter(final Context context, final TextView textView) {
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // A LevelListDrawable with no levels draws nothing and has empty bounds, so the
                // text is first laid out without the picture.
                final LevelListDrawable drawable = new LevelListDrawable();
                Glide.with(context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // The room for the picture is the view's width minus its side padding.
                        // Before layout this is zero or less, and the picture then keeps its own
                        // size.
                        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (maxWidth > 0 && width > maxWidth) {
                            // The height scales by the same ratio: a 1200 by 800 picture in 600
                            // pixels of room becomes 600 by 400.
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                        drawable.setBounds(0, 0, width, height);
                        drawable.setLevel(1);
                        // Setting the same text again makes the spans measure themselves against
                        // the new bounds.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
                return drawable;
            }
        };
    }
}

/*
 * Shows one image given by the "url" argument, with a spinner until Glide reports success or
 * failure. Zoom and pan are done by scaling and translating the ImageView itself. A
 * ScaleGestureDetector and a GestureDetector both see every touch and feed setScale and moveBy.
 * These share the scale field, keep it between 1 and 4, and keep the offset inside the zoomed
 * bounds.
 */
package uni.zhongsheng888.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uni.zhongsheng888.base.BaseFragment;
import uni.zhongsheng888.databinding.FragmentImageDetailBinding;

/**
 * One image of ImageZoomActivity: loaded with Glide, pinch or double tap to zoom, drag to move
 * while zoomed.
 */
public class ImageDetailFragment extends BaseFragment<FragmentImageDetailBinding> {
    private static final float MAX_SCALE = 4f;
    /**
     * Current zoom factor; the touch listener also reads it to decide whether the pager may take
     * drags.
     */
    private float scale = 1f;

    @Override
    public void onCreateFragment(Bundle savedInstanceState) {
        String url = getArguments() != null ? getArguments().getString("url") : null;
        binding.loading.setVisibility(View.VISIBLE);
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                // Returning false lets Glide go on and set the error or result on the target
                // itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                return false;
            }
        }).into(binding.image);
        initZoom();
    }

    private void initZoom() {
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(mContext, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch factors multiply, so two steps of 1.5 give 2.25 before clamping.
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
        GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is needed for GestureDetector to report the later double
                // taps and scrolls.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between fit and 2x; any zoom above 1, pinched or not, goes back to 1.
                setScale(scale > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // No panning at scale 1, where moveBy would clamp the offset to zero anyway.
                if (scale <= 1f) {
                    return false;
                }
                moveBy(-distanceX, -distanceY);
                return true;
            }
        });
        binding.image.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            // While zoomed the drags move the image instead of paging.
            v.getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
            // Consuming every event keeps the gesture stream coming to both detectors.
            return true;
        });
    }

    private void setScale(float newScale) {
        scale = Math.max(1f, Math.min(newScale, MAX_SCALE));
        binding.image.setScaleX(scale);
        binding.image.setScaleY(scale);
        // A zero move re-clamps the current offset to the new bounds, so zooming back to 1
        // recentres the image.
        moveBy(0, 0);
    }

    /**
     * Moves the zoomed image, kept so that no edge comes inside the frame.
     */
    private void moveBy(float dx, float dy) {
        // Scaling about the centre grows each side by width * (scale - 1) / 2; e.g. a 1000 px wide
        // view at 2x may shift at most 500 px either way.
        float maxX = binding.image.getWidth() * (scale - 1f) / 2f;
        float maxY = binding.image.getHeight() * (scale - 1f) / 2f;
        binding.image.setTranslationX(Math.max(-maxX, Math.min(binding.image.getTranslationX() + dx, maxX)));
        binding.image.setTranslationY(Math.max(-maxY, Math.min(binding.image.getTranslationY() + dy, maxY)));
    }
}

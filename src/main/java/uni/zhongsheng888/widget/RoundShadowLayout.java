package uni.zhongsheng888.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import uni.zhongsheng888.utils.DensityUtil;

/**
 * White card with rounded corners and a soft shadow, the same look the lists give their items
 * through {@link ShadowDrawable}. The padding keeps the children off the shadow.
 */
public class RoundShadowLayout extends RelativeLayout {

    public RoundShadowLayout(Context context) {
        super(context);
        init(context);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The 5 dp blur and 2 dp drop here must match the padding below, or children overlap the
        // shadow.
        int shadowRadius = DensityUtil.dip2px(context, 5);
        int offsetY = DensityUtil.dip2px(context, 2);
        ShadowDrawable.setShadowDrawable(this, Color.parseColor("#FFFFFF"),
                DensityUtil.dip2px(context, 8), Color.parseColor("#20BBBBBB"), shadowRadius, 0, offsetY);
        // XML padding is already applied by super, so the shadow room is added on top of it. With
        // 5 and 2, the top gains 3 and the bottom 7, matching the card's inset.
        setPadding(getPaddingLeft() + shadowRadius, getPaddingTop() + shadowRadius - offsetY,
                getPaddingRight() + shadowRadius, getPaddingBottom() + shadowRadius + offsetY);
    }
}

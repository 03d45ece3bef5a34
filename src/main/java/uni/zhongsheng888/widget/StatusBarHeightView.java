/*
 * Reserves vertical space equal to the system status bar height so content can sit below the bar.
 * init reads the height once at construction, and the XML attribute then picks one of two modes.
 * TYPE_REAL makes onMeasure report exactly that height. TYPE_PADDING keeps normal measuring but
 * overwrites the top padding with the height.
 */
package uni.zhongsheng888.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import uni.zhongsheng888.R;

/**
 * 用于支持沉浸式窗口的状态栏高度view
 */

public class StatusBarHeightView extends LinearLayout {
    //类型：真实高度状态栏（占位，可实现沉侵式），paddingTop撑开
    private static final int TYPE_REAL = 0; //默认
    private static final int TYPE_PADDING = 1;
    private int statusBarHeight;
    /**
     * Stays TYPE_REAL when the view is built without attributes.
     */
    private int type = TYPE_REAL;

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // Looks up the platform dimen by name. A result of 0 means not found, which leaves
        // statusBarHeight at 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= 19) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            // Below API 19 no space is reserved, so neither mode adds anything.
            statusBarHeight = 0;
        }
        if(attrs!=null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.StatusBarHeightView);
            // Index 0 is the first attribute of the StatusBarHeightView styleable. When it is
            // unset, the mode falls back to TYPE_REAL.
            type = typedArray.getInt(0, TYPE_REAL);
            typedArray.recycle();
        }
        if(type == TYPE_PADDING){
            // Replaces any XML paddingTop rather than adding to it. For example, a 72 px status
            // bar with paddingTop 10 gives a top padding of 72.
            setPadding(getPaddingLeft(),statusBarHeight,getPaddingRight(),getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored and the width follows the parent's spec. For example, EXACTLY
        // 1080 gives a size of 1080 x statusBarHeight.
        if(type == TYPE_REAL){
            int widthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
            setMeasuredDimension(widthSize, statusBarHeight);
        }else{
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }
}

// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view), which no registry serves:
// a bottom dialog with a title bar (cancel, title, confirm) over two linked wheels; the second
// wheel lists the children of the item chosen on the first, and confirm reports both indexes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    private final PickerOptions options;
    private final Dialog dialog;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<T> items1;
    private List<List<T>> items2;
    // The first-wheel index whose children the second wheel lists.
    private int shownParent = -1;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;

        TextView cancel = titleButton(context, "取消", options.textColorCancel);
        TextView submit = titleButton(context, "确定", options.textColorConfirm);
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        wheel1 = wheel(context, options.label1);
        wheel2 = wheel(context, options.label2);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(options.bgColorWheel);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The picker is shown in a Dialog pinned to the bottom of the window; the library's
        // OptionsPickerView by default adds its view to the activity's decor view instead, and
        // uses a dialog only when dialog mode is set.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index != shownParent) {
                    int keep = OptionsPickerView.this.options.restoreItem ? 0 : wheel2.getCurrentItem();
                    showChildrenOf(index);
                    wheel2.setCurrentItem(keep);
                }
                notifyChanged();
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyChanged();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (OptionsPickerView.this.options.optionsSelectListener != null) {
                    // The third index is always 0 here, because this stub builds only two wheels,
                    // whereas the library's picker has a third wheel.
                    OptionsPickerView.this.options.optionsSelectListener.onOptionsSelect(
                            wheel1.getCurrentItem(), selectedSecond(), 0, v);
                }
            }
        });
    }

    /**
     * options2Items.get(i) holds the children of options1Items.get(i); null shows one wheel.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        items1 = options1Items;
        items2 = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<T>(items1));
        wheel1.setCurrentItem(options.option1);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        showChildrenOf(wheel1.getCurrentItem());
        wheel2.setCurrentItem(options.option2);
    }

    public void show() {
        dialog.show();
    }

    private void showChildrenOf(int index) {
        shownParent = index;
        if (items2 == null) {
            return;
        }
        List<T> children = index >= 0 && index < items2.size() ? items2.get(index) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<T>(children == null ? new ArrayList<T>() : children));
    }

    private int selectedSecond() {
        return items2 == null ? 0 : wheel2.getCurrentItem();
    }

    private void notifyChanged() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(), selectedSecond(), 0);
        }
    }

    private WheelView wheel(Context context, String label) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(options.textSizeContent);
        wheel.setDividerColor(options.dividerColor);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setLabel(label);
        wheel.isCenterLabel(options.centerLabel);
        return wheel;
    }

    private static TextView titleButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}

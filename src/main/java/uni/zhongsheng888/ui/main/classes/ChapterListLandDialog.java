/*
 * Builds a full-screen, right-aligned, undimmed dialog that lists chapters for landscape playback
 * and reports the one tapped. It fills in CourseDialogBase's hooks with the layout id, view setup
 * and the Dialog itself. A tapped row goes through the adapter's click wrapper to
 * onChapterSelectedListener with its position and item, after which the adapter moves its
 * highlight; a tap on the blank area dismisses. Callers feed it through setChapterList and
 * setPlayingPosition, and show keeps the window unfocusable until it is on screen.
 */
package uni.zhongsheng888.ui.main.classes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.bean.ChapterListBean;
import uni.zhongsheng888.utils.DeviceUtil;

public class ChapterListLandDialog extends CourseDialogBase {

    RecyclerView recyclerView;
    View vBlank;
    TextView tvChapterCount;
    ChapterListAdapter chapterListAdapter;
    /**
     * May stay null; taps are then ignored here, though the adapter still moves its highlight.
     */
    OnChapterSelectedListener onChapterSelectedListener;

    public ChapterListLandDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chapter_list_land;
    }

    @Override
    protected void initViews(View rootView) {
        // setChapterList and setPlayingPosition use tvChapterCount and chapterListAdapter, so they
        // need these views set up here first.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        tvChapterCount = rootView.findViewById(R.id.tvChapterCount);
        vBlank = rootView.findViewById(R.id.v_blank);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // indexOfChild counts views currently attached to the RecyclerView, not adapter
                // positions, so the topmost attached row gets 4dp above it and every other row
                // 8dp.
                int i = parent.indexOfChild(view);
                if (i == 0) {
                    outRect.top = DeviceUtil.dip2px(view.getContext(), 4f);
                } else {
                    outRect.top = DeviceUtil.dip2px(view.getContext(), 8f);
                }
            }
        });

        chapterListAdapter = new ChapterListAdapter(R.layout.item_chapter_list_land);
        chapterListAdapter.setOnChapterClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (onChapterSelectedListener != null) {
                    // The item is read back from the adapter's data at the tapped position and
                    // cast to the chapter bean type this adapter holds.
                    onChapterSelectedListener.onSelected(position, (ChapterListBean.DataBean.ChildBean.VideoListBeanX) adapter.getData().get(position));
                }

            }
        });
        recyclerView.setAdapter(chapterListAdapter);


        // The window fills the whole screen, so tapping the blank part of the layout is what
        // closes the dialog.
        vBlank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected Dialog getDialog(View dialogView) {
        Dialog dialog = new Dialog(mContext, R.style.FullScreenMenuDialog);

        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);


        Window window = dialog.getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero dim leaves the content behind the dialog at full brightness.
        window.setDimAmount(0f);
        window.setWindowAnimations(R.style.land_dialog_animation);

        // Created unfocusable; show sets the flag again and clears it once the dialog is visible.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        fullScreenImmersive(window.getDecorView());

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The window covers the whole screen, so touches anywhere reach this layout rather than
        // the content behind.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);


        return dialog;
    }

    private void fullScreenImmersive(View view) {
        // Hides the status and navigation bars; IMMERSIVE_STICKY lets a swipe show them briefly
        // before they hide again, and the LAYOUT flags size content as if the bars were absent.
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION; // hide nav bar
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        view.setSystemUiVisibility(uiOptions);
    }

    @Override
    protected int getDialogGravity() {
        // Matches the Gravity.RIGHT given to the window in getDialog.
        return Gravity.RIGHT;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void show() {
        // Order matters: the window is put on screen while unfocusable and is made focusable only
        // after super.show returns.
        addNotFocusableFlag();
        super.show();
        clearFocusableFlag();
    }

    private void addNotFocusableFlag() {
        // Skipped while mDialog is null, so calling this before the dialog exists changes nothing.
        if (mDialog != null) {

            mDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    private void clearFocusableFlag() {
        if (mDialog != null) {
            mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }


    public void setChapterList(List<ChapterListBean.DataBean.ChildBean.VideoListBeanX> playingChapterId) {
        // Replaces the adapter's whole list; a null list shows the count as 共0节, otherwise e.g. 12
        // items show 共12节.
        chapterListAdapter.setList(playingChapterId);

        if (playingChapterId != null) {
            tvChapterCount.setText("共" + playingChapterId.size() + "节");
        } else {
            tvChapterCount.setText("共0节");
        }

    }

    public void setOnChapterSelectedListener(OnChapterSelectedListener onChapterSelectedListener) {
        this.onChapterSelectedListener = onChapterSelectedListener;
    }

    public void setPlayingPosition(int playingPosition) {
        // Forwards to the adapter, which stores the index and redraws every row.
        chapterListAdapter.setPlayingPosition(playingPosition);
    }
}

/*
 * Gives typed access to the views of the activity_course_play2 layout, so callers can reach the
 * player controls without looking each one up again. Both inflate methods build the view tree from
 * that layout and pass its root to bind. bind finds thirty-two child views by resource ID and
 * hands them, with the root, to the private constructor; bind can also be called directly on a
 * tree inflated elsewhere. The root must be a LinearLayout, because bind casts it, and every
 * listed ID must resolve or bind throws. Once built, an instance only holds final references and
 * does no further work.
 */
package uni.zhongsheng888.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.zhongsheng888.R;
import uni.zhongsheng888.ui.video.aliyun.gesture.GestureView;

/**
 * Each public field is a direct child or descendant of the root, found once in bind; holding the
 * binding keeps those views reachable for as long as the binding lives.
 */
public final class ActivityCoursePlay2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract is the single way
   * to get the top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's own GestureView, so the view declared under gesture_view in the layout
   * must be that class or a subclass, or the typed lookup in bind fails.
   */
  @NonNull
  public final GestureView gestureView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSwitchScreen;

  @NonNull
  public final LinearLayout ll4gPlay;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llControlBottom;

  @NonNull
  public final LinearLayout llLargeBack;

  @NonNull
  public final LinearLayout llLargeMore;

  @NonNull
  public final LinearLayout llParentLargeTop;

  @NonNull
  public final LinearLayout llParentMore;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llPlayerEvaluateTeacher;

  @NonNull
  public final LinearLayout llPlayerFeedback;

  @NonNull
  public final LinearLayout llPlayerSpeed;

  @NonNull
  public final LinearLayout llPlayerSwitchAudio;

  @NonNull
  public final LinearLayout llRestart;

  @NonNull
  public final LinearLayout llSwitchScreen;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The three SurfaceView fields, playView, playViewScreen and surfaceVideoPlay, are separate
   * references, each resolved from its own ID; none is derived from another.
   */
  @NonNull
  public final SurfaceView playView;

  @NonNull
  public final SurfaceView playViewScreen;

  @NonNull
  public final RelativeLayout rlParentCallPlay;

  @NonNull
  public final RelativeLayout rlParentHead;

  @NonNull
  public final RelativeLayout rlParentLargeTopBg;

  @NonNull
  public final RelativeLayout rlParentPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SurfaceView surfaceVideoPlay;

  @NonNull
  public final TextView tv4gPlay;

  @NonNull
  public final TextView tvCurrentPosition;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoTotalPosition;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument after checking each lookup.
   */
  private ActivityCoursePlay2Binding(@NonNull LinearLayout rootView,
      @NonNull GestureView gestureView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSwitchScreen, @NonNull LinearLayout ll4gPlay,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llControlBottom,
      @NonNull LinearLayout llLargeBack, @NonNull LinearLayout llLargeMore,
      @NonNull LinearLayout llParentLargeTop, @NonNull LinearLayout llParentMore,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llPlayerEvaluateTeacher,
      @NonNull LinearLayout llPlayerFeedback, @NonNull LinearLayout llPlayerSpeed,
      @NonNull LinearLayout llPlayerSwitchAudio, @NonNull LinearLayout llRestart,
      @NonNull LinearLayout llSwitchScreen, @NonNull ProgressBar pbLoading,
      @NonNull SurfaceView playView, @NonNull SurfaceView playViewScreen,
      @NonNull RelativeLayout rlParentCallPlay, @NonNull RelativeLayout rlParentHead,
      @NonNull RelativeLayout rlParentLargeTopBg, @NonNull RelativeLayout rlParentPlayer,
      @NonNull SeekBar seekBar, @NonNull SurfaceView surfaceVideoPlay, @NonNull TextView tv4gPlay,
      @NonNull TextView tvCurrentPosition, @NonNull TextView tvPlaySpeed,
      @NonNull TextView tvRestart, @NonNull TextView tvTime,
      @NonNull TextView tvVideoTotalPosition) {
    this.rootView = rootView;
    this.gestureView = gestureView;
    this.ivPlay = ivPlay;
    this.ivSwitchScreen = ivSwitchScreen;
    this.ll4gPlay = ll4gPlay;
    this.llBack = llBack;
    this.llControlBottom = llControlBottom;
    this.llLargeBack = llLargeBack;
    this.llLargeMore = llLargeMore;
    this.llParentLargeTop = llParentLargeTop;
    this.llParentMore = llParentMore;
    this.llPlay = llPlay;
    this.llPlayerEvaluateTeacher = llPlayerEvaluateTeacher;
    this.llPlayerFeedback = llPlayerFeedback;
    this.llPlayerSpeed = llPlayerSpeed;
    this.llPlayerSwitchAudio = llPlayerSwitchAudio;
    this.llRestart = llRestart;
    this.llSwitchScreen = llSwitchScreen;
    this.pbLoading = pbLoading;
    this.playView = playView;
    this.playViewScreen = playViewScreen;
    this.rlParentCallPlay = rlParentCallPlay;
    this.rlParentHead = rlParentHead;
    this.rlParentLargeTopBg = rlParentLargeTopBg;
    this.rlParentPlayer = rlParentPlayer;
    this.seekBar = seekBar;
    this.surfaceVideoPlay = surfaceVideoPlay;
    this.tv4gPlay = tv4gPlay;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvRestart = tvRestart;
    this.tvTime = tvTime;
    this.tvVideoTotalPosition = tvVideoTotalPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no parent, the inflater does not turn the root's
    // layout_ attributes into LayoutParams, so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and attaches by hand below. Passing the parent still
    // lets the inflater build LayoutParams for the root from the parent's type.
    View root = inflater.inflate(R.layout.activity_course_play2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so if a view is missing, the root has already been added to
    // the parent by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlay2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block instead of a loop: each failed check breaks out past the return to the error
    // path, and id still holds the ID of that failed lookup. For example, if only tv_time is
    // absent, the first thirty lookups succeed, id is left at R.id.tv_time, and the message names
    // that entry.
    missingId: {
      // The lookup order only decides which ID is reported when several are missing; the
      // constructor arguments are matched by position in the return statement, not by this order.
      id = R.id.gesture_view;
      // findViewById searches rootView itself and its descendants. The assignment to a typed local
      // casts the result, so a view of the wrong class under this ID raises ClassCastException
      // here instead of the missing-view exception.
      GestureView gestureView = rootView.findViewById(id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_switch_screen;
      ImageView ivSwitchScreen = rootView.findViewById(id);
      if (ivSwitchScreen == null) {
        break missingId;
      }

      id = R.id.ll_4g_play;
      LinearLayout ll4gPlay = rootView.findViewById(id);
      if (ll4gPlay == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_control_bottom;
      LinearLayout llControlBottom = rootView.findViewById(id);
      if (llControlBottom == null) {
        break missingId;
      }

      id = R.id.ll_large_back;
      LinearLayout llLargeBack = rootView.findViewById(id);
      if (llLargeBack == null) {
        break missingId;
      }

      id = R.id.ll_large_more;
      LinearLayout llLargeMore = rootView.findViewById(id);
      if (llLargeMore == null) {
        break missingId;
      }

      id = R.id.ll_parent_large_top;
      LinearLayout llParentLargeTop = rootView.findViewById(id);
      if (llParentLargeTop == null) {
        break missingId;
      }

      id = R.id.ll_parent_more;
      LinearLayout llParentMore = rootView.findViewById(id);
      if (llParentMore == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = rootView.findViewById(id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_player_evaluate_teacher;
      LinearLayout llPlayerEvaluateTeacher = rootView.findViewById(id);
      if (llPlayerEvaluateTeacher == null) {
        break missingId;
      }

      id = R.id.ll_player_feedback;
      LinearLayout llPlayerFeedback = rootView.findViewById(id);
      if (llPlayerFeedback == null) {
        break missingId;
      }

      id = R.id.ll_player_speed;
      LinearLayout llPlayerSpeed = rootView.findViewById(id);
      if (llPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.ll_player_switch_audio;
      LinearLayout llPlayerSwitchAudio = rootView.findViewById(id);
      if (llPlayerSwitchAudio == null) {
        break missingId;
      }

      id = R.id.ll_restart;
      LinearLayout llRestart = rootView.findViewById(id);
      if (llRestart == null) {
        break missingId;
      }

      id = R.id.ll_switch_screen;
      LinearLayout llSwitchScreen = rootView.findViewById(id);
      if (llSwitchScreen == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // playView and playViewScreen use the IDs exactly as written in R, in camelCase unlike the
      // snake_case IDs around them; renaming either in the layout means changing these references
      // too.
      id = R.id.playView;
      SurfaceView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.playViewScreen;
      SurfaceView playViewScreen = rootView.findViewById(id);
      if (playViewScreen == null) {
        break missingId;
      }

      id = R.id.rl_parent_call_play;
      RelativeLayout rlParentCallPlay = rootView.findViewById(id);
      if (rlParentCallPlay == null) {
        break missingId;
      }

      id = R.id.rl_parent_head;
      RelativeLayout rlParentHead = rootView.findViewById(id);
      if (rlParentHead == null) {
        break missingId;
      }

      id = R.id.rl_parent_large_top_bg;
      RelativeLayout rlParentLargeTopBg = rootView.findViewById(id);
      if (rlParentLargeTopBg == null) {
        break missingId;
      }

      id = R.id.rl_parent_player;
      RelativeLayout rlParentPlayer = rootView.findViewById(id);
      if (rlParentPlayer == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // surface_video_play is a third SurfaceView lookup, independent of the two above; all three
      // must exist for binding to succeed.
      id = R.id.surface_video_play;
      SurfaceView surfaceVideoPlay = rootView.findViewById(id);
      if (surfaceVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_4g_play;
      TextView tv4gPlay = rootView.findViewById(id);
      if (tv4gPlay == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = rootView.findViewById(id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = rootView.findViewById(id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all thirty-two lookups found a
      // view.
      id = R.id.tv_video_total_position;
      TextView tvVideoTotalPosition = rootView.findViewById(id);
      if (tvVideoTotalPosition == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child lookup has succeeded. A root of
      // another type therefore fails with ClassCastException, not with the missing-view message.
      return new ActivityCoursePlay2Binding((LinearLayout) rootView, gestureView, ivPlay,
          ivSwitchScreen, ll4gPlay, llBack, llControlBottom, llLargeBack, llLargeMore,
          llParentLargeTop, llParentMore, llPlay, llPlayerEvaluateTeacher, llPlayerFeedback,
          llPlayerSpeed, llPlayerSwitchAudio, llRestart, llSwitchScreen, pbLoading, playView,
          playViewScreen, rlParentCallPlay, rlParentHead, rlParentLargeTopBg, rlParentPlayer,
          seekBar, surfaceVideoPlay, tv4gPlay, tvCurrentPosition, tvPlaySpeed, tvRestart, tvTime,
          tvVideoTotalPosition);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry form, such as
    // uni.zhongsheng888:id/tv_time, which is more readable than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

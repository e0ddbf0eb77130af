/*
 * Holds direct references to the views of the layout_tik_video_easy layout, so callers reach them
 * through final fields instead of repeated lookups. Both inflate overloads inflate that layout and
 * hand the resulting root to bind. bind looks up each required child by id in a fixed order, and
 * only when all are found does it pass them, with the root, to the private constructor. bind also
 * works on a view that was inflated elsewhere. A missing child ends bind with a
 * NullPointerException naming its id, and a root that is not a RelativeLayout fails the cast with
 * a ClassCastException.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milafen.shortvidieo.R;

/**
 * Instances exist only through bind, since the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for its whole lifetime, even if those views are later
 * detached from the hierarchy.
 */
public final class LayoutTikVideoEasyBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. It is typed as RelativeLayout because bind
   * casts the root view to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * bottomProgress and bottomSeekProgress are separate views under separate ids. SeekBar extends
   * ProgressBar, so both accept ProgressBar calls such as setProgress.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final LinearLayout clControlBt;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView holidayFloatWindow;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomTime;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llCloseItem;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView place;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  /**
   * Typed as TextView, so a Button declared under retry_btn also fits, since Button extends
   * TextView. Any view that is not a TextView there makes bind fail.
   */
  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView rlChoose;

  @NonNull
  public final TextView rlShare;

  @NonNull
  public final RelativeLayout rlStateTop;

  @NonNull
  public final RelativeLayout seekbarLayout;

  /**
   * Typed as Button, so the view under select_tracks_button must be a Button or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final Button selectTracksButton;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Comes from media3-ui. The view under R.id.subtitleView must be this class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SubtitleView subtitleView;

  /**
   * Typed FrameLayout, so callers can add child views to it through the ViewGroup methods.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFreeAd;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final TextView videoSetting;

  private LayoutTikVideoEasyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull ConstraintLayout clControl,
      @NonNull LinearLayout clControlBt, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull TextView debugTextView, @NonNull ImageView fullscreen,
      @NonNull ImageView holidayFloatWindow, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutBottomTime, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llCloseItem, @NonNull ProgressBar loading, @NonNull TextView place,
      @NonNull ImageView poster, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull TextView rlChoose, @NonNull TextView rlShare,
      @NonNull RelativeLayout rlStateTop, @NonNull RelativeLayout seekbarLayout,
      @NonNull Button selectTracksButton, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull SubtitleView subtitleView,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvCollect, @NonNull TextView tvFreeAd, @NonNull TextView tvSort,
      @NonNull TextView tvSpend, @NonNull TextView tvVideoName, @NonNull TextView videoCurrentTime,
      @NonNull TextView videoSetting) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clControl = clControl;
    this.clControlBt = clControlBt;
    this.clarity = clarity;
    this.current = current;
    this.debugTextView = debugTextView;
    this.fullscreen = fullscreen;
    this.holidayFloatWindow = holidayFloatWindow;
    this.layoutBottom = layoutBottom;
    this.layoutBottomTime = layoutBottomTime;
    this.layoutTop = layoutTop;
    this.llCloseItem = llCloseItem;
    this.loading = loading;
    this.place = place;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.rlChoose = rlChoose;
    this.rlShare = rlShare;
    this.rlStateTop = rlStateTop;
    this.seekbarLayout = seekbarLayout;
    this.selectTracksButton = selectTracksButton;
    this.start = start;
    this.startLayout = startLayout;
    this.subtitleView = subtitleView;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvCollect = tvCollect;
    this.tvFreeAd = tvFreeAd;
    this.tvSort = tvSort;
    this.tvSpend = tvSpend;
    this.tvVideoName = tvVideoName;
    this.videoCurrentTime = videoCurrentTime;
    this.videoSetting = videoSetting;
  }

  /**
   * Returns the same root instance on every call. It satisfies ViewBinding, with the return type
   * narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params from the layout's root element are not applied and
   * the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutTikVideoEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static LayoutTikVideoEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater would return parent
    // instead of the inflated view, and bind would then search the wrong view. A non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_tik_video_easy, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent.
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root has already been added to parent whenever
    // attachToParent is true.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains every required id. Each call repeats all lookups and
   * returns a new binding object.
   */
  @NonNull
  public static LayoutTikVideoEasyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names it in the exception.
    int id;
    // The labeled block keeps every found view's local inside it. The code after the block sees
    // only id, and control reaches that code only through a break, since the block otherwise ends
    // in a return.
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one here is
      // reported. ViewBindings.findChildViewById searches the descendants of rootView and returns
      // null when the id is absent.
      id = R.id.back;
      // The lookup is generic, so the assignment casts to ImageView. A view of another type under
      // this id throws ClassCastException instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_control_bt;
      LinearLayout clControlBt = ViewBindings.findChildViewById(rootView, id);
      if (clControlBt == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.holiday_float_window;
      ImageView holidayFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (holidayFloatWindow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_time;
      RelativeLayout layoutBottomTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_close_item;
      LinearLayout llCloseItem = ViewBindings.findChildViewById(rootView, id);
      if (llCloseItem == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      TextView rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_share;
      TextView rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_state_top;
      RelativeLayout rlStateTop = ViewBindings.findChildViewById(rootView, id);
      if (rlStateTop == null) {
        break missingId;
      }

      id = R.id.seekbar_layout;
      RelativeLayout seekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLayout == null) {
        break missingId;
      }

      id = R.id.select_tracks_button;
      Button selectTracksButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTracksButton == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      SubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_free_ad;
      TextView tvFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAd == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_spend;
      TextView tvSpend = ViewBindings.findChildViewById(rootView, id);
      if (tvSpend == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_setting;
      TextView videoSetting = ViewBindings.findChildViewById(rootView, id);
      if (videoSetting == null) {
        break missingId;
      }

      // Reached only when all 41 lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a RelativeLayout, after all lookups have already run.
      return new LayoutTikVideoEasyBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clControl, clControlBt, clarity,
          current, debugTextView, fullscreen, holidayFloatWindow, layoutBottom, layoutBottomTime,
          layoutTop, llCloseItem, loading, place, poster, replayText, retryBtn, retryLayout,
          rlChoose, rlShare, rlStateTop, seekbarLayout, selectTracksButton, start, startLayout,
          subtitleView, surfaceContainer, title, total, tvCollect, tvFreeAd, tvSort, tvSpend,
          tvVideoName, videoCurrentTime, videoSetting);
    }
    // id always holds a real R.id value here, so getResourceName resolves it. The name has the
    // form package:id/entry, for example com.milafen.shortvidieo:id/back when the back view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, so a partial binding is never returned. Callers of either inflate
    // overload see the same exception, raised after inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

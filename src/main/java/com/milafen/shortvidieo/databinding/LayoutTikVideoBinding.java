/*
 * Binds the layout_tik_video resource to one typed, final field per required child view, so
 * callers reach those views without looking them up by id. Both inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up every child in a fixed order and
 * then calls the private constructor, which stores the references once. If any lookup finds
 * nothing, bind throws instead of returning a binding, so a returned instance holds no null view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.SubtitleView;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.view.JzvdStdTikTok;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the root RelativeLayout and 53 child views of one inflated layout. Instances
 * come only from bind, directly or through inflate, and every field is final, so a binding stays
 * tied to the tree it was built from.
 */
public final class LayoutTikVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding interface with the
   * narrower RelativeLayout type.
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

  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * Typed as the nested SeekBarCustom class of JzvdStdTikTok, so the view with this id in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final JzvdStdTikTok.SeekBarCustom bottomSeekProgress;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final LinearLayout clControlBt;

  @NonNull
  public final ConstraintLayout clSurface;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final TextView discountFloatCount;

  @NonNull
  public final ImageView discountFloatIcon;

  @NonNull
  public final RelativeLayout discountFloatWindow;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView holidayFloatWindow;

  @NonNull
  public final ImageView imRewards;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomTime;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llCloseItem;

  @NonNull
  public final LinearLayout llTime;

  /**
   * loading and loading2 are both LinearProgressIndicator fields, filled from two separate ids in
   * the same tree.
   */
  @NonNull
  public final LinearProgressIndicator loading;

  @NonNull
  public final LinearProgressIndicator loading2;

  @NonNull
  public final TextView place;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView rlChoose;

  @NonNull
  public final TextView rlShare;

  @NonNull
  public final ConstraintLayout rlStateTop;

  @NonNull
  public final RelativeLayout seekbarLayout;

  @NonNull
  public final Button selectTracksButton;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * A media3 SubtitleView, looked up by the camel-case id subtitleView rather than by a snake-case
   * id like most other fields.
   */
  @NonNull
  public final SubtitleView subtitleView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCollect;

  /**
   * Typed as the library's ExpandableTextView, so its extra methods can be called without a cast.
   */
  @NonNull
  public final ExpandableTextView tvEpDes;

  @NonNull
  public final TextView tvEpName;

  @NonNull
  public final TextView tvEpType;

  @NonNull
  public final TextView tvFreeAd;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvSpend;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final TextView videoSetting;

  /**
   * Declared as a plain View, so only View methods are available unless the caller casts it.
   */
  @NonNull
  public final View viewEpDes;

  /**
   * Private, so a binding is only built inside bind after all 53 lookups have returned non-null.
   * It assigns each argument to the field of the same name and checks nothing itself; the NonNull
   * promise on the fields rests entirely on bind.
   */
  private LayoutTikVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull JzvdStdTikTok.SeekBarCustom bottomSeekProgress,
      @NonNull ConstraintLayout clControl, @NonNull LinearLayout clControlBt,
      @NonNull ConstraintLayout clSurface, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull TextView debugTextView, @NonNull TextView discountFloatCount,
      @NonNull ImageView discountFloatIcon, @NonNull RelativeLayout discountFloatWindow,
      @NonNull ImageView fullscreen, @NonNull ImageView holidayFloatWindow,
      @NonNull ImageView imRewards, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutBottomTime, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llCloseItem, @NonNull LinearLayout llTime,
      @NonNull LinearProgressIndicator loading, @NonNull LinearProgressIndicator loading2,
      @NonNull TextView place, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull TextView rlChoose,
      @NonNull TextView rlShare, @NonNull ConstraintLayout rlStateTop,
      @NonNull RelativeLayout seekbarLayout, @NonNull Button selectTracksButton,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull SubtitleView subtitleView, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvCollect,
      @NonNull ExpandableTextView tvEpDes, @NonNull TextView tvEpName, @NonNull TextView tvEpType,
      @NonNull TextView tvFreeAd, @NonNull TextView tvResolution, @NonNull TextView tvSpend,
      @NonNull TextView tvVideoName, @NonNull TextView videoCurrentTime,
      @NonNull TextView videoSetting, @NonNull View viewEpDes) {
    // Arguments arrive in the same order as the field declarations, and the call in bind passes
    // them in that order. With many same-typed neighbours, such as the runs of TextView
    // parameters, swapping two arguments would still compile but would bind the wrong views.
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clControl = clControl;
    this.clControlBt = clControlBt;
    this.clSurface = clSurface;
    this.clarity = clarity;
    this.current = current;
    this.debugTextView = debugTextView;
    this.discountFloatCount = discountFloatCount;
    this.discountFloatIcon = discountFloatIcon;
    this.discountFloatWindow = discountFloatWindow;
    this.fullscreen = fullscreen;
    this.holidayFloatWindow = holidayFloatWindow;
    this.imRewards = imRewards;
    this.layoutBottom = layoutBottom;
    this.layoutBottomTime = layoutBottomTime;
    this.layoutTop = layoutTop;
    this.llCloseItem = llCloseItem;
    this.llTime = llTime;
    this.loading = loading;
    this.loading2 = loading2;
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
    this.tvEpDes = tvEpDes;
    this.tvEpName = tvEpName;
    this.tvEpType = tvEpType;
    this.tvFreeAd = tvFreeAd;
    this.tvResolution = tvResolution;
    this.tvSpend = tvSpend;
    this.tvVideoName = tvVideoName;
    this.videoCurrentTime = videoCurrentTime;
    this.videoSetting = videoSetting;
    this.viewEpDes = viewEpDes;
  }

  /**
   * Returns the same root view that was passed to bind, already typed as RelativeLayout by the
   * cast made there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params from a container; the
   * layout_ attributes on the root element are ignored, and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutTikVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When it is false, parent may be null and only affects how the root's layout params are
   * built.
   */
  @NonNull
  public static LayoutTikVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the inflated root itself rather than
    // the parent. That is the view bind must receive, while a non-null parent still lets the
    // root's layout params be generated.
    View root = inflater.inflate(R.layout.layout_tik_video, parent, false);
    if (attachToParent) {
      // Attachment is done here after inflation instead of by the inflater, so root still refers
      // to the layout's own top view when it reaches bind.
      parent.addView(root);
    }
    // Any missing required view surfaces here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view but assumes it is the root of this layout: it must be a RelativeLayout, or
   * the cast at the end fails with ClassCastException. Each child is found with
   * ViewBindings.findChildViewById, which searches below rootView and returns null when no view
   * has the id.
   */
  @NonNull
  public static LayoutTikVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id still in "id".
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only that view is reported. For
      // example, if both back and poster are missing, the exception names back and poster is never
      // checked.
      id = R.id.back;
      // The generic return type is assigned straight to ImageView here. A view that has this id
      // but a different class therefore fails with ClassCastException at this assignment, not with
      // the missing-view exception below.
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
      // The nested SeekBarCustom type is checked only by the assignment, as with the other fields,
      // so a plain SeekBar under this id would fail the cast.
      JzvdStdTikTok.SeekBarCustom bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.cl_surface;
      ConstraintLayout clSurface = ViewBindings.findChildViewById(rootView, id);
      if (clSurface == null) {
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

      id = R.id.discount_float_count;
      TextView discountFloatCount = ViewBindings.findChildViewById(rootView, id);
      if (discountFloatCount == null) {
        break missingId;
      }

      id = R.id.discount_float_icon;
      ImageView discountFloatIcon = ViewBindings.findChildViewById(rootView, id);
      if (discountFloatIcon == null) {
        break missingId;
      }

      id = R.id.discount_float_window;
      RelativeLayout discountFloatWindow = ViewBindings.findChildViewById(rootView, id);
      if (discountFloatWindow == null) {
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

      id = R.id.im_rewards;
      ImageView imRewards = ViewBindings.findChildViewById(rootView, id);
      if (imRewards == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_time;
      ConstraintLayout layoutBottomTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading2;
      LinearProgressIndicator loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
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
      ConstraintLayout rlStateTop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_ep_des;
      // This lookup needs the ExpandableTextView class itself, or a subclass, under tv_ep_des. A
      // plain TextView with that id would not pass the assignment.
      ExpandableTextView tvEpDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpDes == null) {
        break missingId;
      }

      id = R.id.tv_ep_name;
      TextView tvEpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpName == null) {
        break missingId;
      }

      id = R.id.tv_ep_type;
      TextView tvEpType = ViewBindings.findChildViewById(rootView, id);
      if (tvEpType == null) {
        break missingId;
      }

      id = R.id.tv_free_ad;
      TextView tvFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAd == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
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

      id = R.id.view_ep_des;
      // Declared as View, so any view class under view_ep_des is accepted. Only its absence can
      // make bind fail here.
      View viewEpDes = ViewBindings.findChildViewById(rootView, id);
      if (viewEpDes == null) {
        break missingId;
      }

      // Reached only when all 53 lookups succeeded. The cast of rootView to RelativeLayout happens
      // last, so a root of another type still gets through every child lookup before failing.
      return new LayoutTikVideoBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clControl, clControlBt, clSurface,
          clarity, current, debugTextView, discountFloatCount, discountFloatIcon, discountFloatWindow,
          fullscreen, holidayFloatWindow, imRewards, layoutBottom, layoutBottomTime, layoutTop,
          llCloseItem, llTime, loading, loading2, place, poster, replayText, retryBtn, retryLayout,
          rlChoose, rlShare, rlStateTop, seekbarLayout, selectTracksButton, start, startLayout,
          subtitleView, surfaceContainer, title, total, tvCollect, tvEpDes, tvEpName, tvEpType,
          tvFreeAd, tvResolution, tvSpend, tvVideoName, videoCurrentTime, videoSetting, viewEpDes);
    }
    // Reached only by breaking out of the block, so id holds the first missing view's id.
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.milafen.shortvidieo:id/back" when back is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException instead of a partly filled binding. The
    // message starts with the fixed prefix followed by the resource name, so it identifies which
    // layout id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

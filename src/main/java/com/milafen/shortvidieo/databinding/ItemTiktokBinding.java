/*
 * Inflates or wraps the item_tiktok layout and keeps typed references to twenty-one child views:
 * three buttons, eleven text views, seven ConstraintLayout containers, one LinearLayout, and a
 * JzvdStdTikTok under the ID videoplayer. Either inflate overload hands the new root to bind. bind
 * resolves every child by ID in a fixed order and constructs the binding only if none is missing.
 * The first absent child ends the lookup and is named in the thrown exception, and a root that is
 * not a ConstraintLayout fails the final cast. All fields are final and set once in the
 * constructor.
 */
package com.milafen.shortvidieo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.milafen.shortvidieo.R;
import com.milafen.shortvidieo.view.JzvdStdTikTok;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTiktokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFreeUnlockAll;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button buyChapter;

  /**
   * Bound from the ID byn_free_unlock_all_tip, and the field name follows that ID as written.
   */
  @NonNull
  public final TextView bynFreeUnlockAllTip;

  /**
   * The seven ConstraintLayout fields from here to clWatchAd are plain references. Nothing here
   * changes their visibility, so they keep the layout's own settings until a caller changes them.
   */
  @NonNull
  public final ConstraintLayout clAdIntercept;

  @NonNull
  public final ConstraintLayout clFreeAd;

  @NonNull
  public final ConstraintLayout clFreeBuyUnLock;

  @NonNull
  public final ConstraintLayout clFreeVipUnLock;

  @NonNull
  public final ConstraintLayout clFreeWatchAd;

  @NonNull
  public final ConstraintLayout clUnLock;

  @NonNull
  public final ConstraintLayout clWatchAd;

  @NonNull
  public final LinearLayout llRemind;

  @NonNull
  public final TextView tvFreeLook;

  @NonNull
  public final TextView tvFreeLookSub;

  @NonNull
  public final TextView tvFreeVipLook;

  @NonNull
  public final TextView tvFreeVipLookSub;

  @NonNull
  public final TextView tvLook2;

  @NonNull
  public final TextView tvLookSub;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStateCome;

  /**
   * Declared as JzvdStdTikTok, so the view under videoplayer must be that class or a subclass, or
   * bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final JzvdStdTikTok videoplayer;

  /**
   * Parameter order matches field order, and bind passes its locals in the same sequence. Adding
   * or reordering a view means changing both places together.
   */
  private ItemTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFreeUnlockAll, @NonNull Button btnLogin, @NonNull Button buyChapter,
      @NonNull TextView bynFreeUnlockAllTip, @NonNull ConstraintLayout clAdIntercept,
      @NonNull ConstraintLayout clFreeAd, @NonNull ConstraintLayout clFreeBuyUnLock,
      @NonNull ConstraintLayout clFreeVipUnLock, @NonNull ConstraintLayout clFreeWatchAd,
      @NonNull ConstraintLayout clUnLock, @NonNull ConstraintLayout clWatchAd,
      @NonNull LinearLayout llRemind, @NonNull TextView tvFreeLook, @NonNull TextView tvFreeLookSub,
      @NonNull TextView tvFreeVipLook, @NonNull TextView tvFreeVipLookSub,
      @NonNull TextView tvLook2, @NonNull TextView tvLookSub, @NonNull TextView tvRemind,
      @NonNull TextView tvStateCome, @NonNull JzvdStdTikTok videoplayer) {
    this.rootView = rootView;
    this.btnFreeUnlockAll = btnFreeUnlockAll;
    this.btnLogin = btnLogin;
    this.buyChapter = buyChapter;
    this.bynFreeUnlockAllTip = bynFreeUnlockAllTip;
    this.clAdIntercept = clAdIntercept;
    this.clFreeAd = clFreeAd;
    this.clFreeBuyUnLock = clFreeBuyUnLock;
    this.clFreeVipUnLock = clFreeVipUnLock;
    this.clFreeWatchAd = clFreeWatchAd;
    this.clUnLock = clUnLock;
    this.clWatchAd = clWatchAd;
    this.llRemind = llRemind;
    this.tvFreeLook = tvFreeLook;
    this.tvFreeLookSub = tvFreeLookSub;
    this.tvFreeVipLook = tvFreeVipLook;
    this.tvFreeVipLookSub = tvFreeVipLookSub;
    this.tvLook2 = tvLook2;
    this.tvLookSub = tvLookSub;
    this.tvRemind = tvRemind;
    this.tvStateCome = tvStateCome;
    this.videoplayer = videoplayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because LayoutInflater would otherwise return parent, and bind must
    // wrap the item's own root. parent is passed only so the root gets fitting layout params.
    View root = inflater.inflate(R.layout.item_tiktok, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even after attaching, bind works from root, the item's own view, so the returned binding
    // never wraps parent.
    return bind(root);
  }

  @NonNull
  public static ItemTiktokBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID.
    int id;
    // Lookups follow the declaration order and stop at the first null. For example, if
    // cl_free_watch_ad is absent, the eight views before it were found, and id holds
    // R.id.cl_free_watch_ad when the block is left.
    missingId: {
      id = R.id.btn_free_unlock_all;
      Button btnFreeUnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeUnlockAll == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.buy_chapter;
      Button buyChapter = ViewBindings.findChildViewById(rootView, id);
      if (buyChapter == null) {
        break missingId;
      }

      id = R.id.byn_free_unlock_all_tip;
      TextView bynFreeUnlockAllTip = ViewBindings.findChildViewById(rootView, id);
      if (bynFreeUnlockAllTip == null) {
        break missingId;
      }

      id = R.id.cl_ad_intercept;
      ConstraintLayout clAdIntercept = ViewBindings.findChildViewById(rootView, id);
      if (clAdIntercept == null) {
        break missingId;
      }

      id = R.id.cl_free_ad;
      ConstraintLayout clFreeAd = ViewBindings.findChildViewById(rootView, id);
      if (clFreeAd == null) {
        break missingId;
      }

      id = R.id.cl_free_buy_un_lock;
      ConstraintLayout clFreeBuyUnLock = ViewBindings.findChildViewById(rootView, id);
      if (clFreeBuyUnLock == null) {
        break missingId;
      }

      id = R.id.cl_free_vip_un_lock;
      ConstraintLayout clFreeVipUnLock = ViewBindings.findChildViewById(rootView, id);
      if (clFreeVipUnLock == null) {
        break missingId;
      }

      id = R.id.cl_free_watch_ad;
      ConstraintLayout clFreeWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (clFreeWatchAd == null) {
        break missingId;
      }

      id = R.id.cl_un_lock;
      ConstraintLayout clUnLock = ViewBindings.findChildViewById(rootView, id);
      if (clUnLock == null) {
        break missingId;
      }

      id = R.id.cl_watch_ad;
      ConstraintLayout clWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (clWatchAd == null) {
        break missingId;
      }

      id = R.id.ll_remind;
      LinearLayout llRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRemind == null) {
        break missingId;
      }

      id = R.id.tv_free_look;
      TextView tvFreeLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLook == null) {
        break missingId;
      }

      id = R.id.tv_free_look_sub;
      TextView tvFreeLookSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeLookSub == null) {
        break missingId;
      }

      id = R.id.tv_free_vip_look;
      TextView tvFreeVipLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVipLook == null) {
        break missingId;
      }

      id = R.id.tv_free_vip_look_sub;
      TextView tvFreeVipLookSub = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVipLookSub == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      TextView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.tv_look_sub;
      TextView tvLookSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLookSub == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_state_come;
      TextView tvStateCome = ViewBindings.findChildViewById(rootView, id);
      if (tvStateCome == null) {
        break missingId;
      }

      id = R.id.videoplayer;
      // The local is typed JzvdStdTikTok, so a view of another class under this ID throws
      // ClassCastException here instead of yielding null.
      JzvdStdTikTok videoplayer = ViewBindings.findChildViewById(rootView, id);
      if (videoplayer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The root cast here is the
      // last check that can fail.
      return new ItemTiktokBinding((ConstraintLayout) rootView, btnFreeUnlockAll, btnLogin,
          buyChapter, bynFreeUnlockAllTip, clAdIntercept, clFreeAd, clFreeBuyUnLock,
          clFreeVipUnLock, clFreeWatchAd, clUnLock, clWatchAd, llRemind, tvFreeLook, tvFreeLookSub,
          tvFreeVipLook, tvFreeVipLookSub, tvLook2, tvLookSub, tvRemind, tvStateCome, videoplayer);
    }
    // Turns the ID into its full name, e.g. com.milafen.shortvidieo:id/tv_remind, for the
    // message. A missing view is reported as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

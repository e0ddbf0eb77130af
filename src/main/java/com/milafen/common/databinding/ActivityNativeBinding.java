/*
 * Binds the native ad layout's ad frame, refresh button, muted checkbox and status text to typed
 * fields. inflate builds the tree, and bind resolves each id in turn, throwing on the first one
 * absent. The root ScrollView fills both the private getRoot() value and the public rootView
 * field, so they are the same view.
 */
package com.milafen.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNativeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final CheckBox startMutedCheckbox;

  @NonNull
  public final TextView videostatusText;

  private ActivityNativeBinding(@NonNull ScrollView rootView_, @NonNull FrameLayout adFrame,
      @NonNull Button refreshButton, @NonNull ScrollView rootView,
      @NonNull CheckBox startMutedCheckbox, @NonNull TextView videostatusText) {
    this.rootView_ = rootView_;
    this.adFrame = adFrame;
    this.refreshButton = refreshButton;
    this.rootView = rootView;
    this.startMutedCheckbox = startMutedCheckbox;
    this.videostatusText = videostatusText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only to obtain layout params; the root is added to the parent
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_frame;
      FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root cast comes after the ad_frame and refresh_button lookups, so a layout missing
      // either of them reports that id before a wrong root type can throw ClassCastException.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.start_muted_checkbox;
      CheckBox startMutedCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (startMutedCheckbox == null) {
        break missingId;
      }

      id = R.id.videostatus_text;
      TextView videostatusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videostatusText == null) {
        break missingId;
      }

      return new ActivityNativeBinding(rootLayout, adFrame, refreshButton, rootLayout,
          startMutedCheckbox, videostatusText);
    }
    // Example: if every view except videostatus_text resolves, id holds R.id.videostatus_text and
    // the message names it, after the root has already been cast successfully.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

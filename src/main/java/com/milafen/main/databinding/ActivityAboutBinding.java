/*
 * Holds the views of the activity_about layout: a version TextView and two RelativeLayout rows
 * under a LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * looks up each child by id and hands the views to the private constructor.
 */
package com.milafen.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milafen.main.R;

import androidx.viewbinding.ViewBinding;

/**
 * Binds activity_about: the version line and the two rows that open the legal pages.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final RelativeLayout llServiceAgreement;

  @NonNull
  public final RelativeLayout llComplaintsGuide;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutVersion,
      @NonNull RelativeLayout llServiceAgreement, @NonNull RelativeLayout llComplaintsGuide) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.llServiceAgreement = llServiceAgreement;
    this.llComplaintsGuide = llComplaintsGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater still sizes the root from the
    // parent's layout params. Attaching happens separately below, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The null check gives an exception that names the argument, before any cast or lookup is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout; each child is
    // then found by its id under that root.
    return new ActivityAboutBinding((LinearLayout) rootView,
        (TextView) rootView.findViewById(R.id.about_version),
        (RelativeLayout) rootView.findViewById(R.id.ll_service_agreement),
        (RelativeLayout) rootView.findViewById(R.id.ll_complaints_guide));
  }
}

/*
 * Shows a dialog with one tab per track type (video, audio, text) through which the user can
 * disable a type or override its track selection. setup groups the player's Tracks by type and
 * builds one TrackSelectionViewFragment for each type that has groups. Each fragment keeps its own
 * disabled flag and override map, and the TrackSelectionView on the fragment updates both. When OK
 * is pressed, the listener made in createForTrackGroups reads that state back for all three types
 * into a new TrackSelectionParameters. newInstance passes those parameters to the player. setup
 * must run before the dialog is shown, because the view, the title and the callbacks all read
 * fields that setup fills.
 */
package com.milafen.shortvidieo.exo;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.ViewPager;

import com.milafen.shortvidieo.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;
import com.google.common.collect.ImmutableList;
import androidx.appcompat.app.AppCompatDialog;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.Player;

public final class TrackSelectionDialog extends DialogFragment {

  /** Listener for changes to track selection. */
  public interface OnTracksSelectedListener {
    void onTracksSelected(TrackSelectionParameters parameters);
  }

  /** Fragment to show a track selection in tab of the track selection dialog. */
  public static final class TrackSelectionViewFragment extends Fragment
      implements TrackSelectionView.TrackSelectionListener {

    /**
     * Groups of one track type only, as filtered by setup.
     */
    public List trackGroups;
    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;
    public boolean isDisabled;
    /**
     * Map from track group to its override. TrackSelectionView replaces it through
     * onTrackSelectionChanged, and the dialog reads it when OK is pressed.
     */
    public Map overrides;

    /** Creates a track selection view fragment. */
    public TrackSelectionViewFragment() {
      // Retain instance across activity re-creation.
      setRetainInstance(true);
    }

    public void configure(
        List trackGroups,
        boolean isDisabled,
        Map overrides,
        boolean allowAdaptiveSelections,
        boolean allowMultipleOverrides) {
      // configure runs before onCreateView, because init there reads these fields.
      this.trackGroups = trackGroups;
      this.isDisabled = isDisabled;
      this.allowAdaptiveSelections = allowAdaptiveSelections;
      this.allowMultipleOverrides = allowMultipleOverrides;
      // filterOverrides keeps only overrides that refer to this fragment's groups, and keeps at
      // most one when multiple overrides are not allowed. Copying the result into a HashMap leaves
      // the caller's parameters unchanged.
      this.overrides = new HashMap(TrackSelectionView.filterOverrides(overrides, trackGroups, allowMultipleOverrides));
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(androidx.media3.ui.R.layout.exo_track_selection_dialog, container, false);
      TrackSelectionView trackSelectionView = rootView.findViewById(androidx.media3.ui.R.id.exo_track_selection_view);
      // Adds a "None" row, which is how a user turns a whole track type off.
      trackSelectionView.setShowDisableOption(true);
      trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides);
      trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections);
      // The null comparator leaves tracks in their original order inside each group.
      trackSelectionView.init(
          trackGroups,
          isDisabled,
          overrides,
          null,
          /* listener= */ this);
      return rootView;
    }

    // TrackSelectionView.TrackSelectionListener implementation

    @Override
    public void onTrackSelectionChanged(boolean isDisabled, Map overrides) {
      // The latest state from the view replaces the fragment state; nothing is applied until the
      // dialog's OK handler reads it.
      this.isDisabled = isDisabled;
      this.overrides = overrides;
    }
  }

  /**
   * Inner (non-static) adapter that reads tabTypes and fragments from the enclosing dialog, so tab
   * order follows supportedTrackTypes and skips types that have no groups.
   */
  public final class TrackPagerAdapter extends FragmentPagerAdapter {
    public TrackPagerAdapter(FragmentManager fragmentManager) {
      // Mode 1 is FragmentPagerAdapter's resume-only-current-fragment behaviour, so only the
      // visible tab is resumed.
      super(fragmentManager, 1);
    }

    @Override
    public int getCount() {
      return tabTypes.size();
    }

    @Override
    public Fragment getItem(int position) {
      // Converts a tab position to a track type, then to its fragment. For example, with only
      // video and text groups, tabTypes is [2, 3], and position 1 returns the text fragment.
      return fragments.get(tabTypes.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return getTabTitle(getResources(), tabTypes.get(position));
    }
  }

  // Track types shown as tabs: video (2), audio (1), text (3).
  public static final ImmutableList<Integer> supportedTrackTypes =
      ImmutableList.of(2, 1, 3);

  /**
   * Creates a dialog for given {@link Tracks} whose track selection is applied through the
   * given listener.
   *
   * @param titleId The resource id of the dialog title.
   * @param trackGroups The {@link Tracks} to display.
   * @param initialParameters The initial {@link TrackSelectionParameters} to configure the selection.
   * @param allowAdaptiveSelections Whether adaptive selections can be made.
   * @param allowMultipleOverrides Whether tracks from multiple track groups can be selected.
   * @param onClickListener Called with the new parameters when the dialog is submitted.
   * @param onDismissListener Called when the dialog is dismissed.
   */
  public static TrackSelectionDialog createForTrackGroups(
      int titleId,
      Tracks trackGroups,
      TrackSelectionParameters initialParameters,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      OnTracksSelectedListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    TrackSelectionDialog dialog = new TrackSelectionDialog();
    dialog.setup(
        trackGroups,
        initialParameters,
        titleId,
        allowAdaptiveSelections,
        allowMultipleOverrides,
        (overrideDialog, which) -> {
          // Starts from the parameters the dialog opened with, so settings for other track types
          // carry over unchanged.
          TrackSelectionParameters.Builder parametersBuilder = initialParameters.buildUpon();
          for (int i = 0; i < supportedTrackTypes.size(); i++) {
            int trackType = supportedTrackTypes.get(i);
            // A type with no tab reads as not disabled and as having no overrides, so OK marks
            // that type enabled and leaves it with no overrides.
            parametersBuilder.setTrackTypeDisabled(
                trackType, dialog.isTrackDisabled(trackType));
            // Overrides of this type are cleared before the fragment's overrides are added, so
            // deselected overrides do not remain.
            parametersBuilder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override :
                (Collection<TrackSelectionOverride>) dialog.getOverrides(trackType).values()) {
              parametersBuilder.addOverride(override);
            }
          }
          onClickListener.onTracksSelected(parametersBuilder.build());
        },
        onDismissListener);
    return dialog;
  }

  /**
   * Fragments keyed by track type, holding only the types that had at least one group when setup
   * ran.
   */
  public final SparseArray<TrackSelectionViewFragment> fragments;
  public final ArrayList<Integer> tabTypes;

  public int titleId;
  public DialogInterface.OnClickListener onClickListener;
  public DialogInterface.OnDismissListener onDismissListener;

  /** Creates a track selection dialog. */
  public TrackSelectionDialog() {
    fragments = new SparseArray<>();
    tabTypes = new ArrayList<>();
    // Retain instance across activity re-creation.
    setRetainInstance(true);
  }

  public final void setup(
      Tracks trackGroups,
      TrackSelectionParameters initialParameters,
      int titleId,
      boolean allowAdaptiveSelections,
      boolean allowMultipleOverrides,
      DialogInterface.OnClickListener onClickListener,
      DialogInterface.OnDismissListener onDismissListener) {
    this.titleId = titleId;
    this.onClickListener = onClickListener;
    this.onDismissListener = onDismissListener;
    // Visits types in the order of supportedTrackTypes (2, 1, 3), which fixes the tab order as
    // video, audio, text.
    for (int i = 0; i < supportedTrackTypes.size(); i++) {
      Integer trackType = supportedTrackTypes.get(i);

      List trackGroupArray = new ArrayList<>();
      for (Iterator iterator = trackGroups.getGroups().iterator(); iterator.hasNext(); ) {
        Tracks.Group trackGroup = (Tracks.Group) iterator.next();
        if (trackGroup.getType() == trackType) {
          trackGroupArray.add(trackGroup);
        }
      }

      // Types with no matching group get no fragment and no tab.
      if (!trackGroupArray.isEmpty()) {
        TrackSelectionViewFragment trackSelectionViewFragment = new TrackSelectionViewFragment();
        // Each tab starts disabled if its type is in the initial disabled set, and starts with the
        // initial overrides, which configure filters to this tab's groups.
        trackSelectionViewFragment.configure(
            trackGroupArray,
            initialParameters.disabledTrackTypes.contains(trackType),
            initialParameters.overrides,
            allowAdaptiveSelections,
            allowMultipleOverrides);

        fragments.put(trackType, trackSelectionViewFragment);
        tabTypes.add(trackType);
      }
    }
  }

  public final void onOkClick(View view) {
    // The listener runs before dismiss, so it reads fragment state while the dialog is still
    // attached.
    onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
    dismiss();
  }

  public final void onCancelClick(View view) {
    dismiss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The themed AppCompatDialog gives the dialog its title; onCreateView supplies the content.
    AppCompatDialog builder =
        new AppCompatDialog(getActivity(), R.style.TrackSelectionDialogThemeOverlay);
    builder.setTitle(titleId);
    return builder;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false);
    TabLayout tabLayout = dialogView.findViewById(R.id.track_selection_dialog_tab_layout);
    ViewPager viewPager = dialogView.findViewById(R.id.track_selection_dialog_view_pager);
    Button cancelButton = dialogView.findViewById(R.id.track_selection_dialog_cancel_button);
    Button okButton = dialogView.findViewById(R.id.track_selection_dialog_ok_button);

    viewPager.setAdapter(new TrackPagerAdapter(getChildFragmentManager()));
    tabLayout.setupWithViewPager(viewPager);
    // Tabs show only when there are two or more fragments. With a single type, just that type's
    // selection view is shown.
    tabLayout.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);

    cancelButton.setOnClickListener(view -> TrackSelectionDialog.this.onCancelClick(view));
    okButton.setOnClickListener(view -> TrackSelectionDialog.this.onOkClick(view));

    return dialogView;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    super.onDismiss(dialogInterface);
    // Forwards every dismissal, whether by OK, Cancel or outside touch, to the listener from
    // setup. That listener must be non-null.
    onDismissListener.onDismiss(dialogInterface);
  }

  // Internal methods.

  public boolean isTrackDisabled(int trackType) {
    TrackSelectionViewFragment trackSelectionViewFragment = fragments.get(trackType);
    // Returns false for a type with no fragment, so types without tabs read as enabled.
    return trackSelectionViewFragment != null && trackSelectionViewFragment.isDisabled;
  }

  public Map getOverrides(int trackType) {
    TrackSelectionViewFragment trackSelectionViewFragment = fragments.get(trackType);
    if (trackSelectionViewFragment == null) {
      // An empty map stands in for types without tabs, so the OK loop adds nothing for them.
      return Collections.emptyMap();
    }
    return trackSelectionViewFragment.overrides;
  }

  /**
   * Audio takes its title from a Media3 string resource, while video and text use literal titles.
   * Only types 1, 2 and 3 reach this method, because tabTypes holds nothing else; any other type
   * throws.
   */
  public static String getTabTitle(Resources resources, int trackType) {
    switch (trackType) {
      case 2:
        return "Video";
      case 1:
        return resources.getString(androidx.media3.ui.R.string.exo_track_selection_title_audio);
      case 3:
        return "Text";
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Returns whether there is at least one supported track in the current tracks of the provided
   * {@link Player}.
   */
  public static boolean hasSupportedTracks(Player mappedTrackInfo) {
    return hasSupportedTrackGroups(mappedTrackInfo.getCurrentTracks());
  }

  /**
   * Returns whether there is at least one supported track group in {@code trackGroups}.
   */
  public static boolean hasSupportedTrackGroups(Tracks trackGroups) {
    // Returns true at the first group whose type is 1, 2 or 3; returns false when no group
    // matches, including when there are no groups at all.
    for (Iterator iterator = trackGroups.getGroups().iterator(); iterator.hasNext(); ) {
      Tracks.Group trackGroup = (Tracks.Group) iterator.next();
      if (supportedTrackTypes.contains(trackGroup.getType())) {
        return true;
      }
    }
    return false;
  }

  public static TrackSelectionDialog newInstance(
      Player trackInfo,
      DialogInterface.OnDismissListener dismissListener) {
    // Opens from the player's current tracks and parameters, with adaptive selections allowed and
    // one override per type. The setter reference applies the result straight to the player when
    // OK is pressed.
    return createForTrackGroups(
        R.string.track_selection_title,
        trackInfo.getCurrentTracks(),
        /* initialParameters= */ trackInfo.getTrackSelectionParameters(),
        /* allowAdaptiveSelections= */ true,
        /* allowMultipleOverrides= */ false,
        /* onClickListener= */ trackInfo::setTrackSelectionParameters,
        dismissListener);
  }
}

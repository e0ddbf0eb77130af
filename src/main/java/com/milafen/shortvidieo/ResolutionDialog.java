/*
 * Shows a bottom sheet of playback resolutions: an auto row followed by one row per track of the
 * current VideoResolution. Rows are stored as integers, -1 for auto and otherwise a track index.
 * updateResolution takes new track info, rebuilds the rows only when the track heights change, and
 * refreshes the list. selectResolution writes the chosen mode and size into the player config from
 * ShortVideoActivity.Companion, applies it, and flags the list for refresh on the next
 * updateResolution. updateSelectedHeight refreshes the height shown on the auto row while the
 * sheet is visible.
 */
package com.milafen.shortvidieo;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.milafen.shortvidieo.databinding.VideoResolutionListBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import com.blankj.utilcode.util.ColorUtils;
import unnamed.DialogUtils;
import kotlin.TuplesKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ResolutionMode;
import unnamed.ResolutionTracks;
import unnamed.TextViewUtils;
import unnamed.TrackList;
import unnamed.UserMessages;
import unnamed.VideoResolution;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能描述：清晰度选择
 */
public final class ResolutionDialog extends BottomSheetDialog {

    public VideoResolutionListBinding binding;
    public final Activity activity;
    /**
     * Row values as Integers: -1 first for auto, then 0..count-1 for track indexes. The adapter is
     * built over this same list, so changing it and then notifying updates the rows.
     */
    public final List resolutionItems;
    /**
     * Null until the first updateResolution; while null, no row is drawn as selected.
     */
    public VideoResolution videoResolution;
    /**
     * Starts true so the first updateResolution always refreshes the list.
     */
    public boolean adapterDirty;
    public BaseQuickAdapter resolutionAdapter;
    public String entrance;
    public long gid;

    /**
     * Height last shown on the auto row; updateSelectedHeight compares against it.
     */
    public int selectedHeight;

    public ResolutionDialog(Activity activity, String entryPoint, long mediaId) {
        super(activity, R.style.share_dialog);
        this.activity = activity;
        this.resolutionItems = new ArrayList();
        this.adapterDirty = true;
        this.entrance = entryPoint;
        this.gid = mediaId;
        binding = VideoResolutionListBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        binding.ivClose.setOnClickListener(view -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));

        // Row binding reads the mode from videoResolution rather than from the player config.
        BaseQuickAdapter adapter = new BaseQuickAdapter(R.layout.item_video_resolution, this.resolutionItems) {
            public void bindResolution(BaseViewHolder helper,  int resolution) {
                VideoResolution vr = videoResolution;
                Boolean trackSelected = null;

                ResolutionMode mode = vr != null ? vr.getMode() : null;
                boolean selected = true;

                // Auto row: selected only in AUTO mode. While selected it appends the config
                // height in smaller text; for example 720 adds "\n(720P)" at 0.7 scale, and a
                // height of 0 adds nothing.
                if (resolution == -1) {
                    if (mode != ResolutionMode.AUTO) {
                        selected = false;
                    }
                    TextView tv = (TextView)helper.getView(R.id.tv_item);
                    if (tv != null) {
                        tv.setText("");
                        String ss = activity.getResources().getString(R.string.resolution_auto);
                        TextViewUtils.setTextWithStyle(tv, ss);
                        if (selected) {
                            selectedHeight = ShortVideoActivity.Companion.getPlayerConfig().getHeight();
                            if (selectedHeight > 0) {
                                TextViewUtils.appendScaledText(tv, "\n(" + selectedHeight + "P)", 0.7f);
                            }
                        }
                    }

                    helper.itemView.setSelected(selected);
                } else {
                    VideoResolution current = videoResolution;
                    ResolutionTracks.Group tracks;
                    TrackList trackList;
                    androidx.media3.common.Format format;
                    Integer height;
                    // Track row: the label is the height of the track at this index.
                    if (current != null && (tracks = current.getTracks()) != null && (trackList = tracks.getTrackList()) != null && (format = trackList.get(resolution)) != null) {
                        height = format.height;
                    } else {
                        height = null;
                    }
                    helper.setText(R.id.tv_item, new StringBuilder().append(height).append('P').toString());
                    View itemView = helper.itemView;
                    // In CUSTOM mode, a track row is selected when the track group reports that
                    // index as selected; in any other mode every track row is unselected.
                    if (mode == ResolutionMode.CUSTOM) {
                        VideoResolution r = videoResolution;
                        if (r != null) {
                            ResolutionTracks.Group group = r.getTracks();
                            if (group != null) {
                                trackSelected = group.isSelected(resolution);
                            }
                        }
                        if (!trackSelected) {
                            selected = false;
                        }
                    } else {
                        selected = false;
                    }
                    itemView.setSelected(selected);
                }

                // Text colour and check mark both follow the selected state set above.
                helper.setTextColor(R.id.tv_item, ColorUtils.getColor(helper.itemView.isSelected() ? R.color.video_send_selector : R.color.bg_global_color)).setChecked(R.id.iv_check, helper.itemView.isSelected());
            }

            @Override public void convert(BaseViewHolder viewHolder, Object o) {
                bindResolution(viewHolder, ((Number)o).intValue());
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Stored so getResolutionAdapter never throws after construction.
        setResolutionAdapter((BaseQuickAdapter)adapter);
    }

    /**
     * Throws only if read before initViews assigns the adapter.
     */
    public BaseQuickAdapter getResolutionAdapter() {
        BaseQuickAdapter adapter = this.resolutionAdapter;
        if (adapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("resolutionAdapter");
        }

        return adapter;
    }

    /**
     * selectedIndex is the adapter position: 0 is auto and k is track k-1. With rows [-1, 0, 1,
     * 2], position 2 picks track 1. Choosing the mode and height already in effect returns early,
     * with no analytics and no toast.
     */
    public void selectResolution( int selectedIndex) {
        if (selectedIndex == 0) {
            if (ShortVideoActivity.Companion.getPlayerConfig().getMode() == ResolutionMode.AUTO) return;
            // Auto clears height and width to 0, so the auto row shows no height until the player
            // reports one.
            ShortVideoActivity.Companion.getPlayerConfig().setMode(ResolutionMode.AUTO);
            ShortVideoActivity.Companion.getPlayerConfig().setHeight(0);
            ShortVideoActivity.Companion.getPlayerConfig().setWidth(0);
            Analytics.track(TuplesKt.to("page", "播放页"),TuplesKt.to("entrance",entrance),TuplesKt.to("block","画质"),TuplesKt.to("position","Auto"), TuplesKt.to("gid", String.valueOf(gid)));
        } else {
            // Only the height is compared, so another track with the same height counts as already
            // chosen.
            if (ShortVideoActivity.Companion.getPlayerConfig().getMode() == ResolutionMode.CUSTOM &&
                    ShortVideoActivity.Companion.getPlayerConfig().getHeight() == videoResolution.getTracks().getTrackList().get(selectedIndex - 1).height)
                return;

            ShortVideoActivity.Companion.getPlayerConfig().setMode(ResolutionMode.CUSTOM);
            ShortVideoActivity.Companion.getPlayerConfig().setHeight(videoResolution.getTracks().getTrackList().get(selectedIndex - 1).height);
            ShortVideoActivity.Companion.getPlayerConfig().setWidth(videoResolution.getTracks().getTrackList().get(selectedIndex - 1).width);
            Analytics.track(TuplesKt.to("page", "播放页"),TuplesKt.to("entrance",entrance),TuplesKt.to("block","画质"),TuplesKt.to("position",ShortVideoActivity.Companion.getPlayerConfig().getHeight()+"P"), TuplesKt.to("gid", String.valueOf(gid)));
        }
        // Pushes the updated config to the resolution object.
        if (videoResolution != null) videoResolution.apply(ShortVideoActivity.Companion.getPlayerConfig());
        // Forces the next updateResolution to refresh the rows even if the track list is
        // unchanged.
        adapterDirty = true;

        // More than two rows means at least two tracks. In that case the success message waits for
        // showPendingToast; otherwise it is posted 500 ms later. The progress message is shown
        // right away either way.
        if (resolutionItems.size() > 2) {
            pendingSuccessToast = true;
        } else {
            new Handler(activity.getMainLooper()).postDelayed(() -> showChangeSuccess(),500);
        }
        UserMessages.INSTANCE.showToast(activity.getResources().getString(R.string.resolution_change_progress));
    }

    public void setResolutionAdapter( BaseQuickAdapter adapter) {
        this.resolutionAdapter = adapter;
    }

    /**
     * Rows are rebuilt when there was no earlier resolution, the track counts differ, or any
     * height differs at the same index. For example, heights [360,720] then [360,1080] give 1
     * match out of 2, so rows become [-1,0,1]. With the same heights the rows are kept and
     * refreshed only if adapterDirty.
     */
    public void updateResolution(VideoResolution newVideoResolution) {
        boolean resolutionListDirty;
        VideoResolution current = this.videoResolution;
        if (current != null && current.getTracks().count == newVideoResolution.getTracks().count) {
            int count = newVideoResolution.getTracks().count;
            int matching = 0;

            for(int i = 0; i < count; ++i) {
                if (current.getTracks().getTrackList().get(i).height == newVideoResolution.getTracks().getTrackList().get(i).height) {
                    ++matching;
                }
            }

            resolutionListDirty = matching != newVideoResolution.getTracks().count;
        } else {
            resolutionListDirty = true;
        }

        if (resolutionListDirty) {
            resolutionItems.clear();
            resolutionItems.add(Integer.valueOf(-1));
            int indexed = newVideoResolution.getTracks().count;

            for(int i = 0; i < indexed; ++i) {
                resolutionItems.add(Integer.valueOf(i));
            }
        }

        // Stored in every case, so rows bound later read the new tracks.
        this.videoResolution = newVideoResolution;
        if (adapterDirty || resolutionListDirty) {
            getResolutionAdapter().notifyDataSetChanged();
            adapterDirty = false;
        }
    }

    /**
     * Set by selectResolution when the success message is deferred.
     */
    public boolean pendingSuccessToast = false;

    /**
     * Shows the deferred success message at most once per selection, then clears the flag.
     */
    public void showPendingToast() {
        if (pendingSuccessToast) {
            UserMessages.INSTANCE.showToast(activity.getResources().getString(R.string.resolution_change_success));
            pendingSuccessToast = false;
        }
    }

    /**
     * Delegates to the list adapter; the listener receives row positions in the form
     * selectResolution expects.
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        getResolutionAdapter().setOnItemClickListener(listener);
    }

    /**
     * 显示 dialog
     */
    @Override
    public void show() {
        // Shows only while the host activity is not finishing; DialogUtils.onShow runs first.
        if (activity != null && !activity.isFinishing()) {
            DialogUtils.onShow(this);
            super.show();
        }
    }

    private void showChangeSuccess(){
        UserMessages.INSTANCE.showToast(activity.getResources().getString(R.string.resolution_change_success));
    }

    /**
     * Only while the sheet is visible and in AUTO mode. When the config height differs from the
     * one last shown, the value is stored and only row 0, the auto row, is redrawn.
     */
    public void updateSelectedHeight() {
        if (isShowing()) {
            if (ShortVideoActivity.Companion.getPlayerConfig().getMode() == ResolutionMode.AUTO &&
                    selectedHeight != ShortVideoActivity.Companion.getPlayerConfig().getHeight()) {
                selectedHeight = ShortVideoActivity.Companion.getPlayerConfig().getHeight();
                getResolutionAdapter().notifyItemChanged(0);
            }
        }
    }

}

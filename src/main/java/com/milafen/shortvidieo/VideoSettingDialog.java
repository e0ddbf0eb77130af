/*
 * Bottom-sheet dialog for choosing which videos, grouped by language, are checked for playback,
 * picking a spend type from a spinner, and starting playback. Groups, the play index and the spend
 * index live in static fields, so checked state survives between dialog instances and all
 * instances share it. The constructor inflates the layout and builds the page adapter in
 * initViews. It then either loads each group through the view model or reuses the cached groups,
 * and finally wires the spinner. Item, group and global toggles all end in updateSelectedCount.
 * The Companion keeps a timestamped error log in memory and mirrors it to MMKV.
 */
package com.milafen.shortvidieo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.common.model.Episode;
import com.milafen.common.model.VideoSettingGroup;
import com.milafen.common.model.VideoSettingItem;
import com.milafen.shortvidieo.databinding.DialogVideoSettingBinding;
import com.milafen.shortvidieo.viewmodel.VideoViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.Clock;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Ref;
import com.milafen.common.utils.LangType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import unnamed.ViewUtils;

public final class VideoSettingDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Single Companion instance giving object-style access to the static state and to the
     * error-log helpers.
     */
    public static final Companion Companion = new Companion(null);

    public final Activity activity;
    
    /**
     * ItemAdapter compares this episode's gid with each entry's gid to highlight the one being
     * played.
     */
    public Episode episode;
    /**
     * Static, zero-based index of the video being played; start play resets it to 0 and the header
     * shows it one-based.
     */
    public static int currentPlayIndex;
    /**
     * Static spinner position, restored into the spinner each time a dialog is built.
     */
    public static int spendTypeIndex;
    public int currentPage;
    /**
     * Set in initViews to the page adapter; the constructor needs it non-null before handing over
     * the groups.
     */
    public BaseQuickAdapter adapter;
    public DialogVideoSettingBinding binding;
    public final VideoViewModel viewModel;

    public static final String errorKey = "video_err_key";
    public static boolean isErrorCacheEnabled = false;
    public static boolean isSingleEpisodeMode = false;
    public static boolean isLoading = false;
    public static boolean isErrorRecorded = false;
    public static boolean isMultiSpeedEnabled = false;
    public static boolean isLargeCacheEnabled = false;
    public OnSpendTypeListener selectListener;
    public OnStartListener startListener;


    public static String baseUrl = "http://203.0.113.10:80/playlet-product/video/";
    /**
     * Shared by all dialog instances; filled once with one group per LangType and reused
     * afterwards.
     */
    public static List<VideoSettingGroup> videoSettingGroups = new ArrayList<>();
    /**
     * Each entry is a Clock date prefix, then "err= ", then the message, as written by
     * recordError.
     */
    public static List<String> errorList = new ArrayList<>();
    static {
        // The persisted log is read only if this flag is already true when the class is
        // initialised.
        if (isErrorCacheEnabled) {
            Set<String> decodeStringSet = MMKV.defaultMMKV().decodeStringSet(errorKey);
            if (decodeStringSet != null) {
                List<String> objectToArrayList = CollectionsKt.toList(decodeStringSet);
                if (objectToArrayList != null) {
                    // A stored set keeps no order, so entries are re-sorted oldest first by their
                    // timestamp prefix; each prefix is cut to the length of today's prefix, which
                    // expects every stored prefix to have that same length.
                    if (objectToArrayList.size() > 1) {
                        //Sort by timestamp prefix, oldest first
                        CollectionsKt.sortWith(objectToArrayList, (o1, o2) -> {
                            Long aLong = Clock.parseTimestamp(o1.substring(0, Clock.currentDatePrefix().length()));
                            Long aLong2 = Clock.parseTimestamp(o2.substring(0, Clock.currentDatePrefix().length()));
                            return ComparisonsKt.compareValues(aLong, aLong2);
                        });
                    }
                    errorList.addAll(objectToArrayList);
                }
            }
        }
    }

    public VideoSettingDialog(Activity activity, Episode mEpisode, VideoViewModel model) {
        super(activity, R.style.share_dialog);
        this.activity = activity;
        this.episode = mEpisode;
        this.viewModel = model;
        binding = DialogVideoSettingBinding.inflate(LayoutInflater.from(getContext()));
        View rootView = binding.getRoot();
        setContentView(rootView);
        // Must run before the group loading below, because it creates the adapter that receives
        // the data.
        initViews();
        // Groups are built only when the list size differs from the LangType count; afterwards the
        // cached groups, checked flags included, are shown again.
        if(videoSettingGroups.size() != LangType.values().length){//First initialization
            for (LangType value : LangType.values()) {
                //Item list left to its default value
                videoSettingGroups.add(new VideoSettingGroup(value, new ArrayList<>()));
            }
            // Counts finished loads so data reaches the adapter only after the last group's
            // callback: with three languages the third callback calls setNewData, and pages never
            // show a partial set.
            Ref.IntRef count = new Ref.IntRef();
            for (VideoSettingGroup videoSettingGroup : videoSettingGroups) {
                viewModel.getHomeIndexPage(videoSettingGroup, settingGroup -> {
                    count.element++;
                    if (count.element == videoSettingGroups.size()) {
                        adapter.setNewData(videoSettingGroups);
                        updateSelectedCount();
                    }
                });
            }
        }else{
            adapter.setNewData(videoSettingGroups);
            updateSelectedCount();
        }
        setupSpinner();
        // Shows the play index one-based, so index 0 reads as 1.
        String format = String.format("在播放第%s部", currentPlayIndex + 1);
        binding.tvCurrentPlay.setText(format);
    }

    public static final List<String> getErrorList() {
        return errorList;
    }

    public static final String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Static accessor that ItemAdapter uses to get the context for image loading.
     */
    public static final Activity getActivity(VideoSettingDialog dialog) {
        return dialog.activity;
    }

    public static final Episode getEpisode(VideoSettingDialog dialog) {
        return dialog.episode;
    }

    public static final int getCurrentPlayIndex() {
        return currentPlayIndex;
    }

    public static final int getSpendTypeIndex() {
        return spendTypeIndex;
    }

    public static final List<VideoSettingGroup> getVideoSettingGroups() {
        return videoSettingGroups;
    }

    public static final String getErrorKey() {
        return errorKey;
    }

    public static final boolean isErrorCacheEnabled() {
        return isErrorCacheEnabled;
    }

    public static final boolean isSingleEpisodeMode() {
        return isSingleEpisodeMode;
    }

    public static final boolean isLoading() {
        return isLoading;
    }

    public static final boolean isErrorRecorded() {
        return isErrorRecorded;
    }

    public static final boolean isMultiSpeedEnabled() {
        return isMultiSpeedEnabled;
    }

    public static final boolean isLargeCacheEnabled() {
        return isLargeCacheEnabled;
    }

    public static final void setCurrentPlayIndex(int value) {
        currentPlayIndex = value;
    }

    public static final void setSpendTypeIndex(int value) {
        spendTypeIndex = value;
    }

    /**
     * Wires the buttons and builds one pager page per group, each with a three-column grid of
     * ItemAdapter cells. Tabs named after each group's language are then attached.
     */
    private void initViews() {
        //Open error log
        ViewUtils.click(binding.errActivity, it -> {
            activity.startActivity(new Intent(activity, VideoErrActivity.class)); // Go to error page
            return null;
        });

        //Clear local logs
        ViewUtils.click(binding.clearLocalError, it -> {
            Companion.clearErrors(); // Clear local error information
            return null;
        });

        //start playing
        ViewUtils.click(binding.startPlay, it -> {
            // Playback restarts from index 0; the listener runs before the dialog closes.
            currentPlayIndex = 0;
            if (startListener != null) {
                startListener.onStart();
            }
            dismiss();
            return null;
        });

        //select all
        ViewUtils.click(binding.selectAll, it -> {
            // Checks every item in every group, then rebinds the pages and recounts.
            for (VideoSettingGroup itemData : videoSettingGroups) {
                for(VideoSettingItem videoSettingItem : itemData.getItemDatas()){
                    videoSettingItem.setVideoChecked(true);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();
            return null;
        });

        //unselect all
        ViewUtils.click(binding.unselectAll, it -> {
            for (VideoSettingGroup itemData : videoSettingGroups) {
                for(VideoSettingItem videoSettingItem : itemData.getItemDatas()){
                    videoSettingItem.setVideoChecked(false);
                }
            }
            adapter.notifyDataSetChanged();
            updateSelectedCount();
            return null;
        });

        binding.ivClose.setOnClickListener(view -> dismiss());

        ViewPager2 pager2 = binding.pager2;
        // Page adapter in which each page is bound to one VideoSettingGroup.
        BaseQuickAdapter myAdapter = new BaseQuickAdapter(R.layout.item_video_setting_page) {
            public void convert(BaseViewHolder helperRoot, VideoSettingGroup itemGroup) {
                // Holds the page's inner adapter so the group buttons, wired before the grid
                // exists, can refresh it later; if the grid view is missing it stays null and the
                // buttons only recount.
                Ref.ObjectRef myAdapter = new Ref.ObjectRef();
                //Select all in this group
                ViewUtils.click(helperRoot.getView(R.id.sub_select_all), it -> {
                    for (VideoSettingItem videoSettingItem : itemGroup.getItemDatas()) {
                        videoSettingItem.setVideoChecked(true);
                    }
                    if (myAdapter.element != null) {
                        ((BaseQuickAdapter) myAdapter.element).notifyDataSetChanged();
                    }
                    updateSelectedCount();
                    return null;
                });
                //Deselect all in this group
                ViewUtils.click(helperRoot.getView(R.id.sub_unselect_all), it -> {
                    for (VideoSettingItem videoSettingItem : itemGroup.getItemDatas()) {
                        videoSettingItem.setVideoChecked(false);
                    }
                    if (myAdapter.element != null) {
                        ((BaseQuickAdapter) myAdapter.element).notifyDataSetChanged();
                    }
                    updateSelectedCount();
                    return null;
                });

                RecyclerView recyclerView = helperRoot.getView(R.id.recyclerView);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(
                            activity,
                            3 //3 columns
                    ));
                    // Passing helperRoot lets each cell bind refresh this page's own count label;
                    // cell clicks go to the dialog's onItemClick.
                    BaseQuickAdapter itemAdapter = new ItemAdapter(VideoSettingDialog.this, helperRoot, itemGroup, R.layout.item_video_setting);
                    itemAdapter.setNewData(itemGroup.getItemDatas());
                    itemAdapter.setOnItemClickListener(VideoSettingDialog.this);
                    recyclerView.setAdapter(itemAdapter);
                    myAdapter.element = itemAdapter;
                }
            }

            @Override
            public void convert(BaseViewHolder helperRoot, Object item) {
                convert(helperRoot, (VideoSettingGroup) item);
            }
        };
        pager2.setAdapter(myAdapter);
        // currentPage is never assigned in this class, so the pager opens at its default of 0.
        pager2.setCurrentItem(currentPage);
        adapter = myAdapter;

        // Tab text comes from the group at the same position, so tabs and pages follow the order
        // of videoSettingGroups.
        new TabLayoutMediator(binding.tabLayout, binding.pager2, (tab, position) -> {
            tab.setText(videoSettingGroups.get(position).getLangType().getLanguage());
            tab.view.setLongClickable(false);
            //Hide long-click prompt text
            if (Build.VERSION.SDK_INT >= 26) {
                tab.view.setTooltipText("");
            }
        }).attach();

        // Adds a middle divider with padding to each LinearLayout child of the tab layout, which
        // holds the tab views.
        for (int i = 0, size = binding.tabLayout.getTabCount(); i <= size; i++) {
            View view = binding.tabLayout.getChildAt(i);
            if (view instanceof LinearLayout) {
                final LinearLayout tabLayout = (LinearLayout) view;
                tabLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                tabLayout.setDividerDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_tab_divider));
                tabLayout.setDividerPadding(50);
            }
        }
    }

    public final OnSpendTypeListener getSelectListener() {
        return selectListener;
    }

    /**
     * Fills the spinner from a string-array resource; the chosen position is stored statically and
     * passed to the select listener.
     */
    public void setupSpinner() {
        CharSequence[] stringArray = activity.getResources().getTextArray(R.array.type_vide0_spend);
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter(
                activity, 
                android.R.layout.simple_spinner_item, 
                stringArray);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Companion.setSpendTypeIndex(position);
                if (selectListener != null) {
                    selectListener.onSpendTypeSelected(Companion.getSpendTypeIndex());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the last chosen spend type, which can fire onItemSelected again with the same
        // position.
        binding.spinner.setSelection(spendTypeIndex);
    }

    /**
     * Totals checked items across all groups, so 2 in one group and 3 in another show 5; the page
     * labels set by ItemAdapter count only their own group.
     */
    public void updateSelectedCount() {
        binding.tvSelectSize.setText("已选中"
                + (
                (long) videoSettingGroups.stream()
                        .flatMap(group -> group.getItemDatas().stream())
                        .filter(VideoSettingItem::getVideoChecked)
                        .collect(Collectors.toList()).size()
        ) + '部');
    }

    @Override
    public void show() {
        // Skips showing when the activity is missing or finishing, so no window is attached to an
        // activity that is going away.
        if (activity != null && !activity.isFinishing()) {
            super.show();
        }
    }

    /**
     * Returns the dialog so the setters can be chained after construction.
     */
    public VideoSettingDialog setSelectListener(OnSpendTypeListener listener) {
        this.selectListener = listener;
        return this;
    }

    public VideoSettingDialog setStartListener(OnStartListener listener) {
        this.startListener = listener;
        return this;
    }

    /**
     * Dropdown interface
     */
    public interface OnSpendTypeListener {
        void onSpendTypeSelected(int type);
    }

    /**
     * Start play interface
     */
    public interface OnStartListener {
        void onStart();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Toggles the tapped item. notifyItemChanged rebinds that cell, which refreshes the page
        // count in ItemAdapter, and the overall total is recounted here.
        VideoSettingItem item = (VideoSettingItem) adapter.getItem(position);
        if (item != null) {
            item.setVideoChecked(!item.getVideoChecked());
            adapter.notifyItemChanged(position);
            updateSelectedCount();
        }
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the marker is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Adds a timestamped entry and rewrites the whole log to MMKV as a set, so identical
         * entries are stored once.
         */
        public void recordError(@NotNull String str) {
            List<String> list = getErrorList();
            list.add(Clock.currentDatePrefix() + "err= " + str);
            MMKV.defaultMMKV().encode(getErrorKey(), CollectionsKt.toSet(getErrorList()));
        }
        /**
         * Empties both the in-memory log and the stored copy so they stay in step.
         */
        public void clearErrors() {
            getErrorList().clear();
            MMKV.defaultMMKV().remove(getErrorKey());
        }

        public List<String> getErrorList() {
            return VideoSettingDialog.getErrorList();
        }

        public String getBaseUrl() {
            return VideoSettingDialog.getBaseUrl();
        }

        public int getCurrentPlayIndex() {
            return VideoSettingDialog.getCurrentPlayIndex();
        }

        public int getSpendTypeIndex() {
            return VideoSettingDialog.getSpendTypeIndex();
        }

        public List<VideoSettingGroup> getVideoSettingGroups() {
            return VideoSettingDialog.getVideoSettingGroups();
        }

        public String getErrorKey() {
            return VideoSettingDialog.getErrorKey();
        }

        public boolean isErrorCacheEnabled() {
            return VideoSettingDialog.isErrorCacheEnabled;
        }

        public boolean isSingleEpisodeMode() {
            return VideoSettingDialog.isSingleEpisodeMode;
        }

        public boolean isLoading() {
            return VideoSettingDialog.isLoading;
        }

        public boolean isErrorRecorded() {
            return VideoSettingDialog.isErrorRecorded;
        }

        public void setCurrentPlayIndex(int value) {
            VideoSettingDialog.setCurrentPlayIndex(value);
        }

        public void setSpendTypeIndex(int value) {
            VideoSettingDialog.setSpendTypeIndex(value);
        }

        public Companion() {
        }
    }
}

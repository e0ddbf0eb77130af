/*
 * Shows a bottom sheet with a media summary's cover, name, status and category, above two
 * swipeable pages: a description page and an episode picker. The constructor cuts the episode list
 * into groups of 25 and labels each with its episode range. It also works out which group holds
 * the selected episode, then builds the views. The picker nests a vertical pager of groups, with
 * its own tab row, inside the outer pager; each group page is a five-column grid. Taps on grid
 * cells come back to this dialog's onItemClick, which checks the episode's status and lock before
 * passing it to the registered OnEpisodeClickListener and dismissing.
 */
package com.milafen.shortvidieo;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.milafen.common.model.Episode;
import com.milafen.common.model.EpisodeGroup;
import com.milafen.common.model.EpisodeGroupRoot;
import com.milafen.common.model.MediaSummary;
import com.milafen.shortvidieo.databinding.DialogVideoListBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import kotlin.collections.CollectionsKt;
import unnamed.DialogUtils;
import unnamed.EpisodeLockHelper;
import unnamed.GlideImageLoader;
import kotlin.TuplesKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import unnamed.ResourceUtils;
import unnamed.StringUtils;
import unnamed.UserMessages;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 功能描述：选集
 */
public final class EpisodeListDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener {

    /***
     * 全局 Activity
     */
    public final Activity activity;

    /**
     * Source of the episodes, film clip count and header fields; the nested adapters read it
     * through the static getMediaSummary.
     */
    public final  MediaSummary mediaSummary;

    public DialogVideoListBinding binding;

    /***
     * 选集
     */
    public List<EpisodeGroup> episodeGroups = new ArrayList<>();

    /***
     * 选中剧集的排序
     */
    public final int selectedOrder;

    /**
     * Outer pager page shown first: 0 is the description page, 1 is the episode picker, matching
     * the order of tabList in initView.
     */
    public int initialPage;

    /**
     * Index of the 25-episode group shown first in the picker, derived as selectedOrder / 25; for
     * example selectedOrder 57 gives 2, the third group.
     */
    public int currentPage;

    /**
     * Used only as a field of the analytics events sent when the outer page changes.
     */
    public String entrance;

    public long gid;

    /***
     * 单集集合(25集)
     *
     * @param activity activity
     * @param mediaSummary MediaSummary
     * @param selectedOrder 选中集数
     * @param initialPage 选中切换
     * @param entrance 入口
     * @param gid 媒资
     */
    public EpisodeListDialog(Activity activity, MediaSummary mediaSummary, int selectedOrder, int initialPage, String entrance, long gid) {
        // episodeGroups and currentPage are filled before initView, so the pager adapters, which
        // read them when binding, see complete data.
        super(activity, R.style.share_dialog);
        this.activity = activity;
        this.mediaSummary = mediaSummary;
        this.selectedOrder = selectedOrder;
        this.initialPage = initialPage;
        this.entrance = entrance;
        this.gid = gid;

        // chunked yields lists of at most 25, the last possibly shorter, and an empty episode list
        // yields no groups. Groups must be added one at a time in order, because groupOfEpisodes
        // uses the current size to tell whether it is labelling the first group.
        CollectionsKt.chunked(mediaSummary.getEpisodes(), 25).forEach(it -> episodeGroups.add(groupOfEpisodes(it)));
        currentPage = selectedOrder / 25;
        binding = DialogVideoListBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        initView();

    }

    // Index groups of episodes and create the display group name
    private EpisodeGroup groupOfEpisodes(List<Episode> episodes) {
        // The label is the display number of the chunk's first and last episode. With
        // filmClipCount 2, root orders 0..24 give "1-23", since the first number is not reduced in
        // the first group. Root orders 25..49 give 26-2 to 50-2, that is "24-48".
        int first = ((Episode) CollectionsKt.first(episodes)).getRootOrder() + 1;
        // A non-empty list means an earlier chunk was already added, so this is not the first
        // group.
        if (episodeGroups.size() > 0) {
            // Substract the film extractions when not first episode
            first -= mediaSummary.getFilmClipCount();
        }
        int last = ((Episode) CollectionsKt.last(episodes)).getRootOrder() + 1 - mediaSummary.getFilmClipCount();

        return new EpisodeGroup(
                new ArrayList<>(episodes),
                first + "-" + last);
    }

    private void initView() {
            // Status 2 picks one template and any other status picks the other; both are formatted
            // with the episode count.
            String state;
            if (mediaSummary.getStatus() == 2)
                state = activity.getString(R.string.short_video_adapter_state_2);
            else
                state = activity.getString(R.string.short_video_adapter_state);
            state = String.format(state, mediaSummary.getEpisodeCount());

        // Rounded cover with a radius of 10, using the default cover image as placeholder.
        GlideImageLoader.INSTANCE.loadRounded(activity, mediaSummary.getImgUrl(), binding.ivImage, R.mipmap.bg_default_video_cover2, 10);
        binding.tvName.setText(StringUtils.safe(mediaSummary.getName()));
        binding.tvState.setText(state);
        binding.tvEpType.setText(mediaSummary.getCategory());

        binding.ivClose.setOnClickListener(v -> dismiss());
        // 使用TabLayout + ViewPager2 方法
        List<EpisodeGroupRoot> tabList = new ArrayList<>();
        // The numbers 1 and 2 match the view types registered in EpisodeGroupPagerAdapter: 1 for
        // the description layout, 2 for the episode picker layout.
        tabList.add(new EpisodeGroupRoot(ResourceUtils.getString(R.string.item_tiktok_text_des), 1));
        tabList.add(new EpisodeGroupRoot(ResourceUtils.getString(R.string.item_tiktok_text_1), 2));
        EpisodeGroupPagerAdapter pagerAdapter = new EpisodeGroupPagerAdapter(tabList);
        binding.pager2Root.setAdapter(pagerAdapter);
        // The page-change callback is registered only after this jump to initialPage.
        binding.pager2Root.setCurrentItem(initialPage);
        binding.pager2Root.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 0 (description) and position 1 (episode picker) each log a page event
                // with their own block label plus entrance and gid.
                if (position == 0) {
                    Analytics.track(TuplesKt.to("page", "播放页"),TuplesKt.to("entrance",getEntrance()),TuplesKt.to("block","简介"), TuplesKt.to("gid", String.valueOf(getGid())));
                }else if (position ==1){
                    Analytics.track(TuplesKt.to("page", "播放页"),TuplesKt.to("entrance",getEntrance()),TuplesKt.to("block","选集"), TuplesKt.to("gid", String.valueOf(getGid())));
                }
            }
        });
        // Tab titles come from tabList. Long-click is turned off and the tooltip is cleared (the
        // setter exists from API 26), so long-pressing a tab shows nothing.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayoutRoot, binding.pager2Root, (tab, position) -> {
            tab.setText(tabList.get(position).getName());
            View tabView = tab.view;
            tabView.setLongClickable(false);

            if(Build.VERSION.SDK_INT >= 26){
                tabView.setTooltipText("");
            }
        });
        // attach needs the pager's adapter to be set already, which is why it comes after
        // setAdapter.
        tabLayoutMediator.attach();
    }

    /***
     * 设置选集点击事件代理类
     *
     * @param listener OnEpisodeClickListener
     */
    public EpisodeListDialog setOnEpisodeClickListener( OnEpisodeClickListener listener) {
        // Returns this so the call can be chained after the constructor.
        this.listener = listener;
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items in this adapter are Episodes of one group; position is the cell's index within
        // that group, not the episode's overall order.
        Episode episode = (Episode)adapter.getItem(position);
        if (episode != null) {
            // Status 1 with no listener does nothing. A locked episode only shows the lock
            // message. Otherwise the episode goes to the listener and the sheet closes. Any other
            // status shows the empty-list message.
            if (episode.getStatus() == 1) {
                if (listener != null) {
                    if (EpisodeLockHelper.INSTANCE.isLockedInSeries(mediaSummary, episode)) {
                        UserMessages.INSTANCE.showToast( activity.getString(R.string.short_video_lock));
                    } else {
                        listener.onEpisodeSelected(episode, position);
                        dismiss();
                    }
                }
            } else {
                UserMessages.INSTANCE.showToast(R.string.player_list_empty);
            }
        }
    }

    /**
     * Adapter for the outer pager, with one page per EpisodeGroupRoot entry, bound by view type.
     */
    public final class EpisodeGroupPagerAdapter extends BaseMultiItemQuickAdapter {
        public EpisodeGroupPagerAdapter(List list) {
            super(list);
            addItemType(1, R.layout.item_video_sort_page_des);
            addItemType(2, R.layout.item_video_sort_page_root);
        }

        public void bindPageItem(BaseViewHolder helper, EpisodeGroupRoot episodeGroupRoot) {
            switch (helper.getItemViewType()) {
                case 1:
                    // Description page: shows the media summary's description text.
                    helper.setText(R.id.tv_des,EpisodeListDialog.getMediaSummary(EpisodeListDialog.this).getDesc());
                    break;
                case 2:
                    // Picker page: each bind builds a fresh inner adapter and tab mediator for the
                    // vertical group pager.
                    ViewPager2 viewPager2Group = (ViewPager2) helper.getView(R.id.pager2);
                    EpisodeListDialog dialog = EpisodeListDialog.this;
                    EpisodeGroupPageAdapter groupPageAdapter = new EpisodeGroupPageAdapter(dialog,R.layout.item_video_sort_page);
                    viewPager2Group.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
                    // The inner pager gets every group and starts on currentPage, the group that
                    // holds the selected episode.
                    groupPageAdapter.setNewData(EpisodeListDialog.getEpisodeGroups(dialog));
                    viewPager2Group.setAdapter(groupPageAdapter);
                    viewPager2Group.setCurrentItem(EpisodeListDialog.getCurrentPage(dialog));

                    TabLayout tablayoutGroupRoot = (TabLayout) helper.getView(R.id.tab_layout);
                    // Inner tabs are titled with each group's range label, for example "1-23",
                    // with long-press feedback suppressed as on the outer tabs.
                    TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tablayoutGroupRoot, (ViewPager2) helper.getView(R.id.pager2), (tab, position) -> {
                        tab.setText(EpisodeListDialog.getEpisodeGroups(dialog).get(position).getGroupName());
                        View tabView = tab.view;
                        tabView.setLongClickable(false);

                        if(Build.VERSION.SDK_INT >= 26){
                            tabView.setTooltipText("");
                        }
                    });

                    tabLayoutMediator.attach();
                    break;
            }
        }

        @Override public void convert(BaseViewHolder viewHolder, Object o) {
            bindPageItem(viewHolder, (EpisodeGroupRoot) o);
        }

        /**
         * One page per EpisodeGroup, each holding a grid of that group's episodes.
         */
        public final class EpisodeGroupPageAdapter extends BaseQuickAdapter {

            private final EpisodeListDialog dialog;

            public EpisodeGroupPageAdapter(EpisodeListDialog dialog, int layoutResId) {
                super(layoutResId);
                this.dialog = dialog;
            }

            public void bindGroup(BaseViewHolder helper,  EpisodeGroup itemGroup) {
                RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerView);
                if (recyclerView != null) {
                    // Five columns, so a full group of 25 fills five rows.
                    recyclerView.setLayoutManager(new GridLayoutManager(EpisodeListDialog.getActivity(dialog),5));
                    EpisodeItemAdapter episodeItemAdapter = new EpisodeItemAdapter(dialog,R.layout.item_video_sort);
                    episodeItemAdapter.setNewData(itemGroup.getGroupList());
                    // Cell taps are handled by the dialog itself, not by this adapter.
                    episodeItemAdapter.setOnItemClickListener(dialog);
                    recyclerView.setAdapter(episodeItemAdapter);
                }
            }

            @Override public void convert(BaseViewHolder viewHolder, Object o) {
                bindGroup(viewHolder, (EpisodeGroup) o);
            }

            /**
             * Binds one grid cell per episode, showing either a film clip icon or the episode's
             * display number with its lock icon.
             */
            public final class EpisodeItemAdapter extends BaseQuickAdapter {
                private final EpisodeListDialog dialog;

                public EpisodeItemAdapter(EpisodeListDialog dialog,int layoutResId) {
                    super(layoutResId);
                    this.dialog = dialog;
                }

                public void bindEpisode(BaseViewHolder helper, Episode item) {

                    EpisodeLockHelper lockHelper = EpisodeLockHelper.INSTANCE;
                    // A film clip cell shows the clip icon and no number.
                    if (lockHelper.isFilmClip(item)) {
                        helper.setVisible(R.id.im_film_clip, true).setText(R.id.tv_item, "");

                    } else {
                        // The number shown subtracts the film clips, matching the group labels;
                        // for example root order 5 with 2 clips shows "4". The lock icon follows
                        // the lock helper's isLocked.
                        helper.setVisible(R.id.im_lock, lockHelper.isLocked(item)).setVisible(R.id.im_film_clip, false).setText(R.id.tv_item, String.valueOf(item.getRootOrder() + 1 - EpisodeListDialog.getMediaSummary(dialog).getFilmClipCount()));
                    }
                    //选中剧集背景展示
                    boolean isSelect = EpisodeListDialog.getSelectedOrder(dialog) == item.getRootOrder();
                    // The cell is marked selected when its root order equals selectedOrder, which
                    // drives the highlighted background.
                    helper.itemView.setSelected(isSelect);
                }

                @Override public void convert(BaseViewHolder viewHolder, Object o) {
                    bindEpisode(viewHolder, (Episode) o);
                }
            }

        }
    }

    /**
     * 选集点击事件代理类
     */
    public interface OnEpisodeClickListener {
        /**
         * position is the episode's index within its group of 25, as passed from onItemClick.
         */
        void onEpisodeSelected(Episode episode,int position);
    }


    /**
     * Static accessors through which the nested adapters reach the dialog's state.
     */
    public static List<EpisodeGroup> getEpisodeGroups(EpisodeListDialog dialog){
        return dialog.episodeGroups;
    }
    public static int getCurrentPage(EpisodeListDialog dialog){
        return dialog.currentPage;
    }
    public static int getSelectedOrder(EpisodeListDialog dialog){
        return dialog.selectedOrder;
    }

    public static Activity getActivity(EpisodeListDialog dialog){
        return dialog.activity;
    }

    public  String getEntrance(){
        return entrance;
    }

    public  long getGid(){
        return gid;
    }

    public static MediaSummary getMediaSummary(EpisodeListDialog dialog){
        return dialog.mediaSummary;
    }

    /**
     * Stays null until setOnEpisodeClickListener is called; while null, taps on status-1 episodes
     * have no effect.
     */
    public OnEpisodeClickListener listener;

    /**
     * 显示 dialog
     */
    @Override
    public void show() {
        // Shows only while the host activity is not finishing; DialogUtils.onShow runs before the
        // sheet appears.
        if (activity != null && !activity.isFinishing()) {
            DialogUtils.onShow(this);
            super.show();
        }
    }

}

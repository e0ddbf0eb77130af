/*
 * Binds one video entry per grid cell inside a language-group page of VideoSettingDialog. Each
 * bind shows the entry's checked state, name and gid, colours the entry whose gid matches the
 * dialog's current episode, and loads its cover. It also refreshes the selected-count label on the
 * enclosing page's holder.
 */
package com.milafen.shortvidieo;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.milafen.common.model.HomeIndexItem;
import com.milafen.common.model.VideoSettingGroup;
import com.milafen.common.model.VideoSettingItem;

import java.util.stream.Collectors;

import unnamed.GlideImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

final public class ItemAdapter extends BaseQuickAdapter {
    final public VideoSettingDialog settingDialog;
    final public BaseViewHolder helperRoot;
    final public VideoSettingGroup itemGroup;
    
    public ItemAdapter(
        VideoSettingDialog settingDialog,
        BaseViewHolder helperRoot, 
        VideoSettingGroup itemGroup, 
        @LayoutRes int layoutResId) {
        super(layoutResId);
        this.settingDialog = settingDialog;
        this.helperRoot = helperRoot;
        this.itemGroup = itemGroup;
    }

    public void convert(BaseViewHolder helper, VideoSettingItem item) {
        HomeIndexItem homeIndexItem = item.getHomeIndexItem();
        ImageView editStatusButton = helper.getView(R.id.edit_status_button);
        editStatusButton.setSelected(item.getVideoChecked());
        // Red marks the entry being played: if the dialog's episode has gid 42, only the cell with
        // gid 42 turns red and every other cell is white.
        helper.setText(R.id.list_name, homeIndexItem.getName() + ">gid=" + homeIndexItem.getGid())
                .setTextColor(R.id.list_name,
                        homeIndexItem.getGid() == VideoSettingDialog.getEpisode(settingDialog).getGid() ? Color.RED : Color.WHITE);
        //Load cover
        GlideImageLoader.INSTANCE.loadRounded(
                VideoSettingDialog.getActivity(settingDialog),
                homeIndexItem.getImgUrl(),
                helper.getView(R.id.list_image),
                R.mipmap.bg_default_video_cover,
                16
        );

        // Recounts the whole group on every bind, so the page label stays current after a toggle
        // rebinds a single cell; a group of 5 items with 2 checked shows 2.
        helperRoot.setText(
                R.id.tv_select_size,
                "已选中" + (
                        (long) itemGroup.getItemDatas()
                                .stream()
                                .filter(VideoSettingItem::getVideoChecked)
                                .collect(Collectors.toList()).size()
                ) + '部'
        );
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Bridges the untyped base callback to the typed overload; each item must be a
        // VideoSettingItem or the cast throws.
        convert(helper, (VideoSettingItem) item);
    }
}

/*
 * Copies a list of watch-history items into the adapter's own list and binds each one to an
 * ItemHistoryBinding row, reusing recycled rows through the binding kept in the root view's tag.
 * The edit-mode flag and each item's isSelect drive the row's selection button. Neither setData
 * nor setEditMode tells the list view to redraw, so rows change only when the list next asks for
 * them, such as after notifyDataSetChanged.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.milafen.common.model.VideoHistoryBean;
import com.milafen.user.R;
import com.milafen.user.databinding.ItemHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * ListView adapter of the watch history (one row per drama, newest first), with an edit mode in
 * which each row shows its selection button.
 */
public final class VideoHistoryAdapter extends BaseAdapter {

    private final Activity activity;
    /**
     * Holds its own copy of the elements, so later changes to the caller's list are not seen until
     * setData is called again.
     */
    private final List<Object> items = new ArrayList<>();
    private boolean editMode;

    public VideoHistoryAdapter(Activity activity, List<Object> list) {
        this.activity = activity;
        setData(list);
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /** Replaces the rows; a null list (no history) leaves the adapter empty. */
    public void setData(List<Object> list) {
        items.clear();
        if (list != null) {
            // Every element must be a VideoHistoryBean.HistoryItemBean, because getView casts it
            // without checking.
            items.addAll(list);
        }
    }

    public void updateData(List<Object> list) {
        setData(list);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when rows are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHistoryBinding binding;
        if (convertView == null) {
            binding = ItemHistoryBinding.inflate(LayoutInflater.from(activity), parent, false);
            // The binding is stored on the root so that a recycled convertView, which this method
            // created, gives it back without inflating again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemHistoryBinding) convertView.getTag();
        }
        VideoHistoryBean.HistoryItemBean item = (VideoHistoryBean.HistoryItemBean) items.get(position);
        binding.editButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.editButton.setSelected(item.isSelect());
        VideoHistoryBean.HistoryItemBean.CoverBean cover = item.getCover();
        binding.tvName.setText(cover != null ? cover.getName() : null);
        VideoHistoryBean.HistoryItemBean.IntentBean intent = item.getIntent();
        // The episode the user last watched.
        binding.tvAuthor.setText(intent != null
                ? activity.getString(R.string.item_history_text_0, String.valueOf(intent.getSort())) : null);
        // Formats the epoch milliseconds in the device's time zone; for example, a time of 0 is
        // shown as "1970-01-01 00:00" on a UTC device.
        binding.tvTime.setText(cover != null
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(cover.getTime())) : null);
        binding.tvStyle.setVisibility(cover != null && cover.getForeshow() == 1 ? View.VISIBLE : View.GONE);
        // The VIP badge is always hidden in this list.
        binding.vipTvStyle.setVisibility(View.GONE);
        if (cover != null && cover.getIcon() != null) {
            Glide.with(activity).load(cover.getIcon()).into(binding.nivBook);
        } else {
            // Clearing the image keeps a recycled row from showing the icon of the row it last
            // showed.
            Glide.with(activity).clear(binding.nivBook);
        }
        return binding.getRoot();
    }
}

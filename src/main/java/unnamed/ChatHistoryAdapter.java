/*
 * Feeds a list view from one ChatHistoryListData, binding each row through a view binding kept in
 * the row's tag. The caller changes the data or the edit flag through the setters and then has the
 * list redrawn; neither setter refreshes rows itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.milafen.common.model.ChatHistoryListData;
import com.milafen.user.databinding.ItemChatHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Rows of the chat history list. In edit mode every row shows its selection mark, which follows
 * the item's isSelect flag.
 */
public class ChatHistoryAdapter extends BaseAdapter {

    private final Context context;
    private ChatHistoryListData data;
    private boolean edit;

    public ChatHistoryAdapter(Context context, ChatHistoryListData data) {
        this.context = context;
        this.data = data;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * Rows change only when they are bound again after this call.
     */
    public void setIsEdit(boolean edit) {
        this.edit = edit;
    }

    /** Swaps in a new list; the caller redraws afterwards. */
    public void updateData(ChatHistoryListData data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the data is swapped.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChatHistoryBinding binding;
        // A new row stores its binding as its tag, so a recycled row gets its binding back without
        // looking views up again.
        if (convertView == null) {
            binding = ItemChatHistoryBinding.inflate(LayoutInflater.from(context), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ItemChatHistoryBinding) convertView.getTag();
        }
        ChatHistoryListData.ChatHistoryListDataItem item = data.get(position);
        binding.tvAuthor.setText(item.getRoleName());
        binding.tvLastChat.setText(item.getTitle());
        // createdAt goes to Date as milliseconds since the epoch and is formatted in the device's
        // time zone.
        binding.tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(item.getCreatedAt())));
        GlideImageLoader.loadCenterCrop(context, item.getPhotoPath(), binding.userIcon);
        // Visibility and selection are set on every bind because a recycled row still carries the
        // state of the item it showed before.
        binding.editButton.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.editButton.setSelected(item.isSelect());
        return binding.getRoot();
    }
}

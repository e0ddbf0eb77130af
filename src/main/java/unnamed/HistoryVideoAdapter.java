/*
 * RecyclerView adapter that shows watch-history entries, each with a cover image, title, episode
 * or author line, corner label and time. Clicks and long clicks on a row go to the owning fragment
 * with that row's item. The fragment fills the list with replaceItems and toggles selection
 * markers with setEditMode. Neither call notifies the RecyclerView, so the caller must refresh the
 * list afterwards.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.R;
import com.milafen.common.model.VideoHistoryBean;
import com.milafen.main.databinding.ItemHistoryVideoAdapterBinding;
import com.milafen.main.ui.collect.HistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class HistoryVideoAdapter extends RecyclerView.Adapter<HistoryVideoAdapter.HistoryViewHolder> {

    private final HistoryFragment fragment;
    /**
     * Read once at construction and may be null if the fragment had no context then, which is why
     * each getString call is guarded.
     */
    private final Context context;
    /**
     * getItems returns this list itself, so changes made through it change what the adapter binds.
     */
    private final ArrayList<VideoHistoryBean.HistoryItemBean> items;
    private boolean editMode;

    public HistoryVideoAdapter(HistoryFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.items = new ArrayList<VideoHistoryBean.HistoryItemBean>();
    }

    public final List<VideoHistoryBean.HistoryItemBean> getItems() {
        return this.items;
    }

    public final boolean isEditMode() {
        return this.editMode;
    }

    /**
     * Returns the same flag as isEditMode.
     */
    public final boolean getEditMode() {
        return this.editMode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position){
        Intrinsics.checkNotNullParameter(holder, "holder");

        // position is assumed to be within the list whenever it is not empty.
        if (!items.isEmpty()) {
            VideoHistoryBean.HistoryItemBean item = items.get(position);
            if (this.editMode) {
                holder.getEditButton().setVisibility(View.VISIBLE);
            } else {
                holder.getEditButton().setVisibility(View.GONE);
            }
            // The selected state is refreshed on every bind, even while the button is hidden.
            holder.getEditButton().setSelected(item.isSelect());
            // Handlers are set again on each bind because holders are recycled; each one captures
            // the item bound at that time.
            ViewUtils.click(holder.getRoot(), new Function1<RelativeLayout, Unit>() {
                @Override
                public Unit invoke(RelativeLayout relativeLayout) {
                    Intrinsics.checkNotNullParameter(relativeLayout, "it");
                    HistoryFragment historyFragment = fragment;
                    Intrinsics.checkNotNull(item);
                    historyFragment.onItemClick(item);
                    return Unit.INSTANCE;
                }
            });
            ViewUtils.longClick(holder.getRoot(), new Function1<View, Boolean>() {
                @Override
                public Boolean invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    HistoryFragment historyFragment = fragment;
                    Intrinsics.checkNotNull(item);
                    return historyFragment.onItemLongClick(item);
                }
            });
            VideoHistoryBean.HistoryItemBean.CoverBean cover = item.getCover();
            // With a null cover only the edit button and handlers are updated, and the other views
            // keep what they last showed.
            if (cover != null) {
                // Trailers get a visible trailer label; paid items and unknown values hide the
                // label.
                if (cover.getForeshow() == 1) {
                    holder.getStyle().setVisibility(View.VISIBLE);
                    holder.getStyle().setBackgroundResource(R.drawable.trailer_style_bg_5);
                    holder.getStyle().setText(context != null ? context.getString(R.string.corner_trailer) : null);
                } else if (cover.getPlayletCharge() == 1) {
                    holder.getStyle().setVisibility(View.GONE);
                } else if (cover.getPlayletCharge() == 0) {
                    holder.getStyle().setBackgroundResource(R.drawable.free_style_bg);
                    holder.getStyle().setText(context != null ? context.getString(R.string.corner_free) : null);
                    // For free items the label's background and text are set, but the label stays
                    // hidden.
                    holder.getStyle().setVisibility(View.GONE);
                } else {
                    holder.getStyle().setVisibility(View.GONE);
                }

                GlideImageLoader glideImageLoader = GlideImageLoader.INSTANCE;
                Context context = this.context;
                String icon = cover.getIcon();
                // A missing icon throws here before anything else in the row is set.
                Intrinsics.checkNotNull(icon);
                glideImageLoader.loadImage(context, icon, holder.getCover(), com.milafen.main.R.mipmap.bg_default_video_cover, 16);
                holder.getTitle().setText(StringUtils.safe(cover.getName()));

                if (cover.getForeshow() == 1) {
                    TextView author = holder.getAuthor();
                    Context context2 = this.context;
                    // Trailers always show the episode template with "0".
                    author.setText(context2 != null ? context2.getString(R.string.tv_list_episode_common_2, "0") : null);
                } else if (!TextUtils.isEmpty(cover.getUpdate()) && !Intrinsics.areEqual(" ", cover.getUpdate())) {
                    String update = cover.getUpdate();
                    Intrinsics.checkNotNull(update);
                    String[] parts = splitUpdate(update);
                    // Example: "12/40" splits into "12" and "40" for the episode template, while
                    // "12/" leaves one part and shows the author.
                    if (StringsKt.contains(update, "/", false) && parts.length > 1) {
                        Context context3 = this.context;
                        holder.getAuthor().setText(Html.fromHtml(context3 != null ? context3.getString(R.string.tv_list_episode_common, parts[0], parts[1]) : null));
                    } else {
                        holder.getAuthor().setText(cover.getAuther());
                    }
                } else {
                    holder.getAuthor().setText(cover.getAuther());
                }

                // cover.getTime() is taken as epoch milliseconds, formatted in the default locale
                // and time zone, and the result is passed through DateFormatter.format.
                holder.getTime().setText(DateFormatter.format(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(cover.getTime()))));
                // The VIP label is hidden for every row.
                ViewUtils.hide(holder.getVipStyle());
            }
        }
    }

    // Splits the update text on "/" and drops the trailing empty parts.
    private static String[] splitUpdate(String update) {
        Intrinsics.checkNotNull(update);
        // Limit 0 keeps every part, so trailing empty parts are trimmed below, as String.split
        // would do. Examples: "3/" gives ["3"], "/" gives an empty array and "/5" keeps its
        // leading empty part.
        List<String> parts = new Regex("/").split(update, 0);
        int size = parts.size();
        while (size > 0 && parts.get(size - 1).length() == 0) {
            size--;
        }
        return parts.subList(0, size).toArray(new String[0]);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is not attached to the parent here, because RecyclerView attaches it itself.
        ItemHistoryVideoAdapterBinding inflate = ItemHistoryVideoAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HistoryViewHolder(inflate);
    }

    /**
     * Only sets the flag; rows already on screen keep their button visibility until the caller
     * refreshes the list.
     */
    public final void setEditMode(boolean z) {
        this.editMode = z;
    }

    /**
     * Copies the list's elements into the adapter's own list, so later changes to the argument are
     * not seen.
     */
    public final void replaceItems(List<VideoHistoryBean.HistoryItemBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll(list);
    }

    /**
     * Looks up each view of a row once from the binding, so binding a row needs no further view
     * lookups.
     */
    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout root;
        private final ImageView cover;
        private final TextView title;
        private final TextView author;
        private final TextView time;
        private final ImageView editButton;
        private final TextView style;
        private final TextView vipStyle;

        public HistoryViewHolder(ItemHistoryVideoAdapterBinding view) {
            // view.getRoot() runs before the null check below, so a null binding fails here first.
            super(view.getRoot());
            Intrinsics.checkNotNullParameter(view, "view");
            RelativeLayout rootView = view.rootView;
            Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
            this.root = rootView;
            ImageView nivBook = view.nivBook;
            Intrinsics.checkNotNullExpressionValue(nivBook, "nivBook");
            this.cover = nivBook;
            TextView tvName = view.tvName;
            Intrinsics.checkNotNullExpressionValue(tvName, "tvName");
            this.title = tvName;
            TextView tvAuthor = view.tvAuthor;
            Intrinsics.checkNotNullExpressionValue(tvAuthor, "tvAuthor");
            this.author = tvAuthor;
            TextView tvTime = view.tvTime;
            Intrinsics.checkNotNullExpressionValue(tvTime, "tvTime");
            this.time = tvTime;
            ImageView editButton = view.editButton;
            Intrinsics.checkNotNullExpressionValue(editButton, "editButton");
            this.editButton = editButton;
            TextView tvStyle = view.tvStyle;
            Intrinsics.checkNotNullExpressionValue(tvStyle, "tvStyle");
            this.style = tvStyle;
            TextView vipTvStyle = view.vipTvStyle;
            Intrinsics.checkNotNullExpressionValue(vipTvStyle, "vipTvStyle");
            this.vipStyle = vipTvStyle;
        }

        public final ImageView getEditButton() {
            return this.editButton;
        }

        public final ImageView getCover() {
            return this.cover;
        }

        public final RelativeLayout getRoot() {
            return this.root;
        }

        public final TextView getAuthor() {
            return this.author;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getStyle() {
            return this.style;
        }

        public final TextView getTime() {
            return this.time;
        }

        public final TextView getVipStyle() {
            return this.vipStyle;
        }
    }
}

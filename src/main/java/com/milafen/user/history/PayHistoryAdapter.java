/*
 * Renders a user's consumption records as rows of a RecyclerView list. setData fills the public
 * dataList, getItemCount reports its size, and onBindViewHolder hands each position to
 * bindPayItem. bindPayItem picks a title and detail line from the record type, builds an amount
 * line from the price, ebean and coupon values, and formats the creation time. Each row's views
 * come from an ItemPayHistoryBinding inflated in onCreateViewHolder and kept by
 * PayHistoryViewHolder, so binding never looks views up again. Text goes through Html.fromHtml, so
 * the string resources may carry markup.
 */
package com.milafen.user.history;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.ConsumeHistoryData;
import com.milafen.user.R;
import com.milafen.user.databinding.ItemPayHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateFormatter;

public final class PayHistoryAdapter extends RecyclerView.Adapter<PayHistoryAdapter.PayHistoryViewHolder> {
    /**
     * Backing list read by getItemCount and bindPayItem; setData refills it in place, so the
     * adapter keeps the same list object.
     */
    public final ArrayList<ConsumeHistoryData.Item> dataList = new ArrayList<>();

    /**
     * Fills one row from dataList at index i and leaves the row untouched when the list is empty.
     * The refresh button is hidden on every bind, and the detail line starts invisible until the
     * chosen record type shows it again.
     */
    public void bindPayItem(PayHistoryViewHolder holder, int i) {
        if (this.dataList.size() > 0) {
            ConsumeHistoryData.Item payData = this.dataList.get(i);
            holder.getBtRefresh().setVisibility(View.GONE);
            Context context = EasouHelp.INSTANCE.getApp();
            holder.getTvPayOrderNumber().setVisibility(View.INVISIBLE);
            int type = payData.getType();
            // Title and detail line depend on the record type
            String format;
            // Types 6, 7, 15 and 16 each get their own title, and any other type uses the book
            // title resource. Types 6 and 15 and the default case show the detail line built from
            // expense_book_chapter_text, type 6 uses the product name unformatted as its title,
            // and type 7 has no detail line.
            if (type != 6) {
                if (type != 7) {
                    if (type != 15) {
                        if (type != 16) {
                            format = String.format(context.getString(R.string.my_expense_record_book_title), payData.getProduct());
                            String format2 = String.format(context.getString(R.string.expense_book_chapter_text), payData.getDetail());
                            holder.getTvPayOrderNumber().setText(Html.fromHtml(format2));
                            holder.getTvPayOrderNumber().setVisibility(View.VISIBLE);
                        } else {
                            format = String.format(context.getString(R.string.my_chat_record_book_title), payData.getProduct());
                            String format2 = String.format(context.getString(R.string.my_consume_record_book_title), payData.getDetail());
                            holder.getTvPayOrderNumber().setText(Html.fromHtml(format2));
                            holder.getTvPayOrderNumber().setVisibility(View.INVISIBLE);
                        }
                    } else {
                        format = String.format(context.getString(R.string.my_unlock_record_book_title), payData.getProduct());
                        String format4 = String.format(context.getString(R.string.expense_book_chapter_text), payData.getDetail());
                        holder.getTvPayOrderNumber().setText(Html.fromHtml(format4));
                        holder.getTvPayOrderNumber().setVisibility(View.VISIBLE);
                    }
                } else {
                    format = String.format(context.getString(R.string.my_reward_record_book_title), payData.getProduct());
                    holder.getTvPayOrderNumber().setVisibility(View.INVISIBLE);
                }
            } else {
                format = payData.getProduct();
                String format3 = String.format(context.getString(R.string.expense_book_chapter_text), payData.getDetail());
                holder.getTvPayOrderNumber().setText(Html.fromHtml(format3));
                holder.getTvPayOrderNumber().setVisibility(View.VISIBLE);
            }
            // The title goes into the view named payPhoneNumber, and the format variable is then
            // reused for the amount line.
            holder.getTvPayPhoneNumber().setText(Html.fromHtml(format));
            int expense_price = payData.getExpensePrice();
            int expense_ebean = payData.getExpenseEbean();
            int coupon_value = payData.getCouponValue();
            // A coupon value of zero picks from price and ebean: price 5 with ebean 0 gives
            // my_expense_record_money with "5", both positive gives the money_ebean form, and
            // neither gives an empty line. A nonzero coupon ignores ebean: price 0 gives the
            // coupon form, and otherwise my_expense_record_money_coupon takes the coupon first and
            // the price second, so coupon 3 and price 5 pass "3" then "5".
            if (coupon_value == 0) {
                if (expense_price > 0 && expense_ebean > 0) {
                    format = String.format(context.getString(R.string.my_expense_record_money_ebean), String.valueOf(expense_price), String.valueOf(expense_ebean));
                } else if (expense_price > 0) {
                    format = String.format(context.getString(R.string.my_expense_record_money), String.valueOf(expense_price));
                } else if (expense_ebean > 0) {
                    format = String.format(context.getString(R.string.my_expense_record_ebean), String.valueOf(expense_ebean));
                } else {
                    format = "";
                }
            } else if (expense_price == 0) {
                format = String.format(context.getString(R.string.my_expense_record_coupon), String.valueOf(coupon_value));
            } else {
                format = String.format(context.getString(R.string.my_expense_record_money_coupon), String.valueOf(coupon_value), String.valueOf(expense_price));
            }
            holder.getTvPayStatus().setText(Html.fromHtml(format));
            // Date reads getCreateTime as epoch milliseconds, and SimpleDateFormat renders it in
            // the device's default time zone with two spaces between date and time before
            // DateFormatter.format produces the shown text.
            String string = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss").format(new Date(payData.getCreateTime()));
            holder.getTvPayTime().setText(DateFormatter.format(string));
        }
    }

    /**
     * Clears dataList and copies the given items into it, so rows from an earlier call are dropped
     * and later changes to the caller's list do not reach the adapter.
     */
    public void setData(List<ConsumeHistoryData.Item> list) {
        this.dataList.clear();
        this.dataList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(PayHistoryViewHolder holder, int position) {
        bindPayItem(holder, position);
    }

    @Override
    public PayHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemPayHistoryBinding inflate = ItemPayHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PayHistoryViewHolder(inflate);
    }

    /**
     * Takes the row's five views from the binding once per holder, and its getters hand them to
     * bindPayItem.
     */
    public static final class PayHistoryViewHolder extends RecyclerView.ViewHolder {
        public final Button btRefresh;
        public final TextView tvPayPhoneNumber;
        public final TextView tvPayOrderNumber;
        public final TextView tvPayStatus;
        public final TextView tvPayTime;

        public PayHistoryViewHolder(ItemPayHistoryBinding view) {
            super(view.getRoot());
            TextView textView = view.payPhoneNumber;
            this.tvPayPhoneNumber = textView;
            TextView textView2 = view.payOrderNumber;
            this.tvPayOrderNumber = textView2;
            TextView textView3 = view.payStatus;
            this.tvPayStatus = textView3;
            TextView textView4 = view.payTime;
            this.tvPayTime = textView4;
            Button button = view.btRefresh;
            this.btRefresh = button;
        }

        public final Button getBtRefresh() {
            return this.btRefresh;
        }

        public final TextView getTvPayOrderNumber() {
            return this.tvPayOrderNumber;
        }

        public final TextView getTvPayStatus() {
            return this.tvPayStatus;
        }

        public final TextView getTvPayTime() {
            return this.tvPayTime;
        }

        public final TextView getTvPayPhoneNumber() {
            return this.tvPayPhoneNumber;
        }
    }
}

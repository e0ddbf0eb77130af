/*
 * Shows a chat-style feedback screen: past messages are read from the local feedback store into a
 * list shown by an adapter, and text typed in the input box is checked, sent to the server with
 * device details, and on success stored locally and appended to the list. initViews drives setup:
 * onAfterCreate gets the store and creates the list, setupTitleBar finds the views and builds the
 * adapter over that same list, and then listeners are bound and records loaded. A broadcast with
 * the update action repeats the view setup and reload, and checkNewFeedback clears a stored
 * new-message flag and notifies other parts of the app. The email address is kept in MMKV so the
 * field is prefilled next time.
 */
package com.milafen.main.ui.me;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milafen.common.base.BaseActivity;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.Feedback;
import com.milafen.common.view.TitleBar;
import com.milafen.main.R;
import com.milafen.main.ui.me.service.FeedbacksService;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppSwitches;
import unnamed.Analytics;
import unnamed.DateFormatter;
import unnamed.DeviceInfo;
import unnamed.EventBus;
import unnamed.FeedbackDb;
import unnamed.NoNetworkTip;
import unnamed.LayoutDirectionHelper;
import unnamed.ServerApi;
import unnamed.StringUtils;
import unnamed.UiEvent;
import unnamed.UserMessages;
import unnamed.Logger;
import kotlin.Unit;

/**
 * 意见反馈页面。
 */
@SuppressLint("NewApi")
public class ActFeedback extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextWatcher {
    public InputMethodManager imm;
    public Button sendButton;
    public EditText contentEdit, emailEdit;
    public ListView listView;
    /**
     * Formats each record's timestamp to minute precision before DateFormatter reformats it in
     * getView.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public FeedbackAdapter adapter;
    /**
     * Shared by reference with the adapter: refreshFeedbacks clears and refills it in place and
     * onSubmitResult appends to it, so it must stay the same instance once the adapter is built or
     * the list view stops reflecting changes.
     */
    public ArrayList feedbacks;

    public FeedbackDb feedbackDb;
    /**
     * updateAction is the action this screen listens for to reload its records; messageAction is
     * the one it sends after clearing the new-feedback flag.
     */
    public String updateAction = ".book.update_feedback",
            messageAction = ".receiver.FeedBackMessage";
    /**
     * Holds the last value checkNewFeedback read from the "receive_new_feedback" key.
     */
    public boolean hasNewFeedback;
    public ServerApi serverApi;
    public SharedPreferences preferences;
    public MMKV kv = MMKV.defaultMMKV();

    @Override
    public int getLayoutId2() {
        return R.layout.activity_feedback;
    }

    @Override
    public void onAfterCreate() {
        getIntent();
        feedbackDb = FeedbackDb.getInstance(getApplicationContext());

        // The list is created only if absent, so a repeated call keeps the instance the adapter
        // already holds.
        if (feedbacks == null) {
            feedbacks = new ArrayList();
        }

        checkNewFeedback();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: the store and list must exist before setupTitleBar builds the adapter
        // over the list, and the views must be found before bindListeners and refreshFeedbacks use
        // them.
        onAfterCreate();
        //头
        setupTitleBar();
        bindListeners();
        refreshFeedbacks();
        //注册反馈更新的广播
        registerReceiver(feedbackReceiver, new IntentFilter(updateAction), Context.RECEIVER_EXPORTED);

        startFeedbacksService();

        Analytics.trackPage("我的-意见反馈");
    }

    /**
     * 反馈更新广播。
     */
    public BroadcastReceiver feedbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the update action triggers a refresh, and the isFinishing check skips work on a
            // screen that is closing; the refresh looks up the views again, reloads the records
            // and rechecks the flag, which may send messageAction.
            if (intent.getAction().equals(updateAction)) {
                if (!isFinishing()) {
                    setupTitleBar();
                    bindListeners();
                    refreshFeedbacks();
                    checkNewFeedback();
                }
            }
        }
    };

    @Override
    public void afterTextChanged(Editable s) {
        // Switches the send button between its active and greyed drawables; a box holding only
        // spaces counts as non-empty here, while onClick still refuses to send it.
        if (contentEdit.getText() != null && !TextUtils.isEmpty(contentEdit.getText().toString())) {
            sendButton.setBackgroundResource(R.drawable.inputbox_btn_send);
        } else {
            sendButton.setBackgroundResource(R.drawable.inputbox_btn_send_unavalible);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public final void refreshFeedbacks() {
        // The store is fetched again in case onAfterCreate has not run; if it is still null the
        // method returns and the list keeps its current contents.
        if (feedbackDb == null) {
            feedbackDb = FeedbackDb.getInstance(getApplicationContext());
        }
        if (feedbackDb == null) {
            return;
        }
        //加载新记录
        if (feedbacks != null) {
            feedbacks.clear();
        }
        // Loads the stored records with no filter arguments; a null or empty result leaves the
        // list empty after the clear above.
        ArrayList fbs = feedbackDb.query(null, null);
        if (fbs != null && fbs.size() > 0) {
            for (Feedback feedback : (ArrayList<Feedback>) fbs) {
                feedbacks.add(feedback);
            }
        }
        if (adapter != null) {
            // Needed because the list was changed directly rather than through the adapter's own
            // methods.
            adapter.notifyDataSetChanged();
        }
        if (listView != null) {
            listView.smoothScrollToPosition(listView.getBottom());
        }
    }

    /**
     * 绑定事件。
     */
    public final void bindListeners() {
        // The activity itself handles text changes, item clicks and send clicks, so this must run
        // after setupTitleBar has assigned these views.
        contentEdit.addTextChangedListener(this);
        listView.setOnItemClickListener(this);
        sendButton.setOnClickListener(this);
    }

    /**
     * 初始化头。
     */
    public final void setupTitleBar() {
        // Besides wiring the back control, this finds every view the screen uses, prefills the
        // email, sets text alignment and attaches the adapter.
        TitleBar bar = findViewById(R.id.tv_back);
        bar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus returns null when no view has focus; the catch turns the
                // resulting exception into a printed trace so the screen still closes.
                try {
                    InputMethodManager imm = (InputMethodManager) ActFeedback.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The screen closes 300 ms after the keyboard hide request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            }
        });

        emailEdit = findViewById(R.id.activity_feedback_email_edittext);
        // Prefills the address that submitFeedback saved under "feedback_email"; before any save
        // MMKV returns null, which the field shows as empty.
        String email = kv.decodeString("feedback_email");
        emailEdit.setText(email);

        sendButton = findViewById(R.id.topic_replay_btn);
        contentEdit = findViewById(R.id.topic_replay_edit);
        if (contentEdit != null) {
            contentEdit.setHint(R.string.feedback_hint);
            // In right-to-left layouts both fields align text to the right, otherwise to the left.
            if (LayoutDirectionHelper.INSTANCE.isRtl()) { // 判断是否是RTL
                emailEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                contentEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                emailEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                contentEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }
        }
        // The adapter is built only once, so repeated calls from the receiver keep the same
        // adapter bound to the same list.
        if (adapter == null) {
            adapter = new FeedbackAdapter(this, R.layout.listitem_feedback_mainlist, feedbacks);
        }
        listView = (ListView) findViewById(R.id.activity_feedback_main_listview);
        listView.setAdapter(adapter);
        // Jumping to the end is delayed 500 ms so it runs after the list has been attached and
        // laid out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(listView.getBottom());
            }
        }, 500);

        // Limits typed text to 500 characters, the same limit onClick checks before sending.
        InputFilter[] filters = {new InputFilter.LengthFilter(500)};
        contentEdit.setFilters(filters);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void startFeedbacksService() {
        Intent intent = new Intent(ActFeedback.this, FeedbacksService.class);
        startService(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 反馈列表适配器。
     */
    public class FeedbackAdapter extends ArrayAdapter {
        public int itemLayoutId;
        public LayoutInflater inflater;
        public Resources resources;

        /**
         * ArrayAdapter keeps the given list itself, so changes made to feedbacks appear after
         * notifyDataSetChanged.
         */
        public FeedbackAdapter(Context context, int textViewResourceId, List<Feedback> objects) {
            super(context, textViewResourceId, objects);
            itemLayoutId = textViewResourceId;
            inflater = getLayoutInflater();
            resources = context.getResources();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and its text views cached in a ViewHolder
            // tag only when no old row is passed in.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.listitem_feedback_mainlist, null);
                viewHolder.contentView = view.findViewById(R.id.listitem_feedback_mainlist_content_textview);
                viewHolder.dateView = view.findViewById(R.id.listitem_feedback_mainlist_date_textview);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) convertView.getTag();
            }
            Feedback feedback = (Feedback) getItem(position);
            if (feedback != null) {
                viewHolder.contentView.setText(feedback.content);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                int res;
                ColorStateList color;
                // Type 1 records are replies, drawn on the left in dark text; every other value,
                // including the 0 set on sent messages in onSubmitResult, is drawn as the user's
                // bubble on the right in white. Each bubble keeps a 100 px margin on the side away
                // from its edge.
                if (feedback.type != 1) {
                    res = R.mipmap.feedback_chat_bg;
                    color = resources.getColorStateList(R.color.white);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.setMargins(100, 0, 0, 0);
                    viewHolder.contentView.setPadding(24, 0, 34, 0);
                } else {
                    res = R.mipmap.feedback_chat_bg_left;
                    color = resources.getColorStateList(com.milafen.common.R.color.bg_global_color_black_80);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(0, 0, 100, 0);
                    viewHolder.contentView.setPadding(34, 0, 24, 0);
                }
                viewHolder.contentView.setBackgroundResource(res);
                viewHolder.contentView.setTextColor(color);
                // New layout params are set on every bind because a recycled row may have been
                // aligned to the other side.
                viewHolder.contentView.setLayoutParams(params);

                // The time is first formatted as "yyyy-MM-dd HH:mm" and that text is then passed
                // to DateFormatter for display.
                viewHolder.dateView.setText(DateFormatter.format(dateFormat.format(feedback.time)));
            }
            return view;
        }
    }

    /**
     * 反馈列表holder。
     */
    public class ViewHolder {
        public TextView contentView, dateView;
    }

    /**
     * Failure callback from ServerApi: it ignores the code and message, hides the loading dialog
     * and shows the same toast as a rejected result.
     */
    public final Unit onSubmitFailure(Integer code, String message) {
        hideLoading();
        UserMessages.INSTANCE.showToast(getString(R.string.act_feed_back_limit_5));
        return null;
    }

    /**
     * Success callback: only a result flagged as successful is stored and shown; the loading
     * dialog is hidden in every case.
     */
    public final Unit onSubmitResult(Feedback feedback) {
        hideLoading();
        if (feedback != null && feedback.success) {
            // Before insert the record is stamped with the current time and type 0 so it draws as
            // the user's own bubble.
            feedback.id = -1;
            feedback.time = System.currentTimeMillis();
            feedback.type = 0;
            long id = feedbackDb.insert(feedback);
            // The record is added to the list only when the insert did not return -1, but the
            // input box is cleared either way.
            if (id != -1) {
                feedbacks.add(feedback);
                adapter.notifyDataSetChanged();
                UserMessages.INSTANCE.showToast(getString(R.string.act_feed_back_limit_6));
            }

            if (contentEdit != null) {
                contentEdit.setText(null);
                contentEdit.getEditableText().clear();
                contentEdit.getText().clear();
            }
            if (listView != null) {
                listView.setSelection(listView.getBottom());
            }
        } else {
            UserMessages.INSTANCE.showToast(getString(R.string.act_feed_back_limit_5));
        }
        return null;
    }

    /**
     * 发送反馈消息广播。
     */
    public final void sendUpdateBroadcast() {
        // Sends an implicit broadcast carrying only messageAction, with no extras.
        Intent intent = new Intent();
        intent.setAction(messageAction);
        sendBroadcast(intent);
    }

    /**
     * 提交意见反馈。
     *
     * @param content 意见内容
     */
    public void submitFeedback(String content) {
        AppSwitches networkUtils = AppSwitches.INSTANCE;
        // Without a network connection only the no-network tip is shown and nothing is sent.
        if (!networkUtils.isNetworkConnected()) {
            NoNetworkTip.show();
            return;
        }
        Map params = new HashMap();
        String email = emailEdit.getText().toString();
        // The email is sent under the "qq" key and saved only when non-empty, so clearing the
        // field keeps the earlier saved address for the next prefill.
        if (!TextUtils.isEmpty(email)) {
            params.put("qq", email);
            kv.encode("feedback_email", email);
        }
        // An exception while gathering device details is printed and the request goes ahead with
        // whatever keys were added before it.
        try {
            DeviceInfo utils = DeviceInfo.INSTANCE;
            String canUseText = StringUtils.safe(utils.getImsi());
            params.put("imsi", canUseText);//唯一
            params.put("imei", StringUtils.safe(utils.getImei()));//唯一
            EasouHelp deviceUtils = EasouHelp.INSTANCE;
            params.put("model", deviceUtils.getDeviceModel());
            params.put("network", StringUtils.safe(networkUtils.getNetworkType(this).toString()));
            if (content == null) {
                content = "";
            }

            params.put("content", content);
            params.put("chapterempty", "100");
            params.put("uid", StringUtils.safe(deviceUtils.getUid()));
            params.put("app_version", deviceUtils.getVersionName());
            params.put("os_version", utils.getOsVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.INSTANCE.debug("sendFeedback params" + params);
        final String finalContent = content;
        // The map is empty only when no email was given and the first device call failed; then
        // nothing is sent and no loading dialog appears.
        if (!params.isEmpty()) {
            showLoadingMessage(getString(R.string.act_feed_back_limit_4));
            if (serverApi == null) {
                serverApi = new ServerApi();
            }
            // The content is also passed on its own, and the two lambdas send the server's reply
            // to onSubmitFailure or onSubmitResult, both of which hide the dialog shown above.
            serverApi.submitFeedbackWithTag(params, this, (code, message) -> {
                        return onSubmitFailure(code, message);
                    },
                    (feedback) -> {
                        return onSubmitResult(feedback);
                    },
                    finalContent);
        }
    }

    /**
     * 检测是否有新反馈。
     */
    public void checkNewFeedback() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        }
        // MMKV returns false when the key is missing. When the flag is set it is cleared first, so
        // the event and broadcast fire once each time it is set; the event carries false to report
        // the mark as cleared.
        hasNewFeedback = kv.decodeBool("receive_new_feedback");
        if (hasNewFeedback) {
            kv.encode("receive_new_feedback", false);
            EventBus.INSTANCE.post(new UiEvent.FeedbackEvent(false), 0);
            sendUpdateBroadcast();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the send button is handled: text over 500 characters gets one toast, empty or
        // space-only text such as "  " gets another, and anything else is submitted.
        if (v.getId() == R.id.topic_replay_btn) {//发送
            String content = null;
            if (contentEdit != null) {
                content = contentEdit.getText().toString();
            }
            if (content != null) {
                if (content.length() > 500) {
                    UserMessages.INSTANCE.showToast(getString(R.string.act_feed_back_limit));
                    return;
                }
            }
            if (content.equals("") || TextUtils.isEmpty(content.trim())) {
                UserMessages.INSTANCE.showToast(getString(R.string.act_feed_back_limit_2));
            } else {
                submitFeedback(content);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example if initViews never ran, so that case only prints a trace.
        if (feedbackReceiver != null) {
            try {
                unregisterReceiver(feedbackReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}

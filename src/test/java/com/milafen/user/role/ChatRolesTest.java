/*
 * Drives the role list and the chat history screens under Robolectric against a StandInServer
 * started fresh for each test on a free port, with ApiClient pointed at it through a system
 * property. Replies arrive off the main thread, so every check after a click goes through waitFor,
 * which idles the main looper between polls. The helpers save and popup reach the role dialog and
 * a row's popup menu as a user would, and the tests then read the adapter data, the footer text
 * and the started intents.
 */
package com.milafen.user.role;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import appserver.StandInServer;
import com.milafen.chat.RoleEditDialog;
import com.milafen.common.help.EasouHelp;
import com.milafen.common.model.ChatHistoryListData.ChatHistoryListDataItem;
import com.milafen.common.model.RoleItem;
import com.milafen.common.provider.ChatServiceProvider;
import com.milafen.user.chathistory.ChatHistoryActivity;
import com.milafen.user.R;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ApiClient;

/** My roles (create, edit, chat, delete; paging ends on a short page) and the chat history. */
@RunWith(RobolectricTestRunner.class)
public class ChatRolesTest {
    /**
     * Replaced inside the failed-first-page test, which restarts the server on the same port, so
     * stop acts on whichever server is current.
     */
    private StandInServer server;

    @Before
    public void start() {
        // Port 0 lets the system pick a free port, so each test gets its own server with empty
        // state.
        server = StandInServer.start(0);
        // Set before any activity is built, so the requests made during setup reach this server.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stop() {
        server.stop();
        // Cleared so a later test does not inherit this test's URL.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    /**
     * Polls up to 300 times, 20 ms apart, running pending main-looper tasks each round so
     * callbacks posted from other threads get delivered; it fails with "timed out" if the
     * condition is still false after the last round.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition met in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static RoleItem first(RoleListActivity activity) {
        // The data list holds only roles, so index 0 here is the row that popup reaches at adapter
        // position 1.
        return (RoleItem) activity.roleAdapter.getData().get(0);
    }

    private static void save(String name, String job) {
        // Takes the most recent dialog, so it must be called right after the click that opened the
        // create or edit dialog.
        RoleEditDialog dialog = (RoleEditDialog) ShadowDialog.getLatestDialog();
        dialog.getNickname().setText(name);
        dialog.getJob().setText(job);
        dialog.getSave().performClick();
    }

    private static void popup(RoleListActivity activity, int item) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A Robolectric view gets no real layout pass; measuring and laying out at 1080x1920
        // creates the view holders, without which findViewHolderForAdapterPosition returns null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_more).performClick(); // 0 is the header
        activity.popupWindow.getContentView().findViewById(item).performClick();
    }

    /** A first page that can't be fetched offers the error page, whose reload loads the list once the server answers. */
    @Test
    public void aFailedFirstPageOffersAReloadThatLoadsTheList() throws Exception {
        // Keeps the port, so the server started again below answers at the base URL the property
        // already names.
        int port = server.getPort();
        // Stopped before the activity is built, so its first page request fails.
        server.stop();
        RoleListActivity activity = Robolectric.buildActivity(RoleListActivity.class).setup().get();
        View reload = activity.loadingPage.findViewById(com.milafen.common.R.id.loading_error_reload);
        // isShown needs the view and all its ancestors visible, so this waits until the error
        // layout is really on screen.
        waitFor(reload::isShown);
        server = StandInServer.start(port);
        reload.performClick();
        waitFor(() -> activity.loadingPage.getVisibility() == View.GONE);
    }

    @Test
    public void createsEditsChatsWithAndDeletesARole() throws Exception {
        RoleListActivity activity = Robolectric.buildActivity(RoleListActivity.class).setup().get();
        // Each test has a fresh server, so this user has no roles yet and the list starts empty.
        waitFor(() -> activity.loadingPage.getVisibility() == View.GONE);

        activity.findViewById(R.id.open_create_role).performClick();
        save("Nia", "Chef");
        waitFor(() -> activity.roleAdapter.getData().size() == 1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        activity.loadFirstPage(false); // as the server keeps it
        // After the reload the row must carry a nonzero id and the saved nickname; the id is kept
        // to check that editing keeps it and that the chat uses it.
        waitFor(() -> first(activity).getRoleId() != 0 && "Nia".equals(first(activity).getNickname()));
        int id = first(activity).getRoleId();

        popup(activity, R.id.tv_edit_role);
        save("Nia", "Baker");
        waitFor(() -> "Baker".equals(first(activity).getJob()));
        activity.loadFirstPage(false);
        // The same id after the reload shows the edit changed the role in place instead of adding
        // another.
        waitFor(() -> "Baker".equals(first(activity).getJob()) && first(activity).getRoleId() == id);

        // Calls the item click handler directly for the first role, as a tap on that row would.
        activity.onItemClick(activity.roleAdapter, null, 0);
        // getNextStartedActivity also removes the intent it returns, while the peek only looks.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("webview_url");
        assertTrue(url, url.contains("roleId=" + id));

        popup(activity, R.id.tv_del_role);
        waitFor(() -> activity.roleAdapter.getData().isEmpty());
    }

    private static boolean pagingEnded(RoleListActivity activity) {
        // Compares the SmartRefreshLayout classic footer's title with the library's
        // srl_footer_nothing string.
        TextView title = activity.findViewById(R.id.footer).findViewById(com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title);
        return activity.getString(com.scwang.smart.refresh.footer.classics.R.string.srl_footer_nothing).contentEquals(title.getText());
    }

    @Test
    public void aPageShorterThanThePageSizeEndsPaging() throws Exception {
        // Creates 21 roles over plain HTTP before the activity starts, one more than a 20-row
        // page, with the udid the app sends, so the server files them under the app's user; the
        // nickname is given because an empty one is refused.
        for (int i = 1; i <= 21; i++) {
            HttpURLConnection post = (HttpURLConnection) new URL(server.getBaseUrl() + "chat/create").openConnection();
            post.setDoOutput(true);
            post.getOutputStream().write(("udid=" + EasouHelp.udid + "&nickname=R" + i).getBytes());
            // A refused request also answers 200 here, with success false in the body, so this
            // check proves only that the request was handled.
            assertEquals(200, post.getResponseCode());
        }
        RoleListActivity activity = Robolectric.buildActivity(RoleListActivity.class).setup().get();
        waitFor(() -> activity.roleAdapter.getData().size() == 20);
        assertFalse(pagingEnded(activity));

        // The second page holds a single role, fewer than a page, and that must switch the footer
        // to its end text.
        activity.loadNextPage();
        waitFor(() -> activity.roleAdapter.getData().size() == 21);
        assertTrue(pagingEnded(activity));
    }

    private static int rows(ListView list) {
        // Returns -1 while no adapter is set, so waiting for 0 rows does not pass before the empty
        // history has loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    private static String roleAt(ListView list, int i) {
        return ((ChatHistoryListDataItem) list.getItemAtPosition(i)).getRoleId();
    }

    @Test
    public void chatHistoryListsTheChatsAndDeletesTheChosenOnes() throws Exception {
        // The controller is kept so the activity can be paused and resumed, after which the list
        // must show the chats started below.
        ActivityController<ChatHistoryActivity> controller = Robolectric.buildActivity(ChatHistoryActivity.class).setup();
        ChatHistoryActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.lv_history);
        waitFor(() -> rows(list) == 0);
        for (String role : new String[]{"1", "2", "7"}) {
            // Chats with roles 1, 2 and 7 are started in that order, and each start opens a web
            // view whose URL names the role.
            ChatServiceProvider.startChatWithRole(activity, role, "Role " + role, "");
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("webview_url").contains("roleId=" + role));
        }
        controller.pause().resume();
        waitFor(() -> rows(list) == 3);
        assertEquals("7", roleAt(list, 0)); // newest first

        // A long press on row 0 (role 7) chooses it, a click on row 2 (role 1) adds it, and delete
        // removes both, which leaves only role 2.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        list.getOnItemClickListener().onItemClick(list, null, 2, 2);
        activity.findViewById(R.id.btn_menu_delete).performClick();
        waitFor(() -> rows(list) == 1);
        assertEquals("2", roleAt(list, 0));
    }
}

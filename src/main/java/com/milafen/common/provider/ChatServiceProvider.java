/*
 * Offers static entry points that open chat screens through a chat service the router supplies, so
 * callers need no direct link to the chat module. Loading the class builds INSTANCE and then
 * injects it, which sets the shared chatService field. Each entry point checks some arguments and
 * forwards to getChatService. openChat is the only instance method, reached through INSTANCE or
 * through openChat$default, which fills omitted arguments with null.
 */
package com.milafen.common.provider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.milafen.common.model.RoleItem;
import com.milafen.common.service.IChatService;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.alibaba.android.arouter.launcher.ARouter;

public final class ChatServiceProvider {
    public static final ChatServiceProvider INSTANCE = new ChatServiceProvider();

    private ChatServiceProvider() {
    }

    static {
        // The router fills chatService through the generated Autowired class
        ARouter.getInstance().inject(INSTANCE);
    }

    /**
     * This field has no initializer. One here would run after the static block above and wipe the
     * injected value.
     */
    public static IChatService chatService;

    public final IChatService getChatService() {
        IChatService service = chatService;
        if (service != null) {
            return service;
        }
        // Throws UninitializedPropertyAccessException naming chatService, so the return null below
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("chatService");
        return null;
    }

    /**
     * Only activity is checked. callBack may be null and is handed to the service as is.
     */
    public static void openChatList(AppCompatActivity activity, Observer<? super String> callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        INSTANCE.getChatService().openChatHistory(activity, callBack);
    }

    /**
     * Only activity is checked, so item and callBack may be null, which is what openChat$default
     * passes when their mask bits are set.
     */
    public final void openChat(AppCompatActivity activity, RoleItem item, Observer<Object> callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        getChatService().startChatWithRole(activity, item, callBack);
    }

    /**
     * Bit 2 of mask replaces item with null and bit 4 replaces observer with null. Bit 1 is
     * ignored, so activity always passes through. For mask 6 the call becomes openChat(activity,
     * null, null) on the given provider.
     */
    public static /* synthetic */ void openChat$default(ChatServiceProvider chatServiceProvider, AppCompatActivity activity, RoleItem item, Observer observer, int mask, Object unused) {
        if ((mask & 2) != 0) {
            item = null;
        }
        if ((mask & 4) != 0) {
            observer = null;
        }
        chatServiceProvider.openChat(activity, item, observer);
    }

    public static void startChatWithRole(AppCompatActivity activity, String roleId, String roleName, String rolePhoto) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        Intrinsics.checkNotNullParameter(roleName, "roleName");
        Intrinsics.checkNotNullParameter(rolePhoto, "rolePhoto");
        INSTANCE.getChatService().openChatWithUser(activity, roleId, roleName, rolePhoto);
    }

    public static void openChatGroup(AppCompatActivity activity, List<?> list, Observer<Object> callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        INSTANCE.getChatService().openChatList(activity, list, callBack);
    }

    /**
     * Forwards the role id list to openChatRoomList. callBack is not checked and may be null.
     */
    public static void sendToRoles(AppCompatActivity activity, List<String> roleId, Observer<? super Boolean> callBack) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        INSTANCE.getChatService().openChatRoomList(activity, roleId, callBack);
    }
}

// Stands in for JMessage's cn.jpush.im.android.api.JMessageClient (not served here; no IM service
// can be reached, nobody is logged in). Keeps the local conversation list and the registered event
// receivers.
package cn.jpush.im.android.api;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

public class JMessageClient {
    private static final List<Object> receivers = new ArrayList<>();
    private static final List<Conversation> conversations = new ArrayList<>();
    private static int notificationFlag;

    public static void setNotificationFlag(int flag) {
        notificationFlag = flag;
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver);
    }

    /** The single conversation with that user, created locally if there is none yet. */
    public static synchronized Conversation getSingleConversation(String targetId, String appKey) {
        for (Conversation c : conversations)
            if (c.getType() == ConversationType.single && c.getTargetId().equals(targetId)) return c;
        Conversation c = new Conversation(ConversationType.single, targetId, appKey, targetId);
        conversations.add(c);
        return c;
    }

    /** The group conversation, created locally if there is none yet. */
    public static synchronized Conversation getGroupConversation(long groupId) {
        String id = String.valueOf(groupId);
        for (Conversation c : conversations)
            if (c.getType() == ConversationType.group && c.getTargetId().equals(id)) return c;
        Conversation c = new Conversation(ConversationType.group, id, null, id);
        conversations.add(c);
        return c;
    }

    public static synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations);
    }

    public static synchronized boolean deleteGroupConversation(long groupId) {
        String id = String.valueOf(groupId);
        return conversations.removeIf(c -> c.getType() == ConversationType.group && c.getTargetId().equals(id));
    }

    /** Nobody is logged in to the IM service here. */
    public static UserInfo getMyInfo() {
        return null;
    }

    public static void logout() {
    }
}

// Stands in for JMessage's cn.jpush.im.android.api.model.Conversation (not served here): a local
// conversation record as JMessageClient keeps it.
package cn.jpush.im.android.api.model;

import java.io.File;

import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private String title;
    /**
     * Nothing here sets avatarFile, lastMsgDate, latestText or unReadMsgCnt, so they stay null, 0,
     * empty and 0; JMessage updates them as messages arrive.
     */
    private File avatarFile;
    private long lastMsgDate;
    private String latestText = "";
    private int unReadMsgCnt;

    public Conversation(ConversationType type, String targetId, String targetAppKey, String title) {
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.title = title;
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public String getTitle() {
        return title;
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    public long getLastMsgDate() {
        return lastMsgDate;
    }

    public String getLatestText() {
        return latestText;
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }
}

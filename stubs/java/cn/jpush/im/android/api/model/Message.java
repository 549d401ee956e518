// Stands in for JMessage's cn.jpush.im.android.api.model.Message (not served here): the fields
// a notification click carries.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.enums.ConversationType;

/**
 * Built directly from three values, while JMessage's Message also carries content, sender and
 * time.
 */
public class Message {
    private final ConversationType targetType;
    private final String targetID;
    private final String fromAppKey;

    public Message(ConversationType targetType, String targetID, String fromAppKey) {
        this.targetType = targetType;
        this.targetID = targetID;
        this.fromAppKey = fromAppKey;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public String getTargetID() {
        return targetID;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }
}

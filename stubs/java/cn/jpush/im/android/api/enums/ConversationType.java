// Stands in for JMessage's cn.jpush.im.android.api.enums.ConversationType (not served here).
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group, chatroom
}

// Stands in for RongCloud IMKit's io.rong.imkit.utils.RouteUtils (not served here): there is no IM
// service here, so opening a conversation only says that chat is unavailable.
package io.rong.imkit.utils;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import io.rong.imlib.model.ConversationIdentifier;

public class RouteUtils {
    public static void routeToConversationActivity(Context context, ConversationIdentifier identifier,
                                                   boolean disableSystemEmoji, Bundle bundle) {
        if (context != null) Toast.makeText(context, "聊天功能暂不可用", Toast.LENGTH_SHORT).show();
    }
}

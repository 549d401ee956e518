// Stands in for RongCloud IMLib's io.rong.imlib.model.Conversation (not served here); the code
// only uses its ConversationType.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE, GROUP
    }
}

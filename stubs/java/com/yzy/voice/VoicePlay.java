// Stands in for the com.yzy.voice voice-broadcast library (not available here): logs the text
// it would speak.
package com.yzy.voice;

import android.content.Context;
import android.util.Log;

public class VoicePlay {
    private VoicePlay() {
    }

    public static VoicePlay with(Context context) {
        return new VoicePlay();
    }

    public void play(String text) {
        Log.i("VoicePlay", "play: " + text);
    }
}

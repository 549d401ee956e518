/*
 * Connects a UI to MQTTService by holding the message callback on both sides of the bind.
 * setIGetMessageCallBack may run before or after the service is bound. In either order the
 * callback ends up in the service, either at once or in onServiceConnected.
 */
package com.sz.jiliaolai.utils.mqtt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds to MQTTService and passes it the callback that receives its messages.
 */
public class MyServiceConnection implements ServiceConnection {

    private MQTTService mqttService;
    private IGetMessageCallBack messageCallBack;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mqttService = ((MQTTService.CustomBinder) service).getService();
        // Hands over a callback that was set before the bind finished; this may be null.
        mqttService.setIGetMessageCallBack(messageCallBack);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // After this, a new callback is only stored here until the next bind.
        mqttService = null;
    }

    public void setIGetMessageCallBack(IGetMessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
        if (mqttService != null) {
            mqttService.setIGetMessageCallBack(messageCallBack);
        }
    }
}

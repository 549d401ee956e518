// Stands in for the MQTT client service (no MQTT library or broker in this build).
package com.sz.jiliaolai.utils.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Stand-in for the MQTT message service of the wash screens. There is no MQTT broker in this
 * build, so the service only hands out its binder and keeps the message callback; no message ever
 * arrives.
 */
public class MQTTService extends Service {

    private IGetMessageCallBack messageCallBack;

    @Override
    public IBinder onBind(Intent intent) {
        return new CustomBinder();
    }

    public void setIGetMessageCallBack(IGetMessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public class CustomBinder extends Binder {
        public MQTTService getService() {
            return MQTTService.this;
        }
    }
}

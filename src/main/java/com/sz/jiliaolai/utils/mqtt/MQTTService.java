/*
 * Keeps an MQTT connection open for the signed-in user's wash topic and hands every message text
 * to the registered callback on the main thread. onCreate fixes the topic, builds an asynchronous
 * Paho client and starts the connect. The subscription is made in connectComplete, after the first
 * connect and after each automatic reconnect. messageCallBack is the only state shared between the
 * Paho thread and the main thread, and it is read only inside the posted runnable. Clients reach
 * the service through CustomBinder (see MyServiceConnection). onDestroy drops the callback before
 * closing the client.
 */
package com.sz.jiliaolai.utils.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.quavavo.aolai.R;
import com.sz.baseapp.viewmodel.GlobalData;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;

/**
 * 洗车设备消息服务：连接设置 mqtt_broker_url 的 MQTT 服务器，订阅当前用户的洗车主题
 * （wash/customer/{用户id}），洗车开始、结束时设备发来的每条消息都交给 IGetMessageCallBack（主线程）。
 */
public class MQTTService extends Service {
    private static final String TAG = "MQTTService";
    /**
     * The user id is appended in onCreate, so user 7 listens on "wash/customer/7".
     */
    public static final String TOPIC_PREFIX = "wash/customer/";

    /**
     * Paho calls its callbacks on its own thread; this handler moves each delivery onto the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MqttAsyncClient client;
    /**
     * Read once in onCreate, so it stays the topic for the whole life of the service.
     */
    private String myTopic;
    private IGetMessageCallBack messageCallBack;

    @Override
    public void onCreate() {
        super.onCreate();
        myTopic = TOPIC_PREFIX + GlobalData.INSTANCE.getUserId();
        try {
            // The millisecond suffix gives each service instance its own client id. Two MQTT
            // connections with the same id would make the broker drop the older one.
            String clientId = "android-" + GlobalData.INSTANCE.getUserId() + "-" + System.currentTimeMillis();
            // If this throws, client stays null and only the log line below records it; onDestroy
            // checks for null.
            client = new MqttAsyncClient(getString(R.string.mqtt_broker_url), clientId, new MemoryPersistence());
            client.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    // With a clean session the broker forgets subscriptions on every new
                    // connection, so the topic must be subscribed again after each reconnect or no
                    // more messages arrive.
                    subscribe();
                }

                @Override
                public void connectionLost(Throwable cause) {
                    Log.w(TAG, "connection lost", cause);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String text = new String(message.getPayload(), StandardCharsets.UTF_8);
                    // The callback is looked up when the runnable runs, not when the message
                    // arrives, so it may be set after the service starts. Once onDestroy clears
                    // it, queued messages are dropped.
                    mainHandler.post(() -> {
                        if (messageCallBack != null) messageCallBack.setMessage(text);
                    });
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            MqttConnectOptions options = new MqttConnectOptions();
            // Clean session plus automatic reconnect: the client comes back by itself and
            // connectComplete re-subscribes.
            options.setCleanSession(true);
            options.setAutomaticReconnect(true);
            // Both values are in seconds: a 10 s connect timeout and a 20 s keep-alive ping.
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(20);
            // The connect is asynchronous. onSuccess is empty because subscribing happens in
            // connectComplete, which also covers reconnects.
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "connect failed", exception);
                }
            });
        } catch (MqttException e) {
            Log.e(TAG, "mqtt client", e);
        }
    }

    private void subscribe() {
        try {
            // QoS 1 is at-least-once delivery, so the callback can see the same message twice.
            client.subscribe(myTopic, 1);
        } catch (MqttException e) {
            Log.e(TAG, "subscribe " + myTopic, e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder returns this same service instance.
        return new CustomBinder();
    }

    @Override
    public void onDestroy() {
        // Cleared first so that messages still queued on the main handler find no callback.
        messageCallBack = null;
        if (client != null) {
            try {
                // Waits at most 2000 ms for the disconnect before close releases the client.
                if (client.isConnected()) client.disconnect().waitForCompletion(2000);
                client.close();
            } catch (MqttException e) {
                Log.w(TAG, "disconnect", e);
            }
        }
        super.onDestroy();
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

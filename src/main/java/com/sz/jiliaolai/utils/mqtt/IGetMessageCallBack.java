package com.sz.jiliaolai.utils.mqtt;

/**
 * Receives the messages that arrive on the MQTT connection.
 */
public interface IGetMessageCallBack {
    void setMessage(String message);
}

package com.quavavo.aolai

import io.moquette.BrokerConstants
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import io.moquette.interception.AbstractInterceptHandler
import io.moquette.interception.messages.InterceptSubscribeMessage
import java.net.URI
import java.util.Properties
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The MQTT broker that the car-wash devices report to (moquette, in memory), on the address of the
 * app's `mqtt_broker_url` setting; the stand-in server publishes the wash starts and ends there.
 */
class MqttBroker private constructor(private val server: Server) {
    /** The topic filters that clients have subscribed to. */
    val subscribed = ConcurrentLinkedQueue<String>()

    fun stop() = server.stopServer()

    companion object {
        fun start(url: String = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.mqtt_broker_url)): MqttBroker {
            val uri = URI(url)
            val props = Properties().apply {
                setProperty(BrokerConstants.HOST_PROPERTY_NAME, uri.host)
                setProperty(BrokerConstants.PORT_PROPERTY_NAME, uri.port.toString())
                setProperty(BrokerConstants.WEB_SOCKET_PORT_PROPERTY_NAME, BrokerConstants.DISABLED_PORT_BIND)
                setProperty(BrokerConstants.ALLOW_ANONYMOUS_PROPERTY_NAME, "true")
                setProperty(BrokerConstants.PERSISTENCE_ENABLED_PROPERTY_NAME, "false")
            }
            val broker = MqttBroker(Server())
            val watcher = object : AbstractInterceptHandler() {
                override fun getID() = "subscriptions"
                override fun onSubscribe(msg: InterceptSubscribeMessage) {
                    broker.subscribed.add(msg.topicFilter)
                }
                override fun onSessionLoopError(error: Throwable) {}
            }
            broker.server.startServer(MemoryConfig(props), listOf(watcher))
            return broker
        }
    }
}

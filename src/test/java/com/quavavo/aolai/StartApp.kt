package com.quavavo.aolai

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File

/**
 * The start command (README): the stand-in server and the MQTT broker of the car-wash devices,
 * then the app as Android starts it — the
 * manifest's application and launcher activity, the splash, the privacy tip accepted — up to
 * MainActivity; prints the texts on screen and writes target/screenshots/main.png.
 * Not part of the test run (surefire excludes it); run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(8686)
        val broker = MqttBroker.start()
        try {
            val main = AppDriver.startApp(accept = true)
            AppDriver.idle(2000)
            Thread.sleep(1500)
            AppDriver.idle(500)
            println("== ${main.javaClass.name} ==")
            AppDriver.texts(main.window.decorView).forEach { println(it) }
            val png = AppDriver.screenshot(main, File("target/screenshots/main.png"))
            println("screenshot: ${png.absolutePath}")
        } finally {
            broker.stop()
            server.stop()
        }
    }
}

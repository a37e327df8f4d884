package think.hudson.device

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The run command (README): starts the app from its launcher on Robolectric and reads the user's actions from standard
 * input, one a line:  tap <id name or text> | type <id name> <text> | back | wait <ms> | quit |
 * launch [type [id] [schemeId] [value]] (taps the app's icon; with a push's data as extras)
 * and the device's part: photo <image file> (camera or gallery answers) | grant | deny (the newest permission request) |
 * scan <text> (the code scanner's camera reads it) | swipe <list id name> <position> |
 * offline | online | push <type> [id] [schemeId] [value] | notification (taps the newest one)
 * After start-up and each action it prints the screen and saves a PNG screenshot (folder from -Dscreens, default target/screens).
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Session {
        @Test
        fun run() {
            val device = Device(File(System.getProperty("screens", "target/screens")))
            println("backend: " + device.server.url())
            device.launch()
            show(device)
            val input = System.`in`.bufferedReader()
            while (true) {
                val line = input.readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                println("> $line")
                val (verb, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                try {
                    when (verb) {
                        "tap" -> device.tap(rest)
                        "type" -> rest.split(' ', limit = 2).let { device.type(it[0], it.getOrElse(1) { "" }) }
                        "back" -> device.back()
                        "wait" -> device.idle(rest.toLong())
                        "photo" -> device.photo(rest)
                        "grant", "deny" -> device.permit(verb == "grant")
                        "scan" -> device.scan(rest)
                        "swipe" -> rest.split(' ').let { device.swipe(it[0], it[1].toInt()) }
                        "offline", "online" -> device.connection(verb == "online")
                        "push" -> rest.split(' ').let { device.push(it[0], it.getOrNull(1), it.getOrNull(2), it.getOrNull(3)) }
                        "launch" -> rest.split(' ').let { device.launchFromLauncher(if (rest.isEmpty()) emptyMap()
                            else device.pushData(it[0], it.getOrNull(1), it.getOrNull(2), it.getOrNull(3))) }
                        "notification" -> device.notification()
                        "quit" -> break
                        else -> println("unknown action: $verb")
                    }
                } catch (e: Exception) {
                    println("! ${e.javaClass.simpleName}: ${e.message}")
                    e.printStackTrace()
                }
                show(device)
            }
            device.close()
        }

        private fun show(device: Device) {
            print(device.screen())
            device.screenshot()?.let { println("  screenshot: $it") }
        }
    }
}

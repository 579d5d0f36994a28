/*
 * Checks how MainActivity takes home-widget commands from intents aimed at GlimWidgetCommand. A
 * command given at launch is held for one takePendingCommand call on glim/home_widget. Intents
 * relaunched from history, or aimed at MainActivity itself, are ignored. Each accepted new intent
 * notifies Dart with actionAvailable, and only the latest command is kept.
 */
package com.garritec.android

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetCommandTest {
  private fun command(cmd: String, flags: Int = 0) = Intent()
    .setClassName("com.garritec.android", "com.garritec.android.GlimWidgetCommand")
    .putExtra("command", cmd).addFlags(flags)

  @Test
  fun widgetCommandReachesDartOnceAndStaleOnesAreIgnored() {
    val controller = Robolectric.buildActivity(MainActivity::class.java, command("connect")).setup()
    val activity = controller.get()
    val take = { Dart.call(activity, "takePendingCommand", channel = "glim/home_widget").value }
    assertEquals("connect", take())
    // Taking clears the command, so a second take answers null.
    assertNull(take())

    // An intent launched from history is treated as stale and ignored.
    controller.newIntent(command("disconnect", Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
    // An intent naming MainActivity directly is not taken as a widget command, even with a command
    // extra.
    controller.newIntent(Intent(activity, MainActivity::class.java).putExtra("command", "connect"))
    assertNull(Dart.messenger(activity).invoked["glim/home_widget"])
    assertNull(take())

    controller.newIntent(command("connect"))
    controller.newIntent(command("disconnect"))
    // Each accepted intent sends one actionAvailable with no command in it.
    assertEquals(listOf("actionAvailable", "actionAvailable"),
      Dart.messenger(activity).invoked["glim/home_widget"]!!.map { it.method })
    // Of the two commands only the later one is returned.
    assertEquals("disconnect", take())
    assertNull(take())
  }
}

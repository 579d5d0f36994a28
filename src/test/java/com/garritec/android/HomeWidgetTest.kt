/*
 * Tests the home-screen widget provider. Widgets are placed at three sizes, and a snapshot is
 * published on "glim/home_widget" or rendered directly by a dispatch task. The rendered views are
 * read back through Robolectric. The tests check the status text and icon, action label and click
 * command, location and timer. They also check the region and app rows by size, the mode caption
 * and segments, and the alarm set at premium expiry and cancelled on disable. drain waits on the
 * shared executor so queued widget work finishes before views are read.
 */
package com.garritec.android

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeWidgetTest {
  private val app = RuntimeEnvironment.getApplication()
  private val manager = AppWidgetManager.getInstance(app)
  private val widgets = shadowOf(manager)
  /**
   * Captured once per test instance; premium expiry, connect times and the alarm time are all
   * derived from it.
   */
  private val now = System.currentTimeMillis()
  /**
   * Each text key is mapped to "<key>", so an assertion shows which text the widget picked.
   */
  private val keys = listOf("protected", "unprotected", "routed", "disconnected", "signed_out", "expired", "quota",
    "connect", "disconnect", "sign_in", "plans", "headline", "mode_global", "mode_routed", "mode_apps").map { "widget_$it" }

  /**
   * The base snapshot is signed in with premium for one more hour; extra pairs are added after it
   * and replace base keys.
   */
  private fun snapshot(vararg extra: Pair<String, Any?>): Map<String, Any?> =
    mapOf("signedIn" to true, "premiumUntil" to now / 1000 + 3600, "texts" to keys.associateWith { "<$it>" }) + extra

  // Robolectric's uptime starts near zero while wall time is real: put the boot an hour back.
  @Before
  fun bootedAnHourAgo() = ShadowSystemClock.advanceBy(Duration.ofHours(1))

  /**
   * Blocks until an empty task on the shared executor has run, which the tests use to let earlier
   * queued widget work finish.
   */
  private fun drain() = ExecutorHolder.executor.submit {}.get()

  /**
   * Min width and height are set through the widget options: 110x40, 300x110 and 300x300 give the
   * small, medium and large layouts.
   */
  private fun place(width: Int, height: Int): Int {
    val id = widgets.createWidget(GlimHomeWidgetProvider::class.java, R.layout.glim_widget_placeholder)
    manager.updateAppWidgetOptions(id, Bundle().apply {
      putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
      putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
    })
    drain()
    return id
  }

  /**
   * at fails the test when the view is missing, while shown answers false for a missing view.
   */
  private fun <T : View> View.at(id: Int): T = findViewById<T>(id)!!
  private fun View.text(id: Int) = at<TextView>(id).text.toString()
  private fun View.icon(id: Int) = shadowOf(at<ImageView>(id).drawable).createdFromResId
  private fun View.shown(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE
  private fun View.row(id: Int) = at<ViewGroup>(id).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
  /**
   * Clicks the action view and answers the Intent of the activity the click started.
   */
  private fun View.click(): Intent {
    at<View>(R.id.glim_w_action).performClick()
    return shadowOf(app).nextStartedActivity
  }

  @Test
  fun publishedSnapshotRendersBySizeAndDisablingCancelsAlarm() {
    val activity = Dart.start().get()
    val ids = listOf(place(110, 40), place(300, 110), place(300, 300))
    // Region entries carry a name "n"+code and a flag "f"+code, so the texts show which region was
    // used.
    val region = { code: String, selected: Boolean -> mapOf("code" to code, "name" to "n$code", "flag" to "f$code", "selected" to selected) }
    val published = Dart.call(activity, "publish", snapshot("status" to "connected", "connectTime" to now - 65_000,
      "mode" to "global", "location" to "Berlin",
      "globalRegions" to listOf(region("DE", true), region("usa", false), region("INTELLIGENT", false), region("FR", false)),
      "recentApps" to listOf(mapOf("name" to "mail", "code" to "us-east", "iconStyle" to "initial"), mapOf("name" to "chat"))),
      "glim/home_widget")
    assertEquals(true, published.value)
    drain()
    val (small, medium, large) = ids.map { widgets.getViewFor(it) }
    for (v in listOf(small, medium, large)) {
      assertEquals("<widget_protected>", v.text(R.id.glim_w_status_text))
      assertEquals(R.drawable.glim_widget_ic_shield_check, v.icon(R.id.glim_w_status_icon))
      assertEquals("<widget_disconnect>", v.text(R.id.glim_w_action))
      // The location line is the selected region's flag followed by the location name.
      assertEquals("fDE Berlin", v.text(R.id.glim_w_location))
      // The render reads the wall clock some time after `now`, never later than this check.
      val elapsed = SystemClock.elapsedRealtime() - v.at<Chronometer>(R.id.glim_w_timer).base
      // connectTime is 65 s before now, so the elapsed time is at least 65 000 ms and at most that
      // plus the time the test has taken.
      assertTrue("$elapsed", v.shown(R.id.glim_w_timer) && elapsed in 65_000..65_000 + System.currentTimeMillis() - now)
    }
    assertNull(small.findViewById(R.id.glim_w_headline))
    assertEquals("<widget_headline>", medium.text(R.id.glim_w_headline))
    // Of the four regions only DE and FR appear in the medium row; "usa" and "INTELLIGENT" are
    // left out.
    assertEquals(listOf("fDE", "fFR"), medium.row(R.id.glim_w_region_row).map { it.text(R.id.glim_w_r_code) })
    assertNull(medium.findViewById(R.id.glim_w_apps_row))
    val (mail, chat) = large.row(R.id.glim_w_apps_row)
    // mail, with iconStyle "initial" and code "us-east", shows "M" and "US"; chat, with no code,
    // shows its name.
    assertEquals(listOf("M", "US", "chat"), listOf(mail.text(R.id.glim_w_a_initial), mail.text(R.id.glim_w_a_region), chat.text(R.id.glim_w_a_name)))
    // Only chat shows the pause mark, and only mail shows the initial.
    assertEquals(listOf(true, false, false, true), listOf(mail.shown(R.id.glim_w_a_initial), mail.shown(R.id.glim_w_a_pause),
      chat.shown(R.id.glim_w_a_initial), chat.shown(R.id.glim_w_a_pause)))
    val click = large.click()
    assertEquals("com.garritec.android.GlimWidgetCommand", click.component!!.className)
    assertEquals("disconnect", click.getStringExtra("command"))

    val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    // One alarm is set at the premium expiry: premiumUntil seconds times 1000, one hour after now.
    assertEquals(listOf((now / 1000 + 3600) * 1000), alarms.scheduledAlarms.map { it.triggerAtTime })
    GlimHomeWidgetProvider().onDisabled(app)
    assertEquals(emptyList<Any>(), alarms.scheduledAlarms)
  }

  @Test
  fun accountStateAndModeBranches() {
    val id = place(300, 110)
    fun show(vararg extra: Pair<String, Any?>): View {
      // Each call renders one variant of the base snapshot and returns the medium widget's current
      // view.
      a0.DispatchTask(app, 18, snapshot(*extra)).run()
      return widgets.getViewFor(id)
    }
    // Checks the status text, icon, action label and the command the click sends, and returns the
    // view for further checks.
    fun View.check(status: String, icon: Int, label: String, command: String) = apply {
      assertEquals(status, text(R.id.glim_w_status_text))
      assertEquals(icon, icon(R.id.glim_w_status_icon))
      assertEquals(label, text(R.id.glim_w_action))
      assertEquals(command, click().getStringExtra("command"))
    }
    val alert = R.drawable.glim_widget_ic_shield_alert
    show("signedIn" to false).check("<widget_signed_out>", R.drawable.glim_widget_ic_person, "<widget_sign_in>", "account")
    // Premium that ended a minute ago counts as expired, and the action sends "account".
    show("premiumUntil" to now / 1000 - 60).check("<widget_expired>", alert, "<widget_plans>", "account")
    // With no premium and a free plan the quota text shows. Adding freeRemaining switches to a
    // plain disconnected state with "connect".
    show("premiumUntil" to 0, "hasFreePlan" to true).check("<widget_quota>", alert, "<widget_plans>", "account")
    show("premiumUntil" to 0, "hasFreePlan" to true, "freeRemaining" to true)
      .check("<widget_disconnected>", R.drawable.glim_widget_ic_bolt_slash, "<widget_connect>", "connect")

    // In global mode while disconnected, only the safe segment gets a background and the timer is
    // hidden.
    val global = show("mode" to "global").check("<widget_unprotected>", R.drawable.glim_widget_ic_shield_x, "<widget_connect>", "connect")
    assertEquals("<widget_mode_global>", global.text(R.id.glim_w_mode_caption))
    assertNull(global.at<View>(R.id.glim_w_seg_fast).background)
    assertNotNull(global.at<View>(R.id.glim_w_seg_safe).background)
    assertTrue(!global.shown(R.id.glim_w_timer))

    // With no mode key the caption is the routed one. Only the fast segment gets a background, and
    // the timer and segment both show.
    val routed = show("status" to "connected", "connectTime" to now - 5_000)
      .check("<widget_routed>", R.drawable.glim_widget_ic_bolt, "<widget_disconnect>", "disconnect")
    assertEquals("<widget_mode_routed>", routed.text(R.id.glim_w_mode_caption))
    assertNotNull(routed.at<View>(R.id.glim_w_seg_fast).background)
    assertNull(routed.at<View>(R.id.glim_w_seg_safe).background)
    assertTrue(routed.shown(R.id.glim_w_timer) && routed.shown(R.id.glim_w_segment))

    // With both routing features off the caption becomes apps-only and the segment is hidden.
    val appsOnly = show("routingFeatures" to mapOf("international" to false, "safe" to false))
    assertEquals("<widget_mode_apps>", appsOnly.text(R.id.glim_w_mode_caption))
    assertTrue(!appsOnly.shown(R.id.glim_w_segment))
  }
}

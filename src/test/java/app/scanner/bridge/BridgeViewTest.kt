/*
 * Tests two roles of BridgeAdapter, chosen by its constructor arguments. Given ClipData and a
 * source, it acts as a builder that produces a framework ContentInfo. Given 0 and a
 * CoordinatorLayout, it acts as a window-insets listener. In that role it updates the layout's f
 * and g and its will-not-draw flag, and it checks children that fit system windows.
 */
package app.scanner.bridge

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.graphics.Insets
import androidx.coordinatorlayout.widget.CoordinatorLayout
import layout.ChildLayoutParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BridgeViewTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Insets whose only non-zero part is a status-bar top of the given size.
   */
  private fun insets(top: Int) =
      WindowInsetsInfo(WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0)).build())

  @Test
  fun contentBuilderBuildsTheFrameworkContentInfo() {
    val clip = ClipData.newRawUri("img", Uri.parse("content://media/1"))
    val builder = BridgeAdapter(clip, 2)
    builder.setUri(Uri.parse("https://example.org"))
    builder.setExtras(Bundle().apply { putInt("n", 3) })
    builder.setFlags(1)
    // Every value set on the builder reaches the framework ContentInfo unchanged, through
    // compat.info.
    val info = builder.build().compat.info
    assertSame(clip, info.clip)
    assertEquals(2, info.source)
    assertEquals(1, info.flags)
    assertEquals(Uri.parse("https://example.org"), info.linkUri)
    assertEquals(3, info.extras!!.getInt("n"))
  }

  @Test
  fun insetsListenerKeepsNewInsetsAndChecksFittingChildren() {
    val layout = CoordinatorLayout(context)
    val child = View(context).apply { fitsSystemWindows = true }
    // Added the usual way, the child gets the coordinator's own params.
    layout.addView(child)
    assertTrue(child.layoutParams is ChildLayoutParams)
    val listener = BridgeAdapter(0, layout)
    val first = insets(50)
    // New non-zero insets are returned as given, are kept in f, set g, and turn drawing on.
    assertSame(first, listener.onApplyWindowInsets(layout, first))
    assertSame(first, layout.f)
    assertTrue(layout.g)
    assertFalse(layout.willNotDraw())
    // Equal insets do no work.
    listener.onApplyWindowInsets(layout, insets(50))
    assertSame(first, layout.f)
    // A zero top inset clears g and lets the layout skip drawing again.
    listener.onApplyWindowInsets(layout, insets(0))
    assertFalse(layout.g)
    assertTrue(layout.willNotDraw())
    // A fitting child without the coordinator's params is refused unless the insets are consumed.
    child.layoutParams = ViewGroup.MarginLayoutParams(10, 10)
    listener.onApplyWindowInsets(layout, WindowInsetsInfo(WindowInsets.CONSUMED))
    // The refusal shows up as a ClassCastException thrown out of the listener.
    assertTrue(runCatching { listener.onApplyWindowInsets(layout, insets(20)) }.exceptionOrNull() is ClassCastException)
  }
}

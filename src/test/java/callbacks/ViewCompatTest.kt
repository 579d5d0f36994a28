/*
 * Robolectric tests that drive CallbackAdapter three ways: applying window insets through an
 * InsetsDispatcher, committing IME content to an editable view, and matching views by type. The
 * insets test feeds a first value, then an unchanged one, then a changed one. It checks that the
 * dispatcher stores each value and reaches its callback group only on a change. The content test
 * checks what a view's receive-content listener gets. It also checks that the caller's bundle is
 * left unchanged.
 */
package callbacks

import android.content.ClipDescription
import android.graphics.Insets
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.WindowInsets
import android.view.inputmethod.InputContentInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import ime.InputContentInfoWrapper
import imecompat.InputContentInfoImpl
import insets.CallbackGroup
import insets.InsetsDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import viewcompat.ViewInsets

@RunWith(RobolectricTestRunner::class)
class ViewCompatTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Builds ViewInsets with a status-bar top inset of top and a navigation-bar bottom of 30 set
   * ignoring visibility. For example, insets(50) must yield lastInsets (0,50,0,0) and
   * lastIgnoringVisibility (0,0,0,30).
   */
  private fun insets(top: Int) = ViewInsets(WindowInsets.Builder()
      .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0))
      .setInsetsIgnoringVisibility(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 30)).build())

  @Test
  fun applyInsetsStoresChangesAndDispatchesOnlyThen() {
    val dispatcher = InsetsDispatcher()
    val group = CallbackGroup()
    dispatcher.callbacks.add(group)
    val view = FrameLayout(context)
    val first = insets(50)
    // applyInsets hands back the very ViewInsets instance it was given, not a copy.
    assertSame(first, CallbackAdapter(0, dispatcher).applyInsets(view, first))
    assertEquals(Insets.of(0, 50, 0, 0), dispatcher.lastInsets)
    assertEquals(Insets.of(0, 0, 0, 30), dispatcher.lastIgnoringVisibility)
    // An entry in a group is reached only when the insets change, and its type is unusable.
    group.entries.add(Any())
    // The top inset is still 50, equal to what the dispatcher stored, so the Any entry is not
    // reached and no exception is thrown.
    CallbackAdapter(0, dispatcher).applyInsets(view, insets(50))
    // Top 80 differs from the stored 50, so the entry is reached and the cast of Any fails.
    val thrown = runCatching { CallbackAdapter(0, dispatcher).applyInsets(view, insets(80)) }.exceptionOrNull()
    assertTrue(thrown is ClassCastException)
    // The new insets are already stored even though dispatching threw, so the store comes before
    // the dispatch.
    assertEquals(Insets.of(0, 80, 0, 0), dispatcher.lastInsets)
  }

  @Test
  fun commitContentHandsTheImeContentToTheView() {
    val uri = Uri.parse("content://media/image/1")
    val link = Uri.parse("https://example.org/a.png")
    val info = InputContentInfo(uri, ClipDescription("image", arrayOf("image/png")), link)
    val request = InputContentInfoWrapper(InputContentInfoImpl(info))
    val received = ArrayList<ContentInfo>()
    val editText = AppCompatEditText(context)
    // Returning null from the listener means the view consumed the whole payload, which lets
    // commitContent answer true.
    editText.setOnReceiveContentListener(arrayOf("image/*")) { _, payload -> received.add(payload); null }
    val bundle = Bundle().apply { putString("k", "v") }
    // Flag 1 is the permission flag; with it the InputContentInfo is added to the payload's extras
    // next to the caller's "k" entry.
    assertTrue(CallbackAdapter(0, editText).commitContent(request, 1, bundle))
    val payload = received.single()
    assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.source)
    assertEquals(uri, payload.clip.getItemAt(0).uri)
    assertEquals(link, payload.linkUri)
    assertEquals("v", payload.extras!!.getString("k"))
    // The extras hold the same InputContentInfo object, not a copy.
    assertSame(info, payload.extras!!.getParcelable<InputContentInfo>("androidx.core.view.extra.INPUT_CONTENT_INFO"))
    // The content info is put into the payload's extras, never into the caller's bundle.
    assertFalse(bundle.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"))
    // Without the permission flag no content info is added; a view that keeps the payload refuses it.
    assertFalse(CallbackAdapter(0, AppCompatEditText(context)).commitContent(request, 0, null))
  }

  @Test
  fun runMatchesViewsOfTheGivenTypes() {
    // A visitor that accepts views of EditText or its subclasses.
    val visitor = CallbackAdapter(0, arrayOf<Class<*>>(EditText::class.java))
    assertTrue(visitor.run(AppCompatEditText(context)))
    assertFalse(visitor.run(FrameLayout(context)))
  }
}

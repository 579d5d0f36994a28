/*
 * Checks the comparators and small value types used to order camera choices. AreaComparator orders
 * sizes. GraphComparator and SortOrder compare different inputs depending on their integer kind.
 * The value classes are checked for equality, hashing and text, and the last case covers stream
 * lookup by id and the enum entry tables.
 */
package androidx.camera.camera2.pipe.core

import android.util.Rational
import android.util.Size
import android.view.View
import androidx.camera.camera2.adapter.ZoomValue
import androidx.camera.camera2.adapter.FeatureComboMode
import androidx.camera.camera2.impl.RequestSource
import androidx.camera.camera2.impl.AreaComparator
import androidx.camera.camera2.pipe.graph.GraphComparator
import androidx.camera.camera2.pipe.graph.kaerb_2
import androidx.camera.camera2.pipe.graph.otog_2
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.location.ActivityTransition
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ranking.RankedEntry
import telveto.AudioRestrictionMode
import telveto.AwbMode
import telveto.MatchMode
import telveto.StreamId
import telveto.StreamInfo
import java.util.AbstractMap.SimpleEntry

@RunWith(RobolectricTestRunner::class)
class CameraOrderingTest {
  @Test
  fun sizesSortByAreaWithoutIntOverflow() {
    val sizes = listOf(Size(46341, 46341), Size(65536, 32767), Size(2, 2))
    // 46341x46341 is 2147488281, past Int.MAX_VALUE, while 65536x32767 is 2147418112, just under
    // it; an Int product would wrap the first negative and sort it first, so the expected order
    // needs areas compared in a wider type.
    assertEquals(listOf(sizes[2], sizes[1], sizes[0]), sizes.sortedWith(AreaComparator()))
  }

  @Test
  fun graphComparatorOrdersGroupsEntriesAndRatios() {
    val graph = otog_2().apply { c.addAll(listOf("a", "b", "c", "d")) }
    val byStream = GraphComparator(0, graph)
    // With graph.c holding a, b, c, d at indexes 0 to 3, the group d, b ranks by b's index 1,
    // before c at 2 and level with b alone, and an empty group throws NoSuchElementException.
    assertTrue(byStream.compare(kaerb_2(listOf("d", "b")), kaerb_2(listOf("c"))) < 0)
    assertEquals(0, byStream.compare(kaerb_2(listOf("b")), kaerb_2(listOf("d", "b"))))
    assertThrows(NoSuchElementException::class.java) { byStream.compare(kaerb_2(emptyList<Any>()), kaerb_2(listOf("a"))) }
    // Kind 1 compares map entries by key with the given comparator, so a comes before b although
    // their values are 9 and 1.
    assertTrue(GraphComparator(1, naturalOrder<String>()).compare(SimpleEntry("a", 9), SimpleEntry("b", 1)) < 0)
    val ratios = listOf(Rational(16, 9), Rational(4, 3), Rational(3, 2), Rational(1, 1))
    // Kind 2 ranks ratios against 4:3, which comes first, yet 1:1, 0.33 away, still follows 16:9,
    // 0.44 away, so the rank is not plain absolute difference.
    assertEquals(listOf(ratios[1], ratios[2], ratios[0], ratios[3]), ratios.sortedWith(GraphComparator(2, Rational(4, 3))))
  }

  @Test
  fun sortOrderKinds() {
    // Kind 0 compares pairs by their first element, so b follows a although 1 is less than 2.
    assertTrue(SortOrder(0).compare(Pair("b", 1), Pair("a", 2)) > 0)
    assertTrue(SortOrder(1).compare(RankedEntry(1), RankedEntry(2)) < 0)
    assertTrue(SortOrder.scopeOrder.compare(Scope("a"), Scope("b")) < 0)
    assertTrue(SortOrder(3).compare(Scope("b"), Scope("a")) > 0)
    val order4 = SortOrder(4)
    // Kind 4 compares the first constructor argument first, so 0 comes before 1 whatever the
    // second is, and with equal firsts the second decides: 5 after 2.
    assertEquals(listOf(-1, 1, 0), listOf(order4.compare(ActivityTransition(0, 9), ActivityTransition(1, 0)),
      order4.compare(ActivityTransition(1, 5), ActivityTransition(1, 2)), order4.compare(ActivityTransition(1, 2), ActivityTransition(1, 2))))
    val context = RuntimeEnvironment.getApplication()
    val views = listOf(1f, 3f, 1f).map { z -> View(context).apply { this.z = z } }
    // Kind 5 orders views by z: 3 after 1, and equal z gives 0.
    assertEquals(listOf(-1, 1, 0), listOf(SortOrder(5).compare(views[1], views[0]), SortOrder(5).compare(views[0], views[1]),
      SortOrder(5).compare(views[0], views[2])))
    val features = SortOrder.featureOrder
    // featureOrder compares the name first and then the number, so the same name with 2 follows 1.
    assertTrue(features.compare(Feature("a", 9), Feature("b", 1)) < 0)
    assertTrue(features.compare(Feature("a", 2), Feature("a", 1)) > 0)
  }

  @Test
  fun valueTypesCompareByValue() {
    // tneisnart is set on one side only and does not enter equals or hashCode, while the float
    // fields compare like Float.compare: NaN equals NaN and -0 differs from 0.
    val zoom = ZoomValue(Float.NaN, -0f, 8f).apply { tneisnart = 3f }
    assertEquals(zoom, ZoomValue(Float.NaN, -0f, 8f))
    assertEquals(zoom.hashCode(), ZoomValue(Float.NaN, -0f, 8f).hashCode())
    assertNotEquals(zoom, ZoomValue(Float.NaN, 0f, 8f))
    assertEquals("ZoomValue(zoomRatio=2.0, minZoomRatio=1.0, maxZoomRatio=8.0)", ZoomValue(2f, 1f, 8f).toString())
    // A subtracting compare would wrap Long.MIN_VALUE - Long.MAX_VALUE to 1, but the expected
    // signs show a signed comparison.
    assertEquals(listOf(-1, 1, 0), listOf(DurationNs.compare(Long.MIN_VALUE, Long.MAX_VALUE), DurationNs.compare(Long.MAX_VALUE, -1), DurationNs.compare(4, 4)))
    assertEquals(DurationNs(7), DurationNs(7))
    assertEquals("DurationNs(value=7)", DurationNs(7).toString())
    assertEquals(TimestampNs(7), TimestampNs(7))
    // Equal raw values held in different wrapper types are not equal.
    assertNotEquals(TimestampNs(7), DurationNs(7))
    assertEquals(TimestampNs.formatTimestamp(7), TimestampNs(7).toString())
    assertEquals("Stream-5", StreamId(5).toString())
    // A StreamInfo prints the same as the StreamId of its id.
    assertEquals(StreamId(5).toString(), StreamInfo(5, arrayListOf<Any>()).toString())
    assertEquals(setOf(StreamId(5)), setOf(StreamId(5), StreamId(5)))
    // ALL_MODES lists values 0, 1, 6, 5, 2, 3, 8, 7 in that order without 4, and a new AwbMode(8)
    // is found because equality goes by value.
    assertEquals(listOf(0, 1, 6, 5, 2, 3, 8, 7), AwbMode.ALL_MODES.map { (it as AwbMode).value })
    assertFalse(AwbMode.ALL_MODES.contains(AwbMode(4)))
    assertTrue(AwbMode.ALL_MODES.contains(AwbMode(8)))
    assertEquals("AwbMode(value=3)", AwbMode(3).toString())
    assertEquals("x", mapOf(AudioRestrictionMode(3) to "x")[AudioRestrictionMode(3)])
    assertEquals("AudioRestrictionMode(value=3)", AudioRestrictionMode(3).toString())
  }

  @Test
  fun streamLookupAndEnumEntryTables() {
    val first = StreamInfo(2, arrayListOf<Any>())
    val graph = otog_2().apply { c.addAll(listOf(StreamInfo(1, arrayListOf<Any>()), first, StreamInfo(2, arrayListOf<Any>()))) }
    // Of the two entries with id 2, findStreamInfo returns the first, and it returns null for an
    // id that no entry has.
    assertSame(first, graph.findStreamInfo(2))
    assertNull(graph.findStreamInfo(9))
    // getEntries returns the same list object on each call, in the same order as values().
    assertSame(MatchMode.getEntries(), MatchMode.getEntries())
    assertEquals(MatchMode.values().toList(), MatchMode.getEntries())
    assertEquals(RequestSource.values().toList(), RequestSource.getEntries())
    assertEquals(FeatureComboMode.values().toList(), FeatureComboMode.getEntries())
  }
}

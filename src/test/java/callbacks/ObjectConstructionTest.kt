/*
 * Checks reflective object creation through CallbackAdapter and the empty collections each
 * ConfiguredFactory variant builds.
 */
package callbacks

import factories.ConfiguredFactory
import java.util.ArrayDeque
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObjectConstructionTest {
  class Made { val built = true }
  /**
   * Its constructor always throws, so the class can only be obtained without running it.
   */
  class Broken { init { throw IllegalStateException("no") } }

  @Test
  fun adapterRunsConstructorOrAllocatesWithoutOne() {
    // Tag 10 calls the constructor; tag 11 allocates without running it, so built stays false and
    // even Broken gets made.
    assertTrue((CallbackAdapter(10, Made::class.java.getDeclaredConstructor()).construct() as Made).built)
    assertFalse((CallbackAdapter(11, Made::class.java).construct() as Made).built)
    val failure = runCatching { CallbackAdapter(10, Broken::class.java.getDeclaredConstructor()).construct() }
    // The constructor's exception arrives as the cause of the thrown one.
    assertEquals("no", failure.exceptionOrNull()!!.cause!!.message)
    assertTrue(CallbackAdapter(11, Broken::class.java).construct() is Broken)
  }

  @Test
  fun factoryVariantsBuildEmptyCollections() {
    // The list index is the variant number; for example, variants 0 to 2 and 11 all build
    // ArrayList.
    val expected = listOf(ArrayList::class, ArrayList::class, ArrayList::class, TreeSet::class, LinkedHashSet::class,
        ArrayDeque::class, ConcurrentSkipListMap::class, ConcurrentHashMap::class, TreeMap::class,
        LinkedHashMap::class, LinkedHashMap::class, ArrayList::class)
    expected.forEachIndexed { variant, type ->
      val made = ConfiguredFactory(variant).construct()
      assertSame("variant $variant", type.java, made.javaClass)
      assertTrue(if (made is Map<*, *>) made.isEmpty() else (made as Collection<*>).isEmpty())
    }
    // Each construct call returns a new instance.
    assertFalse(ConfiguredFactory(0).construct() === ConfiguredFactory(0).construct())
  }
}

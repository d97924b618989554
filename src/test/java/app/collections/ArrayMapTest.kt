/*
 * Tests ArrayMap and its helper iterators through their Map, view and iterator behaviour. Copies
 * stay independent of their source, the key, value and entry views write removals back to the map,
 * and iterators remove the element they returned last.
 */
package app.collections

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ArrayMapTest {

    /**
     * Starts from capacity 0 and puts the pairs in argument order, which the tests rely on because
     * they compare key lists in insertion order.
     */
    private fun mapOf(vararg pairs: Pair<String, Int>) = ArrayMap(0).apply { pairs.forEach { put(it.first, it.second) } }

    @Test
    fun copiesPutsGetsAndRemoves() {
        val source = mapOf("a" to 1, "b" to 2, "c" to 3)
        val map = ArrayMap(source)
        assertEquals(listOf("a", "b", "c"), map.keys.toList())
        assertEquals(1, map.put("a", 10))
        assertEquals(10, map["a"])
        // The copy is independent, so changing it leaves the source at 1.
        assertEquals(1, source["a"])
        assertEquals(2, map.remove("b"))
        assertNull(map.remove("b"))
        assertFalse(map.containsKey("b"))
        // The existing key a is replaced in place and d is appended, so the keys a, c and d give a
        // size of 3.
        map.putAll(hashMapOf("d" to 4, "a" to 11))
        assertEquals(3, map.size)
        assertEquals(11, map["a"])
        assertTrue(map.containsValue(4))
        map.put(null, 0)
        assertEquals(0, map[null])
    }

    @Test
    fun viewsWriteThroughToTheMap() {
        val map = mapOf("a" to 1, "b" to 2, "c" to 3, "d" to 2, "e" to 5)
        assertTrue(map.keys.remove("a"))
        assertFalse(map.keys.remove("a"))
        // Removes both entries with value 2, b and d, which leaves c and e.
        assertTrue(map.values.removeAll(listOf(2)))
        assertEquals(listOf("c", "e"), map.keys.toList())
        map.putAll(hashMapOf("f" to 6, "g" to 7))
        // The keys are now c, e, f and g; e is dropped here, and g, with value 7, is dropped at
        // the next line.
        assertTrue(map.keys.retainAll(listOf("c", "f", "g")))
        assertTrue(map.values.retainAll(listOf(3, 6)))
        assertEquals(listOf("c", "f"), map.keys.toList())

        val entries = map.entries.iterator()
        assertEquals("c", (entries.next() as Map.Entry<*, *>).key)
        entries.remove()
        assertEquals(mapOf("f" to 6).entries.toList(), map.entries.toList())
        assertArrayEquals(arrayOf<Any?>("f"), map.keys.toTypedArray())
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        assertArrayEquals(arrayOf("f", null), (map.keys as java.util.Collection<*>).toArray(arrayOfNulls<String>(2)))
        assertArrayEquals(arrayOf<Any?>(6), map.values.toTypedArray())

        map.entries.clear()
        assertTrue(map.isEmpty())
    }

    @Test
    fun iteratorsWalkAndRemoveByPosition() {
        val map = mapOf("a" to 1, "b" to 2, "c" to 3)
        val keys = map.keys.iterator()
        // Calling remove before any next has nothing to remove.
        assertThrows(IllegalStateException::class.java) { keys.remove() }
        while (keys.hasNext()) if (keys.next() != "b") keys.remove()
        assertEquals(listOf("b"), map.keys.toList())
        assertThrows(NoSuchElementException::class.java) { keys.next() }

        val holder = ArrayHolder(arrayOf("x", "y", "z"))
        // Walks a plain ArrayHolder; the removal shifts its array down and shrinks size from 3 to
        // 2.
        val elements = ArrayMapIterator(holder)
        elements.next()
        elements.remove()
        assertEquals(listOf("y", "z"), elements.asSequence().toList())
        assertEquals(2, holder.size)

        assertEquals(listOf(4, 5, 6), IndexIterator(IndexedHolder(4, 5, 6)).asSequence().toList())
    }
}

/*
 * Checks that ReversedListView reads its backing list from the end, follows later changes without
 * being rebuilt, and throws IndexOutOfBoundsException past its size.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class ReversedListViewTest {
    @Test
    fun readsTheBackingListBackwardsAndFollowsItsChanges() {
        val backing = mutableListOf(1, 2, 3)
        val reversed = ReversedListView(backing)
        assertEquals(listOf(3, 2, 1), reversed.toList())
        backing.add(4)
        // After 4 is added to 1, 2, 3, index 0 is the new last element and index 3 is the first.
        assertEquals(4, reversed[0])
        assertEquals(1, reversed[3])
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun indexPastTheEndThrows() {
        ReversedListView(listOf(1, 2))[2]
    }
}

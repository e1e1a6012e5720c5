package app.util

// Read-only view that presents the backing list in reverse order.
open class ReversedListView<T>(val list: List<T>) : AbstractList<T>() {

    /**
     * Each read goes through to the backing list, so later changes to it show up here.
     */
    override fun get(index: Int): T = list[reverseElementIndex(index)]

    override val size: Int
        get() = list.size
}

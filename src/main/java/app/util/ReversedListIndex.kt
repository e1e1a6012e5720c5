package app.util

// The position in this list of the element that a reversed view shows at index. An index outside the view gives a
// position outside the list, so reading it throws IndexOutOfBoundsException.
internal fun List<*>.reverseElementIndex(index: Int) = lastIndex - index

package app.collections

/** Shared empty result array */
private val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * Returns a new array containing the same objects as the given collection. The returned
 * array elements references are the same as in the given collection.
 *
 * Implementation detail, the order of elements is presented as by collection's iterator;
 */
fun Collection<*>.toArray(): Array<Any?> {
    // The reported size is only a hint; the iterator may yield fewer or more elements, so the
    // array is trimmed or grown to the count actually read.
    when (val size: Int = size) {
        0                -> return EMPTY_ARRAY
        else             -> {
            val it = iterator()
            // A non-zero size with an empty iterator still returns the shared empty array.
            if (!it.hasNext()) {
                return EMPTY_ARRAY
            } else {
                var r = arrayOfNulls<Any?>(size)
                var i = 0
                while (true) {
                    r[i++] = it.next()
                    if (i >= r.size) {
                        // grow array
                        if (!it.hasNext()) return r
                        // Grows by about half plus one: i = 10 gives 31 ushr 1 = 15.
                        var newSize = (i * 3 + 1) ushr 1
                        // If i * 3 + 1 wraps past Int.MAX_VALUE, the result can drop to i or
                        // below; capacity is then capped at Int.MAX_VALUE - 2.
                        if (newSize <= i) {
                            // overflow
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        r = r.copyOf(newSize)
                    } else {
                        if (!it.hasNext()) {
                            // shrink array
                            return r.copyOf(i)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns an array containing all of the elements of this collection, using the provided
 * [array] as a container if it is large enough.
 *
 * @param array The array to create the result from.
 * @return The passed [array] with collection elements set starting from index 0
 *         or a newly created array with the same runtime type if [array] has not enough size.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.toArray(array: Array<T>): Array<T> {
    when (val size: Int = size) {
        0                -> {
            // With no elements, a null at index 0 marks the end in the caller's array.
            if (array.isNotEmpty()) {
                array[0] = null as T
            }
            return array
        }
        else             -> {
            val it = iterator()
            if (!it.hasNext()) {
                if (array.isNotEmpty()) {
                    array[0] = null as T
                }
                return array
            } else {
                // The caller's array is reused when large enough; otherwise a new array is created
                // reflectively with the same component type.
                var r: Array<T> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<T>
                var i = 0
                while (true) {
                    r[i++] = it.next() as T
                    if (i >= r.size) {
                        // grow array
                        if (!it.hasNext()) return r
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            // overflow
                            if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                            newSize = Int.MAX_VALUE - 2
                        }
                        r = r.copyOf(newSize) as Array<T>
                    } else {
                        if (!it.hasNext()) {
                            // shrink array
                            if (r === array) {
                                array[i] = null as T
                                return array
                            } else {
                                return r.copyOf(i) as Array<T>
                            }
                        }
                    }
                }
            }
        }
    }
}

package collection;

/**
 * Search over the sorted key arrays of the int-keyed maps.
 */
final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /**
     * Binary search of value among the first size entries of the ascending array. Returns its
     * index, or the bitwise complement of the index where it would be inserted when absent.
     */
    static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}

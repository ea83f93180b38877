/*
 * Models a filesystem path as raw bytes and derives its parts by scanning those bytes for forward
 * and back slashes, so slash-rooted, drive-letter and backslash-rooted forms go through the same
 * code. segments() and parent() both work from rootLength and the separator positions.
 * relativeTo() compares the segment lists of two paths with equal roots and writes the difference
 * into a Buffer, and resolve() parses a child string the same way before passing both paths to
 * commonResolve. Equality, hashing and ordering use only the byte content.
 */
package app.paths

import app.paths.internal.DOT
import app.paths.internal.backslash
import app.paths.internal.commonResolve
import app.paths.internal.dotDot
import app.paths.internal.rootLength
import app.paths.internal.rootOf
import app.paths.internal.slash
import app.paths.internal.toPath
import app.paths.internal.toSlash
import java.io.File
import app.paths.Buffer
import app.paths.ByteString

class Path2(bytes: ByteString):Comparable<Path2>{

    companion object{
       /**
        * Taken from the host platform's File; relativeTo falls back to it only when neither path
        * yields a rootOf().
        */
       @JvmField
       public val separator = File.separator
    }
    /**
     * The first byte counts as a drive letter only when the path holds no `slash`, has at least
     * two bytes and ':' second, so "C:" gives 'C' while "1:" gives null.
     */
    fun volumeLetter(): Char? {
        if (bytes.indexOf(slash) != -1 || bytes.size < 2 || bytes[1] != ':'.code.toByte()) {
            return null
        }
        val c = bytes[0].toInt().toChar()
        return if (c in 'a'..'z' || c in 'A'..'Z') c else null
    }

    fun segments(): ArrayList<ByteString> {
        val result = arrayListOf<ByteString>()
        // Segments start after the root, or at 0 when rootLength reports -1, and a backslash
        // directly after the root is skipped as well.
        var segmentStart = rootLength(this).let {
            when {
                it == -1 -> 0
                it < bytes.size && bytes[it] == '\\'.code.toByte() -> it + 1
                else -> it
            }
        }

        // Both '/' and '\\' split. Consecutive separators give empty segments and a trailing one
        // adds none, so "a//b/" yields a, "", b.
        for (i in segmentStart until bytes.size) {
            if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
                result.add(bytes.substring(segmentStart, i))
                segmentStart = i + 1
            }
        }

        if (segmentStart < bytes.size) {
            result.add(bytes.substring(segmentStart, bytes.size))
        }

        return result
    }

    /**
     * The only state of a path; equals, hashCode and compareTo rely on it alone.
     */
    @JvmField
    val bytes: ByteString

    init {
        this.bytes = bytes
    }

    /**
     * A bare DOT, slash or backslash has no parent, nor does a path that is dotDot or ends in a
     * separator followed by dotDot.
     */
    fun parent(): Path2? {
        if (bytes == DOT || bytes == slash || bytes == backslash) return null

        val isDotDot = bytes.rangeEquals(bytes.size - dotDot.size, dotDot, 0, dotDot.size)
        if (isDotDot && (bytes.size == 2 || bytes.rangeEquals(bytes.size - 3, slash, 0, 1) || bytes.rangeEquals(bytes.size - 3, backslash, 0, 1))) {
            return null
        }

        // The last `slash` wins; backslash positions are searched only when the path holds no
        // `slash` at all.
        var lastSlashIndex = bytes.lastIndexOf(slash.toByteArray())
        if (lastSlashIndex == -1) {
            lastSlashIndex = bytes.lastIndexOf(backslash.toByteArray())
        }

        return when {
            // A drive letter rules out any `slash`, so this index is a backslash after "X:". The
            // parent keeps the first three bytes, and a three-byte path has none.
            lastSlashIndex == 2 && volumeLetter() != null -> {
                if (bytes.size == 3) null else {
                    Path2( bytes.substring(0, 3))
                }
            }
            lastSlashIndex == 1 && bytes.rangeEquals(0, backslash, 0, backslash.size) -> null
            // "C:x" gives "C:", while "C:" alone gives null.
            lastSlashIndex == -1 && volumeLetter() != null -> {
                if (bytes.size == 2) null else {
                    Path2(bytes.substring(0, 2))
                }
            }
            // A single relative segment such as "a" has DOT as parent, a separator at index 0
            // keeps just that root byte, and otherwise "a/b/c" gives "a/b".
            lastSlashIndex == -1 -> Path2(  DOT)
            lastSlashIndex == 0 -> Path2(  bytes.substring(0, 1))
            else -> Path2( bytes.substring(0, lastSlashIndex))
        }
    }

    override operator fun compareTo(other: Path2): Int {
        return this.bytes.compareTo(other.bytes)
    }


    fun relativeTo(other: Path2): Path2 {
        // Roots are compared as Path2 values, so two rootless paths (both null) count as having
        // equal roots.
        val thisRoot = rootLength(this).takeIf { it != -1 }?.let { Path2(this.bytes.substring(0, it)) }
        val otherRoot = rootLength(other).takeIf { it != -1 }?.let { Path2(other.bytes.substring(0, it)) }

        return when {
            thisRoot != otherRoot -> {
                throw IllegalArgumentException("Paths of different roots cannot be relative to each other: $this and $other")
            }
            else -> {
                val thisSegments = this.segments()
                val otherSegments = other.segments()
                val minSegsSize = minOf(thisSegments.size, otherSegments.size)

                // sameCount is the length of the common segment prefix; indexOfFirst gives -1 when
                // one list is a prefix of the other, hence the fallback.
                var sameCount = (0 until minSegsSize).indexOfFirst { thisSegments[it] != otherSegments[it] }
                sameCount = if (sameCount == -1) minSegsSize else sameCount

                if (sameCount == minSegsSize && bytes.size == other.bytes.size) {
                    io.sentry.hints.i.h(".")
                } else {
                    // A dotDot in other beyond the shared prefix cannot be walked back, so require
                    // throws IllegalArgumentException.
                    val dotdotsCount = otherSegments.subList(sameCount, otherSegments.size).indexOf(dotDot)
                    require(dotdotsCount == -1) { "Impossible relative path to resolve: $this and $other" }

                    val resultBuf = Buffer()
                    val separator = other.rootOf() ?: this.rootOf() ?: Path2.separator.toSlash()
                    // With segments [a, b, c] for this and [a, d] for other, sameCount is 1: one
                    // dotDot step, then b and c, each followed by the separator, go into the
                    // buffer before toPath(false).
                    for (i in sameCount until otherSegments.size) {
                        resultBuf.write(dotDot)
                        resultBuf.write(separator)
                    }
                    for (i in sameCount until thisSegments.size) {
                        resultBuf.write(thisSegments[i])
                        resultBuf.write(separator)
                    }
                    resultBuf.toPath(false)
                }
            }
        }
    }

    fun resolve(child: String): Path2 {

        // The child is UTF-8 encoded and parsed by the same toPath(false) used above, then
        // commonResolve joins it onto this path.
        return Buffer().writeUtf8(child).toPath(false).let {
            commonResolve(
                this,
                it, false
            )
        }
    }

    /**
     * The bytes are decoded as UTF-8 to build the File.
     */
    fun toFile(): File = File(bytes.utf8())

    override fun equals(other: Any?): Boolean {
        return other is Path2 && other.bytes == this.bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString() = bytes.utf8()
}

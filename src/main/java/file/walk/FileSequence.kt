/*
 * A sequence whose iterator kind is fixed by the constructor that built it: a File with a
 * WalkDirection, a start function, or a source sequence, each kept with its direction value.
 */
package file.walk

import java.io.File

public class FileSequence : Sequence<Any> {
    @JvmField
    public val type: Int

    @JvmField
    public val start: Any

    @JvmField
    public val direction: Any

    public constructor(start: File, direction: WalkDirection) {
        type = 0
        this.start = start
        this.direction = direction
    }

    public constructor(start: Sequence<Any>, direction: (Any) -> Any?) {
        type = 2
        this.start = start
        this.direction = direction
    }

    public constructor(start: () -> Any, direction: (Any) -> Any?) {
        type = 1
        this.start = start
        this.direction = direction
    }

    /**
     * Type 0 iterates with DepositLoadCoroutine, type 1 with fa.h_2 and type 2 with fa.e_2, each
     * given this sequence.
     */
    override fun iterator(): Iterator<Any> = when (type) {
        0 -> DepositLoadCoroutine(this)
        1 -> fa.h_2(this)
        else -> fa.e_2(this)
    }
}

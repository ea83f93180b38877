// Stand-in for kotlin.NoWhenBranchMatchedException under the name the Java callers use (the int
// was the shipped class's merge index and means nothing).
package runtime;

public final class UnreachableBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnreachableBranchException(int kind) {
        super();
    }
}

// Stand-in for kotlin.NoWhenBranchMatchedException under the second name the Java callers use
// (like UnreachableBranchException; the int was the shipped class's merge index and means nothing).
package runtime;

public final class UnhandledCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnhandledCaseException(int kind) {
        super();
    }
}

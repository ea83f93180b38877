package J9;

/**
 * Stands for kotlin.NoWhenBranchMatchedException under its shipped short name (the int was the
 * shipped class's merge index and means nothing).
 */
public final class d_2 extends kotlin.NoWhenBranchMatchedException {
    public d_2(int kind) {
        super();
    }
}

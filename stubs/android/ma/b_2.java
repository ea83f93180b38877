// Stand-in for kotlinx.coroutines.flow.internal's null marker under its shipped short name (b_2.b):
// it hands on the library's own symbol (NullSurrogateKt.NULL), so a channel's readers that unwrap
// the marker still recognise it.
package ma;

public final class b_2 {
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private b_2() {
    }
}

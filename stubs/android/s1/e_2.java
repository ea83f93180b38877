// Stand-in for a library's one-method value callback (shipped short name s1.e_2): a(value) hands a
// value on (androidx.core.util.Consumer's shape).
package s1;

public interface e_2 {
    void a(Object value);
}

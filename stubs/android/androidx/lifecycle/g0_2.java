// Stand-in for androidx.lifecycle.MutableLiveData under its shipped short name.
package androidx.lifecycle;

public class g0_2<T> extends MutableLiveData<T> {
    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }
}

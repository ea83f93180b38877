// Stand-in for androidx.lifecycle.MediatorLiveData under its shipped short name.
package androidx.lifecycle;

public class f0_2<T> extends MediatorLiveData<T> {
    public f0_2() {
        super();
    }
}

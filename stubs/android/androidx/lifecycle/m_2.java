// Stand-in for androidx.lifecycle's CoroutineLiveData under its shipped short name: the LiveData a
// flow is collected into while it is observed (built by A0.b).
package androidx.lifecycle;

public class m_2<T> extends MediatorLiveData<T> {
}

// A kotlinx.coroutines flow under the name the app's Java code casts it to (its flow classes ship in
// the short package la): a Flow whose values a LiveData follows.
package la;

public interface MediatorLiveData<T> extends kotlinx.coroutines.flow.Flow<T> {
}

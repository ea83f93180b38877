package keys;

import java.util.Map;

/** The keys of the view models that the activity component builds: their class names. */
public final class HiltViewModelMap {
    private final Map<String, ?> keys;

    public HiltViewModelMap(Map<String, ?> keys) {
        this.keys = keys;
    }

    public boolean containsKey(Class<?> modelClass) {
        return keys.containsKey(modelClass.getName());
    }
}

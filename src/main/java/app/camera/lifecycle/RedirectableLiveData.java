/*
 * Mirrors one LiveData source at a time: redirectTo drops the previous source and adds the new one
 * through the superclass. getValue reads the current source directly and falls back to the
 * constructor's default before any redirect. The public addSource is blocked, so redirectTo is the
 * only way to attach a source.
 */
package app.camera.lifecycle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import observers.IndexedObserver;

public final class RedirectableLiveData extends MediatorLiveData {

    public final Object defaultValue;

    @Nullable
    public MutableLiveData currentSource;

    public RedirectableLiveData(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void redirectTo(LiveData liveDataSource) {
        if (this.currentSource != null) {
            // Removing the old source first keeps at most one source attached, so updates from an
            // earlier target stop reaching this object.
            super.removeSource(this.currentSource);
        }

        // The cast means a LiveData that is not a MutableLiveData makes this throw
        // ClassCastException, and the old source has already been removed.
        this.currentSource = (MutableLiveData) liveDataSource;
        // Calls super.addSource because this class's own addSource override always throws.
        super.addSource(this.currentSource, new IndexedObserver(this, 5));
    }

    @Override
    public Object getValue() {
        LiveData liveDataSource = currentSource;

        if (liveDataSource == null) {
            // Before the first redirectTo, callers see defaultValue and not null.
            return defaultValue;
        }

        return liveDataSource.getValue();
    }

    /**
     * Always throws UnsupportedOperationException; the source is set through
     * {@link #redirectTo(LiveData)}.
     */
    @Override
    public final void addSource(LiveData source, Observer onChanged) {
        throw new UnsupportedOperationException();
    }

}

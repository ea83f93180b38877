/*
 * Base for pager adapters: an observable for data-set changes plus a single observer slot, which
 * is replaced under a lock on the adapter.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class PagerAdapterBase {
  public final DataSetObservable observable = new DataSetObservable();

  public DataSetObserver observer;

  public final void setObserver(DataSetObserver observer) {
    synchronized (this) {
      this.observer = observer;
    }
  }
}

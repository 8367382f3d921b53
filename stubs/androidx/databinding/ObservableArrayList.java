// Stand-in for androidx.databinding.ObservableArrayList (data binding runtime): an ArrayList that
// reports inserts, removals and changes to its OnListChangedCallbacks.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private static final int CHANGED = 1, INSERTED = 2, REMOVED = 3;

    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mCallbacks;

    @Override
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks == null) {
            mCallbacks = new CallbackRegistry<>(new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                @Override
                @SuppressWarnings("unchecked")
                public void onNotifyCallback(OnListChangedCallback c, ObservableList sender, int type, int[] range) {
                    switch (type) {
                        case CHANGED: c.onItemRangeChanged(sender, range[0], range[1]); break;
                        case INSERTED: c.onItemRangeInserted(sender, range[0], range[1]); break;
                        case REMOVED: c.onItemRangeRemoved(sender, range[0], range[1]); break;
                        default: c.onChanged(sender);
                    }
                }
            });
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks != null) mCallbacks.remove(callback);
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notify(INSERTED, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notify(INSERTED, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) notify(INSERTED, start, size() - start);
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) notify(INSERTED, index, collection.size());
        return added;
    }

    @Override
    public void clear() {
        int size = size();
        super.clear();
        if (size != 0) notify(REMOVED, 0, size);
    }

    @Override
    public T remove(int index) {
        T removed = super.remove(index);
        notify(REMOVED, index, 1);
        return removed;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) return false;
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        notify(CHANGED, index, 1);
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        notify(REMOVED, fromIndex, toIndex - fromIndex);
    }

    private void notify(int type, int start, int count) {
        if (mCallbacks != null) mCallbacks.notifyCallbacks(this, type, new int[] {start, count});
    }
}

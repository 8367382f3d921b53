// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): maps the views of an
// inflated layout, observes Observable and LiveData fields and runs executeBindings on the main
// thread (at once when already on it).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();

    private final View mRoot;
    /** Per local field: the watched Observable or LiveData and the callback registered on it. */
    private final Object[] mWatched;
    private final Object[] mCallbacks;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebinding;
    private boolean mRebindAgain;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mWatched = new Object[localFieldCount];
        mCallbacks = new Object[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed only while an owner is set; setting one re-observes them. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        for (int i = 0; i < mWatched.length; i++) {
            if (mWatched[i] instanceof LiveData) {
                LiveData<?> data = (LiveData<?>) mWatched[i];
                unregister(i);
                register(i, data);
            }
        }
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * A call made while bindings are running only sets a flag, and the loop below runs them again
     * on the same call stack. The data binding runtime instead schedules a new rebind.
     */
    public void executePendingBindings() {
        if (mRebinding) {
            mRebindAgain = true;
            return;
        }
        mRebinding = true;
        try {
            do {
                mRebindAgain = false;
                if (hasPendingBindings()) executeBindings();
            } while (mRebindAgain);
        } finally {
            mRebinding = false;
        }
    }

    /**
     * The data binding runtime always defers a rebind to a later frame or handler post, and skips
     * it while the lifecycle owner is not started. This stub runs it at once on the main thread
     * and ignores the lifecycle state.
     */
    protected void requestRebind() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    /**
     * The runtime stores the binding in a tag on the view. This stub keeps it in a static weak map
     * and leaves the view's tags unchanged.
     */
    protected void setRootTag(View view) {
        sBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return sBindings.get(view);
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateWatch(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateWatch(localFieldId, observable);
    }

    private boolean updateWatch(int localFieldId, Object observable) {
        if (mWatched[localFieldId] == observable) return false;
        unregister(localFieldId);
        if (observable != null) register(localFieldId, observable);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void register(int localFieldId, Object observable) {
        mWatched[localFieldId] = observable;
        if (observable instanceof Observable) {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int fieldId) {
                    fieldChanged(localFieldId, sender, fieldId);
                }
            };
            mCallbacks[localFieldId] = callback;
            ((Observable) observable).addOnPropertyChangedCallback(callback);
        } else if (mLifecycleOwner != null) {
            Observer<Object> observer = value -> fieldChanged(localFieldId, observable, 0);
            mCallbacks[localFieldId] = observer;
            ((LiveData<Object>) observable).observe(mLifecycleOwner, observer);
        }
    }

    @SuppressWarnings("unchecked")
    private void unregister(int localFieldId) {
        Object watched = mWatched[localFieldId];
        Object callback = mCallbacks[localFieldId];
        if (watched instanceof Observable && callback != null) {
            ((Observable) watched).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) callback);
        } else if (watched instanceof LiveData && callback != null) {
            ((LiveData<Object>) watched).removeObserver((Observer<Object>) callback);
        }
        mWatched[localFieldId] = null;
        mCallbacks[localFieldId] = null;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (mWatched[localFieldId] == object && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * Views tagged "binding_N" go to slot N, the root (tag "layout/...") to slot 0, and views whose
     * id is in viewsWithIds to the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // This stub ignores the binding component and the included layouts, whereas the runtime
        // also binds included layouts into their slots.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /** Layouts included with their own bindings; none of the app's layouts has any. */
    public static class IncludedLayouts {
    }
}

// Stand-in for androidx.databinding:databinding-runtime (not served): a value that tells its callbacks when it changes.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class ObservableField<T> implements Observable {
    private T mValue;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        // A value that is equal but a different object is neither stored nor announced here. The
        // library compares by reference only, so it would store it and notify.
        if (value != mValue && (value == null || !value.equals(mValue))) {
            mValue = value;
            for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }
}

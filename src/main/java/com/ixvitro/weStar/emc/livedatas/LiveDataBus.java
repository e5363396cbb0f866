package com.ixvitro.weStar.emc.livedatas;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's event bus: one live value per event name ("message_change", "group_change", ...).
 * {@link #with(String)} and {@link #with(String, Class)} hand out the same value for a name, so a
 * post on one reaches observers of the other. Delivery is not sticky: an observer only hears the
 * values posted after it started observing.
 */
public class LiveDataBus {
    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public MutableLiveData<Object> with(String key) {
        synchronized (bus) {
            BusLiveData<Object> data = bus.get(key);
            if (data == null) {
                data = new BusLiveData<>();
                bus.put(key, data);
            }
            return data;
        }
    }

    /** The value of an event name, typed for its observers (the type is not checked). */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) (MutableLiveData<?>) with(key);
    }

    /** A live value whose observers skip what was set before they came. */
    private static class BusLiveData<T> extends MutableLiveData<T> {
        /** Bumped at every set; each observer remembers the count it started at. */
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            Observer<T> wrapper;
            synchronized (wrappers) {
                wrapper = wrappers.remove(observer);
                // LiveData itself removes the wrapper when its owner is destroyed
                if (wrapper == null) wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> wrap(Observer<? super T> observer) {
            synchronized (wrappers) {
                Observer<T> existing = wrappers.get(observer);
                if (existing != null) return existing;
                final int start = version;
                Observer<T> wrapper = new Observer<T>() {
                    private int seen = start;

                    @Override
                    public void onChanged(T value) {
                        if (version > seen) {
                            seen = version;
                            observer.onChanged(value);
                        }
                    }
                };
                wrappers.put(observer, wrapper);
                return wrapper;
            }
        }
    }
}

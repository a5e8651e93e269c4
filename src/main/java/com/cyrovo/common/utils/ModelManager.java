/*
 * Keeps one lazily created instance per model class in a process-wide registry, keyed by the
 * class's simple name. obtainModel returns the cached instance, or builds one through the class's
 * no-argument constructor and stores it.
 */
package com.cyrovo.common.utils;

import com.cyrovo.common.base.BaseModel;

import java.util.HashMap;

public class ModelManager<T extends BaseModel> {
    private static volatile ModelManager mModelManager = null;

    private ModelManager() {
    }

    HashMap<String, T> mModels = new HashMap<>();

    public static ModelManager getInstance() {
        if (mModelManager == null) {
            synchronized (ModelManager.class) {
                if (mModelManager == null) {
                    mModelManager = new ModelManager();
                }
            }
        }
        return mModelManager;
    }

    public T obtainModel(Class model) {
        T m = get(model);
        if (m == null) {
            try {
                // If reflection fails, the error is only printed, m stays null, nothing is cached
                // and null is returned.
                m = (T) (model.newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (m != null) {
                add(m);
            }

        }
        return m;
    }

    public void add(T model) {
        // Classes with the same simple name in different packages share one slot.
        mModels.put(model.getClass().getSimpleName(), model);
    }

    public void remove(T model) {
        mModels.remove(model.getClass().getSimpleName());
    }

    public T get(Class key) {
        return mModels.get(key.getSimpleName());
    }
}

/*
 * Keeps a singleton registry of cache owners by tag, so that total cache use can be summed and
 * every registered cache cleared.
 */
package com.cyrovo.common.utils;

import com.google.common.collect.HashMultimap;

public class AppCache {
    /**
     * Guava's HashMultimap holds many callbacks per tag and ignores a repeat of the same tag and
     * callback pair.
     */
    HashMultimap<String, OnUseAppCache> mList = HashMultimap.create();

    private static AppCache mAppCache = null;

    public interface OnUseAppCache {
        double used();

        void clear();
    }

    private AppCache() {
    }

    public static synchronized AppCache getInst() {
        if (mAppCache == null) {
            mAppCache = new AppCache();
        }
        return mAppCache;
    }


    /**
     * Adds up used() from every registered callback. With none registered it returns 0.
     */
    public double getCacheUsed() {
        double cache = 0;
        for (OnUseAppCache onUseAppCache : mList.values()) {
            cache += onUseAppCache.used();
        }
        return cache;
    }

    public void clear() {
        for (OnUseAppCache onUseAppCache : mList.values()) {
            onUseAppCache.clear();
        }
    }


    public void register(String tag, OnUseAppCache onUseAppCache) {
        mList.put(tag, onUseAppCache);
    }

    /**
     * Removes only this callback under this tag, leaving any others under the same tag.
     */
    public void unregister(String tag, OnUseAppCache onUseAppCache) {
        mList.remove(tag, onUseAppCache);
    }

}

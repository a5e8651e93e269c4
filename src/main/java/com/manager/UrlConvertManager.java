/*
 * Turns a URL suffix into the code of a matching Api, using a table built by reflection. On first
 * use, or after the soft-referenced table has been cleared, makeSureLoadedData instantiates the
 * root class. loadData then walks its nested classes two levels deep and collects every Api-valued
 * field, keyed by its url. getCodeBySuffix runs that check before each lookup and falls back to
 * the suffix itself whenever no code is found. The shared instance uses RequestAPIList as the
 * root, and the public constructor lets a caller supply another class.
 */
package com.manager;

import com.model.Api;
import com.model.RequestAPIList;

import java.lang.ref.SoftReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

public class UrlConvertManager {
    /**
     * Built on first use, and again after the collector has cleared it.
     */
    private SoftReference<Map<String, Api>> cacheMap = null;
    /**
     * Root class whose nested classes hold the Api values; the singleton keeps this default, and
     * the public constructor replaces it.
     */
    private Class objClazz = RequestAPIList.class;

    private UrlConvertManager() {
    }

    public UrlConvertManager(Class clazz) {
        this.objClazz = clazz;
    }

    public static UrlConvertManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder is initialised on the first getInstance call, so the JVM creates the shared
     * instance lazily and only once.
     */
    private static class SingletonHolder {
        private static final UrlConvertManager instance = new UrlConvertManager();
    }

    /**
     * 确保数据被加载
     */
    private boolean makeSureLoadedData() {
        long start = System.currentTimeMillis();
        // The table is rebuilt when it was never built or when the collector cleared the reference
        // under memory pressure.
        if (cacheMap == null || cacheMap.get() == null) {
            Map<String, Api> map = new HashMap<>();
            try {
                Class clazz = objClazz;
                // newInstance needs an accessible no-argument constructor; if it fails, the error
                // is printed and an empty map is still cached.
                Object obj = clazz.newInstance();
                loadData(map, obj, clazz, 0);
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
            System.out.println("makeSureLoadedData0: cost time:" + (System.currentTimeMillis() - start));
            cacheMap = new SoftReference<>(map);
            // Returns true even when the map came out empty; getCodeBySuffix checks for emptiness
            // itself.
            return true;
        } else {
            Map<String, Api> stringApiMap = cacheMap.get();
            if (stringApiMap == null || stringApiMap.isEmpty()) {
                System.out.println("makeSureLoadedData: cost time:" + (System.currentTimeMillis() - start));
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * 加载数据
     */
    private void loadData(Map<String, Api> map, Object outter, Class objClazz, int layerCount) {
        // Visits exactly two levels: level 0 instantiates each nested class of the root, and level
        // 1 instantiates each class nested in those and reads their fields; deeper classes are
        // never reached.
        Class[] declaredClasses = objClazz.getDeclaredClasses();
        if (declaredClasses.length > 0) {
                for (Class clazz : declaredClasses) {
                    try {
                    if (layerCount == 0) {
                        // Level-0 classes are built through their first public constructor with no
                        // arguments, so a class lacking such a constructor throws and is skipped.
                        Object tempOutter = clazz.getConstructors()[0].newInstance();
                        loadData(map, tempOutter, clazz, 1);
                    } else if (layerCount == 1) {
                        Constructor[] constructors = clazz.getConstructors();
                        int modifiers = clazz.getModifiers();
                        Object instance;
                        // Static classes need no outer instance; inner classes
                        // get the enclosing object.
                        if (Modifier.isStatic(modifiers)) {
                            instance = constructors[0].newInstance();
                        } else {
                            instance = constructors[0].newInstance(outter);
                        }
                        Field[] declaredFields = clazz.getDeclaredFields();
                        for (Field field : declaredFields) {
                            // setAccessible lets private fields be read too; values that are not
                            // Api, including nulls, are ignored.
                            field.setAccessible(true);
                            Object fieldValue = field.get(instance);
                            if (fieldValue instanceof Api) {
                                Api api = (Api) fieldValue;
                                // Keyed by url, so when two Api values share a url, only the one
                                // read last stays.
                                map.put(api.getUrl(), api);
                            }
                        }
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    }

    /**
     * Exact key match only: an unregistered "v2/x.json", an empty table or a failed load all
     * return the suffix unchanged.
     */
    public String getCodeBySuffix(String urlSuffix) {
        //前置确保内存映射关系被加载到内存中
        boolean isOk = makeSureLoadedData();
        if (isOk) {
            Map<String, Api> stringApiMap = cacheMap.get();
            if (stringApiMap == null || stringApiMap.isEmpty()) {
                return urlSuffix;
            } else {
                Api api = stringApiMap.get(urlSuffix);
                if (api != null) {
                    return api.getCode();
                } else {
                    return urlSuffix;
                }
            }
        } else {
            return urlSuffix;
        }
    }
}

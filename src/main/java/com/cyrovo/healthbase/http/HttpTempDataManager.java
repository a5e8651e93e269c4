/*
 * Stores and looks up cached HTTP response bodies in a Realm table keyed by request URL, request
 * body and the current user ID, which is null when no user ID is stored. saveTempData replaces any
 * row for the same URL and user. findTempData narrows the candidates step by step and returns the
 * first remaining response content. saveResponse and loadResponse serialize a request body object
 * to JSON, so both sides compare the same string form. Each call opens its own Realm and closes it
 * before returning.
 */
package com.cyrovo.healthbase.http;

import com.alibaba.fastjson.JSON;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.realm.db.DbManager;
import com.cyrovo.realm.db.TempHttpCache;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public class HttpTempDataManager {
    private static HttpTempDataManager model = null;

    public static HttpTempDataManager getThis() {
        if (model == null) {
            model = new HttpTempDataManager();
        }
        return model;
    }

    public static String findTempData(String req_url, String req_parameter, String req_body) {
        if (StringUtil.isBlank(req_url)) {
            return null;
        }
        Realm realm = DbManager.getInstance().initRealm();
        List<TempHttpCache> result = new ArrayList<TempHttpCache>();
        RealmQuery<TempHttpCache> realmQuery = realm.where(TempHttpCache.class);
        if (TempStorage.getUserID() != 0) {
            realmQuery = realmQuery.equalTo("userId", "" +
                    TempStorage.getUserID())
                    .contains("req_url", req_url);
        } else {
            realmQuery = realmQuery.isNull("userId")
                    .contains("req_url", req_url);
        }
        RealmResults<TempHttpCache> resltlist = realmQuery.findAll();
        result.addAll(resltlist);
        if (result.isEmpty()) {
            realm.close();
            return null;
        } else if (result.size() == 1) {
            // Content is read before close because a managed Realm object cannot be accessed once
            // its Realm is closed.
            String content = result.get(0).getResp_content();
            realm.close();
            return content;
        } else if (req_parameter != null) {
            List<TempHttpCache> filterList = new ArrayList<>(result);
            for (int i = 0; i < filterList.size(); i++) {
                TempHttpCache tempHttpCache = filterList.get(i);
                if (!tempHttpCache.getReq_url().contains(req_parameter)) {
                    result.remove(tempHttpCache);
                }
            }
        }
        if (result.isEmpty()) {
            realm.close();
            return null;
        } else if (result.size() == 1) {
            String content = result.get(0).getResp_content();
            realm.close();
            return content;
        } else if (req_body != null) {
            List<TempHttpCache> filterList = new ArrayList<>(result);
            for (int i = 0; i < filterList.size(); i++) {
                TempHttpCache tempHttpCache = filterList.get(i);
                if (!req_body.equals(tempHttpCache.getReq_body())) {
                    result.remove(tempHttpCache);
                }
            }
        }

        // Ties that remain after both filters resolve to the first row in query order. If every
        // row was filtered out, the method returns null.
        if (!result.isEmpty()) {
            String content = result.get(0).getResp_content();
            realm.close();
            return content;
        }

        realm.close();
        return null;
    }

    /**
     * Blank responses are not cached. A save overwrites: rows with the exact same URL and user are
     * deleted in the same transaction that inserts the new one.
     */
    public static void saveTempData(String req_url, String req_body, String resp_content) {
        if (!StringUtil.isBlank(resp_content)) {
            TempHttpCache tempHttpCache = new TempHttpCache();
            Realm realm = DbManager.getInstance().initRealm();
            RealmQuery<TempHttpCache> realmQuery = realm.where(TempHttpCache.class);

            if (TempStorage.getUserID() != 0) {
                // Saving matches the URL exactly, while findTempData matches it with contains.
                realmQuery = realmQuery.equalTo("req_url", req_url)
                        .equalTo("userId", "" + TempStorage.getUserID());
                tempHttpCache.setUserId("" + TempStorage.getUserID());
            } else {
                realmQuery = realmQuery.equalTo("req_url", req_url)
                        .isNull("userId");
            }
            RealmResults<TempHttpCache> resltlist = realmQuery.findAll();
            realm.beginTransaction();
            resltlist.deleteAllFromRealm();
            tempHttpCache.setReq_url(req_url);
            tempHttpCache.setReq_body(req_body);
            tempHttpCache.setResp_content(resp_content);
            realm.copyToRealm(tempHttpCache);
            realm.commitTransaction();
            realm.close();
        }
    }
    
    public static <K> void saveResponse(String request, K httpBody, String content) {
        // A null body is stored as null and is therefore skipped by the body filter on lookup.
        saveTempData(request, httpBody == null ? null : JSON.toJSONString(httpBody), content);
    }

    public static <K> String loadResponse(String request, String parameter, K httpBody) {
        return findTempData(request, parameter, httpBody == null ? null : JSON.toJSONString(httpBody));
    }
}

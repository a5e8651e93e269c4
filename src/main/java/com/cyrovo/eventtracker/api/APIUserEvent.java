/*
 * Uploads a batch of user-activity records as one POST to useractivity/newgrowingbatch.json on the
 * host named by the supplied config. commitNewUserEvent builds the base address from the config
 * and wraps the list in NewData and its nested Data, so the body carries the list under
 * data.userActivitys. It then hands the request to RequestProxy with the success callback.
 */
package com.cyrovo.eventtracker.api;

import com.cyrovo.eventtracker.EventConfig;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.jsoup.helper.StringUtil;

public class APIUserEvent {


    /**
     * 上报信息
     *
     * @param list
     * @param listener
     */
    public static boolean commitNewUserEvent(List<Map<String, Object>> list,
                                             HttpCallback listener, HttpCallback errorListener,EventConfig config) {
        // Returns true once a request has been handed to RequestProxy, not when the server accepts
        // it; a null config or a null or empty list sends nothing and returns false.
        boolean isNeedCommit = false;
        if (config != null && list != null && !list.isEmpty()) {
            String url = config.ip;
            // The port is appended only when it is non-blank, so ip "host" with port "8080" gives
            // the prefix "host:8080", and a blank port leaves the ip as it is.
            if (!StringUtil.isBlank(config.port)) {
                url = url + ":" + config.port;
            }
            NewData.Data newData = new NewData.Data(list);
            RequestProxy.Builder.create(IRequest.RequestType.JAVA_BASE,
                    HttpRequest.TYPE.POST, "useractivity/newgrowingbatch.json")
                    .setPrefix(url)
                    .setContent(new NewData(newData))
                    .setHttpCallback(listener)
                    .setTryCount(5)
                    .setNeedCache(false)
                    .setNoTip().execute();
            isNeedCommit = true;
        }
        return isNeedCommit;
    }

    public static class NewData implements Serializable {
        public Data data;

        public Data getData() {
            return data;
        }

        public void setData(Data data) {
            this.data = data;
        }

        public NewData(Data data) {
            this.data = data;
        }

        public static class Data implements Serializable {
            List<Map<String, Object>> userActivitys;

            public Data(List<Map<String, Object>> userActivitys) {
                this.userActivitys = userActivitys;
            }

            public List<Map<String, Object>> getUserActivitys() {
                return userActivitys;
            }

            public void setUserActivitys(List<Map<String, Object>> userActivitys) {
                this.userActivitys = userActivitys;
            }
        }
    }

}

/*
 * Holds one page of consultation sessions: a nested Data carrying the page index, the total page
 * count and the ChatSessionModel items for that page. ConsultModel.getServiceList parses its GET
 * reply into this type.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.consult.entity.ChatSessionModel;

import java.util.List;

public class ServiceListRes extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Page counters are plain ints with no bounds check, kept exactly as delivered.
         */
        private int pageIndex;
        private int totalPageCount;
        /**
         * The inner field shares the name data with the outer one, so the session list is reached
         * as getData().getData(); it stays null unless set.
         */
        private List<ChatSessionModel> data;

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public List<ChatSessionModel> getData() {
            return data;
        }

        public void setData(List<ChatSessionModel> data) {
            this.data = data;
        }
    }
}

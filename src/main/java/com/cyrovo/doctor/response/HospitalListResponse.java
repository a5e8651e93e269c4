/*
 * Holds one page of hospitals. The page wrapper gives the current and total page numbers and the
 * hospital list, which is itself named data, so callers reach the list through
 * getData().getData().
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class HospitalListResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Stored as given; nothing here checks that curPage stays within totalPage.
         */
        private int curPage;
        private int totalPage;
        private List<Hospital> data;

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<Hospital> getData() {
            return data;
        }

        public void setData(List<Hospital> data) {
            this.data = data;
        }

        /**
         * Only an id and a name for each hospital.
         */
        public static class Hospital {

            private long id;
            private String name;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

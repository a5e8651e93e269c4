/*
 * Maps the income list reply. Each row holds an id, a title, an amount and a creation time, and
 * every field except the id is text. Data is also the base of SingleIncomeDetailResponse.Data,
 * which adds the fields for one record. So fields added here show up in that detail reply as well.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class IncomeDetailResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private long id;
        private String title;
        /**
         * The amount arrives as a String and is shown as it is. No arithmetic is done on it here.
         */
        private String money;
        /**
         * The creation time is kept as text and never parsed in this class.
         */
        private String createTick;
        /**
         * Shows the detail arrow on the row.
         */
        public boolean isShow;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreateTick() {
            return createTick;
        }

        public void setCreateTick(String createTick) {
            this.createTick = createTick;
        }
    }
}

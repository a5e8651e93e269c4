/*
 * Maps the detail of one record, which is either income or a withdrawal. Its Data extends
 * IncomeDetailResponse.Data, so it keeps the id, title, money, createTick and isShow from that
 * row. It then adds a record type, an arrival time and a list of name/value rows.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;
import java.util.Map;

public class SingleIncomeDetailResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * type: 1 收入, 2 提现; items: the name/value rows SingleIncomeListAdapter shows; arriveTick:
     * when a withdrawal reached the card, null before.
     */
    public static class Data extends IncomeDetailResponse.Data {
        /**
         * The type is a plain int. This class does not handle any value other than the two that
         * the class comment lists.
         */
        private int type;
        private String arriveTick;
        /**
         * Each map is one row for display. The keys are whatever the server sends; this class does
         * not fix them.
         */
        private List<Map<String, String>> items;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getArriveTick() {
            return arriveTick;
        }

        public void setArriveTick(String arriveTick) {
            this.arriveTick = arriveTick;
        }

        public List<Map<String, String>> getItems() {
            return items;
        }

        public void setItems(List<Map<String, String>> items) {
            this.items = items;
        }
    }
}

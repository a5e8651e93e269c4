/*
 * Response bean whose data carries two lists. The table list holds rows of name, value, a flag and
 * a time; the charts list holds points of a time string and a float value. Either list is null
 * when not sent, and each nested type only stores what its setters get.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class NewAnalysisResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Null when the response has no table, so check for null before iterating.
         */
        private List<Table> table;
        /**
         * The readings of the days asked for, oldest first; sent only when charts were asked for.
         */
        private List<Chart> charts;

        public List<Chart> getCharts() {
            return charts;
        }

        public void setCharts(List<Chart> charts) {
            this.charts = charts;
        }

        public static class Chart {

            private String time;
            /**
             * A primitive float, so a point without a value reads 0.0 rather than null.
             */
            private float value;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public float getValue() {
                return value;
            }

            public void setValue(float value) {
                this.value = value;
            }
        }

        public List<Table> getTable() {
            return table;
        }

        public void setTable(List<Table> table) {
            this.table = table;
        }

        /**
         * One table row; its value is a string, so no number parsing happens here.
         */
        public static class Table {

            private String name;
            private String value;
            /**
             * A primitive int, unlike the boxed flag in HealthItemlistResponseV2.Data, so a
             * missing flag reads zero.
             */
            private int aberrantFlag;
            private String aberrantTime;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getAberrantFlag() {
                return aberrantFlag;
            }

            public void setAberrantFlag(int aberrantFlag) {
                this.aberrantFlag = aberrantFlag;
            }

            public String getAberrantTime() {
                return aberrantTime;
            }

            public void setAberrantTime(String aberrantTime) {
                this.aberrantTime = aberrantTime;
            }
        }
    }
}

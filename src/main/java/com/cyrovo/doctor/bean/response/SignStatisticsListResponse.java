/*
 * Carries a reply whose data part is a list of statistics entries. Each entry covers a year and a
 * month and has a count and a list of patient groups, and each group has an id, a name and its own
 * count. Year, month and both counts arrive as strings, so any sum or sort by them needs a parse
 * first. The classes only hold values, and nothing here checks that the group counts add up to the
 * entry count.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class SignStatisticsListResponse extends BaseBean {

    private List<Statistics> data;

    public List<Statistics> getData() {
        return data;
    }

    public void setData(List<Statistics> data) {
        this.data = data;
    }

    public static class Statistics {

        private long id;
        private String year;
        private String month;
        /**
         * A string, not a number, so a caller adding counts must parse it, and Integer.parseInt
         * throws on an empty or non-numeric value.
         */
        private String count;
        private List<PatientGroupList> patientGroupList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<PatientGroupList> getPatientGroupList() {
            return patientGroupList;
        }

        public void setPatientGroupList(List<PatientGroupList> patientGroupList) {
            this.patientGroupList = patientGroupList;
        }

        /**
         * Nested inside Statistics, so each group list belongs to one year-and-month entry.
         */
        public static class PatientGroupList {

            private long id;
            private String name;
            /**
             * The group's own count, also a string and needing the same parse as the entry count.
             */
            private String count;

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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}

/*
 * Carries a reply whose data part names one team by a numeric id and a name, both held in the
 * nested Data with plain accessors.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class GetGroupIdResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * A long starts at 0, so a reply with no id gives the caller 0 rather than an error.
         */
        private long teamId;
        private String teamName;

        public long getTeamId() {
            return teamId;
        }

        public void setTeamId(long teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }
}

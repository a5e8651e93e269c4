/*
 * Response bean whose data is a list of team members, each a DataBean with id, name, title, intro
 * and image. Values are stored and returned as given, with no checks.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

/**
 * 问诊服务团队信息
 *
 */
public class GetfdgroupmemberinfoResponse extends BaseBean {


    /**
     * Null until set rather than empty, so iterating it needs a null check.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * teamMemberName and teamMemberIntro are not in the sample below but are read and written the
     * same way.
     */
    public static class DataBean {
        /**
         * teamMemberId : 55
         * teamMemberImage : null
         * teamMemberTitle : 全科医生
         */

        private int teamMemberId;
        private String teamMemberImage;
        private String teamMemberName;
        private String teamMemberTitle;
        private String teamMemberIntro;

        public String getTeamMemberIntro() {
            return teamMemberIntro;
        }

        public void setTeamMemberIntro(String teamMemberIntro) {
            this.teamMemberIntro = teamMemberIntro;
        }

        public String getTeamMemberName() {
            return teamMemberName;
        }

        public void setTeamMemberName(String teamMemberName) {
            this.teamMemberName = teamMemberName;
        }

        public String getTeamMemberTitle() {
            return teamMemberTitle;
        }

        public void setTeamMemberTitle(String teamMemberTitle) {
            this.teamMemberTitle = teamMemberTitle;
        }

        public int getTeamMemberId() {
            return teamMemberId;
        }

        public void setTeamMemberId(int teamMemberId) {
            this.teamMemberId = teamMemberId;
        }

        /**
         * Returns the stored image reference unchanged, which can be null.
         */
        public String getTeamMemberImage() {

            return teamMemberImage;
        }

        public void setTeamMemberImage(String teamMemberImage) {
            this.teamMemberImage = teamMemberImage;
        }
    }
}

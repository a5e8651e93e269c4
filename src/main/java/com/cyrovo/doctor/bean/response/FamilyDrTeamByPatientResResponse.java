/*
 * Response bean for a signing detail: it extends BaseBean with a data object that describes one
 * family doctor team. Data carries the team's id, name, image, intro and hospital name, plus the
 * sign time and whether the user is in the team. It also holds the team leader as an
 * FdGroupLeaderBean and a list of SigndetailsBean entries. Every field is plain storage behind a
 * getter and setter, with no checks or conversions, so nulls and defaults pass straight through to
 * callers.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 签约详情
 *
 */
public class FamilyDrTeamByPatientResResponse extends BaseBean {


    /**
     * Null until set, so a chain such as getData().getFdGroupName() needs the response to carry a
     * data object.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Object fields stay null and numbers 0 or false until set.
     */
    public static class Data implements Serializable {

        private String fdGroupHospitalName;
        /**
         * Held as an int, so copying it into the long fdGroupId of FamilyDrTeamByPatientResRequest
         * widens without loss.
         */
        private int fdGroupId;
        private String fdGroupImage;
        private FdGroupLeaderBean fdGroupLeader;
        private String fdGroupName;
        /**
         * The sign time is kept as text and never parsed here.
         */
        private String signTime;
        /**
         * Stays null until set rather than empty, so iterating it needs a null check.
         */
        private List<SigndetailsBean> signdetails;
        private String fdGroupIntro;
        /**
         * Defaults to false when never set.
         */
        private boolean inTeam;

        public boolean isInTeam() {
            return inTeam;
        }

        public void setInTeam(boolean inTeam) {
            this.inTeam = inTeam;
        }

        public String getFdGroupName() {
            return fdGroupName;
        }

        public void setFdGroupName(String fdGroupName) {
            this.fdGroupName = fdGroupName;
        }

        public int getFdGroupId() {
            return fdGroupId;
        }

        public void setFdGroupId(int fdGroupId) {
            this.fdGroupId = fdGroupId;
        }

        public String getFdGroupImage() {
            return fdGroupImage;
        }

        public void setFdGroupImage(String fdGroupImage) {
            this.fdGroupImage = fdGroupImage;
        }

        public String getFdGroupIntro() {
            return fdGroupIntro;
        }

        public void setFdGroupIntro(String fdGroupIntro) {
            this.fdGroupIntro = fdGroupIntro;
        }

        public String getFdGroupHospitalName() {
            return fdGroupHospitalName;
        }

        public void setFdGroupHospitalName(String fdGroupHospitalName) {
            this.fdGroupHospitalName = fdGroupHospitalName;
        }

        public FdGroupLeaderBean getFdGroupLeader() {
            return fdGroupLeader;
        }

        public void setFdGroupLeader(FdGroupLeaderBean fdGroupLeader) {
            this.fdGroupLeader = fdGroupLeader;
        }

        public String getSignTime() {
            return signTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public List<SigndetailsBean> getSigndetails() {
            return signdetails;
        }

        public void setSigndetails(List<SigndetailsBean> signdetails) {
            this.signdetails = signdetails;
        }

        /**
         * One signing detail entry: an id, a package name, an icon and two flags.
         */
        public static class SigndetailsBean {
            /**
             * id : 2
             * packageName : iphone
             * isDefaultPackage : true
             * isShowDefault : false
             */

            private int id;
            private String packageName;
            /**
             * These boolean fields already start with "is", so their accessors are
             * isIsShowDefault/setIsShowDefault and isIsDefaultPackage/setIsDefaultPackage; under
             * JavaBean naming their property names are isShowDefault and isDefaultPackage,
             * matching the fields.
             */
            private boolean isShowDefault;
            private boolean isDefaultPackage;
            private String icon;


            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isIsDefaultPackage() {
                return isDefaultPackage;
            }

            public void setIsDefaultPackage(boolean isDefaultPackage) {
                this.isDefaultPackage = isDefaultPackage;
            }

            public boolean isIsShowDefault() {
                return isShowDefault;
            }

            public void setIsShowDefault(boolean isShowDefault) {
                this.isShowDefault = isShowDefault;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * The team leader: a doctor's id, name, department, hospital id, level label, head image,
         * intro and two rating values.
         */
        public static class FdGroupLeaderBean {

            private String department;
            private int hospitalId;
            private int id;
            private String levelLabel;
            private String name;
            /**
             * star is an int while starScore is text; this class keeps them apart and converts
             * neither.
             */
            private int star;
            private String starScore;
            private String headImage;
            private String doctorIntro;

            public String getHeadImage() {
                return headImage;
            }

            public String getDoctorIntro() {
                return doctorIntro;
            }

            public void setDoctorIntro(String doctorIntro) {
                this.doctorIntro = doctorIntro;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getLevelLabel() {
                return levelLabel;
            }

            public void setLevelLabel(String levelLabel) {
                this.levelLabel = levelLabel;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }


            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }


            public int getHospitalId() {
                return hospitalId;
            }

            public void setHospitalId(int hospitalId) {
                this.hospitalId = hospitalId;
            }

            public String getStarScore() {
                return starScore;
            }

            public void setStarScore(String starScore) {
                this.starScore = starScore;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}

/*
 * Models a team info reply: a BaseBean wrapper whose data holds one group's id, name, image, intro
 * and hospital, its leader doctor and its list of service packages. Data and its nested
 * LeaderDoctorInfo and ServicePackage types are plain getter and setter holders with no logic.
 * BaseServiceAdapter reads the package list, each package's name, and its mustSelect and
 * defaultSelect flags to build its selectable rows.
 */
package com.cyrovo.doctor.behalfsigned.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TeamInfoResponse extends BaseBean {
    /**
     * Stays null until set, and getData then returns null, so callers should check it before
     * reading group fields.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Implements Serializable, and its nested types do too, since Java serialization of a Data
     * also writes its leader and package objects.
     */
    public static class Data implements Serializable{
        /**
         * A long, the same type that GetTeamInfoRequest and GetProtocalRequest send as fdGroupId.
         */
        private long fdGroupId;
        private String fdGroupName;
        private String fdGroupImage;
        private String fdGroupIntro;
        private String fdGroupHospitalName;
        private LeaderDoctorInfo fdGroupLeader;
        /**
         * May be null if never set. BaseServiceAdapter swaps null for an empty list, so a team
         * with no packages shows no rows.
         */
        private List<ServicePackage> servicePackage;

        public long getFdGroupId() {
            return fdGroupId;
        }

        public void setFdGroupId(long fdGroupId) {
            this.fdGroupId = fdGroupId;
        }

        public String getFdGroupName() {
            return fdGroupName;
        }

        public void setFdGroupName(String fdGroupName) {
            this.fdGroupName = fdGroupName;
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

        public LeaderDoctorInfo getFdGroupLeader() {
            return fdGroupLeader;
        }

        public void setFdGroupLeader(LeaderDoctorInfo fdGroupLeader) {
            this.fdGroupLeader = fdGroupLeader;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in Data and in
         * any adapter holding the same list.
         */
        public List<ServicePackage> getServicePackage() {
            return servicePackage;
        }

        public void setServicePackage(List<ServicePackage> servicePackage) {
            this.servicePackage = servicePackage;
        }

        /**
         * Leader doctor details; the string fields default to null and the numeric ones to 0 when
         * unset.
         */
        public static class LeaderDoctorInfo implements Serializable{
            private long id;
            private String name;
            private String headImage;
            private String department;
            private String levelLabel;
            private String doctorIntro;
            private long hospitalId;
            private String hospitalName;
            /**
             * star is a long while starScore is a String, so the two are filled and read
             * separately, with no conversion here.
             */
            private long star;
            private String starScore;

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

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getLevelLabel() {
                return levelLabel;
            }

            public void setLevelLabel(String levelLabel) {
                this.levelLabel = levelLabel;
            }

            public String getDoctorIntro() {
                return doctorIntro;
            }

            public void setDoctorIntro(String doctorIntro) {
                this.doctorIntro = doctorIntro;
            }

            public long getHospitalId() {
                return hospitalId;
            }

            public void setHospitalId(long hospitalId) {
                this.hospitalId = hospitalId;
            }

            public String getHospitalName() {
                return hospitalName;
            }

            public void setHospitalName(String hospitalName) {
                this.hospitalName = hospitalName;
            }

            public long getStar() {
                return star;
            }

            public void setStar(long star) {
                this.star = star;
            }

            public String getStarScore() {
                return starScore;
            }

            public void setStarScore(String starScore) {
                this.starScore = starScore;
            }
        }

        /**
         * Defines no equals or hashCode, so the adapter's HashSet compares packages by object
         * identity. Two instances with the same servicePackageId count as different entries.
         */
        public static class ServicePackage implements Serializable{
            private long servicePackageId;
            private String servicePackageImg;
            private String servicePackageName;
            /**
             * Kept as strings, and nothing here parses them as numbers, so any arithmetic on days
             * or price needs a parse by the caller.
             */
            private String expiresDays;
            private String price;
            /**
             * In BaseServiceAdapter, a package with mustSelect true is checked on bind and its row
             * ignores clicks.
             */
            private boolean mustSelect;
            /**
             * A package with defaultSelect true is checked on bind and reported as chosen, but a
             * click can still toggle it until the next bind.
             */
            private boolean defaultSelect;

            public String getExpiresDays() {
                return expiresDays;
            }

            public void setExpiresDays(String expiresDays) {
                this.expiresDays = expiresDays;
            }

            public long getServicePackageId() {
                return servicePackageId;
            }

            public void setServicePackageId(long servicePackageId) {
                this.servicePackageId = servicePackageId;
            }

            public String getServicePackageImg() {
                return servicePackageImg;
            }

            public void setServicePackageImg(String servicePackageImg) {
                this.servicePackageImg = servicePackageImg;
            }

            public String getServicePackageName() {
                return servicePackageName;
            }

            public void setServicePackageName(String servicePackageName) {
                this.servicePackageName = servicePackageName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isMustSelect() {
                return mustSelect;
            }

            public void setMustSelect(boolean mustSelect) {
                this.mustSelect = mustSelect;
            }

            public boolean isDefaultSelect() {
                return defaultSelect;
            }

            public void setDefaultSelect(boolean defaultSelect) {
                this.defaultSelect = defaultSelect;
            }
        }
    }
}

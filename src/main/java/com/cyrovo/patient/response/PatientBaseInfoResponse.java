/*
 * Response bean for one patient's base information: identity and demographic fields, tags and
 * group names as arrays, two boolean flags, a sign team id and name, the vipService string list
 * and a list of contract packages. Each nested type only stores values handed to its setters. The
 * getters return the stored references as they are.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class PatientBaseInfoResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        private long id;
        private String name;
        /**
         * Both are ints, so a missing value reads zero.
         */
        private int sex;
        private int age;
        private String headImage;
        /**
         * Arrays are stored and returned as the same reference, so changing an element changes
         * this bean's data.
         */
        private String[] tags;
        private String[] groupNames;
        /**
         * Primitive flags default to false and are read through is-prefixed getters.
         */
        private boolean focusFlag;
        private boolean doctorPatientRelationshipFlag;
        /**
         * A long defaulting to zero when absent; signTeamName is set separately, so nothing here
         * keeps the two in step.
         */
        private long signTeamId;
        private String signTeamName;
        /**
         * Both lists stay null when absent, not empty.
         */
        private List<String> vipService;
        private List<ContractInformation> showContractInformation;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String[] getTags() {
            return tags;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public String[] getGroupNames() {
            return groupNames;
        }

        public void setGroupNames(String[] groupNames) {
            this.groupNames = groupNames;
        }

        public boolean isFocusFlag() {
            return focusFlag;
        }

        public void setFocusFlag(boolean focusFlag) {
            this.focusFlag = focusFlag;
        }

        public boolean isDoctorPatientRelationshipFlag() {
            return doctorPatientRelationshipFlag;
        }

        public void setDoctorPatientRelationshipFlag(boolean doctorPatientRelationshipFlag) {
            this.doctorPatientRelationshipFlag = doctorPatientRelationshipFlag;
        }

        public long getSignTeamId() {
            return signTeamId;
        }

        public void setSignTeamId(long signTeamId) {
            this.signTeamId = signTeamId;
        }

        public String getSignTeamName() {
            return signTeamName;
        }

        public void setSignTeamName(String signTeamName) {
            this.signTeamName = signTeamName;
        }

        public List<String> getVipService() {
            return vipService;
        }

        public void setVipService(List<String> vipService) {
            this.vipService = vipService;
        }

        /**
         * Returns the list itself, so adding to it changes this bean.
         */
        public List<ContractInformation> getShowContractInformation() {
            return showContractInformation;
        }

        public void setShowContractInformation(List<ContractInformation> showContractInformation) {
            this.showContractInformation = showContractInformation;
        }

        /**
         * One contract entry: a package name and an icon string, both kept as given.
         */
        public static class ContractInformation {

            private String packageName;
            private String icon;

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}

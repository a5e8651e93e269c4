/*
 * Response bean extending BaseBean that carries one Data payload. Data holds an edit-enabled flag
 * and a list of package items, and each item carries an id, a name, a must-select flag and a
 * user-has flag. Data and PackageItem are Serializable, and every accessor reads or writes its
 * field directly.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class UserSignPacakgeResponse extends BaseBean {
    /**
     * Stays null until setData is called, and getData returns it as is, so callers must handle a
     * missing payload.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private boolean enableEdit;
        /**
         * The getter and setter pass the list by reference, so a caller that changes the returned
         * list changes this Data; the field is null if it was never set.
         */
        private List<PackageItem> packageList;

        public boolean isEnableEdit() {
            return enableEdit;
        }

        public void setEnableEdit(boolean enableEdit) {
            this.enableEdit = enableEdit;
        }

        public List<PackageItem> getPackageList() {
            return packageList;
        }

        public void setPackageList(List<PackageItem> packageList) {
            this.packageList = packageList;
        }

        public static class PackageItem implements Serializable {
            /**
             * Paired with userHasFlag on each item and read through the is-prefixed getters.
             */
            private boolean mustSelect;
            /**
             * Held as a long here, while UpdateUserSignPackagesRequest carries package ids as one
             * String.
             */
            private long servicePackageId;
            private String servicePackageName;
            private boolean userHasFlag;

            public boolean isMustSelect() {
                return mustSelect;
            }

            public void setMustSelect(boolean mustSelect) {
                this.mustSelect = mustSelect;
            }

            public long getServicePackageId() {
                return servicePackageId;
            }

            public void setServicePackageId(long servicePackageId) {
                this.servicePackageId = servicePackageId;
            }

            public String getServicePackageName() {
                return servicePackageName;
            }

            public void setServicePackageName(String servicePackageName) {
                this.servicePackageName = servicePackageName;
            }

            public boolean isUserHasFlag() {
                return userHasFlag;
            }

            public void setUserHasFlag(boolean userHasFlag) {
                this.userHasFlag = userHasFlag;
            }
        }
    }
}

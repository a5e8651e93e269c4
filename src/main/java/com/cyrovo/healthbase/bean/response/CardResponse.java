package com.cyrovo.healthbase.bean.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;

/**
 * @Desc ${医生名片}
 */
public class CardResponse extends BaseBean implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * qrcodeImage (for patients) and qrcodeImageDr (for doctors) are image ids.
     */
    public static class Data implements Serializable {
        private String name;
        private String levelLabel;
        private String department;
        private String hospitalName;
        private String qrcodeImage;
        private String qrcodeImageDr;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getHospitalName() {
            return hospitalName;
        }

        public void setHospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
        }

        public String getQrcodeImage() {
            return qrcodeImage;
        }

        public void setQrcodeImage(String qrcodeImage) {
            this.qrcodeImage = qrcodeImage;
        }

        public String getQrcodeImageDr() {
            return qrcodeImageDr;
        }

        public void setQrcodeImageDr(String qrcodeImageDr) {
            this.qrcodeImageDr = qrcodeImageDr;
        }
    }
}

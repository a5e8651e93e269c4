/*
 * Response bean holding a list of Data rows. Each row is a reading with a type code, a value and a
 * unit as strings, a flag and a time string. Equality and hashing of a row look only at its type.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class HealthItemlistResponseV2 extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * type: "1" 血压, "2" 血糖, "3" 心率, "4" 体温
     */
    public static class Data {

        private String type;
        private String value;
        private String unit;
        /**
         * A boxed Integer, so it is null rather than zero when no flag was set, and unboxing it
         * then throws.
         */
        private Integer aberrantFlag;
        private String dateTime;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getAberrantFlag() {
            return aberrantFlag;
        }

        public void setAberrantFlag(Integer aberrantFlag) {
            this.aberrantFlag = aberrantFlag;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        /**
         * Rows are matched by type alone.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            String other = ((Data) o).type;
            // A null-safe compare: two rows of type 2 with different values are equal, and two
            // rows with a null type are equal too.
            return type == null ? other == null : type.equals(other);
        }

        @Override
        public int hashCode() {
            // Matches equals, so a HashSet that already holds a type 2 row does not add a second
            // one, whatever its value.
            return type == null ? 0 : type.hashCode();
        }
    }
}

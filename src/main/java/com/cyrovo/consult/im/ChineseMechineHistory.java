/*
 * Holds one custom chat message: an integer type, the sender id in Ext, a Customize card, a raw
 * customize string and a Header carrying summary text. The card has a message type, icon, heading,
 * description and three URL fields. Every member is a plain getter or setter with no checks, so
 * ext, data, customize or header can each be null. Customize and Header implement Serializable,
 * but the outer class and Ext do not, so only those two nested objects can be serialized on their
 * own.
 */
package com.cyrovo.consult.im;

import java.io.Serializable;

public class ChineseMechineHistory {

    /**
     * Type starts at 99 and changes only through setType.
     */
    private int type = 99;

    private Ext ext;

    private Customize data;

    /**
     * Kept alongside the structured Customize in data; nothing in this class links the two values.
     */
    private String customize;

    private Header header;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    public Customize getData() {
        return data;
    }

    public void setData(Customize data) {
        this.data = data;
    }

    public void setCustomize(String customize) {
        this.customize = customize;
    }

    public String getCustomize() {
        return customize;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Header getHeader() {
        return header;
    }

    public static class Ext {
        private String fromAccid;

        public String getFromAccid() {
            return fromAccid;
        }

        public void setFromAccid(String fromAccid) {
            this.fromAccid = fromAccid;
        }
    }


    /**
     * Card content. Each field is independent, and this class requires none of them.
     */
    public static  class Customize implements Serializable {
        private String msg_type;
        private String icon;
        private String heading;
        private String description;

        /**
         * The URL variants are stored side by side, and nothing here chooses one over another.
         */
        private String url_all;
        private String url_doctor;

        public String getUrl_thmember() {
            return url_thmember;
        }

        public void setUrl_thmember(String url_thmember) {
            this.url_thmember = url_thmember;
        }

        private String url_thmember;

        public void setUrl_all(String url_all) {
            this.url_all = url_all;
        }

        public String getUrl_all() {
            return url_all;
        }

        public void setUrl_doctor(String url_doctor) {
            this.url_doctor = url_doctor;
        }

        public String getUrl_doctor() {
            return url_doctor;
        }


        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public void setHeading(String heading) {
            this.heading = heading;
        }

        public String getHeading() {
            return heading;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

    }

    public static class Header implements Serializable{

        private String summary;

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSummary() {
            return summary;
        }

    }


}

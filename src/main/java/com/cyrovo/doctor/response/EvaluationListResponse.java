/*
 * Holds a list of evaluations. Each has a name, content text, a creation time kept as a raw
 * string, an integer star count, a tags array and an integer read flag, all stored as given.
 */
package com.cyrovo.doctor.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class EvaluationListResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {

        private String name;
        private String content;
        /**
         * Kept as the text received; nothing here parses it.
         */
        private String createTime;
        private int star;
        /**
         * The getter returns the stored array itself, so changes made through it show in this
         * object.
         */
        private String[] tags;
        /**
         * An int flag whose values are not interpreted here.
         */
        private int readFlag;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public String[] getTags() {
            return tags;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }
    }
}

/*
 * Response bean for one group: data holds its id, its name and a list of users, each with an id, a
 * name and a head image string. The nested types are plain holders, and every reference field is
 * null until its setter runs.
 */
package com.cyrovo.patient.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class GroupDetailResponse extends BaseBean {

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
         * Null, not empty, when never set, so check for null before iterating.
         */
        private List<Users> users;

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

        public List<Users> getUsers() {
            return users;
        }

        public void setUsers(List<Users> users) {
            this.users = users;
        }

        public static class Users {

            private long id;
            private String name;
            /**
             * Kept as the string given; nothing here loads or checks it.
             */
            private String headImage;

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
        }
    }
}

/*
 * Static wrappers that send doctor registration, profile, hospital and department requests. Each
 * method builds a RequestProxy from a request type, an HTTP method and a relative path. It then
 * sets a body or query parameters, the caller's HttpCallback and setNoTip, and calls execute(). No
 * method returns a value, so results reach the caller only through the callback. The nested
 * classes are request bodies, and getHospitalList turns a HospitalListRequest into both path
 * segments and a query string.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.doctor.bean.request.RegisterTokenRequest;
import com.cyrovo.doctor.bean.request.UpdateIntroduceRequest;
import com.cyrovo.doctor.bean.request.ValidateCodeRequest;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.request.UpdateDoctorInfoRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

import java.util.List;

public class RegisterApi {

    /**
     * The only method here built with RequestType.JAVA and a .json path; every other method uses
     * RequestType.NEW_USER. The content is typed Object, so the compiler does not check what body
     * is passed.
     */
    public static void register(Object content, HttpCallback listener) {

        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/register.json")
                .setContent(content)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void registerToken(RegisterTokenRequest content, HttpCallback listener) {
        // The body is set through setContent, while the header declares form-urlencoded content.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "passport/oauth/register")
                .setContent(content)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void validateReigsterCode(ValidateCodeRequest request, HttpCallback listener) {
        // A GET with no body: the query comes only from request.getParams(), and the method is
        // given both in create and again through setMethod.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "passport/phone-code/verify")
                .setParameters(request.getParams())
                .setMethod(HttpRequest.TYPE.GET)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    //更新医生信息
    public static void updateDoctorInfo(UpdateDoctorInfoRequest request, HttpCallback listener) {
        // updateDoctorInfo and updateDoctorIntroduce both PUT to the same healthcarerole path, so
        // the body type is the only thing that tells the two calls apart.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "healthcarerole")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void updateDoctorIntroduce(UpdateIntroduceRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "healthcarerole")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void getDoctorDetail(GetDoctorRequest request, HttpCallback listener) {
        // Uses the same path as the two PUT updates, but reads with GET and query parameters from
        // request.getParams().
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "healthcarerole")
                .setParameters(request.getParams())
                .setMethod(HttpRequest.TYPE.GET)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获得医生等级列表
     */
    public static void getDoctorLevelList(HttpCallback listener) {
        // Takes no request object; only the header, the callback and setNoTip are set before
        // execute.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "healthcarerole/doctorlevel")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }


    /**
     * 获得医院列表
     */
    public static void getHospitalList(HospitalListRequest content, HttpCallback listener) {
        // Paging goes into the path with page size first, then current page: pageSize 20 and
        // curPage 3 give hospital/query/20/3. Both are plain ints, so an untouched request gives
        // hospital/query/0/0. Only the keyword reaches the query string, through getParams; level,
        // province, city, area and ids are not sent by this call.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "hospital/query/" + content.getPageSize() + "/" + content.getCurPage())
                .setHttpCallback(listener)
                .setParameters(content.getParams())
                .setNoTip()
                .execute();
    }

    /**
     * saveDoctorDetail PUTs and saveConfirmAttachment POSTs to the same healthcarerole/confirm
     * path, so only the HTTP method separates them.
     */
    public static void saveDoctorDetail(Object content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "healthcarerole/confirm")
                .setContent(content)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void addHospital(AddHospitalRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "hospital")
                .setContent(content)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void saveConfirmAttachment(Object content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "healthcarerole/confirm")
                .setContent(content)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void getDepartmentList(HttpCallback listener) {
        // Like getDoctorLevelList, sends no parameters or body.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "healthcarerole/hospitalDepartment")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * Wraps a list of ImageData entries; the list is stored and returned as given, without
     * copying, and stays null until set.
     */
    public static class SaveConfirmRequest {
        private List<ImageData> comfirmedAttachmentList;

        public List<ImageData> getComfirmedAttachmentList() {
            return comfirmedAttachmentList;
        }

        public void setComfirmedAttachmentList(List<ImageData> comfirmedAttachmentList) {
            this.comfirmedAttachmentList = comfirmedAttachmentList;
        }

        /**
         * One attachment: the owning user id, the attachment id as text and an int type code.
         */
        public static class ImageData {
            private long userId;
            private String attachmentId;
            private int attachmentType;
            /**
             * Because this field is static and not final, it is one value shared by all code and
             * can be reassigned; nothing in this class copies it into attachmentType.
             */
            public static int IMAGE_TYPE = 1;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public String getAttachmentId() {
                return attachmentId;
            }

            public void setAttachmentId(String attachmentId) {
                this.attachmentId = attachmentId;
            }

            public int getAttachmentType() {
                return attachmentType;
            }

            public void setAttachmentType(int attachmentType) {
                this.attachmentType = attachmentType;
            }
        }
    }

    /**
     * The no-arg constructor leaves name null. The field is also public, so it can be changed
     * without going through setName.
     */
    public static class AddHospitalRequest {
        public AddHospitalRequest(String name) {
            this.name = name;
        }

        public AddHospitalRequest() {
        }

        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class HospitalListRequest {
        private String keyword;
        private long level;
        private String province;
        private String city;
        private String area;
        private String ids;
        /**
         * curPage and pageSize are public and default to 0; getHospitalList puts them in the path
         * rather than the query.
         */
        public int curPage;
        public int pageSize;

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        /**
         * Returns only keyword= plus the keyword, with no URL encoding; a null keyword yields the
         * text keyword=null through string concatenation.
         */
        public String getParams() {
            return "keyword=" + keyword;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public long getLevel() {
            return level;
        }

        public void setLevel(long level) {
            this.level = level;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

}

/*
 * Sends phone verification code requests and checks submitted codes against two backends. The
 * first pair of methods targets the COMMON service with GET and query parameters built by
 * Parameters. The second pair targets the JAVA service with POST and sends a Content object as the
 * body. All four hand the caller's IHttpListener to RequestProxy, turn off the built-in tip with
 * setNoTip and return at once, so results reach the caller only through the listener.
 */
package com.cyrovo.healthbase.api;

import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.Parameters;
import com.cyrovo.http.RequestProxy;

import java.io.Serializable;

public class VerifyCode {
    /**
     * 请求验证码
     * @param phone 电话号码
     * @param type  请求类型
     * @param listener 监听
     */
    public static void requestMsgCode(String phone, String type, IHttpListener listener) {
        String parameters = new Parameters().
                set("phone", phone).
                set("type", type).
                build();
        RequestProxy.Builder.create(IRequest.TYPE.COMMON, HttpRequest.TYPE.GET, "api/VerifyCode/SendByPhone").
                setParameters(parameters).
                setListener(listener).setNoTip().excute();
    }

    /**
     * 验证验证码
     * @param phone 电话号码
     * @param type  请求类型
     * @param code  验证码
     * @param listener 监听
     */
    public static void validatePhoneCode(String phone, String type, String code, IHttpListener listener) {
        String parameters = new Parameters().
                set("phone", phone).
                set("code", code).
                set("type", type).build();
        // Same query shape as requestMsgCode, with the code added; the listener decides how a
        // valid or invalid answer is handled.
        RequestProxy.Builder.create(IRequest.TYPE.COMMON, HttpRequest.TYPE.GET, "api/VerifyCode/ValidatePhoneCode").
                setParameters(parameters).
                setListener(listener).setNoTip().excute();
    }

    /**
     * 请求验证码（JAVA 接口），type 参数未使用，固定传 "1"
     */
    public static void requestMsgCodeRe(String phone, String type, IHttpListener listener) {
        // Content(phone, "1") leaves code null, so only phone and type are filled in for the send
        // call.
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "sms/sendphonecode.json").
                setContent(new Content(phone, "1")).
                setListener(listener).setNoTip().excute();
    }

    /**
     * 验证验证码（JAVA 接口）
     */
    public static void validatePhoneCodeRe(String phone, String type, String code, IHttpListener listener) {
        // Unlike the send call, this passes the caller's type through, together with the code.
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "sms/validphonecode.json").
                setContent(new Content(phone, type, code)).
                setListener(listener).setNoTip().excute();
    }

    /**
     * Request body for the JAVA endpoints; hospitalId is a primitive long and stays 0 unless the
     * single-argument constructor or its setter assigns it.
     */
    private static class Content implements Serializable {
        String phone;
        String type;
        String code;
        long hospitalId;

        public Content(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public Content(String phone, String type, String code) {
            this.phone = phone;
            this.type = type;
            this.code = code;
        }

        public Content(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }

        public Content() {
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * String values that callers can pass as the type argument; because they are constants, they
     * can be read without an outer VerifyCode instance.
     */
    public class REQUEST_TYPE {
        public static final String REGISTER = "Register";
        public static final String PASSWORD_RESET = "PasswordReset";
        public static final String UPDATE_PASSWORD = "UpdatePassword";
    }
}

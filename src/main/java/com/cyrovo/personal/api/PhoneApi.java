package com.cyrovo.personal.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.personal.request.ChangePhoneRequest;

/**
 * Moving the account to another phone number (NEW_USER), in the form of the passport calls of
 * LoginApi: a code to the new number, then the change with that code.
 */
public class PhoneApi {

    /**
     * 发送更换手机号验证码
     */
    public static void sendChangePhoneCode(CodeContent content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "passport/phone-code/code/change-phone/" + content.phone)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 更换手机号
     */
    public static void changePhone(ChangePhoneRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "passport/phone")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static class CodeContent {
        public String phone;

        public CodeContent(String phone) {
            this.phone = phone;
        }
    }
}

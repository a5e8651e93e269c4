/*
 * Builds the login, token, verification-code and password-reset requests. Each static method
 * creates one RequestProxy request, fills either a body (setContent) or a query string
 * (setParameters), and executes it with the caller's HttpCallback. The three calls to
 * passport/oauth2/token differ only in their parameter objects: LoginByTokenParams for the
 * password grant, RefreshTokenParams for refresh, and AnonymousTokenRequest. LoginByTokenParams
 * takes its signature part from createSignatureParams, which hashes a secret with an NTP-corrected
 * timestamp in seconds and the event session id as nonce.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.core.MD5;
import com.cyrovo.doctor.bean.request.AnonymousTokenRequest;
import com.cyrovo.doctor.bean.request.GetCodeRequest;
import com.cyrovo.doctor.bean.request.NewResetPwdRequest;
import com.cyrovo.doctor.bean.request.ResetPwdCodeVerifyRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.eventtracker.utils.EventSessionHelper;
import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.helper.NtpTimeHelper;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Description: 登录
 */

public class LoginApi {


    /**
     * 请求登录接口
     *
     * @param content      参数
     * @param httpCallback 回调
     */
    public static void Login(LoginData content, HttpCallback httpCallback) {
        // Posts LoginData as the body: username, password and, when given, devices.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/account/login.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 请求登录信息接口接口
     *
     * @param httpCallback 回调
     */
    public static void getAccountInfo(HttpCallback httpCallback) {
        // Posts an Empty body, and the account details come back through the callback.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/getinfo.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 新的帐户登录接口
     *
     * @param content
     * @param httpCallback
     */
    public static void LoginToken(LoginByTokenParams content, HttpCallback httpCallback) {
        // Password-grant token request. getParams() builds the query string. Like loginOut,
        // getAnonymousToken and refreshToken, it also sets a form-urlencoded Content-Type header.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "passport/oauth2/token")
                .setParameters(content.getParams())
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * Query parameters for the password grant. grantType and appId are filled by field
     * initializers, and signatureStr is filled by createSignatureParams. Field initializers run
     * before either constructor body, so the signature is made at construction time. A params
     * object that is kept and sent later still carries the timestamp from when it was created.
     */
    public static class LoginByTokenParams {

        public String grantType = "password";
        public String appId = HttpRequest.getNewTokenAppId();
        public String username;
        public String password;
        private String signatureStr = createSignatureParams();

        public LoginByTokenParams(){}

        public LoginByTokenParams(String username, String password) {
            this.username = username;
            this.password = password;
        }


        /**
         * Joins the fields in a fixed order: grantType, appId, username, password, then the
         * signature part. Only username and password are URL-encoded, while grantType and appId
         * are inserted as they are. For example, username "a b" and password "x&y" give
         * "...&username=a+b&password=x%26y&timestamp=...".
         */
        public String getParams() {
            return "grantType=" + grantType + "&appId=" + appId + "&username=" + encodeParam(username) + "&password=" + encodeParam(password) + "&" + signatureStr;
        }

        /**
         * String.valueOf turns a null value into the text "null", which is then encoded, so an
         * unset username or password is sent as that word rather than left out. UTF-8 is a charset
         * every Java platform must support, so the catch branch, which falls back to the platform
         * default encoding, exists only to satisfy the checked exception.
         */
        private static String encodeParam(String value) {
            String text = String.valueOf(value);
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return URLEncoder.encode(text);
            }
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        /**
         * Builds a separate timestamp, nonce and signature string from millisecond values. The
         * signature from getSignature puts the password in the appsecret slot. getParams does not
         * use this string.
         */
        public String getWrapperPwd() {
            long timestamp = System.currentTimeMillis();
            long nonce = getRandomValue();
            return "timestamp=" + timestamp + "&nonce=" + nonce + "&signature=" + getSignature(timestamp, nonce);
        }

        private String getSignature() {
            return getSignature(System.currentTimeMillis(), getRandomValue());
        }

        private String getSignature(long timestamp, long nonce) {
            return MD5.encoderToString("appsecret=" + password + "&timestamp=" + timestamp + "&nonce=" + nonce).toLowerCase();
        }

        private long getRandomValue() {
            return System.currentTimeMillis();
        }

        public void setPassword(String password) {
            this.password = password;
        }


    }

    /**
     * * grantType：refresh_token
     * * accessToken ：当前accessToken
     * * refreshToken ：当前refreshToken
     */
    public static class RefreshTokenParams {
        /**
         * refreshToken starts as an empty string, so an unset refresh token is sent as an empty
         * value. accessToken has no default and must be set before getParams, because
         * URLEncoder.encode throws NullPointerException on null.
         */
        public String grantType = "refresh_token";
        public String accessToken;
        public String refreshToken = "";

        /**
         * Builds grantType=refresh_token&accessToken=...&refreshToken=... with both tokens
         * URL-encoded. For example, the tokens "a+b" and "" give
         * grantType=refresh_token&accessToken=a%2Bb&refreshToken=. The catch branch only
         * re-encodes with the platform default charset.
         */
        public String getParams() {
            String str;
            try {
                str = "grantType=" + grantType + "&accessToken=" + URLEncoder.encode(accessToken, "UTF-8") + "&refreshToken=" + URLEncoder.encode(refreshToken, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                str = "grantType=" + grantType + "&accessToken=" + URLEncoder.encode(accessToken) + "&refreshToken=" + URLEncoder.encode(refreshToken);
            }
            return str;
        }
    }

    /**
     * 获取账号信息
     *
     * @param httpCallback
     */
    public static void getExtextendInfo(HttpCallback httpCallback) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/getimaccount.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }


    /**
     * 获取手机验证码
     *
     * @param request
     * @param httpCallback
     */
    public static void getRegistCode(GetPhoneCodeRequest request, HttpCallback httpCallback) {
        // The phone number is appended to the path without encoding, and the same request object
        // is also posted as the body.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "passport/phone-code/code/reg/" + request.getPhone())
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 获取验证码
     *
     * @param requestData  参数
     * @param httpCallback 回调
     */
    public static void getCode(GetCodeRequest requestData, HttpCallback httpCallback) {
        // JAVA-type code request that posts the whole GetCodeRequest as the body. The NEW_USER
        // calls getRegistCode and sendResetPwdMsg put the phone number in the path instead.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/sendverifycode.json")
                .setContent(requestData)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 新的重置密码发送验证码接口
     * @param request
     * @param httpCallback
     */
    public static void sendResetPwdMsg(GetPhoneCodeRequest request, HttpCallback httpCallback) {
        // Only the phone number from the request is used, placed in the path. Unlike
        // getRegistCode, no body is attached.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "passport/phone-code/code/reset-password/" + request.getPhone())
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }


    /**
     * 新的校验重置密码验证码接口
     *
     * @param request
     * @param httpCallback
     */
    public static void checkVerifyResetPwdCode(ResetPwdCodeVerifyRequest request, HttpCallback httpCallback) {
        // Verification is a GET whose query string comes from request.getParams(), so a null
        // request throws before sending.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "passport/phone-code/verify-reset-password")
                .setParameters(request.getParams())
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    public static void resetPassword(NewResetPwdRequest resetPwdRequest, HttpCallback httpCallback) {
        // Posts the NewResetPwdRequest as the body to the NEW_USER password-reset path.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "passport/password/reset")
                .setContent(resetPwdRequest)
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 退出登录
     *
     * @param httpCallback 回调
     */
    public static void loginOut(HttpCallback httpCallback) {
        // Uses HTTP DELETE with no body or parameters, only the form-urlencoded Content-Type
        // header.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.DELETE, "passport/oauth2/logout")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 获取匿名token
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void getAnonymousToken(AnonymousTokenRequest request, HttpCallback httpCallback) {
        // Same path, method and header as LoginToken and refreshToken. Only the
        // AnonymousTokenRequest query string differs.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "passport/oauth2/token")
                .setParameters(request.getParams())
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 刷新token
     *
     * @param content      参数
     * @param httpCallback 回调
     */
    public static void refreshToken(RefreshTokenParams content, HttpCallback httpCallback) {
        // Sends the RefreshTokenParams string as query parameters of a GET to the same token path.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "passport/oauth2/token")
                .setParameters(content.getParams())
                .setMethod(HttpRequest.TYPE.GET)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }


    /**
     * Body for Login. The two-argument constructor leaves devices null, and the three-argument one
     * sets all three fields.
     */
    public static class LoginData {

        public String username;
        public String password;

        public String devices;


        public LoginData() {
        }

        public LoginData(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public LoginData(String username, String password, String devices) {
            this.username = username;
            this.password = password;
            this.devices = devices;
        }

        public String getDevices() {
            return devices;
        }

        public void setDevices(String devices) {
            this.devices = devices;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }


    /**
     * 生成签名参数
     *
     * @return
     */
    public static String createSignatureParams() {
        // Builds "timestamp=..&nonce=..&signature=..". The signature is the lowercased MD5 of
        // "appsecret=<secret>&timestamp=<seconds>&nonce=<session id>". The secret is hashed but
        // never sent. Changing the field order or separators changes the hash.
        long time = System.currentTimeMillis();
        //获取纠正后的时间值
        time = NtpTimeHelper.getRealTime(time);
        //转换为秒
        time = time / 1000;
        //以会话id作为随机串
        EventSessionHelper helper = EventSessionHelper.getInstance();
        // The session id is used as the nonce. Given the same secret, two calls in the same
        // session and the same second produce the same timestamp and nonce, and so the same
        // signature.
        String randomStr = helper.getSessionId();

        StringBuilder paramStr = new StringBuilder();
        paramStr.append("appsecret=").append(HttpRequest.getSAASAppSecret()).append("&");
        // time is in whole seconds after the integer division above: a corrected 12,345 ms becomes
        // 12. The timestamp therefore changes only once per second.
        paramStr.append("timestamp=").append(time).append("&");
        paramStr.append("nonce=").append(randomStr);

        // Lowercased so the sent signature is always lowercase, whatever case encoderToString
        // returns.
        String sign = MD5.encoderToString(paramStr.toString()).toLowerCase();
        //签名
        StringBuilder signatureStr = new StringBuilder();
        // The returned parts come in the order timestamp, nonce, signature, joined by & with no
        // leading &. LoginByTokenParams.getParams adds the & that comes before this string.
        signatureStr.append("timestamp=").append(time);
        signatureStr.append("&nonce=").append(randomStr);
        signatureStr.append("&signature=").append(sign);

        return signatureStr.toString();
    }

}

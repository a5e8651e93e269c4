/*
 * Static wrappers for the bank card endpoints. Each passes its content object and callback to
 * post(), which builds one RequestProxy request and executes it. Results reach the caller only
 * through the HttpCallback.
 */
package com.cyrovo.personal.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * The doctor's bank cards. Every call is a JAVA-type POST to a path of RequestAPIList.bank; the
 * content classes below tell BankModel which call to make, so none of them extends another
 * except UpdateBankContent, which BankModel checks before SaveBankContent.
 */
public class BankApi {

    /**
     * 银行卡列表
     */
    public static void getMyBankCards(GetBankList content, HttpCallback listener) {
        post("bank/list.json", content, listener);
    }

    /**
     * 银行卡设置默认
     */
    public static void setMyBankState(BankStateContent content, HttpCallback listener) {
        post("bank/setdefault.json", content, listener);
    }

    /**
     * 银行卡信息
     */
    public static void getMyBankDetail(BankDetailContent content, HttpCallback listener) {
        post("bank/detail.json", content, listener);
    }

    /**
     * 删除银行卡
     */
    public static void deleteBank(DeleteBankContent content, HttpCallback listener) {
        post("bank/remove.json", content, listener);
    }

    /**
     * 更新银行卡
     */
    public static void updateBank(UpdateBankContent content, HttpCallback listener) {
        post("bank/update.json", content, listener);
    }

    /**
     * 添加银行卡，返回新卡的id
     */
    public static void saveBank(SaveBankContent content, HttpCallback listener) {
        post("bank/save.json", content, listener);
    }

    /**
     * All six calls share this builder chain, so a change here affects every bank call.
     */
    private static void post(String path, Object content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, path)
                .setContent(content)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * Has no fields, so it is sent as empty content and only marks which call to make.
     */
    public static class GetBankList {
    }

    public static class BankStateContent {
        /**
         * Id of the card to make the default.
         */
        public long id;

        public BankStateContent(long id) {
            this.id = id;
        }
    }

    public static class BankDetailContent {
        public long id;

        public BankDetailContent(long id) {
            this.id = id;
        }
    }

    public static class DeleteBankContent {
        public long id;

        public DeleteBankContent(long id) {
            this.id = id;
        }
    }

    /**
     * Card fields for a new card; they are public and unchecked, and any left unset stay null.
     */
    public static class SaveBankContent {
        public String bankName;
        public String bankShortName;
        public String cardNumber;
        public String openingBank;
    }

    /**
     * Carries every save field plus the id of the card being updated.
     */
    public static class UpdateBankContent extends SaveBankContent {
        public long id;
    }
}

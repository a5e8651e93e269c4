/*
 * Static helpers, one per server call for income and withdrawal. Each one builds a request with
 * RequestProxy.Builder, hands it the caller's HttpCallback, calls setNoTip and executes it; none
 * of them keeps state. NEW_USER requests use plain paths with GET or PUT. JAVA requests POST to
 * ".json" paths and carry a body. Query strings come from getParams on the request objects, while
 * the single-item call puts its id into the path.
 */
package com.cyrovo.personal.api;

import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.personal.request.ApplyCashRequest;

public class IncomeApi {

    /**
     * 获取账户余额
     *
     * @param request
     * @param listener
     */
    public static void getMyBalance(GetDoctorRequest request, HttpCallback listener) {
        // The balance query goes as a query string from request.getParams(), with a form
        // Content-Type header. setMethod repeats the GET already given to create.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "healthcarerole")
                .setParameters(request.getParams())
                .setMethod(HttpRequest.TYPE.GET)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 申请提现
     *
     * @param request
     * @param listener
     */
    public static void applyCash(ApplyCashRequest request, HttpCallback listener) {
        // The withdrawal application goes as a PUT whose content is the ApplyCashRequest, not as
        // parameters.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "healthcarerole/money/withdraw/apply")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();

    }

    /**
     * 获取身份证及账户
     *
     * @param listener
     */
    public static void getCardAndBalance(HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "myincome/getcardandbalance.json")
                .setContent(new Empty())
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获取收益列表
     *
     * @param content
     * @param listener
     */
    public static void getIncomeDetail(IncomeDetailContent content, HttpCallback listener) {
        // Example: curPage 2 and pageSize 20 give the query "curPage=2&pageSize=20".
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "healthcarerole/bookkeeping/myincome/list")
                .setParameters(content.getParams())
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获取单个详情收益详情
     *
     * @param content
     * @param listener
     */
    public static void getSingleIncomeDetail(IncomeSingleDetailContent content, HttpCallback listener) {
        // The id is placed in the path, not the query: id 57 gives
        // "healthcarerole/bookkeeping/myincome/57/detail". The content's getParams is not called
        // here.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "healthcarerole/bookkeeping/myincome/" + content.id + "/detail")
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获取身份证信息是否需要补全 判断
     */
    public static void judgeIDCardFill(HttpCallback listener) {
        // Like getCardAndBalance, an Empty body: a JAVA POST needs content.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "doctor/idcard/check.json")
                .setContent(new Empty())
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }


    /**
     * Paging values for getIncomeDetail; both stay 0 until they are set.
     */
    public static class IncomeDetailContent {
        public int curPage;
        public int pageSize;

        /**
         * Builds the query without a leading "?". Both values are ints, so nothing in it needs
         * encoding.
         */
        public String getParams() {
            return "curPage=" + curPage + "&pageSize=" + pageSize;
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

    ;

    /**
     * Holds the id that getSingleIncomeDetail puts into the request path.
     */
    public static class IncomeSingleDetailContent {
        public long id;

        public String getParams() {
            // Example: id 57 gives "id=57".
            return "id=" + id;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }

    ;
}

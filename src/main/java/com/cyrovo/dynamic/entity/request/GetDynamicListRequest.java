/*
 * Describes one page of an author's feed list: the author id, page size, page index and two flags.
 * IndexFragment builds it with the stored user id, a page size of 20 and its zero-based page
 * counter, and it leaves both flags false.
 */
package com.cyrovo.dynamic.entity.request;

/**
 * Title: 获取指定用户的动态列表
 */

public class GetDynamicListRequest {

    /**
     * 用户id
     */
    private long authorUserId;
    /**
     * 每页数量
     */
    private int pageSize;
    /**
     * 页数
     */
    private int pageIndex;
    /**
     * 是否推荐
     */
    private boolean hasRecommend = false;

    /**
     * Like hasRecommend, this flag defaults to false and changes only through its setter.
     */
    private boolean hasHide = false;

    /**
     * The two flags are not constructor arguments, so a request built here sends both as false
     * unless a setter is called.
     */
    public GetDynamicListRequest(long authorUserId, int pageSize, int pageIndex) {
        this.authorUserId = authorUserId;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    public long getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(long authorUserId) {
        this.authorUserId = authorUserId;
    }


    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public boolean isHasRecommend() {
        return hasRecommend;
    }

    public void setHasRecommend(boolean hasRecommend) {
        this.hasRecommend = hasRecommend;
    }

    public boolean isHasHide() {
        return hasHide;
    }

    public void setHasHide(boolean hasHide) {
        this.hasHide = hasHide;
    }
}

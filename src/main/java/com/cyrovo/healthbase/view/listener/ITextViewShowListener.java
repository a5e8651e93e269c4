package com.cyrovo.healthbase.view.listener;

/**
 * Description: 过滤形式
 */
public interface ITextViewShowListener {
    /**
     * @param text 原文本
     * @return 要显示的文本
     */
    String filter(String text);
}

/*
 * Declares a view contract for setting and reading back one string value.
 */
package com.cyrovo.common.widget;

public interface IMapTextView {
    void setTextValue(String key);

    String getTextValue();
}

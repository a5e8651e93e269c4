package com.cyrovo.healthbase.bean.response;

import java.io.Serializable;

/**
 * @Desc ${签约图标}: an icon url, shown when showDefault is set.
 */
public class ContractIconResponse implements Serializable {
    private String icon;
    private boolean showDefault;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isShowDefault() {
        return showDefault;
    }

    public void setShowDefault(boolean showDefault) {
        this.showDefault = showDefault;
    }
}

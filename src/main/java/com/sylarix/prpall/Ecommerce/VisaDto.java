package com.sylarix.prpall.Ecommerce;

/**
 * 电商接口单证状态: whether a visa (单证) may be used, with the user and company it is issued to.
 */
public class VisaDto implements java.io.Serializable {
    /**
     * Defaults to false, so a visa counts as unusable until setVisaStatus(true) is called.
     */
    private boolean visaStatus;
    private String userCode;
    private String comCode;

    public boolean isVisaStatus() {
        return visaStatus;
    }

    public void setVisaStatus(boolean visaStatus) {
        this.visaStatus = visaStatus;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }
}

/*
 * Holds the result of an e-commerce call, an error code and its message with a list of policy
 * numbers, read and replaced through plain accessors.
 */
package com.sylarix.prpall.Ecommerce;

import java.util.ArrayList;
import java.util.List;

/**
 * 电商接口返回结果: an error code ("0" success) and message with the policy numbers handed out.
 */
public class RecordDto implements java.io.Serializable {
    private String errorCode;
    private String errorMessage;
    /**
     * Starts as an empty ArrayList, so getPolicyNoList returns a usable list until setPolicyNoList
     * stores something else, null included.
     */
    private List<String> policyNoList = new ArrayList<String>();

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the stored list itself, so entries the caller adds show up in this object.
     */
    public List<String> getPolicyNoList() {
        return policyNoList;
    }

    public void setPolicyNoList(List<String> policyNoList) {
        this.policyNoList = policyNoList;
    }
}

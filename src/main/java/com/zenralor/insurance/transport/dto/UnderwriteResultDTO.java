/*
 * Holds the reply to one underwriting call: a policy code, result code and type, a cost bill type,
 * a list of rule records, error text, an expected result and two spare attributes. Fields start as
 * empty strings or an empty list, and each setter drops null, so callers can read any field
 * without a null check.
 */
package com.zenralor.insurance.transport.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {

    private static final long serialVersionUID = -4007578624598460233L;
    private String policyCode = "";                                     //保单号
    private String resultCode = "";                                     //返回报文代码
    private String resultType = "";                                     //返回状体
    private String costBillType = "";                                   //费率表类型
    /**
     * Starts as a fresh empty ArrayList for each instance, so a result with no rules reads as an
     * empty list and never as null.
     */
    private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
    private String errorInfo = "";                                      //错误信息
    /**
     * Defaults to an empty string like the other fields, so to a reader an unset value and an
     * explicit empty string look the same.
     */
    private String expectResult = "";
    private String attributeA = "";
    private String attributeB = "";


    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        if (policyCode != null)
            this.policyCode = policyCode;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        if (resultCode != null)
            this.resultCode = resultCode;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        if (resultType != null)
            this.resultType = resultType;
    }

    public String getCostBillType() {
        return costBillType;
    }

    public void setCostBillType(String costBillType) {
        if (costBillType != null)
            this.costBillType = costBillType;
    }

    /**
     * Returns the stored list itself, so adding to the returned list changes this result.
     */
    public List<RuleInfoDTO> getRuleInfoOBJLIST() {
        return ruleInfoOBJLIST;
    }

    /**
     * Stores the caller's list by reference without copying; a null argument leaves the current
     * list in place.
     */
    public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
        if (ruleInfoOBJLIST != null)
            this.ruleInfoOBJLIST = ruleInfoOBJLIST;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        if (errorInfo != null)
            this.errorInfo = errorInfo;
    }

    public String getExpectResult() {
        return expectResult;
    }

    public void setExpectResult(String expectResult) {
        if (expectResult != null)
            this.expectResult = expectResult;
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null)
            this.attributeA = attributeA;
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null)
            this.attributeB = attributeB;
    }

}

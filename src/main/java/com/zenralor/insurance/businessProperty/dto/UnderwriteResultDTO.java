/*
 * Holds the outcome of one request for a policy as a Serializable holder: result code and type, a
 * cost bill type, the list of rule entries returned, error text and the raw response package. It
 * has no logic. String fields default to "" and the rule list defaults to an empty ArrayList, and
 * every setter ignores null.
 */
package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {
    private static final long serialVersionUID=1727647456333L;
    private String policyCode = "";
    private String resultCode = "";
    private String resultType = "";
    private String costBillType = "";
    /**
     * 规则信息列表
     */
    private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
    private String errorInfo = "";
    /**
     * 业务请求返回包
     */
    private String expectResult = "";
    public String getPolicyCode() {
        return policyCode;
    }
    public void setPolicyCode(String policyCode) {
        if(null != policyCode){
            this.policyCode = policyCode;
        }
    }
    public String getResultCode() {
        return resultCode;
    }
    public void setResultCode(String resultCode) {
        if(null != resultCode){
            this.resultCode = resultCode;
        }
    }
    public String getResultType() {
        return resultType;
    }
    public void setResultType(String resultType) {
        if(null != resultType){
            this.resultType = resultType;
        }
    }
    public String getCostBillType() {
        return costBillType;
    }
    public void setCostBillType(String costBillType) {
        if(null != costBillType){
            this.costBillType = costBillType;
        }
    }
    /**
     * Returns the live list, not a copy, so adding to it changes this object. For a normally built
     * object the list is never null.
     */
    public List<RuleInfoDTO> getRuleInfoOBJLIST() {
        return ruleInfoOBJLIST;
    }
    /**
     * Stores the caller's list itself and ignores null, so the empty default stays. Serializing
     * this object throws NotSerializableException if the given list implementation is not
     * serializable.
     */
    public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
        if(null != ruleInfoOBJLIST){
            this.ruleInfoOBJLIST = ruleInfoOBJLIST;
        }
    }
    public String getErrorInfo() {
        return errorInfo;
    }
    public void setErrorInfo(String errorInfo) {
        if(null != errorInfo ){
            this.errorInfo = errorInfo;
        }
    }
    public String getExpectResult() {
        return expectResult;
    }
    /**
     * The response package is kept as one string; it is not parsed into the other fields.
     */
    public void setExpectResult(String expectResult) {
        if(null != expectResult){
            this.expectResult = expectResult;
        }
    }


}

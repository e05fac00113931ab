/*
 * Serializable holder for the outcome of one underwriting request: the policy code, a result code
 * and type, the payment type, a list of rule info entries, error text, an expected result and two
 * extra attributes. Every string field starts as "" and the list starts empty. Every setter
 * ignores null, so no getter returns null. The rule list is shared by reference in both
 * directions, so changes made through the getter or to a list passed to the setter show up in this
 * object.
 */
package com.zenralor.insurance.accident.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnderwriteResultDTO implements Serializable {

    private static final long serialVersionUID = 4920023545540830877L;


    // 保单号
    private String policyCode = "";
    // 承保结果编码
    private String resultCode = "";
    // 承保结果类型(禁保标志):0*可承保 1-人工核保 2-禁保
    private String resultType = "";
    // 缴费类型：0-定期缴费 1-不定期缴费
    private String costBillType = "";
    // RuleInfoOBJLIST (underwriteResult)
    private List<RuleInfoDTO> ruleInfoOBJLIST = new ArrayList<RuleInfoDTO>();
    // 错误信息
    private String errorInfo = "";
    // ExpectResultOBJ (tMTR_WITHHOLD)
    private String expectResult = "";
    // UnderwriteAttributeAOBJ (tMTR_UNDERWRITE_RESULT)
    private String attributeA = "";
    // UnderwriteAttributeBOBJ (tMTR_UNDERWRITE_RESULT)
    private String attributeB = "";

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        if (policyCode != null) {
            this.policyCode = policyCode;
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * The result code is stored as given, with no check against the result type or any list of
     * known codes.
     */
    public void setResultCode(String resultCode) {
        if (resultCode != null) {
            this.resultCode = resultCode;
        }
    }

    public String getResultType() {
        return resultType;
    }

    /**
     * Any string is accepted; nothing here limits the value to the codes listed on the field.
     */
    public void setResultType(String resultType) {
        if (resultType != null) {
            this.resultType = resultType;
        }
    }

    public String getCostBillType() {
        return costBillType;
    }

    public void setCostBillType(String costBillType) {
        if (costBillType != null) {
            this.costBillType = costBillType;
        }
    }

    /**
     * Returns the internal list itself, not a copy, so a caller adding entries to it changes this
     * result directly.
     */
    public List<RuleInfoDTO> getRuleInfoOBJLIST() {
        return ruleInfoOBJLIST;
    }

    /**
     * Stores the caller's list reference, so later edits to that list are visible here; null keeps
     * the current list, so the field is never null.
     */
    public void setRuleInfoOBJLIST(List<RuleInfoDTO> ruleInfoOBJLIST) {
        if (ruleInfoOBJLIST != null) {
        this.ruleInfoOBJLIST = ruleInfoOBJLIST;
    }
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /**
     * Error text starts as ""; passing null does not clear an earlier message.
     */
    public void setErrorInfo(String errorInfo) {
        if (errorInfo != null) {
            this.errorInfo = errorInfo;
        }
    }

    public String getExpectResult() {
        return expectResult;
    }

    public void setExpectResult(String expectResult) {
        if (expectResult != null) {
            this.expectResult = expectResult;
        }
    }

    public String getAttributeA() {
        return attributeA;
    }

    public void setAttributeA(String attributeA) {
        if (attributeA != null) {
            this.attributeA = attributeA;
        }
    }

    public String getAttributeB() {
        return attributeB;
    }

    public void setAttributeB(String attributeB) {
        if (attributeB != null) {
            this.attributeB = attributeB;
        }
    }
}

/*
 * Holds one result line of a policy query as fifteen private text fields: codes and numbers beside
 * the display names that go with them. Each setter and getter touches only its own field, so codes
 * and names can be set in any order, but no code setter fills its matching name. The class is
 * Serializable with only String fields.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * One line of the combined policy/proposal query (综合查询): the policy keys read from PrpCmain or
 * PrpTmain plus the names translated for display. Every text setter and getter right-trims.
 */
public class ZhQueryPolicySchema implements Serializable {
    /**
     * ProposalNo and PolicyNo are both kept; nothing here requires either to be set, so a line may
     * carry only one.
     */
    private String ProposalNo = "";
    private String PolicyNo = "";
    private String RiskCode = "";
    private String InsuredCode = "";
    private String StartDate = "";
    private String ComCode = "";
    private String Handler1Code = "";
    private String PrintNo = "";
    private String IdentifyType = "";
    /**
     * ComName, Handler1Name, RiskName, InsuredName and IdentifyTypeName pair with ComCode,
     * Handler1Code, RiskCode, InsuredCode and IdentifyType by name only; the caller that looks up
     * a name must set it itself.
     */
    private String ComName = "";
    private String Handler1Name = "";
    private String RiskName = "";
    private String InsuredName = "";
    private String IdentifyTypeName = "";
    /**
     * IdentifyNumber has no name field of its own; it is kept as given after trimming.
     */
    private String IdentifyNumber = "";

    /**
     * Right-trims on set, so "T001  " is stored as "T001".
     */
    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode() {
        return Str.rightTrim(this.InsuredCode);
    }

    public void setStartDate(String StartDate) {
        this.StartDate = Str.rightTrim(StartDate);
    }

    public String getStartDate() {
        return Str.rightTrim(this.StartDate);
    }

    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setHandler1Code(String Handler1Code) {
        this.Handler1Code = Str.rightTrim(Handler1Code);
    }

    public String getHandler1Code() {
        return Str.rightTrim(this.Handler1Code);
    }

    /**
     * PrintNo is text like the other keys; nothing checks its form.
     */
    public void setPrintNo(String PrintNo) {
        this.PrintNo = Str.rightTrim(PrintNo);
    }

    public String getPrintNo() {
        return Str.rightTrim(this.PrintNo);
    }

    /**
     * Setting IdentifyType leaves IdentifyTypeName unchanged, so an old name stays until it is set
     * again.
     */
    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    public String getIdentifyType() {
        return Str.rightTrim(this.IdentifyType);
    }

    public void setComName(String ComName) {
        this.ComName = Str.rightTrim(ComName);
    }

    public String getComName() {
        return Str.rightTrim(this.ComName);
    }

    public void setHandler1Name(String Handler1Name) {
        this.Handler1Name = Str.rightTrim(Handler1Name);
    }

    public String getHandler1Name() {
        return Str.rightTrim(this.Handler1Name);
    }

    public void setRiskName(String RiskName) {
        this.RiskName = Str.rightTrim(RiskName);
    }

    public String getRiskName() {
        return Str.rightTrim(this.RiskName);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setIdentifyTypeName(String IdentifyTypeName) {
        this.IdentifyTypeName = Str.rightTrim(IdentifyTypeName);
    }

    public String getIdentifyTypeName() {
        return Str.rightTrim(this.IdentifyTypeName);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
    }
}

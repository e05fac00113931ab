/*
 * Carries one line of clause text for a proposal as a serializable bean, with one getter and
 * setter per field. String fields start as empty strings and numbers as 0, so a getter called
 * before its setter returns "" or 0 rather than null. Every string setter passes its argument
 * through StringUtils.rightTrim before storing it. The two long setters store their value as
 * given, and no method checks a value or links one field to another.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpTengageDtoBase implements Serializable {
    /**
     * Derived from the String.hashCode of the fully qualified class name, an int widened to long,
     * so it stays the same across builds until the class is renamed or moved to another package,
     * and a changed value stops earlier serialized instances from reading back.
     */
    private static final long serialVersionUID = PrpTengageDtoBase.class.getName().hashCode();

    /**
     * 投保单号码
     */
    private String proposalNo = "";
    /**
     * 险种代码
     */
    private String riskCode = "";
    /**
     * 条款序号
     */
    private long serialNo = 0;
    /**
     * 每个条款内的第几行
     */
    private long lineNo = 0;
    /**
     * 条款代码
     */
    private String clauseCode = "";
    /**
     * 条文内容
     */
    private String clauses = "";
    /**
     * 标题标志
     */
    private String titleFlag = "";
    /**
     * 标志
     */
    private String flag = "";

    public void setProposalNo(String proposalNo) {
        this.proposalNo = StringUtils.rightTrim(proposalNo);
    }

    public String getProposalNo() {
        return this.proposalNo;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }

    public String getRiskCode() {
        return this.riskCode;
    }

    public void setSerialNo(long serialNo) {
        this.serialNo = serialNo;
    }

    public long getSerialNo() {
        return this.serialNo;
    }

    public void setLineNo(long lineNo) {
        this.lineNo = lineNo;
    }

    public long getLineNo() {
        return this.lineNo;
    }

    public void setClauseCode(String clauseCode) {
        this.clauseCode = StringUtils.rightTrim(clauseCode);
    }

    public String getClauseCode() {
        return this.clauseCode;
    }

    public void setClauses(String clauses) {
        this.clauses = StringUtils.rightTrim(clauses);
    }

    public String getClauses() {
        return this.clauses;
    }

    public void setTitleFlag(String titleFlag) {
        this.titleFlag = StringUtils.rightTrim(titleFlag);
    }

    public String getTitleFlag() {
        return this.titleFlag;
    }

    public void setFlag(String flag) {
        this.flag = StringUtils.rightTrim(flag);
    }

    public String getFlag() {
        return this.flag;
    }


}

/*
 * Holds one row of the claim settlement list main table as fifteen text fields, with a getter and
 * setter for each and a method that copies another row at once. Values come in either one at a
 * time through the setters, which pass their input through StringUtils.rightTrim before storing
 * it, or all together through setSchema, which takes the source's stored values as they are.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>ClassName: SettlemainlistSchema </p>
 * <p>Description: 理赔清单主表 Settlemainlist 的 Schema 类文件: text fields start as "" and setters
 * right-trim their input.</p>
 */
public class SettlemainlistSchema implements Serializable {
    /**
     * Fixed at 1 so that adding or removing fields does not break deserialization of older
     * instances. A field absent from the stream ends up null rather than "", because field
     * initializers do not run on deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts as the empty string, so each getter on a fresh instance returns "" rather
     * than null.
     */
    private String settlelistcode = "";
    private String fareacode = "";
    private String inusrelistcode = "";
    private String reportcode = "";
    private String registercode = "";
    private String compensateno = "";
    private String policyno = "";
    private String classcode = "";
    private String riskcode = "";
    private String validity = "";
    private String remark = "";
    private String updatecode = "";
    private String updatedate = "";
    private String opcode = "";
    private String damagetime = "";

    /**
     * Every setter stores the right-trimmed input, not the raw string, so a value such as "S001  "
     * is read back by its getter as "S001".
     */
    public void setSettlelistcode(String settlelistcode) {
        this.settlelistcode = StringUtils.rightTrim(settlelistcode);
    }

    public String getSettlelistcode() {
        return settlelistcode;
    }

    public void setFareacode(String fareacode) {
        this.fareacode = StringUtils.rightTrim(fareacode);
    }

    public String getFareacode() {
        return fareacode;
    }

    public void setInusrelistcode(String inusrelistcode) {
        this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
    }

    public String getInusrelistcode() {
        return inusrelistcode;
    }

    public void setReportcode(String reportcode) {
        this.reportcode = StringUtils.rightTrim(reportcode);
    }

    public String getReportcode() {
        return reportcode;
    }

    public void setRegistercode(String registercode) {
        this.registercode = StringUtils.rightTrim(registercode);
    }

    public String getRegistercode() {
        return registercode;
    }

    public void setCompensateno(String compensateno) {
        this.compensateno = StringUtils.rightTrim(compensateno);
    }

    public String getCompensateno() {
        return compensateno;
    }

    public void setPolicyno(String policyno) {
        this.policyno = StringUtils.rightTrim(policyno);
    }

    public String getPolicyno() {
        return policyno;
    }

    public void setClasscode(String classcode) {
        this.classcode = StringUtils.rightTrim(classcode);
    }

    public String getClasscode() {
        return classcode;
    }

    public void setRiskcode(String riskcode) {
        this.riskcode = StringUtils.rightTrim(riskcode);
    }

    public String getRiskcode() {
        return riskcode;
    }

    public void setValidity(String validity) {
        this.validity = StringUtils.rightTrim(validity);
    }

    public String getValidity() {
        return validity;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return remark;
    }

    public void setUpdatecode(String updatecode) {
        this.updatecode = StringUtils.rightTrim(updatecode);
    }

    public String getUpdatecode() {
        return updatecode;
    }

    /**
     * Stored as plain text, like damagetime below: nothing here parses or checks a date format, so
     * the getter returns whatever the caller passed, only right-trimmed.
     */
    public void setUpdatedate(String updatedate) {
        this.updatedate = StringUtils.rightTrim(updatedate);
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public void setOpcode(String opcode) {
        this.opcode = StringUtils.rightTrim(opcode);
    }

    public String getOpcode() {
        return opcode;
    }

    public void setDamagetime(String damagetime) {
        this.damagetime = StringUtils.rightTrim(damagetime);
    }

    public String getDamagetime() {
        return damagetime;
    }

    /**
     * Reads each of the fifteen fields from iSchema through its getters and assigns it straight to
     * the field, bypassing the setters, so no second trim runs and values stay as iSchema holds
     * them. A null iSchema throws NullPointerException at the first getter, before any field
     * changes.
     */
    public void setSchema(SettlemainlistSchema iSchema) {
        this.settlelistcode = iSchema.getSettlelistcode();
        this.fareacode = iSchema.getFareacode();
        this.inusrelistcode = iSchema.getInusrelistcode();
        this.reportcode = iSchema.getReportcode();
        this.registercode = iSchema.getRegistercode();
        this.compensateno = iSchema.getCompensateno();
        this.policyno = iSchema.getPolicyno();
        this.classcode = iSchema.getClasscode();
        this.riskcode = iSchema.getRiskcode();
        this.validity = iSchema.getValidity();
        this.remark = iSchema.getRemark();
        this.updatecode = iSchema.getUpdatecode();
        this.updatedate = iSchema.getUpdatedate();
        this.opcode = iSchema.getOpcode();
        this.damagetime = iSchema.getDamagetime();
    }
}

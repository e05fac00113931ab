/*
 * A serializable holder for eighteen string fields describing a customer risk-level change record,
 * each starting as an empty string. Every setter and getter passes the value through
 * Str.rightTrim, on write and again on read. setSchema copies all eighteen fields from another
 * instance by reading them through that instance's getters. No method checks or converts any
 * value, so dates, amounts and codes stay opaque strings to this class.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p/>
 * ClassName: PrpdcustomerrisklevelsubTgSchema
 * </p>
 * <p/>
 * Description: Prpdcustomerrisklevelsub
 * </p>
 */
public class PrpdcustomerrisklevelsubTgSchema implements Serializable {

    /**
     * Fields start as empty strings rather than null, so a getter called before any setter hands
     * Str.rightTrim an empty string; a null can only arrive here through a setter argument or
     * setSchema.
     */
    private String customerrisklevelid = "";
    private String serialno = "";
    private String certitype = "";
    private String certino = "";
    private String riskcode = "";
    private String comcode = "";
    private String operatername = "";
    private String operatercode = "";
    private String nodeno = "";
    /**
     * Held as a plain string; nothing in this class parses it or checks its format, so callers
     * must agree on the layout.
     */
    private String operatedate = "";
    /**
     * An amount kept as text rather than a number, so any arithmetic needs parsing by the caller,
     * and a non-numeric value is accepted here without complaint.
     */
    private String moneyinvolved = "";
    private String customercode = "";
    private String risklevel = "";
    private String changereason = "";
    private String reserved1 = "";
    private String reserved2 = "";
    private String reserved3 = "";
    private String reserved4 = "";

    public PrpdcustomerrisklevelsubTgSchema() {
    }

    /**
     * Fills this instance from iSchema field by field through iSchema's getters, so each copied
     * value has already been through Str.rightTrim. The fields are assigned directly, bypassing
     * this instance's setters. A null iSchema throws NullPointerException on the first line.
     * Strings are immutable, so the two objects share no state that can change afterwards.
     */
    public void setSchema(PrpdcustomerrisklevelsubTgSchema iSchema) {
        customerrisklevelid = iSchema.getCustomerrisklevelid();
        serialno = iSchema.getSerialno();
        certitype = iSchema.getCertitype();
        certino = iSchema.getCertino();
        riskcode = iSchema.getRiskcode();
        comcode = iSchema.getComcode();
        operatername = iSchema.getOperatername();
        operatercode = iSchema.getOperatercode();
        nodeno = iSchema.getNodeno();
        operatedate = iSchema.getOperatedate();
        moneyinvolved = iSchema.getMoneyinvolved();
        customercode = iSchema.getCustomercode();
        risklevel = iSchema.getRisklevel();
        changereason = iSchema.getChangereason();
        reserved1 = iSchema.getReserved1();
        reserved2 = iSchema.getReserved2();
        reserved3 = iSchema.getReserved3();
        reserved4 = iSchema.getReserved4();
    }

    /**
     * 客户风险等级流水号
     */
    public String getCustomerrisklevelid() {
        // Applies Str.rightTrim on read as well as in the setter, so the returned value has been
        // through it even if the field was assigned without a setter, as setSchema does. Every
        // getter and setter pair below follows this same pattern.
        return Str.rightTrim(customerrisklevelid);
    }

    public void setCustomerrisklevelid(String customerrisklevelid) {
        // Stores the result of Str.rightTrim rather than the raw argument, so a later getter call
        // repeats the same operation on an already processed value.
        this.customerrisklevelid = Str.rightTrim(customerrisklevelid);
    }

    /**
     * 流水号
     */
    public String getSerialno() {
        return Str.rightTrim(serialno);
    }

    public void setSerialno(String serialno) {
        this.serialno = Str.rightTrim(serialno);
    }

    /**
     * 证件类型
     */
    public String getCertitype() {
        return Str.rightTrim(certitype);
    }

    public void setCertitype(String certitype) {
        this.certitype = Str.rightTrim(certitype);
    }

    /**
     * 证件号码
     */
    public String getCertino() {
        return Str.rightTrim(certino);
    }

    public void setCertino(String certino) {
        this.certino = Str.rightTrim(certino);
    }

    /**
     * 产品代码
     */
    public String getRiskcode() {
        return Str.rightTrim(riskcode);
    }

    public void setRiskcode(String riskcode) {
        this.riskcode = Str.rightTrim(riskcode);
    }

    /**
     * 管理机构
     */
    public String getComcode() {
        return Str.rightTrim(comcode);
    }

    public void setComcode(String comcode) {
        this.comcode = Str.rightTrim(comcode);
    }

    /**
     * 操作人员
     */
    public String getOperatername() {
        return Str.rightTrim(operatername);
    }

    public void setOperatername(String operatername) {
        this.operatername = Str.rightTrim(operatername);
    }

    /**
     * 操作人员代码
     */
    public String getOperatercode() {
        return Str.rightTrim(operatercode);
    }

    public void setOperatercode(String operatercode) {
        this.operatercode = Str.rightTrim(operatercode);
    }

    /**
     * 节点号
     */
    public String getNodeno() {
        return Str.rightTrim(nodeno);
    }

    public void setNodeno(String nodeno) {
        this.nodeno = Str.rightTrim(nodeno);
    }

    /**
     * 操作日期
     */
    public String getOperatedate() {
        return Str.rightTrim(operatedate);
    }

    public void setOperatedate(String operatedate) {
        this.operatedate = Str.rightTrim(operatedate);
    }

    /**
     * 涉及金额
     */
    public String getMoneyinvolved() {
        return Str.rightTrim(moneyinvolved);
    }

    public void setMoneyinvolved(String moneyinvolved) {
        this.moneyinvolved = Str.rightTrim(moneyinvolved);
    }

    /**
     * 客户编码
     */
    public String getCustomercode() {
        return Str.rightTrim(customercode);
    }

    public void setCustomercode(String customercode) {
        this.customercode = Str.rightTrim(customercode);
    }

    /**
     * 风险等级
     */
    public String getRisklevel() {
        return Str.rightTrim(risklevel);
    }

    public void setRisklevel(String risklevel) {
        this.risklevel = Str.rightTrim(risklevel);
    }

    /**
     * 更改原因
     */
    public String getChangereason() {
        return Str.rightTrim(changereason);
    }

    public void setChangereason(String changereason) {
        this.changereason = Str.rightTrim(changereason);
    }

    /**
     * 备用字段 1
     */
    public String getReserved1() {
        return Str.rightTrim(reserved1);
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = Str.rightTrim(reserved1);
    }

    /**
     * 备用字段 2
     */
    public String getReserved2() {
        return Str.rightTrim(reserved2);
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = Str.rightTrim(reserved2);
    }

    /**
     * 备用字段 3
     */
    public String getReserved3() {
        return Str.rightTrim(reserved3);
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = Str.rightTrim(reserved3);
    }

    /**
     * 备用字段 4
     */
    public String getReserved4() {
        return Str.rightTrim(reserved4);
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = Str.rightTrim(reserved4);
    }

}

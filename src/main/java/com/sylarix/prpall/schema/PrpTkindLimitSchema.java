/*
 * Holds one row of limit data as strings, with one private field per column, each behind a setter
 * and getter that pass the value through Str.rightTrim. The setter stores the trimmed value, and
 * the getter trims it again on every read. setSchema builds a full copy from another instance by
 * reading each of its getters, so both objects end up with the same trimmed values. They share no
 * mutable state, since String is immutable. Nothing is static, and no method depends on another
 * having run first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车辆险险种限额信息Schema<br>
 * 对应的数据库表名为:PRPTKINDLIMIT
 */

public class PrpTkindLimitSchema implements Serializable {
    /**
     * All eighteen fields begin as empty strings, not null.
     */
    private String PROPOSALNO = ""; // 投保单号码

    /**
     * Held as text; nothing in this class generates or checks it, so duplicate or gapped sequence
     * values are accepted.
     */
    private String SERIALNO = ""; // 险别限额序号

    private String RISKCODE = ""; // 险种代码

    private String PROJECTCODE = ""; // 方案代码

    private String KINDCODE = ""; // 嵌套险的主险险别

    private String ITEMNO = ""; // 车辆代码

    private String ITEMKINDNO = ""; // 车辆险险种代码

    private String ITEMDETAILNO = ""; // 细目号

    private String LIABCODE = ""; // 责任代码

    private String LIMITLEVEL = ""; // 限额级别

    private String LIMITCODE = ""; // 限额代码

    private String LIMITNAME = ""; // 限额名称

    private String LIMITTYPE = ""; // 限额类别

    private String CURRENCY = ""; // 币别

    /**
     * Held as text; this class neither parses nor compares priorities, so any ordering by this
     * value is up to the code that reads it.
     */
    private String PRIORITY = ""; // 优先级

    /**
     * The limit is kept as a String with no parsing or range check, so any text, including
     * non-numeric text, is accepted and returned.
     */
    private String LIMIT = ""; // 限额

    private String REMARK = ""; // 限额内容

    private String FLAG = ""; // 操作标志

    /**
     * Leaves every field at its empty-string default until the setters or setSchema fill it.
     */
    public PrpTkindLimitSchema() {
    }

    /**
     * 投保单号码
     */
    public void setPROPOSALNO(String PROPOSALNO) {
        // Both the stored value and the returned value come from Str.rightTrim, the pattern every
        // accessor pair in this class follows.
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    /**
     * 投保单号码
     */
    public String getPROPOSALNO() {
        return Str.rightTrim(PROPOSALNO);
    }

    /**
     * 险别限额序号
     */
    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    /**
     * 险别限额序号
     */
    public String getSERIALNO() {
        return Str.rightTrim(SERIALNO);
    }

    /**
     * 险种代码
     */
    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    /**
     * 险种代码
     */
    public String getRISKCODE() {
        return Str.rightTrim(RISKCODE);
    }

    /**
     * 方案代码
     */
    public void setPROJECTCODE(String PROJECTCODE) {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    /**
     * 方案代码
     */
    public String getPROJECTCODE() {
        return Str.rightTrim(PROJECTCODE);
    }

    /**
     * 嵌套险的主险险别
     */
    public void setKINDCODE(String KINDCODE) {
        this.KINDCODE = Str.rightTrim(KINDCODE);
    }

    /**
     * 嵌套险的主险险别
     */
    public String getKINDCODE() {
        return Str.rightTrim(KINDCODE);
    }

    /**
     * 车辆代码
     */
    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    /**
     * 车辆代码
     */
    public String getITEMNO() {
        return Str.rightTrim(ITEMNO);
    }

    /**
     * 车辆险险种代码
     */
    public void setITEMKINDNO(String ITEMKINDNO) {
        this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
    }

    /**
     * 车辆险险种代码
     */
    public String getITEMKINDNO() {
        return Str.rightTrim(ITEMKINDNO);
    }

    /**
     * 细目号
     */
    public void setITEMDETAILNO(String ITEMDETAILNO) {
        this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
    }

    /**
     * 细目号
     */
    public String getITEMDETAILNO() {
        return Str.rightTrim(ITEMDETAILNO);
    }

    /**
     * 责任代码
     */
    public void setLIABCODE(String LIABCODE) {
        this.LIABCODE = Str.rightTrim(LIABCODE);
    }

    /**
     * 责任代码
     */
    public String getLIABCODE() {
        return Str.rightTrim(LIABCODE);
    }

    /**
     * 限额级别
     */
    public void setLIMITLEVEL(String LIMITLEVEL) {
        this.LIMITLEVEL = Str.rightTrim(LIMITLEVEL);
    }

    /**
     * 限额级别
     */
    public String getLIMITLEVEL() {
        return Str.rightTrim(LIMITLEVEL);
    }

    /**
     * 限额代码
     */
    public void setLIMITCODE(String LIMITCODE) {
        this.LIMITCODE = Str.rightTrim(LIMITCODE);
    }

    /**
     * 限额代码
     */
    public String getLIMITCODE() {
        return Str.rightTrim(LIMITCODE);
    }

    /**
     * 限额名称
     */
    public void setLIMITNAME(String LIMITNAME) {
        this.LIMITNAME = Str.rightTrim(LIMITNAME);
    }

    /**
     * 限额名称
     */
    public String getLIMITNAME() {
        return Str.rightTrim(LIMITNAME);
    }

    /**
     * 限额类别
     */
    public void setLIMITTYPE(String LIMITTYPE) {
        this.LIMITTYPE = Str.rightTrim(LIMITTYPE);
    }

    /**
     * 限额类别
     */
    public String getLIMITTYPE() {
        return Str.rightTrim(LIMITTYPE);
    }

    /**
     * 币别
     */
    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    /**
     * 币别
     */
    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    /**
     * 优先级
     */
    public void setPRIORITY(String PRIORITY) {
        this.PRIORITY = Str.rightTrim(PRIORITY);
    }

    /**
     * 优先级
     */
    public String getPRIORITY() {
        return Str.rightTrim(PRIORITY);
    }

    /**
     * 限额
     */
    public void setLIMIT(String LIMIT) {
        this.LIMIT = Str.rightTrim(LIMIT);
    }

    /**
     * 限额
     */
    public String getLIMIT() {
        return Str.rightTrim(LIMIT);
    }

    /**
     * 限额内容
     */
    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    /**
     * 限额内容
     */
    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    /**
     * 操作标志
     */
    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    /**
     * 操作标志
     */
    public String getFLAG() {
        return Str.rightTrim(FLAG);
    }

    /**
     * 使用另外一个 PrpTkindLimitSchema 对象给 Schema 赋值
     *
     * @param iSchema
     *            PrpTkindLimitSchema
     */
    public void setSchema(PrpTkindLimitSchema iSchema) {
        // Each source value is read through its getter, so it passes Str.rightTrim once more
        // before landing in this field. A null iSchema throws NullPointerException here, before
        // any field changes. The copy covers all eighteen fields in declaration order, so a field
        // added to the class must be added here too, or copies will keep its old value.
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.PROJECTCODE = iSchema.getPROJECTCODE();
        this.KINDCODE = iSchema.getKINDCODE();
        this.ITEMNO = iSchema.getITEMNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.ITEMDETAILNO = iSchema.getITEMDETAILNO();
        this.LIABCODE = iSchema.getLIABCODE();
        this.LIMITLEVEL = iSchema.getLIMITLEVEL();
        this.LIMITCODE = iSchema.getLIMITCODE();
        this.LIMITNAME = iSchema.getLIMITNAME();
        this.LIMITTYPE = iSchema.getLIMITTYPE();
        this.CURRENCY = iSchema.getCURRENCY();
        this.PRIORITY = iSchema.getPRIORITY();
        this.LIMIT = iSchema.getLIMIT();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }
}

/*
 * Holds one row of accident and health coverage data as strings, with one private field per
 * column, and each setter and getter passes the value through Str.rightTrim. The class only stores
 * and returns text. It checks no codes, counts or rates, so values such as the unit count or the
 * AOP code can be any string. setSchema fills an instance from another one by reading all fourteen
 * of its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 承保险种信息表(意健险)Schema<br>
 * 对应的数据库表名为:PRPTMAINACCI
 */

public class PrpTmainAcciSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null.
     */
    private String PROPOSALNO = ""; // 投保单号码

    private String OCCUPATIONTYPE = ""; // 职业类别

    /**
     * Stored as text, not a number: with no parsing or bounds check, zero, negative or non-numeric
     * counts all pass through, changed only by Str.rightTrim.
     */
    private String UNITCOUNT = ""; // 购买份数

    /**
     * The rate or discount stays a string; no numeric conversion or range check is done here, so
     * callers must parse it themselves.
     */
    private String DISCOUNT = ""; // 费率/折扣率

    private String CURRENCY = ""; // 保险币种

    private String AOKA = ""; // 意外险附加险标志

    /**
     * The setter accepts any string; nothing in this class restricts the value to the codes listed
     * alongside it.
     */
    private String AOP = ""; // 1-扣除已消费次数 2-累计计算已消费次数(管医险) 3-不记录已消费次数(意外险)

    private String NOMINATIVEIND = ""; // 工薪阶层标志

    private String UPLOADIND = ""; // 信息上传情况

    private String UPLOADSTATUSIND = ""; // 上传状况

    private String TRAVELMODE = ""; // 旅行方式

    private String SORTIND = ""; // 旅行社标志

    private String REMARK = ""; // 备注

    private String FLAG = ""; // 操作标志

    /**
     * Leaves all fourteen fields at their empty-string defaults until the setters or setSchema
     * assign them.
     */
    public PrpTmainAcciSchema() {
    }

    /**
     * 投保单号码
     */
    public void setPROPOSALNO(String PROPOSALNO) {
        // The stored value is the Str.rightTrim result, and the getter applies it again, so both
        // set and get normalize; every accessor pair here does the same.
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    /**
     * 投保单号码
     */
    public String getPROPOSALNO() {
        return Str.rightTrim(PROPOSALNO);
    }

    /**
     * 职业类别
     */
    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE) {
        this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
    }

    /**
     * 职业类别
     */
    public String getOCCUPATIONTYPE() {
        return Str.rightTrim(OCCUPATIONTYPE);
    }

    /**
     * 购买份数
     */
    public void setUNITCOUNT(String UNITCOUNT) {
        this.UNITCOUNT = Str.rightTrim(UNITCOUNT);
    }

    /**
     * 购买份数
     */
    public String getUNITCOUNT() {
        return Str.rightTrim(UNITCOUNT);
    }

    /**
     * 费率/折扣率
     */
    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = Str.rightTrim(DISCOUNT);
    }

    /**
     * 费率/折扣率
     */
    public String getDISCOUNT() {
        return Str.rightTrim(DISCOUNT);
    }

    /**
     * 保险币种
     */
    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    /**
     * 保险币种
     */
    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    /**
     * 意外险附加险标志
     */
    public void setAOKA(String AOKA) {
        this.AOKA = Str.rightTrim(AOKA);
    }

    /**
     * 意外险附加险标志
     */
    public String getAOKA() {
        return Str.rightTrim(AOKA);
    }

    /**
     * 1-扣除已消费次数 2-累计计算已消费次数(管医险)3-不记录已消费次数(意外险)
     */
    public void setAOP(String AOP) {
        this.AOP = Str.rightTrim(AOP);
    }

    /**
     * 1-扣除已消费次数 2-累计计算已消费次数(管医险)3-不记录已消费次数(意外险)
     */
    public String getAOP() {
        return Str.rightTrim(AOP);
    }

    /**
     * 工薪阶层标志
     */
    public void setNOMINATIVEIND(String NOMINATIVEIND) {
        this.NOMINATIVEIND = Str.rightTrim(NOMINATIVEIND);
    }

    /**
     * 工薪阶层标志
     */
    public String getNOMINATIVEIND() {
        return Str.rightTrim(NOMINATIVEIND);
    }

    /**
     * 信息上传情况
     */
    public void setUPLOADIND(String UPLOADIND) {
        this.UPLOADIND = Str.rightTrim(UPLOADIND);
    }

    /**
     * 信息上传情况
     */
    public String getUPLOADIND() {
        return Str.rightTrim(UPLOADIND);
    }

    /**
     * 上传状况
     */
    public void setUPLOADSTATUSIND(String UPLOADSTATUSIND) {
        this.UPLOADSTATUSIND = Str.rightTrim(UPLOADSTATUSIND);
    }

    /**
     * 上传状况
     */
    public String getUPLOADSTATUSIND() {
        return Str.rightTrim(UPLOADSTATUSIND);
    }

    /**
     * 旅行方式
     */
    public void setTRAVELMODE(String TRAVELMODE) {
        this.TRAVELMODE = Str.rightTrim(TRAVELMODE);
    }

    /**
     * 旅行方式
     */
    public String getTRAVELMODE() {
        return Str.rightTrim(TRAVELMODE);
    }

    /**
     * 旅行社标志
     */
    public void setSORTIND(String SORTIND) {
        this.SORTIND = Str.rightTrim(SORTIND);
    }

    /**
     * 旅行社标志
     */
    public String getSORTIND() {
        return Str.rightTrim(SORTIND);
    }

    /**
     * 备注
     */
    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    /**
     * 备注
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
     * 使用另外一个 PrpTmainAcciSchema 对象给 Schema 赋值
     *
     * @param iSchema
     *            PrpTmainAcciSchema
     */
    public void setSchema(PrpTmainAcciSchema iSchema) {
        // Reading through the source's getters trims each value once more before it is stored. A
        // null iSchema throws NullPointerException here, before any field changes. All fourteen
        // fields are copied in declaration order.
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
        this.UNITCOUNT = iSchema.getUNITCOUNT();
        this.DISCOUNT = iSchema.getDISCOUNT();
        this.CURRENCY = iSchema.getCURRENCY();
        this.AOKA = iSchema.getAOKA();
        this.AOP = iSchema.getAOP();
        this.NOMINATIVEIND = iSchema.getNOMINATIVEIND();
        this.UPLOADIND = iSchema.getUPLOADIND();
        this.UPLOADSTATUSIND = iSchema.getUPLOADSTATUSIND();
        this.TRAVELMODE = iSchema.getTRAVELMODE();
        this.SORTIND = iSchema.getSORTIND();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
    }
}

/*
 * Holds one row of deductible data as strings, with one private field per column, each reached
 * through a setter and getter pair. Most accessors pass the value through Str.rightTrim on the way
 * in and again on the way out. The two edge fields are stored and returned exactly as given.
 * setSchema copies a whole row from another instance by calling that instance's getters. No call
 * order is needed beyond creating the object, and the class has no static or shared state.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车辆险险种免赔额信息Schema<br>
 * 对应的数据库表名为:PRPTKINDDEDUCTIBLE
 */

public class PrpTkindDeductibleSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so a fresh instance holds no null
     * unless a setter or setSchema puts one in.
     */
    private String PROPOSALNO = ""; // 投保单号码

    private String RISKCODE = ""; // 险种代码

    private String PROJECTCODE = ""; // 方案代码

    private String ITEMNO = ""; // 车辆代码

    private String ITEMDETAILNO = ""; // 细目号

    private String ITEMKINDNO = ""; // 车辆险险种代码

    private String KINDCODE = ""; // 嵌套险的主险险别

    private String LIABCODE = ""; // 责任代码

    private String DEDUCTIBLENO = ""; // 险别免赔额序号

    private String DEDUCTIBLELEVEL = ""; // 免赔级别

    private String DEDUCTIBLECODE = ""; // 免赔代码

    private String DEDUCTIBLENAME = ""; // 免赔名称

    private String DEDUCTIBLETYPE = ""; // 免赔类别

    private String CURRENCY = ""; // 币别

    /**
     * Stored as text whatever it measures; this class does no parsing or range check, so a
     * non-numeric value is accepted and returned.
     */
    private String DEDUCTIBLE = ""; // 免赔金额或免赔绝对天数或免赔比率或免赔相对天数

    private String REMARK = ""; // 免赔内容

    private String FLAG = ""; // 操作标志

    /**
     * This field and DEDUCTIBLEDOWNEDGE are the only ones whose accessors skip Str.rightTrim, as
     * the methods near the end of the class show.
     */
    private String DEDUCTIBLEUPEDGE = ""; // 自定义免赔起赔点

    private String DEDUCTIBLEDOWNEDGE = "";// 自定义免赔止赔点

    /**
     * Leaves every field at its empty-string default; values are filled in afterwards through the
     * setters or setSchema.
     */
    public PrpTkindDeductibleSchema() {
    }

    /**
     * 投保单号码
     */
    public void setPROPOSALNO(String PROPOSALNO) {
        // The stored value is the Str.rightTrim result, and the getter applies Str.rightTrim
        // again, so a value passes through it twice between set and get. Every trimmed accessor
        // pair in this class follows the same pattern.
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    /**
     * 投保单号码
     */
    public String getPROPOSALNO() {
        return Str.rightTrim(PROPOSALNO);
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
     * 险别免赔额序号
     */
    public void setDEDUCTIBLENO(String DEDUCTIBLENO) {
        this.DEDUCTIBLENO = Str.rightTrim(DEDUCTIBLENO);
    }

    /**
     * 险别免赔额序号
     */
    public String getDEDUCTIBLENO() {
        return Str.rightTrim(DEDUCTIBLENO);
    }

    /**
     * 免赔级别
     */
    public void setDEDUCTIBLELEVEL(String DEDUCTIBLELEVEL) {
        this.DEDUCTIBLELEVEL = Str.rightTrim(DEDUCTIBLELEVEL);
    }

    /**
     * 免赔级别
     */
    public String getDEDUCTIBLELEVEL() {
        return Str.rightTrim(DEDUCTIBLELEVEL);
    }

    /**
     * 免赔代码
     */
    public void setDEDUCTIBLECODE(String DEDUCTIBLECODE) {
        this.DEDUCTIBLECODE = Str.rightTrim(DEDUCTIBLECODE);
    }

    /**
     * 免赔代码
     */
    public String getDEDUCTIBLECODE() {
        return Str.rightTrim(DEDUCTIBLECODE);
    }

    /**
     * 免赔名称
     */
    public void setDEDUCTIBLENAME(String DEDUCTIBLENAME) {
        this.DEDUCTIBLENAME = Str.rightTrim(DEDUCTIBLENAME);
    }

    /**
     * 免赔名称
     */
    public String getDEDUCTIBLENAME() {
        return Str.rightTrim(DEDUCTIBLENAME);
    }

    /**
     * 免赔类别
     */
    public void setDEDUCTIBLETYPE(String DEDUCTIBLETYPE) {
        this.DEDUCTIBLETYPE = Str.rightTrim(DEDUCTIBLETYPE);
    }

    /**
     * 免赔类别
     */
    public String getDEDUCTIBLETYPE() {
        return Str.rightTrim(DEDUCTIBLETYPE);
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
     * 免赔金额或免赔绝对天数或免赔比率或免赔相对天数
     */
    public void setDEDUCTIBLE(String DEDUCTIBLE) {
        this.DEDUCTIBLE = Str.rightTrim(DEDUCTIBLE);
    }

    /**
     * 免赔金额或免赔绝对天数或免赔比率或免赔相对天数
     */
    public String getDEDUCTIBLE() {
        return Str.rightTrim(DEDUCTIBLE);
    }

    /**
     * 免赔内容
     */
    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    /**
     * 免赔内容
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
     * 使用另外一个 PrpTkindDeductibleSchema 对象给 Schema 赋值
     *
     * @param iSchema
     *            PrpTkindDeductibleSchema
     */
    public void setSchema(PrpTkindDeductibleSchema iSchema) {
        // Copies by reading the source's getters, so each trimmed field passes through
        // Str.rightTrim once more, while the two edge fields arrive untouched. A null iSchema
        // throws NullPointerException at this first call, before anything is assigned. Sharing
        // String references between the two objects causes no coupling because String is
        // immutable.
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.PROJECTCODE = iSchema.getPROJECTCODE();
        this.ITEMNO = iSchema.getITEMNO();
        this.ITEMDETAILNO = iSchema.getITEMDETAILNO();
        this.ITEMKINDNO = iSchema.getITEMKINDNO();
        this.KINDCODE = iSchema.getKINDCODE();
        this.LIABCODE = iSchema.getLIABCODE();
        this.DEDUCTIBLENO = iSchema.getDEDUCTIBLENO();
        this.DEDUCTIBLELEVEL = iSchema.getDEDUCTIBLELEVEL();
        this.DEDUCTIBLECODE = iSchema.getDEDUCTIBLECODE();
        this.DEDUCTIBLENAME = iSchema.getDEDUCTIBLENAME();
        this.DEDUCTIBLETYPE = iSchema.getDEDUCTIBLETYPE();
        this.CURRENCY = iSchema.getCURRENCY();
        this.DEDUCTIBLE = iSchema.getDEDUCTIBLE();
        this.REMARK = iSchema.getREMARK();
        this.FLAG = iSchema.getFLAG();
        // These two come through plain getters, so a null held by the source stays null in this
        // copy.
        this.DEDUCTIBLEUPEDGE = iSchema.getDEDUCTIBLEUPEDGE();
        this.DEDUCTIBLEDOWNEDGE = iSchema.getDEDUCTIBLEDOWNEDGE();
    }

    /**
     * @return String deductibledownedge
     */
    public String getDEDUCTIBLEDOWNEDGE() {
        // Returns the field as stored, without Str.rightTrim, so a null or padded value given to
        // the setter comes back exactly as it went in.
        return DEDUCTIBLEDOWNEDGE;
    }

    /**
     * @param deductibledownedge
     *            要设置的 deductibledownedge
     */
    public void setDEDUCTIBLEDOWNEDGE(String deductibledownedge) {
        // Plain assignment: the value is kept as given and is not normalized the way the other
        // setters normalize theirs.
        DEDUCTIBLEDOWNEDGE = deductibledownedge;
    }

    /**
     * @return String deductibleupedge
     */
    public String getDEDUCTIBLEUPEDGE() {
        return DEDUCTIBLEUPEDGE;
    }

    /**
     * @param deductibleupedge
     *            要设置的 deductibleupedge
     */
    public void setDEDUCTIBLEUPEDGE(String deductibleupedge) {
        // Uses the same untrimmed assignment as setDEDUCTIBLEDOWNEDGE; because setSchema reads
        // these plain getters, the two edge values travel between copies unchanged.
        DEDUCTIBLEUPEDGE = deductibleupedge;
    }
}

/*
 * Holds extended motor insured-item data of a proposal, such as claim amounts and counts, goods
 * type and no-claim discount type, as a serializable bean with fifteen string fields. The
 * constructor sets every field to an empty string, so unset values read back as empty rather than
 * null. Setters and getters pass values through Str.rightTrim, except the UseTypeSource pair,
 * which stores and returns values as given. setSchema copies another instance through its getters,
 * so the copy follows the same per-field trimming rules.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTitemCarExtSchema implements Serializable {


    // @Field
    /** 投保单号 */
    private String ProposalNo;

    /** 险种代码 */
    private String RiskCode;

    /** 标的序号 */
    private String ItemNo;

    /** 前a年赔款 */
    private String LastDamagedA;

    /** 前b年赔款 */
    private String LastDamagedB;

    /** 今a年赔款 */
    private String ThisDamagedA;

    /** 今b年赔款 */
    private String ThisDamagedB;

    /** 车辆货物分类 */
    private String CarGoodsType;

    /** 无赔款优待类型 */
    private String NoClaimFavorType;

    /** 标志 */
    private String Flag;

    /** 前a+b年赔付次数 */
    private String LastDamagedTimes;

    /** 今a+b年赔付次数 */
    private String ThisDamagedTimes;

    /** 赔案次数系数等级 */
    private String DamagedFactorGrade;

    /** 浮动费率类型 */
    private String FloatingType;

    /** 车辆使用类型来源 */
    private String UseTypeSource;


    /**
     * The fields have no initializers, so this constructor alone gives them empty-string defaults.
     * A field left out here would start as null.
     */
    public PrpTitemCarExtSchema() {
        ProposalNo = "";
        RiskCode = "";
        ItemNo = "";
        LastDamagedA = "";
        LastDamagedB = "";
        ThisDamagedA = "";
        ThisDamagedB = "";
        CarGoodsType = "";
        NoClaimFavorType = "";
        Flag = "";
        LastDamagedTimes = "";
        ThisDamagedTimes = "";
        DamagedFactorGrade = "";
        FloatingType = "";
        UseTypeSource = "";
    }

    // @Method
    public void setProposalNo(String aProposalNo) {
        ProposalNo = Str.rightTrim(aProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setRiskCode(String aRiskCode) {
        RiskCode = Str.rightTrim(aRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setItemNo(String aItemNo) {
        ItemNo = Str.rightTrim(aItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    /**
     * The A and B claim fields for the earlier and current periods are held as text. No sums or
     * parsing happen in this class, so the counts in LastDamagedTimes and ThisDamagedTimes are
     * never checked against them.
     */
    public void setLastDamagedA(String aLastDamagedA) {
        LastDamagedA = Str.rightTrim(aLastDamagedA);
    }

    public String getLastDamagedA() {
        return Str.rightTrim(LastDamagedA);
    }

    public void setLastDamagedB(String aLastDamagedB) {
        LastDamagedB = Str.rightTrim(aLastDamagedB);
    }

    public String getLastDamagedB() {
        return Str.rightTrim(LastDamagedB);
    }

    public void setThisDamagedA(String aThisDamagedA) {
        ThisDamagedA = Str.rightTrim(aThisDamagedA);
    }

    public String getThisDamagedA() {
        return Str.rightTrim(ThisDamagedA);
    }

    public void setThisDamagedB(String aThisDamagedB) {
        ThisDamagedB = Str.rightTrim(aThisDamagedB);
    }

    public String getThisDamagedB() {
        return Str.rightTrim(ThisDamagedB);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setCarGoodsType(String aCarGoodsType) {
        CarGoodsType = Str.rightTrim(aCarGoodsType);
    }

    public String getCarGoodsType() {
        return Str.rightTrim(CarGoodsType);
    }

    public void setNoClaimFavorType(String aNoClaimFavorType) {
        NoClaimFavorType = Str.rightTrim(aNoClaimFavorType);
    }

    public String getNoClaimFavorType() {
        return Str.rightTrim(NoClaimFavorType);
    }

    public void setLastDamagedTimes(String aLastDamagedTimes) {
        LastDamagedTimes = Str.rightTrim(aLastDamagedTimes);
    }

    public String getLastDamagedTimes() {
        return Str.rightTrim(LastDamagedTimes);
    }

    public void setThisDamagedTimes(String aThisDamagedTimes) {
        ThisDamagedTimes = Str.rightTrim(aThisDamagedTimes);
    }

    public String getThisDamagedTimes() {
        return Str.rightTrim(ThisDamagedTimes);
    }

    /**
     * The grade and floating-rate type are opaque codes here; the class only trims and stores
     * them.
     */
    public void setDamagedFactorGrade(String aDamagedFactorGrade) {
        DamagedFactorGrade = Str.rightTrim(aDamagedFactorGrade);
    }

    public String getDamagedFactorGrade() {
        return Str.rightTrim(DamagedFactorGrade);
    }

    public void setFloatingType(String aFloatingType) {
        FloatingType = Str.rightTrim(aFloatingType);
    }

    public String getFloatingType() {
        return Str.rightTrim(FloatingType);
    }

    /**
     * Copies all fifteen fields from aSchema through its getters. A null aSchema throws
     * NullPointerException at the first getter call, leaving this object unchanged. UseTypeSource
     * arrives untrimmed because its getter does not trim. A new field needs a line here, or copies
     * keep this object's old value for it.
     */
    public void setSchema(PrpTitemCarExtSchema aSchema) {
        this.ProposalNo = aSchema.getProposalNo();
        this.RiskCode = aSchema.getRiskCode();
        this.ItemNo = aSchema.getItemNo();
        this.LastDamagedA = aSchema.getLastDamagedA();
        this.LastDamagedB = aSchema.getLastDamagedB();
        this.ThisDamagedA = aSchema.getThisDamagedA();
        this.ThisDamagedB = aSchema.getThisDamagedB();
        this.CarGoodsType = aSchema.getCarGoodsType();
        this.NoClaimFavorType = aSchema.getNoClaimFavorType();
        this.Flag = aSchema.getFlag();
        this.LastDamagedTimes = aSchema.getLastDamagedTimes();
        this.ThisDamagedTimes = aSchema.getThisDamagedTimes();
        this.DamagedFactorGrade = aSchema.getDamagedFactorGrade();
        this.FloatingType = aSchema.getFloatingType();
        this.UseTypeSource = aSchema.getUseTypeSource();
    }

    /**
     * Returns the field as stored, without Str.rightTrim, unlike the other getters. After the
     * constructor it is an empty string unless a setter has since stored something else, null
     * included.
     */
    public String getUseTypeSource() {
        return UseTypeSource;
    }

    /**
     * Stores the argument as is, null included, so whatever Str.rightTrim would change in the
     * other setters is kept here.
     */
    public void setUseTypeSource(String useTypeSource) {
        UseTypeSource = useTypeSource;
    }

}

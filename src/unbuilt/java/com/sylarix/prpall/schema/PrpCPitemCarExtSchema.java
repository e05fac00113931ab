/*
 * Carries extra motor-insurance item data for a policy as plain strings: keys, claim amounts for
 * the last and current period, claim counts, a factor grade, cargo and no-claim-discount types, a
 * floating type, a flag and a use-type source. The class stands alone and only implements
 * Serializable. Most accessors route values through Str.rightTrim both when storing and when
 * reading. UseTypeSource skips that step and is kept exactly as given. setSchema copies all
 * fifteen fields from another instance through its getters, so the copy ends up trimmed wherever
 * the source's getters trim.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPitemCarExtSchema implements Serializable{


    /** 保单号（主键） */
    private String PolicyNo="";
    /** 险种代码 */
    private String RiskCode="";
    /* 标的序号 */
    private String ItemNo = "";
    /** 上期出险赔款金额A */
    private String LastDamagedA="";
    /** 上期出险赔款金额B */
    private String LastDamagedB="";
    /** 本次出险赔款金额A */
    private String ThisDamagedA="";
    /** 本次出险赔款金额B */
    private String ThisDamagedB="";
    /** 车上货物情况 */
    private String CarGoodsType="";
    /** 无赔款优待类型 */
    private String NoClaimFavorType="";
    /** 标志位 */
    private String Flag="";
    /** 上年商业险出险次数 */
    private String LastDamagedTimes="";
    /** 上年交强险出险次数 */
    private String ThisDamagedTimes="";
    /** 自主核保出险次数系数等级 */
    private String DamagedFactorGrade="";
    /** 上期折算率 */
    private String FloatingType="";
    /** 是否取上期使用性质 */
    private String UseTypeSource = "";
    
    
    /**
     * Unlike every other getter here, this returns the field untouched, with no Str.rightTrim.
     */
    public String getUseTypeSource() {
		return UseTypeSource;
	}
	public void setUseTypeSource(String useTypeSource) {
		// Stored exactly as passed, so a null argument leaves the field null, and setSchema will
		// carry that null into a copy.
		UseTypeSource = useTypeSource;
	}
	/** 设置保单号（主键） */
    public   void setPolicyNo(String pPolicyNo) {
        // Trimming on write keeps the key in the same form as the value the getter returns.
        PolicyNo =Str.rightTrim(pPolicyNo);
    }
    /** 获取保单号（主键） */
    public   String  getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }
    /** 设置险种代码 */
    public   void setRiskCode(String pRiskCode) {
        RiskCode =Str.rightTrim(pRiskCode);
    }
    /** 获取险种代码 */
    public   String  getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    /** 设置标的序号 */
    public   void setItemNo(String pItemNo) {
        ItemNo =Str.rightTrim(pItemNo);
    }
    /** 获取标的序号 */
    public   String  getItemNo() {
        return Str.rightTrim(ItemNo);
    }
    /** 设置上期出险赔款金额A */
    public   void setLastDamagedA(String pLastDamagedA) {
        // The claim amounts are held as unparsed strings; no arithmetic or validation happens in
        // this class.
        LastDamagedA =Str.rightTrim(pLastDamagedA);
    }
    /** 获取上期出险赔款金额A */
    public   String  getLastDamagedA() {
        return Str.rightTrim(LastDamagedA);
    }
    /** 设置上期出险赔款金额B */
    public   void setLastDamagedB(String pLastDamagedB) {
        LastDamagedB =Str.rightTrim(pLastDamagedB);
    }
    /** 获取上期出险赔款金额B */
    public   String  getLastDamagedB() {
        return Str.rightTrim(LastDamagedB);
    }
    /** 设置本次出险赔款金额A */
    public   void setThisDamagedA(String pThisDamagedA) {
        ThisDamagedA =Str.rightTrim(pThisDamagedA);
    }
    /** 获取本次出险赔款金额A */
    public   String  getThisDamagedA() {
        return Str.rightTrim(ThisDamagedA);
    }
    /** 设置本次出险赔款金额B */
    public   void setThisDamagedB(String pThisDamagedB) {
        ThisDamagedB =Str.rightTrim(pThisDamagedB);
    }
    /** 获取本次出险赔款金额B */
    public   String  getThisDamagedB() {
        return Str.rightTrim(ThisDamagedB);
    }
    /** 设置车上货物情况 */
    public   void setCarGoodsType(String pCarGoodsType) {
        CarGoodsType =Str.rightTrim(pCarGoodsType);
    }
    /** 获取车上货物情况 */
    public   String  getCarGoodsType() {
        return Str.rightTrim(CarGoodsType);
    }
    /** 设置无赔款优待类型 */
    public   void setNoClaimFavorType(String pNoClaimFavorType) {
        NoClaimFavorType =Str.rightTrim(pNoClaimFavorType);
    }
    /** 获取无赔款优待类型 */
    public   String  getNoClaimFavorType() {
        return Str.rightTrim(NoClaimFavorType);
    }

    /** 设置标志位 */
    public   void setFlag(String pFlag) {
        Flag =Str.rightTrim(pFlag);
    }
    /** 获取标志位 */
    public   String  getFlag() {
        return Str.rightTrim(Flag);
    }
    /** 设置上年商业险出险次数 */
    public   void setLastDamagedTimes(String pLastDamagedTimes) {
        // Claim counts are text too, so a value like "2" is only interpreted wherever it is
        // consumed.
        LastDamagedTimes =Str.rightTrim(pLastDamagedTimes);
    }
    /** 获取上年商业险出险次数 */
    public   String  getLastDamagedTimes() {
        return Str.rightTrim(LastDamagedTimes);
    }
    /** 设置上年交强险出险次数 */
    public   void setThisDamagedTimes(String pThisDamagedTimes) {
        ThisDamagedTimes =Str.rightTrim(pThisDamagedTimes);
    }
    /** 获取上年交强险出险次数 */
    public   String  getThisDamagedTimes() {
        return Str.rightTrim(ThisDamagedTimes);
    }

    /** 设置自主核保出险次数系数等级 */
    public   void setDamagedFactorGrade(String pDamagedFactorGrade) {
        DamagedFactorGrade =Str.rightTrim(pDamagedFactorGrade);
    }
    /** 获取自主核保出险次数系数等级 */
    public   String  getDamagedFactorGrade() {
        return Str.rightTrim(DamagedFactorGrade);
    }

    /** 设置上期折算率 */
    public   void setFloatingType(String pFloatingType) {
        FloatingType =Str.rightTrim(pFloatingType);
    }
    /** 获取上期折算率 */
    public   String  getFloatingType() {
        return Str.rightTrim(FloatingType);
    }

    /**
     * 复制.
     */
    public void setSchema(PrpCPitemCarExtSchema iSchema) {
        // A null iSchema throws NullPointerException on this first read, before any field is
        // overwritten.
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo =iSchema.getItemNo();
        this.LastDamagedA = iSchema.getLastDamagedA();
        this.LastDamagedB = iSchema.getLastDamagedB();
        this.ThisDamagedA = iSchema.getThisDamagedA();
        this.ThisDamagedB = iSchema.getThisDamagedB();
        this.CarGoodsType = iSchema.getCarGoodsType();
        this.NoClaimFavorType = iSchema.getNoClaimFavorType();
        this.Flag = iSchema.getFlag();
        this.LastDamagedTimes = iSchema.getLastDamagedTimes();
        this.ThisDamagedTimes = iSchema.getThisDamagedTimes();
        this.DamagedFactorGrade= iSchema.getDamagedFactorGrade();
        this.FloatingType= iSchema.getFloatingType();
        // The getter for UseTypeSource does not trim, so this one field is copied verbatim,
        // including any trailing characters the other fields would lose.
        this.UseTypeSource= iSchema.getUseTypeSource();
    }


}

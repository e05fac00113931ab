/*
 * Holds one vehicle item extension record as a serializable bean of string fields that each start
 * as an empty string. All fields except UseTypeSource go through Str.rightTrim in both setter and
 * getter. UseTypeSource is stored and returned exactly as given. setSchema copies every field from
 * another instance through its getters, including UseTypeSource.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRitemcarExtSchema implements Serializable {

	/** 续保单号 */
	private String ReNewalNo = "";

	/** 险类代码 */
	private String RiskCode = "";

	/** 项目序号 */
	private String ItemNo = "";

	/** 上一年保险期间无赔款优待系数 */
	private String LastDamagedA = "";

	/** 本次保险期间无赔款优待系数 */
	private String LastDamagedB = "";

	/** 上一年保险期内发生事故次数折扣系数 */
	private String ThisDamagedA = "";

	/** 本次保险期内发生事故次数折扣系数 */
	private String ThisDamagedB = "";

	/** 新车、特种车标志 */
	private String CarGoodsType = "";

	/** 新条款费率类型 */
	private String NoClaimFavorType = "";

	/** 标志 */
	private String Flag = "";

	/** 上一年赔款次数 */
	private String LastDamagedTimes = "";

	/** 本次赔款次数 */
	private String ThisDamagedTimes = "";

	/** 出险次数费率等级 */
	private String DamagedFactorGrade = "";

	/** 费率浮动方式 */
	private String FloatingType = "";
	
	/**
	 * Unlike the other fields, this value bypasses Str.rightTrim, so a null passed to the setter
	 * stays null and the getter returns it as null.
	 */
	private String UseTypeSource = "";

	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	public void setReNewalNo(String reNewalNo) {
		ReNewalNo = Str.rightTrim(reNewalNo);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setRiskCode(String riskCode) {
		RiskCode = Str.rightTrim(riskCode);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setItemNo(String itemNo) {
		ItemNo = Str.rightTrim(itemNo);
	}

	/**
	 * The A/B coefficient fields and the damaged-times counts are all kept as text; nothing here
	 * parses them or checks their ranges.
	 */
	public String getLastDamagedA() {
		return Str.rightTrim(LastDamagedA);
	}

	public void setLastDamagedA(String lastDamagedA) {
		LastDamagedA = Str.rightTrim(lastDamagedA);
	}

	public String getLastDamagedB() {
		return Str.rightTrim(LastDamagedB);
	}

	public void setLastDamagedB(String lastDamagedB) {
		LastDamagedB = Str.rightTrim(lastDamagedB);
	}

	public String getThisDamagedA() {
		return Str.rightTrim(ThisDamagedA);
	}

	public void setThisDamagedA(String thisDamagedA) {
		ThisDamagedA = Str.rightTrim(thisDamagedA);
	}

	public String getThisDamagedB() {
		return Str.rightTrim(ThisDamagedB);
	}

	public void setThisDamagedB(String thisDamagedB) {
		ThisDamagedB = Str.rightTrim(thisDamagedB);
	}

	public String getCarGoodsType() {
		return Str.rightTrim(CarGoodsType);
	}

	public void setCarGoodsType(String carGoodsType) {
		CarGoodsType = Str.rightTrim(carGoodsType);
	}

	public String getNoClaimFavorType() {
		return Str.rightTrim(NoClaimFavorType);
	}

	public void setNoClaimFavorType(String noClaimFavorType) {
		NoClaimFavorType = Str.rightTrim(noClaimFavorType);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setFlag(String flag) {
		Flag = Str.rightTrim(flag);
	}

	public String getLastDamagedTimes() {
		return Str.rightTrim(LastDamagedTimes);
	}

	public void setLastDamagedTimes(String lastDamagedTimes) {
		LastDamagedTimes = Str.rightTrim(lastDamagedTimes);
	}

	public String getThisDamagedTimes() {
		return Str.rightTrim(ThisDamagedTimes);
	}

	public void setThisDamagedTimes(String thisDamagedTimes) {
		ThisDamagedTimes = Str.rightTrim(thisDamagedTimes);
	}

	public String getDamagedFactorGrade() {
		return Str.rightTrim(DamagedFactorGrade);
	}

	public void setDamagedFactorGrade(String damagedFactorGrade) {
		DamagedFactorGrade = Str.rightTrim(damagedFactorGrade);
	}

	
	public String getFloatingType() {
		return Str.rightTrim(FloatingType);
	}

	
	public void setFloatingType(String floatingType) {
		FloatingType = Str.rightTrim(floatingType);
	}

	/**
	 * 将传入的schema中的数据放入本schema中
	 * 
	 * @param aSchema
	 *            PrpRitemcarExtSchema
	 */
	public void setSchema(PrpRitemcarExtSchema aSchema) {
		// Copies through the getters, so the Str.rightTrim fields are trimmed again while
		// UseTypeSource is copied unchanged. A null aSchema throws NullPointerException before any
		// field is set.
		this.ReNewalNo = aSchema.getReNewalNo();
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
	 * Returns the field without Str.rightTrim, so whatever the setter last stored, null included,
	 * comes back unchanged.
	 */
	public String getUseTypeSource() {
		return UseTypeSource;
	}

	
	/**
	 * Stores the argument without normalizing it, so callers that need a trimmed or non-null value
	 * must supply one.
	 */
	public void setUseTypeSource(String useTypeSource) {
		UseTypeSource = useTypeSource;
	}


}

/*
 * Holds the agricultural item data entered on a proposal, all as strings, and turns it into a
 * DBPrpCitemAgriTg record for the policy. The constructor sets every field to an empty string.
 * Every setter and getter passes its value through Str.rightTrim, so a value is normalized both
 * when stored and when read. Evaluate builds the database record from another instance plus a
 * policy number, and setSchema copies another instance into this one through its getters. No call
 * order is required, and a fresh instance can use either method.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemAgriTg;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTitemAgriTgSchema.java</p>
 * <p>通用标的农产品投保时保存的临时表数据</p>
 */

public class PrpTitemAgriTgSchema implements Serializable {
	

	// @Field
	/** 投保单号 */
	private String ProposalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 经度-开始 */
	private String LongitudeStart;
	/** 经度-结束 */
	private String LongitudeEnd;
	/** 纬度开始 */
	private String LatitudeStart;
	/** 纬度结束 */
	private String LatitudeEnd;
	/** 单位面积成本(元/亩) */
	private String UnitCost;
    /** 单位面积价格(元/亩) */
	private String UnitPrice;
	/** 单位面积产量(元/亩) */
	private String UnitProduct;
	/** 标的年龄(岁) */
	private String ItemAge;
	/** 种植密度(株/亩) */
	private String Density;
	/** 备注 */
	private String Remark;
	/** 数据共享标志位 */
	private String Flag;

	/**
	 * Every field starts as an empty string rather than null, so a fresh instance passes empty
	 * strings, not nulls, to Str.rightTrim in its getters.
	 */
	public PrpTitemAgriTgSchema() {
		ProposalNo = "";
		RiskCode = "";
		ItemNo = "";
		LongitudeStart = "";
		LongitudeEnd = "";
		LatitudeStart = "";
		LatitudeEnd = "";
		UnitCost = "";
		UnitPrice = "";
		UnitProduct = "";
		ItemAge = "";
		Density = "";
		Remark = "";
		Flag = "";
	}
	/**
	 * 将xml平面文件的schema对象转为DB的schema对象
	 * 
	 * @param iPrpTitemAgriSchema 源对象
	 * @param strPolicyNo 保单号
	 */
	public DBPrpCitemAgriTg Evaluate(
			PrpTitemAgriTgSchema iPrpTitemAgriSchema,String strPolicyNo) throws Exception {
		// Evaluate reads only from the iPrpTitemAgriSchema argument and never from this instance's
		// own fields, so the result is the same whichever instance it is called on. A null
		// argument throws NullPointerException at the first getter call below.
		DBPrpCitemAgriTg prpCitemAgriSchema = new DBPrpCitemAgriTg();
		// 业务相关
		prpCitemAgriSchema.setPolicyNo(strPolicyNo);
		// ProposalNo is not carried over, and the policy number set above comes only from
		// strPolicyNo. The remaining fields map one to one through the source getters, which have
		// already applied Str.rightTrim.
		prpCitemAgriSchema.setRiskCode(iPrpTitemAgriSchema.getRiskCode());
		prpCitemAgriSchema.setItemNo(iPrpTitemAgriSchema.getItemNo());		
		prpCitemAgriSchema.setLongitudeStart(iPrpTitemAgriSchema.getLongitudeStart());
		prpCitemAgriSchema.setLongitudeEnd(iPrpTitemAgriSchema.getLongitudeEnd());
		prpCitemAgriSchema.setLatitudeStart(iPrpTitemAgriSchema.getLatitudeStart());
		prpCitemAgriSchema.setLatitudeEnd(iPrpTitemAgriSchema.getLatitudeEnd());
		prpCitemAgriSchema.setUnitCost(iPrpTitemAgriSchema.getUnitCost());	
		prpCitemAgriSchema.setUnitPrice(iPrpTitemAgriSchema.getUnitPrice());	
		prpCitemAgriSchema.setUnitProduct(iPrpTitemAgriSchema.getUnitProduct());
		prpCitemAgriSchema.setItemAge(iPrpTitemAgriSchema.getItemAge());
		prpCitemAgriSchema.setDensity(iPrpTitemAgriSchema.getDensity());
		prpCitemAgriSchema.setRemark(iPrpTitemAgriSchema.getRemark());
		prpCitemAgriSchema.setFlag(iPrpTitemAgriSchema.getFlag());
		// The new record is only built and returned here, not saved, so storing it is left to the
		// caller.
		return prpCitemAgriSchema;
	}
	
	/**
	 * 设置 投保单号
	 */
	public void setProposalNo(String ProposalNo) {
		// The setter normalizes on write and the matching getter normalizes again on read, so a
		// value placed directly in the field by setSchema still comes out through Str.rightTrim.
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	/**
	 * 取得 投保单号
	 */
	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	/**
	 * 设置 险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 取得 险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 设置 标的序号
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 取得 标的序号
	 */
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/**
	 * 设置 经度-开始
	 */
	public void setLongitudeStart(String LongitudeStart) {
		this.LongitudeStart = Str.rightTrim(LongitudeStart);
	}

	/**
	 * 取得 经度-开始
	 */
	public String getLongitudeStart() {
		return Str.rightTrim(LongitudeStart);
	}

	/**
	 * 设置 经度-结束
	 */
	public void setLongitudeEnd(String LongitudeEnd) {
		this.LongitudeEnd = Str.rightTrim(LongitudeEnd);
	}

	/**
	 * 取得 经度-结束
	 */
	public String getLongitudeEnd() {
		return Str.rightTrim(LongitudeEnd);
	}

	/**
	 * 设置 纬度开始
	 */
	public void setLatitudeStart(String LatitudeStart) {
		this.LatitudeStart = Str.rightTrim(LatitudeStart);
	}

	/**
	 * 取得 纬度开始
	 */
	public String getLatitudeStart() {
		return Str.rightTrim(LatitudeStart);
	}

	/**
	 * 设置 纬度结束
	 */
	public void setLatitudeEnd(String LatitudeEnd) {
		this.LatitudeEnd = Str.rightTrim(LatitudeEnd);
	}

	/**
	 * 取得 纬度结束
	 */
	public String getLatitudeEnd() {
		return Str.rightTrim(LatitudeEnd);
	}

	/**
	 * 设置 单位面积成本(元/亩)
	 */
	public void setUnitCost(String UnitCost) {
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	/**
	 * 取得 单位面积成本(元/亩)
	 */
	public String getUnitCost() {
		return Str.rightTrim(UnitCost);
	}
	
	/**
	 * 设置 单位面积价格(元/亩)
	 */
	public void setUnitPrice(String UnitPrice) {
		this.UnitPrice = Str.rightTrim(UnitPrice);
	}

	/**
	 * 取得 单位面积价格(元/亩)
	 */
	public String getUnitPrice() {
		return Str.rightTrim(UnitPrice);
	}
	
	/**
	 * 设置 单位面积产量(元/亩)
	 */
	public void setUnitProduct(String UnitProduct) {
		this.UnitProduct = Str.rightTrim(UnitProduct);
	}

	/**
	 * 取得 单位面积产量(元/亩)
	 */
	public String getUnitProduct() {
		return Str.rightTrim(UnitProduct);
	}

	/**
	 * 设置 标的年龄(岁)
	 */
	public void setItemAge(String ItemAge) {
		this.ItemAge = Str.rightTrim(ItemAge);
	}

	/**
	 * 取得 标的年龄(岁)
	 */
	public String getItemAge() {
		return Str.rightTrim(ItemAge);
	}

	/**
	 * 设置 种植密度(株/亩)
	 */
	public void setDensity(String Density) {
		this.Density = Str.rightTrim(Density);
	}

	/**
	 * 取得 种植密度(株/亩)
	 */
	public String getDensity() {
		return Str.rightTrim(Density);
	}
	

	/**
	 * 设置 备注
	 */
	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	/**
	 * 取得 备注
	 */
	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	/**
	 * 设置 数据共享标志位
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 取得 数据共享标志位
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 设置当前的 Schema
	 */
	public void setSchema(PrpTitemAgriTgSchema iSchema) {
		// Assigns the fields directly instead of calling this class's setters and relies on the
		// source getters having applied Str.rightTrim. Unlike Evaluate, this copies ProposalNo
		// too. A null iSchema throws NullPointerException on the first getter call.
		ProposalNo = iSchema.getProposalNo();
		RiskCode = iSchema.getRiskCode();
		ItemNo = iSchema.getItemNo();
		LongitudeStart = iSchema.getLongitudeStart();
		LongitudeEnd = iSchema.getLongitudeEnd();
		LatitudeStart = iSchema.getLatitudeStart();
		LatitudeEnd = iSchema.getLatitudeEnd();
		UnitCost = iSchema.getUnitCost();
		UnitPrice = iSchema.getUnitPrice();
		UnitProduct = iSchema.getUnitProduct();
		ItemAge = iSchema.getItemAge();
		Density = iSchema.getDensity();
		Remark = iSchema.getRemark();
		Flag = iSchema.getFlag();
	}

}

/*
 * Holds one record as 29 String fields, each starting as an empty string, with a getter and setter
 * per field and a setSchema copy method. Most setters, and every getter except the two id getters,
 * pass the value through Str.rightTrim, so text goes through that step both on the way in and on
 * the way out. ValidDate alone is run through ChgDate.toFormat and cut to its first 10 characters,
 * while Brand_Id and Series_Id are stored and returned untouched. The object holds only its own
 * fields, so setters may be called in any order, and setSchema overwrites every field in one call.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpDcarModelSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * <p>
 * Table: 车型表
 * </p>
 * 
 */
public class PrpDcarModelSchema implements Serializable {
	// @Field
	/** 车型代码 */
	private String ModelCode = "";
	/** 车辆简码 */
	private String ShortHandCode = "";
	/** 品牌名称 */
	private String ModelName = "";
	/** 车型名称 */
	private String CarSeriesName = "";
	/** 座位数 */
	private String SeatCount = "";
	/** 吨位 */
	private String TonCount = "";
	/** 生产厂家 */
	private String Factory = "";
	/** 国别代码 */
	private String CountryCode = "";
	/** 新车购置价 */
	private String PurchasePrice = "";
	/** 折旧系数一 */
	private String Coefficient1 = "";
	/** 折旧系数二 */
	private String Coefficient2 = "";
	/** 范围规定 */
	private String RiskScope = "";
	/** 生效日期 */
	private String ValidDate = "";
	/** 有效状态 */
	private String ValidStatus = "";
	/** Flag */
	private String Flag = "";
	/** 种类 */
	private String CarKind = "";
	/** 车身 */
	private String CarStyle = "";
	/** 排量 */
	private String ExHaustScale = "";
	/** 备注 */
	private String Remark = "";
	/** 品牌 */
	private String CarBrand = "";
	/** 年款 */
	private String CarYear = "";
	/** RISKTYPE */
	private String RiskType = "";
	/** 车辆别名 */
	private String AliasName = "";
	/** 最小整备质量 */
	private String CurbWeightMin = "";
	/** 最大整备质量 */
	private String CurbWeightMax = "";
	/** 品牌id */
	private String Brand_Id = "";
	/** 车系id */
	private String Series_Id = "";
	/** 新车购置价 */
	private String XH_Price = "";
	/** 裸车购置价 */
	private String LB_Price = "";
	
	
	

	// @Constructor
	public PrpDcarModelSchema() {
	}

	// @Method
	public void setModelCode(String ModelCode) {
		// Runs the argument through Str.rightTrim before storing it; the text setters below follow
		// the same pattern, so whatever Str.rightTrim does with null or blank input decides what
		// these fields hold.
		this.ModelCode = Str.rightTrim(ModelCode);
	}

	/**
	 * Trims again on read, so the returned value passes through Str.rightTrim even when the field
	 * still holds its empty default.
	 */
	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}

	public void setShortHandCode(String ShortHandCode) {
		this.ShortHandCode = Str.rightTrim(ShortHandCode);
	}

	public String getShortHandCode() {
		return Str.rightTrim(ShortHandCode);
	}

	public void setModelName(String ModelName) {
		this.ModelName = Str.rightTrim(ModelName);
	}

	public String getModelName() {
		return Str.rightTrim(ModelName);
	}

	public void setCarSeriesName(String CarSeriesName) {
		this.CarSeriesName = Str.rightTrim(CarSeriesName);
	}

	public String getCarSeriesName() {
		return Str.rightTrim(CarSeriesName);
	}

	public void setSeatCount(String SeatCount) {
		this.SeatCount = Str.rightTrim(SeatCount);
	}

	public String getSeatCount() {
		return Str.rightTrim(SeatCount);
	}

	public void setTonCount(String TonCount) {
		this.TonCount = Str.rightTrim(TonCount);
	}

	public String getTonCount() {
		return Str.rightTrim(TonCount);
	}

	public void setFactory(String Factory) {
		this.Factory = Str.rightTrim(Factory);
	}

	public String getFactory() {
		return Str.rightTrim(Factory);
	}

	public void setCountryCode(String CountryCode) {
		this.CountryCode = Str.rightTrim(CountryCode);
	}

	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}

	public void setPurchasePrice(String PurchasePrice) {
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}

	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}

	public void setCoefficient1(String Coefficient1) {
		this.Coefficient1 = Str.rightTrim(Coefficient1);
	}

	public String getCoefficient1() {
		return Str.rightTrim(Coefficient1);
	}

	public void setCoefficient2(String Coefficient2) {
		this.Coefficient2 = Str.rightTrim(Coefficient2);
	}

	public String getCoefficient2() {
		return Str.rightTrim(Coefficient2);
	}

	public void setRiskScope(String RiskScope) {
		this.RiskScope = Str.rightTrim(RiskScope);
	}

	public String getRiskScope() {
		return Str.rightTrim(RiskScope);
	}

	public void setValidDate(String ValidDate) {
		// Builds a fresh ChgDate on each call and replaces the parameter with the result of
		// toFormat; only that result, not the caller's raw string, is tested and cut below.
		ChgDate chgDate = new ChgDate();
		ValidDate = chgDate.toFormat(ValidDate);
		// The null and length test looks at the untrimmed result. When it passes, trim() runs and
		// substring(0, 10) keeps characters 0 to 9, so a 19-character result keeps its first 10. A
		// result under 10 characters after trim, including a non-empty all-blank one, makes
		// substring throw StringIndexOutOfBoundsException and the field keeps its old value; null
		// or empty stores an empty string.
		if (ValidDate != null && ValidDate.length() != 0)
			this.ValidDate = ValidDate.trim().substring(0, 10);
		else
			this.ValidDate = "";
	}

	/**
	 * Reads the stored date through Str.rightTrim only; ChgDate and the 10-character cut run in
	 * the setter, not here.
	 */
	public String getValidDate() {
		return Str.rightTrim(ValidDate);
	}

	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(ValidStatus);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setCarKind(String CarKind) {
		this.CarKind = Str.rightTrim(CarKind);
	}

	public String getCarKind() {
		return Str.rightTrim(CarKind);
	}

	public void setCarStyle(String CarStyle) {
		this.CarStyle = Str.rightTrim(CarStyle);
	}

	public String getCarStyle() {
		return Str.rightTrim(CarStyle);
	}

	public void setExHaustScale(String ExHaustScale) {
		this.ExHaustScale = Str.rightTrim(ExHaustScale);
	}

	public String getExHaustScale() {
		return Str.rightTrim(ExHaustScale);
	}

	public void setRemark(String Remark) {
		this.Remark = Str.rightTrim(Remark);
	}

	public String getRemark() {
		return Str.rightTrim(Remark);
	}

	public void setCarBrand(String CarBrand) {
		this.CarBrand = Str.rightTrim(CarBrand);
	}

	public String getCarBrand() {
		return Str.rightTrim(CarBrand);
	}

	public void setCarYear(String CarYear) {
		this.CarYear = Str.rightTrim(CarYear);
	}

	public String getCarYear() {
		return Str.rightTrim(CarYear);
	}

	public String getRiskType() {
		return Str.rightTrim(RiskType);
	}

	public void setRiskType(String RiskType) {
		this.RiskType = Str.rightTrim(RiskType);
	}

	public String getAliasName() {
		return Str.rightTrim(AliasName);
	}

	public void setAliasName(String AliasName) {
		this.AliasName = Str.rightTrim(AliasName);
	}

	public String getCurbWeightMin() {
		return Str.rightTrim(CurbWeightMin);
	}

	public void setCurbWeightMin(String CurbWeightMin) {
		this.CurbWeightMin = Str.rightTrim(CurbWeightMin);
	}

	public String getCurbWeightMax() {
		return Str.rightTrim(CurbWeightMax);
	}

	public void setCurbWeightMax(String CurbWeightMax) {
		this.CurbWeightMax = Str.rightTrim(CurbWeightMax);
	}

	public void setXH_Price(String XH_Price) {
		this.XH_Price = Str.rightTrim(XH_Price);
	}

	public String getXH_Price() {
		return Str.rightTrim(XH_Price);
	}

	public void setLB_Price(String LB_Price) {
		this.LB_Price = Str.rightTrim(LB_Price);
	}

	public String getLB_Price() {
		return Str.rightTrim(LB_Price);
	}

	/**
	 * 使用另外一个 PrpDcarModelSchema 对象给 Schema 赋值
	 * 
	 * @param: iSchema PrpDcarModelSchema
	 **/
	public void setSchema(PrpDcarModelSchema iSchema) {
		// The copy goes through the source's getters, so every copied value except Brand_Id and
		// Series_Id is right-trimmed. ValidDate is copied as stored and is not re-cut to 10
		// characters. Brand_Id and Series_Id are copied exactly as the source holds them.
		this.ModelCode = iSchema.getModelCode();
		// A null iSchema fails with NullPointerException on the getModelCode call just above, so
		// no field of this object has changed by then.
		this.ShortHandCode = iSchema.getShortHandCode();
		this.CarKind = iSchema.getCarKind();
		this.CarStyle = iSchema.getCarStyle();
		this.ModelName = iSchema.getModelName();
		this.CarSeriesName = iSchema.getCarSeriesName();
		this.SeatCount = iSchema.getSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.ExHaustScale = iSchema.getExHaustScale();
		this.Factory = iSchema.getFactory();
		this.CountryCode = iSchema.getCountryCode();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.Coefficient1 = iSchema.getCoefficient1();
		this.Coefficient2 = iSchema.getCoefficient2();
		this.RiskScope = iSchema.getRiskScope();
		this.ValidDate = iSchema.getValidDate();
		this.ValidStatus = iSchema.getValidStatus();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.CarBrand = iSchema.getCarBrand();
		this.CarYear = iSchema.getCarYear();
		this.RiskType = iSchema.getRiskType();
		this.AliasName = iSchema.getAliasName();
		this.CurbWeightMin = iSchema.getCurbWeightMin();
		this.CurbWeightMax = iSchema.getCurbWeightMax();
		this.XH_Price = iSchema.getXH_Price();
		this.LB_Price = iSchema.getLB_Price();
		// No assignment depends on another: each line reads one getter of iSchema and writes the
		// matching field, so fields can be added or reordered independently.
		this.Brand_Id = iSchema.getBrand_Id();
		this.Series_Id = iSchema.getSeries_Id();
	}

	/**
	 * Returns the field exactly as stored, with no Str.rightTrim, so it yields null if setBrand_Id
	 * was given null.
	 */
	public String getBrand_Id() {
		return Brand_Id;
	}

	/**
	 * Stores the argument unchanged, unlike the trimmed text setters; spaces and null are kept as
	 * given.
	 */
	public void setBrand_Id(String brand_Id) {
		Brand_Id = brand_Id;
	}

	/**
	 * Like getBrand_Id, returns the raw field, possibly null.
	 */
	public String getSeries_Id() {
		return Series_Id;
	}

	/**
	 * Stores the argument unchanged, so Series_Id keeps spaces and null exactly as passed.
	 */
	public void setSeries_Id(String series_Id) {
		Series_Id = series_Id;
	}

}

package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *prpcitemkind原始<br>
 * */
public class PrpCitemKindOriginSchema implements Serializable {
	/**
	 * REMARK is the one field here that is neither trimmed on set nor trimmed on get. It holds
	 * exactly what was passed in, including null.
	 */
	private String REMARK = "";

	/**
	 * Returns the raw value, which may carry trailing blanks or be null, unlike every other getter
	 * in this class.
	 */
	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String remark) {
		REMARK = remark;
	}

	// @Field
	/**
	 * 保险单号IndexCode：1 <br>
	 * **** PolicyNo ****
	 */
	private String PolicyNo = "";
	/**
	 * 险种代码IndexCode：2 <br>
	 * **** RiskCode ****
	 */
	private String RiskCode = "";
	/**
	 * 序号 <br>
	 * **** ItemKindNo ****
	 */
	private String ItemKindNo = "";
	/**
	 * 家族号 <br>
	 * **** FamilyNo ****
	 */
	private String FamilyNo = "";
	/**
	 * 家族名称 <br>
	 * **** FamilyName ****
	 */
	private String FamilyName = "";
	/**
	 * 家族类型 <br>
	 * **** RationType ****
	 */
	private String RationType = "";
	/**
	 * 险别代码 <br>
	 * **** KindCode ****
	 */
	private String KindCode = "";
	/**
	 * 险别名称 <br>
	 * **** KindName ****
	 */
	private String KindName = "";
	/**
	 * 标的序号 <br>
	 * **** ItemNo ****
	 */
	private String ItemNo = "";
	/**
	 * 标的项目代码 <br>
	 * **** ItemCode ****
	 */
	private String ItemCode = "";
	/**
	 * 标的项目名称 <br>
	 * **** ItemDetailName ****
	 */
	private String ItemDetailName = "";
	/**
	 * 型号代码 <br>
	 * **** ModeCode ****
	 */
	private String ModeCode = "";
	/**
	 * 型号名称 <br>
	 * **** ModeName ****
	 */
	private String ModeName = "";
	/**
	 * 保险开始日期 <br>
	 * **** StartDate ****
	 */
	private String StartDate = "";
	/**
	 * 保险开始时间 <br>
	 * **** StartHour ****
	 */
	private String StartHour = "";
	/**
	 * 保险终止日期 <br>
	 * **** EndDate ****
	 */
	private String EndDate = "";
	/**
	 * 保险终止时间 <br>
	 * **** EndHour ****
	 */
	private String EndHour = "";
	/**
	 * 车辆厂牌型号 <br>
	 * **** Model ****
	 */
	private String Model = "";
	/**
	 * 购置日期 <br>
	 * **** BuyDate ****
	 */
	private String BuyDate = "";
	/**
	 * 标的地址序号 <br>
	 * **** AddressNo ****
	 */
	private String AddressNo = "";
	/**
	 * 计算标志 <br>
	 * **** CalculateFlag ****
	 */
	private String CalculateFlag = "";
	/**
	 * 币别 <br>
	 * **** Currency ****
	 */
	private String Currency = "";
	/**
	 * 单位保险金额 <br>
	 * **** UnitAmount ****
	 */
	private String UnitAmount = "";
	/**
	 * 数量 <br>
	 * **** Quantity ****
	 */
	private String Quantity = "";
	/**
	 * 单位 <br>
	 * **** Unit ****
	 */
	private String Unit = "";
	/**
	 * 价格 <br>
	 * **** Value ****
	 */
	private String Value = "";
	/**
	 * 保险金额 <br>
	 * **** Amount ****
	 */
	private String Amount = "";
	/**
	 * 费率折扣期间 <br>
	 * **** RatePeriod ****
	 */
	private String RatePeriod = "";
	/**
	 * 费率 <br>
	 * **** Rate ****
	 */
	private String Rate = "";
	/**
	 * 短期费率标志 <br>
	 * **** ShortRateFlag ****
	 */
	private String ShortRateFlag = "";
	/**
	 * 短期费率 <br>
	 * **** ShortRate ****
	 */
	private String ShortRate = "";
	/**
	 * 基准保费 <br>
	 * **** BasePremium ****
	 */
	private String BasePremium = "";
	/**
	 * 费率测算保费 <br>
	 * **** BenchMarkPremium ****
	 */
	private String BenchMarkPremium = "";
	/**
	 * 折扣率 <br>
	 * **** Discount ****
	 */
	private String Discount = "";
	/**
	 * 系统费率累计调整系数 <br>
	 * **** AdjustRate ****
	 */
	private String AdjustRate = "";
	/**
	 * 保费 <br>
	 * **** Premium ****
	 */
	private String Premium = "";
	/**
	 * 免赔率 <br>
	 * **** DeductibleRate ****
	 */
	private String DeductibleRate = "";
	/**
	 * 免赔额 <br>
	 * **** Deductible ****
	 */
	private String Deductible = "";
	/**
	 * flag <br>
	 * **** Flag ****
	 */
	private String Flag = "";

	/**
	 * 保险单号IndexCode：1 <br>
	 * **** PolicyNo ****
	 */
	public void setPolicyNo(String PolicyNo) {
		// As with every plain setter below, the value is right-trimmed before it is stored, and
		// the getter trims again. Leading blanks are kept.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 保险单号IndexCode：1 <br>
	 * **** PolicyNo ****
	 */
	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 险种代码IndexCode：2 <br>
	 * **** RiskCode ****
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 险种代码IndexCode：2 <br>
	 * **** RiskCode ****
	 */
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 序号 <br>
	 * **** ItemKindNo ****
	 */
	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	/**
	 * 序号 <br>
	 * **** ItemKindNo ****
	 */
	public String getItemKindNo() {
		return Str.rightTrim(this.ItemKindNo);
	}

	/**
	 * 家族号 <br>
	 * **** FamilyNo ****
	 */
	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	/**
	 * 家族号 <br>
	 * **** FamilyNo ****
	 */
	public String getFamilyNo() {
		return Str.rightTrim(this.FamilyNo);
	}

	/**
	 * 家族名称 <br>
	 * **** FamilyName ****
	 */
	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	/**
	 * 家族名称 <br>
	 * **** FamilyName ****
	 */
	public String getFamilyName() {
		return Str.rightTrim(this.FamilyName);
	}

	/**
	 * 家族类型 <br>
	 * **** RationType ****
	 */
	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	/**
	 * 家族类型 <br>
	 * **** RationType ****
	 */
	public String getRationType() {
		return Str.rightTrim(this.RationType);
	}

	/**
	 * 险别代码 <br>
	 * **** KindCode ****
	 */
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	/**
	 * 险别代码 <br>
	 * **** KindCode ****
	 */
	public String getKindCode() {
		return Str.rightTrim(this.KindCode);
	}

	/**
	 * 险别名称 <br>
	 * **** KindName ****
	 */
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	/**
	 * 险别名称 <br>
	 * **** KindName ****
	 */
	public String getKindName() {
		return Str.rightTrim(this.KindName);
	}

	/**
	 * 标的序号 <br>
	 * **** ItemNo ****
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 标的序号 <br>
	 * **** ItemNo ****
	 */
	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	/**
	 * 标的项目代码 <br>
	 * **** ItemCode ****
	 */
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	/**
	 * 标的项目代码 <br>
	 * **** ItemCode ****
	 */
	public String getItemCode() {
		return Str.rightTrim(this.ItemCode);
	}

	/**
	 * 标的项目名称 <br>
	 * **** ItemDetailName ****
	 */
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	/**
	 * 标的项目名称 <br>
	 * **** ItemDetailName ****
	 */
	public String getItemDetailName() {
		return Str.rightTrim(this.ItemDetailName);
	}

	/**
	 * 型号代码 <br>
	 * **** ModeCode ****
	 */
	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}

	/**
	 * 型号代码 <br>
	 * **** ModeCode ****
	 */
	public String getModeCode() {
		return Str.rightTrim(this.ModeCode);
	}

	/**
	 * 型号名称 <br>
	 * **** ModeName ****
	 */
	public void setModeName(String ModeName) {
		this.ModeName = Str.rightTrim(ModeName);
	}

	/**
	 * 型号名称 <br>
	 * **** ModeName ****
	 */
	public String getModeName() {
		return Str.rightTrim(this.ModeName);
	}

	/**
	 * 保险开始日期 <br>
	 * **** StartDate ****
	 */
	public void setStartDate(String StartDate) {
		// Date setters first pass the input through ChgDate.toFormat, then keep only its first 10
		// characters after trimming. For example, a 19-character formatted value keeps characters
		// 0 to 9 and loses the rest.
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// Both null and an empty formatted result store "" instead of null, so getStartDate always
		// has a string to trim.
		if (StartDate != null && StartDate.length() != 0) {
			// The formatted value must be at least 10 characters long after trim(). If it is
			// shorter, substring throws StringIndexOutOfBoundsException and the field keeps its
			// old value.
			this.StartDate = (StartDate.trim()).substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	/**
	 * 保险开始日期 <br>
	 * **** StartDate ****
	 */
	public String getStartDate() {
		return Str.rightTrim(this.StartDate);
	}

	/**
	 * 保险开始时间 <br>
	 * **** StartHour ****
	 */
	public void setStartHour(String StartHour) {
		// StartHour is stored separately from StartDate and is only trimmed. It is not cut to a
		// fixed length.
		this.StartHour = Str.rightTrim(StartHour);
	}

	/**
	 * 保险开始时间 <br>
	 * **** StartHour ****
	 */
	public String getStartHour() {
		return Str.rightTrim(this.StartHour);
	}

	/**
	 * 保险终止日期 <br>
	 * **** EndDate ****
	 */
	public void setEndDate(String EndDate) {
		// Same rule as setStartDate: format first, then store the first 10 characters, or "" when
		// the result is null or empty.
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate != null && EndDate.length() != 0) {
			// Needs at least 10 characters after trim(); otherwise substring throws and EndDate is
			// left unchanged.
			this.EndDate = (EndDate.trim()).substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	/**
	 * 保险终止日期 <br>
	 * **** EndDate ****
	 */
	public String getEndDate() {
		return Str.rightTrim(this.EndDate);
	}

	/**
	 * 保险终止时间 <br>
	 * **** EndHour ****
	 */
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	/**
	 * 保险终止时间 <br>
	 * **** EndHour ****
	 */
	public String getEndHour() {
		return Str.rightTrim(this.EndHour);
	}

	/**
	 * 车辆厂牌型号 <br>
	 * **** Model ****
	 */
	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	/**
	 * 车辆厂牌型号 <br>
	 * **** Model ****
	 */
	public String getModel() {
		return Str.rightTrim(this.Model);
	}

	/**
	 * 购置日期 <br>
	 * **** BuyDate ****
	 */
	public void setBuyDate(String BuyDate) {
		// Same rule as the other date setters. BuyDate is cut to its first 10 characters, and a
		// null or empty result becomes "".
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);
		if (BuyDate != null && BuyDate.length() != 0) {
			// Fewer than 10 characters after trim() makes substring throw, so callers must pass a
			// value that toFormat expands to full length.
			this.BuyDate = (BuyDate.trim()).substring(0, 10);
		} else {
			this.BuyDate = "";
		}
	}

	/**
	 * 购置日期 <br>
	 * **** BuyDate ****
	 */
	public String getBuyDate() {
		return Str.rightTrim(this.BuyDate);
	}

	/**
	 * 标的地址序号 <br>
	 * **** AddressNo ****
	 */
	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	/**
	 * 标的地址序号 <br>
	 * **** AddressNo ****
	 */
	public String getAddressNo() {
		return Str.rightTrim(this.AddressNo);
	}

	/**
	 * 计算标志 <br>
	 * **** CalculateFlag ****
	 */
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	/**
	 * 计算标志 <br>
	 * **** CalculateFlag ****
	 */
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	/**
	 * 币别 <br>
	 * **** Currency ****
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 币别 <br>
	 * **** Currency ****
	 */
	public String getCurrency() {
		return Str.rightTrim(this.Currency);
	}

	/**
	 * 单位保险金额 <br>
	 * **** UnitAmount ****
	 */
	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	/**
	 * 单位保险金额 <br>
	 * **** UnitAmount ****
	 */
	public String getUnitAmount() {
		return Str.rightTrim(this.UnitAmount);
	}

	/**
	 * 数量 <br>
	 * **** Quantity ****
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	/**
	 * 数量 <br>
	 * **** Quantity ****
	 */
	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	/**
	 * 单位 <br>
	 * **** Unit ****
	 */
	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	/**
	 * 单位 <br>
	 * **** Unit ****
	 */
	public String getUnit() {
		return Str.rightTrim(this.Unit);
	}

	/**
	 * 价格 <br>
	 * **** Value ****
	 */
	public void setValue(String Value) {
		// The amounts and rates from here on are kept as text and only trimmed. Nothing in this
		// class checks that they are numeric or that Amount matches UnitAmount and Quantity.
		this.Value = Str.rightTrim(Value);
	}

	/**
	 * 价格 <br>
	 * **** Value ****
	 */
	public String getValue() {
		return Str.rightTrim(this.Value);
	}

	/**
	 * 保险金额 <br>
	 * **** Amount ****
	 */
	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	/**
	 * 保险金额 <br>
	 * **** Amount ****
	 */
	public String getAmount() {
		return Str.rightTrim(this.Amount);
	}

	/**
	 * 费率折扣期间 <br>
	 * **** RatePeriod ****
	 */
	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	/**
	 * 费率折扣期间 <br>
	 * **** RatePeriod ****
	 */
	public String getRatePeriod() {
		return Str.rightTrim(this.RatePeriod);
	}

	/**
	 * 费率 <br>
	 * **** Rate ****
	 */
	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	/**
	 * 费率 <br>
	 * **** Rate ****
	 */
	public String getRate() {
		return Str.rightTrim(this.Rate);
	}

	/**
	 * 短期费率标志 <br>
	 * **** ShortRateFlag ****
	 */
	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	/**
	 * 短期费率标志 <br>
	 * **** ShortRateFlag ****
	 */
	public String getShortRateFlag() {
		return Str.rightTrim(this.ShortRateFlag);
	}

	/**
	 * 短期费率 <br>
	 * **** ShortRate ****
	 */
	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	/**
	 * 短期费率 <br>
	 * **** ShortRate ****
	 */
	public String getShortRate() {
		return Str.rightTrim(this.ShortRate);
	}

	/**
	 * 基准保费 <br>
	 * **** BasePremium ****
	 */
	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}

	/**
	 * 基准保费 <br>
	 * **** BasePremium ****
	 */
	public String getBasePremium() {
		return Str.rightTrim(this.BasePremium);
	}

	/**
	 * 费率测算保费 <br>
	 * **** BenchMarkPremium ****
	 */
	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	/**
	 * 费率测算保费 <br>
	 * **** BenchMarkPremium ****
	 */
	public String getBenchMarkPremium() {
		return Str.rightTrim(this.BenchMarkPremium);
	}

	/**
	 * 折扣率 <br>
	 * **** Discount ****
	 */
	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	/**
	 * 折扣率 <br>
	 * **** Discount ****
	 */
	public String getDiscount() {
		return Str.rightTrim(this.Discount);
	}

	/**
	 * 系统费率累计调整系数 <br>
	 * **** AdjustRate ****
	 */
	public void setAdjustRate(String AdjustRate) {
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}

	/**
	 * 系统费率累计调整系数 <br>
	 * **** AdjustRate ****
	 */
	public String getAdjustRate() {
		return Str.rightTrim(this.AdjustRate);
	}

	/**
	 * 保费 <br>
	 * **** Premium ****
	 */
	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	/**
	 * 保费 <br>
	 * **** Premium ****
	 */
	public String getPremium() {
		return Str.rightTrim(this.Premium);
	}

	/**
	 * 免赔率 <br>
	 * **** DeductibleRate ****
	 */
	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	/**
	 * 免赔率 <br>
	 * **** DeductibleRate ****
	 */
	public String getDeductibleRate() {
		return Str.rightTrim(this.DeductibleRate);
	}

	/**
	 * 免赔额 <br>
	 * **** Deductible ****
	 */
	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	/**
	 * 免赔额 <br>
	 * **** Deductible ****
	 */
	public String getDeductible() {
		return Str.rightTrim(this.Deductible);
	}

	/**
	 * flag <br>
	 * **** Flag ****
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * flag <br>
	 * **** Flag ****
	 */
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 从别的Schame中取值
	 * 
	 * @param iSchema
	 *            PrpCitemKindOriginSchema
	 */
	public void setSchema(PrpCitemKindOriginSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.FamilyNo = iSchema.getFamilyNo();
		this.FamilyName = iSchema.getFamilyName();
		this.RationType = iSchema.getRationType();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemNo = iSchema.getItemNo();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.ModeCode = iSchema.getModeCode();
		this.ModeName = iSchema.getModeName();
		// Direct assignment bypasses setStartDate, so no reformatting or 10-character cut happens
		// here. An empty source date stays empty.
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Model = iSchema.getModel();
		this.BuyDate = iSchema.getBuyDate();
		this.AddressNo = iSchema.getAddressNo();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.Currency = iSchema.getCurrency();
		this.UnitAmount = iSchema.getUnitAmount();
		this.Quantity = iSchema.getQuantity();
		this.Unit = iSchema.getUnit();
		this.Value = iSchema.getValue();
		this.Amount = iSchema.getAmount();
		this.RatePeriod = iSchema.getRatePeriod();
		this.Rate = iSchema.getRate();
		this.ShortRateFlag = iSchema.getShortRateFlag();
		this.ShortRate = iSchema.getShortRate();
		this.BasePremium = iSchema.getBasePremium();
		this.BenchMarkPremium = iSchema.getBenchMarkPremium();
		this.Discount = iSchema.getDiscount();
		this.AdjustRate = iSchema.getAdjustRate();
		this.Premium = iSchema.getPremium();
		this.DeductibleRate = iSchema.getDeductibleRate();
		this.Deductible = iSchema.getDeductible();
		this.Flag = iSchema.getFlag();
		// REMARK is copied last, without trimming, so it keeps any trailing blanks or null from
		// the source.
		this.REMARK = iSchema.getREMARK();
	}

}

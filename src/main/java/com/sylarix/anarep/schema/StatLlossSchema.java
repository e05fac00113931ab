/*
 * Holds one itemised claim record as a serializable bean in which every value, including amounts,
 * rates, quantities and the purchase date, is kept as text with no numeric parsing or range
 * checking. The constructor starts every field as an empty string. Each setter right-trims what it
 * stores, and each getter right-trims again on the way out. The purchase date alone goes through a
 * date formatter and is cut to a fixed width. setSchema copies a whole record by reading the
 * source through its getters, so it needs no particular call order.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 *  <p>ClassName: StatLlossSchema </p>
 *  <p>Description: 理赔或赔款收回基本信息表(分项)--车（财产险）schema类文件 </p>
 */
public class StatLlossSchema implements Serializable{
	/** 保单号码统一编码 */
	private String CompensateNo;
	/** 险种代码 */
	private String RiskCode;
	/** 保单号码 */
	private String PolicyNo;
	/** 序号统一编码 */
	private String SerialNo;
	/** 标的序号 */
	private String ItemKindNo;
	/** 分户序号 */
	private String FamilyNo;
	/** 分户名称 */
	private String FamilyName;
	/** 分户名称代码 */
	private String KindCode;
	/** 车牌号（请求基本信息表中返回某序号的序号统一编码时必录） */
	private String LicenseNo;
	/** 标的名称代码 */
	private String ItemCode;
	/** 损失物品名称 */
	private String LossName;
	/** 财产座落地址 */
	private String ItemAddress;
	/** 费用类型代码 */
	private String FeeTypeCode;
	/** 费用类型名称 */
	private String FeeTypeName;
	/** 损失数量 */
	private String LossQuantity;
	/** 单位 */
	private String Unit;
	/** 单价 */
	private String UnitPrice;
	/** 购买日期 */
	private String BuyDate;
	/** 折旧率 */
	private String DepreRate;
	/** 折旧金额币别 */
	private String Currency;
	/** 折旧金额 */
	private String Amount;
	/** 保险金额币别 */
	private String Currency1;
	/** 保险金额或赔偿限额 */
	private String ItemValue;
	/** 估损金额币别 */
	private String Currency2;
	/** 估损金额 */
	private String SumLoss;
	/** 估残金额 */
	private String SumRest;
	/** 第三者责任比例 */
	private String IndemnityDutyRate;
	/** 保户责任比例 */
	private String ClaimRate;
	/** 理赔金额币别 */
	private String Currency3;
	/** 免赔率 */
	private String DeductibleRate;
	/** 免赔金额 */
	private String Deductible;
	/** 赔款收回金额币别 */
	private String Currency4;
	/** 已结金额 */
	private String SumRealPay;
	/** 状态标记 */
	private String Flag;
	/** 拒赔原因 */
	private String RejectReason;
	/** 第三者责任免赔率 */
	private String DutyDeductibleRate;
	/** 驾驶人员责任免赔率 */
	private String DriverDeductibleRate;
	/** 人民币汇率 */
	private String CNYExchRate;
	/** 美元汇率 */
	private String USDExchRate;

	/**
	 * Every field starts as an empty string rather than null, so a freshly built record returns ""
	 * from each getter and callers can test length or concatenate without a null check, until a
	 * setter stores whatever Str.rightTrim returns.
	 */
	public StatLlossSchema()
	{
		CompensateNo = "";
		RiskCode = "";
		PolicyNo = "";
		SerialNo = "";
		ItemKindNo = "";
		FamilyNo = "";
		FamilyName = "";
		KindCode = "";
		LicenseNo = "";
		ItemCode = "";
		LossName = "";
		ItemAddress = "";
		FeeTypeCode = "";
		FeeTypeName = "";
		LossQuantity = "";
		Unit = "";
		UnitPrice = "";
		BuyDate = "";
		DepreRate = "";
		Currency = "";
		Amount = "";
		Currency1 = "";
		ItemValue = "";
		Currency2 = "";
		SumLoss = "";
		SumRest = "";
		IndemnityDutyRate = "";
		ClaimRate = "";
		Currency3 = "";
		DeductibleRate = "";
		Deductible = "";
		Currency4 = "";
		SumRealPay = "";
		Flag = "";
		RejectReason = "";
		DutyDeductibleRate = "";
		DriverDeductibleRate = "";
		CNYExchRate = "";
		USDExchRate = "";
	}

	/**
	 * Each plain setter stores the argument after Str.rightTrim, so trailing padding from
	 * fixed-width sources, such as "AB12  ", is held as "AB12" while leading spaces stay; what is
	 * stored for a null argument depends on Str.rightTrim.
	 */
	public void setCompensateNo(String tCompensateNo){
		CompensateNo = Str.rightTrim(tCompensateNo);
	}
	/**
	 * Getters trim again on read even though setters already trimmed, so a value that reached the
	 * field by another route, such as setSchema, still comes back without trailing padding.
	 */
	public String getCompensateNo(){
		return Str.rightTrim(CompensateNo);
	}
	public void setRiskCode(String tRiskCode){
		RiskCode = Str.rightTrim(tRiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(RiskCode);
	}
	public void setPolicyNo(String tPolicyNo){
		PolicyNo = Str.rightTrim(tPolicyNo);
	}
	public String getPolicyNo(){
		return Str.rightTrim(PolicyNo);
	}
	public void setSerialNo(String tSerialNo){
		SerialNo = Str.rightTrim(tSerialNo);
	}
	public String getSerialNo(){
		return Str.rightTrim(SerialNo);
	}
	public void setItemKindNo(String tItemKindNo){
		ItemKindNo = Str.rightTrim(tItemKindNo);
	}
	public String getItemKindNo(){
		return Str.rightTrim(ItemKindNo);
	}
	public void setFamilyNo(String tFamilyNo){
		FamilyNo = Str.rightTrim(tFamilyNo);
	}
	public String getFamilyNo(){
		return Str.rightTrim(FamilyNo);
	}
	public void setFamilyName(String tFamilyName){
		FamilyName = Str.rightTrim(tFamilyName);
	}
	public String getFamilyName(){
		return Str.rightTrim(FamilyName);
	}
	public void setKindCode(String tKindCode){
		KindCode = Str.rightTrim(tKindCode);
	}
	public String getKindCode(){
		return Str.rightTrim(KindCode);
	}
	public void setLicenseNo(String tLicenseNo){
		LicenseNo = Str.rightTrim(tLicenseNo);
	}
	public String getLicenseNo(){
		return Str.rightTrim(LicenseNo);
	}
	public void setItemCode(String tItemCode){
		ItemCode = Str.rightTrim(tItemCode);
	}
	public String getItemCode(){
		return Str.rightTrim(ItemCode);
	}
	public void setLossName(String tLossName){
		LossName = Str.rightTrim(tLossName);
	}
	public String getLossName(){
		return Str.rightTrim(LossName);
	}
	public void setItemAddress(String tItemAddress){
		ItemAddress = Str.rightTrim(tItemAddress);
	}
	public String getItemAddress(){
		return Str.rightTrim(ItemAddress);
	}
	public void setFeeTypeCode(String tFeeTypeCode){
		FeeTypeCode = Str.rightTrim(tFeeTypeCode);
	}
	public String getFeeTypeCode(){
		return Str.rightTrim(FeeTypeCode);
	}
	public void setFeeTypeName(String tFeeTypeName){
		FeeTypeName = Str.rightTrim(tFeeTypeName);
	}
	public String getFeeTypeName(){
		return Str.rightTrim(FeeTypeName);
	}
	public void setLossQuantity(String tLossQuantity){
		LossQuantity = Str.rightTrim(tLossQuantity);
	}
	public String getLossQuantity(){
		return Str.rightTrim(LossQuantity);
	}
	public void setUnit(String tUnit){
		Unit = Str.rightTrim(tUnit);
	}
	public String getUnit(){
		return Str.rightTrim(Unit);
	}
	public void setUnitPrice(String tUnitPrice){
		UnitPrice = Str.rightTrim(tUnitPrice);
	}
	public String getUnitPrice(){
		return Str.rightTrim(UnitPrice);
	}
	/**
	 * Unlike the other setters, the date is first passed through ChgDate.toFormat and then cut to
	 * a fixed width, so the stored value is whatever prefix that formatter puts first, not the raw
	 * input.
	 */
	public void setBuyDate(String tBuyDate){
		// A new formatter is built on each call, so the method keeps no state between calls and
		// shares no formatter between records.
		ChgDate chgDate = new ChgDate();
		tBuyDate= chgDate.toFormat(tBuyDate);
		// A null or empty result from the formatter is treated as "no date" and stored as an empty
		// string rather than passed to substring, which would throw on a null or a string that is
		// too short.
		if(tBuyDate!=null && tBuyDate.length()!=0)
		{
			// trim removes leading as well as trailing blanks, so a leading space cannot shift the
			// cut; only the first 10 characters are kept, for example a 19-character result keeps
			// positions 0 to 9 and drops the other 9. A non-empty result shorter than 10
			// characters after trimming makes substring throw StringIndexOutOfBoundsException, so
			// the formatter's output must be at least 10 characters whenever it is not empty.
			this.BuyDate = tBuyDate.trim().substring(0,10);
		}
		else
		{
			// Clearing to "" here overwrites any earlier date, so calling this with an empty or
			// unparseable value removes a date already set.
			this.BuyDate = "";
		}
	}
	/**
	 * The stored date is already fixed at 10 characters or empty, so the extra right-trim only
	 * matters if the tenth character was a space.
	 */
	public String getBuyDate(){
		return Str.rightTrim(BuyDate);
	}
	public void setDepreRate(String tDepreRate){
		DepreRate = Str.rightTrim(tDepreRate);
	}
	public String getDepreRate(){
		return Str.rightTrim(DepreRate);
	}
	public void setCurrency(String tCurrency){
		Currency = Str.rightTrim(tCurrency);
	}
	public String getCurrency(){
		return Str.rightTrim(Currency);
	}
	public void setAmount(String tAmount){
		Amount = Str.rightTrim(tAmount);
	}
	public String getAmount(){
		return Str.rightTrim(Amount);
	}
	public void setCurrency1(String tCurrency1){
		Currency1 = Str.rightTrim(tCurrency1);
	}
	public String getCurrency1(){
		return Str.rightTrim(Currency1);
	}
	public void setItemValue(String tItemValue){
		ItemValue = Str.rightTrim(tItemValue);
	}
	public String getItemValue(){
		return Str.rightTrim(ItemValue);
	}
	public void setCurrency2(String tCurrency2){
		Currency2 = Str.rightTrim(tCurrency2);
	}
	public String getCurrency2(){
		return Str.rightTrim(Currency2);
	}
	public void setSumLoss(String tSumLoss){
		SumLoss = Str.rightTrim(tSumLoss);
	}
	public String getSumLoss(){
		return Str.rightTrim(SumLoss);
	}
	public void setSumRest(String tSumRest){
		SumRest = Str.rightTrim(tSumRest);
	}
	public String getSumRest(){
		return Str.rightTrim(SumRest);
	}
	public void setIndemnityDutyRate(String tIndemnityDutyRate){
		IndemnityDutyRate = Str.rightTrim(tIndemnityDutyRate);
	}
	public String getIndemnityDutyRate(){
		return Str.rightTrim(IndemnityDutyRate);
	}
	public void setClaimRate(String tClaimRate){
		ClaimRate = Str.rightTrim(tClaimRate);
	}
	public String getClaimRate(){
		return Str.rightTrim(ClaimRate);
	}
	public void setCurrency3(String tCurrency3){
		Currency3 = Str.rightTrim(tCurrency3);
	}
	public String getCurrency3(){
		return Str.rightTrim(Currency3);
	}
	public void setDeductibleRate(String tDeductibleRate){
		DeductibleRate = Str.rightTrim(tDeductibleRate);
	}
	public String getDeductibleRate(){
		return Str.rightTrim(DeductibleRate);
	}
	public void setDeductible(String tDeductible){
		Deductible = Str.rightTrim(tDeductible);
	}
	public String getDeductible(){
		return Str.rightTrim(Deductible);
	}
	public void setCurrency4(String tCurrency4){
		Currency4 = Str.rightTrim(tCurrency4);
	}
	public String getCurrency4(){
		return Str.rightTrim(Currency4);
	}
	public void setSumRealPay(String tSumRealPay){
		SumRealPay = Str.rightTrim(tSumRealPay);
	}
	public String getSumRealPay(){
		return Str.rightTrim(SumRealPay);
	}
	public void setFlag(String tFlag){
		Flag = Str.rightTrim(tFlag);
	}
	public String getFlag(){
		return Str.rightTrim(Flag);
	}
	public void setRejectReason(String tRejectReason){
		RejectReason = Str.rightTrim(tRejectReason);
	}
	public String getRejectReason(){
		return Str.rightTrim(RejectReason);
	}
	public void setDutyDeductibleRate(String tDutyDeductibleRate){
		DutyDeductibleRate = Str.rightTrim(tDutyDeductibleRate);
	}
	public String getDutyDeductibleRate(){
		return Str.rightTrim(DutyDeductibleRate);
	}
	public void setDriverDeductibleRate(String tDriverDeductibleRate){
		DriverDeductibleRate = Str.rightTrim(tDriverDeductibleRate);
	}
	public String getDriverDeductibleRate(){
		return Str.rightTrim(DriverDeductibleRate);
	}
	/**
	 * Exchange rates are held as strings like the amounts; any conversion of the currency fields
	 * above is left to callers, and this class never combines the rate with an amount.
	 */
	public void setCNYExchRate(String tCNYExchRate){
		CNYExchRate = Str.rightTrim(tCNYExchRate);
	}
	public String getCNYExchRate(){
		return Str.rightTrim(CNYExchRate);
	}
	/**
	 * As with every setter here, there is no validation, so a non-numeric rate is stored as given
	 * apart from trailing blanks.
	 */
	public void setUSDExchRate(String tUSDExchRate){
		USDExchRate = Str.rightTrim(tUSDExchRate);
	}
	public String getUSDExchRate(){
		return Str.rightTrim(USDExchRate);
	}


	/**
	* 使用另外一个 StatLlossSchema 对象给 Schema 赋值
	* @param: aStatLlossSchema StatLlossSchema
	**/
	public void setSchema(StatLlossSchema aStatLlossSchema)
	{
		// Fields are assigned directly from the source's getters instead of through this object's
		// setters, so each value is right-trimmed once by the source getter, and the source must
		// not be null or the first call throws NullPointerException. Strings are immutable, so
		// sharing their references between the two records is harmless. Passing this object as its
		// own source leaves every value unchanged apart from trimming.
		this.CompensateNo = aStatLlossSchema.getCompensateNo();
		this.RiskCode = aStatLlossSchema.getRiskCode();
		this.PolicyNo = aStatLlossSchema.getPolicyNo();
		this.SerialNo = aStatLlossSchema.getSerialNo();
		this.ItemKindNo = aStatLlossSchema.getItemKindNo();
		this.FamilyNo = aStatLlossSchema.getFamilyNo();
		this.FamilyName = aStatLlossSchema.getFamilyName();
		this.KindCode = aStatLlossSchema.getKindCode();
		this.LicenseNo = aStatLlossSchema.getLicenseNo();
		this.ItemCode = aStatLlossSchema.getItemCode();
		this.LossName = aStatLlossSchema.getLossName();
		this.ItemAddress = aStatLlossSchema.getItemAddress();
		this.FeeTypeCode = aStatLlossSchema.getFeeTypeCode();
		this.FeeTypeName = aStatLlossSchema.getFeeTypeName();
		this.LossQuantity = aStatLlossSchema.getLossQuantity();
		this.Unit = aStatLlossSchema.getUnit();
		this.UnitPrice = aStatLlossSchema.getUnitPrice();
		// The date is copied as already stored, without another pass through ChgDate, so the
		// 10-character value from the source is kept exactly and no substring can fail here.
		this.BuyDate = aStatLlossSchema.getBuyDate();
		this.DepreRate = aStatLlossSchema.getDepreRate();
		this.Currency = aStatLlossSchema.getCurrency();
		this.Amount = aStatLlossSchema.getAmount();
		this.Currency1 = aStatLlossSchema.getCurrency1();
		this.ItemValue = aStatLlossSchema.getItemValue();
		this.Currency2 = aStatLlossSchema.getCurrency2();
		this.SumLoss = aStatLlossSchema.getSumLoss();
		this.SumRest = aStatLlossSchema.getSumRest();
		this.IndemnityDutyRate = aStatLlossSchema.getIndemnityDutyRate();
		this.ClaimRate = aStatLlossSchema.getClaimRate();
		this.Currency3 = aStatLlossSchema.getCurrency3();
		this.DeductibleRate = aStatLlossSchema.getDeductibleRate();
		this.Deductible = aStatLlossSchema.getDeductible();
		this.Currency4 = aStatLlossSchema.getCurrency4();
		this.SumRealPay = aStatLlossSchema.getSumRealPay();
		this.Flag = aStatLlossSchema.getFlag();
		this.RejectReason = aStatLlossSchema.getRejectReason();
		this.DutyDeductibleRate = aStatLlossSchema.getDutyDeductibleRate();
		this.DriverDeductibleRate = aStatLlossSchema.getDriverDeductibleRate();
		this.CNYExchRate = aStatLlossSchema.getCNYExchRate();
		// Every field declared above is copied, so after this call the two records return equal
		// values from every getter. Any field added later must be added here too, or it silently
		// keeps its old value.
		this.USDExchRate = aStatLlossSchema.getUSDExchRate();
	}

}

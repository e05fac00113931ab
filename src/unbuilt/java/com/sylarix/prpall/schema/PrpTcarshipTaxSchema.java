/*
 * A serializable holder of one vehicle tax record: proposal and vehicle identity, tax item,
 * taxpayer, relief, amounts, payment periods, late fees and free extension slots, all stored as
 * Strings. Callers fill it through setters, and most of those setters pass the value through
 * Str.rightTrim. Date setters go further: they first reformat the value with ChgDate.toFormat,
 * then keep only its first 10 characters. Getters mostly apply Str.rightTrim again on the way out.
 * setSchema copies a second instance into this one by reading the source's getters and writing
 * straight into the fields, so the source's getter rules decide what arrives.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Amounts, rates, counts and dates are all kept as Strings, so any numeric parsing or date
 * arithmetic happens in the callers, not here.
 */
public class PrpTcarshipTaxSchema implements Serializable {
	/**
	 * Every field starts as an empty string, so a new instance holds no null until a setter stores
	 * one; TaxTermTypeCode is the one exception, with a non-empty default.
	 */
	private String ProposalNo = "";				// 投保单号
	private String SerialNo = "";				// 委托序号
	private String RiskCode = "";				// 险种代码
	private String AreaCode = "";				// 地区代码
	private String LicenseNo = "";				// 车牌号码
	private String LicenseType = "";			// 号牌种类
	private String CarKindCode = "";			// 车辆种类
	private String TaxItemCode = "";			// 税费项目代码
	private String TaxItemName = "";			// 税费项目名称
	private String TaxItemDetailCode = "";		// 税费项目内容代码
	private String TaxItemDetailName = "";		// 税费项目内容名称
	private String BaseTaxation = "";			// 计税基础
	/**
	 * TaxpayerCode and the later TaxPayerCode differ only in the case of one letter and are two
	 * separate fields with separate accessors; setSchema copies only this one.
	 */
	private String TaxpayerCode = "";			// 纳税人类型编码
	private String TaxpayerName = "";			// 纳税人名称
	private String IdentifyNumber = "";			// 纳税人证件号码
	private String TaxpayerIdentifier = "";		// 纳税人识别码
	private String TaxRelifFlag = "";			// 减免税标志
	private String RelifReason = "";			// 减免税原因
	private String FreeRate = "";				// 减免税比例
	private String FreeRateText = "";			// 减免税比例说明
	private String TaxComCode = "";				// 主管税务机关代码
	private String TaxComName = "";				// 主管税务机关名称
	private String PaidFreeCertificate = "";	// 减免税证明
	private String TaxUnit = "";				// 计税单位
	private String TaxUnitText = "";			// 计税单位说明
	private String CompleteKerbMass = "";		// 整备质量
	private String CompleteExHaustScale = "";	// 排量
	private String CompleteSeatCount = "";		// 座位数
	/**
	 * FuelUse and the later fuelType are separate fields, each with its own getter and setter;
	 * setSchema copies both.
	 */
	private String FuelUse = "";            //燃油类型
	private String BShape = "";            //车辆细分市场进行的理赔形态
	private String BGrade = "";            //车辆细分市场进行的评级
	private String CalculateMode = "";			// 计算凭证
	private String CalculateFlag = "";			// 计算标志
	private String PayLastYear = "";			// 上期应缴纳税额
	private String HisPolicyEndDate = "";		// 往期保单截至日
	private String TaxDue = "";					// 应缴大税
	private String TaxActual = "";				// 实缴大税
	private String TaxRelief = "";				// 应免大税
	private String PayStartDate = "";			// 缴纳开始时间
	private String PayEndDate = "";				// 缴纳截止日
	private String PreviousPay = "";			// 往期有完税证,未出保单的缴纳金额
	private String LateFee = "";				// 滞纳金
	private String LateFeeStartDate = "";		// 滞纳金开始时间
	private String LateFeeEndDate = "";			// 滞纳金有效截止日
	private String SumPayTax = "";				// 应缴纳总税额
	private String LeviedDate = "";				// 征期截止日
	private String PayTaxTimes = "";			// 缴纳次数
	private String FinalFlag = "";				// 最终标志,是为1影像查勘确认结束已修改保单为最终标志
	

	private String TaxAmount_Flag="";//1,最终是税款 2,是滞纳金
	/**
	 * Because of this default, a freshly built instance reports "08" until setTaxTermTypeCode or
	 * setSchema replaces it; the existing note says an empty value means one-time payment.
	 */
	private String TaxTermTypeCode = "08";//判断是年缴还是一次性缴税 08 年缴，为空则为一次性缴税
	
	private String DeductionDueType="";//减免原因类型，编码
	/**
	 * Unlike FuelUse, this field is passed through Str.rightTrim by both its setter and its
	 * getter.
	 */
	private String fuelType="";          //燃油类型 1:0为柴油 1为非柴油 
	private String DeductionCertificate ="";//减免税证明编号
	private String PaidTaxComName="";      //完税证明机构名称
	private String UnitRate="";      //单位税额
	
	private String TotalAmount="";      //合计可用减免额
	private String OverDueYear="";      //逾期年限
	private String AnnualTaxAmount="";      //合计年缴纳税额
	private String ExceedDate="";      //逾期起期
	private String ExceedDaysCount="";      //逾期天数
	private String AnnualTaxDue="";      //年缴每期应纳税额
	private String SumTaxDefault="";      //欠税合计
	
	private String vehicleStyle="";//车辆类型

	private String ExtendChar1 = "";			// 扩展项1
	private String ExtendChar2 = "";			// 扩展项2
	private String ExtendNum1 = "";				// 扩展项(数字)1
	private String ExtendNum2 = "";				// 扩展项(数字)2
	private String ExtendDate1 = "";			// 扩展项(日期)1
	private String ExtendDate2 = "";			// 扩展项(日期)2
	private String Flag = "";					// 追加标志
	private String IsElectricFlag="";
	/**
	 * Not copied by setSchema, so it keeps whatever this instance already held.
	 */
	private String TaxPayerCode="";            //纳税人类别
	
	
	/**
	 * Returns the stored value with no Str.rightTrim applied, and setSchema does not copy this
	 * field.
	 */
	public String getIsElectricFlag() {
		return IsElectricFlag;
	}

	public void setIsElectricFlag(String isElectricFlag) {
		IsElectricFlag = isElectricFlag;
	}

	/**
	 * Most text fields follow this pattern: the setter stores the Str.rightTrim result and the
	 * getter applies Str.rightTrim again, so values written straight into the field, as setSchema
	 * does, are still passed through it on the way out.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}
	public String getProposalNo() {
		return Str.rightTrim(this.ProposalNo);
	}
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}
	public void setAreaCode(String AreaCode) {
		this.AreaCode = Str.rightTrim(AreaCode);
	}
	public String getAreaCode() {
		return Str.rightTrim(this.AreaCode);
	}
	public void setLicenseNo(String LicenseNo) {
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}
	public String getLicenseNo() {
		return Str.rightTrim(this.LicenseNo);
	}
	public void setLicenseType(String LicenseType) {
		this.LicenseType = Str.rightTrim(LicenseType);
	}
	public String getLicenseType() {
		return Str.rightTrim(this.LicenseType);
	}
	public void setCarKindCode(String CarKindCode) {
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}
	public String getCarKindCode() {
		return Str.rightTrim(this.CarKindCode);
	}
	public void setTaxItemCode(String TaxItemCode) {
		this.TaxItemCode = Str.rightTrim(TaxItemCode);
	}
	public String getTaxItemCode() {
		return Str.rightTrim(this.TaxItemCode);
	}
	public void setTaxItemName(String TaxItemName) {
		this.TaxItemName = Str.rightTrim(TaxItemName);
	}
	public String getTaxItemName() {
		return Str.rightTrim(this.TaxItemName);
	}
	public void setTaxItemDetailCode(String TaxItemDetailCode) {
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}
	public String getTaxItemDetailCode() {
		return Str.rightTrim(this.TaxItemDetailCode);
	}
	public void setTaxItemDetailName(String TaxItemDetailName) {
		this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
	}
	public String getTaxItemDetailName() {
		return Str.rightTrim(this.TaxItemDetailName);
	}
	public void setBaseTaxation(String BaseTaxation) {
		this.BaseTaxation = Str.rightTrim(BaseTaxation);
	}
	public String getBaseTaxation() {
		return Str.rightTrim(this.BaseTaxation);
	}
	public void setTaxpayerCode(String TaxpayerCode) {
		this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
	}
	public String getTaxpayerCode() {
		return Str.rightTrim(this.TaxpayerCode);
	}
	public void setTaxpayerName(String TaxpayerName) {
		this.TaxpayerName = Str.rightTrim(TaxpayerName);
	}
	public String getTaxpayerName() {
		return Str.rightTrim(this.TaxpayerName);
	}
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}
	public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
		this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
	}
	public String getTaxpayerIdentifier() {
		return Str.rightTrim(this.TaxpayerIdentifier);
	}
	public void setTaxRelifFlag(String TaxRelifFlag) {
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}
	public String getTaxRelifFlag() {
		return Str.rightTrim(this.TaxRelifFlag);
	}
	public void setRelifReason(String RelifReason) {
		this.RelifReason = Str.rightTrim(RelifReason);
	}
	public String getRelifReason() {
		return Str.rightTrim(this.RelifReason);
	}
	public void setFreeRate(String FreeRate) {
		this.FreeRate = Str.rightTrim(FreeRate);
	}
	public String getFreeRate() {
		return Str.rightTrim(this.FreeRate);
	}
	public void setFreeRateText(String FreeRateText) {
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}
	public String getFreeRateText() {
		return Str.rightTrim(this.FreeRateText);
	}
	public void setTaxComCode(String TaxComCode) {
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}
	public String getTaxComCode() {
		return Str.rightTrim(this.TaxComCode);
	}
	public void setTaxComName(String TaxComName) {
		this.TaxComName = Str.rightTrim(TaxComName);
	}
	public String getTaxComName() {
		return Str.rightTrim(this.TaxComName);
	}
	public void setPaidFreeCertificate(String PaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}
	public String getPaidFreeCertificate() {
		return Str.rightTrim(this.PaidFreeCertificate);
	}
	public void setTaxUnit(String TaxUnit) {
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}
	public String getTaxUnit() {
		return Str.rightTrim(this.TaxUnit);
	}
	public void setTaxUnitText(String TaxUnitText) {
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}
	public String getTaxUnitText() {
		return Str.rightTrim(this.TaxUnitText);
	}
	public void setCompleteKerbMass(String CompleteKerbMass) {
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}
	public String getCompleteKerbMass() {
		return Str.rightTrim(this.CompleteKerbMass);
	}
	public void setCompleteExHaustScale(String CompleteExHaustScale) {
		this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
	}
	public String getCompleteExHaustScale() {
		return Str.rightTrim(this.CompleteExHaustScale);
	}
	public void setCompleteSeatCount(String CompleteSeatCount) {
		this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
	}
	public String getCompleteSeatCount() {
		return Str.rightTrim(this.CompleteSeatCount);
	}
	public void setCalculateMode(String CalculateMode) {
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}
	public String getCalculateMode() {
		return Str.rightTrim(this.CalculateMode);
	}
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}
	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}
	public void setPayLastYear(String PayLastYear) {
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}
	public String getPayLastYear() {
		return Str.rightTrim(this.PayLastYear);
	}
	/**
	 * Each date setter follows the same three steps: reformat the input with a new ChgDate, treat
	 * a null or zero-length result as empty, and otherwise trim it and keep characters 0 to 9. For
	 * example, a 19-character formatted result keeps only its first 10 characters, and a
	 * 10-character result is kept whole.
	 */
	public void setHisPolicyEndDate(String HisPolicyEndDate) {
		ChgDate chgDate = new ChgDate();
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		if (HisPolicyEndDate != null && HisPolicyEndDate.length() != 0) {
			// After trimming, the formatted text must be at least 10 characters long; a shorter
			// value makes substring throw StringIndexOutOfBoundsException and leaves the field
			// unchanged.
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		} else {
			// A null or empty formatted result stores "" rather than null, so the getter never
			// sees null from this path.
			this.HisPolicyEndDate = "";
		}
	}
	/**
	 * Returns the stored 10-character form; ChgDate is not applied again here, so the value is
	 * exactly what the setter or setSchema put in.
	 */
	public String getHisPolicyEndDate() {
		return Str.rightTrim(this.HisPolicyEndDate);
	}
	public void setTaxDue(String TaxDue) {
		this.TaxDue = Str.rightTrim(TaxDue);
	}
	public String getTaxDue() {
		return Str.rightTrim(this.TaxDue);
	}
	public void setTaxActual(String TaxActual) {
		this.TaxActual = Str.rightTrim(TaxActual);
	}
	public String getTaxActual() {
		return Str.rightTrim(this.TaxActual);
	}
	public void setTaxRelief(String TaxRelief) {
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}
	public String getTaxRelief() {
		return Str.rightTrim(this.TaxRelief);
	}
	/**
	 * Same format-then-cut rule as setHisPolicyEndDate, including the at-least-10-characters
	 * requirement after trimming.
	 */
	public void setPayStartDate(String PayStartDate) {
		ChgDate chgDate = new ChgDate();
		PayStartDate = chgDate.toFormat(PayStartDate);
		if (PayStartDate != null && PayStartDate.length() != 0) {
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		} else {
			this.PayStartDate = "";
		}
	}
	public String getPayStartDate() {
		return Str.rightTrim(this.PayStartDate);
	}
	/**
	 * Same date handling: ChgDate format, empty for null or zero length, otherwise the first 10
	 * characters of the trimmed result.
	 */
	public void setPayEndDate(String PayEndDate) {
		ChgDate chgDate = new ChgDate();
		PayEndDate = chgDate.toFormat(PayEndDate);
		if (PayEndDate != null && PayEndDate.length() != 0) {
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		} else {
			this.PayEndDate = "";
		}
	}
	public String getPayEndDate() {
		return Str.rightTrim(this.PayEndDate);
	}
	public void setPreviousPay(String PreviousPay) {
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}
	public String getPreviousPay() {
		return Str.rightTrim(this.PreviousPay);
	}
	public void setLateFee(String LateFee) {
		this.LateFee = Str.rightTrim(LateFee);
	}
	public String getLateFee() {
		return Str.rightTrim(this.LateFee);
	}
	/**
	 * Same date handling as the other date setters; a formatted value shorter than 10 characters
	 * throws from substring.
	 */
	public void setLateFeeStartDate(String LateFeeStartDate) {
		ChgDate chgDate = new ChgDate();
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if (LateFeeStartDate != null && LateFeeStartDate.length() != 0) {
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		} else {
			this.LateFeeStartDate = "";
		}
	}
	public String getLateFeeStartDate() {
		return Str.rightTrim(this.LateFeeStartDate);
	}
	/**
	 * Same format-then-cut rule as setLateFeeStartDate.
	 */
	public void setLateFeeEndDate(String LateFeeEndDate) {
		ChgDate chgDate = new ChgDate();
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if (LateFeeEndDate != null && LateFeeEndDate.length() != 0) {
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		} else {
			this.LateFeeEndDate = "";
		}
	}
	public String getLateFeeEndDate() {
		return Str.rightTrim(this.LateFeeEndDate);
	}
	public void setSumPayTax(String SumPayTax) {
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}
	public String getSumPayTax() {
		return Str.rightTrim(this.SumPayTax);
	}
	/**
	 * Same date handling as the payment date setters.
	 */
	public void setLeviedDate(String LeviedDate) {
		ChgDate chgDate = new ChgDate();
		LeviedDate = chgDate.toFormat(LeviedDate);
		if (LeviedDate != null && LeviedDate.length() != 0) {
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		} else {
			this.LeviedDate = "";
		}
	}
	public String getLeviedDate() {
		return Str.rightTrim(this.LeviedDate);
	}
	public void setPayTaxTimes(String PayTaxTimes) {
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}
	public String getPayTaxTimes() {
		return Str.rightTrim(this.PayTaxTimes);
	}
	public void setFinalFlag(String FinalFlag) {
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}
	public String getFinalFlag() {
		return Str.rightTrim(this.FinalFlag);
	}
	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}
	public String getExtendChar1() {
		return Str.rightTrim(this.ExtendChar1);
	}
	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}
	public String getExtendChar2() {
		return Str.rightTrim(this.ExtendChar2);
	}
	public void setExtendNum1(String ExtendNum1) {
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}
	public String getExtendNum1() {
		return Str.rightTrim(this.ExtendNum1);
	}
	public void setExtendNum2(String ExtendNum2) {
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}
	public String getExtendNum2() {
		return Str.rightTrim(this.ExtendNum2);
	}
	/**
	 * The date extension slots use the same ChgDate handling as the named date fields, while the
	 * character and numeric slots only go through Str.rightTrim.
	 */
	public void setExtendDate1(String ExtendDate1) {
		ChgDate chgDate = new ChgDate();
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if (ExtendDate1 != null && ExtendDate1.length() != 0) {
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		} else {
			this.ExtendDate1 = "";
		}
	}
	public String getExtendDate1() {
		return Str.rightTrim(this.ExtendDate1);
	}
	/**
	 * Same handling as setExtendDate1.
	 */
	public void setExtendDate2(String ExtendDate2) {
		ChgDate chgDate = new ChgDate();
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if (ExtendDate2 != null && ExtendDate2.length() != 0) {
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		} else {
			this.ExtendDate2 = "";
		}
	}
	public String getExtendDate2() {
		return Str.rightTrim(this.ExtendDate2);
	}
	/**
	 * Stored and returned through Str.rightTrim like the other text fields, and copied by
	 * setSchema.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}
	/**
	 * @return fuelUse
	 */
	public String getFuelUse() {
		// FuelUse, BShape and BGrade are returned and stored as given, with no Str.rightTrim on
		// either side, so a null set here comes back as null.
		return FuelUse;
	}
	/**
	 * @param fuelUse 要设置的 fuelUse
	 */
	public void setFuelUse(String fuelUse) {
		FuelUse = fuelUse;
	}
	/**
	 * @return bShape
	 */
	public String getBShape() {
		return BShape;
	}
	/**
	 * @param shape 要设置的 bShape
	 */
	public void setBShape(String shape) {
		BShape = shape;
	}
	/**
	 * @return bGrade
	 */
	public String getBGrade() {
		return BGrade;
	}
	/**
	 * @param grade 要设置的 bGrade
	 */
	public void setBGrade(String grade) {
		BGrade = grade;
	}

	/**
	 * Overwrites this instance's fields with the source's values, read through the source's
	 * getters, so the trimming those getters apply carries over. The assignments bypass this
	 * class's setters, so dates are not passed to ChgDate again. A null source throws
	 * NullPointerException on the first read, leaving every field unchanged. DeductionCertificate,
	 * PaidTaxComName, IsElectricFlag and TaxPayerCode are not in the list and keep their current
	 * values.
	 */
	public void setSchema(PrpTcarshipTaxSchema iSchema) {
		ProposalNo =  iSchema.getProposalNo(); 
		SerialNo =  iSchema.getSerialNo(); 
		RiskCode =  iSchema.getRiskCode(); 
		AreaCode =  iSchema.getAreaCode(); 
		LicenseNo =  iSchema.getLicenseNo(); 
		LicenseType =  iSchema.getLicenseType(); 
		CarKindCode =  iSchema.getCarKindCode(); 
		TaxItemCode =  iSchema.getTaxItemCode(); 
		TaxItemName =  iSchema.getTaxItemName(); 
		TaxItemDetailCode =  iSchema.getTaxItemDetailCode(); 
		TaxItemDetailName =  iSchema.getTaxItemDetailName(); 
		BaseTaxation =  iSchema.getBaseTaxation(); 
		TaxpayerCode =  iSchema.getTaxpayerCode(); 
		TaxpayerName =  iSchema.getTaxpayerName(); 
		IdentifyNumber =  iSchema.getIdentifyNumber(); 
		TaxpayerIdentifier =  iSchema.getTaxpayerIdentifier(); 
		TaxRelifFlag =  iSchema.getTaxRelifFlag(); 
		RelifReason =  iSchema.getRelifReason(); 
		FreeRate =  iSchema.getFreeRate(); 
		FreeRateText =  iSchema.getFreeRateText(); 
		TaxComCode =  iSchema.getTaxComCode(); 
		TaxComName =  iSchema.getTaxComName(); 
		PaidFreeCertificate =  iSchema.getPaidFreeCertificate(); 
		TaxUnit =  iSchema.getTaxUnit(); 
		TaxUnitText =  iSchema.getTaxUnitText(); 
		CompleteKerbMass =  iSchema.getCompleteKerbMass(); 
		CompleteExHaustScale =  iSchema.getCompleteExHaustScale(); 
		CompleteSeatCount =  iSchema.getCompleteSeatCount(); 
		CalculateMode =  iSchema.getCalculateMode(); 
		CalculateFlag =  iSchema.getCalculateFlag(); 
		PayLastYear =  iSchema.getPayLastYear(); 
		// Date fields arrive already cut to 10 characters by the source's setters; these
		// assignments copy them as they are.
		HisPolicyEndDate =  iSchema.getHisPolicyEndDate(); 
		TaxDue =  iSchema.getTaxDue(); 
		TaxActual =  iSchema.getTaxActual(); 
		TaxRelief =  iSchema.getTaxRelief(); 
		PayStartDate =  iSchema.getPayStartDate(); 
		PayEndDate =  iSchema.getPayEndDate(); 
		PreviousPay =  iSchema.getPreviousPay(); 
		LateFee =  iSchema.getLateFee(); 
		LateFeeStartDate =  iSchema.getLateFeeStartDate(); 
		LateFeeEndDate =  iSchema.getLateFeeEndDate(); 
		SumPayTax =  iSchema.getSumPayTax(); 
		LeviedDate =  iSchema.getLeviedDate(); 
		PayTaxTimes =  iSchema.getPayTaxTimes(); 
		FinalFlag =  iSchema.getFinalFlag(); 
		// The source's value replaces the "08" default even when it is empty, so a copy can switch
		// from annual to one-time payment.
		TaxTermTypeCode = iSchema.getTaxTermTypeCode();
		// TaxAmount_Flag, DeductionDueType and UnitRate come from getters with no Str.rightTrim,
		// so they are copied exactly, null included.
		TaxAmount_Flag = iSchema.getTaxAmount_Flag();
		DeductionDueType = iSchema.getDeductionDueType();
		fuelType = iSchema.getFuelType();
		UnitRate =  iSchema.getUnitRate(); 
		ExtendChar1 =  iSchema.getExtendChar1(); 
		ExtendChar2 =  iSchema.getExtendChar2(); 
		ExtendDate1 =  iSchema.getExtendDate1(); 
		ExtendDate2 =  iSchema.getExtendDate2(); 
		ExtendNum1 =  iSchema.getExtendNum1(); 
		ExtendNum2 =  iSchema.getExtendNum2(); 
		Flag =  iSchema.getFlag(); 
		// These three come from untrimmed getters, so nulls in the source pass through as nulls.
		FuelUse = iSchema.getFuelUse();
		BShape = iSchema.getBShape();
		BGrade = iSchema.getBGrade();
		
		// The overdue and annual-amount group is copied too; ExceedDate was already formatted and
		// cut by the source's setter.
		TotalAmount = iSchema.getTotalAmount();
		OverDueYear = iSchema.getOverDueYear();
		AnnualTaxAmount = iSchema.getAnnualTaxAmount();
		ExceedDate = iSchema.getExceedDate();
		ExceedDaysCount = iSchema.getExceedDaysCount();
		AnnualTaxDue = iSchema.getAnnualTaxDue();
		SumTaxDefault = iSchema.getSumTaxDefault();
		vehicleStyle = iSchema.getVehicleStyle();
		
	}

	/**
	 * Str.rightTrim is applied only here, because setTaxTermTypeCode stores its input as given.
	 */
	public String getTaxTermTypeCode() {
		return Str.rightTrim(TaxTermTypeCode);
	}

	/**
	 * Stores the value without Str.rightTrim or any check, so an empty string, which the field
	 * note says means one-time payment, is kept exactly.
	 */
	public void setTaxTermTypeCode(String taxTermTypeCode) {
		TaxTermTypeCode = taxTermTypeCode;
	}

	public String getTaxAmount_Flag() {
		return TaxAmount_Flag;
	}

	public void setTaxAmount_Flag(String taxAmount_Flag) {
		TaxAmount_Flag = taxAmount_Flag;
	}

	public String getDeductionDueType() {
		return DeductionDueType;
	}

	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = deductionDueType;
	}

	/**
	 * fuelType goes through Str.rightTrim both when it is stored and when it is returned.
	 */
	public String getFuelType() {
		return Str.rightTrim(fuelType);
	}

	public void setFuelType(String fuelType) {
		this.fuelType =  Str.rightTrim(fuelType);
	}

	/**
	 * The getter applies Str.rightTrim although the setter below stores the raw value; setSchema
	 * does not copy this field.
	 */
	public String getDeductionCertificate() {
		return Str.rightTrim(DeductionCertificate);
	}

	public void setDeductionCertificate(String deductionCertificate) {
		DeductionCertificate = deductionCertificate;
	}

	/**
	 * Returned as stored, and not copied by setSchema.
	 */
	public String getPaidTaxComName() {
		return PaidTaxComName;
	}

	public void setPaidTaxComName(String paidTaxComName) {
		PaidTaxComName = paidTaxComName;
	}

	public String getUnitRate() {
		return UnitRate;
	}

	public void setUnitRate(String unitRate) {
		UnitRate = unitRate;
	}

	/**
	 * The overdue and annual tax fields below are plain pass-through accessors, except ExceedDate,
	 * whose setter reformats its input.
	 */
	public String getTotalAmount() {
		return TotalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}

	public String getOverDueYear() {
		return OverDueYear;
	}

	public void setOverDueYear(String overDueYear) {
		OverDueYear = overDueYear;
	}

	public String getAnnualTaxAmount() {
		return AnnualTaxAmount;
	}

	public void setAnnualTaxAmount(String annualTaxAmount) {
		AnnualTaxAmount = annualTaxAmount;
	}

	/**
	 * Returns the stored value with no further formatting or trimming.
	 */
	public String getExceedDate() {
		return ExceedDate;
	}

	/**
	 * Uses the same ChgDate format-then-cut rule as the other date setters, so a formatted value
	 * shorter than 10 characters after trimming throws from substring.
	 */
	public void setExceedDate(String exceedDate) {
		ChgDate chgDate = new ChgDate();
		exceedDate = chgDate.toFormat(exceedDate);
		if (exceedDate != null && exceedDate.length() != 0) {
			this.ExceedDate = exceedDate.trim().substring(0, 10);
		} else {
			this.ExceedDate = "";
		}
	}

	public String getExceedDaysCount() {
		return ExceedDaysCount;
	}

	/**
	 * Stored as given; the count stays text, so no range or number check happens here.
	 */
	public void setExceedDaysCount(String exceedDaysCount) {
		ExceedDaysCount = exceedDaysCount;
	}

	public String getAnnualTaxDue() {
		return AnnualTaxDue;
	}

	public void setAnnualTaxDue(String annualTaxDue) {
		AnnualTaxDue = annualTaxDue;
	}

	public String getSumTaxDefault() {
		return SumTaxDefault;
	}

	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}

	/**
	 * The field name starts in lower case, but setSchema still copies it through this getter.
	 */
	public String getVehicleStyle() {
		return vehicleStyle;
	}

	public void setVehicleStyle(String vehicleStyle) {
		this.vehicleStyle = vehicleStyle;
	}

	/**
	 * Accessor pair for TaxPayerCode, kept apart from getTaxpayerCode and setTaxpayerCode; neither
	 * side applies Str.rightTrim.
	 */
	public String getTaxPayerCode() {
		return TaxPayerCode;
	}

	public void setTaxPayerCode(String taxPayerCode) {
		TaxPayerCode = taxPayerCode;
	}
}

/*
 * Holds one vehicle and vessel tax record as a flat set of String fields, with a getter and setter
 * for each field and no other behaviour. Most text and amount setters pass the argument through
 * Str.rightTrim, and their getters apply it again when reading. The date setters run the value
 * through ChgDate.toFormat and keep only its first ten characters. A later group of accessors
 * stores and returns values unchanged. setSchema copies a whole record from another instance by
 * reading each of the source's getters, so the copy holds each value in its read form.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpPcarshipTaxTgSchema
 * </p>
 * <p>
 * Description: 投保车船税信息
 * </p>
 */
public class PrpPcarshipTaxTgSchema implements Serializable
{
	/** 批单号码 */
	private String EndorseNo ;

	/** 保单号 */
	private String PolicyNo ;

	/** 序号 */
	private String SerialNo ;

	/** 险种代码 */
	private String RiskCode ;

	/** 地区 */
	private String AreaCode ;

	/** 号牌号码 */
	private String LicenseNo ;

	/** 号牌种类 */
	private String LicenseType ;

	/** 车辆种类 */
	private String CarKindCode ;

	/** 税费代码 */
	private String TaxItemCode ;

	/** 税费名称 */
	private String TaxItemName ;

	/** 税目代码 */
	private String TaxItemDetailCode ;

	/** 税目名称 */
	private String TaxItemDetailName ;

	/** 计税依据 */
	private String BaseTaxation ;

	/** 纳税人代码 */
	private String TaxpayerCode ;

	/** 纳税人名称 */
	private String TaxpayerName ;

	/** 纳税人身份证号 */
	private String IdentifyNumber ;

	/** 纳税人识别号 */
	private String TaxpayerIdentifier ;

	/** 税收减免标志 */
	private String TaxRelifFlag ;

	/** 减免(免)税原因 */
	private String RelifReason ;

	/** 减免税税率 */
	private String FreeRate ;

	/** 减免税税率说明 */
	private String FreeRateText ;

	/** 开具减免税证明代码 */
	private String TaxComCode ;

	/** 开具减免税证明税务机关 */
	private String TaxComName ;

	/** 减免税证明号 */
	private String PaidFreeCertificate ;

	/** 征收单位代码 */
	private String TaxUnit ;

	/** 征收单位名称 */
	private String TaxUnitText ;

	/** 整备质量（核定载质量） */
	private String CompleteKerbMass ;

	/** 整备排气量（核定载客量） */
	private String CompleteExHaustScale ;

	/** 整备座位数 */
	private String CompleteSeatCount ;


	/** 计算方式 */
	private String CalculateMode ;

	/** 是否需要系统计算标志 */
	private String CalculateFlag ;

	/** 是否上次缴税 */
	private String PayLastYear ;

	/** 上次保险终止期 */
	private String HisPolicyEndDate ;

	/** 应纳税款 */
	private String TaxDue ;

	/** 实纳税款 */
	private String TaxActual ;

	/** 减免税款 */
	private String TaxRelief ;

	/** 缴税起期 */
	private String PayStartDate ;

	/** 缴税止期 */
	private String PayEndDate ;

	/** 以前缴付 */
	private String PreviousPay ;

	/** 滞纳金 */
	private String LateFee ;

	/** 滞纳金起期 */
	private String LateFeeStartDate ;

	/** 滞纳金止期 */
	private String LateFeeEndDate ;

	/** 合计金额 */
	private String SumPayTax ;

	/** 开票日期 */
	private String LeviedDate ;

	/** 纳税年度 */
	private String PayTaxTimes ;

	/** 备用字段2 */
	private String FinalFlag ;

	/** 扩展字段1 */
	private String ExtendChar1 ;

	/** 扩展字段2 */
	private String ExtendChar2 ;

	/** 扩展字段3 */
	private String ExtendNum1 ;
	/**
	 * Set by setFuelType exactly as given and passed through Str.rightTrim only when read by
	 * getFuelType; it has its own accessors, apart from those of FuelUse.
	 */
	private String fuelType; // 燃料类型
	/**
	 * Neither setUnitRate nor getUnitRate applies any trimming, so the value is held and returned
	 * exactly as supplied; the constructor starts it at "".
	 */
	private String UnitRate ;
	/** 扩展字段4 */
	private String ExtendNum2 ;

	/** 扩展日期字段1 */
	private String ExtendDate1 ;

	/** 扩展日期字段2 */
	private String ExtendDate2 ;

	/** 是否编辑标志 */
	private String Flag ;

	/** 核心修改后实缴税 */
	private String ChgTaxActual ;

	/** 核心修改后以前缴付 */
	private String ChgPreviousPay ;

	/** 核心修改后滞纳金 */
	private String ChgLateFee ;

	/** 核心修改后合计金额 */
	private String ChgSumPayTax ;

	/** 燃料类型 */
	private String FuelUse ;

	/** 吨级 */
	private String BShape ;

	/** 类型 */
	private String BGrade ;




	/** 征期类型代码 */
	private String TaxTermTypeCode ="08";
	
	/**
	 * setTaxAmount_Flag stores its argument unchanged, while getTaxAmount_Flag returns it through
	 * Str.rightTrim, so stored and read forms can differ.
	 */
	private String TaxAmount_Flag ;
	
	//减免税类型代码
	private String DeductionDueType;
	

	// 总金额，滞纳年份，年应纳税额，滞纳起期，滞纳天数，年度应纳税款，年滞纳金
	private String TotalAmount; // 总金额
	/**
	 * None of the late-fee breakdown fields declared here is trimmed on store or read, and each
	 * starts at "" in the constructor; amounts and counts are plain text with no numeric check.
	 */
	private String OverDueYear; // 滞纳年份
	private String AnnualTaxAmount; // 年应纳税额
	/**
	 * Unlike the other fields in this group, setExceedDate formats this value with ChgDate and
	 * keeps only its first ten characters, though getExceedDate returns it untrimmed.
	 */
	private String ExceedDate; // 滞纳起期
	private String ExceedDaysCount; // 滞纳天数
	private String AnnualTaxDue; // 年度应纳税款
	private String SumTaxDefault;//年滞纳金
	
	//车型
	private String vehicleStyle;
	/**
	 * Gives every field declared in the class a starting value of "", except TaxTermTypeCode, so
	 * getters that return the raw field give "" on a new object.
	 */
	public PrpPcarshipTaxTgSchema()
	{
		EndorseNo = "";
		PolicyNo = "";
		SerialNo = "";
		RiskCode = "";
		AreaCode = "";
		LicenseNo = "";
		LicenseType = "";
		CarKindCode = "";
		TaxItemCode = "";
		TaxItemName = "";
		TaxItemDetailCode = "";
		TaxItemDetailName = "";
		BaseTaxation = "";
		TaxpayerCode = "";
		TaxpayerName = "";
		IdentifyNumber = "";
		TaxpayerIdentifier = "";
		TaxRelifFlag = "";
		RelifReason = "";
		FreeRate = "";
		FreeRateText = "";
		TaxComCode = "";
		TaxComName = "";
		PaidFreeCertificate = "";
		TaxUnit = "";
		TaxUnitText = "";
		CompleteKerbMass = "";
		CompleteExHaustScale = "";
		CompleteSeatCount = "";
		FuelUse = "";
		BShape = "";
		BGrade = "";
		CalculateMode = "";
		CalculateFlag = "";
		PayLastYear = "";
		HisPolicyEndDate = "";
		TaxDue = "";
		TaxActual = "";
		TaxRelief = "";
		PayStartDate = "";
		PayEndDate = "";
		PreviousPay = "";
		LateFee = "";
		LateFeeStartDate = "";
		LateFeeEndDate = "";
		SumPayTax = "";
		LeviedDate = "";
		PayTaxTimes = "";
		FinalFlag = "";
		ExtendChar1 = "";
		ExtendChar2 = "";
		ExtendNum1 = "";
		ExtendNum2 = "";
		ExtendDate1 = "";
		ExtendDate2 = "";
		Flag = "";
		ChgTaxActual = "";
		ChgPreviousPay = "";
		ChgLateFee = "";
		ChgSumPayTax = "";
		FuelUse = "";
		BShape = "";
		BGrade = "";
		// Repeats the declaration's initializer, so a new record carries "08" as its
		// TaxTermTypeCode until setTaxTermTypeCode or setSchema replaces it.
		TaxTermTypeCode="08";
		TaxAmount_Flag = "";
		DeductionDueType = "";
		fuelType = "";
		TotalAmount = "";
		OverDueYear = "";
		AnnualTaxAmount = "";
		ExceedDate = "";
		ExceedDaysCount = "";
		AnnualTaxDue = "";
		SumTaxDefault ="";
		UnitRate = "";
		vehicleStyle ="";
		
	}


	/**
	 * Starts the plain text pattern used by most fields above the date group: the setter stores
	 * Str.rightTrim of the argument and the matching getter applies Str.rightTrim again on read.
	 */
	public void setEndorseNo(String EndorseNo)
	{
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}

	/**
	 * Reads go through Str.rightTrim even though the setter already applied it, so a value stored
	 * directly by setSchema is still read in the same form.
	 */
	public String getEndorseNo()
	{
		return Str.rightTrim(EndorseNo);
	}

	public void setPolicyNo(String PolicyNo)
	{
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo()
	{
		return Str.rightTrim(PolicyNo);
	}

	public void setSerialNo(String SerialNo)
	{
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo()
	{
		return Str.rightTrim(SerialNo);
	}

	public void setRiskCode(String RiskCode)
	{
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode()
	{
		return Str.rightTrim(RiskCode);
	}

	public void setAreaCode(String AreaCode)
	{
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	public String getAreaCode()
	{
		return Str.rightTrim(AreaCode);
	}

	public void setLicenseNo(String LicenseNo)
	{
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo()
	{
		return Str.rightTrim(LicenseNo);
	}

	public void setLicenseType(String LicenseType)
	{
		this.LicenseType = Str.rightTrim(LicenseType);
	}

	public String getLicenseType()
	{
		return Str.rightTrim(LicenseType);
	}

	public void setCarKindCode(String CarKindCode)
	{
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode()
	{
		return Str.rightTrim(CarKindCode);
	}

	public void setTaxItemCode(String TaxItemCode)
	{
		this.TaxItemCode = Str.rightTrim(TaxItemCode);
	}

	public String getTaxItemCode()
	{
		return Str.rightTrim(TaxItemCode);
	}

	public void setTaxItemName(String TaxItemName)
	{
		this.TaxItemName = Str.rightTrim(TaxItemName);
	}

	public String getTaxItemName()
	{
		return Str.rightTrim(TaxItemName);
	}

	public void setTaxItemDetailCode(String TaxItemDetailCode)
	{
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}

	public String getTaxItemDetailCode()
	{
		return Str.rightTrim(TaxItemDetailCode);
	}

	public void setTaxItemDetailName(String TaxItemDetailName)
	{
		this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
	}

	public String getTaxItemDetailName()
	{
		return Str.rightTrim(TaxItemDetailName);
	}

	public void setBaseTaxation(String BaseTaxation)
	{
		this.BaseTaxation = Str.rightTrim(BaseTaxation);
	}

	public String getBaseTaxation()
	{
		return Str.rightTrim(BaseTaxation);
	}

	public void setTaxpayerCode(String TaxpayerCode)
	{
		this.TaxpayerCode = Str.rightTrim(TaxpayerCode);
	}

	public String getTaxpayerCode()
	{
		return Str.rightTrim(TaxpayerCode);
	}

	public void setTaxpayerName(String TaxpayerName)
	{
		this.TaxpayerName = Str.rightTrim(TaxpayerName);
	}

	public String getTaxpayerName()
	{
		return Str.rightTrim(TaxpayerName);
	}

	public void setIdentifyNumber(String IdentifyNumber)
	{
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber()
	{
		return Str.rightTrim(IdentifyNumber);
	}

	public void setTaxpayerIdentifier(String TaxpayerIdentifier)
	{
		this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
	}

	public String getTaxpayerIdentifier()
	{
		return Str.rightTrim(TaxpayerIdentifier);
	}

	public void setTaxRelifFlag(String TaxRelifFlag)
	{
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}

	public String getTaxRelifFlag()
	{
		return Str.rightTrim(TaxRelifFlag);
	}

	public void setRelifReason(String RelifReason)
	{
		this.RelifReason = Str.rightTrim(RelifReason);
	}

	public String getRelifReason()
	{
		return Str.rightTrim(RelifReason);
	}

	public void setFreeRate(String FreeRate)
	{
		this.FreeRate = Str.rightTrim(FreeRate);
	}

	public String getFreeRate()
	{
		return Str.rightTrim(FreeRate);
	}

	public void setFreeRateText(String FreeRateText)
	{
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}

	public String getFreeRateText()
	{
		return Str.rightTrim(FreeRateText);
	}

	public void setTaxComCode(String TaxComCode)
	{
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}

	public String getTaxComCode()
	{
		return Str.rightTrim(TaxComCode);
	}

	public void setTaxComName(String TaxComName)
	{
		this.TaxComName = Str.rightTrim(TaxComName);
	}

	public String getTaxComName()
	{
		return Str.rightTrim(TaxComName);
	}

	public void setPaidFreeCertificate(String PaidFreeCertificate)
	{
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	public String getPaidFreeCertificate()
	{
		return Str.rightTrim(PaidFreeCertificate);
	}

	public void setTaxUnit(String TaxUnit)
	{
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}

	public String getTaxUnit()
	{
		return Str.rightTrim(TaxUnit);
	}

	public void setTaxUnitText(String TaxUnitText)
	{
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}

	public String getTaxUnitText()
	{
		return Str.rightTrim(TaxUnitText);
	}

	public void setCompleteKerbMass(String CompleteKerbMass)
	{
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}

	public String getCompleteKerbMass()
	{
		return Str.rightTrim(CompleteKerbMass);
	}

	public void setCompleteExHaustScale(String CompleteExHaustScale)
	{
		this.CompleteExHaustScale = Str.rightTrim(CompleteExHaustScale);
	}

	public String getCompleteExHaustScale()
	{
		return Str.rightTrim(CompleteExHaustScale);
	}

	public void setCompleteSeatCount(String CompleteSeatCount)
	{
		this.CompleteSeatCount = Str.rightTrim(CompleteSeatCount);
	}

	public String getCompleteSeatCount()
	{
		return Str.rightTrim(CompleteSeatCount);
	}

	public void setCalculateMode(String CalculateMode)
	{
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}

	public String getCalculateMode()
	{
		return Str.rightTrim(CalculateMode);
	}

	public void setCalculateFlag(String CalculateFlag)
	{
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag()
	{
		return Str.rightTrim(CalculateFlag);
	}

	public void setPayLastYear(String PayLastYear)
	{
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	public String getPayLastYear()
	{
		return Str.rightTrim(PayLastYear);
	}

	/**
	 * Normalises a date through ChgDate and keeps a ten-character prefix; the same steps are
	 * repeated in each date setter below, and setExceedDate also follows them.
	 */
	public void setHisPolicyEndDate(String HisPolicyEndDate)
	{
		// A fresh ChgDate is created on each call, so no formatter state is kept between setter
		// calls.
		ChgDate chgtFee = new ChgDate();
		// This reassigns the parameter, which has the same name as the field, so the stores below
		// need "this." to reach the field.
		HisPolicyEndDate = chgtFee.toFormat(HisPolicyEndDate);
		// An empty or null formatted value clears the field to "" instead of reaching the
		// substring step.
		if (HisPolicyEndDate == null
				|| HisPolicyEndDate.length() == 0)
		{
			this.HisPolicyEndDate = "";
		} else
		{
			// Trims the value, then keeps characters 0 to 9. For example, a 19-character formatted
			// value keeps its first ten characters. A trimmed value shorter than ten characters
			// makes substring throw StringIndexOutOfBoundsException, and the field keeps its old
			// value.
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		}

	}

	/**
	 * Applies Str.rightTrim to a value the setter has already cut to at most ten characters.
	 */
	public String getHisPolicyEndDate()
	{
		return Str.rightTrim(HisPolicyEndDate);
	}

	/**
	 * Money amounts such as this one are stored as text; no parsing or range check is done, so any
	 * string passes.
	 */
	public void setTaxDue(String TaxDue)
	{
		this.TaxDue = Str.rightTrim(TaxDue);
	}

	public String getTaxDue()
	{
		return Str.rightTrim(TaxDue);
	}

	public void setTaxActual(String TaxActual)
	{
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	public String getTaxActual()
	{
		return Str.rightTrim(TaxActual);
	}

	public void setTaxRelief(String TaxRelief)
	{
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}

	public String getTaxRelief()
	{
		return Str.rightTrim(TaxRelief);
	}

	/**
	 * Same formatting, null and empty handling, and ten-character cut as setHisPolicyEndDate.
	 */
	public void setPayStartDate(String PayStartDate)
	{

		ChgDate chgtFee = new ChgDate();
		PayStartDate = chgtFee.toFormat(PayStartDate);
		if (PayStartDate == null
				|| PayStartDate.length() == 0)
		{
			this.PayStartDate = "";
		} else
		{
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		}

	}

	public String getPayStartDate()
	{
		return Str.rightTrim(PayStartDate);
	}

	/**
	 * Same steps as setPayStartDate: ChgDate formatting, "" on null or empty, and a ten-character
	 * prefix otherwise.
	 */
	public void setPayEndDate(String PayEndDate)
	{

		ChgDate chgtFee = new ChgDate();
		PayEndDate = chgtFee.toFormat(PayEndDate);
		if (PayEndDate == null
				|| PayEndDate.length() == 0)
		{
			this.PayEndDate = "";
		} else
		{
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		}

	}

	public String getPayEndDate()
	{
		return Str.rightTrim(PayEndDate);
	}

	public void setPreviousPay(String PreviousPay)
	{
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	public String getPreviousPay()
	{
		return Str.rightTrim(PreviousPay);
	}

	public void setLateFee(String LateFee)
	{
		this.LateFee = Str.rightTrim(LateFee);
	}

	public String getLateFee()
	{
		return Str.rightTrim(LateFee);
	}

	/**
	 * Follows the shared date rule, so a trimmed formatted value under ten characters throws
	 * instead of being stored.
	 */
	public void setLateFeeStartDate(String LateFeeStartDate)
	{

		ChgDate chgtFee = new ChgDate();
		LateFeeStartDate = chgtFee.toFormat(LateFeeStartDate);
		if (LateFeeStartDate == null
				|| LateFeeStartDate.length() == 0)
		{
			this.LateFeeStartDate = "";
		} else
		{
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		}

	}

	public String getLateFeeStartDate()
	{
		return Str.rightTrim(LateFeeStartDate);
	}

	/**
	 * Same date handling as setLateFeeStartDate, assigning through "this." because the parameter
	 * shadows the field.
	 */
	public void setLateFeeEndDate(String LateFeeEndDate)
	{

		ChgDate chgtFee = new ChgDate();
		LateFeeEndDate = chgtFee.toFormat(LateFeeEndDate);
		if (LateFeeEndDate == null
				|| LateFeeEndDate.length() == 0)
		{
			this.LateFeeEndDate = "";
		} else
		{
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		}

	}

	public String getLateFeeEndDate()
	{
		return Str.rightTrim(LateFeeEndDate);
	}

	public void setSumPayTax(String SumPayTax)
	{
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}

	public String getSumPayTax()
	{
		return Str.rightTrim(SumPayTax);
	}

	/**
	 * Same ChgDate formatting and ten-character cut as the other date setters.
	 */
	public void setLeviedDate(String LeviedDate)
	{

		ChgDate chgtFee = new ChgDate();
		LeviedDate = chgtFee.toFormat(LeviedDate);
		if (LeviedDate == null
				|| LeviedDate.length() == 0)
		{
			this.LeviedDate = "";
		} else
		{
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		}

	}

	public String getLeviedDate()
	{
		return Str.rightTrim(LeviedDate);
	}

	public void setPayTaxTimes(String PayTaxTimes)
	{
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}

	public String getPayTaxTimes()
	{
		return Str.rightTrim(PayTaxTimes);
	}

	public void setFinalFlag(String FinalFlag)
	{
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}

	public String getFinalFlag()
	{
		return Str.rightTrim(FinalFlag);
	}

	public void setExtendChar1(String ExtendChar1)
	{
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	public String getExtendChar1()
	{
		return Str.rightTrim(ExtendChar1);
	}

	public void setExtendChar2(String ExtendChar2)
	{
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	public String getExtendChar2()
	{
		return Str.rightTrim(ExtendChar2);
	}

	public void setExtendNum1(String ExtendNum1)
	{
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	public String getExtendNum1()
	{
		return Str.rightTrim(ExtendNum1);
	}

	public void setExtendNum2(String ExtendNum2)
	{
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	public String getExtendNum2()
	{
		return Str.rightTrim(ExtendNum2);
	}

	/**
	 * Formats and cuts the first extension date with the same rule as the other date fields.
	 */
	public void setExtendDate1(String ExtendDate1)
	{

		ChgDate chgtFee = new ChgDate();
		ExtendDate1 = chgtFee.toFormat(ExtendDate1);
		if (ExtendDate1 == null
				|| ExtendDate1.length() == 0)
		{
			this.ExtendDate1 = "";
		} else
		{
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		}

	}

	public String getExtendDate1()
	{
		return Str.rightTrim(ExtendDate1);
	}

	/**
	 * Same date rule as setExtendDate1.
	 */
	public void setExtendDate2(String ExtendDate2)
	{

		ChgDate chgtFee = new ChgDate();
		ExtendDate2 = chgtFee.toFormat(ExtendDate2);
		if (ExtendDate2 == null
				|| ExtendDate2.length() == 0)
		{
			this.ExtendDate2 = "";
		} else
		{
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		}

	}

	public String getExtendDate2()
	{
		return Str.rightTrim(ExtendDate2);
	}

	public void setFlag(String Flag)
	{
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag()
	{
		return Str.rightTrim(Flag);
	}

	public void setChgTaxActual(String ChgTaxActual)
	{
		this.ChgTaxActual = Str.rightTrim(ChgTaxActual);
	}

	public String getChgTaxActual()
	{
		return Str.rightTrim(ChgTaxActual);
	}

	public void setChgPreviousPay(String ChgPreviousPay)
	{
		this.ChgPreviousPay = Str.rightTrim(ChgPreviousPay);
	}

	public String getChgPreviousPay()
	{
		return Str.rightTrim(ChgPreviousPay);
	}

	public void setChgLateFee(String ChgLateFee)
	{
		this.ChgLateFee = Str.rightTrim(ChgLateFee);
	}

	public String getChgLateFee()
	{
		return Str.rightTrim(ChgLateFee);
	}

	public void setChgSumPayTax(String ChgSumPayTax)
	{
		this.ChgSumPayTax = Str.rightTrim(ChgSumPayTax);
	}

	public String getChgSumPayTax()
	{
		return Str.rightTrim(ChgSumPayTax);
	}

	/**
	 * From here the accessors for FuelUse, BShape, BGrade and TaxTermTypeCode store and return
	 * values as given, so trailing whitespace in the input is kept.
	 */
	public String getFuelUse() {
		return FuelUse;
	}


	public void setFuelUse(String fuelUse) {
		FuelUse = fuelUse;
	}


	public String getBShape() {
		return BShape;
	}


	public void setBShape(String shape) {
		BShape = shape;
	}


	public String getBGrade() {
		return BGrade;
	}


	public void setBGrade(String grade) {
		BGrade = grade;
	}


	public String getTaxTermTypeCode() {
		return TaxTermTypeCode;
	}


	/**
	 * Replaces the "08" default; any argument, including null or "", is stored as given.
	 */
	public void setTaxTermTypeCode(String taxTermTypeCode) {
		TaxTermTypeCode = taxTermTypeCode;
	}


	/**
	 * Reads through Str.rightTrim while setTaxAmount_Flag stores the raw argument; the same split
	 * applies to DeductionDueType, fuelType and vehicleStyle.
	 */
	public String getTaxAmount_Flag() {
		return Str.rightTrim(TaxAmount_Flag);
	}


	public void setTaxAmount_Flag(String taxAmount_Flag) {
		TaxAmount_Flag = taxAmount_Flag;
	}

	/**
	 * The setter below does no trimming, so the raw value stays in the field and only reads are
	 * normalised.
	 */
	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}


	public void setDeductionDueType(String deductionDueType) {
		DeductionDueType = deductionDueType;
	}


	/**
	 * Reads fuelType, which is kept apart from FuelUse and has its own accessors.
	 */
	public String getFuelType() {
		return Str.rightTrim(fuelType);
	}


	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}


	/**
	 * Returns the value exactly as setUnitRate stored it.
	 */
	public String getUnitRate() {
		return UnitRate;
	}


	public void setUnitRate(String unitRate) {
		UnitRate = unitRate;
	}

	/**
	 * 使用另外一个 PrpPcarshipTaxTgSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpPcarshipTaxTgSchema
	 **/
	public void setSchema(PrpPcarshipTaxTgSchema iSchema)
	{
		// Reads each field of iSchema through its getter, so fields with trimming getters arrive
		// right-trimmed and the rest are copied as stored. Date values are assigned directly,
		// without passing through ChgDate or the substring step, so copying does not re-cut them.
		// A null iSchema throws NullPointerException at the first call. Because Strings are
		// immutable, later setter calls on either object do not change the other object's fields.
		this.EndorseNo = iSchema.getEndorseNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.RiskCode = iSchema.getRiskCode();
		this.AreaCode = iSchema.getAreaCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseType = iSchema.getLicenseType();
		this.CarKindCode = iSchema.getCarKindCode();
		this.TaxItemCode = iSchema.getTaxItemCode();
		this.TaxItemName = iSchema.getTaxItemName();
		this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
		this.TaxItemDetailName = iSchema.getTaxItemDetailName();
		this.BaseTaxation = iSchema.getBaseTaxation();
		this.TaxpayerCode = iSchema.getTaxpayerCode();
		this.TaxpayerName = iSchema.getTaxpayerName();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.TaxpayerIdentifier = iSchema.getTaxpayerIdentifier();
		this.TaxRelifFlag = iSchema.getTaxRelifFlag();
		this.RelifReason = iSchema.getRelifReason();
		this.FreeRate = iSchema.getFreeRate();
		this.FreeRateText = iSchema.getFreeRateText();
		this.TaxComCode = iSchema.getTaxComCode();
		this.TaxComName = iSchema.getTaxComName();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.TaxUnit = iSchema.getTaxUnit();
		this.TaxUnitText = iSchema.getTaxUnitText();
		this.CompleteKerbMass = iSchema.getCompleteKerbMass();
		this.CompleteExHaustScale = iSchema.getCompleteExHaustScale();
		this.CompleteSeatCount = iSchema.getCompleteSeatCount();
		this.CalculateMode = iSchema.getCalculateMode();
		this.CalculateFlag = iSchema.getCalculateFlag();
		this.PayLastYear = iSchema.getPayLastYear();
		// Takes the source's already formatted date through its getter and does not call
		// setHisPolicyEndDate.
		this.HisPolicyEndDate = iSchema.getHisPolicyEndDate();
		this.TaxDue = iSchema.getTaxDue();
		this.TaxActual = iSchema.getTaxActual();
		this.TaxRelief = iSchema.getTaxRelief();
		this.PayStartDate = iSchema.getPayStartDate();
		this.PayEndDate = iSchema.getPayEndDate();
		this.PreviousPay = iSchema.getPreviousPay();
		this.LateFee = iSchema.getLateFee();
		this.LateFeeStartDate = iSchema.getLateFeeStartDate();
		this.LateFeeEndDate = iSchema.getLateFeeEndDate();
		this.SumPayTax = iSchema.getSumPayTax();
		this.LeviedDate = iSchema.getLeviedDate();
		this.PayTaxTimes = iSchema.getPayTaxTimes();
		this.FinalFlag = iSchema.getFinalFlag();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
		this.ExtendNum1 = iSchema.getExtendNum1();
		this.ExtendNum2 = iSchema.getExtendNum2();
		this.ExtendDate1 = iSchema.getExtendDate1();
		this.ExtendDate2 = iSchema.getExtendDate2();
		this.Flag = iSchema.getFlag();
		this.ChgTaxActual = iSchema.getChgTaxActual();
		this.ChgPreviousPay = iSchema.getChgPreviousPay();
		this.ChgLateFee = iSchema.getChgLateFee();
		this.ChgSumPayTax = iSchema.getChgSumPayTax();
		// The source getters from this point on, except those for TaxAmount_Flag,
		// DeductionDueType, fuelType and vehicleStyle, return raw fields, so these values are
		// copied unchanged.
		this.FuelUse = iSchema.getFuelUse();
		this.BShape = iSchema.getBShape();
		this.BGrade = iSchema.getBGrade();
		// Overwrites this object's "08" default with whatever the source holds, including null if
		// the source's setter was given null.
		this.TaxTermTypeCode = iSchema.getTaxTermTypeCode();
		this.TaxAmount_Flag = iSchema.getTaxAmount_Flag();
		this.DeductionDueType = iSchema.getDeductionDueType();
		this.fuelType = iSchema.getFuelType();
		this.UnitRate = iSchema.getUnitRate();
		// The late-fee breakdown fields have raw getters, so they are copied as the source stores
		// them.
		this.TotalAmount = iSchema.getTotalAmount();
		this.OverDueYear = iSchema.getOverDueYear();
		this.AnnualTaxAmount = iSchema.getAnnualTaxAmount();
		this.ExceedDate = iSchema.getExceedDate();
		this.ExceedDaysCount = iSchema.getExceedDaysCount();
		this.AnnualTaxDue = iSchema.getAnnualTaxDue();
		this.SumTaxDefault = iSchema.getSumTaxDefault();
		// vehicleStyle comes through the source's trimming getter, so the copy holds the read form
		// even though setVehicleStyle stores raw input.
		this.vehicleStyle = iSchema.getVehicleStyle();
	}

	/**
	 * Returns the stored text unchanged; TotalAmount has no trimming on either side.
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
	 * Returns the stored value without trimming; setExceedDate has already cut it to at most ten
	 * characters.
	 */
	public String getExceedDate() {
		return ExceedDate;
	}

	/**
	 * The parameter name differs from the field's, so the field is assigned without "this.";
	 * otherwise it follows the shared date rule.
	 */
	public void setExceedDate(String exceedDate) {
		ChgDate chgtFee = new ChgDate();
		exceedDate = chgtFee.toFormat(exceedDate);
		if (exceedDate == null || exceedDate.length() == 0) {
			ExceedDate = "";
		} else {
			// Requires at least ten characters after trimming, or substring throws
			// StringIndexOutOfBoundsException and ExceedDate keeps its previous value.
			ExceedDate = exceedDate.trim().substring(0, 10);
		}
	}

	public String getExceedDaysCount() {
		return ExceedDaysCount;
	}

	/**
	 * Stores the day count as text; no numeric conversion or check is done here.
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

	/**
	 * Returns the stored text unchanged, with no trimming and no numeric conversion.
	 */
	public String getSumTaxDefault() {
		return SumTaxDefault;
	}

	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}

	/**
	 * Trims on read only; setVehicleStyle keeps the raw argument in the field.
	 */
	public String getVehicleStyle()
	{
		return Str.rightTrim(vehicleStyle);
	}

	public void setVehicleStyle(String vehicleStyle)
	{
		// Stores the argument unchanged; getVehicleStyle and setSchema both read it through
		// Str.rightTrim.
		this.vehicleStyle = vehicleStyle;
	}
}

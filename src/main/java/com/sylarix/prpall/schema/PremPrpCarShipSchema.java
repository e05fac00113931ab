/*
 * Holds one flat, serializable record of vehicle details and vehicle-tax figures, one private
 * field per value, each read and written through its own getter and setter. The constructor seeds
 * the String fields with "" and the numbers with zero, so before any setter runs no String field
 * is null. Setters normalise input in three ways: most plain fields are trimmed with null or empty
 * mapped to "", the tax and later fields pass through Str.rightTrim on both set and get, and date
 * fields go through ChgDate.toFormat and keep only their first ten characters. Numeric setters
 * replace negative input with zero, except the two coefficient setters, which store what they are
 * given. setSchema overwrites this instance with the values of another one, reading them through
 * that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java derives the stream version
 * from the class shape, and adding, removing or retyping a field makes previously serialized
 * instances unreadable.
 */
public class PremPrpCarShipSchema implements Serializable {
	// @Field
	/** 批改序号 */
	private String EndorseNo;
	/** 保单号码 */
	private String PolicyNo;
	/** 险种代码 */
	private String RiskCode;
	/** 投保单号 */
	private String ProposalNo;
	/** 序号 */
	private int ItemNo;
	/** 被保险人类别 */
	private String InsuredTypeCode;
	/** 车辆与被保险人关系 */
	private String CarInsuredRelation;
	/** 车主 */
	private String CarOwner;
	/** 条款类型 */
	private String ClauseType;
	/**
	 * Stored trimmed by setAgreeDriverFlag; null or empty input leaves the empty string.
	 */
	private String AgreeDriverFlag;
	/**
	 * Follows the same trim-or-empty rule as AgreeDriverFlag, applied in setNewDeviceFlag.
	 */
	private String NewDeviceFlag;
	/**
	 * Copied by setSchema together with the policy numbers above; its setter trims and maps null
	 * or "" to "".
	 */
	private String CarPolicyno;
	/** 车牌号码 */
	private String LicenseNo;
	/** 号牌颜色代码 */
	private String LicenseColorCode;
	/** 车辆种类代码 */
	private String CarKindCode;
	/** 香港车标志 */
	private String HKFlag;
	/** 香港车牌号码 */
	private String HKLicenseNo;
	/** 车辆发动机号 */
	private String EngineNo;
	/** VIN码 */
	private String VINNo;
	/** 车架号 */
	private String FrameNo;
	/** 已行驶区域代码 */
	private String RunAreaCode;
	/** 已行驶区域名称 */
	private String RunAreaName;
	/** 已行驶里程 */
	private double RunMiles;
	/** 初次登记日期 */
	private String EnrollDate;
	/** 使用年限 */
	private int UseYears;
	/** 车辆型号代码 */
	private String ModelCode;
	/** 品牌型号名称 */
	private String BrandName;
	/** 国别性质 */
	private String CountryNature;
	/** 国别代码 */
	private String CountryCode;
	/** 车辆使用性质代码 */
	private String UseNatureCode;
	/** 业务归类代码 */
	private String BusinessClassCode;
	/** 核定载客数 */
	private int SeatCount;

	/**
	 * Held apart from SeatCount but clamped the same way by setSeatCountBak, so -2 stores 0 and 5
	 * stores 5.
	 */
	private int SeatCountBak;
	/**
	 * Fractional counterpart of the seat counts; setPSeatCount keeps zero and positive values, so
	 * 4.5 stays 4.5 and -1.0 becomes 0.0.
	 */
	private double PSeatCount;
	/** 核定载质量 */
	private double TonCount;
	/** 排量 */
	private double ExhaustScale;
	/** 车身颜色代码 */
	private String ColorCode;
	/** 安全配置 */
	private String SafeDevice;
	/** 常驻地点 */
	private String ParkSite;
	/** 车主住址 */
	private String OwnerAddress;
	/** 改装情况 */
	private String OtherNature;
	/** 费率类型代码 */
	private String RateCode;
	/** 制造日代码 */
	private String MakeDate;
	/** 车辆使用状态 */
	private String CarUsage;
	/** 币制代码 */
	private String Currency;
	/** 新车购置价 */
	private double PurchasePrice;
	/** 实际价值 */
	private double ActualValue;
	/** 发票编码 */
	private String InvoiceNo;
	/** 是否贷款购车标志 */
	private String CarLoanFlag;

	/** 承保公司 */
	private String InsurerCode;
	/** 上年保险公司 */
	private String LastInsurer;
	/** 验车状态标志 */
	private String CarCheckStatus;
	/** 验车人 */
	private String CarChecker;
	/** 验车时间 */
	private String CarCheckTime;
	/** 特约车折扣 */
	private double SpecialTreat;
	/** 路衡区域编码 */
	private String RelievingAreaCode;
	/** 加装险折扣 */
	private double AddonCount;
	/** 特约车商编码 */
	private String CarDealerCode;
	/** 特约车商名称 */
	private String CarDealerName;
	/**
	 * Free text, stored trimmed by setRemark, with null or "" stored as "".
	 */
	private String Remark;
	/**
	 * Trimmed by setFlag; a value of only spaces such as "  " trims down to "".
	 */
	private String Flag;
	/**
	 * Uses the same trim-or-empty setter rule as the check status and checker fields above it.
	 */
	private String CarCheckReason;
	/** 新车购置价/实际价值 */
	private double Coefficient1;
	/** 新车购置价/实际价值 */
	private double Coefficient2;
	/**
	 * 车损过去12个月内出险次数 上期末
	 * 车损过去12个月内实际赔款 上期末
	 */
	private String LViolatedTimes;
	/**
	 * 车损过去12个月内出险次数 投保查询
	 * 车损过去12个月内实际赔款 投保查询
	 */
	private String SViolatedTimes;
	/**
	 * Uses the trim-and-default setter, unlike the Str.rightTrim fields declared after it.
	 */
	private String CarStyle;
	/**
	 * The only field whose setter stores its argument untouched, so null or padded text reaches
	 * getRegistModelCode and setSchema exactly as it was passed in.
	 */
	private String registModelCode;
	/**
	 * Written and read through Str.rightTrim; its accessors sit among the extension-date methods
	 * near the end of the class.
	 */
	private String AreaCode;
	/**
	 * Right-trimmed on set and again on get.
	 */
	private String ComCode;
	/**
	 * Right-trimmed on set and get, like ComCode.
	 */
	private String LicenseType;
	/** 交管车型 */
	private String CarKindJG;
	/** 税目代码 */
	private String TaxItemCode;
	/** 税目名称 */
	private String TaxItemName;
	/** 税目计税单位代码 */
	private String TaxItemDetailCode;
	/** 税目计税单位名称 */
	private String TaxItemDetailName;
	/** 计税依据 */
	private String BaseTaxAtion;
	/** 纳税人代码 */
	private String TaxPayerCode;
	/** 纳税人名称 */
	private String TaxPayerName;
	/** 纳税人识别码 */
	private String IdentifyNumber;
	/** 纳税人纳税人身份标识代码 */
	private String TaxPayerIdentifier;
	/** 纳税人减免标志 */
	private String TaxRelifFlag;
	/** 纳税人减免原因名称 */
	private String RelifReason;
	/** 减免比例 */
	private String FreeRate;
	/** 减免比例文本 */
	private String FreeRateText;
	/** 纳税地区划分代码 */
	private String TaxComCode;
	/** 纳税地区划分名称 */
	private String TaxComName;
	/** 登记地 */
	private String RegisterArea;
	/** 免税证明是否缴纳代码 */
	private String PaidFreeCertificate;
	/** 计税单位代码 */
	private String TaxUnit;
	/** 计税单位名称 */
	private String TaxUnitText;
	/**
	 * A mass held as text rather than as a double like TonCount, so no sign check applies; it is
	 * right-trimmed on set and get.
	 */
	private String AllMass;
	/**
	 * Text like AllMass, right-trimmed on both accessors and never parsed here.
	 */
	private String CompleteKerbMass;
	/** 计证方式 */
	private String CalculateMode;
	/**
	 * 功能类型
	 */
	private String FunType;
	/** 投保人最后一次缴税的截止日期 */
	private String PayLastYear;
	/** 历史保单的截止日期 */
	private String HisPolicyEndDate;
	/** 标准纳税金额 */
	private String TaxDue;
	/** 实际纳税金额 */
	private String TaxActual;
	/**
	 * Amount kept as text and right-trimmed; nothing in this class parses it or checks its range.
	 */
	private String TaxRelief;
	/** 本次应收金额 */
	private String PayThisYear;
	/** 本次申报缴纳金额缴纳期间 始 */
	private String PayStartDate;
	/** 本次申报缴纳期间 终 */
	private String PayEndDate;
	/** 已缴金额 */
	private String PreviousPay;
	/** 滞纳金 */
	private String LateFee;
	/** 本次应收滞纳金缴纳期间 始 */
	private String LateFeeStartDate;
	/** 本次应收滞纳金缴纳期间 终 */
	private String LateFeeEndDate;
	/** 应收税款合计 */
	private String SumPayTax;
	/** 佣金比例 */
	private String CommissionRate;
	/** 佣金金额 */
	private String CommissionTax;
	/** 开征日期 */
	private String LeviedDate;
	/** 车船税第几次缴纳 */
	private String PayTaxTimes;
	/**
	 * Right-trimmed on set and get like the other tax fields.
	 */
	private String FinalFlag;
	/**
	 * Date text; setClosingDate formats it with ChgDate and keeps ten characters.
	 */
	private String ClosingDate;
	/** 扩展使用 */
	private String ExtendChar1;
	/** 扩展使用 */
	private String ExtendChar2;
	/** 扩展使用 */
	private String ExtendNum1;
	/** 扩展使用 */
	private String ExtendNum2;
	/** 扩展使用 */
	private String ExtendDate1;
	/** 扩展使用 */
	private String ExtendDate2;

	/**
	 * Assigns the defaults to the fields directly instead of through the setters, so no trimming,
	 * Str.rightTrim call or ChgDate formatting runs while constructing.
	 */
	public PremPrpCarShipSchema() {

		EndorseNo = "";
		PolicyNo = "";
		RiskCode = "";
		ProposalNo = "";
		ItemNo = 0;
		InsuredTypeCode = "";
		CarInsuredRelation = "";
		CarOwner = "";
		ClauseType = "";
		AgreeDriverFlag = "";
		NewDeviceFlag = "";
		CarPolicyno = "";
		LicenseNo = "";
		LicenseColorCode = "";
		CarKindCode = "";
		HKFlag = "";
		HKLicenseNo = "";
		EngineNo = "";
		VINNo = "";
		FrameNo = "";
		RunAreaCode = "";
		RunAreaName = "";
		RunMiles = 0.0;
		EnrollDate = "";
		UseYears = 0;
		ModelCode = "";
		BrandName = "";
		CountryNature = "";
		CountryCode = "";
		UseNatureCode = "";
		BusinessClassCode = "";
		SeatCount = 0;
		SeatCountBak = 0;
		PSeatCount = 0.0;
		TonCount = 0.0;
		ExhaustScale = 0.0;
		ColorCode = "";
		SafeDevice = "";
		ParkSite = "";
		OwnerAddress = "";
		OtherNature = "";
		RateCode = "";
		MakeDate = "";
		CarUsage = "";
		Currency = "";
		PurchasePrice = 0.0;
		ActualValue = 0.0;
		InvoiceNo = "";
		CarLoanFlag = "";
		InsurerCode = "";
		LastInsurer = "";
		CarCheckStatus = "";
		CarChecker = "";
		CarCheckTime = "";
		SpecialTreat = 0.0;
		RelievingAreaCode = "";
		AddonCount = 0.0;
		CarDealerCode = "";
		CarDealerName = "";
		Remark = "";
		Flag = "";
		CarCheckReason = "";
		Coefficient1 = 0.0;
		Coefficient2 = 0.0;
		LViolatedTimes = "";
		SViolatedTimes = "";
		CarStyle = "";
		registModelCode = "";
		ComCode = "";
		AreaCode = "";
		LicenseType = "";
		CarKindJG = "";
		TaxItemCode = "";
		TaxItemName = "";
		TaxItemDetailCode = "";
		TaxItemDetailName = "";
		BaseTaxAtion = "";
		TaxPayerCode = "";
		TaxPayerName = "";
		IdentifyNumber = "";
		TaxPayerIdentifier = "";
		TaxRelifFlag = "";
		RelifReason = "";
		FreeRate = "";
		FreeRateText = "";
		TaxComCode = "";
		TaxComName = "";
		RegisterArea = "";
		PaidFreeCertificate = "";
		TaxUnit = "";
		TaxUnitText = "";
		AllMass = "";
		CompleteKerbMass = "";
		CalculateMode = "";
		FunType = "";
		PayLastYear = "";
		HisPolicyEndDate = "";
		TaxDue = "";
		TaxActual = "";
		TaxRelief = "";
		PayThisYear = "";
		PayStartDate = "";
		PayEndDate = "";
		PreviousPay = "";
		LateFee = "";
		LateFeeStartDate = "";
		LateFeeEndDate = "";
		SumPayTax = "";
		CommissionRate = "";
		CommissionTax = "";
		LeviedDate = "";
		PayTaxTimes = "";
		FinalFlag = "";
		ClosingDate = "";
		ExtendChar1 = "";
		ExtendChar2 = "";
		ExtendNum1 = "";
		ExtendNum2 = "";
		ExtendDate1 = "";
		ExtendDate2 = "";
	}

	// @Method
	public void setEndorseNo(String EndorseNo) {
		// Null and "" both fall back to ""; anything else is trimmed, so "  A1 " stores "A1" and "
		// " also ends up as "" after trimming.
		if (EndorseNo != null && EndorseNo.length() != 0) {
			this.EndorseNo = EndorseNo.trim();
		} else {
			this.EndorseNo = "";
		}
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	public void setPolicyNo(String PolicyNo) {
		// Same trim-or-empty rule as setEndorseNo; getPolicyNo then returns the stored value
		// without further processing.
		if (PolicyNo != null && PolicyNo.length() != 0) {
			this.PolicyNo = PolicyNo.trim();
		} else {
			this.PolicyNo = "";
		}
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setRiskCode(String RiskCode) {
		// Leading and trailing blanks are stripped, so " 0507" stores "0507".
		if (RiskCode != null && RiskCode.length() != 0) {
			this.RiskCode = RiskCode.trim();
		} else {
			this.RiskCode = "";
		}
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setProposalNo(String ProposalNo) {
		// Trimmed with the same null-or-empty fallback as the policy number.
		if (ProposalNo != null && ProposalNo.length() != 0) {
			this.ProposalNo = ProposalNo.trim();
		} else {
			this.ProposalNo = "";
		}
	}

	public String getProposalNo() {
		return ProposalNo;
	}

	public void setItemNo(int ItemNo) {
		// Only the sign decides the outcome: -3 stores 0, 0 stores 0 and 7 stores 7, so ItemNo is
		// never negative after this setter runs.
		if (new Integer(ItemNo) != null && ItemNo >= 0) {
			this.ItemNo = ItemNo;
		} else {
			this.ItemNo = 0;
		}
	}

	public int getItemNo() {
		return ItemNo;
	}

	public void setInsuredTypeCode(String InsuredTypeCode) {
		// Trimmed, with null or "" stored as "".
		if (InsuredTypeCode != null && InsuredTypeCode.length() != 0) {
			this.InsuredTypeCode = InsuredTypeCode.trim();
		} else {
			this.InsuredTypeCode = "";
		}
	}

	public String getInsuredTypeCode() {
		return InsuredTypeCode;
	}

	public void setCarInsuredRelation(String CarInsuredRelation) {
		// Same trim-or-empty rule; the getter returns the field as stored.
		if (CarInsuredRelation != null && CarInsuredRelation.length() != 0) {
			this.CarInsuredRelation = CarInsuredRelation.trim();
		} else {
			this.CarInsuredRelation = "";
		}
	}

	public String getCarInsuredRelation() {
		return CarInsuredRelation;
	}

	public void setCarOwner(String CarOwner) {
		if (CarOwner != null && CarOwner.length() != 0) {
			this.CarOwner = CarOwner.trim();
		} else {
			this.CarOwner = "";
		}
	}

	public String getCarOwner() {
		return CarOwner;
	}

	public void setClauseType(String ClauseType) {
		if (ClauseType != null && ClauseType.length() != 0) {
			this.ClauseType = ClauseType.trim();
		} else {
			this.ClauseType = "";
		}
	}

	public String getClauseType() {
		return ClauseType;
	}

	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		if (AgreeDriverFlag != null && AgreeDriverFlag.length() != 0) {
			this.AgreeDriverFlag = AgreeDriverFlag.trim();
		} else {
			this.AgreeDriverFlag = "";
		}
	}

	public String getAgreeDriverFlag() {
		return AgreeDriverFlag;
	}

	public void setNewDeviceFlag(String NewDeviceFlag) {
		if (NewDeviceFlag != null && NewDeviceFlag.length() != 0) {
			this.NewDeviceFlag = NewDeviceFlag.trim();
		} else {
			this.NewDeviceFlag = "";
		}
	}

	public String getNewDeviceFlag() {
		return NewDeviceFlag;
	}

	public void setCarPolicyno(String CarPolicyno) {
		if (CarPolicyno != null && CarPolicyno.length() != 0) {
			this.CarPolicyno = CarPolicyno.trim();
		} else {
			this.CarPolicyno = "";
		}
	}

	public String getCarPolicyno() {
		return CarPolicyno;
	}

	public void setLicenseNo(String LicenseNo) {
		// Plate text is trimmed, so " ABC123 " stores "ABC123"; setSchema copies this field as
		// well.
		if (LicenseNo != null && LicenseNo.length() != 0) {
			this.LicenseNo = LicenseNo.trim();
		} else {
			this.LicenseNo = "";
		}
	}

	public String getLicenseNo() {
		return LicenseNo;
	}

	public void setLicenseColorCode(String LicenseColorCode) {
		if (LicenseColorCode != null && LicenseColorCode.length() != 0) {
			this.LicenseColorCode = LicenseColorCode.trim();
		} else {
			this.LicenseColorCode = "";
		}
	}

	public String getLicenseColorCode() {
		return LicenseColorCode;
	}

	public void setCarKindCode(String CarKindCode) {
		if (CarKindCode != null && CarKindCode.length() != 0) {
			this.CarKindCode = CarKindCode.trim();
		} else {
			this.CarKindCode = "";
		}
	}

	public String getCarKindCode() {
		return CarKindCode;
	}

	public void setHKFlag(String HKFlag) {
		if (HKFlag != null && HKFlag.length() != 0) {
			this.HKFlag = HKFlag.trim();
		} else {
			this.HKFlag = "";
		}
	}

	public String getHKFlag() {
		return HKFlag;
	}

	public void setHKLicenseNo(String HKLicenseNo) {
		if (HKLicenseNo != null && HKLicenseNo.length() != 0) {
			this.HKLicenseNo = HKLicenseNo.trim();
		} else {
			this.HKLicenseNo = "";
		}
	}

	public String getHKLicenseNo() {
		return HKLicenseNo;
	}

	public void setEngineNo(String EngineNo) {
		if (EngineNo != null && EngineNo.length() != 0) {
			this.EngineNo = EngineNo.trim();
		} else {
			this.EngineNo = "";
		}
	}

	public String getEngineNo() {
		return EngineNo;
	}

	public void setVINNo(String VINNo) {
		// Trimmed, so surrounding spaces in pasted codes are dropped; case and inner spaces are
		// left as they are.
		if (VINNo != null && VINNo.length() != 0) {
			this.VINNo = VINNo.trim();
		} else {
			this.VINNo = "";
		}
	}

	public String getVINNo() {
		return VINNo;
	}

	public void setFrameNo(String FrameNo) {
		if (FrameNo != null && FrameNo.length() != 0) {
			this.FrameNo = FrameNo.trim();
		} else {
			this.FrameNo = "";
		}
	}

	public String getFrameNo() {
		return FrameNo;
	}

	public void setRunAreaCode(String RunAreaCode) {
		if (RunAreaCode != null && RunAreaCode.length() != 0) {
			this.RunAreaCode = RunAreaCode.trim();
		} else {
			this.RunAreaCode = "";
		}
	}

	public String getRunAreaCode() {
		return RunAreaCode;
	}

	public void setRunAreaName(String RunAreaName) {
		if (RunAreaName != null && RunAreaName.length() != 0) {
			this.RunAreaName = RunAreaName.trim();
		} else {
			this.RunAreaName = "";
		}
	}

	public String getRunAreaName() {
		return RunAreaName;
	}

	public void setRunMiles(double RunMiles) {
		// Zero also takes the else branch here, with the same stored result 0.0; negatives become
		// 0.0, while NaN is kept because !(NaN <= 0.0) is true.
		if (new Double(RunMiles) != null && !(RunMiles <= 0.0)) {
			this.RunMiles = RunMiles;
		} else {
			this.RunMiles = 0.0;
		}
	}

	public double getRunMiles() {
		return RunMiles;
	}

	public void setEnrollDate(String EnrollDate) {
		// The raw argument goes to ChgDate.toFormat first, and the null-or-empty test below
		// applies to its result, not to the argument.
		ChgDate chgDate = new ChgDate();
		EnrollDate = chgDate.toFormat(EnrollDate);
		if (EnrollDate != null && EnrollDate.length() != 0) {
			// The trimmed, formatted value is cut to its first ten characters; a non-empty result
			// shorter than ten throws StringIndexOutOfBoundsException, so toFormat must yield at
			// least ten characters for this call to succeed.
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
		} else {
			this.EnrollDate = "";
		}
	}

	/**
	 * Returns the stored text as it is, unlike the later date getters, which wrap the field in
	 * Str.rightTrim.
	 */
	public String getEnrollDate() {
		return EnrollDate;
	}

	public void setUseYears(int UseYears) {
		// Negative years are replaced with 0, so -1 stores 0 and 5 stores 5.
		if (new Integer(UseYears) != null && UseYears >= 0) {
			this.UseYears = UseYears;
		} else {
			this.UseYears = 0;
		}
	}

	public int getUseYears() {
		return UseYears;
	}

	public void setModelCode(String ModelCode) {
		if (ModelCode != null && ModelCode.length() != 0) {
			this.ModelCode = ModelCode.trim();
		} else {
			this.ModelCode = "";
		}
	}

	public String getModelCode() {
		return ModelCode;
	}

	public void setBrandName(String BrandName) {
		if (BrandName != null && BrandName.length() != 0) {
			this.BrandName = BrandName.trim();
		} else {
			this.BrandName = "";
		}
	}

	public String getBrandName() {
		return BrandName;
	}

	public void setCountryNature(String CountryNature) {
		if (CountryNature != null && CountryNature.length() != 0) {
			this.CountryNature = CountryNature.trim();
		} else {
			this.CountryNature = "";
		}
	}

	public String getCountryNature() {
		return CountryNature;
	}

	public void setCountryCode(String CountryCode) {
		if (CountryCode != null && CountryCode.length() != 0) {
			this.CountryCode = CountryCode.trim();
		} else {
			this.CountryCode = "";
		}
	}

	public String getCountryCode() {
		return CountryCode;
	}

	public void setUseNatureCode(String UseNatureCode) {
		if (UseNatureCode != null && UseNatureCode.length() != 0) {
			this.UseNatureCode = UseNatureCode.trim();
		} else {
			this.UseNatureCode = "";
		}
	}

	public String getUseNatureCode() {
		return UseNatureCode;
	}

	public void setBusinessClassCode(String BusinessClassCode) {
		if (BusinessClassCode != null && BusinessClassCode.length() != 0) {
			this.BusinessClassCode = BusinessClassCode.trim();
		} else {
			this.BusinessClassCode = "";
		}
	}

	public String getBusinessClassCode() {
		return BusinessClassCode;
	}

	public void setSeatCount(int SeatCount) {
		// Clamped to zero or above: -4 stores 0 and 7 stores 7.
		if (new Integer(SeatCount) != null && SeatCount >= 0) {
			this.SeatCount = SeatCount;
		} else {
			this.SeatCount = 0;
		}
	}

	public int getSeatCount() {
		return SeatCount;
	}

	public void setSeatCountBak(int SeatCountBak) {
		if (new Integer(SeatCountBak) != null && SeatCountBak >= 0) {
			this.SeatCountBak = SeatCountBak;
		} else {
			this.SeatCountBak = 0;
		}
	}

	public int getSeatCountBak() {
		return SeatCountBak;
	}

	public void setPSeatCount(double PSeatCount) {
		// Zero passes here, unlike in setRunMiles; NaN is kept because NaN < 0.0 is false.
		if (new Double(PSeatCount) != null && !(PSeatCount < 0.0)) {
			this.PSeatCount = PSeatCount;
		} else {
			this.PSeatCount = 0.0;
		}
	}

	public double getPSeatCount() {
		return PSeatCount;
	}

	public void setTonCount(double TonCount) {
		// Negatives become 0.0, so -2.5 stores 0.0 and 1.5 stores 1.5.
		if (new Double(TonCount) != null && !(TonCount < 0.0)) {
			this.TonCount = TonCount;
		} else {
			this.TonCount = 0.0;
		}
	}

	public double getTonCount() {
		return TonCount;
	}

	public void setExhaustScale(double ExhaustScale) {
		// Same clamp as TonCount, so -1.6 stores 0.0 and 1.6 stays 1.6.
		if (new Double(ExhaustScale) != null && !(ExhaustScale < 0.0)) {
			this.ExhaustScale = ExhaustScale;
		} else {
			this.ExhaustScale = 0.0;
		}
	}

	public double getExhaustScale() {
		return ExhaustScale;
	}

	public void setColorCode(String ColorCode) {
		if (ColorCode != null && ColorCode.length() != 0) {
			this.ColorCode = ColorCode.trim();
		} else {
			this.ColorCode = "";
		}
	}

	public String getColorCode() {
		return ColorCode;
	}

	public void setSafeDevice(String SafeDevice) {
		if (SafeDevice != null && SafeDevice.length() != 0) {
			this.SafeDevice = SafeDevice.trim();
		} else {
			this.SafeDevice = "";
		}
	}

	public String getSafeDevice() {
		return SafeDevice;
	}

	public void setParkSite(String ParkSite) {
		if (ParkSite != null && ParkSite.length() != 0) {
			this.ParkSite = ParkSite.trim();
		} else {
			this.ParkSite = "";
		}
	}

	public String getParkSite() {
		return ParkSite;
	}

	public void setOwnerAddress(String OwnerAddress) {
		if (OwnerAddress != null && OwnerAddress.length() != 0) {
			this.OwnerAddress = OwnerAddress.trim();
		} else {
			this.OwnerAddress = "";
		}
	}

	public String getOwnerAddress() {
		return OwnerAddress;
	}

	public void setOtherNature(String OtherNature) {
		if (OtherNature != null && OtherNature.length() != 0) {
			// This branch stores the argument without trimming, so "  x " keeps its spaces, while
			// null and "" still map to "".
			this.OtherNature = OtherNature;
		} else {
			this.OtherNature = "";
		}
	}

	public String getOtherNature() {
		return OtherNature;
	}

	public void setRateCode(String RateCode) {
		if (RateCode != null && RateCode.length() != 0) {
			this.RateCode = RateCode.trim();
		} else {
			this.RateCode = "";
		}
	}

	public String getRateCode() {
		return RateCode;
	}

	public void setMakeDate(String MakeDate) {
		// Takes the same ChgDate route as setEnrollDate, so the ten-character cut and its length
		// precondition apply here too.
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate != null && MakeDate.length() != 0) {
			this.MakeDate = MakeDate.trim().substring(0, 10);
		} else {
			this.MakeDate = "";
		}
	}

	public String getMakeDate() {
		return MakeDate;
	}

	public void setCarUsage(String CarUsage) {
		// Trimmed with the null-or-empty fallback.
		if (CarUsage != null && CarUsage.length() != 0) {
			this.CarUsage = CarUsage.trim();
		} else {
			this.CarUsage = "";
		}
	}

	public String getCarUsage() {
		return CarUsage;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0) {
			this.Currency = Currency.trim();
		} else {
			this.Currency = "";
		}
	}

	public String getCurrency() {
		return Currency;
	}

	public void setPurchasePrice(double PurchasePrice) {
		// Negative prices clamp to 0.0, so -100.0 stores 0.0 and 98000.0 is kept.
		if (new Double(PurchasePrice) != null && !(PurchasePrice < 0.0)) {
			this.PurchasePrice = PurchasePrice;
		} else {
			this.PurchasePrice = 0.0;
		}
	}

	public double getPurchasePrice() {
		return PurchasePrice;
	}

	public void setActualValue(double ActualValue) {
		// Same non-negative clamp as the purchase price.
		if (new Double(ActualValue) != null && !(ActualValue < 0.0)) {
			this.ActualValue = ActualValue;
		} else {
			this.ActualValue = 0.0;
		}
	}

	public double getActualValue() {
		return ActualValue;
	}

	public void setInvoiceNo(String InvoiceNo) {
		if (InvoiceNo != null && InvoiceNo.length() != 0) {
			this.InvoiceNo = InvoiceNo.trim();
		} else {
			this.InvoiceNo = "";
		}
	}

	public String getInvoiceNo() {
		return InvoiceNo;
	}

	public void setCarLoanFlag(String CarLoanFlag) {
		if (CarLoanFlag != null && CarLoanFlag.length() != 0) {
			this.CarLoanFlag = CarLoanFlag.trim();
		} else {
			this.CarLoanFlag = "";
		}
	}

	public String getCarLoanFlag() {
		return CarLoanFlag;
	}

	public void setInsurerCode(String InsurerCode) {
		if (InsurerCode != null && InsurerCode.length() != 0) {
			this.InsurerCode = InsurerCode.trim();
		} else {
			this.InsurerCode = "";
		}
	}

	public String getInsurerCode() {
		return InsurerCode;
	}

	public void setLastInsurer(String LastInsurer) {
		if (LastInsurer != null && LastInsurer.length() != 0) {
			this.LastInsurer = LastInsurer.trim();
		} else {
			this.LastInsurer = "";
		}
	}

	public String getLastInsurer() {
		return LastInsurer;
	}

	public void setCarCheckStatus(String CarCheckStatus) {
		if (CarCheckStatus != null && CarCheckStatus.length() != 0) {
			this.CarCheckStatus = CarCheckStatus.trim();
		} else {
			this.CarCheckStatus = "";
		}
	}

	public String getCarCheckStatus() {
		return CarCheckStatus;
	}

	public void setCarChecker(String CarChecker) {
		if (CarChecker != null && CarChecker.length() != 0) {
			this.CarChecker = CarChecker.trim();
		} else {
			this.CarChecker = "";
		}
	}

	public String getCarChecker() {
		return CarChecker;
	}

	public void setCarCheckTime(String CarCheckTime) {
		// Time text is only trimmed, not passed through ChgDate, so its stored format is whatever
		// the caller supplies.
		if (CarCheckTime != null && CarCheckTime.length() != 0) {
			this.CarCheckTime = CarCheckTime.trim();
		} else {
			this.CarCheckTime = "";
		}
	}

	public String getCarCheckTime() {
		return CarCheckTime;
	}

	public void setSpecialTreat(double SpecialTreat) {
		// Negative discounts clamp to 0.0; zero and positive values, including values above 1, are
		// kept.
		if (new Double(SpecialTreat) != null && !(SpecialTreat < 0.0)) {
			this.SpecialTreat = SpecialTreat;
		} else {
			this.SpecialTreat = 0.0;
		}
	}

	public double getSpecialTreat() {
		return SpecialTreat;
	}

	public void setRelievingAreaCode(String RelievingAreaCode) {
		if (RelievingAreaCode != null && RelievingAreaCode.length() != 0) {
			this.RelievingAreaCode = RelievingAreaCode.trim();
		} else {
			this.RelievingAreaCode = "";
		}
	}

	public String getRelievingAreaCode() {
		return RelievingAreaCode;
	}

	public void setAddonCount(double AddonCount) {
		// Same clamp: -0.1 stores 0.0 and 0.9 stays 0.9.
		if (new Double(AddonCount) != null && !(AddonCount < 0.0)) {
			this.AddonCount = AddonCount;
		} else {
			this.AddonCount = 0.0;
		}
	}

	public double getAddonCount() {
		return AddonCount;
	}

	public void setCarDealerCode(String CarDealerCode) {
		if (CarDealerCode != null && CarDealerCode.length() != 0) {
			this.CarDealerCode = CarDealerCode.trim();
		} else {
			this.CarDealerCode = "";
		}
	}

	public String getCarDealerCode() {
		return CarDealerCode;
	}

	public void setCarDealerName(String CarDealerName) {
		if (CarDealerName != null && CarDealerName.length() != 0) {
			this.CarDealerName = CarDealerName.trim();
		} else {
			this.CarDealerName = "";
		}
	}

	public String getCarDealerName() {
		return CarDealerName;
	}

	public void setRemark(String Remark) {
		if (Remark != null && Remark.length() != 0) {
			this.Remark = Remark.trim();
		} else {
			this.Remark = "";
		}
	}

	public String getRemark() {
		return Remark;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0) {
			this.Flag = Flag.trim();
		} else {
			this.Flag = "";
		}
	}

	public String getFlag() {
		return Flag;
	}

	public void setCarCheckReason(String CarCheckReason) {
		if (CarCheckReason != null && CarCheckReason.length() != 0) {
			this.CarCheckReason = CarCheckReason.trim();
		} else {
			this.CarCheckReason = "";
		}
	}

	public String getCarCheckReason() {
		return CarCheckReason;
	}

	public void setCoefficient1(double Coefficient1) {
		// Every input reaches the else branch and is stored as given, negatives and NaN included,
		// so unlike setPurchasePrice there is no clamping; for example -0.5 stores -0.5.
		if (new Double(Coefficient1) == null) {
			this.Coefficient1 = 0.00;
		} else {
			this.Coefficient1 = Coefficient1;
		}
	}

	public double getCoefficient1() {
		return Coefficient1;
	}

	public void setCoefficient2(double Coefficient1) {
		// The argument is stored into Coefficient2 unchanged, with no clamping, so 1.2 stores 1.2
		// and -1.2 stores -1.2.
		if (new Double(Coefficient2) == null) {
			this.Coefficient2 = 0.00;
		} else {
			this.Coefficient2 = Coefficient1;
		}
	}

	public double getCoefficient2() {
		return Coefficient2;
	}

	public void setCarStyle(String CarStyle) {
		// Trimmed with the null-or-empty fallback, unlike the Str.rightTrim setters that follow.
		if (CarStyle != null && CarStyle.length() != 0) {
			this.CarStyle = CarStyle.trim();
		} else {
			this.CarStyle = "";
		}
	}

	public String getCarStyle() {
		return CarStyle;
	}

	public void setLViolatedTimes(String LViolatedTimes) {
		// Stores whatever Str.rightTrim returns for the input; the getter applies Str.rightTrim
		// again when reading.
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	/**
	 * Reading goes through Str.rightTrim, and setSchema copies through this getter, so the copy
	 * receives the right-trimmed form.
	 */
	public String getLViolatedTimes() {
		return Str.rightTrim(LViolatedTimes);
	}

	public void setSViolatedTimes(String SViolatedTimes) {
		// Handled the same way as LViolatedTimes, right-trimmed on both accessors.
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	public String getSViolatedTimes() {
		return Str.rightTrim(SViolatedTimes);
	}

	public String getRegistModelCode() {
		return registModelCode;
	}

	public void setRegistModelCode(String registModelCode) {
		// Assigns the argument as received, with no null mapping and no trimming.
		this.registModelCode = registModelCode;
	}

	public void setComCode(String ComCode) {
		// Right-trimmed on the way in and again in getComCode.
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setLicenseType(String LicenseType) {
		this.LicenseType = Str.rightTrim(LicenseType);
	}

	public String getLicenseType() {
		return Str.rightTrim(LicenseType);
	}

	public void setCarKindJG(String CarKindJG) {
		this.CarKindJG = Str.rightTrim(CarKindJG);
	}

	public String getCarKindJG() {
		return Str.rightTrim(CarKindJG);
	}

	public void setTaxItemCode(String TaxItemCode) {
		// Tax code text passes through Str.rightTrim and is not checked here.
		this.TaxItemCode = Str.rightTrim(TaxItemCode);
	}

	public String getTaxItemCode() {
		return Str.rightTrim(TaxItemCode);
	}

	public void setTaxItemName(String TaxItemName) {
		this.TaxItemName = Str.rightTrim(TaxItemName);
	}

	public String getTaxItemName() {
		return Str.rightTrim(TaxItemName);
	}

	public void setTaxItemDetailCode(String TaxItemDetailCode) {
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}

	public String getTaxItemDetailCode() {
		return Str.rightTrim(TaxItemDetailCode);
	}

	public void setTaxItemDetailName(String TaxItemDetailName) {
		this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
	}

	public String getTaxItemDetailName() {
		return Str.rightTrim(TaxItemDetailName);
	}

	public void setBaseTaxAtion(String BaseTaxAtion) {
		this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
	}

	public String getBaseTaxAtion() {
		return Str.rightTrim(BaseTaxAtion);
	}

	public void setTaxPayerCode(String TaxPayerCode) {
		// Right-trimmed on set and get, like the other tax payer fields.
		this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
	}

	public String getTaxPayerCode() {
		return Str.rightTrim(TaxPayerCode);
	}

	public void setTaxPayerName(String TaxPayerName) {
		this.TaxPayerName = Str.rightTrim(TaxPayerName);
	}

	public String getTaxPayerName() {
		return Str.rightTrim(TaxPayerName);
	}

	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	public void setTaxPayerIdentifier(String TaxPayerIdentifier) {
		this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
	}

	public String getTaxPayerIdentifier() {
		return Str.rightTrim(TaxPayerIdentifier);
	}

	public void setTaxRelifFlag(String TaxRelifFlag) {
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}

	public String getTaxRelifFlag() {
		return Str.rightTrim(TaxRelifFlag);
	}

	public void setRelifReason(String RelifReason) {
		this.RelifReason = Str.rightTrim(RelifReason);
	}

	public String getRelifReason() {
		return Str.rightTrim(RelifReason);
	}

	public void setFreeRate(String FreeRate) {
		// Rate held as text; no parsing or range check happens in this class.
		this.FreeRate = Str.rightTrim(FreeRate);
	}

	public String getFreeRate() {
		return Str.rightTrim(FreeRate);
	}

	public void setFreeRateText(String FreeRateText) {
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}

	public String getFreeRateText() {
		return Str.rightTrim(FreeRateText);
	}

	public void setTaxComCode(String TaxComCode) {
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}

	public String getTaxComCode() {
		return Str.rightTrim(TaxComCode);
	}

	public void setTaxComName(String TaxComName) {
		this.TaxComName = Str.rightTrim(TaxComName);
	}

	public String getTaxComName() {
		return Str.rightTrim(TaxComName);
	}

	public void setRegisterArea(String RegisterArea) {
		this.RegisterArea = Str.rightTrim(RegisterArea);
	}

	public String getRegisterArea() {
		return Str.rightTrim(RegisterArea);
	}

	public void setPaidFreeCertificate(String PaidFreeCertificate) {
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	public String getPaidFreeCertificate() {
		return Str.rightTrim(PaidFreeCertificate);
	}

	public void setTaxUnit(String TaxUnit) {
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}

	public String getTaxUnit() {
		return Str.rightTrim(TaxUnit);
	}

	public void setTaxUnitText(String TaxUnitText) {
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}

	public String getTaxUnitText() {
		return Str.rightTrim(TaxUnitText);
	}

	public void setAllMass(String AllMass) {
		this.AllMass = Str.rightTrim(AllMass);
	}

	public String getAllMass() {
		return Str.rightTrim(AllMass);
	}

	public void setCompleteKerbMass(String CompleteKerbMass) {
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}

	public String getCompleteKerbMass() {
		return Str.rightTrim(CompleteKerbMass);
	}

	public void setCalculateMode(String CalculateMode) {
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}

	public String getCalculateMode() {
		return Str.rightTrim(CalculateMode);
	}

	public void setFunType(String FunType) {
		this.FunType = Str.rightTrim(FunType);
	}

	public String getFunType() {
		return Str.rightTrim(FunType);
	}

	public void setPayLastYear(String PayLastYear) {
		// Kept as text through Str.rightTrim, not through ChgDate, so it is not cut to ten
		// characters.
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	public String getPayLastYear() {
		return Str.rightTrim(PayLastYear);
	}

	public void setHisPolicyEndDate(String HisPolicyEndDate) {
		// Follows the ChgDate route and ten-character cut of setEnrollDate; unlike getEnrollDate,
		// the getter also applies Str.rightTrim.
		ChgDate chgDate = new ChgDate();
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		if (HisPolicyEndDate != null && HisPolicyEndDate.length() != 0) {
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0, 10);
		} else {
			this.HisPolicyEndDate = "";
		}
	}

	public String getHisPolicyEndDate() {
		return Str.rightTrim(HisPolicyEndDate);
	}

	public void setTaxDue(String TaxDue) {
		// Amounts in this group are text; the class never adds or compares them.
		this.TaxDue = Str.rightTrim(TaxDue);
	}

	public String getTaxDue() {
		return Str.rightTrim(TaxDue);
	}

	public void setTaxActual(String TaxActual) {
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	public String getTaxActual() {
		return Str.rightTrim(TaxActual);
	}

	public void setTaxRelief(String TaxRelief) {
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}

	public String getTaxRelief() {
		return Str.rightTrim(TaxRelief);
	}

	public void setPayThisYear(String PayThisYear) {
		this.PayThisYear = Str.rightTrim(PayThisYear);
	}

	public String getPayThisYear() {
		return Str.rightTrim(PayThisYear);
	}

	public void setPayStartDate(String PayStartDate) {
		// Formatted and cut to ten characters on its own; nothing here checks it against
		// PayEndDate.
		ChgDate chgDate = new ChgDate();
		PayStartDate = chgDate.toFormat(PayStartDate);
		if (PayStartDate != null && PayStartDate.length() != 0) {
			this.PayStartDate = PayStartDate.trim().substring(0, 10);
		} else {
			this.PayStartDate = "";
		}
	}

	public String getPayStartDate() {
		return Str.rightTrim(PayStartDate);
	}

	public void setPayEndDate(String PayEndDate) {
		// Same ChgDate route and ten-character cut as PayStartDate.
		ChgDate chgDate = new ChgDate();
		PayEndDate = chgDate.toFormat(PayEndDate);
		if (PayEndDate != null && PayEndDate.length() != 0) {
			this.PayEndDate = PayEndDate.trim().substring(0, 10);
		} else {
			this.PayEndDate = "";
		}
	}

	public String getPayEndDate() {
		return Str.rightTrim(PayEndDate);
	}

	public void setPreviousPay(String PreviousPay) {
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	public String getPreviousPay() {
		return Str.rightTrim(PreviousPay);
	}

	public void setLateFee(String LateFee) {
		this.LateFee = Str.rightTrim(LateFee);
	}

	public String getLateFee() {
		return Str.rightTrim(LateFee);
	}

	public void setLateFeeStartDate(String LateFeeStartDate) {
		// Late-fee period start, formatted like the payment dates.
		ChgDate chgDate = new ChgDate();
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if (LateFeeStartDate != null && LateFeeStartDate.length() != 0) {
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0, 10);
		} else {
			this.LateFeeStartDate = "";
		}
	}

	public String getLateFeeStartDate() {
		return Str.rightTrim(LateFeeStartDate);
	}

	public void setLateFeeEndDate(String LateFeeEndDate) {
		// Formatted on its own; nothing checks its order against LateFeeStartDate.
		ChgDate chgDate = new ChgDate();
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if (LateFeeEndDate != null && LateFeeEndDate.length() != 0) {
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0, 10);
		} else {
			this.LateFeeEndDate = "";
		}
	}

	public String getLateFeeEndDate() {
		return Str.rightTrim(LateFeeEndDate);
	}

	public void setSumPayTax(String SumPayTax) {
		// Stored as given and never derived from PayThisYear, LateFee or PreviousPay by this
		// class; callers set it themselves.
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}

	public String getSumPayTax() {
		return Str.rightTrim(SumPayTax);
	}

	public void setCommissionRate(String CommissionRate) {
		// Rate text right-trimmed, with no parsing.
		this.CommissionRate = Str.rightTrim(CommissionRate);
	}

	public String getCommissionRate() {
		return Str.rightTrim(CommissionRate);
	}

	public void setCommissionTax(String CommissionTax) {
		this.CommissionTax = Str.rightTrim(CommissionTax);
	}

	public String getCommissionTax() {
		return Str.rightTrim(CommissionTax);
	}

	public void setLeviedDate(String LeviedDate) {
		// Same ChgDate route and ten-character cut as the other date setters.
		ChgDate chgDate = new ChgDate();
		LeviedDate = chgDate.toFormat(LeviedDate);
		if (LeviedDate != null && LeviedDate.length() != 0) {
			this.LeviedDate = LeviedDate.trim().substring(0, 10);
		} else {
			this.LeviedDate = "";
		}
	}

	public String getLeviedDate() {
		return Str.rightTrim(LeviedDate);
	}

	public void setPayTaxTimes(String PayTaxTimes) {
		// A count held as text, so "2" and "02" are stored as different values.
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}

	public String getPayTaxTimes() {
		return Str.rightTrim(PayTaxTimes);
	}

	public void setFinalFlag(String FinalFlag) {
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}

	public String getFinalFlag() {
		return Str.rightTrim(FinalFlag);
	}

	public void setClosingDate(String ClosingDate) {
		// Formatted through ChgDate and cut to ten characters like LeviedDate.
		ChgDate chgDate = new ChgDate();
		ClosingDate = chgDate.toFormat(ClosingDate);
		if (ClosingDate != null && ClosingDate.length() != 0) {
			this.ClosingDate = ClosingDate.trim().substring(0, 10);
		} else {
			this.ClosingDate = "";
		}
	}

	public String getClosingDate() {
		return Str.rightTrim(ClosingDate);
	}

	public void setExtendChar1(String ExtendChar1) {
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	public String getExtendChar1() {
		return Str.rightTrim(ExtendChar1);
	}

	public void setExtendChar2(String ExtendChar2) {
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	public String getExtendChar2() {
		return Str.rightTrim(ExtendChar2);
	}

	public void setExtendNum1(String ExtendNum1) {
		// Named as numeric but stored as text through Str.rightTrim, with no parsing.
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	public String getExtendNum1() {
		return Str.rightTrim(ExtendNum1);
	}

	public void setExtendNum2(String ExtendNum2) {
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	public String getExtendNum2() {
		return Str.rightTrim(ExtendNum2);
	}

	public void setExtendDate1(String ExtendDate1) {
		// Follows the same date rule as the other formatted date fields.
		ChgDate chgDate = new ChgDate();
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if (ExtendDate1 != null && ExtendDate1.length() != 0) {
			this.ExtendDate1 = ExtendDate1.trim().substring(0, 10);
		} else {
			this.ExtendDate1 = "";
		}
	}

	public String getExtendDate1() {
		return Str.rightTrim(ExtendDate1);
	}

	public void setAreaCode(String AreaCode) {
		// Handles AreaCode rather than an extension field, right-trimmed on set and get.
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	public String getAreaCode() {
		return Str.rightTrim(AreaCode);
	}

	public void setExtendDate2(String ExtendDate2) {
		// Same ChgDate route and ten-character cut as ExtendDate1.
		ChgDate chgDate = new ChgDate();
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if (ExtendDate2 != null && ExtendDate2.length() != 0) {
			this.ExtendDate2 = ExtendDate2.trim().substring(0, 10);
		} else {
			this.ExtendDate2 = "";
		}
	}

	public String getExtendDate2() {
		return Str.rightTrim(ExtendDate2);
	}

	public void setSchema(PremPrpCarShipSchema iSchema) {
		// Reads each value through iSchema's getters and assigns it straight to this object's
		// field, so this instance's setters, clamps and date formatting do not run again; a null
		// iSchema throws NullPointerException on this first line, before any field changes.
		this.EndorseNo = iSchema.getEndorseNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.InsuredTypeCode = iSchema.getInsuredTypeCode();
		this.CarInsuredRelation = iSchema.getCarInsuredRelation();
		this.CarOwner = iSchema.getCarOwner();
		this.ClauseType = iSchema.getClauseType();
		this.AgreeDriverFlag = iSchema.getAgreeDriverFlag();
		this.NewDeviceFlag = iSchema.getNewDeviceFlag();
		this.CarPolicyno = iSchema.getCarPolicyno();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseColorCode = iSchema.getLicenseColorCode();
		this.CarKindCode = iSchema.getCarKindCode();
		this.HKFlag = iSchema.getHKFlag();
		this.HKLicenseNo = iSchema.getHKLicenseNo();
		this.EngineNo = iSchema.getEngineNo();
		this.VINNo = iSchema.getVINNo();
		this.FrameNo = iSchema.getFrameNo();
		this.RunAreaCode = iSchema.getRunAreaCode();
		this.RunAreaName = iSchema.getRunAreaName();
		this.RunMiles = iSchema.getRunMiles();
		// getEnrollDate returns its field without further processing, so the date is copied
		// exactly as stored in iSchema.
		this.EnrollDate = iSchema.getEnrollDate();
		this.UseYears = iSchema.getUseYears();
		this.ModelCode = iSchema.getModelCode();
		// Copied exactly as stored, because both this getter and its setter leave the value
		// untouched.
		this.registModelCode = iSchema.getRegistModelCode();
		this.BrandName = iSchema.getBrandName();
		this.CountryNature = iSchema.getCountryNature();
		this.CountryCode = iSchema.getCountryCode();
		this.UseNatureCode = iSchema.getUseNatureCode();
		this.BusinessClassCode = iSchema.getBusinessClassCode();
		this.SeatCount = iSchema.getSeatCount();
		this.SeatCountBak = iSchema.getSeatCountBak();
		this.PSeatCount = iSchema.getPSeatCount();
		this.TonCount = iSchema.getTonCount();
		this.ExhaustScale = iSchema.getExhaustScale();
		this.ColorCode = iSchema.getColorCode();
		this.SafeDevice = iSchema.getSafeDevice();
		this.ParkSite = iSchema.getParkSite();
		this.OwnerAddress = iSchema.getOwnerAddress();
		this.OtherNature = iSchema.getOtherNature();
		this.RateCode = iSchema.getRateCode();
		this.MakeDate = iSchema.getMakeDate();
		this.CarUsage = iSchema.getCarUsage();
		this.Currency = iSchema.getCurrency();
		this.PurchasePrice = iSchema.getPurchasePrice();
		this.ActualValue = iSchema.getActualValue();
		this.InvoiceNo = iSchema.getInvoiceNo();
		this.CarLoanFlag = iSchema.getCarLoanFlag();
		this.InsurerCode = iSchema.getInsurerCode();
		this.LastInsurer = iSchema.getLastInsurer();
		this.CarCheckStatus = iSchema.getCarCheckStatus();
		this.CarChecker = iSchema.getCarChecker();
		this.CarCheckTime = iSchema.getCarCheckTime();
		this.SpecialTreat = iSchema.getSpecialTreat();
		this.RelievingAreaCode = iSchema.getRelievingAreaCode();
		this.AddonCount = iSchema.getAddonCount();
		this.CarDealerCode = iSchema.getCarDealerCode();
		this.CarDealerName = iSchema.getCarDealerName();
		this.Remark = iSchema.getRemark();
		this.Flag = iSchema.getFlag();
		this.CarCheckReason = iSchema.getCarCheckReason();
		// Coefficients are copied as stored, negative values included, since their setters do no
		// clamping.
		this.Coefficient1 = iSchema.getCoefficient1();
		this.Coefficient2 = iSchema.getCoefficient2();
		// From here on most getters apply Str.rightTrim, so the copy holds the right-trimmed text.
		this.LViolatedTimes = iSchema.getLViolatedTimes();
		this.SViolatedTimes = iSchema.getSViolatedTimes();
		this.CarStyle = iSchema.getCarStyle();
		this.AreaCode = iSchema.getAreaCode();
		this.ComCode = iSchema.getComCode();
		this.LicenseNo = iSchema.getLicenseNo();
		this.LicenseType = iSchema.getLicenseType();
		this.CarKindJG = iSchema.getCarKindJG();
		this.TaxItemCode = iSchema.getTaxItemCode();
		this.TaxItemName = iSchema.getTaxItemName();
		this.TaxItemDetailCode = iSchema.getTaxItemDetailCode();
		this.TaxItemDetailName = iSchema.getTaxItemDetailName();
		this.BaseTaxAtion = iSchema.getBaseTaxAtion();
		this.TaxPayerCode = iSchema.getTaxPayerCode();
		this.TaxPayerName = iSchema.getTaxPayerName();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.TaxPayerIdentifier = iSchema.getTaxPayerIdentifier();
		this.TaxRelifFlag = iSchema.getTaxRelifFlag();
		this.RelifReason = iSchema.getRelifReason();
		this.FreeRate = iSchema.getFreeRate();
		this.FreeRateText = iSchema.getFreeRateText();
		this.TaxComCode = iSchema.getTaxComCode();
		this.TaxComName = iSchema.getTaxComName();
		this.RegisterArea = iSchema.getRegisterArea();
		this.PaidFreeCertificate = iSchema.getPaidFreeCertificate();
		this.TaxUnit = iSchema.getTaxUnit();
		this.TaxUnitText = iSchema.getTaxUnitText();
		this.AllMass = iSchema.getAllMass();
		this.CompleteKerbMass = iSchema.getCompleteKerbMass();
		this.CalculateMode = iSchema.getCalculateMode();
		this.FunType = iSchema.getFunType();
		this.PayLastYear = iSchema.getPayLastYear();
		// Arrives through a Str.rightTrim getter, while EnrollDate above was copied without one.
		this.HisPolicyEndDate = iSchema.getHisPolicyEndDate();
		this.TaxDue = iSchema.getTaxDue();
		this.TaxActual = iSchema.getTaxActual();
		this.TaxRelief = iSchema.getTaxRelief();
		this.PayThisYear = iSchema.getPayThisYear();
		this.PayStartDate = iSchema.getPayStartDate();
		this.PayEndDate = iSchema.getPayEndDate();
		this.PreviousPay = iSchema.getPreviousPay();
		this.LateFee = iSchema.getLateFee();
		this.LateFeeStartDate = iSchema.getLateFeeStartDate();
		this.LateFeeEndDate = iSchema.getLateFeeEndDate();
		this.SumPayTax = iSchema.getSumPayTax();
		this.CommissionRate = iSchema.getCommissionRate();
		this.CommissionTax = iSchema.getCommissionTax();
		this.LeviedDate = iSchema.getLeviedDate();
		this.PayTaxTimes = iSchema.getPayTaxTimes();
		this.FinalFlag = iSchema.getFinalFlag();
		this.ClosingDate = iSchema.getClosingDate();
		this.ExtendChar1 = iSchema.getExtendChar1();
		this.ExtendChar2 = iSchema.getExtendChar2();
		this.ExtendNum1 = iSchema.getExtendNum1();
		this.ExtendNum2 = iSchema.getExtendNum2();
		this.ExtendDate1 = iSchema.getExtendDate1();
		// A field added to the class needs its own line in this method as well, otherwise
		// setSchema leaves that field's current value in this instance.
		this.ExtendDate2 = iSchema.getExtendDate2();
	}

}

/*
 * Holds one insured vehicle's record as mutable fields, one per attribute, with a getter and
 * setter for each. Setters normalise what they store. Most text setters turn null or empty input
 * into "" and trim anything else, most numeric setters replace negatives with 0, and the two date
 * setters reformat the input and keep ten characters. A few text setters store their argument
 * exactly as given, so those fields can hold null. setSchema copies a whole record from another
 * instance through its getters, and it is the only method here that reads another object.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 承保车辆信息
 * 
 */
public class PremPrpItemCarSchema implements Serializable {

	/** 批单号码 */
	private String EndorseNo = "";
	/** 保单号码 */
	private String PolicyNo = "";
	/** 险种代码 */
	private String RiskCode = "";
	/** 投保单号码 */
	private String ProposalNo = "";
	/** 标的序号 */
	private int ItemNo;
	/** 被保险人类型代码 */
	private String InsuredTypeCode = "";
	/** 车被保险人关系代码 */
	private String CarInsuredRelation = "";
	/** 机动车所有人 */
	private String CarOwner = "";
	/** 分类险种代码 */
	private String ClauseType = "";
	/** 选择驾驶员标志 */
	private String AgreeDriverFlag = "";
	/** 新增设备类型标志 */
	private String NewDeviceFlag = "";
	/** 前保险业务保单号 */
	private String CarPolicyno = "";
	/** 号牌号码 */
	private String LicenseNo = "";
	/** 号牌底色代码 */
	private String LicenseColorCode = "";
	/** 车辆种类代码 */
	private String CarKindCode = "";
	/** 是否港澳车 */
	private String HKFlag = "";
	/** 港澳车辆牌照号码 */
	private String HKLicenseNo = "";
	/** 发动机号码 */
	private String EngineNo = "";
	/** 车架号(VIN) */
	private String VINNo = "";
	/** 车架号(FrameNo) */
	private String FrameNo = "";
	/** 使用区域（主要行驶区域） */
	private String RunAreaCode = "";
	/** 使用区域（非主要行驶区域） */
	private String RunAreaName = "";
	/** 行驶里程 */
	private double RunMiles;
	/** 注册日期 */
	private String EnrollDate = "";
	/** 已使用年限 */
	private int UseYears;
	/** 厂牌车型代码 */
	private String ModelCode = "";
	/**
	 * Its setter stores the argument unchanged, with no trim and no null-to-"" step. It can
	 * therefore hold null or padded text, and setSchema copies whatever is there.
	 */
	private String registModelCode = "";
	/** 厂牌名称 */
	private String BrandName = "";
	/** 国别性质 */
	private String CountryNature = "";
	/** 国别代码 */
	private String CountryCode = "";
	/** 使用性质代码 */
	private String UseNatureCode = "";
	/** 新车、验车业务分类代码 */
	private String BusinessClassCode = "";
	/** 核定载客人数（驾驶员） */
	private int SeatCount;
	/** 核定载客人数（乘客） */
	private int SeatCountBak;
	/** 核定载客人数（驾驶员） */
	private double PSeatCount;
	/** 核定载质量 */
	private double TonCount;
	/** 排量（升） */
	private double ExhaustScale;
	/** 车身颜色代码 */
	private String ColorCode = "";
	/** 安全设备 */
	private String SafeDevice = "";
	/** 停放地点 */
	private String ParkSite = "";
	/** 车主证件地址 */
	private String OwnerAddress = "";
	/** 自然损失险代码 */
	private String OtherNature = "";
	/** 费率编码 */
	private String RateCode = "";
	/** 出厂日期 */
	private String MakeDate = "";
	/** 车辆用途 */
	private String CarUsage = "";
	/** 货币代码 */
	private String Currency = "";
	/** 购置价格 */
	private double PurchasePrice;
	/** 实际价值 */
	private double ActualValue;
	/** 发票号 */
	private String InvoiceNo = "";
	/** 贷款车标志 */
	private String CarLoanFlag = "";
	/** 保险公司代码 */
	private String InsurerCode = "";
	/** 最后保险公司 */
	private String LastInsurer = "";
	/** 验车验证标志 */
	private String CarCheckStatus = "";
	/** 验车人 */
	private String CarChecker = "";
	/** 验车时间 */
	private String CarCheckTime = "";
	/** 特别约定费率 */
	private double SpecialTreat;
	/** 减免区域 */
	private String RelievingAreaCode = "";
	/** 增加附加险保费 */
	private double AddonCount;
	/** 车辆销售代理机构代码 */
	private String CarDealerCode = "";
	/** 车辆销售代理机构名称 */
	private String CarDealerName = "";
	/** 备注 */
	private String Remark = "";
	/** 标志 */
	private String Flag = "";
	/**
	 * Declared with a "" default, but setCarLossTypeFlag can replace it with null. setSchema
	 * copies it as-is from the source.
	 */
	private String CarLossTypeFlag = "";
	/** 验车拒绝原因 */
	private String CarCheckReason = "";
	/** 保单费率系数1 */
	private double Coefficient1;
	/** 保单费率系数2 */
	private double Coefficient2;
	/** 三年交强车辆费率折扣系数说明 */
	private String LViolatedTimes = "";
	/** 交强险违章当量说明 */
	private String SViolatedTimes = "";
	/** 车辆特殊行业标识 */
	private String CarStyle = "";
	/** 限制短批标志 */
	private String MinusFlag = "";
	/**
	 * Both its setter and its getter pass the value through Str.rightTrim. setSchema reads it
	 * through the getter, so the copy gets the trimmed form.
	 */
	private String licenseKindCode = "";
	/** 牵引车 挂车分类(0，牵引车；1，挂车) */
	private String TractorType = "";
	/** 使用性质代码（转换前） */
	private String UseNatureCodeBak = "";
	/** 使用性质代码（原值） */
	private String UseNatureCodeOrigin = "";
	/** 投保年度 */
	private String Appliyears = "";
	/** 车型记录 */
	private String CarmodelRecord = "";
	/** 多险种优惠折扣率 */
	private String MultiRiskRate = "";
	/** 行驶里程系数 */
	private String DriveMileageQuotiety = "";

	/**
	 * Every String field starts as "" and every numeric field as 0 from its initializer, so a
	 * fresh instance has no null fields until a raw setter assigns one.
	 */
	public PremPrpItemCarSchema() {
	}

	/**
	 * Most String setters in this class follow this pattern: null or empty input is stored as "",
	 * and anything else is stored trimmed. For example, "  E01 " is stored as "E01". Input made
	 * only of spaces passes the length test and also ends up as "" after trim.
	 */
	public void setEndorseNo(String EndorseNo) {
		// The null test comes first so that the && short-circuits before length() would be called
		// on null.
		if (EndorseNo != null && EndorseNo.length() != 0)
			this.EndorseNo = EndorseNo.trim();
		else
			this.EndorseNo = "";
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	public void setPolicyNo(String PolicyNo) {
		if (PolicyNo != null && PolicyNo.length() != 0)
			this.PolicyNo = PolicyNo.trim();
		else
			this.PolicyNo = "";
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setRiskCode(String RiskCode) {
		if (RiskCode != null && RiskCode.length() != 0)
			this.RiskCode = RiskCode.trim();
		else
			this.RiskCode = "";
	}

	public String getRiskCode() {
		return RiskCode;
	}

	public void setProposalNo(String ProposalNo) {
		if (ProposalNo != null && ProposalNo.length() != 0)
			this.ProposalNo = ProposalNo.trim();
		else
			this.ProposalNo = "";
	}

	public String getProposalNo() {
		return ProposalNo;
	}

	/**
	 * Negative input is stored as 0, and zero or positive input is kept, so -2 becomes 0 and 5
	 * stays 5. The boxed Integer is never null, so only the sign test decides the branch.
	 */
	public void setItemNo(int ItemNo) {
		if (new Integer(ItemNo) != null && ItemNo >= 0)
			this.ItemNo = ItemNo;
		else
			this.ItemNo = 0;
	}

	public int getItemNo() {
		return ItemNo;
	}

	public void setInsuredTypeCode(String InsuredTypeCode) {
		if (InsuredTypeCode != null && InsuredTypeCode.length() != 0)
			this.InsuredTypeCode = InsuredTypeCode.trim();
		else
			this.InsuredTypeCode = "";
	}

	public String getInsuredTypeCode() {
		return InsuredTypeCode;
	}

	public void setCarInsuredRelation(String CarInsuredRelation) {
		if (CarInsuredRelation != null && CarInsuredRelation.length() != 0)
			this.CarInsuredRelation = CarInsuredRelation.trim();
		else
			this.CarInsuredRelation = "";
	}

	public String getCarInsuredRelation() {
		return CarInsuredRelation;
	}

	public void setCarOwner(String CarOwner) {
		if (CarOwner != null && CarOwner.length() != 0)
			this.CarOwner = CarOwner.trim();
		else
			this.CarOwner = "";
	}

	public String getCarOwner() {
		return CarOwner;
	}

	public void setClauseType(String ClauseType) {
		if (ClauseType != null && ClauseType.length() != 0)
			this.ClauseType = ClauseType.trim();
		else
			this.ClauseType = "";
	}

	public String getClauseType() {
		return ClauseType;
	}

	public void setAgreeDriverFlag(String AgreeDriverFlag) {
		if (AgreeDriverFlag != null && AgreeDriverFlag.length() != 0)
			this.AgreeDriverFlag = AgreeDriverFlag.trim();
		else
			this.AgreeDriverFlag = "";
	}

	public String getAgreeDriverFlag() {
		return AgreeDriverFlag;
	}

	public void setNewDeviceFlag(String NewDeviceFlag) {
		if (NewDeviceFlag != null && NewDeviceFlag.length() != 0)
			this.NewDeviceFlag = NewDeviceFlag.trim();
		else
			this.NewDeviceFlag = "";
	}

	public String getNewDeviceFlag() {
		return NewDeviceFlag;
	}

	public void setCarPolicyno(String CarPolicyno) {
		if (CarPolicyno != null && CarPolicyno.length() != 0)
			this.CarPolicyno = CarPolicyno.trim();
		else
			this.CarPolicyno = "";
	}

	public String getCarPolicyno() {
		return CarPolicyno;
	}

	/**
	 * The plate number is trimmed but not otherwise changed. For example, " A12345 " is stored as
	 * "A12345", and case and inner spacing stay as given.
	 */
	public void setLicenseNo(String LicenseNo) {
		if (LicenseNo != null && LicenseNo.length() != 0)
			this.LicenseNo = LicenseNo.trim();
		else
			this.LicenseNo = "";
	}

	public String getLicenseNo() {
		return LicenseNo;
	}

	public void setLicenseColorCode(String LicenseColorCode) {
		if (LicenseColorCode != null && LicenseColorCode.length() != 0)
			this.LicenseColorCode = LicenseColorCode.trim();
		else
			this.LicenseColorCode = "";
	}

	public String getLicenseColorCode() {
		return LicenseColorCode;
	}

	public void setCarKindCode(String CarKindCode) {
		if (CarKindCode != null && CarKindCode.length() != 0)
			this.CarKindCode = CarKindCode.trim();
		else
			this.CarKindCode = "";
	}

	public String getCarKindCode() {
		return CarKindCode;
	}

	public void setHKFlag(String HKFlag) {
		if (HKFlag != null && HKFlag.length() != 0)
			this.HKFlag = HKFlag.trim();
		else
			this.HKFlag = "";
	}

	public String getHKFlag() {
		return HKFlag;
	}

	public void setHKLicenseNo(String HKLicenseNo) {
		if (HKLicenseNo != null && HKLicenseNo.length() != 0)
			this.HKLicenseNo = HKLicenseNo.trim();
		else
			this.HKLicenseNo = "";
	}

	public String getHKLicenseNo() {
		return HKLicenseNo;
	}

	public void setEngineNo(String EngineNo) {
		if (EngineNo != null && EngineNo.length() != 0)
			this.EngineNo = EngineNo.trim();
		else
			this.EngineNo = "";
	}

	public String getEngineNo() {
		return EngineNo;
	}

	public void setVINNo(String VINNo) {
		if (VINNo != null && VINNo.length() != 0)
			this.VINNo = VINNo.trim();
		else
			this.VINNo = "";
	}

	public String getVINNo() {
		return VINNo;
	}

	public void setFrameNo(String FrameNo) {
		if (FrameNo != null && FrameNo.length() != 0)
			this.FrameNo = FrameNo.trim();
		else
			this.FrameNo = "";
	}

	public String getFrameNo() {
		return FrameNo;
	}

	public void setRunAreaCode(String RunAreaCode) {
		if (RunAreaCode != null && RunAreaCode.length() != 0)
			this.RunAreaCode = RunAreaCode.trim();
		else
			this.RunAreaCode = "";
	}

	public String getRunAreaCode() {
		return RunAreaCode;
	}

	public void setRunAreaName(String RunAreaName) {
		if (RunAreaName != null && RunAreaName.length() != 0)
			this.RunAreaName = RunAreaName.trim();
		else
			this.RunAreaName = "";
	}

	public String getRunAreaName() {
		return RunAreaName;
	}

	/**
	 * The test is !(RunMiles <= 0), so zero and negative input both store 0. For example, -5.0
	 * becomes 0 and 1200.5 is kept. A NaN argument is stored, because every comparison with NaN is
	 * false and the negated test is then true.
	 */
	public void setRunMiles(double RunMiles) {
		if (new Double(RunMiles) != null && !(RunMiles <= 0))
			this.RunMiles = RunMiles;
		else
			this.RunMiles = 0;
	}

	public double getRunMiles() {
		return RunMiles;
	}

	public void setEnrollDate(String EnrollDate) {
		// A new ChgDate is created on every call, and the argument is replaced by its toFormat
		// result before any checks run.
		ChgDate chgDate = new ChgDate();
		EnrollDate = chgDate.toFormat(EnrollDate);
		// Only the first ten characters of the trimmed, formatted value are kept, so a result such
		// as "2015-03-01 08:00:00" is stored as "2015-03-01". A non-empty result shorter than ten
		// characters after trim makes substring throw StringIndexOutOfBoundsException. A null or
		// empty result stores "".
		if (EnrollDate != null && EnrollDate.length() != 0)
			this.EnrollDate = EnrollDate.trim().substring(0, 10);
		else
			this.EnrollDate = "";
	}

	public String getEnrollDate() {
		return EnrollDate;
	}

	/**
	 * Same rule as setItemNo: negative years become 0.
	 */
	public void setUseYears(int UseYears) {
		if (new Integer(UseYears) != null && UseYears >= 0)
			this.UseYears = UseYears;
		else
			this.UseYears = 0;
	}

	public int getUseYears() {
		return UseYears;
	}

	public void setModelCode(String ModelCode) {
		if (ModelCode != null && ModelCode.length() != 0)
			this.ModelCode = ModelCode.trim();
		else
			this.ModelCode = "";
	}

	public String getModelCode() {
		return ModelCode;
	}

	public void setBrandName(String BrandName) {
		if (BrandName != null && BrandName.length() != 0)
			this.BrandName = BrandName.trim();
		else
			this.BrandName = "";
	}

	public String getBrandName() {
		return BrandName;
	}

	public void setCountryNature(String CountryNature) {
		if (CountryNature != null && CountryNature.length() != 0)
			this.CountryNature = CountryNature.trim();
		else
			this.CountryNature = "";
	}

	public String getCountryNature() {
		return CountryNature;
	}

	public void setCountryCode(String CountryCode) {
		if (CountryCode != null && CountryCode.length() != 0)
			this.CountryCode = CountryCode.trim();
		else
			this.CountryCode = "";
	}

	public String getCountryCode() {
		return CountryCode;
	}

	public void setUseNatureCode(String UseNatureCode) {
		if (UseNatureCode != null && UseNatureCode.length() != 0)
			this.UseNatureCode = UseNatureCode.trim();
		else
			this.UseNatureCode = "";
	}

	public String getUseNatureCode() {
		return UseNatureCode;
	}

	public void setBusinessClassCode(String BusinessClassCode) {
		if (BusinessClassCode != null && BusinessClassCode.length() != 0)
			this.BusinessClassCode = BusinessClassCode.trim();
		else
			this.BusinessClassCode = "";
	}

	public String getBusinessClassCode() {
		return BusinessClassCode;
	}

	/**
	 * Negative seat counts become 0. This value and SeatCountBak are set separately, and neither
	 * setter reads the other.
	 */
	public void setSeatCount(int SeatCount) {
		if (new Integer(SeatCount) != null && SeatCount >= 0)
			this.SeatCount = SeatCount;
		else
			this.SeatCount = 0;
	}

	public int getSeatCount() {
		return SeatCount;
	}

	public void setSeatCountBak(int SeatCountBak) {
		if (new Integer(SeatCountBak) != null && SeatCountBak >= 0)
			this.SeatCountBak = SeatCountBak;
		else
			this.SeatCountBak = 0;
	}

	public int getSeatCountBak() {
		return SeatCountBak;
	}

	/**
	 * Unlike setRunMiles, the test here is !(PSeatCount < 0), so zero is kept and only negatives
	 * become 0. For example, -1.5 becomes 0. NaN passes the test and is stored.
	 */
	public void setPSeatCount(double PSeatCount) {
		if (new Double(PSeatCount) != null && !(PSeatCount < 0))
			this.PSeatCount = PSeatCount;
		else
			this.PSeatCount = 0;
	}

	public double getPSeatCount() {
		return PSeatCount;
	}

	/**
	 * Same non-negative rule as setPSeatCount: 0 is kept, negatives become 0, and NaN is stored.
	 */
	public void setTonCount(double TonCount) {
		if (new Double(TonCount) != null && !(TonCount < 0))
			this.TonCount = TonCount;
		else
			this.TonCount = 0;
	}

	public double getTonCount() {
		return TonCount;
	}

	public void setExhaustScale(double ExhaustScale) {
		if (new Double(ExhaustScale) != null && !(ExhaustScale < 0))
			this.ExhaustScale = ExhaustScale;
		else
			this.ExhaustScale = 0;
	}

	public double getExhaustScale() {
		return ExhaustScale;
	}

	public void setColorCode(String ColorCode) {
		if (ColorCode != null && ColorCode.length() != 0)
			this.ColorCode = ColorCode.trim();
		else
			this.ColorCode = "";
	}

	public String getColorCode() {
		return ColorCode;
	}

	public void setSafeDevice(String SafeDevice) {
		if (SafeDevice != null && SafeDevice.length() != 0)
			this.SafeDevice = SafeDevice.trim();
		else
			this.SafeDevice = "";
	}

	public String getSafeDevice() {
		return SafeDevice;
	}

	public void setParkSite(String ParkSite) {
		if (ParkSite != null && ParkSite.length() != 0)
			this.ParkSite = ParkSite.trim();
		else
			this.ParkSite = "";
	}

	public String getParkSite() {
		return ParkSite;
	}

	public void setOwnerAddress(String OwnerAddress) {
		if (OwnerAddress != null && OwnerAddress.length() != 0)
			this.OwnerAddress = OwnerAddress.trim();
		else
			this.OwnerAddress = "";
	}

	public String getOwnerAddress() {
		return OwnerAddress;
	}

	/**
	 * This setter does not trim, unlike its neighbours, so " X " keeps its spaces. Null and empty
	 * input still become "". setSchema copies the untrimmed value.
	 */
	public void setOtherNature(String OtherNature) {
		if (OtherNature != null && OtherNature.length() != 0)
			this.OtherNature = OtherNature;
		else
			this.OtherNature = "";
	}

	public String getOtherNature() {
		return OtherNature;
	}

	public void setRateCode(String RateCode) {
		if (RateCode != null && RateCode.length() != 0)
			this.RateCode = RateCode.trim();
		else
			this.RateCode = "";
	}

	public String getRateCode() {
		return RateCode;
	}

	public void setMakeDate(String MakeDate) {
		// Same formatting and ten-character cut as setEnrollDate, including the exception when the
		// trimmed result is non-empty but shorter than ten characters.
		ChgDate chgDate = new ChgDate();
		MakeDate = chgDate.toFormat(MakeDate);
		if (MakeDate != null && MakeDate.length() != 0)
			this.MakeDate = MakeDate.trim().substring(0, 10);
		else
			this.MakeDate = "";
	}

	public String getMakeDate() {
		return MakeDate;
	}

	public void setCarUsage(String CarUsage) {
		if (CarUsage != null && CarUsage.length() != 0)
			this.CarUsage = CarUsage.trim();
		else
			this.CarUsage = "";
	}

	public String getCarUsage() {
		return CarUsage;
	}

	public void setCurrency(String Currency) {
		if (Currency != null && Currency.length() != 0)
			this.Currency = Currency.trim();
		else
			this.Currency = "";
	}

	public String getCurrency() {
		return Currency;
	}

	/**
	 * The rule is zero or above, else 0. PurchasePrice and ActualValue are set independently, and
	 * neither setter reads the other field.
	 */
	public void setPurchasePrice(double PurchasePrice) {
		if (new Double(PurchasePrice) != null && !(PurchasePrice < 0))
			this.PurchasePrice = PurchasePrice;
		else
			this.PurchasePrice = 0;
	}

	public double getPurchasePrice() {
		return PurchasePrice;
	}

	public void setActualValue(double ActualValue) {
		if (new Double(ActualValue) != null && !(ActualValue < 0))
			this.ActualValue = ActualValue;
		else
			this.ActualValue = 0;
	}

	public double getActualValue() {
		return ActualValue;
	}

	public void setInvoiceNo(String InvoiceNo) {
		if (InvoiceNo != null && InvoiceNo.length() != 0)
			this.InvoiceNo = InvoiceNo.trim();
		else
			this.InvoiceNo = "";
	}

	public String getInvoiceNo() {
		return InvoiceNo;
	}

	public void setCarLoanFlag(String CarLoanFlag) {
		if (CarLoanFlag != null && CarLoanFlag.length() != 0)
			this.CarLoanFlag = CarLoanFlag.trim();
		else
			this.CarLoanFlag = "";
	}

	public String getCarLoanFlag() {
		return CarLoanFlag;
	}

	public void setInsurerCode(String InsurerCode) {
		if (InsurerCode != null && InsurerCode.length() != 0)
			this.InsurerCode = InsurerCode.trim();
		else
			this.InsurerCode = "";
	}

	public String getInsurerCode() {
		return InsurerCode;
	}

	public void setLastInsurer(String LastInsurer) {
		if (LastInsurer != null && LastInsurer.length() != 0)
			this.LastInsurer = LastInsurer.trim();
		else
			this.LastInsurer = "";
	}

	public String getLastInsurer() {
		return LastInsurer;
	}

	public void setCarCheckStatus(String CarCheckStatus) {
		if (CarCheckStatus != null && CarCheckStatus.length() != 0)
			this.CarCheckStatus = CarCheckStatus.trim();
		else
			this.CarCheckStatus = "";
	}

	public String getCarCheckStatus() {
		return CarCheckStatus;
	}

	public void setCarChecker(String CarChecker) {
		if (CarChecker != null && CarChecker.length() != 0)
			this.CarChecker = CarChecker.trim();
		else
			this.CarChecker = "";
	}

	public String getCarChecker() {
		return CarChecker;
	}

	public void setCarCheckTime(String CarCheckTime) {
		if (CarCheckTime != null && CarCheckTime.length() != 0)
			this.CarCheckTime = CarCheckTime.trim();
		else
			this.CarCheckTime = "";
	}

	public String getCarCheckTime() {
		return CarCheckTime;
	}

	/**
	 * A negative special rate becomes 0, and a rate of exactly 0 is kept.
	 */
	public void setSpecialTreat(double SpecialTreat) {
		if (new Double(SpecialTreat) != null && !(SpecialTreat < 0))
			this.SpecialTreat = SpecialTreat;
		else
			this.SpecialTreat = 0;
	}

	public double getSpecialTreat() {
		return SpecialTreat;
	}

	public void setRelievingAreaCode(String RelievingAreaCode) {
		if (RelievingAreaCode != null && RelievingAreaCode.length() != 0)
			this.RelievingAreaCode = RelievingAreaCode.trim();
		else
			this.RelievingAreaCode = "";
	}

	public String getRelievingAreaCode() {
		return RelievingAreaCode;
	}

	/**
	 * A negative add-on amount becomes 0, and NaN passes the test and is stored.
	 */
	public void setAddonCount(double AddonCount) {
		if (new Double(AddonCount) != null && !(AddonCount < 0))
			this.AddonCount = AddonCount;
		else
			this.AddonCount = 0;
	}

	public double getAddonCount() {
		return AddonCount;
	}

	public void setCarDealerCode(String CarDealerCode) {
		if (CarDealerCode != null && CarDealerCode.length() != 0)
			this.CarDealerCode = CarDealerCode.trim();
		else
			this.CarDealerCode = "";
	}

	public String getCarDealerCode() {
		return CarDealerCode;
	}

	public void setCarDealerName(String CarDealerName) {
		if (CarDealerName != null && CarDealerName.length() != 0)
			this.CarDealerName = CarDealerName.trim();
		else
			this.CarDealerName = "";
	}

	public String getCarDealerName() {
		return CarDealerName;
	}

	public void setRemark(String Remark) {
		if (Remark != null && Remark.length() != 0)
			this.Remark = Remark.trim();
		else
			this.Remark = "";
	}

	public String getRemark() {
		return Remark;
	}

	public void setFlag(String Flag) {
		if (Flag != null && Flag.length() != 0)
			this.Flag = Flag.trim();
		else
			this.Flag = "";
	}

	public String getFlag() {
		return Flag;
	}

	public void setCarCheckReason(String CarCheckReason) {
		if (CarCheckReason != null && CarCheckReason.length() != 0)
			this.CarCheckReason = CarCheckReason.trim();
		else
			this.CarCheckReason = "";
	}

	public String getCarCheckReason() {
		return CarCheckReason;
	}

	public void setCoefficient1(double Coefficient1) {
		// A freshly boxed Double is never null, so the argument is always stored. Unlike the other
		// double setters, this keeps negative values and NaN; for example, -0.3 stays -0.3.
		if (new Double(Coefficient1) == null)
			this.Coefficient1 = 0;
		else
			this.Coefficient1 = Coefficient1;
	}

	public double getCoefficient1() {
		return Coefficient1;
	}

	/**
	 * The parameter is named Coefficient1, but the method writes the Coefficient2 field. Calling
	 * setCoefficient2(0.9) makes getCoefficient2() return 0.9 and leaves Coefficient1 unchanged.
	 */
	public void setCoefficient2(double Coefficient1) {
		// The test boxes the current field, not the argument, and the box is never null, so the
		// else branch always runs and assigns the argument, including negatives.
		if (new Double(Coefficient2) == null)
			Coefficient2 = 0;
		else
			Coefficient2 = Coefficient1;
	}

	public double getCoefficient2() {
		return Coefficient2;
	}

	public void setCarStyle(String CarStyle) {
		if (CarStyle != null && CarStyle.length() != 0)
			this.CarStyle = CarStyle.trim();
		else
			this.CarStyle = "";
	}

	public String getCarStyle() {
		return CarStyle;
	}

	/**
	 * Str.rightTrim is applied here and again in the getter, so callers and setSchema both see the
	 * rightTrim form.
	 */
	public void setLViolatedTimes(String LViolatedTimes) {
		this.LViolatedTimes = Str.rightTrim(LViolatedTimes);
	}

	public String getLViolatedTimes() {
		return Str.rightTrim(LViolatedTimes);
	}

	/**
	 * Same double rightTrim treatment as LViolatedTimes, applied to the other violation
	 * description.
	 */
	public void setSViolatedTimes(String SViolatedTimes) {
		this.SViolatedTimes = Str.rightTrim(SViolatedTimes);
	}

	public String getSViolatedTimes() {
		return Str.rightTrim(SViolatedTimes);
	}

	public String getRegistModelCode() {
		return registModelCode;
	}

	/**
	 * Stored as given, so null is possible and getRegistModelCode returns it unchanged.
	 */
	public void setRegistModelCode(String registModelCode) {
		this.registModelCode = registModelCode;
	}

	public String getLicenseKindCode() {
		return Str.rightTrim(licenseKindCode);
	}

	public void setLicenseKindCode(String licenseKindCode) {
		this.licenseKindCode = Str.rightTrim(licenseKindCode);
	}

	/**
	 * 使用另外一个 PremPrpItemCarSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema PremPrpItemCarSchema
	 **/
	public void setSchema(PremPrpItemCarSchema iSchema) {
		// Each field is copied from iSchema through its getter, not through this class's setters,
		// so setter normalisation is not re-run. Fields set through raw setters (registModelCode,
		// CarLossTypeFlag, MinusFlag, TractorType) carry null across unchanged. A null iSchema
		// throws NullPointerException on this first call, before any field changes. String values
		// are shared references, and since strings are immutable, later setter calls on either
		// object do not affect the other.
		this.EndorseNo = iSchema.getEndorseNo();
		this.ProposalNo = iSchema.getProposalNo();
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		// Primitive fields are copied by value, so ItemNo and the other numbers are independent
		// after the copy.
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
		// The stored ten-character date is copied directly, so ChgDate.toFormat and the substring
		// step are not run again here.
		this.EnrollDate = iSchema.getEnrollDate();
		this.UseYears = iSchema.getUseYears();
		this.ModelCode = iSchema.getModelCode();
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
		this.CarLossTypeFlag = iSchema.getCarLossTypeFlag();
		this.Coefficient1 = iSchema.getCoefficient1();
		this.Coefficient2 = iSchema.getCoefficient2();
		// These two fields and licenseKindCode are read through getters that apply Str.rightTrim,
		// so the copy holds the trimmed form even if the source field was assigned differently.
		this.LViolatedTimes = iSchema.getLViolatedTimes();
		this.SViolatedTimes = iSchema.getSViolatedTimes();
		this.CarStyle = iSchema.getCarStyle();
		// MinusFlag is copied raw and may be null, unlike the normalised fields around it.
		this.MinusFlag = iSchema.getMinusFlag();
		this.licenseKindCode = iSchema.getLicenseKindCode();
		this.TractorType = iSchema.getTractorType();
		this.UseNatureCodeBak = iSchema.getUseNatureCodeBak();
		this.UseNatureCodeOrigin = iSchema.getUseNatureCodeOrigin();
		this.Appliyears = iSchema.getAppliyears();
		this.CarmodelRecord = iSchema.getCarmodelRecord();
		this.MultiRiskRate = iSchema.getMultiRiskRate();
		this.DriveMileageQuotiety = iSchema.getDriveMileageQuotiety();
	}

	/**
	 * @return the carLossTypeFlag
	 */
	public String getCarLossTypeFlag() {
		return CarLossTypeFlag;
	}

	/**
	 * @param carLossTypeFlag the carLossTypeFlag to set
	 */
	public void setCarLossTypeFlag(String carLossTypeFlag) {
		// This value is stored without trimming or a null check. setSchema copies it as-is
		// from the source.
		CarLossTypeFlag = carLossTypeFlag;
	}

	/**
	 * Returns exactly what setMinusFlag stored, which may be null or untrimmed.
	 */
	public String getMinusFlag() {
		return MinusFlag;
	}

	/**
	 * No trim and no null-to-"" step: the argument is stored as given.
	 */
	public void setMinusFlag(String minusFlag) {
		MinusFlag = minusFlag;
	}

	public String getTractorType() {
		return TractorType;
	}

	/**
	 * Stored as given, like MinusFlag, so " 1" keeps its leading space and null stays null.
	 */
	public void setTractorType(String tractorType) {
		TractorType = tractorType;
	}

	/**
	 * Back to the usual pattern: null or empty becomes "", and other input is trimmed.
	 * UseNatureCode, UseNatureCodeBak and UseNatureCodeOrigin are set independently.
	 */
	public void setUseNatureCodeBak(String UseNatureCodeBak) {
		if (UseNatureCodeBak != null && UseNatureCodeBak.length() != 0)
			this.UseNatureCodeBak = UseNatureCodeBak.trim();
		else
			this.UseNatureCodeBak = "";
	}

	public String getUseNatureCodeBak() {
		return UseNatureCodeBak;
	}

	public void setUseNatureCodeOrigin(String UseNatureCodeOrigin) {
		if (UseNatureCodeOrigin != null && UseNatureCodeOrigin.length() != 0)
			this.UseNatureCodeOrigin = UseNatureCodeOrigin.trim();
		else
			this.UseNatureCodeOrigin = "";
	}

	public String getUseNatureCodeOrigin() {
		return UseNatureCodeOrigin;
	}

	/**
	 * The year value is kept as trimmed text, and nothing here parses or range-checks it.
	 */
	public void setAppliyears(String Appliyears) {
		if (Appliyears != null && Appliyears.length() != 0)
			this.Appliyears = Appliyears.trim();
		else
			this.Appliyears = "";
	}

	public String getAppliyears() {
		return Appliyears;
	}

	public void setCarmodelRecord(String CarmodelRecord) {
		if (CarmodelRecord != null && CarmodelRecord.length() != 0)
			this.CarmodelRecord = CarmodelRecord.trim();
		else
			this.CarmodelRecord = "";
	}

	public String getCarmodelRecord() {
		return CarmodelRecord;
	}

	public void setMultiRiskRate(String MultiRiskRate) {
		if (MultiRiskRate != null && MultiRiskRate.length() != 0)
			this.MultiRiskRate = MultiRiskRate.trim();
		else
			this.MultiRiskRate = "";
	}

	public String getMultiRiskRate() {
		return MultiRiskRate;
	}

	/**
	 * The coefficient is held as text and only trimmed, so "1.2 " is stored as "1.2". Nothing here
	 * parses it as a number.
	 */
	public void setDriveMileageQuotiety(String DriveMileageQuotiety) {
		if (DriveMileageQuotiety != null && DriveMileageQuotiety.length() != 0)
			this.DriveMileageQuotiety = DriveMileageQuotiety.trim();
		else
			this.DriveMileageQuotiety = "";
	}

	/**
	 * Returns the stored text, which is "" when the setter received null or empty input.
	 */
	public String getDriveMileageQuotiety() {
		return DriveMileageQuotiety;
	}

}

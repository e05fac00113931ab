/*
 * Holds one vehicle item record of a certificate as sixty String fields, each starting as the
 * empty string rather than null. Callers fill it through setters that pass the text through
 * Str.rightTrim. The two date setters instead run the value through ChgDate.toFormat and keep only
 * its first ten characters after trimming. Getters apply Str.rightTrim again on the way out, and
 * setSchema fills every field of this instance by reading another instance through its getters, so
 * the copy carries the same normalised values. Being Serializable, an instance can be written out
 * with standard Java serialization as a plain bundle of strings.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: StatCitemCarSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 */

public class StatCitemCarSchema implements Serializable {
	/**
	 * The empty-string default means a field that no setter touched holds "" rather than null,
	 * both when read through its getter and when copied by setSchema; every field below uses the
	 * same default.
	 */
	private String CertiNo="";				//保单号

	private String CertiType="";			//单证类型
	private String PolicyNo="";				//保单号
	private String RiskCode="";				//险种代码
	private String ItemNo="";				//标的序号
	private String InsuredTypeCode="";		//被保险人类别
	private String CarInsuredRelation="";	//车险被保险人与车主关系
	private String CarOwner="";				//车主名称
	private String ClauseType="";			//条款类别
	private String AgreeDriverFlag="";		//约定司机标志
	private String NewDeviceFlag="";		//新设备加保标志
	/**
	 * The accessors keep this field's exact casing, setCarPolicyno and getCarPolicyno, so a search
	 * for a capitalised "PolicyNo" suffix will not find them.
	 */
	private String CarPolicyno="";			//续保前保单号
	private String LicenseNo="";			//车牌号
	private String LicenseColorCode="";		//车牌颜色代码
	private String CarKindCode="";			//车辆种类代码
	private String HKFlag="";				//是否港澳车牌车
	private String HKLicenseNo="";			//港澳车牌
	private String EngineNo="";				//发动机号
	private String VINNo="";				//车辆识别代码
	private String FrameNo="";				//机架号
	private String RunAreaCode="";			//行驶区域代码
	private String RunAreaName="";			//行驶区域名称
	private String RunMiles="";				//平均行驶公里数
	/**
	 * Unlike most fields, EnrollDate is stored in the ten-character form produced by
	 * setEnrollDate, not through Str.rightTrim alone.
	 */
	private String EnrollDate="";			//车辆初登日期
	private String UseYears="";				//已使用年限
	private String ModelCode="";			//厂牌型号代码
	private String BrandName="";			//厂牌名称
	private String CountryNature="";		//国产分类
	private String CountryCode="";			//国别代码
	private String UseNatureCode="";		//使用性质代码
	private String BusinessClassCode="";	//业务分类代码
	/**
	 * Counts, tonnage and displacement are held as text; no setter here parses or range-checks
	 * them, so any numeric handling falls to the code that reads them.
	 */
	private String SeatCount="";			//核定载客数
	private String TonCount="";				//核定载重量(吨)
	private String ExhaustScale="";			//排气量
	private String ColorCode="";			//颜色代码
	private String SafeDevice="";			//安全防护设备
	private String ParkSite="";				//停放地点
	private String OwnerAddress="";			//车主住址
	private String OtherNature="";			//其他性质
	private String RateCode="";				//费率代码
	/**
	 * MakeDate is stored the same way as EnrollDate, cut by its setter to a ten-character prefix.
	 */
	private String MakeDate="";				//制造日期
	private String CarUsage="";				//车辆用途
	private String Currency="";				//币种
	/**
	 * Monetary amounts such as PurchasePrice and ActualValue are plain strings too, so no currency
	 * or precision rules are enforced in this class.
	 */
	private String PurchasePrice="";		//新车购置价
	private String ActualValue="";			//实际价值
	private String InvoiceNo="";			//发票号
	private String CarLoanFlag="";			//车辆是否抵押
	private String InsurerCode="";			//出单公司代码
	private String LastInsurer="";			//上年度投保公司
	private String CarCheckStatus="";		//是否验车
	private String CarChecker="";			//查验人名称
	private String CarCheckTime="";			//验车时间
	private String SpecialTreat="";			//交强险车辆特殊待遇标志
	private String RelievingAreaCode="";	//交强险减免区域代码
	private String AddonCount="";			//附加险数量
	private String CarDealerCode="";		//中介机构代码
	private String CarDealerName="";		//中介机构名称
	private String Remark="";				//备注
	private String Flag="";					//保留字
	private String CarCheckReason="";		//是否查勘理由


	//-------------set方法


	public void setCertiNo(String CertiNo) {	
		// Every plain setter has this shape: the argument goes through Str.rightTrim before being
		// stored, so what the field ends up holding for any input, null included, is decided by
		// that helper.
		this.CertiNo = Str.rightTrim(CertiNo);
	}
	/**
	 * Getters run Str.rightTrim again on the stored value. A value stored by a setter therefore
	 * passes through it twice, and a value assigned straight to the field, as setSchema does, is
	 * still normalised when read.
	 */
	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}
	public void setCertiType(String CertiType) {	
		this.CertiType = Str.rightTrim(CertiType);
	}
	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}
	public void setPolicyNo(String PolicyNo) {	
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	public void setRiskCode(String RiskCode) {	
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	public void setItemNo(String ItemNo) {	
		this.ItemNo = Str.rightTrim(ItemNo);
	}
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}
	public void setInsuredTypeCode(String InsuredTypeCode) {	
		this.InsuredTypeCode = Str.rightTrim(InsuredTypeCode);
	}
	public String getInsuredTypeCode() {
		return Str.rightTrim(InsuredTypeCode);
	}
	public void setCarInsuredRelation(String CarInsuredRelation) {	
		this.CarInsuredRelation = Str.rightTrim(CarInsuredRelation);
	}
	public String getCarInsuredRelation() {
		return Str.rightTrim(CarInsuredRelation);
	}
	public void setCarOwner(String CarOwner) {	
		this.CarOwner = Str.rightTrim(CarOwner);
	}
	public String getCarOwner() {
		return Str.rightTrim(CarOwner);
	}
	public void setClauseType(String ClauseType) {	
		this.ClauseType = Str.rightTrim(ClauseType);
	}
	public String getClauseType() {
		return Str.rightTrim(ClauseType);
	}
	public void setAgreeDriverFlag(String AgreeDriverFlag) {	
		this.AgreeDriverFlag = Str.rightTrim(AgreeDriverFlag);
	}
	public String getAgreeDriverFlag() {
		return Str.rightTrim(AgreeDriverFlag);
	}
	public void setNewDeviceFlag(String NewDeviceFlag) {	
		this.NewDeviceFlag = Str.rightTrim(NewDeviceFlag);
	}
	public String getNewDeviceFlag() {
		return Str.rightTrim(NewDeviceFlag);
	}
	public void setCarPolicyno(String CarPolicyno) {	
		this.CarPolicyno = Str.rightTrim(CarPolicyno);
	}
	public String getCarPolicyno() {
		return Str.rightTrim(CarPolicyno);
	}
	public void setLicenseNo(String LicenseNo) {	
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}
	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}
	public void setLicenseColorCode(String LicenseColorCode) {	
		this.LicenseColorCode = Str.rightTrim(LicenseColorCode);
	}
	public String getLicenseColorCode() {
		return Str.rightTrim(LicenseColorCode);
	}
	public void setCarKindCode(String CarKindCode) {	
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}
	public String getCarKindCode() {
		return Str.rightTrim(CarKindCode);
	}
	public void setHKFlag(String HKFlag) {	
		this.HKFlag = Str.rightTrim(HKFlag);
	}
	public String getHKFlag() {
		return Str.rightTrim(HKFlag);
	}
	public void setHKLicenseNo(String HKLicenseNo) {	
		this.HKLicenseNo = Str.rightTrim(HKLicenseNo);
	}
	public String getHKLicenseNo() {
		return Str.rightTrim(HKLicenseNo);
	}
	public void setEngineNo(String EngineNo) {	
		this.EngineNo = Str.rightTrim(EngineNo);
	}
	public String getEngineNo() {
		return Str.rightTrim(EngineNo);
	}
	public void setVINNo(String VINNo) {	
		this.VINNo = Str.rightTrim(VINNo);
	}
	public String getVINNo() {
		return Str.rightTrim(VINNo);
	}
	public void setFrameNo(String FrameNo) {	
		this.FrameNo = Str.rightTrim(FrameNo);
	}
	public String getFrameNo() {
		return Str.rightTrim(FrameNo);
	}
	public void setRunAreaCode(String RunAreaCode) {	
		this.RunAreaCode = Str.rightTrim(RunAreaCode);
	}
	public String getRunAreaCode() {
		return Str.rightTrim(RunAreaCode);
	}
	public void setRunAreaName(String RunAreaName) {	
		this.RunAreaName = Str.rightTrim(RunAreaName);
	}
	public String getRunAreaName() {
		return Str.rightTrim(RunAreaName);
	}
	public void setRunMiles(String RunMiles) {	
		this.RunMiles = Str.rightTrim(RunMiles);
	}
	public String getRunMiles() {
		return Str.rightTrim(RunMiles);
	}
	/**
	 * This setter bypasses Str.rightTrim: it normalises through ChgDate.toFormat and then keeps a
	 * fixed-width prefix.
	 */
	public void setEnrollDate(String EnrollDate){
		// The local variable shares the class name and obscures it inside this method, so the next
		// line calls toFormat on this fresh instance.
		ChgDate ChgDate = new ChgDate();
		// The parameter is overwritten with the formatted result, so the raw argument is not
		// consulted after this point.
		EnrollDate = ChgDate.toFormat(EnrollDate);	
		// A null or empty formatted result clears the field to "" and never reaches substring,
		// which would throw on null and on a string with fewer than ten characters.
		if (EnrollDate == null || EnrollDate.length() == 0){
			this.EnrollDate = "";
		} else {
    		// trim drops leading and trailing whitespace first, then characters 0 to 9 are kept;
    		// for example, a 19-character formatted value loses its last nine characters. A
    		// trimmed value shorter than ten, such as one of length 8, makes substring throw
    		// StringIndexOutOfBoundsException, and the field keeps its previous value.
    		this.EnrollDate = EnrollDate.trim().substring(0, 10);
		}
	}

	/**
	 * Returns the prefix stored by setEnrollDate, or "", through Str.rightTrim like every other
	 * getter; ChgDate is not run again on read.
	 */
	public String getEnrollDate() {
		return Str.rightTrim(EnrollDate);
	}
	public void setUseYears(String UseYears) {	
		this.UseYears = Str.rightTrim(UseYears);
	}
	public String getUseYears() {
		return Str.rightTrim(UseYears);
	}
	public void setModelCode(String ModelCode) {	
		this.ModelCode = Str.rightTrim(ModelCode);
	}
	public String getModelCode() {
		return Str.rightTrim(ModelCode);
	}
	public void setBrandName(String BrandName) {	
		this.BrandName = Str.rightTrim(BrandName);
	}
	public String getBrandName() {
		return Str.rightTrim(BrandName);
	}
	public void setCountryNature(String CountryNature) {	
		this.CountryNature = Str.rightTrim(CountryNature);
	}
	public String getCountryNature() {
		return Str.rightTrim(CountryNature);
	}
	public void setCountryCode(String CountryCode) {	
		this.CountryCode = Str.rightTrim(CountryCode);
	}
	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}
	public void setUseNatureCode(String UseNatureCode) {	
		this.UseNatureCode = Str.rightTrim(UseNatureCode);
	}
	public String getUseNatureCode() {
		return Str.rightTrim(UseNatureCode);
	}
	public void setBusinessClassCode(String BusinessClassCode) {	
		this.BusinessClassCode = Str.rightTrim(BusinessClassCode);
	}
	public String getBusinessClassCode() {
		return Str.rightTrim(BusinessClassCode);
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
	public void setExhaustScale(String ExhaustScale) {	
		this.ExhaustScale = Str.rightTrim(ExhaustScale);
	}
	public String getExhaustScale() {
		return Str.rightTrim(ExhaustScale);
	}
	public void setColorCode(String ColorCode) {	
		this.ColorCode = Str.rightTrim(ColorCode);
	}
	public String getColorCode() {
		return Str.rightTrim(ColorCode);
	}
	public void setSafeDevice(String SafeDevice) {	
		this.SafeDevice = Str.rightTrim(SafeDevice);
	}
	public String getSafeDevice() {
		return Str.rightTrim(SafeDevice);
	}
	public void setParkSite(String ParkSite) {	
		this.ParkSite = Str.rightTrim(ParkSite);
	}
	public String getParkSite() {
		return Str.rightTrim(ParkSite);
	}
	public void setOwnerAddress(String OwnerAddress) {	
		this.OwnerAddress = Str.rightTrim(OwnerAddress);
	}
	public String getOwnerAddress() {
		return Str.rightTrim(OwnerAddress);
	}
	public void setOtherNature(String OtherNature) {	
		this.OtherNature = Str.rightTrim(OtherNature);
	}
	public String getOtherNature() {
		return Str.rightTrim(OtherNature);
	}
	public void setRateCode(String RateCode) {	
		this.RateCode = Str.rightTrim(RateCode);
	}
	public String getRateCode() {
		return Str.rightTrim(RateCode);
	}
	/**
	 * The conversion matches setEnrollDate: ChgDate.toFormat, then "" for a null or empty result,
	 * otherwise the first ten characters after trim. A trimmed value shorter than ten characters
	 * throws the same way.
	 */
	public void setMakeDate(String MakeDate){
		ChgDate ChgDate = new ChgDate();
		MakeDate = ChgDate.toFormat(MakeDate);	
		if (MakeDate == null || MakeDate.length() == 0){
			this.MakeDate = "";
		} else {
    		this.MakeDate = MakeDate.trim().substring(0, 10);
		}
	}

	public String getMakeDate() {
		return Str.rightTrim(MakeDate);
	}
	public void setCarUsage(String CarUsage) {	
		this.CarUsage = Str.rightTrim(CarUsage);
	}
	public String getCarUsage() {
		return Str.rightTrim(CarUsage);
	}
	public void setCurrency(String Currency) {	
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	public void setPurchasePrice(String PurchasePrice) {	
		this.PurchasePrice = Str.rightTrim(PurchasePrice);
	}
	public String getPurchasePrice() {
		return Str.rightTrim(PurchasePrice);
	}
	public void setActualValue(String ActualValue) {	
		this.ActualValue = Str.rightTrim(ActualValue);
	}
	public String getActualValue() {
		return Str.rightTrim(ActualValue);
	}
	public void setInvoiceNo(String InvoiceNo) {	
		this.InvoiceNo = Str.rightTrim(InvoiceNo);
	}
	public String getInvoiceNo() {
		return Str.rightTrim(InvoiceNo);
	}
	public void setCarLoanFlag(String CarLoanFlag) {	
		this.CarLoanFlag = Str.rightTrim(CarLoanFlag);
	}
	public String getCarLoanFlag() {
		return Str.rightTrim(CarLoanFlag);
	}
	public void setInsurerCode(String InsurerCode) {	
		this.InsurerCode = Str.rightTrim(InsurerCode);
	}
	public String getInsurerCode() {
		return Str.rightTrim(InsurerCode);
	}
	public void setLastInsurer(String LastInsurer) {	
		this.LastInsurer = Str.rightTrim(LastInsurer);
	}
	public String getLastInsurer() {
		return Str.rightTrim(LastInsurer);
	}
	public void setCarCheckStatus(String CarCheckStatus) {	
		this.CarCheckStatus = Str.rightTrim(CarCheckStatus);
	}
	public String getCarCheckStatus() {
		return Str.rightTrim(CarCheckStatus);
	}
	public void setCarChecker(String CarChecker) {	
		this.CarChecker = Str.rightTrim(CarChecker);
	}
	public String getCarChecker() {
		return Str.rightTrim(CarChecker);
	}
	/**
	 * Although named as a time, CarCheckTime takes the plain Str.rightTrim path, so it is neither
	 * formatted nor cut to ten characters like EnrollDate and MakeDate.
	 */
	public void setCarCheckTime(String CarCheckTime) {	
		this.CarCheckTime = Str.rightTrim(CarCheckTime);
	}
	public String getCarCheckTime() {
		return Str.rightTrim(CarCheckTime);
	}
	public void setSpecialTreat(String SpecialTreat) {	
		this.SpecialTreat = Str.rightTrim(SpecialTreat);
	}
	public String getSpecialTreat() {
		return Str.rightTrim(SpecialTreat);
	}
	public void setRelievingAreaCode(String RelievingAreaCode) {	
		this.RelievingAreaCode = Str.rightTrim(RelievingAreaCode);
	}
	public String getRelievingAreaCode() {
		return Str.rightTrim(RelievingAreaCode);
	}
	public void setAddonCount(String AddonCount) {	
		this.AddonCount = Str.rightTrim(AddonCount);
	}
	public String getAddonCount() {
		return Str.rightTrim(AddonCount);
	}
	public void setCarDealerCode(String CarDealerCode) {	
		this.CarDealerCode = Str.rightTrim(CarDealerCode);
	}
	public String getCarDealerCode() {
		return Str.rightTrim(CarDealerCode);
	}
	public void setCarDealerName(String CarDealerName) {	
		this.CarDealerName = Str.rightTrim(CarDealerName);
	}
	public String getCarDealerName() {
		return Str.rightTrim(CarDealerName);
	}
	public void setRemark(String Remark) {	
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark() {
		return Str.rightTrim(Remark);
	}
	public void setFlag(String Flag) {	
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	/**
	 * Last accessor pair. Any field added to this class also needs its own line in setSchema
	 * below, because that method assigns each field by name.
	 */
	public void setCarCheckReason(String CarCheckReason) {	
		this.CarCheckReason = Str.rightTrim(CarCheckReason);
	}
	public String getCarCheckReason() {
		return Str.rightTrim(CarCheckReason);
	}	

	/**
	 * Overwrites all sixty fields of this instance with the values returned by iSchema's getters,
	 * in field declaration order. A null iSchema throws NullPointerException at the first getter
	 * call, before any field changes. Passing this instance itself only re-reads each field
	 * through its getter.
	 */
	public void setSchema(StatCitemCarSchema iSchema){
		this.CertiNo=iSchema.getCertiNo();
			this.CertiType=iSchema.getCertiType();
			this.PolicyNo=iSchema.getPolicyNo();
			this.RiskCode=iSchema.getRiskCode();
			this.ItemNo=iSchema.getItemNo();
			this.InsuredTypeCode=iSchema.getInsuredTypeCode();
			this.CarInsuredRelation=iSchema.getCarInsuredRelation();
			this.CarOwner=iSchema.getCarOwner();
			this.ClauseType=iSchema.getClauseType();
			this.AgreeDriverFlag=iSchema.getAgreeDriverFlag();
			this.NewDeviceFlag=iSchema.getNewDeviceFlag();
			this.CarPolicyno=iSchema.getCarPolicyno();
			this.LicenseNo=iSchema.getLicenseNo();
			this.LicenseColorCode=iSchema.getLicenseColorCode();
			this.CarKindCode=iSchema.getCarKindCode();
			this.HKFlag=iSchema.getHKFlag();
			this.HKLicenseNo=iSchema.getHKLicenseNo();
			this.EngineNo=iSchema.getEngineNo();
			this.VINNo=iSchema.getVINNo();
			this.FrameNo=iSchema.getFrameNo();
			this.RunAreaCode=iSchema.getRunAreaCode();
			this.RunAreaName=iSchema.getRunAreaName();
			this.RunMiles=iSchema.getRunMiles();
			// Dates are copied as the source already stores them. ChgDate is not run again here,
			// so the ten-character form from setEnrollDate carries over, changed only by the
			// getter's Str.rightTrim.
			this.EnrollDate=iSchema.getEnrollDate();
			this.UseYears=iSchema.getUseYears();
			this.ModelCode=iSchema.getModelCode();
			this.BrandName=iSchema.getBrandName();
			this.CountryNature=iSchema.getCountryNature();
			this.CountryCode=iSchema.getCountryCode();
			this.UseNatureCode=iSchema.getUseNatureCode();
			this.BusinessClassCode=iSchema.getBusinessClassCode();
			this.SeatCount=iSchema.getSeatCount();
			this.TonCount=iSchema.getTonCount();
			this.ExhaustScale=iSchema.getExhaustScale();
			this.ColorCode=iSchema.getColorCode();
			this.SafeDevice=iSchema.getSafeDevice();
			this.ParkSite=iSchema.getParkSite();
			this.OwnerAddress=iSchema.getOwnerAddress();
			this.OtherNature=iSchema.getOtherNature();
			this.RateCode=iSchema.getRateCode();
			// MakeDate likewise keeps the source's stored ten-character form, not a freshly
			// formatted one.
			this.MakeDate=iSchema.getMakeDate();
			this.CarUsage=iSchema.getCarUsage();
			this.Currency=iSchema.getCurrency();
			this.PurchasePrice=iSchema.getPurchasePrice();
			this.ActualValue=iSchema.getActualValue();
			this.InvoiceNo=iSchema.getInvoiceNo();
			this.CarLoanFlag=iSchema.getCarLoanFlag();
			this.InsurerCode=iSchema.getInsurerCode();
			this.LastInsurer=iSchema.getLastInsurer();
			this.CarCheckStatus=iSchema.getCarCheckStatus();
			this.CarChecker=iSchema.getCarChecker();
			this.CarCheckTime=iSchema.getCarCheckTime();
			this.SpecialTreat=iSchema.getSpecialTreat();
			this.RelievingAreaCode=iSchema.getRelievingAreaCode();
			this.AddonCount=iSchema.getAddonCount();
			this.CarDealerCode=iSchema.getCarDealerCode();
			this.CarDealerName=iSchema.getCarDealerName();
			this.Remark=iSchema.getRemark();
			this.Flag=iSchema.getFlag();
			// CarCheckReason is the last declared field, so this assignment completes the copy; a
			// field left out of this list would keep its old value after setSchema.
			this.CarCheckReason=iSchema.getCarCheckReason();
	}
}

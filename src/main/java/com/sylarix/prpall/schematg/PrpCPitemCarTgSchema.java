/*
 * Holds one vehicle item record as a flat set of string fields, each with a getter and a setter
 * that callers use to fill and read it. Most accessors pass values through Str.rightTrim on the
 * way in and again on the way out. A group of flag, owner-credential and frame-number accessors
 * store and return values unchanged. The enrollment, make and transfer date setters instead
 * reformat input through ChgDate.toFormat and keep ten characters. setSchema copies another
 * instance field by field through its getters, and the accessors marked @Override replace methods
 * of PrpTitemCarTgSchema while working on fields declared here.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field declared here is a String, so default Java serialization writes each of them with
 * the object; the overriding accessors below read and write these fields, not any state of the
 * parent.
 */
public class PrpCPitemCarTgSchema extends PrpTitemCarTgSchema implements Serializable {
    /**
     * Fields start as empty strings rather than null, so a getter called before its setter works
     * on an empty value; SpecialCarFlag and TractorType are the only exceptions.
     */
    private String PolicyNo = "";//保单号    关联 PrpCMain
    private String RiskCode = "";//险种代码    关联 PrpCRisk | PrpCRiskKind
    /**
     * Kept as a string, so any check against the numeric ranges in the comment needs the caller to
     * parse it; setItemNo only applies Str.rightTrim.
     */
    private String ItemNo = "";//标的顺序号    暂时是标的序号，表内唯一(0-99 无车牌，1000-9999有车牌)  -1车险附加险 -2是车主信息，  -3:表示与车主信息无关联的多人信息
    private String InsuredTypeCode = "";//标的类型    0：正常投保标的 1：需要修理标的
    private String CarInsuredRelation = "";//车与被保人的关系    同基础PAD定义
    private String CarOwner = "";//车主    
    private String ClauseType = "";//条款类型    A：普通车价 B:特约车价 -:本次未使用 
    private String AgreeDriverFlag = "";//约定驾驶人标志   	0 不约定1 约定
    private String NewDeviceFlag = "";//新车购置标志    1：不是新购    2：新车 tbdevice表
    private String CarPolicyno = "";//交强保单号    
    private String LicenseNo = "";//车牌号码    
    private String LicenseColorCode = "";//车牌颜色    	0:蓝牌(GA证) 1:黄牌(GA证) 2:黑牌(临时) 3:白牌(临时) 4:武警黄牌 5:军警车牌 6:警用车牌;74:黑牌(大使馆) 75:黑牌(领事馆) 76:黑牌(澳门)
    private String CarKindCode = "";//车辆种类    
    private String HKFlag = "";//是否有港澳车标志    0：没有1：有 
    private String HKLicenseNo = "";//港澳所持车牌号    
    private String EngineNo = "";//发动机号    
    private String VINNo = "";//VIN码    
    private String FrameNo = "";//车架号    
    private String IsRightFrameNo = "";//车架号准确标志    　0:准确 1:不准确(如车架号无法规范录入却未写错)  0:准确 1 不准确 报案环节填写
    private String RunAreaCode = "";//行驶区域代码    
    private String RunAreaName = "";//行驶区域名称    
    private String RunMiles = "";//行驶公里数    
    /**
     * Written by setEnrollDate through the ChgDate path, so a non-empty value holds exactly the
     * first ten characters of the trimmed, formatted input.
     */
    private String EnrollDate = "";//车辆初登日期    
    private String UseYears = "";//已使用年限    
    private String ModelCode = "";//车辆识别代码    
    private String BrandName = "";//品牌名称    
    private String CountryNature = "";//国产/进口标志    0:国产车型/国产生产车型 2:进口生产车型 1:进口车型 3:国产进口车型 4.进口国产车型
    private String CountryCode = "";//国别代码    
    private String UseNatureCode = "";//使用性质    
    private String BusinessClassCode = "";//业务类别    
    private String SeatCount = "";//座位数    
    private String TonCount = "";//吨位    
    private String ExhaustScale = "";//排气量    
    private String ColorCode = "";//车身颜色    
    private String SafeDevice = "";//安全设备    
    private String ParkSite = "";//车辆停放地点    1、固定车位 2、政府机关 3、小区专用停车 4、路外停车场 5、偏远地区 6、其他 -:未知
    private String OwnerAddress = "";//车主地址    
    private String OtherNature = "";//其他标志    1:营运过户 2：按揭车辆
    private String RateCode = "";//费率版本号    
    /**
     * Filled by setMakeDate with the same ten-character rule as EnrollDate.
     */
    private String MakeDate = "";//生产日期    
    private String CarUsage = "";//车辆用途    
    private String Currency = "";//币别    
    private String PurchasePrice = "";//新车购置价    
    private String ActualValue = "";//实际价值    
    private String InvoiceNo = "";//发票号    
    private String CarLoanFlag = "";//车贷人信息标志    0：存在 1：不存在  Y是   N否的
    private String InsurerCode = "";//承保公司代码    
    private String LastInsurer = "";//上次承保公司    
    private String CarCheckStatus = "";//验车状态    :已看车 0:未看车
    private String CarChecker = "";//验车人    
    private String CarCheckTime = "";//验车日期    
    private String SpecialTreat = "";//特殊车辆处理    0:正常  1：渝、津、沪、滇、粤的摩托车，福建、贵州、陕西的摩托车，广东的拖拉机
    private String RelievingAreaCode = "";//外地车解除管辖区域代码    
    private String AddonCount = "";//加装设备总数    
    private String CarDealerCode = "";//个活车商代码    
    private String CarDealerName = "";//个活车商名称    
    private String Remark = "";//备注    
    private String Flag = "";//标的状态    0：未注销 1：注销
    private String LViolatedTimes = "";//大额赔款
    private String SViolatedTimes = "";//大额赔款
    private String CarCheckReason = "";//验车原因    0:正常验车 1:投保公司或车有特殊要求 2:无保单或有效期内无保单
    private String LicenseKindCode = "";//车牌种类    1:单牌
    private String DriveMileageQuotiety = "";//行驶公里数系数
    private String CarmodelRecord = "";//新车报备型号时填写的车型代码
    private String TerritoryQuotiety = "";//行驶区域系数
    private String MultiRiskRate = "";//式免系数
    private String StopFlag = "";//是否收过停驶费标志
    private String insuranceSignType = "";//相关车辆认定的凭证类型
    private String insuranceSignNo = "";//相关车辆认定的凭证号码
    /**
     * Declared without an initializer, so it stays null until setSpecialCarFlag or setSchema
     * assigns it, and getSpecialCarFlag hands that null back as is.
     */
    private String SpecialCarFlag;//特殊行业车辆标识 0:否,1:警用车,2:挂车
    /**
     * Also starts as null, unlike the fields around it, and its accessors never replace null with
     * an empty string.
     */
    private String TractorType;//拖拉机种类
    private String VehicleOwnerNature = "";//车主性质
    private String OwnerCredentialCode = "";//证件类型
    private String OwnerCredentialNo = "";//证件号码
    private String NewVehicleFlag = "";//冲未出险奖标识
    private String ChgOwnerFlag = "";//平台车主与投保人不一致投保，车主变更标志
    /**
     * Written by setTransferDate with the same reformat-and-cut rule as EnrollDate and MakeDate.
     */
    private String TransferDate = "";//过户日期
    private String LoanVehicleFlag = "";//押车标志
    
    
    /**
     * Unlike most accessors in this class, this pair stores and returns the value without
     * Str.rightTrim, so trailing characters supplied by the caller are kept.
     */
    @Override
	public String getNewVehicleFlag() {
		return NewVehicleFlag;
	}

	@Override
	public void setNewVehicleFlag(String newVehicleFlag) {
		this.NewVehicleFlag = newVehicleFlag;
	}

	/**
	 * Same untrimmed pattern as NewVehicleFlag.
	 */
	@Override
	public String getChgOwnerFlag() {
		return ChgOwnerFlag;
	}

	@Override
	public void setChgOwnerFlag(String chgOwnerFlag) {
		this.ChgOwnerFlag = chgOwnerFlag;
	}

	/**
	 * Reassigns the parameter to the ChgDate.toFormat result, so the raw input is not kept; a null
	 * or empty result clears the field to an empty string rather than null.
	 */
	@Override
	public void setTransferDate(String tTransferDate) {
		ChgDate chgDate = new ChgDate();
		tTransferDate = chgDate.toFormat(tTransferDate);
		if(tTransferDate ==null|| tTransferDate.length()==0){
			TransferDate = "";
		}else{
			// trim() runs before substring, so leading spaces do not shift the kept window; a
			// formatted value of nineteen characters keeps characters 0 to 9, and the trimmed
			// result must have at least ten characters or substring throws
			// StringIndexOutOfBoundsException.
			this.TransferDate = tTransferDate.trim().substring(0,10);
		}
	}

	@Override
	public String getTransferDate() {
		// The stored value already came through trim() and a fixed ten-character cut, so
		// Str.rightTrim here only normalises it in the same way as the other getters.
		return Str.rightTrim(TransferDate);
	}

	/**
	 * Stored and returned untrimmed, like the other flag accessors near the top.
	 */
	@Override
	public String getLoanVehicleFlag() {
		return LoanVehicleFlag;
	}

	@Override
	public void setLoanVehicleFlag(String loanVehicleFlag) {
		this.LoanVehicleFlag = loanVehicleFlag;
	}

	/**
	 * The insurance sign type and number accessors override the parent and pass values through
	 * unchanged, with no Str.rightTrim on either side.
	 */
	@Override
	public String getInsuranceSignType() {
		return insuranceSignType;
	}

	@Override
	public void setInsuranceSignType(String insuranceSignType) {
		this.insuranceSignType = insuranceSignType;
	}

	@Override
	public String getInsuranceSignNo() {
		return insuranceSignNo;
	}

	@Override
	public void setInsuranceSignNo(String insuranceSignNo) {
		this.insuranceSignNo = insuranceSignNo;
	}

	/**
	 * Str.rightTrim is applied on the way in and again on the way out; this paired pattern repeats
	 * for each field from here through LicenseKindCode, except the date setters and getFlag.
	 */
	public void setPolicyNo(String pPolicyNo) {
        this.PolicyNo = Str.rightTrim(pPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String pRiskCode) {
        this.RiskCode = Str.rightTrim(pRiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    /**
     * Because the getter trims again, a value placed in ItemNo by setSchema reads back the same as
     * one set through this setter.
     */
    public void setItemNo(String pItemNo) {
        this.ItemNo = Str.rightTrim(pItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(ItemNo);
    }

    public void setInsuredTypeCode(String pInsuredTypeCode) {
        this.InsuredTypeCode = Str.rightTrim(pInsuredTypeCode);
    }

    public String getInsuredTypeCode() {
        return Str.rightTrim(InsuredTypeCode);
    }

    public void setCarInsuredRelation(String pCarInsuredRelation) {
        this.CarInsuredRelation = Str.rightTrim(pCarInsuredRelation);
    }

    public String getCarInsuredRelation() {
        return Str.rightTrim(CarInsuredRelation);
    }

    public void setCarOwner(String pCarOwner) {
        this.CarOwner = Str.rightTrim(pCarOwner);
    }

    public String getCarOwner() {
        return Str.rightTrim(CarOwner);
    }

    public void setClauseType(String pClauseType) {
        this.ClauseType = Str.rightTrim(pClauseType);
    }

    public String getClauseType() {
        return Str.rightTrim(ClauseType);
    }

    public void setAgreeDriverFlag(String pAgreeDriverFlag) {
        this.AgreeDriverFlag = Str.rightTrim(pAgreeDriverFlag);
    }

    public String getAgreeDriverFlag() {
        return Str.rightTrim(AgreeDriverFlag);
    }

    public void setNewDeviceFlag(String pNewDeviceFlag) {
        this.NewDeviceFlag = Str.rightTrim(pNewDeviceFlag);
    }

    public String getNewDeviceFlag() {
        return Str.rightTrim(NewDeviceFlag);
    }

    public void setCarPolicyno(String pCarPolicyno) {
        this.CarPolicyno = Str.rightTrim(pCarPolicyno);
    }

    public String getCarPolicyno() {
        return Str.rightTrim(CarPolicyno);
    }

    /**
     * Same trim-in, trim-out pattern as PolicyNo; no format or length check is done on the licence
     * value.
     */
    public void setLicenseNo(String pLicenseNo) {
        this.LicenseNo = Str.rightTrim(pLicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    public void setLicenseColorCode(String pLicenseColorCode) {
        this.LicenseColorCode = Str.rightTrim(pLicenseColorCode);
    }

    public String getLicenseColorCode() {
        return Str.rightTrim(LicenseColorCode);
    }

    public void setCarKindCode(String pCarKindCode) {
        this.CarKindCode = Str.rightTrim(pCarKindCode);
    }

    public String getCarKindCode() {
        return Str.rightTrim(CarKindCode);
    }

    public void setHKFlag(String pHKFlag) {
        this.HKFlag = Str.rightTrim(pHKFlag);
    }

    public String getHKFlag() {
        return Str.rightTrim(HKFlag);
    }

    public void setHKLicenseNo(String pHKLicenseNo) {
        this.HKLicenseNo = Str.rightTrim(pHKLicenseNo);
    }

    public String getHKLicenseNo() {
        return Str.rightTrim(HKLicenseNo);
    }

    public void setEngineNo(String pEngineNo) {
        this.EngineNo = Str.rightTrim(pEngineNo);
    }

    public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    /**
     * VINNo and FrameNo are separate fields with separate accessors; nothing here keeps them
     * consistent with each other.
     */
    public void setVINNo(String pVINNo) {
        this.VINNo = Str.rightTrim(pVINNo);
    }

    public String getVINNo() {
        return Str.rightTrim(VINNo);
    }

    public void setFrameNo(String pFrameNo) {
        this.FrameNo = Str.rightTrim(pFrameNo);
    }

    public String getFrameNo() {
        return Str.rightTrim(FrameNo);
    }

    public void setRunAreaCode(String pRunAreaCode) {
        this.RunAreaCode = Str.rightTrim(pRunAreaCode);
    }

    public String getRunAreaCode() {
        return Str.rightTrim(RunAreaCode);
    }

    public void setRunAreaName(String pRunAreaName) {
        this.RunAreaName = Str.rightTrim(pRunAreaName);
    }

    public String getRunAreaName() {
        return Str.rightTrim(RunAreaName);
    }

    public void setRunMiles(String pRunMiles) {
        this.RunMiles = Str.rightTrim(pRunMiles);
    }

    public String getRunMiles() {
        return Str.rightTrim(RunMiles);
    }

    /**
     * Same path as setTransferDate: ChgDate.toFormat, then an empty string for a null or empty
     * result, otherwise trim and cut.
     */
    public void setEnrollDate(String pEnrollDate) {
    	 ChgDate chgDate = new ChgDate();
		 pEnrollDate = chgDate.toFormat(pEnrollDate);
		 if(pEnrollDate ==null|| pEnrollDate.length()==0){
			EnrollDate = "";
		 }else{
			// Requires at least ten characters after trimming; the substring keeps characters 0 to
			// 9 and drops any longer tail.
			this.EnrollDate = pEnrollDate.trim().substring(0,10);
		 }
    }

    public String getEnrollDate() {
        return Str.rightTrim(EnrollDate);
    }

    public void setUseYears(String pUseYears) {
        this.UseYears = Str.rightTrim(pUseYears);
    }

    public String getUseYears() {
        return Str.rightTrim(UseYears);
    }

    public void setModelCode(String pModelCode) {
        this.ModelCode = Str.rightTrim(pModelCode);
    }

    public String getModelCode() {
        return Str.rightTrim(ModelCode);
    }

    public void setBrandName(String pBrandName) {
        this.BrandName = Str.rightTrim(pBrandName);
    }

    public String getBrandName() {
        return Str.rightTrim(BrandName);
    }

    public void setCountryNature(String pCountryNature) {
        this.CountryNature = Str.rightTrim(pCountryNature);
    }

    public String getCountryNature() {
        return Str.rightTrim(CountryNature);
    }

    public void setCountryCode(String pCountryCode) {
        this.CountryCode = Str.rightTrim(pCountryCode);
    }

    public String getCountryCode() {
        return Str.rightTrim(CountryCode);
    }

    public void setUseNatureCode(String pUseNatureCode) {
        this.UseNatureCode = Str.rightTrim(pUseNatureCode);
    }

    public String getUseNatureCode() {
        return Str.rightTrim(UseNatureCode);
    }

    public void setBusinessClassCode(String pBusinessClassCode) {
        this.BusinessClassCode = Str.rightTrim(pBusinessClassCode);
    }

    public String getBusinessClassCode() {
        return Str.rightTrim(BusinessClassCode);
    }

    public void setSeatCount(String pSeatCount) {
        this.SeatCount = Str.rightTrim(pSeatCount);
    }

    public String getSeatCount() {
        return Str.rightTrim(SeatCount);
    }

    public void setTonCount(String pTonCount) {
        this.TonCount = Str.rightTrim(pTonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setExhaustScale(String pExhaustScale) {
        this.ExhaustScale = Str.rightTrim(pExhaustScale);
    }

    public String getExhaustScale() {
        return Str.rightTrim(ExhaustScale);
    }

    public void setColorCode(String pColorCode) {
        this.ColorCode = Str.rightTrim(pColorCode);
    }

    public String getColorCode() {
        return Str.rightTrim(ColorCode);
    }

    public void setSafeDevice(String pSafeDevice) {
        this.SafeDevice = Str.rightTrim(pSafeDevice);
    }

    public String getSafeDevice() {
        return Str.rightTrim(SafeDevice);
    }

    public void setParkSite(String pParkSite) {
        this.ParkSite = Str.rightTrim(pParkSite);
    }

    public String getParkSite() {
        return Str.rightTrim(ParkSite);
    }

    public void setOwnerAddress(String pOwnerAddress) {
        this.OwnerAddress = Str.rightTrim(pOwnerAddress);
    }

    public String getOwnerAddress() {
        return Str.rightTrim(OwnerAddress);
    }

    public void setOtherNature(String pOtherNature) {
        this.OtherNature = Str.rightTrim(pOtherNature);
    }

    public String getOtherNature() {
        return Str.rightTrim(OtherNature);
    }

    public void setRateCode(String pRateCode) {
        this.RateCode = Str.rightTrim(pRateCode);
    }

    public String getRateCode() {
        return Str.rightTrim(RateCode);
    }

    /**
     * Third setter on the ChgDate path; the rule and the ten-character requirement match
     * setEnrollDate exactly.
     */
    public void setMakeDate(String pMakeDate) {
    	ChgDate chgDate = new ChgDate();
        pMakeDate = chgDate.toFormat(pMakeDate);
        if(pMakeDate ==null|| pMakeDate.length()==0){
        	MakeDate = "";
        }else{
        	// Only this branch shortens the value; the empty-result branch above assigns the empty
        	// string directly.
        	this.MakeDate = pMakeDate.trim().substring(0,10);
        }
    }

    public String getMakeDate() {

        return Str.rightTrim(MakeDate);
    }

    public void setCarUsage(String pCarUsage) {
        this.CarUsage = Str.rightTrim(pCarUsage);
    }

    public String getCarUsage() {
        return Str.rightTrim(CarUsage);
    }

    public void setCurrency(String pCurrency) {
        this.Currency = Str.rightTrim(pCurrency);
    }

    public String getCurrency() {
        return Str.rightTrim(Currency);
    }

    public void setPurchasePrice(String pPurchasePrice) {
        this.PurchasePrice = Str.rightTrim(pPurchasePrice);
    }

    public String getPurchasePrice() {
        return Str.rightTrim(PurchasePrice);
    }

    public void setActualValue(String pActualValue) {
        this.ActualValue = Str.rightTrim(pActualValue);
    }

    public String getActualValue() {
        return Str.rightTrim(ActualValue);
    }

    public void setInvoiceNo(String pInvoiceNo) {
        this.InvoiceNo = Str.rightTrim(pInvoiceNo);
    }

    public String getInvoiceNo() {
        return Str.rightTrim(InvoiceNo);
    }

    public void setCarLoanFlag(String pCarLoanFlag) {
        this.CarLoanFlag = Str.rightTrim(pCarLoanFlag);
    }

    public String getCarLoanFlag() {
        return Str.rightTrim(CarLoanFlag);
    }

    public void setInsurerCode(String pInsurerCode) {
        this.InsurerCode = Str.rightTrim(pInsurerCode);
    }

    public String getInsurerCode() {
        return Str.rightTrim(InsurerCode);
    }

    public void setLastInsurer(String pLastInsurer) {
        this.LastInsurer = Str.rightTrim(pLastInsurer);
    }

    public String getLastInsurer() {
        return Str.rightTrim(LastInsurer);
    }

    public void setCarCheckStatus(String pCarCheckStatus) {
        this.CarCheckStatus = Str.rightTrim(pCarCheckStatus);
    }

    public String getCarCheckStatus() {
        return Str.rightTrim(CarCheckStatus);
    }

    public void setCarChecker(String pCarChecker) {
        this.CarChecker = Str.rightTrim(pCarChecker);
    }

    public String getCarChecker() {
        return Str.rightTrim(CarChecker);
    }

    /**
     * Not passed through ChgDate like the three date setters, so the value keeps whatever length
     * and format the caller supplied.
     */
    public void setCarCheckTime(String pCarCheckTime) {
        this.CarCheckTime = Str.rightTrim(pCarCheckTime);
    }

    public String getCarCheckTime() {
        return Str.rightTrim(CarCheckTime);
    }

    public void setSpecialTreat(String pSpecialTreat) {
        this.SpecialTreat = Str.rightTrim(pSpecialTreat);
    }

    public String getSpecialTreat() {
        return Str.rightTrim(SpecialTreat);
    }

    public void setRelievingAreaCode(String pRelievingAreaCode) {
        this.RelievingAreaCode = Str.rightTrim(pRelievingAreaCode);
    }

    public String getRelievingAreaCode() {
        return Str.rightTrim(RelievingAreaCode);
    }

    public void setAddonCount(String pAddonCount) {
        this.AddonCount = Str.rightTrim(pAddonCount);
    }

    public String getAddonCount() {
        return Str.rightTrim(AddonCount);
    }

    public void setCarDealerCode(String pCarDealerCode) {
        this.CarDealerCode = Str.rightTrim(pCarDealerCode);
    }

    public String getCarDealerCode() {
        return Str.rightTrim(CarDealerCode);
    }

    public void setCarDealerName(String pCarDealerName) {
        this.CarDealerName = Str.rightTrim(pCarDealerName);
    }

    public String getCarDealerName() {
        return Str.rightTrim(CarDealerName);
    }

    public void setRemark(String pRemark) {
        this.Remark = Str.rightTrim(pRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * The setter trims, but getFlag below returns the field directly, so a value that reached Flag
     * through this setter is already in trimmed form.
     */
    public void setFlag(String pFlag) {
        this.Flag = Str.rightTrim(pFlag);
    }

    public String getFlag() {
        // No Str.rightTrim here, unlike the neighbouring getters; setSchema copies whatever this
        // returns.
        return Flag;
    }

    public void setLViolatedTimes(String pLViolatedTimes) {
        this.LViolatedTimes = Str.rightTrim(pLViolatedTimes);
    }

    public String getLViolatedTimes() {
        return Str.rightTrim(LViolatedTimes);
    }

    public void setSViolatedTimes(String pSViolatedTimes) {
        this.SViolatedTimes = Str.rightTrim(pSViolatedTimes);
    }

    public String getSViolatedTimes() {
        return Str.rightTrim(SViolatedTimes);
    }

    public void setCarCheckReason(String pCarCheckReason) {
        this.CarCheckReason = Str.rightTrim(pCarCheckReason);
    }

    public String getCarCheckReason() {
        return Str.rightTrim(CarCheckReason);
    }

    public void setLicenseKindCode(String pLicenseKindCode) {
        this.LicenseKindCode = Str.rightTrim(pLicenseKindCode);
    }

    public String getLicenseKindCode() {
        return Str.rightTrim(LicenseKindCode);
    }

    /**
     * These overrides of the parent's accessors keep the trim-in, trim-out pattern, unlike the
     * overrides for the vehicle and sign flags above.
     */
    @Override
    public String getDriveMileageQuotiety() {
        return Str.rightTrim(DriveMileageQuotiety);
    }

    @Override
    public void setDriveMileageQuotiety(String pDriveMileageQuotiety) {
        this.DriveMileageQuotiety = Str.rightTrim(pDriveMileageQuotiety);
    }

    @Override
    public String getCarmodelRecord() {
        return Str.rightTrim(CarmodelRecord);
    }

    @Override
    public void setCarmodelRecord(String pCarmodelRecord) {
        this.CarmodelRecord = Str.rightTrim(pCarmodelRecord);
    }

    @Override
    public String getTerritoryQuotiety() {
        return Str.rightTrim(TerritoryQuotiety);
    }

    @Override
    public void setTerritoryQuotiety(String pTerritoryQuotiety) {
        this.TerritoryQuotiety = Str.rightTrim(pTerritoryQuotiety);
    }

	@Override
    public String getMultiRiskRate() {
        return Str.rightTrim(MultiRiskRate);
    }

	/**
	 * The parameter has the same name as the field, so the this. qualifier is what makes the
	 * assignment reach the field instead of the parameter.
	 */
	@Override
    public void setMultiRiskRate(String MultiRiskRate) {
        this.MultiRiskRate = Str.rightTrim(MultiRiskRate);
    }

    /**
     * StopFlag is stored and returned untrimmed, even though this getter overrides the parent's
     * accessor.
     */
    @Override
    public String getStopFlag() {
        return StopFlag;
    }

    @Override
    public void setStopFlag(String stopFlag) {
        this.StopFlag = stopFlag;
    }

    /**
     * Returns null when neither setSpecialCarFlag nor setSchema has assigned a value, since the
     * field has no initializer.
     */
    @Override
    public String getSpecialCarFlag() {
        return SpecialCarFlag;
    }

    @Override
    public void setSpecialCarFlag(String specialCarFlag) {
        SpecialCarFlag = specialCarFlag;
    }

    @Override
    public String getTractorType() {
        return TractorType;
    }

    /**
     * The parameter differs from the field only in case, so the unqualified assignment still
     * targets the field.
     */
    @Override
    public void setTractorType(String tractorType) {
        TractorType = tractorType;
    }

    /**
     * 复制对象
     *
     * @param s PrpCPitemCarTgSchema
     */
    public void setSchema(PrpCPitemCarTgSchema s) {
        // Reads the source through its getters, not its fields, so each value arrives in the form
        // its getter returns. This object's setters are bypassed, so date values are not
        // reformatted again and come over already cut to ten characters. A null s throws
        // NullPointerException here, before any field changes, and only fields declared in this
        // class are assigned.
        this.PolicyNo = s.getPolicyNo();
        this.RiskCode = s.getRiskCode();
        this.ItemNo = s.getItemNo();
        this.InsuredTypeCode = s.getInsuredTypeCode();
        this.CarInsuredRelation = s.getCarInsuredRelation();
        this.CarOwner = s.getCarOwner();
        this.ClauseType = s.getClauseType();
        this.AgreeDriverFlag = s.getAgreeDriverFlag();
        this.NewDeviceFlag = s.getNewDeviceFlag();
        this.CarPolicyno = s.getCarPolicyno();
        this.LicenseNo = s.getLicenseNo();
        this.LicenseColorCode = s.getLicenseColorCode();
        this.CarKindCode = s.getCarKindCode();
        this.HKFlag = s.getHKFlag();
        this.HKLicenseNo = s.getHKLicenseNo();
        this.EngineNo = s.getEngineNo();
        this.VINNo = s.getVINNo();
        this.FrameNo = s.getFrameNo();
        // Copied untrimmed, since getIsRightFrameNo returns its field directly.
        this.IsRightFrameNo = s.getIsRightFrameNo();
        this.RunAreaCode = s.getRunAreaCode();
        this.RunAreaName = s.getRunAreaName();
        this.RunMiles = s.getRunMiles();
        // Assigned straight from the source getter, so the ten-character form set on the source is
        // kept without another ChgDate pass.
        this.EnrollDate = s.getEnrollDate();
        this.UseYears = s.getUseYears();
        this.ModelCode = s.getModelCode();
        this.BrandName = s.getBrandName();
        this.CountryNature = s.getCountryNature();
        this.CountryCode = s.getCountryCode();
        this.UseNatureCode = s.getUseNatureCode();
        this.BusinessClassCode = s.getBusinessClassCode();
        this.SeatCount = s.getSeatCount();
        this.TonCount = s.getTonCount();
        this.ExhaustScale = s.getExhaustScale();
        this.ColorCode = s.getColorCode();
        this.SafeDevice = s.getSafeDevice();
        this.ParkSite = s.getParkSite();
        this.OwnerAddress = s.getOwnerAddress();
        this.OtherNature = s.getOtherNature();
        this.RateCode = s.getRateCode();
        // Same direct copy as EnrollDate; this object's MakeDate ends up equal to the source's
        // trimmed value.
        this.MakeDate = s.getMakeDate();
        this.CarUsage = s.getCarUsage();
        this.Currency = s.getCurrency();
        this.PurchasePrice = s.getPurchasePrice();
        this.ActualValue = s.getActualValue();
        this.InvoiceNo = s.getInvoiceNo();
        this.CarLoanFlag = s.getCarLoanFlag();
        this.InsurerCode = s.getInsurerCode();
        this.LastInsurer = s.getLastInsurer();
        this.CarCheckStatus = s.getCarCheckStatus();
        this.CarChecker = s.getCarChecker();
        this.CarCheckTime = s.getCarCheckTime();
        this.SpecialTreat = s.getSpecialTreat();
        this.RelievingAreaCode = s.getRelievingAreaCode();
        this.AddonCount = s.getAddonCount();
        this.CarDealerCode = s.getCarDealerCode();
        this.CarDealerName = s.getCarDealerName();
        this.Remark = s.getRemark();
        // Flag comes over as getFlag returns it, with no extra trim.
        this.Flag = s.getFlag();
        this.LViolatedTimes = s.getLViolatedTimes();
        this.SViolatedTimes = s.getSViolatedTimes();
        this.CarCheckReason = s.getCarCheckReason();
        this.LicenseKindCode = s.getLicenseKindCode();
        this.DriveMileageQuotiety = s.getDriveMileageQuotiety();
        this.CarmodelRecord = s.getCarmodelRecord();
        this.TerritoryQuotiety = s.getTerritoryQuotiety();
        this.MultiRiskRate = s.getMultiRiskRate();
        this.StopFlag = s.getStopFlag();
        this.insuranceSignType = s.getInsuranceSignType();
        this.insuranceSignNo = s.getInsuranceSignNo();
        // Can copy null, because the source field has no initializer; the same holds for
        // TractorType on the next line.
        this.SpecialCarFlag = s.getSpecialCarFlag();
        this.TractorType = s.getTractorType();
        this.VehicleOwnerNature = s.getVehicleOwnerNature();
        this.OwnerCredentialCode = s.getOwnerCredentialCode();
        this.OwnerCredentialNo = s.getOwnerCredentialNo();
        this.NewVehicleFlag = s.getNewVehicleFlag();
        this.ChgOwnerFlag = s.getChgOwnerFlag();
        // The source getter right-trims the stored ten-character date, so the copy matches what
        // the source would return.
        this.TransferDate = s.getTransferDate();
        this.LoanVehicleFlag = s.getLoanVehicleFlag();
    }

    /**
     * Not an override and untrimmed: the owner nature and credential accessors store and return
     * caller values exactly as given.
     */
    public String getVehicleOwnerNature() {
        return VehicleOwnerNature;
    }

    public void setVehicleOwnerNature(String vehicleOwnerNature) {
        VehicleOwnerNature = vehicleOwnerNature;
    }

    public String getOwnerCredentialCode() {
        return OwnerCredentialCode;
    }

    public void setOwnerCredentialCode(String ownerCredentialCode) {
        OwnerCredentialCode = ownerCredentialCode;
    }

    /**
     * Returns the credential number as stored, with no Str.rightTrim, so trailing spaces supplied
     * by a caller stay in the value.
     */
    public String getOwnerCredentialNo() {
        return OwnerCredentialNo;
    }

    public void setOwnerCredentialNo(String ownerCredentialNo) {
        OwnerCredentialNo = ownerCredentialNo;
    }

    /**
     * @return the isRightFrameNo
     */
    public String getIsRightFrameNo() {
        // Neither accessor for IsRightFrameNo trims or checks the value; besides
        // setIsRightFrameNo, setSchema is the only other place it is written.
        return IsRightFrameNo;
    }

    /**
     * @param isRightFrameNo the isRightFrameNo to set
     */
    public void setIsRightFrameNo(String isRightFrameNo) {
        // The parameter differs from the field only in the case of its first letter, so the
        // unqualified name on the left refers to the field.
        IsRightFrameNo = isRightFrameNo;
    }

}

/*
 * Holds one vehicle and vessel tax record for an insurance proposal as a flat set of String fields
 * with paired getters and setters, plus setSchema to copy one instance into another. Most
 * accessors pass values through Str.rightTrim on both write and read, while a sizeable group
 * stores and returns the argument untouched, so callers cannot assume every field is treated
 * alike. Setters for the date fields reformat through ChgDate and keep only the first ten
 * characters. No call order is required; setSchema reads its source only through the source's
 * getters, so each field's trimming and formatting rules carry over into the copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String initialised to an empty string except TaxTermTypeCode, which starts as
 * "08", so a freshly constructed instance holds no null. Implementing Serializable lets standard
 * Java serialization write out all of these non-transient fields.
 */
public class PrpTcarshipTaxSchema implements Serializable{

	/** 投保单号 */
	private String ProposalNo = "";

	/** 交强保单流水号 */
	private String SerialNo = "";

	/** 险种代码 */
	private String RiskCode = "";

	/** 车船使用地代码 */
	private String AreaCode = "";

	/** 管理机构 */
	private String ComCode = "";

	/** 号牌号码 */
	private String LicenseNo = "";

	/** 号牌种类 */
	private String LicenseType = "";

	/** 车辆种类代码 */
	private String CarKindCode = "";

	/** 车辆种类-集团 */
	private String CarKindJG = "";

	/** 车船税目代码 */
	private String TaxItemCode = "";

	/** 车船税目名称 */
	private String TaxItemName = "";

	/** 车船税目子目代码 */
	private String TaxItemDetailCode = "";

	/** 车船税目子目名称 */
	private String TaxItemDetailName = "";

	/** 计税依据 */
	private String BaseTaxAtion = "";

	/** 纳税人类型 */
	private String TaxPayerCode = "";

	/** 纳税人名称 */
	private String TaxPayerName = "";

	/** 身份证号码或纳税人识别号 */
	private String IdentifyNumber = "";

	/** 纳税人识别号 */
	private String TaxPayerIdentifier = "";

	/** 减免税类型代码 */
	private String TaxRelifFlag = "";

	/** 减免税原因 */
	private String RelifReason = "";

	/** 减免税比例 */
	private String FreeRate = "";

	/** 免税证明上记载的减免税比例 */
	private String FreeRateText = "";

	/** 码该车辆管理人所属税务单位 */
	private String TaxComCode = "";

	/** 码该车辆管理人所属税务单位名称 */
	private String TaxComName = "";

	/** 开具完税证明或免税证明税务机关所在的地区 */
	private String RegisterArea = "";

	/** 完税证明、免税证明或者退税证明的编号 */
	private String PaidFreeCertificate = "";

	/** 税额计算单位类型 */
	private String TaxUnit = "";

	/** 调整后的金额(计算用) */
	private String TaxUnitText = "";

	/** 最大允许装载重量(库用) */
	private String AllMass = "";

	/** 总重量 */
	private String CompleteKerbMass = "";

	/** 计算方式 */
	private String CalculateMode = "";

	/** 交强车辆功能用途 */
	private String FunType = "";

	/** 往年应缴 */
	private String PayLastYear = "";

	/** 上次保单的止期 */
	private String HisPolicyEndDate = "";

	/** 应纳金额 */
	private String TaxDue = "";

	/** 已纳金额 */
	private String TaxActual = "";

	/** 减免金额 */
	private String TaxRelief = "";

	/** 本年应缴 */
	private String PayThisYear = "";

	/** 纳税开始时间 */
	private String PayStartDate = "";

	/** 纳税结束时间 */
	private String PayEndDate = "";

	/** 以前年度已缴车船税款 */
	private String PreviousPay = "";

	/** 滞纳金 */
	private String LateFee = "";

	/** 滞纳金开始时间 */
	private String LateFeeStartDate = "";

	/** 滞纳金结束时间 */
	private String LateFeeEndDate = "";

	/** 应缴(结果) */
	private String SumPayTax = "";

	/** 扣税机构费率 */
	private String CommissionRate = "";

	/** 单证费佣金 */
	private String CommissionTax = "";

	/** 已代征 */
	private String LeviedDate = "";

	/** 累计代征数 */
	private String PayTaxTimes = "";

	/** 审批完成标识 */
	private String FinalFlag = "";

	/** 出账时间 */
	private String ClosingDate = "";

	/** 字段1 */
	private String ExtendChar1 = "";

	/** 字段2 */
	private String ExtendChar2 = "";

	/** 字段1 */
	private String ExtendNum1 = "";

	/** 字段2 */
	private String ExtendNum2 = "";

	/** 字段1 */
	private String ExtendDate1 = "";

	/** 字段2 */
	private String ExtendDate2 = "";

	/** 字段3 */
	private String Flag = "";

	/** 凭证号 */
	private String PayTaxFlag = "";

	/** 凭证日期 */
	private String CertificateDate = "";

	/** 车架号码 */
	private String VehicleNumber = "";

	/** 银行账号 */
	private String AccountNo = "";

	/** 车船税类型 */
	private String TaxType = "";

	/** 车主性质 */
	private String CarOwnerNature = "";

	/** 减免税标志 */
	private String ReliefFlag = "";

	/** 企业单位纳税人纳税识别号 */
	private String EnTaxNo = "";

	/** 减免税金额 */
	private String TaxActual2 = "";

	/** 拖拉机，临时车牌及仅投交强缴纳 */
	private String PreviousPay2 = "";

	/** 证件类型 */
	private String IdentifyType = "";

	/** 地址名称 */
	private String AddressName = "";

	/** 邮寄地址 */
	private String PostAddress = "";

	/** 邮政编码 */
	private String PostCode = "";

	/** 电话号码 */
	private String PhoneNumber = "";

	/** 国别代码 */
	private String CountryCode = "";

	/** 车主名称 */
	private String CompanyName = "";

	/** 组织机构代码 */
	private String UnitCertiNo = "";

	/** 地址 */
	private String registeredAddress = "";

	/** 交易日期 */
	private String TransactionDate = "";
	
	 /** 历史出单车牌号码 */
    private String PreLicenseNo = "";

     /** 原完税证明号 */
    private String PayTaxDate = "";

     /** 纳税人识别号码 */
    private String TaxNum = "";

     /** 纳税人识别号码类型 */
    private String TaxNumType = "";
    
     /** 车船税是否单证费佣金 */
    private String  IsCommissionTax = "";
    
    /**--减免税证明编码--*/
    private String DeductionDueCode = "";
    
    /**--减免证明类型--**/
    private String  DeductionDueType = "";
    
  /**--减免税证号--**/
    private String  DeductionDocumentNumber = "";
    
 /***--减免税机构代码--***/
    private String  TaxDepartmentCode = "";
    
 
/**--税务机构定义--***/
    private String TaxDepartment = "";
    /**
     * Trimming on read as well as on write means a value placed by setSchema, which assigns fields
     * directly, still passes through Str.rightTrim before a caller sees it; every accessor from
     * here down to setIsCommissionTax uses this pairing.
     */
    public String getTaxDepartment() {
		return Str.rightTrim(TaxDepartment);
	}
	/**
	 * Nothing else in the class derives a value from this field, so changing its handling affects
	 * only this accessor pair and the setSchema copy.
	 */
	public void setTaxDepartment(String taxDepartment) {
		this.TaxDepartment = Str.rightTrim(taxDepartment);
	}
	public String getTaxDepartmentCode() {
		return Str.rightTrim(TaxDepartmentCode);
	}
	public void setTaxDepartmentCode(String taxDepartmentCode) {
		this.TaxDepartmentCode = Str.rightTrim(taxDepartmentCode);
	}
	public String getDeductionDocumentNumber() {
		return Str.rightTrim(DeductionDocumentNumber);
	}
	public void setDeductionDocumentNumber(String deductionDocumentNumber) {
		this.DeductionDocumentNumber = Str.rightTrim(deductionDocumentNumber);
	}
	
    /**
     * DeductionDueCode, DeductionDueType and DeductionDocumentNumber are stored independently;
     * setting one leaves the others unchanged, and nothing here checks that they belong together.
     */
    public String getDeductionDueCode() {
		return Str.rightTrim(DeductionDueCode);
	}
	public void setDeductionDueCode(String deductionDueCode) {
		this.DeductionDueCode = Str.rightTrim(deductionDueCode);
	}
	public String getDeductionDueType() {
		return Str.rightTrim(DeductionDueType);
	}
	public void setDeductionDueType(String deductionDueType) {
		this.DeductionDueType = Str.rightTrim(deductionDueType);
	}
					
	/**
	 * The IsCommissionTax flag is kept apart from CommissionTax and CommissionRate; nothing in
	 * this class keeps the flag consistent with those amounts.
	 */
	public String getIsCommissionTax() {
		return Str.rightTrim(IsCommissionTax);
	}
	public void setIsCommissionTax(String isCommissionTax) {
		this.IsCommissionTax = Str.rightTrim(isCommissionTax);
	}
	/**
	 * From here through setUnitCertiNo, apart from the CountryCode, PreLicenseNo and
	 * TransactionDate accessors, getters return the field and setters store the argument with no
	 * trimming, so surrounding whitespace is kept and a null argument is stored and later returned
	 * as null.
	 */
	public String getAddressName() {
		return AddressName;
	}
	public void setAddressName(String addressName) {
		AddressName = addressName;
	}
	public String getCarOwnerNature() {
		return CarOwnerNature;
	}
	public void setCarOwnerNature(String carOwnerNature) {
		CarOwnerNature = carOwnerNature;
	}
	public String getCompanyName() {
		return CompanyName;
	}
	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}
	/**
	 * CountryCode gets Str.rightTrim in both directions, unlike the address, phone and name fields
	 * around it.
	 */
	public String getCountryCode() {
		return Str.rightTrim(CountryCode);
	}
	public void setCountryCode(String countryCode) {
		CountryCode = Str.rightTrim(countryCode);
	}
	public String getEnTaxNo() {
		return EnTaxNo;
	}
	public void setEnTaxNo(String enTaxNo) {
		EnTaxNo = enTaxNo;
	}
	public String getIdentifyType() {
		return IdentifyType;
	}
	public void setIdentifyType(String identifyType) {
		IdentifyType = identifyType;
	}
	public String getPhoneNumber() {
		return PhoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}
	public String getPostAddress() {
		return PostAddress;
	}
	public void setPostAddress(String postAddress) {
		PostAddress = postAddress;
	}
	public String getPostCode() {
		return PostCode;
	}
	public void setPostCode(String postCode) {
		PostCode = postCode;
	}
	/**
	 * PreLicenseNo is trimmed in both directions, the same rule LicenseNo follows further down;
	 * the two are separate fields and nothing here copies one into the other.
	 */
	public String getPreLicenseNo() {
		return Str.rightTrim(PreLicenseNo);
	}
	public void setPreLicenseNo(String preLicenseNo) {
		PreLicenseNo = Str.rightTrim(preLicenseNo);
	}
	public String getPreviousPay2() {
		return PreviousPay2;
	}
	public void setPreviousPay2(String previousPay2) {
		PreviousPay2 = previousPay2;
	}
	/**
	 * The field name starts in lower case unlike its neighbours, but the accessor names follow the
	 * usual bean pattern, so JavaBeans introspection still sees a property named
	 * registeredAddress.
	 */
	public String getRegisteredAddress() {
		return registeredAddress;
	}
	public void setRegisteredAddress(String registeredAddress) {
		this.registeredAddress = registeredAddress;
	}
	public String getReliefFlag() {
		return ReliefFlag;
	}
	public void setReliefFlag(String reliefFlag) {
		ReliefFlag = reliefFlag;
	}
	/**
	 * TaxActual2 is a separate field from TaxActual; neither setter touches the other, and only
	 * TaxActual is trimmed.
	 */
	public String getTaxActual2() {
		return TaxActual2;
	}
	public void setTaxActual2(String taxActual2) {
		TaxActual2 = taxActual2;
	}
	public String getTaxType() {
		return TaxType;
	}
	public void setTaxType(String taxType) {
		TaxType = taxType;
	}
	/**
	 * Returns either an empty string or the ten-character value the setter kept, passed once more
	 * through Str.rightTrim.
	 */
	public String getTransactionDate() {
		return Str.rightTrim(TransactionDate);
	}
	/**
	 * Reformats through ChgDate.toFormat, then keeps the first ten characters of the trimmed
	 * result, so a 19-character formatted value is cut to characters 0 to 9; a null or zero-length
	 * result clears the field instead. The emptiness test runs before trim, so a result made only
	 * of spaces passes it, trims to length zero and makes substring throw
	 * StringIndexOutOfBoundsException, as does any trimmed result shorter than ten characters.
	 */
	public void setTransactionDate(String transactionDate) {
		// A new ChgDate is built on every call, so the setter keeps no formatter state between
		// calls.
		ChgDate chgDate = new ChgDate();
		transactionDate = chgDate.toFormat(transactionDate);
		if(transactionDate == null || transactionDate.length() == 0)
		{
			TransactionDate = "";
		}
		else
		{
			// substring throws before the assignment happens, so a failed call leaves
			// TransactionDate holding its previous value.
			TransactionDate = transactionDate.trim().substring(0,10);
		}
	}
	public String getUnitCertiNo() {
		return UnitCertiNo;
	}
	public void setUnitCertiNo(String unitCertiNo) {
		UnitCertiNo = unitCertiNo;
	}
	/**
	 * From setProposalNo down to setSchema every accessor applies Str.rightTrim on both write and
	 * read, except the date setters, which reformat through ChgDate instead.
	 */
	public void setProposalNo(String ProposalNo){
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo(){
		return Str.rightTrim(this.ProposalNo);
	}
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	public void setAreaCode(String AreaCode){
		this.AreaCode = Str.rightTrim(AreaCode);
	}

	public String getAreaCode(){
		return Str.rightTrim(this.AreaCode);
	}
	public void setComCode(String ComCode){
		this.ComCode = Str.rightTrim(ComCode);
	}

	public String getComCode(){
		return Str.rightTrim(this.ComCode);
	}
	/**
	 * LicenseNo is stored independently of PreLicenseNo and VehicleNumber; no accessor here links
	 * them.
	 */
	public void setLicenseNo(String LicenseNo){
		this.LicenseNo = Str.rightTrim(LicenseNo);
	}

	public String getLicenseNo(){
		return Str.rightTrim(this.LicenseNo);
	}
	public void setLicenseType(String LicenseType){
		this.LicenseType = Str.rightTrim(LicenseType);
	}

	public String getLicenseType(){
		return Str.rightTrim(this.LicenseType);
	}
	public void setCarKindCode(String CarKindCode){
		this.CarKindCode = Str.rightTrim(CarKindCode);
	}

	public String getCarKindCode(){
		return Str.rightTrim(this.CarKindCode);
	}
	public void setCarKindJG(String CarKindJG){
		this.CarKindJG = Str.rightTrim(CarKindJG);
	}

	public String getCarKindJG(){
		return Str.rightTrim(this.CarKindJG);
	}
	public void setTaxItemCode(String TaxItemCode){
		this.TaxItemCode = Str.rightTrim(TaxItemCode);
	}

	public String getTaxItemCode(){
		return Str.rightTrim(this.TaxItemCode);
	}
	public void setTaxItemName(String TaxItemName){
		this.TaxItemName = Str.rightTrim(TaxItemName);
	}

	public String getTaxItemName(){
		return Str.rightTrim(this.TaxItemName);
	}
	public void setTaxItemDetailCode(String TaxItemDetailCode){
		this.TaxItemDetailCode = Str.rightTrim(TaxItemDetailCode);
	}

	public String getTaxItemDetailCode(){
		return Str.rightTrim(this.TaxItemDetailCode);
	}
	public void setTaxItemDetailName(String TaxItemDetailName){
		this.TaxItemDetailName = Str.rightTrim(TaxItemDetailName);
	}

	public String getTaxItemDetailName(){
		return Str.rightTrim(this.TaxItemDetailName);
	}
	/**
	 * BaseTaxAtion and the later BaseTaxation differ only in letter case but are two separate
	 * fields, so a value set through one setter is not visible through the other's getter.
	 */
	public void setBaseTaxAtion(String BaseTaxAtion){
		this.BaseTaxAtion = Str.rightTrim(BaseTaxAtion);
	}

	public String getBaseTaxAtion(){
		return Str.rightTrim(this.BaseTaxAtion);
	}
	/**
	 * TaxPayerCode, TaxPayerName and TaxPayerIdentifier each have a separately stored twin spelled
	 * with a lower-case p (TaxpayerCode and so on) declared further down; callers must use the
	 * accessor for the field they actually mean.
	 */
	public void setTaxPayerCode(String TaxPayerCode){
		this.TaxPayerCode = Str.rightTrim(TaxPayerCode);
	}

	public String getTaxPayerCode(){
		return Str.rightTrim(this.TaxPayerCode);
	}
	public void setTaxPayerName(String TaxPayerName){
		this.TaxPayerName = Str.rightTrim(TaxPayerName);
	}

	public String getTaxPayerName(){
		return Str.rightTrim(this.TaxPayerName);
	}
	public void setIdentifyNumber(String IdentifyNumber){
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber(){
		return Str.rightTrim(this.IdentifyNumber);
	}
	public void setTaxPayerIdentifier(String TaxPayerIdentifier){
		this.TaxPayerIdentifier = Str.rightTrim(TaxPayerIdentifier);
	}

	public String getTaxPayerIdentifier(){
		return Str.rightTrim(this.TaxPayerIdentifier);
	}
	public void setTaxRelifFlag(String TaxRelifFlag){
		this.TaxRelifFlag = Str.rightTrim(TaxRelifFlag);
	}

	public String getTaxRelifFlag(){
		return Str.rightTrim(this.TaxRelifFlag);
	}
	public void setRelifReason(String RelifReason){
		this.RelifReason = Str.rightTrim(RelifReason);
	}

	public String getRelifReason(){
		return Str.rightTrim(this.RelifReason);
	}
	/**
	 * FreeRate and FreeRateText are kept as text with no numeric parsing, so no range check is
	 * applied to the rate here.
	 */
	public void setFreeRate(String FreeRate){
		this.FreeRate = Str.rightTrim(FreeRate);
	}

	public String getFreeRate(){
		return Str.rightTrim(this.FreeRate);
	}
	public void setFreeRateText(String FreeRateText){
		this.FreeRateText = Str.rightTrim(FreeRateText);
	}

	public String getFreeRateText(){
		return Str.rightTrim(this.FreeRateText);
	}
	public void setTaxComCode(String TaxComCode){
		this.TaxComCode = Str.rightTrim(TaxComCode);
	}

	public String getTaxComCode(){
		return Str.rightTrim(this.TaxComCode);
	}
	public void setTaxComName(String TaxComName){
		this.TaxComName = Str.rightTrim(TaxComName);
	}

	public String getTaxComName(){
		return Str.rightTrim(this.TaxComName);
	}
	public void setRegisterArea(String RegisterArea){
		this.RegisterArea = Str.rightTrim(RegisterArea);
	}

	public String getRegisterArea(){
		return Str.rightTrim(this.RegisterArea);
	}
	public void setPaidFreeCertificate(String PaidFreeCertificate){
		this.PaidFreeCertificate = Str.rightTrim(PaidFreeCertificate);
	}

	public String getPaidFreeCertificate(){
		return Str.rightTrim(this.PaidFreeCertificate);
	}
	/**
	 * TaxUnit and TaxUnitText are set independently; nothing in this class derives the adjusted
	 * amount from the unit type.
	 */
	public void setTaxUnit(String TaxUnit){
		this.TaxUnit = Str.rightTrim(TaxUnit);
	}

	public String getTaxUnit(){
		return Str.rightTrim(this.TaxUnit);
	}
	public void setTaxUnitText(String TaxUnitText){
		this.TaxUnitText = Str.rightTrim(TaxUnitText);
	}

	public String getTaxUnitText(){
		return Str.rightTrim(this.TaxUnitText);
	}
	/**
	 * AllMass and CompleteKerbMass are kept as text, so their units and decimal format are
	 * whatever the caller supplies.
	 */
	public void setAllMass(String AllMass){
		this.AllMass = Str.rightTrim(AllMass);
	}

	public String getAllMass(){
		return Str.rightTrim(this.AllMass);
	}
	public void setCompleteKerbMass(String CompleteKerbMass){
		this.CompleteKerbMass = Str.rightTrim(CompleteKerbMass);
	}

	public String getCompleteKerbMass(){
		return Str.rightTrim(this.CompleteKerbMass);
	}
	public void setCalculateMode(String CalculateMode){
		this.CalculateMode = Str.rightTrim(CalculateMode);
	}

	public String getCalculateMode(){
		return Str.rightTrim(this.CalculateMode);
	}
	public void setFunType(String FunType){
		this.FunType = Str.rightTrim(FunType);
	}

	public String getFunType(){
		return Str.rightTrim(this.FunType);
	}
	public void setPayLastYear(String PayLastYear){
		this.PayLastYear = Str.rightTrim(PayLastYear);
	}

	public String getPayLastYear(){
		return Str.rightTrim(this.PayLastYear);
	}
	/**
	 * Follows the same rule as setTransactionDate, but the parameter shadows the field, so each
	 * assignment needs this.; without it only the local parameter would change and the field would
	 * keep its old value.
	 */
	public void setHisPolicyEndDate(String HisPolicyEndDate){
		ChgDate chgDate = new ChgDate();
		HisPolicyEndDate = chgDate.toFormat(HisPolicyEndDate);
		// The test runs on the value ChgDate returned, not on the original argument, so if ChgDate
		// returns null for an argument the field is cleared to an empty string.
		if(HisPolicyEndDate == null || HisPolicyEndDate.length() == 0)
		{
			this.HisPolicyEndDate = "";
		}
		else
		{
			this.HisPolicyEndDate = HisPolicyEndDate.trim().substring(0,10);
		}
	}

	public String getHisPolicyEndDate(){
		return Str.rightTrim(this.HisPolicyEndDate);
	}
	public void setTaxDue(String TaxDue){
		this.TaxDue = Str.rightTrim(TaxDue);
	}

	public String getTaxDue(){
		return Str.rightTrim(this.TaxDue);
	}
	public void setTaxActual(String TaxActual){
		this.TaxActual = Str.rightTrim(TaxActual);
	}

	public String getTaxActual(){
		return Str.rightTrim(this.TaxActual);
	}
	public void setTaxRelief(String TaxRelief){
		this.TaxRelief = Str.rightTrim(TaxRelief);
	}

	public String getTaxRelief(){
		return Str.rightTrim(this.TaxRelief);
	}
	public void setPayThisYear(String PayThisYear){
		this.PayThisYear = Str.rightTrim(PayThisYear);
	}

	public String getPayThisYear(){
		return Str.rightTrim(this.PayThisYear);
	}
	/**
	 * PayStartDate and PayEndDate are set independently; nothing here checks that the start comes
	 * before the end, and either may be empty while the other is set.
	 */
	public void setPayStartDate(String PayStartDate){
		ChgDate chgDate = new ChgDate();
		PayStartDate = chgDate.toFormat(PayStartDate);
		if(PayStartDate == null || PayStartDate.length() == 0)
		{
			this.PayStartDate = "";
		}
		else
		{
			this.PayStartDate = PayStartDate.trim().substring(0,10);
		}
	}

	public String getPayStartDate(){
		return Str.rightTrim(this.PayStartDate);
	}
	public void setPayEndDate(String PayEndDate){
		ChgDate chgDate = new ChgDate();
		PayEndDate = chgDate.toFormat(PayEndDate);
		if(PayEndDate == null || PayEndDate.length() == 0)
		{
			this.PayEndDate = "";
		}
		else
		{
			this.PayEndDate = PayEndDate.trim().substring(0,10);
		}
	}

	public String getPayEndDate(){
		return Str.rightTrim(this.PayEndDate);
	}
	public void setPreviousPay(String PreviousPay){
		this.PreviousPay = Str.rightTrim(PreviousPay);
	}

	public String getPreviousPay(){
		return Str.rightTrim(this.PreviousPay);
	}
	public void setLateFee(String LateFee){
		this.LateFee = Str.rightTrim(LateFee);
	}

	public String getLateFee(){
		return Str.rightTrim(this.LateFee);
	}
	/**
	 * The late-fee window is stored as two separate ten-character strings, and LateFee itself is
	 * not computed from them in this class.
	 */
	public void setLateFeeStartDate(String LateFeeStartDate){
		ChgDate chgDate = new ChgDate();
		LateFeeStartDate = chgDate.toFormat(LateFeeStartDate);
		if(LateFeeStartDate == null || LateFeeStartDate.length() == 0)
		{
			this.LateFeeStartDate = "";
		}
		else
		{
			this.LateFeeStartDate = LateFeeStartDate.trim().substring(0,10);
		}
	}

	public String getLateFeeStartDate(){
		return Str.rightTrim(this.LateFeeStartDate);
	}
	public void setLateFeeEndDate(String LateFeeEndDate){
		ChgDate chgDate = new ChgDate();
		LateFeeEndDate = chgDate.toFormat(LateFeeEndDate);
		if(LateFeeEndDate == null || LateFeeEndDate.length() == 0)
		{
			this.LateFeeEndDate = "";
		}
		else
		{
			this.LateFeeEndDate = LateFeeEndDate.trim().substring(0,10);
		}
	}

	public String getLateFeeEndDate(){
		return Str.rightTrim(this.LateFeeEndDate);
	}
	/**
	 * SumPayTax is stored after trimming and is not summed from TaxDue, LateFee or the other
	 * amounts here, so callers must keep it consistent themselves.
	 */
	public void setSumPayTax(String SumPayTax){
		this.SumPayTax = Str.rightTrim(SumPayTax);
	}

	public String getSumPayTax(){
		return Str.rightTrim(this.SumPayTax);
	}
	public void setCommissionRate(String CommissionRate){
		this.CommissionRate = Str.rightTrim(CommissionRate);
	}

	public String getCommissionRate(){
		return Str.rightTrim(this.CommissionRate);
	}
	public void setCommissionTax(String CommissionTax){
		this.CommissionTax = Str.rightTrim(CommissionTax);
	}

	public String getCommissionTax(){
		return Str.rightTrim(this.CommissionTax);
	}
	/**
	 * LeviedDate is handled as a date: the value goes through ChgDate and is cut to ten
	 * characters, with the same exception on short input as the other date setters.
	 */
	public void setLeviedDate(String LeviedDate){
		ChgDate chgDate = new ChgDate();
		LeviedDate = chgDate.toFormat(LeviedDate);
		if(LeviedDate == null || LeviedDate.length() == 0)
		{
			this.LeviedDate = "";
		}
		else
		{
			this.LeviedDate = LeviedDate.trim().substring(0,10);
		}
	}

	public String getLeviedDate(){
		return Str.rightTrim(this.LeviedDate);
	}
	public void setPayTaxTimes(String PayTaxTimes){
		this.PayTaxTimes = Str.rightTrim(PayTaxTimes);
	}

	public String getPayTaxTimes(){
		return Str.rightTrim(this.PayTaxTimes);
	}
	public void setFinalFlag(String FinalFlag){
		this.FinalFlag = Str.rightTrim(FinalFlag);
	}

	public String getFinalFlag(){
		return Str.rightTrim(this.FinalFlag);
	}
	public void setClosingDate(String ClosingDate){
		ChgDate chgDate = new ChgDate();
		ClosingDate = chgDate.toFormat(ClosingDate);
		if(ClosingDate == null || ClosingDate.length() == 0)
		{
			this.ClosingDate = "";
		}
		else
		{
			this.ClosingDate = ClosingDate.trim().substring(0,10);
		}
	}

	public String getClosingDate(){
		return Str.rightTrim(this.ClosingDate);
	}
	public void setExtendChar1(String ExtendChar1){
		this.ExtendChar1 = Str.rightTrim(ExtendChar1);
	}

	public String getExtendChar1(){
		return Str.rightTrim(this.ExtendChar1);
	}
	public void setExtendChar2(String ExtendChar2){
		this.ExtendChar2 = Str.rightTrim(ExtendChar2);
	}

	public String getExtendChar2(){
		return Str.rightTrim(this.ExtendChar2);
	}
	public void setExtendNum1(String ExtendNum1){
		this.ExtendNum1 = Str.rightTrim(ExtendNum1);
	}

	public String getExtendNum1(){
		return Str.rightTrim(this.ExtendNum1);
	}
	public void setExtendNum2(String ExtendNum2){
		this.ExtendNum2 = Str.rightTrim(ExtendNum2);
	}

	public String getExtendNum2(){
		return Str.rightTrim(this.ExtendNum2);
	}
	/**
	 * The two ExtendDate fields get the date treatment, while the ExtendChar and ExtendNum fields
	 * are only trimmed; ExtendNum values are not checked as numbers.
	 */
	public void setExtendDate1(String ExtendDate1){
		ChgDate chgDate = new ChgDate();
		ExtendDate1 = chgDate.toFormat(ExtendDate1);
		if(ExtendDate1 == null || ExtendDate1.length() == 0)
		{
			this.ExtendDate1 = "";
		}
		else
		{
			this.ExtendDate1 = ExtendDate1.trim().substring(0,10);
		}
	}

	public String getExtendDate1(){
		return Str.rightTrim(this.ExtendDate1);
	}
	public void setExtendDate2(String ExtendDate2){
		ChgDate chgDate = new ChgDate();
		ExtendDate2 = chgDate.toFormat(ExtendDate2);
		if(ExtendDate2 == null || ExtendDate2.length() == 0)
		{
			this.ExtendDate2 = "";
		}
		else
		{
			this.ExtendDate2 = ExtendDate2.trim().substring(0,10);
		}
	}

	public String getExtendDate2(){
		return Str.rightTrim(this.ExtendDate2);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	
	/**
	 * Overwrites every field of this instance from schema, reading through schema's getters rather
	 * than its fields, so values those getters trim arrive trimmed and the untrimmed ones arrive
	 * as stored, null included. A null schema throws NullPointerException on the first getter
	 * call, before any field has changed. Strings are immutable and every field is reassigned, so
	 * later setter calls on either object do not affect the other.
	 */
	public void setSchema(PrpTcarshipTaxSchema schema){
		this.ProposalNo = schema.getProposalNo();
		this.SerialNo = schema.getSerialNo();
		this.RiskCode = schema.getRiskCode();
		this.AreaCode = schema.getAreaCode();
		this.ComCode = schema.getComCode();
		this.LicenseNo = schema.getLicenseNo();
		this.LicenseType = schema.getLicenseType();
		this.CarKindCode = schema.getCarKindCode();
		this.CarKindJG = schema.getCarKindJG();
		this.TaxItemCode = schema.getTaxItemCode();
		this.TaxItemName = schema.getTaxItemName();
		this.TaxItemDetailCode = schema.getTaxItemDetailCode();
		this.TaxItemDetailName = schema.getTaxItemDetailName();
		this.BaseTaxAtion = schema.getBaseTaxAtion();
		this.TaxPayerCode = schema.getTaxPayerCode();
		this.TaxPayerName = schema.getTaxPayerName();
		this.IdentifyNumber = schema.getIdentifyNumber();
		this.TaxPayerIdentifier = schema.getTaxPayerIdentifier();
		this.TaxRelifFlag = schema.getTaxRelifFlag();
		this.RelifReason = schema.getRelifReason();
		this.FreeRate = schema.getFreeRate();
		this.FreeRateText = schema.getFreeRateText();
		this.TaxComCode = schema.getTaxComCode();
		this.TaxComName = schema.getTaxComName();
		this.RegisterArea = schema.getRegisterArea();
		this.PaidFreeCertificate = schema.getPaidFreeCertificate();
		this.TaxUnit = schema.getTaxUnit();
		this.TaxUnitText = schema.getTaxUnitText();
		this.AllMass = schema.getAllMass();
		this.CompleteKerbMass = schema.getCompleteKerbMass();
		this.CalculateMode = schema.getCalculateMode();
		this.FunType = schema.getFunType();
		this.PayLastYear = schema.getPayLastYear();
		// Assigning the field directly skips setHisPolicyEndDate, so the source's value is taken
		// as already formatted; going through the setter would run ChgDate on it a second time.
		this.HisPolicyEndDate = schema.getHisPolicyEndDate();
		this.TaxDue = schema.getTaxDue();
		this.TaxActual = schema.getTaxActual();
		this.TaxRelief = schema.getTaxRelief();
		this.PayThisYear = schema.getPayThisYear();
		this.PayStartDate = schema.getPayStartDate();
		this.PayEndDate = schema.getPayEndDate();
		this.PreviousPay = schema.getPreviousPay();
		this.LateFee = schema.getLateFee();
		this.LateFeeStartDate = schema.getLateFeeStartDate();
		this.LateFeeEndDate = schema.getLateFeeEndDate();
		this.SumPayTax = schema.getSumPayTax();
		this.CommissionRate = schema.getCommissionRate();
		this.CommissionTax = schema.getCommissionTax();
		this.LeviedDate = schema.getLeviedDate();
		this.PayTaxTimes = schema.getPayTaxTimes();
		this.FinalFlag = schema.getFinalFlag();
		this.ClosingDate = schema.getClosingDate();
		this.ExtendChar1 = schema.getExtendChar1();
		this.ExtendChar2 = schema.getExtendChar2();
		this.ExtendNum1 = schema.getExtendNum1();
		this.ExtendNum2 = schema.getExtendNum2();
		this.ExtendDate1 = schema.getExtendDate1();
		this.ExtendDate2 = schema.getExtendDate2();
		this.Flag = schema.getFlag();
		this.PayTaxFlag = schema.getPayTaxFlag();
		this.CertificateDate = schema.getCertificateDate();
		this.VehicleNumber = schema.getVehicleNumber();
		this.AccountNo = schema.getAccountNo();
		this.TaxType = schema.getTaxType();
		this.CarOwnerNature = schema.getCarOwnerNature();
		this.ReliefFlag = schema.getReliefFlag();
		this.EnTaxNo = schema.getEnTaxNo();
		this.TaxActual2 = schema.getTaxActual2();
		this.PreviousPay2 = schema.getPreviousPay2();
		this.IdentifyType = schema.getIdentifyType();
		this.AddressName = schema.getAddressName();
		this.PostAddress = schema.getPostAddress();
		this.PostCode = schema.getPostCode();
		this.PhoneNumber = schema.getPhoneNumber();
		this.CountryCode = schema.getCountryCode();
		this.CompanyName = schema.getCompanyName();
		this.UnitCertiNo = schema.getUnitCertiNo();
		this.registeredAddress = schema.getRegisteredAddress();
		this.TransactionDate = schema.getTransactionDate();
		this.PreLicenseNo = schema.getPreLicenseNo();
		this.PayTaxDate = schema.getPayTaxDate();
		this.TaxNum = schema.getTaxNum();
		this.TaxNumType = schema.getTaxNumType();
		this.IsCommissionTax = schema.getIsCommissionTax();
		this.DeductionDocumentNumber = schema.getDeductionDocumentNumber();
		this.DeductionDueCode = schema.getDeductionDueCode();
		this.DeductionDueType = schema.getDeductionDueType();
		this.TaxDepartmentCode = schema.getTaxDepartmentCode();
		// From here the copy covers the fields declared further down; BaseTaxation and the
		// Taxpayer fields are copied separately from BaseTaxAtion and the TaxPayer fields above,
		// so both spellings keep their own values.
		this.BaseTaxation = schema.getBaseTaxation();
		this.TaxpayerCode = schema.getTaxpayerCode();
		this.TaxpayerName = schema.getTaxpayerName();
		this.TaxpayerIdentifier = schema.getTaxpayerIdentifier();
		this.CompleteExHaustScale = schema.getCompleteExHaustScale();
		this.CompleteSeatCount = schema.getCompleteSeatCount();
		this.FuelUse = schema.getFuelUse();
		this.BShape = schema.getBShape();
		this.BGrade = schema.getBGrade();
		this.CalculateFlag = schema.getCalculateFlag();
		this.TaxAmount_Flag = schema.getTaxAmount_Flag();
		// The target's TaxTermTypeCode is replaced by the source's trimmed value, so the "08"
		// default is lost whenever the source holds something else, an empty string included.
		this.TaxTermTypeCode = schema.getTaxTermTypeCode();
		this.fuelType = schema.getFuelType();
		this.DeductionCertificate = schema.getDeductionCertificate();
		this.PaidTaxComName = schema.getPaidTaxComName();
		this.UnitRate = schema.getUnitRate();
		this.TotalAmount = schema.getTotalAmount();
		this.OverDueYear = schema.getOverDueYear();
		this.AnnualTaxAmount = schema.getAnnualTaxAmount();
		this.ExceedDate = schema.getExceedDate();
		this.ExceedDaysCount = schema.getExceedDaysCount();
		this.AnnualTaxDue = schema.getAnnualTaxDue();
		this.SumTaxDefault = schema.getSumTaxDefault();
		this.vehicleStyle = schema.getVehicleStyle();
		this.IsElectricFlag = schema.getIsElectricFlag();
		// Coming last changes nothing: each line reads only the source and writes a different
		// field, so the copy does not depend on its order.
		this.TaxDepartment = schema.getTaxDepartment();
	}
	/**
	 * AccountNo is the only accessor pair in this run that trims; the certificate, flag, vehicle
	 * and tax-number accessors that follow store and return raw values.
	 */
	public String getAccountNo() {
		return Str.rightTrim(AccountNo);
	}
	public void setAccountNo(String accountNo) {
		AccountNo = Str.rightTrim(accountNo);
	}
	/**
	 * CertificateDate is stored as given, with no ChgDate formatting or ten-character cut, so its
	 * format is whatever the caller passes.
	 */
	public String getCertificateDate() {
		return CertificateDate;
	}
	public void setCertificateDate(String certificateDate) {
		CertificateDate = certificateDate;
	}
	public String getPayTaxFlag() {
		return PayTaxFlag;
	}
	public void setPayTaxFlag(String payTaxFlag) {
		PayTaxFlag = payTaxFlag;
	}
	public String getVehicleNumber() {
		return VehicleNumber;
	}
	public void setVehicleNumber(String vehicleNumber) {
		VehicleNumber = vehicleNumber;
	}
	/**
	 * PayTaxDate gets the same raw handling; no date formatting or length check applies to it.
	 */
	public String getPayTaxDate() {
		return PayTaxDate;
	}
	public void setPayTaxDate(String payTaxDate) {
		this.PayTaxDate = payTaxDate;
	}
	/**
	 * TaxNum and TaxNumType are stored apart from TaxPayerIdentifier and TaxpayerIdentifier;
	 * nothing here fills one from another.
	 */
	public String getTaxNum() {
		return TaxNum;
	}
	public void setTaxNum(String taxNum) {
		this.TaxNum = taxNum;
	}
	public String getTaxNumType() {
		return TaxNumType;
	}
	public void setTaxNumType(String taxNumType) {
		this.TaxNumType = taxNumType;
	}
	
	/**
	 * These fields are declared after setSchema, but instance field initialisers all run during
	 * construction, before any method can run, so setSchema sees their initial values like any
	 * other field.
	 */
	private String BaseTaxation = "";			// 计税基础

	private String TaxpayerCode = "";			// 纳税人类型编码

	private String TaxpayerName = "";			// 纳税人名称

	private String TaxpayerIdentifier = "";		// 纳税人识别码

	private String CompleteExHaustScale = "";	// 排量

	private String CompleteSeatCount = "";		// 座位数

	private String FuelUse = "";            //燃油类型

	private String BShape = "";            //车辆细分市场进行的理赔形态

	private String BGrade = "";            //车辆细分市场进行的评级

	private String CalculateFlag = "";			// 计算标志

	private String TaxAmount_Flag="";//1,最终是税款 2,是滞纳金

	private String TaxTermTypeCode = "08";//判断是年缴还是一次性缴税 08 年缴，为空则为一次性缴税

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

	private String IsElectricFlag="";

	/**
	 * Stores the argument as given, and getIsElectricFlag returns it the same way, so a null set
	 * here comes back as null.
	 */
	public void setIsElectricFlag(String isElectricFlag) {
		IsElectricFlag = isElectricFlag;
	}

	/**
	 * Trims on write, and getBaseTaxation further down trims again on read; both touch only
	 * BaseTaxation, never BaseTaxAtion.
	 */
	public void setBaseTaxation(String BaseTaxation) {
		this.BaseTaxation = Str.rightTrim(BaseTaxation);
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

	public void setTaxpayerIdentifier(String TaxpayerIdentifier) {
		this.TaxpayerIdentifier = Str.rightTrim(TaxpayerIdentifier);
	}

	public String getTaxpayerIdentifier() {
		return Str.rightTrim(this.TaxpayerIdentifier);
	}

	/**
	 * Displacement and seat count are kept as trimmed text with no numeric validation.
	 */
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

	/**
	 * CalculateFlag has no link to CalculateMode in this class; each has its own trimmed
	 * accessors.
	 */
	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(this.CalculateFlag);
	}

	/**
	 * @param fuelUse 要设置的 fuelUse
	 */
	public void setFuelUse(String fuelUse) {
		// FuelUse and fuelType are separate fields: FuelUse is stored and returned raw, while
		// fuelType is trimmed on write and read.
		FuelUse = fuelUse;
	}

	/**
	 * @param shape 要设置的 bShape
	 */
	public void setBShape(String shape) {
		BShape = shape;
	}

	/**
	 * @param grade 要设置的 bGrade
	 */
	public void setBGrade(String grade) {
		BGrade = grade;
	}

	/**
	 * The argument is stored raw, but getTaxTermTypeCode trims on read, so trailing whitespace
	 * stays in the field and is dropped only when the value is read or copied by setSchema.
	 */
	public void setTaxTermTypeCode(String taxTermTypeCode) {
		TaxTermTypeCode = taxTermTypeCode;
	}

	/**
	 * TaxAmount_Flag is stored and returned with no trimming, so comparisons against its codes see
	 * exactly what the caller passed.
	 */
	public void setTaxAmount_Flag(String taxAmount_Flag) {
		TaxAmount_Flag = taxAmount_Flag;
	}

	public void setFuelType(String fuelType) {
		this.fuelType =  Str.rightTrim(fuelType);
	}

	/**
	 * Stored raw here but trimmed by getDeductionCertificate, so whitespace stays in the field and
	 * is dropped only on read; setSchema therefore copies the trimmed form.
	 */
	public void setDeductionCertificate(String deductionCertificate) {
		DeductionCertificate = deductionCertificate;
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
	 * Unlike the other date getters, this one returns the field without Str.rightTrim.
	 */
	public String getExceedDate() {
		return ExceedDate;
	}

	/**
	 * Uses the same date rule as the other date setters with the test inverted: a non-empty
	 * ChgDate result is trimmed and cut to ten characters, and anything else clears the field. A
	 * trimmed result shorter than ten characters makes substring throw, leaving ExceedDate
	 * unchanged.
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

	/**
	 * ExceedDaysCount is not computed from ExceedDate here; the two are set independently and kept
	 * as text.
	 */
	public String getExceedDaysCount() {
		return ExceedDaysCount;
	}

	public void setExceedDaysCount(String exceedDaysCount) {
		ExceedDaysCount = exceedDaysCount;
	}

	/**
	 * AnnualTaxDue and AnnualTaxAmount are separate stored strings; nothing in this class derives
	 * one from the other.
	 */
	public String getAnnualTaxDue() {
		return AnnualTaxDue;
	}

	public void setAnnualTaxDue(String annualTaxDue) {
		AnnualTaxDue = annualTaxDue;
	}

	/**
	 * SumTaxDefault is stored as given rather than totalled from the other amounts, and is not
	 * trimmed on either side.
	 */
	public String getSumTaxDefault() {
		return SumTaxDefault;
	}

	public void setSumTaxDefault(String sumTaxDefault) {
		SumTaxDefault = sumTaxDefault;
	}

	/**
	 * vehicleStyle is stored raw and its getter returns it unchanged.
	 */
	public void setVehicleStyle(String vehicleStyle) {
		this.vehicleStyle = vehicleStyle;
	}

	public String getIsElectricFlag() {
		return IsElectricFlag;
	}

	/**
	 * Reads only the lower-case BaseTaxation field; the BaseTaxAtion value is available solely
	 * through getBaseTaxAtion.
	 */
	public String getBaseTaxation() {
		return Str.rightTrim(this.BaseTaxation);
	}

	/**
	 * @return fuelUse
	 */
	public String getFuelUse() {
		return FuelUse;
	}

	/**
	 * @return bShape
	 */
	public String getBShape() {
		return BShape;
	}

	/**
	 * @return bGrade
	 */
	public String getBGrade() {
		return BGrade;
	}

	/**
	 * Returns the trimmed value, so an untouched instance yields the "08" default passed through
	 * Str.rightTrim.
	 */
	public String getTaxTermTypeCode() {
		return Str.rightTrim(TaxTermTypeCode);
	}

	public String getTaxAmount_Flag() {
		return TaxAmount_Flag;
	}

	/**
	 * fuelType is trimmed on both write and read, so its getter returns the same thing whether the
	 * value came from the setter or from setSchema.
	 */
	public String getFuelType() {
		return Str.rightTrim(fuelType);
	}

	public String getDeductionCertificate() {
		return Str.rightTrim(DeductionCertificate);
	}

	/**
	 * PaidTaxComName is returned exactly as stored, with no trimming, unlike TaxComName above.
	 */
	public String getPaidTaxComName() {
		return PaidTaxComName;
	}

	public String getVehicleStyle() {
		return vehicleStyle;
	}
}

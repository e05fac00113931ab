/*
 * Holds one insured-party record as a serializable bean of String properties, each read and
 * written through its own getter and setter, plus setSchema, which copies another instance into
 * this one field by field. Most properties pass through Str.rightTrim both when stored and when
 * read, so a value is normalised on entry and again on exit. Nine properties are stored and
 * returned exactly as given: sex, CertificateName, IHGCode, Customerkind, Residence, Management,
 * Occupation, Applyrealation and OccupationName. Fields declared with an initializer start as the
 * empty string, while JourneyEnd, OccupationName and FaxNumber start as null until set. Instances
 * share no state, and the setters may be called in any order.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so an instance can be serialized without any custom read or write
 * logic.
 */
public class PrpTinsuredSchema implements Serializable {

	/**
	 * Fields initialised here hold a non-null empty string on a fresh instance, so a caller that
	 * reads before writing gets an empty value rather than null from the untrimmed getters.
	 */
	private String ProposalNo = "";
	private String RiskCode ="";
	private String SerialNo = "";
	private String Language = "";
	private String InsuredType = "";
	private String InsuredCode = "";
	private String InsuredName = "";
	private String InsuredAddress = "";
	private String InsuredNature = "";
	private String InsuredFlag = "";
	private String InsuredIdentity = "";
	private String RelateSerialNo = "";
	private String IdentifyType = "";
	private String IdentifyNumber = "";
	private String CreditLevel = "";
	private String PossessNature = "";
	private String BusinessSource = "";
	private String BusinessSort = "";
	private String OccupationCode = "";
	private String EducationCode = "";
	private String Bank = "";
	private String AccountName = "";
	private String Account = "";
	private String LinkerName = "";
	private String PostAddress = "";
	private String PostCode = "";
	private String PhoneNumber = "";
	private String Mobile = "";
	private String Email = "";
	private String BenefitFlag = "";
	private String BenefitRate = "";
	private String OccupationGrade = "";
	private String Flag = "";	
	private String RiskLevel="";
	
	/**
	 * The properties in this group all trim in both their getter and setter, and setSchema copies
	 * each of them.
	 */
	private String Iscareclaim = "";
	private String Cashfocus = "";
	private String Validperiod3 = "";
	private String Jobtitle = "";
	private String Nationality = "";
	private String Businesscode = "";
	private String Revenueregistno = "";
	private String Businessvalidperiod = "";
	private String Revenueregistvalidperiod = "";
	private String Othercodeno = "";
	private String Othercodevalidperiod = "";
	
	/**
	 * Of these four, only CustomerSequenceNo is trimmed; sex, Customerkind and CertificateName
	 * keep any trailing characters they were given.
	 */
	private String sex ="";
	private String Customerkind="";
	private String CustomerSequenceNo="";
	private String CertificateName="";
	
	/**
	 * These five properties never go through Str.rightTrim, so a padded value survives a set and
	 * get round trip unchanged.
	 */
	private String IHGCode = "";  // IHG业务
	private String Residence="";    // 居住类型
	private String Management="";   //管理层人员 
	private String Occupation="";   // 详细职业
	private String Applyrealation = "";//与主被保险人关系
	

	/**
	 * Returns the raw field with no trimming, unlike most getters in this class.
	 */
	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getCertificateName() {
		return CertificateName;
	}

	/**
	 * Assigns the argument as given, so a null passed here is stored as null.
	 */
	public void setCertificateName(String certificateName) {
		CertificateName = certificateName;
	}

	/**
	 * ProposalNo
	 */
	public void setProposalNo(String ProposalNo) {
		// Trims on the way in. The matching getter trims again, so a value placed in the field by
		// any other path inside the class is still normalised when it is read.
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		// Trimming on read as well as write means the returned value is normalised however the
		// field was filled.
		return Str.rightTrim(this.ProposalNo);
	}

	/**
	 * RiskCode
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * SerialNo
	 */
	public void setSerialNo(String SerialNo) {
		// Same trim-on-set, trim-on-get pattern as the properties above; every trimmed property in
		// this class follows it.
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	/**
	 * Language
	 */
	public void setLanguage(String Language) {
		this.Language = Str.rightTrim(Language);
	}

	public String getLanguage() {
		return Str.rightTrim(this.Language);
	}

	/**
	 * InsuredType
	 */
	public void setInsuredType(String InsuredType) {
		this.InsuredType = Str.rightTrim(InsuredType);
	}

	public String getInsuredType() {
		return Str.rightTrim(this.InsuredType);
	}

	/**
	 * InsuredCode
	 */
	public void setInsuredCode(String InsuredCode) {
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}

	public String getInsuredCode() {
		return Str.rightTrim(this.InsuredCode);
	}

	/**
	 * InsuredName
	 */
	public void setInsuredName(String InsuredName) {
		this.InsuredName = Str.rightTrim(InsuredName);
	}

	public String getInsuredName() {
		return Str.rightTrim(this.InsuredName);
	}

	/**
	 * InsuredAddress
	 */
	public void setInsuredAddress(String InsuredAddress) {
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}

	public String getInsuredAddress() {
		return Str.rightTrim(this.InsuredAddress);
	}

	/**
	 * InsuredNature
	 */
	public void setInsuredNature(String InsuredNature) {
		this.InsuredNature = Str.rightTrim(InsuredNature);
	}

	public String getInsuredNature() {
		return Str.rightTrim(this.InsuredNature);
	}

	/**
	 * InsuredFlag
	 */
	public void setInsuredFlag(String InsuredFlag) {
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}

	public String getInsuredFlag() {
		return Str.rightTrim(this.InsuredFlag);
	}

	/**
	 * InsuredIdentity
	 */
	public void setInsuredIdentity(String InsuredIdentity) {
		this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
	}

	public String getInsuredIdentity() {
		return Str.rightTrim(this.InsuredIdentity);
	}

	/**
	 * RelateSerialNo
	 */
	public void setRelateSerialNo(String RelateSerialNo) {
		this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
	}

	public String getRelateSerialNo() {
		return Str.rightTrim(this.RelateSerialNo);
	}

	/**
	 * IdentifyType
	 */
	public void setIdentifyType(String IdentifyType) {
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}

	public String getIdentifyType() {
		return Str.rightTrim(this.IdentifyType);
	}

	/**
	 * IdentifyNumber
	 */
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	public String getIdentifyNumber() {
		return Str.rightTrim(this.IdentifyNumber);
	}

	/**
	 * CreditLevel
	 */
	public void setCreditLevel(String CreditLevel) {
		this.CreditLevel = Str.rightTrim(CreditLevel);
	}

	public String getCreditLevel() {
		return Str.rightTrim(this.CreditLevel);
	}

	/**
	 * PossessNature
	 */
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(this.PossessNature);
	}

	/**
	 * BusinessSource
	 */
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(this.BusinessSource);
	}

	/**
	 * BusinessSort
	 */
	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	public String getBusinessSort() {
		return Str.rightTrim(this.BusinessSort);
	}

	/**
	 * OccupationCode
	 */
	public void setOccupationCode(String OccupationCode) {
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}

	public String getOccupationCode() {
		return Str.rightTrim(this.OccupationCode);
	}

	/**
	 * EducationCode
	 */
	public void setEducationCode(String EducationCode) {
		this.EducationCode = Str.rightTrim(EducationCode);
	}

	public String getEducationCode() {
		return Str.rightTrim(this.EducationCode);
	}

	/**
	 * Bank
	 */
	public void setBank(String Bank) {
		this.Bank = Str.rightTrim(Bank);
	}

	public String getBank() {
		return Str.rightTrim(this.Bank);
	}

	/**
	 * AccountName
	 */
	public void setAccountName(String AccountName) {
		this.AccountName = Str.rightTrim(AccountName);
	}

	public String getAccountName() {
		return Str.rightTrim(this.AccountName);
	}

	/**
	 * Account
	 */
	public void setAccount(String Account) {
		this.Account = Str.rightTrim(Account);
	}

	public String getAccount() {
		return Str.rightTrim(this.Account);
	}

	/**
	 * LinkerName
	 */
	public void setLinkerName(String LinkerName) {
		this.LinkerName = Str.rightTrim(LinkerName);
	}

	public String getLinkerName() {
		return Str.rightTrim(this.LinkerName);
	}

	/**
	 * PostAddress
	 */
	public void setPostAddress(String PostAddress) {
		this.PostAddress = Str.rightTrim(PostAddress);
	}

	public String getPostAddress() {
		return Str.rightTrim(this.PostAddress);
	}

	/**
	 * PostCode
	 */
	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(this.PostCode);
	}

	/**
	 * PhoneNumber
	 */
	public void setPhoneNumber(String PhoneNumber) {
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(this.PhoneNumber);
	}

	/**
	 * Mobile
	 */
	public void setMobile(String Mobile) {
		this.Mobile = Str.rightTrim(Mobile);
	}

	public String getMobile() {
		return Str.rightTrim(this.Mobile);
	}

	/**
	 * Email
	 */
	public void setEmail(String Email) {
		this.Email = Str.rightTrim(Email);
	}

	public String getEmail() {
		return Str.rightTrim(this.Email);
	}

	/**
	 * BenefitFlag
	 */
	public void setBenefitFlag(String BenefitFlag) {
		this.BenefitFlag = Str.rightTrim(BenefitFlag);
	}

	public String getBenefitFlag() {
		return Str.rightTrim(this.BenefitFlag);
	}

	/**
	 * BenefitRate
	 */
	public void setBenefitRate(String BenefitRate) {
		this.BenefitRate = Str.rightTrim(BenefitRate);
	}

	public String getBenefitRate() {
		return Str.rightTrim(this.BenefitRate);
	}

	/**
	 * Flag follows the trimmed pattern even though it has no header comment like its neighbours.
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * RiskLevel is declared after Flag, and setSchema copies it after OccupationGrade, so field
	 * order and copy order differ; this has no effect because each assignment is independent.
	 */
	public void setRiskLevel(String RiskLevel) {
		this.RiskLevel = Str.rightTrim(RiskLevel);
	}

	public String getRiskLevel() {
		return Str.rightTrim(this.RiskLevel);
	}
	
	/**
	 * OccupationGrade
	 */
	public void setOccupationGrade(String OccupationGrade) {
		this.OccupationGrade = Str.rightTrim(OccupationGrade);
	}

	public String getOccupationGrade() {
		return Str.rightTrim(this.OccupationGrade);
	}

	/**
	 * IHGCode is returned raw. In setSchema it is copied untrimmed as well.
	 */
	public String getIHGCode() {
		return IHGCode;
	}

	/**
	 * Stores the argument unchanged, so padding or null is kept.
	 */
	public void setIHGCode(String code) {
		IHGCode = code;
	}
	/**
	 * 复制对象
	 */
	public void setSchema(PrpTinsuredSchema iSchema) {
		// Reads the source only through its getters, so trimmed properties arrive already trimmed
		// and untrimmed ones arrive as-is. iSchema must be non-null, or this first getter call
		// throws NullPointerException and nothing is copied. Because Strings are immutable,
		// sharing the references leaves the two instances independent: a later setter on either
		// one does not change the other.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.Language = iSchema.getLanguage();
		this.InsuredType = iSchema.getInsuredType();
		this.InsuredCode = iSchema.getInsuredCode();
		this.InsuredName = iSchema.getInsuredName();
		this.InsuredAddress = iSchema.getInsuredAddress();
		this.InsuredNature = iSchema.getInsuredNature();
		this.InsuredFlag = iSchema.getInsuredFlag();
		this.InsuredIdentity = iSchema.getInsuredIdentity();
		this.RelateSerialNo = iSchema.getRelateSerialNo();
		this.IdentifyType = iSchema.getIdentifyType();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.CreditLevel = iSchema.getCreditLevel();
		this.PossessNature = iSchema.getPossessNature();
		this.BusinessSource = iSchema.getBusinessSource();
		this.BusinessSort = iSchema.getBusinessSort();
		this.OccupationCode = iSchema.getOccupationCode();
		this.EducationCode = iSchema.getEducationCode();
		this.Bank = iSchema.getBank();
		this.AccountName = iSchema.getAccountName();
		this.Account = iSchema.getAccount();
		this.LinkerName = iSchema.getLinkerName();
		this.PostAddress = iSchema.getPostAddress();
		this.PostCode = iSchema.getPostCode();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.Mobile = iSchema.getMobile();
		this.Email = iSchema.getEmail();
		this.BenefitFlag = iSchema.getBenefitFlag();
		this.BenefitRate = iSchema.getBenefitRate();
		this.Flag = iSchema.getFlag();
		this.OccupationGrade = iSchema.getOccupationGrade();
		this.RiskLevel = iSchema.getRiskLevel();
		
		// This second block copies the extended properties. They were declared after the first
		// group, and each one trims in its own getter.
		this.Iscareclaim= iSchema.getIscareclaim();
		this.Cashfocus= iSchema.getCashfocus();
		this.Validperiod3= iSchema.getValidperiod3();
		this.Jobtitle= iSchema.getJobtitle();
		this.Nationality= iSchema.getNationality();
		this.Businesscode= iSchema.getBusinesscode();
		this.Revenueregistno= iSchema.getRevenueregistno();
		this.Businessvalidperiod= iSchema.getBusinessvalidperiod();
		this.Revenueregistvalidperiod= iSchema.getRevenueregistvalidperiod();
		this.Othercodeno= iSchema.getOthercodeno();
		this.Othercodevalidperiod= iSchema.getOthercodevalidperiod();
		// JourneyEnd and FaxNumber are copied through their trimming getters, but their fields
		// have no initializer, so a source that never set them supplies whatever those getters
		// return for an unset field.
		this.JourneyEnd = iSchema.getJourneyEnd();
		this.FaxNumber = iSchema.getFaxNumber();
		this.sex = iSchema.getSex();
		this.CustomerSequenceNo = iSchema.getCustomerSequenceNo();
		this.CertificateName = iSchema.getCertificateName();
		this.IHGCode = iSchema.getIHGCode();
		// Residence, Management, Occupation, Applyrealation and OccupationName are copied raw,
		// matching their untrimmed accessors.
		this.Residence = iSchema.getResidence();
		this.Management=iSchema.getManagement();
		this.Occupation=iSchema.getOccupation();
		this.Applyrealation=iSchema.getApplyrealation();
		this.OccupationName = iSchema.getOccupationName();
	}


	/**
	 * Trims on read as well as in the setter below. A value copied in by setSchema is therefore
	 * normalised twice, which leaves the result unchanged.
	 */
	public String getIscareclaim() {
		return Str.rightTrim(Iscareclaim);
	}

	public void setIscareclaim(String iscareclaim) {
		Iscareclaim = Str.rightTrim(iscareclaim);
	}

	public String getCashfocus() {
		return Str.rightTrim(Cashfocus);
	}

	public void setCashfocus(String cashfocus) {
		Cashfocus = Str.rightTrim(cashfocus);
	}

	public String getValidperiod3() {
		return Str.rightTrim(Validperiod3);
	}

	public void setValidperiod3(String validperiod3) {
		Validperiod3 = Str.rightTrim(validperiod3);
	}

	public String getJobtitle() {
		return Str.rightTrim(Jobtitle);
	}

	public void setJobtitle(String jobtitle) {
		Jobtitle = Str.rightTrim(jobtitle);
	}

	public String getNationality() {
		return Str.rightTrim(Nationality);
	}

	public void setNationality(String nationality) {
		Nationality = Str.rightTrim(nationality);
	}

	public String getBusinesscode() {
		return Str.rightTrim(Businesscode);
	}

	public void setBusinesscode(String businesscode) {
		Businesscode = Str.rightTrim(businesscode);
	}

	public String getRevenueregistno() {
		return Str.rightTrim(Revenueregistno);
	}

	public void setRevenueregistno(String revenueregistno) {
		Revenueregistno = Str.rightTrim(revenueregistno);
	}

	public String getBusinessvalidperiod() {
		return Str.rightTrim(Businessvalidperiod);
	}

	public void setBusinessvalidperiod(String businessvalidperiod) {
		Businessvalidperiod = Str.rightTrim(businessvalidperiod);
	}

	public String getRevenueregistvalidperiod() {
		return Str.rightTrim(Revenueregistvalidperiod);
	}

	public void setRevenueregistvalidperiod(String revenueregistvalidperiod) {
		Revenueregistvalidperiod = Str.rightTrim(revenueregistvalidperiod);
	}

	public String getOthercodeno() {
		return Str.rightTrim(Othercodeno);
	}

	public void setOthercodeno(String othercodeno) {
		Othercodeno = Str.rightTrim(othercodeno);
	}

	public String getOthercodevalidperiod() {
		return Str.rightTrim(Othercodevalidperiod);
	}

	public void setOthercodevalidperiod(String othercodevalidperiod) {
		Othercodevalidperiod = Str.rightTrim(othercodevalidperiod);
	}

	/**
	 * Customerkind is neither trimmed on read nor on write.
	 */
	public String getCustomerkind() {
		return Customerkind;
	}

	public void setCustomerkind(String customerkind) {
		Customerkind = customerkind;
	}

	/**
	 * Trimmed on set and get, unlike sex, Customerkind and CertificateName, which are declared
	 * beside it.
	 */
	public void setCustomerSequenceNo(String CustomerSequenceNo) {
		this.CustomerSequenceNo = Str.rightTrim(CustomerSequenceNo);
	}

	public String getCustomerSequenceNo() {
		return Str.rightTrim(this.CustomerSequenceNo);
	}

	/**
	 * Returns Residence raw. The same holds for Management, Occupation and Applyrealation below.
	 */
	public String getResidence() {
		return Residence;
	}

	/**
	 * No trimming or null check, so the field takes exactly what the caller passes.
	 */
	public void setResidence(String residence) {
		Residence = residence;
	}

	public String getManagement() {
		return Management;
	}

	public void setManagement(String management) {
		Management = management;
	}

	public String getOccupation() {
		return Occupation;
	}

	public void setOccupation(String occupation) {
		Occupation = occupation;
	}

	public String getApplyrealation() {
		return Applyrealation;
	}

	public void setApplyrealation(String applyrealation) {
		Applyrealation = applyrealation;
	}

        /**
         * These three fields have no initializer, so they are null until a setter or setSchema
         * assigns them. This differs from every field declared at the top of the class.
         */
        private String JourneyEnd;

        private String OccupationName;

        private String FaxNumber;

        /**
         * Trims like most properties even though it is declared apart from the main field list.
         */
        public void setJourneyEnd(String JourneyEnd){
            this.JourneyEnd = Str.rightTrim(JourneyEnd);
        }

        public String getJourneyEnd(){
            return Str.rightTrim(this.JourneyEnd);
        }

    /**
     * Returns OccupationName raw. The value is null on a fresh instance because the field has no
     * initializer.
     */
    public String getOccupationName() {
        return OccupationName;
    }

    public void setOccupationName(String occupationName) {
        OccupationName = occupationName;
    }

    /**
     * Trims on set, and getFaxNumber trims again on read, matching the main pattern.
     */
    public void setFaxNumber(String FaxNumber){
            this.FaxNumber = Str.rightTrim(FaxNumber);
        }

        public String getFaxNumber(){
            return Str.rightTrim(this.FaxNumber);
        }
}

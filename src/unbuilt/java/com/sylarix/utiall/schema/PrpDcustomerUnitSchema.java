/*
 * Holds one customer-unit record as sixty-six String properties and can copy a whole record from
 * another instance through setSchema. Almost every setter and getter passes the value through
 * Str.rightTrim, so a value is processed once when stored and again when read; residence and
 * management are the only exceptions and are stored and returned exactly as given. setSchema reads
 * the source through its getters, so a copied record carries the same processing as one filled
 * field by field. No property depends on another, so the setters may be called in any order.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;


/**
 * Serializable through standard Java serialization; every field is a String and the class defines
 * no custom serialization methods.
 */
public class PrpDcustomerUnitSchema implements Serializable {

	/**
	 * Every field is initialized to "", so on a new instance the trimmed getters return what
	 * Str.rightTrim makes of "", and getResidence and getManagement return "" itself, until a
	 * setter runs.
	 */
	private String CustomerCode = "";

	private String Password = "";

	private String ShortHandCode = "";

	private String CustomerCName = "";

	private String CustomerEName = "";

	private String AddressCName = "";

	private String AddressEName = "";

	private String PossessNature = "";

	private String BusinessSource = "";

	private String BusinessSort = "";

	private String CustomerKind = "";

	private String CustomerFlag = "";

	private String OrganizeCode = "";

	private String CreditLevel = "";

	private String LeaderName = "";

	private String PhoneNumber = "";

	private String FaxNumber = "";

	private String Mobile = "";

	private String NetAddress = "";

	private String EmailAddress = "";

	private String PostAddress = "";

	private String PostCode = "";

	private String LinkerName = "";

	private String Bank = "";

	private String Account = "";

	private String IndustryCode = "";

	private String EconomyCode = "";

	private String MeasureCode = "";

	private String FatherCode = "";

	private String SponsorName = "";

	private String BusinessRange = "";

	/**
	 * RegistFund and EmploySum are Strings like every other property; nothing here parses them as
	 * numbers, so a non-numeric value is stored without error.
	 */
	private String RegistFund = "";

	private String RegionCode = "";

	private String BlackState = "";

	private String NewCustomerCode = "";

	private String ValidStatus = "";

	private String ArticleCode = "";

	private String Flag = "";

	private String CustomerShortName = "";

	private String EmploySum = "";

	private String ShareHolderFlag = "";

	private String RevenueCode = "";

	private String WordRiskRank = "";

	private String CareerRiskGrade = "";

	private String LowerViewFlag = "";

	private String HandlerCode = "";

	private String OperatorCode = "";

	/**
	 * InputDate and UpdateDate are plain Strings; no date parsing or format check happens in this
	 * class, so the stored format is whatever the caller supplies, after Str.rightTrim.
	 */
	private String InputDate = "";

	private String UpdaterCode = "";

	private String UpdateDate = "";

	private String TopLevelFlag = "";

	private String Comcode = "";

	private String IdentifyType = "";

	private String RiskLevel = "";

	/**
	 * Fields from iscareclaim through revenueperiod use lowercase names, and their accessors
	 * capitalize only the first letter (getIscareclaim, getBusinesslicenceno), so the bean
	 * property names derived from those accessors are iscareclaim, businesslicenceno and so on.
	 */
	private String iscareclaim = "";

	private String cashfocus = "";

	private String identifyvalidperiod = "";

	private String businesslicenceno = "";

	private String businesslicencevalidperiod = "";

	private String othercodeno = "";

	private String othercodevalidperiod = "";

	private String comtype = "";

	private String revenueperiod = "";

	/**
	 * socialCode follows the trimmed pattern, while the two fields below it do not.
	 */
	private String socialCode = "";

	/**
	 * residence and management are the only fields whose accessors skip Str.rightTrim, so the
	 * value read back is exactly the String stored, trailing characters and null included.
	 */
	private String residence = "";

	private String management = "";


	/**
	 * Leaves every field at its "" default; values arrive through the setters or through
	 * setSchema.
	 */
	public PrpDcustomerUnitSchema() {
	}

	/**
	 * Pattern shared by the setters: the argument is passed through Str.rightTrim before it is
	 * stored, so the field never holds the raw caller value; how a null argument is treated is
	 * decided by Str.rightTrim.
	 */
	public void setCustomerCode(String CustomerCode) {
		this.CustomerCode = Str.rightTrim(CustomerCode);
	}

	/**
	 * Pattern shared by the getters: the stored value goes through Str.rightTrim again on the way
	 * out. For a field set through its setter this applies Str.rightTrim to an already processed
	 * value; for the "" default it applies it to the empty string.
	 */
	public String getCustomerCode() {
		return Str.rightTrim(CustomerCode);
	}

	public void setPassword(String Password) {
		this.Password = Str.rightTrim(Password);
	}

	public String getPassword() {
		return Str.rightTrim(Password);
	}

	public void setShortHandCode(String ShortHandCode) {
		this.ShortHandCode = Str.rightTrim(ShortHandCode);
	}

	public String getShortHandCode() {
		return Str.rightTrim(ShortHandCode);
	}

	public void setCustomerCName(String CustomerCName) {
		this.CustomerCName = Str.rightTrim(CustomerCName);
	}

	public String getCustomerCName() {
		return Str.rightTrim(CustomerCName);
	}

	public void setCustomerEName(String CustomerEName) {
		this.CustomerEName = Str.rightTrim(CustomerEName);
	}

	public String getCustomerEName() {
		return Str.rightTrim(CustomerEName);
	}

	public void setAddressCName(String AddressCName) {
		this.AddressCName = Str.rightTrim(AddressCName);
	}

	public String getAddressCName() {
		return Str.rightTrim(AddressCName);
	}

	public void setAddressEName(String AddressEName) {
		this.AddressEName = Str.rightTrim(AddressEName);
	}

	public String getAddressEName() {
		return Str.rightTrim(AddressEName);
	}

	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	public String getPossessNature() {
		return Str.rightTrim(PossessNature);
	}

	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}

	public void setBusinessSort(String BusinessSort) {
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}

	public String getBusinessSort() {
		return Str.rightTrim(BusinessSort);
	}

	public void setCustomerKind(String CustomerKind) {
		this.CustomerKind = Str.rightTrim(CustomerKind);
	}

	public String getCustomerKind() {
		return Str.rightTrim(CustomerKind);
	}

	public void setCustomerFlag(String CustomerFlag) {
		this.CustomerFlag = Str.rightTrim(CustomerFlag);
	}

	public String getCustomerFlag() {
		return Str.rightTrim(CustomerFlag);
	}

	public void setOrganizeCode(String OrganizeCode) {
		this.OrganizeCode = Str.rightTrim(OrganizeCode);
	}

	public String getOrganizeCode() {
		return Str.rightTrim(OrganizeCode);
	}

	public void setCreditLevel(String CreditLevel) {
		this.CreditLevel = Str.rightTrim(CreditLevel);
	}

	public String getCreditLevel() {
		return Str.rightTrim(CreditLevel);
	}

	public void setLeaderName(String LeaderName) {
		this.LeaderName = Str.rightTrim(LeaderName);
	}

	public String getLeaderName() {
		return Str.rightTrim(LeaderName);
	}

	public void setPhoneNumber(String PhoneNumber) {
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}

	public String getPhoneNumber() {
		return Str.rightTrim(PhoneNumber);
	}

	public void setFaxNumber(String FaxNumber) {
		this.FaxNumber = Str.rightTrim(FaxNumber);
	}

	public String getFaxNumber() {
		return Str.rightTrim(FaxNumber);
	}

	public void setMobile(String Mobile) {
		this.Mobile = Str.rightTrim(Mobile);
	}

	public String getMobile() {
		return Str.rightTrim(Mobile);
	}

	public void setNetAddress(String NetAddress) {
		this.NetAddress = Str.rightTrim(NetAddress);
	}

	public String getNetAddress() {
		return Str.rightTrim(NetAddress);
	}

	public void setEmailAddress(String EmailAddress) {
		this.EmailAddress = Str.rightTrim(EmailAddress);
	}

	public String getEmailAddress() {
		return Str.rightTrim(EmailAddress);
	}

	public void setPostAddress(String PostAddress) {
		this.PostAddress = Str.rightTrim(PostAddress);
	}

	public String getPostAddress() {
		return Str.rightTrim(PostAddress);
	}

	public void setPostCode(String PostCode) {
		this.PostCode = Str.rightTrim(PostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setLinkerName(String LinkerName) {
		this.LinkerName = Str.rightTrim(LinkerName);
	}

	public String getLinkerName() {
		return Str.rightTrim(LinkerName);
	}

	public void setBank(String Bank) {
		this.Bank = Str.rightTrim(Bank);
	}

	public String getBank() {
		return Str.rightTrim(Bank);
	}

	public void setAccount(String Account) {
		this.Account = Str.rightTrim(Account);
	}

	public String getAccount() {
		return Str.rightTrim(Account);
	}

	public void setIndustryCode(String IndustryCode) {
		this.IndustryCode = Str.rightTrim(IndustryCode);
	}

	public String getIndustryCode() {
		return Str.rightTrim(IndustryCode);
	}

	public void setEconomyCode(String EconomyCode) {
		this.EconomyCode = Str.rightTrim(EconomyCode);
	}

	public String getEconomyCode() {
		return Str.rightTrim(EconomyCode);
	}

	public void setMeasureCode(String MeasureCode) {
		this.MeasureCode = Str.rightTrim(MeasureCode);
	}

	public String getMeasureCode() {
		return Str.rightTrim(MeasureCode);
	}

	public void setFatherCode(String FatherCode) {
		this.FatherCode = Str.rightTrim(FatherCode);
	}

	public String getFatherCode() {
		return Str.rightTrim(FatherCode);
	}

	public void setSponsorName(String SponsorName) {
		this.SponsorName = Str.rightTrim(SponsorName);
	}

	public String getSponsorName() {
		return Str.rightTrim(SponsorName);
	}

	public void setBusinessRange(String BusinessRange) {
		this.BusinessRange = Str.rightTrim(BusinessRange);
	}

	public String getBusinessRange() {
		return Str.rightTrim(BusinessRange);
	}

	public void setRegistFund(String RegistFund) {
		this.RegistFund = Str.rightTrim(RegistFund);
	}

	public String getRegistFund() {
		return Str.rightTrim(RegistFund);
	}

	public void setRegionCode(String RegionCode) {
		this.RegionCode = Str.rightTrim(RegionCode);
	}

	public String getRegionCode() {
		return Str.rightTrim(RegionCode);
	}

	public void setBlackState(String BlackState) {
		this.BlackState = Str.rightTrim(BlackState);
	}

	public String getBlackState() {
		return Str.rightTrim(BlackState);
	}

	public void setNewCustomerCode(String NewCustomerCode) {
		this.NewCustomerCode = Str.rightTrim(NewCustomerCode);
	}

	public String getNewCustomerCode() {
		return Str.rightTrim(NewCustomerCode);
	}

	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(ValidStatus);
	}

	public void setArticleCode(String ArticleCode) {
		this.ArticleCode = Str.rightTrim(ArticleCode);
	}

	public String getArticleCode() {
		return Str.rightTrim(ArticleCode);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	public void setCustomerShortName(String CustomerShortName) {
		this.CustomerShortName = Str.rightTrim(CustomerShortName);
	}

	public String getCustomerShortName() {
		return Str.rightTrim(CustomerShortName);
	}

	public void setEmploySum(String EmploySum) {
		this.EmploySum = Str.rightTrim(EmploySum);
	}

	public String getEmploySum() {
		return Str.rightTrim(EmploySum);
	}

	public void setShareHolderFlag(String ShareHolderFlag) {
		this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
	}

	public String getShareHolderFlag() {
		return Str.rightTrim(ShareHolderFlag);
	}

	public void setRevenueCode(String RevenueCode) {
		this.RevenueCode = Str.rightTrim(RevenueCode);
	}

	public String getRevenueCode() {
		return Str.rightTrim(RevenueCode);
	}

	public void setWordRiskRank(String WordRiskRank) {
		this.WordRiskRank = Str.rightTrim(WordRiskRank);
	}

	public String getWordRiskRank() {
		return Str.rightTrim(WordRiskRank);
	}

	public void setCareerRiskGrade(String CareerRiskGrade) {
		this.CareerRiskGrade = Str.rightTrim(CareerRiskGrade);
	}

	public String getCareerRiskGrade() {
		return Str.rightTrim(CareerRiskGrade);
	}

	public void setLowerViewFlag(String LowerViewFlag) {
		this.LowerViewFlag = Str.rightTrim(LowerViewFlag);
	}

	public String getLowerViewFlag() {
		return Str.rightTrim(LowerViewFlag);
	}

	public void setHandlerCode(String HandlerCode) {
		this.HandlerCode = Str.rightTrim(HandlerCode);
	}

	public String getHandlerCode() {
		return Str.rightTrim(HandlerCode);
	}

	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}

	public void setInputDate(String InputDate) {
		this.InputDate = Str.rightTrim(InputDate);
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}

	public void setUpdaterCode(String UpdaterCode) {
		this.UpdaterCode = Str.rightTrim(UpdaterCode);
	}

	public String getUpdaterCode() {
		return Str.rightTrim(UpdaterCode);
	}

	public void setUpdateDate(String UpdateDate) {
		this.UpdateDate = Str.rightTrim(UpdateDate);
	}

	public String getUpdateDate() {
		return Str.rightTrim(UpdateDate);
	}

	public void setTopLevelFlag(String TopLevelFlag) {
		this.TopLevelFlag = Str.rightTrim(TopLevelFlag);
	}

	public String getTopLevelFlag() {
		return Str.rightTrim(TopLevelFlag);
	}

	public void setComcode(String Comcode) {
		this.Comcode = Str.rightTrim(Comcode);
	}

	public String getComcode() {
		return Str.rightTrim(Comcode);
	}

	/**
	 * IdentifyType and RiskLevel list the getter before the setter and name the parameter in lower
	 * camel case, yet they apply Str.rightTrim on both sides exactly like the fields above.
	 */
	public String getIdentifyType() {
		return Str.rightTrim(IdentifyType);
	}

	public void setIdentifyType(String identifyType) {
		IdentifyType = Str.rightTrim(identifyType);
	}

	public String getRiskLevel() {
		return Str.rightTrim(RiskLevel);
	}

	public void setRiskLevel(String riskLevel) {
		RiskLevel = Str.rightTrim(riskLevel);
	}

	/**
	 * Overwrites all sixty-six fields with the values of iSchema, read through its getters rather
	 * than its fields, so trimmed properties arrive already passed through Str.rightTrim. A null
	 * iSchema throws NullPointerException on the first getter call, before any field changes.
	 * Example: x.setSchema(x) reassigns each trimmed field to Str.rightTrim of its own current
	 * value and leaves residence and management untouched.
	 */
	public void setSchema(PrpDcustomerUnitSchema iSchema) {
		// The order of these assignments does not matter: each getter reads only its own field,
		// and each field is read once and written once.
		this.CustomerCode = iSchema.getCustomerCode();
		this.Password = iSchema.getPassword();
		this.ShortHandCode = iSchema.getShortHandCode();
		this.CustomerCName = iSchema.getCustomerCName();
		this.CustomerEName = iSchema.getCustomerEName();
		this.AddressCName = iSchema.getAddressCName();
		this.AddressEName = iSchema.getAddressEName();
		this.PossessNature = iSchema.getPossessNature();
		this.BusinessSource = iSchema.getBusinessSource();
		this.BusinessSort = iSchema.getBusinessSort();
		this.CustomerKind = iSchema.getCustomerKind();
		this.CustomerFlag = iSchema.getCustomerFlag();
		this.OrganizeCode = iSchema.getOrganizeCode();
		this.CreditLevel = iSchema.getCreditLevel();
		this.LeaderName = iSchema.getLeaderName();
		this.PhoneNumber = iSchema.getPhoneNumber();
		this.FaxNumber = iSchema.getFaxNumber();
		this.Mobile = iSchema.getMobile();
		this.NetAddress = iSchema.getNetAddress();
		this.EmailAddress = iSchema.getEmailAddress();
		this.PostAddress = iSchema.getPostAddress();
		this.PostCode = iSchema.getPostCode();
		this.LinkerName = iSchema.getLinkerName();
		this.Bank = iSchema.getBank();
		this.Account = iSchema.getAccount();
		this.IndustryCode = iSchema.getIndustryCode();
		this.EconomyCode = iSchema.getEconomyCode();
		this.MeasureCode = iSchema.getMeasureCode();
		this.FatherCode = iSchema.getFatherCode();
		this.SponsorName = iSchema.getSponsorName();
		this.BusinessRange = iSchema.getBusinessRange();
		this.RegistFund = iSchema.getRegistFund();
		this.RegionCode = iSchema.getRegionCode();
		this.BlackState = iSchema.getBlackState();
		this.NewCustomerCode = iSchema.getNewCustomerCode();
		this.ValidStatus = iSchema.getValidStatus();
		this.ArticleCode = iSchema.getArticleCode();
		this.Flag = iSchema.getFlag();
		this.CustomerShortName = iSchema.getCustomerShortName();
		this.EmploySum = iSchema.getEmploySum();
		this.ShareHolderFlag = iSchema.getShareHolderFlag();
		this.RevenueCode = iSchema.getRevenueCode();
		this.WordRiskRank = iSchema.getWordRiskRank();
		this.CareerRiskGrade = iSchema.getCareerRiskGrade();
		this.LowerViewFlag = iSchema.getLowerViewFlag();
		this.HandlerCode = iSchema.getHandlerCode();
		this.OperatorCode = iSchema.getOperatorCode();
		this.InputDate = iSchema.getInputDate();
		this.UpdaterCode = iSchema.getUpdaterCode();
		this.UpdateDate = iSchema.getUpdateDate();
		this.TopLevelFlag = iSchema.getTopLevelFlag();
		this.Comcode = iSchema.getComcode();
		this.IdentifyType = iSchema.getIdentifyType();
		this.RiskLevel = iSchema.getRiskLevel();
    	// The lowercase block is copied the same way; each of these getters also passes its value
    	// through Str.rightTrim.
    	this.iscareclaim=iSchema.getIscareclaim();
    	this.cashfocus=iSchema.getCashfocus();
    	this.identifyvalidperiod=iSchema.getIdentifyvalidperiod();
    	this.businesslicenceno=iSchema.getBusinesslicenceno();
    	this.businesslicencevalidperiod=iSchema.getBusinesslicencevalidperiod();
    	this.othercodeno=iSchema.getOthercodeno();
    	this.othercodevalidperiod=iSchema.getOthercodevalidperiod();
    	this.comtype=iSchema.getComtype();
    	this.revenueperiod=iSchema.getRevenueperiod();

    	// getSocialCode is trimmed, but getResidence and getManagement return the source's raw
    	// fields, so those two are copied as the same String reference, null included.
    	this.socialCode=iSchema.getSocialCode();
    	this.residence=iSchema.getResidence();
    	this.management=iSchema.getManagement();

	}

	/**
	 * This accessor and those below it down to setSocialCode apply Str.rightTrim on write and on
	 * read, like the capitalized fields.
	 */
	public String getIscareclaim() {
		return Str.rightTrim(iscareclaim);
	}

	public void setIscareclaim(String iscareclaim) {
		this.iscareclaim = Str.rightTrim(iscareclaim);
	}

	public String getCashfocus() {
		return Str.rightTrim(cashfocus);
	}

	public void setCashfocus(String cashfocus) {
		this.cashfocus = Str.rightTrim(cashfocus);
	}

	public String getIdentifyvalidperiod() {
		return Str.rightTrim(identifyvalidperiod);
	}

	public void setIdentifyvalidperiod(String identifyvalidperiod) {
		this.identifyvalidperiod = Str.rightTrim(identifyvalidperiod);
	}

	public String getBusinesslicenceno() {
		return Str.rightTrim(businesslicenceno);
	}

	public void setBusinesslicenceno(String businesslicenceno) {
		this.businesslicenceno = Str.rightTrim(businesslicenceno);
	}

	public String getBusinesslicencevalidperiod() {
		return Str.rightTrim(businesslicencevalidperiod);
	}

	public void setBusinesslicencevalidperiod(String businesslicencevalidperiod) {
		this.businesslicencevalidperiod = Str.rightTrim(businesslicencevalidperiod);
	}

	public String getOthercodeno() {
		return Str.rightTrim(othercodeno);
	}

	public void setOthercodeno(String othercodeno) {
		this.othercodeno = Str.rightTrim(othercodeno);
	}

	public String getOthercodevalidperiod() {
		return Str.rightTrim(othercodevalidperiod);
	}

	public void setOthercodevalidperiod(String othercodevalidperiod) {
		this.othercodevalidperiod = Str.rightTrim(othercodevalidperiod);
	}

	public String getComtype() {
		return Str.rightTrim(comtype);
	}

	public void setComtype(String comtype) {
		this.comtype = Str.rightTrim(comtype);
	}

	public String getRevenueperiod() {
		return Str.rightTrim(revenueperiod);
	}

	public void setRevenueperiod(String revenueperiod) {
		this.revenueperiod = Str.rightTrim(revenueperiod);
	}

	public String getSocialCode() {
		return Str.rightTrim(socialCode);
	}

	/**
	 * The parameter is named strSocialCode, but the value is stored in socialCode after
	 * Str.rightTrim like the others.
	 */
	public void setSocialCode(String strSocialCode) {
		this.socialCode = Str.rightTrim(strSocialCode);
	}

	/**
	 * Returns the field with no processing. Example: after setResidence("A "), getResidence()
	 * returns "A " exactly, whereas setSocialCode("A ") followed by getSocialCode() returns
	 * Str.rightTrim applied to the result of Str.rightTrim("A ").
	 */
	public String getResidence() {
		return residence;
	}

	/**
	 * Stores the argument as given, so a null is kept, later returned by getResidence and copied
	 * by setSchema.
	 */
	public void setResidence(String residence) {
		this.residence = residence;
	}

	/**
	 * Like getResidence, returns the raw field, so callers comparing it with the trimmed
	 * properties should not assume the same processing.
	 */
	public String getManagement() {
		return management;
	}

	/**
	 * Stores the argument as given without Str.rightTrim; null stays null.
	 */
	public void setManagement(String management) {
		this.management = management;
	}


}

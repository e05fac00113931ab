/*
 * Holds one record of an insured party as string fields, each starting as the empty string, with
 * one setter and one getter per field. Each setter stores its argument after Str.rightTrim, and
 * each getter applies Str.rightTrim again on return. Values therefore reach callers through that
 * helper whichever way they were stored. No setter reads another field or checks format, so the
 * setters may be called in any order. setSchema copies all fields declared here from another
 * instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The accessors use the private fields declared in this class, so they read and write only these
 * copies, whatever PrpTinsuredSchema holds. Serializable lets instances go through Java object
 * serialization.
 */
public class PrpZinsuredSchema extends PrpTinsuredSchema implements Serializable{
	/**
	 * This is the storing rule for every setter below: the argument passes through Str.rightTrim
	 * before assignment, and the matching getter applies the helper again.
	 */
	public void setProvisonalNo(String ProvisonalNo){
		this.ProvisonalNo = Str.rightTrim(ProvisonalNo);
	}
	public String getProvisonalNo(){
		return Str.rightTrim(this.ProvisonalNo);
	}
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}
	public void setLanguage(String Language){
		this.Language = Str.rightTrim(Language);
	}
	public String getLanguage(){
		return Str.rightTrim(this.Language);
	}
	public void setInsuredType(String InsuredType){
		this.InsuredType = Str.rightTrim(InsuredType);
	}
	public String getInsuredType(){
		return Str.rightTrim(this.InsuredType);
	}
	public void setInsuredCode(String InsuredCode){
		this.InsuredCode = Str.rightTrim(InsuredCode);
	}
	public String getInsuredCode(){
		return Str.rightTrim(this.InsuredCode);
	}
	public void setInsuredName(String InsuredName){
		this.InsuredName = Str.rightTrim(InsuredName);
	}
	public String getInsuredName(){
		return Str.rightTrim(this.InsuredName);
	}
	public void setInsuredAddress(String InsuredAddress){
		this.InsuredAddress = Str.rightTrim(InsuredAddress);
	}
	public String getInsuredAddress(){
		return Str.rightTrim(this.InsuredAddress);
	}
	public void setInsuredNature(String InsuredNature){
		this.InsuredNature = Str.rightTrim(InsuredNature);
	}
	public String getInsuredNature(){
		return Str.rightTrim(this.InsuredNature);
	}
	public void setInsuredFlag(String InsuredFlag){
		this.InsuredFlag = Str.rightTrim(InsuredFlag);
	}
	public String getInsuredFlag(){
		return Str.rightTrim(this.InsuredFlag);
	}
	public void setInsuredIdentity(String InsuredIdentity){
		this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
	}
	public String getInsuredIdentity(){
		return Str.rightTrim(this.InsuredIdentity);
	}
	public void setRelateSerialNo(String RelateSerialNo){
		this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
	}
	public String getRelateSerialNo(){
		return Str.rightTrim(this.RelateSerialNo);
	}
	public void setIdentifyType(String IdentifyType){
		this.IdentifyType = Str.rightTrim(IdentifyType);
	}
	public String getIdentifyType(){
		return Str.rightTrim(this.IdentifyType);
	}
	/**
	 * The number is stored as text with no check of length or characters against IdentifyType. The
	 * two fields are set independently, so nothing keeps them consistent.
	 */
	public void setIdentifyNumber(String IdentifyNumber){
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	public String getIdentifyNumber(){
		return Str.rightTrim(this.IdentifyNumber);
	}
	public void setCreditLevel(String CreditLevel){
		this.CreditLevel = Str.rightTrim(CreditLevel);
	}
	public String getCreditLevel(){
		return Str.rightTrim(this.CreditLevel);
	}
	public void setPossessNature(String PossessNature){
		this.PossessNature = Str.rightTrim(PossessNature);
	}
	public String getPossessNature(){
		return Str.rightTrim(this.PossessNature);
	}
	public void setBusinessSource(String BusinessSource){
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}
	public String getBusinessSource(){
		return Str.rightTrim(this.BusinessSource);
	}
	public void setBusinessSort(String BusinessSort){
		this.BusinessSort = Str.rightTrim(BusinessSort);
	}
	public String getBusinessSort(){
		return Str.rightTrim(this.BusinessSort);
	}
	public void setOccupationCode(String OccupationCode){
		this.OccupationCode = Str.rightTrim(OccupationCode);
	}
	public String getOccupationCode(){
		return Str.rightTrim(this.OccupationCode);
	}
	public void setEducationCode(String EducationCode){
		this.EducationCode = Str.rightTrim(EducationCode);
	}
	public String getEducationCode(){
		return Str.rightTrim(this.EducationCode);
	}
	public void setBank(String Bank){
		this.Bank = Str.rightTrim(Bank);
	}
	public String getBank(){
		return Str.rightTrim(this.Bank);
	}
	public void setAccountName(String AccountName){
		this.AccountName = Str.rightTrim(AccountName);
	}
	public String getAccountName(){
		return Str.rightTrim(this.AccountName);
	}
	public void setAccount(String Account){
		this.Account = Str.rightTrim(Account);
	}
	public String getAccount(){
		return Str.rightTrim(this.Account);
	}
	public void setLinkerName(String LinkerName){
		this.LinkerName = Str.rightTrim(LinkerName);
	}
	public String getLinkerName(){
		return Str.rightTrim(this.LinkerName);
	}
	public void setPostAddress(String PostAddress){
		this.PostAddress = Str.rightTrim(PostAddress);
	}
	public String getPostAddress(){
		return Str.rightTrim(this.PostAddress);
	}
	public void setPostCode(String PostCode){
		this.PostCode = Str.rightTrim(PostCode);
	}
	public String getPostCode(){
		return Str.rightTrim(this.PostCode);
	}
	public void setPhoneNumber(String PhoneNumber){
		this.PhoneNumber = Str.rightTrim(PhoneNumber);
	}
	public String getPhoneNumber(){
		return Str.rightTrim(this.PhoneNumber);
	}
	public void setMobile(String Mobile){
		this.Mobile = Str.rightTrim(Mobile);
	}
	public String getMobile(){
		return Str.rightTrim(this.Mobile);
	}
	public void setEmail(String Email){
		this.Email = Str.rightTrim(Email);
	}
	public String getEmail(){
		return Str.rightTrim(this.Email);
	}
	public void setBenefitFlag(String BenefitFlag){
		this.BenefitFlag = Str.rightTrim(BenefitFlag);
	}
	public String getBenefitFlag(){
		return Str.rightTrim(this.BenefitFlag);
	}
	/**
	 * The rate is text that nothing here parses, so a non-numeric value is kept as given apart
	 * from Str.rightTrim.
	 */
	public void setBenefitRate(String BenefitRate){
		this.BenefitRate = Str.rightTrim(BenefitRate);
	}
	public String getBenefitRate(){
		return Str.rightTrim(this.BenefitRate);
	}
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}
	public void setOccupationGrade(String OccupationGrade){
		this.OccupationGrade = Str.rightTrim(OccupationGrade);
	}
	public String getOccupationGrade(){
		return Str.rightTrim(this.OccupationGrade);
	}
	public void setFaxNumber(String FaxNumber){
		this.FaxNumber = Str.rightTrim(FaxNumber);
	}
	public String getFaxNumber(){
		return Str.rightTrim(this.FaxNumber);
	}
	/**
	 * Each value is read through iSchema's getters, so it goes through Str.rightTrim. The fields
	 * are then assigned directly rather than through this object's setters. All previous values
	 * are overwritten, including with empty strings. A null iSchema throws NullPointerException on
	 * the first getter call, before any field is changed.
	 */
	public void setSchema(PrpZinsuredSchema iSchema){
		this.ProvisonalNo= iSchema.getProvisonalNo();
		this.RiskCode= iSchema.getRiskCode();
		this.SerialNo= iSchema.getSerialNo();
		this.Language= iSchema.getLanguage();
		this.InsuredType= iSchema.getInsuredType();
		this.InsuredCode= iSchema.getInsuredCode();
		this.InsuredName= iSchema.getInsuredName();
		this.InsuredAddress= iSchema.getInsuredAddress();
		this.InsuredNature= iSchema.getInsuredNature();
		this.InsuredFlag= iSchema.getInsuredFlag();
		this.InsuredIdentity= iSchema.getInsuredIdentity();
		this.RelateSerialNo= iSchema.getRelateSerialNo();
		this.IdentifyType= iSchema.getIdentifyType();
		this.IdentifyNumber= iSchema.getIdentifyNumber();
		this.CreditLevel= iSchema.getCreditLevel();
		this.PossessNature= iSchema.getPossessNature();
		this.BusinessSource= iSchema.getBusinessSource();
		this.BusinessSort= iSchema.getBusinessSort();
		this.OccupationCode= iSchema.getOccupationCode();
		this.EducationCode= iSchema.getEducationCode();
		this.Bank= iSchema.getBank();
		this.AccountName= iSchema.getAccountName();
		this.Account= iSchema.getAccount();
		this.LinkerName= iSchema.getLinkerName();
		this.PostAddress= iSchema.getPostAddress();
		this.PostCode= iSchema.getPostCode();
		this.PhoneNumber= iSchema.getPhoneNumber();
		this.Mobile= iSchema.getMobile();
		this.Email= iSchema.getEmail();
		this.BenefitFlag= iSchema.getBenefitFlag();
		this.BenefitRate= iSchema.getBenefitRate();
		this.Flag= iSchema.getFlag();
		this.OccupationGrade= iSchema.getOccupationGrade();
		this.FaxNumber= iSchema.getFaxNumber();	
	}

	/**
	 * Every field starts as the empty string, so a getter called before its setter passes an empty
	 * string, not null, to Str.rightTrim.
	 */
	private String ProvisonalNo = "";
	private String RiskCode = "";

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

	private String Email = "";// E-mail

	private String BenefitFlag = "";

	private String BenefitRate = "";

	private String Flag = "";

	private String OccupationGrade = "";
	/**
	 * This is the last field copied by setSchema. A new field needs its own setter, getter and
	 * line in setSchema, or copies made through setSchema keep the target's old value for it.
	 */
	private String  FaxNumber  = "";
}

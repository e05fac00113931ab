/*
 * Holds one owner or insured-party record for a policy as string fields with getters and setters,
 * and does nothing beyond tidying text. Most setters run their argument through Str.rightTrim
 * before storing it, and the matching getters run the stored value through Str.rightTrim again, so
 * text goes in and comes out through the same call. Six fields skip that call on both sides:
 * PolicyNo, InsuredSex, carOwener, vehicleOwnerNature, ownerCredentialCode and ownerCredentialNo.
 * Fields are per instance, nothing is static, and no call order is needed; any setter may be
 * called at any time, and the last call wins.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.utility.string.Str;

public class CIPrpTVehicleOwner {
	
	/**
	 * Every field starts as "" rather than null, so a new instance returns an empty string from
	 * each getter until a setter replaces it.
	 */
	private String PolicyNo="";
	
	private String RiskCode="";
	
	private String SerialNo="";
	
	private String Language="";
	
	private String InsuredType="";
	
	private String InsuredCode="";
	
	private String InsuredName="";
	
	private String InsuredAddress="";
	
	private String InsuredNature="";
	
	private String InsuredFlag="";
	
	private String InsuredIdentity="";
	
	private String RelateSerialNo="";
	
	private String IdentifyType="";
	
	private String IdentifyNumber="";
	
	/**
	 * InsuredSex sits among the trimmed fields, but its accessors at the end of the class store
	 * and return the value unchanged.
	 */
	private String InsuredSex="";
	
	private String CreditLevel="";
	
	private String PossessNature="";
	
	private String BusinessSource="";
	
	private String BusinessSort="";
	
	private String OccupationCode="";
	
	private String EducationCode="";
	
	private String Bank="";
	
	private String AccountName="";
	
	private String Account="";
	
	private String LinkerName="";
	
	private String PostAddress="";
	
	private String PostCode="";
	
	private String PhoneNumber="";
	
	private String Mobile="";
	
	private String Email="";
	
	private String BenefitFlag="";
	
	private String BenefitRate="";
	
	private String OccupationGrade="";
	
	private String Flag="";
	
	private String RiskLevel="";
	
	/**
	 * carOwener and the three owner fields after it have plain accessors with no Str.rightTrim, so
	 * whatever a caller passes, null included, is stored and handed back as is.
	 */
	private String carOwener = "";
	
	private String vehicleOwnerNature="";
	
	private String ownerCredentialCode="";
	
	private String ownerCredentialNo="";
	
	
	
	public String getPolicyNo() {
		return PolicyNo;
	}

	/**
	 * The value is stored exactly as given, so setPolicyNo(null) makes getPolicyNo() return null
	 * instead of the initial "".
	 */
	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getCarOwener() {
		return carOwener;
	}

	public void setCarOwener(String carOwener) {
		this.carOwener = carOwener;
	}

	public String getVehicleOwnerNature() {
		return vehicleOwnerNature;
	}

	public void setVehicleOwnerNature(String vehicleOwnerNature) {
		this.vehicleOwnerNature = vehicleOwnerNature;
	}

	public String getOwnerCredentialCode() {
		return ownerCredentialCode;
	}

	public void setOwnerCredentialCode(String ownerCredentialCode) {
		this.ownerCredentialCode = ownerCredentialCode;
	}

	public String getOwnerCredentialNo() {
		return ownerCredentialNo;
	}

	public void setOwnerCredentialNo(String ownerCredentialNo) {
		this.ownerCredentialNo = ownerCredentialNo;
	}

	/**
	 * Every accessor pair from here down to getOccupationGrade uses this form: the setter trims
	 * before storing and the getter trims again on the way out. A new field added to this group
	 * should keep both calls so it behaves like its neighbours.
	 */
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	
	public String getRiskCode(){
		// The getter calls Str.rightTrim again instead of returning the field directly, so its
		// result goes through the same call even when the field still holds its initial "" or was
		// never set.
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


	public void setIdentifyNumber(String IdentifyNumber){
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	
	public String getIdentifyNumber(){
		return Str.rightTrim(this.IdentifyNumber);
	}


	/**
	 * Between IdentifyNumber and CreditLevel the field list has InsuredSex, whose accessors are
	 * not here but at the end of the class and do not trim.
	 */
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


	public void setBenefitRate(String BenefitRate){
		this.BenefitRate = Str.rightTrim(BenefitRate);
	}
	
	public String getBenefitRate(){
		return Str.rightTrim(this.BenefitRate);
	}


	/**
	 * Flag and RiskLevel come before OccupationGrade here even though OccupationGrade is declared
	 * before them; the order of the methods has no effect on behaviour.
	 */
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}
	
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}


	public void setRiskLevel(String RiskLevel){
		this.RiskLevel = Str.rightTrim(RiskLevel);
	}
	
	public String getRiskLevel(){
		return Str.rightTrim(this.RiskLevel);
	}


	public void setOccupationGrade(String OccupationGrade){
		this.OccupationGrade = Str.rightTrim(OccupationGrade);
	}
	
	public String getOccupationGrade(){
		return Str.rightTrim(this.OccupationGrade);
	}

    /**
     * Unlike the pairs above, InsuredSex is read back without Str.rightTrim, so a caller gets
     * exactly what was last set.
     */
    public String getInsuredSex() {
        return InsuredSex;
    }

    public void setInsuredSex(String insuredSex) {
        InsuredSex = insuredSex;
    }
}

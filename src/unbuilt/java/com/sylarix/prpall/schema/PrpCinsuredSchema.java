/*
 * Holds one insured-party record as a set of string properties, each kept in a private field that
 * starts as the empty string. Most accessors override methods of PrpTinsuredSchema and pass the
 * value through Str.rightTrim both when it is stored and again when it is read. Six properties are
 * stored and returned exactly as given: Occupation, Applyrealation, CertificateName, IHGCode,
 * Residence and Management. setSchema fills every one of the 53 fields from another instance
 * through that instance's getters, so the source must be populated before the call.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Because the fields are private, the overriding accessors read and write this class's own storage
 * and do not call the superclass. Any state PrpTinsuredSchema keeps for the same property is left
 * untouched by them.
 */
public class PrpCinsuredSchema extends PrpTinsuredSchema implements Serializable {
    /**
     * Every field defaults to "", so a new instance holds no nulls until a setter stores one.
     */
    private String PolicyNo = "";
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
    private String Email = "";
    private String BenefitRate = "";
    private String BenefitFlag = "";
    private String Flag = "";
    private String OccupationGrade = "";
    private String RiskLevel = "";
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
    private String sex = "";
    private String CustomerSequenceNo = "";
    private String CertificateName = "";
    private String IHGCode = "";

    private String Residence = "";//户籍
    /**
     * Like Residence, Management is never trimmed: setManagement stores its argument as is, null
     * included, and getManagement returns it unchanged.
     */
    private String Management = "";

    /**
     * Returns the field directly, without the Str.rightTrim call most getters here make, so
     * whatever setOccupation stored comes back unchanged.
     */
    @Override
    public String getOccupation() {
        return Occupation;
    }

    @Override
    public void setOccupation(String occupation) {
        Occupation = occupation;
    }

    /**
     * Declared after its accessors; Java allows this, and the "" initializer still runs during
     * construction before any method can read the field.
     */
    private String Occupation = "";

    @Override
    public String getApplyrealation() {
        return Applyrealation;
    }

    /**
     * Stores the argument unmodified, with no Str.rightTrim, so a null argument is kept as null.
     */
    @Override
    public void setApplyrealation(String applyrealation) {
        Applyrealation = applyrealation;
    }

    private String Applyrealation = "";//投被保人关系

    public void setPolicyNo(String PolicyNo){
    this.PolicyNo = Str.rightTrim(PolicyNo);
  }

    /**
     * CertificateName is kept exactly as passed, with no Str.rightTrim on either side, so
     * setSchema copies it verbatim too.
     */
    @Override
    public String getCertificateName() {
        return CertificateName;
    }

    @Override
    public void setCertificateName(String certificateName) {
        CertificateName = certificateName;
    }

    /**
     * Trimming again on read means a value stored by setPolicyNo has had Str.rightTrim applied
     * twice by the time a caller sees it.
     */
    public String getPolicyNo(){
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode){
    this.RiskCode = Str.rightTrim(RiskCode);
  }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo){
    this.SerialNo = Str.rightTrim(SerialNo);
  }
    public String getSerialNo(){
        return Str.rightTrim(SerialNo);
    }
    @Override
    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }
    @Override
    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    public void setInsuredType(String InsuredType){
        this.InsuredType = Str.rightTrim(InsuredType);
    }
    public String getInsuredType(){
        return Str.rightTrim(InsuredType);
    }

    public void setInsuredCode(String InsuredCode){
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }
    public String getInsuredCode(){
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName){
        this.InsuredName = Str.rightTrim(InsuredName);
    }
    public String getInsuredName(){
        return Str.rightTrim(InsuredName);
    }
    @Override
    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }
    @Override
    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }
    @Override
    public void setInsuredNature(String InsuredNature) {
        this.InsuredNature = Str.rightTrim(InsuredNature);
    }
    @Override
    public String getInsuredNature() {
        return Str.rightTrim(InsuredNature);
    }
    @Override
    public void setInsuredFlag(String InsuredFlag) {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }
    @Override
    public String getInsuredFlag() {
        return Str.rightTrim(InsuredFlag);
    }
    @Override
    public void setInsuredIdentity(String InsuredIdentity) {
        this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
    }
    @Override
    public String getInsuredIdentity() {
        return Str.rightTrim(InsuredIdentity);
    }
    @Override
    public void setRelateSerialNo(String RelateSerialNo) {
        this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
    }
    @Override
    public String getRelateSerialNo() {
        return Str.rightTrim(RelateSerialNo);
    }
    @Override
    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }
    @Override
    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }
    @Override
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }
    @Override
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }
    @Override
    public void setCreditLevel(String CreditLevel) {
        this.CreditLevel = Str.rightTrim(CreditLevel);
    }
    @Override
    public String getCreditLevel() {
        return Str.rightTrim(CreditLevel);
    }
    @Override
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }
    @Override
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }
    @Override
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    @Override
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }
    @Override
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }
    @Override
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }
    @Override
    public void setOccupationCode(String OccupationCode) {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }
    @Override
    public String getOccupationCode() {
        return Str.rightTrim(OccupationCode);
    }
    @Override
    public void setEducationCode(String EducationCode) {
        this.EducationCode = Str.rightTrim(EducationCode);
    }
    @Override
    public String getEducationCode() {
        return Str.rightTrim(EducationCode);
    }
    @Override
    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }
    @Override
    public String getBank() {
        return Str.rightTrim(Bank);
    }
    @Override
    public void setAccountName(String AccountName) {
        this.AccountName = Str.rightTrim(AccountName);
    }
    @Override
    public String getAccountName() {
        return Str.rightTrim(AccountName);
    }
    @Override
    public void setAccount(String Account) {
        this.Account = Str.rightTrim(Account);
    }
    @Override
    public String getAccount() {
        return Str.rightTrim(Account);
    }
    @Override
    public void setLinkerName(String LinkerName) {
        this.LinkerName = Str.rightTrim(LinkerName);
    }
    @Override
    public String getLinkerName() {
        return Str.rightTrim(LinkerName);
    }
    @Override
    public void setPostAddress(String PostAddress) {
        this.PostAddress = Str.rightTrim(PostAddress);
    }
    @Override
    public String getPostAddress() {
        return Str.rightTrim(PostAddress);
    }
    @Override
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }
    @Override
    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }
    @Override
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }
    @Override
    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }
    @Override
    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }
    @Override
    public String getMobile() {
        return Str.rightTrim(Mobile);
    }
    @Override
    public void setEmail(String Email) {
        this.Email = Str.rightTrim(Email);
    }
    @Override
    public String getEmail() {
        return Str.rightTrim(Email);
    }
    @Override
    public void setBenefitRate(String BenefitRate) {
        this.BenefitRate = Str.rightTrim(BenefitRate);
    }
    @Override
    public String getBenefitRate() {
        return Str.rightTrim(BenefitRate);
    }
    @Override
    public void setBenefitFlag(String BenefitFlag) {
        this.BenefitFlag = Str.rightTrim(BenefitFlag);
    }
    @Override
    public String getBenefitFlag() {
        return Str.rightTrim(BenefitFlag);
    }
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    @Override
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    @Override
    public void setOccupationGrade(String OccupationGrade) {
        this.OccupationGrade = Str.rightTrim(OccupationGrade);
    }
    @Override
    public String getOccupationGrade() {
        return Str.rightTrim(OccupationGrade);
    }
    @Override
    public String getRiskLevel() {
        return Str.rightTrim(RiskLevel);
    }
    @Override
    public void setRiskLevel(String RiskLevel) {
        this.RiskLevel = Str.rightTrim(RiskLevel);
    }
    /**
     * IHGCode bypasses Str.rightTrim in both directions, so a null stored through setIHGCode is
     * returned as null.
     */
    @Override
    public String getIHGCode() {
        return IHGCode;
    }

    /**
     * The parameter is named code rather than IHGCode, so the bare field name in the body refers
     * to the field without needing this.
     */
    @Override
    public void setIHGCode(String code) {

        IHGCode = code;
    }

    /**
     * Copies all 53 properties from iSchema by calling its getters and assigning straight to this
     * instance's fields, bypassing this instance's setters. Trimmed properties therefore arrive
     * already passed through Str.rightTrim and are not trimmed a second time, while the six
     * untrimmed properties arrive exactly as the source holds them. A null iSchema throws
     * NullPointerException at the first getter call, before any field has changed.
     */
    public void setSchema(PrpCinsuredSchema iSchema){
        this.PolicyNo = iSchema.getPolicyNo();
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
        this.BenefitRate = iSchema.getBenefitRate();
        this.BenefitFlag = iSchema.getBenefitFlag();
        this.Flag = iSchema.getFlag();
        this.OccupationGrade = iSchema.getOccupationGrade();
        this.RiskLevel = iSchema.getRiskLevel();
        // From Iscareclaim through CustomerSequenceNo, values come through getters that trim, the
        // same as the block above.
        this.Iscareclaim = iSchema.getIscareclaim();
        this.Cashfocus = iSchema.getCashfocus();
        this.Validperiod3 = iSchema.getValidperiod3();
        this.Jobtitle = iSchema.getJobtitle();
        this.Nationality = iSchema.getNationality();
        this.Businesscode = iSchema.getBusinesscode();
        this.Revenueregistno = iSchema.getRevenueregistno();
        this.Businessvalidperiod = iSchema.getBusinessvalidperiod();
        this.Revenueregistvalidperiod = iSchema.getRevenueregistvalidperiod();
        this.Othercodeno = iSchema.getOthercodeno();
        this.Othercodevalidperiod = iSchema.getOthercodevalidperiod();
        // The source is read through getSex, whose field is the lower-case sex.
        this.sex = iSchema.getSex();
        this.CustomerSequenceNo = iSchema.getCustomerSequenceNo();
        // These six come across untrimmed because their getters return the field directly:
        // CertificateName, IHGCode, Residence, Management, Occupation and Applyrealation.
        this.CertificateName = iSchema.getCertificateName();
        this.IHGCode = iSchema.getIHGCode();
        this.Residence = iSchema.getResidence();
        this.Management = iSchema.getManagement();
        this.Occupation = iSchema.getOccupation();
        this.Applyrealation = iSchema.getApplyrealation();
    }

    /**
     * Iscareclaim through Othercodevalidperiod use the same trim-on-set, trim-on-get pattern as
     * the properties declared above setSchema.
     */
    @Override
    public String getIscareclaim() {
        return Str.rightTrim(Iscareclaim);
    }

    @Override
    public void setIscareclaim(String iscareclaim) {
        Iscareclaim = Str.rightTrim(iscareclaim);
    }

    @Override
    public String getCashfocus() {
        return Str.rightTrim(Cashfocus);
    }

    @Override
    public void setCashfocus(String cashfocus) {
        Cashfocus = Str.rightTrim(cashfocus);
    }

    @Override
    public String getValidperiod3() {
        return Str.rightTrim(Validperiod3);
    }

    @Override
    public void setValidperiod3(String validperiod3) {
        Validperiod3 = Str.rightTrim(validperiod3);
    }

    @Override
    public String getJobtitle() {
        return Str.rightTrim(Jobtitle);
    }

    @Override
    public void setJobtitle(String jobtitle) {
        Jobtitle =  Str.rightTrim(jobtitle);
    }

    @Override
    public String getNationality() {
        return Str.rightTrim(Nationality);
    }

    @Override
    public void setNationality(String nationality) {
        Nationality =  Str.rightTrim(nationality);
    }

    @Override
    public String getBusinesscode() {
        return Str.rightTrim(Businesscode);
    }

    @Override
    public void setBusinesscode(String businesscode) {
        Businesscode =  Str.rightTrim(businesscode);
    }

    @Override
    public String getRevenueregistno() {
        return Str.rightTrim(Revenueregistno);
    }

    @Override
    public void setRevenueregistno(String revenueregistno) {
        Revenueregistno =  Str.rightTrim(revenueregistno);
    }

    @Override
    public String getBusinessvalidperiod() {
        return Str.rightTrim(Businessvalidperiod);
    }

    @Override
    public void setBusinessvalidperiod(String businessvalidperiod) {
        Businessvalidperiod =  Str.rightTrim(businessvalidperiod);
    }

    @Override
    public String getRevenueregistvalidperiod() {
        return Str.rightTrim(Revenueregistvalidperiod);
    }

    @Override
    public void setRevenueregistvalidperiod(String revenueregistvalidperiod) {
        Revenueregistvalidperiod =  Str.rightTrim(revenueregistvalidperiod);
    }

    @Override
    public String getOthercodeno() {
        return Str.rightTrim(Othercodeno);
    }

    @Override
    public void setOthercodeno(String othercodeno) {
        Othercodeno =  Str.rightTrim(othercodeno);
    }

    @Override
    public String getOthercodevalidperiod() {
        return Str.rightTrim(Othercodevalidperiod);
    }

    @Override
    public void setOthercodevalidperiod(String othercodevalidperiod) {
        Othercodevalidperiod =  Str.rightTrim(othercodevalidperiod);
    }

    /**
     * The field is named sex in lower case and shares that name with the setter's parameter, so
     * the setter needs this.sex to reach the field.
     */
    @Override
    public String getSex() {
        return Str.rightTrim(sex);
    }
    @Override
    public void setSex(String sex) {
        this.sex = Str.rightTrim(sex);
    }

    public String getCustomerSequenceNo() {
        return Str.rightTrim(CustomerSequenceNo);
    }

    public void setCustomerSequenceNo(String CustomerSequenceNo) {
        this.CustomerSequenceNo = Str.rightTrim(CustomerSequenceNo);
    }
    /**
     * Residence is returned as stored; setResidence does not trim, so a null passed in comes back
     * as null.
     */
    @Override
    public String getResidence() {
        return Residence;
    }

    @Override
    public void setResidence(String residence) {
        Residence =  residence;
    }
    @Override
    public String getManagement() {
        return Management;
    }

    /**
     * Stores the argument as given; getManagement later returns that exact reference.
     */
    @Override
    public void setManagement(String management) {
        Management =  management;
    }
}

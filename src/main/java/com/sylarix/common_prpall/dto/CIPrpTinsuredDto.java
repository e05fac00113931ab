/*
 * Holds one insured-party record from a proposal as a flat set of string fields, each with its own
 * setter and getter. Every field starts as an empty string, and every setter and getter passes its
 * value through Str.rightTrim. As a result, text goes through the same step whether it is written
 * or read. No accessor touches any field but its own, so calls may come in any order and the only
 * shared state is the instance's own fields. Apart from the class name, its fields and accessors
 * match those of CIPrpTphDto in the same package, so code that copies one into the other can pair
 * the accessors by name.
 */
package com.sylarix.common_prpall.dto;

import com.sylarix.utility.string.Str;

/**
 * Mutable bean with no declared constructor, so only the implicit no-argument one exists and the
 * field defaults below are the whole initial state.
 */
public class CIPrpTinsuredDto {

    /**
     * The empty-string defaults mean that a getter called on a field that was never set hands
     * Str.rightTrim an empty string rather than null.
     */
    private String ProposalNo = "";          //投保编号
    private String RiskCode = "";            //险种代码
    private String SerialNo = "";            //序列号
    private String Language = "";            //语言
    private String InsuredType = "";         //被保险人类型相同
    private String InsuredCode = "";         //被保险人代码被保险人关联代码
    private String InsuredName = "";         //被保险人名称
    private String InsuredAddress = "";      //被保险人地址
    private String InsuredNature = "";       //被保险人性质
    private String InsuredFlag = "";         //被保险人标志
    private String InsuredIdentity = "";     //被保险人状态
    private String RelateSerialNo = "";      //关联序列号
    private String IdentifyType = "";        //证件类型
    private String IdentifyNumber = "";      //证件号码
    private String CreditLevel = "";         //信用等级
    private String PossessNature = "";       //持有人性质
    private String BusinessSource = "";      //业务来源
    private String BusinessSort = "";        //业务分类
    private String OccupationCode = "";      //职业代码
    private String EducationCode = "";       //教育程度代码
    private String Bank = "";                //银行代码
    private String AccountName = "";         //开户名
    private String Account = "";             //账号
    private String LinkerName = "";          //联系人名称
    private String PostAddress = "";         //邮件地址
    private String PostCode = "";            //邮政编码
    private String PhoneNumber = "";         //电话号码
    private String Mobile = "";              //移动电话
    private String Email = "";               //Email
    private String BenefitFlag = "";         //受益人标志
    private String BenefitRate = "";         //受益比例
    /**
     * OccupationGrade is declared here, between the benefit fields and Flag, but its accessors sit
     * after those of RiskLevel at the end of the class.
     */
    private String OccupationGrade = "";         //职业类别
    private String Flag = "";                //标志
    /**
     * RiskLevel gets the same empty default and the same Str.rightTrim handling in both accessors
     * as the labelled fields above.
     */
    private String RiskLevel = "";

    /**
     * Stores only the result of Str.rightTrim, not the raw argument; a null argument is passed to
     * Str.rightTrim as is, and what gets stored then depends on that method.
     */
    public void setProposalNo(String ProposalNo){
       this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * Applies Str.rightTrim again on read, so the returned value goes through the same step even
     * when the field was never set and still holds its empty default.
     */
    public String getProposalNo(){
       return Str.rightTrim(this.ProposalNo);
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

    /**
     * The code is kept as one string with no split between the code and the related code that its
     * label mentions; callers must parse it themselves if they need both parts.
     */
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
     * Identity numbers are stored as given apart from Str.rightTrim, with no format, length or
     * checksum test in this class.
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

    /**
     * Account details are kept as plain strings with no validation or masking here, so whatever
     * the caller passes is what later getters return.
     */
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
     * The benefit rate is held as text, and the setter does no numeric parsing or range check; a
     * value such as "50" or "abc" is stored alike after Str.rightTrim.
     */
    public void setBenefitRate(String BenefitRate){
       this.BenefitRate = Str.rightTrim(BenefitRate);
    }

    public String getBenefitRate(){
       return Str.rightTrim(this.BenefitRate);
    }

    /**
     * Flag is a free-form string; nothing in this class limits which values it may take.
     */
    public void setFlag(String Flag){
       this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag(){
       return Str.rightTrim(this.Flag);
    }

    /**
     * Same pattern as every other setter: the argument goes through Str.rightTrim before it
     * replaces the default empty string.
     */
    public void setRiskLevel(String RiskLevel){
       this.RiskLevel = Str.rightTrim(RiskLevel);
    }

    public String getRiskLevel(){
       return Str.rightTrim(this.RiskLevel);
    }
    /**
     * OccupationGrade is written through Str.rightTrim like every other field, even though its
     * accessors are placed last rather than next to its declaration.
     */
    public void setOccupationGrade(String OccupationGrade){
       this.OccupationGrade = Str.rightTrim(OccupationGrade);
    }

    /**
     * Reads only OccupationGrade and applies Str.rightTrim, leaving every other field untouched.
     */
    public String getOccupationGrade(){
       return Str.rightTrim(this.OccupationGrade);
    }

}

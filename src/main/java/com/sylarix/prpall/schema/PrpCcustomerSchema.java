/*
 * Holds thirty-three String fields, each with a getter and setter pair, plus setSchema, which
 * fills all of them from another instance. Every setter stores Str.rightTrim of its argument, and
 * every getter returns Str.rightTrim of the stored value, so a value goes through that call both
 * on the way in and on the way out. The constructor first puts "" in every field, and setSchema
 * overwrites all thirty-three in declaration order. The class has no other behaviour, and because
 * it implements Serializable, all of these non-transient fields are written when an instance is
 * serialized.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpCcustomerSchema </p>
 * <p>Description: PrpCcustomerSchema类文件 </p>
 * <p>Table: 客户信息表 </p>
 */
public class PrpCcustomerSchema   implements Serializable{
   
    
  /** 保单号码 */
  private String PolicyNo;
  /** 险种代码 */
  private String RiskCode;
  /** 序号 */
  private String SerialNo;
  /** 语种编码 */
  private String Language;
  /** 客户类型 */
  private String InsuredType;
  /** 客户代码 */
  private String InsuredCode;
  /** 客户名称 */
  private String InsuredName;
  /** 客户地址 */
  private String InsuredAddress;
  /** 客户性质 */
  private String InsuredNature;
  /** 客户标志 */
  private String InsuredFlag;
  /** 客户属性 */
  private String InsuredIdentity;
  /** 关联客户 */
  private String RelateSerialNo;
  /** 证件类型 */
  private String IdentifyType;
  /** 证件号码 */
  private String IdentifyNumber;
  /** 信用等级 */
  private String CreditLevel;
  /** 资产性质 */
  private String PossessNature;
  /** 业务来源 */
  private String BusinessSource;
  /** 业务类别 */
  private String BusinessSort;
  /** 职业代码 */
  private String OccupationCode;
  /** 教育程度 */
  private String EducationCode;
  /** 银行 */
  private String Bank;
  /** 账户名称 */
  private String AccountName;
  /** 账号 */
  private String Account;
  /** 联系人 */
  private String LinkerName;
  /** 邮寄地址 */
  private String PostAddress;
  /** 邮政编码 */
  private String PostCode;
  /** 电话号码 */
  private String PhoneNumber;
  /** 移动电话 */
  private String Mobile;
  /** E-Mail */
  private String Email;
  /** 受益比例 */
  private String BenefitRate;
  /** 受益标志 */
  private String BenefitFlag;
  /** 联动标志 */
  private String Flag;
  /** occupationgrade */
  private String OccupationGrade;

    /**
     * Gives every field the empty string, so each getter passes a non-null value to Str.rightTrim
     * even before any setter runs, and a field that is never set reads back as "". A field changes
     * only through its own setter or through setSchema.
     */
    public PrpCcustomerSchema()
        {
         PolicyNo = "";
         RiskCode = "";
         SerialNo = "";
         Language = "";
         InsuredType = "";
         InsuredCode = "";
         InsuredName = "";
         InsuredAddress = "";
         InsuredNature = "";
         InsuredFlag = "";
         InsuredIdentity = "";
         RelateSerialNo = "";
         IdentifyType = "";
         IdentifyNumber = "";
         CreditLevel = "";
         PossessNature = "";
         BusinessSource = "";
         BusinessSort = "";
         OccupationCode = "";
         EducationCode = "";
         Bank = "";
         AccountName = "";
         Account = "";
         LinkerName = "";
         PostAddress = "";
         PostCode = "";
         PhoneNumber = "";
         Mobile = "";
         Email = "";
         BenefitRate = "";
         BenefitFlag = "";
         Flag = "";
         OccupationGrade = "";
        }


  /**
   * Stores the result of Str.rightTrim rather than the raw argument, so later reads and setSchema
   * copies see a value that has already been processed once. For a null argument, the field holds
   * whatever Str.rightTrim returns for null.
   */
  public void setPolicyNo(String aPolicyNo) {
    this.PolicyNo = Str.rightTrim(aPolicyNo);
  }

  /**
   * Applies Str.rightTrim again on read, even though the setter already did, so a value that
   * reached the field without passing through the setter, for example by deserialization, is still
   * returned through the same call.
   */
  public String getPolicyNo() {
    return Str.rightTrim(PolicyNo);
  }

  public void setRiskCode(String aRiskCode) {
    this.RiskCode = Str.rightTrim(aRiskCode);
  }

  public String getRiskCode() {
    return Str.rightTrim(RiskCode);
  }

  public void setSerialNo(String aSerialNo) {
    this.SerialNo = Str.rightTrim(aSerialNo);
  }

  public String getSerialNo() {
    return Str.rightTrim(SerialNo);
  }

  public void setLanguage(String aLanguage) {
    this.Language = Str.rightTrim(aLanguage);
  }

  public String getLanguage() {
    return Str.rightTrim(Language);
  }

  public void setInsuredType(String aInsuredType) {
    this.InsuredType = Str.rightTrim(aInsuredType);
  }

  public String getInsuredType() {
    return Str.rightTrim(InsuredType);
  }

  public void setInsuredCode(String aInsuredCode) {
    this.InsuredCode = Str.rightTrim(aInsuredCode);
  }

  public String getInsuredCode() {
    return Str.rightTrim(InsuredCode);
  }

  /**
   * No length or format check happens here; the name is kept as passed apart from the
   * Str.rightTrim step, so any validation must happen before this call.
   */
  public void setInsuredName(String aInsuredName) {
    this.InsuredName = Str.rightTrim(aInsuredName);
  }

  public String getInsuredName() {
    return Str.rightTrim(InsuredName);
  }

  public void setInsuredAddress(String aInsuredAddress) {
    this.InsuredAddress = Str.rightTrim(aInsuredAddress);
  }

  public String getInsuredAddress() {
    return Str.rightTrim(InsuredAddress);
  }

  public void setInsuredNature(String aInsuredNature) {
    this.InsuredNature = Str.rightTrim(aInsuredNature);
  }

  public String getInsuredNature() {
    return Str.rightTrim(InsuredNature);
  }

  public void setInsuredFlag(String aInsuredFlag) {
    this.InsuredFlag = Str.rightTrim(aInsuredFlag);
  }

  public String getInsuredFlag() {
    return Str.rightTrim(InsuredFlag);
  }

  public void setInsuredIdentity(String aInsuredIdentity) {
    this.InsuredIdentity = Str.rightTrim(aInsuredIdentity);
  }

  public String getInsuredIdentity() {
    return Str.rightTrim(InsuredIdentity);
  }

  public void setRelateSerialNo(String aRelateSerialNo) {
    this.RelateSerialNo = Str.rightTrim(aRelateSerialNo);
  }

  public String getRelateSerialNo() {
    return Str.rightTrim(RelateSerialNo);
  }

  public void setIdentifyType(String aIdentifyType) {
    this.IdentifyType = Str.rightTrim(aIdentifyType);
  }

  public String getIdentifyType() {
    return Str.rightTrim(IdentifyType);
  }

  /**
   * Accepts any string and does not check it against the value in IdentifyType, so the two fields
   * can be set in either order and nothing here keeps them consistent.
   */
  public void setIdentifyNumber(String aIdentifyNumber) {
    this.IdentifyNumber = Str.rightTrim(aIdentifyNumber);
  }

  public String getIdentifyNumber() {
    return Str.rightTrim(IdentifyNumber);
  }

  public void setCreditLevel(String aCreditLevel) {
    this.CreditLevel = Str.rightTrim(aCreditLevel);
  }

  public String getCreditLevel() {
    return Str.rightTrim(CreditLevel);
  }

  public void setPossessNature(String aPossessNature) {
    this.PossessNature = Str.rightTrim(aPossessNature);
  }

  public String getPossessNature() {
    return Str.rightTrim(PossessNature);
  }

  public void setBusinessSource(String aBusinessSource) {
    this.BusinessSource = Str.rightTrim(aBusinessSource);
  }

  public String getBusinessSource() {
    return Str.rightTrim(BusinessSource);
  }

  public void setBusinessSort(String aBusinessSort) {
    this.BusinessSort = Str.rightTrim(aBusinessSort);
  }

  public String getBusinessSort() {
    return Str.rightTrim(BusinessSort);
  }

  public void setOccupationCode(String aOccupationCode) {
    this.OccupationCode = Str.rightTrim(aOccupationCode);
  }

  public String getOccupationCode() {
    return Str.rightTrim(OccupationCode);
  }

  public void setEducationCode(String aEducationCode) {
    this.EducationCode = Str.rightTrim(aEducationCode);
  }

  public String getEducationCode() {
    return Str.rightTrim(EducationCode);
  }

  public void setBank(String aBank) {
    this.Bank = Str.rightTrim(aBank);
  }

  public String getBank() {
    return Str.rightTrim(Bank);
  }

  public void setAccountName(String aAccountName) {
    this.AccountName = Str.rightTrim(aAccountName);
  }

  public String getAccountName() {
    return Str.rightTrim(AccountName);
  }

  /**
   * Account and AccountName are separate fields with separate setters; setting one leaves the
   * other as it was, so replacing both takes two calls.
   */
  public void setAccount(String aAccount) {
    this.Account = Str.rightTrim(aAccount);
  }

  public String getAccount() {
    return Str.rightTrim(Account);
  }

  public void setLinkerName(String aLinkerName) {
    this.LinkerName = Str.rightTrim(aLinkerName);
  }

  public String getLinkerName() {
    return Str.rightTrim(LinkerName);
  }

  public void setPostAddress(String aPostAddress) {
    this.PostAddress = Str.rightTrim(aPostAddress);
  }

  public String getPostAddress() {
    return Str.rightTrim(PostAddress);
  }

  public void setPostCode(String aPostCode) {
    this.PostCode = Str.rightTrim(aPostCode);
  }

  public String getPostCode() {
    return Str.rightTrim(PostCode);
  }

  public void setPhoneNumber(String aPhoneNumber) {
    this.PhoneNumber = Str.rightTrim(aPhoneNumber);
  }

  public String getPhoneNumber() {
    return Str.rightTrim(PhoneNumber);
  }

  public void setMobile(String aMobile) {
    this.Mobile = Str.rightTrim(aMobile);
  }

  public String getMobile() {
    return Str.rightTrim(Mobile);
  }

  public void setEmail(String aEmail) {
    this.Email = Str.rightTrim(aEmail);
  }

  public String getEmail() {
    return Str.rightTrim(Email);
  }

  /**
   * Keeps the rate as text, with no parsing or range check, so "0.5" and "50" are both stored
   * exactly as passed after Str.rightTrim. Any arithmetic on this value must parse it first.
   */
  public void setBenefitRate(String aBenefitRate) {
    this.BenefitRate = Str.rightTrim(aBenefitRate);
  }

  public String getBenefitRate() {
    return Str.rightTrim(BenefitRate);
  }

  public void setBenefitFlag(String aBenefitFlag) {
    this.BenefitFlag = Str.rightTrim(aBenefitFlag);
  }

  public String getBenefitFlag() {
    return Str.rightTrim(BenefitFlag);
  }

  /**
   * Flag is independent of BenefitFlag and InsuredFlag; each of the three has its own field and
   * changes only through its own setter or setSchema.
   */
  public void setFlag(String aFlag) {
    this.Flag = Str.rightTrim(aFlag);
  }

  public String getFlag() {
    return Str.rightTrim(Flag);
  }

  public void setOccupationGrade(String aOccupationGrade) {
    this.OccupationGrade = Str.rightTrim(aOccupationGrade);
  }

  public String getOccupationGrade() {
    return Str.rightTrim(OccupationGrade);
  }



  /**
   * 使用另外一个 PrpCcustomerSchema 对象给 Schema 赋值
   * @param: aSchema PrpCcustomerSchema
   **/
  public void setSchema(PrpCcustomerSchema aSchema) {
        // Reads each value through the source's getters, so it passes through Str.rightTrim once
        // more before it is stored here. A null aSchema throws NullPointerException at this first
        // line, before any field changes. Passing this same object as aSchema leaves every value
        // as it was, apart from that extra Str.rightTrim pass.
        this.PolicyNo = aSchema.getPolicyNo();
        this.RiskCode = aSchema.getRiskCode();
        this.SerialNo = aSchema.getSerialNo();
        this.Language = aSchema.getLanguage();
        this.InsuredType = aSchema.getInsuredType();
        this.InsuredCode = aSchema.getInsuredCode();
        this.InsuredName = aSchema.getInsuredName();
        this.InsuredAddress = aSchema.getInsuredAddress();
        this.InsuredNature = aSchema.getInsuredNature();
        this.InsuredFlag = aSchema.getInsuredFlag();
        this.InsuredIdentity = aSchema.getInsuredIdentity();
        this.RelateSerialNo = aSchema.getRelateSerialNo();
        this.IdentifyType = aSchema.getIdentifyType();
        this.IdentifyNumber = aSchema.getIdentifyNumber();
        this.CreditLevel = aSchema.getCreditLevel();
        this.PossessNature = aSchema.getPossessNature();
        this.BusinessSource = aSchema.getBusinessSource();
        this.BusinessSort = aSchema.getBusinessSort();
        this.OccupationCode = aSchema.getOccupationCode();
        this.EducationCode = aSchema.getEducationCode();
        this.Bank = aSchema.getBank();
        this.AccountName = aSchema.getAccountName();
        this.Account = aSchema.getAccount();
        this.LinkerName = aSchema.getLinkerName();
        this.PostAddress = aSchema.getPostAddress();
        this.PostCode = aSchema.getPostCode();
        this.PhoneNumber = aSchema.getPhoneNumber();
        this.Mobile = aSchema.getMobile();
        this.Email = aSchema.getEmail();
        this.BenefitRate = aSchema.getBenefitRate();
        this.BenefitFlag = aSchema.getBenefitFlag();
        this.Flag = aSchema.getFlag();
        // This is the last of the thirty-three copies. A field added to the class needs its own
        // line in this method, or setSchema will leave that field at its previous value.
        this.OccupationGrade = aSchema.getOccupationGrade();
  }

}

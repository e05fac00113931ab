/*
 * Holds one insured-party record as thirty-six string fields declared on top of PrpTinsuredSchema,
 * each starting as an empty string. Values pass through Str.rightTrim both when stored and when
 * read, except OccupationName, which is kept and returned exactly as given. setSchema fills every
 * field of this object from another instance by calling that instance's getters, so the copy
 * carries the trimmed forms. No method here checks formats or ties one field to another, and each
 * setter touches only its own field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCinsuredSchema extends PrpTinsuredSchema implements Serializable{
    /**
     * Every field starts as an empty string, so a getter called before its setter hands
     * Str.rightTrim an empty string rather than null.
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
    private String BenefitRate="";
    private String BenefitFlag="";
    private String Flag="";
    private String OccupationGrade="";
    private String JourneyEnd="";
    private String OccupationName="";
    private String FaxNumber="";
    //保单号
    public void setPolicyNo(String PolicyNo) {
        // Trailing whitespace is removed before storing, so a value padded with trailing spaces,
        // such as one read from a fixed-width column, is kept without them; this trim on set and
        // again on get is repeated for each field below except OccupationName.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    //保单号
    public String getPolicyNo() {
        // The getter trims again even though the setter already did; for values that came in
        // through a setter the second pass leaves them unchanged.
        return Str.rightTrim(PolicyNo);
    }

    //险种代码
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    //险种代码
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    //序号
    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    //序号
    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    //语言选择标记
    public void setLanguage(String Language) {
        this.Language = Str.rightTrim(Language);
    }

    //语言选择标记
    public String getLanguage() {
        return Str.rightTrim(Language);
    }

    //被保险人类型
    public void setInsuredType(String InsuredType) {
        this.InsuredType = Str.rightTrim(InsuredType);
    }

    //被保险人类型
    public String getInsuredType() {
        return Str.rightTrim(InsuredType);
    }

    //被保险人代码
    public void setInsuredCode(String InsuredCode) {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    //被保险人代码
    public String getInsuredCode() {
        return Str.rightTrim(InsuredCode);
    }

    //被保险人名称
    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    //被保险人名称
    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    //地址
    public void setInsuredAddress(String InsuredAddress) {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    //地址
    public String getInsuredAddress() {
        return Str.rightTrim(InsuredAddress);
    }

    //被保险人属性
    public void setInsuredNature(String InsuredNature) {
        this.InsuredNature = Str.rightTrim(InsuredNature);
    }

    //被保险人属性
    public String getInsuredNature() {
        return Str.rightTrim(InsuredNature);
    }

    //标志位
    public void setInsuredFlag(String InsuredFlag) {
        // InsuredFlag is a separate field from Flag further down, although both carry the same
        // label; setting one does not touch the other.
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    //标志位
    public String getInsuredFlag() {
        return Str.rightTrim(InsuredFlag);
    }

    //被保险人身份
    public void setInsuredIdentity(String InsuredIdentity) {
        this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
    }

    //被保险人身份
    public String getInsuredIdentity() {
        return Str.rightTrim(InsuredIdentity);
    }

    //关联序号
    public void setRelateSerialNo(String RelateSerialNo) {
        this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
    }

    //关联序号
    public String getRelateSerialNo() {
        return Str.rightTrim(RelateSerialNo);
    }

    //个人客户证件类型
    public void setIdentifyType(String IdentifyType) {
        // IdentifyType and IdentifyNumber are stored independently; nothing here checks that the
        // number fits its type.
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    //个人客户证件类型
    public String getIdentifyType() {
        return Str.rightTrim(IdentifyType);
    }

    //个人客户证件号码
    public void setIdentifyNumber(String IdentifyNumber) {
        // The number is kept as text, so leading zeros and letters survive; only trailing
        // whitespace is dropped.
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    //个人客户证件号码
    public String getIdentifyNumber() {
        return Str.rightTrim(IdentifyNumber);
    }

    //信用等级
    public void setCreditLevel(String CreditLevel) {
        this.CreditLevel = Str.rightTrim(CreditLevel);
    }

    //信用等级
    public String getCreditLevel() {
        return Str.rightTrim(CreditLevel);
    }

    //所有制性质
    public void setPossessNature(String PossessNature) {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    //所有制性质
    public String getPossessNature() {
        return Str.rightTrim(PossessNature);
    }

    //业务来源
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    //业务来源
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }

    //业务类型
    public void setBusinessSort(String BusinessSort) {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    //业务类型
    public String getBusinessSort() {
        return Str.rightTrim(BusinessSort);
    }

    //职业代码
    public void setOccupationCode(String OccupationCode) {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }

    //职业代码
    public String getOccupationCode() {
        return Str.rightTrim(OccupationCode);
    }

    //学历代码
    public void setEducationCode(String EducationCode) {
        this.EducationCode = Str.rightTrim(EducationCode);
    }

    //学历代码
    public String getEducationCode() {
        return Str.rightTrim(EducationCode);
    }

    //银行
    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    //银行
    public String getBank() {
        return Str.rightTrim(Bank);
    }

    //银行账户名称
    public void setAccountName(String AccountName) {
        this.AccountName = Str.rightTrim(AccountName);
    }

    //银行账户名称
    public String getAccountName() {
        return Str.rightTrim(AccountName);
    }

    //银行账户
    public void setAccount(String Account) {
        // The account text is stored as received apart from trailing whitespace; no validation
        // happens in this class.
        this.Account = Str.rightTrim(Account);
    }

    //银行账户
    public String getAccount() {
        return Str.rightTrim(Account);
    }

    //联系人姓名
    public void setLinkerName(String LinkerName) {
        this.LinkerName = Str.rightTrim(LinkerName);
    }

    //联系人姓名
    public String getLinkerName() {
        return Str.rightTrim(LinkerName);
    }

    //联系地址
    public void setPostAddress(String PostAddress) {
        this.PostAddress = Str.rightTrim(PostAddress);
    }

    //联系地址
    public String getPostAddress() {
        return Str.rightTrim(PostAddress);
    }

    //邮政编码
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    //邮政编码
    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    //联系电话
    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    //联系电话
    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    //移动电话
    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    //移动电话
    public String getMobile() {
        return Str.rightTrim(Mobile);
    }

    //电子邮箱
    public void setEmail(String Email) {
        this.Email = Str.rightTrim(Email);
    }

    //电子邮箱
    public String getEmail() {
        return Str.rightTrim(Email);
    }

    //受益比例
    public void setBenefitRate(String BenefitRate) {
        // BenefitRate is stored as text and never parsed here, so a value like "50  " becomes "50"
        // and no range or numeric check is applied.
        this.BenefitRate = Str.rightTrim(BenefitRate);
    }

    //受益比例
    public String getBenefitRate() {
        return Str.rightTrim(BenefitRate);
    }

    //受益标志
    public void setBenefitFlag(String BenefitFlag) {
        this.BenefitFlag = Str.rightTrim(BenefitFlag);
    }

    //受益标志
    public String getBenefitFlag() {
        return Str.rightTrim(BenefitFlag);
    }

    //标志位
    public void setFlag(String Flag) {
        // Flag is independent of InsuredFlag, and setSchema copies the two separately.
        this.Flag = Str.rightTrim(Flag);
    }

    //标志位
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    //职业等级
    public void setOccupationGrade(String OccupationGrade) {
        this.OccupationGrade = Str.rightTrim(OccupationGrade);
    }

    //职业等级
    public String getOccupationGrade() {
        return Str.rightTrim(OccupationGrade);
    }

    //旅程终点
    public void setJourneyEnd(String JourneyEnd) {
        this.JourneyEnd = Str.rightTrim(JourneyEnd);
    }

    //旅程终点
    public String getJourneyEnd() {
        return Str.rightTrim(JourneyEnd);
    }

    //职业名称
    public String getOccupationName() {
        // Unlike the other getters this returns the stored value without trimming, so whatever
        // setOccupationName received, including null, comes back unchanged.
        return OccupationName;
    }
    /**
     * 传真号码
     */
    public void setFaxNumber(String FaxNumber) {
        // FaxNumber follows the usual trim-on-set pattern even though its accessors sit between
        // the two OccupationName methods.
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }

    /**
     * 传真号码
     */
    public String getFaxNumber() {
        return Str.rightTrim(FaxNumber);
    }

    //职业名称
    public void setOccupationName(String OccupationName) {
         // The value is stored as given with no trim, so "Teacher  " keeps its two trailing spaces
         // here and in any copy made by setSchema.
         this.OccupationName = OccupationName;
    }


    /**
     * Overwrites all thirty-six fields declared in this class with the values read through
     * iSchema's getters; nothing is merged, so empty values in the source replace filled ones
     * here. Fields of PrpTinsuredSchema are not assigned. A null iSchema throws
     * NullPointerException at the first getter call, before any field changes.
     */
    public void setSchema(PrpCinsuredSchema iSchema) {
        // Each assignment is independent of the others, so order matters only in that a getter
        // throwing partway would leave the earlier fields already overwritten.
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
        this.JourneyEnd = iSchema.getJourneyEnd();
        // OccupationName is copied untrimmed because its getter does no trimming, unlike every
        // other line here.
        this.OccupationName = iSchema.getOccupationName();
        // A field added to this class needs a matching line here, or setSchema leaves it at its
        // previous value.
        this.FaxNumber = iSchema.getFaxNumber();
    }

}

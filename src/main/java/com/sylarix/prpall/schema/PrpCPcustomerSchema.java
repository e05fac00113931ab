/*
 * Holds one customer record of a policy as thirty-three String fields, with a setter and getter
 * for each and a bulk copy through setSchema. Str.rightTrim normalises each value twice: a setter
 * trims before it stores, and a getter trims again before it returns, so callers see the
 * normalised form however the field was filled. The constructor starts every field as an empty
 * string, so an instance can be read or copied before any setter runs. setSchema fills this
 * instance by calling another instance's getters, so the copy receives trimmed values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * A plain mutable holder with no validation: codes, names, rates and contact data are all free
 * text, so format, length and range rules fall to the code that fills or reads it. A new field
 * needs four edits to behave like the rest: the declaration, an empty-string start in the
 * constructor, a trimming setter and getter, and a line in setSchema. Without that last line, a
 * copy keeps this instance's old value for the field.
 */
public class PrpCPcustomerSchema implements Serializable
{

    private String PolicyNo;

    
    private String RiskCode;

    
    /**
     * Serial number held as text, so if rows are ordered by it as strings, "10" sorts before "9";
     * parse it first for numeric order.
     */
    private String SerialNo;

    /**
     * 语言
     */
    private String Language;

    
    private String InsuredType;

    
    private String InsuredCode;

    
    private String InsuredName;

    
    private String InsuredAddress;

    
    private String InsuredNature;

    
    private String InsuredFlag;

    
    private String InsuredIdentity;

    
    /**
     * Refers to another serial number only as text; nothing here checks that a row with that
     * number exists.
     */
    private String RelateSerialNo;

    
    private String IdentifyType;

    
    /**
     * Identity number kept as a String, which keeps leading zeros: "0123" stays four characters,
     * whereas a numeric type would give 123.
     */
    private String IdentifyNumber;

    
    private String CreditLevel;

    
    private String PossessNature;

    
    private String BusinessSource;

    
    private String BusinessSort;

    
    private String OccupationCode;

    
    private String EducationCode;

    /**
     * 开户行
     */
    private String Bank;

    /**
     * 开户名称
     */
    private String AccountName;

    /**
     * 账号
     */
    private String Account;

    /**
     * 业务联系人
     */
    private String LinkerName;

    /**
     * 通讯地址
     */
    private String PostAddress;

    /**
     * 邮政编码
     */
    private String PostCode;

    /**
     * 电话号码
     */
    private String PhoneNumber;

    
    private String Mobile;

    
    private String Email;

    /**
     * 受益比例
     */
    private String BenefitRate;

    /**
     * 受益表现方式标识
     */
    private String BenefitFlag;

    
    /**
     * This class never reads or interprets this flag's values; it only stores and copies them.
     */
    private String Flag;

    /**
     * 职业等级
     */
    private String OccupationGrade;

    /**
     * Sets every field to an empty string rather than leaving it null, so a getter called before
     * its setter passes "" to Str.rightTrim, and setSchema copies that same default for any field
     * the source never set.
     */
    public PrpCPcustomerSchema()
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
     * Each setter stores the Str.rightTrim result of its argument and adds no null or format check
     * of its own; Str decides what a null argument yields.
     */
    public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * Each getter trims again on the way out, so the returned value is normalised even if it
     * reached the field by some path other than its setter.
     */
    public String getPolicyNo()
    {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode()
    {
        return Str.rightTrim(RiskCode);
    }

    public void setSerialNo(String SerialNo)
    {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo()
    {
        return Str.rightTrim(SerialNo);
    }

    public void setLanguage(String Language)
    {
        this.Language = Str.rightTrim(Language);
    }

    public String getLanguage()
    {
        return Str.rightTrim(Language);
    }

    public void setInsuredType(String InsuredType)
    {
        this.InsuredType = Str.rightTrim(InsuredType);
    }

    public String getInsuredType()
    {
        return Str.rightTrim(InsuredType);
    }

    public void setInsuredCode(String InsuredCode)
    {
        this.InsuredCode = Str.rightTrim(InsuredCode);
    }

    public String getInsuredCode()
    {
        return Str.rightTrim(InsuredCode);
    }

    public void setInsuredName(String InsuredName)
    {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName()
    {
        return Str.rightTrim(InsuredName);
    }

    public void setInsuredAddress(String InsuredAddress)
    {
        this.InsuredAddress = Str.rightTrim(InsuredAddress);
    }

    public String getInsuredAddress()
    {
        return Str.rightTrim(InsuredAddress);
    }

    public void setInsuredNature(String InsuredNature)
    {
        this.InsuredNature = Str.rightTrim(InsuredNature);
    }

    public String getInsuredNature()
    {
        return Str.rightTrim(InsuredNature);
    }

    public void setInsuredFlag(String InsuredFlag)
    {
        this.InsuredFlag = Str.rightTrim(InsuredFlag);
    }

    public String getInsuredFlag()
    {
        return Str.rightTrim(InsuredFlag);
    }

    public void setInsuredIdentity(String InsuredIdentity)
    {
        this.InsuredIdentity = Str.rightTrim(InsuredIdentity);
    }

    public String getInsuredIdentity()
    {
        return Str.rightTrim(InsuredIdentity);
    }

    public void setRelateSerialNo(String RelateSerialNo)
    {
        this.RelateSerialNo = Str.rightTrim(RelateSerialNo);
    }

    public String getRelateSerialNo()
    {
        return Str.rightTrim(RelateSerialNo);
    }

    public void setIdentifyType(String IdentifyType)
    {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    public String getIdentifyType()
    {
        return Str.rightTrim(IdentifyType);
    }

    /**
     * Only Str.rightTrim is applied; the number is not checked against IdentifyType.
     */
    public void setIdentifyNumber(String IdentifyNumber)
    {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber()
    {
        return Str.rightTrim(IdentifyNumber);
    }

    public void setCreditLevel(String CreditLevel)
    {
        this.CreditLevel = Str.rightTrim(CreditLevel);
    }

    public String getCreditLevel()
    {
        return Str.rightTrim(CreditLevel);
    }

    public void setPossessNature(String PossessNature)
    {
        this.PossessNature = Str.rightTrim(PossessNature);
    }

    public String getPossessNature()
    {
        return Str.rightTrim(PossessNature);
    }

    public void setBusinessSource(String BusinessSource)
    {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }

    public String getBusinessSource()
    {
        return Str.rightTrim(BusinessSource);
    }

    public void setBusinessSort(String BusinessSort)
    {
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }

    public String getBusinessSort()
    {
        return Str.rightTrim(BusinessSort);
    }

    public void setOccupationCode(String OccupationCode)
    {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }

    public String getOccupationCode()
    {
        return Str.rightTrim(OccupationCode);
    }

    public void setEducationCode(String EducationCode)
    {
        this.EducationCode = Str.rightTrim(EducationCode);
    }

    public String getEducationCode()
    {
        return Str.rightTrim(EducationCode);
    }

    public void setBank(String Bank)
    {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank()
    {
        return Str.rightTrim(Bank);
    }

    public void setAccountName(String AccountName)
    {
        this.AccountName = Str.rightTrim(AccountName);
    }

    public String getAccountName()
    {
        return Str.rightTrim(AccountName);
    }

    /**
     * Account number kept as text, so leading zeros and separators stay as given, apart from what
     * Str.rightTrim removes.
     */
    public void setAccount(String Account)
    {
        this.Account = Str.rightTrim(Account);
    }

    public String getAccount()
    {
        return Str.rightTrim(Account);
    }

    public void setLinkerName(String LinkerName)
    {
        this.LinkerName = Str.rightTrim(LinkerName);
    }

    public String getLinkerName()
    {
        return Str.rightTrim(LinkerName);
    }

    public void setPostAddress(String PostAddress)
    {
        this.PostAddress = Str.rightTrim(PostAddress);
    }

    public String getPostAddress()
    {
        return Str.rightTrim(PostAddress);
    }

    public void setPostCode(String PostCode)
    {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode()
    {
        return Str.rightTrim(PostCode);
    }

    public void setPhoneNumber(String PhoneNumber)
    {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber()
    {
        return Str.rightTrim(PhoneNumber);
    }

    public void setMobile(String Mobile)
    {
        this.Mobile = Str.rightTrim(Mobile);
    }

    public String getMobile()
    {
        return Str.rightTrim(Mobile);
    }

    public void setEmail(String Email)
    {
        this.Email = Str.rightTrim(Email);
    }

    public String getEmail()
    {
        return Str.rightTrim(Email);
    }

    /**
     * BenefitRate stays text; Double.parseDouble on the constructor default "" throws
     * NumberFormatException, so a caller doing arithmetic must handle an unset rate first.
     */
    public void setBenefitRate(String BenefitRate)
    {
        this.BenefitRate = Str.rightTrim(BenefitRate);
    }

    public String getBenefitRate()
    {
        return Str.rightTrim(BenefitRate);
    }

    public void setBenefitFlag(String BenefitFlag)
    {
        this.BenefitFlag = Str.rightTrim(BenefitFlag);
    }

    public String getBenefitFlag()
    {
        return Str.rightTrim(BenefitFlag);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    public void setOccupationGrade(String OccupationGrade)
    {
        this.OccupationGrade = Str.rightTrim(OccupationGrade);
    }

    public String getOccupationGrade()
    {
        return Str.rightTrim(OccupationGrade);
    }

	/**
	 * Replaces all thirty-three fields of this instance with the values returned by iSchema's
	 * getters, so every copied value has passed through Str.rightTrim. The fields are independent,
	 * so the order of assignments does not matter. A null iSchema throws NullPointerException at
	 * the first getter, before any field changes; passing this instance itself just stores each
	 * field's own trimmed value back. Strings are immutable, so a later setter on either object
	 * does not change the other.
	 */
	public void setSchema(PrpCPcustomerSchema iSchema)
    {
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

        // This is the last field copied, and the list must stay in step with the declarations
        // above: a field left out here keeps its previous value after setSchema.
        this.OccupationGrade = iSchema.getOccupationGrade();

    }
}

/*
 * Holds one payment-fee record as fifteen String fields. Each field has a setter and a getter, and
 * both pass the value through Str.rightTrim, so a value is trimmed once when it is stored and
 * again when it is read. No field is parsed or checked, so dates, times and the premium sum stay
 * as text and any format rules belong to callers. setSchema copies a whole record from another
 * instance by reading its getters. Serializable lets instances go through standard Java
 * serialization.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class CIPayFeeInfSchema implements Serializable
{
    /**
     * Leaves every field at its empty-string default, so a record that is built but never filled
     * holds no null fields.
     */
    public CIPayFeeInfSchema()
    {
    }

    /**
     * Each field starts as an empty string. After a setter runs, the field holds whatever
     * Str.rightTrim returned for the argument, and the getter passes that value through
     * Str.rightTrim once more.
     */
    private String PayMentNO = "";
    public void setPayMentNO(String PayMentNO)
    {
        this.PayMentNO = Str.rightTrim(PayMentNO);
    }
    public String getPayMentNO()
    {
        return Str.rightTrim(PayMentNO);
    }
    private String PayMethod = "";
    public void setPayMethod(String PayMethod)
    {
        this.PayMethod = Str.rightTrim(PayMethod);
    }
    public String getPayMethod()
    {
        return Str.rightTrim(PayMethod);
    }
    private String WarrantNo = "";
    public void setWarrantNo(String WarrantNo)
    {
        this.WarrantNo = Str.rightTrim(WarrantNo);
    }
    public String getWarrantNo()
    {
        return Str.rightTrim(WarrantNo);
    }
    private String BankAccounts = "";
    public void setBankAccounts(String BankAccounts)
    {
        this.BankAccounts = Str.rightTrim(BankAccounts);
    }
    public String getBankAccounts()
    {
        return Str.rightTrim(BankAccounts);
    }
    private String WarrantBank = "";
    public void setWarrantBank(String WarrantBank)
    {
        this.WarrantBank = Str.rightTrim(WarrantBank);
    }
    public String getWarrantBank()
    {
        return Str.rightTrim(WarrantBank);
    }
    private String OperateDate = "";
    public void setOperateDate(String OperateDate)
    {
        this.OperateDate = Str.rightTrim(OperateDate);
    }
    public String getOperateDate()
    {
        return Str.rightTrim(OperateDate);
    }
    /**
     * Start and end dates are separate strings, and nothing here checks that either is a valid
     * date or that the start comes before the end.
     */
    private String PayMentStartDate = "";
    public void setPayMentStartDate(String PayMentStartDate)
    {
        this.PayMentStartDate = Str.rightTrim(PayMentStartDate);
    }
    public String getPayMentStartDate()
    {
        return Str.rightTrim(PayMentStartDate);
    }
    private String PayMentEndDate = "";
    public void setPayMentEndDate(String PayMentEndDate)
    {
        this.PayMentEndDate = Str.rightTrim(PayMentEndDate);
    }
    public String getPayMentEndDate()
    {
        return Str.rightTrim(PayMentEndDate);
    }
    private String ComCode = "";
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }
    private String OperateCode = "";
    public void setOperateCode(String OperateCode)
    {
        this.OperateCode = Str.rightTrim(OperateCode);
    }
    public String getOperateCode()
    {
        return Str.rightTrim(OperateCode);
    }
    /**
     * The premium total is kept as text, so callers must convert it before any arithmetic and must
     * handle a value that does not parse.
     */
    private String SumPremium = "";
    public void setSumPremium(String SumPremium)
    {
        this.SumPremium = Str.rightTrim(SumPremium);
    }
    public String getSumPremium()
    {
        return Str.rightTrim(SumPremium);
    }
    private String PayPrintTime = "";
    public void setPayPrintTime(String PayPrintTime)
    {
        this.PayPrintTime = Str.rightTrim(PayPrintTime);
    }
    public String getPayPrintTime()
    {
        return Str.rightTrim(PayPrintTime);
    }
    private String ExtendChar1 = "";
    public void setExtendChar1(String ExtendChar1)
    {
        this.ExtendChar1 = Str.rightTrim(ExtendChar1);
    }
    public String getExtendChar1()
    {
        return Str.rightTrim(ExtendChar1);
    }
    private String ExtendChar2 = "";
    public void setExtendChar2(String ExtendChar2)
    {
        this.ExtendChar2 = Str.rightTrim(ExtendChar2);
    }
    public String getExtendChar2()
    {
        return Str.rightTrim(ExtendChar2);
    }
    private String Flag = "";
    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
     * Copies field by field through iSchema's getters, so each value passes through Str.rightTrim
     * again. Strings are immutable, so the two objects share no changeable state afterwards. A
     * null iSchema throws NullPointerException on the first getter call, before any field of this
     * object changes. A new field must be added here by hand or it will not be copied.
     */
    public void setSchema(CIPayFeeInfSchema iSchema)
    {
        this.PayMentNO = iSchema.getPayMentNO();
        this.PayMethod = iSchema.getPayMethod();
        this.WarrantNo = iSchema.getWarrantNo();
        this.BankAccounts = iSchema.getBankAccounts();
        this.WarrantBank = iSchema.getWarrantBank();
        this.OperateDate = iSchema.getOperateDate();
        this.PayMentStartDate = iSchema.getPayMentStartDate();
        this.PayMentEndDate = iSchema.getPayMentEndDate();
        this.ComCode = iSchema.getComCode();
        this.OperateCode = iSchema.getOperateCode();
        this.SumPremium = iSchema.getSumPremium();
        this.PayPrintTime = iSchema.getPayPrintTime();
        this.ExtendChar1 = iSchema.getExtendChar1();
        this.ExtendChar2 = iSchema.getExtendChar2();
        this.Flag = iSchema.getFlag();
    }
}

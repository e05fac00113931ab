/*
 * Holds thirty-one String values, among them codes, names, addresses, contact numbers, accounting
 * codes and flags, each with a setter and a getter. setSchema copies every one of them from
 * another instance. Each setter stores Str.rightTrim of its argument and each getter returns
 * Str.rightTrim of the stored field, so text that is read back has been through that call twice.
 * setSchema takes the source values through its getters and assigns the fields directly. No field
 * depends on another, no call order is needed, and each field starts as the empty string.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance has all thirty-one fields
 * equal to the empty string. All fields are Strings, so Java serialization can write the object
 * without extra handling.
 */
public class StatDcompanySchema implements Serializable
{

//---机构代码--------------------------------------------------------------
    private String ComCode = "";

    //---中文名称---------------------------
    private String ComCName = "";

    //---英文名称-----------------------------------
    private String ComEName = "";

    //---中文地址---------------------------
    private String AddressCName = "";

    //---英文地址--------------------------------
    private String AddressEName = "";

    //---邮编------------------------------------------------
    private String PostCode = "";

    //---电话---------------------------------------------
    private String PhoneNumber = "";

    //---税号-----------------------------
    private String TaxNumber = "";

    //---传真--------------------------------------------
    private String FaxNumber = "";

    //---上级机构代码--------------------------------------------------
    private String UpperComCode = "";

    //---保险公司名称--------------------------------
    private String InsurerName = "";

    //---机构属性-----------------------------------------------------------------
    private String ComAttribute = "";

    //---机构类型--------------------------------------------------
    private String ComType = "";

    //---机构级别--------------------------------------------------
    private String ComLevel = "";

    //---负责人----------------------------------------
    private String Manager = "";

    //---会计主管-----------------------------------
    private String AccountLeader = "";

    //---出纳------------------------------------------
    private String Cashier = "";

    //---制单人---------------------------------
    private String Accountant = "";

    //---备注----------------------------------------
    private String Remark = "";

    //---新机构代码-
    private String NewComCode = "";

    //---是否有效-----------------------
    private String ValidStatus = "";

    //---核算单位-----------------------
    private String AcntUnit = "";

    //---核算单位代码-------------------
    private String ArticleCode = "";

    //---科目代码-----------------------------------------------------------------------------
    private String AccCode = "";

    //---是否集中核算机构-------------------------------
    private String CenterFlag = "";

    //---对外付款编码-----------------------
    private String OuterPayCode = "";

    //---对内收款编码-----------------------------------------------------------------------------------------------------------------------
    private String InnerPayCode = "";

    //---标记----------------------------
    private String Flag = "";

    //---公司官方网址--------
    private String WebAddress = "";

    //---服务电话-------------------
    private String ServicePhone = "";

    //---投诉电话
    private String ReportPhone = "";



    /**
     * Stores Str.rightTrim of the argument. Every setter below follows the same pattern, so no
     * setter keeps the argument as passed.
     */
    public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    /**
     * Returns Str.rightTrim of the field even though the setters already stored it in that form.
     * Every getter below does the same.
     */
    public String getComCode()
    {
        return Str.rightTrim(this.ComCode);
    }

    public void setComCName(String ComCName)
    {
        this.ComCName = Str.rightTrim(ComCName);
    }

    public String getComCName()
    {
        return Str.rightTrim(this.ComCName);
    }

    public void setComEName(String ComEName)
    {
        this.ComEName = Str.rightTrim(ComEName);
    }

    public String getComEName()
    {
        return Str.rightTrim(this.ComEName);
    }

    public void setAddressCName(String AddressCName)
    {
        this.AddressCName = Str.rightTrim(AddressCName);
    }

    public String getAddressCName()
    {
        return Str.rightTrim(this.AddressCName);
    }

    public void setAddressEName(String AddressEName)
    {
        this.AddressEName = Str.rightTrim(AddressEName);
    }

    public String getAddressEName()
    {
        return Str.rightTrim(this.AddressEName);
    }

    /**
     * The post code is held as text, so any leading zeros are kept. Nothing here parses it or
     * checks its length.
     */
    public void setPostCode(String PostCode)
    {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode()
    {
        return Str.rightTrim(this.PostCode);
    }

    /**
     * Phone, tax and fax numbers are all plain text. This class does not parse them or check their
     * format.
     */
    public void setPhoneNumber(String PhoneNumber)
    {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber()
    {
        return Str.rightTrim(this.PhoneNumber);
    }

    public void setTaxNumber(String TaxNumber)
    {
        this.TaxNumber = Str.rightTrim(TaxNumber);
    }

    public String getTaxNumber()
    {
        return Str.rightTrim(this.TaxNumber);
    }

    public void setFaxNumber(String FaxNumber)
    {
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }

    public String getFaxNumber()
    {
        return Str.rightTrim(this.FaxNumber);
    }

    /**
     * UpperComCode is a plain string. This class never compares it with ComCode or looks up a
     * record for it, so a code equal to this object's own ComCode, or one matching nothing, is
     * stored as given.
     */
    public void setUpperComCode(String UpperComCode)
    {
        this.UpperComCode = Str.rightTrim(UpperComCode);
    }

    public String getUpperComCode()
    {
        return Str.rightTrim(this.UpperComCode);
    }

    public void setInsurerName(String InsurerName)
    {
        this.InsurerName = Str.rightTrim(InsurerName);
    }

    public String getInsurerName()
    {
        return Str.rightTrim(this.InsurerName);
    }

    public void setComAttribute(String ComAttribute)
    {
        this.ComAttribute = Str.rightTrim(ComAttribute);
    }

    public String getComAttribute()
    {
        return Str.rightTrim(this.ComAttribute);
    }

    public void setComType(String ComType)
    {
        this.ComType = Str.rightTrim(ComType);
    }

    public String getComType()
    {
        return Str.rightTrim(this.ComType);
    }

    public void setComLevel(String ComLevel)
    {
        this.ComLevel = Str.rightTrim(ComLevel);
    }

    public String getComLevel()
    {
        return Str.rightTrim(this.ComLevel);
    }

    public void setManager(String Manager)
    {
        this.Manager = Str.rightTrim(Manager);
    }

    public String getManager()
    {
        return Str.rightTrim(this.Manager);
    }

    public void setAccountLeader(String AccountLeader)
    {
        this.AccountLeader = Str.rightTrim(AccountLeader);
    }

    public String getAccountLeader()
    {
        return Str.rightTrim(this.AccountLeader);
    }

    public void setCashier(String Cashier)
    {
        this.Cashier = Str.rightTrim(Cashier);
    }

    public String getCashier()
    {
        return Str.rightTrim(this.Cashier);
    }

    public void setAccountant(String Accountant)
    {
        this.Accountant = Str.rightTrim(Accountant);
    }

    public String getAccountant()
    {
        return Str.rightTrim(this.Accountant);
    }

    public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark()
    {
        return Str.rightTrim(this.Remark);
    }

    /**
     * NewComCode is stored independently of ComCode. No method here swaps one for the other or
     * keeps them consistent.
     */
    public void setNewComCode(String NewComCode)
    {
        this.NewComCode = Str.rightTrim(NewComCode);
    }

    public String getNewComCode()
    {
        return Str.rightTrim(this.NewComCode);
    }

    public void setValidStatus(String ValidStatus)
    {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus()
    {
        return Str.rightTrim(this.ValidStatus);
    }

    /**
     * AcntUnit, ArticleCode and AccCode are separate fields. None is derived from another, and
     * setting one leaves the others unchanged.
     */
    public void setAcntUnit(String AcntUnit)
    {
        this.AcntUnit = Str.rightTrim(AcntUnit);
    }

    public String getAcntUnit()
    {
        return Str.rightTrim(this.AcntUnit);
    }

    public void setArticleCode(String ArticleCode)
    {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode()
    {
        return Str.rightTrim(this.ArticleCode);
    }

    public void setAccCode(String AccCode)
    {
        this.AccCode = Str.rightTrim(AccCode);
    }

    public String getAccCode()
    {
        return Str.rightTrim(this.AccCode);
    }

    /**
     * CenterFlag, like ValidStatus and Flag, is free text here. The class defines no allowed
     * values and never tests them.
     */
    public void setCenterFlag(String CenterFlag)
    {
        this.CenterFlag = Str.rightTrim(CenterFlag);
    }

    public String getCenterFlag()
    {
        return Str.rightTrim(this.CenterFlag);
    }

    public void setOuterPayCode(String OuterPayCode)
    {
        this.OuterPayCode = Str.rightTrim(OuterPayCode);
    }

    public String getOuterPayCode()
    {
        return Str.rightTrim(this.OuterPayCode);
    }

    public void setInnerPayCode(String InnerPayCode)
    {
        this.InnerPayCode = Str.rightTrim(InnerPayCode);
    }

    public String getInnerPayCode()
    {
        return Str.rightTrim(this.InnerPayCode);
    }

    public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag()
    {
        return Str.rightTrim(this.Flag);
    }

    /**
     * The web address is held as text and is not checked against URL syntax.
     */
    public void setWebAddress(String WebAddress)
    {
        this.WebAddress = Str.rightTrim(WebAddress);
    }

    public String getWebAddress()
    {
        return Str.rightTrim(this.WebAddress);
    }

    /**
     * ServicePhone and ReportPhone are separate from PhoneNumber. No method fills one from
     * another.
     */
    public void setServicePhone(String ServicePhone)
    {
        this.ServicePhone = Str.rightTrim(ServicePhone);
    }

    public String getServicePhone()
    {
        return Str.rightTrim(this.ServicePhone);
    }

    public void setReportPhone(String ReportPhone)
    {
        this.ReportPhone = Str.rightTrim(ReportPhone);
    }

    public String getReportPhone()
    {
        return Str.rightTrim(this.ReportPhone);
    }


    /**
     * 使用另外一个 StatDcompanySchema 对象给 Schema 赋值
     * @param iSchema StatDcompanySchema
     **/
    public void setSchema(StatDcompanySchema iSchema)
    {
        // A null iSchema throws NullPointerException on this first read, before any field changes.
        // If a later getter throws, the fields above that point already hold the new values and
        // the rest keep the old ones.
        this.ComCode = iSchema.getComCode();
        this.ComCName = iSchema.getComCName();
        this.ComEName = iSchema.getComEName();
        this.AddressCName = iSchema.getAddressCName();
        this.AddressEName = iSchema.getAddressEName();
        this.PostCode = iSchema.getPostCode();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.TaxNumber = iSchema.getTaxNumber();
        this.FaxNumber = iSchema.getFaxNumber();
        // The superior code is copied as text, like every other field. The source and the target
        // do not come to share any reference to a superior record.
        this.UpperComCode = iSchema.getUpperComCode();
        this.InsurerName = iSchema.getInsurerName();
        this.ComAttribute = iSchema.getComAttribute();
        this.ComType = iSchema.getComType();
        this.ComLevel = iSchema.getComLevel();
        this.Manager = iSchema.getManager();
        this.AccountLeader = iSchema.getAccountLeader();
        this.Cashier = iSchema.getCashier();
        this.Accountant = iSchema.getAccountant();
        this.Remark = iSchema.getRemark();
        this.NewComCode = iSchema.getNewComCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.AcntUnit = iSchema.getAcntUnit();
        this.ArticleCode = iSchema.getArticleCode();
        this.AccCode = iSchema.getAccCode();
        this.CenterFlag = iSchema.getCenterFlag();
        this.OuterPayCode = iSchema.getOuterPayCode();
        this.InnerPayCode = iSchema.getInnerPayCode();
        this.Flag = iSchema.getFlag();
        this.WebAddress = iSchema.getWebAddress();
        this.ServicePhone = iSchema.getServicePhone();
        // After this line every one of the thirty-one fields equals the source's getter result.
        // Passing this object itself only rewrites each field with its normalized value.
        this.ReportPhone = iSchema.getReportPhone();
    }

}

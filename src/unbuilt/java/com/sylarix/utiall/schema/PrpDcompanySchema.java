/*
 * Holds one row of company data as forty String properties covering names, addresses, contacts,
 * hierarchy codes, accounting and payment codes, print details and flags. Most properties are
 * stored and read through Str.rightTrim. The three print properties, for company name, address and
 * postal code, are instead stored and returned exactly as given. setSchema copies every field from
 * another instance through its getters, and getSchema builds on it to return a new object holding
 * the same values. Because the constructor sets each field to an empty string, a fresh object has
 * no null fields.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpDcompanySchema </p>
 * <p>Description: Schema class </p>
 * <p>Table: Storage collector's company table </p>
 */

public class PrpDcompanySchema implements Serializable {
    /** company code */
    private String ComCode;
    /** comcname coms chinese name */
    private String ComCName;
    /** coms english name */
    private String ComEName;
    /** address name */
    private String AddressCName;
    /** address english name */
    private String AddressEName;
    /** post code */
    private String PostCode;
    /** phone number */
    private String PhoneNumber;
    /** fax number */
    private String FaxNumber;
    /** tax number */
    private String TaxNumber;
    /** upper company code */
    private String UpperComCode;
    /** insurer name */
    private String InsurerName;
    /** com attribute */
    private String ComAttribute;
    /** com type */
    private String ComType;
    /** com level */
    private String ComLevel;
    /** The person in charge */
    private String Manager;
    /** The accounting person in charge */
    private String AccountLeader;
    /** cashier */
    private String Cashier;
    /** accountant */
    private String Accountant;
    /** remark */
    private String Remark;
    /** new com code */
    private String NewComCode;
    /** valid status */
    private String ValidStatus;
    /** Costing unit */
    private String AcntUnit;
    /** accounting item number */
    private String ArticleCode;
    /** account code list */
    private String AccCode;
    /** Central processing flag */
    private String CenterFlag;
    /** External payment code */
    private String OuterPayCode;
    /** Internal payment code */
    private String InnerPayCode;
    /** flag */
    private String Flag;
    /** agent code */
    private String AgentCode;
    /** agreement no */
    private String AgreementNo;
    /** report phone */
    private String reportPhone;
    /** web address */
    private String WebAddress;
    /** service phone */
    private String ServicePhone;
    /** system area code */
    private String SysAreaCode;
    /** print comname */
    private String PrintComName;
    /** print address */
    private String PrintAddress;
    /** Printing mailing postal code */
    private String PringPostCode;
    /** hr company id */
    private String HrCompanyID;
    /** agent ins flag */
    private String AgentInsFlag;
    /** belong com code */
    private String BelongComCode;

    /**
     * Sets all forty fields to empty strings. On a fresh object this makes the raw print getters
     * return an empty string rather than null, and means the other getters never pass null to
     * Str.rightTrim.
     */
    public PrpDcompanySchema() {
        ComCode = "";
        ComCName = "";
        ComEName = "";
        AddressCName = "";
        AddressEName = "";
        PostCode = "";
        PhoneNumber = "";
        FaxNumber = "";
        TaxNumber = "";
        UpperComCode = "";
        InsurerName = "";
        ComAttribute = "";
        ComType = "";
        ComLevel = "";
        Manager = "";
        AccountLeader = "";
        Cashier = "";
        Accountant = "";
        Remark = "";
        NewComCode = "";
        ValidStatus = "";
        AcntUnit = "";
        ArticleCode = "";
        AccCode = "";
        CenterFlag = "";
        OuterPayCode = "";
        InnerPayCode = "";
        Flag = "";
        AgentCode = "";
        AgreementNo = "";
        reportPhone = "";
        WebAddress = "";
        ServicePhone = "";
        SysAreaCode = "";
        PrintComName = "";
        PrintAddress = "";
        PringPostCode = "";
        HrCompanyID = "";
        AgentInsFlag = "";
        BelongComCode = "";
    }

    /**
     * Stores the argument only after Str.rightTrim; every property follows this pattern except the
     * three print properties near the end of the class.
     */
    public void setComCode(String aComCode) {
        ComCode = Str.rightTrim(aComCode);
    }

    /**
     * Applies Str.rightTrim again on read even though the setter already applied it, so a value
     * that reached the field through either the setter or setSchema is treated the same way.
     */
    public String getComCode() {
        return Str.rightTrim(ComCode);
    }

    public void setComCName(String aComCName) {
        ComCName = Str.rightTrim(aComCName);
    }

    public String getComCName() {
        return Str.rightTrim(ComCName);
    }

    public void setComEName(String aComEName) {
        ComEName = Str.rightTrim(aComEName);
    }

    public String getComEName() {
        return Str.rightTrim(ComEName);
    }

    public void setAddressCName(String aAddressCName) {
        AddressCName = Str.rightTrim(aAddressCName);
    }

    public String getAddressCName() {
        return Str.rightTrim(AddressCName);
    }

    public void setAddressEName(String aAddressEName) {
        AddressEName = Str.rightTrim(aAddressEName);
    }

    public String getAddressEName() {
        return Str.rightTrim(AddressEName);
    }

    public void setPostCode(String aPostCode) {
        PostCode = Str.rightTrim(aPostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(PostCode);
    }

    public void setPhoneNumber(String aPhoneNumber) {
        PhoneNumber = Str.rightTrim(aPhoneNumber);
    }

    public String getPhoneNumber() {
        return Str.rightTrim(PhoneNumber);
    }

    public void setFaxNumber(String aFaxNumber) {
        FaxNumber = Str.rightTrim(aFaxNumber);
    }

    public String getFaxNumber() {
        return Str.rightTrim(FaxNumber);
    }

    public void setTaxNumber(String aTaxNumber) {
        TaxNumber = Str.rightTrim(aTaxNumber);
    }

    public String getTaxNumber() {
        return Str.rightTrim(TaxNumber);
    }

    /**
     * Stored through Str.rightTrim like the others; nothing in this class checks the value against
     * ComCode or against any other company row.
     */
    public void setUpperComCode(String aUpperComCode) {
        UpperComCode = Str.rightTrim(aUpperComCode);
    }

    public String getUpperComCode() {
        return Str.rightTrim(UpperComCode);
    }

    public void setInsurerName(String aInsurerName) {
        InsurerName = Str.rightTrim(aInsurerName);
    }

    public String getInsurerName() {
        return Str.rightTrim(InsurerName);
    }

    public void setComAttribute(String aComAttribute) {
        ComAttribute = Str.rightTrim(aComAttribute);
    }

    public String getComAttribute() {
        return Str.rightTrim(ComAttribute);
    }

    public void setManager(String aManager) {
        Manager = Str.rightTrim(aManager);
    }

    public String getManager() {
        return Str.rightTrim(Manager);
    }

    public void setAccountLeader(String aAccountLeader) {
        AccountLeader = Str.rightTrim(aAccountLeader);
    }

    public String getAccountLeader() {
        return Str.rightTrim(AccountLeader);
    }

    public void setCashier(String aCashier) {
        Cashier = Str.rightTrim(aCashier);
    }

    public String getCashier() {
        return Str.rightTrim(Cashier);
    }

    public void setComType(String aComType) {
        ComType = Str.rightTrim(aComType);
    }

    public String getComType() {
        return Str.rightTrim(ComType);
    }

    public void setComLevel(String aComLevel) {
        ComLevel = Str.rightTrim(aComLevel);
    }

    public String getComLevel() {
        return Str.rightTrim(ComLevel);
    }

    public void setAccountant(String aAccountant) {
        Accountant = Str.rightTrim(aAccountant);
    }

    public String getAccountant() {
        return Str.rightTrim(Accountant);
    }

    public void setRemark(String aRemark) {
        Remark = Str.rightTrim(aRemark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public void setNewComCode(String aNewComCode) {
        NewComCode = Str.rightTrim(aNewComCode);
    }

    public String getNewComCode() {
        return Str.rightTrim(NewComCode);
    }

    /**
     * The status is kept as free-form text; this class neither checks nor restricts the values it
     * accepts.
     */
    public void setValidStatus(String aValidStatus) {
        ValidStatus = Str.rightTrim(aValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(ValidStatus);
    }

    public void setAcntUnit(String aAcntUnit) {
        AcntUnit = Str.rightTrim(aAcntUnit);
    }

    public String getAcntUnit() {
        return Str.rightTrim(AcntUnit);
    }

    public void setArticleCode(String aArticleCode) {
        ArticleCode = Str.rightTrim(aArticleCode);
    }

    public String getArticleCode() {
        return Str.rightTrim(ArticleCode);
    }

    public void setAccCode(String aAccCode) {
        AccCode = Str.rightTrim(aAccCode);
    }

    public String getAccCode() {
        return Str.rightTrim(AccCode);
    }

    public void setCenterFlag(String aCenterFlag) {
        CenterFlag = Str.rightTrim(aCenterFlag);
    }

    public String getCenterFlag() {
        return Str.rightTrim(CenterFlag);
    }

    public void setOuterPayCode(String aOuterPayCode) {
        OuterPayCode = Str.rightTrim(aOuterPayCode);
    }

    public String getOuterPayCode() {
        return Str.rightTrim(OuterPayCode);
    }

    public void setInnerPayCode(String aInnerPayCode) {
        InnerPayCode = Str.rightTrim(aInnerPayCode);
    }

    public String getInnerPayCode() {
        return Str.rightTrim(InnerPayCode);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setAgentCode(String aAgentCode) {
        AgentCode = Str.rightTrim(aAgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    public void setAgreementNo(String aAgreementNo) {
        AgreementNo = Str.rightTrim(aAgreementNo);
    }

    public String getAgreementNo() {
        return Str.rightTrim(AgreementNo);
    }

    /**
     * The field is named reportPhone with a lower-case initial, unlike the other fields, while the
     * accessor pair uses the usual setReportPhone and getReportPhone names; setSchema reaches the
     * field through that getter.
     */
    public void setReportPhone(String areportPhone) {
        reportPhone = Str.rightTrim(areportPhone);
    }

    public String getReportPhone() {
        return Str.rightTrim(reportPhone);
    }

    public void setWebAddress(String aWebAddress) {
        WebAddress = Str.rightTrim(aWebAddress);
    }

    public String getWebAddress() {
        return Str.rightTrim(WebAddress);
    }

    public void setServicePhone(String aServicePhone) {
        ServicePhone = Str.rightTrim(aServicePhone);
    }

    public String getServicePhone() {
        return Str.rightTrim(ServicePhone);
    }

    public void setSysAreaCode(String aSysAreaCode) {
        SysAreaCode = Str.rightTrim(aSysAreaCode);
    }

    public String getSysAreaCode() {
        return Str.rightTrim(SysAreaCode);
    }

    public void setHrCompanyID(String aHrCompanyID) {
        HrCompanyID = Str.rightTrim(aHrCompanyID);
    }

    public String getHrCompanyID() {
        return Str.rightTrim(HrCompanyID);
    }

    public void setAgentInsFlag(String aAgentInsFlag) {
        AgentInsFlag = Str.rightTrim(aAgentInsFlag);
    }

    public String getAgentInsFlag() {
        return Str.rightTrim(AgentInsFlag);
    }


    /**
     * Declared last among the fields but copied in setSchema before HrCompanyID and the print
     * fields. The copy order has no effect, because each assignment there sets a different field.
     */
    public void setBelongComCode(String abelongComCode){
        BelongComCode = Str.rightTrim(abelongComCode);
    }

    public String getBelongComCode(){
        return Str.rightTrim(BelongComCode);
    }

    /**
     * Copies the fields from the given schema
     * @param iSchema PrpDcompanySchema
     */
    public void setSchema(PrpDcompanySchema iSchema) {
        // Copies all forty fields by reading the source's getters. The values taken are therefore
        // normalized by Str.rightTrim for most fields and raw for the three print fields. A null
        // iSchema throws NullPointerException here, before any field changes.
        this.ComCode = iSchema.getComCode();
        this.ComCName = iSchema.getComCName();
        this.ComEName = iSchema.getComEName();
        this.AddressCName = iSchema.getAddressCName();
        this.AddressEName = iSchema.getAddressEName();
        this.PostCode = iSchema.getPostCode();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.FaxNumber = iSchema.getFaxNumber();
        this.TaxNumber = iSchema.getTaxNumber();
        this.UpperComCode = iSchema.getUpperComCode();
        this.InsurerName = iSchema.getInsurerName();
        this.ComAttribute = iSchema.getComAttribute();
        // From here the copy order follows the accessor methods rather than the field
        // declarations, for example Manager before ComType. Since each line sets a different
        // field, reordering them changes nothing.
        this.Manager = iSchema.getManager();
        this.AccountLeader = iSchema.getAccountLeader();
        this.Cashier = iSchema.getCashier();
        this.ComType = iSchema.getComType();
        this.ComLevel = iSchema.getComLevel();
        this.Accountant = iSchema.getAccountant();
        this.Remark = iSchema.getRemark();
        this.NewComCode = iSchema.getNewComCode();
        // ValidStatus is copied as plain text like every other field; this copy does not filter or
        // reject rows by status.
        this.ValidStatus = iSchema.getValidStatus();
        this.AcntUnit = iSchema.getAcntUnit();
        this.ArticleCode = iSchema.getArticleCode();
        this.AccCode = iSchema.getAccCode();
        this.CenterFlag = iSchema.getCenterFlag();
        this.OuterPayCode = iSchema.getOuterPayCode();
        this.InnerPayCode = iSchema.getInnerPayCode();
        this.Flag = iSchema.getFlag();
        this.AgentCode = iSchema.getAgentCode();
        this.AgreementNo = iSchema.getAgreementNo();
        this.reportPhone = iSchema.getReportPhone();
        this.WebAddress = iSchema.getWebAddress();
        this.ServicePhone = iSchema.getServicePhone();
        this.SysAreaCode = iSchema.getSysAreaCode();
        this.AgentInsFlag = iSchema.getAgentInsFlag();
        this.BelongComCode = iSchema.getBelongComCode();
        this.HrCompanyID = iSchema.getHrCompanyID();
        // The print fields are copied through getters that do no trimming, so whatever the source
        // holds is copied unchanged, including null if the source's print setter was given null.
        this.PrintComName = iSchema.getPrintComName();
        this.PrintAddress = iSchema.getPrintAddress();
        this.PringPostCode = iSchema.getPringPostCode();
    }

    /**
     * Returns a new instance filled through setSchema(this), so later setter calls on either
     * object do not change the other. Its field values are the strings this object's getters
     * return.
     */
    public PrpDcompanySchema getSchema() {
        PrpDcompanySchema aPrpDcompanySchema = new PrpDcompanySchema();
        // Passing this makes the new object read every value through this object's getters, so the
        // copy receives the normalized values for most fields and the raw values for the print
        // fields.
        aPrpDcompanySchema.setSchema(this);
        // The caller owns the returned instance; this object keeps no reference to it.
        return aPrpDcompanySchema;
    }

    /**
     * Unlike most getters, returns the stored value directly without Str.rightTrim, so the value
     * comes back exactly as it was passed to setPringPostCode.
     */
    public String getPringPostCode() {
        return PringPostCode;
    }

    /**
     * Stores the argument as given, null included, with no Str.rightTrim call. Apart from the
     * constructor and setSchema, this is the only method that writes the field.
     */
    public void setPringPostCode(String pringPostCode) {
        PringPostCode = pringPostCode;
    }

    public String getPrintAddress() {
        return PrintAddress;
    }

    /**
     * Same raw handling as the postal code: the address is stored exactly as passed, and setSchema
     * copies it onward unchanged.
     */
    public void setPrintAddress(String printAddress) {
        PrintAddress = printAddress;
    }

    public String getPrintComName() {
        return PrintComName;
    }

    /**
     * Also raw: the printed company name is stored here, and copied by setSchema, without passing
     * through Str.rightTrim.
     */
    public void setPrintComName(String printComName) {
        PrintComName = printComName;
    }
}

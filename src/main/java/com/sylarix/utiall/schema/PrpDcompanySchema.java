/*
 * Holds one organisation record as a serializable bean of string fields, such as codes, names,
 * addresses, phone numbers and status flags. Most accessors pass values through Str.rightTrim when
 * storing and again when returning, while a later group of fields is stored and returned
 * unchanged. setSchema fills this instance from another by reading the source's getters, and
 * getSchema uses it to build a new instance from the current one. The class has no validation and
 * no cross-field rules: any string, including null, can be set on any field.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpDcompanySchema implements Serializable {

    /**
     * Every field in this block starts as "" instead of null, so a new instance's getters pass ""
     * to Str.rightTrim or return "" directly.
     */
    private String ComCode =""; //机构代码
    private String ComCName =""; //机构中文名称
    private String ComEName =""; //机构英文名称
    private String AddressCName =""; //机构地址
    private String AddressEName =""; //机构英文地址
    private String PostCode =""; //邮政编码
    private String PhoneNumber =""; //电话
    private String FaxNumber =""; //传真
    private String TaxNumber =""; //保险公司税务登记证号
    private String UpperComCode =""; //上级机构
    private String InsurerName =""; //保险公司名称
    private String ComAttribute =""; //机构属性
    private String Manager =""; //分公司主要负责人或主管经理
    private String AccountLeader =""; //财务负责人或主管经理
    private String Cashier =""; //分公司出纳负责人
    private String ComType =""; //保险机构类型
    private String ComLevel =""; //机构等级
    private String Accountant =""; //分公司会计负责人
    private String Remark =""; //备注
    private String NewComCode =""; //新机构代码
    private String ValidStatus =""; //有效状态
    private String AcntUnit =""; //核算单位(A 新核算口径;B 老核算口径)
    private String ArticleCode =""; //法人接口科目
    private String AccCode =""; //科目代码（集团码）
    private String CenterFlag =""; //是否取消成本中心(Y 是;N否)
    private String OuterPayCode =""; //外部付款方
    private String InnerPayCode =""; //内部付款方
    private String Flag =""; //是否属于新老空间(1 新空间;0 老空间)
    private String AgentCode =""; //代理机构(分公司)
    private String AgreementNo =""; //保险单协议号
    private String reportPhone =""; //出险电话(报案电话)
    private String ServicePhone =""; //客服电话
    private String serviceFlag =""; //是否为客服（1：客户；其他：非客户）
    private String daaplatformComCode =""; //互动平台机构代码
    private String marketType =""; //市场类型（电销平台使用：1表示市场平台，0表示个人专营平台）
    private String cityCode =""; //地市code
    private String countryCode =""; //区县code

    /**
     * From this setter through getReportPhone, each setter stores Str.rightTrim of its argument
     * and each getter applies Str.rightTrim again to the stored value. Whatever Str.rightTrim does
     * with null decides what a null argument becomes.
     */
    public void setServicePhone(String ServicePhone) {
        this.ServicePhone = Str.rightTrim(ServicePhone);
    }

    public String getServicePhone() {
        return Str.rightTrim(this.ServicePhone);
    }

    /**
     * ComCode is the value UpperComCode is meant to refer to in another record. Nothing here
     * checks that link or that the code is unique.
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setComCName(String ComCName) {
        this.ComCName = Str.rightTrim(ComCName);
    }

    public String getComCName() {
        return Str.rightTrim(this.ComCName);
    }

    public void setComEName(String ComEName) {
        this.ComEName = Str.rightTrim(ComEName);
    }

    public String getComEName() {
        return Str.rightTrim(this.ComEName);
    }

    public void setAddressCName(String AddressCName) {
        this.AddressCName = Str.rightTrim(AddressCName);
    }

    public String getAddressCName() {
        return Str.rightTrim(this.AddressCName);
    }

    public void setAddressEName(String AddressEName) {
        this.AddressEName = Str.rightTrim(AddressEName);
    }

    public String getAddressEName() {
        return Str.rightTrim(this.AddressEName);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }

    public void setPhoneNumber(String PhoneNumber) {
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }

    public String getPhoneNumber() {
        return Str.rightTrim(this.PhoneNumber);
    }

    public void setFaxNumber(String FaxNumber) {
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }

    public String getFaxNumber() {
        return Str.rightTrim(this.FaxNumber);
    }

    public void setTaxNumber(String TaxNumber) {
        this.TaxNumber = Str.rightTrim(TaxNumber);
    }

    public String getTaxNumber() {
        return Str.rightTrim(this.TaxNumber);
    }

    /**
     * The parent code is stored as given after Str.rightTrim, so a record may name itself or a
     * code that has no record.
     */
    public void setUpperComCode(String UpperComCode) {
        this.UpperComCode = Str.rightTrim(UpperComCode);
    }

    public String getUpperComCode() {
        return Str.rightTrim(this.UpperComCode);
    }

    public void setInsurerName(String InsurerName) {
        this.InsurerName = Str.rightTrim(InsurerName);
    }

    public String getInsurerName() {
        return Str.rightTrim(this.InsurerName);
    }

    public void setComAttribute(String ComAttribute) {
        this.ComAttribute = Str.rightTrim(ComAttribute);
    }

    public String getComAttribute() {
        return Str.rightTrim(this.ComAttribute);
    }

    public void setManager(String Manager) {
        this.Manager = Str.rightTrim(Manager);
    }

    public String getManager() {
        return Str.rightTrim(this.Manager);
    }

    public void setAccountLeader(String AccountLeader) {
        this.AccountLeader = Str.rightTrim(AccountLeader);
    }

    public String getAccountLeader() {
        return Str.rightTrim(this.AccountLeader);
    }

    public void setCashier(String Cashier) {
        this.Cashier = Str.rightTrim(Cashier);
    }

    public String getCashier() {
        return Str.rightTrim(this.Cashier);
    }

    public void setComType(String ComType) {
        this.ComType = Str.rightTrim(ComType);
    }

    public String getComType() {
        return Str.rightTrim(this.ComType);
    }

    public void setComLevel(String ComLevel) {
        this.ComLevel = Str.rightTrim(ComLevel);
    }

    public String getComLevel() {
        return Str.rightTrim(this.ComLevel);
    }

    public void setAccountant(String Accountant) {
        this.Accountant = Str.rightTrim(Accountant);
    }

    public String getAccountant() {
        return Str.rightTrim(this.Accountant);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setNewComCode(String NewComCode) {
        this.NewComCode = Str.rightTrim(NewComCode);
    }

    public String getNewComCode() {
        return Str.rightTrim(this.NewComCode);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setAcntUnit(String AcntUnit) {
        this.AcntUnit = Str.rightTrim(AcntUnit);
    }

    public String getAcntUnit() {
        return Str.rightTrim(this.AcntUnit);
    }

    public void setArticleCode(String ArticleCode) {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode() {
        return Str.rightTrim(this.ArticleCode);
    }

    public void setAccCode(String AccCode) {
        this.AccCode = Str.rightTrim(AccCode);
    }

    public String getAccCode() {
        return Str.rightTrim(this.AccCode);
    }

    public void setCenterFlag(String CenterFlag) {
        this.CenterFlag = Str.rightTrim(CenterFlag);
    }

    public String getCenterFlag() {
        return Str.rightTrim(this.CenterFlag);
    }

    public void setOuterPayCode(String OuterPayCode) {
        this.OuterPayCode = Str.rightTrim(OuterPayCode);
    }

    public String getOuterPayCode() {
        return Str.rightTrim(this.OuterPayCode);
    }

    public void setInnerPayCode(String InnerPayCode) {
        this.InnerPayCode = Str.rightTrim(InnerPayCode);
    }

    public String getInnerPayCode() {
        return Str.rightTrim(this.InnerPayCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setAgreementNo(String AgreementNo) {
        this.AgreementNo = Str.rightTrim(AgreementNo);
    }

    public String getAgreementNo() {
        return Str.rightTrim(this.AgreementNo);
    }

    /**
     * The field is lowercase reportPhone, but the accessors use ReportPhone, and setSchema reads
     * it through getReportPhone.
     */
    public void setReportPhone(String reportPhone) {
        this.reportPhone = Str.rightTrim(reportPhone);
    }

    public String getReportPhone() {
        return Str.rightTrim(this.reportPhone);
    }

    /**
     * Copies fields from iSchema one by one by calling its getters and writing straight into this
     * object's fields, bypassing this object's setters. Because the source getters already apply
     * Str.rightTrim where they do, each stored value matches what the source would return. For
     * example, a ComCode stored through setComCode arrives here as getComCode returns it. A null
     * iSchema throws NullPointerException on the first getter call, before any field changes.
     */
    public void setSchema(PrpDcompanySchema iSchema) {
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
        this.Manager = iSchema.getManager();
        this.AccountLeader = iSchema.getAccountLeader();
        this.Cashier = iSchema.getCashier();
        this.ComType = iSchema.getComType();
        this.ComLevel = iSchema.getComLevel();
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
        this.AgentCode = iSchema.getAgentCode();
        this.AgreementNo = iSchema.getAgreementNo();
        this.reportPhone = iSchema.getReportPhone();
        this.ServicePhone = iSchema.getServicePhone();
        // From here the source getters return stored values unchanged, so serviceFlag,
        // daaplatformComCode, marketType, cityCode and countryCode keep any trailing characters
        // and nulls exactly as they were set on iSchema.
        this.serviceFlag = iSchema.getServiceFlag();
        this.daaplatformComCode = iSchema.getDaaplatformComCode();
        this.marketType = iSchema.getMarketType();
        this.cityCode = iSchema.getCityCode();
        this.countryCode = iSchema.getCountryCode();
        // PrintComName and PrintAddress have no initializer, so copying from a source that never
        // set them gives null here, unlike the fields above, which start as "".
        this.PrintComName = iSchema.getPrintComName();
        this.PrintAddress = iSchema.getPrintAddress();

    }

    /**
     * Returns a new instance filled by setSchema(this), so it carries exactly the fields setSchema
     * assigns. Strings are immutable, so calling a setter on either instance afterwards does not
     * change the other, even though both start out sharing the same String objects.
     */
    public PrpDcompanySchema getSchema() {
        PrpDcompanySchema aSchema = new PrpDcompanySchema();
        aSchema.setSchema(this);
        return aSchema;
    }
    /**
     * 是否为客服（1：客户；其他：非客户）
     */
    public String getServiceFlag() {
        // Unlike the getters above, this returns the stored value without Str.rightTrim, so the
        // caller gets exactly what setServiceFlag received, null included.
        return serviceFlag;
    }

    public void setServiceFlag(String serviceFlag) {
        // Stores the argument as given, with no Str.rightTrim. Null is accepted and replaces the
        // "" default.
        this.serviceFlag = serviceFlag;
    }

    public String getDaaplatformComCode() {
        // Returned unchanged, like the other accessors in this group.
        return daaplatformComCode;
    }

    public void setDaaplatformComCode(String daaplatformComCode) {
        // Stored without Str.rightTrim, so a value padded on the right is kept as given and
        // setSchema copies it that way.
        this.daaplatformComCode = daaplatformComCode;
    }

    public String getMarketType() {
        // Returned as stored. Nothing checks it against the market values listed on the field.
        return marketType;
    }

    public void setMarketType(String marketType) {
        // Any string is accepted, not only the market values listed on the field.
        this.marketType = marketType;
    }

    public String getCityCode() {
        // Returned unchanged, with no Str.rightTrim.
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        // Stored unchanged. Null replaces the "" default.
        this.cityCode = cityCode;
    }

    public String getCountryCode() {
        // Returned unchanged, with no Str.rightTrim.
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        // Stored unchanged. Null replaces the "" default.
        this.countryCode = countryCode;
    }

    /** web address */
    private String WebAddress;

    /** print comname */
    private String PrintComName;

    /** print address */
    private String PrintAddress;

    /**
     * WebAddress has no initializer and so starts as null. Both this getter and the setter below
     * pass it through Str.rightTrim, as the earlier accessors do.
     */
    public String getWebAddress() {
        return Str.rightTrim(WebAddress);
    }

    /**
     * Applies Str.rightTrim before storing, so getWebAddress sees a value that has already been
     * through it once.
     */
    public void setWebAddress(String aWebAddress) {
        WebAddress = Str.rightTrim(aWebAddress);
    }

    /**
     * Returns the raw field, which is null until setPrintAddress or setSchema assigns it.
     */
    public String getPrintAddress() {
        return PrintAddress;
    }

    /**
     * Returns the raw field, which is null until setPrintComName or setSchema assigns it.
     */
    public String getPrintComName() {
        return PrintComName;
    }

    /**
     * Stores the argument without Str.rightTrim, so getPrintAddress returns it exactly as given.
     */
    public void setPrintAddress(String printAddress) {
        PrintAddress = printAddress;
    }

    /**
     * Stores the argument without Str.rightTrim, so getPrintComName and setSchema see it exactly
     * as given.
     */
    public void setPrintComName(String printComName) {
        PrintComName = printComName;
    }
}

/*
 * Holds one unit customer record as fifty-three String fields, each starting as an empty string
 * rather than null. Every setter stores its argument only after passing it through Str.rightTrim,
 * and every getter passes the stored value through Str.rightTrim again before returning it. A
 * value that reached a field by another path, such as setSchema or Java deserialization, therefore
 * still comes back in the same form. setSchema copies a whole record from another instance through
 * that instance's getters. No method checks what a value contains, and no setter touches any field
 * but its own.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, and every field is a String, so the
 * record needs no other types to serialize. All state is private and reached only through the
 * paired set and get methods or setSchema. No method is synchronized, so an instance shared
 * between threads needs outside locking.
 */
public class PrpDcustomerUnitSchema implements Serializable{
    // @Field
    /** 客户代码 */
    private String CustomerCode = "";
    /** 密码 */
    private String Password = "";
    /** 客户简码 */
    private String ShortHandCode = "";
    /** 客户中文名称 */
    private String CustomerCName = "";
    /** 客户英文名称 */
    private String CustomerEName = "";
    /** 中文地址 */
    private String AddressCName = "";
    /** 英文地址 */
    private String AddressEName = "";
    /** 所有制性质 */
    private String PossessNature = "";
    /** 业务来源 */
    private String BusinessSource = "";
    /** 业务种类 */
    private String BusinessSort = "";
    /** 客户类别 */
    private String CustomerKind = "";
    /** 客户标识 */
    private String CustomerFlag = "";
    /** 所属机构代码 */
    private String OrganizeCode = "";
    /** 信誉等级 */
    private String CreditLevel = "";
    /** 法人名称 */
    private String LeaderName = "";
    /** 联系电话 */
    private String PhoneNumber = "";
    /** 传真号码 */
    private String FaxNumber = "";
    /** 移动电话 */
    private String Mobile = "";
    /** 网址 */
    private String NetAddress = "";
    /** 电子邮箱 */
    private String EmailAddress = "";
    /** 通信地址 */
    private String PostAddress = "";
    /** 邮政编码 */
    private String PostCode = "";
    /** 联系人姓名 */
    private String LinkerName = "";
    /** 开户行 */
    private String Bank = "";
    /** 银行帐号 */
    private String Account = "";
    /** 行业代码 */
    private String IndustryCode = "";
    /** 经济类型代码 */
    private String EconomyCode = "";
    /** 计量单位代码 */
    private String MeasureCode = "";
    /** 父供应商 */
    private String FatherCode = "";
    /** 出资人姓名 */
    private String SponsorName = "";
    /** 经营范围 */
    private String BusinessRange = "";
    /** 注册资金 */
    private String RegistFund = "";
    /** 省市编码 */
    private String RegionCode = "";
    /** 黑名单状态 */
    private String BlackState = "";
    /** 系统产生的新的客户代码 */
    private String NewCustomerCode = "";
    /** 有效状态 */
    private String ValidStatus = "";
    /** 物品类别代码 */
    private String ArticleCode = "";
    /** 物品类别名称 */
    private String Flag = "";
    /** 客户简称 */
    private String CustomerShortName = "";
    /** 员工人数 */
    private String EmploySum = "";
    /** 股东标识 */
    private String ShareHolderFlag = "";
    /** 税务登记号 */
    private String RevenueCode = "";
    /** 词库风险级别 */
    private String WordRiskRank = "";
    /** 行业风险级别 */
    private String CareerRiskGrade = "";
    /** 是否下发共享 */
    private String LowerViewFlag = "";
    /** 归属团队 */
    private String HandlerCode = "";
    /** 操作员代码 */
    private String OperatorCode = "";
    /** 录入日期 */
    private String InputDate = "";
    /** 更新人 */
    private String UpdaterCode = "";
    /** 更新日期 */
    private String UpdateDate = "";
    /** 顶级层标记 */
    private String TopLevelFlag = "";
    /**
     * Comcode keeps this casing in its accessors, setComcode and getComcode. setSchema copies it
     * the same way as every other field.
     */
    private String Comcode = "";
    //统一社会信用代码
    private String TaxIdentifyCode = "";

	/**
	 * Leaves every field at its empty-string initializer, so a getter called before any setter
	 * returns Str.rightTrim of an empty string, not null.
	 */
	public PrpDcustomerUnitSchema(){
		
	}

    /**
     * Every setter follows this pattern: the argument goes through Str.rightTrim first, so the
     * field holds that call's result. A null argument is handed to Str.rightTrim unchanged, and
     * that call decides what happens to it. The setter returns nothing and changes no other field.
     */
    public void setCustomerCode(String CustomerCode){
        this.CustomerCode = Str.rightTrim(CustomerCode);
    }
    /**
     * Every getter trims on read instead of returning the field directly. For values stored by a
     * setter this repeats the call on a value that has already been through it. Values placed by
     * deserialization get their only pass here.
     */
    public String getCustomerCode(){
        return Str.rightTrim(CustomerCode);
    }

    /**
     * Password goes through the same Str.rightTrim call as every other field, with no separate
     * handling, and getPassword returns it the same way.
     */
    public void setPassword(String Password){
        this.Password = Str.rightTrim(Password);
    }
    public String getPassword(){
        return Str.rightTrim(Password);
    }

    public void setShortHandCode(String ShortHandCode){
        this.ShortHandCode = Str.rightTrim(ShortHandCode);
    }
    public String getShortHandCode(){
        return Str.rightTrim(ShortHandCode);
    }

    public void setCustomerCName(String CustomerCName){
        this.CustomerCName = Str.rightTrim(CustomerCName);
    }
    public String getCustomerCName(){
        return Str.rightTrim(CustomerCName);
    }

    public void setCustomerEName(String CustomerEName){
        this.CustomerEName = Str.rightTrim(CustomerEName);
    }
    public String getCustomerEName(){
        return Str.rightTrim(CustomerEName);
    }

    public void setAddressCName(String AddressCName){
        this.AddressCName = Str.rightTrim(AddressCName);
    }
    public String getAddressCName(){
        return Str.rightTrim(AddressCName);
    }

    public void setAddressEName(String AddressEName){
        this.AddressEName = Str.rightTrim(AddressEName);
    }
    public String getAddressEName(){
        return Str.rightTrim(AddressEName);
    }

    public void setPossessNature(String PossessNature){
        this.PossessNature = Str.rightTrim(PossessNature);
    }
    public String getPossessNature(){
        return Str.rightTrim(PossessNature);
    }

    public void setBusinessSource(String BusinessSource){
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource(){
        return Str.rightTrim(BusinessSource);
    }

    public void setBusinessSort(String BusinessSort){
        this.BusinessSort = Str.rightTrim(BusinessSort);
    }
    public String getBusinessSort(){
        return Str.rightTrim(BusinessSort);
    }

    public void setCustomerKind(String CustomerKind){
        this.CustomerKind = Str.rightTrim(CustomerKind);
    }
    public String getCustomerKind(){
        return Str.rightTrim(CustomerKind);
    }

    public void setCustomerFlag(String CustomerFlag){
        this.CustomerFlag = Str.rightTrim(CustomerFlag);
    }
    public String getCustomerFlag(){
        return Str.rightTrim(CustomerFlag);
    }

    public void setOrganizeCode(String OrganizeCode){
        this.OrganizeCode = Str.rightTrim(OrganizeCode);
    }
    public String getOrganizeCode(){
        return Str.rightTrim(OrganizeCode);
    }

    /**
     * Levels, ranks and grades such as CreditLevel, WordRiskRank and CareerRiskGrade are plain
     * text here. No range or ordering is checked, so any string is accepted.
     */
    public void setCreditLevel(String CreditLevel){
        this.CreditLevel = Str.rightTrim(CreditLevel);
    }
    public String getCreditLevel(){
        return Str.rightTrim(CreditLevel);
    }

    public void setLeaderName(String LeaderName){
        this.LeaderName = Str.rightTrim(LeaderName);
    }
    public String getLeaderName(){
        return Str.rightTrim(LeaderName);
    }

    /**
     * Phone, fax and mobile numbers are stored as text, so characters such as a leading zero or a
     * plus sign stay as given, apart from whatever Str.rightTrim changes.
     */
    public void setPhoneNumber(String PhoneNumber){
        this.PhoneNumber = Str.rightTrim(PhoneNumber);
    }
    public String getPhoneNumber(){
        return Str.rightTrim(PhoneNumber);
    }

    public void setFaxNumber(String FaxNumber){
        this.FaxNumber = Str.rightTrim(FaxNumber);
    }
    public String getFaxNumber(){
        return Str.rightTrim(FaxNumber);
    }

    public void setMobile(String Mobile){
        this.Mobile = Str.rightTrim(Mobile);
    }
    public String getMobile(){
        return Str.rightTrim(Mobile);
    }

    public void setNetAddress(String NetAddress){
        this.NetAddress = Str.rightTrim(NetAddress);
    }
    public String getNetAddress(){
        return Str.rightTrim(NetAddress);
    }

    public void setEmailAddress(String EmailAddress){
        this.EmailAddress = Str.rightTrim(EmailAddress);
    }
    public String getEmailAddress(){
        return Str.rightTrim(EmailAddress);
    }

    public void setPostAddress(String PostAddress){
        this.PostAddress = Str.rightTrim(PostAddress);
    }
    public String getPostAddress(){
        return Str.rightTrim(PostAddress);
    }

    public void setPostCode(String PostCode){
        this.PostCode = Str.rightTrim(PostCode);
    }
    public String getPostCode(){
        return Str.rightTrim(PostCode);
    }

    public void setLinkerName(String LinkerName){
        this.LinkerName = Str.rightTrim(LinkerName);
    }
    public String getLinkerName(){
        return Str.rightTrim(LinkerName);
    }

    /**
     * Bank and Account are separate text fields. Nothing here ties an account to a bank, and
     * setSchema copies each one on its own.
     */
    public void setBank(String Bank){
        this.Bank = Str.rightTrim(Bank);
    }
    public String getBank(){
        return Str.rightTrim(Bank);
    }

    public void setAccount(String Account){
        this.Account = Str.rightTrim(Account);
    }
    public String getAccount(){
        return Str.rightTrim(Account);
    }

    public void setIndustryCode(String IndustryCode){
        this.IndustryCode = Str.rightTrim(IndustryCode);
    }
    public String getIndustryCode(){
        return Str.rightTrim(IndustryCode);
    }

    public void setEconomyCode(String EconomyCode){
        this.EconomyCode = Str.rightTrim(EconomyCode);
    }
    public String getEconomyCode(){
        return Str.rightTrim(EconomyCode);
    }

    public void setMeasureCode(String MeasureCode){
        this.MeasureCode = Str.rightTrim(MeasureCode);
    }
    public String getMeasureCode(){
        return Str.rightTrim(MeasureCode);
    }

    public void setFatherCode(String FatherCode){
        this.FatherCode = Str.rightTrim(FatherCode);
    }
    public String getFatherCode(){
        return Str.rightTrim(FatherCode);
    }

    public void setSponsorName(String SponsorName){
        this.SponsorName = Str.rightTrim(SponsorName);
    }
    public String getSponsorName(){
        return Str.rightTrim(SponsorName);
    }

    public void setBusinessRange(String BusinessRange){
        this.BusinessRange = Str.rightTrim(BusinessRange);
    }
    public String getBusinessRange(){
        return Str.rightTrim(BusinessRange);
    }

    /**
     * RegistFund is a String, so nothing is parsed as a number. A value such as "1000.00" is
     * stored and returned as text, and any arithmetic needs a conversion by the caller.
     */
    public void setRegistFund(String RegistFund){
        this.RegistFund = Str.rightTrim(RegistFund);
    }
    public String getRegistFund(){
        return Str.rightTrim(RegistFund);
    }

    public void setRegionCode(String RegionCode){
        this.RegionCode = Str.rightTrim(RegionCode);
    }
    public String getRegionCode(){
        return Str.rightTrim(RegionCode);
    }

    public void setBlackState(String BlackState){
        this.BlackState = Str.rightTrim(BlackState);
    }
    public String getBlackState(){
        return Str.rightTrim(BlackState);
    }

    /**
     * NewCustomerCode is independent of CustomerCode: setting either one leaves the other as it
     * was, so code that needs the two to agree must set both.
     */
    public void setNewCustomerCode(String NewCustomerCode){
        this.NewCustomerCode = Str.rightTrim(NewCustomerCode);
    }
    public String getNewCustomerCode(){
        return Str.rightTrim(NewCustomerCode);
    }

    public void setValidStatus(String ValidStatus){
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }
    public String getValidStatus(){
        return Str.rightTrim(ValidStatus);
    }

    public void setArticleCode(String ArticleCode){
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }
    public String getArticleCode(){
        return Str.rightTrim(ArticleCode);
    }

    public void setFlag(String Flag){
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

    public void setCustomerShortName(String CustomerShortName){
        this.CustomerShortName = Str.rightTrim(CustomerShortName);
    }
    public String getCustomerShortName(){
        return Str.rightTrim(CustomerShortName);
    }

    /**
     * EmploySum holds a count as text. No parsing or sign check happens, so a non-numeric string
     * is stored like any other.
     */
    public void setEmploySum(String EmploySum){
        this.EmploySum = Str.rightTrim(EmploySum);
    }
    public String getEmploySum(){
        return Str.rightTrim(EmploySum);
    }

    public void setShareHolderFlag(String ShareHolderFlag){
        this.ShareHolderFlag = Str.rightTrim(ShareHolderFlag);
    }
    public String getShareHolderFlag(){
        return Str.rightTrim(ShareHolderFlag);
    }

    public void setRevenueCode(String RevenueCode){
        this.RevenueCode = Str.rightTrim(RevenueCode);
    }
    public String getRevenueCode(){
        return Str.rightTrim(RevenueCode);
    }

    public void setWordRiskRank(String WordRiskRank){
        this.WordRiskRank = Str.rightTrim(WordRiskRank);
    }
    public String getWordRiskRank(){
        return Str.rightTrim(WordRiskRank);
    }

    public void setCareerRiskGrade(String CareerRiskGrade){
        this.CareerRiskGrade = Str.rightTrim(CareerRiskGrade);
    }
    public String getCareerRiskGrade(){
        return Str.rightTrim(CareerRiskGrade);
    }

    /**
     * Flag fields such as LowerViewFlag, TopLevelFlag and ShareHolderFlag are Strings, not
     * booleans. No set of allowed values is enforced, so an empty string and any other text are
     * stored alike.
     */
    public void setLowerViewFlag(String LowerViewFlag){
        this.LowerViewFlag = Str.rightTrim(LowerViewFlag);
    }
    public String getLowerViewFlag(){
        return Str.rightTrim(LowerViewFlag);
    }

    public void setHandlerCode(String HandlerCode){
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }
    public String getHandlerCode(){
        return Str.rightTrim(HandlerCode);
    }

    public void setOperatorCode(String OperatorCode){
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }
    public String getOperatorCode(){
        return Str.rightTrim(OperatorCode);
    }

    /**
     * Dates are Strings with no parsing or format check, so the stored form is whatever the caller
     * passed, after Str.rightTrim. Comparing two of them compares text, not time.
     */
    public void setInputDate(String InputDate){
        this.InputDate = Str.rightTrim(InputDate);
    }
    public String getInputDate(){
        return Str.rightTrim(InputDate);
    }

    public void setUpdaterCode(String UpdaterCode){
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }
    public String getUpdaterCode(){
        return Str.rightTrim(UpdaterCode);
    }

    /**
     * UpdaterCode and UpdateDate are never filled in automatically. They change only through their
     * setters or through setSchema.
     */
    public void setUpdateDate(String UpdateDate){
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }
    public String getUpdateDate(){
        return Str.rightTrim(UpdateDate);
    }

    public void setTopLevelFlag(String TopLevelFlag){
        this.TopLevelFlag = Str.rightTrim(TopLevelFlag);
    }
    public String getTopLevelFlag(){
        return Str.rightTrim(TopLevelFlag);
    }

    public void setComcode(String Comcode){
        this.Comcode = Str.rightTrim(Comcode);
    }
    public String getComcode(){
        return Str.rightTrim(Comcode);
    }

    /**
     * TaxIdentifyCode is the last field setSchema copies. A field added after it needs its own
     * accessor pair and a matching line in setSchema.
     */
    public void setTaxIdentifyCode(String TaxIdentifyCode){
        this.TaxIdentifyCode = Str.rightTrim(TaxIdentifyCode);
    }
    public String getTaxIdentifyCode(){
        return Str.rightTrim(TaxIdentifyCode);
    }




    /**
     * Overwrites all fifty-three fields with values read through iSchema's getters, so each copied
     * value has already passed through Str.rightTrim on the source side. The copy runs field by
     * field in declaration order. A null iSchema throws NullPointerException at the first getter
     * call, before any field changes. Passing this same object replaces each field with what its
     * own getter returns. A field added to the class is left untouched here unless a line is added
     * for it.
     */
    public void setSchema(PrpDcustomerUnitSchema iSchema){
        this.CustomerCode = iSchema.getCustomerCode();
        this.Password = iSchema.getPassword();
        this.ShortHandCode = iSchema.getShortHandCode();
        this.CustomerCName = iSchema.getCustomerCName();
        this.CustomerEName = iSchema.getCustomerEName();
        this.AddressCName = iSchema.getAddressCName();
        this.AddressEName = iSchema.getAddressEName();
        this.PossessNature = iSchema.getPossessNature();
        this.BusinessSource = iSchema.getBusinessSource();
        this.BusinessSort = iSchema.getBusinessSort();
        this.CustomerKind = iSchema.getCustomerKind();
        this.CustomerFlag = iSchema.getCustomerFlag();
        this.OrganizeCode = iSchema.getOrganizeCode();
        this.CreditLevel = iSchema.getCreditLevel();
        this.LeaderName = iSchema.getLeaderName();
        this.PhoneNumber = iSchema.getPhoneNumber();
        this.FaxNumber = iSchema.getFaxNumber();
        this.Mobile = iSchema.getMobile();
        this.NetAddress = iSchema.getNetAddress();
        this.EmailAddress = iSchema.getEmailAddress();
        this.PostAddress = iSchema.getPostAddress();
        this.PostCode = iSchema.getPostCode();
        this.LinkerName = iSchema.getLinkerName();
        this.Bank = iSchema.getBank();
        this.Account = iSchema.getAccount();
        this.IndustryCode = iSchema.getIndustryCode();
        this.EconomyCode = iSchema.getEconomyCode();
        this.MeasureCode = iSchema.getMeasureCode();
        this.FatherCode = iSchema.getFatherCode();
        this.SponsorName = iSchema.getSponsorName();
        this.BusinessRange = iSchema.getBusinessRange();
        this.RegistFund = iSchema.getRegistFund();
        this.RegionCode = iSchema.getRegionCode();
        this.BlackState = iSchema.getBlackState();
        this.NewCustomerCode = iSchema.getNewCustomerCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.ArticleCode = iSchema.getArticleCode();
        this.Flag = iSchema.getFlag();
        this.CustomerShortName = iSchema.getCustomerShortName();
        this.EmploySum = iSchema.getEmploySum();
        this.ShareHolderFlag = iSchema.getShareHolderFlag();
        this.RevenueCode = iSchema.getRevenueCode();
        this.WordRiskRank = iSchema.getWordRiskRank();
        this.CareerRiskGrade = iSchema.getCareerRiskGrade();
        this.LowerViewFlag = iSchema.getLowerViewFlag();
        this.HandlerCode = iSchema.getHandlerCode();
        this.OperatorCode = iSchema.getOperatorCode();
        this.InputDate = iSchema.getInputDate();
        this.UpdaterCode = iSchema.getUpdaterCode();
        this.UpdateDate = iSchema.getUpdateDate();
        this.TopLevelFlag = iSchema.getTopLevelFlag();
        this.Comcode = iSchema.getComcode();
        this.TaxIdentifyCode = iSchema.getTaxIdentifyCode();
    }
}

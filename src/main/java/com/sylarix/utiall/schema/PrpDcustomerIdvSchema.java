/*
 * Holds one individual customer's record as forty-four string fields covering identity, contact,
 * banking, status and audit data. Each text setter passes its argument through Str.rightTrim, and
 * each getter does so again. setDeathDate alone normalises its input through ChgDate and keeps the
 * first ten characters. setSchema copies a whole record from another instance through its getters.
 * Adding a field means updating the declaration, the constructor, a setter and getter pair, and
 * setSchema; otherwise the new field starts as null and is skipped when records are copied.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the version from the
 * class structure. Any change to the fields alters it and breaks reading instances serialised
 * before the change.
 */
public class PrpDcustomerIdvSchema implements Serializable {
    //private String        变量的定义
    private String CustomerCode;            // 业务号
    /**
     * Handled the same way as every other text field: right-trimmed on set and on get, and copied
     * by setSchema. This class gives it no separate treatment.
     */
    private String Password;                // 口令
    private String ShortHandCode;           // 简码
    private String CustomerCName;           // 中文姓名
    private String CustomerEName;           // 英文姓名
    private String AddressCName;            // 中文地址
    private String AddressEName;            // 英文地址
    private String IdentifyType;            // 证件类型
    private String IdentifyNumber;          // 证件号码
    private String CreditLevel;             // 信用等级
    private String Sex;                     // 性别
    /**
     * Age is kept as text, and setAge accepts any string without a numeric check, so callers that
     * need a number must parse it themselves.
     */
    private String Age;                     // 年龄
    private String Health;                  // 健康（个人客户）
    private String OccupationCode;          // 职业代码（个人客户）
    private String EducationCode;           // 教育程度
    private String Unit;                    // 工作单位
    private String UnitAddress;             // 单位地址
    private String CustomerKind;            // 客户属类
    private String CustomerFlag;            // 客户性质
    private String PhoneNumber;             // 电话
    private String FaxNumber;               // 传真
    private String Mobile;                  // 移动电话
    private String LinkAddress;             // 联系地址
    private String PostCode;                // 邮编
    private String Pager;                   // 传呼机
    private String Email;                   // 电子邮件地址
    private String Bank;                    // 开户银行
    private String Account;                 // 银行账号
    /**
     * DeathDate is the only field whose setter goes through ChgDate. BirthDate, InputDate and
     * UpdateDate are stored as given, apart from Str.rightTrim.
     */
    private String DeathDate;               // 死亡日期
    private String BlackState;              // 黑名单状态
    /**
     * Kept separate from CustomerCode. No method in this class copies or derives one from the
     * other, so each must be set on its own.
     */
    private String NewCustomerCode;         // 客户代码
    private String ValidStatus;             // 有效状态
    private String ArticleCode;             // 类别充值码
    private String Flag;                    // 删除标志
    private String BirthDate;               // 出生日期
    private String NetAddress;              // 网络地址
    private String LowerViewFlag;           // 级次标识
    private String HandlerCode;             // 经办人代码
    private String OperatorCode;            // 操作员代码
    private String InputDate;               // 录入日期
    private String UpdaterCode;             // 最新修改操作员代码
    private String UpdateDate;              // 最新修改日期
    private String TopLevelFlag;            // 顶级客户标识
    /**
     * Spelled Comcode with a lowercase c, so its accessors are setComcode and getComcode, unlike
     * setComCode in PrpDcustomerFineSchema.
     */
    private String Comcode;                 // 客户管理机构
    //构造方法
    public PrpDcustomerIdvSchema() {
        //private String        变量的初始化
        CustomerCode = "";
        // Every field begins as an empty string, so a record that was never filled holds empty
        // text rather than null in each field.
        Password = "";
        ShortHandCode = "";
        CustomerCName = "";
        CustomerEName = "";
        AddressCName = "";
        AddressEName = "";
        IdentifyType = "";
        IdentifyNumber = "";
        CreditLevel = "";
        Sex = "";
        Age = "";
        Health = "";
        OccupationCode = "";
        EducationCode = "";
        Unit = "";
        UnitAddress = "";
        CustomerKind = "";
        CustomerFlag = "";
        PhoneNumber = "";
        FaxNumber = "";
        Mobile = "";
        LinkAddress = "";
        PostCode = "";
        Pager = "";
        Email = "";
        Bank = "";
        Account = "";
        DeathDate = "";
        BlackState = "";
        NewCustomerCode = "";
        ValidStatus = "";
        ArticleCode = "";
        Flag = "";
        BirthDate = "";
        NetAddress = "";
        LowerViewFlag = "";
        HandlerCode = "";
        OperatorCode = "";
        InputDate = "";
        UpdaterCode = "";
        UpdateDate = "";
        TopLevelFlag = "";
        Comcode = "";
    }

    //private String        变量的set()方法
    public void setCustomerCode(String CustomerCode) {
        // Stored values are right-trimmed here and again by the getter, so a value assigned
        // directly by setSchema still reads back the same way. Every other text setter and getter
        // below follows this pattern.
        this.CustomerCode = Str.rightTrim(CustomerCode);
    }

    public String getCustomerCode() {
        return Str.rightTrim(this.CustomerCode);
    }

    public void setPassword(String Password) {
        this.Password = Str.rightTrim(Password);
    }

    public String getPassword() {
        return Str.rightTrim(this.Password);
    }

    public void setShortHandCode(String ShortHandCode) {
        this.ShortHandCode = Str.rightTrim(ShortHandCode);
    }

    public String getShortHandCode() {
        return Str.rightTrim(this.ShortHandCode);
    }

    public void setCustomerCName(String CustomerCName) {
        this.CustomerCName = Str.rightTrim(CustomerCName);
    }

    public String getCustomerCName() {
        return Str.rightTrim(this.CustomerCName);
    }

    public void setCustomerEName(String CustomerEName) {
        this.CustomerEName = Str.rightTrim(CustomerEName);
    }

    public String getCustomerEName() {
        return Str.rightTrim(this.CustomerEName);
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

    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }

    public String getIdentifyType() {
        return Str.rightTrim(this.IdentifyType);
    }

    public void setIdentifyNumber(String IdentifyNumber) {
        // Kept as a string, so any leading zeros in the number are preserved rather than lost to
        // numeric conversion.
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }

    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
    }

    public void setCreditLevel(String CreditLevel) {
        this.CreditLevel = Str.rightTrim(CreditLevel);
    }

    public String getCreditLevel() {
        return Str.rightTrim(this.CreditLevel);
    }

    public void setSex(String Sex) {
        this.Sex = Str.rightTrim(Sex);
    }

    public String getSex() {
        return Str.rightTrim(this.Sex);
    }

    public void setAge(String Age) {
        this.Age = Str.rightTrim(Age);
    }

    public String getAge() {
        return Str.rightTrim(this.Age);
    }

    public void setHealth(String Health) {
        this.Health = Str.rightTrim(Health);
    }

    public String getHealth() {
        return Str.rightTrim(this.Health);
    }

    public void setOccupationCode(String OccupationCode) {
        this.OccupationCode = Str.rightTrim(OccupationCode);
    }

    public String getOccupationCode() {
        return Str.rightTrim(this.OccupationCode);
    }

    public void setEducationCode(String EducationCode) {
        this.EducationCode = Str.rightTrim(EducationCode);
    }

    public String getEducationCode() {
        return Str.rightTrim(this.EducationCode);
    }

    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }

    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }

    public void setUnitAddress(String UnitAddress) {
        this.UnitAddress = Str.rightTrim(UnitAddress);
    }

    public String getUnitAddress() {
        return Str.rightTrim(this.UnitAddress);
    }

    public void setCustomerKind(String CustomerKind) {
        // The extra parentheses around the argument have no effect; this is the same Str.rightTrim
        // call as in the other setters.
        this.CustomerKind = Str.rightTrim((CustomerKind));
    }

    public String getCustomerKind() {
        return Str.rightTrim(this.CustomerKind);
    }

    public void setCustomerFlag(String CustomerFlag) {
        this.CustomerFlag = Str.rightTrim(CustomerFlag);
    }

    public String getCustomerFlag() {
        return Str.rightTrim(this.CustomerFlag);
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

    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    public String getMobile() {
        return Str.rightTrim(this.Mobile);
    }

    public void setLinkAddress(String LinkAddress) {
        this.LinkAddress = Str.rightTrim(LinkAddress);
    }

    public String getLinkAddress() {
        return Str.rightTrim(this.LinkAddress);
    }

    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }

    public void setPager(String Pager) {
        this.Pager = Str.rightTrim(Pager);
    }

    public String getPager() {
        return Str.rightTrim(this.Pager);
    }

    public void setEmail(String Email) {
        this.Email = Str.rightTrim(Email);
    }

    public String getEmail() {
        return Str.rightTrim(this.Email);
    }

    public void setBank(String Bank) {
        this.Bank = Str.rightTrim(Bank);
    }

    public String getBank() {
        return Str.rightTrim(this.Bank);
    }

    public void setAccount(String Account) {
        this.Account = Str.rightTrim(Account);
    }

    public String getAccount() {
        return Str.rightTrim(this.Account);
    }

    public void setDeathDate(String DeathDate) {
        // A new ChgDate is created on every call. The parameter is then overwritten with its
        // formatted output, so the checks that follow test that output rather than the raw input.
        ChgDate chgDate = new ChgDate();
        DeathDate = chgDate.toFormat(DeathDate);  //转换为yyyy-MM-dd指定的格式
        // A null or empty formatted result clears the field to an empty string instead of storing
        // null.
        if (DeathDate == null || DeathDate.length() == 0) {
            this.DeathDate = "";
        }
        else {
            // Trimming and then keeping characters 0 to 9 leaves the ten-character yyyy-MM-dd part
            // and drops any time suffix such as HH:mm:ss. A non-empty result shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException, and the field is
            // left unchanged.
            this.DeathDate = DeathDate.trim().substring(0, 10);
        }

    }

    public String getDeathDate() {
        return Str.rightTrim(this.DeathDate);
    }

    public void setBlackState(String BlackState) {
        this.BlackState = Str.rightTrim(BlackState);
    }

    public String getBlackState() {
        return Str.rightTrim(this.BlackState);
    }

    public void setNewCustomerCode(String NewCustomerCode) {
        this.NewCustomerCode = Str.rightTrim(NewCustomerCode);
    }

    public String getNewCustomerCode() {
        return Str.rightTrim(this.NewCustomerCode);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setArticleCode(String ArticleCode) {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    public String getArticleCode() {
        return Str.rightTrim(this.ArticleCode);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setBirthDate(String BirthDate) {
        // Unlike setDeathDate, no ChgDate conversion or ten-character cut is applied, so a value
        // passed with a time part keeps it.
        this.BirthDate = Str.rightTrim(BirthDate);
    }

    public String getBirthDate() {
        return Str.rightTrim(this.BirthDate);
    }

    public void setNetAddress(String NetAddress) {
        this.NetAddress = Str.rightTrim(NetAddress);
    }

    public String getNetAddress() {
        return Str.rightTrim(this.NetAddress);
    }

    public void setLowerViewFlag(String LowerViewFlag) {
        this.LowerViewFlag = Str.rightTrim(LowerViewFlag);
    }

    public String getLowerViewFlag() {
        return Str.rightTrim(this.LowerViewFlag);
    }

    public void setHandlerCode(String HandlerCode) {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    public void setOperatorCode(String OperatorCode) {
        this.OperatorCode = Str.rightTrim(OperatorCode);
    }

    public String getOperatorCode() {
        return Str.rightTrim(this.OperatorCode);
    }

    public void setInputDate(String InputDate) {
        // Stored as given apart from Str.rightTrim. No date formatting is applied, which is also
        // true of UpdateDate below.
        this.InputDate = Str.rightTrim(InputDate);
    }

    public String getInputDate() {
        return Str.rightTrim(this.InputDate);
    }

    public void setUpdaterCode(String UpdaterCode) {
        this.UpdaterCode = Str.rightTrim(UpdaterCode);
    }

    public String getUpdaterCode() {
        return Str.rightTrim(this.UpdaterCode);
    }

    public void setUpdateDate(String UpdateDate) {
        // Nothing in this class sets UpdateDate or UpdaterCode when other fields change, so
        // callers set both audit fields themselves.
        this.UpdateDate = Str.rightTrim(UpdateDate);
    }

    public String getUpdateDate() {
        return Str.rightTrim(this.UpdateDate);
    }

    public void setTopLevelFlag(String TopLevelFlag) {
        this.TopLevelFlag = Str.rightTrim(TopLevelFlag);
    }

    public String getTopLevelFlag() {
        return Str.rightTrim(this.TopLevelFlag);
    }

    public void setComcode(String Comcode) {
        this.Comcode = Str.rightTrim(Comcode);
    }

    public String getComcode() {
        return Str.rightTrim(this.Comcode);
    }

    /*
      将另一个Schema的各属性值复制到本Schema中
      iSchema 被复制的Schema
    */
    public void setSchema(PrpDcustomerIdvSchema iSchema) {

        //private String        变量的赋值
        CustomerCode = iSchema.getCustomerCode();               // 业务号
        // Every source field is read through its getter, so values arrive right-trimmed. They are
        // assigned directly rather than through this object's setters, so DeathDate is not run
        // through ChgDate a second time. A null iSchema throws NullPointerException at the first
        // getter call.
        Password = iSchema.getPassword();                     // 口令
        ShortHandCode = iSchema.getShortHandCode();             // 简码
        CustomerCName = iSchema.getCustomerCName();              // 中文姓名
        CustomerEName = iSchema.getCustomerEName();              // 英文姓名
        AddressCName = iSchema.getAddressCName();               // 中文地址
        AddressEName = iSchema.getAddressEName();             // 英文地址
        IdentifyType = iSchema.getIdentifyType();             // 证件类型
        IdentifyNumber = iSchema.getIdentifyNumber();           // 证件号码
        CreditLevel = iSchema.getCreditLevel();               // 信用等级
        Sex = iSchema.getSex();                     // 性别
        Age = iSchema.getAge();                    // 年龄
        Health = iSchema.getHealth();                 // 健康（个人客户）
        OccupationCode = iSchema.getOccupationCode();             // 职业代码（个人客户）
        EducationCode = iSchema.getEducationCode();               // 教育程度
        Unit = iSchema.getUnit();                   // 工作单位
        UnitAddress = iSchema.getUnitAddress();               // 单位地址
        CustomerKind = iSchema.getCustomerKind();               // 客户属类
        CustomerFlag = iSchema.getCustomerFlag();               // 客户性质
        PhoneNumber = iSchema.getPhoneNumber();               // 电话
        FaxNumber = iSchema.getFaxNumber();                 // 传真
        Mobile = iSchema.getMobile();               // 移动电话
        LinkAddress = iSchema.getLinkAddress();               // 联系地址
        PostCode = iSchema.getPostCode();              // 邮编
        Pager = iSchema.getPager();                  // 传呼机
        Email = iSchema.getEmail();                  // 电子邮件地址
        Bank = iSchema.getBank();                   // 开户银行
        Account = iSchema.getAccount();               // 银行账号
        // The source's DeathDate can only hold an empty string or a value produced by
        // setDeathDate, so copying it directly keeps that form without a second conversion.
        DeathDate = iSchema.getDeathDate();               // 死亡日期
        BlackState = iSchema.getBlackState();             // 黑名单状态
        NewCustomerCode = iSchema.getNewCustomerCode();         // 客户代码
        ValidStatus = iSchema.getValidStatus();            // 有效状态
        ArticleCode = iSchema.getArticleCode();              // 类别充值码
        Flag = iSchema.getFlag();                  // 删除标志
        BirthDate = iSchema.getBirthDate();              // 出生日期
        NetAddress = iSchema.getNetAddress();              // 网络地址
        LowerViewFlag = iSchema.getLowerViewFlag();            // 级次标识
        HandlerCode = iSchema.getHandlerCode();             // 经办人代码
        OperatorCode = iSchema.getOperatorCode();            // 操作员代码
        InputDate = iSchema.getInputDate();              // 录入日期
        UpdaterCode = iSchema.getUpdaterCode();             // 最新修改操作员代码
        UpdateDate = iSchema.getUpdateDate();             // 最新修改日期
        TopLevelFlag = iSchema.getTopLevelFlag();             // 顶级客户标识
        // This is the last of the forty-four fields. A field added to the class but left out of
        // this list keeps its previous value after a copy.
        Comcode = iSchema.getComcode();                 // 客户管理机构
    }
}

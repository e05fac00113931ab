/*
 * Holds one row of a user record as twenty-one strings and copies it between instances. The fields
 * cover identity, password dates, organization, contact details and status flags. Nineteen setters
 * store the value through Str.rightTrim, and every getter applies it again on read. The two
 * password date setters instead format the value with ChgDate.toFormat and keep its first ten
 * characters. setSchema copies all fields from another instance through its getters, so the copy
 * receives trimmed values.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All twenty-one String fields take part in Java serialization.
 */
public class PrpDuserSchema implements Serializable
{
    // @Field
    /** 用户代码 */
    private String UserCode;
    /** 用户名称 */
    private String UserName;
    /** 英文名称 */
    private String UserEName;
    /** 口令 */
    private String Password;
    /** 个人签章图片 */
    private String Seal;
    /** 口令设定日期 */
    private String PasswordSetDate;
    /** 口令有效期 */
    private String PasswordExpireDate;
    /** 归属机构代码 */
    private String ComCode;
    /** 制作机构 */
    private String MakeCom;
    /** 会计代码 */
    private String AccountCode;
    /** 内线电话 */
    private String Phone;
    /** 手机号 */
    private String Mobile;
    /** 通信地址 */
    private String Address;
    /** 邮政编码 */
    private String PostCode;
    /** 电子邮件 */
    private String Email;
    /** 用户状态标记 */
    private String UserFlag;
    /** 可登陆系统 */
    private String LoginSystem;
    /** 新柜面机构号 */
    private String NewUserCode;
    /** 对应外部系统编码 */
    private String ValidStatus;
    /** 工号 */
    private String ArticleCode;
    /** 标记 */
    private String Flag;


    /**
     * All twenty-one fields start as empty strings, so a fresh object holds no null and its
     * getters pass an empty value to Str.rightTrim.
     */
    public PrpDuserSchema()
    {
        UserCode="";
        UserName="";
        UserEName="";
        Password="";
        Seal="";
        PasswordSetDate="";
        PasswordExpireDate="";
        ComCode="";
        MakeCom="";
        AccountCode="";
        Phone="";
        Mobile="";
        Address="";
        PostCode="";
        Email="";
        UserFlag="";
        LoginSystem="";
        NewUserCode="";
        ValidStatus="";
        ArticleCode="";
        Flag="";

    }

	//getter && setter
	

    public void setUserCode(String aUserCode)
    {
        // Like the other plain setters, this stores the Str.rightTrim result rather than the
        // argument itself, and getUserCode applies Str.rightTrim again on read.
        UserCode= Str.rightTrim(aUserCode);
    }
    public String getUserCode()
    {
        return Str.rightTrim(UserCode);
    }
    public void setUserName(String aUserName)
    {
        UserName= Str.rightTrim(aUserName);
    }
    public String getUserName()
    {
        return Str.rightTrim(UserName);
    }
    public void setUserEName(String aUserEName)
    {
        UserEName= Str.rightTrim(aUserEName);
    }
    public String getUserEName()
    {
        return Str.rightTrim(UserEName);
    }
    public void setPassword(String aPassword)
    {
        Password= Str.rightTrim(aPassword);
    }
    public String getPassword()
    {
        return Str.rightTrim(Password);
    }
    public void setSeal(String aSeal)
    {
        Seal= Str.rightTrim(aSeal);
    }
    public String getSeal()
    {
        return Str.rightTrim(Seal);
    }
    public void setPasswordSetDate(String aPasswordSetDate)
    {
        ChgDate chgDate = new ChgDate();
        // The argument is overwritten with the ChgDate.toFormat result first, so the empty check
        // below and the ten-character cut both act on the formatted text.
        aPasswordSetDate = chgDate.toFormat(aPasswordSetDate);
        // Null or empty formatted text clears the date. Any other result is trimmed and cut to
        // characters 0 to 9, and text shorter than ten characters after trimming makes substring
        // throw StringIndexOutOfBoundsException.
        if (aPasswordSetDate==null||aPasswordSetDate.length()==0) PasswordSetDate ="";
        else PasswordSetDate = aPasswordSetDate.trim().substring( 0 , 10 ) ;
    }
    public String getPasswordSetDate()
    {
        return Str.rightTrim(PasswordSetDate);
    }
    public void setPasswordExpireDate(String aPasswordExpireDate)
    {
        ChgDate chgDate = new ChgDate();
        // Applies the same formatting, clearing and ten-character rule as setPasswordSetDate.
        aPasswordExpireDate = chgDate.toFormat(aPasswordExpireDate);
        if (aPasswordExpireDate==null||aPasswordExpireDate.length()==0) PasswordExpireDate ="";
        else PasswordExpireDate = aPasswordExpireDate.trim().substring( 0 , 10 ) ;
    }
    public String getPasswordExpireDate()
    {
        return Str.rightTrim(PasswordExpireDate);
    }
    public void setComCode(String aComCode)
    {
        ComCode= Str.rightTrim(aComCode);
    }
    public String getComCode()
    {
        return Str.rightTrim(ComCode);
    }
    public void setMakeCom(String aMakeCom)
    {
        MakeCom= Str.rightTrim(aMakeCom);
    }
    public String getMakeCom()
    {
        return Str.rightTrim(MakeCom);
    }
    public void setAccountCode(String aAccountCode)
    {
        AccountCode= Str.rightTrim(aAccountCode);
    }
    public String getAccountCode()
    {
        return Str.rightTrim(AccountCode);
    }
    public void setPhone(String aPhone)
    {
        Phone= Str.rightTrim(aPhone);
    }
    public String getPhone()
    {
        return Str.rightTrim(Phone);
    }
    public void setMobile(String aMobile)
    {
        Mobile= Str.rightTrim(aMobile);
    }
    public String getMobile()
    {
        return Str.rightTrim(Mobile);
    }
    public void setAddress(String aAddress)
    {
        Address= Str.rightTrim(aAddress);
    }
    public String getAddress()
    {
        return Str.rightTrim(Address);
    }
    public void setPostCode(String aPostCode)
    {
        PostCode= Str.rightTrim(aPostCode);
    }
    public String getPostCode()
    {
        return Str.rightTrim(PostCode);
    }
    public void setEmail(String aEmail)
    {
        Email= Str.rightTrim(aEmail);
    }
    public String getEmail()
    {
        return Str.rightTrim(Email);
    }
    public void setUserFlag(String aUserFlag)
    {
        UserFlag= Str.rightTrim(aUserFlag);
    }
    public String getUserFlag()
    {
        return Str.rightTrim(UserFlag);
    }
    public void setLoginSystem(String aLoginSystem)
    {
        LoginSystem= Str.rightTrim(aLoginSystem);
    }
    public String getLoginSystem()
    {
        return Str.rightTrim(LoginSystem);
    }
    public void setNewUserCode(String aNewUserCode)
    {
        NewUserCode= Str.rightTrim(aNewUserCode);
    }
    public String getNewUserCode()
    {
        return Str.rightTrim(NewUserCode);
    }
    public void setValidStatus(String aValidStatus)
    {
        ValidStatus= Str.rightTrim(aValidStatus);
    }
    public String getValidStatus()
    {
        return Str.rightTrim(ValidStatus);
    }
    public void setArticleCode(String aArticleCode)
    {
        ArticleCode= Str.rightTrim(aArticleCode);
    }
    public String getArticleCode()
    {
        return Str.rightTrim(ArticleCode);
    }
    public void setFlag(String aFlag)
    {
        Flag= Str.rightTrim(aFlag);
    }
    public String getFlag()
    {
        return Str.rightTrim(Flag);
    }

    /**
    * 使用另外一个 PrpDuserSchema 对象给 Schema 赋值
    * @param: aPrpDuserSchema PrpDuserSchema
    **/
    public void setSchema(PrpDuserSchema aPrpDuserSchema)
    {
        // A null argument throws NullPointerException on this first read, before any field is
        // assigned. Otherwise each field takes the source getter's value in declaration order.
        this.UserCode = aPrpDuserSchema.getUserCode();
        this.UserName = aPrpDuserSchema.getUserName();
        this.UserEName = aPrpDuserSchema.getUserEName();
        this.Password = aPrpDuserSchema.getPassword();
        this.Seal = aPrpDuserSchema.getSeal();
        // Both password dates are copied through their getters, not the date setters, so
        // ChgDate.toFormat and the ten-character cut are not applied again to the copied values.
        this.PasswordSetDate = aPrpDuserSchema.getPasswordSetDate();
        this.PasswordExpireDate = aPrpDuserSchema.getPasswordExpireDate();
        this.ComCode = aPrpDuserSchema.getComCode();
        this.MakeCom = aPrpDuserSchema.getMakeCom();
        this.AccountCode = aPrpDuserSchema.getAccountCode();
        this.Phone = aPrpDuserSchema.getPhone();
        this.Mobile = aPrpDuserSchema.getMobile();
        this.Address = aPrpDuserSchema.getAddress();
        this.PostCode = aPrpDuserSchema.getPostCode();
        this.Email = aPrpDuserSchema.getEmail();
        this.UserFlag = aPrpDuserSchema.getUserFlag();
        this.LoginSystem = aPrpDuserSchema.getLoginSystem();
        this.NewUserCode = aPrpDuserSchema.getNewUserCode();
        this.ValidStatus = aPrpDuserSchema.getValidStatus();
        this.ArticleCode = aPrpDuserSchema.getArticleCode();
        // Flag is the last of the twenty-one fields. A field added to the class needs its own line
        // here, or a copy keeps this object's old value for it.
        this.Flag = aPrpDuserSchema.getFlag();
    }
}

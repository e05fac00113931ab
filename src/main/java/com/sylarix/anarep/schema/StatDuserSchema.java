/*
 * Holds one user record as twenty-one String fields, all starting empty, with a setter and getter
 * for each. Text fields, including the password, pass through Str.rightTrim when set and again
 * when read. The two password date fields are instead converted by ChgDate.toFormat and cut to
 * their first 10 characters. setSchema copies a whole record from another instance field by field
 * through its getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: StatDuserSchema
 * </p>
 * <p>
 * Description: Schema类文件
 * </p>
 * 
 */
public class StatDuserSchema implements Serializable {
	/** 用户编码 */
	private String UserCode;
	/** 用户名 */
	private String UserName;
	/** 用户英文名 */
	private String UserEName;
	/** 密码 */
	private String Password;
	/** 签章 */
	private String Seal;
	/** 密码设置日期 */
	private String PasswordSetDate;
	/** 密码过期日期 */
	private String PasswordExpireDate;
	/** 授权机构 */
	private String ComCode;
	/** 操作机构 */
	private String MakeCom;
	/** 帐号编码 */
	private String AccountCode;
	/** 电话 */
	private String Phone;
	/** 移动电话 */
	private String Mobile;
	/** 通讯地址 */
	private String Address;
	/** 邮政编码 */
	private String PostCode;
	/** E-MAIL */
	private String Email;
	/** 用户类型 */
	private String UserFlag;
	/** 登录的系统代码 */
	private String LoginSystem;
	/** 新用户编码 */
	private String NewUserCode;
	/** 有效状态 */
	private String ValidStatus;
	/** 文章编码 */
	private String ArticleCode;
	/** 标志 */
	private String Flag;

	/**
	 * Every field starts as an empty string rather than null, so a fresh instance holds a value in
	 * each field before any setter is called.
	 */
	public StatDuserSchema() {
		UserCode = "";
		UserName = "";
		UserEName = "";
		Password = "";
		Seal = "";
		PasswordSetDate = "";
		PasswordExpireDate = "";
		ComCode = "";
		MakeCom = "";
		AccountCode = "";
		Phone = "";
		Mobile = "";
		Address = "";
		PostCode = "";
		Email = "";
		UserFlag = "";
		LoginSystem = "";
		NewUserCode = "";
		ValidStatus = "";
		ArticleCode = "";
		Flag = "";
	}

	/**
	 * Text setters and getters both route the value through Str.rightTrim, so a value stored
	 * directly by setSchema is read back through the same call.
	 */
	public void setUserCode(String aUserCode) {
		UserCode = Str.rightTrim(aUserCode);
	}

	public String getUserCode() {
		return Str.rightTrim(UserCode);
	}

	public void setUserName(String aUserName) {
		UserName = Str.rightTrim(aUserName);
	}

	public String getUserName() {
		return Str.rightTrim(UserName);
	}

	public void setUserEName(String aUserEName) {
		UserEName = Str.rightTrim(aUserEName);
	}

	public String getUserEName() {
		return Str.rightTrim(UserEName);
	}

	/**
	 * The password gets the same Str.rightTrim handling as every other text field; this class does
	 * no other processing on it.
	 */
	public void setPassword(String aPassword) {
		Password = Str.rightTrim(aPassword);
	}

	public String getPassword() {
		return Str.rightTrim(Password);
	}

	public void setSeal(String aSeal) {
		Seal = Str.rightTrim(aSeal);
	}

	public String getSeal() {
		return Str.rightTrim(Seal);
	}

	/**
	 * ChgDate.toFormat converts the input first. A null or empty result stores "", and any other
	 * result is trimmed and cut to characters 0 to 9; for example, a 19-character result keeps its
	 * first 10. A trimmed result under 10 characters makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void setPasswordSetDate(String aPasswordSetDate) {
		ChgDate t = new ChgDate();
		aPasswordSetDate = t.toFormat(aPasswordSetDate);
		if (aPasswordSetDate != null && aPasswordSetDate.length() != 0) {
			PasswordSetDate = aPasswordSetDate.trim().substring(0, 10);
		} else
			PasswordSetDate = "";
	}

	public String getPasswordSetDate() {
		return Str.rightTrim(PasswordSetDate);
	}

	/**
	 * Same ChgDate conversion and 10-character cut as setPasswordSetDate, applied to the expiry
	 * date.
	 */
	public void setPasswordExpireDate(String aPasswordExpireDate) {
		ChgDate t = new ChgDate();
		aPasswordExpireDate = t.toFormat(aPasswordExpireDate);
		if (aPasswordExpireDate != null && aPasswordExpireDate.length() != 0) {
			PasswordExpireDate = aPasswordExpireDate.trim().substring(0, 10);
		} else
			PasswordExpireDate = "";
	}

	public String getPasswordExpireDate() {
		return Str.rightTrim(PasswordExpireDate);
	}

	public void setComCode(String aComCode) {
		ComCode = Str.rightTrim(aComCode);
	}

	public String getComCode() {
		return Str.rightTrim(ComCode);
	}

	public void setMakeCom(String aMakeCom) {
		MakeCom = Str.rightTrim(aMakeCom);
	}

	public String getMakeCom() {
		return Str.rightTrim(MakeCom);
	}

	public void setAccountCode(String aAccountCode) {
		AccountCode = Str.rightTrim(aAccountCode);
	}

	public String getAccountCode() {
		return Str.rightTrim(AccountCode);
	}

	public void setPhone(String aPhone) {
		Phone = Str.rightTrim(aPhone);
	}

	public String getPhone() {
		return Str.rightTrim(Phone);
	}

	public void setMobile(String aMobile) {
		Mobile = Str.rightTrim(aMobile);
	}

	public String getMobile() {
		return Str.rightTrim(Mobile);
	}

	public void setAddress(String aAddress) {
		Address = Str.rightTrim(aAddress);
	}

	public String getAddress() {
		return Str.rightTrim(Address);
	}

	public void setPostCode(String aPostCode) {
		PostCode = Str.rightTrim(aPostCode);
	}

	public String getPostCode() {
		return Str.rightTrim(PostCode);
	}

	public void setEmail(String aEmail) {
		Email = Str.rightTrim(aEmail);
	}

	public String getEmail() {
		return Str.rightTrim(Email);
	}

	public void setUserFlag(String aUserFlag) {
		UserFlag = Str.rightTrim(aUserFlag);
	}

	public String getUserFlag() {
		return Str.rightTrim(UserFlag);
	}

	public void setLoginSystem(String aLoginSystem) {
		LoginSystem = Str.rightTrim(aLoginSystem);
	}

	public String getLoginSystem() {
		return Str.rightTrim(LoginSystem);
	}

	/**
	 * Stored separately from UserCode; nothing in this class links the two values.
	 */
	public void setNewUserCode(String aNewUserCode) {
		NewUserCode = Str.rightTrim(aNewUserCode);
	}

	public String getNewUserCode() {
		return Str.rightTrim(NewUserCode);
	}

	public void setValidStatus(String aValidStatus) {
		ValidStatus = Str.rightTrim(aValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(ValidStatus);
	}

	public void setArticleCode(String aArticleCode) {
		ArticleCode = Str.rightTrim(aArticleCode);
	}

	public String getArticleCode() {
		return Str.rightTrim(ArticleCode);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Each of the twenty-one fields is copied in declaration order through aSchema's getters. The
	 * date fields keep the form they were stored in and are not converted again. A null aSchema
	 * throws NullPointerException before any field changes.
	 */
	public void setSchema(StatDuserSchema aSchema) {
		this.UserCode = aSchema.getUserCode();
		this.UserName = aSchema.getUserName();
		this.UserEName = aSchema.getUserEName();
		this.Password = aSchema.getPassword();
		this.Seal = aSchema.getSeal();
		this.PasswordSetDate = aSchema.getPasswordSetDate();
		this.PasswordExpireDate = aSchema.getPasswordExpireDate();
		this.ComCode = aSchema.getComCode();
		this.MakeCom = aSchema.getMakeCom();
		this.AccountCode = aSchema.getAccountCode();
		this.Phone = aSchema.getPhone();
		this.Mobile = aSchema.getMobile();
		this.Address = aSchema.getAddress();
		this.PostCode = aSchema.getPostCode();
		this.Email = aSchema.getEmail();
		this.UserFlag = aSchema.getUserFlag();
		this.LoginSystem = aSchema.getLoginSystem();
		this.NewUserCode = aSchema.getNewUserCode();
		this.ValidStatus = aSchema.getValidStatus();
		this.ArticleCode = aSchema.getArticleCode();
		this.Flag = aSchema.getFlag();
	}
}

/*
 * Holds one user record as serializable string fields and normalizes values as they pass through
 * its accessors. The ordinary setters and getters both run values through Str.rightTrim, so stored
 * text and returned text go through the same step. The two password-date setters instead reformat
 * their input with ChgDate.toFormat and keep only a 10-character prefix. setSchema copies every
 * field from another instance through that instance's getters, so a copy carries the values as the
 * getters return them rather than the raw fields.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Table:"PrpDuserSchema"
 */
public class PrpDuserSchema implements Serializable {
    /**
     * Every field starts as an empty string rather than null, so an instance that was never filled
     * still holds "" in each column, and setSchema can copy it field by field.
     */
    private String UserCode = ""; // 操作员编码
    private String UserName = ""; // 中文名
    private String UserEName = ""; // 英文名
    private String Password = ""; // 密码
    private String Seal = ""; // 签名图(特殊需要)
    private String PasswordSetDate = ""; // 密码修改日期
    private String PasswordExpireDate = ""; // 密码失效日期(为空表示有效)
    private String ComCode = ""; // 所属机构
    private String MakeCom = ""; // 独立核算机构
    private String AccountCode = ""; // 对应会计编号
    private String Phone = ""; // 电话
    private String Mobile = ""; // 手机
    private String Address = ""; // 联系地址
    private String PostCode = ""; // 邮编
    private String Email = ""; // E-mail
    private String UserFlag = ""; // 保留
    private String LoginSystem = ""; // 登录系统
    private String NewUserCode = ""; // W(用于模拟登录，为空表示不模拟登录)
    private String ValidStatus = ""; // 状态(W有效 Q无效)
    private String ArticleCode = ""; // 是否由车牌机构代码产生(W是)
    private String Flag = ""; // 保留标志
    private String Identifynumber = ""; // 身份证号

    /**
     * set 操作员编码
     */
    public void setUserCode(String UserCode) {
        // Each plain setter stores its argument after Str.rightTrim, and the matching getter
        // applies Str.rightTrim again on read. Because of that second pass, text written straight
        // into a field, as setSchema does, still goes through the same step before callers see it.
        this.UserCode = Str.rightTrim(UserCode);
    }

    /**
     * get 操作员编码
     */
    public String getUserCode() {
        // Reading always goes through Str.rightTrim, even when the setter already applied it, so
        // the result is the same whichever path filled the field.
        return Str.rightTrim(this.UserCode);
    }

    /**
     * set 中文名
     */
    public void setUserName(String UserName) {
        this.UserName = Str.rightTrim(UserName);
    }

    /**
     * get 中文名
     */
    public String getUserName() {
        return Str.rightTrim(this.UserName);
    }

    /**
     * set 英文名
     */
    public void setUserEName(String UserEName) {
        this.UserEName = Str.rightTrim(UserEName);
    }

    /**
     * get 英文名
     */
    public String getUserEName() {
        return Str.rightTrim(this.UserEName);
    }

    /**
     * set 密码
     */
    public void setPassword(String Password) {
        this.Password = Str.rightTrim(Password);
    }

    /**
     * get 密码
     */
    public String getPassword() {
        return Str.rightTrim(this.Password);
    }

    /**
     * set 签名图(特殊需要)
     */
    public void setSeal(String Seal) {
        this.Seal = Str.rightTrim(Seal);
    }

    /**
     * get 签名图(特殊需要)
     */
    public String getSeal() {
        return Str.rightTrim(this.Seal);
    }

    /**
     * set 密码修改日期
     */
    public void setPasswordSetDate(String PasswordSetDate) {
        // A new ChgDate is made on each call, and its toFormat result, not the raw argument,
        // decides what is stored. A null or empty result clears the field to "". Anything else is
        // trimmed and cut to its first 10 characters.
        ChgDate chgDate = new ChgDate();
        PasswordSetDate = chgDate.toFormat(PasswordSetDate);
        // The null test comes first so that length() is never called on a null result from
        // toFormat.
        if (PasswordSetDate == null || PasswordSetDate.length() == 0) {
            this.PasswordSetDate = "";
        } else {
            // For example, a 19-character formatted value holding a date followed by a time keeps
            // only its leading 10 characters. A trimmed value shorter than 10 characters makes
            // substring throw StringIndexOutOfBoundsException, and the field keeps its previous
            // value.
            this.PasswordSetDate = PasswordSetDate.trim().substring(0, 10);
        }
    }

    /**
     * get 密码修改日期
     */
    public String getPasswordSetDate() {
        // The getter right-trims the stored prefix again but does not call ChgDate, so
        // reformatting happens only on the way in.
        return Str.rightTrim(this.PasswordSetDate);
    }

    /**
     * set 密码失效日期(为空表示有效)
     */
    public void setPasswordExpireDate(String PasswordExpireDate) {
        // Follows the same steps as setPasswordSetDate. It calls toFormat, clears the field on a
        // null or empty result, and otherwise trims and keeps the first 10 characters, throwing
        // the same exception when fewer remain.
        ChgDate chgDate = new ChgDate();
        PasswordExpireDate = chgDate.toFormat(PasswordExpireDate);
        if (PasswordExpireDate == null || PasswordExpireDate.length() == 0) {
            this.PasswordExpireDate = "";
        } else {
            this.PasswordExpireDate = PasswordExpireDate.trim().substring(0, 10);
        }
    }

    /**
     * get 密码失效日期(为空表示有效)
     */
    public String getPasswordExpireDate() {
        return Str.rightTrim(this.PasswordExpireDate);
    }

    /**
     * set 所属机构
     */
    public void setComCode(String ComCode) {
        this.ComCode = Str.rightTrim(ComCode);
    }

    /**
     * get 所属机构
     */
    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    /**
     * set 独立核算机构
     */
    public void setMakeCom(String MakeCom) {
        this.MakeCom = Str.rightTrim(MakeCom);
    }

    /**
     * get 独立核算机构
     */
    public String getMakeCom() {
        return Str.rightTrim(this.MakeCom);
    }

    /**
     * set 对应会计编号
     */
    public void setAccountCode(String AccountCode) {
        this.AccountCode = Str.rightTrim(AccountCode);
    }

    /**
     * get 对应会计编号
     */
    public String getAccountCode() {
        return Str.rightTrim(this.AccountCode);
    }

    /**
     * set 电话
     */
    public void setPhone(String Phone) {
        this.Phone = Str.rightTrim(Phone);
    }

    /**
     * get 电话
     */
    public String getPhone() {
        return Str.rightTrim(this.Phone);
    }

    /**
     * set 手机
     */
    public void setMobile(String Mobile) {
        this.Mobile = Str.rightTrim(Mobile);
    }

    /**
     * get 手机
     */
    public String getMobile() {
        return Str.rightTrim(this.Mobile);
    }

    /**
     * set 联系地址
     */
    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }

    /**
     * get 联系地址
     */
    public String getAddress() {
        return Str.rightTrim(this.Address);
    }

    /**
     * set 邮编
     */
    public void setPostCode(String PostCode) {
        this.PostCode = Str.rightTrim(PostCode);
    }

    /**
     * get 邮编
     */
    public String getPostCode() {
        return Str.rightTrim(this.PostCode);
    }

    /**
     * set E-mail
     */
    public void setEmail(String Email) {
        this.Email = Str.rightTrim(Email);
    }

    /**
     * get E-mail
     */
    public String getEmail() {
        return Str.rightTrim(this.Email);
    }

    /**
     * set 保留
     */
    public void setUserFlag(String UserFlag) {
        this.UserFlag = Str.rightTrim(UserFlag);
    }

    /**
     * get 保留
     */
    public String getUserFlag() {
        return Str.rightTrim(this.UserFlag);
    }

    /**
     * set 登录系统
     */
    public void setLoginSystem(String LoginSystem) {
        this.LoginSystem = Str.rightTrim(LoginSystem);
    }

    /**
     * get 登录系统
     */
    public String getLoginSystem() {
        return Str.rightTrim(this.LoginSystem);
    }

    /**
     * set W(用于模拟登录，为空表示不模拟登录)
     */
    public void setNewUserCode(String NewUserCode) {
        this.NewUserCode = Str.rightTrim(NewUserCode);
    }

    /**
     * get W(用于模拟登录，为空表示不模拟登录)
     */
    public String getNewUserCode() {
        return Str.rightTrim(this.NewUserCode);
    }

    /**
     * set 状态(W有效 Q无效)
     */
    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    /**
     * get 状态(W有效 Q无效)
     */
    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }

    /**
     * set 是否由车牌机构代码产生(W是)
     */
    public void setArticleCode(String ArticleCode) {
        this.ArticleCode = Str.rightTrim(ArticleCode);
    }

    /**
     * get 是否由车牌机构代码产生(W是)
     */
    public String getArticleCode() {
        return Str.rightTrim(this.ArticleCode);
    }

    /**
     * set 保留标志
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * get 保留标志
     */
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * set 身份证号
     */
    public void setIdentifynumber(String Identifynumber) {
        this.Identifynumber = Str.rightTrim(Identifynumber);
    }

    /**
     * get 身份证号
     */
    public String getIdentifynumber() {
        return Str.rightTrim(this.Identifynumber);
    }

    /**
     * set all fields,使用时要注意相应顺序
     */
    public void setSchema(PrpDuserSchema iSchema) {
        // Copies from iSchema through its getters rather than its raw fields, so each value
        // arrives already passed through Str.rightTrim. A null iSchema throws NullPointerException
        // at the first getter call, before any field of this object has changed.
        this.UserCode = iSchema.getUserCode();
        this.UserName = iSchema.getUserName();
        this.UserEName = iSchema.getUserEName();
        this.Password = iSchema.getPassword();
        this.Seal = iSchema.getSeal();
        // The two date fields are assigned directly here and skip ChgDate. They take whatever
        // getPasswordSetDate and getPasswordExpireDate return, without being reformatted or cut
        // again.
        this.PasswordSetDate = iSchema.getPasswordSetDate();
        this.PasswordExpireDate = iSchema.getPasswordExpireDate();
        this.ComCode = iSchema.getComCode();
        this.MakeCom = iSchema.getMakeCom();
        this.AccountCode = iSchema.getAccountCode();
        this.Phone = iSchema.getPhone();
        this.Mobile = iSchema.getMobile();
        this.Address = iSchema.getAddress();
        this.PostCode = iSchema.getPostCode();
        this.Email = iSchema.getEmail();
        this.UserFlag = iSchema.getUserFlag();
        this.LoginSystem = iSchema.getLoginSystem();
        this.NewUserCode = iSchema.getNewUserCode();
        this.ValidStatus = iSchema.getValidStatus();
        this.ArticleCode = iSchema.getArticleCode();
        this.Flag = iSchema.getFlag();
        this.Identifynumber = iSchema.getIdentifynumber();
    }
}

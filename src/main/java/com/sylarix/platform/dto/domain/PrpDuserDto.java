/*
 * Carries one user of PrpDuser, as BLPrpDuserFacade.findByPrimaryKey returns it, together with
 * state kept for a login session. The table columns and comName are plain fields with setters; the
 * session part adds loginSystemCode, loginComCode, powerType, gradesIdString and the nested
 * QueryCondition, which remembers the last query of a paged list. Strings start as "", ints at 0,
 * the two dates as new DateTime objects and queryCondition as page 1 with 10 rows and empty key
 * and conditions, so no getter returns null until a setter stores null.
 */
package com.sylarix.platform.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;

import java.io.Serializable;

/**
 * <p>Description: 用户表 PrpDuser: one user, with his company's name and the attributes of his login
 * session (login system and company, power type, grades, the last query of a paged list).</p>
 */
public class PrpDuserDto implements Serializable {

    /**
     * 序列设置
     */
    private static final long serialVersionUID = PrpDuserDto.class.getName().hashCode();
    /** 用户代码 */
    private String userCode = "";
    /** 用户名称 */
    private String userName = "";
    /** 英文名称 */
    private String userEName = "";
    /** 口令 */
    private String password = "";
    /** 个人签章图片 */
    private String seal = "";
    /** 口令设定日期 */
    private DateTime passwordSetDate = new DateTime();
    /** 口令有效期 */
    private DateTime passwordExpireDate = new DateTime();
    /** 归属机构代码 */
    private String comCode = "";
    /** 制作机构 */
    private String makeCom = "";
    /** 会计代码 */
    private String accountCode = "";
    /** 内线电话 */
    private String phone = "";
    /** 手机号 */
    private String mobile = "";
    /** 通信地址 */
    private String address = "";
    /** 邮政编码 */
    private String postCode = "";
    /** 电子邮件 */
    private String email = "";
    /** 用户状态标记 */
    private String userFlag = "";
    /** 可登陆系统 */
    private String loginSystem = "";
    /** 新柜面机构号 */
    private String newUserCode = "";
    /** 有效状态 */
    private String validStatus = "";
    /** 工号 */
    private String articleCode = "";
    /** 标记 */
    private String flag = "";
    /** 身份证号 */
    private String identifyNumber = "";
    /** 核保权限 */
    private String underWritingAuthority = "";
    /** 展业标志 */
    private String isSales = "";
    /** 归属机构名称 (PrpDcompany.ComCName) */
    private String comName = "";
    /** 登录系统代码 */
    private String loginSystemCode = "";
    /** 登录机构代码 */
    private String loginComCode = "";
    /** 权限类型 */
    private int powerType = 0;
    /** 岗位代码串 */
    private String gradesIdString = "";
    /** 翻页查询的上次条件 */
    private QueryCondition queryCondition = new QueryCondition("", "", 1, 10);

    /**
     * Leaves every field at its declared default; nothing is read from the database here.
     */
    public PrpDuserDto() {
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserEName(String userEName) {
        this.userEName = userEName;
    }

    public String getUserEName() {
        return userEName;
    }

    /**
     * The password string is kept and returned exactly as given; this class neither encodes nor
     * compares it.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setSeal(String seal) {
        this.seal = seal;
    }

    public String getSeal() {
        return seal;
    }

    /**
     * The DateTime is stored by reference, not copied; null is accepted and replaces the object
     * created by default.
     */
    public void setPasswordSetDate(DateTime passwordSetDate) {
        this.passwordSetDate = passwordSetDate;
    }

    public DateTime getPasswordSetDate() {
        return passwordSetDate;
    }

    /**
     * Same storage as the set date: the reference is kept, and this class does not check that the
     * expiry falls after passwordSetDate.
     */
    public void setPasswordExpireDate(DateTime passwordExpireDate) {
        this.passwordExpireDate = passwordExpireDate;
    }

    public DateTime getPasswordExpireDate() {
        return passwordExpireDate;
    }

    /**
     * comCode is the home company and may differ from loginComCode, which holds the company of the
     * login; the two are set separately.
     */
    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setMakeCom(String makeCom) {
        this.makeCom = makeCom;
    }

    public String getMakeCom() {
        return makeCom;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getUserFlag() {
        return userFlag;
    }

    /**
     * loginSystem holds the table's column of systems the user may log into, distinct from
     * loginSystemCode, which is set for the session's system.
     */
    public void setLoginSystem(String loginSystem) {
        this.loginSystem = loginSystem;
    }

    public String getLoginSystem() {
        return loginSystem;
    }

    public void setNewUserCode(String newUserCode) {
        this.newUserCode = newUserCode;
    }

    public String getNewUserCode() {
        return newUserCode;
    }

    public void setValidStatus(String validStatus) {
        this.validStatus = validStatus;
    }

    public String getValidStatus() {
        return validStatus;
    }

    public void setArticleCode(String articleCode) {
        this.articleCode = articleCode;
    }

    public String getArticleCode() {
        return articleCode;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setUnderWritingAuthority(String underWritingAuthority) {
        this.underWritingAuthority = underWritingAuthority;
    }

    public String getUnderWritingAuthority() {
        return underWritingAuthority;
    }

    public void setIsSales(String isSales) {
        this.isSales = isSales;
    }

    public String getIsSales() {
        return isSales;
    }

    /**
     * comName is not a PrpDuser column but the company's PrpDcompany.ComCName, so it stays ""
     * unless whoever builds the object fills it in.
     */
    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComName() {
        return comName;
    }

    public void setLoginSystemCode(String loginSystemCode) {
        this.loginSystemCode = loginSystemCode;
    }

    public String getLoginSystemCode() {
        return loginSystemCode;
    }

    public void setLoginComCode(String loginComCode) {
        this.loginComCode = loginComCode;
    }

    public String getLoginComCode() {
        return loginComCode;
    }

    /**
     * powerType is kept as an int with 0 as default; its values are given meaning only by callers.
     */
    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getPowerType() {
        return powerType;
    }

    /**
     * The grades arrive as one string; splitting it into separate grade codes is left to callers.
     */
    public void setGradesIdString(String gradesIdString) {
        this.gradesIdString = gradesIdString;
    }

    public String getGradesIdString() {
        return gradesIdString;
    }

    /**
     * Keeps the query of a paged list, so that the next page repeats it.
     */
    public void setQueryCondition(String queryKey, String conditions, int pageNo, int rowsPerPage) {
        // A new QueryCondition replaces the old one rather than changing it, so a reference
        // obtained earlier from getQueryCondition keeps the previous query; after
        // setQueryCondition("k", "c", 3, 20) an earlier default reference still reports page 1 and
        // 10 rows.
        this.queryCondition = new QueryCondition(queryKey, conditions, pageNo, rowsPerPage);
    }

    /**
     * Never null: the field starts with a default object and the only setter always builds a new
     * one.
     */
    public QueryCondition getQueryCondition() {
        return queryCondition;
    }

    /**
     * The query of a paged list: its key, its conditions, the page and the rows per page.
     */
    public static class QueryCondition implements Serializable {
        /**
         * Computed from the fully qualified class name, so moving or renaming this nested class
         * changes the value and objects serialized before no longer deserialize.
         */
        private static final long serialVersionUID = QueryCondition.class.getName().hashCode();

        /**
         * The fields have no setters, so a QueryCondition cannot change after construction; the
         * outer DTO swaps whole objects instead.
         */
        private String queryKey;
        private String conditions;
        private int pageNo;
        private int rowsPerPage;

        /**
         * Takes the values as given, without checks: a pageNo of 0 or a negative rowsPerPage is
         * stored unchanged.
         */
        public QueryCondition(String queryKey, String conditions, int pageNo, int rowsPerPage) {
            this.queryKey = queryKey;
            this.conditions = conditions;
            this.pageNo = pageNo;
            this.rowsPerPage = rowsPerPage;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public String getConditions() {
            return conditions;
        }

        /**
         * With the default object this returns 1 and getRowsPerPage returns 10.
         */
        public int getPageNo() {
            return pageNo;
        }

        public int getRowsPerPage() {
            return rowsPerPage;
        }
    }
}

package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: Schema File: PrpCPitemAcciListSchema.java</p>
 */

public class PrpCPitemAcciListSchema implements Serializable {
    // @Field
    /** 保单表号 */
    private String POLICYNO;
    /** 投保单表号 */
    private String PROPOSALNO;
    /** 项目序号 */
    private String ITEMNO;
    /** 被保险人序号 */
    private String CLIENTNO;
    /** 项目代码 */
    private String PROJECTCODE;
    /** 被保险人代码 */
    private String CLIENTCODE;
    /** 地证代码 */
    private String MEMBERNO;
    /** 中文姓名 */
    private String CLIENTCNAME;
    /** 英文姓名 */
    private String CLIENTENAME;
    /** 性别 */
    private String SEX;
    /** 出生日期 */
    private String BIRTHDAY;
    /** 被保险人年龄 */
    private String AGE;
    /** 证件类型1 */
    private String IDENTIFYTYPEA;
    /** 证件号码1 */
    private String IDENTIFYNOA;
    /** 证件类型2 */
    private String IDENTIFYTYPEB;
    /** 证件号码2 */
    private String IDENTIFYNOB;
    /** 入职日期 */
    private String ENROLLMENTDATE;
    /** 生效日期 */
    private String STARTDATE;
    /** 终止日期 */
    private String ENDDATE;
    /** 银行名称 */
    private String BANKNAME;
    /** 银行账号 */
    private String BANKACCOUNTNO;
    /** 信用卡号 */
    private String CREDITNO;
    /** 信用卡有效期 */
    private String CREDITEXPIRY;
    /** 职业类别 */
    private String OCCUPATIONTYPE;
    /** 职业 */
    private String OCCUPATION;
    /** 职业代码 */
    private String OCCUPATIONCODE;
    /** 职务 */
    private String JOBTITLE;
    /** 被保险人地址 */
    private String HOMEADDRESS;
    /** 被保险人电话 */
    private String HOMETEL;
    /** 业务属性 */
    private String BUSINESSNATURE;
    /** 被保险人单位代码 */
    private String JOBUNITCODE;
    /** 被保险人单位名称 */
    private String JOBUNITNAME;
    /** 办公室电话 */
    private String OFFICETEL;
    /** 雇主名称 */
    private String EMPLOYERNAME;
    /** 本地雇员 */
    private String EMPLOYEEIND;
    /** 随行家属 */
    private String MATERNITYIND;
    /** 自动续转 */
    private String AUTOPAYIND;
    /** 与第一被保险人关系代码 */
    private String RELATIONCODE;
    /** 与第一被保险人关系 */
    private String RELATIONSHIP;
    /** 承保次数 */
    private String UWCOUNT;
    /** 保额 */
    private String SUMINSURED;
    /** 基本保费 */
    private String BASEPREMIUM;
    /** PRORATA保费 */
    private String PRORATAPREMIUM;
    /** EXPIRYREFUND保费 */
    private String EXPRIREFUND;
    /** 既往病史注意 */
    private String PREEXISTIND;
    /** 现在有效 */
    private String ACTIVEIND;
    /** 承保日期 */
    private String COMMENCEDATE;
    /** E-MAIL */
    private String EMAIL;
    /** 辖区 */
    private String DISTRICT;
    /** 道德特约服务 */
    private String IPASERVICE;
    /** 常驻地区 */
    private String COUNTRYCODE;
    /** 户籍地区 */
    private String REGISTADDRESS;
    /** 被保险人介绍人 */
    private String MEMBERREFRENCE;
    /** 折扣 */
    private String DISCOUNT;
    /** 特约条款 */
    private String SPECIALCLAUSE;
    /** 备注 */
    private String REMARK;
    /** 标识id */
    private String FLAG;

    // @Constructor
    public PrpCPitemAcciListSchema() {
        // Every field starts as "" instead of null, so a new instance reads as all-empty through
        // the getters. Code that tests for blank values can compare against "" without a null
        // check for fields that were never set.
        POLICYNO = "";
        PROPOSALNO = "";
        ITEMNO = "";
        CLIENTNO = "";
        PROJECTCODE = "";
        CLIENTCODE = "";
        MEMBERNO = "";
        CLIENTCNAME = "";
        CLIENTENAME = "";
        SEX = "";
        BIRTHDAY = "";
        AGE = "";
        IDENTIFYTYPEA = "";
        IDENTIFYNOA = "";
        IDENTIFYTYPEB = "";
        IDENTIFYNOB = "";
        ENROLLMENTDATE = "";
        STARTDATE = "";
        ENDDATE = "";
        BANKNAME = "";
        BANKACCOUNTNO = "";
        CREDITNO = "";
        CREDITEXPIRY = "";
        OCCUPATIONTYPE = "";
        OCCUPATION = "";
        OCCUPATIONCODE = "";
        JOBTITLE = "";
        HOMEADDRESS = "";
        HOMETEL = "";
        BUSINESSNATURE = "";
        JOBUNITCODE = "";
        JOBUNITNAME = "";
        OFFICETEL = "";
        EMPLOYERNAME = "";
        EMPLOYEEIND = "";
        MATERNITYIND = "";
        AUTOPAYIND = "";
        RELATIONCODE = "";
        RELATIONSHIP = "";
        UWCOUNT = "";
        SUMINSURED = "";
        BASEPREMIUM = "";
        PRORATAPREMIUM = "";
        EXPRIREFUND = "";
        PREEXISTIND = "";
        ACTIVEIND = "";
        COMMENCEDATE = "";
        EMAIL = "";
        DISTRICT = "";
        IPASERVICE = "";
        COUNTRYCODE = "";
        REGISTADDRESS = "";
        MEMBERREFRENCE = "";
        DISCOUNT = "";
        SPECIALCLAUSE = "";
        REMARK = "";
        FLAG = "";
    }

    /**
     * 设置 保单表号。
     * @param POLICYNO String
     */
    public void setPOLICYNO(String POLICYNO) {
        // Plain text setters strip only trailing whitespace. Leading spaces are kept, so two
        // values that differ only in leading blanks stay different.
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    /**
     * 取得 保单表号。
     * @ return String
     */
    public String getPOLICYNO() {
        // The getter trims trailing whitespace again on read. A value stored directly into the
        // field, as setSchema does, still comes back without trailing blanks.
        return Str.rightTrim(this.POLICYNO);
    }

    /**
     * 设置 投保单表号。
     * @param PROPOSALNO String
     */
    public void setPROPOSALNO(String PROPOSALNO) {
        this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
    }

    /**
     * 取得 投保单表号。
     * @ return String
     */
    public String getPROPOSALNO() {
        return Str.rightTrim(this.PROPOSALNO);
    }

    /**
     * 设置 项目序号。
     * @param ITEMNO String
     */
    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    /**
     * 取得 项目序号。
     * @ return String
     */
    public String getITEMNO() {
        return Str.rightTrim(this.ITEMNO);
    }

    /**
     * 设置 被保险人序号。
     * @param CLIENTNO String
     */
    public void setCLIENTNO(String CLIENTNO) {
        this.CLIENTNO = Str.rightTrim(CLIENTNO);
    }

    /**
     * 取得 被保险人序号。
     * @ return String
     */
    public String getCLIENTNO() {
        return Str.rightTrim(this.CLIENTNO);
    }

    /**
     * 设置 项目代码。
     * @param PROJECTCODE String
     */
    public void setPROJECTCODE(String PROJECTCODE) {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    /**
     * 取得 项目代码。
     * @ return String
     */
    public String getPROJECTCODE() {
        return Str.rightTrim(this.PROJECTCODE);
    }

    /**
     * 设置 被保险人代码。
     * @param CLIENTCODE String
     */
    public void setCLIENTCODE(String CLIENTCODE) {
        this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
    }

    /**
     * 取得 被保险人代码。
     * @ return String
     */
    public String getCLIENTCODE() {
        return Str.rightTrim(this.CLIENTCODE);
    }

    /**
     * 设置 地证代码。
     * @param MEMBERNO String
     */
    public void setMEMBERNO(String MEMBERNO) {
        this.MEMBERNO = Str.rightTrim(MEMBERNO);
    }

    /**
     * 取得 地证代码。
     * @ return String
     */
    public String getMEMBERNO() {
        return Str.rightTrim(this.MEMBERNO);
    }

    /**
     * 设置 中文姓名。
     * @param CLIENTCNAME String
     */
    public void setCLIENTCNAME(String CLIENTCNAME) {
        this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
    }

    /**
     * 取得 中文姓名。
     * @ return String
     */
    public String getCLIENTCNAME() {
        return Str.rightTrim(this.CLIENTCNAME);
    }

    /**
     * 设置 英文姓名。
     * @param CLIENTENAME String
     */
    public void setCLIENTENAME(String CLIENTENAME) {
        this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
    }

    /**
     * 取得 英文姓名。
     * @ return String
     */
    public String getCLIENTENAME() {
        return Str.rightTrim(this.CLIENTENAME);
    }

    /**
     * 设置 性别。
     * @param SEX String
     */
    public void setSEX(String SEX) {
        this.SEX = Str.rightTrim(SEX);
    }

    /**
     * 取得 性别。
     * @ return String
     */
    public String getSEX() {
        return Str.rightTrim(this.SEX);
    }

    /**
     * 设置 出生日期。
     * @param tBIRTHDAY String
     */
    public void setBIRTHDAY(String tBIRTHDAY) {
        ChgDate tChgDate = new ChgDate();
        // The raw input is first passed through ChgDate.toFormat, and the null and empty checks
        // below apply to its result, not to the caller's argument. The method has no other
        // validation of the date, and any exception from toFormat reaches the caller.
        tBIRTHDAY = tChgDate.toFormat(tBIRTHDAY);
        if ((tBIRTHDAY != null) && (tBIRTHDAY.length() != 0)) {
            // Only the first ten characters of the formatted value are stored, after trimming both
            // ends. Any time-of-day part that the formatted string carries beyond those ten
            // characters is dropped. If the trimmed string is shorter than ten characters,
            // substring throws StringIndexOutOfBoundsException, so callers must pass a value that
            // formats to at least ten characters or to an empty result.
            this.BIRTHDAY = tBIRTHDAY.trim().substring(0, 10);
        } else {
            // A null or empty formatted result clears the field to "" rather than null. This keeps
            // the rule set by the constructor that no field is ever null after this setter runs.
            this.BIRTHDAY = "";
        }
    }

    /**
     * 取得 出生日期。
     * @return String
     */
    public String getBIRTHDAY() {
        // The date getters also apply a right trim, even though the date setters already store
        // either "" or a trimmed ten-character value.
        return Str.rightTrim(this.BIRTHDAY);
    }

    /**
     * 设置 被保险人年龄。
     * @param AGE String
     */
    public void setAGE(String AGE) {
        this.AGE = Str.rightTrim(AGE);
    }

    /**
     * 取得 被保险人年龄。
     * @ return String
     */
    public String getAGE() {
        return Str.rightTrim(this.AGE);
    }

    /**
     * 设置 证件类型1。
     * @param IDENTIFYTYPEA String
     */
    public void setIDENTIFYTYPEA(String IDENTIFYTYPEA) {
        this.IDENTIFYTYPEA = Str.rightTrim(IDENTIFYTYPEA);
    }

    /**
     * 取得 证件类型1。
     * @ return String
     */
    public String getIDENTIFYTYPEA() {
        return Str.rightTrim(this.IDENTIFYTYPEA);
    }

    /**
     * 设置 证件号码1。
     * @param IDENTIFYNOA String
     */
    public void setIDENTIFYNOA(String IDENTIFYNOA) {
        this.IDENTIFYNOA = Str.rightTrim(IDENTIFYNOA);
    }

    /**
     * 取得 证件号码1。
     * @ return String
     */
    public String getIDENTIFYNOA() {
        return Str.rightTrim(this.IDENTIFYNOA);
    }

    /**
     * 设置 证件类型2。
     * @param IDENTIFYTYPEB String
     */
    public void setIDENTIFYTYPEB(String IDENTIFYTYPEB) {
        this.IDENTIFYTYPEB = Str.rightTrim(IDENTIFYTYPEB);
    }

    /**
     * 取得 证件类型2。
     * @ return String
     */
    public String getIDENTIFYTYPEB() {
        return Str.rightTrim(this.IDENTIFYTYPEB);
    }

    /**
     * 设置 证件号码2。
     * @param IDENTIFYNOB String
     */
    public void setIDENTIFYNOB(String IDENTIFYNOB) {
        this.IDENTIFYNOB = Str.rightTrim(IDENTIFYNOB);
    }

    /**
     * 取得 证件号码2。
     * @ return String
     */
    public String getIDENTIFYNOB() {
        return Str.rightTrim(this.IDENTIFYNOB);
    }

    /**
     * 设置 入职日期。
     * @param tENROLLMENTDATE String
     */
    public void setENROLLMENTDATE(String tENROLLMENTDATE) {
        ChgDate tChgDate = new ChgDate();
        tENROLLMENTDATE = tChgDate.toFormat(tENROLLMENTDATE);
        if ((tENROLLMENTDATE != null) && (tENROLLMENTDATE.length() != 0)) {
            // This has the same ten-character rule as the birthday setter. A formatted value
            // shorter than ten characters after trimming throws instead of being stored.
            this.ENROLLMENTDATE = tENROLLMENTDATE.trim().substring(0, 10);
        } else {
            // A null or empty formatted value stores "", so the getter never sees null from this
            // path.
            this.ENROLLMENTDATE = "";
        }
    }

    /**
     * 取得 入职日期。
     * @return String
     */
    public String getENROLLMENTDATE() {
        return Str.rightTrim(this.ENROLLMENTDATE);
    }

    /**
     * 设置 生效日期。
     * @param tSTARTDATE String
     */
    public void setSTARTDATE(String tSTARTDATE) {
        ChgDate tChgDate = new ChgDate();
        tSTARTDATE = tChgDate.toFormat(tSTARTDATE);
        if ((tSTARTDATE != null) && (tSTARTDATE.length() != 0)) {
            // The start date is cut to its first ten characters. A shorter formatted string throws
            // StringIndexOutOfBoundsException here.
            this.STARTDATE = tSTARTDATE.trim().substring(0, 10);
        } else {
            // A null or empty formatted value stores "".
            this.STARTDATE = "";
        }
    }

    /**
     * 取得 生效日期。
     * @return String
     */
    public String getSTARTDATE() {
        return Str.rightTrim(this.STARTDATE);
    }

    /**
     * 设置 终止日期。
     * @param tENDDATE String
     */
    public void setENDDATE(String tENDDATE) {
        ChgDate tChgDate = new ChgDate();
        tENDDATE = tChgDate.toFormat(tENDDATE);
        if ((tENDDATE != null) && (tENDDATE.length() != 0)) {
            // The end date is cut to its first ten characters. A shorter formatted string throws
            // StringIndexOutOfBoundsException.
            this.ENDDATE = tENDDATE.trim().substring(0, 10);
        } else {
            // A null or empty formatted value stores "".
            this.ENDDATE = "";
        }
    }

    /**
     * 取得 终止日期。
     * @return String
     */
    public String getENDDATE() {
        return Str.rightTrim(this.ENDDATE);
    }

    /**
     * 设置 银行名称。
     * @param BANKNAME String
     */
    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = Str.rightTrim(BANKNAME);
    }

    /**
     * 取得 银行名称。
     * @ return String
     */
    public String getBANKNAME() {
        return Str.rightTrim(this.BANKNAME);
    }

    /**
     * 设置 银行账号。
     * @param BANKACCOUNTNO String
     */
    public void setBANKACCOUNTNO(String BANKACCOUNTNO) {
        this.BANKACCOUNTNO = Str.rightTrim(BANKACCOUNTNO);
    }

    /**
     * 取得 银行账号。
     * @ return String
     */
    public String getBANKACCOUNTNO() {
        return Str.rightTrim(this.BANKACCOUNTNO);
    }

    /**
     * 设置 信用卡号。
     * @param CREDITNO String
     */
    public void setCREDITNO(String CREDITNO) {
        this.CREDITNO = Str.rightTrim(CREDITNO);
    }

    /**
     * 取得 信用卡号。
     * @ return String
     */
    public String getCREDITNO() {
        return Str.rightTrim(this.CREDITNO);
    }

    /**
     * 设置 信用卡有效期。
     * @param tCREDITEXPIRY String
     */
    public void setCREDITEXPIRY(String tCREDITEXPIRY) {
        ChgDate tChgDate = new ChgDate();
        tCREDITEXPIRY = tChgDate.toFormat(tCREDITEXPIRY);
        if ((tCREDITEXPIRY != null) && (tCREDITEXPIRY.length() != 0)) {
            // The expiry is handled as a full date and cut to ten characters like the other date
            // fields. Input that formats to fewer than ten characters throws here.
            this.CREDITEXPIRY = tCREDITEXPIRY.trim().substring(0, 10);
        } else {
            // A null or empty formatted value stores "".
            this.CREDITEXPIRY = "";
        }
    }

    /**
     * 取得 信用卡有效期。
     * @return String
     */
    public String getCREDITEXPIRY() {
        return Str.rightTrim(this.CREDITEXPIRY);
    }

    /**
     * 设置 职业类别。
     * @param OCCUPATIONTYPE String
     */
    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE) {
        this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
    }

    /**
     * 取得 职业类别。
     * @ return String
     */
    public String getOCCUPATIONTYPE() {
        return Str.rightTrim(this.OCCUPATIONTYPE);
    }

    /**
     * 设置 职业。
     * @param OCCUPATION String
     */
    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION = Str.rightTrim(OCCUPATION);
    }

    /**
     * 取得 职业。
     * @ return String
     */
    public String getOCCUPATION() {
        return Str.rightTrim(this.OCCUPATION);
    }

    /**
     * 设置 职业代码。
     * @param OCCUPATIONCODE String
     */
    public void setOCCUPATIONCODE(String OCCUPATIONCODE) {
        this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
    }

    /**
     * 取得 职业代码。
     * @ return String
     */
    public String getOCCUPATIONCODE() {
        return Str.rightTrim(this.OCCUPATIONCODE);
    }

    /**
     * 设置 职务。
     * @param JOBTITLE String
     */
    public void setJOBTITLE(String JOBTITLE) {
        this.JOBTITLE = Str.rightTrim(JOBTITLE);
    }

    /**
     * 取得 职务。
     * @ return String
     */
    public String getJOBTITLE() {
        return Str.rightTrim(this.JOBTITLE);
    }

    /**
     * 设置 被保险人地址。
     * @param HOMEADDRESS String
     */
    public void setHOMEADDRESS(String HOMEADDRESS) {
        this.HOMEADDRESS = Str.rightTrim(HOMEADDRESS);
    }

    /**
     * 取得 被保险人地址。
     * @ return String
     */
    public String getHOMEADDRESS() {
        return Str.rightTrim(this.HOMEADDRESS);
    }

    /**
     * 设置 被保险人电话。
     * @param HOMETEL String
     */
    public void setHOMETEL(String HOMETEL) {
        this.HOMETEL = Str.rightTrim(HOMETEL);
    }

    /**
     * 取得 被保险人电话。
     * @ return String
     */
    public String getHOMETEL() {
        return Str.rightTrim(this.HOMETEL);
    }

    /**
     * 设置 业务属性。
     * @param BUSINESSNATURE String
     */
    public void setBUSINESSNATURE(String BUSINESSNATURE) {
        this.BUSINESSNATURE = Str.rightTrim(BUSINESSNATURE);
    }

    /**
     * 取得 业务属性。
     * @ return String
     */
    public String getBUSINESSNATURE() {
        return Str.rightTrim(this.BUSINESSNATURE);
    }

    /**
     * 设置 被保险人单位代码。
     * @param JOBUNITCODE String
     */
    public void setJOBUNITCODE(String JOBUNITCODE) {
        this.JOBUNITCODE = Str.rightTrim(JOBUNITCODE);
    }

    /**
     * 取得 被保险人单位代码。
     * @ return String
     */
    public String getJOBUNITCODE() {
        return Str.rightTrim(this.JOBUNITCODE);
    }

    /**
     * 设置 被保险人单位名称。
     * @param JOBUNITNAME String
     */
    public void setJOBUNITNAME(String JOBUNITNAME) {
        this.JOBUNITNAME = Str.rightTrim(JOBUNITNAME);
    }

    /**
     * 取得 被保险人单位名称。
     * @ return String
     */
    public String getJOBUNITNAME() {
        return Str.rightTrim(this.JOBUNITNAME);
    }

    /**
     * 设置 办公室电话。
     * @param OFFICETEL String
     */
    public void setOFFICETEL(String OFFICETEL) {
        this.OFFICETEL = Str.rightTrim(OFFICETEL);
    }

    /**
     * 取得 办公室电话。
     * @ return String
     */
    public String getOFFICETEL() {
        return Str.rightTrim(this.OFFICETEL);
    }

    /**
     * 设置 雇主名称。
     * @param EMPLOYERNAME String
     */
    public void setEMPLOYERNAME(String EMPLOYERNAME) {
        this.EMPLOYERNAME = Str.rightTrim(EMPLOYERNAME);
    }

    /**
     * 取得 雇主名称。
     * @ return String
     */
    public String getEMPLOYERNAME() {
        return Str.rightTrim(this.EMPLOYERNAME);
    }

    /**
     * 设置 本地雇员。
     * @param EMPLOYEEIND String
     */
    public void setEMPLOYEEIND(String EMPLOYEEIND) {
        this.EMPLOYEEIND = Str.rightTrim(EMPLOYEEIND);
    }

    /**
     * 取得 本地雇员。
     * @ return String
     */
    public String getEMPLOYEEIND() {
        return Str.rightTrim(this.EMPLOYEEIND);
    }

    /**
     * 设置 随行家属。
     * @param MATERNITYIND String
     */
    public void setMATERNITYIND(String MATERNITYIND) {
        this.MATERNITYIND = Str.rightTrim(MATERNITYIND);
    }

    /**
     * 取得 随行家属。
     * @ return String
     */
    public String getMATERNITYIND() {
        return Str.rightTrim(this.MATERNITYIND);
    }

    /**
     * 设置 自动续转。
     * @param AUTOPAYIND String
     */
    public void setAUTOPAYIND(String AUTOPAYIND) {
        this.AUTOPAYIND = Str.rightTrim(AUTOPAYIND);
    }

    /**
     * 取得 自动续转。
     * @ return String
     */
    public String getAUTOPAYIND() {
        return Str.rightTrim(this.AUTOPAYIND);
    }

    /**
     * 设置 与第一被保险人关系代码。
     * @param RELATIONCODE String
     */
    public void setRELATIONCODE(String RELATIONCODE) {
        this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
    }

    /**
     * 取得 与第一被保险人关系代码。
     * @ return String
     */
    public String getRELATIONCODE() {
        return Str.rightTrim(this.RELATIONCODE);
    }

    /**
     * 设置 与第一被保险人关系。
     * @param RELATIONSHIP String
     */
    public void setRELATIONSHIP(String RELATIONSHIP) {
        this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
    }

    /**
     * 取得 与第一被保险人关系。
     * @ return String
     */
    public String getRELATIONSHIP() {
        return Str.rightTrim(this.RELATIONSHIP);
    }

    /**
     * 设置 承保次数。
     * @param UWCOUNT String
     */
    public void setUWCOUNT(String UWCOUNT) {
        this.UWCOUNT = Str.rightTrim(UWCOUNT);
    }

    /**
     * 取得 承保次数。
     * @ return String
     */
    public String getUWCOUNT() {
        return Str.rightTrim(this.UWCOUNT);
    }

    /**
     * 设置 保额。
     * @param SUMINSURED String
     */
    public void setSUMINSURED(String SUMINSURED) {
        this.SUMINSURED = Str.rightTrim(SUMINSURED);
    }

    /**
     * 取得 保额。
     * @ return String
     */
    public String getSUMINSURED() {
        return Str.rightTrim(this.SUMINSURED);
    }

    /**
     * 设置 基本保费。
     * @param BASEPREMIUM String
     */
    public void setBASEPREMIUM(String BASEPREMIUM) {
        this.BASEPREMIUM = Str.rightTrim(BASEPREMIUM);
    }

    /**
     * 取得 基本保费。
     * @ return String
     */
    public String getBASEPREMIUM() {
        return Str.rightTrim(this.BASEPREMIUM);
    }

    /**
     * 设置 PRORATA保费。
     * @param PRORATAPREMIUM String
     */
    public void setPRORATAPREMIUM(String PRORATAPREMIUM) {
        this.PRORATAPREMIUM = Str.rightTrim(PRORATAPREMIUM);
    }

    /**
     * 取得 PRORATA保费。
     * @ return String
     */
    public String getPRORATAPREMIUM() {
        return Str.rightTrim(this.PRORATAPREMIUM);
    }

    /**
     * 设置 EXPIRYREFUND保费。
     * @param EXPRIREFUND String
     */
    public void setEXPRIREFUND(String EXPRIREFUND) {
        this.EXPRIREFUND = Str.rightTrim(EXPRIREFUND);
    }

    /**
     * 取得 EXPIRYREFUND保费。
     * @ return String
     */
    public String getEXPRIREFUND() {
        return Str.rightTrim(this.EXPRIREFUND);
    }

    /**
     * 设置 既往病史注意。
     * @param PREEXISTIND String
     */
    public void setPREEXISTIND(String PREEXISTIND) {
        this.PREEXISTIND = Str.rightTrim(PREEXISTIND);
    }

    /**
     * 取得 既往病史注意。
     * @ return String
     */
    public String getPREEXISTIND() {
        return Str.rightTrim(this.PREEXISTIND);
    }

    /**
     * 设置 现在有效。
     * @param ACTIVEIND String
     */
    public void setACTIVEIND(String ACTIVEIND) {
        this.ACTIVEIND = Str.rightTrim(ACTIVEIND);
    }

    /**
     * 取得 现在有效。
     * @ return String
     */
    public String getACTIVEIND() {
        return Str.rightTrim(this.ACTIVEIND);
    }

    /**
     * 设置 承保日期。
     * @param tCOMMENCEDATE String
     */
    public void setCOMMENCEDATE(String tCOMMENCEDATE) {
        ChgDate tChgDate = new ChgDate();
        tCOMMENCEDATE = tChgDate.toFormat(tCOMMENCEDATE);
        if ((tCOMMENCEDATE != null) && (tCOMMENCEDATE.length() != 0)) {
            // The commencement date is cut to its first ten characters. A shorter formatted string
            // throws StringIndexOutOfBoundsException.
            this.COMMENCEDATE = tCOMMENCEDATE.trim().substring(0, 10);
        } else {
            // A null or empty formatted value stores "".
            this.COMMENCEDATE = "";
        }
    }

    /**
     * 取得 承保日期。
     * @return String
     */
    public String getCOMMENCEDATE() {
        return Str.rightTrim(this.COMMENCEDATE);
    }

    /**
     * 设置 E-MAIL。
     * @param EMAIL String
     */
    public void setEMAIL(String EMAIL) {
        this.EMAIL = Str.rightTrim(EMAIL);
    }

    /**
     * 取得 E-MAIL。
     * @ return String
     */
    public String getEMAIL() {
        return Str.rightTrim(this.EMAIL);
    }

    /**
     * 设置 辖区。
     * @param DISTRICT String
     */
    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = Str.rightTrim(DISTRICT);
    }

    /**
     * 取得 辖区。
     * @ return String
     */
    public String getDISTRICT() {
        return Str.rightTrim(this.DISTRICT);
    }

    /**
     * 设置 道德特约服务。
     * @param IPASERVICE String
     */
    public void setIPASERVICE(String IPASERVICE) {
        this.IPASERVICE = Str.rightTrim(IPASERVICE);
    }

    /**
     * 取得 道德特约服务。
     * @ return String
     */
    public String getIPASERVICE() {
        return Str.rightTrim(this.IPASERVICE);
    }

    /**
     * 设置 常驻地区。
     * @param COUNTRYCODE String
     */
    public void setCOUNTRYCODE(String COUNTRYCODE) {
        this.COUNTRYCODE = Str.rightTrim(COUNTRYCODE);
    }

    /**
     * 取得 常驻地区。
     * @ return String
     */
    public String getCOUNTRYCODE() {
        return Str.rightTrim(this.COUNTRYCODE);
    }

    /**
     * 设置 户籍地区。
     * @param REGISTADDRESS String
     */
    public void setREGISTADDRESS(String REGISTADDRESS) {
        this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
    }

    /**
     * 取得 户籍地区。
     * @ return String
     */
    public String getREGISTADDRESS() {
        return Str.rightTrim(this.REGISTADDRESS);
    }

    /**
     * 设置 被保险人介绍人。
     * @param MEMBERREFRENCE String
     */
    public void setMEMBERREFRENCE(String MEMBERREFRENCE) {
        this.MEMBERREFRENCE = Str.rightTrim(MEMBERREFRENCE);
    }

    /**
     * 取得 被保险人介绍人。
     * @ return String
     */
    public String getMEMBERREFRENCE() {
        return Str.rightTrim(this.MEMBERREFRENCE);
    }

    /**
     * 设置 折扣。
     * @param DISCOUNT String
     */
    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = Str.rightTrim(DISCOUNT);
    }

    /**
     * 取得 折扣。
     * @ return String
     */
    public String getDISCOUNT() {
        return Str.rightTrim(this.DISCOUNT);
    }

    /**
     * 设置 特约条款。
     * @param SPECIALCLAUSE String
     */
    public void setSPECIALCLAUSE(String SPECIALCLAUSE) {
        this.SPECIALCLAUSE = Str.rightTrim(SPECIALCLAUSE);
    }

    /**
     * 取得 特约条款。
     * @ return String
     */
    public String getSPECIALCLAUSE() {
        return Str.rightTrim(this.SPECIALCLAUSE);
    }

    /**
     * 设置 备注。
     * @param REMARK String
     */
    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    /**
     * 取得 备注。
     * @ return String
     */
    public String getREMARK() {
        return Str.rightTrim(this.REMARK);
    }

    /**
     * 设置 标识id。
     * @param FLAG String
     */
    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    /**
     * 取得 标识id。
     * @ return String
     */
    public String getFLAG() {
        return Str.rightTrim(this.FLAG);
    }

    /**
     * 数据复制
     * @param iSchema PrpCPitemAcciListSchema
     */
    public void setSchema(PrpCPitemAcciListSchema iSchema) {
        // The copy reads each field through the source's getters and writes straight into the
        // fields, bypassing this object's setters. Every copied value is therefore right-trimmed,
        // but the date fields are not sent through ChgDate or cut to ten characters a second time.
        // iSchema must not be null, or the first getter call throws NullPointerException. The copy
        // replaces all fields, including ones that are empty in the source.
        this.POLICYNO = iSchema.getPOLICYNO();
        this.PROPOSALNO = iSchema.getPROPOSALNO();
        this.ITEMNO = iSchema.getITEMNO();
        this.CLIENTNO = iSchema.getCLIENTNO();
        this.PROJECTCODE = iSchema.getPROJECTCODE();
        this.CLIENTCODE = iSchema.getCLIENTCODE();
        this.MEMBERNO = iSchema.getMEMBERNO();
        this.CLIENTCNAME = iSchema.getCLIENTCNAME();
        this.CLIENTENAME = iSchema.getCLIENTENAME();
        this.SEX = iSchema.getSEX();
        // The birthday is copied as already stored in the source, which is either "" or its
        // ten-character form. No date reformatting happens on this path.
        this.BIRTHDAY = iSchema.getBIRTHDAY();
        this.AGE = iSchema.getAGE();
        this.IDENTIFYTYPEA = iSchema.getIDENTIFYTYPEA();
        this.IDENTIFYNOA = iSchema.getIDENTIFYNOA();
        this.IDENTIFYTYPEB = iSchema.getIDENTIFYTYPEB();
        this.IDENTIFYNOB = iSchema.getIDENTIFYNOB();
        // The date fields are taken as stored, so a source whose dates were set by its own setters
        // keeps the same ten-character values here.
        this.ENROLLMENTDATE = iSchema.getENROLLMENTDATE();
        this.STARTDATE = iSchema.getSTARTDATE();
        this.ENDDATE = iSchema.getENDDATE();
        this.BANKNAME = iSchema.getBANKNAME();
        this.BANKACCOUNTNO = iSchema.getBANKACCOUNTNO();
        this.CREDITNO = iSchema.getCREDITNO();
        this.CREDITEXPIRY = iSchema.getCREDITEXPIRY();
        this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
        this.OCCUPATION = iSchema.getOCCUPATION();
        this.OCCUPATIONCODE = iSchema.getOCCUPATIONCODE();
        this.JOBTITLE = iSchema.getJOBTITLE();
        this.HOMEADDRESS = iSchema.getHOMEADDRESS();
        this.HOMETEL = iSchema.getHOMETEL();
        this.BUSINESSNATURE = iSchema.getBUSINESSNATURE();
        this.JOBUNITCODE = iSchema.getJOBUNITCODE();
        this.JOBUNITNAME = iSchema.getJOBUNITNAME();
        this.OFFICETEL = iSchema.getOFFICETEL();
        this.EMPLOYERNAME = iSchema.getEMPLOYERNAME();
        this.EMPLOYEEIND = iSchema.getEMPLOYEEIND();
        this.MATERNITYIND = iSchema.getMATERNITYIND();
        this.AUTOPAYIND = iSchema.getAUTOPAYIND();
        this.RELATIONCODE = iSchema.getRELATIONCODE();
        this.RELATIONSHIP = iSchema.getRELATIONSHIP();
        this.UWCOUNT = iSchema.getUWCOUNT();
        this.SUMINSURED = iSchema.getSUMINSURED();
        this.BASEPREMIUM = iSchema.getBASEPREMIUM();
        this.PRORATAPREMIUM = iSchema.getPRORATAPREMIUM();
        this.EXPRIREFUND = iSchema.getEXPRIREFUND();
        this.PREEXISTIND = iSchema.getPREEXISTIND();
        this.ACTIVEIND = iSchema.getACTIVEIND();
        this.COMMENCEDATE = iSchema.getCOMMENCEDATE();
        this.EMAIL = iSchema.getEMAIL();
        this.DISTRICT = iSchema.getDISTRICT();
        this.IPASERVICE = iSchema.getIPASERVICE();
        this.COUNTRYCODE = iSchema.getCOUNTRYCODE();
        this.REGISTADDRESS = iSchema.getREGISTADDRESS();
        this.MEMBERREFRENCE = iSchema.getMEMBERREFRENCE();
        this.DISCOUNT = iSchema.getDISCOUNT();
        this.SPECIALCLAUSE = iSchema.getSPECIALCLAUSE();
        this.REMARK = iSchema.getREMARK();
        // FLAG is copied together with the data fields, so the target ends up with the source's
        // flag value as well.
        this.FLAG = iSchema.getFLAG();
    }
}

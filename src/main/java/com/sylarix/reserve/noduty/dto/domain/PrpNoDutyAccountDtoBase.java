package com.sylarix.reserve.noduty.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:未到期月保费计提</p>
 *
 */
public class PrpNoDutyAccountDtoBase implements Serializable {

    /**
     * Serial version UID, to keep compatibility with different versions.
    */
    private static final long serialVersionUID = PrpNoDutyAccountDtoBase.class.getName().hashCode();

    /**
     * Every String field starts as "" and every number as 0, so an untouched field reads as empty
     * rather than null.
     */
    public PrpNoDutyAccountDtoBase() {
        super();
     }

    //序列号  SerialNo
    private String serialNo = "";

    //险类代码   ClassCode  CHAR  2  是  是
    private String classCode = "";

    //险别代码   RiskCode  CHAR  4  是  是
    private String riskCode = "";

    //险别归类代码    KindCode  CHAR  4  是  是
    private String kindCode = "";

    //险种归类代码    FKindCode  CHAR  4  是  是
    private String fKindCode = "";

    //使用性质代码    UseNatureCode  CHAR  2  是  是
    private String useNatureCode = "";

    //业务性质    BusinessNature CHAR  1  是  否  1、直接业务2、合拼业务
    private String businessNature = "";

    //准备金类型   ReserveType  CHAR  2  是  是  准备金类型代码 需要关联到PrpVaccountSubject中
    private String reserveType = "";

    //计提方式    DrawType  CHAR  1  是  否  1  未到期责任准备金2  已成已决3  未成已决
    private String drawType = "";

    //币别  Currency  CHAR  3  是  否
    private String currency = "";

    //保费  Premium  NUMBER 13   是  否
    private double premium = 0;

    //折合人民保费 FPremium  NUMBER 13            折合人民保费 人民币*汇率
    private double fPremium = 0;

    //保单年度 PolicyYear CHAR 4 是 否   映射到PrpVAccount中的OperationTime中
    private String policyYear = "";

    //计提月份 DrawMonth CHAR 2 是 否
    private String drawMonth = "";

    //机构代码  ComCode  CHAR  8  是  是  必须为四级机构
    private String comCode = "";

    //经办人代码  Handler1Code CHAR  10  否  否
    private String handler1Code = "";

    //计提年份   DrawYear  CHAR  4  是  是  计提年份
    private String drawYear = "";



    /**
     * String setters pass the value through StringUtils.rightTrim. Values read from CHAR columns
     * lose their trailing padding, so codes compare equal to their unpadded form.
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = StringUtils.rightTrim(serialNo);
    }
    public String getSerialNo() {
        return this.serialNo;
    }
    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }
    public String getClassCode() {
        return this.classCode;
    }
    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }
    public String getRiskCode() {
        return this.riskCode;
    }
    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }
    public String getKindCode() {
        return this.kindCode;
    }
    public void setFKindCode(String fKindCode) {
        this.fKindCode = StringUtils.rightTrim(fKindCode);
    }
    public String getFKindCode() {
        return this.fKindCode;
    }
    public void setUseNatureCode(String useNatureCode) {
        this.useNatureCode = StringUtils.rightTrim(useNatureCode);
    }
    public String getUseNatureCode() {
        return this.useNatureCode;
    }
    public void setBusinessNature(String businessNature) {
        this.businessNature = StringUtils.rightTrim(businessNature);
    }
    public String getBusinessNature() {
        return this.businessNature;
    }
    public void setReserveType(String reserveType) {
        this.reserveType = StringUtils.rightTrim(reserveType);
    }
    public String getReserveType() {
        return this.reserveType;
    }
    public void setDrawType(String drawType) {
        this.drawType = StringUtils.rightTrim(drawType);
    }
    public String getDrawType() {
        return this.drawType;
    }
    public void setCurrency(String currency) {
        this.currency = StringUtils.rightTrim(currency);
    }
    public String getCurrency() {
        return this.currency;
    }
    /**
     * Stored as given, with no trimming, rounding or sign check.
     */
    public void setPremium(double premium) {
        this.premium = premium;
    }
    public double getPremium() {
        return this.premium;
    }
    /**
     * Not derived from premium here; the caller sets it separately. Per the field note it is
     * premium times the exchange rate, e.g. premium 100 at rate 6.5 gives fPremium 650.
     */
    public void setFPremium(double fPremium) {
        this.fPremium = fPremium;
    }
    public double getFPremium() {
        return this.fPremium;
    }
    /**
     * Kept as text (CHAR 4), not a number, so comparisons and ordering are string-based.
     */
    public void setPolicyYear(String policyYear) {
        this.policyYear = StringUtils.rightTrim(policyYear);
    }
    public String getPolicyYear() {
        return this.policyYear;
    }
    /**
     * Text, not an int. A month compared here is matched character for character.
     */
    public void setDrawMonth(String drawMonth) {
        this.drawMonth = StringUtils.rightTrim(drawMonth);
    }
    public String getDrawMonth() {
        return this.drawMonth;
    }
    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }
    public String getComCode() {
        return this.comCode;
    }
    public void setHandler1Code(String handler1Code) {
        this.handler1Code = StringUtils.rightTrim(handler1Code);
    }
    public String getHandler1Code() {
        return this.handler1Code;
    }
    /**
     * Text like policyYear. Nothing checks it against drawMonth or policyYear.
     */
    public void setDrawYear(String drawYear) {
        this.drawYear = StringUtils.rightTrim(drawYear);
    }
    public String getDrawYear() {
        return this.drawYear;
    }
}

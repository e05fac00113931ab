package com.sylarix.prpallsy.insureCheck.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * One business-policy claim record in the response. Codes and numbers are right-trimmed on set,
 * while the date and time strings are stored as given.
 */
public class CISYInsureCheckRes_BusPolAccDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;

    // 唯一值
    private String uUID = "";

    // 保险公司代码
    private String insurerCode = "";

    // 保单号
    private String policyNo = "";

    // 商业险开始日期
    private String effectiveDate = "";

    // 商业险结束日期
    private String expireDate = "";

    // 报案序号
    private String claimSequenceNo = "";

    // 出险记录号
    private String claimNotificationNo = "";

    // 印刷号
    private String claimRegistRationNo = "";

    // 赔案号
    private String caseID = "";

    // 出险时间
    private String lossTime = "";

    // 赔案结案日期
    private String claimCloseTime = "";

    // 赔款金额
    private double claimAmount = 0.0;

    // 唯一序列号
    private int serialno = 0;

    /**
     * @param uUID
     *        the uUID to set
     */
    public void setUUID(String uUID) {
        this.uUID = StringUtils.rightTrim(uUID);
    }

    /**
     * @return uUID.
     */
    public String getUUID() {
        return this.uUID;
    }

    /**
     * @param insurerCode
     *        the insurerCode to set
     */
    public void setInsurerCode(String insurerCode) {
        this.insurerCode = StringUtils.rightTrim(insurerCode);
    }

    /**
     * @return insurerCode.
     */
    public String getInsurerCode() {
        return this.insurerCode;
    }

    /**
     * @param policyNo
     *        the policyNo to set
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    /**
     * @return policyNo.
     */
    public String getPolicyNo() {
        return this.policyNo;
    }

    /**
     * @param effectiveDate
     *        the effectiveDate to set
     */
    public void setEffectiveDate(String effectiveDate) {
        // Dates are not trimmed here, so a caller that compares them with other values must handle
        // any trailing blanks or null itself.
        this.effectiveDate = effectiveDate;
    }

    /**
     * @return effectiveDate.
     */
    public String getEffectiveDate() {
        return this.effectiveDate;
    }

    /**
     * @param expireDate
     *        the expireDate to set
     */
    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    /**
     * @return expireDate.
     */
    public String getExpireDate() {
        return this.expireDate;
    }

    /**
     * @param claimSequenceNo
     *        the claimSequenceNo to set
     */
    public void setClaimSequenceNo(String claimSequenceNo) {
        this.claimSequenceNo = StringUtils.rightTrim(claimSequenceNo);
    }

    /**
     * @return claimSequenceNo.
     */
    public String getClaimSequenceNo() {
        return this.claimSequenceNo;
    }

    /**
     * @param claimNotificationNo
     *        the claimNotificationNo to set
     */
    public void setClaimNotificationNo(String claimNotificationNo) {
        this.claimNotificationNo = StringUtils.rightTrim(claimNotificationNo);
    }

    /**
     * @return claimNotificationNo.
     */
    public String getClaimNotificationNo() {
        return this.claimNotificationNo;
    }

    /**
     * @param claimRegistRationNo
     *        the claimRegistRationNo to set
     */
    public void setClaimRegistRationNo(String claimRegistRationNo) {
        this.claimRegistRationNo = StringUtils
                .rightTrim(claimRegistRationNo);
    }

    /**
     * @return claimRegistRationNo.
     */
    public String getClaimRegistRationNo() {
        return this.claimRegistRationNo;
    }

    /**
     * @param caseID
     *        the caseID to set
     */
    public void setCaseID(String caseID) {
        this.caseID = StringUtils.rightTrim(caseID);
    }

    /**
     * @return caseID.
     */
    public String getCaseID() {
        return this.caseID;
    }

    /**
     * @param lossTime
     *        the lossTime to set
     */
    public void setLossTime(String lossTime) {
        // The loss time is kept as the raw string; no format is checked or converted.
        this.lossTime = lossTime;
    }

    /**
     * @return lossTime.
     */
    public String getLossTime() {
        return this.lossTime;
    }

    /**
     * @param claimCloseTime
     *        the claimCloseTime to set
     */
    public void setClaimCloseTime(String claimCloseTime) {
        // The close time is stored untrimmed and unparsed, the same as the other dates in this
        // class.
        this.claimCloseTime = claimCloseTime;
    }

    /**
     * @return claimCloseTime.
     */
    public String getClaimCloseTime() {
        return this.claimCloseTime;
    }

    /**
     * @param claimAmount
     *        the claimAmount to set
     */
    public void setClaimAmount(Double claimAmount) {
        // The boxed Double is unboxed into a primitive double, so passing null throws
        // NullPointerException; an unset amount reads back as 0.0.
        this.claimAmount = claimAmount;
    }

    /**
     * @return claimAmount.
     */
    public Double getClaimAmount() {
        // The primitive is boxed again on return, so this getter never returns null.
        return this.claimAmount;
    }

    /**
     * @param serialno
     *        the serialno to set
     */
    public void setSerialno(int serialno) {
        // A primitive int that defaults to 0, so a record whose serialno was never set cannot be
        // told apart from one set to 0.
        this.serialno = serialno;
    }

    /**
     * @return serialno.
     */
    public int getSerialno() {
        return this.serialno;
    }

}

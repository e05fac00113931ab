/*
 * Serializable bean holding one record's uuid, serial number, insurer and policy identifiers,
 * policy dates, claim numbers, case id, loss and close times and a claim amount, each behind a
 * plain getter and setter. The identifier and claim-number setters pass their argument through
 * StringUtils.rightTrim before storing it. The four date and time setters and the two numeric
 * setters store the argument unchanged. No setter reads or changes another field, so callers may
 * fill the bean in any order.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYEndorseQueryRes_BusPolAccDtoBase implements Serializable{
    /**
     * Fixed at 1L so the serialized form does not depend on the default UID that Java would
     * otherwise compute from the class structure, which changes when members are added or removed.
     */
    private static final long serialVersionUID = 1L;

    private String uuid = "";
    /**
     * Starts at 0 and is stored without any range check, so negative serial numbers are kept as
     * given.
     */
    private int serialno = 0;
    private String insurerCode = "";
    private String policyNo = "";
    /**
     * The four date and time fields are plain strings, and nothing here parses them or checks a
     * format, so they hold whatever text the caller last set.
     */
    private String   effectiveDate = new String();
    private String   expireDate = new String();
    private String claimSequenceNo = "";
    private String claimNotificationNo = "";
    private String claimRegistrationNo = "";
    private String caseID = "";
    private String   lossTime = new String();
    private String   claimCloseTime = new String();
    /**
     * Zero is both the starting value and a value a caller may set, so a zero amount on its own
     * does not show whether setClaimAmount was ever called.
     */
    private double claimAmount = 0;

    public  void setUuid(String uuid){
        this.uuid = StringUtils.rightTrim(uuid);
    }

    public String getUuid(){
        return this.uuid;
    }

    public  void setSerialno(int serialno){
        this.serialno = serialno;
    }

    public int getSerialno(){
        return this.serialno;
    }

    public  void setInsurerCode(String insurerCode){
        this.insurerCode = StringUtils.rightTrim(insurerCode);
    }

    public String getInsurerCode(){
        return this.insurerCode;
    }

    public  void setPolicyNo(String policyNo){
        this.policyNo = StringUtils.rightTrim(policyNo);
    }

    public String getPolicyNo(){
        return this.policyNo;
    }

    public  void setEffectiveDate(String effectiveDate){
        this.effectiveDate = effectiveDate;
    }

    public String getEffectiveDate(){
        return this.effectiveDate;
    }

    public  void setExpireDate(String expireDate){
        this.expireDate = expireDate;
    }

    public String getExpireDate(){
        return this.expireDate;
    }

    public  void setClaimSequenceNo(String claimSequenceNo){
        this.claimSequenceNo = StringUtils.rightTrim(claimSequenceNo);
    }

    public String getClaimSequenceNo(){
        return this.claimSequenceNo;
    }

    public  void setClaimNotificationNo(String claimNotificationNo){
        this.claimNotificationNo = StringUtils.rightTrim(claimNotificationNo);
    }

    public String getClaimNotificationNo(){
        return this.claimNotificationNo;
    }

    public  void setClaimRegistrationNo(String claimRegistrationNo){
        this.claimRegistrationNo = StringUtils.rightTrim(claimRegistrationNo);
    }

    public String getClaimRegistrationNo(){
        return this.claimRegistrationNo;
    }

    public  void setCaseID(String caseID){
        this.caseID = StringUtils.rightTrim(caseID);
    }

    public String getCaseID(){
        return this.caseID;
    }

    public  void setLossTime(String lossTime){
        this.lossTime = lossTime;
    }

    public String getLossTime(){
        return this.lossTime;
    }

    public  void setClaimCloseTime(String claimCloseTime){
        this.claimCloseTime = claimCloseTime;
    }

    public String getClaimCloseTime(){
        return this.claimCloseTime;
    }

    public  void setClaimAmount(double claimAmount){
        this.claimAmount = claimAmount;
    }

    public double getClaimAmount(){
        return this.claimAmount;
    }

}

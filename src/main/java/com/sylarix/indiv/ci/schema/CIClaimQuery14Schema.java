/*
 * Holds one claim record as thirteen string fields, each with a setter and a getter, plus
 * setSchema to copy another instance field by field. Eleven setters and every getter pass values
 * through Str.rightTrim, so trimming is applied both on write and on read. The two date setters
 * instead reformat their input with ChgDate.toFormat and keep only the first ten characters of the
 * trimmed result. No field depends on another, so setters may be called in any order.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public
class CIClaimQuery14Schema implements Serializable {
    // @Field
    private String UndwrtCompanyCode; // 保险公司标识代码
    private String PolicyNo; // 保单号
    private String InsuredName; // 被保险人姓名或单位名​
    private String LicenseNo; // 号牌号码
    private String LicenseKindCode; // 号牌种类
    private String EngineNo; // 发动机号
    private String FrameNo; // 车架号
    private String RegistNo; // 登记号码​
    /**
     * Set through setDamageDate, this is either empty or exactly ten characters; setSchema stores
     * whatever the source's getter returns.
     */
    private String DamageDate; // 出险日期​
    /**
     * Kept as text; nothing here parses it or checks that it is a number.
     */
    private String SumPaid; // 赔付金额​
    private String DutyFlag; // 责任类型​
    private String DeathFlag; // 死亡标志​
    private String PaidDate; // 赔付日期​

    /**
     * Starting every field as an empty string means a getter called before any setter passes ""
     * rather than null to Str.rightTrim.
     */
    public CIClaimQuery14Schema() {
        UndwrtCompanyCode = "";
        PolicyNo = "";
        InsuredName = "";
        LicenseNo = "";
        LicenseKindCode = "";
        EngineNo = "";
        FrameNo = "";
        RegistNo = "";
        DamageDate = "";
        SumPaid = "";
        DutyFlag = "";
        DeathFlag = "";
        PaidDate = "";
   }

    // @Method
    public void setUndwrtCompanyCode(String aUndwrtCompanyCode) {
        UndwrtCompanyCode = Str.rightTrim(aUndwrtCompanyCode);
    }

    public String getUndwrtCompanyCode() {
        // Trims again on read, so the value is right-trimmed however it was stored; every getter
        // here follows the same pattern.
        return Str.rightTrim(UndwrtCompanyCode);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setInsuredName(String aInsuredName) {
        InsuredName = Str.rightTrim(aInsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(InsuredName);
    }

    public void setLicenseNo(String aLicenseNo) {
        LicenseNo = Str.rightTrim(aLicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(LicenseNo);
    }

    public void setLicenseKindCode(String aLicenseKindCode) {
        LicenseKindCode = Str.rightTrim(aLicenseKindCode);
    }

    public String getLicenseKindCode() {
        return Str.rightTrim(LicenseKindCode);
    }
    
    public void setEngineNo(String aEngineNo) {
        EngineNo = Str.rightTrim(aEngineNo);
    }

   public String getEngineNo() {
        return Str.rightTrim(EngineNo);
    }

    public void setFrameNo(String aFrameNo) {
        FrameNo = Str.rightTrim(aFrameNo);
    }

    public String getFrameNo() {
        return Str.rightTrim(FrameNo);
    }

    public void setRegistNo(String aRegistNo) {
        RegistNo = Str.rightTrim(aRegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setDamageDate(String aDamageDate) {
        // A new ChgDate is built on each call, and the empty check below tests toFormat's output
        // rather than the raw argument.
        ChgDate t = new ChgDate();
        aDamageDate = t.toFormat(aDamageDate);

        // A null or empty formatted value is stored as an empty string instead of being cut.
        if (aDamageDate == null || aDamageDate.length() == 0) {
            DamageDate = "";
        } else {

            // Keeps the first ten characters of the trimmed value: a nineteen-character result is
            // cut to ten. A non-empty result shorter than ten makes substring throw
            // StringIndexOutOfBoundsException, so toFormat must yield at least ten characters for
            // non-empty input.
            DamageDate = aDamageDate.trim().substring(0, 10);
        }
    }

    public String getDamageDate() {
        return Str.rightTrim(DamageDate);
    }

    public void setSumPaid(String aSumPaid) {
        SumPaid = Str.rightTrim(aSumPaid);
    }

    public String getSumPaid() {
        return Str.rightTrim(SumPaid);
    }

    public void setDutyFlag(String aDutyFlag) {
        DutyFlag = Str.rightTrim(aDutyFlag);
    }

    public String getDutyFlag() {
        return Str.rightTrim(DutyFlag);
    }

    public void setDeathFlag(String aDeathFlag) {
        DeathFlag = Str.rightTrim(aDeathFlag);
    }

    public String getDeathFlag() {
        return Str.rightTrim(DeathFlag);
    }

    public void setPaidDate(String aPaidDate) {
        ChgDate t = new ChgDate();
        // Same steps as setDamageDate: format, store empty for a null or empty result, otherwise
        // keep the first ten trimmed characters.
        aPaidDate = t.toFormat(aPaidDate);

        if (aPaidDate == null || aPaidDate.length() == 0) {
            PaidDate = "";
        } else {

            PaidDate = aPaidDate.trim().substring(0, 10);
        }
    }

    public String getPaidDate() {
        return Str.rightTrim(PaidDate);
    }

   public void setSchema(CIClaimQuery14Schema sCIClaimQuery14Schema) {
        // Reads through the source's getters, so every copied value arrives right-trimmed. The
        // date fields are copied as stored and do not pass through ChgDate again. A null argument
        // throws NullPointerException here.
        UndwrtCompanyCode = sCIClaimQuery14Schema.getUndwrtCompanyCode();
        PolicyNo = sCIClaimQuery14Schema.getPolicyNo();
        InsuredName = sCIClaimQuery14Schema.getInsuredName();
        LicenseNo = sCIClaimQuery14Schema.getLicenseNo();
        LicenseKindCode = sCIClaimQuery14Schema.getLicenseKindCode();
        EngineNo = sCIClaimQuery14Schema.getEngineNo();
        FrameNo = sCIClaimQuery14Schema.getFrameNo();
        RegistNo = sCIClaimQuery14Schema.getRegistNo();
        DamageDate = sCIClaimQuery14Schema.getDamageDate();
        SumPaid = sCIClaimQuery14Schema.getSumPaid();
        DutyFlag = sCIClaimQuery14Schema.getDutyFlag();
        DeathFlag = sCIClaimQuery14Schema.getDeathFlag();
        PaidDate = sCIClaimQuery14Schema.getPaidDate();
    }

}

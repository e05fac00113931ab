/*
 * Carries one claim record as fourteen string fields: the thirteen claim fields plus a VIN field,
 * each with a setter and a getter. Setters for the twelve plain fields right-trim through
 * Str.rightTrim, and every getter trims again when reading. DamageDate and PaidDate are set
 * through ChgDate.toFormat, then cut to their first ten characters. setSchema fills an instance
 * from another one by way of that instance's getters, so fields can be set individually or copied
 * wholesale in any order.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public
class CIClaimQuerySchema implements Serializable {
    // @Field
    private String UndwrtCompanyCode; // 保险公司标识代码
    private String PolicyNo; // 保单号
    private String InsuredName; // 被保险人姓名或单位名​
    private String LicenseNo; // 号牌号码
    private String LicenseKindCode; // 号牌种类
    private String EngineNo; // 发动机号
    private String FrameNo; // 车架号
    /**
     * Stored and copied like the other plain text fields; nothing here checks its length or
     * characters.
     */
    private String VINNo; // vin码
    private String RegistNo; // 登记号码​
    /**
     * Holds either an empty string or ten characters when written by setDamageDate.
     */
    private String DamageDate; // 出险日期​
    private String SumPaid; // 赔付金额​
    private String DutyFlag; // 责任类型​
    private String DeathFlag; // 死亡标志​
    private String PaidDate; // 赔付日期​

    /**
     * Every field, VINNo included, begins as an empty string, so no getter sees null before a
     * setter runs.
     */
    public CIClaimQuerySchema() {
        UndwrtCompanyCode = "";
        PolicyNo = "";
        InsuredName = "";
        LicenseNo = "";
        LicenseKindCode = "";
        EngineNo = "";
        FrameNo = "";
        VINNo = "";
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
        // The stored value is right-trimmed once more on the way out, matching what the setter
        // already did.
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

    public void setVINNo(String aVINNo) {
        VINNo = Str.rightTrim(aVINNo);
    }

    public String getVINNo() {
        return Str.rightTrim(VINNo);
    }

    public void setRegistNo(String aRegistNo) {
        RegistNo = Str.rightTrim(aRegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setDamageDate(String aDamageDate) {
        // The raw argument is reformatted first, and only the reformatted text is tested and cut
        // below.
        ChgDate t = new ChgDate();
        aDamageDate = t.toFormat(aDamageDate);

        // Both null and zero-length results from toFormat lead to an empty field rather than a
        // substring call.
        if (aDamageDate == null || aDamageDate.length() == 0) {
            DamageDate = "";
        } else {

            // Takes characters zero through nine after trimming; for example, a sixteen-character
            // result keeps its first ten. Fewer than ten characters in a non-empty result makes
            // substring throw StringIndexOutOfBoundsException.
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
        // Follows the same format, empty check and ten-character cut as setDamageDate.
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

   public void setSchema(CIClaimQuerySchema sCIClaimQuerySchema) {
        // Each field comes from the source's getter and is therefore already right-trimmed; the
        // two dates are taken as stored, without passing through ChgDate again. Passing null
        // throws NullPointerException on this first call.
        UndwrtCompanyCode = sCIClaimQuerySchema.getUndwrtCompanyCode();
        PolicyNo = sCIClaimQuerySchema.getPolicyNo();
        InsuredName = sCIClaimQuerySchema.getInsuredName();
        LicenseNo = sCIClaimQuerySchema.getLicenseNo();
        LicenseKindCode = sCIClaimQuerySchema.getLicenseKindCode();
        EngineNo = sCIClaimQuerySchema.getEngineNo();
        FrameNo = sCIClaimQuerySchema.getFrameNo();
        // VINNo is copied alongside the other fields, so the copy carries all fourteen values.
        VINNo = sCIClaimQuerySchema.getVINNo();
        RegistNo = sCIClaimQuerySchema.getRegistNo();
        DamageDate = sCIClaimQuerySchema.getDamageDate();
        SumPaid = sCIClaimQuerySchema.getSumPaid();
        DutyFlag = sCIClaimQuerySchema.getDutyFlag();
        DeathFlag = sCIClaimQuerySchema.getDeathFlag();
        PaidDate = sCIClaimQuerySchema.getPaidDate();
    }

}

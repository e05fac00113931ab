/*
 * Holds one detail row of six string fields, each with a setter and a getter. Each setter stores
 * its argument after Str.rightTrim, and each getter trims again when reading. There are no date
 * fields and no reformatting. setSchema overwrites all six fields from another instance via its
 * getters, so fields may be set one by one or copied together in any order.
 */
package com.sylarix.indiv.ci.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public
class CIEndorDemandPayDetailSchema implements Serializable {
    // @Field
    private String EndorseNo; // 批单号
    private String DemandNo; // 报案号
    private String SerialNo; // 序号
    private String LastPolicyNo; // 另一交强险保单号
    private String CoverageType; // 险别类型
    /**
     * Kept as a string; no setter parses it or checks it as an amount.
     */
    private String ClaimAmount; // 赔付金额

    /**
     * Every field starts as an empty string, so reading before any setter hands "" rather than
     * null to Str.rightTrim.
     */
    public CIEndorDemandPayDetailSchema() {
        EndorseNo = "";
        DemandNo = "";
        SerialNo = "";
        LastPolicyNo = "";
        CoverageType = "";
        ClaimAmount = "";
   }

    // @Method
    public void setEndorseNo(String aEndorseNo) {
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo() {
        // The getter trims on read too, so the result is right-trimmed whichever path stored it.
        return Str.rightTrim(EndorseNo);
    }

    public void setDemandNo(String aDemandNo) {
        DemandNo = Str.rightTrim(aDemandNo);
    }

    public String getDemandNo() {
        return Str.rightTrim(DemandNo);
    }

    public void setSerialNo(String aSerialNo) {
        SerialNo = Str.rightTrim(aSerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }

    public void setLastPolicyNo(String aLastPolicyNo) {
        LastPolicyNo = Str.rightTrim(aLastPolicyNo);
    }

    public String getLastPolicyNo() {
        return Str.rightTrim(LastPolicyNo);
    }

    public void setCoverageType(String aCoverageType) {
        CoverageType = Str.rightTrim(aCoverageType);
    }

    public String getCoverageType() {
        return Str.rightTrim(CoverageType);
    }

    public void setClaimAmount(String aClaimAmount) {
        ClaimAmount = Str.rightTrim(aClaimAmount);
    }

    public String getClaimAmount() {
        return Str.rightTrim(ClaimAmount);
    }

   public void setSchema(CIEndorDemandPayDetailSchema sCIEndorDemandPayDetailSchema) {
        // All six values come through the source's getters and so arrive right-trimmed. A null
        // argument throws NullPointerException here, before any field changes.
        EndorseNo = sCIEndorDemandPayDetailSchema.getEndorseNo();
        DemandNo = sCIEndorDemandPayDetailSchema.getDemandNo();
        SerialNo = sCIEndorDemandPayDetailSchema.getSerialNo();
        LastPolicyNo = sCIEndorDemandPayDetailSchema.getLastPolicyNo();
        CoverageType = sCIEndorDemandPayDetailSchema.getCoverageType();
        ClaimAmount = sCIEndorDemandPayDetailSchema.getClaimAmount();
    }

}

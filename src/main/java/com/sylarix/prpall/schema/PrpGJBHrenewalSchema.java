/*
 * Stores four text fields in a serializable bean: endorsement number, policy number, an older
 * policy number and an operation flag. Setters and getters both pass values through Str.rightTrim,
 * and setSchema copies another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpGJBHrenewalSchema implements Serializable{
    // @Field
    /** 批单号码 */
    private String EndorseNo;
    /** 保单号码 */
    private String PolicyNo;
    /** 旧保单号码 */
    private String OldPolicyNo;
    /** 操作类型 */
    private String Flag;


    // @Constructor
    public PrpGJBHrenewalSchema() {
        // Fields start as empty strings rather than null.
        EndorseNo = "";
        PolicyNo = "";
        OldPolicyNo = "";
        Flag = "";

    }


    // @Method
    public void setEndorseNo(String aEndorseNo) {
        EndorseNo = Str.rightTrim(aEndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setPolicyNo(String aPolicyNo) {
        PolicyNo = Str.rightTrim(aPolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setOldPolicyNo(String aOldPolicyNo) {
        // OldPolicyNo is kept independently of PolicyNo; nothing checks that the two differ.
        OldPolicyNo = Str.rightTrim(aOldPolicyNo);
    }

    public String getOldPolicyNo() {
        return Str.rightTrim(OldPolicyNo);
    }

    public void setFlag(String aFlag) {
        Flag = Str.rightTrim(aFlag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * 使用另外一个 PrpGJBHrenewalSchema 对象给 Schema 赋值
     * @param: aPrpGJBHrenewalSchema PrpGJBHrenewalSchema
     * @return: void
     */
    public void setSchema(PrpGJBHrenewalSchema aPrpGJBHrenewalSchema) {
        // Copying through the getters means the source's values are right-trimmed again. A null
        // source throws NullPointerException here, before any field is assigned.
        this.EndorseNo = aPrpGJBHrenewalSchema.getEndorseNo();
        this.PolicyNo = aPrpGJBHrenewalSchema.getPolicyNo();
        this.OldPolicyNo = aPrpGJBHrenewalSchema.getOldPolicyNo();
        this.Flag = aPrpGJBHrenewalSchema.getFlag();

    }

}

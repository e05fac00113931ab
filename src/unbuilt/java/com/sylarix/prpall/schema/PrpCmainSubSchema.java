/*
 * Holds one sub-policy record as serializable String fields that default to empty: PolicyNo,
 * MainPolicyNo, EndorseNo, Flag, Remark and BalanceTimes. Each value is stored and returned
 * through Str.rightTrim. It extends PrpTmainSubSchema and overrides the MainPolicyNo, Flag and
 * Remark accessors onto its own fields. setSchema copies all six fields from another instance
 * through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCmainSubSchema extends PrpTmainSubSchema implements Serializable {
    private String PolicyNo = "";
    private String MainPolicyNo = "";
    private String EndorseNo = "";
    private String Flag = "";
    private String Remark = "";
    private String BalanceTimes = "";

    public PrpCmainSubSchema() {
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    @Override
    public void setMainPolicyNo(String MainPolicyNo) {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    @Override
    public String getMainPolicyNo() {
        return Str.rightTrim(this.MainPolicyNo);
    }

    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * BalanceTimes is kept as text, and nothing here checks that it is numeric.
     */
    public void setBalanceTimes(String BalanceTimes) {
        this.BalanceTimes = Str.rightTrim(BalanceTimes);
    }

    public String getBalanceTimes() {
        return Str.rightTrim(this.BalanceTimes);
    }

    /**
     * A null iSchema throws NullPointerException before any field changes, and only the six fields
     * declared here are assigned.
     */
    public void setSchema(PrpCmainSubSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.BalanceTimes = iSchema.getBalanceTimes();
    }
}

/*
 * Holds one agent commission entry as nine string properties, each starting empty. Eight of them
 * go through Str.rightTrim on both set and get. AgentName alone is stored and returned exactly as
 * given. setSchema copies all nine from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRagentSchema implements Serializable {
    private String ReNewalNo = "";

    private String AgentCode = "";

    /**
     * Returns AgentName exactly as stored, with no Str.rightTrim, unlike every other getter in
     * this class.
     */
    public String getAgentName() {
        return AgentName;
    }

    /**
     * Stores the argument as is. A null here replaces the empty-string default and is what
     * getAgentName then returns.
     */
    public void setAgentName(String agentName) {
        this.AgentName = agentName;
    }

    private String AgentName = "";

    private String CommissionType = "";

    private String Currency = "";

    /**
     * CommissionPercent and CommissionAmount are kept as text. Nothing here parses them or checks
     * that one agrees with the other.
     */
    private String CommissionPercent = "";

    private String CommissionAmount = "";

    private String Remark = "";

    private String Flag = "";

    public void setReNewalNo(String ReNewalNo) {
        this.ReNewalNo = Str.rightTrim(ReNewalNo);
    }

    public String getReNewalNo() {
        return Str.rightTrim(this.ReNewalNo);
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    public void setCommissionType(String CommissionType) {
        this.CommissionType = Str.rightTrim(CommissionType);
    }

    public String getCommissionType() {
        return Str.rightTrim(this.CommissionType);
    }

    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    public void setCommissionPercent(String CommissionPercent) {
        this.CommissionPercent = Str.rightTrim(CommissionPercent);
    }

    public String getCommissionPercent() {
        return Str.rightTrim(this.CommissionPercent);
    }

    public void setCommissionAmount(String CommissionAmount) {
        this.CommissionAmount = Str.rightTrim(CommissionAmount);
    }

    public String getCommissionAmount() {
        return Str.rightTrim(this.CommissionAmount);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * Copies all nine fields from iSchema. AgentName arrives raw, while the rest pass through
     * Str.rightTrim in the source getters. A null iSchema throws NullPointerException before any
     * field changes.
     */
    public void setSchema(PrpRagentSchema iSchema) {
        this.ReNewalNo = iSchema.getReNewalNo();
        this.AgentCode = iSchema.getAgentCode();
        this.AgentName = iSchema.getAgentName();
        this.CommissionType = iSchema.getCommissionType();
        this.Currency = iSchema.getCurrency();
        this.CommissionPercent = iSchema.getCommissionPercent();
        this.CommissionAmount = iSchema.getCommissionAmount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}

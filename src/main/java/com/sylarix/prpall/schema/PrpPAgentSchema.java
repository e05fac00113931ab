/*
 * Carries ten string fields of one record as a serializable value object. All fields start empty.
 * Setters pass their argument through Str.rightTrim before storing, and getters pass the stored
 * value through it again, so no read skips it. setSchema is the bulk path: it reads every getter
 * of another instance and writes the results into this one.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPAgentSchema implements Serializable {
    
    private String EndorseNo = "";

    private String PolicyNo = "";

    private String AgentCode = "";

    private String AgentName = "";

    private String CommissionType = "";

    private String Currency = "";

    /**
     * Percentage and amount stay strings here. Nothing ties them together or computes one from the
     * other, so the caller must keep them consistent.
     */
    private String CommissionPercent = "";

    private String CommissionAmount = "";

    private String Remark = "";

    private String Flag = "";

  
	public PrpPAgentSchema() {
		
	}
    
	public void setEndorseNo(String EndorseNo)
    {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(this.EndorseNo);
    }

    
	public void setPolicyNo(String PolicyNo)
    {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    
	public void setAgentCode(String AgentCode)
    {
        this.AgentCode = Str.rightTrim(AgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(this.AgentCode);
    }

    
	public void setAgentName(String AgentName)
    {
        this.AgentName = Str.rightTrim(AgentName);
    }

    public String getAgentName() {
        return Str.rightTrim(this.AgentName);
    }

    
	public void setCommissionType(String CommissionType)
    {
        this.CommissionType = Str.rightTrim(CommissionType);
    }

    public String getCommissionType() {
        return Str.rightTrim(this.CommissionType);
    }

    
	public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    
	/**
	 * Stores the text after Str.rightTrim with no numeric parsing, so a non-numeric value is
	 * accepted.
	 */
	public void setCommissionPercent(String CommissionPercent)
    {
        this.CommissionPercent = Str.rightTrim(CommissionPercent);
    }

    public String getCommissionPercent() {
        return Str.rightTrim(this.CommissionPercent);
    }

    
	public void setCommissionAmount(String CommissionAmount)
    {
        this.CommissionAmount = Str.rightTrim(CommissionAmount);
    }

    public String getCommissionAmount() {
        return Str.rightTrim(this.CommissionAmount);
    }

    
	public void setRemark(String Remark)
    {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    
	public void setFlag(String Flag)
    {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    

    /**
     * Replaces all ten fields in declaration order. A null source throws NullPointerException on
     * the first getter, so a failed call leaves this object untouched.
     */
    public void setSchema(PrpPAgentSchema
                          iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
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

/*
 * Carries six string fields of one record as a serializable value object. Each field starts empty,
 * setters store their argument through Str.rightTrim, and getters apply it again on read.
 * setSchema copies all six from another instance via its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpMotorcadeSchema implements Serializable {

    private String RiskCode = "";

    private String ContractNo = "";

    /**
     * Held as text like the others. Nothing here parses it as a number, so callers convert and
     * check it themselves.
     */
    private String CarCount = "";

    private String MinusFlag = "";

    private String Remark = "";

    private String Flag = "";

  
	public PrpMotorcadeSchema() {
		
	}
    
	public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    
	public void setContractNo(String ContractNo)
    {
        this.ContractNo = Str.rightTrim(ContractNo);
    }

    public String getContractNo() {
        return Str.rightTrim(this.ContractNo);
    }

    
	public void setCarCount(String CarCount)
    {
        this.CarCount = Str.rightTrim(CarCount);
    }

    public String getCarCount() {
        return Str.rightTrim(this.CarCount);
    }

    
	public void setMinusFlag(String MinusFlag)
    {
        this.MinusFlag = Str.rightTrim(MinusFlag);
    }

    public String getMinusFlag() {
        return Str.rightTrim(this.MinusFlag);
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
     * Overwrites all six fields at once. A null source throws NullPointerException on the first
     * getter call, before any field changes.
     */
    public void setSchema(PrpMotorcadeSchema
                          iSchema)
    {
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.CarCount = iSchema.getCarCount();
        this.MinusFlag = iSchema.getMinusFlag();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }


}

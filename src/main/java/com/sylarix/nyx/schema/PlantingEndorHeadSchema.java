/*
 * Holds a small serializable record of header codes and flags, all text, with getters, setters and
 * a setSchema routine that copies another instance. Most values pass through Str.rightTrim when
 * stored and again when read; PolicyNo is the exception and is kept exactly as given.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public  class PlantingEndorHeadSchema implements Serializable
{
    /** 清单批单号 */
    private String InusreListCode ="";
    
    /** 批单号码 */
    private String EndorseNo ="";
    
    /** 保单号 */
    private String PolicyNo ="";
    
    /** 险种代码 */
    private String RiskCode ="";
    
    /** 清单标志 */
    private String ListFlag ="";
    
    /** 批单标志 */
    private String EndorFlag ="";
    
    
    /**
     * Trimmed on the way in and again on the way out, so reads go through the same trim whatever
     * filled the field.
     */
    public void setInusreListCode(String InusreListCode)
    {
            this.InusreListCode = Str.rightTrim( InusreListCode );
    }
    public String getInusreListCode()
    {
            return Str.rightTrim( InusreListCode);
    }
    
    public void setEndorseNo(String EndorseNo)
    {
            this.EndorseNo = Str.rightTrim( EndorseNo );
    }
    public String getEndorseNo()
    {
    	return Str.rightTrim( EndorseNo );
    }
    /**
     * The PolicyNo accessors skip Str.rightTrim, so trailing spaces or a null value come back
     * unchanged.
     */
    public String getPolicyNo() {
		return PolicyNo;
	}
	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}
	public void setRiskCode(String RiskCode)
    {
            this.RiskCode = Str.rightTrim( RiskCode );
    }
    public String getRiskCode()
    {
            return Str.rightTrim( RiskCode);
    }
    public void setListFlag(String ListFlag)
    {
            this.ListFlag = Str.rightTrim( ListFlag );
    }
    public String getListFlag()
    {
            return Str.rightTrim( ListFlag);
    }
    public void setEndorFlag(String EndorFlag)
    {
            this.EndorFlag = Str.rightTrim( EndorFlag );
    }
    public String getEndorFlag()
    {
            return Str.rightTrim( EndorFlag );
    }
	/**
	 * Copies all six fields through iSchema's getters, so trimmed fields arrive trimmed and
	 * PolicyNo arrives exactly as set; a null iSchema throws NullPointerException.
	 */
	public void setSchema( PlantingEndorHeadSchema iSchema)
	{
		this.InusreListCode= iSchema.getInusreListCode();
		this.EndorseNo= iSchema.getEndorseNo();
		this.RiskCode= iSchema.getRiskCode();
		this.ListFlag= iSchema.getListFlag();
		this.EndorFlag= iSchema.getEndorFlag();
		this.PolicyNo= iSchema.getPolicyNo();
	}

	
}

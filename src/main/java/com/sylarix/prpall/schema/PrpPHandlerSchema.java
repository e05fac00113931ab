/*
 * Carries nine string fields of one record as a serializable value object. Each field starts as an
 * empty string, setters store their argument through Str.rightTrim, and getters re-apply it on
 * read. setSchema overwrites all nine from another instance through its getters, so the copy
 * matches what that instance would return.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPHandlerSchema implements Serializable {



    private String EndorseNo = "";

    private String PolicyNo = "";

    private String ComCode = "";

    private String ComName = "";

    private String HandlerCode = "";

    private String HandlerName = "";

    /**
     * Kept as text with no parsing or range check, so conversion to a number is up to the caller.
     */
    private String PerforPercentage = "";

    private String Remark = "";

    private String Flag = "";

  
	public PrpPHandlerSchema() {
		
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

    
	/**
	 * ComCode and ComName are independent fields. Setting one never updates the other, so callers
	 * must keep them paired.
	 */
	public void setComCode(String ComCode)
    {
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    
	public void setComName(String ComName)
    {
        this.ComName = Str.rightTrim(ComName);
    }

    public String getComName() {
        return Str.rightTrim(this.ComName);
    }

    
	public void setHandlerCode(String HandlerCode)
    {
        this.HandlerCode = Str.rightTrim(HandlerCode);
    }

    public String getHandlerCode() {
        return Str.rightTrim(this.HandlerCode);
    }

    
	public void setHandlerName(String HandlerName)
    {
        this.HandlerName = Str.rightTrim(HandlerName);
    }

    public String getHandlerName() {
        return Str.rightTrim(this.HandlerName);
    }

    
	public void setPerforPercentage(String PerforPercentage)
    {
        this.PerforPercentage = Str.rightTrim(PerforPercentage);
    }

    public String getPerforPercentage() {
        return Str.rightTrim(this.PerforPercentage);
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
     * Each assignment reads the source's getter, so a null source fails with NullPointerException
     * before any field is written. Afterwards the two objects share only immutable String
     * references.
     */
    public void setSchema(PrpPHandlerSchema
                          iSchema)
    {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.ComCode = iSchema.getComCode();
        this.ComName = iSchema.getComName();
        this.HandlerCode = iSchema.getHandlerCode();
        this.HandlerName = iSchema.getHandlerName();
        this.PerforPercentage = iSchema.getPerforPercentage();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }

}

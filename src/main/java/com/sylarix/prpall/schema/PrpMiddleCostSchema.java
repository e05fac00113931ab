/*
 * Carries twelve string fields of one record as a serializable value object. Every field starts as
 * an empty string. Each plain setter stores its argument after Str.rightTrim, and each getter
 * applies Str.rightTrim again on read, so every value leaves the object through that same step.
 * The generate-date setter instead formats its input with ChgDate and keeps a fixed-length prefix.
 * setSchema overwrites all twelve fields from another instance by reading its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpMiddleCostSchema implements Serializable {



    private String ClassCode = "";

    private String RiskCode = "";

    private String EndorseNo = "";

    private String PolicyNo = "";

    private String CertiNo = "";

    private String CertiType = "";

    /**
     * The rates and the fee are held as text. Nothing here parses them or checks a range, so
     * conversion and validation fall to the caller.
     */
    private String DisRate = "";

    private String Currency = "";

    private String DisFee = "";

    private String GenerateDate = "";

    private String GenerateTime = "";

    private String SelfRate = "";

  
	public PrpMiddleCostSchema() {
		
	}
    
	public void setClassCode(String ClassCode)
    {
        this.ClassCode = Str.rightTrim(ClassCode);
    }

    public String getClassCode() {
        return Str.rightTrim(this.ClassCode);
    }

    
	public void setRiskCode(String RiskCode)
    {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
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

    
	public void setCertiNo(String CertiNo)
    {
        this.CertiNo = Str.rightTrim(CertiNo);
    }

    public String getCertiNo() {
        return Str.rightTrim(this.CertiNo);
    }

    
	public void setCertiType(String CertiType)
    {
        this.CertiType = Str.rightTrim(CertiType);
    }

    public String getCertiType() {
        return Str.rightTrim(this.CertiType);
    }

    
	public void setDisRate(String DisRate)
    {
        this.DisRate = Str.rightTrim(DisRate);
    }

    public String getDisRate() {
        return Str.rightTrim(this.DisRate);
    }

    
	public void setCurrency(String Currency)
    {
        this.Currency = Str.rightTrim(Currency);
    }

    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }

    
	public void setDisFee(String DisFee)
    {
        this.DisFee = Str.rightTrim(DisFee);
    }

    public String getDisFee() {
        return Str.rightTrim(this.DisFee);
    }

    
	/**
	 * Runs the value through ChgDate.toFormat first, then keeps only the first ten characters of
	 * the trimmed result. A null or empty formatted value stores "" instead. The trimmed result
	 * must have at least ten characters, because substring(0, 10) throws
	 * StringIndexOutOfBoundsException on anything shorter. For example, a 19-character formatted
	 * value keeps characters 0 through 9.
	 */
	public void setGenerateDate(String GenerateDate)
    {
        ChgDate chgDate = new ChgDate();
        GenerateDate = chgDate.toFormat(GenerateDate);
        if (GenerateDate != null && GenerateDate.length() != 0)
        {
            this.GenerateDate = GenerateDate.trim().substring(0, 10);
        }
        else {
            this.GenerateDate = "";
        }

    }

    public String getGenerateDate() {
        return Str.rightTrim(this.GenerateDate);
    }

    
	public void setGenerateTime(String GenerateTime)
    {
        this.GenerateTime = Str.rightTrim(GenerateTime);
    }

    public String getGenerateTime() {
        return Str.rightTrim(this.GenerateTime);
    }

    
    public void setSelfRate(String SelfRate)
    {
        this.SelfRate = Str.rightTrim(SelfRate);
    }

    public String getSelfRate() {
        return Str.rightTrim(this.SelfRate);
    }


    


    /**
     * Replaces every field with the source's getter output, and the source must be non-null.
     * GenerateDate is copied as already stored, without passing through ChgDate or the
     * ten-character cut again.
     */
    public void setSchema(PrpMiddleCostSchema
                          iSchema)
    {
        this.ClassCode = iSchema.getClassCode();
        this.RiskCode = iSchema.getRiskCode();
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.CertiNo = iSchema.getCertiNo();
        this.CertiType = iSchema.getCertiType();
        this.DisRate = iSchema.getDisRate();
        this.Currency = iSchema.getCurrency();
        this.DisFee = iSchema.getDisFee();
        this.GenerateDate = iSchema.getGenerateDate();
        this.GenerateTime = iSchema.getGenerateTime();
        this.SelfRate = iSchema.getSelfRate();
        
    }



}

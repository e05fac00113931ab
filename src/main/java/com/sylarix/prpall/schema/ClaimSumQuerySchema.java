/*
 * Holds one row of a claim summary, identified by class, risk and currency, with the total amount,
 * premium, claim, paid and count held as text. The setters for the four totals and the count turn
 * a null or empty argument into "0.00" or "0". The code setters only apply Str.rightTrim.
 * setSchema copies a whole row by reading another instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//理赔汇总信息查询----对应-->ClaimSumQueryBLF
public class ClaimSumQuerySchema implements Serializable {
    private String ClassCode = ""; //险种大类
    private String RiskCode = "";  //险类代码
    private String Currency = "";  //币别
    
    /**
     * The five totals start as empty strings, and the zero defaults appear only once a setter
     * runs.
     */
    private String SumAmount = ""; //总保险金额
    private String SumPremium = "";//总保费
    private String SumClaim = "";  //总索赔
    private String SumPaid = "";   //总赔付
    private String Count = "";     //总单数


    public ClaimSumQuerySchema() {
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }
    public void setClassCode(String ClassCode) {
    	this.ClassCode = Str.rightTrim(ClassCode);
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
    public void setCurrency(String Currency) {
    	this.Currency = Str.rightTrim(Currency);
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskCode(String RiskCode){
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    public void setSumAmount(String SumAmount) {
    	// Only null or zero length gets the default. setSumAmount("") stores "0.00", but a string
    	// of spaces has a length above zero and goes to Str.rightTrim instead.
    	if (SumAmount == null  || SumAmount.length() == 0) {
            this.SumAmount = "0.00";
        } else {
            this.SumAmount = Str.rightTrim(SumAmount);
        }  
    }
    public String getSumPremium() {
        // Unlike the other getters, this returns the stored field without Str.rightTrim; a value
        // stored by setSumPremium was already trimmed.
        return SumPremium;
    }

    public void setSumPremium(String SumPremium) {   
        if (SumPremium == null  || SumPremium.length() == 0) {
            this.SumPremium = "0.00";
        } else {
        	this.SumPremium = Str.rightTrim(SumPremium);
        }    	
    }
    public String getSumClaim() {
        return Str.rightTrim(SumClaim);
    }

    public void setSumClaim(String SumClaim) {
    	if (SumClaim == null  || SumClaim.length() == 0) {
            this.SumClaim = "0.00";
        } else {
            this.SumClaim = Str.rightTrim(SumClaim);
        }  
    }
    public String getSumPaid() {
        return Str.rightTrim(SumPaid);
    }

    public void setSumPaid(String SumPaid) {
    	if (SumPaid == null  || SumPaid.length() == 0) {
            this.SumPaid = "0.00";
        } else {
            this.SumPaid = Str.rightTrim(SumPaid);
        }  
    }
    public String getCount() {
        return Str.rightTrim(Count);
    }

    public void setCount(String Count) {
    	// The count defaults to "0" with no decimals, unlike the money totals.
    	if (Count == null  || Count.length() == 0) {
            this.Count = "0";
        } else {
        	this.Count = Str.rightTrim(Count);
        } 
    }

    
    /**
     * Assigns fields directly rather than through setters, so the zero defaults are not reapplied;
     * copying from an untouched instance copies its empty totals as they are.
     */
    public void setSchema(ClaimSumQuerySchema iSchema) {
    	this.ClassCode = iSchema.getClassCode();
    	this.RiskCode = iSchema.getRiskCode();
    	this.Currency = iSchema.getCurrency();   
    	this.SumAmount = iSchema.getSumAmount();
    	this.SumPremium = iSchema.getSumPremium();
    	this.SumClaim = iSchema.getSumClaim();
    	this.SumPaid = iSchema.getSumPaid();
    	this.Count = iSchema.getCount();


    }

}

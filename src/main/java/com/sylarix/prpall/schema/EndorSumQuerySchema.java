/*
 * Holds one row of an endorsement summary: class, risk and currency codes plus the total amount,
 * premium and count, all as text. Each setter maps a null or empty argument to a default: an empty
 * string for the codes, "0.00" for the money totals and "0" for the count. Any other value is
 * stored after Str.rightTrim. setSchema copies another row through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//批改汇总信息查询----对应-->EndorSumQueryBLF
public class EndorSumQuerySchema implements Serializable {
    private String ClassCode = ""; //险种大类
    private String RiskCode = "";  //险类代码
    private String Currency = "";  //币别
    
    private String SumAmount = ""; //总保险金额
    private String SumPremium = "";//总保费
    private String Count = "";     //总单数


    public EndorSumQuerySchema() {
    }

    public String getClassCode() {
        return Str.rightTrim(ClassCode);
    }

    public void setClassCode(String ClassCode) {
    	// Because of the explicit empty-string branch, a null code is stored as "" and never
    	// reaches Str.rightTrim.
    	if (ClassCode == null  || ClassCode.length() == 0) {
            this.ClassCode = "";
        } else {
            this.ClassCode = Str.rightTrim(ClassCode);
        }      
    }
    public String getCurrency() {
        return Str.rightTrim(Currency);
    }
    public void setCurrency(String Currency){
    	if (Currency == null  || Currency.length() == 0) {
            this.Currency = "";
        } else {
        	this.Currency = Str.rightTrim(Currency);
        }    
    }
    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setRiskCode(String RiskCode){
    	if (RiskCode == null  || RiskCode.length() == 0) {
            this.RiskCode = "";
        } else {
            this.RiskCode = Str.rightTrim(RiskCode);
        }    
    }

    public String getSumAmount() {
        return Str.rightTrim(SumAmount);
    }

    public void setSumAmount(String SumAmount) {
    	// For example, setSumAmount(null) stores "0.00", while "  " has length 2 and is passed to
    	// Str.rightTrim.
    	if (SumAmount == null  || SumAmount.length() == 0) {
            this.SumAmount = "0.00";
        } else {
            this.SumAmount = Str.rightTrim(SumAmount);
        }      
    }
    public String getSumPremium() {
    	return Str.rightTrim(SumPremium);
    }

    public void setSumPremium(String SumPremium) {
    	if (SumPremium == null  || SumPremium.length() == 0) {
            this.SumPremium = "0.00";
        } else {
            this.SumPremium = Str.rightTrim(SumPremium);
        }          
    }
    public String getCount() {
        return Str.rightTrim(Count);
    }

    public void setCount(String Count) {
    	if (Count == null  || Count.length() == 0) {
            this.Count = "0";
        } else {
            this.Count = Str.rightTrim(Count);
        }     
    }


    /**
     * Assigns fields directly from iSchema's getters, so the setters' defaults are not reapplied
     * to what those getters return. A null iSchema throws NullPointerException.
     */
    public void setSchema(EndorSumQuerySchema iSchema) {
    	this.ClassCode = iSchema.getClassCode();
    	this.RiskCode = iSchema.getRiskCode();
    	this.Currency = iSchema.getCurrency();
    	this.SumAmount = iSchema.getSumAmount();
    	this.SumPremium = iSchema.getSumPremium();
    	this.Count = iSchema.getCount();


    }

}

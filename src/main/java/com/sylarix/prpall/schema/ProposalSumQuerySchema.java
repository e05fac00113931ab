/*
 * Carries one row of a proposal summary query: five grouping codes plus amount, premium and policy
 * count, all kept as strings. Setters turn null or empty input into a default and otherwise
 * right-trim, and getters right-trim again on the way out. setSchema copies a whole row from
 * another instance through its getters. Nothing is parsed as a number, so the numeric columns hold
 * whatever text the caller supplies.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: Just for Query</p>
 */

public class ProposalSumQuerySchema implements Serializable
{
    // @Field
    private String ClassCode;		// 险类

    private String RiskCode;		// 险种

    private String BusinessNature; 	// 业务性质

    private String NewRenewFlag; 	// 新续转标志

    private String Currency;		// 币别
    
    private String SumAmount;		// 保额

    private String SumPremium;		// 保费

    private String Count;			// 保单件数

    /**
     * Every field starts as an empty string, including the three numeric ones. A fresh instance
     * therefore returns "" from getSumAmount and getCount, not the "0.00" or "0" their setters
     * store for empty input.
     */
    public ProposalSumQuerySchema()
    {
    	ClassCode         = "";
    	RiskCode          = "";
    	BusinessNature    = "";
    	NewRenewFlag      = "";
    	Currency          = "";
    	SumAmount		  = "";
	    SumPremium        = "";
	    Count             = "";
    }


	 /**
	  * 设置险类
	  * */
	 public String getClassCode()
	 {
	    return Str.rightTrim(ClassCode);
	 }
	 public void setClassCode(String aClassCode)
	 {
	  	// Null and zero-length input both become "", so this field never holds null; any other
	  	// input is right-trimmed before storage.
	  	if(aClassCode == null || aClassCode.length() == 0)
	     	ClassCode = "";
	   	else
	     	ClassCode = Str.rightTrim(aClassCode);
	   	return;
	 }

	 /**
	  * 设置业务性质
	  * */
	 public String getBusinessNature()
	 {
	     return Str.rightTrim(BusinessNature);
	 }
	 public void setBusinessNature(String aBusinessNature)
	 {
	  	if(aBusinessNature == null || aBusinessNature.length() == 0)
	     	BusinessNature = "";
	   	else
	     	BusinessNature = Str.rightTrim(aBusinessNature);
	   	return;
	 }

	 /**
	  * 设置币别
	  * */
	 public String getCurrency()
	 {
	     return Str.rightTrim(Currency);
	 }
	 public void setCurrency(String aCurrency)
	 {
	  	if(aCurrency == null || aCurrency.length() == 0)
	     	Currency = "";
	   	else
	     	Currency = Str.rightTrim(aCurrency);
	   	return;
	 }

	 /**
	  * 设置新续转标志
	  * */
	 public String getNewRenewFlag()
	 {
	     return Str.rightTrim(NewRenewFlag);
	 }
	 public void setNewRenewFlag(String aNewRenewFlag)
	 {
	  	if(aNewRenewFlag == null || aNewRenewFlag.length() == 0)
	     	NewRenewFlag = "";
	   	else
	     	NewRenewFlag = Str.rightTrim(aNewRenewFlag);
	   	return;
	 }


	 /**
	  * 设置险种
	  * */
	 public String getRiskCode()
	 {
	     return Str.rightTrim(RiskCode);
	 }
	 public void setRiskCode(String aRiskCode)
	 {
	  	if(aRiskCode == null || aRiskCode.length() == 0)
	     	RiskCode = "";
	   	else
	     	RiskCode = Str.rightTrim(aRiskCode);
	   	return;
	 }

	 /**
	  * 设置保额
	  * */
	 public String getSumAmount()
	 {
	     return Str.rightTrim(SumAmount);
	 }

	 public void setSumAmount(String aSumAmount)
	 {
	  	// Empty or null input stores "0.00" instead of "", so a missing amount still reads as a
	  	// zero amount; setSumPremium below does the same.
	  	if(aSumAmount == null || aSumAmount.length() == 0)
	     	SumAmount = "0.00";
	   	else
	     	SumAmount = Str.rightTrim(aSumAmount);
	   	return;
	 }

	 /**
	  * 设置保费
	  * */
	 public String getSumPremium()
	 {
	     return Str.rightTrim(SumPremium);
	 }

	 public void setSumPremium(String aSumPremium)
	 {
	  	if(aSumPremium == null || aSumPremium.length() == 0)
	     	SumPremium = "0.00";
	   	else
	     	SumPremium = Str.rightTrim(aSumPremium);
	   	return;
	 }

	 /**
	  * 设置保单件数
	  * */
	 public String getCount()
	 {
	     return Str.rightTrim(Count);
	 }

	 public void setCount(String aCount)
	 {
	  	// The count default is "0" with no decimal part, unlike the "0.00" used for the two money
	  	// fields.
	  	if(aCount == null || aCount.length() == 0)
	     	Count = "0";
	   	else
	     	Count = Str.rightTrim(aCount);
	   	return;
	 }

	 /**
	  * 取走schema
	  * @param iSchema ProposalSumQuerySchema
	  */
	 public void setSchema(ProposalSumQuerySchema iSchema )
	 {
	 	        // Values come through the source's getters, so they arrive right-trimmed, but this
	 	        // class's setters are bypassed. An empty SumAmount or Count in the source is
	 	        // copied as "" and is not replaced by its default. A null iSchema throws
	 	        // NullPointerException here, before any field changes.
	 	        ClassCode         = iSchema.getClassCode();
	          RiskCode          = iSchema.getRiskCode();
	          BusinessNature    = iSchema.getBusinessNature();
	          NewRenewFlag      = iSchema.getNewRenewFlag();
	          Currency          = iSchema.getCurrency();
	          SumAmount		      = iSchema.getSumAmount();
	          SumPremium        = iSchema.getSumPremium();
	          Count             = iSchema.getCount();
	 }

}

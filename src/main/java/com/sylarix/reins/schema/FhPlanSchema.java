/*
 * Holds one plan row as seven text fields: year, class, risk, currency, retention value, remarks
 * and flag. The constructor sets every field to "", and each setter turns null input into "", so
 * the getters never return null. setSchema copies a whole row from another instance through its
 * getters. None of the fields is parsed or checked, including the retention value.
 */
package com.sylarix.reins.schema;

import java.io.Serializable;

/**
 * 分保计划表
 */
public class FhPlanSchema implements Serializable {

    /** 业务年度 */
    private String UwYear;
    /** 险类 */
    private String ClassCode;
    /** 险种 */
    private String RiskCode;
    /** 币种 */
    private String Currency;
    /** 自留限额 */
    private String RetentionValue;
    /** 备注 */
    private String Remarks;
    /** 标志 */
    private String Flag;

   /**
    * Starting at "" rather than null means a freshly built row already gives empty text from every
    * getter, before any setter runs.
    */
   public FhPlanSchema(){
   	UwYear = "";
   	ClassCode = "";
   	RiskCode = "";
   	Currency = "";
   	RetentionValue = "";
   	Remarks = "";
   	Flag = "";
   }

	/**
	 * Null and "" both end as ""; the length check only matters for null. Any other text, even
	 * whitespace only such as " ", is stored unchanged.
	 */
	public void setUwYear(String aUwYear) {
        if(aUwYear == null || aUwYear.length() == 0){
        	UwYear = "";
        }else{
        	UwYear = aUwYear;
        }
	}

	public String getUwYear() {
		return UwYear;
	}

    public void setClassCode(String aClassCode) {
        if(aClassCode == null || aClassCode.length() == 0){
        	ClassCode = "";
        }else{
        	ClassCode = aClassCode;
        }
	}

	public String getClassCode() {
		return ClassCode;
	}

    public void setRiskCode(String aRiskCode) {
        if(aRiskCode == null || aRiskCode.length() == 0){
        	RiskCode = "";
        }else{
        	RiskCode = aRiskCode;
        }
	}

	public String getRiskCode() {
		return RiskCode;
	}

    public void setCurrency(String aCurrency) {
        if(aCurrency == null || aCurrency.length() == 0){
        	Currency = "";
        }else{
        	Currency = aCurrency;
        }
	}

	public String getCurrency() {
		return Currency;
	}

    /**
     * The retention limit is kept as a String, so "1000000" and "abc" are both accepted; any
     * conversion to a number happens elsewhere.
     */
    public void setRetentionValue(String aRetentionValue) {
        if(aRetentionValue == null || aRetentionValue.length() == 0){
        	RetentionValue = "";
        }else{
        	RetentionValue = aRetentionValue;
        }
	}

	public String getRetentionValue() {
		return RetentionValue;
	}

    public void setRemarks(String aRemarks) {
        if(aRemarks == null || aRemarks.length() == 0){
        	Remarks = "";
        }else{
        	Remarks = aRemarks;
        }
	}

	public String getRemarks() {
		return Remarks;
	}

    public void setFlag(String aFlag) {
        if(aFlag == null || aFlag.length() == 0){
        	Flag = "";
        }else{
        	Flag = aFlag;
        }
	}

	public String getFlag() {
		return Flag;
	}
   /**
    * Overwrites all seven fields with the source's values, so nothing from the old state survives.
    * A null iSchema throws NullPointerException before any field changes.
    */
   public void setSchema(FhPlanSchema iSchema){
		this.UwYear = iSchema.getUwYear();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.Currency = iSchema.getCurrency();
		this.RetentionValue = iSchema.getRetentionValue();
		this.Remarks = iSchema.getRemarks();
		this.Flag = iSchema.getFlag();
   }
}

/*
 * Holds one annual-tax response record: a uuid, taxLocationCode and taxUnitTypeCode, start, end
 * and exceed dates held as strings, several double amounts and an int day count. The code setters
 * store StringUtils.rightTrim of their argument, while the date, amount and count setters store
 * the value unchanged. Numbers start at 0.0 or 0, and nothing here derives one field from another.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_AnnualTax_TypeDtoBase  implements Serializable{
	
	public CIJQEndorseRes_AnnualTax_TypeDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String taxLocationCode = "";

	
	
	
	private String taxStartDate = new String();

	
	
	
	private String taxEndDate = new String();

	
	
	
	private String taxUnitTypeCode = "";

	
	
	
	private double unitRate = 0.0;

	
	
	
	private double annualTaxAmount = 0.0;

	
	
	
	private double taxDue = 0.0;

	
	
	
	/**
	 * exceedDate and exceedDaysCount are set separately. The class does not compute the day count
	 * from this date or from taxEndDate, so the caller must fill both.
	 */
	private String exceedDate = new String();

	
	
	
	private int exceedDaysCount = 0;

	
	
	
	private double overDue = 0.0;

	
	
	
	private double totalAmount = 0.0;

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		public void setTaxLocationCode( String taxLocationCode ){
		this.taxLocationCode = StringUtils.rightTrim( taxLocationCode );
	}
	public String getTaxLocationCode(){
		return this.taxLocationCode;
	}
	
	    
		
	      
	public void setTaxStartDate( String taxStartDate ){
		this.taxStartDate = taxStartDate;
	}
	public String getTaxStartDate(){
		return this.taxStartDate;
	}	
	    
	    
		
	      
	public void setTaxEndDate( String taxEndDate ){
		this.taxEndDate = taxEndDate;
	}
	public String getTaxEndDate(){
		return this.taxEndDate;
	}	
	    
	    
		
	      
		public void setTaxUnitTypeCode( String taxUnitTypeCode ){
		this.taxUnitTypeCode = StringUtils.rightTrim( taxUnitTypeCode );
	}
	public String getTaxUnitTypeCode(){
		return this.taxUnitTypeCode;
	}
	
	    
		
	      
	/**
	 * Held as a double, so a value such as 0.1 is only a binary approximation; convert to an exact
	 * decimal type before doing money arithmetic.
	 */
	public void setUnitRate( double unitRate ){
		this.unitRate = unitRate;
	}
	public double getUnitRate(){
		return this.unitRate;
	}	
	    
	    
		
	      
	public void setAnnualTaxAmount( double annualTaxAmount ){
		this.annualTaxAmount = annualTaxAmount;
	}
	public double getAnnualTaxAmount(){
		return this.annualTaxAmount;
	}	
	    
	    
		
	      
	public void setTaxDue( double taxDue ){
		this.taxDue = taxDue;
	}
	public double getTaxDue(){
		return this.taxDue;
	}	
	    
	    
		
	      
	public void setExceedDate( String exceedDate ){
		this.exceedDate = exceedDate;
	}
	public String getExceedDate(){
		return this.exceedDate;
	}	
	    
	    
		
	      
	public void setExceedDaysCount( int exceedDaysCount ){
		this.exceedDaysCount = exceedDaysCount;
	}
	public int getExceedDaysCount(){
		return this.exceedDaysCount;
	}	
	    
	    
		
	      
	public void setOverDue( double overDue ){
		this.overDue = overDue;
	}
	public double getOverDue(){
		return this.overDue;
	}	
	    
	    
		
	      
	/**
	 * totalAmount is not summed from taxDue and overDue. For example, setting taxDue to 100.0 and
	 * overDue to 5.0 still leaves totalAmount at 0.0 until this setter runs.
	 */
	public void setTotalAmount( double totalAmount ){
		this.totalAmount = totalAmount;
	}
	public double getTotalAmount(){
		return this.totalAmount;
	}	
	    
	    
	}

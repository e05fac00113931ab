/*
 * Holds one tax-amount request record: a uuid and taxAmount_Flag stored after
 * StringUtils.rightTrim, and four double amounts stored unchanged. The amounts start at 0.0 and
 * are independent fields, so the class never recomputes one from another.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_TaxAmount_TypeDtoBase  implements Serializable{
	
	public CIJQEndorseReq_TaxAmount_TypeDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String taxAmount_Flag = "";

	
	
	
	private double annualTaxDue = 0.0;

	
	
	
	private double sumTaxDefault = 0.0;

	
	
	
	private double sumOverdue = 0.0;

	
	
	
	private double sumTax = 0.0;

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		public void setTaxAmount_Flag( String taxAmount_Flag ){
		this.taxAmount_Flag = StringUtils.rightTrim( taxAmount_Flag );
	}
	public String getTaxAmount_Flag(){
		return this.taxAmount_Flag;
	}
	
	    
		
	      
	public void setAnnualTaxDue( double annualTaxDue ){
		this.annualTaxDue = annualTaxDue;
	}
	public double getAnnualTaxDue(){
		return this.annualTaxDue;
	}	
	    
	    
		
	      
	public void setSumTaxDefault( double sumTaxDefault ){
		this.sumTaxDefault = sumTaxDefault;
	}
	public double getSumTaxDefault(){
		return this.sumTaxDefault;
	}	
	    
	    
		
	      
	public void setSumOverdue( double sumOverdue ){
		this.sumOverdue = sumOverdue;
	}
	public double getSumOverdue(){
		return this.sumOverdue;
	}	
	    
	    
		
	      
	/**
	 * sumTax is stored exactly as set, and nothing here keeps it equal to annualTaxDue,
	 * sumTaxDefault plus sumOverdue, or any other mix. A caller who changes one part must update
	 * this field too.
	 */
	public void setSumTax( double sumTax ){
		this.sumTax = sumTax;
	}
	public double getSumTax(){
		return this.sumTax;
	}	
	    
	    
	}

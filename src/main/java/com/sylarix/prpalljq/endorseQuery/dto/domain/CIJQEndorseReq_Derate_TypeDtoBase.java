/*
 * Holds one derate-type request record: string codes, names and a document number, plus two double
 * amounts. String setters store the argument after StringUtils.rightTrim, so trailing whitespace
 * is dropped, while the two double setters store the value unchanged. Strings start empty and
 * doubles start at 0.0, and no setter validates range or format.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_Derate_TypeDtoBase  implements Serializable{
	
	public CIJQEndorseReq_Derate_TypeDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String deductionDueCode = "";

	
	
	
	private String deductionDueType = "";

	
	
	
	/**
	 * Stored as a plain double with no range check; the class neither says whether it is a
	 * fraction or a percentage nor ties it to deduction.
	 */
	private double deductionDueProportion = 0.0;

	
	
	
	private double deduction = 0.0;

	
	
	
	private String deductionDocumentNumber = "";

	
	
	
	private String taxDepartmentCode = "";

	
	
	
	private String taxDepartment = "";

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		public void setDeductionDueCode( String deductionDueCode ){
		this.deductionDueCode = StringUtils.rightTrim( deductionDueCode );
	}
	public String getDeductionDueCode(){
		return this.deductionDueCode;
	}
	
	    
		
	      
		public void setDeductionDueType( String deductionDueType ){
		this.deductionDueType = StringUtils.rightTrim( deductionDueType );
	}
	public String getDeductionDueType(){
		return this.deductionDueType;
	}
	
	    
		
	      
	public void setDeductionDueProportion( double deductionDueProportion ){
		this.deductionDueProportion = deductionDueProportion;
	}
	public double getDeductionDueProportion(){
		return this.deductionDueProportion;
	}	
	    
	    
		
	      
	/**
	 * No link to deductionDueProportion is kept here: neither setter derives one value from the
	 * other, so a caller changing the proportion must set this amount separately.
	 */
	public void setDeduction( double deduction ){
		this.deduction = deduction;
	}
	public double getDeduction(){
		return this.deduction;
	}	
	    
	    
		
	      
		public void setDeductionDocumentNumber( String deductionDocumentNumber ){
		this.deductionDocumentNumber = StringUtils.rightTrim( deductionDocumentNumber );
	}
	public String getDeductionDocumentNumber(){
		return this.deductionDocumentNumber;
	}
	
	    
		
	      
		public void setTaxDepartmentCode( String taxDepartmentCode ){
		this.taxDepartmentCode = StringUtils.rightTrim( taxDepartmentCode );
	}
	public String getTaxDepartmentCode(){
		return this.taxDepartmentCode;
	}
	
	    
		
	      
		public void setTaxDepartment( String taxDepartment ){
		this.taxDepartment = StringUtils.rightTrim( taxDepartment );
	}
	public String getTaxDepartment(){
		return this.taxDepartment;
	}
	
	}

/*
 * Holds one paid-type request record of four strings: a uuid, taxDepartmentCode, taxDepartment and
 * taxDocumentNumber. Each setter stores StringUtils.rightTrim of its argument, so trailing
 * whitespace never reaches the getters; all fields start empty.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_Paid_TypeDtoBase  implements Serializable{
	
	public CIJQEndorseReq_Paid_TypeDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String taxDepartmentCode = "";

	
	
	
	private String taxDepartment = "";

	
	
	
	private String taxDocumentNumber = "";

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		/**
		 * The code and taxDepartment are set independently, and nothing here keeps the two
		 * consistent with each other.
		 */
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
	
	    
		
	      
		public void setTaxDocumentNumber( String taxDocumentNumber ){
		this.taxDocumentNumber = StringUtils.rightTrim( taxDocumentNumber );
	}
	public String getTaxDocumentNumber(){
		return this.taxDocumentNumber;
	}
	
	}

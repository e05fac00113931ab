/*
 * Holds one tax-type request record of nine strings, among them taxTermTypeCode, taxConditionCode,
 * taxRegistryNumber, taxPayerName, taxPayerIdentificationCode, declareDate, declare_Status_IA and
 * calc_Tax_Flag. Every setter except setDeclareDate stores StringUtils.rightTrim of its argument,
 * and the declare date is stored untrimmed. Fields start empty and no setter checks format.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_TaxTypeDtoBase  implements Serializable{
	
	public CIJQEndorseReq_TaxTypeDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String taxTermTypeCode = "";

	
	
	
	private String taxConditionCode = "";

	
	
	
	private String taxRegistryNumber = "";

	
	
	
	private String taxPayerName = "";

	
	
	
	private String taxPayerIdentificationCode = "";

	
	
	
	/**
	 * Initialised with new String(), which gives an empty string like the other fields but as a
	 * separate object, so tests for an unset value should use isEmpty or equals rather than ==.
	 */
	private String declareDate = new String();

	
	
	
	private String declare_Status_IA = "";

	
	
	
	private String calc_Tax_Flag = "";

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		public void setTaxTermTypeCode( String taxTermTypeCode ){
		this.taxTermTypeCode = StringUtils.rightTrim( taxTermTypeCode );
	}
	public String getTaxTermTypeCode(){
		return this.taxTermTypeCode;
	}
	
	    
		
	      
		public void setTaxConditionCode( String taxConditionCode ){
		this.taxConditionCode = StringUtils.rightTrim( taxConditionCode );
	}
	public String getTaxConditionCode(){
		return this.taxConditionCode;
	}
	
	    
		
	      
		public void setTaxRegistryNumber( String taxRegistryNumber ){
		this.taxRegistryNumber = StringUtils.rightTrim( taxRegistryNumber );
	}
	public String getTaxRegistryNumber(){
		return this.taxRegistryNumber;
	}
	
	    
		
	      
		public void setTaxPayerName( String taxPayerName ){
		this.taxPayerName = StringUtils.rightTrim( taxPayerName );
	}
	public String getTaxPayerName(){
		return this.taxPayerName;
	}
	
	    
		
	      
		public void setTaxPayerIdentificationCode( String taxPayerIdentificationCode ){
		this.taxPayerIdentificationCode = StringUtils.rightTrim( taxPayerIdentificationCode );
	}
	public String getTaxPayerIdentificationCode(){
		return this.taxPayerIdentificationCode;
	}
	
	    
		
	      
	/**
	 * Stored untrimmed, so any trailing blanks in the incoming date string stay in what
	 * getDeclareDate returns; compare dates only after trimming or normalising them.
	 */
	public void setDeclareDate( String declareDate ){
		this.declareDate = declareDate;
	}
	public String getDeclareDate(){
		return this.declareDate;
	}	
	    
	    
		
	      
		/**
		 * This is a field of its own that happens to share its name with a field of the check-type
		 * record, and setting one does not affect the other.
		 */
		public void setDeclare_Status_IA( String declare_Status_IA ){
		this.declare_Status_IA = StringUtils.rightTrim( declare_Status_IA );
	}
	public String getDeclare_Status_IA(){
		return this.declare_Status_IA;
	}
	
	    
		
	      
		public void setCalc_Tax_Flag( String calc_Tax_Flag ){
		this.calc_Tax_Flag = StringUtils.rightTrim( calc_Tax_Flag );
	}
	public String getCalc_Tax_Flag(){
		return this.calc_Tax_Flag;
	}
	
	}

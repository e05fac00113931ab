/*
 * Holds one check-type request record as a serializable bean whose fields all start empty, so
 * getters return empty strings until a setter runs. Every string setter except setPay_Date passes
 * its argument through StringUtils.rightTrim before storing it, so those values lose trailing
 * whitespace. The pay date is kept exactly as given, and no setter checks format or length.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_Check_TypeDtoBase  implements Serializable{
	
	public CIJQEndorseReq_Check_TypeDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String confirm_Sequence_No = "";

	
	
	
	private String amend_Confirm_No = "";

	
	
	
	private String pay_Date = new String();

	
	
	
	private String declare_Status_IA = "";

	
	
	
	private String declare_Status_LT = "";

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		public void setConfirm_Sequence_No( String confirm_Sequence_No ){
		this.confirm_Sequence_No = StringUtils.rightTrim( confirm_Sequence_No );
	}
	public String getConfirm_Sequence_No(){
		return this.confirm_Sequence_No;
	}
	
	    
		
	      
		public void setAmend_Confirm_No( String amend_Confirm_No ){
		this.amend_Confirm_No = StringUtils.rightTrim( amend_Confirm_No );
	}
	public String getAmend_Confirm_No(){
		return this.amend_Confirm_No;
	}
	
	    
		
	      
	/**
	 * Unlike the other setters this stores the argument as passed, with no trimming, so trailing
	 * blanks stay in the value returned by getPay_Date.
	 */
	public void setPay_Date( String pay_Date ){
		this.pay_Date = pay_Date;
	}
	public String getPay_Date(){
		return this.pay_Date;
	}	
	    
	    
		
	      
		public void setDeclare_Status_IA( String declare_Status_IA ){
		this.declare_Status_IA = StringUtils.rightTrim( declare_Status_IA );
	}
	public String getDeclare_Status_IA(){
		return this.declare_Status_IA;
	}
	
	    
		
	      
		public void setDeclare_Status_LT( String declare_Status_LT ){
		this.declare_Status_LT = StringUtils.rightTrim( declare_Status_LT );
	}
	public String getDeclare_Status_LT(){
		return this.declare_Status_LT;
	}
	
	}

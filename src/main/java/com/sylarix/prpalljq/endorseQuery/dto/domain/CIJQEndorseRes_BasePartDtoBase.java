/*
 * Holds one base-part response record: a uuid and the strings amend_query_no and fORMULA, stored
 * after StringUtils.rightTrim, plus three double premiums stored unchanged. The premiums start at
 * 0.0 and none is derived from another.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseRes_BasePartDtoBase  implements Serializable{
	
	public CIJQEndorseRes_BasePartDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String amend_query_no = "";

	
	
	
	private double aMEND_PREMIUM = 0.0;

	
	
	
	private String fORMULA = "";

	
	
	
	private double aMEND_BASED_PREMIUM = 0.0;

	
	
	
	private double aMEND_STANDARD_PREMIUM = 0.0;

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	
		
	      
		public void setAmend_query_no( String amend_query_no ){
		this.amend_query_no = StringUtils.rightTrim( amend_query_no );
	}
	public String getAmend_query_no(){
		return this.amend_query_no;
	}
	
	    
		
	      
	/**
	 * Under JavaBeans naming, this setter and getAMEND_PREMIUM define a property named
	 * AMEND_PREMIUM rather than aMEND_PREMIUM. Binders that work from accessors and binders that
	 * work from fields therefore see different names, and the same is true of the other upper-case
	 * accessors here.
	 */
	public void setAMEND_PREMIUM( double aMEND_PREMIUM ){
		this.aMEND_PREMIUM = aMEND_PREMIUM;
	}
	public double getAMEND_PREMIUM(){
		return this.aMEND_PREMIUM;
	}	
	    
	    
		
	      
		/**
		 * fORMULA is kept as plain text, and nothing in this class evaluates it against the
		 * premium fields.
		 */
		public void setFORMULA( String fORMULA ){
		this.fORMULA = StringUtils.rightTrim( fORMULA );
	}
	public String getFORMULA(){
		return this.fORMULA;
	}
	
	    
		
	      
	public void setAMEND_BASED_PREMIUM( double aMEND_BASED_PREMIUM ){
		this.aMEND_BASED_PREMIUM = aMEND_BASED_PREMIUM;
	}
	public double getAMEND_BASED_PREMIUM(){
		return this.aMEND_BASED_PREMIUM;
	}	
	    
	    
		
	      
	public void setAMEND_STANDARD_PREMIUM( double aMEND_STANDARD_PREMIUM ){
		this.aMEND_STANDARD_PREMIUM = aMEND_STANDARD_PREMIUM;
	}
	public double getAMEND_STANDARD_PREMIUM(){
		return this.aMEND_STANDARD_PREMIUM;
	}	
	    
	    
	}

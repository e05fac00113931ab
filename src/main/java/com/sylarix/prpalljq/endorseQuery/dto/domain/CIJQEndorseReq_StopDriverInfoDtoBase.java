/*
 * Holds one stop-travel request record made of four date-like strings and a stop type. Only
 * setUuid and setStop_travel_type trim their argument with StringUtils.rightTrim, while the four
 * date setters store their argument unchanged, so trailing blanks are kept there. No setter parses
 * dates or checks that the start comes before the end.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorseReq_StopDriverInfoDtoBase  implements Serializable{
	
	public CIJQEndorseReq_StopDriverInfoDtoBase(){}
	private static final long serialVersionUID = 1L;

	private String uuid = "";

	
	
	
	
	private String stopTravel_StartDate = new String();

	
	
	
	private String stopTravel_EndDate = new String();

	
	
	
	private String req_Date = new String();

	
	
	
	private String recover_Travel_Date = new String();

	
	
	
	private String stop_travel_type = "";

	
	
	public void setUuid( String uuid ){
		this.uuid = StringUtils.rightTrim( uuid );
	}
	public String getUuid(){
		return this.uuid;
	}
	
	    
	      
	/**
	 * The value is kept exactly as passed, in whatever format the caller supplies, and
	 * getStopTravel_StartDate returns that same reference.
	 */
	public void setStopTravel_StartDate( String stopTravel_StartDate ){
		this.stopTravel_StartDate = stopTravel_StartDate;
	}
	public String getStopTravel_StartDate(){
		return this.stopTravel_StartDate;
	}	
	    
	    
		
	      
	public void setStopTravel_EndDate( String stopTravel_EndDate ){
		this.stopTravel_EndDate = stopTravel_EndDate;
	}
	public String getStopTravel_EndDate(){
		return this.stopTravel_EndDate;
	}	
	    
	    
		
	      
	public void setReq_Date( String req_Date ){
		this.req_Date = req_Date;
	}
	public String getReq_Date(){
		return this.req_Date;
	}	
	    
	    
		
	      
	/**
	 * Set independently of the start and end dates; nothing here compares them.
	 */
	public void setRecover_Travel_Date( String recover_Travel_Date ){
		this.recover_Travel_Date = recover_Travel_Date;
	}
	public String getRecover_Travel_Date(){
		return this.recover_Travel_Date;
	}	
	    
	    
		
	      
		public void setStop_travel_type( String stop_travel_type ){
		this.stop_travel_type = StringUtils.rightTrim( stop_travel_type );
	}
	public String getStop_travel_type(){
		return this.stop_travel_type;
	}
	
	}

/*
 * Holds the input of one custom report task as a mutable bean: the user and company making the
 * request, the schedule (frequency, one-off date, week or month day, hour, minute, second), the
 * report code and output formats, the company, risk and class filters, the date range, and up to
 * four dimensions with start, end and removal values. Nothing is parsed or validated here, so
 * every value keeps the exact text or array the caller stored. Every String field starts as "", so
 * a getter returns null only after a setter has stored null; setOnAll is the one setter that
 * replaces null, with "off".
 */
package com.sylarix.report.platform.dto.custom;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CustomTaskDto {

	/**
	 * Used only by setOnAll, to log at debug level when a null is passed.
	 */
	private static final Log logger = LogFactory
			.getLog(CustomTaskDto.class);

	// 机构
	private String UserCode = "";

	/**
	 * These String fields start as "" and are set and read only through their accessors; the class
	 * itself never derives one from another.
	 */
	private String UserName = "";

	private String SysComCode = "";

	private String SysComName = "";

	private String UpperComCode = "";
	
	/**
	 * Both start as new empty instances, so getCompany and getUser never return null unless
	 * setCompany or setUser stores null.
	 */
	private PrpDcompanyDto company = new PrpDcompanyDto();

	private PrpDuserDto user = new PrpDuserDto();

	// 传进来的标志
	private String operation = "";
	/**
	 * Owner code and name sit beside operation and are stored and returned unchanged, like every
	 * other field here.
	 */
	private String ownercode="";
	private String ownername="";

	
	private  String       reportname = ""; 
	private  String       taskname = ""; 
	/**
	 * Mode and schedule values are kept as raw strings; any check on their format has to happen
	 * where they are read.
	 */
	private  String       makemode = ""; 
    private  String       frequency = ""; 
    private  String       once_executedate = ""; 
    private  String       week_day = ""; 
    private  String       month_day = ""; 
    private  String       hour = ""; 
    private  String       minute = "";  
    private  String       second = "";  
    
    private  String       reportcode = ""; 
    private  String  taskcode = "";
    /**
     * Starts as three null slots, unlike the String fields, which start as "". A caller that reads
     * it before setReportformat must handle null elements.
     */
    private  String[]  reportformat = new String[3];

    
    private  String      comcode = "";
    private  String      comname = "";
    /**
     * Defaults to "", not "off": an instance where setOnAll was never called reads "", and one
     * where setOnAll(null) was called reads "off".
     */
    private  String   OnAll =  "";
    private  String    comlevel = "";
    private  String    riskcategory = "";
    private  String    outin = "";
	/**
	 * Empty arrays rather than null, so a loop over getClasscode or getRiskcode runs zero times on
	 * a fresh instance.
	 */
	private  String[]    classcode = new String[0];
	private  String[]    riskcode = new String[0];
	
	/**
	 * Dates are plain strings with no format enforced here.
	 */
	private  String StatistDate = "";
	private  String startdate = "";
	private  String enddate = "";
    
    
    private  String       dim1 = ""; 
    private  String       dim1name = ""; 
    private  String       dim2 = ""; 
    private  String       dim2name = ""; 
    private  String       dim3 = ""; 
    private  String       dim3name = ""; 
    private  String       dim4 = ""; 
    private  String       dim4name = ""; 
    /**
     * The start, end and removal values are two slots each and, like the dimensions, only stored
     * and returned.
     */
    private  String       startvalue1 = ""; 
    private  String       startvalue2 = ""; 
    private  String       endvalue1 = "";  
    private  String       endvalue2 = "";   
    private  String       removevalue1 = "";  
    private  String       removevalue2 = ""; 
    

	public String getOnAll() {
		return OnAll;
	}

	/**
	 * Null is mapped to "off" so that OnAll stays non-null after a null set; any other value,
	 * including "", is stored as given.
	 */
	public void setOnAll(String onAll) {
		if(onAll==null){
			if(logger.isDebugEnabled()){
			logger.debug("setOnAll(String) - nn是否全辖为空nn");
			}
			OnAll = "off";
		}else{
			OnAll = onAll;
		}
		
	}

	public String[] getClasscode() {
		return classcode;
	}

	/**
	 * Stores the caller's array itself, so later changes the caller makes to that array show
	 * through getClasscode.
	 */
	public void setClasscode(String[] classcode) {
		this.classcode = classcode;
	}
    
	public String getComcode() {
		return comcode;
	}

	public void setComcode(String comcode) {
		this.comcode = comcode;
	}

	public String getComlevel() {
		return comlevel;
	}

	public void setComlevel(String comlevel) {
		this.comlevel = comlevel;
	}

	public String getComname() {
		return comname;
	}

	public void setComname(String comname) {
		this.comname = comname;
	}

	public String getDim1() {
		return dim1;
	}

	public void setDim1(String dim1) {
		this.dim1 = dim1;
	}

	public String getDim1name() {
		return dim1name;
	}

	public void setDim1name(String dim1name) {
		this.dim1name = dim1name;
	}

	public String getDim2() {
		return dim2;
	}

	public void setDim2(String dim2) {
		this.dim2 = dim2;
	}

	public String getDim2name() {
		return dim2name;
	}

	public void setDim2name(String dim2name) {
		this.dim2name = dim2name;
	}

	public String getDim3() {
		return dim3;
	}

	public void setDim3(String dim3) {
		this.dim3 = dim3;
	}

	public String getDim3name() {
		return dim3name;
	}

	public void setDim3name(String dim3name) {
		this.dim3name = dim3name;
	}

	public String getDim4() {
		return dim4;
	}

	public void setDim4(String dim4) {
		this.dim4 = dim4;
	}

	public String getDim4name() {
		return dim4name;
	}

	public void setDim4name(String dim4name) {
		this.dim4name = dim4name;
	}

	public String getEnddate() {
		return enddate;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public String getEndvalue1() {
		return endvalue1;
	}

	public void setEndvalue1(String endvalue1) {
		this.endvalue1 = endvalue1;
	}

	public String getEndvalue2() {
		return endvalue2;
	}

	public void setEndvalue2(String endvalue2) {
		this.endvalue2 = endvalue2;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getMinute() {
		return minute;
	}

	public void setMinute(String minute) {
		this.minute = minute;
	}

	public String getOutin() {
		return outin;
	}

	public void setOutin(String outin) {
		this.outin = outin;
	}

	public String getRemovevalue1() {
		return removevalue1;
	}

	public void setRemovevalue1(String removevalue1) {
		this.removevalue1 = removevalue1;
	}

	public String getRemovevalue2() {
		return removevalue2;
	}

	public void setRemovevalue2(String removevalue2) {
		this.removevalue2 = removevalue2;
	}

	public String getReportcode() {
		return reportcode;
	}

	public void setReportcode(String reportcode) {
		this.reportcode = reportcode;
	}

	public String getReportname() {
		return reportname;
	}

	public void setReportname(String reportname) {
		this.reportname = reportname;
	}

	public String getRiskcategory() {
		return riskcategory;
	}

	public void setRiskcategory(String riskcategory) {
		this.riskcategory = riskcategory;
	}

	public String[] getRiskcode() {
		return riskcode;
	}

	public void setRiskcode(String[] riskcode) {
		this.riskcode = riskcode;
	}

	public String getSecond() {
		return second;
	}

	public void setSecond(String second) {
		this.second = second;
	}

	public String getStartdate() {
		return startdate;
	}

	public void setStartdate(String startdate) {
		this.startdate = startdate;
	}

	public String getStartvalue1() {
		return startvalue1;
	}

	public void setStartvalue1(String startvalue1) {
		this.startvalue1 = startvalue1;
	}

	public String getStartvalue2() {
		return startvalue2;
	}

	public void setStartvalue2(String startvalue2) {
		this.startvalue2 = startvalue2;
	}

	public String getTaskcode() {
		return taskcode;
	}

	public void setTaskcode(String taskcode) {
		this.taskcode = taskcode;
	}

	public String getTaskname() {
		return taskname;
	}

	public void setTaskname(String taskname) {
		this.taskname = taskname;
	}

	public String getFrequency() {
		return frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	/**
	 * Returns the field's own array, so writing into the result changes this DTO's formats.
	 */
	public String[] getReportformat() {
		return reportformat;
	}

	public void setReportformat(String[] reportformat) {
		this.reportformat = reportformat;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getMakemode() {
		return makemode;
	}

	public void setMakemode(String makemode) {
		this.makemode = makemode;
	}

	public String getOnce_executedate() {
		return once_executedate;
	}

	public void setOnce_executedate(String once_executedate) {
		this.once_executedate = once_executedate;
	}

	public String getMonth_day() {
		return month_day;
	}

	public void setMonth_day(String month_day) {
		this.month_day = month_day;
	}

	public String getWeek_day() {
		return week_day;
	}

	public void setWeek_day(String week_day) {
		this.week_day = week_day;
	}

	public String getOwnercode() {
		return ownercode;
	}

	public void setOwnercode(String ownercode) {
		this.ownercode = ownercode;
	}

	public String getOwnername() {
		return ownername;
	}

	public void setOwnername(String ownername) {
		this.ownername = ownername;
	}

	public String getStatistDate() {
		return StatistDate;
	}

	public void setStatistDate(String statistDate) {
		StatistDate = statistDate;
	}

	public String getSysComCode() {
		return SysComCode;
	}

	/**
	 * Writes SysComCode, which is a separate field from comcode, even though the parameter is
	 * named comCode; setComcode and setSysComCode never affect each other.
	 */
	public void setSysComCode(String comCode) {
		SysComCode = comCode;
	}

	public PrpDcompanyDto getCompany() {
		return company;
	}

	public void setCompany(PrpDcompanyDto company) {
		this.company = company;
	}

	public String getUpperComCode() {
		return UpperComCode;
	}

	public void setUpperComCode(String upperComCode) {
		UpperComCode = upperComCode;
	}

	public PrpDuserDto getUser() {
		return user;
	}

	public void setUser(PrpDuserDto user) {
		this.user = user;
	}

	public String getUserCode() {
		return UserCode;
	}

	public void setUserCode(String userCode) {
		UserCode = userCode;
	}

	public String getSysComName() {
		return SysComName;
	}

	/**
	 * Writes SysComName, which is separate from comname, whatever the parameter name suggests.
	 */
	public void setSysComName(String comName) {
		SysComName = comName;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}
}

/*
 * Carries one record of text fields and eight DateTime values, grouped as start and end pairs for
 * upload, convert, queue and import, with a getter and a setter for each. String setters send the
 * argument through StringUtils.rightTrim before storing it, while DateTime setters assign the
 * given reference directly. Every field has a default: an empty string, or a separate new DateTime
 * for each time field of each instance. A new object therefore returns those defaults until its
 * setters are called.
 */
package com.sylarix.dataimport.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PreimportBaseInforDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public PreimportBaseInforDtoBase(){
	}

	/**
	 * tableName also appears on the other record classes in this package, and each of them trims
	 * it the same way when it is set.
	 */
	private String tableName="";

	private String descript="";

	private String handlerCode="";

	private String handlerName="";

	/**
	 * Eight separate DateTime objects are created for each instance, one per field, so no two time
	 * fields start out sharing an object.
	 */
	private DateTime uploadStartTime=new DateTime();

	private DateTime uploadEndTime=new DateTime();

	private DateTime convertStartTime=new DateTime();

	private DateTime convertEndTime=new DateTime();

	private DateTime queueStartTime=new DateTime();

	private DateTime queueEndTime=new DateTime();

	private DateTime importStartTime=new DateTime();

	private DateTime importEndTime=new DateTime();
	
	private String inusrelistcode="";
	
	private String filePath="";

	/**
	 * importResult, validStatusFlag, status and flag are free text, and no setter restricts them
	 * to a fixed set of values.
	 */
	private String importResult="";

	private String validStatusFlag="";

	private String status="";

	private String flag="";
	
	/**
	 * riskcode and areacode follow the same empty default and the same right-trim on set as the
	 * other String fields.
	 */
	private String riskcode = "";
	
	private String areacode = "";

	public void setTableName(String tableName) {
		this.tableName=StringUtils.rightTrim(tableName);
	}

	public String getTableName(){
		return tableName;
	}

	public void setDescript(String descript) {
		this.descript=StringUtils.rightTrim(descript);
	}

	public String getDescript(){
		return descript;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode=StringUtils.rightTrim(handlerCode);
	}

	public String getHandlerCode(){
		return handlerCode;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName=StringUtils.rightTrim(handlerName);
	}

	public String getHandlerName(){
		return handlerName;
	}

	/**
	 * No check ties a start time to its end time; each value of the pair is stored exactly as
	 * passed, in whatever order the setters are called.
	 */
	public void setUploadStartTime(DateTime uploadStartTime) {
		this.uploadStartTime=uploadStartTime;
	}

	public DateTime getUploadStartTime(){
		return uploadStartTime;
	}

	public void setUploadEndTime(DateTime uploadEndTime) {
		this.uploadEndTime=uploadEndTime;
	}

	public DateTime getUploadEndTime(){
		return uploadEndTime;
	}

	public void setConvertStartTime(DateTime convertStartTime) {
		this.convertStartTime=convertStartTime;
	}

	public DateTime getConvertStartTime(){
		return convertStartTime;
	}

	public void setConvertEndTime(DateTime convertEndTime) {
		this.convertEndTime=convertEndTime;
	}

	public DateTime getConvertEndTime(){
		return convertEndTime;
	}

	public void setQueueStartTime(DateTime queueStartTime) {
		this.queueStartTime=queueStartTime;
	}

	public DateTime getQueueStartTime(){
		return queueStartTime;
	}

	public void setQueueEndTime(DateTime queueEndTime) {
		this.queueEndTime=queueEndTime;
	}

	public DateTime getQueueEndTime(){
		return queueEndTime;
	}

	/**
	 * Like every DateTime setter here, this stores the caller's reference, so a null argument is
	 * kept and later returned by getImportStartTime.
	 */
	public void setImportStartTime(DateTime importStartTime) {
		this.importStartTime=importStartTime;
	}

	public DateTime getImportStartTime(){
		return importStartTime;
	}

	public void setImportEndTime(DateTime importEndTime) {
		this.importEndTime=importEndTime;
	}

	public DateTime getImportEndTime(){
		return importEndTime;
	}
	
	public void setFilePath(String filePath) {
		this.filePath=StringUtils.rightTrim(filePath);
	}

	public String getFilePath(){
		return filePath;
	}

	public void setImportResult(String importResult) {
		this.importResult=StringUtils.rightTrim(importResult);
	}

	public String getImportResult(){
		return importResult;
	}

	public void setValidStatusFlag(String validStatusFlag) {
		this.validStatusFlag=StringUtils.rightTrim(validStatusFlag);
	}

	public String getValidStatusFlag(){
		return validStatusFlag;
	}

	public void setStatus(String status) {
		this.status=StringUtils.rightTrim(status);
	}

	public String getStatus(){
		return status;
	}

	public void setFlag(String flag) {
		this.flag=StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return flag;
	}

	/**
	 * The setters for inusrelistcode, riskcode and areacode come after the others but apply the
	 * same right-trim before storing.
	 */
	public void setInusrelistcode(String inusrelistcode) {
		this.inusrelistcode=StringUtils.rightTrim(inusrelistcode);
	}

	public String getInusrelistcode(){
		return inusrelistcode;
	}
	
	public void setRiskcode(String riskcode) {
		this.riskcode=StringUtils.rightTrim(riskcode);
	}
	
	public String getRiskcode(){
		return riskcode;
	}
	
	public void setAreacode(String areacode) {
		this.areacode=StringUtils.rightTrim(areacode);
	}
	
	public String getAreacode(){
		return areacode;
	}

}

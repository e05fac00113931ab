/*
 * Holds one record of fields, each with a getter and a setter, in a serializable form. Every
 * String setter passes its argument through StringUtils.rightTrim before storing it. The int and
 * DateTime setters store the value as given, so reads return the processed form only for the
 * strings. Fields start as empty strings, zero, or a fresh DateTime for each instance, and a new
 * object's getters return those defaults until a setter is called.
 */
package com.sylarix.dataimport.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class LogFileInforDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	public LogFileInforDtoBase(){
	}

	private int serialNo=0;

	private String tableName="";

	private String fileName="";

	private String filePath="";

	/**
	 * Each instance builds its own DateTime here, and setGenerateTime replaces the reference
	 * rather than copying it, so the field then points at the caller's object.
	 */
	private DateTime generateTime=new DateTime();

	private String fileType="";

	/**
	 * The three counters are plain ints with no range check, and their setters store negative
	 * values unchanged.
	 */
	private int jumpCount=0;

	private int readCount=0;

	private int refuseCount=0;

	/**
	 * executeTime is a String, not a DateTime, so it is right-trimmed like the other text fields
	 * instead of being stored by reference.
	 */
	private String executeTime="";

	private String handlerCode="";

	private String handlerName="";

	private String remark="";

	private String flag="";


	public void setSerialNo(int serialNo) {
		this.serialNo=serialNo;
	}

	public int getSerialNo(){
		return serialNo;
	}

	public void setTableName(String tableName) {
		this.tableName=StringUtils.rightTrim(tableName);
	}

	public String getTableName(){
		return tableName;
	}

	public void setFileName(String fileName) {
		this.fileName=StringUtils.rightTrim(fileName);
	}

	public String getFileName(){
		return fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath=StringUtils.rightTrim(filePath);
	}

	public String getFilePath(){
		return filePath;
	}

	public void setGenerateTime(DateTime generateTime) {
		this.generateTime=generateTime;
	}

	public DateTime getGenerateTime(){
		return generateTime;
	}

	public void setFileType(String fileType) {
		this.fileType=StringUtils.rightTrim(fileType);
	}

	public String getFileType(){
		return fileType;
	}

	public void setJumpCount(int jumpCount) {
		this.jumpCount=jumpCount;
	}

	public int getJumpCount(){
		return jumpCount;
	}

	public void setReadCount(int readCount) {
		this.readCount=readCount;
	}

	public int getReadCount(){
		return readCount;
	}

	public void setRefuseCount(int refuseCount) {
		this.refuseCount=refuseCount;
	}

	public int getRefuseCount(){
		return refuseCount;
	}

	public void setExecuteTime(String executeTime) {
		this.executeTime=StringUtils.rightTrim(executeTime);
	}

	public String getExecuteTime(){
		return executeTime;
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

	public void setRemark(String remark) {
		this.remark=StringUtils.rightTrim(remark);
	}

	public String getRemark(){
		return remark;
	}

	public void setFlag(String flag) {
		this.flag=StringUtils.rightTrim(flag);
	}

	public String getFlag(){
		return flag;
	}


}

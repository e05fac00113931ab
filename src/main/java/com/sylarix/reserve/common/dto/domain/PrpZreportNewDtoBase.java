/*
 * Holds one stored cell of a reserve report. Report code, institution code, record type and month
 * identify the report, rowNo and colNo place the cell, and payFee and realFee hold its two
 * amounts. The string setters store the rightTrim result, while the DateTime, int and double
 * setters assign their argument directly. Defaults are empty strings, zeroes and fresh DateTime
 * instances, so an unset cell reads as row 0, column 0 with both amounts at 0.0.
 */
package com.sylarix.reserve.common.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/*
******************************************************************
* <p>Title: PrpZreportNew理赔准备金上报表存储表</p>
* <p>Description: PrpZreportNew理赔准备金上报表存储表信息结构DTO类</p>
******************************************************************
*/
public class PrpZreportNewDtoBase implements Serializable {

private static final long serialVersionUID = PrpZreportNewDtoBase.class.getName().hashCode();

/** 报表类型 */
private String reportcode = "";

/** 机构代码 */
private String comCode = "";

/** 操作类型 */
private String recordType = "";

/** 月份 */
private String yearMonth = "";

/** 开始时间 */
private DateTime startDate = new DateTime();

/** 结束时间 */
private DateTime endDate = new DateTime();

/** 行号 */
private int rowNo = 0;

/** 列号 */
private int colNo = 0;

/** 应付准备金 */
private double payFee = 0.00;

/** 实付准备金 */
private double realFee = 0.00;

/** 险种代码 */
private String classCode = "";

/** 是否归并其他险种 */
private String businessNature = "";


// set方法


/**设置报表类型*/
public void setReportcode(String reportcode){
	this.reportcode=StringUtils.rightTrim(reportcode);
}

/**设置机构代码*/
public void setComCode(String comCode){
	this.comCode=StringUtils.rightTrim(comCode);
}

/**设置操作类型*/
public void setRecordType(String recordType){
	this.recordType=StringUtils.rightTrim(recordType);
}

/**设置月份*/
public void setYearMonth(String yearMonth){
	this.yearMonth=StringUtils.rightTrim(yearMonth);
}

/**设置开始时间*/
public void setStartDate(DateTime startDate){
	// startDate and endDate keep the caller's DateTime reference as is, so the same object is
	// shared between caller and this record.
	this.startDate=startDate;
}

/**设置结束时间*/
public void setEndDate(DateTime endDate){
	this.endDate=endDate;
}

/**设置行号*/
public void setRowNo(int rowNo){
	// There is no bounds check, so row and column numbers may be zero or negative. Two records can
	// also carry the same row and column without any conflict being raised here.
	this.rowNo=rowNo;
}

/**设置列号*/
public void setColNo(int colNo){
	this.colNo=colNo;
}

/**设置应付准备金*/
public void setPayFee(double payFee){
	// Amounts are doubles, so a decimal value such as 0.10 is held as the nearest binary fraction.
	// Sums across many cells can drift by small fractions.
	this.payFee=payFee;
}

/**设置实付准备金*/
public void setRealFee(double realFee){
	this.realFee=realFee;
}

/**设置险种代码*/
public void setClassCode(String classCode){
	this.classCode=StringUtils.rightTrim(classCode);
}

/**设置是否归并其他险种*/
public void setBusinessNature(String businessNature){
	this.businessNature=StringUtils.rightTrim(businessNature);
}


// get方法


/**获取报表类型*/
public String getReportcode(){
	return reportcode;
}

/**获取机构代码*/
public String getComCode(){
	return comCode;
}

/**获取操作类型*/
public String getRecordType(){
	return recordType;
}

/**获取月份*/
public String getYearMonth(){
	return yearMonth;
}

/**获取开始时间*/
public DateTime getStartDate(){
	return startDate;
}

/**获取结束时间*/
public DateTime getEndDate(){
	return endDate;
}

/**获取行号*/
public int getRowNo(){
	return rowNo;
}

/**获取列号*/
public int getColNo(){
	return colNo;
}

/**获取应付准备金*/
public double getPayFee(){
	return payFee;
}

/**获取实付准备金*/
public double getRealFee(){
	return realFee;
}

/**获取险种代码*/
public String getClassCode(){
	return classCode;
}

/**获取是否归并其他险种*/
public String getBusinessNature(){
	return businessNature;
}


}

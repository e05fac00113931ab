/*
 * Holds one row of a code mapping: RiskCode and ComCode with ReportCode, RiskcName, Validity,
 * BusinessType, Remark, three date fields and four reserved fields, 14 strings in all. The
 * constructor sets every field to an empty string. Most setters store their argument unchanged.
 * setStartDate, setEndDate, setSubmitDate and setTemp4 instead reduce input to a ten-character
 * prefix or an empty string. setSchema copies another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * 报案件数采集传输平台适用的CodeTable
 */
public class PrpDriskcomConfigSchema implements Serializable
{
	
/**
 * 保险代码
 */
 private String RiskCode;
 
 /**
 * 地区代码
 */
 private String ComCode;
 
 /**
 * 险种代码
 */
 private String ReportCode;
 
 /**
 * 保险名称
 */
 private String RiskcName;
 
 /**
 * 生效日期
 */
 private String Validity;
 
 /**
 * 险类
 */
 private String BusinessType;
 
 /**
 * 备注
 */
 private String Remark;
 
 /**
 * 起保日期
 */
 private String StartDate;
 
 /**
 * 终保日期
 */
 private String EndDate;
 
 /**
 * 报送日期
 */
 private String SubmitDate;
 
 /**
 * 预留字段1
 */
 private String Temp1;
 
 /**
 * 预留字段2
 */
 private String Temp2;
 
 /**
 * 预留字段3
 */
 private String Temp3;
 
 /**
 * 预留字段4
 */
 private String Temp4;
 

/**
 * 构造函数
 */
public PrpDriskcomConfigSchema()
{
 	
 // Every field starts as an empty string, so getters return "" rather than null until a setter
 // stores something else. The plain setters accept null and will then return it.
 RiskCode = "";
 
 ComCode = "";
 
 ReportCode = "";
 
 RiskcName = "";
 
 Validity = "";
 
 BusinessType = "";
 
 Remark = "";
 
 StartDate = "";
 
 EndDate = "";
 
 SubmitDate = "";
 
 Temp1 = "";
 
 Temp2 = "";
 
 Temp3 = "";
 
 Temp4 = "";
}


 public void setRiskCode(String RiskCode)
 {
 this.RiskCode = RiskCode;
 }
 
 public String getRiskCode()
 {
 return this.RiskCode;
 }
 public void setComCode(String ComCode)
 {
 this.ComCode = ComCode;
 }
 
 public String getComCode()
 {
 return this.ComCode;
 }
 public void setReportCode(String ReportCode)
 {
 this.ReportCode = ReportCode;
 }
 
 public String getReportCode()
 {
 return this.ReportCode;
 }
 public void setRiskcName(String RiskcName)
 {
 this.RiskcName = RiskcName;
 }
 
 public String getRiskcName()
 {
 return this.RiskcName;
 }
 public void setValidity(String Validity)
 {
 this.Validity = Validity;
 }
 
 public String getValidity()
 {
 return this.Validity;
 }
 public void setBusinessType(String BusinessType)
 {
 this.BusinessType = BusinessType;
 }
 
 public String getBusinessType()
 {
 return this.BusinessType;
 }
 public void setRemark(String Remark)
 {
 this.Remark = Remark;
 }
 
 public String getRemark()
 {
 return this.Remark;
 }
 
 
 /**
 * @param StartDate  日期的形式为2006-05-08：可以为null 应该前台：传2006-05-08
 */
 public void setStartDate(String StartDate)
 {
 // Null, an empty string and the literal text "null" all become "". Any other value keeps only its
 // first 10 characters, so a 19-character "yyyy-MM-dd HH:mm:ss" value is stored as "yyyy-MM-dd".
 // An input of 1 to 9 characters makes substring throw StringIndexOutOfBoundsException.
 if (StartDate !=null&&StartDate.length() !=0&&!StartDate.equals("null"))
 {
 this.StartDate = StartDate.substring(0,10);
 } else{
 this.StartDate = "";
 }
 }
 
 public String getStartDate()
 {
 return this.StartDate;
 }
 
 /**
 * @param EndDate  日期的形式为2006-05-08：可以为null 应该前台：传2006-05-08
 */
 public void setEndDate(String EndDate)
 {
 // Same rule as setStartDate: null, "" or "null" give "". Anything else must have at least 10
 // characters and is cut to that length.
 if (EndDate !=null&&EndDate.length() !=0&&!EndDate.equals("null"))
 {
 this.EndDate = EndDate.substring(0,10);
 } else{
 this.EndDate = "";
 }
 }
 
 public String getEndDate()
 {
 return this.EndDate;
 }
 
 /**
 * @param SubmitDate  日期的形式为2006-05-08：可以为null 应该前台：传2006-05-08
 */
 public void setSubmitDate(String SubmitDate)
 {
 // Same rule again, so a submit value shorter than 10 characters, other than "" or "null", throws
 // instead of being stored.
 if (SubmitDate !=null&&SubmitDate.length() !=0&&!SubmitDate.equals("null"))
 {
 this.SubmitDate = SubmitDate.substring(0,10);
 } else{
 this.SubmitDate = "";
 }
 }
 
 public String getSubmitDate()
 {
 return this.SubmitDate;
 }
 public void setTemp1(String Temp1)
 {
 this.Temp1 = Temp1;
 }
 
 public String getTemp1()
 {
 return this.Temp1;
 }
 public void setTemp2(String Temp2)
 {
 this.Temp2 = Temp2;
 }
 
 public String getTemp2()
 {
 return this.Temp2;
 }
 public void setTemp3(String Temp3)
 {
 this.Temp3 = Temp3;
 }
 
 public String getTemp3()
 {
 return this.Temp3;
 }
 
 
 /**
 * @param Temp4  日期的形式为2006-05-08：可以为null 应该前台：传2006-05-08
 */
 public void setTemp4(String Temp4)
 {
 // Temp4 is reduced like the date fields, unlike Temp1 to Temp3, which store their argument as
 // given. A non-empty value under 10 characters throws.
 if (Temp4 !=null&&Temp4.length() !=0&&!Temp4.equals("null"))
 {
 this.Temp4 = Temp4.substring(0,10);
 } else{
 this.Temp4 = "";
 }
 }
 
 public String getTemp4()
 {
 return this.Temp4;
 }
 
 

/**
 * Copies all 14 fields from iSchema through its getters, which return the stored values unchanged,
 * so the copy is exact. The date setters' truncation is not run again. A null iSchema throws
 * NullPointerException on the first line.
 */
public void setSchema(PrpDriskcomConfigSchema iSchema)
{
	this.RiskCode = iSchema.getRiskCode();
	this.ComCode = iSchema.getComCode();
	this.ReportCode = iSchema.getReportCode();
	this.RiskcName = iSchema.getRiskcName();
	this.Validity = iSchema.getValidity();
	this.BusinessType = iSchema.getBusinessType();
	this.Remark = iSchema.getRemark();
	this.StartDate = iSchema.getStartDate();
	this.EndDate = iSchema.getEndDate();
	this.SubmitDate = iSchema.getSubmitDate();
	this.Temp1 = iSchema.getTemp1();
	this.Temp2 = iSchema.getTemp2();
	this.Temp3 = iSchema.getTemp3();
	this.Temp4 = iSchema.getTemp4();
}

}

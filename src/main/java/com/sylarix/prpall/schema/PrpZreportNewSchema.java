/*
 * Holds one report cell, identified by report code, organisation, row and column, with its fee
 * values stored as text. Most setters pass their value through Str.rightTrim, but the two date
 * setters first reformat the value with ChgDate.toFormat and keep only its first ten characters.
 * Getters apply Str.rightTrim on read, and setSchema copies every field through the other
 * instance's getters, so copied dates skip the ChgDate step. Unlike the other schema classes here,
 * it has no superclass beyond Object.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpZreportNewSchema implements Serializable{

	//@Field: 报表编码
    private String Reportcode="";

	//@Field: 管理机构
    private String ComCode="";

	//@Field: 报表类型
    private String RecordType="";

	//@Field: 年月
    private String YearMonth="";

	//@Field: 起始日期
    private String StartDate="";

	//@Field: 终止日期
    private String EndDate="";

	//@Field: 行号
    private String RowNo="";

	//@Field: 列号
    private String ColNo="";

	//@Field: 应缴业务保费
    private String PayFee="";

	//@Field: 实缴业务保费
    private String RealFee="";

	//@Field: 险类
    private String ClassCode="";

	//@Field: 业务性质
    private String BusinessNature="";


	/**
	 * Every field starts as an empty string.
	 */
	public PrpZreportNewSchema(){}

	public void setReportcode(String Reportcode){
		this.Reportcode = Str.rightTrim(Reportcode);
	}
	public String getReportcode(){
		return Str.rightTrim(this.Reportcode);
	}
	public void setComCode(String ComCode){
		this.ComCode = Str.rightTrim(ComCode);
	}
	public String getComCode(){
		return Str.rightTrim(this.ComCode);
	}
	public void setRecordType(String RecordType){
		this.RecordType = Str.rightTrim(RecordType);
	}
	public String getRecordType(){
		return Str.rightTrim(this.RecordType);
	}
	public void setYearMonth(String YearMonth){
		this.YearMonth = Str.rightTrim(YearMonth);
	}
	public String getYearMonth(){
		return Str.rightTrim(this.YearMonth);
	}
	/**
	 * Reformats the input with ChgDate.toFormat and stores an empty string when the result is null
	 * or empty. Otherwise it trims the result and keeps characters 0 to 9, so a 19-character
	 * formatted value keeps only its first 10. The trimmed result must be at least 10 characters
	 * long, or substring throws StringIndexOutOfBoundsException.
	 */
	public void setStartDate(String StartDate){
// Each call creates a new ChgDate, so no formatter instance is shared between calls or between the
// two date setters.
ChgDate chgDate = new ChgDate();
StartDate = chgDate.toFormat(StartDate);
if(StartDate == null || StartDate.length() ==0){
this.StartDate = "";
}
else{
    // Trimming happens before the cut, so leading spaces do not shift which ten characters are
    // kept.
    this.StartDate = StartDate.trim().substring(0,10);}
	}
	public String getStartDate(){
		return Str.rightTrim(this.StartDate);
	}
	/**
	 * Follows the same steps as setStartDate: ChgDate formatting, an empty string for a null or
	 * empty result, and otherwise the first 10 characters after trimming.
	 */
	public void setEndDate(String EndDate){
ChgDate chgDate = new ChgDate();
EndDate = chgDate.toFormat(EndDate);
if(EndDate == null || EndDate.length() ==0){
this.EndDate = "";
}
else{
    this.EndDate = EndDate.trim().substring(0,10);}
	}
	public String getEndDate(){
		return Str.rightTrim(this.EndDate);
	}
	public void setRowNo(String RowNo){
		this.RowNo = Str.rightTrim(RowNo);
	}
	public String getRowNo(){
		return Str.rightTrim(this.RowNo);
	}
	public void setColNo(String ColNo){
		this.ColNo = Str.rightTrim(ColNo);
	}
	public String getColNo(){
		return Str.rightTrim(this.ColNo);
	}
	/**
	 * PayFee and RealFee are stored as unparsed text, so no numeric check happens here.
	 */
	public void setPayFee(String PayFee){
		this.PayFee = Str.rightTrim(PayFee);
	}
	public String getPayFee(){
		return Str.rightTrim(this.PayFee);
	}
	public void setRealFee(String RealFee){
		this.RealFee = Str.rightTrim(RealFee);
	}
	public String getRealFee(){
		return Str.rightTrim(this.RealFee);
	}
	public void setClassCode(String ClassCode){
		this.ClassCode = Str.rightTrim(ClassCode);
	}
	public String getClassCode(){
		return Str.rightTrim(this.ClassCode);
	}
	public void setBusinessNature(String BusinessNature){
		this.BusinessNature = Str.rightTrim(BusinessNature);
	}
	public String getBusinessNature(){
		return Str.rightTrim(this.BusinessNature);
	}

	/**
	 * Copies the dates exactly as iSchema holds them, through getStartDate and getEndDate, without
	 * running ChgDate.toFormat or the ten-character cut again. A null iSchema throws
	 * NullPointerException before any field changes.
	 */
	public void setSchema(PrpZreportNewSchema iSchema){
		this.Reportcode = iSchema.getReportcode();
		this.ComCode = iSchema.getComCode();
		this.RecordType = iSchema.getRecordType();
		this.YearMonth = iSchema.getYearMonth();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.RowNo = iSchema.getRowNo();
		this.ColNo = iSchema.getColNo();
		this.PayFee = iSchema.getPayFee();
		this.RealFee = iSchema.getRealFee();
		this.ClassCode = iSchema.getClassCode();
		this.BusinessNature = iSchema.getBusinessNature();
	}

}

/*
 * Holds twenty-five string values for one record. Most setters and getters pass each value through
 * Str.rightTrim. setStartDate and setEndDate instead reformat the input with ChgDate.toFormat and
 * keep only the first ten characters of the trimmed result, storing an empty string when that
 * result is null or empty. setSchema assigns fields directly from the source's getters, so dates
 * copied from another instance are not reformatted a second time. Every field starts as an empty
 * string rather than null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCnameSchema extends PrpTnameSchema implements Serializable {
	
	
	private String PolicyNo = "";
	private String RiskCode = "";
	private String SerialNo = "";
	private String EmployeeCode = "";
	private String EmployeeName = "";
	private String Sex = "";
	private String Age = "";
	private String Health = "";
	private String KindCode = "";
	private String KindName = "";
	private String ItemCode = "";
	private String ItemDetailName = "";
	private String JobCode = "";
	private String JobName = "";
	private String IdentifyNumber = "";
	private String JobUnit = "";
	private String Currency = "";
	private String MonthWage = "";
	/**
	 * Currency1 has its own setter and getter and is stored independently of Currency; nothing
	 * here links the two values.
	 */
	private String Currency1 = "";
	private String SumLimit = "";
	/**
	 * StartDate and EndDate are the only fields whose setters do more than Str.rightTrim. Dates
	 * and hours are kept in separate fields, so setting a date never changes StartHour or EndHour.
	 */
	private String StartDate = "";
	private String StartHour = "";
	private String EndDate = "";
	private String EndHour = "";
	private String Flag = "";

	public PrpCnameSchema() {
	}



	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}
	
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}
	
	public void setEmployeeCode(String EmployeeCode) {
		this.EmployeeCode = Str.rightTrim(EmployeeCode);
	}
	
	public String getEmployeeCode() {
		return Str.rightTrim(EmployeeCode);
	}
	
	public void setEmployeeName(String EmployeeName) {
		this.EmployeeName = Str.rightTrim(EmployeeName);
	}
	
	public String getEmployeeName() {
		return Str.rightTrim(EmployeeName);
	}
	
	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}
	
	public String getSex() {
		return Str.rightTrim(Sex);
	}
	
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}
	
	public String getAge() {
		return Str.rightTrim(Age);
	}
	
	public void setHealth(String Health) {
		this.Health = Str.rightTrim(Health);
	}
	
	public String getHealth() {
		return Str.rightTrim(Health);
	}
	
	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}
	
	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}
	
	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}
	
	public String getKindName() {
		return Str.rightTrim(KindName);
	}
	
	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}
	
	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}
	
	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}
	
	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}
	
	public void setJobCode(String JobCode) {
		this.JobCode = Str.rightTrim(JobCode);
	}
	
	public String getJobCode() {
		return Str.rightTrim(JobCode);
	}
	
	public void setJobName(String JobName) {
		this.JobName = Str.rightTrim(JobName);
	}
	
	public String getJobName() {
		return Str.rightTrim(JobName);
	}
	
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}
	
	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}
	
	public void setJobUnit(String JobUnit) {
		this.JobUnit = Str.rightTrim(JobUnit);
	}
	
	public String getJobUnit() {
		return Str.rightTrim(JobUnit);
	}
	
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	
	public void setMonthWage(String MonthWage) {
		this.MonthWage = Str.rightTrim(MonthWage);
	}
	
	public String getMonthWage() {
		return Str.rightTrim(MonthWage);
	}
	
	public void setCurrency1(String Currency1) {
		this.Currency1 = Str.rightTrim(Currency1);
	}
	
	public String getCurrency1() {
		return Str.rightTrim(Currency1);
	}
	
	public void setSumLimit(String SumLimit) {
		this.SumLimit = Str.rightTrim(SumLimit);
	}
	
	public String getSumLimit() {
		return Str.rightTrim(SumLimit);
	}

	public void setStartDate(String StartDate) {
		// A new ChgDate is made on every call. Its toFormat result replaces the parameter, so the
		// null and length checks below test the formatted value, not the caller's raw input.
		ChgDate objChgDate=new ChgDate();
		StartDate=objChgDate.toFormat(StartDate);
		// After trim the formatted value must be at least ten characters long, or substring(0,10)
		// throws StringIndexOutOfBoundsException. For example, a 19-character result keeps
		// characters 0 through 9 and drops the other nine, while a 7-character result throws.
		if(StartDate!=null&&StartDate.length()!=0){
			this.StartDate = StartDate.trim().substring(0,10);
		} else{
			// Both a null and an empty formatted result land here, so this setter never stores
			// null in StartDate.
			this.StartDate ="";
		}
	}
	
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}
	
	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}
	
	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Follows the same steps as setStartDate: it reformats with ChgDate.toFormat, then keeps the
	 * first ten characters of the trimmed result or stores an empty string. A trimmed result
	 * shorter than ten characters throws StringIndexOutOfBoundsException.
	 */
	public void setEndDate(String EndDate) {
		ChgDate objChgDate=new ChgDate();
		EndDate=objChgDate.toFormat(EndDate);
		if(EndDate!=null&&EndDate.length()!=0){
			this.EndDate = EndDate.trim().substring(0,10);
		} else{
			this.EndDate ="";
		}
	}
	
	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}
	
	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}
	
	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}
	
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	
	public String getFlag() {
		return Str.rightTrim(Flag);
	}



	/**
	 * Assigns fields directly instead of calling the setters, so StartDate and EndDate skip
	 * ChgDate and the ten-character cut and are taken as the source's getters return them. Only
	 * the fields declared here are copied, and a null iSchema throws NullPointerException.
	 */
	public void setSchema(PrpCnameSchema iSchema) {
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.SerialNo = iSchema.getSerialNo();
		this.EmployeeCode = iSchema.getEmployeeCode();
		this.EmployeeName = iSchema.getEmployeeName();
		this.Sex = iSchema.getSex();
		this.Age = iSchema.getAge();
		this.Health = iSchema.getHealth();
		this.KindCode = iSchema.getKindCode();
		this.KindName = iSchema.getKindName();
		this.ItemCode = iSchema.getItemCode();
		this.ItemDetailName = iSchema.getItemDetailName();
		this.JobCode = iSchema.getJobCode();
		this.JobName = iSchema.getJobName();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.JobUnit = iSchema.getJobUnit();
		this.Currency = iSchema.getCurrency();
		this.MonthWage = iSchema.getMonthWage();
		this.Currency1 = iSchema.getCurrency1();
		this.SumLimit = iSchema.getSumLimit();
		this.StartDate = iSchema.getStartDate();
		this.StartHour = iSchema.getStartHour();
		this.EndDate = iSchema.getEndDate();
		this.EndHour = iSchema.getEndHour();
		this.Flag = iSchema.getFlag();
	}

	
}

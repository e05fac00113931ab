/*
 * Holds one driver row keyed by ReNewalNo, RiskCode, ItemNo and SerialNo, with name, sex, type,
 * grade, licence, ship type, driving years, flags, quantity and two origin fields, all as Strings.
 * Most setters store Str.rightTrim of their argument, and every getter returns Str.rightTrim of
 * its field. The two date setters, setBirthday and setReceiveLicenseDate, work differently: they
 * format through ChgDate.toFormat and keep only the first ten characters. setSchema copies another
 * instance through its getters, so copied dates skip that formatting step.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpRshipDriverSchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 险种代码 */
	private String RiskCode;
	/** 标的序号 */
	private String ItemNo;
	/** 序号 */
	private String SerialNo;
	/** 驾驶员名称 */
	private String DriverName;
	/** 驾驶员性别 */
	private String DriverSex;
	/** 驾驶员类型代码 */
	private String DriverTypeCode;
	/** 出生日期 */
	private String Birthday;
	/** 等级 */
	private String DriverGrade;
	/** 驾驶航区 */
	private String DriverSeaRoute;
	/** 驾驶证件号 */
	private String DrivingLicenseNo;
	/** 领取驾驶证日期 */
	private String ReceiveLicenseDate;
	/** 准驾船型 */
	private String DrivingShipType;
	/** 驾龄 */
	private String DrivingYear;
	private String ChangelessFlag;
	/** 数据有效标志 */
	private String Flag;
	/** 数量 */
	private String Quantity;
	private String SeniorDriverOrigin;
	private String MinorDriverOrigin;

	/**
	 * Starts all nineteen fields as empty strings, so none is null before a setter or setSchema
	 * writes it.
	 */
	public PrpRshipDriverSchema() {
		ReNewalNo = "";
		RiskCode = "";
		ItemNo = "";
		SerialNo = "";
		DriverName = "";
		DriverSex = "";
		DriverTypeCode = "";
		Birthday = "";
		DriverGrade = "";
		DriverSeaRoute = "";
		DrivingLicenseNo = "";
		ReceiveLicenseDate = "";
		DrivingShipType = "";
		DrivingYear = "";
		ChangelessFlag = "";
		Flag = "";
		Quantity = "";
		SeniorDriverOrigin = "";
		MinorDriverOrigin = "";
	}

	public void setReNewalNo(String ReNewalNo) {
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	public String getReNewalNo() {
		return Str.rightTrim(this.ReNewalNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(this.RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(this.ItemNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(this.SerialNo);
	}

	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName() {
		return Str.rightTrim(this.DriverName);
	}

	public void setDriverSex(String DriverSex) {
		this.DriverSex = Str.rightTrim(DriverSex);
	}

	public String getDriverSex() {
		return Str.rightTrim(this.DriverSex);
	}

	public void setDriverTypeCode(String DriverTypeCode) {
		this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
	}

	public String getDriverTypeCode() {
		return Str.rightTrim(this.DriverTypeCode);
	}

	/**
	 * A new ChgDate is made on each call, and the argument is replaced by its toFormat result
	 * before any check, so the checks below apply to the formatted text, not to the caller's
	 * input.
	 */
	public void setBirthday(String Birthday) {
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);

		// A null or zero-length formatted result clears the field to an empty string instead of
		// storing null.
		if (Birthday == null || Birthday.length() == 0) {
			this.Birthday = "";
		} else {
			// Trims both ends, then keeps characters 0 to 9; for example, a formatted "2001-05-06
			// 00:00:00" becomes "2001-05-06". A trimmed result shorter than ten characters,
			// including a whitespace-only one that passed the length check above, makes substring
			// throw StringIndexOutOfBoundsException, and the field keeps its old value.
			this.Birthday = Birthday.trim().substring(0, 10);
		}
	}

	public String getBirthday() {
		return Str.rightTrim(this.Birthday);
	}

	public void setDriverGrade(String DriverGrade) {
		this.DriverGrade = Str.rightTrim(DriverGrade);
	}

	public String getDriverGrade() {
		return Str.rightTrim(this.DriverGrade);
	}

	public void setDriverSeaRoute(String DriverSeaRoute) {
		this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
	}

	public String getDriverSeaRoute() {
		return Str.rightTrim(this.DriverSeaRoute);
	}

	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo() {
		return Str.rightTrim(this.DrivingLicenseNo);
	}

	/**
	 * Same steps as setBirthday: ChgDate.toFormat, empty string for a null or empty result,
	 * otherwise the first ten characters of the trimmed text.
	 */
	public void setReceiveLicenseDate(String ReceiveLicenseDate) {
		ChgDate chgDate = new ChgDate();
		ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);

		if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0) {
			this.ReceiveLicenseDate = "";
		} else {
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
		}
	}

	public String getReceiveLicenseDate() {
		return Str.rightTrim(this.ReceiveLicenseDate);
	}

	public void setDrivingShipType(String DrivingShipType) {
		this.DrivingShipType = Str.rightTrim(DrivingShipType);
	}

	public String getDrivingShipType() {
		return Str.rightTrim(this.DrivingShipType);
	}

	public void setDrivingYear(String DrivingYear) {
		this.DrivingYear = Str.rightTrim(DrivingYear);
	}

	public String getDrivingYear() {
		return Str.rightTrim(this.DrivingYear);
	}

	public void setChangelessFlag(String ChangelessFlag) {
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	public String getChangelessFlag() {
		return Str.rightTrim(this.ChangelessFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(this.Quantity);
	}

	public void setSeniorDriverOrigin(String SeniorDriverOrigin) {
		this.SeniorDriverOrigin = Str.rightTrim(SeniorDriverOrigin);
	}

	public String getSeniorDriverOrigin() {
		return Str.rightTrim(this.SeniorDriverOrigin);
	}

	public void setMinorDriverOrigin(String MinorDriverOrigin) {
		this.MinorDriverOrigin = Str.rightTrim(MinorDriverOrigin);
	}

	public String getMinorDriverOrigin() {
		return Str.rightTrim(this.MinorDriverOrigin);
	}

	/**
	 * 使用另外一个 PrpRshipDriverSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema
	 *             PrpRshipDriverSchema
	 **/
	public void setSchema(PrpRshipDriverSchema iSchema) {
		this.ReNewalNo = iSchema.getReNewalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DriverName = iSchema.getDriverName();
		this.DriverSex = iSchema.getDriverSex();
		this.DriverTypeCode = iSchema.getDriverTypeCode();
		// Dates are copied from the source's getters straight into the fields, bypassing ChgDate
		// and the ten-character cut, so they arrive exactly as the source holds them after
		// Str.rightTrim.
		this.Birthday = iSchema.getBirthday();
		this.DriverGrade = iSchema.getDriverGrade();
		this.DriverSeaRoute = iSchema.getDriverSeaRoute();
		this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
		this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
		this.DrivingShipType = iSchema.getDrivingShipType();
		this.DrivingYear = iSchema.getDrivingYear();
		this.ChangelessFlag = iSchema.getChangelessFlag();
		this.Flag = iSchema.getFlag();
		this.Quantity = iSchema.getQuantity();
		this.SeniorDriverOrigin = iSchema.getSeniorDriverOrigin();
		this.MinorDriverOrigin = iSchema.getMinorDriverOrigin();
	}
}

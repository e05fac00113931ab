/*
 * Holds one ship driver row of a policy as String fields that all start empty, extending
 * PrpTshipDriverTgSchema. Most setters store their argument through Str.rightTrim, and every
 * getter applies Str.rightTrim again on read, so callers see values without trailing blanks. The
 * two date setters work differently: they pass the input through ChgDate.toFormat and keep only
 * its first ten characters. setSchema copies each field declared here from another instance by way
 * of that instance's getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCshipDriverTgSchema extends PrpTshipDriverTgSchema
		implements Serializable {

	/*************************** 辨认TAG ***********************************/
	private String PolicyNo = "";//保单号码
	private String RiskCode = "";//险类代码
	private String ItemNo = "";//序号
	private String SerialNo = "";
	private String DriverName = "";//驾驶员姓名
	private String DriverSex = "";//驾驶员性别
	private String DriverTypeCode = "";
	private String Birthday = "";
	private String DriverGrade = "";
	private String DriverSeaRoute = "";//驾驶员航区
	private String DrivingLicenseNo = "";//驾驶证号
	private String ReceiveLicenseDate = "";//领证日期
	private String DrivingShipType = "";//驾驶船型
	private String DrivingYear = "";//船舶驾龄一年为单位
	private String ChangelessFlag = "";
	private String Flag = "";
	private String Quantity = "";//驾驶数量
	private String SeniorDriverOrigin = "";
	private String MinorDriverOrigin = "";

	/*************************** TAG处理方法 *******************************/
	public void setPolicyNo(String PolicyNo) {
		// Setters like this one store the right-trimmed argument as given. What happens on a null
		// argument is decided inside Str.rightTrim, not here.
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.PolicyNo);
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

	public void setBirthday(String Birthday) {
		ChgDate chgDate = new ChgDate();
		// The raw input is first normalized by ChgDate.toFormat. A null or empty result clears the
		// field to "". Otherwise the trimmed result is cut to its first ten characters, so a
		// formatted value of 19 characters keeps only characters 0 to 9. A non-empty result
		// shorter than ten characters after trim makes substring throw
		// StringIndexOutOfBoundsException, so the formatted value must hold at least a full
		// ten-character date.
		Birthday = chgDate.toFormat(Birthday);
		if (Birthday != null && Birthday.length() != 0) {
			this.Birthday = Birthday.trim().substring(0, 10);
		} else {
			this.Birthday = "";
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

	public void setReceiveLicenseDate(String ReceiveLicenseDate) {
		ChgDate chgDate = new ChgDate();
		// Follows the same rule as setBirthday: normalize with ChgDate.toFormat, store "" on a
		// null or empty result, otherwise keep the first ten characters of the trimmed value,
		// which throws if fewer than ten remain.
		ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
		if (ReceiveLicenseDate != null && ReceiveLicenseDate.length() != 0) {
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim()
					.substring(0, 10);
		} else {
			this.ReceiveLicenseDate = "";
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
	 * 用一个Schema变量更新当前Schema变量 只更新本Schema定义的属性，即"真属性"
	 */
	public void setSchema(PrpCshipDriverTgSchema iSchema) {
		// Each value is copied through the source's getter, so it arrives right-trimmed. Birthday
		// and ReceiveLicenseDate are taken as the source already stores them and do not pass
		// through ChgDate a second time. A null iSchema throws NullPointerException on this first
		// call, before any field has changed.
		this.PolicyNo = iSchema.getPolicyNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DriverName = iSchema.getDriverName();
		this.DriverSex = iSchema.getDriverSex();
		this.DriverTypeCode = iSchema.getDriverTypeCode();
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

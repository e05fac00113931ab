/*
 * Holds one ship driver record of a policy as nineteen string fields, passed around as a
 * Serializable value object. Every setter except the two date setters stores its argument after
 * Str.rightTrim, and every getter right-trims again on read, so trailing blanks are stripped on
 * the way in and on the way out. The birthday and licence-date setters first normalise their input
 * through ChgDate.toFormat and keep only the leading ten characters. setSchema copies a whole
 * record from another instance of this class, field by field, through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 表PrpCshipDriver 实现 <br>
 * 描述：船舶驾驶员表
 */

public class PrpCshipDriverSchema extends PrpTshipDriverSchema implements
		Serializable {
	/** ****字段描述**** */
	// 保单号
	private String PolicyNo = "";
	// 险别代码
	private String RiskCode = "";
	// 船舶项号
	private String ItemNo = "";
	// 序号
	private String SerialNo = "";
	// 驾驶员姓名
	private String DriverName = "";
	// 性别
	private String DriverSex = "";
	// 职务
	private String DriverTypeCode = "";
	// 出生日期
	private String Birthday = "";
	// 驾驶员等级
	private String DriverGrade = "";
	// 驾驶员航线
	private String DriverSeaRoute = "";
	// 驾驶证号
	private String DrivingLicenseNo = "";
	// 领证日期
	private String ReceiveLicenseDate = "";
	// 准驾船种
	private String DrivingShipType = "";
	// 驾驶年限
	private String DrivingYear = "";
	// 是否指定驾驶员
	private String ChangelessFlag = "";
	// 主、副驾驶员标志
	private String Flag = "";
	// 持有驾驶证数量
	private String Quantity = "";
	// 主驾驶员航行海域
	private String SeniorDriverOrigin = "";
	// 副驾驶员航行海域
	private String MinorDriverOrigin = "";

	/**
	 * Strips trailing blanks before storing; the other plain setters in this class follow the same
	 * pattern, so stored text never depends on padding supplied by the caller.
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * Trims once more on read, so the result is the same whether the field was filled through this
	 * setter or copied in by setSchema.
	 */
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}

	public String getDriverName() {
		return Str.rightTrim(DriverName);
	}

	public void setDriverSex(String DriverSex) {
		this.DriverSex = Str.rightTrim(DriverSex);
	}

	public String getDriverSex() {
		return Str.rightTrim(DriverSex);
	}

	public void setDriverTypeCode(String DriverTypeCode) {
		this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
	}

	public String getDriverTypeCode() {
		return Str.rightTrim(DriverTypeCode);
	}

	/**
	 * Normalises the incoming text with ChgDate.toFormat before any check, so the null and empty
	 * tests below apply to the formatted result, not to the raw argument.
	 */
	public void setBirthday(String Birthday) {
		ChgDate chgDate = new ChgDate();
		Birthday = chgDate.toFormat(Birthday);
		// Null and empty both collapse to an empty string, so the stored field is not left null by
		// this setter.
		if (Birthday == null || Birthday.length() == 0) {
			this.Birthday = "";
		} else {
			// Keeps only the first ten characters of the trimmed formatted text; for example a
			// 19-character value keeps characters 0 through 9. This needs at least ten characters
			// after trim, otherwise substring throws StringIndexOutOfBoundsException.
			this.Birthday = Birthday.trim().substring(0, 10);
		}
	}

	public String getBirthday() {
		return Str.rightTrim(Birthday);
	}

	public void setDriverGrade(String DriverGrade) {
		this.DriverGrade = Str.rightTrim(DriverGrade);
	}

	public String getDriverGrade() {
		return Str.rightTrim(DriverGrade);
	}

	public void setDriverSeaRoute(String DriverSeaRoute) {
		this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
	}

	public String getDriverSeaRoute() {
		return Str.rightTrim(DriverSeaRoute);
	}

	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	public String getDrivingLicenseNo() {
		return Str.rightTrim(DrivingLicenseNo);
	}

	/**
	 * Uses the same steps as setBirthday: ChgDate formatting, an empty string for a null or empty
	 * result, otherwise the first ten characters of the trimmed text.
	 */
	public void setReceiveLicenseDate(String ReceiveLicenseDate) {
		ChgDate chgDate = new ChgDate();
		ReceiveLicenseDate = chgDate.toFormat(ReceiveLicenseDate);
		if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0) {
			this.ReceiveLicenseDate = "";
		} else {
			// As with the birthday, fewer than ten characters after trim makes substring throw
			// StringIndexOutOfBoundsException.
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
		}
	}

	public String getReceiveLicenseDate() {
		return Str.rightTrim(ReceiveLicenseDate);
	}

	public void setDrivingShipType(String DrivingShipType) {
		this.DrivingShipType = Str.rightTrim(DrivingShipType);
	}

	public String getDrivingShipType() {
		return Str.rightTrim(DrivingShipType);
	}

	/**
	 * Driving years are kept as text; no number parsing or range check happens here.
	 */
	public void setDrivingYear(String DrivingYear) {
		this.DrivingYear = Str.rightTrim(DrivingYear);
	}

	public String getDrivingYear() {
		return Str.rightTrim(DrivingYear);
	}

	public void setChangelessFlag(String ChangelessFlag) {
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	public String getChangelessFlag() {
		return Str.rightTrim(ChangelessFlag);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Quantity is also plain text, stored without any numeric check.
	 */
	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setSeniorDriverOrigin(String SeniorDriverOrigin) {
		this.SeniorDriverOrigin = Str.rightTrim(SeniorDriverOrigin);
	}

	public String getSeniorDriverOrigin() {
		return Str.rightTrim(SeniorDriverOrigin);
	}

	public void setMinorDriverOrigin(String MinorDriverOrigin) {
		this.MinorDriverOrigin = Str.rightTrim(MinorDriverOrigin);
	}

	public String getMinorDriverOrigin() {
		return Str.rightTrim(MinorDriverOrigin);
	}

	/**
	 * Copies all nineteen fields declared in this class from iSchema through its getters, so each
	 * value arrives right-trimmed. The fields are assigned directly rather than through the
	 * setters, so the two dates are not run through ChgDate again. Only this class's private
	 * fields are written, and any state held by PrpTshipDriverSchema is left unchanged. A null
	 * iSchema throws NullPointerException at the first getter call.
	 */
	public void setSchema(PrpCshipDriverSchema iSchema) {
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

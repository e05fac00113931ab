/*
 * Holds one schedule main record as a serializable value object whose fields are read and written
 * only through its accessors. The String setters pass their argument through Str.rightTrim, and
 * the getters apply Str.rightTrim again on every read. The int setters store negative input as 0.
 * The input date goes through ChgDate.toFormat and keeps only its first ten characters. setSchema
 * overwrites this object field by field from another instance's getters, so a copy carries the
 * same normalised values as the source.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpLscheduleMainSchema </p>
*/
public class PrpLscheduleMainSchema   implements Serializable{
	// @Fields
	private int ScheduleID;//派调任务号
	private String RegistNo;//报案号
	private String ScheduleDeptCode;//查勘调度机构
	private String RiskCode;//险种代码
	private String PolicyNo;//保单号
	private int SerialNo;//赔案序次号
	private String InsureCarFlag;//保险车辆标志
	private String ClaimComCode;//理赔查勘机构
	private String SelectSend;//选取图片方式
	private String ScheduleDeptName;//查勘调度机构名称
	private String OperatorCode;//操作人员代码
	private String OperatorName;//操作人员名称
	private int SurveyTimes;//查勘次数
	private String SurveyType;//查勘类型
	private String SurveyAddress;//查勘地点
	private String LicenseNo;//号牌号码
	private String InputDate;//录入日期
	private int InputHour;//录入时间
	private String ResultInfo;//结果信息
	private String TransFlag;//交互标志
	private String BookFlag;//预约标志
	private String ScheduleFlag;//派调状态
	private String Flag;//有效标志

	/**
	 * Every String field starts as "" and every int field as 0, so a new record holds no null
	 * references and each getter returns a defined value before any setter runs.
	 */
	public PrpLscheduleMainSchema() {
		ScheduleID = 0;
		RegistNo = "";
		ScheduleDeptCode = "";
		RiskCode = "";
		PolicyNo = "";
		SerialNo = 0;
		InsureCarFlag = "";
		ClaimComCode = "";
		SelectSend = "";
		ScheduleDeptName = "";
		OperatorCode = "";
		OperatorName = "";
		SurveyTimes = 0;
		SurveyType = "";
		SurveyAddress = "";
		LicenseNo = "";
		InputDate = "";
		InputHour = 0;
		ResultInfo = "";
		TransFlag = "";
		BookFlag = "";
		ScheduleFlag = "";
		Flag = "";
	}

	/**
	 * Only the sign of the argument decides what is stored: setScheduleID(12) keeps 12,
	 * setScheduleID(0) keeps 0, and setScheduleID(-5) stores 0.
	 */
	public void setScheduleID(int ScheduleID) {
		if (new Integer(ScheduleID) != null && ScheduleID >= 0) {
			this.ScheduleID = ScheduleID;
		} else {
			this.ScheduleID = 0;
		}
	}

	// @Method
	public int getScheduleID() {
		return ScheduleID;
	}

	/**
	 * String setters store whatever Str.rightTrim returns for the argument, so any handling of
	 * null or blank input is left to that utility.
	 */
	public void setRegistNo(String aRegistNo) {
		RegistNo = Str.rightTrim(aRegistNo);
	}

	/**
	 * The getter applies Str.rightTrim again on read, so callers and setSchema always receive the
	 * normalised form of the stored text.
	 */
	public String getRegistNo() {
		return Str.rightTrim(RegistNo);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	/**
	 * SerialNo follows the same rule as ScheduleID: a negative argument such as -1 is stored as 0.
	 */
	public void setSerialNo(int SerialNo) {
		if (new Integer(SerialNo) != null && SerialNo >= 0) {
			this.SerialNo = SerialNo;
		} else {
			this.SerialNo = 0;
		}
	}

	public int getSerialNo() {
		return SerialNo;
	}

	public void setInsureCarFlag(String aInsureCarFlag) {
		InsureCarFlag = Str.rightTrim(aInsureCarFlag);
	}

	public String getInsureCarFlag() {
		return Str.rightTrim(InsureCarFlag);
	}

	public void setClaimComCode(String aClaimComCode) {
		ClaimComCode = Str.rightTrim(aClaimComCode);
	}

	public String getClaimComCode() {
		return Str.rightTrim(ClaimComCode);
	}

	public void setSelectSend(String aSelectSend) {
		SelectSend = Str.rightTrim(aSelectSend);
	}

	public String getSelectSend() {
		return Str.rightTrim(SelectSend);
	}

	public void setScheduleDeptCode(String aScheduleDeptCode) {
		ScheduleDeptCode = Str.rightTrim(aScheduleDeptCode);
	}

	public String getScheduleDeptCode() {
		return Str.rightTrim(ScheduleDeptCode);
	}
	public void setOperatorCode(String aOperatorCode) {
		OperatorCode = Str.rightTrim(aOperatorCode);
	}

	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}
	public void setOperatorName(String aOperatorName) {
		OperatorName = Str.rightTrim(aOperatorName);
	}

	public String getOperatorName() {
		return Str.rightTrim(OperatorName);
	}
	/**
	 * SurveyTimes is clamped the same way: -2 becomes 0, and any non-negative count is kept as
	 * given.
	 */
	public void setSurveyTimes(int SurveyTimes) {
		if (new Integer(SurveyTimes) != null && SurveyTimes >= 0) {
			this.SurveyTimes = SurveyTimes;
		} else {
			this.SurveyTimes = 0;
		}
	}

	public int getSurveyTimes() {
		return SurveyTimes;
	}
	public void setSurveyType(String aSurveyType) {
		SurveyType = Str.rightTrim(aSurveyType);
	}

	public String getSurveyType() {
		return Str.rightTrim(SurveyType);
	}
	public void setSurveyAddress(String aSurveyAddress) {
		SurveyAddress = Str.rightTrim(aSurveyAddress);
	}

	public String getSurveyAddress() {
		return Str.rightTrim(SurveyAddress);
	}
	public void setLicenseNo(String aLicenseNo) {
		LicenseNo = Str.rightTrim(aLicenseNo);
	}

	public String getLicenseNo() {
		return Str.rightTrim(LicenseNo);
	}
	/**
	 * The matching getResultInfo sits further down, after getInputHour, but it reads the same
	 * field.
	 */
	public void setResultInfo(String aResultInfo) {
		ResultInfo = Str.rightTrim(aResultInfo);
	}
	/**
	 * A fresh ChgDate converts the argument first. A null or empty result clears the field to "".
	 * Otherwise the value is trimmed and cut to its first ten characters, so a 19-character
	 * formatted value keeps characters 0 through 9. Str.rightTrim is applied only by the getter.
	 */
	public void setInputDate(String aInputDate) {
		ChgDate chgDate = new ChgDate();
		aInputDate = chgDate.toFormat(aInputDate);
		if (aInputDate == null || aInputDate.length() == 0) {
			InputDate = "";
		} else {
			InputDate = aInputDate.trim().substring(0, 10);
		}
	}

	public String getInputDate() {
		return Str.rightTrim(InputDate);
	}
	/**
	 * Only negatives are replaced by 0 here; there is no upper bound, so 25 is stored as 25.
	 */
	public void setInputHour(int InputHour) {
		if (new Integer(InputHour) != null && InputHour >= 0) {
			this.InputHour = InputHour;
		} else {
			this.InputHour = 0;
		}
	}

	public int getInputHour() {
		return InputHour;
	}
	public String getResultInfo() {
		return Str.rightTrim(ResultInfo);
	}
	public void setTransFlag(String aTransFlag) {
		TransFlag = Str.rightTrim(aTransFlag);
	}

	public String getTransFlag() {
		return Str.rightTrim(TransFlag);
	}
	public void setBookFlag(String aBookFlag) {
		BookFlag = Str.rightTrim(aBookFlag);
	}

	public String getBookFlag() {
		return Str.rightTrim(BookFlag);
	}
	public void setScheduleFlag(String aScheduleFlag) {
		ScheduleFlag = Str.rightTrim(aScheduleFlag);
	}

	public String getScheduleFlag() {
		return Str.rightTrim(ScheduleFlag);
	}
	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}
	public void setScheduleDeptName(String aScheduleDeptName) {
		ScheduleDeptName = Str.rightTrim(aScheduleDeptName);
	}

	public String getScheduleDeptName() {
		return Str.rightTrim(ScheduleDeptName);
	}

	/**
	 * Copies every field through the source's getters, so copied strings have already passed
	 * Str.rightTrim. InputDate is taken as stored and is not run through ChgDate again. A null
	 * iSchema throws NullPointerException on the first assignment, before any field of this object
	 * changes.
	 */
	public void setSchema(PrpLscheduleMainSchema iSchema) {
		this.ScheduleID = iSchema.getScheduleID();
		this.RegistNo = iSchema.getRegistNo();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.SerialNo = iSchema.getSerialNo();
		this.InsureCarFlag = iSchema.getInsureCarFlag();
		this.ClaimComCode = iSchema.getClaimComCode();
		this.SelectSend = iSchema.getSelectSend();
		this.ScheduleDeptCode = iSchema.getScheduleDeptCode();
		this.ScheduleDeptName = iSchema.getScheduleDeptName();
		this.OperatorCode = iSchema.getOperatorCode();
		this.OperatorName = iSchema.getOperatorName();
		this.SurveyTimes = iSchema.getSurveyTimes();
		this.SurveyType = iSchema.getSurveyType();
		this.SurveyAddress = iSchema.getSurveyAddress();
		this.LicenseNo = iSchema.getLicenseNo();
		this.InputDate = iSchema.getInputDate();
		this.InputHour = iSchema.getInputHour();
		this.ResultInfo = iSchema.getResultInfo();
		this.TransFlag = iSchema.getTransFlag();
		this.BookFlag = iSchema.getBookFlag();
		this.ScheduleFlag = iSchema.getScheduleFlag();
		this.Flag = iSchema.getFlag();
	}

}

/*
 * Holds one interaction-status record for a business number as a serializable value object. The
 * String setters pass values through Str.rightTrim and the getters repeat it on read. The int
 * setters store negative input as 0. The date setter converts through ChgDate.toFormat and keeps
 * ten characters. setSchema copies another instance field by field through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpLthirdPartyStatusSchema </p>
*/
public class PrpLthirdPartyStatusSchema   implements Serializable{
	// @Fields
	private String BusinessNo;//业务号
	private String BusinessType;//业务类型
	private int SerialNo;//序次号
	private String AlternateType;//交互方式
	private String AlternateFlag;//交互成功标志
	private String ErrorNo;//错误代码
	private String AlternateDate;//交互日期
	private int AlternateHour;//交互小时
	private String ErrorMessage;//错误原因
	private String Flag;//有效标志

	/**
	 * Starts every String at "" and every int at 0, so no getter sees null on a new record.
	 */
	public PrpLthirdPartyStatusSchema() {
		BusinessNo = "";
		BusinessType = "";
		SerialNo = 0;
		AlternateType = "";
		AlternateFlag = "";
		ErrorNo = "";
		AlternateDate = "";
		AlternateHour = 0;
		ErrorMessage = "";
		Flag = "";
	}

	public void setBusinessNo(String aBusinessNo) {
		BusinessNo = Str.rightTrim(aBusinessNo);
	}

	public String getBusinessNo() {
		return Str.rightTrim(BusinessNo);
	}

	public void setBusinessType(String aBusinessType) {
		BusinessType = Str.rightTrim(aBusinessType);
	}

	public String getBusinessType() {
		return Str.rightTrim(BusinessType);
	}

	/**
	 * Negative serial numbers are stored as 0: setSerialNo(-3) leaves 0, while setSerialNo(4)
	 * keeps 4.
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

	public void setAlternateType(String aAlternateType) {
		AlternateType = Str.rightTrim(aAlternateType);
	}

	public String getAlternateType() {
		return Str.rightTrim(AlternateType);
	}

	public void setAlternateFlag(String aAlternateFlag) {
		AlternateFlag = Str.rightTrim(aAlternateFlag);
	}

	public String getAlternateFlag() {
		return Str.rightTrim(AlternateFlag);
	}

	public void setErrorNo(String aErrorNo) {
		ErrorNo = Str.rightTrim(aErrorNo);
	}

	public String getErrorNo() {
		return Str.rightTrim(ErrorNo);
	}

	/**
	 * Converts through a new ChgDate. A null or empty result clears the date to "". Any other
	 * result is trimmed and cut to its first ten characters before it is stored.
	 */
	public void setAlternateDate(String aAlternateDate) {
		ChgDate chgDate = new ChgDate();
		aAlternateDate = chgDate.toFormat(aAlternateDate);
		if (aAlternateDate == null || aAlternateDate.length() == 0) {
			AlternateDate = "";
		} else {
			AlternateDate = aAlternateDate.trim().substring(0, 10);
		}
	}

	public String getAlternateDate() {
		return Str.rightTrim(AlternateDate);
	}

	/**
	 * Only negative hours are replaced by 0; 30 would be kept as 30, since no upper limit is
	 * checked.
	 */
	public void setAlternateHour(int AlternateHour) {
		if (new Integer(AlternateHour) != null && AlternateHour >= 0) {
			this.AlternateHour = AlternateHour;
		} else {
			this.AlternateHour = 0;
		}
	}

	public int getAlternateHour() {
		return AlternateHour;
	}

	public void setErrorMessage(String aErrorMessage) {
		ErrorMessage = Str.rightTrim(aErrorMessage);
	}

	public String getErrorMessage() {
		return Str.rightTrim(ErrorMessage);
	}

	public void setFlag(String aFlag) {
		Flag = Str.rightTrim(aFlag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * Copies all fields through the source getters, so AlternateDate is copied as already stored
	 * and is not reformatted. A null argument throws NullPointerException before any change.
	 */
	public void setSchema(PrpLthirdPartyStatusSchema iSchema) {
		this.BusinessNo = iSchema.getBusinessNo();
		this.BusinessType = iSchema.getBusinessType();
		this.SerialNo = iSchema.getSerialNo();
		this.AlternateType = iSchema.getAlternateType();
		this.AlternateFlag = iSchema.getAlternateFlag();
		this.ErrorNo = iSchema.getErrorNo();
		this.AlternateDate = iSchema.getAlternateDate();
		this.AlternateHour = iSchema.getAlternateHour();
		this.ErrorMessage = iSchema.getErrorMessage();
		this.Flag = iSchema.getFlag();
	}

}

/*
 * Holds one binding record that links a machine code to a POS identifier, together with company,
 * merchant, operator, date and status fields, all as strings. The constructor starts every field
 * empty. Setters and getters trim through Str.rightTrim, while the two date setters convert with
 * ChgDate.toFormat and keep ten characters. setSchema copies another instance's values through its
 * getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpdPosBindMachineSchema implements Serializable {
	private String MachineCode;

	private String PosID;

	private String CompanyID;

	private String MerchantID;

	private String InputOperator;

	private String InputDate;

	private String UpdateOperator;

	private String UpdateDate;
	
	private String ValidStatus;

	// @Constructor
	public PrpdPosBindMachineSchema() {
		// The fields get empty strings here rather than at their declarations, so no field is null
		// right after construction.
		MachineCode = "";
		PosID = "";
		CompanyID = "";
		MerchantID = "";
		InputOperator = "";
		InputDate = "";
		UpdateOperator = "";
		UpdateDate = "";
		ValidStatus = "";
	}

	public void setMachineCode(String MachineCode) {
		this.MachineCode = Str.rightTrim(MachineCode);
	}

	public String getMachineCode() {
		return Str.rightTrim(this.MachineCode);
	}

	public void setPosID(String PosID) {
		this.PosID = Str.rightTrim(PosID);
	}

	public String getPosID() {
		return Str.rightTrim(this.PosID);
	}

	public void setCompanyID(String CompanyID) {
		this.CompanyID = Str.rightTrim(CompanyID);
	}

	public String getCompanyID() {
		return Str.rightTrim(this.CompanyID);
	}

	public void setMerchantID(String MerchantID) {
		this.MerchantID = Str.rightTrim(MerchantID);
	}

	public String getMerchantID() {
		return Str.rightTrim(this.MerchantID);
	}

	public void setInputOperator(String InputOperator) {
		this.InputOperator = Str.rightTrim(InputOperator);
	}

	public String getInputOperator() {
		return Str.rightTrim(this.InputOperator);
	}

	/**
	 * Converts the argument with a fresh ChgDate and stores an empty string for a null or empty
	 * result. Otherwise it trims and keeps characters 0 to 9; a 19-character result keeps 10. A
	 * non-empty result shorter than ten characters after trimming makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void setInputDate(String InputDate) {
		ChgDate chgDate = new ChgDate();
		InputDate = chgDate.toFormat(InputDate);
		if (InputDate == null || InputDate.length() == 0) {
			this.InputDate = "";
		} else
			this.InputDate = InputDate.trim().substring(0, 10);
	}

	public String getInputDate() {
		return Str.rightTrim(this.InputDate);
	}

	public void setUpdateOperator(String UpdateOperator) {
		this.UpdateOperator = Str.rightTrim(UpdateOperator);
	}

	public String getUpdateOperator() {
		return Str.rightTrim(this.UpdateOperator);
	}

	/**
	 * Same conversion, empty-result handling and ten-character cut as setInputDate.
	 */
	public void setUpdateDate(String UpdateDate) {
		ChgDate chgDate = new ChgDate();
		UpdateDate = chgDate.toFormat(UpdateDate);
		if (UpdateDate == null || UpdateDate.length() == 0) {
			this.UpdateDate = "";
		} else
			this.UpdateDate = UpdateDate.trim().substring(0, 10);
	}

	public String getUpdateDate() {
		return Str.rightTrim(this.UpdateDate);
	}
	
	public void setValidStatus(String ValidStatus) {
		this.ValidStatus = Str.rightTrim(ValidStatus);
	}

	public String getValidStatus() {
		return Str.rightTrim(this.ValidStatus);
	}

	/**
	 * 赋值函数。
	 * <p>
	 * 将Schema中的字段逐个的赋值给该Schema的字段
	 * 
	 * @param iSchema
	 *            一个表schema对象
	 */
	public void setSchema(PrpdPosBindMachineSchema iSchema) {
		// Values arrive right-trimmed from the source's getters and are assigned directly, so the
		// two dates keep the source's stored form without another conversion. A null argument
		// throws NullPointerException here, before any field is changed.
		this.MachineCode = iSchema.getMachineCode();
		this.PosID = iSchema.getPosID();
		this.CompanyID = iSchema.getCompanyID();
		this.MerchantID = iSchema.getMerchantID();
		this.InputOperator = iSchema.getInputOperator();
		this.InputDate = iSchema.getInputDate();
		this.UpdateOperator = iSchema.getUpdateOperator();
		this.UpdateDate = iSchema.getUpdateDate();
		this.ValidStatus = iSchema.getValidStatus();
	}
}

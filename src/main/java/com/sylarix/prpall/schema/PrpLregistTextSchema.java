/*
 * Holds one row of additional report text as five String fields that default to the empty string.
 * Each setter and getter passes its value through Str.rightTrim, and setSchema copies all five
 * fields from another instance through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpLregistTextSchema </p>
 * <p>Description: 报案附加信息表单 </p>
 */
public class PrpLregistTextSchema implements Serializable {
	private String RegistNo = "";

	private String TextType = "";

	private String LineNo = "";

	private String Context = "";

	private String Flag = "";

	public PrpLregistTextSchema() {
	}

	public void setRegistNo(String RegistNo) {
		this.RegistNo = Str.rightTrim(RegistNo);
	}

	public String getRegistNo() {
		return Str.rightTrim(this.RegistNo);
	}

	public void setTextType(String TextType) {
		this.TextType = Str.rightTrim(TextType);
	}

	public String getTextType() {
		return Str.rightTrim(this.TextType);
	}

	public void setLineNo(String LineNo) {
		this.LineNo = Str.rightTrim(LineNo);
	}

	public String getLineNo() {
		return Str.rightTrim(this.LineNo);
	}

	/**
	 * Context is stored like the other fields; no length limit or content check is applied here.
	 */
	public void setContext(String Context) {
		this.Context = Str.rightTrim(Context);
	}

	public String getContext() {
		return Str.rightTrim(this.Context);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(this.Flag);
	}

	/**
	 * 复制另一个Schema的全部字段
	 * 
	 * @param iSchema
	 *            PrpLregistTextSchema
	 */
	public void setSchema(PrpLregistTextSchema iSchema) {
		// Reading through getters normalises the copied values again. A null iSchema throws
		// NullPointerException here, before anything changes.
		this.RegistNo = iSchema.getRegistNo();
		this.TextType = iSchema.getTextType();
		this.LineNo = iSchema.getLineNo();
		this.Context = iSchema.getContext();
		this.Flag = iSchema.getFlag();
	}

}

/*
 * Holds one row linking a certificate number and type to a case number, plus a flag. It has
 * right-trimming setters and getters, and setSchema copies the four fields from another instance.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpLcaseNoSchema implements Serializable {

	private String CertiNo = "";				// 代位追偿和单证号码（PRPLCASENO） //
	private String CertiType = "";				// 代位追偿和单证类型（PRPLCASENO） //
	private String CaseNo = "";				// 赔案号（PRPLCASENO） //
	private String Flag = "";				// 标志位-1有效/0注销（PRPLCASENO） //

	public void setCertiNo				( String         CertiNo			) {
		this.CertiNo			= Str.rightTrim(CertiNo);
	}
	public String getCertiNo				( ) {
		return	Str.rightTrim(CertiNo);
	}
	public void setCertiType			( String         CertiType			) {
		this.CertiType			= Str.rightTrim(CertiType);
	}
	public String getCertiType			( ) {
		return	Str.rightTrim(CertiType);
	}
	public void setCaseNo				( String         CaseNo			) {
		this.CaseNo			= Str.rightTrim(CaseNo);
	}
	public String getCaseNo				( ) {
		return	Str.rightTrim(CaseNo);
	}
	public void setFlag				( String         Flag			) {
		this.Flag			= Str.rightTrim(Flag);
	}
	public String getFlag				( ) {
		return	Str.rightTrim(Flag);
	}

	/**
	 * Copies all four fields from iSchema's getters, so the values arrive already right-trimmed. A
	 * null iSchema throws NullPointerException before any field changes.
	 */
	public void setSchema( PrpLcaseNoSchema iSchema ) {
		this.CertiNo				= iSchema.getCertiNo();
		this.CertiType				= iSchema.getCertiType();
		this.CaseNo				= iSchema.getCaseNo();
		this.Flag				= iSchema.getFlag();
	}
}

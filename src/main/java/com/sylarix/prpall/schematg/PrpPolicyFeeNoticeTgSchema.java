/*
 * Holds a fee-notice record as five String fields, each passed through Str.rightTrim when set and
 * again when read. setSchema copies all five from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpPolicyFeeNoticeTgSchema implements Serializable {
	private String policyFeeNo = ""; // 费用通知单号
	private String policyNo = ""; // 保单号

	private String endorseNo = ""; // 批单号(无批改时为空)
	private String operatorCode = ""; // 操作员
	/**
	 * operaDate is plain text: unlike the date fields of the other schema classes here, it gets no
	 * ChgDate formatting and no ten-character cut.
	 */
	private String operaDate = ""; // 操作时间

	public String getPolicyFeeNo() {
		return Str.rightTrim(this.policyFeeNo);
	}

	public void setPolicyFeeNo(String policyFeeNo) {
		this.policyFeeNo = Str.rightTrim(policyFeeNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(this.policyNo);
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = Str.rightTrim(policyNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(this.endorseNo);
	}

	public void setEndorseNo(String tEndorseNo) {
		this.endorseNo = Str.rightTrim(tEndorseNo);
	}

	public String getOperatorCode() {
		return Str.rightTrim(this.operatorCode);
	}

	public void setOperatorCode(String tOperatorCode) {
		this.operatorCode = Str.rightTrim(tOperatorCode);
	}

	public String getOperaDate() {
		return Str.rightTrim(this.operaDate);
	}

	public void setOperaDate(String operaDate) {
		this.operaDate = Str.rightTrim(operaDate);
	}

	/**
	 * A null iSchema throws NullPointerException before any field is assigned.
	 */
	public void setSchema(PrpPolicyFeeNoticeTgSchema iSchema) {
		this.policyFeeNo = iSchema.getPolicyFeeNo();
		this.policyNo = iSchema.getPolicyNo();
		this.endorseNo = iSchema.getEndorseNo();
		this.operatorCode = iSchema.getOperatorCode();
		this.operaDate = iSchema.getOperaDate();
	}
}

/*
 * Holds the core response of a validation call: the user code, the confirmation check number, the
 * tax certificate number and a flag. Each setter stores the StringUtils.rightTrim result of its
 * argument, and each getter returns that stored value.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureValidRes_BasepartDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each field starts as "", so a getter returns empty rather than null before its setter is
	 * called.
	 */
	private String uuid = "";		//用户代码
	private String confirm_SequenceNo = "";		//确认校验号
	private String tax_Printno = "";		//完税证明号
	private String reinsure_Flag = "";		//已核保标志
	
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}
	public String getUuid() {
		return this.uuid;
	}
	public void setConfirm_SequenceNo(String confirm_SequenceNo) {
		this.confirm_SequenceNo = StringUtils.rightTrim(confirm_SequenceNo);
	}
	public String getConfirm_SequenceNo() {
		return this.confirm_SequenceNo;
	}
	public void setTax_Printno(String tax_Printno) {
		this.tax_Printno = StringUtils.rightTrim(tax_Printno);
	}
	public String getTax_Printno() {
		return this.tax_Printno;
	}
	public void setReinsure_Flag(String reinsure_Flag) {
		this.reinsure_Flag = StringUtils.rightTrim(reinsure_Flag);
	}
	public String getReinsure_Flag() {
		return this.reinsure_Flag;
	}
}

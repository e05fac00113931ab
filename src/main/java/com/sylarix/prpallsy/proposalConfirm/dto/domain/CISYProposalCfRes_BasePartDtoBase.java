/*
 * Carries the response body for a confirmation: a key and the confirmation sequence number. Both
 * fields start as empty strings, and each setter stores its argument after passing it through
 * StringUtils.rightTrim.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CISYProposalCfRes_BasePartDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;

	private String uuid = "";// 主键

	private String confirmSequenceNo = "";// 互联网出单确认交易流水号

	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}

	public void setConfirmSequenceNo(String confirmSequenceNo) {
		this.confirmSequenceNo = StringUtils.rightTrim(confirmSequenceNo);
	}

	public String getConfirmSequenceNo() {
		return confirmSequenceNo;
	}
}

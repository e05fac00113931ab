/*
 * Response bean carrying a uuid and an amend_Confirm_No string, both defaulting to empty and
 * passed through StringUtils.rightTrim whenever they are set.
 */
package com.sylarix.prpalljq.t_endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorValidRes_BasePartDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Empty-string defaults mean a fresh instance returns "" rather than null from both getters.
	 */
	private String uuid="";
	private String amend_Confirm_No="";

	public CIJQTEndorValidRes_BasePartDtoBase(){
		
	}
	
	public void setUuid(String uuid) {
		this.uuid = StringUtils.rightTrim(uuid);
	}

	public String getUuid() {
		return uuid;
	}
	
	public void setAmend_Confirm_No(String amend_Confirm_No) {
		this.amend_Confirm_No = StringUtils.rightTrim(amend_Confirm_No);
	}

	public String getAmend_Confirm_No() {
		return amend_Confirm_No;
	}

}

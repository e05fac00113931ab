/*
 * Extends the claim base DTO with a list of claim sub-entries. The list starts as an empty
 * ArrayList, so a fresh instance never returns null from the getter. The getter hands out the live
 * list, so callers add entries in place. The setter replaces the reference with whatever it is
 * given, including null.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 投保交强险后获取保单及投保人信息理赔信息部分实体传输对象
 */

public class CIJQInsureCheckRes_ClaimDto extends CIJQInsureCheckRes_ClaimDtoBase implements Serializable{
	private static final long serialVersionUID = 1L;

	private ArrayList<CIJQInsureCheckRes_ClaimSubDto> ciJQInsureCheckRes_ClaimSubDtoList = new ArrayList<CIJQInsureCheckRes_ClaimSubDto>();

	public ArrayList<CIJQInsureCheckRes_ClaimSubDto> getCiJQInsureCheckRes_ClaimSubDtoList() {
		return ciJQInsureCheckRes_ClaimSubDtoList;
	}
   
	public void setCiJQInsureCheckRes_ClaimSubDtoList(
			ArrayList<CIJQInsureCheckRes_ClaimSubDto> ciJQInsureCheckRes_ClaimSubDtoList) {
		this.ciJQInsureCheckRes_ClaimSubDtoList = ciJQInsureCheckRes_ClaimSubDtoList;
	}
}

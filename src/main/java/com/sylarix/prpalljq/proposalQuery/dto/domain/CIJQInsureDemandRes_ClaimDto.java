/*
 * Claim record of an insurance demand response that extends the base claim fields with a list of
 * per-claim sub-entries.
 */
package com.sylarix.prpalljq.proposalQuery.dto.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Title: CIJQInsureDemandRes_ClaimDto</p>
 */
public class CIJQInsureDemandRes_ClaimDto extends CIJQInsureDemandRes_ClaimDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Created empty for each instance, so the getter never returns null on a fresh object.
	 */
	private ArrayList<CIJQInsureDemandRes_ClaimSubDto> ciJQInsureDemandRes_ClaimSubDtoList = new ArrayList<CIJQInsureDemandRes_ClaimSubDto>();

	public CIJQInsureDemandRes_ClaimDto() {
		super();
	}
	//#region 属性访问方法
////////////////////////////////////////////////////////////
//属性访问方法

	public ArrayList<CIJQInsureDemandRes_ClaimSubDto> getCiJQInsureDemandRes_ClaimSubDtoList() {
		// Returns the same list object, not a copy, so callers can add sub-entries to it directly.
		return ciJQInsureDemandRes_ClaimSubDtoList;
	}

	public void setCiJQInsureDemandRes_ClaimSubDtoList(ArrayList<CIJQInsureDemandRes_ClaimSubDto> ciJQInsureDemandRes_ClaimSubDtoList) {
		// Replaces the list reference with whatever is passed, including null. Later changes the
		// caller makes to that list show through this object.
		this.ciJQInsureDemandRes_ClaimSubDtoList = ciJQInsureDemandRes_ClaimSubDtoList;
	}

	//属性访问方法
////////////////////////////////////////////////////////////
//#endregion
}

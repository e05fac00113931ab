package com.sylarix.client.dto;

import java.io.Serializable;
import java.util.List;

/**
 * The effective amounts (有效保额) of one endorsement that BLGJBHPolicyTg hands to the effective amount
 * save client to modify, with the judge flag telling how they are stored: "1" when the endorsement
 * takes no amount off the policy, "2" when it does (stored by the amount each record holds).
 */
public class RequestNyxEffectiveAmountDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 有效保额记录 */
	private List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList;
	/** 批单有效保额是否减少: 1 不减少, 2 减少 */
	private String judgeFlag;

	/**
	 * Returns the list held, not a copy, and null until one is set.
	 */
	public List<NyxEffectiveAmountDto> getNyxEffectiveAmountDtoList() {
		return nyxEffectiveAmountDtoList;
	}

	public void setNyxEffectiveAmountDtoList(List<NyxEffectiveAmountDto> nyxEffectiveAmountDtoList) {
		this.nyxEffectiveAmountDtoList = nyxEffectiveAmountDtoList;
	}

	/**
	 * The field comment gives "1" (no decrease) or "2" (decrease). Any string is accepted as
	 * given.
	 */
	public void setJudgeFlag(String judgeFlag) {
		this.judgeFlag = judgeFlag;
	}
}

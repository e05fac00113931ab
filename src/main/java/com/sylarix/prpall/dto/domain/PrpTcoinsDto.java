/*
 * Extends PrpTcoinsDtoBase with two string flags whose getters and setters both pass values
 * through Str.rightTrim, which is a different helper from the StringUtils used in the base class.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 共保基础信息 
 * 摘要: 对应表格：PrpTcoins - 共保基础信息 
 */
public class PrpTcoinsDto extends PrpTcoinsDtoBase implements Serializable {
	private static final long serialVersionUID = PrpTcoinsDto.class.getName().hashCode();


	/**
	 * 共保标志
	 */
	private String CoinsFlag = "";

	/**
	 * Because the value is also trimmed on read, the "" set by the field initializer goes through
	 * Str.rightTrim as well.
	 */
	public String getCoinsFlag() {
		return Str.rightTrim(CoinsFlag);
	}

	public void setCoinsFlag(String coinsFlag) {
		CoinsFlag = Str.rightTrim(coinsFlag);
	}

	// 巨灾录入标志
	private String ReinsCiFlag = "";

	public String getReinsCiFlag() {
		return Str.rightTrim(ReinsCiFlag);
	}

	public void setReinsCiFlag(String reinsCiFlag) {
		ReinsCiFlag = Str.rightTrim(reinsCiFlag);
	}

}

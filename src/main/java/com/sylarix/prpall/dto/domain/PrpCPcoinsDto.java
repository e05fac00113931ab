/*
 * Extends the inherited co-insurance record with two extra flag strings, each passed through
 * Str.rightTrim both when set and again when read.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <b>功能名：</b>PrpCPcoins数据传输对象<br>
 * <b>功能描述：</b> 保单再保关系<br>
 */
public class PrpCPcoinsDto extends PrpCPcoinsDtoBase implements Serializable {
	private static final long    serialVersionUID = PrpCPcoinsDto.class.getName().hashCode();
	/**
	 * These field names start with a capital letter, so the setters assign them without this; both
	 * start as empty strings.
	 */
	private String ReinsCiFlag ="";//标志
	private String CoinsFlag ="";
	
	public PrpCPcoinsDto(){
    }

	public String getCoinsFlag() {
		return Str.rightTrim(CoinsFlag);
	}

	public void setCoinsFlag(String coinsFlag) {
		CoinsFlag = Str.rightTrim(coinsFlag);
	}

	public String getReinsCiFlag() {
		return Str.rightTrim(ReinsCiFlag);
	}

	public void setReinsCiFlag(String reinsCiFlag) {
		ReinsCiFlag = Str.rightTrim(reinsCiFlag);
	}
}

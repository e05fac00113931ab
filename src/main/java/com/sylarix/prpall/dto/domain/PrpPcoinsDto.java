package com.sylarix.prpall.dto.domain;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 * PrpPcoinsDto extends PrpPcoinsDtoBase
 * 
 */
public class PrpPcoinsDto extends PrpPcoinsDtoBase implements Serializable {
	/**
	 * Tied to the class name's hash. The two fields below add to the serialized form without
	 * changing this ID.
	 */
	private static final long serialVersionUID = PrpPcoinsDto.class.getName().hashCode();
	//GEN-END:head
	private String ReinsCiFlag;//协议类与比例类标志位
	private String CoinsFlag;//共保与分担标志位       

	//GEN-BEGIN:private
	//GEN-END:private

	//GEN-BEGIN:protected
	//GEN-END:protected

	//GEN-BEGIN:default
	//GEN-END:default

	//GEN-BEGIN:protected1
	//GEN-END:protected1

	//GEN-BEGIN:public
	//GEN-END:public

	//GEN-BEGIN:others
	//GEN-END:others

	
	public PrpPcoinsDto(){
		// Both flags start as "" so the getters have a non-null value on a new object.
		this.ReinsCiFlag = "";
		this.CoinsFlag = "";
	}
	public String getCoinsFlag() {
		// Trims again on read because the setter trims too. A value set through the setter is
		// returned unchanged.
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
	
	//GEN-BEGIN:main
	//GEN-END:main
}

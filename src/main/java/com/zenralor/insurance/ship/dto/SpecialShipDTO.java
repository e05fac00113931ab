/*
 * Carries one special term of a ship policy, with its code, name and content plus two generic text
 * slots, as a serializable bean. Each field starts as an empty string and each setter ignores
 * null.
 */
package com.zenralor.insurance.ship.dto;

import java.io.Serializable;

public class SpecialShipDTO implements Serializable{
	/**
	 * A fixed serial version id; altering it breaks reading of instances serialized earlier.
	 */
	private static final long serialVersionUID = 7277675244616065014L;
	/*特约代码*/
	private String specialTermCode="";
	/*特约名称*/
	private String specialTermName="";
	/*特约内容*/
	private String specialTermContent="";
	/*备份字段A*/
	private String attributeA="";
	/*备份字段B*/
	private String attributeB="";
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		if(specialTermCode!=null){
			this.specialTermCode = specialTermCode;
		}
	}
	public String getSpecialTermName() {
		return specialTermName;
	}
	public void setSpecialTermName(String specialTermName) {
		if(specialTermName!=null){
			this.specialTermName = specialTermName;
		}
	}
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	/**
	 * The content is stored unchanged, with no trimming or length limit; only null is rejected,
	 * and the earlier value is kept.
	 */
	public void setSpecialTermContent(String specialTermContent) {
		if(specialTermContent!=null){
			this.specialTermContent = specialTermContent;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
}

package com.zenralor.insurance.project.dto;

import java.io.Serializable;

/**
 * All fields are Strings defaulting to "", and each setter keeps the old value when given null.
 */
public class SpecialTermItemDTO implements Serializable{
	
	/**序列化接口**/
	private static final long serialVersionUID = 6342054660086120860L;

	/**特殊条款属性**/
	private String termItemNumber  = "";   /**条款编号**/
	private String termItemCode    = "";   /**分险条款代码**/
	private String termItemName    = "";   /**条款名称**/
	private String termItemDetails = "";   /**条款内容**/
	
	private String attributeA      = "";   /**保留字段**/
	private String attributeB      = "";	  /**保留字段**/
	public String getTermItemNumber() {
		return termItemNumber;
	}
	public void setTermItemNumber(String termItemNumber) {
		if(termItemNumber!=null){
			this.termItemNumber = termItemNumber;
		}
	}
	public String getTermItemCode() {
		return termItemCode;
	}
	public void setTermItemCode(String termItemCode) {
		if(termItemCode!=null){
			this.termItemCode = termItemCode;
		}
	}
	public String getTermItemName() {
		return termItemName;
	}
	public void setTermItemName(String termItemName) {
		if(termItemName!=null){
			this.termItemName = termItemName;
		}
	}
	public String getTermItemDetails() {
		return termItemDetails;
	}
	public void setTermItemDetails(String termItemDetails) {
		if(termItemDetails!=null){
			this.termItemDetails = termItemDetails;
		}
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!= null){
			this.attributeB = attributeB;
		}
	}
}

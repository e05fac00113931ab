/*
 * Carries one special term attached to a compulsory insurance policy: a numeric serial code, a
 * term code, name, text, a supplementary clause, and two free attribute slots. Every String setter
 * ignores null and keeps the current value, so with the empty-string defaults each String getter
 * always returns a non-null value.
 */
package com.zenralor.insurance.vehicle.dto;

import java.io.Serializable;

/**
 * 承保平台内的交强险附加条款DTO
 */
public class CompulsoryInsuranceSpecialTermDTO  implements Serializable {
    private static final long serialVersionUID = -2699377646932104136L;
    /**
     * Stored as long with a long setter, unlike the violation and accident list beans, which keep
     * an int and only widen it in the getter.
     */
    private long serialCode = 0;  		 	 //编号
    private String specialTermCode = ""; 	 //特别条款编码
    private String specialTermName = ""; 	 //特别条款名称
    private String specialTermText = ""; 	 //条款内容
    private String supplementClause = "";    //补充条款
    private String attributeA = ""; 		 //自定义的存值
    private String attributeB = ""; 		 //自定义的存时间
	public long getSerialCode() {
		return serialCode;
	}
	public void setSerialCode(long serialCode) {
		this.serialCode = serialCode;
	}
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
		// Only null is skipped; an empty string is stored, so passing an empty string clears a
		// code that was set earlier.
		if(specialTermCode!=null)
		     this.specialTermCode = specialTermCode;
	}
	public String getSpecialTermName() {
		return specialTermName;
	}
	public void setSpecialTermName(String specialTermName) {
		 if(specialTermName!=null)
		      this.specialTermName = specialTermName;
	}
	public String getSpecialTermText() {
		return specialTermText;
	}
	public void setSpecialTermText(String specialTermText) {
        if(specialTermText!=null)
              this.specialTermText = specialTermText;
	}
	public String getSupplementClause() {
		return supplementClause;
	}
	public void setSupplementClause(String supplementClause) {
		if(supplementClause !=null)
             this.supplementClause = supplementClause;
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		   if(attributeA!=null)
		      this.attributeA = attributeA;
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB !=null)
		  this.attributeB = attributeB;
	}
    
}

/*
 * Holds a code, a name and a content text for one special term as a serializable bean; all three
 * start empty and every setter ignores null.
 */
package com.zenralor.insurance.ensure.dto;

import java.io.Serializable;

public class SpecialConventionDTO implements Serializable{

	private static final long serialVersionUID = -5571524946071069006L;
	private String specialTermCode = "";
	private String specialTermName = "";
	private String specialTermContent = "";
	
	public String getSpecialTermCode() {
		return specialTermCode;
	}
	public void setSpecialTermCode(String specialTermCode) {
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
	public String getSpecialTermContent() {
		return specialTermContent;
	}
	public void setSpecialTermContent(String specialTermContent) {
		// Only non-null text replaces the stored content, so earlier content survives a null
		// argument.
		if(specialTermContent!=null)
			this.specialTermContent = specialTermContent;
	}
}

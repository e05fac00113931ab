/*
 * Serializable holder that pairs a List of com codes with one visacode and visaname, each returned
 * exactly as set.
 */
package com.sylarix.prpall.visa.dto.custom;

import java.io.Serializable;
import java.util.List;

public class ComConfigDto implements Serializable{
	/**
	 * The setter keeps the caller's List itself, not a copy, so later changes to that list show
	 * through getComCodeList.
	 */
	private List comCodeList;
	
	private String visacode;
	
	private String visaname;

	public List getComCodeList() {
		return comCodeList;
	}

	public void setComCodeList(List comCodeList) {
		this.comCodeList = comCodeList;
	}

	public String getVisacode() {
		return visacode;
	}

	public void setVisacode(String visacode) {
		this.visacode = visacode;
	}

	public String getVisaname() {
		return visaname;
	}

	public void setVisaname(String visaname) {
		this.visaname = visaname;
	}
	
	
}

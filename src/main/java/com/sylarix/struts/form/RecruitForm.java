/*
 * Struts form bean holding a business number and a prpallType value. validate treats null and
 * empty alike and adds one error per missing value, keyed businessno.null and prpallType.null,
 * both under the same "name" property.
 */
package com.sylarix.struts.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class RecruitForm extends ActionForm {
	private String businessno;//业务号(投保单号，保单号，批单号)
	private String prpallType;
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
		
		ActionErrors loginerror = new ActionErrors();
		
		if(businessno == null || "".equals(businessno)){			
			loginerror.add("name", new ActionMessage("businessno.null"));			
		}		
		if(prpallType == null || "".equals(prpallType)){			
			loginerror.add("name", new ActionMessage("prpallType.null"));			
		}			
		return loginerror;
	}
	/**
	 * Left empty, so neither field is cleared before Struts fills the form again.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
	}
	public String getBusinessno() {
		return businessno;
	}
	public void setBusinessno(String businessno) {
		this.businessno = businessno;
	}
	public String getPrpallType() {
		return prpallType;
	}
	public void setPrpallType(String prpallType) {
		this.prpallType = prpallType;
	}

}

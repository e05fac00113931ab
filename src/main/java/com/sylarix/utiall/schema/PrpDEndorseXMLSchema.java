/*
 * Carries one endorsement XML record: a policy number, a request type and the XML body held as a
 * java.sql.Clob.
 */
package com.sylarix.utiall.schema;

import java.io.Serializable;
import java.sql.Clob;

public class PrpDEndorseXMLSchema implements Serializable {
	private String policyNo;
	private String requestType;
	private Clob xmlContext;

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public Clob getXmlContext() {
		return xmlContext;
	}

	public void setXmlContext(Clob xmlContext) {
		this.xmlContext = xmlContext;
	}

	/**
	 * Copies all three fields from iSchema. The Clob reference is shared, not copied.
	 */
	public void setSchema(PrpDEndorseXMLSchema iSchema) {
		policyNo = iSchema.getPolicyNo();
		requestType = iSchema.getRequestType();
		xmlContext = iSchema.getXmlContext();
	}
}

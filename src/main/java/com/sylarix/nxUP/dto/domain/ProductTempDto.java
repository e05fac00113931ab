/*
 * Adds a policy number to the inherited product fields; unlike the base setters, setPolicyNO
 * stores its argument untrimmed.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

public class ProductTempDto extends ProductTempDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    private String policyNO = "";
    public ProductTempDto() {
    }
	public String getPolicyNO() {
		return policyNO;
	}
	public void setPolicyNO(String policyNO) {
		this.policyNO = policyNO;
	}
}

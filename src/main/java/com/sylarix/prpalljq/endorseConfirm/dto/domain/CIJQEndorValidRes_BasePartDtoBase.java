/*
 * Holds the four string values of one endorsement-reduction reply part as a serializable bean.
 * Every field starts as an empty string, and every setter stores the result of
 * StringUtils.rightTrim instead of the raw argument.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQEndorValidRes_BasePartDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

	//uuid
    private String uuid = "";
	//批单批减批复单号
    private String amend_Confirm_No = "";
  //完税凭证号
    private String tax_Print_No = "";
  //上报标识
    private String reinSure_Flag = "";
    
    
  //uuid
    public void setUuid(String uuid) {
        // Getters return exactly what was stored, and nothing here requires a confirmation number,
        // print number or flag to be non-empty.
        this.uuid = StringUtils.rightTrim(uuid);
    }

    //uuid
    public String getUuid() {
        return this.uuid;
    }
  //批单批减批复单号
    public void setAmend_Confirm_No(String amend_Confirm_No) {
        this.amend_Confirm_No = StringUtils.rightTrim(amend_Confirm_No);
    }

    //批单批减批复单号
    public String getAmend_Confirm_No() {
        return this.amend_Confirm_No;
    }
  //完税凭证号
    public void setTax_Print_No(String tax_Print_No) {
        this.tax_Print_No = StringUtils.rightTrim(tax_Print_No);
    }

    //完税凭证号
    public String getTax_Print_No() {
        return this.tax_Print_No;
    }
  //上报标识
    public void setReinSure_Flag(String reinSure_Flag) {
        this.reinSure_Flag = StringUtils.rightTrim(reinSure_Flag);
    }

    //上报标识
    public String getReinSure_Flag() {
        return this.reinSure_Flag;
    }
}

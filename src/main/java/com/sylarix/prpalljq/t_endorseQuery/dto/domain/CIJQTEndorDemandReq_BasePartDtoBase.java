/*
 * Carries the body of an endorsement cancellation request: uuid, cancellation query number,
 * original endorsement number, cancellation reason and original effective time. Every field starts
 * as an empty string. Every setter except setEffecTive_Time passes its value through
 * StringUtils.rightTrim before storing it.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorDemandReq_BasePartDtoBase implements Serializable {
    
	private static final long serialVersionUID = 1L;
	private String uuid="";
	private String cancel_Query_No = "";// 3.取消批单号
	private String confirm_Qequence_No= "";//原批单号
	private String cancel_Reason = "";//5.业务取消原因
	private String effecTive_Time = "";//原批单生效时间
	
	public void setUuid(String uuid) {
	        this.uuid = StringUtils.rightTrim(uuid);
	    }

	    public String getUuid() {
	        return uuid;
	    }
	
	//取消批单号
	public void setCancel_Query_No(String cancel_Query_No) {
        this.cancel_Query_No = StringUtils.rightTrim(cancel_Query_No);
    }

    public String getCancel_Query_No() {
        return cancel_Query_No;
    }
    
    //原批单号
    public void setConfirm_Qequence_No(String confirm_Qequence_No) {
        this.confirm_Qequence_No = StringUtils.rightTrim(confirm_Qequence_No);
    }

    public String getConfirm_Qequence_No() {
        return confirm_Qequence_No;
    }
    
    // 5.业务取消原因
    public void setCancel_Reason(String cancel_Reason) {
        this.cancel_Reason = StringUtils.rightTrim(cancel_Reason);
    }

    public String getCancel_Reason() {
        return cancel_Reason;
    }

    public String getEffecTive_Time() {
      return effecTive_Time;
    }

    /**
     * The value is stored as given, so the time text keeps whatever format and padding the caller
     * supplied.
     */
    public void setEffecTive_Time(String effecTive_Time) {
      this.effecTive_Time = effecTive_Time;
    }
    
    
}

/*
 * Holds the response body: uuid, the cancellation query number, the premium to refund and the
 * formula text for it. The uuid and cancel_Query_No setters apply StringUtils.rightTrim. forMula
 * and cancel_Premium are stored unchanged.
 */
package com.sylarix.prpalljq.t_endorseQuery.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQTEndorDemandRes_BasePartDtoBase implements Serializable {
    
	private static final long serialVersionUID = 1L;
	private String uuid="";
	private String cancel_Query_No = "";// 3.取消批单查询号码
	/**
	 * cancel_Premium is a primitive double that defaults to 0.0, so a response that never sets it
	 * reads as a zero refund.
	 */
	private double cancel_Premium = 0.0;// 4.需退保费
	private String forMula = "";// 5.计算公式
	
	public void setUuid(String uuid) {
	        this.uuid = StringUtils.rightTrim(uuid);
	    }

	    public String getUuid() {
	        return uuid;
	    }
	
	//取消批单查询号码
	public void setCancel_Query_No(String cancel_Query_No) {
        this.cancel_Query_No = StringUtils.rightTrim(cancel_Query_No);
    }

    public String getCancel_Query_No() {
        return cancel_Query_No;
    }
    
    // 4.需退保费
    public double getCancel_Premium() {
      return cancel_Premium;
    }

    public void setCancel_Premium(double cancel_Premium) {
      this.cancel_Premium = cancel_Premium;
    }

    //5.计算公式
    public void setForMula(String forMula) {
        // There is no rightTrim here, so the formula text keeps any trailing characters as
        // received.
        this.forMula = forMula;
    }

    public String getForMula() {
        return forMula;
    }
    
}

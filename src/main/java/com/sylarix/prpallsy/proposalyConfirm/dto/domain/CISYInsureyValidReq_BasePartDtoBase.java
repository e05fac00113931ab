/*
 * Carries the basic-information part of a validation request: a uuid and a query sequence number,
 * both starting as "" and passed through StringUtils.rightTrim whenever they are set.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 内容：实体类,对开办基本信息进行接口转换（基本信息）
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_BasePartDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String uuid = "";				//唯一标识
	/**
	 * As with uuid, each setter call replaces the whole value, with no merging or validation.
	 */
	private String querySequenceNo = "";	//保险号码申请流水号
	
	/** 设置uuid */
	public void setUuid(String parm){this.uuid = StringUtils.rightTrim(parm);}
	/** 获取uuid */
	public String getUuid(){return this.uuid;}
	/** 设置保险号码申请流水号 */
	public void setQuerySequenceNo(String parm){this.querySequenceNo = StringUtils.rightTrim(parm);}
	/** 获取保险号码流水号  */
	public String getQuerySequenceNo(){return this.querySequenceNo;}
	
}

package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interfS.PolicyValidOtherEncoder;
import com.sylarix.prpall.schema.PrpCmainSchema;

/**
 * <p>Title: 车险平台投保确认请求 (请求类型 02) - 国家平台</p>
 * 报文同 PolicyValidOtherEncoder, 但以出单机构 (MakeCom) 的平台账号登录, 同其他国家平台报文。
 */
public class PolicyValidNationalEncoder extends PolicyValidOtherEncoder {

	/**
	 * Uses MakeCom for the login. The packet, the demand lookup and the hour padding are
	 * inherited.
	 */
	protected String getLoginComCode(PrpCmainSchema main) {
		return main.getMakeCom();
	}
}

package com.sylarix.indiv.ci.national;

import com.sylarix.indiv.ci.interfS.PolicyCancelOtherEncoder;
import com.sylarix.prpall.blsvr.pg.BLEndorse;

/**
 * <p>Title: 车险平台保单注销请求 (请求类型 07) - 国家平台</p>
 * 报文同 PolicyCancelOtherEncoder, 但以出单机构 (MakeCom) 的平台账号登录。
 */
public class PolicyCancelNationalEncoder extends PolicyCancelOtherEncoder {

	/**
	 * Only the login differs: MakeCom replaces the endorsement's ComCode, and the packet body is
	 * inherited unchanged.
	 */
	protected String getLoginComCode(BLEndorse blEndorse) throws Exception {
		return blEndorse.getBLPrpPmain().getArr(0).getMakeCom();
	}
}

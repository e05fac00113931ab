/*
 * Reuses the national withdrawal-confirmation message and replaces only its head. The body is
 * whatever the parent builds, while the login uses the endorsement main row's company code.
 */
package com.sylarix.indiv.ci.interfS;

import com.sylarix.indiv.ci.interf.PubTools;
import com.sylarix.indiv.ci.national.PolicyWithDrawValidNationalEncoder;
import com.sylarix.prpall.blsvr.pg.BLEndorse;

/**
 * <p>Title: 车险平台退保确认请求 (请求类型 14) - 其他地区</p>
 * 报文同国家平台的退保确认 (PolicyWithDrawValidNationalEncoder), 但以批单机构 (ComCode) 的平台账号登录。
 */
public class PolicyWithDrawValidOtherEncoder extends PolicyWithDrawValidNationalEncoder {

	/**
	 * Overrides the parent's head; the request type stays the same, and only the company passed to
	 * addLoginInfor differs.
	 */
	protected void addHead(StringBuffer doc, BLEndorse blEndorse) throws Exception {
		doc.append("<HEAD>");
		PubTools.addNode(doc, "REQUEST_TYPE", "14");
		PubTools.addLoginInfor(doc, blEndorse.getBLPrpPmain().getArr(0).getComCode());
		doc.append("</HEAD>");
	}
}

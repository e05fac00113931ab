/*
 * Works on a proposal number against data reached through a caller-supplied DbPool. check reports
 * whether no CIInsureValid record for the proposal carries a VALIDNO. neatenPolicy loads the
 * policy for the proposal, and sends it only when UtiPower allows and the risk code is 0507. It
 * then encodes the policy, sends it through EbaoProxy and decodes the reply, choosing the encoder
 * and decoder by the first two characters of the company code. PolicyRecruitAll runs check in its
 * own transaction on the DDCCDATASOURCE pool.
 */
package com.sylarix.struts.bo;

import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.PolicyValid11Decoder;
import com.sylarix.indiv.ci.interf.PolicyValid11Encoder;
import com.sylarix.indiv.ci.interf.PolicyValid31Decoder;
import com.sylarix.indiv.ci.interf.PolicyValid31Encoder;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherDecoder;
import com.sylarix.indiv.ci.interfS.PolicyValidOtherEncoder;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.struts.vo.PolicyRecruitVO;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;

/**
 * 与建议书对应的业务实体对象
 */
public class PolicyRecruitBO {

	/**
	 * Initialised eagerly, so the getter returns null only after setPolicyRecruitVO(null).
	 */
	private PolicyRecruitVO policyRecruitVO = new PolicyRecruitVO();

	public PolicyRecruitVO getPolicyRecruitVO() {
		return policyRecruitVO;
	}

	public void setPolicyRecruitVO(PolicyRecruitVO policyRecruitVO) {
		this.policyRecruitVO = policyRecruitVO;
	}

	// 转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// Doubling single quotes keeps the value inside the SQL string literal, so O'Hare becomes
		// O''Hare. A null stays null and is concatenated as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public boolean check(String policyno, DbPool dbPool) throws UserException,
			Exception {

		BLCIInsureValid blCIInsureValid = new BLCIInsureValid();

		// Returns false when at least one matching record exists, and true when none do.
		blCIInsureValid.query(dbPool, " PROPOSALNO = '" + escapeSql(policyno)
				+ "' AND VALIDNO IS NOT NULL");
		if (blCIInsureValid.getSize() > 0) {
			return false;
		} else
			return true;

	}

	public void neatenPolicy(String policyno, DbPool dbPool) throws Exception {

		String context = "";
		String response = "";
		String iRiskCode = "";
		String iComCode = "";

		BLPrpCmain blPrpCmain = new BLPrpCmain();
		BLPolicy blPolicy = new BLPolicy();
		// Only the first matching row supplies the policy number that getData loads.
		blPrpCmain.query(dbPool, "proposalno='" + escapeSql(policyno) + "'");

		blPolicy.getData(dbPool, blPrpCmain.getArr(0).getPolicyNo());
		boolean utiPowerFlag = true;

		iRiskCode = blPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		iComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();
		UtiPower utiPower = new UtiPower();
		// When the flag is false or the risk code is not 0507, the method returns without
		// contacting the platform.
		utiPowerFlag = utiPower.checkCIInsure(iRiskCode, iComCode);
		if(utiPowerFlag&&iRiskCode.equals("0507")){
		// substring(0, 2) needs a company code of at least two characters. The 31 and 11 branches
		// differ only in the 11 decoder also receiving the sent XML. An empty encoding skips the
		// request.
		if ("31".equals(iComCode.substring(0, 2))) {
			PolicyValid31Encoder policyValidEncoder = new PolicyValid31Encoder();
			PolicyValid31Decoder policyValidDecoder = new PolicyValid31Decoder();
			context = policyValidEncoder.encode(blPolicy);
			System.out.println("投保交强险发送平台xml文件：" + context);
			if (context != null && context.length() > 0) {
				response = EbaoProxy.getInstance().request(context,
						iComCode);

				policyValidDecoder.decode(null, blPolicy, response);
			}
		} else if ("11".equals(iComCode.substring(0, 2))) {
			PolicyValid11Encoder policyValidEncoder = new PolicyValid11Encoder();
			PolicyValid11Decoder policyValidDecoder = new PolicyValid11Decoder();
			// 保单校验

			context = policyValidEncoder.encode(blPolicy);
			System.out.println("投保交强险发送平台xml文件：" + context);
			if (context != null && context.length() > 0) {
				response = EbaoProxy.getInstance().request(context,
						iComCode);
				policyValidDecoder.decode(null, blPolicy, response,
						context);
			}
		} else {
			/******************************************************************
			 * 其它分公司
			 ******************************************************************/

			String strCarKindCode = "";
			strCarKindCode = blPolicy.getBLPrpCitemCar().getArr(0)
					.getCarKindCode();
			// The test is substring containment, so M0 is found at 0 and J2 at 9, but a fragment
			// such as 2,J would also match and be skipped.
			if ("M0,M2,J1,J2".indexOf(strCarKindCode) > -1) {
				/* 这些车型不发送平台 */
			} else {
				PolicyValidOtherEncoder policyValidEncoder = new PolicyValidOtherEncoder();
				PolicyValidOtherDecoder policyValidDecoder = new PolicyValidOtherDecoder();
				context = policyValidEncoder.encode(blPolicy);
				System.out.println("投保交强险发送平台xml文件：" + context);
				if (context != null && context.length() > 0) {
					response = EbaoProxy.getInstance().request(context,iComCode);
					policyValidDecoder.decode(null, blPolicy, response);
				}
			}
		}
		}

	}

	public void neatenXML(String policyno) throws Exception {

	}

	public void save() {

	}

	/**
	 * Opens its own pool, runs check inside a transaction and commits. Any exception rolls back,
	 * is printed and is not rethrown, and the pool is closed either way.
	 */
	public void PolicyRecruitAll(String policyno) throws Exception {
		DbPool dbPool = new DbPool(); // 数据库池对象
		try {
			dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			dbPool.beginTransaction();
			this.check(policyno, dbPool);
			dbPool.commitTransaction();
		} catch (Exception e) {
			dbPool.rollbackTransaction();
			e.printStackTrace();
			return;
		} finally {
			dbPool.close();
		}
	}

}

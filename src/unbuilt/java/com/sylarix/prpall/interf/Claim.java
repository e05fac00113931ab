/*
 * Queries claim data for a policy through two facades, and each method creates its own facade per
 * call. checkNoPay builds a WHERE fragment and reports whether BLPrpLregistFacade counts any
 * matching rows. getSumRealPayA sums a computed amount over the loss rows of one policy and item
 * kind. The policy number passes through escapeSql before it is spliced into the SQL text.
 */
package com.sylarix.prpall.interf;

import com.sylarix.claim.bl.facade.BLPrpLlossFacade;
import com.sylarix.claim.bl.facade.BLPrpLregistFacade;
import com.sylarix.claim.dto.domain.PrpLlossDto;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Claim {
	private static final Log logger = LogFactory.getLog(Claim.class);// 记录日志

	public Claim() throws SQLException, ClassNotFoundException, Exception {
	}

	/**
	 * 该方法用于检查保单是否存在未结案的有效报案记录
	 * 
	 * @param strPolicyNo
	 *            String
	 * @throws UserException
	 * @throws Exception
	 * @return boolean
	 */
	public boolean checkNoPay(String strPolicyNo) throws UserException,
			Exception {
		boolean isNoPay = false;
		String wherePart = "";
		BLPrpLregistFacade blPrpLregistFacade = new BLPrpLregistFacade();
		// Matches prplregist rows for the policy with a null DealerCode that either have a
		// prplclaim row whose CaseNo and CaseType are both null or have no prplclaim row at all,
		// and that also appear in prplregistrpolicy with validstatus '1'.
		wherePart = new StringBuilder(" prplregist.DealerCode is null and  prplregist.policyno='")
         .append(escapeSql(strPolicyNo)).append("'")
         .append(" and ( ")
         .append("prplregist.registno in (select registno from prplclaim where CaseNo is null and CaseType is null and prplregist.policyno=policyno) ")
         .append("Or prplregist.registno not in (select registno from prplclaim where prplregist.policyno=policyno) ) ")
         .append("And prplregist.registno In ")
         .append("(select registno from prplregistrpolicy where validstatus='1' and prplregist.policyno=policyno) ")
         .toString();

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("checkNoPay(String) - ").append(wherePart).toString());
		}
		// Any count above zero yields true, and zero yields false.
		if (blPrpLregistFacade.getCount(wherePart) > 0) {
			isNoPay = true;
		} else {
			isNoPay = false;
		}
		return isNoPay;
	}

	/**
	 * 该方法用于根据指定的险别计算保单的预估核定金额
	 * 
	 * @param strPolicyNo
	 *            String
	 * @param strItemKindNo
	 *            String
	 * @throws Exception
	 * @return double
	 */
	public double getSumRealPayA(String strPolicyNo, String strItemKindNo)
			throws UserException, Exception {
		String wherePart = "";
		double dbSumRealPayA = 0.0; // 预估核定金额
		double dbSumLoss = 0.0; // 赔款计算金额
		double dbSumRest = 0.0; // 残值
		double dbIndemnityDutyRate = 0.0; // 赔偿责任比例
		double dbClaimRate = 0.0; // 赔付比例
		BLPrpLlossFacade blPrpLlossFacade = new BLPrpLlossFacade();
		PrpLlossDto prpLlossDto = new PrpLlossDto();
		Collection prpLlossDtoList = new ArrayList();
		Iterator itPrpLlossDtoDto = null;

		// The item kind is trimmed and parsed with Integer.parseInt before the query runs, so a
		// non-numeric value throws NumberFormatException and a null one throws
		// NullPointerException.
		wherePart = new StringBuilder("PolicyNo='").append(escapeSql(strPolicyNo))
				.append("' and ItemKindNo=").append(Integer.parseInt(strItemKindNo.trim())).toString();
		prpLlossDtoList = blPrpLlossFacade.findByConditions(wherePart);

		for (itPrpLlossDtoDto = prpLlossDtoList.iterator(); itPrpLlossDtoDto
				.hasNext();) {
			prpLlossDto = (PrpLlossDto) (itPrpLlossDtoDto.next());
			dbSumLoss = prpLlossDto.getSumLoss();
			dbSumRest = prpLlossDto.getSumRest();
			dbIndemnityDutyRate = prpLlossDto.getIndemnityDutyRate();
			dbClaimRate = prpLlossDto.getClaimRate();
			// Each row adds (sumLoss − sumRest) × indemnityDutyRate/100 × claimRate/100; for
			// example, 1000 loss, 200 rest, 50 and 80 give 800 × 0.5 × 0.8 = 320.
			dbSumRealPayA += (dbSumLoss - dbSumRest) * dbIndemnityDutyRate / 100.00
					* dbClaimRate / 100.00;
		}

		// The total, 0.0 when no rows match, is passed to Str.round with 2 decimal places.
		return Str.round(dbSumRealPayA, 2);
	}

	// 转义SQL字符串字面量中的单引号
	private static String escapeSql(String value) {
		// Doubles every single quote so that a quote in the value stays inside the quoted literal,
		// so A'B becomes A''B; null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}

}

/*
 * Answers two claim questions for a policy by building SQL text and handing it to DB classes.
 * checkNoPay counts policy rows whose registno has no prplclaim row, or one with null CaseNo and
 * CaseType. getSumRealPayA sums a weighted paid amount over the matching loss rows. Caller strings
 * enter the SQL through escapeSql.
 */
package com.sylarix.prpall.interf;

import com.sylarix.prpall.dbsvr.lp.DBPrpLCMain;
import com.sylarix.prpall.dbsvr.lp.DBPrpLloss;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;
import java.util.List;

public class Claim {

	public Claim() throws SQLException, ClassNotFoundException, Exception {

	}

	// 转义SQL字符串中的单引号
	private static String escapeSql(String value) {
		// Doubling quotes keeps a value inside its literal, so a'b becomes a''b. A null passes
		// through and is concatenated into the query as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public boolean checkNoPay(String strPolicyNo) throws UserException,
			Exception {
		// 不判断权限描述
		boolean isNoPay = false;

		String wherePart = "";

		DBPrpLCMain dbPrpLCMain = new DBPrpLCMain();

		wherePart = "policyno='"
				+ escapeSql(strPolicyNo)
				+ "'"
				+ "and (registno in (select registno from prplclaim where CaseNo is  null and "
				+ "CaseType is null and PrpLcmain.policyno=policyno) or registno not in (select registno from "
				+ "prplclaim where PrpLcmain.policyno=policyno))";

		if (dbPrpLCMain.getCount(wherePart) > 0)
			isNoPay = true;
		else
			isNoPay = false;
		return isNoPay;

	}

	public double getSumRealPayA(String strPolicyNo, String strItemKindNo)
			throws UserException, Exception {
		// 不判断权限描述
		String wherePart = "";

		double dbSumRealPayA = 0;
		double dbSumLoss = 0;
		double dbSumRest = 0;
		double dbIndemnityDutyRate = 0;// 等同于权重
		double dbClaimRate = 0;

		DBPrpLloss dbPrpLloss = new DBPrpLloss();
		PrpLlossSchema prpLlossSchemaTemp;

		wherePart = "select * from prplloss where PolicyNo='" + escapeSql(strPolicyNo)
				+ "' and ItemKindNo='" + escapeSql(strItemKindNo) + "'";

		List<PrpLlossSchema> prpLlossSchemaList = dbPrpLloss
				.findByConditionsNew(wherePart);

		for (PrpLlossSchema prpLlossSchema : prpLlossSchemaList) {
			prpLlossSchemaTemp = prpLlossSchemaList.get(prpLlossSchemaList
					.indexOf(prpLlossSchema));

			dbSumLoss = Double.parseDouble(prpLlossSchemaTemp.getSumLoss());
			dbSumRest = Double.parseDouble(prpLlossSchemaTemp.getSumRest());
			dbIndemnityDutyRate = Double.parseDouble(prpLlossSchemaTemp
					.getIndemnityDutyRate());
			dbClaimRate = Double.parseDouble(prpLlossSchemaTemp.getClaimRate());

			// Each row adds (SumLoss − SumRest) × IndemnityDutyRate% × ClaimRate%. For example,
			// loss 10000, rest 2000 and rates 70 and 100 give 8000 × 0.7 × 1 = 5600. No rows gives
			// 0, and a null or non-numeric field makes parseDouble throw.
			dbSumRealPayA += (dbSumLoss - dbSumRest) * dbIndemnityDutyRate
					/ 100.0 * dbClaimRate / 100.0;
		}

		return Str.round(dbSumRealPayA, 2);
	}
}

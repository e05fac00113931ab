package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

public class BLDrawPrepareData {
	public int generateCarClaimNoPaid(PrpLRConditionDto prpLRConditionDto,
			String[] arrComCode, DbPool dbpool) throws Exception {
		int intResult = 1;
		StringBuffer mSQL = null;
		String strClassCode = "";
		String strRiskCode = "";
		String strKindCode = "";
		String strCurrency = "";
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		double sumNoPaid = 0.0;

		Collection collection = new ArrayList();
		BLCommon blCommon = new BLCommon();
		BLPrpLRPrepareData blPrpLRPrepareData = new BLPrpLRPrepareData();
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		new PubTools();
		try {
			// Starts with a no-op predicate so every later fragment can begin with AND whatever
			// filters are added.
			String strCondition = " AND 1=1 ";
			// Company filtering is skipped when the requested company is empty or equals the
			// configured root. Otherwise the IN list holds the requested company plus every entry
			// of arrComCode, so an empty array still gives a valid one-element list. A null
			// comCode throws here.
			if (!paraComCode.equals("") && !paraComCode.equals(SysConfig.getProperty("ROOTCOMCODE"))) {
				strCondition = " AND A.ComCode IN ('" + sqlLiteral(paraComCode) + "'";
				for (int i = 0; i < arrComCode.length; i++) {
					strCondition += ",'" + sqlLiteral(arrComCode[i]) + "'";
				}
				strCondition += ") ";
			}
			if (!paraClassCode.equals("")) {
				strCondition += " AND A.ClassCode='" + sqlLiteral(paraClassCode) + "'";
			}
			if (!paraRiskCode.equals("")) {
				strCondition += " AND A.RiskCode='" + sqlLiteral(paraRiskCode) + "'";
			}
			// This is always appended, so a paraClassCode other than '05' makes the two ClassCode
			// tests contradict each other and the query returns no rows.
			strCondition += " AND A.ClassCode ='05'";

			// Dates are pasted in as quoted strings and compared against the columns as text, so
			// they must use the same format as the stored values for the <= and BETWEEN tests to
			// order correctly.
			String endDate = sqlLiteral(prpLRConditionDto.getEndDate());
			String damageStartDate = sqlLiteral(prpLRConditionDto.getDamageStartDate());
			String damageEndDate = sqlLiteral(prpLRConditionDto.getDamageEndDate());

			mSQL = new StringBuffer();

			// Paid amounts are negated so they offset the estimates in strSql02. For example, a
			// 1000 claim estimate and 300 paid give rows of 1000 and -300. The rows are not netted
			// in SQL: each row becomes its own saved record, and the total of 700 only appears if
			// a later step sums them. Only compensations with UnderWriteFlag 1 or 3 that were
			// underwritten by endDate count.
			mSQL
					.append(
							"SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as "
									+ "Currency,B.KindCode,d.CustomerType ,")
							.append(
									"SUM(-B.SumRealPay ) AS SumNoPaid ")
							.append(
									" FROM PrpLcompensate A,PrpLloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e ")
							.append(" WHERE  A.ClaimNo=C.ClaimNo").append(
									" AND A.CompensateNo=B.CompensateNo")
							.append(" AND C.PolicyNo=e.PolicyNo").append(
									" AND d.CustomerCode=e.InsuredCode")
							.append(
									" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''")
									.append(" OR C.EndCaseDate > '").append(
											endDate)
									.append("')").append(
											" AND C.ClaimDate<='").append(
											endDate)
									.append("'").append(" AND C.InputDate<='")
									.append(endDate)
									.append("'")
									.append(" And C.DamageStartDate " +
											"between '")
									.append(
											damageStartDate)
									.append("' AND '").append(
											damageEndDate)
									.append("' ")
									.append(
											" AND A.UnderWriteFlag IN ('1','3')")
									.append(
											" AND A.UnderWriteEndDate IS NOT NULL")
									.append(" AND A.UnderWriteEndDate<='")
									.append(endDate)
									.append("'").append(strCondition)
									.append(
											" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,B.KindCode,d.CustomerType")

									.append(" UNION ALL ")
									.append(
											" SELECT A.ComCode,A.ClassCode,A.RiskCode,B.Currency4 as Currency")
									.append(",B.KindCode,d.CustomerType").append(
											" ,SUM(-B.SumRealPay").append(
													" ) AS SumNoPaid ").append(
													" FROM PrpLcompensate A,PrpLPersonloss B,PrpLclaim C,PrpDcustomer d,PrpCmain e ")
									.append(" WHERE  A.ClaimNo=C.ClaimNo")
									.append(
											" AND A.CompensateNo=B.CompensateNo")
									.append(" AND C.PolicyNo=e.PolicyNo")
									.append(
											" AND d.CustomerCode=e.InsuredCode")
									.append(
											" AND (C.EndCaseDate IS NULL OR C.EndCaseDate=''")
									.append(" OR C.EndCaseDate > '").append(
											endDate)
									.append("')")
									.append(" AND C.ClaimDate<='").append(
											endDate)
									.append("'").append(" AND C.InputDate<='")
									.append(endDate)
									.append("'")
									.append(" And C.DamageStartDate between '")
									.append(
											damageStartDate)
									.append("' AND '").append(
											damageEndDate)
									.append("' ")
									.append(
											" AND A.UnderWriteFlag IN ('1','3')")
									.append(
											" AND A.UnderWriteEndDate IS NOT NULL")
									.append(" AND A.UnderWriteEndDate<='")
									.append(endDate)
									.append("'").append(strCondition)
									.append(
											" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,B.Currency4,B.KindCode,d.CustomerType");

			String strSQL = mSQL.toString();

			// This query is built but not used in the final query
			new StringBuffer(
							"SELECT A.ComCode,A.ClassCode,A.RiskCode,"
							+ "decode(E.Currency2,null,A.Currency,E.Currency2) as Currency"
							+ ",B.KindCode,d.CustomerType,"
							+ "SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid FROM PrpLclaim A,PrpLrepairFee B,PrpCexchange E,PrpDcustomer d,PrpCmain c"
							+ " WHERE A.ClaimNo=B.ClaimNo"
							+ " AND A.PolicyNo=E.PolicyNo(+) "
							+ " AND A.PolicyNo=c.PolicyNo"
							+ " AND d.CustomerCode=c.InsuredCode"
							+ " AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(" ,d.CustomerType")
							.append(" UNION ALL ")
							.append(
									" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency")
							.append(",B.KindCode,d.CustomerType")
							.append(
									",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid ")
							.append(
									"FROM PrpLclaim A,PrpLcomponent B,PrpCexchange E,PrpDcustomer d,PrpCmain c ")
							.append("WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) ")
							.append(" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode")
							.append(" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(" ,d.CustomerType")
							.append(" UNION ALL ")
							.append(
									" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as "
											+ "Currency")
							.append(",B.KindCode,d.CustomerType")
							.append(
									",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid ")
							.append(
									"FROM PrpLclaim A,PrpLperson B,PrpCexchange E,PrpDcustomer d,PrpCmain c ")
							.append("WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) ")
							.append(" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode")
							.append(" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(",d.CustomerType")
							.append(" UNION ALL ")
							.append(
									" SELECT A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2) as Currency")
							.append(",B.KindCode,d.CustomerType")
							.append(
									",SUM(B.SumDefLoss* decode(E.ExchangeRate,null,1,E.ExchangeRate)) AS SumNoPaid ")
							.append(
									"FROM PrpLclaim A,PrpLprop B,PrpCexchange E,PrpDcustomer d,PrpCmain c ")
							.append("WHERE A.ClaimNo=B.ClaimNo AND A.PolicyNo=E.PolicyNo(+) ")
							.append(" AND A.PolicyNo=c.PolicyNo AND d.CustomerCode=c.InsuredCode")
							.append(" AND (A.EndCaseDate IS  NULL OR A.EndCaseDate=''")
							.append(" OR A.EndCaseDate > '").append(
									prpLRConditionDto.getEndDate()).append(
									"') ").append(" AND A.ClaimDate<='")
							.append(prpLRConditionDto.getEndDate()).append("'")
							.append(" AND A.InputDate<='").append(
									prpLRConditionDto.getEndDate()).append("'")
							.append(" And A.DamageStartDate between '").append(
									prpLRConditionDto.getDamageStartDate())
							.append("' AND '").append(
									prpLRConditionDto.getDamageEndDate())
							.append("' ").append(strCondition)
							.append(" AND NOT EXISTS (Select 1 from PrpLcompensate Where PrpLcompensate.ClaimNo=A.ClaimNo)")
							.append(" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,decode(E.Currency2,null,A.Currency,E.Currency2),B.KindCode")
							.append(" ,d.CustomerType").toString();

		// Outstanding estimates come from claim-loss rows of fee type 'P' on claims that are still
		// open (no end date, or ended after endDate) and not cancelled by endDate. Unlike the paid
		// branches, an empty EndCaseDate is not treated as open here.
		String strSql02 = new StringBuilder(
				"SELECT A.ComCode,A.ClassCode,A.RiskCode,C.Currency ,C.KindCode,d.CustomerType ,"
		)
	 .append("SUM(C.SumClaim) AS SumNoPaid ").append(
				" FROM PrpLclaim A,PrpLclaimLoss C,PrpDcustomer d,PrpCmain e").append(" WHERE A.ClaimNo=C.ClaimNo").append(
				" AND A.PolicyNo=e.PolicyNo")
				.append(" AND d.CustomerCode=e.InsuredCode").
				append(" AND C.LossFeeType='P'").append(
				" AND (A.EndCaseDate IS  NULL ").append(" OR A.EndCaseDate > '").append(endDate).append(
				"')").
				append(" And A.ClaimDate <= '").append(endDate).append("'").append(
				" And to_date(C.InputDate,'YYYY-MM-DD') <= '").append(endDate).append("'").append(
				" And A.DamageStartDate between '").append(damageStartDate).append("' AND '").append(
				damageEndDate).append("' ").
				append(strCondition)
	.append(" AND (A.CancelDate IS NULL OR A.CancelDate=''").append(" OR A.CancelDate>'").append(
				endDate).append("'").append(" ) ").
				append(
				" GROUP BY A.ComCode,A.ClassCode,A.RiskCode,C.Currency,C.KindCode").append(
						" ,d.CustomerType").toString();

// UNION ALL keeps identical rows from different branches. The select lists must keep the same
// column count, order and types across all branches, because the result is read by the aliases of
// the first branch.
strSQL = strSQL + " UNION ALL " + strSql02;

			System.out.println("CarClaimNo==========" + strSQL);

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {

				strClassCode = rs.getString("ClassCode");
				strRiskCode = rs.getString("RiskCode");
				strKindCode = rs.getString("KindCode");
				strCurrency = rs.getString("Currency");
				sumNoPaid = rs.getDouble("SumNoPaid");

				// A missing currency is stored as CNY, so rows without a currency merge with CNY
				// rows downstream.
				if (strCurrency == null || strCurrency.equals("")) {
					strCurrency = "CNY";
				}
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				// The net outstanding amount is stored through setSumPaid, and PayFlag "01" marks
				// these rows as outstanding-claim data for the car class.
				prpLRPrepareDataDto.setSumPaid(sumNoPaid);
				prpLRPrepareDataDto.setPayFlag("01");
				prpLRPrepareDataDto.setComCode(rs.getString("ComCode"));
				// The risk category is derived from the class code and the row's kind code, so it
				// can differ between rows of the same risk.
				prpLRPrepareDataDto.setRiskCatagory(blCommon
						.transferClassToClassClass(strClassCode, rs
								.getString("KindCode")));
				prpLRPrepareDataDto.setClassCode(strClassCode);
				prpLRPrepareDataDto.setRiskCode(strRiskCode);
				prpLRPrepareDataDto.setKindCode(strKindCode);
				prpLRPrepareDataDto.setCurrency(strCurrency);
				// Month and date fields come from the request rather than the row, so every record
				// in one run carries the same period.
				prpLRPrepareDataDto.setAccidentMonth(prpLRConditionDto
						.getAccidentMonth());
				prpLRPrepareDataDto.setPaymentMonth(prpLRConditionDto
						.getPaymentMonth());
				prpLRPrepareDataDto.setEndDate(new DateTime(prpLRConditionDto
						.getEndDate()));
				prpLRPrepareDataDto.setStartDate(new DateTime(
						prpLRConditionDto.getStartDate()));
				prpLRPrepareDataDto
						.setInsuredType(rs.getString("CustomerType"));

				collection.add(prpLRPrepareDataDto);
			}
			// Nothing is saved until every row has been read. A failure while reading leaves the
			// prepare-data store untouched by this call.
			blPrpLRPrepareData.savePrepareData(collection);
			return intResult;
		} catch (Exception x) {
			intResult = 0;
			x.printStackTrace();
			throw x;
		}
	}

	/**
	 * Doubles single quotes so a value cannot close the surrounding SQL literal. For example
	 * O'Neil becomes O''Neil. A null is returned unchanged, and StringBuffer.append then writes
	 * the text null into the SQL.
	 */
	private static String sqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}

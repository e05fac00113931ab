/*
 * Computes a deductible percentage from lookups in the PrpDdeductcond table, and also loads rows
 * of that table into a positional list like the other query holders. getRate chooses a base
 * condition code from the indemnity duty and fetches its rate through DBPrpDdeductcond.getInfo. It
 * then replaces or adds rates chosen by individual digits of a ten-digit condition string and caps
 * the result at 100. Risk code DAS skips the table and uses fixed rates.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDdeductcond;
import com.sylarix.utiall.schema.PrpDdeductcondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpDdeductCond {

	private static final Log logger = LogFactory.getLog(BLPrpDdeductCond.class);
	private Vector schemas = new Vector();

	public BLPrpDdeductCond() {

	}

	/**
	 * 初始化structure
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * 添加结构
	 * 
	 * @param iPrpDdeductcondSchema
	 * @throws Exception
	 */
	public void setArr(PrpDdeductcondSchema iPrpDdeductcondSchema)
			throws Exception {
		try {
			schemas.add(iPrpDdeductcondSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDdeductcondSchema getArr(int index) throws Exception {
		PrpDdeductcondSchema prpDdeductcondSchema = null;
		try {
			prpDdeductcondSchema = (PrpDdeductcondSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDdeductcondSchema;
	}

	/**
	 * remove
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * getSize
	 * 
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 取查询结果
	 * 
	 * @param iWherePart
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 取查询结果
	 * 
	 * @param iWherePart
	 * @param iLimitCount
	 * @throws Exception
	 * @throws UserException
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBPrpDdeductcond dbPrpDdeductcond = new DBPrpDdeductcond();

		// A non-positive limit skips the count; an over-limit count throws before the held list is
		// cleared.
		if (iLimitCount > 0) {
			if (dbPrpDdeductcond.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDdeductcond.query");
			}
		}

		this.initArr();

		strSqlStatement = " SELECT * FROM PrpDdeductcond WHERE " + iWherePart;

		schemas = (Vector) dbPrpDdeductcond.findByConditions(strSqlStatement);

	}

	/**
	 * getRate
	 * 
	 * @param iClauseType
	 * @param iKindCode
	 * @param iIndemnityDuty
	 * @param iDeductCond
	 * @param iEscapeFlag
	 * @param iRiskCode
	 * @throws Exception
	 * @throws UserException
	 */
	public double getRate(String iClauseType, String iKindCode,
			String iIndemnityDuty, String iDeductCond, String iEscapeFlag,
			String iRiskCode) throws UserException, Exception {

		PrpDdeductcondSchema prpDdeductcondSchema = new PrpDdeductcondSchema();

		DBPrpDdeductcond dbPrpDdeductcond = null;

		String strDeductCondCode = "";
		double dblDeductRate = 0;
		double dblDeductRate1 = 0;
		double dblDeductible = 0;
		int intLoop = 0;
		// Index 0 is unused; index n holds the condition code looked up when character n of
		// iDeductCond, counting from 1, is not 0.
		String arrDeductCondCode[] = new String[11];

		// DAS险种使用固定免赔率
		if (iRiskCode.equals("DAS")) {
			// Kinds A and B take 10, 8, 5 or 3 for duty 0 to 3; any other kind or duty returns 0.
			if (iKindCode.equals("A") || iKindCode.equals("B")) {
				if (iIndemnityDuty.equals("0"))
					dblDeductRate = 10.00;
				if (iIndemnityDuty.equals("1"))
					dblDeductRate = 8.00;
				if (iIndemnityDuty.equals("2"))
					dblDeductRate = 5.00;
				if (iIndemnityDuty.equals("3"))
					dblDeductRate = 3.00;
			}
			if (iKindCode.equals("F")) {
				dblDeductRate = 10.00;
			}
			if (iKindCode.equals("Z")) {
				dblDeductRate = 30.00;
			}
			return dblDeductRate;
		}

		// For DAE the clause is replaced by a fixed clause per kind A or B before any lookup.
		if (iRiskCode.equals("DAE")) {
			if (iKindCode.equals("A"))
				iClauseType = "F21";
			if (iKindCode.equals("B"))
				iClauseType = "F22";
		}

		if (iRiskCode.equals("0501") || iRiskCode.equals("DAB")
				|| iRiskCode.equals("DAE")) {
			// 免赔特约条件:0000000000
			// 第一位:机动车直接损失适用的事故责任免赔率条款种类
			// 第二位:警车、军警用车免赔率条款
			// 第三位:机动车损失赔偿免赔率条款
			// 第四位:指定驾驶人免赔率条款
			// 第五位:禁运、受潮或因自热造成的损失免赔率条款
			// 第六位:受潮损失免赔率条款
			// 第七位:急救车伤员免赔率条款
			// 第八位:车上货物责任限额投保不足免赔率条款
			// 第九位:精神损害赔偿免赔率条款
			// 第A位:第三者责任险地震免赔特约条款
			if (iDeductCond == null
					|| iDeductCond.equals("") && iRiskCode.equals("DAB")) {
				// A null condition always takes this first branch; an empty one becomes ten zeros
				// through whichever branch matches its risk code.
				iDeductCond = "0000000000";
			} else if (iDeductCond == null
					|| iDeductCond.equals("") && iRiskCode.equals("0501")) {
				iDeductCond = "0000000000";
			} else if (iDeductCond == null
					|| iDeductCond.equals("") && iRiskCode.equals("DAE")) {
				iDeductCond = "0000000000";
			} else {
				// 编码不足十位时补0
				if (iDeductCond.length() < 10) {
					// Shorter strings get trailing zeros, so 12 becomes 1200000000; for other risk
					// codes the string is used as given and must be long enough for the characters
					// read below.
					for (int i = iDeductCond.length(); i < 10; i++)
						iDeductCond += "0";
				}
			}
		}

		// 各位免赔特约条件对应的免赔条件代码
		arrDeductCondCode[1] = "110";
		arrDeductCondCode[3] = "130";
		arrDeductCondCode[4] = "140";
		arrDeductCondCode[5] = "150";
		arrDeductCondCode[6] = "160";
		arrDeductCondCode[7] = "170";
		arrDeductCondCode[8] = "180";
		arrDeductCondCode[10] = "190";
		// The second character of iEscapeFlag is read, so the flag needs at least two characters.
		// With Y, position 9 maps to code 999 and is forced to 1, so kind G always adds that rate;
		// otherwise position 9 has an empty code.
		if (iEscapeFlag.substring(1, 2).equals("Y")) {
			arrDeductCondCode[9] = "999";

			// 将第9位重设为1
			int intLength = iDeductCond.length();
			iDeductCond = iDeductCond.substring(0, 8) + "1"
					+ iDeductCond.substring(9, intLength);
		}

		else {
			arrDeductCondCode[9] = "";
		}
		if (iClauseType.equals("F31") || iClauseType.equals("F32")
				|| iClauseType.equals("F33")) {
			arrDeductCondCode[2] = "121";
		} else {
			arrDeductCondCode[2] = "120";
		}

		// 按事故责任确定固定免赔率的免赔条件代码
		if (iKindCode.equals("A") || iKindCode.equals("B")
				|| iKindCode.equals("D1") || iKindCode.equals("D2")
				&& iClauseType.equals("F11") || iKindCode.equals("X")) {

			// Reached for kinds A, B, D1 and X, and for D2 only with clause F11; duties 0 to 3
			// give base codes 100 to 103, any other duty leaves the code empty, and every other
			// kind uses 000.
			if (iIndemnityDuty.equals("0")) {
				strDeductCondCode = "100";
			} else if (iIndemnityDuty.equals("1")) {
				strDeductCondCode = "101";
			} else if (iIndemnityDuty.equals("2")) {
				strDeductCondCode = "102";
			} else if (iIndemnityDuty.equals("3")) {
				strDeductCondCode = "103";
			}
		} else {
			strDeductCondCode = "000";
		}
		// B险条款不是F11、F34、F35时按F22取免赔率
		if (iKindCode.equals("B") && (!iClauseType.equals("F11"))
				&& (!iClauseType.equals("F34"))
				&& (!iClauseType.equals("F35"))) {
			// This runs after the base code is chosen, so the base lookup for B uses clause F22
			// with the duty code picked above.
			iClauseType = "F22";
		}

		// 获取固定免赔率
		dbPrpDdeductcond = new DBPrpDdeductcond();
		// Base rate for the risk, clause, kind and base code; the digit rules below replace it or
		// add to it.
		dbPrpDdeductcond.getInfo(iRiskCode, iClauseType, iKindCode,
				strDeductCondCode);
		dblDeductRate = Double.parseDouble(ChgData
				.chgStrZero(dbPrpDdeductcond.getDeductRate()));

		if (iKindCode.equals("A") || iKindCode.equals("B")
				|| iKindCode.equals("X")) {
			// 第一、二位有值时以其免赔率替换
			for (intLoop = 1; intLoop <= 2; intLoop++) {
				// Positions 1 and 2 each replace the rate rather than add to it, so when both are
				// set position 2 wins; for kind B the digits are checked but no lookup is made.
				if (!iDeductCond.substring(intLoop - 1, intLoop).equals("0")) {
					if (iKindCode.equals("A") || iKindCode.equals("X")) {
						dbPrpDdeductcond = new DBPrpDdeductcond();
						dbPrpDdeductcond.getInfo(iRiskCode, iClauseType,
								iKindCode, arrDeductCondCode[intLoop]);
						dblDeductRate = Double
										.parseDouble(ChgData
												.chgStrZero(dbPrpDdeductcond
														.getDeductRate()));
					}
				}
			}
			if (logger.isDebugEnabled()) {
				logger.debug("getRate(String, String, String, String, String, String) - "
								+ iDeductCond);
			}
			// 第A位有值时以其免赔率替换
			if (iDeductCond.charAt(9) != '0')
			{
				// Reached when the tenth character is not 0, so the string needs at least ten
				// characters; for kinds A and X this replaces any rate set by positions 1 and 2.
				if (iKindCode.equals("A") || iKindCode.equals("X")) {
					dbPrpDdeductcond = new DBPrpDdeductcond();
					dbPrpDdeductcond.getInfo(iRiskCode, iClauseType, iKindCode,
							arrDeductCondCode[10]);
					dblDeductRate = Double.parseDouble(ChgData
							.chgStrZero(dbPrpDdeductcond.getDeductRate()));
				}
			}

			// 第三至六位的免赔率累加
			for (intLoop = 3; intLoop <= 6; intLoop++) {
				if (!iDeductCond.substring(intLoop - 1, intLoop).equals("0")) {
					dbPrpDdeductcond = new DBPrpDdeductcond();
					dbPrpDdeductcond.getInfo(iRiskCode, iClauseType, iKindCode,
							arrDeductCondCode[intLoop]);
					dblDeductRate1 = Double.parseDouble(ChgData
							.chgStrZero(dbPrpDdeductcond.getDeductRate()));
					// The digit at position 6 is a multiplier: digit 3 with a table rate of 5
					// gives 15, and under clause F33 the product is capped at 30 before it is
					// added.
					if (intLoop == 6) {
						dblDeductRate1 = dblDeductRate1
								* Double.parseDouble(ChgData
										.chgStrZero(iDeductCond.substring(
												intLoop - 1, intLoop)));
						// 如果条款选择F33且免赔百分比>30%
						if (iClauseType.equals("F33") && dblDeductRate1 > 30) {
							dblDeductRate1 = 30;
						}
					}
					dblDeductRate = dblDeductRate + dblDeductRate1;
				}
			}
		}

		if (iKindCode.equals("G")) {
			// 第七至九位的免赔率累加
			for (intLoop = 7; intLoop <= 9; intLoop++) {
				if (!iDeductCond.substring(intLoop - 1, intLoop).equals("0")) {
					dbPrpDdeductcond = new DBPrpDdeductcond();
					dbPrpDdeductcond.getInfo(iRiskCode, iClauseType, iKindCode,
							arrDeductCondCode[intLoop]);
					dblDeductRate1 = Double.parseDouble(ChgData
							.chgStrZero(dbPrpDdeductcond.getDeductRate()));
					// The digit at position 7 scales its rate the same way, with no cap.
					if (intLoop == 7) {
						dblDeductRate1 = dblDeductRate1
								* Double.parseDouble(ChgData
										.chgStrZero(iDeductCond.substring(
												intLoop - 1, intLoop)));
					}
					dblDeductRate = dblDeductRate + dblDeductRate1;
				}
			}
		}

		// 免赔率最高为100%
		if (dblDeductRate > 100) {
			dblDeductRate = 100;
		}

		// Applied after the 100 cap, this sets the rate to 0 for kind A under clause F32 when the
		// second escape-flag character is F.
		if (iClauseType.equals("F32") && iKindCode.equals("A")
				&& iEscapeFlag.substring(1, 2).equals("F")) {
			dblDeductRate = 0;
		}

		// dblDeductible keeps its initial 0, so clause F34 returns 0 whatever the lookups above
		// produced.
		if (iClauseType.equals("F34")) {
			dblDeductRate = dblDeductible;
			return dblDeductRate;
		} else {
			return dblDeductRate;
		}
	}

	public static void main(String[] args) {

	}

}

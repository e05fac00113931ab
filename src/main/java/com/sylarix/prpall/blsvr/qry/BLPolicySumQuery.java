/*
 * Builds premium summary reports from PrpCmain policy rows and keeps the result rows in a Vector
 * of PolicySumQuerySchema, which callers read back through getSize and getArr. getSumQueryData
 * lets the database aggregate and replaces any earlier results. getNoDutyData and getDutyData
 * instead read policies in two passes: first those with CoinsFlag not 1 or 3 and ReinsFlag not 1
 * or 2, then those with either flag set. For each policy they compute a share premium through
 * getShareRate and an unexpired or earned part of it, then fold the figures into one entry per
 * risk code and currency, appending to whatever schemas already holds. Some schema fields are
 * reused as numeric accumulators: BusinessNature holds summed share premium, NewRenewFlag the
 * summed share portion, and SumNoDutyPremium the same portion of gross premium.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PolicySumQuerySchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.reins.blsvr.BLFcoAbstract;
import com.sylarix.reins.blsvr.BLFcoRepolicy;
import com.sylarix.reins.dbsvr.DBFcoAbstract;
import com.sylarix.reins.dbsvr.DBFhTreaty;
import com.sylarix.reins.schema.FcoAbstractSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;

import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Vector;

/**
 * One report result lives in schemas; each of the three report methods writes into it and the
 * indexed accessors below read or patch it.
 */
public class BLPolicySumQuery { // 报表统计
	/**
	 * Raw Vector of PolicySumQuerySchema, so getArr casts each element on the way out.
	 */
	private Vector schemas = new Vector();

	/**
	 * getSumQueryData calls this before filling; the two premium reports do not, so their rows are
	 * appended after any existing ones.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends at the end; the report loops use it to emit a finished group.
	 */
	public void setArr(PolicySumQuerySchema iPolicySumQuerySchema) throws Exception {
		try {
			schemas.add(iPolicySumQuerySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Replaces the element at index; Vector.setElementAt throws ArrayIndexOutOfBoundsException
	 * when index is not below getSize(), and that is rethrown unchanged.
	 */
	public void setArr(PolicySumQuerySchema iPolicySumQuerySchema, int index) throws Exception {
		try {
			schemas.setElementAt(iPolicySumQuerySchema, index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Returns the stored object itself, so setters called on it change the entry in schemas
	 * without a further setArr.
	 */
	public PolicySumQuerySchema getArr(int index) throws Exception {
		PolicySumQuerySchema policySumQuerySchema = null;
		try {
			policySumQuerySchema = (PolicySumQuerySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return policySumQuerySchema;
	}

	/**
	 * Later elements shift down by one, so an index taken before the call points one place further
	 * afterwards.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Owns the connection: it opens a pool on the configured data source, runs the aggregate
	 * query, and closes the pool in finally even when the query throws.
	 */
	public void getSumQueryData(String iWherePart, String iOtherWherePart) throws UserException, Exception {
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		try

		{
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			getSumQueryData(dbpool, iWherePart, iOtherWherePart);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The caller's pool must already be open and is left open. The two fragments are appended to
	 * the SQL text as given. ClassCode, RiskCode, BusinessNature, the first OthFlag character and
	 * Currency are selected beside SUM and count, so the fragments must end with a matching
	 * grouping clause for the statement to be valid SQL.
	 */
	public void getSumQueryData(com.sylarix.utility.database.DbPool dbpool, String iWherePart, String iOtherWherePart)
			throws UserException, Exception {

		String strSqlStatement = "";
		ResultSet resultSet = null;
		PolicySumQuerySchema policySumQuerySchema = null;
		// Clears earlier results so that repeated calls do not accumulate.
		initArr();
		// NewRenewFlag is the first character of OthFlag, and Count is the number of policies in
		// each group.
		strSqlStatement = new StringBuilder(
				" SELECT  ClassCode,RiskCode,BusinessNature,SUBSTR(OthFlag,1,1) NewRenewFlag,  Currency,")
				.append("SUM(SumAmount) SumAmount,SUM(SumPremium) SumPremium,count(*) as Count FROM PrpCmain WHERE ")
				.append(iWherePart).append(" ").append(iOtherWherePart).toString();

		resultSet = dbpool.query(strSqlStatement);

		while (resultSet.next()) {
			// Creates one schema per result row, with every value, including the sums and the
			// count, read as a string.
			policySumQuerySchema = new PolicySumQuerySchema();
			// 险类代码
			policySumQuerySchema.setClassCode(resultSet.getString("ClassCode"));
			// 险种代码
			policySumQuerySchema.setRiskCode(resultSet.getString("RiskCode"));
			policySumQuerySchema.setBusinessNature(resultSet.getString("BusinessNature"));
			policySumQuerySchema.setNewRenewFlag(resultSet.getString("NewRenewFlag"));
			// 币别
			policySumQuerySchema.setCurrency(resultSet.getString("Currency"));
			// 总保额
			policySumQuerySchema.setSumAmount(resultSet.getString("SumAmount"));
			// 总保费
			policySumQuerySchema.setSumPremium(resultSet.getString("SumPremium"));
			// 总保单数
			policySumQuerySchema.setCount(resultSet.getString("Count"));

			schemas.add(policySumQuerySchema);
		}
		// Closed only after the last row is read; the pool stays with the caller.
		resultSet.close();
	}

	/**
	 * 计算待到期
	 */
	public void getNoDutyData(String iWherePart, String iOtherWherePart, int iCalScale) throws Exception {
		// Builds unexpired-premium rows per risk code and currency as of the current system date.
		// iCalScale picks the method: 24 measures spans with PubTools.getMonthMinus, 365 uses
		// getDayMinus, and 2 takes a flat half.
		double dblShortRate = 0.0;
		double dblNoDutyPremium = 0.0;
		Date EndDate = null;
		Date StartDate = null;
		// Taken once, so every policy in both passes is measured against the same moment.
		Date currdaySylaRix = new Date(); // 当前日期，软件系统时间
		Calendar currday = null;
		double dblNodutyDays = 0.0;
		double dblInsuredDays = 0.0;
		double dblShareRate = 0.0;
		double dblSharePremium = 0.0;
		double dblSumAmount = 0.0; // 总保额
		double dblSumPremium = 0.0; // 总保费
		double dblPremium = 0.0;
		double dblNoDutyPreminum1 = 0.0;
		String strWherePart = "";
		DBFhTreaty dbFhTreaty = new DBFhTreaty();

		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PubTools pubtools = new PubTools();
		com.sylarix.utility.string.ChgDate chgdate = new com.sylarix.utility.string.ChgDate();

		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PrpCmainSchema iprpCmainSchema = new PrpCmainSchema();

		PolicySumQuerySchema policySumQuerySchema = null;
		policySumQuerySchema = new PolicySumQuerySchema();
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		// One pool serves every getShareRate call in both passes and is closed in finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			/* 分两部分提数：非分保非共保单，以及分保或共保单 */
			/* 1、非分保非共保单的提数 */
			blPrpCmain.querySumForDuty(iWherePart + " AND (CoinsFlag!='1' and CoinsFlag!='3') AND ReinsFlag NOT IN ('1','2')",
					iOtherWherePart);
			currday = Calendar.getInstance();

			// The i++ and i-- cancel out, so i stays 0. Each iteration handles the head row, and
			// the remove at the end of the body drops it, so the list shrinks until the loop ends
			// when it is empty.
			for (int i = 0; i < blPrpCmain.getSize(); i++, i--) {
				prpCmainSchema = blPrpCmain.getArr(i);
				// 取分保比例
				dblShareRate = getShareRate(dbpool, prpCmainSchema);

				// Part-one rows exclude CoinsFlag 1 and 3 and ReinsFlag 1 and 2, so getShareRate
				// gives them the treaty retention rate. Example: SumPremium 1000 at a rate of 60
				// gives a share premium of 600, which is kept in SumSubPrem.
				dblSharePremium = Double.parseDouble(prpCmainSchema.getSumPremium()) * dblShareRate / 100;
				prpCmainSchema.setSumSubPrem(dblSharePremium + "");

				dblPremium = Double.parseDouble(prpCmainSchema.getSumPremium());
				EndDate = new Date(prpCmainSchema.getEndDate());
				StartDate = new Date(prpCmainSchema.getStartDate());
				// Only 24, 365 and 2 assign the two results; the same switch recurs in each loop
				// of both report methods.
				switch (iCalScale) {
				case 24: // 按月算
					dblNodutyDays = pubtools.getMonthMinus(currdaySylaRix, 0, EndDate, 24);
					dblInsuredDays = pubtools.getMonthMinus(StartDate, 0, EndDate, 24);
					// Example: if the span from today to EndDate is 6 and from StartDate to
					// EndDate is 12, the short rate is 50, so 600 share premium leaves 300 and
					// 1000 gross leaves 500. Equal spans of zero divide by zero, which in double
					// arithmetic gives infinity or NaN instead of an exception.
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 365: // 按天算
					dblNodutyDays = pubtools.getDayMinus(currdaySylaRix, 0, EndDate, 24);
					dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 2: // 按两年平均算
					// A fixed half, independent of any date.
					dblNoDutyPremium = dblSharePremium / 2;
					dblNoDutyPreminum1 = dblPremium / 2;
					break;
				}
				// SumValue and SumDiscount are reused to carry the share and gross unexpired
				// amounts into the merge below.
				prpCmainSchema.setSumValue(dblNoDutyPremium + "");
				prpCmainSchema.setSumDiscount(dblNoDutyPreminum1 + "");

				// The row is written back here and removed at the end of the iteration.
				blPrpCmain.setArr(prpCmainSchema, i);

				// Only consecutive rows merge. While the risk code and currency match the open
				// group, all five figures are added to it. Same-key rows separated by another key
				// open a second group, so this pass depends on the order querySumForDuty returns.
				if (prpCmainSchema.getRiskCode().equals(policySumQuerySchema.getRiskCode()) &&
						prpCmainSchema.getCurrency().equals(policySumQuerySchema.getCurrency())) {
					dblSumAmount = Double.parseDouble(policySumQuerySchema.getSumAmount()) +
							Double.parseDouble(prpCmainSchema.getSumAmount());
					policySumQuerySchema.setSumAmount(dblSumAmount + "");
					dblSumPremium = Double.parseDouble(policySumQuerySchema.getSumPremium()) +
							Double.parseDouble(prpCmainSchema.getSumPremium());
					policySumQuerySchema.setSumPremium(dblSumPremium + "");
					dblSharePremium = Double.parseDouble(policySumQuerySchema.getBusinessNature()) +
							Double.parseDouble(prpCmainSchema.getSumSubPrem());
					policySumQuerySchema.setBusinessNature(dblSharePremium + "");
					dblNoDutyPremium = Double.parseDouble(policySumQuerySchema.getNewRenewFlag()) +
							Double.parseDouble(prpCmainSchema.getSumValue());
					policySumQuerySchema.setNewRenewFlag(dblNoDutyPremium + "");
					dblNoDutyPreminum1 =
							Double.parseDouble(policySumQuerySchema.getSumNoDutyPremium()) +
									Double.parseDouble(prpCmainSchema.getSumDiscount());
					policySumQuerySchema.setSumNoDutyPremium(dblNoDutyPreminum1 + "");
				}
				else {
					// For the first policy the fresh placeholder's risk code is compared against
					// the empty string, so nothing is flushed. Later, the finished group is
					// appended before a new one opens.
					if (!policySumQuerySchema.getRiskCode().equals("")) {
						setArr(policySumQuerySchema);
					}

					// Opens a new group seeded from this policy, with the derived amounts placed
					// in the reused fields.
					policySumQuerySchema = new PolicySumQuerySchema();
					policySumQuerySchema.setClassCode(prpCmainSchema.getClassCode());
					policySumQuerySchema.setRiskCode(prpCmainSchema.getRiskCode());
					policySumQuerySchema.setBusinessNature(prpCmainSchema.getSumSubPrem());
					policySumQuerySchema.setNewRenewFlag(prpCmainSchema.getSumValue());
					policySumQuerySchema.setCurrency(prpCmainSchema.getCurrency());
					policySumQuerySchema.setSumAmount(prpCmainSchema.getSumAmount());
					policySumQuerySchema.setSumPremium(prpCmainSchema.getSumPremium());
					policySumQuerySchema.setSumNoDutyPremium(prpCmainSchema.getSumDiscount());
				}
				// Because i is always 0, this holds only when the head row is the last one left,
				// so the open group is appended once, after the final policy is merged.
				if (i == blPrpCmain.getSize() - 1) {
					setArr(policySumQuerySchema);
				}
				// Removing the head is what advances the loop.
				blPrpCmain.remove(i);
			}
			/*
			 * 2、分保或共保单的提数
			 */
			blPrpCmain.query(iWherePart + " AND ((CoinsFlag='1' or CoinsFlag='3' ) OR ReinsFlag IN ('1','2'))",
					iOtherWherePart);

			currday = Calendar.getInstance();

			// The i-- after each removal in both branches undoes this i++, so again only the head
			// row is processed until the list is empty.
			for (int i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = blPrpCmain.getArr(i);
				// 取分保比例
				dblShareRate = getShareRate(dbpool, prpCmainSchema);

				// These policies may carry coinsurance or reinsurance flags, so the rate can
				// differ from the plain retention rate used in the first pass.
				dblSharePremium = Double.parseDouble(prpCmainSchema.getSumPremium()) * dblShareRate / 100;
				prpCmainSchema.setSumSubPrem(dblSharePremium + "");

				dblPremium = Double.parseDouble(prpCmainSchema.getSumPremium());

				EndDate = new Date(prpCmainSchema.getEndDate());
				StartDate = new Date(prpCmainSchema.getStartDate());
				switch (iCalScale) {
				case 24: // 按月算
					dblNodutyDays = pubtools.getMonthMinus(currdaySylaRix, 0, EndDate, 24);
					dblInsuredDays = pubtools.getMonthMinus(StartDate, 0, EndDate, 24);
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 365: // 按天算
					dblNodutyDays = pubtools.getDayMinus(currdaySylaRix, 0, EndDate, 24);
					dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 2: // 按两年平均算
					dblNoDutyPremium = dblSharePremium / 2;
					dblNoDutyPreminum1 = dblPremium / 2;
					break;
				}
				prpCmainSchema.setSumValue(dblNoDutyPremium + "");
				prpCmainSchema.setSumDiscount(dblNoDutyPreminum1 + "");

				blPrpCmain.setArr(prpCmainSchema, i);

				int j = 0;
				// Searches every existing entry, including those from the first pass, and adds
				// into the first one with the same risk code and currency. Unlike the first pass,
				// this merges regardless of row order.
				for (j = 0; j < getSize(); j++) {
					policySumQuerySchema = new PolicySumQuerySchema();
					// The stored entry itself is returned, so the setters change it in place and
					// setArr at j stores the same object back.
					policySumQuerySchema = getArr(j);
					if (prpCmainSchema.getRiskCode().equals(policySumQuerySchema.getRiskCode()) &&
							prpCmainSchema.getCurrency().equals(policySumQuerySchema.getCurrency())) {
						dblSumAmount = Double.parseDouble(policySumQuerySchema.getSumAmount()) +
								Double.parseDouble(prpCmainSchema.getSumAmount());
						policySumQuerySchema.setSumAmount(dblSumAmount + "");
						dblSumPremium = Double.parseDouble(policySumQuerySchema.getSumPremium()) +
								Double.parseDouble(prpCmainSchema.getSumPremium());
						policySumQuerySchema.setSumPremium(dblSumPremium + "");
						dblSharePremium = Double.parseDouble(policySumQuerySchema.getBusinessNature()) +
								Double.parseDouble(prpCmainSchema.getSumSubPrem());
						policySumQuerySchema.setBusinessNature(dblSharePremium + "");
						dblNoDutyPremium = Double.parseDouble(policySumQuerySchema.getNewRenewFlag()) +
								Double.parseDouble(prpCmainSchema.getSumValue());
						policySumQuerySchema.setNewRenewFlag(dblNoDutyPremium + "");
						dblNoDutyPreminum1 = Double.parseDouble(policySumQuerySchema.getSumNoDutyPremium()) +
								Double.parseDouble(prpCmainSchema.getSumDiscount());
						policySumQuerySchema.setSumNoDutyPremium(dblNoDutyPreminum1 + "");
						setArr(policySumQuerySchema, j);
						break;
					}
				}
				// j ends below getSize() only through the break, that is, when a match was found.
				// Otherwise the search ran off the end and a new entry is appended.
				if (j < getSize()) {
					// Removing and stepping back keeps i at 0 after the loop's i++.
					blPrpCmain.remove(i);
					i--;
				}
				else {
					policySumQuerySchema = new PolicySumQuerySchema();
					policySumQuerySchema.setClassCode(prpCmainSchema.getClassCode());
					policySumQuerySchema.setRiskCode(prpCmainSchema.getRiskCode());
					policySumQuerySchema.setBusinessNature(prpCmainSchema.getSumSubPrem());
					policySumQuerySchema.setNewRenewFlag(prpCmainSchema.getSumValue());
					policySumQuerySchema.setCurrency(prpCmainSchema.getCurrency());
					policySumQuerySchema.setSumAmount(prpCmainSchema.getSumAmount());
					policySumQuerySchema.setSumPremium(prpCmainSchema.getSumPremium());
					policySumQuerySchema.setSumNoDutyPremium(prpCmainSchema.getSumDiscount());
					// The new entry joins the search list, so later policies with the same key
					// merge into it.
					setArr(policySumQuerySchema);
					blPrpCmain.remove(i);
					i--;
				}
			}
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Standalone form that opens its own pool, closes it in finally, and returns whatever the pool
	 * form computes.
	 */
	public double getShareRate(PrpCmainSchema iprpCmainSchema) throws Exception {
		double dblShareRate = 100;
		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dblShareRate = getShareRate(dbpool, iprpCmainSchema);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
		return dblShareRate;
	}

	/**
	 * Returns a percentage. It starts at 100 with a coinsurance factor of 1, each changed only
	 * when the policy's flags call for it, and an unchanged 100 is replaced by the treaty
	 * retention rate before the factor is applied.
	 */
	public double getShareRate(com.sylarix.utility.database.DbPool dbpool, PrpCmainSchema iprpCmainSchema)
			throws Exception {
		double dblShareRate = 100;
		double dblCoinsRate = 1;
		String strWherePart = "";
		com.sylarix.utility.string.ChgDate chgDate = new com.sylarix.utility.string.ChgDate();
		BLFcoRepolicy blFcoRepolicy = new BLFcoRepolicy();
		DBFcoAbstract dbFcoAbstract = new DBFcoAbstract();
		BLFcoAbstract blFcoAbstract = new BLFcoAbstract();
		FcoAbstractSchema fcoAbstractSchema = new FcoAbstractSchema();

		DBFhTreaty dbFhTreaty = new DBFhTreaty();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		BLPrpCcoins blPrpCcoins = new BLPrpCcoins();

		try {

			// For CoinsFlag 1 or 3, the first PrpCcoins row with CoinsType 1 for this policy gives
			// CoinsRate in percent, turned into a factor; for example 40 becomes 0.4. With no row,
			// the factor stays 1.
			if (iprpCmainSchema.getCoinsFlag().equals("1") || iprpCmainSchema.getCoinsFlag().equals("3")) {
				strWherePart = " CoinsType='1' And PolicyNo='" + iprpCmainSchema.getPolicyNo() + "'";
				blPrpCcoins.query(dbpool, strWherePart, 0);
				if (blPrpCcoins.getSize() > 0) {
					dblCoinsRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
				}
			}

			// For ReinsFlag 1 or 2, the policy's reinsurance record is looked up; with none, the
			// rate stays 100.
			if (iprpCmainSchema.getReinsFlag().equals("2") || iprpCmainSchema.getReinsFlag().equals("1")) {
				strWherePart = " PolicyNo = '" + iprpCmainSchema.getPolicyNo() + "'";
				blFcoRepolicy.query(dbpool, strWherePart);

				if (blFcoRepolicy.getSize() == 0) {
					dblShareRate = 100;
				}
				else {
					// Only the first RepolicyNo found is used.
					strWherePart = " RePolicyNo ='" + blFcoRepolicy.getArr(0).getRepolicyNo().trim() + "'";
					blFcoAbstract.query(dbpool, strWherePart);
					if (blFcoAbstract.getSize() == 0) {
						dblShareRate = 100;
					}
					else {
						// The first abstract row with ReinsMode 1 supplies ShareRate and ends the
						// scan. Rows before it set the rate to 100, and if no row has mode 1 it
						// ends at 100.
						for (int j = 0; j < blFcoAbstract.getSize(); j++) {
							fcoAbstractSchema = blFcoAbstract.getArr(j);
							if (fcoAbstractSchema.getReinsMode().equals("1")) {
								dblShareRate = Double.parseDouble(fcoAbstractSchema.getShareRate());
								break;
							}
							else {
								dblShareRate = 100;
							}
						}
					}
				}
			}
			// Exact comparison: both no-data paths and a stored ShareRate of exactly 100 take the
			// retention rate for the year in the first four characters of StartDate, so StartDate
			// needs at least four characters. The subtraction and addition leave just the
			// retention rate.
			if (dblShareRate == 100) {
				// 比例为100时按合约自留比例计算
				dblShareRate = dblShareRate - 100 +
						dbFhTreaty.getRetentionRate(
								dbpool, iprpCmainSchema.getStartDate().substring(0, 4), "11");
			}

		} catch (Exception e) {
			throw e;
		}
		// Example: a ShareRate of 30 with a coinsurance factor of 0.4 returns 12; a factor of 1
		// leaves the rate unchanged.
		dblShareRate = dblShareRate * dblCoinsRate;
		return dblShareRate;
	}

	/**
	 * 计算已到期
	 */
	public void getDutyData(String iWherePart, String iOtherWherePart,
			String strQryDate, int iCalScale) throws Exception {
		// Earned-premium counterpart of getNoDutyData, with the same two passes, grouping and
		// reused fields. The portion runs from StartDate to the caller's query date over StartDate
		// to EndDate and is capped at 100 percent, so NewRenewFlag and SumNoDutyPremium carry
		// earned rather than unexpired amounts.
		double dblShortRate = 0.0;
		double dblNoDutyPremium = 0.0;
		Date EndDate = null;
		Date StartDate = null;
		// Parsed from strQryDate inside the try, and every policy is measured against that one
		// date.
		Date currdaySylaRix = null; // 统计日期，需从外面传入
		double dblNodutyDays = 0.0;
		double dblInsuredDays = 0.0;
		double dblShareRate = 0.0;
		double dblSharePremium = 0.0;
		double dblSumAmount = 0.0; // 总保额
		double dblSumPremium = 0.0; // 总保费
		double dblPremium = 0.0;
		double dblNoDutyPreminum1 = 0.0;
		String strWherePart = "";
		DBFhTreaty dbFhTreaty = new DBFhTreaty();

		BLPrpCmain blPrpCmain = new BLPrpCmain();
		PubTools pubtools = new PubTools();
		com.sylarix.utility.string.ChgDate chgdate = new com.sylarix.utility.string.ChgDate();

		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
		PrpCmainSchema iprpCmainSchema = new PrpCmainSchema();

		PolicySumQuerySchema policySumQuerySchema = null;
		policySumQuerySchema = new PolicySumQuerySchema();

		com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 统计已到期
			currdaySylaRix = new Date(strQryDate);
			/* 分两部分提数：非分保非共保单，以及分保或共保单 */
			/* 1、非分保非共保单的提数 */
			blPrpCmain.querySumForDuty(
					iWherePart + " AND (CoinsFlag!='1' and CoinsFlag!='3') AND ReinsFlag NOT IN ('1','2')",
					iOtherWherePart);

			// Same head-of-list loop as in getNoDutyData: i stays 0 and each row is removed after
			// it is merged.
			for (int i = 0; i < blPrpCmain.getSize(); i++, i--) {
				prpCmainSchema = blPrpCmain.getArr(i);
				// 取分保比例
				dblShareRate = getShareRate(dbpool, prpCmainSchema);

				dblSharePremium = Double.parseDouble(prpCmainSchema.getSumPremium()) * dblShareRate / 100;
				prpCmainSchema.setSumSubPrem(dblSharePremium + "");

				dblPremium = Double.parseDouble(prpCmainSchema.getSumPremium());

				EndDate = new Date(prpCmainSchema.getEndDate());
				StartDate = new Date(prpCmainSchema.getStartDate());
				switch (iCalScale) {
				case 24: // 按月算
					// 已到期计算方法
					dblNodutyDays = pubtools.getMonthMinus(StartDate, 0, currdaySylaRix, 24);
					dblInsuredDays = pubtools.getMonthMinus(StartDate, 0, EndDate, 24);
					// Example: 3 elapsed of 12 gives 25. A query date past the end, such as 15 of
					// 12, gives 125, which the next line caps at 100, so the earned amount is at
					// most the full share or gross premium.
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					
					if(dblShortRate>100) dblShortRate=100;
					
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 365: // 按天算
					// 已到期计算方法
					dblNodutyDays = pubtools.getDayMinus(StartDate, 0, currdaySylaRix, 24);
					dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					
					if(dblShortRate>100) dblShortRate=100;
					
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 2: // 按两年平均算
					// As in the unexpired report, the two-year scale takes half and ignores the
					// query date.
					dblNoDutyPremium = dblSharePremium / 2;
					dblNoDutyPreminum1 = dblPremium / 2;
					break;
				}
				prpCmainSchema.setSumValue(dblNoDutyPremium + "");
				prpCmainSchema.setSumDiscount(dblNoDutyPreminum1 + "");

				blPrpCmain.setArr(prpCmainSchema, i);

				// Consecutive-row grouping, identical to the first pass of getNoDutyData, so row
				// order again decides how many entries a key produces.
				if (prpCmainSchema.getRiskCode().equals(policySumQuerySchema.getRiskCode()) &&
						prpCmainSchema.getCurrency().equals(policySumQuerySchema.getCurrency())) {
					dblSumAmount = Double.parseDouble(policySumQuerySchema.getSumAmount()) +
							Double.parseDouble(prpCmainSchema.getSumAmount());
					policySumQuerySchema.setSumAmount(dblSumAmount + "");
					dblSumPremium = Double.parseDouble(policySumQuerySchema.getSumPremium()) +
							Double.parseDouble(prpCmainSchema.getSumPremium());
					policySumQuerySchema.setSumPremium(dblSumPremium + "");
					dblSharePremium = Double.parseDouble(policySumQuerySchema.getBusinessNature()) +
							Double.parseDouble(prpCmainSchema.getSumSubPrem());
					policySumQuerySchema.setBusinessNature(dblSharePremium + "");
					dblNoDutyPremium = Double.parseDouble(policySumQuerySchema.getNewRenewFlag()) +
							Double.parseDouble(prpCmainSchema.getSumValue());
					policySumQuerySchema.setNewRenewFlag(dblNoDutyPremium + "");
					dblNoDutyPreminum1 =
							Double.parseDouble(policySumQuerySchema.getSumNoDutyPremium()) +
									Double.parseDouble(prpCmainSchema.getSumDiscount());
					policySumQuerySchema.setSumNoDutyPremium(dblNoDutyPreminum1 + "");
				}
				else {
					if (!policySumQuerySchema.getRiskCode().equals("")) {
						setArr(policySumQuerySchema);
					}

					policySumQuerySchema = new PolicySumQuerySchema();
					policySumQuerySchema.setClassCode(prpCmainSchema.getClassCode());
					policySumQuerySchema.setRiskCode(prpCmainSchema.getRiskCode());
					policySumQuerySchema.setBusinessNature(prpCmainSchema.getSumSubPrem());
					policySumQuerySchema.setNewRenewFlag(prpCmainSchema.getSumValue());
					policySumQuerySchema.setCurrency(prpCmainSchema.getCurrency());
					policySumQuerySchema.setSumAmount(prpCmainSchema.getSumAmount());
					policySumQuerySchema.setSumPremium(prpCmainSchema.getSumPremium());
					policySumQuerySchema.setSumNoDutyPremium(prpCmainSchema.getSumDiscount());
				}
				// Flushes the open group when only the head row remains.
				if (i == blPrpCmain.getSize() - 1) {
					setArr(policySumQuerySchema);
				}
				blPrpCmain.remove(i);
			}
			/*
			 * 2、分保或共保单的提数
			 */
			blPrpCmain.query(
					iWherePart + " AND ((CoinsFlag='1' or CoinsFlag='3') OR ReinsFlag IN ('1','2'))",
					iOtherWherePart);

			// Second pass: each policy with coinsurance or reinsurance flags is merged into any
			// existing entry with its risk code and currency, or appended as a new one.
			for (int i = 0; i < blPrpCmain.getSize(); i++) {
				prpCmainSchema = blPrpCmain.getArr(i);
				// 取分保比例
				dblShareRate = getShareRate(dbpool, prpCmainSchema);

				dblSharePremium = Double.parseDouble(prpCmainSchema.getSumPremium()) * dblShareRate / 100;
				prpCmainSchema.setSumSubPrem(dblSharePremium + "");

				dblPremium = Double.parseDouble(prpCmainSchema.getSumPremium());
				EndDate = new Date(prpCmainSchema.getEndDate());
				StartDate = new Date(prpCmainSchema.getStartDate());
				switch (iCalScale) {
				case 24: // 按月算
					// 已到期计算方法
					dblNodutyDays = pubtools.getMonthMinus(StartDate, 0, currdaySylaRix, 24);
					dblInsuredDays = pubtools.getMonthMinus(StartDate, 0, EndDate, 24);
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					
					if(dblShortRate>100) dblShortRate=100;
					
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 365: // 按天算
					// 已到期计算方法
					dblNodutyDays = pubtools.getDayMinus(StartDate, 0, currdaySylaRix, 24);
					dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
					dblShortRate = dblNodutyDays / dblInsuredDays * 100;
					
					if(dblShortRate>100) dblShortRate=100;
					
					dblNoDutyPremium = dblSharePremium * dblShortRate / 100;
					dblNoDutyPreminum1 = dblPremium * dblShortRate / 100;
					break;
				case 2: // 按两年平均算
					dblNoDutyPremium = dblSharePremium / 2;
					dblNoDutyPreminum1 = dblPremium / 2;
					break;
				}
				prpCmainSchema.setSumValue(dblNoDutyPremium + "");
				prpCmainSchema.setSumDiscount(dblNoDutyPreminum1 + "");

				blPrpCmain.setArr(prpCmainSchema, i);

				int j = 0;
				// Linear search over all entries so far, merging into the first match.
				for (j = 0; j < getSize(); j++) {
					policySumQuerySchema = new PolicySumQuerySchema();
					policySumQuerySchema = getArr(j);
					if (prpCmainSchema.getRiskCode().equals(policySumQuerySchema.getRiskCode()) &&
							prpCmainSchema.getCurrency().equals(policySumQuerySchema.getCurrency())) {
						dblSumAmount = Double.parseDouble(policySumQuerySchema.getSumAmount()) +
								Double.parseDouble(prpCmainSchema.getSumAmount());
						policySumQuerySchema.setSumAmount(dblSumAmount + "");
						dblSumPremium = Double.parseDouble(policySumQuerySchema.getSumPremium()) +
								Double.parseDouble(prpCmainSchema.getSumPremium());
						policySumQuerySchema.setSumPremium(dblSumPremium + "");
						dblSharePremium = Double.parseDouble(policySumQuerySchema.getBusinessNature()) +
								Double.parseDouble(prpCmainSchema.getSumSubPrem());
						policySumQuerySchema.setBusinessNature(dblSharePremium + "");
						dblNoDutyPremium = Double.parseDouble(policySumQuerySchema.getNewRenewFlag()) +
								Double.parseDouble(prpCmainSchema.getSumValue());
						policySumQuerySchema.setNewRenewFlag(dblNoDutyPremium + "");
						dblNoDutyPreminum1 =
								Double.parseDouble(policySumQuerySchema.getSumNoDutyPremium()) +
										Double.parseDouble(prpCmainSchema.getSumDiscount());
						policySumQuerySchema.setSumNoDutyPremium(dblNoDutyPreminum1 + "");
						setArr(policySumQuerySchema, j);
						break;
					}
				}
				// A match was found only if the break fired; either way the row is removed and i
				// stepped back to stay at 0.
				if (j < getSize()) {
					blPrpCmain.remove(i);
					i--;
				}
				else {
					policySumQuerySchema = new PolicySumQuerySchema();
					policySumQuerySchema.setClassCode(prpCmainSchema.getClassCode());
					policySumQuerySchema.setRiskCode(prpCmainSchema.getRiskCode());
					policySumQuerySchema.setBusinessNature(prpCmainSchema.getSumSubPrem());
					policySumQuerySchema.setNewRenewFlag(prpCmainSchema.getSumValue());
					policySumQuerySchema.setCurrency(prpCmainSchema.getCurrency());
					policySumQuerySchema.setSumAmount(prpCmainSchema.getSumAmount());
					policySumQuerySchema.setSumPremium(prpCmainSchema.getSumPremium());
					policySumQuerySchema.setSumNoDutyPremium(prpCmainSchema.getSumDiscount());
					setArr(policySumQuerySchema);
					blPrpCmain.remove(i);
					i--;
				}
			}
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}

	}

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}

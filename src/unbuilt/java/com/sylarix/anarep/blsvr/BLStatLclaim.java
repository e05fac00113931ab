/*
 * Keeps a list of StatLclaimSchema records that can be loaded from or saved to StatLclaim, and
 * rebuilds StatLclaim from the prplclaim claim rows. query checks a row count against a limit and
 * then replaces the list; save inserts each record through one pool. createClaim deletes matching
 * StatLclaim rows in one committed transaction and reads prplclaim through the first business
 * pool. For each row it adds risk categories from BLStatDclass, plus a retention rate and CNY and
 * USD exchange rates looked up through the second business pool, then inserts into the statistics
 * pool. A row that fails is written to StatFailure and the loop continues.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLclaim;
import com.sylarix.anarep.schema.StatLclaimSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
* <pre>
* 从立案表中提取案件信息，将数据插入到statLclaim表中。
* </pre>
*/
public class BLStatLclaim {
	/**
	 * Used only for debug-level tracing in createClaim; the same steps are also written to
	 * FILELOG.
	 */
	private static final Log logger = LogFactory.getLog(BLStatLclaim.class);
	/**
	 * Created in the constructor and replaced, not appended to, by initArr and by every query, so
	 * save always writes the list as it stands at that moment.
	 */
	private Vector schemas;

	public BLStatLclaim() {
		schemas = new Vector();
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(StatLclaimSchema iStatLclaimSchema) throws Exception {
		try {
			// Vector.add accepts null, so a null schema is stored as an element and counted by
			// getSize.
			schemas.add(iStatLclaimSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public StatLclaimSchema getArr(int index) throws Exception {
		StatLclaimSchema statLclaimSchema = null;

		try {
			// An index below 0 or at or past getSize() makes Vector.get throw
			// ArrayIndexOutOfBoundsException, which the catch rethrows unchanged.
			statLclaimSchema = (StatLclaimSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}

		return statLclaimSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Later elements shift down by one, so indexes read before this call no longer point
			// at the same records.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The QUERY_LIMIT_COUNT text is trimmed and parsed on each call; text that is not a whole
		// number makes parseInt throw NumberFormatException before any query.
		query(iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatLclaim dbStatLclaim = new DBStatLclaim();

		// A limit of zero or less turns the count check off. With a limit of 1000 and 1001
		// matching rows, UserException(-98, -1003) is thrown before initArr, so the old list is
		// kept.
		if (iLimitCount > 0) {
			if (dbStatLclaim.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLStatLclaim.query");
			}
		}

		initArr();

		// iWherePart goes in as raw SQL and is the same text getCount used, so the count and the
		// rows loaded follow one condition.
		strSqlStatement = new StringBuilder(
				" SELECT * FROM StatLclaim WHERE ").append(iWherePart).toString();

		// The field takes the Vector that findByConditions returns; the empty one made by initArr
		// is dropped.
		schemas = dbStatLclaim.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatLclaim dbStatLclaim = new DBStatLclaim();

		// The count is taken with getCount(iWherePart), which is given no pool, while the select
		// below uses the caller's dbpool.
		if (iLimitCount > 0) {
			if (dbStatLclaim.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLStatLclaim.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder(
				" SELECT * FROM StatLclaim WHERE ").append(iWherePart).toString();

		schemas = dbStatLclaim.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		DBStatLclaim dbStatLclaim = new DBStatLclaim();

		int i = 0;

		// One DBStatLclaim is reused, and setSchema loads each record before its insert. The first
		// failing insert leaves the loop, and earlier inserts are left to the caller's
		// transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbStatLclaim.setSchema((StatLclaimSchema) schemas.get(i));
			dbStatLclaim.insert(dbpool);
		}
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();

		// Each call opens its own pool on DDCCDATASOURCE, so the whole list commits or rolls back
		// as one unit, and the pool is closed on both paths.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从立案表中提取案件信息，将数据插入到statLclaim表中。
	 * @param prpDbPool
	 * @param statDbPool
	 * @param prpDbPoolOther
	 * @param strWhere
	 * @throws SQLException
	 * @throws Exception
	 */
	public void createClaim(DbPool prpDbPool, DbPool statDbPool,
			DbPool prpDbPoolOther, String strWhere) throws SQLException,
			Exception {
		// The delete step runs inside this try, so a failure of the delete or its commit is rolled
		// back, logged to both outputs and rethrown before a single prplclaim row is read.
		try {
			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder(
						"createClaim(DbPool, DbPool, DbPool, String) - [")
						.append(AnaDateTime.getCurrentDateTime()).append(
								"]t开始从中间库中删除立案信息!").toString());
			}

			FILELOG.println(new StringBuilder("[").append(
					AnaDateTime.getCurrentDateTime()).append("]\t开始从中间库中删除立案信息!")
					.toString());

			// 第一步 : 删除StatLclaim table中符合条件的记录.
			statDbPool.beginTransaction();

			String strDelSql = " delete from StatLclaim nologging ";

			// A null or empty strWhere deletes every StatLclaim row. Otherwise the same text is
			// appended to the prplclaim select below, so one condition must work for both
			// statements.
			if (strWhere != null && !strWhere.equals("")) {
				strDelSql = new StringBuilder(String.valueOf(strDelSql))
						.append(" where ").append(strWhere).append(" ")
						.toString();
			}

			statDbPool.delete(strDelSql);

			// The delete is committed before copying starts, so the old rows are gone even if
			// every later row fails.
			statDbPool.commitTransaction();

			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder(
						"createClaim(DbPool, DbPool, DbPool, String) - [")
						.append(AnaDateTime.getCurrentDateTime()).append(
								"]t立案信息已经从统计库中删除!").toString());
			}

			FILELOG.println(new StringBuilder("[").append(
					AnaDateTime.getCurrentDateTime()).append("]\t立案信息已经从统计库中删除!")
					.toString());
		} catch (Exception e) {
			statDbPool.rollbackTransaction();

			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder(
						"createClaim(DbPool, DbPool, DbPool, String) - [")
						.append(AnaDateTime.getCurrentDateTime()).append(
								"]t立案信息删除出错!t").append(e.getMessage())
						.toString());
			}

			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuilder(
						"createClaim(DbPool, DbPool, DbPool, String) - [")
						.append(AnaDateTime.getCurrentDateTime()).append(
								"]t立案信息删除出错!t").append(e.getMessage())
						.toString());
			}

			FILELOG.printException(new StringBuilder("[").append(
					AnaDateTime.getCurrentDateTime()).append("]\t立案信息删除出错!\t")
					.append(e.getMessage()).toString());
			FILELOG.printException(new StringBuilder("错误原因：\t").append(e.getCause())
					.append("\n错误轨迹\t").toString());
			FILELOG.printException(e);

			throw e;
		}

		// Columns are listed one by one. Every name the loop reads must appear here, or getString
		// or getDate throws for that row and the row goes to StatFailure.
		String sqlStatement = "select a.ClaimNo, a.LFlag, a.CaseNo, a.ClassCode, a.RiskCode, a.RegistNo, a.PolicyNo, a.BusinessNature, a.Language, a.PolicyType, a.InsuredCode, a.InsuredName, a.StartDate, a.StartHour, a.EndDate, a.EndHour, a.Currency, a.SumAmount, a.SumPremium, a.SumQuantity, a.DamageStartDate, a.DamageStartHour, a.DamageEndDate, a.DamageEndHour, a.DamageCode, a.DamageName, a.DamageTypeCode, a.DamageTypeName, a.DamageAreaCode, a.DamageAreaName, a.AddressCode, a.DamageAddressType, a.DamageAddress, a.LossName, a.LossQuantity, a.DamageKind, a.ClaimDate, a.IndemnityDuty, a.IndemnityDutyRate, a.DeductibleRate, a.SumClaim, a.SumDefLoss, a.SumPaid, a.SumReplevy, a.REMARK, a.CaseType, a.MakeCom, a.ComCode, a.AgentCode, a.HandlerCode, a.Handler1Code, a.StatisticsYM, a.OperatorCode, a.InputDate, a.EndCaseDate, a.EndCaserCode, a.CancelDate, a.CancelReason, a.DealerCode, a.EscapeFlag, a.Flag, a.ThirdComFlag, a.ReplevyFlag, a.CindemnityDutyRate, a.EndCaseFlag, a.CatastropheCode1, a.CatastropheName1, a.CatastropheCode2, a.CatastropheName2, a.DamageAreaPostCode, a.ClaimType  from prplclaim a";

		if (strWhere != null && !strWhere.equals("")) {
			sqlStatement = new StringBuilder(String.valueOf(sqlStatement))
					.append(" where ").append(strWhere).append(" ").toString();
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder(
					"createClaim(DbPool, DbPool, DbPool, String) - [").append(
					AnaDateTime.getCurrentDateTime()).append(
					"]t开始执行提取立案信息的SQL!").toString());
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder(
					"createClaim(DbPool, DbPool, DbPool, String) - ").append(
					sqlStatement).toString());
		}

		FILELOG.println(new StringBuilder("[").append(
				AnaDateTime.getCurrentDateTime()).append("]\t开始执行提取立案信息的SQL!")
				.toString());
		FILELOG.println(sqlStatement);

		// Rows come from prpDbPool. The lookups inside the loop go through prpDbPoolOther and the
		// writes through statDbPool, while this result set stays open.
		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

		// A single BLStatDclass instance serves the risk-category lookups of every row.
		BLStatDclass blStatDclass = new BLStatDclass();
		
		int size = 0;

		while (resultSet.next()) {
			// size counts every row read, failed ones included, so the logged total can exceed the
			// rows inserted.
			size++;

			// It stays true through the column reads and through the risk, retention and
			// exchange-rate lookups. A failure in any of those skips the rollback, because no
			// transaction has been begun for this row.
			boolean selectError = true;

			DBStatLclaim dbStatLclaim = new DBStatLclaim();

			try {
				dbStatLclaim.setClaimNo(resultSet.getString("claimNo"));
				dbStatLclaim.setLFlag(resultSet.getString("lFlag"));
				dbStatLclaim.setCaseNo(resultSet.getString("caseNo"));
				dbStatLclaim.setClassCode(resultSet.getString("classCode"));
				dbStatLclaim.setRiskCode(resultSet.getString("riskCode"));
				dbStatLclaim.setRegistNo(resultSet.getString("registNo"));
				dbStatLclaim.setPolicyNo(resultSet.getString("policyNo"));
				dbStatLclaim.setBusinessNature(resultSet
						.getString("businessNature"));
				dbStatLclaim.setLanguage(resultSet.getString("language"));
				dbStatLclaim.setPolicyType(resultSet.getString("policyType"));
				dbStatLclaim.setInsuredCode(resultSet.getString("insuredCode"));
				dbStatLclaim.setInsuredName(resultSet.getString("insuredName"));
				// Appending a java.sql.Date stores its yyyy-mm-dd text, and a null date stores the
				// text null; every date column below is handled the same way.
				dbStatLclaim.setStartDate(new StringBuilder().append(
						resultSet.getDate("startDate")).toString());
				dbStatLclaim.setStartHour(resultSet.getString("startHour"));
				dbStatLclaim.setEndDate(new StringBuilder().append(
						resultSet.getDate("endDate")).toString());
				dbStatLclaim.setEndHour(resultSet.getString("endHour"));
				dbStatLclaim.setCurrency(resultSet.getString("currency"));
				dbStatLclaim.setSumAmount(resultSet.getString("sumAmount"));
				dbStatLclaim.setSumPremium(resultSet.getString("sumPremium"));
				dbStatLclaim.setSumQuantity(resultSet.getString("sumQuantity"));
				dbStatLclaim.setDamageStartDate(new StringBuilder().append(
						resultSet.getDate("damageStartDate")).toString());
				dbStatLclaim.setDamageStartHour(resultSet
						.getString("damageStartHour"));
				dbStatLclaim.setDamageEndDate(new StringBuilder().append(
						resultSet.getDate("damageEndDate")).toString());
				dbStatLclaim.setDamageEndHour(resultSet
						.getString("damageEndHour"));
				dbStatLclaim.setDamageCode(resultSet.getString("damageCode"));
				dbStatLclaim.setDamageName(resultSet.getString("damageName"));
				dbStatLclaim.setDamageTypeCode(resultSet
						.getString("damageTypeCode"));
				dbStatLclaim.setDamageTypeName(resultSet
						.getString("damageTypeName"));
				dbStatLclaim.setDamageAreaCode(resultSet
						.getString("damageAreaCode"));
				dbStatLclaim.setDamageAreaName(resultSet
						.getString("damageAreaName"));
				dbStatLclaim.setAddressCode(resultSet.getString("addressCode"));
				dbStatLclaim.setDamageAddressType(resultSet
						.getString("damageAddressType"));
				dbStatLclaim.setDamageAddress(resultSet
						.getString("damageAddress"));
				dbStatLclaim.setLossName(resultSet.getString("lossName"));
				dbStatLclaim
						.setLossQuantity(resultSet.getString("lossQuantity"));
				dbStatLclaim.setDamageKind(resultSet.getString("damageKind"));
				dbStatLclaim.setClaimDate(new StringBuilder().append(
						resultSet.getDate("claimDate")).toString());
				dbStatLclaim.setIndemnityDuty(resultSet
						.getString("indemnityDuty"));
				dbStatLclaim.setIndemnityDutyRate(resultSet
						.getString("indemnityDutyRate"));
				dbStatLclaim.setDeductibleRate(resultSet
						.getString("deductibleRate"));
				dbStatLclaim.setSumClaim(resultSet.getString("sumClaim"));
				dbStatLclaim.setSumDefLoss(resultSet.getString("sumDefLoss"));
				dbStatLclaim.setSumPaid(resultSet.getString("sumPaid"));
				dbStatLclaim.setSumReplevy(resultSet.getString("sumReplevy"));
				// JDBC matches column labels without regard to case, so the label rEMARK finds
				// a.REMARK.
				dbStatLclaim.setRemark(resultSet.getString("rEMARK"));
				dbStatLclaim.setCaseType(resultSet.getString("caseType"));
				dbStatLclaim.setMakeCom(resultSet.getString("makeCom"));
				dbStatLclaim.setComCode(resultSet.getString("comCode"));
				dbStatLclaim.setAgentCode(resultSet.getString("agentCode"));
				dbStatLclaim.setHandlerCode(resultSet.getString("handlerCode"));
				dbStatLclaim
						.setHandler1Code(resultSet.getString("handler1Code"));
				// StatisticsYM is read with getDate, so it is stored as a full yyyy-mm-dd date
				// text rather than a year and month.
				dbStatLclaim.setStatisticsYM(new StringBuilder().append(
						resultSet.getDate("statisticsYM")).toString());
				dbStatLclaim.setOperatorCode(resultSet
						.getString("operatorCode"));
				dbStatLclaim.setInputDate(new StringBuilder().append(
						resultSet.getDate("inputDate")).toString());
				dbStatLclaim.setEndCaseDate(new StringBuilder().append(
						resultSet.getDate("endCaseDate")).toString());
				dbStatLclaim.setEndCaserCode(resultSet
						.getString("endCaserCode"));
				dbStatLclaim.setCancelDate(new StringBuilder().append(
						resultSet.getDate("cancelDate")).toString());
				dbStatLclaim.setCancelReason(resultSet
						.getString("cancelReason"));
				dbStatLclaim.setDealerCode(resultSet.getString("dealerCode"));
				dbStatLclaim.setEscapeFlag(resultSet.getString("escapeFlag"));
				dbStatLclaim.setFlag(resultSet.getString("flag"));
				dbStatLclaim.setThirdComFlag(resultSet
						.getString("thirdComFlag"));
				dbStatLclaim.setReplevyFlag(resultSet.getString("replevyFlag"));
				dbStatLclaim.setCindemnityDutyRate(resultSet
						.getString("cindemnityDutyRate"));
				dbStatLclaim.setEndCaseFlag(resultSet.getString("endCaseFlag"));
				dbStatLclaim.setCatastropheCode1(resultSet
						.getString("catastropheCode1"));
				dbStatLclaim.setCatastropheName1(resultSet
						.getString("catastropheName1"));
				dbStatLclaim.setCatastropheCode2(resultSet
						.getString("catastropheCode2"));
				dbStatLclaim.setCatastropheName2(resultSet
						.getString("catastropheName2"));
				dbStatLclaim.setDamageAreaPostCode(resultSet
						.getString("damageAreaPostCode"));
				dbStatLclaim.setClaimType(resultSet.getString("claimType"));

				// 根据classCode获取到riskCategory信息
				dbStatLclaim.setRiskCategory(blStatDclass
						.getRiskCategory(resultSet.getString("classCode")));

				// Both risk-category lookups read classCode again from the current row.
				dbStatLclaim.setRiskCategoryF(blStatDclass
						.getRiskCategoryF(resultSet.getString("classCode")));

				// 如果ClaimNo是立案号信息。那么需要从
				// prpLreinsTrial表中取分保比例
				dbStatLclaim.setRetentionRate(new StringBuilder().append(
						getClaimRetention(prpDbPoolOther, resultSet
								.getString("claimNo"))).toString());

				// 计算出CNYExchRate
				String currency = dbStatLclaim.getCurrency();
				// The claim date text set above is the rate date for both lookups; for a null
				// ClaimDate it is the text null.
				String date = dbStatLclaim.getClaimDate();
				// The CNY and USD lookups use the same currency and date and differ only in the
				// target currency, and each result is turned into text with String.valueOf.
				String CNYExchRate = String.valueOf(PubTools.getExchangeRate(
						prpDbPoolOther, currency, "CNY", date));

				dbStatLclaim.setCNYExchRate(CNYExchRate);

				// 计算出USDExchRate
				String USDExchRate = String.valueOf(PubTools.getExchangeRate(
						prpDbPoolOther, currency, "USD", date));

				dbStatLclaim.setUSDExchRate(USDExchRate);

				// From here on, a failure can only come from beginTransaction, the insert or the
				// commit, which is when the catch must roll back.
				selectError = false;

				// 插入StatLclaim表中一条记录
				statDbPool.beginTransaction();

				// One row per transaction, so a failing insert does not undo rows already
				// committed.
				dbStatLclaim.insert(statDbPool);

				statDbPool.commitTransaction();
			} catch (Exception e) {
				// 如果插入出错，那么进行回滚
				if (!selectError) {
					statDbPool.rollbackTransaction();
				}

				DBStatFailure dbStatFailure = new DBStatFailure();

				// This is the claim number already set on the row object, so an error before
				// setClaimNo leaves it at whatever a new DBStatLclaim holds.
				String certiNo = dbStatLclaim.getClaimNo();

				dbStatFailure.setCertiNo(certiNo);
				// Every failed claim row, whatever the cause, is recorded with this same
				// CertiType.
				dbStatFailure.setCertiType("0400");
				dbStatFailure.setException(e);
				dbStatFailure.print();
				dbStatFailure.log();

				// Writing the failure row can fail too; that error is only printed and logged, and
				// the loop moves on to the next claim.
				try {
					dbStatFailure.insert(statDbPool);
				} catch (Exception ee) {
					dbStatFailure.setException(ee);
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder(
					"createClaim(DbPool, DbPool, DbPool, String) - [").append(
					AnaDateTime.getCurrentDateTime()).append("]t提取立案信息结束!")
					.toString());
		}
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder(
					"createClaim(DbPool, DbPool, DbPool, String) - 总共提取了")
					.append(size).append("条数据").toString());
		}

		FILELOG.println(new StringBuilder("[").append(
				AnaDateTime.getCurrentDateTime()).append("]\t提取立案信息结束!")
				.toString());
		FILELOG.println(new StringBuilder("总共提取了").append(size).append(
				"条数据").toString());

		// The result set is closed after all rows have been processed and the totals logged.
		resultSet.close();
	}

	/**
	 * 该方法主要根据ClaimNo,获取RetentionRate。
	 * ClaimNo中保存的是立案号或者是计算书号。
	 * 
	 * @param prpDbPool
	 *            :业务库
	 * @param strClaimNo
	 *            ：立案号
	 * @return RetRate：自留比例
	 * @throws Exception
	 */
	public double getClaimRetention(DbPool prpDbPool, String strClaimNo)
			throws Exception {
		String strSQL = "";
		ResultSet rs = null;

		double dblSumClaim = 0;
		double dblRetSumClaim = 0;
		// 100 is returned unchanged when the total is zero, including when no PrpLreinsTrial row
		// matches: SUM over no rows is NULL, and getDouble reads NULL as 0.
		double dblRetRate = 100;
		// 直接从prpLreinsTrial表中获取赔款金额和自留额
		strSQL = new StringBuilder(
				"SELECT SUM(SumClaim) SumClaim FROM PrpLreinsTrial WHERE CertiNo='")
				.append(quoteLiteral(strClaimNo)).append("'").toString();
		// The claim number passes through quoteLiteral before being placed inside the quotes.
		rs = prpDbPool.query(strSQL);

		// An aggregate without GROUP BY yields one row, so the loop reads a single value.
		while (rs.next()) {
			dblSumClaim = rs.getDouble("SumClaim");
		}

		rs.close();

		// The second sum adds only the rows whose ReinsMode begins with the character 1.
		strSQL = new StringBuilder(
				"SELECT SUM(SumClaim) RetSumClaim FROM PrpLreinsTrial WHERE CertiNo='")
				.append(quoteLiteral(strClaimNo)).append("' AND Substr(ReinsMode,1,1)='1'")
				.toString();
		rs = prpDbPool.query(strSQL);

		while (rs.next()) {
			dblRetSumClaim = rs.getDouble("RetSumClaim");
		}

		rs.close();

		// Example: a total of 2000 and a retained sum of 500 give 500 / 2000 * 100 = 25.0. No
		// upper or lower bound is applied to the result.
		if (dblSumClaim != 0) {
			dblRetRate = (dblRetSumClaim / dblSumClaim) * 100;
		}

		return dblRetRate;
	}

	private static String quoteLiteral(String value) {
		// String.valueOf turns null into the text null, so a null claim number searches for
		// CertiNo='null'. Each single quote is doubled so the value stays one SQL literal; for
		// example, AB'C becomes AB''C.
		return String.valueOf(value).replace("'", "''");
	}
}

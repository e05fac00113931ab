/*
 * Reads, writes and summarises rows of the PrpLRPrepareData table. Each public method opens its
 * own connection from the data source named by the DDCCDATASOURCE setting, does one piece of work
 * and closes that connection before returning or rethrowing. The simple methods pass a condition
 * string or DTOs straight to DBPrpLRPrepareData. query, queryNoPaid, queryIBNR and
 * generateForcastPaid build SQL text by hand, quote each caller value through escapeSqlLiteral,
 * and widen an organisation code into an IN list of that code plus its lower codes.
 * generateForcastPaid turns grouped rows for one payment month into forecast DTOs, deletes the
 * matching forecast rows, then saves the new ones through BLPrpLRForecastPaid.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.statreport.BLStatCommon;
import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.loss.dbsvr.DBPrpLRPrepareData;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.reserve.loss.dto.domain.PrpLRPrepareDataDto;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p> Title: BLPrpLRPrepareData.java </p>
 * <p> Function: BL Layer's Class </p>
 */

public class BLPrpLRPrepareData { 
	/**
	 * The only field; the class keeps no other state between calls, so each method works only from
	 * its arguments and its own connection.
	 */
	private static final Log logger = LogFactory.getLog(BLPrpLRPrepareData.class);

	/**
	 * Doubles every single quote so a value can sit inside a quoted SQL literal, e.g. a'b becomes
	 * a''b. A null comes back as null, and concatenating it later writes the text null into the
	 * SQL.
	 */
	private static String escapeSqlLiteral(String value) {
		if (value == null) {
			return value;
		}
		return value.replaceAll("'", "''");
	}

	/**
	 * 预估数据雏形数据查询
	 * @param strCondition - 查询条件
	 * @return Collection
	 * @throws SQLException
	 * @throws Exception
	 */
	public Collection findPrepareDataByCondition(String strCondition) throws SQLException, Exception {
		Collection collection = new ArrayList();

		DBManager dBManager = new DBManager();
		
		// The condition is logged as given; with debug off the message string is never built.
		if (logger.isDebugEnabled()) {
			logger.debug("findPrepareDataByCondition(String) - findCDF=====" + strCondition);
		}
		try {
			// Must come before the DBPrpLRPrepareData is built, since that object runs its
			// statements on this manager's connection.
			dBManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLRPrepareData dBPrpLRPrepareData = new DBPrpLRPrepareData(dBManager);

			// The condition string goes in as it is, with no escaping in this class, so the caller
			// must supply valid, already quoted SQL for the where clause.
			collection = dBPrpLRPrepareData.findByConditions(strCondition);
			// The connection is closed here on success and again in each catch before the
			// exception is rethrown, so no path leaves it open.
			dBManager.close();
			return collection;
		} catch (SQLException ex) {
			dBManager.close();
			throw ex;
		}
	
		catch (Exception ex) {
			dBManager.close();
			throw ex;
		}
	}

	/**
	 * 计算过程删除
	 * @param strCondition
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	public int deletePrepareDataByCondition(String strCondition) throws SQLException, Exception {
		// Stays 1 whenever the method returns normally; every failure leaves by exception, so a
		// caller never receives 0.
		int intResult = 1;
		DBManager dBManager = new DBManager();
	
		if (logger.isDebugEnabled()) {
			logger.debug("deletePrepareDataByCondition(String) - deletePaid========" + strCondition);
		}
		try {
			dBManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLRPrepareData dBPrpLRPrepareData = new DBPrpLRPrepareData(dBManager);

			// Deletes every row the raw condition matches; an always-true condition would empty
			// the table.
			dBPrpLRPrepareData.deleteByConditions(strCondition);
		} catch (SQLException ex) {
			intResult = 0;
			// Only SQL failures are logged here; other exceptions are rethrown without a log
			// entry.
			logger.error("deletePrepareDataByCondition(String)", ex);
		
			throw ex;
		} catch (Exception ex) {
			throw ex;
		} finally {
			// Runs on success and on both rethrow paths, so the manager is always released.
			dBManager.close();
		}
	
		return intResult;
	}

	/**
	 * 保存预估数据雏形数据
	 * @param collection
	 * @throws Exception
	 */
	public void savePrepareData(Collection collection) throws Exception {
		DBManager dBManager = new DBManager();
		try {
			// All rows in the collection are inserted over this one connection.
			dBManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLRPrepareData dBPrpLRPrepareData = new DBPrpLRPrepareData(dBManager);

			dBPrpLRPrepareData.insertAll(collection);

			// Closes early on success; the finally block below closes the same manager a second
			// time on every path.
			dBManager.close();
		} catch (Exception ex) {
			logger.error("savePrepareData(Collection)", ex);
			
			throw ex;
		} finally {
			dBManager.close();
		}
	}

	/**
	 * 更新
	 * @param collection
	 * @throws Exception
	 */
	public void updatePrepareData(Collection collection) throws Exception {
		// Copied into an ArrayList so elements can be read by index. Every element must be a
		// PrpLRPrepareDataDto, or the cast below throws ClassCastException. An empty collection
		// opens and closes a connection without running any update.
		ArrayList arrTemp = new ArrayList(collection);
		int resultSize = arrTemp.size();
		
		DBManager dBManager = new DBManager();
		try {
			dBManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLRPrepareData dBPrpLRPrepareData = new DBPrpLRPrepareData(dBManager);

			// Updates run one at a time in collection order. The first failure stops the loop and
			// is rethrown, so later rows are not attempted.
			for (int i = 0; i < resultSize; i++) {
				dBPrpLRPrepareData.update((PrpLRPrepareDataDto) arrTemp.get(i));
			}
		} catch (Exception ex) {
			logger.error("updatePrepareData(Collection)", ex);
			
			throw ex;
		} finally {
			dBManager.close();
		}
	}

	/**
	 * 更新
	 * @param prpLRPrepareDataDto
	 * @return
	 * @throws Exception
	 */
	public int update(PrpLRPrepareDataDto prpLRPrepareDataDto) throws Exception {
		// Returned only on success; a failure is rethrown after logging, so the value 0 set in the
		// catch never reaches a caller.
		int intResult = 1;
		DBManager dBManager = new DBManager();
		try {
			dBManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLRPrepareData dBPrpLRPrepareData = new DBPrpLRPrepareData(dBManager);

			dBPrpLRPrepareData.update(prpLRPrepareDataDto);
		} catch (Exception ex) {
			intResult = 0;
			logger.error("update(PrpLRPrepareDataDto)", ex);
			
			throw ex;
		} finally {
			dBManager.close();
		}
		
		return intResult;
	}

	/**
	 *预估再保数据查询
	 * @param prpLRConditionDto
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	public Collection query(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception {
		// Builds one grouped query over PrpLRPrepareData. Every getter on the condition DTO must
		// return non-null, because each is compared with equals. An empty string means "no filter"
		// for that field.
		Collection collection = new ArrayList();
		String strSQL = "";
		String strGroupBy = " group by ";
		String strCondition = " 1=1 ";

		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String paraRiskCatagory = prpLRConditionDto.getRiskCatagory();
		String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();

		BLStatCommon blStatCommon = new BLStatCommon();

		String strComCondition = "";
		PrpLRPrepareDataDto prpLRPrepareDataDto = null;
		DbPool dbpool = new DbPool();
		try {
			// The IN list is built for any code other than the literal 00000000, including an
			// empty one. It is appended to the where clause only when the code is also non-empty,
			// which the next test checks.
			if (!paraComCode.equals("00000000")){
				// The list is the given code followed by each lower code. For example, code A with
				// lower codes B and C gives AND ComCode IN ('A','B','C').
				String[] arrComCode = blStatCommon.getLowerComCode(paraComCode);
				strComCondition = " AND ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
	
				for (int j = 0; j < arrComCode.length; j++) {
					strComCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
	
			strComCondition += ")";
	
			}
			if(!paraComCode.equals("") && !paraComCode.equals("00000000"))
				{strCondition += strComCondition;
			}
			if (!paraClassCode.equals("")){
				strCondition += " And ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
	
			}
			if (!paraRiskCode.equals("")){
				strCondition += " And RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
	
			}
			if (!paraPaymentMonth.equals("")){
				strCondition += " And PaymentMonth='" + escapeSqlLiteral(paraPaymentMonth) + "'";}
	
			if (logger.isDebugEnabled()) {
				logger.debug("query(PrpLRConditionDto) - paraRiskCatagory========" + paraRiskCatagory);
			}
	
			if (!paraRiskCatagory.equals("")){
				strCondition += " AND RiskCatagory='" + escapeSqlLiteral(paraRiskCatagory) + "'";}
		
			// Select and group-by columns are built in step: every plain column added to the
			// select list must also be added to strGroupBy, or the grouped query is rejected.
			strSQL += "select RiskCatagory as RiskCatagory," + "RiskCode as RiskCode,";
			strGroupBy += "RiskCatagory,RiskCode,";
			strSQL += "KindCode,Currency,AccidentMonth as AccidentMonth,PaymentMonth as PaymentMonth,";
			strGroupBy += "KindCode,Currency,AccidentMonth,PaymentMonth";
			// Each DECODE keeps SumPaid only for one PayFlag value and adds 0 otherwise, so one
			// pass gives per-flag totals. Each SumOut column is one flag's total minus its paired
			// flag's total. For example, a group with flag 20 totalling 100 and flag 23 totalling
			// 30 gives SumPaid 100 and SumOutPaid 70.
			strSQL += "Sum(decode(PayFlag,20,SumPaid,0)) as SumPaid,"
					+ "Sum(decode(PayFlag,20,SumPaid,0)-decode(PayFlag,23,SumPaid,0)) as SumOutPaid,"
					+ "Sum(decode(PayFlag,21,SumPaid,0)) as SumFee,"
					+ "Sum(decode(PayFlag,21,SumPaid,0)-decode(PayFlag,24,SumPaid,0)) as SumOutFee,"
					+ "Sum(decode(PayFlag,22,SumPaid,0)) as SumNoFee,"
					+ "Sum(decode(PayFlag,22,SumPaid,0)-decode(PayFlag,25,SumPaid,0)) as SumOutNoFee,"
					+ "Sum(decode(PayFlag,01,SumPaid,0)) as SumClaimPaid,"
					+ "Sum(decode(PayFlag,01,SumPaid,0)-decode(PayFlag,07,SumPaid,0)) as SumOutClaimPaid,"
					+ "Sum(decode(PayFlag,03,SumPaid,0)) as SumClaimFee,"
					+ "Sum(decode(PayFlag,03,SumPaid,0)-decode(PayFlag,11,SumPaid,0)) as SumOutClaimFee";
			// 获取预赔款数
			strSQL += " from prpLRPrepareData where " + strCondition;
			// Limits rows to the flags the DECODE expressions read, so other flags add nothing to
			// the groups.
			strSQL += " AND PayFlag in('20','23','21','24','22','25','01','03','07','11')"
					+ strGroupBy 
					+ " Order by RiskCatagory,RiskCode";

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			if (logger.isDebugEnabled()) {
				logger.debug("query(PrpLRConditionDto) - queryreserve====" + strSQL);
			}
			// One DTO is produced per group of RiskCatagory, RiskCode, KindCode, Currency,
			// AccidentMonth and PaymentMonth, in RiskCatagory then RiskCode order.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				prpLRPrepareDataDto = new PrpLRPrepareDataDto();
				prpLRPrepareDataDto.setRiskCatagory(rs.getString("RiskCatagory"));
				prpLRPrepareDataDto.setRiskCode(rs.getString("RiskCode"));
				prpLRPrepareDataDto.setAccidentMonth(rs.getString("AccidentMonth"));
				prpLRPrepareDataDto.setPaymentMonth(rs.getString("PaymentMonth"));
				prpLRPrepareDataDto.setCurrency(rs.getString("Currency"));
				prpLRPrepareDataDto.setSumPaid(rs.getDouble("SumPaid"));
				prpLRPrepareDataDto.setSumOutPaid(rs.getDouble("SumOutPaid"));
				prpLRPrepareDataDto.setSumFee(rs.getDouble("SumFee"));
				prpLRPrepareDataDto.setKindCode(rs.getString("KindCode"));
				// ComCode is not selected or grouped, so every DTO gets the requested code. Rows
				// from lower organisations are folded into the same totals.
				prpLRPrepareDataDto.setComCode(paraComCode);
				prpLRPrepareDataDto.setSumOutFee(rs.getDouble("SumOutFee"));
				prpLRPrepareDataDto.setSumNoFee(rs.getDouble("SumNoFee"));
				prpLRPrepareDataDto.setSumOutNoFee(rs.getDouble("SumOutNoFee"));
				prpLRPrepareDataDto.setSumClaimPaid(rs.getDouble("SumClaimPaid"));
				prpLRPrepareDataDto.setSumOutClaimPaid(rs.getDouble("SumOutClaimPaid"));
				prpLRPrepareDataDto.setSumClaimFee(rs.getDouble("SumClaimFee"));
				prpLRPrepareDataDto.setSumOutClaimFee(rs.getDouble("SumOutClaimFee"));
				collection.add(prpLRPrepareDataDto);
			}
			// The result set is closed before return; the pool itself is closed in finally.
			rs.close();
	
			return collection;
		} catch (SQLException ex) {
			logger.error("query(PrpLRConditionDto)", ex);
			throw ex;
		} catch (Exception ex) {
			logger.error("query(PrpLRConditionDto)", ex);
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 已赔未决预估数
	 * @param strComCode
	 * @param strClassCode
	 * @param strRiskCode
	 * @param strDrawDate
	 * @param strStatisWay
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	public Collection queryNoPaid(String strComCode, String strClassCode, String strRiskCode, String strDrawDate,
			String strStatisWay) throws SQLException, Exception {
		// Builds a union of PrpLRPrepareData and PrpLRForecastPaid rows for one report month, sums
		// them by PayFlag into Reserve columns, and returns one PrpLRForecastPaidDto per group.
		// All string arguments must be non-null.
		Collection collection = new ArrayList();
		String strComCodeTemp = "";
		String strSQL = "";
		String strPK = "";
		String strGroupBy = "";
		String strOrderBy = "";
		String strCondition = " 1=1 ";
		PrpLRForecastPaidDto prpLRForecastPaidDto = null;

		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		// The report month comes from the draw date and statistics way with offset 0. The same
		// value filters both inner queries and is stamped on every result DTO.
		String strReportMonth = pubTools.getPreYearMonth(strDrawDate, strStatisWay, 0); // 准备年月
		
		if (logger.isDebugEnabled()) {
			logger.debug("queryNoPaid(String, String, String, String, String) - ReportMonth:StatisWay======="
					+ strReportMonth + ":" + strStatisWay);
		}
	
		// An empty code is swapped for the literal 2000000000 in strComCodeTemp. The IN list below
		// is built only for a non-empty code other than that literal, so there strComCodeTemp
		// always equals strComCode.
		if (strComCode.equals("")) {
			strComCodeTemp = "2000000000";
		} else {
			strComCodeTemp = strComCode;
		}

		try {
			if (!strComCode.equals("") && !strComCode.equals("2000000000")){
				BLStatCreate blStatCreate = new BLStatCreate();
				String[] arrComCode = blStatCreate.getLowerComCode(strComCodeTemp);
				strCondition += " AND ComCode IN ('" + escapeSqlLiteral(strComCodeTemp) + "'";
	
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
	
				strCondition += ") ";
	
			}
			// Only the risk code filters rows here; a class code changes only the grouping and
			// select columns below, not the where clause.
			if (!strRiskCode.equals("")){
				strCondition += " And RiskCode='" + escapeSqlLiteral(strRiskCode) + "'";
	
			}
			if (!strReportMonth.equals("")){
				strCondition += " And PaymentMonth='" + escapeSqlLiteral(strReportMonth) + "'";}
	
			// Chooses the grouping columns. With only a class code, rows group by ClassCode. With
			// only a risk code, they group by RiskCode. In the other two cases they group by both
			// ClassCode and RiskCode.
			if (!strClassCode.equals("") && strRiskCode.equals("")) {
				strSQL += "select ClassCode as ClassCode,";
				strGroupBy += "ClassCode,";
				strOrderBy += ",ClassCode";
			}
	
			else if (strClassCode.equals("") && !strRiskCode.equals("")) {
				strSQL += "select RiskCode as RiskCode,";
				strGroupBy += "RiskCode,";
				strOrderBy += ",RiskCode";
			}
	
			else if (!strClassCode.equals("") && !strRiskCode.equals("")) {
				strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
				strGroupBy += "ClassCode,RiskCode,";
				strOrderBy += ",ClassCode,RiskCode";
			} else {
				strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
				strGroupBy += "ClassCode,RiskCode,";
				strOrderBy += ",ClassCode,RiskCode";
			}
	
			// Several Reserve columns merge two flags. For example, flag 01 totalling 50 and flag
			// 02 totalling 20 give Reserve01 = 70. Others take a single flag, such as Reserve41
			// from flag 41 alone.
			strSQL += " RiskCatagory,KindCode,AccidentMonth as AccidentMonth,"
					+ "Sum(decode(PayFlag,01,SumPaid,0)+decode(PayFlag,02,SumPaid,0)) as Reserve01,"
					+ "Sum(decode(PayFlag,41,SumPaid,0)) as Reserve41,"
					+ "Sum(decode(PayFlag,07,SumPaid,0)+decode(PayFlag,08,SumPaid,0)) as Reserve07,"
					+ "Sum(decode(PayFlag,43,SumPaid,0)) as Reserve43,"
					+ "Sum(decode(PayFlag,03,SumPaid,0)+decode(PayFlag,04,SumPaid,0)) as Reserve03," + "Sum(decode(PayFlag,44,SumPaid,0)) as Reserve44,"
					+ "Sum(decode(PayFlag,11,SumPaid,0)+decode(PayFlag,12,SumPaid,0)) as Reserve11,"
					+ "Sum(decode(PayFlag,45,SumPaid,0)) as Reserve45,"
					+ "Sum(decode(PayFlag,05,SumPaid,0)) as Reserve05," 
					+ "Sum(decode(PayFlag,06,SumPaid,0)) as Reserve06,"
					+ "Sum(decode(PayFlag,46,SumPaid,0)) as Reserve46,"
					+ "Sum(decode(PayFlag,47,SumPaid,0)) as Reserve47"
					+ " from ((select ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,"
					+ "PaymentMonth,PayFlag,sum(SumPaid) SumPaid ";
	
			// The first half of the union pre-sums PrpLRPrepareData by every key column plus
			// PayFlag for the report month. This inner aggregate is named DFF.
			strSQL += "From PrpLRPrepareData where PayFlag in ('01','02','07','08','03','04','11','12','41','43','44','45','46','47') AND PaymentMonth='" + escapeSqlLiteral(strReportMonth) + "'";
	
			// 与当前报表月份相同的进位IBNR数(已决赔款
			strSQL += " Group by ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,PaymentMonth,PayFlag)DFF";
			// UNION ALL keeps duplicate rows, so matching amounts from both tables are added
			// together by the outer sums rather than merged.
			strSQL += " UNION ALL ";
			strSQL += " (select ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,"
					+ "PaymentMonth,PayFlag,sum(SumPaid) SumPaid ";
			// The second half applies the same pre-sum to PrpLRForecastPaid. The outer alias RTR
			// names the whole union, which the outer where clause and group-by then read.
			strSQL += "From PrpLRForecastPaid where PayFlag in ('01','02','07','08','03','04','11','12','41','43','44','45','46','47') AND PaymentMonth='" + escapeSqlLiteral(strReportMonth) + "'";
			strSQL += " Group by ComCode,ClassCode,RiskCode,RiskCatagory,KindCode,AccidentMonth,PaymentMonth,PayFlag))RTR";
	
			// 与当前报表月份相同的预估数据CDF数
			strSQL += " where " + strCondition;
			strSQL += " AND PayFlag in ('01','02','07','08','03','04','11','12','41','43','44','45','46','47')"
					+ " Group by "
					+ strGroupBy 
					+ " RiskCatagory,KindCode,AccidentMonth"
					+ " Order by RiskCatagory";

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			if (logger.isDebugEnabled()) {
				logger.debug("queryNoPaid(String, String, String, String, String) - queryreserve====" + strSQL);
			}
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				// strPK gathers the code, class, risk, category and kind of each row as
				// comma-joined text. Only the DTO is added to the result list.
				strPK = strComCode;// 组织代码保存在主键上
				prpLRForecastPaidDto = new PrpLRForecastPaidDto();
	
				// The class and risk codes are copied from a row only when they were requested.
				// When an organisation code is given with neither class nor risk code, the row's
				// ClassCode and RiskCode are selected but left unset on the DTO.
				if (!strClassCode.equals("")) {
					prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
					strPK += "," + rs.getString("ClassCode");
				} // 险类代码保存在主键上

				if (!strRiskCode.equals("")) {
					prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
					strPK += "," + rs.getString("RiskCode");
				} // 基层险别代码保存在主键上

				if (strComCode.equals("") && strClassCode.equals("") && strRiskCode.equals("")) {
					prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
					prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
					strPK += "," + rs.getString("ClassCode") + "," + rs.getString("RiskCode");
				}
	
				strPK += "," + rs.getString("RiskCatagory") + "," + rs.getString("KindCode");
	
				prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
				// The payment month comes from the computed report month, not from the row,
				// because PaymentMonth is not in the outer select list.
				prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
				prpLRForecastPaidDto.setRiskCatagory(rs.getString("RiskCatagory"));
				prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
	
				prpLRForecastPaidDto.setReserve01(rs.getDouble("Reserve01"));
				prpLRForecastPaidDto.setReserve07(rs.getDouble("Reserve07"));
				prpLRForecastPaidDto.setReserve03(rs.getDouble("Reserve03"));
				prpLRForecastPaidDto.setReserve11(rs.getDouble("Reserve11"));
				prpLRForecastPaidDto.setReserve05(rs.getDouble("Reserve05"));
				prpLRForecastPaidDto.setReserve06(rs.getDouble("Reserve06"));
				prpLRForecastPaidDto.setReserve41(rs.getDouble("Reserve41"));
				prpLRForecastPaidDto.setReserve43(rs.getDouble("Reserve43"));
				prpLRForecastPaidDto.setReserve44(rs.getDouble("Reserve44"));
				prpLRForecastPaidDto.setReserve45(rs.getDouble("Reserve45"));
				prpLRForecastPaidDto.setReserve46(rs.getDouble("Reserve46"));
				prpLRForecastPaidDto.setReserve47(rs.getDouble("Reserve47"));
	
				collection.add(prpLRForecastPaidDto);
			}
			rs.close();
	
			return collection;
	
		} catch (SQLException ex) {
			logger.error("queryNoPaid(String, String, String, String, String)", ex);
			throw ex;
		}
	
		catch (Exception ex) {
			logger.error("queryNoPaid(String, String, String, String, String)", ex);
			throw ex;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * 进位IBNR处理
	 * @param strComCode
	 * @param strClassCode
	 * @param strRiskCode
	 * @param strDrawDate
	 * @param strStatisWay
	 * @return
	 * @throws SQLException
	 * @throws Exception
	 */
	public HashMap queryIBNR(String strComCode, String strClassCode, String strRiskCode, String strDrawDate,
			String strStatisWay) throws SQLException, Exception {
		// Filters and groups PrpLRPrepareData like queryNoPaid, but reads one table, also filters
		// by class code and EndDate, and sums SumPaidCNY. It returns a HashMap of DTOs keyed by
		// strPK rather than a list.
		Collection collection = new ArrayList();
		String strComCodeTemp = "";
		String strSQL = "";
		String strPK = "";
		String strGroupBy = "";
		String strCondition = " 1=1 ";
		PrpLRForecastPaidDto prpLRForecastPaidDto = null;
	
		PubTools pubTools = new PubTools();
		DbPool dbpool = new DbPool();
		HashMap hashResult = new HashMap();
		String strReportMonth = pubTools.getPreYearMonth(strDrawDate, strStatisWay, 0); // 准备年月
	
		if (strComCode.equals("")) {
			strComCodeTemp = "2000000000";
		} else {
			strComCodeTemp = strComCode;
		}
	
		try {
			if (!strComCode.equals("") && !strComCode.equals("2000000000")){
				BLStatCreate blStatCreate = new BLStatCreate();
				String[] arrComCode = blStatCreate.getLowerComCode(strComCodeTemp);
				strCondition += " AND ComCode IN ('" + escapeSqlLiteral(strComCodeTemp) + "'";
	
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
	
				strCondition += ") ";
	
			}
			if (!strClassCode.equals("")){
				strCondition += " And ClassCode='" + escapeSqlLiteral(strClassCode) + "'";
	
			}
			if (!strRiskCode.equals("")){
				strCondition += " And RiskCode='" + escapeSqlLiteral(strRiskCode) + "'";
	
			}
			if (!strReportMonth.equals("")){
				strCondition += " And PaymentMonth='" + escapeSqlLiteral(strReportMonth) + "'";
	
			}
			// Ties the rows to one draw date by exact equality on EndDate, on top of the
			// report-month filter.
			if (!strDrawDate.equals("")){
				strCondition += " And EndDate='" + escapeSqlLiteral(strDrawDate) + "'";}
	
			if (!strClassCode.equals("") && strRiskCode.equals("")) {
				strSQL += "select ClassCode as ClassCode,";
				strGroupBy += "ClassCode,";
			}
	
			else if (strClassCode.equals("") && !strRiskCode.equals("")) {
				strSQL += "select RiskCode as RiskCode,";
				strGroupBy += "RiskCode,";
			}
	
			else if (!strClassCode.equals("") && !strRiskCode.equals("")) {
				strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
				strGroupBy += "ClassCode,RiskCode,";
			} else {
				strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
				strGroupBy += "ClassCode,RiskCode,";
			}
	
			// Reserve05 and Reserve06 are fed here from flags 48 and 49, not flags 05 and 06 as in
			// queryNoPaid. The other Reserve columns take the flag with the same number.
			strSQL += " RiskCatagory,KindCode,AccidentMonth as AccidentMonth,"
					+ "Sum(decode(PayFlag,41,SumPaidCNY,0)) as Reserve41,"
					+ "Sum(decode(PayFlag,43,SumPaidCNY,0)) as Reserve43,"
					+ "Sum(decode(PayFlag,44,SumPaidCNY,0)) as Reserve44,"
					+ "Sum(decode(PayFlag,45,SumPaidCNY,0)) as Reserve45,"
					+ "Sum(decode(PayFlag,48,SumPaidCNY,0)) as Reserve05,"
					+ "Sum(decode(PayFlag,49,SumPaidCNY,0)) as Reserve06,"
					+ "Sum(decode(PayFlag,46,SumPaidCNY,0)) as Reserve46,"
					+ "Sum(decode(PayFlag,47,SumPaidCNY,0)) as Reserve47"
	
					+ " from PrpLRPrepareData where "
					+ strCondition
					+ " AND PayFlag in ('41','43','44','45','48','49','46','47')"
					+ " Group by "
					+ strGroupBy 
					+ " RiskCatagory,KindCode,AccidentMonth";

			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			if (logger.isDebugEnabled()) {
				logger.debug("queryIBNR(String, String, String, String, String) - queryIBNRreserve====" + strSQL);
			}

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				// The map key joins the organisation code, the requested class and risk codes,
				// then RiskCatagory and KindCode with commas. For example, code A with class B
				// gives A,B,category,kind. An empty code with no class or risk gives
				// ,class,risk,category,kind.
				strPK = strComCode;// 组织代码保存在主键上
				prpLRForecastPaidDto = new PrpLRForecastPaidDto();
				if (!strClassCode.equals("")) {
					prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
					strPK += "," + rs.getString("ClassCode");
				} // 险类代码保存在主键上
				if (!strRiskCode.equals("")) {
					prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
					strPK += "," + rs.getString("RiskCode");
				} // 基层险别代码保存在主键上
				if (strComCode.equals("") && strClassCode.equals("") && strRiskCode.equals("")) {
					prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
					prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
					strPK += "," + rs.getString("ClassCode") + "," + rs.getString("RiskCode");
				}
	
				prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
				prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
				strPK += "," + rs.getString("RiskCatagory") + "," + rs.getString("KindCode");
				prpLRForecastPaidDto.setRiskCatagory(rs.getString("RiskCatagory"));
				prpLRForecastPaidDto.setKindCode(rs.getString("KindCode"));
	
				prpLRForecastPaidDto.setReserve05(rs.getDouble("Reserve05"));
				prpLRForecastPaidDto.setReserve06(rs.getDouble("Reserve06"));
				prpLRForecastPaidDto.setReserve41(rs.getDouble("Reserve41"));
				prpLRForecastPaidDto.setReserve43(rs.getDouble("Reserve43"));
				prpLRForecastPaidDto.setReserve44(rs.getDouble("Reserve44"));
				prpLRForecastPaidDto.setReserve45(rs.getDouble("Reserve45"));
				prpLRForecastPaidDto.setReserve46(rs.getDouble("Reserve46"));
				prpLRForecastPaidDto.setReserve47(rs.getDouble("Reserve47"));
				// AccidentMonth is not part of the key, so groups differing only in accident month
				// share a key. put keeps only the last of those rows read.
				hashResult.put(strPK, prpLRForecastPaidDto);
			}
			rs.close();
		} catch (SQLException ex) {
			logger.error("queryIBNR(String, String, String, String, String)", ex);
			throw ex;
		} catch (Exception ex) {
			logger.error("queryIBNR(String, String, String, String, String)", ex);
			throw ex;
		} finally {
			dbpool.close();
		}
	
		if (logger.isDebugEnabled()) {
			// This logs the size of the local list declared at the top; the results themselves are
			// in hashResult.
			logger.debug("queryIBNR(String, String, String, String, String) - collection.size()======" + collection.size());
		}
	
		return hashResult;

	}

	/**
	 * 计算预估数据的雏形数据的条数
	 * @param strComCode - 机构代码
	 * @param strRiskCatagory - 大险种
	 * @param strRiskCode - 小险种
	 * @param strStartDate - 起始时间
	 * @param strEndDate - 结束时间
	 * @return 符合条件的记录条数
	 * @throws SQLException
	 * @throws Exception
	 */
	public int getPrepareDataCount(String strComCode, String strRiskCatagory, String strRiskCode, String strStartDate,
			String strEndDate) throws SQLException, Exception {
		// Counts matching rows by loading them all through findByConditions and taking the
		// collection size. All arguments must be non-null, and an empty string skips that filter.
		int intReturn = 0;

		String strCondition = " 1=1 ";

		DBManager dbManager = new DBManager();

		Collection collection = new ArrayList();
		try {
			// ComCode is matched exactly here, with no widening to lower organisation codes as in
			// the query methods.
			if (!strComCode.equals(""))
				strCondition += " AND ComCode ='" + escapeSqlLiteral(strComCode) + "'";
			if (!strRiskCatagory.equals(""))
				strCondition += " AND RiskCatagory='" + escapeSqlLiteral(strRiskCatagory) + "'";
			if (!strRiskCode.equals(""))
				strCondition += " AND RiskCode='" + escapeSqlLiteral(strRiskCode) + "'";

			if (!strStartDate.equals(""))
				strCondition += " AND StartDate='" + escapeSqlLiteral(strStartDate) + "'";

			if (!strEndDate.equals(""))
				strCondition += " AND EndDate='" + escapeSqlLiteral(strEndDate) + "'";

			if (logger.isDebugEnabled()) {
				logger.debug("getPrepareDataCount(String, String, String, String, String) - getcount=====" + strCondition);
			}
			dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));

			DBPrpLRPrepareData dBPrpLRPrepareData = new DBPrpLRPrepareData(dbManager);

			collection = dBPrpLRPrepareData.findByConditions(strCondition);
			intReturn = collection.size();
		} catch (SQLException ex) {
			// These assignments do not affect the outcome, because each catch rethrows and the
			// method returns nothing on failure.
			intReturn = 0;
			throw ex;
		} catch (Exception ex) {
			intReturn = 0;
			throw ex;
		} finally {
			dbManager.close();
		}
		return intReturn;
	}
	
	/**
	 * 再保预估数生成
	 * @param prpLRConditionDto - PrpLRConditionDto
	 * @return 1：成功
	 * @throws Exception
	 */
	public int generateForcastPaid(PrpLRConditionDto prpLRConditionDto) throws Exception {
		// Rebuilds the DrawWay 0 forecast rows for one payment month. It first reads grouped
		// preparation data, then deletes the old forecast rows matched by the same filters, then
		// saves the new rows. It returns 1 on success; any failure is logged and rethrown.
		PubTools pubTools = new PubTools();
		Collection collection = new ArrayList();
		PrpLRForecastPaidDto prpLRForecastPaiddto = null;
		BLCommon blCommon = new BLCommon();
		BLStatCreate blStatCreate = new BLStatCreate();
		BLPrpLRForecastPaid blPrpLRForecastPaid = new BLPrpLRForecastPaid();
		int intResult = 1;
		String strSQL = "";
		String[] arrComCode = null;
		String strCondition = "";
		String strCommonCondition = "";

		String paraEndDate = prpLRConditionDto.getEndDate();
		String paraStatisWay = prpLRConditionDto.getStatisWay();
		String paraCurrency = prpLRConditionDto.getCurrency();
		String paraComCode = prpLRConditionDto.getComCode();
		String paraClassCode = prpLRConditionDto.getClassCode();
		String paraRiskCode = prpLRConditionDto.getRiskCode();
		String paraPaymentMonth = prpLRConditionDto.getPaymentMonth();
	
		// Uses statistics way 12 with offset 0. "12" is appended to this result to form the
		// YearMonth stamped on every generated row.
		String strPaymentYear = pubTools.getPreYearMonth(paraEndDate, "12", 0);
		DbPool dbpool = new DbPool();
	
		int i = 0;
	
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// strCommonCondition is shared by the read query and the later delete, so both touch
			// the same currency, organisation, class and risk slice.
			if (!paraCurrency.equals(""))
				strCommonCondition += " AND Currency='" + escapeSqlLiteral(paraCurrency) + "'";
	
			if (!paraComCode.equals("") && !paraComCode.equals("00000000"))
			{
				arrComCode = blStatCreate.getLowerComCode(paraComCode);
				strCondition = " AND ComCode IN ('" + escapeSqlLiteral(paraComCode) + "'";
				for (int j = 0; j < arrComCode.length; j++) {
					strCondition += ",'" + escapeSqlLiteral(arrComCode[j]) + "'";
				}
	
				strCondition += ") ";
				strCommonCondition += strCondition;
			}
	
			if (!paraClassCode.equals(""))
				strCommonCondition += " AND ClassCode='" + escapeSqlLiteral(paraClassCode) + "'";
			if (!paraRiskCode.equals(""))
				strCommonCondition += " AND RiskCode='" + escapeSqlLiteral(paraRiskCode) + "'";
			// Groups by every key column plus PayFlag, so each result row becomes one forecast
			// row. The three sums total the paid amount, the CNY amount and SumTimes for that
			// group.
			strSQL = "Select ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency"
					+ " as Currency,AccidentMonth"
					+ " as AccidentMonth,PaymentMonth"
					+ " as PaymentMonth,PayFlag"
					+ " as PayFlag "
					+ ",sum(SumPaid) as SumPaid,sum(SumPaidCNY) as SumPaidCNY,sum(SumTimes) as SumTimes"
					+ " from PrpLRPrepareData where  " + "PaymentMonth='"
					+ escapeSqlLiteral(paraPaymentMonth) + "'"
					+ strCommonCondition
					+ " Group by ComCode,RiskCatagory,ClassCode,RiskCode,KindCode,Currency,AccidentMonth,PaymentMonth,PayFlag";

			ResultSet rs = dbpool.query(strSQL);
	
			while (rs.next()) {
				prpLRForecastPaiddto = new PrpLRForecastPaidDto();
	
				prpLRForecastPaiddto.setDrawWay("0");
				prpLRForecastPaiddto.setYearMonth(strPaymentYear + "12");
	
				prpLRForecastPaiddto.setCurrency(rs.getString("Currency"));
				prpLRForecastPaiddto.setComCode(rs.getString("ComCode"));
				prpLRForecastPaiddto.setClassCode(rs.getString("ClassCode"));
				prpLRForecastPaiddto.setRiskCode(rs.getString("RiskCode"));
				// When a row has a ClassCode but no RiskCatagory, the category is derived from
				// ClassCode and KindCode by BLCommon. Otherwise the row's own category, which may
				// be null, is copied.
				if (rs.getString("ClassCode") != null) {
					if (rs.getString("RiskCatagory") != null)
						prpLRForecastPaiddto.setRiskCatagory(rs.getString("RiskCatagory"));
					else
						prpLRForecastPaiddto.setRiskCatagory(blCommon.transferClassToClassClass(rs.getString("ClassCode"), rs
								.getString("KindCode")));
				} else
					prpLRForecastPaiddto.setRiskCatagory(rs.getString("RiskCatagory"));
	
				prpLRForecastPaiddto.setAccidentMonth(rs.getString("AccidentMonth"));
				prpLRForecastPaiddto.setPayFlag(rs.getString("PayFlag"));
				prpLRForecastPaiddto.setPaymentMonth(rs.getString("PaymentMonth"));
				// The development month is computed from the row's accident and payment months
				// using the caller's statistics way.
				prpLRForecastPaiddto.setDevelopmentMonth(pubTools.getYearMonthMinus(rs.getString("AccidentMonth"),
						rs.getString("PaymentMonth"), paraStatisWay));
				prpLRForecastPaiddto.setSumPaid(rs.getDouble("SumPaid"));
				prpLRForecastPaiddto.setSumPaidCNY(rs.getDouble("SumPaidCNY"));
				prpLRForecastPaiddto.setSumTimes(rs.getInt("SumTimes"));
	
				collection.add(prpLRForecastPaiddto);
			}
			rs.close();
			// 删除这批结果后重新保存
			strCondition = " 1=1 AND PaymentMonth='" + escapeSqlLiteral(paraPaymentMonth) + "'" + " AND DrawWay='0'";
			strCondition += strCommonCondition;
			strCondition += " AND PayFlag in('01','27','07','35','13','50','52','20','23','51','21','24','22','25','03','11')";
			// The delete must run before the save, or the old rows for the same slice would remain
			// beside the new ones. The read above is already complete, so the delete cannot change
			// the rows being saved.
			blPrpLRForecastPaid.deleteForecastPaidByCondition(strCondition);
			blPrpLRForecastPaid.saveForecastPaid(collection);
			return intResult;
		} catch (Exception ex) {
			logger.error("generateForcastPaid(PrpLRConditionDto)", ex);
			throw ex;
		} finally {
			// The pool stays open while the delete and save run through BLPrpLRForecastPaid, and
			// is released here whether they succeed or throw.
			dbpool.close();
		}
	}

}

/*
 * Fills the PreRptYjCw statistics table one stat date at a time. Each category method runs a
 * grouped SELECT over policy, endorsement, claim or payment tables and stages one PreRptYjCwSchema
 * per group in the shared schemas buffer. It then passes money through BLPreRptYj.exchange with
 * target CNY and either inserts a row or adds onto the row with the same ClassCode, RiskCode,
 * ComCode, Handler1code, StatDate and AgentCode. prepareYJCwData fills the shared longRisk text
 * and runs thirteen categories in one transaction on one pool. Long-term risks have their premium
 * spread over yearly rows.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptYjCw;
import com.sylarix.anarep.schema.PreRptYjCwSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.pg.DBPrpPmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Every staging method reuses the same schemas buffer and the same longRisk text, so one instance
 * runs one statistics pass at a time; two passes that must stay apart need two instances.
 */
public class BLPreRptYjCw {

	/**
	 * Staging buffer of PreRptYjCwSchema rows: query fills it from the table, and each prepare
	 * method fills it from its SELECT and then walks it to write. It is a raw Vector, so an object
	 * of another type placed in it fails only at the cast in getArr.
	 */
	private Vector schemas = new Vector();

	/**
	 * Helper used for the CNY exchange call in every money-bearing category and for the log lines
	 * written by the date-range run and by createTab.
	 */
	private BLPreRptYj blPreRptYj = new BLPreRptYj();

	// 指定长险单
	private String longRisk = "";

	/**
	 * Constructor
	 */
	public BLPreRptYjCw() {
	}

	public void initArr() throws Exception {
		// A new empty Vector replaces the old one instead of clearing it; each prepare method
		// calls this first so rows staged by the previous category are not written a second time.
		schemas = new Vector();
	}

	/**
	 * 把一个PreRptYjCwSchema插入这个Vector
	 * 
	 * @param iPreRptYjCwSchema
	 * @throws Exception
	 */
	public void setArr(PreRptYjCwSchema iPreRptYjCwSchema) throws Exception {
		try {
			// Appends at the end, so getArr indexes follow the order rows were added; the catch
			// only rethrows the same exception.
			schemas.add(iPreRptYjCwSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从这个Vector中获取一个PreRptYjCwSchema
	 * 
	 * @param index
	 * @return
	 * @throws Exception
	 */
	public PreRptYjCwSchema getArr(int index) throws Exception {
		PreRptYjCwSchema preRptYjCwSchema = null;
		try {
			// The raw Vector needs the cast; an index outside 0 to getSize()-1 makes Vector.get
			// throw ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
			preRptYjCwSchema = (PreRptYjCwSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return preRptYjCwSchema;
	}

	public void remove(int index) throws Exception {
		try {
			// Later elements shift down one place, so a caller removing inside an index loop must
			// not advance the index after a removal, or it skips the row that moved into that
			// slot.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取得PreRptYjCwSchema总数
	 * 
	 * @return
	 * @throws Exception
	 */
	public int getSize() throws Exception {
		// The prepare loops call this in their loop condition, so the bound is re-read on every
		// pass and always matches the buffer as it stands.
		return schemas.size();
	}
	
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT property, trimmed before parsing; a value
		// that is not a whole number makes Integer.parseInt throw NumberFormatException before any
		// database work starts.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart , int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPreRptYjCw dbPreRptYjCw = new DBPreRptYjCw();

		// A limit of zero or less skips the count query entirely. Otherwise the matching rows are
		// counted first, and an oversized result raises UserException -98/-1003 before the buffer
		// is touched, so the previous contents survive that failure.
		if (iLimitCount > 0 && dbPreRptYjCw.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98,-1003,"BLPreRptYjCw.query");
		}
		initArr();
		// iWherePart is pasted after WHERE exactly as given, so it must be a complete SQL
		// condition.
		strSqlStatement =new StringBuilder(" SELECT * FROM PreRptYjCw WHERE ").append(iWherePart).toString();
		// The Vector returned by findByConditions becomes the buffer itself, replacing the empty
		// one initArr has just made.
		schemas = dbPreRptYjCw.findByConditions(strSqlStatement);
	}
	
	public void query(DbPool dbpool,String iWherePart)throws UserException,Exception{
		// Same property-driven limit as the pool-less overload, but the rows are fetched on the
		// caller's pool and so inside whatever transaction the caller has open.
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool,String iWherePart , int iLimitCount)throws UserException,Exception{
		String strSqlStatement = "";
		DBPreRptYjCw dbPreRptYjCw = new DBPreRptYjCw();
		// The count check calls getCount without the pool, so only the row fetch below runs on the
		// caller's connection.
		if (iLimitCount > 0 && dbPreRptYjCw.getCount(iWherePart) > iLimitCount) {
			throw new UserException(-98,-1003,"BLPreRptYjCw.query");
		}
		initArr();
		strSqlStatement =new StringBuilder(" SELECT * FROM PreRptYjCw WHERE ").append(iWherePart).toString();
		schemas = dbPreRptYjCw.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * 保存所有PreRptYjCwSchema，若操作失败，则抛出异常
	 * 
	 * @param dbpool
	 * @throws Exception
	 */
	public void save(DbPool dbpool) throws Exception {
		// Inserts every buffered row in buffer order, reusing one DBPreRptYjCw by resetting its
		// schema each time. There is no commit or rollback here, so the caller's transaction
		// decides whether earlier inserts stay when a later one throws.
		DBPreRptYjCw dbPreRptYjCw = new DBPreRptYjCw();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPreRptYjCw.setSchema((PreRptYjCwSchema) schemas.get(i));
			dbPreRptYjCw.insert(dbpool);
		}
	}
	
	/**
	 * 保存所有PreRptYjCwSchema，若操作失败，则回滚
	 */
	public void save() throws Exception{
		// Opens its own pool on the DDCCDATASOURCE data source and wraps all inserts in one
		// transaction. Either every buffered row is committed, or on the first exception all are
		// rolled back and the exception is rethrown; the pool is closed on both paths.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}catch(Exception e){
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	/**
	 * 保存不带批单信息的保单
	 * 说明 1.起保年份不晚于统计年, 直接按统计日期统计。 
	 * 2.起保年份在统计年之后,按起保年的首日统计
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyNoEndor0(DbPool dbpool, String iStatDate)
			throws Exception {
		// Counts policies signed on iStatDate from PrpCmain alone: underwriting flag 1 or 3,
		// EndorseTimes 0, CoinsFlag 0, 2 or 4, eighth OthFlag character not N, and risks outside
		// longRisk. Work runs in two passes: read every group into the buffer and close the
		// ResultSet, then convert and write each group.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		// The stat year is the first four characters of iStatDate, so the date must start with a
		// four-digit year as in yyyy-MM-dd; a shorter string throws
		// StringIndexOutOfBoundsException.
		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 单标的保险
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency")
						.append(",SubStr(StartDate,1,4) As StartDate")
						.append(",COUNT(*) AS PolicyCount")
						.append(",SUM(SumAmount) AS SumAmount")
						.append(",SUM(SumPremium) AS SumPremium")
						.append(" FROM PrpCmain WHERE UnderWriteEndDate IS NOT NULL AND UnderWriteEndDate = '")
						.append(iStatDate)
						.append("'")
						.append(" AND UnderWriteFlag IN ('1','3')")
						.append(" AND EndorseTimes = 0") //没有批改
						.append(" AND CoinsFlag IN ('0','2','4')") //国内保单
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" And RiskCode Not In (")
						.append(longRisk)
						.append(")")
						.append(" GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,SubStr(StartDate,1,4)")
						.toString();

		// RiskCode NOT IN (longRisk) keeps only short-term risks, so longRisk must already hold
		// the quoted list that prepareYJCwData builds. The OthFlag test also drops rows whose
		// OthFlag is NULL, since NULL != 'N' is not true in SQL.
		try {
			initArr();

			// The GROUP BY includes Currency and the four-character start year, and neither is
			// part of the table key. One key can therefore appear in several staged rows, and the
			// write pass folds them together through the insert-or-add step.
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			// Each group becomes one staged row holding amounts in the policy currency; nothing
			// reaches PreRptYjCw until the ResultSet has been read to the end and closed.
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				// Tcol1 carries the currency code from this pass to the exchange call below and is
				// blanked before the row is written, so the stored Tcol1 stays empty.
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				// The StartDate label here is the four-character year produced by SubStr, not a
				// full date; a NULL start date makes rs.getString return null and parseInt throw
				// NumberFormatException.
				intYear = Integer.parseInt(rs.getString("StartDate"));
				// Policies that start in a later year than the stat date are booked on January 1
				// of their start year. With a stat year N and a start year N+1, StatDate becomes
				// N+1 followed by -01-01; start years up to N keep iStatDate.
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				// Counts and sums are stored as text; JDBC getInt and getDouble return 0 for SQL
				// NULL, so an empty sum is staged as 0.0.
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCwSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			// Second pass: getSize is re-read each time, but nothing is added here, so it covers
			// exactly the rows staged above.
			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				// Both amounts go through exchange from the staged currency to CNY at iStatDate,
				// and the returned text replaces the original, so the inserted or added values are
				// the converted ones.
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(), iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				// Looks up an existing row by the six key columns, which are the same columns the
				// UPDATE below matches on.
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),	preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),	preRptYjCwSchema.getStatDate(),preRptYjCwSchema.getAgentCode());
				// A return of 100 takes the insert path and writes the staged row as a new record;
				// any other value takes the UPDATE path, which adds to the record already there.
				// Example: two staged groups for one key with converted premiums 500 and 300 give
				// one inserted row of 500, then an update to 800.
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					// The UPDATE adds rather than overwrites, because other groups with the same
					// key, or other categories of the same day, may already have written into this
					// row.
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					// An empty agent code matches rows whose AgentCode is NULL or empty text,
					// since an equality test against '' alone would not match NULL; a non-empty
					// code is trimmed before the comparison.
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					// dbpool.update runs on the caller's pool, so the change joins the caller's
					// open transaction.
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			// Both catches rethrow unchanged; no rollback happens in this method, which leaves
			// that to whoever owns the transaction on dbpool.
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 保存不带批单信息的保单(共保)
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyNoEndor1(DbPool dbpool, String iStatDate)
			throws Exception {
		// Co-insurance counterpart of preparePolicyNoEndor0: same PrpCmain source and filters,
		// except that CoinsFlag must be 1 or 3 and PolicyNo joins the grouping.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 单标的保险
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo")
						.append(",SubStr(StartDate,1,4) As StartDate,COUNT(*) AS PolicyCount")
						.append(",SUM(SumAmount) AS SumAmount").append(",SUM(SumPremium) AS SumPremium")
						.append(" FROM PrpCmain WHERE UnderWriteEndDate = '")
						.append(iStatDate)
						.append("'")
						.append(" AND UnderWriteFlag IN ('1','3')")
						.append(" AND EndorseTimes = 0") //没有批改
						.append(" AND (CoinsFlag='1' or CoinsFlag='3')") //共保保单
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" And RiskCode Not In (")
						.append(longRisk)
						.append(")")
						.append(" GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,SubStr(StartDate,1,4)")
						.toString();

		try {
			initArr();
			// Because PolicyNo is in the GROUP BY, each policy forms its own group and staged row
			// even though PolicyNo is not copied into the schema; policies sharing a key are
			// summed when written, through the UPDATE branch.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCwSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				// Every row uses the iStatDate rate, including rows booked on January 1 of a later
				// start year.
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY", preRptYjCwSchema.getSumPremium(), iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema
						.getClassCode(), preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(), preRptYjCwSchema
								.getHandler1code(), preRptYjCwSchema
								.getStatDate(), preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'").toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema
												.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 分摊回长险费的保单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyNoEndorLong(DbPool dbpool, String iStatDate)
			throws Exception {
		// Long-risk counterpart of preparePolicyNoEndor0: only risks in longRisk are selected, and
		// each group's premium is spread over yearly rows, while the policy count and sum insured
		// stay on the first row.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intReturn = 0;

		/* 取生效保单 */
		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency")
						.append(",StartDate")
						.append(",EndDate").append(",COUNT(*) AS PolicyCount")
						.append(",SUM(SumAmount) AS SumAmount")
						.append(",SUM(SumPremium) AS SumPremium")
						.append(" FROM PrpCmain WHERE UnderwriteEndDate IS NOT NULL AND UnderWriteEndDate='")
						.append(iStatDate)
						.append("'")
						.append(" AND UnderWriteFlag IN ('1','3')")
						.append(" AND EndorseTimes = 0") //没有批改
						.append(" AND CoinsFlag IN ('0','2','4')") //国内保单
						.append(" AND RiskCode IN (")
						.append(longRisk)
						.append(")")
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate,EndDate")
						.toString();
		// Grouping keeps the full StartDate and EndDate, so each distinct policy term is spread
		// according to its own dates.
		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				// The year is cut from the java.sql.Date text, which has the form yyyy-mm-dd; a
				// NULL StartDate becomes the text null, and parseInt then throws.
				int intYear = Integer.parseInt(String.valueOf(rs
						.getDate("StartDate")).substring(0, 4));
				// Same booking rule as the short-risk variants, written the other way round: start
				// years up to the stat year use iStatDate, later ones use January 1 of the start
				// year.
				if (intYear <= Integer.parseInt(iStatDate.substring(0, 4))) {
					preRptYjCwSchema.setStatDate(iStatDate);
				} else {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				}
				// Every row from the long-risk methods is marked with Specialflag 000, the same
				// value createTab gives the column as its default.
				preRptYjCwSchema.setSpecialflag("000");
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				/* 按天分摊 */
				double dblSumPremium = rs.getDouble("SumPremium");
				// dblLeftPremium holds what is still unallocated; the final yearly row takes all
				// of it so the shares add up exactly to the group total.
				double dblLeftPremium = dblSumPremium;
				Date startDate = new Date(new StringBuilder()
						.append(rs.getDate("StartDate")).toString());
				// 截止有效日期
				Date endDate = new Date(new StringBuilder().append(rs.getDate("EndDate")).toString());
				// 总天数
				int daysCount = PubTools.getDayMinus(startDate, 0, endDate,24);
				// 计算第一年的天数
				Date statDate = new Date(new StringBuilder()
						.append(rs.getDate("StartDate")).toString());
				// The first policy year ends the day before the first anniversary: the year goes
				// up by one and the day by minus one. A term starting on the 15th of a month in
				// year N gets a first-year end on the 14th of that month in N+1.
				statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
				statDate.set(Date.DATE, statDate.get(Date.DATE) - 1);
				// statCount is the length of that first year and daysCount the whole term, both
				// from PubTools.getDayMinus with the same trailing argument, so their ratio is the
				// first year's share of the term.
				int statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
				// If the first year ends before EndDate, the term runs past one year and this row
				// gets the rounded share; otherwise the whole premium stays on this single row.
				// Example: premium 1000, daysCount 1095 and statCount 365 give
				// round(1000*365/1095, 2) = 333.33.
				if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema.setSumPremium(new StringBuilder().append(
							Str.round(dblSumPremium * statCount / daysCount,2)).toString());
				} else {
					preRptYjCwSchema.setSumPremium(new StringBuilder().append(dblLeftPremium).toString());
				}

				setArr(preRptYjCwSchema);

				// The value just stored is parsed back and subtracted, so the remainder matches
				// what was actually staged: 1000 - 333.33 leaves 666.67.
				dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getSumPremium());
				// Each pass adds one later year while the current year end is still before
				// EndDate. Continuing the example, year two stores 333.33 and leaves 333.34; year
				// three's end is not before EndDate, so it takes the whole 333.34, and the three
				// rows sum to exactly 1000.
				while (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema = new PreRptYjCwSchema();
					preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
					preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
					preRptYjCwSchema.setComCode(rs.getString("ComCode"));
					preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
					preRptYjCwSchema.setSpecialflag("000");
					preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
					preRptYjCwSchema.setTcol1(rs.getString("Currency"));
					// Later-year rows carry PolicyCount 0 and SumAmount 0, so the policy is
					// counted and its sum insured booked once, on the first row, while only the
					// premium is spread.
					preRptYjCwSchema.setPolicyCount("0");
					preRptYjCwSchema.setSumAmount("0");
					// startDate moves to the next anniversary, and the row is booked on January 1
					// of that anniversary's year.
					startDate.set(Date.YEAR, startDate.get(Date.YEAR) + 1);
					preRptYjCwSchema.setStatDate(new StringBuilder().append(startDate.getString(Date.YEAR)).append("-01-01").toString());
					statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
					// This year's day count runs from the new anniversary to the new year end.
					statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
					if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(Str.round(dblSumPremium * statCount / daysCount,2)).toString());
					} else {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(dblLeftPremium).toString());
					}
					setArr(preRptYjCwSchema);
					dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getSumPremium());
				}
			}
			rs.close();

			// Every yearly row, including those booked on a later January 1, uses the iStatDate
			// rate.
			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 自留保单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyCoins0(DbPool dbpool, String iStatDate)
			throws Exception {
		// Counts policies from PrpCmainOrigin (A) joined to PrpCmain (B) on PolicyNo. Class, risk,
		// sums and every filter come from A; organisation, handler, agent, currency and start year
		// come from B. Unlike the PrpCmain-only variants, there is no EndorseTimes condition.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency")
						.append(",SubStr(B.StartDate,1,4) As StartDate")
						.append(",COUNT(*) AS PolicyCount")
						.append(",SUM(A.SumAmount) AS SumAmount")
						.append(",SUM(A.SumPremium) AS SumPremium")
						.append(" FROM PrpCmainOrigin A,PrpCmain B WHERE A.UnderWriteEndDate IS NOT NULL AND A.UnderWriteEndDate = '")
						.append(iStatDate).append("'")
						.append(" AND A.PolicyNo=B.PolicyNo")
						.append(" AND A.UnderWriteFlag IN ('1','3')")
						.append(" AND A.CoinsFlag IN ('0','2','4')")
						.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
						.append(" And A.RiskCode NOT IN (")
						.append(longRisk)
						.append(")")
						.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,SUBSTR(B.StartDate,1,4)")
						.toString();

		try {
			initArr();

			// COUNT(*) counts joined pairs, so a PolicyNo present more than once in either table
			// is counted once per matching pair.
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				// The year comes from B.StartDate through the SubStr alias, so the January-1 rule
				// follows the PrpCmain start date even though the amounts come from A.
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCwSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY", preRptYjCwSchema.getSumPremium(), iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(), 
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(), 
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 自留保单(共保)
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyCoins1(DbPool dbpool, String iStatDate)
			throws Exception {
		// Co-insurance form of preparePolicyCoins0: A.CoinsFlag must be 1 or 3 and B.PolicyNo
		// joins the grouping, so each policy is staged separately and merged into its key row when
		// written.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.PolicyNo")
						.append(",SubStr(B.StartDate,1,4) As StartDate").append(",COUNT(*) AS PolicyCount")
						.append(",SUM(A.SumAmount) AS SumAmount").append(",SUM(A.SumPremium) AS SumPremium")
						.append(" FROM PrpCmainOrigin A,PrpCmain B WHERE A.UnderWriteEndDate = '")
						.append(iStatDate).append("'")
						.append(" AND A.PolicyNo=B.PolicyNo")
						.append(" AND A.UnderWriteFlag IN ('1','3')")
						.append(" AND (A.CoinsFlag='1' or A.CoinsFlag='3')")
						.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
						.append(" And A.RiskCode Not In (")
						.append(longRisk).append(")")
						.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.PolicyNo,SubStr(B.StartDate,1,4)")
						.toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCwSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(),preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'").toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 长险保单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyLong(DbPool dbpool, String iStatDate)
			throws Exception {
		// Long-risk form of preparePolicyCoins0: amounts come from PrpCmainOrigin and the term
		// dates from PrpCmain, and the premium is spread by year with the same day-ratio method as
		// preparePolicyNoEndorLong.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intReturn = 0;

		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency")
						.append(",B.StartDate").append(",B.EndDate")
						.append(",COUNT(*) AS PolicyCount")
						.append(",SUM(A.SumAmount) AS SumAmount")
						.append(",SUM(A.SumPremium) AS SumPremium")
						.append(" FROM PrpCmainOrigin A,PrpCmain B WHERE A.UnderwriteEndDate IS NOT NULL AND A.UnderWriteEndDate='")
						.append(iStatDate).append("'").append(" AND A.PolicyNo=B.PolicyNo")
						.append(" AND A.UnderWriteFlag IN ('1','3')")
						.append(" AND A.CoinsFlag IN ('0','2','4')")
						.append(" AND A.RiskCode IN (")
						.append(longRisk).append(")")
						.append(" AND SUBSTR(A.OthFlag,8,1) != 'N'")
						.append(" GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.StartDate,B.EndDate")
						.toString();

		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				int intYear = Integer.parseInt(String.valueOf(rs.getDate("StartDate")).substring(0, 4));
				if (intYear <= Integer.parseInt(iStatDate.substring(0, 4))) {
					preRptYjCwSchema.setStatDate(iStatDate);
				} else {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				}
				preRptYjCwSchema.setSpecialflag("000");
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				/* 按天分摊 */
				double dblSumPremium = rs.getDouble("SumPremium");
				double dblLeftPremium = dblSumPremium;
				Date startDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				// 截止有效日期
				Date endDate = new Date(new StringBuilder().append(rs.getDate("EndDate")).toString());
				// 总天数
				int daysCount = PubTools.getDayMinus(startDate, 0, endDate, 24);
				// 计算第一年的天数
				Date statDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				// Example with a two-year term: the first year end is before EndDate, so row one
				// gets round(P*statCount/daysCount, 2). The loop then runs once, and the second
				// row takes the whole remainder because its year end reaches EndDate.
				statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
				statDate.set(Date.DATE, statDate.get(Date.DATE) - 1);
				int statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
				if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema.setSumPremium(new StringBuilder().append(Str.round(dblSumPremium * statCount / daysCount,2)).toString());
				} else {
					preRptYjCwSchema.setSumPremium(new StringBuilder().append(dblLeftPremium).toString());
				}
				setArr(preRptYjCwSchema);
				dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getSumPremium());
				// If EndDate falls on or before the first year end, the loop body never runs and
				// the group yields one row holding the full premium.
				while (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema = new PreRptYjCwSchema();
					preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
					preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
					preRptYjCwSchema.setComCode(rs.getString("ComCode"));
					preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
					preRptYjCwSchema.setSpecialflag("000");
					preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
					preRptYjCwSchema.setTcol1(rs.getString("Currency"));
					preRptYjCwSchema.setPolicyCount("0");
					preRptYjCwSchema.setSumAmount("0");
					startDate.set(Date.YEAR, startDate.get(Date.YEAR) + 1);
					preRptYjCwSchema.setStatDate(new StringBuilder().append(startDate.getString(Date.YEAR)).append("-01-01").toString());
					statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
					statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
					if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(Str.round(dblSumPremium * statCount / daysCount,2)).toString());
					} else {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(dblLeftPremium).toString());
					}
					setArr(preRptYjCwSchema);
					dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getSumPremium());
				}
			}
			rs.close();

			// Each yearly share is passed to exchange on its own, at the iStatDate rate, after the
			// split has been made in the policy currency.
			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'").toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;

		}
	}

	/**
	 * 自留保单(批改表)
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyWithEndor0(DbPool dbpool, String iStatDate)
			throws Exception {
		// Same filters as preparePolicyNoEndor0, but the counts, sums insured and premiums are
		// read from PrpPmain instead of PrpCmain.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,SubStr(StartDate,1,4) As StartDate")
						.append(",COUNT(*) AS PolicyCount")
						.append(",SUM(SumAmount) AS SumAmount")
						.append(",SUM(SumPremium) AS SumPremium")
						.append(" FROM PrpPmain WHERE UnderWriteEndDate = '")
						.append(iStatDate).append("'")
						.append(" AND UnderWriteFlag IN ('1','3')")
						.append(" AND EndorseTimes = 0")
						.append(" AND CoinsFlag IN ('0','2','4')")
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" And RiskCode Not In (")
						.append(longRisk)
						.append(")")
						.append(" GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,SubStr(StartDate,1,4)")
						.toString();

		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCwSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(),preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 自留保单(共保)
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyWithEndor1(DbPool dbpool, String iStatDate)
			throws Exception {
		// PrpPmain co-insurance variant, grouped per PolicyNo like preparePolicyNoEndor1.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo")
						.append(",SubStr(StartDate,1,4) As StartDate").append(",COUNT(*) AS PolicyCount")
						.append(",SUM(SumAmount) AS SumAmount").append(",SUM(SumPremium) AS SumPremium")
						.append(" FROM PrpPmain WHERE UnderWriteEndDate = '")
						.append(iStatDate).append("'")
						.append(" AND UnderWriteFlag IN ('1','3')")
						.append(" AND EndorseTimes = 0")
						.append(" AND (CoinsFlag='1' or CoinsFlag='3')")
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" And RiskCode Not In (")
						.append(longRisk).append(")").append(" GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,SubStr(StartDate,1,4)")
						.toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				preRptYjCwSchema.setSumPremium(new StringBuilder().append(rs.getDouble("SumPremium")).toString());
				// The policy number is kept in Tcol2 while staged and is blanked together with
				// Tcol1 before the lookup, so neither helper column reaches the table with a
				// value.
				preRptYjCwSchema.setTcol2(rs.getString("PolicyNo"));
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				dbPreRptYjCw = new DBPreRptYjCw();
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				preRptYjCwSchema.setTcol2("");
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),
						preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 长险保单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePolicyWithEndorLong(DbPool dbpool, String iStatDate)
			throws Exception {
		// PrpPmain form of the long-risk policy split, with the same yearly day-ratio spreading
		// and the count and sum insured on the first row only.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intReturn = 0;

		strSQL = new StringBuilder("SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate")
						.append(",EndDate").append(",COUNT(*) AS PolicyCount")
						.append(",SUM(SumAmount) AS SumAmount")
						.append(",SUM(SumPremium) AS SumPremium")
						.append(" FROM PrpPmain WHERE UnderwriteEndDate IS NOT NULL AND UnderWriteFlag IN ('1','3') AND UnderWriteEndDate='")
						.append(iStatDate).append("'").append(" AND EndorseTimes = 0")
						.append(" AND CoinsFlag IN ('0','2','4')")
						.append(" AND RiskCode IN (")
						.append(longRisk).append(")")
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate,EndDate")
						.toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				int intYear = Integer.parseInt(String.valueOf(rs.getDate("StartDate")).substring(0, 4));
				if (intYear <= Integer.parseInt(iStatDate.substring(0, 4))) {
					preRptYjCwSchema.setStatDate(iStatDate);
				} else {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				}
				preRptYjCwSchema.setSpecialflag("000");
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				preRptYjCwSchema.setPolicyCount(new StringBuilder().append(rs.getInt("PolicyCount")).toString());
				preRptYjCwSchema.setSumAmount(new StringBuilder().append(rs.getDouble("SumAmount")).toString());
				/* 按天分摊 */
				double dblSumPremium = rs.getDouble("SumPremium");
				double dblLeftPremium = dblSumPremium;
				Date startDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				// 截止有效日期
				Date endDate = new Date(new StringBuilder().append(rs.getDate("EndDate")).toString());
				// 总天数
				int daysCount = PubTools.getDayMinus(startDate, 0, endDate, 24);
				// 计算第一年的天数
				Date statDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
				statDate.set(Date.DATE, statDate.get(Date.DATE) - 1);
				int statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
				if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema.setSumPremium(new StringBuilder().append(Str.round(dblSumPremium * statCount / daysCount,2)).toString());
				} else {
					preRptYjCwSchema.setSumPremium(new StringBuilder().append(dblLeftPremium).toString());
				}
				setArr(preRptYjCwSchema);
				dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getSumPremium());
				// A term of exactly one year, whose first year end equals EndDate, produces one
				// row with the whole premium, because the comparison requires the year end to be
				// strictly earlier.
				while (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema = new PreRptYjCwSchema();
					preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
					preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
					preRptYjCwSchema.setComCode(rs.getString("ComCode"));
					preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
					preRptYjCwSchema.setSpecialflag("000");
					preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
					preRptYjCwSchema.setTcol1(rs.getString("Currency"));
					preRptYjCwSchema.setPolicyCount("0");
					preRptYjCwSchema.setSumAmount("0");
					startDate.set(Date.YEAR, startDate.get(Date.YEAR) + 1);
					preRptYjCwSchema.setStatDate(new StringBuilder().append(startDate.getString(Date.YEAR)).append("-01-01").toString());
					statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
					statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
					if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(Str.round(dblSumPremium * statCount / daysCount,2)).toString());
					} else {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(dblLeftPremium).toString());
					}
					setArr(preRptYjCwSchema);
					dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getSumPremium());
				}
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumAmount(),iStatDate));
				preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getSumPremium(),iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
									.append(preRptYjCwSchema.getPolicyCount())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getSumAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getSumPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 自留分单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareEndorse0(DbPool dbpool, String iStatDate)
			throws Exception {
		// Books endorsements signed on iStatDate: PrpPhead (A) supplies the key fields, dates and
		// filters, and PrpPmain (B) supplies currency, co-insurance flag and the changes in sum
		// insured and premium. Each group adds to the endorsement counters and also to SumAmount
		// and SumPremium, so the premium totals include endorsement changes.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 已签单日期的批改信息
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency")
						.append(",SubStr(A.ValidDate,1,4) As StartDate").append(",COUNT(*) AS EndorseTimes")
						.append(",SUM(B.ChgAmount) AS EndorseAmount")
						.append(",SUM(B.ChgPremium) AS EndorsePremium")
						.append(" FROM PrpPhead A,PrpPmain B WHERE A.EndorseNo=B.EndorseNo AND A.UnderWriteEndDate Is Not NULL AND A.UnderWriteEndDate = '")
						.append(iStatDate).append("'")
						.append(" AND A.UnderWriteFlag IN ('1','3')")
						.append(" AND B.CoinsFlag IN ('0','2','4')")
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" And A.RiskCode Not In (")
						.append(longRisk).append(")")
						.append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,SubStr(A.ValidDate,1,4)")
						.toString();
		try {
			initArr();

			// The grouping year comes from A.ValidDate under the StartDate label, so an
			// endorsement effective in a later year is booked on January 1 of that year.
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				// EndorseTimes counts grouped endorsement rows, and EndorseAmount and
				// EndorsePremium hold the summed changes from ChgAmount and ChgPremium.
				preRptYjCwSchema.setEndorseTimes(new StringBuilder().append(rs.getInt("EndorseTimes")).toString());
				preRptYjCwSchema.setEndorseAmount(new StringBuilder().append(rs.getDouble("EndorseAmount")).toString());
				preRptYjCwSchema.setEndorsePremium(new StringBuilder().append(rs.getDouble("EndorsePremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				// This category passes each row's own StatDate to exchange, so a row booked on
				// January 1 of a later year uses that date; prepareEndorse1 uses iStatDate
				// instead.
				preRptYjCwSchema.setEndorseAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getEndorseAmount(), preRptYjCwSchema.getStatDate()));
				preRptYjCwSchema.setEndorsePremium(blPreRptYj.exchange(dbpool, currency, "CNY", preRptYjCwSchema.getEndorsePremium(),preRptYjCwSchema.getStatDate()));
				// The converted changes are copied into SumAmount and SumPremium, so an inserted
				// row reports them in both sets of columns.
				preRptYjCwSchema.setSumAmount(preRptYjCwSchema.getEndorseAmount());
				preRptYjCwSchema.setSumPremium(preRptYjCwSchema.getEndorsePremium());
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool,preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),	preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),	preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					// Five columns are added in one statement; SumAmount and SumPremium receive
					// the same values as EndorseAmount and EndorsePremium, matching the copy made
					// for the insert path.
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET EndorseTimes=EndorseTimes+")
									.append(preRptYjCwSchema.getEndorseTimes())
									.append(",")
									.append("EndorseAmount=EndorseAmount+")
									.append(preRptYjCwSchema.getEndorseAmount())
									.append(",")
									.append("EndorsePremium=EndorsePremium+")
									.append(preRptYjCwSchema.getEndorsePremium())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getEndorseAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getEndorsePremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 自留分单(共保)
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareEndorse1(DbPool dbpool, String iStatDate)
			throws Exception {
		// Co-insurance counterpart of prepareEndorse0 with B.CoinsFlag 1 or 3; both amounts go to
		// exchange at iStatDate rather than at the row's StatDate.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		DBPrpCcoins dbPrpCcoins = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency")
						.append(",SubStr(A.ValidDate,1,4) As StartDate").append(",COUNT(*) AS EndorseTimes")
						.append(",SUM(B.ChgAmount) AS EndorseAmount")
						.append(",SUM(B.ChgPremium) AS EndorsePremium")
						.append(" FROM PrpPhead A,PrpPmain B WHERE A.EndorseNo=B.EndorseNo AND A.UnderWriteEndDate Is Not NULL AND A.UnderWriteEndDate = '")
						.append(iStatDate).append("'")
						.append(" AND A.UnderWriteFlag IN ('1','3')")
						.append(" AND (B.CoinsFlag = '1' or B.CoinsFlag = '3')")
						.append(" AND SUBSTR(OthFlag,8,1) != 'N'")
						.append(" And A.RiskCode Not In (")
						.append(longRisk).append(")")
						.append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,SubStr(A.ValidDate,1,4)")
						.toString();

		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				// Appending through StringBuilder turns a NULL currency into the four letters null
				// rather than a null reference before it reaches the exchange call.
				preRptYjCwSchema.setTcol1(new StringBuilder().append(rs.getString("Currency")).toString());
				intYear = Integer.parseInt(rs.getString("StartDate"));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setEndorseTimes(new StringBuilder().append(rs.getInt("EndorseTimes")).toString());
				preRptYjCwSchema.setEndorseAmount(new StringBuilder().append(rs.getDouble("EndorseAmount")).toString());
				preRptYjCwSchema.setEndorsePremium(new StringBuilder().append(rs.getDouble("EndorsePremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setEndorseAmount(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getEndorseAmount(),iStatDate));
				preRptYjCwSchema.setEndorsePremium(blPreRptYj.exchange(dbpool,currency, "CNY", preRptYjCwSchema.getEndorsePremium(),iStatDate));
				preRptYjCwSchema.setSumAmount(preRptYjCwSchema.getEndorseAmount());
				preRptYjCwSchema.setSumPremium(preRptYjCwSchema.getEndorsePremium());
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(), 
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(), 
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(), 
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET EndorseTimes=EndorseTimes+")
									.append(preRptYjCwSchema.getEndorseTimes())
									.append(",")
									.append("EndorseAmount=EndorseAmount+")
									.append(preRptYjCwSchema.getEndorseAmount())
									.append(",")
									.append("EndorsePremium=EndorsePremium+")
									.append(preRptYjCwSchema.getEndorsePremium())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getEndorseAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getEndorsePremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'")
										.toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 长险批单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareEndorseLong(DbPool dbpool, String iStatDate)
			throws Exception {
		// Handles long-risk endorsements other than EndorType 21, which prepareEndorseLongDraw
		// handles. The premium change is spread from the endorsement's effective date to EndDate,
		// split at the policy's anniversaries, while EndorseTimes and EndorseAmount stay on the
		// first row.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYear = 0;
		int intYearStat = Integer.parseInt(iStatDate.substring(0, 4));
		int intReturn = 0;

		// 长险批单
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency")
						.append(",A.ValidDate").append(",B.StartDate")
						.append(",B.EndDate").append(",COUNT(*) AS EndorseTimes")
						.append(",SUM(B.ChgAmount) AS EndorseAmount")
						.append(",SUM(B.ChgPremium) AS EndorsePremium")
						.append(" FROM PrpPhead A,PrpPmain B WHERE A.EndorseNo=B.EndorseNo AND A.UnderwriteEndDate IS NOT NULL AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate='")
						.append(iStatDate).append("'")
						.append(" AND A.RiskCode IN (")
						.append(longRisk).append(")")
						.append(" AND A.EndorType!='21'")
						.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
						.append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,A.ValidDate,B.StartDate,B.EndDate")
						.toString();

		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				// The booking year comes from ValidDate, parsed from the java.sql.Date text, and
				// is compared with the stat year under the same January-1 rule as the other
				// categories.
				intYear = Integer.parseInt(String.valueOf(rs
						.getDate("ValidDate")).substring(0, 4));
				if (intYear > intYearStat) {
					preRptYjCwSchema.setStatDate(intYear + "-01-01");
				} else {
					preRptYjCwSchema.setStatDate(iStatDate.trim());
				}
				preRptYjCwSchema.setSpecialflag("000");
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency"));
				preRptYjCwSchema.setEndorseTimes(new StringBuilder().append(rs.getInt("EndorseTimes")).toString());
				preRptYjCwSchema.setEndorseAmount(new StringBuilder().append(rs.getDouble("EndorseAmount")).toString());
				/* 按天分摊 */
				double dblSumPremium = rs.getDouble("EndorsePremium");
				// Here dblSumPremium is the group's summed premium change, and dblLeftPremium its
				// still unallocated part.
				double dblLeftPremium = dblSumPremium;
				Date startDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				// 批单生效日期
				Date validDate = new Date(new StringBuilder().append(rs.getDate("ValidDate")).toString());
				// 截止有效日期
				Date endDate = new Date(new StringBuilder().append(rs.getDate("EndDate")).toString());

				// 批单生效日期早于起保日期，先按起保日期计算天数。
				if (PubTools.compareDate(new StringBuilder().append(rs.getDate("ValidDate")).toString(),new StringBuilder().append(rs.getDate("StartDate")).toString()) < 0) {
					// An effective date before StartDate is moved to StartDate, so the spreading
					// never counts days before cover begins.
					validDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				}

				// 总天数
				int daysCount = PubTools.getDayMinus(validDate, 0, endDate, 24);
				// 计算第一年的天数
				Date statDate = new Date(new StringBuilder().append(rs.getDate("StartDate")).toString());
				// startDate keeps the policy's month and day but takes the effective date's year,
				// giving the anniversary in the year the endorsement takes effect.
				startDate.set(Date.YEAR, validDate.get(Date.YEAR));
				statDate.set(Date.YEAR, startDate.get(Date.YEAR));
				statDate.set(Date.DATE, statDate.get(Date.DATE) - 1);
				// If the day before that anniversary lies before the effective date, the
				// endorsement falls in the next policy year, so the year end moves one year later.
				// Example: cover from July 1 with an endorsement effective March 1 keeps the June
				// 30 of that year; one effective September 1 moves the end to June 30 of the
				// following year.
				if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), validDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
				}
				// statCount runs from the effective date to that policy-year end, so the first row
				// takes only the part of the policy year still remaining.
				int statCount = PubTools.getDayMinus(validDate, 0, statDate, 24);

				// The first row gets its day-ratio share of daysCount, which is counted from the
				// effective date to EndDate; if the policy-year end is not before EndDate, the
				// whole change stays on this row.
				if (PubTools.compareDate(statDate.getString(Date.YEAR+ Date.MONTH + Date.DATE), endDate.getString(Date.YEAR+ Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema.setEndorsePremium(new StringBuilder().append(Str.round(dblSumPremium * statCount / daysCount,2)).toString());
				} else {
					preRptYjCwSchema.setEndorsePremium(new StringBuilder().append(dblLeftPremium).toString());
				}

				setArr(preRptYjCwSchema);

				dblLeftPremium -= Double.parseDouble(preRptYjCwSchema.getEndorsePremium());

				// Each pass advances both the anniversary and the year end by one year, books the
				// row on January 1 of the new anniversary's year, and gives the last pass the
				// remainder.
				while (PubTools.compareDate(
						statDate.getString(Date.YEAR + Date.MONTH + Date.DATE),
						endDate.getString(Date.YEAR + Date.MONTH + Date.DATE)) < 0) {
					preRptYjCwSchema = new PreRptYjCwSchema();
					preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
					preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
					preRptYjCwSchema.setComCode(rs.getString("ComCode"));
					preRptYjCwSchema
							.setHandler1code(rs.getString("Handler1Code"));
					preRptYjCwSchema.setSpecialflag("000");
					preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
					preRptYjCwSchema.setTcol1(rs.getString("Currency"));
					// Only the first row counts the endorsement and its change in sum insured;
					// later rows carry zeros for both.
					preRptYjCwSchema.setEndorseTimes("0");
					preRptYjCwSchema.setEndorseAmount("0");
					startDate.set(Date.YEAR, startDate.get(Date.YEAR) + 1);
					preRptYjCwSchema.setStatDate(new StringBuilder().append(
							startDate.getString(Date.YEAR)).append("-01-01")
							.toString());
					statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
					statCount = PubTools
							.getDayMinus(startDate, 0, statDate, 24);
					if (PubTools.compareDate(statDate.getString(Date.YEAR
							+ Date.MONTH + Date.DATE), endDate
							.getString(Date.YEAR + Date.MONTH + Date.DATE)) < 0) {
						preRptYjCwSchema.setEndorsePremium(new StringBuilder()
								.append(Str.round(dblSumPremium * statCount
										/ daysCount, 2)).toString());
					} else {
						preRptYjCwSchema.setEndorsePremium(new StringBuilder()
								.append(dblLeftPremium).toString());
					}

					setArr(preRptYjCwSchema);

					dblLeftPremium -= Double.parseDouble(preRptYjCwSchema
							.getEndorsePremium());
				}
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				preRptYjCwSchema.setEndorseAmount(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCwSchema.getEndorseAmount(),
						iStatDate));
				preRptYjCwSchema.setEndorsePremium(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCwSchema.getEndorsePremium(),
						iStatDate));
				// SumAmount and SumPremium mirror the converted endorsement values, as in
				// prepareEndorse0, and the UPDATE adds them to both column sets.
				preRptYjCwSchema.setSumAmount(preRptYjCwSchema
						.getEndorseAmount());
				preRptYjCwSchema.setSumPremium(preRptYjCwSchema
						.getEndorsePremium());
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema
						.getClassCode(), preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(), preRptYjCwSchema
								.getHandler1code(), preRptYjCwSchema
								.getStatDate(), preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET EndorseTimes=EndorseTimes+")
									.append(preRptYjCwSchema.getEndorseTimes())
									.append(",")
									.append("EndorseAmount=EndorseAmount+")
									.append(preRptYjCwSchema.getEndorseAmount())
									.append(",")
									.append("EndorsePremium=EndorsePremium+")
									.append(preRptYjCwSchema.getEndorsePremium())
									.append(",")
									.append("SumAmount=SumAmount+")
									.append(preRptYjCwSchema.getEndorseAmount())
									.append(",")
									.append("SumPremium=SumPremium+")
									.append(preRptYjCwSchema.getEndorsePremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
								.append(" AND AgentCode = '")
								.append(preRptYjCwSchema.getAgentCode().trim())
								.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 长险批单撤单
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareEndorseLongDraw(DbPool dbpool, String iStatDate)
			throws Exception {
		// Handles long-risk endorsements of EndorType 21 signed on iStatDate, one PrpPmain row at
		// a time. For each, it re-spreads the original PrpCmainOrigin premium and reverses years
		// starting after the endorsement's effective date. It then re-spreads the policy's other
		// long-risk endorsements signed that day, and finally adds the endorsement itself with its
		// own premium change.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intReturn = 0;

		// 长险批单撤单
		strSQL = new StringBuilder("SELECT B.*  FROM PrpPhead A,PrpPmain B WHERE A.EndorseNo=B.EndorseNo AND A.UnderwriteEndDate IS NOT NULL AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate='")
				.append(iStatDate).append("'")
				.append(" AND A.RiskCode IN (")
				.append(longRisk).append(")")
				.append(" AND A.EndorType='21'")
				.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'").toString();

		try {
			Vector pmainSchemas = new Vector();
			DBPrpPmain dbPrpPmain = new DBPrpPmain();
			// Rows come back as PrpPmainSchema objects; the outer loop walks this separate Vector,
			// so the initArr calls inside it do not disturb the iteration.
			pmainSchemas = dbPrpPmain.findByConditions(dbpool, strSQL);
			PreRptYjCwSchema schemaTemp = new PreRptYjCwSchema();

			for (int i = 0; i < pmainSchemas.size(); i++) {
				PrpPmainSchema schema = new PrpPmainSchema();
				schema = (PrpPmainSchema) pmainSchemas.get(i);

				DBPrpPhead dbPrpPhead = new DBPrpPhead();
				// The matching PrpPhead row supplies the effective date, which is the cut-off
				// between kept and reversed years, and the underwriting date used for the booking
				// rule.
				dbPrpPhead.getInfo(dbpool, schema.getEndorseNo());

				Date startDate = new Date(schema.getStartDate());
				Date endDate = new Date(schema.getEndDate());
				Date drawValidDate = new Date(dbPrpPhead.getValidDate());

				// 单机构、险种、统计年、处理员、代理人
				schemaTemp = new PreRptYjCwSchema();
				schemaTemp.setClassCode(schema.getClassCode());
				schemaTemp.setRiskCode(schema.getRiskCode());
				schemaTemp.setComCode(schema.getComCode());
				schemaTemp.setHandler1code(schema.getHandler1Code());

				// Booking rule for this endorsement's own rows: if its effective year is not later
				// than its underwriting year, which the query restricted to iStatDate, use
				// iStatDate; otherwise use January 1 of the effective year.
				if (Integer.parseInt(dbPrpPhead.getValidDate().substring(0,4)) <= Integer.parseInt(dbPrpPhead.getUnderWriteEndDate().substring(0, 4))) {
					schemaTemp.setStatDate(iStatDate);
				} else {
					schemaTemp.setStatDate(new StringBuilder().append(dbPrpPhead.getValidDate().substring(0, 4))
							.append("-01-01").toString());
				}
				schemaTemp.setSpecialflag("000");
				schemaTemp.setAgentCode(schema.getAgentCode());
				schemaTemp.setTcol1(schema.getCurrency());
				// schemaTemp stands for the endorsement itself: one count and its change in sum
				// insured. Its premium change is set only at the end, after both re-spreading
				// passes have been written.
				schemaTemp.setEndorseTimes("1");
				schemaTemp.setEndorseAmount(schema.getChgAmount());

				// 批改保费
				double dblChgPremium = Double.parseDouble(schema.getChgPremium());

				// 主单信息
				DBPrpCmain dbPrpCmain = new DBPrpCmain();
				dbPrpCmain.getInfo(dbpool, schema.getPolicyNo());
				double dblEndorsePremium = Double.parseDouble(dbPrpCmain.getSumPremium());

				// 批改有效保费
				double dblValidPremium = 0;

				// 情况一：统计批改有效保费信息
				initArr();
				DBPrpCmainOrigin dbPrpCmainOrigin = new DBPrpCmainOrigin();
				intReturn = dbPrpCmainOrigin.getInfo(dbpool, schema.getPolicyNo());
				// Writes the policy number and the getInfo return code to standard output for
				// every endorsement processed.
				System.out.println(new StringBuilder().append(schema.getPolicyNo()).append(" ").append(intReturn).toString());
				// The premium to spread is the SumPremium of the PrpCmainOrigin row, and spreading
				// starts from its StartDate, while EndDate comes from the endorsement row.
				double dblSumPremium = Double.parseDouble(dbPrpCmainOrigin.getSumPremium());
				double dblLeftPremium = dblSumPremium;
				startDate = new Date(dbPrpCmainOrigin.getStartDate());

				int daysCount = PubTools.getDayMinus(startDate, 0, endDate, 24);
				Date statDate = new Date(schema.getStartDate());
				// Unlike the other long-risk methods, statDate starts the day before the
				// endorsement row's StartDate with no year added, so the loop's first step lifts
				// it to the first policy-year end and the first slice is produced inside the loop.
				statDate.set(Date.DATE, statDate.get(Date.DATE) - 1);
				int statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);

				// 打平保费信息据
				while (PubTools.compareDate(
						statDate.getString(Date.YEAR+Date.MONTH+Date.DATE), 
						endDate.getString(Date.YEAR+Date.MONTH+Date.DATE)) < 0) {
					// Each pass stages one yearly slice with zero count and sum insured, booked on
					// January 1 of the slice's start year.
					preRptYjCwSchema = new PreRptYjCwSchema();
					preRptYjCwSchema.setClassCode(schema.getClassCode());
					preRptYjCwSchema.setRiskCode(schema.getRiskCode());
					preRptYjCwSchema.setComCode(schema.getComCode());
					preRptYjCwSchema.setHandler1code(schema.getHandler1Code());
					preRptYjCwSchema.setSpecialflag("000");
					preRptYjCwSchema.setAgentCode(schema.getAgentCode());
					preRptYjCwSchema.setTcol1(schema.getCurrency());
					preRptYjCwSchema.setPolicyCount("0");
					preRptYjCwSchema.setSumAmount("0");
					preRptYjCwSchema.setStatDate(new StringBuilder()
							.append(startDate.getString(Date.YEAR))
							.append("-01-01").toString());

					statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
					statCount = PubTools.getDayMinus(startDate, 0, statDate, 24);
					if (PubTools.compareDate(
							statDate.getString(Date.YEAR + Date.MONTH + Date.DATE), 
							endDate.getString(Date.YEAR + Date.MONTH + Date.DATE)) < 0) {
						// Shares are negated: minus the rounded day-ratio share, or minus the
						// whole remainder for the last slice.
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(-1 * Str.round(dblSumPremium* statCount / daysCount, 2)).toString());
					} else {
						preRptYjCwSchema.setSumPremium(new StringBuilder().append(-1 * dblLeftPremium).toString());
					}
					// 统计考核日期之后的数据
					if (PubTools.compareDate(
							startDate.getString(Date.YEAR + Date.MONTH + Date.DATE), 
							drawValidDate.getString(Date.YEAR + Date.MONTH + Date.DATE)) <= 0) {
						// A slice that starts on or before the effective date is kept: subtracting
						// its negative value adds its size to dblValidPremium, and nothing is
						// staged for it. A later slice is staged as a reversal.
						dblValidPremium -= Double.parseDouble(preRptYjCwSchema
								.getSumPremium());
					} else {
						setArr(preRptYjCwSchema);
					}
					// Subtracting minus the stored negative value shrinks the remainder by the
					// slice's size, the same bookkeeping as in the positive methods.
					dblLeftPremium -= -1 * Double.parseDouble(preRptYjCwSchema
							.getSumPremium());
					startDate.set(Date.YEAR, startDate.get(Date.YEAR) + 1);
				}
				// The balancing row books the total minus the kept shares on the endorsement's
				// booking date, offsetting the staged reversals. Example: 3000 in three slices of
				// 1000 with the effective date inside slice two keeps 2000, stages -1000 for slice
				// three, and adds +1000 here.
				if (dblSumPremium != dblValidPremium) {
					preRptYjCwSchema = new PreRptYjCwSchema();
					preRptYjCwSchema.setClassCode(schema.getClassCode());
					preRptYjCwSchema.setRiskCode(schema.getRiskCode());
					preRptYjCwSchema.setComCode(schema.getComCode());
					preRptYjCwSchema.setHandler1code(schema.getHandler1Code());
					preRptYjCwSchema.setSpecialflag("000");
					preRptYjCwSchema.setAgentCode(schema.getAgentCode());
					preRptYjCwSchema.setTcol1(schema.getCurrency());
					preRptYjCwSchema.setPolicyCount("0");
					preRptYjCwSchema.setSumAmount("0");
					preRptYjCwSchema.setStatDate(schemaTemp.getStatDate());
					preRptYjCwSchema.setSumPremium(new StringBuilder()
							.append(dblSumPremium - dblValidPremium).toString());
					setArr(preRptYjCwSchema);
				}

				// First write pass: reversals and the balancing row go into PolicyCount, SumAmount
				// and SumPremium only, each with a count change of 0.
				for (int j = 0; j < getSize(); j++) {
					preRptYjCwSchema = getArr(j);
					String currency = preRptYjCwSchema.getTcol1();
					preRptYjCwSchema.setSumAmount(blPreRptYj.exchange(dbpool,
							currency, "CNY", preRptYjCwSchema.getSumAmount(),
							iStatDate));
					preRptYjCwSchema.setSumPremium(blPreRptYj.exchange(dbpool,
							currency, "CNY", preRptYjCwSchema.getSumPremium(),
							iStatDate));
					preRptYjCwSchema.setTcol1("");
					dbPreRptYjCw = new DBPreRptYjCw();
					intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema
							.getClassCode(), preRptYjCwSchema.getRiskCode(),
							preRptYjCwSchema.getComCode(), preRptYjCwSchema
									.getHandler1code(), preRptYjCwSchema
									.getStatDate(), preRptYjCwSchema.getAgentCode());
					if (intReturn == 100) {
						dbPreRptYjCw.setSchema(preRptYjCwSchema);
						dbPreRptYjCw.insert(dbpool);
					} else {
						strSQL = new StringBuilder(" UPDATE PreRptYjCw SET PolicyCount=PolicyCount+")
										.append(preRptYjCwSchema.getPolicyCount())
										.append(",")
										.append("SumAmount=SumAmount+")
										.append(preRptYjCwSchema.getSumAmount())
										.append(",")
										.append("SumPremium=SumPremium+")
										.append(preRptYjCwSchema.getSumPremium())
										.append(" WHERE ClassCode='")
										.append(preRptYjCwSchema.getClassCode())
										.append("'")
										.append(" AND RiskCode='")
										.append(preRptYjCwSchema.getRiskCode())
										.append("'")
										.append(" AND ComCode='")
										.append(preRptYjCwSchema.getComCode())
										.append("'")
										.append(" AND Handler1Code='")
										.append(preRptYjCwSchema.getHandler1code())
										.append("'")
										.append(" AND StatDate='")
										.append(preRptYjCwSchema.getStatDate())
										.append("'").toString();
						if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
							strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
						} else {
							strSQL = new StringBuilder(strSQL)
											.append(" AND AgentCode = '")
											.append(preRptYjCwSchema
													.getAgentCode().trim())
											.append("'").toString();
						}
						dbpool.update(strSQL);
					}
				}
				// 情况二：统计当前批改有效保费，加入到批单所属期间。
				strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency")
								.append(",A.ValidDate").append(",B.StartDate")
								.append(",B.EndDate")
								.append(",COUNT(*) AS EndorseTimes")
								.append(",SUM(B.ChgAmount) AS EndorseAmount")
								.append(",SUM(B.ChgPremium) AS EndorsePremium")
								.append(" FROM PrpPhead A,PrpPmain B WHERE A.EndorseNo=B.EndorseNo AND A.UnderwriteEndDate IS NOT NULL AND A.UnderWriteFlag IN ('1','3') AND A.UnderWriteEndDate='")
								.append(iStatDate).append("'")
								.append(" AND A.RiskCode IN (")
								.append(longRisk).append(")")
								.append(" AND A.EndorType!='21'")
								.append(" AND A.PolicyNo='")
								.append(schema.getPolicyNo()).append("'")
								.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
								.append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,A.ValidDate,B.StartDate,B.EndDate")
								.toString();

				// Case two reuses the buffer from scratch and resets dblValidPremium before
				// reading the other endorsements.
				initArr();
				dblValidPremium = 0;
				// This query selects the same policy's other long-risk endorsements (EndorType not
				// 21) signed on iStatDate, grouped the same way as in prepareEndorseLong.
				ResultSet rs = dbpool.query(strSQL);
				while (rs.next()) {
					dblSumPremium = rs.getDouble("EndorsePremium");
					dblLeftPremium = dblSumPremium;

					// 批单生效日期
					Date validDate = new Date(new StringBuilder().append(
							rs.getDate("ValidDate")).toString());
					if (PubTools.compareDate(new StringBuilder().append(
							rs.getDate("ValidDate")).toString(),
							new StringBuilder().append(rs.getDate("StartDate"))
									.toString()) < 0) {
						validDate = new Date(new StringBuilder().append(
								rs.getDate("StartDate")).toString());
					}

					// 总天数
					daysCount = PubTools.getDayMinus(validDate, 0, endDate, 24);

					// 计算第一年的天数
					startDate = new Date(schema.getStartDate());
					// The anniversary and the policy-year end are derived as in
					// prepareEndorseLong, from this endorsement row's StartDate and the effective
					// date of each selected endorsement.
					statDate = new Date(schema.getStartDate());
					startDate.set(Date.YEAR, validDate.get(Date.YEAR));
					statDate.set(Date.YEAR, startDate.get(Date.YEAR));
					statDate.set(Date.DATE, statDate.get(Date.DATE) - 1);
					if (PubTools.compareDate(statDate.getString(Date.YEAR
							+ Date.MONTH + Date.DATE), validDate
							.getString(Date.YEAR + Date.MONTH + Date.DATE)) < 0) {
						statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
					}
					statCount = PubTools.getDayMinus(validDate, 0, statDate, 24);
					// The first-year share of the change starts dblValidPremium and is taken off
					// the remainder; no row is staged for it in this pass.
					dblValidPremium += Str.round(dblSumPremium * statCount
							/ daysCount, 2);
					dblLeftPremium -= dblValidPremium;

					while (PubTools.compareDate(statDate.getString(Date.YEAR
							+ Date.MONTH + Date.DATE), endDate
							.getString(Date.YEAR + Date.MONTH + Date.DATE)) < 0) {
						preRptYjCwSchema = new PreRptYjCwSchema();
						preRptYjCwSchema.setClassCode(rs
								.getString("ClassCode"));
						preRptYjCwSchema.setRiskCode(rs
								.getString("RiskCode"));
						preRptYjCwSchema.setComCode(rs.getString("ComCode"));
						preRptYjCwSchema.setHandler1code(rs
								.getString("Handler1Code"));
						preRptYjCwSchema.setSpecialflag("000");
						preRptYjCwSchema.setAgentCode(rs
								.getString("AgentCode"));
						preRptYjCwSchema.setTcol1(rs.getString("Currency"));
						preRptYjCwSchema.setEndorseTimes("0");
						preRptYjCwSchema.setEndorseAmount("0");
						startDate.set(Date.YEAR, startDate.get(Date.YEAR) + 1);
						preRptYjCwSchema.setStatDate(new StringBuilder()
								.append(startDate.getString(Date.YEAR))
								.append("-01-01").toString());

						statDate.set(Date.YEAR, statDate.get(Date.YEAR) + 1);
						statCount = PubTools.getDayMinus(startDate, 0, statDate,
								24);
						if (PubTools.compareDate(statDate
								.getString(Date.YEAR + Date.MONTH + Date.DATE),
								endDate.getString(Date.YEAR + Date.MONTH
										+ Date.DATE)) < 0) {
							// Later-year shares are negated as in case one. Those whose
							// anniversary is strictly before the effective date add to
							// dblValidPremium and the rest are staged, whereas case one also keeps
							// a slice starting on the effective date itself.
							preRptYjCwSchema
									.setEndorsePremium(new StringBuilder()
											.append(
													-1 * Str.round(dblSumPremium
															* statCount
															/ daysCount, 2))
											.toString());
						} else {
							preRptYjCwSchema.setEndorsePremium(
									new StringBuilder().append(-1 * dblLeftPremium).toString());
						}
						if (PubTools.compareDate(
								startDate.getString(Date.YEAR + Date.MONTH
										+ Date.DATE), drawValidDate
										.getString(Date.YEAR + Date.MONTH
												+ Date.DATE)) < 0) {
							dblValidPremium -= Double
									.parseDouble(preRptYjCwSchema
											.getEndorsePremium());
						} else {
							setArr(preRptYjCwSchema);
						}
						dblLeftPremium -= -1 * Double
								.parseDouble(preRptYjCwSchema
										.getEndorsePremium());
					}
					// The balancing row books the change minus the kept part on the endorsement's
					// booking date, in EndorsePremium.
					if (dblSumPremium != dblValidPremium) {
						preRptYjCwSchema = new PreRptYjCwSchema();
						preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
						preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
						preRptYjCwSchema.setComCode(rs.getString("ComCode"));
						preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
						preRptYjCwSchema.setSpecialflag("000");
						preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
						preRptYjCwSchema.setTcol1(rs.getString("Currency"));
						preRptYjCwSchema.setEndorseTimes("0");
						preRptYjCwSchema.setEndorseAmount("0");
						preRptYjCwSchema.setStatDate(schemaTemp.getStatDate());
						preRptYjCwSchema.setEndorsePremium(new StringBuilder()
								.append(dblSumPremium - dblValidPremium)
								.toString());
						setArr(preRptYjCwSchema);
					}
				}
				rs.close();

				// 增加批改情况信息。
				schemaTemp.setEndorsePremium(new StringBuilder().append(dblChgPremium).toString());
				setArr(schemaTemp);

				// Second write pass: these rows carry endorsement columns, which are converted and
				// then mirrored into SumAmount and SumPremium before the insert-or-add step.
				for (int j = 0; j < getSize(); j++) {
					preRptYjCwSchema = getArr(j);
					String currency = preRptYjCwSchema.getTcol1();
					preRptYjCwSchema.setEndorseAmount(blPreRptYj.exchange(dbpool, 
							currency, "CNY", preRptYjCwSchema.getEndorseAmount(),
							iStatDate));
					preRptYjCwSchema.setEndorsePremium(blPreRptYj.exchange(dbpool, 
							currency, "CNY", preRptYjCwSchema.getEndorsePremium(),
							iStatDate));
					preRptYjCwSchema.setSumAmount(preRptYjCwSchema
							.getEndorseAmount());
					preRptYjCwSchema.setSumPremium(preRptYjCwSchema
							.getEndorsePremium());
					preRptYjCwSchema.setTcol1("");
					dbPreRptYjCw = new DBPreRptYjCw();
					intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema
							.getClassCode(), preRptYjCwSchema.getRiskCode(),
							preRptYjCwSchema.getComCode(), preRptYjCwSchema
									.getHandler1code(), preRptYjCwSchema
									.getStatDate(), preRptYjCwSchema.getAgentCode());
					if (intReturn == 100) {
						dbPreRptYjCw.setSchema(preRptYjCwSchema);
						dbPreRptYjCw.insert(dbpool);
					} else {
						strSQL = new StringBuilder(" UPDATE PreRptYjCw SET EndorseTimes=EndorseTimes+")
										.append(preRptYjCwSchema.getEndorseTimes())
										.append(",")
										.append("EndorseAmount=EndorseAmount+")
										.append(preRptYjCwSchema.getEndorseAmount())
										.append(",")
										.append("EndorsePremium=EndorsePremium+")
										.append(preRptYjCwSchema.getEndorsePremium())
										.append(",")
										.append("SumAmount=SumAmount+")
										.append(preRptYjCwSchema.getEndorseAmount())
										.append(",")
										.append("SumPremium=SumPremium+")
										.append(preRptYjCwSchema.getEndorsePremium())
										.append(" WHERE ClassCode='")
										.append(preRptYjCwSchema.getClassCode())
										.append("'")
										.append(" AND RiskCode='")
										.append(preRptYjCwSchema.getRiskCode())
										.append("'")
										.append(" AND ComCode='")
										.append(preRptYjCwSchema.getComCode())
										.append("'")
										.append(" AND Handler1Code='")
										.append(preRptYjCwSchema.getHandler1code())
										.append("'")
										.append(" AND StatDate='")
										.append(preRptYjCwSchema.getStatDate())
										.append("'").toString();

						if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
							strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
						} else {
							strSQL = new StringBuilder(strSQL)
											.append(" AND AgentCode = '")
											.append(preRptYjCwSchema.getAgentCode().trim())
											.append("'").toString();
						}
						dbpool.update(strSQL);
					}
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 统计报案数据
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareRegist(DbPool dbpool, String iStatDate) throws Exception {
		// Counts claim reports made on iStatDate. PrpCmain is joined only for the policy's
		// AgentCode, and the inner join leaves out reports with no matching policy; there is no
		// money, so no exchange step, and every row lands on iStatDate.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 分险别报案数
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,COUNT(*) AS RegistTimes")
						.append(" FROM PrpLregist A,PrpCmain B WHERE A.policyno = B.policyno AND A.ReportDate = '")
						.append(iStatDate).append("' ").append("GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode")
						.toString();

		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				// A blank or NULL ClassCode is replaced by the first character of RiskCode, so the
				// row still has the ClassCode that createTab declares NOT NULL; a RiskCode of ABC
				// would give A.
				if (preRptYjCwSchema.getClassCode() == null || preRptYjCwSchema.getClassCode().trim().equals("")) {
					preRptYjCwSchema.setClassCode(preRptYjCwSchema.getRiskCode().substring(0, 1));
				}
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setStatDate(iStatDate.trim());
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setRegistTimes(new StringBuilder().append(rs.getInt("RegistTimes")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(),
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(), 
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					// Only RegistTimes is added; the other columns of an existing row stay as
					// earlier categories left them.
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET RegistTimes = RegistTimes+")
									.append(preRptYjCwSchema.getRegistTimes())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 统计立案数据
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareClaim(DbPool dbpool, String iStatDate) throws Exception {
		// Counts claims registered on iStatDate from PrpLclaim; unlike prepareRegist, AgentCode
		// comes from the claim row itself, and the PrpCmain join only drops claims without a
		// matching policy.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 分险别立案数
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,COUNT(*) AS ClaimTimes")
						.append(" FROM PrpLclaim A,PrpCmain B WHERE A.PolicyNo=B.PolicyNo AND A.ClaimDate='")
						.append(iStatDate).append("' ").append("GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode")
						.toString();
		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setStatDate(iStatDate.trim());
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setClaimTimes(new StringBuilder().append(rs.getInt("ClaimTimes")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool,preRptYjCwSchema.getClassCode(), 
						preRptYjCwSchema.getRiskCode(),preRptYjCwSchema.getComCode(), 
						preRptYjCwSchema.getHandler1code(),preRptYjCwSchema.getStatDate(), 
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET ClaimTimes = ClaimTimes+")
									.append(preRptYjCwSchema.getClaimTimes())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 统计结案件数
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareEndCase(DbPool dbpool, String iStatDate) throws Exception {
		// Counts claims whose EndCaseDate is iStatDate, using the same PrpLclaim source, join and
		// grouping as prepareClaim, and adds the count to EndCaseCount.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 分险别结案数
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,COUNT(*) AS EndCaseCount")
						.append(" FROM PrpLclaim A,PrpCmain B WHERE A.PolicyNo=B.PolicyNo AND A.EndCaseDate='")
						.append(iStatDate).append("' ").append("GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode")
						.toString();
		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setStatDate(iStatDate.trim());
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setEndCaseCount(new StringBuilder().append(rs.getInt("EndCaseCount")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(), 
						preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(),
						preRptYjCwSchema.getHandler1code(),
						preRptYjCwSchema.getStatDate(),
						preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET EndCaseCount = EndCaseCount+")
									.append(preRptYjCwSchema.getEndCaseCount())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 统计赔案数据
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareCompensate(DbPool dbpool, String iStatDate) throws Exception {
		// Sums SumDutyPaid of compensation records underwritten on iStatDate with flag 1 or 3,
		// joined to PrpLclaim on claim and policy number and to PrpCmain for the agent. Only
		// EndCaseFee is read from each group, and it is stored as summed, with no exchange step.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 分险别赔案数
		strSQL = new StringBuilder("SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,C.AgentCode")
						.append(",COUNT(*) AS EndCaseCount")
						.append(",SUM(A.SumDutyPaid) AS EndCaseFee")
						.append(" FROM PrpLcompensate A,PrpLclaim B,PrpCmain C WHERE A.ClaimNo = B.ClaimNo AND A.PolicyNo=B.PolicyNo AND A.PolicyNo=C.PolicyNo AND A.UnderwriteEndDate IS NOT NULL AND A.UnderWriteEndDate = '")
						.append(iStatDate).append("' ").append("AND A.UnderWriteFlag IN ('1','3') ")
						.append("GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,C.AgentCode")
						.toString();
		try {
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setStatDate(iStatDate.trim());
				preRptYjCwSchema.setEndCaseFee(new StringBuilder().append(rs.getDouble("EndCaseFee")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema.getClassCode(), 
						preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(),preRptYjCwSchema.getHandler1code(),
						preRptYjCwSchema.getStatDate(),preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET EndCaseFee=EndCaseFee+")
									.append(preRptYjCwSchema.getEndCaseFee())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 统计实收
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void preparePayRec(DbPool dbpool, String iStatDate) throws Exception {
		// Sums received premium from PrpJpayRec for iStatDate, leaving out zero amounts and
		// records whose first Flag character is 1; ClassCode and AgentCode come from PrpCmain and
		// the currency from Currency2.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 分险别实收情况
		strSQL = new StringBuilder("SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode")
						.append(",SUM(A.RealPayFee) AS RealPremium")
						.append(" FROM PrpJpayRec A,PrpCmain B WHERE A.PolicyNo=B.PolicyNo AND A.RealPayDate = '")
						.append(iStatDate).append("' ").append("AND A.RealPayFee!=0 ")
						.append("AND SUBSTR(A.Flag,1,1)!='1' ")
						.append("GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode")
						.toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setStatDate(iStatDate.trim());
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency2"));
				preRptYjCwSchema.setRealPremium(new StringBuilder().append(rs.getDouble("RealPremium")).toString());
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				// Received premium goes through exchange to CNY at the iStatDate rate before being
				// stored in RealPremium.
				preRptYjCwSchema.setRealPremium(blPreRptYj.exchange(dbpool,
						currency, "CNY", preRptYjCwSchema.getRealPremium(), iStatDate));
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema
						.getClassCode(), preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(), preRptYjCwSchema
								.getHandler1code(), preRptYjCwSchema
								.getStatDate(), preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET RealPremium = RealPremium+")
									.append(preRptYjCwSchema.getRealPremium())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'").append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'").append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'").append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'").append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();

					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 统计退款
	 * 
	 * @param dbpool
	 * @param iStatDate
	 * @throws Exception
	 */
	public void prepareRefRec(DbPool dbpool, String iStatDate) throws Exception {
		// Refunds from PrpJrefRec for iStatDate, grouped additionally by PayReason so that each
		// reason can be routed to a different column.
		String strSQL = "";
		PreRptYjCwSchema preRptYjCwSchema = null;
		DBPreRptYjCw dbPreRptYjCw = null;
		int intYearStat = 0;
		int intYear = 0;
		int intReturn = 0;

		intYearStat = Integer.parseInt(iStatDate.trim().substring(0, 4));

		// 分险别退款情况
		strSQL = new StringBuilder("SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,A.PayReason,B.AgentCode")
						.append(",SUM(A.RealPayFee) AS RealPay")
						.append(" FROM PrpJrefRec A,PrpCmain B WHERE A.PolicyNo=B.PolicyNo AND A.RealPayDate = '")
						.append(iStatDate).append("' ").append("AND A.RealPayFee!=0 ")
						.append("AND SUBSTR(A.Flag,1,1)!='1' ")
						.append("GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,A.PayReason,B.AgentCode")
						.toString();

		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()) {
				preRptYjCwSchema = new PreRptYjCwSchema();
				preRptYjCwSchema.setClassCode(rs.getString("ClassCode"));
				preRptYjCwSchema.setRiskCode(rs.getString("RiskCode"));
				preRptYjCwSchema.setComCode(rs.getString("ComCode"));
				preRptYjCwSchema.setHandler1code(rs.getString("Handler1Code"));
				preRptYjCwSchema.setStatDate(iStatDate.trim());
				preRptYjCwSchema.setAgentCode(rs.getString("AgentCode"));
				preRptYjCwSchema.setTcol1(rs.getString("Currency2"));
				// Reasons P10, P20 and P30 reduce RealPremium: a minus sign is put before the
				// summed text, so 250.0 becomes -250.0, and RealPay stays 0. Any other reason puts
				// the sum in RealPay and leaves RealPremium at 0.
				if (rs.getString("PayReason").equals("P10")
						|| rs.getString("PayReason").equals("P20")
						|| rs.getString("PayReason").equals("P30")) {
					preRptYjCwSchema.setRealPremium(new StringBuilder("-").append(
							rs.getDouble("RealPay")).toString());
					preRptYjCwSchema.setRealPay("0");
				} else {
					preRptYjCwSchema.setRealPremium("0");
					preRptYjCwSchema.setRealPay(new StringBuilder().append(rs.getDouble("RealPay")).toString());
				}
				setArr(preRptYjCwSchema);
			}
			rs.close();

			for (int i = 0; i < getSize(); i++) {
				preRptYjCwSchema = getArr(i);
				String currency = preRptYjCwSchema.getTcol1();
				// Both columns go through exchange even though one of them is 0 in each row.
				String strRealPremium = blPreRptYj.exchange(dbpool, currency,
						"CNY", preRptYjCwSchema.getRealPremium(), iStatDate);
				preRptYjCwSchema.setRealPremium(strRealPremium);
				String strRealPay = blPreRptYj.exchange(dbpool, currency, "CNY",
						preRptYjCwSchema.getRealPay(), iStatDate);
				preRptYjCwSchema.setRealPay(strRealPay);
				preRptYjCwSchema.setTcol1("");
				dbPreRptYjCw = new DBPreRptYjCw();
				intReturn = dbPreRptYjCw.getInfo(dbpool, preRptYjCwSchema
						.getClassCode(), preRptYjCwSchema.getRiskCode(),
						preRptYjCwSchema.getComCode(), preRptYjCwSchema
								.getHandler1code(), preRptYjCwSchema
								.getStatDate(), preRptYjCwSchema.getAgentCode());
				if (intReturn == 100) {
					dbPreRptYjCw.setSchema(preRptYjCwSchema);
					dbPreRptYjCw.insert(dbpool);
				} else {
					// Both columns are added in one statement, so a refund row never changes
					// PolicyCount or the premium totals.
					strSQL = new StringBuilder(" UPDATE PreRptYjCw SET RealPremium=RealPremium+")
									.append(preRptYjCwSchema.getRealPremium())
									.append(",")
									.append("RealPay = RealPay+")
									.append(preRptYjCwSchema.getRealPay())
									.append(" WHERE ClassCode='")
									.append(preRptYjCwSchema.getClassCode())
									.append("'")
									.append(" AND RiskCode='")
									.append(preRptYjCwSchema.getRiskCode())
									.append("'")
									.append(" AND ComCode='")
									.append(preRptYjCwSchema.getComCode())
									.append("'")
									.append(" AND Handler1Code='")
									.append(preRptYjCwSchema.getHandler1code())
									.append("'")
									.append(" AND StatDate='")
									.append(preRptYjCwSchema.getStatDate())
									.append("'")
									.toString();
					if (preRptYjCwSchema.getAgentCode().trim().equals("")) {
						strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
					} else {
						strSQL = new StringBuilder(strSQL)
										.append(" AND AgentCode = '")
										.append(preRptYjCwSchema.getAgentCode().trim())
										.append("'").toString();
					}
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 业务报表按期间准备数据
	 * 
	 * @param iStatBeginDate
	 * @param iStatEndDate
	 */
	public void prepareYJCwData(String iStatBeginDate, String iStatEndDate)
			throws Exception {
		// Runs the daily preparation for every day from iStatBeginDate to iStatEndDate inclusive,
		// with each day in its own transaction.
		String statDate = iStatBeginDate;
		int daysCount = 0;
		Date beginDate = new Date(iStatBeginDate);
		Date endDate = new Date(iStatEndDate);

		try {
			blPreRptYj.writeLog(new StringBuilder().append("开始提取 ").append(iStatBeginDate)
					.append(" 至 ").append(iStatEndDate)
					.append(" 的按“财务考核日期”统计的数据").toString());

			// The loop runs daysCount+1 times, so when getDayMinus returns 2, three days are
			// processed; the trailing argument is 0 here, not the 24 used for premium spreading.
			daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);
			for (int i = 0; i <= daysCount; i++) {
				// Each day commits on its own, so if a later day throws, the loop stops and the
				// days already processed stay in the table.
				prepareYJCwData(statDate);
				beginDate.set(Date.DATE, beginDate.get(Date.DATE) + 1);
				// The next day's text is built from the advanced date in year, month, day form,
				// which the daily method then splits with substring(0, 4).
				statDate = beginDate.getString(Date.YEAR + Date.MONTH
						+ Date.DATE);
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 业务报表按日准备数据，长期险的保费按年平摊。 情况分类：
	 * 01-自留保单 02-重复保留的保单(共保) 03-长险保单 04-自留分单 05-重复保留分单(共保) 06-长险批单 07-长险批单撤单
	 * 08-报案 09-立案 10-结案 11-赔案 12-实收 13-退款
	 * 
	 * @param iStatDate 统计日期
	 * @throws Exception
	 */
	public void prepareYJCwData(String iStatDate) throws Exception {
		// One pool and one transaction cover the whole day: every category writes through the same
		// dbpool, and any exception rolls all of them back.
		DbPool dbpool = new DbPool();
		try {
			String strLongRiskCode = SysConfig.getProperty("SECULAR_RISK");

			// Turns the comma list from SECULAR_RISK into quoted SQL text for the IN and NOT IN
			// filters, so A,B becomes 'A','B'. It is set before any category runs because every
			// policy and endorsement query embeds it.
			longRisk = new StringBuilder("'").append(Str.replace(strLongRiskCode, ",", "','")).append("'").toString();

			// 连接数据源
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			// Categories run in the listed order; whichever reaches a key first inserts its row,
			// and later categories add their own columns to that row.
			dbpool.beginTransaction();
			// 根据条件准备数据
			preparePolicyCoins0(dbpool, iStatDate);
			preparePolicyCoins1(dbpool, iStatDate);

			preparePolicyLong(dbpool, iStatDate);
			prepareEndorse0(dbpool, iStatDate);
			prepareEndorse1(dbpool, iStatDate);
			prepareEndorseLong(dbpool, iStatDate);
			// prepareEndorseLongDraw selects, in case two, the same kind of endorsements
			// prepareEndorseLong has already booked earlier in this transaction, and adds its own
			// rows on top of them.
			prepareEndorseLongDraw(dbpool, iStatDate);

			prepareRegist(dbpool, iStatDate);
			prepareClaim(dbpool, iStatDate);
			prepareEndCase(dbpool, iStatDate);
			prepareCompensate(dbpool, iStatDate);
			preparePayRec(dbpool, iStatDate);
			prepareRefRec(dbpool, iStatDate);

			dbpool.commitTransaction();
		} catch (UserException ue) {
			// UserException and other exceptions are handled the same way: roll back the day's
			// writes and rethrow; the pool is closed in every case.
			dbpool.rollbackTransaction();
			throw ue;
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除记录
	 * 
	 * @param iWherePart
	 * @throws Exception
	 */
	public void delete(String iWherePart) throws Exception {
		// Deletes with a caller-supplied condition in its own transaction on a fresh pool; the
		// condition is placed after WHERE as given, so it must be a complete predicate.
		String strSQL = "";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			strSQL = new StringBuilder("DELETE FROM PreRptYjCw WHERE ").append(iWherePart).toString();
			dbpool.beginTransaction();
			dbpool.delete(strSQL);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 创建表 PreRptYjCw
	 */
	public void createTab() throws Exception {
		// Rebuilds PreRptYjCw from scratch by dropping the index and table and creating both
		// again, so all stored statistics are lost.
		String strSQL = "";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// A failed index drop, for example when the index does not exist, is only logged, so
			// the table drop still runs.
			strSQL = "Drop index PreRptYjCw_Index";
			dbpool.update(strSQL);
		} catch (Exception e) {
			blPreRptYj.writeLog(strSQL);
			blPreRptYj.writeLog(e.getMessage());
		}
		try {
			// The table drop is logged first, and a failure is only logged, letting creation go
			// ahead on a database that has no table yet.
			strSQL = " Drop table PreRptYjCw";
			blPreRptYj.writeLog(strSQL);
			dbpool.update(strSQL);
		} catch (Exception e) {
			blPreRptYj.writeLog(e.getMessage());
		}
		try {
			// Counters and money columns default to 0, so a row inserted by one category reads 0
			// in the columns other categories fill later; Specialflag defaults to 000, the value
			// the long-risk methods set.
			strSQL =
				" Create table PreRptYjCw(" +
				"ClassCode\tVARCHAR2(3) NOT NULL," +
				"RiskCode\tVARCHAR2(3) NOT NULL," +
				"ComCode\tVARCHAR2(8) NOT NULL," +
				"Handler1code\tVARCHAR2(10) NOT NULL," +
				"AgentCode\tVARCHAR2(12)," +
				"StatDate\tDATE NOT NULL," +
				"PolicyCount\tNUMBER(15) DEFAULT 0," +
				"SumAmount\tDECIMAL(14,2) DEFAULT 0," +
				"SumPremium\tDECIMAL(14,2) DEFAULT 0," +
				"RealPremium\tDECIMAL(14,2) DEFAULT 0," +
				"EndorseTimes\tNUMBER(15) DEFAULT 0," +
				"EndorseAmount\tDECIMAL(14,2) DEFAULT 0," +
				"EndorsePremium\tDECIMAL(14,2) DEFAULT 0," +
				"RegistTimes\tNUMBER(15) DEFAULT 0," +
				"ClaimTimes\tNUMBER(15) DEFAULT 0," +
				"EndCaseCount\tNUMBER(15) DEFAULT 0," +
				"EndCaseFee\tDECIMAL(14,2) DEFAULT 0," +
				"RealPay\tDECIMAL(14,2) DEFAULT 0," +
				"Specialflag\tVARCHAR2(10) DEFAULT '000' NOT NULL," +
				"Tcol1\tVARCHAR2(30)," +
				"Tcol2\tVARCHAR2(30)" +
				" )";

			blPreRptYj.writeLog(" Create table PreRptYjCw");
			dbpool.update(strSQL);
			// The index covers the six columns that getInfo and every UPDATE match on, in the same
			// order.
			strSQL = "Create Index PreRptYjCw_Index On PreRptYjCw (ClassCode,RiskCode,ComCode,Handler1code,StatDate,AgentCode)";
			dbpool.update(strSQL);
		} catch (Exception e) {
			// A failure while creating is rethrown, unlike failures of the drops; the pool is
			// closed either way.
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public static void main(String args[]) {
		// Only constructs an instance; no statistics are run.
		new BLPreRptYjCw();
	}
}

/*
 * Keeps an in-memory list of TemblorPolicylist rows and runs the SQL that reads, writes, counts
 * and totals that table on the "NXDADataSource" pool. The query, getData, getQueryData and
 * getDataForExport methods fill the shared schemas vector through DBTemblorPolicylist, replacing
 * whatever it held. getArr, setArr, remove, search and save then work on that buffer, so one of
 * the fill methods or setArr must run first. The count, sum, paged-row and max-code methods bypass
 * the buffer and read through DbPool directly. Most operations come in two forms: one opens and
 * closes its own DbPool, and the other takes a caller's DbPool so it can join the caller's
 * transaction.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.sysframework.common.util.DataUtils;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.temblor.dbsvr.misc.DBTemblorPolicylist;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * 地震保险投保清单表 TemblorPolicylist 的规则处理
 */
public class
		BLTemblorPolicylist {
	/**
	 * Buffer shared by the fill, access and save methods; each fill method assigns a new
	 * collection here, so earlier rows and indices are lost.
	 */
	private Vector schemas = new Vector();

	public BLTemblorPolicylist() {
	}

	/**
	 * Returns one page of raw column values as a list of rows, each row an ArrayList of 21 values,
	 * without touching the schemas buffer. The page comes from nesting the filter inside two
	 * Oracle ROWNUM selects: the inner one caps at intEndNum and the outer one drops LineNum up to
	 * intStartNum. iWherePart is inserted as-is, so it must be a complete SQL condition.
	 */
	public Collection query(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {

		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// Worked example: page 3 with 10 per page gives start 20 and end 30, so rows 21 to 30 of
		// the filtered set are returned.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		Collection vecData = new ArrayList(intPageCount);
		strSqlStatement = new StringBuilder(" SELECT ").append("name, idcard, cardtype, address, floor, building, longitude, latitude, architecture,area, buildtime, repair, repairtime, propcerttype, propcertno, sumamount, rate, " + "  rateadjust1, rateadjust2, sumpremium, remark")
									   .append(" FROM (")
									   .append(" Select RowNum As LineNum,T.* From (")
									   .append(" select * ")
									   .append("from TemblorPolicyLIST t where ")
									   .append(iWherePart)
									   .append(") T Where RowNum<=").append(intEndNum)
									   .append(") Where LineNum>").append(intStartNum)
									   .toString();
		// Prints the full paged statement to standard error before it runs.
		System.err.println(strSqlStatement);
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			ResultSet sr = dbc.query(strSqlStatement);
			while (sr.next()) {
				ArrayList lineRow = new ArrayList();
				// The bound 21 matches the number of columns in the select list above, so adding
				// or removing a column there needs this bound changed too.
				for (int i = 1; i <= 21; i++) {
					// SQL NULL becomes an empty string, so callers never receive null cells.
					if (sr.getObject(i) == null) {
						lineRow.add("");
					} else {
						lineRow.add(sr.getObject(i));
					}
				}
				vecData.add(lineRow);
			}
			sr.close();
			sr = null;
			dbc.close();
			return vecData;
		} catch (SQLException sqlE) {
			dbc.close();
			throw sqlE;
		} finally {
			dbc.close();
		}
	}

	/**
	 * Counts the rows matching strWhere; the built statement goes through
	 * SqlUtils.getWherePartForGetCount before it runs. If the query returns no row, the method
	 * returns 0.
	 */
	public int getCount(String strWhere) throws Exception {

		int intCount = 0;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			String strSQL = new StringBuilder(" SELECT COUNT(*) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE ")
								.append(strWhere)
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				intCount = sr.getInt(1);
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return intCount;
	}

	/**
	 * <p>
	 * Description: ArrayList的初始化
	 * </p>
	 * 
	 */
	public void initArr() throws Exception {
		// Empties the buffer by assigning a new vector; it does not clear the old one in place.
		try {
			schemas = new Vector();
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Appends to the end of the buffer; save later inserts the rows in this order.
	 */
	public void setArr(TemblorPolicylistSchema iTemblorPolicylistSchema) throws Exception {
		try {
			schemas.add(iTemblorPolicylistSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Casts the element at index; an index outside 0 to size-1 makes the vector throw.
	 */
	public TemblorPolicylistSchema getArr(int index) throws Exception {
		TemblorPolicylistSchema s = null;
		try {
			s = (TemblorPolicylistSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return s;
	}

	/**
	 * Removing shifts every later element down by one, so indices taken earlier from search become
	 * stale.
	 */
	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * <p>
	 * Description: 返回记录的条数
	 * </p>
	 * 
	 * @return int
	 */
	public int getSize() throws Exception {

		return schemas.size();
	}

	/**
	 * <p>
	 * Description: 按照查询条件取数据
	 * </p>
	 * 
	 * @param iWherePart String 查询条件
	 * @exception UserException, Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// Takes the row limit from the QUERY_LIMIT_COUNT property, trimmed and parsed; a
		// non-numeric value throws NumberFormatException before any SQL runs.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * <p>
	 * Description: 按照查询条件取数据
	 * </p>
	 * 
	 * @param iWherePart String 查询条件
	 * @param iLimitCount int 每次返回数据的最大条数(为0时不限制)
	 * @exception UserException, Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBTemblorPolicylist dbTemblorPolicylist = new DBTemblorPolicylist();

		// The count check runs before initArr, so when the limit is exceeded the UserException
		// (-98, -1003) leaves the old buffer intact. Example: with a limit of 500 and 501 matching
		// rows it throws; a limit of 0 or less skips the count entirely.
		if ((iLimitCount > 0) && (dbTemblorPolicylist.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLTemblorPolicylist.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * ").append("FROM TemblorPolicylist ").append("WHERE ").append(iWherePart).toString();
		// The buffer becomes whatever findByConditions returns for SELECT * with the condition.
		schemas = dbTemblorPolicylist.findByConditions(strSqlStatement);
	}

	/**
	 * <p>
	 * Description: 按照查询条件取数据
	 * </p>
	 * 
	 * @param iWherePart String 查询条件
	 * @exception UserException, Exception
	 */
	public void query(DbPool db, String iWherePart) throws UserException, Exception {
		query(db, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * <p>
	 * Description: 按照查询条件取数据
	 * </p>
	 * 
	 * @param iWherePart String 查询条件
	 * @param iLimitCount int 每次返回数据的最大条数(为0时不限制)
	 * @exception UserException, Exception
	 */
	public void query(DbPool dbc, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBTemblorPolicylist dbTemblorPolicylist = new DBTemblorPolicylist();

		// Same limit rule as the two-argument query: a positive limit that is exceeded throws
		// before the buffer is reset.
		if ((iLimitCount > 0) && (dbTemblorPolicylist.getCount(iWherePart) > iLimitCount)) {
			throw new UserException(-98, -1003, "BLTemblorPolicylist.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * ").append("FROM TemblorPolicylist ").append("WHERE ").append(iWherePart).toString();
		// Uses the caller's DbPool, so the read shares the caller's connection.
		schemas = dbTemblorPolicylist.findByConditions(dbc, strSqlStatement);
	}

	/**
	 * <p>
	 * Description: 保存数据
	 * </p>
	 * 
	 * @param dbc DbPool
	 * @exception Exception
	 */
	public void save(DbPool dbc) throws Exception {
		// One DBTemblorPolicylist is reused: setSchema loads each buffered row in turn and insert
		// writes it on dbc. There is no commit here; the caller's transaction decides whether the
		// rows persist.
		DBTemblorPolicylist dbTemblorPolicylist = new DBTemblorPolicylist();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbTemblorPolicylist.setSchema((TemblorPolicylistSchema) schemas.get(i));
			dbTemblorPolicylist.insert(dbc);
		}
	}

	/**
	 * <p>
	 * Description: 保存数据
	 * </p>
	 * 
	 * @throws Exception
	 */
	public void save() throws Exception {
		// All buffered rows are inserted in one transaction; if any insert fails, the rollback
		// undoes the rows already written.
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			dbc.beginTransaction();
			save(dbc);
			dbc.commitTransaction();
		} catch (Exception excp) {
			dbc.rollbackTransaction();
			throw excp;
		} finally {
			dbc.close();
		}
	}
	/**
	 * Deletes the rows matching all four key values on the caller's connection; each value is
	 * quote-escaped before it goes into its literal.
	 */
	public void cancel(DbPool dbc, String inusreListCode, String businessNo, String kindCode, String itemCode) throws Exception {
		String strSqlStatement = "";

		strSqlStatement = new StringBuilder(" DELETE FROM TemblorPolicylist")
									   .append(" WHERE INUSRELISTCODE= '").append(escapeLiteral(inusreListCode)).append("' ")
									   .append(" And BusinessNo = ").append("'").append(escapeLiteral(businessNo)).append("'")
									   .append(" And KindCode = ").append("'").append(escapeLiteral(kindCode)).append("'")
									   .append(" And ItemCode = ").append("'").append(escapeLiteral(itemCode)).append("'")
									   .toString();
		dbc.delete(strSqlStatement);

	}

	/**
	 * Deletes every row under the list code, whatever its business, kind or item codes.
	 */
	public void cancel(DbPool dbc, String inusreListCode) throws Exception {
		String strSqlStatement = "";

		strSqlStatement = new StringBuilder(" DELETE FROM TemblorPolicylist")
									   .append(" WHERE INUSRELISTCODE= '").append(escapeLiteral(inusreListCode)).append("' ")
									   .toString();
		dbc.delete(strSqlStatement);

	}

	/**
	 * Own connection and transaction around the single-key delete; a failure rolls back before
	 * rethrowing.
	 */
	public void cancel(String inusreListCode) throws Exception {
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			dbc.beginTransaction();
			cancel(dbc, inusreListCode);
			dbc.commitTransaction();
		} catch (Exception excp) {
			dbc.rollbackTransaction();
			throw excp;
		} finally {
			dbc.close();
		}
	}

	/**
	 * Own connection and transaction around the four-key delete, with rollback on failure.
	 */
	public void cancel(String inusreListCode, String businessNo, String kindCode, String itemCode) throws Exception {
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			dbc.beginTransaction();
			cancel(dbc, inusreListCode, businessNo, kindCode, itemCode);
			dbc.commitTransaction();
		} catch (Exception excp) {
			dbc.rollbackTransaction();
			throw excp;
		} finally {
			dbc.close();
		}
	}
	/**
	 * <p>
	 * Description: Get数据
	 * </p>
	 * 
	 * @param businessNo String Get键值
	 * @exception Exception
	 */
	public void getData(String inusreListCode, String businessNo, String kindCode, String itemCode) throws Exception {
		// Opens a connection, loads the buffer by the four keys, then closes the connection.
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		getData(dbc, inusreListCode, businessNo, kindCode, itemCode);
		dbc.close();
	}

	/**
	 * <p>
	 * Description: Get数据
	 * </p>
	 * 
	 * @param dbc DbPool
	 * @param businessNo String Get键值
	 * @exception Exception
	 */
	public void getData(DbPool dbc, String inusreListCode, String businessNo, String kindCode, String itemCode) throws Exception {
		// Builds the four-key condition with escaped literals and queries with a limit of 0, so no
		// count check runs for key lookups.
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode= '").append(escapeLiteral(inusreListCode)).append("'")
								 .append(" And BusinessNo = ").append("'").append(escapeLiteral(businessNo)).append("'")
								 .append(" And KindCode = ").append("'").append(escapeLiteral(kindCode)).append("'")
								 .append(" And ItemCode = ").append("'").append(escapeLiteral(itemCode)).append("'")
								 .toString();
		query(dbc, strWherePart, 0);
	}
	/**
	 * Loads every row of one list code into the buffer, with no row limit.
	 */
	public void getData(DbPool dbc, String inusreListCode) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode= '").append(escapeLiteral(inusreListCode)).append("' ").toString();
		query(dbc, strWherePart, 0);
	}
	/**
	 * Own-connection form of the single-key load.
	 */
	public void getData(String inusreListCode) throws Exception {
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		getData(dbc, inusreListCode);
		dbc.close();
	}
	/**
	 * <p>
	 * Description: 获得某个投保清单下有效的记录条数
	 * </p>
	 * 
	 * @throws Exception
	 */
	public int getSumInsured(String strInusrelistcode) throws Exception {

		// Returns the number of rows under the list code with validity '1' and insurearea above 0,
		// read from COUNT(1).
		int intCount = 0;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			// 只计算大于0的记录数
			String strSQL = new StringBuilder(" SELECT COUNT(1) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE inusrelistcode='")
								.append(escapeLiteral(strInusrelistcode))
								.append("' and validity='1' AND insurearea>0 ")
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				intCount = sr.getInt(1);
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return intCount;
	}

	/**
	 * <p>
	 * Description: 获得某个投保清单下有效的记录条数
	 * </p>
	 * 
	 * @throws Exception
	 */
	public int getSumAreas(String strInusrelistcode) throws Exception {

		// Runs the same count as getSumInsured: valid rows with a positive insurearea under the
		// list code.
		int intCount = 0;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			// 只计算大于0的记录数
			String strSQL = new StringBuilder(" SELECT COUNT(1) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE inusrelistcode='")
								.append(escapeLiteral(strInusrelistcode))
								.append("' and validity='1' AND insurearea>0 ")
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				intCount = sr.getInt(1);
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return intCount;
	}
	/**
	 * <p>
	 * Description: 获得某个投保清单下有效的保费总和
	 * </p>
	 * 
	 * @throws Exception
	 */
	public TemblorPolicylistSchema getSumFee(String strInusrelistcode) throws Exception {

		// Totals the seven premium columns over valid rows with a positive insurearea and stores
		// them in a new schema. When no rows match, SUM yields NULL, and getBigDecimal sets those
		// fields to null rather than zero.
		TemblorPolicylistSchema schema = new TemblorPolicylistSchema();
		BigDecimal decimal = new BigDecimal(0);
		;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			// 只计算大于0的记录
			String strSQL = new StringBuilder(" SELECT ")
								.append("SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE inusrelistcode='")
								.append(escapeLiteral(strInusrelistcode))
								.append("' and validity='1' AND insurearea>0 ") //只保留投保清单中有效的
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				schema.setSumPremium(sr.getBigDecimal(1));
				schema.setFPremium(sr.getBigDecimal(2));
				schema.setCentralPremium(sr.getBigDecimal(3));
				schema.setProvincePremium(sr.getBigDecimal(4));
				schema.setCityPremium(sr.getBigDecimal(5));
				schema.setTownPremium(sr.getBigDecimal(6));
				schema.setOtherPremium(sr.getBigDecimal(7));
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return schema;
	}

	/**
	 * <p>
	 * Description: 根据条件获得保费总和
	 * </p>
	 * 
	 * @throws Exception
	 */
	public TemblorPolicylistSchema getSumPremium(String strCondition) throws Exception {

		// Totals the same seven premium columns as getSumFee, but over rows chosen by the caller's
		// condition instead of a list code.
		TemblorPolicylistSchema schema = new TemblorPolicylistSchema();
		BigDecimal decimal = new BigDecimal(0);
		;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			String strSQL = new StringBuilder(" SELECT ")
								.append("SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE ")
								.append(strCondition)
								.append("'")
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				schema.setSumPremium(sr.getBigDecimal(1));
				schema.setFPremium(sr.getBigDecimal(2));
				schema.setCentralPremium(sr.getBigDecimal(3));
				schema.setProvincePremium(sr.getBigDecimal(4));
				schema.setCityPremium(sr.getBigDecimal(5));
				schema.setTownPremium(sr.getBigDecimal(6));
				schema.setOtherPremium(sr.getBigDecimal(7));
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return schema;
	}
	/**
	 * <p>
	 * Description: 按照查询条件取数据
	 * </p>
	 * 
	 * @param iWherePart String 查询条件
	 * @exception UserException, Exception
	 */
	public void getQueryData(String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		// Opens a connection for the paged buffer load and always closes it in finally.
		DbPool dbc = new DbPool();
		try {
			dbc.open("NXDADataSource");
			getQueryData(dbc, iWherePart, intPageNum, intPageCount);
		} catch (Exception e) {
			throw e;
		} finally {
			dbc.close();
		}

	}

	/**
	 * <p>
	 * Description: 按照查询条件取符合条件的某页的所有数据
	 * </p>
	 * 
	 * @param iWherePart String 查询条件
	 * @param intPageNum int 第N页,从1开始
	 * @param intPageCount int 每页M条记录
	 * @exception UserException, Exception
	 */
	public void getQueryData(DbPool dbc, String iWherePart, int intPageNum, int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBTemblorPolicylist dbTemblorPolicylist = new DBTemblorPolicylist();
		// The buffer is reset before the page query, so a failure below leaves it empty.
		initArr();
		int intStartNum = 0;
		int intEndNum = 0;
		// Same window arithmetic as the raw paged query: page 2 of 50 covers rows 51 to 100.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		strSqlStatement = new StringBuilder(" SELECT * ").append("FROM TemblorPolicylist ").append("WHERE ").append(iWherePart).toString();
		// Logs both the plain and the paged statement to standard output.
		System.out.println(new StringBuilder("[投保单查询结果：]").append(strSqlStatement).toString());
		strSqlStatement = new StringBuilder(" SELECT * ").append("FROM (")
									   .append(" Select RowNum As LineNum,T.* From (")
									   .append(strSqlStatement)
									   .append(") T Where RowNum<=").append(intEndNum)
									   .append(") Where LineNum>").append(intStartNum)
									   .toString();
		System.out.println(new StringBuilder("[投保单查询分页结果：]").append(strSqlStatement).toString());
		schemas = dbTemblorPolicylist.findByConditions(strSqlStatement);
	}

	/**
	 * <p>
	 * Description: 评估
	 * </p>
	 * 
	 * @param iTemblorInsuranceListSchema TemblorInsuranceListSchema
	 * @exception Exception
	 * @return TemblorPolicylistSchema
	 */
	public TemblorPolicylistSchema Evaluate(TemblorInsuranceListSchema iTemblorInsuranceListSchema)
	throws Exception {
		// Builds a new policy-list schema by copying simple properties from the insurance-list
		// schema through DataUtils.copySimpleObject, with the target passed first. Nothing is
		// saved.
		TemblorPolicylistSchema iTemblorPolicylistSchema = new TemblorPolicylistSchema();
		DataUtils.copySimpleObject(iTemblorPolicylistSchema, iTemblorInsuranceListSchema);
		return iTemblorPolicylistSchema;
	}

	/**
	 * <p>
	 * Description: 获取某险种某标的分组合计保险面积
	 * </p>
	 * 
	 * @throws Exception
	 */
	public int getGroupedSumAreas(String strInusrelistcode, String kindCode, String itemCode) throws Exception {

		// Sums INSUREAREA over valid rows for one list, kind and item. getInt reads the total as
		// an int, and a NULL sum from no matching rows comes back as 0.
		int intCount = 0;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			String strSQL = new StringBuilder(" SELECT sum(INSUREAREA) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE inusrelistcode='")
								.append(escapeLiteral(strInusrelistcode))
								.append("' and validity='1' and kindCode = '")
								.append(escapeLiteral(kindCode))
								.append("' and itemCode = '")
								.append(escapeLiteral(itemCode))
								.append("' ")
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				intCount = sr.getInt(1);
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return intCount;
	}
	/**
	 * <p>
	 * Description: 获得某个投险种某标的下有效的保额总和
	 * </p>
	 * 
	 * @throws Exception
	 */
	public int getGroupedSumAmount(String strInusrelistcode, String kindCode, String itemCode) throws Exception {

		// Sums SUMAMOUNT over valid rows for one list, kind and item. The total is read with
		// getInt, so no matching rows also gives 0.
		int intCount = 0;
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			String strSQL = new StringBuilder(" SELECT sum(SUMAMOUNT) ")
								.append("FROM TemblorPolicylist ")
								.append("WHERE inusrelistcode='")
								.append(escapeLiteral(strInusrelistcode))
								.append("' and validity='1' and kindCode = '")
								.append(escapeLiteral(kindCode))
								.append("' and itemCode = '")
								.append(escapeLiteral(itemCode))
								.append("' ")
								.toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet sr = dbc.query(strSQL);
			if (sr.next()) {
				intCount = sr.getInt(1);
				sr.close();
				sr = null;
			} dbc.close();
		} catch (Exception excp) {
			dbc.close();
			throw excp;
		} finally {
			dbc.close();
		}

		return intCount;
	}
	/**
	 * <p>
	 * Description: 替换指定位置上的一条Schema数据
	 * </p>
	 * 
	 * @param icurr int 位置
	 * @param iTemblorPolicylistSchema TemblorPolicylistSchema
	 * @exception Exception
	 */
	public void setArr(int icurr, TemblorPolicylistSchema iTemblorPolicylistSchema) throws Exception {
		// Overwrites the element at icurr in place; the position must already exist in the buffer.
		try {
			schemas.set(icurr, iTemblorPolicylistSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 搜索出序号对应的数组位置，未找到时返回-1
	 * 
	 * @param IndexCode String
	 * @exception Exception
	 */
	public int search(String IndexCode) throws Exception {
		// Scans the whole buffer without stopping early, so when several rows share the code, the
		// index of the last one wins. Only the stored code is trimmed; the argument is compared as
		// given.
		int icurr = 0;
		int iFindFlag = 0;
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getIndexCode().trim().equals(IndexCode)) {
				icurr = i;
				iFindFlag = 1;
			}

		}
		// The flag tells "not found" apart from a match at index 0, and maps the former to -1.
		if (iFindFlag == 0) {
			icurr = -1;
		}
		return icurr;
	}
	/**
	 * Opens a connection for the export page, prints any failure's stack trace before rethrowing,
	 * and closes the connection in finally.
	 */
	public void getDataForExport(String iInusreListCode, int rowNumS, int rowNumE) throws Exception {
		DbPool dbc = new DbPool();
		dbc.open("NXDADataSource");
		try {
			getDataForExport(dbc, iInusreListCode, rowNumS, rowNumE);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dbc.close();
		}
	}

	/**
	 * Resets the buffer, then fills it with the rows exportByPage returns for the list code and
	 * the rowNumS to rowNumE bounds.
	 */
	public void getDataForExport(DbPool dbc, String iInusreListCode, int rowNumS, int rowNumE) throws Exception {
		DBTemblorPolicylist dbTemblorPolicyList = new DBTemblorPolicylist();
		initArr();
		schemas = dbTemblorPolicyList.exportByPage(dbc, iInusreListCode, rowNumS, rowNumE);
	}
	/**
	 * Own-connection wrapper for the maximum index code; it returns "0" when the list has no rows.
	 */
	public String getMaxIndexCode(String inusreListCode) throws Exception {
		String maxIndexCode = "0";
		DbPool dbc = new DbPool();
		try {
			dbc.open("NXDADataSource");
			maxIndexCode = getMaxIndexCode(dbc, inusreListCode);
		} catch (Exception excp) {
			dbc.rollbackTransaction();
			throw excp;
		} finally {
			dbc.close();
		}
		return maxIndexCode;
	}
	/**
	 * TO_NUMBER makes the maximum numeric rather than textual. Example: codes "2" and "10" give
	 * "10", where a string max would give "2". This also means every indexcode under the list must
	 * convert to a number.
	 */
	public String getMaxIndexCode(DbPool dbc, String inusreListCode) throws Exception {
		String MaxIndexCode = "0";
		String strSQL = new StringBuilder(" SELECT ")
							.append("max(TO_NUMBER(indexcode))")
							.append(" FROM TemblorPolicyList ")
							.append("where inusreListCode='")
							.append(escapeLiteral(inusreListCode))
							.append("'")
							.toString();
		System.err.println(new StringBuilder("strSQL1:").append(strSQL).toString());
		ResultSet sr = dbc.query(strSQL);
		if (sr.next()) {
			// 清单下无记录时max为空，保留默认值"0"
			if (sr.getObject(1) != null) {
				MaxIndexCode = sr.getObject(1).toString();
			}
			sr.close();
			sr = null;
		}
		return MaxIndexCode;
	}

	/**
	 * Doubles each single quote so the value stays inside its SQL literal, e.g. O'Neil becomes
	 * O''Neil. A null value is returned as null, and StringBuilder then appends it as the text
	 * null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {}

}

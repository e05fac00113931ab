/*
 * Reads and walks the company tree in PrpDcompany, linked through UpperComCode and classified by
 * CenterFlag ("1" and "2" are the levels the code treats as accounting units and their branches).
 * Every method shares one schemas Vector, but some fill it with PrpDcompanySchema rows while
 * others fill it with plain String codes. getArr therefore works only after a row-filling method,
 * and many methods append without clearing. Recursive helpers query children through a fresh
 * instance, recurse on this one, and use the growing list to skip codes already seen. Pool-less
 * overloads open their own DbPool on DDCCDATASOURCE. The configuration helpers read comma lists
 * from UtiPlatConfigRule to build a codecode IN condition.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.platform.bl.facade.BLPrpDcodeFacade;
import com.sylarix.platform.bl.facade.BLUtiPlatConfigRuleFacade;
import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.platform.dto.domain.UtiPlatConfigRuleDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class BLPrpDcompany {
	/**
	 * Element type depends on the last method that filled it. getArr casts to PrpDcompanySchema,
	 * so it throws ClassCastException after getLowerComCode, getAllBranchCode and other
	 * String-filling methods.
	 */
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(PrpDcompanySchema iPrpDcompanySchema) throws Exception {
		try {
			schemas.add(iPrpDcompanySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpDcompanySchema getArr(int index) throws Exception {
		PrpDcompanySchema prpDcompanySchema = null;
		try {
			prpDcompanySchema = (PrpDcompanySchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpDcompanySchema;
	}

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
	 * Doubles single quotes so a value fits inside '...'; a null passes through and is appended as
	 * the text null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void query(String iWherePart) throws UserException, Exception {
		// The trimmed QUERY_LIMIT_COUNT property must parse as an int, or NumberFormatException is
		// thrown.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		// The recursive helpers pass 0 here, which disables the count check so deep trees are
		// never cut off.
		if (iLimitCount > 0) {
			if (dbPrpDcompany.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDcompany.query");
			}
		}
		initArr();

		// iWherePart is raw SQL after WHERE; callers build it with escapeSql.
		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcompany WHERE ")
				.append(iWherePart).toString();

		schemas = dbPrpDcompany.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		if (iLimitCount > 0) {
			// The count runs through the pool-less getCount; only the fetch uses dbpool.
			if (dbPrpDcompany.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDcompany.query");
			}
		}
		initArr();

		strSqlStatement = new StringBuilder(" SELECT * FROM PrpDcompany WHERE ")
				.append(iWherePart).toString();

		schemas = dbPrpDcompany.findByConditions(dbpool, strSqlStatement);
	}

	public static void main(String[] args) {

	}

	/**
	 * 机构代码转成机构中文名称或英文名称
	 * 
	 * @param iComCode
	 *            机构代码
	 * @param isChinese
	 *            布尔型， 真值返回iComCode对应的中文名称，假值返回iComCode对应的英文名称（无英文名称时返回中文名称）
	 * @return 机构中文名称或英文名称
	 */
	public String translateCode(String iComCode, boolean isChinese)
			throws UserException, Exception {
		// An empty code returns "" without touching the database; equals on a null code throws
		// NullPointerException.
		if (iComCode.equals("")) {
			return "";
		}

		DBPrpDcompany db = new DBPrpDcompany();
		db.getInfo(iComCode);
		if (isChinese) {
			return db.getComCName();
		} else {
			// The English name falls back to the Chinese name when it is null or empty.
			if (db.getComEName() == null || db.getComEName().equals("")) {
				return db.getComCName();
			} else {
				return db.getComEName();
			}
		}
	}

	/**
	 * 根据机构代码，得到其对应的核算单位级机构代码
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return 返回的核算单位级机构代码
	 * @exception Exception
	 */
	public String getCenterCode(String iComCode) throws Exception {
		String centerCode = ""; // 返回的核算单位级机构代码
		DbPool dbpool = new DbPool();

		// The transaction wraps a read-only walk: rollback on failure, close in finally.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			centerCode = getCenterCode(dbpool, iComCode);

			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();

			throw e;
		} finally {

			dbpool.close();
		}

		return centerCode;
	}

	/**
	 * 根据机构代码，得到其核算单位对应的DAA平台机构代码
	 * 
	 * @param iComCode
	 * @return
	 * @throws Exception
	 */
	public String getDaaPlatformComCode(String iComCode) throws Exception {

		String daaplatformComCode = "";
		String centerCode = "";
		DbPool dbpool = new DbPool();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		PrpDcompanySchema prpDcompanySchema = null;
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			// After finding the accounting unit, its row is fetched again to read
			// DaaplatformComCode. This overwrites schemas, and a missing row leaves the result "".
			centerCode = getCenterCode(dbpool, iComCode);
			schemas = dbPrpDcompany
					.findByConditions(
							dbpool,
							new StringBuilder("select * from prpdcompany where comcode ='").append(escapeSql(centerCode)).append("'").toString());
			if (schemas != null && schemas.size() > 0) {
				prpDcompanySchema = (PrpDcompanySchema) schemas.get(0);
				daaplatformComCode = prpDcompanySchema.getDaaplatformComCode();
			}
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();

			throw e;
		} finally {
			dbpool.close();
		}

		return daaplatformComCode;
	}

	/**
	 * 判断传入得机构是否是安徽对应的DAA平台机构
	 * 
	 * @param platformComCode
	 *            平台代码
	 * @return
	 * @throws Exception
	 */
	public boolean isAnhuiDaaPlatformComCode(String platformComCode) throws Exception {

		boolean returnFlag = false;
		// True only for exactly "340000"; a null argument gives false because the constant is the
		// receiver.
		if ("340000".equals(platformComCode)) {
			returnFlag = true;
		}

		return returnFlag;
	}

	/**
	 * 根据机构代码，得到其对应的核算单位级机构代码
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iComCode
	 *            机构代码
	 * @return 返回的核算单位级机构代码
	 * @exception Exception
	 */
	public String getCenterCode(DbPool dbpool, String iComCode)

	throws Exception {
		String centerCode = ""; // 返回的核算单位级机构代码
		int intReturn = 0;
		DBPrpDcompany db = new DBPrpDcompany();

		// An empty code returns "" without a database call.
		if (iComCode.equals("")) {
			return "";
		}

		try {

			while (true) {

				// A getInfo return of 100 ends the walk with an exception instead of continuing
				// upward.
				intReturn = db.getInfo(dbpool, iComCode);

				if (intReturn == 100) {
					throw new Exception("找不到该出单机构的核算单位");
				}
				// Climbs until a row has CenterFlag "1" and returns that code. For example, A
				// (flag "0") under B (flag "1") yields B, and B itself yields B.
				if (db.getCenterFlag().equals("1")) {
					break;
				} else {
					// A row that is its own parent without flag "1" stops the climb with an
					// exception, so the loop cannot spin at the root.
					if (iComCode.equals(db.getUpperComCode())) {
						throw new Exception("该出单机构不归属于任何核算单位");
					}

					iComCode = db.getUpperComCode();
				}
			}
		} catch (Exception e) {
			throw e;
		}

		centerCode = iComCode;
		return centerCode;
	}

	/**
	 * 给定一个核算单位机构代码，取出该机构的管辖机构，结果放入schemas中
	 * 
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @param iUserCode
	 *            用户代码
	 * @param iAccBookType
	 *            账簿类型
	 * @exception Exception
	 */
	public void getAdminCom(String iCenterCode, String iUserCode,
			String iAccBookType) throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Returns the companies whose codes appear as AdminCenterCode in AccUserPurview for that
		// center, user and book type, as schema rows.
		String strSQL = new StringBuilder("SELECT * FROM PrpDcompany WHERE ComCode IN (SELECT AdminCenterCode FROM AccUserPurview WHERE CenterCode='").append(escapeSql(iCenterCode)).append("' AND UserCode='").append(escapeSql(iUserCode)).append("' AND AccBookType='").append(escapeSql(iAccBookType)).append("')").toString();

		try {
			schemas = dbPrpDcompany.findByConditions(strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出给定的核算单位机构代码的直属机构
	 * 
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void，直属机构放入schemas中
	 */
	public void getBranch(String iCenterCode) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {

			// This opens and closes its own pool without a transaction; the rows land in schemas.
			getBranch(dbpool, iCenterCode);
		} catch (Exception e) {
			throw e;
		} finally {

			dbpool.close();
		}
	}

	/**
	 * 取出给定的核算单位机构代码的直属机构
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void，直属机构放入schemas中
	 */
	public void getBranch(DbPool dbpool, String iCenterCode) throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Direct children with CenterFlag "2" only; grandchildren are not included.
		String strSQL = new StringBuilder("SELECT * FROM PrpDcompany WHERE UpperComCode='").append(escapeSql(iCenterCode)).append("' AND CenterFlag='2'").toString();

		try {
			schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 给定的核算单位机构代码，取出其下属业务核算单位
	 * 
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void，结果放入schemas中
	 */
	public void getCenterBranch(String iCenterCode) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {

			getCenterBranch(dbpool, iCenterCode);
		} catch (Exception e) {
			throw e;
		} finally {

			dbpool.close();
		}
	}

	/**
	 * 给定的核算单位机构代码，取出其下属业务核算单位
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void，结果放入schemas中
	 */
	public void getCenterBranch(DbPool dbpool, String iCenterCode)
			throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Direct flag-"2" children plus the center itself when its own flag is "1", sorted by
		// ComCode.
		String strSQL = new StringBuilder("SELECT * FROM PrpDcompany WHERE (UpperComCode='").append(escapeSql(iCenterCode)).append("' AND CenterFlag='2') Or (ComCode='").append(escapeSql(iCenterCode)).append("' AND CenterFlag='1') Order by ComCode").toString();

		try {
			schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 给定一个机构代码，取出其不入账单位（出错时返回空串）
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String型，不入账单位
	 */
	public String getAccountUnit(String iComCode) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		String strAccountUnit = "";

		// The outer catch of Throwable swallows every failure, including the rethrown ones, so any
		// error returns "".
		try {
			try {
				strAccountUnit = getAccountUnit(dbpool, iComCode);
			} catch (UserException ue) {

				throw ue;
			} catch (Exception e) {

				throw e;
			}

		} catch (Throwable e) {
		}

		dbpool.close();

		return strAccountUnit;
	}

	/**
	 * 给定一个机构代码，算出其不入账单位代码
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iComCode
	 *            机构代码
	 * @return String型， 不入账单位
	 */
	public String getAccountUnit(DbPool dbpool, String iComCode)
			throws Exception {
		String strAccountUnit = "";
		String strCenterFlag = "";
		String strComCode = iComCode;

		try {

			// Climbs toward the root until a row has CenterFlag "1" or "2" and returns that code.
			// For example, A (null flag) under B (flag "2") gives B.
			while (true) {
				DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

				dbPrpDcompany.getInfo(dbpool, strComCode);

				if (dbPrpDcompany.getCenterFlag() != null) {

					if (dbPrpDcompany.getCenterFlag().equals("1")
							|| dbPrpDcompany.getCenterFlag().equals("2")) {

						strAccountUnit = strComCode;

						break;
					} else if (strComCode.equals(dbPrpDcompany.getUpperComCode())) {

						// A self-parented root without either flag ends the walk with "".
						break;
					}

				} else {

					if (strComCode.equals(dbPrpDcompany.getUpperComCode())) {

						break;
					}

				}

				strComCode = dbPrpDcompany.getUpperComCode();
			}

		} catch (Exception e) {
			throw e;
		}

		return strAccountUnit;
	}

	/**
	 * 给定一个机构代码，算出其所属营业中心（出错时返回空串）
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String型
	 */
	public String getBranchCode(String iComCode) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		String strBranchCode = "";

		try {
			try {
				strBranchCode = getBranchCode(dbpool, iComCode);
			} catch (UserException ue) {

				throw ue;
			} catch (Exception e) {

				throw e;
			}

		} catch (Throwable e) {
		}

		dbpool.close();

		return strBranchCode;
	}

	/**
	 * 给定一个机构代码，算出其所属营业中心
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iComCode
	 *            机构代码
	 * @return String型， 所属营业中心
	 */
	public String getBranchCode(DbPool dbpool, String iComCode) throws Exception {
		String strBranchCode = "";
		String strCenterFlag = "";
		String strComCode = iComCode;

		try {

			while (true) {
				DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

				dbPrpDcompany.getInfo(dbpool, strComCode);

				if (dbPrpDcompany.getCenterFlag() != null) {

					if (dbPrpDcompany.getCenterFlag().equals("1")
							|| dbPrpDcompany.getCenterFlag().equals("2")) {
						// Only a flag-"2" unit becomes the result; reaching a flag-"1" unit first
						// stops with "". For example, A under C (flag "1") returns "".
						if (dbPrpDcompany.getCenterFlag().equals("2")) {
							strBranchCode = strComCode;
						}

						break;
					}

				}

				// The self-parent check stops the climb at the root.
				if (strComCode.equals(dbPrpDcompany.getUpperComCode())) {
					break;
				}

				strComCode = dbPrpDcompany.getUpperComCode();
			}

		} catch (Exception e) {
			throw e;
		}

		return strBranchCode;
	}

	/**
	 * 取出给定的核算单位机构代码的出单机构
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void，出单机构放入schemas中
	 */
	public void getCompany(DbPool dbpool, String iCenterCode) throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		String strSQL = "";

		try {

			// For "00000000", the result is the row itself plus direct children not flagged "1".
			// In SQL, != drops rows whose CenterFlag is null, so those children are excluded too.
			if (iCenterCode.equals("00000000")) {
				strSQL = new StringBuilder("Select * From PrpDcompany Where ComCode='").append(escapeSql(iCenterCode)).append("' Or (UpperComCode='").append(escapeSql(iCenterCode)).append("' And CenterFlag!='1')").toString();
				schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
			} else {
				// For any other center, the result is the row itself plus direct children not
				// flagged "2". The loop below then appends each flag-"2" child and that child's
				// own direct children.
				strSQL = new StringBuilder("Select * From PrpDcompany Where ComCode='").append(escapeSql(iCenterCode)).append("' Or (UpperComCode='").append(escapeSql(iCenterCode)).append("' AND CenterFlag!='2')").toString();
				schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);

				// 得到其下面所有的营业部
				BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
				// A separate instance holds the branches so the rows already in schemas stay
				// untouched.
				blPrpDcompany.getBranch(dbpool, iCenterCode);

				if (blPrpDcompany.getSize() > 0) {
					for (int i = 0; i < blPrpDcompany.getSize(); i++) {

						strSQL = new StringBuilder("Select * From PrpDcompany Where ComCode='").append(escapeSql(blPrpDcompany.getArr(i).getComCode())).append("' Or UpperComCode='").append(escapeSql(blPrpDcompany.getArr(i).getComCode())).append("'").toString();

						Vector schema = new Vector();

						schema = dbPrpDcompany.findByConditions(dbpool, strSQL);

						for (int j = 0; j < schema.size(); j++) {
							schemas.add(schema.get(j));
						}
					}
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 查询iComCode下所有的非核算单位的下级机构以及下级机构的下级机构，迭代函数
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String[]型， 其下层所有的非核算单位代码
	 */
	public String[] getLowerComCode(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// Matches children whose CenterFlag is neither "1" nor "2", or is null or empty, written
		// out because != alone would drop nulls.
		String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' AND ((CenterFlag!='2' AND CenterFlag!='1') OR CenterFlag is null OR CenterFlag='') ").toString();

		int intFlag = 0;

		blPrpDcompany.query(strSQL, 0);

		int j = blPrpDcompany.getSize();

		if (j > 0) {
			for (int i = 0; i < j; i++) {
				intFlag = 0;
				// Linear scan over the codes collected so far; a code already present is neither
				// added again nor recursed into, which also stops cycles. schemas must hold only
				// Strings or the cast fails.
				for (int k = 0; k < schemas.size(); k++) {
					if (blPrpDcompany.getArr(i).getComCode().equals(
							(String) schemas.get(k))) {
						intFlag = 1;
					}
				}

				if (intFlag == 0) {
					schemas.add(blPrpDcompany.getArr(i).getComCode());

					// Recursion runs on this instance, so every level appends to the same schemas
					// in depth-first pre-order.
					getLowerComCode(blPrpDcompany.getArr(i).getComCode());
				}
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		} else {
			// Returns null, not an empty array, when the top code has no qualifying children; the
			// return values of recursive calls are ignored.
			return null;
		}
	}

	/**
	 * 查询iComCode下所有的非核算单位的下级机构以及下级机构的下级机构，迭代函数
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String[]型， 其下层所有的非核算单位代码
	 */
	public String[] getLowerComCode(DbPool dbPool, String iComCode)
			throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' AND ((CenterFlag!='2' AND CenterFlag!='1') OR CenterFlag is null OR CenterFlag='') ").toString();

		int intFlag = 0;

		// Only the first level goes through dbPool; deeper levels are fetched by the pool-less
		// overload.
		blPrpDcompany.query(dbPool, strSQL, 0);

		int j = blPrpDcompany.getSize();

		if (j > 0) {
			for (int i = 0; i < j; i++) {
				intFlag = 0;
				for (int k = 0; k < schemas.size(); k++) {
					if (blPrpDcompany.getArr(i).getComCode().equals(
							(String) schemas.get(k))) {
						intFlag = 1;
					}
				}

				if (intFlag == 0) {
					schemas.add(blPrpDcompany.getArr(i).getComCode());

					getLowerComCode(blPrpDcompany.getArr(i).getComCode());
				}
			}

			return (String[]) schemas.toArray(new String[schemas.size()]);
		} else {
			return null;
		}
	}

	/**
	 * 取出给定的核算单位机构代码的直属核算单位
	 * 
	 * @param iComCode
	 *            核算单位机构代码
	 * @return String[]型，直属核算单位
	 */
	public String[] getLowerBranch(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		try {
			// Only direct flag-"2" children are followed at each level; a flag-"2" unit below a
			// non-flag-"2" parent is not reached.
			String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' AND CenterFlag='2' ").toString();

			int intFlag = 0;

			blPrpDcompany.query(strSQL, 0);

			int j = blPrpDcompany.getSize();

			if (j > 0) {
				for (int i = 0; i < j; i++) {
					intFlag = 0;
					for (int k = 0; k < schemas.size(); k++) {
						if (blPrpDcompany.getArr(i).getComCode().equals(
								(String) schemas.get(k))) {
							intFlag = 1;
						}
					}

					if (intFlag == 0) {
						schemas.add(blPrpDcompany.getArr(i).getComCode());

						getLowerBranch(blPrpDcompany.getArr(i).getComCode());
					}
				}
			}
			// Unlike getLowerComCode, this returns an empty array rather than null when nothing is
			// found.
			return (String[]) schemas.toArray(new String[schemas.size()]);
		} catch (Exception e) {

			throw e;
		}
	}

	/**
	 * 取出给定的核算单位机构代码的直属核算单位以及所有核算单位下面的直属核算单位
	 * 
	 * @param iBranchCode
	 *            核算单位机构代码
	 * @param arrBranch
	 *            核算单位机构代码数组
	 * @return String[]型，直属核算单位以及所有核算单位下面的直属核算单位
	 */
	public String[] getLowerBranch(String iBranchCode, String arrBranch[])
			throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		try {
			// Clears first, then expands each element in order. The element equal to iBranchCode
			// is kept alone, and each other element is followed by all its flag-"2" descendants.
			// For example, {X, Y} with X gives [X, Y, descendants of Y].
			schemas.clear();

			for (int i = 0; i < arrBranch.length; i++) {
				if (!arrBranch[i].equals(iBranchCode)) {
					schemas.add(arrBranch[i]);

					blPrpDcompany = new BLPrpDcompany();

					String[] arrBranchTemp = blPrpDcompany
							.getLowerBranch(arrBranch[i]);

					for (int j = 0; j < arrBranchTemp.length; j++) {

						schemas.add(arrBranchTemp[j]);
					}
				} else {

					schemas.add(iBranchCode);
				}
			}

			return (String[]) schemas.toArray(new String[schemas.size()]);
		} catch (Exception e) {

			throw e;
		}
	}

	/**
	 * 根据机构代码查询营业部，并附加到schema数组中
	 * 
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void
	 */
	public void getBranchAdd(String iCenterCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		String strWherePart = new StringBuilder("UpperComCode='").append(escapeSql(iCenterCode)).append("' AND CenterFlag='2' Order By ComCode").toString();
		try {
			blPrpDcompany.query(strWherePart, 0);

			for (int i = 0; i < blPrpDcompany.getSize(); i++) {
				schemas.add(blPrpDcompany.getArr(i));

				// Rows are appended depth-first, sorted by ComCode within each level, with no
				// visited check.
				getBranchAdd(blPrpDcompany.getArr(i).getComCode());
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 给定机构代码，查询其下面所有的营业部
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return void
	 */
	public void getAllBranch(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// Clears, then requires iComCode itself to be flag "1" or "2". Its row comes first,
		// followed by all flag-"2" descendants.
		schemas.clear();

		try {
			String strSQL = new StringBuilder("ComCode='").append(escapeSql(iComCode)).append("' AND (CenterFlag='1' Or CenterFlag='2')").toString();
			blPrpDcompany.query(strSQL);

			if (blPrpDcompany.getSize() == 0) {
				throw new UserException(-98, -1167, "", "无此机构代码!");
			}

			schemas.add(blPrpDcompany.getArr(0));

			getBranchAdd(iComCode);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出所有的核算单位代码
	 * 
	 * @return
	 * @throws Exception
	 */
	public String[] getAllBranchCode(DbPool dbPool) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		schemas.clear();

		String strSQL = " CenterFlag='1' OR CenterFlag='2' ";
		// This uses the configured limit, so more accounting units than QUERY_LIMIT_COUNT throws
		// UserException. Codes are trimmed before storing.
		blPrpDcompany.query(dbPool, strSQL, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));

		int i = 0;

		String iComCode = "";
		for (i = 0; i < blPrpDcompany.getSize(); i++) {
			iComCode = blPrpDcompany.getArr(i).getComCode().trim();
			schemas.add(iComCode);
		}

		return (String[]) schemas.toArray(new String[schemas.size()]);
	}

	/**
	 * 查询iComCode下所有的非核算单位的下级机构以及下级机构的下级机构，迭代函数
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return void
	 */
	public void getLowerBM(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' AND ((CenterFlag!='2' AND CenterFlag!='1') OR CenterFlag is null OR CenterFlag='') ").toString();

		int intFlag = 0;

		blPrpDcompany.query(strSQL, 0);

		for (int i = 0; i < blPrpDcompany.getSize(); i++) {
			intFlag = 0;
			// Compares against getArr rows, so schemas must hold only PrpDcompanySchema here, the
			// opposite of getLowerComCode. The result stays in schemas and nothing is returned.
			for (int k = 0; k < schemas.size(); k++) {
				if (blPrpDcompany.getArr(i).getComCode().equals(
						getArr(k).getComCode())) {
					intFlag = 1;
				}
			}
			if (intFlag == 0) {
				setArr(blPrpDcompany.getArr(i));

				getLowerBM(blPrpDcompany.getArr(i).getComCode());
			}
		}

	}

	/**
	 * 查询某个机构的直接下级机构，查询条件不考虑是否是核算单位
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String[]型， 其直接下级所有机构代码
	 */
	public String[] getChildComCode(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// Direct children with ValidStatus "1", excluding the company itself when it is
		// self-parented. Codes are appended to schemas without clearing.
		String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' AND ComCode!= '").append(escapeSql(iComCode)).append("' ").append(" And ValidStatus='1'").toString();

		int intFlag = 0;

		blPrpDcompany.query(strSQL, 0);

		int j = blPrpDcompany.getSize();

		if (j > 0) {
			for (int i = 0; i < j; i++) {
				schemas.add(blPrpDcompany.getArr(i).getComCode());
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		} else {
			// No children is an error here, not an empty result.
			throw new UserException(-98, -1167, "", "此机构没有下级机构!");
		}
	}

	/**
	 * 查询某个机构的下级所有机构
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String[]型， 其下层所有的机构代码
	 */
	public String[] getAllViewableComCode(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// Follows every child regardless of CenterFlag, with the same shared-list dedup as
		// getLowerComCode.
		String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' ").toString();

		int intFlag = 0;

		blPrpDcompany.query(strSQL, 0);

		int j = blPrpDcompany.getSize();

		if (j > 0) {
			for (int i = 0; i < j; i++) {
				intFlag = 0;
				for (int k = 0; k < schemas.size(); k++) {
					if (blPrpDcompany.getArr(i).getComCode().equals(
							(String) schemas.get(k))) {
						intFlag = 1;
					}
				}

				if (intFlag == 0) {
					schemas.add(blPrpDcompany.getArr(i).getComCode());

					getAllViewableComCode(blPrpDcompany.getArr(i).getComCode());
				}
			}
		}

		// Returns an empty array rather than null when there are no children.
		return (String[]) schemas.toArray(new String[schemas.size()]);
	}

	/**
	 * 查询某个机构的下级所有非核算个机构代码
	 * 
	 * @param iComCode
	 *            机构代码
	 * @return String[]型， 其下层所有的非核算单位代码
	 */
	public String[] getNoCenterLowerComCode(String iComCode) throws Exception {
		// Unlike its siblings, this resets the list first, so repeated calls on one instance do
		// not accumulate.
		this.initArr();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// Children flagged "2" pass this filter too; only "1" is excluded, and null flags are kept
		// explicitly.
		String strSQL = new StringBuilder(" UpperComCode ='").append(escapeSql(iComCode)).append("' AND (CenterFlag!= '1' or CenterFlag is null)").toString();

		blPrpDcompany.query(strSQL, 0);

		int j = blPrpDcompany.getSize();

		if (j > 0) {
			for (int i = 0; i < j; i++) {
				String strComCode = blPrpDcompany.getArr(i).getComCode();
				schemas.add(strComCode);
				BLPrpDcompany company = new BLPrpDcompany();
				String[] arrComCodes = company
						.getNoCenterLowerComCode(strComCode);
				// Each child's subtree comes from a fresh instance, which returns null for a leaf;
				// hence the null check.
				if (arrComCodes != null && arrComCodes.length > 0) {
					for (int k = 0; k < arrComCodes.length; k++) {
						schemas.add(arrComCodes[k]);
					}
				}
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		} else {
			return null;
		}
	}

	/**
	 * 某一机构以下的非核算单位代码，通过递归
	 * 
	 * @param sql
	 * @return
	 * @throws Exception
	 */
	public String getComCodeRecursion(String sql) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		String comcode = "";

		// No row limit applies to the recursive fetch.
		blPrpDcompany.getComCodeRecursion(sql, 0);

		int j = blPrpDcompany.getSize();
		if (j > 0) {
			for (int i = 0; i < j; i++) {
				// Builds a quoted, comma-separated list such as 'A','B','C' without escaping; an
				// empty result gives "".
				comcode += "'"+blPrpDcompany.getArr(i).getComCode()+"'";
				if(i!=j -1){
					comcode += ",";
				}
			}
			
			return comcode;
		} else {
			return comcode;
		}
	}

	public void getComCodeRecursion(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		if (iLimitCount > 0) {
			if (dbPrpDcompany.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpDcompany.query");
			}
		}
		this.initArr();

		schemas = dbPrpDcompany.getComCodeRecursion(iWherePart);
	}

	/**
	 * 取出所有的核算单位及其营业部
	 * 
	 * @param dbpool
	 * @return 由所有的核算单位地下的营业部和核算单位组成的数组 —— [核算单位][营业部]
	 * @exception Exception
	 */
	public String[][] getAllCenterBranch(DbPool dbpool) throws Exception {
		// Loads all valid flag-"1" units in ComCode order into schemas.
		String condition = " centerFlag = '1' and ValidStatus='1' order by comcode";

		this.query(dbpool, condition, 0);

		// The codes are copied out before the loop because getBranchAll1 clears and refills
		// schemas on each call.
		String[] centerCode = new String[getSize()];
		for (int i = 0; i < getSize(); i++) {
			centerCode[i] = getArr(i).getComCode();
		}

		String[][] centerBranch = new String[getSize()][];
		for (int i = 0; i < centerCode.length; i++) {
			String[] branchCode = getBranchAll1(dbpool, centerCode[i]);
			centerBranch[i] = new String[branchCode.length];
			for (int j = 0; j < branchCode.length; j++) {
				centerBranch[i][j] = branchCode[j];
			}
		}
		return centerBranch;
	}

	/**
	 * 给定机构代码，查询其下面所有的营业部
	 * 
	 * @param iCenterCode
	 *            机构代码
	 * @return String[]型，该机构代码及其下面所有营业部代码
	 */
	public String[] getBranchAll1(DbPool dbpool, String iCenterCode)
			throws Exception {
		schemas.clear();

		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

		// The center code itself is always the first element, followed by its flag-"2"
		// descendants. For "00000000", getBranchAll finds nothing, so the result is just that
		// code.
		schemas.add(iCenterCode);
		blPrpDcompany.getBranchAll(dbpool, iCenterCode);

		for (int i = 0; i < blPrpDcompany.getSize(); i++) {
			schemas.add(blPrpDcompany.getArr(i).getComCode());
		}

		return (String[]) schemas.toArray(new String[schemas.size()]);
	}

	/**
	 * 生成递归sql中的comcode;comcode生成的sql : in ('*','*')
	 * 
	 * @param comCodeEs
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public String getRecursionComCode(String[] comCodeEs) throws UserException,
			Exception {
		String comCode = "";

		for (int i = 0; i < comCodeEs.length; i++) {
			// For example, {"A","B"} gives 'A','B' with quotes escaped.
			comCode += "'" + escapeSql(comCodeEs[i]) + "',";
		}
		if (comCode.endsWith(",")) {
			comCode = comCode.substring(0, comCode.length() - 1);
		}
		// An empty input gives '' so an IN ('') clause stays valid SQL.
		if (comCode.equals("")) {
			comCode = "''";
		}

		return comCode;
	}

	/**
	 * 取出给定的核算单位机构代码的直属机构
	 * 
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return void,将查询到的直属机构放入到schemas中
	 */
	public void getBranchAll(String iCenterCode) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			getBranchAll(dbpool, iCenterCode);
		} catch (Exception e) {
			throw e;
		} finally {

			dbpool.close();
		}
	}

	/**
	 * 取出给定的核算单位机构代码的直属机构
	 * 
	 * @param dbpool
	 *            数据库连接，用于事务管理的DbPool对象
	 * @param iCenterCode
	 *            核算单位机构代码
	 * @return 将查询到的直属机构放入到schemas中
	 */
	public void getBranchAll(DbPool dbpool, String iCenterCode) throws Exception {
		// For "00000000" nothing is queried and schemas keeps its current contents.
		if ("00000000".equals(iCenterCode)) {

		} else {
			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			// Walks down the whole subtree; the WHERE filter applies after the walk, so flag-"2"
			// units below non-flag-"2" intermediates are included, and so is the start row if
			// flagged "2".
			String strSQL = new StringBuilder("Select * From PrpDcompany Where CenterFlag='2' Connect By Prior ComCode=UpperComCode Start With ComCode='").append(escapeSql(iCenterCode)).append("'").toString();

			try {
				schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
			} catch (Exception e) {
				throw e;
			}
		}
	}

	/**
	 * 查询某一个机构的下属所有非核算机构
	 * 
	 * @param iComCode
	 *            输入机构
	 * @return
	 * @throws Exception
	 */
	public List<String> getLowerAgency(String iComCode) throws Exception {
		List<String> lowerAgencyList = new ArrayList<String>();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			lowerAgencyList = getLowerAgency(dbpool, iComCode);

			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();

			throw e;
		} finally {
			dbpool.close();
		}
		return lowerAgencyList;
	}

	/**
	 * 查询某一个机构的下属所有非核算机构
	 * 
	 * @param iComCode
	 *            输入机构
	 * @return
	 * @throws Exception
	 */
	public List<String> getLowerAgency(DbPool dbpool, String iComCode)
			throws SQLException {
		List<String> lowerAgencyList = new ArrayList<String>();

		StringBuffer sqlBuffer = new StringBuffer();
		sqlBuffer.append(" select comcode ");
		sqlBuffer.append(" from   prpdcompany ");
		sqlBuffer.append(new StringBuilder(" start with comcode = '").append(escapeSql(iComCode)).append("' ").toString());
		// Starts at iComCode itself, so the returned list includes the input code as its first
		// element.
		sqlBuffer.append(" connect by prior comcode = uppercomcode ");
		// Excluding self-parented links stops the walk looping on a root that names itself as
		// parent.
		sqlBuffer.append(" and prior comcode != comcode");

		// Rows come back in hierarchical walk order with no CenterFlag filter.
		ResultSet resultSet = dbpool.executeQuery(sqlBuffer.toString());
		while (resultSet.next()) {
			String lowerComcode = resultSet.getString("comcode");
			lowerAgencyList.add(lowerComcode);
		}
		return lowerAgencyList;
	}

	/**
	 * 判断输入机构代码是否在机构代码合集中
	 * 
	 * @param iComCode
	 *            输入的机构代码
	 * @param List
	 *            <String> 机构代码集合
	 * @return
	 */
	public boolean judgeInComCodeCollection(String iComCode,
			List<String> lowerComCodeList) {
		boolean inFlag = false;

		if (lowerComCodeList.contains(iComCode)) {
			inFlag = true;
		}
		return inFlag;
	}

	/**
	 * 判断输入险种代码是否在险种代码合集中
	 * 
	 * @param systemCode
	 * @param paramCode
	 * @param serialno
	 * @param riskCode
	 *            险种代码
	 * @return
	 * @throws Exception
	 */
	public boolean judgeInRiskCodeCollection(String systemCode,
			String paramCode, int serialno, String riskCode) throws Exception {
		boolean inFlag = false;
		List<String> riskCodeList = new ArrayList<String>();

		riskCodeList = this.getDeployStrCollection(systemCode, paramCode,
				serialno);

		if (riskCodeList.contains(riskCode)) {
			inFlag = true;
		}
		return inFlag;
	}

	/**
	 * 根据机构代码集合，获取各机构及其下属的所有机构
	 * 
	 * @param comCodeList
	 * @return
	 * @throws Exception
	 */
	public List<String> getlowerComCodeListByComCodeList(List<String> comCodeList)
			throws Exception {
		List<String> lowerAgencyList = new ArrayList<String>();

		for (int i = 0; i < comCodeList.size(); i++) {
			String comCode = comCodeList.get(i);
			// Each code opens its own pool. Overlapping subtrees yield duplicate codes, which only
			// matters for contains checks.
			List<String> tempLowerAgencyList = this.getLowerAgency(comCode);

			if (tempLowerAgencyList != null) {
				lowerAgencyList.addAll(tempLowerAgencyList);
			}
		}
		return lowerAgencyList;
	}

	/**
	 * 获取字符串集合
	 * 
	 * @param systemCode
	 *            系统码
	 * @param paramCode
	 *            参数码
	 * @param serialno
	 *            序号
	 * @return
	 * @throws Exception
	 */
	public List<String> getDeployStrCollection(String systemCode,
			String paramCode, int serialno) throws Exception {
		List<String> strList = new ArrayList<String>();
		BLUtiPlatConfigRuleFacade blUtiPlatConfigRuleFacade = new BLUtiPlatConfigRuleFacade();
		UtiPlatConfigRuleDto utiPlatConfigRuleDto = blUtiPlatConfigRuleFacade
				.findByPrimaryKey(systemCode, paramCode, serialno);
		String strChuan = utiPlatConfigRuleDto.getRule();
		// Split on commas without trimming, so "A, B" yields " B". Arrays.asList gives a
		// fixed-size list.
		String[] strArray = strChuan.split(",");
		if (strList != null) {
			strList = Arrays.asList(strArray);
		}
		return strList;
	}

	/**
	 * 判断系统时间是否在规则起始时间内
	 * 
	 * @param systemCode
	 *            系统码
	 * @param paramCode
	 *            参数码
	 * @param serialno
	 *            序号
	 * @return
	 * @throws Exception
	 */
	public boolean judgeInDateCollection(String systemCode, String paramCode,
			int serialno) throws Exception {
		boolean dateFlag = false;
		DateTime dateTime = new DateTime();
		dateTime = DateTime.current();
		// The first 10 characters of the current DateTime text are kept, so only the date part is
		// compared.
		DateTime dateCurrent = new DateTime(dateTime.toString().substring(0,
				10));
		List<String> dateStringList = new ArrayList<String>();
		dateStringList = this.getDeployStrCollection(systemCode, paramCode,
				serialno);
		// The rule must hold at least "begin,end"; the window includes both ends, and fewer than
		// two entries throws IndexOutOfBoundsException.
		DateTime dateBegin = new DateTime(dateStringList.get(0));
		DateTime dateEnd = new DateTime(dateStringList.get(1));
		if ((dateCurrent.after(dateBegin) || dateCurrent.equals(dateBegin))
				&& (dateCurrent.before(dateEnd) || dateCurrent.equals(dateEnd))) {
			dateFlag = true;
		}
		return dateFlag;
	}

	/**
	 * 获取各个险种的查询语句
	 * 
	 * @param riskCode
	 *            险种代码
	 * @param comCode
	 *            机构代码
	 * @param codeType
	 *            代码类型
	 * @return
	 * @throws Exception
	 */
	public String getProjectNameQueryCondition(String riskCode, String comCode,
			String codeType) throws Exception {
		boolean inRiskCodeFlag = false;
		boolean inComCodeFlag = false;
		boolean inDateFlag = false;
		List<String> projectNameFlagList = new ArrayList<String>();
		List<String> comCodeList = new ArrayList<String>();
		List<String> lowerAgencyList = new ArrayList<String>();

		projectNameFlagList = this.getDeployStrCollection("prpall",
				"projectname_flag", 1);

		// The list starts with '0', so the IN clause is never empty; matching flags add ,'code'
		// entries.
		String queryStringConditions = new StringBuilder(" codetype='").append(escapeSql(codeType)).append("' and codecode in ('0'").toString();

		for (int i = 0; i < projectNameFlagList.size(); i++) {
			String projectNameFlag = projectNameFlagList.get(i);

			BLPrpDcodeFacade blPrpDcodeFacade = new BLPrpDcodeFacade();
			// A flag contributes only if all three checks pass: the risk code is listed, comCode
			// is in the expanded company subtrees, and today falls in the date window.
			inRiskCodeFlag = this.judgeInRiskCodeCollection("prpall",
					projectNameFlag + "_visible_riskcode", 1, riskCode);

			comCodeList = this.getDeployStrCollection("prpall",
					projectNameFlag + "_visible_company", 1);

			// Each configured company is expanded to itself plus all descendants, and each
			// expansion opens its own pool.
			lowerAgencyList = this
					.getlowerComCodeListByComCodeList(comCodeList);
			inComCodeFlag = this.judgeInComCodeCollection(comCode,
					lowerAgencyList);

			inDateFlag = this.judgeInDateCollection("prpall", projectNameFlag
					+ "_visible_interregional", 1);

			if (inRiskCodeFlag && inComCodeFlag && inDateFlag) {
				Collection<?> prpDcodeDtoCollection = blPrpDcodeFacade.findByConditions(new StringBuilder(" codetype='projecflag_code' and codeename='").append(escapeSql(projectNameFlag)).append("'").toString());
				Iterator<?> prpDcodeDtoIterator = prpDcodeDtoCollection
						.iterator();
				PrpDcodeDto prpDcodeDto = null;
				// Only the first PrpDcode row with codetype projecflag_code and codeename equal to
				// the flag is used.
				if (prpDcodeDtoIterator.hasNext()) {
					prpDcodeDto = (PrpDcodeDto) prpDcodeDtoIterator.next();
				}
				String codeCode = prpDcodeDto.getCodeCode();
				queryStringConditions = new StringBuilder(String.valueOf(queryStringConditions)).append(",'").append(escapeSql(codeCode)).append("'").toString();
			}
		}
		// For example, codeType "X" and one passing flag with code "12" give codetype='X' and
		// codecode in ('0','12').
		queryStringConditions = new StringBuilder(String.valueOf(queryStringConditions)).append(")").toString();
		return queryStringConditions;
	}

	/**
	 * 控制在险类中是否显示项目名称
	 * 
	 * @param strRiskCode
	 *            险种代码
	 * @return
	 * @throws Exception
	 */
	public boolean showProjectName(String strRiskCode) throws Exception {
		boolean showFlag = false;
		List<String> projectNameFlagList = new ArrayList<String>();

		projectNameFlagList = this.getDeployStrCollection("prpall",
				"projectname_flag", 1);

		for (int i = 0; i < projectNameFlagList.size(); i++) {
			String projectNameFlag = projectNameFlagList.get(i);
			// Stops at the first flag whose risk-code list contains strRiskCode.
			showFlag = this.judgeInRiskCodeCollection("prpall",
					projectNameFlag + "_visible_riskcode", 1, strRiskCode);
			if (showFlag) {
				break;
			}
		}
		return showFlag;
	}

	/**
	 * 根据conProjectCode获取con_project_name
	 * 
	 * @param conProjectCode
	 * @return
	 * @throws Exception
	 */
	public String getConProjectNameByConProjectCode(String conProjectCode)
			throws Exception {
		String conProjectName = "";

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(" select wm_concat(codecname) as codecname ");
			sqlBuffer.append(" from prpdcode ");
			sqlBuffer.append(" where codetype='ProjectName'  ");
			// conProjectCode goes in unescaped and must already be a quoted list, such as
			// getRecursionComCode produces; wm_concat merges the matching names into one comma
			// string.
			sqlBuffer.append(new StringBuilder(" and codecode in (").append(conProjectCode).append(")").toString());

			ResultSet resultSet = dbpool.query(sqlBuffer.toString());
			if (resultSet.next()) {
				conProjectName = resultSet.getString("codecname");
			}
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();

			throw e;
		} finally {
			dbpool.close();
		}

		return conProjectName;
	}

	/**
	 * 根据操作员获取shortcomcname
	 * 
	 * @param userCode
	 *            操作员代码
	 * @return
	 * @throws Exception
	 */
	public String getShortComcName(String userCode) throws Exception {
		String shortComcName = "";

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(" select y.shortComcName as shortcomcname ");
			sqlBuffer.append(" from prpdcompany y ");
			sqlBuffer.append(" where 1 = 1  ");
			sqlBuffer.append(" and y.comlevel = '2' ");
			sqlBuffer.append(" and y.centerflag = '1' ");
			sqlBuffer.append(" and y.validstatus='1' ");
			sqlBuffer.append(" start with y.comcode in (select c.comcode from prpduser c ");
			sqlBuffer.append(new StringBuilder(" where c.usercode = '").append(escapeSql(userCode)).append("' ").toString());
			sqlBuffer.append(" and y.comcode = c.comcode) ");
			// Walks upward from the user's company and keeps only level-2, flag-"1", valid rows;
			// only the first such row is read.
			sqlBuffer
					.append(" connect by nocycle prior  y.uppercomcode  =y.comcode  ");

			ResultSet resultSet = dbpool.query(sqlBuffer.toString());
			if (resultSet.next()) {
				shortComcName = resultSet.getString("shortcomcname");
			}
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();

			throw e;
		} finally {
			dbpool.close();
		}
		return shortComcName;
	}

	/**
	 * 根据输入的机构代码返回省级机构代码
	 * 
	 * @param comCode
	 * @return
	 * @throws Exception
	 */
	public String getProvinceComCode(String comCode) throws Exception {
		// Ten zeros is both the shortcut input and the default when no level-2 ancestor is found.
		String provinceComCode = "0000000000";
		String tempComCode = "";
		if (comCode.equals(provinceComCode)) {
			return provinceComCode;
		}

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			StringBuffer sqlBuffer = new StringBuffer();

			sqlBuffer.append(" SELECT COMCODE FROM PRPDCOMPANY A ");
			sqlBuffer.append(" WHERE COMLEVEL='2' ");
			sqlBuffer.append(new StringBuilder(" START WITH A.COMCODE='").append(escapeSql(comCode)).append("' ").toString());
			sqlBuffer.append(" CONNECT BY NOCYCLE PRIOR A.UPPERCOMCODE=A.COMCODE ");

			ResultSet resultSet = dbpool.query(sqlBuffer.toString());

			// The upward walk from comCode keeps only COMLEVEL "2" rows; only the first row is
			// used.
			if (resultSet.next()) {
				tempComCode = resultSet.getString("COMCODE");
			}

			if (tempComCode != ""&&tempComCode!= null) {
				provinceComCode = tempComCode;
				// A level-2 code starting with "00000" is mapped back to the ten-zero default.
				if (provinceComCode.startsWith("00000", 0)) {
					provinceComCode = "0000000000";
				}
			}

			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();

			throw e;
		} finally {
			dbpool.close();
		}
		return provinceComCode;
	}

	/**
	 * Doubles single quotes so a value can sit inside a '...' SQL literal; null passes through
	 * unchanged.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return value;
		}
		return value.replaceAll("'", "''");
	}

	/**
	 *
	 * 功能说明:通过传入机构，取出其本身及所有上级机构，每个机构代码前加逗号
	 *
	 * @param iComCode
	 *            查询条件
	 * @return
	 * @throws Exception
	 *
	 */
	public String getUpperComCodeByComCode(String iComCode) throws Exception {
		if ("".equals(iComCode)) {
			return "";
		}
		String reComcode = "";
		StringBuffer reTemp = new StringBuffer("");
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Oracle hierarchical syntax walks from the given company up through UpperComCode; the
		// Prior Comcode <> Comcode condition stops at a self-parented root. For example, A under B
		// under root C gives ",A,B,C".
		String strSQL = " 1=1 Start With Comcode = '" + escapeLiteral(iComCode)
				+ "' Connect By Prior Uppercomcode = Comcode And Prior Comcode <> Comcode";

		// query prefixes WHERE, so the 1=1 fills that slot before Start With; a limit of 0 skips
		// the count check.
		blPrpDcompany.query(strSQL, 0);

		for (int i = 0; i < blPrpDcompany.getSize(); i++) {
			reTemp.append(",");
			reTemp.append(blPrpDcompany.getArr(i).getComCode());
		}

		// No rows leaves the buffer empty, so "" is returned.
		if (!"".equals(reTemp.toString())) {
			reComcode = reTemp.toString();
		}
		return reComcode;
	}
}

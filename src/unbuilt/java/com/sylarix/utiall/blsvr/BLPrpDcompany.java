/*
 * Loads, searches and walks the organisation hierarchy stored in the PrpDcompany table, where each
 * row has a ComCode, an UpperComCode pointing at its parent and a CenterFlag that marks accounting
 * units ("1") and branches ("2"). Every lookup builds SQL and hands it to DBPrpDcompany, either on
 * a pool the caller already opened or on one opened here from the DDCCDATASOURCE setting and
 * closed afterwards. The single shared schemas Vector carries results between calls, and it is
 * both the output and the visited set for the recursive walks. Some methods fill it with schema
 * objects and others with plain code strings.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpDcompany {
	/**
	 * Holds PrpDcompanySchema rows after query, getBranch, getBranchAdd, getLowerBM and similar
	 * calls, but holds ComCode strings after getLowerComCode, getLowerBranch, getAllBranchCode,
	 * getChildComCode and getAllViewableComCode; getArr only works while it holds schemas.
	 */
	private Vector schemas = new Vector(); /* PrpDcompany */

	public BLPrpDcompany() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends to the current list; nothing removes duplicates.
	 */
	public void setArr(PrpDcompanySchema iPrpDcompanySchema)
			throws Exception {
		try {
			schemas.add(iPrpDcompanySchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * The cast fails with ClassCastException if the list currently holds code strings, and an
	 * out-of-range index throws from Vector.get.
	 */
	public PrpDcompanySchema getArr(int index)
			throws Exception {
		PrpDcompanySchema prpDcompanySchema = null;
		try {
			prpDcompanySchema = (PrpDcompanySchema) schemas.get(index);
		} catch (Exception e) {
			throw e; //out of range....
		}
		return prpDcompanySchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) { //out of range....
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 ****************************************************************************
	 * <br>方法名：query
	 *
	 * <br>描述： 根据传入的条件进行时候进行查询
	 *
	 * <br>参数：
	 * @param iWherePart -- 条件部分的SQL语句
	 *
	 * <br>返回值： 成员变量
	 * @return schemas -- 用于存放查询结果的变长数组
	 *
	 * <br>抛出异常：
	 * @exception UserException -- 查询失败或超出限定的最大记录数
	 * @exception Exception -- 其他异常
	 ****************************************************************************
	 */
	public void query(String iWherePart)
			throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed, so a missing or
		// non-numeric value fails before any SQL runs.
		this.query(iWherePart, Integer.parseInt(SysConfig
				.getProperty("QUERY_LIMIT_COUNT").trim()));
	} //End of query(String iWherePart)

	/**
	 ****************************************************************************
	 * <br>方法名：query
	 *
	 * <br>描述： 根据传入的条件进行时候进行查询
	 *
	 * <br>参数：
	 * @param iWherePart -- 条件部分的SQL语句
	 * @param iLimitCount -- 最大记录数限制 ( < 1 表示无限制 )
	 *
	 * <br>返回值： 成员变量
	 * @return schemas -- 用于存放查询结果的变长数组
	 *
	 * <br>抛出异常：
	 * @exception UserException -- 查询失败或超出限定的最大记录数
	 * @exception Exception -- 其他异常
	 ****************************************************************************
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		// A limit of 0 or less skips the count query entirely; otherwise the rows are counted
		// first, e.g. limit 500 with 501 matching rows throws UserException and the previous
		// contents of schemas are kept.
		if (iLimitCount > 0) {
			if (dbPrpDcompany.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpDcompany.query");
			}
		}

		// Reset only after the limit check passes, so a rejected query leaves the old list in
		// place.
		initArr();

		// The caller supplies raw SQL after WHERE, which is why callers with no real condition
		// pass "1=1".
		strSqlStatement = " SELECT * FROM PrpDcompany WHERE "
				+ iWherePart;
		// Replaces the list with the Vector returned by the data layer rather than adding to it.
		schemas = dbPrpDcompany.findByConditions(strSqlStatement);

	} //End of query(String iWherePart,int iLimitCount)

	/**
	 ****************************************************************************
	 * <br>方法名：query
	 *
	 * <br>描述： 根据传入的条件进行时候进行查询
	 *
	 * <br>参数：
	 * @param dbpool -- databasePool
	 * @param iWherePart -- 条件部分的SQL语句
	 * @param iLimitCount -- 最大记录数限制 ( < 1 表示无限制 )
	 *
	 * <br>返回值： 成员变量
	 * @return schemas -- 用于存放查询结果的变长数组
	 *
	 * <br>抛出异常：
	 * @exception UserException -- 查询失败或超出限定的最大记录数
	 * @exception Exception -- 其他异常
	 ****************************************************************************
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();

		// Same limit rule as the two-argument query; the count call here does not receive the
		// pool.
		if (iLimitCount > 0) {
			if (dbPrpDcompany.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003,
						"BLPrpDcompany.query");
			}
		}

		initArr();

		strSqlStatement = " SELECT * FROM PrpDcompany WHERE "
				+ iWherePart;
		schemas = dbPrpDcompany.findByConditions(dbpool, strSqlStatement);

	} //End of query(DbPool dbpool, String iWherePart,int iLimitCount)

	public static void main(String args[]) {

	} //End of main

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil; a null is returned unchanged and concatenates as the text null.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return value;
		}
		return value.replaceAll("'", "''");
	}

	/**
	 * Returns the Chinese name when asked for it; for English it falls back to the Chinese name
	 * when the English name is null or empty. An empty code returns "" without touching the
	 * database.
	 */
	public String translateCode(String iComCode, boolean isChinese)
			throws UserException, Exception {
		if (iComCode.equals("")) {
			return "";
		}
		DBPrpDcompany db = new DBPrpDcompany();
		db.getInfo(iComCode);
		if (isChinese) {
			return db.getComCName();
		} else {
			if (db.getComEName() != null && !db.getComEName().equals("")) { //英文名存在,直接返回
				return db.getComEName();
			} else { //英文名空,返回中文名
				return db.getComCName();
			}
		}
	}

	/**
	 * 功能说明:获取出单机构的核算单位代码
	 * @throws Exception
	 */
	public String getCenterCode(String iComCode) throws Exception {
		String centerCode = "";
		//打开数据库连接
		DbPool dbpool = new DbPool();
		// Opens a pool of its own, so the work below runs in a transaction that is committed on
		// success, rolled back and rethrown on any failure, and closed in every case.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		//执行核心逻辑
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
	 * 功能说明:获取出单机构的核算单位代码
	 * @throws Exception
	 */
	public String getCenterCode(DbPool dbpool, String iComCode)
			throws Exception {
		// Walks up the parent chain until a row with CenterFlag "1" is found and returns that
		// row's code, e.g. code A with parent B and B flagged "1" returns B after two lookups.
		String centerCode = "";
		int intReturn = 0;
		DBPrpDcompany db = new DBPrpDcompany();

		if (iComCode.equals("")) {
			return "";
		}
		try {
			while (true) {
				intReturn = db.getInfo(dbpool, iComCode);
				// A getInfo result of 100 makes the walk stop with an exception rather than
				// continue on stale field values.
				if (intReturn == 100) {
					throw new Exception("找不到该出单机构的核算单位");
				}
				if (db.getCenterFlag().equals("1")) {
					break;
				}
				// A row that is its own parent without being flagged "1" is the top of the chain,
				// so the walk throws instead of looping forever.
				if (iComCode.equals(db.getUpperComCode())) {
					throw new Exception("该出单机构不归属于任何核算单位");
				}
				iComCode = db.getUpperComCode();
			}
		} catch (Exception e) {
			throw e;
		}
		centerCode = iComCode;
		return centerCode;
	}

	/**
	 * 功能说明：取得该传入机构的上级核算单位 
	 * 根据核算单位、用户代码和账套类型 查询到用户可管理的核算单位
	 * @throws Exception
	 */
	public void getAdminCom(String iCenterCode, String iUserCode,
			String iAccBookType) throws Exception {

		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Returns, into schemas, the company rows whose codes appear as AdminCenterCode for the
		// given center, user and book-type combination in AccUserPurview.
		String strSQL = ("SELECT * FROM PrpDcompany WHERE ComCode IN "
				+ "(SELECT AdminCenterCode FROM AccUserPurview WHERE CenterCode='"
				+ escapeLiteral(iCenterCode) + "' AND UserCode='" + escapeLiteral(iUserCode)
				+ "' AND AccBookType='" + escapeLiteral(iAccBookType) + "')");
		try {
			schemas = dbPrpDcompany.findByConditions(strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 功能说明：取得该传入核算单位的下级核算单位 
	 * 查询到该核算单位管理下的分公司
	 * @throws Exception
	 */
	public void getBranch(String iCenterCode) throws Exception {
		DbPool dbpool = new DbPool();
		// Uses a pool of its own, closed in finally whether or not the lookup fails.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getBranch(dbpool, iCenterCode);
		} catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 功能说明：取得该传入核算单位的下级核算单位 
	 * 查询到该核算单位管理下的分公司
	 * @throws Exception
	 */
	public void getBranch(DbPool dbpool, String iCenterCode) throws Exception {

		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Selects only direct children flagged "2", so branches of branches are not included.
		String strSQL = ("SELECT * FROM PrpDcompany WHERE UpperComCode='"
				+ escapeLiteral(iCenterCode) + "' AND CenterFlag='2'");
		try {
			schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**描述：获取某核算单位及其下所有分公司信息 
	 * @param iCenterCode
	 * @throws Exception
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

	/**描述：获取某核算单位及其下所有分公司信息 
	 * @param dbpool
	 * @param iCenterCode
	 * @throws Exception
	 */
	public void getCenterBranch(DbPool dbpool, String iCenterCode)
			throws Exception {

		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		// Returns the center row itself (only if it is flagged "1") together with its direct
		// children flagged "2", ordered by ComCode so the center and branches come back in code
		// order.
		String strSQL = ("SELECT * FROM PrpDcompany WHERE (UpperComCode='"
				+ escapeLiteral(iCenterCode) + "' AND CenterFlag='2') Or " +
				"(ComCode='" + escapeLiteral(iCenterCode) + "' AND CenterFlag='1') " +
				"Order by ComCode");
		try {
			schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 功能说明:获取核算单位代码
	 * @param iComCode
	 * @return String strAccountUnit
	 * @throws Exception
	 */
	public String getAccountUnit(String iComCode) throws Exception {
		//打开数据库连接
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String strAccountUnit = "";
		// Any failure, checked or not, is swallowed so the caller gets "" instead of an exception;
		// the pool is closed afterwards in both cases.
		try {
			try {
				strAccountUnit = getAccountUnit(dbpool, iComCode);
			} catch (UserException ue) {
				throw ue;
			} catch (Exception e) {
				throw e;
			}
		} catch (Throwable e) {
			//查询失败时返回空串
		}
		dbpool.close();
		return strAccountUnit;
	}

	/**
	 * 功能说明:获取核算单位代码
	 * @param dbpool
	 * @param iComCode
	 * @return String strAccountUnit
	 * @throws Exception
	 */
	public String getAccountUnit(DbPool dbpool, String iComCode)
			throws Exception {
		// Walks upward until a row flagged "1" or "2" is reached and returns its code; reaching a
		// self-parented row first returns "", e.g. A -> B (flag "2") returns B.
		String strAccountUnit = "";
		String strCenterFlag = "";
		String strComCode = iComCode;
		try {
			while (true) {
				// A fresh data object per step keeps values from the previous row from leaking
				// into the next check.
				DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
				dbPrpDcompany.getInfo(dbpool, strComCode);
				if (dbPrpDcompany.getCenterFlag() != null
						&& (dbPrpDcompany.getCenterFlag().equals("1") || dbPrpDcompany
								.getCenterFlag().equals("2"))) {
					strAccountUnit = strComCode;
					break;
				}

				if (strComCode.equals(dbPrpDcompany.getUpperComCode())) {
					break;
				}
				strComCode = dbPrpDcompany.getUpperComCode();
			}
		} catch (Exception e) {
			throw e;
		}
		return strAccountUnit;
	}

	/**
	 * 功能说明:获取分公司代码
	 * @param iComCode
	 * @return String strBranchCode
	 * @throws Exception
	 */
	public String getBranchCode(String iComCode) throws Exception {
		//打开数据库连接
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
			//查询失败时返回空串
		}
		dbpool.close();
		return strBranchCode;
	}

	/**
	 * 功能说明:获取分公司代码
	 * @param dbpool
	 * @param iComCode
	 * @return String strBranchCode
	 * @throws Exception
	 */
	public String getBranchCode(DbPool dbpool, String iComCode)
			throws Exception {
		String strBranchCode = "";
		String strCenterFlag = "";
		String strComCode = iComCode;
		try {
			while (true) {
				// Stops with "" once the chain runs out of parent codes; no self-parent check
				// exists here, so the chain must end in an empty or null UpperComCode or a flagged
				// row.
				if (strComCode == null || strComCode.equals("")) { //机构代码为空时结束
					break;
				}
				DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
				dbPrpDcompany.getInfo(dbpool, strComCode);
				if (dbPrpDcompany.getCenterFlag() != null
						&& (dbPrpDcompany.getCenterFlag().equals("1") || dbPrpDcompany
								.getCenterFlag().equals("2"))) {
					// The walk stops at the first flagged ancestor, but only a branch ("2") is
					// returned; reaching an accounting unit ("1") first gives "".
					if (dbPrpDcompany.getCenterFlag().equals("2")) {
						strBranchCode = strComCode;
					}
					break;
				}
				strComCode = dbPrpDcompany.getUpperComCode();
			}
		} catch (Exception e) {
			throw e;
		}
		return strBranchCode;
	}

	public void getCompany(DbPool dbpool, String iCenterCode) throws Exception {
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		String strSQL = "";
		try {
			//如果是公司级核算单位，只取公司级的
			if (iCenterCode.equals("00000000")) {
				strSQL = "Select * From PrpDcompany Where ComCode='"
						+ escapeLiteral(iCenterCode) + "' Or (UpperComCode='" + escapeLiteral(iCenterCode) + "' And CenterFlag!='1')";
				schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);
			} else {
				strSQL = "Select * From PrpDcompany Where ComCode='"
						+ escapeLiteral(iCenterCode) + "' Or (UpperComCode='" + escapeLiteral(iCenterCode) + "' AND CenterFlag!='2')";
				schemas = dbPrpDcompany.findByConditions(dbpool, strSQL);

				// A separate instance is used so that filling the branch list does not overwrite
				// the rows already gathered in schemas.
				BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
				blPrpDcompany.getBranch(dbpool, iCenterCode);
				if (blPrpDcompany.getSize() > 0) {
					for (int i = 0; i < blPrpDcompany.getSize(); i++) {
						strSQL = "Select * From PrpDcompany Where ComCode='"
								+ escapeLiteral(blPrpDcompany.getArr(i).getComCode())
								+ "' Or UpperComCode='"
								+ escapeLiteral(blPrpDcompany.getArr(i).getComCode()) + "'";
						Vector schema = new Vector();
						schema = dbPrpDcompany.findByConditions(dbpool, strSQL);
						for (int j = 0; j < schema.size(); j++) {
							// Appends rather than replaces, so the final list is the first query's
							// rows followed by each branch's rows in branch order.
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
	 * 功能说明:获取下级机构代码
	 * 关 联 表:PrpDcompany
	 * @param iComCode
	 * @return String[] compcodes
	 * @throws Exception
	 */
	public String[] getLowerComCode(String iComCode) throws Exception {
		// Collects, depth first, every descendant code reached through children that are not
		// flagged "1" or "2" (or have no flag), stopping at accounting units and branches; codes
		// accumulate as strings in this object's schemas across the recursion.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' AND ((CenterFlag!='2' AND CenterFlag!='1') OR CenterFlag is null OR CenterFlag='') ";
		int intFlag = 0;

		// A limit of 0 loads all children regardless of the configured maximum.
		blPrpDcompany.query(strSQL, 0);
		int j = blPrpDcompany.getSize();

		if (j > 0) {
			for (int i = 0; i < j; i++) {
				intFlag = 0;
				// schemas doubles as the visited set, so a code already collected is neither added
				// again nor descended into, which also stops a self-parented row from recursing
				// forever.
				for (int k = 0; k < schemas.size(); k++) {
					if (blPrpDcompany.getArr(i).getComCode().equals(
							(String) schemas.get(k))) {
						intFlag = 1;
					}
				}
				// intFlag is reset for each child, so only a child that is already present is
				// skipped.
				if (intFlag == 0) {
					schemas.add(blPrpDcompany.getArr(i).getComCode());
					this.getLowerComCode(blPrpDcompany.getArr(i).getComCode());
				}
			}
		}
		// The array holds every code gathered so far on this object, including any left from
		// earlier calls, since the list is not reset on entry.
		return (String[]) schemas.toArray(new String[schemas.size()]);
	}

	/**
	 * 功能说明:获取下级机构代码
	 * 关 联 表:PrpDcompany
	 * @param dbPool
	 * @param iComCode
	 * @return String[] compcodes
	 * @throws Exception
	 */
	public String[] getLowerComCode(DbPool dbPool, String iComCode)
			throws Exception {
		// Same walk as the single-argument version, with the first level loaded through the
		// supplied pool.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' AND ((CenterFlag!='2' AND CenterFlag!='1') OR CenterFlag is null OR CenterFlag='') ";
		int intFlag = 0;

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
					this.getLowerComCode(blPrpDcompany.getArr(i).getComCode());
				}
			}
		}
		return (String[]) schemas.toArray(new String[schemas.size()]);
	}

	/**
	 * 功能说明:获取核算单位下所有分公司代码列表
	 * 关 联 表:PrpDcompany
	 * @param iComCode
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getLowerBranch(String iComCode) throws Exception {
		// Collects codes of branches ("2") below the given code and, recursively, branches below
		// those, using schemas as the visited set so a code is added once.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' AND CenterFlag='2' ";
		int intFlag = 0;

		try {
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
						this.getLowerBranch(blPrpDcompany.getArr(i)
								.getComCode());
					}
				}
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 功能说明:当前用户所属全部分公司列表(例如:109,110,111,105,103,100)
	 * 关 联 表:PrpDcompany
	 * @param iBranchCode
	 * @param arrBranch
	 * @return String[]
	 * @throws Exception
	 */
	public String[] getLowerBranch(String iBranchCode, String[] arrBranch)
			throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String[] arrBranchTemp;

		try {
			//arrBranch在此包含自己的节点Code
			schemas.clear();
			for (int i = 0; i < arrBranch.length; i++) {
				if (!arrBranch[i].equals(iBranchCode)) {
					schemas.add(arrBranch[i]);

					blPrpDcompany = new BLPrpDcompany();
					// A fresh instance per entry keeps each subtree's visited set separate, so a
					// branch reachable from two entries appears twice.
					arrBranchTemp = blPrpDcompany.getLowerBranch(arrBranch[i]);
					for (int j = 0; j < arrBranchTemp.length; j++) {
						schemas.add(arrBranchTemp[j]);
					}
				} else {
					schemas.add(iBranchCode); //Add自己的节点Code
				}
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 功能说明:获取核算单位下所有分公司代码
	 * 关 联 表:PrpDcompany
	 * @throws Exception
	 */
	public void getBranchAdd(String iCenterCode)
			throws Exception {
		// Appends branch schemas depth first in ComCode order: each branch is added, then its own
		// branches before its next sibling; nothing is reset, so results follow whatever the list
		// already held.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strWherePart = "UpperComCode='" + escapeLiteral(iCenterCode)
				+ "' AND CenterFlag='2' Order By ComCode";

		try {
			blPrpDcompany.query(strWherePart, 0);
			for (int i = 0; i < blPrpDcompany.getSize(); i++) {
				schemas.add(blPrpDcompany.getArr(i));
				getBranchAdd(blPrpDcompany.getArr(i).getComCode());
			}
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 功能说明:获取核算单位下所有分公司
	 * 关 联 表:PrpDcompany
	 * @throws Exception
	 */
	public void getAllBranch(String iComCode)
			throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strSQL = "";
		// Cleared first so the result is exactly this row followed by all branches below it.
		schemas.clear();

		try {
			strSQL = "ComCode='" + escapeLiteral(iComCode)
					+ "' AND (CenterFlag='1' Or CenterFlag='2')";

			//获取本级机构码
			blPrpDcompany.query(strSQL);
			if (blPrpDcompany.getSize() == 0) {
				throw new UserException(-98, -1167, "", "无此机构代码!");
			}
			schemas.add(blPrpDcompany.getArr(0));

			//获取下级机构码
			getBranchAdd(iComCode);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 功能说明:获取所有核算单位及分公司代码
	 * 关 联 表:PrpDcompany
	 * @throws Exception
	 */
	public String[] getAllBranchCode(DbPool dbPool) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Returns trimmed codes of every row flagged "1" or "2"; if more rows match than the
		// configured limit, query throws before anything is added.
		schemas.clear();

		String strSQL = " CenterFlag='1' OR CenterFlag='2' ";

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
	 * 功能说明:根据信息取得该机构下级机构表
	 * @throws Exception
	 */
	public void getLowerBM(String iComCode) throws Exception {
		// Same walk as getLowerComCode but keeps full schema objects, comparing codes through
		// getArr, so the list must hold only schemas when this is called.
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' AND ((CenterFlag!='2' AND CenterFlag!='1') OR CenterFlag is null OR CenterFlag='') ";
		int intFlag = 0;

		blPrpDcompany.query(strSQL, 0);
		for (int i = 0; i < blPrpDcompany.getSize(); i++) {
			intFlag = 0;
			for (int k = 0; k < schemas.size(); k++) {
				if (blPrpDcompany.getArr(i).getComCode().equals(
						this.getArr(k).getComCode())) {
					intFlag = 1;
				}
			}
			if (intFlag == 0) {
				setArr(blPrpDcompany.getArr(i));
				this.getLowerBM(blPrpDcompany.getArr(i).getComCode());
			}
		}
	}

	/**
	 ***************************************************************
	 * 功能说明:获取该机构有效的直接下级机构代码
	 ***************************************************************
	 */
	public String[] getChildComCode(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Only direct children marked valid are returned, and a row that is its own parent is
		// excluded by the ComCode condition.
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' AND ComCode!= '"
				+ escapeLiteral(iComCode) + "' " + " And ValidStatus='1'";
		int intFlag = 0;

		blPrpDcompany.query(strSQL, 0);

		int j = blPrpDcompany.getSize();
		// When no such child exists, UserException is thrown instead of returning an empty array;
		// found codes are appended to whatever schemas already held.
		if (j > 0) {
			for (int i = 0; i < j; i++) {
				schemas.add(blPrpDcompany.getArr(i).getComCode());
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		}
		throw new UserException(-98, -1167, "", "此机构没有下级机构!");
	}

	/**
	 ***************************************************************
	 * 功能说明:递归获取该机构的所有下级机构代码
	 ***************************************************************
	 */
	public String[] getAllViewableComCode(String iComCode) throws Exception {
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Unlike getLowerComCode there is no flag filter, so every descendant is collected; the
		// visited check below keeps a self-parented root from being added twice.
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' ";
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
					this.getAllViewableComCode(blPrpDcompany.getArr(i)
							.getComCode());
				}
			}
		}
		return (String[]) schemas.toArray(new String[schemas.size()]);
	}

	public String[] getNoCenterLowerComCode(String iComCode) throws Exception {
		// Resets the list on entry, then for each direct child not flagged "1" (or unflagged) adds
		// the child followed by that child's own such descendants from a fresh instance.
		initArr();
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		String strSQL = " UpperComCode ='" + escapeLiteral(iComCode) + "' AND "
				+ "(CenterFlag!= '1' or CenterFlag is null)";
		blPrpDcompany.query(strSQL, 0);
		int j = blPrpDcompany.getSize();
		if (j > 0) {
			for (int i = 0; i < j; i++) {
				String strComCode = blPrpDcompany.getArr(i).getComCode();
				schemas.add(strComCode);

				BLPrpDcompany company = new BLPrpDcompany();
				String arrComCodes[] = company
						.getNoCenterLowerComCode(strComCode);
				if (arrComCodes != null && arrComCodes.length > 0) {
					for (int k = 0; k < arrComCodes.length; k++) {
						schemas.add(arrComCodes[k]);
					}
				}
			}
			return (String[]) schemas.toArray(new String[schemas.size()]);
		}
		// Returns null rather than an empty array when a code has no such children; the recursive
		// caller checks for null before merging.
		return null;
	}

	/**
	 * 功能说明:在一个核算单位内 通过综合机构和机构级别 查询出其所在的其上级机构
	 * @param iComCode
	 * @param iComLevel
	 * @return String comcode
	 * @throws Exception
	 */
	public String getUpperComCodeByComlevel(String iComCode, String iComLevel)
			throws Exception {
		//当iComCode=‘’ 或iComlevel=‘’ 为空时 返回空
		if ("".equals(iComCode) || "".equals(iComLevel)) {
			return "";
		}
		String reComcode = "";
		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
		// Climbs one level per call until the row's ComLevel equals the requested level, e.g. A
		// (level 3) -> B (level 2) asked for level 2 returns B.
		String strSQL = " comcode ='" + escapeLiteral(iComCode) + "' ";
		int intFlag = 0;
		blPrpDcompany.query(strSQL, 0);
		int j = blPrpDcompany.getSize();
		if (j > 0) {
			if (iComLevel.equals(blPrpDcompany.getArr(0).getComLevel())) {
				reComcode = blPrpDcompany.getArr(0).getComCode();
			} else {
				// At a self-parented row the climb stops and returns that top code even though its
				// level did not match; an unknown code returns "".
				if (blPrpDcompany.getArr(0).getComCode().equals(
						blPrpDcompany.getArr(0).getUpperComCode())) {
					reComcode = blPrpDcompany.getArr(0).getComCode();
				} else {
					reComcode = getUpperComCodeByComlevel(blPrpDcompany
							.getArr(0).getUpperComCode(), iComLevel);
				}
			}
			if (!"".equals(reComcode)) {
				return reComcode;
			}
		}
		return reComcode;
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
		// Uses a hierarchical Start With / Connect By query to fetch the row and all its ancestors
		// in one call; "1=1" fills the WHERE that query prepends, and Prior Comcode <> Comcode
		// stops at a self-parented top row.
		String strSQL = " 1=1 Start With Comcode = '" + escapeLiteral(iComCode)
				+ "' Connect By Prior Uppercomcode = Comcode And Prior Comcode <> Comcode";

		blPrpDcompany.query(strSQL, 0);

		for (int i = 0; i < blPrpDcompany.getSize(); i++) {
			// Each code is prefixed with a comma, so rows A then B give ",A,B"; with no rows the
			// result stays "".
			reTemp.append(",");
			reTemp.append(blPrpDcompany.getArr(i).getComCode());
		}

		if (!"".equals(reTemp.toString())) {
			reComcode = reTemp.toString();
		}
		return reComcode;
	}

}

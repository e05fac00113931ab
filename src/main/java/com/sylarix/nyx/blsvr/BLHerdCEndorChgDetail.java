/*
 * Keeps an in-memory Vector of HerdCEndorChgDetailSchema rows and moves them between that list and
 * the HerdCEndorChgDetail table. The query overloads build a SELECT from a caller-supplied WHERE
 * fragment and replace the whole list with what DBHerdCEndorChgDetail.findByConditions returns.
 * The getData and getInsureListData helpers first build that fragment from escaped key values.
 * save inserts the listed rows, cancel and cancelInsureList delete rows by key, and one paging
 * query returns raw column lists without touching the list. Overloads without a DbPool open their
 * own pool and close it in finally; those taking a DbPool leave opening, transactions and closing
 * to the caller.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdCEndorChgDetail;
import com.sylarix.nyx.schema.HerdCEndorChgDetailSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

/**
 * Table: HerdCEndorChgDetail Function：畜牧险批改变更明细处理类
 */
public class BLHerdCEndorChgDetail {

	/** 存放HerdCEndorChgDetailSchema的 */
	private Vector schemas = new Vector();

	/**
	 * 初始化schemas
	 * 
	 * @throws Exception
	 */
	public void initArr() throws Exception {
		// Discards all held rows by swapping in a fresh Vector; each query overload calls this
		// before assigning its result.
		schemas = new Vector();
	}

	/**
	 * 增加一个HerdCEndorChgDetailSchema的数据库对象到Vector
	 * 
	 * @param herdCEndorChgDetailSchema
	 * @throws Exception
	 */
	public void setArr(HerdCEndorChgDetailSchema herdCEndorChgDetailSchema) throws Exception {
		try {
			// Appends at the end, so save inserts rows in the order they were added; Vector
			// accepts null and duplicate entries.
			schemas.add(herdCEndorChgDetailSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出第index个HerdCEndorChgDetailSchema
	 * 
	 * @param index
	 * @return
	 * @throws Exception
	 */
	public HerdCEndorChgDetailSchema getArr(int index) throws Exception {
		HerdCEndorChgDetailSchema herdPolicyListSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index below 0 or not below
			// getSize(); the catch only rethrows it.
			herdPolicyListSchema = (HerdCEndorChgDetailSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return herdPolicyListSchema;
	}

	/**
	 * 删除第index个HerdCEndorChgDetail对象
	 * 
	 * @param index
	 * @throws Exception
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down by one, so a loop removing by rising index skips the
			// element after each removal.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * @return int 得到schemas的容量
	 * @exception Exception
	 */
	public int getSize() throws Exception {
		// After a query this is the number of rows that query returned; after initArr it is 0.
		return schemas.size();
	}

	/**
	 * query(功能描述:查询)
	 * 
	 * @param String
	 *            iWherePart 输入参数，查询条件
	 * @exception UserException,
	 *                Exception 抛出业务异常、系统异常
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT1 property, trimmed first; a non-numeric value
		// makes parseInt throw NumberFormatException before any SQL runs.
		query(iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT1").trim()));
	}

	/**
	 * query 输入参数，查询条件
	 * 
	 * @param String
	 *            iWherePart
	 * @param int
	 *            iLimitCount
	 * @exception UserException,
	 *                Exception
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // 调用查询DBHerdCEndorChgDetail方法用的SQL
		// 声明数据库对象，以客户端方式访问数据库
		DBHerdCEndorChgDetail dbHerdPolicyList = new DBHerdCEndorChgDetail();
		initArr();
		// The WHERE fragment is appended verbatim, so it must be a complete condition, for example
		// indexcode = 'A1', and must already quote its own values.
		strSqlStatement = new StringBuilder(" SELECT * FROM HerdCEndorChgDetail WHERE ")
				.append(iWherePart).toString();
		// 调用方法findByConditions执行查询
		schemas = dbHerdPolicyList.findByConditions(strSqlStatement);
	}

	/**
	 * query(功能描述:查询)
	 * 
	 * @param DbPool
	 *            dbpool 输入参数，执行查询用的DbPool对象
	 * @param String
	 *            iWherePart 输入参数，查询条件
	 * @exception UserException,
	 *                Exception 抛出业务异常、系统异常
	 */

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst
				.getProperty("QUERY_LIMIT_COUNT1").trim()));
	}

	/**
	 * 按数据库类型(ORACLE/DB2)分页查询
	 */
	public void query(DbPool dbpool, String iWherePart, int intPageNum,
			int intPageCount) throws UserException, Exception {
		String strSqlStatement = ""; // 调用查询DBHerdCEndorChgDetail方法用的SQL
		String strDBType = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Page numbers start at 1: for page 3 with 10 rows per page, start is 20 and end is 30, so
		// rows 21 through 30 are kept.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// 声明数据库对象，以客户端方式访问数据库
		DBHerdCEndorChgDetail dbHerdPolicyList = new DBHerdCEndorChgDetail();
		initArr();
		// DBTYPE picks the paging dialect; both branches order by indexcode DESC so the same rows
		// land on the same page.
		strDBType = SysConfig.getProperty("DBTYPE");
		if (strDBType.equals("ORACLE")) {
			// The inner ROWNUM<=end filter runs on the already ordered rows and the outer
			// LineNum>start drops earlier pages; the order is repeated outside because the outer
			// select does not keep it on its own.
			strSqlStatement = new StringBuilder(" SELECT * FROM ( Select RowNum As LineNum,T.* From ")
					.append("( Select * From HerdCEndorChgDetail Where ")
					.append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(intEndNum)
					.append(") Where LineNum>").append(intStartNum)
					.append(" Order By indexcode DESC").toString();

		} else if (strDBType.equals("DB2")) {
			// rownumber() over the DESC order numbers rows from 1, so LineNum>start and
			// LineNum<=end select the same window as the Oracle form.
			strSqlStatement = new StringBuilder(" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,HerdCEndorChgDetail.* From ")
					.append("HerdCEndorChgDetail Where ").append(iWherePart)
					.append(") T Where LineNum<=").append(intEndNum).append(" And LineNum>")
					.append(intStartNum).toString();
		}
		// Runs on the caller's pool, so connection and transaction handling stay with the caller.
		schemas = dbHerdPolicyList.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * query 输入参数，执行查询用的DbPool对象，查询条件
	 * 
	 * @param String
	 *            iWherePart
	 * @param int
	 *            iLimitCount
	 * @exception UserException,
	 *                Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // 调用查询DBHerdCEndorChgDetail方法用的SQL
		// 声明数据库对象，以客户端方式访问数据库
		DBHerdCEndorChgDetail dbHerdPolicyList = new DBHerdCEndorChgDetail();
		initArr();
		// Same statement shape as the pool-less overload but run on the given pool; getData calls
		// this with 0 as the limit.
		strSqlStatement = new StringBuilder(" SELECT * FROM ")
				.append("herdcendorchgdetail WHERE ").append(iWherePart).toString();
		// 调用方法findByConditions执行查询
		schemas = dbHerdPolicyList.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * query(功能描述:分页查询)
	 * 
	 * @param String
	 *            iWherePart 输入参数，查询条件
	 * @exception UserException,
	 *                Exception 抛出业务异常、系统异常
	 */
	public Collection query(String iWherePart, int intPageNum, int intPageCount)
			throws UserException, Exception {
		String strSqlStatement = ""; // 查询用的SQL
		int intStartNum = 0;
		int intEndNum = 0;
		// With page 2 and 25 per page, start is 25 and end is 50, giving rows 26 through 50
		// ordered by fname.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		Collection collection = null;
		// The page size is only the initial capacity; a shorter last page simply holds fewer
		// entries.
		collection = new ArrayList(intPageCount);
		// This statement always uses ROWNUM paging without reading DBTYPE, and selects eleven
		// named columns whose order fixes the positions read below.
		strSqlStatement = new StringBuilder(" SELECT fcode,fname,fidcard,")
				.append("BREEDINGAREACODE,BREEDINGAREANAME,BREEDINGKIND,")
				.append("INSURENUMBER,EARLABEL,BANK,BANKCARD,SUMPREMIUM ")
				.append(" FROM ( Select RowNum As LineNum,T.* From ( select ")
				.append("* from herdcendorchgdetail t where ")
				.append(iWherePart).append(" Order By fname) T Where RowNum<=").append(intEndNum)
				.append(") Where LineNum>").append(intStartNum)
				.append(" Order By fname").toString();
		// Opens its own pool on the named data source; the finally block closes it on every path.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			ResultSet resultSet = dbpool.query(strSqlStatement);
			while (resultSet.next()) {
				ArrayList arrayList = new ArrayList();
				// A null database value becomes an empty string so each entry in the row list is
				// non-null.
				if (resultSet.getObject(1) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(1));
				}
				if (resultSet.getObject(2) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(2));
				}
				if (resultSet.getObject(3) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(3));
				}
				if (resultSet.getObject(4) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(4));
				}
				// The fifth column, BREEDINGAREANAME, maps null to Integer 0 instead of an empty
				// string, so callers may see either type at that position.
				if (resultSet.getObject(5) == null) {
					arrayList.add(Integer.valueOf(0));
				} else {
					arrayList.add(resultSet.getObject(5));
				}
				if (resultSet.getObject(6) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(6));
				}
				if (resultSet.getObject(7) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(7));
				}
				if (resultSet.getObject(8) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(8));
				}
				if (resultSet.getObject(9) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(9));
				}
				if (resultSet.getObject(10) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(10));
				}
				if (resultSet.getObject(11) == null) {
					arrayList.add("");
				} else {
					arrayList.add(resultSet.getObject(11));
				}
				// Each result row becomes an ArrayList of exactly eleven values, in select-list
				// order.
				collection.add(arrayList);
			}
			resultSet.close();
			dbpool.close();
			return collection;
		} catch (SQLException sqlException) {
			dbpool.close();
			throw sqlException;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * save(功能描述:保存传入数据到数据库)
	 * 
	 * @param dbpool
	 * @exception Exception
	 *                抛出系统异常
	 * @return none
	 */
	public void save(DbPool dbpool) throws Exception {

		// 声明数据库对象，以客户端方式访问数据库
		DBHerdCEndorChgDetail dbHerdCEndorChgDetail = new DBHerdCEndorChgDetail();

		// 遍历vector，逐个插入存放在schemas中的HerdCEndorChgDetailSchema对象。
		int i = 0;

		// One DB object is reused, set to each schema in turn before insert; the first failing
		// insert stops the loop and leaves earlier inserts to the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbHerdCEndorChgDetail.setSchema((HerdCEndorChgDetailSchema) schemas.get(i));
			dbHerdCEndorChgDetail.insert(dbpool);

		}
	}

	/**
	 * save(功能描述:保存传入数据到数据库)
	 * 
	 * @param none
	 * @exception Exception
	 *                抛出系统异常
	 * @return none
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// All inserts share one transaction, so any failure rolls back every row inserted by
			// this call before the exception is rethrown.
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
	 * cancel(功能描述:从数据库删除记录)
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @param earLabel
	 * @param fCode
	 * @param kindCode
	 * @throws Exception
	 *             void
	 */
	public void cancel(DbPool dbpool, String inusreListCode, String earLabel,
			String fCode, String kindCode) throws Exception {
		String strSqlStatement = ""; // 拼写删除SQL。
		//拼写删除的SQL
		strSqlStatement = new StringBuilder(" DELETE FROM herdcendorchgdetail WHERE")
				.append(" inusreListCode= '").append(escapeSqlValue(inusreListCode)).append("'")
				.append(" AND earLabel ='").append(escapeSqlValue(earLabel)).append("'")
				.append(" AND fCode='").append(escapeSqlValue(fCode)).append("'")
				.append(" AND kindCode ='").append(escapeSqlValue(kindCode)).append("'").toString();
		//调用删除方法执行删除。
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Deletes every row matching both inusreListCode and earLabel, whatever fCode and kindCode
	 * they hold.
	 */
	public void cancelInsureList(DbPool dbpool, String inusreListCode,
			String earLabel) throws Exception {
		String strSqlStatement = ""; // 拼写删除SQL。
		//拼写删除的SQL
		strSqlStatement = new StringBuilder(" DELETE FROM herdcendorchgdetail WHERE")
				.append(" inusreListCode= '").append(escapeSqlValue(inusreListCode)).append("'")
				.append(" AND earLabel ='").append(escapeSqlValue(earLabel)).append("'").toString();
		//调用删除方法执行删除。
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Deletes every row under the given inusreListCode in one statement.
	 */
	public void cancelInsureList(DbPool dbpool, String inusreListCode)
			throws Exception {
		String strSqlStatement = ""; // 拼写删除SQL。
		//拼写删除的SQL
		strSqlStatement = new StringBuilder(" DELETE FROM herdcendorchgdetail WHERE")
				.append(" inusreListCode= '").append(escapeSqlValue(inusreListCode)).append("'")
				.toString();
		//调用删除方法执行删除。
		dbpool.delete(strSqlStatement);
	}

	/**
	 * cancel:删除批改变更明细
	 * 
	 * @param inusreListCode
	 * @param earLabel
	 * @param fCode
	 * @param kindCode
	 * @throws Exception
	 *             void
	 */
	public void cancel(String inusreListCode, String earLabel, String fCode,String kindCode)
			throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The delete runs in its own transaction; on failure it is rolled back and the
			// exception rethrown, and the pool is closed in every case.
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode, earLabel, fCode,kindCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			//如果 try 里面有异常就回滚
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getData:获取保险单列表基本信息
	 * 
	 * @param inusreListCode
	 * @param earLabel
	 * @param fCode
	 * @param kindCode
	 * @throws Exception
	 *             void
	 */
	public void getData(String inusreListCode, String earLabel, String fCode
			, String kindCode)
			throws Exception {
		// Read-only, so no transaction is begun; the exception is printed and then rethrown to the
		// caller.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, inusreListCode, earLabel, fCode,kindCode);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getData:获取保险单列表基本信息
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @param earLabel
	 * @param fCode
	 * @param kindCode
	 * @throws Exception
	 *             void
	 */
	public void getData(DbPool dbpool, String inusreListCode, String earLabel,
			String fCode,String kindCode) throws Exception {
		String strWherePart = "";
		// Matches on all four keys, each escaped, and replaces the held list with the matching
		// rows.
		strWherePart = new StringBuilder("inusreListCode= '").append(escapeSqlValue(inusreListCode))
				.append("'").append(" AND earLabel ='").append(escapeSqlValue(earLabel))
				.append("' AND fCode='").append(escapeSqlValue(fCode)).append("' AND kindCode ='")
				.append(escapeSqlValue(kindCode)).append("'").toString();
		// Calls the pool overload that takes a limit, so the default QUERY_LIMIT_COUNT1 property
		// is not read on this path.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * getInsureListData:获取保单下的保险单列表基本信息
	 * 
	 * @param inusreListCode
	 * @param intPageNum
	 * @param intPageCount
	 * @throws Exception
	 *             void
	 */
	public void getInsureListData(String inusreListCode, int intPageNum,
			int intPageCount) throws Exception {
		DbPool dbpool = new DbPool();
		// Same pool handling as the other pool-less reads: open, delegate, print and rethrow on
		// failure, close in finally.
		dbpool.open("NXDADataSource");

		try {
			getInsureListData(dbpool, inusreListCode, intPageNum, intPageCount);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getInsureListData:获取保单下的保险单列表基本信息
	 * 
	 * @param inusreListCode
	 * @throws Exception
	 *             void
	 */
	public void getInsureListData(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");

		try {
			getInsureListData(dbpool, inusreListCode);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * getInsureListData:获取保单下的保险单列表基本信息
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @param intPageNum
	 * @param intPageCount
	 * @throws Exception
	 *             void
	 */
	public void getInsureListData(DbPool dbpool, String inusreListCode,
			int intPageNum, int intPageCount) throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("inusreListCode= '").append(escapeSqlValue(inusreListCode))
				.append("'").toString();
		// Delegates to the DBTYPE-dependent paging query, so rows come back ordered by indexcode
		// DESC and limited to the requested page.
		query(dbpool, strWherePart, intPageNum, intPageCount);
	}

	/**
	 * getInsureListData:获取保单下的保险单列表基本信息
	 * 
	 * @param dbpool
	 * @param inusreListCode
	 * @throws Exception
	 *             void
	 */
	public void getInsureListData(DbPool dbpool, String inusreListCode)
			throws Exception {
		String strWherePart = "";
		strWherePart = new StringBuilder("inusreListCode= '").append(escapeSqlValue(inusreListCode))
				.append("'").toString();
		// Without paging this goes through the overload that reads QUERY_LIMIT_COUNT1 before
		// querying.
		query(dbpool, strWherePart);
	}

	/**
	 * 复制一个HerdCEndorChgDetailSchema的各字段到新对象
	 */
	public HerdCEndorChgDetailSchema Evaluate(
			HerdCEndorChgDetailSchema iHerdInsuranceListSchema) throws Exception {
		// Builds a new schema and copies fields one by one through getters and setters; any field
		// not set below keeps the new object's default value.
		HerdCEndorChgDetailSchema iHerdPolicyListSchema = new HerdCEndorChgDetailSchema();

		iHerdPolicyListSchema.setInusreListCode(iHerdInsuranceListSchema
				.getInusreListCode());
		iHerdPolicyListSchema.setEarLabel(iHerdInsuranceListSchema.getEarLabel());
		iHerdPolicyListSchema.setFCode(iHerdInsuranceListSchema.getFCode());
		iHerdPolicyListSchema.setFName(iHerdInsuranceListSchema.getFName());
		iHerdPolicyListSchema.setFIdCard(iHerdInsuranceListSchema.getFIdCard());
		iHerdPolicyListSchema.setBreedingNumber(iHerdInsuranceListSchema
				.getBreedingNumber());
		iHerdPolicyListSchema.setBreedingAreaCode(iHerdInsuranceListSchema
				.getBreedingAreaCode());
		iHerdPolicyListSchema.setBreedingAreaName(iHerdInsuranceListSchema
				.getBreedingAreaName());
		iHerdPolicyListSchema.setInsureNumber(iHerdInsuranceListSchema
				.getInsureNumber());
		iHerdPolicyListSchema.setRemark(iHerdInsuranceListSchema.getRemark());
		iHerdPolicyListSchema.setValidity(iHerdInsuranceListSchema.getValidity());
		iHerdPolicyListSchema.setStartTime(iHerdInsuranceListSchema.getStartTime());
		iHerdPolicyListSchema.setStartDate(iHerdInsuranceListSchema.getStartDate());
		iHerdPolicyListSchema.setEndTime(iHerdInsuranceListSchema.getEndTime());
		iHerdPolicyListSchema.setEndDate(iHerdInsuranceListSchema.getEndDate());
		iHerdPolicyListSchema.setPhone(iHerdInsuranceListSchema.getPhone());
		iHerdPolicyListSchema.setOpCode(iHerdInsuranceListSchema.getOpCode());
		iHerdPolicyListSchema.setOpTime(iHerdInsuranceListSchema.getOpTime());
		
		iHerdPolicyListSchema.setSettleNumber(iHerdInsuranceListSchema
				.getSettleNumber());
		iHerdPolicyListSchema.setSpecies(iHerdInsuranceListSchema.getSpecies());
		iHerdPolicyListSchema.setBank(iHerdInsuranceListSchema.getBank());
		iHerdPolicyListSchema.setBankCard(iHerdInsuranceListSchema.getBankCard());
		
		iHerdPolicyListSchema.setKindCode(iHerdInsuranceListSchema.getKindCode());
		iHerdPolicyListSchema.setIndexCode(iHerdInsuranceListSchema.getIndexCode());
		iHerdPolicyListSchema.setAmount(iHerdInsuranceListSchema.getAmount());
		iHerdPolicyListSchema.setRate(iHerdInsuranceListSchema.getRate());
		iHerdPolicyListSchema.setShortRateFlag(iHerdInsuranceListSchema
				.getShortRateFlag());
		iHerdPolicyListSchema.setShortRate(iHerdInsuranceListSchema.getShortRate());
		iHerdPolicyListSchema.setSumAmount(iHerdInsuranceListSchema.getSumAmount());
		iHerdPolicyListSchema.setSumPremium(iHerdInsuranceListSchema
				.getSumPremium());
		iHerdPolicyListSchema.setCalculateFlag(iHerdInsuranceListSchema
				.getCalculateFlag());
		iHerdPolicyListSchema.setInsurePremium(iHerdInsuranceListSchema
				.getInsurePremium());
		iHerdPolicyListSchema.setLitterArea(iHerdInsuranceListSchema
				.getLitterArea());
		iHerdPolicyListSchema.setAnimalAge(iHerdInsuranceListSchema
				.getAnimalAge());
		iHerdPolicyListSchema.setAreaNumber(iHerdInsuranceListSchema
				.getAreaNumber());

		return iHerdPolicyListSchema;
	}

	/**
	 * 将字符串值中的单引号转义，用于SQL字符串常量
	 */
	private static String escapeSqlValue(String value) {
		// Doubling each single quote keeps the value inside its SQL string literal, so it's
		// becomes it''s; null is passed through unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args) {

	}
}

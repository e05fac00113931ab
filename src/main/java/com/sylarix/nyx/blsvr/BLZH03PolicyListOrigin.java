/*
 * Holds an in-memory list of ZH03PolicyListOriginSchema records and moves it to and from the
 * ZH03PolicyListOrigin table through DBZH03PolicyListOrigin. The query methods replace the list
 * with the rows that match a WHERE fragment, after an optional row-count check against a limit.
 * getData builds that fragment from four key values and queries with no limit. save inserts every
 * record in the list, and cancel deletes rows by the same four keys. The overloads without a
 * DbPool open their own pool on "NXDADataSource" and close it when done. Evaluate builds a record
 * from an insurance-list row that callers can add with setArr before calling save.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBZH03PolicyListOrigin;
import com.sylarix.nyx.schema.ZH03InsuranceListSchema;
import com.sylarix.nyx.schema.ZH03PolicyListOriginSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLZH03PolicyListOrigin {
	/**
	 * The list that every method shares; query assigns the returned Vector to it instead of
	 * appending rows.
	 */
	private Vector schemas = new Vector();

	public BLZH03PolicyListOrigin() {
	}

	/**
	 * Drops every held record; query calls it only after the limit check has passed.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	public void setArr(ZH03PolicyListOriginSchema iZH03PolicyListOriginSchema)
			throws Exception {
		try {
			// Appends with no duplicate check, so adding the same schema twice makes save insert
			// it twice.
			schemas.add(iZH03PolicyListOriginSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public ZH03PolicyListOriginSchema getArr(int index) throws Exception {
		ZH03PolicyListOriginSchema schema = null;
		try {
			// An out-of-range index throws the Vector's own exception, which is rethrown
			// unchanged.
			schema = (ZH03PolicyListOriginSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return schema;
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
	 * 根据查询条件查取记录,并填充到结果集中
	 *
	 * @param iWherePart
	 *            查询条件
	 * @exception UserException
	 *                查询结果大于全局配置文件QUERY_LIMIT_COUNT设置的最大记录限制时抛出
	 * @exception Exception
	 *                查询过程中出错时抛出
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// Reads QUERY_LIMIT_COUNT on every call; a missing property fails at trim and a
		// non-numeric one fails at parseInt, before any database work.
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据查询条件及查询数据上限值查取记录,并填充到结果集中
	 *
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            查询数据的上限值,若小于等于0则视为无限制查询
	 * @exception UserException
	 *                查询结果大于iLimitCount值时抛出
	 * @exception Exception
	 *                查询过程中出错时抛出
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";

		DBZH03PolicyListOrigin dbZH03PolicyListOrigin = new DBZH03PolicyListOrigin();

		// With a limit of 0 or less the count query is skipped; with limit 500, a count of 501
		// throws and a count of 500 proceeds. When it throws, the earlier contents of schemas are
		// kept.
		if (iLimitCount > 0) {
			if (dbZH03PolicyListOrigin.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLZH03PolicyListOrigin.query");
		}

		initArr();

		// The fragment is added verbatim after WHERE, so callers must pass a complete condition
		// and do their own quoting.
		strSqlStatement = " SELECT * FROM ZH03PolicyListOrigin WHERE "
				+ iWherePart;
		// The returned Vector becomes the result set.
		schemas = dbZH03PolicyListOrigin.findByConditions(strSqlStatement);
	}

	/**
	 * 根据查询条件查取记录,并填充到结果集中
	 *
	 * @param dbpool
	 *            连接池实例
	 * @param iWherePart
	 *            查询条件
	 * @exception UserException
	 *                查询结果大于全局配置文件QUERY_LIMIT_COUNT设置的最大记录限制时抛出
	 * @exception Exception
	 *                查询过程中出错时抛出
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 根据查询条件及查询数据上限值查取记录,并填充到结果集中
	 *
	 * @param dbpool
	 *            连接池实例
	 * @param iWherePart
	 *            查询条件
	 * @param iLimitCount
	 *            查询数据的上限值,若小于等于0则视为无限制查询
	 * @exception UserException
	 *                查询结果大于iLimitCount值时抛出
	 * @exception Exception
	 *                查询过程中出错时抛出
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";

		DBZH03PolicyListOrigin dbZH03PolicyListOrigin = new DBZH03PolicyListOrigin();

		if (iLimitCount > 0) {
			// Only the row fetch below uses dbpool; the count check is called without it.
			if (dbZH03PolicyListOrigin.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003,
						"BLZH03PolicyListOrigin.query");
		}

		initArr();

		strSqlStatement = " SELECT * FROM ZH03PolicyListOrigin WHERE "
				+ iWherePart;
		// 执行查询语句
		schemas = dbZH03PolicyListOrigin
				.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 保存数据,结果集中的每条记录一律使用insert方法写入数据库
	 *
	 * @param dbpool
	 *            连接池实例
	 * @exception Exception
	 *                与数据库交互中出错时抛出
	 */
	public void save(DbPool dbpool) throws Exception {
		DBZH03PolicyListOrigin dbZH03PolicyListOrigin = new DBZH03PolicyListOrigin();

		int i = 0;
		// One DB object is reused and given each schema in list order before its insert. If an
		// insert fails, the earlier inserts stay in the caller's transaction.
		for (i = 0; i < schemas.size(); i++) {
			dbZH03PolicyListOrigin
					.setSchema((ZH03PolicyListOriginSchema) schemas.get(i));
			dbZH03PolicyListOrigin.insert(dbpool);
		}
	}

	/**
	 * 保存数据,结果集中的每条记录一律使用insert方法写入数据库,出错时回滚事务
	 *
	 * @exception Exception
	 *                与数据库交互中出错时抛出
	 */
	public void save() throws Exception {
		// Wraps every insert in one transaction, so any failure rolls back all rows from this call
		// before the exception is rethrown; the pool is closed in every case.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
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
	 * Deletes every row that matches all four keys, which can be zero or many; this overload
	 * commits nothing itself.
	 */
	public void cancel(DbPool dbpool, String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = " DELETE FROM ZH03PolicyListOrigin WHERE InusreListCode= '"
				+ escapeLiteral(InusreListCode)
				+ "' AND KindCode = '"
				+ escapeLiteral(KindCode)
				+ "' AND FamilyNo = '"
				+ escapeLiteral(FamilyNo) + "' AND ItemCode = '"
				+ escapeLiteral(ItemCode) + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * Doubles single quotes so that O'Neil becomes O''Neil inside a quoted literal. Null stays
	 * null, and string concatenation then writes the text null between the quotes.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void cancel(String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			cancel(dbpool, InusreListCode, KindCode, FamilyNo,ItemCode);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Read-only, so no transaction is begun; the pool is closed even if the query throws.
	 */
	public void getData(String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, InusreListCode, KindCode, FamilyNo, ItemCode);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String InusreListCode, String KindCode,
			String FamilyNo, String ItemCode) throws Exception {
		String strWherePart = "";
		strWherePart = " InusreListCode= '" + escapeLiteral(InusreListCode)
				+ "' AND KindCode = '" + escapeLiteral(KindCode)
				+ "' AND FamilyNo = '" + escapeLiteral(FamilyNo)
				+ "' AND ItemCode = '" + escapeLiteral(ItemCode) + "'";
		// A limit of 0 skips both the count check and the QUERY_LIMIT_COUNT lookup.
		query(dbpool, strWherePart, 0);
	}

	/**
	 * 将投保清单数据逐项复制为保单清单原始数据
	 *
	 * @param iZH03InsuranceListSchema
	 *            投保清单数据
	 * @return 保单清单原始数据
	 * @exception Exception
	 *                复制过程中出错时抛出
	 */
	public ZH03PolicyListOriginSchema Evaluate(ZH03InsuranceListSchema iZH03InsuranceListSchema) throws Exception {
		// Copies 25 fields one for one into a new object; the result is not added to schemas.
		ZH03PolicyListOriginSchema iZH03PolicyListOriginSchema = new ZH03PolicyListOriginSchema();
		iZH03PolicyListOriginSchema.setInusreListCode(iZH03InsuranceListSchema.getInusreListCode()); 
		iZH03PolicyListOriginSchema.setIndexNo(iZH03InsuranceListSchema.getIndexNo()); 
		iZH03PolicyListOriginSchema.setRiskCode(iZH03InsuranceListSchema.getRiskCode()); 
		iZH03PolicyListOriginSchema.setKindCode(iZH03InsuranceListSchema.getKindCode()); 
		iZH03PolicyListOriginSchema.setFamilyNo(iZH03InsuranceListSchema.getFamilyNo()); 
		iZH03PolicyListOriginSchema.setFamilyName(iZH03InsuranceListSchema.getFamilyName()); 
		iZH03PolicyListOriginSchema.setFamilySex(iZH03InsuranceListSchema.getFamilySex()); 
		iZH03PolicyListOriginSchema.setFamilyFIdCard(iZH03InsuranceListSchema.getFamilyFIdCard()); 
		iZH03PolicyListOriginSchema.setName(iZH03InsuranceListSchema.getName()); 
		iZH03PolicyListOriginSchema.setAddress(iZH03InsuranceListSchema.getAddress()); 
		iZH03PolicyListOriginSchema.setCount(iZH03InsuranceListSchema.getCount()); 
		iZH03PolicyListOriginSchema.setUnitAmount(iZH03InsuranceListSchema.getUnitAmount()); 
		iZH03PolicyListOriginSchema.setSumAmount(iZH03InsuranceListSchema.getSumAmount()); 
		iZH03PolicyListOriginSchema.setSumPremium(iZH03InsuranceListSchema.getSumPremium()); 
		iZH03PolicyListOriginSchema.setHandlerCode(iZH03InsuranceListSchema.getHandlerCode()); 
		iZH03PolicyListOriginSchema.setInputDate(iZH03InsuranceListSchema.getInputDate()); 
		iZH03PolicyListOriginSchema.setStartDate(iZH03InsuranceListSchema.getStartDate()); 
		iZH03PolicyListOriginSchema.setEndDate(iZH03InsuranceListSchema.getEndDate()); 
		iZH03PolicyListOriginSchema.setFlag(iZH03InsuranceListSchema.getFlag()); 
		iZH03PolicyListOriginSchema.setRemark(iZH03InsuranceListSchema.getRemark()); 
		iZH03PolicyListOriginSchema.setItemCode(iZH03InsuranceListSchema.getItemCode()); 
		iZH03PolicyListOriginSchema.setRate(iZH03InsuranceListSchema.getRate()); 
		iZH03PolicyListOriginSchema.setFamilyFlag(iZH03InsuranceListSchema.getFamilyFlag()); 
		iZH03PolicyListOriginSchema.setPersonNo(iZH03InsuranceListSchema.getPersonNo()); 
		iZH03PolicyListOriginSchema.setExportIndex(iZH03InsuranceListSchema.getExportIndex()); 
		return iZH03PolicyListOriginSchema;
	}

	public static void main(String[] args) {
	}
}

/*
 * Keeps an in-memory list of PrpCmainAgri records and moves it to and from the PrpCmainAgri table
 * through DBPrpCmainAgri. The query overloads refill the shared schemas vector from a
 * caller-supplied WHERE clause after an optional row-count check. save inserts every held element,
 * cancel deletes by policy number, and getData queries by policy number with no limit. Overloads
 * that take a DbPool leave the connection and transaction to the caller; the others open a pool on
 * the DDCCDATASOURCE data source, wrap writes in a transaction and close the pool in every case.
 * Evaluate and PEvaluateC build new records field by field from the T and P schema types, and
 * setPolicyNo stamps one policy number onto every held record.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainAgri;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpPmainAgriSchema;
import com.sylarix.prpall.schema.PrpTmainAgriSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 保单农险主信息的业务逻辑处理类
 */
public class BLPrpCmainAgri {
	/**
	 * Holds PrpCmainAgriSchema elements; every query overload replaces this reference with the
	 * vector returned by the DB layer, so a vector obtained earlier from getSchemas does not
	 * reflect later queries.
	 */
	private Vector schemas = new Vector();

	public BLPrpCmainAgri() {
	}

	// 初始化数组
	public void initArr() throws Exception {
		// Discards the held records by swapping in a new empty vector rather than clearing the old
		// one, so a vector handed out earlier by getSchemas keeps its elements.
		schemas = new Vector();
	}

	// 设置数组
	public void setArr(PrpCmainAgriSchema iPrpCmainAgriSchema) throws Exception {
		try {
			// Appends to the end, so save inserts records in the order they were added; Vector
			// accepts null and duplicate elements as they are.
			schemas.add(iPrpCmainAgriSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	// 获取数组
	public PrpCmainAgriSchema getArr(int index) throws Exception {
		PrpCmainAgriSchema prpCmainAgriSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size-1, and
			// the cast throws ClassCastException if another type was stored, for example through
			// the raw vector from getSchemas.
			prpCmainAgriSchema = (PrpCmainAgriSchema) (schemas.get(index));
			return prpCmainAgriSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	// 删除数组
	public void remove(int index) throws Exception {
		try {
			// Removing shifts every later element down by one, so indexes taken before the call
			// move too; after remove(0) on three records, the old index 2 becomes 1.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	// 取得数组大小
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 根据输入的条件iWherePart来查询底层数据，并把结果集放入当前类的schemas容器中。 查询数目上限由properties文件的QUERY_LIMIT_COUNT参数设定。
	 * 
	 * @param iWherePart
	 *            查询数据库的条件语句
	 * @exception UserException
	 * @exception Exception
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value makes Integer.parseInt throw NumberFormatException before any database work.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/*****************************************************************************
	 * 根据输入的条件iWherePart来查询底层数据，并把结果集放入当前类的schemas容器中。 查询数目上限由输入参数iLimitCount设定。
	 * 
	 * @param iWherePart
	 *            查询数据库的条件语句
	 * @param iLimitCount
	 *            查询数目的上限，若超过此上限则抛出异常
	 * @exception UserException
	 * @exception Exception
	 ****************************************************************************/
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		// 生成操作数据库对象dbPrpCmainAgri
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();
		// 判断查询结果是否超过上限，若超过则抛出异常
		if (iLimitCount > 0
				&& dbPrpCmainAgri.getCount(iWherePart) > iLimitCount) {
			// A limit of zero or below skips the count query entirely; with a limit of 100, 150
			// matching rows throw here, and exactly 100 rows are allowed.
			throw new UserException(-98, -1003, "BLPrpCmainAgri.query");
		}

		// The reset comes only after the limit check passes, so a query rejected for size leaves
		// the previously held records untouched.
		initArr();

		// 拼SQL语句
		strSqlStatement = (
				new StringBuilder(" SELECT * FROM PrpCmainAgri WHERE "))
				.append(iWherePart).toString();

		// 提交查询请求给底层
		schemas = dbPrpCmainAgri.findByConditions(strSqlStatement);
	}

	/**
	 * Same as query(String) but passes the caller's pool through to the row fetch.
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * The caller owns dbpool; this method does not open, commit or close it.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)

	throws UserException, Exception {
		String strSqlStatement = "";
		// 生成操作数据库对象dbPrpCmainAgri
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();
		// 判断查询结果是否超过上限，若超过则抛出异常
		if (iLimitCount > 0
				&& dbPrpCmainAgri.getCount(iWherePart) > iLimitCount) {
			// getData reaches this overload with a limit of 0, so policy-number lookups never
			// raise this error.
			throw new UserException(-98, -1003, "BLPrpCmainAgri.query");
		}

		initArr();

		// 拼SQL语句
		strSqlStatement = (
				new StringBuilder(" SELECT * FROM PrpCmainAgri WHERE "))
				.append(iWherePart).toString();
		// 提交查询请求给底层
		schemas = dbPrpCmainAgri.findByConditions(dbpool, strSqlStatement);
	}

	/*****************************************************************************
	 * 将当前schemas容器中的所有数据插入数据库中。提交由外部实现。
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @exception Exception
	 ****************************************************************************/
	public void save(DbPool dbpool) throws Exception {
		// 生成操作数据库对象dbPrpCmainAgri
		DBPrpCmainAgri dbPrpCmainAgri = new DBPrpCmainAgri();
		int i = 0;

		// 循环插入整个schemas容器
		for (i = 0; i < schemas.size(); i++) {
			// One DB object is reused for every row: setSchema loads the next record and insert
			// writes it through the caller's pool, so rows go in vector order and an empty vector
			// inserts nothing.
			dbPrpCmainAgri
					.setSchema((PrpCmainAgriSchema) (schemas.get(i)));
			// If an insert throws, the loop stops with earlier rows already written on dbpool;
			// whether they persist depends on the caller's commit or rollback.
			dbPrpCmainAgri.insert(dbpool);
		}
	}

	/*****************************************************************************
	 * 将当前schemas容器中的所有数据插入数据库中
	 * 
	 * @doc 自结束
	 ****************************************************************************/
	public void save() throws Exception {
		// Uses a separate pool on the DDCCDATASOURCE data source, so its commit is independent of
		// any transaction a caller holds elsewhere.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			// The commit happens only after every row has been inserted, so the whole vector is
			// saved or none of it is.
			dbpool.commitTransaction();

		} catch (Exception e) {
			// Any failure, including one from the commit, rolls back all inserted rows before the
			// original exception is rethrown.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// Closing in finally releases the pool on both success and failure.
			dbpool.close();
		}
	}

	/*****************************************************************************
	 * 将输入的保单号下的所有基本业务信息数据删除，提交由外部实现。
	 * 
	 * @param dbpool数据库连接
	 * @param iPolicyNo保单号
	 * @exception Exception
	 ****************************************************************************/
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		// Deletes every table row with the given policy number and leaves the held records alone.
		// Each single quote is doubled to keep the value inside the literal, so A'1 becomes
		// PolicyNo= 'A''1'; String.valueOf turns a null number into the text null.
		String strSqlStatement = "";
		// 拼删除语句, policyno 的字段名（单引号转义）
		strSqlStatement = (
				new StringBuilder(" DELETE FROM PrpCmainAgri WHERE PolicyNo= '"))
				.append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();

		// 提交删除
		dbpool.delete(strSqlStatement);
	}

	/*****************************************************************************
	 * 将输入的保单号下的所有基本业务信息数据删除。内部完成提交
	 * 
	 * @param iPolicyNo
	 *            保单号
	 ****************************************************************************/
	public void cancel(String iPolicyNo) throws Exception {
		// Uses the same pool and transaction wrapping as save(): the delete is committed on
		// success and rolled back on any exception.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/*****************************************************************************
	 * 根据输入的参数来查询基本业务数据
	 * 
	 * @param iPolicyNo
	 *            保单号
	 ****************************************************************************/
	public void getData(String iPolicyNo) throws Exception {
		// The method only reads, so no transaction is begun; the pool is still closed in finally
		// if the query throws.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool, iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	/*****************************************************************************
	 * 根据输入参数查询数据
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @param iPolicyNo
	 *            保单号
	 ****************************************************************************/
	public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
		String strWherePart = "";
		// 生成WHERE查询部分（单引号转义）
		strWherePart = (
				new StringBuilder("PolicyNo= '"))
				.append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();

		// Passing 0 as the limit disables the count check, so every row for the policy is loaded
		// and replaces what schemas held.
		query(dbpool, strWherePart, 0);
	}

	/*****************************************************************************
	 * 返回当前的schemas容器
	 * 
	 * @return 返回数据的schemas容器
	 * 
	 ****************************************************************************/
	public Vector getSchemas() throws Exception {
		// Returns the live vector, not a copy, so changes made through it are what save inserts
		// and what setPolicyNo updates.
		return schemas;
	}

	/*****************************************************************************
	 * 根据PrpTmainAgriSchema映射成PrpCmainAgriSchema
	 * 
	 * @return 映射后的PrpCmainAgriSchema
	 * 
	 ****************************************************************************/
	public PrpCmainAgriSchema Evaluate(PrpTmainAgriSchema iPrpTmainAgriSchema,
			String strPolicyNo) throws Exception {
		// Builds a fresh record and takes the policy number from strPolicyNo rather than from the
		// T schema; the other fields are copied one to one. The result is not added to schemas.
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();

		prpCmainAgriSchema.setPolicyNo(strPolicyNo);
		prpCmainAgriSchema.setRiskCode(iPrpTmainAgriSchema.getRiskCode());
		prpCmainAgriSchema.setRaiseDate(iPrpTmainAgriSchema.getRaiseDate());
		prpCmainAgriSchema.setRaiseSite(iPrpTmainAgriSchema.getRaiseSite());
		prpCmainAgriSchema.setInsureArea(iPrpTmainAgriSchema.getInsureArea());
		prpCmainAgriSchema.setRemark(iPrpTmainAgriSchema.getRemark());
		prpCmainAgriSchema.setFlag(iPrpTmainAgriSchema.getFlag());
		prpCmainAgriSchema.setObserveEndDate(iPrpTmainAgriSchema
				.getObserveEndDate());
		prpCmainAgriSchema.setObserveEndHour(iPrpTmainAgriSchema
				.getObserveEndHour());
		prpCmainAgriSchema.setDeptName(iPrpTmainAgriSchema.getDeptName());
		prpCmainAgriSchema.setDeptAddress(iPrpTmainAgriSchema.getDeptAddress());
		prpCmainAgriSchema.setAreaflag(iPrpTmainAgriSchema.getAreaflag());
		prpCmainAgriSchema.setObservePeriod(iPrpTmainAgriSchema
				.getObservePeriod());
		prpCmainAgriSchema.setObserveStartDate(iPrpTmainAgriSchema
				.getObserveStartDate());
		prpCmainAgriSchema.setObserveStartHour(iPrpTmainAgriSchema
				.getObserveStartHour());
		prpCmainAgriSchema.setValueRate(iPrpTmainAgriSchema.getValueRate());
		prpCmainAgriSchema
				.setSelfPremium(iPrpTmainAgriSchema.getSelfPremium());
		prpCmainAgriSchema.setRaiseType(iPrpTmainAgriSchema.getRaiseType());
		prpCmainAgriSchema.setRelationListNo(iPrpTmainAgriSchema
				.getRelationListNo());
		prpCmainAgriSchema.setRelationListNoRemark(iPrpTmainAgriSchema
				.getRelationListNoRemark());
		prpCmainAgriSchema.setCirculationArea(iPrpTmainAgriSchema
				.getCirculationArea());
		prpCmainAgriSchema.setReclamationArea(iPrpTmainAgriSchema
				.getReclamationArea());
		prpCmainAgriSchema.setCirculationCode(iPrpTmainAgriSchema
				.getCirculationCode());		
		return prpCmainAgriSchema;
	}

	/*****************************************************************************
	 * 设置PolicyNo
	 * 
	 ****************************************************************************/
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCmainAgriSchema prpCmainAgriSchema = null;

		// Overwrites PolicyNo on every held record in place; an empty vector is left unchanged.
		for (i = 0; i < schemas.size(); i++) {
			prpCmainAgriSchema = new PrpCmainAgriSchema();
			prpCmainAgriSchema = (PrpCmainAgriSchema) (schemas.get(i));
			prpCmainAgriSchema.setPolicyNo(iPolicyNo);

			schemas.set(i, prpCmainAgriSchema);
		}
	}	

	/**
	 * 根据PrpPmainAgriSchema映射成PrpCmainAgriSchema
	 */
	public PrpCmainAgriSchema PEvaluateC(PrpPmainAgriSchema iPrpPmainAgriSchema)
			throws Exception {
		// Unlike Evaluate, the policy number is copied from the P schema itself, so no separate
		// number is passed in.
		PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();

		prpCmainAgriSchema.setPolicyNo(iPrpPmainAgriSchema.getPolicyNo());
		prpCmainAgriSchema.setRiskCode(iPrpPmainAgriSchema.getRiskCode());
		prpCmainAgriSchema.setRaiseDate(iPrpPmainAgriSchema.getRaiseDate());
		prpCmainAgriSchema.setRaiseSite(iPrpPmainAgriSchema.getRaiseSite());
		prpCmainAgriSchema.setInsureArea(iPrpPmainAgriSchema.getInsureArea());
		prpCmainAgriSchema.setRemark(iPrpPmainAgriSchema.getRemark());
		prpCmainAgriSchema.setFlag(iPrpPmainAgriSchema.getFlag());
		prpCmainAgriSchema.setObserveEndDate(iPrpPmainAgriSchema
				.getObserveEndDate());
		prpCmainAgriSchema.setObserveEndHour(iPrpPmainAgriSchema
				.getObserveEndHour());
		prpCmainAgriSchema.setDeptName(iPrpPmainAgriSchema.getDeptName());
		prpCmainAgriSchema.setDeptAddress(iPrpPmainAgriSchema.getDeptAddress());
		prpCmainAgriSchema.setAreaflag(iPrpPmainAgriSchema.getAreaflag());
		prpCmainAgriSchema.setObservePeriod(iPrpPmainAgriSchema
				.getObservePeriod());
		prpCmainAgriSchema.setObserveStartDate(iPrpPmainAgriSchema
				.getObserveStartDate());
		prpCmainAgriSchema.setObserveStartHour(iPrpPmainAgriSchema
				.getObserveStartHour());
		prpCmainAgriSchema.setValueRate(iPrpPmainAgriSchema.getValueRate());
		prpCmainAgriSchema
				.setSelfPremium(iPrpPmainAgriSchema.getSelfPremium());
		prpCmainAgriSchema.setRaiseType(iPrpPmainAgriSchema.getRaiseType());
		prpCmainAgriSchema.setRelationListNo(iPrpPmainAgriSchema
				.getRelationListNo());
		prpCmainAgriSchema.setRelationListNoRemark(iPrpPmainAgriSchema
				.getRelationListNoRemark());

		return prpCmainAgriSchema;
	}

	/**
	 * 测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

	}

}

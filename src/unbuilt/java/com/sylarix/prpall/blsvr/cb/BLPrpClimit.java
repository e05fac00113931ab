/*
 * Keeps an in-memory list of PrpClimit records and moves it to and from the PrpClimit table
 * through DBPrpClimit, with the same query, save, cancel and getData pattern as BLPrpCmainAgri.
 * Query overloads refill the shared schemas vector after an optional row-count check, and getData
 * loads one policy's rows with no limit. Pool-taking overloads leave the connection and
 * transaction to the caller; the others open a DDCCDATASOURCE pool, wrap writes in a transaction
 * and always close it. search and searchOne find a record's position by its limit fields, and
 * append and setArr(int, ...) insert or replace at a given position, so an index found by search
 * can be used to replace that record.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpClimit;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpTlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 保单限额信息的业务逻辑处理类
 */
public class BLPrpClimit {
	/**
	 * Holds PrpClimitSchema elements; query replaces this reference with the DB layer's vector,
	 * and search, searchOne, append and setArr(int, ...) all work on positions in it.
	 */
	private Vector schemas = new Vector();

	public BLPrpClimit() {
	}

	// 初始化数组
	public void initArr() throws Exception {
		// Swaps in a new empty vector instead of clearing the old one, so vectors returned earlier
		// by getSchemas keep their contents.
		schemas = new Vector();
	}

	// 设置数组
	public void setArr(PrpClimitSchema iPrpClimitSchema) throws Exception {
		try {
			// Adds at the end; append takes an explicit position instead.
			schemas.add(iPrpClimitSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	// 获取数组
	public PrpClimitSchema getArr(int index) throws Exception {
		PrpClimitSchema prpClimitSchema = null;
		try {
			// An index outside 0..size-1 makes Vector.get throw ArrayIndexOutOfBoundsException.
			// search and searchOne call this for each element, so an element of another type
			// stored through getSchemas would fail there with ClassCastException.
			prpClimitSchema = (PrpClimitSchema) (schemas.get(index));
			return prpClimitSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	// 删除数组
	public void remove(int index) throws Exception {
		try {
			// Later elements move down one place, so an index returned by search before this call
			// may now point at a different record.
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
		// QUERY_LIMIT_COUNT is trimmed and parsed with Integer.parseInt, which throws
		// NumberFormatException for a non-numeric value before any query runs.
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
		// 生成操作数据库对象dbPrpClimit
		DBPrpClimit dbPrpClimit = new DBPrpClimit();
		// 判断查询结果是否超过上限，若超过则抛出异常
		if (iLimitCount > 0 && dbPrpClimit.getCount(iWherePart) > iLimitCount) {
			// A zero or negative limit skips the count; with a limit of 50, 51 matching rows throw
			// this UserException and 50 do not.
			throw new UserException(-98, -1003, "BLPrpClimit.query");
		}

		// The list is cleared only after the check, so a query rejected for size keeps the old
		// records in memory.
		initArr();

		// 拼SQL语句
		strSqlStatement = (
				new StringBuilder(" SELECT * FROM PrpClimit WHERE "))
				.append(iWherePart).toString();

		// 提交查询请求给底层
		schemas = dbPrpClimit.findByConditions(strSqlStatement);
	}

	/**
	 * Same as query(String) except that the caller's pool is passed on to the fetch.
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
		// 生成操作数据库对象dbPrpClimit
		DBPrpClimit dbPrpClimit = new DBPrpClimit();
		// 判断查询结果是否超过上限，若超过则抛出异常
		if (iLimitCount > 0 && dbPrpClimit.getCount(iWherePart) > iLimitCount) {
			// getData passes 0, so this error never arises for a policy-number lookup.
			throw new UserException(-98, -1003, "BLPrpClimit.query");
		}

		initArr();

		// 拼SQL语句
		strSqlStatement = (
				new StringBuilder(" SELECT * FROM PrpClimit WHERE "))
				.append(iWherePart).toString();
		// 提交查询请求给底层
		schemas = dbPrpClimit.findByConditions(dbpool, strSqlStatement);
	}

	/*****************************************************************************
	 * 将当前schemas容器中的所有数据插入数据库中。提交由外部实现。
	 * 
	 * @param dbpool
	 *            数据库连接
	 * @exception Exception
	 ****************************************************************************/
	public void save(DbPool dbpool) throws Exception {
		// 生成操作数据库对象dbPrpClimit
		DBPrpClimit dbPrpClimit = new DBPrpClimit();
		int i = 0;

		// 循环插入整个schemas容器
		for (i = 0; i < schemas.size(); i++) {
			// The same DBPrpClimit instance is refilled by setSchema for each element and inserted
			// through the caller's pool, so rows go in vector order and nothing is written for an
			// empty vector.
			dbPrpClimit
					.setSchema((PrpClimitSchema) (schemas.get(i)));
			// If an insert throws, rows inserted earlier in this loop stay pending on dbpool until
			// the caller commits or rolls back.
			dbPrpClimit.insert(dbpool);
		}
	}

	/*****************************************************************************
	 * 将当前schemas容器中的所有数据插入数据库中
	 * 
	 * @doc 自结束
	 ****************************************************************************/
	public void save() throws Exception {
		// Uses its own pool on DDCCDATASOURCE, so the commit below covers only these inserts.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			// Any exception from the inserts or the commit rolls back the batch and is rethrown
			// unchanged.
			throw e;
		} finally {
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
		// Removes every PrpClimit row for the policy from the database without touching the held
		// records. Quotes are doubled, so A'1 is sent as 'A''1', and a null number becomes the
		// text null.
		String strSqlStatement = "";
		// 拼删除语句, policyno 的字段名（单引号转义）
		strSqlStatement = (
				new StringBuilder(" DELETE FROM PrpClimit WHERE PolicyNo= '"))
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
		// Commits the delete on success, rolls back on any exception, and closes the pool either
		// way.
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
		// No transaction is begun because nothing is written; finally still closes the pool if the
		// query throws.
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
		strWherePart = (new StringBuilder(
				"PolicyNo= '"))
				.append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();

		// A limit of 0 turns off the count check, so all of the policy's limit rows replace the
		// held ones.
		query(dbpool, strWherePart, 0);
	}

	/*****************************************************************************
	 * 返回当前的schemas容器
	 * 
	 * @return 返回数据的schemas容器
	 * 
	 ****************************************************************************/
	public Vector getSchemas() throws Exception {
		// Returns the live vector, so edits made through it affect later save, search and
		// setPolicyNo calls.
		return schemas;
	}

	/*****************************************************************************
	 * 根据PrpTlimitSchema映射成PrpClimitSchema
	 * 
	 * @return 映射后的PrpClimitSchema
	 * 
	 ****************************************************************************/
	public PrpClimitSchema Evaluate(PrpTlimitSchema iPrpTlimitSchema,
			String strPolicyNo) throws Exception {
		// Builds a new record, taking the policy number from strPolicyNo and the other nine fields
		// from the T schema; nothing is added to schemas.
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();

		prpClimitSchema.setPolicyNo(strPolicyNo);
		prpClimitSchema.setRiskCode(iPrpTlimitSchema.getRiskCode());
		prpClimitSchema.setLimitGrade(iPrpTlimitSchema.getLimitGrade());
		prpClimitSchema.setLimitNo(iPrpTlimitSchema.getLimitNo());
		prpClimitSchema.setLimitType(iPrpTlimitSchema.getLimitType());
		prpClimitSchema.setCurrency(iPrpTlimitSchema.getCurrency());
		prpClimitSchema.setLimitFee(iPrpTlimitSchema.getLimitFee());
		prpClimitSchema.setCalculateFlag(iPrpTlimitSchema.getCalculateFlag());		
		prpClimitSchema.setLimitFlag(iPrpTlimitSchema.getLimitFlag());
		prpClimitSchema.setFlag(iPrpTlimitSchema.getFlag());
		return prpClimitSchema;
	}

	/*****************************************************************************
	 * 设置PolicyNo
	 * 
	 ****************************************************************************/
	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpClimitSchema prpClimitSchema = null;

		// Changes PolicyNo on each held record in place; an empty vector is left as it is.
		for (i = 0; i < schemas.size(); i++) {
			prpClimitSchema = new PrpClimitSchema();
			prpClimitSchema = (PrpClimitSchema) (schemas.get(i));
			prpClimitSchema.setPolicyNo(iPolicyNo);

			schemas.set(i, prpClimitSchema);
		}
	}

	/*****************************************************************************
	 * 查找 限额的具体位置
	 * 
	 * @param iLimitNo
	 * @param iLimitType
	 * @param iCurrency
	 * @return
	 * @throws Exception
	 */
	public int search(String iLimitNo, String iLimitType, String iCurrency)
			throws Exception {
		int icurr = 0;
		int iFindFlag = 0;

		// Stored LimitNo, LimitType and Currency are trimmed before comparison but the arguments
		// are not, so callers must pass trimmed values. The scan runs to the end, so with matches
		// at indexes 1 and 4 the result is 4.
		for (int i = 0; i < schemas.size(); i++) {
			if (this.getArr(i).getLimitNo().trim().equals(iLimitNo)
					&& this.getArr(i).getLimitType().trim().equals(iLimitType)
					&& this.getArr(i).getCurrency().trim().equals(iCurrency)) {
				icurr = i;
				iFindFlag = 1;
			}
		}

		// iFindFlag records whether any element matched; with no match the result is -1, not 0.
		if (iFindFlag == 0) {
			icurr = -1;
		}

		return icurr;
	}

	/*****************************************************************************
	 * 在限额的具体位置添加元素
	 * 
	 * @param icurr
	 * @param iprpClimitSchema
	 * @throws Exception
	 */
	public void append(int icurr, PrpClimitSchema iprpClimitSchema)
			throws Exception {
		try {
			// Vector.add inserts before the element at icurr and shifts it and later ones up.
			// icurr may range over 0..size, where size appends at the end; any other value throws
			// ArrayIndexOutOfBoundsException.
			schemas.add(icurr, iprpClimitSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * Replaces the element at icurr in place and keeps the size; icurr must be within 0..size-1,
	 * such as an index from search other than -1.
	 */
	public void setArr(int icurr, PrpClimitSchema iprpClimitSchema)
			throws Exception {
		try {
			schemas.set(icurr, iprpClimitSchema);
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 根据PrpPlimitSchema映射成PrpClimitSchema
	 */
	public PrpClimitSchema PEvaluateC(PrpPlimitSchema iPrpPlimitSchema)
			throws Exception {
		// Copies the policy number from the P schema itself rather than taking a separate one,
		// along with the same nine fields that Evaluate copies.
		PrpClimitSchema prpClimitSchema = new PrpClimitSchema();

		prpClimitSchema.setPolicyNo(iPrpPlimitSchema.getPolicyNo());
		prpClimitSchema.setRiskCode(iPrpPlimitSchema.getRiskCode());
		prpClimitSchema.setLimitGrade(iPrpPlimitSchema.getLimitGrade());
		prpClimitSchema.setLimitNo(iPrpPlimitSchema.getLimitNo());
		prpClimitSchema.setLimitType(iPrpPlimitSchema.getLimitType());
		prpClimitSchema.setCurrency(iPrpPlimitSchema.getCurrency());
		prpClimitSchema.setLimitFee(iPrpPlimitSchema.getLimitFee());

		prpClimitSchema.setCalculateFlag(iPrpPlimitSchema.getCalculateFlag());
		prpClimitSchema.setLimitFlag(iPrpPlimitSchema.getLimitFlag());
		prpClimitSchema.setFlag(iPrpPlimitSchema.getFlag());
		return prpClimitSchema;
	}
	
	/**
	 * 查找匹配的限额,若恰好存在一条则返回其在数组中的位置,否则返回-1
	 * @param strLimitGrade
	 * @param strLimitNo
	 * @param strLimitType
	 * @return
	 * @throws Exception
	 */
	public int searchOne(String strLimitGrade,String strLimitNo, String strLimitType) throws Exception {
		int intCounter = 0;
		int index = 0;

		// Matches on trimmed LimitGrade, LimitNo and LimitType, counting every hit and remembering
		// the last one; unlike search, Currency is not compared.
		for (int i = 0; i < schemas.size(); i++) {
			if(this.getArr(i).getLimitGrade().trim().equals(strLimitGrade) 
					&& this.getArr(i).getLimitNo().trim().equals(strLimitNo)
					&& this.getArr(i).getLimitType().trim().equals(strLimitType)) {
				intCounter++;
				index = i;
			}
		}
		// No match and more than one match both give -1; for example, two rows with the same
		// grade, number and type in different currencies make the result -1.
		if(intCounter > 1) {
			index = -1;
		} else if(intCounter == 0) {
			index = -1;
		}		
		return index;
	}	
	
	/**
	 * 测试
	 * 
	 * @param args
	 */
	public static void main(String[] args) {

	}

}

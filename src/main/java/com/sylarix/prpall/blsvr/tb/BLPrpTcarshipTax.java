/*
 * Manages PrpTcarshipTax records as a Vector loaded from or written to the table through
 * DBPrpTcarshipTax, with settings read from SysConst. Queries check a row limit before replacing
 * the held list. getData builds a ProposalNo condition and sends it through the pooled query with
 * limit 0, so it shares that query path. save and cancel each have a pool-taking form that joins
 * the caller's transaction and a form that opens, commits or rolls back, and closes its own
 * DDCCDATASOURCE pool.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpTcarshipTax;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/*
 * <p>Title: 投保系统</p>
 */

public class BLPrpTcarshipTax {
	/**
	 * schemas是BLPrpTcarshipTax类的变量,是一个存放该表的schema队列
	 */
	private Vector schemas = new Vector();

	/**
	 * 初始化类变量schemas
	 * @return none
	 */
	public void initArr() throws Exception {
		// Drops every record held so far by swapping in an empty Vector.
		schemas = new Vector();
	}

	/**
	 * 存入一个PrpTcarshipTaxSchema的记录
	 * @param iPrpTcarshipTaxSchema PrpTcarshipTaxSchema是要存入的PrpTcarshipTax表
	 * @return none
	 */
	public void setArr(PrpTcarshipTaxSchema iPrpTcarshipTaxSchema)
			throws Exception {
		try {
			// The new record goes to the end of the list, which is the order save inserts in.
			schemas.add(iPrpTcarshipTaxSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出存入Vector中的某一个PrpTcarshipTaxSchema记录
	 * @param index 要取出的位置
	 * @return PrpTcarshipTaxSchema 返回数据集
	 */
	public PrpTcarshipTaxSchema getArr(int index) throws Exception {
		PrpTcarshipTaxSchema prpTcarshipTaxSchema = null;
		try {
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to
			// getSize()-1, and the catch rethrows it unchanged.
			prpTcarshipTaxSchema = ((PrpTcarshipTaxSchema) schemas.get(index));
			return prpTcarshipTaxSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 删除存放在Vector中的第个PrpTcarshipTaxSchema记录
	 * @param index 要删除的位置
	 * @return none
	 */
	public void remove(int index) throws Exception {
		try {
			// Later records move down one index after a removal.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 在Vector中查询PrpTcarshipTaxSchema
	 * @param iwherePart 必须是完整的Where部分
	 * @exception UserException   可以抛出必须给前端显示的错误
	 * @exception Exception 捕获其它的错误
	 */
	public void query(String iwherePart) throws UserException, Exception {
		// The default limit is the trimmed QUERY_LIMIT_COUNT setting; a value that is not a number
		// throws NumberFormatException from Integer.parseInt.
		query(iwherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 在Vector中查询PrpTcarshipTaxSchema
	 * @param iwherePart 必须是完整的Where部分
	 * @param iLimitCount 最大查询结果
	 * @exception UserException   可以抛出必须给前端显示的错误
	 * @exception Exception 捕获其它的错误
	 */
	public void query(String iwherePart, int iLimitCount) throws UserException,
			Exception {
		String strSqlStatement = "";
		DBPrpTcarshipTax dbPrpTcarshipTax = new DBPrpTcarshipTax();
		// Zero or a negative limit turns the count check off; a positive limit throws
		// UserException when more rows match, e.g. 11 rows against a limit of 10.
		if (iLimitCount > 0) {
			if (dbPrpTcarshipTax.getCount(iwherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpTcarshipTax.query");
			}
		}
		// Cleared only once the count check has passed, so a rejected query keeps the old records.
		this.initArr();
		// The condition follows WHERE as given, so it must be complete and already quoted by the
		// caller.
		strSqlStatement = " SELECT * FROM PrpTcarshipTax WHERE " + iwherePart;
		schemas = dbPrpTcarshipTax.findByConditions(strSqlStatement);
	}

	/**
	 * 在Vector中查询PrpTcarshipTaxSchema
	 * @param dbpool  为了事务的处理
	 * @param iwherePart 必须是完整的Where部分
	 * @exception UserException   可以抛出必须给前端显示的错误
	 * @exception Exception 捕获其它的错误
	 */
	public void query(com.sylarix.utility.database.DbPool dbpool,
			String iwherePart) throws UserException, Exception {
		query(dbpool, iwherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 在Vector中查询PrpTcarshipTaxSchema
	 * @param dbpool 为了事务的处理
	 * @param iwherePart 必须是完整的Where部分
	 * @param iLimitCount 最大查询结果
	 * @exception UserException   可以抛出必须给前端显示的错误
	 * @exception Exception 捕获其它的错误
	 */
	public void query(com.sylarix.utility.database.DbPool dbpool,
			String iwherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpTcarshipTax dbPrpTcarshipTax = new DBPrpTcarshipTax();
		// Same rule as above, with the count taken without the pool and the rows read through it.
		if (iLimitCount > 0) {
			if (dbPrpTcarshipTax.getCount(iwherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpTcarshipTax.query");
			}
		}
		this.initArr();
		strSqlStatement = " SELECT * FROM PrpTcarshipTax WHERE " + iwherePart;
		schemas = dbPrpTcarshipTax.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * 把schemas中的数据存入数据库
	 * @param dbpool 为了事务处理
	 * @return none
	 */
	public void save(com.sylarix.utility.database.DbPool dbpool)
			throws Exception {
		DBPrpTcarshipTax dbPrpTcarshipTax = new DBPrpTcarshipTax();
		int i = 0;
		// Inserts go in list order through one DB object whose schema is reset each time; an empty
		// list writes nothing.
		for (i = 0; i < schemas.size(); i++) {
			dbPrpTcarshipTax.setSchema((PrpTcarshipTaxSchema) schemas.get(i));
			dbPrpTcarshipTax.insert(dbpool);
		}
	}

	/**
	 * 把schemas中的数据存入数据库
	 * @return none
	 */
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		// The DDCCDATASOURCE pool is opened before the try block, so an open failure skips
		// rollback and close.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Undoes every insert of this call before passing the exception on.
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 删除数据库中的记录
	 * @param dbpool 为了事务处理
	 */
	public void cancel(com.sylarix.utility.database.DbPool dbpool,
			String iProposalNo) throws Exception {
		String strSqlStatement = "";
		// Doubling single quotes keeps the number one SQL literal, e.g. T'2 becomes 'T''2'. All
		// rows of that proposal are deleted, and the held list is not changed.
		strSqlStatement = " DELETE FROM PrpTcarshipTax WHERE ProposalNo= '"
				+ String.valueOf(iProposalNo).replace("'", "''") + "'";
		dbpool.delete(strSqlStatement);
	}

	/**
	 * 删除数据库中的记录
	 */
	public void cancel(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, iProposalNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 从PrpTcarshipTax中获得数据
	 * @param iProposalNo String 投保号
	 */
	public void getData(String iProposalNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		// No transaction is begun for this read.
		getData(dbpool, iProposalNo);
		dbpool.close();		
	}

	/**
	 * 从PrpTcarshipTax中获得数据
	 * @param iProposalNo String 投保号
	 */
	public void getData(DbPool dbpool, String iProposalNo) throws Exception {
		String strWherePart = "";
		// The proposal number is quoted here the same way as in cancel, and a null number becomes
		// the text null.
		strWherePart = "ProposalNo= '" + String.valueOf(iProposalNo).replace("'", "''") + "'";
		// A limit of 0 skips the count check, so every row of the proposal is loaded through the
		// pooled query, which also resets the list first.
		query(dbpool, strWherePart, 0);
	}

	public static void main(String argv[]) {
	}
}

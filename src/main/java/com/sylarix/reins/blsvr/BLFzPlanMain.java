/*
 * Keeps an in-memory Vector of FzPlanMainSchema records and moves them to and from the FzPlanMain
 * table through DBFzPlanMain. The query overloads replace the Vector with the rows that match a
 * caller-supplied WHERE condition. They first reject the query when a positive row limit is
 * exceeded. save inserts every held record, while cancel and cancelByConditions delete rows.
 * getData loads the rows for one AccNo. Each overload without a DbPool opens its own pool on the
 * DDCCDATASOURCE data source, and every overload that takes a DbPool works inside the caller's
 * connection and transaction.
 */
package com.sylarix.reins.blsvr;

import com.sylarix.reins.dbsvr.DBFzPlanMain;
import com.sylarix.reins.schema.FzPlanMainSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * <p>Title: 再保方案BL层类</p>
 * <p>Description: </p>
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class BLFzPlanMain {
	// @Constructor
	public BLFzPlanMain() {
	}

	// @Method
	/**
	 * 初始化容器
	 */
	public void initArr() throws Exception {
		// Replaces the container with a new empty Vector rather than clearing the old one, so a
		// Vector obtained earlier keeps its contents.
		schemas = new Vector();
	}

	/**
	 * 设置一个元素
	 */
	public void setArr(FzPlanMainSchema iFzPlanMainSchema) throws Exception {
		try {
			this.schemas.add(iFzPlanMainSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 取出一个元素
	 */
	public FzPlanMainSchema getArr(int index) throws Exception {
		FzPlanMainSchema fzPlanMainSchema = null;
		try {
			// An index outside 0..size-1 makes Vector.get throw, and that exception reaches the
			// caller unchanged.
			fzPlanMainSchema = (FzPlanMainSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return (fzPlanMainSchema);
	}

	/**
	 * 删除一个元素
	 */
	public void remove(int index) throws Exception {
		try {
			// Later elements shift down one index, so removing while looping forward skips the
			// element after each removed one.
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 返回结果集大小
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * 方法名称：query <br> 处理过程：按传入的条件取分出合同 <p>
	 * DB层->BL层<br>
	 */
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric
		// value throws NumberFormatException before any database access.
		query(
				iWherePart, Integer
						.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 方法名称：query <br> 处理过程：按传入的条件取分出合同<p>
	 * 参数说明：iWherePart account = '12345'...<p>
	 * iLimitCount 传0或负数不控制SQL,>0自定义行数<p>
	 * DB层->BL层<br>
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFzPlanMain dbFzPlanMain = new DBFzPlanMain();

		// The count query runs before the select. With a limit of 500 and 501 matching rows, it
		// throws UserException(-98, -1003) and the container is left untouched. A limit of 0 or
		// less skips the count.
		if (iLimitCount > 0
				&& dbFzPlanMain.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,
					-1003, "BLFzPlanMain.query");
		}
		// Earlier contents are dropped even though the select result replaces the Vector on the
		// next step.
		initArr();
		// The condition is appended verbatim after WHERE, so it must be a complete SQL predicate;
		// for example, AccNo='A1' yields " SELECT * FROM FzPlanMain WHERE AccNo='A1'".
		strSqlStatement = new StringBuilder(" SELECT * FROM FzPlanMain WHERE ").append(iWherePart).toString();
		schemas = dbFzPlanMain.findByConditions(strSqlStatement);
	}

	/**
	 * 方法名称：query <br>
	 * 处理过程：按传入的条件取分出合同<p>
	 * 参数说明：dbpool用于确定当前的数据库连接,确保查询在当前事务内进行<p>
	 * iWherePart account = '12345'...<p>
	 * DB层->BL层<br>
	 */
	public void query(DbPool dbpool, String iWherePart)
			throws UserException, Exception {
		query(
				dbpool, iWherePart, Integer
						.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 方法名称：query <br> 处理过程：按传入的条件取分出合同<p>
	 * 参数说明：dbpool用于确定当前的数据库连接,确保查询在当前事务内进行
	 * <p>iWherePart account = '12345'...
	 * <p>iLimitCount 传0或负数不控制sql,>0自定义行数
	 * <p>DB层->BL层<br>
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBFzPlanMain dbFzPlanMain = new DBFzPlanMain();
		if (iLimitCount > 0
				&& dbFzPlanMain.getCount(iWherePart) > iLimitCount) {
			throw new UserException(
					-98,
					-1003, "BLFzPlanMain.query");
		}
		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM FzPlanMain WHERE ").append(iWherePart).toString();
		// The select runs on the caller's pool, so it sees that connection's uncommitted changes.
		schemas = dbFzPlanMain.findByConditions(dbpool, strSqlStatement);
	}

	// Reuses one DB object, loading each held record in order and inserting it. An empty container
	// inserts nothing. No transaction is begun or ended here.
	public void save(DbPool dbpool) throws Exception {
		DBFzPlanMain dbFzPlanMain = new DBFzPlanMain();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbFzPlanMain.setSchema((FzPlanMainSchema) (schemas.get(i)));
			dbFzPlanMain.insert(dbpool);
		}
	}

	public void save() throws Exception {
		// All inserts commit together. On any failure they are rolled back, the exception is
		// rethrown, and the pool is closed in every case.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	// Deletes every FzPlanMain row whose AccNo equals the given value, inside whatever transaction
	// the caller holds on the pool.
	public void cancel(DbPool dbpool, String AccNo) throws Exception {
		String strSqlStatement = "";
		// 单引号转义，防止SQL注入
		strSqlStatement = new StringBuilder(" DELETE FROM FzPlanMain WHERE ").append("AccNo").append("= '").append(AccNo == null ? null : AccNo.replace("'", "''")).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String AccNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			cancel(dbpool, AccNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	// Opens a pool without starting a transaction, loads the rows into the container, then closes
	// the pool.
	public void getData(String AccNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		getData(dbpool, AccNo);
		dbpool.close();
	}

	public void getData(DbPool dbpool, String AccNo) throws Exception {
		String strWherePart = "";
		// 单引号转义，防止SQL注入
		strWherePart = new StringBuilder("AccNo").append("= '").append(AccNo == null ? null : AccNo.replace("'", "''")).append("'").toString();
		// A limit of 0 skips the row-count check, so all rows for the AccNo are loaded.
		query(dbpool, strWherePart, 0);
	}

	// The condition is appended verbatim after WHERE; an empty condition leaves the statement
	// ending at WHERE.
	public void cancelByConditions(DbPool dbpool, String iWherePart)
	throws Exception {
		String strSqlStatement = "";

		strSqlStatement = new StringBuilder(" DELETE FROM FzPlanMain WHERE ").append(iWherePart).toString();
		dbpool.delete(strSqlStatement);
	}

	public static void main(String[] args) {
	}

	// @Attribute
	// 容器
	private Vector schemas = new Vector();
}

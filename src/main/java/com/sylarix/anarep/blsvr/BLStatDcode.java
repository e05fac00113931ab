/*
 * Keeps an in-memory list of StatDcodeSchema rows and moves general-code data into the StatDcode
 * table. query() runs a count check against a limit, then replaces the list with the rows that
 * match a WHERE fragment. save() inserts every held schema through DBStatDcode. createCodeCode
 * works on its own, without the list: it first deletes the matching StatDcode rows in a committed
 * transaction. It then reads PrpDcode from the source pool with the same WHERE text and inserts
 * each row into the stat pool, so that text must name columns that exist in both tables.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatDcode;
import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.schema.StatDcodeSchema;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.StringConvertor;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>Title: 通用代码业务逻辑层类</p>
 * 
 * <p>Description: 中间库表，通用代码表的业务逻辑操作接口类。</p>
 * 
 */

public class BLStatDcode {
	
	/**
	 * Each query and each initArr replaces this list with a new object rather than clearing it, so
	 * schemas fetched earlier through getArr keep their values.
	 */
	private Vector schemas = new Vector();

	public BLStatDcode() {
	}

	public void initArr() throws Exception {
		schemas = new Vector();

	}

	public void setArr(StatDcodeSchema iStatDcodeSchema) throws Exception {
		try {
			schemas.add(iStatDcodeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..getSize()-1, and
	 * the catch rethrows it unchanged.
	 */
	public StatDcodeSchema getArr(int index) throws Exception {
		StatDcodeSchema statDcodeSchema = null;
		try {
			statDcodeSchema = (StatDcodeSchema) schemas.get(index);
			return statDcodeSchema;
		} catch (Exception e) {
			throw e;
		}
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
	 * The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed, so a non-numeric
	 * value throws NumberFormatException before any database access.
	 */
	public void query(String iWherePart) throws UserException, Exception {
		query(iWherePart, Integer.parseInt(SysConst.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * A limit of zero or less skips the count. With limit 500 and 501 matching rows, the
	 * UserException is thrown before initArr, so the old list is left intact. iWherePart is
	 * appended verbatim after WHERE, so it must be a non-empty condition.
	 */
	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDcode dbStatDcode = new DBStatDcode();
		// 查询记录数超系统最大查询数判断
		if (iLimitCount > 0) {
			int recordCount = dbStatDcode.getCount(iWherePart);
			if (recordCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLStatDcode.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM StatDcode WHERE ").append(iWherePart).toString();
		schemas = dbStatDcode.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,Exception {
		query(dbpool, iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * Only the final select uses the given pool; the count check calls getCount without it.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBStatDcode dbStatDcode = new DBStatDcode();
		// 查询记录数超系统最大查询数判断
		if (iLimitCount > 0) {
			int recordCount = dbStatDcode.getCount(iWherePart);
			if (recordCount > iLimitCount) {
				throw new UserException(-98, -1003, "BLStatDcode.query");
			}
		}

		initArr();
		strSqlStatement = new StringBuilder(" SELECT * FROM StatDcode WHERE ").append(iWherePart).toString();
		schemas = dbStatDcode.findByConditions(dbpool, strSqlStatement);
	}

	/**
	 * Inserts in list order with one reused DBStatDcode. The caller owns the transaction, so a
	 * failure part-way through leaves the earlier inserts for the caller to commit or roll back.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBStatDcode dbStatDcode = new DBStatDcode();
		int i = 0;
		for (i = 0; i < schemas.size(); i++) {
			dbStatDcode.setSchema((StatDcodeSchema) schemas.get(i));
			dbStatDcode.insert(dbpool);
		}
	}

	/**
	 * Any insert failure rolls back the whole batch, and the exception is rethrown, so callers
	 * can tell a failed save from a successful one.
	 */
	public void save() throws Exception {
		// Opens its own pool on the DDCCDATASOURCE data source, so this overload cannot join a
		// caller's transaction.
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
	
	/**
	 * 
	 * @param prpDbPool 源数据库连接池
	 * @param statDbPool 统计平台数据库连接池
	 * @param prpDbPoolOther 其他数据库连接池(未用)
	 * @param strWhere where条件
	 * @throws SQLException
	 * @throws Exception
	 */
	public void createCodeCode(DbPool prpDbPool,DbPool statDbPool,DbPool prpDbPoolOther,String strWhere) throws SQLException, Exception {
		// The delete runs in its own transaction and is committed before extraction begins; on
		// failure it is rolled back and rethrown, so no rows are extracted.
		try {
			//每次重新提取通用代码信息前，先删除中间库中已有的数据
			System.out.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除通用代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除通用代码信息!");

			statDbPool.beginTransaction();

			// With a null or empty strWhere, every StatDcode row is deleted and every PrpDcode row
			// is read.
			String strDelSql = " delete from StatDcode nologging ";
			if (strWhere != null && !strWhere.equals("")) {//删除部分数据
				strDelSql += " where " + strWhere + " ";
			}
			statDbPool.delete(strDelSql);
			
			statDbPool.commitTransaction();
			
			System.out.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除通用代码信息!");
			FILELOG.println("[" + AnaDateTime.getCurrentDateTime()+ "]\t开始从中间库中删除通用代码信息!");
		} catch (Exception e) {
			statDbPool.rollbackTransaction();
			System.out.println("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t通用代码信息删除出错!\t" + e.getMessage());
			System.out.println("\t详细信息请查看异常日志！");
			FILELOG.printException("[" + AnaDateTime.getCurrentDateTime()
					+ "]\t通用代码信息删除出错!\t" + e.getMessage());
			FILELOG.printException("错误原因：\t" + e.getCause() + "\n错误轨迹:\t");
			FILELOG.printException(e);
			throw e;
		}
		
		String sqlStatement = "select CodeType, " +
				"CodeCode, " +
				"CodeCName, " +
				"CodeEName, " +
				"NewCodeCode, " +
				"VALIDSTATUS, " +
				"FLAG " +
				"from PrpDcode ";
		if (strWhere != null && !strWhere.equals("")) {
			sqlStatement += " where " + strWhere + " ";
		}

		System.out.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t开始执行提取通用代码信息的SQL!");
		System.out.println(sqlStatement);

		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t开始执行提取通用代码信息的SQL!");
		FILELOG.println(sqlStatement);

		ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);

		// Counts each row read from the source, including rows whose insert fails, so the printed
		// total is rows read, not rows stored.
		int size = 0;
		while (resultSet.next()) {
			size++;
			// Stays true while columns are being read. The stat transaction begins only after it
			// turns false, so a read failure skips the rollback because no transaction was begun.
			boolean selectError = true;
			DBStatDcode dbStatDcode = new DBStatDcode();
			try {
				dbStatDcode.setCodeType(resultSet.getString("codeType"));
				// Only codeCode, codeEName and newCodeCode pass through toOracleLegal; the other
				// columns are stored as read.
				dbStatDcode.setCodeCode(StringConvertor.toOracleLegal(resultSet.getString("codeCode")));
				dbStatDcode.setCodeCName(resultSet.getString("codeCName"));
				dbStatDcode.setCodeEName(StringConvertor.toOracleLegal(resultSet.getString("codeEName")));
				dbStatDcode.setNewCodeCode(StringConvertor.toOracleLegal(resultSet.getString("newCodeCode")));
				dbStatDcode.setValidStatus(resultSet.getString("vALIDSTATUS"));
				dbStatDcode.setFlag(resultSet.getString("fLAG"));
				
				selectError=false;
				// Each row is committed on its own, so a failing row does not undo rows already
				// inserted, and the loop moves on to the next row.
				statDbPool.beginTransaction();
				dbStatDcode.insert(statDbPool);
				statDbPool.commitTransaction();
			} catch (Exception e) {
				if (!selectError) {
					statDbPool.rollbackTransaction();
				}
				DBStatFailure dbStatFailure = new DBStatFailure();
				// The failure key joins type and code, so type "A" with code "01" gives "A-01". A
				// value that was not read yet shows as "null".
				String certiNo = dbStatDcode.getCodeType() + "-" + dbStatDcode.getCodeCode();
				dbStatFailure.setCertiNo(certiNo);
				dbStatFailure.setCertiType("1008");//通用代码
				dbStatFailure.setException(e);
				dbStatFailure.print();
				dbStatFailure.log();
				// Writing the failure record can itself fail; that second exception is printed and
				// logged, and extraction continues.
				try {

					dbStatFailure.insert(statDbPool);
				
				} catch (Exception ee) {
					dbStatFailure.setException(ee);
					dbStatFailure.print();
					dbStatFailure.log();
				}
			}
		}

		System.out.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t提取通用代码信息结束!");
		System.out.println("总共提取了" + size + "条数据");

		FILELOG.println("[" + AnaDateTime.getCurrentDateTime()
				+ "]\t提取通用代码信息结束!");
		FILELOG.println("总共提取了" + size + "条数据\n");
		resultSet.close();
	}
}

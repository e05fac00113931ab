/*
 * Holds an in-memory list of schedule-main schemas and moves it to and from the PrpLscheduleMain
 * table. Callers fill the list with setArr and read it with getArr. save inserts every element
 * through one DB object, getData replaces the list with rows matching a report number and schedule
 * ID, and cancel deletes rows by that same pair. The overloads that take no pool open one from
 * DDCCDATASOURCE and close it in finally; save and cancel also wrap the work in a transaction.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLscheduleMain;
import com.sylarix.prpall.schema.PrpLscheduleMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

public class BLPrpLscheduleMain {

	// 声明一个容器，这里用来装PrpLscheduleMainSchema对象
	private Vector schemas = new Vector();

	public void initArr() throws Exception {
		// 删除该容器中的所有元素对象
		schemas = new Vector();
	}

	public void setArr(PrpLscheduleMainSchema iPrpLscheduleMainSchema)
			throws Exception {
		try {
			schemas.add(iPrpLscheduleMainSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	// 重载方法
	public void setArr(PrpLscheduleMainSchema iPrpLscheduleMainSchema,
			int index) throws Exception {
		try {
			// setElementAt only replaces an element; an index at or past the size throws
			// ArrayIndexOutOfBoundsException rather than appending.
			schemas.setElementAt(iPrpLscheduleMainSchema, index);
		} catch (Exception e) {
			throw e;
		}
	}

	// 获取指定位置的PrpLscheduleMainSchema对象
	public PrpLscheduleMainSchema getArr(int index) throws Exception {
		PrpLscheduleMainSchema prpLscheduleMainSchema = null;
		try {
			// An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, which is rethrown
			// unchanged.
			prpLscheduleMainSchema = (PrpLscheduleMainSchema) schemas
					.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpLscheduleMainSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}

	}

	// 获得arr大小
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Runs in the caller's pool and transaction; one DB object is reused, with setSchema before
	 * each insert, and an empty list inserts nothing.
	 */
	public void save(DbPool dbpool) throws Exception {
		// 创建一个调度表数据对象dbPrpLscheduleMain
		DBPrpLscheduleMain dbPrpLscheduleMain = new DBPrpLscheduleMain();
		int i = 0;

		for (i = 0; i < schemas.size(); i++) {
			dbPrpLscheduleMain
					.setSchema((PrpLscheduleMainSchema) schemas.get(i));
			dbPrpLscheduleMain.insert(dbpool);
		}

	}

	public void save() throws Exception {
		// 创建一个数据库连接池dbpool
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始一个事务
			dbpool.beginTransaction();
			// 数据对像的方法save(dbpool)
			save(dbpool);
			// 提交事务
			dbpool.commitTransaction();
		} catch (Exception e) {
			// 回滚事务
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// 关闭连接
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iRegistNo, int iScheduleID)
			throws Exception {

		String strSqlStatement = "";

		// 报案号中的单引号需转义
		strSqlStatement =

		" DELETE FROM PrpLscheduleMain WHERE registNo= '"
				+ (iRegistNo == null ? null : iRegistNo.replace("'", "''"))
				+ "'" + " AND scheduleID=" + iScheduleID;

		dbpool.delete(strSqlStatement);

	}

	public void cancel(String iRegistNo, int iScheduleID) throws Exception {

		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();

			cancel(dbpool, iRegistNo, iScheduleID);

			dbpool.commitTransaction();

		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Reads without a transaction; the pool is closed even if the query throws.
	 */
	public void getData(String iRegistNo, int iScheduleID) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			getData(dbpool, iRegistNo, iScheduleID);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iRegistNo, int iScheduleID)
			throws Exception {
		DBPrpLscheduleMain dbPrpLscheduleMain = new DBPrpLscheduleMain();

		String strWherePart = "";

		// 报案号中的单引号需转义
		strWherePart = "SELECT * FROM prpLscheduleMain WHERE RegistNo = '"
				+ (iRegistNo == null ? null : iRegistNo.replace("'", "''"))
				+ "'" + " And ScheduleID = " + iScheduleID;
		// The list is replaced by whatever findByConditions returns, so any elements added earlier
		// are dropped.
		schemas = dbPrpLscheduleMain.findByConditions(dbpool, strWherePart);

	}

	public static void main(String[] args) {
	}
}

/*
 * Builds SQL for the PrpZreportNew table from a caller's WHERE text and passes the row work to
 * DBPrpZreportNew. Each operation has two forms. One form takes a caller's DbPool and leaves
 * connection and transaction control to the caller. The other form runs the whole job itself: for
 * delete and saveSchema it opens a pool on the DDCCDATASOURCE data source, wraps the pool form in
 * a transaction, and closes the pool; for the query it uses DBPrpZreportNew's own pool handling.
 * Passing one pool to several pool forms lets deletes and saves share a single transaction.
 */
package com.sylarix.reserve.rep.blsvr;

import com.sylarix.reserve.rep.dbsvr.DBPrpZreportNew;
import com.sylarix.reserve.rep.dto.domain.PrpZreportNewDtoBase;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BLPrpZreportNew {
	/**
	 * 通过sql查询字表信息(这种方法只返回少数字段，如是Reportcode、ComCode、RecordType、YearMonth、StartDate、EndDate、RowNo、ColNo、PayFee、RealFee、BusinessNature、ClassCode
	 * ，不是返回所有字表信息)
	 * 
	 * @param strCondition
	 *            String
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(
			String strCondition) throws Exception, SQLException {
		Collection collection = null;
		DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();

		try {
			// strCondition is appended verbatim after "Where", so it must be a complete predicate;
			// for example "ComCode = '01'" yields "select * From PrpZreportNew Where ComCode =
			// '01'".
			String strSQL = new StringBuilder(
					"select * From PrpZreportNew Where ").append(strCondition)
					.toString();
			// The Vector from the data layer is copied into an ArrayList of PrpZreportNewDtoBase
			// rows holding the twelve listed columns.
			collection = new ArrayList(dbPrpZreprtNew.findByConditions(strSQL));
		} catch (Exception e) {

			throw e;
		}
		return collection;
	}
	
	/**
	 * 通过sql查询字表信息(这种方法只返回少数字段，如是Reportcode、ComCode、RecordType、YearMonth
	 * 、StartDate、EndDate、RowNo、ColNo、PayFee、RealFee、BusinessNature、ClassCode
	 * ，不是返回所有字表信息)
	 * 
	 * @param strCondition
	 *            String
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(
			String strCondition, DbPool dbpool) throws Exception, SQLException {
		Collection collection = null;
		DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();

		try {
			String strSQL = new StringBuilder(
					"select * From PrpZreportNew Where ")
					.append(strCondition).toString();
			collection = new ArrayList(dbPrpZreprtNew.findByConditions(dbpool, strSQL));
		} catch (Exception e) {

			throw e;
		}
		return collection;
	}
	
	/**
	 * 通过条件删除字表信息
	 * 
	 * @param strCondition
	 *            String
	 * @throws Exception
	 */
	public void delete(String strCondition) throws Exception {
		DbPool dbpool = new DbPool();

		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

			dbpool.beginTransaction();
			// The rollback in the catch only undoes what this delete did, because the pool and
			// transaction are local to this call.
			delete(dbpool, strCondition);
			dbpool.commitTransaction();

		} catch (Exception exception) {
			dbpool.rollbackTransaction();
			throw exception;
		} finally {
			// Runs on success and on failure, so the pool opened above is always released.
			dbpool.close();
		}
	}
	
	/**
	 * 通过条件删除字表信息
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strCondition
	 *            String
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String strCondition) throws Exception {
		// Removes every row matching strCondition. There is no commit here, so the change only
		// persists once the caller commits the pool's transaction.
		String strSQL = new StringBuilder(
				" Delete From PrpZreportNew Where  ").append(strCondition)
				.toString();
		dbpool.delete(strSQL);
	}
	
	/**
	 * 这种保存所有的字表信息
	 * 
	 * @param collection
	 *            Collection
	 * @throws Exception
	 */
	public void saveSchema(Collection collection) throws Exception {
		DbPool dbpool = new DbPool();

		try {
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
			dbpool.beginTransaction();
			/** 向字表插入数据，并捕获错误 */
			DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();
			// All rows go through one transaction, so a failure on any row rolls back the rows
			// already inserted.
			saveSchema(collection, dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * 这种保存所有的字表信息
	 * 
	 * @param collection
	 *            Collection
	 * @param dbpool
	 *            DbPool
	 * @throws Exception
	 */
	public void saveSchema(Collection collection, DbPool dbpool)
			throws Exception {
		try {
			DBPrpZreportNew dbPrpZreprtNew = new DBPrpZreportNew();
			ArrayList<PrpZreportNewDtoBase> arrResult = new ArrayList<PrpZreportNewDtoBase>(collection);
			collection = null;
			// A single DBPrpZreportNew is reused: setSchema must come before insert each time,
			// because insert reads the fields that setSchema has just overwritten. An empty
			// collection inserts nothing.
			for (int i = 0; i < arrResult.size(); i++) {
				dbPrpZreprtNew.setSchema(arrResult.get(i));
				dbPrpZreprtNew.insert(dbpool);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}

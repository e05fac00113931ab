/*
 * Deletes CIEndorValid rows that have no EndorseNo, leaving out rows whose ValidTime equals the
 * current time text. An optional ValidTime range, given as strings, can narrow the delete further.
 * The statement runs on the caller's pool when one is passed; otherwise the method opens its own
 * pool on the DDCCDATASOURCE data source and wraps the delete in its own transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeleteDiscardEndorseQuery {
	private static final Log logger = LogFactory.getLog(DeleteDiscardEndorseQuery.class);
	public static void main(String[] args) throws Exception {

	}


	/**
	 * 删除CIEndorValid表中无用数据
	 *
	 * @param dbPool
	 * @param beginTime
	 * @param endTime
	 * @throws Exception
	 */
	public void deleteDiscardProposalQuery(DbPool dbPool,String beginTime, String endTime) throws Exception  {

        DateTime sysDateTime = new DateTime(DateTime.current(), 13);
		String strSQL = " DELETE FROM CIEndorValid" +
				" WHERE EndorseNo IS NULL" +
				" AND ValidTime != '" + sysDateTime + "'";

		//指定开始日期
		if (beginTime != null && !beginTime.equals("")){
			// The literal holds the value with no leading space, so the comparison is against
			// beginTime itself.
			strSQL = strSQL + " AND ValidTime >= '" + beginTime.replace("'", "''") + "'";
		}

		//指定结束日期
		if (endTime != null && !endTime.equals("")){
			strSQL = strSQL + " AND ValidTime <= '" + endTime.replace("'", "''") + "'";
		}

		// With a caller pool, no transaction is begun or committed here and any failure
		// propagates. With the local pool, a failure is rolled back and logged but not rethrown,
		// so the method returns normally. The pool is closed in either outcome.
		if (dbPool != null) {
			dbPool.delete(strSQL);
		} else {
			DbPool localPool = new DbPool();
			try {
				localPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	            localPool.beginTransaction();
	            localPool.delete(strSQL);
	            localPool.commitTransaction();
			} catch(Exception e){
				localPool.rollbackTransaction();
				logger.error("deleteDiscardProposalQuery(DbPool, String, String)", e);
			}finally {
				localPool.close();
			}
		}
	}
}

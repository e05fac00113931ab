/*
 * Deletes CIInsureDemand rows that have no ProPosalNo, leaving out rows whose DemandTime equals
 * the current time text. An optional DemandTime range, given as strings, can narrow the delete
 * further. The statement runs on the caller's pool when one is passed; otherwise the method opens
 * its own pool on the DDCCDATASOURCE data source and wraps the delete in its own transaction.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeleteDiscardProposalQuery {
	private static final Log logger = LogFactory.getLog(DeleteDiscardProposalQuery.class);
	public static void main(String[] args) throws Exception {

	}


	/**
	 * 删除无用的暂存记录
	 *
	 * @param dbPool
	 * @param beginDate
	 * @param endDate
	 * @throws Exception
	 */
	public void deleteDiscardProposalQuery(DbPool dbPool,String beginDate, String endDate) throws Exception  {

        // Only rows whose DemandTime differs from this current time's string form can be deleted.
        DateTime sysDateTime = new DateTime(DateTime.current(), 13);
		String deleteSQL = " DELETE FROM CIInsureDemand" +
				" WHERE ProPosalNo IS NULL" +
				" AND DemandTime != '" + sysDateTime + "'";

		//指定开始日期
		if (beginDate != null && !beginDate.equals("")){
			// Quotes are doubled for the SQL literal.
			deleteSQL = deleteSQL + " AND DemandTime >= '" + beginDate.replace("'", "''") + "'";
		}

		//指定结束日期
		if (endDate != null && !endDate.equals("")){
			deleteSQL = deleteSQL + " AND DemandTime <= '" + endDate.replace("'", "''") + "'";
		}

		// With a caller pool, no transaction is handled here and a failure propagates. With the
		// local pool, a failure is rolled back and logged but not rethrown, and the pool is always
		// closed.
		if (dbPool != null) {
			dbPool.delete(deleteSQL);
		} else {
			DbPool localPool = new DbPool();
			try {
				localPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	            localPool.beginTransaction();
	            localPool.delete(deleteSQL);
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

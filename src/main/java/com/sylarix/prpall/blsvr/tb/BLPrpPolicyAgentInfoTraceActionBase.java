/*
 * Sits between callers and DBPrpPolicyAgentInfoTrace: each method builds a new
 * DBPrpPolicyAgentInfoTrace bound to the connection it is given and forwards one call to it.
 * Methods taking a DBManager leave opening, transactions and closing to the caller, and those
 * suffixed 1 take a DbPool and call the pool-based DB methods instead. Each finder and counter
 * replaces a blank condition with 1=1, and the paged finder pairs a total count with one page of
 * rows in a PageRecord.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.dbsvr.tb.DBPrpPolicyAgentInfoTrace;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLPrpPolicyAgentInfoTraceActionBase {
	private static Logger logger = Logger
			.getLogger(BLPrpPolicyAgentInfoTraceActionBase.class);

	/**
	 * Writes one trace row inside whatever transaction the caller has begun on dbManager.
	 */
	public void insert(DBManager dbManager,
			PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto)
			throws Exception {
		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);
		dbPrpPolicyAgentInfoTrace.insert(prpPolicyAgentInfoTraceDto);
	}
	/**
	 * Pool variant of insert, used when the caller holds a DbPool instead of a DBManager.
	 */
	public void insert1(DbPool dbPool,
			PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto)
			throws Exception {
		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbPool);
		dbPrpPolicyAgentInfoTrace.insert1(prpPolicyAgentInfoTraceDto);
	}

	public void delete(DBManager dbManager, String businessType)
			throws Exception {
		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);
		dbPrpPolicyAgentInfoTrace.delete(businessType);
	}

	/**
	 * The conditions string goes through unchanged; a blank string is not replaced with 1=1 as it
	 * is in the finders.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);
		dbPrpPolicyAgentInfoTrace.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto)
			throws Exception {
		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);
		dbPrpPolicyAgentInfoTrace.update(prpPolicyAgentInfoTraceDto);
	}

	/**
	 * Returns whatever the DB lookup by businessType yields; nothing is checked or changed here.
	 */
	public PrpPolicyAgentInfoTraceDto findByPrimaryKey(DBManager dbManager,
			String businessType) throws Exception {

		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);

		PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = null;
		prpPolicyAgentInfoTraceDto = dbPrpPolicyAgentInfoTrace
				.findByPrimaryKey(businessType);
		return prpPolicyAgentInfoTraceDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {

		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);

		Collection collection = new ArrayList();
		// A blank condition becomes 1=1 so every row matches; a null string throws
		// NullPointerException at trim.
		if (conditions.trim().length() == 0)
			conditions = "1=1";

		// The total comes from a separate count query whose condition SqlUtils builds from
		// conditions, so the total and the page are read in two statements.
		int count = dbPrpPolicyAgentInfoTrace.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbPrpPolicyAgentInfoTrace.findByConditions(conditions,
				pageNo, rowsPerPage);

		// Arguments are total, page number, a fixed 1, rows per page and rows. For example, 45
		// matching rows with page 2 of 20 gives PageRecord(45, 2, 1, 20, rows of that page).
		return new PageRecord(count, pageNo,
				1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {

		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);

		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";

		collection = dbPrpPolicyAgentInfoTrace.findByConditions(conditions);
		return collection;
	}

	/**
	 * Pool-based unpaged finder that returns the DB layer's Vector directly.
	 */
	public Vector findByConditions1(DbPool dbpool, String conditions)
			throws Exception {

		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbpool);

		Vector vector = new Vector();
		if (conditions.trim().length() == 0)
			conditions = "1=1";

		vector = dbPrpPolicyAgentInfoTrace.findByConditions1(conditions);
		return vector;
	}


	/**
	 * Counts with the condition as given, not passed through SqlUtils as the paged finder does; a
	 * blank condition counts every row.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
				dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbPrpPolicyAgentInfoTrace.getCount(conditions);
	}
	
	/**
	 * Pool variant of getCount, with the same blank-to-1=1 rule.
	 */
	public int getCount1(DbPool dbPool, String conditions)
    throws Exception
  {
    DBPrpPolicyAgentInfoTrace dbPrpPolicyAgentInfoTrace = new DBPrpPolicyAgentInfoTrace(
        dbPool);
    if (conditions.trim().length() == 0)
      conditions = "1=1";
    return dbPrpPolicyAgentInfoTrace.getCount1(conditions);
  }
}

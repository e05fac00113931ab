/*
 * Every PrpClimit operation runs through a new DBPrpClimit created on the caller's DBManager, so
 * each call stands alone and keeps no state. Reads by conditions replace a blank string with "1=1"
 * first; the paged read issues a count and then a page query, in that order, on the same
 * dbManager.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpClimitDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpClimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpClimit operations on the caller's DBManager, through DBPrpClimit;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpClimitActionBase {

	public void insert(DBManager dbManager, PrpClimitDto prpClimitDto) throws Exception {
		new DBPrpClimit(dbManager).insert(prpClimitDto);
	}

	/**
	 * The key spans five values, policyNo, limitGrade, limitNo, limitType and currency, passed
	 * straight through in the order findByPrimaryKey also takes them.
	 */
	public void delete(DBManager dbManager, String policyNo, String limitGrade, long limitNo, String limitType, String currency) throws Exception {
		new DBPrpClimit(dbManager).delete(policyNo, limitGrade, limitNo, limitType, currency);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpClimit(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpClimitDto prpClimitDto) throws Exception {
		new DBPrpClimit(dbManager).update(prpClimitDto);
	}

	public PrpClimitDto findByPrimaryKey(DBManager dbManager, String policyNo, String limitGrade, long limitNo, String limitType, String currency) throws Exception {
		return new DBPrpClimit(dbManager).findByPrimaryKey(policyNo, limitGrade, limitNo, limitType, currency);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpClimit dbPrpClimit = new DBPrpClimit(dbManager);
		// Trim serves only the test: "  " turns into "1=1", but " currency='CNY' " is kept with
		// its spaces; null throws NullPointerException here.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total comes from getCount on the where part SqlUtils derives from the conditions,
		// separate from the page query that follows.
		int count = dbPrpClimit.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpClimit.findByConditions(conditions, pageNo, rowsPerPage);
		// count is the number of all matching rows, which may exceed the rows held in collection.
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return new DBPrpClimit(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Unlike the paged finder, getCount here receives the conditions without the SqlUtils
		// step.
		return new DBPrpClimit(dbManager).getCount(conditions);
	}
}

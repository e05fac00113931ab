/*
 * Each PrpPitemKind operation becomes one call on a new DBPrpPitemKind built on the caller's
 * DBManager, and nothing is kept between calls. Reads by conditions turn a blank string into "1=1"
 * first; the paged read counts every match and then fetches one page, both on the same dbManager.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPitemKindDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPitemKind;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpPitemKind operations on the caller's DBManager, through DBPrpPitemKind;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpPitemKindActionBase {

	public void insert(DBManager dbManager, PrpPitemKindDto prpPitemKindDto) throws Exception {
		new DBPrpPitemKind(dbManager).insert(prpPitemKindDto);
	}

	/**
	 * The row key starts with endorseNo rather than a policy number and is completed by
	 * itemKindNo, the same pair findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String endorseNo, long itemKindNo) throws Exception {
		new DBPrpPitemKind(dbManager).delete(endorseNo, itemKindNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpPitemKind(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpPitemKindDto prpPitemKindDto) throws Exception {
		new DBPrpPitemKind(dbManager).update(prpPitemKindDto);
	}

	public PrpPitemKindDto findByPrimaryKey(DBManager dbManager, String endorseNo, long itemKindNo) throws Exception {
		return new DBPrpPitemKind(dbManager).findByPrimaryKey(endorseNo, itemKindNo);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpPitemKind dbPrpPitemKind = new DBPrpPitemKind(dbManager);
		// Only the emptiness test trims: "" and "  " become "1=1", while " itemKindNo=2 " is
		// passed on with its spaces; null throws NullPointerException here.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted on the where part SqlUtils makes from the conditions, in a query
		// run before the page read.
		int count = dbPrpPitemKind.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpPitemKind.findByConditions(conditions, pageNo, rowsPerPage);
		// count covers all matching rows and may be larger than the number of rows in collection.
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return new DBPrpPitemKind(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Here getCount takes the conditions directly, without the SqlUtils form used for the
		// paged count.
		return new DBPrpPitemKind(dbManager).getCount(conditions);
	}
}

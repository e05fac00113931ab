/*
 * Each PrpCitemKind operation is handed to a fresh DBPrpCitemKind on the caller's DBManager, with
 * nothing kept between calls. Before any read by conditions, a blank string is replaced by "1=1"
 * so the query gets a condition that every row meets; the paged read pairs a count of all matches
 * with one page of them.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCitemKindDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCitemKind;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCitemKind operations on the caller's DBManager, through DBPrpCitemKind;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpCitemKindActionBase {

	public void insert(DBManager dbManager, PrpCitemKindDto prpCitemKindDto) throws Exception {
		new DBPrpCitemKind(dbManager).insert(prpCitemKindDto);
	}

	/**
	 * policyNo with itemKindNo identifies the row to remove, as in findByPrimaryKey.
	 */
	public void delete(DBManager dbManager, String policyNo, long itemKindNo) throws Exception {
		new DBPrpCitemKind(dbManager).delete(policyNo, itemKindNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpCitemKind(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpCitemKindDto prpCitemKindDto) throws Exception {
		new DBPrpCitemKind(dbManager).update(prpCitemKindDto);
	}

	public PrpCitemKindDto findByPrimaryKey(DBManager dbManager, String policyNo, long itemKindNo) throws Exception {
		return new DBPrpCitemKind(dbManager).findByPrimaryKey(policyNo, itemKindNo);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpCitemKind dbPrpCitemKind = new DBPrpCitemKind(dbManager);
		// For example "" and "   " both become "1=1", while "itemKindNo=1" is passed on untouched;
		// null throws NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Counting uses the where part produced by SqlUtils, while the page query below gets the
		// conditions as they are.
		int count = dbPrpCitemKind.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpCitemKind.findByConditions(conditions, pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// All matching rows come back in one collection, with no paging and no count.
		return new DBPrpCitemKind(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count here uses the conditions directly, not the SqlUtils form that the paged finder
		// counts with.
		return new DBPrpCitemKind(dbManager).getCount(conditions);
	}
}

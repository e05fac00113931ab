/*
 * Each PrpCmain operation maps to one call on a new DBPrpCmain built on the given DBManager; no
 * state survives between calls. The readers by conditions first turn a blank string into "1=1",
 * and the paged reader counts all matches before it reads one page.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCmain;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCmain operations on the caller's DBManager, through DBPrpCmain;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpCmainActionBase {

	public void insert(DBManager dbManager, PrpCmainDto prpCmainDto) throws Exception {
		new DBPrpCmain(dbManager).insert(prpCmainDto);
	}

	/**
	 * policyNo alone identifies the row here, the same single value findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String policyNo) throws Exception {
		new DBPrpCmain(dbManager).delete(policyNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpCmain(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpCmainDto prpCmainDto) throws Exception {
		new DBPrpCmain(dbManager).update(prpCmainDto);
	}

	public PrpCmainDto findByPrimaryKey(DBManager dbManager, String policyNo) throws Exception {
		return new DBPrpCmain(dbManager).findByPrimaryKey(policyNo);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpCmain dbPrpCmain = new DBPrpCmain(dbManager);
		// An empty or all-space string becomes "1=1"; any other string, spaces included, passes on
		// unchanged, and null throws NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count is taken on the where part SqlUtils builds from the conditions, in its own
		// query ahead of the page read.
		int count = dbPrpCmain.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpCmain.findByConditions(conditions, pageNo, rowsPerPage);
		// The count is of every match, not only of the rows in this page's collection.
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return new DBPrpCmain(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// getCount here gets the conditions as they are, not the SqlUtils form the paged finder
		// counts with.
		return new DBPrpCmain(dbManager).getCount(conditions);
	}
}

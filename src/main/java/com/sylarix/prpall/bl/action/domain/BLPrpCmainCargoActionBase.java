/*
 * Each PrpCmainCargo operation goes to a fresh DBPrpCmainCargo on the caller's DBManager, so calls
 * share nothing. Reads by conditions replace a blank string with "1=1" first; the paged read then
 * makes two queries on the same dbManager, a count of all matches and then one page of them.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCmainCargoDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCmainCargo;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCmainCargo operations on the caller's DBManager, through DBPrpCmainCargo;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpCmainCargoActionBase {

	public void insert(DBManager dbManager, PrpCmainCargoDto prpCmainCargoDto) throws Exception {
		new DBPrpCmainCargo(dbManager).insert(prpCmainCargoDto);
	}

	/**
	 * One policyNo picks the row, as in findByPrimaryKey.
	 */
	public void delete(DBManager dbManager, String policyNo) throws Exception {
		new DBPrpCmainCargo(dbManager).delete(policyNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpCmainCargo(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpCmainCargoDto prpCmainCargoDto) throws Exception {
		new DBPrpCmainCargo(dbManager).update(prpCmainCargoDto);
	}

	public PrpCmainCargoDto findByPrimaryKey(DBManager dbManager, String policyNo) throws Exception {
		return new DBPrpCmainCargo(dbManager).findByPrimaryKey(policyNo);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpCmainCargo dbPrpCmainCargo = new DBPrpCmainCargo(dbManager);
		// For example "   " turns into "1=1", while " policyNo='P1' " goes on with its spaces;
		// null throws NullPointerException at trim.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Counting works on the where part SqlUtils derives from the conditions, while the page
		// query below uses the conditions unchanged.
		int count = dbPrpCmainCargo.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpCmainCargo.findByConditions(conditions, pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Every matching row comes back in one collection, with no paging and no count.
		return new DBPrpCmainCargo(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The conditions reach getCount directly, without the SqlUtils step taken by the paged
		// finder.
		return new DBPrpCmainCargo(dbManager).getCount(conditions);
	}
}

/*
 * Each PrpCengage request goes to a new DBPrpCengage built on the caller's DBManager, so the class
 * holds no state and every call works on whatever connection the caller has opened. The three
 * readers by conditions share one guard that swaps a blank string for "1=1"; the paged reader then
 * counts before it fetches.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCengageDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCengage;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCengage operations on the caller's DBManager, through DBPrpCengage;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpCengageActionBase {

	public void insert(DBManager dbManager, PrpCengageDto prpCengageDto) throws Exception {
		new DBPrpCengage(dbManager).insert(prpCengageDto);
	}

	/**
	 * policyNo, serialNo and lineNo together pick one row; findByPrimaryKey uses the same three
	 * values.
	 */
	public void delete(DBManager dbManager, String policyNo, long serialNo, long lineNo) throws Exception {
		new DBPrpCengage(dbManager).delete(policyNo, serialNo, lineNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpCengage(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpCengageDto prpCengageDto) throws Exception {
		new DBPrpCengage(dbManager).update(prpCengageDto);
	}

	public PrpCengageDto findByPrimaryKey(DBManager dbManager, String policyNo, long serialNo, long lineNo) throws Exception {
		return new DBPrpCengage(dbManager).findByPrimaryKey(policyNo, serialNo, lineNo);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpCengage dbPrpCengage = new DBPrpCengage(dbManager);
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The count runs first, on the where part SqlUtils derives from the conditions, and the
		// page is fetched afterwards with the conditions themselves.
		int count = dbPrpCengage.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpCengage.findByConditions(conditions, pageNo, rowsPerPage);
		// count covers every matching row, so it can be larger than the number of rows in
		// collection.
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			// An empty or all-space string becomes "1=1" here; a null string throws
			// NullPointerException at trim.
			conditions = "1=1";
		}
		return new DBPrpCengage(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return new DBPrpCengage(dbManager).getCount(conditions);
	}
}

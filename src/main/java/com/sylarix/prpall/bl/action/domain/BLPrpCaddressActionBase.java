/*
 * Each PrpCaddress operation becomes one call on a new DBPrpCaddress built on the given DBManager,
 * so the class keeps no state between calls. The finders and getCount first turn a blank
 * conditions string into "1=1", and the paged finder runs a count query and then a page query one
 * after the other on the same dbManager.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCaddress;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * Table PrpCaddress operations on the caller's DBManager, through DBPrpCaddress;
 * opening, closing and the transaction stay with the caller.
 */
public class BLPrpCaddressActionBase {

	public void insert(DBManager dbManager, PrpCaddressDto prpCaddressDto) throws Exception {
		new DBPrpCaddress(dbManager).insert(prpCaddressDto);
	}

	/**
	 * policyNo and addressNo together pick the row, the same pair findByPrimaryKey takes.
	 */
	public void delete(DBManager dbManager, String policyNo, long addressNo) throws Exception {
		new DBPrpCaddress(dbManager).delete(policyNo, addressNo);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		new DBPrpCaddress(dbManager).deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PrpCaddressDto prpCaddressDto) throws Exception {
		new DBPrpCaddress(dbManager).update(prpCaddressDto);
	}

	public PrpCaddressDto findByPrimaryKey(DBManager dbManager, String policyNo, long addressNo) throws Exception {
		return new DBPrpCaddress(dbManager).findByPrimaryKey(policyNo, addressNo);
	}

	/**
	 * One page of the rows that match the conditions, with the number of all of them; blank
	 * conditions match every row.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
			throws Exception {
		DBPrpCaddress dbPrpCaddress = new DBPrpCaddress(dbManager);
		// Only the test trims: conditions "  " become "1=1", while " policyNo='P1' " goes on with
		// its spaces kept; a null string throws NullPointerException here.
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// The total is counted on the where part that SqlUtils builds from the conditions, in a
		// query separate from the page read below.
		int count = dbPrpCaddress.getCount(SqlUtils.getWherePartForGetCount(conditions));
		Collection collection = dbPrpCaddress.findByConditions(conditions, pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		return new DBPrpCaddress(dbManager).findByConditions(conditions);
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		if (conditions.trim().length() == 0) {
			conditions = "1=1";
		}
		// Here the conditions reach getCount unchanged, without the SqlUtils step that the paged
		// finder takes before counting.
		return new DBPrpCaddress(dbManager).getCount(conditions);
	}
}

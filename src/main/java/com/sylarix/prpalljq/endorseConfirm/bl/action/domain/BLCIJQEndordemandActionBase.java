/*
 * Passes CIJQEndordemandDto reads and writes through to DBCIJQEndordemand. Every method builds a
 * fresh DBCIJQEndordemand on the caller's DBManager and makes one or two calls on it; nothing here
 * opens, commits or closes anything. The three query methods turn a blank condition string into
 * 1=1 so the filter matches all rows. A null condition fails with a NullPointerException at trim.
 * The paged query makes two separate calls, a count and then a page fetch, and bundles both into a
 * PageRecord.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.action.domain;

import com.sylarix.prpalljq.endorseConfirm.resource.dtofactory.DBCIJQEndordemand;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndordemandDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQEndordemandActionBase {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(BLCIJQEndordemandActionBase.class);

	public void insert(DBManager dbManager,
			CIJQEndordemandDto cIJQEndordemandDto) throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		dbCIJQEndordemand.insert(cIJQEndordemandDto);
	};

	public void delete(DBManager dbManager, String uuid) throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		dbCIJQEndordemand.delete(uuid);
	};

	/**
	 * Unlike the query methods, no blank-to-1=1 substitution happens here; the string goes to the
	 * data-access layer exactly as given.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		dbCIJQEndordemand.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			CIJQEndordemandDto cIJQEndordemandDto) throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		dbCIJQEndordemand.update(cIJQEndordemandDto);
	}

	public void updateEndorseNo(DBManager dbManager,
			CIJQEndordemandDto cIJQEndordemandDto) throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		dbCIJQEndordemand.updateEndorseNo(cIJQEndordemandDto);
	}

	/**
	 * Keyed by endorseNo rather than the uuid key used by delete and findByPrimaryKey, with the
	 * new validstatus passed alongside.
	 */
	public void updateDemandStatus(DBManager dbManager, String endorseNo,
			String validstatus) throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		dbCIJQEndordemand.updateDemandStatus(endorseNo, validstatus);
	}

	public CIJQEndordemandDto findByPrimaryKey(DBManager dbManager, String uuid)
			throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		CIJQEndordemandDto cIJQEndordemandDto = null;
		cIJQEndordemandDto = dbCIJQEndordemand.findByPrimaryKey(uuid);
		return cIJQEndordemandDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// The count gets the conditions after SqlUtils.getWherePartForGetCount, while the page
		// fetch below gets them unchanged; for example, a blank filter reaches both as 1=1.
		int count = dbCIJQEndordemand.getCount(SqlUtils
				.getWherePartForGetCount(conditions));
		collection = dbCIJQEndordemand
				.findByConditions(conditions, pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbCIJQEndordemand.findByConditions(conditions);
		return collection;
	}

	/**
	 * Here the conditions go to getCount directly, without the SqlUtils step the paged query
	 * applies.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndordemand dbCIJQEndordemand = new DBCIJQEndordemand(dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbCIJQEndordemand.getCount(conditions);
	}

}

/*
 * Forwards each CIJQEndorseRes_Derate_TypeDto operation to a DBCIJQEndorseRes_Derate_Type object
 * created per call on the caller's DBManager. This class holds no state between calls and does no
 * connection handling of its own. Records are addressed either by the uuid key or by a raw
 * condition string. The three query methods substitute 1=1 for an empty or all-whitespace
 * condition, which makes the filter match every row; passing null throws a NullPointerException
 * from trim.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.action.domain;

import com.sylarix.prpalljq.endorseConfirm.resource.dtofactory.DBCIJQEndorseRes_Derate_Type;
import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Derate_TypeDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQEndorseRes_Derate_TypeActionBase {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(BLCIJQEndorseRes_Derate_TypeActionBase.class);

	public void insert(DBManager dbManager,
			CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto)
			throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		dbCIJQEndorseRes_Derate_Type.insert(cIJQEndorseRes_Derate_TypeDto);
	};

	public void delete(DBManager dbManager, String uuid) throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		dbCIJQEndorseRes_Derate_Type.delete(uuid);
	};

	/**
	 * The condition string is passed on unchanged, with no 1=1 fallback, so what a blank string
	 * deletes depends on the data-access class alone.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		dbCIJQEndorseRes_Derate_Type.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto)
			throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		dbCIJQEndorseRes_Derate_Type.update(cIJQEndorseRes_Derate_TypeDto);
	}

	/**
	 * Returns the data-access result directly, with no null check or copying in this method.
	 */
	public CIJQEndorseRes_Derate_TypeDto findByPrimaryKey(DBManager dbManager,
			String uuid) throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto = null;
		cIJQEndorseRes_Derate_TypeDto = dbCIJQEndorseRes_Derate_Type
				.findByPrimaryKey(uuid);
		return cIJQEndorseRes_Derate_TypeDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// Two round trips: first a total count over the filter, with the conditions reshaped by
		// SqlUtils.getWherePartForGetCount, then only the requested page. PageRecord combines the
		// total with that page's rows.
		int count = dbCIJQEndorseRes_Derate_Type
				.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbCIJQEndorseRes_Derate_Type.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	/**
	 * Returns every matching row in one collection, without paging.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbCIJQEndorseRes_Derate_Type.findByConditions(conditions);
		return collection;
	}

	/**
	 * Unlike the paged query, the conditions reach getCount without passing through SqlUtils.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndorseRes_Derate_Type dbCIJQEndorseRes_Derate_Type = new DBCIJQEndorseRes_Derate_Type(
				dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbCIJQEndorseRes_Derate_Type.getCount(conditions);
	}

}

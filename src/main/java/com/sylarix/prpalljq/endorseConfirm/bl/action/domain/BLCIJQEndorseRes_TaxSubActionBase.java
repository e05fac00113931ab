/*
 * Routes CIJQEndorseRes_TaxSubDto operations to two data-access classes, each built per call on
 * the caller's DBManager. Insert, update, the unpaged query and getCount go to
 * DBCIJQEndorseRes_TaxSubDto, while delete, deleteByConditions, findByPrimaryKey and the paged
 * query go to DBCIJQInsureDemandRes_TaxSub. Single rows are keyed by the pair uuid and itemkindNo
 * rather than by uuid alone. Blank condition strings become 1=1 before any query or count, and
 * null ones throw a NullPointerException at trim.
 */
package com.sylarix.prpalljq.endorseConfirm.bl.action.domain;

import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorseRes_TaxSubDto;
import com.sylarix.prpalljq.endorseConfirm.resource.dtofactory.DBCIJQEndorseRes_TaxSubDto;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;
import com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain.DBCIJQInsureDemandRes_TaxSub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLCIJQEndorseRes_TaxSubActionBase {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(BLCIJQEndorseRes_TaxSubActionBase.class);

	public void insert(DBManager dbManager,
			CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto)
			throws Exception {
		DBCIJQEndorseRes_TaxSubDto dbCIJQInsureDemandRes_TaxSub = new DBCIJQEndorseRes_TaxSubDto(
				dbManager);
		dbCIJQInsureDemandRes_TaxSub.insert(ciJQEndorseRes_TaxSubDto);
	};

	/**
	 * Both parts of the key are required: uuid and itemkindNo are passed together to the delete.
	 */
	public void delete(DBManager dbManager, String uuid, long itemkindNo)
			throws Exception {
		DBCIJQInsureDemandRes_TaxSub dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(
				dbManager);
		dbCIJQInsureDemandRes_TaxSub.delete(uuid, itemkindNo);
	};

	/**
	 * The condition string reaches the delete unchanged; no 1=1 fallback applies here.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQInsureDemandRes_TaxSub dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(
				dbManager);
		dbCIJQInsureDemandRes_TaxSub.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager,
			CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto)
			throws Exception {
		DBCIJQEndorseRes_TaxSubDto dbCIJQInsureDemandRes_TaxSub = new DBCIJQEndorseRes_TaxSubDto(
				dbManager);
		dbCIJQInsureDemandRes_TaxSub.update(ciJQEndorseRes_TaxSubDto);
	}

	/**
	 * Returns a CIJQInsureDemandRes_TaxSubDto, not the CIJQEndorseRes_TaxSubDto type taken by
	 * insert and update, straight from the data-access call.
	 */
	public CIJQInsureDemandRes_TaxSubDto findByPrimaryKey(DBManager dbManager,
			String uuid, long itemkindNo) throws Exception {
		DBCIJQInsureDemandRes_TaxSub dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(
				dbManager);
		CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto = null;
		cIJQInsureDemandRes_TaxSubDto = dbCIJQInsureDemandRes_TaxSub
				.findByPrimaryKey(uuid, itemkindNo);
		return cIJQInsureDemandRes_TaxSubDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBCIJQInsureDemandRes_TaxSub dbCIJQInsureDemandRes_TaxSub = new DBCIJQInsureDemandRes_TaxSub(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// The total uses the SqlUtils.getWherePartForGetCount form of the conditions and the page
		// uses the plain form, both on DBCIJQInsureDemandRes_TaxSub; PageRecord combines them.
		int count = dbCIJQInsureDemandRes_TaxSub
				.getCount(SqlUtils.getWherePartForGetCount(conditions));
		collection = dbCIJQInsureDemandRes_TaxSub.findByConditions(conditions,
				pageNo, rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndorseRes_TaxSubDto dbCIJQInsureDemandRes_TaxSub = new DBCIJQEndorseRes_TaxSubDto(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbCIJQInsureDemandRes_TaxSub.findByConditions(conditions);
		return collection;
	}

	/**
	 * This count runs on DBCIJQEndorseRes_TaxSubDto with the conditions as given, whereas the
	 * paged query counts on DBCIJQInsureDemandRes_TaxSub after the SqlUtils step.
	 */
	public int getCount(DBManager dbManager, String conditions)
			throws Exception {
		DBCIJQEndorseRes_TaxSubDto dbCIJQInsureDemandRes_TaxSub = new DBCIJQEndorseRes_TaxSubDto(
				dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbCIJQInsureDemandRes_TaxSub.getCount(conditions);
	}

}

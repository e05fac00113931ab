/*
 * Business-layer facade for the insured object temp records. Every method builds a fresh
 * DBInsuredObjectTemp over the caller's DBManager and hands the work to it, so no state is kept
 * between calls. None of the methods here opens, commits or closes the DBManager; that stays with
 * the caller. One insert overload first maps a web service InsuredObject plus a policy number into
 * the DTO. The query methods first turn a blank condition into 1=1.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.nxUP.dto.domain.InsuredObjectTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBInsuredObjectTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLInsuredObjectTempActionBase
{
	private static Logger logger = Logger
			.getLogger(BLInsuredObjectTempActionBase.class);
	public void insert(DBManager dbManager, InsuredObjectTempDto insuredObjectTempDto) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(dbManager);
		dbInsuredObjectTemp.insert(insuredObjectTempDto);
	}
	
	/**
	 * Copies code, number, measurement unit and unit amount from the web service object and
	 * attaches the policy number passed in, since the incoming object carries none, then stores
	 * the DTO.
	 */
	public void insert(DBManager dbManager, InsuredObject insuredObject,String policyNo) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(dbManager);
		InsuredObjectTempDto insuredObjectTempDto = new InsuredObjectTempDto();
		insuredObjectTempDto.setInsuredObjectCode(insuredObject.getInsuredObjectCode());
		// Number and unit amount are turned into strings with toString and have no null guard
		// here, so both must be present on the incoming object.
		insuredObjectTempDto.setInsuredObjectNumber(insuredObject.getInsuredObjectNumber().toString());
		insuredObjectTempDto.setMeasuremantUnit(insuredObject.getMeasuremantUnit());
		insuredObjectTempDto.setUnitAmountInsured(insuredObject.getUnitAmountInsured().toString());
		insuredObjectTempDto.setPolicyNo(policyNo);
		dbInsuredObjectTemp.insert(insuredObjectTempDto);
	}


	public void delete(DBManager dbManager,String insuredObjectCode) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		dbInsuredObjectTemp.delete(insuredObjectCode);
	}

	/**
	 * The conditions string goes to the data layer as given, with no blank check, unlike the query
	 * methods below.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		dbInsuredObjectTemp.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, InsuredObjectTempDto insuredObjectTempDto) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		dbInsuredObjectTemp.update(insuredObjectTempDto);
	}

	public InsuredObjectTempDto findByPrimaryKey(DBManager dbManager,String insuredObjectCode) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		InsuredObjectTempDto insuredObjectTempDto = null;

		insuredObjectTempDto = dbInsuredObjectTemp
				.findByPrimaryKey(insuredObjectCode);

		return insuredObjectTempDto;
	}

	/**
	 * Runs two data-layer calls on the same condition, a row count and then one page of rows, and
	 * wraps both in a PageRecord.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		Collection collection = new ArrayList();
		// A null conditions string throws NullPointerException at trim. A blank one such as "  "
		// trims to length 0 and becomes 1=1, which is true for every row, so the data layer never
		// gets an empty condition.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// The count covers every matching row, not just this page. For example, 45 matches with
		// pageNo 2 and rowsPerPage 20 give a PageRecord holding total 45 and the rows returned for
		// page 2.
		int count = dbInsuredObjectTemp.getCount(conditions);
		collection = dbInsuredObjectTemp.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	/**
	 * Unpaged variant: applies the same blank-to-1=1 rule and returns all matching rows in one
	 * collection.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbInsuredObjectTemp.findByConditions(conditions);
		return collection;
	}

	/**
	 * Counts matching rows with the same blank-to-1=1 rule, so an empty filter counts the whole
	 * table.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBInsuredObjectTemp dbInsuredObjectTemp = new DBInsuredObjectTemp(
				dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbInsuredObjectTemp.getCount(conditions);
	}
	
}

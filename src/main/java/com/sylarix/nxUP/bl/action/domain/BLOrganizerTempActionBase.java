/*
 * Business-layer facade for organizer temp records. Each method creates a new DBOrganizerTemp on
 * the caller's DBManager and delegates to it, so nothing is shared between calls except the static
 * logger. One insert overload copies a web service OrganizerInfo into an OrganizerTempDto first.
 * The query and count methods replace a blank condition with 1=1 before calling the data layer.
 * Deletes and lookups by key use the ID number.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.OrganizerInfo;
import com.sylarix.nxUP.dto.domain.OrganizerTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBOrganizerTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLOrganizerTempActionBase
{
	private static Logger logger = Logger
			.getLogger(BLOrganizerTempActionBase.class);
	public void insert(DBManager dbManager, OrganizerTempDto organizerTempDto) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(dbManager);
		dbOrganizerTemp.insert(organizerTempDto);
	}
	
	/**
	 * Maps the seven OrganizerInfo fields straight across with no conversion or null checks, so
	 * null values reach the DTO unchanged. Note that the source getters use IDNumber and IDType,
	 * while the DTO setters use IdNumber and IdType.
	 */
	public void insert(DBManager dbManager, OrganizerInfo organizerInfo) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(dbManager);
		
		OrganizerTempDto organizerTempDto = new OrganizerTempDto();
		organizerTempDto.setIdNumber(organizerInfo.getIDNumber());
		organizerTempDto.setIdType(organizerInfo.getIDType());
		organizerTempDto.setLinkPersonName(organizerInfo.getLinkPersonName());
		organizerTempDto.setLinkPersonTelephone(organizerInfo.getLinkPersonTelephone());
		organizerTempDto.setOrganizerAddress(organizerInfo.getOrganizerAddress());
		organizerTempDto.setOrganizerName(organizerInfo.getOrganizerName());
		organizerTempDto.setOrganizerPostcode(organizerInfo.getOrganizerPostcode());
		
		dbOrganizerTemp.insert(organizerTempDto);
	}


	/**
	 * Removes the record keyed by idNumber, the same key that findByPrimaryKey uses.
	 */
	public void delete(DBManager dbManager,String idNumber) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		dbOrganizerTemp.delete(idNumber);
	}

	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		dbOrganizerTemp.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, OrganizerTempDto organizerTempDto) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		dbOrganizerTemp.update(organizerTempDto);
	}

	public OrganizerTempDto findByPrimaryKey(DBManager dbManager,String idNumber) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		OrganizerTempDto organizerTempDto = null;

		organizerTempDto = dbOrganizerTemp
				.findByPrimaryKey(idNumber);

		return organizerTempDto;
	}

	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		Collection collection = new ArrayList();
		// A null condition throws NullPointerException at trim. A blank one becomes 1=1 so that
		// every row matches.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// The total comes from a separate count query on the same condition, so PageRecord reports
		// all matches, not only the rows on this page.
		int count = dbOrganizerTemp.getCount(conditions);
		collection = dbOrganizerTemp.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbOrganizerTemp.findByConditions(conditions);
		return collection;
	}

	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBOrganizerTemp dbOrganizerTemp = new DBOrganizerTemp(
				dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbOrganizerTemp.getCount(conditions);
	}
	
}

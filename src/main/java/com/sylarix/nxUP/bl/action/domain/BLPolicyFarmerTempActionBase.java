/*
 * Business-layer facade for policy farmer temp rows, keyed by account number. Every call creates a
 * new DBPolicyFarmerTemp bound to the caller's DBManager and delegates to it. Nothing here commits
 * or closes the DBManager, and no state carries over between calls. One insert overload converts a
 * web service PolicyFarmerInfo into a PolicyFarmerTempDto, turning non-string values into strings.
 * The query and count methods replace a blank condition with 1=1 before delegating.
 */
package com.sylarix.nxUP.bl.action.domain;

import com.sylarix.aip.webservice.server.PolicyFarmerInfo;
import com.sylarix.nxUP.dto.domain.PolicyFarmerTempDto;
import com.sylarix.nxUP.resource.dtofactory.domain.DBPolicyFarmerTemp;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

public class BLPolicyFarmerTempActionBase
{
	private static Logger logger = Logger
			.getLogger(BLPolicyFarmerTempActionBase.class);
	public void insert(DBManager dbManager, PolicyFarmerTempDto policyFarmerTempDto) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(dbManager);
		dbPolicyFarmerTemp.insert(policyFarmerTempDto);
	}
	
	/**
	 * Builds the DTO field by field from PolicyFarmerInfo, then inserts it. String fields are
	 * copied as they are, including nulls. Non-string values such as coordinates, amounts,
	 * premiums, object number and serial number are stored as text.
	 */
	public void insert(DBManager dbManager, PolicyFarmerInfo policyFarmerInfo) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(dbManager);
		PolicyFarmerTempDto policyFarmerTempDto = new PolicyFarmerTempDto();
		
		policyFarmerTempDto.setAccountNumber(policyFarmerInfo.getAccountNumber());
		policyFarmerTempDto.setAreaUnit(policyFarmerInfo.getAreaUnit());
		policyFarmerTempDto.setBankName(policyFarmerInfo.getBankName());
		policyFarmerTempDto.setCompanyCode(policyFarmerInfo.getCompanyCode());
		policyFarmerTempDto.setDepositBank(policyFarmerInfo.getDepositBank());
		policyFarmerTempDto.setDepositBankAddress(policyFarmerInfo.getDepositBankAddress());
		policyFarmerTempDto.setDistrictCode(policyFarmerInfo.getDistrictCode());
		// Pattern used by every non-string field: a null source value becomes an empty string,
		// otherwise toString is used. An absent end latitude is therefore stored as "" rather than
		// failing the insert.
		policyFarmerTempDto.setEndLatitude(policyFarmerInfo.getEndLatitude() == null ? "" : policyFarmerInfo.getEndLatitude().toString());
		policyFarmerTempDto.setEndLongitude(policyFarmerInfo.getEndLongitude() == null ? "" : policyFarmerInfo.getEndLongitude().toString());
		policyFarmerTempDto.setEndorsementNumber(policyFarmerInfo.getEndorsementNumber());
		policyFarmerTempDto.setFarmerName(policyFarmerInfo.getFarmerName());
		policyFarmerTempDto.setFarmerNumber(policyFarmerInfo.getFarmerNumber());
		// The source getters use IDNumber and IDType, while the DTO setters use IdNumber and
		// IdType; the values are copied across unchanged.
		policyFarmerTempDto.setIdNumber(policyFarmerInfo.getIDNumber());
		policyFarmerTempDto.setIdType(policyFarmerInfo.getIDType());
		policyFarmerTempDto.setInsuranceAmount(policyFarmerInfo.getInsuranceAmount()== null ? "" : policyFarmerInfo.getInsuranceAmount().toString());
		policyFarmerTempDto.setInsuredPremium(policyFarmerInfo.getInsuredPremium() == null ? "" : policyFarmerInfo.getInsuredPremium().toString());
		policyFarmerTempDto.setLandParcelArea(policyFarmerInfo.getLandParcelArea() == null ? "" : policyFarmerInfo.getLandParcelArea().toString());
		policyFarmerTempDto.setLandParcelName(policyFarmerInfo.getLandParcelName());
		policyFarmerTempDto.setLandParcelNumber(policyFarmerInfo.getLandParcelNumber());
		policyFarmerTempDto.setLandParcelType(policyFarmerInfo.getLandParcelType());
		policyFarmerTempDto.setLinkPersonTelephone(policyFarmerInfo.getLinkPersonTelephone());
		policyFarmerTempDto.setMeasuremantUnit(policyFarmerInfo.getMeasuremantUnit());
		policyFarmerTempDto.setObjectNumber(policyFarmerInfo.getObjectNumber() == null ? "" : policyFarmerInfo.getObjectNumber().toString());
		// The policy number comes from the incoming object itself, whereas the insured object
		// insert takes it as a separate argument.
		policyFarmerTempDto.setPolicyNumber(policyFarmerInfo.getPolicyNumber());
		policyFarmerTempDto.setPremium(policyFarmerInfo.getPremium()  == null ? "" : policyFarmerInfo.getPremium().toString());
		policyFarmerTempDto.setSerialNo(policyFarmerInfo.getSerialNo()  == null ? "" : policyFarmerInfo.getSerialNo().toString());
		policyFarmerTempDto.setStartLatitude(policyFarmerInfo.getStartLatitude()  == null ? "" : policyFarmerInfo.getStartLatitude().toString());
		policyFarmerTempDto.setStartLongitude(policyFarmerInfo.getStartLongitude()  == null ? "" : policyFarmerInfo.getStartLongitude().toString());
		
		dbPolicyFarmerTemp.insert(policyFarmerTempDto);
	}


	/**
	 * Deletes by account number, the same key findByPrimaryKey uses, so a delete followed by a
	 * lookup on that number targets the same record.
	 */
	public void delete(DBManager dbManager,String accountNumber) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		dbPolicyFarmerTemp.delete(accountNumber);
	}

	/**
	 * The raw conditions string is passed through without the blank-to-1=1 substitution that the
	 * query methods apply.
	 */
	public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		dbPolicyFarmerTemp.deleteByConditions(conditions);
	}

	public void update(DBManager dbManager, PolicyFarmerTempDto policyFarmerTempDto) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		dbPolicyFarmerTemp.update(policyFarmerTempDto);
	}

	public PolicyFarmerTempDto findByPrimaryKey(DBManager dbManager,String accountNumber) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		PolicyFarmerTempDto policyFarmerTempDto = null;

		policyFarmerTempDto = dbPolicyFarmerTemp
				.findByPrimaryKey(accountNumber);

		return policyFarmerTempDto;
	}

	/**
	 * Returns one page of matching rows together with the total match count, both computed from
	 * the same normalised condition.
	 */
	public PageRecord findByConditions(DBManager dbManager, String conditions,
			int pageNo, int rowsPerPage) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		Collection collection = new ArrayList();
		// A null condition throws NullPointerException here. A whitespace-only condition becomes
		// 1=1, which matches every row.
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		// This count covers all matches. For example, 130 matching rows with pageNo 3 and
		// rowsPerPage 50 give a PageRecord with total 130 and whatever rows the data layer returns
		// for page 3.
		int count = dbPolicyFarmerTemp.getCount(conditions);
		collection = dbPolicyFarmerTemp.findByConditions(conditions, pageNo,
				rowsPerPage);
		return new PageRecord(count, pageNo, 1, rowsPerPage,
				collection);
	}

	/**
	 * Unpaged form: the same blank handling, then every matching row is returned in one
	 * collection.
	 */
	public Collection findByConditions(DBManager dbManager, String conditions)
			throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		Collection collection = new ArrayList();
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		collection = dbPolicyFarmerTemp.findByConditions(conditions);
		return collection;
	}

	/**
	 * Returns the number of rows matching the condition. An empty condition counts all rows
	 * because it becomes 1=1.
	 */
	public int getCount(DBManager dbManager, String conditions) throws Exception {
		DBPolicyFarmerTemp dbPolicyFarmerTemp = new DBPolicyFarmerTemp(
				dbManager);
		if (conditions.trim().length() == 0)
			conditions = "1=1";
		return dbPolicyFarmerTemp.getCount(conditions);
	}
	
}

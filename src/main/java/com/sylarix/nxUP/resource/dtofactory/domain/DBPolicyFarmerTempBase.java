/*
 * Maps rows of the PolicyFarmerTemp table to and from PolicyFarmerTempDto objects through a shared
 * DBManager. It covers single and batch insert, update and delete by AccountNumber, lookup by
 * AccountNumber, and select, delete and count by a caller-supplied condition. The fixed-key
 * methods build their SQL text, optionally log it, prepare the statement on dbManager, bind
 * parameters with setString in column order and then execute. The condition methods instead append
 * the caller's inSQL text after WHERE and run it directly. All 28 columns are bound and read as
 * strings, so the column order in every column list must match the parameter and result indices.
 */
package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.PolicyFarmerTempDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no state besides the DBManager passed in, so every method works through that manager,
 * preparing, binding and executing on it in sequence.
 */
public class DBPolicyFarmerTempBase {

	/**
	 * Set once by the constructor and used by every method; a null manager makes each method fail
	 * with NullPointerException at its first dbManager call.
	 */
	protected DBManager dbManager = null;
	/**
	 * Shared by all instances; each method checks isDebugEnabled before building log text, so the
	 * extra string work happens only when debug logging is on.
	 */
	private static Logger logger = Logger
			.getLogger(DBPolicyFarmerTempBase.class);

	/**
	 * 
	 * @param dbManager
	 *            DBManager
	 */
	public DBPolicyFarmerTempBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * 
	 * @param policyFarmerTempDto
	 *            PolicyFarmerTempDto
	 * @throws Exception
	 */
	public void insert(PolicyFarmerTempDto policyFarmerTempDto)
			throws Exception {
		// The initial capacity of 200 is only a size hint; the buffer grows past it for the full
		// column list.
		StringBuffer strSQL = new StringBuffer(200);
		// The 28 names listed here fix the order of placeholders 1 to 28 below; adding, removing
		// or moving a column means changing the same position in the setString calls and in the
		// other column lists of this class.
		strSQL.append("INSERT INTO PolicyFarmerTemp (");
		strSQL.append("AccountNumber,");
		strSQL.append("AreaUnit,");
		// The column is written as BankNamebankName in the SQL while the DTO value comes from
		// getBankName; every statement in this class uses this same column name.
		strSQL.append("BankNamebankName,");
		strSQL.append("CompanyCode,");
		strSQL.append("DepositBank,");
		strSQL.append("DepositBankAddress,");
		strSQL.append("DistrictCode,");
		strSQL.append("EndLatitude,");
		strSQL.append("EndLongitude,");
		strSQL.append("EndorsementNumber,");
		strSQL.append("FarmerName,");
		strSQL.append("FarmerNumber,");
		strSQL.append("IdNumber,");
		strSQL.append("IdType,");
		strSQL.append("InsuranceAmount,");
		strSQL.append("InsuredPremium,");
		strSQL.append("LandParcelArea,");
		strSQL.append("LandParcelName,");
		strSQL.append("LandParcelNumber,");
		strSQL.append("LandParcelType,");
		strSQL.append("LinkPersonTelephone,");
		strSQL.append("MeasuremantUnit,");
		strSQL.append("ObjectNumber,");
		strSQL.append("PolicyNumber,");
		strSQL.append("Premium,");
		strSQL.append("SerialNo,");
		strSQL.append("StartLatitude,");
		strSQL.append("StartLongitude ");
		strSQL.append(") ");
		// The logged copy is built before VALUES is appended to strSQL, so it can add its own
		// VALUES clause with each value quoted inline; it exists only for the log and is never
		// executed. A null getter result is written as the text null between quotes, as 'null'.
		if (logger.isDebugEnabled()) {
			// Four times the column-list length is a capacity guess for the text plus the inline
			// values.
			StringBuffer debugSQL = new StringBuffer(strSQL.length() * 4);
			debugSQL.append(strSQL.toString());
			debugSQL.append("VALUES(");
			debugSQL.append("'").append(policyFarmerTempDto.getAccountNumber())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getAreaUnit())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getBankName())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getCompanyCode())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getDepositBank())
					.append("',");
			debugSQL.append("'").append(
					policyFarmerTempDto.getDepositBankAddress())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getDistrictCode())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getEndLatitude())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getEndLongitude())
					.append("',");
			debugSQL.append("'")
					.append(policyFarmerTempDto.getEndorsementNumber())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getFarmerName())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getFarmerNumber())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getIdNumber())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getIdType())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getInsuranceAmount())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getInsuredPremium())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getLandParcelArea())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getLandParcelName())
					.append("',");
			debugSQL.append("'")
					.append(policyFarmerTempDto.getLandParcelNumber()).append(
							"',");
			debugSQL.append("'").append(policyFarmerTempDto.getLandParcelType())
					.append("',");
			debugSQL.append("'").append(
					policyFarmerTempDto.getLinkPersonTelephone()).append("',");
			debugSQL.append("'")
					.append(policyFarmerTempDto.getMeasuremantUnit()).append(
							"',");
			debugSQL.append("'").append(policyFarmerTempDto.getObjectNumber())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getPolicyNumber())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getPremium()).append(
					"',");
			debugSQL.append("'").append(policyFarmerTempDto.getSerialNo())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getStartLatitude())
					.append("',");
			debugSQL.append("'").append(policyFarmerTempDto.getStartLongitude())
					.append("')");
			logger.debug(debugSQL.toString());
		}
		// One question mark per column, 28 in all, matching the list above.
		strSQL
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// The setString calls bind to the statement prepared here, so they must come after this
		// call and before executePreparedUpdate.
		this.dbManager.prepareStatement(strSQL.toString());
		// Index n binds the nth column of the list, so AccountNumber is 1 and StartLongitude is
		// 28.
		this.dbManager.setString(1, policyFarmerTempDto.getAccountNumber());
		this.dbManager.setString(2, policyFarmerTempDto.getAreaUnit());
		this.dbManager.setString(3, policyFarmerTempDto.getBankName());
		this.dbManager.setString(4, policyFarmerTempDto.getCompanyCode());
		this.dbManager.setString(5, policyFarmerTempDto.getDepositBank());
		this.dbManager.setString(6, policyFarmerTempDto
				.getDepositBankAddress());
		this.dbManager.setString(7, policyFarmerTempDto.getDistrictCode());
		this.dbManager.setString(8, policyFarmerTempDto.getEndLatitude());
		this.dbManager.setString(9, policyFarmerTempDto.getEndLongitude());
		this.dbManager.setString(10, policyFarmerTempDto.getEndorsementNumber());
		this.dbManager.setString(11, policyFarmerTempDto.getFarmerName());
		this.dbManager.setString(12, policyFarmerTempDto.getFarmerNumber());
		this.dbManager.setString(13, policyFarmerTempDto.getIdNumber());
		this.dbManager.setString(14, policyFarmerTempDto.getIdType());
		this.dbManager.setString(15, policyFarmerTempDto.getInsuranceAmount());
		this.dbManager.setString(16, policyFarmerTempDto.getInsuredPremium());
		this.dbManager.setString(17, policyFarmerTempDto.getLandParcelArea());
		this.dbManager.setString(18, policyFarmerTempDto.getLandParcelName());
		this.dbManager.setString(19, policyFarmerTempDto.getLandParcelNumber());
		this.dbManager.setString(20, policyFarmerTempDto.getLandParcelType());
		this.dbManager.setString(21, policyFarmerTempDto
				.getLinkPersonTelephone());
		this.dbManager.setString(22, policyFarmerTempDto.getMeasuremantUnit());
		this.dbManager.setString(23, policyFarmerTempDto.getObjectNumber());
		this.dbManager.setString(24, policyFarmerTempDto.getPolicyNumber());
		this.dbManager.setString(25, policyFarmerTempDto.getPremium());
		this.dbManager.setString(26, policyFarmerTempDto.getSerialNo());
		this.dbManager.setString(27, policyFarmerTempDto.getStartLatitude());
		this.dbManager.setString(28, policyFarmerTempDto.getStartLongitude());
		// Runs the single insert; any failure propagates as an Exception to the caller.
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 
	 * @param policyFarmerTempDtos
	 *            Collection
	 * @throws Exception
	 */
	public void insertAll(Collection policyFarmerTempDtos) throws Exception {
		// Uses the same column list and order as insert, so the two methods must be changed
		// together.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("INSERT INTO PolicyFarmerTemp (");
		strSQL.append("AccountNumber,");
		strSQL.append("AreaUnit,");
		strSQL.append("BankNamebankName,");
		strSQL.append("CompanyCode,");
		strSQL.append("DepositBank,");
		strSQL.append("DepositBankAddress,");
		strSQL.append("DistrictCode,");
		strSQL.append("EndLatitude,");
		strSQL.append("EndLongitude,");
		strSQL.append("EndorsementNumber,");
		strSQL.append("FarmerName,");
		strSQL.append("FarmerNumber,");
		strSQL.append("IdNumber,");
		strSQL.append("IdType,");
		strSQL.append("InsuranceAmount,");
		strSQL.append("InsuredPremium,");
		strSQL.append("LandParcelArea,");
		strSQL.append("LandParcelName,");
		strSQL.append("LandParcelNumber,");
		strSQL.append("LandParcelType,");
		strSQL.append("LinkPersonTelephone,");
		strSQL.append("MeasuremantUnit,");
		strSQL.append("ObjectNumber,");
		strSQL.append("PolicyNumber,");
		strSQL.append("Premium,");
		strSQL.append("SerialNo,");
		strSQL.append("StartLatitude,");
		strSQL.append("StartLongitude ");
		strSQL.append(") ");
		strSQL
				.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder SQL is logged here, not the values of each row.
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// The statement is prepared once and reused for every element of the collection.
		this.dbManager.prepareStatement(strSQL.toString());
		// A null collection throws NullPointerException here; an element that is not a
		// PolicyFarmerTempDto throws ClassCastException at the cast below.
		for (Iterator iterator = policyFarmerTempDtos.iterator(); iterator
				.hasNext();) {
			PolicyFarmerTempDto policyFarmerTempDto = (PolicyFarmerTempDto) iterator
					.next();
			// All 28 parameters are set for each element before addBatch, so no value carries over
			// from the previous row.
			this.dbManager.setString(1, policyFarmerTempDto.getAccountNumber());
			this.dbManager.setString(2, policyFarmerTempDto.getAreaUnit());
			this.dbManager.setString(3, policyFarmerTempDto.getBankName());
			this.dbManager.setString(4, policyFarmerTempDto.getCompanyCode());
			this.dbManager.setString(5, policyFarmerTempDto.getDepositBank());
			this.dbManager.setString(6, policyFarmerTempDto
					.getDepositBankAddress());
			this.dbManager.setString(7, policyFarmerTempDto.getDistrictCode());
			this.dbManager.setString(8, policyFarmerTempDto.getEndLatitude());
			this.dbManager.setString(9, policyFarmerTempDto.getEndLongitude());
			this.dbManager.setString(10, policyFarmerTempDto
					.getEndorsementNumber());
			this.dbManager.setString(11, policyFarmerTempDto.getFarmerName());
			this.dbManager.setString(12, policyFarmerTempDto.getFarmerNumber());
			this.dbManager.setString(13, policyFarmerTempDto.getIdNumber());
			this.dbManager.setString(14, policyFarmerTempDto.getIdType());
			this.dbManager
					.setString(15, policyFarmerTempDto.getInsuranceAmount());
			this.dbManager
					.setString(16, policyFarmerTempDto.getInsuredPremium());
			this
					.dbManager
					.setString(17, policyFarmerTempDto.getLandParcelArea());
			this
					.dbManager
					.setString(18, policyFarmerTempDto.getLandParcelName());
			this.dbManager.setString(19, policyFarmerTempDto
					.getLandParcelNumber());
			this
					.dbManager
					.setString(20, policyFarmerTempDto.getLandParcelType());
			this.dbManager.setString(21, policyFarmerTempDto
					.getLinkPersonTelephone());
			this
					.dbManager
					.setString(22, policyFarmerTempDto.getMeasuremantUnit());
			this.dbManager.setString(23, policyFarmerTempDto.getObjectNumber());
			this.dbManager.setString(24, policyFarmerTempDto.getPolicyNumber());
			this.dbManager.setString(25, policyFarmerTempDto.getPremium());
			this.dbManager.setString(26, policyFarmerTempDto.getSerialNo());
			this.dbManager
					.setString(27, policyFarmerTempDto.getStartLatitude());
			this.dbManager
					.setString(28, policyFarmerTempDto.getStartLongitude());
			// Queues the current parameter set as one row of the batch.
			this.dbManager.addBatch();
		}
		// Sends all queued rows together, only after the loop has bound every element.
		this.dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 
	 * @param accountNumber
	 *            String
	 * @throws Exception
	 */
	public void delete(String accountNumber) throws Exception {
		// Removes every row whose AccountNumber equals the argument, since the WHERE clause tests
		// only that column.
		StringBuffer strSQL = new StringBuffer(100);
		strSQL.append("DELETE FROM PolicyFarmerTemp ");
		// The log text puts the account number inline in quotes; the executed statement binds it
		// as parameter 1 instead.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(strSQL.length() * 4);
			debugSQL.append(strSQL.toString());
			debugSQL.append("WHERE ");
			debugSQL.append("AccountNumber=").append("'")
					.append(accountNumber).append("'");
			logger.debug(debugSQL.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("AccountNumber = ?");
		this.dbManager.prepareStatement(strSQL.toString());
		this.dbManager.setString(1, accountNumber);
		// The number of rows removed is not returned, unlike deleteByConditions.
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 
	 * @param policyFarmerTempDto
	 *            PolicyFarmerTempDto
	 * @throws Exception
	 */
	public void update(PolicyFarmerTempDto policyFarmerTempDto)
			throws Exception {
		// Sets 27 columns and uses AccountNumber only in the WHERE clause, so this method never
		// changes the account number of a row.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("UPDATE PolicyFarmerTemp SET ");
		strSQL.append("AreaUnit = ?, ");
		strSQL.append("BankNamebankName = ?, ");
		strSQL.append("CompanyCode = ?, ");
		strSQL.append("DepositBank = ?, ");
		strSQL.append("DepositBankAddress = ?, ");
		strSQL.append("DistrictCode = ?, ");
		strSQL.append("EndLatitude = ?, ");
		strSQL.append("EndLongitude = ?, ");
		strSQL.append("EndorsementNumber = ?, ");
		strSQL.append("FarmerName = ?, ");
		strSQL.append("FarmerNumber = ?, ");
		strSQL.append("IdNumber = ?, ");
		strSQL.append("IdType = ?, ");
		strSQL.append("InsuranceAmount = ?, ");
		strSQL.append("InsuredPremium = ?, ");
		strSQL.append("LandParcelArea = ?, ");
		strSQL.append("LandParcelName = ?, ");
		strSQL.append("LandParcelNumber = ?, ");
		strSQL.append("LandParcelType = ?, ");
		strSQL.append("LinkPersonTelephone = ?, ");
		strSQL.append("MeasuremantUnit = ?, ");
		strSQL.append("ObjectNumber = ?, ");
		strSQL.append("PolicyNumber = ?, ");
		strSQL.append("Premium = ?, ");
		strSQL.append("SerialNo = ?, ");
		strSQL.append("StartLatitude = ?, ");
		// No trailing comma after the last SET item, because WHERE is appended next.
		strSQL.append("StartLongitude = ? ");
		// The logged statement repeats the SET list with each value quoted inline and ends with
		// the WHERE clause, while the executed one keeps the placeholders.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(strSQL.length() * 4);
			debugSQL.append("UPDATE PolicyFarmerTemp SET ");
			debugSQL.append("AreaUnit = '").append(
					policyFarmerTempDto.getAreaUnit()).append("', ");
			debugSQL.append("BankNamebankName = '")
					.append(policyFarmerTempDto.getBankName()).append("', ");
			debugSQL.append("CompanyCode = '").append(
					policyFarmerTempDto.getCompanyCode()).append("', ");
			debugSQL.append("DepositBank = '").append(
					policyFarmerTempDto.getDepositBank()).append("', ");
			debugSQL.append("DepositBankAddress = '")
					.append(policyFarmerTempDto.getDepositBankAddress()).append(
							"', ");
			debugSQL.append("DistrictCode = '").append(
					policyFarmerTempDto.getDistrictCode()).append("', ");
			debugSQL.append("EndLatitude = '").append(
					policyFarmerTempDto.getEndLatitude()).append("', ");
			debugSQL.append("EndLongitude = '").append(
					policyFarmerTempDto.getEndLongitude()).append("', ");
			debugSQL.append("EndorsementNumber = '")
					.append(policyFarmerTempDto.getEndorsementNumber()).append(
							"', ");
			debugSQL.append("FarmerName = '").append(
					policyFarmerTempDto.getFarmerName()).append("', ");
			debugSQL.append("FarmerNumber = '").append(
					policyFarmerTempDto.getFarmerNumber()).append("', ");
			debugSQL.append("IdNumber = '").append(
					policyFarmerTempDto.getIdNumber()).append("', ");
			debugSQL
					.append("IdType = '").append(
							policyFarmerTempDto.getIdType()).append("', ");
			debugSQL.append("InsuranceAmount = '")
					.append(policyFarmerTempDto.getInsuranceAmount()).append(
							"', ");
			debugSQL.append("InsuredPremium = '")
					.append(policyFarmerTempDto.getInsuredPremium()).append(
							"', ");
			debugSQL.append("LandParcelArea = '")
					.append(policyFarmerTempDto.getLandParcelArea()).append(
							"', ");
			debugSQL.append("LandParcelName = '")
					.append(policyFarmerTempDto.getLandParcelName()).append(
							"', ");
			debugSQL.append("LandParcelNumber = '")
					.append(policyFarmerTempDto.getLandParcelNumber()).append(
							"', ");
			debugSQL.append("LandParcelType = '")
					.append(policyFarmerTempDto.getLandParcelType()).append(
							"', ");
			debugSQL.append("LinkPersonTelephone = '")
					.append(policyFarmerTempDto.getLinkPersonTelephone())
					.append("', ");
			debugSQL.append("MeasuremantUnit = '")
					.append(policyFarmerTempDto.getMeasuremantUnit()).append(
							"', ");
			debugSQL.append("ObjectNumber = '").append(
					policyFarmerTempDto.getObjectNumber()).append("', ");
			debugSQL.append("PolicyNumber = '").append(
					policyFarmerTempDto.getPolicyNumber()).append("', ");
			debugSQL
					.append("Premium = '").append(
							policyFarmerTempDto.getPremium()).append("', ");
			debugSQL
					.append("SerialNo = '").append(
							policyFarmerTempDto.getSerialNo()).append("', ");
			debugSQL.append("StartLatitude = '").append(
					policyFarmerTempDto.getStartLatitude()).append("', ");
			debugSQL.append("StartLongitude = '")
					.append(policyFarmerTempDto.getStartLongitude()).append(
							"' ");
			debugSQL.append("WHERE ");
			debugSQL.append("AccountNumber=").append("'")
					.append(policyFarmerTempDto.getAccountNumber()).append("'");
			logger.debug(debugSQL.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("AccountNumber = ?");
		this.dbManager.prepareStatement(strSQL.toString());
		// Parameter indices are shifted by one from insert because AccountNumber is not in the SET
		// list: AreaUnit is 1 here but 2 in insert.
		this.dbManager.setString(1, policyFarmerTempDto.getAreaUnit());
		this.dbManager.setString(2, policyFarmerTempDto.getBankName());
		this.dbManager.setString(3, policyFarmerTempDto.getCompanyCode());
		this.dbManager.setString(4, policyFarmerTempDto.getDepositBank());
		this.dbManager.setString(5, policyFarmerTempDto
				.getDepositBankAddress());
		this.dbManager.setString(6, policyFarmerTempDto.getDistrictCode());
		this.dbManager.setString(7, policyFarmerTempDto.getEndLatitude());
		this.dbManager.setString(8, policyFarmerTempDto.getEndLongitude());
		this.dbManager.setString(9, policyFarmerTempDto.getEndorsementNumber());
		this.dbManager.setString(10, policyFarmerTempDto.getFarmerName());
		this.dbManager.setString(11, policyFarmerTempDto.getFarmerNumber());
		this.dbManager.setString(12, policyFarmerTempDto.getIdNumber());
		this.dbManager.setString(13, policyFarmerTempDto.getIdType());
		this.dbManager.setString(14, policyFarmerTempDto.getInsuranceAmount());
		this.dbManager.setString(15, policyFarmerTempDto.getInsuredPremium());
		this.dbManager.setString(16, policyFarmerTempDto.getLandParcelArea());
		this.dbManager.setString(17, policyFarmerTempDto.getLandParcelName());
		this.dbManager.setString(18, policyFarmerTempDto.getLandParcelNumber());
		this.dbManager.setString(19, policyFarmerTempDto.getLandParcelType());
		this.dbManager.setString(20, policyFarmerTempDto
				.getLinkPersonTelephone());
		this.dbManager.setString(21, policyFarmerTempDto.getMeasuremantUnit());
		this.dbManager.setString(22, policyFarmerTempDto.getObjectNumber());
		this.dbManager.setString(23, policyFarmerTempDto.getPolicyNumber());
		this.dbManager.setString(24, policyFarmerTempDto.getPremium());
		this.dbManager.setString(25, policyFarmerTempDto.getSerialNo());
		this.dbManager.setString(26, policyFarmerTempDto.getStartLatitude());
		this.dbManager.setString(27, policyFarmerTempDto.getStartLongitude());
		// Parameter 28 is the WHERE key, taken from the same DTO; a DTO whose AccountNumber
		// matches no row leaves the table unchanged.
		this.dbManager.setString(28, policyFarmerTempDto.getAccountNumber());
		this.dbManager.executePreparedUpdate();
	}

	/**
	 * 
	 * @param accountNumber
	 *            String
	 * @throws Exception
	 * @return PolicyFarmerTempDto
	 */
	public PolicyFarmerTempDto findByPrimaryKey(String accountNumber)
			throws Exception {
		// Reads the row whose AccountNumber equals the argument and returns it as a DTO, or null
		// when no row matches.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("AccountNumber,");
		strSQL.append("AreaUnit,");
		strSQL.append("BankNamebankName,");
		strSQL.append("CompanyCode,");
		strSQL.append("DepositBank,");
		strSQL.append("DepositBankAddress,");
		strSQL.append("DistrictCode,");
		strSQL.append("EndLatitude,");
		strSQL.append("EndLongitude,");
		strSQL.append("EndorsementNumber,");
		strSQL.append("FarmerName,");
		strSQL.append("FarmerNumber,");
		strSQL.append("IdNumber,");
		strSQL.append("IdType,");
		strSQL.append("InsuranceAmount,");
		strSQL.append("InsuredPremium,");
		strSQL.append("LandParcelArea,");
		strSQL.append("LandParcelName,");
		strSQL.append("LandParcelNumber,");
		strSQL.append("LandParcelType,");
		strSQL.append("LinkPersonTelephone,");
		strSQL.append("MeasuremantUnit,");
		strSQL.append("ObjectNumber,");
		strSQL.append("PolicyNumber,");
		strSQL.append("Premium,");
		strSQL.append("SerialNo,");
		strSQL.append("StartLatitude,");
		strSQL.append("StartLongitude ");
		strSQL.append("FROM PolicyFarmerTemp ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSQL = new StringBuffer(strSQL.length() * 4);
			debugSQL.append(strSQL.toString());
			debugSQL.append("WHERE ");
			debugSQL.append("AccountNumber=").append("'")
					.append(accountNumber).append("'");
			logger.debug(debugSQL.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("AccountNumber = ?");
		this.dbManager.prepareStatement(strSQL.toString());
		this.dbManager.setString(1, accountNumber);
		// Stays null unless the query returns at least one row.
		PolicyFarmerTempDto policyFarmerTempDto = null;
		ResultSet rs = this.dbManager.executePreparedQuery();
		// Only the first matching row is read; if several rows share the account number the rest
		// are ignored.
		if (rs.next()) {
			policyFarmerTempDto = new PolicyFarmerTempDto();
			// Result columns are read by position, 1 to 28, in the order of the SELECT list above,
			// so the two must stay aligned.
			policyFarmerTempDto.setAccountNumber(this.dbManager
					.getString(rs, 1));
			policyFarmerTempDto.setAreaUnit(this.dbManager.getString(rs, 2));
			policyFarmerTempDto.setBankName(this.dbManager.getString(rs, 3));
			policyFarmerTempDto.setCompanyCode(this.dbManager.getString(rs, 4));
			policyFarmerTempDto.setDepositBank(this.dbManager.getString(rs, 5));
			policyFarmerTempDto.setDepositBankAddress(this.dbManager.getString(
					rs, 6));
			policyFarmerTempDto.setDistrictCode(this.dbManager.getString(rs, 7));
			policyFarmerTempDto.setEndLatitude(this.dbManager.getString(rs, 8));
			policyFarmerTempDto
					.setEndLongitude(this.dbManager.getString(rs, 9));
			policyFarmerTempDto.setEndorsementNumber(this.dbManager.getString(
					rs, 10));
			policyFarmerTempDto.setFarmerName(this.dbManager.getString(rs, 11));
			policyFarmerTempDto.setFarmerNumber(this.dbManager.getString(rs, 12));
			policyFarmerTempDto.setIdNumber(this.dbManager.getString(rs, 13));
			policyFarmerTempDto.setIdType(this.dbManager.getString(rs, 14));
			policyFarmerTempDto.setInsuranceAmount(this.dbManager.getString(rs,
					15));
			policyFarmerTempDto.setInsuredPremium(this.dbManager.getString(rs,
					16));
			policyFarmerTempDto.setLandParcelArea(this.dbManager.getString(rs,
					17));
			policyFarmerTempDto.setLandParcelName(this.dbManager.getString(rs,
					18));
			policyFarmerTempDto.setLandParcelNumber(this.dbManager.getString(rs,
					19));
			policyFarmerTempDto.setLandParcelType(this.dbManager.getString(rs,
					20));
			policyFarmerTempDto.setLinkPersonTelephone(this.dbManager.getString(
					rs, 21));
			policyFarmerTempDto.setMeasuremantUnit(this.dbManager.getString(rs,
					22));
			policyFarmerTempDto.setObjectNumber(this.dbManager.getString(rs, 23));
			policyFarmerTempDto.setPolicyNumber(this.dbManager.getString(rs, 24));
			policyFarmerTempDto.setPremium(this.dbManager.getString(rs, 25));
			policyFarmerTempDto.setSerialNo(this.dbManager.getString(rs, 26));
			policyFarmerTempDto.setStartLatitude(this.dbManager.getString(rs,
					27));
			policyFarmerTempDto.setStartLongitude(this.dbManager.getString(rs,
					28));
		}
		rs.close();
		return policyFarmerTempDto;
	}

	/**
	 * 
	 * @param inSQL
	 *            String
	 * @param pageIndex
	 *            int
	 * @param rowsPerPage
	 *            int
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String inSQL, int pageIndex,
			int rowsPerPage) throws Exception {
		// inSQL is appended as written after WHERE, so it must be a complete condition expression;
		// it is run as text, not bound as a parameter.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("AccountNumber,");
		strSQL.append("AreaUnit,");
		strSQL.append("BankNamebankName,");
		strSQL.append("CompanyCode,");
		strSQL.append("DepositBank,");
		strSQL.append("DepositBankAddress,");
		strSQL.append("DistrictCode,");
		strSQL.append("EndLatitude,");
		strSQL.append("EndLongitude,");
		strSQL.append("EndorsementNumber,");
		strSQL.append("FarmerName,");
		strSQL.append("FarmerNumber,");
		strSQL.append("IdNumber,");
		strSQL.append("IdType,");
		strSQL.append("InsuranceAmount,");
		strSQL.append("InsuredPremium,");
		strSQL.append("LandParcelArea,");
		strSQL.append("LandParcelName,");
		strSQL.append("LandParcelNumber,");
		strSQL.append("LandParcelType,");
		strSQL.append("LinkPersonTelephone,");
		strSQL.append("MeasuremantUnit,");
		strSQL.append("ObjectNumber,");
		strSQL.append("PolicyNumber,");
		strSQL.append("Premium,");
		strSQL.append("SerialNo,");
		strSQL.append("StartLatitude,");
		strSQL.append("StartLongitude ");
		strSQL.append("FROM PolicyFarmerTemp WHERE ");
		strSQL.append(inSQL);
		// Records whether paging was done in SQL, which decides below whether rows are skipped and
		// counted in Java.
		boolean bOracleSQL = false;
		// The database product name is looked up only when pageIndex is positive, because && stops
		// at the first false test.
		if ((pageIndex > 0)
				&& this.dbManager.getConnection().getMetaData()
						.getDatabaseProductName()
						.equalsIgnoreCase("Oracle")) {
			// Oracle的SQL特殊处理
			strSQL.insert(0, "SELECT * FROM ( "
					+ "SELECT row_.*, rownum rownum_ FROM (");
			// Example: pageIndex 3 and rowsPerPage 10 give an inner limit rownum <= 30 and an
			// outer filter rownum_ > 20, so rows 21 to 30 of the conditioned query come back.
			strSQL.append(") row_ " + "WHERE rownum <= "
					+ (rowsPerPage * pageIndex) + ") " + "WHERE rownum_ > "
					+ (rowsPerPage * (pageIndex - 1)));
			bOracleSQL = true;
		}
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// executeQuery runs the text directly, without a prepared statement.
		ResultSet rs = this.dbManager.executeQuery(strSQL.toString());
		int currentIndex = 0;
		// 移至当前页第一条数据,非Oracle
		if (!bOracleSQL && (pageIndex > 1)) {
			// For pageIndex 3 and rowsPerPage 10 this passes 20 to locate, so reading starts after
			// the rows of the first two pages; on page 1 nothing is skipped.
			this.dbManager.locate(rs, rowsPerPage * (pageIndex - 1));
		}
		PolicyFarmerTempDto policyFarmerTempDto = null;
		// rowsPerPage is only the starting capacity; a negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection collection = new ArrayList(rowsPerPage);
		// rs.next() is tested first, then the count: with Oracle paging or a pageIndex of 0 or
		// less every returned row is kept, otherwise ++currentIndex stops the loop once
		// rowsPerPage rows are taken, so with 10 per page the eleventh test gives 11 > 10 and ends
		// it.
		while (rs.next()
				&& (bOracleSQL || (pageIndex <= 0)
						|| ((++currentIndex) <= rowsPerPage))) {
			policyFarmerTempDto = new PolicyFarmerTempDto();
			policyFarmerTempDto.setAccountNumber(this.dbManager.getString(
					rs, 1));
			policyFarmerTempDto
					.setAreaUnit(this.dbManager.getString(rs, 2));
			policyFarmerTempDto.setBankName(this.dbManager
					.getString(rs, 3));
			policyFarmerTempDto.setCompanyCode(this.dbManager.getString(rs,
					4));
			policyFarmerTempDto.setDepositBank(this.dbManager.getString(rs,
					5));
			policyFarmerTempDto.setDepositBankAddress(this.dbManager
					.getString(rs, 6));
			policyFarmerTempDto.setDistrictCode(this.dbManager.getString(
					rs, 7));
			policyFarmerTempDto.setEndLatitude(this.dbManager.getString(rs,
					8));
			policyFarmerTempDto.setEndLongitude(this.dbManager.getString(
					rs, 9));
			policyFarmerTempDto.setEndorsementNumber(this.dbManager
					.getString(rs, 10));
			policyFarmerTempDto.setFarmerName(this.dbManager
					.getString(rs, 11));
			policyFarmerTempDto.setFarmerNumber(this.dbManager.getString(rs,
					12));
			policyFarmerTempDto
					.setIdNumber(this.dbManager.getString(rs, 13));
			policyFarmerTempDto.setIdType(this.dbManager.getString(rs, 14));
			policyFarmerTempDto.setInsuranceAmount(this.dbManager.getString(
					rs, 15));
			policyFarmerTempDto.setInsuredPremium(this.dbManager.getString(
					rs, 16));
			policyFarmerTempDto.setLandParcelArea(this.dbManager.getString(
					rs, 17));
			policyFarmerTempDto.setLandParcelName(this.dbManager.getString(
					rs, 18));
			policyFarmerTempDto.setLandParcelNumber(this.dbManager
					.getString(rs, 19));
			policyFarmerTempDto.setLandParcelType(this.dbManager.getString(
					rs, 20));
			policyFarmerTempDto.setLinkPersonTelephone(this.dbManager
					.getString(rs, 21));
			policyFarmerTempDto.setMeasuremantUnit(this.dbManager.getString(
					rs, 22));
			policyFarmerTempDto.setObjectNumber(this.dbManager.getString(rs,
					23));
			policyFarmerTempDto.setPolicyNumber(this.dbManager.getString(rs,
					24));
			policyFarmerTempDto.setPremium(this.dbManager.getString(rs, 25));
			policyFarmerTempDto.setSerialNo(this.dbManager.getString(rs, 26));
			policyFarmerTempDto.setStartLatitude(this.dbManager.getString(
					rs, 27));
			policyFarmerTempDto.setStartLongitude(this.dbManager.getString(
					rs, 28));
			// Each row becomes a new DTO, so the collection holds distinct objects in result
			// order.
			collection.add(policyFarmerTempDto);
		}
		rs.close();
		// A query with no matching rows gives an empty collection rather than null.
		return collection;
	}

	/**
	 * 
	 * @param inSQL
	 *            String
	 * @throws Exception
	 * @return Collection
	 */
	public Collection findByConditions(String inSQL) throws Exception {
		// A pageIndex of 0 turns off paging in the method above, so every matching row is returned
		// and the database product check is skipped.
		return this.findByConditions(inSQL, 0, 0);
	}

	/**
	 * 
	 * @param inSQL
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int deleteByConditions(String inSQL) throws Exception {
		// Deletes every row matching inSQL, which is appended after WHERE as written and run
		// without parameters.
		StringBuffer strSQL = new StringBuffer(100);
		strSQL.append("DELETE FROM PolicyFarmerTemp WHERE ");
		strSQL.append(inSQL);
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		// Returns whatever count dbManager.executeUpdate gives for the statement.
		return this.dbManager.executeUpdate(strSQL.toString());
	}

	/**
	 * 得到一个语句的记录数
	 * 
	 * @param inSQL
	 *            String
	 * @throws Exception
	 * @return int
	 */
	public int getCount(String inSQL) throws Exception {
		// Replaced by the value read from the result below.
		int iCount = -1;
		StringBuffer strSQL = new StringBuffer(100);
		// The condition is placed inside a subquery and count(*) is taken over its rows, giving
		// the number of rows the same condition selects in findByConditions; 45 rows at 10 per
		// page, for example, make 5 pages.
		strSQL.append("SELECT count(*) FROM (SELECT * FROM PolicyFarmerTemp WHERE ");
		strSQL.append(inSQL);
		strSQL.append(")");
		if (logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		ResultSet rs = this.dbManager.executeQuery(strSQL.toString());
		// count(*) yields exactly one row, so the result of next() is not checked before reading
		// column 1.
		rs.next();
		iCount = this.dbManager.getInt(rs, 1);
		rs.close();
		return iCount;
	}

}

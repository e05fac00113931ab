/*
 * Reads and writes rows of the PrpTmainProp table, each row carried as one PrpTmainPropDto of 31
 * columns: it inserts one row or a batch, updates or deletes the row with a given ProposalNo,
 * loads one row by ProposalNo, lists rows that match a caller-supplied WHERE text with optional
 * paging, deletes by such text, and counts matches. Every method works through the one DBManager
 * passed to the constructor. The parameterized methods prepare a statement on that manager, fill
 * its numbered placeholders through the manager's setters, and then execute, so those three steps
 * form one sequence per call. The condition-based methods instead append the caller's text to
 * fixed SQL and run it unprepared. The column order ProposalNo through Repairtime is the same in
 * the insert, both selects and the result mapping, while update moves ProposalNo to the last
 * position.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTmainPropDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
*<p>Title:PrpTmainProp</p>
*<p>Description:PrpTmainProp</p>
*/
public class DBPrpTmainPropBase {
	/**
	* 管理类实例
	**/
	protected DBManager dbManager  = null;
	// 日志实例
	private static Log logger = LogFactory.getLog(DBPrpTmainPropBase.class);

	/**
	* data access constructor
	**/
	public DBPrpTmainPropBase(DBManager aDBManager) {
		// The manager is kept without a null check, so a null argument only surfaces as a
		// NullPointerException at the first database call of any method.
		dbManager = aDBManager;
	}

	/**
	* 根据数据库字段插入数据
	**/
	public void insert(PrpTmainPropDto iPrpTmainPropDto) throws Exception {
		// Column names are appended in a fixed order, and the placeholder positions 1 to 31 bound
		// further down must follow this same order: ProposalNo is 1, BuildArea 11, Floor 24 and
		// Repairtime 31.
		StringBuffer prpTmainPropSBF = new StringBuffer(200);
		prpTmainPropSBF.append("INSERT INTO PrpTmainProp (");
		prpTmainPropSBF.append("ProposalNo,");
		prpTmainPropSBF.append("RiskCode,");
		prpTmainPropSBF.append("PossessNature,");
		prpTmainPropSBF.append("BusinessSource,");
		prpTmainPropSBF.append("BusinessSort,");
		prpTmainPropSBF.append("BusinessCode,");
		prpTmainPropSBF.append("BusinessDetail,");
		prpTmainPropSBF.append("BusinessSite,");
		prpTmainPropSBF.append("InsureArea,");
		prpTmainPropSBF.append("Structure,");
		prpTmainPropSBF.append("BuildArea,");
		prpTmainPropSBF.append("HouseCertificate,");
		prpTmainPropSBF.append("RiskKind,");
		prpTmainPropSBF.append("QuakeFlag,");
		prpTmainPropSBF.append("Remark,");
		prpTmainPropSBF.append("Flag,");
		prpTmainPropSBF.append("Province,");
		prpTmainPropSBF.append("City,");
		prpTmainPropSBF.append("County,");
		prpTmainPropSBF.append("Otheradd,");
		prpTmainPropSBF.append("Longitude,");
		prpTmainPropSBF.append("Latitude,");
		prpTmainPropSBF.append("Building,");
		prpTmainPropSBF.append("Floor,");
		prpTmainPropSBF.append("Area,");
		prpTmainPropSBF.append("Buildtime,");
		prpTmainPropSBF.append("Architecture,");
		prpTmainPropSBF.append("Archremark,");
		prpTmainPropSBF.append("Itemtype,");
		prpTmainPropSBF.append("Repair,");
		prpTmainPropSBF.append("Repairtime ");
		prpTmainPropSBF.append(") ");
		// The debug-only text inlines the DTO values for the log and is never executed. String
		// values are wrapped in single quotes, while BuildArea, Longitude, Latitude, Floor and
		// Area appear bare. A null String getter result prints as the word null, because
		// StringBuffer.append writes "null" for a null String.
		if(logger.isDebugEnabled()){
			StringBuffer tempStrB = new StringBuffer(prpTmainPropSBF.length()*4);
			tempStrB.append(prpTmainPropSBF.toString());
			tempStrB.append("VALUES(");
			tempStrB.append("'").append(iPrpTmainPropDto.getProposalNo()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getRiskCode()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getPossessNature()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getBusinessSource()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getBusinessSort()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getBusinessCode()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getBusinessDetail()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getBusinessSite()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getInsureArea()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getStructure()).append("',");
			tempStrB.append("").append(iPrpTmainPropDto.getBuildArea()).append(",");
			tempStrB.append("'").append(iPrpTmainPropDto.getHouseCertificate()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getRiskKind()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getQuakeFlag()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getRemark()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getFlag()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getProvince()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getCity()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getCounty()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getOtheradd()).append("',");
			tempStrB.append("").append(iPrpTmainPropDto.getLongitude()).append(",");
			tempStrB.append("").append(iPrpTmainPropDto.getLatitude()).append(",");
			tempStrB.append("'").append(iPrpTmainPropDto.getBuilding()).append("',");
			tempStrB.append("").append(iPrpTmainPropDto.getFloor()).append(",");
			tempStrB.append("").append(iPrpTmainPropDto.getArea()).append(",");
			tempStrB.append("'").append(iPrpTmainPropDto.getBuildtime()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getArchitecture()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getArchremark()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getItemtype()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getRepair()).append("',");
			tempStrB.append("'").append(iPrpTmainPropDto.getRepairtime()).append("')");
			logger.debug(tempStrB.toString());
		}
		// There are exactly 31 placeholders, one for each listed column. Adding or removing a
		// column means changing the column list, this list and the setters together, or the
		// statement and its bindings fall out of step.
		prpTmainPropSBF.append("VALUES(");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?)");
		// The statement must be prepared before any setter is called, because the setters fill
		// placeholders of the statement most recently prepared on this manager.
		dbManager.prepareStatement(prpTmainPropSBF.toString());
		dbManager.setString(1,iPrpTmainPropDto.getProposalNo());
		dbManager.setString(2,iPrpTmainPropDto.getRiskCode());
		dbManager.setString(3,iPrpTmainPropDto.getPossessNature());
		dbManager.setString(4,iPrpTmainPropDto.getBusinessSource());
		dbManager.setString(5,iPrpTmainPropDto.getBusinessSort());
		dbManager.setString(6,iPrpTmainPropDto.getBusinessCode());
		dbManager.setString(7,iPrpTmainPropDto.getBusinessDetail());
		dbManager.setString(8,iPrpTmainPropDto.getBusinessSite());
		dbManager.setString(9,iPrpTmainPropDto.getInsureArea());
		dbManager.setString(10,iPrpTmainPropDto.getStructure());
		// Typed setters follow the column types. BuildArea at 11, Longitude at 21, Latitude at 22
		// and Area at 25 are bound as double, and Floor at 24 is bound as int. All other columns
		// are bound as strings.
		dbManager.setDouble(11,iPrpTmainPropDto.getBuildArea());
		dbManager.setString(12,iPrpTmainPropDto.getHouseCertificate());
		dbManager.setString(13,iPrpTmainPropDto.getRiskKind());
		dbManager.setString(14,iPrpTmainPropDto.getQuakeFlag());
		dbManager.setString(15,iPrpTmainPropDto.getRemark());
		dbManager.setString(16,iPrpTmainPropDto.getFlag());
		dbManager.setString(17,iPrpTmainPropDto.getProvince());
		dbManager.setString(18,iPrpTmainPropDto.getCity());
		dbManager.setString(19,iPrpTmainPropDto.getCounty());
		dbManager.setString(20,iPrpTmainPropDto.getOtheradd());
		dbManager.setDouble(21,iPrpTmainPropDto.getLongitude());
		dbManager.setDouble(22,iPrpTmainPropDto.getLatitude());
		dbManager.setString(23,iPrpTmainPropDto.getBuilding());
		dbManager.setInt(24,iPrpTmainPropDto.getFloor());
		dbManager.setDouble(25,iPrpTmainPropDto.getArea());
		dbManager.setString(26,iPrpTmainPropDto.getBuildtime());
		dbManager.setString(27,iPrpTmainPropDto.getArchitecture());
		dbManager.setString(28,iPrpTmainPropDto.getArchremark());
		dbManager.setString(29,iPrpTmainPropDto.getItemtype());
		dbManager.setString(30,iPrpTmainPropDto.getRepair());
		dbManager.setString(31,iPrpTmainPropDto.getRepairtime());
		// Runs the single insert. The affected-row count is not read, so a failure only reaches
		// the caller as an exception.
		dbManager.executePreparedUpdate();
	}

	/**
	* 根据数据库字段批量插入数据
	**/
	public void insertAll(Collection iPrpTmainPropDtoik) throws Exception {
		// This builds the same INSERT text as insert, but the placeholders are appended before the
		// debug log. The logged SQL therefore shows question marks and not the values of the rows.
		StringBuffer prpTmainPropSBF = new StringBuffer(200);
		prpTmainPropSBF.append("INSERT INTO PrpTmainProp (");
		prpTmainPropSBF.append("ProposalNo,");
		prpTmainPropSBF.append("RiskCode,");
		prpTmainPropSBF.append("PossessNature,");
		prpTmainPropSBF.append("BusinessSource,");
		prpTmainPropSBF.append("BusinessSort,");
		prpTmainPropSBF.append("BusinessCode,");
		prpTmainPropSBF.append("BusinessDetail,");
		prpTmainPropSBF.append("BusinessSite,");
		prpTmainPropSBF.append("InsureArea,");
		prpTmainPropSBF.append("Structure,");
		prpTmainPropSBF.append("BuildArea,");
		prpTmainPropSBF.append("HouseCertificate,");
		prpTmainPropSBF.append("RiskKind,");
		prpTmainPropSBF.append("QuakeFlag,");
		prpTmainPropSBF.append("Remark,");
		prpTmainPropSBF.append("Flag,");
		prpTmainPropSBF.append("Province,");
		prpTmainPropSBF.append("City,");
		prpTmainPropSBF.append("County,");
		prpTmainPropSBF.append("Otheradd,");
		prpTmainPropSBF.append("Longitude,");
		prpTmainPropSBF.append("Latitude,");
		prpTmainPropSBF.append("Building,");
		prpTmainPropSBF.append("Floor,");
		prpTmainPropSBF.append("Area,");
		prpTmainPropSBF.append("Buildtime,");
		prpTmainPropSBF.append("Architecture,");
		prpTmainPropSBF.append("Archremark,");
		prpTmainPropSBF.append("Itemtype,");
		prpTmainPropSBF.append("Repair,");
		prpTmainPropSBF.append("Repairtime ");
		prpTmainPropSBF.append(") ");
		prpTmainPropSBF.append("VALUES(");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?,");
		prpTmainPropSBF.append("?)");
		if(logger.isDebugEnabled()){
			logger.debug(prpTmainPropSBF.toString());
		}
		// The statement is prepared once and reused for every element. Each pass of the loop
		// overwrites all 31 parameters before it queues them.
		dbManager.prepareStatement(prpTmainPropSBF.toString());

		// Each element is cast to PrpTmainPropDto, so an element of any other type stops the loop
		// with a ClassCastException before the batch runs. A null collection fails here with a
		// NullPointerException.
		Iterator iterator=iPrpTmainPropDtoik.iterator();
		PrpTmainPropDto iPrpTmainPropDto=null;
		while (iterator.hasNext()) {
			iPrpTmainPropDto=(PrpTmainPropDto)iterator.next();
			dbManager.setString(1,iPrpTmainPropDto.getProposalNo());
			dbManager.setString(2,iPrpTmainPropDto.getRiskCode());
			dbManager.setString(3,iPrpTmainPropDto.getPossessNature());
			dbManager.setString(4,iPrpTmainPropDto.getBusinessSource());
			dbManager.setString(5,iPrpTmainPropDto.getBusinessSort());
			dbManager.setString(6,iPrpTmainPropDto.getBusinessCode());
			dbManager.setString(7,iPrpTmainPropDto.getBusinessDetail());
			dbManager.setString(8,iPrpTmainPropDto.getBusinessSite());
			dbManager.setString(9,iPrpTmainPropDto.getInsureArea());
			dbManager.setString(10,iPrpTmainPropDto.getStructure());
			dbManager.setDouble(11,iPrpTmainPropDto.getBuildArea());
			dbManager.setString(12,iPrpTmainPropDto.getHouseCertificate());
			dbManager.setString(13,iPrpTmainPropDto.getRiskKind());
			dbManager.setString(14,iPrpTmainPropDto.getQuakeFlag());
			dbManager.setString(15,iPrpTmainPropDto.getRemark());
			dbManager.setString(16,iPrpTmainPropDto.getFlag());
			dbManager.setString(17,iPrpTmainPropDto.getProvince());
			dbManager.setString(18,iPrpTmainPropDto.getCity());
			dbManager.setString(19,iPrpTmainPropDto.getCounty());
			dbManager.setString(20,iPrpTmainPropDto.getOtheradd());
			dbManager.setDouble(21,iPrpTmainPropDto.getLongitude());
			dbManager.setDouble(22,iPrpTmainPropDto.getLatitude());
			dbManager.setString(23,iPrpTmainPropDto.getBuilding());
			dbManager.setInt(24,iPrpTmainPropDto.getFloor());
			dbManager.setDouble(25,iPrpTmainPropDto.getArea());
			dbManager.setString(26,iPrpTmainPropDto.getBuildtime());
			dbManager.setString(27,iPrpTmainPropDto.getArchitecture());
			dbManager.setString(28,iPrpTmainPropDto.getArchremark());
			dbManager.setString(29,iPrpTmainPropDto.getItemtype());
			dbManager.setString(30,iPrpTmainPropDto.getRepair());
			dbManager.setString(31,iPrpTmainPropDto.getRepairtime());
			// addBatch queues the parameters set in this pass. Because every one of the 31
			// positions is set on each pass, no value carries over from the previous element.
			dbManager.addBatch();
		}
		// The whole batch is sent in one call after the loop. With an empty collection no rows are
		// queued, and this call is still made.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	* 根据数据库字段删除数据
	**/
	public void delete(String iProposalNo)  throws Exception {
		// Removes the row or rows whose ProposalNo equals the argument. The number of deleted rows
		// is not returned, so a missing key is not reported.
		StringBuffer prpTmainPropSBF = new StringBuffer(100);
		prpTmainPropSBF.append("DELETE FROM PrpTmainProp ");
		// The logged form quotes the key inline for reading only. The executed statement binds the
		// key as parameter 1.
		if(logger.isDebugEnabled()){
			StringBuffer tempStrB = new StringBuffer(prpTmainPropSBF.length()*4);
			tempStrB.append(prpTmainPropSBF.toString());
			tempStrB.append("WHERE ");
			tempStrB.append("ProposalNo=").append("'").append(iProposalNo).append("'");
			logger.debug(tempStrB.toString());
		}
		prpTmainPropSBF.append("WHERE ");
		prpTmainPropSBF.append("ProposalNo = ?");
		dbManager.prepareStatement(prpTmainPropSBF.toString());
		dbManager.setString(1,iProposalNo);
		dbManager.executePreparedUpdate();
	}

	/**
	* 根据数据库字段修改数据
	**/
	public void update(PrpTmainPropDto iPrpTmainPropDto) throws Exception {
		// The SET list covers the 30 columns after ProposalNo. ProposalNo stays out of it and is
		// used only in the WHERE clause, so this method cannot change a row's key.
		StringBuffer prpTmainPropSBF = new StringBuffer(200);
		prpTmainPropSBF.append("UPDATE PrpTmainProp SET ");
		prpTmainPropSBF.append("RiskCode = ?, ");
		prpTmainPropSBF.append("PossessNature = ?, ");
		prpTmainPropSBF.append("BusinessSource = ?, ");
		prpTmainPropSBF.append("BusinessSort = ?, ");
		prpTmainPropSBF.append("BusinessCode = ?, ");
		prpTmainPropSBF.append("BusinessDetail = ?, ");
		prpTmainPropSBF.append("BusinessSite = ?, ");
		prpTmainPropSBF.append("InsureArea = ?, ");
		prpTmainPropSBF.append("Structure = ?, ");
		prpTmainPropSBF.append("BuildArea = ?, ");
		prpTmainPropSBF.append("HouseCertificate = ?, ");
		prpTmainPropSBF.append("RiskKind = ?, ");
		prpTmainPropSBF.append("QuakeFlag = ?, ");
		prpTmainPropSBF.append("Remark = ?, ");
		prpTmainPropSBF.append("Flag = ?, ");
		prpTmainPropSBF.append("Province = ?, ");
		prpTmainPropSBF.append("City = ?, ");
		prpTmainPropSBF.append("County = ?, ");
		prpTmainPropSBF.append("Otheradd = ?, ");
		prpTmainPropSBF.append("Longitude = ?, ");
		prpTmainPropSBF.append("Latitude = ?, ");
		prpTmainPropSBF.append("Building = ?, ");
		prpTmainPropSBF.append("Floor = ?, ");
		prpTmainPropSBF.append("Area = ?, ");
		prpTmainPropSBF.append("Buildtime = ?, ");
		prpTmainPropSBF.append("Architecture = ?, ");
		prpTmainPropSBF.append("Archremark = ?, ");
		prpTmainPropSBF.append("Itemtype = ?, ");
		prpTmainPropSBF.append("Repair = ?, ");
		prpTmainPropSBF.append("Repairtime = ? ");
		// This debug text is built from a separate literal and not from prpTmainPropSBF. Any
		// column added to the SET list must also be added here, or the log will no longer show the
		// full statement.
		if(logger.isDebugEnabled()) {
			StringBuffer tempStrB = new StringBuffer(prpTmainPropSBF.length()*4);
			tempStrB.append("UPDATE PrpTmainProp SET ");
			tempStrB.append("RiskCode = '").append(iPrpTmainPropDto.getRiskCode()).append("', ");
			tempStrB.append("PossessNature = '").append(iPrpTmainPropDto.getPossessNature()).append("', ");
			tempStrB.append("BusinessSource = '").append(iPrpTmainPropDto.getBusinessSource()).append("', ");
			tempStrB.append("BusinessSort = '").append(iPrpTmainPropDto.getBusinessSort()).append("', ");
			tempStrB.append("BusinessCode = '").append(iPrpTmainPropDto.getBusinessCode()).append("', ");
			tempStrB.append("BusinessDetail = '").append(iPrpTmainPropDto.getBusinessDetail()).append("', ");
			tempStrB.append("BusinessSite = '").append(iPrpTmainPropDto.getBusinessSite()).append("', ");
			tempStrB.append("InsureArea = '").append(iPrpTmainPropDto.getInsureArea()).append("', ");
			tempStrB.append("Structure = '").append(iPrpTmainPropDto.getStructure()).append("', ");
			tempStrB.append("BuildArea = ").append(iPrpTmainPropDto.getBuildArea()).append(", ");
			tempStrB.append("HouseCertificate = '").append(iPrpTmainPropDto.getHouseCertificate()).append("', ");
			tempStrB.append("RiskKind = '").append(iPrpTmainPropDto.getRiskKind()).append("', ");
			tempStrB.append("QuakeFlag = '").append(iPrpTmainPropDto.getQuakeFlag()).append("', ");
			tempStrB.append("Remark = '").append(iPrpTmainPropDto.getRemark()).append("', ");
			tempStrB.append("Flag = '").append(iPrpTmainPropDto.getFlag()).append("', ");
			tempStrB.append("Province = '").append(iPrpTmainPropDto.getProvince()).append("', ");
			tempStrB.append("City = '").append(iPrpTmainPropDto.getCity()).append("', ");
			tempStrB.append("County = '").append(iPrpTmainPropDto.getCounty()).append("', ");
			tempStrB.append("Otheradd = '").append(iPrpTmainPropDto.getOtheradd()).append("', ");
			tempStrB.append("Longitude = ").append(iPrpTmainPropDto.getLongitude()).append(", ");
			tempStrB.append("Latitude = ").append(iPrpTmainPropDto.getLatitude()).append(", ");
			tempStrB.append("Building = '").append(iPrpTmainPropDto.getBuilding()).append("', ");
			tempStrB.append("Floor = ").append(iPrpTmainPropDto.getFloor()).append(", ");
			tempStrB.append("Area = ").append(iPrpTmainPropDto.getArea()).append(", ");
			tempStrB.append("Buildtime = '").append(iPrpTmainPropDto.getBuildtime()).append("', ");
			tempStrB.append("Architecture = '").append(iPrpTmainPropDto.getArchitecture()).append("', ");
			tempStrB.append("Archremark = '").append(iPrpTmainPropDto.getArchremark()).append("', ");
			tempStrB.append("Itemtype = '").append(iPrpTmainPropDto.getItemtype()).append("', ");
			tempStrB.append("Repair = '").append(iPrpTmainPropDto.getRepair()).append("', ");
			tempStrB.append("Repairtime = '").append(iPrpTmainPropDto.getRepairtime()).append("' ");
			tempStrB.append("WHERE ");
			tempStrB.append("ProposalNo=").append("'").append(iPrpTmainPropDto.getProposalNo()).append("'");
			logger.debug(tempStrB.toString());
		}
		// The WHERE clause is appended only after the debug block, because the log text is built
		// independently of this buffer.
		prpTmainPropSBF.append("WHERE ");
		prpTmainPropSBF.append("ProposalNo = ?");
		dbManager.prepareStatement(prpTmainPropSBF.toString());
		// Placeholder positions here are one lower than in insert because ProposalNo is absent
		// from the SET list. For example, RiskCode is 1 here but 2 in insert, and Repairtime is 30
		// here but 31 in insert.
		dbManager.setString(1,iPrpTmainPropDto.getRiskCode());
		dbManager.setString(2,iPrpTmainPropDto.getPossessNature());
		dbManager.setString(3,iPrpTmainPropDto.getBusinessSource());
		dbManager.setString(4,iPrpTmainPropDto.getBusinessSort());
		dbManager.setString(5,iPrpTmainPropDto.getBusinessCode());
		dbManager.setString(6,iPrpTmainPropDto.getBusinessDetail());
		dbManager.setString(7,iPrpTmainPropDto.getBusinessSite());
		dbManager.setString(8,iPrpTmainPropDto.getInsureArea());
		dbManager.setString(9,iPrpTmainPropDto.getStructure());
		dbManager.setDouble(10,iPrpTmainPropDto.getBuildArea());
		dbManager.setString(11,iPrpTmainPropDto.getHouseCertificate());
		dbManager.setString(12,iPrpTmainPropDto.getRiskKind());
		dbManager.setString(13,iPrpTmainPropDto.getQuakeFlag());
		dbManager.setString(14,iPrpTmainPropDto.getRemark());
		dbManager.setString(15,iPrpTmainPropDto.getFlag());
		dbManager.setString(16,iPrpTmainPropDto.getProvince());
		dbManager.setString(17,iPrpTmainPropDto.getCity());
		dbManager.setString(18,iPrpTmainPropDto.getCounty());
		dbManager.setString(19,iPrpTmainPropDto.getOtheradd());
		dbManager.setDouble(20,iPrpTmainPropDto.getLongitude());
		dbManager.setDouble(21,iPrpTmainPropDto.getLatitude());
		dbManager.setString(22,iPrpTmainPropDto.getBuilding());
		dbManager.setInt(23,iPrpTmainPropDto.getFloor());
		dbManager.setDouble(24,iPrpTmainPropDto.getArea());
		dbManager.setString(25,iPrpTmainPropDto.getBuildtime());
		dbManager.setString(26,iPrpTmainPropDto.getArchitecture());
		dbManager.setString(27,iPrpTmainPropDto.getArchremark());
		dbManager.setString(28,iPrpTmainPropDto.getItemtype());
		dbManager.setString(29,iPrpTmainPropDto.getRepair());
		dbManager.setString(30,iPrpTmainPropDto.getRepairtime());
		// The key is bound last, at position 31, to match the single placeholder in WHERE
		// ProposalNo = ?.
		dbManager.setString(31,iPrpTmainPropDto.getProposalNo());

		// If no row has this ProposalNo, the update changes nothing, and no error is raised by
		// this method.
		dbManager.executePreparedUpdate();
	}

	/**
	* 根据主关键字查询
	**/
	public PrpTmainPropDto findByPrimaryKey(String iProposalNo)  throws Exception {
		// Selects the same 31 columns, in the same order as the insert. The result mapping below
		// reads them by position 1 to 31.
		StringBuffer prpTmainPropSBF = new StringBuffer(200);
		prpTmainPropSBF.append("SELECT ");
		prpTmainPropSBF.append("ProposalNo,");
		prpTmainPropSBF.append("RiskCode,");
		prpTmainPropSBF.append("PossessNature,");
		prpTmainPropSBF.append("BusinessSource,");
		prpTmainPropSBF.append("BusinessSort,");
		prpTmainPropSBF.append("BusinessCode,");
		prpTmainPropSBF.append("BusinessDetail,");
		prpTmainPropSBF.append("BusinessSite,");
		prpTmainPropSBF.append("InsureArea,");
		prpTmainPropSBF.append("Structure,");
		prpTmainPropSBF.append("BuildArea,");
		prpTmainPropSBF.append("HouseCertificate,");
		prpTmainPropSBF.append("RiskKind,");
		prpTmainPropSBF.append("QuakeFlag,");
		prpTmainPropSBF.append("Remark,");
		prpTmainPropSBF.append("Flag,");
		prpTmainPropSBF.append("Province,");
		prpTmainPropSBF.append("City,");
		prpTmainPropSBF.append("County,");
		prpTmainPropSBF.append("Otheradd,");
		prpTmainPropSBF.append("Longitude,");
		prpTmainPropSBF.append("Latitude,");
		prpTmainPropSBF.append("Building,");
		prpTmainPropSBF.append("Floor,");
		prpTmainPropSBF.append("Area,");
		prpTmainPropSBF.append("Buildtime,");
		prpTmainPropSBF.append("Architecture,");
		prpTmainPropSBF.append("Archremark,");
		prpTmainPropSBF.append("Itemtype,");
		prpTmainPropSBF.append("Repair,");
		prpTmainPropSBF.append("Repairtime ");
		prpTmainPropSBF.append("FROM PrpTmainProp ");
		if(logger.isDebugEnabled()){
			StringBuffer tempStrB = new StringBuffer(prpTmainPropSBF.length()*4);
			tempStrB.append(prpTmainPropSBF.toString());
			tempStrB.append("WHERE ");
			tempStrB.append("ProposalNo=").append("'").append(iProposalNo).append("'");
			logger.debug(tempStrB.toString());
		}
		prpTmainPropSBF.append("WHERE ");
		prpTmainPropSBF.append("ProposalNo = ?");
		dbManager.prepareStatement(prpTmainPropSBF.toString());
		dbManager.setString(1,iProposalNo);
		// The query result comes from the statement just prepared and bound with iProposalNo as
		// its only parameter.
		ResultSet rs = dbManager.executePreparedQuery();
		PrpTmainPropDto prpTmainPropDto = null;
		// Only the first row of the result is read. Any further rows with the same ProposalNo are
		// ignored.
		if(rs.next()) {
			prpTmainPropDto = new PrpTmainPropDto();
			// Columns are read by position through the manager's typed getters. Indexes 11, 21, 22
			// and 25 use getDouble, 24 uses getInt, and all the others use getString, which
			// mirrors the setters used in insert.
			prpTmainPropDto.setProposalNo(dbManager.getString(rs,1));
			prpTmainPropDto.setRiskCode(dbManager.getString(rs,2));
			prpTmainPropDto.setPossessNature(dbManager.getString(rs,3));
			prpTmainPropDto.setBusinessSource(dbManager.getString(rs,4));
			prpTmainPropDto.setBusinessSort(dbManager.getString(rs,5));
			prpTmainPropDto.setBusinessCode(dbManager.getString(rs,6));
			prpTmainPropDto.setBusinessDetail(dbManager.getString(rs,7));
			prpTmainPropDto.setBusinessSite(dbManager.getString(rs,8));
			prpTmainPropDto.setInsureArea(dbManager.getString(rs,9));
			prpTmainPropDto.setStructure(dbManager.getString(rs,10));
			prpTmainPropDto.setBuildArea(dbManager.getDouble(rs,11));
			prpTmainPropDto.setHouseCertificate(dbManager.getString(rs,12));
			prpTmainPropDto.setRiskKind(dbManager.getString(rs,13));
			prpTmainPropDto.setQuakeFlag(dbManager.getString(rs,14));
			prpTmainPropDto.setRemark(dbManager.getString(rs,15));
			prpTmainPropDto.setFlag(dbManager.getString(rs,16));
			prpTmainPropDto.setProvince(dbManager.getString(rs,17));
			prpTmainPropDto.setCity(dbManager.getString(rs,18));
			prpTmainPropDto.setCounty(dbManager.getString(rs,19));
			prpTmainPropDto.setOtheradd(dbManager.getString(rs,20));
			prpTmainPropDto.setLongitude(dbManager.getDouble(rs,21));
			prpTmainPropDto.setLatitude(dbManager.getDouble(rs,22));
			prpTmainPropDto.setBuilding(dbManager.getString(rs,23));
			prpTmainPropDto.setFloor(dbManager.getInt(rs,24));
			prpTmainPropDto.setArea(dbManager.getDouble(rs,25));
			prpTmainPropDto.setBuildtime(dbManager.getString(rs,26));
			prpTmainPropDto.setArchitecture(dbManager.getString(rs,27));
			prpTmainPropDto.setArchremark(dbManager.getString(rs,28));
			prpTmainPropDto.setItemtype(dbManager.getString(rs,29));
			prpTmainPropDto.setRepair(dbManager.getString(rs,30));
			prpTmainPropDto.setRepairtime(dbManager.getString(rs,31));
		} else {
			// When no row matches, only an info line is logged and the method returns null.
			// Callers must test for null rather than expect an exception.
			logger.info("DBPrpTmainPropBase.findByPrimaryKey() failure!");
		}
		// The result set is closed on both branches before the DTO or null is returned.
		rs.close();
		return prpTmainPropDto;
	}

	/**
	* 根据查询条件查询
	**/
	public Collection findByConditions(String iWhereClause, int iStartPage, int iPageRecordCount) throws Exception {
		// Paging is controlled by iStartPage and iPageRecordCount. A start page of zero or less
		// returns every row. A positive start page returns at most iPageRecordCount rows,
		// beginning after (iStartPage-1) full pages.
		StringBuffer prpTmainPropSBF = new StringBuffer(200);
		prpTmainPropSBF.append("SELECT ");
		prpTmainPropSBF.append("ProposalNo,");
		prpTmainPropSBF.append("RiskCode,");
		prpTmainPropSBF.append("PossessNature,");
		prpTmainPropSBF.append("BusinessSource,");
		prpTmainPropSBF.append("BusinessSort,");
		prpTmainPropSBF.append("BusinessCode,");
		prpTmainPropSBF.append("BusinessDetail,");
		prpTmainPropSBF.append("BusinessSite,");
		prpTmainPropSBF.append("InsureArea,");
		prpTmainPropSBF.append("Structure,");
		prpTmainPropSBF.append("BuildArea,");
		prpTmainPropSBF.append("HouseCertificate,");
		prpTmainPropSBF.append("RiskKind,");
		prpTmainPropSBF.append("QuakeFlag,");
		prpTmainPropSBF.append("Remark,");
		prpTmainPropSBF.append("Flag,");
		prpTmainPropSBF.append("Province,");
		prpTmainPropSBF.append("City,");
		prpTmainPropSBF.append("County,");
		prpTmainPropSBF.append("Otheradd,");
		prpTmainPropSBF.append("Longitude,");
		prpTmainPropSBF.append("Latitude,");
		prpTmainPropSBF.append("Building,");
		prpTmainPropSBF.append("Floor,");
		prpTmainPropSBF.append("Area,");
		prpTmainPropSBF.append("Buildtime,");
		prpTmainPropSBF.append("Architecture,");
		prpTmainPropSBF.append("Archremark,");
		prpTmainPropSBF.append("Itemtype,");
		prpTmainPropSBF.append("Repair,");
		prpTmainPropSBF.append("Repairtime ");
		// The caller's text is appended verbatim right after WHERE, so it must be a complete
		// condition. An empty string leaves a bare WHERE, and a string such as 1=1 selects all
		// rows. Any ORDER BY the caller includes follows the condition and controls the page
		// order.
		prpTmainPropSBF.append("FROM PrpTmainProp WHERE ");
		prpTmainPropSBF.append(iWhereClause);
		if(logger.isDebugEnabled()){
			logger.debug(prpTmainPropSBF.toString());
		}
		// This query is run as plain text, not as a prepared statement, so nothing from the
		// condition is bound as a parameter.
		ResultSet rs = dbManager.executeQuery(prpTmainPropSBF.toString());
		int iCurrentRow=0;
		// Only pages after the first move the cursor. For a page size of 20 and start page 3,
		// locate receives 20*(3-1)=40, so reading continues after the first 40 rows.
		if(iStartPage>1){
			dbManager.locate(rs, iPageRecordCount*(iStartPage-1));
		}
		// The page size is used as the initial capacity, which is 0 on the unpaged path. A
		// negative page size makes the ArrayList constructor throw an IllegalArgumentException.
		Collection prpTmainPropDtoColl = new ArrayList(iPageRecordCount);
		PrpTmainPropDto prpTmainPropDto = null;
		while(rs.next()) {
			// iCurrentRow counts only the rows read after locate. With a page size of 20, the 21st
			// row read triggers the break, so at most 20 DTOs are returned. When iStartPage is 0
			// the test is skipped and all remaining rows are read. A positive start page with a
			// page size of 0 breaks on the first row and returns an empty list.
			iCurrentRow++;
			if(iStartPage>0 && iCurrentRow > iPageRecordCount) {
				break;
			}
			// A new DTO is created for each row, so each list entry is independent. The column
			// positions match the SELECT list above.
			prpTmainPropDto = new PrpTmainPropDto();
			prpTmainPropDto.setProposalNo(dbManager.getString(rs,1));
			prpTmainPropDto.setRiskCode(dbManager.getString(rs,2));
			prpTmainPropDto.setPossessNature(dbManager.getString(rs,3));
			prpTmainPropDto.setBusinessSource(dbManager.getString(rs,4));
			prpTmainPropDto.setBusinessSort(dbManager.getString(rs,5));
			prpTmainPropDto.setBusinessCode(dbManager.getString(rs,6));
			prpTmainPropDto.setBusinessDetail(dbManager.getString(rs,7));
			prpTmainPropDto.setBusinessSite(dbManager.getString(rs,8));
			prpTmainPropDto.setInsureArea(dbManager.getString(rs,9));
			prpTmainPropDto.setStructure(dbManager.getString(rs,10));
			prpTmainPropDto.setBuildArea(dbManager.getDouble(rs,11));
			prpTmainPropDto.setHouseCertificate(dbManager.getString(rs,12));
			prpTmainPropDto.setRiskKind(dbManager.getString(rs,13));
			prpTmainPropDto.setQuakeFlag(dbManager.getString(rs,14));
			prpTmainPropDto.setRemark(dbManager.getString(rs,15));
			prpTmainPropDto.setFlag(dbManager.getString(rs,16));
			prpTmainPropDto.setProvince(dbManager.getString(rs,17));
			prpTmainPropDto.setCity(dbManager.getString(rs,18));
			prpTmainPropDto.setCounty(dbManager.getString(rs,19));
			prpTmainPropDto.setOtheradd(dbManager.getString(rs,20));
			prpTmainPropDto.setLongitude(dbManager.getDouble(rs,21));
			prpTmainPropDto.setLatitude(dbManager.getDouble(rs,22));
			prpTmainPropDto.setBuilding(dbManager.getString(rs,23));
			prpTmainPropDto.setFloor(dbManager.getInt(rs,24));
			prpTmainPropDto.setArea(dbManager.getDouble(rs,25));
			prpTmainPropDto.setBuildtime(dbManager.getString(rs,26));
			prpTmainPropDto.setArchitecture(dbManager.getString(rs,27));
			prpTmainPropDto.setArchremark(dbManager.getString(rs,28));
			prpTmainPropDto.setItemtype(dbManager.getString(rs,29));
			prpTmainPropDto.setRepair(dbManager.getString(rs,30));
			prpTmainPropDto.setRepairtime(dbManager.getString(rs,31));
			// Rows are added in the order the cursor returns them, so the list order is whatever
			// the caller's condition text imposes.
			prpTmainPropDtoColl.add(prpTmainPropDto);
		}
		// Closed after the loop, whether it ended by running out of rows or by the page-size
		// break.
		rs.close();
		return prpTmainPropDtoColl;
	}

	/**
	* 根据语句查询
	**/
	public Collection findByConditions(String iWhereClause)  throws Exception {
		// Passing 0 and 0 selects the unpaged path: no locate call, no row limit, and every
		// matching row is returned.
		return findByConditions(iWhereClause, 0, 0);
	}

	/**
	* 根据查询条件删除记录
	**/
	public int deleteByConditions(String iWhereClause) throws Exception {
		// Like findByConditions, the caller's text is appended verbatim after WHERE. An empty
		// string therefore leaves a bare WHERE.
		StringBuffer prpTmainPropSBF = new StringBuffer(100);
		prpTmainPropSBF.append("DELETE FROM PrpTmainProp WHERE ");
		prpTmainPropSBF.append(iWhereClause);
		if(logger.isDebugEnabled()){
			logger.debug(prpTmainPropSBF.toString());
		}
		// Returns the row count reported by the manager's executeUpdate for the unprepared DELETE
		// statement.
		int count = dbManager.executeUpdate(prpTmainPropSBF.toString());
		return count;
	}

	/**
	* 根据查询条件获取记录数
	**/
	public int getCount(String iWhereClause) throws Exception {
		// The starting value of -1 is always replaced by the query result before return. Any
		// failure leaves the method as an exception instead of returning -1.
		int count = -1 ;
		StringBuffer prpTmainPropSBF = new StringBuffer(100);
		prpTmainPropSBF.append("SELECT count(*) FROM PrpTmainProp WHERE ");
		// The argument is passed through SqlUtils.getWherePartForGetCount before use. The returned
		// text, not the raw argument, is what follows WHERE, so the counted condition can differ
		// from the text handed to findByConditions.
		iWhereClause = SqlUtils.getWherePartForGetCount(iWhereClause);
		prpTmainPropSBF.append(iWhereClause);
		if(logger.isDebugEnabled()){
			logger.debug(prpTmainPropSBF.toString());
		}
		ResultSet rs = dbManager.executeQuery(prpTmainPropSBF.toString());
		// The result of next() is not checked. A count(*) query without GROUP BY yields exactly
		// one row, so the cursor is on that row before column 1 is read.
		rs.next();
		//取得总记录数
		count = dbManager.getInt(rs,1);
		rs.close();
		return count;
	}
}

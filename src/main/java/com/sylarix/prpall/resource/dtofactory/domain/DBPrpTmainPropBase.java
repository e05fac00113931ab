/*
 * Reads and writes rows of table PrpTmainProp, each keyed by ProposalNo and mapped to a
 * PrpTmainPropDto with sixteen fields. Every method builds its SQL text, hands it to the DBManager
 * given at construction, binds values and runs it, so that one helper and its current statement
 * are shared by all methods. Single-record insert, update, delete and lookup use prepared
 * statements whose ? markers are bound by position. The condition-based finder, delete and count
 * instead append the caller's SQL predicate as text. Inserts and selects list the columns in one
 * fixed order, and BuildArea is the only column handled as a double.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTmainPropDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DB Primitive Class
 * <br>Table Name:PRPTMAINPROP
 */
public class DBPrpTmainPropBase {

	/**
	 * Used by every method and open to subclasses; each method prepares its statement on it and
	 * then binds and executes, and the bind and execute calls act on the statement last prepared,
	 * so that sequence within a method has to stay unbroken.
	 */
	protected DBManager dbManager = null;
	
	// Logger
	private static Logger logger = Logger.getLogger(DBPrpTmainPropBase.class);
	
	/**
	 * Keeps the given manager without checking it; a null manager fails only when a method first
	 * uses dbManager.
	 */
	public DBPrpTmainPropBase(DBManager aDBManager) {
		dbManager = aDBManager;
	}
	
	/**
	 * Insert a record into table PrpTmainProp.
	 * @param aPrpTmainPropDto owns properties which would insert into table.
	 * @throws Exception
	 */
	public void insert(PrpTmainPropDto aPrpTmainPropDto) throws Exception {
		// The column order here fixes the parameter indices below: ProposalNo is 1 and Flag is 16,
		// so adding or moving a column means renumbering every set call.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpTmainProp (");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("PossessNature,");
		sql.append("BusinessSource,");
		sql.append("BusinessSort,");
		sql.append("BusinessCode,");
		sql.append("BusinessDetail,");
		sql.append("BusinessSite,");
		sql.append("InsureArea,");
		sql.append("Structure,");
		sql.append("BuildArea,");
		sql.append("HouseCertificate,");
		sql.append("RiskKind,");
		sql.append("QuakeFlag,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append(") ");
		// Builds a readable copy of the statement with values inlined only when debug is on, so
		// the string work is skipped otherwise; this copy is logged, never executed.
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			// The capacity is only a size guess, four times the column list, to limit regrowth.
			StringBuffer logSql = new StringBuffer(sql.length() * 4);
			logSql.append(sql.toString());
			logSql.append("VALUES(");
			logSql.append("'").append(aPrpTmainPropDto.getProposalNo()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getRiskCode()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getPossessNature()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getBusinessSource()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getBusinessSort()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getBusinessCode()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getBusinessDetail()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getBusinessSite()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getInsureArea()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getStructure()).append("',");
			// BuildArea is a double, so it is logged without quotes.
			logSql.append("").append(aPrpTmainPropDto.getBuildArea()).append(",");
			logSql.append("'").append(aPrpTmainPropDto.getHouseCertificate()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getRiskKind()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getQuakeFlag()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getRemark()).append("',");
			logSql.append("'").append(aPrpTmainPropDto.getFlag()).append("')");
			DBPrpTmainPropBase.logger.debug(logSql.toString());
		}
		// The executed statement uses sixteen ? markers, one per column listed above.
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, aPrpTmainPropDto.getProposalNo());
		dbManager.setString(2, aPrpTmainPropDto.getRiskCode());
		dbManager.setString(3, aPrpTmainPropDto.getPossessNature());
		dbManager.setString(4, aPrpTmainPropDto.getBusinessSource());
		dbManager.setString(5, aPrpTmainPropDto.getBusinessSort());
		dbManager.setString(6, aPrpTmainPropDto.getBusinessCode());
		dbManager.setString(7, aPrpTmainPropDto.getBusinessDetail());
		dbManager.setString(8, aPrpTmainPropDto.getBusinessSite());
		dbManager.setString(9, aPrpTmainPropDto.getInsureArea());
		dbManager.setString(10, aPrpTmainPropDto.getStructure());
		// Index 11 is BuildArea, bound with setDouble to match the numeric column.
		dbManager.setDouble(11, aPrpTmainPropDto.getBuildArea());
		dbManager.setString(12, aPrpTmainPropDto.getHouseCertificate());
		dbManager.setString(13, aPrpTmainPropDto.getRiskKind());
		dbManager.setString(14, aPrpTmainPropDto.getQuakeFlag());
		dbManager.setString(15, aPrpTmainPropDto.getRemark());
		dbManager.setString(16, aPrpTmainPropDto.getFlag());
		dbManager.executePreparedUpdate();
	}
	
	/**
	 * Insert a collection of records into table PrpTmainProp.
	 * @param aPrpTmainPropDtos owns properties arrays which would insert into table.
	 * @throws Exception
	 */
	public void insertAll(Collection aPrpTmainPropDtos) throws Exception {
		// Unlike insert, the full statement with markers is built before logging, so the debug
		// line shows only the template and no row values.
		StringBuffer sql = new StringBuffer(200);
		sql.append("INSERT INTO PrpTmainProp (");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("PossessNature,");
		sql.append("BusinessSource,");
		sql.append("BusinessSort,");
		sql.append("BusinessCode,");
		sql.append("BusinessDetail,");
		sql.append("BusinessSite,");
		sql.append("InsureArea,");
		sql.append("Structure,");
		sql.append("BuildArea,");
		sql.append("HouseCertificate,");
		sql.append("RiskKind,");
		sql.append("QuakeFlag,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append(") ");
		sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			DBPrpTmainPropBase.logger.debug(sql.toString());
		}
		// Prepared once and reused for every element; only the bound values change from row to
		// row.
		dbManager.prepareStatement(sql.toString());
		Iterator iPrpTmainPropDto = aPrpTmainPropDtos.iterator();
		while (iPrpTmainPropDto.hasNext()) {
			// Each element must be a PrpTmainPropDto, or the cast throws ClassCastException.
			PrpTmainPropDto tmpPrpTmainPropDto = (PrpTmainPropDto)iPrpTmainPropDto.next();
			dbManager.setString(1, tmpPrpTmainPropDto.getProposalNo());
			dbManager.setString(2, tmpPrpTmainPropDto.getRiskCode());
			dbManager.setString(3, tmpPrpTmainPropDto.getPossessNature());
			dbManager.setString(4, tmpPrpTmainPropDto.getBusinessSource());
			dbManager.setString(5, tmpPrpTmainPropDto.getBusinessSort());
			dbManager.setString(6, tmpPrpTmainPropDto.getBusinessCode());
			dbManager.setString(7, tmpPrpTmainPropDto.getBusinessDetail());
			dbManager.setString(8, tmpPrpTmainPropDto.getBusinessSite());
			dbManager.setString(9, tmpPrpTmainPropDto.getInsureArea());
			dbManager.setString(10, tmpPrpTmainPropDto.getStructure());
			dbManager.setDouble(11, tmpPrpTmainPropDto.getBuildArea());
			dbManager.setString(12, tmpPrpTmainPropDto.getHouseCertificate());
			dbManager.setString(13, tmpPrpTmainPropDto.getRiskKind());
			dbManager.setString(14, tmpPrpTmainPropDto.getQuakeFlag());
			dbManager.setString(15, tmpPrpTmainPropDto.getRemark());
			dbManager.setString(16, tmpPrpTmainPropDto.getFlag());
			// Queues the current bindings as one batch entry; rows reach the table only when the
			// batch runs below.
			dbManager.addBatch();
		}
		// Sends all queued rows in one batch; with an empty collection nothing was added before
		// this call.
		dbManager.executePreparedUpdateBatch();
	}
	
	/**
	 * Delete a record from table PrpTmainProp.
	 * @param aProposalNo key attribute
	 * @throws Exception
	 */
	public void delete(String aProposalNo) throws Exception {
		// Removes the row whose ProposalNo equals the argument, which is bound as a parameter
		// rather than spliced into the text.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpTmainProp ");
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			StringBuffer logSql = new StringBuffer(sql.length() * 4);
			logSql.append(sql.toString());
			logSql.append("WHERE ");
			logSql.append("ProposalNo=").append("'").append(aProposalNo).append("'");
			DBPrpTmainPropBase.logger.debug(logSql.toString());
		}
		sql.append("WHERE ");
		sql.append("ProposalNo = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, aProposalNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Update a record in table PrpTmainProp.
	 * @param aPrpTmainPropDto attribute value will be update to table.
	 * @throws Exception
	 */
	public void update(PrpTmainPropDto aPrpTmainPropDto) throws Exception {
		// Sets every non-key column from the DTO, so fields left unset in the DTO overwrite the
		// stored values with whatever their getters return.
		StringBuffer sql = new StringBuffer(200);
		sql.append("UPDATE PrpTmainProp SET ");
		sql.append("RiskCode = ?, ");
		sql.append("PossessNature = ?, ");
		sql.append("BusinessSource = ?, ");
		sql.append("BusinessSort = ?, ");
		sql.append("BusinessCode = ?, ");
		sql.append("BusinessDetail = ?, ");
		sql.append("BusinessSite = ?, ");
		sql.append("InsureArea = ?, ");
		sql.append("Structure = ?, ");
		sql.append("BuildArea = ?, ");
		sql.append("HouseCertificate = ?, ");
		sql.append("RiskKind = ?, ");
		sql.append("QuakeFlag = ?, ");
		sql.append("Remark = ?, ");
		sql.append("Flag = ? ");
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			StringBuffer logSql = new StringBuffer(sql.length() * 4);
			// The log copy restates the SET list with values inlined and adds the WHERE clause
			// itself, since sql does not contain it yet at this point.
			logSql.append("UPDATE PrpTmainProp SET ");
			logSql.append("RiskCode = '").append(aPrpTmainPropDto.getRiskCode()).append("', ");
			logSql.append("PossessNature = '").append(aPrpTmainPropDto.getPossessNature()).append("', ");
			logSql.append("BusinessSource = '").append(aPrpTmainPropDto.getBusinessSource()).append("', ");
			logSql.append("BusinessSort = '").append(aPrpTmainPropDto.getBusinessSort()).append("', ");
			logSql.append("BusinessCode = '").append(aPrpTmainPropDto.getBusinessCode()).append("', ");
			logSql.append("BusinessDetail = '").append(aPrpTmainPropDto.getBusinessDetail()).append("', ");
			logSql.append("BusinessSite = '").append(aPrpTmainPropDto.getBusinessSite()).append("', ");
			logSql.append("InsureArea = '").append(aPrpTmainPropDto.getInsureArea()).append("', ");
			logSql.append("Structure = '").append(aPrpTmainPropDto.getStructure()).append("', ");
			logSql.append("BuildArea = ").append(aPrpTmainPropDto.getBuildArea()).append(", ");
			logSql.append("HouseCertificate = '").append(aPrpTmainPropDto.getHouseCertificate()).append("', ");
			logSql.append("RiskKind = '").append(aPrpTmainPropDto.getRiskKind()).append("', ");
			logSql.append("QuakeFlag = '").append(aPrpTmainPropDto.getQuakeFlag()).append("', ");
			logSql.append("Remark = '").append(aPrpTmainPropDto.getRemark()).append("', ");
			logSql.append("Flag = '").append(aPrpTmainPropDto.getFlag()).append("' ");
			logSql.append("WHERE ");
			logSql.append("ProposalNo=").append("'").append(aPrpTmainPropDto.getProposalNo()).append("'");
			DBPrpTmainPropBase.logger.debug(logSql.toString());
		}
		// The WHERE clause comes after the fifteen SET markers, which is why ProposalNo is bound
		// last, at index 16.
		sql.append("WHERE ");
		sql.append("ProposalNo = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, aPrpTmainPropDto.getRiskCode());
		dbManager.setString(2, aPrpTmainPropDto.getPossessNature());
		dbManager.setString(3, aPrpTmainPropDto.getBusinessSource());
		dbManager.setString(4, aPrpTmainPropDto.getBusinessSort());
		dbManager.setString(5, aPrpTmainPropDto.getBusinessCode());
		dbManager.setString(6, aPrpTmainPropDto.getBusinessDetail());
		dbManager.setString(7, aPrpTmainPropDto.getBusinessSite());
		dbManager.setString(8, aPrpTmainPropDto.getInsureArea());
		dbManager.setString(9, aPrpTmainPropDto.getStructure());
		dbManager.setDouble(10, aPrpTmainPropDto.getBuildArea());
		dbManager.setString(11, aPrpTmainPropDto.getHouseCertificate());
		dbManager.setString(12, aPrpTmainPropDto.getRiskKind());
		dbManager.setString(13, aPrpTmainPropDto.getQuakeFlag());
		dbManager.setString(14, aPrpTmainPropDto.getRemark());
		dbManager.setString(15, aPrpTmainPropDto.getFlag());
		dbManager.setString(16, aPrpTmainPropDto.getProposalNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Load a record from table PrpTmainProp.
	 * @param aProposalNo key attribute
	 * @return PrpTmainPropDto
	 * @throws Exception
	 */
	public PrpTmainPropDto findByPrimaryKey(String aProposalNo) throws Exception {
		// Column positions in this SELECT match the indices used below to fill the DTO, with
		// BuildArea at 11 read through getDouble.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("PossessNature,");
		sql.append("BusinessSource,");
		sql.append("BusinessSort,");
		sql.append("BusinessCode,");
		sql.append("BusinessDetail,");
		sql.append("BusinessSite,");
		sql.append("InsureArea,");
		sql.append("Structure,");
		sql.append("BuildArea,");
		sql.append("HouseCertificate,");
		sql.append("RiskKind,");
		sql.append("QuakeFlag,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpTmainProp ");
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			StringBuffer logSql = new StringBuffer(sql.length() * 4);
			logSql.append(sql.toString());
			logSql.append("WHERE ");
			logSql.append("ProposalNo=").append("'").append(aProposalNo).append("'");
			DBPrpTmainPropBase.logger.debug(logSql.toString());
		}
		sql.append("WHERE ");
		sql.append("ProposalNo = ?");
		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, aProposalNo);
		// Runs the prepared query; only the first returned row is read.
		ResultSet rs = dbManager.executePreparedQuery();
		// Stays null when no row matches, and null is what the caller receives in that case.
		PrpTmainPropDto aPrpTmainPropDto = null;
		if (rs.next()) {
			aPrpTmainPropDto = new PrpTmainPropDto();
			aPrpTmainPropDto.setProposalNo(dbManager.getString(rs, 1));
			aPrpTmainPropDto.setRiskCode(dbManager.getString(rs, 2));
			aPrpTmainPropDto.setPossessNature(dbManager.getString(rs, 3));
			aPrpTmainPropDto.setBusinessSource(dbManager.getString(rs, 4));
			aPrpTmainPropDto.setBusinessSort(dbManager.getString(rs, 5));
			aPrpTmainPropDto.setBusinessCode(dbManager.getString(rs, 6));
			aPrpTmainPropDto.setBusinessDetail(dbManager.getString(rs, 7));
			aPrpTmainPropDto.setBusinessSite(dbManager.getString(rs, 8));
			aPrpTmainPropDto.setInsureArea(dbManager.getString(rs, 9));
			aPrpTmainPropDto.setStructure(dbManager.getString(rs, 10));
			aPrpTmainPropDto.setBuildArea(dbManager.getDouble(rs, 11));
			aPrpTmainPropDto.setHouseCertificate(dbManager.getString(rs, 12));
			aPrpTmainPropDto.setRiskKind(dbManager.getString(rs, 13));
			aPrpTmainPropDto.setQuakeFlag(dbManager.getString(rs, 14));
			aPrpTmainPropDto.setRemark(dbManager.getString(rs, 15));
			aPrpTmainPropDto.setFlag(dbManager.getString(rs, 16));
		} else {
			// A missing row is logged at info level, not thrown.
			DBPrpTmainPropBase.logger.info("DBPrpTmainPropBase.findByPrimaryKey() failure!");
		}
		rs.close();
		return aPrpTmainPropDto;
	}
	
	/**
	 * Load records from PrpTmainProp.
	 * @param aCondition the condition of a sql.
	 * @param pageNo subset number
	 * @param rowsPerPage row number of a subset
	 * @return Collection of PrpTmainPropDto owns properties which mapped by table fields.
	 * @throws Exception
	 */
	public Collection findByConditions(String aCondition, int pageNo, int rowsPerPage) throws Exception {
		// aCondition is appended verbatim after WHERE, so it must be valid SQL predicate text; it
		// is not bound as a parameter.
		StringBuffer sql = new StringBuffer(200);
		sql.append("SELECT ");
		sql.append("ProposalNo,");
		sql.append("RiskCode,");
		sql.append("PossessNature,");
		sql.append("BusinessSource,");
		sql.append("BusinessSort,");
		sql.append("BusinessCode,");
		sql.append("BusinessDetail,");
		sql.append("BusinessSite,");
		sql.append("InsureArea,");
		sql.append("Structure,");
		sql.append("BuildArea,");
		sql.append("HouseCertificate,");
		sql.append("RiskKind,");
		sql.append("QuakeFlag,");
		sql.append("Remark,");
		sql.append("Flag ");
		sql.append("FROM PrpTmainProp WHERE ");
		sql.append(aCondition);
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			DBPrpTmainPropBase.logger.debug(sql.toString());
		}
		// Runs as a plain, unprepared query because the condition is already part of the text.
		ResultSet rs = dbManager.executeQuery(sql.toString());
		int index = 0;
		// For pageNo above 1, locate is passed rowsPerPage*(pageNo-1), which for pageNo 3 and
		// rowsPerPage 10 is 20, the number of rows on the first two pages.
		if (pageNo > 1)
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		// rowsPerPage is only the initial capacity; a negative value makes the ArrayList
		// constructor throw IllegalArgumentException.
		Collection c = new ArrayList(rowsPerPage);
		PrpTmainPropDto aPrpTmainPropDto = null;
		while (rs.next()) {
			index++;
			// index counts rows read on this page: with pageNo 1 and rowsPerPage 10, the eleventh
			// row sets index to 11 and stops the loop before that row is added. When pageNo is 0
			// or less no limit applies, and every remaining row is returned.
			if (pageNo > 0 && index > rowsPerPage)
				break;
			aPrpTmainPropDto = new PrpTmainPropDto();
			aPrpTmainPropDto.setProposalNo(dbManager.getString(rs, 1));
			aPrpTmainPropDto.setRiskCode(dbManager.getString(rs, 2));
			aPrpTmainPropDto.setPossessNature(dbManager.getString(rs, 3));
			aPrpTmainPropDto.setBusinessSource(dbManager.getString(rs, 4));
			aPrpTmainPropDto.setBusinessSort(dbManager.getString(rs, 5));
			aPrpTmainPropDto.setBusinessCode(dbManager.getString(rs, 6));
			aPrpTmainPropDto.setBusinessDetail(dbManager.getString(rs, 7));
			aPrpTmainPropDto.setBusinessSite(dbManager.getString(rs, 8));
			aPrpTmainPropDto.setInsureArea(dbManager.getString(rs, 9));
			aPrpTmainPropDto.setStructure(dbManager.getString(rs, 10));
			aPrpTmainPropDto.setBuildArea(dbManager.getDouble(rs, 11));
			aPrpTmainPropDto.setHouseCertificate(dbManager.getString(rs, 12));
			aPrpTmainPropDto.setRiskKind(dbManager.getString(rs, 13));
			aPrpTmainPropDto.setQuakeFlag(dbManager.getString(rs, 14));
			aPrpTmainPropDto.setRemark(dbManager.getString(rs, 15));
			aPrpTmainPropDto.setFlag(dbManager.getString(rs, 16));
			c.add(aPrpTmainPropDto);
		}
		rs.close();
		return c;
	}
	
	/**
	 * Load records from PrpTmainProp.
	 * @param aCondition the condition of a sql.
	 * @return Collection of PrpTmainPropDto owns properties which mapped by table fields.
	 * @throws Exception
	 */
	public Collection findByConditions(String aCondition) throws Exception {
		// Passing pageNo 0 turns the page limit off, so every matching row is returned; the
		// rowsPerPage of 0 is then just the list's starting capacity.
		return findByConditions(aCondition, 0, 0);
	}
	
	/**
	 * Delete records from PrpTmainProp.
	 * @param aCondition the condition of a sql.
	 * @throws Exception
	 */
	public int deleteByConditions(String aCondition) throws Exception {
		// Takes the same raw-text condition as findByConditions; the result is the int that
		// dbManager.executeUpdate returns for the delete.
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpTmainProp WHERE ");
		sql.append(aCondition);
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			DBPrpTmainPropBase.logger.debug(sql.toString());
		}
		return dbManager.executeUpdate(sql.toString());
	}
	
	/**
	 * Count records from table.
	 * @param aCondition
	 * @return count.
	 * @throws Exception
	 */
	public int getCount(String aCondition) throws Exception {
		// Starts at -1 but is replaced by the first column of the count(*) row read below.
		int count = -1;
		StringBuffer sql = new StringBuffer(100);
		sql.append("SELECT count(*) FROM PrpTmainProp WHERE ");
		sql.append(aCondition);
		if (DBPrpTmainPropBase.logger.isDebugEnabled()) {
			DBPrpTmainPropBase.logger.debug(sql.toString());
		}
		ResultSet rs = dbManager.executeQuery(sql.toString());
		// count(*) without GROUP BY yields exactly one row, so a single next() positions the
		// cursor on it.
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}
}

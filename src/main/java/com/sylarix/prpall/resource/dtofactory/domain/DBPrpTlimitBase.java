/*
 * Maps rows of the PrpTlimit table to and from PrpTlimitDto objects through a DBManager supplied
 * by the caller. Insert, update, delete and key lookup build parameterized statements and bind
 * values by position. The condition-based methods instead append a caller-supplied SQL fragment
 * after WHERE and run it as plain text. Within each parameterized method the order is always
 * prepareStatement, then the set calls, then execute, because binding acts on the statement last
 * prepared on the shared DBManager. A row is identified by five columns: ProposalNo, LimitGrade,
 * LimitNo, LimitType and Currency.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpTlimitBase {

	/**
	 * Set once by the constructor; every method runs its SQL through it, and it is protected so
	 * subclasses can issue their own statements on the same manager.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBPrpTlimitBase.class);

	public DBPrpTlimitBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Writes all ten columns of one row; placeholder positions 1 to 10 follow the column list
	 * order, so adding or moving a column means changing both the list and the binding indices.
	 */
	public void insert(PrpTlimitDto prpTlimitDto) throws Exception {
		StringBuffer SQL = new StringBuffer(200);

		SQL.append("INSERT INTO PrpTlimit (");
		SQL.append("ProposalNo,");
		SQL.append("RiskCode,");
		SQL.append("LimitGrade,");
		SQL.append("LimitNo,");
		SQL.append("LimitType,");
		SQL.append("Currency,");
		SQL.append("LimitFee,");
		SQL.append("CalculateFlag,");
		SQL.append("LimitFlag,");
		SQL.append("Flag ");
		SQL.append(") ");
		// Values are inlined into the logged text only for reading; a null String field appears as
		// the word null inside quotes, while the executed statement binds it as a parameter.
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(SQL.length() * 4);
			debugSql.append(SQL.toString());
			debugSql.append("VALUES(");
			debugSql.append("'").append(prpTlimitDto.getProposalNo()).append("',");
			debugSql.append("'").append(prpTlimitDto.getRiskCode()).append("',");
			debugSql.append("'").append(prpTlimitDto.getLimitGrade()).append("',");
			debugSql.append("").append(prpTlimitDto.getLimitNo()).append(",");
			debugSql.append("'").append(prpTlimitDto.getLimitType()).append("',");
			debugSql.append("'").append(prpTlimitDto.getCurrency()).append("',");
			debugSql.append("").append(prpTlimitDto.getLimitFee()).append(",");
			debugSql.append("'").append(prpTlimitDto.getCalculateFlag()).append("',");
			debugSql.append("'").append(prpTlimitDto.getLimitFlag()).append("',");
			debugSql.append("'").append(prpTlimitDto.getFlag()).append("')");
			logger.debug(debugSql.toString());
		}
		// Placeholders are appended only after the debug branch, because the logged copy needs the
		// column list without them.
		SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(SQL.toString());

		dbManager.setString(1, prpTlimitDto.getProposalNo());
		dbManager.setString(2, prpTlimitDto.getRiskCode());
		dbManager.setString(3, prpTlimitDto.getLimitGrade());
		// LimitNo and LimitFee are the only non-text columns, bound as long and double
		// respectively.
		dbManager.setLong(4, prpTlimitDto.getLimitNo());
		dbManager.setString(5, prpTlimitDto.getLimitType());
		dbManager.setString(6, prpTlimitDto.getCurrency());
		dbManager.setDouble(7, prpTlimitDto.getLimitFee());
		dbManager.setString(8, prpTlimitDto.getCalculateFlag());
		dbManager.setString(9, prpTlimitDto.getLimitFlag());
		dbManager.setString(10, prpTlimitDto.getFlag());

		dbManager.executePreparedUpdate();
	}

	/**
	 * Prepares the insert once and adds one batch entry per element before running the whole batch
	 * in a single call; each element must be a PrpTlimitDto or the cast throws ClassCastException.
	 */
	public void insertAll(Collection prpTlimitDto) throws Exception {
		StringBuffer SQL = new StringBuffer(200);
		SQL.append("INSERT INTO PrpTlimit (");
		SQL.append("ProposalNo,");
		SQL.append("RiskCode,");
		SQL.append("LimitGrade,");
		SQL.append("LimitNo,");
		SQL.append("LimitType,");
		SQL.append("Currency,");
		SQL.append("LimitFee,");
		SQL.append("CalculateFlag,");
		SQL.append("LimitFlag,");
		SQL.append("Flag ");
		SQL.append(") ");
		SQL.append("VALUES(?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(SQL.toString());
		}
		dbManager.prepareStatement(SQL.toString());

		PrpTlimitDto dto;
		Iterator iterator = prpTlimitDto.iterator();
		while (iterator.hasNext()) {
			dto = (PrpTlimitDto) iterator.next();

			dbManager.setString(1, dto.getProposalNo());
			dbManager.setString(2, dto.getRiskCode());
			dbManager.setString(3, dto.getLimitGrade());
			dbManager.setLong(4, dto.getLimitNo());
			dbManager.setString(5, dto.getLimitType());
			dbManager.setString(6, dto.getCurrency());
			dbManager.setDouble(7, dto.getLimitFee());
			dbManager.setString(8, dto.getCalculateFlag());
			dbManager.setString(9, dto.getLimitFlag());
			dbManager.setString(10, dto.getFlag());

			// All ten indices are set again for each element before it is added, so no value
			// carries over from the previous DTO.
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes by the full five-column key; RiskCode, LimitFee and the flag columns play no part in
	 * the match, and the number of deleted rows is not returned.
	 */
	public void delete(String tmpProposalNo, String tmpLimitGrade, long tmpLimitNo, String tmpLimitType, String tmpCurrency) throws Exception {
		StringBuffer SQL = new StringBuffer(100);

		SQL.append("DELETE FROM PrpTlimit ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(SQL.length() * 4);
			debugSql.append(SQL.toString());
			debugSql.append("WHERE ");
			debugSql.append("ProposalNo=").append("'").append(tmpProposalNo).append("' AND ");
			debugSql.append("LimitGrade=").append("'").append(tmpLimitGrade).append("' AND ");
			debugSql.append("LimitNo=").append("").append(tmpLimitNo).append(" AND ");
			debugSql.append("LimitType=").append("'").append(tmpLimitType).append("' AND ");
			debugSql.append("Currency=").append("'").append(tmpCurrency).append("'");
			logger.debug(debugSql.toString());
		}
		SQL.append("WHERE ");
		SQL.append("ProposalNo = ? And ");
		SQL.append("LimitGrade = ? And ");
		SQL.append("LimitNo = ? And ");
		SQL.append("LimitType = ? And ");
		SQL.append("Currency = ?");
		dbManager.prepareStatement(SQL.toString());

		dbManager.setString(1, tmpProposalNo);
		dbManager.setString(2, tmpLimitGrade);
		dbManager.setLong(3, tmpLimitNo);
		dbManager.setString(4, tmpLimitType);
		dbManager.setString(5, tmpCurrency);

		dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites the five non-key columns of the row named by the DTO's key values, so the key
	 * columns themselves cannot be changed here.
	 */
	public void update(PrpTlimitDto prpTlimitDto) throws Exception {
		StringBuffer SQL = new StringBuffer(200);

		SQL.append("UPDATE PrpTlimit SET ");
		SQL.append("RiskCode = ?, ");
		SQL.append("LimitFee = ?, ");
		SQL.append("CalculateFlag = ?, ");
		SQL.append("LimitFlag = ?, ");
		SQL.append("Flag = ? ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(SQL.length() * 4);
			debugSql.append("UPDATE PrpTlimit SET ");
			debugSql.append("RiskCode = "+"'"+prpTlimitDto.getRiskCode()+"', ");
			debugSql.append("LimitFee = "+prpTlimitDto.getLimitFee()+", ");
			debugSql.append("CalculateFlag = "+"'"+prpTlimitDto.getCalculateFlag()+"', ");
			debugSql.append("LimitFlag = "+"'"+prpTlimitDto.getLimitFlag()+"', ");
			debugSql.append("Flag = "+"'"+prpTlimitDto.getFlag()+"' ");

			debugSql.append("WHERE ");
			debugSql.append("ProposalNo=").append("'").append(prpTlimitDto.getProposalNo()).append("' AND ");
			debugSql.append("LimitGrade=").append("'").append(prpTlimitDto.getLimitGrade()).append("' AND ");
			debugSql.append("LimitNo=").append("").append(prpTlimitDto.getLimitNo()).append(" AND ");
			debugSql.append("LimitType=").append("'").append(prpTlimitDto.getLimitType()).append("' AND ");
			debugSql.append("Currency=").append("'").append(prpTlimitDto.getCurrency()).append("'");
			logger.debug(debugSql.toString());
		}
		SQL.append("WHERE ");
		SQL.append("ProposalNo = ? And ");
		SQL.append("LimitGrade = ? And ");
		SQL.append("LimitNo = ? And ");
		SQL.append("LimitType = ? And ");
		SQL.append("Currency = ?");
		dbManager.prepareStatement(SQL.toString());

		// SET placeholders come first in the statement text, so they take positions 1 to 5 and the
		// WHERE key values take 6 to 10.
		dbManager.setString(1, prpTlimitDto.getRiskCode());
		dbManager.setDouble(2, prpTlimitDto.getLimitFee());
		dbManager.setString(3, prpTlimitDto.getCalculateFlag());
		dbManager.setString(4, prpTlimitDto.getLimitFlag());
		dbManager.setString(5, prpTlimitDto.getFlag());
		dbManager.setString(6, prpTlimitDto.getProposalNo());
		dbManager.setString(7, prpTlimitDto.getLimitGrade());
		dbManager.setLong(8, prpTlimitDto.getLimitNo());
		dbManager.setString(9, prpTlimitDto.getLimitType());
		dbManager.setString(10, prpTlimitDto.getCurrency());

		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns a new DTO filled from the first matching row, or null after an info log when no row
	 * matches.
	 */
	public PrpTlimitDto findByPrimaryKey(String tmpProposalNo, String tmpLimitGrade, long tmpLimitNo, String tmpLimitType, String tmpCurrency) throws Exception {
		StringBuffer SQL = new StringBuffer(200);

		SQL.append("SELECT ");
		SQL.append("ProposalNo,");
		SQL.append("RiskCode,");
		SQL.append("LimitGrade,");
		SQL.append("LimitNo,");
		SQL.append("LimitType,");
		SQL.append("Currency,");
		SQL.append("LimitFee,");
		SQL.append("CalculateFlag,");
		SQL.append("LimitFlag,");
		SQL.append("Flag ");
		SQL.append("FROM PrpTlimit ");
		if (logger.isDebugEnabled()) {
			StringBuffer debugSql = new StringBuffer(SQL.length() * 4);
			debugSql.append(SQL.toString());
			debugSql.append("WHERE ");
			debugSql.append("ProposalNo=").append("'").append(tmpProposalNo).append("' AND ");
			debugSql.append("LimitGrade=").append("'").append(tmpLimitGrade).append("' AND ");
			debugSql.append("LimitNo=").append("").append(tmpLimitNo).append(" AND ");
			debugSql.append("LimitType=").append("'").append(tmpLimitType).append("' AND ");
			debugSql.append("Currency=").append("'").append(tmpCurrency).append("'");
			logger.debug(debugSql.toString());
		}
		SQL.append("WHERE ");
		SQL.append("ProposalNo = ? And ");
		SQL.append("LimitGrade = ? And ");
		SQL.append("LimitNo = ? And ");
		SQL.append("LimitType = ? And ");
		SQL.append("Currency = ?");
		dbManager.prepareStatement(SQL.toString());

		dbManager.setString(1, tmpProposalNo);
		dbManager.setString(2, tmpLimitGrade);
		dbManager.setLong(3, tmpLimitNo);
		dbManager.setString(4, tmpLimitType);
		dbManager.setString(5, tmpCurrency);

		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpTlimitDto dto = null;
		if (resultSet.next()) {
			dto = new PrpTlimitDto();

			// Columns are read by position in SELECT order, so that list and these indices must
			// change together.
			dto.setProposalNo(dbManager.getString(resultSet, 1));
			dto.setRiskCode(dbManager.getString(resultSet, 2));
			dto.setLimitGrade(dbManager.getString(resultSet, 3));
			dto.setLimitNo(dbManager.getLong(resultSet, 4));
			dto.setLimitType(dbManager.getString(resultSet, 5));
			dto.setCurrency(dbManager.getString(resultSet, 6));
			dto.setLimitFee(dbManager.getDouble(resultSet, 7));
			dto.setCalculateFlag(dbManager.getString(resultSet, 8));
			dto.setLimitFlag(dbManager.getString(resultSet, 9));
			dto.setFlag(dbManager.getString(resultSet, 10));
		} else {
			logger.info("DBPrpTlimitBase.findByPrimaryKey() failure!");
		}
		resultSet.close();
		return dto;
	}

	/**
	 * conditionSql is appended verbatim after WHERE and run without parameter binding, so it must
	 * be a complete SQL condition. Paging is applied while reading rows, after the whole query has
	 * run.
	 */
	public Collection findByConditions(String conditionSql, int pageNoInt, int pageSizeInt) throws Exception {
		StringBuffer SQL = new StringBuffer(200);

		SQL.append("SELECT ");
		SQL.append("ProposalNo,");
		SQL.append("RiskCode,");
		SQL.append("LimitGrade,");
		SQL.append("LimitNo,");
		SQL.append("LimitType,");
		SQL.append("Currency,");
		SQL.append("LimitFee,");
		SQL.append("CalculateFlag,");
		SQL.append("LimitFlag,");
		SQL.append("Flag ");
		SQL.append("FROM PrpTlimit WHERE ");
		SQL.append(conditionSql);
		if (logger.isDebugEnabled()) {
			logger.debug(SQL.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(SQL.toString());
		// Index counts rows read on the current page, not the absolute position in the result set.
		int Index = 0;
		// a page number of 0 or less returns every matching row
		if (pageNoInt > 1) {
			// Moves past the earlier pages by pageSize * (pageNo - 1) rows, e.g. 20 rows for page
			// 3 with page size 10; page 1 needs no skip.
			dbManager.locate(resultSet, pageSizeInt * (pageNoInt - 1));
		}
		// pageSizeInt is only the initial list capacity; it is 0 for the unpaged call, and a
		// negative value makes the ArrayList constructor throw IllegalArgumentException.
		Collection vData = new ArrayList(pageSizeInt);
		PrpTlimitDto dto = null;
		while (resultSet.next()) {
			Index = Index + 1;
			// With a positive page number, reading the row past the page size ends the loop, e.g.
			// the eleventh read for size 10; a positive page number with page size 0 therefore
			// returns an empty list.
			if (pageNoInt > 0 && Index > pageSizeInt)
				break;

			dto = new PrpTlimitDto();

			dto.setProposalNo(dbManager.getString(resultSet, 1));
			dto.setRiskCode(dbManager.getString(resultSet, 2));
			dto.setLimitGrade(dbManager.getString(resultSet, 3));
			dto.setLimitNo(dbManager.getLong(resultSet, 4));
			dto.setLimitType(dbManager.getString(resultSet, 5));
			dto.setCurrency(dbManager.getString(resultSet, 6));
			dto.setLimitFee(dbManager.getDouble(resultSet, 7));
			dto.setCalculateFlag(dbManager.getString(resultSet, 8));
			dto.setLimitFlag(dbManager.getString(resultSet, 9));
			dto.setFlag(dbManager.getString(resultSet, 10));

			vData.add(dto);
		}
		resultSet.close();
		return vData;
	}

	/**
	 * Page number 0 skips both the locate step and the page-size cap, so every matching row is
	 * returned.
	 */
	public Collection findByConditions(String conditionSql) throws Exception {
		return findByConditions(conditionSql, 0, 0);
	}

	/**
	 * Removes every row matching the raw conditionSql and returns the count reported by
	 * executeUpdate.
	 */
	public int deleteByConditions(String conditionSql) throws Exception {
		StringBuffer SQL = new StringBuffer(100);
		SQL.append("DELETE FROM PrpTlimit WHERE ");
		SQL.append(conditionSql);
		if (logger.isDebugEnabled()) {
			logger.debug(SQL.toString());
		}
		return dbManager.executeUpdate(SQL.toString());
	}

	/**
	 * count(*) without GROUP BY yields exactly one row, so a single next() reaches the value; the
	 * initial -1 is overwritten whenever the query runs.
	 */
	public int getCount(String conditionSql) throws Exception {
		int count = -1;
		StringBuffer SQL = new StringBuffer(100);

		SQL.append("SELECT count(*) FROM PrpTlimit WHERE ");
		SQL.append(conditionSql);
		if (logger.isDebugEnabled()) {
			logger.debug(SQL.toString());
		}
		ResultSet resultSet = dbManager.executeQuery(SQL.toString());
		resultSet.next();
		count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}
}

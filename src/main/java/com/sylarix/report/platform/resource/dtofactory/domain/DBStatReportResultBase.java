/*
 * Reads and writes rows of the StatReportResult table, mapping each row's fourteen columns to and
 * from a StatReportResultDto. Every method builds its SQL text in a StringBuffer, optionally logs
 * it at debug level, then runs it through the DBManager given to the constructor, which all
 * methods share. The single-row insert, update, delete and lookup bind values to placeholders
 * keyed on ResultCode. The condition-based finders, the condition delete and the count splice
 * caller-supplied text into the WHERE clause instead. The column order is the same in the SELECT,
 * INSERT and UPDATE lists, and the positions in every bind and read call depend on it.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBStatReportResultBase {
	/**
	 * Shared by every method and by subclasses. Each method prepares its statement on this manager
	 * and binds values right after, so that prepare-and-bind sequence assumes no other prepare
	 * happens on the same manager in between.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBStatReportResultBase.class);

	public DBStatReportResultBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts one row with all fourteen columns taken from the DTO. Placeholders 1 to 14 follow
	 * the column list order: the start and end times are bound as date-times at 8 and 9, and every
	 * other column is bound as a string.
	 */
	public void insert(StatReportResultDto statReportResultDto) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO StatReportResult (");
		sqlBuffer.append("ResultCode,");
		sqlBuffer.append("ReportTaskCode,");
		sqlBuffer.append("ReportTaskName,");
		sqlBuffer.append("TaskOwnerCode,");
		sqlBuffer.append("TaskOwnerName,");
		sqlBuffer.append("MakeComCode,");
		sqlBuffer.append("MakeComNmae,");
		sqlBuffer.append("StartDateTime,");
		sqlBuffer.append("EndDateTime,");
		sqlBuffer.append("ReportFormat,");
		sqlBuffer.append("ReportFileName,");
		sqlBuffer.append("ReportPath,");
		sqlBuffer.append("ReportStatus,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");

		// This branch builds a separate copy of the statement with each value quoted inline, used
		// only for the log message. It is never executed, so its quoting has no effect on what is
		// stored.
		if (logger.isDebugEnabled()) {
			StringBuffer logSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			logSqlBuffer.append(sqlBuffer.toString());

			logSqlBuffer.append("VALUES(");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getResultCode()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getReportTaskCode()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getReportTaskName()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getTaskOwnerCode()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getTaskOwnerName()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getMakeComCode()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getMakeComNmae()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getStartDateTime()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getEndDateTime()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getReportFormat()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getReportFileName()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getReportPath()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.
										  getReportStatus()).append("',");
			logSqlBuffer.append("'").append(statReportResultDto.getFlag()).append("')");
			logger.debug(logSqlBuffer.toString());
		}

		// Placeholders are appended only after the log copy is taken, so the log shows values
		// while the executed text carries question marks.
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, statReportResultDto.getResultCode());
		dbManager.setString(2, statReportResultDto.getReportTaskCode());
		dbManager.setString(3, statReportResultDto.getReportTaskName());
		dbManager.setString(4, statReportResultDto.getTaskOwnerCode());
		dbManager.setString(5, statReportResultDto.getTaskOwnerName());
		dbManager.setString(6, statReportResultDto.getMakeComCode());
		dbManager.setString(7, statReportResultDto.getMakeComNmae());
		dbManager.setDateTime(8, statReportResultDto.getStartDateTime());
		dbManager.setDateTime(9, statReportResultDto.getEndDateTime());
		dbManager.setString(10, statReportResultDto.getReportFormat());
		dbManager.setString(11, statReportResultDto.getReportFileName());
		dbManager.setString(12, statReportResultDto.getReportPath());
		dbManager.setString(13, statReportResultDto.getReportStatus());
		dbManager.setString(14, statReportResultDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Prepares the insert once, adds one set of bindings per DTO to a batch, then sends the batch
	 * in a single call. Every element must be a StatReportResultDto; otherwise the cast throws
	 * ClassCastException before executePreparedUpdateBatch is reached.
	 */
	public void insertAll(Collection statReportResultDtos) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("INSERT INTO StatReportResult (");
		sqlBuffer.append("ResultCode,");
		sqlBuffer.append("ReportTaskCode,");
		sqlBuffer.append("ReportTaskName,");
		sqlBuffer.append("TaskOwnerCode,");
		sqlBuffer.append("TaskOwnerName,");
		sqlBuffer.append("MakeComCode,");
		sqlBuffer.append("MakeComNmae,");
		sqlBuffer.append("StartDateTime,");
		sqlBuffer.append("EndDateTime,");
		sqlBuffer.append("ReportFormat,");
		sqlBuffer.append("ReportFileName,");
		sqlBuffer.append("ReportPath,");
		sqlBuffer.append("ReportStatus,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append(") ");
		sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// Only the placeholder form is logged here, because the values differ per row.
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		dbManager.prepareStatement(sqlBuffer.toString());
		Iterator iterator = statReportResultDtos.iterator();
		while (iterator.hasNext()) {
			StatReportResultDto statReportResultDto = (StatReportResultDto)iterator.
					next();
			// Bind positions must match the single-row insert above, so a change to the column
			// list has to be made in both places.
			dbManager.setString(1, statReportResultDto.getResultCode());
			dbManager.setString(2, statReportResultDto.getReportTaskCode());
			dbManager.setString(3, statReportResultDto.getReportTaskName());
			dbManager.setString(4, statReportResultDto.getTaskOwnerCode());
			dbManager.setString(5, statReportResultDto.getTaskOwnerName());
			dbManager.setString(6, statReportResultDto.getMakeComCode());
			dbManager.setString(7, statReportResultDto.getMakeComNmae());
			dbManager.setDateTime(8, statReportResultDto.getStartDateTime());
			dbManager.setDateTime(9, statReportResultDto.getEndDateTime());
			dbManager.setString(10, statReportResultDto.getReportFormat());
			dbManager.setString(11, statReportResultDto.getReportFileName());
			dbManager.setString(12, statReportResultDto.getReportPath());
			dbManager.setString(13, statReportResultDto.getReportStatus());
			dbManager.setString(14, statReportResultDto.getFlag());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}


	/**
	 * Deletes the row whose ResultCode equals the argument, which is bound as a parameter. The
	 * debug log shows the value quoted inline.
	 */
	public void delete(String resultCode) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM StatReportResult ");
		if (logger.isDebugEnabled()) {
			StringBuffer logSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			logSqlBuffer.append(sqlBuffer.toString());
			logSqlBuffer.append("WHERE ");
			logSqlBuffer.append("ResultCode=").append("'").append(resultCode).append("'");
			logger.debug(logSqlBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("ResultCode = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, resultCode);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites every column except ResultCode, which selects the row. Placeholders 1 to 13 are
	 * the SET columns in list order and placeholder 14 is the WHERE key, so the end time, for
	 * example, is bound at 8 here rather than at 9 as in insert.
	 */
	public void update(StatReportResultDto statReportResultDto) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("UPDATE StatReportResult SET ");
		sqlBuffer.append("ReportTaskCode = ?, ");
		sqlBuffer.append("ReportTaskName = ?, ");
		sqlBuffer.append("TaskOwnerCode = ?, ");
		sqlBuffer.append("TaskOwnerName = ?, ");
		sqlBuffer.append("MakeComCode = ?, ");
		sqlBuffer.append("MakeComNmae = ?, ");
		sqlBuffer.append("StartDateTime = ?, ");
		sqlBuffer.append("EndDateTime = ?, ");
		sqlBuffer.append("ReportFormat = ?, ");
		sqlBuffer.append("ReportFileName = ?, ");
		sqlBuffer.append("ReportPath = ?, ");
		sqlBuffer.append("ReportStatus = ?, ");
		sqlBuffer.append("Flag = ? ");

		if (logger.isDebugEnabled()) {
			StringBuffer logSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			logSqlBuffer.append("UPDATE StatReportResult SET ");
			logSqlBuffer.append("ReportTaskCode = '").append(statReportResultDto.
					getReportTaskCode()).append("', ");
			logSqlBuffer.append("ReportTaskName = '").append(statReportResultDto.
					getReportTaskName()).append("', ");
			logSqlBuffer.append("TaskOwnerCode = '").append(statReportResultDto.
					getTaskOwnerCode()).append("', ");
			logSqlBuffer.append("TaskOwnerName = '").append(statReportResultDto.
					getTaskOwnerName()).append("', ");
			logSqlBuffer.append("MakeComCode = '").append(statReportResultDto.
					getMakeComCode()).append("', ");
			logSqlBuffer.append("MakeComNmae = '").append(statReportResultDto.
					getMakeComNmae()).append("', ");
			logSqlBuffer.append("StartDateTime = '").append(statReportResultDto.
					getStartDateTime()).append("', ");
			logSqlBuffer.append("EndDateTime = '").append(statReportResultDto.
					getEndDateTime()).append("', ");
			logSqlBuffer.append("ReportFormat = '").append(statReportResultDto.
					getReportFormat()).append("', ");
			logSqlBuffer.append("ReportFileName = '").append(statReportResultDto.
					getReportFileName()).append("', ");
			logSqlBuffer.append("ReportPath = '").append(statReportResultDto.
					getReportPath()).append("', ");
			logSqlBuffer.append("ReportStatus = '").append(statReportResultDto.
					getReportStatus()).append("', ");
			logSqlBuffer.append("Flag = '").append(statReportResultDto.
					getFlag()).append("' ");
			logSqlBuffer.append("WHERE ");
			logSqlBuffer.append("ResultCode=").append("'").append(statReportResultDto.
					getResultCode()).append("'");
			logger.debug(logSqlBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("ResultCode = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, statReportResultDto.getReportTaskCode());
		dbManager.setString(2, statReportResultDto.getReportTaskName());
		dbManager.setString(3, statReportResultDto.getTaskOwnerCode());
		dbManager.setString(4, statReportResultDto.getTaskOwnerName());
		dbManager.setString(5, statReportResultDto.getMakeComCode());
		dbManager.setString(6, statReportResultDto.getMakeComNmae());
		dbManager.setDateTime(7, statReportResultDto.getStartDateTime());
		dbManager.setDateTime(8, statReportResultDto.getEndDateTime());
		dbManager.setString(9, statReportResultDto.getReportFormat());
		dbManager.setString(10, statReportResultDto.getReportFileName());
		dbManager.setString(11, statReportResultDto.getReportPath());
		dbManager.setString(12, statReportResultDto.getReportStatus());
		dbManager.setString(13, statReportResultDto.getFlag());
		// ResultCode is bound last because its placeholder sits in the WHERE clause after all the
		// SET placeholders.
		dbManager.setString(14, statReportResultDto.getResultCode());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the DTO for the given ResultCode, or null when no row matches, in which case an info
	 * message is logged. Only the first row of the result is read.
	 */
	public StatReportResultDto findByPrimaryKey(String resultCode) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("ResultCode,");
		sqlBuffer.append("ReportTaskCode,");
		sqlBuffer.append("ReportTaskName,");
		sqlBuffer.append("TaskOwnerCode,");
		sqlBuffer.append("TaskOwnerName,");
		sqlBuffer.append("MakeComCode,");
		sqlBuffer.append("MakeComNmae,");
		sqlBuffer.append("StartDateTime,");
		sqlBuffer.append("EndDateTime,");
		sqlBuffer.append("ReportFormat,");
		sqlBuffer.append("ReportFileName,");
		sqlBuffer.append("ReportPath,");
		sqlBuffer.append("ReportStatus,");
		sqlBuffer.append("Flag ");
		sqlBuffer.append("FROM StatReportResult ");
		if (logger.isDebugEnabled()) {
			StringBuffer logSqlBuffer = new StringBuffer(sqlBuffer.length() * 4);
			logSqlBuffer.append(sqlBuffer.toString());
			logSqlBuffer.append("WHERE ");
			logSqlBuffer.append("ResultCode=").append("'").append(resultCode).append("'");
			logger.debug(logSqlBuffer.toString());
		}
		sqlBuffer.append("WHERE ");
		sqlBuffer.append("ResultCode = ?");
		dbManager.prepareStatement(sqlBuffer.toString());
		dbManager.setString(1, resultCode);
		ResultSet rs = dbManager.executePreparedQuery();
		StatReportResultDto statReportResultDto = null;

		if (rs.next()) {
			statReportResultDto = new StatReportResultDto();
			statReportResultDto.setResultCode(dbManager.getString(rs, 1));
			statReportResultDto.setReportTaskCode(dbManager.getString(rs, 2));
			statReportResultDto.setReportTaskName(dbManager.getString(rs, 3));
			statReportResultDto.setTaskOwnerCode(dbManager.getString(rs, 4));
			statReportResultDto.setTaskOwnerName(dbManager.getString(rs, 5));
			statReportResultDto.setMakeComCode(dbManager.getString(rs, 6));
			statReportResultDto.setMakeComNmae(dbManager.getString(rs, 7));
			// Start and end times are read through getDateTime at columns 8 and 9, matching their
			// positions in the SELECT list.
			statReportResultDto.setStartDateTime(dbManager.getDateTime(rs, 16, 8));
			statReportResultDto.setEndDateTime(dbManager.getDateTime(rs, 16, 9));
			statReportResultDto.setReportFormat(dbManager.getString(rs, 10));
			statReportResultDto.setReportFileName(dbManager.getString(rs, 11));
			statReportResultDto.setReportPath(dbManager.getString(rs, 12));
			statReportResultDto.setReportStatus(dbManager.getString(rs, 13));
			statReportResultDto.setFlag(dbManager.getString(rs, 14));
		}
		else {
			logger.info("DBStatReportResultBase.findByPrimaryKey() failure!");
		}
		// The result set is closed before returning in both the found and the not-found case.
		rs.close();
		return statReportResultDto;
	}

	/**
	 * Runs a SELECT whose WHERE clause is the raw strConditions text and returns one page of DTOs.
	 * pageNo 0 reads every row, and pageNo 1 reads the first rowsPerPage rows. A higher pageNo
	 * first passes rowsPerPage * (pageNo - 1) to dbManager.locate; for example, pageNo 3 with 20
	 * rows per page passes 40 and then collects up to 20 rows.
	 */
	public Collection findByConditions(String strConditions,
									   int pageNo,
									   int rowsPerPage) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(200);
		sqlBuffer.append("SELECT ");
		sqlBuffer.append("ResultCode,");
		sqlBuffer.append("ReportTaskCode,");
		sqlBuffer.append("ReportTaskName,");
		sqlBuffer.append("TaskOwnerCode,");
		sqlBuffer.append("TaskOwnerName,");
		sqlBuffer.append("MakeComCode,");
		sqlBuffer.append("MakeComNmae,");
		sqlBuffer.append("StartDateTime,");
		sqlBuffer.append("EndDateTime,");
		sqlBuffer.append("ReportFormat,");
		sqlBuffer.append("ReportFileName,");
		sqlBuffer.append("ReportPath,");
		sqlBuffer.append("ReportStatus,");
		sqlBuffer.append("Flag ");
		// strConditions is appended after WHERE as is, so the caller must supply a complete
		// condition, such as 1=1 to match all rows.
		sqlBuffer.append("FROM StatReportResult WHERE ");
		sqlBuffer.append(strConditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		int count = 0;
		if (pageNo > 1) {
			dbManager.locate(rs, rowsPerPage * (pageNo - 1));
		}

		// rowsPerPage here is only the list's initial capacity; a negative value makes the
		// ArrayList constructor throw IllegalArgumentException.
		Collection statReportResultDtos = new ArrayList(rowsPerPage);
		StatReportResultDto statReportResultDto = null;
		while (rs.next()) {
			count++;
			// count is incremented before the check, so the loop stops on the first row after a
			// full page. With pageNo 0 the test is always false, and no cut-off applies.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			statReportResultDto = new StatReportResultDto();
			statReportResultDto.setResultCode(dbManager.getString(rs, 1));
			statReportResultDto.setReportTaskCode(dbManager.getString(rs, 2));
			statReportResultDto.setReportTaskName(dbManager.getString(rs, 3));
			statReportResultDto.setTaskOwnerCode(dbManager.getString(rs, 4));
			statReportResultDto.setTaskOwnerName(dbManager.getString(rs, 5));
			statReportResultDto.setMakeComCode(dbManager.getString(rs, 6));
			statReportResultDto.setMakeComNmae(dbManager.getString(rs, 7));
			statReportResultDto.setStartDateTime(dbManager.getDateTime(rs, 16, 8));
			statReportResultDto.setEndDateTime(dbManager.getDateTime(rs, 16, 9));
			statReportResultDto.setReportFormat(dbManager.getString(rs, 10));
			statReportResultDto.setReportFileName(dbManager.getString(rs, 11));
			statReportResultDto.setReportPath(dbManager.getString(rs, 12));
			statReportResultDto.setReportStatus(dbManager.getString(rs, 13));
			statReportResultDto.setFlag(dbManager.getString(rs, 14));
			statReportResultDtos.add(statReportResultDto);
		}
		rs.close();
		return statReportResultDtos;
	}

	/**
	 * Passes pageNo 0, which skips locate and the page-size cut-off, so every matching row is
	 * returned.
	 */
	public Collection findByConditions(String strConditions) throws Exception {
		return findByConditions(strConditions, 0, 0);
	}

	/**
	 * Deletes every row matching the raw condition text and returns the int that executeUpdate
	 * gives back.
	 */
	public int deleteByConditions(String strConditions) throws Exception {
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("DELETE FROM StatReportResult WHERE ");
		sqlBuffer.append(strConditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		return dbManager.executeUpdate(sqlBuffer.toString());
	}

	/**
	 * Counts the rows matching the raw condition. count(*) yields exactly one row even when
	 * nothing matches, so next() is called without checking its result, and the -1 starting value
	 * is replaced by whatever getInt reads.
	 */
	public int getCount(String strConditions) throws Exception {
		int count = -1;
		StringBuffer sqlBuffer = new StringBuffer(100);
		sqlBuffer.append("SELECT count(*) FROM StatReportResult WHERE ");
		sqlBuffer.append(strConditions);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlBuffer.toString());
		}

		ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
		rs.next();
		count = dbManager.getInt(rs, 1);
		rs.close();
		return count;
	}
}

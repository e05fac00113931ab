/*
 * Reads and writes rows of the UploadFileInfor table, mapping its eleven columns to and from
 * UploadFileInforDto in one fixed column order. Most methods follow the same sequence on the
 * shared DBManager: build the SQL text, call prepareStatement, bind values by position, then run
 * one execute call. The setters take no statement argument, so each sequence relies on the
 * statement the DBManager prepared last. Rows are keyed by SerialNo together with TableName, and
 * delete, update and findByPrimaryKey match on that pair. The condition-based methods append a
 * caller-written WHERE fragment as it stands, and findByConditions can return a single page of
 * results.
 */
package com.sylarix.dataimport.resource.dtofactory.domain;

import com.sylarix.dataimport.dto.domain.UploadFileInforDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBUploadFileInforBase {
	/**
	 * Set once by the constructor and used by every method; it is protected so subclasses can
	 * reach the same connection wrapper.
	 */
	protected DBManager dbManager = null;
	private static Logger logger = Logger.getLogger(DBUploadFileInforBase.class);

	public DBUploadFileInforBase(DBManager _dbManager) {
		dbManager = _dbManager;
	}

	public void insert(UploadFileInforDto uploadFileInforDto) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(200);
		sqlCmd.append("INSERT INTO UploadFileInfor (");
		sqlCmd.append("SerialNo,");
		sqlCmd.append("TableName,");
		sqlCmd.append("OriginalFileName,");
		sqlCmd.append("OriginalFilePath,");
		sqlCmd.append("ExcelFileName,");
		sqlCmd.append("TxtFileName,");
		sqlCmd.append("TxtFileSize,");
		sqlCmd.append("Inusrelistcode,");
		sqlCmd.append("ImportResult,");
		sqlCmd.append("Remark,");
		sqlCmd.append("Flag ");
		sqlCmd.append(") ");
		// The printed copy starts from the column list so it reads as a complete statement, with
		// the values written inline instead of as placeholders.
		StringBuffer strLog = new StringBuffer(sqlCmd.length() * 4);
		strLog.append(sqlCmd.toString());
		strLog.append("VALUES(");
		strLog.append("").append(uploadFileInforDto.getSerialNo()).append(",");
		strLog.append("'").append(uploadFileInforDto.getTableName()).append("',");
		strLog.append("'").append(uploadFileInforDto.getOriginalFileName()).append("',");
		strLog.append("'").append(uploadFileInforDto.getOriginalFilePath()).append("',");
		strLog.append("'").append(uploadFileInforDto.getExcelFileName()).append("',");
		strLog.append("'").append(uploadFileInforDto.getTxtFileName()).append("',");
		strLog.append("").append(uploadFileInforDto.getTxtFileSize()).append(",");
		strLog.append("'").append(uploadFileInforDto.getInusrelistcode()).append("',");
		strLog.append("'").append(uploadFileInforDto.getImportResult()).append("',");
		strLog.append("'").append(uploadFileInforDto.getRemark()).append("',");
		strLog.append("'").append(uploadFileInforDto.getFlag()).append("'");
		strLog.append(")");

		// This copy is printed on every call, while the other methods write their SQL only through
		// logger.debug.
		System.err.println(strLog.toString());
		// Eleven placeholders in column order; setter indexes 1 to 11 must follow that order, with
		// SerialNo and TxtFileSize bound as int.
		sqlCmd.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(sqlCmd.toString());
		dbManager.setInt(1, uploadFileInforDto.getSerialNo());
		dbManager.setString(2, uploadFileInforDto.getTableName());
		dbManager.setString(3, uploadFileInforDto.getOriginalFileName());
		dbManager.setString(4, uploadFileInforDto.getOriginalFilePath());
		dbManager.setString(5, uploadFileInforDto.getExcelFileName());
		dbManager.setString(6, uploadFileInforDto.getTxtFileName());
		dbManager.setInt(7, uploadFileInforDto.getTxtFileSize());
		dbManager.setString(8, uploadFileInforDto.getInusrelistcode());
		dbManager.setString(9, uploadFileInforDto.getImportResult());
		dbManager.setString(10, uploadFileInforDto.getRemark());
		dbManager.setString(11, uploadFileInforDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The statement is prepared once and then reused for every DTO. Each DTO is bound and added to
	 * the batch, and the whole batch runs in one executePreparedUpdateBatch call.
	 */
	public void insertAll(Collection uploadFileInforDtoSet) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(200);
		sqlCmd.append("INSERT INTO UploadFileInfor (");
		sqlCmd.append("SerialNo,");
		sqlCmd.append("TableName,");
		sqlCmd.append("OriginalFileName,");
		sqlCmd.append("OriginalFilePath,");
		sqlCmd.append("ExcelFileName,");
		sqlCmd.append("TxtFileName,");
		sqlCmd.append("TxtFileSize,");
		sqlCmd.append("Inusrelistcode,");
		sqlCmd.append("ImportResult,");
		sqlCmd.append("Remark,");
		sqlCmd.append("Flag ");
		sqlCmd.append(") ");
		sqlCmd.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
		if (logger.isDebugEnabled()) {
			logger.debug(sqlCmd.toString());
		}
		dbManager.prepareStatement(sqlCmd.toString());
		Iterator iterator = uploadFileInforDtoSet.iterator();
		while (iterator.hasNext()) {
			// The collection is raw, so an element that is not an UploadFileInforDto throws
			// ClassCastException here, before the batch is executed.
			UploadFileInforDto uploadFileInforDto = (UploadFileInforDto) iterator.next();
			dbManager.setInt(1, uploadFileInforDto.getSerialNo());
			dbManager.setString(2, uploadFileInforDto.getTableName());
			dbManager.setString(3, uploadFileInforDto.getOriginalFileName());
			dbManager.setString(4, uploadFileInforDto.getOriginalFilePath());
			dbManager.setString(5, uploadFileInforDto.getExcelFileName());
			dbManager.setString(6, uploadFileInforDto.getTxtFileName());
			dbManager.setInt(7, uploadFileInforDto.getTxtFileSize());
			dbManager.setString(8, uploadFileInforDto.getInusrelistcode());
			dbManager.setString(9, uploadFileInforDto.getImportResult());
			dbManager.setString(10, uploadFileInforDto.getRemark());
			dbManager.setString(11, uploadFileInforDto.getFlag());
			dbManager.addBatch();
		}
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Deletes at most the row whose SerialNo and TableName both match the arguments.
	 */
	public void delete(int pSerialNo, String pTableName) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(100);
		sqlCmd.append("DELETE FROM UploadFileInfor ");
		if (logger.isDebugEnabled()) {
			// The debug text is built only when debug logging is enabled, and it shows the values
			// inline.
			StringBuffer strLog = new StringBuffer(sqlCmd.length() * 4);
			strLog.append(sqlCmd.toString());
			strLog.append("WHERE ");
			strLog.append("SerialNo=").append("").append(pSerialNo).append(" AND ");
			strLog.append("TableName=").append("'").append(pTableName).append("'");
			logger.debug(strLog.toString());
		}
		// The WHERE clause is appended after the log branch, so the prepared SQL gets placeholders
		// while the log keeps its literal version.
		sqlCmd.append("WHERE ");
		sqlCmd.append("SerialNo = ? And ");
		sqlCmd.append("TableName = ?");
		dbManager.prepareStatement(sqlCmd.toString());
		dbManager.setInt(1, pSerialNo);
		dbManager.setString(2, pTableName);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Rewrites all nine non-key columns from the DTO and matches the row on SerialNo and
	 * TableName, which are never changed. A DTO loaded with findByPrimaryKey and then edited keeps
	 * the other columns' values. A fresh DTO with only Remark set would overwrite the other
	 * columns with whatever its getters return.
	 */
	public void update(UploadFileInforDto uploadFileInforDto) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(200);
		sqlCmd.append("UPDATE UploadFileInfor SET ");
		sqlCmd.append("OriginalFileName = ?, ");
		sqlCmd.append("OriginalFilePath = ?, ");
		sqlCmd.append("ExcelFileName = ?, ");
		sqlCmd.append("TxtFileName = ?, ");
		sqlCmd.append("TxtFileSize = ?, ");
		sqlCmd.append("Inusrelistcode = ?, ");
		sqlCmd.append("ImportResult = ?, ");
		sqlCmd.append("Remark = ?, ");
		sqlCmd.append("Flag = ? ");
		if (logger.isDebugEnabled()) {
			StringBuffer strLog = new StringBuffer(sqlCmd.length() * 4);
			strLog.append("UPDATE UploadFileInfor SET ");
			strLog.append("OriginalFileName = '" + uploadFileInforDto.getOriginalFileName() + "', ");
			strLog.append("OriginalFilePath = '" + uploadFileInforDto.getOriginalFilePath() + "', ");
			strLog.append("ExcelFileName = '" + uploadFileInforDto.getExcelFileName() + "', ");
			strLog.append("TxtFileName = '" + uploadFileInforDto.getTxtFileName() + "', ");
			strLog.append("TxtFileSize = " + uploadFileInforDto.getTxtFileSize() + ", ");
			strLog.append("Inusrelistcode = '" + uploadFileInforDto.getInusrelistcode() + "', ");
			strLog.append("ImportResult = '" + uploadFileInforDto.getImportResult() + "', ");
			strLog.append("Remark = '" + uploadFileInforDto.getRemark() + "', ");
			strLog.append("Flag = '" + uploadFileInforDto.getFlag() + "' ");
			strLog.append("WHERE ");
			strLog.append("SerialNo=").append("").append(uploadFileInforDto.getSerialNo()).append(" AND ");
			strLog.append("TableName=").append("'").append(uploadFileInforDto.getTableName()).append("'");
			logger.debug(strLog.toString());
		}
		sqlCmd.append("WHERE ");
		sqlCmd.append("SerialNo = ? And ");
		sqlCmd.append("TableName = ?");
		dbManager.prepareStatement(sqlCmd.toString());
		// SET values take indexes 1 to 9, and the key columns in the WHERE clause take 10 and 11.
		// Adding a column here means renumbering both groups.
		dbManager.setString(1, uploadFileInforDto.getOriginalFileName());
		dbManager.setString(2, uploadFileInforDto.getOriginalFilePath());
		dbManager.setString(3, uploadFileInforDto.getExcelFileName());
		dbManager.setString(4, uploadFileInforDto.getTxtFileName());
		dbManager.setInt(5, uploadFileInforDto.getTxtFileSize());
		dbManager.setString(6, uploadFileInforDto.getInusrelistcode());
		dbManager.setString(7, uploadFileInforDto.getImportResult());
		dbManager.setString(8, uploadFileInforDto.getRemark());
		dbManager.setString(9, uploadFileInforDto.getFlag());
		dbManager.setInt(10, uploadFileInforDto.getSerialNo());
		dbManager.setString(11, uploadFileInforDto.getTableName());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the matching row as a new DTO, or null when no row matches. Only the first row of
	 * the result is read.
	 */
	public UploadFileInforDto findByPrimaryKey(int pSerialNo, String pTableName) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(200);
		sqlCmd.append("SELECT ");
		sqlCmd.append("SerialNo,");
		sqlCmd.append("TableName,");
		sqlCmd.append("OriginalFileName,");
		sqlCmd.append("OriginalFilePath,");
		sqlCmd.append("ExcelFileName,");
		sqlCmd.append("TxtFileName,");
		sqlCmd.append("TxtFileSize,");
		sqlCmd.append("Inusrelistcode,");
		sqlCmd.append("ImportResult,");
		sqlCmd.append("Remark,");
		sqlCmd.append("Flag ");
		sqlCmd.append("FROM UploadFileInfor ");
		if (logger.isDebugEnabled()) {
			StringBuffer strLog = new StringBuffer(sqlCmd.length() * 4);
			strLog.append(sqlCmd.toString());
			strLog.append("WHERE ");
			strLog.append("SerialNo=").append("").append(pSerialNo).append(" AND ");
			strLog.append("TableName=").append("'").append(pTableName).append("'");
			logger.debug(strLog.toString());
		}
		sqlCmd.append("WHERE ");
		sqlCmd.append("SerialNo = ? And ");
		sqlCmd.append("TableName = ?");
		dbManager.prepareStatement(sqlCmd.toString());
		dbManager.setInt(1, pSerialNo);
		dbManager.setString(2, pTableName);
		ResultSet dbResult = dbManager.executePreparedQuery();
		UploadFileInforDto tUploadFileInforDto = null;
		if (dbResult.next()) {
			tUploadFileInforDto = new UploadFileInforDto();

			// The getter indexes follow the SELECT list above, starting at 1.
			tUploadFileInforDto.setSerialNo(dbManager.getInt(dbResult, 1));
			tUploadFileInforDto.setTableName(dbManager.getString(dbResult, 2));
			tUploadFileInforDto.setOriginalFileName(dbManager.getString(dbResult, 3));
			tUploadFileInforDto.setOriginalFilePath(dbManager.getString(dbResult, 4));
			tUploadFileInforDto.setExcelFileName(dbManager.getString(dbResult, 5));
			tUploadFileInforDto.setTxtFileName(dbManager.getString(dbResult, 6));
			tUploadFileInforDto.setTxtFileSize(dbManager.getInt(dbResult, 7));
			tUploadFileInforDto.setInusrelistcode(dbManager.getString(dbResult, 8));
			tUploadFileInforDto.setImportResult(dbManager.getString(dbResult, 9));
			tUploadFileInforDto.setRemark(dbManager.getString(dbResult, 10));
			tUploadFileInforDto.setFlag(dbManager.getString(dbResult, 11));
		}
		// The result set is closed before returning on both paths, found and not found.
		dbResult.close();
		return tUploadFileInforDto;
	}

	/**
	 * Selects rows matching strSql, which goes after WHERE exactly as given, so it must be a
	 * complete condition. When pageNo is 0 or less, every row is returned and rowsPerPage only
	 * sizes the list.
	 */
	public Collection findByConditions(String strSql, int pageNo, int rowsPerPage) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(200);
		sqlCmd.append("SELECT ");
		sqlCmd.append("SerialNo,");
		sqlCmd.append("TableName,");
		sqlCmd.append("OriginalFileName,");
		sqlCmd.append("OriginalFilePath,");
		sqlCmd.append("ExcelFileName,");
		sqlCmd.append("TxtFileName,");
		sqlCmd.append("TxtFileSize,");
		sqlCmd.append("Inusrelistcode,");
		sqlCmd.append("ImportResult,");
		sqlCmd.append("Remark,");
		sqlCmd.append("Flag ");
		sqlCmd.append("FROM UploadFileInfor WHERE ");
		sqlCmd.append(strSql);

		// Oracle pages in SQL; other databases skip rows on the result set
		boolean isSupport = false;
		// The database product is looked up only when paging is requested.
		if (pageNo > 0) {
			DatabaseMetaData mdm = dbManager.getConnection().getMetaData();
			String dbName = mdm.getDatabaseProductName();

			if (dbName.equalsIgnoreCase("Oracle")) {
				// On Oracle the query is wrapped so the database itself returns only the page. For
				// example, with pageNo 3 and rowsPerPage 10 it keeps rownum up to 30 and then
				// rownum_ above 20, which gives rows 21 to 30.
				sqlCmd.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
				sqlCmd.append(") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1)));
				isSupport = true;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug(sqlCmd.toString());
		}
		ResultSet dbResult = dbManager.executeQuery(sqlCmd.toString());
		int nRowCount = 0;
		// On other databases the skipping is done on the result set instead. With pageNo 3 and
		// rowsPerPage 10, locate moves past 20 rows. Page 1 needs no skip.
		if (!isSupport && pageNo > 1) {
			dbManager.locate(dbResult, rowsPerPage * (pageNo - 1));
		}
		// Because rowsPerPage sets the initial capacity, it must not be negative. The unpaged
		// overload passes 0.
		Collection entityCol = new ArrayList(rowsPerPage);
		UploadFileInforDto uploadFileInforDto = null;
		// next() is evaluated first, so the loop stops at the end of the data. The counter is
		// checked only for non-Oracle paging, where it caps the page at rowsPerPage rows. For
		// Oracle, and when not paging, the short-circuit skips the counter.
		while (dbResult.next() && (isSupport || pageNo <= 0 || ++nRowCount <= rowsPerPage)) {
			uploadFileInforDto = new UploadFileInforDto();
			uploadFileInforDto.setSerialNo(dbManager.getInt(dbResult, 1));
			uploadFileInforDto.setTableName(dbManager.getString(dbResult, 2));
			uploadFileInforDto.setOriginalFileName(dbManager.getString(dbResult, 3));
			uploadFileInforDto.setOriginalFilePath(dbManager.getString(dbResult, 4));
			uploadFileInforDto.setExcelFileName(dbManager.getString(dbResult, 5));
			uploadFileInforDto.setTxtFileName(dbManager.getString(dbResult, 6));
			uploadFileInforDto.setTxtFileSize(dbManager.getInt(dbResult, 7));
			uploadFileInforDto.setInusrelistcode(dbManager.getString(dbResult, 8));
			uploadFileInforDto.setImportResult(dbManager.getString(dbResult, 9));
			uploadFileInforDto.setRemark(dbManager.getString(dbResult, 10));
			uploadFileInforDto.setFlag(dbManager.getString(dbResult, 11));
			entityCol.add(uploadFileInforDto);
		}
		dbResult.close();
		return entityCol;
	}

	/**
	 * Unpaged form of the method: pageNo 0 returns every row that matches.
	 */
	public Collection findByConditions(String strSql) throws Exception {
		return findByConditions(strSql, 0, 0);
	}

	/**
	 * Deletes every row matching strSql, which is appended as it stands. Returns the count
	 * reported by executeUpdate.
	 */
	public int deleteByConditions(String strSql) throws Exception {
		StringBuffer sqlCmd = new StringBuffer(100);
		sqlCmd.append("DELETE FROM UploadFileInfor WHERE ");
		sqlCmd.append(strSql);
		if (logger.isDebugEnabled()) {
			logger.debug(sqlCmd.toString());
		}
		return dbManager.executeUpdate(sqlCmd.toString());
	}

	public int getCount(String strSql) throws Exception {
		int nRowCount = -1;
		StringBuffer sqlCmd = new StringBuffer(100);
		// Counts rows by wrapping the filtered SELECT in an outer count(*), using the same WHERE
		// fragment that findByConditions accepts.
		sqlCmd.append("SELECT count(*) FROM (SELECT * FROM UploadFileInfor WHERE ");
		sqlCmd.append(strSql);
		sqlCmd.append(")");
		if (logger.isDebugEnabled()) {
			logger.debug(sqlCmd.toString());
		}
		ResultSet dbResult = dbManager.executeQuery(sqlCmd.toString());
		// A count(*) query always returns exactly one row, so the result of next() is not checked.
		// The initial -1 is always overwritten when the query succeeds.
		dbResult.next();
		nRowCount = dbManager.getInt(dbResult, 1);
		dbResult.close();
		return nRowCount;
	}
}

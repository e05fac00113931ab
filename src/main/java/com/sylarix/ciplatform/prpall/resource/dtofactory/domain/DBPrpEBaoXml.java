/*
 * Maps PrpEBaoXml rows to PrpEBaoXmlDto and back through the DBManager given to the constructor,
 * which this class neither opens nor closes, so the caller owns the connection and the
 * transaction. Operations on a single key use prepared statements on ReqRespNo and SerialNo. The
 * condition-based queries paste the caller's where part into the SQL text unchanged. Every read
 * goes through read, which depends on the column order in COLUMNS.
 */
package com.sylarix.ciplatform.prpall.resource.dtofactory.domain;

import com.sylarix.ciplatform.prpall.dto.custom.PrpEBaoXmlDto;
import com.sylarix.sysframework.reference.DBManager;

import java.io.PrintWriter;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 表 PrpEBaoXml (与平台往来的报文, 按请求/返回流水号 ReqRespNo 分成每段 1000 字符的多行存放), 经调用者的
 * DBManager 读写。流水号取自序列 PrpEBaoXml_SEQ。</p>
 */
public class DBPrpEBaoXml {
	/**
	 * This column order must match the parameter order in insert and the column indices used in
	 * read.
	 */
	private static final String COLUMNS = "ReqRespNo, SerialNo, RType, RTime, RXml";
	protected DBManager dbManager = null;

	public DBPrpEBaoXml(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	public void insert(PrpEBaoXmlDto dto) throws Exception {
		dbManager.prepareStatement("INSERT INTO PrpEBaoXml (" + COLUMNS + ") VALUES (?,?,?,?,?)");
		dbManager.setString(1, dto.getReqRespNo());
		dbManager.setInt(2, dto.getSerialNo());
		dbManager.setString(3, dto.getRType());
		dbManager.setDateTime(4, dto.getRTime());
		dbManager.setString(5, dto.getRXml());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	public void delete(String reqRespNo, int serialNo) throws Exception {
		dbManager.prepareStatement("DELETE FROM PrpEBaoXml WHERE ReqRespNo = ? AND SerialNo = ?");
		dbManager.setString(1, reqRespNo);
		dbManager.setInt(2, serialNo);
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/** Deletes the rows that match the conditions (a where part). */
	public int deleteByConditions(String conditions) throws Exception {
		// Returns the number of rows deleted. An empty conditions string leaves a bare WHERE, and
		// the statement fails.
		return dbManager.executeUpdate("DELETE FROM PrpEBaoXml WHERE " + conditions);
	}

	public void update(PrpEBaoXmlDto dto) throws Exception {
		// ReqRespNo and SerialNo are only matched here, never changed. If no row has the key, no
		// row is changed.
		dbManager.prepareStatement("UPDATE PrpEBaoXml SET RType = ?, RTime = ?, RXml = ? WHERE ReqRespNo = ? AND SerialNo = ?");
		dbManager.setString(1, dto.getRType());
		dbManager.setDateTime(2, dto.getRTime());
		dbManager.setString(3, dto.getRXml());
		dbManager.setString(4, dto.getReqRespNo());
		dbManager.setInt(5, dto.getSerialNo());
		dbManager.executePreparedUpdate();
		dbManager.closePreparedStatement();
	}

	/** The row with the key, null when there is none. */
	public PrpEBaoXmlDto findByPrimaryKey(String reqRespNo, int serialNo) throws Exception {
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM PrpEBaoXml WHERE ReqRespNo = ? AND SerialNo = ?");
		dbManager.setString(1, reqRespNo);
		dbManager.setInt(2, serialNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		// Only the first row is read, since the key matches at most one row.
		PrpEBaoXmlDto dto = resultSet.next() ? read(resultSet) : null;
		resultSet.close();
		dbManager.closePreparedStatement();
		return dto;
	}

	/** The rows of the page (pageNo from 1; 0 for all rows) that match the conditions (a where part). */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT " + COLUMNS + " FROM PrpEBaoXml WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			// Pages count from 1. For pageNo 3 with 20 rows per page, locate skips 40 rows and the
			// loop takes rows 41 to 60. A pageNo of 1 or less starts at the first row.
			if (pageNo > 1) {
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// With pageNo 0 or less the size limit is off and every remaining row is read. With a
			// positive pageNo and rowsPerPage 0, the result is empty.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				collection.add(read(resultSet));
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		// Page 0 means all rows, so the row limit of 0 is never checked.
		return findByConditions(conditions, 0, 0);
	}

	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM PrpEBaoXml WHERE " + conditions);
		try {
			// COUNT(*) always returns exactly one row, so the result of next() is not checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}

	/** The next request/response number, from the sequence PrpEBaoXml_SEQ. */
	public int getSequenceNo() throws Exception {
		// Each call takes a new number from the sequence, and a number taken but never inserted is
		// not handed out again.
		ResultSet resultSet = dbManager.executeQuery("SELECT PrpEBaoXml_SEQ.NEXTVAL FROM DUAL");
		try {
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}

	/**
	 * Writes the matching rows from position startRow (exclusive) to endRow (inclusive) to the writer, one row a
	 * line, the columns separated by "|".
	 */
	public void getIntoTxtFiles(String conditions, int startRow, int endRow, PrintWriter pw) throws Exception {
		// The ORDER BY keeps each number's segments in SerialNo order, so row ranges taken over
		// several calls line up without gaps or overlaps.
		ResultSet resultSet = dbManager.executeQuery("SELECT " + COLUMNS + " FROM PrpEBaoXml WHERE " + conditions
				+ " ORDER BY ReqRespNo, SerialNo");
		try {
			// Rows count from 1 in the sorted order. With startRow 10 and endRow 15, ten rows are
			// skipped and rows 11 to 15 are written. The loop also stops early when the rows run
			// out.
			if (startRow > 0) {
				dbManager.locate(resultSet, startRow);
			}
			for (int row = startRow; row < endRow && resultSet.next(); row++) {
				PrpEBaoXmlDto dto = read(resultSet);
				pw.println(dto.getReqRespNo() + "|" + dto.getSerialNo() + "|" + dto.getRType() + "|" + dto.getRTime()
						+ "|" + dto.getRXml());
			}
		} finally {
			resultSet.close();
		}
	}

	/**
	 * Reads columns by position 1 to 5, matching COLUMNS, so every query whose rows pass through
	 * here must select those columns in that order.
	 */
	private PrpEBaoXmlDto read(ResultSet resultSet) throws Exception {
		PrpEBaoXmlDto dto = new PrpEBaoXmlDto();
		dto.setReqRespNo(dbManager.getString(resultSet, 1));
		dto.setSerialNo(dbManager.getInt(resultSet, 2));
		dto.setRType(dbManager.getString(resultSet, 3));
		dto.setRTime(dbManager.getDateTime(resultSet, 4));
		dto.setRXml(dbManager.getString(resultSet, 5));
		return dto;
	}
}

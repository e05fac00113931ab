package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.dto.domain.PrpWflogGroupDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table class of PrpWflogGroup (the work groups of the workflow log): reads and writes
 * PrpWflogGroupDto rows on the DBManager of the caller, whose transaction it joins.
 */
public class DBPrpWflogGroupBase {
	/**
	 * insert binds and read reads by position 1 to 9 in this order. Reordering or inserting a
	 * column here breaks both unless their indexes change too.
	 */
	private static final String COLUMNS = "CertiNo, SerialNo, VerifierCode, VerifyDate, VerifyTime, VerifyText, Flag, "
			+ "FlowInTime, FlowOutTime";

	/**
	 * This is the caller's DBManager; nothing in this class opens, commits or closes it.
	 */
	protected DBManager dbManager = null;

	public DBPrpWflogGroupBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the record.
	 */
	public void insert(PrpWflogGroupDto prpWflogGroupDto) throws Exception {
		// The parameter indexes follow COLUMNS, so CertiNo is 1 and FlowOutTime is 9.
		dbManager.prepareStatement("INSERT INTO PrpWflogGroup (" + COLUMNS + ") VALUES(?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpWflogGroupDto.getCertiNo());
		dbManager.setInt(2, prpWflogGroupDto.getSerialNo());
		dbManager.setString(3, prpWflogGroupDto.getVerifierCode());
		dbManager.setDateTime(4, prpWflogGroupDto.getVerifyDate());
		dbManager.setString(5, prpWflogGroupDto.getVerifyTime());
		dbManager.setString(6, prpWflogGroupDto.getVerifyText());
		dbManager.setString(7, prpWflogGroupDto.getFlag());
		dbManager.setString(8, prpWflogGroupDto.getFlowInTime());
		dbManager.setString(9, prpWflogGroupDto.getFlowOutTime());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the record of the key.
	 */
	public void delete(String certiNo, int serialNo) throws Exception {
		dbManager.prepareStatement("DELETE FROM PrpWflogGroup WHERE CertiNo = ? And SerialNo = ?");
		dbManager.setString(1, certiNo);
		dbManager.setInt(2, serialNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the records the conditions (a where part) select; returns their number.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// The conditions go in after WHERE, so they must not start with WHERE themselves.
		// Conditions that match everything, such as "1=1", delete the whole table.
		return dbManager.executeUpdate("DELETE FROM PrpWflogGroup WHERE " + conditions);
	}

	/**
	 * Updates the record of the dto's key with the dto's values.
	 */
	public void update(PrpWflogGroupDto prpWflogGroupDto) throws Exception {
		// CertiNo and SerialNo are left out of SET, so this update never changes a key. They are
		// bound last, as parameters 8 and 9.
		dbManager.prepareStatement("UPDATE PrpWflogGroup SET VerifierCode = ?, VerifyDate = ?, VerifyTime = ?, "
				+ "VerifyText = ?, Flag = ?, FlowInTime = ?, FlowOutTime = ? WHERE CertiNo = ? And SerialNo = ?");
		dbManager.setString(1, prpWflogGroupDto.getVerifierCode());
		dbManager.setDateTime(2, prpWflogGroupDto.getVerifyDate());
		dbManager.setString(3, prpWflogGroupDto.getVerifyTime());
		dbManager.setString(4, prpWflogGroupDto.getVerifyText());
		dbManager.setString(5, prpWflogGroupDto.getFlag());
		dbManager.setString(6, prpWflogGroupDto.getFlowInTime());
		dbManager.setString(7, prpWflogGroupDto.getFlowOutTime());
		dbManager.setString(8, prpWflogGroupDto.getCertiNo());
		dbManager.setInt(9, prpWflogGroupDto.getSerialNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The record of the key, null when there is none.
	 */
	public PrpWflogGroupDto findByPrimaryKey(String certiNo, int serialNo) throws Exception {
		dbManager.prepareStatement("SELECT " + COLUMNS + " FROM PrpWflogGroup WHERE CertiNo = ? And SerialNo = ?");
		dbManager.setString(1, certiNo);
		dbManager.setInt(2, serialNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		// Only the first matching row is read, and null stands for no match.
		PrpWflogGroupDto prpWflogGroupDto = resultSet.next() ? read(resultSet) : null;
		resultSet.close();
		return prpWflogGroupDto;
	}

	/**
	 * The records the conditions (a where part) select: page pageNo of rowsPerPage rows, or all of
	 * them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT " + COLUMNS + " FROM PrpWflogGroup WHERE " + conditions);
		// A pageNo of 1, 0 or less starts at the first row. For a later page the cursor goes to
		// rowsPerPage * (pageNo - 1); pageNo 3 with 20 rows per page gives 40.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		Collection collection = new ArrayList();
		int counter = 0;
		while (resultSet.next()) {
			counter++;
			// counter counts rows after the offset. The row that pushes it past rowsPerPage is
			// fetched but not added, so page 3 of 20 yields rows 41 to 60. A pageNo of 0 or less
			// turns the limit off, and a positive pageNo with rowsPerPage 0 yields an empty
			// collection.
			if (pageNo > 0 && counter > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * All records the conditions (a where part) select.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// pageNo 0 means no offset and no limit.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * The number of records the conditions (a where part) select.
	 */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT count(*) FROM PrpWflogGroup WHERE "
				+ SqlUtils.getWherePartForGetCount(conditions));
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The values are read by position, so only queries that select COLUMNS in its order can use
	 * this.
	 */
	private PrpWflogGroupDto read(ResultSet resultSet) throws Exception {
		PrpWflogGroupDto prpWflogGroupDto = new PrpWflogGroupDto();
		prpWflogGroupDto.setCertiNo(dbManager.getString(resultSet, 1));
		prpWflogGroupDto.setSerialNo(dbManager.getInt(resultSet, 2));
		prpWflogGroupDto.setVerifierCode(dbManager.getString(resultSet, 3));
		// VerifyDate is read at YEAR_TO_SECOND, which keeps the time of day that the other table
		// classes format at YEAR_TO_DAY.
		prpWflogGroupDto.setVerifyDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 4));
		prpWflogGroupDto.setVerifyTime(dbManager.getString(resultSet, 5));
		prpWflogGroupDto.setVerifyText(dbManager.getString(resultSet, 6));
		prpWflogGroupDto.setFlag(dbManager.getString(resultSet, 7));
		prpWflogGroupDto.setFlowInTime(dbManager.getString(resultSet, 8));
		prpWflogGroupDto.setFlowOutTime(dbManager.getString(resultSet, 9));
		return prpWflogGroupDto;
	}
}

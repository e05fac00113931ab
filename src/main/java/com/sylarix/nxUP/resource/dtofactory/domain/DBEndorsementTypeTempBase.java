package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.EndorsementTypeTempDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table EndorsementTypeTemp (批改类型 copy of the data sent to the agricultural platform) over the
 * caller's DBManager; the key is EndorsementNumber.
 */
public class DBEndorsementTypeTempBase {
	/**
	 * The connection and transaction belong to the caller; nothing here opens or closes them.
	 */
	protected DBManager dbManager;

	public DBEndorsementTypeTempBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(EndorsementTypeTempDto endorsementTypeTempDto) throws Exception {
		// The column names and parameters 1 and 2 must stay in step.
		dbManager.prepareStatement("INSERT INTO EndorsementTypeTemp (EndorsementNumber, "
			+ "EndorsementType) VALUES (?, ?)");
		dbManager.setString(1, endorsementTypeTempDto.getEndorsementNumber());
		dbManager.setString(2, endorsementTypeTempDto.getEndorsementType());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String endorsementNumber) throws Exception {
		// A key with no row deletes nothing and raises no error.
		dbManager.prepareStatement("DELETE FROM EndorsementTypeTemp WHERE EndorsementNumber = ?");
		dbManager.setString(1, endorsementNumber);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(EndorsementTypeTempDto endorsementTypeTempDto) throws Exception {
		// EndorsementType is the only column written. The key goes last, as parameter 2, and is
		// never changed.
		dbManager.prepareStatement("UPDATE EndorsementTypeTemp SET EndorsementType = ? WHERE EndorsementNumber = ?");
		dbManager.setString(1, endorsementTypeTempDto.getEndorsementType());
		dbManager.setString(2, endorsementTypeTempDto.getEndorsementNumber());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public EndorsementTypeTempDto findByPrimaryKey(String endorsementNumber) throws Exception {
		dbManager.prepareStatement("SELECT EndorsementNumber, "
			+ "EndorsementType FROM EndorsementTypeTemp WHERE EndorsementNumber = ?");
		dbManager.setString(1, endorsementNumber);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			// No row gives null, not an empty dto. Only the first row is read.
			if (!resultSet.next()) {
				return null;
			}
			EndorsementTypeTempDto endorsementTypeTempDto = new EndorsementTypeTempDto();
			endorsementTypeTempDto.setEndorsementNumber(dbManager.getString(resultSet, 1));
			endorsementTypeTempDto.setEndorsementType(dbManager.getString(resultSet, 2));
			return endorsementTypeTempDto;
		} finally {
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The conditions are put into the SQL text as given and must be a full where part, such as
		// "1=1" for every row.
		ResultSet resultSet = dbManager.executeQuery("SELECT EndorsementNumber, "
			+ "EndorsementType FROM EndorsementTypeTemp WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			// Pages count from 1. Page 4 of 25 rows skips 75 rows.
			if (pageNo > 1) {
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// PageNo 0 or below reads all rows; rowsPerPage 0 with a page above 0 gives an empty
			// result.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				EndorsementTypeTempDto endorsementTypeTempDto = new EndorsementTypeTempDto();
				endorsementTypeTempDto.setEndorsementNumber(dbManager.getString(resultSet, 1));
				endorsementTypeTempDto.setEndorsementType(dbManager.getString(resultSet, 2));
				collection.add(endorsementTypeTempDto);
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}

	/** The rows that match the conditions (a where part). */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/** Deletes the rows that match the conditions (a where part); the number of rows deleted. */
	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM EndorsementTypeTemp WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM EndorsementTypeTemp WHERE " + conditions);
		try {
			// COUNT(*) always yields one row, so next() need not be checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}

package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.InsurantTempDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table InsurantTemp (被保险人 copy of the data sent to the agricultural platform) over the caller's
 * DBManager; the key is IdNumber.
 */
public class DBInsurantTempBase {
	/**
	 * The caller's DBManager holds the connection and transaction; nothing here opens, commits or
	 * closes it.
	 */
	protected DBManager dbManager;

	public DBInsurantTempBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(InsurantTempDto insurantTempDto) throws Exception {
		// The six columns and parameters 1 to 6 must stay in the same order, with IdNumber first.
		dbManager.prepareStatement("INSERT INTO InsurantTemp (IdNumber, IdType, "
			+ "InsurantAddress, InsurantName, InsurantPostcode, InsurantTelephone) VALUES (?, ?, "
			+ "?, ?, ?, ?)");
		dbManager.setString(1, insurantTempDto.getIdNumber());
		dbManager.setString(2, insurantTempDto.getIdType());
		dbManager.setString(3, insurantTempDto.getInsurantAddress());
		dbManager.setString(4, insurantTempDto.getInsurantName());
		dbManager.setString(5, insurantTempDto.getInsurantPostcode());
		dbManager.setString(6, insurantTempDto.getInsurantTelephone());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String idNumber) throws Exception {
		// IdNumber is the key. A key with no row deletes nothing and raises no error.
		dbManager.prepareStatement("DELETE FROM InsurantTemp WHERE IdNumber = ?");
		dbManager.setString(1, idNumber);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(InsurantTempDto insurantTempDto) throws Exception {
		// IdNumber is bound last, as parameter 6, and is never changed. Changing a person's number
		// needs a delete and an insert.
		dbManager.prepareStatement("UPDATE InsurantTemp SET IdType = ?, InsurantAddress = ?, "
			+ "InsurantName = ?, InsurantPostcode = ?, InsurantTelephone = ? WHERE IdNumber = ?");
		dbManager.setString(1, insurantTempDto.getIdType());
		dbManager.setString(2, insurantTempDto.getInsurantAddress());
		dbManager.setString(3, insurantTempDto.getInsurantName());
		dbManager.setString(4, insurantTempDto.getInsurantPostcode());
		dbManager.setString(5, insurantTempDto.getInsurantTelephone());
		dbManager.setString(6, insurantTempDto.getIdNumber());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public InsurantTempDto findByPrimaryKey(String idNumber) throws Exception {
		dbManager.prepareStatement("SELECT IdNumber, IdType, InsurantAddress, InsurantName, "
			+ "InsurantPostcode, InsurantTelephone FROM InsurantTemp WHERE IdNumber = ?");
		dbManager.setString(1, idNumber);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			// No matching row gives null. Only the first row is read, so the key must be unique.
			if (!resultSet.next()) {
				return null;
			}
			InsurantTempDto insurantTempDto = new InsurantTempDto();
			insurantTempDto.setIdNumber(dbManager.getString(resultSet, 1));
			insurantTempDto.setIdType(dbManager.getString(resultSet, 2));
			insurantTempDto.setInsurantAddress(dbManager.getString(resultSet, 3));
			insurantTempDto.setInsurantName(dbManager.getString(resultSet, 4));
			insurantTempDto.setInsurantPostcode(dbManager.getString(resultSet, 5));
			insurantTempDto.setInsurantTelephone(dbManager.getString(resultSet, 6));
			return insurantTempDto;
		} finally {
			// Closed in finally so an error while reading a column still frees the result set.
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The conditions are joined into the SQL text as given, not bound. They must form a
		// complete where part; "1=1" returns every row.
		ResultSet resultSet = dbManager.executeQuery("SELECT IdNumber, IdType, "
			+ "InsurantAddress, InsurantName, InsurantPostcode, "
			+ "InsurantTelephone FROM InsurantTemp WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			// Pages count from 1, so page 1 skips nothing. Page 2 of 50 rows skips 50 and returns
			// rows 51 to 100.
			if (pageNo > 1) {
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// PageNo 0 or below returns all rows. RowsPerPage 0 with pageNo above 0 returns none.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				InsurantTempDto insurantTempDto = new InsurantTempDto();
				insurantTempDto.setIdNumber(dbManager.getString(resultSet, 1));
				insurantTempDto.setIdType(dbManager.getString(resultSet, 2));
				insurantTempDto.setInsurantAddress(dbManager.getString(resultSet, 3));
				insurantTempDto.setInsurantName(dbManager.getString(resultSet, 4));
				insurantTempDto.setInsurantPostcode(dbManager.getString(resultSet, 5));
				insurantTempDto.setInsurantTelephone(dbManager.getString(resultSet, 6));
				collection.add(insurantTempDto);
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}

	/** The rows that match the conditions (a where part). */
	public Collection findByConditions(String conditions) throws Exception {
		// Page 0 means no paging, so rowsPerPage is not used.
		return findByConditions(conditions, 0, 0);
	}

	/** Deletes the rows that match the conditions (a where part); the number of rows deleted. */
	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM InsurantTemp WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM InsurantTemp WHERE " + conditions);
		try {
			// COUNT(*) always gives exactly one row, so next() is not checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}

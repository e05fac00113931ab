package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.InsuredObjectTempDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table InsuredObjectTemp (保险标的 copy of the data sent to the agricultural platform, with the policy
 * number) over the caller's DBManager; the key is InsuredObjectCode.
 */
public class DBInsuredObjectTempBase {
	/**
	 * The connection belongs to the caller; nothing here opens, commits or closes it, so writes
	 * join the caller's transaction.
	 */
	protected DBManager dbManager;

	public DBInsuredObjectTempBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(InsuredObjectTempDto insuredObjectTempDto) throws Exception {
		// PolicyNo, from the dto subclass, is column 5. The names and parameters 1 to 5 must stay
		// in the same order.
		dbManager.prepareStatement("INSERT INTO InsuredObjectTemp (InsuredObjectCode, "
			+ "InsuredObjectNumber, MeasuremantUnit, UnitAmountInsured, PolicyNo) VALUES (?, ?, "
			+ "?, ?, ?)");
		dbManager.setString(1, insuredObjectTempDto.getInsuredObjectCode());
		dbManager.setString(2, insuredObjectTempDto.getInsuredObjectNumber());
		dbManager.setString(3, insuredObjectTempDto.getMeasuremantUnit());
		// UnitAmountInsured is a String in the dto and is bound as text.
		dbManager.setString(4, insuredObjectTempDto.getUnitAmountInsured());
		dbManager.setString(5, insuredObjectTempDto.getPolicyNo());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String insuredObjectCode) throws Exception {
		// A key with no row deletes nothing and raises no error.
		dbManager.prepareStatement("DELETE FROM InsuredObjectTemp WHERE InsuredObjectCode = ?");
		dbManager.setString(1, insuredObjectCode);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(InsuredObjectTempDto insuredObjectTempDto) throws Exception {
		// InsuredObjectCode is bound last, as parameter 5, and is never changed by an update.
		// PolicyNo is rewritten with the other columns.
		dbManager.prepareStatement("UPDATE InsuredObjectTemp SET InsuredObjectNumber = ?, "
			+ "MeasuremantUnit = ?, UnitAmountInsured = ?, "
			+ "PolicyNo = ? WHERE InsuredObjectCode = ?");
		dbManager.setString(1, insuredObjectTempDto.getInsuredObjectNumber());
		dbManager.setString(2, insuredObjectTempDto.getMeasuremantUnit());
		dbManager.setString(3, insuredObjectTempDto.getUnitAmountInsured());
		dbManager.setString(4, insuredObjectTempDto.getPolicyNo());
		dbManager.setString(5, insuredObjectTempDto.getInsuredObjectCode());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public InsuredObjectTempDto findByPrimaryKey(String insuredObjectCode) throws Exception {
		dbManager.prepareStatement("SELECT InsuredObjectCode, InsuredObjectNumber, "
			+ "MeasuremantUnit, UnitAmountInsured, "
			+ "PolicyNo FROM InsuredObjectTemp WHERE InsuredObjectCode = ?");
		dbManager.setString(1, insuredObjectCode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			// No row gives null. Only the first row is read, so the code must be unique.
			if (!resultSet.next()) {
				return null;
			}
			InsuredObjectTempDto insuredObjectTempDto = new InsuredObjectTempDto();
			insuredObjectTempDto.setInsuredObjectCode(dbManager.getString(resultSet, 1));
			insuredObjectTempDto.setInsuredObjectNumber(dbManager.getString(resultSet, 2));
			insuredObjectTempDto.setMeasuremantUnit(dbManager.getString(resultSet, 3));
			insuredObjectTempDto.setUnitAmountInsured(dbManager.getString(resultSet, 4));
			insuredObjectTempDto.setPolicyNo(dbManager.getString(resultSet, 5));
			return insuredObjectTempDto;
		} finally {
			// Closed in finally so the result set is freed even when a column read throws.
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The conditions are joined into the SQL text as given and must be a whole where part. For
		// example, "PolicyNo = 'x'" gives the rows of one policy.
		ResultSet resultSet = dbManager.executeQuery("SELECT InsuredObjectCode, "
			+ "InsuredObjectNumber, MeasuremantUnit, UnitAmountInsured, "
			+ "PolicyNo FROM InsuredObjectTemp WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			// Pages count from 1. Page 3 of 20 rows skips 40 and returns rows 41 to 60.
			if (pageNo > 1) {
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// PageNo 0 or below reads every row. RowsPerPage 0 with a positive page returns
			// nothing.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				InsuredObjectTempDto insuredObjectTempDto = new InsuredObjectTempDto();
				insuredObjectTempDto.setInsuredObjectCode(dbManager.getString(resultSet, 1));
				insuredObjectTempDto.setInsuredObjectNumber(dbManager.getString(resultSet, 2));
				insuredObjectTempDto.setMeasuremantUnit(dbManager.getString(resultSet, 3));
				insuredObjectTempDto.setUnitAmountInsured(dbManager.getString(resultSet, 4));
				insuredObjectTempDto.setPolicyNo(dbManager.getString(resultSet, 5));
				collection.add(insuredObjectTempDto);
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
		return dbManager.executeUpdate("DELETE FROM InsuredObjectTemp WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM InsuredObjectTemp WHERE " + conditions);
		try {
			// COUNT(*) always yields one row, so next() is not checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}

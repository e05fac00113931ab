package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Paid_TypeDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * 可操作数据集合的Base类 (CIJQEndorseRes_Paid_Type: tax paid of a vehicle tax endorsement reply) over the
 * caller's DBManager; the key is uuid.
 */
public class DBCIJQEndorseRes_Paid_TypeBase {
	protected DBManager dbManager;

	/**
	 * The caller owns dbManager: it opens, commits and closes it, and this class only runs
	 * statements on it.
	 */
	public DBCIJQEndorseRes_Paid_TypeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(CIJQEndorseRes_Paid_TypeDto cIJQEndorseRes_Paid_TypeDto) throws Exception {
		dbManager.prepareStatement("INSERT INTO CIJQEndorseRes_Paid_Type (uuid, "
			+ "TaxDepartmentCode, TaxDepartment, TaxDocumentNumber) VALUES (?, ?, ?, ?)");
		// The binding order follows the column list of the INSERT.
		dbManager.setString(1, cIJQEndorseRes_Paid_TypeDto.getUuid());
		dbManager.setString(2, cIJQEndorseRes_Paid_TypeDto.getTaxDepartmentCode());
		dbManager.setString(3, cIJQEndorseRes_Paid_TypeDto.getTaxDepartment());
		dbManager.setString(4, cIJQEndorseRes_Paid_TypeDto.getTaxDocumentNumber());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String uuid) throws Exception {
		dbManager.prepareStatement("DELETE FROM CIJQEndorseRes_Paid_Type WHERE uuid = ?");
		dbManager.setString(1, uuid);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(CIJQEndorseRes_Paid_TypeDto cIJQEndorseRes_Paid_TypeDto) throws Exception {
		dbManager.prepareStatement("UPDATE CIJQEndorseRes_Paid_Type SET TaxDepartmentCode = ?, "
			+ "TaxDepartment = ?, TaxDocumentNumber = ? WHERE uuid = ?");
		dbManager.setString(1, cIJQEndorseRes_Paid_TypeDto.getTaxDepartmentCode());
		dbManager.setString(2, cIJQEndorseRes_Paid_TypeDto.getTaxDepartment());
		dbManager.setString(3, cIJQEndorseRes_Paid_TypeDto.getTaxDocumentNumber());
		// uuid is bound last because it is the WHERE parameter. A uuid with no row updates
		// nothing, and the count is not returned.
		dbManager.setString(4, cIJQEndorseRes_Paid_TypeDto.getUuid());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public CIJQEndorseRes_Paid_TypeDto findByPrimaryKey(String uuid) throws Exception {
		dbManager.prepareStatement("SELECT uuid, TaxDepartmentCode, TaxDepartment, "
			+ "TaxDocumentNumber FROM CIJQEndorseRes_Paid_Type WHERE uuid = ?");
		dbManager.setString(1, uuid);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			// uuid is the key, so there is at most one row, and none gives null.
			if (!resultSet.next()) {
				return null;
			}
			CIJQEndorseRes_Paid_TypeDto cIJQEndorseRes_Paid_TypeDto = new CIJQEndorseRes_Paid_TypeDto();
			cIJQEndorseRes_Paid_TypeDto.setUuid(dbManager.getString(resultSet, 1));
			cIJQEndorseRes_Paid_TypeDto.setTaxDepartmentCode(dbManager.getString(resultSet, 2));
			cIJQEndorseRes_Paid_TypeDto.setTaxDepartment(dbManager.getString(resultSet, 3));
			cIJQEndorseRes_Paid_TypeDto.setTaxDocumentNumber(dbManager.getString(resultSet, 4));
			return cIJQEndorseRes_Paid_TypeDto;
		} finally {
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The conditions are appended after WHERE as they stand, so they have to be a whole
		// condition; an empty one leaves the statement ending in WHERE.
		ResultSet resultSet = dbManager.executeQuery("SELECT uuid, TaxDepartmentCode, "
			+ "TaxDepartment, TaxDocumentNumber FROM CIJQEndorseRes_Paid_Type WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			// Pages count from 1. Page 1 needs no skip, while page 3 of 20 rows skips 40 rows.
			if (pageNo > 1) {
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// A pageNo of 0 or below reads every row. A rowsPerPage of 0 with pageNo above 0 reads
			// none.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				CIJQEndorseRes_Paid_TypeDto cIJQEndorseRes_Paid_TypeDto = new CIJQEndorseRes_Paid_TypeDto();
				cIJQEndorseRes_Paid_TypeDto.setUuid(dbManager.getString(resultSet, 1));
				cIJQEndorseRes_Paid_TypeDto.setTaxDepartmentCode(dbManager.getString(resultSet, 2));
				cIJQEndorseRes_Paid_TypeDto.setTaxDepartment(dbManager.getString(resultSet, 3));
				cIJQEndorseRes_Paid_TypeDto.setTaxDocumentNumber(dbManager.getString(resultSet, 4));
				collection.add(cIJQEndorseRes_Paid_TypeDto);
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}

	/** The rows that match the conditions (a where part). */
	public Collection findByConditions(String conditions) throws Exception {
		// 0, 0 selects the read-everything branch of the paged form.
		return findByConditions(conditions, 0, 0);
	}

	/** Deletes the rows that match the conditions (a where part); the number of rows deleted. */
	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM CIJQEndorseRes_Paid_Type WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM CIJQEndorseRes_Paid_Type WHERE "
				+ conditions);
		try {
			// COUNT(*) always yields one row, so the result of next() is not checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}

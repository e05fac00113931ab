package com.sylarix.image.resource.dtofactory.domain;

import com.sylarix.image.dto.domain.PrpdimagecodeDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table Prpdimagecode (the image system codes, roles and names of the policy and claim systems for
 * a risk and company) over the caller's DBManager; the key is riskcode and comcode.
 */
public class DBPrpdimagecodeBase {
	/**
	 * The DBManager belongs to the caller, who opens, commits and closes it; nothing here does.
	 */
	protected DBManager dbManager;

	public DBPrpdimagecodeBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(PrpdimagecodeDto prpdimagecodeDto) throws Exception {
		dbManager.prepareStatement("INSERT INTO Prpdimagecode (riskcode, comcode, prpallcode, "
			+ "prpallrole, prpallname, claimcode, claimrole, claimname) VALUES (?, ?, ?, ?, ?, "
			+ "?, ?, ?)");
		// Parameter indices follow the column list of the statement, so a column added there needs
		// its own index here.
		dbManager.setString(1, prpdimagecodeDto.getRiskcode());
		dbManager.setString(2, prpdimagecodeDto.getComcode());
		dbManager.setString(3, prpdimagecodeDto.getPrpallcode());
		dbManager.setString(4, prpdimagecodeDto.getPrpallrole());
		dbManager.setString(5, prpdimagecodeDto.getPrpallname());
		dbManager.setString(6, prpdimagecodeDto.getClaimcode());
		dbManager.setString(7, prpdimagecodeDto.getClaimrole());
		dbManager.setString(8, prpdimagecodeDto.getClaimname());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String riskcode, String comcode) throws Exception {
		dbManager.prepareStatement("DELETE FROM Prpdimagecode WHERE riskcode = ? AND comcode = ?");
		dbManager.setString(1, riskcode);
		dbManager.setString(2, comcode);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(PrpdimagecodeDto prpdimagecodeDto) throws Exception {
		// Only the six non-key columns are set. riskcode and comcode select the row and cannot be
		// changed by update; changing them takes a delete and an insert.
		dbManager.prepareStatement("UPDATE Prpdimagecode SET prpallcode = ?, prpallrole = ?, "
			+ "prpallname = ?, claimcode = ?, claimrole = ?, "
			+ "claimname = ? WHERE riskcode = ? AND comcode = ?");
		dbManager.setString(1, prpdimagecodeDto.getPrpallcode());
		dbManager.setString(2, prpdimagecodeDto.getPrpallrole());
		dbManager.setString(3, prpdimagecodeDto.getPrpallname());
		dbManager.setString(4, prpdimagecodeDto.getClaimcode());
		dbManager.setString(5, prpdimagecodeDto.getClaimrole());
		dbManager.setString(6, prpdimagecodeDto.getClaimname());
		// The key values fill the last two placeholders, 7 and 8, in the order of the WHERE
		// clause.
		dbManager.setString(7, prpdimagecodeDto.getRiskcode());
		dbManager.setString(8, prpdimagecodeDto.getComcode());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public PrpdimagecodeDto findByPrimaryKey(String riskcode, String comcode) throws Exception {
		dbManager.prepareStatement("SELECT riskcode, comcode, prpallcode, prpallrole, "
			+ "prpallname, claimcode, claimrole, "
			+ "claimname FROM Prpdimagecode WHERE riskcode = ? AND comcode = ?");
		dbManager.setString(1, riskcode);
		dbManager.setString(2, comcode);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			if (!resultSet.next()) {
				return null;
			}
			PrpdimagecodeDto prpdimagecodeDto = new PrpdimagecodeDto();
			// Columns are read by position, 1 to 8, in the order of the SELECT list.
			prpdimagecodeDto.setRiskcode(dbManager.getString(resultSet, 1));
			prpdimagecodeDto.setComcode(dbManager.getString(resultSet, 2));
			prpdimagecodeDto.setPrpallcode(dbManager.getString(resultSet, 3));
			prpdimagecodeDto.setPrpallrole(dbManager.getString(resultSet, 4));
			prpdimagecodeDto.setPrpallname(dbManager.getString(resultSet, 5));
			prpdimagecodeDto.setClaimcode(dbManager.getString(resultSet, 6));
			prpdimagecodeDto.setClaimrole(dbManager.getString(resultSet, 7));
			prpdimagecodeDto.setClaimname(dbManager.getString(resultSet, 8));
			return prpdimagecodeDto;
		} finally {
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions follow WHERE as given, so they must be a complete where part; "1=1" selects
		// all rows.
		ResultSet resultSet = dbManager.executeQuery("SELECT riskcode, comcode, prpallcode, "
			+ "prpallrole, prpallname, claimcode, claimrole, claimname FROM Prpdimagecode WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			if (pageNo > 1) {
				// Skips the earlier pages: with rowsPerPage 20, pageNo 2 skips 20 rows and reads
				// rows 21 to 40.
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// A pageNo of 0 or less reads every row; otherwise reading stops once rowsPerPage rows
			// are held.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				PrpdimagecodeDto prpdimagecodeDto = new PrpdimagecodeDto();
				prpdimagecodeDto.setRiskcode(dbManager.getString(resultSet, 1));
				prpdimagecodeDto.setComcode(dbManager.getString(resultSet, 2));
				prpdimagecodeDto.setPrpallcode(dbManager.getString(resultSet, 3));
				prpdimagecodeDto.setPrpallrole(dbManager.getString(resultSet, 4));
				prpdimagecodeDto.setPrpallname(dbManager.getString(resultSet, 5));
				prpdimagecodeDto.setClaimcode(dbManager.getString(resultSet, 6));
				prpdimagecodeDto.setClaimrole(dbManager.getString(resultSet, 7));
				prpdimagecodeDto.setClaimname(dbManager.getString(resultSet, 8));
				collection.add(prpdimagecodeDto);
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
		// Returns the number of rows deleted, 0 when none matched.
		return dbManager.executeUpdate("DELETE FROM Prpdimagecode WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM Prpdimagecode WHERE " + conditions);
		try {
			// COUNT(*) always yields exactly one row, so next() is not checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}

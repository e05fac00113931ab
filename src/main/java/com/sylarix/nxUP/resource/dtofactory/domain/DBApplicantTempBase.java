package com.sylarix.nxUP.resource.dtofactory.domain;

import com.sylarix.nxUP.dto.domain.ApplicantTempDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Table ApplicantTemp (投保人 copy of the data sent to the agricultural platform) over the caller's
 * DBManager; the key is ApplicantAddress.
 */
public class DBApplicantTempBase {
	/**
	 * The connection belongs to the caller. No method here opens, commits or closes it, so every
	 * call joins the caller's transaction.
	 */
	protected DBManager dbManager;

	public DBApplicantTempBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/** Inserts one row. */
	public void insert(ApplicantTempDto applicantTempDto) throws Exception {
		// The column list and the setString indexes 1 to 6 must stay in the same order. A new
		// column needs both a name and a parameter.
		dbManager.prepareStatement("INSERT INTO ApplicantTemp (ApplicantAddress, "
			+ "ApplicantName, ApplicantPostcode, ApplicantTelephone, IdNumber, "
			+ "IdType) VALUES (?, ?, ?, ?, ?, ?)");
		dbManager.setString(1, applicantTempDto.getApplicantAddress());
		dbManager.setString(2, applicantTempDto.getApplicantName());
		dbManager.setString(3, applicantTempDto.getApplicantPostcode());
		dbManager.setString(4, applicantTempDto.getApplicantTelephone());
		dbManager.setString(5, applicantTempDto.getIdNumber());
		dbManager.setString(6, applicantTempDto.getIdType());
		dbManager.executePreparedUpdate();
	}

	/** Deletes the row of the key. */
	public void delete(String applicantAddress) throws Exception {
		// A key with no row deletes nothing and raises no error.
		dbManager.prepareStatement("DELETE FROM ApplicantTemp WHERE ApplicantAddress = ?");
		dbManager.setString(1, applicantAddress);
		dbManager.executePreparedUpdate();
	}

	/** Writes the dto into the row of its key. */
	public void update(ApplicantTempDto applicantTempDto) throws Exception {
		// The key is bound last, as parameter 6, after the five SET values. The key itself is
		// never changed; when no row has it, nothing is written.
		dbManager.prepareStatement("UPDATE ApplicantTemp SET ApplicantName = ?, "
			+ "ApplicantPostcode = ?, ApplicantTelephone = ?, IdNumber = ?, "
			+ "IdType = ? WHERE ApplicantAddress = ?");
		dbManager.setString(1, applicantTempDto.getApplicantName());
		dbManager.setString(2, applicantTempDto.getApplicantPostcode());
		dbManager.setString(3, applicantTempDto.getApplicantTelephone());
		dbManager.setString(4, applicantTempDto.getIdNumber());
		dbManager.setString(5, applicantTempDto.getIdType());
		dbManager.setString(6, applicantTempDto.getApplicantAddress());
		dbManager.executePreparedUpdate();
	}

	/** The row of the key, null when there is none. */
	public ApplicantTempDto findByPrimaryKey(String applicantAddress) throws Exception {
		// Only the first row is read, so the result depends on the key being unique in the table.
		dbManager.prepareStatement("SELECT ApplicantAddress, ApplicantName, ApplicantPostcode, "
			+ "ApplicantTelephone, IdNumber, IdType FROM ApplicantTemp WHERE ApplicantAddress = ?");
		dbManager.setString(1, applicantAddress);
		ResultSet resultSet = dbManager.executePreparedQuery();
		try {
			if (!resultSet.next()) {
				return null;
			}
			ApplicantTempDto applicantTempDto = new ApplicantTempDto();
			applicantTempDto.setApplicantAddress(dbManager.getString(resultSet, 1));
			applicantTempDto.setApplicantName(dbManager.getString(resultSet, 2));
			applicantTempDto.setApplicantPostcode(dbManager.getString(resultSet, 3));
			applicantTempDto.setApplicantTelephone(dbManager.getString(resultSet, 4));
			applicantTempDto.setIdNumber(dbManager.getString(resultSet, 5));
			applicantTempDto.setIdType(dbManager.getString(resultSet, 6));
			return applicantTempDto;
		} finally {
			// Closed in finally so the result set is released when a getString throws too.
			resultSet.close();
		}
	}

	/**
	 * The rows that match the conditions (a where part); with pageNo above 0 only page pageNo of
	 * rowsPerPage rows.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// The conditions go into the SQL text as given, not as a parameter. They must be a full
		// where part; "1=1" reads every row.
		ResultSet resultSet = dbManager.executeQuery("SELECT ApplicantAddress, ApplicantName, "
			+ "ApplicantPostcode, ApplicantTelephone, IdNumber, IdType FROM ApplicantTemp WHERE " + conditions);
		Collection collection = new ArrayList();
		try {
			// Pages count from 1, and page 1 needs no skip. With pageNo 3 and rowsPerPage 10, 20
			// rows are skipped and rows 21 to 30 come back.
			if (pageNo > 1) {
				dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
			}
			// PageNo 0 or below reads every row. With pageNo above 0 and rowsPerPage 0, nothing is
			// returned.
			while (resultSet.next() && (pageNo <= 0 || collection.size() < rowsPerPage)) {
				ApplicantTempDto applicantTempDto = new ApplicantTempDto();
				applicantTempDto.setApplicantAddress(dbManager.getString(resultSet, 1));
				applicantTempDto.setApplicantName(dbManager.getString(resultSet, 2));
				applicantTempDto.setApplicantPostcode(dbManager.getString(resultSet, 3));
				applicantTempDto.setApplicantTelephone(dbManager.getString(resultSet, 4));
				applicantTempDto.setIdNumber(dbManager.getString(resultSet, 5));
				applicantTempDto.setIdType(dbManager.getString(resultSet, 6));
				collection.add(applicantTempDto);
			}
		} finally {
			resultSet.close();
		}
		return collection;
	}

	/** The rows that match the conditions (a where part). */
	public Collection findByConditions(String conditions) throws Exception {
		// Page 0 turns paging off, so rowsPerPage is not used.
		return findByConditions(conditions, 0, 0);
	}

	/** Deletes the rows that match the conditions (a where part); the number of rows deleted. */
	public int deleteByConditions(String conditions) throws Exception {
		return dbManager.executeUpdate("DELETE FROM ApplicantTemp WHERE " + conditions);
	}

	/** The number of rows that match the conditions (a where part). */
	public int getCount(String conditions) throws Exception {
		ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM ApplicantTemp WHERE " + conditions);
		try {
			// COUNT(*) always gives one row, even for no match, so the result of next() is not
			// checked.
			resultSet.next();
			return dbManager.getInt(resultSet, 1);
		} finally {
			resultSet.close();
		}
	}
}

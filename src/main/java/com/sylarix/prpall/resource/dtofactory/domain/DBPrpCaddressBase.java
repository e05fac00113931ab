package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCaddress on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCaddressBase {
	/**
	 * Shared with the subclass. Binding goes to the statement last prepared here, so each prepare,
	 * its set calls and its execute run together.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpCaddressBase.class);

	/** The columns of PrpCaddress, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,AddressNo,AddressCode,AddressName,Flag";

	public DBPrpCaddressBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCaddressDto prpCaddressDto) throws Exception {
		// Six placeholders in COLUMNS order. A changed column list needs matching placeholders,
		// set calls and read lines.
		dbManager.prepareStatement("Insert Into PrpCaddress (" + COLUMNS + ") values(?,?,?,?,?,?)");
		dbManager.setString(1, prpCaddressDto.getPolicyNo());
		dbManager.setString(2, prpCaddressDto.getRiskCode());
		// AddressNo is a long, bound and read with the long calls.
		dbManager.setLong(3, prpCaddressDto.getAddressNo());
		dbManager.setString(4, prpCaddressDto.getAddressCode());
		dbManager.setString(5, prpCaddressDto.getAddressName());
		dbManager.setString(6, prpCaddressDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, long addressNo) throws Exception {
		dbManager.prepareStatement("Delete From PrpCaddress Where PolicyNo = ? And AddressNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, addressNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCaddressDto prpCaddressDto) throws Exception {
		// The key is PolicyNo and AddressNo, bound last as 5 and 6 after the four Set values.
		// RiskCode is outside the key and can be changed.
		dbManager.prepareStatement("Update PrpCaddress Set RiskCode = ?, AddressCode = ?, AddressName = ?, Flag = ?"
				+ " Where PolicyNo = ? And AddressNo = ?");
		dbManager.setString(1, prpCaddressDto.getRiskCode());
		dbManager.setString(2, prpCaddressDto.getAddressCode());
		dbManager.setString(3, prpCaddressDto.getAddressName());
		dbManager.setString(4, prpCaddressDto.getFlag());
		dbManager.setString(5, prpCaddressDto.getPolicyNo());
		dbManager.setLong(6, prpCaddressDto.getAddressNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCaddressDto findByPrimaryKey(String policyNo, long addressNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCaddress Where PolicyNo = ? And AddressNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, addressNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCaddressDto prpCaddressDto = null;
		// Only the first row is read.
		if (resultSet.next()) {
			prpCaddressDto = read(resultSet);
		}
		resultSet.close();
		return prpCaddressDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions follows Where as it is, so it must be a whole expression; "1=1" matches all
		// rows.
		String statement = "Select " + COLUMNS + " From PrpCaddress Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// The offset is rowsPerPage times the pages before this one; pageNo 4 with rowsPerPage 10
		// gives 30.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// Stops on row rowsPerPage + 1. pageNo 0 or below has no limit, and rowsPerPage 0 with
			// a positive pageNo returns an empty collection.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * pageNo 0 gives all matching rows.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpCaddress Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpCaddress Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) always yields one row, so next is not checked.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCaddressDto read(ResultSet resultSet) throws Exception {
		// Indexes follow COLUMNS, 1 PolicyNo to 6 Flag.
		PrpCaddressDto prpCaddressDto = new PrpCaddressDto();
		prpCaddressDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCaddressDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpCaddressDto.setAddressNo(dbManager.getLong(resultSet, 3));
		prpCaddressDto.setAddressCode(dbManager.getString(resultSet, 4));
		prpCaddressDto.setAddressName(dbManager.getString(resultSet, 5));
		prpCaddressDto.setFlag(dbManager.getString(resultSet, 6));
		return prpCaddressDto;
	}
}

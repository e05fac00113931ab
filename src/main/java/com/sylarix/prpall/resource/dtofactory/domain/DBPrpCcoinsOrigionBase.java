package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsOrigionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCcoinsOrigion on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCcoinsOrigionBase {
	/**
	 * Shared with the subclass. The set calls bind to the statement last prepared on this
	 * DBManager, so nothing else may prepare on it before the execute.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpCcoinsOrigionBase.class);

	/** The columns of PrpCcoinsOrigion, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,SerialNo,MainPolicyNo,CoinsCode,CoinsName,CoinsType,CoinsRate,Flag,ChiefFlag,"
			+ "ProportionFlag";

	public DBPrpCcoinsOrigionBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCcoinsOrigionDto prpCcoinsOrigionDto) throws Exception {
		// COLUMNS here ends at ProportionFlag, so there are ten placeholders, bound in that order.
		// Any change to COLUMNS needs matching placeholders, set calls and read lines.
		dbManager.prepareStatement("Insert Into PrpCcoinsOrigion (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpCcoinsOrigionDto.getPolicyNo());
		// SerialNo is bound as an int, as read gets it back.
		dbManager.setInt(2, prpCcoinsOrigionDto.getSerialNo());
		dbManager.setString(3, prpCcoinsOrigionDto.getMainPolicyNo());
		dbManager.setString(4, prpCcoinsOrigionDto.getCoinsCode());
		dbManager.setString(5, prpCcoinsOrigionDto.getCoinsName());
		dbManager.setString(6, prpCcoinsOrigionDto.getCoinsType());
		dbManager.setDouble(7, prpCcoinsOrigionDto.getCoinsRate());
		dbManager.setString(8, prpCcoinsOrigionDto.getFlag());
		dbManager.setString(9, prpCcoinsOrigionDto.getChiefFlag());
		dbManager.setString(10, prpCcoinsOrigionDto.getProportionFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Delete From PrpCcoinsOrigion Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCcoinsOrigionDto prpCcoinsOrigionDto) throws Exception {
		// PolicyNo and SerialNo form the key and appear only in the Where part, so they are never
		// changed. They are bound last, as 9 and 10, after the eight Set values. A key with no row
		// changes nothing.
		dbManager.prepareStatement("Update PrpCcoinsOrigion Set MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?,"
				+ " Flag = ?, ChiefFlag = ?, ProportionFlag = ?"
				+ " Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, prpCcoinsOrigionDto.getMainPolicyNo());
		dbManager.setString(2, prpCcoinsOrigionDto.getCoinsCode());
		dbManager.setString(3, prpCcoinsOrigionDto.getCoinsName());
		dbManager.setString(4, prpCcoinsOrigionDto.getCoinsType());
		dbManager.setDouble(5, prpCcoinsOrigionDto.getCoinsRate());
		dbManager.setString(6, prpCcoinsOrigionDto.getFlag());
		dbManager.setString(7, prpCcoinsOrigionDto.getChiefFlag());
		dbManager.setString(8, prpCcoinsOrigionDto.getProportionFlag());
		dbManager.setString(9, prpCcoinsOrigionDto.getPolicyNo());
		dbManager.setInt(10, prpCcoinsOrigionDto.getSerialNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCcoinsOrigionDto findByPrimaryKey(String policyNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCcoinsOrigion Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCcoinsOrigionDto prpCcoinsOrigionDto = null;
		// Only the first row is read.
		if (resultSet.next()) {
			prpCcoinsOrigionDto = read(resultSet);
		}
		resultSet.close();
		return prpCcoinsOrigionDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is placed after Where as it is and must be a whole expression; "1=1" selects
		// every row.
		String statement = "Select " + COLUMNS + " From PrpCcoinsOrigion Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// For pageNo 3 with rowsPerPage 20 the offset given to locate is 40. Page 1 needs none.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// A page holds at most rowsPerPage rows. pageNo 0 or below means no limit, and
			// rowsPerPage 0 with a positive pageNo yields nothing.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * pageNo 0 returns every matching row, with no offset and no limit.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpCcoinsOrigion Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpCcoinsOrigion Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) without group by always yields one row.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCcoinsOrigionDto read(ResultSet resultSet) throws Exception {
		// Each index is the field's position in COLUMNS, 1 PolicyNo to 10 ProportionFlag.
		PrpCcoinsOrigionDto prpCcoinsOrigionDto = new PrpCcoinsOrigionDto();
		prpCcoinsOrigionDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCcoinsOrigionDto.setSerialNo(dbManager.getInt(resultSet, 2));
		prpCcoinsOrigionDto.setMainPolicyNo(dbManager.getString(resultSet, 3));
		prpCcoinsOrigionDto.setCoinsCode(dbManager.getString(resultSet, 4));
		prpCcoinsOrigionDto.setCoinsName(dbManager.getString(resultSet, 5));
		prpCcoinsOrigionDto.setCoinsType(dbManager.getString(resultSet, 6));
		prpCcoinsOrigionDto.setCoinsRate(dbManager.getDouble(resultSet, 7));
		prpCcoinsOrigionDto.setFlag(dbManager.getString(resultSet, 8));
		prpCcoinsOrigionDto.setChiefFlag(dbManager.getString(resultSet, 9));
		prpCcoinsOrigionDto.setProportionFlag(dbManager.getString(resultSet, 10));
		return prpCcoinsOrigionDto;
	}
}

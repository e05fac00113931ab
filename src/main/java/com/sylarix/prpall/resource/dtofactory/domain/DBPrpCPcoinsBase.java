package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPcoinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCPcoins on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCPcoinsBase {
	/**
	 * Shared with the subclass. The set calls name no statement, so they bind to the one last
	 * prepared on this DBManager. Nothing else may prepare on it between a prepare and its
	 * execute.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpCPcoinsBase.class);

	/** The columns of PrpCPcoins, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,SerialNo,MainPolicyNo,CoinsCode,CoinsName,CoinsType,CoinsRate,Flag,ChiefFlag,"
			+ "ProportionFlag,CoinsFlag,ReinsCiFlag";

	public DBPrpCPcoinsBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCPcoinsDto prpCPcoinsDto) throws Exception {
		// The twelve placeholders take the values in COLUMNS order. A column added to COLUMNS
		// needs a placeholder here, a set call and a line in read.
		dbManager.prepareStatement("Insert Into PrpCPcoins (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpCPcoinsDto.getPolicyNo());
		// SerialNo is bound as an int, the same type that read gets back.
		dbManager.setInt(2, prpCPcoinsDto.getSerialNo());
		dbManager.setString(3, prpCPcoinsDto.getMainPolicyNo());
		dbManager.setString(4, prpCPcoinsDto.getCoinsCode());
		dbManager.setString(5, prpCPcoinsDto.getCoinsName());
		dbManager.setString(6, prpCPcoinsDto.getCoinsType());
		dbManager.setDouble(7, prpCPcoinsDto.getCoinsRate());
		dbManager.setString(8, prpCPcoinsDto.getFlag());
		dbManager.setString(9, prpCPcoinsDto.getChiefFlag());
		dbManager.setString(10, prpCPcoinsDto.getProportionFlag());
		dbManager.setString(11, prpCPcoinsDto.getCoinsFlag());
		dbManager.setString(12, prpCPcoinsDto.getReinsCiFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Delete From PrpCPcoins Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCPcoinsDto prpCPcoinsDto) throws Exception {
		// PolicyNo and SerialNo, the key, appear only in the Where part, so update never changes
		// them. They are bound last, as 11 and 12, because their placeholders follow the ten of
		// Set. A dto whose key matches no row changes nothing.
		dbManager.prepareStatement("Update PrpCPcoins Set MainPolicyNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?,"
				+ " Flag = ?, ChiefFlag = ?, ProportionFlag = ?, CoinsFlag = ?, ReinsCiFlag = ?"
				+ " Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, prpCPcoinsDto.getMainPolicyNo());
		dbManager.setString(2, prpCPcoinsDto.getCoinsCode());
		dbManager.setString(3, prpCPcoinsDto.getCoinsName());
		dbManager.setString(4, prpCPcoinsDto.getCoinsType());
		dbManager.setDouble(5, prpCPcoinsDto.getCoinsRate());
		dbManager.setString(6, prpCPcoinsDto.getFlag());
		dbManager.setString(7, prpCPcoinsDto.getChiefFlag());
		dbManager.setString(8, prpCPcoinsDto.getProportionFlag());
		dbManager.setString(9, prpCPcoinsDto.getCoinsFlag());
		dbManager.setString(10, prpCPcoinsDto.getReinsCiFlag());
		dbManager.setString(11, prpCPcoinsDto.getPolicyNo());
		dbManager.setInt(12, prpCPcoinsDto.getSerialNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCPcoinsDto findByPrimaryKey(String policyNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCPcoins Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCPcoinsDto prpCPcoinsDto = null;
		// Only the first row is read.
		if (resultSet.next()) {
			prpCPcoinsDto = read(resultSet);
		}
		resultSet.close();
		return prpCPcoinsDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions goes in as it is after Where, so it must be a whole expression; "1=1" selects
		// every row.
		String statement = "Select " + COLUMNS + " From PrpCPcoins Where " + conditions;
		// Logs the full statement, the caller's conditions included.
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Page 1 needs no offset. For pageNo 3 with rowsPerPage 10 the offset given to locate is
		// 20.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// Reaching row rowsPerPage + 1 ends the loop, so a page holds at most rowsPerPage
			// rows. A pageNo of 0 or below sets no limit, and rowsPerPage 0 with pageNo above 0
			// gives an empty collection.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * Every matching row: pageNo 0 turns off both the offset and the limit.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpCPcoins Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpCPcoins Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) without group by always yields one row, so the result of next is not checked.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCPcoinsDto read(ResultSet resultSet) throws Exception {
		// Each index is the position of its field in COLUMNS, from 1 for PolicyNo to 12 for
		// ReinsCiFlag.
		PrpCPcoinsDto prpCPcoinsDto = new PrpCPcoinsDto();
		prpCPcoinsDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCPcoinsDto.setSerialNo(dbManager.getInt(resultSet, 2));
		prpCPcoinsDto.setMainPolicyNo(dbManager.getString(resultSet, 3));
		prpCPcoinsDto.setCoinsCode(dbManager.getString(resultSet, 4));
		prpCPcoinsDto.setCoinsName(dbManager.getString(resultSet, 5));
		prpCPcoinsDto.setCoinsType(dbManager.getString(resultSet, 6));
		prpCPcoinsDto.setCoinsRate(dbManager.getDouble(resultSet, 7));
		prpCPcoinsDto.setFlag(dbManager.getString(resultSet, 8));
		prpCPcoinsDto.setChiefFlag(dbManager.getString(resultSet, 9));
		prpCPcoinsDto.setProportionFlag(dbManager.getString(resultSet, 10));
		prpCPcoinsDto.setCoinsFlag(dbManager.getString(resultSet, 11));
		prpCPcoinsDto.setReinsCiFlag(dbManager.getString(resultSet, 12));
		return prpCPcoinsDto;
	}
}

package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpClimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpClimit on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpClimitBase {
	/**
	 * The manager is the caller's; nothing in this class checks it for null or closes it.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpClimitBase.class);

	/** The columns of PrpClimit, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,LimitGrade,LimitNo,LimitType,Currency,LimitFee,CalculateFlag,LimitFlag,"
			+ "Flag";

	public DBPrpClimitBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpClimitDto prpClimitDto) throws Exception {
		// The ten placeholders follow COLUMNS, so each set index is the column's position there.
		// LimitNo is bound as a long and LimitFee as a double; read must use the same indexes and
		// types.
		dbManager.prepareStatement("Insert Into PrpClimit (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpClimitDto.getPolicyNo());
		dbManager.setString(2, prpClimitDto.getRiskCode());
		dbManager.setString(3, prpClimitDto.getLimitGrade());
		dbManager.setLong(4, prpClimitDto.getLimitNo());
		dbManager.setString(5, prpClimitDto.getLimitType());
		dbManager.setString(6, prpClimitDto.getCurrency());
		dbManager.setDouble(7, prpClimitDto.getLimitFee());
		dbManager.setString(8, prpClimitDto.getCalculateFlag());
		dbManager.setString(9, prpClimitDto.getLimitFlag());
		dbManager.setString(10, prpClimitDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, String limitGrade, long limitNo, String limitType, String currency) throws Exception {
		// The key has five columns, Currency among them. Rows that differ only in Currency are
		// separate rows, and each is deleted on its own.
		dbManager.prepareStatement("Delete From PrpClimit Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?");
		dbManager.setString(1, policyNo);
		dbManager.setString(2, limitGrade);
		dbManager.setLong(3, limitNo);
		dbManager.setString(4, limitType);
		dbManager.setString(5, currency);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpClimitDto prpClimitDto) throws Exception {
		// Only RiskCode, LimitFee, CalculateFlag, LimitFlag and Flag change, with indexes 1 to 5.
		// The five key columns take 6 to 10 and pick the row, so changing any of them needs delete
		// then insert.
		dbManager.prepareStatement("Update PrpClimit Set RiskCode = ?, LimitFee = ?, CalculateFlag = ?, LimitFlag = ?, Flag = ?"
				+ " Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?");
		dbManager.setString(1, prpClimitDto.getRiskCode());
		dbManager.setDouble(2, prpClimitDto.getLimitFee());
		dbManager.setString(3, prpClimitDto.getCalculateFlag());
		dbManager.setString(4, prpClimitDto.getLimitFlag());
		dbManager.setString(5, prpClimitDto.getFlag());
		dbManager.setString(6, prpClimitDto.getPolicyNo());
		dbManager.setString(7, prpClimitDto.getLimitGrade());
		dbManager.setLong(8, prpClimitDto.getLimitNo());
		dbManager.setString(9, prpClimitDto.getLimitType());
		dbManager.setString(10, prpClimitDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpClimitDto findByPrimaryKey(String policyNo, String limitGrade, long limitNo, String limitType, String currency) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpClimit Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?");
		dbManager.setString(1, policyNo);
		dbManager.setString(2, limitGrade);
		dbManager.setLong(3, limitNo);
		dbManager.setString(4, limitType);
		dbManager.setString(5, currency);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpClimitDto prpClimitDto = null;
		// Only the first row is read, since the five key columns are expected to match at most
		// one.
		if (resultSet.next()) {
			prpClimitDto = read(resultSet);
		}
		resultSet.close();
		return prpClimitDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is appended after Where as it stands, so it must be a complete condition;
		// "1=1" matches every row.
		String statement = "Select " + COLUMNS + " From PrpClimit Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Page 1 starts at the first row, so only later pages skip ahead. For example, pageNo 2
		// with rowsPerPage 25 skips 25 rows and returns rows 26 to 50.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// The test runs after next(), so the first row past the page is fetched but not added.
			// pageNo 0 or below keeps every row; rowsPerPage 0 with pageNo above 0 gives an empty
			// result.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// Every row that matches conditions is removed in one statement, and the returned number
		// reports how many.
		String statement = "Delete From PrpClimit Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpClimit Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) always yields one row, so the result of next() is not checked.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpClimitDto read(ResultSet resultSet) throws Exception {
		PrpClimitDto prpClimitDto = new PrpClimitDto();
		prpClimitDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpClimitDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpClimitDto.setLimitGrade(dbManager.getString(resultSet, 3));
		prpClimitDto.setLimitNo(dbManager.getLong(resultSet, 4));
		prpClimitDto.setLimitType(dbManager.getString(resultSet, 5));
		prpClimitDto.setCurrency(dbManager.getString(resultSet, 6));
		prpClimitDto.setLimitFee(dbManager.getDouble(resultSet, 7));
		prpClimitDto.setCalculateFlag(dbManager.getString(resultSet, 8));
		prpClimitDto.setLimitFlag(dbManager.getString(resultSet, 9));
		prpClimitDto.setFlag(dbManager.getString(resultSet, 10));
		return prpClimitDto;
	}
}

package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCengageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCengage on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCengageBase {
	/**
	 * The manager is the caller's; nothing in this class checks it for null or closes it.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpCengageBase.class);

	/** The columns of PrpCengage, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,SerialNo,LineNo,ClauseCode,Clauses,TitleFlag,Flag";

	public DBPrpCengageBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCengageDto prpCengageDto) throws Exception {
		// The eight placeholders follow COLUMNS, so each set index is the column's position there.
		// A new column needs a placeholder, a set call here and a get call in read, all at the
		// same index.
		dbManager.prepareStatement("Insert Into PrpCengage (" + COLUMNS + ") values(?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpCengageDto.getPolicyNo());
		dbManager.setString(2, prpCengageDto.getRiskCode());
		dbManager.setLong(3, prpCengageDto.getSerialNo());
		dbManager.setLong(4, prpCengageDto.getLineNo());
		dbManager.setString(5, prpCengageDto.getClauseCode());
		dbManager.setString(6, prpCengageDto.getClauses());
		dbManager.setString(7, prpCengageDto.getTitleFlag());
		dbManager.setString(8, prpCengageDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, long serialNo, long lineNo) throws Exception {
		dbManager.prepareStatement("Delete From PrpCengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, serialNo);
		dbManager.setLong(3, lineNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCengageDto prpCengageDto) throws Exception {
		// Only non-key columns are set, with indexes 1 to 5. PolicyNo, SerialNo and LineNo take 6
		// to 8 and pick the row, so changing a key needs delete then insert. RiskCode is not part
		// of the key.
		dbManager.prepareStatement("Update PrpCengage Set RiskCode = ?, ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ?"
				+ " Where PolicyNo = ? And SerialNo = ? And LineNo = ?");
		dbManager.setString(1, prpCengageDto.getRiskCode());
		dbManager.setString(2, prpCengageDto.getClauseCode());
		dbManager.setString(3, prpCengageDto.getClauses());
		dbManager.setString(4, prpCengageDto.getTitleFlag());
		dbManager.setString(5, prpCengageDto.getFlag());
		dbManager.setString(6, prpCengageDto.getPolicyNo());
		dbManager.setLong(7, prpCengageDto.getSerialNo());
		dbManager.setLong(8, prpCengageDto.getLineNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCengageDto findByPrimaryKey(String policyNo, long serialNo, long lineNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, serialNo);
		dbManager.setLong(3, lineNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCengageDto prpCengageDto = null;
		// Only the first row is read, since the three key columns are expected to match at most
		// one.
		if (resultSet.next()) {
			prpCengageDto = read(resultSet);
		}
		resultSet.close();
		return prpCengageDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is appended after Where as it stands, so it must be a complete condition;
		// "1=1" matches every row.
		String statement = "Select " + COLUMNS + " From PrpCengage Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Page 1 starts at the first row, so only later pages skip ahead. For example, pageNo 3
		// with rowsPerPage 10 skips 20 rows and returns rows 21 to 30.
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
		String statement = "Delete From PrpCengage Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpCengage Where " + conditions;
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
	private PrpCengageDto read(ResultSet resultSet) throws Exception {
		PrpCengageDto prpCengageDto = new PrpCengageDto();
		prpCengageDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCengageDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpCengageDto.setSerialNo(dbManager.getLong(resultSet, 3));
		prpCengageDto.setLineNo(dbManager.getLong(resultSet, 4));
		prpCengageDto.setClauseCode(dbManager.getString(resultSet, 5));
		prpCengageDto.setClauses(dbManager.getString(resultSet, 6));
		prpCengageDto.setTitleFlag(dbManager.getString(resultSet, 7));
		prpCengageDto.setFlag(dbManager.getString(resultSet, 8));
		return prpCengageDto;
	}
}

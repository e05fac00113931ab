package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPengageDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCPengage on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCPengageBase {
	/**
	 * Shared with the subclass. The set calls bind to the statement last prepared on this
	 * DBManager, so prepare, set and execute must run with nothing else in between.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpCPengageBase.class);

	/** The columns of PrpCPengage, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,SerialNo,LineNo,ClauseCode,Clauses,TitleFlag,Flag";

	public DBPrpCPengageBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCPengageDto prpCPengageDto) throws Exception {
		// Eight placeholders, bound in COLUMNS order. Changing COLUMNS means changing this list,
		// the set calls and read together.
		dbManager.prepareStatement("Insert Into PrpCPengage (" + COLUMNS + ") values(?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpCPengageDto.getPolicyNo());
		dbManager.setString(2, prpCPengageDto.getRiskCode());
		// SerialNo and LineNo are longs here, bound and read with the long calls.
		dbManager.setLong(3, prpCPengageDto.getSerialNo());
		dbManager.setLong(4, prpCPengageDto.getLineNo());
		dbManager.setString(5, prpCPengageDto.getClauseCode());
		dbManager.setString(6, prpCPengageDto.getClauses());
		dbManager.setString(7, prpCPengageDto.getTitleFlag());
		dbManager.setString(8, prpCPengageDto.getFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, long serialNo, long lineNo) throws Exception {
		dbManager.prepareStatement("Delete From PrpCPengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, serialNo);
		dbManager.setLong(3, lineNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCPengageDto prpCPengageDto) throws Exception {
		// The key is PolicyNo, SerialNo and LineNo, bound last as 6 to 8 because the Where part
		// follows Set. RiskCode is not in the key, so update can change it.
		dbManager.prepareStatement("Update PrpCPengage Set RiskCode = ?, ClauseCode = ?, Clauses = ?, TitleFlag = ?, Flag = ?"
				+ " Where PolicyNo = ? And SerialNo = ? And LineNo = ?");
		dbManager.setString(1, prpCPengageDto.getRiskCode());
		dbManager.setString(2, prpCPengageDto.getClauseCode());
		dbManager.setString(3, prpCPengageDto.getClauses());
		dbManager.setString(4, prpCPengageDto.getTitleFlag());
		dbManager.setString(5, prpCPengageDto.getFlag());
		dbManager.setString(6, prpCPengageDto.getPolicyNo());
		dbManager.setLong(7, prpCPengageDto.getSerialNo());
		dbManager.setLong(8, prpCPengageDto.getLineNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCPengageDto findByPrimaryKey(String policyNo, long serialNo, long lineNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCPengage Where PolicyNo = ? And SerialNo = ? And LineNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setLong(2, serialNo);
		dbManager.setLong(3, lineNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCPengageDto prpCPengageDto = null;
		// Only the first row is read.
		if (resultSet.next()) {
			prpCPengageDto = read(resultSet);
		}
		resultSet.close();
		return prpCPengageDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions follows Where as it is and must be a whole expression; "1=1" matches every
		// row.
		String statement = "Select " + COLUMNS + " From PrpCPengage Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// For pageNo 2 with rowsPerPage 25 the offset given to locate is 25. Page 1 starts at the
		// first row.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// At most rowsPerPage rows are added. pageNo 0 or below means no limit, and
			// rowsPerPage 0 with a positive pageNo returns nothing.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	/**
	 * pageNo 0 gives every matching row, with no offset and no limit.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpCPengage Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpCPengage Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) always returns exactly one row.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCPengageDto read(ResultSet resultSet) throws Exception {
		// Indexes follow COLUMNS: 3 is SerialNo and 4 is LineNo, both read as long.
		PrpCPengageDto prpCPengageDto = new PrpCPengageDto();
		prpCPengageDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCPengageDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpCPengageDto.setSerialNo(dbManager.getLong(resultSet, 3));
		prpCPengageDto.setLineNo(dbManager.getLong(resultSet, 4));
		prpCPengageDto.setClauseCode(dbManager.getString(resultSet, 5));
		prpCPengageDto.setClauses(dbManager.getString(resultSet, 6));
		prpCPengageDto.setTitleFlag(dbManager.getString(resultSet, 7));
		prpCPengageDto.setFlag(dbManager.getString(resultSet, 8));
		return prpCPengageDto;
	}
}

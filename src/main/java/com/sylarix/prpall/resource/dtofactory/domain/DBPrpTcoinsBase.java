package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpTcoins on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpTcoinsBase {
	/**
	 * Keeps the DBManager passed in; every statement below runs on it.
	 */
	protected DBManager dbManager = null;

	private static Logger logger = Logger.getLogger(DBPrpTcoinsBase.class);

	/** The columns of PrpTcoins, in the order the statements bind and read them. */
	private static final String COLUMNS = "ProposalNo,SerialNo,MainProposalNo,CoinsCode,CoinsName,CoinsType,CoinsRate,Flag,ChiefFlag,"
			+ "ProportionFlag,CoinsFlag,ReinsCiFlag";

	public DBPrpTcoinsBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpTcoinsDto prpTcoinsDto) throws Exception {
		// Twelve placeholders for the twelve names of COLUMNS; a column added there needs a
		// placeholder, a set call here and a get call in read.
		dbManager.prepareStatement("Insert Into PrpTcoins (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpTcoinsDto.getProposalNo());
		dbManager.setInt(2, prpTcoinsDto.getSerialNo());
		dbManager.setString(3, prpTcoinsDto.getMainProposalNo());
		dbManager.setString(4, prpTcoinsDto.getCoinsCode());
		dbManager.setString(5, prpTcoinsDto.getCoinsName());
		dbManager.setString(6, prpTcoinsDto.getCoinsType());
		dbManager.setDouble(7, prpTcoinsDto.getCoinsRate());
		dbManager.setString(8, prpTcoinsDto.getFlag());
		dbManager.setString(9, prpTcoinsDto.getChiefFlag());
		dbManager.setString(10, prpTcoinsDto.getProportionFlag());
		dbManager.setString(11, prpTcoinsDto.getCoinsFlag());
		dbManager.setString(12, prpTcoinsDto.getReinsCiFlag());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String proposalNo, int serialNo) throws Exception {
		// Both key parts go in the Where; without ProposalNo, the row with this SerialNo would be
		// deleted for every proposal.
		dbManager.prepareStatement("Delete From PrpTcoins Where ProposalNo = ? And SerialNo = ?");
		dbManager.setString(1, proposalNo);
		dbManager.setInt(2, serialNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpTcoinsDto prpTcoinsDto) throws Exception {
		// Every column but the key pair ProposalNo and SerialNo is set, so this statement never
		// moves a row to another key.
		dbManager.prepareStatement("Update PrpTcoins Set MainProposalNo = ?, CoinsCode = ?, CoinsName = ?, CoinsType = ?, CoinsRate = ?,"
				+ " Flag = ?, ChiefFlag = ?, ProportionFlag = ?, CoinsFlag = ?, ReinsCiFlag = ?"
				+ " Where ProposalNo = ? And SerialNo = ?");
		// Bind indices follow the Set list, not COLUMNS: the two key columns come first in COLUMNS
		// and are left out here, so each value binds two lower than read reads it (MainProposalNo
		// binds at 1 and reads at 3, ReinsCiFlag binds at 10 and reads at 12).
		dbManager.setString(1, prpTcoinsDto.getMainProposalNo());
		dbManager.setString(2, prpTcoinsDto.getCoinsCode());
		dbManager.setString(3, prpTcoinsDto.getCoinsName());
		dbManager.setString(4, prpTcoinsDto.getCoinsType());
		dbManager.setDouble(5, prpTcoinsDto.getCoinsRate());
		dbManager.setString(6, prpTcoinsDto.getFlag());
		dbManager.setString(7, prpTcoinsDto.getChiefFlag());
		dbManager.setString(8, prpTcoinsDto.getProportionFlag());
		dbManager.setString(9, prpTcoinsDto.getCoinsFlag());
		dbManager.setString(10, prpTcoinsDto.getReinsCiFlag());
		// The key binds last, at 11 and 12, in the order of the Where, after the ten Set values.
		dbManager.setString(11, prpTcoinsDto.getProposalNo());
		dbManager.setInt(12, prpTcoinsDto.getSerialNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpTcoinsDto findByPrimaryKey(String proposalNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpTcoins Where ProposalNo = ? And SerialNo = ?");
		dbManager.setString(1, proposalNo);
		dbManager.setInt(2, serialNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpTcoinsDto prpTcoinsDto = null;
		// Only the first row is read; a key pair with no row leaves the null.
		if (resultSet.next()) {
			prpTcoinsDto = read(resultSet);
		}
		resultSet.close();
		return prpTcoinsDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions goes into the SQL text as written, after Where, so it must be a non-empty
		// where part with its values already quoted.
		String statement = "Select " + COLUMNS + " From PrpTcoins Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Skips the earlier pages: pageNo 2 with rowsPerPage 50 locates past 50 rows and returns
		// rows 51 to 100.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// The row after the page is reached by next() but not added; pageNo 0 or below turns
			// the limit off and returns every row.
			if (pageNo > 0 && count > rowsPerPage) {
				break;
			}
			collection.add(read(resultSet));
		}
		resultSet.close();
		return collection;
	}

	public Collection findByConditions(String conditions) throws Exception {
		// Page 0 means no paging.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * Deletes the rows that match the conditions; the number of rows deleted.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		String statement = "Delete From PrpTcoins Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpTcoins Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) without a group by yields one row, so next() is not checked.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpTcoinsDto read(ResultSet resultSet) throws Exception {
		// Positions 1 to 12 follow COLUMNS, with the key pair at 1 and 2.
		PrpTcoinsDto prpTcoinsDto = new PrpTcoinsDto();
		prpTcoinsDto.setProposalNo(dbManager.getString(resultSet, 1));
		prpTcoinsDto.setSerialNo(dbManager.getInt(resultSet, 2));
		prpTcoinsDto.setMainProposalNo(dbManager.getString(resultSet, 3));
		prpTcoinsDto.setCoinsCode(dbManager.getString(resultSet, 4));
		prpTcoinsDto.setCoinsName(dbManager.getString(resultSet, 5));
		prpTcoinsDto.setCoinsType(dbManager.getString(resultSet, 6));
		prpTcoinsDto.setCoinsRate(dbManager.getDouble(resultSet, 7));
		prpTcoinsDto.setFlag(dbManager.getString(resultSet, 8));
		prpTcoinsDto.setChiefFlag(dbManager.getString(resultSet, 9));
		prpTcoinsDto.setProportionFlag(dbManager.getString(resultSet, 10));
		prpTcoinsDto.setCoinsFlag(dbManager.getString(resultSet, 11));
		prpTcoinsDto.setReinsCiFlag(dbManager.getString(resultSet, 12));
		return prpTcoinsDto;
	}
}

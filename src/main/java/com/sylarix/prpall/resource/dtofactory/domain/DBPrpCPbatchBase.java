package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPbatchDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Database operations of table PrpCPbatch on the caller's DBManager: insert, update and the key's
 * delete and find bind their values as parameters; findByConditions, getCount and
 * deleteByConditions take a where part that the caller builds.
 */
public class DBPrpCPbatchBase {
	protected DBManager dbManager = null;

	/**
	 * Statements built from the caller's text are logged at debug level before they run.
	 */
	private static Logger logger = Logger.getLogger(DBPrpCPbatchBase.class);

	/** The columns of PrpCPbatch, in the order the statements bind and read them. */
	private static final String COLUMNS = "PolicyNo,RiskCode,SerialNo,VisaCode,BillStartNo,BillEndNo,BillCount,Currency,SumAmount,"
			+ "SumPremium,Flag,VisaStatus";

	public DBPrpCPbatchBase(DBManager dbManager) {
		this.dbManager = dbManager;
	}

	/**
	 * Inserts the row of the dto.
	 */
	public void insert(PrpCPbatchDto prpCPbatchDto) throws Exception {
		dbManager.prepareStatement("Insert Into PrpCPbatch (" + COLUMNS + ") values(?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.setString(1, prpCPbatchDto.getPolicyNo());
		dbManager.setString(2, prpCPbatchDto.getRiskCode());
		// SerialNo goes in as an int. Together with PolicyNo it is the key for delete, update and
		// findByPrimaryKey.
		dbManager.setInt(3, prpCPbatchDto.getSerialNo());
		dbManager.setString(4, prpCPbatchDto.getVisaCode());
		dbManager.setString(5, prpCPbatchDto.getBillStartNo());
		dbManager.setString(6, prpCPbatchDto.getBillEndNo());
		dbManager.setInt(7, prpCPbatchDto.getBillCount());
		dbManager.setString(8, prpCPbatchDto.getCurrency());
		dbManager.setDouble(9, prpCPbatchDto.getSumAmount());
		dbManager.setDouble(10, prpCPbatchDto.getSumPremium());
		dbManager.setString(11, prpCPbatchDto.getFlag());
		dbManager.setString(12, prpCPbatchDto.getVisaStatus());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Deletes the row of the key.
	 */
	public void delete(String policyNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Delete From PrpCPbatch Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Writes the dto's values into the row of its key.
	 */
	public void update(PrpCPbatchDto prpCPbatchDto) throws Exception {
		// PolicyNo and SerialNo appear only in Where, as parameters 11 and 12, so update never
		// changes a row's key.
		dbManager.prepareStatement("Update PrpCPbatch Set RiskCode = ?, VisaCode = ?, BillStartNo = ?, BillEndNo = ?, BillCount = ?,"
				+ " Currency = ?, SumAmount = ?, SumPremium = ?, Flag = ?, VisaStatus = ?"
				+ " Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, prpCPbatchDto.getRiskCode());
		dbManager.setString(2, prpCPbatchDto.getVisaCode());
		dbManager.setString(3, prpCPbatchDto.getBillStartNo());
		dbManager.setString(4, prpCPbatchDto.getBillEndNo());
		dbManager.setInt(5, prpCPbatchDto.getBillCount());
		dbManager.setString(6, prpCPbatchDto.getCurrency());
		dbManager.setDouble(7, prpCPbatchDto.getSumAmount());
		dbManager.setDouble(8, prpCPbatchDto.getSumPremium());
		dbManager.setString(9, prpCPbatchDto.getFlag());
		dbManager.setString(10, prpCPbatchDto.getVisaStatus());
		dbManager.setString(11, prpCPbatchDto.getPolicyNo());
		dbManager.setInt(12, prpCPbatchDto.getSerialNo());
		dbManager.executePreparedUpdate();
	}

	/**
	 * The row of the key, null when there is none.
	 */
	public PrpCPbatchDto findByPrimaryKey(String policyNo, int serialNo) throws Exception {
		dbManager.prepareStatement("Select " + COLUMNS + " From PrpCPbatch Where PolicyNo = ? And SerialNo = ?");
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		ResultSet resultSet = dbManager.executePreparedQuery();
		PrpCPbatchDto prpCPbatchDto = null;
		// Only the first row is read, the key being taken as unique.
		if (resultSet.next()) {
			prpCPbatchDto = read(resultSet);
		}
		resultSet.close();
		return prpCPbatchDto;
	}

	/**
	 * The rows that match the conditions (a where part), page pageNo of rowsPerPage rows;
	 * all of them when pageNo is 0.
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
		// conditions is pasted after Where as text and must be a complete where part.
		String statement = "Select " + COLUMNS + " From PrpCPbatch Where " + conditions;
		logger.debug(statement);
		Collection collection = new ArrayList();
		ResultSet resultSet = dbManager.executeQuery(statement);
		// Page 3 of 10 rows passes 20 to locate, the rows of pages 1 and 2.
		if (pageNo > 1) {
			dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
		}
		int count = 0;
		while (resultSet.next()) {
			count++;
			// count rises before the test, so one row past the page is fetched and then dropped.
			// pageNo 0 or below reads every row, and rowsPerPage 0 gives an empty page.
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
		// Every row the conditions match is removed, and the return is the number removed.
		String statement = "Delete From PrpCPbatch Where " + conditions;
		logger.debug(statement);
		return dbManager.executeUpdate(statement);
	}

	/**
	 * The number of rows that match the conditions.
	 */
	public int getCount(String conditions) throws Exception {
		String statement = "Select count(*) From PrpCPbatch Where " + conditions;
		logger.debug(statement);
		ResultSet resultSet = dbManager.executeQuery(statement);
		// count(*) always returns one row, so the result of next() is not checked.
		resultSet.next();
		int count = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return count;
	}

	/**
	 * The dto of the current row of a select of COLUMNS.
	 */
	private PrpCPbatchDto read(ResultSet resultSet) throws Exception {
		PrpCPbatchDto prpCPbatchDto = new PrpCPbatchDto();
		// Columns are read by position 1 to 12 in COLUMNS order, with SerialNo and BillCount as
		// int and the sums as double.
		prpCPbatchDto.setPolicyNo(dbManager.getString(resultSet, 1));
		prpCPbatchDto.setRiskCode(dbManager.getString(resultSet, 2));
		prpCPbatchDto.setSerialNo(dbManager.getInt(resultSet, 3));
		prpCPbatchDto.setVisaCode(dbManager.getString(resultSet, 4));
		prpCPbatchDto.setBillStartNo(dbManager.getString(resultSet, 5));
		prpCPbatchDto.setBillEndNo(dbManager.getString(resultSet, 6));
		prpCPbatchDto.setBillCount(dbManager.getInt(resultSet, 7));
		prpCPbatchDto.setCurrency(dbManager.getString(resultSet, 8));
		prpCPbatchDto.setSumAmount(dbManager.getDouble(resultSet, 9));
		prpCPbatchDto.setSumPremium(dbManager.getDouble(resultSet, 10));
		prpCPbatchDto.setFlag(dbManager.getString(resultSet, 11));
		prpCPbatchDto.setVisaStatus(dbManager.getString(resultSet, 12));
		return prpCPbatchDto;
	}
}

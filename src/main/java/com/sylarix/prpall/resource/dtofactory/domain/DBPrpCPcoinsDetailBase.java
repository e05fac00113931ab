/*
 * Maps rows of the PrpCPcoinsDetail table to and from PrpCPcoinsDetailDto objects through a
 * DBManager handed in at construction. The single-row writers (insert, update, delete) and the key
 * lookup build parameterized SQL and bind each field by position. insertAll reuses one prepared
 * statement for a whole batch. findByConditions, deleteByConditions and getCount splice a
 * caller-written predicate after WHERE. When debug logging is on, most methods first log a
 * readable copy of the SQL with values inlined, built separately from the statement that actually
 * runs.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPcoinsDetailDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBPrpCPcoinsDetailBase {

	/**
	 * The only state the methods share; each method prepares its own statement on this manager and
	 * then binds and runs it, so nothing carries over from one call to the next in this class.
	 */
	protected DBManager dbManager = null;
	/**
	 * Every debug block below is wrapped in isDebugEnabled, so the extra string building costs
	 * nothing when debug is off.
	 */
	private static Log logger = LogFactory.getLog(DBPrpCPcoinsDetailBase.class);

	/**
	 * Stores the manager as given; there is no null check, so a null manager fails only when the
	 * first method calls it.
	 */
	public DBPrpCPcoinsDetailBase(DBManager Uwdbmanager) {
		dbManager = Uwdbmanager;
	}

	/**
	 * Writes one row with all 18 columns, including the three key columns PolicyNo, SerialNo and
	 * Currency that update and delete match on.
	 */
	public void insert(PrpCPcoinsDetailDto prpCPcoinsDetailDto)	throws Exception {
		StringBuffer insertSql = new StringBuffer(200);
		insertSql.append("INSERT INTO PrpCPcoinsDetail (");
		insertSql.append("PolicyNo,");
		insertSql.append("SerialNo,");
		insertSql.append("CoinsCode,");
		insertSql.append("CoinsName,");
		insertSql.append("Currency,");
		insertSql.append("CoinsAmount,");
		insertSql.append("CoinsPremium,");
		insertSql.append("AgentFee,");
		insertSql.append("OperateFee,");
		insertSql.append("Flag,");
		insertSql.append("MiddleCostFee, ");
		insertSql.append("coinsNoTaxPremium, ");					//共保应收保费（不含税）
		insertSql.append("coinsTaxfee, ");							//共保应收保费增值税
		insertSql.append("operateNoTaxPremium, ");					//共保经纪费（不含税）
		insertSql.append("operateTaxRate, ");						//共保经纪费税率
		insertSql.append("operateTaxFee, ");						//共保经纪费增值税
		insertSql.append("agentNoTaxPremium, ");					//共保代理费（不含税）
		insertSql.append("agentTaxFee ");                           //共保代理费增值税
		insertSql.append(") ");

		// Runs before the placeholder VALUES clause is appended, so the log shows literal values
		// instead of question marks. String fields are quoted and numbers are left bare, for
		// example VALUES('P1',1,...). This text is only logged and is never executed.
		if (logger.isDebugEnabled()) {
			StringBuffer sqlSB = new StringBuffer(insertSql.length() * 4);
			sqlSB.append(insertSql.toString());
			sqlSB.append("VALUES(");
			sqlSB.append("'").append(prpCPcoinsDetailDto.getPolicyNo()).append("',");
			sqlSB.append("").append(prpCPcoinsDetailDto.getSerialNo()).append(",");
			sqlSB.append("'").append(prpCPcoinsDetailDto.getCoinsCode()).append("',");
			sqlSB.append("'").append(prpCPcoinsDetailDto.getCoinsName()).append("',");
			sqlSB.append("'").append(prpCPcoinsDetailDto.getCurrency()).append("',");
			sqlSB.append("").append(prpCPcoinsDetailDto.getCoinsAmount()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getCoinsPremium()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getAgentFee()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getOperateFee()).append(",");
			sqlSB.append("'").append(prpCPcoinsDetailDto.getFlag()).append("',");
			sqlSB.append("").append(prpCPcoinsDetailDto.getMiddleCostFee()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getCoinsNoTaxPremium()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getCoinsTaxfee()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getOperateNoTaxPremium()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getOperateTaxRate()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getOperateTaxFee()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getAgentNoTaxPremium()).append(",");
			sqlSB.append("").append(prpCPcoinsDetailDto.getAgentTaxFee()).append(")");
			logger.debug(sqlSB.toString());
		}

		// There are 18 placeholders for 18 columns. Adding a column means changing the column
		// list, the placeholder count and the set calls together, here and again in insertAll.
		insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		dbManager.prepareStatement(insertSql.toString());
		// Parameter indexes 1 to 18 follow the column list order exactly, so SerialNo is bound at
		// 2 with setInt and Flag at 10 with setString.
		dbManager.setString(1, prpCPcoinsDetailDto.getPolicyNo());
		dbManager.setInt(2, prpCPcoinsDetailDto.getSerialNo());
		dbManager.setString(3, prpCPcoinsDetailDto.getCoinsCode());
		dbManager.setString(4, prpCPcoinsDetailDto.getCoinsName());
		dbManager.setString(5, prpCPcoinsDetailDto.getCurrency());
		dbManager.setDouble(6, prpCPcoinsDetailDto.getCoinsAmount());
		dbManager.setDouble(7, prpCPcoinsDetailDto.getCoinsPremium());
		dbManager.setDouble(8, prpCPcoinsDetailDto.getAgentFee());
		dbManager.setDouble(9, prpCPcoinsDetailDto.getOperateFee());
		dbManager.setString(10, prpCPcoinsDetailDto.getFlag());
		dbManager.setDouble(11, prpCPcoinsDetailDto.getMiddleCostFee());
		dbManager.setDouble(12, prpCPcoinsDetailDto.getCoinsNoTaxPremium());
		dbManager.setDouble(13, prpCPcoinsDetailDto.getCoinsTaxfee());
		dbManager.setDouble(14, prpCPcoinsDetailDto.getOperateNoTaxPremium());
		dbManager.setDouble(15, prpCPcoinsDetailDto.getOperateTaxRate());
		dbManager.setDouble(16, prpCPcoinsDetailDto.getOperateTaxFee());
		dbManager.setDouble(17, prpCPcoinsDetailDto.getAgentNoTaxPremium());
		dbManager.setDouble(18, prpCPcoinsDetailDto.getAgentTaxFee());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Inserts every DTO in the collection as one JDBC batch, using the same column list and
	 * binding order as insert.
	 */
	public void insertAll(Collection prpCPcoinsDetailDtoSet) throws Exception {
		//组写insert语句
		StringBuffer insertSql = new StringBuffer(200);
		insertSql.append("INSERT INTO PrpCPcoinsDetail (");
		insertSql.append("PolicyNo,");
		insertSql.append("SerialNo,");
		insertSql.append("CoinsCode,");
		insertSql.append("CoinsName,");
		insertSql.append("Currency,");
		insertSql.append("CoinsAmount,");
		insertSql.append("CoinsPremium,");
		insertSql.append("AgentFee,");
		insertSql.append("OperateFee,");
		insertSql.append("Flag,");
		insertSql.append("MiddleCostFee, ");
		insertSql.append("coinsNoTaxPremium, ");
		insertSql.append("coinsTaxfee, ");
		insertSql.append("operateNoTaxPremium, ");
		insertSql.append("operateTaxRate, ");
		insertSql.append("operateTaxFee, ");
		insertSql.append("agentNoTaxPremium, ");
		insertSql.append("agentTaxFee ");
		insertSql.append(") ");
		insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		if (logger.isDebugEnabled()) {
			logger.debug(insertSql.toString());
		}
		// The statement is prepared once, before the loop, so each element only rebinds the 18
		// parameters and adds itself to the batch.
		dbManager.prepareStatement(insertSql.toString());

		Iterator iter = prpCPcoinsDetailDtoSet.iterator();
		PrpCPcoinsDetailDto prpCPcoinsDetailDto = null;

		while (iter.hasNext()) {
			// Each element is cast to PrpCPcoinsDetailDto; any other element type throws
			// ClassCastException partway through, after earlier rows were already added to the
			// batch.
			prpCPcoinsDetailDto = (PrpCPcoinsDetailDto) iter.next();
			dbManager.setString(1, prpCPcoinsDetailDto.getPolicyNo());
			dbManager.setInt(2, prpCPcoinsDetailDto.getSerialNo());
			dbManager.setString(3, prpCPcoinsDetailDto.getCoinsCode());
			dbManager.setString(4, prpCPcoinsDetailDto.getCoinsName());
			dbManager.setString(5, prpCPcoinsDetailDto.getCurrency());
			dbManager.setDouble(6, prpCPcoinsDetailDto.getCoinsAmount());
			dbManager.setDouble(7, prpCPcoinsDetailDto.getCoinsPremium());
			dbManager.setDouble(8, prpCPcoinsDetailDto.getAgentFee());
			dbManager.setDouble(9, prpCPcoinsDetailDto.getOperateFee());
			dbManager.setString(10, prpCPcoinsDetailDto.getFlag());
			dbManager.setDouble(11, prpCPcoinsDetailDto.getMiddleCostFee());
			dbManager.setDouble(12, prpCPcoinsDetailDto.getCoinsNoTaxPremium());
			dbManager.setDouble(13, prpCPcoinsDetailDto.getCoinsTaxfee());
			dbManager.setDouble(14, prpCPcoinsDetailDto.getOperateNoTaxPremium());
			dbManager.setDouble(15, prpCPcoinsDetailDto.getOperateTaxRate());
			dbManager.setDouble(16, prpCPcoinsDetailDto.getOperateTaxFee());
			dbManager.setDouble(17, prpCPcoinsDetailDto.getAgentNoTaxPremium());
			dbManager.setDouble(18, prpCPcoinsDetailDto.getAgentTaxFee());
			dbManager.addBatch();
		}
		// The batch runs once, after the loop. With an empty collection, addBatch is never called
		// before this runs.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * Removes the single row identified by the three-part key; the arguments bind in the same
	 * order as the WHERE clause.
	 */
	public void delete(String policyNo,int serialNo,String currency) throws Exception {
		StringBuffer sql = new StringBuffer(100);
		sql.append("DELETE FROM PrpCPcoinsDetail ");

		if (logger.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(sql.length() * 4);
			sb.append(sql.toString());
			sb.append("WHERE ");
			sb.append("PolicyNo=").append("'").append(policyNo).append("' AND ");
			sb.append("SerialNo=").append("").append(serialNo).append(" AND ");
			sb.append("Currency=").append("'").append(currency).append("'");
			logger.debug(sb.toString());
		}

		// The key is PolicyNo plus SerialNo plus Currency, matching the key that findByPrimaryKey
		// and update use.
		sql.append("WHERE ");
		sql.append("PolicyNo = ? And ");
		sql.append("SerialNo = ? And ");
		sql.append("Currency = ?");

		dbManager.prepareStatement(sql.toString());
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		dbManager.setString(3, currency);
		dbManager.executePreparedUpdate();
	}

	/**
	 * Overwrites the 15 non-key columns of the row whose PolicyNo, SerialNo and Currency equal the
	 * DTO's values; the key columns themselves are never changed here.
	 */
	public void update(PrpCPcoinsDetailDto prpCPcoinsDetailDto) throws Exception {
		StringBuffer UpdateSql = new StringBuffer(200);
		UpdateSql.append("UPDATE PrpCPcoinsDetail SET ");
		UpdateSql.append("CoinsCode = ?, ");
		UpdateSql.append("CoinsName = ?, ");
		UpdateSql.append("CoinsAmount = ?, ");
		UpdateSql.append("CoinsPremium = ?, ");
		UpdateSql.append("AgentFee = ?, ");
		UpdateSql.append("OperateFee = ?, ");
		UpdateSql.append("Flag = ?, ");
		UpdateSql.append("MiddleCostFee = ? , ");
		UpdateSql.append("coinsNoTaxPremium= ?, ");
		UpdateSql.append("coinsTaxfee= ?, ");
		UpdateSql.append("operateNoTaxPremium= ?, ");
		UpdateSql.append("operateTaxRate= ?, ");
		UpdateSql.append("operateTaxFee= ?, ");
		UpdateSql.append("agentNoTaxPremium= ?, ");
		// The last SET item has no trailing comma because the WHERE clause follows it directly.
		UpdateSql.append("agentTaxFee= ? ");

		// Builds a readable copy of the statement for the log only; the prepared statement below
		// is what actually runs.
		if (logger.isDebugEnabled()) {
			StringBuffer sql = new StringBuffer(UpdateSql.length()*4);
			sql.append("UPDATE PrpCPcoinsDetail SET ");
			sql.append("CoinsCode = '" + prpCPcoinsDetailDto.getCoinsCode() + "', ");
			sql.append("CoinsName = '" + prpCPcoinsDetailDto.getCoinsName() + "', ");
			sql.append("CoinsAmount = " + prpCPcoinsDetailDto.getCoinsAmount() + ", ");
			sql.append("CoinsPremium = " + prpCPcoinsDetailDto.getCoinsPremium() + ", ");
			sql.append("AgentFee = " + prpCPcoinsDetailDto.getAgentFee() + ", ");
			sql.append("OperateFee = " + prpCPcoinsDetailDto.getOperateFee() + ", ");
			sql.append("Flag = '" + prpCPcoinsDetailDto.getFlag() + "', ");
			sql.append("MiddleCostFee = " + prpCPcoinsDetailDto.getMiddleCostFee() + " ");
			sql.append("CoinsNoTaxPremium = " + prpCPcoinsDetailDto.getCoinsNoTaxPremium() + " ");
			sql.append("CoinsTaxfee = " + prpCPcoinsDetailDto.getCoinsTaxfee() + " ");
			sql.append("OperateNoTaxPremium = " + prpCPcoinsDetailDto.getOperateNoTaxPremium() + " ");
			sql.append("OperateTaxRate = " + prpCPcoinsDetailDto.getOperateTaxRate() + " ");
			sql.append("OperateTaxFee = " + prpCPcoinsDetailDto.getOperateTaxFee() + " ");
			sql.append("AgentNoTaxPremium = " + prpCPcoinsDetailDto.getAgentNoTaxPremium() + " ");
			sql.append("AgentTaxFee = " + prpCPcoinsDetailDto.getAgentTaxFee() + " ");
			sql.append("WHERE ");
			sql.append("PolicyNo=").append("'").append(prpCPcoinsDetailDto.getPolicyNo()).append("' AND ");
			sql.append("SerialNo=").append("").append(prpCPcoinsDetailDto.getSerialNo()).append(" AND ");
			sql.append("Currency=").append("'").append(prpCPcoinsDetailDto.getCurrency()).append("'");
			logger.debug(sql.toString());
		}

		UpdateSql.append("WHERE ");
		UpdateSql.append("PolicyNo = ? And ");
		UpdateSql.append("SerialNo = ? And ");
		UpdateSql.append("Currency = ?");

		dbManager.prepareStatement(UpdateSql.toString());
		// Indexes 1 to 15 bind the SET columns in listed order and 16 to 18 bind the key. For
		// example, getCurrency goes to 18 because Currency is the third WHERE term after 15 SET
		// terms.
		dbManager.setString(1, prpCPcoinsDetailDto.getCoinsCode());
		dbManager.setString(2, prpCPcoinsDetailDto.getCoinsName());
		dbManager.setDouble(3, prpCPcoinsDetailDto.getCoinsAmount());
		dbManager.setDouble(4, prpCPcoinsDetailDto.getCoinsPremium());
		dbManager.setDouble(5, prpCPcoinsDetailDto.getAgentFee());
		dbManager.setDouble(6, prpCPcoinsDetailDto.getOperateFee());
		dbManager.setString(7, prpCPcoinsDetailDto.getFlag());
		dbManager.setDouble(8, prpCPcoinsDetailDto.getMiddleCostFee());
		dbManager.setDouble(9, prpCPcoinsDetailDto.getCoinsNoTaxPremium());
		dbManager.setDouble(10, prpCPcoinsDetailDto.getCoinsTaxfee());
		dbManager.setDouble(11, prpCPcoinsDetailDto.getOperateNoTaxPremium());
		dbManager.setDouble(12, prpCPcoinsDetailDto.getOperateTaxRate());
		dbManager.setDouble(13, prpCPcoinsDetailDto.getOperateTaxFee());
		dbManager.setDouble(14, prpCPcoinsDetailDto.getAgentNoTaxPremium());
		dbManager.setDouble(15, prpCPcoinsDetailDto.getAgentTaxFee());
		dbManager.setString(16, prpCPcoinsDetailDto.getPolicyNo());
		dbManager.setInt(17, prpCPcoinsDetailDto.getSerialNo());
		dbManager.setString(18, prpCPcoinsDetailDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * Returns the row for the three-part key, or null when no row matches; a miss is logged at
	 * info level rather than thrown.
	 */
	public PrpCPcoinsDetailDto findByPrimaryKey(String policyNo,int serialNo,String currency) throws Exception {
		PrpCPcoinsDetailDto prpCPcoinsDetailDto = null;

		StringBuffer SearchSql = new StringBuffer(200);
		SearchSql.append("SELECT ");
		SearchSql.append("PolicyNo,");
		SearchSql.append("SerialNo,");
		SearchSql.append("CoinsCode,");
		SearchSql.append("CoinsName,");
		SearchSql.append("Currency,");
		SearchSql.append("CoinsAmount,");
		SearchSql.append("CoinsPremium,");
		SearchSql.append("AgentFee,");
		SearchSql.append("OperateFee,");
		SearchSql.append("Flag,");
		SearchSql.append("MiddleCostFee , ");
		SearchSql.append("coinsNoTaxPremium, ");
		SearchSql.append("coinsTaxfee, ");
		SearchSql.append("operateNoTaxPremium, ");
		SearchSql.append("operateTaxRate, ");
		SearchSql.append("operateTaxFee, ");
		SearchSql.append("agentNoTaxPremium, ");
		SearchSql.append("agentTaxFee ");
		SearchSql.append("FROM PrpCPcoinsDetail ");

		if (logger.isDebugEnabled()) {
			StringBuffer sql = new StringBuffer(SearchSql.length() * 4);
			sql.append(SearchSql.toString());
			sql.append("WHERE ");
			sql.append("PolicyNo=").append("'").append(policyNo).append("' AND ");
			sql.append("SerialNo=").append("").append(serialNo).append(" AND ");
			sql.append("Currency=").append("'").append(currency).append("'");
			logger.debug(sql.toString());
		}

		SearchSql.append("WHERE ");
		SearchSql.append("PolicyNo = ? And ");
		SearchSql.append("SerialNo = ? And ");
		SearchSql.append("Currency = ?");

		dbManager.prepareStatement(SearchSql.toString());
		dbManager.setString(1, policyNo);
		dbManager.setInt(2, serialNo);
		dbManager.setString(3, currency);
		// The query selects the same 18 columns in the same order as the insert column list, so
		// positional reads 1 to 11 line up with PolicyNo through MiddleCostFee.
		ResultSet resultSet = dbManager.executePreparedQuery();

		// Only the first row is read; since the WHERE clause covers the full key, at most one row
		// is expected.
		if (resultSet.next()) {
			prpCPcoinsDetailDto = new PrpCPcoinsDetailDto();
			prpCPcoinsDetailDto.setPolicyNo(dbManager.getString(resultSet, 1));
			prpCPcoinsDetailDto.setSerialNo(dbManager.getInt(resultSet, 2));
			prpCPcoinsDetailDto.setCoinsCode(dbManager.getString(resultSet, 3));
			prpCPcoinsDetailDto.setCoinsName(dbManager.getString(resultSet, 4));
			prpCPcoinsDetailDto.setCurrency(dbManager.getString(resultSet, 5));
			prpCPcoinsDetailDto.setCoinsAmount(dbManager.getDouble(resultSet, 6));
			prpCPcoinsDetailDto.setCoinsPremium(dbManager.getDouble(resultSet, 7));
			prpCPcoinsDetailDto.setAgentFee(dbManager.getDouble(resultSet, 8));
			prpCPcoinsDetailDto.setOperateFee(dbManager.getDouble(resultSet, 9));
			prpCPcoinsDetailDto.setFlag(dbManager.getString(resultSet, 10));
			prpCPcoinsDetailDto.setMiddleCostFee(dbManager.getDouble(resultSet, 11));
			// The last seven fields are read by column label directly from the ResultSet rather
			// than through dbManager by index. JDBC matches labels case-insensitively, so
			// CoinsNoTaxPremium finds the coinsNoTaxPremium column selected above.
			prpCPcoinsDetailDto.setCoinsNoTaxPremium(resultSet.getDouble("CoinsNoTaxPremium"));
			prpCPcoinsDetailDto.setCoinsTaxfee(resultSet.getDouble("CoinsTaxfee"));
			prpCPcoinsDetailDto.setOperateNoTaxPremium(resultSet.getDouble("OperateNoTaxPremium"));
			prpCPcoinsDetailDto.setOperateTaxRate(resultSet.getDouble("OperateTaxRate"));
			prpCPcoinsDetailDto.setOperateTaxFee(resultSet.getDouble("OperateTaxFee"));
			prpCPcoinsDetailDto.setAgentNoTaxPremium(resultSet.getDouble("AgentNoTaxPremium"));
			prpCPcoinsDetailDto.setAgentTaxFee(resultSet.getDouble("AgentTaxFee"));
		}else{
			logger.info("DBPrpCPcoinsDetailBase.findByPrimaryKey() failure!");
		}
		// The result set is closed on both the found and not-found paths before returning.
		resultSet.close();
		return prpCPcoinsDetailDto;
	}

	/**
	 * Returns DTOs matching a free-form predicate, optionally paged. start is a 1-based page
	 * number and limit is the page size; start of 0 returns every row.
	 */
	public Collection findByConditions(String conditions, int start, int limit) throws Exception {
		StringBuffer selectSql = new StringBuffer(200);
		selectSql.append("SELECT ");
		selectSql.append("PolicyNo,");
		selectSql.append("SerialNo,");
		selectSql.append("CoinsCode,");
		selectSql.append("CoinsName,");
		selectSql.append("Currency,");
		selectSql.append("CoinsAmount,");
		selectSql.append("CoinsPremium,");
		selectSql.append("AgentFee,");
		selectSql.append("OperateFee,");
		selectSql.append("Flag,");
		selectSql.append("MiddleCostFee , ");
		selectSql.append("coinsNoTaxPremium, ");
		selectSql.append("coinsTaxfee, ");
		selectSql.append("operateNoTaxPremium, ");
		selectSql.append("operateTaxRate, ");
		selectSql.append("operateTaxFee, ");
		selectSql.append("agentNoTaxPremium, ");
		selectSql.append("agentTaxFee ");
		selectSql.append("FROM PrpCPcoinsDetail WHERE ");
		// conditions is appended verbatim after WHERE, so it must be complete SQL predicate text;
		// no parameters are bound for it.
		selectSql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(selectSql.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(selectSql.toString());
		int counter = 0;
		// Skips the rows of earlier pages. With start 3 and limit 10, locate moves past 10 * (3 -
		// 1) = 20 rows, so the loop begins at row 21. With start 1, nothing is skipped.
		if (start > 1) {
			dbManager.locate(resultSet, limit * (start - 1));
		}
		// limit serves only as the initial capacity; with start 0 and limit 0 the list starts
		// empty and still grows as rows are added.
		Collection coll = new ArrayList(limit);
		PrpCPcoinsDetailDto prpCPcoinsDetailDto = null;
		while (resultSet.next()) {
			counter++;

			// Stops after one page. With start 3 and limit 10, counter reaches 11 on row 31 and
			// the loop breaks, returning rows 21 to 30. With start 0 this test never fires, so all
			// rows are read.
			if (start > 0 && counter > limit) {
				break;
			}

			// Each row is mapped exactly as in findByPrimaryKey: the first 11 columns by position
			// through dbManager and the remaining seven by label.
			prpCPcoinsDetailDto = new PrpCPcoinsDetailDto();
			prpCPcoinsDetailDto.setPolicyNo(dbManager.getString(resultSet, 1));
			prpCPcoinsDetailDto.setSerialNo(dbManager.getInt(resultSet, 2));
			prpCPcoinsDetailDto.setCoinsCode(dbManager.getString(resultSet, 3));
			prpCPcoinsDetailDto.setCoinsName(dbManager.getString(resultSet, 4));
			prpCPcoinsDetailDto.setCurrency(dbManager.getString(resultSet, 5));
			prpCPcoinsDetailDto.setCoinsAmount(dbManager.getDouble(resultSet, 6));
			prpCPcoinsDetailDto.setCoinsPremium(dbManager.getDouble(resultSet, 7));
			prpCPcoinsDetailDto.setAgentFee(dbManager.getDouble(resultSet, 8));
			prpCPcoinsDetailDto.setOperateFee(dbManager.getDouble(resultSet, 9));
			prpCPcoinsDetailDto.setFlag(dbManager.getString(resultSet, 10));
			prpCPcoinsDetailDto.setMiddleCostFee(dbManager.getDouble(resultSet, 11));
			prpCPcoinsDetailDto.setCoinsNoTaxPremium(resultSet.getDouble("CoinsNoTaxPremium"));
			prpCPcoinsDetailDto.setCoinsTaxfee(resultSet.getDouble("CoinsTaxfee"));
			prpCPcoinsDetailDto.setOperateNoTaxPremium(resultSet.getDouble("OperateNoTaxPremium"));
			prpCPcoinsDetailDto.setOperateTaxRate(resultSet.getDouble("OperateTaxRate"));
			prpCPcoinsDetailDto.setOperateTaxFee(resultSet.getDouble("OperateTaxFee"));
			prpCPcoinsDetailDto.setAgentNoTaxPremium(resultSet.getDouble("AgentNoTaxPremium"));
			prpCPcoinsDetailDto.setAgentTaxFee(resultSet.getDouble("AgentTaxFee"));

			coll.add(prpCPcoinsDetailDto);
		}
		resultSet.close();
		return coll;
	}

	/**
	 * Passing 0 for both start and limit disables skipping and the page cut, so every matching row
	 * is returned.
	 */
	public Collection findByConditions(String conditions) throws Exception {
		return findByConditions(conditions,0,0);
	}

	/**
	 * Deletes every row matching the caller's predicate text and returns the value
	 * dbManager.executeUpdate reports for the statement. There is no separate debug copy here
	 * because no parameters are bound.
	 */
	public int deleteByConditions(String conditions) throws Exception {
		StringBuffer deleteSql = new StringBuffer(100);
		deleteSql.append("DELETE FROM PrpCPcoinsDetail WHERE ");
		deleteSql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(deleteSql.toString());
		}

		return dbManager.executeUpdate(deleteSql.toString());
	}

	/**
	 * Counts rows matching the predicate. The -1 starting value is always replaced once the count
	 * row is read.
	 */
	public int getCount(String conditions) throws Exception {
		int counter = -1;

		StringBuffer countSql = new StringBuffer(100);
		countSql.append("SELECT count(*) FROM PrpCPcoinsDetail WHERE ");

		// The predicate goes through SqlUtils.getWherePartForGetCount before being appended, so
		// the WHERE text used for counting may differ from what findByConditions receives for the
		// same input.
		conditions = SqlUtils.getWherePartForGetCount(conditions);
		countSql.append(conditions);

		if (logger.isDebugEnabled()) {
			logger.debug(countSql.toString());
		}

		ResultSet resultSet = dbManager.executeQuery(countSql.toString());
		// An aggregate count(*) without GROUP BY yields exactly one row, so the single next()
		// places the cursor on the count without checking its result.
		resultSet.next();

		counter = dbManager.getInt(resultSet, 1);
		resultSet.close();
		return counter;
	}
}

/*
 * Reads and writes rows of the PrpTcoinsDetail table, mapping each row to a PrpTcoinsDetailDto of
 * eighteen columns whose key is ProposalNo, SerialNo and Currency. Every method that runs SQL goes
 * through the DBManager given to the constructor. The insert, update, delete and key-lookup
 * methods prepare a statement on that manager, bind values by position and then execute it. The
 * condition-based methods append a caller-supplied WHERE fragment and run the result as plain SQL.
 * Because the bind calls apply to the statement most recently prepared on the manager, calls from
 * two methods should not interleave on one manager.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDetailDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 该类功能: 共保业务明细 Dto操作基类 <br>
 * <br>
 * DBManager：数据库管理接口 <br>
 * ResultSet：查询返回结果集对应的接口 <br>
 */
public class DBPrpTcoinsDetailBase{
	// 数据库管理器
	protected DBManager dbManager = null;

	// 该字段存储日志
	private static Log logger = LogFactory.getLog(DBPrpTcoinsDetailBase.class);

	/**
	 * Constructor构造器 功能：初始化dbManager
	 */
	public DBPrpTcoinsDetailBase(DBManager dbManager) {
		// Stored without a null check; a null manager only fails later, at the first method that
		// runs SQL.
		this.dbManager = dbManager;
	}

	/**
	 * 该方法功能: 插入PrpTcoinsDetail数据
	 * 
	 * @param prpTcoinsDetailDto
	 *            存储待插入数据的dto
	 */
	public void insert(PrpTcoinsDetailDto prpTcoinsDetailDto) throws Exception {
		// Builds the column list first and the placeholder clause afterwards, so the debug branch
		// can reuse the column part with literal values.
		StringBuffer strSQL = new StringBuffer(200);

		// The column order here fixes the placeholder positions: ProposalNo is 1, SerialNo is 2,
		// and so on up to agentTaxFee at 18. The set calls below must keep the same order.
		strSQL.append("INSERT INTO PrpTcoinsDetail (");
		strSQL.append("ProposalNo,");
		strSQL.append("SerialNo,");
		strSQL.append("CoinsCode,");
		strSQL.append("CoinsName,");
		strSQL.append("Currency,");
		strSQL.append("CoinsAmount,");
		strSQL.append("CoinsPremium,");
		strSQL.append("AgentFee,");
		strSQL.append("OperateFee,");
		strSQL.append("Flag,");
		strSQL.append("MiddleCostFee ");
		strSQL.append(", ");
		strSQL.append("coinsNoTaxPremium, ");
		strSQL.append("coinsTaxfee, ");
		strSQL.append("operateNoTaxPremium, ");
		strSQL.append("operateTaxRate, ");
		strSQL.append("operateTaxFee, ");
		strSQL.append("agentNoTaxPremium, ");
		strSQL.append("agentTaxFee ");
		strSQL.append(") ");

		// Runs only when debug logging is on. It builds a separate string with the values inlined,
		// purely for the log, and leaves strSQL itself unchanged.
		if (logger.isDebugEnabled()) {
			StringBuffer strSQLTmp = new StringBuffer(strSQL.length() * 4);

			strSQLTmp.append(strSQL.toString());
			strSQLTmp.append("VALUES(");
			strSQLTmp.append("'").append(prpTcoinsDetailDto.getProposalNo()).append("',");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getSerialNo()).append(",");
			strSQLTmp.append("'").append(prpTcoinsDetailDto.getCoinsCode()).append("',");
			strSQLTmp.append("'").append(prpTcoinsDetailDto.getCoinsName()).append("',");
			strSQLTmp.append("'").append(prpTcoinsDetailDto.getCurrency()).append("',");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getCoinsAmount()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getCoinsPremium()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getAgentFee()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getOperateFee()).append(",");
			strSQLTmp.append("'").append(prpTcoinsDetailDto.getFlag()).append("',");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getMiddleCostFee()).append("");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getCoinsNoTaxPremium()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getCoinsTaxfee()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getOperateNoTaxPremium()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getOperateTaxRate()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getOperateTaxFee()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getAgentNoTaxPremium()).append(",");
			strSQLTmp.append("").append(prpTcoinsDetailDto.getAgentTaxFee()).append(")");
			logger.debug(strSQLTmp.toString());
		}

		// Eighteen placeholders, one for each column listed above; adding a column means adding
		// both a placeholder and a matching set call.
		strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		dbManager.prepareStatement(strSQL.toString());

		// Binds by index in column order. Text columns use setString, SerialNo uses setInt, and
		// every amount, fee or rate uses setDouble.
		dbManager.setString(1, prpTcoinsDetailDto.getProposalNo());
		dbManager.setInt(2, prpTcoinsDetailDto.getSerialNo());
		dbManager.setString(3, prpTcoinsDetailDto.getCoinsCode());
		dbManager.setString(4, prpTcoinsDetailDto.getCoinsName());
		dbManager.setString(5, prpTcoinsDetailDto.getCurrency());
		dbManager.setDouble(6, prpTcoinsDetailDto.getCoinsAmount());
		dbManager.setDouble(7, prpTcoinsDetailDto.getCoinsPremium());
		dbManager.setDouble(8, prpTcoinsDetailDto.getAgentFee());
		dbManager.setDouble(9, prpTcoinsDetailDto.getOperateFee());
		dbManager.setString(10, prpTcoinsDetailDto.getFlag());
		dbManager.setDouble(11, prpTcoinsDetailDto.getMiddleCostFee());
		dbManager.setDouble(12, prpTcoinsDetailDto.getCoinsNoTaxPremium());
		dbManager.setDouble(13, prpTcoinsDetailDto.getCoinsTaxfee());
		dbManager.setDouble(14, prpTcoinsDetailDto.getOperateNoTaxPremium());
		dbManager.setDouble(15, prpTcoinsDetailDto.getOperateTaxRate());
		dbManager.setDouble(16, prpTcoinsDetailDto.getOperateTaxFee());
		dbManager.setDouble(17, prpTcoinsDetailDto.getAgentNoTaxPremium());
		dbManager.setDouble(18, prpTcoinsDetailDto.getAgentTaxFee());

		// Executes the single prepared insert; a duplicate key or constraint violation surfaces as
		// the exception thrown here.
		dbManager.executePreparedUpdate();
	}

	/**
	 * 该方法功能: 插入多个PrpTcoinsDetail数据
	 * 
	 * @param prpTcoinsDetailDtoList
	 *            存储待插入数据的dto列表
	 */
	public void insertAll(Collection prpTcoinsDetailDtoList) throws Exception {
		// The SQL text is identical to insert, but the whole collection is written as one batch on
		// a single prepared statement.
		StringBuffer strSQL = new StringBuffer(200);

		strSQL.append("INSERT INTO PrpTcoinsDetail (");
		strSQL.append("ProposalNo,");
		strSQL.append("SerialNo,");
		strSQL.append("CoinsCode,");
		strSQL.append("CoinsName,");
		strSQL.append("Currency,");
		strSQL.append("CoinsAmount,");
		strSQL.append("CoinsPremium,");
		strSQL.append("AgentFee,");
		strSQL.append("OperateFee,");
		strSQL.append("Flag,");
		strSQL.append("MiddleCostFee ");
		strSQL.append(", ");
		strSQL.append("coinsNoTaxPremium, ");
		strSQL.append("coinsTaxfee, ");
		strSQL.append("operateNoTaxPremium, ");
		strSQL.append("operateTaxRate, ");
		strSQL.append("operateTaxFee, ");
		strSQL.append("agentNoTaxPremium, ");
		strSQL.append("agentTaxFee ");
		strSQL.append(") ");
		// The placeholders are appended before logging, so the debug output shows the
		// parameterised statement rather than any values.
		strSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		if(logger.isDebugEnabled())
		{
			logger.debug(strSQL.toString());
		}
		// Prepared once outside the loop; each element only rebinds the same eighteen parameters.
		dbManager.prepareStatement(strSQL.toString());

		// Each element is cast to PrpTcoinsDetailDto, so any other type in the collection throws
		// ClassCastException partway through, after earlier rows were already added to the batch.
		// A null collection fails at iterator().
		for (Iterator i = prpTcoinsDetailDtoList.iterator(); i.hasNext();) {
			PrpTcoinsDetailDto prpTcoinsDetailDto = (PrpTcoinsDetailDto) i.next();
			dbManager.setString(1, prpTcoinsDetailDto.getProposalNo());
			dbManager.setInt(2, prpTcoinsDetailDto.getSerialNo());
			dbManager.setString(3, prpTcoinsDetailDto.getCoinsCode());
			dbManager.setString(4, prpTcoinsDetailDto.getCoinsName());
			dbManager.setString(5, prpTcoinsDetailDto.getCurrency());
			dbManager.setDouble(6, prpTcoinsDetailDto.getCoinsAmount());
			dbManager.setDouble(7, prpTcoinsDetailDto.getCoinsPremium());
			dbManager.setDouble(8, prpTcoinsDetailDto.getAgentFee());
			dbManager.setDouble(9, prpTcoinsDetailDto.getOperateFee());
			dbManager.setString(10, prpTcoinsDetailDto.getFlag());
			dbManager.setDouble(11, prpTcoinsDetailDto.getMiddleCostFee());
			dbManager.setDouble(12, prpTcoinsDetailDto.getCoinsNoTaxPremium());
			dbManager.setDouble(13, prpTcoinsDetailDto.getCoinsTaxfee());
			dbManager.setDouble(14, prpTcoinsDetailDto.getOperateNoTaxPremium());
			dbManager.setDouble(15, prpTcoinsDetailDto.getOperateTaxRate());
			dbManager.setDouble(16, prpTcoinsDetailDto.getOperateTaxFee());
			dbManager.setDouble(17, prpTcoinsDetailDto.getAgentNoTaxPremium());
			dbManager.setDouble(18, prpTcoinsDetailDto.getAgentTaxFee());

			// Queues the current bindings; the next pass overwrites them for the following
			// element.
			dbManager.addBatch();
		}

		// Sends every queued row in one call after the loop, so nothing is written until all
		// elements have been bound.
		dbManager.executePreparedUpdateBatch();
	}

	/**
	 * 该方法功能: 删除PrpTcoinsDetail数据 参数: 主键的依次顺序
	 */
	public void delete(String proposalNo, int serialNo, String currency) throws Exception {
		// Deletes at most the one row matching the full three-part key, for example ("P001", 2,
		// "CNY") matches only that proposal, serial number and currency.
		StringBuffer strSQL = new StringBuffer(100);

		strSQL.append("DELETE FROM PrpTcoinsDetail ");
		// Debug-only copy with the key values quoted inline; the executed statement uses
		// placeholders.
		if (logger.isDebugEnabled()) {
			StringBuffer strSQLTmp = new StringBuffer(strSQL.length() * 4);
			strSQLTmp.append(strSQL.toString());
			strSQLTmp.append("WHERE ");
			strSQLTmp.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
			strSQLTmp.append("SerialNo=").append("").append(serialNo).append(" AND ");
			strSQLTmp.append("Currency=").append("'").append(currency).append("'");
			logger.debug(strSQLTmp.toString());
		}
		// All three key columns are required. Leaving one out here would widen the delete to every
		// row that shares the other two.
		strSQL.append("WHERE ");
		strSQL.append("ProposalNo = ? And ");
		strSQL.append("SerialNo = ? And ");
		strSQL.append("Currency = ?");

		dbManager.prepareStatement(strSQL.toString());

		// Parameter order follows the WHERE clause: proposalNo, then serialNo, then currency.
		dbManager.setString(1, proposalNo);
		dbManager.setInt(2, serialNo);
		dbManager.setString(3, currency);
		dbManager.executePreparedUpdate();
	}

	/**
	 * 该方法功能: 更新PrpTcoinsDetail数据
	 * 
	 * @param prpTcoinsDetailDto
	 *            存储待更新数据的dto
	 */
	public void update(PrpTcoinsDetailDto prpTcoinsDetailDto) throws Exception {
		// Overwrites the fifteen non-key columns of the row identified by the DTO's ProposalNo,
		// SerialNo and Currency. Changing any of those three key values therefore needs a delete
		// and an insert rather than an update.
		StringBuffer strSQL = new StringBuffer(200);

		// The SET list leaves out ProposalNo, SerialNo and Currency because they are used only in
		// the WHERE clause.
		strSQL.append("UPDATE PrpTcoinsDetail SET ");
		strSQL.append("CoinsCode = ?, ");
		strSQL.append("CoinsName = ?, ");
		strSQL.append("CoinsAmount = ?, ");
		strSQL.append("CoinsPremium = ?, ");
		strSQL.append("AgentFee = ?, ");
		strSQL.append("OperateFee = ?, ");
		strSQL.append("Flag = ?, ");
		strSQL.append("MiddleCostFee = ? ");
		strSQL.append(", ");
		strSQL.append("coinsNoTaxPremium= ?, ");
		strSQL.append("coinsTaxfee= ?, ");
		strSQL.append("operateNoTaxPremium= ?, ");
		strSQL.append("operateTaxRate= ?, ");
		strSQL.append("operateTaxFee= ?, ");
		strSQL.append("agentNoTaxPremium= ?, ");
		strSQL.append("agentTaxFee = ? ");

		// The debug text is built from scratch with literal values and the WHERE clause,
		// independently of strSQL.
		if (logger.isDebugEnabled()) {
			StringBuffer strSQLTmp = new StringBuffer(strSQL.length() * 4);
			strSQLTmp.append("UPDATE PrpTcoinsDetail SET ");
			strSQLTmp.append("CoinsCode = '").append(prpTcoinsDetailDto.getCoinsCode()).append("', ");
			strSQLTmp.append("CoinsName = '").append(prpTcoinsDetailDto.getCoinsName()).append("', ");
			strSQLTmp.append("CoinsAmount = ").append(prpTcoinsDetailDto.getCoinsAmount()).append(", ");
			strSQLTmp.append("CoinsPremium = ").append(prpTcoinsDetailDto.getCoinsPremium()).append(", ");
			strSQLTmp.append("AgentFee = ").append(prpTcoinsDetailDto.getAgentFee()).append(", ");
			strSQLTmp.append("OperateFee = ").append(prpTcoinsDetailDto.getOperateFee()).append(", ");
			strSQLTmp.append("Flag = '").append(prpTcoinsDetailDto.getFlag()).append("', ");
			strSQLTmp.append("MiddleCostFee = ").append(prpTcoinsDetailDto.getMiddleCostFee()).append(" ,");
			strSQLTmp.append("CoinsNoTaxPremium = ").append(prpTcoinsDetailDto.getCoinsNoTaxPremium()).append(", ");
			strSQLTmp.append("CoinsTaxfee = ").append(prpTcoinsDetailDto.getCoinsTaxfee()).append(", ");
			strSQLTmp.append("OperateNoTaxPremium = ").append(prpTcoinsDetailDto.getOperateNoTaxPremium()).append(" ,");
			strSQLTmp.append("OperateTaxRate = ").append(prpTcoinsDetailDto.getOperateTaxRate()).append(" ,");
			strSQLTmp.append("OperateTaxFee = ").append(prpTcoinsDetailDto.getOperateTaxFee()).append(" ,");
			strSQLTmp.append("AgentNoTaxPremium = ").append(prpTcoinsDetailDto.getAgentNoTaxPremium()).append(" ,");
			strSQLTmp.append("AgentTaxFee = ").append(prpTcoinsDetailDto.getAgentTaxFee()).append(" ");
			strSQLTmp.append("WHERE ");
			strSQLTmp.append("ProposalNo=").append("'").append(prpTcoinsDetailDto.getProposalNo()).append("' AND ");
			strSQLTmp.append("SerialNo=").append("").append(prpTcoinsDetailDto.getSerialNo()).append(" AND ");
			strSQLTmp.append("Currency=").append("'").append(prpTcoinsDetailDto.getCurrency()).append("'");
			logger.debug(strSQLTmp.toString());
		}
		// The WHERE clause is appended after the SET list so that the key parameters take the last
		// three positions.
		strSQL.append("WHERE ");
		strSQL.append("ProposalNo = ? And ");
		strSQL.append("SerialNo = ? And ");
		strSQL.append("Currency = ?");

		dbManager.prepareStatement(strSQL.toString());

		// Positions 1 to 15 follow the SET list exactly, from CoinsCode through agentTaxFee.
		dbManager.setString(1, prpTcoinsDetailDto.getCoinsCode());
		dbManager.setString(2, prpTcoinsDetailDto.getCoinsName());
		dbManager.setDouble(3, prpTcoinsDetailDto.getCoinsAmount());
		dbManager.setDouble(4, prpTcoinsDetailDto.getCoinsPremium());
		dbManager.setDouble(5, prpTcoinsDetailDto.getAgentFee());
		dbManager.setDouble(6, prpTcoinsDetailDto.getOperateFee());
		dbManager.setString(7, prpTcoinsDetailDto.getFlag());
		dbManager.setDouble(8, prpTcoinsDetailDto.getMiddleCostFee());
		dbManager.setDouble(9, prpTcoinsDetailDto.getCoinsNoTaxPremium());
		dbManager.setDouble(10, prpTcoinsDetailDto.getCoinsTaxfee());
		dbManager.setDouble(11, prpTcoinsDetailDto.getOperateNoTaxPremium());
		dbManager.setDouble(12, prpTcoinsDetailDto.getOperateTaxRate());
		dbManager.setDouble(13, prpTcoinsDetailDto.getOperateTaxFee());
		dbManager.setDouble(14, prpTcoinsDetailDto.getAgentNoTaxPremium());
		dbManager.setDouble(15, prpTcoinsDetailDto.getAgentTaxFee());

		// The key values bind at 16, 17 and 18, matching the order of the WHERE clause:
		// ProposalNo, SerialNo, Currency.
		dbManager.setString(16, prpTcoinsDetailDto.getProposalNo());
		dbManager.setInt(17, prpTcoinsDetailDto.getSerialNo());
		dbManager.setString(18, prpTcoinsDetailDto.getCurrency());
		dbManager.executePreparedUpdate();
	}

	/**
	 * 该方法功能: 根据主键查询一条记录 参数: 主键的依次顺序 返回: 查询的记录
	 */
	public PrpTcoinsDetailDto findByPrimaryKey(String proposalNo, int serialNo, String currency) throws Exception {
		// Selects the same eighteen columns in the same order as insert, so result columns 1 to 11
		// can be read by position below.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("ProposalNo,");
		strSQL.append("SerialNo,");
		strSQL.append("CoinsCode,");
		strSQL.append("CoinsName,");
		strSQL.append("Currency,");
		strSQL.append("CoinsAmount,");
		strSQL.append("CoinsPremium,");
		strSQL.append("AgentFee,");
		strSQL.append("OperateFee,");
		strSQL.append("Flag,");
		strSQL.append("MiddleCostFee ");
		strSQL.append(", ");
		strSQL.append("coinsNoTaxPremium, ");
		strSQL.append("coinsTaxfee, ");
		strSQL.append("operateNoTaxPremium, ");
		strSQL.append("operateTaxRate, ");
		strSQL.append("operateTaxFee, ");
		strSQL.append("agentNoTaxPremium, ");
		strSQL.append("agentTaxFee ");
		strSQL.append("FROM PrpTcoinsDetail ");
		if (logger.isDebugEnabled()) {
			StringBuffer strSQLTmp = new StringBuffer(strSQL.length() * 4);
			strSQLTmp.append(strSQL.toString());
			strSQLTmp.append("WHERE ");
			strSQLTmp.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
			strSQLTmp.append("SerialNo=").append("").append(serialNo).append(" AND ");
			strSQLTmp.append("Currency=").append("'").append(currency).append("'");
			logger.debug(strSQLTmp.toString());
		}
		strSQL.append("WHERE ");
		strSQL.append("ProposalNo = ? And ");
		strSQL.append("SerialNo = ? And ");
		strSQL.append("Currency = ?");

		// The key values bind at positions 1 to 3 in the order of the WHERE clause.
		dbManager.prepareStatement(strSQL.toString());
		dbManager.setString(1, proposalNo);
		dbManager.setInt(2, serialNo);
		dbManager.setString(3, currency);
		ResultSet rs = dbManager.executePreparedQuery();
		// Stays null when no row matches, so callers must check for null rather than expect an
		// exception.
		PrpTcoinsDetailDto prpTcoinsDetailDto = null;
		// Only the first row is read; with the full key in the WHERE clause, at most one row is
		// expected.
		if (rs.next()) {
			prpTcoinsDetailDto = new PrpTcoinsDetailDto();

			// Columns 1 to 11 go through the DBManager getters by position, matching the SELECT
			// order.
			prpTcoinsDetailDto.setProposalNo(dbManager.getString(rs, 1));
			prpTcoinsDetailDto.setSerialNo(dbManager.getInt(rs, 2));
			prpTcoinsDetailDto.setCoinsCode(dbManager.getString(rs, 3));
			prpTcoinsDetailDto.setCoinsName(dbManager.getString(rs, 4));
			prpTcoinsDetailDto.setCurrency(dbManager.getString(rs, 5));
			prpTcoinsDetailDto.setCoinsAmount(dbManager.getDouble(rs, 6));
			prpTcoinsDetailDto.setCoinsPremium(dbManager.getDouble(rs, 7));
			prpTcoinsDetailDto.setAgentFee(dbManager.getDouble(rs, 8));
			prpTcoinsDetailDto.setOperateFee(dbManager.getDouble(rs, 9));
			prpTcoinsDetailDto.setFlag(dbManager.getString(rs, 10));
			prpTcoinsDetailDto.setMiddleCostFee(dbManager.getDouble(rs, 11));
			// The seven tax-related columns are read by name directly from the ResultSet. JDBC
			// matches column names case-insensitively, so the capitalised names here find the
			// lower-case names in the SELECT. A SQL NULL reads as 0.0.
			prpTcoinsDetailDto.setCoinsNoTaxPremium(rs.getDouble("CoinsNoTaxPremium"));
			prpTcoinsDetailDto.setCoinsTaxfee(rs.getDouble("CoinsTaxfee"));
			prpTcoinsDetailDto.setOperateNoTaxPremium(rs.getDouble("OperateNoTaxPremium"));
			prpTcoinsDetailDto.setOperateTaxRate(rs.getDouble("OperateTaxRate"));
			prpTcoinsDetailDto.setOperateTaxFee(rs.getDouble("OperateTaxFee"));
			prpTcoinsDetailDto.setAgentNoTaxPremium(rs.getDouble("AgentNoTaxPremium"));
			prpTcoinsDetailDto.setAgentTaxFee(rs.getDouble("AgentTaxFee"));

		} else {
			// A missing row is logged at info level and is not treated as an error.
			logger.info("DBPrpTcoinsDetailBase.findByPrimaryKey() failure!");
		}
		// The result set is closed before returning, whether or not a row was found.
		rs.close();
		return prpTcoinsDetailDto;
	}

	/**
	 * 该方法功能: 按照表基本条件查找并分页显示dto记录
	 * 
	 * @param conditions
	 *            不包括"where"的条件子串
	 * @param pageNo
	 *            如果pageNo小于等于0，则列出满足条件的所有记录
	 * @param rowsOfPerPage
	 *            每页显示记录的条数
	 */
	public Collection findByConditions(String conditions, int pageNo, int rowsOfPerPage) throws Exception {
		// The caller's conditions text is appended verbatim after WHERE, so it must be a complete
		// SQL predicate. Sorting clauses can be included in it, since nothing follows it.
		StringBuffer strSQL = new StringBuffer(200);
		strSQL.append("SELECT ");
		strSQL.append("ProposalNo,");
		strSQL.append("SerialNo,");
		strSQL.append("CoinsCode,");
		strSQL.append("CoinsName,");
		strSQL.append("Currency,");
		strSQL.append("CoinsAmount,");
		strSQL.append("CoinsPremium,");
		strSQL.append("AgentFee,");
		strSQL.append("OperateFee,");
		strSQL.append("Flag,");
		strSQL.append("MiddleCostFee ");
		strSQL.append(", ");
		strSQL.append("coinsNoTaxPremium, ");
		strSQL.append("coinsTaxfee, ");
		strSQL.append("operateNoTaxPremium, ");
		strSQL.append("operateTaxRate, ");
		strSQL.append("operateTaxFee, ");
		strSQL.append("agentNoTaxPremium, ");
		strSQL.append("agentTaxFee ");
		strSQL.append("FROM PrpTcoinsDetail WHERE ");
		// No placeholders are used here; any literal values must already be embedded in conditions
		// by the caller.
		strSQL.append(conditions);
		if(logger.isDebugEnabled())
		{
			logger.debug(strSQL.toString());
		}
		// Runs the statement as plain SQL through executeQuery, not through the prepared-statement
		// path.
		ResultSet rs = dbManager.executeQuery(strSQL.toString());

		int count = 0;
		// Skips the rows of earlier pages. For example, pageNo 3 with rowsOfPerPage 10 locates
		// past 20 rows, so the loop starts at row 21. Pages 1 and 0 skip nothing.
		if (pageNo > 1) {
			dbManager.locate(rs, rowsOfPerPage * (pageNo - 1));
		}

		// rowsOfPerPage is used as the initial capacity, so a negative value makes the ArrayList
		// constructor throw, even when pageNo is 0.
		Collection prpTcoinsDetailDtoList = new ArrayList(rowsOfPerPage);
		PrpTcoinsDetailDto prpTcoinsDetailDto = null;
		// Each row fills a new DTO with the same column mapping as findByPrimaryKey.
		while (rs.next()) {
			count++;
			// The limit applies only when pageNo is positive. With pageNo 3 and 10 rows per page,
			// the 11th row read raises count to 11 and ends the loop, so rows 21 to 30 are
			// returned. With pageNo 0 or below, every remaining row is collected.
			if (pageNo > 0 && count > rowsOfPerPage)
				break;

			prpTcoinsDetailDto = new PrpTcoinsDetailDto();

			prpTcoinsDetailDto.setProposalNo(dbManager.getString(rs, 1));
			prpTcoinsDetailDto.setSerialNo(dbManager.getInt(rs, 2));
			prpTcoinsDetailDto.setCoinsCode(dbManager.getString(rs, 3));
			prpTcoinsDetailDto.setCoinsName(dbManager.getString(rs, 4));
			prpTcoinsDetailDto.setCurrency(dbManager.getString(rs, 5));
			prpTcoinsDetailDto.setCoinsAmount(dbManager.getDouble(rs, 6));
			prpTcoinsDetailDto.setCoinsPremium(dbManager.getDouble(rs, 7));
			prpTcoinsDetailDto.setAgentFee(dbManager.getDouble(rs, 8));
			prpTcoinsDetailDto.setOperateFee(dbManager.getDouble(rs, 9));
			prpTcoinsDetailDto.setFlag(dbManager.getString(rs, 10));
			prpTcoinsDetailDto.setMiddleCostFee(dbManager.getDouble(rs, 11));
			prpTcoinsDetailDto.setCoinsNoTaxPremium(rs.getDouble("CoinsNoTaxPremium"));
			prpTcoinsDetailDto.setCoinsTaxfee(rs.getDouble("CoinsTaxfee"));
			prpTcoinsDetailDto.setOperateNoTaxPremium(rs.getDouble("OperateNoTaxPremium"));
			prpTcoinsDetailDto.setOperateTaxRate(rs.getDouble("OperateTaxRate"));
			prpTcoinsDetailDto.setOperateTaxFee(rs.getDouble("OperateTaxFee"));
			prpTcoinsDetailDto.setAgentNoTaxPremium(rs.getDouble("AgentNoTaxPremium"));
			prpTcoinsDetailDto.setAgentTaxFee(rs.getDouble("AgentTaxFee"));

			prpTcoinsDetailDtoList.add(prpTcoinsDetailDto);
		}
		// Closed after the loop, including when the page limit ended it early. An empty list,
		// never null, is returned when nothing matches.
		rs.close();
		return prpTcoinsDetailDtoList;
	}

	/**
	 * 该方法功能: 根据条件返回满足条件的所有结果
	 * 
	 * @param conditions
	 *            不包括"where"的条件子串
	 */
	public Collection findByConditions(String conditions) throws Exception {
		// Passing pageNo 0 disables both skipping and the row limit, so every matching row is
		// returned. Passing rowsOfPerPage 0 only sets the list's initial capacity.
		return findByConditions(conditions, 0, 0);
	}

	/**
	 * 该方法功能: 根据条件删除满足条件的所有纪录
	 * 
	 * @param conditions
	 *            不包括"where"的条件子串
	 * @return 删除的记录条数
	 */
	public int deleteByConditions(String conditions) throws Exception {
		// As with findByConditions, conditions is inserted verbatim after WHERE. A predicate that
		// is always true removes every row in the table.
		StringBuffer strSQL = new StringBuffer(100);

		strSQL.append("DELETE FROM PrpTcoinsDetail ");
		strSQL.append("WHERE ");
		strSQL.append(conditions);
		if(logger.isDebugEnabled())
		{
			logger.debug(strSQL.toString());
		}
		// Returns the affected-row count reported by executeUpdate; 0 means nothing matched.
		int totalRow = dbManager.executeUpdate(strSQL.toString());
		return totalRow;
	}

	/**
	 * 该方法功能: 根据条件返回满足条件的记录总数
	 * 
	 * @param conditions
	 *            不包括"where"的条件子串
	 */
	public int getCount(String conditions) throws Exception {
		// The -1 value is only an initial value; it is replaced by the count read from the first
		// result row.
		int cnt = -1;
		StringBuffer strSQL = new StringBuffer(100);

		strSQL.append("SELECT count(*) FROM PrpTcoinsDetail ");
		strSQL.append("WHERE ");
		// The caller's conditions pass through SqlUtils.getWherePartForGetCount before being
		// appended, so the WHERE text counted here can differ from what findByConditions receives.
		conditions = SqlUtils.getWherePartForGetCount(conditions);
		strSQL.append(conditions);
		if(logger.isDebugEnabled()) {
			logger.debug(strSQL.toString());
		}
		ResultSet rs = dbManager.executeQuery(strSQL.toString());
		// The result of next() is not checked; the first row's column 1 is read directly as the
		// count.
		rs.next();
		cnt = dbManager.getInt(rs, 1);
		rs.close();
		// The result set is closed before returning the count.
		return cnt;
	}
}

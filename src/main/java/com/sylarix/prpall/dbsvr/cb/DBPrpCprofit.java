/*
 * Reads and writes rows of the PrpCprofit table, using the fields inherited from the schema class
 * as the row values. Most operations come in two forms. One takes an open DbPool from the caller
 * and only prepares, binds, runs and closes its statement. The other opens its own DbPool on the
 * data source named by the DDCCDATASOURCE property and delegates to the first. Writes made through
 * the self-opening forms run in a transaction that commits on success, or rolls back and rethrows
 * on failure, while reads copy columns back into this object or into new schema objects collected
 * in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The caller fills the inherited fields before insert or update, and reads them after a successful
 * getInfo.
 */
public class DBPrpCprofit extends PrpCprofitSchema
{

	public DBPrpCprofit()
	{
	}
	/**
	 * Binds all fourteen fields as strings, in the order of the column list; the caller owns the
	 * connection and any transaction around it.
	 */
	public void insert(DbPool connection) throws Exception {
		String strSQL =
			  " Insert Into PrpCprofit"
			+ "("
			+ " PolicyNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, Discount,"
			+ " TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate,"
			+ " Flag)"
			+ " values"
			+ "(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		connection.prepareStatement(strSQL);

		// i is the 1-based JDBC parameter index and each setString advances it, so adding a column
		// needs a matching placeholder and a setString at the same position.
		int i = 1;
		connection.setString(i++, getPolicyNo());
		connection.setString(i++, getRiskCode());
		connection.setString(i++, getProfitType());
		connection.setString(i++, getItemKindNo());
		connection.setString(i++, getKindCode());
		connection.setString(i++, getCurrency());
		connection.setString(i++, getDiscount());
		connection.setString(i++, getTotalProfit());
		connection.setString(i++, getMinusFlag());
		connection.setString(i++, getHandlerCode());
		connection.setString(i++, getApproverCode());
		connection.setString(i++, getOperatorCode());
		connection.setString(i++, getInputDate());
		connection.setString(i++, getFlag());

		connection.executePreparedUpdate();
		connection.closePreparedStatement();
	}
	/**
	 * Runs the delegate inside a transaction on a freshly opened connection: commit if it returns
	 * normally, otherwise roll back and rethrow the same exception.
	 */
	public void insert() throws Exception {
		DbPool connection = new DbPool();
		connection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			connection.beginTransaction();	
			insert(connection);
			connection.commitTransaction();
			connection.close();
		}
		catch (Exception ex) {
			connection.rollbackTransaction();	
			connection.close();
			throw ex;
		}
		finally {
			connection.close();
		}
	}
	/**
	 * Deletes every row whose PolicyNo, ProfitType and ItemKindNo equal the three arguments, bound
	 * in that order to the three placeholders.
	 */
	public void delete(DbPool connection, String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
		String strSQL =
			  " Delete From PrpCprofit"
			+ " Where PolicyNo = ?"
			+ " And ProfitType = ?"
			+ " And ItemKindNo = ?";
		connection.prepareStatement(strSQL);

		int i = 1;
		connection.setString(i++, iPolicyNo);
		connection.setString(i++, iProfitType);
		connection.setString(i++, iItemKindNo);

		connection.executePreparedUpdate();
		connection.closePreparedStatement();
	}
	/**
	 * Same transaction pattern as insert(), opening its own connection for the delete.
	 */
	public void delete(String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
		DbPool connection = new DbPool();
		connection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			connection.beginTransaction();
			delete(connection, iPolicyNo, iProfitType, iItemKindNo);
			connection.commitTransaction();
			connection.close();
		}
		catch (Exception ex) {
			connection.rollbackTransaction();
			connection.close();
			throw ex;
		}
		finally {
			connection.close();
		}
	}
	/**
	 * Sets all fourteen columns from the fields, then binds the three key fields again for the
	 * WHERE clause, giving seventeen parameters. Since the SET and WHERE key values come from the
	 * same getters, the row is matched by the current key and its key columns receive those same
	 * values.
	 */
	public void update(DbPool connection) throws Exception {
		String strSQL =
			  " Update PrpCprofit Set"
			+ " PolicyNo = ?, RiskCode = ?, ProfitType = ?, ItemKindNo = ?, KindCode = ?,"
			+ " Currency = ?, Discount = ?, TotalProfit = ?, MinusFlag = ?, HandlerCode = ?,"
			+ " ApproverCode = ?, OperatorCode = ?, InputDate = ?, Flag = ?"
			+ " Where PolicyNo = ?"
			+ " And ProfitType = ?"
			+ " And ItemKindNo = ?";
		connection.prepareStatement(strSQL);

		int i = 1;
		connection.setString(i++, getPolicyNo());
		connection.setString(i++, getRiskCode());
		connection.setString(i++, getProfitType());
		connection.setString(i++, getItemKindNo());
		connection.setString(i++, getKindCode());
		connection.setString(i++, getCurrency());
		connection.setString(i++, getDiscount());
		connection.setString(i++, getTotalProfit());
		connection.setString(i++, getMinusFlag());
		connection.setString(i++, getHandlerCode());
		connection.setString(i++, getApproverCode());
		connection.setString(i++, getOperatorCode());
		connection.setString(i++, getInputDate());
		connection.setString(i++, getFlag());
		// Parameters 15 to 17 fill the WHERE clause and must follow its order: PolicyNo,
		// ProfitType, ItemKindNo.
		connection.setString(i++, getPolicyNo());
		connection.setString(i++, getProfitType());
		connection.setString(i++, getItemKindNo());

		connection.executePreparedUpdate();
		connection.closePreparedStatement();
	}
	/**
	 * Same transaction pattern as insert(), opening its own connection for the update.
	 */
	public void update() throws Exception {
		 DbPool connection = new DbPool();
		 connection.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			connection.beginTransaction();
			update(connection);
			connection.commitTransaction();
			connection.close();
		}
		catch (Exception ex) {
			connection.rollbackTransaction();
			connection.close();
			throw ex;
		}
		finally {
			connection.close();
		}
	}

	/**
	 * Looks up a row by its three key values. If one is found, it is loaded into this object's
	 * fields and 0 is returned; if none, the fields stay as they were and 100 is returned. Only
	 * the first row is read.
	 */
	public int getInfo(DbPool connection, String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
		int intResult = 0;
		String strSQL =
			" Select * From PrpCprofit"
			+ " Where PolicyNo = ?"
			+ " And ProfitType = ?"
			+ " And ItemKindNo = ? ";
		connection.prepareStatement(strSQL);

		connection.setString(1, iPolicyNo);
		connection.setString(2, iProfitType);
		connection.setString(3, iItemKindNo);

		ResultSet rs = connection.executePreparedQuery();

		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setProfitType(rs.getString("profitType"));
			// Numeric and date columns become strings by concatenation: an itemKindNo of 3 gives
			// "3" and a discount of 0.9 gives "0.9". A SQL NULL reads as 0 or 0.0 for numbers and
			// as the text "null" for the date.
			setItemKindNo(rs.getInt("itemKindNo") + "");
			setKindCode(rs.getString("kindCode"));
			setCurrency(rs.getString("currency"));
			setDiscount(rs.getDouble("discount") + "");
			setTotalProfit(rs.getDouble("totalProfit") + "");
			setMinusFlag(rs.getString("minusFlag"));
			setHandlerCode(rs.getString("handlerCode"));
			setApproverCode(rs.getString("approverCode"));
			setOperatorCode(rs.getString("operatorCode"));
			setInputDate(rs.getDate("inputDate") + "");
			setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		rs.close();
		rs = null;
		connection.closePreparedStatement();
		return intResult;
	}
	/**
	 * Opens its own connection without a transaction, since it only reads, and returns the
	 * delegate's result code unchanged.
	 */
	public int getInfo(String iPolicyNo, String iProfitType, String iItemKindNo) throws Exception {
		int intResult = 0;
		DbPool connection = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		connection.open(strDataSource);

		try {
			intResult = getInfo(connection, iPolicyNo, iProfitType, iItemKindNo);
			connection.close();
		}
		catch (Exception ex) {
			connection.close();
			throw ex;
		}
		finally {
			connection.close();
		}
		return intResult;
	}

	public void open(String strWhere) {
	}
	public void fetch(int intFetchCount) {
	}
	public void close() {

	}

	/**
	 * strWhere is appended after WHERE as raw SQL text, so the caller passes a complete condition.
	 * For example, "PolicyNo = 'A1'" gives SELECT COUNT(*) FROM PrpCprofit WHERE PolicyNo = 'A1'.
	 * The count stays 0 if the query returns no row.
	 */
	public int getCount(DbPool connection, String strWhere) throws Exception {
		int intCount = 0;

		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCprofit WHERE ").append(strWhere).toString();

		ResultSet resultSet = connection.query(strSQL);

		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
			resultSet = null;
		}

		return intCount;
	}
	/**
	 * Opens its own connection without a transaction and returns the delegate's count.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool connection = new DbPool();

		connection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {

			intCount = getCount(connection, strWhere);
			connection.close();
		}
		catch (Exception ex) {
			connection.close();
			throw ex;
		}
		finally {
			connection.close();
		}

		return intCount;
	}
	/**
	 * Opens its own connection and delegates. On SQLException or NamingException it closes the
	 * connection and rethrows the same exception.
	 */
	public Vector findByConditions(String sql) throws Exception, SQLException, NamingException {

		Vector vector = new Vector();

		DbPool connection = new DbPool();
		connection.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(connection, sql);
			connection.close();
		}
		catch (SQLException ex) {
			connection.close();
			throw ex;
		}
		catch (NamingException ex) {
			connection.close();
			throw ex;
		}
		finally {
			connection.close();
		}

		return vector;
	}

	/**
	 * Runs sql exactly as given, so it must return columns with the names read below, for example
	 * Select * From PrpCprofit Where .... Each row becomes a new schema object, and an empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool connection, String sql) throws SQLException, NamingException {

		Vector vector = new Vector();
		PrpCprofitSchema tPrpCprofitSchema = null;

		ResultSet resultSet = connection.query(sql);

		while (resultSet.next()) {
			tPrpCprofitSchema = new PrpCprofitSchema();

			// This mapping repeats getInfo's, including the number and date to string conversions,
			// and is repeated again in findByPolicyNo; all copies must change together.
			tPrpCprofitSchema.setPolicyNo(resultSet.getString("policyNo"));
			tPrpCprofitSchema.setRiskCode(resultSet.getString("riskCode"));
			tPrpCprofitSchema.setProfitType(resultSet.getString("profitType"));
			tPrpCprofitSchema.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			tPrpCprofitSchema.setKindCode(resultSet.getString("kindCode"));
			tPrpCprofitSchema.setCurrency(resultSet.getString("currency"));
			tPrpCprofitSchema.setDiscount(resultSet.getDouble("discount") + "");
			tPrpCprofitSchema.setTotalProfit(resultSet.getDouble("totalProfit") + "");
			tPrpCprofitSchema.setMinusFlag(resultSet.getString("minusFlag"));
			tPrpCprofitSchema.setHandlerCode(resultSet.getString("handlerCode"));
			tPrpCprofitSchema.setApproverCode(resultSet.getString("approverCode"));
			tPrpCprofitSchema.setOperatorCode(resultSet.getString("operatorCode"));
			tPrpCprofitSchema.setInputDate(resultSet.getDate("inputDate") + "");
			tPrpCprofitSchema.setFlag(resultSet.getString("flag"));

			vector.add(tPrpCprofitSchema);
		}

		resultSet.close();
		resultSet = null;

		return vector;
	}

	/**
	 * Returns a new schema object for each row with the given PolicyNo, in the order the database
	 * returns them, or an empty Vector if there are none. The prepared statement is closed before
	 * returning.
	 */
	public Vector findByPolicyNo(DbPool connection, String iPolicyNo) throws Exception {

		Vector vector = new Vector();

		PrpCprofitSchema tPrpCprofitSchema = null;

		String strSQL =
			" Select * From PrpCprofit"
				+ " Where PolicyNo = ?";
		connection.prepareStatement(strSQL);

		connection.setString(1, iPolicyNo);

		ResultSet resultSet = connection.executePreparedQuery();

		while (resultSet.next()) {
			tPrpCprofitSchema = new PrpCprofitSchema();

			tPrpCprofitSchema.setPolicyNo(resultSet.getString("policyNo"));
			tPrpCprofitSchema.setRiskCode(resultSet.getString("riskCode"));
			tPrpCprofitSchema.setProfitType(resultSet.getString("profitType"));
			tPrpCprofitSchema.setItemKindNo(resultSet.getInt("itemKindNo") + "");
			tPrpCprofitSchema.setKindCode(resultSet.getString("kindCode"));
			tPrpCprofitSchema.setCurrency(resultSet.getString("currency"));
			tPrpCprofitSchema.setDiscount(resultSet.getDouble("discount") + "");
			tPrpCprofitSchema.setTotalProfit(resultSet.getDouble("totalProfit") + "");
			tPrpCprofitSchema.setMinusFlag(resultSet.getString("minusFlag"));
			tPrpCprofitSchema.setHandlerCode(resultSet.getString("handlerCode"));
			tPrpCprofitSchema.setApproverCode(resultSet.getString("approverCode"));
			tPrpCprofitSchema.setOperatorCode(resultSet.getString("operatorCode"));
			tPrpCprofitSchema.setInputDate(resultSet.getDate("inputDate") + "");
			tPrpCprofitSchema.setFlag(resultSet.getString("flag"));

			vector.add(tPrpCprofitSchema);
		}

		resultSet.close();
		resultSet = null;

		connection.closePreparedStatement();

		return vector;
	}

	public static void main(String args[]) {
	}
}

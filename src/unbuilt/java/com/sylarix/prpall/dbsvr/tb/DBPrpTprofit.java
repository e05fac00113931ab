/*
 * Maps rows of the PrpTprofit table to and from the fields inherited from PrpTprofitSchema, with
 * each row identified by ProposalNo, ProfitType and ItemKindNo. Each operation comes in two forms.
 * One takes an open DbPool and runs inside whatever transaction the caller holds. The other opens
 * its own pool on the data source named by the DDCCDATASOURCE property, delegates to the first
 * form and closes the pool. The write wrappers begin a transaction, commit on success, and on any
 * exception roll back and rethrow. Reads copy the columns back through the string-taking setters,
 * either into this object or into new schema objects.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage and accessors come from PrpTprofitSchema; this class adds only the database
 * operations around them.
 */
public class DBPrpTprofit extends PrpTprofitSchema
{
	/**
	* Insert Table under the Transaction
	* @param dbpool The database pool
	*/
	public void insert(DbPool dbpool) throws Exception {
		// The setters below must follow this column list exactly, so a new column needs a
		// placeholder and a setter at the same position.
		String strSQL = " Insert Into PrpTprofit( ProposalNo, RiskCode, ProfitType, ItemKindNo, KindCode, Currency, Discount, TotalProfit, MinusFlag, HandlerCode, ApproverCode, OperatorCode, InputDate, Flag) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Parameter positions start at 1, so the post-increment binds ProposalNo at 1 through Flag
		// at 14.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProfitType());
		// ItemKindNo, Discount and TotalProfit are bound with numeric setters, and InputDate with
		// setDateTime.
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getDiscount());
		dbpool.setDouble(index++, getTotalProfit());
		dbpool.setString(index++, getMinusFlag());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getFlag());

		// Only the statement is closed here; the pool stays open for the caller to commit or roll
		// back.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}


	/**
	 * Insert a row, the method encapsulate the Transaction
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The open call sits outside the try, so a failure to open propagates without any rollback
		// attempt.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolling back discards a partial insert before the exception is rethrown.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block closes the pool on every exit path, in addition to the explicit
			// closes in both branches.
			dbpool.close();
		}
	}

	/**
	* Delete By CompoundKey under the Transaction
	* @param dbpool The database pool
	*/
	public void delete(DbPool dbpool, String proposalNo, String profitType, String itemKindNo) throws Exception {
		// Every row matching the three key values is removed; the update count is not checked, so
		// zero matches raises no error.
		String strSQL = " Delete From PrpTprofit Where ProposalNo = ? And ProfitType = ? And ItemKindNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, proposalNo);
		dbpool.setString(index++, profitType);
		// Here itemKindNo is bound as a string, while update binds the same column with setLong.
		dbpool.setString(index++, itemKindNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Delete By CompoundKey, the method encapsulate the Transaction
	 */
	public void delete(String proposalNo, String profitType, String itemKindNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, proposalNo, profitType, itemKindNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}


	/**
	 * Update a row by it's CompoundKey under the Transaction
	 * @param dbpool The database pool
	 */
	public void update(DbPool dbpool) throws Exception {
		// The key columns are set from the same getters that fill the WHERE clause, so the matched
		// row keeps its key, and changing the key fields on this object targets a different row.
		String strSQL = " Update PrpTprofit Set ProposalNo = ?, RiskCode = ?, ProfitType =?, ItemKindNo = ?, KindCode = ?, Currency =?, Discount = ?, TotalProfit = ?, MinusFlag = ?, HandlerCode = ?, ApproverCode = ?, OperatorCode = ?, InputDate = ?, Flag = ? Where ProposalNo = ? And ProfitType = ? And ItemKindNo =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProfitType());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getCurrency());
		dbpool.setDouble(index++, getDiscount());
		dbpool.setDouble(index++, getTotalProfit());
		dbpool.setString(index++, getMinusFlag());
		dbpool.setString(index++, getHandlerCode());
		dbpool.setString(index++, getApproverCode());
		dbpool.setString(index++, getOperatorCode());
		dbpool.setDateTime(index++, getInputDate());
		dbpool.setString(index++, getFlag());

		// Parameters 15 to 17 fill the WHERE clause with the object's current key.
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getProfitType());
		dbpool.setLong(index++, getItemKindNo());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Update a row by it's CompoundKey under the Transaction
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Get all infomation by it's CompoundKey under the Transaction
	 * @param dbpool The database pool
	 */
	public int getInfo(DbPool dbpool, String proposalNo, String profitType, String itemKindNo) throws Exception {
		int intResult = 0;
		// The SQL is built as text, and quoteLiteral doubles each single quote, so a proposal
		// number A'B appears as 'A''B' in the statement.
		String strSQL = new StringBuilder().append(" Select * From PrpTprofit Where ProposalNo = '").append(quoteLiteral(proposalNo)).append("'")
			.append(" And ProfitType = ").append("'").append(quoteLiteral(profitType)).append("'")
			.append(" And ItemKindNo = ").append("'").append(quoteLiteral(itemKindNo)).append("'")
			.toString();

		ResultSet rset = dbpool.query(strSQL);
		// Only the first result row is copied; the method returns 0 when a row is found and 100
		// when none matches.
		if (rset.next()) {
			setProposalNo(rset.getString("proposalNo"));
			setRiskCode(rset.getString("riskCode"));
			setProfitType(rset.getString("profitType"));
			// Numbers reach the string setters through StringBuilder: item kind 3 becomes "3" and
			// a discount of 0.9 becomes "0.9", and an SQL NULL reads as 0 and becomes "0".
			setItemKindNo((new StringBuilder()).append(rset.getInt("itemKindNo")).toString());
			setKindCode(rset.getString("kindCode"));
			setCurrency(rset.getString("currency"));
			setDiscount((new StringBuilder()).append(rset.getDouble("discount")).toString());
			setTotalProfit((new StringBuilder()).append(rset.getDouble("totalProfit")).toString());
			setMinusFlag(rset.getString("minusFlag"));
			setHandlerCode(rset.getString("handlerCode"));
			setApproverCode(rset.getString("approverCode"));
			setOperatorCode(rset.getString("operatorCode"));
			// getDate drops the time part, and a null date is appended as the text "null".
			setInputDate((new StringBuilder()).append(rset.getDate("inputDate")).toString());
			setFlag(rset.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		rset.close();

		return intResult;
	}


	/**
	 * Get all infomation by it's CompoundKey from database,the method encapsulate the Transaction
	 */
	public int getInfo(String proposalNo, String profitType, String itemKindNo) throws Exception {
		int intResult = 0;
		// This read-only wrapper begins no transaction; it only opens and closes the pool around
		// the query.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, proposalNo, profitType, itemKindNo) ;
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();

			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}


	private static String quoteLiteral(String value) {
		// Null input returns null, which StringBuilder then appends as the text "null" between the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}


	/**
	 * open, fetch and close have empty bodies and do nothing.
	 */
	public void open(String strSQL) { }


	public void fetch(int intFetchCount){ }


	public void close(){ }


	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended verbatim after WHERE, and the statement then passes through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpTprofit WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rset = dbpool.query(strSQL);
		// If no row comes back, the count stays at 0.
		if (rset.next()) {
			intCount = rset.getInt(1);
			rset.close();
		}
		return intCount;
	}


	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}


	/**
	 * Only SQLException and NamingException are caught by name; any other exception still closes
	 * the pool through finally and propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		}catch(NamingException e){
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector         = new Vector();
		PrpTprofitSchema schema = null;
		// strSQL runs exactly as given, so it must return every column read below, because a JDBC
		// getter throws SQLException for an unknown column label.
		ResultSet rset        = dbpool.query(strSQL);

		while (rset.next()) {
			// A fresh schema object for each row keeps the Vector entries distinct; rows keep the
			// query's order, and an empty result gives an empty Vector.
			schema = new PrpTprofitSchema();
			schema.setProposalNo(rset.getString("proposalNo"));
			schema.setRiskCode(rset.getString("riskCode"));
			schema.setProfitType(rset.getString("profitType"));
			schema.setItemKindNo((new StringBuilder()).append(rset.getInt("itemKindNo")).toString());
			schema.setKindCode(rset.getString("kindCode"));
			schema.setCurrency(rset.getString("currency"));
			schema.setDiscount((new StringBuilder()).append(rset.getDouble("discount")).toString());
			schema.setTotalProfit((new StringBuilder()).append(rset.getDouble("totalProfit")).toString());
			schema.setMinusFlag(rset.getString("minusFlag"));
			schema.setHandlerCode(rset.getString("handlerCode"));
			schema.setApproverCode(rset.getString("approverCode"));
			schema.setOperatorCode(rset.getString("operatorCode"));
			schema.setInputDate((new StringBuilder()).append(rset.getDate("inputDate")).toString());
			schema.setFlag(rset.getString("flag"));
			vector.add(schema);
		}
		rset.close();

		return vector;
	}


	public static void main(String args[]) {
	}
}

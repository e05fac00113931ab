/*
 * Maps rows of the PrpTprofitDetail table to and from the fields inherited from
 * PrpTprofitDetailSchema, with each row identified by five values: ProposalNo, ProfitType,
 * ItemKindNo, ProfitCode and SerialNo. Every operation has a form that works on a caller-supplied
 * DbPool and a wrapper that opens a pool on the DDCCDATASOURCE data source, calls that form and
 * closes the pool. The insert, delete and update wrappers run inside a transaction that is
 * committed on success and rolled back before rethrowing on failure. The getInfo and count
 * wrappers only open and close the pool. Read results flow back through the schema's string
 * setters, into this object for a single key or into a Vector of new schema objects for a query.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * All column values live in the inherited PrpTprofitDetailSchema fields that the methods below
 * read and fill.
 */
public class DBPrpTprofitDetail extends PrpTprofitDetailSchema
{
	/**
	* Insert Table under the Transaction
	* @param dbpool The database pool
	*/
	public void insert(DbPool dbpool) throws Exception {
		// There are fifteen placeholders, bound in order below, so the setter sequence must match
		// the column list one for one.
		String strSQL = " Insert Into PrpTprofitDetail( ProposalNo, RiskCode, ProfitType, ProfitPeriod, ItemKindNo, KindCode, KindName, ProfitCode, ProfitName, SerialNo, Condition, FieldValue, ProfitRate, ChooseFlag, Flag) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Binding starts at position 1 and ends at 15 with Flag.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProfitType());
		// ProfitPeriod, ItemKindNo and SerialNo use setLong, and FieldValue and ProfitRate use
		// setDouble; the rest are strings.
		dbpool.setLong(index++, getProfitPeriod());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getKindName());
		dbpool.setString(index++, getProfitCode());
		dbpool.setString(index++, getProfitName());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCondition());
		dbpool.setDouble(index++, getFieldValue());
		dbpool.setDouble(index++, getProfitRate());
		dbpool.setString(index++, getChooseFlag());
		dbpool.setString(index++, getFlag());

		// The statement is closed after running, while the pool stays open so the caller controls
		// commit.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}


	/**
	 * Insert a row, the method encapsulate the Transaction
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// A failure in open happens before the try and so is never followed by a rollback.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rolling back removes anything the failed insert wrote before the exception reaches
			// the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			// The finally block guarantees a close on every exit, even when the explicit closes
			// above are skipped.
			dbpool.close();
		}
	}

	/**
	* Delete By CompoundKey under the Transaction
	* @param dbpool The database pool
	*/
	public void delete(DbPool dbpool, String proposalNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
		// All five key values must match for a row to be removed; no matching row is not treated
		// as an error.
		String strSQL = " Delete From PrpTprofitDetail Where ProposalNo = ? And ProfitType = ? And ItemKindNo = ? And ProfitCode = ? And SerialNo = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, proposalNo);
		dbpool.setString(index++, profitType);
		// itemKindNo and serialNo arrive as strings and are bound with setString, whereas update
		// binds the same columns with setLong.
		dbpool.setString(index++, itemKindNo);
		dbpool.setString(index++, profitCode);
		dbpool.setString(index++, serialNo);

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Delete By CompoundKey, the method encapsulate the Transaction
	 */
	public void delete(String proposalNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, proposalNo, profitType, itemKindNo, profitCode, serialNo);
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
		// The SET list rewrites all fifteen columns, including the five key columns, with values
		// from the same getters used in WHERE. The matched row therefore keeps its key, and
		// altering a key field on this object aims the update at another row.
		String strSQL = " Update PrpTprofitDetail Set ProposalNo = ?, RiskCode = ?, ProfitType = ?, ProfitPeriod =?, ItemKindNo = ?, KindCode =?, KindName =?, ProfitCode =?, ProfitName =?, SerialNo =?, Condition = ?, FieldValue = ?, ProfitRate =?, ChooseFlag = ?, Flag =? Where ProposalNo = ? And ProfitType = ? And ItemKindNo =? And ProfitCode = ? And SerialNo =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getProfitType());
		dbpool.setLong(index++, getProfitPeriod());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getKindName());
		dbpool.setString(index++, getProfitCode());
		dbpool.setString(index++, getProfitName());
		dbpool.setLong(index++, getSerialNo());
		dbpool.setString(index++, getCondition());
		dbpool.setDouble(index++, getFieldValue());
		dbpool.setDouble(index++, getProfitRate());
		dbpool.setString(index++, getChooseFlag());
		dbpool.setString(index++, getFlag());

		// Positions 16 to 20 bind the WHERE clause from the object's current key.
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getProfitType());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getProfitCode());
		dbpool.setLong(index++, getSerialNo());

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
	public int getInfo(DbPool dbpool, String proposalNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
		int intResult = 0;
		// The lookup is built as literal SQL, with each value wrapped in single quotes after
		// quoteLiteral doubles any quote inside it, so a code X'1 is written as 'X''1'.
		String strSQL = new StringBuilder().append(" Select * From PrpTprofitDetail Where ProposalNo = '").append(quoteLiteral(proposalNo)).append("'")
			.append(" And ProfitType = ").append("'").append(quoteLiteral(profitType)).append("'")
			.append(" And ItemKindNo = ").append("'").append(quoteLiteral(itemKindNo)).append("'")
			.append(" And ProfitCode = ").append("'").append(quoteLiteral(profitCode)).append("'")
			.append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'")
			.toString();

		ResultSet rset = dbpool.query(strSQL);
		// Only the first row is copied; the result is 0 when a row is found and 100 when none is.
		if (rset.next()) {
			setProposalNo(rset.getString("proposalNo"));
			setRiskCode(rset.getString("riskCode"));
			setProfitType(rset.getString("profitType"));
			// Integer and double columns become text before reaching the setters: period 2 becomes
			// "2", a rate of 1.5 becomes "1.5", and an SQL NULL becomes "0" or "0.0".
			setProfitPeriod((new StringBuilder()).append(rset.getInt("profitPeriod")).toString());
			setItemKindNo((new StringBuilder()).append(rset.getInt("itemKindNo")).toString());
			setKindCode(rset.getString("kindCode"));
			setKindName(rset.getString("kindName"));
			setProfitCode(rset.getString("profitCode"));
			setProfitName(rset.getString("profitName"));
			setSerialNo((new StringBuilder()).append(rset.getInt("serialNo")).toString());
			// The condition column is copied as a plain string.
			setCondition(rset.getString("condition"));
			setFieldValue((new StringBuilder()).append(rset.getDouble("fieldValue")).toString());
			setProfitRate((new StringBuilder()).append(rset.getDouble("profitRate")).toString());
			setChooseFlag(rset.getString("chooseFlag"));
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
	public int getInfo(String proposalNo, String profitType, String itemKindNo, String profitCode, String serialNo) throws Exception {
		int intResult = 0;
		// No transaction is begun for this read; the wrapper only manages opening and closing the
		// pool.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, proposalNo, profitType, itemKindNo, profitCode, serialNo) ;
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
		// A null argument stays null and is later appended as the text "null", so the query
		// compares against the literal string 'null'.
		return value == null ? null : value.replace("'", "''");
	}


	/**
	 * These three methods have empty bodies and no effect.
	 */
	public void open(String strSQL) { }


	public void fetch(int intFetchCount){ }


	public void close(){ }


	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// The caller's condition is appended unchanged after WHERE, and
		// SqlUtils.getWherePartForGetCount then rewrites the statement before it runs.
		String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpTprofitDetail WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rset = dbpool.query(strSQL);
		// With no result row, 0 is returned.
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
	 * Exceptions other than the two caught here still close the pool through finally before
	 * propagating.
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
		Vector vector              = new Vector();
		PrpTprofitDetailSchema schema = null;
		// The caller supplies the whole query, which must yield every column named below, or the
		// JDBC getter throws SQLException.
		ResultSet rset             = dbpool.query(strSQL);

		while (rset.next()) {
			// Each row gets its own schema object; the Vector follows the query's row order and is
			// empty when nothing matches.
			schema = new PrpTprofitDetailSchema();
			schema.setProposalNo(rset.getString("proposalNo"));
			schema.setRiskCode(rset.getString("riskCode"));
			schema.setProfitType(rset.getString("profitType"));
			schema.setProfitPeriod((new StringBuilder()).append(rset.getInt("profitPeriod")).toString());
			schema.setItemKindNo((new StringBuilder()).append(rset.getInt("itemKindNo")).toString());
			schema.setKindCode(rset.getString("kindCode"));
			schema.setKindName(rset.getString("kindName"));
			schema.setProfitCode(rset.getString("profitCode"));
			schema.setProfitName(rset.getString("profitName"));
			// serialNo, like profitPeriod, is read with getInt and turned into text, so a serial
			// number of 4 becomes "4".
			schema.setSerialNo((new StringBuilder()).append(rset.getInt("serialNo")).toString());
			schema.setCondition(rset.getString("condition"));
			schema.setFieldValue((new StringBuilder()).append(rset.getDouble("fieldValue")).toString());
			schema.setProfitRate((new StringBuilder()).append(rset.getDouble("profitRate")).toString());
			schema.setChooseFlag(rset.getString("chooseFlag"));
			schema.setFlag(rset.getString("flag"));
			vector.add(schema);
		}
		rset.close();

		return vector;
	}


	/**
	 * main has an empty body and does nothing when run.
	 */
	public static void main(String args[]) {
	}
}

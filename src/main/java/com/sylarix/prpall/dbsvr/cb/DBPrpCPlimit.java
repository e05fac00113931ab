/*
 * Persists PrpCPlimit rows from the fields inherited from PrpCPlimitSchema, with the same split as
 * DBPrpCPkindLimit. Methods taking a DbPool run on the caller's connection and transaction.
 * Overloads without one open a pool on the DDCCDATASOURCE data source, and their writes roll back
 * on failure. Delete, update and getInfo identify a row by five columns: PolicyNo, LimitGrade,
 * LimitNo, LimitType and Currency. The read paths turn the numeric LimitNo and LimitFee columns
 * back into strings, and findByPolicyNo lists every limit row of one policy.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one PrpCPlimit row in its inherited fields, written by insert and update and filled by
 * getInfo.
 */
public class DBPrpCPlimit extends PrpCPlimitSchema {

	public DBPrpCPlimit() {

	}

	/**
	 * Binds the ten fields as strings in column-list order, from PolicyNo at 1 to Flag at 10, so
	 * LimitNo and LimitFee are sent as text as well. The caller's pool owns the transaction.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpCPlimit( PolicyNo, RiskCode, LimitGrade, LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag) values(?,?,?,?,?,?,?,?,?,?)";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getLimitGrade());
		dbpool.setString(index++, getLimitNo());
		dbpool.setString(index++, getLimitType());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getLimitFee());
		dbpool.setString(index++, getCalculateFlag());
		dbpool.setString(index++, getLimitFlag());
		dbpool.setString(index++, getFlag());

		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the insert in a new pool and transaction, committing on success and rolling back and
	 * rethrowing on failure; the data source name is read through SysConfig here.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Deletes the rows matching all five key columns; a row differing in any one of them, such as
	 * another Currency, is kept.
	 */
	public void delete(DbPool dbpool, String policyNo, String limitGrade,
			String limitNo, String limitType, String currency)
			throws Exception {
		String strSQL = " Delete From PrpCPlimit Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?"; 
		dbpool.prepareStatement(strSQL); 
		int index = 1; 
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, limitGrade);
		dbpool.setString(index++, limitNo);
		dbpool.setString(index++, limitType);
		dbpool.setString(index++, currency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Transactional wrapper around the five-key delete, rolled back and rethrown on failure.
	 */
	public void delete(String policyNo, String limitGrade, String limitNo,
			String limitType, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, limitGrade, limitNo, limitType, currency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Sets all ten columns from the fields, then binds the five key fields again for the WHERE
	 * clause. Because both come from the same getters, the key fields must still equal the stored
	 * key; changing LimitGrade in memory before the call makes the update look for a row with the
	 * new grade.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPlimit Set PolicyNo = ?, RiskCode = ?, LimitGrade = ?, LimitNo = ?, LimitType = ?, Currency = ?, LimitFee = ?, CalculateFlag = ?, LimitFlag = ?, Flag = ? Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";

		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getLimitGrade());
		dbpool.setString(index++, getLimitNo());
		dbpool.setString(index++, getLimitType());
		dbpool.setString(index++, getCurrency());
		dbpool.setString(index++, getLimitFee());
		dbpool.setString(index++, getCalculateFlag());
		dbpool.setString(index++, getLimitFlag());
		dbpool.setString(index++, getFlag());
		// Parameter 11 starts the WHERE values, in the same order as the key columns in the
		// clause, ending at 15.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getLimitGrade());
		dbpool.setString(index++, getLimitNo());
		dbpool.setString(index++, getLimitType());
		dbpool.setString(index++, getCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	/**
	 * Update in its own pool and transaction, rolled back and rethrown on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Loads the row matching all five key values into this object and returns 0, or returns 100
	 * and leaves the fields untouched when no row matches. The column names here are camel case,
	 * and JDBC matches column labels without regard to case, so they find the PolicyNo-style
	 * columns.
	 */
	public int getInfo(DbPool dbpool, String policyNo, String limitGrade,
			String limitNo, String limitType, String currency) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From PrpCPlimit Where PolicyNo = ? And LimitGrade = ? " + 
				" And LimitNo = ? And LimitType = ? And Currency = ? ";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, policyNo);
		dbpool.setString(2, limitGrade);
		dbpool.setString(3, limitNo);
		dbpool.setString(4, limitType);
		dbpool.setString(5, currency);
		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			setPolicyNo(resultSet.getString("policyNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setLimitGrade(resultSet.getString("limitGrade"));
			// LimitNo is read as an int and turned into text, so a stored 3 becomes 3 and SQL NULL
			// becomes 0.
			setLimitNo(resultSet.getInt("limitNo") + "");
			setLimitType(resultSet.getString("limitType"));
			setCurrency(resultSet.getString("currency"));
			// LimitFee is read as a double, so a stored 1500 comes back as 1500.0 and NULL as 0.0,
			// not necessarily the text that was inserted.
			setLimitFee(resultSet.getDouble("limitFee") + "");
			setCalculateFlag(resultSet.getString("calculateFlag"));
			setLimitFlag(resultSet.getString("limitFlag"));
			setFlag(resultSet.getString("flag"));

			intResult = 0;
		} else {
			intResult = 100;
		}

		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only lookup in a pool of its own, with no transaction.
	 */
	public int getInfo(String policyNo, String limitGrade, String limitNo,
			String limitType, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, limitGrade, limitNo,
					limitType, currency);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {

	}

	public void fetch(int i) {

	}

	public void close() {

	}

	/**
	 * Counts rows matching caller-written condition text appended after WHERE, without the
	 * keyword; returns 0 if the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpCPlimit WHERE " + strWhere;

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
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
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Runs a caller-supplied SELECT in a new pool without a transaction and returns the rows as
	 * schema objects.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException exp) {
			dbpool.close();
			throw exp;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Builds a PrpCPlimitSchema for each row in result order. The statement must return all ten
	 * columns by name, and LimitNo and LimitFee get the same int and double to text conversion as
	 * in getInfo.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPlimitSchema prpClimitSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
			prpClimitSchema = new PrpCPlimitSchema();
			prpClimitSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpClimitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpClimitSchema.setLimitGrade(resultSet.getString("limitGrade"));
			prpClimitSchema.setLimitNo(resultSet.getInt("limitNo") + "");
			prpClimitSchema.setLimitType(resultSet.getString("limitType"));
			prpClimitSchema.setCurrency(resultSet.getString("currency"));
			prpClimitSchema.setLimitFee(resultSet.getDouble("limitFee") + "");
			prpClimitSchema
					.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpClimitSchema.setLimitFlag(resultSet.getString("limitFlag"));
			prpClimitSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpClimitSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Returns every row whose PolicyNo equals iPolicyNo, bound as a parameter, on the caller's
	 * pool; no match gives an empty vector.
	 */
	public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo)
			throws Exception {
		Vector vector = new Vector();
		PrpCPlimitSchema prpClimitSchema = null;
		String strSQL = " Select * From PrpCPlimit Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iPolicyNo);
		ResultSet resultSet = dbpool.executePreparedQuery();
		while (resultSet.next()) {
			prpClimitSchema = new PrpCPlimitSchema();
			prpClimitSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpClimitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpClimitSchema.setLimitGrade(resultSet.getString("limitGrade"));
			prpClimitSchema.setLimitNo(resultSet.getInt("limitNo") + "");
			prpClimitSchema.setLimitType(resultSet.getString("limitType"));
			prpClimitSchema.setCurrency(resultSet.getString("currency"));
			prpClimitSchema.setLimitFee(resultSet.getDouble("limitFee") + "");
			prpClimitSchema
					.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpClimitSchema.setLimitFlag(resultSet.getString("limitFlag"));
			prpClimitSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpClimitSchema);
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * Empty entry point with no behaviour.
	 */
	public static void main(String[] args) {

	}
}

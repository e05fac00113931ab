/*
 * Reads and writes rows of the PrpCPlimit table, taking column values from the fields inherited
 * from PrpCPlimitSchema. A row is identified by five columns: PolicyNo, LimitGrade, LimitNo,
 * LimitType and Currency; RiskCode is stored but is not part of the key. Each operation has a form
 * that runs on a DbPool owned by the caller and a wrapper that opens a pool on the configured data
 * source. The wrapper adds a transaction around writes and closes the pool afterwards. getInfo
 * loads one matching row into this object, and findByConditions turns any query's rows into new
 * schema objects.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPlimitSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPlimit extends PrpCPlimitSchema {

	public DBPrpCPlimit() {
	}

	public void insert(DbPool dbPool) throws Exception {
		// The ten columns, the ten placeholders and the setter sequence below must line up one to
		// one; LimitNo is bound as a long and LimitFee as a double.
		String sql = " Insert Into PrpCPlimit( PolicyNo, RiskCode, LimitGrade, "
				+	"LimitNo, LimitType, Currency, LimitFee, CalculateFlag, LimitFlag, Flag) values(?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getLimitGrade());
		dbPool.setLong(index++, this.getLimitNo());
		dbPool.setString(index++, this.getLimitType());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setDouble(index++, this.getLimitFee());
		dbPool.setString(index++, this.getCalculateFlag());
		dbPool.setString(index++, this.getLimitFlag());
		dbPool.setString(index++, this.getFlag());

		dbPool.executePreparedUpdate();
		// The pool stays open for the caller, who decides when to commit.
		dbPool.closePreparedStatement();
	}// insert

	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		// The data source name comes from the DDCCDATASOURCE config key, and a new pool is opened
		// on every call.
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// Commit happens only after the insert returns. Any exception triggers a rollback and
			// is rethrown unchanged, and finally closes the pool whether or not the insert
			// succeeded.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}finally {
			dbPool.close();
		}
	} // insert end

	public void delete(DbPool dbPool, String policyNo, String limitGrade,
			String limitNo, String limitType, String currency) throws Exception {
		// All five key columns are required to match, and each is bound as a string, including
		// LimitNo.
		String sql = " Delete From PrpCPlimit Where PolicyNo = ?"
					+	" And LimitGrade = ?"
					+	" And LimitNo = ?"
					+	" And LimitType = ?"
					+	" And Currency = ?";

		dbPool.prepareStatement(sql);
		dbPool.setString(1, policyNo);
		dbPool.setString(2, limitGrade);
		dbPool.setString(3, limitNo);
		dbPool.setString(4, limitType);
		dbPool.setString(5, currency);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}// delete

	public void delete(String policyNo, String limitGrade,
			String limitNo, String limitType, String currency) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			// The delete runs in its own transaction, and the pool is closed afterwards on every
			// path.
			delete(dbPool, policyNo, limitGrade, limitNo, limitType, currency);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}finally {
			dbPool.close();
		}
	} // delete end

	public void update(DbPool dbPool) throws Exception {
		// The SET clause writes all ten columns, and the WHERE clause is bound from the same five
		// key getters. The targeted row is therefore the one whose keys equal this object's
		// current values, and those key columns are rewritten with identical values.
		String sql = " Update PrpCPlimit Set"
			  +" PolicyNo = ?, RiskCode = ?, LimitGrade = ?, LimitNo = ?, LimitType = ?,"
			  +" Currency = ?, LimitFee = ?, CalculateFlag = ?, LimitFlag = ?, Flag = ?"
			  +" Where PolicyNo = ? And LimitGrade = ? And LimitNo = ? And LimitType = ? And Currency = ?";
		int index = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setString(index++, this.getLimitGrade());
		dbPool.setLong(index++, this.getLimitNo());
		dbPool.setString(index++, this.getLimitType());
		dbPool.setString(index++, this.getCurrency());
		dbPool.setDouble(index++, this.getLimitFee());
		dbPool.setString(index++, this.getCalculateFlag());
		dbPool.setString(index++, this.getLimitFlag());
		dbPool.setString(index++, this.getFlag());
		// The WHERE bindings start at index 11 because the SET clause used positions 1 to 10.
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getLimitGrade());
		dbPool.setLong(index++, this.getLimitNo());
		dbPool.setString(index++, this.getLimitType());
		dbPool.setString(index++, this.getCurrency());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	} // update end

	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}finally {
			dbPool.close();
		}
	} // update end

	public int getInfo(DbPool dbPool, String policyNo, String limitGrade,
			String limitNo, String limitType, String currency)
			throws Exception {
		int intResult = 0;
		// The five keys are concatenated into the SQL as quoted literals after escaping, so
		// LimitNo is compared as text, not as a number.
		String sql = " Select * From PrpCPlimit Where PolicyNo = '"+escapeLiteral(policyNo)+"'"
					+	" And LimitGrade = "+"'"+escapeLiteral(limitGrade)+"'"
					+	" And LimitNo = "+"'"+escapeLiteral(limitNo)+"'"
					+	" And LimitType = "+"'"+escapeLiteral(limitType)+"'"
					+	" And Currency = "+"'"+escapeLiteral(currency)+"'";
		ResultSet resultSet = dbPool.query(sql);

		// Only the first matching row is loaded. Numeric columns are read as numbers and converted
		// to text, so a LimitNo of 3 becomes "3" and a LimitFee of 1500 becomes "1500.0"; a SQL
		// NULL in either column reads as 0 under JDBC.
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setLimitGrade(resultSet.getString("limitGrade"));
			this.setLimitNo(""+resultSet.getInt("limitNo"));
			this.setLimitType(resultSet.getString("limitType"));
			this.setCurrency(resultSet.getString("currency"));
			this.setLimitFee(resultSet.getDouble("limitFee")+"");
			this.setCalculateFlag(resultSet.getString("calculateFlag"));
			this.setLimitFlag(resultSet.getString("limitFlag"));
			this.setFlag(resultSet.getString("flag"));

			// A found row yields 0.
			intResult = 0;
		}else {
			// 100 signals that no row was found
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	} // getInfo end

	public int getInfo(String policyNo, String limitGrade,
			String limitNo, String limitType, String currency)
			throws Exception {
		int intResult = 0;
		// Reads run without a transaction; the pool is still closed on every path.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbPool.open(strDataSource);

		try {
			intResult = getInfo(dbPool, policyNo, limitGrade, limitNo, limitType, currency);
			dbPool.close();
		}catch (Exception exception) {
			dbPool.close();
			throw exception;
		}finally {
			dbPool.close();
		}
		return intResult;
	} // getInfo end

	/**
	 * Each single quote is doubled so the value cannot end the quoted literal early, turning A'B
	 * into A''B. A null value comes back as null, which concatenation writes as the text null, so
	 * the match is against 'null', not SQL NULL.
	 */
	private static String escapeLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("'", "''");
	}

	public void open(String strWhere) {
	} // open end

	public void fetch(int intSize) {
	} // fetch end

	public void close() {
	} // close end

	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is inserted after WHERE exactly as passed, so it must be a full SQL condition
		// and carries its own escaping.
		String strSQL = " SELECT COUNT(*) FROM PrpCPlimit WHERE " +
						strWhere;

		// The assembled statement goes through SqlUtils before it is run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbPool.query(strSQL);

		// If the query yields no row, the count stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	} // getCount end

	public int getCount(String strWhere) throws Exception {
		int returnCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			returnCount = getCount(dbPool, strWhere);
			dbPool.close();
		}catch (Exception exception) {
			dbPool.close();
			throw exception;
		}finally {
			dbPool.close();
		}

		return returnCount;
	} // getCount end

	public Vector findByConditions(String strSQL) throws Exception, SQLException,
			NamingException {
		Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// Only SQLException and NamingException are named, but finally still closes the pool when
		// any other exception passes through.
		try {
			vector = findByConditions(dbPool, strSQL);
			dbPool.close();
		}catch (SQLException sqlException) {
			dbPool.close();
			throw sqlException;
		}catch (NamingException e) {
			dbPool.close();
			throw e;
		}finally {
			dbPool.close();
		}

		return vector;
	} // findByConditions end

	public Vector findByConditions(DbPool ADbPool, String strSQL) throws SQLException,
			NamingException {
		Vector vDB = new Vector();

		PrpCPlimitSchema prpClimitSchema = null;
		// strSQL must be a complete query that selects every column read below by name.
		ResultSet resultSet = ADbPool.query(strSQL);

		while (resultSet.next()) {
			// Each row becomes a fresh plain PrpCPlimitSchema, and this object itself is never
			// filled.
			prpClimitSchema = new PrpCPlimitSchema();
			prpClimitSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpClimitSchema.setRiskCode(resultSet.getString("riskCode"));
			prpClimitSchema.setLimitGrade(resultSet.getString("limitGrade"));
			prpClimitSchema.setLimitNo(""+resultSet.getInt("limitNo"));
			prpClimitSchema.setLimitType(resultSet.getString("limitType"));
			prpClimitSchema.setCurrency(resultSet.getString("currency"));
			// LimitFee is read as a double and stored as its text form.
			prpClimitSchema.setLimitFee(""+resultSet.getDouble("limitFee"));
			prpClimitSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
			prpClimitSchema.setLimitFlag(resultSet.getString("limitFlag"));
			prpClimitSchema.setFlag(resultSet.getString("flag"));

			vDB.add(prpClimitSchema);
		}

		// With no rows, the returned Vector is empty rather than null.
		resultSet.close();
		return vDB;
	} // findByConditions end

	public static void main(String[] args) {

	}//end main

}

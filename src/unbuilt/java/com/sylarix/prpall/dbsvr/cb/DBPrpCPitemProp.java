/*
 * Reads and writes rows of the PrpCPitemProp table, using the fields inherited from
 * PrpCPitemPropSchema as the column values. Each operation comes in two forms. One form takes a
 * DbPool owned by the caller and only runs its statement. The other opens its own pool on the
 * configured data source, wraps writes in a transaction, delegates to the first form and closes
 * the pool. Rows are keyed by PolicyNo and ItemNo. getInfo fills this object from one row, while
 * findByConditions builds a Vector of new schema objects from any query.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPitemProp extends PrpCPitemPropSchema {

	public DBPrpCPitemProp() {
	}

	public void insert(DbPool dbPool) throws Exception {
		// The column list, the nine placeholders and the setter calls below must stay in the same
		// order; index starts at 1 because JDBC parameters are 1-based.
		String sql = " Insert Into PrpCPitemProp( PolicyNo, RiskCode, ItemNo, "
				+	"RiskGrade, Remark, Flag, GrossProfitMonths, WageMonths, WageHeadWeeks) values(?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setLong(index++, this.getItemNo());
		dbPool.setString(index++, this.getRiskGrade());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getFlag());
		dbPool.setInt(index++, this.getGrossProfitMonths());
		dbPool.setInt(index++, this.getWageMonths());
		dbPool.setInt(index++, this.getWageHeadWeeks());

		dbPool.executePreparedUpdate();
		// Only the statement is closed; the pool and any transaction on it stay with the caller,
		// so several calls can share one commit.
		dbPool.closePreparedStatement();
	}// insert

	public void insert() throws Exception {
		// Each call opens a fresh pool on the data source named by the DDCCDATASOURCE config key.
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// The row is committed only if the insert succeeds; otherwise the catch rolls back and
			// rethrows the original exception, and finally closes the pool on every path.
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

	/**
	 * Both keys are bound as strings, so a caller passes ItemNo in text form.
	 */
	public void delete(DbPool dbPool, String policyNo, String itemNo) throws Exception {
		String sql = " Delete From PrpCPitemProp Where PolicyNo = ?"
					+	" And ItemNo = ?";

		dbPool.prepareStatement(sql);
		dbPool.setString(1, policyNo);
		dbPool.setString(2, itemNo);
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	}// delete

	public void delete(String policyNo, String itemNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			delete(dbPool, policyNo, itemNo);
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
		// SET rewrites every column, key columns included, and WHERE is bound from the same
		// getters. A row is therefore found by the keys this object holds now: with PolicyNo P1
		// and ItemNo 2, row P1/2 is updated and its keys keep the same values.
		String sql = " Update PrpCPitemProp Set"
			  +" PolicyNo = ?, RiskCode = ?, ItemNo = ?, RiskGrade = ?, Remark = ?,"
			  +" Flag = ?, GrossProfitMonths = ?, WageMonths = ?, WageHeadWeeks = ? Where PolicyNo = ? And ItemNo = ?";
		int index = 1;
		dbPool.prepareStatement(sql);
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setString(index++, this.getRiskCode());
		dbPool.setLong(index++, this.getItemNo());
		dbPool.setString(index++, this.getRiskGrade());
		dbPool.setString(index++, this.getRemark());
		dbPool.setString(index++, this.getFlag());
		dbPool.setInt(index++, this.getGrossProfitMonths());
		dbPool.setInt(index++, this.getWageMonths());
		dbPool.setInt(index++, this.getWageHeadWeeks());
		dbPool.setString(index++, this.getPolicyNo());
		dbPool.setLong(index++, this.getItemNo());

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

	public int getInfo(DbPool dbPool, String policyNo, String itemNo)
			throws Exception {
		int intResult = 0;
		// Keys are concatenated into the SQL rather than bound; each is escaped and quoted, so
		// ItemNo is compared as a quoted string.
		String sql = " Select * From PrpCPitemProp Where PolicyNo = '"+escapeLiteral(policyNo)+"'"
					+" And ItemNo = "+"'"+escapeLiteral(itemNo)+"'";
		ResultSet resultSet = dbPool.query(sql);

		// Only the first row is read. ItemNo comes back as an int and is turned into text, so 7
		// becomes "7"; under JDBC a SQL NULL in an int column reads as 0.
		if(resultSet.next()){
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			this.setItemNo(""+resultSet.getInt("itemNo"));
			this.setRiskGrade(resultSet.getString("riskGrade"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			this.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
			this.setWageMonths(resultSet.getInt("wageMonths"));
			this.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));

			intResult = 0;
		}else {
			// 100 signals that no row was found
			intResult = 100;
		}

		resultSet.close();
		return intResult;
	} // getInfo end

	public int getInfo(String policyNo, String itemNo)
			throws Exception {
		int intResult = 0;
		// No transaction is opened for this read; the pool is closed on every path.
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbPool.open(strDataSource);

		try {
			intResult = getInfo(dbPool, policyNo, itemNo);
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
	 * Doubles each single quote so the value stays inside the quoted literal, for example O'Neil
	 * becomes O''Neil. Null is returned as null, and string concatenation then writes the text
	 * null between the quotes, so a null key matches 'null' rather than SQL NULL.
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
		// strWhere is appended after WHERE as raw SQL without escaping, so the caller must pass a
		// complete condition.
		String strSQL = " SELECT COUNT(*) FROM PrpCPitemProp WHERE " +
						strWhere;

		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbPool.query(strSQL);

		// When the query yields no row, 0 is returned.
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
		Vector vector = new  Vector();
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		// finally closes the pool on every path, including exceptions that neither catch clause
		// names.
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

		PrpCPitemPropSchema prpCitemPropSchema = null;
		// strSQL is run exactly as given and must select the nine columns read below by name.
		ResultSet resultSet = ADbPool.query(strSQL);

		while (resultSet.next()) {
			// Each row becomes a new plain PrpCPitemPropSchema; this object is left unchanged, and
			// no rows gives an empty Vector.
			prpCitemPropSchema = new PrpCPitemPropSchema();
			prpCitemPropSchema.setPolicyNo(resultSet.getString("policyNo"));
			prpCitemPropSchema.setRiskCode(resultSet.getString("riskCode"));
			prpCitemPropSchema.setItemNo(""+resultSet.getInt("itemNo"));
			prpCitemPropSchema.setRiskGrade(resultSet.getString("riskGrade"));
			prpCitemPropSchema.setRemark(resultSet.getString("remark"));
			prpCitemPropSchema.setFlag(resultSet.getString("flag"));
			prpCitemPropSchema.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
			prpCitemPropSchema.setWageMonths(resultSet.getInt("wageMonths"));
			prpCitemPropSchema.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));

			vDB.add(prpCitemPropSchema);
		}
		resultSet.close();

		return vDB;
	} // findByConditions end

	public static void main(String[] args) {
	} // main end

}

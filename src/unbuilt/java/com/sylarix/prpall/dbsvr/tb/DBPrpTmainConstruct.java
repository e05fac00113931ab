/*
 * Writes and reads rows of the PrpTmainConstruct table keyed by proposal number, using the field
 * values held by the inherited schema object. Each operation comes in two forms. One takes an
 * already open DbPool and only runs SQL. The other opens its own DbPool from the data source named
 * by the DDCCDATASOURCE setting, calls the first form, and closes the pool. The insert, delete and
 * update wrappers also run the work in a transaction, committing on success and rolling back
 * before rethrowing on failure.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTmainConstructSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row fields live in the inherited schema. Callers fill them through its setters before insert or
 * update, and getInfo writes a found row back into this same instance.
 */
public class DBPrpTmainConstruct extends PrpTmainConstructSchema {
	public DBPrpTmainConstruct() {
	}

	// Doubles single quotes so the value cannot break out of a quoted SQL literal
	private static String escapeSql(String value) {
		// For example, O'Brien becomes O''Brien. A null stays null, and once appended into a
		// statement it appears as the text null.
		return value == null ? null : value.replace("'", "''");
	}

	public void insert(DbPool dp) throws Exception {
		// Values are bound by position, so the setter sequence below must follow this column list
		// exactly. A new column needs a name, a placeholder and a setter, all at the same spot.
		String strSQL = " Insert Into PrpTmainConstruct( "
				+ "ProposalNo, RiskCode, ConstructName, ConstructType, ConstructAddress, ConstructAge, ConstructStruct, "
				+ "QuakeGrade, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, "
				+ "StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, PremiumPerSquare, "
				+ "Remark, RiskKind, Flag) "
				+ "values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Positions start at 1, and each setter uses the current value and then advances it. So
		// ProposalNo binds to 1 and Flag, the last of the twenty-three setters, binds to 23.
		int nIndex = 1;
		dp.prepareStatement(strSQL);
		dp.setString(nIndex++, getProposalNo());
		dp.setString(nIndex++, getRiskCode());
		dp.setString(nIndex++, getConstructName());
		dp.setString(nIndex++, getConstructType());
		dp.setString(nIndex++, getConstructAddress());
		dp.setDouble(nIndex++, getConstructAge());
		dp.setString(nIndex++, getConstructStruct());
		dp.setString(nIndex++, getQuakeGrade());
		dp.setString(nIndex++, getPurpose());
		dp.setDouble(nIndex++, getQuantity());
		dp.setDateTime(nIndex++, getTestStartDate());
		dp.setDateTime(nIndex++, getTestEndDate());
		dp.setLong(nIndex++, getTestPeriod());
		dp.setDateTime(nIndex++, getSetDate());
		dp.setDateTime(nIndex++, getStartFixDate());
		dp.setDateTime(nIndex++, getEndFixDate());
		dp.setDateTime(nIndex++, getStartAddDate());
		dp.setDateTime(nIndex++, getEndAddDate());
		dp.setLong(nIndex++, getAddAssureMonth());
		dp.setDouble(nIndex++, getPremiumPerSquare());
		dp.setString(nIndex++, getRemark());
		dp.setString(nIndex++, getRiskKind());
		dp.setString(nIndex++, getFlag());
		dp.executePreparedUpdate();
		dp.closePreparedStatement();
	}

	public void insert() throws Exception {
		DbPool dp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			// Starting the transaction before insert(dp) lets the catch block undo a partial write
			// with rollbackTransaction. The exception is then rethrown unchanged.
			dp.beginTransaction();
			insert(dp);
			dp.commitTransaction();
			dp.close();
		} catch (Exception e) {
			dp.rollbackTransaction();
			dp.close();
			throw e;
		} finally {
			// The finally block reaches close on every path, including throwables that the catch
			// branch does not match.
			dp.close();
		}
	}

	public void delete(DbPool dp, String proposalno) throws Exception {
		// Unlike insert and update, the key is concatenated into the SQL text instead of being
		// bound, so quoting relies on escapeSql. Every row with this ProposalNo is removed.
		String strSQL = new StringBuilder(" Delete From PrpTmainConstruct Where ProposalNo = '").append(escapeSql(proposalno)).append("'").toString();
		dp.delete(strSQL);
	}

	public void delete(String proposalno) throws Exception {
		DbPool dp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			dp.beginTransaction();
			delete(dp, proposalno);
			dp.commitTransaction();
			dp.close();
		} catch (Exception e) {
			dp.rollbackTransaction();
			dp.close();
			throw e;
		} finally {
			dp.close();
		}
	}

	public void update(DbPool dp) throws Exception {
		// There are twenty-four placeholders: the twenty-three column values in insert's order,
		// then ProposalNo again for the WHERE clause.
		String strSQL = " Update PrpTmainConstruct Set "
				+ "ProposalNo = ?, RiskCode = ?, ConstructName = ?, ConstructType =?, "
				+ "ConstructAddress = ?, ConstructAge=?, ConstructStruct=?, QuakeGrade=?, "
				+ "Purpose = ?, Quantity = ?, TestStartDate = ?, TestEndDate =?, "
				+ "TestPeriod = ?, SetDate =?, StartFixDate = ?, EndFixDate = ?, "
				+ "StartAddDate =?, EndAddDate = ?, AddAssureMonth =?, PremiumPerSquare =?, "
				+ "Remark = ?, RiskKind = ?, Flag = ? " + "Where ProposalNo = ?";

		int nIndex = 1;
		dp.prepareStatement(strSQL);
		dp.setString(nIndex++, getProposalNo());
		dp.setString(nIndex++, getRiskCode());
		dp.setString(nIndex++, getConstructName());
		dp.setString(nIndex++, getConstructType());
		dp.setString(nIndex++, getConstructAddress());
		dp.setDouble(nIndex++, getConstructAge());
		dp.setString(nIndex++, getConstructStruct());
		dp.setString(nIndex++, getQuakeGrade());
		dp.setString(nIndex++, getPurpose());
		dp.setDouble(nIndex++, getQuantity());
		dp.setDateTime(nIndex++, getTestStartDate());
		dp.setDateTime(nIndex++, getTestEndDate());
		dp.setLong(nIndex++, getTestPeriod());
		dp.setDateTime(nIndex++, getSetDate());
		dp.setDateTime(nIndex++, getStartFixDate());
		dp.setDateTime(nIndex++, getEndFixDate());
		dp.setDateTime(nIndex++, getStartAddDate());
		dp.setDateTime(nIndex++, getEndAddDate());
		dp.setLong(nIndex++, getAddAssureMonth());
		dp.setDouble(nIndex++, getPremiumPerSquare());
		dp.setString(nIndex++, getRemark());
		dp.setString(nIndex++, getRiskKind());
		dp.setString(nIndex++, getFlag());
		// Position 24 binds the WHERE key and reads the same getter as position 1. As a result
		// this method rewrites ProposalNo with its existing value and cannot change a row's key.
		dp.setString(nIndex++, getProposalNo());
		dp.executePreparedUpdate();
		dp.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			dp.beginTransaction();
			update(dp);
			dp.commitTransaction();
			dp.close();
		} catch (Exception e) {
			dp.rollbackTransaction();
			dp.close();
			throw e;
		} finally {
			dp.close();
		}
	}

	public int getInfo(DbPool dp, String proposalno) throws Exception {
		int Status = 0;
		String strSQL = new StringBuilder(" Select * From PrpTmainConstruct Where ProposalNo = '").append(escapeSql(proposalno)).append("'").toString();
		ResultSet rs = dp.query(strSQL);
		// Only the first matching row is read, and any further rows are ignored.
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			this.setConstructName(rs.getString("constructName"));
			this.setConstructType(rs.getString("constructType"));
			this.setConstructAddress(rs.getString("constructAddress"));
			this.setConstructAge(rs.getString("constructage"));
			this.setConstructStruct(rs.getString("constructstruct"));
			this.setQuakeGrade(rs.getString("QuakeGrade"));
			this.setPurpose(rs.getString("purpose"));
			// getDouble and getInt return 0 for a SQL NULL, so the setter may receive text such as
			// 0.0. Appending a null Date gives the text null, so an empty date column arrives as
			// that string.
			this.setQuantity(new StringBuilder().append(rs.getDouble("quantity")).toString());
			this.setTestStartDate(new StringBuilder().append(rs.getDate("TestStartDate")).toString());
			this.setTestEndDate(new StringBuilder().append(rs.getDate("TestEndDate")).toString());
			this.setTestPeriod(new StringBuilder().append(rs.getInt("testPeriod")).toString());
			this.setSetDate(new StringBuilder().append(rs.getDate("setDate")).toString());
			this.setStartFixDate(new StringBuilder().append(rs.getDate("startFixDate")).toString());
			this.setEndFixDate(new StringBuilder().append(rs.getDate("endFixDate")).toString());
			this.setStartAddDate(new StringBuilder().append(rs.getDate("startAddDate")).toString());
			this.setEndAddDate(new StringBuilder().append(rs.getDate("endAddDate")).toString());
			this.setAddAssureMonth(rs.getString("AddAssureMonth"));
			// PremiumPerSquare reaches its setter as a double, while quantity and testPeriod pass
			// through strings.
			this.setPremiumPerSquare(rs.getDouble("PremiumPerSquare"));
			this.setRemark(rs.getString("remark"));
			this.setRiskKind(rs.getString("riskkind"));
			this.setFlag(rs.getString("flag"));
			Status = 0;
		} else {
			// A result of 100 means no row matched and this object's fields are left as they were.
			// A result of 0 means the fields were overwritten from the row.
			Status = 100;
		}
		rs.close();
		return Status;
	}

	/**
	 * Opens its own DbPool without a transaction, since it only reads, and passes through the
	 * status code from the DbPool form.
	 */
	public int getInfo(String proposalno) throws Exception {
		int Status = 0;
		DbPool dp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			Status = getInfo(dp, proposalno);
			dp.close();
		} catch (Exception e) {
			dp.close();
			throw e;
		} finally {
			dp.close();
		}
		return Status;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	public int getCount(DbPool dp, String wherePart) throws Exception {
		int iCount = 0;
		// wherePart is appended verbatim after WHERE, so it must be a complete condition such as
		// RiskCode = 'X'. The assembled statement goes through SqlUtils.getWherePartForGetCount,
		// and the string that call returns is what runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpTmainConstruct WHERE ").append(wherePart).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dp.query(strSQL);
		// The count is taken from column 1 of the first row. With no row, the method returns 0.
		if (rs.next()) {
			iCount = rs.getInt(1);
			rs.close();
		}
		return iCount;
	}

	public int getCount(String wherePart) throws Exception {
		int iCount = 0;
		DbPool dp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			iCount = getCount(dp, wherePart);
			dp.close();
		} catch (Exception e) {
			dp.close();
			throw e;
		} finally {
			dp.close();
		}
		return iCount;
	}

	/**
	 * Only SQLException and NamingException have their own catch branches. Any other exception
	 * still passes through the finally block's close before reaching the caller.
	 */
	public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool dp = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dp.open(strDataSource);
		try {
			v = findByConditions(dp, strWhere);
			dp.close();
		} catch (SQLException se) {
			dp.close();
			throw se;
		} catch (NamingException ne) {
			dp.close();
			throw ne;
		} finally {
			dp.close();
		}
		return v;
	}

	/**
	 * Despite the parameter name, strWhere is run as the whole query. Callers must pass a full
	 * SELECT that returns every column read below.
	 */
	public Vector findByConditions(DbPool dp, String strWhere) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpTmainConstructSchema prpTmainConstructSchema = null;
		ResultSet rs = dp.query(strWhere);
		while (rs.next()) {
			// Each row becomes a fresh plain schema object, not a DBPrpTmainConstruct. The column
			// reads mirror getInfo, with the same conversions of NULL to zero or to the text null.
			// An empty result gives an empty Vector.
			prpTmainConstructSchema = new PrpTmainConstructSchema();
			prpTmainConstructSchema.setProposalNo(rs.getString("proposalNo"));
			prpTmainConstructSchema.setRiskCode(rs.getString("riskCode"));
			prpTmainConstructSchema.setConstructName(rs.getString("constructName"));
			prpTmainConstructSchema.setConstructType(rs.getString("constructType"));
			prpTmainConstructSchema.setConstructAddress(rs.getString("constructAddress"));
			prpTmainConstructSchema.setPurpose(rs.getString("purpose"));
			prpTmainConstructSchema.setConstructAge(rs.getString("constructage"));
			prpTmainConstructSchema.setConstructStruct(rs.getString("constructstruct"));
			prpTmainConstructSchema.setQuakeGrade(rs.getString("quakegrade"));
			prpTmainConstructSchema.setQuantity(new StringBuilder().append(rs.getDouble("quantity")).toString());
			prpTmainConstructSchema.setTestStartDate(new StringBuilder().append(rs.getDate("testStartDate")).toString());
			prpTmainConstructSchema.setTestEndDate(new StringBuilder().append(rs.getDate("testEndDate")).toString());
			prpTmainConstructSchema.setTestPeriod(new StringBuilder().append(rs.getInt("testPeriod")).toString());
			prpTmainConstructSchema.setSetDate(new StringBuilder().append(rs.getDate("setDate")).toString());
			prpTmainConstructSchema.setStartFixDate(new StringBuilder().append(rs.getDate("startFixDate")).toString());
			prpTmainConstructSchema.setEndFixDate(new StringBuilder().append(rs.getDate("endFixDate")).toString());
			prpTmainConstructSchema.setStartAddDate(new StringBuilder().append(rs.getDate("startAddDate")).toString());
			prpTmainConstructSchema.setEndAddDate(new StringBuilder().append(rs.getDate("endAddDate")).toString());
			prpTmainConstructSchema.setAddAssureMonth(rs.getString("AddAssureMonth"));
			prpTmainConstructSchema.setPremiumPerSquare(rs.getDouble("PremiumPerSquare"));
			prpTmainConstructSchema.setRemark(rs.getString("remark"));
			prpTmainConstructSchema.setRiskKind(rs.getString("riskkind"));
			prpTmainConstructSchema.setFlag(rs.getString("flag"));
			v.add(prpTmainConstructSchema);
		}
		rs.close();
		return v;
	}

	public static void main(String args[]) {
	}
}

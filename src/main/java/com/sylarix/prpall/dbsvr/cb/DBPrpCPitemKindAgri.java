/*
 * Reads and writes rows of table PrpCPitemKindAgri by mapping them to and from the schema fields
 * this class inherits. Each operation has two forms. One form takes a caller's DbPool and runs a
 * single statement on it. The other is a wrapper that opens its own pool on the data source named
 * by the DDCCDATASOURCE property, runs writes inside a transaction and closes the pool. Rows are
 * keyed by PolicyNo, ItemKindNo, KindCode and Times, and the three-key overloads fix Times at "0".
 * Lookups copy a found row into this object's own fields, while findByConditions builds a new
 * schema object for each row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The column values come from inherited getters and setters, so one instance is both the data
 * holder and the object that saves or loads it.
 */
public class DBPrpCPitemKindAgri extends PrpCPitemKindAgriSchema {

	public DBPrpCPitemKindAgri() {
	}

	public void insert(DbPool dbpool) throws Exception {
		// There are 19 columns and 19 placeholders, and the bind calls below must follow exactly
		// this column order; the start date goes into the column spelled StratDate.
		String strSQL = " Insert Into PrpCPitemKindAgri( "
				+ "PolicyNo, RiskCode, ItemKindNo, KindCode, UnitOutput, UnitCost, Proportion, DepreciationRate, UnitAmount, GrossQuantity, DiscountType, Flag, Remark, Times, StratDate, EndDate, DistributingRate, InsureArea, TimesAmount) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// index grows by one after each bind, so adding or removing a column means editing the SQL
		// text and this sequence together.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setDouble(index++, getUnitOutput());
		dbpool.setDouble(index++, getUnitCost());
		dbpool.setDouble(index++, getProportion());
		dbpool.setDouble(index++, getDepreciationRate());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setDouble(index++, getGrossQuantity());
		dbpool.setString(index++, getDiscountType());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getTimes());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setString(index++, getDistributingRate());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getTimesAmount());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs the pooled insert in its own transaction: any exception rolls it back and is rethrown,
	 * and the finally block closes the pool on every path. To commit several writes together, call
	 * the DbPool overload on one shared pool instead.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * The four key values are bound in the order of the WHERE clause.
	 */
	public void delete(DbPool dbpool, String policyNo, String itemKindNo, String kindCode, String times) throws Exception {
		String strSQL = " Delete From PrpCPitemKindAgri Where PolicyNo = ? And ItemKindNo = ? And KindCode = ? And times = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyNo);
		dbpool.setLong(index++, itemKindNo);
		dbpool.setString(index++, kindCode);
		dbpool.setString(index++, times);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, for example a'b
	 * becomes a''b; null is returned as is, and StringBuilder then appends it as the text null.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	// Deletes the row whose times is "0".
	public void delete(String policyNo, String itemKindNo, String kindCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, itemKindNo, kindCode, "0");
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

	public void delete(String policyNo, String itemKindNo, String kindCode, String times) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo, itemKindNo, kindCode, times);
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
	 * Writes every column from this object's fields, including the four key columns. The WHERE
	 * clause uses the same getters, so the key values written always equal the ones matched, and
	 * this method cannot move a row to a new key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpCPitemKindAgri Set "
				+ "PolicyNo = ?, RiskCode = ?, ItemKindNo = ?, KindCode = ?, UnitOutput = ?, UnitCost = ?, Proportion = ?, DepreciationRate = ?, UnitAmount = ?, GrossQuantity = ?, DiscountType = ?, Flag = ?, Remark =?, Times =?, StratDate =?, EndDate =?, DistributingRate =?, InsureArea =?, TimesAmount =? "
				+ " Where PolicyNo = ? And ItemKindNo = ? And KindCode = ? And Times = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setDouble(index++, getUnitOutput());
		dbpool.setDouble(index++, getUnitCost());
		dbpool.setDouble(index++, getProportion());
		dbpool.setDouble(index++, getDepreciationRate());
		dbpool.setDouble(index++, getUnitAmount());
		dbpool.setDouble(index++, getGrossQuantity());
		dbpool.setString(index++, getDiscountType());
		dbpool.setString(index++, getFlag());
		dbpool.setString(index++, getRemark());
		dbpool.setString(index++, getTimes());
		dbpool.setDateTime(index++, getStartDate());
		dbpool.setDateTime(index++, getEndDate());
		dbpool.setString(index++, getDistributingRate());
		dbpool.setString(index++, getInsureArea());
		dbpool.setString(index++, getTimesAmount());
		// Positions 20 to 23 bind the WHERE keys and must follow the 19 SET values in this order.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setLong(index++, getItemKindNo());
		dbpool.setString(index++, getKindCode());
		dbpool.setString(index++, getTimes());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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

	// Returns 0 when the row was found, 100 when it was not.
	public int getInfo(DbPool dbpool, String policyNo, String itemKindNo, String kindCode, String times) throws Exception {
		int intResult = 0;

		// The keys are embedded as escaped quoted literals, not bound parameters: keys P1, 2, K
		// and 0 give Where PolicyNo = 'P1' And ItemKindNo = '2' And KindCode = 'K' And times =
		// '0'.
		String strSQL = new StringBuilder().append(
				" Select * From PrpCPitemKindAgri Where PolicyNo = '")
				.append(quoteLiteral(policyNo)).append("'").append(" And ItemKindNo = '")
				.append(quoteLiteral(itemKindNo)).append("' And KindCode = ").append("'")
				.append(quoteLiteral(kindCode)).append("'").append(" And times = '")
				.append(quoteLiteral(times)).append("'").toString();
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read into this object; when nothing matches, the fields keep
		// whatever values they had before.
		if (rs.next()) {
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			setItemKindNo(rs.getString("itemKindNo"));
			setKindCode(rs.getString("kindCode"));
			setUnitOutput(rs.getString("unitOutput"));
			setUnitCost(rs.getString("unitCost"));
			setProportion(rs.getString("proportion"));
			setDepreciationRate(rs.getString("depreciationRate"));
			setUnitAmount(rs.getString("unitAmount"));
			setGrossQuantity(rs.getString("grossQuantity"));
			setDiscountType(rs.getString("discountType"));
			setFlag(rs.getString("flag"));
			setRemark(rs.getString("remark"));
			setTimes(rs.getString("Times"));
			// The date is turned into text through StringBuilder, so it comes out in yyyy-mm-dd
			// form, and a SQL NULL becomes the string null rather than a null reference.
			setStartDate(new StringBuilder().append(rs.getDate("StratDate"))
					.toString());
			setEndDate(new StringBuilder().append(rs.getDate("EndDate"))
					.toString());
			setDistributingRate(rs.getString("DistributingRate"));
			setInsureArea(rs.getString("InsureArea"));
			setTimesAmount(rs.getString("TimesAmount"));
			intResult = 0;
		} else
			intResult = 100;

		rs.close();
		return intResult;
	}
	
	// Looks up the row whose times is "0".
	public int getInfo(String policyNo, String itemKindNo, String kindCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, itemKindNo, kindCode,"0");
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Same lookup with a caller-chosen times. It only reads, so no transaction is begun, and the
	 * finally block closes the pool whether the lookup succeeds or throws.
	 */
	public int getInfo(String policyNo, String itemKindNo, String kindCode, String times) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, policyNo, itemKindNo, kindCode, times);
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

	public void fetch(int intPageNo) {
	}

	public void close() {
	}

	/**
	 * strWhere is appended verbatim after WHERE, so it must be a valid SQL condition such as
	 * PolicyNo = 'P1'. The statement actually run is whatever SqlUtils.getWherePartForGetCount
	 * returns for the assembled text.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPitemKindAgri WHERE ").append(strWhere)
				.toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);

		ResultSet rs = dbpool.query(strSQL);
		// If no result row comes back, the count stays 0.
		if (rs.next()) {
			intCount = rs.getInt(1);
			rs.close();
		}

		return intCount;
	}

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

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
	 * Only SQLException and NamingException have their own catch blocks; any other exception still
	 * passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL must be a complete query that returns every column read below. Each row becomes a new
	 * PrpCPitemKindAgriSchema, so the entries share no state with this object or with each other,
	 * and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpCPitemKindAgriSchema tPrpCPitemKindAgriSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			tPrpCPitemKindAgriSchema = new PrpCPitemKindAgriSchema();
			tPrpCPitemKindAgriSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpCPitemKindAgriSchema.setRiskCode(rs.getString("riskCode"));
			tPrpCPitemKindAgriSchema.setItemKindNo(rs.getString("itemKindNo"));
			tPrpCPitemKindAgriSchema.setKindCode(rs.getString("kindCode"));
			tPrpCPitemKindAgriSchema.setUnitOutput(rs.getString("unitOutput"));
			tPrpCPitemKindAgriSchema.setUnitCost(rs.getString("unitCost"));
			tPrpCPitemKindAgriSchema.setProportion(rs.getString("proportion"));
			tPrpCPitemKindAgriSchema.setDepreciationRate(rs.getString("depreciationRate"));
			tPrpCPitemKindAgriSchema.setUnitAmount(rs.getString("unitAmount"));
			tPrpCPitemKindAgriSchema.setGrossQuantity(rs.getString("grossQuantity"));
			tPrpCPitemKindAgriSchema.setDiscountType(rs.getString("discountType"));
			tPrpCPitemKindAgriSchema.setFlag(rs.getString("flag"));
			tPrpCPitemKindAgriSchema.setRemark(rs.getString("remark"));
			tPrpCPitemKindAgriSchema.setTimes(rs.getString("Times"));
			tPrpCPitemKindAgriSchema.setStartDate(new StringBuilder().append(rs.getDate("StratDate")).toString());
			tPrpCPitemKindAgriSchema.setEndDate(new StringBuilder().append(rs.getDate("EndDate")).toString());
			tPrpCPitemKindAgriSchema.setDistributingRate(rs.getString("DistributingRate"));
			tPrpCPitemKindAgriSchema.setInsureArea(rs.getString("InsureArea"));
			tPrpCPitemKindAgriSchema.setTimesAmount(rs.getString("TimesAmount"));
			vector.add(tPrpCPitemKindAgriSchema);
		}
		rs.close();

		return vector;
	}

	public static void main(String[] args) {
	}

}

package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRmainCoeffSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row access for table PrpRmainCoeff, keyed by ReNewalNo, using the fields inherited from the
 * schema class. Methods taking a DbPool leave transaction control to the caller. The others open
 * their own connection on the data source named by property DDCCDATASOURCE.
 */
public class DBPrpRmainCoeff extends PrpRmainCoeffSchema {

	/**
	 * Default Constructor
	 */

	public DBPrpRmainCoeff() {
	}

	/**
	 * Doubles each single quote so the value stays inside its SQL literal, e.g. O'Neil becomes
	 * 'O''Neil'. String.valueOf turns null into the text "null", so a null field is stored as the
	 * four-character string 'null', not SQL NULL.
	 */
	private static String quoteValue(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Insert PrpRmainCoeff Info Into Table
	 */

	public void insert(DbPool dbPool) throws Exception {
		String strSQL = " Insert Into PrpRmainCoeff( "
				+ "ReNewalNo, RiskCode, Coefficient1, Coefficient2, Coefficient3, Coefficient4, Coefficient5, Coefficient6, Remark, Flag) values('"
				+ quoteValue(this.getReNewalNo()) + "'" + "," + "'" + quoteValue(this.getRiskCode())
				+ "'" + "," + "'" + quoteValue(this.getCoefficient1()) + "'" + "," + "'"
				+ quoteValue(this.getCoefficient2()) + "'" + "," + "'"
				+ quoteValue(this.getCoefficient3()) + "'" + "," + "'"
				+ quoteValue(this.getCoefficient4()) + "'" + "," + "'"
				+ quoteValue(this.getCoefficient5()) + "'" + "," + "'"
				+ quoteValue(this.getCoefficient6()) + "'" + "," + "'" + quoteValue(this.getRemark())
				+ "'" + "," + "'" + quoteValue(this.getFlag()) + "'" + ")";

		dbPool.insert(strSQL);
	}

	/**
	 * Insert PrpRmainCoeff Info Into Table Overloaded
	 */

	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// Runs the insert in its own transaction. On any failure it rolls back and rethrows the
		// original exception. close() can run up to three times on one pool, so it must tolerate
		// repeated calls.
		try {
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Delete PrpRmainCoeff Info From Table @parameter: key Of Table
	 */

	public void delete(DbPool dbPool, String reNewalNo) throws Exception {
		// Removes every row carrying this ReNewalNo.
		String strSQL = " Delete From PrpRmainCoeff Where ReNewalNo = '"
				+ quoteValue(reNewalNo) + "'";

		dbPool.delete(strSQL);
	}

	/**
	 * Delete PrpRmainCoeff Info From Table @parameter: key Of Table
	 * Overloaded
	 */

	public void delete(String reNewalNo) throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			this.delete(dbPool, reNewalNo);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Update PrpRmainCoeff Info
	 */

	public void update(DbPool dbPool) throws Exception {
		// ReNewalNo is both set and matched from the same getter, so this rewrites all ten columns
		// of the row whose key equals the current value and can never change the key itself.
		String strSQL = " Update PrpRmainCoeff Set " + "ReNewalNo = '"
				+ quoteValue(this.getReNewalNo()) + "'" + "," + " RiskCode = " + "'"
				+ quoteValue(this.getRiskCode()) + "'" + "," + " Coefficient1 = " + "'"
				+ quoteValue(this.getCoefficient1()) + "'" + "," + " Coefficient2 = " + "'"
				+ quoteValue(this.getCoefficient2()) + "'" + "," + " Coefficient3 = " + "'"
				+ quoteValue(this.getCoefficient3()) + "'" + "," + " Coefficient4 = " + "'"
				+ quoteValue(this.getCoefficient4()) + "'" + "," + " Coefficient5 = " + "'"
				+ quoteValue(this.getCoefficient5()) + "'" + "," + " Coefficient6 = " + "'"
				+ quoteValue(this.getCoefficient6()) + "'" + "," + " Remark = " + "'"
				+ quoteValue(this.getRemark()) + "'" + "," + " Flag = " + "'"
				+ quoteValue(this.getFlag()) + "'" + " Where " + "ReNewalNo = " + "'"
				+ quoteValue(this.getReNewalNo()) + "'";

		dbPool.update(strSQL);
	}

	/**
	 * Update PrpRmainCoeff Info Overloaded
	 */

	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		} catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}
	}

	/**
	 * Select Information By the specified key
	 * 
	 * @parameter: String reNewalNo: key of the record to be selected
	 * @return: 0 if the record was found, 100 if there is no such record.
	 *          When found, the public variables of PrpRmainCoeff are filled
	 *          with value of the selected record.
	 */

	public int getInfo(DbPool dbPool, String reNewalNo) throws Exception {
		int intResult = 0;

		String strSQL = " Select * From PrpRmainCoeff Where " + "ReNewalNo = '"
				+ quoteValue(reNewalNo) + "'";

		ResultSet resultSet = dbPool.query(strSQL);

		// Only the first matching row is read. When none matches, 100 is returned and this
		// object's fields keep their previous values.
		if (resultSet.next()) {
			this.setReNewalNo(resultSet.getString("reNewalNo")); /* 批改续保标识 */
			this.setRiskCode(resultSet.getString("riskCode")); /* 险类代码 */
			this.setCoefficient1(resultSet.getString("coefficient1")); /*
																		 * 固定面积系数
																		 */
			this.setCoefficient2(resultSet.getString("coefficient2")); /*
																		 * 增加面积系数
																		 */
			this.setCoefficient3(resultSet.getString("coefficient3")); /*
																		 * 调整面积系数
																		 */
			this.setCoefficient4(resultSet.getString("coefficient4")); /*
																		 * 固定月份系数
																		 */
			this.setCoefficient5(resultSet.getString("coefficient5")); /*
																		 * 增加月份系数
																		 */
			this.setCoefficient6(resultSet.getString("coefficient6")); /*
																		 * 未使用月份系数
																		 */
			this.setRemark(resultSet.getString("remark")); /* 备注 */
			this.setFlag(resultSet.getString("flag")); /* 备用标志 */

			intResult = 0;

		} else {
			intResult = 100;
		}

		resultSet.close();

		return intResult;
	}

	/**
	 * Select Information By the specified key Overloaded
	 */

	public int getInfo(String reNewalNo) throws Exception {
		int intResult = 0;

		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		// Read-only, so no transaction is opened here.
		try {
			intResult = this.getInfo(dbPool, reNewalNo);
			dbPool.close();
		} catch (Exception exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}

		return intResult;
	}

	/**
	 * Not implemented.
	 */

	public void open(String strSQL) {

	}

	/**
	 * Not implemented.
	 */

	public void fetch(int index) {

	}

	/**
	 * Not implemented.
	 */

	public void close() {

	}

	/**
	 * Description: Count the records matching the where clause.
	 * 
	 * @parameter: DbPool dbPool, String strWhere
	 * @return: int
	 */

	public int getCount(DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;

		// strWhere is appended as raw SQL with no quoting, so the caller must pass a complete,
		// already escaped condition. An empty string leaves a bare WHERE.
		String strSQL = " SELECT COUNT(*) FROM PrpRmainCoeff WHERE "
				+ strWhere;

		ResultSet resultSet = dbPool.query(strSQL);

		if (resultSet.next()) {

			intCount = resultSet.getInt(1);

			resultSet.close();
		}

		return intCount;
	}

	/**
	 * Description: Count the records matching the where clause Overloaded
	 */

	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			intCount = this.getCount(dbPool, strWhere);
			dbPool.close();
		} catch (Exception exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}

		return intCount;
	}

	/**
	 * Select Information By the specified query Overloaded
	 */

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		// Only SQLException and NamingException are caught; the finally block still closes the
		// pool for any other exception.
		try {
			vector = this.findByConditions(dbPool, strSQL);

			dbPool.close();
		} catch (SQLException sqlException) {
			dbPool.close();
			throw sqlException;
		} catch (NamingException exception) {
			dbPool.close();
			throw exception;
		} finally {
			dbPool.close();
		}

		return vector;
	}

	/**
	 * Description: Find Info By the given full SQL query
	 * 
	 * @parameter: DbPool dbPool, String strSQL
	 * @return: Vector
	 */

	public Vector findByConditions(DbPool dbPool, String strSQL)
			throws SQLException, NamingException {
		Vector vector = new Vector();

		PrpRmainCoeffSchema schema = null;

		// strSQL is a full query and must return every column read below by name. Each row becomes
		// a new schema object, this object is left unchanged, and no rows gives an empty Vector.
		ResultSet resultSet = dbPool.query(strSQL);

		while (resultSet.next()) {
			schema = new PrpRmainCoeffSchema();

			schema.setReNewalNo(resultSet.getString("reNewalNo")); /* 批改续保标识 */
			schema.setRiskCode(resultSet.getString("riskCode")); /* 险类代码 */
			schema.setCoefficient1(resultSet.getString("coefficient1")); /* 固定面积系数 */
			schema.setCoefficient2(resultSet.getString("coefficient2")); /* 增加面积系数 */
			schema.setCoefficient3(resultSet.getString("coefficient3")); /* 调整面积系数 */
			schema.setCoefficient4(resultSet.getString("coefficient4")); /* 固定月份系数 */
			schema.setCoefficient5(resultSet.getString("coefficient5")); /* 增加月份系数 */
			schema.setCoefficient6(resultSet.getString("coefficient6")); /* 未使用月份系数 */
			schema.setRemark(resultSet.getString("remark")); /* 备注 */
			schema.setFlag(resultSet.getString("flag")); /* 备用标志 */

			vector.add(schema);
		}

		resultSet.close();

		return vector;
	}

	/**
	 * The main function to test the class
	 */

	public static void main(String[] args) {
	}

}

/*
 * Reads and writes rows of table PrpDcarModelGroup, taking the column values from the fields this
 * class inherits from PrpDcarModelGroupSchema. Most operations come in pairs. One form takes a
 * caller's DbPool and only prepares, binds and runs its statement, leaving the connection and any
 * transaction to the caller. The other form opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, calls the first form, and closes the pool in finally; for writes it
 * also begins, commits or rolls back a transaction. Reads either fill this object from the first
 * matching row or build a Vector of new schema objects.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDcarModelGroupSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDcarModelGroup extends PrpDcarModelGroupSchema {
	public DBPrpDcarModelGroup() {
	}

	/**
	 * Binds the eleven inherited fields in the same order as the column list. JDBC parameters
	 * start at 1, and each setString advances index, so a new column needs a placeholder and a
	 * setter call at the same position.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PrpDcarModelGroup( RiskCode, KindCode, RateTypeValue, CarTypeGroupNo, CarTypeGroupName, ModelCode, BrandName, Flag, ValidDate, RatePeriod, ValidStatus)  values( ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getRateTypeValue());
		dbpool.setString(index++, this.getCarTypeGroupNo());
		dbpool.setString(index++, this.getCarTypeGroupName());
		dbpool.setString(index++, this.getModelCode());
		dbpool.setString(index++, this.getBrandName());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getValidDate());
		dbpool.setString(index++, this.getRatePeriod());
		dbpool.setString(index++, this.getValidStatus());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(dbpool) in its own transaction. On any exception it rolls back and rethrows the
	 * same exception, so a failed insert leaves no row behind.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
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
	 * Deletes only rows that match all five values. If no row matches, nothing is removed and this
	 * code raises no error.
	 */
	public void delete(DbPool dbpool, String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, String ratePeriod) throws Exception {
		String strSQL = " Delete From PrpDcarModelGroup Where kindCode = ? And rateTypeValue = ? And carTypeGroupNo =? And modelCode = ? And RatePeriod = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, kindCode);
		dbpool.setString(2, rateTypeValue);
		dbpool.setString(3, carTypeGroupNo);
		dbpool.setString(4, modelCode);
		dbpool.setString(5, ratePeriod);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps delete(dbpool, ...) in a commit/rollback transaction, in the same way as insert().
	 */
	public void delete(String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, String ratePeriod) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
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
	 * 删除
	 * @param dbpool
	 * @param riskcode
	 * @param kindCode 险别
	 * @param modelCode 车型代码
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String riskcode, String kindCode, String modelCode) throws Exception {
		// Binds in placeholder order (kindCode, modelCode, riskcode), which is not the parameter
		// order. Because only these three columns are matched, one call can remove rows across
		// several rate types, groups and periods.
		String strSQL = " Delete From PrpDcarModelGroup Where kindCode = ? And modelCode = ? And riskcode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, kindCode);
		dbpool.setString(2, modelCode);
		dbpool.setString(3, riskcode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Parameters 1 to 7 fill the SET list and 8 to 12 fill the WHERE list. Both sets are read from
	 * this object's current getters, so the target row is found by the values the object holds
	 * now.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update PrpDcarModelGroup Set KindCode = ?, rateTypeValue = ?, carTypeGroupNo = ?, modelCode = ?, ValidDate = ?, RatePeriod = ?, ValidStatus = ? Where KindCode = ? And rateTypeValue = ? And carTypeGroupNo = ? And modelCode = ? And RatePeriod = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getRateTypeValue());
		dbpool.setString(index++, this.getCarTypeGroupNo());
		dbpool.setString(index++, this.getModelCode());
		dbpool.setString(index++, this.getValidDate());
		dbpool.setString(index++, this.getRatePeriod());
		dbpool.setString(index++, this.getValidStatus());

		// Binds the five WHERE columns again, in the order they appear in the WHERE clause,
		// continuing from index 8.
		dbpool.setString(index++, this.getKindCode());
		dbpool.setString(index++, this.getRateTypeValue());
		dbpool.setString(index++, this.getCarTypeGroupNo());
		dbpool.setString(index++, this.getModelCode());
		dbpool.setString(index++, this.getRatePeriod());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs update(dbpool) in its own transaction, with rollback and rethrow on failure.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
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

	//获取车型信息
	public int getInfo(DbPool dbpool, String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, String ratePeriod) throws Exception {
		// Returns 0 when a row is found and 100 when none matches. Only the first matching row is
		// copied into this object.
		int intResult = 0;
		String strSQL = " Select * From PrpDcarModelGroup Where kindCode = ? And rateTypeValue = ? And carTypeGroupNo =? And modelCode = ? And RatePeriod = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, kindCode);
		dbpool.setString(2, rateTypeValue);
		dbpool.setString(3, carTypeGroupNo);
		dbpool.setString(4, modelCode);
		dbpool.setString(5, ratePeriod);

		ResultSet resultSet = dbpool.executePreparedQuery();
		if (resultSet.next()) {
			this.setKindCode(resultSet.getString("kindCode"));
			this.setRateTypeValue(resultSet.getString("rateTypeValue"));
			this.setCarTypeGroupNo(resultSet.getString("carTypeGroupNo"));
			this.setCarTypeGroupName(resultSet.getString("carTypeGroupName"));
			this.setModelCode(resultSet.getString("modelCode"));
			this.setBrandName(resultSet.getString("brandName"));
			this.setFlag(resultSet.getString("flag"));
			// Concatenating with "" turns a null date into the text "null", and the int from
			// getInt into its decimal text. For example, an SQL NULL ratePeriod reads as 0 and is
			// stored as "0".
			this.setValidDate(resultSet.getDate("validDate") + "");
			this.setRatePeriod(resultSet.getInt("ratePeriod") + "");
			this.setValidStatus(resultSet.getString("validStatus"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only, so it opens no transaction. It just delegates and then closes the pool.
	 */
	public int getInfo(String kindCode, String rateTypeValue, String carTypeGroupNo, String modelCode, String ratePeriod) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource;

		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, kindCode, rateTypeValue, carTypeGroupNo, modelCode, ratePeriod);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	@SuppressWarnings("static-access")
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;

		String strSQL = " SELECT COUNT(*) FROM PrpDcarModelGroup WHERE " + strWhere;
		ResultSet rst = dbpool.query(strSQL);
		if (rst.next()) {
			intCount = rst.getInt(1);
			rst.close();
		}

		return intCount;
	}

	@SuppressWarnings("static-access")
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = this.getCount(dbpool, strWhere);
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
	 * Catches SQLException and NamingException and rethrows them. Any other exception passes
	 * through uncaught, but finally still closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		Vector vector = new Vector();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

		return vector;
	}

	/**
	 * strSQL is run as given, so it must return every column read below. Each row becomes a new
	 * schema object. With no rows, the result is an empty Vector, not null.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
		Vector vector = new Vector();
		PrpDcarModelGroupSchema schema = null;

		ResultSet resultSet = dbpool.query(strSQL);
		// A fresh schema object is made for every row, so the Vector never holds the same object
		// twice.
		while (resultSet.next()) {
			schema = new PrpDcarModelGroupSchema();
			schema.setKindCode(resultSet.getString("kindCode"));
			schema.setRateTypeValue(resultSet.getString("rateTypeValue"));
			schema.setCarTypeGroupNo(resultSet.getString("carTypeGroupNo"));
			schema.setCarTypeGroupName(resultSet.getString("carTypeGroupName"));
			schema.setModelCode(resultSet.getString("modelCode"));
			schema.setBrandName(resultSet.getString("brandName"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setValidDate(resultSet.getDate("validDate") + "");
			schema.setRatePeriod(resultSet.getInt("ratePeriod") + "");
			schema.setValidStatus(resultSet.getString("validStatus"));
			vector.add(schema);
		}

		// The ResultSet is closed here, but the pool stays open for the caller to close.
		resultSet.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}

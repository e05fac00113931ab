/*
 * Reads and writes rows of the prpdelectriccarmodel table through the eleven car-model fields
 * inherited from PrpDelectriccarModelSchema. Most operations come in pairs. One method takes a
 * DbPool, then prepares, binds and runs a single statement, leaving the transaction and the
 * connection to the caller. Its overload opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first method, and closes the pool; for writes it also begins
 * and commits a transaction, rolling back and rethrowing on any exception. getInfo loads one row
 * into this object, while findByConditions builds a fresh schema object for each row of a query
 * the caller supplies.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDelectriccarModelSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDelectriccarModel extends PrpDelectriccarModelSchema {
	
	 
	/**
	 * insert数据库中
	 * @param dbpool
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// Eleven columns and eleven placeholders; the setString calls below must follow this exact
		// column order, because each binds by position.
		String strSQL = " Insert Into prpdelectriccarmodel"
				+ "( ModelCode, ModelName, Factory, CarBrand, CarType, ExhaustScale, BShape, BGrade, ComplementCount, FuelUse, SeatCount) "
				+ " values"
				+ "( ? , ? , ? , ? , ? ,? , ? , ? , ?, ? , ?)";
		dbpool.prepareStatement(strSQL);
		// JDBC parameters start at 1; after the eleventh setString, index has reached 12.
		int index = 1;
		dbpool.setString(index++, getModelCode());
		dbpool.setString(index++, getModelName());
		dbpool.setString(index++, getFactory());
		dbpool.setString(index++, getCarBrand());
		dbpool.setString(index++, getCarType());
		dbpool.setString(index++, getExhaustScale());
		dbpool.setString(index++, getBShape());
		dbpool.setString(index++, getBGrade());
		dbpool.setString(index++, getComplementCount());
		dbpool.setString(index++, getFuelUse());
		dbpool.setString(index++, getSeatCount());
		dbpool.executePreparedUpdate();
		// Only the statement is closed, so the caller's connection and transaction stay usable for
		// further statements.
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入一条数据从，生成连接池
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// The pool is opened before the try, so an exception from open leaves this method without
		// the rollback in the catch.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs in a transaction of its own; on any exception the catch rolls back
			// and rethrows the same exception.
			dbpool.beginTransaction();
			insert(dbpool);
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
	 * 删除dbpool的数据
	 * @param dbpool
	 * @param modelCode
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String modelCode) throws Exception {

		// The affected row count is not read, so a code that matches no row finishes without any
		// error.
		String strSQL = " Delete From prpdelectriccarmodel Where ModelCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, modelCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 删除数据，生成链接池
	 * @param modelCode
	 * @throws Exception
	 */
	public void delete(String modelCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, modelCode);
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
	 * dbpool传值更新数据
	 * @param dbpool
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Twelve placeholders: eleven SET values followed by the WHERE key.
		String strSQL = " Update prpdelectriccarmodel Set ModelCode = ?, Modelname = ?, Factory = ?,"
				+ " CarBrand = ?, CarType = ?, ExhaustScale = ?, BShape = ?, BGrade = ?,"
				+ " ComplementCount = ?, FuelUse = ?, SeatCount = ? Where ModelCode = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, getModelCode());
		dbpool.setString(index++, getModelName());
		dbpool.setString(index++, getFactory());
		dbpool.setString(index++, getCarBrand());
		dbpool.setString(index++, getCarType());
		dbpool.setString(index++, getExhaustScale());
		dbpool.setString(index++, getBShape());
		dbpool.setString(index++, getBGrade());
		dbpool.setString(index++, getComplementCount());
		dbpool.setString(index++, getFuelUse());
		dbpool.setString(index++, getSeatCount());
		// The twelfth parameter is the current ModelCode again, so the row updated is the one
		// whose code equals this object's ModelCode.
		dbpool.setString(index++, getModelCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 通过连接池更新数据库的字段
	 * @throws Exception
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
	 * 获取modelcode的信息
	 * @param dbpool
	 * @param modelCode
	 * @return 0 or 100
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String modelCode) throws Exception {
		// The result is 0 when a row is found and 100 when none is; on 100 no setter runs, so the
		// fields keep whatever values they held before.
		int intResult = 0;
		String strSQL = " Select * From prpdelectriccarmodel Where ModelCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, modelCode);
		ResultSet res = dbpool.executePreparedQuery();
		// Only the first row is copied into this object; any further rows are ignored.
		if (res.next()) {
			setModelCode(res.getString("modelCode"));
			setModelName(res.getString("modelName"));
			setFactory(res.getString("factory"));
			setCarBrand(res.getString("CarBrand"));
			setCarType(res.getString("CarType"));
			setExhaustScale(res.getString("ExhaustScale"));
			setBShape(res.getString("BShape"));
			setBGrade(res.getString("BGrade"));
			setComplementCount(res.getString("ComplementCount"));
			setFuelUse(res.getString("FuelUse"));
			setSeatCount(res.getString("SeatCount"));
			intResult = 0;
		} else {
			//数据不存在
			intResult = 100;
		}
		res.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * 建立连接池，并获得数据
	 * @param modelCode
	 * @return
	 * @throws Exception
	 */
	public int getInfo(String modelCode) throws Exception {
		// This is a read only, so no transaction is begun; the pool is closed on the success path
		// and on the failure path.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = this.getInfo(dbpool, modelCode);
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
	/**
	 * 获取符合条件的数据条数
	 * @param dbpool
	 * @param strWhere
	 * @return 0 or count
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended verbatim after WHERE, so it must be a complete condition, for
		// example CarBrand = 'X', which gives SELECT COUNT(*) FROM prpdelectriccarmodel WHERE
		// CarBrand = 'X'.
		int intCount = 0;
		String strSQL = new StringBuilder(
				" SELECT COUNT(*) FROM prpdelectriccarmodel WHERE ").append(strWhere).toString();
		ResultSet res = dbpool.query(strSQL);
		// COUNT(*) returns a single row; if no row comes back at all, the count stays 0.
		if (res.next()) {
			intCount = res.getInt(1);
			res.close();
		}
		return intCount;
	}

	/**
	 * 建立连接池获得相关的数据
	 * @param strWhere
	 * @return
	 * @throws Exception
	 */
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
	 * 建立连接池并查询数据
	 * @param strSQL
	 * @return
	 * @throws Exception
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// Only SQLException and NamingException have explicit catches; any other exception still
		// passes through finally, which closes the pool.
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
	 * 通过pool查询相关数据
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// strSQL is run exactly as given and must return the eleven columns read below by label;
		// each row becomes a new schema object, and an empty result gives an empty Vector.
		Vector vector = new Vector();
		PrpDelectriccarModelSchema prpDcarModelSchema = null;
		ResultSet res = dbpool.query(strSQL);
		while (res.next()) {
			prpDcarModelSchema = new PrpDelectriccarModelSchema();
			prpDcarModelSchema.setModelCode(res.getString("modelCode"));
			prpDcarModelSchema.setModelName(res.getString("modelName"));
			prpDcarModelSchema.setFactory(res.getString("factory"));
			prpDcarModelSchema.setCarBrand(res.getString("CarBrand"));
			prpDcarModelSchema.setCarType(res.getString("CarType"));
			prpDcarModelSchema.setExhaustScale(res.getString("ExhaustScale"));
			prpDcarModelSchema.setBShape(res.getString("BShape"));
			prpDcarModelSchema.setBGrade(res.getString("BGrade"));
			prpDcarModelSchema
					.setComplementCount(res.getString("ComplementCount"));
			prpDcarModelSchema.setFuelUse(res.getString("FuelUse"));
			prpDcarModelSchema.setSeatCount(res.getString("SeatCount"));
			vector.add(prpDcarModelSchema);
		}
		res.close();
		return vector;
	}

	public static void main(String[] args) {
	}
}

/*
 * Persists and reads FhReten rows through the fields that this object inherits from FhRetenSchema.
 * Each operation has two forms. One takes a DbPool from the caller and only prepares, binds and
 * runs its statement, which leaves the transaction and the connection to the caller. The other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property, hands off to the
 * first form, and then closes the pool. The self-opening insert, update and delete run inside a
 * transaction that commits on success, and on any exception it rolls back before the exception is
 * rethrown.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhRetenSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited getters and setters act as the row buffer: insert and update read their values
 * from them, and getInfo writes a loaded row into them.
 */
public class DBFhReten extends FhRetenSchema {
	// @Constructor
	public DBFhReten() {
	}

	/**
	 * 数据表 FhReten 新增方法
	 * 
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		// The 13 columns and 13 placeholders must stay in the same order as the set calls below.
		// JDBC parameters start at 1, and each index++ moves to the next placeholder, so the last
		// bind, Value, uses index 13.
		String strSQL = " Insert Into FhReten( TreatyNo, SerialNo, Currency, LowerLimit, UpperLimit, RetentionValue, Formula, Remarks, Flag, RateType, RateCode, Rate, Value)" +
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setDouble(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getLowerLimit());
		dbpool.setDouble(index++, this.getUpperLimit());
		dbpool.setDouble(index++, this.getRetentionValue());
		dbpool.setString(index++, this.getFormula());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getRateType());
		dbpool.setString(index++, this.getRateCode());
		dbpool.setDouble(index++, this.getRate());
		dbpool.setDouble(index++, this.getValue());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Runs insert(DbPool) in a transaction of its own. On failure it rolls back before closing the
	 * pool and then rethrows the original exception unchanged.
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
	 * 数据表 FhReten 删除方法
	 * 
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String treatyNo, String serialNo,
			String rateType, String rateCode) throws Exception {
		// Removes the rows that match all four key values. All four keys, serialNo included, are
		// bound as strings.
		String strSQL = " Delete From FhReten Where TreatyNo = ? And SerialNo = ? And RateType = ? And RateCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, treatyNo);
		dbpool.setString(2, serialNo);
		dbpool.setString(3, rateType);
		dbpool.setString(4, rateCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Follows the same pattern as insert(): open, begin, delegate, commit, and on failure roll
	 * back and rethrow.
	 */
	public void delete(String treatyNo, String serialNo,
			String rateType, String rateCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, treatyNo, serialNo,rateType,rateCode);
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
	 * 数据表 FhReten 修改方法
	 * 
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		// Sets all 13 columns from the current fields, key columns included, and finds the row by
		// the same four key fields, so there are 17 placeholders. Because the new values and the
		// WHERE keys both come from the current fields, changing a key field before this call
		// looks for a row under the new key.
		String strSQL = " Update FhReten Set TreatyNo = ?, SerialNo = ?," +
				" Currency = ?, LowerLimit = ?, UpperLimit = ?, RetentionValue = ?, Formula = ?," +
				" Remarks = ?, Flag = ?, RateType = ?, RateCode = ?, Rate = ?, Value = ?" +
				" Where TreatyNo = ? And SerialNo = ? And RateType = ? And RateCode = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setDouble(index++, this.getSerialNo());
		dbpool.setString(index++, this.getCurrency());
		dbpool.setDouble(index++, this.getLowerLimit());
		dbpool.setDouble(index++, this.getUpperLimit());
		dbpool.setDouble(index++, this.getRetentionValue());
		dbpool.setString(index++, this.getFormula());
		dbpool.setString(index++, this.getRemarks());
		dbpool.setString(index++, this.getFlag());
		dbpool.setString(index++, this.getRateType());
		dbpool.setString(index++, this.getRateCode());
		dbpool.setDouble(index++, this.getRate());
		dbpool.setDouble(index++, this.getValue());
		// Placeholders 14 to 17 supply the WHERE keys: TreatyNo, SerialNo, RateType and RateCode.
		dbpool.setString(index++, this.getTreatyNo());
		dbpool.setDouble(index++, this.getSerialNo());
		dbpool.setString(index++, this.getRateType());
		dbpool.setString(index++, this.getRateCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Wraps update(DbPool) in its own transaction, which commits on success and rolls back and
	 * rethrows on failure.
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

	/**
	 * 通过 dbpool,PK 获得某条记录及其记录内容
	 * 
	 * @param dbpool
	 *            连接池
	 * @param treatyNo
	 *            PK
	 * @return 0 - 获取成功<br>
	 *         100 - 获取失败<br>
	 */
	public int getInfo(DbPool dbpool,  String treatyNo, String serialNo,
			String rateType, String rateCode) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FhReten Where TreatyNo = ?" +
        " And SerialNo = ? And RateType = ? And RateCode = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, treatyNo);
		dbpool.setString(2, serialNo);
		dbpool.setString(3, rateType);
		dbpool.setString(4, rateCode);
		ResultSet resultSet = dbpool.executePreparedQuery();

		// Only the first matching row is copied into this object, and the method returns 0. When
		// no row matches it returns 100 and leaves the fields as they were. Columns read with
		// getDouble give 0 for SQL NULL.
		if (resultSet.next()) {
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setSerialNo(resultSet.getDouble("serialNo"));
			this.setCurrency(resultSet.getString("currency"));
			this.setLowerLimit(resultSet.getDouble("lowerLimit"));
			this.setUpperLimit(resultSet.getDouble("upperLimit"));
			this.setRetentionValue(resultSet.getDouble("retentionValue"));
			this.setFormula(resultSet.getString("formula"));
			this.setRemarks(resultSet.getString("remarks"));
			this.setFlag(resultSet.getString("flag"));
			this.setRateType(resultSet.getString("rateType"));
			this.setRateCode(resultSet.getString("rateCode"));
			this.setRate(resultSet.getDouble("rate"));
			this.setValue(resultSet.getDouble("value"));
			
			intResult = 0;
		} else {
			intResult = 100;
		}
		// The result set is closed before the statement on both the found and the not-found paths.
		resultSet.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Reads without beginning a transaction, passes back the 0 or 100 from getInfo(DbPool, ...),
	 * and closes the pool on every path.
	 */
	public int getInfo(String treatyNo, String serialNo,
			String rateType, String rateCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, treatyNo, serialNo,rateType,rateCode);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intResult;
	}
	
	/**
	 * Has an empty body, like fetch and close below, so calling it has no effect. This close()
	 * belongs to this object, not to DbPool.
	 */
	public void open(String strSQL)
	{
		
	}
	public void fetch(int i)
	{
		
	}
	public void close()
	{
		
	}

	/*
	 * 返回记录数
	 *
	 */
	 public int getCount(DbPool dbpool, String strWhere)throws Exception {
		  int intCount = 0;
		  // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition, for
		  // example TreatyNo = 'T1'.
		  String strSQL = " SELECT COUNT(*) FROM FhReten WHERE " + strWhere;
		  ResultSet resultSet = dbpool.query(strSQL);
		  // COUNT(*) gives one row; if no row comes back, the method returns 0.
		  if(resultSet.next()) {
			   intCount = resultSet.getInt(1);
			   resultSet.close();
		  }
		  return intCount;
	 }
	 
	 /**
	  * Opens and closes a pool around getCount(DbPool, String) and does not start a transaction.
	  */
	 public int getCount(String strWhere)throws Exception {
		  int intCount = 0;
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try {
			   intCount = getCount(dbpool, strWhere);
			   dbpool.close();
		  } catch(Exception e){
			   dbpool.close();
			   throw e;
		  } finally {
			   dbpool.close();
		  }
		  return intCount;
	 } 
	
	
	
	
	 /**
	  * 执行查询
	  * @param strSQL String
	  * @return Vector
	  */
	 public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException {
		 Vector vector = new Vector();
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try {
			   vector = findByConditions(dbpool, strSQL);
			   dbpool.close();
		  } catch (SQLException ex) {
			   dbpool.close();
			   throw ex;
		  } catch (NamingException ex) {
			   dbpool.close();
			   throw ex;
		  } finally {
			   dbpool.close();
		  }
		  return vector;
	 } 
	
	
	
	
	
	
	
	
	
	
	/**
	 * Builds one new FhRetenSchema per result row, in result order, and does not fill this object.
	 * The query must return columns with the names read below, and an empty result gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws
			SQLException, NamingException {
		Vector vector = new Vector();

		FhRetenSchema schema  = null;
		ResultSet resultSet = dbpool.query(strSQL);

		while (resultSet.next()) {
		    schema = new FhRetenSchema();

			schema.setTreatyNo(resultSet.getString("treatyNo"));
			schema.setSerialNo(resultSet.getDouble("serialNo"));
			schema.setCurrency(resultSet.getString("currency"));
			schema.setLowerLimit(resultSet.getDouble("lowerLimit"));
			schema.setUpperLimit(resultSet.getDouble("upperLimit"));
			schema.setRetentionValue(resultSet.getDouble("retentionValue"));
			schema.setFormula(resultSet.getString("formula"));
			schema.setRemarks(resultSet.getString("remarks"));
			schema.setFlag(resultSet.getString("flag"));
			schema.setRateType(resultSet.getString("rateType"));
			schema.setRateCode(resultSet.getString("rateCode"));
			schema.setRate(resultSet.getDouble("rate"));
			schema.setValue(resultSet.getDouble("value"));

			vector.add(schema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Empty entry point that does nothing.
	 */
	public static void main(String[] args) {
	}

}

/*
 * Persists and reads rows of the PrpPitemAgriTg table using the field values held by the inherited
 * schema object. Each operation comes in two forms. One takes a caller's DbPool, so several
 * statements can share a connection and transaction. The other opens its own pool from the data
 * source named by the DDCCDATASOURCE property, wraps writes in a transaction, and closes the pool
 * on every path. Insert and update read every column from this object's getters, getInfo loads one
 * row back into this object, and findByConditions builds new schema objects from any query.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * PrpPitemAgriTg表的数据库操作类
 */
public class DBPrpPitemAgriTg extends PrpPitemAgriTgSchema{
	public DBPrpPitemAgriTg() {
	}

	/**
	 * 插数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public void insert(DbPool dbpool) throws java.lang.Exception {

		// Fifteen columns and fifteen placeholders. The set calls below bind by position through
		// one shared counter, so they must follow this column order exactly.
		String strSQL = " Insert Into PrpPitemAgriTg( "
				+ " EndorseNo, PolicyNo, RiskCode, ItemNo, LongitudeStart, LongitudeEnd,"
				+ " LatitudeStart, LatitudeEnd, UnitCost, UnitPrice, UnitProduct,"
				+ " ItemAge, Density, Remark, Flag)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// Bound positions start at 1 and the counter advances after each set call, ending at 16
		// after the last column.
		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		// ItemNo is bound as a long. The coordinates stay strings, and cost, price, product, age
		// and density are bound as doubles.
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setDouble(index++, this.getUnitCost());
		dbpool.setDouble(index++, this.getUnitPrice());
		dbpool.setDouble(index++, this.getUnitProduct());
		dbpool.setDouble(index++, this.getItemAge());
		dbpool.setDouble(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());

		// Runs on whatever transaction the caller's pool holds, since nothing here commits or
		// rolls back. The statement is closed only when the update returns without throwing.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 插入数据库操作
	 * @throws java.lang.Exception
	 */
	public void insert() throws java.lang.Exception {
	    // Owns its pool: it starts a transaction and commits only after insert(dbpool) returns, so
	    // a failed insert is rolled back before the exception is rethrown.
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
	      // The finally block closes the pool again on both the success and the failure path.
	      dbpool.close();
	    }
	}

	/**
	 * 删除数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public void delete(DbPool dbpool ,String endorseNo, String itemNo) throws java.lang.Exception {
		
		// Deletes by the EndorseNo and ItemNo pair. No commit happens here, so the caller's
		// transaction decides whether the delete persists.
		String strSQL = " Delete From PrpPitemAgriTg Where EndorseNo = ?"
			    + " And ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		// ItemNo is bound here as a string, while insert and update bind it as a long.
		dbpool.setString(2, itemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal in getInfo; for
	 * example, a'b becomes a''b. Null stays null, which string concatenation then turns into the
	 * text null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	/**
	 * Commits after the shared-pool delete succeeds; on any exception it rolls back and rethrows,
	 * and finally closes the pool.
	 */
	public void delete(String endorseNo, String itemNo) throws java.lang.Exception {
	    DbPool dbpool = new DbPool();
	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      dbpool.beginTransaction();
	      this.delete(dbpool, endorseNo, itemNo);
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
	 * 更新数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public void update(DbPool dbpool) throws java.lang.Exception {

		// Seventeen placeholders: fifteen new column values, followed by the EndorseNo and ItemNo
		// that pick the row.
		String strSQL = " Update PrpPitemAgriTg Set "
				+ " EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ItemNo = ?, LongitudeStart = ?, "
				+ " LongitudeEnd = ?, LatitudeStart = ?, LatitudeEnd = ?, UnitCost = ?, UnitPrice = ?, "
				+ " UnitProduct = ?, ItemAge =?, Density = ?, Remark = ?, "
				+ " Flag = ?"
				+ " Where "
				+ " EndorseNo = ? And ItemNo = ?";

		int index = 1;
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++, this.getRiskCode());
		dbpool.setLong(index++, this.getItemNo());
		dbpool.setString(index++, this.getLongitudeStart());
		dbpool.setString(index++, this.getLongitudeEnd());
		dbpool.setString(index++, this.getLatitudeStart());
		dbpool.setString(index++, this.getLatitudeEnd());
		dbpool.setDouble(index++, this.getUnitCost());
		dbpool.setDouble(index++, this.getUnitPrice());
		dbpool.setDouble(index++, this.getUnitProduct());
		dbpool.setDouble(index++, this.getItemAge());
		dbpool.setDouble(index++, this.getDensity());
		dbpool.setString(index++, this.getRemark());
		dbpool.setString(index++, this.getFlag());
		// The row is found by this object's own EndorseNo and ItemNo, the same values just written
		// into those columns, so this method never moves a row to a different key.
		dbpool.setString(index++, this.getEndorseNo());
		dbpool.setLong(index++, this.getItemNo());

		// As with insert, commit is left to the transaction on the caller's pool.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * 更新数据库操作
	 * @throws java.lang.Exception
	 */
	public void update() throws Exception {
		// Opens its own pool and commits the update, rolling back and rethrowing if update(dbpool)
		// throws.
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
	 * 根据条件查询数据库操作，连接池对象作为接口参数
	 * @param dbpool 连接池对象
	 * @throws java.lang.Exception
	 */
	public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws java.lang.Exception {
		// Returns 0 when a matching row was loaded into this object and 100 when none matched. In
		// the not-found case this object's fields are left as they were.
		int intResult = 0;
		// The keys are spliced into the SQL text as quoted literals after escapeLiteral instead of
		// being bound, so ItemNo is compared against a quoted value.
		String strSQL = " Select * From PrpPitemAgriTg  Where EndorseNo = '" 
			    + escapeLiteral(endorseNo) + "'" + " And ItemNo = " + "'" + escapeLiteral(itemNo)
			    + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		// If the key pair matches several rows, only the first row returned is read.
		if (resultSet.next()) {

			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setRiskCode(resultSet.getString("riskCode"));
			// Numeric columns are read as numbers and turned into text by concatenation: item
			// number 3 becomes "3" and unit cost 12.5 becomes "12.5". A SQL NULL number reads as
			// 0, giving "0" or "0.0".
			this.setItemNo("" + resultSet.getInt("itemNo"));
			this.setLongitudeStart(resultSet.getString("longitudeStart"));
			this.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			this.setLatitudeStart(resultSet.getString("latitudeStart"));
			this.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			this.setUnitCost("" + resultSet.getDouble("unitCost"));
			this.setUnitPrice("" + resultSet.getDouble("unitPrice"));
			this.setUnitProduct("" + resultSet.getDouble("unitProduct"));
			this.setItemAge("" + resultSet.getDouble("itemAge"));
			this.setDensity("" +resultSet.getDouble("density"));
			this.setRemark(resultSet.getString("remark"));
			this.setFlag(resultSet.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();

		return intResult;
	}
	
	/**
	 * 根据条件查询数据库操作
	 * @throws java.lang.Exception
	 */
	public int getInfo(String endorseNo, String itemNo) throws java.lang.Exception {
		// No transaction is opened because the lookup only reads; the pool is closed on every
		// path.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,endorseNo, itemNo);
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

	public void fetch(int iFetchCount) {

	}

	public void close() {

	}

	/**
	 * 根据条件,得到记录数,可以是多个条件
	 * 
	 * @param dbpool
	 * @param strWhere :条件类似 " A="111" and B=" "222" "
	 * @return
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended verbatim after WHERE, so the caller must supply valid condition
		// text. The assembled statement then passes through SqlUtils.getWherePartForGetCount
		// before it runs.
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PrpPitemAgriTg "
				+ " WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// The count stays 0 if the query yields no row.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		// Opens and closes its own pool around the shared-pool count, without a transaction.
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
	public Vector findByConditions(String strSQL) 
	throws Exception, SQLException, NamingException{
		// strSQL must be a complete query whose rows carry every column read below. SQLException
		// and NamingException are rethrown after closing, and any other exception still passes
		// through the finally close.
		Vector  vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch(SQLException sqlException){
			dbpool.close();
			throw sqlException;
		} catch (NamingException namingException) {
			dbpool.close();
			throw namingException;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Builds one new plain schema object per result row, in result order, and returns an empty
		// Vector when nothing matches. This object's own fields are not changed.
		Vector vector = new Vector();
		PrpPitemAgriTgSchema DBObj = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			DBObj = new PrpPitemAgriTgSchema();

			DBObj.setEndorseNo(resultSet.getString("endorseNo"));
			DBObj.setPolicyNo(resultSet.getString("policyNo"));
			DBObj.setRiskCode(resultSet.getString("riskCode"));
			// Conversions match getInfo: numbers go through getInt or getDouble plus
			// concatenation, so NULL numerics arrive as "0" or "0.0".
			DBObj.setItemNo(""+resultSet.getInt("itemNo"));
			DBObj.setLongitudeStart(resultSet.getString("longitudeStart"));
			DBObj.setLongitudeEnd(resultSet.getString("longitudeEnd"));
			DBObj.setLatitudeStart(resultSet.getString("latitudeStart"));
			DBObj.setLatitudeEnd(resultSet.getString("latitudeEnd"));
			DBObj.setUnitCost(""+resultSet.getDouble("unitCost"));
			DBObj.setUnitPrice(""+resultSet.getDouble("unitPrice"));
			DBObj.setUnitProduct(""+resultSet.getDouble("unitProduct"));
			DBObj.setItemAge(""+resultSet.getDouble("itemAge"));
			DBObj.setDensity(""+resultSet.getDouble("density"));
			DBObj.setRemark(resultSet.getString("remark"));
			DBObj.setFlag(resultSet.getString("flag"));
			
			vector.add(DBObj);
		}
		resultSet.close();

		return vector;
	}


	public static void main(String[] args) {
		
	}
}

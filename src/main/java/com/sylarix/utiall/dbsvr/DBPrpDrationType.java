/*
 * Stores and loads rows of the PrpDrationType table, keyed by RiskCode, RationType and ComCode,
 * using the field values this object inherits from its schema class. Each operation comes in two
 * forms. One runs SQL on a DbPool the caller passes in. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property and then calls the first form. Insert, delete and
 * update wrap that call in a transaction of their own. Reads either fill this object from one row
 * (getInfo) or return a Vector of new schema objects (findByConditions), and getCount returns a
 * COUNT(*) for a condition the caller supplies.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDrationTypeSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>ClassName: DBPrpDrationType </p>
 * <p>Description: DB层 ENTITY 类定义文件 </p>
 * <p>Table: PrpDrationType </p>
 */
public class DBPrpDrationType extends PrpDrationTypeSchema {
	/**
	 * the Constructor
	 */
     public DBPrpDrationType() {
     }

	/**
	 * 将字段值中的单引号转义为两个单引号，用于拼接SQL字符串常量
	 */
	private static String escape(Object value) {
		// Doubling a quote is how SQL puts a quote inside a string literal, so a'b becomes a''b
		// and, once wrapped by the caller, the literal 'a''b'; calling toString lets getters of
		// any type go through the same path.
		return value == null ? null : value.toString().replace("'", "''");
	}


			/**
	 * 插入一条数据
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL ;
		// The column list and the values below must stay in the same order, because INSERT pairs
		// them by position; every value, whatever the column's type, is sent as a quoted text
		// literal for the database to convert.
		strSQL = new StringBuilder(" Insert Into ").
		     append("PrpDrationType( RiskCode, RationType, RationName, ComCode, PeriodType, Period, ValidStatus, Flag)").
				 append(" values(").
	   		 append("'").append(escape(this.getRiskCode())).append("'").
	   		 append(",").append("'").append(escape(this.getRationType())).append("'").
	   		 append(",").append("'").append(escape(this.getRationName())).append("'").
	   		 append(",").append("'").append(escape(this.getComCode())).append("'").
	   		 append(",").append("'").append(escape(this.getPeriodType())).append("'").
	   		 append(",").append("'").append(escape(this.getPeriod())).append("'").
	   		 append(",").append("'").append(escape(this.getValidStatus())).append("'").
	   		 append(",").append("'").append(escape(this.getFlag())).append("'").
	   		 append(")").toString();
     // Runs on the caller's pool and does not commit, so the row becomes permanent only when the
     // caller commits its surrounding transaction.
     dbpool.insert(strSQL);
  }

	/**
	 * 插入一条数据
	 * @throws Exception
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name is read from the DDCCDATASOURCE system property; every
		// self-contained method in this class uses the same lookup.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// The transaction covers just this one insert, so if it fails it is rolled back before
			// the exception is passed on to the caller.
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
	 * 根据主键，删除一条数据
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public void delete(DbPool dbpool, String riskCode, String rationType, String comCode) throws Exception {
		String strSQL ;
		// All three arguments together form the key, and a row is removed only when all three
		// columns match.
		strSQL = new StringBuilder(" Delete From ").
		     append("PrpDrationType").
		     append(" Where RiskCode = ").append("'").append(escape(riskCode)).append("'").
		     append(" And RationType = ").append("'").append(escape(rationType)).append("'").
		     append(" And ComCode = ").append("'").append(escape(comCode)).append("'").toString();
     dbpool.delete(strSQL);
  }

		/**
	 * 根据主键，删除一条数据
	 * @throws Exception
	 */
	public void delete(String riskCode, String rationType, String comCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Same open, begin, commit, or roll back and rethrow sequence as insert, applied to
			// the keyed delete.
			dbpool.beginTransaction();
			this.delete(dbpool, riskCode, rationType, comCode);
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
	 * 更新一条数据
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL ;
		// Every column, key columns included, is rewritten from this object's current fields, and
		// the WHERE clause takes its key from those same fields, so this cannot change a key
		// value; setting a different key before the call targets whichever row already has that
		// key.
		strSQL = new StringBuilder(" Update ").
		     append("PrpDrationType").
		     append(" Set").
		     append(" RiskCode = ").append("'").append(escape(this.getRiskCode())).append("'").
		     append(",").append(" RationType = ").append("'").append(escape(this.getRationType())).append("'").
		     append(",").append(" RationName = ").append("'").append(escape(this.getRationName())).append("'").
		     append(",").append(" ComCode = ").append("'").append(escape(this.getComCode())).append("'").
		     append(",").append(" PeriodType = ").append("'").append(escape(this.getPeriodType())).append("'").
		     append(",").append(" Period = ").append("'").append(escape(this.getPeriod())).append("'").
		     append(",").append(" ValidStatus = ").append("'").append(escape(this.getValidStatus())).append("'").
		     append(",").append(" Flag = ").append("'").append(escape(this.getFlag())).append("'").
		     append(" Where RiskCode = ").append("'").append(escape(this.getRiskCode())).append("'").
		     append(" And RationType = ").append("'").append(escape(this.getRationType())).append("'").
		     append(" And ComCode = ").append("'").append(escape(this.getComCode())).append("'").toString();
     // As with insert, the change lasts only once the owner of the pool's transaction commits it.
     dbpool.update(strSQL);
  }

		/**
	 * 更新一条数据
	 * @throws Exception
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * 根据主键获取一条数据的信息
	 * @param dbpool DbPool 数据库持久对象
	 * @throws Exception
	 */
	public int getInfo(DbPool dbpool, String riskCode, String rationType, String comCode) throws Exception {
     // The result code follows the convention below: 0 for found and 100 for not found.
     int intResult = 0;
		String strSQL ;
		strSQL = new StringBuilder(" Select * From ").
		     append("PrpDrationType").
		     append(" Where RiskCode = ").append("'").append(escape(riskCode)).append("'").
		     append(" And RationType = ").append("'").append(escape(rationType)).append("'").
		     append(" And ComCode = ").append("'").append(escape(comCode)).append("'").toString();
		 // Only the first row is read; because the three columns form the key, one row at most is
		 // expected.
		 ResultSet resultSet = dbpool.query(strSQL);
     // On a match every field of this object is overwritten from the row and 0 is returned; on no
     // match the fields keep their earlier values and 100 is returned, so callers test for 100 to
     // detect a missing row.
     if ( resultSet.next() ) {
                this.setRiskCode(resultSet.getString("riskCode"));
                this.setRationType(resultSet.getString("rationType"));
                this.setRationName(resultSet.getString("rationName"));
                this.setComCode(resultSet.getString("comCode"));
                this.setPeriodType(resultSet.getString("periodType"));
                this.setPeriod(resultSet.getString("period"));
                this.setValidStatus(resultSet.getString("validStatus"));
                this.setFlag(resultSet.getString("flag"));
                intResult = 0;
     } else {
	    intResult = 100;
     }
     resultSet.close();
     return intResult;
}

		/**
	 * 根据主键获取一条数据的信息
	 * @throws Exception
	 */
	public int getInfo(String riskCode, String rationType, String comCode) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
    // Reads open no transaction, unlike the write methods; the pool is only opened, used and
    // closed.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
		try {
      intResult = this.getInfo(dbpool, riskCode, rationType, comCode);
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
	 * 获取数据记录查询统计
	 * @param dbpool DbPool 数据库持久对象
	 * @param strWhere String SQL查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
	 	int intCount = 0;
	 	// strWhere is appended unchanged after WHERE, so the caller supplies a complete condition:
	 	// RationType = '1' gives SELECT COUNT(*) FROM PrpDrationType WHERE RationType = '1'.
	 	String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDrationType WHERE ").append(strWhere).toString();
	 	ResultSet resultSet = dbpool.query(strSQL);
	 	// COUNT(*) returns exactly one row, so the starting value 0 is kept only if the query
	 	// returns no row at all.
	 	if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
	 	return intCount;
   }

	    /**
	 * 获取数据记录查询统计
	 * @param strWhere String SQL查询条件
	 * @return int
	 * @throws Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	 * 根据SQL条件，获取符合条件的所有数据信息
	 * @param strSQL String SQL查询条件
	 * @return Vector
	 * @throws Exception
	 */
	public Vector findByConditions(String strSQL) throws Exception, java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Exceptions from the query are passed on to the caller, and the finally block closes
			// the pool on every path.
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (java.sql.SQLException e) {
			dbpool.close();
			throw e;
		} catch (javax.naming.NamingException ne) {
			dbpool.close();
			throw ne;
		}
		finally {
			dbpool.close();
		}
		return vector;
	}

	    /**
	 * 根据SQL条件，获取符合条件的所有数据信息
	 * @param dbpool DbPool 数据库持久对象
	 * @param strSQL String SQL查询条件
	 * @return Vector
	 * @throws java.sql.SQLException
	 * @throws javax.naming.NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws java.sql.SQLException, javax.naming.NamingException {
		Vector vector = new Vector();
		PrpDrationTypeSchema prpDrationTypeSchema = null;
    	// strSQL goes to the query unchanged, so despite its description it must be a full SELECT
    	// that returns every column read by name below.
    	ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			// A new plain schema object is built for each row, so the Vector's entries share no
			// state with each other or with this object; a query with no rows yields an empty
			// Vector.
			prpDrationTypeSchema = new PrpDrationTypeSchema();
			prpDrationTypeSchema.setRiskCode(resultSet.getString("riskCode"));
			prpDrationTypeSchema.setRationType(resultSet.getString("rationType"));
			prpDrationTypeSchema.setRationName(resultSet.getString("rationName"));
			prpDrationTypeSchema.setComCode(resultSet.getString("comCode"));
			prpDrationTypeSchema.setPeriodType(resultSet.getString("periodType"));
			prpDrationTypeSchema.setPeriod(resultSet.getString("period"));
			prpDrationTypeSchema.setValidStatus(resultSet.getString("validStatus"));
			prpDrationTypeSchema.setFlag(resultSet.getString("flag"));

			vector.add(prpDrationTypeSchema);
		}
		resultSet.close();
		return vector;
   }

	public static void main(String[] args) {
  }
}

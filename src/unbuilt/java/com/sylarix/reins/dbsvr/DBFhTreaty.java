/*
 * Reads and writes rows of the FhTreaty table, using the treaty field values this object inherits
 * from FhTreatySchema. Most operations come in two forms. One takes the caller's DbPool so it can
 * join a wider transaction. The other opens its own pool on the DDCCDATASOURCE data source, adds a
 * transaction around writes, and closes the pool afterwards. Every value is placed into SQL text
 * as a quoted literal after its single quotes are doubled. getInfo loads one row into this object,
 * findByConditions builds new schema objects holding a subset of columns, and getCount and
 * getRetentionRate return single values.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhTreatySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * <p>ClassName: DBFhTreaty </p>
 * <p>Description: database access for table FhTreaty </p>
 */
public class DBFhTreaty extends FhTreatySchema {
	/**
	 * Used only by getRetentionRate, to log its SQL text at debug level.
	 */
	private static final Log logger = LogFactory.getLog(DBFhTreaty.class);

	/**
	 * Converts any value to text and doubles each single quote so it stays inside a '...' literal;
	 * for example O'Neil becomes O''Neil. A null value becomes the text null through
	 * String.valueOf, so the column receives the literal 'null' and not SQL NULL.
	 */
	private static String escapeQuotes(Object value) {
		return String.valueOf(value).replaceAll("'", "''");
	}
	public void insert(DbPool dbpool) throws Exception {
		// All 34 columns are written as quoted string literals, numeric and date columns included,
		// so any conversion to the column types is left to the database. The values must stay in
		// the same order as the column list; adding a column means editing both lists in step.
		String strSQL = " Insert Into FhTreaty( TreatyNo, RefNo, TreatyName, TreatyType, UwYear, StartDate, EndDate, ClassCode, RepolicyNo, SectionNo, SectionCDesc, SectionEDesc, Currency, RetentionValue, RetentionRate, Lines, LimitValue, XLKind, CashlossValue, EGPI, Rate, PayPremium, AccPeriod, TaxFlag, CommRate, IncludeTaxFlag, Remarks, ReinsType, StateFlag, CreaterCode, CreateDTime, UpdaterCode, UpdateDTime, Flag) values("
				+ "'"
				+ escapeQuotes(this.getTreatyNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRefNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getTreatyName())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getTreatyType())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getUwYear())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getStartDate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getEndDate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getClassCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRepolicyNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getSectionNo())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getSectionCDesc())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getSectionEDesc())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getCurrency())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRetentionValue())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRetentionRate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getLines())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getLimitValue())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getXLKind())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getCashlossValue())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getEGPI())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getPayPremium())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getAccPeriod())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getTaxFlag())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getCommRate())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getIncludeTaxFlag())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getRemarks())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getReinsType())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getStateFlag())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getCreaterCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getCreateDTime())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getUpdaterCode())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getUpdateDTime())
				+ "'"
				+ ","
				+ "'"
				+ escapeQuotes(this.getFlag()) + "'" + ")";
		// Runs inside whatever transaction the caller has opened on dbpool; nothing is committed
		// here.
		dbpool.insert(strSQL);
	}

	/**
	 * Self-contained form: opens a pool, inserts inside its own transaction, and commits. On
	 * failure it rolls back and rethrows the original exception; finally closes the pool on every
	 * path.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ee) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Removes every row whose TreatyNo equals the argument; this object's fields are neither read
	 * nor changed.
	 */
	public void delete(DbPool dbpool, String treatyNo) throws Exception {
		String strSQL = " Delete From FhTreaty Where TreatyNo = " + "'"
				+ escapeQuotes(treatyNo) + "'";
		dbpool.delete(strSQL);
	}

	/**
	 * Same open, transaction, commit or rollback, close pattern as insert(), applied to
	 * delete(DbPool, String).
	 */
	public void delete(String treatyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool, treatyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ee) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception {
		// Sets every column, TreatyNo included, and matches the row on the current TreatyNo.
		// Because SET and WHERE use the same value, this method cannot change a treaty's key; it
		// only rewrites the other columns of that row.
		String strSQL = " Update FhTreaty Set " + "TreatyNo = " + "'"
				+ escapeQuotes(this.getTreatyNo()) + "'" + "," + " RefNo = " + "'"
				+ escapeQuotes(this.getRefNo()) + "'" + "," + " TreatyName = " + "'"
				+ escapeQuotes(this.getTreatyName()) + "'" + "," + " TreatyType = " + "'"
				+ escapeQuotes(this.getTreatyType()) + "'" + "," + " UwYear = " + "'"
				+ escapeQuotes(this.getUwYear()) + "'" + "," + " StartDate = " + "'"
				+ escapeQuotes(this.getStartDate()) + "'" + "," + " EndDate = " + "'"
				+ escapeQuotes(this.getEndDate()) + "'" + "," + " ClassCode = " + "'"
				+ escapeQuotes(this.getClassCode()) + "'" + "," + " RepolicyNo = " + "'"
				+ escapeQuotes(this.getRepolicyNo()) + "'" + "," + " SectionNo = " + "'"
				+ escapeQuotes(this.getSectionNo()) + "'" + "," + " SectionCDesc = " + "'"
				+ escapeQuotes(this.getSectionCDesc()) + "'" + "," + " SectionEDesc = " + "'"
				+ escapeQuotes(this.getSectionEDesc()) + "'" + "," + " Currency = " + "'"
				+ escapeQuotes(this.getCurrency()) + "'" + "," + " RetentionValue = " + "'"
				+ escapeQuotes(this.getRetentionValue()) + "'" + "," + " RetentionRate = "
				+ "'" + escapeQuotes(this.getRetentionRate()) + "'" + "," + " Lines = " + "'"
				+ escapeQuotes(this.getLines()) + "'" + "," + " LimitValue = " + "'"
				+ escapeQuotes(this.getLimitValue()) + "'" + "," + " XLKind = " + "'"
				+ escapeQuotes(this.getXLKind()) + "'" + "," + " CashlossValue = " + "'"
				+ escapeQuotes(this.getCashlossValue()) + "'" + "," + " EGPI = " + "'"
				+ escapeQuotes(this.getEGPI()) + "'" + "," + " Rate = " + "'" + escapeQuotes(this.getRate())
				+ "'" + "," + " PayPremium = " + "'" + escapeQuotes(this.getPayPremium())
				+ "'" + "," + " AccPeriod = " + "'" + escapeQuotes(this.getAccPeriod()) + "'"
				+ "," + " TaxFlag = " + "'" + escapeQuotes(this.getTaxFlag()) + "'" + ","
				+ " CommRate = " + "'" + escapeQuotes(this.getCommRate()) + "'" + ","
				+ " IncludeTaxFlag = " + "'" + escapeQuotes(this.getIncludeTaxFlag()) + "'"
				+ "," + " Remarks = " + "'" + escapeQuotes(this.getRemarks()) + "'" + ","
				+ " ReinsType = " + "'" + escapeQuotes(this.getReinsType()) + "'" + ","
				+ " StateFlag = " + "'" + escapeQuotes(this.getStateFlag()) + "'" + ","
				+ " CreaterCode = " + "'" + escapeQuotes(this.getCreaterCode()) + "'" + ","
				+ " CreateDTime = " + "'" + escapeQuotes(this.getCreateDTime()) + "'" + ","
				+ " UpdaterCode = " + "'" + escapeQuotes(this.getUpdaterCode()) + "'" + ","
				+ " UpdateDTime = " + "'" + escapeQuotes(this.getUpdateDTime()) + "'" + ","
				+ " Flag = " + "'" + escapeQuotes(this.getFlag()) + "'" + " Where TreatyNo = "
				+ "'" + escapeQuotes(this.getTreatyNo()) + "'";
		// Like the other DbPool forms, this leaves commit or rollback to the caller.
		dbpool.update(strSQL);
	}

	/**
	 * Transactional wrapper around update(DbPool), with the same rollback-and-rethrow handling as
	 * insert().
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ee) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Copies the first matching row into this object and returns 0, or returns 100 and leaves
	 * every field untouched when no row matches.
	 */
	public int getInfo(DbPool dbpool, String treatyNo) throws Exception {
		/**
		 * @param dbpool
		 *            数据库连接池
		 * @param treatyNo
		 *            合约号
		 * @return int 返回获取的状态：<br>
		 *         0 没有错误,获取对象成功!<br>
		 *         100 没有数据!
		 */
		int intResult = 0;
		String strSQL = " Select * From FhTreaty Where TreatyNo = " + "'"
				+ escapeQuotes(treatyNo) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			this.setTreatyNo(resultSet.getString("treatyNo"));
			this.setRefNo(resultSet.getString("refNo"));
			this.setTreatyName(resultSet.getString("treatyName"));
			this.setTreatyType(resultSet.getString("treatyType"));
			this.setUwYear(resultSet.getString("uwYear"));
			// getDate plus "" gives the java.sql.Date text form, such as 2021-03-15, or the text
			// null when the column is SQL NULL.
			this.setStartDate(resultSet.getDate("startDate") + "");
			this.setEndDate(resultSet.getDate("endDate") + "");
			this.setClassCode(resultSet.getString("classCode"));
			this.setRepolicyNo(resultSet.getString("repolicyNo"));
			this.setSectionNo(resultSet.getString("sectionNo"));
			this.setSectionCDesc(resultSet.getString("sectionCDesc"));
			this.setSectionEDesc(resultSet.getString("sectionEDesc"));
			this.setCurrency(resultSet.getString("currency"));
			// Numeric columns come back through getDouble, so 12.5 becomes "12.5", a whole 100
			// becomes "100.0", and SQL NULL becomes "0.0"; the same holds for the other double
			// columns below.
			this.setRetentionValue(resultSet.getDouble("retentionValue") + "");
			this.setRetentionRate(resultSet.getDouble("retentionRate") + "");
			// getInt turns Lines into whole-number text, and SQL NULL here becomes "0".
			this.setLines(resultSet.getInt("lines") + "");
			this.setLimitValue(resultSet.getDouble("limitValue") + "");
			this.setXLKind(resultSet.getString("xLKind"));
			this.setCashlossValue(resultSet.getDouble("cashlossValue") + "");
			this.setEGPI(resultSet.getDouble("eGPI") + "");
			this.setRate(resultSet.getDouble("rate") + "");
			this.setPayPremium(resultSet.getDouble("payPremium") + "");
			this.setAccPeriod(resultSet.getString("accPeriod"));
			this.setTaxFlag(resultSet.getString("taxFlag"));
			this.setCommRate(resultSet.getDouble("commRate") + "");
			this.setIncludeTaxFlag(resultSet.getString("includeTaxFlag"));
			this.setRemarks(resultSet.getString("remarks"));
			this.setReinsType(resultSet.getString("reinsType"));
			this.setStateFlag(resultSet.getString("stateFlag"));
			this.setCreaterCode(resultSet.getString("createrCode"));
			this.setCreateDTime(resultSet.getString("createDTime"));
			this.setUpdaterCode(resultSet.getString("updaterCode"));
			this.setUpdateDTime(resultSet.getString("updateDTime"));
			this.setFlag(resultSet.getString("flag"));

		} else
			intResult = 100;
		resultSet.close();
		return intResult;
	}

	/**
	 * Read-only wrapper that opens its own pool with no transaction and returns the status code
	 * from getInfo(DbPool, String).
	 */
	public int getInfo(String treatyNo) throws Exception {
		/**
		 * @param treatyNo
		 *            主键
		 * @return int 返回获取的状态：<br>
		 *         0 没有错误,获取对象成功!<br>
		 *         100 没有数据!
		 * @throws Exception
		 */
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool, treatyNo);
			dbpool.close();
		} catch (Exception ee) {
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Does nothing and touches no state, like fetch and close below.
	 */
	public void open(String strSQL) {
	}

	public void fetch(int index) {
	}

	public void close() {
	}

	/**
	 * 查询符合条件的从表的所记录数
	 * 
	 * @param dbpool
	 *            a pool of database connection
	 * @param strWhere
	 *            where clause appended to "SELECT COUNT(*) FROM FhTreaty WHERE "
	 * @return int(a number of records)
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		// strWhere is appended exactly as given, with no quote escaping, so the caller must pass a
		// valid condition with its own literals already quoted.
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FhTreaty WHERE " + strWhere;
		// The statement that executes is whatever SqlUtils.getWherePartForGetCount returns for the
		// built text.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		// If the query returns no row, the count stays 0.
		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * 查询符合条件的从表的所记录数
	 * 
	 * @param strWhere
	 *            where clause appended to "SELECT COUNT(*) FROM FhTreaty WHERE "
	 * @return int(a number of records)
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ee) {
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Only SQLException and NamingException get their own catch blocks. Any other exception still
	 * passes through finally, which closes the pool before the exception propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ee) {
			dbpool.close();
			throw ee;
		} catch (NamingException ee) {
			dbpool.close();
			throw ee;
		} finally {
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL is executed as a complete query. Its result set must include the seven columns read
	 * below, or the JDBC getters throw SQLException for the missing label.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		/**
		 * 查询 findByConditions
		 * 
		 * @param dbpool
		 *            a pool of database connection
		 * @param strSQL
		 *            complete query on FhTreaty
		 * @return Vector of FhTreatySchema, filled with treatyNo, refNo,
		 *         treatyName, treatyType, uwYear, startDate and endDate
		 */
		Vector vector = new Vector();
		// Each row produces a new FhTreatySchema, not a DBFhTreaty. Only the seven fields set
		// below are filled from the row; the rest are left as the new object holds them.
		FhTreatySchema fhTreatySchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next()) {
			fhTreatySchema = new FhTreatySchema();
			fhTreatySchema.setTreatyNo(resultSet.getString("treatyNo"));
			fhTreatySchema.setRefNo(resultSet.getString("refNo"));
			fhTreatySchema.setTreatyName(resultSet.getString("treatyName"));
			fhTreatySchema.setTreatyType(resultSet.getString("treatyType"));
			fhTreatySchema.setUwYear(resultSet.getString("uwYear"));
			fhTreatySchema.setStartDate(resultSet.getDate("startDate") + "");
			fhTreatySchema.setEndDate(resultSet.getDate("endDate") + "");
			vector.add(fhTreatySchema);
		}
		resultSet.close();
		return vector;
	}
	
	/**
	 * 根据再保年度和类型取约定自留比例，取不到或为0时返回100
	 * @param dbpool DbPool
	 * @param iUwYear String
	 * @param iTreatyType String
	 * @throws Exception
	 * @return double
	 */
	public double getRetentionRate(DbPool dbpool, String iUwYear, String iTreatyType) throws Exception
    {
        // 100 is the fallback result when no row is found, the stored rate is 0, or the query
        // fails.
        double dblRate = 100;
        String strSQL = "SELECT RetentionRate FROM FhTreaty WHERE UwYear='" + escapeQuotes(iUwYear) + "' AND TreatyType='" + escapeQuotes(iTreatyType)
                      + "'";
        if (logger.isDebugEnabled()) logger.debug("getRetentionRate(DbPool, String, String) - ============" + strSQL);

        try
        {
            // Only the first row is used. With no ORDER BY, several treaties sharing the same year
            // and type give whichever row the database returns first.
            ResultSet resultSet = dbpool.query(strSQL);
            if (resultSet.next())
            {
                dblRate = resultSet.getDouble(1);
                resultSet.close();
            }
            // A stored 0 and SQL NULL, which getDouble reports as 0, both become 100. A stored
            // 35.5 is returned as 35.5.
            if (dblRate == 0) dblRate = 100;
        }
        catch (Exception e)
        {
            // Any failure inside the try block, including the query itself, is swallowed here and
            // yields 100 rather than propagating.
            dblRate = 100;
        }

        return dblRate;
    }

	/**
	 * 根据再保年度和类型取约定自留比例
	 * @param iUwYear String
	 * @param iTreatyType String
	 * @throws Exception
	 * @return double
	 */
	public double getRetentionRate(String iUwYear, String iTreatyType) throws Exception
    {
        // This initial 0 is replaced by the inner call's result. Because the inner method handles
        // its own query errors, the value returned is either 100 or the stored non-zero rate.
        double dblRate = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dblRate = getRetentionRate(dbpool, iUwYear, iTreatyType);
        }
        catch (Exception ex)
        {
            throw ex;
        } finally {
        	// Closes the pool whether or not the lookup threw; no transaction is used because this
        	// only reads.
        	dbpool.close();
        }
        return dblRate;

    }
	
	/**
	 * Empty entry point; running the class performs no work.
	 */
	public static void main(String[] args) {
	}
}

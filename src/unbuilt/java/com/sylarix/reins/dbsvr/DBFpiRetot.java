package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiRetotSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> ProjectName: DDCC </p>   
 * <p> ModuleName: DBFpiRetot.java </p> 
 * <p> Description: DataBase Class operating the Table FpiRetot schema file </p> 
 */

public class DBFpiRetot extends FpiRetotSchema {
	/**
	 * Insert
	 * 
	 * @param dbpool
	 * 
	 */
	public void insert(DbPool dbpool) throws Exception {
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Insert Into FpiRetot(").append(" ReendorNo,").append(" RepolicyNo,")
				.append(" YourEndorNo,").append(" YourPolicyNo,")
				.append(" RiskCode,").append(" SCurrency,")
				.append(" Amount,").append(" Premium,")
				.append(" ExchRate,").append(" TCurrency,")
				.append(" AmountEx,").append(" PremiumEx,")
				.append(" AmountChg,").append(" PremiumChg,")
				.append(" AmountExChg,").append(" PremiumExChg,")
				.append(" Flag)").append(" values(").append("'").append(escapeLiteral(getReendorNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getRepolicyNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getYourEndorNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getYourPolicyNo())).append("'").append(",")
				.append("'").append(escapeLiteral(getRiskCode())).append("'").append(",")
				.append("'").append(escapeLiteral(getSCurrency())).append("'").append(",")
				.append("'").append(escapeLiteral(getAmount())).append("'").append(",")
				.append("'").append(escapeLiteral(getPremium())).append("'").append(",")
				.append("'").append(escapeLiteral(getExchRate())).append("'").append(",")
				.append("'").append(escapeLiteral(getTCurrency())).append("'").append(",")
				.append("'").append(escapeLiteral(getAmountEx())).append("'").append(",")
				.append("'").append(escapeLiteral(getPremiumEx())).append("'").append(",")
				.append("'").append(escapeLiteral(getAmountChg())).append("'").append(",")
				.append("'").append(escapeLiteral(getPremiumChg())).append("'").append(",")
				.append("'").append(escapeLiteral(getAmountExChg())).append("'").append(",")
				.append("'").append(escapeLiteral(getPremiumExChg())).append("'").append(",")
				.append("'").append(escapeLiteral(getFlag())).append("'").append(")").toString();
		// The statement carries all 17 columns in the same order as the column list above. Every
		// value is quoted, numeric ones included, so Amount, ExchRate and PremiumEx reach the
		// database as text literals.
		dbpool.insert(strSQL);
	}

	/**
	 * Doubles single quotes so the value can stand inside a quoted SQL literal
	 */
	private static String escapeLiteral(Object value) {
		// String.valueOf turns a null field into the text null, so a null getter is stored as
		// 'null', not SQL NULL. For example, O'Neil becomes O''Neil, which the database reads back
		// as O'Neil.
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Insert with transaction
	 * 
	 * 
	 */
	public void insert() throws Exception {
		/** Define Database Connection class */
		DbPool dbpool = new DbPool();
		// The data source name is read from configuration on every call, and each wrapper opens
		// its own DbPool that no other call shares.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		/** open connection */
		dbpool.open(strDataSource);

		// open runs before the try, so if opening fails the error leaves here with no rollback or
		// close. Otherwise close is reached twice on success and three times on failure, so
		// DbPool.close has to tolerate repeated calls.
		try {
			/** set transaction start control */
			dbpool.beginTransaction();

			/** call function insert data in the table */
			this.insert(dbpool);

			/** set transaction commit control */
			dbpool.commitTransaction();

			/** close connection */
			dbpool.close();

		} catch (Exception err) {
			/** set transaction rollback control */
			dbpool.rollbackTransaction();

			/** close connection */
			dbpool.close();

			/** rethrow exception */
			throw err;
		} finally {
			/** close connection */
			dbpool.close();
		}
	}

	/**
	 * Delete
	 * 
	 * @param dbpool
	 * @param strReendorNo
	 * @param strSCurrency
	 * 
	 */
	public void delete(DbPool dbpool, String strReendorNo, String strSCurrency)
			throws Exception {
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Delete From FpiRetot Where").append(" ReendorNo = ").append("'")
				.append(escapeLiteral(strReendorNo)).append("'").append(" And SCurrency = ")
				.append("'").append(escapeLiteral(strSCurrency)).append("'").toString();
		// Removes every row with this ReendorNo and SCurrency pair. A null argument matches the
		// text 'null', not SQL NULL.
		dbpool.delete(strSQL);
	}

	/**
	 * Delete with transaction
	 * 
	 * @param strReendorNo
	 * @param strSCurrency
	 * 
	 */
	public void delete(String strReendorNo, String strSCurrency)
			throws Exception {
		/** Define Database Connection class */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		/** open connection */
		dbpool.open(strDataSource);

		// The delete is committed only when no exception is thrown. Any failure rolls it back and
		// rethrows the same exception.
		try {
			/** set transaction start control */
			dbpool.beginTransaction();

			/** call function delete data in the table */
			this.delete(dbpool, strReendorNo, strSCurrency);

			/** set transaction commit control */
			dbpool.commitTransaction();

			/** close connection */
			dbpool.close();

		} catch (Exception err) {
			/** set transaction rollback control */
			dbpool.rollbackTransaction();

			/** close connection */
			dbpool.close();

			/** rethrow exception */
			throw err;
		} finally {
			/** close connection */
			dbpool.close();
		}
	}

	/**
	 * Update
	 * 
	 * @param dbpool
	 * 
	 */
	public void update(DbPool dbpool) throws Exception {
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Update FpiRetot Set").append(" ReendorNo = ")
				.append("'").append(escapeLiteral(getReendorNo())).append("'").append(",")
				.append(" RepolicyNo = ").append("'")
				.append(escapeLiteral(getRepolicyNo())).append("'").append(",")
				.append(" YourEndorNo = ").append("'")
				.append(escapeLiteral(getYourEndorNo())).append("'").append(",")
				.append(" YourPolicyNo = ").append("'")
				.append(escapeLiteral(getYourPolicyNo())).append("'").append(",")
				.append(" RiskCode = ").append("'").append(escapeLiteral(getRiskCode()))
				.append("'").append(",").append(" SCurrency = ").append("'")
				.append(escapeLiteral(getSCurrency())).append("'").append(",")
				.append(" Amount = ").append("'").append(escapeLiteral(getAmount()))
				.append("'").append(",").append(" Premium = ").append("'")
				.append(escapeLiteral(getPremium())).append("'").append(",")
				.append(" ExchRate = ").append("'").append(escapeLiteral(getExchRate()))
				.append("'").append(",").append(" TCurrency = ").append("'")
				.append(escapeLiteral(getTCurrency())).append("'").append(",")
				.append(" AmountEx = ").append("'").append(escapeLiteral(getAmountEx()))
				.append("'").append(",").append(" PremiumEx = ").append("'")
				.append(escapeLiteral(getPremiumEx())).append("'").append(",")
				.append(" AmountChg = ").append("'").append(escapeLiteral(getAmountChg()))
				.append("'").append(",").append(" PremiumChg = ").append("'")
				.append(escapeLiteral(getPremiumChg())).append("'").append(",")
				.append(" AmountExChg = ").append("'")
				.append(escapeLiteral(getAmountExChg())).append("'").append(",")
				.append(" PremiumExChg = ").append("'")
				.append(escapeLiteral(getPremiumExChg())).append("'").append(",")
				.append(" Flag = ").append("'").append(escapeLiteral(getFlag())).append("'")
				.append(" Where").append(" ReendorNo = ").append("'")
				.append(escapeLiteral(getReendorNo())).append("'")
				.append(" And SCurrency = ").append("'")
				.append(escapeLiteral(getSCurrency())).append("'").toString();
		// The WHERE clause uses the same getters as the SET part, so ReendorNo and SCurrency are
		// rewritten with their current values. A row cannot be moved to a new key through this
		// method, and if no row has the key, no row changes.
		dbpool.update(strSQL);
	}

	/**
	 * Update with transaction
	 * 
	 * 
	 */
	public void update() throws Exception {
		/** Define Database Connection class */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		/** open connection */
		dbpool.open(strDataSource);

		try {
			/** set transaction start control */
			dbpool.beginTransaction();

			/** call function update data in the table */
			this.update(dbpool);

			/** set transaction commit control */
			dbpool.commitTransaction();

			/** close connection */
			dbpool.close();

		} catch (Exception err) {
			/** set transaction rollback control */
			dbpool.rollbackTransaction();

			/** close connection */
			dbpool.close();

			/** rethrow exception */
			throw err;
		} finally {
			/** close connection */
			dbpool.close();
		}
	}

	/**
	 * get information
	 * 
	 * @param dbpool
	 * 
	 */
	public int getInfo(DbPool dbpool, String strReendorNo,
			String strSCurrency) throws Exception {
		/** set return code number */
		int intResult = 0;
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Select * From FpiRetot Where").append(" ReendorNo = ")
				.append("'").append(escapeLiteral(strReendorNo)).append("'")
				.append(" And SCurrency = ").append("'")
				.append(escapeLiteral(strSCurrency)).append("'").toString();
		// The query is built from the two arguments, not from this object's current fields.
		ResultSet res = dbpool.query(strSQL);

		// Only the first matching row is read. JDBC matches column labels without regard to case,
		// so sCurrency finds SCurrency.
		if (res.next()) {
			/** assign value from resultset to class */
			setReendorNo(res.getString("reendorNo"));
			setRepolicyNo(res.getString("repolicyNo"));
			setYourEndorNo(res.getString("yourEndorNo"));
			setYourPolicyNo(res.getString("yourPolicyNo"));
			setRiskCode(res.getString("riskCode"));
			setSCurrency(res.getString("sCurrency"));
			setAmount(res.getString("amount"));
			setPremium(res.getString("premium"));
			setExchRate(res.getString("exchRate"));
			setTCurrency(res.getString("tCurrency"));
			setAmountEx(res.getString("amountEx"));
			setPremiumEx(res.getString("premiumEx"));
			setAmountChg(res.getString("amountChg"));
			setPremiumChg(res.getString("premiumChg"));
			setAmountExChg(res.getString("amountExChg"));
			setPremiumExChg(res.getString("premiumExChg"));
			setFlag(res.getString("flag"));
		} else {
			// 100 means no row matched. This object's fields are then left as they were, so
			// callers must check the code before reading them.
			intResult = 100;
		}
		/** close resultset */
		res.close();

		return intResult;
	}

	/**
	 * get information with its own connection
	 * 
	 * @param strReendorNo
	 * @param strSCurrency
	 * 
	 */
	public int getInfo(String strReendorNo, String strSCurrency)
			throws Exception {
		/** set return code number */
		int intResult = 0;
		/** Define Database Connection class */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		/** open connection */
		dbpool.open(strDataSource);

		// This only reads, so no transaction is begun. The connection is still closed on every
		// path.
		try {
			/** call function getinfo in the table */
			intResult = getInfo(dbpool, strReendorNo, strSCurrency);

			/** close connection */
			dbpool.close();

		} catch (Exception err) {
			/** close connection */
			dbpool.close();

			/** rethrow exception */
			throw err;
		} finally {
			/** close connection */
			dbpool.close();
		}

		return intResult;
	}

	/**
	 * Does nothing.
	 */
	public void open(String s) {
	}

	/**
	 * Does nothing.
	 */
	@SuppressWarnings("deprecation")
	public void fetch(int i) {
	}

	/**
	 * Does nothing.
	 */
	public void close() {
	}

	/**
	 * 获取符合条件的数据条数
	 * 
	 * @param dbpool
	 * @param strWhere
	 * 
	 * @return 符合条件的数据总数
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		/** define return total record number */
		int intCount = 0;

		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FpiRetot WHERE ")
				.append(strWhere).toString();
		// strWhere is appended as given, without escaping, so the caller must pass a complete
		// condition with its own literals quoted. The statement that runs is the one returned by
		// SqlUtils.getWherePartForGetCount.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet res = dbpool.query(strSQL);

		// COUNT(*) gives one row with the total in column 1. If no row comes back, the count stays
		// 0.
		if (res.next()) {
			intCount = res.getInt(1);
			res.close();
		}

		return intCount;
	}

	/**
	 * 获取符合条件的数据条数
	 * 
	 * @param strWhere
	 *            查询条件
	 * 
	 * @return 符合条件的数据总数
	 */
	public int getCount(String strWhere) throws Exception {
		/** define return total record number */
		int intCount = 0;

		/** Define Database Connection class */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		/** open connection */
		dbpool.open(strDataSource);

		try {
			/** call function in the table */
			intCount = getCount(dbpool, strWhere);

			/** close connection */
			dbpool.close();

		} catch (Exception err) {
			/** close connection */
			dbpool.close();

			/** rethrow exception */
			throw err;
		} finally {
			/** close connection */
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * Query data
	 * 
	 * 
	 * @param strSQL
	 *            查询语句
	 * 
	 * @return 当前类组成的Vector向量
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		Vector vector = new Vector();
		/** Define Database Connection class */
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		/** open connection */
		dbpool.open(strDataSource);

		// Only SQLException and NamingException are caught here. Any other exception still passes
		// through the finally block, which closes the connection.
		try {
			/** call common function operate the table */
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ne) {
			dbpool.close();
			throw ne;
		} finally {
			/** close connection */
			dbpool.close();
		}

		return vector;
	}

	/**
	 * Query data
	 * 
	 * @param dbpool
	 * @param strSQL
	 *            查询语句
	 * 
	 * @return 当前类组成的Vector向量
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// The caller supplies the whole statement. It must select every column read below, because
		// getString with an unknown label throws SQLException.
		Vector vector = new Vector();
		/** define class variable */
		FpiRetotSchema fpiRetot = null;
		/** run the query */
		ResultSet res = dbpool.query(strSQL);

		/** create one instance per row */
		while (res.next()) {
			// Each row becomes a new plain FpiRetotSchema, not a DBFpiRetot, and this object's own
			// fields are not touched. A query with no rows gives an empty Vector.
			fpiRetot = new FpiRetotSchema();
			/** assign value from resultset to class */
			fpiRetot.setReendorNo(res.getString("reendorNo"));
			fpiRetot.setRepolicyNo(res.getString("repolicyNo"));
			fpiRetot.setYourEndorNo(res.getString("yourEndorNo"));
			fpiRetot.setYourPolicyNo(res.getString("yourPolicyNo"));
			fpiRetot.setRiskCode(res.getString("riskCode"));
			fpiRetot.setSCurrency(res.getString("sCurrency"));
			fpiRetot.setAmount(res.getString("amount"));
			fpiRetot.setPremium(res.getString("premium"));
			fpiRetot.setExchRate(res.getString("exchRate"));
			fpiRetot.setTCurrency(res.getString("tCurrency"));
			fpiRetot.setAmountEx(res.getString("amountEx"));
			fpiRetot.setPremiumEx(res.getString("premiumEx"));
			fpiRetot.setAmountChg(res.getString("amountChg"));
			fpiRetot.setPremiumChg(res.getString("premiumChg"));
			fpiRetot.setAmountExChg(res.getString("amountExChg"));
			fpiRetot.setPremiumExChg(res.getString("premiumExChg"));
			fpiRetot.setFlag(res.getString("flag"));

			vector.add(fpiRetot);
		}
		/** close resultset */
		res.close();
		return vector;
	}

	public static void main(String args[]) {
	}
}

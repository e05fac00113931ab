package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FpiReitemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p> ProjectName: DDCC </p>   
 * <p> ModuleName: DBFpiReitem.java </p> 
 * <p> Description: DataBase Class operating the Table FpiReitem schema file </p> 
 */

public class DBFpiReitem extends FpiReitemSchema {
	/**
	 * Insert
	 * 
	 * @param dbpool
	 * 
	 */
	public void insert(DbPool dbpool) throws Exception {
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Insert Into FpiReitem(")
				.append(" ReendorNo,").append(" RepolicyNo,")
				.append(" YourEndorNo,").append(" YourPolicyNo,")
				.append(" SerialNo,").append(" RiskCode,")
				.append(" KindCode,").append(" ItemCode,")
				.append(" ItemName,").append(" ItemAddr,")
				.append(" Currency,").append(" Amount,").append(" Rate,")
				.append(" Premium,").append(" AmountChg,")
				.append(" PremiumChg,").append(" CalculateFlag,")
				.append(" Flag)").append(" values(").append("'")
				.append(escapeLiteral(getReendorNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getRepolicyNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getYourEndorNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getYourPolicyNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getSerialNo())).append("'").append(",").append("'")
				.append(escapeLiteral(getRiskCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getKindCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getItemCode())).append("'").append(",").append("'")
				.append(escapeLiteral(getItemName())).append("'").append(",").append("'")
				.append(escapeLiteral(getItemAddr())).append("'").append(",").append("'")
				.append(escapeLiteral(getCurrency())).append("'").append(",").append("'")
				.append(escapeLiteral(getAmount())).append("'").append(",").append("'")
				.append(escapeLiteral(getRate())).append("'").append(",").append("'")
				.append(escapeLiteral(getPremium())).append("'").append(",").append("'")
				.append(escapeLiteral(getAmountChg())).append("'").append(",").append("'")
				.append(escapeLiteral(getPremiumChg())).append("'").append(",").append("'")
				.append(escapeLiteral(getCalculateFlag())).append("'").append(",").append("'")
				.append(escapeLiteral(getFlag())).append("'").append(")").toString();
		// The statement carries all 18 columns in the same order as the column list above. Every
		// value is quoted, numeric ones included, so Amount, Rate and Premium reach the database
		// as text literals.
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
	 * @param strSerialNo
	 * 
	 */
	public void delete(DbPool dbpool, String strReendorNo, String strSerialNo)
			throws Exception {
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Delete From FpiReitem Where").append(" ReendorNo = ").append("'")
				.append(escapeLiteral(strReendorNo)).append("'").append(" And SerialNo = ")
				.append("'").append(escapeLiteral(strSerialNo)).append("'").toString();
		// Removes every row with this ReendorNo and SerialNo pair. A null argument matches the
		// text 'null', not SQL NULL.
		dbpool.delete(strSQL);
	}

	/**
	 * Delete with transaction
	 * 
	 * @param strReendorNo
	 * @param strSerialNo
	 * 
	 */
	public void delete(String strReendorNo, String strSerialNo)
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
			this.delete(dbpool, strReendorNo, strSerialNo);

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
		String strSQL = new StringBuilder(" Update FpiReitem Set")
				.append(" ReendorNo = ").append("'").append(escapeLiteral(getReendorNo()))
				.append("'").append(",").append(" RepolicyNo = ").append("'")
				.append(escapeLiteral(getRepolicyNo())).append("'").append(",")
				.append(" YourEndorNo = ").append("'").append(escapeLiteral(getYourEndorNo()))
				.append("'").append(",").append(" YourPolicyNo = ").append("'")
				.append(escapeLiteral(getYourPolicyNo())).append("'").append(",")
				.append(" SerialNo = ").append("'").append(escapeLiteral(getSerialNo()))
				.append("'").append(",").append(" RiskCode = ").append("'")
				.append(escapeLiteral(getRiskCode())).append("'").append(",")
				.append(" KindCode = ").append("'").append(escapeLiteral(getKindCode()))
				.append("'").append(",").append(" ItemCode = ").append("'")
				.append(escapeLiteral(getItemCode())).append("'").append(",")
				.append(" ItemName = ").append("'").append(escapeLiteral(getItemName()))
				.append("'").append(",").append(" ItemAddr = ").append("'")
				.append(escapeLiteral(getItemAddr())).append("'").append(",")
				.append(" Currency = ").append("'").append(escapeLiteral(getCurrency()))
				.append("'").append(",").append(" Amount = ").append("'")
				.append(escapeLiteral(getAmount())).append("'").append(",")
				.append(" Rate = ").append("'").append(escapeLiteral(getRate())).append("'")
				.append(",").append(" Premium = ").append("'")
				.append(escapeLiteral(getPremium())).append("'").append(",")
				.append(" AmountChg = ").append("'").append(escapeLiteral(getAmountChg()))
				.append("'").append(",").append(" PremiumChg = ").append("'")
				.append(escapeLiteral(getPremiumChg())).append("'").append(",")
				.append(" CalculateFlag = ").append("'")
				.append(escapeLiteral(getCalculateFlag())).append("'").append(",")
				.append(" Flag = ").append("'").append(escapeLiteral(getFlag())).append("'")
				.append(" Where").append(" ReendorNo = ").append("'")
				.append(escapeLiteral(getReendorNo())).append("'").append(" And SerialNo = ")
				.append("'").append(escapeLiteral(getSerialNo())).append("'").toString();
		// The WHERE clause uses the same getters as the SET part, so the key columns are rewritten
		// with their current values. A row cannot be moved to a new ReendorNo or SerialNo through
		// this method, and if no row has the key, no row changes.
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
	public int getInfo(DbPool dbpool, String strReendorNo, String strSerialNo)
			throws Exception {
		/** set return code number */
		int intResult = 0;
		/** Assembly SQL character string */
		String strSQL = new StringBuilder(" Select * From FpiReitem Where").append(" ReendorNo = ").append("'")
				.append(escapeLiteral(strReendorNo)).append("'").append(" And SerialNo = ")
				.append("'").append(escapeLiteral(strSerialNo)).append("'").toString();
		// The query is built from the two arguments, not from this object's current fields.
		ResultSet res = dbpool.query(strSQL);

		// Only the first matching row is read. JDBC matches column labels without regard to case,
		// so reendorNo finds ReendorNo.
		if (res.next()) {
			/** assign value from resultset to class */
			setReendorNo(res.getString("reendorNo"));
			setRepolicyNo(res.getString("repolicyNo"));
			setYourEndorNo(res.getString("yourEndorNo"));
			setYourPolicyNo(res.getString("yourPolicyNo"));
			setSerialNo(res.getString("serialNo"));
			setRiskCode(res.getString("riskCode"));
			setKindCode(res.getString("kindCode"));
			setItemCode(res.getString("itemCode"));
			setItemName(res.getString("itemName"));
			setItemAddr(res.getString("itemAddr"));
			setCurrency(res.getString("currency"));
			setAmount(res.getString("amount"));
			setRate(res.getString("rate"));
			setPremium(res.getString("premium"));
			setAmountChg(res.getString("amountChg"));
			setPremiumChg(res.getString("premiumChg"));
			setCalculateFlag(res.getString("calculateFlag"));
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
	 * @param strSerialNo
	 * 
	 */
	public int getInfo(String strReendorNo, String strSerialNo)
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
			intResult = getInfo(dbpool, strReendorNo, strSerialNo);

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
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM FpiReitem WHERE ")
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
		FpiReitemSchema fpiReitem = null;
		/** run the query */
		ResultSet res = dbpool.query(strSQL);

		/** create one instance per row */
		while (res.next()) {
			// Each row becomes a new plain FpiReitemSchema, not a DBFpiReitem, and this object's
			// own fields are not touched. A query with no rows gives an empty Vector.
			fpiReitem = new FpiReitemSchema();
			/** assign value from resultset to class */
			fpiReitem.setReendorNo(res.getString("reendorNo"));
			fpiReitem.setRepolicyNo(res.getString("repolicyNo"));
			fpiReitem.setYourEndorNo(res.getString("yourEndorNo"));
			fpiReitem.setYourPolicyNo(res.getString("yourPolicyNo"));
			fpiReitem.setSerialNo(res.getString("serialNo"));
			fpiReitem.setRiskCode(res.getString("riskCode"));
			fpiReitem.setKindCode(res.getString("kindCode"));
			fpiReitem.setItemCode(res.getString("itemCode"));
			fpiReitem.setItemName(res.getString("itemName"));
			fpiReitem.setItemAddr(res.getString("itemAddr"));
			fpiReitem.setCurrency(res.getString("currency"));
			fpiReitem.setAmount(res.getString("amount"));
			fpiReitem.setRate(res.getString("rate"));
			fpiReitem.setPremium(res.getString("premium"));
			fpiReitem.setAmountChg(res.getString("amountChg"));
			fpiReitem.setPremiumChg(res.getString("premiumChg"));
			fpiReitem.setCalculateFlag(res.getString("calculateFlag"));
			fpiReitem.setFlag(res.getString("flag"));

			vector.add(fpiReitem);
		}
		/** close resultset */
		res.close();
		return vector;
	}

	public static void main(String args[]) {
	}
}

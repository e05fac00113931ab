/*
 * Stores and loads FcoRecoins table rows, identified by RepolicyNo alone, by building SQL text
 * from the fields this class inherits from FcoRecoinsSchema. As in DBFcoPlane, each operation has
 * a form that takes the caller's DbPool and a form that opens its own pool on DDCCDATASOURCE,
 * wraps writes in a transaction with rollback on failure, and closes the pool. In insert, update,
 * delete and getInfo, every value placed in SQL goes through escapeSql first. Reads fill either
 * this object or a Vector of new FcoRecoinsSchema objects.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoRecoinsSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoRecoins extends FcoRecoinsSchema {
	
	public DBFcoRecoins(){
	}

	/**
	 * Accepts any value, turns it into text with String.valueOf and doubles single quotes, e.g.
	 * a'b becomes a''b. A null becomes the text null, which is then written as a quoted literal.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Writes eleven columns, the rate columns included, as quoted text, so the database must
	 * convert them. It never commits; the caller's transaction governs.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into FcoRecoins( " + "RepolicyNo, "
				+ "CoinsType, " + "CoinsCode, " + "CoinsName, " + "ShareRate, "
				+ "RetentionRate, " + "RetentionFlag, " + "TtyShareRate, "
				+ "FacShareRate, " + "PayCode, " + "PayName) " + "values('"
				+ escapeSql(getRepolicyNo()) + "'" + "," + "'" + escapeSql(getCoinsType()) + "'"
				+ "," + "'" + escapeSql(getCoinsCode()) + "'" + "," + "'" + escapeSql(getCoinsName())
				+ "'" + "," + "'" + escapeSql(getShareRate()) + "'" + "," + "'"
				+ escapeSql(getRetentionRate()) + "'" + "," + "'" + escapeSql(getRetentionFlag())
				+ "'" + "," + "'" + escapeSql(getTtyShareRate()) + "'" + "," + "'"
				+ escapeSql(getFacShareRate()) + "'" + "," + "'" + escapeSql(getPayCode()) + "'"
				+ "," + "'" + escapeSql(getPayName()) + "'" + ")";
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();

		// The pool is opened outside the try, so an open failure skips the rollback and close and
		// reaches the caller directly.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception e) {
			// Rollback comes before the rethrow so that a failed insert leaves nothing written;
			// the pool is closed here and again in finally.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Removes all rows whose RepolicyNo equals the argument, within the caller's transaction.
	 */
	public void delete(DbPool dbpool, String _repolicyNo) throws Exception {
		String strSQL = " Delete From FcoRecoins Where " + "RepolicyNo = '"
				+ escapeSql(_repolicyNo) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String _repolicyNo) throws Exception {
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			this.delete(dbpool, _repolicyNo);
			dbpool.commitTransaction();

			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Sets RepolicyNo to its own current value and also matches on it in WHERE, so this rewrites
	 * the other ten columns of the rows with that key but cannot change the key.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FcoRecoins Set " + "RepolicyNo = '"
				+ escapeSql(getRepolicyNo()) + "'" + "," + " CoinsType = " + "'"
				+ escapeSql(getCoinsType()) + "'" + "," + " CoinsCode = " + "'"
				+ escapeSql(getCoinsCode()) + "'" + "," + " CoinsName = " + "'"
				+ escapeSql(getCoinsName()) + "'" + "," + " ShareRate = " + "'"
				+ escapeSql(getShareRate()) + "'" + "," + " RetentionRate = " + "'"
				+ escapeSql(getRetentionRate()) + "'" + "," + " RetentionFlag = " + "'"
				+ escapeSql(getRetentionFlag()) + "'" + "," + " TtyShareRate = " + "'"
				+ escapeSql(getTtyShareRate()) + "'" + "," + " FacShareRate = " + "'"
				+ escapeSql(getFacShareRate()) + "'" + "," + " PayCode = " + "'"
				+ escapeSql(getPayCode()) + "'" + "," + " PayName = " + "'" + escapeSql(getPayName())
				+ "'" + " Where RepolicyNo = " + "'" + escapeSql(getRepolicyNo()) + "'";
		dbpool.update(strSQL);
	}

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
		}finally {
			dbpool.close();
		}
	}

	/**
	 * Uses the first row found for the key and returns 0 after copying it into this object. If no
	 * row matches, it returns 100 and leaves the fields as they were.
	 */
	public int getInfo(DbPool dbpool, String _repolicyNo) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From FcoRecoins Where " + "RepolicyNo = '"
				+ escapeSql(_repolicyNo) + "'";

		ResultSet rs;

		rs = dbpool.query(strSQL);

		if (rs.next()) {
			setRepolicyNo(rs.getString("repolicyNo"));
			setCoinsType(rs.getString("coinsType"));
			setCoinsCode(rs.getString("coinsCode"));
			setCoinsName(rs.getString("coinsName"));
			// Rate columns are read with getDouble, so NULL becomes 0.0, a stored 0.25 becomes
			// "0.25", and a whole 30 becomes "30.0".
			setShareRate(rs.getDouble("shareRate")+"");
			setRetentionRate(rs.getDouble("retentionRate")+"");
			setRetentionFlag(rs.getString("retentionFlag"));
			setTtyShareRate(rs.getDouble("ttyShareRate")+"");
			setFacShareRate(rs.getDouble("facShareRate")+"");
			setPayCode(rs.getString("payCode"));
			setPayName(rs.getString("payName"));
			intResult = 0;
		} else {
			intResult = 100;
		}

		rs.close();

		return intResult;
	}

	/**
	 * The lookup is a read, so this form opens the pool without a transaction and passes the 0 or
	 * 100 code through unchanged.
	 */
	public int getInfo(String _repolicyNo) throws Exception {
		int intResult = 0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

		dbpool.open(strDataSource);

		try {
			intResult = getInfo(dbpool, _repolicyNo);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}

		return intResult;
	}

	public void open(String _sqlPart) {
	}

	public void fetch(int chunk) {
	}

	public void close() {
	}
	
	/**
	 * The caller gives only the condition text after WHERE. SqlUtils.getWherePartForGetCount then
	 * rewrites the assembled statement before it runs, and the count is 0 when the query returns
	 * no row.
	 */
	public int getCount(DbPool dbpool,String sqlPart)  throws Exception{
			int count = 0;

			String sql = " SELECT COUNT(*) FROM "+"FcoRecoins"+" WHERE " + sqlPart;

			sql = SqlUtils.getWherePartForGetCount(sql);

			ResultSet rs  = dbpool.query(sql);
			if (rs.next())
			{
				count = rs.getInt(1);
				rs.close();
			}
			return count;
	}
	
	public int getCount(String sqlPart)throws Exception {

		int count = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			count = this.getCount(dbpool, sqlPart);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		}finally {
			dbpool.close();
		}
		return count;
	}
	
	/**
	 * Only SQLException and NamingException are caught by name; other exceptions still propagate
	 * after finally closes the pool.
	 */
	public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException {

		Vector vResult = new Vector();
		DbPool dbpool = new DbPool();

		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vResult = findByConditions(dbpool,conditions);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		}catch(NamingException e1){
			dbpool.close();
			throw e1;
		}finally {
			dbpool.close();
		}
		return vResult;
	}
	
	/**
	 * The conditions string is executed as the entire query, so it must be a full SELECT that
	 * yields the column names read below. Each row becomes a new FcoRecoinsSchema with the same
	 * NULL-to-0.0 rate conversion as getInfo, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String conditions)throws SQLException, NamingException {

		Vector vResult = new Vector();
		FcoRecoinsSchema tSchema = null;

		ResultSet rs = dbpool.query(conditions);
		while (rs.next()) {
			tSchema = new FcoRecoinsSchema();
			tSchema.setRepolicyNo(rs.getString("repolicyNo"));
			tSchema.setCoinsType(rs.getString("coinsType"));
			tSchema.setCoinsCode(rs.getString("coinsCode"));
			tSchema.setCoinsName(rs.getString("coinsName"));
			tSchema.setShareRate(rs.getDouble("shareRate") +"");
			tSchema.setRetentionRate(rs.getDouble("retentionRate") +"");
			tSchema.setRetentionFlag(rs.getString("retentionFlag"));
			tSchema.setTtyShareRate(rs.getDouble("ttyShareRate") +"");
			tSchema.setFacShareRate(rs.getDouble("facShareRate") +"");
			tSchema.setPayCode(rs.getString("payCode"));
			tSchema.setPayName(rs.getString("payName"));
			vResult.add(tSchema);

		}
		rs.close();
		return vResult;
	}	

	public static void main(String[] args) {
	}
}

/*
 * Maps one PrpPinsuredArtifTg row, identified by EndorseNo together with SerialNo, onto the
 * inherited schema fields and reads and writes it. As in DBPrpPheadSubTg, each operation has two
 * forms. One runs on a caller's DbPool; the other is a wrapper that opens a pool from
 * DDCCDATASOURCE, adds a transaction for writes, and closes the pool. No date conversion is
 * involved. SerialNo is bound as a long on insert and update, and every other column as a string.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPinsuredArtifTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>Table: PrpPinsuredArtifTg </p>
 */
public class DBPrpPinsuredArtifTg extends PrpPinsuredArtifTgSchema{

	public DBPrpPinsuredArtifTg() {
	}

	/**
	 * Binds the twelve placeholders in column order, with SerialNo sent as a long. The counter
	 * must stay aligned with the column list, or values land in the wrong columns.
	 */
	public void insert(DbPool pool) throws Exception {
		String strSQL = " Insert Into PrpPinsuredArtifTg( EndorseNo, PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		int i =1;
		pool.prepareStatement(strSQL);
		pool.setString(i++,getEndorseNo());
		pool.setString(i++,getPolicyNo());
		pool.setLong(i++,getSerialNo());
		pool.setString(i++,getInsuredFlag());
		pool.setString(i++,getLeaderName());
		pool.setString(i++,getLeaderID());
		pool.setString(i++,getPhoneNumber());
		pool.setString(i++,getPostCode());
		pool.setString(i++,getBusinessCode());
		pool.setString(i++,getRevenueRegistNo());
		pool.setString(i++,getCarType());
		pool.setString(i++,getFlag());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}
	/**
	 * Same transaction pattern as the other writes: commit on success; on failure roll back and
	 * rethrow; the finally block closes the pool.
	 */
	public void insert() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			insert(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Deletes only rows matching both EndorseNo and SerialNo. Here SerialNo is bound as a string,
	 * while insert and update bind it as a long.
	 */
	public void delete(DbPool pool,String EndorseNo, String SerialNo) throws Exception {
		String strSQL=" Delete From PrpPinsuredArtifTg Where EndorseNo = ? And SerialNo = ?";
		pool.prepareStatement(strSQL);
		pool.setString(1,EndorseNo);
		pool.setString(2,SerialNo);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Doubles apostrophes the same way as DBPrpPheadSubTg.quote, e.g. 5'A becomes 5''A; null stays
	 * null.
	 */
	private static String quote(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void delete(String EndorseNo, String SerialNo) throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			delete(pool,EndorseNo, SerialNo);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * The last two of the fourteen parameters repeat this record's EndorseNo and SerialNo for the
	 * WHERE clause. So the composite key both selects the row and is written back unchanged.
	 */
	public void update(DbPool pool) throws Exception {
		String strSQL=" Update PrpPinsuredArtifTg Set EndorseNo = ?,PolicyNo = ?,SerialNo = ?,InsuredFlag = ?,LeaderName = ? ,LeaderID = ?,PhoneNumber = ?,PostCode = ?,BusinessCode = ?,RevenueRegistNo = ?,CarType = ?,Flag = ? Where EndorseNo = ? And SerialNo = ?";
		int i =1;
		pool.prepareStatement(strSQL);
		pool.setString(i++,getEndorseNo());
		pool.setString(i++,getPolicyNo());
		pool.setLong(i++,getSerialNo());
		pool.setString(i++,getInsuredFlag());
		pool.setString(i++,getLeaderName());
		pool.setString(i++,getLeaderID());
		pool.setString(i++,getPhoneNumber());
		pool.setString(i++,getPostCode());
		pool.setString(i++,getBusinessCode());
		pool.setString(i++,getRevenueRegistNo());
		pool.setString(i++,getCarType());
		pool.setString(i++,getFlag());
		pool.setString(i++,getEndorseNo());
		pool.setLong(i++,getSerialNo());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			pool.beginTransaction();
			update(pool);
			pool.commitTransaction();
			pool.close();
		} catch (Exception e) {
			pool.rollbackTransaction();
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
	}

	/**
	 * Both key parts are quoted as text literals, including the serial number. Returns 0 after
	 * filling this object from the first match, or returns 100 and leaves the fields unchanged.
	 */
	public int getInfo(DbPool pool,String EndorseNo, String SerialNo) throws Exception {
		int i = 0;
		String strSQL=" Select * From PrpPinsuredArtifTg Where EndorseNo = '" + quote(EndorseNo) + "'" +" And SerialNo = " + "'" + quote(SerialNo) + "'" ;
		ResultSet rs = pool.query(strSQL);
		if(rs.next()) {
			setEndorseNo(rs.getString("endorseNo"));
			setPolicyNo(rs.getString("policyNo"));
			// getInt reads a NULL serial as 0, so the field becomes "0" rather than null; a serial
			// of 7 becomes "7".
			setSerialNo("" + rs.getInt("serialNo"));
			setInsuredFlag(rs.getString("insuredFlag"));
			setLeaderName(rs.getString("leaderName"));
			setLeaderID(rs.getString("leaderID"));
			setPhoneNumber(rs.getString("phoneNumber"));
			setPostCode(rs.getString("postCode"));
			setBusinessCode(rs.getString("businessCode"));
			setRevenueRegistNo(rs.getString("revenueRegistNo"));
			setCarType(rs.getString("carType"));
			setFlag(rs.getString("flag"));
			i = 0;
		} else {
			i = 100;
		}
		rs.close();
		return i;
	}

	/**
	 * Read-only wrapper without a transaction: it opens a pool, delegates and closes the pool on
	 * every path.
	 */
	public int getInfo(String EndorseNo, String SerialNo) throws Exception {
		int i = 0;
		DbPool pool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try {
			i = getInfo(pool,EndorseNo, SerialNo);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return i;
	}

	/**
	 * This method and the next two have empty bodies and do nothing when called.
	 */
	public void open(String s) {
	}

	public void fetch(int i) {
	}

	public void close() {
	}

	/**
	 * The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the string
	 * it returns is what runs. Returns 0 when the query yields no row.
	 */
	public int getCount(DbPool pool, String strWhere) throws Exception {
		int i = 0;
		String strSQL=" SELECT COUNT(*) FROM PrpPinsuredArtifTg WHERE " + strWhere;
		strSQL=SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = pool.query(strSQL);
		if (rs.next()) {
			i = rs.getInt(1);
			rs.close();
		}
		return i;
	}

	public int getCount(String strWhere) throws Exception {
		int i = 0;
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			i = getCount(pool,strWhere);
			pool.close();
		} catch (Exception e) {
			pool.close();
			throw e;
		} finally {
			pool.close();
		}
		return i;
	}

	/**
	 * strWhere reaches the pool form unchanged and runs as the whole statement, so it must be a
	 * complete SELECT over this table's columns.
	 */
	public Vector findByConditions(String strWhere) throws Exception,
			SQLException, NamingException {
		Vector vData = new Vector();
		DbPool pool = new DbPool();
		pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			vData = findByConditions(pool,strWhere);
			pool.close();
		} catch (SQLException ex) {
			pool.close();
			throw ex;
		} catch (NamingException ex1) {
			pool.close();
			throw ex1;
		} finally {
			pool.close();
		}
		return vData;
	}

	/**
	 * Creates one new schema object per row, in result order. SerialNo is converted from int to
	 * its decimal text, e.g. 3 becomes "3". The other columns are copied as strings, and a NULL
	 * there stays null, unlike the ""-prefixed reads in DBPrpPheadSubTg.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
			throws SQLException, NamingException {
		Vector v = new Vector();
		PrpPinsuredArtifTgSchema tPrpPinsuredArtifTgSchema = null;
		ResultSet rs = pool.query(strSQL);
		while (rs.next()) {
			tPrpPinsuredArtifTgSchema = new PrpPinsuredArtifTgSchema();
			tPrpPinsuredArtifTgSchema.setEndorseNo(rs.getString("endorseNo"));
			tPrpPinsuredArtifTgSchema.setPolicyNo(rs.getString("policyNo"));
			tPrpPinsuredArtifTgSchema.setSerialNo("" + rs.getInt("serialNo"));
			tPrpPinsuredArtifTgSchema.setInsuredFlag(rs.getString("insuredFlag"));
			tPrpPinsuredArtifTgSchema.setLeaderName(rs.getString("leaderName"));
			tPrpPinsuredArtifTgSchema.setLeaderID(rs.getString("leaderID"));
			tPrpPinsuredArtifTgSchema.setPhoneNumber(rs.getString("phoneNumber"));
			tPrpPinsuredArtifTgSchema.setPostCode(rs.getString("postCode"));
			tPrpPinsuredArtifTgSchema.setBusinessCode(rs.getString("businessCode"));
			tPrpPinsuredArtifTgSchema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
			tPrpPinsuredArtifTgSchema.setCarType(rs.getString("carType"));
			tPrpPinsuredArtifTgSchema.setFlag(rs.getString("flag"));
			v.add(tPrpPinsuredArtifTgSchema);
		}
		rs.close();
		return v;
	}
	public static void main(String[] args) {
	}
}

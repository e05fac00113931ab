/*
 * Moves rows of the FloItem table to and from the inherited FloItemSchema fields by building SQL
 * text in which every value is a quoted string literal. Each operation has a form that runs on a
 * caller's DbPool without managing the transaction. Each also has a form that opens a pool on the
 * DDCCDATASOURCE data source, commits or rolls back writes, and closes the pool. Rows are picked
 * in different ways: delete and getInfo use ClaimNo alone, while update uses ClaimNo with
 * SerialNo.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloItemSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Getters and setters act on this instance's inherited fields. insert and update send those fields
 * to the table, and getInfo fills them from it.
 */
public class DBFloItem extends FloItemSchema {

    public void insert(DbPool dbpool) throws Exception {
		// All fifteen values are quoted literals, including SerialNo, Pay and Nopay, so the
		// database converts the text. Keep the column list and the value list in matching order
		// when adding a column.
		String strSQL = " Insert Into FloItem("
                      + " ClaimNo"
                      + ", PayNo"
                      + ", CompensateNo"
                      + ", PolicyNo"
                      + ", SerialNo"
                      + ", RiskCode"
                      + ", KindCode"
                      + ", ItemName"
                      + ", PlaneType"
                      + ", RegistNo"
                      + ", Currency"
                      + ", Pay"
                      + ", Nopay"
                      + ", Remarks"
                      + ", Flag"
                      + ") values("
                      + "'" + escapeLiteral(getClaimNo()) + "'"
                      + "," + "'" + escapeLiteral(getPayNo()) + "'"
                      + "," + "'" + escapeLiteral(getCompensateNo()) + "'"
                      + "," + "'" + escapeLiteral(getPolicyNo()) + "'"
                      + "," + "'" + escapeLiteral(getSerialNo()) + "'"
                      + "," + "'" + escapeLiteral(getRiskCode()) + "'"
                      + "," + "'" + escapeLiteral(getKindCode()) + "'"
                      + "," + "'" + escapeLiteral(getItemName()) + "'"
                      + "," + "'" + escapeLiteral(getPlaneType()) + "'"
                      + "," + "'" + escapeLiteral(getRegistNo()) + "'"
                      + "," + "'" + escapeLiteral(getCurrency()) + "'"
                      + "," + "'" + escapeLiteral(getPay()) + "'"
                      + "," + "'" + escapeLiteral(getNopay()) + "'"
                      + "," + "'" + escapeLiteral(getRemarks()) + "'"
                      + "," + "'" + escapeLiteral(getFlag()) + "'"
                      + ")";
		// Runs on the caller's pool with no commit, so it can join a larger transaction the caller
		// controls.
		dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// Opening the transaction first lets the catch below undo the insert if it fails.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex) {
			// Rolls back, then closes and rethrows, so the caller sees the original failure and no
			// partial write is kept.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
    }

    /**
     * Removes every item row of the given claim at once, whatever its SerialNo. A claim with no
     * rows leaves the table unchanged.
     */
    public void delete(DbPool dbpool, String claimNo) throws
            Exception {
		String strSQL = " Delete From FloItem"
                      + " Where ClaimNo = '" + escapeLiteral(claimNo) + "'"
                      ;
		dbpool.delete(strSQL);
    }

    public void delete(String claimNo) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, claimNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
    }

    /**
     * All columns are set from the current fields, and the same ClaimNo and SerialNo also form the
     * Where clause. Those two key columns are therefore rewritten with their own values, and an
     * update cannot change them.
     */
    public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FloItem Set"
                      + " ClaimNo = " + "'" + escapeLiteral(getClaimNo()) + "'"
                      + "," + " PayNo = " + "'" + escapeLiteral(getPayNo()) + "'"
                      + "," + " CompensateNo = " + "'" + escapeLiteral(getCompensateNo()) + "'"
                      + "," + " PolicyNo = " + "'" + escapeLiteral(getPolicyNo()) + "'"
                      + "," + " SerialNo = " + "'" + escapeLiteral(getSerialNo()) + "'"
                      + "," + " RiskCode = " + "'" + escapeLiteral(getRiskCode()) + "'"
                      + "," + " KindCode = " + "'" + escapeLiteral(getKindCode()) + "'"
                      + "," + " ItemName = " + "'" + escapeLiteral(getItemName()) + "'"
                      + "," + " PlaneType = " + "'" + escapeLiteral(getPlaneType()) + "'"
                      + "," + " RegistNo = " + "'" + escapeLiteral(getRegistNo()) + "'"
                      + "," + " Currency = " + "'" + escapeLiteral(getCurrency()) + "'"
                      + "," + " Pay = " + "'" + escapeLiteral(getPay()) + "'"
                      + "," + " Nopay = " + "'" + escapeLiteral(getNopay()) + "'"
                      + "," + " Remarks = " + "'" + escapeLiteral(getRemarks()) + "'"
                      + "," + " Flag = " + "'" + escapeLiteral(getFlag()) + "'"
                      + " Where ClaimNo = " + "'" + escapeLiteral(getClaimNo()) + "'"
                      + " And SerialNo = " + "'" + escapeLiteral(getSerialNo()) + "'"
                      ;
	    // Runs only the statement. The commit belongs to the caller or to the no-pool update.
	    dbpool.update(strSQL);
    }

    public void update() throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
    }

    /**
     * Returns 0 after loading the first row for the claim into this object, or 100 if the claim
     * has none. When a claim has several rows, the query has no ORDER BY, so which row comes first
     * is left to the database.
     */
    public int getInfo(DbPool dbpool, String claimNo) throws
            Exception {
		int intResult = 0;
		ResultSet rs = null;
		String strSQL =  " Select * From FloItem"
                      + " Where ClaimNo = '" + escapeLiteral(claimNo) + "'"
                      ;
        rs = dbpool.query(strSQL);
        if (rs.next()) {
			setClaimNo(rs.getString("claimNo"));
			setPayNo(rs.getString("payNo"));
			setCompensateNo(rs.getString("compensateNo"));
			setPolicyNo(rs.getString("policyNo"));
			// A serialNo of 2 is stored as "2", and SQL NULL as "0". A pay of 250 becomes "250.0"
			// because getDouble returns a double.
			setSerialNo(rs.getInt("serialNo") + "");
			setRiskCode(rs.getString("riskCode"));
			setKindCode(rs.getString("kindCode"));
			setItemName(rs.getString("itemName"));
			setPlaneType(rs.getString("planeType"));
			setRegistNo(rs.getString("registNo"));
			setCurrency(rs.getString("currency"));
			setPay(rs.getDouble("pay") + "");
			setNopay(rs.getDouble("nopay") + "");
			setRemarks(rs.getString("remarks"));
			setFlag(rs.getString("flag"));
			intResult = 0;
		}
		else {
			intResult = 100;
		}
		rs.close();
		return intResult;
    }

    /**
     * Read-only, so it runs without a transaction and closes the pool whether the read succeeds or
     * throws.
     */
    public int getInfo(String claimNo) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,  claimNo);
			dbpool.close();
		}
		catch (Exception ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return intResult;
    }

    /**
     * These have empty bodies and do nothing when called.
     */
    public void open(String strSQL){}
    public void fetch(int intfetchSize){}
    public void close() {}


    /**
     * strWhere goes into the SQL unescaped and must be a complete condition with its own quoting.
     * The count is 0 when the query returns no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = "";
		ResultSet rs = null;
		int intCount = 0 ;

		strSQL = " SELECT COUNT(*)"
		       + " FROM FloItem"
		       + " WHERE " + strWhere ;

		// The text actually executed is whatever SqlUtils.getWherePartForGetCount returns for the
		// assembled statement.
		strSQL =SqlUtils.getWherePartForGetCount(strSQL);
		rs = dbpool.query(strSQL);

		if(rs.next()){
		    intCount = rs.getInt(1);
		    rs.close();
		}

		return intCount;
    }

    public int getCount(String strWhere) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		int intCount = 0 ;
		try {
			intCount =   getCount(dbpool , strWhere);
			dbpool.close();
		}
		catch (Exception ex) {
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
		return intCount;

    }


    /**
     * The caller passes a full query, whose result must include every column that the pool form
     * reads by name.
     */
    public Vector findByConditions(String strSQL)
			throws Exception, SQLException, NamingException {
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	 * Each row becomes a new FloItemSchema, added in result-set order. No rows gives an empty
	 * Vector.
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL)throws SQLException, NamingException{
		Vector vector = new Vector();
		FloItemSchema dbFloItem = null;

		ResultSet rs = null;
		rs = dbpool.query(strSQL);
		while (rs.next()) {
			dbFloItem = new FloItemSchema();

			dbFloItem.setClaimNo(rs.getString("claimNo"));
			dbFloItem.setPayNo(rs.getString("payNo"));
			dbFloItem.setCompensateNo(rs.getString("compensateNo"));
			dbFloItem.setPolicyNo(rs.getString("policyNo"));
			dbFloItem.setSerialNo(rs.getInt("serialNo") + "");
			dbFloItem.setRiskCode(rs.getString("riskCode"));
			dbFloItem.setKindCode(rs.getString("kindCode"));
			dbFloItem.setItemName(rs.getString("itemName"));
			dbFloItem.setPlaneType(rs.getString("planeType"));
			dbFloItem.setRegistNo(rs.getString("registNo"));
			dbFloItem.setCurrency(rs.getString("currency"));
			dbFloItem.setPay(rs.getDouble("pay") + "");
			dbFloItem.setNopay(rs.getDouble("nopay") + "");
			dbFloItem.setRemarks(rs.getString("remarks"));
			dbFloItem.setFlag(rs.getString("flag"));
			vector.add(dbFloItem);
		}
		rs.close();
		return vector ;
	}

    /**
     * Doubles single quotes, so a remark such as It's becomes It''s inside the literal. A null
     * value becomes the text "null" through String.valueOf.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }

}

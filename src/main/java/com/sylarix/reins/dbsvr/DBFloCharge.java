/*
 * Moves rows of the FloCharge table to and from the inherited FloChargeSchema fields by building
 * SQL text in which every value is a quoted string literal. Each operation comes in two forms. One
 * takes a caller's DbPool and only runs the statement, leaving the connection and transaction to
 * the caller. The other opens a pool on the data source named by the DDCCDATASOURCE property,
 * wraps writes in a transaction and closes the pool. delete, update and getInfo all pick rows by
 * ClaimNo, ChargeCode and Currency together.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FloChargeSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because this class extends the schema, the getters and setters used below act on this instance's
 * own fields: insert and update write them out, and getInfo overwrites them.
 */
public class DBFloCharge extends FloChargeSchema {

    public void insert(DbPool dbpool) throws Exception {
		// Every column is written as a quoted literal, including numeric ones such as SerialNo and
		// ChargeAmount, so converting the text is left to the database. The column list and the
		// value list must stay in the same order, so a new column has to be added to both.
		String strSQL = " Insert Into FloCharge("
                      + " ClaimNo"
                      + ", PayNo"
                      + ", CompensateNo"
                      + ", PolicyNo"
                      + ", RiskCode"
                      + ", SerialNo"
                      + ", ChargeCode"
                      + ", ChargeName"
                      + ", Currency"
                      + ", ChargeAmount"
                      + ", SumRealPay"
                      + ", Flag"
                      + ") values("
                      + "'" + escapeLiteral(getClaimNo()) + "'"
                      + "," + "'" + escapeLiteral(getPayNo()) + "'"
                      + "," + "'" + escapeLiteral(getCompensateNo()) + "'"
                      + "," + "'" + escapeLiteral(getPolicyNo()) + "'"
                      + "," + "'" + escapeLiteral(getRiskCode()) + "'"
                      + "," + "'" + escapeLiteral(getSerialNo()) + "'"
                      + "," + "'" + escapeLiteral(getChargeCode()) + "'"
                      + "," + "'" + escapeLiteral(getChargeName()) + "'"
                      + "," + "'" + escapeLiteral(getCurrency()) + "'"
                      + "," + "'" + escapeLiteral(getChargeAmount()) + "'"
                      + "," + "'" + escapeLiteral(getSumRealPay()) + "'"
                      + "," + "'" + escapeLiteral(getFlag()) + "'"
                      + ")";
		// Runs on the caller's pool and neither commits nor rolls back, so several calls can share
		// one caller-managed transaction.
		dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration, so each no-pool method opens its own
		// connection to that source.
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The transaction starts before the insert so that a failure can be rolled back below.
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception ex) {
			// Rolls back before closing so that nothing half-written is kept, then rethrows the
			// original exception to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}
		finally {
			dbpool.close();
		}
    }

    /**
     * Removes every row matching all three values. If no row matches, the DELETE removes nothing
     * and raises no error.
     */
    public void delete(DbPool dbpool, String claimNo, String chargeCode, String currency) throws
            Exception {
		String strSQL = " Delete From FloCharge"
                      + " Where ClaimNo = '" + escapeLiteral(claimNo) + "'"
                      + " And ChargeCode = " + "'" + escapeLiteral(chargeCode) + "'"
                      + " And Currency = " + "'" + escapeLiteral(currency) + "'";
		dbpool.delete(strSQL);
    }

    public void delete(String claimNo, String chargeCode, String currency) throws Exception {
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, claimNo, chargeCode, currency);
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
     * The Set clause rewrites all twelve columns, including ClaimNo, ChargeCode and Currency. The
     * Where clause uses the same current getter values, so the key columns are written back
     * unchanged and this method cannot move a row to a new key.
     */
    public void update(DbPool dbpool) throws Exception {
		String strSQL = " Update FloCharge Set"
                      + " ClaimNo = " + "'" + escapeLiteral(getClaimNo()) + "'"
                      + "," + " PayNo = " + "'" + escapeLiteral(getPayNo()) + "'"
                      + "," + " CompensateNo = " + "'" + escapeLiteral(getCompensateNo()) + "'"
                      + "," + " PolicyNo = " + "'" + escapeLiteral(getPolicyNo()) + "'"
                      + "," + " RiskCode = " + "'" + escapeLiteral(getRiskCode()) + "'"
                      + "," + " SerialNo = " + "'" + escapeLiteral(getSerialNo()) + "'"
                      + "," + " ChargeCode = " + "'" + escapeLiteral(getChargeCode()) + "'"
                      + "," + " ChargeName = " + "'" + escapeLiteral(getChargeName()) + "'"
                      + "," + " Currency = " + "'" + escapeLiteral(getCurrency()) + "'"
                      + "," + " ChargeAmount = " + "'" + escapeLiteral(getChargeAmount()) + "'"
                      + "," + " SumRealPay = " + "'" + escapeLiteral(getSumRealPay()) + "'"
                      + "," + " Flag = " + "'" + escapeLiteral(getFlag()) + "'"
                      + " Where ClaimNo = " + "'" + escapeLiteral(getClaimNo()) + "'"
                      + " And ChargeCode = " + "'" + escapeLiteral(getChargeCode()) + "'"
                      + " And Currency = " + "'" + escapeLiteral(getCurrency()) + "'"
                      ;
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
     * Returns 0 after copying the first matching row into this object's fields. Returns 100 when
     * no row matches, and then the fields keep their earlier values.
     */
    public int getInfo(DbPool dbpool, String claimNo, String chargeCode, String currency) throws
            Exception {
		int intResult = 0;
		ResultSet rs = null;
		String strSQL =  " Select * From FloCharge"
                      + " Where ClaimNo = '" + escapeLiteral(claimNo) + "'"
                      + " And ChargeCode = " + "'" + escapeLiteral(chargeCode) + "'"
                      + " And Currency = " + "'" + escapeLiteral(currency) + "'"
                      ;
        rs = dbpool.query(strSQL);
        if (rs.next()) {
			setClaimNo(rs.getString("claimNo"));
			setPayNo(rs.getString("payNo"));
			setCompensateNo(rs.getString("compensateNo"));
			setPolicyNo(rs.getString("policyNo"));
			setRiskCode(rs.getString("riskCode"));
			// Numbers are read as numbers and turned into text. A serialNo of 3 becomes "3", and
			// SQL NULL becomes "0" because getInt returns 0. A chargeAmount of 1500 becomes
			// "1500.0".
			setSerialNo(rs.getInt("serialNo") + "");
			setChargeCode(rs.getString("chargeCode"));
			setChargeName(rs.getString("chargeName"));
			setCurrency(rs.getString("currency"));
			setChargeAmount(rs.getDouble("chargeAmount") + "");
			setSumRealPay(rs.getDouble("sumRealPay") + "");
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
     * Read-only, so no transaction is opened. The pool is closed on both the normal and the
     * exception path.
     */
    public int getInfo(String claimNo, String chargeCode, String currency) throws Exception {
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,  claimNo, chargeCode, currency);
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
     * These bodies are empty, so calling open, fetch or close has no effect on any pool or result
     * set.
     */
    public void open(String strSQL){}
    public void fetch(int intfetchSize){}
    public void close() {}


    /**
     * strWhere is appended as it is, without escapeLiteral, so the caller must pass a complete,
     * valid condition with its own quoting. Returns 0 if the query yields no row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
		String strSQL = "";
		ResultSet rs = null;
		int intCount = 0 ;

		strSQL = " SELECT COUNT(*)"
		       + " FROM FloCharge"
		       + " WHERE " + strWhere ;

		// The statement is passed through SqlUtils.getWherePartForGetCount before it runs, and
		// whatever that returns is what the database executes.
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
     * strSQL is a whole query supplied by the caller. It must return the columns read by name in
     * the pool form below, or reading them fails with SQLException.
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
	 * Builds one new FloChargeSchema per row, in the order the result set returns them. An empty
	 * result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL)throws SQLException, NamingException{
		Vector vector = new Vector();
		FloChargeSchema dbFloCharge = null;

		ResultSet rs = null;
		rs = dbpool.query(strSQL);
		while (rs.next()) {
			dbFloCharge = new FloChargeSchema();

			dbFloCharge.setClaimNo(rs.getString("claimNo"));
			dbFloCharge.setPayNo(rs.getString("payNo"));
			dbFloCharge.setCompensateNo(rs.getString("compensateNo"));
			dbFloCharge.setPolicyNo(rs.getString("policyNo"));
			dbFloCharge.setRiskCode(rs.getString("riskCode"));
			dbFloCharge.setSerialNo(rs.getInt("serialNo") + "");
			dbFloCharge.setChargeCode(rs.getString("chargeCode"));
			dbFloCharge.setChargeName(rs.getString("chargeName"));
			dbFloCharge.setCurrency(rs.getString("currency"));
			dbFloCharge.setChargeAmount(rs.getDouble("chargeAmount") + "");
			dbFloCharge.setSumRealPay(rs.getDouble("sumRealPay") + "");
			dbFloCharge.setFlag(rs.getString("flag"));
			vector.add(dbFloCharge);
		}
		rs.close();
		return vector ;
	}

    /**
     * Doubles each single quote so that a value stays inside its literal, for example O'Hara
     * becomes O''Hara. A null value turns into the text "null" through String.valueOf.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replaceAll("'", "''");
    }

    public static void main(String[] args) {
    }

}

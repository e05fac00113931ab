/*
 * Stores, changes, deletes and reads PrpJpayRefDetail rows for the schema object this class
 * extends. SQL text is built from the inherited getters, and the inherited setters are filled from
 * result sets. Each operation has two forms: one runs its statement on a DbPool the caller passes
 * in, and the other opens its own pool from the DDCCDATASOURCE setting, calls the first form and
 * closes that pool. The write wrappers begin a transaction and then commit it or roll it back,
 * while the read wrappers open no transaction. A row is found by the PayRefNo and SerialNo pair,
 * and each literal value goes through quoted().
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpayRefDetailSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJpayRefDetail extends PrpJpayRefDetailSchema {
	

	public DBPrpJpayRefDetail() {
        super();
    }
    
	/**
     * ONE JAVA UTILITY CLASS: ResultSet -> DB PrpJpayRefDetail
     */	
   
   public void insert(DbPool db) throws Exception {
       // The column list and the value list must stay in the same order. Every value is sent as a
       // quoted text literal, so a fee of 12.50 goes in as '12.50' for the database to convert,
       // and a null field goes in as NULL.
       String sSql = " Insert Into PrpJpayRefDetail("
                   + " PayRefNo, SerialNo, PayWay, CheckType, CheckNo, BankCode, BankName, AccountNo, AccountName, Currency2, PayRefFee, PayRefDate, Flag"
                   + ") values("
                   + quoted(this.getPayRefNo()) + "," + quoted(this.getSerialNo()) + "," + quoted(this.getPayWay()) + "," + quoted(this.getCheckType()) + "," + quoted(this.getCheckNo()) + "," + quoted(this.getBankCode()) + "," + quoted(this.getBankName()) + "," + quoted(this.getAccountNo()) + "," + quoted(this.getAccountName()) + "," + quoted(this.getCurrency2()) + "," + quoted(this.getPayRefFee()) + "," + quoted(this.getPayRefDate()) + "," + quoted(this.getFlag())
                   +")";
       // Begins and commits nothing, so a caller can run several writes inside one transaction it
       // controls.
       db.insert(sSql);
   }

    public void insert() throws Exception {
        // Opens a private pool and runs insert(DbPool) in its own transaction. On success it
        // commits; on any exception it rolls back and rethrows, so a failed insert leaves nothing
        // committed.
        DbPool db = new DbPool();
        String className = SysConst.getProperty("DDCCDATASOURCE");
        db.open(className);
        try {
            db.beginTransaction();
            this.insert(db);
            db.commitTransaction();
            db.close();
        } catch (Exception exp) {
            db.rollbackTransaction();
            db.close();
            throw exp;
        }finally {
             db.close();
        }
        
    }
    
   /**
    * The row is matched on both argument values. This object's own fields are neither read nor
    * changed.
    */
   public void delete(DbPool db, String strPayRefNo, String strSerialNo) throws Exception {
       String sSql = " Delete From PrpJpayRefDetail"
                   + " Where PayRefNo = " + quoted(strPayRefNo)
                   + " And SerialNo = " + quoted(strSerialNo);
       db.delete(sSql);
   }
   public void delete(String strPayRefNo, String strSerialNo) throws Exception {
       // The same transactional wrapper as insert(), here around delete(DbPool, String, String).
       DbPool db = new DbPool();
       String className = SysConst.getProperty("DDCCDATASOURCE");
       db.open(className);
       try {
           db.beginTransaction();
           this.delete(db, strPayRefNo, strSerialNo);
           db.commitTransaction();
           db.close();
       } catch (Exception exp) {
           db.rollbackTransaction();
           db.close();
           throw exp;
       }finally {
            db.close();
       }
       
   }
   public void update(DbPool db) throws Exception {    
            // The SET list writes the key columns back to the same values used in the WHERE
            // clause, so this statement cannot rename a row. If the object's PayRefNo or SerialNo
            // is changed first, the statement targets the row with the new key instead.
            String sSql = " Update PrpJpayRefDetail Set"
                   + " PayRefNo = " + quoted(this.getPayRefNo()) + ","
                       + " SerialNo = " + quoted(this.getSerialNo()) + ","
                       + " PayWay = " + quoted(this.getPayWay()) + ","
                       + " CheckType = " + quoted(this.getCheckType()) + ","
                       + " CheckNo = " + quoted(this.getCheckNo()) + ","
                       + " BankCode = " + quoted(this.getBankCode()) + ","
                       + " BankName = " + quoted(this.getBankName()) + ","
                       + " AccountNo = " + quoted(this.getAccountNo()) + ","
                       + " AccountName = " + quoted(this.getAccountName()) + ","
                       + " Currency2 = " + quoted(this.getCurrency2()) + ","
                       + " PayRefFee = " + quoted(this.getPayRefFee()) + ","
                       + " PayRefDate = " + quoted(this.getPayRefDate()) + ","
                       + " Flag = " + quoted(this.getFlag())
                   + " Where PayRefNo = " + quoted(this.getPayRefNo())
                   + " And SerialNo = " + quoted(this.getSerialNo());

           db.update(sSql);
   }
   public void update() throws Exception {
        // The same transactional wrapper as insert(), here around update(DbPool).
        DbPool db = new DbPool();
        String className = SysConst.getProperty("DDCCDATASOURCE");
        db.open(className);
        try {
           db.beginTransaction();
           this.update(db);
           db.commitTransaction();
             db.close();
       } catch (Exception exp) {
           db.rollbackTransaction();
           db.close();
           throw exp;
       }finally {
             db.close();
        }
   }
	/**
	 * Loads the first row that matches the key into this object and returns 0. If no row matches,
	 * it returns 100 and leaves every field as it was.
	 */
	public int getInfo(DbPool db, String strPayRefNo, String strSerialNo) throws Exception {
		int intResult = 0;
		String sSql = " Select * From PrpJpayRefDetail" + " Where PayRefNo = " + quoted(strPayRefNo)
				+ " And SerialNo = " + quoted(strSerialNo);
		ResultSet rset = db.query(sSql);
		if (rset.next()) {
			this.setPayRefNo(rset.getString("payRefNo"));
			this.setSerialNo(rset.getString("serialNo"));
			this.setPayWay(rset.getString("payWay"));
			this.setCheckType(rset.getString("checkType"));
			this.setCheckNo(rset.getString("checkNo"));
			this.setBankCode(rset.getString("bankCode"));
			this.setBankName(rset.getString("bankName"));
			this.setAccountNo(rset.getString("accountNo"));
			this.setAccountName(rset.getString("accountName"));
			this.setCurrency2(rset.getString("currency2"));
			this.setPayRefFee(rset.getString("payRefFee"));
			// A NULL date is stored as an empty string. Any other date becomes its java.sql.Date
			// text in yyyy-mm-dd form, for example 2020-03-05, and the time of day is dropped.
			this.setPayRefDate(rset.getDate("payRefDate") == null ? "" : rset.getDate("payRefDate") + "");
			this.setFlag(rset.getString("flag"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rset.close();
		return intResult;
	}

	/**
	 * Read-only, so the query runs without a transaction; the status code from getInfo(DbPool,
	 * ...) is passed back unchanged.
	 */
	public int getInfo(String strPayRefNo, String strSerialNo) throws Exception {
        int intResult = 0;
        DbPool db = new DbPool();
        String className = SysConst.getProperty("DDCCDATASOURCE");
        db.open(className);
        try{
            intResult = this.getInfo(db, strPayRefNo, strSerialNo);
             db.close();
        }catch(Exception exp){
             db.close();
             throw exp;
        }finally {
             db.close();
        }
       
        return intResult;
   }


   /**
    * Empty body: sSql is ignored and no query runs.
    */
   public void open(String sSql) {
   }
   public void fetch(int maxRecord) {
   }
   public void close() {
   }
	/**
	 * strWhere is added as-is after WHERE, so it must be a complete SQL condition. The assembled
	 * statement then goes through SqlUtils.getWherePartForGetCount, and the statement that method
	 * returns is the one that runs.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
        int intCount = 0;
        String sSql;
        sSql = " SELECT COUNT(*) FROM PrpJpayRefDetail WHERE " + strWhere;
        sSql = SqlUtils.getWherePartForGetCount(sSql);
        ResultSet rset = db.query(sSql);
        // If the query yields no row, the count stays 0.
        if (rset.next()) {
           intCount = rset.getInt(1);
           rset.close();
        }
        return intCount;
   }
   public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool db = new DbPool();
        String className = SysConst.getProperty("DDCCDATASOURCE");
        db.open(className);
        try{
             intCount = this.getCount(db, strWhere);
             db.close();
        }catch(Exception exp){
             db.close();
             throw exp;
        }finally {
             db.close();
        }
       
        return intCount;
   }

	/**
	 * Opens a private pool for one read with no transaction. SQLException and NamingException are
	 * caught by name and rethrown, and any other exception passes straight out through the finally
	 * block.
	 */
	public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool db = new DbPool();
		String className = SysConst.getProperty("DDCCDATASOURCE");
		db.open(className);
		try {
			v = findByConditions(db, strSql);
			db.close();
        } catch (SQLException ex) {
             db.close();
            throw ex;
        } catch (NamingException ex1) {
             db.close();
            throw ex1;
        } finally {
             db.close();
        }
        
        return v;
   }
	/**
	 * strSql is run exactly as given, so its result must hold every column read below. Each row
	 * becomes one new object, added in result order, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool db, String strSql) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpJpayRefDetailSchema p = null;
		ResultSet rset = db.query(strSql);
		while (rset.next()) {
			// Each element is a plain PrpJpayRefDetailSchema, not a DBPrpJpayRefDetail, so the
			// elements carry only the schema's getters and setters.
			p = new PrpJpayRefDetailSchema();
			p.setPayRefNo(rset.getString("payRefNo"));
			p.setSerialNo(rset.getString("serialNo"));
			p.setPayWay(rset.getString("payWay"));
			p.setCheckType(rset.getString("checkType"));
			p.setCheckNo(rset.getString("checkNo"));
			p.setBankCode(rset.getString("bankCode"));
			p.setBankName(rset.getString("bankName"));
			p.setAccountNo(rset.getString("accountNo"));
			p.setAccountName(rset.getString("accountName"));
			p.setCurrency2(rset.getString("currency2"));
			p.setPayRefFee(rset.getString("payRefFee"));
			p.setPayRefDate(rset.getDate("payRefDate") == null ? "" : rset.getDate("payRefDate") + "");
			p.setFlag(rset.getString("flag"));
			v.add(p);
		}
		rset.close();
		return v;
	}
	/**
	 * Turns a value into an SQL literal. A null gives the bare word NULL. Anything else is wrapped
	 * in single quotes with each inner quote doubled, so O'Neil becomes 'O''Neil'.
	 */
	private static String quoted(Object value) {
		if (value == null) {
			return "NULL";
		}
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
	public static void main(String args[]) {
	}
}

/*
 * Stores, changes, deletes and reads PrpJpayRefKind rows for the schema object this class extends.
 * Statements are built from eighteen inherited getters, and query results are copied back through
 * the matching setters. Each operation has a form that runs on a DbPool the caller supplies and a
 * wrapper that opens its own pool from the DDCCDATASOURCE setting through SysConfig. Insert,
 * update and delete wrappers run inside a transaction, and the read wrappers do not. A row is
 * found by the CertiNo and SerialNo pair, and every literal goes through quoted().
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpayRefKindSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpJpayRefKind extends PrpJpayRefKindSchema{
	public DBPrpJpayRefKind() {
        super();
    }
    
	/**
     * ONE JAVA UTILITY CLASS: ResultSet -> DB PrpJpayRefKind
     */	
   
   public void insert(DbPool db) throws Exception {
       // Eighteen columns are listed, followed by eighteen values in the same order. A change to
       // one list needs the same change to the other, or columns and values fall out of step. Fees
       // and dates are sent as quoted text, for example '300' or '2021-01-31', and a null field
       // becomes NULL.
       String sSql = " Insert Into PrpJpayRefKind("
                   + " RiskCode, PolicyNo, CertiNo, SerialNo, ClauseType, KindCode, PayReason, Currency1, PayRefFee, DelinquentFee, InputDate, Currency2, RealPayRefFee, RealPayRefDate, ComCode, Flag, ReceiptNo, CertiType"
                   + ") values("
                   + quoted(this.getRiskCode()) + "," + quoted(this.getPolicyNo()) + "," + quoted(this.getCertiNo()) + "," + quoted(this.getSerialNo()) + "," + quoted(this.getClauseType()) + "," + quoted(this.getKindCode()) + "," + quoted(this.getPayReason()) + "," + quoted(this.getCurrency1()) + "," + quoted(this.getPayRefFee()) + "," + quoted(this.getDelinquentFee()) + "," + quoted(this.getInputDate()) + "," + quoted(this.getCurrency2()) + "," + quoted(this.getRealPayRefFee()) + "," + quoted(this.getRealPayRefDate()) + "," + quoted(this.getComCode()) + "," + quoted(this.getFlag()) + "," + quoted(this.getReceiptNo()) + "," + quoted(this.getCertiType())
                   +")";
       // Runs with no transaction handling of its own; the caller's pool decides when to commit.
       db.insert(sSql);
   }

    public void insert() throws Exception {
        // Opens a private pool and wraps insert(DbPool) in a transaction of its own. It commits
        // when the insert succeeds; otherwise it rolls back and rethrows the same exception.
        DbPool db = new DbPool();
        String className = SysConfig.getProperty("DDCCDATASOURCE");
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
    * Matches on the CertiNo and SerialNo arguments only. PolicyNo and RiskCode play no part in
    * picking the row.
    */
   public void delete(DbPool db, String strCertiNo, String strSerialNo) throws Exception {
       String sSql = " Delete From PrpJpayRefKind"
                   + " Where CertiNo = " + quoted(strCertiNo)
                   + " And SerialNo = " + quoted(strSerialNo);
       db.delete(sSql);
   }
   public void delete(String strCertiNo, String strSerialNo) throws Exception {
       // The same transactional wrapper as insert(), here around the keyed delete.
       DbPool db = new DbPool();
       String className = SysConfig.getProperty("DDCCDATASOURCE");
       db.open(className);
       try {
           db.beginTransaction();
           this.delete(db, strCertiNo, strSerialNo);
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
            // CertiNo and SerialNo appear both in the SET list and in the WHERE clause with the
            // object's current values. The update therefore rewrites the other sixteen columns of
            // the row that has this key and never moves a row to a new key.
            String sSql = " Update PrpJpayRefKind Set"
                       + " RiskCode = " + quoted(this.getRiskCode()) + ","
                       + " PolicyNo = " + quoted(this.getPolicyNo()) + ","
                       + " CertiNo = " + quoted(this.getCertiNo()) + ","
                       + " SerialNo = " + quoted(this.getSerialNo()) + ","
                       + " ClauseType = " + quoted(this.getClauseType()) + ","
                       + " KindCode = " + quoted(this.getKindCode()) + ","
                       + " PayReason = " + quoted(this.getPayReason()) + ","
                       + " Currency1 = " + quoted(this.getCurrency1()) + ","
                       + " PayRefFee = " + quoted(this.getPayRefFee()) + ","
                       + " DelinquentFee = " + quoted(this.getDelinquentFee()) + ","
                       + " InputDate = " + quoted(this.getInputDate()) + ","
                       + " Currency2 = " + quoted(this.getCurrency2()) + ","
                       + " RealPayRefFee = " + quoted(this.getRealPayRefFee()) + ","
                       + " RealPayRefDate = " + quoted(this.getRealPayRefDate()) + ","
                       + " ComCode = " + quoted(this.getComCode()) + ","
                       + " Flag = " + quoted(this.getFlag()) + ","
                       + " ReceiptNo = " + quoted(this.getReceiptNo()) + ","
                       + " CertiType = " + quoted(this.getCertiType())
                   + " Where CertiNo = " + quoted(this.getCertiNo())
                   + " And SerialNo = " + quoted(this.getSerialNo());

           db.update(sSql);
   }
   public void update() throws Exception {
        // The same transactional wrapper as insert(), here around update(DbPool).
        DbPool db = new DbPool();
        String className = SysConfig.getProperty("DDCCDATASOURCE");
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
	 * Copies the first matching row into this object and returns 0. If the query yields no row, it
	 * returns 100 and changes no field.
	 */
	public int getInfo(DbPool db, String strCertiNo, String strSerialNo) throws Exception {
		int intResult = 0;
		String sSql = " Select * From PrpJpayRefKind" + " Where CertiNo = " + quoted(strCertiNo)
				+ " And SerialNo = " + quoted(strSerialNo);
		ResultSet rset = db.query(sSql);
		if (rset.next()) {
			this.setRiskCode(rset.getString("riskCode"));
			this.setPolicyNo(rset.getString("policyNo"));
			this.setCertiNo(rset.getString("certiNo"));
			this.setSerialNo(rset.getString("serialNo"));
			this.setClauseType(rset.getString("clauseType"));
			this.setKindCode(rset.getString("kindCode"));
			this.setPayReason(rset.getString("payReason"));
			this.setCurrency1(rset.getString("currency1"));
			this.setPayRefFee(rset.getString("payRefFee"));
			this.setDelinquentFee(rset.getString("delinquentFee"));
			// InputDate and RealPayRefDate are handled alike: NULL becomes "" and any other value
			// becomes yyyy-mm-dd text. A date of 2021-01-31 is therefore stored as the string
			// 2021-01-31, with no time part.
			this.setInputDate(rset.getDate("inputDate") == null ? "" : rset.getDate("inputDate") + "");
			this.setCurrency2(rset.getString("currency2"));
			this.setRealPayRefFee(rset.getString("realPayRefFee"));
			this.setRealPayRefDate(rset.getDate("realPayRefDate") == null ? "" : rset.getDate("realPayRefDate") + "");
			this.setComCode(rset.getString("comCode"));
			this.setFlag(rset.getString("flag"));
			this.setReceiptNo(rset.getString("receiptNo"));
			this.setCertiType(rset.getString("certiType"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rset.close();
		return intResult;
	}

	/**
	 * Pure read: opens and closes its own pool around getInfo(DbPool, ...) with no transaction,
	 * and returns that method's 0 or 100.
	 */
	public int getInfo(String strCertiNo, String strSerialNo) throws Exception {
        int intResult = 0;
        DbPool db = new DbPool();
        String className = SysConfig.getProperty("DDCCDATASOURCE");
        db.open(className);
        try{
            intResult = this.getInfo(db, strCertiNo, strSerialNo);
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
    * Empty body: nothing is opened and sSql is not used.
    */
   public void open(String sSql) {
   }
   public void fetch(int maxRecord) {
   }
   public void close() {
   }
	/**
	 * The caller's strWhere is joined after WHERE unchanged and must be a valid condition. The
	 * text is then handed to SqlUtils.getWherePartForGetCount, and the SQL that method returns is
	 * what the pool runs.
	 */
	public int getCount(DbPool db, String strWhere) throws Exception {
        int intCount = 0;
        String sSql;
        sSql = " SELECT COUNT(*) FROM PrpJpayRefKind WHERE " + strWhere;
        sSql = SqlUtils.getWherePartForGetCount(sSql);
        ResultSet rset = db.query(sSql);
        // With no result row the method returns 0.
        if (rset.next()) {
           intCount = rset.getInt(1);
           rset.close();
        }
        return intCount;
   }
   /**
    * Opens and closes its own pool around getCount(DbPool, String); no transaction is started.
    */
   public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool db = new DbPool();
        String className = SysConfig.getProperty("DDCCDATASOURCE");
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
	 * Single read on a private pool. SQLException and NamingException are caught by name and
	 * rethrown as they are, while other exceptions leave through the finally block.
	 */
	public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
		Vector v = new Vector();
		DbPool db = new DbPool();
		String className = SysConfig.getProperty("DDCCDATASOURCE");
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
	 * strSql must be a full SELECT whose result has every column read below. Rows are turned into
	 * new objects one by one in the order the query returns them, and no matching rows means an
	 * empty Vector.
	 */
	public Vector findByConditions(DbPool db, String strSql) throws SQLException, NamingException {
		Vector v = new Vector();
		PrpJpayRefKindSchema p = null;
		ResultSet rset = db.query(strSql);
		while (rset.next()) {
			// Builds plain PrpJpayRefKindSchema instances, so the returned elements expose the
			// schema's getters and setters but not this class's database methods.
			p = new PrpJpayRefKindSchema();
			p.setRiskCode(rset.getString("riskCode"));
			p.setPolicyNo(rset.getString("policyNo"));
			p.setCertiNo(rset.getString("certiNo"));
			p.setSerialNo(rset.getString("serialNo"));
			p.setClauseType(rset.getString("clauseType"));
			p.setKindCode(rset.getString("kindCode"));
			p.setPayReason(rset.getString("payReason"));
			p.setCurrency1(rset.getString("currency1"));
			p.setPayRefFee(rset.getString("payRefFee"));
			p.setDelinquentFee(rset.getString("delinquentFee"));
			p.setInputDate(rset.getDate("inputDate") == null ? "" : rset.getDate("inputDate") + "");
			p.setCurrency2(rset.getString("currency2"));
			p.setRealPayRefFee(rset.getString("realPayRefFee"));
			p.setRealPayRefDate(rset.getDate("realPayRefDate") == null ? "" : rset.getDate("realPayRefDate") + "");
			p.setComCode(rset.getString("comCode"));
			p.setFlag(rset.getString("flag"));
			p.setReceiptNo(rset.getString("receiptNo"));
			p.setCertiType(rset.getString("certiType"));
			v.add(p);
		}
		rset.close();
		return v;
	}
	/**
	 * A null value becomes the bare word NULL. Any other value is converted with String.valueOf,
	 * its single quotes are doubled and the whole is wrapped in quotes, so 12'A becomes '12''A'.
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

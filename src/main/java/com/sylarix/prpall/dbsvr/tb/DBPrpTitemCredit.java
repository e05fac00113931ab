/*
 * Maps rows of the PrpTitemCredit table to and from the inherited schema fields by building SQL
 * text and handing it to a DbPool. Each operation comes in two forms: one takes an already open
 * DbPool, so callers can group several calls in their own transaction, and one opens its own pool
 * on the DDCCDATASOURCE data source, runs the work and closes the pool. Rows are keyed by
 * ProposalNo and ItemNo. Insert and update read this object's current field values, getInfo loads
 * a found row back into them, and findByConditions returns new schema objects instead.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCreditSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemCredit extends PrpTitemCreditSchema {
	public DBPrpTitemCredit() {} 
	  
		/**
		 * Every value, Quantity and ExpirationDate included, is written as a quoted string literal
		 * in column order, and Java concatenation turns a null field into the quoted text null.
		 * The caller's pool and any transaction it has open are used as they stand.
		 */
		public void insert(DbPool dbpool) throws Exception {
	  	String strSQL=
			" Insert Into PrpTitemCredit("+
			" ProposalNo, RiskCode, ItemNo, CreditCardType, BankName, CreditCardName, CreditCardNo, Quantity, "+
			" Currency, CreditLine, LimitFee, ExpirationDate, RelInsured, Remark, Flag) values('"+
			this.getProposalNo()+"'"+
			","+
			"'"+this.getRiskCode()+"'"+
			","+
			"'"+this.getItemNo()+"'"+
			","+
			"'"+this.getCreditCardType()+"'"+
			","+
			"'"+this.getBankName()+"'"+
			","+
			"'"+this.getCreditCardName()+"'"+
			","+
			"'"+this.getCreditCardNo()+"'"+
			","+
			"'"+this.getQuantity()+"'"+
			","+
			"'"+this.getCurrency()+"'"+
			","+
			"'"+this.getCreditLine()+"'"+
			","+
			"'"+this.getLimitFee()+"'"+
			","+
			"'"+this.getExpirationDate()+"'"+
			","+
			"'"+this.getRelInsured()+"'"+
			","+
			"'"+this.getRemark()+"'"+
			","+
			"'"+this.getFlag()+"'"+
	    ")";
	  	dbpool.insert(strSQL);
  	}
  	/**
  	 * The insert runs in a transaction of its own on a fresh pool; on any exception it is rolled
  	 * back and the same exception is rethrown, so nothing from a failed call is committed.
  	 */
  	public void insert() throws Exception {
	    DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
		  	dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
			} 
		}
	
  	/**
  	 * Removes every row that matches both keys; no row count is checked here, so zero matches
  	 * raises no error.
  	 */
  	public void delete(DbPool dbpool, String proposalNo, String itemNo) throws Exception {
	  	String strSQL=
	  	" Delete From PrpTitemCredit"+
	  	" Where ProposalNo = "+"'"+proposalNo+"'"+
		" And ItemNo = "+"'"+itemNo+"'"+
		"";
	  	dbpool.delete(strSQL);
  	}
  	/**
  	 * Same pattern as insert(): begin, delete, commit, or roll back and rethrow.
  	 */
  	public void delete(String proposalNo, String itemNo) throws Exception {
	    DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,proposalNo, itemNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
		  	dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
			} 
		}
	
  	/**
  	 * The key columns are set to their own values and the WHERE clause uses the same getters, so
  	 * this cannot change ProposalNo or ItemNo; moving a row to new keys takes a delete followed by
  	 * an insert.
  	 */
  	public void update(DbPool dbpool) throws Exception {
  		String strSQL=
	  	" Update PrpTitemCredit Set"+
		" ProposalNo = "+"'"+this.getProposalNo()+"'"+
		","+
		" RiskCode = "+"'"+this.getRiskCode()+"'"+
		","+
		" ItemNo = "+"'"+this.getItemNo()+"'"+
		","+
		" CreditCardType = "+"'"+this.getCreditCardType()+"'"+
		","+
		" BankName = "+"'"+this.getBankName()+"'"+
		","+
		" CreditCardName = "+"'"+this.getCreditCardName()+"'"+
		","+
		" CreditCardNo = "+"'"+this.getCreditCardNo()+"'"+
		","+
		" Quantity = "+"'"+this.getQuantity()+"'"+
		","+
		" Currency = "+"'"+this.getCurrency()+"'"+
		","+
		" CreditLine = "+"'"+this.getCreditLine()+"'"+
		","+
		" LimitFee = "+"'"+this.getLimitFee()+"'"+
		","+
		" ExpirationDate = "+"'"+this.getExpirationDate()+"'"+
		","+
		" RelInsured = "+"'"+this.getRelInsured()+"'"+
		","+
		" Remark = "+"'"+this.getRemark()+"'"+
		","+
		" Flag = "+"'"+this.getFlag()+"'"+
	" Where ProposalNo = "+"'"+this.getProposalNo()+"'"+
		" And ItemNo = "+"'"+this.getItemNo()+"'"+
	"";
		dbpool.update(strSQL);
  	}
	public void update() throws Exception {
	    DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception e) {
		  	dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		} 
	}
  	/**
  	 * Returns 0 when a row is found and copied into this object's fields, or 100 when none
  	 * matches, in which case the fields are left untouched; only the first row of the result is
  	 * read.
  	 */
  	public int getInfo(DbPool dbpool, String proposalNo, String itemNo) throws Exception {
		int intResult=0;  
    	String strSQL=
	  	" Select * From PrpTitemCredit"+
	  	" Where ProposalNo = "+"'"+proposalNo+"'"+
	  	" And ItemNo = "+"'"+itemNo+"'"+
	  	"";
		ResultSet rs=dbpool.query(strSQL);
		if (rs.next()) {
			this.setProposalNo(rs.getString("proposalNo"));
this.setRiskCode(rs.getString("riskCode"));
this.setItemNo(rs.getString("itemNo"));
this.setCreditCardType(rs.getString("creditCardType"));
this.setBankName(rs.getString("bankName"));
this.setCreditCardName(rs.getString("creditCardName"));
this.setCreditCardNo(rs.getString("creditCardNo"));
this.setQuantity(rs.getString("quantity"));
this.setCurrency(rs.getString("currency"));
this.setCreditLine(rs.getString("creditLine"));
this.setLimitFee(rs.getString("limitFee"));
// getDate returns a java.sql.Date whose toString gives yyyy-mm-dd, for example 2020-05-31; a null
// column becomes the text null.
this.setExpirationDate(rs.getDate("expirationDate")+"");
this.setRelInsured(rs.getString("relInsured"));
this.setRemark(rs.getString("remark"));
this.setFlag(rs.getString("flag"));
			intResult=0;
		} else {
		  intResult=100;
		}
		rs.close();
      	return intResult;
    }
  	/**
  	 * No transaction is begun because this only reads; the result code is passed through from the
  	 * pooled overload.
  	 */
  	public int getInfo(String proposalNo, String itemNo) throws Exception { 
		int intResult=0;
		DbPool dbpool=new DbPool();
	    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult=getInfo(dbpool, proposalNo, itemNo);
			dbpool.close();
		} catch(Exception e) {
			dbpool.close();
			throw e;
        } finally {
			dbpool.close();
        }
		return intResult;
	}
	/**
	 * These three methods have empty bodies and have no effect.
	 */
	public void open(String strSQL) {}
	public void fetch(int i) { }
	public void close() {}
	/**
	 * strWhere is appended after WHERE exactly as given, so the caller must pass a complete
	 * condition such as ProposalNo = 'P1'; 0 is returned when the query yields no row.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount=0;
		String strSQL=" SELECT COUNT(*) FROM PrpTitemCredit WHERE "+strWhere;
		ResultSet rs=dbpool.query(strSQL);
		if(rs.next()) {
			intCount=rs.getInt(1);	
			rs.close();
		}
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount=getCount(dbpool,strWhere);
			dbpool.close();  	
		} catch(Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return intCount;
	}
  	/**
  	 * strSQL is a whole query and is run as given; the pool is closed whether it succeeds or
  	 * fails.
  	 */
  	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
  		Vector vData = new Vector();
		DbPool dbpool=new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			// Only SQLException and NamingException have their own catch blocks; any other
			// exception still passes through finally before leaving.
			vData=findByConditions(dbpool,strSQL);
			dbpool.close();   	
		} catch(SQLException e) {
			dbpool.close();
			throw e;
		} catch(NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return vData;
  	}
  	/**
  	 * Builds one new schema per row, in result order, and an empty result gives an empty Vector;
  	 * columns are read by name, so the query must select every mapped column, as Select * does.
  	 */
  	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	  	Vector vData = new Vector();
		PrpTitemCreditSchema schema=null;
	  	ResultSet rs=dbpool.query(strSQL);
	  	while(rs.next()) {			
			schema=new PrpTitemCreditSchema();
			schema.setProposalNo(rs.getString("proposalNo"));
schema.setRiskCode(rs.getString("riskCode"));
schema.setItemNo(rs.getString("itemNo"));
schema.setCreditCardType(rs.getString("creditCardType"));
schema.setBankName(rs.getString("bankName"));
schema.setCreditCardName(rs.getString("creditCardName"));
schema.setCreditCardNo(rs.getString("creditCardNo"));
schema.setQuantity(rs.getString("quantity"));
schema.setCurrency(rs.getString("currency"));
schema.setCreditLine(rs.getString("creditLine"));
schema.setLimitFee(rs.getString("limitFee"));
schema.setExpirationDate(rs.getDate("expirationDate")+"");
schema.setRelInsured(rs.getString("relInsured"));
schema.setRemark(rs.getString("remark"));
schema.setFlag(rs.getString("flag"));
			vData.add(schema);
		}	
		rs.close();
		return vData;
  	}
  	/**
  	 * Has an empty body, so running the class does nothing.
  	 */
  	public static void main(String[] args) {}
  	
}

/*
 * Maps rows of PRPTKINDDEDUCTIBLE, keyed by PROPOSALNO and DEDUCTIBLENO, onto the inherited
 * PrpTkindDeductibleSchema fields. Every column, including ITEMNO and DEDUCTIBLE, is bound with
 * setString and read with getString, so any type conversion is left to the database and driver. As
 * in the item table class, each operation has a DbPool overload that only runs its statement on
 * the caller's connection. It also has a wrapper that opens a pool from the DDCCDATASOURCE setting
 * read through SysConst, runs the overload, and closes the pool. The writing wrappers add begin,
 * commit, and rollback followed by a rethrow.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTkindDeductible extends PrpTkindDeductibleSchema {
	
	/**
	 * There are nineteen columns and nineteen placeholders, and the binds follow the column list
	 * one for one. Adding or dropping a column therefore means editing the name list, the
	 * placeholder string and the bind sequence together.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL = " Insert Into PRPTKINDDEDUCTIBLE( "; 
		strSQL += "PROPOSALNO, "; 
		strSQL += "RISKCODE, "; 
		strSQL += "PROJECTCODE, "; 
		strSQL += "ITEMNO, "; 
		strSQL += "ITEMDETAILNO, "; 
		strSQL += "ITEMKINDNO, "; 
		strSQL += "KINDCODE, "; 
		strSQL += "LIABCODE, "; 
		strSQL += "DEDUCTIBLENO, "; 
		strSQL += "DEDUCTIBLELEVEL, "; 
		strSQL += "DEDUCTIBLECODE, "; 
		strSQL += "DEDUCTIBLENAME, "; 
		strSQL += "DEDUCTIBLETYPE, "; 
		strSQL += "CURRENCY, "; 
		strSQL += "DEDUCTIBLE, "; 
		strSQL += "REMARK, "; 
		strSQL += "DEDUCTIBLEUPEDGE, "; 
		strSQL += "DEDUCTIBLEDOWNEDGE, "; 
		strSQL += "FLAG) "; 
		strSQL += "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"; 
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getPROPOSALNO());
		dbpool.setString(index++, this.getRISKCODE());
		dbpool.setString(index++, this.getPROJECTCODE());
		dbpool.setString(index++, this.getITEMNO());
		dbpool.setString(index++, this.getITEMDETAILNO());
		dbpool.setString(index++, this.getITEMKINDNO());
		dbpool.setString(index++, this.getKINDCODE());
		dbpool.setString(index++, this.getLIABCODE());
		dbpool.setString(index++, this.getDEDUCTIBLENO());
		dbpool.setString(index++, this.getDEDUCTIBLELEVEL());
		dbpool.setString(index++, this.getDEDUCTIBLECODE());
		dbpool.setString(index++, this.getDEDUCTIBLENAME());
		dbpool.setString(index++, this.getDEDUCTIBLETYPE());
		dbpool.setString(index++, this.getCURRENCY());
		dbpool.setString(index++, this.getDEDUCTIBLE());
		dbpool.setString(index++, this.getREMARK());
		dbpool.setString(index++, this.getDEDUCTIBLEUPEDGE());
		dbpool.setString(index++, this.getDEDUCTIBLEDOWNEDGE());
		dbpool.setString(index++, this.getFLAG());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 插入单条记录
	 * @throws Exception
	 */
	public void insert() throws Exception {
		// Inserts this row in a transaction on its own pool; on failure the insert is rolled back
		// and the same exception is rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;	
		}finally{
			dbpool.close();
		}
		
	}

	/**
	 * Matches on PROPOSALNO and DEDUCTIBLENO only; RISKCODE, ITEMNO, KINDCODE and the other
	 * columns play no part, so every row sharing those two values is removed.
	 */
	public void delete(DbPool dbpool,String iProposalNo, String iDeductibleNo) throws Exception {
		String strSQL = " Delete From PRPTKINDDEDUCTIBLE Where PROPOSALNO = ?";
		strSQL += " And DEDUCTIBLENO = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		dbpool.setString(2, iDeductibleNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 删除指定的主键的数据
	 */
	public void delete(String iProposalNo, String iDeductibleNo) throws Exception {
		// Runs the delete in its own transaction, committed on success and rolled back before the
		// exception is rethrown.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, iProposalNo, iDeductibleNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;	
		}finally{
			dbpool.close();
		}
	}
	/**
	 * 更新数据库
	 */
	public void update(DbPool dbpool) throws Exception {
		// Rewrites all nineteen columns of the row whose PROPOSALNO and DEDUCTIBLENO equal this
		// object's current values. The key columns are set from those same getters, so this cannot
		// move a row to another key; that needs a delete and then an insert.
		String strSQL = " Update PRPTKINDDEDUCTIBLE Set ";
		strSQL += "PROPOSALNO = ?, "; 
		strSQL += "RISKCODE = ?, "; 
		strSQL += "PROJECTCODE = ?, "; 
		strSQL += "ITEMNO = ?, "; 
		strSQL += "ITEMDETAILNO = ?, "; 
		strSQL += "ITEMKINDNO = ?, "; 
		strSQL += "KINDCODE = ?, "; 
		strSQL += "LIABCODE = ?, "; 
		strSQL += "DEDUCTIBLENO = ?, "; 
		strSQL += "DEDUCTIBLELEVEL = ?, "; 
		strSQL += "DEDUCTIBLECODE = ?, "; 
		strSQL += "DEDUCTIBLENAME = ?, "; 
		strSQL += "DEDUCTIBLETYPE = ?, "; 
		strSQL += "CURRENCY = ?, "; 
		strSQL += "DEDUCTIBLE = ?, "; 
		strSQL += "REMARK = ?, "; 
		strSQL += "DEDUCTIBLEUPEDGE = ?, "; 
		strSQL += "DEDUCTIBLEDOWNEDGE = ?, "; 
		strSQL += "FLAG = ? "; 
		strSQL += "Where PROPOSALNO = ?"; 
		strSQL += " And DEDUCTIBLENO = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, this.getPROPOSALNO());
		dbpool.setString(index++, this.getRISKCODE());
		dbpool.setString(index++, this.getPROJECTCODE());
		dbpool.setString(index++, this.getITEMNO());
		dbpool.setString(index++, this.getITEMDETAILNO());
		dbpool.setString(index++, this.getITEMKINDNO());
		dbpool.setString(index++, this.getKINDCODE());
		dbpool.setString(index++, this.getLIABCODE());
		dbpool.setString(index++, this.getDEDUCTIBLENO());
		dbpool.setString(index++, this.getDEDUCTIBLELEVEL());
		dbpool.setString(index++, this.getDEDUCTIBLECODE());
		dbpool.setString(index++, this.getDEDUCTIBLENAME());
		dbpool.setString(index++, this.getDEDUCTIBLETYPE());
		dbpool.setString(index++, this.getCURRENCY());
		dbpool.setString(index++, this.getDEDUCTIBLE());
		dbpool.setString(index++, this.getREMARK());
		dbpool.setString(index++, this.getDEDUCTIBLEUPEDGE());
		dbpool.setString(index++, this.getDEDUCTIBLEDOWNEDGE());
		dbpool.setString(index++, this.getFLAG());

		// Parameters 20 and 21 feed the WHERE clause and must stay after the nineteen SET binds.
		dbpool.setString(index++, this.getPROPOSALNO());
		dbpool.setString(index++, this.getDEDUCTIBLENO());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * 更新单条记录
	 * @throws Exception
	 */
	public void update() throws Exception {
		// Updates in a transaction of its own, committing on success and rolling back before
		// rethrowing.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;	
		}finally{
			dbpool.close();
		}		
	}
	/**
	 * 根据主键查询数据表返回一行数据
	 */
	public int getInfo(DbPool dbpool,
			                                  String iProposalNo,
			                                  String iDeductibleNo) throws Exception {
		// Fills this object from the matching row and returns 0, or returns 100 without touching
		// any field when nothing matches, so callers must test the result before trusting the
		// fields. If several rows share the key, only the first row returned is used.
		int intResult = 0;
		ResultSet rs;
		String strSQL = " Select * From PRPTKINDDEDUCTIBLE Where PROPOSALNO = ?";
		strSQL += " And DEDUCTIBLENO = ?";

		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, iProposalNo);
		dbpool.setString(2, iDeductibleNo);
		rs = dbpool.executePreparedQuery();
		if (rs.next()) {
			this.setPROPOSALNO(rs.getString("PROPOSALNO"));
			this.setRISKCODE(rs.getString("RISKCODE"));
			this.setPROJECTCODE(rs.getString("PROJECTCODE"));
			this.setITEMNO(rs.getString("ITEMNO"));
			this.setITEMDETAILNO(rs.getString("ITEMDETAILNO"));
			this.setITEMKINDNO(rs.getString("ITEMKINDNO"));
			this.setKINDCODE(rs.getString("KINDCODE"));
			this.setLIABCODE(rs.getString("LIABCODE"));
			this.setDEDUCTIBLENO(rs.getString("DEDUCTIBLENO"));
			this.setDEDUCTIBLELEVEL(rs.getString("DEDUCTIBLELEVEL"));
			this.setDEDUCTIBLECODE(rs.getString("DEDUCTIBLECODE"));
			this.setDEDUCTIBLENAME(rs.getString("DEDUCTIBLENAME"));
			this.setDEDUCTIBLETYPE(rs.getString("DEDUCTIBLETYPE"));
			this.setCURRENCY(rs.getString("CURRENCY"));
			this.setDEDUCTIBLE(rs.getString("DEDUCTIBLE"));
			this.setREMARK(rs.getString("REMARK"));
			this.setDEDUCTIBLEUPEDGE(rs.getString("DEDUCTIBLEUPEDGE"));
			this.setDEDUCTIBLEDOWNEDGE(rs.getString("DEDUCTIBLEDOWNEDGE"));
			this.setFLAG(rs.getString("FLAG"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	/**
	 * 根据主键查询数据表返回一行数据
	 * @throws Exception
	 */
	public int getInfo(String iProposalNo,
			                                  String iDeductibleNo) throws Exception {
		// Does the lookup on a pool of its own, without a transaction since it only reads.
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			intResult = getInfo(dbpool,iProposalNo,iDeductibleNo);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}		
		return intResult;
	}

	public void open(String SQL) {}

	public void fetch(int i) {}

	public void close() {}

	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount = 0;
		// strWhere is appended unchanged after WHERE, so it must be a whole, non-empty condition
		// in SQL syntax. If no row comes back, 0 is returned.
		String strSQL = " SELECT COUNT(*) FROM PRPTKINDDEDUCTIBLE WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		if(rs.next()) {
			intCount = rs.getInt(1);
			
			rs.close();
		} 
		return intCount;
	}
	public int getCount(String strWhere) throws Exception {
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		}finally{
			dbpool.close();
		}		
		return intCount;
	}

	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL is a full query run on a private pool; the result is the list built by the DbPool
		// overload.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			vector = findByConditions(dbpool,strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException ex1) {
			dbpool.close();
			throw ex1;
		}finally{
			dbpool.close();
		}		
		return vector;
	}

	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,
			NamingException {
		// Turns each row of the caller's query into a fresh PrpTkindDeductibleSchema, in result
		// order, so the query must select all nineteen columns read below. An empty result gives
		// an empty Vector.
		Vector vector = new Vector();
		PrpTkindDeductibleSchema aSchema = null;

		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			aSchema = new PrpTkindDeductibleSchema();
			aSchema.setPROPOSALNO(rs.getString("PROPOSALNO"));
			aSchema.setRISKCODE(rs.getString("RISKCODE"));
			aSchema.setPROJECTCODE(rs.getString("PROJECTCODE"));
			aSchema.setITEMNO(rs.getString("ITEMNO"));
			aSchema.setITEMDETAILNO(rs.getString("ITEMDETAILNO"));
			aSchema.setITEMKINDNO(rs.getString("ITEMKINDNO"));
			aSchema.setKINDCODE(rs.getString("KINDCODE"));
			aSchema.setLIABCODE(rs.getString("LIABCODE"));
			aSchema.setDEDUCTIBLENO(rs.getString("DEDUCTIBLENO"));
			aSchema.setDEDUCTIBLELEVEL(rs.getString("DEDUCTIBLELEVEL"));
			aSchema.setDEDUCTIBLECODE(rs.getString("DEDUCTIBLECODE"));
			aSchema.setDEDUCTIBLENAME(rs.getString("DEDUCTIBLENAME"));
			aSchema.setDEDUCTIBLETYPE(rs.getString("DEDUCTIBLETYPE"));
			aSchema.setCURRENCY(rs.getString("CURRENCY"));
			aSchema.setDEDUCTIBLE(rs.getString("DEDUCTIBLE"));
			aSchema.setREMARK(rs.getString("REMARK"));
			aSchema.setDEDUCTIBLEUPEDGE(rs.getString("DEDUCTIBLEUPEDGE"));
			aSchema.setDEDUCTIBLEDOWNEDGE(rs.getString("DEDUCTIBLEDOWNEDGE"));
			aSchema.setFLAG(rs.getString("FLAG"));
			vector.add(aSchema);
		}
		rs.close();
		return vector;
	}

	public static void main(String[] args) {}
}

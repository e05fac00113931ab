/*
 * Keeps an in-memory list of PrpExtraBDemandPay rows and moves it to and from the table of that
 * name. query and getInfo fill the list from a SELECT, and setArr adds rows by hand. save, update
 * and delete write to the table. Each database method opens its own DbPool on the data source
 * named by the DDCCDATASOURCE property, and closes it in a finally block. So a caller must load or
 * add rows before calling getArr, save or update.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBDemandPaySchema;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpExtraBDemandPay implements Serializable{
	/**
	 * Rows in the order they were added or read; save, update, getArr and getSize all work on this
	 * one list.
	 */
	private Vector schemas = new Vector();
	public BLPrpExtraBDemandPay() {
	}
	
	/**
	 * Replaces the list rather than clearing it, so any rows held before are dropped.
	 */
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpExtraBDemandPaySchema iPrpExtraBDemandPaySchema) throws Exception{
    	schemas.add(iPrpExtraBDemandPaySchema);
    }
	
	/**
	 * Zero-based; an index outside 0..getSize()-1 makes Vector.get throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public PrpExtraBDemandPaySchema getArr(int index) throws Exception{
    	return (PrpExtraBDemandPaySchema)schemas.get(index);
    }
	
	public void remove(int index) throws Exception{
		schemas.remove(index);
	}
	
	public int getSize() throws Exception{
		return schemas.size();
	}
	
	public void save() throws UserException, Exception{
		DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// All inserts share one transaction: if any one fails, the catch rolls back the rows
			// already inserted in this call. An empty list commits with nothing written.
			db.beginTransaction();
			for(i = 0; i < getSize(); i++){
				prpExtraBDemandPaySchema = (PrpExtraBDemandPaySchema)schemas.get(i);
				// The column names come from the class and the values from each row, so both lists
				// must keep the same column order.
				strSql = new StringBuilder("INSERT INTO PrpExtraBDemandPay (").append(PrpExtraBDemandPaySchema.getColumnNameList()).append(")").append("VALUES(").append(prpExtraBDemandPaySchema.getColumnValueList()).append(")").toString();
				db.insert(strSql);
			}
			db.commitTransaction();
		}catch(Exception ex){
			db.rollbackTransaction();
			throw ex;
		}finally{
			db.close();
		}
	}
	
	/**
	 * SerialNo goes in as a quoted literal. A null iDemandNo throws NullPointerException at
	 * trim(), before any connection is opened.
	 */
	public void delete(String iDemandNo,int iSerialNo) throws UserException, Exception{
		DbPool db = new DbPool();
		String strSql = "";
		strSql = new StringBuilder("DELETE FROM PrpExtraBDemandPay ").append(" WHERE DemandNo  = '").append(escapeSql(iDemandNo.trim())).append("' and SerialNo = '").append(iSerialNo).append("' ").toString();
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			db.delete(strSql);
			db.commitTransaction();
		}catch(Exception e){
			db.rollbackTransaction();
			throw e;
		}finally{
			db.close();
		}
	}
	
	public void update() throws UserException, Exception{
		DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			for(i = 0; i < schemas.size(); i++){
				prpExtraBDemandPaySchema = (PrpExtraBDemandPaySchema)schemas.get(i);
				// Rewrites every column of each held row, matched by that row's own DemandNo and
				// SerialNo, using the row-value form SET (a,b) = (x,y).
				strSql = new StringBuilder("UPDATE PrpExtraBDemandPay ").append(" SET (").append(PrpExtraBDemandPaySchema.getColumnNameList()).append(")").append(" =(").append(prpExtraBDemandPaySchema.getColumnValueList()).append(")").append(" WHERE DemandNo  = '").append(escapeSql(prpExtraBDemandPaySchema.getDemandNo().trim())).append("'").append(" AND SerialNo = '").append(prpExtraBDemandPaySchema.getSerialNo()).append("'").toString();
				db.update(strSql);
			}
			db.commitTransaction();
		}catch(Exception ex){
			db.rollbackTransaction();
			throw ex;
		}finally{
			db.close();
		}
	}
	
	/**
	 * Trims the key and doubles its quotes. For example, " AB'1 " with 2 gives WHERE DemandNo =
	 * 'AB''1' AND SerialNo = '2'. The held list is then replaced with whatever rows match, or left
	 * empty if none do.
	 */
	public void getInfo(String iDemandNo,int iSerialNo) throws UserException, Exception{
		String strSql = "";
		PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = null;
		strSql = new StringBuilder("SELECT * FROM PrpExtraBDemandPay ").append(" WHERE DemandNo  = '").append(escapeSql(iDemandNo.trim())).append("' ").append(" AND SerialNo = '").append(iSerialNo).append("'").toString();
		query(strSql);
	}
	
	public void query(String iSql) throws UserException, Exception{
		DbPool db = new DbPool();
		ResultSet rs = null;
		PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			rs = db.query(iSql);
			// The list is cleared only after the query succeeds. A failed query leaves the old
			// rows in place, while a failure inside setSchema leaves only the rows read up to that
			// point.
			initArr();
			setSchema(rs);
			rs.close();
		}catch(Exception ex){
			throw ex;
		}finally{
			db.close();
		}
	}
	
	/**
	 * Reads every remaining row of rs and appends it; it does not clear the list itself. SQL NULLs
	 * become "" or 0.
	 */
	public void setSchema(ResultSet rs) throws Exception{
		Formater formater = new Formater(Formater.DATETIME);
		PrpExtraBDemandPaySchema prpExtraBDemandPaySchema = null;
		while(rs.next()){
			prpExtraBDemandPaySchema = new PrpExtraBDemandPaySchema();
			if(rs.getString("DemandNo") != null){
				prpExtraBDemandPaySchema.setDemandNo(rs.getString("DemandNo").trim());
			}else{
				prpExtraBDemandPaySchema.setDemandNo("");
			}
			
			
			if(rs.getString("SerialNo") != null){
				prpExtraBDemandPaySchema.setSerialNo(rs.getInt("SerialNo"));
			}else{
				prpExtraBDemandPaySchema.setSerialNo(0);
			}
			
			
			if(rs.getString("PayCompany") != null){
				prpExtraBDemandPaySchema.setPayCompany(rs.getString("PayCompany").trim());
			}else{
				prpExtraBDemandPaySchema.setPayCompany("");
			}
			
			
			if(rs.getString("PolicyNo") != null){
				prpExtraBDemandPaySchema.setPolicyNo(rs.getString("PolicyNo").trim());
			}else{
				prpExtraBDemandPaySchema.setPolicyNo("");
			}
			
			
			if(rs.getString("CompensateNo") != null){
				prpExtraBDemandPaySchema.setCompensateNo(rs.getString("CompensateNo").trim());
			}else{
				prpExtraBDemandPaySchema.setCompensateNo("");
			}
			
			
			// LossTime and EndCaseTime are stored in the string form the driver returns, without
			// trimming.
			if(rs.getString("LossTime") != null){
				prpExtraBDemandPaySchema.setLossTime(rs.getString("LossTime"));
			}else{
				prpExtraBDemandPaySchema.setLossTime("");
			}
			
			
			// The null test uses getString, and the value is then read again as a double.
			if(rs.getString("LossFee") != null){
				prpExtraBDemandPaySchema.setLossFee(rs.getDouble("LossFee"));
			}else{
				prpExtraBDemandPaySchema.setLossFee(0);
			}
			
			
			if(rs.getString("EndCaseTime") != null){
				prpExtraBDemandPaySchema.setEndCaseTime(rs.getString("EndCaseTime"));
			}else{
				prpExtraBDemandPaySchema.setEndCaseTime("");
			}
			
			
			if(rs.getString("Remarks") != null){
				prpExtraBDemandPaySchema.setRemarks(rs.getString("Remarks").trim());
			}else{
				prpExtraBDemandPaySchema.setRemarks("");
			}
			
			
			if(rs.getString("Flag") != null){
				prpExtraBDemandPaySchema.setFlag(rs.getString("Flag").trim());
			}else{
				prpExtraBDemandPaySchema.setFlag("");
			}
			
			
			setArr(prpExtraBDemandPaySchema);
		}
	}
	
	/**
	 * Returns column 1 of the first row as an int, so iSql should produce at least one row, for
	 * example SELECT COUNT(*) ...
	 */
	public int getCount(String iSql) throws UserException, Exception{
		DbPool db = new DbPool();
		int intCount = 0;
		ResultSet rs = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			rs = db.query(iSql);
			rs.next();
			intCount = rs.getInt(1);
			rs.close();
		}catch(Exception ex){
			throw ex;
		}finally{
			db.close();
		}
		return intCount;
	}
	
	// Doubles single quotes so a value can be embedded in an SQL string literal.
	private static String escapeSql(String value){
		// A null value passes through as null. Otherwise O'Brien becomes O''Brien.
		return value == null ? null : value.replace("'", "''");
	}
	
	public static void main(String[] args) {
	}
}

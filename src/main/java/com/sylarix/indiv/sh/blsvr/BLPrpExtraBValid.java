/*
 * Keeps an in-memory list of PrpExtraBValid rows and moves it to and from the table of that name.
 * Rows are keyed by ValidNo. query and getInfo load rows on a connection they open and close
 * themselves. The overloads that take a DbPool run on the caller's connection and leave the
 * transaction and closing to the caller. setProposalNo, setPolicyNo and cancelPolicyNo act on the
 * ValidNo of the first held row, so a row must be loaded before they are called.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBValidSchema;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Vector;

public class BLPrpExtraBValid implements Serializable{
	/**
	 * Rows in the order they were added or read; the update helpers use only the element at index
	 * 0.
	 */
	private Vector schemas = new Vector();
	public BLPrpExtraBValid() {
	}
	
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpExtraBValidSchema iPrpExtraBValidSchema) throws Exception{
    	schemas.add(iPrpExtraBValidSchema);
    }
	
	public PrpExtraBValidSchema getArr(int index) throws Exception{
    	return (PrpExtraBValidSchema)schemas.get(index);
    }
	
	public void remove(int index) throws Exception{
		schemas.remove(index);
	}
	
	public int getSize() throws Exception{
		return schemas.size();
	}
	
	/**
	 * Inserts every held row in one transaction; if one insert fails, the earlier ones are rolled
	 * back and the exception is rethrown.
	 */
	public void save() throws UserException, Exception{
		DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			for(i = 0; i < getSize(); i++){
				prpExtraBValidSchema = (PrpExtraBValidSchema)schemas.get(i);
				// The static column-name list and each row's value list must line up column by
				// column.
				strSql = new StringBuilder("INSERT INTO PrpExtraBValid (").append(PrpExtraBValidSchema.getColumnNameList()).append(")").append("VALUES(").append(prpExtraBValidSchema.getColumnValueList()).append(")").toString();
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
	 * Deletes by ValidNo alone. The key is trimmed and its quotes doubled, and a null key throws
	 * at trim() before the connection opens.
	 */
	public void delete(String iValidNo) throws UserException, Exception{
		DbPool db = new DbPool();
		String strSql = "";
		strSql = new StringBuilder("DELETE FROM PrpExtraBValid ").append(" WHERE ValidNo  = '").append(escapeSql(iValidNo.trim())).append("' ").toString();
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
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			for(i = 0; i < schemas.size(); i++){
				prpExtraBValidSchema = (PrpExtraBValidSchema)schemas.get(i);
				// Each held row overwrites all of its columns in the table row with the same
				// ValidNo, using the SET (columns) = (values) form.
				strSql = new StringBuilder("UPDATE PrpExtraBValid ").append(" SET (").append(PrpExtraBValidSchema.getColumnNameList()).append(")").append(" =(").append(prpExtraBValidSchema.getColumnValueList()).append(")").append(" WHERE ValidNo  = '").append(escapeSql(prpExtraBValidSchema.getValidNo().trim())).append("'").toString();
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
	 * Replaces the held list with the rows whose ValidNo equals the trimmed key; if nothing
	 * matches, the list ends up empty.
	 */
	public void getInfo(String iValidNo) throws UserException, Exception{
		String strSql = "";
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		strSql = new StringBuilder("SELECT * FROM PrpExtraBValid ").append(" WHERE ValidNo  = '").append(escapeSql(iValidNo.trim())).append("' ").toString();
		query(strSql);
	}
	
	/**
	 * Opens a connection, delegates to the DbPool overload and closes the connection whether or
	 * not the query throws.
	 */
	public void query(String iSql) throws UserException, Exception{
		DbPool db = new DbPool();
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			query(db,iSql);
		}catch(Exception ex){
			throw ex;
		}finally{
			db.close();
		}
	}
	
	/**
	 * Uses the caller's connection and does not close it. initArr runs only after the query
	 * succeeds, so a failed query leaves the previous rows in place.
	 */
	public void query(DbPool dbpool,String iSql) throws UserException, Exception{
		ResultSet rs = null;
		try{
			rs = dbpool.query(iSql);
			initArr();
			setSchema(rs);
			rs.close();
		}catch(Exception ex){
			throw ex;
		}
	}
	
	
	public static void main(String[] args) {
	}
	
	/**
	 * Appends one schema per remaining row without clearing the list. NULL columns become "" or 0,
	 * and text columns are trimmed.
	 */
	public void setSchema(ResultSet rs) throws Exception{
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		Formater formater = new Formater(Formater.DATE);
		Formater formater_1 = new Formater(Formater.DATETOMINUTE);
		Formater formater_2 = new Formater(Formater.DATETOMONTH);
		while(rs.next()){
			prpExtraBValidSchema = new PrpExtraBValidSchema();
			if(rs.getString("ValidNo") != null){
				prpExtraBValidSchema.setValidNo(rs.getString("ValidNo").trim());
			}else{
				prpExtraBValidSchema.setValidNo("");
			}
			
			
			if(rs.getString("DemandNo") != null){
				prpExtraBValidSchema.setDemandNo(rs.getString("DemandNo").trim());
			}else{
				prpExtraBValidSchema.setDemandNo("");
			}
			
			
			if(rs.getString("ProposalNo") != null){
				prpExtraBValidSchema.setProposalNo(rs.getString("ProposalNo").trim());
			}else{
				prpExtraBValidSchema.setProposalNo("");
			}
			
			
			if(rs.getString("PolicyNo") != null){
				prpExtraBValidSchema.setPolicyNo(rs.getString("PolicyNo").trim());
			}else{
				prpExtraBValidSchema.setPolicyNo("");
			}
			
			
			if(rs.getString("PrecontractNo") != null){
				prpExtraBValidSchema.setPrecontractNo(rs.getString("PrecontractNo").trim());
			}else{
				prpExtraBValidSchema.setPrecontractNo("");
			}
			
			
			if(rs.getString("OldPolicyNo") != null){
				prpExtraBValidSchema.setOldPolicyNo(rs.getString("OldPolicyNo").trim());
			}else{
				prpExtraBValidSchema.setOldPolicyNo("");
			}
			
			
			if(rs.getString("Color") != null){
				prpExtraBValidSchema.setColor(rs.getString("Color").trim());
			}else{
				prpExtraBValidSchema.setColor("");
			}
			
			
			if(rs.getString("Owner") != null){
				prpExtraBValidSchema.setOwner(rs.getString("Owner").trim());
			}else{
				prpExtraBValidSchema.setOwner("");
			}
			
			
			// EnrollDate, ProductDate and ValidDate are read as timestamps and turned into text by
			// the DATE Formater.
			if(rs.getString("EnrollDate") != null){
				prpExtraBValidSchema.setEnrollDate(formater.format(rs.getTimestamp("EnrollDate")));
			}else{
				prpExtraBValidSchema.setEnrollDate("");
			}
			
			
			if(rs.getString("ProductDate") != null){
				prpExtraBValidSchema.setProductDate(formater.format(rs.getTimestamp("ProductDate")));
			}else{
				prpExtraBValidSchema.setProductDate("");
			}
			
			
			// SeatCount and TonCount are tested for NULL through getString and then read as
			// numbers.
			if(rs.getString("SeatCount") != null){
				prpExtraBValidSchema.setSeatCount(rs.getInt("SeatCount"));
			}else{
				prpExtraBValidSchema.setSeatCount(0);
			}
			
			
			if(rs.getString("TonCount") != null){
				prpExtraBValidSchema.setTonCount(rs.getDouble("TonCount"));
			}else{
				prpExtraBValidSchema.setTonCount(0);
			}
			
			
			if(rs.getString("ValidDate") != null){
				prpExtraBValidSchema.setValidDate(formater.format(rs.getTimestamp("ValidDate")));
			}else{
				prpExtraBValidSchema.setValidDate("");
			}
			
			
			if(rs.getString("Factory") != null){
				prpExtraBValidSchema.setFactory(rs.getString("Factory").trim());
			}else{
				prpExtraBValidSchema.setFactory("");
			}
			
			
			if(rs.getString("BrandName") != null){
				prpExtraBValidSchema.setBrandName(rs.getString("BrandName").trim());
			}else{
				prpExtraBValidSchema.setBrandName("");
			}
			
			
			if(rs.getString("CarMarker1") != null){
				prpExtraBValidSchema.setCarMarker1(rs.getString("CarMarker1").trim());
			}else{
				prpExtraBValidSchema.setCarMarker1("");
			}
			
			
			if(rs.getString("CarMarker2") != null){
				prpExtraBValidSchema.setCarMarker2(rs.getString("CarMarker2").trim());
			}else{
				prpExtraBValidSchema.setCarMarker2("");
			}
			
			
			if(rs.getString("ComCode") != null){
				prpExtraBValidSchema.setComCode(rs.getString("ComCode").trim());
			}else{
				prpExtraBValidSchema.setComCode("");
			}
			
			
			if(rs.getString("OperatorCode") != null){
				prpExtraBValidSchema.setOperatorCode(rs.getString("OperatorCode").trim());
			}else{
				prpExtraBValidSchema.setOperatorCode("");
			}
			
			
			// ValidTime keeps the driver's string form and is not trimmed.
			if(rs.getString("ValidTime") != null){
				prpExtraBValidSchema.setValidTime(rs.getString("ValidTime"));
			}else{
				prpExtraBValidSchema.setValidTime("");
			}
			
			
			if(rs.getString("Remarks") != null){
				prpExtraBValidSchema.setRemarks(rs.getString("Remarks").trim());
			}else{
				prpExtraBValidSchema.setRemarks("");
			}
			
			
			if(rs.getString("Flag") != null){
				prpExtraBValidSchema.setFlag(rs.getString("Flag").trim());
			}else{
				prpExtraBValidSchema.setFlag("");
			}
			
			
			setArr(prpExtraBValidSchema);
		}
	}
	
	/**
	 * Returns the int in column 1 of the first row, so the SQL is expected to yield at least one
	 * row, such as a COUNT(*) query.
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
	
	/**
	 * Sets ProposalNo only on the table row whose ValidNo matches getArr(0). For example, after
	 * getInfo("V1") it writes the proposal number onto V1. With an empty list it returns without
	 * running any SQL.
	 */
	public void setProposalNo(DbPool dbpool,String iProposalNo) throws Exception{
		String strSql = "";
		if(getSize() == 0){
			return;
		}else{
			strSql = new StringBuilder("UPDATE PrpExtraBValid SET ProposalNo='").append(escapeSql(iProposalNo)).append("'").append(" WHERE ValidNo  = '").append(escapeSql(getArr(0).getValidNo())).append("' ").toString();
		}
		try{
			dbpool.update(strSql);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Does not use the held list: every row that carries iProposalNo has its ProposalNo set to the
	 * empty string, which can be many rows or none.
	 */
	public void cancelProposalNo(DbPool dbpool,String iProposalNo) throws Exception{
		String strSql = "";
		strSql = new StringBuilder("UPDATE PrpExtraBValid SET ProposalNo='' WHERE ProposalNo  = '").append(escapeSql(iProposalNo)).append("' ").toString();
		try{
			dbpool.update(strSql);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Like setProposalNo, this writes PolicyNo only onto the row keyed by the first held row's
	 * ValidNo, and does nothing when the list is empty.
	 */
	public void setPolicyNo(DbPool dbpool,String iPolicyNo) throws Exception{
		String strSql = "";
		if(getSize() == 0){
			return;
		}else{
			strSql = new StringBuilder("UPDATE PrpExtraBValid SET PolicyNo='").append(escapeSql(iPolicyNo)).append("'").append(" WHERE ValidNo  = '").append(escapeSql(getArr(0).getValidNo())).append("' ").toString();
		}
		try{
			dbpool.update(strSql);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Clears PolicyNo to the empty string for the first held row's ValidNo only; an empty list
	 * skips the update.
	 */
	public void cancelPolicyNo(DbPool dbpool) throws Exception{
		String strSql = "";
		if(getSize() == 0){
			return;
		}else{
			strSql = new StringBuilder("UPDATE PrpExtraBValid SET PolicyNo='' WHERE ValidNo  = '").append(escapeSql(getArr(0).getValidNo())).append("' ").toString();
		}
		try{
			dbpool.update(strSql);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Unlike getInfo, the key is not trimmed, and the held list is replaced on the caller's
	 * connection.
	 */
	public void getDataByPropoalNo(DbPool dbpool,String iProposalNo) throws UserException, Exception{
		String strSql = "";
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		strSql = new StringBuilder("SELECT * FROM PrpExtraBValid ").append(" WHERE ProposalNo = '").append(escapeSql(iProposalNo)).append("' ").toString();
		query(dbpool,strSql);
	}
	
	/**
	 * Loads the rows with this PolicyNo on the caller's connection, with the key untrimmed,
	 * replacing the held list.
	 */
	public void getDataByPolicyNo(DbPool dbpool,String iPolicyNo) throws UserException, Exception{
		String strSql = "";
		PrpExtraBValidSchema prpExtraBValidSchema = null;
		strSql = new StringBuilder("SELECT * FROM PrpExtraBValid ").append(" WHERE PolicyNo = '").append(escapeSql(iPolicyNo)).append("' ").toString();
		query(dbpool,strSql);
	}
	
	// Doubles single quotes so a value can be embedded in an SQL string literal.
	private static String escapeSql(String value){
		// Null passes through unchanged. Otherwise each ' becomes '', so A'B is written as A''B.
		return value == null ? null : value.replace("'", "''");
	}
}

/*
 * Holds an in-memory list of PrpExtraBValidDriver row schemas and moves it to and from the
 * database. query and getInfo clear the list and refill it from a result set through setSchema.
 * save inserts every held row and update rewrites each row by ValidNo and SerialNo; each runs in
 * one transaction that rolls back and rethrows on any failure. update builds its SET clause by
 * splitting the schema's column-name and column-value lists with splitList and pairing the items
 * by position. Every method that touches the database opens a DbPool on the DDCCDATASOURCE
 * property and closes it in finally.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.schema.PrpExtraBValidDriverSchema;
import com.sylarix.indiv.sh.util.Formater;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.io.Serializable;
import java.sql.ResultSet;
import java.util.Vector;

/***
 *	 表PrpExtraBValidDriver的行为类
 */
public class BLPrpExtraBValidDriver implements Serializable{
	/**
	 * The list shared by every method; it is raw, so getArr casts each element back to
	 * PrpExtraBValidDriverSchema.
	 */
	private Vector schemas = new Vector();
	public BLPrpExtraBValidDriver(){}

	/**
	 * 初始化Vector数组
	 */
	public void initArr() throws Exception{
		// Replaces the list rather than appending to it, because setSchema only appends. query
		// calls this before setSchema so that results from earlier queries do not pile up.
		schemas = new Vector();
	}

	/**
	 * 向Vector数组中添加元素
	 * @param iPrpExtraBValidDriverSchema
	 */
	public void setArr(PrpExtraBValidDriverSchema iPrpExtraBValidDriverSchema) throws Exception{
		schemas.add(iPrpExtraBValidDriverSchema);
	}

	/**
	 * 返回数组schemas中指定位置的对应的实体
	 * @param  index
	 */
	public PrpExtraBValidDriverSchema getArr(int index) throws Exception{
		// Vector.get throws ArrayIndexOutOfBoundsException when index is outside 0 to getSize()-1.
		return (PrpExtraBValidDriverSchema)schemas.get(index);
	}

	/**
	 * 删除Vector数组中的元素
	 * @param index
	 */
	public void remove(int index) throws Exception{
		// Later elements shift down by one, so indices taken before this call no longer match the
		// same rows.
		schemas.remove(index);
	}

	/**
	 * 取Vector数组的长度
	 */
	public int getSize() throws Exception{
		return schemas.size();
	}

	/**
	 * 将实体保持到数据库的方法
	 */
	public void save() throws UserException , Exception{
		DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = null;
		// The connection is opened before the try, so if opening fails there is no rollback and no
		// close.
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			// If the list is empty, the loop does nothing and an empty transaction is committed.
			for(i= 0; i<getSize(); i++){
				prpExtraBValidDriverSchema = (PrpExtraBValidDriverSchema)schemas.get(i);
				// Column names come from the static list and values from each instance, so both
				// lists must keep the same column order.
				strSql = "INSERT INTO PrpExtraBValidDriver ("
						  + PrpExtraBValidDriverSchema.getColumnNameList()+")"
		      			  + "VALUES("+prpExtraBValidDriverSchema.getColumnValueList()+ ")";
	     		db.insert(strSql);
			}
			db.commitTransaction();
		}catch(Exception ex){
			// Rolls back the inserts already made in this call, so either all rows are stored or
			// none are.
			db.rollbackTransaction();
			throw ex;
		}finally{
			db.close();
		}
	}	
	public void delete(String iValidNo,int iSerialNo) throws UserException , Exception{
		DbPool db = new DbPool();				
		String strSql = "";	 		
		// Trims ValidNo and doubles its single quotes so that it stays inside the quoted literal.
		// SerialNo is written as a quoted literal as well. A null iValidNo throws before any
		// connection is opened.
		strSql = "DELETE FROM PrpExtraBValidDriver  WHERE ValidNo  = '" +iValidNo.trim().replace("'", "''") +"' " + " AND SerialNo = '" +iSerialNo+ "'";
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
  	/**
  	 * 更新动作
  	 */
	public void update() throws UserException , Exception{
     	DbPool db = new DbPool();
		int i = 0;
		String strSql = "";
		PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			db.beginTransaction();
			for ( i= 0;i < schemas.size(); i++){
				prpExtraBValidDriverSchema = (PrpExtraBValidDriverSchema)schemas.get(i);
				// Each row is matched on its own ValidNo and SerialNo, and the same quote doubling
				// is applied to ValidNo as in delete.
				strSql = "UPDATE PrpExtraBValidDriver "
						+" SET "+ buildSetList(PrpExtraBValidDriverSchema.getColumnNameList(),
								prpExtraBValidDriverSchema.getColumnValueList())
						+" WHERE ValidNo  = '"+prpExtraBValidDriverSchema.getValidNo().trim().replace("'", "''") +"'"
						+" AND SerialNo = '" +prpExtraBValidDriverSchema.getSerialNo()+ "'";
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
	 * Pairs names with values by index, for example names "A,B" and values "'x',2" give
	 * "A='x',B=2". Extra values are ignored, and fewer values than names makes values.get throw.
	 */
	private static String buildSetList(String iNames, String iValues){
		Vector names = splitList(iNames);
		Vector values = splitList(iValues);
		StringBuffer setList = new StringBuffer();
		for(int j = 0; j < names.size(); j++){
			if(j > 0) setList.append(",");
			setList.append(names.get(j)).append("=").append(values.get(j));
		}
		return setList.toString();
	}

	/**
	 * Splits on top-level commas only: commas inside single quotes or parentheses stay in the
	 * item. For example, "'a,b',f(1,2),3" gives "'a,b'", "f(1,2)" and "3". A doubled quote toggles
	 * the quoted flag twice, so "'O''Neil'" stays one item.
	 */
	private static Vector splitList(String iList){
		Vector items = new Vector();
		int depth = 0;
		boolean quoted = false;
		int start = 0;
		for(int k = 0; k < iList.length(); k++){
			char c = iList.charAt(k);
			if(c == '\'') quoted = !quoted;
			else if(!quoted && c == '(') depth++;
			else if(!quoted && c == ')') depth--;
			else if(!quoted && depth == 0 && c == ','){
				items.add(iList.substring(start, k).trim());
				start = k + 1;
			}
		}
		// The text after the last comma is always added, so an empty input gives one empty item
		// and a trailing comma gives an empty last item.
		items.add(iList.substring(start).trim());
		return items;
	}

	public void getInfo(String iValidNo,int iSerialNo) throws UserException , Exception{
		String strSql = "";
		PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = null;
		// Uses the same key literal format as delete, then replaces the held list with the
		// matching rows.
		strSql = "SELECT * FROM PrpExtraBValidDriver  WHERE ValidNo  = '" +iValidNo.trim().replace("'", "''") +"' " + " AND SerialNo = '" +iSerialNo+ "'";
		query(strSql);
	}
	/**
	 * 按照sql查询
	 */
	public void query(String iSql) throws UserException , Exception{
     	// iSql is run exactly as given, without a transaction, because the method only reads.
     	DbPool db = new DbPool();
		PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
         	try{
			ResultSet rs = db.query(iSql);
			// The list is cleared only after the query returns, so a failed query leaves the
			// previous contents in place.
			initArr();
			setSchema(rs);
			rs.close();
		}catch(Exception ex){
			throw ex;
		}finally{
			db.close();
		}
	}

	public static void main(String[] args){
	}

	/**
	 * 给实体准备数据的方法
	 */
	public void setSchema(ResultSet rs)  throws Exception{
		// Timestamp columns are turned into text through Formater in DATE mode.
		Formater formater=new Formater(Formater.DATE);
		PrpExtraBValidDriverSchema prpExtraBValidDriverSchema = null;
		// Appends one schema per row. Each column is first tested with getString, and SQL NULL
		// becomes "" for text and date fields or 0 for SerialNo.
		while (rs.next()) {
			prpExtraBValidDriverSchema = new PrpExtraBValidDriverSchema();
			if (rs.getString("ValidNo") != null) {
				prpExtraBValidDriverSchema.setValidNo(rs.getString("ValidNo").trim());
			}else{
				prpExtraBValidDriverSchema.setValidNo("");
			}
			if (rs.getString("SerialNo") != null) {
				// The null test reads the column as text, but the value itself is taken with
				// getInt.
				prpExtraBValidDriverSchema.setSerialNo(rs.getInt("SerialNo"));
			}else{
				prpExtraBValidDriverSchema.setSerialNo(0);
			}
			if (rs.getString("DriverName") != null) {
				prpExtraBValidDriverSchema.setDriverName(rs.getString("DriverName").trim());
			}else{
				prpExtraBValidDriverSchema.setDriverName("");
			}
			if (rs.getString("Sex") != null) {
				prpExtraBValidDriverSchema.setSex(rs.getString("Sex").trim());
			}else{
				prpExtraBValidDriverSchema.setSex("");
			}
			if (rs.getString("BirthDate") != null) {
				prpExtraBValidDriverSchema.setBirthDate(formater.format(rs.getTimestamp("BirthDate")));
			}else{
				prpExtraBValidDriverSchema.setBirthDate("");
			}
			if (rs.getString("Nationality") != null) {
				prpExtraBValidDriverSchema.setNationality(rs.getString("Nationality").trim());
			}else{
				prpExtraBValidDriverSchema.setNationality("");
			}
			if (rs.getString("AcceptLicenseDate") != null) {
				prpExtraBValidDriverSchema.setAcceptLicenseDate(formater.format(rs.getTimestamp("AcceptLicenseDate")));
			}else{
				prpExtraBValidDriverSchema.setAcceptLicenseDate("");
			}
			if (rs.getString("ReceiveLicenseDate") != null) {
				prpExtraBValidDriverSchema.setReceiveLicenseDate(formater.format(rs.getTimestamp("ReceiveLicenseDate")));
			}else{
				prpExtraBValidDriverSchema.setReceiveLicenseDate("");
			}
			if (rs.getString("ValidDate") != null) {
				prpExtraBValidDriverSchema.setValidDate(formater.format(rs.getTimestamp("ValidDate")));
			}else{
				prpExtraBValidDriverSchema.setValidDate("");
			}
			if (rs.getString("DrivingCarType") != null) {
				prpExtraBValidDriverSchema.setDrivingCarType(rs.getString("DrivingCarType").trim());
			}else{
				prpExtraBValidDriverSchema.setDrivingCarType("");
			}
			if (rs.getString("Remarks") != null) {
				prpExtraBValidDriverSchema.setRemarks(rs.getString("Remarks").trim());
			}else{
				prpExtraBValidDriverSchema.setRemarks("");
			}
			if (rs.getString("Flag") != null) {
				prpExtraBValidDriverSchema.setFlag(rs.getString("Flag").trim());
			}else{
				prpExtraBValidDriverSchema.setFlag("");
			}
			setArr(prpExtraBValidDriverSchema);
		 }
	}

	/**
	 *  返回查询的记录数量
	 */
	public int getCount(String iSql) throws UserException , Exception{
		// Reads the first column of the first row as an int, so iSql is expected to return the
		// count there, as a SELECT COUNT(*) does.
		DbPool db = new DbPool();
		int intCount = 0;
		ResultSet rs = null;
		db.open(SysConfig.getProperty("DDCCDATASOURCE"));
     	try{
			rs = db.query(iSql);
			rs.next();
			intCount = rs.getInt(1);
			rs.close();
			return intCount;
		}catch(Exception ex){
			throw ex;
		}finally{
			db.close();
		}
	}
}

/*
 * Maps rows of the HelpPoorIDCheckTemp table, keyed by IDcard, onto the inherited schema fields by
 * building SQL text from the field values. Each operation comes as a pair. The DbPool form only
 * builds and runs its statement, so a caller can group several of them in its own transaction. The
 * no-argument form opens a pool on NXDADataSource, calls the DbPool form and closes the pool.
 * Writes run inside begin and commit, with rollback and rethrow on any exception, while reads run
 * without a transaction; getInfo fills this object's own fields, whereas findByConditions returns
 * new schema objects.
 */
package com.sylarix.helppoor.dbsvr.misc;

import com.sylarix.helppoor.schema.HelpPoorIDCheckTempSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBHelpPoorIDCheckTemp extends HelpPoorIDCheckTempSchema {

	public void insert(DbPool dbpool) throws Exception {
		// sqlValue writes a null field as an unquoted SQL null and anything else as a quoted
		// literal, so a record with ListStamp A and Temp1 null produces values('A', ..., null,
		// ...).
		String strSQL = " Insert Into HelpPoorIDCheckTemp( "
				+ "ListStamp, FName, IDcard, Temp1, Temp2, Temp3"
				+ ") values(" + sqlValue(getListStamp()) + ","
				+ sqlValue(getFName()) + "," + sqlValue(getIDcard()) + ","
				+ sqlValue(getTemp1()) + "," + sqlValue(getTemp2()) + ","
				+ sqlValue(getTemp3()) + ")";
		dbpool.insert(strSQL);
	}

	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// The transaction is owned here: the insert is committed only after the DbPool form
			// returns, and any exception triggers a rollback before it is rethrown to the caller.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void delete(DbPool dbpool, String iDcard) throws Exception {
		String strSQL = " Delete From HelpPoorIDCheckTemp Where IDcard = "
				+ "'" + escapeSql(iDcard) + "'";
		dbpool.delete(strSQL);
	}

	public void delete(String iDcard) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			delete(dbpool, iDcard);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	public void update(DbPool dbpool) throws Exception {
		// IDcard appears in both SET and WHERE with the same current field value, so the row is
		// chosen by the key already held in this object and the key itself is not changed by this
		// statement.
		String strSQL = " Update HelpPoorIDCheckTemp Set"
				+ " ListStamp = " + sqlValue(getListStamp()) + ","
				+ " FName = " + sqlValue(getFName()) + ","
				+ " IDcard = " + sqlValue(getIDcard()) + ","
				+ " Temp1 = " + sqlValue(getTemp1()) + ","
				+ " Temp2 = " + sqlValue(getTemp2()) + ","
				+ " Temp3 = " + sqlValue(getTemp3())
				+ " Where IDcard = " + "'" + escapeSql(getIDcard()) + "'"

				;
		dbpool.update(strSQL);
	}

	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

	}

	/**
	 * Returns 0 and copies the first matching row into this object when one exists, or returns 100
	 * and leaves the fields untouched when none does; any further matching rows are ignored.
	 */
	public int getInfo(DbPool dbpool, String iDcard) throws Exception {
		int intResult = 0;
		String strSQL = " Select * From HelpPoorIDCheckTemp "
				+ "Where IDcard = "
				+ "'" + escapeSql(iDcard) + "'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setListStamp(resultSet.getString("listStamp"));
			setFName(resultSet.getString("fName"));
			setIDcard(resultSet.getString("iDcard"));
			setTemp1(resultSet.getString("temp1"));
			setTemp2(resultSet.getString("temp2"));
			setTemp3(resultSet.getString("temp3"));
			intResult = 0;
		} else {
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}
	public int getInfo(String iDcard)throws Exception {
		int intResult=0;
		DbPool dbPool = new DbPool();
		String strDataSource = "NXDADataSource";
		dbPool.open(strDataSource);
		try{
			intResult = getInfo(dbPool,iDcard);
			dbPool.close();
		}catch(Exception e){
			dbPool.close();
			throw e;
		}finally{
			dbPool.close();
		}
		return intResult;
	}
	public void open(String strSQL){
	}
	public void fetch(int userData){
	}
	public void close(){
	}
	/**
	 * strWhere is placed verbatim after WHERE, so the caller must pass a complete condition with
	 * its own quoting, such as ListStamp = 'X'; the first column of the COUNT row is returned, and
	 * 0 is returned if no row comes back.
	 */
	public int getCount(DbPool dbpool,String strWhere )throws Exception{
		int intCount=0;
		String strSQL=" SELECT COUNT(*) FROM " + "HelpPoorIDCheckTemp WHERE " + strWhere+"";
		ResultSet resultSet = dbpool.query(strSQL);

		if (resultSet.next()) {
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;

	}
	public int getCount(String strWhere )throws Exception {
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			intCount=getCount(dbpool, strWhere);
			dbpool.close();
		}catch(Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intCount;
	}
	/**
	 *通过条件查询
	 * @param strSQL
	 * @return Vector of HelpPoorIDCheckTempSchema
	 * @throws Exception,SQLException,NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
		Vector v=new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			v=findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException e){
			dbpool.close();
			throw e;
		}catch (NamingException e) {
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return v;
	}
	/**
	 * strSQL is a full query run as given, and every row becomes a new schema object read by
	 * column name, so the query must return all six columns; no rows gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException  {
		Vector vector=new Vector();
		HelpPoorIDCheckTempSchema helpPoorIDCheckTempSchema =null;
		ResultSet resultSet=dbpool.query(strSQL);
		while (resultSet.next()) {
			helpPoorIDCheckTempSchema=new HelpPoorIDCheckTempSchema();
			helpPoorIDCheckTempSchema.setListStamp(resultSet.getString("listStamp"));
			helpPoorIDCheckTempSchema.setFName(resultSet.getString("fName"));
			helpPoorIDCheckTempSchema.setIDcard(resultSet.getString("iDcard"));
			helpPoorIDCheckTempSchema.setTemp1(resultSet.getString("temp1"));
			helpPoorIDCheckTempSchema.setTemp2(resultSet.getString("temp2"));
			helpPoorIDCheckTempSchema.setTemp3(resultSet.getString("temp3"));
			vector.add(helpPoorIDCheckTempSchema);
		}
    	resultSet.close();		
    	return vector;
	}	
	/**
	 * Doubles each single quote so the text stays inside one SQL literal, e.g. it's becomes it''s;
	 * a null argument becomes the text null.
	 */
	private static String escapeSql(Object value) {
		return String.valueOf(value).replace("'", "''");
	}
	private static String sqlValue(Object value) {
		return value == null ? "null" : "'" + escapeSql(value) + "'";
	}
	public static void main(String[] args) {
		}
}

/*
 * Maps one record of the PRPQINSUREDARTIF table to and from the fields this class inherits, keyed
 * by the pair QUOTATIONNO and SERIALNO. Each operation comes in two forms: one that runs on a
 * caller's DbPool so that several calls can share a transaction, and one that opens its own pool
 * on the data source named by the DDCCDATASOURCE property, runs the first form, and closes the
 * pool. The write wrappers commit on success and roll back, then rethrow, on any exception. SQL
 * text is built by string concatenation, with each value quoted through escapeLiteral.
 */
package com.sylarix.prpall.dbsvr.xbj;

import com.sylarix.prpall.schema.PRPQINSUREDARTIFSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPQINSUREDARTIF extends PRPQINSUREDARTIFSchema{
	/**
	 * Column order in the insert list must match the order of the values below, since values are
	 * matched by position rather than by name.
	 */
	public void insert(DbPool dbpool) throws Exception {
		String strSQL=" Insert Into PRPQINSUREDARTIF(";
			strSQL+=" QUOTATIONNO, SERIALNO, INSUREDFLAG, LEADERNAME, LEADERID, PHONENUMBER";
			strSQL+=", POSTCODE, BUSINESSCODE, REVENUEREGISTNO, CARTYPE, FLAG";
			strSQL+=") values(";
			strSQL+="'"+escapeLiteral(getQUOTATIONNO())+"'"+",";
			strSQL+="'"+escapeLiteral(getSERIALNO())+"'"+",";
			strSQL+="'"+escapeLiteral(getINSUREDFLAG())+"'"+",";
			strSQL+="'"+escapeLiteral(getLEADERNAME())+"'"+",";
			strSQL+="'"+escapeLiteral(getLEADERID())+"'"+",";
			strSQL+="'"+escapeLiteral(getPHONENUMBER())+"'"+",";
			strSQL+="'"+escapeLiteral(getPOSTCODE())+"'"+",";
			strSQL+="'"+escapeLiteral(getBUSINESSCODE())+"'"+",";
			strSQL+="'"+escapeLiteral(getREVENUEREGISTNO())+"'"+",";
			strSQL+="'"+escapeLiteral(getCARTYPE())+"'"+",";
			strSQL+="'"+escapeLiteral(getFLAG())+"'"+")";
		dbpool.insert(strSQL);
	}

	/**
	 * Doubling each single quote keeps a value inside its SQL literal, so O'Brien becomes O''Brien
	 * and is stored as O'Brien. String.valueOf turns a null field into the four characters null,
	 * which is then stored as that text rather than as SQL NULL.
	 */
	private static String escapeLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	/**
	 * Runs the insert in its own transaction, so the row is either committed or rolled back before
	 * this returns.
	 */
	public void insert() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
				dbpool.beginTransaction();
				insert(dbpool);
				dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}


	/**
	 * Removes the row whose composite key matches both arguments; a pair that matches no row
	 * leaves the table as it was.
	 */
	public void delete(DbPool dbpool, String qUOTATIONNO, String sERIALNO) throws Exception {
		String strSQL=" Delete From PRPQINSUREDARTIF Where QUOTATIONNO = '"+escapeLiteral(qUOTATIONNO)+"'";
			strSQL+=" And SERIALNO = "+"'"+escapeLiteral(sERIALNO)+"'";
		dbpool.delete(strSQL);
	}

	/**
	 * Same delete in its own transaction, committed on success and rolled back before the
	 * exception is rethrown.
	 */
	public void delete(String qUOTATIONNO, String sERIALNO) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			delete(dbpool, qUOTATIONNO, sERIALNO);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * The key columns are set to the same values used in the Where clause, so only the other nine
	 * columns can change. To move a row to a new key, delete it and insert it again.
	 */
	public void update(DbPool dbpool) throws Exception {
		String strSQL=" Update PRPQINSUREDARTIF";
			strSQL+=" Set QUOTATIONNO = '"+escapeLiteral(getQUOTATIONNO())+"'"+",";
			strSQL+=" SERIALNO = "+"'"+escapeLiteral(getSERIALNO())+"'"+",";
			strSQL+=" INSUREDFLAG = "+"'"+escapeLiteral(getINSUREDFLAG())+"'"+",";
			strSQL+=" LEADERNAME = "+"'"+escapeLiteral(getLEADERNAME())+"'"+",";
			strSQL+=" LEADERID = "+"'"+escapeLiteral(getLEADERID())+"'"+",";
			strSQL+=" PHONENUMBER = "+"'"+escapeLiteral(getPHONENUMBER())+"'"+",";
			strSQL+=" POSTCODE = "+"'"+escapeLiteral(getPOSTCODE())+"'"+",";
			strSQL+=" BUSINESSCODE = "+"'"+escapeLiteral(getBUSINESSCODE())+"'"+",";
			strSQL+=" REVENUEREGISTNO = "+"'"+escapeLiteral(getREVENUEREGISTNO())+"'"+",";
			strSQL+=" CARTYPE = "+"'"+escapeLiteral(getCARTYPE())+"'"+",";
			strSQL+=" FLAG = "+"'"+escapeLiteral(getFLAG())+"'";
			strSQL+=" Where QUOTATIONNO = "+"'"+escapeLiteral(getQUOTATIONNO())+"'";
			strSQL+=" And SERIALNO = "+"'"+escapeLiteral(getSERIALNO())+"'";
		dbpool.update(strSQL);
	}

	/**
	 * Writes the current field values over the stored row in a single transaction of its own.
	 */
	public void update() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
				dbpool.beginTransaction();
				update(dbpool);
				dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}


	/**
	 * Loads the matching row into this object's fields and returns 0; returns 100 when no row
	 * matches, and the fields keep their earlier values. Column labels are looked up by name, and
	 * JDBC matches these case-insensitively, so the odd casing still finds each column.
	 */
	public int getInfo(DbPool dbpool, String qUOTATIONNO, String sERIALNO) throws Exception {
		int intResult=0;
		String strSQL=" Select * From PRPQINSUREDARTIF Where QUOTATIONNO = '"+escapeLiteral(qUOTATIONNO)+"'";
			strSQL+=" And SERIALNO = "+"'"+escapeLiteral(sERIALNO)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			setQUOTATIONNO(resultSet.getString("qUOTATIONNO"));
			setSERIALNO(resultSet.getString("sERIALNO"));
			setINSUREDFLAG(resultSet.getString("iNSUREDFLAG"));
			setLEADERNAME(resultSet.getString("lEADERNAME"));
			setLEADERID(resultSet.getString("lEADERID"));
			setPHONENUMBER(resultSet.getString("pHONENUMBER"));
			setPOSTCODE(resultSet.getString("pOSTCODE"));
			setBUSINESSCODE(resultSet.getString("bUSINESSCODE"));
			setREVENUEREGISTNO(resultSet.getString("rEVENUEREGISTNO"));
			setCARTYPE(resultSet.getString("cARTYPE"));
			setFLAG(resultSet.getString("fLAG"));
			intResult=0;
		} else {
			intResult=100;
		}
		resultSet.close();
		return intResult;
	}


	/**
	 * Read-only, so no transaction is begun; the pool is opened only for the one query and closed
	 * before the status code is returned.
	 */
	public int getInfo(String qUOTATIONNO, String sERIALNO) throws Exception {
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
				intResult = getInfo(dbpool, qUOTATIONNO, sERIALNO);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intResult;
	}


	public void open(String strSQL){
	}

	public void fetch(int index){
	}
	public void close(){
	}


	/**
	 * strWhere is pasted after WHERE as it is, unescaped, so it must be a complete condition such
	 * as FLAG = '1'. An empty string would leave WHERE with nothing after it. Returns 0 when the
	 * query yields no row.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception {
		int intCount=0;
		String strSQL = " SELECT COUNT(*) FROM PRPQINSUREDARTIF WHERE "+strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next()) {
			intCount=resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}


	/**
	 * Opens a pool just for the count and closes it again; exceptions from the query reach the
	 * caller once the pool is closed.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
				intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
		return intCount;
	}


	/**
	 * Takes a full SELECT statement rather than a condition. Only SQLException and NamingException
	 * are caught explicitly, but finally still closes the pool when any other exception passes
	 * through.
	 */
	public Vector findByConditions(String strSQL)	throws Exception,SQLException,NamingException
	{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			v = findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException ex)
		{
			dbpool.close();
			throw ex;
		}
		catch (NamingException ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return v;
	}

	/**
	 * The query must return all eleven named columns, or getString fails for the missing one. Each
	 * row becomes a new plain PRPQINSUREDARTIFSchema rather than an instance of this class, so the
	 * elements cannot call insert or update themselves. An empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool ,String strSQL) throws SQLException,NamingException
	{
		Vector v = new Vector();
		PRPQINSUREDARTIFSchema tPRPQINSUREDARTIFSchema=null;
		ResultSet resultSet = dbpool.query(strSQL);
		while (resultSet.next() )
		{
			tPRPQINSUREDARTIFSchema=new PRPQINSUREDARTIFSchema();
			tPRPQINSUREDARTIFSchema.setQUOTATIONNO(resultSet.getString("qUOTATIONNO"));
			tPRPQINSUREDARTIFSchema.setSERIALNO(resultSet.getString("sERIALNO"));
			tPRPQINSUREDARTIFSchema.setINSUREDFLAG(resultSet.getString("iNSUREDFLAG"));
			tPRPQINSUREDARTIFSchema.setLEADERNAME(resultSet.getString("lEADERNAME"));
			tPRPQINSUREDARTIFSchema.setLEADERID(resultSet.getString("lEADERID"));
			tPRPQINSUREDARTIFSchema.setPHONENUMBER(resultSet.getString("pHONENUMBER"));
			tPRPQINSUREDARTIFSchema.setPOSTCODE(resultSet.getString("pOSTCODE"));
			tPRPQINSUREDARTIFSchema.setBUSINESSCODE(resultSet.getString("bUSINESSCODE"));
			tPRPQINSUREDARTIFSchema.setREVENUEREGISTNO(resultSet.getString("rEVENUEREGISTNO"));
			tPRPQINSUREDARTIFSchema.setCARTYPE(resultSet.getString("cARTYPE"));
			tPRPQINSUREDARTIFSchema.setFLAG(resultSet.getString("fLAG"));
			v.add(tPRPQINSUREDARTIFSchema);
		}
		resultSet.close();
		return v;
	}

	public static void main(String[] args) {
	}
}

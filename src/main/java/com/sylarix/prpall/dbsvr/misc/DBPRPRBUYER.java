/*
 * Maps the buyer schema to rows of the PRPRBUYER table, which are keyed by RENEWALNO, ITEMKINDNO
 * and SERIALNO. The keyed insert, update, delete and single-row read build literal SQL with each
 * value single-quoted and passed through escape. Every operation has two forms. One takes an open
 * DbPool, so a caller can group several statements in its own transaction. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, adds a transaction where it
 * writes, and closes the pool. getInfo loads a row into this object, while findByConditions
 * returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPRBUYERSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPRBUYER extends PRPRBUYERSchema{
	/**
	 * Writes all eight fields of this object as one row; the caller owns the pool and its
	 * transaction, so nothing is committed here.
	 */
	public void insert( DbPool dbpool ) throws Exception
	{
		String strSQL = " Insert Into PRPRBUYER( RENEWALNO, ITEMKINDNO, SERIALNO, BUYERCODE, BUYERNAME, BUYERADDRESS, REMARK, FLAG)" +
			" values('"+ escape(this.getRENEWALNO())+"'"+","+
			"'"+ escape(this.getITEMKINDNO())+"'"+","+
			"'"+ escape(this.getSERIALNO())+"'"+","+
			"'"+ escape(this.getBUYERCODE())+"'"+","+
			"'"+ escape(this.getBUYERNAME())+"'"+","+
			"'"+ escape(this.getBUYERADDRESS())+"'"+","+
			"'"+ escape(this.getREMARK())+"'"+","+
			"'"+ escape(this.getFLAG())+"'"+")";
		dbpool.insert(strSQL);
	}

	/**
	 * If the pooled insert throws, the transaction is rolled back and the same exception is
	 * rethrown; the finally block closes the pool on every path.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Matches on all three key values at once, so only the row with exactly that key is removed.
	 */
	public void delete( DbPool dbpool , String rENEWALNO , String iTEMKINDNO , String sERIALNO ) throws Exception
	{
		String strSQL = " Delete From PRPRBUYER Where RENEWALNO = '"+escape(rENEWALNO)+"'"
			+" And ITEMKINDNO = "+"'"+escape(iTEMKINDNO)+"'"
			+" And SERIALNO = "+"'"+escape(sERIALNO)+"'";
		dbpool.delete(strSQL);
	}

	public void delete( String rENEWALNO , String iTEMKINDNO , String sERIALNO ) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			this.delete(dbpool,rENEWALNO,iTEMKINDNO,sERIALNO);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * The key columns appear in both SET and WHERE with the same values, so this rewrites the
	 * other columns of the row whose key equals this object's current key and can never move a row
	 * to a new key.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update PRPRBUYER Set RENEWALNO = '"+escape(getRENEWALNO())+"'"+","+
			" ITEMKINDNO = "+"'"+escape(getITEMKINDNO())+"'"+","+
			" SERIALNO = "+"'"+escape(getSERIALNO())+"'"+","+
			" BUYERCODE = "+"'"+escape(getBUYERCODE())+"'"+","+
			" BUYERNAME = "+"'"+escape(getBUYERNAME())+"'"+","+
			" BUYERADDRESS = "+"'"+escape(getBUYERADDRESS())+"'"+","+
			" REMARK = "+"'"+escape(getREMARK())+"'"+","+
			" FLAG = "+"'"+escape(getFLAG())+"'"+
			" Where RENEWALNO = "+"'"+escape(getRENEWALNO())+"'"+
			" And ITEMKINDNO = "+"'"+escape(getITEMKINDNO())+"'"+
			" And SERIALNO = "+"'"+escape(getSERIALNO())+"'";
		dbpool.update(strSQL);
	}

	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Copies the first matching row into this object and returns 0; when nothing matches it
	 * returns 100 and leaves the fields as they were. JDBC column labels are case-insensitive, so
	 * mixed-case names such as rENEWALNO still match.
	 */
	public int getInfo( DbPool dbpool,String rENEWALNO , String iTEMKINDNO , String sERIALNO ) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PRPRBUYER Where RENEWALNO = '"+escape(rENEWALNO)+"'"
			+" And ITEMKINDNO = "+"'"+escape(iTEMKINDNO)+"'"
			+" And SERIALNO = "+"'"+escape(sERIALNO)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			this.setRENEWALNO(resultSet.getString("rENEWALNO"));
			this.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			this.setSERIALNO(resultSet.getString("sERIALNO"));
			this.setBUYERCODE(resultSet.getString("bUYERCODE"));
			this.setBUYERNAME(resultSet.getString("bUYERNAME"));
			this.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
			this.setREMARK(resultSet.getString("rEMARK"));
			this.setFLAG(resultSet.getString("fLAG"));
			intResult = 0;
		}
		else
		{
			// 100 signals that no matching row was found
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * A read only, so the pool is opened without a transaction.
	 */
	public int getInfo( String rENEWALNO , String iTEMKINDNO , String sERIALNO ) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = this.getInfo(dbpool,rENEWALNO,iTEMKINDNO,sERIALNO);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * These three do nothing.
	 */
	public void open( String strSQL ){}
	public void fetch( int total ){}
	public void close(){}

	/**
	 * strWhere is appended unchanged after WHERE, so it must be a complete condition with its own
	 * quoting; for example FLAG = '1' gives SELECT COUNT(*) FROM PRPRBUYER WHERE FLAG = '1'. The
	 * result is 0 if no row comes back.
	 */
	public int getCount( DbPool dbpool , String strWhere ) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPRBUYER WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			intCount =  resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount( String strWhere ) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Opens a pool just for this query and returns whatever the pooled overload builds.
	 */
	public Vector findByConditions( String strSQL ) throws Exception,SQLException,NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			vector = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch (SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch (NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Runs strSQL exactly as given, so its select list must supply every column read below. Each
	 * row becomes a new PRPRBUYERSchema, appended in result order; no rows gives an empty Vector,
	 * and this object is left unchanged.
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PRPRBUYERSchema pRPRBUYERSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			pRPRBUYERSchema = new PRPRBUYERSchema();
			pRPRBUYERSchema.setRENEWALNO(resultSet.getString("rENEWALNO"));
			pRPRBUYERSchema.setITEMKINDNO(resultSet.getString("iTEMKINDNO"));
			pRPRBUYERSchema.setSERIALNO(resultSet.getString("sERIALNO"));
			pRPRBUYERSchema.setBUYERCODE(resultSet.getString("bUYERCODE"));
			pRPRBUYERSchema.setBUYERNAME(resultSet.getString("bUYERNAME"));
			pRPRBUYERSchema.setBUYERADDRESS(resultSet.getString("bUYERADDRESS"));
			pRPRBUYERSchema.setREMARK(resultSet.getString("rEMARK"));
			pRPRBUYERSchema.setFLAG(resultSet.getString("fLAG"));
			vector.add(pRPRBUYERSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Doubles each single quote so the value can sit inside a quoted SQL literal: it's becomes
	 * it''s. String.valueOf turns null into the text null, so a null field is written or matched
	 * as 'null', not SQL NULL.
	 */
	private static String escape(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	public static void main(String[] args) {
	}
}

/*
 * Maps the beneficiary schema to rows of the PRPRITEMACCIBENEFIT table. The keyed insert, update,
 * delete and single-row read identify a row by RENEWALNO, CLIENTNO and SERIALNO and write all
 * nineteen columns as single-quoted text built with escape. Each operation comes in a pooled form
 * and a standalone form. The pooled form runs on a DbPool the caller already holds. The standalone
 * form opens a pool on the DDCCDATASOURCE data source, wraps writes in begin, commit or rollback,
 * and closes the pool in finally. Reads fill this object through getInfo or build a Vector of new
 * schema objects through findByConditions. BIRTHDAY is the only column read as a date rather than
 * a string.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPRITEMACCIBENEFITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPRITEMACCIBENEFIT extends PRPRITEMACCIBENEFITSchema{
	/**
	 * Column names and values follow the same order, nineteen of each. BENIFITPERCENT and BIRTHDAY
	 * are sent as quoted text like every other field, so their getter's string form is what
	 * reaches the database.
	 */
	public void insert( DbPool dbpool ) throws Exception
	{
		String strSQL = " Insert Into PRPRITEMACCIBENEFIT( RENEWALNO, CLIENTNO, SERIALNO, ITEMNO, CLIENTCNAME, CLIENTENAME, IDENTIFYTYPE, IDENTIFYNO, RELATIONCODE, RELATIONSHIP, REMARK, BENIFITPERCENT, FLAG, SEX, BIRTHDAY, REGISTADDRESS, CLIENTCODE, ADDRESS, PHONE)" +
			" values('"+ escape(this.getRENEWALNO())+"'"+","+
			"'"+ escape(this.getCLIENTNO())+"'"+","+
			"'"+ escape(this.getSERIALNO())+"'"+","+
			"'"+ escape(this.getITEMNO())+"'"+","+
			"'"+ escape(this.getCLIENTCNAME())+"'"+","+
			"'"+ escape(this.getCLIENTENAME())+"'"+","+
			"'"+ escape(this.getIDENTIFYTYPE())+"'"+","+
			"'"+ escape(this.getIDENTIFYNO())+"'"+","+
			"'"+ escape(this.getRELATIONCODE())+"'"+","+
			"'"+ escape(this.getRELATIONSHIP())+"'"+","+
			"'"+ escape(this.getREMARK())+"'"+","+
			"'"+ escape(this.getBENIFITPERCENT())+"'"+","+
			"'"+ escape(this.getFLAG())+"'"+","+
			"'"+ escape(this.getSEX())+"'"+","+
			"'"+ escape(this.getBIRTHDAY())+"'"+","+
			"'"+ escape(this.getREGISTADDRESS())+"'"+","+
			"'"+ escape(this.getCLIENTCODE())+"'"+","+
			"'"+ escape(this.getADDRESS())+"'"+","+
			"'"+ escape(this.getPHONE())+"'"+")";
		dbpool.insert(strSQL);
	}

	/**
	 * Commits only after the pooled insert returns. Any exception triggers a rollback and is
	 * rethrown unchanged, and finally still closes the pool.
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
	 * All three key parts must match, so a row differing in any one of them is kept.
	 */
	public void delete( DbPool dbpool , String rENEWALNO , String cLIENTNO , String sERIALNO ) throws Exception
	{
		String strSQL = " Delete From PRPRITEMACCIBENEFIT Where RENEWALNO = '"+escape(rENEWALNO)+"'"
			+" And CLIENTNO = "+"'"+escape(cLIENTNO)+"'"
			+" And SERIALNO = "+"'"+escape(sERIALNO)+"'";
		dbpool.delete(strSQL);
	}

	/**
	 * The delete is committed on success and rolled back on any exception before it is rethrown.
	 */
	public void delete( String rENEWALNO , String cLIENTNO , String sERIALNO ) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			this.delete(dbpool,rENEWALNO,cLIENTNO,sERIALNO);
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
	 * The WHERE clause uses the same getters as the SET clause for the three key columns. The
	 * statement therefore rewrites the sixteen other columns of the row with this object's key;
	 * changing the key fields first makes it target a different row, not rename this one.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL = " Update PRPRITEMACCIBENEFIT Set RENEWALNO = '"+escape(getRENEWALNO())+"'"+","+
			" CLIENTNO = "+"'"+escape(getCLIENTNO())+"'"+","+
			" SERIALNO = "+"'"+escape(getSERIALNO())+"'"+","+
			" ITEMNO = "+"'"+escape(getITEMNO())+"'"+","+
			" CLIENTCNAME = "+"'"+escape(getCLIENTCNAME())+"'"+","+
			" CLIENTENAME = "+"'"+escape(getCLIENTENAME())+"'"+","+
			" IDENTIFYTYPE = "+"'"+escape(getIDENTIFYTYPE())+"'"+","+
			" IDENTIFYNO = "+"'"+escape(getIDENTIFYNO())+"'"+","+
			" RELATIONCODE = "+"'"+escape(getRELATIONCODE())+"'"+","+
			" RELATIONSHIP = "+"'"+escape(getRELATIONSHIP())+"'"+","+
			" REMARK = "+"'"+escape(getREMARK())+"'"+","+
			" BENIFITPERCENT = "+"'"+escape(getBENIFITPERCENT())+"'"+","+
			" FLAG = "+"'"+escape(getFLAG())+"'"+","+
			" SEX = "+"'"+escape(getSEX())+"'"+","+
			" BIRTHDAY = "+"'"+escape(getBIRTHDAY())+"'"+","+
			" REGISTADDRESS = "+"'"+escape(getREGISTADDRESS())+"'"+","+
			" CLIENTCODE = "+"'"+escape(getCLIENTCODE())+"'"+","+
			" ADDRESS = "+"'"+escape(getADDRESS())+"'"+","+
			" PHONE = "+"'"+escape(getPHONE())+"'"+
			" Where RENEWALNO = "+"'"+escape(getRENEWALNO())+"'"+
			" And CLIENTNO = "+"'"+escape(getCLIENTNO())+"'"+
			" And SERIALNO = "+"'"+escape(getSERIALNO())+"'";
		dbpool.update(strSQL);
	}

	/**
	 * Same open, begin, call, commit pattern as insert, with rollback and rethrow on failure.
	 */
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
	 * Reads at most the first row for the given key into this object's fields and returns 0. It
	 * returns 100 with the fields untouched when no row matches, so callers test the return value
	 * rather than the fields.
	 */
	public int getInfo( DbPool dbpool,String rENEWALNO , String cLIENTNO , String sERIALNO ) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PRPRITEMACCIBENEFIT Where RENEWALNO = '"+escape(rENEWALNO)+"'"
			+" And CLIENTNO = "+"'"+escape(cLIENTNO)+"'"
			+" And SERIALNO = "+"'"+escape(sERIALNO)+"'";
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			this.setRENEWALNO(resultSet.getString("rENEWALNO"));
			this.setCLIENTNO(resultSet.getString("cLIENTNO"));
			this.setSERIALNO(resultSet.getString("sERIALNO"));
			this.setITEMNO(resultSet.getString("iTEMNO"));
			this.setCLIENTCNAME(resultSet.getString("cLIENTCNAME"));
			this.setCLIENTENAME(resultSet.getString("cLIENTENAME"));
			this.setIDENTIFYTYPE(resultSet.getString("iDENTIFYTYPE"));
			this.setIDENTIFYNO(resultSet.getString("iDENTIFYNO"));
			this.setRELATIONCODE(resultSet.getString("rELATIONCODE"));
			this.setRELATIONSHIP(resultSet.getString("rELATIONSHIP"));
			this.setREMARK(resultSet.getString("rEMARK"));
			this.setBENIFITPERCENT(resultSet.getString("bENIFITPERCENT"));
			this.setFLAG(resultSet.getString("fLAG"));
			this.setSEX(resultSet.getString("sEX"));
			// The date is concatenated with "", giving java.sql.Date's yyyy-mm-dd text, or the
			// text null when the column is NULL. That null text would then go back out as 'null'
			// on a later insert or update.
			this.setBIRTHDAY(resultSet.getDate("bIRTHDAY")+"");
			this.setREGISTADDRESS(resultSet.getString("rEGISTADDRESS"));
			this.setCLIENTCODE(resultSet.getString("cLIENTCODE"));
			this.setADDRESS(resultSet.getString("aDDRESS"));
			this.setPHONE(resultSet.getString("pHONE"));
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
	 * No transaction is begun because nothing is written; the pool is still closed in finally.
	 */
	public int getInfo( String rENEWALNO , String cLIENTNO , String sERIALNO ) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = this.getInfo(dbpool,rENEWALNO,cLIENTNO,sERIALNO);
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
	 * Empty bodies: calling them has no effect.
	 */
	public void open( String strSQL ){}
	public void fetch( int total ){}
	public void close(){}

	/**
	 * The condition text is used verbatim with no escaping, so the caller builds and quotes it.
	 * For example, CLIENTNO = 'A1' counts the rows for that client; an empty result set leaves the
	 * count at 0.
	 */
	public int getCount( DbPool dbpool , String strWhere ) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM PRPRITEMACCIBENEFIT WHERE " + strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			intCount =  resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	/**
	 * Borrows a fresh pool for one count and closes it before returning.
	 */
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
	 * SQLException and NamingException are caught only to close the pool and rethrow. Other
	 * exceptions pass straight through, with finally still closing the pool.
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
	 * strSQL is a whole statement, not a condition, and must return every column named below. Rows
	 * turn into new schema objects in result order, an empty result yields an empty Vector, and
	 * this object's own fields are not touched.
	 */
	public Vector findByConditions(DbPool dbpool , String strSQL) throws SQLException,NamingException
	{
		Vector vector = new Vector();
		PRPRITEMACCIBENEFITSchema pRPRITEMACCIBENEFITSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			pRPRITEMACCIBENEFITSchema = new PRPRITEMACCIBENEFITSchema();
			pRPRITEMACCIBENEFITSchema.setRENEWALNO(resultSet.getString("rENEWALNO"));
			pRPRITEMACCIBENEFITSchema.setCLIENTNO(resultSet.getString("cLIENTNO"));
			pRPRITEMACCIBENEFITSchema.setSERIALNO(resultSet.getString("sERIALNO"));
			pRPRITEMACCIBENEFITSchema.setITEMNO(resultSet.getString("iTEMNO"));
			pRPRITEMACCIBENEFITSchema.setCLIENTCNAME(resultSet.getString("cLIENTCNAME"));
			pRPRITEMACCIBENEFITSchema.setCLIENTENAME(resultSet.getString("cLIENTENAME"));
			pRPRITEMACCIBENEFITSchema.setIDENTIFYTYPE(resultSet.getString("iDENTIFYTYPE"));
			pRPRITEMACCIBENEFITSchema.setIDENTIFYNO(resultSet.getString("iDENTIFYNO"));
			pRPRITEMACCIBENEFITSchema.setRELATIONCODE(resultSet.getString("rELATIONCODE"));
			pRPRITEMACCIBENEFITSchema.setRELATIONSHIP(resultSet.getString("rELATIONSHIP"));
			pRPRITEMACCIBENEFITSchema.setREMARK(resultSet.getString("rEMARK"));
			pRPRITEMACCIBENEFITSchema.setBENIFITPERCENT(resultSet.getString("bENIFITPERCENT"));
			pRPRITEMACCIBENEFITSchema.setFLAG(resultSet.getString("fLAG"));
			pRPRITEMACCIBENEFITSchema.setSEX(resultSet.getString("sEX"));
			// Same date-to-text conversion as getInfo, including the null case.
			pRPRITEMACCIBENEFITSchema.setBIRTHDAY(resultSet.getDate("bIRTHDAY")+"");
			pRPRITEMACCIBENEFITSchema.setREGISTADDRESS(resultSet.getString("rEGISTADDRESS"));
			pRPRITEMACCIBENEFITSchema.setCLIENTCODE(resultSet.getString("cLIENTCODE"));
			pRPRITEMACCIBENEFITSchema.setADDRESS(resultSet.getString("aDDRESS"));
			pRPRITEMACCIBENEFITSchema.setPHONE(resultSet.getString("pHONE"));
			vector.add(pRPRITEMACCIBENEFITSchema);
		}
		resultSet.close();
		return vector;
	}

	/**
	 * Any value is first turned into text with String.valueOf, then each ' becomes '' so it stays
	 * inside the quoted literal. A null becomes the literal text null.
	 */
	private static String escape(Object value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	public static void main(String[] args) {
	}
}

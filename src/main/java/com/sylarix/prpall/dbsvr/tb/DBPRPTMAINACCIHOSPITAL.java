/*
 * Reads and writes rows of table PRPTMAINACCIHOSPITAL through the fields inherited from
 * PRPTMAINACCIHOSPITALSchema, with each row identified by the pair PROPOSALNO and SERIALNO.
 * Statements are plain SQL text with every value quoted through escape. Every operation has a form
 * that runs on a caller-supplied DbPool, letting it join that caller's transaction, and a form
 * that opens a pool from DDCCDATASOURCE and closes it in finally. The self-contained writes commit
 * on success or roll back and rethrow. Lookups and counts run without beginning a transaction.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PRPTMAINACCIHOSPITALSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPTMAINACCIHOSPITAL extends PRPTMAINACCIHOSPITALSchema
{
	public DBPRPTMAINACCIHOSPITAL()
	{
	}
	/**
	 * Turns each ' into '' so a value cannot close the literal it is placed in; for example A'B is
	 * written as A''B, and null comes back as null.
	 */
	private static String escape(Object aValue)
	{
		return aValue == null ? null : aValue.toString().replaceAll("'", "''");
	}
	/**
	 * Inserts all eleven columns, SERIALNO included, as quoted strings; no transaction is started
	 * here, so a caller adding several hospitals for one proposal can commit them together.
	 */
	public void insert(DbPool hDBPool)throws Exception 
	{
		String strSQL = 
		" Insert Into PRPTMAINACCIHOSPITAL(" +
			" PROPOSALNO" + "," +
			" RISKCODE" + "," +
			" SERIALNO" + "," +
			" HOSPITALCODE" + "," +
			" HOSPITALCNAME" + "," +
			" HOSPITALENAME" + "," +
			" HOSPITALPOST" + "," +
			" HOSPITALADDRESS" + "," +
			" HOSPITALTEL" + "," +
			" REMARK" + "," +
			" FLAG" + 
		") values(" + 
			"'" +
			escape(getPROPOSALNO()) +
			"'"+ "," + 
			"'" +
			escape(getRISKCODE()) +
			"'"+ "," + 
			"'" +
			escape(getSERIALNO()) +
			"'"+ "," + 
			"'" +
			escape(getHOSPITALCODE()) +
			"'"+ "," + 
			"'" +
			escape(getHOSPITALCNAME()) +
			"'"+ "," + 
			"'" +
			escape(getHOSPITALENAME()) +
			"'"+ "," + 
			"'" +
			escape(getHOSPITALPOST()) +
			"'"+ "," + 
			"'" +
			escape(getHOSPITALADDRESS()) +
			"'"+ "," + 
			"'" +
			escape(getHOSPITALTEL()) +
			"'"+ "," + 
			"'" +
			escape(getREMARK()) +
			"'"+ "," + 
			"'" +
			escape(getFLAG()) +
			"'"+ 
		")";
		hDBPool.insert(strSQL);
	}
		/**
		 * Opens a private pool, then inserts and commits inside one transaction; on any exception
		 * it rolls back, closes the pool and rethrows.
		 */
		public void insert() throws Exception 
	{
		DbPool hDBPool = new DbPool();
		hDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			hDBPool.beginTransaction();
			insert(hDBPool);
			hDBPool.commitTransaction();;
			hDBPool.close();
		}
		catch(Exception ex)
		{
			hDBPool.rollbackTransaction();
			hDBPool.close();
			throw ex;
		}
		finally
		{
			hDBPool.close();
		}
	}
	/**
	 * Both key parts must match. If a proposal has hospital rows with serial numbers 1 and 2,
	 * passing 2 deletes only the second row and leaves the first.
	 */
	public void delete(DbPool hDBPool,String aPROPOSALNO, 
		String aSERIALNO  ) throws Exception 
	{
		String strSQL = 
			" Delete From PRPTMAINACCIHOSPITAL"+
			" Where PROPOSALNO = '" +
			escape(aPROPOSALNO)+
			"'" +" And SERIALNO = " +
			"'" +escape(aSERIALNO)+
			"'";
		hDBPool.delete(strSQL);
	}
	/**
	 * Wraps the two-key delete in its own transaction, rolling back and rethrowing if it fails.
	 */
	public void delete(String aPROPOSALNO, 
		String aSERIALNO ) throws Exception 
	{
		DbPool hDBPool = new DbPool();
		hDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			hDBPool.beginTransaction();
			delete(hDBPool,aPROPOSALNO,aSERIALNO);
			hDBPool.commitTransaction();
			hDBPool.close();
		}
		catch(Exception ex)
		{
			hDBPool.rollbackTransaction();
			hDBPool.close();
			throw ex;
		}
		finally
		{
			hDBPool.close();
		}
	}		
	/**
	 * Overwrites all columns from the current fields on the row matching both getPROPOSALNO() and
	 * getSERIALNO(). Because those same values are used in SET and in WHERE, neither key part can
	 * be changed by this method.
	 */
	public void update(DbPool hDBPool) throws Exception 
	{
		String strSQL =
		" Update PRPTMAINACCIHOSPITAL Set" + 
			" PROPOSALNO" + " = " +
			"'" +
			escape(getPROPOSALNO()) +
			"'"+ "," +  
			" RISKCODE" + " = " +
			"'" +
			escape(getRISKCODE()) +
			"'"+ "," +  
			" SERIALNO" + " = " +
			"'" +
			escape(getSERIALNO()) +
			"'"+ "," +  
			" HOSPITALCODE" + " = " +
			"'" +
			escape(getHOSPITALCODE()) +
			"'"+ "," +  
			" HOSPITALCNAME" + " = " +
			"'" +
			escape(getHOSPITALCNAME()) +
			"'"+ "," +  
			" HOSPITALENAME" + " = " +
			"'" +
			escape(getHOSPITALENAME()) +
			"'"+ "," +  
			" HOSPITALPOST" + " = " +
			"'" +
			escape(getHOSPITALPOST()) +
			"'"+ "," +  
			" HOSPITALADDRESS" + " = " +
			"'" +
			escape(getHOSPITALADDRESS()) +
			"'"+ "," +  
			" HOSPITALTEL" + " = " +
			"'" +
			escape(getHOSPITALTEL()) +
			"'"+ "," +  
			" REMARK" + " = " +
			"'" +
			escape(getREMARK()) +
			"'"+ "," +  
			" FLAG" + " = " +
			"'" +
			escape(getFLAG()) +
			"'"+ 
			" Where" +
			" PROPOSALNO = " +
			"'" +
			escape(getPROPOSALNO()) +
			"'"+ " And" +
			" SERIALNO = " +
			"'" +
			escape(getSERIALNO()) +
			"'";
		hDBPool.update(strSQL);
	}
	public void update() throws Exception 
	{
		DbPool hDBPool = new DbPool();
		hDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			hDBPool.beginTransaction();
			update(hDBPool);
			hDBPool.commitTransaction();
			hDBPool.close();
		}
		catch(Exception ex)
		{
			hDBPool.rollbackTransaction();
			hDBPool.close();
			throw ex;
		}
		finally
		{
			hDBPool.close();
		}
	}
	/**
	 * Fills this object's fields from the first row matching both key parts and returns 0. When no
	 * row matches it returns 100 and leaves the fields unchanged. The mixed-case column labels
	 * resolve because JDBC matches names without regard to case.
	 */
	public int getInfo(DbPool hDBPool,String aPROPOSALNO, 
		String aSERIALNO) throws Exception 
	{
		int iReturn = 0;

		String strSQL = 
		" Select * From PRPTMAINACCIHOSPITAL Where PROPOSALNO = '" + escape(aPROPOSALNO)+ "'" + " And SERIALNO = " + "'" + escape(aSERIALNO)+ "'";

		ResultSet rs = hDBPool.query(strSQL);
	
		if(rs.next()) 
		{
			this.setPROPOSALNO(rs.getString("pROPOSALNO"));
			this.setRISKCODE(rs.getString("rISKCODE"));
			this.setSERIALNO(rs.getString("sERIALNO"));
			this.setHOSPITALCODE(rs.getString("hOSPITALCODE"));
			this.setHOSPITALCNAME(rs.getString("hOSPITALCNAME"));
			this.setHOSPITALENAME(rs.getString("hOSPITALENAME"));
			this.setHOSPITALPOST(rs.getString("hOSPITALPOST"));
			this.setHOSPITALADDRESS(rs.getString("hOSPITALADDRESS"));
			this.setHOSPITALTEL(rs.getString("hOSPITALTEL"));
			this.setREMARK(rs.getString("rEMARK"));
			this.setFLAG(rs.getString("fLAG"));
			iReturn = 0;
		}
		else
		{ 
			// 100: no record found
			iReturn = 100;
		}
		rs.close();
		return(iReturn);
	}
	/**
	 * Opens a pool without starting a transaction, delegates the lookup, and returns its 0/100
	 * status.
	 */
	public int getInfo(String aPROPOSALNO, 
		String aSERIALNO ) throws Exception 
	{
		int iReturn = 0;
		DbPool hDBPool = new DbPool();
		String strDbPool = SysConst.getProperty("DDCCDATASOURCE");
		hDBPool.open(strDbPool);
		try
		{
			iReturn =  getInfo(hDBPool, aPROPOSALNO, aSERIALNO );
			hDBPool.close();
		}
		catch(Exception ex)
		{
		    hDBPool.close();
			throw ex;
		}
		finally
		{
			hDBPool.close();
		}
		return iReturn;
	}

		public void open(String aSQLStr) 
		{
		}

		public void fetch(int aCount) 
		{
		}

		public void close() 
		{
		}

		/**
		 * aWhere is inserted after WHERE exactly as written, so quoting its values is left to the
		 * caller; the count is 0 when the query returns no row.
		 */
		public int getCount(DbPool hDBPool, String aWhere) throws Exception 
		{
			int nCount = 0;
			
			String strSQL = " SELECT COUNT(*) FROM PRPTMAINACCIHOSPITAL WHERE " + aWhere;
			ResultSet rs = hDBPool.query(strSQL);
			if(rs.next())
			{
				nCount = rs.getInt(1);
			    rs.close();
			}
			return nCount;
		}
		public int getCount(String aWhere) throws Exception 
		{
		    int nCount = 0;
			DbPool hDBPool = new DbPool();
			hDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try
			{
			    nCount = getCount(hDBPool,aWhere);
				hDBPool.close();
			}
			catch(Exception ex)
			{
				hDBPool.close();
				throw ex;
			}
			finally
			{
				hDBPool.close();
			}
			return nCount;
		}
		/**
		 * strWhere is executed as the full query text by the pool form, so it must be a complete
		 * SELECT statement.
		 */
		public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException 
		{
			Vector vData = new Vector();
			DbPool hDBPool = new DbPool();
			hDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
			try
			{
				vData = findByConditions(hDBPool, strWhere);
				hDBPool.close();
			}
			catch(SQLException ex)
			{
				hDBPool.close();
				throw ex;
			}
			catch(NamingException ex)
			{
				hDBPool.close();
				throw ex;
			}
			finally
			{
				hDBPool.close();
			}
			return vData;
		}
		/**
		 * Builds a fresh PRPTMAINACCIHOSPITALSchema for each result row and keeps the query's
		 * order. The Vector holds schema objects, not DBPRPTMAINACCIHOSPITAL instances, and it is
		 * empty when no row matches.
		 */
		public Vector findByConditions(DbPool hDBPool, String strSQL) throws SQLException, NamingException 
		{
			Vector vData = new Vector();
			PRPTMAINACCIHOSPITALSchema pSchema = null;
			ResultSet rs = hDBPool.query(strSQL);
			while(rs.next()) 
			{
				pSchema = new PRPTMAINACCIHOSPITALSchema();
				
				pSchema.setPROPOSALNO(rs.getString("pROPOSALNO"));
				pSchema.setRISKCODE(rs.getString("rISKCODE"));
				pSchema.setSERIALNO(rs.getString("sERIALNO"));
				pSchema.setHOSPITALCODE(rs.getString("hOSPITALCODE"));
				pSchema.setHOSPITALCNAME(rs.getString("hOSPITALCNAME"));
				pSchema.setHOSPITALENAME(rs.getString("hOSPITALENAME"));
				pSchema.setHOSPITALPOST(rs.getString("hOSPITALPOST"));
				pSchema.setHOSPITALADDRESS(rs.getString("hOSPITALADDRESS"));
				pSchema.setHOSPITALTEL(rs.getString("hOSPITALTEL"));
				pSchema.setREMARK(rs.getString("rEMARK"));
				pSchema.setFLAG(rs.getString("fLAG"));
				vData.add(pSchema);
			}
			rs.close();
			return vData;
		}
	public static void main(String[] args)
	{
	}
}

/*
 * Maps rows of table PRPTCARINFO, keyed by PROPOSALNO, to and from the fields this class inherits
 * from PRPTCARINFOSchema, building every statement as SQL text. Each operation comes in two forms.
 * One takes a caller's DbPool so that several calls can share the caller's transaction. The other
 * opens its own pool from the DDCCDATASOURCE property, delegates to the first, and closes the pool
 * in finally. The self-contained insert, update and delete wrap the call in begin/commit and roll
 * back on any exception before rethrowing, while reads run without a transaction.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PRPTCARINFOSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPTCARINFO extends PRPTCARINFOSchema
{
	public DBPRPTCARINFO()
	{
	}
	/**
	 * Doubles each single quote so a value can sit inside the '...' literals the statements build,
	 * e.g. A'B becomes A''B; a null argument returns null.
	 */
	private static String escape(Object aValue)
	{
		return aValue == null ? null : aValue.toString().replaceAll("'", "''");
	}
	/**
	 * Writes all eleven columns as quoted string literals, seat counts included, and runs the
	 * statement on the given pool without beginning or committing, so the caller decides when it
	 * becomes permanent.
	 */
	public void insert(DbPool hDBPool)throws Exception 
	{
		String strSQL = 
		" Insert Into PRPTCARINFO(" +
			" PROPOSALNO" + "," +
			" RISKCODE" + "," +
			" CAROWNERNAME" + "," +
			" LICENSENO" + "," +
			" ENGINENO" + "," +
			" FRAMENO" + "," +
			" BRANDNAME" + "," +
			" CARTYPENAME" + "," +
			" DRIVERSEATNUM" + "," +
			" PASSENGERSEATNUM" + "," +
			" FLAG" + 
		") values(" + 
			"'" +
			escape(getPROPOSALNO()) +
			"'"+ "," + 
			"'" +
			escape(getRISKCODE()) +
			"'"+ "," + 
			"'" +
			escape(getCAROWNERNAME()) +
			"'"+ "," + 
			"'" +
			escape(getLICENSENO()) +
			"'"+ "," + 
			"'" +
			escape(getENGINENO()) +
			"'"+ "," + 
			"'" +
			escape(getFRAMENO()) +
			"'"+ "," + 
			"'" +
			escape(getBRANDNAME()) +
			"'"+ "," + 
			"'" +
			escape(getCARTYPENAME()) +
			"'"+ "," + 
			"'" +
			escape(getDRIVERSEATNUM()) +
			"'"+ "," + 
			"'" +
			escape(getPASSENGERSEATNUM()) +
			"'"+ "," + 
			"'" +
			escape(getFLAG()) +
			"'"+ 
		")";
		hDBPool.insert(strSQL);
	}
		/**
		 * Runs the insert and its commit in one transaction on a pool opened for this call alone;
		 * any exception is rolled back and rethrown to the caller.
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
	 * Matches rows only by the argument, not by this object's fields, so it can remove a row the
	 * object never loaded.
	 */
	public void delete(DbPool hDBPool,String aPROPOSALNO ) throws Exception 
	{
		String strSQL = 
			" Delete From PRPTCARINFO"+
			" Where PROPOSALNO = '" +
			escape(aPROPOSALNO)+
			"'";
		hDBPool.delete(strSQL);
	}
	public void delete(String aPROPOSALNO) throws Exception 
	{
		DbPool hDBPool = new DbPool();
		hDBPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			hDBPool.beginTransaction();
			delete(hDBPool,aPROPOSALNO);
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
	 * Sets every column from the current fields on the row whose PROPOSALNO equals
	 * getPROPOSALNO(); since the same value feeds both SET and WHERE, this method cannot move a
	 * row to a different PROPOSALNO.
	 */
	public void update(DbPool hDBPool) throws Exception 
	{
		String strSQL =
		" Update PRPTCARINFO Set" + 
			" PROPOSALNO" + " = " +
			"'" +
			escape(getPROPOSALNO()) +
			"'"+ "," +  
			" RISKCODE" + " = " +
			"'" +
			escape(getRISKCODE()) +
			"'"+ "," +  
			" CAROWNERNAME" + " = " +
			"'" +
			escape(getCAROWNERNAME()) +
			"'"+ "," +  
			" LICENSENO" + " = " +
			"'" +
			escape(getLICENSENO()) +
			"'"+ "," +  
			" ENGINENO" + " = " +
			"'" +
			escape(getENGINENO()) +
			"'"+ "," +  
			" FRAMENO" + " = " +
			"'" +
			escape(getFRAMENO()) +
			"'"+ "," +  
			" BRANDNAME" + " = " +
			"'" +
			escape(getBRANDNAME()) +
			"'"+ "," +  
			" CARTYPENAME" + " = " +
			"'" +
			escape(getCARTYPENAME()) +
			"'"+ "," +  
			" DRIVERSEATNUM" + " = " +
			"'" +
			escape(getDRIVERSEATNUM()) +
			"'"+ "," +  
			" PASSENGERSEATNUM" + " = " +
			"'" +
			escape(getPASSENGERSEATNUM()) +
			"'"+ "," +  
			" FLAG" + " = " +
			"'" +
			escape(getFLAG()) +
			"'"+ 
			" Where" +
			" PROPOSALNO = " +
			"'" +
			escape(getPROPOSALNO()) +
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
	 * Copies the first matching row into this object's fields and returns 0, or returns 100 and
	 * leaves the fields as they were when nothing matches; the mixed-case labels still resolve
	 * because JDBC column lookup by name ignores case.
	 */
	public int getInfo(DbPool hDBPool,String aPROPOSALNO) throws Exception 
	{
		int iReturn = 0;

		String strSQL = 
		" Select * From PRPTCARINFO Where PROPOSALNO = '" + escape(aPROPOSALNO)+ "'";

		ResultSet rs = hDBPool.query(strSQL);
	
		if(rs.next()) 
		{
			this.setPROPOSALNO(rs.getString("pROPOSALNO"));
			this.setRISKCODE(rs.getString("rISKCODE"));
			this.setCAROWNERNAME(rs.getString("cAROWNERNAME"));
			this.setLICENSENO(rs.getString("lICENSENO"));
			this.setENGINENO(rs.getString("eNGINENO"));
			this.setFRAMENO(rs.getString("fRAMENO"));
			this.setBRANDNAME(rs.getString("bRANDNAME"));
			this.setCARTYPENAME(rs.getString("cARTYPENAME"));
			this.setDRIVERSEATNUM(rs.getString("dRIVERSEATNUM"));
			this.setPASSENGERSEATNUM(rs.getString("pASSENGERSEATNUM"));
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
	 * Read-only path: no transaction is begun, and the 0/100 status from the pool form is passed
	 * back unchanged.
	 */
	public int getInfo(String aPROPOSALNO ) throws Exception 
	{
		int iReturn = 0;
		DbPool hDBPool = new DbPool();
		String strDbPool = SysConst.getProperty("DDCCDATASOURCE");
		hDBPool.open(strDbPool);
		try
		{
			iReturn =  getInfo(hDBPool, aPROPOSALNO );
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
		 * aWhere goes after WHERE as raw SQL with no quoting, so the caller supplies a whole
		 * condition such as PROPOSALNO = 'X'; if the query yields no row, 0 is returned.
		 */
		public int getCount(DbPool hDBPool, String aWhere) throws Exception 
		{
			int nCount = 0;
			
			String strSQL = " SELECT COUNT(*) FROM PRPTCARINFO WHERE " + aWhere;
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
		 * Despite its name, strWhere is handed on as the complete SELECT statement, not as a
		 * condition.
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
		 * Runs strSQL as given and returns one new PRPTCARINFOSchema per row in result order;
		 * these are plain schema objects, not DBPRPTCARINFO instances, and an empty result yields
		 * an empty Vector.
		 */
		public Vector findByConditions(DbPool hDBPool, String strSQL) throws SQLException, NamingException 
		{
			Vector vData = new Vector();
			PRPTCARINFOSchema pSchema = null;
			ResultSet rs = hDBPool.query(strSQL);
			while(rs.next()) 
			{
				pSchema = new PRPTCARINFOSchema();
				
				pSchema.setPROPOSALNO(rs.getString("pROPOSALNO"));
				pSchema.setRISKCODE(rs.getString("rISKCODE"));
				pSchema.setCAROWNERNAME(rs.getString("cAROWNERNAME"));
				pSchema.setLICENSENO(rs.getString("lICENSENO"));
				pSchema.setENGINENO(rs.getString("eNGINENO"));
				pSchema.setFRAMENO(rs.getString("fRAMENO"));
				pSchema.setBRANDNAME(rs.getString("bRANDNAME"));
				pSchema.setCARTYPENAME(rs.getString("cARTYPENAME"));
				pSchema.setDRIVERSEATNUM(rs.getString("dRIVERSEATNUM"));
				pSchema.setPASSENGERSEATNUM(rs.getString("pASSENGERSEATNUM"));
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

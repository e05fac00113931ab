/*
 * Maps rows of table PRPDRISKCONFIG, identified by the three columns COMCODE, RISKCODE and
 * CONFIGCODE, to and from the inherited schema fields through concatenated SQL text. Methods come
 * in pairs. The DbPool form runs on the caller's pool with no transaction handling. The other form
 * opens the DDCCDATASOURCE data source, wraps writes in a transaction and closes the pool. insert
 * and update take all fifteen values from this object's getters, getInfo fills this object from
 * one row, and findByConditions builds separate schema objects from any query. Four columns are
 * read as dates and kept as their text form.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPDRISKCONFIGSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPDRISKCONFIG extends PRPDRISKCONFIGSchema
{
	/**
	 * Builds one INSERT with all fifteen values in column-list order, each wrapped in single
	 * quotes exactly as the getter returns it. The caller's pool decides when the insert is
	 * committed.
	 */
	public void insert(DbPool _Db) throws Exception
	{
		String strSQL="";

		strSQL=" Insert Into PRPDRISKCONFIG("
		        +" COMCODE, "
		        +" RISKCODE, "
		        +" CONFIGCODE, "
		        +" CONFIGNAME, "
		        +" CONFIGVALUE, "
		        +" CONFIGVALUEDESC, "
		        +" VALIDSTATUS, "
		        +" VALIDDATE, "
		        +" INVALIDDATE, "
		        +" CREATORCODE, "
		        +" CREATETIME, "
		        +" UPDATERCODE, "
		        +" UPDATETIME, "
		        +" REMARK, "
		        +" FLAG) "
			+" values("
			+"'"+ getCOMCODE()+"'"+","
			+"'"+ getRISKCODE()+"'"+","
			+"'"+ getCONFIGCODE()+"'"+","
			+"'"+ getCONFIGNAME()+"'"+","
			+"'"+ getCONFIGVALUE()+"'"+","
			+"'"+ getCONFIGVALUEDESC()+"'"+","
			+"'"+ getVALIDSTATUS()+"'"+","
			+"'"+ getVALIDDATE()+"'"+","
			+"'"+ getINVALIDDATE()+"'"+","
			+"'"+ getCREATORCODE()+"'"+","
			+"'"+ getCREATETIME()+"'"+","
			+"'"+ getUPDATERCODE()+"'"+","
			+"'"+ getUPDATETIME()+"'"+","
			+"'"+ getREMARK()+"'"+","
			+"'"+ getFLAG()+"'"
			+")";
		_Db.insert(strSQL);
	}

	public void insert() throws Exception
	{
		// Commits the insert as its own transaction; on any exception it rolls back and rethrows.
		DbPool _Db = new DbPool();

		_Db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			_Db.beginTransaction();
			insert(_Db);
			_Db.commitTransaction();
			_Db.close();
		}
		catch (Exception e)
		{
			_Db.rollbackTransaction();
			_Db.close();
			throw e;
		}
		finally
		{
			_Db.close();
		}
	}

	/**
	 * Deletes by the full three-part key, and all three values must match. It therefore removes
	 * only rows with that exact combination, not every config for a company and risk.
	 */
	public void delete(DbPool _Db,String cOMCODE,String rISKCODE,String cONFIGCODE) throws Exception
	{
		String strSQL = " Delete From PRPDRISKCONFIG"
					+" Where"
					+" COMCODE = "+"'"+cOMCODE+"'"
					+" And RISKCODE = "+"'"+rISKCODE+"'"
					+" And CONFIGCODE = "+"'"+cONFIGCODE+"'";
		_Db.delete(strSQL);
	}

	public void delete(String cOMCODE,String rISKCODE,String cONFIGCODE) throws Exception
	{
		// Follows the same begin, delete and commit sequence as insert(), rolling back and
		// rethrowing on failure.
		DbPool _Db = new DbPool();

		_Db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			_Db.beginTransaction();
			delete(_Db,cOMCODE,rISKCODE,cONFIGCODE);
			_Db.commitTransaction();
			_Db.close();
		}
		catch (Exception e)
		{
			_Db.rollbackTransaction();
			_Db.close();
			throw e;
		}
		finally
		{
			_Db.close();
		}
	}

	/**
	 * Rewrites every column and matches the row on the current three key values, so the key
	 * columns are set to the values they already hold. Moving a row to a new key needs a delete
	 * followed by an insert.
	 */
	public void update(DbPool _Db) throws Exception
	{
		String strSQL="";

		strSQL= " Update PRPDRISKCONFIG Set"
			+" COMCODE = "+"'"+getCOMCODE()+"'"
			+","+" RISKCODE = "+"'"+getRISKCODE()+"'"
			+","+" CONFIGCODE = "+"'"+getCONFIGCODE()+"'"
			+","+" CONFIGNAME = "+"'"+getCONFIGNAME()+"'"
			+","+" CONFIGVALUE = "+"'"+getCONFIGVALUE()+"'"
			+","+" CONFIGVALUEDESC = "+"'"+getCONFIGVALUEDESC()+"'"
			+","+" VALIDSTATUS = "+"'"+getVALIDSTATUS()+"'"
			+","+" VALIDDATE = "+"'"+getVALIDDATE()+"'"
			+","+" INVALIDDATE = "+"'"+getINVALIDDATE()+"'"
			+","+" CREATORCODE = "+"'"+getCREATORCODE()+"'"
			+","+" CREATETIME = "+"'"+getCREATETIME()+"'"
			+","+" UPDATERCODE = "+"'"+getUPDATERCODE()+"'"
			+","+" UPDATETIME = "+"'"+getUPDATETIME()+"'"
			+","+" REMARK = "+"'"+getREMARK()+"'"
			+","+" FLAG = "+"'"+getFLAG()+"'"
			+" Where"
			+" COMCODE = "+"'"+getCOMCODE()+"'"
			+" And RISKCODE = "+"'"+getRISKCODE()+"'"
			+" And CONFIGCODE = "+"'"+getCONFIGCODE()+"'";
		_Db.update(strSQL);
	}

	public void update() throws Exception
	{
		// Runs update(DbPool) in a committed transaction of its own, with rollback and rethrow on
		// error.
		DbPool _Db = new DbPool();

		_Db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			_Db.beginTransaction();
			update(_Db);
			_Db.commitTransaction();
			_Db.close();
		}
		catch (Exception e)
		{
			_Db.rollbackTransaction();
			_Db.close();
			throw e;
		}
		finally
		{
			_Db.close();
		}
	}

	/**
	 * Returns 0 after copying the first matching row into this object, or 100 with the fields
	 * untouched when none matches. The four date columns are read with getDate and turned into
	 * text with String.valueOf. For java.sql.Date this gives the year-month-day form and drops any
	 * time-of-day part.
	 */
	public int getInfo(DbPool _Db,String cOMCODE,String rISKCODE,String cONFIGCODE) throws Exception
	{
		int intResult=0;
		String strSQL = " Select * From PRPDRISKCONFIG Where"
					+" COMCODE = "+"'"+cOMCODE+"'"
					+" And RISKCODE = "+"'"+rISKCODE+"'"
					+" And CONFIGCODE = "+"'"+cONFIGCODE+"'";
		ResultSet rsData = _Db.query(strSQL);
		if(rsData.next())
		{
			this.setCOMCODE(rsData.getString("cOMCODE"));
			this.setRISKCODE(rsData.getString("rISKCODE"));
			this.setCONFIGCODE(rsData.getString("cONFIGCODE"));
			this.setCONFIGNAME(rsData.getString("cONFIGNAME"));
			this.setCONFIGVALUE(rsData.getString("cONFIGVALUE"));
			this.setCONFIGVALUEDESC(rsData.getString("cONFIGVALUEDESC"));
			this.setVALIDSTATUS(rsData.getString("vALIDSTATUS"));
			this.setVALIDDATE(String.valueOf(rsData.getDate("vALIDDATE")));
			this.setINVALIDDATE(String.valueOf(rsData.getDate("iNVALIDDATE")));
			this.setCREATORCODE(rsData.getString("cREATORCODE"));
			this.setCREATETIME(String.valueOf(rsData.getDate("cREATETIME")));
			this.setUPDATERCODE(rsData.getString("uPDATERCODE"));
			this.setUPDATETIME(String.valueOf(rsData.getDate("uPDATETIME")));
			this.setREMARK(rsData.getString("rEMARK"));
			this.setFLAG(rsData.getString("fLAG"));
			intResult=0;
		}
		else
		{
			intResult=100;
		}
		rsData.close();
		return intResult;
	}

	public int getInfo(String cOMCODE,String rISKCODE,String cONFIGCODE) throws Exception
	{
		int intResult=0;
		// Starts no transaction because the lookup is read-only; the pool exists only for this
		// call.
		DbPool _Db = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		_Db.open(strDataSource);
		try
		{
			intResult = getInfo(_Db,cOMCODE,rISKCODE,cONFIGCODE);
			_Db.close();
		}
		catch (Exception e)
		{
			_Db.close();
			throw e;
		}
		finally
		{
			_Db.close();
		}
		return intResult;
	}

	public void open(String strSQL)
        {
        }


	public void fetch(int intFetchCount)
        {
        }


	public void close()
        {
        }

	/**
	 * The caller's condition text follows WHERE unchanged, so it must be a complete, non-empty SQL
	 * condition. If the query returns no row, the count stays 0.
	 */
	public int getCount(DbPool _Db,String strWhere)	throws Exception
	{
		int intCount=0;

		String strSQL = " SELECT COUNT(*) FROM PRPDRISKCONFIG WHERE "+strWhere;
		ResultSet rsData = _Db.query(strSQL);
		if(rsData.next())
		{
			intCount=rsData.getInt(1);
			rsData.close();
		}
		return intCount;
	}

	public int getCount(String strWhere)	throws Exception
	{
		int intCount=0;
		DbPool _Db = new DbPool();
		_Db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount=getCount(_Db,strWhere);
			_Db.close();
		}
		catch (Exception e)
		{
			_Db.close();
			throw e;
		}
		finally
		{
			_Db.close();
		}
		return intCount;
	}

	public Vector findByConditions(String strSQL) throws Exception,SQLException, NamingException
  {
    Vector vData=new Vector();
    // Gives findByConditions(DbPool, String) its own pool. Exceptions other than SQLException and
    // NamingException still propagate, with the pool closed in finally.
    DbPool _Db = new DbPool();
    _Db.open(SysConst.getProperty("DDCCDATASOURCE"));
    try
    {
      vData = findByConditions(_Db,strSQL);
      _Db.close();
    }
    catch (SQLException e)
    {
      _Db.close();
      throw e;
    }
    catch (NamingException e1)
    {
      _Db.close();
      throw e1;
    }
    finally
    {
      _Db.close();
    }
    return vData;
  }
  /**
   * Runs any caller-supplied SELECT and returns one new PRPDRISKCONFIGSchema per row, in result
   * order, or an empty Vector when there are no rows. Every column must be present by name, and
   * the four date columns are turned into text the same way as in getInfo.
   */
  public Vector findByConditions(DbPool _Db,String strSQL) throws SQLException, NamingException
  {
    Vector vData=new Vector();
    PRPDRISKCONFIGSchema tPRPDRISKCONFIGSchema = null;
    ResultSet rsData=_Db.query(strSQL);
    while(rsData.next())
    {	
    	tPRPDRISKCONFIGSchema = new PRPDRISKCONFIGSchema();
	   	tPRPDRISKCONFIGSchema.setCOMCODE(rsData.getString("cOMCODE"));
	   	tPRPDRISKCONFIGSchema.setRISKCODE(rsData.getString("rISKCODE"));
	   	tPRPDRISKCONFIGSchema.setCONFIGCODE(rsData.getString("cONFIGCODE"));
	   	tPRPDRISKCONFIGSchema.setCONFIGNAME(rsData.getString("cONFIGNAME"));
	   	tPRPDRISKCONFIGSchema.setCONFIGVALUE(rsData.getString("cONFIGVALUE"));
	   	tPRPDRISKCONFIGSchema.setCONFIGVALUEDESC(rsData.getString("cONFIGVALUEDESC"));
	   	tPRPDRISKCONFIGSchema.setVALIDSTATUS(rsData.getString("vALIDSTATUS"));
	   	tPRPDRISKCONFIGSchema.setVALIDDATE(String.valueOf(rsData.getDate("vALIDDATE")));
	   	tPRPDRISKCONFIGSchema.setINVALIDDATE(String.valueOf(rsData.getDate("iNVALIDDATE")));
	   	tPRPDRISKCONFIGSchema.setCREATORCODE(rsData.getString("cREATORCODE"));
	   	tPRPDRISKCONFIGSchema.setCREATETIME(String.valueOf(rsData.getDate("cREATETIME")));
	   	tPRPDRISKCONFIGSchema.setUPDATERCODE(rsData.getString("uPDATERCODE"));
	   	tPRPDRISKCONFIGSchema.setUPDATETIME(String.valueOf(rsData.getDate("uPDATETIME")));
	   	tPRPDRISKCONFIGSchema.setREMARK(rsData.getString("rEMARK"));
	   	tPRPDRISKCONFIGSchema.setFLAG(rsData.getString("fLAG"));
      vData.add(tPRPDRISKCONFIGSchema);
    }
    rsData.close();
    return vData;
  }

	public static void main(String[] args)
        {
        }

}

/*
 * Maps rows of table PRPCPMAINTRADECREDIT, keyed by POLICYNO, to and from the inherited schema
 * fields, using SQL text built by string concatenation. Each operation comes in two forms. One
 * takes a caller's open DbPool and leaves transactions and closing to that caller. The other opens
 * the DDCCDATASOURCE data source, runs the first form and closes the pool. Writes take the
 * thirteen values from this object's getters, getInfo fills this object from the matching row,
 * findByConditions returns new schema objects without touching this one, and every value placed in
 * a quoted literal first goes through escapeSql.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PRPCPMAINTRADECREDITSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPRPCPMAINTRADECREDIT extends PRPCPMAINTRADECREDITSchema
{
	/**
	 * Inserts one row from the current field values, each quoted as text in the same order as the
	 * column list. It runs inside whatever transaction the caller's pool holds and does not
	 * commit.
	 */
	public void insert(DbPool _Db) throws Exception
	{
		String strSQL="";

		strSQL=" Insert Into PRPCPMAINTRADECREDIT("
		        +" POLICYNO, "
		        +" RISKCODE, "
		        +" CREDITLIMITREFNO, "
		        +" BUSINESSSOURCE, "
		        +" BANK, "
		        +" ACCOUNTNO, "
		        +" MAXEXTPERIOD, "
		        +" DEFAULTOCCURS, "
		        +" LATESTTIME, "
		        +" MAXPERIOD, "
		        +" DISCRETIONARYLIMIT, "
		        +" REMARK, "
		        +" FLAG) "
			+" values("
			+"'"+ escapeSql(getPOLICYNO())+"'"+","
			+"'"+ escapeSql(getRISKCODE())+"'"+","
			+"'"+ escapeSql(getCREDITLIMITREFNO())+"'"+","
			+"'"+ escapeSql(getBUSINESSSOURCE())+"'"+","
			+"'"+ escapeSql(getBANK())+"'"+","
			+"'"+ escapeSql(getACCOUNTNO())+"'"+","
			+"'"+ escapeSql(getMAXEXTPERIOD())+"'"+","
			+"'"+ escapeSql(getDEFAULTOCCURS())+"'"+","
			+"'"+ escapeSql(getLATESTTIME())+"'"+","
			+"'"+ escapeSql(getMAXPERIOD())+"'"+","
			+"'"+ escapeSql(getDISCRETIONARYLIMIT())+"'"+","
			+"'"+ escapeSql(getREMARK())+"'"+","
			+"'"+ escapeSql(getFLAG())+"'"
			+")";
		_Db.insert(strSQL);
	}

	public void insert() throws Exception
	{
		// Opens its own pool so the insert is committed as a single transaction. Any failure rolls
		// back and rethrows the original exception to the caller.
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
	 * Removes every row whose POLICYNO equals the argument, after doubling its single quotes. When
	 * no row has that number, the SQL matches zero rows.
	 */
	public void delete(DbPool _Db,String pOLICYNO) throws Exception
	{
		String strSQL = " Delete From PRPCPMAINTRADECREDIT"
					+" Where"
					+" POLICYNO = "+"'"+escapeSql(pOLICYNO)+"'";
		_Db.delete(strSQL);
	}

	public void delete(String pOLICYNO) throws Exception
	{
		// Follows the same open, begin, run and commit sequence as insert(), with rollback and
		// rethrow on failure.
		DbPool _Db = new DbPool();

		_Db.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			_Db.beginTransaction();
			delete(_Db,pOLICYNO);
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
	 * Sets every column, including POLICYNO, from the getters, and selects the row by the current
	 * getPOLICYNO(). The key written therefore equals the key matched, so changing a policy number
	 * needs a delete and an insert, not this method.
	 */
	public void update(DbPool _Db) throws Exception
	{
		String strSQL="";

		strSQL= " Update PRPCPMAINTRADECREDIT Set"
			+" POLICYNO = "+"'"+escapeSql(getPOLICYNO())+"'"
			+","+" RISKCODE = "+"'"+escapeSql(getRISKCODE())+"'"
			+","+" CREDITLIMITREFNO = "+"'"+escapeSql(getCREDITLIMITREFNO())+"'"
			+","+" BUSINESSSOURCE = "+"'"+escapeSql(getBUSINESSSOURCE())+"'"
			+","+" BANK = "+"'"+escapeSql(getBANK())+"'"
			+","+" ACCOUNTNO = "+"'"+escapeSql(getACCOUNTNO())+"'"
			+","+" MAXEXTPERIOD = "+"'"+escapeSql(getMAXEXTPERIOD())+"'"
			+","+" DEFAULTOCCURS = "+"'"+escapeSql(getDEFAULTOCCURS())+"'"
			+","+" LATESTTIME = "+"'"+escapeSql(getLATESTTIME())+"'"
			+","+" MAXPERIOD = "+"'"+escapeSql(getMAXPERIOD())+"'"
			+","+" DISCRETIONARYLIMIT = "+"'"+escapeSql(getDISCRETIONARYLIMIT())+"'"
			+","+" REMARK = "+"'"+escapeSql(getREMARK())+"'"
			+","+" FLAG = "+"'"+escapeSql(getFLAG())+"'"
			+" Where"
			+" POLICYNO = "+"'"+escapeSql(getPOLICYNO())+"'";
		_Db.update(strSQL);
	}

	public void update() throws Exception
	{
		// Runs update(DbPool) in its own committed transaction, rolling back and rethrowing on any
		// exception.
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
	 * Copies the first row for the policy number into this object's fields and returns 0. When no
	 * row matches it returns 100 and leaves the fields unchanged, so getInfo(db, "P1") with no row
	 * P1 gives 100. The mixed-case column labels still work because JDBC getters match column
	 * names case-insensitively.
	 */
	public int getInfo(DbPool _Db,String pOLICYNO) throws Exception
	{
		int intResult=0;
		String strSQL = " Select * From PRPCPMAINTRADECREDIT Where"
					+" POLICYNO = "+"'"+escapeSql(pOLICYNO)+"'";
		ResultSet rsData = _Db.query(strSQL);
		if(rsData.next())
		{
			this.setPOLICYNO(rsData.getString("pOLICYNO"));
			this.setRISKCODE(rsData.getString("rISKCODE"));
			this.setCREDITLIMITREFNO(rsData.getString("cREDITLIMITREFNO"));
			this.setBUSINESSSOURCE(rsData.getString("bUSINESSSOURCE"));
			this.setBANK(rsData.getString("bANK"));
			this.setACCOUNTNO(rsData.getString("aCCOUNTNO"));
			this.setMAXEXTPERIOD(rsData.getString("mAXEXTPERIOD"));
			this.setDEFAULTOCCURS(rsData.getString("dEFAULTOCCURS"));
			this.setLATESTTIME(rsData.getString("lATESTTIME"));
			this.setMAXPERIOD(rsData.getString("mAXPERIOD"));
			this.setDISCRETIONARYLIMIT(rsData.getString("dISCRETIONARYLIMIT"));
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

	public int getInfo(String pOLICYNO) throws Exception
	{
		int intResult=0;
		// Starts no transaction because the method only reads; the pool is opened and closed
		// around the single lookup.
		DbPool _Db = new DbPool();
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		_Db.open(strDataSource);
		try
		{
			intResult = getInfo(_Db,pOLICYNO);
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
	 * strWhere is appended verbatim after WHERE, so the caller must pass a complete, non-empty SQL
	 * condition with its own quoting. The count comes from the first column and stays 0 if no row
	 * comes back.
	 */
	public int getCount(DbPool _Db,String strWhere)	throws Exception
	{
		int intCount=0;

		String strSQL = " SELECT COUNT(*) FROM PRPCPMAINTRADECREDIT WHERE "+strWhere;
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
    // Wraps findByConditions(DbPool, String) in a pool of its own. Only SQLException and
    // NamingException are caught by name; other exceptions still propagate, with the pool closed
    // in finally.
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
   * Runs the caller's full SQL statement and builds one new schema object per row, in result
   * order. The query must return all thirteen columns by name, since a missing label makes
   * getString throw. An empty result gives an empty Vector.
   */
  public Vector findByConditions(DbPool _Db,String strSQL) throws SQLException, NamingException
  {
    Vector vData=new Vector();
    PRPCPMAINTRADECREDITSchema tPRPCPMAINTRADECREDITSchema = null;
    ResultSet rsData=_Db.query(strSQL);
    while(rsData.next())
    {	
    	tPRPCPMAINTRADECREDITSchema = new PRPCPMAINTRADECREDITSchema();
	   	tPRPCPMAINTRADECREDITSchema.setPOLICYNO(rsData.getString("pOLICYNO"));
	   	tPRPCPMAINTRADECREDITSchema.setRISKCODE(rsData.getString("rISKCODE"));
	   	tPRPCPMAINTRADECREDITSchema.setCREDITLIMITREFNO(rsData.getString("cREDITLIMITREFNO"));
	   	tPRPCPMAINTRADECREDITSchema.setBUSINESSSOURCE(rsData.getString("bUSINESSSOURCE"));
	   	tPRPCPMAINTRADECREDITSchema.setBANK(rsData.getString("bANK"));
	   	tPRPCPMAINTRADECREDITSchema.setACCOUNTNO(rsData.getString("aCCOUNTNO"));
	   	tPRPCPMAINTRADECREDITSchema.setMAXEXTPERIOD(rsData.getString("mAXEXTPERIOD"));
	   	tPRPCPMAINTRADECREDITSchema.setDEFAULTOCCURS(rsData.getString("dEFAULTOCCURS"));
	   	tPRPCPMAINTRADECREDITSchema.setLATESTTIME(rsData.getString("lATESTTIME"));
	   	tPRPCPMAINTRADECREDITSchema.setMAXPERIOD(rsData.getString("mAXPERIOD"));
	   	tPRPCPMAINTRADECREDITSchema.setDISCRETIONARYLIMIT(rsData.getString("dISCRETIONARYLIMIT"));
	   	tPRPCPMAINTRADECREDITSchema.setREMARK(rsData.getString("rEMARK"));
	   	tPRPCPMAINTRADECREDITSchema.setFLAG(rsData.getString("fLAG"));
      vData.add(tPRPCPMAINTRADECREDITSchema);
    }
    rsData.close();
    return vData;
  }

	/**
	 * Doubles each single quote so the value stays inside its quoted literal, for example a'b
	 * becomes a''b. A null value passes through unchanged.
	 */
	private static String escapeSql(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	public static void main(String[] args)
        {
        }

}

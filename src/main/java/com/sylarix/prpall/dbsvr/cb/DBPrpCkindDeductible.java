/*
 * Maps rows of the PRPCKINDDEDUCTIBLE table to and from the inherited schema fields, with rows
 * identified by the POLICYNO and DEDUCTIBLENO pair. Most operations come in two forms. One takes a
 * caller's DbPool and only prepares, binds, runs and closes its statement, leaving the connection
 * and any transaction to the caller. The other opens a DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool; for insert, delete and
 * update it also begins, commits or rolls back a transaction. Reads either fill this object
 * (getInfo) or build a Vector of new PrpCkindDeductibleSchema objects (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extending the schema lets insert and update read the same getters that callers fill, and lets
 * getInfo load a row straight into this object through the inherited setters.
 */
public class DBPrpCkindDeductible extends PrpCkindDeductibleSchema
{
	public DBPrpCkindDeductible()
	{

	}

	/**
	 * Implement it contact with DbPool class
	 */
	public void insert(DbPool pool) throws Exception
	{
		// Binding is positional, so the twenty setString calls below must follow this column order
		// exactly; adding a column means changing the list, the placeholders and the binds
		// together.
		String strSQL = " Insert Into PRPCKINDDEDUCTIBLE("
				+ " POLICYNO, PROPOSALNO, RISKCODE, PROJECTCODE, ITEMNO,"
				+ " ITEMDETAILNO, ITEMKINDNO, KINDCODE, LIABCODE, DEDUCTIBLENO,"
				+ " DEDUCTIBLELEVEL, DEDUCTIBLECODE, DEDUCTIBLENAME, DEDUCTIBLETYPE, CURRENCY,"
				+ " DEDUCTIBLE, REMARK, DEDUCTIBLEUPEDGE, DEDUCTIBLEDOWNEDGE, FLAG)"
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		// JDBC parameters are 1-based; index starts at 1 and reaches 21 after FLAG is bound, one
		// past the last placeholder.
		int index = 1;
		pool.prepareStatement(strSQL);
		pool.setString(index++, getPOLICYNO());
		pool.setString(index++, getPROPOSALNO());
		pool.setString(index++, getRISKCODE());
		pool.setString(index++, getPROJECTCODE());
		pool.setString(index++, getITEMNO());
		pool.setString(index++, getITEMDETAILNO());
		pool.setString(index++, getITEMKINDNO());
		pool.setString(index++, getKINDCODE());
		pool.setString(index++, getLIABCODE());
		pool.setString(index++, getDEDUCTIBLENO());
		pool.setString(index++, getDEDUCTIBLELEVEL());
		pool.setString(index++, getDEDUCTIBLECODE());
		pool.setString(index++, getDEDUCTIBLENAME());
		pool.setString(index++, getDEDUCTIBLETYPE());
		pool.setString(index++, getCURRENCY());
		pool.setString(index++, getDEDUCTIBLE());
		pool.setString(index++, getREMARK());
		pool.setString(index++, getDEDUCTIBLEUPEDGE());
		pool.setString(index++, getDEDUCTIBLEDOWNEDGE());
		pool.setString(index++, getFLAG());
		// Nothing is committed here, so when a caller passes its own pool, its transaction decides
		// whether the row is kept.
		pool.executePreparedUpdate();
		pool.closePreparedStatement();

	}

	/**
	 * Opens its own connection on the configured data source and runs in a transaction
	 */
	public void insert() throws Exception
	{
		DbPool pool =  new DbPool() ;
        // The data source name is read from configuration on every call, so a changed property
        // takes effect on the next operation.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        pool.open(strDataSource);
        try
        {
            // The transaction starts before the insert, so a failure while binding or executing
            // can be rolled back.
            pool.beginTransaction();
			this.insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception e)
        {
            // The original exception is rethrown after rollback, so the caller sees the database
            // error rather than a wrapped one.
            pool.rollbackTransaction();
            pool.close();
            throw(e);
        }
		finally
		{
			// The finally block closes the pool even if rollbackTransaction itself throws, which
			// the close inside the catch would not reach.
			pool.close();
		}
	}

	/**
	 * Implement it contact with DbPool class
	 */
	public void delete(DbPool pool, String POLICYNO, String DEDUCTIBLENO) throws Exception
	{
		// Both key columns must match. The update count is not checked, so deleting a key pair
		// with no row completes without error.
		String strSQL = " Delete From PRPCKINDDEDUCTIBLE Where POLICYNO = ?"
				+ " And DEDUCTIBLENO = ?";

		pool.prepareStatement(strSQL);
		pool.setString(1, POLICYNO);
		pool.setString(2, DEDUCTIBLENO);
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Opens its own connection on the configured data source and runs in a transaction
	 */
	public void delete(String POLICYNO, String DEDUCTIBLENO) throws Exception
	{
		DbPool pool =  new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try
		{
			pool.beginTransaction();
			this.delete(pool, POLICYNO, DEDUCTIBLENO);
			pool.commitTransaction();
			pool.close();
		}
		catch (Exception e)
		{
			pool.rollbackTransaction();
			pool.close();
			throw(e);
		}
		finally
		{
			pool.close();
		}
	}

	/**
	 * Implement it contact with DbPool class
	 */
	public void update(DbPool pool) throws Exception
	{
		// Every column is rewritten, including the two keys, and the WHERE clause is bound from
		// the same current getters. A row is therefore found by the object's present key values.
		// If POLICYNO was changed on the object, the statement looks for the new number, not the
		// one the row was stored under.
		String strSQL = " Update PRPCKINDDEDUCTIBLE Set"
				+ " POLICYNO = ?" + ","
				+ " PROPOSALNO = ?" + ","
				+ " RISKCODE = ?" + ","
				+ " PROJECTCODE = ?" + ","
				+ " ITEMNO = ?" + ","
				+ " ITEMDETAILNO = ?" + ","
				+ " ITEMKINDNO = ?" + ","
				+ " KINDCODE = ?" + ","
				+ " LIABCODE = ?" + ","
				+ " DEDUCTIBLENO = ?" + ","
				+ " DEDUCTIBLELEVEL = ?" + ","
				+ " DEDUCTIBLECODE = ?" + ","
				+ " DEDUCTIBLENAME = ?" + ","
				+ " DEDUCTIBLETYPE = ?" + ","
				+ " CURRENCY = ?" + ","
				+ " DEDUCTIBLE = ?" + ","
				+ " REMARK = ?" + ","
				+ " DEDUCTIBLEUPEDGE = ?" + ","
				+ " DEDUCTIBLEDOWNEDGE = ?" + ","
				+ " FLAG = ?"
				+ " Where POLICYNO = ?"
				+ " And DEDUCTIBLENO = ?"
				;

		int index = 1;
		pool.prepareStatement(strSQL);
		pool.setString(index++, this.getPOLICYNO());
		pool.setString(index++, this.getPROPOSALNO());
		pool.setString(index++, this.getRISKCODE());
		pool.setString(index++, this.getPROJECTCODE());
		pool.setString(index++, this.getITEMNO());
		pool.setString(index++, this.getITEMDETAILNO());
		pool.setString(index++, this.getITEMKINDNO());
		pool.setString(index++, this.getKINDCODE());
		pool.setString(index++, this.getLIABCODE());
		pool.setString(index++, this.getDEDUCTIBLENO());
		pool.setString(index++, this.getDEDUCTIBLELEVEL());
		pool.setString(index++, this.getDEDUCTIBLECODE());
		pool.setString(index++, this.getDEDUCTIBLENAME());
		pool.setString(index++, this.getDEDUCTIBLETYPE());
		pool.setString(index++, this.getCURRENCY());
		pool.setString(index++, this.getDEDUCTIBLE());
		pool.setString(index++, this.getREMARK());
		pool.setString(index++, this.getDEDUCTIBLEUPEDGE());
		pool.setString(index++, this.getDEDUCTIBLEDOWNEDGE());
		pool.setString(index++, this.getFLAG());
		// Parameters 21 and 22 fill the WHERE clause after the twenty SET values.
		pool.setString(index++, this.getPOLICYNO());
		pool.setString(index++, this.getDEDUCTIBLENO());
		pool.executePreparedUpdate();
		pool.closePreparedStatement();
	}

	/**
	 * Opens its own connection on the configured data source and runs in a transaction
	 */
	public void update() throws Exception
	{
		DbPool pool =  new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try
		{
			pool.beginTransaction();
			this.update(pool);
			pool.commitTransaction();
			pool.close();
		}
		catch (Exception e)
		{
			pool.rollbackTransaction();
			pool.close();
			throw(e);
		}
		finally
		{
			pool.close();
		}
	}

	/**
	 * Loads the row into this object; returns 0 when found, 100 otherwise
	 */
	public int getInfo(DbPool pool, String POLICYNO, String DEDUCTIBLENO) throws Exception
	{
		// If several rows share the key pair, only the first row the cursor returns is copied into
		// this object. When no row matches, the fields keep whatever values they held before the
		// call.
		int intResult = 0;
		String strSQL = " Select * From PRPCKINDDEDUCTIBLE Where POLICYNO = ?"
				+ " And DEDUCTIBLENO = ?";

		pool.prepareStatement(strSQL);
		pool.setString(1, POLICYNO);
		pool.setString(2, DEDUCTIBLENO);
		ResultSet resultSet = pool.executePreparedQuery();
		if (resultSet.next())
		{
			this.setPOLICYNO(resultSet.getString("POLICYNO"));
			this.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			this.setRISKCODE(resultSet.getString("RISKCODE"));
			this.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			this.setITEMNO(resultSet.getString("ITEMNO"));
			this.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
			this.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
			this.setKINDCODE(resultSet.getString("KINDCODE"));
			this.setLIABCODE(resultSet.getString("LIABCODE"));
			this.setDEDUCTIBLENO(resultSet.getString("DEDUCTIBLENO"));
			this.setDEDUCTIBLELEVEL(resultSet.getString("DEDUCTIBLELEVEL"));
			this.setDEDUCTIBLECODE(resultSet.getString("DEDUCTIBLECODE"));
			this.setDEDUCTIBLENAME(resultSet.getString("DEDUCTIBLENAME"));
			this.setDEDUCTIBLETYPE(resultSet.getString("DEDUCTIBLETYPE"));
			this.setCURRENCY(resultSet.getString("CURRENCY"));
			this.setDEDUCTIBLE(resultSet.getString("DEDUCTIBLE"));
			this.setREMARK(resultSet.getString("REMARK"));
			this.setDEDUCTIBLEUPEDGE(resultSet.getString("DEDUCTIBLEUPEDGE"));
			this.setDEDUCTIBLEDOWNEDGE(resultSet.getString("DEDUCTIBLEDOWNEDGE"));
			this.setFLAG(resultSet.getString("FLAG"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		// The result set is closed before its statement, and both are closed on the found and
		// not-found paths alike.
		resultSet.close();
		pool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Opens its own connection on the configured data source
	 */
	public int getInfo(String POLICYNO, String DEDUCTIBLENO) throws Exception
	{
		int intResult = 0;

		DbPool pool =  new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		pool.open(strDataSource);
		try
		{
			// A read needs no transaction, so this form only opens and closes the pool around the
			// lookup.
			intResult = this.getInfo(pool, POLICYNO, DEDUCTIBLENO);

			pool.close();
		}
		catch (Exception e)
		{
			pool.close();
			throw(e);
		}
		finally
		{
			pool.close();
		}
		return intResult;
	}

	public void open(String strSQL){}

	public void fetch(int arrayCount){}

	public void close(){}

	public int getCount(DbPool pool, String strWhere) throws Exception
	{
		int intCount = 0;

		// strWhere is appended as raw text after WHERE and is not bound. The caller must therefore
		// pass a complete condition with its own quoting, such as POLICYNO = 'P1' And FLAG = '1'.
		String strSQL =
			" SELECT COUNT(*) FROM PRPCKINDDEDUCTIBLE WHERE " + strWhere;
		ResultSet resultSet = pool.query(strSQL);
		// COUNT(*) returns a single row, and getInt(1) reads its only column. intCount stays 0
		// only if no row comes back.
		if (resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		return intCount;
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;

		DbPool pool =  new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			// The count runs outside a transaction on this freshly opened pool.
			intCount = getCount(pool, strWhere);
			pool.close();
		}
		catch(Exception e) 
		{		
			pool.close();
			throw(e);
		}
		finally
		{
			pool.close();
		}
		
		return intCount;
	}

	public Vector findByConditions(String strSQL) throws Exception,
	SQLException, NamingException
	{
		// Only SQLException and NamingException get the close-and-rethrow handling below; any
		// other exception still reaches the finally block, which closes the pool.
		Vector vectorReturn = new Vector();

		DbPool pool =  new DbPool();
		pool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try
		{
			vectorReturn = findByConditions(pool, strSQL);
			pool.close();
		}
		catch(SQLException e) 
		{		
			pool.close();
			throw(e);
		}
		catch(NamingException ne) 
		{		
			pool.close();
			throw(ne);
		}
		finally
		{
			pool.close();
		}
		return vectorReturn;
	}

	/**
	 * strSQL must be a full query whose result carries all twenty columns under these names,
	 * because each value is fetched by column label.
	 */
	public Vector findByConditions(DbPool pool, String strSQL)
		throws SQLException, NamingException
	{
		Vector vectorReturn = new Vector();

		PrpCkindDeductibleSchema prpCkindDeductibleSchema = null;

		ResultSet resultSet = pool.query(strSQL);
		while( resultSet.next() )
		{
			// A new plain schema object is made for each row, so the entries in the Vector are
			// independent and carry none of this class's database methods.
			prpCkindDeductibleSchema =
				new PrpCkindDeductibleSchema();
			
			prpCkindDeductibleSchema.setPOLICYNO(resultSet.getString("POLICYNO"));
			prpCkindDeductibleSchema.setPROPOSALNO(resultSet.getString("PROPOSALNO"));
			prpCkindDeductibleSchema.setRISKCODE(resultSet.getString("RISKCODE"));
			prpCkindDeductibleSchema.setPROJECTCODE(resultSet.getString("PROJECTCODE"));
			prpCkindDeductibleSchema.setITEMNO(resultSet.getString("ITEMNO"));
			prpCkindDeductibleSchema.setITEMDETAILNO(resultSet.getString("ITEMDETAILNO"));
			prpCkindDeductibleSchema.setITEMKINDNO(resultSet.getString("ITEMKINDNO"));
			prpCkindDeductibleSchema.setKINDCODE(resultSet.getString("KINDCODE"));
			prpCkindDeductibleSchema.setLIABCODE(resultSet.getString("LIABCODE"));
			prpCkindDeductibleSchema.setDEDUCTIBLENO(resultSet.getString("DEDUCTIBLENO"));
			prpCkindDeductibleSchema.setDEDUCTIBLELEVEL(resultSet.getString("DEDUCTIBLELEVEL"));
			prpCkindDeductibleSchema.setDEDUCTIBLECODE(resultSet.getString("DEDUCTIBLECODE"));
			prpCkindDeductibleSchema.setDEDUCTIBLENAME(resultSet.getString("DEDUCTIBLENAME"));
			prpCkindDeductibleSchema.setDEDUCTIBLETYPE(resultSet.getString("DEDUCTIBLETYPE"));
			prpCkindDeductibleSchema.setCURRENCY(resultSet.getString("CURRENCY"));
			prpCkindDeductibleSchema.setDEDUCTIBLE(resultSet.getString("DEDUCTIBLE"));
			prpCkindDeductibleSchema.setREMARK(resultSet.getString("REMARK"));
			prpCkindDeductibleSchema.setDEDUCTIBLEUPEDGE(resultSet.getString("DEDUCTIBLEUPEDGE"));
			prpCkindDeductibleSchema.setDEDUCTIBLEDOWNEDGE(resultSet.getString("DEDUCTIBLEDOWNEDGE"));
			prpCkindDeductibleSchema.setFLAG(resultSet.getString("FLAG"));

			// Entries keep the order in which the query returned the rows; a query that matches
			// nothing yields an empty Vector rather than null.
			vectorReturn.add(prpCkindDeductibleSchema);
		}
		resultSet.close();

		return vectorReturn;
	}

	public static void main(String[] args)
	{
	}
	
}

/*
 * Maps rows of the PrpTitemCargo table to and from the fields inherited from PrpTitemCargoSchema.
 * Most operations come in two overloads. The one that takes a DbPool does the SQL work. The other
 * opens its own pool on the data source named by the DDCCDATASOURCE property, wraps writes in a
 * transaction, and delegates. Passing an already open pool lets a caller group several calls in
 * one transaction it commits itself. Insert and update bind values as positional parameters;
 * delete and getInfo quote their key strings into the SQL; getCount and findByConditions run SQL
 * text built by the caller.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTitemCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpTitemCargo extends PrpTitemCargoSchema
{
    public DBPrpTitemCargo()
    {
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal; null stays null
    private static String escape(String value)
    {
        // For example, the value ab'c is emitted as ab''c, so the quote stays inside the literal
        // built by delete and getInfo.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Writes one row from this object's current fields using the caller's pool. It neither begins
     * nor commits a transaction, so the caller decides when the row becomes permanent.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strMarks;
        String strQuantity;
        String strItemDescription;

		strMarks = getMarks();
		strQuantity = getQuantity();
		strItemDescription = getItemDescription();

        String strSql = " Insert Into PrpTitemCargo( ProposalNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag) values(?,?,?,?,?,?,?,?)";
        // gCol runs from 1 to 8 in the order of the column list above, so any new column needs a
        // placeholder and a setter call at the same position.
        int gCol = 1;
        dbpool.prepareStatement(strSql);


        dbpool.setString(gCol++, getProposalNo());
        dbpool.setString(gCol++, getRiskCode());
        dbpool.setLong(gCol++, getItemNo());
        dbpool.setLong(gCol++, getLineNo());
        dbpool.setString(gCol++, strMarks);
        dbpool.setString(gCol++, strQuantity);
        dbpool.setString(gCol++, strItemDescription);
        dbpool.setString(gCol++, getFlag());
        dbpool.executePreparedUpdate();        
        dbpool.closePreparedStatement();

    }

    public void insert() throws Exception
    {
    	// Whichever path runs, the finally block closes the pool, even after the close in the try
    	// or catch block.
    	DbPool dbpool1 = new DbPool();
        dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool1.beginTransaction();
            insert(dbpool1);
            dbpool1.commitTransaction();
            dbpool1.close();
        }
        catch(Exception exception)
        {
            // Undoes the partial work before the exception is rethrown to the caller unchanged.
            dbpool1.rollbackTransaction();
            dbpool1.close();
            throw exception;
        }
        finally
        {
            dbpool1.close();
        }
    }

    public void delete(DbPool dbpool, String proposalNo, String itemNo, String lineNo) throws Exception
    {
        // The row is matched on ProposalNo, ItemNo and LineNo, with no RiskCode. ItemNo and LineNo
        // are compared as quoted strings here, although insert binds them as longs, so the
        // database's own conversion decides the match.
        String strSql = " Delete From PrpTitemCargo" +
                               " Where ProposalNo = '" + escape(proposalNo) + "'" +
                   			   " And ItemNo = " + "'" + escape(itemNo) + "'" + 
                   			   " And LineNo = " + "'" + escape(lineNo) + "'";

		dbpool.delete(strSql);
    }

    public void delete(String proposalNo, String itemNo, String lineNo) throws Exception
    {
        // Same open, transaction and rollback pattern as insert(), around the key-based delete.
        DbPool dbpool1 = new DbPool();
        dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool1.beginTransaction();
            delete(dbpool1, proposalNo, itemNo, lineNo);
            dbpool1.commitTransaction();
            dbpool1.close();
        }
        catch(Exception exception)
        {
            dbpool1.rollbackTransaction();
            dbpool1.close();
            throw exception;
        }
        finally
        {
            dbpool1.close();
        }
    }

	public void update(DbPool dbpool) throws Exception
    {
		String strMarks;
        String strQuantity;
        String strItemDescription;

		strMarks = getMarks();
		strQuantity = getQuantity();
		strItemDescription = getItemDescription();

		// Rewrites every column of the row found by the three key columns, including the key
		// columns themselves.
		String strSql = " Update PrpTitemCargo" +
								" Set ProposalNo =?, RiskCode = ?, ItemNo =?, LineNo =?," +
								" Marks = ?, Quantity =?, ItemDescription = ?, Flag = ?" +
								" Where ProposalNo = ?" + 
								" And ItemNo =? And LineNo =?";

        int gCol = 1;
        dbpool.prepareStatement(strSql);

        dbpool.setString(gCol++, getProposalNo());
        dbpool.setString(gCol++, getRiskCode());
        dbpool.setLong(gCol++, getItemNo());
        dbpool.setLong(gCol++, getLineNo());
        dbpool.setString(gCol++, strMarks);
        dbpool.setString(gCol++, strQuantity);
        dbpool.setString(gCol++, strItemDescription);
        dbpool.setString(gCol++, getFlag());


        // Parameters 9 to 11 reuse the object's current key getters. The row located is therefore
        // the one whose key already equals these values, and a changed key finds no row rather
        // than renaming the old one.
        dbpool.setString(gCol++, getProposalNo());
        dbpool.setLong(gCol++, getItemNo());
        dbpool.setLong(gCol++, getLineNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void update() throws Exception
    {
        // Same transaction wrapper as insert(); a failure rolls back the update before rethrowing.
        DbPool dbpool1 = new DbPool();
        dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool1.beginTransaction();
            update(dbpool1);
            dbpool1.commitTransaction();
            dbpool1.close();
        }
        catch(Exception exception)
        {
            dbpool1.rollbackTransaction();
            dbpool1.close();
            throw exception;
        }
        finally
        {
            dbpool1.close();
        }
    }

    public int getInfo(DbPool dbpool, String proposalNo, String itemNo, String lineNo) throws Exception
    {
        int intResult = 0;

        // Uses the same quoted three-key match as delete.
        String strSql = " Select * From PrpTitemCargo" +
        						" Where ProposalNo = '" + escape(proposalNo) + "'" +
        						" And ItemNo = " + "'" + escape(itemNo) + "'" +
        						" And LineNo = " + "'" + escape(lineNo) + "'";
        ResultSet rs;
        rs = dbpool.query(strSql);

        // Only the first matching row is copied into this object; any further rows are ignored.
        if ( rs.next() )
        {		            
			this.setProposalNo(rs.getString("proposalNo"));
			this.setRiskCode(rs.getString("riskCode"));
			// JDBC getInt returns 0 for SQL NULL, so a null item or line number comes back as the
			// string "0".
			this.setItemNo(rs.getInt("itemNo")+"");
			this.setLineNo(rs.getInt("lineNo")+"");
			this.setMarks(rs.getString("marks"));
			this.setQuantity(rs.getString("quantity"));
			this.setItemDescription(rs.getString("itemDescription"));
			this.setFlag(rs.getString("flag"));
			// 0 means the fields of this object now hold the row's values.
			intResult = 0;
        }
		else
		{			
			// 100: no matching row
			intResult = 100;
		}
        rs.close();
        return intResult;
    }

    /**
     * Read-only, so no transaction is begun. The result is the overload's 0 (found) or 100 (not
     * found).
     */
    public int getInfo(String proposalNo, String itemNo, String lineNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool1 = new DbPool();
        String strDs = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool1.open(strDs);
        try
        {
            intResult = getInfo(dbpool1, proposalNo, itemNo, lineNo);
            dbpool1.close();
        }
        catch(Exception exception)
        {
            dbpool1.close();
            throw exception;
        }
        finally
        {
            dbpool1.close();
        }

        return intResult;
    }

    public void open(String strSQL){

    }

    public void fetch(int index){

    }

    public void close(){

    }

    public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intReturnCount = 0;
		// strWhere is appended unchanged after WHERE, so the caller must pass a complete
		// condition. For example, ProposalNo = 'P1' yields SELECT COUNT(*) FROM PrpTitemCargo
		// WHERE ProposalNo = 'P1', which SqlUtils then reworks before the query runs.
		String strSQL = " SELECT COUNT(*) FROM PrpTitemCargo"
						+ " WHERE " + strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) returns one row, and its first column holds the total; if no row comes back the
		// method returns 0.
		if(rs.next()){
			intReturnCount = rs.getInt(1);
			rs.close();
		}
		return intReturnCount;
	}

	public int getCount(String strWhere) throws Exception{
		int intReturnCount = 0;
		DbPool dbpool1 = new DbPool();
		dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intReturnCount = getCount(dbpool1,strWhere);
			dbpool1.close();
		}catch(Exception ex){
			dbpool1.close();
			throw ex;
		}finally{
			dbpool1.close();
		}
		return intReturnCount;
	}


	/**
	 * Only SQLException and NamingException are caught explicitly; the finally block still closes
	 * the pool for any other exception.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool1 = new DbPool();
        dbpool1.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool1, strSQL);
            dbpool1.close();
        }
        catch(SQLException sqlexception)
        {
            dbpool1.close();
            throw sqlexception;
        }
        catch(NamingException namingexception)
        {
            dbpool1.close();
            throw namingexception;
        }
        finally
        {
            dbpool1.close();
        }
        return vector;
    }

    /**
     * Runs strSQL exactly as given, so it must select the eight columns read below by name.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpTitemCargoSchema ADBPrpTitemCargoSchema = null;
        ResultSet rs = dbpool.query(strSQL);
        // Each row becomes a new PrpTitemCargoSchema, not a DBPrpTitemCargo, added in result-set
        // order; an empty result gives an empty Vector.
        while(rs.next()) {
                ADBPrpTitemCargoSchema = new PrpTitemCargoSchema();
				ADBPrpTitemCargoSchema.setProposalNo(rs.getString("proposalNo"));
				ADBPrpTitemCargoSchema.setRiskCode(rs.getString("riskCode"));
				// A NULL numeric column is read as 0 and stored as "0", as in getInfo.
				ADBPrpTitemCargoSchema.setItemNo(rs.getInt("itemNo")+"");
				ADBPrpTitemCargoSchema.setLineNo(rs.getInt("lineNo")+"");
				ADBPrpTitemCargoSchema.setMarks(rs.getString("marks"));
				ADBPrpTitemCargoSchema.setQuantity(rs.getString("quantity"));
				ADBPrpTitemCargoSchema.setItemDescription(rs.getString("itemDescription"));
				ADBPrpTitemCargoSchema.setFlag(rs.getString("flag"));
                vector.add(ADBPrpTitemCargoSchema);
        }
        rs.close();
        return vector;
    }

    public static void main(String[] args)
    {
    }
}

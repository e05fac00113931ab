/*
 * Reads and writes rows of the PrpTreinsShare table, using the column fields inherited from
 * PrpTreinsShareSchema. Most operations come in pairs. One form takes an already open DbPool,
 * binds its parameters by position, runs the statement and closes it. The other form opens its own
 * pool on the data source named by the DDCCDATASOURCE property, calls the first, and closes the
 * pool again; for writes it also wraps the call in a transaction that is rolled back on failure. A
 * row is identified by the four columns ProposalNo, DangerNo, SerialNo and ReinsNo, and the query
 * methods copy every column of each result row into schema fields.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsShareSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: database access for table PrpTreinsShare</p>
 */
public class DBPrpTreinsShare extends PrpTreinsShareSchema
{
    public DBPrpTreinsShare()
    {
        super();
    }
	
/**
 * insert one record
 * @param dbpool  --dbconnection
 */    
    public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the placeholders both count 27, and the setString calls below must
        // follow exactly this column order, because parameters are bound by position, not by name.
        String strSQL=" Insert Into PrpTreinsShare( "
                    + "ProposalNo, DangerNo, SerialNo, ReinsMode, TreatyNo, RefNo, SectionNo, "
                    + "ReinsType, ReinsNo, ReinsCode, ReinsName, FReinsCode, FReinsName, PayCode, "
                    + "PayName, ShareRate, Currency, Amount, Premium, CommRate, Commission, TaxRate, "
                    + "OthRate, CurrencyFlag, FacFlag, Remarks, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,"
                    + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    	dbpool.prepareStatement(strSQL);
		// x is the 1-based JDBC parameter index and is advanced after each bind. Adding a column
		// therefore means adding its setter at the same position as the column in the list above.
		int x = 1;
        dbpool.setString(x++, this.getProposalNo());
        dbpool.setString(x++, this.getDangerNo());
        dbpool.setString(x++, this.getSerialNo());
        dbpool.setString(x++, this.getReinsMode());
        dbpool.setString(x++, this.getTreatyNo());
        dbpool.setString(x++, this.getRefNo());
        dbpool.setString(x++, this.getSectionNo());
        dbpool.setString(x++, this.getReinsType());          
        dbpool.setString(x++, this.getReinsNo());
        dbpool.setString(x++, this.getReinsCode());
        dbpool.setString(x++, this.getReinsName());
        dbpool.setString(x++, this.getFReinsCode());
        dbpool.setString(x++, this.getFReinsName());
        dbpool.setString(x++, this.getPayCode());
        dbpool.setString(x++, this.getPayName());
        // Rates and amounts are bound through setString like every other column, using whatever
        // the schema getters hold.
        dbpool.setString(x++, this.getShareRate());
        dbpool.setString(x++, this.getCurrency());
        dbpool.setString(x++, this.getAmount());
        dbpool.setString(x++, this.getPremium());
        dbpool.setString(x++, this.getCommRate());
        dbpool.setString(x++, this.getCommission());
        dbpool.setString(x++, this.getTaxRate());
        dbpool.setString(x++, this.getOthRate());
        dbpool.setString(x++, this.getCurrencyFlag());
        dbpool.setString(x++, this.getFacFlag());
        dbpool.setString(x++, this.getRemarks());
        dbpool.setString(x++, this.getFlag());
		// The pool is neither committed nor closed here; the caller that passed it in owns the
		// connection and any transaction around this insert.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    /**
     * Runs a single insert in its own transaction. The pool is also closed in finally, so it is
     * released on both the success path and the failure path.
     */
    public void insert() throws Exception
    {
        DbPool db = new DbPool();
        // The data source name is read from the system property key DDCCDATASOURCE, as in every
        // overload that opens its own pool.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        // The open happens before the try block, so a failure to open propagates directly, without
        // a rollback or close.
        db.open(strDataSource);
        try
        {
            db.beginTransaction();
           	this.insert(db);
            // The commit is reached only after insert(db) has returned, so a failed bind or
            // execute never commits.
            db.commitTransaction();
            db.close();
        }
        catch(Exception ex)
        {
            // The partial work is rolled back before the original exception is rethrown unchanged
            // to the caller.
            db.rollbackTransaction();
            db.close();
            throw ex;            
        }
        finally
        {
            db.close();
        }
    }
       
/**
 * delete one record
 * @param dbpool  --dbconnection
 */         
    public void delete(DbPool dbpool,String proposalNo, String dangerNo, String SerialNo, String reinsNo) throws Exception
    {
        // Deletes the rows that match all four key columns. The update count is not read, so a
        // delete that matches no row returns normally.
        String strSQL=" Delete From PrpTreinsShare Where ProposalNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";
        dbpool.prepareStatement(strSQL);
        int x=1;

        dbpool.setString(x++, proposalNo);
        dbpool.setString(x++, dangerNo);
        dbpool.setString(x++, SerialNo);
        dbpool.setString(x++, reinsNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    /**
     * Same transaction pattern as insert(): it opens a pool, begins, deletes, and then commits, or
     * rolls back and rethrows.
     */
    public void delete(String proposalNo, String dangerNo, String SerialNo, String reinsNo) throws Exception
    {
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        try
        {
            db.beginTransaction();
           	delete(db, proposalNo, dangerNo, SerialNo, reinsNo);
            db.commitTransaction();
            db.close();
        }
        catch(Exception ex)
        {
            db.rollbackTransaction();
            db.close();
            throw ex;            
        }
        finally
        {
            db.close();
        }
    }

/**
 * update one record
 * @param dbpool  --dbconnection
 */       
    public void update(DbPool dbpool) throws Exception
    {
        // Every one of the 27 columns is set, including the four key columns, and the WHERE clause
        // then matches on the key. Both sets of key values come from the same getters, so this
        // cannot move a row to a new key. For example, after setSerialNo("2") the WHERE clause
        // looks for SerialNo "2", not for the old "1".
        String strSQL=" Update PrpTreinsShare Set ProposalNo =?, DangerNo =?, SerialNo =?, "
                    + "ReinsMode =?, TreatyNo =?, RefNo =?, SectionNo =?, ReinsType =?, "
                    + "ReinsNo =?, ReinsCode =?, ReinsName =?, FReinsCode =?, FReinsName =?, "
                    + "PayCode =?, PayName =?, ShareRate =?, Currency =?, Amount =?, Premium =?, "
                    + "CommRate =?, Commission =?, TaxRate =?, OthRate =?, CurrencyFlag =?, "
                    + "FacFlag =?, Remarks =?, Flag =? Where ProposalNo =? And DangerNo =? And SerialNo =? And ReinsNo =?";
        dbpool.prepareStatement(strSQL);

		// The statement takes 31 parameters: positions 1 to 27 fill the SET list in column order,
		// and positions 28 to 31 fill the WHERE clause.
		int x = 1;
        dbpool.setString(x++, this.getProposalNo());
        dbpool.setString(x++, this.getDangerNo());
        dbpool.setString(x++, this.getSerialNo());
        dbpool.setString(x++, this.getReinsMode());
        dbpool.setString(x++, this.getTreatyNo());
        dbpool.setString(x++, this.getRefNo());
        dbpool.setString(x++, this.getSectionNo());
        dbpool.setString(x++, this.getReinsType());          
        dbpool.setString(x++, this.getReinsNo());
        dbpool.setString(x++, this.getReinsCode());
        dbpool.setString(x++, this.getReinsName());
        dbpool.setString(x++, this.getFReinsCode());
        dbpool.setString(x++, this.getFReinsName());
        dbpool.setString(x++, this.getPayCode());
        dbpool.setString(x++, this.getPayName());
        dbpool.setString(x++, this.getShareRate());
        dbpool.setString(x++, this.getCurrency());
        dbpool.setString(x++, this.getAmount());
        dbpool.setString(x++, this.getPremium());
        dbpool.setString(x++, this.getCommRate());
        dbpool.setString(x++, this.getCommission());
        dbpool.setString(x++, this.getTaxRate());
        dbpool.setString(x++, this.getOthRate());
        dbpool.setString(x++, this.getCurrencyFlag());
        dbpool.setString(x++, this.getFacFlag());
        dbpool.setString(x++, this.getRemarks());
        dbpool.setString(x++, this.getFlag());
        // The WHERE parameters are bound in the order ProposalNo, DangerNo, SerialNo, ReinsNo,
        // matching the condition text above.
        dbpool.setString(x++, this.getProposalNo());
        dbpool.setString(x++, this.getDangerNo());
        dbpool.setString(x++, this.getSerialNo());
        dbpool.setString(x++, this.getReinsNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    /**
     * Runs update(db) in its own transaction on a pool that it opens itself, rolling back and
     * rethrowing on any exception.
     */
    public void update() throws Exception
    {
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        try
        {
            db.beginTransaction();
           	this.update(db);
            db.commitTransaction();
            db.close();
        }
        catch(Exception ex)
        {
            db.rollbackTransaction();
            db.close();
            throw ex;            
        }
        finally
        {
            db.close();
        }        
    }
    
/**
 * query one record according to Conditions
 * @param dbpool  --dbconnection
 */  
    public int getInfo(DbPool dbpool,String proposalNo, String dangerNo, String serialNo, String reinsNo) throws Exception
    {
        // Return code convention: 0 means a row was found and loaded into this object, and 100
        // means no row matched.
        int intResult=0;
        String strSQL=" Select * From PrpTreinsShare Where ProposalNo = ? And DangerNo = ? And SerialNo = ? And ReinsNo = ?";
        dbpool.prepareStatement(strSQL);
        
        int x=1;
		dbpool.setString(x++, proposalNo);
		dbpool.setString(x++, dangerNo);
		dbpool.setString(x++, serialNo);
		dbpool.setString(x++, reinsNo);
        ResultSet rs=dbpool.executePreparedQuery();
		// Only the first result row is read. If several rows matched the four keys, the rest are
		// ignored.
		if (rs.next())
		{
            // Each column is read by label and written over this object's current field values. A
            // NULL column arrives as null from getString.
            this.setProposalNo(rs.getString("proposalNo"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setReinsMode(rs.getString("reinsMode"));
            this.setTreatyNo(rs.getString("treatyNo"));
            this.setRefNo(rs.getString("refNo"));
            this.setSectionNo(rs.getString("sectionNo"));
            this.setReinsType(rs.getString("reinsType"));
            this.setReinsNo(rs.getString("reinsNo"));
            this.setReinsCode(rs.getString("reinsCode"));
            this.setReinsName(rs.getString("reinsName"));
            this.setFReinsCode(rs.getString("fReinsCode"));
            this.setFReinsName(rs.getString("fReinsName"));
            this.setPayCode(rs.getString("payCode"));
            this.setPayName(rs.getString("payName"));
            this.setShareRate(rs.getString("shareRate"));
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getString("amount"));
            this.setPremium(rs.getString("premium"));
            this.setCommRate(rs.getString("commRate"));
            this.setCommission(rs.getString("commission"));
            this.setTaxRate(rs.getString("taxRate"));
            this.setOthRate(rs.getString("othRate"));
            this.setCurrencyFlag(rs.getString("currencyFlag"));
            this.setFacFlag(rs.getString("facFlag"));
            this.setRemarks(rs.getString("remarks"));
            this.setFlag(rs.getString("flag"));
            intResult=0;
		}
		else
		{
		    // When no row matches, the fields keep whatever values they held before the call.
		    intResult = 100;	
		}
		rs.close();
        dbpool.closePreparedStatement();
        return intResult;
    }
    /**
     * Read-only, so no transaction is started. It opens the pool, delegates, and closes the pool
     * on both paths, returning the 0/100 code from getInfo(db, ...).
     */
    public int getInfo(String proposalNo, String dangerNo, String serialNo, String reinsNo) throws Exception
    {
        int intResult = 0;
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        try
        {
	        intResult = this.getInfo(db, proposalNo, dangerNo, serialNo, reinsNo);
            db.close();
        }
        catch(Exception ex)
        {
            db.close();
            throw ex;
        }
        finally
        {
            db.close();
        }
        return intResult;
    }

    /**
     * open, fetch and close have empty bodies, so calling them has no effect.
     */
    public void open(String strWhere)
    {
        ;
    }

    public void fetch(int intNowPage)
    {
        ;
    }

    public void close()
    {
        ;
    }

/**
 * return the number of the conditioned records
 * @param db  --dbconnection
 * @param strWhere  --Conditions
 */     
    public int getCount(DbPool db, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE and must be a complete condition. For example,
        // "ProposalNo = 'P1'" yields " SELECT COUNT(*) FROM PrpTreinsShare WHERE ProposalNo =
        // 'P1'".
        String strSQL = " SELECT COUNT(*) FROM PrpTreinsShare WHERE " + strWhere;
        ResultSet rs = db.query(strSQL);
        // COUNT(*) returns one row holding the count. intCount stays 0 only if the result set is
        // empty.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }
    /**
     * Opens its own pool, delegates to getCount(db, strWhere), and closes the pool on both paths.
     * No transaction is used.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        try
        {
	        intCount = this.getCount(db, strWhere);
            db.close();
        }
        catch(Exception ex)
        {
            db.close();
            throw ex;
         }
        finally
        {
            db.close();
        }
        return intCount;
    }
/**
 * query one or more records according to Conditions
 * @param strCondition  --sql statement
 */     
    public Vector findByConditions(String strCondition) throws Exception, SQLException, NamingException
    {
        // Unlike getCount, strCondition here is a whole SQL statement, because it is passed
        // straight to db.query. SQLException and NamingException are rethrown after close; any
        // other exception still passes through the finally close.
        Vector vec = new Vector();
        DbPool db = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        db.open(strDataSource);
        try
        {
        	vec = this.findByConditions(db, strCondition);
            db.close();
        }
        catch(SQLException ex)
        {
            db.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            db.close();
            throw ex;
        }
        finally
        {
            db.close();
        }
        return vec;
    }
    /**
     * Every result row becomes a new plain PrpTreinsShareSchema, not a DBPrpTreinsShare, so the
     * elements carry data only. The caller's pool stays open after the call.
     */
    public Vector findByConditions(DbPool db,String strCondition) throws SQLException, NamingException
    {
    	Vector vec = new Vector();
    	PrpTreinsShareSchema prpTreinsShareSchema = null;
        // The statement must return columns with all 27 labels read below, for example "Select *
        // From PrpTreinsShare Where ..."; a missing label makes getString throw SQLException.
        ResultSet rs = db.query(strCondition);
        while(rs.next())
        {
        	prpTreinsShareSchema = new PrpTreinsShareSchema();
            prpTreinsShareSchema.setProposalNo(rs.getString("proposalNo"));
            prpTreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
            prpTreinsShareSchema.setSerialNo(rs.getString("serialNo"));
            prpTreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
            prpTreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
            prpTreinsShareSchema.setRefNo(rs.getString("refNo"));
            prpTreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
            prpTreinsShareSchema.setReinsType(rs.getString("reinsType"));
            prpTreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
            prpTreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
            prpTreinsShareSchema.setReinsName(rs.getString("reinsName"));
            prpTreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
            prpTreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
            prpTreinsShareSchema.setPayCode(rs.getString("payCode"));
            prpTreinsShareSchema.setPayName(rs.getString("payName"));
            prpTreinsShareSchema.setShareRate(rs.getString("shareRate"));
            prpTreinsShareSchema.setCurrency(rs.getString("currency"));
            prpTreinsShareSchema.setAmount(rs.getString("amount"));
            prpTreinsShareSchema.setPremium(rs.getString("premium"));
            prpTreinsShareSchema.setCommRate(rs.getString("commRate"));
            prpTreinsShareSchema.setCommission(rs.getString("commission"));
            prpTreinsShareSchema.setTaxRate(rs.getString("taxRate"));
            prpTreinsShareSchema.setOthRate(rs.getString("othRate"));
            prpTreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
            prpTreinsShareSchema.setFacFlag(rs.getString("facFlag"));
            prpTreinsShareSchema.setRemarks(rs.getString("remarks"));
            prpTreinsShareSchema.setFlag(rs.getString("flag"));
            // Elements are appended in result-set order. If no rows are returned, the method gives
            // back an empty Vector rather than null.
            vec.add(prpTreinsShareSchema);
        }
        rs.close();
    	return vec;
    }

/**
 * query records according to ProposalNo
 * @param db  --dbconnection
 */ 
    public Vector findByProposalNo(DbPool db, String iProposalNo) throws Exception
    {
        // Returns every row sharing the given ProposalNo, across all DangerNo, SerialNo and
        // ReinsNo values. The value is bound as a parameter, not concatenated into the SQL.
        Vector vec = new Vector();
        PrpTreinsShareSchema prpTreinsShareSchema = null;
        String strSQL=" Select * From PrpTreinsShare Where ProposalNo = ?";
        db.prepareStatement(strSQL);
            
		int x = 1;
		db.setString(x++, iProposalNo);
        // The copy loop below mirrors findByConditions(db, ...) column by column, so a new column
        // must be added in both places and in getInfo.
        ResultSet rs = db.executePreparedQuery();
        
        while(rs.next())
        {
        	prpTreinsShareSchema = new PrpTreinsShareSchema();
            prpTreinsShareSchema.setProposalNo(rs.getString("proposalNo"));
            prpTreinsShareSchema.setDangerNo(rs.getString("dangerNo"));
            prpTreinsShareSchema.setSerialNo(rs.getString("serialNo"));
            prpTreinsShareSchema.setReinsMode(rs.getString("reinsMode"));
            prpTreinsShareSchema.setTreatyNo(rs.getString("treatyNo"));
            prpTreinsShareSchema.setRefNo(rs.getString("refNo"));
            prpTreinsShareSchema.setSectionNo(rs.getString("sectionNo"));
            prpTreinsShareSchema.setReinsType(rs.getString("reinsType"));
            prpTreinsShareSchema.setReinsNo(rs.getString("reinsNo"));
            prpTreinsShareSchema.setReinsCode(rs.getString("reinsCode"));
            prpTreinsShareSchema.setReinsName(rs.getString("reinsName"));
            prpTreinsShareSchema.setFReinsCode(rs.getString("fReinsCode"));
            prpTreinsShareSchema.setFReinsName(rs.getString("fReinsName"));
            prpTreinsShareSchema.setPayCode(rs.getString("payCode"));
            prpTreinsShareSchema.setPayName(rs.getString("payName"));
            prpTreinsShareSchema.setShareRate(rs.getString("shareRate"));
            prpTreinsShareSchema.setCurrency(rs.getString("currency"));
            prpTreinsShareSchema.setAmount(rs.getString("amount"));
            prpTreinsShareSchema.setPremium(rs.getString("premium"));
            prpTreinsShareSchema.setCommRate(rs.getString("commRate"));
            prpTreinsShareSchema.setCommission(rs.getString("commission"));
            prpTreinsShareSchema.setTaxRate(rs.getString("taxRate"));
            prpTreinsShareSchema.setOthRate(rs.getString("othRate"));
            prpTreinsShareSchema.setCurrencyFlag(rs.getString("currencyFlag"));
            prpTreinsShareSchema.setFacFlag(rs.getString("facFlag"));
            prpTreinsShareSchema.setRemarks(rs.getString("remarks"));
            prpTreinsShareSchema.setFlag(rs.getString("flag"));
            vec.add(prpTreinsShareSchema);
        }
        rs.close();
		// Only the result set and the statement are closed here; the pool belongs to the caller.
		db.closePreparedStatement();
        return vec;
    }
    /**
     * main has an empty body and does nothing when run.
     */
    public static void main(String[] arg)
    {
        ;
    }
}

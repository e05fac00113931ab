/*
 * Persists danger-item rows of table PrpTdangerItemTg from the fields inherited from
 * PrpTdangerItemTgSchema, keyed by ProposalNo, DangerNo and SerialNo. Every operation has a form
 * that works on a DbPool supplied by the caller, who then owns the connection and transaction, and
 * a wrapper that opens its own pool on the data source SysConst.getProperty returns for
 * DDCCDATASOURCE and closes it in finally. Write wrappers begin a transaction, commit on success
 * and roll back before rethrowing; read wrappers only open and close. getInfo fills this object,
 * while findByConditions builds a list of new schema objects.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTdangerItemTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * One instance stands for one row, and the methods read and write the inherited fields directly.
 */
public class DBPrpTdangerItemTg extends PrpTdangerItemTgSchema 
{
    /**
     * Inserts 17 columns with positional binds; the caller's pool must already be open, and
     * nothing is committed here.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        strSQL = " Insert Into PrpTdangerItemTg( ProposalNo, RiskCode, DangerNo, SerialNo"
				+ ", KindFlag, ItemCode, ItemDetailName, KindCode, KindName, PostCode"
				+ ", AddressName, Currency, Amount, Premium, CalculateFlag, Flag,dangerkindshare) "						
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // The index rises by one per bind, so the order of the set calls has to match the column
        // list exactly; DangerNo and SerialNo go in as ints and DangerKindShare as a double.
        int insertIndex = 1;
        dbpool.prepareStatement(strSQL);

		dbpool.setString(insertIndex ++,this.getProposalNo());
		dbpool.setString(insertIndex ++,this.getRiskCode());
		dbpool.setInt(insertIndex ++,this.getDangerNo());
		dbpool.setInt(insertIndex ++,this.getSerialNo());
		dbpool.setString(insertIndex ++,this.getKindFlag());
		dbpool.setString(insertIndex ++,this.getItemCode());
		dbpool.setString(insertIndex ++,this.getItemDetailName());
		dbpool.setString(insertIndex ++,this.getKindCode());
		dbpool.setString(insertIndex ++,this.getKindName());
		dbpool.setString(insertIndex ++,this.getPostCode());
		dbpool.setString(insertIndex ++,this.getAddressName());
		dbpool.setString(insertIndex ++,this.getCurrency());
		dbpool.setDouble(insertIndex ++,this.getAmount());
		dbpool.setDouble(insertIndex ++,this.getPremium());
		dbpool.setString(insertIndex ++,this.getCalculateFlag());
		dbpool.setString(insertIndex ++,this.getFlag());
		dbpool.setDouble(insertIndex ++,this.getDangerKindShare());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception
    {
        // The pool is local to this call, so it is opened, committed or rolled back, and closed
        // here.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
        	// Rolling back before the rethrow leaves the failed insert uncommitted.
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
     * Deletes every row matching all three keys. Values are spliced into the SQL as quoted
     * literals after escapeSql, so DangerNo and SerialNo, which insert binds as ints, are compared
     * here as quoted strings; for example dangerNo 3 gives DangerNo = '3'.
     */
    public void delete(DbPool dbpool,String proposalNo,String dangerNo,String serialNo) throws Exception{

        String strSQL =new StringBuilder(" Delete From PrpTdangerItemTg Where ProposalNo = ")
            .append("'").append(escapeSql(proposalNo)).append("'")
            .append(" And DangerNo = ")
            .append("'").append(escapeSql(dangerNo)).append("'")
            .append(" And SerialNo = ")
            .append("'").append(escapeSql(serialNo)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Runs the delete alone in a new committed transaction.
     */
    public void delete(String proposalNo,String dangerNo,String serialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
        	this.delete(dbpool,proposalNo,dangerNo,serialNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        
        catch(Exception e)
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
     * Rewrites all 17 columns, then repeats the three key fields for the WHERE clause, 20
     * placeholders in all.
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        strSQL = " Update PrpTdangerItemTg Set ProposalNo =?, RiskCode = ?, DangerNo = ?"
			+ ", SerialNo = ?, KindFlag = ?, ItemCode = ?, ItemDetailName = ?, KindCode = ?"
			+ ", KindName = ?, PostCode = ?, AddressName = ?, Currency =?, Amount = ?"
			+ ", Premium = ?, CalculateFlag = ?, Flag = ?,dangerkindshare = ?  Where "
			+ "ProposalNo = ? And DangerNo = ? And SerialNo = ?";
        int updateIndex = 1;
        dbpool.prepareStatement(strSQL);

		dbpool.setString(updateIndex ++,getProposalNo());
		dbpool.setString(updateIndex ++,getRiskCode());
		dbpool.setInt(updateIndex ++,getDangerNo());
		dbpool.setInt(updateIndex ++,getSerialNo());
		dbpool.setString(updateIndex ++,getKindFlag());
		dbpool.setString(updateIndex ++,getItemCode());
		dbpool.setString(updateIndex ++,getItemDetailName());
		dbpool.setString(updateIndex ++,getKindCode());
		dbpool.setString(updateIndex ++,getKindName());
		dbpool.setString(updateIndex ++,getPostCode());
		dbpool.setString(updateIndex ++,getAddressName());
		dbpool.setString(updateIndex ++,getCurrency());
		dbpool.setDouble(updateIndex ++,getAmount());
		dbpool.setDouble(updateIndex ++,getPremium());
		dbpool.setString(updateIndex ++,getCalculateFlag());
		dbpool.setString(updateIndex ++,getFlag());
		dbpool.setDouble(updateIndex ++,getDangerKindShare());
		// The WHERE key comes from the same current fields written above, so if the object's
		// ProposalNo, DangerNo or SerialNo was changed, the statement matches the row with the new
		// key rather than the one originally read.
		dbpool.setString(updateIndex ++,getProposalNo());
		dbpool.setInt(updateIndex ++,getDangerNo());
		dbpool.setInt(updateIndex ++,getSerialNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update in its own transaction; any exception rolls back and is rethrown after the pool
     * is closed.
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
        catch(Exception e)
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
     * Fills this object from the matching row and returns 0, or returns 100 with the fields
     * untouched if no row matches; only the first of several matches is used.
     */
    public int getInfo(DbPool dbpool,String proposalNo,String dangerNo,String serialNo) throws Exception
    {
        int intResult = 0;
        String strSQL =new StringBuilder(" Select * From PrpTdangerItemTg Where ProposalNo = ")
            .append("'").append(escapeSql(proposalNo)).append("'")
            .append(" And DangerNo = ")
            .append("'").append(escapeSql(dangerNo)).append("'")
            .append(" And SerialNo = ")
            .append("'").append(escapeSql(serialNo)).append("'").toString();

        ResultSet rs = dbpool.query(strSQL);

        if (rs.next())
        {
            this.setProposalNo(rs.getString("proposalNo"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setDangerNo(rs.getString("dangerNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setKindFlag(rs.getString("kindFlag"));
            this.setItemCode(rs.getString("itemCode"));
            this.setItemDetailName(rs.getString("itemDetailName"));
            this.setKindCode(rs.getString("kindCode"));
            this.setKindName(rs.getString("kindName"));
            this.setPostCode(rs.getString("postCode"));
            this.setAddressName(rs.getString("addressName"));
            this.setCurrency(rs.getString("currency"));
            this.setAmount(rs.getString("amount"));
            this.setPremium(rs.getString("premium"));
            this.setCalculateFlag(rs.getString("calculateFlag"));
            this.setFlag(rs.getString("flag"));
            // DangerKindShare is read with getDouble, unlike the other columns, which are fetched
            // with getString; under JDBC a SQL NULL here comes back as 0.0.
            this.setDangerKindShare(rs.getDouble("dangerkindshare"));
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
     * Opens a pool without a transaction, reads, closes the pool, and returns the 0 or 100 code.
     */
    public int getInfo(String proposalNo,String dangerNo,String serialNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool,proposalNo,dangerNo,serialNo);
            dbpool.close();
        }
        catch(Exception e)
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
     * No-op; it opens nothing.
     */
    public void open(String strSQL)
    {
    }

    public void fetch(int intLength)
    {
    }

    public void close()
    {
    }

    /**
     * strWhere is concatenated after WHERE without escaping, so it must be a complete condition
     * that the caller has already made safe to run; the assembled text is handed to
     * SqlUtils.getWherePartForGetCount, and its result is what runs.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL =new StringBuilder(" SELECT COUNT(*) FROM PrpTdangerItemTg WHERE ")
              .append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // A query returning no row leaves the count at 0.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        int intCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }
        catch(Exception e)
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
     * SQLException and NamingException are caught, the pool is closed and the exception rethrown;
     * other exceptions skip the catches, but finally still closes the pool.
     */
    public java.util.Vector findByConditions(String strWhere) throws Exception, java.sql.SQLException, javax.naming.NamingException
    {
        Vector vector =new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = this.findByConditions(dbpool,strWhere);
            dbpool.close();
        }
        catch(SQLException e)
        {
            dbpool.close();
            throw e;
        }
        catch(NamingException e)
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
     * strWhere is executed as the entire statement, not added after a WHERE, so it must be a full
     * SELECT yielding every column read below.
     */
    public java.util.Vector findByConditions(DbPool dbpool,String strWhere) throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector vector =new Vector();
        PrpTdangerItemTgSchema PrpTdangerItemTgSchema1 = null;
        ResultSet rs = dbpool.query(strWhere);
        // Each row yields a new PrpTdangerItemTgSchema appended in result order; no rows gives an
        // empty Vector.
        while(rs.next())
        {
            PrpTdangerItemTgSchema1 =new PrpTdangerItemTgSchema();
            PrpTdangerItemTgSchema1.setProposalNo(rs.getString("proposalNo"));
            PrpTdangerItemTgSchema1.setRiskCode(rs.getString("riskCode"));
            PrpTdangerItemTgSchema1.setDangerNo(rs.getString("dangerNo"));
            PrpTdangerItemTgSchema1.setSerialNo(rs.getString("serialNo"));
            PrpTdangerItemTgSchema1.setKindFlag(rs.getString("kindFlag"));
            PrpTdangerItemTgSchema1.setItemCode(rs.getString("itemCode"));
            PrpTdangerItemTgSchema1.setItemDetailName(rs.getString("itemDetailName"));
            PrpTdangerItemTgSchema1.setKindCode(rs.getString("kindCode"));
            PrpTdangerItemTgSchema1.setKindName(rs.getString("kindName"));
            PrpTdangerItemTgSchema1.setPostCode(rs.getString("postCode"));
            PrpTdangerItemTgSchema1.setAddressName(rs.getString("addressName"));
            PrpTdangerItemTgSchema1.setCurrency(rs.getString("currency"));
            PrpTdangerItemTgSchema1.setAmount(rs.getString("amount"));
            PrpTdangerItemTgSchema1.setPremium(rs.getString("premium"));
            PrpTdangerItemTgSchema1.setCalculateFlag(rs.getString("calculateFlag"));
            PrpTdangerItemTgSchema1.setFlag(rs.getString("flag"));
            PrpTdangerItemTgSchema1.setDangerKindShare(rs.getDouble("dangerkindshare"));
            vector.add(PrpTdangerItemTgSchema1);
        }
        rs.close();

        return vector;
    }

    // doubles single quotes so a key value cannot end the SQL literal
    private static String escapeSql(String value)
    {
        // null comes back as null, which the StringBuilder in the callers writes as the text null,
        // so the query compares with 'null'.
        return value == null ? null : value.replace("'", "''");
    }
    
 	   /**
 	    * Empty entry point; it does nothing.
 	    */
 	   public  static  void main(String[] args)    {

    }

}

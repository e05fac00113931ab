/*
 * Stores, reads, counts and deletes rows of table PrpTcoinsDetailTg, using the inherited schema
 * fields as the row values. Each operation comes in two forms: one takes a caller's DbPool and
 * leaves the connection and transaction to the caller, and a wrapper opens a new pool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool in
 * finally. The insert, update and delete wrappers add a transaction, committing on success and
 * rolling back before rethrowing on any exception; the read wrappers open no transaction.
 * Single-row reads write into this object's own fields, while findByConditions returns fresh
 * schema objects.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTcoinsDetailTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so the SQL methods read and write the same fields that the schema's getters
 * and setters hold; one instance stands for one row.
 */
public class DBPrpTcoinsDetailTg extends PrpTcoinsDetailTgSchema 
{
    /**
     * Binds the current field values into an 18-placeholder insert; the caller must have opened
     * dbpool and owns the commit or rollback.
     */
    public void insert(DbPool dbpool) throws Exception{

        String strSQL ="";

        strSQL = " Insert Into PrpTcoinsDetailTg( ProposalNo, SerialNo, CoinsCode"
        	+", CoinsName, Currency, CoinsAmount, CoinsPremium, AgentFee, OperateFee"
        	+", Flag, MiddleCostFee, coinsNoTaxPremium, coinsTaxfee, operateNoTaxPremium"
        	+", operateTaxRate, operateTaxFee, agentNoTaxPremium, agentTaxFee )"
        	+" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // insertIndex goes up by one after each bind, so the set calls must follow the exact
        // column order of the statement; a new column needs its name, a question mark and a set
        // call at the same position, or values land in the wrong columns.
        int insertIndex = 1;

        dbpool.prepareStatement(strSQL);

		dbpool.setString(insertIndex ++,getProposalNo());
		dbpool.setLong(insertIndex ++,getSerialNo());
		dbpool.setString(insertIndex ++,getCoinsCode());
		dbpool.setString(insertIndex ++,getCoinsName());
		dbpool.setString(insertIndex ++,getCurrency());
		dbpool.setDouble(insertIndex ++,getCoinsAmount());
		dbpool.setDouble(insertIndex ++,getCoinsPremium());
		dbpool.setDouble(insertIndex ++,getAgentFee());
		dbpool.setDouble(insertIndex ++,getOperateFee());
		dbpool.setString(insertIndex ++,getFlag());
		dbpool.setDouble(insertIndex ++,getMiddleCostFee());
		dbpool.setDouble(insertIndex ++,getCoinsNoTaxPremium());
		dbpool.setDouble(insertIndex ++,getCoinsTaxfee());
		dbpool.setDouble(insertIndex ++,getOperateNoTaxPremium());
		dbpool.setDouble(insertIndex ++,getOperateTaxRate());
		dbpool.setDouble(insertIndex ++,getOperateTaxFee());
		dbpool.setDouble(insertIndex ++,getAgentNoTaxPremium());
		dbpool.setDouble(insertIndex ++,getAgentTaxFee());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    public void insert() throws Exception
    {
        // The pool is created here, so this method owns it and must close it on every path.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e){
        	// Rollback runs before the rethrow, so a failed insert leaves nothing committed.
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            // finally closes the pool even for throwables the catch does not see, such as an
            // Error, which is not an Exception.
            dbpool.close();
        }
    }

    /**
     * Builds a literal SQL string instead of binding parameters, so each key goes through
     * escapeSql and is wrapped in single quotes, with SerialNo also compared as a quoted string;
     * for example proposalNo AB'1 becomes 'AB''1'. Every row matching all three keys is deleted.
     */
    public void delete(DbPool dbpool,String proposalNo,String serialNo,String currency) throws Exception{

        String strSQL =new StringBuilder(" Delete From PrpTcoinsDetailTg Where ProposalNo = ")
            .append("'").append(escapeSql(proposalNo)).append("'")
            .append(" And SerialNo = ")
            .append("'").append(escapeSql(serialNo)).append("'")
            .append(" And Currency = ")
            .append("'").append(escapeSql(currency)).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same as the pooled delete, but runs it alone in its own transaction on a new pool.
     */
    public void delete(String proposalNo,String serialNo,String currency) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
        	this.delete(dbpool,proposalNo,serialNo,currency);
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
     * Overwrites all 18 columns from the fields and then binds the key again for the WHERE clause,
     * 21 placeholders in total.
     */
    public void update(DbPool dbpool) throws Exception{

        String strSQL ="";

        strSQL = " Update PrpTcoinsDetailTg Set ProposalNo = ?, SerialNo =?, CoinsCode = ?"
	    	+", CoinsName = ?, Currency = ?, CoinsAmount = ?, CoinsPremium = ?, AgentFee = ?"
	    	+", OperateFee = ?, Flag =?, MiddleCostFee = ?, coinsNoTaxPremium= ?"
	    	+", coinsTaxfee= ?, operateNoTaxPremium= ?, operateTaxRate= ?, operateTaxFee= ?"
	    	+", agentNoTaxPremium= ?, agentTaxFee= ?  Where ProposalNo =? And SerialNo =? And Currency =?";
        int updateIndex = 1;

        dbpool.prepareStatement(strSQL);

		dbpool.setString(updateIndex ++,getProposalNo());
		dbpool.setLong(updateIndex ++,getSerialNo());
		dbpool.setString(updateIndex ++,getCoinsCode());
		dbpool.setString(updateIndex ++,getCoinsName());
		dbpool.setString(updateIndex ++,getCurrency());
		dbpool.setDouble(updateIndex ++,getCoinsAmount());
		dbpool.setDouble(updateIndex ++,getCoinsPremium());
		dbpool.setDouble(updateIndex ++,getAgentFee());
		dbpool.setDouble(updateIndex ++,getOperateFee());
		dbpool.setString(updateIndex ++,getFlag());
		dbpool.setDouble(updateIndex ++,getMiddleCostFee());
		dbpool.setDouble(updateIndex ++,getCoinsNoTaxPremium());
		dbpool.setDouble(updateIndex ++,getCoinsTaxfee());
		dbpool.setDouble(updateIndex ++,getOperateNoTaxPremium());
		dbpool.setDouble(updateIndex ++,getOperateTaxRate());
		dbpool.setDouble(updateIndex ++,getOperateTaxFee());
		dbpool.setDouble(updateIndex ++,getAgentNoTaxPremium());
		dbpool.setDouble(updateIndex ++,getAgentTaxFee());
		// Binds 19 to 21 take the key from the current fields, the same values just written into
		// the SET list, so changing ProposalNo, SerialNo or Currency on the object makes the
		// statement target the row with the new key, not the one it was read from.
		dbpool.setString(updateIndex ++,getProposalNo());
		dbpool.setLong(updateIndex ++,getSerialNo());
		dbpool.setString(updateIndex ++,getCurrency());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Runs update in its own committed transaction; a failure rolls back and is rethrown.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Loads the row with the given three keys into this object's fields and returns 0, or returns
     * 100 and leaves the fields unchanged when nothing matches; keys are escaped and quoted as in
     * delete.
     */
    public int getInfo(DbPool dbpool,String proposalNo,String serialNo,String currency) throws Exception
    {
        int intResult = 0;
        String strSQL =new StringBuilder(" Select * From PrpTcoinsDetailTg Where ProposalNo = ")
            .append("'").append(escapeSql(proposalNo)).append("'")
            .append(" And SerialNo = ")
            .append("'").append(escapeSql(serialNo)).append("'")
            .append(" And Currency = ")
            .append("'").append(escapeSql(currency)).append("'").toString();
        ResultSet rs = dbpool.query(strSQL);
        // Only the first row is read, so if several rows share the key the rest are ignored; every
        // column is fetched with getString and handed to the setters as a String.
        if (rs.next()){
            this.setProposalNo(rs.getString("proposalNo"));
            this.setSerialNo(rs.getString("serialNo"));
            this.setCoinsCode(rs.getString("coinsCode"));
            this.setCoinsName(rs.getString("coinsName"));
            this.setCurrency(rs.getString("currency"));
            this.setCoinsAmount(rs.getString("coinsAmount"));
            this.setCoinsPremium(rs.getString("coinsPremium"));
            this.setAgentFee(rs.getString("agentFee"));
            this.setOperateFee(rs.getString("operateFee"));
            this.setFlag(rs.getString("flag"));
            this.setMiddleCostFee(rs.getString("MiddleCostFee"));
            this.setCoinsNoTaxPremium(rs.getString("CoinsNoTaxPremium"));
            this.setCoinsTaxfee(rs.getString("CoinsTaxfee"));
            this.setOperateNoTaxPremium(rs.getString("OperateNoTaxPremium"));
            this.setOperateTaxRate(rs.getString("OperateTaxRate"));
            this.setOperateTaxFee(rs.getString("OperateTaxFee"));
            this.setAgentNoTaxPremium(rs.getString("AgentNoTaxPremium"));
            this.setAgentTaxFee(rs.getString("AgentTaxFee"));
            intResult = 0;
        }
        else{
            // 100: no matching row
            intResult = 100;
        }
        rs.close();

        return intResult;
    }

    /**
     * Read-only wrapper: no transaction is begun, and the 0 or 100 code is passed straight back.
     */
    public int getInfo(String proposalNo,String serialNo,String currency) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try
        {
            intResult = this.getInfo(dbpool,proposalNo,serialNo,currency);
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
     * Does nothing and touches no pool or result set.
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
     * Counts rows matching strWhere, which is appended as raw SQL after WHERE without escaping, so
     * the caller must pass a complete condition that is already safe to run; the assembled text
     * goes through SqlUtils.getWherePartForGetCount, and its result is what runs.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL =new StringBuilder(" SELECT COUNT(*) FROM PrpTcoinsDetailTg WHERE ")
            .append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // If the query yields no row, the count stays 0.
        if (rs.next()){
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    public int getCount(String strWhere) throws Exception
    {
        int intCount=0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = this.getCount(dbpool,strWhere);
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
     * Only SQLException and NamingException get an explicit catch; any other exception still
     * reaches finally, which closes the pool before it propagates.
     */
    public java.util.Vector findByConditions(String strWhere) throws Exception, java.sql.SQLException, javax.naming.NamingException
    {
        Vector vector =new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool,strWhere);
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
     * Despite the parameter name, strWhere is run as the whole query, so callers must pass a
     * complete SELECT that returns every column read below.
     */
    public java.util.Vector findByConditions(DbPool dbpool,String strWhere) throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector vector =new Vector();
        PrpTcoinsDetailTgSchema PrpTcoinsDetailTgSchema1 = null;
        ResultSet rs = dbpool.query(strWhere);
        // Each row becomes a new plain PrpTcoinsDetailTgSchema, not an instance of this class,
        // added in result-set order; with no rows the Vector comes back empty.
        while(rs.next()){
            PrpTcoinsDetailTgSchema1 =new PrpTcoinsDetailTgSchema();
            PrpTcoinsDetailTgSchema1.setProposalNo(rs.getString("proposalNo"));
            PrpTcoinsDetailTgSchema1.setSerialNo(rs.getString("serialNo"));
            PrpTcoinsDetailTgSchema1.setCoinsCode(rs.getString("coinsCode"));
            PrpTcoinsDetailTgSchema1.setCoinsName(rs.getString("coinsName"));
            PrpTcoinsDetailTgSchema1.setCurrency(rs.getString("currency"));
            PrpTcoinsDetailTgSchema1.setCoinsAmount(rs.getString("coinsAmount"));
            PrpTcoinsDetailTgSchema1.setCoinsPremium(rs.getString("coinsPremium"));
            PrpTcoinsDetailTgSchema1.setAgentFee(rs.getString("agentFee"));
            PrpTcoinsDetailTgSchema1.setOperateFee(rs.getString("operateFee"));
            PrpTcoinsDetailTgSchema1.setFlag(rs.getString("flag"));
            PrpTcoinsDetailTgSchema1.setMiddleCostFee(rs.getString("MiddleCostFee"));
            PrpTcoinsDetailTgSchema1.setCoinsNoTaxPremium(rs.getString("CoinsNoTaxPremium"));
            PrpTcoinsDetailTgSchema1.setCoinsTaxfee(rs.getString("CoinsTaxfee"));
            PrpTcoinsDetailTgSchema1.setOperateNoTaxPremium(rs.getString("OperateNoTaxPremium"));
            PrpTcoinsDetailTgSchema1.setOperateTaxRate(rs.getString("OperateTaxRate"));
            PrpTcoinsDetailTgSchema1.setOperateTaxFee(rs.getString("OperateTaxFee"));
            PrpTcoinsDetailTgSchema1.setAgentNoTaxPremium(rs.getString("AgentNoTaxPremium"));
            PrpTcoinsDetailTgSchema1.setAgentTaxFee(rs.getString("AgentTaxFee"));
            vector.add(PrpTcoinsDetailTgSchema1);
        }
        rs.close();

        return vector;
    }

    // doubles single quotes so a key value cannot end the SQL literal
    private static String escapeSql(String value)
    {
        // A null key passes through as null, and StringBuilder.append then writes the letters
        // null, so the SQL compares against the string 'null'.
        return value == null ? null : value.replace("'", "''");
    }

 	   /**
 	    * Empty entry point; running the class does nothing.
 	    */
 	   public  static  void main(String[] args)    {

    }


}

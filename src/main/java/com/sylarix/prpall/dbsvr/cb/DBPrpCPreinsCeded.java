/*
 * Persists and reads rows of the PrpCPreinsCeded table, using the inherited getters and setters of
 * PrpCPreinsCededSchema as the row's fields. Each operation comes in two forms. The first takes a
 * caller's DbPool and only runs its statement. The second opens its own pool on the data source
 * named by the DDCCDATASOURCE property, wraps the first form, and closes the pool. Writes done
 * through the self-opening form run in a transaction that is committed on success, or rolled back
 * before the exception is rethrown. Reads either fill this object from the first row for a policy
 * number or build a Vector of new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as both the record and its own data access object: insert and update write the values
 * currently set on this instance, and getInfo writes the values it reads back into the same
 * instance.
 */
public class   DBPrpCPreinsCeded extends PrpCPreinsCededSchema{
    /**
     * Creates an empty record; fields are filled through the inherited setters or by getInfo
     * before insert or update uses them.
     */
    public DBPrpCPreinsCeded()
    {
     }

    /**
     * Adds one row from this object's current field values using the caller's pool and whatever
     * transaction the caller has started; it neither begins nor commits, so several writes can
     * share one commit controlled by the caller.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the placeholder list both count 52; adding a column means adding its
        // name here, one more ?, and a setString call at the matching position, because values are
        // matched to columns purely by order.
        String strSQL = " Insert Into PrpCPreinsCeded(  PolicyNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OriAmount, OriPremium, BusinessNature, OutReinsCode, OutShareRate, OutLinkerName, ReinsCededType, OriOutReinsCode, OriOutReinsName, BrokerCode, BrokerName, ChiefReinsCode, OfferedLine, SignedLine, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, OriCurrency, Discount, Rate, InAmount, InPremium, InDisPremium, DeductibleRate, Deductible, BillsFeeRate, BillsFee, CommOfferedLine, CommSignedLine, ReinsCiCharges, TaxRate, Tax, OthRate, OthFee, BrokerageRate, DrawingRate, InterestRate, ReturnCycle, TransferFlag, CoSumClaim, DICDesc, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        dbpool.prepareStatement(strSQL);
        // Parameter positions start at 1, the same base getInfo uses for its single bound value,
        // so index++ walks from 1 through 52 in column-list order.
        int index = 1;
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getOutPolicyNo());
        // Every field, dates and amounts included, is bound through setString, so each value
        // reaches the database as the text held in the schema.
        dbpool.setString(index++,getOriStartDate());
        dbpool.setString(index++,getOriEndDate());
        dbpool.setString(index++,getOriAmount());
        dbpool.setString(index++,getOriPremium());
        dbpool.setString(index++,getBusinessNature());
        dbpool.setString(index++,getOutReinsCode());
        dbpool.setString(index++,getOutShareRate());
        dbpool.setString(index++,getOutLinkerName());
        dbpool.setString(index++,getReinsCededType());
        dbpool.setString(index++,getOriOutReinsCode());
        dbpool.setString(index++,getOriOutReinsName());
        dbpool.setString(index++,getBrokerCode());
        dbpool.setString(index++,getBrokerName());
        dbpool.setString(index++,getChiefReinsCode());
        dbpool.setString(index++,getOfferedLine());
        dbpool.setString(index++,getSignedLine());
        dbpool.setString(index++,getCreditFlag());
        dbpool.setString(index++,getExchangeFlag());
        dbpool.setString(index++,getEXLFlag());
        dbpool.setString(index++,getReinsMode());
        dbpool.setString(index++,getReinsLiabBase());
        dbpool.setString(index++,getPMLRate());
        dbpool.setString(index++,getPMLAmount());
        dbpool.setString(index++,getNetFlag());
        dbpool.setString(index++,getOriCurrency());
        dbpool.setString(index++,getDiscount());
        dbpool.setString(index++,getRate());
        dbpool.setString(index++,getInAmount());
        dbpool.setString(index++,getInPremium());
        dbpool.setString(index++,getInDisPremium());
        dbpool.setString(index++,getDeductibleRate());
        dbpool.setString(index++,getDeductible());
        dbpool.setString(index++,getBillsFeeRate());
        dbpool.setString(index++,getBillsFee());
        dbpool.setString(index++,getCommOfferedLine());
        dbpool.setString(index++,getCommSignedLine());
        dbpool.setString(index++,getReinsCiCharges());
        dbpool.setString(index++,getTaxRate());
        dbpool.setString(index++,getTax());
        dbpool.setString(index++,getOthRate());
        dbpool.setString(index++,getOthFee());
        dbpool.setString(index++,getBrokerageRate());
        dbpool.setString(index++,getDrawingRate());
        dbpool.setString(index++,getInterestRate());
        dbpool.setString(index++,getReturnCycle());
        dbpool.setString(index++,getTransferFlag());
        dbpool.setString(index++,getCoSumClaim());
        dbpool.setString(index++,getDICDesc());
        dbpool.setString(index++,getFlag());
        // Runs the statement, then closes only the prepared statement; the pool itself stays open
        // for the caller to commit and close.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert: opens a pool on the configured data source, runs insert(dbpool)
     * inside its own transaction and commits it.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // open is called before the try block, so if opening fails, neither the rollback nor the
        // close calls below run and the exception goes straight to the caller.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            // Rollback comes before close so the work already done on this connection is undone;
            // the original exception is then rethrown unchanged to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally{
            // The finally block calls close again after the try or catch branch has already called
            // it, so close runs on every exit path.
            dbpool.close();
        }
    }

	/**
	 * Deletes every row whose PolicyNo equals the argument, not just one, so all ceded rows stored
	 * for one policy are removed together, within the caller's transaction.
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		String strSQL = " Delete From PrpCPreinsCeded Where PolicyNo = ?";
		dbpool.prepareStatement(strSQL);
		int index = 1;
		dbpool.setString(index++, policyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * Same open, begin, commit, or rollback-and-rethrow pattern as insert(), wrapped around
	 * delete(dbpool, policyNo).
	 */
	public void delete(String policyNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			delete(dbpool,policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
	}

    /**
     * Rewrites all 52 columns of every row whose PolicyNo equals this object's policy number. The
     * key is bound twice: once as a SET value and once for WHERE. For example, with policy number
     * P set, SET writes P back into PolicyNo and WHERE selects the rows holding P, so this method
     * cannot move a row to a different policy number.
     */
    public void update(DbPool dbpool) throws Exception
    {
        // Placeholders: 52 in the SET list plus 1 in the WHERE clause, 53 in all; the bindings
        // below must follow exactly that order.
        String strSQL = " Update PrpCPreinsCeded Set PolicyNo = ?,RiskCode = ?,OutPolicyNo = ?,OriStartDate = ?,OriEndDate = ?,OriAmount = ?,OriPremium = ?,BusinessNature = ?,OutReinsCode = ?,OutShareRate = ?,OutLinkerName = ?,ReinsCededType = ?,OriOutReinsCode = ?,OriOutReinsName = ?,BrokerCode = ?,BrokerName = ?,ChiefReinsCode = ?,OfferedLine = ?,SignedLine = ?,CreditFlag = ?,ExchangeFlag = ?,EXLFlag = ?,ReinsMode = ?,ReinsLiabBase = ?,PMLRate = ?,PMLAmount = ?,NetFlag = ?,OriCurrency = ?,Discount = ?,Rate = ?,InAmount = ?,InPremium = ?,InDisPremium = ?,DeductibleRate = ?,Deductible = ?,BillsFeeRate = ?,BillsFee = ?,CommOfferedLine = ?,CommSignedLine = ?,ReinsCiCharges = ?,TaxRate = ?,Tax = ?,OthRate = ?,OthFee = ?,BrokerageRate = ?,DrawingRate = ?,InterestRate = ?,ReturnCycle = ?,TransferFlag = ?,CoSumClaim = ?,DICDesc = ?,Flag = ?Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getOutPolicyNo());
        dbpool.setString(index++,getOriStartDate());
        dbpool.setString(index++,getOriEndDate());
        dbpool.setString(index++,getOriAmount());
        dbpool.setString(index++,getOriPremium());
        dbpool.setString(index++,getBusinessNature());
        dbpool.setString(index++,getOutReinsCode());
        dbpool.setString(index++,getOutShareRate());
        dbpool.setString(index++,getOutLinkerName());
        dbpool.setString(index++,getReinsCededType());
        dbpool.setString(index++,getOriOutReinsCode());
        dbpool.setString(index++,getOriOutReinsName());
        dbpool.setString(index++,getBrokerCode());
        dbpool.setString(index++,getBrokerName());
        dbpool.setString(index++,getChiefReinsCode());
        dbpool.setString(index++,getOfferedLine());
        dbpool.setString(index++,getSignedLine());
        dbpool.setString(index++,getCreditFlag());
        dbpool.setString(index++,getExchangeFlag());
        dbpool.setString(index++,getEXLFlag());
        dbpool.setString(index++,getReinsMode());
        dbpool.setString(index++,getReinsLiabBase());
        dbpool.setString(index++,getPMLRate());
        dbpool.setString(index++,getPMLAmount());
        dbpool.setString(index++,getNetFlag());
        dbpool.setString(index++,getOriCurrency());
        dbpool.setString(index++,getDiscount());
        dbpool.setString(index++,getRate());
        dbpool.setString(index++,getInAmount());
        dbpool.setString(index++,getInPremium());
        dbpool.setString(index++,getInDisPremium());
        dbpool.setString(index++,getDeductibleRate());
        dbpool.setString(index++,getDeductible());
        dbpool.setString(index++,getBillsFeeRate());
        dbpool.setString(index++,getBillsFee());
        dbpool.setString(index++,getCommOfferedLine());
        dbpool.setString(index++,getCommSignedLine());
        dbpool.setString(index++,getReinsCiCharges());
        dbpool.setString(index++,getTaxRate());
        dbpool.setString(index++,getTax());
        dbpool.setString(index++,getOthRate());
        dbpool.setString(index++,getOthFee());
        dbpool.setString(index++,getBrokerageRate());
        dbpool.setString(index++,getDrawingRate());
        dbpool.setString(index++,getInterestRate());
        dbpool.setString(index++,getReturnCycle());
        dbpool.setString(index++,getTransferFlag());
        dbpool.setString(index++,getCoSumClaim());
        dbpool.setString(index++,getDICDesc());
        dbpool.setString(index++,getFlag());
        // Where clause key
        dbpool.setString(index++,getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained update: opens its own pool and runs update(dbpool) in a transaction, rolling
     * back and rethrowing on failure.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads the first row for the given policy number into this object's own fields and returns 0,
     * or returns 100 and leaves every field unchanged when no row matches. When one policy has
     * several rows, only the first row the query yields is read. The query has no ORDER BY, so the
     * database decides which row comes first.
     */
    public int getInfo(DbPool dbpool, String polNo_d) throws Exception
    {
        int intResult = 0;
        String strSQL = " Select * From PrpCPreinsCeded Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,polNo_d);
        ResultSet resultset  = dbpool.executePreparedQuery();
        if(resultset.next())
        {
              // Column names here mix case, such as eXLFlag and Oricurrency; JDBC matches column
              // labels without regard to case, so they still resolve to the table's columns.
              setPolicyNo(resultset.getString("policyNo"));
            	setRiskCode(resultset.getString("riskCode"));
            	setOutPolicyNo(resultset.getString("outPolicyNo"));
            	// StringBuilder.append turns the java.sql.Date into its yyyy-mm-dd text. A NULL
            	// date comes back as null and is appended as the four letters null, so the field
            	// then holds that text rather than a null reference.
            	setOriStartDate(new StringBuilder().append(resultset.getDate("oriStartDate")).toString());
            	setOriEndDate(new StringBuilder().append(resultset.getDate("oriEndDate")).toString());
            	setOriAmount(resultset.getString("OriAmount"));
            	setOriPremium(resultset.getString("OriPremium"));
            	setBusinessNature(resultset.getString("businessNature"));
            	setOutReinsCode(resultset.getString("outReinsCode"));
            	setOutShareRate(resultset.getString("outShareRate"));
            	setOutLinkerName(resultset.getString("outLinkerName"));
            	setReinsCededType(resultset.getString("reinsCededType"));
            	setOriOutReinsCode(resultset.getString("oriOutReinsCode"));
            	setOriOutReinsName(resultset.getString("oriOutReinsName"));
            	setBrokerCode(resultset.getString("brokerCode"));
            setBrokerName(resultset.getString("brokerName"));
            	setChiefReinsCode(resultset.getString("ChiefReinsCode"));
            	setOfferedLine(resultset.getString("OfferedLine"));
            	setSignedLine(resultset.getString("SignedLine"));
            	setCreditFlag(resultset.getString("creditFlag"));
            	setExchangeFlag(resultset.getString("exchangeFlag"));
            	setEXLFlag(resultset.getString("eXLFlag"));
            	setReinsMode(resultset.getString("reinsMode"));
            	setReinsLiabBase(resultset.getString("reinsLiabBase"));
            	setPMLRate(resultset.getString("pMLRate"));
            	setPMLAmount(resultset.getString("pMLAmount"));
            setNetFlag(resultset.getString("NetFlag"));
            	setOriCurrency(resultset.getString("Oricurrency"));
            	setDiscount(resultset.getString("discount"));
            	setRate(resultset.getString("rate"));
            	setInAmount(resultset.getString("inAmount"));
            	setInPremium(resultset.getString("inPremium"));
            	setInDisPremium(resultset.getString("inDisPremium"));
            	setDeductibleRate(resultset.getString("deductibleRate"));
            	setDeductible(resultset.getString("deductible"));
            	setBillsFeeRate(resultset.getString("billsFeeRate"));
            	setBillsFee(resultset.getString("billsFee"));
            	setCommOfferedLine(resultset.getString("CommOfferedLine"));
            	setCommSignedLine(resultset.getString("CommSignedLine"));
            	setReinsCiCharges(resultset.getString("reinsCiCharges"));
            	setTaxRate(resultset.getString("taxRate"));
            	setTax(resultset.getString("tax"));
            	setOthRate(resultset.getString("othRate"));
            	setOthFee(resultset.getString("othFee"));
            	setBrokerageRate(resultset.getString("BrokerageRate"));
            	setDrawingRate(resultset.getString("DrawingRate"));
            	setInterestRate(resultset.getString("InterestRate"));
            	setReturnCycle(resultset.getString("ReturnCycle"));
            	setTransferFlag(resultset.getString("TransferFlag"));
            	setCoSumClaim(resultset.getString("CoSumClaim"));
            	setDICDesc(resultset.getString("DICDesc"));
            	setFlag(resultset.getString("flag"));
            // 0 signals that a row was found and 100 that none was; callers compare against these
            // codes rather than a boolean.
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        // Only this result set and the prepared statement are closed; the pool stays with the
        // caller.
        resultset.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only wrapper: opens a pool, delegates to getInfo(dbpool, policyNo) and closes the pool;
     * no transaction is begun because nothing is written.
     */
    public int getInfo(String policyNo)
        throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            intResult = getInfo(dbpool, policyNo);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }

   public void open(String strSQL)
    {
    }

    public void fetch(int i)
    {
    }

   /**
    * This no-argument close belongs to this object and is separate from the dbpool.close() calls
    * the wrappers make on their pools.
    */
   public void close()
    {
    }

    /**
     * Counts rows matching a condition the caller writes, appended verbatim after WHERE. For
     * example, strWhere PolicyNo = 'A1' gives SELECT COUNT(*) FROM PrpCPreinsCeded WHERE PolicyNo
     * = 'A1'. Nothing is bound as a parameter, so quoting the values is up to the caller.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpCPreinsCeded WHERE ").append(strWhere).toString();
       // Uses dbpool.query rather than a prepared statement, so there is no prepared statement to
       // close afterwards.
       ResultSet resultset  = dbpool.query(strSQL);
        if(resultset.next())
        {
            // COUNT(*) without GROUP BY returns a single row, read here by column position 1; the
            // 0 default only remains if next() reports no row.
            intCount = resultset.getInt(1);
            resultset.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool on every
     * path, rethrowing any failure.
     */
    public int getCount(String strWhere)
        throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception exception)
        {
            dbpool.close();
            throw exception;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and delegates. Only SQLException and NamingException have catch blocks of
     * their own; any other exception from the call passes straight through, and the finally block
     * still closes the pool.
     */
    public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            vector = findByConditions(dbpool, conditions);
            dbpool.close();
        }
        catch(java.sql.SQLException sqlexception)
        {
            dbpool.close();
            throw sqlexception;
        }
        catch(javax.naming.NamingException namingexception)
        {
            dbpool.close();
            throw namingexception;
        }
        finally
        {
            dbpool.close();
        }
        return vector;
    }

    /**
     * conditions is the entire SQL statement and is run as given, not a WHERE clause as in
     * getCount, so the result set must contain every column read below by name. Each row becomes a
     * new PrpCPreinsCededSchema, added in the order the query returns them. No rows gives an empty
     * Vector, and this object's own fields are left untouched.
     */
    public Vector findByConditions(DbPool dbpool, String conditions) throws SQLException, NamingException
    {
        Vector vector = new Vector();
        PrpCPreinsCededSchema schema = null;
        ResultSet  resultset = dbpool.query(conditions);
        while(resultset.next())
        {
            schema = new PrpCPreinsCededSchema();
          	schema.setPolicyNo(resultset.getString("policyNo"));
          schema.setRiskCode(resultset.getString("riskCode"));
          schema.setOutPolicyNo(resultset.getString("outPolicyNo"));
          // Same date conversion as getInfo: a date becomes its yyyy-mm-dd text, and a NULL date
          // becomes the text null.
          schema.setOriStartDate(new StringBuilder().append(resultset.getDate("oriStartDate")).toString());
          schema.setOriEndDate(new StringBuilder().append(resultset.getDate("oriEndDate")).toString());
          schema.setOriAmount(resultset.getString("OriAmount"));
          schema.setOriPremium(resultset.getString("OriPremium"));
          schema.setBusinessNature(resultset.getString("businessNature"));
          schema.setOutReinsCode(resultset.getString("outReinsCode"));
          schema.setOutShareRate(resultset.getString("outShareRate"));
          schema.setOutLinkerName(resultset.getString("outLinkerName"));
          schema.setReinsCededType(resultset.getString("reinsCededType"));
          schema.setOriOutReinsCode(resultset.getString("oriOutReinsCode"));
          schema.setOriOutReinsName(resultset.getString("oriOutReinsName"));
          schema.setBrokerCode(resultset.getString("brokerCode"));
          schema.setBrokerName(resultset.getString("brokerName"));
          schema.setChiefReinsCode(resultset.getString("ChiefReinsCode"));
          schema.setOfferedLine(resultset.getString("OfferedLine"));
          schema.setSignedLine(resultset.getString("SignedLine"));
          schema.setCreditFlag(resultset.getString("creditFlag"));
          schema.setExchangeFlag(resultset.getString("exchangeFlag"));
          schema.setEXLFlag(resultset.getString("eXLFlag"));
          schema.setReinsMode(resultset.getString("reinsMode"));
          schema.setReinsLiabBase(resultset.getString("reinsLiabBase"));
          schema.setPMLRate(resultset.getString("pMLRate"));
          schema.setPMLAmount(resultset.getString("pMLAmount"));
          schema.setNetFlag(resultset.getString("NetFlag"));
          schema.setOriCurrency(resultset.getString("Oricurrency"));
          schema.setDiscount(resultset.getString("discount"));
          schema.setRate(resultset.getString("rate"));
          schema.setInAmount(resultset.getString("inAmount"));
          schema.setInPremium(resultset.getString("inPremium"));
          schema.setInDisPremium(resultset.getString("inDisPremium"));
          schema.setDeductibleRate(resultset.getString("deductibleRate"));
          schema.setDeductible(resultset.getString("deductible"));
          schema.setBillsFeeRate(resultset.getString("billsFeeRate"));
          schema.setBillsFee(resultset.getString("billsFee"));
          schema.setCommOfferedLine(resultset.getString("CommOfferedLine"));
          schema.setCommSignedLine(resultset.getString("CommSignedLine"));
          schema.setReinsCiCharges(resultset.getString("reinsCiCharges"));
          schema.setTaxRate(resultset.getString("taxRate"));
          schema.setTax(resultset.getString("tax"));
          schema.setOthRate(resultset.getString("othRate"));
          schema.setOthFee(resultset.getString("othFee"));
          schema.setBrokerageRate(resultset.getString("BrokerageRate"));
          schema.setDrawingRate(resultset.getString("DrawingRate"));
          schema.setInterestRate(resultset.getString("InterestRate"));
          schema.setReturnCycle(resultset.getString("ReturnCycle"));
          schema.setTransferFlag(resultset.getString("TransferFlag"));
          schema.setCoSumClaim(resultset.getString("CoSumClaim"));
          schema.setDICDesc(resultset.getString("DICDesc"));
          schema.setFlag(resultset.getString("flag"));
            vector.add(schema);
        }
        // Only the result set is closed here, since query() was used rather than a prepared
        // statement; the pool stays open for the caller.
        resultset.close();
        return vector;
    }

    /**
     * Returns every row for the policy number as separate schema objects, whereas getInfo loads
     * only the first row into this object. The caller's pool stays open, and only the prepared
     * statement is closed.
     */
    public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception
    {
        Vector vector = new Vector();
        PrpCPreinsCededSchema schema = null;
        String strSQL = " Select * From PrpCPreinsCeded Where PolicyNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1,iPolicyNo);
        ResultSet resultset =  dbpool.executePreparedQuery();
        while(resultset.next())
        {
            schema = new PrpCPreinsCededSchema();
          	schema.setPolicyNo(resultset.getString("policyNo"));
          schema.setRiskCode(resultset.getString("riskCode"));
          schema.setOutPolicyNo(resultset.getString("outPolicyNo"));
          // Dates go through the same StringBuilder conversion as in getInfo, so a NULL date is
          // stored as the text null.
          schema.setOriStartDate(new StringBuilder().append(resultset.getDate("oriStartDate")).toString());
          schema.setOriEndDate(new StringBuilder().append(resultset.getDate("oriEndDate")).toString());
          schema.setOriAmount(resultset.getString("OriAmount"));
          schema.setOriPremium(resultset.getString("OriPremium"));
          schema.setBusinessNature(resultset.getString("businessNature"));
          schema.setOutReinsCode(resultset.getString("outReinsCode"));
          schema.setOutShareRate(resultset.getString("outShareRate"));
          schema.setOutLinkerName(resultset.getString("outLinkerName"));
          schema.setReinsCededType(resultset.getString("reinsCededType"));
          schema.setOriOutReinsCode(resultset.getString("oriOutReinsCode"));
          schema.setOriOutReinsName(resultset.getString("oriOutReinsName"));
          schema.setBrokerCode(resultset.getString("brokerCode"));
          schema.setBrokerName(resultset.getString("brokerName"));
          schema.setChiefReinsCode(resultset.getString("ChiefReinsCode"));
          schema.setOfferedLine(resultset.getString("OfferedLine"));
          schema.setSignedLine(resultset.getString("SignedLine"));
          schema.setCreditFlag(resultset.getString("creditFlag"));
          schema.setExchangeFlag(resultset.getString("exchangeFlag"));
          schema.setEXLFlag(resultset.getString("eXLFlag"));
          schema.setReinsMode(resultset.getString("reinsMode"));
          schema.setReinsLiabBase(resultset.getString("reinsLiabBase"));
          schema.setPMLRate(resultset.getString("pMLRate"));
          schema.setPMLAmount(resultset.getString("pMLAmount"));
          schema.setNetFlag(resultset.getString("NetFlag"));
          schema.setOriCurrency(resultset.getString("Oricurrency"));
          schema.setDiscount(resultset.getString("discount"));
          schema.setRate(resultset.getString("rate"));
          schema.setInAmount(resultset.getString("inAmount"));
          schema.setInPremium(resultset.getString("inPremium"));
          schema.setInDisPremium(resultset.getString("inDisPremium"));
          schema.setDeductibleRate(resultset.getString("deductibleRate"));
          schema.setDeductible(resultset.getString("deductible"));
          schema.setBillsFeeRate(resultset.getString("billsFeeRate"));
          schema.setBillsFee(resultset.getString("billsFee"));
          schema.setCommOfferedLine(resultset.getString("CommOfferedLine"));
          schema.setCommSignedLine(resultset.getString("CommSignedLine"));
          schema.setReinsCiCharges(resultset.getString("reinsCiCharges"));
          schema.setTaxRate(resultset.getString("taxRate"));
          schema.setTax(resultset.getString("tax"));
          schema.setOthRate(resultset.getString("othRate"));
          schema.setOthFee(resultset.getString("othFee"));
          schema.setBrokerageRate(resultset.getString("BrokerageRate"));
          schema.setDrawingRate(resultset.getString("DrawingRate"));
          schema.setInterestRate(resultset.getString("InterestRate"));
          schema.setReturnCycle(resultset.getString("ReturnCycle"));
          schema.setTransferFlag(resultset.getString("TransferFlag"));
          schema.setCoSumClaim(resultset.getString("CoSumClaim"));
          schema.setDICDesc(resultset.getString("DICDesc"));
          schema.setFlag(resultset.getString("flag"));
            vector.add(schema);
        }
        resultset.close();
        // The prepared statement is closed after the result set, matching the close order getInfo
        // uses.
        dbpool.closePreparedStatement();
        return vector;
    }

    public static void main(String asrgs[])
    {
    }
}

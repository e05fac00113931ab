/*
 * Reads and writes rows of the PrpCcoinsDetailOrigion table by turning PrpCcoinsDetailOrigionDto
 * objects into SQL statements and result rows back into DTOs. Every statement goes through the one
 * DBManager given to the constructor. The keyed methods follow the same order: build the SQL text,
 * log a debug copy with values inlined when debug logging is on, call prepareStatement, bind each
 * placeholder by position, and then execute. The condition-based methods instead append the
 * caller's text after WHERE and run it with executeQuery or executeUpdate. A row is identified by
 * PolicyNo, SerialNo and Currency together, and delete, update and findByPrimaryKey all match on
 * those three columns.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsDetailOrigionDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no state besides the manager and the logger, so one instance can run any number of calls
 * in sequence on the same manager; the methods here never commit or close the manager, which is
 * left to whoever created it.
 */
public class DBPrpCcoinsDetailOrigionBase{

    /**
     * Protected so subclasses can run their own statements on the same manager and so share its
     * connection and transaction.
     */
    protected DBManager dbManager = null;
    /**
     * One static logger for the class; every debug message is built only after isDebugEnabled
     * returns true, so the string work costs nothing when debug is off.
     */
    private static Log logger = LogFactory.getLog(DBPrpCcoinsDetailOrigionBase.class);
    
    /**
     * The manager is stored as given with no null check, so a null manager fails only when the
     * first statement is prepared.
     */
    public DBPrpCcoinsDetailOrigionBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }

    /**
     * Writes one row holding all 18 columns; the placeholder numbers 1 to 18 follow the column
     * list order, so a column added to the list needs a placeholder and a setter at the matching
     * position.
     */
    public void insert(PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto) throws Exception
    {
        // The capacity of 200 is only a starting size; StringBuffer grows as the column names are
        // appended.
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpCcoinsDetailOrigion (")
           .append("PolicyNo,")
           .append("SerialNo,")
           .append("CoinsCode,")
           .append("CoinsName,")
           .append("Currency,")
           .append("CoinsAmount,")
           .append("CoinsPremium,")
           .append("AgentFee,")
           .append("OperateFee,")
           .append("Flag,")
           .append("MiddleCostFee").append(", ")
           .append("coinsNoTaxPremium").append(", ")
           .  append("coinsTaxfee").append(", ")
           .  append("operateNoTaxPremium").append(", ")
           .  append("operateTaxRate").append(", ")
           .  append("operateTaxFee").append(", ")
           .  append("agentNoTaxPremium").append(", ")
           .  append("agentTaxFee ")
        .append(") ");

        // The logged text is a readable copy with quotes around string values, for example
        // VALUES('P1',2,...); the database never receives it, because the statement actually run
        // uses the placeholders bound below.
        if(logger.isDebugEnabled())
        {
            // Four times the SQL length is a size guess for the text once the values are added,
            // not a limit.
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString())
                    .append("VALUES(")
                    .append("'").append(prpCcoinsDetailOrigionDto.getPolicyNo()).append("',")
                    .append("").append(prpCcoinsDetailOrigionDto.getSerialNo()).append(",")
                    .append("'").append(prpCcoinsDetailOrigionDto.getCoinsCode()).append("',")
                    .append("'").append(prpCcoinsDetailOrigionDto.getCoinsName()).append("',")
                    .append("'").append(prpCcoinsDetailOrigionDto.getCurrency()).append("',")
                    .append("").append(prpCcoinsDetailOrigionDto.getCoinsAmount()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getCoinsPremium()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getAgentFee()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getOperateFee()).append(",")
                    .append("'").append(prpCcoinsDetailOrigionDto.getFlag()).append("',")
                    .append("").append(prpCcoinsDetailOrigionDto.getMiddleCostFee()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getCoinsNoTaxPremium()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getCoinsTaxfee()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getOperateNoTaxPremium()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getOperateTaxRate()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getOperateTaxFee()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getAgentNoTaxPremium()).append(",")
                    .append("").append(prpCcoinsDetailOrigionDto.getAgentTaxFee()).append(")");               
            logger.debug(debugSql.toString());
        }

        // The placeholder list is appended only after the debug copy has been taken from sql, so
        // the log shows literal values instead of question marks.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());

        // SerialNo is bound with setInt and the amounts, fees and rate with setDouble, so the DTO
        // getters must return types those setters accept.
        dbManager.setString(1, prpCcoinsDetailOrigionDto.getPolicyNo());
        dbManager.setInt(2, prpCcoinsDetailOrigionDto.getSerialNo());
        dbManager.setString(3, prpCcoinsDetailOrigionDto.getCoinsCode());
        dbManager.setString(4, prpCcoinsDetailOrigionDto.getCoinsName());
        dbManager.setString(5, prpCcoinsDetailOrigionDto.getCurrency());
        dbManager.setDouble(6, prpCcoinsDetailOrigionDto.getCoinsAmount());
        dbManager.setDouble(7, prpCcoinsDetailOrigionDto.getCoinsPremium());
        dbManager.setDouble(8, prpCcoinsDetailOrigionDto.getAgentFee());
        dbManager.setDouble(9, prpCcoinsDetailOrigionDto.getOperateFee());
        dbManager.setString(10, prpCcoinsDetailOrigionDto.getFlag());
        dbManager.setDouble(11, prpCcoinsDetailOrigionDto.getMiddleCostFee());
        dbManager.setDouble(12, prpCcoinsDetailOrigionDto.getCoinsNoTaxPremium());
        dbManager.setDouble(13, prpCcoinsDetailOrigionDto.getCoinsTaxfee());
        dbManager.setDouble(14, prpCcoinsDetailOrigionDto.getOperateNoTaxPremium());
        dbManager.setDouble(15, prpCcoinsDetailOrigionDto.getOperateTaxRate());
        dbManager.setDouble(16, prpCcoinsDetailOrigionDto.getOperateTaxFee());
        dbManager.setDouble(17, prpCcoinsDetailOrigionDto.getAgentNoTaxPremium());
        dbManager.setDouble(18, prpCcoinsDetailOrigionDto.getAgentTaxFee());
        // Runs the one prepared insert; a duplicate key or a constraint failure surfaces as the
        // exception this method declares.
        dbManager.executePreparedUpdate();        
    }

    /**
     * Inserts many rows through a single prepared statement with batching, which saves parsing the
     * same SQL once per row.
     */
    public void insertAll(Collection prpCcoinsDetailOrigionDtos) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpCcoinsDetailOrigion (")
           .append("PolicyNo,")
           .append("SerialNo,")
           .append("CoinsCode,")
           .append("CoinsName,")
           .append("Currency,")
           .append("CoinsAmount,")
           .append("CoinsPremium,")
           .append("AgentFee,")
           .append("OperateFee,")
           .append("Flag,")
           .append("MiddleCostFee").append(", ")
           .append("coinsNoTaxPremium").append(", ")
           .  append("coinsTaxfee").append(", ")
           .  append("operateNoTaxPremium").append(", ")
           .  append("operateTaxRate").append(", ")
           .  append("operateTaxFee").append(", ")
           .  append("agentNoTaxPremium").append(", ")
           .  append("agentTaxFee ")
        .append(") ");
        // The placeholders go in before the debug log here, so the log shows question marks rather
        // than values.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if(logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }
        // Prepared once before the loop; each pass only rebinds parameters on this same statement.
        dbManager.prepareStatement(sql.toString());

        PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto = null;
        // An empty collection adds nothing to the batch, and the batch is still executed once
        // afterwards.
        for(Iterator i = prpCcoinsDetailOrigionDtos.iterator(); i.hasNext();)
        {
            // Each element is cast, so anything that is not a PrpCcoinsDetailOrigionDto throws
            // ClassCastException partway through, after earlier rows were already added to the
            // batch.
            prpCcoinsDetailOrigionDto = (PrpCcoinsDetailOrigionDto)i.next();

            dbManager.setString(1, prpCcoinsDetailOrigionDto.getPolicyNo());
            dbManager.setInt(2, prpCcoinsDetailOrigionDto.getSerialNo());
            dbManager.setString(3, prpCcoinsDetailOrigionDto.getCoinsCode());
            dbManager.setString(4, prpCcoinsDetailOrigionDto.getCoinsName());
            dbManager.setString(5, prpCcoinsDetailOrigionDto.getCurrency());
            dbManager.setDouble(6, prpCcoinsDetailOrigionDto.getCoinsAmount());
            dbManager.setDouble(7, prpCcoinsDetailOrigionDto.getCoinsPremium());
            dbManager.setDouble(8, prpCcoinsDetailOrigionDto.getAgentFee());
            dbManager.setDouble(9, prpCcoinsDetailOrigionDto.getOperateFee());
            dbManager.setString(10, prpCcoinsDetailOrigionDto.getFlag());
            dbManager.setDouble(11, prpCcoinsDetailOrigionDto.getMiddleCostFee());
            dbManager.setDouble(12, prpCcoinsDetailOrigionDto.getCoinsNoTaxPremium());
            dbManager.setDouble(13, prpCcoinsDetailOrigionDto.getCoinsTaxfee());
            dbManager.setDouble(14, prpCcoinsDetailOrigionDto.getOperateNoTaxPremium());
            dbManager.setDouble(15, prpCcoinsDetailOrigionDto.getOperateTaxRate());
            dbManager.setDouble(16, prpCcoinsDetailOrigionDto.getOperateTaxFee());
            dbManager.setDouble(17, prpCcoinsDetailOrigionDto.getAgentNoTaxPremium());
            dbManager.setDouble(18, prpCcoinsDetailOrigionDto.getAgentTaxFee());
            // addBatch records the parameters bound so far for this row; all 18 must be set again
            // on every pass before it is called.
            dbManager.addBatch();
        }

        // Sends every queued row in one call, so no row reaches the table until the loop has
        // finished.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row whose PolicyNo, SerialNo and Currency all equal the arguments; if no row
     * matches, the statement still runs and nothing is removed.
     */
    public void delete(String policyNo, int serialNo, String currency) throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpCcoinsDetailOrigion ");

        // The WHERE part is written twice: once here with literal values for the log, and once
        // below with placeholders for the statement that runs.
        if(logger.isDebugEnabled())
        {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString())
                    .append("WHERE ")
                    .append("PolicyNo=").append("'").append(policyNo).append("' AND ")
                    .append("SerialNo=").append("").append(serialNo).append(" AND ")
                    .append("Currency=").append("'").append(currency).append("'");
            logger.debug(debugSql.toString());
        }

        // Binding order must match this clause: 1 is PolicyNo, 2 is SerialNo, 3 is Currency.
        sql.append("WHERE ")
           .append("PolicyNo = ? And ")
           .append("SerialNo = ? And ")
           .append("Currency = ?");
        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, policyNo);
        dbManager.setInt(2, serialNo);
        dbManager.setString(3, currency);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites the 15 non-key columns of the row found by the DTO's PolicyNo, SerialNo and
     * Currency; the key columns are only read from the DTO to find the row, never changed.
     */
    public void update(PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        // Fifteen SET placeholders come before the three WHERE placeholders, which is why the key
        // values are bound last at positions 16, 17 and 18.
        sql.append("UPDATE PrpCcoinsDetailOrigion SET ")
           .append("CoinsCode = ?, ")
           .append("CoinsName = ?, ")
           .append("CoinsAmount = ?, ")
           .append("CoinsPremium = ?, ")
           .append("AgentFee = ?, ")
           .append("OperateFee = ?, ")
           .append("Flag = ?, ")
           .append("MiddleCostFee = ? ").append(", ")
           .append("coinsNoTaxPremium").append("= ?, ")
           .append("coinsTaxfee").append("= ?, ")
           .append("operateNoTaxPremium").append("= ?, ")
           .append("operateTaxRate").append("= ?, ")
           .append("operateTaxFee").append("= ?, ")
           .append("agentNoTaxPremium").append("= ?, ")
           .append("agentTaxFee").append("= ?");

        // Built before the WHERE clause is added to sql, so the debug text writes out its own
        // UPDATE prefix and WHERE part with literal values.
        if(logger.isDebugEnabled())
        {
           StringBuffer debugSql = new StringBuffer(sql.length() * 4);
           debugSql.append("UPDATE PrpCcoinsDetailOrigion SET ")
                   .append("CoinsCode = '").append(prpCcoinsDetailOrigionDto.getCoinsCode()).append("', ")
                   .append("CoinsName = '").append(prpCcoinsDetailOrigionDto.getCoinsName()).append("', ")
                   .append("CoinsAmount = ").append(prpCcoinsDetailOrigionDto.getCoinsAmount()).append(", ")
                   .append("CoinsPremium = ").append(prpCcoinsDetailOrigionDto.getCoinsPremium()).append(", ")
                   .append("AgentFee = ").append(prpCcoinsDetailOrigionDto.getAgentFee()).append(", ")
                   .append("OperateFee = ").append(prpCcoinsDetailOrigionDto.getOperateFee()).append(", ")
                   .append("Flag = '").append(prpCcoinsDetailOrigionDto.getFlag()).append("', ")
                   .append("MiddleCostFee = ").append(prpCcoinsDetailOrigionDto.getMiddleCostFee()).append(" ")
                   .append("CoinsNoTaxPremium = ").append(prpCcoinsDetailOrigionDto.getCoinsNoTaxPremium()).append(" ")
                   .append("CoinsTaxfee = ").append(prpCcoinsDetailOrigionDto.getCoinsTaxfee()).append(" ")
                   .append("OperateNoTaxPremium = ").append(prpCcoinsDetailOrigionDto.getOperateNoTaxPremium()).append(" ")
                   .append("OperateTaxRate = ").append(prpCcoinsDetailOrigionDto.getOperateTaxRate()).append(" ")
                   .append("OperateTaxFee = ").append(prpCcoinsDetailOrigionDto.getOperateTaxFee()).append(" ")
                   .append("AgentNoTaxPremium = ").append(prpCcoinsDetailOrigionDto.getAgentNoTaxPremium()).append(" ")
                   .append("AgentTaxFee = ").append(prpCcoinsDetailOrigionDto.getAgentTaxFee()).append(" ")                   
                   .append("WHERE ")
                   .append("PolicyNo=").append("'").append(prpCcoinsDetailOrigionDto.getPolicyNo()).append("' AND ")
                   .append("SerialNo=").append("").append(prpCcoinsDetailOrigionDto.getSerialNo()).append(" AND ")
                   .append("Currency=").append("'").append(prpCcoinsDetailOrigionDto.getCurrency()).append("'");
           logger.debug(debugSql.toString());
        }

        // Appended after the debug block, the same order the other keyed methods use.
        sql.append("WHERE ")
           .append("PolicyNo = ? And ")
           .append("SerialNo = ? And ")
           .append("Currency = ?");
        dbManager.prepareStatement(sql.toString());

        // Positions follow the SET clause: for example CoinsAmount is the third column set, so it
        // is bound at index 3, and MiddleCostFee, the eighth, at index 8.
        dbManager.setString(1, prpCcoinsDetailOrigionDto.getCoinsCode());
        dbManager.setString(2, prpCcoinsDetailOrigionDto.getCoinsName());
        dbManager.setDouble(3, prpCcoinsDetailOrigionDto.getCoinsAmount());
        dbManager.setDouble(4, prpCcoinsDetailOrigionDto.getCoinsPremium());
        dbManager.setDouble(5, prpCcoinsDetailOrigionDto.getAgentFee());
        dbManager.setDouble(6, prpCcoinsDetailOrigionDto.getOperateFee());
        dbManager.setString(7, prpCcoinsDetailOrigionDto.getFlag());
        dbManager.setDouble(8, prpCcoinsDetailOrigionDto.getMiddleCostFee());
        dbManager.setDouble(9, prpCcoinsDetailOrigionDto.getCoinsNoTaxPremium());
        dbManager.setDouble(10, prpCcoinsDetailOrigionDto.getCoinsTaxfee());
        dbManager.setDouble(11, prpCcoinsDetailOrigionDto.getOperateNoTaxPremium());
        dbManager.setDouble(12, prpCcoinsDetailOrigionDto.getOperateTaxRate());
        dbManager.setDouble(13, prpCcoinsDetailOrigionDto.getOperateTaxFee());
        dbManager.setDouble(14, prpCcoinsDetailOrigionDto.getAgentNoTaxPremium());
        dbManager.setDouble(15, prpCcoinsDetailOrigionDto.getAgentTaxFee());
        // The key values fill the last three placeholders, so a row is updated only when all three
        // of them match.
        dbManager.setString(16, prpCcoinsDetailOrigionDto.getPolicyNo());
        dbManager.setInt(17, prpCcoinsDetailOrigionDto.getSerialNo());
        dbManager.setString(18, prpCcoinsDetailOrigionDto.getCurrency());

        dbManager.executePreparedUpdate();
    }

    /**
     * Returns a filled DTO for the row matching all three key values, or null when no row matches.
     */
    public PrpCcoinsDetailOrigionDto findByPrimaryKey(String policyNo, int serialNo, String currency) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ")
           .append("PolicyNo,")
           .append("SerialNo,")
           .append("CoinsCode,")
           .append("CoinsName,")
           .append("Currency,")
           .append("CoinsAmount,")
           .append("CoinsPremium,")
           .append("AgentFee,")
           .append("OperateFee,")
           .append("Flag,")
           .append("MiddleCostFee ").append(" ").append(", ")
           .append("coinsNoTaxPremium").append(", ")
           .  append("coinsTaxfee").append(", ")
           .  append("operateNoTaxPremium").append(", ")
           .  append("operateTaxRate").append(", ")
           .  append("operateTaxFee").append(", ")
           .  append("agentNoTaxPremium").append(", ")
           .  append("agentTaxFee").append(" ")
           .append("FROM PrpCcoinsDetailOrigion ");
        if(logger.isDebugEnabled())
        {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString())
                    .append("WHERE ")
                    .append("PolicyNo=").append("'").append(policyNo).append("' AND ")
                    .append("SerialNo=").append("").append(serialNo).append(" AND ")
                    .append("Currency=").append("'").append(currency).append("'");
            logger.debug(debugSql.toString());
        }

        sql.append("WHERE ")
           .append("PolicyNo = ? And ")
           .append("SerialNo = ? And ")
           .append("Currency = ?");
        // The three key parameters are bound in the same order as in delete: PolicyNo, SerialNo,
        // Currency.
        dbManager.prepareStatement(sql.toString());

        dbManager.setString(1, policyNo);
        dbManager.setInt(2, serialNo);
        dbManager.setString(3, currency);

        // Only the first row of the result is read; the key columns are expected to pick out at
        // most one row.
        ResultSet dataSet = dbManager.executePreparedQuery();

        PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto = null;

        // With no row the method returns null after the info log below, so callers must check for
        // null before using the result.
        if(dataSet.next())
        {
            prpCcoinsDetailOrigionDto = new PrpCcoinsDetailOrigionDto();

            // The first eleven columns are read by position through the manager helpers, so the
            // SELECT list order fixes which column lands in which setter.
            prpCcoinsDetailOrigionDto.setPolicyNo(dbManager.getString(dataSet,1));
            prpCcoinsDetailOrigionDto.setSerialNo(dbManager.getInt(dataSet,2));
            prpCcoinsDetailOrigionDto.setCoinsCode(dbManager.getString(dataSet,3));
            prpCcoinsDetailOrigionDto.setCoinsName(dbManager.getString(dataSet,4));
            prpCcoinsDetailOrigionDto.setCurrency(dbManager.getString(dataSet,5));
            prpCcoinsDetailOrigionDto.setCoinsAmount(dbManager.getDouble(dataSet,6));
            prpCcoinsDetailOrigionDto.setCoinsPremium(dbManager.getDouble(dataSet,7));
            prpCcoinsDetailOrigionDto.setAgentFee(dbManager.getDouble(dataSet,8));
            prpCcoinsDetailOrigionDto.setOperateFee(dbManager.getDouble(dataSet,9));
            prpCcoinsDetailOrigionDto.setFlag(dbManager.getString(dataSet,10));
            prpCcoinsDetailOrigionDto.setMiddleCostFee(dbManager.getDouble(dataSet,11));
            // The last seven columns are read by name straight from the ResultSet; JDBC matches
            // column labels without regard to case, so these names still find the lowercase-led
            // names in the SELECT list.
            prpCcoinsDetailOrigionDto.setCoinsNoTaxPremium(dataSet.getDouble("CoinsNoTaxPremium"));
            prpCcoinsDetailOrigionDto.setCoinsTaxfee(dataSet.getDouble("CoinsTaxfee"));
            prpCcoinsDetailOrigionDto.setOperateNoTaxPremium(dataSet.getDouble("OperateNoTaxPremium"));
            prpCcoinsDetailOrigionDto.setOperateTaxRate(dataSet.getDouble("OperateTaxRate"));
            prpCcoinsDetailOrigionDto.setOperateTaxFee(dataSet.getDouble("OperateTaxFee"));
            prpCcoinsDetailOrigionDto.setAgentNoTaxPremium(dataSet.getDouble("AgentNoTaxPremium"));
            prpCcoinsDetailOrigionDto.setAgentTaxFee(dataSet.getDouble("AgentTaxFee"));
        }
        else
        {
            // A missing row is logged at info level and is not treated as an error.
            logger.info("DBPrpCcoinsDetailOrigionBase.findByPrimaryKey() failure!");
        }

        // The ResultSet is closed before returning; the prepared statement and the connection
        // remain with the manager.
        dataSet.close();
        return prpCcoinsDetailOrigionDto;
    }

    /**
     * Returns one page of rows matching a caller-written condition; pageNo 0 turns paging off and
     * returns every matching row.
     */
    public Collection findByConditions(String conditions,int pageNo, int rowsPerPage) throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        // The conditions text is appended unchanged after WHERE, so it must be a complete SQL
        // predicate and may carry its own ORDER BY; for every row use a predicate that is always
        // true, because an empty string leaves a bare WHERE.
        sql.append("SELECT ")
           .append("PolicyNo,")
           .append("SerialNo,")
           .append("CoinsCode,")
           .append("CoinsName,")
           .append("Currency,")
           .append("CoinsAmount,")
           .append("CoinsPremium,")
           .append("AgentFee,")
           .append("OperateFee,")
           .append("Flag,")
           .append("MiddleCostFee ").append(" ").append(", ")
           .append("coinsNoTaxPremium").append(", ")
           .  append("coinsTaxfee").append(", ")
           .  append("operateNoTaxPremium").append(", ")
           .  append("operateTaxRate").append(", ")
           .  append("operateTaxFee").append(", ")
           .  append("agentNoTaxPremium").append(", ")
           .  append("agentTaxFee").append(" ")
           .append("FROM PrpCcoinsDetailOrigion WHERE ")
           .append(conditions);


        if( logger.isDebugEnabled() )
        {
            logger.debug(sql.toString());
        }
        // Runs as plain SQL rather than a prepared statement, because the condition is already a
        // literal SQL fragment.
        ResultSet dataSet = dbManager.executeQuery(sql.toString());

        int counter = 0;
        // skip the rows of the earlier pages
        if( pageNo > 1 )
        {
            // With pageNo 3 and rowsPerPage 20 this moves past 20*(3-1) = 40 rows, so the loop
            // below reads rows 41 to 60; page 1 needs no move.
            dbManager.locate(dataSet,rowsPerPage*( pageNo-1 ));
        }
        // The page size is only the list's starting capacity; a negative rowsPerPage makes the
        // ArrayList constructor throw IllegalArgumentException.
        Collection prpCcoinsDetailOrigionDtos = new ArrayList(rowsPerPage);
        PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto = null;

        while( dataSet.next() )
        {
            counter++;
            // The row that pushes counter past rowsPerPage is read from the cursor but not kept,
            // so a page holds at most rowsPerPage DTOs; with pageNo above 0 and rowsPerPage 0 the
            // first row already breaks and the list comes back empty.
            if( pageNo > 0 && counter > rowsPerPage )
            {
                break;
            }
            prpCcoinsDetailOrigionDto = new PrpCcoinsDetailOrigionDto();

            prpCcoinsDetailOrigionDto.setPolicyNo(dbManager.getString(dataSet,1));
            prpCcoinsDetailOrigionDto.setSerialNo(dbManager.getInt(dataSet,2));
            prpCcoinsDetailOrigionDto.setCoinsCode(dbManager.getString(dataSet,3));
            prpCcoinsDetailOrigionDto.setCoinsName(dbManager.getString(dataSet,4));
            prpCcoinsDetailOrigionDto.setCurrency(dbManager.getString(dataSet,5));
            prpCcoinsDetailOrigionDto.setCoinsAmount(dbManager.getDouble(dataSet,6));
            prpCcoinsDetailOrigionDto.setCoinsPremium(dbManager.getDouble(dataSet,7));
            prpCcoinsDetailOrigionDto.setAgentFee(dbManager.getDouble(dataSet,8));
            prpCcoinsDetailOrigionDto.setOperateFee(dbManager.getDouble(dataSet,9));
            prpCcoinsDetailOrigionDto.setFlag(dbManager.getString(dataSet,10));
            prpCcoinsDetailOrigionDto.setMiddleCostFee(dbManager.getDouble(dataSet,11));
            // Same mix as findByPrimaryKey: position for the first eleven columns, name for the
            // last seven.
            prpCcoinsDetailOrigionDto.setCoinsNoTaxPremium(dataSet.getDouble("CoinsNoTaxPremium"));
            prpCcoinsDetailOrigionDto.setCoinsTaxfee(dataSet.getDouble("CoinsTaxfee"));
            prpCcoinsDetailOrigionDto.setOperateNoTaxPremium(dataSet.getDouble("OperateNoTaxPremium"));
            prpCcoinsDetailOrigionDto.setOperateTaxRate(dataSet.getDouble("OperateTaxRate"));
            prpCcoinsDetailOrigionDto.setOperateTaxFee(dataSet.getDouble("OperateTaxFee"));
            prpCcoinsDetailOrigionDto.setAgentNoTaxPremium(dataSet.getDouble("AgentNoTaxPremium"));
            prpCcoinsDetailOrigionDto.setAgentTaxFee(dataSet.getDouble("AgentTaxFee"));

            prpCcoinsDetailOrigionDtos.add(prpCcoinsDetailOrigionDto);
        }
        // An empty result gives an empty list, never null.
        dataSet.close();
        return prpCcoinsDetailOrigionDtos;
    }

    /**
     * Passing pageNo 0 skips both the move and the page-size break, so every matching row is
     * returned in one list.
     */
    public Collection findByConditions(String conditions) throws Exception
    {
        return findByConditions(conditions,0,0);
    }

    /**
     * Deletes every row matching the caller's predicate, which is appended after WHERE exactly as
     * given.
     */
    public int deleteByConditions(String conditions) throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpCcoinsDetailOrigion WHERE ")
           .append(conditions);

        if(logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        // Returns the int that dbManager.executeUpdate gives back for this statement.
        return dbManager.executeUpdate(sql.toString());
    }

    /**
     * Counts the rows matching a condition in the same form findByConditions accepts.
     */
    public int getCount(String conditions) throws Exception
    {
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpCcoinsDetailOrigion WHERE ");
        // The condition is passed through SqlUtils.getWherePartForGetCount before it goes after
        // WHERE, so the text counted is the helper's result rather than the caller's raw string.
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        sql.append(conditions);

        if(logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        ResultSet dataSet = dbManager.executeQuery(sql.toString());
        // The count is read from the first column of the first row of the result.
        dataSet.next();
        count = dbManager.getInt(dataSet,1);
        dataSet.close();
        return count;
    }
}

/*
 * Maps rows of the PrpCPfee table to and from PrpCPfeeDto objects through a shared DBManager:
 * single and batched insert, update and delete by the PolicyNo plus Currency pair, lookup by that
 * pair, and select, delete and count by a caller-written condition. Each keyed method builds its
 * SQL text, calls dbManager.prepareStatement, binds values by 1-based index and then executes, so
 * binds must come after the prepare call for the same statement. The condition methods splice the
 * caller's text after WHERE instead of binding. When debug logging is on, a copy with values
 * written inline is logged before execution.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPfeeDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 数据对象类
 */

public class DBPrpCPfeeBase 
{

    /**
     * Every statement in this class runs through this manager; it is protected so subclasses can
     * run their own SQL on the same manager.
     */
    protected DBManager dbManager = null;

    /**
     * Static, so all instances share one logger, used for the debug SQL copies and the not-found
     * notice in findByPrimaryKey.
     */
    private static Log logger = LogFactory.getLog(DBPrpCPfeeBase.class);

    /**
     * Only stores the manager; no statement runs until one of the methods below is called.
     */
    public DBPrpCPfeeBase(DBManager aDBManager)
    {
        dbManager = aDBManager;
    }

    /**
     * Inserts one row from the DTO's twenty fields. In this statement Flag is the last column, so
     * it binds at index 20, unlike insertAll, update and the selects, which place Flag right after
     * Premium2.
     */
    public void insert(PrpCPfeeDto aPrpCPfeeDto)
            throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpCPfee (");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Premium,");
        sql.append("Currency1,");
        sql.append("ExchangeRate1,");
        sql.append("Amount1,");
        sql.append("Premium1,");
        sql.append("Currency2,");
        sql.append("ExchangeRate2,");
        sql.append("Amount2,");
        sql.append("Premium2,");
        sql.append("NoTaxPremium,");
        sql.append("taxfee,");
        sql.append("NoTaxPremium1,");
        sql.append("taxfee1,");
        sql.append("NoTaxPremium2,");
        sql.append("taxfee2,");
        sql.append("Flag ");
        sql.append(") ");

        // The debug copy is built only when it will be logged, and only for reading: string fields
        // are wrapped in quotes and numbers are written bare, while the executed statement uses
        // the placeholders appended below.
        if (logger.isDebugEnabled())
        {
            StringBuffer debug = new StringBuffer(sql.length() * 4);
            debug.append(sql.toString());
            debug.append("VALUES(");
            debug.append("'").append(aPrpCPfeeDto.getPolicyNo()).append("',");
            debug.append("'").append(aPrpCPfeeDto.getRiskCode()).append("',");
            debug.append("'").append(aPrpCPfeeDto.getCurrency()).append("',");
            debug.append("").append(aPrpCPfeeDto.getAmount()).append(",");
            debug.append("").append(aPrpCPfeeDto.getPremium()).append(",");
            debug.append("'").append(aPrpCPfeeDto.getCurrency1()).append("',");
            debug.append("").append(aPrpCPfeeDto.getExchangeRate1()).append(",");
            debug.append("").append(aPrpCPfeeDto.getAmount1()).append(",");
            debug.append("").append(aPrpCPfeeDto.getPremium1()).append(",");
            debug.append("'").append(aPrpCPfeeDto.getCurrency2()).append("',");
            debug.append("").append(aPrpCPfeeDto.getExchangeRate2()).append(",");
            debug.append("").append(aPrpCPfeeDto.getAmount2()).append(",");
            debug.append("").append(aPrpCPfeeDto.getPremium2()).append(",");
            debug.append("").append(aPrpCPfeeDto.getNotaxpremium()).append(",");
            debug.append("").append(aPrpCPfeeDto.getTaxfee()).append(",");
            debug.append("").append(aPrpCPfeeDto.getNotaxpremium1()).append(",");
            debug.append("").append(aPrpCPfeeDto.getTaxfee1()).append(",");
            debug.append("").append(aPrpCPfeeDto.getNotaxpremium2()).append(",");
            debug.append("").append(aPrpCPfeeDto.getTaxfee2()).append(",");
            debug.append("'").append(aPrpCPfeeDto.getFlag()).append("')");
            logger.debug(debug.toString());
        }

        // Twenty placeholders, one for each column listed above; adding a column means changing
        // the list, this count and the bind indexes together.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aPrpCPfeeDto.getPolicyNo());
        dbManager.setString(2, aPrpCPfeeDto.getRiskCode());
        dbManager.setString(3, aPrpCPfeeDto.getCurrency());
        dbManager.setDouble(4, aPrpCPfeeDto.getAmount());
        dbManager.setDouble(5, aPrpCPfeeDto.getPremium());
        dbManager.setString(6, aPrpCPfeeDto.getCurrency1());
        dbManager.setDouble(7, aPrpCPfeeDto.getExchangeRate1());
        dbManager.setDouble(8, aPrpCPfeeDto.getAmount1());
        dbManager.setDouble(9, aPrpCPfeeDto.getPremium1());
        dbManager.setString(10, aPrpCPfeeDto.getCurrency2());
        dbManager.setDouble(11, aPrpCPfeeDto.getExchangeRate2());
        dbManager.setDouble(12, aPrpCPfeeDto.getAmount2());
        dbManager.setDouble(13, aPrpCPfeeDto.getPremium2());          
        dbManager.setDouble(14, aPrpCPfeeDto.getNotaxpremium());
        dbManager.setDouble(15, aPrpCPfeeDto.getTaxfee());
        dbManager.setDouble(16, aPrpCPfeeDto.getNotaxpremium1());
        dbManager.setDouble(17, aPrpCPfeeDto.getTaxfee1());
        dbManager.setDouble(18, aPrpCPfeeDto.getNotaxpremium2());
        dbManager.setDouble(19, aPrpCPfeeDto.getTaxfee2());
        // Index 20 matches Flag's position as the last column of this insert's list.
        dbManager.setString(20, aPrpCPfeeDto.getFlag());
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement and one batch. Each element
     * must be a PrpCPfeeDto or the cast below throws. With an empty collection no row is added,
     * but executePreparedUpdateBatch is still called.
     */
    public void insertAll(Collection aCollection)
            throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO PrpCPfee (");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Premium,");
        sql.append("Currency1,");
        sql.append("ExchangeRate1,");
        sql.append("Amount1,");
        sql.append("Premium1,");
        sql.append("Currency2,");
        sql.append("ExchangeRate2,");
        sql.append("Amount2,");
        sql.append("Premium2,");
        // Here Flag comes after Premium2, so the loop binds it at index 14 and the tax columns at
        // 15 to 20.
        sql.append("Flag,");
        sql.append("NoTaxPremium,");
        sql.append("taxfee,");
        sql.append("NoTaxPremium1,");
        sql.append("taxfee1,");
        sql.append("NoTaxPremium2,");
        sql.append("taxfee2 ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }
        // Prepared once, before the loop, so each iteration only rebinds the same twenty
        // parameters and queues them with addBatch.
        dbManager.prepareStatement(sql.toString());

        for (Iterator iterator = aCollection.iterator(); iterator.hasNext();)
        {
            PrpCPfeeDto aPrpCPfeeDto= (PrpCPfeeDto) iterator.next();
            dbManager.setString(1, aPrpCPfeeDto.getPolicyNo());
            dbManager.setString(2, aPrpCPfeeDto.getRiskCode());
            dbManager.setString(3, aPrpCPfeeDto.getCurrency());
            dbManager.setDouble(4, aPrpCPfeeDto.getAmount());
            dbManager.setDouble(5, aPrpCPfeeDto.getPremium());
            dbManager.setString(6, aPrpCPfeeDto.getCurrency1());
            dbManager.setDouble(7, aPrpCPfeeDto.getExchangeRate1());
            dbManager.setDouble(8, aPrpCPfeeDto.getAmount1());
            dbManager.setDouble(9, aPrpCPfeeDto.getPremium1());         
            dbManager.setString(10, aPrpCPfeeDto.getCurrency2());
            dbManager.setDouble(11, aPrpCPfeeDto.getExchangeRate2());
            dbManager.setDouble(12, aPrpCPfeeDto.getAmount2());
            dbManager.setDouble(13, aPrpCPfeeDto.getPremium2());
            // Index 14 matches Flag's place in this insert's own column list, not its place in
            // insert().
            dbManager.setString(14, aPrpCPfeeDto.getFlag());         
            dbManager.setDouble(15, aPrpCPfeeDto.getNotaxpremium());
            dbManager.setDouble(16, aPrpCPfeeDto.getTaxfee());
            dbManager.setDouble(17, aPrpCPfeeDto.getNotaxpremium1());
            dbManager.setDouble(18, aPrpCPfeeDto.getTaxfee1());
            dbManager.setDouble(19, aPrpCPfeeDto.getNotaxpremium2());
            dbManager.setDouble(20, aPrpCPfeeDto.getTaxfee2());
            dbManager.addBatch();
        }
        // Runs every queued row in one call after the loop has bound them all.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row or rows matching both PolicyNo and Currency; both values are bound as
     * strings.
     */
    public void delete(String aPolicyNo,String aCurrency)
            throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpCPfee ");

        // Debug copy with the two key values written inline; the executed statement binds them to
        // the placeholders below.
        if (logger.isDebugEnabled())
        {
            StringBuffer debug = new StringBuffer(sql.length() * 4);
            debug.append(sql.toString());
            debug.append("WHERE ");
            debug.append("PolicyNo=").append("'").append(aPolicyNo).append("' AND ");
            debug.append("Currency=").append("'").append(aCurrency).append("'");
            logger.debug(debug.toString());
        }

        sql.append("WHERE ");
        sql.append("PolicyNo = ? And ");
        sql.append("Currency = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aPolicyNo);
        dbManager.setString(2, aCurrency);
        dbManager.executePreparedUpdate();
    }
    /**
     * Overwrites every non-key column of the row picked by the DTO's PolicyNo and Currency.
     * Neither key column is in the SET list, so this method cannot change a row's key; those two
     * values are only used to find it.
     */
    public void update(PrpCPfeeDto aPrpCPfeeDto)
            throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE PrpCPfee SET ");
        sql.append("RiskCode = ?, ");
        sql.append("Amount = ?, ");
        sql.append("Premium = ?, ");
        sql.append("Currency1 = ?, ");
        sql.append("ExchangeRate1 = ?, ");
        sql.append("Amount1 = ?, ");
        sql.append("Premium1 = ?, ");
        sql.append("Currency2 = ?, ");
        sql.append("ExchangeRate2 = ?, ");
        sql.append("Amount2 = ?, ");
        sql.append("Premium2 = ?, ");
        sql.append("Flag = ?,");
        sql.append("NoTaxPremium = ?,");
        sql.append("taxfee = ?,");
        sql.append("NoTaxPremium1 = ?,");
        sql.append("taxfee1 = ?,");
        sql.append("NoTaxPremium2 = ?,");
        // The SET list ends without a comma here so that the WHERE clause appended below follows
        // it directly.
        sql.append("taxfee2 = ? ");
       

        // The debug copy repeats the whole statement with the values inline, WHERE clause
        // included, because the real SQL still lacks its WHERE part at this point.
        if (logger.isDebugEnabled())
        {
            StringBuffer debug = new StringBuffer(sql.length() * 4);
            debug.append("UPDATE PrpCPfee SET ");
            debug.append("RiskCode = ").append("'").append(aPrpCPfeeDto.getRiskCode()).append("', ");
            debug.append("Amount = ").append(aPrpCPfeeDto.getAmount()).append(", ");
            debug.append("Premium = ").append(aPrpCPfeeDto.getPremium()).append(", ");
            debug.append("Currency1 = ").append("'").append(aPrpCPfeeDto.getCurrency1()).append("', ");
            debug.append("ExchangeRate1 = ").append(aPrpCPfeeDto.getExchangeRate1()).append(", ");
            debug.append("Amount1 = ").append(aPrpCPfeeDto.getAmount1()).append(", ");
            debug.append("Premium1 = ").append(aPrpCPfeeDto.getPremium1()).append(", ");
            debug.append("Currency2 = ").append("'").append(aPrpCPfeeDto.getCurrency2()).append("', ");
            debug.append("ExchangeRate2 = ").append(aPrpCPfeeDto.getExchangeRate2()).append(", ");         
            debug.append("Amount2 = ").append(aPrpCPfeeDto.getAmount2()).append(", ");
            debug.append("Premium2 = ").append(aPrpCPfeeDto.getPremium2()).append(", ");
            debug.append("Flag = ").append("'").append(aPrpCPfeeDto.getFlag()).append("', ");
            debug.append("NoTaxPremium = ").append(aPrpCPfeeDto.getNotaxpremium()).append(", ");
            debug.append("taxfee = ").append(aPrpCPfeeDto.getTaxfee()).append(", ");
            debug.append("NoTaxPremium1 = ").append(aPrpCPfeeDto.getNotaxpremium1()).append(", ");
            debug.append("taxfee1 = ").append(aPrpCPfeeDto.getTaxfee1()).append(", ");
            debug.append("NoTaxPremium2 = ").append(aPrpCPfeeDto.getNotaxpremium2()).append(", ");
            debug.append("taxfee2 = ").append(aPrpCPfeeDto.getTaxfee2()).append(" ");
            debug.append("WHERE ");
            debug.append("PolicyNo=").append("'").append(aPrpCPfeeDto.getPolicyNo()).append("' AND ");
            debug.append("Currency=").append("'").append(aPrpCPfeeDto.getCurrency()).append("'");
            logger.debug(debug.toString());
        }
       
        
        sql.append("WHERE ");
        sql.append("PolicyNo = ? And ");
        sql.append("Currency = ?");
        dbManager.prepareStatement(sql.toString());
        // Indexes 1 to 18 follow the SET list in order, starting with RiskCode, since PolicyNo and
        // Currency are left out of it.
        dbManager.setString(1, aPrpCPfeeDto.getRiskCode());
        dbManager.setDouble(2, aPrpCPfeeDto.getAmount());
        dbManager.setDouble(3, aPrpCPfeeDto.getPremium());
        dbManager.setString(4, aPrpCPfeeDto.getCurrency1());
        dbManager.setDouble(5, aPrpCPfeeDto.getExchangeRate1());
        dbManager.setDouble(6, aPrpCPfeeDto.getAmount1());
        dbManager.setDouble(7, aPrpCPfeeDto.getPremium1());         
        dbManager.setString(8, aPrpCPfeeDto.getCurrency2());
        dbManager.setDouble(9, aPrpCPfeeDto.getExchangeRate2());
        dbManager.setDouble(10, aPrpCPfeeDto.getAmount2());
        dbManager.setDouble(11, aPrpCPfeeDto.getPremium2());
        dbManager.setString(12, aPrpCPfeeDto.getFlag());
        dbManager.setDouble(13, aPrpCPfeeDto.getNotaxpremium());
        dbManager.setDouble(14, aPrpCPfeeDto.getTaxfee());
        dbManager.setDouble(15, aPrpCPfeeDto.getNotaxpremium1());
        dbManager.setDouble(16, aPrpCPfeeDto.getTaxfee1());
        dbManager.setDouble(17, aPrpCPfeeDto.getNotaxpremium2());
        dbManager.setDouble(18, aPrpCPfeeDto.getTaxfee2());
        // The last two placeholders belong to the WHERE clause, so the key values bind at 19 and
        // 20 after all the SET values.
        dbManager.setString(19, aPrpCPfeeDto.getPolicyNo());
        dbManager.setString(20, aPrpCPfeeDto.getCurrency());  
        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row for the given PolicyNo and Currency, or null if there is none. Only the
     * first row of the result is read.
     */
    public PrpCPfeeDto findByPrimaryKey(String aPolicyNo,String aCurrency)
            throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Premium,");
        sql.append("Currency1,");
        sql.append("ExchangeRate1,");
        sql.append("Amount1,");
        sql.append("Premium1,");
        sql.append("Currency2,");
        sql.append("ExchangeRate2,");
        sql.append("Amount2,");
        sql.append("Premium2,");
        sql.append("Flag,");
        sql.append("NoTaxPremium,");
        sql.append("taxfee,");
        sql.append("NoTaxPremium1,");
        sql.append("taxfee1,");
        sql.append("NoTaxPremium2,");
        sql.append("taxfee2 ");        
        sql.append("FROM PrpCPfee ");

        if (logger.isDebugEnabled())
        {
            StringBuffer debug = new StringBuffer(sql.length() * 4);
            debug.append(sql.toString());
            debug.append("WHERE ");
            debug.append("PolicyNo=").append("'").append(aPolicyNo).append("' AND ");
            debug.append("Currency=").append("'").append(aCurrency).append("'");
            logger.debug(debug.toString());
        }

        sql.append("WHERE ");
        sql.append("PolicyNo = ? And ");
        sql.append("Currency = ?");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aPolicyNo);
        dbManager.setString(2, aCurrency);
        
        // Result columns are read by position, so the getter indexes below must follow the SELECT
        // list order, with Flag at 14 and the tax columns at 15 to 20.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpCPfeeDto aPrpCPfeeDto = null;
        if (rs.next())
        {
            aPrpCPfeeDto = new PrpCPfeeDto();
            aPrpCPfeeDto.setPolicyNo(dbManager.getString(rs, 1));
            aPrpCPfeeDto.setRiskCode(dbManager.getString(rs, 2));
            aPrpCPfeeDto.setCurrency(dbManager.getString(rs, 3));
            aPrpCPfeeDto.setAmount(dbManager.getDouble(rs, 4));
            aPrpCPfeeDto.setPremium(dbManager.getDouble(rs, 5));
            aPrpCPfeeDto.setCurrency1(dbManager.getString(rs, 6));
            aPrpCPfeeDto.setExchangeRate1(dbManager.getDouble(rs, 7));
            aPrpCPfeeDto.setAmount1(dbManager.getDouble(rs, 8));
            aPrpCPfeeDto.setPremium1(dbManager.getDouble(rs, 9));
            aPrpCPfeeDto.setCurrency2(dbManager.getString(rs, 10));
            aPrpCPfeeDto.setExchangeRate2(dbManager.getDouble(rs, 11));
            aPrpCPfeeDto.setAmount2(dbManager.getDouble(rs, 12));
            aPrpCPfeeDto.setPremium2(dbManager.getDouble(rs, 13));
            aPrpCPfeeDto.setFlag(dbManager.getString(rs, 14));          
            aPrpCPfeeDto.setNotaxpremium(dbManager.getDouble(rs, 15));
            aPrpCPfeeDto.setTaxfee(dbManager.getDouble(rs, 16));
            aPrpCPfeeDto.setNotaxpremium1(dbManager.getDouble(rs, 17));
            aPrpCPfeeDto.setTaxfee1(dbManager.getDouble(rs, 18));
            aPrpCPfeeDto.setNotaxpremium2(dbManager.getDouble(rs, 19));
            aPrpCPfeeDto.setTaxfee2(dbManager.getDouble(rs, 20));
        }
        else
        {
            // The not-found case is logged at info level and the method returns null rather than
            // throwing, so callers must check for null.
            logger.info("DBPrpCPfeeBase.findByPrimaryKey() failure!");
        }
        rs.close();
        return aPrpCPfeeDto;
    }

    /**
     * Returns the rows matching aCondition, one page at a time. aCondition is appended after WHERE
     * exactly as given and must be a complete condition. When startPage is 0 the page checks are
     * skipped and every matching row is returned.
     */
    public Collection findByConditions(String aCondition ,int startPage ,int pageSize )
            throws Exception
    {
        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("PolicyNo,");
        sql.append("RiskCode,");
        sql.append("Currency,");
        sql.append("Amount,");
        sql.append("Premium,");
        sql.append("Currency1,");
        sql.append("ExchangeRate1,");
        sql.append("Amount1,");
        sql.append("Premium1,");
        sql.append("Currency2,");
        sql.append("ExchangeRate2,");
        sql.append("Amount2,");
        sql.append("Premium2,");
        sql.append("Flag,");
        sql.append("NoTaxPremium,");
        sql.append("taxfee,");
        sql.append("NoTaxPremium1,");
        sql.append("taxfee1,");
        sql.append("NoTaxPremium2,");
        sql.append("taxfee2 ");  
        sql.append("FROM PrpCPfee WHERE ");
        sql.append(aCondition);

        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        // Unlike the keyed methods, this runs plain SQL text through executeQuery, with no
        // parameters bound.
        ResultSet rs = dbManager.executeQuery(sql.toString());
        int count = 0;
        // For pages after the first, the offset passed to dbManager.locate is pageSize times the
        // pages before it: startPage 3 with pageSize 10 gives 20, so the loop collects rows 21 to
        // 30.
        if (startPage > 1)
        {
            dbManager.locate(rs, pageSize * (startPage - 1));
        }
        // pageSize is only the starting capacity; with the 0 used by the one-argument overload the
        // list still grows as rows are added.
        Collection collection = new ArrayList(pageSize);

        PrpCPfeeDto aPrpCPfeeDto = null;
        while (rs.next())
        {
            count++;
            // count is raised before this check, so with pageSize 10 the eleventh row is fetched
            // and then ends the loop without being mapped.
            if (startPage > 0 && count > pageSize)
            {
                break;
            }
            aPrpCPfeeDto = new PrpCPfeeDto();
            aPrpCPfeeDto.setPolicyNo(dbManager.getString(rs, 1));
            aPrpCPfeeDto.setRiskCode(dbManager.getString(rs, 2));
            aPrpCPfeeDto.setCurrency(dbManager.getString(rs, 3));
            aPrpCPfeeDto.setAmount(dbManager.getDouble(rs, 4));
            aPrpCPfeeDto.setPremium(dbManager.getDouble(rs, 5));
            aPrpCPfeeDto.setCurrency1(dbManager.getString(rs, 6));
            aPrpCPfeeDto.setExchangeRate1(dbManager.getDouble(rs, 7));
            aPrpCPfeeDto.setAmount1(dbManager.getDouble(rs, 8));
            aPrpCPfeeDto.setPremium1(dbManager.getDouble(rs, 9));
            aPrpCPfeeDto.setCurrency2(dbManager.getString(rs, 10));
            aPrpCPfeeDto.setExchangeRate2(dbManager.getDouble(rs, 11));
            aPrpCPfeeDto.setAmount2(dbManager.getDouble(rs, 12));
            aPrpCPfeeDto.setPremium2(dbManager.getDouble(rs, 13));
            aPrpCPfeeDto.setFlag(dbManager.getString(rs, 14));           
            aPrpCPfeeDto.setNotaxpremium(dbManager.getDouble(rs, 15));
            aPrpCPfeeDto.setTaxfee(dbManager.getDouble(rs, 16));
            aPrpCPfeeDto.setNotaxpremium1(dbManager.getDouble(rs, 17));
            aPrpCPfeeDto.setTaxfee1(dbManager.getDouble(rs, 18));
            aPrpCPfeeDto.setNotaxpremium2(dbManager.getDouble(rs, 19));
            aPrpCPfeeDto.setTaxfee2(dbManager.getDouble(rs, 20));
            collection.add(aPrpCPfeeDto);
        }
        rs.close();

        return collection;
    }

    /**
     * Passes startPage 0 and pageSize 0, which turns paging off, so every matching row is
     * returned.
     */
    public Collection findByConditions(String aCondition )
            throws Exception
    {
        return findByConditions(aCondition , 0 , 0);
    }

    /**
     * Deletes every row matching aCondition, appended after WHERE as given, and returns the number
     * of rows the update reports as affected.
     */
    public int deleteByConditions(String aCondition)
            throws Exception
    {
        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM PrpCPfee ");
        sql.append("WHERE ");
        sql.append(aCondition);

        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }

        int count = dbManager.executeUpdate(sql.toString());
        return count;
    }

    /**
     * Counts the rows matching aCondition. Unlike the other condition methods, it first passes the
     * condition through SqlUtils.getWherePartForGetCount and appends the returned text.
     */
    public int getCount(String aCondition) throws Exception
    {
        // This starting value is always replaced by the query result before it is returned.
        int count = -1;
        StringBuffer sql = new StringBuffer(100);
        sql.append("SELECT count(*) FROM PrpCPfee WHERE ");
        aCondition = SqlUtils.getWherePartForGetCount(aCondition);
        sql.append(aCondition);
        if (logger.isDebugEnabled())
        {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // The return value of next is not checked; a count(*) query without GROUP BY returns
        // exactly one row, so column 1 of that row holds the total.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count ;
    }
}

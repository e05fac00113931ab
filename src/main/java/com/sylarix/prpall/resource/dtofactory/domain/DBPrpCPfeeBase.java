/*
 * Maps rows of the PrpCPfee table to and from PrpCPfeeDto objects through a shared DBManager,
 * which holds the current prepared statement and runs every query and update. Single-row writes
 * and key lookups build SQL with ? placeholders, prepare it on the DBManager, bind values by
 * position and execute, with PolicyNo and Currency together as the key. The condition-based
 * methods instead append a caller-supplied WHERE fragment as raw text and run it directly. Every
 * read maps columns 1 to 14 in the same order as the insert column list, so the column lists,
 * placeholders and bind indices must all change together.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPfeeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DBPrpCPfee extends this class without overriding anything, so every PrpCPfee access made through
 * it runs the methods below.
 */
public class DBPrpCPfeeBase  {
	
    /**
     * Set by the constructor and used by every method; because prepareStatement keeps the
     * statement inside it, each method must prepare, bind and execute in that order before
     * anything else prepares on the same DBManager.
     */
    protected DBManager dbManager = null;
    /**
     * Debug text is built only when isDebugEnabled is true, so the string-building blocks cost
     * nothing otherwise.
     */
    private static Logger logger = Logger.getLogger(DBPrpCPfeeBase.class);

    public DBPrpCPfeeBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one row with all 14 columns; nothing is validated here, so any database error
     * propagates to the caller as an Exception.
     */
    public void insert(PrpCPfeeDto prpCPfeeDto) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpCPfee (");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append(") ");

        // The log text is built before the placeholders are appended so it can reuse the column
        // list and follow it with the actual values in quotes; this text is only logged and never
        // executed.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("VALUES(");
            logBuffer.append("'").append(prpCPfeeDto.getPolicyNo()).append("',");
            logBuffer.append("'").append(prpCPfeeDto.getRiskCode()).append("',");
            logBuffer.append("'").append(prpCPfeeDto.getCurrency()).append("',");
            logBuffer.append("").append(prpCPfeeDto.getAmount()).append(",");
            logBuffer.append("").append(prpCPfeeDto.getPremium()).append(",");
            logBuffer.append("'").append(prpCPfeeDto.getCurrency1()).append("',");
            logBuffer.append("").append(prpCPfeeDto.getExchangeRate1()).append(",");
            logBuffer.append("").append(prpCPfeeDto.getAmount1()).append(",");
            logBuffer.append("").append(prpCPfeeDto.getPremium1()).append(",");
            logBuffer.append("'").append(prpCPfeeDto.getCurrency2()).append("',");
            logBuffer.append("").append(prpCPfeeDto.getExchangeRate2()).append(",");
            logBuffer.append("").append(prpCPfeeDto.getAmount2()).append(",");
            logBuffer.append("").append(prpCPfeeDto.getPremium2()).append(",");
            logBuffer.append("'").append(prpCPfeeDto.getFlag()).append("')");
            logger.debug(logBuffer.toString());
        }
	
        // The 14 placeholders match the 14 columns above, and the bind indices below follow the
        // same order, for example index 7 is ExchangeRate1.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1,prpCPfeeDto.getPolicyNo());
        dbManager.setString(2,prpCPfeeDto.getRiskCode());
        dbManager.setString(3,prpCPfeeDto.getCurrency());
        dbManager.setDouble(4,prpCPfeeDto.getAmount());
        dbManager.setDouble(5,prpCPfeeDto.getPremium());
        dbManager.setString(6,prpCPfeeDto.getCurrency1());
        dbManager.setDouble(7,prpCPfeeDto.getExchangeRate1());
        dbManager.setDouble(8,prpCPfeeDto.getAmount1());
        dbManager.setDouble(9,prpCPfeeDto.getPremium1());
        dbManager.setString(10,prpCPfeeDto.getCurrency2());
        dbManager.setDouble(11,prpCPfeeDto.getExchangeRate2());
        dbManager.setDouble(12,prpCPfeeDto.getAmount2());
        dbManager.setDouble(13,prpCPfeeDto.getPremium2());
        dbManager.setString(14,prpCPfeeDto.getFlag());

	
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection through one prepared statement and a single batch
     * execution, binding the same 14 positions as insert for each element. Each element must be a
     * PrpCPfeeDto or the cast throws ClassCastException; with an empty collection the loop adds
     * nothing and executePreparedUpdateBatch still runs.
     */
    public void insertAll(Collection prpCPfeeDtoCollection) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpCPfee (");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append(") ");
        
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the placeholder SQL is logged, since the bound values differ for each element.
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        dbManager.prepareStatement(sqlBuffer.toString());
        Iterator iterator = prpCPfeeDtoCollection.iterator();
        while (iterator.hasNext()) {
            PrpCPfeeDto prpCPfeeDto = (PrpCPfeeDto)iterator.next();					    	
		    // All 14 positions are bound on every pass before addBatch, so no value from the
		    // previous element is left in place.
		    dbManager.setString(1,prpCPfeeDto.getPolicyNo());
            dbManager.setString(2,prpCPfeeDto.getRiskCode());
            dbManager.setString(3,prpCPfeeDto.getCurrency());
            dbManager.setDouble(4,prpCPfeeDto.getAmount());
            dbManager.setDouble(5,prpCPfeeDto.getPremium());
            dbManager.setString(6,prpCPfeeDto.getCurrency1());
            dbManager.setDouble(7,prpCPfeeDto.getExchangeRate1());
            dbManager.setDouble(8,prpCPfeeDto.getAmount1());
            dbManager.setDouble(9,prpCPfeeDto.getPremium1());
            dbManager.setString(10,prpCPfeeDto.getCurrency2());
            dbManager.setDouble(11,prpCPfeeDto.getExchangeRate2());
            dbManager.setDouble(12,prpCPfeeDto.getAmount2());
            dbManager.setDouble(13,prpCPfeeDto.getPremium2());
            dbManager.setString(14,prpCPfeeDto.getFlag());
		    dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
    }
	

    /**
     * Deletes the row matching both policyNo and currency; the affected row count is not returned,
     * so deleting a key that does not exist gives the caller no signal.
     */
    public void delete(String policyNo,String currency) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpCPfee ");

        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("PolicyNo=").append("'").append(policyNo).append("' AND ");
            logBuffer.append("Currency=").append("'").append(currency).append("'");
            logger.debug(logBuffer.toString());
        }
	
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ? And ");
        sqlBuffer.append("Currency = ?");
        dbManager.prepareStatement(sqlBuffer.toString());
            dbManager.setString(1,policyNo);
            dbManager.setString(2,currency);
        dbManager.executePreparedUpdate();
    }

    /**
     * Updates every non-key column of the row whose PolicyNo and Currency match the DTO; the key
     * columns cannot be changed here, and when no row matches nothing is written and no error is
     * raised by this method.
     */
    public void update(PrpCPfeeDto prpCPfeeDto) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("UPDATE PrpCPfee SET ");
        sqlBuffer.append("RiskCode = ?, ");
        sqlBuffer.append("Amount = ?, ");
        sqlBuffer.append("Premium = ?, ");
        sqlBuffer.append("Currency1 = ?, ");
        sqlBuffer.append("ExchangeRate1 = ?, ");
        sqlBuffer.append("Amount1 = ?, ");
        sqlBuffer.append("Premium1 = ?, ");
        sqlBuffer.append("Currency2 = ?, ");
        sqlBuffer.append("ExchangeRate2 = ?, ");
        sqlBuffer.append("Amount2 = ?, ");
        sqlBuffer.append("Premium2 = ?, ");
        sqlBuffer.append("Flag = ? ");

	    // The log line rebuilds the whole statement with values inlined, including the WHERE
	    // clause that sqlBuffer does not have yet.
	    if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
	        logBuffer.append("UPDATE PrpCPfee SET ");
            logBuffer.append("RiskCode = '").append(prpCPfeeDto.getRiskCode()).append("', ");
            logBuffer.append("Amount = ").append(prpCPfeeDto.getAmount()).append(", ");
            logBuffer.append("Premium = ").append(prpCPfeeDto.getPremium()).append(", ");
            logBuffer.append("Currency1 = '").append(prpCPfeeDto.getCurrency1()).append("', ");
            logBuffer.append("ExchangeRate1 = ").append(prpCPfeeDto.getExchangeRate1()).append(", ");
            logBuffer.append("Amount1 = ").append(prpCPfeeDto.getAmount1()).append(", ");
            logBuffer.append("Premium1 = ").append(prpCPfeeDto.getPremium1()).append(", ");
            logBuffer.append("Currency2 = '").append(prpCPfeeDto.getCurrency2()).append("', ");
            logBuffer.append("ExchangeRate2 = ").append(prpCPfeeDto.getExchangeRate2()).append(", ");
            logBuffer.append("Amount2 = ").append(prpCPfeeDto.getAmount2()).append(", ");
            logBuffer.append("Premium2 = ").append(prpCPfeeDto.getPremium2()).append(", ");
            logBuffer.append("Flag = '").append(prpCPfeeDto.getFlag()).append("' ");
            logBuffer.append("WHERE ");
            logBuffer.append("PolicyNo=").append("'").append(prpCPfeeDto.getPolicyNo()).append("' AND ");
            logBuffer.append("Currency=").append("'").append(prpCPfeeDto.getCurrency()).append("'");
	        logger.debug(logBuffer.toString());
	    	}

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ? And ");
        sqlBuffer.append("Currency = ?");
	
        dbManager.prepareStatement(sqlBuffer.toString());
        // Bind order differs from insert: the 12 SET values take positions 1 to 12 and the key
        // moves to the end, PolicyNo at 13 and Currency at 14, to match the WHERE clause.
        dbManager.setString(1,prpCPfeeDto.getRiskCode());
        dbManager.setDouble(2,prpCPfeeDto.getAmount());
        dbManager.setDouble(3,prpCPfeeDto.getPremium());
        dbManager.setString(4,prpCPfeeDto.getCurrency1());
        dbManager.setDouble(5,prpCPfeeDto.getExchangeRate1());
        dbManager.setDouble(6,prpCPfeeDto.getAmount1());
        dbManager.setDouble(7,prpCPfeeDto.getPremium1());
        dbManager.setString(8,prpCPfeeDto.getCurrency2());
        dbManager.setDouble(9,prpCPfeeDto.getExchangeRate2());
        dbManager.setDouble(10,prpCPfeeDto.getAmount2());
        dbManager.setDouble(11,prpCPfeeDto.getPremium2());
        dbManager.setString(12,prpCPfeeDto.getFlag());
        dbManager.setString(13,prpCPfeeDto.getPolicyNo());
        dbManager.setString(14,prpCPfeeDto.getCurrency());
        dbManager.executePreparedUpdate();
    }
	

    /**
     * Returns the row for the key pair as a new DTO, or null when no row matches; only the first
     * row of the result is read.
     */
    public PrpCPfeeDto findByPrimaryKey(String policyNo,String currency ) throws Exception {
        PrpCPfeeDto prpCPfeeDto = null;
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append("FROM PrpCPfee ");

        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer.length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("PolicyNo=").append("'").append(policyNo).append("' AND ");
            logBuffer.append("Currency=").append("'").append(currency).append("'");
            logger.debug(logBuffer.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ? And ");
        sqlBuffer.append("Currency = ?");

        dbManager.prepareStatement(sqlBuffer.toString());
            dbManager.setString(1,policyNo);
            dbManager.setString(2,currency);
        ResultSet rs = dbManager.executePreparedQuery();
        // A miss is logged at info level rather than thrown, so callers must check the result for
        // null.
        if (rs.next()) {
            prpCPfeeDto = new PrpCPfeeDto();
            prpCPfeeDto.setPolicyNo(dbManager.getString(rs,1));
            prpCPfeeDto.setRiskCode(dbManager.getString(rs,2));
            prpCPfeeDto.setCurrency(dbManager.getString(rs,3));
            prpCPfeeDto.setAmount(dbManager.getDouble(rs,4));
            prpCPfeeDto.setPremium(dbManager.getDouble(rs,5));
            prpCPfeeDto.setCurrency1(dbManager.getString(rs,6));
            prpCPfeeDto.setExchangeRate1(dbManager.getDouble(rs,7));
            prpCPfeeDto.setAmount1(dbManager.getDouble(rs,8));
            prpCPfeeDto.setPremium1(dbManager.getDouble(rs,9));
            prpCPfeeDto.setCurrency2(dbManager.getString(rs,10));
            prpCPfeeDto.setExchangeRate2(dbManager.getDouble(rs,11));
            prpCPfeeDto.setAmount2(dbManager.getDouble(rs,12));
            prpCPfeeDto.setPremium2(dbManager.getDouble(rs,13));
            prpCPfeeDto.setFlag(dbManager.getString(rs,14));
        }
        else {
            logger.info("DBPrpCPfeeBase.findByPrimaryKey() failure!");
		}
        rs.close();
        return prpCPfeeDto;
    }

    /**
     * Returns rows matching the raw WHERE text, optionally one page at a time, where start is the
     * 1-based page number and rowCount the page size. With start 0 or below, no rows are skipped
     * and no limit applies. For example, start 3 and rowCount 10 skips 20 rows, then stops when
     * the eleventh read makes end 11, giving at most 10 DTOs. No ORDER BY is added, so any
     * ordering needed for stable pages must be part of conditions.
     */
    public Collection findByConditions(String conditions,int start,int rowCount) throws Exception {
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("Currency,");
        sqlBuffer.append("Amount,");
        sqlBuffer.append("Premium,");
        sqlBuffer.append("Currency1,");
        sqlBuffer.append("ExchangeRate1,");
        sqlBuffer.append("Amount1,");
        sqlBuffer.append("Premium1,");
        sqlBuffer.append("Currency2,");
        sqlBuffer.append("ExchangeRate2,");
        sqlBuffer.append("Amount2,");
        sqlBuffer.append("Premium2,");
        sqlBuffer.append("Flag ");
        sqlBuffer.append("FROM PrpCPfee WHERE ");
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
		}
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
        int end = 0;
        // skip the rows of the preceding pages
        if (start > 1){
            dbManager.locate(rs,rowCount*(start-1));
        }

        // rowCount is only the initial capacity, but a negative value makes ArrayList throw
        // IllegalArgumentException before any row is read.
        Collection prpCPfeeCollection = new ArrayList(rowCount);
        PrpCPfeeDto prpCPfeeDto = null;
        while (rs.next()) {
            end++;
	        // end counts rows read after the skip; with start above 0 and rowCount 0, the first
	        // row already exceeds the limit and the result is empty.
	        if(start > 0 && end>rowCount) {
		    break;
		}
            prpCPfeeDto = new PrpCPfeeDto();
            prpCPfeeDto.setPolicyNo(dbManager.getString(rs,1));
            prpCPfeeDto.setRiskCode(dbManager.getString(rs,2));
            prpCPfeeDto.setCurrency(dbManager.getString(rs,3));
            prpCPfeeDto.setAmount(dbManager.getDouble(rs,4));
            prpCPfeeDto.setPremium(dbManager.getDouble(rs,5));
            prpCPfeeDto.setCurrency1(dbManager.getString(rs,6));
            prpCPfeeDto.setExchangeRate1(dbManager.getDouble(rs,7));
            prpCPfeeDto.setAmount1(dbManager.getDouble(rs,8));
            prpCPfeeDto.setPremium1(dbManager.getDouble(rs,9));
            prpCPfeeDto.setCurrency2(dbManager.getString(rs,10));
            prpCPfeeDto.setExchangeRate2(dbManager.getDouble(rs,11));
            prpCPfeeDto.setAmount2(dbManager.getDouble(rs,12));
            prpCPfeeDto.setPremium2(dbManager.getDouble(rs,13));
            prpCPfeeDto.setFlag(dbManager.getString(rs,14));
            prpCPfeeCollection.add(prpCPfeeDto);
        }
        rs.close();
        return prpCPfeeCollection;
    }

    /**
     * Passing start 0 turns off both the skip and the page limit, so every matching row is
     * returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions,0,0);
    }

    /**
     * Deletes all rows matching the raw WHERE text and returns the count reported by
     * executeUpdate; conditions must be a complete predicate because it is appended directly after
     * WHERE.
     */
    public int deleteByConditions(String conditions) throws Exception {
        int deletecount=0;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpCPfee ");
        sqlBuffer.append("WHERE ");
        sqlBuffer.append(conditions);

	    if (logger.isDebugEnabled()) {
	        logger.debug(sqlBuffer.toString());
	    }
        deletecount=dbManager.executeUpdate(sqlBuffer.toString());
        return deletecount;
    }

    /**
     * Returns the number of rows matching the raw WHERE text. A count(*) query yields one row, so
     * rs.next() is called without checking its result, and the initial -1 is replaced whenever the
     * query succeeds.
     */
    public int getCount(String conditions) throws Exception {
        int count = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("SELECT count(*) FROM PrpCPfee ");
        sqlBuffer.append("WHERE ");
        sqlBuffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
        rs.next();
        count = dbManager.getInt(rs,1);
        rs.close();
        return count;
    }
}

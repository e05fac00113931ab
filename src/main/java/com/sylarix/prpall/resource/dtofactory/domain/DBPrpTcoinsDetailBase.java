/*
 * Maps rows of table PrpTcoinsDetail to PrpTcoinsDetailDto objects and back, running all SQL
 * through the DBManager given to the constructor. Single-row insert, update, delete and lookup
 * identify a row by ProposalNo, SerialNo and Currency, and bind every value as a
 * prepared-statement parameter. insertAll reuses one prepared statement for a whole collection as
 * a batch. The condition-based finder, count and delete append a caller-supplied SQL fragment
 * after WHERE and run it as plain SQL. When debug logging is on, each method first logs a readable
 * copy of its statement, with the values written inline.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpTcoinsDetailBase {
    /**
     * Every method sends its SQL through this one manager, set by the constructor; being
     * protected, subclasses can issue their own statements on it too.
     */
    protected DBManager dbManager = null;

    private static Logger logger = Logger.getLogger(DBPrpTcoinsDetailBase.class);

    public DBPrpTcoinsDetailBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one detail row; the eleven columns are listed in a fixed order, and each setter
     * below binds the DTO value whose position matches that order.
     */
    public void insert(PrpTcoinsDetailDto dto) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("INSERT INTO PrpTcoinsDetail (");
        strSql.append("ProposalNo,");
        strSql.append("SerialNo,");
        strSql.append("CoinsCode,");
        strSql.append("CoinsName,");
        strSql.append("Currency,");
        strSql.append("CoinsAmount,");
        strSql.append("CoinsPremium,");
        strSql.append("AgentFee,");
        strSql.append("OperateFee,");
        strSql.append("Flag,");
        strSql.append("MiddleCostFee ");
        strSql.append(") ");
        // The logged text copies the column list and then writes the values inline, quoting
        // strings, so the log reads as runnable SQL; it is built before the placeholder VALUES
        // clause is appended and is never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer log = new StringBuffer(strSql.length() * 4);
            log.append(strSql.toString());
            log.append("VALUES(");
            log.append("'").append(dto.getProposalNo()).append("',"); // ProposalNo - String
            log.append("").append(dto.getSerialNo()).append(","); // SerialNo - int
            log.append("'").append(dto.getCoinsCode()).append("',"); // CoinsCode - String
            log.append("'").append(dto.getCoinsName()).append("',"); // CoinsName - String
            log.append("'").append(dto.getCurrency()).append("',"); // Currency - String
            log.append("").append(dto.getCoinsAmount()).append(","); // CoinsAmount - double
            log.append("").append(dto.getCoinsPremium()).append(","); // CoinsPremium - double
            log.append("").append(dto.getAgentFee()).append(","); // AgentFee - double
            log.append("").append(dto.getOperateFee()).append(","); // OperateFee - double
            log.append("'").append(dto.getFlag()).append("',"); // Flag - String
            log.append("").append(dto.getMiddleCostFee()).append(")"); // MiddleCostFee - double
            logger.debug(log.toString());
        }
        // Eleven placeholders, one for each column listed above; adding a column means changing
        // the list, this clause and the setter indexes together.
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, dto.getProposalNo()); // ProposalNo - String
        dbManager.setInt(2, dto.getSerialNo()); // SerialNo - int
        dbManager.setString(3, dto.getCoinsCode()); // CoinsCode - String
        dbManager.setString(4, dto.getCoinsName()); // CoinsName - String
        dbManager.setString(5, dto.getCurrency()); // Currency - String
        dbManager.setDouble(6, dto.getCoinsAmount()); // CoinsAmount - double
        dbManager.setDouble(7, dto.getCoinsPremium()); // CoinsPremium - double
        dbManager.setDouble(8, dto.getAgentFee()); // AgentFee - double
        dbManager.setDouble(9, dto.getOperateFee()); // OperateFee - double
        dbManager.setString(10, dto.getFlag()); // Flag - String
        dbManager.setDouble(11, dto.getMiddleCostFee()); // MiddleCostFee - double
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement, binding all eleven
     * parameters per element and adding each as a batch entry; any element that is not a
     * PrpTcoinsDetailDto fails the cast with ClassCastException.
     */
    public void insertAll(Collection dtoList) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("INSERT INTO PrpTcoinsDetail (");
        strSql.append("ProposalNo,");
        strSql.append("SerialNo,");
        strSql.append("CoinsCode,");
        strSql.append("CoinsName,");
        strSql.append("Currency,");
        strSql.append("CoinsAmount,");
        strSql.append("CoinsPremium,");
        strSql.append("AgentFee,");
        strSql.append("OperateFee,");
        strSql.append("Flag,");
        strSql.append("MiddleCostFee ");
        strSql.append(") ");
        strSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        dbManager.prepareStatement(strSql.toString());
        // The statement is prepared once before the loop, so each pass only rebinds parameters and
        // queues the row with addBatch.
        for (Iterator it = dtoList.iterator(); it.hasNext();) {
            PrpTcoinsDetailDto dto = (PrpTcoinsDetailDto) it.next();
            dbManager.setString(1, dto.getProposalNo()); // ProposalNo - String
            dbManager.setInt(2, dto.getSerialNo()); // SerialNo - int
            dbManager.setString(3, dto.getCoinsCode()); // CoinsCode - String
            dbManager.setString(4, dto.getCoinsName()); // CoinsName - String
            dbManager.setString(5, dto.getCurrency()); // Currency - String
            dbManager.setDouble(6, dto.getCoinsAmount()); // CoinsAmount - double
            dbManager.setDouble(7, dto.getCoinsPremium()); // CoinsPremium - double
            dbManager.setDouble(8, dto.getAgentFee()); // AgentFee - double
            dbManager.setDouble(9, dto.getOperateFee()); // OperateFee - double
            dbManager.setString(10, dto.getFlag()); // Flag - String
            dbManager.setDouble(11, dto.getMiddleCostFee()); // MiddleCostFee - double
            dbManager.addBatch();
        }
        // The queued rows are sent in a single batch call after the loop, not one execution per
        // element.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row matching all three key values: proposal number, serial number and currency.
     */
    public void delete(String proposalNo, int serialNo, String currency)
    throws Exception {
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("DELETE FROM PrpTcoinsDetail ");
        if (logger.isDebugEnabled()) {
            StringBuffer log = new StringBuffer(strSql.length() * 4);
            log.append(strSql.toString());
            log.append("WHERE ");
            log.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
            log.append("SerialNo=").append("").append(serialNo).append(" AND ");
            log.append("Currency=").append("'").append(currency).append("'");
            logger.debug(log.toString());
        }
        // The WHERE clause is appended only after the debug copy is built from the bare DELETE
        // text, so the log holds literal values while the executed SQL holds placeholders.
        strSql.append("WHERE ");
        strSql.append("ProposalNo = ? And ");
        strSql.append("SerialNo = ? And ");
        strSql.append("Currency = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, proposalNo);
        dbManager.setInt(2, serialNo);
        dbManager.setString(3, currency);
        dbManager.executePreparedUpdate();
    }

    /**
     * Rewrites every non-key column of the row identified by ProposalNo, SerialNo and Currency;
     * those three are used only in WHERE, so this method cannot change a row's key, currency
     * included.
     */
    public void update(PrpTcoinsDetailDto dto) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("UPDATE PrpTcoinsDetail SET ");
        strSql.append("CoinsCode = ?, ");
        strSql.append("CoinsName = ?, ");
        strSql.append("CoinsAmount = ?, ");
        strSql.append("CoinsPremium = ?, ");
        strSql.append("AgentFee = ?, ");
        strSql.append("OperateFee = ?, ");
        strSql.append("Flag = ?, ");
        strSql.append("MiddleCostFee = ? ");
        // The log text is rebuilt by hand instead of from strSql, because strSql already holds
        // placeholders that would hide the values.
        if (logger.isDebugEnabled()) {
            StringBuffer log = new StringBuffer(strSql.length() * 4);
            log.append("UPDATE PrpTcoinsDetail SET ");
            log.append("CoinsCode = " + "'").append(dto.getCoinsCode()).append("', "); // CoinsCode - String
            log.append("CoinsName = " + "'").append(dto.getCoinsName()).append("', "); // CoinsName - String
            log.append("CoinsAmount = ").append(dto.getCoinsAmount()).append(", "); // CoinsAmount - double
            log.append("CoinsPremium = ").append(dto.getCoinsPremium()).append(", "); // CoinsPremium - double
            log.append("AgentFee = ").append(dto.getAgentFee()).append(", "); // AgentFee - double
            log.append("OperateFee = ").append(dto.getOperateFee()).append(", "); // OperateFee - double
            log.append("Flag = " + "'").append(dto.getFlag()).append("', "); // Flag - String
            log.append("MiddleCostFee = ").append(dto.getMiddleCostFee()).append(" "); // MiddleCostFee - double
            log.append("WHERE ");
            log.append("ProposalNo=").append("'").append(dto.getProposalNo()).append("' AND ");
            log.append("SerialNo=").append("").append(dto.getSerialNo()).append(" AND ");
            log.append("Currency=").append("'").append(dto.getCurrency()).append("'");
            logger.debug(log.toString());
        }
        strSql.append("WHERE ");
        strSql.append("ProposalNo = ? And ");
        strSql.append("SerialNo = ? And ");
        strSql.append("Currency = ?");
        dbManager.prepareStatement(strSql.toString());
        // Parameters 1 to 8 follow the SET list order; the key values take 9 to 11 because the
        // WHERE placeholders come after the SET placeholders in the statement text.
        dbManager.setString(1, dto.getCoinsCode()); // CoinsCode - String
        dbManager.setString(2, dto.getCoinsName()); // CoinsName - String
        dbManager.setDouble(3, dto.getCoinsAmount()); // CoinsAmount - double
        dbManager.setDouble(4, dto.getCoinsPremium()); // CoinsPremium - double
        dbManager.setDouble(5, dto.getAgentFee()); // AgentFee - double
        dbManager.setDouble(6, dto.getOperateFee()); // OperateFee - double
        dbManager.setString(7, dto.getFlag()); // Flag - String
        dbManager.setDouble(8, dto.getMiddleCostFee()); // MiddleCostFee - double
        dbManager.setString(9, dto.getProposalNo()); // ProposalNo - String
        dbManager.setInt(10, dto.getSerialNo()); // SerialNo - int
        dbManager.setString(11, dto.getCurrency()); // Currency - String
        dbManager.executePreparedUpdate();
    }

    /**
     * Looks up one row by its three key values and copies columns 1 to 11, in SELECT order, into a
     * new DTO; returns null and logs at info level when no row matches.
     */
    public PrpTcoinsDetailDto findByPrimaryKey(String proposalNo, int serialNo,
        String currency) throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("SELECT ");
        strSql.append("ProposalNo,");
        strSql.append("SerialNo,");
        strSql.append("CoinsCode,");
        strSql.append("CoinsName,");
        strSql.append("Currency,");
        strSql.append("CoinsAmount,");
        strSql.append("CoinsPremium,");
        strSql.append("AgentFee,");
        strSql.append("OperateFee,");
        strSql.append("Flag,");
        strSql.append("MiddleCostFee ");
        strSql.append("FROM PrpTcoinsDetail ");
        if (logger.isDebugEnabled()) {
            StringBuffer log = new StringBuffer(strSql.length() * 4);
            log.append(strSql.toString());
            log.append("WHERE ");
            log.append("ProposalNo=").append("'").append(proposalNo).append("' AND ");
            log.append("SerialNo=").append("").append(serialNo).append(" AND ");
            log.append("Currency=").append("'").append(currency).append("'");
            logger.debug(log.toString());
        }
        strSql.append("WHERE ");
        strSql.append("ProposalNo = ? And ");
        strSql.append("SerialNo = ? And ");
        strSql.append("Currency = ?");
        dbManager.prepareStatement(strSql.toString());
        dbManager.setString(1, proposalNo);
        dbManager.setInt(2, serialNo);
        dbManager.setString(3, currency);
        ResultSet rs = dbManager.executePreparedQuery();
        PrpTcoinsDetailDto dto = null;
        // Only the first row is read; with the full key in the WHERE clause the query is expected
        // to return at most one row.
        if (rs.next()) {
            dto = new PrpTcoinsDetailDto();
            dto.setProposalNo(dbManager.getString(rs, 1)); // ProposalNo - String
            dto.setSerialNo(dbManager.getInt(rs, 2)); // SerialNo - int
            dto.setCoinsCode(dbManager.getString(rs, 3)); // CoinsCode - String
            dto.setCoinsName(dbManager.getString(rs, 4)); // CoinsName - String
            dto.setCurrency(dbManager.getString(rs, 5)); // Currency - String
            dto.setCoinsAmount(dbManager.getDouble(rs, 6)); // CoinsAmount - double
            dto.setCoinsPremium(dbManager.getDouble(rs, 7)); // CoinsPremium - double
            dto.setAgentFee(dbManager.getDouble(rs, 8)); // AgentFee - double
            dto.setOperateFee(dbManager.getDouble(rs, 9)); // OperateFee - double
            dto.setFlag(dbManager.getString(rs, 10)); // Flag - String
            dto.setMiddleCostFee(dbManager.getDouble(rs, 11)); // MiddleCostFee - double
        } else {
            logger.info("DBPrpTcoinsDetailBase.findByPrimaryKey() failure!");
        }
        // The result set is closed whether or not a row was found, before the DTO or null is
        // returned.
        rs.close();
        return dto;
    }

    /**
     * Runs a SELECT with the caller's condition and returns a page of DTOs; pageNo is 1-based, and
     * pageNo 0 means no paging, so every row is returned.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage)
    throws Exception {
        StringBuffer strSql = new StringBuffer(200);
        strSql.append("SELECT ");
        strSql.append("ProposalNo,");
        strSql.append("SerialNo,");
        strSql.append("CoinsCode,");
        strSql.append("CoinsName,");
        strSql.append("Currency,");
        strSql.append("CoinsAmount,");
        strSql.append("CoinsPremium,");
        strSql.append("AgentFee,");
        strSql.append("OperateFee,");
        strSql.append("Flag,");
        strSql.append("MiddleCostFee ");
        strSql.append("FROM PrpTcoinsDetail WHERE ");
        // The conditions text is appended as-is after WHERE and is not bound as a parameter, so it
        // must be a complete SQL boolean expression.
        strSql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        ResultSet rs = dbManager.executeQuery(strSql.toString());
        int count = 0;
        // Skips the earlier pages by passing their row count to dbManager.locate, for example page
        // 3 with 20 rows per page passes 40; page 1 and pageNo 0 start at the first row.
        if (pageNo > 1) {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage is only the initial capacity; ArrayList rejects a negative capacity with
        // IllegalArgumentException, and 0 is allowed, which is what the unpaged overload passes.
        Collection list = new ArrayList(rowsPerPage);
        PrpTcoinsDetailDto dto = null;
        while (rs.next()) {
            count++;
            // With paging on, reading stops once rowsPerPage rows have been collected; count
            // reaches rowsPerPage + 1 on the row that triggers the break, so that row is read but
            // not mapped.
            if (pageNo > 0 && count > rowsPerPage) {
                break;
            }
            dto = new PrpTcoinsDetailDto();
            dto.setProposalNo(dbManager.getString(rs, 1)); // ProposalNo - String
            dto.setSerialNo(dbManager.getInt(rs, 2)); // SerialNo - int
            dto.setCoinsCode(dbManager.getString(rs, 3)); // CoinsCode - String
            dto.setCoinsName(dbManager.getString(rs, 4)); // CoinsName - String
            dto.setCurrency(dbManager.getString(rs, 5)); // Currency - String
            dto.setCoinsAmount(dbManager.getDouble(rs, 6)); // CoinsAmount - double
            dto.setCoinsPremium(dbManager.getDouble(rs, 7)); // CoinsPremium - double
            dto.setAgentFee(dbManager.getDouble(rs, 8)); // AgentFee - double
            dto.setOperateFee(dbManager.getDouble(rs, 9)); // OperateFee - double
            dto.setFlag(dbManager.getString(rs, 10)); // Flag - String
            dto.setMiddleCostFee(dbManager.getDouble(rs, 11)); // MiddleCostFee - double
            list.add(dto);
        }
        rs.close();
        return list;
    }

    /**
     * Passing pageNo 0 turns off both the locate step and the row limit, so every matching row is
     * returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the caller's raw condition and returns the value
     * dbManager.executeUpdate gives back for the statement.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("DELETE FROM PrpTcoinsDetail WHERE ");
        strSql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        return dbManager.executeUpdate(strSql.toString());
    }

    /**
     * Counts the rows matching the caller's raw condition with SELECT count(*); the initial -1 is
     * always replaced by the value read from the result.
     */
    public int getCount(String conditions) throws Exception {
        int intCount = -1;
        StringBuffer strSql = new StringBuffer(100);
        strSql.append("SELECT count(*) FROM PrpTcoinsDetail WHERE ");
        strSql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(strSql.toString());
        }
        ResultSet rs = dbManager.executeQuery(strSql.toString());
        // A count(*) query returns one row, so its first column is read right after a single
        // next().
        rs.next();
        intCount = dbManager.getInt(rs, 1);
        rs.close();
        return intCount;
    }
}

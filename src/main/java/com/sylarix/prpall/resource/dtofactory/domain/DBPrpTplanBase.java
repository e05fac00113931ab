/*
 * Maps rows of the PrpTplan table to and from PrpTplanDto objects through a DBManager supplied by
 * the caller. The insert, update and key-based methods bind values as positional parameters. The
 * condition-based methods append a caller-supplied SQL fragment after WHERE. Each method first
 * prepares or builds its SQL on the shared dbManager, then binds by position, then executes. Rows
 * are identified by ProposalNo together with SerialNo, which delete, update and findByPrimaryKey
 * use as the WHERE pair.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpTplanDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpTplanBase {
    /**
     * Set by the constructor and used by every method; it is protected, so subclasses run their
     * SQL through the same manager.
     */
    protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBPrpTplanBase.class);

    public DBPrpTplanBase(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * Inserts one row from dto, binding all eleven columns in the order of the column list.
     * SerialNo and PayNo go as longs, the two dates as date-times and the two fees as doubles.
     */
    public void insert(PrpTplanDto dto) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO PrpTplan (");
        sb.append("ProposalNo,");
        sb.append("EndorseNo,");
        sb.append("SerialNo,");
        sb.append("PayNo,");
        sb.append("PayReason,");
        sb.append("PlanDate,");
        sb.append("PlanStartDate,");
        sb.append("Currency,");
        sb.append("PlanFee,");
        sb.append("DelinquentFee,");
        sb.append("Flag ");
        sb.append(") ");
         // Runs before VALUES is added to sb, so the logged text copies only the column list and
         // then inlines the quoted values for reading; the statement actually executed uses the
         // placeholders below.
         if (logger.isDebugEnabled()) {
            StringBuffer sqlDebug = new StringBuffer(sb.length() * 4);
            sqlDebug.append(sb.toString());
            sqlDebug.append("VALUES(");
            sqlDebug.append("'").append(dto.getProposalNo()).append("',");
            sqlDebug.append("'").append(dto.getEndorseNo()).append("',");
            sqlDebug.append("").append(dto.getSerialNo()).append(",");
            sqlDebug.append("").append(dto.getPayNo()).append(",");
            sqlDebug.append("'").append(dto.getPayReason()).append("',");
            sqlDebug.append("'").append(dto.getPlanDate()).append("',");
            sqlDebug.append("'").append(dto.getPlanStartDate()).append("',");
            sqlDebug.append("'").append(dto.getCurrency()).append("',");
            sqlDebug.append("").append(dto.getPlanFee()).append(",");
            sqlDebug.append("").append(dto.getDelinquentFee()).append(",");
            sqlDebug.append("'").append(dto.getFlag()).append("')");
            logger.debug(sqlDebug.toString());
         }
        // Eleven placeholders, one per column above; adding a column means changing the list, this
        // count and the binding indexes together.
        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1,dto.getProposalNo());
        dbManager.setString(2,dto.getEndorseNo());
        dbManager.setLong(3,dto.getSerialNo());
        dbManager.setLong(4,dto.getPayNo());
        dbManager.setString(5,dto.getPayReason());
        dbManager.setDateTime(6,dto.getPlanDate());
        dbManager.setDateTime(7,dto.getPlanStartDate());
        dbManager.setString(8,dto.getCurrency());
        dbManager.setDouble(9,dto.getPlanFee());
        dbManager.setDouble(10,dto.getDelinquentFee());
        dbManager.setString(11,dto.getFlag());

        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every element of coll in one batch: the statement is prepared once, each element is
     * bound and queued, and the batch runs once at the end. Each element must be a PrpTplanDto, or
     * the cast throws ClassCastException.
     */
    public void insertAll(Collection coll) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("INSERT INTO PrpTplan (");
        sb.append("ProposalNo,");
        sb.append("EndorseNo,");
        sb.append("SerialNo,");
        sb.append("PayNo,");
        sb.append("PayReason,");
        sb.append("PlanDate,");
        sb.append("PlanStartDate,");
        sb.append("Currency,");
        sb.append("PlanFee,");
        sb.append("DelinquentFee,");
        sb.append("Flag ");
        sb.append(") ");
        sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }
        dbManager.prepareStatement(sb.toString());

        PrpTplanDto dto = null;
        for (Iterator iter = coll.iterator(); iter.hasNext();) {
            dto = (PrpTplanDto) iter.next();
            dbManager.setString(1,dto.getProposalNo());
            dbManager.setString(2,dto.getEndorseNo());
            dbManager.setLong(3,dto.getSerialNo());
            dbManager.setLong(4,dto.getPayNo());
            dbManager.setString(5,dto.getPayReason());
            dbManager.setDateTime(6,dto.getPlanDate());
            dbManager.setDateTime(7,dto.getPlanStartDate());
            dbManager.setString(8,dto.getCurrency());
            dbManager.setDouble(9,dto.getPlanFee());
            dbManager.setDouble(10,dto.getDelinquentFee());
            dbManager.setString(11,dto.getFlag());

        // Queued inside the loop so each element adds one row to the batch; nothing is sent until
        // the loop ends.
        dbManager.addBatch();
        }

        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Deletes the row matching the ProposalNo and SerialNo key pair, with both values bound as
     * parameters.
     */
    public void delete(String ProposalNo, long SerialNo) throws Exception {
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM PrpTplan ");
        if(logger.isDebugEnabled()){
            StringBuffer sqlDebug = new StringBuffer(sb.length() * 4);
            sqlDebug.append(sb.toString());
            sqlDebug.append("WHERE ");
            sqlDebug.append("ProposalNo=").append("'").append(ProposalNo).append("' AND ");
            sqlDebug.append("SerialNo=").append("").append(SerialNo).append("");
            logger.debug(sqlDebug.toString());
        }
        sb.append("WHERE ");
        sb.append("ProposalNo = ? And ");
        sb.append("SerialNo = ?");

        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1, ProposalNo);
        dbManager.setLong(2, SerialNo);

        dbManager.executePreparedUpdate();
    }

    /**
     * Updates every non-key column of the row whose ProposalNo and SerialNo match dto; the two key
     * columns are only used to find the row and are not changed.
     */
    public void update(PrpTplanDto dto) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("UPDATE PrpTplan SET ");
        sb.append("EndorseNo = ?, ");
        sb.append("PayNo = ?, ");
        sb.append("PayReason = ?, ");
        sb.append("PlanDate = ?, ");
        sb.append("PlanStartDate = ?, ");
        sb.append("Currency = ?, ");
        sb.append("PlanFee = ?, ");
        sb.append("DelinquentFee = ?, ");
        sb.append("Flag = ? ");


       
         // The debug text is rebuilt here with inlined values because sb holds only placeholders.
         if (logger.isDebugEnabled()) {
            StringBuffer sqlDebug = new StringBuffer(sb.length() * 4);
            sqlDebug.append("UPDATE PrpTplan SET ");
            sqlDebug.append("EndorseNo = '" + dto.getEndorseNo() + "', ");
            sqlDebug.append("PayNo = " + dto.getPayNo() + ", ");
            sqlDebug.append("PayReason = '" + dto.getPayReason() + "', ");
            sqlDebug.append("PlanDate = '" + dto.getPlanDate() + "', ");
            sqlDebug.append("PlanStartDate = '" + dto.getPlanStartDate() + "', ");
            sqlDebug.append("Currency = '" + dto.getCurrency() + "', ");
            sqlDebug.append("PlanFee = " + dto.getPlanFee() + ", ");
            sqlDebug.append("DelinquentFee = " + dto.getDelinquentFee() + ", ");
            sqlDebug.append("Flag = '" + dto.getFlag() + "' ");
            sqlDebug.append("WHERE ");
            sqlDebug.append("ProposalNo=").append("'").append(dto.getProposalNo()).append("' AND ");
            sqlDebug.append("SerialNo=").append("").append(dto.getSerialNo()).append("");
            logger.debug(sqlDebug.toString());
        }

        sb.append("WHERE ");
        sb.append("ProposalNo = ? And ");
        sb.append("SerialNo = ?");

        // Parameters 1 to 9 follow the SET list order, and 10 and 11 fill the WHERE pair, so
        // ProposalNo binds at 10 and SerialNo at 11.
        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1,dto.getEndorseNo());
        dbManager.setLong(2,dto.getPayNo());
        dbManager.setString(3,dto.getPayReason());
        dbManager.setDateTime(4,dto.getPlanDate());
        dbManager.setDateTime(5,dto.getPlanStartDate());
        dbManager.setString(6,dto.getCurrency());
        dbManager.setDouble(7,dto.getPlanFee());
        dbManager.setDouble(8,dto.getDelinquentFee());
        dbManager.setString(9,dto.getFlag());

        dbManager.setString(10, dto.getProposalNo());
        dbManager.setLong(11, dto.getSerialNo());

        dbManager.executePreparedUpdate();
    }

    /**
     * Returns the row for the key pair as a new dto, or null when no row matches, in which case
     * only an info message is logged. Only the first result row is read.
     */
    public PrpTplanDto findByPrimaryKey(String ProposalNo, long SerialNo) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("ProposalNo,");
        sb.append("EndorseNo,");
        sb.append("SerialNo,");
        sb.append("PayNo,");
        sb.append("PayReason,");
        sb.append("PlanDate,");
        sb.append("PlanStartDate,");
        sb.append("Currency,");
        sb.append("PlanFee,");
        sb.append("DelinquentFee,");
        sb.append("Flag ");
        sb.append("FROM PrpTplan ");

        if (logger.isDebugEnabled()) {
            StringBuffer sqlDebug = new StringBuffer(sb.length() * 4);
            sqlDebug.append(sb.toString());
            sqlDebug.append("WHERE ");
            sqlDebug.append("ProposalNo=").append("'").append(ProposalNo).append("' AND ");
            sqlDebug.append("SerialNo=").append("").append(SerialNo).append("");
            logger.debug(sqlDebug.toString());
        }

        sb.append("WHERE ");
        sb.append("ProposalNo = ? And ");
        sb.append("SerialNo = ?");

        dbManager.prepareStatement(sb.toString());
        dbManager.setString(1, ProposalNo);
        dbManager.setLong(2, SerialNo);

        ResultSet rs = dbManager.executePreparedQuery();

        PrpTplanDto dto = null;

        // Result indexes 1 to 11 match the SELECT list order, so reordering columns there means
        // renumbering these reads.
        if (rs.next()) {
            dto = new PrpTplanDto();
            dto.setProposalNo(dbManager.getString(rs,1));
            dto.setEndorseNo(dbManager.getString(rs,2));
            dto.setSerialNo(dbManager.getLong(rs,3));
            dto.setPayNo(dbManager.getLong(rs,4));
            dto.setPayReason(dbManager.getString(rs,5));
            dto.setPlanDate(dbManager.getDateTime(rs, 13, 6));
            dto.setPlanStartDate(dbManager.getDateTime(rs, 13, 7));
            dto.setCurrency(dbManager.getString(rs,8));
            dto.setPlanFee(dbManager.getDouble(rs,9));
            dto.setDelinquentFee(dbManager.getDouble(rs,10));
            dto.setFlag(dbManager.getString(rs,11));
        } else {
            logger.info("DBPrpTplanBase.findByPrimaryKey() failure!");
        }
        // Closed before returning, whether or not a row was found.
        rs.close();
        return dto;
    }

    /**
     * Runs a SELECT with conditions appended verbatim after WHERE and returns the matching rows as
     * dtos, optionally limited to one page. Because the text follows WHERE directly, it must be a
     * complete SQL predicate and cannot be empty.
     */
    public Collection findByConditions(String conditions, int start, int rows) throws Exception {
        StringBuffer sb = new StringBuffer(200);
        sb.append("SELECT ");
        sb.append("ProposalNo,");
        sb.append("EndorseNo,");
        sb.append("SerialNo,");
        sb.append("PayNo,");
        sb.append("PayReason,");
        sb.append("PlanDate,");
        sb.append("PlanStartDate,");
        sb.append("Currency,");
        sb.append("PlanFee,");
        sb.append("DelinquentFee,");
        sb.append("Flag ");
        sb.append("FROM PrpTplan WHERE ");
        sb.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }

        ResultSet rs = dbManager.executeQuery(sb.toString());
        int total = 0;
        // Pages are numbered from 1. For start 3 and rows 10, locate receives offset 20, so the
        // first 20 rows are passed over before reading begins. For start 0 or 1 no offset is
        // applied.
        if (start > 1) {
            dbManager.locate(rs, rows * (start-1));
        }

        // rows is only the initial capacity here, but a negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        Collection coll = new ArrayList(rows);
        PrpTplanDto dto = null;
        while (rs.next()) {
            total++;
            // The counter is incremented before the check, so with start above 0 the loop stops
            // when the count first exceeds rows. For example, with rows 10 the eleventh row read
            // ends the loop and exactly ten dtos are kept. With start 0 there is no limit, and
            // every remaining row is returned regardless of rows.
            if (start > 0 && total > rows) break;

            dto = new PrpTplanDto();
            dto.setProposalNo(dbManager.getString(rs,1));
            dto.setEndorseNo(dbManager.getString(rs,2));
            dto.setSerialNo(dbManager.getLong(rs,3));
            dto.setPayNo(dbManager.getLong(rs,4));
            dto.setPayReason(dbManager.getString(rs,5));
            dto.setPlanDate(dbManager.getDateTime(rs, 13, 6));
            dto.setPlanStartDate(dbManager.getDateTime(rs, 13, 7));
            dto.setCurrency(dbManager.getString(rs,8));
            dto.setPlanFee(dbManager.getDouble(rs,9));
            dto.setDelinquentFee(dbManager.getDouble(rs,10));
            dto.setFlag(dbManager.getString(rs,11));
            coll.add(dto);
        }
        rs.close();
        return coll;
    }

    /**
     * Passing start 0 turns paging off, so every matching row is returned.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes all rows satisfying conditions and returns the count reported by
     * dbManager.executeUpdate.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer sb = new StringBuffer(100);
        sb.append("DELETE FROM PrpTplan WHERE ");
        sb.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }

        return dbManager.executeUpdate(sb.toString());

    }

    /**
     * Returns the number of rows matching conditions; the starting value of -1 is overwritten by
     * the count read from the result row.
     */
    public int getCount(String conditions) throws Exception {
        int count = -1;
        StringBuffer sb = new StringBuffer(100);
        sb.append("SELECT count(*) FROM PrpTplan WHERE ");
        sb.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sb.toString());
        }

        ResultSet rs = dbManager.executeQuery(sb.toString());
        // A count(*) query yields exactly one row, so the result of next is not checked.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }
}

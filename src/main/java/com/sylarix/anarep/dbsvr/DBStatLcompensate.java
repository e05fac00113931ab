/*
 * Reads and writes rows of the StatLcompensate table, using the fields inherited from
 * StatLcompensateSchema as the record. Most operations come in pairs: one overload runs just its
 * statement on a DbPool the caller supplies, and the other opens its own pool on the
 * STATDATASOURCE property, calls that overload, and closes the pool. The self-opening insert,
 * delete and update also wrap the call in a transaction. Rows are keyed by CompensateNo. getCount
 * and findByConditions take SQL text written by the caller.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.StatLcompensateSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Record object and data-access helper in one. Set the inherited fields before calling insert or
 * update, or call getInfo to load them. Every field is handled as a String, including sums, rates
 * and dates, and is bound or read as text.
 */
public class DBStatLcompensate extends StatLcompensateSchema {

    //--------------------单条登记--------------------//
    public DBStatLcompensate() {
    }

    /**
     * Runs inside whatever transaction the caller has begun on dbpool and neither commits nor
     * closes it. Several writes can share one transaction this way, with the caller in charge of
     * commit or rollback.
     */
    public void insert(DbPool dbpool) throws Exception {

        // The column list and the placeholder list must stay the same length and in the same
        // order. Each "?" is filled by position from the binding sequence below. Adding a column
        // means adding it in three places: here, in the values list and in the setString calls.
        String strSQL = " Insert Into StatLcompensate( "
                + " CompensateNo, LFlag, CaseNo, Times"
                + ", ClassCode, RiskCode, ClaimNo, PolicyNo"
                + ", DeductCond, PreserveDate, CheckAgentCode, CheckAgentName"
                + ", SurveyorName, CounterClaimerName, DutyDescription, Currency"
                + ", SumLoss, SumRest, SumDutyPaid, SumNoDutyFee"
                + ", SumPaid, SumPrePaid, SumThisPaid, ReceiverName"
                + ", Bank, Account, MakeCom, ComCode"
                + ", HandlerCode, Handler1Code, ApproverCode, UnderWriteCode"
                + ", UnderWriteName, StatisticsYM, OperatorCode, InputDate"
                + ", UnderWriteEndDate, UnderWriteFlag, Remark, Flag"
                + ", CaseType, IndemnityDutyRate, IndemnityDuty, FinallyFlag"
                + ", RiskCategory, RiskCategoryF, CNYExchRate, USDExchRate, ClaimDate,RetentionRate) "
                + "values("
                + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + "," + "?"
                + ")";

        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1. The post-increment gives the first getter position
        // 1, the second position 2, and so on up to 50 for RetentionRate.
        int index = 1;
        // The order of these calls must match the column list exactly. Swapping two lines would
        // silently store each value in the other's column, because every parameter is bound as a
        // String.
        dbpool.setString(index++, this.getCompensateNo());
        dbpool.setString(index++, this.getLFlag());
        dbpool.setString(index++, this.getCaseNo());
        dbpool.setString(index++, this.getTimes());
        dbpool.setString(index++, this.getClassCode());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getClaimNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getDeductCond());
        dbpool.setString(index++, this.getPreserveDate());
        dbpool.setString(index++, this.getCheckAgentCode());
        dbpool.setString(index++, this.getCheckAgentName());
        dbpool.setString(index++, this.getSurveyorName());
        dbpool.setString(index++, this.getCounterClaimerName());
        dbpool.setString(index++, this.getDutyDescription());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getSumLoss());
        dbpool.setString(index++, this.getSumRest());
        dbpool.setString(index++, this.getSumDutyPaid());
        dbpool.setString(index++, this.getSumNoDutyFee());
        dbpool.setString(index++, this.getSumPaid());
        dbpool.setString(index++, this.getSumPrePaid());
        dbpool.setString(index++, this.getSumThisPaid());
        dbpool.setString(index++, this.getReceiverName());
        dbpool.setString(index++, this.getBank());
        dbpool.setString(index++, this.getAccount());
        dbpool.setString(index++, this.getMakeCom());
        dbpool.setString(index++, this.getComCode());
        dbpool.setString(index++, this.getHandlerCode());
        dbpool.setString(index++, this.getHandler1Code());
        dbpool.setString(index++, this.getApproverCode());
        dbpool.setString(index++, this.getUnderWriteCode());
        dbpool.setString(index++, this.getUnderWriteName());
        dbpool.setString(index++, this.getStatisticsYM());
        dbpool.setString(index++, this.getOperatorCode());
        dbpool.setString(index++, this.getInputDate());
        dbpool.setString(index++, this.getUnderWriteEndDate());
        dbpool.setString(index++, this.getUnderWriteFlag());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getCaseType());
        dbpool.setString(index++, this.getIndemnityDutyRate());
        dbpool.setString(index++, this.getIndemnityDuty());
        dbpool.setString(index++, this.getFinallyFlag());
        dbpool.setString(index++, this.getRiskCategory());
        dbpool.setString(index++, this.getRiskCategoryF());
        dbpool.setString(index++, this.getCNYExchRate());
        dbpool.setString(index++, this.getUSDExchRate());
        dbpool.setString(index++, this.getClaimDate());
        dbpool.setString(index++, this.getRetentionRate());
        // Sends the insert through the caller's connection. A duplicate key or a value the column
        // cannot accept surfaces here as an exception.
        dbpool.executePreparedUpdate();
        // Releases the prepared statement so the same DbPool can prepare the next statement. The
        // connection itself stays open for the caller.
        dbpool.closePreparedStatement();
    }

    /**
     * Self-contained insert. It opens a connection, runs the write in its own transaction and
     * commits it. On any exception it rolls back and rethrows, so nothing from this one insert is
     * left half-applied.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from the STATDATASOURCE configuration property. Every
        // self-opening method in this class uses the same property, so all of them work against
        // the same database.
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // The transaction is begun before the statement runs, so the rollback in the catch
            // block can undo it.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // Rolls back before closing and then rethrows the original exception unchanged. The
            // caller sees the real failure, and the finally block still runs afterwards.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every row whose CompensateNo equals the given value. No row matching is not an
     * error; the update simply affects zero rows. Like the other DbPool overloads, it leaves
     * commit to the caller.
     */
    public void delete(DbPool dbpool, String compensateNo) throws Exception {
        String strSQL = " Delete From StatLcompensate"
                + " Where CompensateNo = ?";
        dbpool.prepareStatement(strSQL);
        // The key is bound as a parameter rather than pasted into the SQL text, so its contents
        // cannot change the statement.
        dbpool.setString(1, compensateNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around delete(DbPool, String), with the same open, commit, and
     * rollback-on-failure pattern as insert().
     */
    public void delete(String compensateNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, compensateNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the row whose CompensateNo equals this object's current
     * CompensateNo. Fields left unset are written too, with whatever value their getters return.
     * Like the other DbPool overloads, it leaves commit to the caller.
     */
    public void update(DbPool dbpool) throws Exception {
        // The SET list has 50 columns in the same order as the insert column list, followed by one
        // WHERE placeholder. That makes 51 parameters in all.
        String strSQL = " Update StatLcompensate Set "
                + " CompensateNo = " + "?"
                + "," + " LFlag = " + "?"
                + "," + " CaseNo = " + "?"
                + "," + " Times = " + "?"
                + "," + " ClassCode = " + "?"
                + "," + " RiskCode = " + "?"
                + "," + " ClaimNo = " + "?"
                + "," + " PolicyNo = " + "?"
                + "," + " DeductCond = " + "?"
                + "," + " PreserveDate = " + "?"
                + "," + " CheckAgentCode = " + "?"
                + "," + " CheckAgentName = " + "?"
                + "," + " SurveyorName = " + "?"
                + "," + " CounterClaimerName = " + "?"
                + "," + " DutyDescription = " + "?"
                + "," + " Currency = " + "?"
                + "," + " SumLoss = " + "?"
                + "," + " SumRest = " + "?"
                + "," + " SumDutyPaid = " + "?"
                + "," + " SumNoDutyFee = " + "?"
                + "," + " SumPaid = " + "?"
                + "," + " SumPrePaid = " + "?"
                + "," + " SumThisPaid = " + "?"
                + "," + " ReceiverName = " + "?"
                + "," + " Bank = " + "?"
                + "," + " Account = " + "?"
                + "," + " MakeCom = " + "?"
                + "," + " ComCode = " + "?"
                + "," + " HandlerCode = " + "?"
                + "," + " Handler1Code = " + "?"
                + "," + " ApproverCode = " + "?"
                + "," + " UnderWriteCode = " + "?"
                + "," + " UnderWriteName = " + "?"
                + "," + " StatisticsYM = " + "?"
                + "," + " OperatorCode = " + "?"
                + "," + " InputDate = " + "?"
                + "," + " UnderWriteEndDate = " + "?"
                + "," + " UnderWriteFlag = " + "?"
                + "," + " Remark = " + "?"
                + "," + " Flag = " + "?"
                + "," + " CaseType = " + "?"
                + "," + " IndemnityDutyRate = " + "?"
                + "," + " IndemnityDuty = " + "?"

                + "," + " FinallyFlag = " + "?"
				  + "," + " RiskCategory = " + "?"
				  + "," + " RiskCategoryF = " + "?"
                + "," + " CNYExchRate = " + "?"
                + "," + " USDExchRate = " + "?"
                + "," + " ClaimDate = " + "?"
                + "," + " RetentionRate = " + "?"

                + " Where CompensateNo = " + "?";

        dbpool.prepareStatement(strSQL);
        int index = 1;
        // The bindings follow the SET order one for one. Position 1 is CompensateNo, position 50
        // is RetentionRate.
        dbpool.setString(index++, this.getCompensateNo());
        dbpool.setString(index++, this.getLFlag());
        dbpool.setString(index++, this.getCaseNo());
        dbpool.setString(index++, this.getTimes());
        dbpool.setString(index++, this.getClassCode());
        dbpool.setString(index++, this.getRiskCode());
        dbpool.setString(index++, this.getClaimNo());
        dbpool.setString(index++, this.getPolicyNo());
        dbpool.setString(index++, this.getDeductCond());
        dbpool.setString(index++, this.getPreserveDate());
        dbpool.setString(index++, this.getCheckAgentCode());
        dbpool.setString(index++, this.getCheckAgentName());
        dbpool.setString(index++, this.getSurveyorName());
        dbpool.setString(index++, this.getCounterClaimerName());
        dbpool.setString(index++, this.getDutyDescription());
        dbpool.setString(index++, this.getCurrency());
        dbpool.setString(index++, this.getSumLoss());
        dbpool.setString(index++, this.getSumRest());
        dbpool.setString(index++, this.getSumDutyPaid());
        dbpool.setString(index++, this.getSumNoDutyFee());
        dbpool.setString(index++, this.getSumPaid());
        dbpool.setString(index++, this.getSumPrePaid());
        dbpool.setString(index++, this.getSumThisPaid());
        dbpool.setString(index++, this.getReceiverName());
        dbpool.setString(index++, this.getBank());
        dbpool.setString(index++, this.getAccount());
        dbpool.setString(index++, this.getMakeCom());
        dbpool.setString(index++, this.getComCode());
        dbpool.setString(index++, this.getHandlerCode());
        dbpool.setString(index++, this.getHandler1Code());
        dbpool.setString(index++, this.getApproverCode());
        dbpool.setString(index++, this.getUnderWriteCode());
        dbpool.setString(index++, this.getUnderWriteName());
        dbpool.setString(index++, this.getStatisticsYM());
        dbpool.setString(index++, this.getOperatorCode());
        dbpool.setString(index++, this.getInputDate());
        dbpool.setString(index++, this.getUnderWriteEndDate());
        dbpool.setString(index++, this.getUnderWriteFlag());
        dbpool.setString(index++, this.getRemark());
        dbpool.setString(index++, this.getFlag());
        dbpool.setString(index++, this.getCaseType());
        dbpool.setString(index++, this.getIndemnityDutyRate());
        dbpool.setString(index++, this.getIndemnityDuty());
        dbpool.setString(index++, this.getFinallyFlag());
        dbpool.setString(index++, this.getRiskCategory());
        dbpool.setString(index++, this.getRiskCategoryF());
        dbpool.setString(index++, this.getCNYExchRate());
        dbpool.setString(index++, this.getUSDExchRate());
        dbpool.setString(index++, this.getClaimDate());
        dbpool.setString(index++, this.getRetentionRate());
        // Position 51 fills the WHERE clause. Both the SET value and the WHERE value come from
        // getCompensateNo(), so this method cannot change a row's key. To move a record to a new
        // key, delete it and insert it again.
        dbpool.setString(index++, this.getCompensateNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Transactional wrapper around update(DbPool). Zero matched rows still commits normally,
     * because the row count is not checked.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads one row into this object's own fields and reports the outcome as a code. It returns 0
     * when a row was found and copied, and 100 when no row has the given CompensateNo. For
     * example, getInfo(pool, "X") on a table with no key "X" returns 100 and leaves every field
     * unchanged.
     */
    public int getInfo(DbPool dbpool, String compensateNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From StatLcompensate"
                + " Where CompensateNo = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, compensateNo);
        ResultSet resultSet = dbpool.executePreparedQuery();

        // Only the first row is read. If more than one row shares the key, the extra rows are
        // ignored.
        if (resultSet.next()) {
            // JDBC column labels are matched without regard to case, so lowercase-led names such
            // as "compensateNo" find the CompensateNo column.
            this.setCompensateNo(resultSet.getString("compensateNo"));
            this.setLFlag(resultSet.getString("lFlag"));
            this.setCaseNo(resultSet.getString("caseNo"));
            this.setTimes(resultSet.getString("times"));
            this.setClassCode(resultSet.getString("classCode"));
            this.setRiskCode(resultSet.getString("riskCode"));
            this.setClaimNo(resultSet.getString("claimNo"));
            this.setPolicyNo(resultSet.getString("policyNo"));
            this.setDeductCond(resultSet.getString("deductCond"));
            // Date columns are read with getDate and turned into text by concatenation. That gives
            // the yyyy-mm-dd form of java.sql.Date and drops any time of day. A SQL NULL date
            // becomes the four-letter text "null", not a Java null. The same applies to
            // StatisticsYM, InputDate, UnderWriteEndDate and ClaimDate.
            this.setPreserveDate(resultSet.getDate("preserveDate") + "");
            this.setCheckAgentCode(resultSet.getString("checkAgentCode"));
            this.setCheckAgentName(resultSet.getString("checkAgentName"));
            this.setSurveyorName(resultSet.getString("surveyorName"));
            this.setCounterClaimerName(resultSet.getString("counterClaimerName"));
            this.setDutyDescription(resultSet.getString("dutyDescription"));
            this.setCurrency(resultSet.getString("currency"));
            this.setSumLoss(resultSet.getString("sumLoss"));
            this.setSumRest(resultSet.getString("sumRest"));
            this.setSumDutyPaid(resultSet.getString("sumDutyPaid"));
            this.setSumNoDutyFee(resultSet.getString("sumNoDutyFee"));
            this.setSumPaid(resultSet.getString("sumPaid"));
            this.setSumPrePaid(resultSet.getString("sumPrePaid"));
            this.setSumThisPaid(resultSet.getString("sumThisPaid"));
            this.setReceiverName(resultSet.getString("receiverName"));
            this.setBank(resultSet.getString("bank"));
            this.setAccount(resultSet.getString("account"));
            this.setMakeCom(resultSet.getString("makeCom"));
            this.setComCode(resultSet.getString("comCode"));
            this.setHandlerCode(resultSet.getString("handlerCode"));
            this.setHandler1Code(resultSet.getString("handler1Code"));
            this.setApproverCode(resultSet.getString("approverCode"));
            this.setUnderWriteCode(resultSet.getString("underWriteCode"));
            this.setUnderWriteName(resultSet.getString("underWriteName"));
            this.setStatisticsYM(resultSet.getDate("statisticsYM") + "");
            this.setOperatorCode(resultSet.getString("operatorCode"));
            this.setInputDate(resultSet.getDate("inputDate") + "");
            this.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
            this.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            this.setRemark(resultSet.getString("remark"));
            this.setFlag(resultSet.getString("flag"));
            this.setCaseType(resultSet.getString("caseType"));
            this.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
            this.setIndemnityDuty(resultSet.getString("indemnityDuty"));

            this.setFinallyFlag(resultSet.getString("finallyFlag"));
				this.setRiskCategory(resultSet.getString("riskCategory"));
				this.setRiskCategoryF(resultSet.getString("riskCategoryF"));
            this.setCNYExchRate(resultSet.getString("cNYExchRate"));
            this.setUSDExchRate(resultSet.getString("uSDExchRate"));
            this.setClaimDate(resultSet.getDate("claimDate") + "");
            this.setRetentionRate(resultSet.getString("retentionRate"));

            // Zero means found. Callers compare against 0 and 100, so these two codes must not
            // change.
            intResult = 0;
        } else {
            // 100 is the not-found code. None of the setters above have run in this case.
            intResult = 100;
        }
        // Closes the result set and then the statement, in that order. The caller's DbPool stays
        // open and can run further queries.
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }

    /**
     * Read-only wrapper: it opens its own pool but starts no transaction, because nothing is
     * written. It passes the same 0 or 100 code back from getInfo(DbPool, String) and rethrows any
     * exception after closing the pool.
     */
    public int getInfo(String compensateNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // Reads the same STATDATASOURCE property as the write methods, so a row inserted by
        // insert() can be read back here.
        String strDataSource = SysConfig.getProperty("STATDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, compensateNo);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    //--------------------多条浏览--------------------//
    public void open(String strSQL) {
    }

    public void fetch(int index) {
    }

    public void close() {
    }

    //--------------------其它操作--------------------//
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(*) FROM StatLcompensate WHERE "
                + strWhere;
        // Runs as a plain query rather than a prepared statement, because the condition text is
        // built entirely by the caller.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) always returns exactly one row, so the first column of that row is the
            // count. intCount stays 0 only if no row comes back.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Self-opening form of getCount, with no transaction because it only reads. Exceptions from
     * the query are rethrown after the pool is closed.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete SELECT that the caller supplies and returns one StatLcompensateSchema per
     * row. It does not fill this object's fields. An empty result gives an empty Vector, never
     * null.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("STATDATASOURCE"));
        try {
            // Any exception other than SQLException or NamingException skips both catch blocks and
            // propagates directly, but the finally block still closes the pool.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * The caller's query must return every column read below under these names, usually through
     * "Select *". A missing column makes getString or getDate throw SQLException. Rows come back
     * in the order the query returns them.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
        Vector vector = new Vector();
        StatLcompensateSchema schema = null;
        // Runs the caller's text as is. Filtering, ordering and row limits all come from strSQL.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new schema object is created for each row. Reusing one object would leave every
            // Vector entry pointing at the same instance holding the last row's values.
            schema = new StatLcompensateSchema();
            schema.setCompensateNo(resultSet.getString("compensateNo"));
            schema.setLFlag(resultSet.getString("lFlag"));
            schema.setCaseNo(resultSet.getString("caseNo"));
            schema.setTimes(resultSet.getString("times"));
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setClaimNo(resultSet.getString("claimNo"));
            schema.setPolicyNo(resultSet.getString("policyNo"));
            schema.setDeductCond(resultSet.getString("deductCond"));
            // Date columns get the same getDate-plus-concatenation treatment as in getInfo. A NULL
            // date becomes the text "null", and the time of day is dropped.
            schema.setPreserveDate(resultSet.getDate("preserveDate") + "");
            schema.setCheckAgentCode(resultSet.getString("checkAgentCode"));
            schema.setCheckAgentName(resultSet.getString("checkAgentName"));
            schema.setSurveyorName(resultSet.getString("surveyorName"));
            schema.setCounterClaimerName(resultSet.getString("counterClaimerName"));
            schema.setDutyDescription(resultSet.getString("dutyDescription"));
            schema.setCurrency(resultSet.getString("currency"));
            schema.setSumLoss(resultSet.getString("sumLoss"));
            schema.setSumRest(resultSet.getString("sumRest"));
            schema.setSumDutyPaid(resultSet.getString("sumDutyPaid"));
            schema.setSumNoDutyFee(resultSet.getString("sumNoDutyFee"));
            schema.setSumPaid(resultSet.getString("sumPaid"));
            schema.setSumPrePaid(resultSet.getString("sumPrePaid"));
            schema.setSumThisPaid(resultSet.getString("sumThisPaid"));
            schema.setReceiverName(resultSet.getString("receiverName"));
            schema.setBank(resultSet.getString("bank"));
            schema.setAccount(resultSet.getString("account"));
            schema.setMakeCom(resultSet.getString("makeCom"));
            schema.setComCode(resultSet.getString("comCode"));
            schema.setHandlerCode(resultSet.getString("handlerCode"));
            schema.setHandler1Code(resultSet.getString("handler1Code"));
            schema.setApproverCode(resultSet.getString("approverCode"));
            schema.setUnderWriteCode(resultSet.getString("underWriteCode"));
            schema.setUnderWriteName(resultSet.getString("underWriteName"));
            schema.setStatisticsYM(resultSet.getDate("statisticsYM") + "");
            schema.setOperatorCode(resultSet.getString("operatorCode"));
            schema.setInputDate(resultSet.getDate("inputDate") + "");
            schema.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
            schema.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setCaseType(resultSet.getString("caseType"));
            schema.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
            schema.setIndemnityDuty(resultSet.getString("indemnityDuty"));
            schema.setFinallyFlag(resultSet.getString("finallyFlag"));
				  schema.setRiskCategory(resultSet.getString("riskCategory"));
				  schema.setRiskCategoryF(resultSet.getString("riskCategoryF"));
            schema.setCNYExchRate(resultSet.getString("cNYExchRate"));
            schema.setUSDExchRate(resultSet.getString("uSDExchRate"));
            schema.setClaimDate(resultSet.getDate("claimDate") + "");
            schema.setRetentionRate(resultSet.getString("retentionRate"));

            // Vector keeps insertion order, so index 0 holds the first row the query returned.
            vector.add(schema);
        }
        // Closes only the result set. The caller's DbPool stays open and can be reused for further
        // queries or writes.
        resultSet.close();
        return vector;
    }

    public static void main(String args[]) {
    }
}

/*
 * Maps rows of the PrpCreinsCeded table to and from PrpCreinsCededDto objects through a DBManager
 * that is supplied when the object is built. Insert, update, delete and primary-key lookup build
 * SQL with "?" placeholders, then bind the DTO's forty fields by position and run the statement.
 * The condition-based finders, the condition-based delete and the count instead append
 * caller-supplied SQL text after WHERE and run it directly. Every method prepares or runs its own
 * statement on the shared dbManager, and when debug logging is on it first writes a readable copy
 * of the SQL to the class-wide logger.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCreinsCededDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Data-access base for PrpCreinsCeded, with PolicyNo as the key column. The forty columns appear
 * in one fixed order in every column list, placeholder list, bind sequence and result read, and
 * that shared order is what ties positions to fields. Adding or moving a column therefore means
 * editing each list in this class in step.
 */
public class DBPrpCreinsCededBase
{
    /**
     * Set only by the constructor and used by every method to prepare, bind and run statements.
     * All calls on one instance go through this one manager, so connection and transaction
     * handling are whatever the caller set up on it.
     */
    protected DBManager dbManager = null;
    /**
     * Static, so all instances log through the same commons-logging logger named after this class;
     * it is checked with isDebugEnabled before any debug text is built.
     */
    private static Log logger = LogFactory.getLog(DBPrpCreinsCededBase.class);

    /**
     * Keeps the given manager. Nothing here checks it for null; a null manager only fails later,
     * when a method first calls it.
     */
    public DBPrpCreinsCededBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }

    /**
     * Writes one row from the DTO with a single parameterised INSERT. The DTO's PolicyNo goes into
     * the key column, and nothing here checks for an existing row with the same key first.
     */
    public void insert(PrpCreinsCededDto prpCreinsCededDto) throws Exception
    {

        // Holds the shared "INSERT INTO ... (columns) " prefix. The debug branch copies it before
        // either branch adds its VALUES part, so the logged text and the executed text name the
        // same columns.
        StringBuffer logSB = new StringBuffer(200);
        logSB.append("INSERT INTO PrpCreinsCeded (");
        logSB.append("PolicyNo,");
        logSB.append("RiskCode,");
        logSB.append("OutPolicyNo,");
        logSB.append("OriStartDate,");
        logSB.append("OriEndDate,");
        logSB.append("OutReinsCode,");
        logSB.append("OutShareRate,");
        logSB.append("OriOutReinsCode,");
        logSB.append("BrokerCode,");
        logSB.append("ChiefReinsCode,");
        logSB.append("CreditFlag,");
        logSB.append("ExchangeFlag,");
        logSB.append("EXLFlag,");
        logSB.append("ReinsMode,");
        logSB.append("OfferedLine,");
        logSB.append("SignedLine,");
        logSB.append("OriCurrency,");
        logSB.append("OriAmount,");
        logSB.append("OriPremium,");
        logSB.append("ReinsLiabBase,");
        logSB.append("PMLRate,");
        logSB.append("PMLAmount,");
        logSB.append("NetFlag,");
        logSB.append("CommOfferedLine,");
        logSB.append("CommSignedLine,");
        logSB.append("BrokerageRate,");
        logSB.append("TaxRate,");
        logSB.append("OthRate,");
        logSB.append("DrawingRate,");
        logSB.append("InterestRate,");
        logSB.append("ReturnCycle,");
        logSB.append("CoSumClaim,");
        logSB.append("TransferFlag,");
        logSB.append("DICDesc,");
        logSB.append("OutLinkerName,");
        logSB.append("ReinsCededType,");
        logSB.append("Flag,");
        logSB.append("Tax,");
        logSB.append("Commission,");
        // Last column, so it has a trailing space and no comma; the closing parenthesis follows on
        // the next line.
        logSB.append("Balance ");
        logSB.append(") ");
        // This branch only builds a log line. The statement that is run is built separately from
        // placeholders below, so turning debug on or off does not change what is written.
        if (logger.isDebugEnabled())
        {
            // The factor of four sets only the buffer's starting capacity; StringBuffer grows as
            // needed, so the size has no effect on the logged text.
            StringBuffer logDebugSB = new StringBuffer(logSB.length() * 4);
            logDebugSB.append(logSB.toString());
            logDebugSB.append("VALUES(");
            // Text columns are wrapped in single quotes in the log line. Because
            // StringBuffer.append writes a null reference as the word null, a missing PolicyNo
            // shows up as 'null'.
            logDebugSB.append("'").append(prpCreinsCededDto.getPolicyNo())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getRiskCode())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getOutPolicyNo())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getOriStartDate())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getOriEndDate())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getOutReinsCode())
                .append("',");
            // The empty-string prefix adds nothing, so numeric fields such as OutShareRate are
            // logged without quotes, e.g. 0.35 appears as 0.35, rather than '0.35'.
            logDebugSB.append("").append(prpCreinsCededDto.getOutShareRate())
                .append(",");
            logDebugSB.append("'")
                .append(prpCreinsCededDto.getOriOutReinsCode()).append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getBrokerCode())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getChiefReinsCode())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getCreditFlag())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getExchangeFlag())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getEXLFlag())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getReinsMode())
                .append("',");
            logDebugSB.append("").append(prpCreinsCededDto.getOfferedLine())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getSignedLine())
                .append(",");
            logDebugSB.append("'").append(prpCreinsCededDto.getOriCurrency())
                .append("',");
            logDebugSB.append("").append(prpCreinsCededDto.getOriAmount())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getOriPremium())
                .append(",");
            logDebugSB.append("'").append(prpCreinsCededDto.getReinsLiabBase())
                .append("',");
            logDebugSB.append("").append(prpCreinsCededDto.getPMLRate())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getPMLAmount())
                .append(",");
            logDebugSB.append("'").append(prpCreinsCededDto.getNetFlag())
                .append("',");
            logDebugSB.append("").append(prpCreinsCededDto.getCommOfferedLine())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getCommSignedLine())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getBrokerageRate())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getTaxRate())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getOthRate())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getDrawingRate())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getInterestRate())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getReturnCycle())
                .append(",");
            logDebugSB.append("").append(prpCreinsCededDto.getCoSumClaim())
                .append(",");
            logDebugSB.append("'").append(prpCreinsCededDto.getTransferFlag())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getDICDesc())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getOutLinkerName())
                .append("',");
            logDebugSB.append("'")
                .append(prpCreinsCededDto.getReinsCededType()).append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getFlag())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getTax())
                .append("',");
            logDebugSB.append("'").append(prpCreinsCededDto.getCommission())
                .append("',");
            // Last value, so it closes with a quote and no comma before the closing parenthesis is
            // added.
            logDebugSB.append("'").append(prpCreinsCededDto.getBalance())
                .append("'");
            logDebugSB.append(")");
            // Logged before the statement is prepared, so a failing insert still leaves its values
            // in the debug log.
            logger.debug(logDebugSB.toString());
        }
        // Forty placeholders follow, one for each column listed above, with the last one closing
        // the VALUES list.
        logSB.append("VALUES(");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?)");
        // Prepared on the shared manager. The set calls that follow bind to this statement by
        // position, so they must come after this call.
        dbManager.prepareStatement(logSB.toString());
        // Placeholder positions follow the column list: 1 is PolicyNo, 2 RiskCode, and so on up to
        // 40 for Balance.
        dbManager.setString(1, prpCreinsCededDto.getPolicyNo());
        dbManager.setString(2, prpCreinsCededDto.getRiskCode());
        dbManager.setString(3, prpCreinsCededDto.getOutPolicyNo());
        // Positions 4 and 5, OriStartDate and OriEndDate, are the two columns bound through
        // setDateTime.
        dbManager.setDateTime(4, prpCreinsCededDto.getOriStartDate());
        dbManager.setDateTime(5, prpCreinsCededDto.getOriEndDate());
        dbManager.setString(6, prpCreinsCededDto.getOutReinsCode());
        // Numeric columns are bound with setDouble, whatever getter type the DTO exposes for them.
        dbManager.setDouble(7, prpCreinsCededDto.getOutShareRate());
        dbManager.setString(8, prpCreinsCededDto.getOriOutReinsCode());
        dbManager.setString(9, prpCreinsCededDto.getBrokerCode());
        dbManager.setString(10, prpCreinsCededDto.getChiefReinsCode());
        dbManager.setString(11, prpCreinsCededDto.getCreditFlag());
        dbManager.setString(12, prpCreinsCededDto.getExchangeFlag());
        dbManager.setString(13, prpCreinsCededDto.getEXLFlag());
        dbManager.setString(14, prpCreinsCededDto.getReinsMode());
        dbManager.setDouble(15, prpCreinsCededDto.getOfferedLine());
        dbManager.setDouble(16, prpCreinsCededDto.getSignedLine());
        dbManager.setString(17, prpCreinsCededDto.getOriCurrency());
        dbManager.setDouble(18, prpCreinsCededDto.getOriAmount());
        dbManager.setDouble(19, prpCreinsCededDto.getOriPremium());
        dbManager.setString(20, prpCreinsCededDto.getReinsLiabBase());
        dbManager.setDouble(21, prpCreinsCededDto.getPMLRate());
        dbManager.setDouble(22, prpCreinsCededDto.getPMLAmount());
        dbManager.setString(23, prpCreinsCededDto.getNetFlag());
        dbManager.setDouble(24, prpCreinsCededDto.getCommOfferedLine());
        dbManager.setDouble(25, prpCreinsCededDto.getCommSignedLine());
        dbManager.setDouble(26, prpCreinsCededDto.getBrokerageRate());
        dbManager.setDouble(27, prpCreinsCededDto.getTaxRate());
        dbManager.setDouble(28, prpCreinsCededDto.getOthRate());
        dbManager.setDouble(29, prpCreinsCededDto.getDrawingRate());
        dbManager.setDouble(30, prpCreinsCededDto.getInterestRate());
        // ReturnCycle is the only column bound through setLong; findByPrimaryKey and
        // findByConditions read it back with getLong at the same position, 31.
        dbManager.setLong(31, prpCreinsCededDto.getReturnCycle());
        dbManager.setDouble(32, prpCreinsCededDto.getCoSumClaim());
        dbManager.setString(33, prpCreinsCededDto.getTransferFlag());
        dbManager.setString(34, prpCreinsCededDto.getDICDesc());
        dbManager.setString(35, prpCreinsCededDto.getOutLinkerName());
        dbManager.setString(36, prpCreinsCededDto.getReinsCededType());
        dbManager.setString(37, prpCreinsCededDto.getFlag());
        dbManager.setDouble(38, prpCreinsCededDto.getTax());
        dbManager.setDouble(39, prpCreinsCededDto.getCommission());
        dbManager.setDouble(40, prpCreinsCededDto.getBalance());
        // Runs the single INSERT; any failure from the manager propagates to the caller through
        // the throws clause.
        dbManager.executePreparedUpdate();
    }// insert end

    /**
     * Inserts every DTO in the collection with one prepared statement run as a batch. The
     * collection is raw, so each element is cast to PrpCreinsCededDto; an element of any other
     * type throws ClassCastException, and a null collection throws NullPointerException at
     * iterator().
     */
    public void insertAll(Collection prpCreinsCededDtos) throws Exception
    {
        // Builds the same column list and forty placeholders as insert, so a single row written
        // here and one written by insert get the same columns.
        StringBuffer logSB = new StringBuffer(200);
        logSB.append("INSERT INTO PrpCreinsCeded (");
        logSB.append("PolicyNo,");
        logSB.append("RiskCode,");
        logSB.append("OutPolicyNo,");
        logSB.append("OriStartDate,");
        logSB.append("OriEndDate,");
        logSB.append("OutReinsCode,");
        logSB.append("OutShareRate,");
        logSB.append("OriOutReinsCode,");
        logSB.append("BrokerCode,");
        logSB.append("ChiefReinsCode,");
        logSB.append("CreditFlag,");
        logSB.append("ExchangeFlag,");
        logSB.append("EXLFlag,");
        logSB.append("ReinsMode,");
        logSB.append("OfferedLine,");
        logSB.append("SignedLine,");
        logSB.append("OriCurrency,");
        logSB.append("OriAmount,");
        logSB.append("OriPremium,");
        logSB.append("ReinsLiabBase,");
        logSB.append("PMLRate,");
        logSB.append("PMLAmount,");
        logSB.append("NetFlag,");
        logSB.append("CommOfferedLine,");
        logSB.append("CommSignedLine,");
        logSB.append("BrokerageRate,");
        logSB.append("TaxRate,");
        logSB.append("OthRate,");
        logSB.append("DrawingRate,");
        logSB.append("InterestRate,");
        logSB.append("ReturnCycle,");
        logSB.append("CoSumClaim,");
        logSB.append("TransferFlag,");
        logSB.append("DICDesc,");
        logSB.append("OutLinkerName,");
        logSB.append("ReinsCededType,");
        logSB.append("Flag,");
        logSB.append("Tax,");
        logSB.append("Commission,");
        logSB.append("Balance ");
        logSB.append(") ");
        logSB.append("VALUES(");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?,");
        logSB.append("?)");
        // Only the placeholder SQL is logged, once per batch; unlike insert, the values of each
        // row are not written to the log.
        if (logger.isDebugEnabled())
        {
            logger.debug(logSB.toString());
        }
        // Prepared once, before the loop, so every element is bound into the same statement.
        dbManager.prepareStatement(logSB.toString());
        PrpCreinsCededDto prpCreinsCededDto = null;
        // Rows are bound in the order the collection's iterator returns them.
        for (Iterator it = prpCreinsCededDtos.iterator(); it.hasNext();)
        {
            prpCreinsCededDto = (PrpCreinsCededDto) it.next();
            // Same positions and setter types as insert, 1 PolicyNo through 40 Balance.
            dbManager.setString(1, prpCreinsCededDto.getPolicyNo());
            dbManager.setString(2, prpCreinsCededDto.getRiskCode());
            dbManager.setString(3, prpCreinsCededDto.getOutPolicyNo());
            dbManager.setDateTime(4, prpCreinsCededDto.getOriStartDate());
            dbManager.setDateTime(5, prpCreinsCededDto.getOriEndDate());
            dbManager.setString(6, prpCreinsCededDto.getOutReinsCode());
            dbManager.setDouble(7, prpCreinsCededDto.getOutShareRate());
            dbManager.setString(8, prpCreinsCededDto.getOriOutReinsCode());
            dbManager.setString(9, prpCreinsCededDto.getBrokerCode());
            dbManager.setString(10, prpCreinsCededDto.getChiefReinsCode());
            dbManager.setString(11, prpCreinsCededDto.getCreditFlag());
            dbManager.setString(12, prpCreinsCededDto.getExchangeFlag());
            dbManager.setString(13, prpCreinsCededDto.getEXLFlag());
            dbManager.setString(14, prpCreinsCededDto.getReinsMode());
            dbManager.setDouble(15, prpCreinsCededDto.getOfferedLine());
            dbManager.setDouble(16, prpCreinsCededDto.getSignedLine());
            dbManager.setString(17, prpCreinsCededDto.getOriCurrency());
            dbManager.setDouble(18, prpCreinsCededDto.getOriAmount());
            dbManager.setDouble(19, prpCreinsCededDto.getOriPremium());
            dbManager.setString(20, prpCreinsCededDto.getReinsLiabBase());
            dbManager.setDouble(21, prpCreinsCededDto.getPMLRate());
            dbManager.setDouble(22, prpCreinsCededDto.getPMLAmount());
            dbManager.setString(23, prpCreinsCededDto.getNetFlag());
            dbManager.setDouble(24, prpCreinsCededDto.getCommOfferedLine());
            dbManager.setDouble(25, prpCreinsCededDto.getCommSignedLine());
            dbManager.setDouble(26, prpCreinsCededDto.getBrokerageRate());
            dbManager.setDouble(27, prpCreinsCededDto.getTaxRate());
            dbManager.setDouble(28, prpCreinsCededDto.getOthRate());
            dbManager.setDouble(29, prpCreinsCededDto.getDrawingRate());
            dbManager.setDouble(30, prpCreinsCededDto.getInterestRate());
            dbManager.setLong(31, prpCreinsCededDto.getReturnCycle());
            dbManager.setDouble(32, prpCreinsCededDto.getCoSumClaim());
            dbManager.setString(33, prpCreinsCededDto.getTransferFlag());
            dbManager.setString(34, prpCreinsCededDto.getDICDesc());
            dbManager.setString(35, prpCreinsCededDto.getOutLinkerName());
            dbManager.setString(36, prpCreinsCededDto.getReinsCededType());
            dbManager.setString(37, prpCreinsCededDto.getFlag());
            dbManager.setDouble(38, prpCreinsCededDto.getTax());
            dbManager.setDouble(39, prpCreinsCededDto.getCommission());
            dbManager.setDouble(40, prpCreinsCededDto.getBalance());
            // Queues the current bindings as one batch entry. The next pass overwrites all forty
            // positions, so each DTO must set every field it needs.
            dbManager.addBatch();
        }

        // Runs all queued rows in one call after the loop has bound every element.
        dbManager.executePreparedUpdateBatch();

    }

    /**
     * Deletes the rows whose PolicyNo equals the given value, binding it as a parameter rather
     * than splicing it into the SQL.
     */
    public void delete(String policyNo) throws Exception
    {
        StringBuffer logSB = new StringBuffer(100);
        logSB.append("DELETE FROM PrpCreinsCeded ");
        if (logger.isDebugEnabled())
        {
            StringBuffer logDebugSB = new StringBuffer(logSB.length() * 4);
            logDebugSB.append(logSB.toString());
            logDebugSB.append("WHERE ");
            // Log-only text with the key in quotes; the executed statement uses the placeholder
            // added below.
            logDebugSB.append("PolicyNo=").append("'").append(policyNo).append(
                "'");
            logger.debug(logDebugSB.toString());
        }
        // WHERE is appended only after the debug branch has copied the shared "DELETE FROM"
        // prefix, so both texts share that start.
        logSB.append("WHERE ");
        logSB.append("PolicyNo = ?");
        dbManager.prepareStatement(logSB.toString());
        // The single parameter, position 1, is the key compared in the WHERE clause.
        dbManager.setString(1, policyNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites every non-key column of the rows whose PolicyNo equals the DTO's PolicyNo. All
     * thirty-nine columns are set from the DTO, so a field left unset in the DTO replaces whatever
     * the row held.
     */
    public void update(PrpCreinsCededDto prpCreinsCededDto) throws Exception
    {
        StringBuffer logSB = new StringBuffer(200);
        // PolicyNo is not in the SET list; it is bound last and used only to pick the row.
        logSB.append("UPDATE PrpCreinsCeded SET ");
        logSB.append("RiskCode = ?, ");
        logSB.append("OutPolicyNo = ?, ");
        logSB.append("OriStartDate = ?, ");
        logSB.append("OriEndDate = ?, ");
        logSB.append("OutReinsCode = ?, ");
        logSB.append("OutShareRate = ?, ");
        logSB.append("OriOutReinsCode = ?, ");
        logSB.append("BrokerCode = ?, ");
        logSB.append("ChiefReinsCode = ?, ");
        logSB.append("CreditFlag = ?, ");
        logSB.append("ExchangeFlag = ?, ");
        logSB.append("EXLFlag = ?, ");
        logSB.append("ReinsMode = ?, ");
        logSB.append("OfferedLine = ?, ");
        logSB.append("SignedLine = ?, ");
        logSB.append("OriCurrency = ?, ");
        logSB.append("OriAmount = ?, ");
        logSB.append("OriPremium = ?, ");
        logSB.append("ReinsLiabBase = ?, ");
        logSB.append("PMLRate = ?, ");
        logSB.append("PMLAmount = ?, ");
        logSB.append("NetFlag = ?, ");
        logSB.append("CommOfferedLine = ?, ");
        logSB.append("CommSignedLine = ?, ");
        logSB.append("BrokerageRate = ?, ");
        logSB.append("TaxRate = ?, ");
        logSB.append("OthRate = ?, ");
        logSB.append("DrawingRate = ?, ");
        logSB.append("InterestRate = ?, ");
        logSB.append("ReturnCycle = ?, ");
        logSB.append("CoSumClaim = ?, ");
        logSB.append("TransferFlag = ?, ");
        logSB.append("DICDesc = ?, ");
        logSB.append("OutLinkerName = ?, ");
        logSB.append("ReinsCededType = ?, ");
        logSB.append("Flag = ?,");
        logSB.append("Tax = ?,");
        logSB.append("Commission = ?,");
        // Last SET item, ending in a space so the WHERE added later has a separator.
        logSB.append("Balance = ? ");
        // Builds a readable copy of the UPDATE for the log. It starts from scratch rather than
        // copying logSB because logSB holds placeholders, not values.
        if (logger.isDebugEnabled())
        {
            StringBuffer logDebugSB = new StringBuffer(logSB.length() * 4);
            // Values are quoted for text columns and left bare for numeric ones, matching the
            // style of insert's debug line.
            logDebugSB.append("UPDATE PrpCreinsCeded SET ");
            logDebugSB.append("RiskCode = '").append(prpCreinsCededDto
                .getRiskCode()).append("', ");
            logDebugSB.append("OutPolicyNo = '").append(prpCreinsCededDto
                .getOutPolicyNo()).append("', ");
            logDebugSB.append("OriStartDate = '").append(prpCreinsCededDto
                .getOriStartDate()).append("', ");
            logDebugSB.append("OriEndDate = '").append(prpCreinsCededDto
                .getOriEndDate()).append("', ");
            logDebugSB.append("OutReinsCode = '").append(prpCreinsCededDto
                .getOutReinsCode()).append("', ");
            logDebugSB.append("OutShareRate = ").append(prpCreinsCededDto
                .getOutShareRate()).append(", ");
            logDebugSB.append("OriOutReinsCode = '").append(prpCreinsCededDto
                .getOriOutReinsCode()).append("', ");
            logDebugSB.append("BrokerCode = '").append(prpCreinsCededDto
                .getBrokerCode()).append("', ");
            logDebugSB.append("ChiefReinsCode = '").append(prpCreinsCededDto
                .getChiefReinsCode()).append("', ");
            logDebugSB.append("CreditFlag = '").append(prpCreinsCededDto
                .getCreditFlag()).append("', ");
            logDebugSB.append("ExchangeFlag = '").append(prpCreinsCededDto
                .getExchangeFlag()).append("', ");
            logDebugSB.append("EXLFlag = '").append(prpCreinsCededDto
                .getEXLFlag()).append("', ");
            logDebugSB.append("ReinsMode = '").append(prpCreinsCededDto
                .getReinsMode()).append("', ");
            logDebugSB.append("OfferedLine = ").append(prpCreinsCededDto
                .getOfferedLine()).append(", ");
            logDebugSB.append("SignedLine = ").append(prpCreinsCededDto
                .getSignedLine()).append(", ");
            logDebugSB.append("OriCurrency = '").append(prpCreinsCededDto
                .getOriCurrency()).append("', ");
            logDebugSB.append("OriAmount = ").append(prpCreinsCededDto
                .getOriAmount()).append(", ");
            logDebugSB.append("OriPremium = ").append(prpCreinsCededDto
                .getOriPremium()).append(", ");
            logDebugSB.append("ReinsLiabBase = '").append(prpCreinsCededDto
                .getReinsLiabBase()).append("', ");
            logDebugSB.append("PMLRate = ").append(prpCreinsCededDto
                .getPMLRate()).append(", ");
            logDebugSB.append("PMLAmount = ").append(prpCreinsCededDto
                .getPMLAmount()).append(", ");
            logDebugSB
                .append("NetFlag = '").append(prpCreinsCededDto.getNetFlag())
                .append("', ");
            logDebugSB.append("CommOfferedLine = ").append(prpCreinsCededDto
                .getCommOfferedLine()).append(", ");
            logDebugSB.append("CommSignedLine = ").append(prpCreinsCededDto
                .getCommSignedLine()).append(", ");
            logDebugSB.append("BrokerageRate = ").append(prpCreinsCededDto
                .getBrokerageRate()).append(", ");
            logDebugSB
                .append("TaxRate = ").append(prpCreinsCededDto.getTaxRate())
                .append(", ");
            logDebugSB
                .append("OthRate = ").append(prpCreinsCededDto.getOthRate())
                .append(", ");
            logDebugSB.append("DrawingRate = ").append(prpCreinsCededDto
                .getDrawingRate()).append(", ");
            logDebugSB.append("InterestRate = ").append(prpCreinsCededDto
                .getInterestRate()).append(", ");
            logDebugSB.append("ReturnCycle = ").append(prpCreinsCededDto
                .getReturnCycle()).append(", ");
            logDebugSB.append("CoSumClaim = ").append(prpCreinsCededDto
                .getCoSumClaim()).append(", ");
            logDebugSB.append("TransferFlag = '").append(prpCreinsCededDto
                .getTransferFlag()).append("', ");
            logDebugSB
                .append("DICDesc = '").append(prpCreinsCededDto.getDICDesc())
                .append("', ");
            logDebugSB.append("OutLinkerName = '").append(prpCreinsCededDto
                .getOutLinkerName()).append("', ");
            logDebugSB.append("ReinsCededType = '").append(prpCreinsCededDto
                .getReinsCededType()).append("', ");
            logDebugSB
                .append("Flag = '").append(prpCreinsCededDto.getFlag())
                .append("',");
            logDebugSB
                .append("Tax = '").append(prpCreinsCededDto.getTax())
                .append("',");
            logDebugSB
                .append("Commission = '").append(prpCreinsCededDto.getCommission())
                .append("',");
            logDebugSB
                .append("Balance = '").append(prpCreinsCededDto.getBalance())
                .append("' ");
            // The key condition is written with the DTO's PolicyNo in quotes, so the logged row
            // can be matched against the table.
            logDebugSB.append("WHERE ");
            logDebugSB.append("PolicyNo=").append("'").append(prpCreinsCededDto
                .getPolicyNo()).append("'");
            // Logged before preparing, so a failed update still leaves its intended values in the
            // log.
            logger.debug(logDebugSB.toString());
        }
        // The WHERE clause goes onto the placeholder SQL only after the debug copy is done, so
        // both describe the same row.
        logSB.append("WHERE ");
        logSB.append("PolicyNo = ?");
        dbManager.prepareStatement(logSB.toString());
        // Positions here are one lower than in insert, because PolicyNo is no longer first. For
        // example, RiskCode is 1 here but 2 in insert, and Balance is 39 here but 40 in insert.
        dbManager.setString(1, prpCreinsCededDto.getRiskCode());
        dbManager.setString(2, prpCreinsCededDto.getOutPolicyNo());
        // Positions 3 and 4 are the date columns here, matching the third and fourth SET items.
        dbManager.setDateTime(3, prpCreinsCededDto.getOriStartDate());
        dbManager.setDateTime(4, prpCreinsCededDto.getOriEndDate());
        dbManager.setString(5, prpCreinsCededDto.getOutReinsCode());
        dbManager.setDouble(6, prpCreinsCededDto.getOutShareRate());
        dbManager.setString(7, prpCreinsCededDto.getOriOutReinsCode());
        dbManager.setString(8, prpCreinsCededDto.getBrokerCode());
        dbManager.setString(9, prpCreinsCededDto.getChiefReinsCode());
        dbManager.setString(10, prpCreinsCededDto.getCreditFlag());
        dbManager.setString(11, prpCreinsCededDto.getExchangeFlag());
        dbManager.setString(12, prpCreinsCededDto.getEXLFlag());
        dbManager.setString(13, prpCreinsCededDto.getReinsMode());
        dbManager.setDouble(14, prpCreinsCededDto.getOfferedLine());
        dbManager.setDouble(15, prpCreinsCededDto.getSignedLine());
        dbManager.setString(16, prpCreinsCededDto.getOriCurrency());
        dbManager.setDouble(17, prpCreinsCededDto.getOriAmount());
        dbManager.setDouble(18, prpCreinsCededDto.getOriPremium());
        dbManager.setString(19, prpCreinsCededDto.getReinsLiabBase());
        dbManager.setDouble(20, prpCreinsCededDto.getPMLRate());
        dbManager.setDouble(21, prpCreinsCededDto.getPMLAmount());
        dbManager.setString(22, prpCreinsCededDto.getNetFlag());
        dbManager.setDouble(23, prpCreinsCededDto.getCommOfferedLine());
        dbManager.setDouble(24, prpCreinsCededDto.getCommSignedLine());
        dbManager.setDouble(25, prpCreinsCededDto.getBrokerageRate());
        dbManager.setDouble(26, prpCreinsCededDto.getTaxRate());
        dbManager.setDouble(27, prpCreinsCededDto.getOthRate());
        dbManager.setDouble(28, prpCreinsCededDto.getDrawingRate());
        dbManager.setDouble(29, prpCreinsCededDto.getInterestRate());
        // ReturnCycle moves from position 31 in insert to 30 here, and it is still bound with
        // setLong.
        dbManager.setLong(30, prpCreinsCededDto.getReturnCycle());
        dbManager.setDouble(31, prpCreinsCededDto.getCoSumClaim());
        dbManager.setString(32, prpCreinsCededDto.getTransferFlag());
        dbManager.setString(33, prpCreinsCededDto.getDICDesc());
        dbManager.setString(34, prpCreinsCededDto.getOutLinkerName());
        dbManager.setString(35, prpCreinsCededDto.getReinsCededType());
        dbManager.setString(36, prpCreinsCededDto.getFlag());
        dbManager.setDouble(37, prpCreinsCededDto.getTax());
        dbManager.setDouble(38, prpCreinsCededDto.getCommission());
        dbManager.setDouble(39, prpCreinsCededDto.getBalance());
        // Position 40 is the placeholder in "PolicyNo = ?", so the key must be bound last to line
        // up with the WHERE clause.
        dbManager.setString(40, prpCreinsCededDto.getPolicyNo());
        // Runs the UPDATE; if no row has this PolicyNo, nothing here detects it or raises an
        // error.
        dbManager.executePreparedUpdate();
    }// end of update

    /**
     * Reads the row with the given PolicyNo into a new DTO, or returns null when no row matches.
     */
    public PrpCreinsCededDto findByPrimaryKey(String policyNo) throws
        Exception
    {
        StringBuffer logSB = new StringBuffer(200);
        logSB.append("SELECT ");
        logSB.append("PolicyNo,");
        logSB.append("RiskCode,");
        logSB.append("OutPolicyNo,");
        logSB.append("OriStartDate,");
        logSB.append("OriEndDate,");
        logSB.append("OutReinsCode,");
        logSB.append("OutShareRate,");
        logSB.append("OriOutReinsCode,");
        logSB.append("BrokerCode,");
        logSB.append("ChiefReinsCode,");
        logSB.append("CreditFlag,");
        logSB.append("ExchangeFlag,");
        logSB.append("EXLFlag,");
        logSB.append("ReinsMode,");
        logSB.append("OfferedLine,");
        logSB.append("SignedLine,");
        logSB.append("OriCurrency,");
        logSB.append("OriAmount,");
        logSB.append("OriPremium,");
        logSB.append("ReinsLiabBase,");
        logSB.append("PMLRate,");
        logSB.append("PMLAmount,");
        logSB.append("NetFlag,");
        logSB.append("CommOfferedLine,");
        logSB.append("CommSignedLine,");
        logSB.append("BrokerageRate,");
        logSB.append("TaxRate,");
        logSB.append("OthRate,");
        logSB.append("DrawingRate,");
        logSB.append("InterestRate,");
        logSB.append("ReturnCycle,");
        logSB.append("CoSumClaim,");
        logSB.append("TransferFlag,");
        logSB.append("DICDesc,");
        logSB.append("OutLinkerName,");
        logSB.append("ReinsCededType,");
        logSB.append("Flag,");
        logSB.append("Tax,");
        logSB.append("Commission,");
        logSB.append("Balance ");
        // The SELECT list has the same forty columns in the same order as the insert list, so
        // result positions 1 to 40 match insert's bind positions.
        logSB.append("FROM PrpCreinsCeded ");
        if (logger.isDebugEnabled())
        {
            StringBuffer logDebugSB = new StringBuffer(logSB.length() * 4);
            logDebugSB.append(logSB.toString());
            logDebugSB.append("WHERE ");
            logDebugSB.append("PolicyNo=").append("'").append(policyNo).append(
                "'");
            logger.debug(logDebugSB.toString());
        }
        // The key condition is added after the debug copy, as in delete, and uses a placeholder
        // bound on the next lines.
        logSB.append("WHERE ");
        logSB.append("PolicyNo = ?");
        dbManager.prepareStatement(logSB.toString());
        dbManager.setString(1, policyNo);
        // Runs the prepared query on the manager; the returned ResultSet is closed at the end of
        // this method.
        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null unless a row is found, which is how callers tell "not found" from a hit.
        PrpCreinsCededDto prpCreinsCededDto = null;
        // Only the first row is read; if several rows share this PolicyNo, the rest are ignored.
        if (rs.next())
        {
            prpCreinsCededDto = new PrpCreinsCededDto();
            // Each getter reads the position of the matching column in the SELECT list, 1 PolicyNo
            // through 40 Balance.
            prpCreinsCededDto.setPolicyNo(dbManager.getString(rs, 1));
            prpCreinsCededDto.setRiskCode(dbManager.getString(rs, 2));
            prpCreinsCededDto.setOutPolicyNo(dbManager.getString(rs, 3));
            // Positions 4 and 5 are read through getDateTime, matching the setDateTime binds used
            // when the row is written.
            prpCreinsCededDto.setOriStartDate(dbManager.getDateTime(rs, 13, 4));
            prpCreinsCededDto.setOriEndDate(dbManager.getDateTime(rs, 13, 5));
            prpCreinsCededDto.setOutReinsCode(dbManager.getString(rs, 6));
            prpCreinsCededDto.setOutShareRate(dbManager.getDouble(rs, 7));
            prpCreinsCededDto.setOriOutReinsCode(dbManager.getString(rs, 8));
            prpCreinsCededDto.setBrokerCode(dbManager.getString(rs, 9));
            prpCreinsCededDto.setChiefReinsCode(dbManager.getString(rs, 10));
            prpCreinsCededDto.setCreditFlag(dbManager.getString(rs, 11));
            prpCreinsCededDto.setExchangeFlag(dbManager.getString(rs, 12));
            prpCreinsCededDto.setEXLFlag(dbManager.getString(rs, 13));
            prpCreinsCededDto.setReinsMode(dbManager.getString(rs, 14));
            prpCreinsCededDto.setOfferedLine(dbManager.getDouble(rs, 15));
            prpCreinsCededDto.setSignedLine(dbManager.getDouble(rs, 16));
            prpCreinsCededDto.setOriCurrency(dbManager.getString(rs, 17));
            prpCreinsCededDto.setOriAmount(dbManager.getDouble(rs, 18));
            prpCreinsCededDto.setOriPremium(dbManager.getDouble(rs, 19));
            prpCreinsCededDto.setReinsLiabBase(dbManager.getString(rs, 20));
            prpCreinsCededDto.setPMLRate(dbManager.getDouble(rs, 21));
            prpCreinsCededDto.setPMLAmount(dbManager.getDouble(rs, 22));
            prpCreinsCededDto.setNetFlag(dbManager.getString(rs, 23));
            prpCreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs, 24));
            prpCreinsCededDto.setCommSignedLine(dbManager.getDouble(rs, 25));
            prpCreinsCededDto.setBrokerageRate(dbManager.getDouble(rs, 26));
            prpCreinsCededDto.setTaxRate(dbManager.getDouble(rs, 27));
            prpCreinsCededDto.setOthRate(dbManager.getDouble(rs, 28));
            prpCreinsCededDto.setDrawingRate(dbManager.getDouble(rs, 29));
            prpCreinsCededDto.setInterestRate(dbManager.getDouble(rs, 30));
            // Position 31 is read with getLong, the counterpart of setLong in insert.
            prpCreinsCededDto.setReturnCycle(dbManager.getLong(rs, 31));
            prpCreinsCededDto.setCoSumClaim(dbManager.getDouble(rs, 32));
            prpCreinsCededDto.setTransferFlag(dbManager.getString(rs, 33));
            prpCreinsCededDto.setDICDesc(dbManager.getString(rs, 34));
            prpCreinsCededDto.setOutLinkerName(dbManager.getString(rs, 35));
            prpCreinsCededDto.setReinsCededType(dbManager.getString(rs, 36));
            prpCreinsCededDto.setFlag(dbManager.getString(rs, 37));
            prpCreinsCededDto.setTax(dbManager.getDouble(rs, 38));
            prpCreinsCededDto.setCommission(dbManager.getDouble(rs, 39));
            prpCreinsCededDto.setBalance(dbManager.getDouble(rs, 40));
        }
        // Closed before returning, whether or not a row was found.
        rs.close();
        return prpCreinsCededDto;
    }

    /**
     * Runs a SELECT filtered by caller-supplied SQL and returns up to one page of DTOs, in the
     * order the result set yields them. With pageNo of 0 or less, every matching row is returned;
     * with a positive pageNo, at most rowsPerPage rows are returned.
     */
    public Collection findByConditions(String conditions, int pageNo,
                                       int rowsPerPage) throws Exception
    {
        StringBuffer logSB = new StringBuffer(200);
        logSB.append("SELECT ");
        logSB.append("PolicyNo,");
        logSB.append("RiskCode,");
        logSB.append("OutPolicyNo,");
        logSB.append("OriStartDate,");
        logSB.append("OriEndDate,");
        logSB.append("OutReinsCode,");
        logSB.append("OutShareRate,");
        logSB.append("OriOutReinsCode,");
        logSB.append("BrokerCode,");
        logSB.append("ChiefReinsCode,");
        logSB.append("CreditFlag,");
        logSB.append("ExchangeFlag,");
        logSB.append("EXLFlag,");
        logSB.append("ReinsMode,");
        logSB.append("OfferedLine,");
        logSB.append("SignedLine,");
        logSB.append("OriCurrency,");
        logSB.append("OriAmount,");
        logSB.append("OriPremium,");
        logSB.append("ReinsLiabBase,");
        logSB.append("PMLRate,");
        logSB.append("PMLAmount,");
        logSB.append("NetFlag,");
        logSB.append("CommOfferedLine,");
        logSB.append("CommSignedLine,");
        logSB.append("BrokerageRate,");
        logSB.append("TaxRate,");
        logSB.append("OthRate,");
        logSB.append("DrawingRate,");
        logSB.append("InterestRate,");
        logSB.append("ReturnCycle,");
        logSB.append("CoSumClaim,");
        logSB.append("TransferFlag,");
        logSB.append("DICDesc,");
        logSB.append("OutLinkerName,");
        logSB.append("ReinsCededType,");
        logSB.append("Flag,");
        logSB.append("Tax,");
        logSB.append("Commission,");
        logSB.append("Balance ");
        // The conditions text is appended directly after WHERE, so the caller must supply a
        // complete predicate; it may also carry ordering, since nothing follows it.
        logSB.append("FROM PrpCreinsCeded WHERE ");
        logSB.append(conditions);
        if (logger.isDebugEnabled())
        {
            logger.debug(logSB.toString());
        }
        // The whole SQL is sent as plain text with no parameters, so any values inside conditions
        // must already be written as literals.
        ResultSet rs = dbManager.executeQuery(logSB.toString());
        // Counts rows read from the current position, not from the start of the result.
        int count = 0;
        // For pages after the first, skips to the start of the requested page before reading. With
        // rowsPerPage 10 and pageNo 3, locate is given 10 * (3 - 1) = 20, the number of rows on
        // pages 1 and 2; page 1 needs no skip.
        if (pageNo > 1)
        {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // The starting capacity is only a sizing hint; with rowsPerPage of 0 the list still grows
        // to hold every row.
        Collection prpCreinsCededDtos = new ArrayList(rowsPerPage);
        PrpCreinsCededDto prpCreinsCededDto = null;
        while (rs.next())
        {
            count++;
            // With a positive pageNo, the loop stops on reading row rowsPerPage + 1. With
            // rowsPerPage 10, rows 1 to 10 are kept and the eleventh ends the loop without being
            // added. With pageNo of 0 or less this test never fires.
            if (pageNo > 0 && count > rowsPerPage)
            {
                break;
            }
            prpCreinsCededDto = new PrpCreinsCededDto();
            // The same position-to-field mapping as findByPrimaryKey, so a row read here and one
            // read by key give equal DTOs.
            prpCreinsCededDto.setPolicyNo(dbManager.getString(rs, 1));
            prpCreinsCededDto.setRiskCode(dbManager.getString(rs, 2));
            prpCreinsCededDto.setOutPolicyNo(dbManager.getString(rs, 3));
            prpCreinsCededDto.setOriStartDate(dbManager.getDateTime(rs, 13, 4));
            prpCreinsCededDto.setOriEndDate(dbManager.getDateTime(rs, 13, 5));
            prpCreinsCededDto.setOutReinsCode(dbManager.getString(rs, 6));
            prpCreinsCededDto.setOutShareRate(dbManager.getDouble(rs, 7));
            prpCreinsCededDto.setOriOutReinsCode(dbManager.getString(rs, 8));
            prpCreinsCededDto.setBrokerCode(dbManager.getString(rs, 9));
            prpCreinsCededDto.setChiefReinsCode(dbManager.getString(rs, 10));
            prpCreinsCededDto.setCreditFlag(dbManager.getString(rs, 11));
            prpCreinsCededDto.setExchangeFlag(dbManager.getString(rs, 12));
            prpCreinsCededDto.setEXLFlag(dbManager.getString(rs, 13));
            prpCreinsCededDto.setReinsMode(dbManager.getString(rs, 14));
            prpCreinsCededDto.setOfferedLine(dbManager.getDouble(rs, 15));
            prpCreinsCededDto.setSignedLine(dbManager.getDouble(rs, 16));
            prpCreinsCededDto.setOriCurrency(dbManager.getString(rs, 17));
            prpCreinsCededDto.setOriAmount(dbManager.getDouble(rs, 18));
            prpCreinsCededDto.setOriPremium(dbManager.getDouble(rs, 19));
            prpCreinsCededDto.setReinsLiabBase(dbManager.getString(rs, 20));
            prpCreinsCededDto.setPMLRate(dbManager.getDouble(rs, 21));
            prpCreinsCededDto.setPMLAmount(dbManager.getDouble(rs, 22));
            prpCreinsCededDto.setNetFlag(dbManager.getString(rs, 23));
            prpCreinsCededDto.setCommOfferedLine(dbManager.getDouble(rs, 24));
            prpCreinsCededDto.setCommSignedLine(dbManager.getDouble(rs, 25));
            prpCreinsCededDto.setBrokerageRate(dbManager.getDouble(rs, 26));
            prpCreinsCededDto.setTaxRate(dbManager.getDouble(rs, 27));
            prpCreinsCededDto.setOthRate(dbManager.getDouble(rs, 28));
            prpCreinsCededDto.setDrawingRate(dbManager.getDouble(rs, 29));
            prpCreinsCededDto.setInterestRate(dbManager.getDouble(rs, 30));
            prpCreinsCededDto.setReturnCycle(dbManager.getLong(rs, 31));
            prpCreinsCededDto.setCoSumClaim(dbManager.getDouble(rs, 32));
            prpCreinsCededDto.setTransferFlag(dbManager.getString(rs, 33));
            prpCreinsCededDto.setDICDesc(dbManager.getString(rs, 34));
            prpCreinsCededDto.setOutLinkerName(dbManager.getString(rs, 35));
            prpCreinsCededDto.setReinsCededType(dbManager.getString(rs, 36));
            prpCreinsCededDto.setFlag(dbManager.getString(rs, 37));
            prpCreinsCededDto.setTax(dbManager.getDouble(rs, 38));
            prpCreinsCededDto.setCommission(dbManager.getDouble(rs, 39));
            prpCreinsCededDto.setBalance(dbManager.getDouble(rs, 40));
            prpCreinsCededDtos.add(prpCreinsCededDto);
        }
        // Closed once the page is full or the rows run out; an empty result gives an empty
        // collection, not null.
        rs.close();
        return prpCreinsCededDtos;
    }

    /**
     * Returns every row that matches the conditions, without paging.
     */
    public Collection findByConditions(String conditions) throws Exception
    {

        // Passing pageNo 0 turns off both the skip and the per-page limit in the paged version, so
        // rowsPerPage 0 has no effect here.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row that matches the caller's SQL conditions and returns the value reported by
     * the manager's executeUpdate.
     */
    public int deleteByConditions(String conditions) throws Exception
    {
        StringBuffer logSB = new StringBuffer(100);
        // As in findByConditions, conditions is appended verbatim after WHERE and must be a
        // complete predicate.
        logSB.append("DELETE FROM PrpCreinsCeded WHERE ");
        logSB.append(conditions);
        if (logger.isDebugEnabled())
        {
            logger.debug(logSB.toString());
        }
        // Not parameterised; the text is run as built, and the manager's result is returned
        // unchanged.
        int result = dbManager.executeUpdate(logSB.toString());
        return result;
    }

    /**
     * Returns the number of rows matching the caller's conditions, read from the first column of a
     * count(*) query.
     */
    public int getCount(String conditions) throws Exception
    {
        // The -1 starting value is always replaced by the value read from the result set before
        // the method returns.
        int count = -1;
        StringBuffer logSB = new StringBuffer(100);
        logSB.append("SELECT count(*) FROM PrpCreinsCeded WHERE ");
        // The conditions are passed through SqlUtils.getWherePartForGetCount, and its result is
        // what goes after WHERE, in place of the caller's original text.
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        logSB.append(conditions);
        if (logger.isDebugEnabled())
        {
            logger.debug(logSB.toString());
        }
        ResultSet rs = dbManager.executeQuery(logSB.toString());
        // count(*) with no GROUP BY yields exactly one row, so the single next() call reaches it.
        rs.next();
        // The count is read as an int from position 1, the only column the query selects.
        count = dbManager.getInt(rs, 1);
        rs.close();
        return count;
    }

}

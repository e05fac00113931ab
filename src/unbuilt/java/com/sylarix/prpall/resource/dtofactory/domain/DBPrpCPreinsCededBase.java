/*
 * Maps rows of the PrpCPreinsCeded table to and from PrpCPreinsCededDto objects, always going
 * through the one DBManager held in a field. Writes and key-based reads build SQL text with ?
 * placeholders, pass it to dbManager.prepareStatement, bind each value by position, then execute.
 * Because binding follows the column order written into the SQL, every list of columns,
 * placeholders and bind positions must be changed together. The condition-based reads, deletes and
 * counts instead append the caller's conditions text after WHERE and run it unprepared. When debug
 * logging is on, several methods also build a copy of the statement with values written inline,
 * used only for the log message.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCPreinsCededDto;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * PrpCPreinsCeded表的数据访问基类
 */
public class DBPrpCPreinsCededBase {
    /** DBManager变量 */
    protected DBManager dbManager = null;

    /** 日志 */
    private static Log logger = LogFactory.getLog(DBPrpCPreinsCededBase.class);

    /**
     * 构造函数
     * @param dbManager
     */
    public DBPrpCPreinsCededBase(DBManager dbManager) {
        // Every method uses this manager with no null check, so a null passed here fails with a
        // NullPointerException at the first call on it, not at construction.
        this.dbManager = dbManager;

    }

    /**
     * 根据dto插入记录
     * @param prpCPreinsCededDto 要插入的Dto
     * @throws Exception
     */
    public void insert(PrpCPreinsCededDto prpCPreinsCededDto)
            throws Exception {
        // The column list is built alone first so the debug branch can copy it before any VALUES
        // text exists; the real placeholder clause is appended only after logging. Forty columns
        // are listed, and the placeholder count, the bind positions 1 to 40 and the identical list
        // in insertAll must all change in step with it.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpCPreinsCeded (");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("OutPolicyNo,");
        sqlBuffer.append("OriStartDate,");
        sqlBuffer.append("OriEndDate,");
        sqlBuffer.append("OutReinsCode,");
        sqlBuffer.append("OutShareRate,");
        sqlBuffer.append("OriOutReinsCode,");
        sqlBuffer.append("BrokerCode,");
        sqlBuffer.append("ChiefReinsCode,");
        sqlBuffer.append("CreditFlag,");
        sqlBuffer.append("ExchangeFlag,");
        sqlBuffer.append("EXLFlag,");
        sqlBuffer.append("ReinsMode,");
        sqlBuffer.append("OfferedLine,");
        sqlBuffer.append("SignedLine,");
        sqlBuffer.append("OriCurrency,");
        sqlBuffer.append("OriAmount,");
        sqlBuffer.append("OriPremium,");
        sqlBuffer.append("ReinsLiabBase,");
        sqlBuffer.append("PMLRate,");
        sqlBuffer.append("PMLAmount,");
        sqlBuffer.append("NetFlag,");
        sqlBuffer.append("CommOfferedLine,");
        sqlBuffer.append("CommSignedLine,");
        sqlBuffer.append("BrokerageRate,");
        sqlBuffer.append("TaxRate,");
        sqlBuffer.append("OthRate,");
        sqlBuffer.append("DrawingRate,");
        sqlBuffer.append("InterestRate,");
        sqlBuffer.append("ReturnCycle,");
        sqlBuffer.append("CoSumClaim,");
        sqlBuffer.append("TransferFlag,");
        sqlBuffer.append("DICDesc,");
        sqlBuffer.append("OutLinkerName,");
        sqlBuffer.append("ReinsCededType,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("Tax,");
        sqlBuffer.append("Commission,");
        // Balance is the last column, so it carries a trailing space instead of a comma before the
        // closing parenthesis.
        sqlBuffer.append("Balance ");
        sqlBuffer.append(") ");

        // The inline-value copy is built only when debug is enabled, so normal runs pay nothing
        // for it. The text is only logged, never executed. The capacity of four times the
        // column-list length is just a sizing hint; StringBuffer grows if the values are longer.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer
                    .length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("VALUES(");
            // String and date values are wrapped in single quotes in the log text. A null getter
            // result is appended by StringBuffer as the four letters null, so a missing PolicyNo
            // shows as 'null'.
            logBuffer.append("'").append(prpCPreinsCededDto.getPolicyNo())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getRiskCode())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getOutPolicyNo())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getOriStartDate())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getOriEndDate())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getOutReinsCode())
                    .append("',");
            // Numeric fields are logged without quotes, so a share rate of 0.25 appears as 0.25 in
            // the VALUES list.
            logBuffer.append("").append(prpCPreinsCededDto.getOutShareRate())
                    .append(",");
            logBuffer.append("'").append(prpCPreinsCededDto.getOriOutReinsCode())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getBrokerCode())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getChiefReinsCode())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getCreditFlag())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getExchangeFlag())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getEXLFlag())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getReinsMode())
                    .append("',");
            logBuffer.append("").append(prpCPreinsCededDto.getOfferedLine())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getSignedLine())
                    .append(",");
            logBuffer.append("'").append(prpCPreinsCededDto.getOriCurrency())
                    .append("',");
            logBuffer.append("").append(prpCPreinsCededDto.getOriAmount())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getOriPremium())
                    .append(",");
            logBuffer.append("'").append(prpCPreinsCededDto.getReinsLiabBase())
                    .append("',");
            logBuffer.append("").append(prpCPreinsCededDto.getPMLRate())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getPMLAmount())
                    .append(",");
            logBuffer.append("'").append(prpCPreinsCededDto.getNetFlag())
                    .append("',");
            logBuffer.append("").append(prpCPreinsCededDto.getCommOfferedLine())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getCommSignedLine())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getBrokerageRate())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getTaxRate())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getOthRate())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getDrawingRate())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getInterestRate())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getReturnCycle())
                    .append(",");
            logBuffer.append("").append(prpCPreinsCededDto.getCoSumClaim())
                    .append(",");
            logBuffer.append("'").append(prpCPreinsCededDto.getTransferFlag())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getDICDesc())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getOutLinkerName())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getReinsCededType())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getFlag())
                    .append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getTax()).append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getCommission()).append("',");
            logBuffer.append("'").append(prpCPreinsCededDto.getBalance()).append("')");
            // Logs the whole statement with its values in a single debug line before the real
            // execution.
            logger.debug(logBuffer.toString());
        }
        // Exactly 40 placeholders, one for each listed column in the same order.
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // The set calls that follow carry no statement handle, so they bind into whichever
        // statement this dbManager last prepared. Another prepare on the same dbManager between
        // here and the execute would redirect them.
        dbManager.prepareStatement(sqlBuffer.toString());
        // Bind positions follow the column list: 1 is PolicyNo, 2 RiskCode, and so on up to 40 for
        // Balance. The setter type at each position must match the getter's type.
        dbManager.setString(1, prpCPreinsCededDto.getPolicyNo());
        dbManager.setString(2, prpCPreinsCededDto.getRiskCode());
        dbManager.setString(3, prpCPreinsCededDto.getOutPolicyNo());
        // The two date columns, positions 4 and 5, are bound with setDateTime rather than
        // setString.
        dbManager.setDateTime(4, prpCPreinsCededDto.getOriStartDate());
        dbManager.setDateTime(5, prpCPreinsCededDto.getOriEndDate());
        dbManager.setString(6, prpCPreinsCededDto.getOutReinsCode());
        dbManager.setDouble(7, prpCPreinsCededDto.getOutShareRate());
        dbManager.setString(8, prpCPreinsCededDto.getOriOutReinsCode());
        dbManager.setString(9, prpCPreinsCededDto.getBrokerCode());
        dbManager.setString(10, prpCPreinsCededDto.getChiefReinsCode());
        dbManager.setString(11, prpCPreinsCededDto.getCreditFlag());
        dbManager.setString(12, prpCPreinsCededDto.getExchangeFlag());
        dbManager.setString(13, prpCPreinsCededDto.getEXLFlag());
        dbManager.setString(14, prpCPreinsCededDto.getReinsMode());
        dbManager.setDouble(15, prpCPreinsCededDto.getOfferedLine());
        dbManager.setDouble(16, prpCPreinsCededDto.getSignedLine());
        dbManager.setString(17, prpCPreinsCededDto.getOriCurrency());
        dbManager.setDouble(18, prpCPreinsCededDto.getOriAmount());
        dbManager.setDouble(19, prpCPreinsCededDto.getOriPremium());
        dbManager.setString(20, prpCPreinsCededDto.getReinsLiabBase());
        dbManager.setDouble(21, prpCPreinsCededDto.getPMLRate());
        dbManager.setDouble(22, prpCPreinsCededDto.getPMLAmount());
        dbManager.setString(23, prpCPreinsCededDto.getNetFlag());
        dbManager.setDouble(24, prpCPreinsCededDto.getCommOfferedLine());
        dbManager.setDouble(25, prpCPreinsCededDto.getCommSignedLine());
        dbManager.setDouble(26, prpCPreinsCededDto.getBrokerageRate());
        dbManager.setDouble(27, prpCPreinsCededDto.getTaxRate());
        dbManager.setDouble(28, prpCPreinsCededDto.getOthRate());
        dbManager.setDouble(29, prpCPreinsCededDto.getDrawingRate());
        dbManager.setDouble(30, prpCPreinsCededDto.getInterestRate());
        // ReturnCycle is the one field bound with setLong; every other non-string, non-date field
        // here uses setDouble.
        dbManager.setLong(31, prpCPreinsCededDto.getReturnCycle());
        dbManager.setDouble(32, prpCPreinsCededDto.getCoSumClaim());
        dbManager.setString(33, prpCPreinsCededDto.getTransferFlag());
        dbManager.setString(34, prpCPreinsCededDto.getDICDesc());
        dbManager.setString(35, prpCPreinsCededDto.getOutLinkerName());
        dbManager.setString(36, prpCPreinsCededDto.getReinsCededType());
        dbManager.setString(37, prpCPreinsCededDto.getFlag());
        dbManager.setDouble(38, prpCPreinsCededDto.getTax());
        dbManager.setDouble(39, prpCPreinsCededDto.getCommission());
        dbManager.setDouble(40, prpCPreinsCededDto.getBalance());

        // Runs the single-row insert. The update count is not passed back to the caller.
        dbManager.executePreparedUpdate();
    }

    /**
     * 插入一个集合的域对象
     * @param prpCPreinsCededBaseDtos
     * @throws Exception
     */
    public void insertAll(Collection prpCPreinsCededBaseDtos)
            throws Exception {
        // Same 40 columns and 40 placeholders as insert. Here the SQL is completed before logging,
        // because only the template is logged, not any row's values.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("INSERT INTO PrpCPreinsCeded (");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("OutPolicyNo,");
        sqlBuffer.append("OriStartDate,");
        sqlBuffer.append("OriEndDate,");
        sqlBuffer.append("OutReinsCode,");
        sqlBuffer.append("OutShareRate,");
        sqlBuffer.append("OriOutReinsCode,");
        sqlBuffer.append("BrokerCode,");
        sqlBuffer.append("ChiefReinsCode,");
        sqlBuffer.append("CreditFlag,");
        sqlBuffer.append("ExchangeFlag,");
        sqlBuffer.append("EXLFlag,");
        sqlBuffer.append("ReinsMode,");
        sqlBuffer.append("OfferedLine,");
        sqlBuffer.append("SignedLine,");
        sqlBuffer.append("OriCurrency,");
        sqlBuffer.append("OriAmount,");
        sqlBuffer.append("OriPremium,");
        sqlBuffer.append("ReinsLiabBase,");
        sqlBuffer.append("PMLRate,");
        sqlBuffer.append("PMLAmount,");
        sqlBuffer.append("NetFlag,");
        sqlBuffer.append("CommOfferedLine,");
        sqlBuffer.append("CommSignedLine,");
        sqlBuffer.append("BrokerageRate,");
        sqlBuffer.append("TaxRate,");
        sqlBuffer.append("OthRate,");
        sqlBuffer.append("DrawingRate,");
        sqlBuffer.append("InterestRate,");
        sqlBuffer.append("ReturnCycle,");
        sqlBuffer.append("CoSumClaim,");
        sqlBuffer.append("TransferFlag,");
        sqlBuffer.append("DICDesc,");
        sqlBuffer.append("OutLinkerName,");
        sqlBuffer.append("ReinsCededType,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("Tax,");
        sqlBuffer.append("Commission,");
        sqlBuffer.append("Balance ");
        sqlBuffer.append(") ");
        sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // The placeholder template is logged once for the whole batch, not once per row.
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        //准备PreparedStatement
        dbManager.prepareStatement(sqlBuffer.toString());

        //根据dto逐条循环
        Iterator it = prpCPreinsCededBaseDtos.iterator();
        // One variable is reused for every element. Each pass rebinds all 40 positions, so no
        // value from a previous row carries into the next.
        PrpCPreinsCededDto prpCPreinsCededDto = null;
        while (it.hasNext()) {
            // Each element must be a PrpCPreinsCededDto. Any other type throws ClassCastException
            // partway through, after the earlier rows have already been queued, and a null element
            // fails on its first getter call.
            prpCPreinsCededDto = (PrpCPreinsCededDto) it.next();
            // Positions and setter types match insert exactly. A change to one method's binding
            // must be made in the other too.
            dbManager
                    .setString(1, prpCPreinsCededDto.getPolicyNo());
            dbManager
                    .setString(2, prpCPreinsCededDto.getRiskCode());
            dbManager.setString(3,
                    prpCPreinsCededDto.getOutPolicyNo());
            // Dates at positions 4 and 5 use setDateTime, as in insert.
            dbManager.setDateTime(4,
                    prpCPreinsCededDto.getOriStartDate());
            dbManager.setDateTime(5,
                    prpCPreinsCededDto.getOriEndDate());
            dbManager.setString(6,
                    prpCPreinsCededDto.getOutReinsCode());
            dbManager.setDouble(7,
                    prpCPreinsCededDto.getOutShareRate());
            dbManager.setString(8,
                    prpCPreinsCededDto.getOriOutReinsCode());
            dbManager.setString(9,
                    prpCPreinsCededDto.getBrokerCode());
            dbManager.setString(10,
                    prpCPreinsCededDto.getChiefReinsCode());
            dbManager.setString(11,
                    prpCPreinsCededDto.getCreditFlag());
            dbManager.setString(12,
                    prpCPreinsCededDto.getExchangeFlag());
            dbManager.setString(13,
                    prpCPreinsCededDto.getEXLFlag());
            dbManager.setString(14,
                    prpCPreinsCededDto.getReinsMode());
            dbManager.setDouble(15,
                    prpCPreinsCededDto.getOfferedLine());
            dbManager.setDouble(16,
                    prpCPreinsCededDto.getSignedLine());
            dbManager.setString(17,
                    prpCPreinsCededDto.getOriCurrency());
            dbManager.setDouble(18,
                    prpCPreinsCededDto.getOriAmount());
            dbManager.setDouble(19,
                    prpCPreinsCededDto.getOriPremium());
            dbManager.setString(20,
                    prpCPreinsCededDto.getReinsLiabBase());
            dbManager.setDouble(21,
                    prpCPreinsCededDto.getPMLRate());
            dbManager.setDouble(22,
                    prpCPreinsCededDto.getPMLAmount());
            dbManager.setString(23,
                    prpCPreinsCededDto.getNetFlag());
            dbManager.setDouble(24,
                    prpCPreinsCededDto.getCommOfferedLine());
            dbManager.setDouble(25,
                    prpCPreinsCededDto.getCommSignedLine());
            dbManager.setDouble(26,
                    prpCPreinsCededDto.getBrokerageRate());
            dbManager.setDouble(27,
                    prpCPreinsCededDto.getTaxRate());
            dbManager.setDouble(28,
                    prpCPreinsCededDto.getOthRate());
            dbManager.setDouble(29,
                    prpCPreinsCededDto.getDrawingRate());
            dbManager.setDouble(30,
                    prpCPreinsCededDto.getInterestRate());
            // ReturnCycle at position 31 is bound with setLong, matching insert.
            dbManager.setLong(31,
                    prpCPreinsCededDto.getReturnCycle());
            dbManager.setDouble(32,
                    prpCPreinsCededDto.getCoSumClaim());
            dbManager.setString(33,
                    prpCPreinsCededDto.getTransferFlag());
            dbManager.setString(34,
                    prpCPreinsCededDto.getDICDesc());
            dbManager.setString(35,
                    prpCPreinsCededDto.getOutLinkerName());
            dbManager.setString(36,
                    prpCPreinsCededDto.getReinsCededType());
            dbManager.setString(37,
                    prpCPreinsCededDto.getFlag());
            dbManager.setDouble(38,
                    prpCPreinsCededDto.getTax());
            dbManager.setDouble(39,
                    prpCPreinsCededDto.getCommission());
            dbManager.setDouble(40,
                    prpCPreinsCededDto.getBalance());
            // Queues the current 40 bindings as one row of the batch. The next iteration
            // overwrites them.
            dbManager.addBatch();
        }

        // Sends all queued rows in one execution. With an empty collection the loop body never
        // runs, so nothing was queued before this call.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 根据主键删除记录
     * @param policyNo 主键
     * @throws Exception
     */
    public void delete(String policyNo) throws Exception {
        // Builds the key-based delete. The WHERE clause is appended only after the debug copy so
        // the logged text can carry the literal key instead of a placeholder.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpCPreinsCeded ");

        // The log shows the key quoted inline. The statement actually run binds it as a parameter.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer
                    .length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("PolicyNo=").append("'").append(policyNo).append(
                    "'");
            logger.debug(logBuffer.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ?");

        // Prepare, bind the single key at position 1, then execute, in that order on the shared
        // dbManager.
        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, policyNo);
        // Removes every row whose PolicyNo equals the argument. Unlike deleteByConditions, the
        // affected count is not returned.
        dbManager.executePreparedUpdate();
    }

    /**
     * 更新记录
     * @param prpCPreinsCededDto 要更新的Dto
     * @throws Exception
     */
    public void update(PrpCPreinsCededDto prpCPreinsCededDto)
            throws Exception {

        // The SET list holds 39 columns and leaves out PolicyNo, which is used only in WHERE, so
        // an update can never change a row's key. Positions are therefore shifted down by one from
        // insert: RiskCode is 1 here but 2 in insert.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("UPDATE PrpCPreinsCeded SET ");
        sqlBuffer.append("RiskCode = ?, ");
        sqlBuffer.append("OutPolicyNo = ?, ");
        sqlBuffer.append("OriStartDate = ?, ");
        sqlBuffer.append("OriEndDate = ?, ");
        sqlBuffer.append("OutReinsCode = ?, ");
        sqlBuffer.append("OutShareRate = ?, ");
        sqlBuffer.append("OriOutReinsCode = ?, ");
        sqlBuffer.append("BrokerCode = ?, ");
        sqlBuffer.append("ChiefReinsCode = ?, ");
        sqlBuffer.append("CreditFlag = ?, ");
        sqlBuffer.append("ExchangeFlag = ?, ");
        sqlBuffer.append("EXLFlag = ?, ");
        sqlBuffer.append("ReinsMode = ?, ");
        sqlBuffer.append("OfferedLine = ?, ");
        sqlBuffer.append("SignedLine = ?, ");
        sqlBuffer.append("OriCurrency = ?, ");
        sqlBuffer.append("OriAmount = ?, ");
        sqlBuffer.append("OriPremium = ?, ");
        sqlBuffer.append("ReinsLiabBase = ?, ");
        sqlBuffer.append("PMLRate = ?, ");
        sqlBuffer.append("PMLAmount = ?, ");
        sqlBuffer.append("NetFlag = ?, ");
        sqlBuffer.append("CommOfferedLine = ?, ");
        sqlBuffer.append("CommSignedLine = ?, ");
        sqlBuffer.append("BrokerageRate = ?, ");
        sqlBuffer.append("TaxRate = ?, ");
        sqlBuffer.append("OthRate = ?, ");
        sqlBuffer.append("DrawingRate = ?, ");
        sqlBuffer.append("InterestRate = ?, ");
        sqlBuffer.append("ReturnCycle = ?, ");
        sqlBuffer.append("CoSumClaim = ?, ");
        sqlBuffer.append("TransferFlag = ?, ");
        sqlBuffer.append("DICDesc = ?, ");
        sqlBuffer.append("OutLinkerName = ?, ");
        sqlBuffer.append("ReinsCededType = ?, ");
        // The missing space after these commas is harmless, since the next fragment starts
        // directly with the column name.
        sqlBuffer.append("Flag = ?,");
        sqlBuffer.append("Tax = ?,");
        sqlBuffer.append("Commission = ?,");
        // Balance is the last SET column, with no comma and a trailing space before the WHERE text
        // appended later.
        sqlBuffer.append("Balance = ? ");

        // Only when debug is on, builds a separate log string with values inline.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer
                    .length() * 4);
            // The log rebuilds the SET clause from scratch instead of copying sqlBuffer, because
            // each value has to sit after its column name.
            logBuffer.append("UPDATE PrpCPreinsCeded SET ");
            logBuffer.append("RiskCode = '").append(
                    prpCPreinsCededDto.getRiskCode())
                    .append("', ");
            logBuffer.append("OutPolicyNo = '").append(
                    prpCPreinsCededDto.getOutPolicyNo())
                    .append("', ");
            logBuffer.append("OriStartDate = '").append(
                    prpCPreinsCededDto.getOriStartDate())
                    .append("', ");
            logBuffer.append("OriEndDate = '").append(
                    prpCPreinsCededDto.getOriEndDate())
                    .append("', ");
            logBuffer.append("OutReinsCode = '").append(
                    prpCPreinsCededDto.getOutReinsCode())
                    .append("', ");
            logBuffer.append("OutShareRate = ").append(
                    prpCPreinsCededDto.getOutShareRate())
                    .append(", ");
            logBuffer.append("OriOutReinsCode = '").append(
                    prpCPreinsCededDto.getOriOutReinsCode())
                    .append("', ");
            logBuffer.append("BrokerCode = '").append(
                    prpCPreinsCededDto.getBrokerCode())
                    .append("', ");
            logBuffer.append("ChiefReinsCode = '").append(
                    prpCPreinsCededDto.getChiefReinsCode())
                    .append("', ");
            logBuffer.append("CreditFlag = '").append(
                    prpCPreinsCededDto.getCreditFlag())
                    .append("', ");
            logBuffer.append("ExchangeFlag = '").append(
                    prpCPreinsCededDto.getExchangeFlag())
                    .append("', ");
            logBuffer.append("EXLFlag = '").append(
                    prpCPreinsCededDto.getEXLFlag())
                    .append("', ");
            logBuffer.append("ReinsMode = '").append(
                    prpCPreinsCededDto.getReinsMode())
                    .append("', ");
            logBuffer.append("OfferedLine = ").append(
                    prpCPreinsCededDto.getOfferedLine())
                    .append(", ");
            logBuffer.append("SignedLine = ").append(
                    prpCPreinsCededDto.getSignedLine())
                    .append(", ");
            logBuffer.append("OriCurrency = '").append(
                    prpCPreinsCededDto.getOriCurrency())
                    .append("', ");
            logBuffer.append("OriAmount = ").append(
                    prpCPreinsCededDto.getOriAmount())
                    .append(", ");
            logBuffer.append("OriPremium = ").append(
                    prpCPreinsCededDto.getOriPremium())
                    .append(", ");
            logBuffer.append("ReinsLiabBase = '").append(
                    prpCPreinsCededDto.getReinsLiabBase())
                    .append("', ");
            logBuffer.append("PMLRate = ").append(
                    prpCPreinsCededDto.getPMLRate())
                    .append(", ");
            logBuffer.append("PMLAmount = ").append(
                    prpCPreinsCededDto.getPMLAmount())
                    .append(", ");
            logBuffer.append("NetFlag = '").append(
                    prpCPreinsCededDto.getNetFlag())
                    .append("', ");
            logBuffer.append("CommOfferedLine = ").append(
                    prpCPreinsCededDto.getCommOfferedLine())
                    .append(", ");
            logBuffer.append("CommSignedLine = ").append(
                    prpCPreinsCededDto.getCommSignedLine())
                    .append(", ");
            logBuffer.append("BrokerageRate = ").append(
                    prpCPreinsCededDto.getBrokerageRate())
                    .append(", ");
            logBuffer.append("TaxRate = ").append(
                    prpCPreinsCededDto.getTaxRate())
                    .append(", ");
            logBuffer.append("OthRate = ")
                    .append(prpCPreinsCededDto.getOthRate())
                    .append(", ");
            logBuffer.append("DrawingRate = ").append(
                    prpCPreinsCededDto.getDrawingRate())
                    .append(", ");
            logBuffer.append("InterestRate = ").append(
                    prpCPreinsCededDto.getInterestRate())
                    .append(", ");
            logBuffer.append("ReturnCycle = ").append(
                    prpCPreinsCededDto.getReturnCycle())
                    .append(", ");
            logBuffer.append("CoSumClaim = ").append(
                    prpCPreinsCededDto.getCoSumClaim())
                    .append(", ");
            logBuffer.append("TransferFlag = '").append(
                    prpCPreinsCededDto.getTransferFlag())
                    .append("', ");
            logBuffer.append("DICDesc = '").append(
                    prpCPreinsCededDto.getDICDesc())
                    .append("', ");
            logBuffer.append("OutLinkerName = '").append(
                    prpCPreinsCededDto.getOutLinkerName())
                    .append("', ");
            logBuffer.append("ReinsCededType = '").append(
                    prpCPreinsCededDto.getReinsCededType())
                    .append("', ");
            logBuffer.append("Flag = '").append(
                    prpCPreinsCededDto.getFlag())
                    .append("',");

            logBuffer.append("Tax = '").append(
                    prpCPreinsCededDto.getTax())
                    .append("',");

            logBuffer.append("Commission = '").append(
                    prpCPreinsCededDto.getCommission())
                    .append("',");

            logBuffer.append("Balance = '").append(
                    prpCPreinsCededDto.getBalance())
                    .append("' ");
            // The logged WHERE shows the key quoted inline, the same form delete logs.
            logBuffer.append("WHERE ");
            logBuffer.append("PolicyNo=").append("'").append(
                    prpCPreinsCededDto.getPolicyNo())
                    .append("'");
            logger.debug(logBuffer.toString());
        }

        // WHERE is appended only after logging, giving 40 placeholders in all: 39 in SET plus the
        // key.
        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ?");

        dbManager.prepareStatement(sqlBuffer.toString());
        // Bind order follows the SET list. Position 1 is RiskCode, position 3 is OriStartDate, and
        // so on.
        dbManager.setString(1, prpCPreinsCededDto.getRiskCode());
        dbManager.setString(2, prpCPreinsCededDto.getOutPolicyNo());
        dbManager.setDateTime(3, prpCPreinsCededDto.getOriStartDate());
        dbManager.setDateTime(4, prpCPreinsCededDto.getOriEndDate());
        dbManager.setString(5, prpCPreinsCededDto.getOutReinsCode());
        dbManager.setDouble(6, prpCPreinsCededDto.getOutShareRate());
        dbManager.setString(7, prpCPreinsCededDto.getOriOutReinsCode());
        dbManager.setString(8, prpCPreinsCededDto.getBrokerCode());
        dbManager.setString(9, prpCPreinsCededDto.getChiefReinsCode());
        dbManager.setString(10, prpCPreinsCededDto.getCreditFlag());
        dbManager.setString(11, prpCPreinsCededDto.getExchangeFlag());
        dbManager.setString(12, prpCPreinsCededDto.getEXLFlag());
        dbManager.setString(13, prpCPreinsCededDto.getReinsMode());
        dbManager.setDouble(14, prpCPreinsCededDto.getOfferedLine());
        dbManager.setDouble(15, prpCPreinsCededDto.getSignedLine());
        dbManager.setString(16, prpCPreinsCededDto.getOriCurrency());
        dbManager.setDouble(17, prpCPreinsCededDto.getOriAmount());
        dbManager.setDouble(18, prpCPreinsCededDto.getOriPremium());
        dbManager.setString(19, prpCPreinsCededDto.getReinsLiabBase());
        dbManager.setDouble(20, prpCPreinsCededDto.getPMLRate());
        dbManager.setDouble(21, prpCPreinsCededDto.getPMLAmount());
        dbManager.setString(22, prpCPreinsCededDto.getNetFlag());
        dbManager.setDouble(23, prpCPreinsCededDto.getCommOfferedLine());
        dbManager.setDouble(24, prpCPreinsCededDto.getCommSignedLine());
        dbManager.setDouble(25, prpCPreinsCededDto.getBrokerageRate());
        dbManager.setDouble(26, prpCPreinsCededDto.getTaxRate());
        dbManager.setDouble(27, prpCPreinsCededDto.getOthRate());
        dbManager.setDouble(28, prpCPreinsCededDto.getDrawingRate());
        dbManager.setDouble(29, prpCPreinsCededDto.getInterestRate());
        // ReturnCycle moves to position 30 here because of the one-place shift from insert.
        dbManager.setLong(30, prpCPreinsCededDto.getReturnCycle());
        dbManager.setDouble(31, prpCPreinsCededDto.getCoSumClaim());
        dbManager.setString(32, prpCPreinsCededDto.getTransferFlag());
        dbManager.setString(33, prpCPreinsCededDto.getDICDesc());
        dbManager.setString(34, prpCPreinsCededDto.getOutLinkerName());
        dbManager.setString(35, prpCPreinsCededDto.getReinsCededType());
        dbManager.setString(36, prpCPreinsCededDto.getFlag());

        dbManager.setDouble(37, prpCPreinsCededDto.getTax());
        dbManager.setDouble(38, prpCPreinsCededDto.getCommission());
        dbManager.setDouble(39, prpCPreinsCededDto.getBalance());

        // The key takes the last position, 40, matching the single placeholder in WHERE.
        dbManager.setString(40, prpCPreinsCededDto.getPolicyNo());

        // The affected count is not checked, so a PolicyNo matching no row leads to no action from
        // this method.
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查询记录
     * @param policyNo 主键
     * @return 查询到的Dto，没有记录时返回null
     * @throws Exception
     */
    public PrpCPreinsCededDto findByPrimaryKey(String policyNo)
            throws Exception {
        // Selects the same 40 columns in the same order as insert, so result index n here is the
        // same field as bind position n in insert.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");

        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("OutPolicyNo,");
        sqlBuffer.append("OriStartDate,");
        sqlBuffer.append("OriEndDate,");
        sqlBuffer.append("OutReinsCode,");
        sqlBuffer.append("OutShareRate,");
        sqlBuffer.append("OriOutReinsCode,");
        sqlBuffer.append("BrokerCode,");
        sqlBuffer.append("ChiefReinsCode,");
        sqlBuffer.append("CreditFlag,");
        sqlBuffer.append("ExchangeFlag,");
        sqlBuffer.append("EXLFlag,");
        sqlBuffer.append("ReinsMode,");
        sqlBuffer.append("OfferedLine,");
        sqlBuffer.append("SignedLine,");
        sqlBuffer.append("OriCurrency,");
        sqlBuffer.append("OriAmount,");
        sqlBuffer.append("OriPremium,");
        sqlBuffer.append("ReinsLiabBase,");
        sqlBuffer.append("PMLRate,");
        sqlBuffer.append("PMLAmount,");
        sqlBuffer.append("NetFlag,");
        sqlBuffer.append("CommOfferedLine,");
        sqlBuffer.append("CommSignedLine,");
        sqlBuffer.append("BrokerageRate,");
        sqlBuffer.append("TaxRate,");
        sqlBuffer.append("OthRate,");
        sqlBuffer.append("DrawingRate,");
        sqlBuffer.append("InterestRate,");
        sqlBuffer.append("ReturnCycle,");
        sqlBuffer.append("CoSumClaim,");
        sqlBuffer.append("TransferFlag,");
        sqlBuffer.append("DICDesc,");
        sqlBuffer.append("OutLinkerName,");
        sqlBuffer.append("ReinsCededType,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("Tax,");
        sqlBuffer.append("Commission,");
        sqlBuffer.append("Balance ");
        sqlBuffer.append("FROM PrpCPreinsCeded ");
        // The debug copy inlines the quoted key. The executed query binds it.
        if (logger.isDebugEnabled()) {
            StringBuffer logBuffer = new StringBuffer(sqlBuffer
                    .length() * 4);
            logBuffer.append(sqlBuffer.toString());
            logBuffer.append("WHERE ");
            logBuffer.append("PolicyNo=").append("'").append(policyNo).append(
                    "'");
            logger.debug(logBuffer.toString());
        }

        sqlBuffer.append("WHERE ");
        sqlBuffer.append("PolicyNo = ?");

        dbManager.prepareStatement(sqlBuffer.toString());
        dbManager.setString(1, policyNo);
        // Runs the prepared lookup with the key bound at position 1.
        ResultSet rs = dbManager.executePreparedQuery();
        PrpCPreinsCededDto prpCPreinsCededDto = null;
        // Reads at most the first row. If several rows share the PolicyNo, the rest are ignored.
        // If none match, the method returns null.
        if (rs.next()) {
            prpCPreinsCededDto = new PrpCPreinsCededDto();

            prpCPreinsCededDto.setPolicyNo(dbManager
                    .getString(rs, 1));
            prpCPreinsCededDto.setRiskCode(dbManager
                    .getString(rs, 2));
            prpCPreinsCededDto.setOutPolicyNo(dbManager
                    .getString(rs, 3));
            // For getDateTime the column index, 4 here, is the last argument, unlike getString and
            // getDouble where it comes second. The 13 is passed through to DBManager unchanged.
            prpCPreinsCededDto.setOriStartDate(dbManager
                    .getDateTime(rs, 13, 4));
            prpCPreinsCededDto.setOriEndDate(dbManager
                    .getDateTime(rs, 13, 5));
            prpCPreinsCededDto.setOutReinsCode(dbManager
                    .getString(rs, 6));
            prpCPreinsCededDto.setOutShareRate(dbManager
                    .getDouble(rs, 7));
            prpCPreinsCededDto.setOriOutReinsCode(dbManager
                    .getString(rs, 8));
            prpCPreinsCededDto.setBrokerCode(dbManager
                    .getString(rs, 9));
            prpCPreinsCededDto.setChiefReinsCode(dbManager
                    .getString(rs, 10));
            prpCPreinsCededDto.setCreditFlag(dbManager
                    .getString(rs, 11));
            prpCPreinsCededDto.setExchangeFlag(dbManager
                    .getString(rs, 12));
            prpCPreinsCededDto.setEXLFlag(dbManager
                    .getString(rs, 13));
            prpCPreinsCededDto.setReinsMode(dbManager
                    .getString(rs, 14));
            prpCPreinsCededDto.setOfferedLine(dbManager
                    .getDouble(rs, 15));
            prpCPreinsCededDto.setSignedLine(dbManager
                    .getDouble(rs, 16));
            prpCPreinsCededDto.setOriCurrency(dbManager
                    .getString(rs, 17));
            prpCPreinsCededDto.setOriAmount(dbManager
                    .getDouble(rs, 18));
            prpCPreinsCededDto.setOriPremium(dbManager
                    .getDouble(rs, 19));
            prpCPreinsCededDto.setReinsLiabBase(dbManager
                    .getString(rs, 20));
            prpCPreinsCededDto.setPMLRate(dbManager.getDouble(rs, 21));
            prpCPreinsCededDto.setPMLAmount(dbManager
                    .getDouble(rs, 22));
            prpCPreinsCededDto.setNetFlag(dbManager
                    .getString(rs, 23));
            prpCPreinsCededDto.setCommOfferedLine(dbManager
                    .getDouble(rs, 24));
            prpCPreinsCededDto.setCommSignedLine(dbManager
                    .getDouble(rs, 25));
            prpCPreinsCededDto.setBrokerageRate(dbManager
                    .getDouble(rs, 26));
            prpCPreinsCededDto.setTaxRate(dbManager.getDouble(rs, 27));
            prpCPreinsCededDto.setOthRate(dbManager.getDouble(rs, 28));
            prpCPreinsCededDto.setDrawingRate(dbManager.getDouble(rs, 29));
            prpCPreinsCededDto.setInterestRate(dbManager
                    .getDouble(rs, 30));
            // ReturnCycle is read with getLong, matching the setLong used when writing it.
            prpCPreinsCededDto.setReturnCycle(dbManager.getLong(rs, 31));
            prpCPreinsCededDto.setCoSumClaim(dbManager.getDouble(rs, 32));
            prpCPreinsCededDto.setTransferFlag(dbManager
                    .getString(rs, 33));
            prpCPreinsCededDto.setDICDesc(dbManager.getString(rs, 34));
            prpCPreinsCededDto.setOutLinkerName(dbManager
                    .getString(rs, 35));
            prpCPreinsCededDto.setReinsCededType(dbManager
                    .getString(rs, 36));
            prpCPreinsCededDto.setFlag(dbManager
                    .getString(rs, 37));

            prpCPreinsCededDto.setTax(dbManager.getDouble(rs, 38));
            prpCPreinsCededDto.setCommission(dbManager.getDouble(rs, 39));
            prpCPreinsCededDto.setBalance(dbManager.getDouble(rs, 40));
        }

        // The result set is closed before the DTO, or null, is returned.
        rs.close();
        return prpCPreinsCededDto;
    }

    /**
     * 根据条件查询记录
     * @param conditions 条件部分的Sql，如"id='1' and column2='text'"
     * @param pageno 页码
     * @param rowsPerPage 每页显示行数
     * @return 查询到的Dto集合
     * @throws Exception
     */
    public Collection findByConditions(String conditions, int pageno,
            int rowsPerPage) throws Exception {
        // Uses the same 40 columns and order as findByPrimaryKey, so the per-row mapping below
        // reads the same indexes.
        StringBuffer sqlBuffer = new StringBuffer(200);
        sqlBuffer.append("SELECT ");
        sqlBuffer.append("PolicyNo,");
        sqlBuffer.append("RiskCode,");
        sqlBuffer.append("OutPolicyNo,");
        sqlBuffer.append("OriStartDate,");
        sqlBuffer.append("OriEndDate,");
        sqlBuffer.append("OutReinsCode,");
        sqlBuffer.append("OutShareRate,");
        sqlBuffer.append("OriOutReinsCode,");
        sqlBuffer.append("BrokerCode,");
        sqlBuffer.append("ChiefReinsCode,");
        sqlBuffer.append("CreditFlag,");
        sqlBuffer.append("ExchangeFlag,");
        sqlBuffer.append("EXLFlag,");
        sqlBuffer.append("ReinsMode,");
        sqlBuffer.append("OfferedLine,");
        sqlBuffer.append("SignedLine,");
        sqlBuffer.append("OriCurrency,");
        sqlBuffer.append("OriAmount,");
        sqlBuffer.append("OriPremium,");
        sqlBuffer.append("ReinsLiabBase,");
        sqlBuffer.append("PMLRate,");
        sqlBuffer.append("PMLAmount,");
        sqlBuffer.append("NetFlag,");
        sqlBuffer.append("CommOfferedLine,");
        sqlBuffer.append("CommSignedLine,");
        sqlBuffer.append("BrokerageRate,");
        sqlBuffer.append("TaxRate,");
        sqlBuffer.append("OthRate,");
        sqlBuffer.append("DrawingRate,");
        sqlBuffer.append("InterestRate,");
        sqlBuffer.append("ReturnCycle,");
        sqlBuffer.append("CoSumClaim,");
        sqlBuffer.append("TransferFlag,");
        sqlBuffer.append("DICDesc,");
        sqlBuffer.append("OutLinkerName,");
        sqlBuffer.append("ReinsCededType,");
        sqlBuffer.append("Flag,");
        sqlBuffer.append("Tax,");
        sqlBuffer.append("Commission,");
        sqlBuffer.append("Balance ");
        // WHERE is always written, so the caller must supply a real predicate; an empty conditions
        // string leaves a bare WHERE. To match all rows, pass a tautology such as 1=1.
        sqlBuffer.append("FROM PrpCPreinsCeded WHERE ");
        // The conditions text is inserted verbatim. Any quoting of literal values inside it is the
        // caller's responsibility.
        sqlBuffer.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }

        // Runs as a plain query with no bound parameters, because the predicate is already inside
        // the SQL text.
        ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());

        //定位页码
        int count = 0;
        // Pages are 1-based. For pageno 3 and rowsPerPage 20, locate receives 20 * (3 - 1) = 40,
        // the number of rows on pages 1 and 2. Pages 1 and 0 skip this call and start at the first
        // row.
        if (pageno > 1) {
            dbManager.locate(rs, rowsPerPage * (pageno - 1));
        }

        // The initial capacity is only a size hint. rowsPerPage 0, as passed by the one-argument
        // overload, still works, while a negative value makes ArrayList throw
        // IllegalArgumentException.
        Collection c = new ArrayList(rowsPerPage);
        PrpCPreinsCededDto prpCPreinsCededDto = null;
        while (rs.next()) {
            count++;
            // A positive pageno switches the row limit on. count is raised before the check, so
            // with rowsPerPage 20 the 21st next() sets count to 21 and breaks; that row is read
            // but not added. With pageno above 0 and rowsPerPage 0, the first row already breaks,
            // so the list comes back empty.
            if (pageno > 0) {
                if (count > rowsPerPage) {
                    break;
                }
            }

            // Each row gets a fresh DTO, so the objects in the returned list never share state.
            prpCPreinsCededDto = new PrpCPreinsCededDto();
            prpCPreinsCededDto.setPolicyNo(dbManager
                    .getString(rs, 1));
            prpCPreinsCededDto.setRiskCode(dbManager
                    .getString(rs, 2));
            prpCPreinsCededDto.setOutPolicyNo(dbManager
                    .getString(rs, 3));
            // Dates use the same getDateTime form as findByPrimaryKey, with the column index last.
            prpCPreinsCededDto.setOriStartDate(dbManager
                    .getDateTime(rs, 13, 4));
            prpCPreinsCededDto.setOriEndDate(dbManager
                    .getDateTime(rs, 13, 5));
            prpCPreinsCededDto.setOutReinsCode(dbManager
                    .getString(rs, 6));
            prpCPreinsCededDto.setOutShareRate(dbManager
                    .getDouble(rs, 7));
            prpCPreinsCededDto.setOriOutReinsCode(dbManager
                    .getString(rs, 8));
            prpCPreinsCededDto.setBrokerCode(dbManager
                    .getString(rs, 9));
            prpCPreinsCededDto.setChiefReinsCode(dbManager
                    .getString(rs, 10));
            prpCPreinsCededDto.setCreditFlag(dbManager
                    .getString(rs, 11));
            prpCPreinsCededDto.setExchangeFlag(dbManager
                    .getString(rs, 12));
            prpCPreinsCededDto.setEXLFlag(dbManager
                    .getString(rs, 13));
            prpCPreinsCededDto.setReinsMode(dbManager
                    .getString(rs, 14));
            prpCPreinsCededDto.setOfferedLine(dbManager
                    .getDouble(rs, 15));
            prpCPreinsCededDto.setSignedLine(dbManager
                    .getDouble(rs, 16));
            prpCPreinsCededDto.setOriCurrency(dbManager
                    .getString(rs, 17));
            prpCPreinsCededDto.setOriAmount(dbManager
                    .getDouble(rs, 18));
            prpCPreinsCededDto.setOriPremium(dbManager
                    .getDouble(rs, 19));
            prpCPreinsCededDto.setReinsLiabBase(dbManager
                    .getString(rs, 20));
            prpCPreinsCededDto.setPMLRate(dbManager.getDouble(rs, 21));
            prpCPreinsCededDto.setPMLAmount(dbManager
                    .getDouble(rs, 22));
            prpCPreinsCededDto.setNetFlag(dbManager
                    .getString(rs, 23));
            prpCPreinsCededDto.setCommOfferedLine(dbManager
                    .getDouble(rs, 24));
            prpCPreinsCededDto.setCommSignedLine(dbManager
                    .getDouble(rs, 25));
            prpCPreinsCededDto.setBrokerageRate(dbManager
                    .getDouble(rs, 26));
            prpCPreinsCededDto.setTaxRate(dbManager.getDouble(rs, 27));
            prpCPreinsCededDto.setOthRate(dbManager.getDouble(rs, 28));
            prpCPreinsCededDto.setDrawingRate(dbManager.getDouble(rs, 29));
            prpCPreinsCededDto.setInterestRate(dbManager
                    .getDouble(rs, 30));
            // ReturnCycle is read with getLong, as in findByPrimaryKey.
            prpCPreinsCededDto.setReturnCycle(dbManager.getLong(rs, 31));
            prpCPreinsCededDto.setCoSumClaim(dbManager.getDouble(rs, 32));
            prpCPreinsCededDto.setTransferFlag(dbManager
                    .getString(rs, 33));
            prpCPreinsCededDto.setDICDesc(dbManager.getString(rs, 34));
            prpCPreinsCededDto.setOutLinkerName(dbManager
                    .getString(rs, 35));
            prpCPreinsCededDto.setReinsCededType(dbManager
                    .getString(rs, 36));
            prpCPreinsCededDto.setFlag(dbManager
                    .getString(rs, 37));

            prpCPreinsCededDto.setTax(dbManager.getDouble(rs, 38));
            prpCPreinsCededDto.setCommission(dbManager.getDouble(rs, 39));
            prpCPreinsCededDto.setBalance(dbManager.getDouble(rs, 40));

            // Only rows that passed the page limit reach this point. When pageno is 0, every
            // remaining row is added.
            c.add(prpCPreinsCededDto);
        }
        // The result set is closed after the loop ends, whether the page limit broke it or the
        // rows ran out.
        rs.close();
        return c;
    }

    /**
     * 根据条件查询记录
     * @param conditions 条件部分的Sql，如"id='1' and column2='text'"
     * @return 查询到的Dto集合
     * @throws Exception
     */
    public Collection findByConditions(String conditions) throws Exception {
        // Passing 0 and 0 disables both paging steps: no locate call and no row limit. Every
        // matching row is returned, and rowsPerPage 0 only sets the list's starting capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据条件删除记录
     * @param conditions 条件部分的Sql
     * @return 删除的记录数
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        // As in findByConditions, the conditions text goes verbatim after a fixed WHERE, so it
        // must be a non-empty predicate.
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("DELETE FROM PrpCPreinsCeded WHERE ");
        sqlBuffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        // Returns the row count that executeUpdate reports for the delete. No prepared statement
        // is involved, so it does not depend on any earlier prepare call on the shared dbManager.
        int count = dbManager.executeUpdate(sqlBuffer
                .toString());
        return count;
    }

    /**
     * 根据条件查询数据的条数
     * @param conditions 条件部分的Sql
     * @return 查询到的总条数
     * @throws Exception
     */
    public int getCount(String conditions) throws Exception {
        // The -1 start value is replaced by the query result on the normal path.
        int count = -1;
        StringBuffer sqlBuffer = new StringBuffer(100);
        sqlBuffer.append("SELECT count(*) FROM PrpCPreinsCeded WHERE ");
        // The caller's conditions go through SqlUtils.getWherePartForGetCount, and its returned
        // string replaces them before being appended. Whatever that helper strips or rewrites is
        // what actually follows WHERE.
        conditions = SqlUtils.getWherePartForGetCount(conditions);
        sqlBuffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sqlBuffer.toString());
        }
        ResultSet rs = dbManager.executeQuery(sqlBuffer
                .toString());
        // The count(*) query yields its number in the first row, so next() moves onto that row
        // before it is read.
        rs.next();
        // Reads the count from column 1 as an int. This is the value the method returns.
        count = dbManager.getInt(rs, 1);
        rs.close();

        return count;
    }

}

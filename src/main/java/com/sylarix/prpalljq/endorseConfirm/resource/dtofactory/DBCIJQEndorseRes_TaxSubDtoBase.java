/*
 * Reads and writes rows of the CIJQEndorseRes_TaxSub table, each row mapped to one
 * CIJQEndorseRes_TaxSubDto, through a DBManager handed in at construction. Rows are keyed by the
 * pair uuid and itemkindNo: single-row delete, update and lookup bind both in their WHERE clause.
 * Each statement method follows the same order on the shared DBManager: build the SQL text, call
 * prepareStatement, bind every placeholder by position, then execute once, or add a batch per row
 * and execute the batch. The condition-based methods instead append a caller-supplied WHERE
 * fragment and run it as plain SQL. When debug logging is on, most methods also log a readable
 * copy of the statement with the values written in place of the placeholders.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.prpalljq.endorseConfirm.dto.domain.CIJQEndorseRes_TaxSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Each method builds its own SQL on every call and keeps no state between calls other than the
 * DBManager, so the order in which methods are called does not matter to this class.
 */
public class DBCIJQEndorseRes_TaxSubDtoBase {

	/**
	 * Protected, so subclasses issue their statements through the same DBManager and share its
	 * current prepared statement.
	 */
	protected DBManager dbManager = null;
    private static Logger logger = Logger.getLogger(DBCIJQEndorseRes_TaxSubDtoBase.class);
    
    /**
     * The DBManager is stored as given; every method calls it directly, so it must be set before
     * any of them run.
     */
    public DBCIJQEndorseRes_TaxSubDtoBase(DBManager db) {
        dbManager = db;
    }
    
    /**
     * Writes one DTO as one row, binding all 24 columns from the DTO, including its own uuid and
     * itemkindNo key.
     */
    public void insert(CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto) throws Exception {
        // The column list built here must keep the same order as the 24 placeholders and the bind
        // indices 1 to 24 below; inserting or moving a column means shifting every later index.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO CIJQEndorseRes_TaxSub (");
        // The column named certiType is filled from getCertType, here and in every other method of
        // this class.
        buffer.append("uuid,");
        buffer.append("itemkindNo,");
        buffer.append("certiType,");
        buffer.append("demandNo,");
        buffer.append("shipType,");
        buffer.append("taxLocationCode,");
        buffer.append("taxStartDate,");
        buffer.append("taxEndDate,");
        buffer.append("taxUnitTypeCode,");
        buffer.append("unitRate,");
        buffer.append("anNualTaxAmount,");
        buffer.append("taxDepartMentCode,");
        buffer.append("taxDepartMent,");
        buffer.append("taxDocumentNumber,");
        buffer.append("deductionDueCode,");
        buffer.append("deductionDueType,");
        buffer.append("deductionDueProportion,");
        buffer.append("deduction,");
        buffer.append("deductionDocuMentNumber,");
        buffer.append("taxdue,");
        buffer.append("exceedDate,");
        buffer.append("exceedDaysCount,");
        buffer.append("overDue,");
        buffer.append("totalAmount ");

        buffer.append(") ");

        // The logged copy is built before the VALUES placeholders are added, so it shows the
        // column list followed by the DTO's values in quotes instead of question marks; it is only
        // for reading and is never executed.
        if (logger.isDebugEnabled()) {
            // Capacity is a sizing hint of four times the SQL so far, to leave room for the
            // spliced values.
            StringBuffer logging = new StringBuffer(buffer.length() * 4);

            logging.append(buffer.toString());
            logging.append("VALUES(");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getUuid()).append("',");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getItemkindNo()).append(",");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getCertType()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getDemandNo()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getShipType()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxLocationCode()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxStartDate("1")).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxEndDate("1")).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxUnitTypeCode()).append("',");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getUnitRate()).append(",");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount()).append(",");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxDepartMent()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getTaxDocumentNumber()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getDeductionDueCode()).append("',");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getDeductionDueType()).append("',");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getDeductionDueProportion()).append(",");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getDeduction()).append(",");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getDeductionDocuMentNumber()).append("',");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getTaxdue()).append(",");
            logging.append("'").append(ciJQEndorseRes_TaxSubDto.getExceedDate("1")).append("',");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getExceedDaysCount()).append(",");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getOverDue()).append(",");
            logging.append("").append(ciJQEndorseRes_TaxSubDto.getTotalAmount()).append(")");

            logger.debug(logging.toString());
        }

        // Twenty-four placeholders, one for each column listed above.
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // The statement must be prepared before the set calls, because the set calls bind into the
        // statement prepared here.
        dbManager.prepareStatement(buffer.toString());

        dbManager.setString(1, ciJQEndorseRes_TaxSubDto.getUuid());
        dbManager.setLong(2, ciJQEndorseRes_TaxSubDto.getItemkindNo());
        dbManager.setString(3, ciJQEndorseRes_TaxSubDto.getCertType());
        dbManager.setString(4, ciJQEndorseRes_TaxSubDto.getDemandNo());
        dbManager.setString(5, ciJQEndorseRes_TaxSubDto.getShipType());
        dbManager.setString(6, ciJQEndorseRes_TaxSubDto.getTaxLocationCode());
        // Date columns are passed to the DTO getter with the argument "1" and the returned value
        // is wrapped in a DateTime before binding; the same pattern is used for taxEndDate and
        // exceedDate.
        dbManager.setDateTime(7, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxStartDate("1")));
        dbManager.setDateTime(8, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxEndDate("1")));
        dbManager.setString(9, ciJQEndorseRes_TaxSubDto.getTaxUnitTypeCode());
        dbManager.setDouble(10, ciJQEndorseRes_TaxSubDto.getUnitRate());
        dbManager.setDouble(11, ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount());
        dbManager.setString(12, ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode());
        dbManager.setString(13, ciJQEndorseRes_TaxSubDto.getTaxDepartMent());
        dbManager.setString(14, ciJQEndorseRes_TaxSubDto.getTaxDocumentNumber());
        dbManager.setString(15, ciJQEndorseRes_TaxSubDto.getDeductionDueCode());
        dbManager.setString(16, ciJQEndorseRes_TaxSubDto.getDeductionDueType());
        dbManager.setDouble(17, ciJQEndorseRes_TaxSubDto.getDeductionDueProportion());
        dbManager.setDouble(18, ciJQEndorseRes_TaxSubDto.getDeduction());
        dbManager.setString(19, ciJQEndorseRes_TaxSubDto.getDeductionDocuMentNumber());
        dbManager.setDouble(20, ciJQEndorseRes_TaxSubDto.getTaxdue());
        dbManager.setDateTime(21, new DateTime(ciJQEndorseRes_TaxSubDto.getExceedDate("1")));
        dbManager.setLong(22, ciJQEndorseRes_TaxSubDto.getExceedDaysCount());
        dbManager.setDouble(23, ciJQEndorseRes_TaxSubDto.getOverDue());
        dbManager.setDouble(24, ciJQEndorseRes_TaxSubDto.getTotalAmount());

        // Runs the single insert; any database error propagates to the caller as an Exception.
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection in one batch, binding each row's own uuid and itemkindNo
     * as stored in the DTO. Each element must be a CIJQEndorseRes_TaxSubDto, or the cast in the
     * loop throws ClassCastException.
     */
    public void insertAll(Collection entities) throws Exception {
        CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto = null;

        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO CIJQEndorseRes_TaxSub (");
        buffer.append("uuid,");
        buffer.append("itemkindNo,");
        buffer.append("certiType,");
        buffer.append("demandNo,");
        buffer.append("shipType,");
        buffer.append("taxLocationCode,");
        buffer.append("taxStartDate,");
        buffer.append("taxEndDate,");
        buffer.append("taxUnitTypeCode,");
        buffer.append("unitRate,");
        buffer.append("anNualTaxAmount,");
        buffer.append("taxDepartMentCode,");
        buffer.append("taxDepartMent,");
        buffer.append("taxDocumentNumber,");
        buffer.append("deductionDueCode,");
        buffer.append("deductionDueType,");
        buffer.append("deductionDueProportion,");
        buffer.append("deduction,");
        buffer.append("deductionDocuMentNumber,");
        buffer.append("taxdue,");
        buffer.append("exceedDate,");
        buffer.append("exceedDaysCount,");
        buffer.append("overDue,");
        buffer.append("totalAmount ");

        buffer.append(") ");
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // Only the placeholder form of the SQL is logged here, once for the whole batch, not the
        // values of each row.
        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // The statement is prepared once and reused for every row; each pass through the loop
        // rebinds all 24 positions before adding the row to the batch.
        dbManager.prepareStatement(buffer.toString());

        for (Iterator it = entities.iterator(); it.hasNext(); ) {
            ciJQEndorseRes_TaxSubDto = (CIJQEndorseRes_TaxSubDto)it.next();
            dbManager.setString(1, ciJQEndorseRes_TaxSubDto.getUuid());
            dbManager.setLong(2, ciJQEndorseRes_TaxSubDto.getItemkindNo());
            dbManager.setString(3, ciJQEndorseRes_TaxSubDto.getCertType());
            dbManager.setString(4, ciJQEndorseRes_TaxSubDto.getDemandNo());
            dbManager.setString(5, ciJQEndorseRes_TaxSubDto.getShipType());
            dbManager.setString(6, ciJQEndorseRes_TaxSubDto.getTaxLocationCode());
            dbManager.setDateTime(7, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxStartDate("1")));
            dbManager.setDateTime(8, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxEndDate("1")));
            dbManager.setString(9, ciJQEndorseRes_TaxSubDto.getTaxUnitTypeCode());
            dbManager.setDouble(10, ciJQEndorseRes_TaxSubDto.getUnitRate());
            dbManager.setDouble(11, ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount());
            dbManager.setString(12, ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode());
            dbManager.setString(13, ciJQEndorseRes_TaxSubDto.getTaxDepartMent());
            dbManager.setString(14, ciJQEndorseRes_TaxSubDto.getTaxDocumentNumber());
            dbManager.setString(15, ciJQEndorseRes_TaxSubDto.getDeductionDueCode());
            dbManager.setString(16, ciJQEndorseRes_TaxSubDto.getDeductionDueType());
            dbManager.setDouble(17, ciJQEndorseRes_TaxSubDto.getDeductionDueProportion());
            dbManager.setDouble(18, ciJQEndorseRes_TaxSubDto.getDeduction());
            dbManager.setString(19, ciJQEndorseRes_TaxSubDto.getDeductionDocuMentNumber());
            dbManager.setDouble(20, ciJQEndorseRes_TaxSubDto.getTaxdue());
            dbManager.setDateTime(21, new DateTime(ciJQEndorseRes_TaxSubDto.getExceedDate("1")));
            dbManager.setLong(22, ciJQEndorseRes_TaxSubDto.getExceedDaysCount());
            dbManager.setDouble(23, ciJQEndorseRes_TaxSubDto.getOverDue());
            dbManager.setDouble(24, ciJQEndorseRes_TaxSubDto.getTotalAmount());

            // Queues the currently bound values as one row; nothing is written until the batch is
            // executed after the loop.
            dbManager.addBatch();
        }

        // Sends all queued rows at once; with an empty collection the loop adds nothing and only
        // this call runs.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Same batch insert as the one-argument form, except that every row gets the given UUID as its
     * uuid and a running itemkindNo instead of the values held in the DTOs.
     */
    public void insertAll(Collection entities, String UUID) throws Exception {
        CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto = null;

        StringBuffer buffer = new StringBuffer(200);

        buffer.append("INSERT INTO CIJQEndorseRes_TaxSub (");
        buffer.append("uuid,");
        buffer.append("itemkindNo,");
        buffer.append("certiType,");
        buffer.append("demandNo,");
        buffer.append("shipType,");
        buffer.append("taxLocationCode,");
        buffer.append("taxStartDate,");
        buffer.append("taxEndDate,");
        buffer.append("taxUnitTypeCode,");
        buffer.append("unitRate,");
        buffer.append("anNualTaxAmount,");
        buffer.append("taxDepartMentCode,");
        buffer.append("taxDepartMent,");
        buffer.append("taxDocumentNumber,");
        buffer.append("deductionDueCode,");
        buffer.append("deductionDueType,");
        buffer.append("deductionDueProportion,");
        buffer.append("deduction,");
        buffer.append("deductionDocuMentNumber,");
        buffer.append("taxdue,");
        buffer.append("exceedDate,");
        buffer.append("exceedDaysCount,");
        buffer.append("overDue,");
        buffer.append("totalAmount ");

        buffer.append(") ");
        buffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }
        // Counts rows as they are read; it starts at zero and is incremented before use, so the
        // first row sees 1.
        long index = 0;
        dbManager.prepareStatement(buffer.toString());

        for (Iterator it = entities.iterator(); it.hasNext(); ) {
        	// Incremented before binding, so position 2 below receives index - 1: for three
        	// entities the itemkindNo values are 0, 1 and 2, in the collection's iteration order.
        	index += 1;
            ciJQEndorseRes_TaxSubDto = (CIJQEndorseRes_TaxSubDto)it.next();
            // Every row in this batch shares the one UUID argument; the DTO's own getUuid and
            // getItemkindNo are not read in this method.
            dbManager.setString(1, UUID);
            dbManager.setLong(2, index - 1);
            dbManager.setString(3, ciJQEndorseRes_TaxSubDto.getCertType());
            dbManager.setString(4, ciJQEndorseRes_TaxSubDto.getDemandNo());
            dbManager.setString(5, ciJQEndorseRes_TaxSubDto.getShipType());
            dbManager.setString(6, ciJQEndorseRes_TaxSubDto.getTaxLocationCode());
            dbManager.setDateTime(7, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxStartDate("1")));
            dbManager.setDateTime(8, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxEndDate("1")));
            dbManager.setString(9, ciJQEndorseRes_TaxSubDto.getTaxUnitTypeCode());
            dbManager.setDouble(10, ciJQEndorseRes_TaxSubDto.getUnitRate());
            dbManager.setDouble(11, ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount());
            dbManager.setString(12, ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode());
            dbManager.setString(13, ciJQEndorseRes_TaxSubDto.getTaxDepartMent());
            dbManager.setString(14, ciJQEndorseRes_TaxSubDto.getTaxDocumentNumber());
            dbManager.setString(15, ciJQEndorseRes_TaxSubDto.getDeductionDueCode());
            dbManager.setString(16, ciJQEndorseRes_TaxSubDto.getDeductionDueType());
            dbManager.setDouble(17, ciJQEndorseRes_TaxSubDto.getDeductionDueProportion());
            dbManager.setDouble(18, ciJQEndorseRes_TaxSubDto.getDeduction());
            dbManager.setString(19, ciJQEndorseRes_TaxSubDto.getDeductionDocuMentNumber());
            dbManager.setDouble(20, ciJQEndorseRes_TaxSubDto.getTaxdue());
            dbManager.setDateTime(21, new DateTime(ciJQEndorseRes_TaxSubDto.getExceedDate("1")));
            dbManager.setLong(22, ciJQEndorseRes_TaxSubDto.getExceedDaysCount());
            dbManager.setDouble(23, ciJQEndorseRes_TaxSubDto.getOverDue());
            dbManager.setDouble(24, ciJQEndorseRes_TaxSubDto.getTotalAmount());
            dbManager.addBatch();
        }

        // Executes the whole batch; rows with the same UUID must not already exist with the same
        // itemkindNo if the table enforces the key pair as unique.
        dbManager.executePreparedUpdateBatch();
    }    

    /**
     * Deletes the row or rows matching both uuid and itemkindNo; if none match, the statement
     * still runs and nothing is removed.
     */
    public void delete(String uuid, long itemkindNo) throws Exception {
        StringBuffer buffer = new StringBuffer(100);

        buffer.append("DELETE FROM CIJQEndorseRes_TaxSub ");

        // The logged form writes the key values inline for reading, while the executed form below
        // uses placeholders.
        if (logger.isDebugEnabled()) {
            StringBuffer logging = new StringBuffer(buffer.length() * 4);

            logging.append(buffer.toString());
            logging.append("WHERE ");

            logging.append("uuid=").append("'").append(uuid).append("' AND ");
            logging.append("itemkindNo=").append("").append(itemkindNo).append("");

            logger.debug(logging.toString());
        }

        // The WHERE clause is appended only after the logging block, because that block copies
        // just the DELETE FROM text and adds its own WHERE with literal values.
        buffer.append("WHERE ");
        buffer.append("uuid = ? And ");
        buffer.append("itemkindNo = ?");

        dbManager.prepareStatement(buffer.toString());

        dbManager.setString(1, uuid);
        dbManager.setLong(2, itemkindNo);

        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites the 22 non-key columns of the row identified by the DTO's uuid and itemkindNo;
     * the key columns themselves are never changed by this statement.
     */
    public void update(CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto) throws Exception {
        StringBuffer buffer = new StringBuffer(200);

        // SET covers every column except uuid and itemkindNo, in the same order as the insert list
        // minus its first two entries, so bind indices here run 1 to 22 instead of 3 to 24.
        buffer.append("UPDATE CIJQEndorseRes_TaxSub SET ");

        buffer.append("certiType = ?, ");
        buffer.append("demandNo = ?, ");
        buffer.append("shipType = ?, ");
        buffer.append("taxLocationCode = ?, ");
        buffer.append("taxStartDate = ?, ");
        buffer.append("taxEndDate = ?, ");
        buffer.append("taxUnitTypeCode = ?, ");
        buffer.append("unitRate = ?, ");
        buffer.append("anNualTaxAmount = ?, ");
        buffer.append("taxDepartMentCode = ?, ");
        buffer.append("taxDepartMent = ?, ");
        buffer.append("taxDocumentNumber = ?, ");
        buffer.append("deductionDueCode = ?, ");
        buffer.append("deductionDueType = ?, ");
        buffer.append("deductionDueProportion = ?, ");
        buffer.append("deduction = ?, ");
        buffer.append("deductionDocuMentNumber = ?, ");
        buffer.append("taxdue = ?, ");
        buffer.append("exceedDate = ?, ");
        buffer.append("exceedDaysCount = ?, ");
        buffer.append("overDue = ?, ");
        buffer.append("totalAmount = ? ");

        // Builds a separate readable copy of the whole UPDATE with values in quotes and the key in
        // the WHERE clause; it is only logged.
        if (logger.isDebugEnabled()) {
            StringBuffer logging = new StringBuffer(buffer.length() * 4);

            logging.append("UPDATE CIJQEndorseRes_TaxSub SET ");

            logging.append("certiType = '").append(ciJQEndorseRes_TaxSubDto.getCertType()).append("', ");
            logging.append("demandNo = '").append(ciJQEndorseRes_TaxSubDto.getDemandNo()).append("', ");
            logging.append("shipType = '").append(ciJQEndorseRes_TaxSubDto.getShipType()).append("', ");
            logging.append("taxLocationCode = '").append(ciJQEndorseRes_TaxSubDto.getTaxLocationCode()).append("', ");
            logging.append("taxStartDate = '").append(ciJQEndorseRes_TaxSubDto.getTaxStartDate("1")).append("', ");
            logging.append("taxEndDate = '").append(ciJQEndorseRes_TaxSubDto.getTaxEndDate("1")).append("', ");
            logging.append("taxUnitTypeCode = '").append(ciJQEndorseRes_TaxSubDto.getTaxUnitTypeCode()).append("', ");
            logging.append("unitRate = ").append(ciJQEndorseRes_TaxSubDto.getUnitRate()).append(", ");
            logging.append("anNualTaxAmount = ").append(ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount()).append(", ");
            logging.append("taxDepartMentCode = '").append(ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode()).append("', ");
            logging.append("taxDepartMent = '").append(ciJQEndorseRes_TaxSubDto.getTaxDepartMent()).append("', ");
            logging.append("taxDocumentNumber = '").append(ciJQEndorseRes_TaxSubDto.getTaxDocumentNumber()).append("', ");
            logging.append("deductionDueCode = '").append(ciJQEndorseRes_TaxSubDto.getDeductionDueCode()).append("', ");
            logging.append("deductionDueType = '").append(ciJQEndorseRes_TaxSubDto.getDeductionDueType()).append("', ");
            logging.append("deductionDueProportion = ").append(ciJQEndorseRes_TaxSubDto.getDeductionDueProportion()).append(", ");
            logging.append("deduction = ").append(ciJQEndorseRes_TaxSubDto.getDeduction()).append(", ");
            logging.append("deductionDocuMentNumber = '").append(ciJQEndorseRes_TaxSubDto.getDeductionDocuMentNumber()).append("', ");
            logging.append("taxdue = ").append(ciJQEndorseRes_TaxSubDto.getTaxdue()).append(", ");
            logging.append("exceedDate = '").append(ciJQEndorseRes_TaxSubDto.getExceedDate("1")).append("', ");
            logging.append("exceedDaysCount = ").append(ciJQEndorseRes_TaxSubDto.getExceedDaysCount()).append(", ");
            logging.append("overDue = ").append(ciJQEndorseRes_TaxSubDto.getOverDue()).append(", ");
            logging.append("totalAmount = ").append(ciJQEndorseRes_TaxSubDto.getTotalAmount()).append(" ");

            logging.append("WHERE ");

            logging.append("uuid=").append("'").append(ciJQEndorseRes_TaxSubDto.getUuid()).append("' AND ");
            logging.append("itemkindNo=").append("").append(ciJQEndorseRes_TaxSubDto.getItemkindNo()).append("");

            logger.debug(logging.toString());
        }

        // Appended after the logging block so that the SET list above is finished first and the
        // key placeholders become positions 23 and 24.
        buffer.append("WHERE ");
        buffer.append("uuid = ? And ");
        buffer.append("itemkindNo = ?");

        dbManager.prepareStatement(buffer.toString());

        // Positions 1 to 22 follow the SET order above; keeping them aligned is what makes each
        // value land in the right column.
        dbManager.setString(1, ciJQEndorseRes_TaxSubDto.getCertType());
        dbManager.setString(2, ciJQEndorseRes_TaxSubDto.getDemandNo());
        dbManager.setString(3, ciJQEndorseRes_TaxSubDto.getShipType());
        dbManager.setString(4, ciJQEndorseRes_TaxSubDto.getTaxLocationCode());
        dbManager.setDateTime(5, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxStartDate("1")));
        dbManager.setDateTime(6, new DateTime(ciJQEndorseRes_TaxSubDto.getTaxEndDate("1")));
        dbManager.setString(7, ciJQEndorseRes_TaxSubDto.getTaxUnitTypeCode());
        dbManager.setDouble(8, ciJQEndorseRes_TaxSubDto.getUnitRate());
        dbManager.setDouble(9, ciJQEndorseRes_TaxSubDto.getAnNualTaxAmount());
        dbManager.setString(10, ciJQEndorseRes_TaxSubDto.getTaxDepartMentCode());
        dbManager.setString(11, ciJQEndorseRes_TaxSubDto.getTaxDepartMent());
        dbManager.setString(12, ciJQEndorseRes_TaxSubDto.getTaxDocumentNumber());
        dbManager.setString(13, ciJQEndorseRes_TaxSubDto.getDeductionDueCode());
        dbManager.setString(14, ciJQEndorseRes_TaxSubDto.getDeductionDueType());
        dbManager.setDouble(15, ciJQEndorseRes_TaxSubDto.getDeductionDueProportion());
        dbManager.setDouble(16, ciJQEndorseRes_TaxSubDto.getDeduction());
        dbManager.setString(17, ciJQEndorseRes_TaxSubDto.getDeductionDocuMentNumber());
        dbManager.setDouble(18, ciJQEndorseRes_TaxSubDto.getTaxdue());
        dbManager.setDateTime(19, new DateTime(ciJQEndorseRes_TaxSubDto.getExceedDate("1")));
        dbManager.setLong(20, ciJQEndorseRes_TaxSubDto.getExceedDaysCount());
        dbManager.setDouble(21, ciJQEndorseRes_TaxSubDto.getOverDue());
        dbManager.setDouble(22, ciJQEndorseRes_TaxSubDto.getTotalAmount());

        // The key is bound last because its placeholders are the last two in the SQL text; if the
        // DTO's key matches no row, the update changes nothing and no error is raised here.
        dbManager.setString(23, ciJQEndorseRes_TaxSubDto.getUuid());
        dbManager.setLong(24, ciJQEndorseRes_TaxSubDto.getItemkindNo());

        dbManager.executePreparedUpdate();
    }

    /**
     * Loads the row with the given uuid and itemkindNo into a new DTO, or returns null when no row
     * matches.
     */
    public CIJQEndorseRes_TaxSubDto findByPrimaryKey(String uuid, long itemkindNo) throws Exception {
        StringBuffer buffer = new StringBuffer(200);

        // The SELECT list uses the same column order as the insert, so result positions 1 to 24
        // line up with the getter indices used when mapping.
        buffer.append("SELECT ");
        buffer.append("uuid,");
        buffer.append("itemkindNo,");
        buffer.append("certiType,");
        buffer.append("demandNo,");
        buffer.append("shipType,");
        buffer.append("taxLocationCode,");
        buffer.append("taxStartDate,");
        buffer.append("taxEndDate,");
        buffer.append("taxUnitTypeCode,");
        buffer.append("unitRate,");
        buffer.append("anNualTaxAmount,");
        buffer.append("taxDepartMentCode,");
        buffer.append("taxDepartMent,");
        buffer.append("taxDocumentNumber,");
        buffer.append("deductionDueCode,");
        buffer.append("deductionDueType,");
        buffer.append("deductionDueProportion,");
        buffer.append("deduction,");
        buffer.append("deductionDocuMentNumber,");
        buffer.append("taxdue,");
        buffer.append("exceedDate,");
        buffer.append("exceedDaysCount,");
        buffer.append("overDue,");
        buffer.append("totalAmount ");

        buffer.append("FROM CIJQEndorseRes_TaxSub ");

        if (logger.isDebugEnabled()) {
            StringBuffer logging = new StringBuffer(buffer.length() * 4);

            logging.append(buffer.toString());
            logging.append("WHERE ");

            logging.append("uuid=").append("'").append(uuid).append("' AND ");
            logging.append("itemkindNo=").append("").append(itemkindNo).append("");

            logger.debug(logging.toString());
        }

        buffer.append("WHERE ");
        buffer.append("uuid = ? And ");
        buffer.append("itemkindNo = ?");

        dbManager.prepareStatement(buffer.toString());

        dbManager.setString(1, uuid);
        dbManager.setLong(2, itemkindNo);

        // Runs the prepared query with both key values bound; the ResultSet is closed below once
        // the first row has been mapped.
        ResultSet resultSet = dbManager.executePreparedQuery();

        CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto = null;

        // Only the first row is read; if more rows shared the same key, the rest would be ignored.
        if (resultSet.next()) {
            ciJQEndorseRes_TaxSubDto = new CIJQEndorseRes_TaxSubDto();

            ciJQEndorseRes_TaxSubDto.setUuid(dbManager.getString(resultSet, 1));
            ciJQEndorseRes_TaxSubDto.setItemkindNo(dbManager.getLong(resultSet, 2));
            ciJQEndorseRes_TaxSubDto.setCertType(dbManager.getString(resultSet, 3));
            ciJQEndorseRes_TaxSubDto.setDemandNo(dbManager.getString(resultSet, 4));
            ciJQEndorseRes_TaxSubDto.setShipType(dbManager.getString(resultSet, 5));
            ciJQEndorseRes_TaxSubDto.setTaxLocationCode(dbManager.getString(resultSet, 6));
            // Date columns are read with getDateTime, passing 13 along with the column position,
            // and turned into text by string concatenation, so a null result becomes the text null
            // in the DTO.
            ciJQEndorseRes_TaxSubDto.setTaxStartDate(dbManager.getDateTime(resultSet, 13, 7) + "");
            ciJQEndorseRes_TaxSubDto.setTaxEndDate(dbManager.getDateTime(resultSet, 13, 8) + "");
            ciJQEndorseRes_TaxSubDto.setTaxUnitTypeCode(dbManager.getString(resultSet, 9));
            ciJQEndorseRes_TaxSubDto.setUnitRate(dbManager.getDouble(resultSet, 10));
            ciJQEndorseRes_TaxSubDto.setAnNualTaxAmount(dbManager.getDouble(resultSet, 11));
            ciJQEndorseRes_TaxSubDto.setTaxDepartMentCode(dbManager.getString(resultSet, 12));
            ciJQEndorseRes_TaxSubDto.setTaxDepartMent(dbManager.getString(resultSet, 13));
            ciJQEndorseRes_TaxSubDto.setTaxDocumentNumber(dbManager.getString(resultSet, 14));
            ciJQEndorseRes_TaxSubDto.setDeductionDueCode(dbManager.getString(resultSet, 15));
            ciJQEndorseRes_TaxSubDto.setDeductionDueType(dbManager.getString(resultSet, 16));
            ciJQEndorseRes_TaxSubDto.setDeductionDueProportion(dbManager.getDouble(resultSet, 17));
            ciJQEndorseRes_TaxSubDto.setDeduction(dbManager.getDouble(resultSet, 18));
            ciJQEndorseRes_TaxSubDto.setDeductionDocuMentNumber(dbManager.getString(resultSet, 19));
            ciJQEndorseRes_TaxSubDto.setTaxdue(dbManager.getDouble(resultSet, 20));
            ciJQEndorseRes_TaxSubDto.setExceedDate(dbManager.getDateTime(resultSet, 13, 21) + "");
            ciJQEndorseRes_TaxSubDto.setExceedDaysCount(dbManager.getLong(resultSet, 22));
            ciJQEndorseRes_TaxSubDto.setOverDue(dbManager.getDouble(resultSet, 23));
            ciJQEndorseRes_TaxSubDto.setTotalAmount(dbManager.getDouble(resultSet, 24));
        }

        // Closed on the normal path before returning; if a getter above throws, this line is not
        // reached.
        resultSet.close();

        // Null when the query returned no rows, otherwise the DTO filled from the first row.
        return ciJQEndorseRes_TaxSubDto;
    }

    /**
    * If pageNo<=0 then return all satisfying records.
    */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // Selects all columns for rows matching the caller's WHERE fragment and maps each to a
        // DTO, optionally returning one page. The conditions string is placed into the SQL as
        // given, so it must be a complete, valid SQL condition.
        StringBuffer buffer = new StringBuffer(200);

        buffer.append("SELECT ");
        buffer.append("uuid,");
        buffer.append("itemkindNo,");
        buffer.append("certiType,");
        buffer.append("demandNo,");
        buffer.append("shipType,");
        buffer.append("taxLocationCode,");
        buffer.append("taxStartDate,");
        buffer.append("taxEndDate,");
        buffer.append("taxUnitTypeCode,");
        buffer.append("unitRate,");
        buffer.append("anNualTaxAmount,");
        buffer.append("taxDepartMentCode,");
        buffer.append("taxDepartMent,");
        buffer.append("taxDocumentNumber,");
        buffer.append("deductionDueCode,");
        buffer.append("deductionDueType,");
        buffer.append("deductionDueProportion,");
        buffer.append("deduction,");
        buffer.append("deductionDocuMentNumber,");
        buffer.append("taxdue,");
        buffer.append("exceedDate,");
        buffer.append("exceedDaysCount,");
        buffer.append("overDue,");
        buffer.append("totalAmount ");

        buffer.append("FROM CIJQEndorseRes_TaxSub ");

        // The conditions text follows WHERE directly, so an empty string would leave a bare WHERE
        // and produce invalid SQL; callers wanting every row must pass a condition that is always
        // true.
        buffer.append("WHERE ").append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // Runs as a plain query, not a prepared one, because the conditions text is not split into
        // placeholders.
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());

        int count = 0;
        // For pages after the first, the result set is moved past earlier pages first: pageNo 3
        // with rowsPerPage 10 locates past 20 rows, so the loop starts at the twenty-first. Page 1
        // and any pageNo of 0 or less start from the first row.
        if (pageNo > 1) {
            dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
        }

        // rowsPerPage is only the initial capacity; the list still grows when all rows are
        // returned. A negative rowsPerPage makes the ArrayList constructor throw
        // IllegalArgumentException.
        Collection collection = new ArrayList(rowsPerPage);

        CIJQEndorseRes_TaxSubDto ciJQEndorseRes_TaxSubDto = null;
        // Each pass reads one row and counts it; with paging on, the row that pushes count past
        // rowsPerPage is read but not mapped, and the loop stops.
        while (resultSet.next()) {
            count = count + 1;
            // With pageNo of 0 or less this check never breaks, so every remaining row is mapped;
            // with pageNo 2 and rowsPerPage 10, rows 11 to 20 are returned and the eleventh row
            // read in this loop ends it.
            if (pageNo > 0 && count > rowsPerPage) break;

            ciJQEndorseRes_TaxSubDto = new CIJQEndorseRes_TaxSubDto();

            ciJQEndorseRes_TaxSubDto.setUuid(dbManager.getString(resultSet, 1));
            ciJQEndorseRes_TaxSubDto.setItemkindNo(dbManager.getLong(resultSet, 2));
            ciJQEndorseRes_TaxSubDto.setCertType(dbManager.getString(resultSet, 3));
            ciJQEndorseRes_TaxSubDto.setDemandNo(dbManager.getString(resultSet, 4));
            ciJQEndorseRes_TaxSubDto.setShipType(dbManager.getString(resultSet, 5));
            ciJQEndorseRes_TaxSubDto.setTaxLocationCode(dbManager.getString(resultSet, 6));
            ciJQEndorseRes_TaxSubDto.setTaxStartDate(dbManager.getDateTime(resultSet, 13, 7) + "");
            ciJQEndorseRes_TaxSubDto.setTaxEndDate(dbManager.getDateTime(resultSet, 13, 8) + "");
            ciJQEndorseRes_TaxSubDto.setTaxUnitTypeCode(dbManager.getString(resultSet, 9));
            ciJQEndorseRes_TaxSubDto.setUnitRate(dbManager.getDouble(resultSet, 10));
            ciJQEndorseRes_TaxSubDto.setAnNualTaxAmount(dbManager.getDouble(resultSet, 11));
            ciJQEndorseRes_TaxSubDto.setTaxDepartMentCode(dbManager.getString(resultSet, 12));
            ciJQEndorseRes_TaxSubDto.setTaxDepartMent(dbManager.getString(resultSet, 13));
            ciJQEndorseRes_TaxSubDto.setTaxDocumentNumber(dbManager.getString(resultSet, 14));
            ciJQEndorseRes_TaxSubDto.setDeductionDueCode(dbManager.getString(resultSet, 15));
            ciJQEndorseRes_TaxSubDto.setDeductionDueType(dbManager.getString(resultSet, 16));
            ciJQEndorseRes_TaxSubDto.setDeductionDueProportion(dbManager.getDouble(resultSet, 17));
            ciJQEndorseRes_TaxSubDto.setDeduction(dbManager.getDouble(resultSet, 18));
            ciJQEndorseRes_TaxSubDto.setDeductionDocuMentNumber(dbManager.getString(resultSet, 19));
            ciJQEndorseRes_TaxSubDto.setTaxdue(dbManager.getDouble(resultSet, 20));
            ciJQEndorseRes_TaxSubDto.setExceedDate(dbManager.getDateTime(resultSet, 13, 21) + "");
            ciJQEndorseRes_TaxSubDto.setExceedDaysCount(dbManager.getLong(resultSet, 22));
            ciJQEndorseRes_TaxSubDto.setOverDue(dbManager.getDouble(resultSet, 23));
            ciJQEndorseRes_TaxSubDto.setTotalAmount(dbManager.getDouble(resultSet, 24));

            collection.add(ciJQEndorseRes_TaxSubDto);
        }

        resultSet.close();

        return collection;
    }

    /**
     * Passing pageNo 0 turns paging off, so every row matching the conditions is returned, in the
     * order the database yields them.
     */
    public Collection findByConditions(String conditions) throws Exception {
        return findByConditions(conditions, 0, 0);
    }

    /**
     * Deletes every row matching the caller's WHERE fragment and returns the count of deleted rows
     * as reported by executeUpdate.
     */
    public int deleteByConditions(String conditions) throws Exception {
        StringBuffer buffer = new StringBuffer(100);

        // As in findByConditions, the fragment is appended as raw SQL right after WHERE, so it
        // must not be empty.
        buffer.append("DELETE FROM CIJQEndorseRes_TaxSub WHERE ");
        buffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        return dbManager.executeUpdate(buffer.toString());
    }

    /**
     * Returns the number of rows matching the caller's WHERE fragment.
     */
    public int getCount(String conditions) throws Exception {
        // The starting value of -1 is always replaced by the value read below before the method
        // returns normally.
        int count = -1;

        StringBuffer buffer = new StringBuffer(100);

        buffer.append("SELECT count(*) FROM CIJQEndorseRes_TaxSub WHERE ");
        buffer.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(buffer.toString());
        }

        // A count(*) query without GROUP BY returns exactly one row, which is why a single next
        // call is enough before reading column 1.
        ResultSet resultSet = dbManager.executeQuery(buffer.toString());
        // The boolean result is not checked; the read below relies on the single row that count(*)
        // produces.
        resultSet.next();

        // Zero when no row matches the conditions, since count(*) then yields 0 rather than no
        // row.
        count = dbManager.getInt(resultSet, 1);

        resultSet.close();

        return count;
    }
}

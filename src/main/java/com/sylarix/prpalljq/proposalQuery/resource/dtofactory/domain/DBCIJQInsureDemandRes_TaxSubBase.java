/*
 * Reads and writes rows of the CIJQInsureDemandRes_TaxSub table as CIJQInsureDemandRes_TaxSubDto
 * objects, through one DBManager that is passed in at construction. Each method builds its SQL
 * text in a StringBuffer and, at debug level, logs a readable form of it. Insert, update, delete
 * and findByPrimaryKey then drive the DBManager in a fixed order: prepare the statement, bind
 * parameters by position, execute, and for the query copy the row into a new DTO and close the
 * result set. Rows are keyed by the pair uuid and itemkindNo. The condition-based methods pass
 * caller text after WHERE straight to executeQuery or executeUpdate, and findByConditions can also
 * return one page of results.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_TaxSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Description: 表CIJQInsureDemandRes_TaxSub的数据库操作类的基类</p>
 */
public class DBCIJQInsureDemandRes_TaxSubBase {
    /**
     * 数据库管理实例
     */
    protected DBManager dbManager = null;

    /**
     * 日志记录器
     */
    private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_TaxSubBase.class);

    /**
     * 构造一个本类的实例
     * @param dbManager 数据库管理实例
     */
    public DBCIJQInsureDemandRes_TaxSubBase(DBManager dbManager) {
        // 记录数据库管理实例
        this.dbManager = dbManager;
    }

    /**
     * 插入数据
     * @param cIJQInsureDemandRes_TaxSubDto  数据传输对象
     * @throws Exception
     */
    public void insert(CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto)
        throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(200);
        // The 24 column names here, the 24 placeholders in the VALUES clause and the 24 bind calls
        // below are matched only by position. Adding, removing or reordering a column means
        // changing all three together, and the same list in insertAll, update and both SELECTs.
        // The DTO accessor for the certiType column is getCertType, so the column name and the
        // property name differ.
        sql.append("INSERT INTO CIJQInsureDemandRes_TaxSub (");
        sql.append("uuid,");
        sql.append("itemkindNo,");
        sql.append("certiType,");
        sql.append("demandNo,");
        sql.append("shipType,");
        sql.append("taxLocationCode,");
        sql.append("taxStartDate,");
        sql.append("taxEndDate,");
        sql.append("taxUnitTypeCode,");
        sql.append("unitRate,");
        sql.append("anNualTaxAmount,");
        sql.append("taxDepartMentCode,");
        sql.append("taxDepartMent,");
        sql.append("taxDocumentNumber,");
        sql.append("deductionDueCode,");
        sql.append("deductionDueType,");
        sql.append("deductionDueProportion,");
        sql.append("deduction,");
        sql.append("deductionDocuMentNumber,");
        sql.append("taxdue,");
        sql.append("exceedDate,");
        sql.append("exceedDaysCount,");
        sql.append("overDue,");
        sql.append("totalAmount ");
        sql.append(") ");

        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            // Builds a readable copy of the statement for the log only, with the DTO's values
            // written inline. Text values are wrapped in single quotes and numbers are not, so
            // uuid A1 with itemkindNo 3 shows as 'A1',3. This copy is never executed; the real
            // values are bound below as parameters. The capacity of four times the prefix length
            // is only an initial size, and the buffer grows as needed.
            StringBuffer debugBuffer = new StringBuffer(sql.length() * 4);
            debugBuffer.append(sql.toString());
            debugBuffer.append("VALUES(");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getUuid()).append("',");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getItemkindNo()).append(",");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getCertType()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getDemandNo()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getShipType()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxLocationCode()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxStartDate("1")).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxEndDate("1")).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxUnitTypeCode()).append("',");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getUnitRate()).append(",");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount()).append(",");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxDepartMentCode()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxDepartMent()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getDeductionDueCode()).append("',");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getDeductionDueType()).append("',");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getDeductionDueProportion()).append(",");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getDeduction()).append(",");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber()).append("',");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getTaxdue()).append(",");
            debugBuffer.append("'").append(cIJQInsureDemandRes_TaxSubDto.getExceedDate("1")).append("',");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getExceedDaysCount()).append(",");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getOverDue()).append(",");
            debugBuffer.append("").append(cIJQInsureDemandRes_TaxSubDto.getTotalAmount()).append(")");
            logger.debug(debugBuffer.toString());
        }
        // The placeholders are appended only after the debug copy has taken the prefix, so the log
        // shows literal values instead of question marks. Moving this line above the logging block
        // would put both the placeholders and the values into the logged text.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // 预处理语句
        dbManager.prepareStatement(sql.toString());
        // 设置SQL参数
        dbManager.setString(1, cIJQInsureDemandRes_TaxSubDto.getUuid());
        // Positions 1 and 2 carry the key pair that delete, update and findByPrimaryKey later
        // match on. itemkindNo is a long and is bound with setLong.
        dbManager.setLong(2, cIJQInsureDemandRes_TaxSubDto.getItemkindNo());
        dbManager.setString(3, cIJQInsureDemandRes_TaxSubDto.getCertType());
        dbManager.setString(4, cIJQInsureDemandRes_TaxSubDto.getDemandNo());
        dbManager.setString(5, cIJQInsureDemandRes_TaxSubDto.getShipType());
        dbManager.setString(6, cIJQInsureDemandRes_TaxSubDto.getTaxLocationCode());
        // Each date field is read from the DTO and wrapped in a new DateTime before binding, so
        // the DTO value must be one that constructor accepts. The same wrapping is applied at
        // positions 8 and 21.
        dbManager.setDateTime(7, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxStartDate("1")));
        dbManager.setDateTime(8, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxEndDate("1")));
        dbManager.setString(9, cIJQInsureDemandRes_TaxSubDto.getTaxUnitTypeCode());
        // The rate and amount fields at positions 10, 11, 17, 18, 20, 23 and 24 are bound as
        // doubles. exceedDaysCount at position 22 is the only other long besides itemkindNo.
        dbManager.setDouble(10, cIJQInsureDemandRes_TaxSubDto.getUnitRate());
        dbManager.setDouble(11, cIJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount());
        dbManager.setString(12, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMentCode());
        dbManager.setString(13, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMent());
        dbManager.setString(14, cIJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber());
        dbManager.setString(15, cIJQInsureDemandRes_TaxSubDto.getDeductionDueCode());
        dbManager.setString(16, cIJQInsureDemandRes_TaxSubDto.getDeductionDueType());
        dbManager.setDouble(17, cIJQInsureDemandRes_TaxSubDto.getDeductionDueProportion());
        dbManager.setDouble(18, cIJQInsureDemandRes_TaxSubDto.getDeduction());
        dbManager.setString(19, cIJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber());
        dbManager.setDouble(20, cIJQInsureDemandRes_TaxSubDto.getTaxdue());
        dbManager.setDateTime(21, new DateTime(cIJQInsureDemandRes_TaxSubDto.getExceedDate("1")));
        dbManager.setLong(22, cIJQInsureDemandRes_TaxSubDto.getExceedDaysCount());
        dbManager.setDouble(23, cIJQInsureDemandRes_TaxSubDto.getOverDue());
        dbManager.setDouble(24, cIJQInsureDemandRes_TaxSubDto.getTotalAmount());

        // 执行SQL语句
        dbManager.executePreparedUpdate();
    }

    /**
     * 将传输对象集合中的数据插入数据库
     * @param dtoCollection  数据传输对象集合
     * @throws Exception
     */
    public void insertAll(Collection dtoCollection) throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(200);
        // Uses the same column list and placeholder order as insert. The statement is prepared
        // once and then reused for every DTO in the collection.
        sql.append("INSERT INTO CIJQInsureDemandRes_TaxSub (");
        sql.append("uuid,");
        sql.append("itemkindNo,");
        sql.append("certiType,");
        sql.append("demandNo,");
        sql.append("shipType,");
        sql.append("taxLocationCode,");
        sql.append("taxStartDate,");
        sql.append("taxEndDate,");
        sql.append("taxUnitTypeCode,");
        sql.append("unitRate,");
        sql.append("anNualTaxAmount,");
        sql.append("taxDepartMentCode,");
        sql.append("taxDepartMent,");
        sql.append("taxDocumentNumber,");
        sql.append("deductionDueCode,");
        sql.append("deductionDueType,");
        sql.append("deductionDueProportion,");
        sql.append("deduction,");
        sql.append("deductionDocuMentNumber,");
        sql.append("taxdue,");
        sql.append("exceedDate,");
        sql.append("exceedDaysCount,");
        sql.append("overDue,");
        sql.append("totalAmount ");
        sql.append(") ");
        // Unlike insert, the placeholders are appended before logging, because only the statement
        // text is logged here and not the per-row values.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // 预处理语句
        dbManager.prepareStatement(sql.toString());
        // 迭代集合中的对象
        Iterator itor = dtoCollection.iterator();
        CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto = null;
        while (itor.hasNext()) {
            // The collection is untyped, so each element is cast. An element that is not a
            // CIJQInsureDemandRes_TaxSubDto throws ClassCastException here, and the exception
            // leaves the method before executePreparedUpdateBatch is reached, so rows already
            // added to the batch are not executed by this call.
            cIJQInsureDemandRes_TaxSubDto = (CIJQInsureDemandRes_TaxSubDto)itor.next();

            // 设置SQL参数
            dbManager.setString(1, cIJQInsureDemandRes_TaxSubDto.getUuid());
            // This overload keeps each DTO's own key values at positions 1 and 2, so every DTO
            // must already carry its uuid and itemkindNo. Every pass rebinds all 24 positions
            // before addBatch, so no value carries over from the previous element. An empty
            // collection adds no rows, but the batch execution below is still called.
            dbManager.setLong(2, cIJQInsureDemandRes_TaxSubDto.getItemkindNo());
            dbManager.setString(3, cIJQInsureDemandRes_TaxSubDto.getCertType());
            dbManager.setString(4, cIJQInsureDemandRes_TaxSubDto.getDemandNo());
            dbManager.setString(5, cIJQInsureDemandRes_TaxSubDto.getShipType());
            dbManager.setString(6, cIJQInsureDemandRes_TaxSubDto.getTaxLocationCode());
            dbManager.setDateTime(7, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxStartDate("1")));
            dbManager.setDateTime(8, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxEndDate("1")));
            dbManager.setString(9, cIJQInsureDemandRes_TaxSubDto.getTaxUnitTypeCode());
            dbManager.setDouble(10, cIJQInsureDemandRes_TaxSubDto.getUnitRate());
            dbManager.setDouble(11, cIJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount());
            dbManager.setString(12, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMentCode());
            dbManager.setString(13, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMent());
            dbManager.setString(14, cIJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber());
            dbManager.setString(15, cIJQInsureDemandRes_TaxSubDto.getDeductionDueCode());
            dbManager.setString(16, cIJQInsureDemandRes_TaxSubDto.getDeductionDueType());
            dbManager.setDouble(17, cIJQInsureDemandRes_TaxSubDto.getDeductionDueProportion());
            dbManager.setDouble(18, cIJQInsureDemandRes_TaxSubDto.getDeduction());
            dbManager.setString(19, cIJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber());
            dbManager.setDouble(20, cIJQInsureDemandRes_TaxSubDto.getTaxdue());
            dbManager.setDateTime(21, new DateTime(cIJQInsureDemandRes_TaxSubDto.getExceedDate("1")));
            dbManager.setLong(22, cIJQInsureDemandRes_TaxSubDto.getExceedDaysCount());
            dbManager.setDouble(23, cIJQInsureDemandRes_TaxSubDto.getOverDue());
            dbManager.setDouble(24, cIJQInsureDemandRes_TaxSubDto.getTotalAmount());
            // 保存本条记录
            dbManager.addBatch();
        }
        // 批量执行SQL语句
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 将传输对象集合中的数据插入数据库，统一使用给定的uuid，itemkindNo从0开始依次编号
     * @param dtoCollection  数据传输对象集合
     * @param uuid  数据对象关联的uuid
     * @throws Exception
     */
    public void insertAll(Collection dtoCollection, String uuid) throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO CIJQInsureDemandRes_TaxSub (");
        sql.append("uuid,");
        sql.append("itemkindNo,");
        sql.append("certiType,");
        sql.append("demandNo,");
        sql.append("shipType,");
        sql.append("taxLocationCode,");
        sql.append("taxStartDate,");
        sql.append("taxEndDate,");
        sql.append("taxUnitTypeCode,");
        sql.append("unitRate,");
        sql.append("anNualTaxAmount,");
        sql.append("taxDepartMentCode,");
        sql.append("taxDepartMent,");
        sql.append("taxDocumentNumber,");
        sql.append("deductionDueCode,");
        sql.append("deductionDueType,");
        sql.append("deductionDueProportion,");
        sql.append("deduction,");
        sql.append("deductionDocuMentNumber,");
        sql.append("taxdue,");
        sql.append("exceedDate,");
        sql.append("exceedDaysCount,");
        sql.append("overDue,");
        sql.append("totalAmount ");
        sql.append(") ");
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            // Only the statement text with placeholders is logged; neither the uuid argument nor
            // any per-row value appears in the log.
            logger.debug(sql.toString());
        }
        // Supplies itemkindNo. It is incremented at the top of each pass and bound as counter - 1,
        // so numbering starts at 0. For a collection of three DTOs the rows get itemkindNo 0, 1
        // and 2, all under the same uuid argument.
        long counter = 0;

        // 预处理语句
        dbManager.prepareStatement(sql.toString());
        // 迭代集合中的对象
        Iterator itor = dtoCollection.iterator();
        CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto = null;
        while (itor.hasNext()) {
            // Incrementing before the cast makes counter equal to the 1-based position of the
            // current element.
            counter++;
            cIJQInsureDemandRes_TaxSubDto = (CIJQInsureDemandRes_TaxSubDto)itor.next();

            // 设置SQL参数
            dbManager.setString(1, uuid);
            // The uuid argument and the running number replace the DTO's own uuid and itemkindNo,
            // which this method never reads. Only positions 3 to 24 come from the DTO.
            dbManager.setLong(2, counter - 1);
            dbManager.setString(3, cIJQInsureDemandRes_TaxSubDto.getCertType());
            dbManager.setString(4, cIJQInsureDemandRes_TaxSubDto.getDemandNo());
            dbManager.setString(5, cIJQInsureDemandRes_TaxSubDto.getShipType());
            dbManager.setString(6, cIJQInsureDemandRes_TaxSubDto.getTaxLocationCode());
            dbManager.setDateTime(7, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxStartDate("1")));
            dbManager.setDateTime(8, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxEndDate("1")));
            dbManager.setString(9, cIJQInsureDemandRes_TaxSubDto.getTaxUnitTypeCode());
            dbManager.setDouble(10, cIJQInsureDemandRes_TaxSubDto.getUnitRate());
            dbManager.setDouble(11, cIJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount());
            dbManager.setString(12, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMentCode());
            dbManager.setString(13, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMent());
            dbManager.setString(14, cIJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber());
            dbManager.setString(15, cIJQInsureDemandRes_TaxSubDto.getDeductionDueCode());
            dbManager.setString(16, cIJQInsureDemandRes_TaxSubDto.getDeductionDueType());
            dbManager.setDouble(17, cIJQInsureDemandRes_TaxSubDto.getDeductionDueProportion());
            dbManager.setDouble(18, cIJQInsureDemandRes_TaxSubDto.getDeduction());
            dbManager.setString(19, cIJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber());
            dbManager.setDouble(20, cIJQInsureDemandRes_TaxSubDto.getTaxdue());
            dbManager.setDateTime(21, new DateTime(cIJQInsureDemandRes_TaxSubDto.getExceedDate("1")));
            dbManager.setLong(22, cIJQInsureDemandRes_TaxSubDto.getExceedDaysCount());
            dbManager.setDouble(23, cIJQInsureDemandRes_TaxSubDto.getOverDue());
            dbManager.setDouble(24, cIJQInsureDemandRes_TaxSubDto.getTotalAmount());
            // 保存本条记录
            dbManager.addBatch();
        }

        // 批量执行SQL语句
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * 删除数据
     * @param uuid  uuid
     * @param itemkindNo  序号
     * @throws Exception
     */
    public void delete(String uuid, long itemkindNo) throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(100);
        // The WHERE clause is added after the debug block, so the log gets literal key values and
        // the executed text gets placeholders.
        sql.append("DELETE FROM CIJQInsureDemandRes_TaxSub ");

        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            // Log-only text with uuid quoted and itemkindNo bare, for example WHERE uuid='A1' AND
            // itemkindNo=3.
            StringBuffer debugBuffer = new StringBuffer(sql.length() * 4);
            debugBuffer.append(sql.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("uuid=").append("'").append(uuid).append("' AND ");
            debugBuffer.append("itemkindNo=").append("").append(itemkindNo).append("");
            logger.debug(debugBuffer.toString());
        }
        // Matching on both uuid and itemkindNo targets the row with that key pair. No row count
        // reaches the caller, so a key that matches nothing is not reported by this method.
        sql.append("WHERE ");
        sql.append("uuid = ? And ");
        sql.append("itemkindNo = ?");


        // 预处理语句
        dbManager.prepareStatement(sql.toString());

        // 设置SQL参数
        dbManager.setString(1, uuid);
        // Bind order follows placeholder order: position 1 is uuid and position 2 is itemkindNo.
        dbManager.setLong(2, itemkindNo);

        // 执行SQL语句
        dbManager.executePreparedUpdate();
    }

    /**
     * 更新数据
     * @param cIJQInsureDemandRes_TaxSubDto  数据传输对象
     * @throws Exception
     */
    public void update(CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto)
        throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(200);
        // The SET list covers only the 22 non-key columns. uuid and itemkindNo appear only in the
        // WHERE clause, so this method can change every other column of a row but never its key.
        // Placeholders 1 to 22 are the SET values, 23 and 24 are the key, and the bind calls below
        // follow that order.
        sql.append("UPDATE CIJQInsureDemandRes_TaxSub SET ");
        sql.append("certiType = ?, ");
        sql.append("demandNo = ?, ");
        sql.append("shipType = ?, ");
        sql.append("taxLocationCode = ?, ");
        sql.append("taxStartDate = ?, ");
        sql.append("taxEndDate = ?, ");
        sql.append("taxUnitTypeCode = ?, ");
        sql.append("unitRate = ?, ");
        sql.append("anNualTaxAmount = ?, ");
        sql.append("taxDepartMentCode = ?, ");
        sql.append("taxDepartMent = ?, ");
        sql.append("taxDocumentNumber = ?, ");
        sql.append("deductionDueCode = ?, ");
        sql.append("deductionDueType = ?, ");
        sql.append("deductionDueProportion = ?, ");
        sql.append("deduction = ?, ");
        sql.append("deductionDocuMentNumber = ?, ");
        sql.append("taxdue = ?, ");
        sql.append("exceedDate = ?, ");
        sql.append("exceedDaysCount = ?, ");
        sql.append("overDue = ?, ");
        sql.append("totalAmount = ? ");

        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            // Log-only rendering of the full UPDATE with the DTO's values inline, text quoted and
            // numbers bare. It writes the statement prefix itself instead of copying sql, because
            // sql already holds placeholders at this point.
            StringBuffer debugBuffer = new StringBuffer(sql.length() * 4);
            debugBuffer.append("UPDATE CIJQInsureDemandRes_TaxSub SET ");
            debugBuffer.append("certiType = " + "'" + cIJQInsureDemandRes_TaxSubDto.getCertType() + "'" + ", ");
            debugBuffer.append("demandNo = " + "'" + cIJQInsureDemandRes_TaxSubDto.getDemandNo() + "'" + ", ");
            debugBuffer.append("shipType = " + "'" + cIJQInsureDemandRes_TaxSubDto.getShipType() + "'" + ", ");
            debugBuffer.append("taxLocationCode = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxLocationCode() + "'" + ", ");
            debugBuffer.append("taxStartDate = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxStartDate("1") + "'" + ", ");
            debugBuffer.append("taxEndDate = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxEndDate("1") + "'" + ", ");
            debugBuffer.append("taxUnitTypeCode = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxUnitTypeCode() + "'" + ", ");
            debugBuffer.append("unitRate = " + cIJQInsureDemandRes_TaxSubDto.getUnitRate() + ", ");
            debugBuffer.append("anNualTaxAmount = " + cIJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount() + ", ");
            debugBuffer.append("taxDepartMentCode = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxDepartMentCode() + "'" + ", ");
            debugBuffer.append("taxDepartMent = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxDepartMent() + "'" + ", ");
            debugBuffer.append("taxDocumentNumber = " + "'" + cIJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber() + "'" + ", ");
            debugBuffer.append("deductionDueCode = " + "'" + cIJQInsureDemandRes_TaxSubDto.getDeductionDueCode() + "'" + ", ");
            debugBuffer.append("deductionDueType = " + "'" + cIJQInsureDemandRes_TaxSubDto.getDeductionDueType() + "'" + ", ");
            debugBuffer.append("deductionDueProportion = " + cIJQInsureDemandRes_TaxSubDto.getDeductionDueProportion() + ", ");
            debugBuffer.append("deduction = " + cIJQInsureDemandRes_TaxSubDto.getDeduction() + ", ");
            debugBuffer.append("deductionDocuMentNumber = " + "'" + cIJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber() + "'" + ", ");
            debugBuffer.append("taxdue = " + cIJQInsureDemandRes_TaxSubDto.getTaxdue() + ", ");
            debugBuffer.append("exceedDate = " + "'" + cIJQInsureDemandRes_TaxSubDto.getExceedDate("1") + "'" + ", ");
            debugBuffer.append("exceedDaysCount = " + cIJQInsureDemandRes_TaxSubDto.getExceedDaysCount() + ", ");
            debugBuffer.append("overDue = " + cIJQInsureDemandRes_TaxSubDto.getOverDue() + ", ");
            debugBuffer.append("totalAmount = " + cIJQInsureDemandRes_TaxSubDto.getTotalAmount() + " ");
            debugBuffer.append("WHERE ");
            debugBuffer.append("uuid=").append("'").append(cIJQInsureDemandRes_TaxSubDto.getUuid()).append("' AND ");
            debugBuffer.append("itemkindNo=").append("").append(cIJQInsureDemandRes_TaxSubDto.getItemkindNo()).append("");
            logger.debug(debugBuffer.toString());
        }
        // The key condition is appended last, so its two placeholders come after the 22 SET
        // placeholders.
        sql.append("WHERE ");
        sql.append("uuid = ? And ");
        sql.append("itemkindNo = ?");


        // 预处理语句
        dbManager.prepareStatement(sql.toString());

        // 设置SQL参数
        dbManager.setString(1, cIJQInsureDemandRes_TaxSubDto.getCertType());
        dbManager.setString(2, cIJQInsureDemandRes_TaxSubDto.getDemandNo());
        dbManager.setString(3, cIJQInsureDemandRes_TaxSubDto.getShipType());
        dbManager.setString(4, cIJQInsureDemandRes_TaxSubDto.getTaxLocationCode());
        dbManager.setDateTime(5, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxStartDate("1")));
        dbManager.setDateTime(6, new DateTime(cIJQInsureDemandRes_TaxSubDto.getTaxEndDate("1")));
        dbManager.setString(7, cIJQInsureDemandRes_TaxSubDto.getTaxUnitTypeCode());
        dbManager.setDouble(8, cIJQInsureDemandRes_TaxSubDto.getUnitRate());
        dbManager.setDouble(9, cIJQInsureDemandRes_TaxSubDto.getAnNualTaxAmount());
        dbManager.setString(10, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMentCode());
        dbManager.setString(11, cIJQInsureDemandRes_TaxSubDto.getTaxDepartMent());
        dbManager.setString(12, cIJQInsureDemandRes_TaxSubDto.getTaxDocumentNumber());
        dbManager.setString(13, cIJQInsureDemandRes_TaxSubDto.getDeductionDueCode());
        dbManager.setString(14, cIJQInsureDemandRes_TaxSubDto.getDeductionDueType());
        dbManager.setDouble(15, cIJQInsureDemandRes_TaxSubDto.getDeductionDueProportion());
        dbManager.setDouble(16, cIJQInsureDemandRes_TaxSubDto.getDeduction());
        dbManager.setString(17, cIJQInsureDemandRes_TaxSubDto.getDeductionDocuMentNumber());
        dbManager.setDouble(18, cIJQInsureDemandRes_TaxSubDto.getTaxdue());
        dbManager.setDateTime(19, new DateTime(cIJQInsureDemandRes_TaxSubDto.getExceedDate("1")));
        dbManager.setLong(20, cIJQInsureDemandRes_TaxSubDto.getExceedDaysCount());
        dbManager.setDouble(21, cIJQInsureDemandRes_TaxSubDto.getOverDue());
        dbManager.setDouble(22, cIJQInsureDemandRes_TaxSubDto.getTotalAmount());
        // The key values at positions 23 and 24 are taken from the DTO itself, so the DTO must
        // carry the uuid and itemkindNo of the row to change. A DTO whose key matches no row
        // updates nothing.
        dbManager.setString(23, cIJQInsureDemandRes_TaxSubDto.getUuid());
        dbManager.setLong(24, cIJQInsureDemandRes_TaxSubDto.getItemkindNo());

        // 执行SQL语句
        dbManager.executePreparedUpdate();
    }

    /**
     * 根据主键查找对象
     * @param uuid  uuid
     * @param itemkindNo  序号
     * @return 数据传输对象
     * @throws Exception
     */
    public CIJQInsureDemandRes_TaxSubDto findByPrimaryKey(String uuid, long itemkindNo)
        throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(200);
        // The order of the SELECT list fixes the result-set indexes read below, from 1 for uuid
        // and 2 for itemkindNo up to 24 for totalAmount. This order must stay in step with the
        // index arguments passed to getString, getLong, getDouble and getDateTime.
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("itemkindNo,");
        sql.append("certiType,");
        sql.append("demandNo,");
        sql.append("shipType,");
        sql.append("taxLocationCode,");
        sql.append("taxStartDate,");
        sql.append("taxEndDate,");
        sql.append("taxUnitTypeCode,");
        sql.append("unitRate,");
        sql.append("anNualTaxAmount,");
        sql.append("taxDepartMentCode,");
        sql.append("taxDepartMent,");
        sql.append("taxDocumentNumber,");
        sql.append("deductionDueCode,");
        sql.append("deductionDueType,");
        sql.append("deductionDueProportion,");
        sql.append("deduction,");
        sql.append("deductionDocuMentNumber,");
        sql.append("taxdue,");
        sql.append("exceedDate,");
        sql.append("exceedDaysCount,");
        sql.append("overDue,");
        sql.append("totalAmount ");
        sql.append("FROM CIJQInsureDemandRes_TaxSub ");

        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            // Log-only copy of the query with the key values inline. It is taken before the WHERE
            // clause with placeholders is appended.
            StringBuffer debugBuffer = new StringBuffer(sql.length() * 4);
            debugBuffer.append(sql.toString());
            debugBuffer.append("WHERE ");
            debugBuffer.append("uuid=").append("'").append(uuid).append("' AND ");
            debugBuffer.append("itemkindNo=").append("").append(itemkindNo).append("");
            logger.debug(debugBuffer.toString());
        }
        sql.append("WHERE ");
        sql.append("uuid = ? And ");
        sql.append("itemkindNo = ?");


        // 预处理语句
        dbManager.prepareStatement(sql.toString());

        // 设置SQL参数
        dbManager.setString(1, uuid);
        dbManager.setLong(2, itemkindNo);

        // 执行SQL查询语句
        ResultSet rs = dbManager.executePreparedQuery();
        // Stays null when no row has this key, so the caller receives null rather than an empty
        // DTO.
        CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto = null;
        // Only the first row is read; any further rows in the result would be ignored.
        if (rs.next()) {
            // 构造数据传输对象
            cIJQInsureDemandRes_TaxSubDto = new CIJQInsureDemandRes_TaxSubDto();
            // 设置对象属性值
            cIJQInsureDemandRes_TaxSubDto.setUuid(dbManager.getString(rs, 1));
            // Each setter reads the result column at the index given by the SELECT list order
            // above.
            cIJQInsureDemandRes_TaxSubDto.setItemkindNo(dbManager.getLong(rs, 2));
            cIJQInsureDemandRes_TaxSubDto.setCertType(dbManager.getString(rs, 3));
            cIJQInsureDemandRes_TaxSubDto.setDemandNo(dbManager.getString(rs, 4));
            cIJQInsureDemandRes_TaxSubDto.setShipType(dbManager.getString(rs, 5));
            cIJQInsureDemandRes_TaxSubDto.setTaxLocationCode(dbManager.getString(rs, 6));
            // Date columns are fetched with getDateTime, passing 13 before the column index.
            // Appending an empty string turns the result into text, so the DTO receives a String.
            // If getDateTime returned null, the concatenation would store the four-letter text
            // null.
            cIJQInsureDemandRes_TaxSubDto.setTaxStartDate(dbManager.getDateTime(rs, 13, 7) + "");
            cIJQInsureDemandRes_TaxSubDto.setTaxEndDate(dbManager.getDateTime(rs, 13, 8) + "");
            cIJQInsureDemandRes_TaxSubDto.setTaxUnitTypeCode(dbManager.getString(rs, 9));
            cIJQInsureDemandRes_TaxSubDto.setUnitRate(dbManager.getDouble(rs, 10));
            cIJQInsureDemandRes_TaxSubDto.setAnNualTaxAmount(dbManager.getDouble(rs, 11));
            cIJQInsureDemandRes_TaxSubDto.setTaxDepartMentCode(dbManager.getString(rs, 12));
            cIJQInsureDemandRes_TaxSubDto.setTaxDepartMent(dbManager.getString(rs, 13));
            cIJQInsureDemandRes_TaxSubDto.setTaxDocumentNumber(dbManager.getString(rs, 14));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDueCode(dbManager.getString(rs, 15));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDueType(dbManager.getString(rs, 16));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDueProportion(dbManager.getDouble(rs, 17));
            cIJQInsureDemandRes_TaxSubDto.setDeduction(dbManager.getDouble(rs, 18));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDocuMentNumber(dbManager.getString(rs, 19));
            cIJQInsureDemandRes_TaxSubDto.setTaxdue(dbManager.getDouble(rs, 20));
            cIJQInsureDemandRes_TaxSubDto.setExceedDate(dbManager.getDateTime(rs, 13, 21) + "");
            cIJQInsureDemandRes_TaxSubDto.setExceedDaysCount(dbManager.getLong(rs, 22));
            cIJQInsureDemandRes_TaxSubDto.setOverDue(dbManager.getDouble(rs, 23));
            cIJQInsureDemandRes_TaxSubDto.setTotalAmount(dbManager.getDouble(rs, 24));
        }
        // The result set is closed after the row, if there is one, has been copied and before the
        // DTO is returned.
        rs.close();

        return cIJQInsureDemandRes_TaxSubDto;
    }

    /**
     * 根据条件查找对象
     * @param conditions 查询条件
     * @param pageNo 查询页索引
     * @param recordsPerPage 每页记录个数
     * @return 数据传输对象的集合
     * @throws Exception
     */
    public Collection findByConditions(String conditions, int pageNo, int recordsPerPage)
        throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(200);
        // Uses the same column list and index order as findByPrimaryKey, so the row-to-DTO copy
        // below uses identical indexes.
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("itemkindNo,");
        sql.append("certiType,");
        sql.append("demandNo,");
        sql.append("shipType,");
        sql.append("taxLocationCode,");
        sql.append("taxStartDate,");
        sql.append("taxEndDate,");
        sql.append("taxUnitTypeCode,");
        sql.append("unitRate,");
        sql.append("anNualTaxAmount,");
        sql.append("taxDepartMentCode,");
        sql.append("taxDepartMent,");
        sql.append("taxDocumentNumber,");
        sql.append("deductionDueCode,");
        sql.append("deductionDueType,");
        sql.append("deductionDueProportion,");
        sql.append("deduction,");
        sql.append("deductionDocuMentNumber,");
        sql.append("taxdue,");
        sql.append("exceedDate,");
        sql.append("exceedDaysCount,");
        sql.append("overDue,");
        sql.append("totalAmount ");
        // The caller's conditions text follows WHERE unchanged, so it must be a complete SQL
        // predicate. It may be followed by clauses such as ORDER BY, for example uuid = 'A1' ORDER
        // BY itemkindNo.
        sql.append("FROM CIJQInsureDemandRes_TaxSub WHERE ");
        sql.append(conditions);
        // 记录参数到日志文件
        if (logger.isDebugEnabled()) {
            // Here the logged text is exactly the statement that runs, because no placeholders are
            // used.
            logger.debug(sql.toString());
        }
        // 执行SQL查询语句
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // Counts the rows read after positioning. Together with pageNo, it decides when the page
        // is full.
        int counter = 0;
        // From page 2 onward, the cursor is first moved past recordsPerPage * (pageNo - 1) rows.
        // For example, pageNo 3 with 10 rows per page skips 20 rows, so the loop starts at row 21.
        // Pages 1 and 0 both start from the first row.
        if (pageNo > 1) {
            // 使结果集指针定位到上一页末尾
            dbManager.locate(rs, recordsPerPage * (pageNo - 1));
        }
        // 保存数据传输对象集合
        Collection dtoCollection = new ArrayList(recordsPerPage);
        // The list gets recordsPerPage as its initial capacity, which is 0 for the unpaged
        // overload; it grows as rows are added.
        CIJQInsureDemandRes_TaxSubDto cIJQInsureDemandRes_TaxSubDto = null;
        while (rs.next()) {
            counter++;
            // When pageNo is positive, the loop stops at the first row beyond the page, so at most
            // recordsPerPage DTOs are added. With 10 per page, the 11th row read sets counter to
            // 11 and breaks before it is copied. When pageNo is 0 or negative, this check never
            // fires and every remaining row is returned.
            if (pageNo > 0 && counter > recordsPerPage) {
                break;
            }
            // 构造数据传输对象
            cIJQInsureDemandRes_TaxSubDto = new CIJQInsureDemandRes_TaxSubDto();
            // 设置对象属性值
            cIJQInsureDemandRes_TaxSubDto.setUuid(dbManager.getString(rs, 1));
            // These column reads match those in findByPrimaryKey index for index.
            cIJQInsureDemandRes_TaxSubDto.setItemkindNo(dbManager.getLong(rs, 2));
            cIJQInsureDemandRes_TaxSubDto.setCertType(dbManager.getString(rs, 3));
            cIJQInsureDemandRes_TaxSubDto.setDemandNo(dbManager.getString(rs, 4));
            cIJQInsureDemandRes_TaxSubDto.setShipType(dbManager.getString(rs, 5));
            cIJQInsureDemandRes_TaxSubDto.setTaxLocationCode(dbManager.getString(rs, 6));
            cIJQInsureDemandRes_TaxSubDto.setTaxStartDate(dbManager.getDateTime(rs, 13, 7) + "");
            cIJQInsureDemandRes_TaxSubDto.setTaxEndDate(dbManager.getDateTime(rs, 13, 8) + "");
            cIJQInsureDemandRes_TaxSubDto.setTaxUnitTypeCode(dbManager.getString(rs, 9));
            cIJQInsureDemandRes_TaxSubDto.setUnitRate(dbManager.getDouble(rs, 10));
            cIJQInsureDemandRes_TaxSubDto.setAnNualTaxAmount(dbManager.getDouble(rs, 11));
            cIJQInsureDemandRes_TaxSubDto.setTaxDepartMentCode(dbManager.getString(rs, 12));
            cIJQInsureDemandRes_TaxSubDto.setTaxDepartMent(dbManager.getString(rs, 13));
            cIJQInsureDemandRes_TaxSubDto.setTaxDocumentNumber(dbManager.getString(rs, 14));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDueCode(dbManager.getString(rs, 15));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDueType(dbManager.getString(rs, 16));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDueProportion(dbManager.getDouble(rs, 17));
            cIJQInsureDemandRes_TaxSubDto.setDeduction(dbManager.getDouble(rs, 18));
            cIJQInsureDemandRes_TaxSubDto.setDeductionDocuMentNumber(dbManager.getString(rs, 19));
            cIJQInsureDemandRes_TaxSubDto.setTaxdue(dbManager.getDouble(rs, 20));
            cIJQInsureDemandRes_TaxSubDto.setExceedDate(dbManager.getDateTime(rs, 13, 21) + "");
            cIJQInsureDemandRes_TaxSubDto.setExceedDaysCount(dbManager.getLong(rs, 22));
            cIJQInsureDemandRes_TaxSubDto.setOverDue(dbManager.getDouble(rs, 23));
            cIJQInsureDemandRes_TaxSubDto.setTotalAmount(dbManager.getDouble(rs, 24));
            // Each row becomes a new DTO appended in result-set order, so the collection keeps any
            // ordering the conditions asked for.
            dtoCollection.add(cIJQInsureDemandRes_TaxSubDto);
        }
        // Closed once the loop ends, whether the rows ran out or the page-size check broke out.
        rs.close();

        return dtoCollection;
    }

    /**
     * 根据条件查找对象（返回所有满足条件的记录）
     * @param conditions 查询条件
     * @return 数据传输对象的集合
     * @throws Exception
     */
    public Collection findByConditions(String conditions)
        throws Exception {
        // Passing pageNo 0 skips both the cursor positioning and the page-size break in the paged
        // overload, so all matching rows are returned. recordsPerPage 0 then serves only as the
        // list's initial capacity.
        return findByConditions(conditions, 0, 0);
    }

    /**
     * 根据条件删除对象（返回删除的记录数）
     * @param conditions 删除条件
     * @return 删除的记录数
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        // 语句缓冲区
        StringBuffer sql = new StringBuffer(100);
        // Deletes every row that matches the caller's predicate in one statement. The text is
        // appended after WHERE unchanged, as in findByConditions.
        sql.append("DELETE FROM CIJQInsureDemandRes_TaxSub WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        // The value from executeUpdate for this statement is passed straight back to the caller.
        return dbManager.executeUpdate(sql.toString());

    }

    /**
     * 根据条件查找记录数
     * @param conditions 查询条件
     * @return 记录数
     * @throws Exception
     */
    public int getCount(String conditions) throws Exception {
        // Starts at -1 but is overwritten by the read below; if that read or the query throws, the
        // method exits with the exception instead of returning -1.
        int count = -1;
        //语句缓冲区
        StringBuffer sql = new StringBuffer(100);
        // count(*) is put in front of the caller's predicate, so the same conditions text used
        // with findByConditions can count the matching rows.
        sql.append("SELECT count(*) FROM CIJQInsureDemandRes_TaxSub WHERE ");
        sql.append(conditions);
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }
        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) without grouping returns exactly one row, so the result of next() is not
        // checked before column 1 is read.
        rs.next();
        // Reads the single count column as an int. The result set is then closed before the count
        // is returned.
        count = dbManager.getInt(rs, 1);
        rs.close();

        return count;
    }
}

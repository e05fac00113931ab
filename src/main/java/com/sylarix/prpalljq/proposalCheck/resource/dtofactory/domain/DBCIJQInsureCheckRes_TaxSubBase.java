/*
 * Stores and reads rows of the CIJQInsureCheckRes_TaxSub table, each row keyed by uuid and
 * itemkindNo, and moves data between those rows and CIJQInsureCheckRes_TaxSubDto objects. Every
 * method writes its SQL text into a StringBuffer, then runs it through the one DBManager given to
 * the constructor. Single-row insert, update, delete and key lookup bind values to "?"
 * placeholders. The condition-based find, delete and count methods append a caller-supplied WHERE
 * text as it is. When debug logging is on, most methods also log a copy of the statement with
 * values written inline, and that copy is never executed.
 */
package com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckRes_TaxSubDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * EJB实体Bean相对应的DB实体Bean基类<br>
 * 该类的数据库表名为:CIJQInsureCheckRes_TaxSub
 */
public class DBCIJQInsureCheckRes_TaxSubBase
{
  /**
   * 数据库管理器
   */
  protected DBManager dbManager = null;

  /**
   * 日志记录器
   */
  private static Logger logger = Logger.getLogger(DBCIJQInsureCheckRes_TaxSubBase.class);

  /**
   * 用数据库管理实例创建一个DB实体类实例
   * @param dbManager 数据库管理实例
   */
  public DBCIJQInsureCheckRes_TaxSubBase(DBManager dbManager)
  {
    // Every method sends its SQL through this manager. Nothing checks it for null, so a null
    // manager only fails at the first database call.
    this.dbManager = dbManager;
  }

  /**
   * 添加新实体Bean到数据库中
   * @param cIJQInsureCheckRes_TaxSubDto 实体Bean
   * @throws Exception
   */
  public void insert(CIJQInsureCheckRes_TaxSubDto cIJQInsureCheckRes_TaxSubDto)
      throws Exception
  {
    // Builds one INSERT that binds all 24 columns in a fixed order. The column list, the 24
    // placeholders and the setter indexes 1 to 24 must stay in the same order: adding or moving a
    // column means changing all three, or values land in the wrong columns.
    StringBuffer insert = new StringBuffer(200);
    insert.append("INSERT INTO CIJQInsureCheckRes_TaxSub (");

    insert.append("uuid,");
    insert.append("itemkindNo,");
    insert.append("certiType,");
    insert.append("demandNo,");
    insert.append("shipType,");
    insert.append("taxLocationCode,");
    insert.append("taxStartDate,");
    insert.append("taxEndDate,");
    insert.append("taxUnitTypeCode,");
    insert.append("unitRate,");
    insert.append("anNualTaxAmount,");
    insert.append("taxDepartMentCode,");
    insert.append("taxDepartMent,");
    insert.append("taxDocumentNumber,");
    insert.append("deductionDueCode,");
    insert.append("deductionDueType,");
    insert.append("deductionDueProportion,");
    insert.append("deduction,");
    insert.append("deductionDocuMentNumber,");
    insert.append("taxdue,");
    insert.append("exceedDate,");
    insert.append("exceedDaysCount,");
    insert.append("overDue,");
    insert.append("totalAmount ");

    insert.append(") ");

    // This block only builds a readable copy of the statement for the log. It copies the column
    // list before the VALUES clause is added, so the logged text holds literal values while the
    // executed text holds placeholders.
    if (logger.isDebugEnabled())
    {
      // Capacity is a guess of four times the column-list length. StringBuffer grows past it if
      // the values are longer, so the number only affects allocation.
      StringBuffer values = new StringBuffer(insert.length() * 4);
      values.append(insert.toString());
      values.append("VALUES(");

      // In the log copy, text and date fields are wrapped in single quotes, and numeric fields
      // such as itemkindNo and unitRate are appended bare. This matches how the executed statement
      // binds them as strings or numbers.
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getUuid()).append("',");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getItemkindNo()).append(",");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getCertType()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getDemandNo()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getShipType()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxLocationCode()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxStartDate("1")).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxEndDate("1")).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode()).append("',");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getUnitRate()).append(",");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount()).append(",");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxDepartMentCode()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxDepartMent()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDueCode()).append("',");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDueType()).append("',");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDueProportion()).append(",");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getDeduction()).append(",");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber()).append("',");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getTaxdue()).append(",");
      values.append("'").append(cIJQInsureCheckRes_TaxSubDto.getExceedDate("1")).append("',");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getExceedDaysCount()).append(",");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getOverDue()).append(",");
      values.append("").append(cIJQInsureCheckRes_TaxSubDto.getTotalAmount()).append(")");

      logger.debug(values.toString());
    }

    // The placeholder clause is appended only after the debug copy has been taken. This is why the
    // logged and executed statements differ only in their VALUES part.
    insert.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // The statement is prepared on the shared manager before any value is bound. The set calls
    // that follow apply to this prepared statement until the next prepareStatement call on the
    // same manager.
    dbManager.prepareStatement(insert.toString());
    // Parameter indexes are 1-based and follow the column list: 1 is uuid, 2 is itemkindNo, and so
    // on up to 24 for totalAmount.
    dbManager.setString(1, cIJQInsureCheckRes_TaxSubDto.getUuid());
    dbManager.setLong(2, cIJQInsureCheckRes_TaxSubDto.getItemkindNo());
    dbManager.setString(3, cIJQInsureCheckRes_TaxSubDto.getCertType());
    dbManager.setString(4, cIJQInsureCheckRes_TaxSubDto.getDemandNo());
    dbManager.setString(5, cIJQInsureCheckRes_TaxSubDto.getShipType());
    dbManager.setString(6, cIJQInsureCheckRes_TaxSubDto.getTaxLocationCode());
    // The three date columns (7, 8 and 21) are read from the DTO with the argument "1", wrapped in
    // DateTime, and bound with setDateTime. The other columns are bound directly as string, long
    // or double.
    dbManager.setDateTime(7, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxStartDate("1")));
    dbManager.setDateTime(8, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxEndDate("1")));
    dbManager.setString(9, cIJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode());
    dbManager.setDouble(10, cIJQInsureCheckRes_TaxSubDto.getUnitRate());
    dbManager.setDouble(11, cIJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount());
    dbManager.setString(12, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMentCode());
    dbManager.setString(13, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMent());
    dbManager.setString(14, cIJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber());
    dbManager.setString(15, cIJQInsureCheckRes_TaxSubDto.getDeductionDueCode());
    dbManager.setString(16, cIJQInsureCheckRes_TaxSubDto.getDeductionDueType());
    dbManager.setDouble(17, cIJQInsureCheckRes_TaxSubDto.getDeductionDueProportion());
    dbManager.setDouble(18, cIJQInsureCheckRes_TaxSubDto.getDeduction());
    dbManager.setString(19, cIJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber());
    dbManager.setDouble(20, cIJQInsureCheckRes_TaxSubDto.getTaxdue());
    dbManager.setDateTime(21, new DateTime(cIJQInsureCheckRes_TaxSubDto.getExceedDate("1")));
    dbManager.setLong(22, cIJQInsureCheckRes_TaxSubDto.getExceedDaysCount());
    dbManager.setDouble(23, cIJQInsureCheckRes_TaxSubDto.getOverDue());
    dbManager.setDouble(24, cIJQInsureCheckRes_TaxSubDto.getTotalAmount());

    // Runs the single prepared insert. A failure from the manager propagates to the caller as an
    // Exception.
    dbManager.executePreparedUpdate();
  }

  /**
   * Inserts every DTO in the collection through one prepared statement and a single batch. Each
   * element must be a CIJQInsureCheckRes_TaxSubDto, or the cast throws ClassCastException. A null
   * collection throws NullPointerException when iterator() is called.
   */
  public void insertAll(Collection cIJQInsureCheckRes_TaxSubDtoColl)
      throws Exception
  {
    StringBuffer insert = new StringBuffer(200);
    insert.append("INSERT INTO CIJQInsureCheckRes_TaxSub (");

    insert.append("uuid,");
    insert.append("itemkindNo,");
    insert.append("certiType,");
    insert.append("demandNo,");
    insert.append("shipType,");
    insert.append("taxLocationCode,");
    insert.append("taxStartDate,");
    insert.append("taxEndDate,");
    insert.append("taxUnitTypeCode,");
    insert.append("unitRate,");
    insert.append("anNualTaxAmount,");
    insert.append("taxDepartMentCode,");
    insert.append("taxDepartMent,");
    insert.append("taxDocumentNumber,");
    insert.append("deductionDueCode,");
    insert.append("deductionDueType,");
    insert.append("deductionDueProportion,");
    insert.append("deduction,");
    insert.append("deductionDocuMentNumber,");
    insert.append("taxdue,");
    insert.append("exceedDate,");
    insert.append("exceedDaysCount,");
    insert.append("overDue,");
    insert.append("totalAmount ");

    insert.append(") ");

    insert.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    // Unlike the single insert, only the placeholder form is logged here, because the values
    // differ for each element.
    if (logger.isDebugEnabled())
    {
      logger.debug(insert.toString());
    }
    // The statement is prepared once, outside the loop. Each pass only rebinds parameters on the
    // same statement and queues them with addBatch.
    dbManager.prepareStatement(insert.toString());
    CIJQInsureCheckRes_TaxSubDto cIJQInsureCheckRes_TaxSubDto = null;
    for (Iterator iterator = cIJQInsureCheckRes_TaxSubDtoColl.iterator();
         iterator.hasNext(); )
    {
      cIJQInsureCheckRes_TaxSubDto = (CIJQInsureCheckRes_TaxSubDto) iterator.
                                     next();
      // Each element supplies its own uuid and itemkindNo, so the batch takes its keys from the
      // DTOs as they stand. Duplicate key pairs in the collection reach the database unchanged.
      dbManager.setString(1, cIJQInsureCheckRes_TaxSubDto.getUuid());
      dbManager.setLong(2, cIJQInsureCheckRes_TaxSubDto.getItemkindNo());
      dbManager.setString(3, cIJQInsureCheckRes_TaxSubDto.getCertType());
      dbManager.setString(4, cIJQInsureCheckRes_TaxSubDto.getDemandNo());
      dbManager.setString(5, cIJQInsureCheckRes_TaxSubDto.getShipType());
      dbManager.setString(6, cIJQInsureCheckRes_TaxSubDto.getTaxLocationCode());
      dbManager.setDateTime(7, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxStartDate("1")));
      dbManager.setDateTime(8, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxEndDate("1")));
      dbManager.setString(9, cIJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode());
      dbManager.setDouble(10, cIJQInsureCheckRes_TaxSubDto.getUnitRate());
      dbManager.setDouble(11, cIJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount());
      dbManager.setString(12, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMentCode());
      dbManager.setString(13, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMent());
      dbManager.setString(14, cIJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber());
      dbManager.setString(15, cIJQInsureCheckRes_TaxSubDto.getDeductionDueCode());
      dbManager.setString(16, cIJQInsureCheckRes_TaxSubDto.getDeductionDueType());
      dbManager.setDouble(17, cIJQInsureCheckRes_TaxSubDto.getDeductionDueProportion());
      dbManager.setDouble(18, cIJQInsureCheckRes_TaxSubDto.getDeduction());
      dbManager.setString(19, cIJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber());
      dbManager.setDouble(20, cIJQInsureCheckRes_TaxSubDto.getTaxdue());
      dbManager.setDateTime(21, new DateTime(cIJQInsureCheckRes_TaxSubDto.getExceedDate("1")));
      dbManager.setLong(22, cIJQInsureCheckRes_TaxSubDto.getExceedDaysCount());
      dbManager.setDouble(23, cIJQInsureCheckRes_TaxSubDto.getOverDue());
      dbManager.setDouble(24, cIJQInsureCheckRes_TaxSubDto.getTotalAmount());

      // Queues the current bindings. Every one of the 24 parameters is set again on each pass, so
      // no value carries over from the previous element.
      dbManager.addBatch();
    }
    // Executes all queued rows in one call after the loop. With an empty collection nothing has
    // been added before this call.
    dbManager.executePreparedUpdateBatch();
  }

  //主键为自增的新增方法－insertAll(Collection c,String uuid)方法
  public void insertAll(Collection cIJQInsureCheckRes_TaxSubDtoColl,
                        String uuid) throws Exception
  {
    // Works like the other insertAll, except the key values come from the arguments, not the DTOs.
    // Every row gets the given uuid, and itemkindNo is numbered by position in the collection. The
    // getUuid and getItemkindNo values on the DTOs are ignored.
    StringBuffer insert = new StringBuffer(200);
    insert.append("INSERT INTO CIJQInsureCheckRes_TaxSub (");

    insert.append("uuid,");

    insert.append("itemkindNo,");
    insert.append("certiType,");
    insert.append("demandNo,");
    insert.append("shipType,");
    insert.append("taxLocationCode,");
    insert.append("taxStartDate,");
    insert.append("taxEndDate,");
    insert.append("taxUnitTypeCode,");
    insert.append("unitRate,");
    insert.append("anNualTaxAmount,");
    insert.append("taxDepartMentCode,");
    insert.append("taxDepartMent,");
    insert.append("taxDocumentNumber,");
    insert.append("deductionDueCode,");
    insert.append("deductionDueType,");
    insert.append("deductionDueProportion,");
    insert.append("deduction,");
    insert.append("deductionDocuMentNumber,");
    insert.append("taxdue,");
    insert.append("exceedDate,");
    insert.append("exceedDaysCount,");
    insert.append("overDue,");
    insert.append("totalAmount ");

    insert.append(") ");

    insert.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled())
    {
      logger.debug(insert.toString());
    }
    dbManager.prepareStatement(insert.toString());
    CIJQInsureCheckRes_TaxSubDto cIJQInsureCheckRes_TaxSubDto = null;
    // Running counter, local to this call, so numbering restarts for each call. Because it is a
    // long, it won't overflow for any realistic collection size.
    long itemkindNo = 0;
    for (Iterator iterator = cIJQInsureCheckRes_TaxSubDtoColl.iterator();
         iterator.hasNext(); )
    {
      cIJQInsureCheckRes_TaxSubDto = (CIJQInsureCheckRes_TaxSubDto) iterator.
                                     next();
      // Binds the method argument, not the element's own uuid, so all rows in this batch share one
      // uuid.
      dbManager.setString(1, uuid);

      // The counter is increased first and then bound minus one, so the bound numbers start at
      // zero. For three elements, the counter goes 1, 2, 3 and itemkindNo is bound as 0, 1, 2.
      itemkindNo = itemkindNo + 1;
      dbManager.setLong(2, itemkindNo - 1);
      // From column 3 on, values come from the element in the same order as in insert.
      dbManager.setString(3, cIJQInsureCheckRes_TaxSubDto.getCertType());
      dbManager.setString(4, cIJQInsureCheckRes_TaxSubDto.getDemandNo());
      dbManager.setString(5, cIJQInsureCheckRes_TaxSubDto.getShipType());
      dbManager.setString(6, cIJQInsureCheckRes_TaxSubDto.getTaxLocationCode());
      dbManager.setDateTime(7, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxStartDate("1")));
      dbManager.setDateTime(8, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxEndDate("1")));
      dbManager.setString(9, cIJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode());
      dbManager.setDouble(10, cIJQInsureCheckRes_TaxSubDto.getUnitRate());
      dbManager.setDouble(11, cIJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount());
      dbManager.setString(12, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMentCode());
      dbManager.setString(13, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMent());
      dbManager.setString(14, cIJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber());
      dbManager.setString(15, cIJQInsureCheckRes_TaxSubDto.getDeductionDueCode());
      dbManager.setString(16, cIJQInsureCheckRes_TaxSubDto.getDeductionDueType());
      dbManager.setDouble(17, cIJQInsureCheckRes_TaxSubDto.getDeductionDueProportion());
      dbManager.setDouble(18, cIJQInsureCheckRes_TaxSubDto.getDeduction());
      dbManager.setString(19, cIJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber());
      dbManager.setDouble(20, cIJQInsureCheckRes_TaxSubDto.getTaxdue());
      dbManager.setDateTime(21, new DateTime(cIJQInsureCheckRes_TaxSubDto.getExceedDate("1")));
      dbManager.setLong(22, cIJQInsureCheckRes_TaxSubDto.getExceedDaysCount());
      dbManager.setDouble(23, cIJQInsureCheckRes_TaxSubDto.getOverDue());
      dbManager.setDouble(24, cIJQInsureCheckRes_TaxSubDto.getTotalAmount());
      dbManager.addBatch();
    }
    // One batch execution sends every row queued for this uuid.
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * 删除指定主键的实体Bean
   * @param uuid UUID
   * @param itemkindNo 险别序号
   * @throws Exception
   */
  public void delete(String uuid, long itemkindNo) throws Exception
  {
    // Deletes the one row matched by the two-part key.
    StringBuffer deleteSQL = new StringBuffer(100);
    deleteSQL.append("DELETE FROM CIJQInsureCheckRes_TaxSub ");
    if (logger.isDebugEnabled())
    {
      StringBuffer values = new StringBuffer(deleteSQL.length() * 4);
      values.append(deleteSQL.toString());
      values.append("WHERE ");
      // The logged form quotes uuid as text and writes itemkindNo bare. Only the prepared form
      // below is executed.
      values.append("uuid=").append("'").append(uuid).append("' AND ");
      values.append("itemkindNo=").append("").append(itemkindNo).append("");
      logger.debug(values.toString());
    }
    deleteSQL.append("WHERE ");
    // Parameter 1 belongs to the uuid condition and parameter 2 to the itemkindNo condition. If
    // the WHERE order changes, the bindings must change with it.
    deleteSQL.append("uuid = ? And ");
    deleteSQL.append("itemkindNo = ?");
    dbManager.prepareStatement(deleteSQL.toString());
    dbManager.setString(1, uuid);
    dbManager.setLong(2, itemkindNo);
    // If no row matches, the statement still executes and simply affects nothing. This method
    // returns no count, so a caller can't tell the two cases apart.
    dbManager.executePreparedUpdate();
  }

  /**
   * 更新实体Bean到数据库中
   * @param cIJQInsureCheckRes_TaxSubDto 实体Bean
   * @throws Exception
   */
  public void update(CIJQInsureCheckRes_TaxSubDto cIJQInsureCheckRes_TaxSubDto)
      throws Exception
  {
    // Rewrites every non-key column of the row named by the DTO's uuid and itemkindNo. The key
    // columns are only used to find the row, so this method can't change a row's key.
    StringBuffer updateSQL = new StringBuffer(200);
    updateSQL.append("UPDATE CIJQInsureCheckRes_TaxSub SET ");

    // The SET list covers 22 columns, from certiType to totalAmount. Their placeholders are
    // parameters 1 to 22, and the two key placeholders after WHERE become 23 and 24.
    updateSQL.append("certiType = ?, ");
    updateSQL.append("demandNo = ?, ");
    updateSQL.append("shipType = ?, ");
    updateSQL.append("taxLocationCode = ?, ");
    updateSQL.append("taxStartDate = ?, ");
    updateSQL.append("taxEndDate = ?, ");
    updateSQL.append("taxUnitTypeCode = ?, ");
    updateSQL.append("unitRate = ?, ");
    updateSQL.append("anNualTaxAmount = ?, ");
    updateSQL.append("taxDepartMentCode = ?, ");
    updateSQL.append("taxDepartMent = ?, ");
    updateSQL.append("taxDocumentNumber = ?, ");
    updateSQL.append("deductionDueCode = ?, ");
    updateSQL.append("deductionDueType = ?, ");
    updateSQL.append("deductionDueProportion = ?, ");
    updateSQL.append("deduction = ?, ");
    updateSQL.append("deductionDocuMentNumber = ?, ");
    updateSQL.append("taxdue = ?, ");
    updateSQL.append("exceedDate = ?, ");
    updateSQL.append("exceedDaysCount = ?, ");
    updateSQL.append("overDue = ?, ");
    updateSQL.append("totalAmount = ? ");

    // This builds a log-only copy with values written inline. It starts from its own "UPDATE ...
    // SET" text instead of copying updateSQL.
    if (logger.isDebugEnabled())
    {
      StringBuffer values = new StringBuffer(updateSQL.length() * 4);
      values.append("UPDATE CIJQInsureCheckRes_TaxSub SET ");

      values.
          append("certiType = '").append(cIJQInsureCheckRes_TaxSubDto.getCertType()).append("', ");
      values.
          append("demandNo = '").append(cIJQInsureCheckRes_TaxSubDto.getDemandNo()).append("', ");
      values.
          append("shipType = '").append(cIJQInsureCheckRes_TaxSubDto.getShipType()).append("', ");
      values.
          append("taxLocationCode = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxLocationCode()).append("', ");
      values.
          append("taxStartDate = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxStartDate("1")).append("', ");
      values.
          append("taxEndDate = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxEndDate("1")).append("', ");
      values.
          append("taxUnitTypeCode = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode()).append("', ");
      values.
          append("unitRate = ").append(cIJQInsureCheckRes_TaxSubDto.getUnitRate()).append(", ");
      values.
          append("anNualTaxAmount = ").append(cIJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount()).append(", ");
      values.
          append("taxDepartMentCode = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxDepartMentCode()).append("', ");
      values.
          append("taxDepartMent = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxDepartMent()).append("', ");
      values.
          append("taxDocumentNumber = '").append(cIJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber()).append("', ");
      values.
          append("deductionDueCode = '").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDueCode()).append("', ");
      values.
          append("deductionDueType = '").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDueType()).append("', ");
      values.
          append("deductionDueProportion = ").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDueProportion()).append(", ");
      values.
          append("deduction = ").append(cIJQInsureCheckRes_TaxSubDto.getDeduction()).append(", ");
      values.
          append("deductionDocuMentNumber = '").append(cIJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber()).append("', ");
      values.
          append("taxdue = ").append(cIJQInsureCheckRes_TaxSubDto.getTaxdue()).append(", ");
      values.
          append("exceedDate = '").append(cIJQInsureCheckRes_TaxSubDto.getExceedDate("1")).append("', ");
      values.
          append("exceedDaysCount = ").append(cIJQInsureCheckRes_TaxSubDto.getExceedDaysCount()).append(", ");
      values.
          append("overDue = ").append(cIJQInsureCheckRes_TaxSubDto.getOverDue()).append(", ");
      values.
          append("totalAmount = ").append(cIJQInsureCheckRes_TaxSubDto.getTotalAmount()).append(" ");

      // The logged WHERE uses the DTO's key values, the same ones bound as parameters 23 and 24
      // below.
      values.append("WHERE ");
      values.append("uuid=").append("'").append(cIJQInsureCheckRes_TaxSubDto.getUuid()).append("' AND ");
      values.append("itemkindNo=").append("").append(cIJQInsureCheckRes_TaxSubDto.getItemkindNo()).append("");
      logger.debug(values.toString());
    }
    // WHERE is appended after the debug block, but here that order doesn't matter, because the log
    // copy builds its own text.
    updateSQL.append("WHERE ");

    updateSQL.append("uuid = ? And ");
    updateSQL.append("itemkindNo = ?");
    dbManager.prepareStatement(updateSQL.toString());
    // Index 1 is certiType, not uuid as in insert, because update leaves the key columns out of
    // SET. Copying setter lines between the two methods needs the indexes renumbered.
    dbManager.setString(1, cIJQInsureCheckRes_TaxSubDto.getCertType());
    dbManager.setString(2, cIJQInsureCheckRes_TaxSubDto.getDemandNo());
    dbManager.setString(3, cIJQInsureCheckRes_TaxSubDto.getShipType());
    dbManager.setString(4, cIJQInsureCheckRes_TaxSubDto.getTaxLocationCode());
    // Dates are bound through DateTime, as in insert, at update positions 5, 6 and 19.
    dbManager.setDateTime(5, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxStartDate("1")));
    dbManager.setDateTime(6, new DateTime(cIJQInsureCheckRes_TaxSubDto.getTaxEndDate("1")));
    dbManager.setString(7, cIJQInsureCheckRes_TaxSubDto.getTaxUnitTypeCode());
    dbManager.setDouble(8, cIJQInsureCheckRes_TaxSubDto.getUnitRate());
    dbManager.setDouble(9, cIJQInsureCheckRes_TaxSubDto.getAnNualTaxAmount());
    dbManager.setString(10, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMentCode());
    dbManager.setString(11, cIJQInsureCheckRes_TaxSubDto.getTaxDepartMent());
    dbManager.setString(12, cIJQInsureCheckRes_TaxSubDto.getTaxDocumentNumber());
    dbManager.setString(13, cIJQInsureCheckRes_TaxSubDto.getDeductionDueCode());
    dbManager.setString(14, cIJQInsureCheckRes_TaxSubDto.getDeductionDueType());
    dbManager.setDouble(15, cIJQInsureCheckRes_TaxSubDto.getDeductionDueProportion());
    dbManager.setDouble(16, cIJQInsureCheckRes_TaxSubDto.getDeduction());
    dbManager.setString(17, cIJQInsureCheckRes_TaxSubDto.getDeductionDocuMentNumber());
    dbManager.setDouble(18, cIJQInsureCheckRes_TaxSubDto.getTaxdue());
    dbManager.setDateTime(19, new DateTime(cIJQInsureCheckRes_TaxSubDto.getExceedDate("1")));
    dbManager.setLong(20, cIJQInsureCheckRes_TaxSubDto.getExceedDaysCount());
    dbManager.setDouble(21, cIJQInsureCheckRes_TaxSubDto.getOverDue());
    dbManager.setDouble(22, cIJQInsureCheckRes_TaxSubDto.getTotalAmount());

    // The key values go last, matching the order of "uuid = ? And itemkindNo = ?".
    dbManager.setString(23, cIJQInsureCheckRes_TaxSubDto.getUuid());
    dbManager.setLong(24, cIJQInsureCheckRes_TaxSubDto.getItemkindNo());
    // If no row has this key, the update affects nothing and no error is raised here.
    dbManager.executePreparedUpdate();
  }

  /**
   * 根据指定主键获取数据库中的实体Bean
   * @param uuid UUID
   * @param itemkindNo 险别序号
   * @throws Exception
   * @return 实体Bean
   */
  public CIJQInsureCheckRes_TaxSubDto findByPrimaryKey(String uuid,
      long itemkindNo) throws Exception
  {
    // Selects all 24 columns of one row by its two-part key. It returns a new DTO filled from that
    // row, or null if no row matches.
    StringBuffer query = new StringBuffer(200);
    query.append("SELECT ");

    query.append("uuid,");
    query.append("itemkindNo,");
    query.append("certiType,");
    query.append("demandNo,");
    query.append("shipType,");
    query.append("taxLocationCode,");
    query.append("taxStartDate,");
    query.append("taxEndDate,");
    query.append("taxUnitTypeCode,");
    query.append("unitRate,");
    query.append("anNualTaxAmount,");
    query.append("taxDepartMentCode,");
    query.append("taxDepartMent,");
    query.append("taxDocumentNumber,");
    query.append("deductionDueCode,");
    query.append("deductionDueType,");
    query.append("deductionDueProportion,");
    query.append("deduction,");
    query.append("deductionDocuMentNumber,");
    query.append("taxdue,");
    query.append("exceedDate,");
    query.append("exceedDaysCount,");
    query.append("overDue,");
    query.append("totalAmount ");

    // The FROM clause ends with a space, so the WHERE text appended next stays a separate token.
    query.append("FROM CIJQInsureCheckRes_TaxSub ");
    if (logger.isDebugEnabled())
    {
      StringBuffer values = new StringBuffer(query.length() * 4);
      values.append(query.toString());
      values.append("WHERE ");
      values.append("uuid=").append("'").append(uuid).append("' AND ");
      values.append("itemkindNo=").append("").append(itemkindNo).append("");
      logger.debug(values.toString());
    }
    query.append("WHERE ");
    query.append("uuid = ? And ");
    query.append("itemkindNo = ?");
    dbManager.prepareStatement(query.toString());
    dbManager.setString(1, uuid);
    dbManager.setLong(2, itemkindNo);
    // The query uses the two bound key values, so at most the first matching row is read below.
    ResultSet rs = dbManager.executePreparedQuery();
    CIJQInsureCheckRes_TaxSubDto cIJQInsureCheckRes_TaxSubDto = null;
    // Only one next() is called. If no row comes back, the method returns the null set above, so
    // callers must check for null.
    if (rs.next())
    {
      cIJQInsureCheckRes_TaxSubDto = new CIJQInsureCheckRes_TaxSubDto();
      // Result columns are read by position, 1 to 24, in the same order as the SELECT list.
      // Reordering the SELECT means renumbering every getter.
      cIJQInsureCheckRes_TaxSubDto.setUuid(dbManager.getString(rs, 1));
      cIJQInsureCheckRes_TaxSubDto.setItemkindNo(dbManager.getLong(rs, 2));
      cIJQInsureCheckRes_TaxSubDto.setCertType(dbManager.getString(rs, 3));
      cIJQInsureCheckRes_TaxSubDto.setDemandNo(dbManager.getString(rs, 4));
      cIJQInsureCheckRes_TaxSubDto.setShipType(dbManager.getString(rs, 5));
      cIJQInsureCheckRes_TaxSubDto.setTaxLocationCode(dbManager.getString(rs, 6));
      // The three date columns are read with getDateTime, passing 13 and the column position, and
      // turned into text by concatenating with an empty string. In Java that concatenation turns a
      // null result into the text "null".
      cIJQInsureCheckRes_TaxSubDto.setTaxStartDate("" + dbManager.getDateTime(rs,
          13, 7));
      cIJQInsureCheckRes_TaxSubDto.setTaxEndDate("" + dbManager.getDateTime(rs,
          13, 8));
      cIJQInsureCheckRes_TaxSubDto.setTaxUnitTypeCode(dbManager.getString(rs, 9));
      cIJQInsureCheckRes_TaxSubDto.setUnitRate(dbManager.getDouble(rs, 10));
      cIJQInsureCheckRes_TaxSubDto.setAnNualTaxAmount(dbManager.getDouble(rs, 11));
      cIJQInsureCheckRes_TaxSubDto.setTaxDepartMentCode(dbManager.getString(rs,
          12));
      cIJQInsureCheckRes_TaxSubDto.setTaxDepartMent(dbManager.getString(rs, 13));
      cIJQInsureCheckRes_TaxSubDto.setTaxDocumentNumber(dbManager.getString(rs, 14));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDueCode(dbManager.getString(rs, 15));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDueType(dbManager.getString(rs, 16));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDueProportion(dbManager.getDouble(
          rs, 17));
      cIJQInsureCheckRes_TaxSubDto.setDeduction(dbManager.getDouble(rs, 18));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDocuMentNumber(dbManager.getString(
          rs, 19));
      cIJQInsureCheckRes_TaxSubDto.setTaxdue(dbManager.getDouble(rs, 20));
      cIJQInsureCheckRes_TaxSubDto.setExceedDate("" + dbManager.getDateTime(rs,
          13, 21));
      cIJQInsureCheckRes_TaxSubDto.setExceedDaysCount(dbManager.getLong(rs, 22));
      cIJQInsureCheckRes_TaxSubDto.setOverDue(dbManager.getDouble(rs, 23));
      cIJQInsureCheckRes_TaxSubDto.setTotalAmount(dbManager.getDouble(rs, 24));
    }
    // The result set is closed once the first row has been copied, before the DTO is returned.
    rs.close();
    return cIJQInsureCheckRes_TaxSubDto;
  }

  /**
   * 根据指定条件获取数据库中的实体Bean
   * @param whereClause 查询条件
   * @param pageNo 当前页号
   * @param rowsPerPage 每页记录数
   * @throws Exception
   * @return 实体Bean集合
   */
  public Collection findByConditions(String whereClause, int pageNo,
                                     int rowsPerPage) throws Exception
  {
    // Returns the DTOs for every row matching the caller's condition, optionally limited to one
    // page. The SELECT column order is the same as in findByPrimaryKey, so the getters below use
    // the same positions.
    StringBuffer query = new StringBuffer(200);
    query.append("SELECT ");

    query.append("uuid,");
    query.append("itemkindNo,");
    query.append("certiType,");
    query.append("demandNo,");
    query.append("shipType,");
    query.append("taxLocationCode,");
    query.append("taxStartDate,");
    query.append("taxEndDate,");
    query.append("taxUnitTypeCode,");
    query.append("unitRate,");
    query.append("anNualTaxAmount,");
    query.append("taxDepartMentCode,");
    query.append("taxDepartMent,");
    query.append("taxDocumentNumber,");
    query.append("deductionDueCode,");
    query.append("deductionDueType,");
    query.append("deductionDueProportion,");
    query.append("deduction,");
    query.append("deductionDocuMentNumber,");
    query.append("taxdue,");
    query.append("exceedDate,");
    query.append("exceedDaysCount,");
    query.append("overDue,");
    query.append("totalAmount ");

    // "WHERE " is already in the text, so whereClause is appended verbatim and must be a complete
    // condition. An empty string leaves a bare WHERE.
    query.append("FROM CIJQInsureCheckRes_TaxSub WHERE ");
    query.append(whereClause);

    if (logger.isDebugEnabled())
    {
      logger.debug(query.toString());
    }
    // Runs as plain, unprepared SQL, because the condition arrives as finished text and has no
    // parameters to bind.
    ResultSet rs = dbManager.executeQuery(query.toString());

    int index = 0;  //记录的索引号
    // Pages are numbered from 1. Page 1 starts at the first row and needs no positioning. For page
    // 3 with 10 rows per page, locate is given 10 × (3 − 1) = 20, the number of rows on the
    // earlier pages.
    if (pageNo > 1)  //根据页号来定位开始记录索引
    {
      dbManager.locate(rs, rowsPerPage * (pageNo - 1));
    }

    // rowsPerPage is only the starting capacity, and the list grows as needed. A negative value
    // makes the ArrayList constructor throw IllegalArgumentException.
    Collection cIJQInsureCheckRes_TaxSubDtoColl = new ArrayList(rowsPerPage);
    CIJQInsureCheckRes_TaxSubDto cIJQInsureCheckRes_TaxSubDto = null;
    while (rs.next())
    {
      // index counts rows read on this page only, not rows skipped by locate.
      index++;
      // With pageNo 0 or less, the limit is off and every remaining row is returned. With a
      // positive pageNo, the loop stops at row rowsPerPage + 1. So pageNo 1 with rowsPerPage 0
      // returns an empty collection.
      if (pageNo > 0 && index > rowsPerPage)
      {
        break;
      }
      // A new DTO is created for each row, so the objects in the returned collection never share
      // state.
      cIJQInsureCheckRes_TaxSubDto = new CIJQInsureCheckRes_TaxSubDto();
      cIJQInsureCheckRes_TaxSubDto.setUuid(dbManager.getString(rs, 1));
      cIJQInsureCheckRes_TaxSubDto.setItemkindNo(dbManager.getLong(rs, 2));
      cIJQInsureCheckRes_TaxSubDto.setCertType(dbManager.getString(rs, 3));
      cIJQInsureCheckRes_TaxSubDto.setDemandNo(dbManager.getString(rs, 4));
      cIJQInsureCheckRes_TaxSubDto.setShipType(dbManager.getString(rs, 5));
      cIJQInsureCheckRes_TaxSubDto.setTaxLocationCode(dbManager.getString(rs, 6));
      cIJQInsureCheckRes_TaxSubDto.setTaxStartDate("" + dbManager.getDateTime(rs,
          13, 7));
      cIJQInsureCheckRes_TaxSubDto.setTaxEndDate("" + dbManager.getDateTime(rs,
          13, 8));
      cIJQInsureCheckRes_TaxSubDto.setTaxUnitTypeCode(dbManager.getString(rs, 9));
      cIJQInsureCheckRes_TaxSubDto.setUnitRate(dbManager.getDouble(rs, 10));
      cIJQInsureCheckRes_TaxSubDto.setAnNualTaxAmount(dbManager.getDouble(rs, 11));
      cIJQInsureCheckRes_TaxSubDto.setTaxDepartMentCode(dbManager.getString(rs,
          12));
      cIJQInsureCheckRes_TaxSubDto.setTaxDepartMent(dbManager.getString(rs, 13));
      cIJQInsureCheckRes_TaxSubDto.setTaxDocumentNumber(dbManager.getString(rs, 14));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDueCode(dbManager.getString(rs, 15));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDueType(dbManager.getString(rs, 16));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDueProportion(dbManager.getDouble(
          rs, 17));
      cIJQInsureCheckRes_TaxSubDto.setDeduction(dbManager.getDouble(rs, 18));
      cIJQInsureCheckRes_TaxSubDto.setDeductionDocuMentNumber(dbManager.getString(
          rs, 19));
      cIJQInsureCheckRes_TaxSubDto.setTaxdue(dbManager.getDouble(rs, 20));
      cIJQInsureCheckRes_TaxSubDto.setExceedDate("" + dbManager.getDateTime(rs,
          13, 21));
      cIJQInsureCheckRes_TaxSubDto.setExceedDaysCount(dbManager.getLong(rs, 22));
      cIJQInsureCheckRes_TaxSubDto.setOverDue(dbManager.getDouble(rs, 23));
      cIJQInsureCheckRes_TaxSubDto.setTotalAmount(dbManager.getDouble(rs, 24));
      // Rows are added in the order the result set returns them. Any ordering comes from
      // whereClause, since the method adds no ORDER BY.
      cIJQInsureCheckRes_TaxSubDtoColl.add(cIJQInsureCheckRes_TaxSubDto);
    }
    // The result set is closed once every row of the page has been copied. An empty result gives
    // an empty collection, not null.
    rs.close();
    return cIJQInsureCheckRes_TaxSubDtoColl;
  }

  /**
   * 根据指定条件获取数据库中的实体Bean
   * @param whereClause 查询条件
   * @throws Exception
   * @return 实体Bean集合
   */
  public Collection findByConditions(String whereClause) throws Exception
  {
    // Passing page 0 turns off both locate and the row limit, so every matching row is returned in
    // one collection.
    return findByConditions(whereClause, 0, 0);
  }

  /**
   * 根据指定条件删除数据库中的实体Bean
   * @param whereClause 删除条件
   * @throws Exception
   * @return 所删除的实体Bean的数量
   */
  public int deleteByConditions(String whereClause) throws Exception
  {
    StringBuffer deleteSQL = new StringBuffer(100);
    // The condition is appended after a fixed "WHERE ", so this method can't delete without some
    // condition text. Whatever that text matches is removed in one statement.
    deleteSQL.append("DELETE FROM CIJQInsureCheckRes_TaxSub WHERE ");
    deleteSQL.append(whereClause);

    if (logger.isDebugEnabled())
    {
      logger.debug(deleteSQL.toString());
    }
    // Returns the value from executeUpdate, which the comment on this method describes as the
    // number of deleted rows.
    return dbManager.executeUpdate(deleteSQL.toString());
  }

  /**
   * 获取指定条件的记录数
   * @param whereClause 查询条件
   * @throws Exception
   * @return 所查找到的记录数
   */
  public int getCount(String whereClause) throws Exception
  {
    // The starting -1 is always overwritten on the success path, because the value is assigned
    // from the first result row before returning.
    int returnCount = -1;
    StringBuffer query = new StringBuffer(100);
    // whereClause is appended as it is, the same way as in findByConditions and
    // deleteByConditions. Those methods can use the same condition text for a matching count,
    // fetch and delete.
    query.append("SELECT count(*) FROM CIJQInsureCheckRes_TaxSub WHERE ");
    query.append(whereClause);

    if (logger.isDebugEnabled())
    {
      logger.debug(query.toString());
    }
    ResultSet rs = dbManager.executeQuery(query.toString());
    // count(*) without GROUP BY returns exactly one row, even when nothing matches, so the result
    // of next() isn't checked before reading column 1.
    rs.next();
    // Reads the single count column by position. When no row matches, the count is 0.
    returnCount = dbManager.getInt(rs, 1);
    rs.close();
    return returnCount;
  }
}

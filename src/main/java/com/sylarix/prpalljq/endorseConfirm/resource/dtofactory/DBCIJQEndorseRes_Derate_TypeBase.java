/*
 * Maps rows of the CIJQEndorseRes_Derate_Type table to and from CIJQEndorseRes_Derate_TypeDto
 * objects, using the DBManager given to the constructor. Each method builds its SQL in a
 * StringBuffer. When debug logging is on, it logs a copy of the SQL with the values written in. It
 * then prepares or runs the statement on the DBManager. Every statement lists the eight columns in
 * one fixed order, and reads copy result positions 1 to 8 back onto the DTO in that same order.
 * Single-row insert, update, delete and lookup work by uuid, while the conditions methods splice
 * in WHERE text supplied by the caller.
 */
package com.sylarix.prpalljq.endorseConfirm.resource.dtofactory;

import com.sylarix.prpalljq.endorseQuery.dto.domain.CIJQEndorseRes_Derate_TypeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * 可操作数据集合的Base类 (CIJQEndorseRes_Derate_Type)
 */
public  class DBCIJQEndorseRes_Derate_TypeBase{


  /**
   * Shared handle for every statement in this class. The parameter setters act on whatever
   * statement this DBManager last prepared, so each method must call prepareStatement before it
   * binds any value.
   */
  protected DBManager dbManager = null;
  /**
   * 构造函数
   * @param dbManager 管理对象
   */
  public DBCIJQEndorseRes_Derate_TypeBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }
  /**
   * 日志对象
   */
  private static Logger logger = Logger.getLogger(DBCIJQEndorseRes_Derate_TypeBase.class);
  /**
   * 插入一条数据
   * @param cIJQEndorseRes_Derate_TypeDto Dto业务对象
   * @throws Exception
   */
  public void insert(CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto) throws Exception {
    // The column list is built once and used by both the logged text and the executed statement.
    // Only the VALUES part differs between the two.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO CIJQEndorseRes_Derate_Type (");
    sqlBuffer.append("uuid,");
    sqlBuffer.append("DeductionDueCode,");
    sqlBuffer.append("DeductionDueType,");
    sqlBuffer.append("DeductionDueProportion,");
    sqlBuffer.append("Deduction,");
    sqlBuffer.append("DeductionDocumentNumber,");
    sqlBuffer.append("TaxDepartmentCode,");
    sqlBuffer.append("TaxDepartment ");
    sqlBuffer.append(") ");
   // The logged SQL wraps text values in quotes and leaves the two double columns unquoted. This
   // text goes only to the log. The executed statement binds the same values as parameters.
   if(logger.isDebugEnabled()){
        StringBuffer debugSql = new StringBuffer(sqlBuffer.length() * 4);
        debugSql.append(sqlBuffer.toString());
        debugSql.append("VALUES(");
        debugSql.append("'").append(cIJQEndorseRes_Derate_TypeDto.getUuid()).append("',");
        debugSql.append("'").append(cIJQEndorseRes_Derate_TypeDto.getDeductionDueCode()).append("',");
        debugSql.append("'").append(cIJQEndorseRes_Derate_TypeDto.getDeductionDueType()).append("',");
        debugSql.append("").append(cIJQEndorseRes_Derate_TypeDto.getDeductionDueProportion()).append(",");
        debugSql.append("").append(cIJQEndorseRes_Derate_TypeDto.getDeduction()).append(",");
        debugSql.append("'").append(cIJQEndorseRes_Derate_TypeDto.getDeductionDocumentNumber()).append("',");
        debugSql.append("'").append(cIJQEndorseRes_Derate_TypeDto.getTaxDepartmentCode()).append("',");
        debugSql.append("'").append(cIJQEndorseRes_Derate_TypeDto.getTaxDepartment()).append("')");
        logger.debug(debugSql.toString());
    }
    // The placeholders are appended after the debug block so that the logged copy shows literal
    // values instead of question marks.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Parameter indexes 1 to 8 must follow the column order above. Indexes 4 and 5 are the double
    // columns and use setDouble.
    dbManager.setString(1, cIJQEndorseRes_Derate_TypeDto.getUuid());
    dbManager.setString(2, cIJQEndorseRes_Derate_TypeDto.getDeductionDueCode());
    dbManager.setString(3, cIJQEndorseRes_Derate_TypeDto.getDeductionDueType());
    dbManager.setDouble(4, cIJQEndorseRes_Derate_TypeDto.getDeductionDueProportion());
    dbManager.setDouble(5, cIJQEndorseRes_Derate_TypeDto.getDeduction());
    dbManager.setString(6, cIJQEndorseRes_Derate_TypeDto.getDeductionDocumentNumber());
    dbManager.setString(7, cIJQEndorseRes_Derate_TypeDto.getTaxDepartmentCode());
    dbManager.setString(8, cIJQEndorseRes_Derate_TypeDto.getTaxDepartment());
    dbManager.executePreparedUpdate();
   }

    
    
  /**
   * 批量插入数据
   * @param cIJQEndorseRes_Derate_TypeDtoList Dto业务对象集合
   * @throws Exception
   */
  public void insertAll(Collection cIJQEndorseRes_Derate_TypeDtoList) throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO CIJQEndorseRes_Derate_Type (");
    sqlBuffer.append("uuid,");
    sqlBuffer.append("DeductionDueCode,");
    sqlBuffer.append("DeductionDueType,");
    sqlBuffer.append("DeductionDueProportion,");
    sqlBuffer.append("Deduction,");
    sqlBuffer.append("DeductionDocumentNumber,");
    sqlBuffer.append("TaxDepartmentCode,");
    sqlBuffer.append("TaxDepartment ");
    sqlBuffer.append(") ");
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");
    if(logger.isDebugEnabled()){
        logger.debug(sqlBuffer.toString());
    }
  
    // The statement is prepared once, outside the loop. For each DTO all eight parameters are
    // bound again and the row is queued with addBatch, so one batch execution writes the whole
    // collection.
    dbManager.prepareStatement(sqlBuffer.toString());
    Iterator  iter = cIJQEndorseRes_Derate_TypeDtoList.iterator();
    while(iter.hasNext()){
      // Elements are cast without a check, so the collection may hold only
      // CIJQEndorseRes_Derate_TypeDto objects. Any other element throws ClassCastException before
      // the batch is executed.
      CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto = (CIJQEndorseRes_Derate_TypeDto)iter.next();
    dbManager.setString(1, cIJQEndorseRes_Derate_TypeDto.getUuid());
    dbManager.setString(2, cIJQEndorseRes_Derate_TypeDto.getDeductionDueCode());
    dbManager.setString(3, cIJQEndorseRes_Derate_TypeDto.getDeductionDueType());
    dbManager.setDouble(4, cIJQEndorseRes_Derate_TypeDto.getDeductionDueProportion());
    dbManager.setDouble(5, cIJQEndorseRes_Derate_TypeDto.getDeduction());
    dbManager.setString(6, cIJQEndorseRes_Derate_TypeDto.getDeductionDocumentNumber());
    dbManager.setString(7, cIJQEndorseRes_Derate_TypeDto.getTaxDepartmentCode());
    dbManager.setString(8, cIJQEndorseRes_Derate_TypeDto.getTaxDepartment());
    dbManager.addBatch();
    }
    // Runs every queued row together. If the collection is empty, nothing was added to the batch.
    dbManager.executePreparedUpdateBatch();
   }
   /**
   * 通过主键删除
   * @param uuid 主键
   * @throws Exception
   */
  public void delete(String uuid)
      throws Exception {
    // Deletes every row whose uuid equals the argument. uuid is bound as the only parameter.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM CIJQEndorseRes_Derate_Type ");
    if(logger.isDebugEnabled()){
        StringBuffer debugSql = new StringBuffer(sqlBuffer.length() * 4);
        debugSql.append(sqlBuffer.toString());
        debugSql.append("WHERE ");
        debugSql.append("uuid=").append("'").append(uuid).append("'");
        logger.debug(debugSql.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("uuid = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1,uuid);
    dbManager.executePreparedUpdate();
  
  }
    
    
  /**
   * 按主键修改DTO的值
   * @param cIJQEndorseRes_Derate_TypeDto  Dto业务对象
   * @throws Exception
   */
  public void update(CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto) throws Exception {
    // SET covers the seven non-key columns. uuid is never changed; it appears only in WHERE to
    // pick the row.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE CIJQEndorseRes_Derate_Type SET ");
    sqlBuffer.append("DeductionDueCode = ?, ");
    sqlBuffer.append("DeductionDueType = ?, ");
    sqlBuffer.append("DeductionDueProportion = ?, ");
    sqlBuffer.append("Deduction = ?, ");
    sqlBuffer.append("DeductionDocumentNumber = ?, ");
    sqlBuffer.append("TaxDepartmentCode = ?, ");
    sqlBuffer.append("TaxDepartment = ? ");
    if(logger.isDebugEnabled()){
        StringBuffer debugSql = new StringBuffer(sqlBuffer.length() * 4);
        debugSql.append("UPDATE CIJQEndorseRes_Derate_Type SET ");
        debugSql.append("DeductionDueCode = '"+cIJQEndorseRes_Derate_TypeDto.getDeductionDueCode()+"', ");
        debugSql.append("DeductionDueType = '"+cIJQEndorseRes_Derate_TypeDto.getDeductionDueType()+"', ");
        debugSql.append("DeductionDueProportion = "+cIJQEndorseRes_Derate_TypeDto.getDeductionDueProportion()+", ");
        debugSql.append("Deduction = "+cIJQEndorseRes_Derate_TypeDto.getDeduction()+", ");
        debugSql.append("DeductionDocumentNumber = '"+cIJQEndorseRes_Derate_TypeDto.getDeductionDocumentNumber()+"', ");
        debugSql.append("TaxDepartmentCode = '"+cIJQEndorseRes_Derate_TypeDto.getTaxDepartmentCode()+"', ");
        debugSql.append("TaxDepartment = '"+cIJQEndorseRes_Derate_TypeDto.getTaxDepartment()+"' ");
        debugSql.append("WHERE ");
        debugSql.append("uuid=").append("'").append(cIJQEndorseRes_Derate_TypeDto.getUuid()).append("'");
        logger.debug(debugSql.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("uuid = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    // Indexes are shifted by one compared with insert: the SET values take 1 to 7 and uuid is
    // bound last, as 8.
    dbManager.setString(1, cIJQEndorseRes_Derate_TypeDto.getDeductionDueCode());
    dbManager.setString(2, cIJQEndorseRes_Derate_TypeDto.getDeductionDueType());
    dbManager.setDouble(3, cIJQEndorseRes_Derate_TypeDto.getDeductionDueProportion());
    dbManager.setDouble(4, cIJQEndorseRes_Derate_TypeDto.getDeduction());
    dbManager.setString(5, cIJQEndorseRes_Derate_TypeDto.getDeductionDocumentNumber());
    dbManager.setString(6, cIJQEndorseRes_Derate_TypeDto.getTaxDepartmentCode());
    dbManager.setString(7, cIJQEndorseRes_Derate_TypeDto.getTaxDepartment());
    dbManager.setString(8, cIJQEndorseRes_Derate_TypeDto.getUuid());
    dbManager.executePreparedUpdate();
 
  }
    
    
  /**
   * 通过主键查找 
   * @param uuid 主键
   * @throws Exception
   */
  public CIJQEndorseRes_Derate_TypeDto findByPrimaryKey(String uuid)
          throws Exception {
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("uuid,");
    sqlBuffer.append("DeductionDueCode,");
    sqlBuffer.append("DeductionDueType,");
    sqlBuffer.append("DeductionDueProportion,");
    sqlBuffer.append("Deduction,");
    sqlBuffer.append("DeductionDocumentNumber,");
    sqlBuffer.append("TaxDepartmentCode,");
    sqlBuffer.append("TaxDepartment ");
    sqlBuffer.append("FROM CIJQEndorseRes_Derate_Type ");

    if(logger.isDebugEnabled()){
        StringBuffer debugSql = new StringBuffer(sqlBuffer.length() * 4);
        debugSql.append(sqlBuffer.toString());
        debugSql.append("WHERE ");
        debugSql.append("uuid=").append("'").append(uuid).append("'");
        logger.debug(debugSql.toString());
    }
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("uuid = ?");
    dbManager.prepareStatement(sqlBuffer.toString());
    dbManager.setString(1,uuid);
    // The query runs through the prepared statement with uuid bound as parameter 1.
    ResultSet rs = dbManager.executePreparedQuery();
    CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto = null; //未找到时返回null
    //读取结果集的第一行，将值传入一个DTO对象
    if(rs.next()) {
      // Only the first row is read. If several rows shared the uuid, the rest would be ignored.
      cIJQEndorseRes_Derate_TypeDto = new CIJQEndorseRes_Derate_TypeDto();
      cIJQEndorseRes_Derate_TypeDto.setUuid( dbManager.getString(rs, 1));
      cIJQEndorseRes_Derate_TypeDto.setDeductionDueCode( dbManager.getString(rs, 2));
      cIJQEndorseRes_Derate_TypeDto.setDeductionDueType( dbManager.getString(rs, 3));
      cIJQEndorseRes_Derate_TypeDto.setDeductionDueProportion( dbManager.getDouble(rs, 4));
      cIJQEndorseRes_Derate_TypeDto.setDeduction( dbManager.getDouble(rs, 5));
      cIJQEndorseRes_Derate_TypeDto.setDeductionDocumentNumber( dbManager.getString(rs, 6));
      cIJQEndorseRes_Derate_TypeDto.setTaxDepartmentCode( dbManager.getString(rs, 7));
      cIJQEndorseRes_Derate_TypeDto.setTaxDepartment( dbManager.getString(rs, 8));
        }
    // The result set is closed before returning, both when a row was found and when null is
    // returned.
    rs.close();
    return cIJQEndorseRes_Derate_TypeDto;
  }
    
    
  /**
   * 通过条件查找,
   * @param conditions where 条件
   * @param currentPage 页码，小于等于0时不分页
   * @param pageCount 每页记录数
   * @throws Exception
   */
  public Collection findByConditions(String conditions,int currentPage,int pageCount) throws Exception {
      StringBuffer sqlBuffer = new StringBuffer(200);	  
      sqlBuffer.append("SELECT ");
      sqlBuffer.append("uuid,");
      sqlBuffer.append("DeductionDueCode,");
      sqlBuffer.append("DeductionDueType,");
      sqlBuffer.append("DeductionDueProportion,");
      sqlBuffer.append("Deduction,");
      sqlBuffer.append("DeductionDocumentNumber,");
      sqlBuffer.append("TaxDepartmentCode,");
      sqlBuffer.append("TaxDepartment ");
      sqlBuffer.append("FROM CIJQEndorseRes_Derate_Type WHERE ");
      // conditions is appended word for word after WHERE, so it must be a complete SQL condition.
      // For example, passing uuid='a1' selects that row.
      sqlBuffer.append(conditions);
      if(logger.isDebugEnabled()){
        logger.debug(sqlBuffer.toString());
      }
      ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
      // Moves the cursor past the rows of earlier pages before reading. For currentPage 3 and
      // pageCount 10, locate receives 10 * (3 - 1) = 20. For page 1 or below, reading starts at
      // the first row.
      if(currentPage > 1) {/* 定位到本页起始记录 */ dbManager.locate(rs, pageCount * (currentPage - 1));}
      // pageCount is used as the starting capacity of the ArrayList, so a negative value throws
      // IllegalArgumentException. The unpaged overload passes 0, which is allowed.
      Collection cIJQEndorseRes_Derate_TypeDtoList = new ArrayList(pageCount);
      CIJQEndorseRes_Derate_TypeDto cIJQEndorseRes_Derate_TypeDto = null;
      int count =0;
      while(rs.next()) {
          count++;
          // When paging is on (currentPage > 0), the loop stops once count passes pageCount. With
          // pageCount 10, the 11th row read ends the loop, so a page holds at most 10 DTOs. With
          // currentPage 0 or less, every remaining row is returned.
          if(currentPage > 0 && count >pageCount){
              break;
          }
          cIJQEndorseRes_Derate_TypeDto = new CIJQEndorseRes_Derate_TypeDto();
          cIJQEndorseRes_Derate_TypeDto.setUuid( dbManager.getString(rs, 1));
          cIJQEndorseRes_Derate_TypeDto.setDeductionDueCode( dbManager.getString(rs, 2));
          cIJQEndorseRes_Derate_TypeDto.setDeductionDueType( dbManager.getString(rs, 3));
          cIJQEndorseRes_Derate_TypeDto.setDeductionDueProportion( dbManager.getDouble(rs, 4));
          cIJQEndorseRes_Derate_TypeDto.setDeduction( dbManager.getDouble(rs, 5));
          cIJQEndorseRes_Derate_TypeDto.setDeductionDocumentNumber( dbManager.getString(rs, 6));
          cIJQEndorseRes_Derate_TypeDto.setTaxDepartmentCode( dbManager.getString(rs, 7));
          cIJQEndorseRes_Derate_TypeDto.setTaxDepartment( dbManager.getString(rs, 8));
          cIJQEndorseRes_Derate_TypeDtoList.add(cIJQEndorseRes_Derate_TypeDto);
       }
       rs.close();
       return cIJQEndorseRes_Derate_TypeDtoList;
  }
  /**
   * Unpaged form. currentPage 0 skips the locate step and turns off the row limit, so every
   * matching row is returned.
   */
  public Collection findByConditions(String conditions) throws Exception {
      return findByConditions(conditions, 0, 0);
  }
  /**
   * 按条件删除
   * @param conditions where 条件
   * @throws Exception
   */
  public int deleteByConditions(String conditions)throws Exception {
    // Unlike delete, this runs a plain statement built from the caller's text instead of a
    // prepared one. It can remove any number of rows and returns the count of affected rows from
    // executeUpdate.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM CIJQEndorseRes_Derate_Type WHERE ");
    sqlBuffer.append(conditions);
    if(logger.isDebugEnabled()){
        logger.debug(sqlBuffer.toString());
    }
    //返回受影响的记录数
    return dbManager.executeUpdate(sqlBuffer.toString());
  }

    
    
  /**
   * 在特定条件下取总记录数
   * @param conditions 条件
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception {
    int count = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("SELECT count(*) FROM CIJQEndorseRes_Derate_Type WHERE ");
    sqlBuffer.append(conditions);
    if(logger.isDebugEnabled()){
        logger.debug(sqlBuffer.toString());
    }
    ResultSet rs = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query without GROUP BY always returns exactly one row, so the result of next() is
    // not checked before column 1 is read.
    rs.next();
    count = dbManager.getInt(rs, 1);
    rs.close();
    return count;
    
  }

}

/*
 * Maps Prpdriskkindtax rows to and from PrpdriskkindtaxDto through a DBManager supplied by the
 * caller. The key-based methods bind values to numbered placeholders whose indexes follow the
 * written column order. The condition-based methods splice a caller-written SQL predicate after
 * WHERE and run the result as plain text. Each method builds its SQL in a StringBuffer, logs it
 * when debug logging is on, then executes it; query methods close their ResultSet before
 * returning. findByConditions can return a single page, using Oracle rownum wrapping on Oracle and
 * cursor skipping elsewhere.
 */
package com.sylarix.prpall.vat.resource.dtofactory.domain;

import com.sylarix.prpall.vat.dto.domain.PrpdriskkindtaxDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpdriskkindtaxBase {
  /**
   * Shared with the subclass: every statement in both classes is prepared and run on this one
   * manager, which the caller supplies and which nothing shown here closes.
   */
  protected DBManager dbManager = null;
  private static Logger logger = Logger.getLogger(DBPrpdriskkindtaxBase.class);  

  public DBPrpdriskkindtaxBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * 插入Prpdriskkindtax
   * @param prpdriskkindtaxDto 实体对象
   * @throws Exception
   */
  public void insert(PrpdriskkindtaxDto prpdriskkindtaxDto) throws Exception {
    StringBuffer sb = new StringBuffer(200);
    sb.append("INSERT INTO Prpdriskkindtax (");
    sb.append("Uuid,");
    sb.append("ComCode,");
    sb.append("ClassCode,");
    sb.append("RiskCode,");
    sb.append("KindCode,");
    sb.append("TaxFlag,");
    sb.append("TaxRate,");
    sb.append("TaxRateType,");
    sb.append("ValidStatus,");
    sb.append("ValidDate,");
    sb.append("Remark ");
    sb.append(") ");
    // 打印SQL
    if (logger.isDebugEnabled()) {
      StringBuffer debugSb = new StringBuffer(sb.length() * 4);
      debugSb.append(sb.toString());
      debugSb.append("VALUES(");
      debugSb.append("").append(prpdriskkindtaxDto.getUuid()).append(",");
      debugSb.append("'").append(prpdriskkindtaxDto.getComCode()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getClassCode()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getRiskCode()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getKindCode()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getTaxFlag()).append("',");
      debugSb.append("").append(prpdriskkindtaxDto.getTaxRate()).append(",");
      debugSb.append("'").append(prpdriskkindtaxDto.getTaxRateType()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getValidStatus()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getValidDate()).append("',");
      debugSb.append("'").append(prpdriskkindtaxDto.getRemark()).append("')");
      logger.debug(debugSb.toString());
    }    
    sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    dbManager.prepareStatement(sb.toString());
    // Placeholder indexes follow the column list, Uuid 1 through Remark 11, with TaxRateType bound
    // before ValidStatus. Adding a column means updating the list, the placeholder count and these
    // indexes together.
    dbManager.setInt(1, prpdriskkindtaxDto.getUuid());
    dbManager.setString(2, prpdriskkindtaxDto.getComCode());
    dbManager.setString(3, prpdriskkindtaxDto.getClassCode());
    dbManager.setString(4, prpdriskkindtaxDto.getRiskCode());
    dbManager.setString(5, prpdriskkindtaxDto.getKindCode());
    dbManager.setString(6, prpdriskkindtaxDto.getTaxFlag());
    dbManager.setDouble(7, prpdriskkindtaxDto.getTaxRate());
    dbManager.setString(8, prpdriskkindtaxDto.getTaxRateType());
    dbManager.setString(9, prpdriskkindtaxDto.getValidStatus());
    dbManager.setDateTime(10, prpdriskkindtaxDto.getValidDate());
    dbManager.setString(11, prpdriskkindtaxDto.getRemark());
    dbManager.executePreparedUpdate();
  }

  /**
   * 插入Prpdriskkindtax（多条记录）
   * @param prpdriskkindtaxDtoCollection 实体对象的集合
   * @throws Exception
   */
  public void insertAll(Collection prpdriskkindtaxDtoCollection) throws Exception {
    StringBuffer sb = new StringBuffer(200);
    sb.append("INSERT INTO Prpdriskkindtax (");
    sb.append("Uuid,");
    sb.append("ComCode,");
    sb.append("ClassCode,");
    sb.append("RiskCode,");
    sb.append("KindCode,");
    sb.append("TaxFlag,");
    sb.append("TaxRate,");
    sb.append("TaxRateType,");
    sb.append("ValidStatus,");
    sb.append("ValidDate,");
    sb.append("Remark ");
    sb.append(") ");
    sb.append("VALUES(?,?,?,?,?,?,?,?,?,?,?)");
    // 打印SQL
    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }
    dbManager.prepareStatement(sb.toString());
    // The statement is prepared once; each element's values overwrite the eleven parameters and
    // addBatch queues that set. Nothing reaches the database until the single batch run after the
    // loop.
    Iterator iter = prpdriskkindtaxDtoCollection.iterator();
    while (iter.hasNext()) {
      // The raw Collection is cast element by element, so an element of another type throws
      // ClassCastException after the earlier elements were queued but before the batch runs.
      PrpdriskkindtaxDto prpdriskkindtaxDto = (PrpdriskkindtaxDto)iter.next();
      dbManager.setInt(1, prpdriskkindtaxDto.getUuid());
      dbManager.setString(2, prpdriskkindtaxDto.getComCode());
      dbManager.setString(3, prpdriskkindtaxDto.getClassCode());
      dbManager.setString(4, prpdriskkindtaxDto.getRiskCode());
      dbManager.setString(5, prpdriskkindtaxDto.getKindCode());
      dbManager.setString(6, prpdriskkindtaxDto.getTaxFlag());
      dbManager.setDouble(7, prpdriskkindtaxDto.getTaxRate());
      dbManager.setString(8, prpdriskkindtaxDto.getTaxRateType());
      dbManager.setString(9, prpdriskkindtaxDto.getValidStatus());
      dbManager.setDateTime(10, prpdriskkindtaxDto.getValidDate());
      dbManager.setString(11, prpdriskkindtaxDto.getRemark());
      dbManager.addBatch();      
    }
    dbManager.executePreparedUpdateBatch();
  }

  /**
   * 按主键条件删除Prpdriskkindtax
   * @param uuid 
   * @throws Exception
   */
  public void delete(int uuid) throws Exception {
    StringBuffer sb = new StringBuffer(100);
    sb.append("DELETE FROM Prpdriskkindtax ");
    // 打印SQL
    if (logger.isDebugEnabled()) {
      StringBuffer debugSb = new StringBuffer(sb.length() * 4);
      debugSb.append(sb.toString());
      debugSb.append("WHERE ");
      debugSb.append("Uuid=").append("").append(uuid).append("");
      logger.debug(debugSb.toString());
    }      
    // The debug text shows the Uuid inline, but the executed statement binds it as parameter 1.
    sb.append("WHERE ");
    sb.append("Uuid = ?");
    dbManager.prepareStatement(sb.toString());
    dbManager.setInt(1, uuid);
    dbManager.executePreparedUpdate();
  }

  /**
   * 按主键更新Prpdriskkindtax
   * @param prpdriskkindtaxDto 实体对象
   * @throws Exception
   */
  public void update(PrpdriskkindtaxDto prpdriskkindtaxDto) throws Exception {
    StringBuffer sb = new StringBuffer(200);
    sb.append("UPDATE Prpdriskkindtax SET ");
    sb.append("ComCode = ?, ");
    sb.append("ClassCode = ?, ");
    sb.append("RiskCode = ?, ");
    sb.append("KindCode = ?, ");
    sb.append("TaxFlag = ?, ");
    sb.append("TaxRate = ?, ");
    sb.append("TaxRateType = ?, ");
    sb.append("ValidStatus = ?, ");
    sb.append("ValidDate = ?, ");
    sb.append("Remark = ? ");
    // 打印SQL
    if (logger.isDebugEnabled()) {
      StringBuffer debugSb = new StringBuffer(sb.length() * 4);
      debugSb.append("UPDATE Prpdriskkindtax SET ");
      debugSb.append("ComCode = '").append(prpdriskkindtaxDto.getComCode()).append("', ");
      debugSb.append("ClassCode = '").append(prpdriskkindtaxDto.getClassCode()).append("', ");
      debugSb.append("RiskCode = '").append(prpdriskkindtaxDto.getRiskCode()).append("', ");
      debugSb.append("KindCode = '").append(prpdriskkindtaxDto.getKindCode()).append("', ");
      debugSb.append("TaxFlag = '").append(prpdriskkindtaxDto.getTaxFlag()).append("', ");
      debugSb.append("TaxRate = ").append(prpdriskkindtaxDto.getTaxRate()).append(", ");
      debugSb.append("TaxRateType = '").append(prpdriskkindtaxDto.getTaxRateType()).append("', ");
      debugSb.append("ValidStatus = '").append(prpdriskkindtaxDto.getValidStatus()).append("', ");
      debugSb.append("ValidDate = '").append(prpdriskkindtaxDto.getValidDate()).append("', ");
      debugSb.append("Remark = '").append(prpdriskkindtaxDto.getRemark()).append("' ");
      debugSb.append("WHERE ");
      debugSb.append("Uuid=").append("").append(prpdriskkindtaxDto.getUuid()).append("");
      logger.debug(debugSb.toString());
    }     
    sb.append("WHERE ");
    sb.append("Uuid = ?");
    dbManager.prepareStatement(sb.toString());
    // SET values take parameters 1 to 10 in the order of the SET list, and Uuid is parameter 11
    // for the WHERE clause. Uuid itself is never changed, so the DTO's uuid must already name the
    // row to overwrite.
    dbManager.setString(1, prpdriskkindtaxDto.getComCode());
    dbManager.setString(2, prpdriskkindtaxDto.getClassCode());
    dbManager.setString(3, prpdriskkindtaxDto.getRiskCode());
    dbManager.setString(4, prpdriskkindtaxDto.getKindCode());
    dbManager.setString(5, prpdriskkindtaxDto.getTaxFlag());
    dbManager.setDouble(6, prpdriskkindtaxDto.getTaxRate());
    dbManager.setString(7, prpdriskkindtaxDto.getTaxRateType());
    dbManager.setString(8, prpdriskkindtaxDto.getValidStatus());
    dbManager.setDateTime(9, prpdriskkindtaxDto.getValidDate());
    dbManager.setString(10, prpdriskkindtaxDto.getRemark());
    dbManager.setInt(11, prpdriskkindtaxDto.getUuid());
    dbManager.executePreparedUpdate();
  }

  /**
   * 按主键条件查询Prpdriskkindtax
   * @param uuid 
   * @return
   * @throws Exception
   */
  public PrpdriskkindtaxDto findByPrimaryKey(int uuid) throws Exception {
    StringBuffer sb = new StringBuffer(200); 
    sb.append("SELECT ");
    sb.append("Uuid,");
    sb.append("ComCode,");
    sb.append("ClassCode,");
    sb.append("RiskCode,");
    sb.append("KindCode,");
    sb.append("TaxFlag,");
    sb.append("TaxRate,");
    sb.append("TaxRateType,");
    sb.append("ValidStatus,");
    sb.append("ValidDate,");
    sb.append("Remark ");
    sb.append("FROM Prpdriskkindtax ");
    // 打印SQL
    if (logger.isDebugEnabled()) {
      StringBuffer debugSb = new StringBuffer(sb.length() * 4);
      debugSb.append(sb.toString());
      debugSb.append("WHERE ");
      debugSb.append("Uuid=").append("").append(uuid).append("");
      logger.debug(debugSb.toString());
    }   
    sb.append("WHERE ");
    sb.append("Uuid = ?");
    dbManager.prepareStatement(sb.toString());
    dbManager.setInt(1, uuid);
    ResultSet rs = dbManager.executePreparedQuery();
    // Stays null when no row has this Uuid, which is how a caller detects a miss; the break keeps
    // only the first row if several rows share the value.
    PrpdriskkindtaxDto prpdriskkindtaxDto = null;
    while (rs.next()) {
      prpdriskkindtaxDto = new PrpdriskkindtaxDto();
      prpdriskkindtaxDto.setUuid(dbManager.getInt(rs, 1));
      prpdriskkindtaxDto.setComCode(dbManager.getString(rs, 2));
      prpdriskkindtaxDto.setClassCode(dbManager.getString(rs, 3));
      prpdriskkindtaxDto.setRiskCode(dbManager.getString(rs, 4));
      prpdriskkindtaxDto.setKindCode(dbManager.getString(rs, 5));
      prpdriskkindtaxDto.setTaxFlag(dbManager.getString(rs, 6));
      prpdriskkindtaxDto.setTaxRate(dbManager.getDouble(rs, 7));
      // Indexes follow this method's select list, where TaxRateType is 8 and ValidStatus is 9;
      // ValidDate is read from column 10 and Remark from 11.
      prpdriskkindtaxDto.setTaxRateType(dbManager.getString(rs, 8));
      prpdriskkindtaxDto.setValidStatus(dbManager.getString(rs, 9));
      prpdriskkindtaxDto.setValidDate(dbManager.getDateTime(rs, 13, 10));
      prpdriskkindtaxDto.setRemark(dbManager.getString(rs, 11));
      break;
    } 
    rs.close();
    return prpdriskkindtaxDto;
  }

  /**
   * 按自定义条件查询Prpdriskkindtax
   * @param conditions 条件字符串
   * @return
   * @throws Exception
   */
  public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
    // conditions is appended verbatim after WHERE, so it must be a complete SQL predicate without
    // the WHERE keyword; an empty string leaves WHERE with nothing after it.
    StringBuffer sb = new StringBuffer(200); 
    sb.append("SELECT ");
    sb.append("Uuid,");
    sb.append("ComCode,");
    sb.append("ClassCode,");
    sb.append("RiskCode,");
    sb.append("KindCode,");
    sb.append("TaxFlag,");
    sb.append("TaxRate,");
    sb.append("TaxRateType,");
    sb.append("ValidStatus,");
    sb.append("ValidDate,");
    sb.append("Remark ");
    sb.append("FROM Prpdriskkindtax WHERE ");
    sb.append(conditions);
    boolean supportPaging = false;
     // Database-side paging is used only when pageNo is positive and the connection reports the
     // product name Oracle, ignoring case.
     if (pageNo > 0 && dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
      sb.insert(0, "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      // Example: pageNo 3 and rowsPerPage 10 give inner rownum <= 30 and outer rownum_ > 20, so
      // rows 21 to 30 come back. The Java loop then takes all of them because supportPaging is
      // true.
      sb.append(") row_ WHERE rownum <= ").append(rowsPerPage * pageNo).append(") WHERE rownum_ > ").append(rowsPerPage * (pageNo - 1));
      supportPaging = true;
    }
    // 打印SQL
    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }       
    ResultSet rs = dbManager.executeQuery(sb.toString());
    int index = 0;
    // 如果当前数据库不支持分页查询，那么先将记录定位到指定的位置
    if (!supportPaging && pageNo > 1) {
      // On other databases the cursor is moved past rowsPerPage*(pageNo-1) rows instead; pageNo 3
      // with rowsPerPage 10 skips 20 rows before reading.
      dbManager.locate(rs, rowsPerPage * (pageNo - 1));
    }    
    // rowsPerPage is only the initial capacity; a negative value makes ArrayList throw
    // IllegalArgumentException before any row is read.
    Collection c = new ArrayList(rowsPerPage);
    PrpdriskkindtaxDto prpdriskkindtaxDto = null;
    // rs.next() runs before the page check, so on a non-Oracle page the cursor advances onto one
    // extra row and the loop stops without reading it. pageNo 0 or below disables the limit and
    // returns every row, and index only counts in the non-paging case.
    while (rs.next() && (supportPaging || (pageNo <= 0 || ++index <= rowsPerPage))) {
      prpdriskkindtaxDto = new PrpdriskkindtaxDto();
      prpdriskkindtaxDto.setUuid(dbManager.getInt(rs, 1));
      prpdriskkindtaxDto.setComCode(dbManager.getString(rs, 2));
      prpdriskkindtaxDto.setClassCode(dbManager.getString(rs, 3));
      prpdriskkindtaxDto.setRiskCode(dbManager.getString(rs, 4));
      prpdriskkindtaxDto.setKindCode(dbManager.getString(rs, 5));
      prpdriskkindtaxDto.setTaxFlag(dbManager.getString(rs, 6));
      prpdriskkindtaxDto.setTaxRate(dbManager.getDouble(rs, 7));
      prpdriskkindtaxDto.setTaxRateType(dbManager.getString(rs, 8));
      prpdriskkindtaxDto.setValidStatus(dbManager.getString(rs, 9));
      prpdriskkindtaxDto.setValidDate(dbManager.getDateTime(rs, 13, 10));
      prpdriskkindtaxDto.setRemark(dbManager.getString(rs, 11));
      c.add(prpdriskkindtaxDto);
    }     
    rs.close();
    
    return c;
  }

  /**
   * 按自定义条件查询Prpdriskkindtax
   * @param conditions 条件字符串
   * @return
   * @throws Exception
   */
  public Collection findByConditions(String conditions) throws Exception {
    // Passing 0 for both paging arguments skips paging entirely, so every matching row is returned
    // and the list starts with capacity 0.
    return findByConditions(conditions, 0, 0);
  }

  /**
   * 按自定义条件删除Prpdriskkindtax
   * @param conditions 条件字符串
   * @return
   * @throws Exception
   */
  public int deleteByConditions(String conditions) throws Exception {
    StringBuffer sb = new StringBuffer(100);
    sb.append("DELETE FROM Prpdriskkindtax WHERE ");
    sb.append(conditions);
    // 打印SQL
    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }       
    // Returns whatever count dbManager.executeUpdate reports for the delete; conditions is spliced
    // in exactly as in findByConditions.
    return dbManager.executeUpdate(sb.toString());
  }

  /**
   * 计算符合条件的记录数
   * @param conditions 条件字符串
   * @return 记录数
   * @throws Exception
   */
  public int getCount(String conditions) throws Exception {
    // -1 is only a starting value: count(*) without grouping yields exactly one row, so rs.next()
    // is not checked and size is always overwritten by the count.
    int size = -1;
    StringBuffer sb = new StringBuffer(100); 
    sb.append("SELECT count(*) FROM (SELECT * FROM Prpdriskkindtax WHERE ");
    sb.append(conditions);
    sb.append(")");
    // 打印SQL
    if (logger.isDebugEnabled()) {
      logger.debug(sb.toString());
    }       
    ResultSet rs = dbManager.executeQuery(sb.toString());
    rs.next();
    size = dbManager.getInt(rs, 1);
    rs.close();
    return size;
  }
}

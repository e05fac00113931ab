/*
 * Maps rows of the PrpJFTime table to and from PrpJFTimeDto objects through a DBManager passed in
 * at construction. Each method builds its SQL in a StringBuffer with the twelve columns in one
 * fixed order. It then either binds values by position on a prepared statement or runs the
 * assembled text as a plain query. Reads copy result columns 1 to 12 into a new DTO. A row is
 * identified by the BusinessNo and CertiType pair, which delete, update and findByPrimaryKey all
 * use in their WHERE clause. When debug logging is on, the single-row methods also log a copy of
 * their statement with the values written in as quoted literals.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBPrpJFTimeBase {
  /**
   * Every statement in this class goes through this manager. The constructor sets it, and it is
   * used as given, so a null manager fails at the first database call.
   */
  protected DBManager dbManager = null;
  /**
   * Every method checks the debug level before building a log string, so the extra string work
   * only happens when debug output is enabled.
   */
  private static Logger logger = Logger.getLogger(DBPrpJFTimeBase.class);

  public DBPrpJFTimeBase(DBManager dbManager) {
    this.dbManager = dbManager;
  }

  /**
   * Inserts one row. Placeholder i receives the i-th column in the list below. The four time
   * columns are bound with setDateTime and the others with setString.
   */
  public void insert(PrpJFTimeDto prpJFTimeDto) throws Exception {
    StringBuffer SB = new StringBuffer(200);

    SB.append("INSERT INTO PrpJFTime (");
    SB.append("BusinessNo,");
    SB.append("PolicyNo,");
    SB.append("CertiType,");
    SB.append("PayRefType,");
    SB.append("PrePayRefTime,");
    SB.append("PayRefTime,");
    SB.append("UndwrtTime,");
    SB.append("PrintTime,");
    SB.append("PrintCode,");
    SB.append("PrintName,");
    SB.append("Falg,");
    SB.append("Remark ");

    SB.append(") ");
    // The copy with literal values exists only for the debug log. The statement that actually runs
    // uses the placeholders appended after this block.
    if (logger.isDebugEnabled()) {
      // Four times the column-list length is only a sizing hint; the buffer grows if the values
      // are longer.
      StringBuffer printSB = new StringBuffer(SB.length() * 4);
      printSB.append(SB.toString());
      printSB.append("VALUES(");
      printSB.append("'").append(prpJFTimeDto.getBusinessNo()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPolicyNo()).append("',");
      printSB.append("'").append(prpJFTimeDto.getCertiType()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPayRefType()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPrePayRefTime()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPayRefTime()).append("',");
      printSB.append("'").append(prpJFTimeDto.getUndwrtTime()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPrintTime()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPrintCode()).append("',");
      printSB.append("'").append(prpJFTimeDto.getPrintName()).append("',");
      printSB.append("'").append(prpJFTimeDto.getFalg()).append("',");
      printSB.append("'").append(prpJFTimeDto.getRemark()).append("')");

      logger.debug(printSB.toString());
    }
    // This is appended after the logging branch so that the log copy can add its own literal
    // VALUES clause to the same shared column list.
    SB.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");

    dbManager.prepareStatement(SB.toString());
    dbManager.setString(1, prpJFTimeDto.getBusinessNo());
    dbManager.setString(2, prpJFTimeDto.getPolicyNo());
    dbManager.setString(3, prpJFTimeDto.getCertiType());
    dbManager.setString(4, prpJFTimeDto.getPayRefType());
    // Positions 5 to 8 are the time columns, matching the order of the column list above.
    dbManager.setDateTime(5, prpJFTimeDto.getPrePayRefTime());
    dbManager.setDateTime(6, prpJFTimeDto.getPayRefTime());
    dbManager.setDateTime(7, prpJFTimeDto.getUndwrtTime());
    dbManager.setDateTime(8, prpJFTimeDto.getPrintTime());
    dbManager.setString(9, prpJFTimeDto.getPrintCode());
    dbManager.setString(10, prpJFTimeDto.getPrintName());
    dbManager.setString(11, prpJFTimeDto.getFalg());
    dbManager.setString(12, prpJFTimeDto.getRemark());

    dbManager.executePreparedUpdate();
  }

  /**
   * Prepares the INSERT once, then binds all twelve slots for each element in iteration order and
   * adds it to the batch. The whole batch is sent with a single call at the end. Every element
   * must be a PrpJFTimeDto; otherwise the cast throws ClassCastException partway through the loop.
   */
  public void insertAll(Collection col) throws Exception {
    StringBuffer SB = new StringBuffer(200);

    SB.append("INSERT INTO PrpJFTime (");
    SB.append("BusinessNo,");
    SB.append("PolicyNo,");
    SB.append("CertiType,");
    SB.append("PayRefType,");
    SB.append("PrePayRefTime,");
    SB.append("PayRefTime,");
    SB.append("UndwrtTime,");
    SB.append("PrintTime,");
    SB.append("PrintCode,");
    SB.append("PrintName,");
    SB.append("Falg,");
    SB.append("Remark ");

    SB.append(") ");
    SB.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?)");
    if (logger.isDebugEnabled()) {
      logger.debug(SB.toString());
    }

    dbManager.prepareStatement(SB.toString());

    Iterator iPrpJFTime = col.iterator();

    while (iPrpJFTime.hasNext()) {
      PrpJFTimeDto prpJFTimeDto = (PrpJFTimeDto) iPrpJFTime.next();
      dbManager.setString(1, prpJFTimeDto.getBusinessNo());
      dbManager.setString(2, prpJFTimeDto.getPolicyNo());
      dbManager.setString(3, prpJFTimeDto.getCertiType());
      dbManager.setString(4, prpJFTimeDto.getPayRefType());
      dbManager.setDateTime(5, prpJFTimeDto.getPrePayRefTime());
      dbManager.setDateTime(6, prpJFTimeDto.getPayRefTime());
      dbManager.setDateTime(7, prpJFTimeDto.getUndwrtTime());
      dbManager.setDateTime(8, prpJFTimeDto.getPrintTime());
      dbManager.setString(9, prpJFTimeDto.getPrintCode());
      dbManager.setString(10, prpJFTimeDto.getPrintName());
      dbManager.setString(11, prpJFTimeDto.getFalg());
      dbManager.setString(12, prpJFTimeDto.getRemark());
      dbManager.addBatch();
    }

    dbManager.executePreparedUpdateBatch();
  }

  /**
   * Deletes the rows that match both key values. Both values are bound as parameters rather than
   * written into the SQL text.
   */
  public void delete(String businessno, String certitype)
      throws Exception {
    StringBuffer SB = new StringBuffer(100);

    SB.append("DELETE FROM PrpJFTime ");

    if (logger.isDebugEnabled()) {
      StringBuffer printSB = new StringBuffer(SB.length() * 4);
      printSB.append(SB.toString());
      printSB.append("WHERE ");
      printSB.append("BusinessNo=").append("'").append(businessno).append("' AND ");
      printSB.append("CertiType=").append("'").append(certitype).append("'");

      logger.debug(printSB.toString());
    }
    SB.append("WHERE ");
    SB.append("BusinessNo = ? And ");
    SB.append("CertiType = ?");
    dbManager.prepareStatement(SB.toString());
    dbManager.setString(1, businessno);
    dbManager.setString(2, certitype);
    dbManager.executePreparedUpdate();
  }

  /**
   * Rewrites every non-key column of the row whose BusinessNo and CertiType match the DTO. The key
   * pair appears only in the WHERE clause, so this method never changes a row's key.
   */
  public void update(PrpJFTimeDto prpJFTimeDto) throws Exception {
    StringBuffer SB = new StringBuffer(200);

    SB.append("UPDATE PrpJFTime SET ");
    SB.append("PolicyNo = ?, ");
    SB.append("PayRefType = ?, ");
    SB.append("PrePayRefTime = ?, ");
    SB.append("PayRefTime = ?, ");
    SB.append("UndwrtTime = ?, ");
    SB.append("PrintTime = ?, ");
    SB.append("PrintCode = ?, ");
    SB.append("PrintName = ?, ");
    SB.append("Falg = ?, ");
    SB.append("Remark = ? ");
    if (logger.isDebugEnabled()) {
      StringBuffer printSB = new StringBuffer(SB.length() * 4);

      printSB.append("UPDATE PrpJFTime SET ");
      printSB.append("PolicyNo = '").append(prpJFTimeDto.getPolicyNo()).append("', ");
      printSB.append("PayRefType = '").append(prpJFTimeDto.getPayRefType()).append("', ");
      printSB.append("PrePayRefTime = '").append(prpJFTimeDto.getPrePayRefTime()).append("', ");
      printSB.append("PayRefTime = '").append(prpJFTimeDto.getPayRefTime()).append("', ");
      printSB.append("UndwrtTime = '").append(prpJFTimeDto.getUndwrtTime()).append("', ");
      printSB.append("PrintTime = '").append(prpJFTimeDto.getPrintTime()).append("', ");
      printSB.append("PrintCode = '").append(prpJFTimeDto.getPrintCode()).append("', ");
      printSB.append("PrintName = '").append(prpJFTimeDto.getPrintName()).append("', ");
      printSB.append("Falg = '").append(prpJFTimeDto.getFalg()).append("', ");
      printSB.append("Remark = '").append(prpJFTimeDto.getRemark()).append("' ");
      printSB.append("WHERE ");
      printSB.append("BusinessNo=").append("'").append(prpJFTimeDto.getBusinessNo()).append("' AND ");
      printSB.append("CertiType=").append("'").append(prpJFTimeDto.getCertiType()).append("'");

      logger.debug(printSB.toString());
    }
    SB.append("WHERE ");
    SB.append("BusinessNo = ? And ");
    SB.append("CertiType = ?");
    dbManager.prepareStatement(SB.toString());
    // Parameters 1 to 10 follow the SET list, and 11 and 12 are the two key placeholders. This
    // order differs from the column order used by insert.
    dbManager.setString(1, prpJFTimeDto.getPolicyNo());
    dbManager.setString(2, prpJFTimeDto.getPayRefType());
    dbManager.setDateTime(3, prpJFTimeDto.getPrePayRefTime());
    dbManager.setDateTime(4, prpJFTimeDto.getPayRefTime());
    dbManager.setDateTime(5, prpJFTimeDto.getUndwrtTime());
    dbManager.setDateTime(6, prpJFTimeDto.getPrintTime());
    dbManager.setString(7, prpJFTimeDto.getPrintCode());
    dbManager.setString(8, prpJFTimeDto.getPrintName());
    dbManager.setString(9, prpJFTimeDto.getFalg());
    dbManager.setString(10, prpJFTimeDto.getRemark());
    dbManager.setString(11, prpJFTimeDto.getBusinessNo());
    dbManager.setString(12, prpJFTimeDto.getCertiType());

    dbManager.executePreparedUpdate();
  }

  /**
   * Returns the first matching row as a DTO, or null when the query finds no row. Any further
   * matching rows are not read.
   */
  public PrpJFTimeDto findByPrimaryKey(String businessno, String certitype)
      throws Exception {
    StringBuffer SB = new StringBuffer(200);

    SB.append("SELECT ");
    SB.append("BusinessNo,");
    SB.append("PolicyNo,");
    SB.append("CertiType,");
    SB.append("PayRefType,");
    SB.append("PrePayRefTime,");
    SB.append("PayRefTime,");
    SB.append("UndwrtTime,");
    SB.append("PrintTime,");
    SB.append("PrintCode,");
    SB.append("PrintName,");
    SB.append("Falg,");
    SB.append("Remark ");

    SB.append("FROM PrpJFTime ");
    if (logger.isDebugEnabled()) {
      StringBuffer printSB = new StringBuffer(SB.length() * 4);
      printSB.append(SB.toString());
      printSB.append("WHERE ");
      printSB.append("BusinessNo=").append("'").append(businessno).append("' AND ");
      printSB.append("CertiType=").append("'").append(certitype).append("'");
      logger.debug(printSB.toString());
    }
    SB.append("WHERE ");
    SB.append("BusinessNo = ? And ");
    SB.append("CertiType = ?");
    dbManager.prepareStatement(SB.toString());
    dbManager.setString(1, businessno);
    dbManager.setString(2, certitype);
    ResultSet rs = dbManager.executePreparedQuery();

    PrpJFTimeDto prpJFTimeDto = null;

    if (rs.next()) {
      prpJFTimeDto = new PrpJFTimeDto();

      prpJFTimeDto.setBusinessNo(dbManager.getString(rs, 1));
      prpJFTimeDto.setPolicyNo(dbManager.getString(rs, 2));
      prpJFTimeDto.setCertiType(dbManager.getString(rs, 3));
      prpJFTimeDto.setPayRefType(dbManager.getString(rs, 4));
      prpJFTimeDto.setPrePayRefTime(dbManager.getDateTime(rs, 13, 5));
      prpJFTimeDto.setPayRefTime(dbManager.getDateTime(rs, 13, 6));
      prpJFTimeDto.setUndwrtTime(dbManager.getDateTime(rs, 13, 7));
      prpJFTimeDto.setPrintTime(dbManager.getDateTime(rs, 13, 8));
      prpJFTimeDto.setPrintCode(dbManager.getString(rs, 9));
      prpJFTimeDto.setPrintName(dbManager.getString(rs, 10));
      prpJFTimeDto.setFalg(dbManager.getString(rs, 11));
      prpJFTimeDto.setRemark(dbManager.getString(rs, 12));
    }

    rs.close();

    return prpJFTimeDto;
  }

  /**
   * Returns one page of rows matching whereClause, which is inserted as raw SQL after WHERE.
   * fromIndex is the page number starting at 1, and toIndex is the page size. A fromIndex of 0 or
   * less returns every match. For example, fromIndex 3 with toIndex 10 selects matching rows 21 to
   * 30.
   */
  public Collection findByConditions(String whereClause, int fromIndex, int toIndex)
      throws Exception {
    StringBuffer SB = new StringBuffer(200);

    SB.append("SELECT ");
    SB.append("BusinessNo,");
    SB.append("PolicyNo,");
    SB.append("CertiType,");
    SB.append("PayRefType,");
    SB.append("PrePayRefTime,");
    SB.append("PayRefTime,");
    SB.append("UndwrtTime,");
    SB.append("PrintTime,");
    SB.append("PrintCode,");
    SB.append("PrintName,");
    SB.append("Falg,");
    SB.append("Remark ");

    SB.append("FROM PrpJFTime WHERE ");
    SB.append(whereClause);

    int position = 0;
    boolean findInOracle = false;
    // On Oracle, paging is done in SQL. The query is wrapped so that rownum keeps the first
    // toIndex*fromIndex rows and rownum_ drops the first toIndex*(fromIndex-1). For page 3 of size
    // 10, that is rownum <= 30 and rownum_ > 20.
    if ((fromIndex > 0) &&
      (dbManager.getConnection().getMetaData().getDatabaseProductName()
      .equalsIgnoreCase("Oracle"))) {
      SB.insert(0,
        "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
      SB.append(") row_ WHERE rownum <= " + toIndex * fromIndex + ") WHERE rownum_ > " + toIndex * (fromIndex - 1));
      findInOracle = true;
    }
    if (logger.isDebugEnabled()) {
      logger.debug(SB.toString());
    }
    // The assembled text is run as a plain query, with nothing bound.
    ResultSet rs = dbManager.executeQuery(SB.toString());

    // Other databases page in Java. For page 3 of size 10, the cursor is moved past the first 20
    // rows, and the loop below stops once position passes 10. Page 1 needs no skip, only the
    // limit.
    if ((!findInOracle) && (fromIndex > 1)) {
      dbManager.locate(rs, toIndex * (fromIndex - 1));
    }
    // The page size is used only as the initial capacity. The 0 passed by the one-argument
    // overload is allowed, but a negative toIndex makes the ArrayList constructor throw.
    Collection col = new ArrayList(toIndex);

    PrpJFTimeDto prpJFTimeDto = null;

    // The Oracle result is already limited, and a fromIndex of 0 or less means no limit, so the
    // counter applies only to in-Java paging. Because && evaluates left to right, position is
    // incremented only after rs.next() has returned true.
    while ((rs.next()) && 
      ((findInOracle) || (fromIndex <= 0) || 
      (++position <= toIndex))) {
      prpJFTimeDto = new PrpJFTimeDto();

      prpJFTimeDto.setBusinessNo(dbManager.getString(rs, 1));
      prpJFTimeDto.setPolicyNo(dbManager.getString(rs, 2));
      prpJFTimeDto.setCertiType(dbManager.getString(rs, 3));
      prpJFTimeDto.setPayRefType(dbManager.getString(rs, 4));
      prpJFTimeDto.setPrePayRefTime(dbManager.getDateTime(rs, 13, 5));
      prpJFTimeDto.setPayRefTime(dbManager.getDateTime(rs, 13, 6));
      prpJFTimeDto.setUndwrtTime(dbManager.getDateTime(rs, 13, 7));
      prpJFTimeDto.setPrintTime(dbManager.getDateTime(rs, 13, 8));
      prpJFTimeDto.setPrintCode(dbManager.getString(rs, 9));
      prpJFTimeDto.setPrintName(dbManager.getString(rs, 10));
      prpJFTimeDto.setFalg(dbManager.getString(rs, 11));
      prpJFTimeDto.setRemark(dbManager.getString(rs, 12));

      col.add(prpJFTimeDto);
    }

    rs.close();

    return col;
  }

  /**
   * Returns every row matching whereClause by passing page 0, which turns off both paging paths.
   */
  public Collection findByConditions(String whereClause)
      throws Exception {
    return findByConditions(whereClause, 0, 0);
  }

  /**
   * Deletes every row matching the raw whereClause and returns the row count reported by
   * executeUpdate.
   */
  public int deleteByConditions(String whereClause)
      throws Exception {
    StringBuffer SB = new StringBuffer(100);

    SB.append("DELETE FROM PrpJFTime WHERE ");
    SB.append(whereClause);
    if (logger.isDebugEnabled()) {
      logger.debug(SB.toString());
    }

    return dbManager.executeUpdate(SB.toString());
  }

  /**
   * Counts matching rows by wrapping the filtered SELECT in a subquery. A count(*) query returns
   * exactly one row, so rs.next() is not checked and the -1 starting value is always replaced.
   */
  public int getCount(String whereClause) throws Exception {
    int Quantity = -1;
    StringBuffer SB = new StringBuffer(100);

    SB.append("SELECT count(*) FROM (SELECT * FROM PrpJFTime WHERE ");
    SB.append(whereClause);
    SB.append(")");
    if (logger.isDebugEnabled()) {
      logger.debug(SB.toString());
    }

    ResultSet rs = dbManager.executeQuery(SB.toString());
    rs.next();

    Quantity = dbManager.getInt(rs, 1);

    rs.close();

    return Quantity;
  }
}

/*
 * Keeps a list of PrpLctextSchema records and moves them between memory and the PrpLctext table
 * through DBPrpLctext. On read, getData loads the rows for one CompensateNo, and group() merges
 * rows of the same text type into one record whose context joins the lines with CRLF. On write,
 * save() runs ungroup(), which splits each record's context back into one row per line, numbered
 * from 1. The schemas vector is the shared state: initArr replaces it, and query replaces it with
 * the result list. Overloads without a DbPool open their own pool from DDCCDATASOURCE and close it
 * afterwards.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLctext;
import com.sylarix.prpall.schema.PrpLctextSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class BLPrpLctext {
  /**
   * Holds PrpLctextSchema records. A query swaps in the vector returned by findByConditions
   * instead of filling the existing one.
   */
  private Vector schemas;

  public BLPrpLctext() {
    schemas = new Vector();
  }

  /**
   * 初始化属性列表.
   * @throws Exception 异常
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * 设置类属性.
   * @param iPrpLctextSchema PrpLctextSchema
   * @throws Exception 异常
   */
  public void setArr(PrpLctextSchema iPrpLctextSchema) throws Exception {
    try {
      schemas.add(iPrpLctextSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 设定索引值获取类属性.
   * @param index int
   * @throws Exception 异常
   * @return PrpLctextSchema
   */
  public PrpLctextSchema getArr(int index) throws Exception {
    PrpLctextSchema prpLctextSchema = null;
    try {
      prpLctextSchema = (PrpLctextSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpLctextSchema;
  }

  /**
   * 动态删除.
   * @param index int
   * @throws Exception 异常
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 得到当前保单的记录条数.
   * @throws Exception 异常
   * @return 保单记录条数
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 从数据库读取数据(有查询的记录个数上限值).
   * @param iWherePart String
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT must exist and parse as an int. A missing property fails at trim, and a
    // non-numeric value fails in parseInt.
    query(iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 从数据库读取数据(设定查询个数上限值).
   * @param iWherePart String
   * @param iLimitCount int
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpLctext dbPrpLctext = new DBPrpLctext();

    //防止返回太多的记录
    if ((iLimitCount > 0) && (dbPrpLctext.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpLctext.query");
    }

    // The list is cleared only after the limit check passes, so a rejected query leaves the
    // earlier records in place.
    initArr();

    // The where part is appended as raw SQL, so the caller must quote and escape any values it
    // contains.
    strSqlStatement = " SELECT * FROM PrpLctext " +
        " WHERE " + iWherePart;

    schemas = dbPrpLctext.findByConditions(strSqlStatement);
  }

  /**
   * 从数据库读取数据(有查询的记录个数上限值).
   * @param iWherePart String
   * @param dbpool DbPool
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 从数据库读取数据(设定查询个数上限值).
   * @param iWherePart String
   * @param iLimitCount int
   * @param dbpool DbPool
   * @throws UserException 用户异常
   * @throws Exception 异常
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpLctext dbPrpLctext = new DBPrpLctext();

    //防止返回太多的记录
    if ( (iLimitCount > 0) &&
        (dbPrpLctext.getCount(iWherePart) > iLimitCount)) {
      throw new UserException( -98, -1003, "BLPrpLctext.query");
    }

    initArr();

    strSqlStatement = " SELECT * FROM PrpLctext " +
        " WHERE " + iWherePart;

    schemas = dbPrpLctext.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 将对象存入数据库.
   * @param dbpool DbPool
   * @throws Exception 异常
   */
  public void save(DbPool dbpool) throws Exception {
    int i = 0;
    DBPrpLctext dbPrpLctext = null;
    dbPrpLctext = new DBPrpLctext();
    // Rows are written in split form. One record whose context holds three CRLF-separated lines
    // inserts three rows, with LineNo 1, 2 and 3.
    PrpLctextSchema[] arrPrpLctextSchema = this.ungroup();
    for (i = 0; i < arrPrpLctextSchema.length; i++) {
      // A single DBPrpLctext is reused, and each setSchema replaces the row before it is inserted.
      dbPrpLctext.setSchema(arrPrpLctextSchema[i]);
      dbPrpLctext.insert(dbpool);
    }
  }

  /**
   * 将对象存入数据库.
   * @throws Exception 异常
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // The transaction starts before any insert, so a failure on a later row also rolls back the
      // rows already inserted by this call. The exception is rethrown after rollback, and the pool
      // is closed either way.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 删除对象.
   * @param dbpool DbPool
   * @param iCompensateNo String
   * @throws Exception 异常
   */
  public void cancel(DbPool dbpool, String iCompensateNo) throws Exception {
    String strSqlStatement = "";
    //单引号转义, 防止SQL注入
    strSqlStatement = " DELETE FROM PrpLctext " +
        " WHERE CompensateNo= '" +
        (iCompensateNo == null ? null : iCompensateNo.replace("'", "''")) + "'";
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除对象.
   * @param iCompensateNo String
   * @throws Exception 异常
   */
  public void cancel(String iCompensateNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iCompensateNo);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据记录号读取对象.
   * @param iCompensateNo String
   * @throws Exception 异常
   */
  public void getData(String iCompensateNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // Reads open no transaction, unlike save and cancel.
      getData(dbpool, iCompensateNo);
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * 根据索引号读取对象.
   * @param dbpool DbPool
   * @param iCompensateNo String
   * @throws Exception 异常
   */
  public void getData(DbPool dbpool, String iCompensateNo) throws Exception {
    String strWherePart = "";
    //单引号转义, 防止SQL注入
    strWherePart = "CompensateNo= '" +
        (iCompensateNo == null ? null : iCompensateNo.replace("'", "''")) + "'";
    // A limit of 0 turns off the count check, so every line row for the number is loaded.
    this.query(dbpool, strWherePart, 0);
    //按文本类型合并多行内容
    PrpLctextSchema[] arrPrpLctextSchema = this.group();
    initArr();
    for (int i = 0; i < arrPrpLctextSchema.length; i++) {
      setArr(arrPrpLctextSchema[i]);
    }
  }

  /**
    * @param args String[]
    */
   public static void main(String[] args) {
   }

  /**
   * 得到当前理赔的拆分记录条数.
   * @throws Exception 异常
   * @return 拆分后理赔记录条数
   */
  public int getRecordSize() throws Exception {
    // This counts rows as save would write them, not the records held. A record whose context is
    // "a\r\nb" counts as 2.
    return this.ungroup().length;
  }

  //字段的属性长度
  private static int FIELDLENGHT = 80;
  //定义刚回车字符
  private static String LINECR = "\r\n";

  /**
   * 拆分.
   * @throws UserException 用户异常
   * @throws Exception 异常
   * @return 拆分后的理赔记录集合
   */
  private PrpLctextSchema[] ungroup() throws UserException, Exception {
    int j = 0;
    //记录原始字段内容
    PrpLctextSchema prpLctextSchema = null;
    //记录拆分后的字段内容
    PrpLctextSchema prpLctextSchemaAdd = null;
    String[] arrContext = new String[0];
    //记录拆分以后产生的附加的字段内
    Vector vec = new Vector();

    if (schemas == null) {
      throw new UserException( -98, -1005, "BLPrpLctext.ungroup");
    }
    if (this.getSize() == 0) {
      return new PrpLctextSchema[0];
    }
    for (int i = 0; i < this.getSize(); i++) {
      prpLctextSchema = this.getArr(i);
      // A null or blank context still yields one row with empty context, so such a record is not
      // dropped on save.
      if (prpLctextSchema.getContext() == null ||
          prpLctextSchema.getContext().trim().equals("")) {
        String[] arrTemp = new String[1];
        arrTemp[0] = "";
        arrContext = arrTemp;
      }
      else {
          arrContext = Str.split(prpLctextSchema.getContext(), LINECR);

      }
      for (j = 0; j < arrContext.length; j++) {
        // getBytes uses the platform default charset, so the byte count of non-ASCII text depends
        // on it.
        if (arrContext[j].getBytes().length > FIELDLENGHT) {
          System.err.println("length>FIELDLENGHT: " + arrContext[j]);
        }
        prpLctextSchemaAdd = new PrpLctextSchema();
        prpLctextSchemaAdd.setCompensateNo(prpLctextSchema.getCompensateNo());
        prpLctextSchemaAdd.setTextType(prpLctextSchema.getTextType());
        // Line numbers restart at 1 for each source record. CompensateNo, TextType and Flag are
        // copied from the source record.
        prpLctextSchemaAdd.setLineNo((j + 1) + "");
        prpLctextSchemaAdd.setContext(arrContext[j]);
        prpLctextSchemaAdd.setFlag(prpLctextSchema.getFlag());
        vec.add(prpLctextSchemaAdd);
      }
    }

    return (PrpLctextSchema[]) vec.toArray(new PrpLctextSchema[vec.size()]);
  }

  /**
   * 合并.
   * @throws UserException 用户异常
   * @throws Exception 异常
   * @return 合并后条款属性的理赔记录集合
   */
  private PrpLctextSchema[] group() throws UserException, Exception {
    String strDELIMITER = "|";
    String strElement = "";
    String strTextType = "";
    PrpLctextSchema prpLctextSchema = null;
    //组装经过处理的理赔条款属性的字符串
    TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
    Iterator sorter = null;
    //存放以文本类型为key以理赔属性为值的容器
    TreeMap tm = null;
    int intDELIMITERlength = strDELIMITER.length();
    int index = 0;

    //进行理赔合并
    if (schemas == null) {
      throw new UserException(-98,
                              -1005,
                              "BLPrpTengage.group");
    }

    for (index = 0; index < this.getSize(); index++) {
      prpLctextSchema = this.getArr(index);

      strTextType = prpLctextSchema.getTextType();
      // Only the first character of the text type forms the grouping key, so types "1A" and "1B"
      // merge into one record. An empty type is keyed as "0", and TextType must not be null.
      if (strTextType.length() >= 1) {
        strTextType = strTextType.charAt(0) + "";
      }
      else {
        strTextType = "0";
      }
      //以文本类型、行号和序号组成排序元素
      strElement = strTextType +
          strDELIMITER +
          prpLctextSchema.getLineNo() +
          strDELIMITER +
          index +
          strDELIMITER;
      ts.add(strElement);
    }
    sorter = ts.iterator();

    tm = new TreeMap();

    while (sorter.hasNext()) {
      strElement = (String) sorter.next();
      // Trace for "1|3|7|": the type is "1", cutting at the last "|" leaves "1|3|7", and the text
      // after the new last "|" gives index 7.
      strTextType = strElement.substring(0, strElement.indexOf(strDELIMITER));
      strElement = strElement.substring(0, strElement.lastIndexOf(strDELIMITER));
      //取简单属性值的序号
      index = Integer.parseInt(strElement.substring(strElement.lastIndexOf(
          strDELIMITER) + intDELIMITERlength));
      // The first row seen for a type becomes the merged record itself. Later rows of that type
      // are appended onto that same schema object, so lines "a" and "b" become "a\r\nb".
      if (tm.containsKey(strTextType)) { //---理赔表一对多
        prpLctextSchema = (PrpLctextSchema) tm.get(strTextType);

        prpLctextSchema.setContext(prpLctextSchema.getContext() + LINECR +
                                   this.getArr(index).getContext());
        tm.put(strTextType, prpLctextSchema);
        //--理赔表一对一
      }
      else {
        tm.put(strTextType, this.getArr(index));
      }
    }
    // TreeMap yields the records in ascending order of the one-character key, one record per type.
    return (PrpLctextSchema[]) tm.values().toArray(new PrpLctextSchema[tm.size()]);
  }

}

package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.dbsvr.pg.DBPrpPtext;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Str;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * The blsvr Class for table prppText.
 */
public class BLPrpPtext {

  /** The indent put in front of generated wording. */
    String spaceI = "  ";
  /**
   * data container.
   */
  private Vector schemas = new Vector();

  /**
   * constructor.
   */
  public BLPrpPtext() {
  }

  /**
   * Init Array container.
   *
   * @throws Exception the exception
   */
  public void initArr() throws Exception {
    // Held records are dropped; query and getData replace the container as a whole.
    schemas = new Vector();
  }

  /**
   * Add one record.
   *
   * @param iPrpPtextSchema
   *        prpPtextSchema
   * @throws Exception the exception
   */
  public void setArr(PrpPtextSchema iPrpPtextSchema) throws Exception {
    try {
      schemas.add(iPrpPtextSchema);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * Get one record.
   *
   * @param index
   *        index of the record.
   * @return prpPtextSchema
   * @throws Exception the exception
   */
  public PrpPtextSchema getArr(int index) throws Exception {
    PrpPtextSchema prpPtextSchema = null;
    try {
      prpPtextSchema = (PrpPtextSchema) schemas.get(index);
    }
    catch (Exception e) {
      throw e;
    }
    return prpPtextSchema;
  }

  /** 
   *  delete one record.
   *
   * @param index
   *        index of the record.
   * @throws Exception the exception
   */
public void remove(int index)
      throws Exception {
    try {
      schemas.remove(index);
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * get The number of record in Array container.
   *
   * @return the size
   * @throws Exception the exception
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * query the record with the condition.
   *
   * @param iWherePart
   *        String .
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public void query(String iWherePart) throws UserException, Exception {
    // QUERY_LIMIT_COUNT must be set and numeric; otherwise parseInt throws before any query runs.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query the record with the condition.
   *
   * @param iWherePart
   *        String .
   * @param iLimitCount
   *        int.
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public void query(String iWherePart, int iLimitCount)
      throws UserException, Exception {
    String strSqlStatement = "";
    DBPrpPtext dbPrpPtext = new DBPrpPtext();

    // A limit of 0 or less skips the count query and returns every match.
    if ( (iLimitCount > 0) &&
        (dbPrpPtext.getCount(iWherePart)) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpPtext.query");
    }
    // The container is emptied before the select, so a failing select leaves it empty, not holding
    // the old records.
    initArr();
    // iWherePart is appended as given, so it must be a complete condition with its values already
    // quoted.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpPtext WHERE ")
        .append(
        iWherePart).toString();
    schemas = dbPrpPtext.findByConditions(strSqlStatement);
  }

  /**
   * query the record with the condition.
   *
   * @param dbpool
   *        DbPool .
   * @param iWherePart
   *        String .
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    query(dbpool, iWherePart,
          Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query the record with the condition.
   *
   * @param dbpool
   *        DbPool .
   * @param iWherePart
   *        String .
   * @param iLimitCount
   *        int.
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpPtext dbPrpPtext = new DBPrpPtext();

    if ( (iLimitCount > 0) &&
        (dbPrpPtext.getCount(iWherePart)) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpPtext.query");
    }
    initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpPtext WHERE ")
        .append(
        iWherePart).toString();
    schemas = dbPrpPtext.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * save the record to database.
   *
   * @param dbpool
   *        DbPool .
   * @throws Exception the exception
   */
  public void save(DbPool dbpool) throws Exception {
    // Writes all held text as one row with LineNo "1". Keys come from the last line. With no
    // records the loop never runs, so no keys are set and the text is empty.
    DBPrpPtext dbPrpPtext = new DBPrpPtext();
    PrpPtextSchema[] arrPrpPtextSchema;
    String ClobPText = "";
    PrpPtextSchema prpPtextSchema = new PrpPtextSchema();
    int i = 0;

    arrPrpPtextSchema = ungroup();
    StringBuffer buffer = new StringBuffer();
    buffer.append(ClobPText);
    // ungroup turns null text into "" and only re-cuts it, so the joined text equals the plain
    // concatenation. For example, "ab" and null give "ab".
    for (i = 0; i < arrPrpPtextSchema.length; i++) {
      buffer.append(arrPrpPtextSchema[i].getEndorseText());
      prpPtextSchema.setEndorseNo(arrPrpPtextSchema[i].getEndorseNo());
      prpPtextSchema.setPolicyNo(arrPrpPtextSchema[i].getPolicyNo());
    }
    ClobPText = buffer.toString();
    prpPtextSchema.setLineNo("1");
    prpPtextSchema.setEndorseText(ClobPText);

    dbPrpPtext.setSchema(prpPtextSchema);
    // The row is inserted first; the text is then written by updatePtextContent on the same pool,
    // inside the caller's transaction.
    dbPrpPtext.insert(dbpool);
    dbPrpPtext.updatePtextContent(prpPtextSchema, dbpool);
  }

  /**
   * save the record to database.
   * A failure is rolled back and passed on.
   *
   * @throws Exception the exception
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();

    // open sits outside the try, so a failed open skips the rollback and the close.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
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
   * delete the record from database.
   *
   * @param dbpool
   *        DbPool .
   * @param iEndorseNo
   *        String .
   * @throws Exception the exception
   */
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    String strSqlStatement = "";
    // quotes are doubled so the value stays inside the SQL literal
    String strEndorseNo = iEndorseNo == null ? null : iEndorseNo.replace("'", "''");

    // Removes every line of the endorsement, whatever its LineNo. A null number becomes the
    // literal 'null'.
    strSqlStatement = new StringBuilder(
        " DELETE FROM PrpPtext WHERE EndorseNo= '")
        .append(strEndorseNo).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * delete the record from database.
   * A failure is rolled back and passed on.
   *
   * @param iEndorseNo
   *        String .
   * @throws Exception the exception
   */
  public void cancel(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iEndorseNo);
      dbpool.commitTransaction();
    }
    catch (
        Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * save the record to database.
   *
   * @param dbpool
   *        DbPool .
   * @param arrPrpPtextSchema
   *        PrpPtextSchema[].
   * @throws Exception the exception
   */
  public void save(DbPool dbpool, PrpPtextSchema[] arrPrpPtextSchema) throws
      Exception {
    // Same single-row write as save(DbPool), but for a given array. A null text element would be
    // written as "null".
    DBPrpPtext dbPrpPtext = new DBPrpPtext();
    int i = 0;
    String ClobPText = "";
    PrpPtextSchema prpPtextSchema = new PrpPtextSchema();

    for (i = 0; i < arrPrpPtextSchema.length; i++) {
      ClobPText = new StringBuilder(ClobPText).append(arrPrpPtextSchema[i].
          getEndorseText()).toString();
      prpPtextSchema.setEndorseNo(arrPrpPtextSchema[i].getEndorseNo());
      prpPtextSchema.setPolicyNo(arrPrpPtextSchema[i].getPolicyNo());
    }
    prpPtextSchema.setLineNo("1");
    prpPtextSchema.setEndorseText(ClobPText);
    dbPrpPtext.setSchema(prpPtextSchema);
    dbPrpPtext.insert(dbpool);
    dbPrpPtext.updatePtextContent(prpPtextSchema, dbpool);
  }

  /**
   * save the record to database. Cancel data first.
   *
   * @param iblPrpPhead
   *        BLPrpPhead .
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public void saveWithCancel(BLPrpPhead iblPrpPhead) throws UserException,
      Exception {
    DbPool dbPool = new DbPool();
    dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      dbPool.beginTransaction();
      // The header must hold at least one record. Otherwise getArr throws and the transaction is
      // rolled back.
      String strEndorseNo = iblPrpPhead.getArr(0).getEndorseNo();
      PrpPtextSchema[] arrPrpPtextSchema = ungroup();
      // Every line takes its keys from the header, overriding what was held.
      for (int i = 0; i < arrPrpPtextSchema.length; i++) {
        //保单号及批单号取自PrpPhead
        arrPrpPtextSchema[i].setEndorseNo(iblPrpPhead.getArr(0).
                                          getEndorseNo());
        arrPrpPtextSchema[i].setPolicyNo(iblPrpPhead.getArr(0).
                                         getPolicyNo());

      }
      // Delete and insert share one transaction, so a failed save brings the old rows back on
      // rollback.
      cancel(dbPool, strEndorseNo);
      save(dbPool, arrPrpPtextSchema);
      dbPool.commitTransaction();
      dbPool.close();
    }
    catch (Exception exception) {
      dbPool.rollbackTransaction();
      dbPool.close();
      throw exception;
    }
    finally {
      dbPool.close();
    }
  }

  /**
   * get data by iEndorseNo.
   *
   * @param iEndorseNo
   *        String .
   * @throws Exception the exception
   */
  public void getData(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    getData(dbpool, iEndorseNo);

    dbpool.close();

  }

  /**
   * get data by iEndorseNo.
   *
   * @param dbpool
   *        DbPool .
   * @param iEndorseNo
   *        String .
   * @throws Exception the exception
   */
  public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
    DBPrpPtext dbPrpPtext = new DBPrpPtext();

    // Replaces the container with the rows found for iEndorseNo.
    schemas = dbPrpPtext.findByEndorseNo(dbpool, iEndorseNo);
  }

  /** The fieldlenght. */
  private static int FIELDLENGHT = 80;

  /** The linecr. */
  private final static String LINECR = "\r\n";

  /**
   * It is a tool method,
   * it ungroup a PrpPtextSchema to many lines,each line with fixed width.
   *
   * @return PrpPtextSchema [ ] iPrpPtextSchema one form org.Class PrpPtextSchema.
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  private PrpPtextSchema[] ungroup() throws UserException, Exception {
    PrpPtextSchema prpPtextSchema = null;
    PrpPtextSchema prpPtextSchemaAdd = null;
    String[] arrEndorseText = new String[0];
    Vector vec = new Vector();

    //序号，只要求顺序递增即可
    int intLineNo = 0;

    // A null container is an error, but an empty one is not.
    if (schemas == null) {
      throw new UserException( -98, -1005, "BLPrpPtext.ungroup");
    }
    if (getSize() == 0) {
      // No records give zero lines, not one empty line.
      return new PrpPtextSchema[0];
    }
    intLineNo = 0;

    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < getSize(); i++) {
      prpPtextSchema = (PrpPtextSchema) getArr(i);
      // Fills in "" on the held record itself, so callers see the change.
      if (prpPtextSchema.getEndorseText() == null) {
        prpPtextSchema.setEndorseText("");
      }
      buffer.append(prpPtextSchema.getEndorseText());
    }

    // When all texts are empty, one empty line is still produced, so LineNo 1 always exists.
    if (buffer.length() == 0) {
      String[] arrTemp = new String[1];
      arrTemp[0] = "";
      arrEndorseText = arrTemp;
    }
    else {
      arrEndorseText = StringUtils.split(buffer.toString(), FIELDLENGHT);
    }

    for (int i = 0; i < arrEndorseText.length; i++) {
      // This only reports an overlong piece and does not cut it. getBytes uses the platform
      // charset, so non-ASCII text counts more bytes than characters.
      if (arrEndorseText[i].getBytes().length > FIELDLENGHT) {
        System.err.println(new StringBuilder("length>FIELDLENGHT: ").
                           append(arrEndorseText[i])
                           .toString());
      }
      // Lines are renumbered 1, 2, 3 and so on, whatever LineNo the input had.
      intLineNo++;
      prpPtextSchemaAdd = new PrpPtextSchema();
      // prpPtextSchema still holds the last record after the loop, so every line gets its keys and
      // Flag.
      prpPtextSchemaAdd.setEndorseNo(prpPtextSchema.getEndorseNo());
      prpPtextSchemaAdd.setPolicyNo(prpPtextSchema.getPolicyNo());
      prpPtextSchemaAdd.setLineNo(String.valueOf(intLineNo));
      prpPtextSchemaAdd.setEndorseText(arrEndorseText[i]);
      prpPtextSchemaAdd.setFlag(prpPtextSchema.getFlag());
      vec.add(prpPtextSchemaAdd);
    }
    return (PrpPtextSchema[]) vec.toArray(new PrpPtextSchema[vec.size()]);
  }

  /**
   * It is a tool method,
   * it revert order and combine the separated data。
   * this method is not used.
   *
   * @return PrpPtextSchema iPrpPtextSchema one form org.Class PrpPtextSchema.
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  private PrpPtextSchema[] group() throws UserException, Exception {
    //数据分隔符
    String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    //排序字符串
    String strElement = "";
    //显示单行记录
    PrpPtextSchema prpPtextSchema = null;
    //排序TreeSet
    TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
    //排序迭代器
    Iterator sorter = null;
    //分组TreeMap
    TreeMap tm = null;

    //分隔符长度，主要用在分组时取出数据.
    int intDELIMITERlength = strDELIMITER.length();

    int index = 0;

    if (schemas == null) {
      throw new UserException( -98, -1005, "BLPrpPtext.group");
    }

    for (index = 0; index < getSize(); index++) {
      prpPtextSchema = getArr(index);
      // The sort key is LineNo, delimiter, record index, delimiter. The index is cut back out
      // below.
      strElement = new StringBuilder(String.valueOf(prpPtextSchema.getLineNo())).
          append(
          strDELIMITER).append(
          index).append(
          strDELIMITER).toString();
      ts.add(strElement);
    }
    sorter = ts.iterator();
    tm = new TreeMap();

    while (sorter.hasNext()) {
      strElement = (String) sorter.next();
      strElement = strElement.substring(0, strElement.lastIndexOf(strDELIMITER));
      index = Integer.parseInt(strElement.substring(strElement.lastIndexOf(
          strDELIMITER) +
                                                    intDELIMITERlength));
      // Everything lands under key "", so all records merge into one, joined by CRLF in sort
      // order.
      if (tm.containsKey("")) {
        prpPtextSchema = (PrpPtextSchema) tm.get("");
        prpPtextSchema.setEndorseText(new StringBuilder(String.valueOf(prpPtextSchema.
                                                        getEndorseText())).append(
            LINECR).
                                      append(getArr(index).getEndorseText()).
                                      toString());
        tm.put("", prpPtextSchema);
      }
      else {
        tm.put("", getArr(index));
      }
    }
    return (PrpPtextSchema[]) tm.values().toArray(new PrpPtextSchema[tm.size()]);

  }

  /**
   * getter method.
   * get the endorse text.
   *
   * @return String endorseText
   */
  public String getEndorseText() {
    StringBuffer buffer = new StringBuffer();
    if ( (schemas != null) &&
        (schemas.size() > 0)) {
      for (int i = 0; i < schemas.size(); i++) {

        // A null text is appended as "null". After ungroup such texts are already "".
        buffer.append( ( (PrpPtextSchema) schemas.get(i)).getEndorseText());
      }
    }
    return buffer.toString();
  }

  /**
   * compute the number of records.
   * it actually computes the number of records in table pPText after ungrouping.
   *
   * @return int size
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public int endorseTextSize() throws UserException, Exception {
    PrpPtextSchema[] arrPrpPtextSchema = ungroup();
    return arrPrpPtextSchema.length;
  }

  /**
   * encode the endorse text as a count followed by the lines,
   * each ended by the package data delimiter.
   *
   * @return String strEncode
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public String endorseTextEncode() throws UserException, Exception {
    String strEncode = "";
    //数据分隔符
    String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
    PrpPtextSchema[] arrPrpPtextSchema = ungroup();
    // Format is the line count, then each line, each followed by the delimiter. With delimiter ~,
    // lines "A" and "B" give "2~A~B~". No records give "0~"; only empty texts give "1~~".
    strEncode = new StringBuilder(strEncode).append(arrPrpPtextSchema.length).
        append(strDELIMITER).toString();
    for (int i = 0; i < arrPrpPtextSchema.length; i++) {
      strEncode = new StringBuilder(strEncode).append(arrPrpPtextSchema[i].
          getEndorseText()).append(strDELIMITER).toString();
    }
    return strEncode;

  }

  /**
   * Generate Endorsement Wording Head.
   * one line is added here.
   *
   * @param iEndorse
   *        BLEndorse
   * @param iLineNo
   *        last used line number
   * @return iLineNo,integer
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public int generateHead(BLEndorse iEndorse, int iLineNo) throws UserException,
      Exception {
    String strYear = "";
    String strMonth = "";
    String strDay = "";
    String strValidDate = "";
    String strPtext = "";
    String strValidHour = "";
    String riskCode = "";
    String classCode = "";
    String strPolicyNo = "";

    strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
    // ValidDate needs yyyy-MM-dd positions with at least 10 characters. A shorter value throws
    // StringIndexOutOfBoundsException.
    strYear = strValidDate.substring(0, 4);
    strMonth = strValidDate.substring(5, 7);
    strDay = strValidDate.substring(8, 10);

    strValidHour = iEndorse.getBLPrpPhead().getArr(0).getValidHour();
    riskCode = iEndorse.getBLPrpPmain().getArr(0).getRiskCode();
    classCode = iEndorse.getBLPrpPmain().getArr(0).getClassCode();
    strPolicyNo = iEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
    // These two risk codes get the fixed English sentence, without date or policy number. A null
    // riskCode throws here.
    if (riskCode.equals("1006") || riskCode.equals("YIE")) { //英文批文
      strPtext = "    It is hereby noted and agreed that the insurance under this policy is amended to cover as follows:";
    }
    else {
      strPtext = new StringBuilder(spaceI).
          append("兹经被保险人申请,公司同意自").
          append(strYear).append("年").append(strMonth).
          append(
          "月").append(strDay).append("日").append(strValidHour).append(
          "时起,对保险单")
          .append(strPolicyNo).append("作如下批改:").toString();
    }
    // The head is a single line; the returned number is the last one used.
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }

  /**
   * cut string to fixed length
   * .
   *
   * @param strPtext
   * @param iEndorse
   * @param maxLength
   * @param iLineNo
   * @return int
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public int cutString(String strPtext, BLEndorse iEndorse, int maxLength,
                       int iLineNo) throws UserException,
      Exception {
    String[] arrEndorseText = new String[0];
    // Each piece becomes its own line, numbered from iLineNo + 1. The records go to iEndorse's
    // BLPrpPtext, which need not be this instance.
    arrEndorseText = (String[]) Str.split(strPtext,
        maxLength);
    //generate LineNo and add the statement into PrpPtext table
    for (int i = 0; i < arrEndorseText.length; i++) {
      PrpPtextSchema prpPtextschema = new PrpPtextSchema();
      prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).
                                  getEndorseNo());
      prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).
                                 getPolicyNo());
      iLineNo++;
      prpPtextschema.setLineNo(String.valueOf(iLineNo));

      prpPtextschema.setEndorseText(arrEndorseText[i]);
      prpPtextschema.setFlag("");
      iEndorse.getBLPrpPtext().setArr(prpPtextschema);
    }

    return iLineNo;
  }

  //生成批文尾部
  /**
   * Generate Endorsement Wording tail.
   *
   * @param iEndorse
   * @param iLineNo
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public void generateTail(BLEndorse iEndorse, int iLineNo) throws
      UserException,
      Exception {

    PrpPtextSchema prpPtextschema = new PrpPtextSchema();
    String strClassCode = iEndorse.getBLPrpPmain().getArr(0).getClassCode();
    String strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
    String strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
    String strYear = strValidDate.substring(0, 4);
    String strMonth = strValidDate.substring(5, 7);
    String strDay = strValidDate.substring(8, 10);
    String strValidHour = iEndorse.getBLPrpPhead().getArr(0).getValidHour();

    String strPtext = "";

    prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).
        getEndorseNo());
    prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).
        getPolicyNo());

    //英文批文
    if (iEndorse.getBLPrpPmain().getArr(0).getRiskCode().equals("1006") ||
        iEndorse.getBLPrpPmain().getArr(0).getRiskCode().equals("YIE")) {
      strPtext = "    Other terms and conditions remain unchanged.";
    }
    else {

      //险类26、27在末尾添加生效日期批文
      if ( (strClassCode.equals("26")) ||
          (strClassCode.equals("27"))) {
        // For class 26 and 27, type 21 adds an extra line and types 03 and 01 add an empty line,
        // both before the effective-date line.
        if (strEndorType.equals("21")) {
          strPtext = "特此批注。";
          iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        else if ( (strEndorType.equals("03")) ||
                 (strEndorType.equals("01"))) {
          strPtext = "";
          iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        }
        strPtext = new StringBuilder("以上批注内容自").append(strYear).append("年").
            append(strMonth).
            append("月").append(strDay).append("日起生效。").toString();
      }
      else if ( (strEndorType.equals("21")) ||
               (strEndorType.equals("19"))) {
        strPtext = new StringBuilder(spaceI).
            append("本保险单保险责任终止，特此批注。").toString();
      }
      else if (strEndorType.equals("04")) {
        strPtext = new StringBuilder(spaceI).
            append("直至保险期满。其他事项不变。").toString();
      }
      else {
        strPtext = new StringBuilder(spaceI).
            append("本保险单所载其他条件不变，特此批注。").toString();
      }
    }
    // The last number used is not returned, so nothing added later continues numbering from the
    // tail.
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
  }

  /**
   * Generate Endorsement text.
   *
   * @param iEndorse
   * @param strPtext
   * @param iLineNo
   * @return int
   * @throws UserException the user exception
   * @throws Exception the exception
   */
  public int setEndorseText(BLEndorse iEndorse, String strPtext,
                            int iLineNo) throws
      UserException, Exception {
    // CRLF ends every generated line. ungroup keeps it when it joins and re-cuts the text.
    // String.valueOf turns a null text into "null".
    strPtext = new StringBuilder(String.valueOf(strPtext)).append(
        "\r\n").toString();

    PrpPtextSchema prpPtextschema = new PrpPtextSchema();
    prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).
                                getEndorseNo());
    prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).
                               getPolicyNo());
    iLineNo++;
    prpPtextschema.setLineNo(String.valueOf(iLineNo));
    prpPtextschema.setEndorseText(strPtext);
    prpPtextschema.setFlag("");
    iEndorse.getBLPrpPtext().setArr(prpPtextschema);
    return iLineNo;
  }

  /**
   * getLines
   * @param iString @type String
   * @param iChar @type String
   * @param iLength @type int
   * @return int
   *
   */
  public int getLines(String iString, String iChar, int iLength) {
    int intLines = 0;
    int intRow = 0;

    // Entities are decoded first, so each counts as one character.
    iString = iString.replaceAll("&nbsp;", " ");
    iString = iString.replaceAll("&lt;", "<");
    iString = iString.replaceAll("&gt;", ">");
    // iChar is a regular expression. Trailing empty segments are dropped, so trailing separators
    // add no rows.
    String[] strTemp = iString.split(iChar);
    for (int i = 0; i < strTemp.length; i++) {
      // Rows per segment are length / iLength + 1. With iLength 80, lengths 0 and 79 give 1 row
      // and length 80 gives 2. An iLength of 0 throws ArithmeticException.
      intRow = strTemp[i].length() / iLength + 1;
      intLines = intLines + intRow;
    }

    return intLines;
  }

  /**
   * main method
   * .
   *
   * @param args
   */
  public static void main(String[] args) {
  }
}

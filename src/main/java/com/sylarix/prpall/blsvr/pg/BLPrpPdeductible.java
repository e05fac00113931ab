/*
 * Holds an in-memory list of PrpPdeductible rows (the endorsement-side deductible records) and
 * moves them between the database and a policy's BLPrpCdeductible list. The query and getData
 * methods fill the list through DBPrpPdeductible, save inserts every row, and cancel deletes rows
 * by EndorseNo. The no-pool variants of save, cancel and getData open their own DbPool on the
 * DDCCDATASOURCE property, and save and cancel also wrap their work in a transaction. The backWard
 * methods apply each row's one-letter Flag (U, B, I, D) to a BLPrpCdeductible list keyed by
 * DeductibleNo, while settleBeforeSave, settle and settleAll filter rows by flag and copy flags or
 * missing rows onto the policy's list. Every method shares the schemas vector, so a successful
 * query replaces whatever an earlier call loaded.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCdeductible;
import com.sylarix.prpall.dbsvr.pg.DBPrpPdeductible;
import com.sylarix.prpall.schema.PrpCdeductibleSchema;
import com.sylarix.prpall.schema.PrpPdeductibleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * 业务层:保单免赔率表
 */

public class BLPrpPdeductible {
  /**
   * Raw Vector of PrpPdeductibleSchema. Every getArr cast assumes only that type is stored, and
   * query replaces this reference with the vector that findByConditions returns.
   */
  private Vector schemas = new Vector();

  //程序中对此vector的使用，要注意BLDB的同名文件
  /**
   * constructor
   */
  public BLPrpPdeductible() {
  }

  /**
   * initialization of BL Array
   * @throws Exception
   */
  public void initArr() throws Exception {
    // Discards all rows by replacing the vector rather than clearing the old one in place.
    schemas = new Vector();
  }

  /**
   * add a schema 
   * @param iPrpPdeductibleSchema
   * @throws Exception
   */
  public void setArr(PrpPdeductibleSchema iPrpPdeductibleSchema) throws Exception {
    try {
      // Appends at the end of the list; the catch only rethrows, so errors surface unchanged.
      schemas.add(iPrpPdeductibleSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * getSchema of Array
   * @param index
   * @return
   * @throws Exception
   */
  public PrpPdeductibleSchema getArr(int index) throws Exception {
    PrpPdeductibleSchema prpPdeductibleSchema = null;
    try {
      // An index outside 0..getSize()-1 throws from Vector.get, and an element of another type
      // would throw ClassCastException at this cast.
      prpPdeductibleSchema = (PrpPdeductibleSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpPdeductibleSchema;
  }

  /**
   * remove a schema
   * @param index
   * @throws Exception
   */
  public void remove(int index) throws Exception {
    try {
      // Removing a row shifts every later row down one place, which settleBeforeSave relies on
      // when it calls remove(0) repeatedly.
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * getSize of List
   * @return
   * @throws Exception
   */
  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * query
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart) throws UserException, Exception {
    // Takes the row cap from the QUERY_LIMIT_COUNT property; a non-numeric value makes parseInt
    // throw before any database access.
    query(iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query PrpPdeductible by statement
   * @param iWherePart who query,如：EndorseNo='XXXXXXXXXXXX'
   * @param iLimitCount limit of data max number
   * @throws UserException
   * @throws Exception
   */
  public void query(String iWherePart, int iLimitCount) throws UserException,
      Exception {

    String strSqlStatement = "";
    DBPrpPdeductible dbPrpPdeductible = new DBPrpPdeductible();

    // A cap of zero or less skips the count query entirely. Otherwise, more matching rows than the
    // cap aborts with UserException(-98, -1003) before the list is touched, so earlier contents
    // survive; for example, a cap of 500 with 501 matches throws.
    if (iLimitCount > 0&&dbPrpPdeductible.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpPdeductible.query");
    }

    // The list is cleared only after the cap check passes; findByConditions then supplies the new
    // vector.
    initArr();

    // iWherePart is appended verbatim after WHERE, so callers must quote and escape values
    // themselves, as getData does.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpPdeductible WHERE ").append(iWherePart).toString();
    schemas = dbPrpPdeductible.findByConditions(strSqlStatement);
  }

  /**
   * query
   * @param dbpool
   * @param iWherePart
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,
      Exception {
    // Uses the same cap lookup as the pool-less query, but the read runs on the caller's pool.
    query(dbpool, iWherePart,
          Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * query PrpPdeductible by statement
   * @param dbpool
   * @param iWherePart who query,如：EndorseNo='XXXXXXXXXXXX'
   * @param iLimitCount limit of data max number
   * @throws UserException
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {

    String strSqlStatement = "";
    DBPrpPdeductible dbPrpPdeductible = new DBPrpPdeductible();

    // Same cap rule as the pool-less overload: a cap of zero disables the count check.
    if (iLimitCount > 0&&dbPrpPdeductible.getCount(iWherePart) > iLimitCount) {
      throw new UserException( -98, -1003, "BLPrpPdeductible.query");
    }

    initArr();

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpPdeductible WHERE ").append(iWherePart).toString();
    // Reads through the caller's pool instead of opening a new one.
    schemas = dbPrpPdeductible.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * save
   * @param dbpool
   * @throws Exception
   */
  public void save(DbPool dbpool) throws Exception {

    DBPrpPdeductible dbPrpPdeductible = new DBPrpPdeductible();

    int i = 0;
    // Inserts rows one by one in list order through a single DBPrpPdeductible. No transaction is
    // started here, so the caller's commit or rollback decides the fate of inserts made before a
    // failure.
    for (i = 0; i < schemas.size(); i++) {
      dbPrpPdeductible.setSchema((PrpPdeductibleSchema) schemas.get(i));
      dbPrpPdeductible.insert(dbpool);
    }
  }

  /**
   * save
   */
  public void save() throws Exception {

    // Opens its own pool; beginTransaction, commitTransaction and rollbackTransaction bracket the
    // inserts, so any exception rolls back the inserts made so far. The close call runs in finally
    // on both paths.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * 删除该批单号下所有免赔率信息
   * @param dbpool DDCC连接池
   * @param iEndorseNo 批单号
   * exception
   */
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    String strSqlStatement = "";
    //单引号转义，防止SQL注入
    strSqlStatement = new StringBuilder(" DELETE FROM PrpPdeductible WHERE EndorseNo= '").append(String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();
    // Deletes every row with this EndorseNo. Single quotes in the value were doubled above, so
    // AB'12 becomes AB''12 inside the literal, and String.valueOf turns a null number into the
    // text null.
    dbpool.delete(strSqlStatement);
  }

  /**
   * 删除该批单号下所有免赔率信息
   * @param iEndorseNo 批单号
   * exception
   */
  public void cancel(String iEndorseNo) throws Exception {
    // Follows the same open, transaction and close pattern as save(), wrapping the delete.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

    try {
      dbpool.beginTransaction();
      cancel(dbpool, iEndorseNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * getData
   * @param iEndorseNo
   * exception
   */
  public void getData(String iEndorseNo) throws Exception {
    DbPool dbpool = new DbPool();
    // Opens a pool only for this read and closes it once the pooled getData returns.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, iEndorseNo);
    dbpool.close();
  }

  /**
   * getData
   * @param dbpool
   * @param iEndorseNo
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iEndorseNo) throws Exception {

    String strWherePart = "";
    //单引号转义，防止SQL注入
    strWherePart = new StringBuilder("EndorseNo= '").append(String.valueOf(iEndorseNo).replace("'", "''")).append("'").toString();

    // Passes a cap of 0, so all rows for the endorsement load with no count check; quotes in
    // iEndorseNo were doubled above.
    query(dbpool, strWherePart, 0);
  }

  /**    * 回退操作根据免赔编码回推对应的免赔率信息    * @param blPrpCdeductible 需要修改的免赔率信息    * @return BLPrpCdeductible 完成回退操作的免赔率信息的Scheams    * 回退责任： 1、对需要不变更的信息不处理，2、对模块中删除的直接删除，3、对模块中添加的直接追加，4、对模块中修改的直接     */
  public BLPrpCdeductible backWard(BLPrpCdeductible blPrpCdeductible) throws Exception {
    PrpPdeductibleSchema prpPdeductibleSchema = new PrpPdeductibleSchema();
    PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();

    int strcurr = 0; //临时存放位置
    int iFindFlag = 0; //临时变量，用于在需要追加的数据中确立位置
    String strFlag = ""; //用于在循环中重复使用的FLAG，存放本条数据当时的flag
    // With no loaded rows, the input list comes back untouched. Otherwise each row is applied in
    // list order, and the same list object is modified and returned.
    if (getSize() > 0) {
      for (int i = 0; i < getSize(); i++) {
        //进模块数据的小循环
        prpPdeductibleSchema = getArr(i); //得到其中的每个进模块数据（第i条数据）
        strFlag = prpPdeductibleSchema.getFlag(); //得到当前的FLAG
        // An empty Flag is padded to one space so that substring(0,1) cannot fail; a space matches
        // no branch, so such a row changes nothing. Flags of length one or more are left as they
        // are.
        int h = prpPdeductibleSchema.getFlag().length(); //得到当前FLAG的长度
        //如果该条数据的Flag字段长度小于1，需要对flag进行格式化，否则会在计算时导致报错
        for (int k = 0; k < (1 - h); k++) {
          //对Flag长度不足进行格式化（加空格）
          strFlag = strFlag + " ";
        }
        //如果当前模块（或子模块）的变量flag为U，则对该条信息进行修改
        if (strFlag.substring(0, 1).equals("U")) {
          //查看免赔编号是否存在
          strcurr = blPrpCdeductible.search(prpPdeductibleSchema.
                                            getDeductibleNo());
          //如果查到，则调用PEvaluateC转换后替换
          if (strcurr >= 0) {
            // U and B rows are handled alike. When search finds the DeductibleNo, the row
            // converted by PEvaluateC overwrites that position; when it is not found, nothing
            // happens.
            prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
                prpPdeductibleSchema);
            blPrpCdeductible.setArr(strcurr, prpCdeductibleSchema);
          }
        }

        //如果当前模块（或子模块）的变量flag为I，则删除对应信息
        if (strFlag.substring(0, 1).equals("I")) {
          //查看免赔编号是否存在
          strcurr = blPrpCdeductible.search(prpPdeductibleSchema.
                                            getDeductibleNo());
          if (strcurr >= 0) {
            blPrpCdeductible.remove(strcurr);
          }
        }

        //如果当前模块（或子模块）的变量flag为D，则对该条信息进行新增
        if (strFlag.substring(0, 1).equals("D")) {
          // A D row is undone by reinserting it, keeping the list ordered by numeric DeductibleNo.
          iFindFlag = 0;
          //找到字段添加时的位置信息
          for (int j = 0; j < blPrpCdeductible.getSize(); j++) {
            prpCdeductibleSchema = blPrpCdeductible.
                getArr(j);
            {
              // Picks the first existing row whose number is greater. For example, existing
              // numbers 1, 3 and 5 with a D row numbered 4 give position 2, before 5. Non-numeric
              // numbers make parseInt throw.
              if (Integer.parseInt(prpPdeductibleSchema.getDeductibleNo()) <
                  Integer.parseInt(prpCdeductibleSchema.getDeductibleNo())) {
                strcurr = j;
                iFindFlag = 1;
                break;
              }
            }
          }
          //针对数据中无该数据或没有数据的情况在最后填加
          if (iFindFlag == 0) {
            // If no greater number is found, or the list is empty, the row is inserted at the end.
            strcurr = blPrpCdeductible.getSize();
          }
          prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
              prpPdeductibleSchema);
          blPrpCdeductible.append(strcurr, prpCdeductibleSchema); //插入
        }

        //如果当前模块（或子模块）的变量flag为B，则对该条信息进行修改
        if (strFlag.substring(0, 1).equals("B")) {
          //查看免赔编号是否存在
          strcurr = blPrpCdeductible.search(prpPdeductibleSchema.
                                            getDeductibleNo());
          //如果查到，则调用PEvaluateC转换后替换
          if (strcurr >= 0) {
            prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
                prpPdeductibleSchema);
            blPrpCdeductible.setArr(strcurr, prpCdeductibleSchema);
          }
        }
      }
      return blPrpCdeductible; //返回回退后的数据
    }
    else {
      return blPrpCdeductible; //当前无数据，直接返回没有改变的数据
    }
  }

  /**
   * 结算方法
   * @param   iPolicy BLPolicy方法
   * @throws Exception
   */
  public void settleBeforeSave(BLPolicy iPolicy) throws Exception { //缺少备份和恢复的功能
    // The size is captured once, so rows appended below are not revisited by this loop.
    int lv_size = getSize();
    PrpPdeductibleSchema prpPdeductibleSchema = null;
    int i = 0;

    //只对免赔条件进行备份
    for (i = 0; i < lv_size; i++) {
      prpPdeductibleSchema = getArr(i);
      // Copies of rows flagged I, U or D are appended after the originals. The empty-flag test
      // comes first so that substring cannot fail.
      if (prpPdeductibleSchema.getFlag().length() != 0 &&
          (prpPdeductibleSchema.getFlag().substring(0, 1).equals("I") ||
           prpPdeductibleSchema.getFlag().substring(0, 1).equals("U") ||
           prpPdeductibleSchema.getFlag().substring(0, 1).equals("D"))) {
        setArr(prpPdeductibleSchema);
      }
    }

    //只对免赔条件进行清空
    for (i = 0; i < lv_size; i++) {
      // Removing the first lv_size entries drops the originals and keeps only the appended copies,
      // in their original order. For example, rows A(I), B(empty), C(U) become A, B, C, A, C and
      // then A, C.
      remove(0);
    }

    String strFlag = "";
    lv_size = iPolicy.getBLPrpCdeductible().getSize();
    PrpCdeductibleSchema prpCdeductibleSchema = null;
    for (i = 0; i < lv_size; i++) {
      prpCdeductibleSchema = iPolicy.getBLPrpCdeductible().getArr(i);
      // On the policy's list, rows not flagged D get their flag cleared and are passed to the
      // one-argument setArr. The loop below then removes the first lv_size entries; when that
      // setArr appends, as this class's own does, this follows the pattern above and drops the D
      // rows.
      if (!(prpCdeductibleSchema.getFlag().length() > 0 &&
            prpCdeductibleSchema.getFlag().substring(0, 1).equals("D"))) {
        prpCdeductibleSchema.setFlag("");
        iPolicy.getBLPrpCdeductible().setArr(prpCdeductibleSchema);
      }
    }
    for (i = 0; i < lv_size; i++) {
      iPolicy.getBLPrpCdeductible().remove(0);
    }

  }

  //恢复备份，在保存之后的免赔率信息上写回备份的flag
  /**
   * 结算方法(差结算)
   * @param   blPolicy BLPolicy方法
   * @throws Exception
   */
  public void settle(BLPolicy blPolicy) throws Exception {
    PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();
    int icurr = 0;
    int i = 0;

    // For each kept row, looks up the policy row with the same DeductibleNo and writes the kept
    // flag onto it; rows with no match are passed over.
    for (i = 0; i < getSize(); i++) {
      icurr = blPolicy.getBLPrpCdeductible().search(getArr(i).getDeductibleNo());
      if (icurr < 0) {
        //在保单总记录区找不到本次需要保存的备份记录的情况，目前不支持
        icurr = blPolicy.getBLPrpCdeductible().search(getArr(i).getDeductibleNo());
      }
      if (icurr >= 0) {
        prpCdeductibleSchema = blPolicy.getBLPrpCdeductible().getArr(icurr);
        // Only the flag is copied; the policy row's other fields stay as they are.
        prpCdeductibleSchema.setFlag(getArr(i).getFlag());
        blPolicy.getBLPrpCdeductible().setArr(icurr, prpCdeductibleSchema);
      }
    }

  }

  /**    * 回退操作根据免赔编码回推对应的免赔率信息    * @param blPrpCdeductible 需要修改的免赔率信息    * @return BLPrpCdeductible 完成回退操作的免赔率信息的Scheams    * 回退责任： 1、对需要不变更的信息不处理，2、对模块中删除的直接删除，3、对模块中添加的直接追加，4、对模块中修改的直接     */
  public BLPrpCdeductible backWardForResume(BLPrpCdeductible blPrpCdeductible) throws Exception {
    PrpPdeductibleSchema prpPdeductibleSchema = new PrpPdeductibleSchema();
    PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();

    int strcurr = 0;
    int iFindFlag = 0;
    String strFlag = "";
    String strFlagResume = "";
    // Works like backWard, but instead of removing rows it keeps them and records the reversed
    // action in the first Flag character, keeping the remaining characters.
    if (getSize() > 0) {
      for (int i = 0; i < getSize(); i++) {
        //进模块数据的小循环
        prpPdeductibleSchema = getArr(i); //得到其中的每个进模块数据（第i条数据）
        strFlag = prpPdeductibleSchema.getFlag(); //得到当前的FLAG
        int h = prpPdeductibleSchema.getFlag().length(); //得到当前FLAG的长度
        //如果该条数据的Flag字段长度小于1，需要对flag进行格式化，否则会在计算时导致报错
        for (int k = 0; k < (1 - h); k++) {
          //对Flag长度不足进行格式化（加空格）
          strFlag = strFlag + " ";
        }
        //如果当前模块（或子模块）的变量flag为U，则对该条信息进行修改
        if (strFlag.substring(0, 1).equals("U")) {
          //查看免赔编号是否存在
          strcurr = blPrpCdeductible.search(prpPdeductibleSchema.
                                            getDeductibleNo());
          //如果查到，则调用PEvaluateC转换后替换
          if (strcurr >= 0) {
            // A U row gets U plus the rest of its original flag; for example, flag U12 writes U12
            // back onto the converted row.
            prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
                prpPdeductibleSchema);

            strFlagResume = prpCdeductibleSchema.getFlag();
            if (strFlag.length() >= 1) {
              strFlagResume = "U" + strFlag.substring(1, strFlag.length());
            }
            else {
              strFlagResume = "U";
            }
            prpCdeductibleSchema.setFlag(strFlagResume);
            blPrpCdeductible.setArr(strcurr, prpCdeductibleSchema);
          }
        }

        //如果当前模块（或子模块）的变量flag为I（对应的记录进行处理，此恢复将只需将flag字段进行操作），则对该条信息进行修改
        //对其进行状态保留、信息清除
        if (strFlag.substring(0, 1).equals("I")) {
          //查看免赔编号是否存在
          strcurr = blPrpCdeductible.search(prpPdeductibleSchema.
                                            getDeductibleNo());
          //如果查到，则调用PEvaluateC转换后替换
          if (strcurr >= 0) {
            prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
                prpPdeductibleSchema);

            //需要删除的信息其实只是将值归0
            prpCdeductibleSchema.setDeductible("0");

            strFlagResume = prpCdeductibleSchema.getFlag();
            if (strFlag.length() >= 1) {
              strFlagResume = "D" + strFlag.substring(1, strFlag.length());
            }
            else {
              strFlagResume = "D";
            }
            prpCdeductibleSchema.setFlag(strFlagResume);
            blPrpCdeductible.setArr(strcurr, prpCdeductibleSchema);
          }
        }

        //如果当前模块（或子模块）的变量flag为D（对应的记录进行追加，此恢复将只需插入原始记录），则对该条信息进行新增
        if (strFlag.substring(0, 1).equals("D")) {
          // Uses the same ordered-position search as backWard.
          iFindFlag = 0;
          //找到字段添加时的位置信息
          for (int j = 0; j < blPrpCdeductible.getSize(); j++) {
            prpCdeductibleSchema = blPrpCdeductible.
                getArr(j);
            {
              if (Integer.parseInt(prpPdeductibleSchema.getDeductibleNo()) <
                  Integer.parseInt(prpCdeductibleSchema.getDeductibleNo())) {
                strcurr = j;
                iFindFlag = 1;
                break;
              }
            }
          }
          //针对数据中无该数据或没有数据的情况在最后填加
          if (iFindFlag == 0) {
            strcurr = blPrpCdeductible.getSize();
          }
          prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
              prpPdeductibleSchema);

          //被删除之后的重现，只将flagResume设为I即可
          strFlagResume = prpCdeductibleSchema.getFlag();
          if (strFlagResume.length() >= 1) {
            strFlagResume = "I" + strFlag.substring(1, strFlag.length());
          }
          else {
            strFlagResume = "I";
          }

          prpCdeductibleSchema.setFlag(strFlagResume);
          blPrpCdeductible.append(strcurr, prpCdeductibleSchema); //插入
        }

        //如果当前模块（或子模块）的变量flag为B，则对该条信息进行修改
        if (strFlag.substring(0, 1).equals("B")) {
          //查看免赔编号是否存在
          strcurr = blPrpCdeductible.search(prpPdeductibleSchema.
                                            getDeductibleNo());
          //如果查到，则调用PEvaluateC转换后替换
          if (strcurr >= 0) {
            // A B row is recorded as U, so B3 becomes U3.
            prpCdeductibleSchema = blPrpCdeductible.PEvaluateC(
                prpPdeductibleSchema);

            strFlagResume = prpCdeductibleSchema.getFlag();
            if (strFlag.length() >= 1) {
              strFlagResume = "U" + strFlag.substring(1, strFlag.length());
            }
            else {
              strFlagResume = "U";
            }
            prpCdeductibleSchema.setFlag(strFlagResume);
            blPrpCdeductible.setArr(strcurr, prpCdeductibleSchema);
          }
        }
      }
      return blPrpCdeductible; //返回回退后的数据
    }
    else {
      return blPrpCdeductible; //当前无数据，直接返回没有改变的数据
    }
  }

  /**
   * 完全结算方法
   * @param   iBLPolicy BLPolicy方法
   * @throws Exception
   * 完全结算方法,差结算后，再回滚备份的数据，merge公式
   */
  public void settleAll(BLPolicy iBLPolicy) throws Exception {
    PrpCdeductibleSchema prpCdeductibleSchema = new PrpCdeductibleSchema();
    int index = 0;
    int i = 0;
    int j = 0;

    // Works like settle, except that a kept row missing from the policy list is converted with
    // PEvaluateC and inserted in DeductibleNo order instead of being passed over.
    for (i = 0; i < getSize(); i++) {
      index =
          iBLPolicy.getBLPrpCdeductible().search(getArr(i).getDeductibleNo());
      if (index < 0) {
        // size+1 serves as a not-found marker. The loop lowers it only to a smaller j, so it ends
        // at the first row whose number is equal or greater; for example, policy numbers 2, 6 and
        // 9 with kept row 5 give index 1.
        index = iBLPolicy.getBLPrpCdeductible().getSize() + 1;
        //按免赔编号顺序找到插入位置
        for (j = 0; j < iBLPolicy.getBLPrpCdeductible().getSize(); j++) {
          if (Integer.parseInt(getArr(i).getDeductibleNo()) <=
              Integer.parseInt(iBLPolicy.getBLPrpCdeductible().getArr(j).
                               getDeductibleNo())) {
            if (index > j) {
              index = j;
            }
          }
        }
        // If the marker is unchanged, every policy number is smaller, so the row goes at the end.
        if (index ==
            iBLPolicy.getBLPrpCdeductible().getSize() + 1) {
          index = iBLPolicy.getBLPrpCdeductible().getSize();
        }
        prpCdeductibleSchema = iBLPolicy.getBLPrpCdeductible().
            PEvaluateC(getArr(i));
        iBLPolicy.getBLPrpCdeductible().append(index, prpCdeductibleSchema);
      }
      else {
        // Found rows just receive the kept flag, as in settle.
        prpCdeductibleSchema = iBLPolicy.getBLPrpCdeductible().getArr(index);
        prpCdeductibleSchema.setFlag(getArr(i).getFlag());
        iBLPolicy.getBLPrpCdeductible().setArr(index, prpCdeductibleSchema);
      }
    }
  }

  /**
   * Empty entry point with no behaviour.
   */
  public static void main(String[] args) {}
}

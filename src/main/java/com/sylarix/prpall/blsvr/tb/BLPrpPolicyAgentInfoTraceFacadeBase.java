/*
 * Buffers agent-trace records in an in-memory vector and moves them to and from the database
 * through BLPrpPolicyAgentInfoTraceAction. The single-record and condition methods each open their
 * own DBManager on ddccDataSource and close it in finally; writes also run in a transaction that
 * is committed, or rolled back with the exception rethrown. The DbPool methods instead use a pool
 * the caller owns and leave commit to it: query and the getData variants refill the vector,
 * settleBeforeSave prunes it, save inserts it, and the cancel methods delete
 * prpPolicyAgentInfoTrace rows directly.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLPrpPolicyAgentInfoTraceFacadeBase {
  private static Logger logger = Logger.getLogger(BLPrpPolicyAgentInfoTraceFacadeBase.class);
  // Collection
  private Vector schemas = new Vector();

  /**
   * 构造函数
   */
  public BLPrpPolicyAgentInfoTraceFacadeBase() {
  }

  // 以下函数提供数组接口
  public void initArr() throws Exception {
    // Starts an empty buffer; query calls this before loading.
    schemas = new Vector();
  }

  public void setArr(PrpPolicyAgentInfoTraceDto iPrpPolicyAgentInfoTraceDto) throws Exception {
    try {
      schemas.add(iPrpPolicyAgentInfoTraceDto);
    }
    catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  public void remove(int index) throws Exception {
    try {
      // Vector.remove shifts every later element down one place, which settleBeforeSave relies on
      // when it removes index 0 repeatedly.
      schemas.remove(index);

    }
    catch (Exception e) {
      throw e;
    }
  }

  public PrpPolicyAgentInfoTraceDto getArr(int index) throws Exception {
    PrpPolicyAgentInfoTraceDto schemaReturn = null;
    try {
      // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to getSize()-1,
      // and the cast fails if another type was stored.
      schemaReturn = (PrpPolicyAgentInfoTraceDto) schemas.get(index);
      return schemaReturn;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 新增记录，内部管理事务的提交，失败时回滚
   * @param prpPolicyAgentInfoTraceDto
   */
  public void insert(PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto) throws Exception {
    DBManager DBManager1 = new DBManager();

    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      // Each call opens its own connection and transaction, so this insert commits independently
      // of any other work in progress.
      DBManager1.open("ddccDataSource");
      DBManager1.beginTransaction();
      blPrpPolicyAgentInfoTraceAction.insert(DBManager1, prpPolicyAgentInfoTraceDto);
      DBManager1.commitTransaction();
    }
    catch (Exception ex) {
      // Rolling back before rethrowing undoes a partial write; the finally block then closes the
      // connection whether commit succeeded or not.
      DBManager1.rollbackTransaction();
      throw ex;
    }
    finally {
      DBManager1.close();
    }

  }

  /**
   * 根据主键信息删除某条记录，内部管理事务的提交，失败时回滚
   * @param businessType
   */
  public void delete(String businessType) throws Exception {
    DBManager dbManager = new DBManager();
    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      dbManager.open("ddccDataSource");
      dbManager.beginTransaction();
      // The businessType value alone is passed to the action as the key.
      blPrpPolicyAgentInfoTraceAction.delete(dbManager, businessType);
      dbManager.commitTransaction();
    }
    catch (Exception ex) {
      dbManager.rollbackTransaction();
      throw ex;
    }
    finally {
      dbManager.close();
    }

  }

  /**
   * 通过条件删除，内部管理事务的提交，失败时回滚
   * @param conditions
   */
  public void deleteByConditions(String conditions) throws Exception {
    DBManager DBManager1 = new DBManager();

    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      DBManager1.open("ddccDataSource");
      DBManager1.beginTransaction();
      // conditions goes to the action unchanged; unlike the find and count methods, a blank string
      // is not replaced by 1=1 here.
      blPrpPolicyAgentInfoTraceAction.deleteByConditions(DBManager1, conditions);
      DBManager1.commitTransaction();
    }
    catch (Exception ex) {
      DBManager1.rollbackTransaction();
      throw ex;
    }
    finally {
      DBManager1.close();
    }

  }

  /**
   * 修改记录，内部管理事务的提交，失败时回滚
   * @param prpPolicyAgentInfoTraceDto
   */
  public void update(PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto) throws Exception {
    DBManager DBManager1 = new DBManager();

    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      DBManager1.open("ddccDataSource");
      DBManager1.beginTransaction();
      blPrpPolicyAgentInfoTraceAction.update(DBManager1, prpPolicyAgentInfoTraceDto);
      DBManager1.commitTransaction();
    }
    catch (Exception ex) {
      DBManager1.rollbackTransaction();
      throw ex;
    }
    finally {
      DBManager1.close();
    }

  }

  /**
   * 根据主键信息查询 调用Action类的查询方法，返回单条信息
   * @param businessType
   */
  public PrpPolicyAgentInfoTraceDto findByPrimaryKey(String businessType) throws Exception {
    DBManager DBManager1 = new DBManager();
    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = null;
    try {
      // Reads open the connection without beginTransaction; it is still closed in finally.
      DBManager1.open("ddccDataSource");
      prpPolicyAgentInfoTraceDto = blPrpPolicyAgentInfoTraceAction
          .findByPrimaryKey(DBManager1, businessType);
    }
    catch (Exception ex) {
      throw ex;
    }
    finally {
      DBManager1.close();
    }

    return prpPolicyAgentInfoTraceDto;
  }

  /**
   * 通过条件分页查询，查询过程无需事务
   * @param conditions
   * @param pageNo 当前页
   * @param rowsPerPage 每页多少行
   */
  public PageRecord findByConditions(String conditions, int pageNo, int rowsPerPage)
      throws Exception {
    PageRecord pageRecord = new PageRecord(0, pageNo, 1, rowsPerPage, new ArrayList());
    // A blank filter becomes the always-true 1=1, so every row matches; conditions must not be
    // null because trim is called on it.
    if (conditions.trim().length() == 0)
      conditions = "1=1";

    DBManager DBManager1 = new DBManager();
    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      DBManager1.open("ddccDataSource");
      // The action's page replaces the empty placeholder; pageNo and rowsPerPage are passed
      // through unchanged.
      pageRecord = blPrpPolicyAgentInfoTraceAction.findByConditions(DBManager1, conditions, pageNo,
          rowsPerPage);

    }
    catch (Exception ex) {
      throw ex;
    }
    finally {
      DBManager1.close();
    }

    return pageRecord;
  }

  /**
   * 通过条件查询，查询过程无需事务
   * @param conditions
   */
  public Collection findByConditions(String conditions) throws Exception {
    Collection collection = new ArrayList();
    // Same blank-to-1=1 rule as the paged query, so an empty string returns all rows.
    if (conditions.trim().length() == 0)
      conditions = "1=1";

    DBManager DBManager1 = new DBManager();
    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      DBManager1.open("ddccDataSource");
      collection = blPrpPolicyAgentInfoTraceAction.findByConditions(DBManager1, conditions);

    }
    catch (Exception ex) {
      throw ex;
    }
    finally {
      DBManager1.close();
    }

    return collection;
  }

  /**
   * 获取记录数
   */
  public int getCount(String conditions) throws Exception {
    int rowCount = 0;
    if (conditions.trim().length() == 0)
      conditions = "1=1";

    DBManager DBManager1 = new DBManager();

    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    try {
      DBManager1.open("ddccDataSource");
      // Counting uses the same 1=1 fallback, so a blank filter counts the whole table.
      rowCount = blPrpPolicyAgentInfoTraceAction.getCount(DBManager1, conditions);
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      DBManager1.close();
    }
    return rowCount;
  }

  /**
   * 保存数组中的全部记录
   * @param dbpool
   */
  public void save(DbPool dbpool) throws Exception {
    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
    int i = 0;
    // Inserts each buffered record in vector order with insert1 on the caller's pool; no
    // transaction is begun or committed here, and an empty vector inserts nothing.
    for (i = 0; i < schemas.size(); i++) {
      prpPolicyAgentInfoTraceDto = (PrpPolicyAgentInfoTraceDto) schemas.get(i);
      blPrpPolicyAgentInfoTraceAction.insert1(dbpool, prpPolicyAgentInfoTraceDto);
    }
  }

  /**
   * 复制代理人信息到新对象，并设置保单号和业务类型
   * @param iPrpPolicyAgentInfoTraceDto
   * @param strPolicyNo
   * @return
   * @throws Exception
   */
  public PrpPolicyAgentInfoTraceDto Evaluate(PrpPolicyAgentInfoTraceDto iPrpPolicyAgentInfoTraceDto,
      String strPolicyNo) throws Exception {

    // The input must not be null. Only the fields set below are carried over; every other field
    // keeps the new object's default, and business type is always forced to C whatever the input
    // held.
    PrpPolicyAgentInfoTraceDto outerArr = new PrpPolicyAgentInfoTraceDto();
    outerArr.setPolicyNo(strPolicyNo);
    outerArr.setAgentIdNo(iPrpPolicyAgentInfoTraceDto.getAgentIdNo());
    outerArr.setAgentIdType(iPrpPolicyAgentInfoTraceDto.getAgentIdType());
    outerArr.setAgentMobile(iPrpPolicyAgentInfoTraceDto.getAgentMobile());
    outerArr.setAgentName(iPrpPolicyAgentInfoTraceDto.getAgentName());
    outerArr.setAgentType(iPrpPolicyAgentInfoTraceDto.getAgentType());
    outerArr.setSerialNo(iPrpPolicyAgentInfoTraceDto.getSerialNo());
    outerArr.setIdEndDate(iPrpPolicyAgentInfoTraceDto.getIdEndDate());
    outerArr.setIdStartDate(iPrpPolicyAgentInfoTraceDto.getIdStartDate());
    outerArr.setBusinessType("C");
    return outerArr;
  }

  /**
   * 通过投保单号查询
   * @param dbpool
   * @param iProposalNo
   * @throws Exception
   */
  public void getData(DbPool dbpool, String iProposalNo) throws Exception {
    String strWherePart = "";
    // 查询
    strWherePart = "ProposalNo= '" + escapeLiteral(iProposalNo) + "'";
    query(dbpool, strWherePart, 0);
    return;
  }

  /**
   * 通过保单号查询
   * @param dbpool
   * @param iPolicyNo
   * @throws Exception
   */
  public void getData1(DbPool dbpool, String iPolicyNo) throws Exception {
    String strWherePart = "";
    // 查询
    strWherePart = "PolicyNo= '" + escapeLiteral(iPolicyNo) + "'";
    query(dbpool, strWherePart, 0);
    return;
  }

  /**
   * 通过批单号查询
   * @param dbpool
   * @param iEndorseNo
   * @throws Exception
   */
  public void getData2(DbPool dbpool, String iEndorseNo) throws Exception {
    String strWherePart = "";
    // 查询
    strWherePart = "EndorseNo= '" + escapeLiteral(iEndorseNo) + "'";
    query(dbpool, strWherePart, 0);
    return;
  }

  /**
   * 实现查询并装载的功能
   * @param dbpool
   * @param iWherePart
   * @param iLimitCount
   * @throws Exception
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,
      Exception {
    BLPrpPolicyAgentInfoTraceAction blPrpPolicyAgentInfoTraceAction = new BLPrpPolicyAgentInfoTraceAction();
    String strSqlStatement = "";
    // 若超过最大容许量则出错返回
    if ((iLimitCount > 0)
        && (blPrpPolicyAgentInfoTraceAction.getCount1(dbpool, iWherePart) > iLimitCount)) {
      throw new UserException(-98, -1003, "BLPrpPolicyAgentInfoTraceFacadeBase.query");
    }

    // 查询
    initArr();
    strSqlStatement = iWherePart;
    // iWherePart is handed over as the whole condition with no SELECT prefix, and the returned
    // collection becomes the new buffer.
    schemas = blPrpPolicyAgentInfoTraceAction.findByConditions1(dbpool, strSqlStatement);

    return;
  }

  /**
   * 保存前整理：只保留带U/I/D标志的记录，并清除保单中非删除记录的标志
   * @param iPolicy
   * @throws Exception
   */
  public void settleBeforeSave(BLPolicy iPolicy) throws Exception {
    int i;
    // The size is captured before the loop, so records appended by setArr inside it are not
    // visited again.
    int lv_size = getSize();
    PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = null;
    for (i = 0; i < lv_size; i++) {
      prpPolicyAgentInfoTraceDto = getArr(i);
      // Records with an empty flag are dropped; otherwise only the first character is tested, so a
      // flag such as U1 counts as U.
      if (prpPolicyAgentInfoTraceDto.getFlag().length() != 0) {
        if (prpPolicyAgentInfoTraceDto.getFlag().substring(0, 1).equals("U")
            || prpPolicyAgentInfoTraceDto.getFlag().substring(0, 1).equals("I")
            || prpPolicyAgentInfoTraceDto.getFlag().substring(0, 1).equals("D"))
          setArr(prpPolicyAgentInfoTraceDto);
      }
    }

    // 移除原有的记录，只留下追加在末尾的记录
    for (i = 0; i < lv_size; i++) {
      // Example: originals [A(U), B(empty), C(D)] grow to [A, B, C, A, C]; three removals at index
      // 0 leave [A, C].
      remove(0);
    }
    PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDtoPolicy;
    // The policy facade's size is also taken before appending, so the loop sees only its original
    // entries.
    lv_size = iPolicy.getBlPrpPolicyAgentInfoTraceFacade().getSize();
    for (i = 0; i < lv_size; i++) {
      prpPolicyAgentInfoTraceDtoPolicy = new PrpPolicyAgentInfoTraceDto();
      prpPolicyAgentInfoTraceDtoPolicy = iPolicy.getBlPrpPolicyAgentInfoTraceFacade().getArr(i);
      // Entries with no flag or a flag not starting with D get an empty flag and are appended; D
      // entries are not re-added, so the removals below drop them. Example: [X(I), Y(D), Z(empty)]
      // ends as [X, Z] with empty flags.
      if (prpPolicyAgentInfoTraceDtoPolicy.getFlag().length() <= 0
          || !prpPolicyAgentInfoTraceDtoPolicy.getFlag().substring(0, 1).equals("D")) {
        prpPolicyAgentInfoTraceDtoPolicy.setFlag("");
        iPolicy.getBlPrpPolicyAgentInfoTraceFacade().setArr(prpPolicyAgentInfoTraceDtoPolicy);
      }
    }

    for (i = 0; i < lv_size; i++) {
      // Removes exactly the original entries from the front, leaving only the re-appended copies.
      iPolicy.getBlPrpPolicyAgentInfoTraceFacade().remove(0);
    }
  }

  /**
   * 按批单号删除
   * @param dbpool
   * @param iEndorseNo
   * @throws Exception
   */
  public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
    // Deletes every prpPolicyAgentInfoTrace row for the endorsement number on the caller's pool;
    // the in-memory vector is untouched and commit is left to the caller.
    String strSqlStatement = "";

    // 删除
    strSqlStatement = " DELETE FROM prpPolicyAgentInfoTrace WHERE EndorseNo='" + escapeLiteral(iEndorseNo) + "'";
    // 执行删除
    dbpool.delete(strSqlStatement);
  }

  /**
   * 按投保单号删除
   * @param dbpool
   * @param iProposalNo
   * @throws Exception
   */
  public void cancel1(DbPool dbpool, String iProposalNo) throws Exception {
    // Same as cancel but keyed on the proposal number.
    String strSqlStatement = "";

    // 删除
    strSqlStatement = " DELETE FROM prpPolicyAgentInfoTrace WHERE ProposalNo= '" + escapeLiteral(iProposalNo)
        + "'";
    // 执行删除
    dbpool.delete(strSqlStatement);
  }

  private static String escapeLiteral(String value) {
    // Doubles each single quote so the value stays inside one SQL string literal, for example AB'C
    // becomes AB''C; a null value passes through as null.
    return value == null ? null : value.replaceAll("'", "''");
  }
}

package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHouseEndorChgDetail;
import com.sylarix.nyx.schema.HouseendorchgdetailSchema;
import com.sylarix.nyx.schema.HousepolicylistSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 家财险批改信息数据业务逻辑类</p>
 */
public class BLHouseEndorChgDetail  {
    /**
     * The working list shared by every method here; queries and initArr replace it with a new
     * Vector rather than clearing it, and save writes whatever it holds at that moment.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化Schema集合
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 增加Schema到Vector
     * @param iHouseEndorChgDetailSchema 需要增加的Schema
     * @throws Exception
     */
    public void setArr(HouseendorchgdetailSchema iHouseEndorChgDetailSchema) throws
            Exception {
        try {
            // Appends to the end without a duplicate check, so adding the same schema twice makes
            // save insert it twice.
            schemas.add(iHouseEndorChgDetailSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 根据详细Schema返回对应Vector中第几个Schema值
     * @param i 具体的第几个Schema
     * @return 所需要的Schema
     * @throws Exception
     */
    public HouseendorchgdetailSchema getArr(int i) throws Exception {
        HouseendorchgdetailSchema houseEndorChgDetailSchema = null;
        try {
            // An index outside 0..getSize()-1 makes Vector throw ArrayIndexOutOfBoundsException,
            // which the catch simply rethrows.
            houseEndorChgDetailSchema = (HouseendorchgdetailSchema) schemas.get(i);
        } catch (Exception e) {
            throw e;
        }
        return houseEndorChgDetailSchema;
    }

    /**
     * 移除Vector中的Schema
     * @param i 具体的第几个Schema
     * @throws Exception
     */
    public void remove(int i) throws Exception {
        try {
            // Removing shifts later elements down by one, which settleBeforeSave relies on when it
            // removes index 0 repeatedly.
            schemas.remove(i);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 取得Vector的大小值
     * @return Vector的大小值
     * @throws Exception
     */
    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * 查询方法，采用默认查询最大条数
     * @param strWhere 查询条件
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(String strWhere) throws UserException, Exception {
        // The default limit comes from the QUERY_LIMIT_COUNT property with surrounding spaces
        // trimmed; a non-numeric value makes parseInt throw NumberFormatException before any
        // database work.
        query(strWhere, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询方法，可指定查询最大条数
     * @param strWhere 查询条件
     * @param countPerPage 查询最大条数，不大于0时不限制
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(String strWhere, int countPerPage) throws UserException,
            Exception {
        String strSQL = "";
        DBHouseEndorChgDetail dbHouseEndorChgDetail = new DBHouseEndorChgDetail();
        // The row count is checked before the list is touched, so when it exceeds the limit the
        // UserException leaves the previous contents intact; a count equal to the limit passes,
        // e.g. limit 500 allows 500 rows and rejects 501.
        if (countPerPage > 0) {
            if (dbHouseEndorChgDetail.getCount(strWhere) >
                countPerPage) {
                throw new UserException(-98, -1003,
                                        "BLHouseEndorChgDetail.query"); //查询结果超过最大限制
            }
        }
        initArr();
        // strWhere is appended as raw SQL, so callers supply a complete condition with any
        // literals already quoted.
        strSQL = " SELECT * FROM HouseEndorChgDetail WHERE " + strWhere;
        // The result of findByConditions becomes the new list, replacing the empty one set by
        // initArr.
        schemas = dbHouseEndorChgDetail.findByConditions(strSQL);
    }

    /**
     * 查询方法，非事务完整性的查询方法，採用默认查询最大条数
     * @param ipool 数据库连接池
     * @param strWhere 查询条件
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(DbPool ipool, String strWhere) throws UserException,
            Exception {
        query(ipool, strWhere,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询方法，非事务完整性的查询方法，不限制查询条数
     * @param ipool 数据库连接池
     * @param strWhere 查询条件
     * @param countPerPage 查询最大条数（不生效）
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
    public void query(DbPool ipool, String strWhere, int countPerPage) throws
            UserException, Exception {
        String strSQL = "";
        // The parameter is overwritten with 0, so the count check below never runs and every
        // matching row is loaded, whatever limit the caller or the two-argument pool overload
        // passed.
        countPerPage = 0;
        DBHouseEndorChgDetail dbHouseEndorChgDetail = new DBHouseEndorChgDetail();
        if (countPerPage > 0) {
            if (dbHouseEndorChgDetail.getCount(strWhere) >
                countPerPage) {
                throw new UserException(-98, -1003,
                                        "BLHouseEndorChgDetailquery"); //查询结果超过最大限制
            }
        }
        initArr();
        strSQL = " SELECT * FROM HouseEndorChgDetail WHERE " + strWhere;
        // Runs on the caller's pool, which is neither opened nor closed here.
        schemas = dbHouseEndorChgDetail.findByConditions(ipool, strSQL);
    }

    /**
     * 保存入库数据
     * @param ipool 事务数据库连接池
     * @exception Exception 保存异常或数据库操作异常
     */
    public void save(DbPool ipool) throws Exception {
        // One DB object is reused for every row; setSchema loads the next record into it before
        // each insert.
        DBHouseEndorChgDetail dbHouseEndorChgDetail = new DBHouseEndorChgDetail();
        int intSize = 0;
        for (intSize = 0; (intSize < schemas.size()); intSize++) {
            dbHouseEndorChgDetail.setSchema((HouseendorchgdetailSchema) schemas.get(
                    intSize));
            // Nothing is committed here; the caller's transaction on ipool decides whether the
            // inserts persist, and a failing insert stops the loop, leaving the earlier inserts to
            // that transaction.
            dbHouseEndorChgDetail.insert(ipool);
        }
    }

    /**
     * 保存方法，如果不封装在事务中请採用该方法
     * @exception Exception 保存异常或数据库操作异常
     */
    public void save() throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            // Any exception from the inserts rolls back every row inserted in this call, so the
            // save is all or nothing, and the finally block closes the connection on both paths.
            ipool.beginTransaction();
            save(ipool);
            ipool.commitTransaction();
        } catch (Exception e) {
            ipool.rollbackTransaction();
            throw e;
        } finally {
            ipool.close();
        }
    }

    /**
     * 撤单方法，删除已录入信息
     * @param ipool 事务数据库连接池
     * @param endorseNo 批单号码
     * @exception Exception 保存异常或数据库操作异常
     */
    public void cancel(DbPool ipool, String endorseNo) throws Exception {
        String strSQL = "";
        // quoteLiteral doubles embedded single quotes, e.g. AB'C becomes AB''C, so the number
        // stays one SQL string literal; every row with that endorsement number is deleted.
        strSQL = " DELETE FROM HouseEndorChgDetail WHERE EndorseNo= '" +
                 quoteLiteral(endorseNo) +
                 "'";
        ipool.delete(strSQL);
    }

    /**
     * 撤单方法，删除已录入信息
     * @param endorseNo 批单号码
     * @exception Exception 保存异常或数据库操作异常
     */
    public void cancel(String endorseNo) throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            // Same open, transaction, rollback-on-error and close sequence as save().
            ipool.beginTransaction();
            cancel(ipool, endorseNo);
            ipool.commitTransaction();
        } catch (Exception e) {
            ipool.rollbackTransaction();
            throw e;
        } finally {
            ipool.close();
        }
    }

    /**
     * Issues the same delete as cancel(DbPool, String), removing every row for the endorsement
     * number within the caller's transaction.
     */
    public void cancelInsureList(DbPool ipool, String endorseNo) throws Exception {
        String strSQL = "";
        strSQL = " DELETE FROM HouseEndorChgDetail WHERE endorseNo= '" +
                 quoteLiteral(endorseNo) +
                 "'";
        ipool.delete(strSQL);
    }

    /**
     * Self-contained form that opens NXDADataSource, runs the delete in its own transaction, rolls
     * back on failure and closes the connection afterwards.
     */
    public void cancelInsureList(String endorseNo) throws Exception {
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            ipool.beginTransaction();
            cancelInsureList(ipool, endorseNo);
            ipool.commitTransaction();
        } catch (Exception e) {
            ipool.rollbackTransaction();
            throw e;
        } finally {
            ipool.close();
        }
    }

    /**
     * 根据批单号码取数据
     * @param EndorseNo 批单号码
     * @throws Exception 数据库操作异常或其他异常
     */
    public void getData(String EndorseNo) throws Exception {
        // Reads without beginning a transaction; the stack trace is printed before the exception
        // is rethrown, and the connection is closed in every case.
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try{
            getData(ipool,EndorseNo);
        }catch(Exception ex){
            ex.printStackTrace();
            throw ex;
        }finally{
            ipool.close();
        }
    }


    /**
     * 根据查询条件取记录数
     * @param strWhere 查询条件
     * @return 返回的数量
     * @throws Exception 数据库操作异常或其他异常
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool ipool = new DbPool();
        ipool.open("NXDADataSource");
        try {
            // The count SQL is passed through SqlUtils.getWherePartForGetCount before it runs on a
            // connection opened just for this call.
            String strSQL = " SELECT COUNT(*) FROM HouseEndorChgDetail WHERE " +
                            strWhere;
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            ResultSet rs = ipool.query(strSQL);
            // When the result has no row the count stays 0.
            if (rs.next()) {
                intCount = rs.getInt(1);
                rs.close();
            }
            ipool.close();
        } catch (Exception e) {
            ipool.close();
            throw e;
        }
        finally{
            // The finally block closes the connection on every path, including after an exception.
            ipool.close();
        }
        return intCount;
    }

    /**
     * 根据批单号码取数据
     * @param ipool 连接池
     * @param EndorseNo 批单号码
     * @throws Exception 数据库操作异常或其他异常
     */
    public void getData(DbPool ipool, String EndorseNo) throws Exception {
        String strWhere = "";
        strWhere = "EndorseNo= '" + quoteLiteral(EndorseNo) + "'";
        // Passing 0 means no row limit, so all details of the endorsement are loaded into the
        // list.
        query(ipool, strWhere, 0);
    }

    /**
     * 将字符串中的单引号转义为SQL字符串常量格式
     * @param value 原始字符串
     * @return 转义后的字符串
     */
    private static String quoteLiteral(String value) {
        // null passes through unchanged; otherwise each ' becomes '', e.g. O'NEIL becomes O''NEIL.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 结算方法，生成保单数据，包括变更和新增部分
     * @param iPolicy 保单业务类
     * @throws Exception 出现的错误
     */
     public void settle(BLPolicy iPolicy) throws Exception {
          int i;
          int icurr = 0;
          HousepolicylistSchema housePolicyListSchema = new HousepolicylistSchema();
          // Each detail's indexcode is searched in the policy's house list; a negative result
          // means no matching policy row, and that detail is skipped.
          for (i = 0; i < this.getSize(); i++) {
            //为了得到保单信息序号
              icurr = iPolicy.getBLHousePolicyList().search(this.getArr(i).getIndexcode());
            //为了取得已存在到内存中的保单信息
              if (icurr >= 0) {
                //set到内存
                  housePolicyListSchema = iPolicy.getBLHousePolicyList().getArr(icurr);
                  iPolicy.getBLHousePolicyList().setArr(icurr, housePolicyListSchema);
              }
          }
     }


    /**
     * 保存前的处理方法，只保留带有U、I、D变更标志的数据
     * @param iPolicy 保单业务类
     * @throws Exception 可能产生的错误
     */
     public void settleBeforeSave(BLPolicy iPolicy) throws Exception {

          HouseendorchgdetailSchema houseEndorChgDetailSchema = null;
          int lv_size = getSize();
          for (int i = 0; i < lv_size; i++) {
              houseEndorChgDetailSchema = getArr(i);
              // The empty check must come first because substring(0, 1) on an empty string throws
              // StringIndexOutOfBoundsException; only the first character decides, so a flag such
              // as UX counts as U.
              if (houseEndorChgDetailSchema.getFlag().length() == 0) {

                  continue;
              }
              if (houseEndorChgDetailSchema.getFlag().substring(0, 1).equals("U") ||
                  houseEndorChgDetailSchema.getFlag().substring(0, 1).equals("I") ||
                  houseEndorChgDetailSchema.getFlag().substring(0, 1).equals("D")) {
                  // Kept records are appended after the originals; lv_size was read before the
                  // loop, so the appended ones are not visited again.
                  setArr(houseEndorChgDetailSchema);
              }


          }

          //移除原有数据，只留下追加在末尾的数据
          for (int i = 0; i < lv_size; i++) {
              remove(0);
          }
          HousepolicylistSchema housePolicyListSchema = null;
          lv_size = iPolicy.getBLHousePolicyList().getSize();
          // The same append-then-remove-from-front pattern is applied to the policy's house list,
          // with lv_size now counting that list's rows.
          for (int i = 0; i < lv_size; i++) {
              housePolicyListSchema = iPolicy.getBLHousePolicyList().getArr(i);
              iPolicy.getBLHousePolicyList().setArr(housePolicyListSchema);
          }
          for (int i = 0; i < lv_size; i++) {
              iPolicy.getBLHousePolicyList().remove(0);
          }

     }

    /**
     * 由保单录入异动还原保单层
     * @param bLHousePolicyList 保单信息类
     * @return 更新后的保单信息类
     * @throws Exception 可能产生的异常
     */
       public BLHousePolicyList backWard(BLHousePolicyList bLHousePolicyList) throws
               Exception {
            HouseendorchgdetailSchema houseEndorChgDetailSchema = new
                    HouseendorchgdetailSchema();
            HousepolicylistSchema housePolicyListSchema = new HousepolicylistSchema();
            int intCurr = 0;
            int intFindFlag = 0;
            int index = 0;
            int i = 0;
            int j = 0;
            // Each detail is handled by the first character of its flag; records with an empty
            // flag match none of the three branches below.
            if(this.getSize()>0){
               for (i = 0; i < this.getSize(); i++) {
               houseEndorChgDetailSchema = this.getArr(i);
                 // Any non-empty flag other than D whose indexcode is found has that policy row
                 // replaced by the one EvaluateP builds from the detail.
                 if ((houseEndorChgDetailSchema.getFlag().length() > 0) &&
                     (!houseEndorChgDetailSchema.getFlag().substring(0, 1).equals("D"))) {
                  intCurr = bLHousePolicyList.search(
                            houseEndorChgDetailSchema.getIndexcode());
                    if (intCurr >= 0) { //己存在将此加载到业务类中
                       housePolicyListSchema = bLHousePolicyList.
                                                                     EvaluateP(
                               houseEndorChgDetailSchema);
                                            bLHousePolicyList.setArr(intCurr,housePolicyListSchema);
                     }

                }
                 // For I, the list is searched again after that replacement and the match, if any,
                 // is removed.
                 if ((houseEndorChgDetailSchema.getFlag().length() > 0) &&
                    (houseEndorChgDetailSchema.getFlag().substring(0, 1).equals("I"))) {
                  intCurr = bLHousePolicyList.search(houseEndorChgDetailSchema.getIndexcode());
                  if(intCurr>=0)
                  {
                   bLHousePolicyList.remove(intCurr);
                  }
                 }
              // For D, a linear scan compares indexcodes as integers, so 07 matches 7 and a
              // non-numeric code throws NumberFormatException; every matching row is replaced, and
              // if none matches, the evaluated row is appended instead.
              if ((houseEndorChgDetailSchema.getFlag().length() > 0) &&
                  (houseEndorChgDetailSchema.getFlag().substring(0, 1).equals("D"))) {
               //通过序号寻找
                  intFindFlag = 0;
                  for (j = 0; j < bLHousePolicyList.getSize(); j++) {
                      housePolicyListSchema = bLHousePolicyList.
                                            getArr(j);
                      if (Integer.parseInt(houseEndorChgDetailSchema.getIndexcode()) ==
                          Integer.parseInt(housePolicyListSchema.getIndexcode())) {
                         intCurr = j;
                         intFindFlag = 1;
                         housePolicyListSchema = bLHousePolicyList.EvaluateP(
                                 houseEndorChgDetailSchema);
                                   bLHousePolicyList.setArr(intCurr,housePolicyListSchema);
                      }
                  }
                  if (intFindFlag == 0) {
                      housePolicyListSchema = bLHousePolicyList.EvaluateP(
                              houseEndorChgDetailSchema);
                      bLHousePolicyList.setArr(housePolicyListSchema);
                  }

              }

             }
         }
         // Returns the same list object that was passed in, changed in place.
         return bLHousePolicyList;
       }

      /**
     * 查询方法，封装了分页显示的查询方法，非事务完整性的查询方法
     * @param ipool 数据库连接池
     * @param strWhere 查询条件
     * @param pageNumber 页码
     * @param countPerPage 每页显示数
     * @exception UserException 如果查询超过最大限制则抛此异常
     * @exception Exception 数据库异常和其他错误抛此异常
     */
     public void query(DbPool ipool, String strWhere, int pageNumber,
                       int countPerPage) throws UserException, Exception {
         String strSQL = "";
         int beginCount = 0;
         int endCount = 0;
         // Rows are numbered from 1 after sorting by indexcode descending; page 3 with 10 per page
         // gives beginCount 20 and endCount 30, selecting rows 21 to 30.
         beginCount = (pageNumber - 1) * countPerPage;
         endCount = pageNumber * countPerPage;
         DBHouseEndorChgDetail dbHouseEndorChgDetail = new
                 DBHouseEndorChgDetail();
         initArr();
         // DBTYPE selects the paging SQL: ORACLE nests a ROWNUM filter inside a LineNum filter,
         // and DB2 numbers rows with rownumber() over the same ordering.
         String strDBType = SysConfig.getProperty("DBTYPE");
         if (strDBType.equals("ORACLE")) {
             strSQL =
                     " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From HouseEndorChgDetail Where " +
                     strWhere + " Order By indexcode DESC) T Where RowNum<=" + endCount + ") Where LineNum>" +
                     beginCount + " Order By indexcode DESC";
         } else if (strDBType.equals("DB2")) {
             strSQL =
                     " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As " +
                     "LineNum,HouseEndorChgDetail.* From HouseEndorChgDetail Where " +
                     strWhere + ") T Where LineNum<=" + endCount +
                     " And LineNum>" + beginCount;
         }
         // The list is replaced by that single page, read on the caller's pool.
         schemas = dbHouseEndorChgDetail.findByConditions(ipool, strSQL);
     }

    /**
     * 主程序入口
     * @param args 参数串
     */
    public static void main(String[] args) {

    }
}

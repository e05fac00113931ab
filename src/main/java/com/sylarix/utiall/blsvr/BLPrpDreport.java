/*
 * Holds report-definition rows read from PrpDreport in an in-memory list, and finds the highest
 * layout row and column used by a report code. query asks DBPrpDreport for a row count first, then
 * replaces the held list with the matching rows. setArr, getArr, remove and getSize all act on
 * that same list by zero-based index. getMaxRowNo and getMaxColNo each come in two forms: one
 * opens and closes its own DbPool on the DDCCDATASOURCE data source, the other runs on a pool the
 * caller has opened and leaves it open.
 */
package com.sylarix.utiall.blsvr;

import com.sylarix.utiall.dbsvr.DBPrpDreport;
import com.sylarix.utiall.schema.PrpDreportSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * <p>Description: 报表信息表</p>
 */
public class BLPrpDreport {

    /**
     * The list that every accessor and query share; query swaps in a new list instead of clearing
     * this one.
     */
    private Vector schemas = new Vector();

  /**
   * 初始化数据集.
   * @throws Exception
   */
    public void initArr() throws Exception {
        try {
            this.schemas = new Vector();
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * 加入数据集.
     * @param iPrpDreportSchema
     * @throws Exception
     */
    public void setArr(PrpDreportSchema iPrpDreportSchema) throws Exception {
        try {
            this.schemas.add(iPrpDreportSchema);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获得数据行信息.
     * @param index int 数据集中的位置(从0开始)
     * @throws Exception
     */
    public PrpDreportSchema getArr(int index) throws Exception {
        PrpDreportSchema prpDreportSchema = null;
        try {
            // An index outside 0 to getSize()-1 makes get throw, and the exception passes to the
            // caller.
            prpDreportSchema = (PrpDreportSchema)this.schemas.get(index);
        } catch (Exception e) {
            throw e;
        }
        return prpDreportSchema;
    }

    /**
     * 删除数据集合中的某一个元素.
     * @param index int 数据集中的位置(从0开始)
     * @throws Exception
     */
    public void remove(int index) throws Exception {
        try {
        this.schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 获取数据集数组的大小.
     * @throws Exception
     */
    public int getSize() throws Exception {
      return this.schemas.size();
    }



    /**
     * 查询数据
     * @param iWherePart 查询语句的where部分
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // The default limit comes from QUERY_LIMIT_COUNT, trimmed and parsed; a non-numeric value
        // throws NumberFormatException before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询数据
     * @param iWherePart 查询语句的where部分
     * @param iLimitCount 限制查询结果的最大记录数
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
        String strSqlStatement = "";
        DBPrpDreport dbPrpDreport = new DBPrpDreport();

        // getCount only runs when the limit is positive, so 0 or a negative limit turns the check
        // off; with limit 500, 501 matches throw UserException and leave the held rows as they
        // were, while 500 matches pass.
        if (iLimitCount > 0 && dbPrpDreport.getCount(iWherePart) > iLimitCount) {
            throw new UserException(-98, -1003, "BLPrpDreport.query");
        }

        initArr();

        // iWherePart is appended as given, so the caller must pass a complete condition with its
        // own quoting.
        strSqlStatement =
         new StringBuilder(" SELECT * FROM PrpDreport WHERE ").append(iWherePart).toString();

        // The fetched rows replace the list that initArr just reset, so rows from an earlier query
        // or setArr are dropped.
        this.schemas = dbPrpDreport.findByConditions(strSqlStatement);
    }

    /**
      * 根据报表代码取该报表使用的最大行数.
      * @param iReportCode String
      * @return int
      * @throws Exception
      */
     public int getMaxRowNo(String iReportCode) throws Exception {
         int intMaxRowNo = 0;

         DbPool dbpool = new DbPool();
         String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
         try {
             // Hands the freshly opened pool to the overload that takes a pool, which runs the
             // query without opening or closing anything itself.
             intMaxRowNo = getMaxRowNo(dbpool, iReportCode);
             dbpool.close();
         } catch (Exception exception) {
             dbpool.close();
             throw exception;
         }finally{
          dbpool.close();
         }


         return intMaxRowNo;
     }

       /**
        * 根据报表代码取该报表使用的最大行数.
        * @param dbPool DbPool
        * @param iReportCode String
        * @return int
        * @throws Exception
        */
      public int getMaxRowNo(DbPool dbPool, String iReportCode) throws
              Exception {
          int intMaxRowNo = 0;
          String strSQL = null;
          ResultSet resultSet;

          // 单引号转义，防止拼接SQL被注入
          strSQL = new StringBuilder(" SELECT MAX(LayRow) FROM PrpDreport WHERE ReportCode='").append(String.valueOf(iReportCode).replace("'", "''")).append("'").toString();


          // MAX yields exactly one row, so next() is true even for an unknown report code.
          resultSet = dbPool.query(strSQL);

          if (resultSet.next()) {
              // JDBC getInt returns 0 for SQL NULL, so a code with no rows gives 0; rows with
              // LayRow 3 and 7 give 7.
              intMaxRowNo = resultSet.getInt(1);
              resultSet.close();
          }

          return intMaxRowNo;
      }

      /**
       * 根据报表代码取该报表使用的最大列数.
       * @param iReportCode String
       * @return int
       * @throws Exception
       */
      public int getMaxColNo(String iReportCode) throws Exception {
          int intMaxColNo = 0;

          DbPool dbpool = new DbPool();
          String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
          dbpool.open(strDataSource);
          try {
              // Same flow as getMaxRowNo: open the configured pool, delegate, then close.
              intMaxColNo = getMaxColNo(dbpool, iReportCode);
              dbpool.close();
          } catch (Exception exception) {
              dbpool.close();
              throw exception;
          } finally {
              dbpool.close();
          }
          return intMaxColNo;
      }

      /**
      * 根据报表代码取该报表使用的最大列数.
      * @param dbPool DbPool
      * @param iReportCode String
      * @return int
      * @throws Exception
      */
     public int getMaxColNo(DbPool dbPool, String iReportCode) throws
             Exception {
         int intMaxColNo = 0;
         String strSQL = null;
         ResultSet resultSet;

         // 单引号转义，防止拼接SQL被注入
         strSQL = new StringBuilder(" SELECT MAX(LayCol) FROM PrpDreport WHERE ReportCode='").append(String.valueOf(iReportCode).replace("'", "''")).append("'").toString();


         resultSet = dbPool.query(strSQL);

         if (resultSet.next()) {
             // As for rows, no match gives NULL and so 0; LayCol values 2 and 5 give 5.
             intMaxColNo = resultSet.getInt(1);
             resultSet.close();
         }

         return intMaxColNo;
     }
    /**
     * 测试函数
     * @param args String[]
     */
    public static void main(String[] args) {
    }
}

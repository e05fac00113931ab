/*
 * Business-layer wrapper around the HouseInsuranceList table. It keeps a Vector of
 * HouseinsurancelistSchema records in memory, fills it through DBHouseInsuranceList lookups, and
 * writes it back by inserting or updating each record in turn. Methods that take no DbPool open
 * their own pool on the NXDADataSource source. Its save, update and cancel overloads wrap the
 * DbPool-taking versions in one transaction that is rolled back on any exception. Callers load or
 * build the list first (query, getData, getDataForExport, getQueryData or setArr), then call save
 * or update, which read whatever the Vector holds at that moment. Some methods bypass the Vector
 * and return results directly: a page of row lists, a row count, a distinct ID-card count and
 * premium totals.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHouseInsuranceList;
import com.sylarix.nyx.schema.HouseinsurancelistSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLHouseInsuranceList {

    /**
     * Shared record list. Each lookup method replaces it wholesale, setArr appends to it, and
     * getArr, getSize, save and update read it. Changes made here reach the table only when save
     * or update runs.
     */
    private Vector schemas = new Vector();

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String 原始值
     * @return String 转义后的值，null原样返回
     */
    private static String escapeSql(String value) {
        // Doubles every single quote so the value can sit inside a quoted SQL literal; for example
        // a'b becomes a''b. A null stays null, and the callers' string concatenation then writes
        // the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns one page of rows as plain lists rather than schemas, and leaves the schemas field
     * untouched. Each element of the result is an ArrayList of 29 values in the column order of
     * the SELECT below.
     */
    public Collection query(String iWherePart,int intPageNum,
            int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        // 设置分页条件
        intStartNum = (intPageNum - 1) * intPageCount;
        // Page numbers are 1-based: page 3 with 10 rows per page gives start 20 and end 30, so the
        // statement keeps rows whose LineNum is 21 to 30.
        intEndNum = intPageNum * intPageCount;
        // Sized to intPageCount because the RowNum window returns at most that many rows.
        Collection collection = new ArrayList(intPageCount);
// The innermost query applies the caller's condition. The middle one numbers rows with RowNum and
// cuts at the end bound, and the outer one drops rows up to the start bound. Numbering must happen
// in the middle layer because a filter such as RowNum > 20 on the same level matches nothing.
strSqlStatement=" SELECT NAME,IdCard,KINDCODE,ADDRESS,FLOOR,WUBAOHU,DIBAOHU,PINKUNHU,YIBANHU,ISKeyEntitledGroup,NOTKEYENTITLEDGROUP,ISDANHOUSEGROUP,NOTDANHOUSEGROUP,BUILDINGNUMBER,ZHUANNUMBER,WANUMBER," +
"KITCHENNUMBER,SUMAMOUNT,SUMPREMIUM,RATE,FPREMIUM,PROVINCEPREMIUM,CITYPREMIUM,TOWNPREMIUM,OTHERPREMIUM,STARTDATE,ENDDATE,PHONE,REMARK  FROM ( Select RowNum As "
           + "LineNum,T.* From ( select * from HouseInsuranceLIST t where "+iWherePart+") T Where RowNum<="
           + intEndNum + ") Where LineNum>" + intStartNum;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = null;
            resultSet = dbpool.query(strSqlStatement);
            while (resultSet.next()) {
                ArrayList arrayList = new ArrayList();
// Columns 1 to 4 substitute an empty string for SQL NULL, so these list positions never hold null.
if(resultSet.getObject(1)==null)
    arrayList.add("");
else 
    arrayList.add(resultSet.getObject(1)); 
if(resultSet.getObject(2)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(2));
if(resultSet.getObject(3)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(3));
if(resultSet.getObject(4)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(4));
// From here some columns also treat a value whose text is null as missing. FLOOR (column 5) then
// becomes Integer 0, while columns 6 to 13 become a single space.
if(resultSet.getObject(5)==null||"null".equals(resultSet.getObject(5).toString()))
    arrayList.add(0);
else 
arrayList.add(resultSet.getObject(5));
if(resultSet.getObject(6)==null||"null".equals(resultSet.getObject(6).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(6));
if(resultSet.getObject(7)==null||"null".equals(resultSet.getObject(7).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(7));
if(resultSet.getObject(8)==null||"null".equals(resultSet.getObject(8).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(8));
if(resultSet.getObject(9)==null||"null".equals(resultSet.getObject(9).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(9));
if(resultSet.getObject(10)==null||"null".equals(resultSet.getObject(10).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(10));
if(resultSet.getObject(11)==null||"null".equals(resultSet.getObject(11).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(11));
if(resultSet.getObject(12)==null||"null".equals(resultSet.getObject(12).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(12));
if(resultSet.getObject(13)==null||"null".equals(resultSet.getObject(13).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(13));
// Columns 14 to 17 (BUILDINGNUMBER through KITCHENNUMBER) fall back to Integer 0, so these
// positions always hold a number.
if(resultSet.getObject(14)==null||"null".equals(resultSet.getObject(14).toString()))
    arrayList.add(0);
else 
arrayList.add(resultSet.getObject(14));
if(resultSet.getObject(15)==null||"null".equals(resultSet.getObject(15).toString()))
    arrayList.add(0);
else 
arrayList.add(resultSet.getObject(15));
if(resultSet.getObject(16)==null||"null".equals(resultSet.getObject(16).toString()))
    arrayList.add(0);
else 
arrayList.add(resultSet.getObject(16));
if(resultSet.getObject(17)==null||"null".equals(resultSet.getObject(17).toString()))
    arrayList.add(0);
else 
arrayList.add(resultSet.getObject(17));
// Columns 18 to 27 (the amount, rate, premium and date columns) check only for SQL NULL and fall
// back to an empty string, so a missing amount arrives as text rather than a number.
if(resultSet.getObject(18)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(18));
if(resultSet.getObject(19)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(19));
if(resultSet.getObject(20)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(20));
if(resultSet.getObject(21)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(21));
if(resultSet.getObject(22)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(22));
if(resultSet.getObject(23)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(23));
if(resultSet.getObject(24)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(24));
if(resultSet.getObject(25)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(25));
if(resultSet.getObject(26)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(26));
if(resultSet.getObject(27)==null)
    arrayList.add("");
else 
arrayList.add(resultSet.getObject(27));
// PHONE and REMARK (columns 28 and 29) fall back to a single space, like columns 6 to 13.
if(resultSet.getObject(28)==null||"null".equals(resultSet.getObject(28).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(28));
if(resultSet.getObject(29)==null||"null".equals(resultSet.getObject(29).toString()))
    arrayList.add(" ");
else 
arrayList.add(resultSet.getObject(29));
                collection.add(arrayList);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException exSQL) {
            dbpool.close();
            throw exSQL;
        } finally {
            dbpool.close();
        }
        return collection;
    }


    /**
     * Counts rows matching a condition given without the WHERE keyword, and returns 0 when the
     * query yields no row. The condition is concatenated as is, so it must already carry any
     * quoting it needs.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = null;
            String strSQL = " SELECT COUNT(*) FROM HouseInsuranceLIST WHERE "
                    + strWhere;
            // Prints the statement to standard error before SqlUtils rewrites it.
            System.err.println(strSQL);
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 初始化schema集合
     * @return void。
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * 添加schema
     * @param iHouseInsuranceListSchema：HouseinsurancelistSchema
     * @return void。
     */
    public void setArr(HouseinsurancelistSchema iHouseInsuranceListSchema) throws
            Exception {
        try {
            schemas.add(iHouseInsuranceListSchema);
        } catch (Exception ex) {
            throw (ex);
        }
    }

    /**
     * 获得属性
     * @function：获得属性的值
     * @param index：int：索引值
     * @return HouseinsurancelistSchema:清单信息。
     */
    public HouseinsurancelistSchema getArr(int index) throws Exception {
        HouseinsurancelistSchema houseInsuranceListSchema = null;
        try {
            // The index is zero-based. Any index outside 0 to getSize()-1 makes Vector.get throw
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            houseInsuranceListSchema = (HouseinsurancelistSchema) schemas.
                                       get(index);
        } catch (Exception ex) {
            throw ex;
        }
        return houseInsuranceListSchema;
    }

    /**
     * 根据索引值移除schema
     * @function：移除schema
     * @param index：int：索引值
     */
    public void remove(int index) throws Exception {
        try {
            // Removal shifts every later record down one place, so indexes taken before the call
            // no longer point to the same records after it.
            schemas.remove(index);
        } catch (Exception ex) {

            throw ex;
        }
    }

    /**
     * 获得长度
     * @return schema的数目
     */
    public int getSize() throws Exception {
        return schemas.size();
    }


    /**
     * 默认的查询过程，可以用来满足一般的数据库查询需求
     * @param iWherePart String 传入查询的条件，以字符串的方式给出，不带“WHERE”
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception {
        // Uses a fixed cap of 5000 rows rather than the QUERY_LIMIT_COUNT property read by the
        // DbPool overload.
        this.query(iWherePart,
                   Integer.parseInt("5000"));
    }

    /**
     * 默认的查询过程，可以用来满足一般的数据库查询需求
     * @param iWherePart String 传入查询的条件，以字符串的方式给出，不带“WHERE”
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBHouseInsuranceList dbHouseInsuranceList = new DBHouseInsuranceList();
        // A limit of zero or less skips the count check. Otherwise, if 5001 rows match under a
        // limit of 5000, a UserException is thrown before any rows are loaded.
        if (iLimitCount > 0) {
            if (dbHouseInsuranceList.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLHouseInsuranceList.query");
            }
        }

        // The list is cleared only after the limit check passes, so a rejected query leaves the
        // previous contents in place. It is then replaced by the Vector returned from
        // findByConditions.
        this.initArr();
        strSqlStatement = " SELECT * FROM HouseInsuranceList WHERE " +
                          iWherePart;
        this.schemas = dbHouseInsuranceList.findByConditions(strSqlStatement);
    }

    /**
     * 默认的查询过程，可以用来满足一般的数据库查询需求
     * @param dbpool DbPool 能用事务控制的dbpool
     * @param iWherePart String 传入查询的条件，以字符串的方式给出，不带“WHERE”
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int. A
        // non-numeric value raises NumberFormatException before any query runs.
        this.query(dbpool, iWherePart,
                   Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 默认的查询过程，可以用来满足一般的数据库查询需求
     * @param dbpool DbPool 能用事务控制的dbpool
     * @param iWherePart String 传入查询的条件，以字符串的方式给出，不带“WHERE”
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBHouseInsuranceList dbHouseInsuranceList = new DBHouseInsuranceList();
        // Same check as the pool-less overload. getData passes 0 here, so loading one list is
        // never capped. The count call does not receive dbpool.
        if (iLimitCount > 0) {
            if (dbHouseInsuranceList.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98, -1003,
                                        "BLHouseInsuranceList.query");
            }
        }

        this.initArr();
        strSqlStatement = " SELECT * FROM HouseInsuranceList WHERE " +
                          iWherePart;
        // Uses the caller's pool, so opening, transaction control and closing stay with the
        // caller.
        this.schemas = dbHouseInsuranceList.findByConditions(dbpool,
                strSqlStatement);
    }

    /**
     * 默认的保存过程，可以用来满足一般的数据库保存需求
     * @param dbpool DbPool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception {
        // One DB object is reused: setSchema loads each record before its insert, so records are
        // written in Vector order. The first failing insert throws and leaves later records
        // unwritten.
        DBHouseInsuranceList dbHouseInsuranceList = new DBHouseInsuranceList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbHouseInsuranceList.setSchema( (HouseinsurancelistSchema) schemas.get(i));
            dbHouseInsuranceList.insert(dbpool);
        }
    }

    /**
     * 默认的保存过程，可以用来满足一般的数据库保存需求
     * @throws Exception
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // All inserts share one transaction. If the third of five inserts fails, the rollback
            // also undoes the first two. An empty list commits without writing anything.
            dbpool.beginTransaction();
            this.save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }


    /**
     * 默认的删除保存过程，可以用来满足一般的数据库的删除需求
     * @param dbpool DbPool 能用事务控制的dbpool
     * @param iInusreListCode 单证号码
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iInusreListCode) throws
            Exception {
        String strSqlStatement = "";
        // Deletes every row carrying this list code, not a single record. The in-memory schemas
        // are not touched.
        strSqlStatement = " DELETE FROM HouseInsuranceList WHERE InusreListCode= '" +
                          escapeSql(iInusreListCode) + "'";
        dbpool.delete(strSqlStatement);
    }


    /**
     * 默认的删除保存过程，可以用来满足一般的数据库的删除需求
     * @param iInusreListCode 单证号码
     * @throws Exception
     */
    public void cancel(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            this.cancel(dbpool, iInusreListCode);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Pool-owning wrapper for the export lookup. It prints the stack trace before passing the
     * exception on, and closes the pool in both cases.
     */
    public void getDataForExport(String iInusreListCode, int rowNumS,
                                 int rowNumE) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            this.getDataForExport(dbpool, iInusreListCode, rowNumS, rowNumE);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 默认的查询清单信息
     * @param iInusreListCode 单证号码
     * @throws Exception
     */
    public void getData(String iInusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            this.getData(dbpool, iInusreListCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 默认的查询清单信息
     * @param dbpool DbPool
     * @param iInusreListCode 单证号码
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iInusreListCode) throws Exception {
        String strWherePart = "";
        // Builds a quoted equality condition on the list code and queries with limit 0, so the
        // whole list loads regardless of its size.
        strWherePart = "InusreListCode= '" +
                       escapeSql(iInusreListCode) +
                       "'";
        this.query(dbpool, strWherePart,0);
    }

    /**
     * 按行号范围查询清单信息用于导出
     * @param dbpool DbPool
     * @param iInusreListCode 单证号码
     * @param rowNumS 起始行号
     * @param rowNumE 结束行号
     * @throws Exception
     */
    public void getDataForExport(DbPool dbpool, String iInusreListCode,
                                 int rowNumS, int rowNumE) throws Exception {
        DBHouseInsuranceList dbHouseInsuranceList = new DBHouseInsuranceList();
        this.initArr();
        // The schemas field becomes whatever exportByPage returns for the two row-number bounds;
        // that method decides how the bounds are applied.
        schemas =
                dbHouseInsuranceList.exportByPage(dbpool, iInusreListCode, rowNumS,
                rowNumE);
    }

    /**
     * 更新全部的清单信息，以事务状态的方式
     * @throws Exception
     * @return void
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            // Updates run in one transaction, so any failed update rolls back all earlier ones.
            // The message is printed to standard error before the rollback.
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 更新全部的清单信息
     * @param dbpool DbPool
     * @throws Exception
     * @return void
     */
    public void update(DbPool dbpool) throws Exception {
        DBHouseInsuranceList dbHouseInsuranceList = new DBHouseInsuranceList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            // Each record is loaded into the shared DB object and updated through the caller's
            // pool. DBHouseInsuranceList.update decides which row it matches.
            dbHouseInsuranceList.setSchema( (HouseinsurancelistSchema) schemas.get(i));
            dbHouseInsuranceList.update(dbpool);
        }
    }

    /**
     * 获得一张清单中承保被保险人数目
     * @param strInusrelistcode 单证号码
     * @return 有效记录中不同身份证号的数目
     * @throws Exception
     */
    public int getSumInsured(String strInusrelistcode) throws
            Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = null;
            // Counts distinct ID-card values among rows of this list whose validity is '1', so a
            // person on several rows counts once. COUNT(DISTINCT) skips rows with a null idcard.
            String strSQL =
                    " SELECT COUNT(DISTINCT(idcard)) FROM HouseInsuranceList WHERE inusrelistcode='" +
                    escapeSql(strInusrelistcode) + "' and validity='1'";
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * 获得一张清单中有效记录的不同身份证号数目
     * @param strInusrelistcode 单证号码
     * @return 有效记录中不同身份证号的数目
     * @throws Exception
     */
    public int getSumAreas(String strInusrelistcode) throws
            Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = null;
            // Runs the same statement as getSumInsured, so both methods return the same number for
            // a given list code.
            String strSQL =
                    " SELECT COUNT(DISTINCT(idcard)) FROM HouseInsuranceList WHERE inusrelistcode='" +
                    escapeSql(strInusrelistcode) + "' and validity='1'";
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }


    /**
     * 获得一张清单中保费总和
     * @param strInusrelistcode 单证号码
     * @return HouseinsurancelistSchema 各项保费的合计
     * @throws Exception
     */
    public HouseinsurancelistSchema getSumFee(String strInusrelistcode) throws
            Exception {
        // A fresh schema serves only as a carrier for the seven totals; this method sets none of
        // its other fields.
        HouseinsurancelistSchema houseInsuranceListSchema = new
                HouseinsurancelistSchema();

        BigDecimal intSumsPremium = new BigDecimal(0);
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = null;
            // Only rows with validity '1' are summed. When no such row exists, each SUM yields SQL
            // NULL, getBigDecimal returns null, and every premium field of the result is set to
            // null rather than zero.
            String strSQL =
                " SELECT SUM(SUMPremium),SUM(FPremium),SUM(CENTRALPREMIUM),SUM(PROVINCEPREMIUM),SUM(CITYPREMIUM),SUM(TOWNPREMIUM),SUM(OTHERPREMIUM) FROM HouseInsuranceList WHERE inusrelistcode='" +
                        escapeSql(strInusrelistcode) + "' and validity='1'";
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
            resultSet = dbpool.query(strSQL);
            if (resultSet.next()) {
                houseInsuranceListSchema.setSumpremium(resultSet.getBigDecimal(1));
                houseInsuranceListSchema.setFpremium(resultSet.getBigDecimal(2));
                houseInsuranceListSchema.setCentralpremium(resultSet.getBigDecimal(3));
                houseInsuranceListSchema.setProvincepremium(resultSet.getBigDecimal(4));
                houseInsuranceListSchema.setCitypremium(resultSet.getBigDecimal(5));
                houseInsuranceListSchema.setTownpremium(resultSet.getBigDecimal(6));
                houseInsuranceListSchema.setOtherpremium(resultSet.getBigDecimal(7));
                resultSet.close();
            }
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return houseInsuranceListSchema;
    }


    /**
     * 分页查询清单数据
     * @param iWherePart String 查询条件语句，不带“WHERE”
     * @param intPageNum int 页码
     * @param intPageCount int 每页条数
     * @throws UserException
     * @throws Exception
     */
    public void getQueryData(String iWherePart,int intPageNum,
            int intPageCount)throws UserException, Exception {
        DbPool dbpool = new DbPool();
        try {
            // The pool is opened inside try, so the close in finally also runs when opening fails.
            dbpool.open("NXDADataSource");
            this.getQueryData(dbpool, iWherePart,intPageNum,intPageCount);
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 分页查询清单数据
     * @param dbpool DbPool
     * @param iWherePart String 查询条件语句，不带“WHERE”
     * @param intPageNum int 页码
     * @param intPageCount int 每页条数
     * @throws UserException
     * @throws Exception
     */
    public void getQueryData(DbPool dbpool, String iWherePart,
                      int intPageNum,
                      int intPageCount)throws UserException,Exception {
        String strSqlStatement = "";
        DBHouseInsuranceList dbHouseInsuranceList = new DBHouseInsuranceList();
        // The previous contents are discarded before the page is built.
        this.initArr();
        //分页信息
        // 数据起始位置
        int intStartNum = 0;
        // 数据结束位置
        int intEndNum = 0;
        // 设置分页条件
        intStartNum = (intPageNum - 1) * intPageCount;
        // With 1-based pages, page 2 of 50 gives start 50 and end 100 and keeps LineNum 51 to 100.
        // Page 0 would give a negative start and therefore no lower cut.
        intEndNum = intPageNum * intPageCount;

        strSqlStatement = " SELECT * FROM HouseInsuranceList WHERE "
                + iWherePart ;
        System.out.println("[投保单查询结果：]"+strSqlStatement);
        // Wraps the filtered select in the same RowNum window as query(String,int,int), but keeps
        // all columns plus LineNum. findByConditions receives the wrapped statement and fills
        // schemas with just that page, with no limit check.
        strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* "
                + "From ( " + strSqlStatement + ") T Where RowNum<="
                + intEndNum + ") Where LineNum>" + intStartNum;
        System.out.println("[投保单查询分页结果：]"+strSqlStatement);
        this.schemas = dbHouseInsuranceList.findByConditions(strSqlStatement);
    }

    public static void main(String[]args) {
    }
}

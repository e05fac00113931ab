/*
 * Holds a list of PrpCPproject payment-plan rows, each keyed by PolicyNo, EndorseNo and SerialNo
 * and carrying PlanFee and DelinquentFee, and moves it to and from the PrpCPproject table. The
 * query and getData methods replace the list with rows found by a WHERE clause, a policy number or
 * a certificate type and number. save inserts the listed rows, and the cancel methods delete rows
 * by PolicyNo or EndorseNo. Most operations come in pairs: one opens and closes its own DbPool on
 * the DDCCDATASOURCE data source, and the other uses a caller's DbPool so several steps can share
 * one transaction. setDelinquentFee lowers one row's outstanding amount with a guarded UPDATE, and
 * getAccountData nets voucher payments against plan totals, keeping only entries still owed.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPproject;
import com.sylarix.prpall.schema.PrpCPprojectSchema;
import com.sylarix.prpall.schema.PrpPcostSchema;
import com.sylarix.prpall.schema.PrpPprojectSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLPrpCPproject
{
    public BLPrpCPproject()
    {
    };

    /**
     * The list every method works on. The query, getData and getPlanData methods assign a new
     * Vector from the DB layer, discarding earlier contents. Append, setArr and getAccountData add
     * to the existing contents instead.
     */
    private Vector schemas = new Vector();

    /**
     * 初始化（删除数组中所有元素）
     * @throws java.lang.Exception
     */
    public void initArr() throws Exception
    {
        // Replaces the Vector rather than clearing it, so a Vector already handed out by
        // getSchemas keeps its old elements.
        schemas = new Vector();
    }

    /**
     * 设置数组
     * @param iPrpCPprojectSchema
     * @throws java.lang.Exception
     */
    public void setArr(PrpCPprojectSchema iPrpCPprojectSchema) throws Exception
    {
        try
        {
            // Appends at the end with no duplicate check, so the same row can be listed twice and
            // then inserted twice by save.
            schemas.add(iPrpCPprojectSchema);
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 设置数组
     * @param iPrpCPprojectSchema
     * @param index
     * @throws java.lang.Exception
     */
    public void setArr(PrpCPprojectSchema iPrpCPprojectSchema, int index)
            throws Exception
    {
        try
        {
            // The index must lie in 0..size-1; any other index throws
            // ArrayIndexOutOfBoundsException, which is rethrown unchanged.
            schemas.setElementAt(iPrpCPprojectSchema, index);
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 获取数组
     * @param index
     * @return
     * @throws java.lang.Exception
     */
    public PrpCPprojectSchema getArr(int index) throws Exception
    {
        PrpCPprojectSchema prpCprojectSchema = null;
        try
        {
            // The cast assumes every element is a PrpCPprojectSchema, which holds as long as
            // elements come from setArr or the DB layer.
            prpCprojectSchema = (PrpCPprojectSchema) schemas.get(index);
            return prpCprojectSchema;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 删除数组的某元素
     * @param index
     * @throws java.lang.Exception
     */
    public void remove(int index) throws Exception
    {
        try
        {
            // Removing shifts every later element down by one, so a caller looping forward must
            // step its index back, as getAccountData does.
            schemas.remove(index);
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 获取数组元素个数
     * @return 数组元素的个数
     * @throws java.lang.Exception
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 将字符串中的单引号转义，用于拼入SQL字符串常量
     * @param value 原字符串
     * @return 转义后的字符串
     */
    private static String quoteLiteral(String value)
    {
        // Doubles each single quote so the value cannot end the SQL literal early, e.g. A'B
        // becomes A''B. A null input stays null, and StringBuilder.append then writes the text
        // "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 根据查询条件到数据库的表中查询数据（有查询条件，按系统配置的记录数限制，一般用于前台查询）
     * 调用query(String iWherePart, int iLimitCount)方法
     * @param iWherePart
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed; a non-numeric value makes
        // parseInt throw NumberFormatException before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件到数据库的表中查询数据（有查询条件，有记录数限制，一般用于前台查询）
     * 如果返回记录超过记录数限制值，抛出异常。否组查询记录，放入数组。
     * @param iWherePart
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception
    {
        String strSqlStatement = "";
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        // A limit of zero or less turns off the count check and loads every matching row.
        if (iLimitCount > 0)
        {
            // 首先判断一下查询语句返回的记录数，如果超过限定值，就抛出异常
            if (dbPrpCPproject.getCount(iWherePart) > iLimitCount)
            {
                // Only a count strictly above the limit fails: with a limit of 100, exactly 100
                // matching rows still load.
                throw new UserException(-98, -1003, "BLPrpCPproject.query");
            }
        }
        initArr();
        // iWherePart is appended as is, so it must be a complete condition; an empty string leaves
        // nothing after WHERE.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPproject")
                .append(" WHERE ").append(iWherePart).toString();
        // The result of findByConditions replaces the list rather than being added to it.
        schemas = dbPrpCPproject.findByConditions(strSqlStatement);
    }

    /**
     * 根据查询条件到数据库的表中查询数据（有查询条件，按系统配置的记录数限制，一般用于前台查询）
     * 调用query(DbPool dbpool,String iWherePart, int iLimitCount)方法
     * @param dbpool 缺少数据库连接池对象
     * @param iWherePart
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception
    {
        // Same limit lookup as the pool-less form, but the rows are read through the caller's
        // pool.
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
                "QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 根据查询条件到数据库的表中查询数据（有查询条件，有记录数限制，一般用于前台查询）
     * 如果返回记录超过记录数限制值，抛出异常。否组查询记录，放入数组。
     * @param dbpool 缺少数据库连接池对象
     * @param iWherePart
     * @param iLimitCount
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount)
            throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        if (iLimitCount > 0)
        {
            // 首先判断一下查询语句返回的记录数，如果超过限定值，就抛出异常
            if (dbPrpCPproject.getCount(iWherePart) > iLimitCount)
            {
                // The count comes from getCount(iWherePart), which takes no pool argument, while
                // the rows themselves are read through dbpool below.
                throw new UserException(-98, -1003, "BLPrpCPproject.query");
            }
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCPproject")
                .append(" WHERE ").append(iWherePart).toString();
        // Runs the SELECT on the caller's connection, so it takes part in whatever transaction
        // dbpool has open.
        schemas = dbPrpCPproject.findByConditions(dbpool, strSqlStatement);
    }

    /**
     *  将存储在数组中的的数据插入到数据库(必须是事务处理的对象）
     * @param dbpool
     * @throws java.lang.Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        // One DB object is reused for every row; setSchema must come before each insert so the
        // right row is written.
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        int i = 0;
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCPproject.setSchema((PrpCPprojectSchema) schemas.get(i));
            // A failing insert stops the loop with earlier rows already inserted, so the caller's
            // transaction has to roll back. An empty list inserts nothing.
            dbPrpCPproject.insert(dbpool);
        }
    }

    /**
     * 将存储在数组中的的数据插入到数据库(单个插入）
     * @throws java.lang.Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        // Opens a dedicated connection just for this save.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Wrapping the loop in one transaction makes the insert of the whole list
            // all-or-nothing.
            dbpool.beginTransaction(); // 事务开始
            save(dbpool);
            dbpool.commitTransaction(); // 事务提交
        } catch (Exception e)
        {
            // Rolls back any rows already inserted, then rethrows the original exception.
            dbpool.rollbackTransaction(); // 事务回滚
            throw e;
        } finally
        {
            // The connection is closed on both the success and failure paths.
            dbpool.close();
        }
    }

    /**
     * 按条件物理删除
     * @param dbpool 数据库连接池对象
     * @param iPolicyNo 保险单号
     * @throws java.lang.Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        // Deletes every row with this PolicyNo, including rows that carry an EndorseNo. For
        // PolicyNo P1 the statement is DELETE FROM PrpCPproject WHERE PolicyNo= 'P1'.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCPproject")
                .append(" WHERE PolicyNo= '").append(quoteLiteral(iPolicyNo)).append("'")
                .toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 按单改作废时删除付款计划
     * @param dbpool
     * @param iEndorsNo
     * @throws java.lang.Exception
     */
    public void cancelForUndo(DbPool dbpool,String iEndorsNo) throws Exception
    {
        String strSqlStatement = "";
        // Deletes only rows tied to this endorsement number; rows of the same policy with another
        // or no EndorseNo stay.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCPproject")
                .append(" WHERE EndorseNo= '").append(quoteLiteral(iEndorsNo)).append("'")
                .toString();
        dbpool.delete(strSqlStatement);
    }


    /**
     * 按条件物理删除（事务）
     * 调用cancel(DbPool dbpool, String iPolicyNo)方法
     * @param iPolicyNo 保险单号
     * @throws java.lang.Exception
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        // Gives cancel(dbpool, iPolicyNo) its own connection and transaction, with rollback on
        // failure and close in finally.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction(); // 事务开始
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction(); // 事务提交
        } catch (Exception e)
        {
            dbpool.rollbackTransaction(); // 事务回滚
            throw e;
        } finally
        {
            dbpool.close();
        }
    }

    /** 根据投保单号查询 （无记录数限制）
     * 打开数据库连接,调用getData(DbPool dbpool, String iPolicyNo)方法，关闭数据库连接，返回数组
     * @param iPolicyNo 投保单号
     * @throws java.lang.Exception
     */
    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // A read only, so no transaction is started; the connection is still closed in
            // finally.
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    /** 根据投保单号查询 （无记录数限制）
     * @param dbpool 数据库连接池对象
     * @param iPolicyNo 投保单号
     * @throws java.lang.Exception
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception
    {
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        // Replaces the list with every row for this policy, with no record-count limit.
        schemas = dbPrpCPproject.findByPolicyNo(dbpool, iPolicyNo);
    }

    /**
     * 取数组
     * @throws java.lang.Exception
     */
    public Vector getSchemas() throws Exception
    {
        // Returns the live Vector rather than a copy, so changes the caller makes to it show up in
        // this object.
        return schemas;
    }

    /**
     * 为保单号赋值
     * @param iPolicyNo 保单号
     * @throws java.lang.Exception
     */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
        // Stamps the policy number on every listed row in memory only; nothing reaches the
        // database until save is called.
        int i = 0;
        PrpCPprojectSchema prpCprojectSchema = null;
        for (i = 0; i < schemas.size(); i++)
        {
            prpCprojectSchema = new PrpCPprojectSchema();
            prpCprojectSchema = (PrpCPprojectSchema) schemas.get(i);
            prpCprojectSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCprojectSchema);
        }
    }

    /**
     * 更改计划拖欠金额(该过程如果执行失败,则直接抛出异常,上层的事务处理必须能回滚该过程为目的)
     * @param dbpool 数据库连接池
     * @param iPolicyNo 保单号
     * @param iSerialNo 期次号
     * @param iPayFee 收费金额
     * @throws java.sql.SQLException
     * @throws java.lang.Exception
     */
    public void setDelinquentFee(DbPool dbpool,String iPolicyNo
    		, String iSerialNo, String iPayFee) throws SQLException, Exception
    {
        String strWherePart = "";
        double dblDelinquentFee = 0.00d;
        double dblPayFee = 0.00d;
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        try
        {
            // 先根据保单号码和序号查找记录
            dbPrpCPproject.getInfo(dbpool,iPolicyNo,iSerialNo);
            // 原拖欠金额减去收费金额
            dblPayFee = Double.parseDouble(iPayFee);
            // getInfo loads the row for this policy and serial number into dbPrpCPproject, and its
            // stored DelinquentFee text is parsed as the current amount owed.
            dblDelinquentFee = Double.parseDouble(dbPrpCPproject.getDelinquentFee());
            // A tolerance of 0.005 absorbs floating-point noise. With 100.00 owed, paying 100.004
            // passes (difference -0.004), while paying 100.01 fails (difference -0.01).
            if (dblDelinquentFee - dblPayFee < -0.005d)
            {
                throw new Exception(new StringBuilder(String.valueOf(iPolicyNo))
                        .append("应缴金额").append(dblPayFee).append("大于计划剩余金额")
                        .append(dblDelinquentFee).append(",该收据不能签发!").toString());
            }
            // New outstanding amount. For example, 100 owed and 40 paid leaves 60.0.
            dblDelinquentFee -= dblPayFee;
            // The WHERE clause repeats the DelinquentFee value read by getInfo, so the row only
            // changes if nobody altered it since. A non-numeric iSerialNo makes parseInt throw
            // before the UPDATE runs. Example: UPDATE PrpCPproject SET DelinquentFee=60.0 WHERE
            // PolicyNo='P1' AND SerialNo=2 AND DelinquentFee=100.
            String strSQL = new StringBuilder(
                    " UPDATE PrpCPproject SET DelinquentFee=").append(
                    dblDelinquentFee).append(" WHERE PolicyNo='").append(
                    quoteLiteral(iPolicyNo)).append("'").append(" AND SerialNo=").append(
                    Integer.parseInt(iSerialNo.trim())).append(" AND DelinquentFee=").append(
                    dbPrpCPproject.getDelinquentFee()).toString();
            int count = dbpool.executeUpdate(strSQL);
            // Zero rows means the stored amount changed after it was read, which is reported as a
            // receipt already issued. Any count other than one is rejected, and the caller's
            // transaction must roll back.
            if (count != 1)
            {
                throw new Exception(new StringBuilder("保单").append(iPolicyNo)
                        .append("已经签发收据,不能重复签发!").toString());
            }
        } catch (SQLException se)
        {
        	// SQL and other exceptions are passed up unchanged; nothing is caught or undone here.
        	throw se;
        } catch (Exception e)
        {
        	throw e;
        }
    }

    /**
     * 根据单证类型和单证号码查询
     * 调用getData(DbPool dbpool, String iCertiType, String iCertiNo)方法
     * 打开数据库,调用getData(dbpool,  iCertiType,  iCertiNo)方法,关闭数据库,最后传回集合对象
     * @param iCertiType 单证类型
     * @param iCertiNo   单证号码
     * @throws java.lang.Exception
     */
    public void getData(String iCertiType, String iCertiNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Opens a connection only for this lookup and closes it in finally.
            getData(dbpool, iCertiType, iCertiNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 根据单证类型和单证号码包括批单查询应收款
     * @param dbpool 数据库连接池对象
     * @param iCertiType 单证类型( Combined P,批改单 E)
     * @param iCertiNo   单证号码
     * @throws java.lang.Exception
     */
    public void getData(DbPool dbpool, String iCertiType, String iCertiNo)
            throws Exception
    {
        String strSQL = "";
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        // Type E reads endorsement receivables. The number matches anywhere inside EndorseNo (LIKE
        // '%no%'), so a partial number can return several endorsements. Only rows with
        // UnderWriteFlag '1' in PrpPheadCovernote and a nonzero DelinquentFee are kept. A null
        // iCertiType throws NullPointerException here.
        if (iCertiType.equals("E"))
        {
            // 查询批单应收款
            strSQL = new StringBuilder(
                    "SELECT PrpCPproject.* FROM PrpCPproject,PrpPheadCovernote")
                    .append(" WHERE PrpCPproject.EndorseNo=PrpPheadCovernote.EndorseNo")
                    .append(" AND PrpCPproject.EndorseNo LIKE '%").append(
                            quoteLiteral(iCertiNo)).append("%'")
                    .append(" AND PrpPheadCovernote.UnderWriteFlag='1' ")
                    .append("AND PrpCPproject.DelinquentFee<>0").toString();
        }
        // Type P reads policy receivables, keeping only rows whose EndorseNo is null or empty so
        // endorsement installments are left out.
        if (iCertiType.equals("P"))
        {
            // 查询综合应收款
            strSQL = new StringBuilder(
                    "SELECT PrpCPproject.* FROM PrpCPproject,PrpCPmainCovernote")
                    .append(" WHERE PrpCPproject.PolicyNo=PrpCPmainCovernote.PolicyNo")
                    .append(" AND PrpCPproject.PolicyNo LIKE '%").append(
                            quoteLiteral(iCertiNo)).append("%'")
                    .append(" AND PrpCPmainCovernote.UnderWriteFlag='1' ")
                    .append(
                            "AND (PrpCPproject.EndorseNo IS NULL OR PrpCPproject.EndorseNo='')")
                    .append(" AND PrpCPproject.DelinquentFee<>0").toString();
        }
        // For a type other than E or P, strSQL is still the empty string when it is passed to
        // findByConditions.
        schemas = dbPrpCPproject.findByConditions(dbpool, strSQL);
    }

    /**
     * 根据单证类型和单证号码包括批单查询应收款
     * 调用 getData(DbPool dbpool, String iCertiType, String iCertiNo,
     *  String iPowerConditionE, String iPowerConditionP)方法
     * 打开数据库,调用getData(dbpool,  iCertiType,  iCertiNo,  iPowerConditionE, iPowerConditionP )方法,关闭数据库,最后传回集合对象
     * @param iCertiType 单证类型
     * @param iCertiNo   单证号码
     * @throws java.lang.Exception
     */
    public void getData(String iCertiType, String iCertiNo,
            String iPowerConditionE, String iPowerConditionP) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Opens a connection, delegates to the five-argument getData and closes the connection
        // afterwards.
        getData(dbpool, iCertiType, iCertiNo, iPowerConditionE,
                iPowerConditionP);
        dbpool.close();
    }

    /**
     * 打开数据库,调用getPlanData(dbpool,  iCertiType,  iSQL,  iPowerConditionE, iPowerConditionP )方法,关闭数据库
     * @param iCertiType 单证类型
     * @param iSQL   查询语句
     * @throws java.lang.Exception
     */
    public void getPlanData(String iCertiType, String iSQL,
            String iPowerConditionE, String iPowerConditionP) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Opens a connection, delegates to getPlanData with the pool and closes the connection
        // afterwards.
        getPlanData(dbpool,iCertiType, iSQL, iPowerConditionE,
        		iPowerConditionP);
        dbpool.close();
    }

    /**
     * 根据单证类型和查询语句包括批单查询应收款
     * @param iCertiType 单证类型
     * @param iSQL   查询语句
     * @throws java.lang.Exception
     */
    public void getPlanData(DbPool dbpool, String iCertiType, String iSQL,
            String iPowerConditionE, String iPowerConditionP) throws Exception
    {
        String strSQL = "";
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        if (iCertiType.equals("E"))
        {
            // The caller's statement and the E power condition are joined with no separator, so
            // the condition must begin with a space, e.g. " AND ComCode='x'".
            strSQL = new StringBuilder(String.valueOf(iSQL)).append(iPowerConditionE)
                    .toString();
        }
        if (iCertiType.equals("P"))
        {
            // The same joining for type P, using the P power condition.
            strSQL = new StringBuilder(String.valueOf(iSQL)).append(iPowerConditionP)
                    .toString();
        }
        // The list is replaced by the result; an unmatched type leaves strSQL empty, as in
        // getData.
        schemas = dbPrpCPproject.findByConditions(dbpool, strSQL);
    }

    /**
     * 根据单证类型和查询语句包括批单查询应收款（有记录数限制）
     * 打开数据库,调用getPlanDataLimit(dbpool, ...)方法,关闭数据库
     * @param iCertiType 单证类型
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void getPlanDataLimit(String iCertiType, String iSQL1, String iSQL2,
            String iPowerConditionE, String iPowerConditionP)
            throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Both exception types are rethrown unchanged; the finally block below closes the
            // connection either way.
            getPlanDataLimit(dbpool, iCertiType, iSQL1, iSQL2,
                    iPowerConditionE, iPowerConditionP);
        } catch (UserException ue)
        {
            throw ue;
        } catch (Exception e)
        {
            throw e;
        } finally
        {
            dbpool.close();
        }
    }

    /**
     * 根据单证类型和查询语句包括批单查询应收款（有记录数限制）
     * @param iCertiType 单证类型
     * @param iSQL1 查询语句
     * @param iSQL2 计数语句
     * @throws com.sylarix.utility.error.UserException
     * @throws java.lang.Exception
     */
    public void getPlanDataLimit(DbPool dbpool, String iCertiType, String iSQL1,
            String iSQL2, String iPowerConditionE, String iPowerConditionP)
            throws Exception
    {
        String strSQL = "";
        String strSQL1 = "";
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();

        try
        {
            if (iCertiType.equals("E"))
            {
                // The fetch (iSQL1) and the count (iSQL2) get the same power condition, so the
                // count checked below describes the same rows that are fetched.
                strSQL = new StringBuilder(String.valueOf(iSQL1)).append(iPowerConditionE)
                        .toString();
                strSQL1 = new StringBuilder(String.valueOf(iSQL2)).append(iPowerConditionE)
                        .toString();
            }
            if (iCertiType.equals("P"))
            {
                strSQL = new StringBuilder(String.valueOf(iSQL1)).append(iPowerConditionP)
                        .toString();
                strSQL1 = new StringBuilder(String.valueOf(iSQL2)).append(iPowerConditionP)
                        .toString();
            }
            int intCount = 0;
            // The count is read from the first column of the first row; if no row comes back,
            // intCount stays 0 and the fetch goes ahead.
            ResultSet resultSet = dbpool.query(strSQL1);
            if (resultSet.next())
            {
                intCount = resultSet.getInt(1);
            }
            resultSet.close();
            // Only a count strictly above QUERY_LIMIT_COUNT is refused.
            if (intCount > Integer.parseInt(SysConfig.getProperty(
                    "QUERY_LIMIT_COUNT").trim()))
            {
                // Thrown before the main SELECT runs, so the list keeps its previous contents.
                throw new UserException(-98, -1003, "BLPrpLcee.getRefLcfeeLimit");
            }
            // Rows are read only after the count check passes.
            schemas = dbPrpCPproject.findByConditions(dbpool, strSQL);
        } catch (UserException ue)
        {
            throw ue;
        } catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 根据单证类型和单证号码包括批单查询应收款
     * @param dbpool 数据库连接池对象
     * @param iCertiType 单证类型( Combined P,批改单 E)
     * @param iCertiNo   单证号码
     * @throws java.lang.Exception
     */
    public void getData(DbPool dbpool, String iCertiType, String iCertiNo,
            String iPowerConditionE, String iPowerConditionP) throws Exception
    {
        String strSQL = "";
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        // Same E statement as the three-argument form, followed by iPowerConditionE after
        // "DelinquentFee<>0 ", so the extra condition should start with AND.
        if (iCertiType.equals("E"))
        {
            // 查询批单应收款
            strSQL = new StringBuilder(
                    "SELECT PrpCPproject.* FROM PrpCPproject,PrpPheadCovernote")
                    .append(" WHERE PrpCPproject.EndorseNo=PrpPheadCovernote.EndorseNo")
                    .append(" AND PrpCPproject.EndorseNo LIKE '%").append(
                            quoteLiteral(iCertiNo)).append("%'")
                    .append(" AND PrpPheadCovernote.UnderWriteFlag='1' ")
                    .append("AND PrpCPproject.DelinquentFee<>0 ").append(
                            iPowerConditionE).toString();
        }
        // Same P statement as the three-argument form, followed by iPowerConditionP after the
        // trailing space.
        if (iCertiType.equals("P"))
        {
            // 查询综合应收款
            strSQL = new StringBuilder(
                    "SELECT PrpCPproject.* FROM PrpCPproject,PrpCPmainCovernote")
                    .append(" WHERE PrpCPproject.PolicyNo=PrpCPmainCovernote.PolicyNo")
                    .append(" AND PrpCPproject.PolicyNo LIKE '%").append(
                            quoteLiteral(iCertiNo)).append("%'")
                    .append(" AND PrpCPmainCovernote.UnderWriteFlag='1' ")
                    .append(
                            "AND (PrpCPproject.EndorseNo IS NULL OR PrpCPproject.EndorseNo='')")
                    .append(" AND PrpCPproject.DelinquentFee<>0 ").append(
                            iPowerConditionP).toString();
        }
        // As in the other forms, an unmatched type passes an empty statement.
        schemas = dbPrpCPproject.findByConditions(dbpool, strSQL);
    }

    /**
     * 根据保费变化信息追加一期应收款计划（期次号为当前数组元素个数加一）
     * @param iprpPcostSchema 保费变化对象
     * @param strValidDate 生效日期
     * @throws java.sql.SQLException
     * @throws java.lang.Exception
     */
    public void Append(PrpPcostSchema iprpPcostSchema, String strValidDate)
            throws SQLException, Exception
    {
        PrpCPprojectSchema prpCprojectSchema = new PrpCPprojectSchema();
        // The new serial number is the current list size plus one: with 3 listed rows the added
        // row gets SerialNo "4". This assumes the list already holds all earlier installments in
        // order.
        int iCprojectCount = getSize();
        iCprojectCount++;
        prpCprojectSchema.setPolicyNo(iprpPcostSchema.getPolicyNo());
        prpCprojectSchema.setEndorseNo(iprpPcostSchema.getEndorseNo());
        prpCprojectSchema.setCurrency(iprpPcostSchema.getCurrency());
        // PlanFee and DelinquentFee both take ChgPremium, so the added installment starts fully
        // unpaid.
        prpCprojectSchema.setPlanFee(String.valueOf(iprpPcostSchema.getChgPremium()));
        prpCprojectSchema.setPlanDate(strValidDate);
        prpCprojectSchema.setDelinquentFee(String.valueOf(iprpPcostSchema.getChgPremium()));
        prpCprojectSchema.setSerialNo(String.valueOf(iCprojectCount));
        // PayNo "0" and PayReason "R30" are fixed values for every row this method adds.
        prpCprojectSchema.setPayNo("0");
        prpCprojectSchema.setPayReason("R30");
        prpCprojectSchema.setPlanStartDate(strValidDate);
        // Only added to the list; save or save(dbpool) must run to write it.
        setArr(prpCprojectSchema);
    }


    /**
     * 财务月末结账年结
     * @param iCertiType 单证类型(P:组合保单，E：保单批单)
     * @param iWherePart 查询条件
     * @param iOrderPart 排序条件
     * @throws java.lang.Exception
     */
    public void getAccountData(String iCertiType,String iWherePart,
    		String iOrderPart) throws Exception
    {
        // Works in three passes on one connection. First it appends plan rows to the list, without
        // clearing it first. Next it collects per-certificate voucher sums. Last it subtracts
        // those sums from each row's PlanFee and drops rows that are fully paid. Rows already in
        // the list before the call also go through the last pass.
        String strSQL = "";
        double dblPlanFee=0.00D,dblRawMoney=0.00D;
        ResultSet rs;
        DBPrpCPproject dbPrpCPproject = new DBPrpCPproject();
        PrpCPprojectSchema schema = null;
        BLAccRawVoucher blAccRawVoucher = new BLAccRawVoucher();
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        ChgDate chgDate = new ChgDate();

        DbPool dbpool = new DbPool();
        // This connection serves both queries and is closed in the finally block at the end.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try{
        	if (iCertiType.equals("E"))
        	{
	            // Type E takes one row per endorsement plan entry, with no summing. It keeps rows
	            // whose OthFlag character 7 is not 'N'. Where OthFlag character 4 is '1', the
	            // policy must also appear with ReceiptType 'R00' and PolicyType1 'P' in
	            // AccRawVoucher or AccRawVoucherHis. UnderWriteFlag must be '1' or '3'. iWherePart
	            // follows the last AND and iOrderPart is appended right after it, so both need
	            // leading spaces as appropriate.
	            strSQL = new StringBuilder(
	                		"SELECT PrpCPproject.PolicyNo,PrpCPproject.EndorseNo")
	                	.append(",PrpCPmainCovernote.EndDate,PrpPheadCovernote.ValidDate AS StartDate")
	                	.append(",PrpCPproject.Currency,PrpCPmainCovernote.ComCode")
	                	.append(",PrpCPmainCovernote.Handler1Code,PrpCPproject.PlanFee")
	                	.append(",PrpCPmainCovernote.CoinsFlag")
	                	.append(" FROM PrpCPproject,PrpPheadCovernote,PrpCPmainCovernote")
	                    .append(" WHERE PrpCPproject.EndorseNo=PrpPheadCovernote.EndorseNo")
	                    .append(" AND PrpPheadCovernote.PolicyNo=PrpCPmainCovernote.PolicyNo")
	                    .append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,7,1)<>'N'")
	                    .append(" AND (SUBSTR(PrpCPmainCovernote.OthFlag,4,1)<>'1'")
	                    .append(" OR SUBSTR(PrpCPmainCovernote.OthFlag,4,1)='1'")
	                    .append(" AND PrpCPmainCovernote.PolicyNo IN (")
	    			.append("SELECT PolicyNo1 FROM AccRawVoucher WHERE ReceiptType='R00' AND PolicyType1='P' ")
	    			.append(" UNION SELECT PolicyNo1 FROM AccRawVoucherHis WHERE ReceiptType='R00' AND PolicyType1='P'")
                    	.append("))")
	                    .append(" AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') AND ")
	                    .append(iWherePart).append(iOrderPart).toString();
        	}
        	if (iCertiType.equals("P"))
        	{
                // 查询综合应收款
                strSQL = new StringBuilder(
                		"SELECT PrpCPproject.PolicyNo,PrpCPproject.EndorseNo")
                	.append(",PrpCPmainCovernote.EndDate,PrpCPmainCovernote.StartDate")
                	.append(",PrpCPproject.Currency,PrpCPmainCovernote.ComCode")
                	.append(",PrpCPmainCovernote.Handler1Code,SUM(PrpCPproject.PlanFee) AS PlanFee")
                	.append(",PrpCPmainCovernote.CoinsFlag")
                	.append(" FROM PrpCPproject,PrpCPmainCovernote")
                    .append(" WHERE PrpCPproject.PolicyNo=PrpCPmainCovernote.PolicyNo")
                    .append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,7,1)<>'N'")
                    .append(" AND (PrpCPproject.EndorseNo IS NULL OR PrpCPproject.EndorseNo='')")
                    .append(" AND SUBSTR(PrpCPmainCovernote.othFlag,4,1)<>'1'")
                    .append(" AND PrpCPmainCovernote.UnderWriteFlag IN ('1','3') AND ")
                    .append(iWherePart)
                    .append(" GROUP BY PrpCPproject.PolicyNo,PrpCPproject.EndorseNo,PrpCPproject.Currency,")
                    .append("PrpCPmainCovernote.StartDate,PrpCPmainCovernote.EndDate,PrpCPmainCovernote.ComCode,PrpCPmainCovernote.Handler1Code,PrpCPmainCovernote.CoinsFlag ")
                    .append(iOrderPart).toString();
	        }
        	rs = dbpool.query(strSQL);
        	while (rs.next())
            {
        		schema = new PrpCPprojectSchema();
        		schema.setPolicyNo(rs.getString("PolicyNo"));
        		schema.setEndorseNo(rs.getString("EndorseNo"));
        		// Fields are reused as carriers: SerialNo gets EndDate as text, PayReason gets
        		// ComCode, PayNo gets Handler1Code and Flag gets CoinsFlag. A null date becomes
        		// the text "null".
        		schema.setSerialNo(String.valueOf(rs.getDate("EndDate")));
        		// 借用PlanDate字段赋STARTDATE(单证起保日期)
        		schema.setPlanDate(String.valueOf(rs.getDate("StartDate")));
        		schema.setCurrency(rs.getString("Currency"));
        		schema.setPayReason(rs.getString("ComCode"));
        		schema.setPayNo(rs.getString("Handler1Code"));
        		schema.setPlanFee(String.valueOf(rs.getDouble("PlanFee")));
        		// "0" only holds the place until the netting pass below sets the real outstanding
        		// amount.
        		schema.setDelinquentFee("0");
        		schema.setFlag(rs.getString("CoinsFlag"));
        		setArr(schema);
            }
        	rs.close();

	        if (iCertiType.equals("E"))
            {
	            // Sums SumMoney for the listed item codes per endorsement number from
	            // AccRawVoucher and AccRawVoucherHis. UNION ALL keeps one row per table, so a
	            // number can come back twice, and both rows are added in the netting pass.
	            strSQL = new StringBuilder(
	                	"SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucher")
	        		.append(" WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')")
	        		.append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCPproject.EndorseNo")
	        		.append(" FROM PrpCPproject,PrpPheadCovernote,PrpCPmainCovernote")
	        		.append(" WHERE PrpCPproject.EndorseNo=PrpPheadCovernote.EndorseNo")
	        		.append(" AND PrpPheadCovernote.PolicyNo=PrpCPmainCovernote.PolicyNo")
	        		.append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,7,1)<>'N'")
	        		.append(" AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') AND ")
	        		.append(iWherePart).append(")")
	        		.append(" GROUP BY PolicyNo1 ")
	        		.append("UNION ALL")
	                .append(" SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis")
	        		.append(" WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')")
	        		.append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCPproject.EndorseNo")
	        		.append(" FROM PrpCPproject,PrpPheadCovernote,PrpCPmainCovernote")
	        		.append(" WHERE PrpCPproject.EndorseNo=PrpPheadCovernote.EndorseNo")
	        		.append(" AND PrpPheadCovernote.PolicyNo=PrpCPmainCovernote.PolicyNo")
	        		.append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,7,1)<>'N'")
	        		.append(" AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') AND ")
	        		.append(iWherePart).append(")")
	        		.append(" GROUP BY PolicyNo1 ").toString();
            }
	        if (iCertiType.equals("P"))
            {
	            // The same two-table sum for type P, keyed by policy number and limited to the
	            // same policies as the plan query.
	            strSQL = new StringBuilder(
	                	"SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucher")
	        		.append(" WHERE PolicyType1='P' AND ItemCode IN ('4101','2121')")
	        		.append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCPproject.PolicyNo")
	        		.append(" FROM PrpCPproject,PrpCPmainCovernote")
	        		.append(" WHERE PrpCPproject.PolicyNo=PrpCPmainCovernote.PolicyNo")
	                .append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,7,1)<>'N'")
	                .append(" AND (PrpCPproject.EndorseNo IS NULL OR PrpCPproject.EndorseNo='')")
	                .append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,4,1)<>'1' ")
	        		.append(" AND PrpCPmainCovernote.UnderWriteFlag IN ('1','3') AND ").append(iWherePart).append(")")
	        		.append(" GROUP BY PolicyNo1 ")
	        		.append("UNION ALL")
	                .append(" SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis")
	        		.append(" WHERE PolicyType1='P' AND ItemCode IN ('4101','2121')")
	        		.append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCPproject.PolicyNo")
	        		.append(" FROM PrpCPproject,PrpCPmainCovernote")
	        		.append(" WHERE PrpCPproject.PolicyNo=PrpCPmainCovernote.PolicyNo")
	                .append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,7,1)<>'N'")
	                .append(" AND (PrpCPproject.EndorseNo IS NULL OR PrpCPproject.EndorseNo='')")
	                .append(" AND SUBSTR(PrpCPmainCovernote.OthFlag,4,1)<>'1' ")
	        		.append(" AND PrpCPmainCovernote.UnderWriteFlag IN ('1','3') AND ").append(iWherePart).append(")")
	        		.append(" GROUP BY PolicyNo1 ").toString();
	        }
            // blAccRawVoucher serves only as a list of (PolicyNo1, SumMoney) pairs in memory;
            // nothing is written to the voucher tables.
            blAccRawVoucher.initArr();
            AccRawVoucherSchema schematmp;
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
            	schematmp = new AccRawVoucherSchema();
            	schematmp.setPolicyNo1(rs.getString("PolicyNo1"));
            	schematmp.setSumMoney(String.valueOf(rs.getDouble("SumMoney")));
            	blAccRawVoucher.setArr(schematmp);
            }
            rs.close();
            for (int i = 0; i < getSize(); i++)
            {
                schema = new PrpCPprojectSchema();
                schema = getArr(i);
                dblPlanFee = 0.00d;
                // A PlanFee that is not numeric, for example a null from a pre-existing list row,
                // makes parseDouble throw and aborts the whole call.
                dblPlanFee = Double.parseDouble(schema.getPlanFee());
                dblRawMoney =0.00d;
                // Every voucher row matching this entry is added in and then removed, so each
                // voucher row is counted for one entry only. j-- keeps the loop from skipping the
                // element that slides into the removed slot.
                for (int j=0;j<blAccRawVoucher.getSize();j++)
                {
                	schematmp = blAccRawVoucher.getArr(j);
                	if (iCertiType.equals("E"))
                	{
	                	// Type E matches on EndorseNo; type P, below, matches on PolicyNo, in line
	                	// with how the voucher query grouped PolicyNo1.
	                	if (schema.getEndorseNo().equals(schematmp.getPolicyNo1()))
	                	{
	                		dblRawMoney += Double.parseDouble(schematmp.getSumMoney());
	                		blAccRawVoucher.remove(j);
	                		j--;
	                	}
                	}
                	if (iCertiType.equals("P"))
                	{
	                	if (schema.getPolicyNo().equals(schematmp.getPolicyNo1()))
	                	{

	                		dblRawMoney += Double.parseDouble(schematmp.getSumMoney());
	                		blAccRawVoucher.remove(j);
	                		j--;
	                	}
                	}
                }
                // Paid-up or overpaid entries leave the list, and i-- revisits the shifted slot.
                // Example: PlanFee 1000 with vouchers 600 and 400 gives 1000 ≤ 1000, so the entry
                // is removed. With only the 600 voucher, DelinquentFee becomes "400.0".
                if (dblPlanFee<=dblRawMoney)
                {
                	remove(i);
                	i--;
                }else{
                	schema.setDelinquentFee(String.valueOf(dblPlanFee-dblRawMoney));
                	// Stores the updated object back at the same position in the list.
                	setArr(schema,i);
                }
            }
        }catch (Exception e) {
            throw e;
        }finally{
            dbpool.close();
        }
    }// end getAccountData

    /** 查询某天前计划金额之和
     * 打开数据库连接,调用getSumPremium(DbPool dbpool, String iPolicyNo, String iPlanDate)方法，关闭数据库连接
     * @param iPolicyNo 投保单号
     * @throws java.lang.Exception
     */
    public double getSumPremium(String iPolicyNo,String iPlanDate) throws Exception
    {
    	double sumPremium = 0D;
    	DbPool dbpool = new DbPool();
    	try {
	    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    	// Opening the connection inside the try means the finally block still runs close if
	    	// open fails.
	    	sumPremium = getSumPremium(dbpool, iPolicyNo,iPlanDate);
    	}catch(Exception e)
    	{
    		throw e;
    	}finally{
    		dbpool.close();
    	}
    	return sumPremium;
    }

    /** 查询某天前计划金额之和
     * @param dbpool 数据库连接池对象
     * @param iPolicyNo 投保单号
     * @param iPlanDate 计划日期
     * @throws java.lang.Exception
     */
    public double getSumPremium(DbPool dbpool, String iPolicyNo,String iPlanDate) throws Exception
    {
        double sumPremium = 0D;
    	String strWherePart = "";
        String strSQL = "";
        ResultSet rs;
        try{
        	// "1=1 " gives a valid base condition to which the PolicyNo and PlanDate fragments
        	// built by Str are appended.
        	strWherePart = "1=1 ";
	        strWherePart = new StringBuilder(strWherePart).append(
	        		Str.convertString("PolicyNo", iPolicyNo, "=")).toString();
	        strWherePart = new StringBuilder(strWherePart).append(
	        		Str.convertDate("PlanDate", iPlanDate, "<")).toString();
	        // PlanFee minus DelinquentFee is what has been paid on each installment, summed over
	        // installments planned before iPlanDate. Rows (1000, 400) and (500, 0) give 600 + 500
	        // = 1100.
	        strSQL = new StringBuilder(
	        		"SELECT SUM(PlanFee-DelinquentFee)")
	        	.append(" FROM PrpCPproject")
	        	.append(" WHERE ")
	        	.append(strWherePart).toString();
            rs = dbpool.query(strSQL);
		    if (rs.next())
		    {
		    	// SUM over no matching rows is SQL NULL, which getDouble reads as 0.
		    	sumPremium = rs.getDouble(1);
		    	rs.close();
		    }
        }catch (Exception e) {
            throw e;
        }

    	return sumPremium;
    }

    /**
     * 批改分摊生成可计算的应收款对象
     * @param iPrpPprojectSchema 批改分摊明细档对象
     * @throws java.lang.Exception
     */
    public PrpCPprojectSchema PEvaluateC(PrpPprojectSchema iPrpPprojectSchema)
    		throws Exception
    {
    	// Builds a standalone copy of an endorsement allocation row; the result is returned only,
    	// not added to the list.
    	PrpCPprojectSchema prpCprojectSchema = new PrpCPprojectSchema();

    	prpCprojectSchema.setPolicyNo(iPrpPprojectSchema.getPolicyNo());
    	// EndorseNo is taken from the source's EndorseNo1 field; every other field is copied from
    	// its namesake.
    	prpCprojectSchema.setEndorseNo(iPrpPprojectSchema.getEndorseNo1());
    	prpCprojectSchema.setSerialNo(iPrpPprojectSchema.getSerialNo());
    	prpCprojectSchema.setPayNo(iPrpPprojectSchema.getPayNo());
    	prpCprojectSchema.setPayReason(iPrpPprojectSchema.getPayReason());
    	prpCprojectSchema.setCurrency(iPrpPprojectSchema.getCurrency());
    	prpCprojectSchema.setPlanDate(iPrpPprojectSchema.getPlanDate());
    	prpCprojectSchema.setPlanFee(iPrpPprojectSchema.getPlanFee());
    	prpCprojectSchema.setDelinquentFee(iPrpPprojectSchema.getDelinquentFee());
    	prpCprojectSchema.setPlanStartDate(iPrpPprojectSchema.getPlanStartDate());
    	prpCprojectSchema.setFlag(iPrpPprojectSchema.getFlag());
    	return prpCprojectSchema;

    }

    /**
     * Empty entry point: running the class directly does nothing.
     */
    public static void main(String[] args)
    {
    }
}

/*
 * Holds a list of PrpCplan payment-plan records in memory and moves it between that list and the
 * PrpCplan table. Query methods replace or fill the shared schemas vector, either through
 * DBPrpCplan lookups or hand-built SQL. The list can then be read, edited, extended, or written
 * back with save. Methods without a DbPool argument open their own pool from the DDCCDATASOURCE
 * setting and close it, while the DbPool variants leave connection and transaction control to the
 * caller. Other methods build new plan rows from temporary, proposal or fee data, charge a receipt
 * against a plan's remaining amount, and reconcile plan fees against accounting vouchers.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.dbsvr.cb.DBPrpCplan;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Every method works on the one schemas vector. Most query methods replace it wholesale, while
 * getAccountData, Append and AppendAgriPlan add to it, so the order of calls on one instance
 * decides what the list holds.
 */
public class BLPrpCplan
{
    // Vector保存数据
    private Vector schemas = new Vector();

    // 数组初始化
    public void initArr() throws Exception
    {
        // Replaces the vector instead of clearing it, so a Vector obtained earlier from getSchemas
        // keeps its old contents.
        schemas = new Vector();
    }

    // 增加数组
    public void setArr(PrpCplanSchema iPrpCplanSchema) throws Exception
    {
        try
        {
            // Appends at the end without touching serial numbers; callers such as Append set
            // SerialNo before adding.
            schemas.add(iPrpCplanSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    // 重置下标值
    public void setArr(PrpCplanSchema iPrpCplanSchema, int index) throws Exception
    {
        try
        {
            // Replaces an existing slot; index must lie in 0..getSize()-1 or Vector throws
            // ArrayIndexOutOfBoundsException.
            schemas.setElementAt(iPrpCplanSchema, index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    // 取下标值
    public PrpCplanSchema getArr(int index) throws Exception
    {
        PrpCplanSchema prpCplanSchema = null;
        try
        {
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside the list; the
            // cast expects only plan schemas to be stored.
            prpCplanSchema = (PrpCplanSchema) schemas.get(index);
        }
        catch (Exception e)
        {
            throw e;
        }
        return prpCplanSchema;
    }

    // 删除下标值
    public void remove(int index) throws Exception
    {
        try
        {
            // Later elements shift down by one, so a caller looping by index must step back, as
            // getAccountData does with i--.
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    // 取数组长度
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * 按条件查询数据--无连接池
     * 
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // Reads the row cap from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value
        // makes parseInt throw before any database work.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Replaces schemas with the rows matching iWherePart, after an optional row-count cap.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        // A limit of zero or less skips the count query entirely; getData relies on this by
        // passing 0.
        if (iLimitCount > 0)
        {
            // Counting first keeps oversized results from being loaded: with a limit of 500 and
            // 501 matching rows, UserException -98/-1003 is thrown and schemas keeps its previous
            // content.
            if (dbPrpCplan.getCount(iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpCplan.query");
        }
        // Clearing before the lookup means that if findByConditions throws, the list is left empty
        // rather than holding the previous result.
        initArr();
        // iWherePart is appended as-is, so it must be a complete SQL condition, optionally
        // followed by an ORDER BY as getData supplies.
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCplan WHERE ").append(iWherePart).toString();
        schemas = dbPrpCplan.findByConditions(strSqlStatement);
    }

    /**
     * 按条件查询数据--连接池
     * 
     * @param dbpool
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        if (iLimitCount > 0)
        {
            // Same cap check as the pool-less variant, but the count runs through the caller's
            // pool.
            if (dbPrpCplan.getCount(dbpool, iWherePart) > iLimitCount)
                throw new UserException(-98, -1003, "BLPrpCplan.query");
        }
        initArr();
        strSqlStatement = new StringBuilder(" SELECT * FROM PrpCplan WHERE ").append(iWherePart).toString();
        schemas = dbPrpCplan.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * 保存数据--连接池
     * 
     * @param dbpool
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        int i = 0;
        // Inserts every element in list order, reusing one DBPrpCplan. No transaction is started
        // here, so after a failure midway the earlier inserts depend on the caller's commit or
        // rollback.
        for (i = 0; i < schemas.size(); i++)
        {
            dbPrpCplan.setSchema((PrpCplanSchema) schemas.get(i));
            dbPrpCplan.insert(dbpool);
        }
    }

    /**
     * 保存数据--无连接池
     * 
     * @throws Exception
     */
    public void save() throws Exception
    {
        // Opens a dedicated pool from DDCCDATASOURCE so the whole list is inserted inside one
        // transaction.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            // Undoes every insert of this call before rethrowing, so a failed save leaves the
            // table as it was.
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            // Runs on success and on failure, so the pool opened above is released either way.
            dbpool.close();
        }
    }

    /**
     * 删除数据--连接池
     * 
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
    {
        String strSqlStatement = "";
        // Removes every plan row of the policy, including rows carrying an endorsement number,
        // since only PolicyNo is matched.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCplan WHERE PolicyNo= '").append(iPolicyNo).append("'")
                .toString();
        dbpool.delete(strSqlStatement);
    }

    //在撤销批改时候，要把PrpCplan中endorseno对应的计划删除
    public void cancelForUndo(DbPool dbpool, String iEndorsNo) throws Exception
    {
        String strSqlStatement = "";
        // Matches only EndorseNo, so the policy's own plan rows, which have no endorsement number,
        // are kept.
        strSqlStatement = new StringBuilder(" DELETE FROM PrpCplan WHERE EndorseNo= '").append(iEndorsNo).append("'")
                .toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * 删除数据--无连接池
     * 
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Runs the delete in its own transaction, committed only if the delete returns
            // normally.
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 查询数据--无连接池
     * 
     * @throws Exception
     */
    public void getData(String iPolicyNo) throws Exception
    {
        // No transaction is begun because the read changes nothing; the finally block closes the
        // pool even if the query throws.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Loads all plan rows of one policy, replacing the list.
     */
    public void getData(DbPool dbpool, String iPolicyNo) throws Exception
    {
        String strWherePart = "";
        // Orders by serialno so list positions follow plan order; for example, serials 1, 2 and 3
        // land at indexes 0, 1 and 2.
        strWherePart = new StringBuilder("PolicyNo= '").append(iPolicyNo).append("' order by serialno").toString();
        // Passes 0 as the limit so no row cap applies when loading a single policy's plans.
        query(dbpool, strWherePart, 0);

    }

    /**
     * 返回数据
     * 
     * @throws Exception
     */
    public Vector getSchemas() throws Exception
    {
        // Returns the live vector, not a copy, so changes made through it affect this object.
        return schemas;
    }

    // 根据付款计划表产生实收计划数据
    public PrpCplanSchema Evaluate(PrpTplanSchema iPrpTplanSchema, String strPolicyNo) throws Exception
    {
        // Copies the temporary plan's fields one to one, except PolicyNo, which comes from
        // strPolicyNo, so a plan can be keyed to the given policy number.
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();

        //件号
        prpCplanSchema.setPolicyNo(strPolicyNo);
        //批单号
        prpCplanSchema.setEndorseNo(iPrpTplanSchema.getEndorseNo());
        //序号
        prpCplanSchema.setSerialNo(iPrpTplanSchema.getSerialNo());
        //实收号码
        prpCplanSchema.setPayNo(iPrpTplanSchema.getPayNo());
        //收费原因
        prpCplanSchema.setPayReason(iPrpTplanSchema.getPayReason());
        //应收日期
        prpCplanSchema.setPlanDate(iPrpTplanSchema.getPlanDate());
        //币别
        prpCplanSchema.setCurrency(iPrpTplanSchema.getCurrency());
        //金额
        prpCplanSchema.setPlanFee(iPrpTplanSchema.getPlanFee());
        //实收剩余
        prpCplanSchema.setDelinquentFee(iPrpTplanSchema.getDelinquentFee());
        //收取标志 1：临时实收 2：实收 9：撤销实收
        prpCplanSchema.setFlag(iPrpTplanSchema.getFlag());
        //保险期间起始时间
        prpCplanSchema.setPlanStartDate(iPrpTplanSchema.getPlanStartDate());
        //汇率
        prpCplanSchema.setPlanRate(iPrpTplanSchema.getPlanRate());
        //不含税保费
        prpCplanSchema.setNoTaxPremium(iPrpTplanSchema.getNoTaxPremium());
        //涉及税金
        prpCplanSchema.setTaxFee(iPrpTplanSchema.getTaxFee());
        return prpCplanSchema;
    }

    // 按照传入的保单号设置实收计划表的保单号
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
        int i = 0;
        PrpCplanSchema prpCplanSchema = null;
        // Sets PolicyNo on each element in place; the set call stores back the object just
        // fetched, so list order and size stay unchanged.
        for (i = 0; i < schemas.size(); i++)
        {
            prpCplanSchema = new PrpCplanSchema();
            prpCplanSchema = (PrpCplanSchema) schemas.get(i);
            prpCplanSchema.setPolicyNo(iPolicyNo);
            schemas.set(i, prpCplanSchema);
        }
    }

    // 收费结束后，修改计划信息表中的剩余金额
    public void setDelinquentFee(DbPool dbpool, String iPolicyNo, String iSerialNo, String iPayFee) throws SQLException,
            Exception
    {
        String strWherePart = "";
        double dblDelinquentFee = 0;
        double dblPayFee = 0;
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        try
        {
            // Loads the stored plan row for this policy and serial number; its DelinquentFee is
            // the balance the payment is checked against.
            dbPrpCplan.getInfo(dbpool, iPolicyNo, iSerialNo);
            dblPayFee = Double.parseDouble(iPayFee);
            dblDelinquentFee = Double.parseDouble(dbPrpCplan.getDelinquentFee());
            // Allows an overpayment of less than half a cent to absorb rounding: a balance of
            // 100.00 with a payment of 100.004 gives -0.004 and passes, while 100.01 gives -0.01
            // and throws.
            if (dblDelinquentFee - dblPayFee < -0.005) { throw new Exception(new StringBuilder()
                    .append(iPolicyNo).append("应缴金额").append(dblPayFee).append("大于计划剩余金额").append(dblDelinquentFee)
                    .append(",该收据不能签发!").toString()); }
            // New balance; for example, 500.00 less a 200.00 payment leaves 300.0.
            dblDelinquentFee = dblDelinquentFee - dblPayFee;
            // The WHERE clause repeats the balance read above, rounded to two decimals, so the
            // update applies only if no other receipt changed the row in between. The example
            // writes DelinquentFee=300.0 where DelinquentFee=500.0.
            String strSQL = new StringBuilder().append(" UPDATE PrpCplan SET DelinquentFee=").append(dblDelinquentFee)
                    .append(" WHERE PolicyNo='").append(iPolicyNo).append("' AND SerialNo=").append(iSerialNo)
                    .append(" AND DelinquentFee=")
                    .append(Str.round(Double.parseDouble(dbPrpCplan.getDelinquentFee()), 2)).toString();
            int count = dbpool.executeUpdate(strSQL);
            // Anything other than exactly one updated row means the balance no longer matched,
            // which is reported as a receipt already issued for the policy.
            if (count != 1) { throw new Exception(new StringBuilder().append("保单").append(iPolicyNo)
                    .append("已经签发收据,不能重复签发!").toString()); }
        }
        catch (SQLException se)
        {
            throw se;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 按某个查询条件查询数据--无连接和方式
     * 
     * @param iCertiType
     * @param iCertiNo
     * @throws UserException
     * @throws Exception
     */
    public void getData(String iCertiType, String iCertiNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iCertiType, iCertiNo);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 按某个查询条件查询数据--连接池方式
     * 
     * @param dbpool
     * @param iCertiType
     * @param iCertiNo
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iCertiType, String iCertiNo) throws Exception
    {
        String strSQL = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        // The certificate number is a LIKE prefix, so 123 matches every endorsement number
        // starting with 123. Only endorsements with UnderWriteFlag '1' and a non-zero balance are
        // returned.
        if (iCertiType.equals("E"))
        {
            // 查找到尚未应缴的批单数据
            strSQL = new StringBuilder(
                    "SELECT PrpCplan.* FROM PrpCplan,PrpPhead WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo AND PrpCplan.EndorseNo LIKE '")
                    .append(iCertiNo).append("%' AND PrpPhead.UnderWriteFlag='1' ")
                    .append("AND PrpCplan.DelinquentFee<>0").toString();
        }
        // Policy plans are the rows with a null or empty EndorseNo, which keeps the same policy's
        // endorsement plans out of the result.
        if (iCertiType.equals("P"))
        {
            // 查找到尚未应缴的保单数据
            strSQL = new StringBuilder(
                    "SELECT PrpCplan.* FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND PrpCplan.PolicyNo LIKE '")
                    .append(iCertiNo).append("%' AND PrpCmain.UnderWriteFlag='1' ")
                    .append("AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND PrpCplan.DelinquentFee<>0")
                    .toString();
        }
        // Replaces schemas with the result. A certificate type other than E or P leaves strSQL
        // empty, and that empty string is what findByConditions receives.
        schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }

    /**
     * 按某个查询条件查询数据--无连接和方式--加强版
     * 
     * @param iCertiType
     * @param iCertiNo
     * @param iPowerConditionE
     * @param iPowerConditionP
     * @throws UserException
     * @throws Exception
     */
    public void getData(String iCertiType, String iCertiNo, String iPowerConditionE, String iPowerConditionP)
            throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool, iCertiType, iCertiNo, iPowerConditionE, iPowerConditionP);
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Opens its own pool from DDCCDATASOURCE around the pooled variant below.
     */
    public void getPlanData(String iCertiType, String iSQL, String iPowerConditionE, String iPowerConditionP)
            throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getPlanData(dbpool, iCertiType, iSQL, iPowerConditionE, iPowerConditionP);
        dbpool.close();
    }

    public void getPlanData(DbPool dbpool, String iCertiType, String iSQL, String iPowerConditionE,
            String iPowerConditionP) throws Exception
    {
        String strSQL = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();

        // iSQL must already be a full SELECT to which the permission condition can be appended;
        // the type only picks which of the two condition strings is added.
        if (iCertiType.equals("E"))
        {
            // 查找到尚未应缴的批单数据
            strSQL = new StringBuilder().append(iSQL).append(iPowerConditionE).toString();
        }
        if (iCertiType.equals("P"))
        {
            // 查找到尚未应缴的保单数据
            strSQL = new StringBuilder().append(iSQL).append(iPowerConditionP).toString();
        }
        schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }

    /**
     * 限制提示--无连接方式
     * 
     * @param iCertiType
     * @param iSQL1
     * @param iSQL2
     * @param iPowerConditionE
     * @param iPowerConditionP
     * @throws UserException
     * @throws Exception
     */
    public void getPlanDataLimit(String iCertiType, String iSQL1, String iSQL2, String iPowerConditionE,
            String iPowerConditionP) throws UserException, Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getPlanDataLimit(dbpool, iCertiType, iSQL1, iSQL2, iPowerConditionE, iPowerConditionP);
        }
        catch (UserException ue)
        {
            throw ue;
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * 限制提示--连接池方式
     * 
     * @param iCertiType
     * @param iSQL1
     * @param iSQL2
     * @param iPowerConditionE
     * @param iPowerConditionP
     * @throws UserException
     * @throws Exception
     */
    public void getPlanDataLimit(DbPool dbpool, String iCertiType, String iSQL1, String iSQL2, String iPowerConditionE,
            String iPowerConditionP) throws Exception
    {
        String strSQL = "";
        String strSQL1 = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        ResultSet resultSet;
        try
        {
            // Both statements get the same permission condition: strSQL fetches the rows and
            // strSQL1 counts them.
            if (iCertiType.equals("E"))
            {
                // 查找到尚未应缴的批单数据
                strSQL = new StringBuilder().append(iSQL1).append(iPowerConditionE).toString();
                strSQL1 = new StringBuilder().append(iSQL2).append(iPowerConditionE).toString();
            }
            if (iCertiType.equals("P"))
            {
                // 查找到尚未应缴的保单数据
                strSQL = new StringBuilder().append(iSQL1).append(iPowerConditionP).toString();
                strSQL1 = new StringBuilder().append(iSQL2).append(iPowerConditionP).toString();
            }

            int intCount = 0;
            // Only the first column of the first row of the count query is read, and an empty
            // result counts as 0.
            resultSet = dbpool.query(strSQL1);
            if (resultSet.next())
            {
                intCount = resultSet.getInt(1);
            }
            resultSet.close();
            // 数据太大，要求加条件
            if (intCount > Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim())) { throw new UserException(-98,
                    -1003, "BLPrpLcee.getRefLcfeeLimit"); }
            // The detail query runs only after passing the cap, and its result replaces schemas.
            schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
        }
        catch (UserException ue)
        {
            throw ue;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * 按某个查询条件查询数据--连接池方式--加强版
     * 
     * @param dbpool
     * @param iCertiType
     * @param iCertiNo
     * @param iPowerConditionE
     * @param iPowerConditionP
     * @throws Exception
     */
    public void getData(DbPool dbpool, String iCertiType, String iCertiNo, String iPowerConditionE,
            String iPowerConditionP) throws Exception
    {
        String strSQL = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        // Same queries as the three-argument getData, with the permission condition appended after
        // the balance filter, so a non-empty condition needs its own leading AND or OR.
        if (iCertiType.equals("E"))
        {
            // 查找到尚未应缴的批单数据
            strSQL = new StringBuilder(
                    "SELECT PrpCplan.* FROM PrpCplan,PrpPhead WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo AND PrpCplan.EndorseNo LIKE '")
                    .append(iCertiNo).append("%' AND PrpPhead.UnderWriteFlag='1' ")
                    .append("AND PrpCplan.DelinquentFee<>0 ").append(iPowerConditionE).toString();
        }

        if (iCertiType.equals("P"))
        {
            // 查找到尚未应缴的保单数据
            strSQL = new StringBuilder(
                    "SELECT PrpCplan.* FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND PrpCplan.PolicyNo LIKE '")
                    .append(iCertiNo).append("%' AND PrpCmain.UnderWriteFlag='1' ")
                    .append("AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND PrpCplan.DelinquentFee<>0 ")
                    .append(iPowerConditionP).toString();
        }
        schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }

    // 按批改保费变化生成一条收费计划
    public void Append(BLPrpPfee blPrpPfee, String strValidDate) throws SQLException, Exception
    {
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
        String strRiskCode = "";
        double dbChgPremium1 = 0.0;

        // 增加保费
        int intCplanCount = this.getSize();
        int i = 0;

        // An empty fee list adds nothing. Otherwise the change premiums of all entries are summed
        // at cents and one new plan row is built, with a serial number one past the current list
        // size; three loaded plans give serial 4.
        if (blPrpPfee.getSize() != 0)
        {
            for (i = 0; i < blPrpPfee.getSize(); i++)
            {
                prpPfeeSchema = blPrpPfee.getArr(i);
                // Entries whose change premium parses to zero are skipped.
                if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())) != 0)
                {
                    // Each term and the running total are rounded to two decimals: 120.456 and
                    // -20.001 give 120.46 + -20.00 = 100.46.
                    dbChgPremium1 = Str.round(
                            dbChgPremium1 + Str.round(Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema
                                    .getChgPremium1())), 2), 2);
                }
            }

            intCplanCount = intCplanCount + 1;
            // Policy number, endorsement number and currency come from the first fee entry only.
            prpPfeeSchema = blPrpPfee.getArr(0);
            prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(new StringBuilder().append(intCplanCount).toString());
            prpCplanSchema.setPayNo("0");
            //保费为正，则收费原因为R30，否则为P40
            if (dbChgPremium1 > 0)
            {
                prpCplanSchema.setPayReason("R30");
            }
            else
            {
                // A sum of exactly zero also falls to P40.
                prpCplanSchema.setPayReason("P40");
            }
            prpCplanSchema.setPlanDate(strValidDate);
            prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
            // PlanFee and DelinquentFee start equal, so the new row shows the whole change as
            // unpaid; for 100.46, both hold "100.46".
            prpCplanSchema.setPlanFee(new StringBuilder().append(String.valueOf(dbChgPremium1)).toString());
            prpCplanSchema.setDelinquentFee(new StringBuilder().append(String.valueOf(dbChgPremium1)).toString());
            prpCplanSchema.setPlanStartDate(strValidDate);
            setArr(prpCplanSchema);
        }

    }

    /**
     * 按某个查询条件查询数据--获取计划信息
     * 
     * @param iCertiType
     * @param iWherePart
     * @param iOrderPart
     * @throws Exception
     */
    public void getAccountData(String iCertiType, String iWherePart, String iOrderPart) throws Exception
    {
        String strSQL = "";
        double dblPlanFee = 0;
        double dblRawMoney = 0;

        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        PrpCplanSchema schema = null;
        BLAccRawVoucher blAccRawVoucher = new BLAccRawVoucher();
        BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
        ChgDate chgDate = new ChgDate();
        DbPool dbpool = new DbPool();
        // Opens its own pool. Rows from the first query are appended to schemas without clearing
        // it first.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Keeps endorsements whose UnderWriteFlag is '1' or '3' and excludes policies with 'N'
            // at position 7 of OthFlag. When position 4 of OthFlag is '1', the policy must also
            // appear in a current or history voucher with ReceiptType R00 and PolicyType1 P.
            if (iCertiType.equals("E"))
            {
                // 查到批单数据
                strSQL = new StringBuilder(
                        "SELECT PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCmain.EndDate,PrpPhead.ValidDate AS StartDate,"
                                + "PrpCplan.Currency,PrpCmain.ComCode,PrpCmain.Handler1Code,")
                        .append("PrpCplan.PlanFee,PrpCmain.CoinsFlag ")
                        .append("FROM PrpCplan,PrpPhead,PrpCmain ")
                        .append("WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo ")
                        .append("AND PrpPhead.PolicyNo=PrpCmain.PolicyNo ")
                        .append("AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' ")
                        .append("AND (SUBSTR(PrpCmain.OthFlag,4,1)<>'1' OR SUBSTR(PrpCmain.OthFlag,4,1)='1' ")
                        .append("AND PrpCmain.PolicyNo IN ")
                        .append("(SELECT PolicyNo1 FROM AccRawVoucher ")
                        .append("WHERE ReceiptType='R00' AND PolicyType1='P' ")
                        .append(" UNION ")
                        .append("SELECT PolicyNo1 FROM AccRawVoucherHis ")
                        .append("WHERE ReceiptType='R00' AND PolicyType1='P'")
                        .append(")) ")
                        .append("AND PrpPhead.UnderWriteFlag IN ('1','3') AND ")
                        .append(iWherePart)
                        .append(iOrderPart)
                        .toString();
            }

            // The GROUP BY sums plans per policy, endorsement and currency, so each row carries a
            // policy's total PlanFee. Policies with '1' at OthFlag position 4 are left out here.
            if (iCertiType.equals("P"))
            {
                // 查到保单数据
                strSQL = new StringBuilder(
                        "SELECT PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCmain.EndDate,PrpCmain.StartDate,"
                                + "PrpCplan.Currency,PrpCmain.ComCode,PrpCmain.Handler1Code,SUM(PrpCplan.PlanFee) AS PlanFee,PrpCmain.CoinsFlag ")
                        .append("FROM PrpCplan,PrpCmain WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo ")
                        .append("AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' ")
                        .append("AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') ")
                        .append("AND SUBSTR(PrpCmain.othFlag,4,1)<>'1' ")
                        .append("AND PrpCmain.UnderWriteFlag IN ('1','3') AND ")
                        .append(iWherePart)
                        .append(" GROUP BY PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCplan.Currency,")
                        .append("PrpCmain.StartDate,PrpCmain.EndDate,PrpCmain.ComCode,PrpCmain.Handler1Code,PrpCmain.CoinsFlag ")
                        .append(iOrderPart).toString();
            }

            ResultSet rs = dbpool.query(strSQL);
            while (rs.next())
            {
                // Schema fields are reused as carriers: SerialNo holds EndDate, PlanDate holds the
                // start date, PayReason holds ComCode, PayNo holds Handler1Code and Flag holds
                // CoinsFlag, so readers of this list must map them back.
                schema = new PrpCplanSchema();
                schema.setPolicyNo(rs.getString("PolicyNo"));
                schema.setEndorseNo(rs.getString("EndorseNo"));
                schema.setSerialNo(new StringBuilder().append(rs.getDate("EndDate")).toString());
                schema.setPlanDate(new StringBuilder().append(rs.getDate("StartDate")).toString());
                schema.setCurrency(rs.getString("Currency"));
                schema.setPayReason(rs.getString("ComCode"));
                schema.setPayNo(rs.getString("Handler1Code"));
                schema.setPlanFee(new StringBuilder().append(rs.getDouble("PlanFee")).toString());
                // A placeholder; the outstanding amount is written in the reconciliation loop
                // below.
                schema.setDelinquentFee("0");
                schema.setFlag(rs.getString("CoinsFlag"));
                setArr(schema);
            }
            rs.close();

            if (iCertiType.equals("E"))
            {
                // Sums voucher amounts divided by ExchangeRate for items 4101 and 2121 per
                // endorsement number, over the same endorsement filter as the first query.
                strSQL = new StringBuilder(
                        "SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucher ")
                        .append("WHERE PolicyType1='E' ")
                        .append("AND ItemCode IN ('4101','2121') ")
                        .append("AND PolicyNo1 IN (")
                        .append("SELECT DISTINCT PrpCplan.EndorseNo FROM PrpCplan,PrpPhead,PrpCmain ")
                        .append("WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo ")
                        .append("AND PrpPhead.PolicyNo=PrpCmain.PolicyNo ")
                        .append("AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' ")
                        .append("AND PrpPhead.UnderWriteFlag IN ('1','3') AND ")
                        .append(iWherePart)
                        .append(")")
                        .append(" GROUP BY PolicyNo1 ")
                        // 同时汇总历史表中的数据，重复部分在下面的循环中合并计算
                        .append("UNION ALL")
                        .append(" SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis")
                        .append(" WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')")
                        .append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCplan.EndorseNo FROM PrpCplan,PrpPhead,PrpCmain")
                        .append(" WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo")
                        .append(" AND PrpPhead.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N'")
                        .append(" AND PrpPhead.UnderWriteFlag IN ('1','3') AND ")
                        .append(iWherePart)
                        .append(")")
                        .append(" GROUP BY PolicyNo1 ").toString();
            }

            if (iCertiType.equals("P"))
            {
                // The same voucher totals keyed by policy number, limited to the policy plans
                // picked by the first query.
                strSQL = new StringBuilder(
                        "SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucher ")
                        .append("WHERE PolicyType1='P' ")
                        .append("AND ItemCode IN ('4101','2121') ")
                        .append("AND PolicyNo1 IN (")
                        .append("SELECT DISTINCT PrpCplan.PolicyNo FROM PrpCplan,PrpCmain ")
                        .append("WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo ")
                        .append("AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' ")
                        .append("AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') ")
                        .append("AND SUBSTR(PrpCmain.OthFlag,4,1)<>'1'  ")
                        .append("AND PrpCmain.UnderWriteFlag IN ('1','3') AND ")
                        .append(iWherePart)
                        .append(")")
                        .append(" GROUP BY PolicyNo1 ")
                        // 同时汇总历史表中的数据，重复部分在下面的循环中合并计算
                        .append("UNION ALL")
                        .append(" SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis")
                        .append(" WHERE PolicyType1='P' AND ItemCode IN ('4101','2121')")
                        .append(" AND PolicyNo1 IN (SELECT DISTINCT PrpCplan.PolicyNo FROM PrpCplan,PrpCmain")
                        .append(" WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N'")
                        .append(" AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') AND SUBSTR(PrpCmain.OthFlag,4,1)<>'1' ")
                        .append(" AND PrpCmain.UnderWriteFlag IN ('1','3') AND ")
                        .append(iWherePart)
                        .append(")")
                        .append(" GROUP BY PolicyNo1 ").toString();
            }

            // Stages the voucher totals in a BLAccRawVoucher list, one entry per PolicyNo1 from
            // each of the two tables.
            blAccRawVoucher.initArr();
            rs = dbpool.query(strSQL);
            while (rs.next())
            {
                AccRawVoucherSchema schematmp = new AccRawVoucherSchema();
                schematmp.setPolicyNo1(rs.getString("PolicyNo1"));
                schematmp.setSumMoney(new StringBuilder().append(rs.getDouble("SumMoney")).toString());
                blAccRawVoucher.setArr(schematmp);
            }
            rs.close();

            // Reconciles each plan with its vouchers. Plans whose fee is covered within tolerance
            // are dropped, and the others get the remainder as DelinquentFee.
            for (int i = 0; i < this.getSize(); i++)
            {
                schema = new PrpCplanSchema();
                schema = getArr(i);
                dblPlanFee = 0;
                dblPlanFee = Double.parseDouble(schema.getPlanFee());

                dblRawMoney = 0;
                // Matching entries are added up and removed so each voucher total counts once; j--
                // revisits the slot the next entry shifted into.
                for (int j = 0; j < blAccRawVoucher.getSize(); j++)
                {
                    AccRawVoucherSchema schematmp = blAccRawVoucher.getArr(j);
                    // Endorsement plans match on EndorseNo and policy plans on PolicyNo.
                    if (iCertiType.equals("E"))
                    {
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

                // CNY plans count as settled within 0.005 and other currencies within 0.1. For
                // example, 100.00 against 99.998 in CNY or 99.95 in USD is removed, while 1000.00
                // against 750.00 stays.
                if ((Math.abs(dblPlanFee - dblRawMoney) < 0.005 && schema.getCurrency().equals("CNY"))
                        || (Math.abs(dblPlanFee - dblRawMoney) < 0.1 && !schema.getCurrency().equals("CNY")))
                {
                    remove(i);
                    // Steps back because remove shifted the next plan into position i.
                    i--;
                }
                else
                {
                    // The remainder is rounded to cents: 1000.00 less vouchers of 600 and 150
                    // stores 250.0.
                    schema.setDelinquentFee(String.valueOf(Str.round(dblPlanFee - dblRawMoney, 2)));
                    setArr(schema, i);
                }
            }
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            // Closes the pool on every path, including when a query or a number parse throws.
            dbpool.close();
        }
    }

    /**
     * 取已交清保费--无数据源
     * 
     * @param iPolicyNo
     * @param iPlanDate
     * @return
     * @throws Exception
     */
    public double getSumPremium(String iPolicyNo, String iPlanDate) throws Exception
    {
        double sumPremium = 0;
        DbPool dbpool = new DbPool();
        try
        {
            // Opens and closes its own pool around the pooled variant.
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            sumPremium = getSumPremium(dbpool, iPolicyNo, iPlanDate);
        }
        catch (Exception e)
        {
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return sumPremium;
    }

    public double getSumPremium(DbPool dbpool, String iPolicyNo, String iPlanDate) throws Exception
    {
        double sumPremium = 0;
        String strWherePart = "";
        String strSQL = "";

        try
        {
            // Starts with an always-true condition so the following fragments can be appended
            // after it.
            strWherePart = "1=1 ";
            // Adds the policy-number and plan-date fragments built by Str with the operators
            // shown.
            strWherePart += Str.convertString("PolicyNo", iPolicyNo, "=");
            strWherePart += Str.convertDate("PlanDate", iPlanDate, "<");
            // PlanFee minus DelinquentFee is the paid part of each plan; the sum covers the
            // policy's plans dated before iPlanDate.
            strSQL = new StringBuilder("SELECT SUM(PlanFee-DelinquentFee) ")
                    .append("FROM PrpCplan WHERE ").append(strWherePart).toString();
            ResultSet rs = dbpool.query(strSQL);
            if (rs.next())
            {
                // getDouble returns 0 for an SQL NULL sum, so a policy with no matching plans
                // yields 0.
                sumPremium = rs.getDouble(1);
                rs.close();
            }
            return sumPremium;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    //把PrpPplanSchema的对应字段写入PrpCplanSchema
    public PrpCplanSchema PEvaluateC(PrpPplanSchema iPrpPplanSchema) throws Exception
    {
        // Copies the proposal plan's fields one to one, except EndorseNo, which is read from
        // getEndorseNo1.
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        //件号
        prpCplanSchema.setPolicyNo	( iPrpPplanSchema.getPolicyNo() );
        //批单号
        prpCplanSchema.setEndorseNo	( iPrpPplanSchema.getEndorseNo1());
        //序号
        prpCplanSchema.setSerialNo	( iPrpPplanSchema.getSerialNo() );
        //实收号码
        prpCplanSchema.setPayNo		( iPrpPplanSchema.getPayNo() );
        //收费原因
        prpCplanSchema.setPayReason	( iPrpPplanSchema.getPayReason() );
        //币别
        prpCplanSchema.setCurrency	( iPrpPplanSchema.getCurrency() );
        //应收起始日期
        prpCplanSchema.setPlanDate	( iPrpPplanSchema.getPlanDate() );
        //应收金额
        prpCplanSchema.setPlanFee	( iPrpPplanSchema.getPlanFee() );
        //实收剩余
        prpCplanSchema.setDelinquentFee	( iPrpPplanSchema.getDelinquentFee() );
        //保险期间起始时间
        prpCplanSchema.setPlanStartDate	( iPrpPplanSchema.getPlanStartDate() );
        //收取标志 1：临时实收 2：实收 9：撤销实收
        prpCplanSchema.setFlag	( iPrpPplanSchema.getFlag() );
        //汇率
        prpCplanSchema.setPlanRate	( iPrpPplanSchema.getPlanRate() );
        //无税金额
        prpCplanSchema.setNoTaxPremium	( iPrpPplanSchema.getNoTaxPremium());
        //涉及税金
        prpCplanSchema.setTaxFee	( iPrpPplanSchema.getTaxFee() );
        return prpCplanSchema;
    }

    /**
     * 数据搜寻
     * 
     * @param iSerialNo
     * @param iPayNo
     * @return
     * @throws Exception
     */
    public int search(String iSerialNo, String iPayNo) throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        // Scans every element without stopping, so when several match, the last index wins. Stored
        // values are trimmed, but the arguments are not.
        for (int i = 0; i < schemas.size(); i++)
        {
            if (this.getArr(i).getSerialNo().trim().equals(iSerialNo)
                    && this.getArr(i).getPayNo().trim().equals(iPayNo))
            {
                icurr = i;
                iFindFlag = 1;
            }
        }

        // -1 signals no match; a match at index 0 is told apart by iFindFlag, not by icurr.
        if (iFindFlag == 0)
        {
            icurr = -1;
        }
        return icurr;
    }

    /**
     * 查询收费应收汇总信息--连接池
     * 
     * @param dbpool
     * @param iWherePart
     * @throws UserException
     * @throws Exception
     */
    public void querySumByCurrency1(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        String strSqlStatement = "";
        ResultSet rs = null;
        // Clears the list. Each result row becomes one schema with only Currency and PlanFee set,
        // such as CNY 1200.0 and USD 50.0 for a condition spanning both.
        initArr();
        // iWherePart must be a plain condition, since GROUP BY is appended right after it.
        strSqlStatement = new StringBuilder(" SELECT Currency,Sum(PlanFee) As PlanFee FROM PrpCplan WHERE ")
                .append(iWherePart).append(" Group By Currency").toString();
        rs = dbpool.executeQuery(strSqlStatement);
        while (rs.next())
        {
            PrpCplanSchema prpCpanShema = new PrpCplanSchema();
            prpCpanShema.setCurrency(rs.getString("Currency"));
            prpCpanShema.setPlanFee(new StringBuilder().append(rs.getDouble("PlanFee")).toString());
            setArr(prpCpanShema);
        }

    }

    /**
     * 生成农险承保时收费计划表
     * 
     * @param blPrpPfee
     * @param strValidDate
     * @param blPolicy
     * @throws SQLException
     * @throws Exception
     * @return void
     */
    public void AppendAgriPlan(BLPrpPfee blPrpPfee, String strValidDate, BLPolicy blPolicy) throws SQLException,
            Exception
    {
        PrpCplanSchema prpCplanSchema = null;
        PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
        double dbChgPremium1 = 0.0;
        PrpCsubsidySchema prpCsubsidySchema = null;

        // 增加保费
        int intCplanCount = this.getSize();
        int i = 0;
        BLPrpCmain blPrpCmainOld = new BLPrpCmain();
        // Reloads the stored policy by the policy number of the first main record in blPolicy. Its
        // SumPremium, rounded to cents, is the base for splitting the premium change.
        blPrpCmainOld.getData(blPolicy.getBLPrpCmain().getArr(0).getPolicyNo());
        double subsidyPremium = 0;
        double dbChgPremium = 0;
        double govChgPremium = 0; //政府补贴保费
        double sumPremium = Str.round(Double.parseDouble(blPrpCmainOld.getArr(0).getSumPremium()), 2);

        // 计算差额保费
        if (blPrpPfee.getSize() != 0)
        {
            for (i = 0; i < blPrpPfee.getSize(); i++)
            {
                prpPfeeSchema = blPrpPfee.getArr(i);
                // As in Append, the change premiums are summed at cents, skipping entries that
                // parse to zero.
                if (Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1())) != 0)
                {
                    dbChgPremium1 = Str.round(
                            dbChgPremium1 + Str.round(Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema
                                    .getChgPremium1())), 2), 2);
                }
            }

            // 生成政策支持保费收费计划表
            prpPfeeSchema = blPrpPfee.getArr(0);
            // Adds one plan row per subsidy record, each taking the next serial number after the
            // current list size.
            for (i = 0; i < blPolicy.getBLPrpCsubsidy().getSize(); i++)
            {
                intCplanCount++;
                prpCplanSchema = new PrpCplanSchema();
                prpCsubsidySchema = blPolicy.getBLPrpCsubsidy().getArr(i);
                prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
                prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
                prpCplanSchema.setSerialNo(new StringBuilder().append(intCplanCount).toString());
                prpCplanSchema.setPayNo("0");

                prpCplanSchema.setPlanDate(strValidDate);
                prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
                // Splits the change in proportion to the subsidy's share of the policy premium: a
                // change of 100.00, subsidy of 400.00 and SumPremium of 1000.00 give 40.00.
                dbChgPremium = dbChgPremium1
                        * Str.round(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()), 2) / sumPremium;
                dbChgPremium = Str.round(dbChgPremium, 2);

                prpCplanSchema.setPlanFee(new StringBuilder().append(new DecimalFormat("0.00").format(dbChgPremium))
                        .toString());
                prpCplanSchema.setDelinquentFee(new StringBuilder().append(prpCplanSchema.getPlanFee()).toString());
                prpCplanSchema.setPlanStartDate(strValidDate);
                prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());

                // Subsidy codes 03 to 07 map to pay reasons PS3 to PS7.
                if ("03".equals(prpCsubsidySchema.getSubsidyCode()))
                {
                    prpCplanSchema.setPayReason("PS3");
                }
                else if ("04".equals(prpCsubsidySchema.getSubsidyCode()))
                {
                    prpCplanSchema.setPayReason("PS4");
                }
                else if ("05".equals(prpCsubsidySchema.getSubsidyCode()))
                {
                    prpCplanSchema.setPayReason("PS5");
                }
                else if ("06".equals(prpCsubsidySchema.getSubsidyCode()))
                {
                    prpCplanSchema.setPayReason("PS6");
                }
                else if ("07".equals(prpCsubsidySchema.getSubsidyCode()))
                {
                    prpCplanSchema.setPayReason("PS7");
                }
                else
                {
                    // Any other code throws; rows already added for earlier subsidies stay in the
                    // list.
                    throw new RuntimeException(new StringBuilder().append("prpCsubsidy.SubsidyCode无此类别[")
                            .append(prpCsubsidySchema.getSubsidyCode()).append("]!").toString());
                }
                subsidyPremium = Str.round(
                        subsidyPremium
                                + Str.round(Double.parseDouble(blPolicy.getBLPrpCsubsidy().getArr(i).getSubsidyPremium()), 2),
                        2);
                // Running total of all subsidy shares, later subtracted from the farmer's row.
                govChgPremium = Str.round(dbChgPremium + govChgPremium, 2);
                setArr(prpCplanSchema);
                // Raises the subsidy record's premium in the caller's blPolicy by its share; in
                // the example, 400.00 becomes 440.00.
                prpCsubsidySchema.setSubsidyPremium(new DecimalFormat("0.00")
                        .format(Str.round(Str.round(Double.parseDouble(prpCsubsidySchema.getSubsidyPremium()), 2)
                                + dbChgPremium, 2)));
            }

            // 生成农户交纳保费收费计划表
            intCplanCount++;
            // The farmer's row takes the next serial after the subsidy rows and the change left
            // after subsidies: 100.00 - 40.00 = 60.00.
            prpCplanSchema = new PrpCplanSchema();
            prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(new StringBuilder().append(intCplanCount).toString());
            prpCplanSchema.setPayNo("0");
            if (dbChgPremium1 > 0)
            {
                prpCplanSchema.setPayReason("R30");
            }
            else
            {
                // A non-positive change uses P10 here, not the P40 used by Append.
                prpCplanSchema.setPayReason("P10");
            }
            prpCplanSchema.setPlanDate(strValidDate);
            prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
            prpCplanSchema.setPlanFee(new DecimalFormat("0.00").format(Str.round(dbChgPremium1 - govChgPremium, 2)));
            prpCplanSchema
                    .setDelinquentFee(new DecimalFormat("0.00").format(Str.round(dbChgPremium1 - govChgPremium, 2)));
            prpCplanSchema.setPlanStartDate(strValidDate);

            setArr(prpCplanSchema);

        }
    }

    public static void main(String args[])
    {

    }
}

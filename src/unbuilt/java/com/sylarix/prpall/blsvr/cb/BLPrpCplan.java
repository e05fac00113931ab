/*
 * Keeps an in-memory Vector of PrpCplanSchema rows for the PrpCplan table and loads, saves,
 * deletes and derives those rows. The query, getData and getPlanData methods replace the list with
 * rows fetched through DBPrpCplan. Append and getAccountData add to whatever the list already
 * holds. save inserts every element, cancel and cancelForUndo delete by policy or endorsement
 * number, and setDelinquentFee deducts a payment from one stored row under a guarded UPDATE.
 * Overloads that take a DbPool run on the caller's connection and transaction; the others open
 * their own pool from the DDCCDATASOURCE property and close it afterwards.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.dbsvr.cb.DBPrpCplan;
import com.sylarix.prpall.schema.PrpCplanSchema;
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
import java.util.Vector;

public class BLPrpCplan
{
    /**
     * Shared state of every method. The query and getData methods assign a new Vector here instead
     * of filling the old one, so a Vector obtained earlier from getSchemas keeps its old contents
     * after a reload.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception{
        // Assigns a fresh Vector rather than clearing, so references handed out earlier are not
        // emptied.
        schemas = new Vector();
    }
    /**
     * 添加一条数据
     * @param iPrpCplanSchema PrpCplanSchema 要添加的数据:PrpCplanSchema
     * @throws Exception
     */
    public void setArr(PrpCplanSchema iPrpCplanSchema) throws Exception{
        try{
            // Appends at the end; nulls and duplicate rows are accepted without checks.
            schemas.add(iPrpCplanSchema);
        }catch(Exception e){
                throw e;
        }
    }

    /**
     * 设置第index条数据
     * @param iPrpCplanSchema PrpCplanSchema 要设置的数据:PrpCplanSchema
     * @param index 序号
     * @throws Exception
     */
    public void setArr(PrpCplanSchema iPrpCplanSchema,int index) throws Exception{
        try{
            // Replaces an existing slot only; an index outside 0..size-1 throws
            // ArrayIndexOutOfBoundsException and the list does not grow.
            schemas.setElementAt(iPrpCplanSchema,index);
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * 返回第index条数据
     * @param index 序号
     * @return PrpCplanSchema 返回的数据集合:PrpCplanSchema
     * @throws Exception
     */
    public PrpCplanSchema getArr(int index) throws Exception{
        PrpCplanSchema prpCplanSchema = null;
        try{
            // The element is cast, so anything stored here other than a PrpCplanSchema would fail
            // with ClassCastException.
            prpCplanSchema = (PrpCplanSchema)schemas.get(index);
            return prpCplanSchema;
        }catch(Exception e){
                throw e;
        }
    }


    /**
     * 删除某个序号的记录
     * @param index 序号
     * @throws Exception
     */
    public void remove(int index) throws Exception
    {
        try{
            // Later elements shift down by one, so a caller looping forward must step its index
            // back after a removal, as getAccountData does.
            schemas.remove(index);
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * 返回schemas的长度(即包含多少个schemas)
     * @return int 长度
     * @throws Exception
     */
    public int getSize() throws Exception{
        return schemas.size();
    }

    /**
     * 查询
     * @param iWherePart where 后面的条件语句
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception{
        // The limit comes from the QUERY_LIMIT_COUNT property, which must hold an integer for
        // parseInt to succeed.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询
     * @param iWherePart where 后面的条件语句
     * @param iLimitCount 只能查询到iLimitCount这么多条
     * @throws UserException
     * @throws Exception
     */
    public void query(String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        //判断只能查询到iLimitCount这么多条
        if(iLimitCount > 0){
            if(dbPrpCplan.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCplan.query");
            }
        }
        initArr();
        // iWherePart is concatenated unchanged, so it must be a complete SQL condition; an empty
        // string leaves nothing after WHERE.
        strSqlStatement = " SELECT * FROM PrpCplan WHERE "+iWherePart;
        // The fetched Vector replaces the list, so the initArr call above only matters if this
        // lookup throws.
        schemas = dbPrpCplan.findByConditions(strSqlStatement);
    }

    /**
     * 查询
     * @param dbpool 数据库连接池
     * @param iWherePart where 后面的条件语句
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * 查询
     * @param dbpool 数据库连接池
     * @param iWherePart where 后面的条件语句
     * @param iLimitCount 只能查询到iLimitCount这么多条
     * @throws UserException
     * @throws Exception
     */
    public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception{
        String strSqlStatement = "";
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        //判断只能查询到iLimitCount这么多条
        if(iLimitCount > 0){
            // The count is taken through the one-argument getCount, not through the dbpool passed
            // in; only the SELECT below uses that pool.
            if(dbPrpCplan.getCount(iWherePart)>iLimitCount){
                throw new UserException(-98,-1003,"BLPrpCplan.query");
            }
        }
        initArr();
        strSqlStatement = " SELECT * FROM PrpCplan WHERE "+iWherePart;
        // Same as the pool-less overload except that the rows are read on the caller's connection.
        schemas = dbPrpCplan.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * 保存
     * @param dbpool 数据库连接池
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception{
        DBPrpCplan dbPrpCplan = new DBPrpCplan();
        int i=0;
        // Rows are inserted in list order on the caller's connection without opening a transaction
        // here. The first failing insert stops the loop, and earlier inserts stay unless the
        // caller rolls back.
        for (i = 0;i < schemas.size(); i++) {
            // One DBPrpCplan is reused, with its schema swapped before each insert.
            dbPrpCplan.setSchema((PrpCplanSchema)schemas.get(i));
            dbPrpCplan.insert(dbpool);
        }
    }

    /**
     * save the data
     * @throws Exception if any problem
     */
    public void save() throws Exception{
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            // All inserts share one transaction, so a failure part way through rolls back the
            // earlier rows as well.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            // The pool is closed on both success and failure.
            dbpool.close();
        }
    }

    /**
     * 根据保单号取消计划数据
     * @param dbpool 数据库连接池
     * @param iPolicyNo String 保单号(PrpCplan.PolicyNo)
     * @throws Exception
     */
    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception{
        String strSqlStatement = "";
        // quoteLiteral doubles any single quotes so the value cannot end the literal early. Every
        // row with this PolicyNo is deleted, including rows that carry an EndorseNo.
        strSqlStatement = " DELETE FROM PrpCplan WHERE PolicyNo= '" + quoteLiteral(iPolicyNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * 根据批改单号取消计划数据
     * @param dbpool 数据库连接池
     * @param iEndorsNo String 批改单号(PrpCplan.EndorseNo)
     * @throws Exception
     */
    public void cancelForUndo(DbPool dbpool,String iEndorsNo) throws Exception{
        String strSqlStatement = "";
        // Deletes only the rows tied to this endorsement number and leaves the policy's other plan
        // rows.
        strSqlStatement = " DELETE FROM PrpCplan WHERE EndorseNo= '" + quoteLiteral(iEndorsNo) + "'";
        dbpool.delete(strSqlStatement);
    }

    /**
     * cancel the data by PolicyNo
     * @param iPolicyNo String 保单号(PrpCplan.PolicyNo)
     * @throws Exception if any problem
     */
    public void cancel(String iPolicyNo) throws Exception{
        DbPool dbpool;
        dbpool = new DbPool();
        // Opens a private pool so the delete commits or rolls back on its own, independent of any
        // caller transaction.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
    }

    /**
     * 根据保单号获取计划数据
     * @param iPolicyNo String 保单号(PrpCplan.PolicyNo)
     * @throws Exception
     */
    public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Delegates to the pooled overload, which replaces the list with the policy's rows.
        getData(dbpool,iPolicyNo);
        dbpool.close();
    }

    /**
     * 根据保单号获取计划数据
     * @param dbpool 数据库连接池
     * @param iPolicyNo String 保单号(PrpCplan.PolicyNo)
     * @throws Exception
     */
    public void getData(DbPool dbpool,String iPolicyNo) throws Exception{
        DBPrpCplan dbPrpCPplan = new DBPrpCplan();
        // The list is replaced by whatever findByPolicyNo returns for the policy.
        schemas = dbPrpCPplan.findByPolicyNo(dbpool,iPolicyNo);
    }

    /**
     * 获得所有数据集合
     * @return Vector 返回的数据集合:PrpCplanSchema
     * @throws Exception
     */
    public Vector getSchemas() throws Exception{
        // Returns the live Vector, not a copy, so changes made by the caller are seen by this
        // object and by save.
        return schemas;
    }

    // 函数名称： Evaluate
    // 功    能： 返回PrpCPlan的一个记录

    public PrpCplanSchema Evaluate(PrpTplanSchema iPrpTplanSchema,String strPolicyNo) throws Exception{

        // Builds a new row from a PrpTplanSchema but takes PolicyNo from the argument rather than
        // from the source. The result is returned only and is not added to the list.
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        prpCplanSchema.setPolicyNo(strPolicyNo);
        prpCplanSchema.setEndorseNo(iPrpTplanSchema.getEndorseNo());
        prpCplanSchema.setSerialNo(iPrpTplanSchema.getSerialNo());
        prpCplanSchema.setPayNo(iPrpTplanSchema.getPayNo());
        prpCplanSchema.setPayReason(iPrpTplanSchema.getPayReason());
        prpCplanSchema.setPlanDate(iPrpTplanSchema.getPlanDate());
        prpCplanSchema.setCurrency(iPrpTplanSchema.getCurrency());
        prpCplanSchema.setPlanFee(iPrpTplanSchema.getPlanFee());
        prpCplanSchema.setDelinquentFee(iPrpTplanSchema.getDelinquentFee());

        prpCplanSchema.setFlag(iPrpTplanSchema.getFlag());
        prpCplanSchema.setPlanStartDate(iPrpTplanSchema.getPlanStartDate());
        return prpCplanSchema;
    }
/**
 * 设置PolicyNo
 * @param iPolicyNo String
 * @throws Exception
 */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
   int i = 0;
   PrpCplanSchema prpCplanSchema = null;
    // Overwrites PolicyNo on every element in place; on an empty list nothing happens.
    for( i=0; i < schemas.size(); i++)
    {
  prpCplanSchema = new PrpCplanSchema();
  prpCplanSchema = (PrpCplanSchema)schemas.get(i);
  prpCplanSchema.setPolicyNo(iPolicyNo);
  schemas.set(i,prpCplanSchema);
    }
    }
/**
 * setDelinquentFee
 * @param dbpool DbPool
 * @param iPolicyNo String
 * @param iSerialNo String
 * @param iPayFee String
 * @throws SQLException
 * @throws Exception
 */
    public void setDelinquentFee(DbPool dbpool, String iPolicyNo,
       String iSerialNo, String iPayFee) throws SQLException ,Exception
    {
   String strWherePart = "";
    double dblDelinquentFee = 0.0;
    double dblPayFee = 0.0;
   DBPrpCplan dbPrpCplan = new DBPrpCplan();
    try{
        // Loads the stored row for this policy and serial number into dbPrpCplan, so its
        // DelinquentFee is the current remaining amount.
        dbPrpCplan.getInfo(dbpool, iPolicyNo, iSerialNo);

  dblPayFee = Double.parseDouble(iPayFee);//应缴费用
  dblDelinquentFee = Double.parseDouble(dbPrpCplan.getDelinquentFee());

        // A shortfall within 0.005 is tolerated. With 100.00 remaining, a payment of 100.004
        // passes and leaves -0.004, while a payment of 100.01 gives -0.01 and is refused.
        if ((dblDelinquentFee - dblPayFee)< -0.005)
        {
            throw new Exception(iPolicyNo+"应缴金额"+dblPayFee+"大于计划剩余金额"+dblDelinquentFee+",该收据不能签发!");
        }
        // The new remaining amount is kept unrounded, and its double text goes into the UPDATE.
        dblDelinquentFee-=dblPayFee;

  //以原剩余金额为更新条件，避免并发时重复签发
        String strSQL = " UPDATE PrpCplan SET DelinquentFee=" + dblDelinquentFee
                + " WHERE PolicyNo='" + quoteLiteral(iPolicyNo)
                + "' AND SerialNo=" + Integer.parseInt(iSerialNo.trim())
   + " AND DelinquentFee="
   + Str.round(Double.parseDouble(dbPrpCplan.getDelinquentFee()), 2);
  // The WHERE clause requires DelinquentFee to still equal the value read above, rounded to two
  // decimals. If another update changed the row in between, no row matches and count is 0.
  // SerialNo must be numeric text, or parseInt throws before the update runs.
  int count = dbpool.executeUpdate(strSQL);
  // Any count other than exactly one row, whether zero or several, is rejected with the
  // repeat-issue message.
  if (count != 1)
        {
            throw new Exception("保单"+iPolicyNo+"已经签发收据,不能重复签发!");
        }
    }
    catch(SQLException se)
    {
        throw se;
    }
    catch(Exception e)
    {
        throw e;
    }
    }
/**
 * 根据单证类型和单证号获取计划数据
 * @param iCertiType String
 * @param iCertiNo String
 * @throws Exception
 */
    public void getData(String iCertiType, String iCertiNo) throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Opens a private pool for the lookup and closes it once the pooled overload returns.
        getData(dbpool, iCertiType, iCertiNo);
        dbpool.close();
    }
/**
 * 根据单证类型和单证号获取计划数据
 * @param dbpool DbPool
 * @param iCertiType String
 * @param iCertiNo String
 * @throws Exception
 */
    public void getData(DbPool dbpool, String iCertiType, String iCertiNo) throws Exception
    {
   String strSQL = "";
   DBPrpCplan dbPrpCplan = new DBPrpCplan();
   // Type codes are compared case-sensitively, and a null type throws NullPointerException. For a
   // type other than E or P, strSQL stays empty when it reaches findByConditions.
   if(iCertiType.equals("E"))
   {
      //批改查询
      strSQL = "SELECT PrpCplan.* FROM PrpCplan,PrpPhead "
               + "WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo "
      + "AND PrpCplan.EndorseNo LIKE '%" + quoteLiteral(iCertiNo)
      + "%' AND PrpPhead.UnderWriteFlag='1' " //生成收据
      + "AND PrpCplan.DelinquentFee<>0";  //应缴未缴

   }
   if(iCertiType.equals("P"))
   {
      //保单查询
      strSQL = "SELECT PrpCplan.* FROM PrpCplan,PrpCmain "
               + "WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo "
      + "AND PrpCplan.PolicyNo LIKE '%" + quoteLiteral(iCertiNo)
      + "%' AND PrpCmain.UnderWriteFlag='1' " //生成收据
      + "AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') " //非批改
      + "AND PrpCplan.DelinquentFee<>0"; //应缴未缴
   }
    // Replaces the list with the matched rows.
    schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }
/**
 * 根据单证类型和单证号获取计划数据
 * @param iCertiType String
 * @param iCertiNo String
 * @param iPowerConditionE String
 * @param iPowerConditionP String
 * @throws Exception
 */
    public void getData(String iCertiType, String iCertiNo, String iPowerConditionE,
                        String iPowerConditionP) throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        getData(dbpool, iCertiType, iCertiNo, iPowerConditionE, iPowerConditionP);
        dbpool.close();
    }
    
    public void getPlanData(String iCertiType, String iSQL,String iPowerConditionE,
                        String iPowerConditionP) throws Exception
    {
        DbPool dbpool;
        dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // Opens a private pool for the pooled overload and closes it once that overload returns.
        getPlanData(dbpool, iCertiType, iSQL, iPowerConditionE, iPowerConditionP);
        dbpool.close();
    }

    public void getPlanData(DbPool dbpool, String iCertiType, String iSQL,String iPowerConditionE,
                        String iPowerConditionP) throws Exception
    {
   String strSQL = "";
   DBPrpCplan dbPrpCplan = new DBPrpCplan();

   // iSQL must be a complete SELECT over PrpCplan columns; the matching power condition is
   // appended with no separator or escaping.
   if(iCertiType.equals("E"))
   {
      //批改查询
      strSQL = iSQL+iPowerConditionE;
   }
   if(iCertiType.equals("P"))
   {
      //保单查询
      strSQL = iSQL+iPowerConditionP;
   }
    // Replaces the list with the rows returned.
    schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }

    public void getPlanDataLimit(String iCertiType,String iSQL1, String iSQL2,String iPowerConditionE,
                        String iPowerConditionP) throws UserException,Exception
    {
    DbPool dbpool;
    dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
        // The pool is closed in finally whether the limit check or the query fails.
        getPlanDataLimit(dbpool, iCertiType, iSQL1, iSQL2, iPowerConditionE, iPowerConditionP);
    }
    catch(UserException ue)
    {
        throw ue;
    }
    catch(Exception e) {
        throw e;
    }finally{
        dbpool.close();
    }
    }

    public void getPlanDataLimit(DbPool dbpool, String iCertiType,String iSQL1, String iSQL2,
                        String iPowerConditionE,
                        String iPowerConditionP) throws Exception{
    String strSQL = "";
    String strSQL1="";
    DBPrpCplan dbPrpCplan = new DBPrpCplan();
    try{
        if(iCertiType.equals("E"))
        {
            //批改查询
            strSQL = iSQL1+iPowerConditionE;
            // iSQL2 is expected to be a count query; the same power condition is appended so the
            // count and the data query cover the same rows.
            strSQL1 = iSQL2+iPowerConditionE;
        }
        if(iCertiType.equals("P"))
        {
            //保单查询
            strSQL = iSQL1+iPowerConditionP;
            strSQL1 =iSQL2 + iPowerConditionP;
        }
        int intCount = 0;
        //判断查询结果条数是否超过SFF_LIMIT_COUNT
        ResultSet resultSet;
        resultSet = dbpool.query(strSQL1);
        // Only the first column of the first row is read; if the count query returns no row, the
        // count stays 0 and the check passes.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
        }
        resultSet.close();
        // Unlike query, there is no guard for a non-positive limit, so an SFF_LIMIT_COUNT of 0
        // rejects any non-zero count. With a limit of 500 and a count of 501, the UserException is
        // raised and the list keeps its previous contents.
        if (intCount>Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim()) )
        {
            throw new UserException(-98,-1003,"BLPrpLcee.getRefLcfeeLimit");
        }
        // The data query runs only after the count passed the limit.
        schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }
    catch(UserException ue)
    {
        throw ue;
    }
    catch(Exception e) {
        throw e;
    }
    }

/**
 *
 * @param dbpool DbPool
 * @param iCertiType String
 * @param iCertiNo String
 * @param iPowerConditionE String
 * @param iPowerConditionP String
 * @throws Exception
 */
    public void getData(DbPool dbpool, String iCertiType, String iCertiNo,
           String iPowerConditionE, String iPowerConditionP) throws Exception
    {
   String strSQL = "";
   DBPrpCplan dbPrpCplan = new DBPrpCplan();
   if(iCertiType.equals("E"))
   {
      //批改查询
      strSQL = "SELECT PrpCplan.* FROM PrpCplan,PrpPhead "
               + "WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo "
      + "AND PrpCplan.EndorseNo LIKE '%" + quoteLiteral(iCertiNo)
      + "%' AND PrpPhead.UnderWriteFlag='1' " //生成收据
      + "AND PrpCplan.DelinquentFee<>0 " //应缴未缴
   + iPowerConditionE;
   }
   if(iCertiType.equals("P"))
   {
      //保单查询
      strSQL = "SELECT PrpCplan.* FROM PrpCplan,PrpCmain "
               + "WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo "
      + "AND PrpCplan.PolicyNo LIKE '%" + quoteLiteral(iCertiNo)
      + "%' AND PrpCmain.UnderWriteFlag='1' " //生成收据
      + "AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') " //非批改
      + "AND PrpCplan.DelinquentFee<>0 " //应缴未缴
      + iPowerConditionP;
   }
  // Replaces the list with the rows matched.
  schemas = dbPrpCplan.findByConditions(dbpool, strSQL);
    }

    /**
     * 回溯批改后Append
     * @param blPrpPfee 批改金额数据
     * @param strValidDate 批改起保日期
     * @throws Exception 失败
     */
    public void Append(BLPrpPfee blPrpPfee, String strValidDate) throws SQLException, Exception
    {
        System.out.println("=====BLPrpCplan.Append_1");
        PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
        PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
        String strRiskCode = "";
        double dbChgPremium1 = 0;
        // The new row's serial number is the current list size plus one, so it follows the rows
        // loaded in this object, not the table.
        int intCplanCount = getSize();
        int i = 0;
        // When there are no fee rows, no plan row is added.
        if(blPrpPfee.getSize()==0){}
        else{
            for(i=0;i<blPrpPfee.getSize();++i) {
                prpPfeeSchema = blPrpPfee.getArr(i);
                // Each ChgPremium1 goes through ChgData.chgStrZero before parsing. Zero amounts
                // are skipped, which does not change the sum.
                if(Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1()))!=0){
                    dbChgPremium1+=Double.parseDouble(ChgData.chgStrZero(prpPfeeSchema.getChgPremium1()));
                }
            }
            System.out.println("=====BLPrpCplan.Append_2");
            intCplanCount++;
            // PolicyNo, EndorseNo and Currency1 are taken from the first fee row only; the other
            // rows contribute just their amounts.
            prpPfeeSchema = blPrpPfee.getArr(0);
            prpCplanSchema.setPolicyNo(prpPfeeSchema.getPolicyNo());
            prpCplanSchema.setEndorseNo(prpPfeeSchema.getEndorseNo());
            prpCplanSchema.setSerialNo(intCplanCount +"");
            prpCplanSchema.setPayNo("0");
            // A positive total gives R30, while a zero or negative total gives P40. With 3 rows
            // already listed and premiums 120.5 and -20.5, the new row gets serial "4", reason R30
            // and PlanFee "100.0".
            if(dbChgPremium1>0){
                prpCplanSchema.setPayReason("R30");
            }else{
                prpCplanSchema.setPayReason("P40");
            }
            System.out.println("=====BLPrpCplan.Append_3");
            prpCplanSchema.setPlanDate(strValidDate);
            prpCplanSchema.setCurrency(prpPfeeSchema.getCurrency1());
            prpCplanSchema.setPlanFee(dbChgPremium1 +"");
            // The whole amount starts as outstanding, so DelinquentFee equals PlanFee.
            prpCplanSchema.setDelinquentFee(dbChgPremium1 +"");
            prpCplanSchema.setPlanStartDate(strValidDate);
            setArr(prpCplanSchema);
        }
        System.out.println("=====BLPrpCplan.Append_end");
    }
/**
 * getAccountData
 * 获得应收费用
 *
 *	   被保险人非现注且不参加共保的不查询
 *	   and SUBSTR(PrpCmain.OthFlag,7,1)<>'N'
 *	   and SUBSTR(PrpCmain.othFlag,4,1)<>'1'
 *
 * @param iCertiType String
 * @param iWherePart String
 * @param iOrderPart String
 * @throws Exception
 */
public void getAccountData(String iCertiType, String iWherePart,
       String iOrderPart) throws Exception {
 String strSQL = "";
 double dblRawMoney = 0.0;
 double dblPlanFee = 0.0;
 new DBPrpCplan();
 PrpCplanSchema schema = null;
 BLAccRawVoucher blAccRawVoucher = new BLAccRawVoucher();
 AccRawVoucherSchema schematmp = null;
 new BLPrpJpayRec();
 new ChgDate();
  ResultSet rs;
  DbPool dbpool;
  dbpool = new DbPool();
  // Opens its own pool; the finally block at the end closes it on every path.
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try {
   // The endorsement query excludes policies whose OthFlag position 7 is N. Policies whose
   // position 4 is 1 pass only if they appear in AccRawVoucher or AccRawVoucherHis under
   // ReceiptType R00 with PolicyType1 P. iWherePart follows a trailing AND and iOrderPart is
   // appended directly, so both must be valid SQL fragments.
   if(iCertiType.equals("E"))
   {
      //批改查询
      strSQL = "SELECT PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCmain.EndDate,"
               + "PrpPhead.ValidDate AS StartDate,PrpCplan.Currency,PrpCmain.ComCode,"
               + "PrpCmain.Handler1Code,"
               + "PrpCplan.PlanFee,PrpCmain.CoinsFlag "
        + "FROM PrpCplan,PrpPhead,PrpCmain "
        + "WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo "
        + "AND PrpPhead.PolicyNo=PrpCmain.PolicyNo "
        + "AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' "
        + "AND (SUBSTR(PrpCmain.OthFlag,4,1)<>'1' "
        + "OR SUBSTR(PrpCmain.OthFlag,4,1)='1' "
                + "AND PrpCmain.PolicyNo IN (SELECT PolicyNo1 FROM AccRawVoucher "
                + "WHERE ReceiptType='R00' AND PolicyType1='P' "
                + " UNION "
                + "SELECT PolicyNo1 FROM AccRawVoucherHis "
                + "WHERE ReceiptType='R00' AND PolicyType1='P')) "
        + "AND PrpPhead.UnderWriteFlag IN ('1','3') AND "
        + iWherePart + iOrderPart;
   }
   // The policy query sums PlanFee over all non-endorsement plan rows of a policy, giving one row
   // per policy and currency combination under the GROUP BY. Policies with OthFlag position 4
   // equal to 1 are excluded outright here.
   if (iCertiType.equals("P"))
   {
      //保单查询
      strSQL = "SELECT PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCmain.EndDate,"
               + "PrpCmain.StartDate,PrpCplan.Currency,PrpCmain.ComCode,"
               + "PrpCmain.Handler1Code,SUM(PrpCplan.PlanFee) AS PlanFee,"
               + "PrpCmain.CoinsFlag "
        + "FROM PrpCplan,PrpCmain "
        + "WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo "
        + "AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' "
        + "AND (PrpCplan.EndorseNo IS NULL "
        + "OR PrpCplan.EndorseNo='') AND SUBSTR(PrpCmain.othFlag,4,1)<>'1' "
        + "AND PrpCmain.UnderWriteFlag IN ('1','3') AND "
        + iWherePart
        + " GROUP BY PrpCplan.PolicyNo,PrpCplan.EndorseNo,PrpCplan.Currency,"
           + "PrpCmain.StartDate,PrpCmain.EndDate,PrpCmain.ComCode,"
           + "PrpCmain.Handler1Code,PrpCmain.CoinsFlag "

           + iOrderPart;
   }
   rs = dbpool.query(strSQL);
   while (rs.next())
   {
      schema = new PrpCplanSchema();
      schema.setPolicyNo(rs.getString("PolicyNo")); //保单号
      schema.setEndorseNo(rs.getString("EndorseNo")); //批改号

	//使用EndDate临时代替SerialNo，即缴费结束日期
      schema.setSerialNo(rs.getDate("EndDate")+"");
      schema.setPlanDate(rs.getDate("StartDate")+""); //起保日期
      schema.setCurrency(rs.getString("Currency")); //币别
      //使用PayReason临时代替ComCode，即机构代码
      schema.setPayReason(rs.getString("ComCode"));
      //使用PayNo临时代替Handler1Code，即经办人
      schema.setPayNo(rs.getString("Handler1Code"));

      // getDouble reads a SQL NULL as 0, so a missing sum becomes "0.0".
      schema.setPlanFee(rs.getDouble("PlanFee") + ""); //保费
      // Placeholder only; the reconciliation loop below replaces it with the unpaid difference or
      // drops the row.
      schema.setDelinquentFee("0");
      schema.setFlag(rs.getString("CoinsFlag")); //共保标志
      // Appends to the current list without clearing it first, so rows already held are reconciled
      // by the loop below as well.
      setArr(schema);
   }
   rs.close();
   // Sums SumMoney/ExchangeRate per document number for item codes 4101 and 2121 from the live and
   // history voucher tables. UNION ALL can return the same PolicyNo1 twice, once per table, and
   // the matching loop adds both.
   if(iCertiType.equals("E"))
   {
      //批改
      strSQL = "SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 "
               + "FROM AccRawVoucher WHERE PolicyType1='E' "
        + "AND ItemCode IN ('4101','2121') AND PolicyNo1 IN "
        + "(SELECT DISTINCT PrpCplan.EndorseNo "
        + "FROM PrpCplan,PrpPhead,PrpCmain "
        + "WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo "
        + "AND PrpPhead.PolicyNo=PrpCmain.PolicyNo "
        + "AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' "
        + "AND PrpPhead.UnderWriteFlag IN ('1','3') AND "
        + iWherePart + ")"
           + " GROUP BY PolicyNo1 "
           + "UNION ALL"
           + " SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 "
           + "FROM AccRawVoucherHis "
           + "WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')"
      + " AND PolicyNo1 IN "
      + "(SELECT DISTINCT PrpCplan.EndorseNo "
      + "FROM PrpCplan,PrpPhead,PrpCmain "
      + "WHERE PrpCplan.EndorseNo=PrpPhead.EndorseNo "
      + "AND PrpPhead.PolicyNo=PrpCmain.PolicyNo "
      + "AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' "
      + "AND PrpPhead.UnderWriteFlag IN ('1','3') AND "
      + iWherePart + ")"
           + " GROUP BY PolicyNo1 ";
   }
   if(iCertiType.equals("P"))
   {
      //保单
      strSQL = "SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 "
               + "FROM AccRawVoucher WHERE PolicyType1='P' "
      + "AND ItemCode IN ('4101','2121') AND PolicyNo1 IN "
      + "(SELECT DISTINCT PrpCplan.PolicyNo FROM PrpCplan,PrpCmain "
      + "WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo "
      + "AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' "
      + "AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') "
      + "AND SUBSTR(PrpCmain.OthFlag,4,1)<>'1'  "
      + "AND PrpCmain.UnderWriteFlag IN ('1','3') AND "
      + iWherePart + ")"
           + " GROUP BY PolicyNo1 "
           + "UNION ALL"
           + " SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 "
           + "FROM AccRawVoucherHis "
           + "WHERE PolicyType1='P' AND ItemCode IN ('4101','2121')"
      + " AND PolicyNo1 IN "
      + "(SELECT DISTINCT PrpCplan.PolicyNo FROM PrpCplan,PrpCmain "
      + "WHERE PrpCplan.PolicyNo=PrpCmain.PolicyNo "
      + "AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' "
      + "AND (PrpCplan.EndorseNo IS NULL OR PrpCplan.EndorseNo='') "
           + "AND SUBSTR(PrpCmain.OthFlag,4,1)<>'1'  "
      + "AND PrpCmain.UnderWriteFlag IN ('1','3') AND "
      + iWherePart + ")"
           + " GROUP BY PolicyNo1 ";
   }
   // The voucher list is emptied so only totals from this query are matched.
   blAccRawVoucher.initArr();
   rs = dbpool.query(strSQL);
   while (rs.next())
   {
      schematmp = new AccRawVoucherSchema();
      schematmp.setPolicyNo1(rs.getString("PolicyNo1")); //单证号码
      schematmp.setSumMoney(rs.getDouble("SumMoney") + ""); //金额
      blAccRawVoucher.setArr(schematmp);
   }
   rs.close();
   for(int i = 0; i < this.getSize(); i++)
   {
      schema = new PrpCplanSchema();
      schema = getArr(i);
      dblPlanFee = 0.0;
      dblPlanFee = Double.parseDouble(schema.getPlanFee());
      dblRawMoney = 0.0;
      // Each matching voucher total is added and then removed, with j stepped back after the
      // removal. A total is therefore credited only to the first plan row that matches it; a later
      // row with the same number finds nothing and keeps its full PlanFee.
      for(int j = 0; j < blAccRawVoucher.getSize(); j++)
      {
         schematmp = blAccRawVoucher.getArr(j);
         // The type is checked before the number fields are compared, so a row's EndorseNo is read
         // only for type E and its PolicyNo only for type P.
         if((iCertiType.equals("E")) && (schema.getEndorseNo().equals(schematmp.getPolicyNo1())))
         {
            dblRawMoney+=Double.parseDouble(schematmp.getSumMoney());
            blAccRawVoucher.remove(j);
            j--;
         }
         if((iCertiType.equals("P")) && (schema.getPolicyNo().equals(schematmp.getPolicyNo1())))
         {
            dblRawMoney+=Double.parseDouble(schematmp.getSumMoney());
            blAccRawVoucher.remove(j);
            j--;
         }
      }
      // With PlanFee 1000.00 and voucher totals 600 and 399.996, the difference is 0.004 and the
      // CNY row is dropped. With a single voucher of 600, the difference is 400 and the row is
      // kept.
      if((Math.abs(dblPlanFee-dblRawMoney) < 0.005) && (schema.getCurrency().equals("CNY"))
         || (Math.abs(dblPlanFee-dblRawMoney) < 0.1) && (!schema.getCurrency().equals("CNY")))
      {
         //如果相等，记录就不要了（人民币差额误差0.005以内，外币误差0.1以内）
         this.remove(i);
         // Steps back so the element that moved into slot i after removal is not skipped.
         i--;
      }
      else
      {
         // The difference is rounded to two decimals; an overpayment leaves a negative value and
         // the row is kept.
         schema.setDelinquentFee(Str.round(dblPlanFee-dblRawMoney, 2)+"");
         this.setArr(schema, i);
      }
   }
  } catch (Exception e) {
   throw e;
  } finally {
   // Closes the pool on both success and failure.
   dbpool.close();
  }
}

/**
 * getSumPremium
 *
 * 得到当前保单号保费收取管理表中计划日期小于iPlanDate的已缴金额
 *
 * @param iPolicyNo String
 * @param iPlanDate String
 * @throws Exception
 * @return double
 */
 public double getSumPremium(String iPolicyNo, String iPlanDate) throws Exception{

  double sumPremium = 0.0;
  DbPool dbpool = new DbPool();
  try{

    // The pool is opened inside the try, so the finally block closes it even when the query fails.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    sumPremium = getSumPremium(dbpool, iPolicyNo, iPlanDate);

  }catch(Exception e){
    throw e;
  }finally{
    dbpool.close();
  }
  return sumPremium;
 }


 /**
  * getSumPremium
  *
  * 得到当前保单号保费收取管理表中计划日期小于iPlanDate的已缴金额
  *
  * @param dbpool DbPool
  * @param iPolicyNo String
  * @param iPlanDate String
  * @throws Exception
  * @return double
  */
  public double getSumPremium(DbPool dbpool, String iPolicyNo, String iPlanDate) throws Exception{

   double sumPremium = 0.0;
   String strWherePart = "";
   String strSQL = "";

   ResultSet rs;

   try{

     strWherePart = "1=1 ";
     // The Str helpers append the PolicyNo equality and PlanDate before-date conditions to the
     // always-true base condition.
     strWherePart += Str.convertString("PolicyNo", iPolicyNo, "=");
     strWherePart += Str.convertDate("PlanDate", iPlanDate, "<");

     // PlanFee minus DelinquentFee is the paid part of each row. Rows of 500/200 and 300/0 give
     // 300 + 300 = 600.
     strSQL = "SELECT SUM(PlanFee-DelinquentFee) FROM PrpCplan WHERE " + strWherePart;

       rs = dbpool.query(strSQL);
       if (rs.next()) {
         // SUM over no matching rows yields SQL NULL, which getDouble returns as 0, so the result
         // is 0.0 in that case.
         sumPremium = rs.getDouble(1);
         rs.close();
       }
   }catch(Exception e){
     throw e;
   }
   return sumPremium;
  }

    public PrpCplanSchema PEvaluateC(PrpPplanSchema iPrpPplanSchema) throws Exception
    {
   // Copies a PrpPplanSchema field by field, taking EndorseNo from getEndorseNo1. The result is
   // returned without being added to the list.
   PrpCplanSchema prpCplanSchema = new PrpCplanSchema();
   prpCplanSchema.setPolicyNo(iPrpPplanSchema.getPolicyNo());
   prpCplanSchema.setEndorseNo(iPrpPplanSchema.getEndorseNo1());
   prpCplanSchema.setSerialNo(iPrpPplanSchema.getSerialNo());
   prpCplanSchema.setPayNo(iPrpPplanSchema.getPayNo());
   prpCplanSchema.setPayReason(iPrpPplanSchema.getPayReason());
   prpCplanSchema.setCurrency(iPrpPplanSchema.getCurrency());
   prpCplanSchema.setPlanDate(iPrpPplanSchema.getPlanDate());
   prpCplanSchema.setPlanFee(iPrpPplanSchema.getPlanFee());
   prpCplanSchema.setDelinquentFee(iPrpPplanSchema.getDelinquentFee());
   prpCplanSchema.setPlanStartDate(iPrpPplanSchema.getPlanStartDate());

   prpCplanSchema.setFlag(iPrpPplanSchema.getFlag());
   return prpCplanSchema;
   }
/**
 * search
 *
 * @param iSerialNo String
 * @param iPayNo String
 * @throws Exception
 * @return int
 */
public int search(String iSerialNo, String iPayNo) throws Exception
{
   int icurr = 0, iFindFlag = 0;

   // The scan does not stop at a hit, so the last match wins. With rows whose SerialNo/PayNo are
   // 1/0 and 1/0, search("1","0") returns 1.
   for (int i = 0; i < schemas.size(); i++)
   {

         // Stored values are trimmed but the arguments are not, so an argument with spaces never
         // matches. A null SerialNo or PayNo in the list throws NullPointerException.
         if (getArr(i).getSerialNo().trim().equals(iSerialNo))
   {

            if (getArr(i).getPayNo().trim().equals(iPayNo))
      {

               icurr = i;
               iFindFlag = 1;
            }
         }
      }

      // -1 means no element matched both values.
      if (iFindFlag == 0 ) {

         icurr = -1;
    }

    return icurr;
   }
  private static String quoteLiteral(String value)
  {
     // Doubles every single quote, so A'B becomes A''B inside a SQL literal. A null input returns
     // null, which string concatenation writes as the text null.
     return value == null ? null : value.replace("'", "''");
  }
  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args){}
}

/*
 * Holds a list of PrpCPitemPropSchema records for the PrpCPitemProp table and moves them between
 * memory and the database. query fills the list from a caller-built WHERE fragment after a
 * row-count check, getData fills it by policy number, save inserts every held record, and cancel
 * deletes a policy's rows. The overloads without a pool open one from the DDCCDATASOURCE property
 * and close it in finally, and save and cancel also wrap the work in a transaction that rolls back
 * on any exception. Evaluate and PEvaluateC build new records from two other schema types, while
 * search, setArr and setPolicyNo edit the held list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemProp;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpPitemPropSchema;
import com.sylarix.prpall.schema.PrpTitemPropSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * The schemas Vector is the only state; each query or getData call replaces it, so results must be
 * read before the next load.
 */
public class BLPrpCPitemProp
{
    /**
     * <pre>保单险别附加属性信息 数组</pre>
     */
    private Vector schemas = new Vector();

    /**
     * <pre>初始化数组</pre>
     */
    public void initArr() throws Exception
    {
        // Assigns a fresh Vector instead of clearing, so a Vector earlier returned by getSchemas
        // keeps its old contents.
        schemas = new Vector();
    }

    /**
     * setArr 方法，对数组插入一个元素
     * @param iPrpCPitemPropSchema
     * @throws Exception
     */
    public void setArr(PrpCPitemPropSchema iPrpCPitemPropSchema) throws Exception
    {
        try
        {
            schemas.add(iPrpCPitemPropSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * getArr 方法，获得一个数组元素
     * @param index 下标值
     * @return 返回PrpCPitemPropSchema
     * @throws Exception
     */
    public PrpCPitemPropSchema getArr(int index) throws Exception
    {
        PrpCPitemPropSchema prpCitemPropSchema=null;
        // An index outside 0 to size-1 makes Vector.get throw ArrayIndexOutOfBoundsException,
        // which is rethrown as is.
        try
        {
            //对元素范围不做合法性检查
            prpCitemPropSchema = (PrpCPitemPropSchema)schemas.get(index);
            return prpCitemPropSchema;
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * remove 方法，删除一个数组元素
     * @param index 下标值
     * @throws Exception
     */
    public void remove(int index) throws Exception
    {
        try
        {
            //对元素范围不做合法性检查
            schemas.remove(index);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * getSize 方法 取得数组中元素个数
     * @return int 数组中元素个数
     * @throws Exception
     */
    public int getSize() throws Exception
    {
        return schemas.size();
    }

    /**
     * query 方法，组成查询条件，并根据数据源的配置与前台数据进行限制比较,限定符默认为QUERY_LIMIT_COUNT
     * @param iWherePart 查询语句中 WHERE 之后的条件部分
     * @exception UserException
     * @throws Exception
     */
    public void query(String iWherePart) throws UserException, Exception
    {
        // The property is trimmed before parsing, so " 500 " gives a limit of 500; a non-numeric
        // value makes parseInt throw before any query runs.
        query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query 方法，组成查询条件，并根据默认数据源的配置与前台数据进行限制比较
     * @param iWherePart 查询语句中 WHERE 之后的条件部分
     * @param iLimitCount 限定符
     * @exception UserException
     * @throws Exception
     */
    public void query(String iWherePart, int iLimitCount) throws
        UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();
        //记录数超过限定符时抛出异常
        if (iLimitCount > 0 && dbPrpCPitemProp.getCount(iWherePart) > iLimitCount)
        {
            // With a limit of 500 and a count of 501 this throws and the list keeps its previous
            // contents, because initArr runs only after the check; a limit of 0 or below skips the
            // count entirely.
            throw new UserException( -98, -1003, "BLPrpCPitemProp.query");
        }
        initArr(); //初始化Vector
        // iWherePart is appended verbatim, so the caller supplies a complete, already escaped
        // condition; e.g. "PolicyNo='P1'" yields " SELECT * FROM PrpCPitemProp WHERE
        // PolicyNo='P1'".
        strSqlStatement =
            new StringBuilder(" SELECT * FROM PrpCPitemProp WHERE ").append(iWherePart).toString();

        this.schemas = dbPrpCPitemProp.findByConditions(strSqlStatement);
    }

    /**
     * query 方法，组成查询条件，并根据连接数据源的配置与前台数据进行限制比较，限定符为QUERY_LIMIT_COUNT
     * @param dbpool DbPool 数据源连接池
     * @param iWherePart 查询语句中 WHERE 之后的条件部分
     * @exception UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
    {
        query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * query 方法，组成查询条件，并根据连接数据源的配置与前台数据进行限制比较
     * @param dbpool DbPool 数据源连接池
     * @param iWherePart 查询语句中 WHERE 之后的条件部分
     * @param iLimitCount 限定符
     * @exception UserException
     * @throws Exception
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException, Exception
    {
        String strSqlStatement = "";
        DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();
        //记录数超过限定符时抛出异常
        if (iLimitCount > 0 && dbPrpCPitemProp.getCount(iWherePart) > iLimitCount)
        {
            throw new UserException( -98, -1003, "BLPrpCPitemProp.query");
        }
        initArr(); //初始化Vector
        strSqlStatement =
            new StringBuilder(" SELECT * FROM PrpCPitemProp WHERE ").append(iWherePart).toString();
        schemas = dbPrpCPitemProp.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * save 方法，将当前对象中的数据保存到连接数据源的配置所对应的数据库中
     * @param dbpool DbPool 数据源连接池
     * @throws Exception
     */
    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCPitemProp dbPrpCPitemProp = new DBPrpCPitemProp();
        int i=0;
        // Records are inserted in list order through one reused DBPrpCPitemProp whose schema is
        // reset on each pass; an empty list inserts nothing, and the first failing insert stops
        // the loop and propagates.
        for (i=0; i < schemas.size(); i++)
        {
            dbPrpCPitemProp.setSchema((PrpCPitemPropSchema)schemas.get(i));
            dbPrpCPitemProp.insert(dbpool);
        }
    }

    /**
     * save 方法，将当前对象中的数据保存到默认数据源配置所对应的数据库中
     * @throws Exception
     */
    public void save() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // open runs before the try, so a failure to open propagates without rollback or close;
            // once inside, a failure in any insert rolls back all of them together.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            //如果出现异常，则发出事务回退
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            //释放数据库连接
            dbpool.close();
        }
    }

    /**
     * cancel 方法，将保单号为iPolicyNo的数据记录从连接数据源的配置所对应的数据库中删除
     * @param dbpool DbPool 数据源连接池
     * @param iPolicyNo 保单号
     * @throws Exception
     */
    public void cancel(DbPool dbpool, String iPolicyNo)throws Exception
    {
          String strSqlStatement = "";

          // Single quotes are doubled, so O'K becomes 'O''K'; String.valueOf turns a null policy
          // number into the text null.
          strSqlStatement =
                  new StringBuilder(" DELETE FROM PrpCPitemProp WHERE PolicyNo= '")
                  .append(String.valueOf(iPolicyNo).replace("'", "''")).append("'").toString();
          dbpool.delete(strSqlStatement);
    }

    /**
     * cancel 方法，将保单号为iPolicyNo的数据记录从默认数据源配置所对应的数据库中删除
     * @param iPolicyNo 保单号
     * @throws Exception
     */
    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try
        {
            dbpool.beginTransaction();
            cancel(dbpool, iPolicyNo);
            dbpool.commitTransaction();
        }
        catch (Exception e)
        {
            //如果出现异常，则发出事务回退
            dbpool.rollbackTransaction();
            throw e;
        }
        finally
        {
            //释放数据库连接
            dbpool.close();
        }
    }


    /**
     * Only reads, so no transaction is begun; the pool is still closed when the load fails.
     */
    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            getData(dbpool,iPolicyNo);
        }
        finally
        {
            dbpool.close();
        }
    }


    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
        DBPrpCPitemProp dbPrpCPitemProp=new DBPrpCPitemProp();

        // Unlike query, no row count is checked; the list becomes whatever findByPolicyNo returns.
        schemas=dbPrpCPitemProp.findByPolicyNo(dbpool, iPolicyNo);

    }

    /**
     * get方法，用于取得当前对象中的数组
     * @return Vector 当前对象中的数组
     * @throws Exception
     */
    public Vector getSchemas() throws Exception
    {
        // Returns the live Vector, so changes made through it change what save inserts.
        return this.schemas;
    }

    /**
     * Takes the policy number from strPolicyNo and copies risk code, item number, risk grade,
     * remark, flag and the three month and week counts from the source; the result is not added to
     * the list, so call setArr to keep it.
     */
    public PrpCPitemPropSchema Evaluate(PrpTitemPropSchema iPrpTitemPropSchema,String strPolicyNo) throws Exception{
        PrpCPitemPropSchema prpCitemPropSchema = new PrpCPitemPropSchema();
        prpCitemPropSchema.setPolicyNo(strPolicyNo);
        prpCitemPropSchema.setRiskCode(iPrpTitemPropSchema.getRiskCode());
        prpCitemPropSchema.setItemNo(iPrpTitemPropSchema.getItemNo());
        prpCitemPropSchema.setRiskGrade(iPrpTitemPropSchema.getRiskGrade());
        prpCitemPropSchema.setRemark(iPrpTitemPropSchema.getRemark());
        prpCitemPropSchema.setFlag(iPrpTitemPropSchema.getFlag());
        prpCitemPropSchema.setGrossProfitMonths(iPrpTitemPropSchema.getGrossProfitMonths());
        prpCitemPropSchema.setWageMonths(iPrpTitemPropSchema.getWageMonths());
        prpCitemPropSchema.setWageHeadWeeks(iPrpTitemPropSchema.getWageHeadWeeks());
        return prpCitemPropSchema;
    }

   /**
    * Same copy as Evaluate, except the policy number also comes from the source record.
    */
   public PrpCPitemPropSchema PEvaluateC(PrpPitemPropSchema iPrpPitemPropSchema) throws Exception{
       PrpCPitemPropSchema prpCPitemPropSchema = new PrpCPitemPropSchema();
       prpCPitemPropSchema.setPolicyNo(iPrpPitemPropSchema.getPolicyNo());
       prpCPitemPropSchema.setRiskCode(iPrpPitemPropSchema.getRiskCode());
       prpCPitemPropSchema.setItemNo(iPrpPitemPropSchema.getItemNo());
       prpCPitemPropSchema.setRiskGrade(iPrpPitemPropSchema.getRiskGrade());
       prpCPitemPropSchema.setRemark(iPrpPitemPropSchema.getRemark());
       prpCPitemPropSchema.setFlag(iPrpPitemPropSchema.getFlag());
       prpCPitemPropSchema.setGrossProfitMonths(iPrpPitemPropSchema.getGrossProfitMonths());
       prpCPitemPropSchema.setWageMonths(iPrpPitemPropSchema.getWageMonths());
       prpCPitemPropSchema.setWageHeadWeeks(iPrpPitemPropSchema.getWageHeadWeeks());
       return prpCPitemPropSchema;
   }
    /*
     * setPolicyNo方法，设置数组中所有记录的保单号
     * @param iPolicyNo 保单号
     * @return 无
     */
    public void setPolicyNo(String iPolicyNo) throws Exception
    {
      int i=0;
      PrpCPitemPropSchema prpCitemPropSchema=null;
      // Each held record is changed in place; an empty list leaves nothing to set.
      for (i=0; i<schemas.size(); i++)
      {
          prpCitemPropSchema = new PrpCPitemPropSchema();
          prpCitemPropSchema=(PrpCPitemPropSchema)schemas.get(i);
          // 对每条记录的保单号赋值
          prpCitemPropSchema.setPolicyNo(iPolicyNo);
          schemas.set(i,prpCitemPropSchema);
      }
    }

    /*
     * @function:  根据ItemNo查找对应的序数值
     * @param:iItemNo
     * @return:当前数组中的序数值，找不到返回-1
     */
    public int search(String iItemNo) throws Exception{
        int icurr=0; //该变量表明一个偏移量
        //如果找到则为1
        int iFindFlag=0;
        //查找数组中ItemNo对应的元素
        for(int i=0; i<schemas.size(); i++){
            // The stored item number is trimmed but iItemNo is not, so an argument like " 3" never
            // matches; the loop does not stop on a hit, so with item numbers 1, 2, 1 a search for
            // 1 returns 2.
            if((this.getArr(i)).getItemNo().trim().equals(iItemNo)){
                icurr=i;
                iFindFlag=1;
            }
        }
        // The flag is needed because icurr starts at 0, which is also a valid match index; no
        // match gives -1.
        if(iFindFlag==0)icurr=-1;
        return icurr;
    }

    /**
     * setArr 方法，替换数组中指定下标的元素
     * @param icurr 下标值
     * @param iprpCitemPropSchema PrpCPitemPropSchema
     * @throws Exception
     */
    public void setArr(int icurr,PrpCPitemPropSchema iprpCitemPropSchema) throws Exception
    {
        try
        {
            // Replaces rather than inserts; icurr must be below getSize, such as a search result
            // other than -1.
            schemas.set(icurr,iprpCitemPropSchema);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Has an empty body, so running the class does no work.
     */
    public static void main(String[] args)
    {
    }
}

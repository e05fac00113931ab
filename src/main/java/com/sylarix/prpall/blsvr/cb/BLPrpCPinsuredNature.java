/*
 * Keeps an in-memory list of insured-person detail rows for the PrpCPinsuredNature table. It loads
 * that list by condition or by policy number, writes it back by inserting each row, and deletes
 * all rows of a policy. The list in schemas is the shared state. query and getData replace it
 * wholesale, setArr, append, remove and getArr edit it by index, and save inserts whatever it
 * holds at that moment, so a caller loads or builds the list before saving. Each database
 * operation comes in two forms: one takes a caller's DbPool and runs on that connection, and the
 * other opens its own connection from the DDCCDATASOURCE setting and closes it in finally.
 * PEvaluateC and Evaluate build new row objects from two other schema types without touching the
 * list.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCPinsuredNature;
import com.sylarix.prpall.schema.PrpCPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpTinsuredNatureSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCPinsuredNature {

    /**
     * Raw Vector of PrpCPinsuredNatureSchema elements in insertion order; getArr casts each
     * element back, and the indexes returned by search and used by append, setArr and remove all
     * refer to this order.
     */
    private Vector schemas = new Vector();

    public void initArr() throws Exception
    {
        schemas = new Vector();
    }

    public void setArr(PrpCPinsuredNatureSchema iPrpCPinsuredNatureSchema) throws Exception
    {
        try
        {
            // Adds at the end, after any rows already loaded by query or getData.
            schemas.add(iPrpCPinsuredNatureSchema);
        }catch(Exception e)
        {
            throw e;
        }
    }

    public PrpCPinsuredNatureSchema getArr(int index) throws Exception
    {
        PrpCPinsuredNatureSchema prpCinsuredNatureSchema = null;
        try
        {
            // The index must lie in 0..getSize()-1; outside that range Vector.get throws
            // ArrayIndexOutOfBoundsException, which the catch passes on unchanged.
            prpCinsuredNatureSchema =  (PrpCPinsuredNatureSchema)schemas.get(index) ;
        }catch(Exception e)
        {
            throw e;
        }
        return prpCinsuredNatureSchema;
    }

    public void remove(int index) throws Exception
    {
        try
        {
            // Removing shifts every later element down by one, so an index obtained earlier from
            // search points at a different row afterwards.
            schemas.remove(index);
        }catch(Exception e)
        {
            throw e;
        }
    }

    public int getSize() throws Exception
    {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,Exception
    {
        // The row limit comes from the QUERY_LIMIT_COUNT setting; trim lets a value written with
        // surrounding spaces still parse, while a non-numeric value makes parseInt throw
        // NumberFormatException before any database access.
        query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart,int iLimitCount) throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCPinsuredNature dbPrpCPinsuredNature = new DBPrpCPinsuredNature();
        // A limit of zero or less skips the count entirely; otherwise the count runs first, e.g.
        // with a limit of 500 a condition matching 501 rows throws and one matching 500 proceeds.
        // The throw comes before initArr, so the rows already held are kept.
        if(iLimitCount>0 && dbPrpCPinsuredNature.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98,-1003,"BLPrpCPinsuredNature.query");
        }
        // The list is emptied before the read, so if findByConditions throws, the object holds no
        // rows rather than the previous result.
        initArr();
        // iWherePart is appended verbatim after WHERE, so it must be a complete condition with any
        // literals already quoted by the caller.
        strSqlStatement=" SELECT * FROM PrpCPinsuredNature WHERE " + iWherePart;
        schemas=dbPrpCPinsuredNature.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool,String iWherePart) throws UserException,Exception
    {
        query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(DbPool dbpool,String iWherePart,int iLimitCount)
                 throws UserException,Exception
    {
        String strSqlStatement="";
        DBPrpCPinsuredNature dbPrpCPinsuredNature = new DBPrpCPinsuredNature();
        // Same limit rule as the connection-less query; the count call takes only the condition,
        // and the supplied dbpool is used for the row fetch below.
        if(iLimitCount>0 && dbPrpCPinsuredNature.getCount(iWherePart)>iLimitCount)
        {
            throw new UserException(-98,-1003,"BLPrpCPinsuredNature.query");
        }
        initArr();
        strSqlStatement=" SELECT * FROM PrpCPinsuredNature WHERE " + iWherePart;
        // The fetched rows replace the list entirely; nothing is merged with what was held before.
        schemas=dbPrpCPinsuredNature.findByConditions(dbpool,strSqlStatement);
    }

    public void save(DbPool dbpool) throws Exception
    {
        DBPrpCPinsuredNature dbPrpCPinsuredNature =new DBPrpCPinsuredNature();
        int i=0;

        // Each held row becomes one INSERT in list order, reusing a single DB object whose schema
        // is swapped on every pass; an empty list writes nothing. No delete runs first, so rows
        // are only added.
        for(i=0;i<schemas.size();i++)
        {
            dbPrpCPinsuredNature.setSchema((PrpCPinsuredNatureSchema)schemas.get(i));
            dbPrpCPinsuredNature.insert(dbpool);
        }
    }

    public void save() throws Exception
    {
        DbPool dbpool=new DbPool();
        // Connection details come from the DDCCDATASOURCE setting; open sits outside the try, so a
        // failed open reaches neither rollback nor close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // All inserts share one transaction: a failure part-way rolls back the rows this call
            // already inserted and rethrows the original exception.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }finally
        {
            // Closing in finally releases the connection on success and on failure alike.
            dbpool.close();
        }
    }

    public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
    {
        String strSqlStatement="";

        //单引号转义，防止SQL注入
        String strPolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
        // Deletes every row of the policy in one statement, e.g. policy number AB'C becomes WHERE
        // PolicyNo= 'AB''C'. A null policy number is concatenated as the text null, so the
        // statement targets PolicyNo 'null'. The held list is not changed.
        strSqlStatement=" DELETE FROM PrpCPinsuredNature WHERE PolicyNo= '" + strPolicyNo + "'";
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Runs the delete in its own transaction, committed only if the delete succeeds and
            // rolled back otherwise.
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        }catch(Exception e)
        {
            dbpool.rollbackTransaction();
            throw e;
        }finally
        {
            dbpool.close();
        }
    }

    public void getData(String iPolicyNo) throws Exception
    {
        DbPool dbpool=new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only reads, so no transaction is begun; the connection is still closed in finally
            // even when the lookup throws.
            getData(dbpool,iPolicyNo);
        }finally
        {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool,String iPolicyNo) throws Exception
    {
        DBPrpCPinsuredNature dbPrpCPinsuredNature = new DBPrpCPinsuredNature();
        // Replaces the list with whatever findByPolicyNo returns, without the QUERY_LIMIT_COUNT
        // check that query applies.
        schemas = dbPrpCPinsuredNature.findByPolicyNo(dbpool,iPolicyNo);
    }

    public int search(String iSerialNo) throws Exception
    {
        int icurr = 0;
        int iFindFlag = 0;
        // Scans the whole list without stopping at a hit, so with duplicates the last match wins:
        // serials 1, 2, 2 searched for 2 give index 2. Only the stored value is trimmed, so a
        // stored ' 2 ' matches '2', but an argument ' 2' never matches.
        for (int i =0; i<schemas.size(); i++)
        {
            if(getArr(i).getSerialNo().trim().equals(iSerialNo))
            {
                icurr=i;
                iFindFlag = 1;
            }
        }
        // -1 signals no match; the separate flag is needed because 0 is a real index for a match
        // in the first position.
        if( iFindFlag == 0 )
        {
            icurr=-1;
        }
        return icurr;
    }

    public void append(int icurr,PrpCPinsuredNatureSchema iprpCinsuredNatureSchema) throws Exception
    {
        try
        {
            // Inserts at icurr and shifts the element there and all after it up by one; icurr may
            // equal getSize() to add at the end, and any value outside 0..getSize() throws
            // ArrayIndexOutOfBoundsException.
            schemas.add(icurr,iprpCinsuredNatureSchema);
        }catch(Exception e)
        {
            throw e;
        }
    }

  /**
   * 由PrpPinsuredNatureSchema生成PrpCPinsuredNatureSchema
   * @param iprpPinsuredNatureSchema PrpPinsuredNatureSchema
   * @throws Exception
   * @return PrpCPinsuredNatureSchema
   */
  public PrpCPinsuredNatureSchema PEvaluateC(PrpPinsuredNatureSchema iprpPinsuredNatureSchema) throws
      Exception {

    // Copies the fields below one by one from the PrpPinsuredNatureSchema argument, including its
    // policy number; the new object is returned but not added to the list, so a caller uses setArr
    // or append to keep it. A null argument fails at the first getter.
    PrpCPinsuredNatureSchema prpCinsuredNatureSchema = new
        PrpCPinsuredNatureSchema();

    //保险单号
    prpCinsuredNatureSchema.setPolicyNo(iprpPinsuredNatureSchema.getPolicyNo());
    //序列号
    prpCinsuredNatureSchema.setSerialNo(iprpPinsuredNatureSchema.getSerialNo());
    //投被保人标志
    prpCinsuredNatureSchema.setInsuredFlag(iprpPinsuredNatureSchema.
                                           getInsuredFlag());
    //性别
    prpCinsuredNatureSchema.setSex(iprpPinsuredNatureSchema.getSex());
    //年龄
    prpCinsuredNatureSchema.setAge(iprpPinsuredNatureSchema.getAge());
    //出生日期
    prpCinsuredNatureSchema.setBirthday(iprpPinsuredNatureSchema.getBirthday());
    //健康状况
    prpCinsuredNatureSchema.setHealth(iprpPinsuredNatureSchema.getHealth());
    //职位
    prpCinsuredNatureSchema.setJobTitle(iprpPinsuredNatureSchema.getJobTitle());
    //本地工作年数
    prpCinsuredNatureSchema.setLoacalWorkYears(iprpPinsuredNatureSchema.
                                               getLoacalWorkYears());
    //文化程度
    prpCinsuredNatureSchema.setEducation(iprpPinsuredNatureSchema.getEducation());
    //工作年数
    prpCinsuredNatureSchema.setTotalWorkYears(iprpPinsuredNatureSchema.
                                              getTotalWorkYears());
    //工作单位
    prpCinsuredNatureSchema.setUnit(iprpPinsuredNatureSchema.getUnit());
    //工作单位电话
    prpCinsuredNatureSchema.setUnitPhoneNumber(iprpPinsuredNatureSchema.
                                               getUnitPhoneNumber());
    //工作单位地址
    prpCinsuredNatureSchema.setUnitAddress(iprpPinsuredNatureSchema.
                                           getUnitAddress());
    //工作单位邮政编码
    prpCinsuredNatureSchema.setUnitPostCode(iprpPinsuredNatureSchema.
                                            getUnitPostCode());
    //工作单位性质
    prpCinsuredNatureSchema.setUnitType(iprpPinsuredNatureSchema.getUnitType());
    //职务级别
    prpCinsuredNatureSchema.setDutyLevel(iprpPinsuredNatureSchema.getDutyLevel());
    //职务类型
    prpCinsuredNatureSchema.setDutyType(iprpPinsuredNatureSchema.getDutyType());
    //职业代码
    prpCinsuredNatureSchema.setOccupationCode(iprpPinsuredNatureSchema.
                                              getOccupationCode());
    //房产性质
    prpCinsuredNatureSchema.setHouseProperty(iprpPinsuredNatureSchema.
                                             getHouseProperty());
    //所在地公安机构
    prpCinsuredNatureSchema.setLocalPoliceStation(iprpPinsuredNatureSchema.
        getLocalPoliceStation());
    //家庭住址
    prpCinsuredNatureSchema.setRoomAddress(iprpPinsuredNatureSchema.getRoomAddress());
    //家庭邮政编码
    prpCinsuredNatureSchema.setRoomPostCode(iprpPinsuredNatureSchema.getRoomPostCode());
    //本人月收入
    prpCinsuredNatureSchema.setSelfMonthIncome(iprpPinsuredNatureSchema.
                                               getSelfMonthIncome());
    //全家月收入
    prpCinsuredNatureSchema.setFamilyMonthIncome(iprpPinsuredNatureSchema.
                                                 getFamilyMonthIncome());
    //收入来源
    prpCinsuredNatureSchema.setIncomeSource(iprpPinsuredNatureSchema.
                                            getIncomeSource());
    //家庭电话
    prpCinsuredNatureSchema.setRoomPhone(iprpPinsuredNatureSchema.getRoomPhone());
    //手机
    prpCinsuredNatureSchema.setMobile(iprpPinsuredNatureSchema.getMobile());
    //家庭人数
    prpCinsuredNatureSchema.setFamilySumQuantity(iprpPinsuredNatureSchema.
        getFamilySumQuantity());
    //婚姻状况
    prpCinsuredNatureSchema.setMarriage(iprpPinsuredNatureSchema.getMarriage());
    //配偶姓名
    prpCinsuredNatureSchema.setSpouseName(iprpPinsuredNatureSchema.
                                          getSpouseName());
    //配偶出生日期
    prpCinsuredNatureSchema.setSpouseBornDate(iprpPinsuredNatureSchema.
        getSpouseBornDate());
    //配偶身份证
    prpCinsuredNatureSchema.setSpouseID(iprpPinsuredNatureSchema.getSpouseID());
    //配偶工作单位
    prpCinsuredNatureSchema.setSpouseUnit(iprpPinsuredNatureSchema.
                                          getSpouseUnit());
    //配偶职业
    prpCinsuredNatureSchema.setSpouseJobTitle(iprpPinsuredNatureSchema.
                                              getSpouseJobTitle());
    //配偶单位电话
    prpCinsuredNatureSchema.setSpouseUnitPhone(iprpPinsuredNatureSchema.
        getSpouseUnitPhone());
    //身高
    prpCinsuredNatureSchema.setStature(iprpPinsuredNatureSchema.getStature());
    //体重
    prpCinsuredNatureSchema.setWeight(iprpPinsuredNatureSchema.getWeight());
    //标志
    prpCinsuredNatureSchema.setFlag(iprpPinsuredNatureSchema.getFlag());

    return prpCinsuredNatureSchema;
  }


    public PrpCPinsuredNatureSchema Evaluate(PrpTinsuredNatureSchema iprpTinsuredNatureSchema,String strPolicyNo) throws Exception
    {

        // Same field-by-field copy as PEvaluateC, except that the policy number comes from
        // strPolicyNo instead of from the source object; the result is likewise not added to the
        // list.
        PrpCPinsuredNatureSchema prpCinsuredNatureSchema = new PrpCPinsuredNatureSchema();

        //保险单号
        prpCinsuredNatureSchema.setPolicyNo(strPolicyNo);
        //序列号
        prpCinsuredNatureSchema.setSerialNo(iprpTinsuredNatureSchema.getSerialNo() );
        //投被保人标志
        prpCinsuredNatureSchema.setInsuredFlag(iprpTinsuredNatureSchema.getInsuredFlag());
        //性别
        prpCinsuredNatureSchema.setSex(iprpTinsuredNatureSchema.getSex() );
        //年龄
        prpCinsuredNatureSchema.setAge(iprpTinsuredNatureSchema.getAge() );
        //出生日期
        prpCinsuredNatureSchema.setBirthday(iprpTinsuredNatureSchema.getBirthday() );
        //健康状况
        prpCinsuredNatureSchema.setHealth(iprpTinsuredNatureSchema.getHealth() );
        //职位
        prpCinsuredNatureSchema.setJobTitle(iprpTinsuredNatureSchema.getJobTitle() );
        //本地工作年数
        prpCinsuredNatureSchema.setLoacalWorkYears(iprpTinsuredNatureSchema.getLoacalWorkYears() );
        //文化程度
        prpCinsuredNatureSchema.setEducation(iprpTinsuredNatureSchema.getEducation() );
        //工作年数
        prpCinsuredNatureSchema.setTotalWorkYears(iprpTinsuredNatureSchema.getTotalWorkYears() );
        //工作单位
        prpCinsuredNatureSchema.setUnit(iprpTinsuredNatureSchema.getUnit() );
        //工作单位电话
        prpCinsuredNatureSchema.setUnitPhoneNumber(iprpTinsuredNatureSchema.getUnitPhoneNumber() );
        //工作单位地址
        prpCinsuredNatureSchema.setUnitAddress(iprpTinsuredNatureSchema.getUnitAddress() );
        //工作单位邮政编码
        prpCinsuredNatureSchema.setUnitPostCode(iprpTinsuredNatureSchema.getUnitPostCode() );
        //工作单位性质
        prpCinsuredNatureSchema.setUnitType(iprpTinsuredNatureSchema.getUnitType() );
        //职务级别
        prpCinsuredNatureSchema.setDutyLevel(iprpTinsuredNatureSchema.getDutyLevel() );
        //职务类型
        prpCinsuredNatureSchema.setDutyType(iprpTinsuredNatureSchema.getDutyType() );
        //职业代码
        prpCinsuredNatureSchema.setOccupationCode(iprpTinsuredNatureSchema.getOccupationCode() );
        //房产性质
        prpCinsuredNatureSchema.setHouseProperty(iprpTinsuredNatureSchema.getHouseProperty() );
        //所在地公安机构
        prpCinsuredNatureSchema.setLocalPoliceStation(iprpTinsuredNatureSchema.getLocalPoliceStation() );
        //家庭住址
        prpCinsuredNatureSchema.setRoomAddress(iprpTinsuredNatureSchema.getRoomAddress() );
        //家庭邮政编码
        prpCinsuredNatureSchema.setRoomPostCode(iprpTinsuredNatureSchema.getRoomPostCode() );
        //本人月收入
        prpCinsuredNatureSchema.setSelfMonthIncome(iprpTinsuredNatureSchema.getSelfMonthIncome() );
        //全家月收入
        prpCinsuredNatureSchema.setFamilyMonthIncome(iprpTinsuredNatureSchema.getFamilyMonthIncome() );
        //收入来源
        prpCinsuredNatureSchema.setIncomeSource(iprpTinsuredNatureSchema.getIncomeSource() );
        //家庭电话
        prpCinsuredNatureSchema.setRoomPhone(iprpTinsuredNatureSchema.getRoomPhone() );
        //手机
        prpCinsuredNatureSchema.setMobile(iprpTinsuredNatureSchema.getMobile() );
        //家庭人数
        prpCinsuredNatureSchema.setFamilySumQuantity(iprpTinsuredNatureSchema.getFamilySumQuantity() );
        //婚姻状况
        prpCinsuredNatureSchema.setMarriage(iprpTinsuredNatureSchema.getMarriage() );
        //配偶姓名
        prpCinsuredNatureSchema.setSpouseName(iprpTinsuredNatureSchema.getSpouseName() );
        //配偶出生日期
        prpCinsuredNatureSchema.setSpouseBornDate(iprpTinsuredNatureSchema.getSpouseBornDate() );
        //配偶身份证
        prpCinsuredNatureSchema.setSpouseID(iprpTinsuredNatureSchema.getSpouseID() );
        //配偶工作单位
        prpCinsuredNatureSchema.setSpouseUnit(iprpTinsuredNatureSchema.getSpouseUnit() );
        //配偶职业
        prpCinsuredNatureSchema.setSpouseJobTitle(iprpTinsuredNatureSchema.getSpouseJobTitle() );
        //配偶单位电话
        prpCinsuredNatureSchema.setSpouseUnitPhone(iprpTinsuredNatureSchema.getSpouseUnitPhone() );
        //身高
        prpCinsuredNatureSchema.setStature(iprpTinsuredNatureSchema.getStature() );
        //体重
        prpCinsuredNatureSchema.setWeight(iprpTinsuredNatureSchema.getWeight() );
        //标志
        prpCinsuredNatureSchema.setFlag(iprpTinsuredNatureSchema.getFlag() );


        return prpCinsuredNatureSchema;
    }


    public void setArr(int icurr,PrpCPinsuredNatureSchema iprpCinsuredNatureSchema) throws Exception
    {
        try
        {
            // Replaces the element at icurr in place without shifting the others; unlike append,
            // icurr must be below getSize().
            schemas.set(icurr,iprpCinsuredNatureSchema);
        }catch(Exception e)
        {
            throw e;
        }
    }


    public static void main(String[] args) {

    }
}

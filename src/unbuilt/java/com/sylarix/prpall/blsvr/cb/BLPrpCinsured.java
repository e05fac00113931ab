/*
 * Keeps an in-memory list of PrpCinsuredSchema records and moves it to and from the PrpCinsured
 * table. The query methods refill the list through DBPrpCinsured after an optional row-count
 * check, save inserts every element, update rewrites every element, and cancel deletes by policy
 * number. Overloads without a DbPool open one on the DDCCDATASOURCE setting and close it
 * themselves; the DbPool overloads leave transaction control and closing to the caller. Evaluate
 * and PEvaluateC build records from PrpTinsuredSchema and PrpPinsuredSchema objects. FillInsured
 * rewrites one insured record and splits that insured's share out of a family's item-kind rows,
 * all in one transaction.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCinsured;
import com.sylarix.prpall.dbsvr.cb.DBPrpCinsuredNature;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class BLPrpCinsured
{
  /**
   * Raw Vector of PrpCinsuredSchema elements; the query methods replace it wholesale, so any
   * reference taken from getSchemas before a query stops tracking this object.
   */
  private Vector schemas;

  //////////////////////////////////////////////////////
  //公有方法
  //////////////////////////////////////////////////////

  /**
   * 函数名    ：建构函数
   * 功能      ：初始化变量、数组等
   */
  public BLPrpCinsured()
  {
    schemas = new Vector();
  }

/**
   * 函数名    ：initArr()
   * 功能      ：初始化数组
  * @ throw ：异常
   */
  public void initArr() throws Exception
  {
    // Replaces the Vector rather than clearing it, so a list obtained earlier through getSchemas
    // keeps its old contents.
    schemas = new Vector();
  }

  /**
   * 函数名    ：setArr()
   * 功能      ：设置数组
   * @param:  iPrpCinsuredSchema: PrpCinsuredSchema型 新增的数组元素
  * @ throw ：异常
   */
  public void setArr(PrpCinsuredSchema iPrpCinsuredSchema) throws Exception
  {
    try
    {
      // Appends at the end; duplicates are not checked, so adding the same record twice makes save
      // insert it twice.
      schemas.add(iPrpCinsuredSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * 函数名    ：getArr()
   * 功能      ：返回指定下标位置的schema
   * @param:  index: int型 指定的下标
   * @ throw ：异常
   */
  public PrpCinsuredSchema getArr(int index) throws Exception
  {
    PrpCinsuredSchema prpCinsuredSchema = null;

    try
    {
      // The index must be in 0..size-1, or Vector.get throws ArrayIndexOutOfBoundsException; the
      // cast fails if a non-PrpCinsuredSchema element was put in the raw Vector.
      prpCinsuredSchema = (PrpCinsuredSchema)schemas.get(index);
      return prpCinsuredSchema;
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * 函数名    ：remove()
   * 功能      ：删除指定下标的schema元素
   * @param:  index: int型 指定的下标
  * @ throw ：异常
   */
  public void remove(int index) throws Exception
  {
    try
    {
      // Later elements shift down one place, so indexes found earlier by search become stale after
      // this call.
      schemas.remove(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * 函数名    ：getSize()
   * 功能      ：返回SCHEMA的个数
  * @ throw ：异常
   */
  public int getSize() throws Exception
  {
    return schemas.size();
  }

  /**
   * 函数名    ：query()
   * 功能      ：查询
   * @parma String : 查询条件
  * @ throw ：异常
   */
  public void query(String iWherePart) throws UserException,Exception
  {
     // The default limit comes from the QUERY_LIMIT_COUNT setting; if it is absent or not an
     // integer, the trim or parseInt throws before any query runs.
     query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 函数名    ：query()
   * 功能      ：查询
   * @parma String : 查询条件
   *        int : 查询记录条数
  * @ throw ：异常
   */
  public void query(String iWherePart, int iLimitCount) throws UserException ,Exception
  {
    String    strSqlStatement = "";
    DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();

    // A limit of zero or less skips the count query entirely; getData relies on this by passing 0.
    if( iLimitCount > 0 )
    {
      if(dbPrpCinsured.getCount(iWherePart) > iLimitCount)
      {
        // The count query runs with the same where-clause, so a match of 501 rows against a limit
        // of 500 throws here and leaves the current list untouched.
        throw new UserException(-98,-1003,"BLprpCinsuredSchema.query");
      } // end if
    } // end if

    // Emptying the list before the select means that if findByConditions throws, the object holds
    // no rows instead of the previous result.
    initArr() ;

    // iWherePart is appended verbatim after WHERE, so the caller must supply a complete condition
    // with its own quoting.
    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCinsured WHERE ").append(iWherePart).toString();
    schemas = dbPrpCinsured.findByConditions(strSqlStatement);
  }

  /**
   * 函数名    ：query()
   * 功能      ：查询
   * @parma DbPool : 数据库连接池
   *        String : 查询条件
   * @ throw ：异常
   */
  public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
  {
     query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * 函数名    ：query()
   * 功能      ：查询
   * @param: DbPool : 数据库连接池
   *        String : 查询条件
   *        int    : 查询记录数
  * @ throw ：异常
   */
  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
  {
    String    strSqlStatement = "";
    DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();

    if( iLimitCount > 0 )
    {
      if(dbPrpCinsured.getCount(iWherePart) > iLimitCount)
      {
        throw new UserException(-98,-1003,"BLprpCinsuredSchema.query");
      } // end if
    } // end if

    // Same as the pool-less variant: the list is emptied first so a failed select leaves it empty,
    // not stale.
    initArr() ;

    strSqlStatement = new StringBuilder(" SELECT * FROM PrpCinsured WHERE ").append(iWherePart).toString();

    // Runs on the caller's pool, so it joins whatever transaction the caller has open.
    schemas = dbPrpCinsured.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * 函数名    ：save()
   * 功能      ：保存操作
   * @param: DbPool : 数据库连接池
   * @ throw ：异常
   */
  public void save(DbPool dbpool) throws Exception
  {
    // One DB object is reused; setSchema replaces its record before each insert.
    DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
    int    i = 0;

    // Inserts every element in list order; if any insert throws, the remaining elements are not
    // attempted and the caller's transaction decides what is kept.
    for(i=0; i < schemas.size(); i++)
    {
      dbPrpCinsured.setSchema((PrpCinsuredSchema)schemas.get(i));
      dbPrpCinsured.insert(dbpool);
    }
  }

  /**
   * 函数名    ：save()
   * 功能      ：保存操作
   * @ throw ：异常
   */
  public void save() throws Exception
  {
    DbPool dbpool = new DbPool();
    // Opens a pool of its own, so this save is committed independently of any other pool the
    // caller holds.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    }
	catch (Exception e)
    {
      // Any failed insert rolls back all rows inserted by this call, and the exception is
      // rethrown.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }

  /**
   * 函数名    ：cancel()
   * 功能      ：删除指定条件的纪录
   * @param   : DbPool : 数据库连接池
   *            String : 保单号
   * @ throw ：异常
   */
  public void cancel(DbPool dbpool,String iPolicyNo) throws Exception
  {
    String strSqlStatement = "";

    // Deletes every PrpCinsured row of the policy, not only the ones held in the list; the held
    // list is not changed.
    strSqlStatement = new StringBuilder(" DELETE FROM PrpCinsured WHERE PolicyNo= '").append(escapeSql(iPolicyNo)).append("'").toString();
    dbpool.delete(strSqlStatement);
  }

  /**
   * 函数名    ：cancel()
   * 功能      ：删除指定条件的纪录
   * @param   : String : 保单号
   * @ throw ：异常
   */
  public void cancel(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try
    {
      dbpool.beginTransaction();
      // Runs the delete inside its own transaction, rolled back and rethrown on failure.
      cancel(dbpool,iPolicyNo);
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
   * 函数名    ：getData()
   * 功能      ：取表中数据
   * @param   : String : 保单号
   * @ throw ：异常
   */
  public void getData(String iPolicyNo) throws Exception
  {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // Only a select runs here, so no transaction is begun; the finally still closes the pool.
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
   * 函数名    ：getData()
   * 功能      ：取表中数据
   * @param   : DbPool : 数据库连接池
   *            String : 保单号
  * @ throw ：异常
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception
  {
    String strWherePart = "";

    // escapeSql doubles quotes inside the number; a null number goes through StringBuilder.append
    // as the text null.
    strWherePart = new StringBuilder("PolicyNo= '").append(escapeSql(iPolicyNo)).append("'").toString();
    // Passing 0 disables the row-count limit, so all records of the policy are loaded.
    query(dbpool, strWherePart, 0);
  }

  /**
   * 函数名    ：getSchemas()
   * 功能      ：返回schema型向量
  * @ throw ：异常
   */
  public Vector getSchemas() throws Exception
  {
    // Returns the field itself, not a copy; adding or removing through the result changes this
    // object's list.
    return schemas;
  }

  /**
   * 函数名    ：Evaluate()
   * 功能      ：由传入的PrpTinsuredSchema来求prpCinsuredSchema
   * @param   : PrpTinsuredSchema : 传入被保险人信息
   *            String : 保单号
   * @ throw ：异常
   */
  public PrpCinsuredSchema Evaluate(PrpTinsuredSchema iprpTinsuredSchema,String strPolicyNo)throws Exception
  {
    PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
    // The policy number comes from the argument, not from the source record; every other field is
    // copied one to one.
    prpCinsuredSchema.setPolicyNo(strPolicyNo);
    prpCinsuredSchema.setRiskCode(iprpTinsuredSchema.getRiskCode());
    prpCinsuredSchema.setSerialNo(iprpTinsuredSchema.getSerialNo());
    prpCinsuredSchema.setLanguage(iprpTinsuredSchema.getLanguage());
    prpCinsuredSchema.setInsuredType(iprpTinsuredSchema.getInsuredType());
    prpCinsuredSchema.setInsuredCode(iprpTinsuredSchema.getInsuredCode());
    prpCinsuredSchema.setInsuredName(iprpTinsuredSchema.getInsuredName());
    prpCinsuredSchema.setInsuredAddress(iprpTinsuredSchema.getInsuredAddress());
    prpCinsuredSchema.setInsuredNature(iprpTinsuredSchema.getInsuredNature());
    prpCinsuredSchema.setInsuredFlag(iprpTinsuredSchema.getInsuredFlag());
    prpCinsuredSchema.setInsuredIdentity(iprpTinsuredSchema.getInsuredIdentity());
    prpCinsuredSchema.setRelateSerialNo(iprpTinsuredSchema.getRelateSerialNo());
    prpCinsuredSchema.setIdentifyType(iprpTinsuredSchema.getIdentifyType());
    prpCinsuredSchema.setIdentifyNumber(iprpTinsuredSchema.getIdentifyNumber());
    prpCinsuredSchema.setCreditLevel(iprpTinsuredSchema.getCreditLevel());
    prpCinsuredSchema.setPossessNature(iprpTinsuredSchema.getPossessNature());
    prpCinsuredSchema.setBusinessSource(iprpTinsuredSchema.getBusinessSource());
    prpCinsuredSchema.setBusinessSort(iprpTinsuredSchema.getBusinessSort());
    prpCinsuredSchema.setOccupationCode(iprpTinsuredSchema.getOccupationCode());
    prpCinsuredSchema.setEducationCode(iprpTinsuredSchema.getEducationCode());
    prpCinsuredSchema.setBank(iprpTinsuredSchema.getBank());
    prpCinsuredSchema.setAccountName(iprpTinsuredSchema.getAccountName());
    prpCinsuredSchema.setAccount(iprpTinsuredSchema.getAccount());
    prpCinsuredSchema.setLinkerName(iprpTinsuredSchema.getLinkerName());
    prpCinsuredSchema.setPostAddress(iprpTinsuredSchema.getPostAddress());
    prpCinsuredSchema.setPostCode(iprpTinsuredSchema.getPostCode());
    prpCinsuredSchema.setPhoneNumber(iprpTinsuredSchema.getPhoneNumber());
    prpCinsuredSchema.setMobile(iprpTinsuredSchema.getMobile());
    prpCinsuredSchema.setEmail(iprpTinsuredSchema.getEmail());
    prpCinsuredSchema.setBenefitRate(iprpTinsuredSchema.getBenefitRate());
    prpCinsuredSchema.setBenefitFlag(iprpTinsuredSchema.getBenefitFlag());
    prpCinsuredSchema.setFlag(iprpTinsuredSchema.getFlag());
    prpCinsuredSchema.setRiskLevel(iprpTinsuredSchema.getRiskLevel());
    prpCinsuredSchema.setIscareclaim(iprpTinsuredSchema.getIscareclaim());
    prpCinsuredSchema.setCashfocus(iprpTinsuredSchema.getCashfocus());
    prpCinsuredSchema.setValidperiod3(iprpTinsuredSchema.getValidperiod3());
	prpCinsuredSchema.setJobtitle(iprpTinsuredSchema.getJobtitle());
	prpCinsuredSchema.setNationality(iprpTinsuredSchema.getNationality());
	prpCinsuredSchema.setBusinesscode(iprpTinsuredSchema.getBusinesscode());
	prpCinsuredSchema.setRevenueregistno(iprpTinsuredSchema.getRevenueregistno());
	prpCinsuredSchema.setBusinessvalidperiod(iprpTinsuredSchema.getBusinessvalidperiod());
	prpCinsuredSchema.setRevenueregistvalidperiod(iprpTinsuredSchema.getRevenueregistvalidperiod());
	prpCinsuredSchema.setOthercodeno(iprpTinsuredSchema.getOthercodeno());
	prpCinsuredSchema.setOthercodevalidperiod(iprpTinsuredSchema.getOthercodevalidperiod());
	prpCinsuredSchema.setSex(iprpTinsuredSchema.getSex());
	prpCinsuredSchema.setCustomerSequenceNo(iprpTinsuredSchema.getCustomerSequenceNo());
	prpCinsuredSchema.setIHGCode(iprpTinsuredSchema.getIHGCode());
	prpCinsuredSchema.setResidence(iprpTinsuredSchema.getResidence());
	prpCinsuredSchema.setManagement(iprpTinsuredSchema.getManagement());
	prpCinsuredSchema.setOccupation(iprpTinsuredSchema.getOccupation());
	prpCinsuredSchema.setApplyrealation(iprpTinsuredSchema.getApplyrealation());
	 prpCinsuredSchema.setCertificateName(iprpTinsuredSchema.getCertificateName());


	 // Writes the customer sequence number to standard error on each call.
	 System.err.println(prpCinsuredSchema.getCustomerSequenceNo());
    return prpCinsuredSchema;
  }

  /**
   * 函数名    ：setPolicyNo
   * 功能      ：对prpCinsured中的policyNo进行赋值
   * @param   : String : 保单号
   * @ throw ：异常
   */

  public void setPolicyNo(String iPolicyNo)throws Exception
  {
     int i = 0;
	 PrpCinsuredSchema prpCinsuredSchema = null;

	 for(i = 0; i <schemas.size();i++)
	 {
	     prpCinsuredSchema = new PrpCinsuredSchema();

		 // The element fetched from the list is changed in place; the set call stores the same
		 // object back at the same index.
		 prpCinsuredSchema = (PrpCinsuredSchema)schemas.get(i);

		 // Every held record gets the same policy number, which is needed before save so the
		 // inserted rows are tied to that policy.
		 prpCinsuredSchema.setPolicyNo(iPolicyNo);

		 schemas.set(i,prpCinsuredSchema);
	  }
  }

  /**
   * 函数名    ：search
   * 功能      ：在prpCinsured中查找指定被保险人编号的下标，未找到返回-1
   * @param   : iSerialNo : 被保险人编号
   * @ throw ：异常
   */

  public int search(String iSerialNo)throws Exception
  {
    int icurr = 0;

	int iFindFlag = 0;

    for (int i = 0; i < schemas.size(); i++)
    {
      // The stored serial number is trimmed but iSerialNo is not, so the argument must carry no
      // padding to match.
      if (getArr(i).getSerialNo().trim().equals(iSerialNo))
      {
        // The loop does not stop at a match, so the last match wins: for serials 1, 2, 1 and a
        // search for 1 the result is 2.
        icurr = i;
        iFindFlag = 1;
      }
    }

	if (iFindFlag == 0)
    {
      icurr = -1;
    }

    return icurr;
  }

  /**
   * 函数名    ：append()
   * 功能      ：在prpCinsured的指定下标处插入元素
   * @param   : 下标，iprpCinsuredSchema : prpCinsuredSchema型 新增的数组元素
   * @ throw ：异常
   */

  public void append(int icurr,PrpCinsuredSchema iprpCinsuredSchema) throws Exception
  {
	 try
    {
      // Valid indexes are 0..size; the element at icurr and all after it shift up one place.
      schemas.add(icurr,iprpCinsuredSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * 函数名    ：setArr()
   * 功能      ：设置数组
   * @param:  下标，iprpCinsuredSchema : prpCinsuredSchema型 替换的数组元素
  * @ throw ：异常
   */
  public void setArr(int icurr,PrpCinsuredSchema iprpCinsuredSchema) throws Exception
  {
    try
    {
      // Valid indexes are 0..size-1; the old element is replaced, not shifted.
      schemas.set(icurr,iprpCinsuredSchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /**
   * 函数名    ：PEvaluateC()
   * 功能      ：由传入的PrpPinsuredSchema来求prpCinsuredsSchema
   * @param   : PrpPinsuredSchema : 传入被保险人信息
   * @ throw ：异常
   */
  public PrpCinsuredSchema PEvaluateC(PrpPinsuredSchema iprpPinsuredSchema)throws Exception
  {
    PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();

	// Unlike Evaluate, the policy number is taken from the source record.
	prpCinsuredSchema.setPolicyNo(iprpPinsuredSchema.getPolicyNo());
    prpCinsuredSchema.setRiskCode(iprpPinsuredSchema.getRiskCode());
    prpCinsuredSchema.setSerialNo(iprpPinsuredSchema.getSerialNo());
    prpCinsuredSchema.setLanguage(iprpPinsuredSchema.getLanguage());
    prpCinsuredSchema.setInsuredType(iprpPinsuredSchema.getInsuredType());
    prpCinsuredSchema.setInsuredCode(iprpPinsuredSchema.getInsuredCode());
    prpCinsuredSchema.setInsuredName(iprpPinsuredSchema.getInsuredName());
    prpCinsuredSchema.setInsuredAddress(iprpPinsuredSchema.getInsuredAddress());
    prpCinsuredSchema.setInsuredNature(iprpPinsuredSchema.getInsuredNature());
    prpCinsuredSchema.setInsuredFlag(iprpPinsuredSchema.getInsuredFlag());
    prpCinsuredSchema.setInsuredIdentity(iprpPinsuredSchema.getInsuredIdentity());
    prpCinsuredSchema.setRelateSerialNo(iprpPinsuredSchema.getRelateSerialNo());
    prpCinsuredSchema.setIdentifyType(iprpPinsuredSchema.getIdentifyType());
    prpCinsuredSchema.setIdentifyNumber(iprpPinsuredSchema.getIdentifyNumber());
    prpCinsuredSchema.setCreditLevel(iprpPinsuredSchema.getCreditLevel());
    prpCinsuredSchema.setPossessNature(iprpPinsuredSchema.getPossessNature());
    prpCinsuredSchema.setBusinessSource(iprpPinsuredSchema.getBusinessSource());
    prpCinsuredSchema.setBusinessSort(iprpPinsuredSchema.getBusinessSort());
    prpCinsuredSchema.setOccupationCode(iprpPinsuredSchema.getOccupationCode());
    prpCinsuredSchema.setEducationCode(iprpPinsuredSchema.getEducationCode());
    prpCinsuredSchema.setBank(iprpPinsuredSchema.getBank());
    prpCinsuredSchema.setAccountName(iprpPinsuredSchema.getAccountName());
    prpCinsuredSchema.setAccount(iprpPinsuredSchema.getAccount());
    prpCinsuredSchema.setLinkerName(iprpPinsuredSchema.getLinkerName());
    prpCinsuredSchema.setPostAddress(iprpPinsuredSchema.getPostAddress());
    prpCinsuredSchema.setPostCode(iprpPinsuredSchema.getPostCode());
    prpCinsuredSchema.setPhoneNumber(iprpPinsuredSchema.getPhoneNumber());
    prpCinsuredSchema.setMobile(iprpPinsuredSchema.getMobile());
    prpCinsuredSchema.setEmail(iprpPinsuredSchema.getEmail());
    prpCinsuredSchema.setBenefitRate(iprpPinsuredSchema.getBenefitRate());
    prpCinsuredSchema.setBenefitFlag(iprpPinsuredSchema.getBenefitFlag());
    prpCinsuredSchema.setRiskLevel(iprpPinsuredSchema.getRiskLevel());
    prpCinsuredSchema.setFlag(iprpPinsuredSchema.getFlag());
    prpCinsuredSchema.setIscareclaim(iprpPinsuredSchema.getIscareclaim());
    prpCinsuredSchema.setCashfocus(iprpPinsuredSchema.getCashfocus());
    prpCinsuredSchema.setValidperiod3(iprpPinsuredSchema.getValidperiod3());
	 prpCinsuredSchema.setJobtitle(iprpPinsuredSchema.getJobtitle());
	prpCinsuredSchema.setNationality(iprpPinsuredSchema.getNationality());
	prpCinsuredSchema.setBusinesscode(iprpPinsuredSchema.getBusinesscode());
	prpCinsuredSchema.setRevenueregistno(iprpPinsuredSchema.getRevenueregistno());
	prpCinsuredSchema.setBusinessvalidperiod(iprpPinsuredSchema.getBusinessvalidperiod());
	prpCinsuredSchema.setRevenueregistvalidperiod(iprpPinsuredSchema.getRevenueregistvalidperiod());
	prpCinsuredSchema.setOthercodeno(iprpPinsuredSchema.getOthercodeno());
	prpCinsuredSchema.setOthercodevalidperiod(iprpPinsuredSchema.getOthercodevalidperiod());
	prpCinsuredSchema.setSex(iprpPinsuredSchema.getSex());
	prpCinsuredSchema.setCustomerSequenceNo(iprpPinsuredSchema.getCustomerSequenceNo());
	// Writes a fixed marker string to standard error on each call.
	System.err.println("prpdcustomer-5");
	// Residence, Management, Occupation, Applyrealation and CertificateName are not copied here,
	// so they stay at the new schema's defaults.
	prpCinsuredSchema.setIHGCode(iprpPinsuredSchema.getIHGCode());
    return prpCinsuredSchema;
  }

  public static void main(String[] args)
  {

  }


  /**
   * 函数名    ：queryByIdentifyNumber()
   * 功能      ：查询
   * @parma String : 查询条件
   * @ throw ：异常
   */
  public void queryByIdentifyNumber(String iWherePart) throws UserException,Exception
  {
    String    strSqlStatement = "";
    DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();

    initArr() ;

    // Selects distinct proposal numbers from PrpTinsured, not PrpCinsured, and applies no
    // row-count limit; the list is filled with whatever DBPrpCinsured.queryByIdentifyNumber builds
    // from that result.
    strSqlStatement = new StringBuilder(" SELECT DISTINCT(ProposalNo) FROM PrpTinsured WHERE ").append(iWherePart).toString();
    DbPool dbpool = new DbPool();
    // The pool is opened for a read only and closed in finally, without a transaction.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	
	try
    {
    	schemas = dbPrpCinsured.queryByIdentifyNumber(dbpool, strSqlStatement);
    } catch ( SQLException se )
    {
      throw se;
    } catch ( Exception e )
    {
      throw e;
    } finally
    {
      dbpool.close();
    }
  }

	/**
	 * Replaces one insured's records and gives that insured its own item-kind rows carved out of
	 * the family's rows. All deletes, inserts and updates share one transaction, so a failure
	 * anywhere rolls back all of them. It returns a success message or rethrows after a rollback.
	 */
	public String FillInsured(String familyNo, PrpCinsuredSchema prpCinsuredSchema,
					PrpCinsuredNatureSchema prpCinsuredNatureSchema) throws Exception {
		String policyNo = prpCinsuredSchema.getPolicyNo();
		String serialNo = prpCinsuredSchema.getSerialNo();
		String msg = "";
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();
		BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			// delete
			dbPrpCinsured.delete(dbpool, policyNo, serialNo);
			dbPrpCinsuredNature.delete(dbpool, policyNo, serialNo);
			// save
			setArr(prpCinsuredSchema);
			save(dbpool);
			blPrpCinsuredNature.setArr(prpCinsuredNatureSchema);
			blPrpCinsuredNature.save(dbpool);

			// 处理险别信息
			BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
			// 查询原险别信息
			blPrpCitemKind.query(
							dbpool,
							" PolicyNo='" + escapeSql(policyNo) + "'"
											+ " AND familyNo='" + escapeSql(familyNo) + "'");
			BLPrpCitemKind blPrpCitemKindNew = new BLPrpCitemKind();
			DBPrpCitemKind dbPrpCitemKind = null;

			int maxItemKindNo = 0;
			// The highest item-kind number is read once and incremented per row, so each new row
			// gets a distinct number above all existing ones.
			maxItemKindNo = new DBPrpCitemKind().getMaxItemKindNo(policyNo);
			// 修改原险别信息
			for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
				maxItemKindNo++;
				PrpCitemKindSchema prpCitemKindSchema = blPrpCitemKind
								.getArr(i);
				// Both names fetch index i; the old values are written with update before the same
				// fields are overwritten for the new row below.
				PrpCitemKindSchema prpCitemKindSchemaOld = blPrpCitemKind
								.getArr(i);
				// The loop divides by quantity; with quantity 4, amount 400, unit amount 100 and
				// premium 80, the family row becomes 3, 300 and 60, and the new row gets 1, 100
				// and 20.
				double quantity = Double.parseDouble(prpCitemKindSchema
								.getQuantity());
				double amount = Double.parseDouble(prpCitemKindSchema
								.getAmount().trim());
				double unitAmount = Double
								.parseDouble(prpCitemKindSchema.getUnitAmount()
												.trim());
				double premium = Double
								.parseDouble(prpCitemKindSchema.getPremium()
												.trim());

				dbPrpCitemKind = new DBPrpCitemKind();
				// Only one unit amount is taken off, whatever the family's quantity.
				prpCitemKindSchemaOld.setAmount(amount - unitAmount + "");
				prpCitemKindSchemaOld
								.setPremium((premium - (premium / quantity)) + "");
				prpCitemKindSchemaOld.setQuantity(quantity - 1 + "");
				dbPrpCitemKind.setSchema(prpCitemKindSchemaOld);
				dbPrpCitemKind.update(dbpool);
				// 新增单个被保险人的险别信息
				prpCitemKindSchema.setFamilyNo(prpCinsuredSchema
								.getSerialNo());
				prpCitemKindSchema.setFamilyName(prpCinsuredSchema
								.getInsuredName());
				prpCitemKindSchema
								.setItemKindNo(maxItemKindNo + "");
				prpCitemKindSchema.setUnitAmount(unitAmount + "");
				prpCitemKindSchema.setQuantity("1");
				prpCitemKindSchema.setAmount(unitAmount + "");
				prpCitemKindSchema.setPremium((premium / quantity) + "");
				blPrpCitemKindNew.setArr(prpCitemKindSchema);
			}
			// The new single-insured rows are inserted only after every family row has been
			// updated, still inside the same transaction.
			blPrpCitemKindNew.save(dbpool);

			dbpool.commitTransaction();
			msg = "保存成功！";
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			msg = "保存失败，请联系系统管理员！";
			throw e;
		} finally {
			dbpool.close();
		}
		return msg;
	}
  

	public PrpCinsuredSchema getApplicant() throws Exception {
		PrpCinsuredSchema prpCinsuredschema = null;
		for (int i = 0; i < this.getSize(); i++) {
			prpCinsuredschema = this.getArr(i);
			// Returns the first record whose InsuredFlag is exactly 2; the comparison does not
			// trim, so a padded flag does not match.
			if ("2".equals(prpCinsuredschema.getInsuredFlag())) {
				return prpCinsuredschema;
			}
		}
		// No matching record, including an empty list, ends in an unchecked exception rather than
		// null.
		throw new RuntimeException("投保人不能为空！");
	}
	public PrpCinsuredSchema getFirstInsured() throws Exception {
		PrpCinsuredSchema prpCinsuredschema = null;
		for (int i = 0; i < this.getSize(); i++) {
			prpCinsuredschema = this.getArr(i);
			// Returns the first record whose InsuredFlag is exactly 1, with no trimming.
			if ("1".equals(prpCinsuredschema.getInsuredFlag())) {
				return prpCinsuredschema; // 保险单上第一个被保险人
			}
		}
		// Unlike getApplicant, no match gives null, so callers must check the result.
		return null;
	}

	// 获取可以设置受益人的被保险人列表
	public List<PrpCinsuredSchema> getBenefitList(String PolicyNo) throws Exception {
		List<PrpCinsuredSchema> prpCinsuredSchemaList = new ArrayList<PrpCinsuredSchema>();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
	        // Selects the policy's rows with insuredflag 9 straight through the pool instead of
	        // DBPrpCinsured.
	        StringBuffer sqlBuffer = new StringBuffer();
	        sqlBuffer.append(" select * ");
	        sqlBuffer.append(" from prpcinsured ");
	        sqlBuffer.append(" where policyno = '" + escapeSql(PolicyNo) + "'");
	        sqlBuffer.append(" and insuredflag = '9'");
	        ResultSet resultSet = dbpool.query(sqlBuffer.toString());
	        while (resultSet.next()) 
	        {
	        	// Only six columns are copied into each schema; every other field is left at its
	        	// default.
	        	PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
	        	prpCinsuredSchema.setSerialNo(resultSet.getString("serialno"));
	        	prpCinsuredSchema.setInsuredName(resultSet.getString("insuredname"));
	            prpCinsuredSchema.setBenefitFlag(resultSet.getString("benefitflag"));
	            prpCinsuredSchema.setBenefitRate(resultSet.getString("benefitrate"));
	            prpCinsuredSchema.setIdentifyNumber(resultSet.getString("identifynumber"));
	            prpCinsuredSchema.setInsuredIdentity(resultSet.getString("insuredidentity"));
	            prpCinsuredSchemaList.add(prpCinsuredSchema);
	        }
	        // The result set is closed only on the normal path; on an exception the pool's close
	        // in finally runs next.
	        resultSet.close();
	        dbpool.commitTransaction();
		}
		catch(Exception ex)
        {
      	  // On any exception the transaction is rolled back and the list gathered so far is
      	  // returned without rethrowing.
      	  dbpool.rollbackTransaction();
        }
        finally
        {
        	dbpool.close();
        }
        return prpCinsuredSchemaList;
	}
	
		/**
		 * 函数名    ：queryGuestId()
		 * 功能      ：查询
		 * @param  : String : 查询条件
		 *             flag 查询条件 被保人身份证号or被保人姓名	
		 */
		public String queryGuestId(String iWherePart,String flag)
		    throws UserException, Exception {
		  String strGuestId = "";
		  DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		  // The literal text null and the empty string both skip the lookup and give an empty
		  // result.
		  if(!"null".equals(iWherePart)&&!"".equals(iWherePart)){
			  // Values shorter than 21 characters give an empty result without querying.
			  if(iWherePart.length()<21){
				  return strGuestId;
			  }else{
				  String headFlag = iWherePart.substring(0, 1); // 获取第一位数据
				  // For example, a 23-character value starting with 3 becomes 2 followed by
				  // characters 1 to 20, 21 characters in all; a value with any other first
				  // character is passed on at full length.
				  if("3".equals(headFlag)){
					  // 首位为3时改为2，并截取前21位
					  iWherePart = "2"+iWherePart.substring(1, 21);
				  }
			  }
		 
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		  try {
		    // flag is passed through unchanged to DBPrpCinsured.queryGuestId; this class does not
		    // check it.
		    strGuestId = dbPrpCinsured.queryGuestId(dbpool, iWherePart,flag);
		  } catch (SQLException se) {
		    throw se;
		  } catch (Exception e) {
		    throw e;
		  } finally {
		    dbpool.close();
		  }
		  }
		  return strGuestId;
		}
		
		public void update(DbPool dbpool) throws Exception
		  {
		    // One DB object is reused; setSchema swaps its record before each update.
		    DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		    int    i = 0;

		    // Rewrites every held record in list order on the caller's pool; the caller owns the
		    // transaction and any rollback.
		    for(i=0; i < schemas.size(); i++)
		    {
		      dbPrpCinsured.setSchema((PrpCinsuredSchema)schemas.get(i));
		      dbPrpCinsured.update(dbpool);
		    }
		  }

		// 将单引号转义后用于拼接SQL字符串常量，null原样返回
		private static String escapeSql(String value)
		{
		  if (value == null)
		  {
		    return null;
		  }
		  // Each single quote becomes two, so the text it's becomes it''s and stays inside one
		  // quoted SQL literal.
		  return value.replace("'", "''");
		}
	
}

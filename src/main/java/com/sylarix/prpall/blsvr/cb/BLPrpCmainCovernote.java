/*
 * Holds a list of covernote records in memory and moves it to and from the PrpCmainCovernote table
 * through a DBPrpCmainCovernote helper. Each query method clears or replaces the list with rows
 * matching a SQL condition built by the caller. save, update and cancel write the list, or a
 * policy number, back to the table. Most operations come in pairs: one takes an open DbPool so the
 * caller can share a connection and transaction, and the other opens a pool from the
 * DDCCDATASOURCE setting, delegates, and closes it in finally. The list is the only shared state,
 * so it must be filled by a query, getData or setArr before it is read, saved or updated.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCovernote;
import com.sylarix.prpall.schema.PrpCmainCovernoteSchema;
import com.sylarix.prpall.schema.PrpPmainCovernoteSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Keeps no connection between calls; each method either receives a DbPool or opens and closes its
 * own.
 */
public class BLPrpCmainCovernote{

/**
 * The working list of PrpCmainCovernoteSchema records; queries assign a new Vector to this field
 * rather than emptying the old one.
 */
private Vector schemas = new Vector();

/**
 * Starts with the empty list set by the field initializer.
 */
public BLPrpCmainCovernote()
{
}
//初始化数组
public void initArr() throws Exception {
    try {
        // Because a fresh Vector is assigned instead of clearing the old one, a list handed out
        // earlier by getSchemas keeps its old contents while this field moves on.
        schemas = new Vector();
    }
    catch (Exception e) {
        throw e;
    }
}
//向数组添加元素
public void setArr(PrpCmainCovernoteSchema iPrpCmainCovernoteSchema) throws
    Exception   {
try {
  // Appends at the end, so records keep the order in which they were added, and save and update
  // later visit them in that order.
  schemas.add(iPrpCmainCovernoteSchema);
}
catch (Exception e) {
  throw e;
}
}

//设置数组中指定位置的元素
public void setArr(PrpCmainCovernoteSchema iPrpCmainCovernoteSchema, int index) throws
    Exception {
try {
  // The index must already exist, from 0 to size-1; setElementAt throws
  // ArrayIndexOutOfBoundsException otherwise, and the catch passes it on unchanged.
  schemas.setElementAt(iPrpCmainCovernoteSchema,index);
}
catch (Exception e) {
  throw e;
}
}

//取得数组中指定位置的元素
public PrpCmainCovernoteSchema getArr(int index) throws Exception {
PrpCmainCovernoteSchema prpCmainCovernoteSchema = null;
try {
  // The cast assumes every element is a PrpCmainCovernoteSchema; an index outside the list makes
  // get throw before the cast.
  prpCmainCovernoteSchema = (PrpCmainCovernoteSchema)(schemas.get(index));
  return prpCmainCovernoteSchema;
}
  catch (Exception e) {
  throw e;
}
}

//查询数据method
public void query(String iWherePart,String iOthWherePart) throws UserException,Exception
{
  DbPool dbpool=new DbPool();
  // The data source name comes from the DDCCDATASOURCE configuration key, the same key used by
  // every method here that opens its own pool.
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  // The try/finally closes the pool whether the delegated query returns or throws; the catch only
  // rethrows.
  try
  		{
  		query(dbpool,iWherePart,iOthWherePart);
  		}
  catch(Exception e)
  			{
  			throw e;
  			}
  finally
  		{dbpool.close();
  		}

}

//查询数据method
public void query(DbPool dbpool, String iWherePart,String iOthWherePart) throws UserException,Exception
{
  String strSqlStatement="";
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  // Clears the list before the statement runs; this path checks no row-count limit.
  initArr();
  // iOthWherePart is appended with no separator, so it must begin with its own space, for example
  // " ORDER BY PolicyNo"; both parts go into the SQL text exactly as given.
  strSqlStatement=" SELECT * FROM PrpCmainCovernote WHERE "
                  + iWherePart + iOthWherePart;
  // The list built by findByConditions replaces the field, so afterwards it holds exactly the
  // matching rows.
  schemas=dbPrpCmainCovernote.findByConditions(dbpool,strSqlStatement);

}

//分页查询数据method
public void query(DbPool dbpool, String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
{
  String strSqlStatement="";
  int intStartNum=0,intEndNum=0;

  // Page numbers start at 1. With intPageNum 3 and intPageCount 10, intStartNum is 20 and
  // intEndNum is 30, so the page covers rows 21 to 30; page 1 covers rows 1 to 10.
  intStartNum=(intPageNum-1)*intPageCount;
  intEndNum=intPageNum*intPageCount;
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  initArr();
  // The innermost select sorts by PolicyNo descending. The middle one numbers the sorted rows with
  // ROWNUM and keeps those up to intEndNum. The outer one drops those up to intStartNum. The
  // numbering must be applied after sorting, which is why the sort sits in the innermost select.
  strSqlStatement=" SELECT * FROM ( "
                  + "Select RowNum As LineNum,T.* From ( "
                  + "Select * From PrpCmainCovernote Where "
                  + iWherePart
                  + " Order By PolicyNo DESC"
                  + ") T Where RowNum<="
                  + intEndNum
                  + ") Where LineNum>" + intStartNum
                  + " Order By LineNum";
  schemas=dbPrpCmainCovernote.findByConditions(dbpool,strSqlStatement);


}

//分页查询数据method
public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception
{
  DbPool dbpool=new DbPool();
  // Same pool handling as the two-condition query: the pool is opened here and closed in finally
  // after the paged query.
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
        {
        query(dbpool,iWherePart,intPageNum,intPageCount);
        }
  catch(Exception e)
              {
              throw e;
              }
  finally
        {dbpool.close();
        }

}

//删除数组中指定位置的元素
public void remove(int index) throws Exception {
try {
  // Later elements shift down one place, so indexes taken before a remove point at different
  // records afterwards.
  schemas.remove(index);
}
catch (Exception e) {
  throw e;
}
}


//取得数组的大小
public int getSize() throws Exception {
// Reflects the last query plus any setArr or remove calls since; it is zero after a query that
// matched nothing.
return schemas.size();
}

//查询数据method
public void query(String iWherePart) throws UserException,Exception
{
   // The default limit is the QUERY_LIMIT_COUNT setting, trimmed and parsed; text that is not an
   // integer makes parseInt throw NumberFormatException before any database work.
   query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}

//查询数据method
public void query(String iWherePart, int iLimitCount) throws UserException,Exception
{
  String strSqlStatement="";
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  // The count is checked first. With a limit of 500 and 620 matching rows, the UserException is
  // thrown and the list keeps its previous contents, because initArr has not run yet. A limit of 0
  // or less skips the count entirely.
  if ((iLimitCount > 0)&&(dbPrpCmainCovernote.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCmainCovernote.query");
  initArr();
  strSqlStatement=" SELECT * FROM PrpCmainCovernote WHERE "
                  + iWherePart;
  // This overload passes no DbPool to findByConditions, so the helper decides how it connects.
  schemas=dbPrpCmainCovernote.findByConditions(strSqlStatement);

}
//查询数据method
public void query(DbPool dbpool, String iWherePart) throws UserException,Exception
{
   // Same default limit as query(String), but the rows are read through the caller's pool.
   query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
}

//查询数据method
public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException,Exception
{
  String strSqlStatement="";
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  // Same limit rule as the overload without a pool: a positive limit smaller than the match count
  // throws before the list is touched.
  if ((iLimitCount > 0)&&(dbPrpCmainCovernote.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCmainCovernote.query");
  initArr();
  strSqlStatement=" SELECT * FROM PrpCmainCovernote WHERE "
                  + iWherePart;
  schemas=dbPrpCmainCovernote.findByConditions(dbpool,strSqlStatement);

}

//保存数据method
public void save(DbPool dbpool) throws Exception
{
int i=0;

  // One helper object is reused for all records, and setSchema loads each record before its
  // insert.
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
   // Inserts every held record in list order; an empty list writes nothing. No transaction is
   // started here, so the caller's pool decides whether the inserts commit together.
   for(i = 0;i < schemas.size();i ++)
      {
         dbPrpCmainCovernote.setSchema((PrpCmainCovernoteSchema)schemas.get(i));
         dbPrpCmainCovernote.insert(dbpool);
      }
}

//保存数据method
public void save()  throws Exception
{
  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try
  	{
  	// The inserts run inside one transaction. If any insert throws, the rollback undoes those
  	// already done, so the table gets either all held records or none.
  	dbpool.beginTransaction();
   save(dbpool);
   dbpool.commitTransaction();
	}
   catch(Exception e)
   		{
   		dbpool.rollbackTransaction();
   		throw e;
   		}
       finally
    		{dbpool.close();
			}



}

//删除数据method
public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
{
  String strSqlStatement="";
  //单引号转义，防止SQL注入
  String policyNo = (iPolicyNo == null) ? null : iPolicyNo.replace("'", "''");
  // For the input A'B the statement ends with PolicyNo= 'A''B'; a null input is concatenated as
  // the word null inside the quotes.
  strSqlStatement=" DELETE FROM PrpCmainCovernote WHERE PolicyNo= '"
                  + policyNo
                  + "'";
  // Deletes every row carrying that PolicyNo in one statement; the held list is not changed.
  dbpool.delete(strSqlStatement);

}

//删除数据method
public void cancel(String iPolicyNo)  throws Exception
{
  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try
		{
		// The delete runs in its own transaction, committed on success and rolled back on any
		// exception before that exception is rethrown.
		dbpool.beginTransaction();
   cancel(dbpool,iPolicyNo);
   dbpool.commitTransaction();
	}
   catch(Exception ex)
    	{
    	dbpool.rollbackTransaction();
    	throw ex;
   		}
       finally
    		{dbpool.close();
    		}



}

//修改数据method
public void update()  throws Exception
{
  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try
		{
  	   // Updates for all held records commit together or are rolled back together, in the same way
  	   // save handles inserts.
  	   dbpool.beginTransaction();
   update(dbpool);
   dbpool.commitTransaction();
	}
   catch(Exception ex)
    	{
    	dbpool.rollbackTransaction();
    	throw ex;
    	}
       finally
    		{dbpool.close();
    		}



}

//修改数据method
public void update(DbPool dbpool) throws Exception
{
int i=0;

  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
   // Each held record is written back through the helper's update in list order; which row a
   // record matches is decided inside DBPrpCmainCovernote. An empty list writes nothing.
   for(i = 0;i < schemas.size();i ++)
      {
         dbPrpCmainCovernote.setSchema((PrpCmainCovernoteSchema)schemas.get(i));
         dbPrpCmainCovernote.update(dbpool);
      }

}

//查询返回一个PrpCmainCovernoteSchema对象
public void getData(String iPolicyNo) throws Exception
{
    DbPool dbpool=new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    // There is no catch here: an exception from the lookup propagates after finally has closed the
    // pool.
    try
    {
      getData(dbpool,iPolicyNo);
    }
    finally
    {
      dbpool.close();
    }
}

//查询返回一个PrpCmainCovernoteSchema对象
public void getData(DbPool dbpool, String iPolicyNo) throws Exception
{
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
   // The list becomes whatever findByPolicyNo returns for that number. initArr is not called
   // first, because the assignment alone replaces the list.
   schemas=dbPrpCmainCovernote.findByPolicyNo(dbpool,iPolicyNo);

}

//返回数组schemas
public Vector getSchemas() throws Exception
{
    // Returns the live list, not a copy, so changes the caller makes through it are seen by save,
    // update and getSize until the next query replaces the field.
    return schemas;

}

/**
 * Writes the same policy number into every held record; the records are changed in place, so
 * references already obtained through getArr see the new number too. An empty list is left as is.
 */
public void setPolicyNo(String iPolicyNo) throws Exception
{
    int i=0;
    PrpCmainCovernoteSchema prpCmainCovernoteSchema = null;
    for(i = 0;i < schemas.size();i ++)
      {
        prpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
        prpCmainCovernoteSchema = (PrpCmainCovernoteSchema)schemas.get(i);
        prpCmainCovernoteSchema.setPolicyNo(iPolicyNo);

        //数组赋值与更新
        schemas.set(i,prpCmainCovernoteSchema);
      }
}

//从中间表更新核保主表
public PrpCmainCovernoteSchema PEvaluateC(PrpPmainCovernoteSchema iPrpPmainCovernoteSchema) throws Exception
{
    // Builds a new covernote record from the given intermediate-table record by copying the fields
    // below one at a time; the result is only returned, not added to the held list and not saved.
    PrpCmainCovernoteSchema prpCmainCovernoteSchemaTemp = new PrpCmainCovernoteSchema();
       
      	// Only the fields set in this block carry over; a column added to both schemas needs a
      	// matching line here, or it stays unset in the returned record.
      	prpCmainCovernoteSchemaTemp.setPolicyNo(iPrpPmainCovernoteSchema.getPolicyNo());        		//合同号
      	prpCmainCovernoteSchemaTemp.setClassCode(iPrpPmainCovernoteSchema.getClassCode());        	//险类代码
      	prpCmainCovernoteSchemaTemp.setRiskCode(iPrpPmainCovernoteSchema.getRiskCode());          	//险种代码
      	prpCmainCovernoteSchemaTemp.setProposalNo(iPrpPmainCovernoteSchema.getProposalNo());        //投保单号
      	prpCmainCovernoteSchemaTemp.setContractNo(iPrpPmainCovernoteSchema.getContractNo());        //计划合同号
      	prpCmainCovernoteSchemaTemp.setPolicySort(iPrpPmainCovernoteSchema.getPolicySort());        //保单种类
      	prpCmainCovernoteSchemaTemp.setPolicyType(iPrpPmainCovernoteSchema.getPolicyType());        //保险类型
      	prpCmainCovernoteSchemaTemp.setPrintNo(iPrpPmainCovernoteSchema.getPrintNo());              //印刷号
      	prpCmainCovernoteSchemaTemp.setBusinessNature(iPrpPmainCovernoteSchema.getBusinessNature());//性质来源
      	prpCmainCovernoteSchemaTemp.setLanguage(iPrpPmainCovernoteSchema.getLanguage());            //语言标志
      	prpCmainCovernoteSchemaTemp.setAppliCode(iPrpPmainCovernoteSchema.getAppliCode());          //投保人代码
      	prpCmainCovernoteSchemaTemp.setAppliName(iPrpPmainCovernoteSchema.getAppliName());          //投保人姓名
      	prpCmainCovernoteSchemaTemp.setAppliAddress(iPrpPmainCovernoteSchema.getAppliAddress());    //投保人地址
      	prpCmainCovernoteSchemaTemp.setInsuredCode(iPrpPmainCovernoteSchema.getInsuredCode());      //被保人代码
      	prpCmainCovernoteSchemaTemp.setInsuredName(iPrpPmainCovernoteSchema.getInsuredName());      //被保人名称
      	prpCmainCovernoteSchemaTemp.setInsuredAddress(iPrpPmainCovernoteSchema.getInsuredAddress());//被保人地址
      	prpCmainCovernoteSchemaTemp.setOperateDate(iPrpPmainCovernoteSchema.getOperateDate());      //申请日期
      	prpCmainCovernoteSchemaTemp.setStartDate(iPrpPmainCovernoteSchema.getStartDate());          //保险起期
      	prpCmainCovernoteSchemaTemp.setStartHour(iPrpPmainCovernoteSchema.getStartHour());          //保险起期时刻标志
      	prpCmainCovernoteSchemaTemp.setEndDate(iPrpPmainCovernoteSchema.getEndDate());              //保险止期
      	prpCmainCovernoteSchemaTemp.setEndHour(iPrpPmainCovernoteSchema.getEndHour());              //保险止期时刻标志
      	prpCmainCovernoteSchemaTemp.setPureRate(iPrpPmainCovernoteSchema.getPureRate());            //纯费率
      	prpCmainCovernoteSchemaTemp.setDisRate(iPrpPmainCovernoteSchema.getDisRate());              //折扣率
      	prpCmainCovernoteSchemaTemp.setDiscount(iPrpPmainCovernoteSchema.getDiscount());            //折扣率
      	prpCmainCovernoteSchemaTemp.setCurrency(iPrpPmainCovernoteSchema.getCurrency());            //币别代码
      	prpCmainCovernoteSchemaTemp.setSumValue(iPrpPmainCovernoteSchema.getSumValue());            //总保险价值
      	prpCmainCovernoteSchemaTemp.setSumAmount(iPrpPmainCovernoteSchema.getSumAmount());          //总保险金额
      	prpCmainCovernoteSchemaTemp.setSumDiscount(iPrpPmainCovernoteSchema.getSumDiscount());      //总折扣率
      	prpCmainCovernoteSchemaTemp.setSumPremium(iPrpPmainCovernoteSchema.getSumPremium());        //总保费
      	prpCmainCovernoteSchemaTemp.setSumSubPrem(iPrpPmainCovernoteSchema.getSumSubPrem());        //总短期费率
      	prpCmainCovernoteSchemaTemp.setSumQuantity(iPrpPmainCovernoteSchema.getSumQuantity());      //总数量
      	prpCmainCovernoteSchemaTemp.setJudicalScope(iPrpPmainCovernoteSchema.getJudicalScope());    //保险权益范围
      	prpCmainCovernoteSchemaTemp.setAutoTransRenewFlag(iPrpPmainCovernoteSchema.getAutoTransRenewFlag());//是否自动展业（续保）
      	prpCmainCovernoteSchemaTemp.setArgueSolution(iPrpPmainCovernoteSchema.getArgueSolution());  //争议处理
      	prpCmainCovernoteSchemaTemp.setArbitBoardName(iPrpPmainCovernoteSchema.getArbitBoardName());//仲裁委员会名称
      	prpCmainCovernoteSchemaTemp.setPayTimes(iPrpPmainCovernoteSchema.getPayTimes());            //缴费次数
      	prpCmainCovernoteSchemaTemp.setEndorseTimes(iPrpPmainCovernoteSchema.getEndorseTimes());    //批改次数
      	prpCmainCovernoteSchemaTemp.setClaimTimes(iPrpPmainCovernoteSchema.getClaimTimes());        //赔款次数
      	prpCmainCovernoteSchemaTemp.setMakeCom(iPrpPmainCovernoteSchema.getMakeCom());              //归属机构
      	prpCmainCovernoteSchemaTemp.setOperateSite(iPrpPmainCovernoteSchema.getOperateSite());      //经营机构
      	prpCmainCovernoteSchemaTemp.setComCode(iPrpPmainCovernoteSchema.getComCode());              //承保机构
      	prpCmainCovernoteSchemaTemp.setHandlerCode(iPrpPmainCovernoteSchema.getHandlerCode());      //业务员代码1
      	prpCmainCovernoteSchemaTemp.setHandler1Code(iPrpPmainCovernoteSchema.getHandler1Code());    //业务员代码2
      	prpCmainCovernoteSchemaTemp.setApproverCode(iPrpPmainCovernoteSchema.getApproverCode());    //审核人代码
      	prpCmainCovernoteSchemaTemp.setUnderWriteCode(iPrpPmainCovernoteSchema.getUnderWriteCode());//核保人代码
      	prpCmainCovernoteSchemaTemp.setUnderWriteName(iPrpPmainCovernoteSchema.getUnderWriteName());//核保人姓名
      	prpCmainCovernoteSchemaTemp.setOperatorCode(iPrpPmainCovernoteSchema.getOperatorCode());    //操作人代码
      	prpCmainCovernoteSchemaTemp.setInputDate(iPrpPmainCovernoteSchema.getInputDate());          //输入日期
      	prpCmainCovernoteSchemaTemp.setInputHour(iPrpPmainCovernoteSchema.getInputHour());          //输入时间
      	prpCmainCovernoteSchemaTemp.setUnderWriteEndDate(iPrpPmainCovernoteSchema.getUnderWriteEndDate());   //核保日期
          		prpCmainCovernoteSchemaTemp.setStatisticsYM(iPrpPmainCovernoteSchema.getStatisticsYM());         //统计年月
          		prpCmainCovernoteSchemaTemp.setAgentCode(iPrpPmainCovernoteSchema.getAgentCode());               //代理人代码
          		prpCmainCovernoteSchemaTemp.setCoinsFlag(iPrpPmainCovernoteSchema.getCoinsFlag());               //共保标志
          		prpCmainCovernoteSchemaTemp.setReinsFlag(iPrpPmainCovernoteSchema.getReinsFlag());               //分保标志
          		prpCmainCovernoteSchemaTemp.setAllinsFlag(iPrpPmainCovernoteSchema.getAllinsFlag());             //打包标志
          		prpCmainCovernoteSchemaTemp.setUnderWriteFlag(iPrpPmainCovernoteSchema.getUnderWriteFlag());     //核保标志
          		prpCmainCovernoteSchemaTemp.setOthFlag(iPrpPmainCovernoteSchema.getOthFlag());                   //保单其它性质
          		prpCmainCovernoteSchemaTemp.setFlag(iPrpPmainCovernoteSchema.getFlag());                         //是否续保标志
          		prpCmainCovernoteSchemaTemp.setDisRate1(iPrpPmainCovernoteSchema.getDisRate1());                 //附加险折扣率
          		prpCmainCovernoteSchemaTemp.setBusinessFlag(iPrpPmainCovernoteSchema.getBusinessFlag());         //是否完成
          		prpCmainCovernoteSchemaTemp.setPayMode(iPrpPmainCovernoteSchema.getPayMode());                   //缴费方式
          		prpCmainCovernoteSchemaTemp.setUpdaterCode(iPrpPmainCovernoteSchema.getUpdaterCode());           //更新人代码
          		prpCmainCovernoteSchemaTemp.setUpdateDate(iPrpPmainCovernoteSchema.getUpdateDate());             //更新日期
          		prpCmainCovernoteSchemaTemp.setUpdateHour(iPrpPmainCovernoteSchema.getUpdateHour());             //更新时刻
          		prpCmainCovernoteSchemaTemp.setSignDate(iPrpPmainCovernoteSchema.getSignDate());                 //签单日期
          		prpCmainCovernoteSchemaTemp.setShareHolderFlag(iPrpPmainCovernoteSchema.getShareHolderFlag());   //是否股东
          		prpCmainCovernoteSchemaTemp.setAgreementNo(iPrpPmainCovernoteSchema.getAgreementNo());           //协议编号
          		prpCmainCovernoteSchemaTemp.setInquiryNo(iPrpPmainCovernoteSchema.getInquiryNo());               //询价单号
          		prpCmainCovernoteSchemaTemp.setRemark(iPrpPmainCovernoteSchema.getRemark());                     //备注
          		prpCmainCovernoteSchemaTemp.setManualType(iPrpPmainCovernoteSchema.getManualType());             //手工保单类型
          		prpCmainCovernoteSchemaTemp.setVisaCode(iPrpPmainCovernoteSchema.getVisaCode());             //认证码
          		
    return prpCmainCovernoteSchemaTemp;

}

//查询方法
public void querySum(String iWherePart) throws UserException,Exception
{
  // Opens its own pool and closes it in finally, like the other single-argument wrappers.
  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  		{
  		querySum(dbpool,iWherePart);
  		}
  catch(Exception e)
  			{
  			throw e;
  			}
  finally
  		{dbpool.close();
  		}

}

//查询方法
public void querySum(DbPool dbpool, String iWherePart) throws UserException,Exception
{
  String strSqlStatement="";
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  // Clears the list, then replaces it with what findSumByConditions builds from the totals; with
  // no GROUP BY inside iWherePart, the statement yields one row summing all matching records.
  initArr();
  strSqlStatement=" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium FROM PrpCmainCovernote WHERE "
                  + iWherePart;
  schemas=dbPrpCmainCovernote.findSumByConditions(dbpool,strSqlStatement);

}

//查询方法
public void querySum1(String iWherePart) throws UserException,Exception
{
  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  		{
  		querySum1(dbpool,iWherePart);
  		}
  catch(Exception e)
  			{
  			throw e;
  			}
  finally
  		{dbpool.close();
  		}

}

//查询方法
public void querySum1(DbPool dbpool, String iWherePart) throws UserException,Exception
{
  String strSqlStatement="";
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  initArr();
  // Currency and StartDate are selected beside the sums with no GROUP BY here, so any grouping
  // those columns need has to be written at the end of iWherePart.
  strSqlStatement=" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium,Currency,StartDate FROM PrpCmainCovernote WHERE "
                  + iWherePart;
  schemas=dbPrpCmainCovernote.findSum1ByConditions(dbpool,strSqlStatement);

}

//统计查询方法
public void querySumForDuty(String iWherePart,String iOthWherePart ) throws UserException,Exception
{
  DbPool dbpool=new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try
  		{
  		querySumForDuty(dbpool,iWherePart,iOthWherePart);
  		}
  catch(Exception e)
  			{
  			throw e;
  			}
  finally
  		{dbpool.close();
  		}

}

//统计查询方法
public void querySumForDuty(DbPool dbpool, String iWherePart,String iOthWherePart) throws UserException,Exception
{
  String strSqlStatement="";
  PrpCmainCovernoteSchema tPrpCmainCovernoteSchema = null;
  initArr();

  // Sums are grouped per ClassCode, RiskCode, Currency, StartDate and EndDate. iOthWherePart comes
  // after the GROUP BY, so it can hold a HAVING or ORDER BY clause, or be empty.
  strSqlStatement=" SELECT sum(SumAmount) as SumAmount,sum(SumPremium) as SumPremium, ClassCode,RiskCode,Currency,StartDate,EndDate"
                    + " FROM PrpCmainCovernote WHERE "
                    + iWherePart
                    + " GROUP BY ClassCode,RiskCode,Currency,StartDate,EndDate"
                    + iOthWherePart ;

  // Rows are read directly through the caller's pool rather than through DBPrpCmainCovernote. Each
  // row becomes a partial record holding only the grouping columns and the two sums, appended
  // through setArr in result order.
  ResultSet rs=dbpool.query(strSqlStatement);
  while(rs.next())
  {
        tPrpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
        tPrpCmainCovernoteSchema.setClassCode(rs.getString("ClassCode"));
        tPrpCmainCovernoteSchema.setRiskCode(rs.getString("RiskCode"));
        tPrpCmainCovernoteSchema.setCurrency(rs.getString("Currency"));
        // Dates and numbers become text by string concatenation. A NULL date gives the text null,
        // and getDouble returns 0 for NULL, so a missing sum becomes 0.0.
        tPrpCmainCovernoteSchema.setStartDate(rs.getDate("StartDate")+"");
        tPrpCmainCovernoteSchema.setEndDate(rs.getDate("EndDate")+"");
        tPrpCmainCovernoteSchema.setSumAmount(rs.getDouble("SumAmount")+"");
        tPrpCmainCovernoteSchema.setSumPremium(rs.getDouble("SumPremium")+"");
        //数组赋值与更新
        setArr(tPrpCmainCovernoteSchema);
  }
}

//查询方法
//主条件WhPart为prpjpayrefrec表中条件
public void checkPolicy(String iWherePart, int iLimitCount) throws Exception
{
  // The count limit is checked with getCount(iWherePart) before the join runs, and a limit of 0 or
  // less skips the check. The thrown UserException names checkPolicy.
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  if ((iLimitCount > 0)&&(dbPrpCmainCovernote.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCmainCovernote.checkPolicy");
  initArr();
  // Joins PrpJpayRefRec with prpcmain on policyno, so iWherePart may refer to columns of both
  // tables; it is appended after an and.
  String strSqlStatement="select prpcmain.* from PrpJpayRefRec,prpcmain  "
                    + "where prpjpayrefrec.policyno = prpcmain.policyno and " 
                    + iWherePart;

  DbPool dbpool=new DbPool();
  // The pool is created outside the try but opened inside it, so a failure while opening still
  // reaches the catch blocks and the finally, which closes the pool.
  try
  {
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    PrpCmainCovernoteSchema  tPrpCmainCovernoteSchema=null;
    ResultSet resultSet = dbpool.query(strSqlStatement);
    while (resultSet.next())
    {
         tPrpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
         // Only OthFlag and PolicyNo are copied from each joined row; every other field of these
         // records stays unset.
         tPrpCmainCovernoteSchema.setOthFlag(resultSet.getString("OthFlag"));
         tPrpCmainCovernoteSchema.setPolicyNo(resultSet.getString("PolicyNo"));
         setArr(tPrpCmainCovernoteSchema);
    }
    resultSet.close();
    dbpool.close();
  }
  catch (java.sql.SQLException sqlException)
  {
      dbpool.close();
      throw sqlException;
  }
  catch (javax.naming.NamingException namingException)
  {
      dbpool.close();
      throw namingException;
  }
  catch (Exception e)
  {
      dbpool.close();
      throw e;
  }
  finally
  {
      dbpool.close();
  }
}


/**
 * Works like checkPolicy but joins PrpJpayRefMain instead of PrpJpayRefRec; its limit error also
 * carries the name checkPolicy.
 */
public void checkPolicyPackage(String iWherePart, int iLimitCount) throws Exception
{
  DBPrpCmainCovernote dbPrpCmainCovernote=new DBPrpCmainCovernote();
  if ((iLimitCount > 0)&&(dbPrpCmainCovernote.getCount(iWherePart) > iLimitCount)) throw new UserException(-98, -1003, "BLPrpCmainCovernote.checkPolicy");
  initArr();
  String strSqlStatement="select prpcmain.* from PrpJpayRefMain,prpcmain  "
                    + "where PrpJpayRefMain.policyno = prpcmain.policyno and " 
                    + iWherePart;

  DbPool dbpool=new DbPool();
  try
  {
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    PrpCmainCovernoteSchema  tPrpCmainCovernoteSchema=null;
    ResultSet resultSet = dbpool.query(strSqlStatement);
    while (resultSet.next())
    {
         tPrpCmainCovernoteSchema = new PrpCmainCovernoteSchema();
         tPrpCmainCovernoteSchema.setOthFlag(resultSet.getString("OthFlag"));
         tPrpCmainCovernoteSchema.setPolicyNo(resultSet.getString("PolicyNo"));
         setArr(tPrpCmainCovernoteSchema);
    }
    resultSet.close();
    dbpool.close();
  }
  catch (java.sql.SQLException sqlException)
  {
      dbpool.close();
      throw sqlException;
  }
  catch (javax.naming.NamingException namingException)
  {
      dbpool.close();
      throw namingException;
  }
  catch (Exception e)
  {
      dbpool.close();
      throw e;
  }
  finally
  {
      dbpool.close();
  }
}


/**
 * Empty entry point; running the class does nothing.
 */
public static void main(String[] args) {}
}

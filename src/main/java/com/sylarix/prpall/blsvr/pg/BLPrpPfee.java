/*
 * Loads, reshapes and saves PrpPfee rows held in one in-memory Vector of PrpPfeeSchema, keyed by
 * endorsement number. The query and getData methods replace that Vector from the database, and
 * every later method reads or rewrites it, so one of them must run first. save and cancel write
 * through a caller's DbPool; their no-pool overloads open the DDCCDATASOURCE pool, wrap the work
 * in a transaction and close it. getRefPfee, getRefPfeeLimit and getAccountData compute refund
 * amounts still outstanding and reuse each row's Flag to carry that figure. backWard, settle,
 * settleAll and settleBeforeSave reconcile Flag values with the policy's BLPrpCfee, matching rows
 * by currency.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPfee;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.text.DecimalFormat;
import java.util.Vector;

public class BLPrpPfee{

  /**
   * Working set shared by every method; the query and getData methods replace the whole reference
   * rather than appending to it.
   */
  private Vector schemas = new Vector();
/**
 * 清空Vector
 */
public void initArr() throws Exception{
	schemas = new Vector();
}
/**
 * 向Vector里添加Schema
 */
public void setArr(PrpPfeeSchema iPrpPfeeSchema) throws Exception{
  try{
    schemas.add(iPrpPfeeSchema);
  }catch(Exception e){
     throw e;
  }
}
/**
 * 从Vector里取出第i个Schema
 */
public PrpPfeeSchema getArr(int i) throws Exception{
  PrpPfeeSchema aPrpPfeeSchema = null;
  try{
      // Vector.get throws ArrayIndexOutOfBoundsException when i is outside 0..size-1, and the
      // exception is rethrown unchanged.
      aPrpPfeeSchema = (PrpPfeeSchema)schemas.get(i);
  }catch(Exception e){
      throw e;
  }
  return aPrpPfeeSchema;
}
/**取得Vector的大小
 * @exception 不返回出错信息
 */
public int getSize() throws Exception{
    return schemas.size();
}
/**
 * 移除Vector中第i个Schema
 */
public void remove(int i) throws Exception{
  try{
    schemas.remove(i);
  }catch(Exception e){
    throw e;
  }
}
/**
 * 查询方法，调用数据库操作类查询sql语句
 * @param iWherePart String  where部分的查询条件
 * @exception 数据库查询错误
 */
public void query(String iWherePart) throws UserException,Exception{
  //--设置默认限制查询条数
	  query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
/**
 * 查询方法，调用数据库操作类查询sql语句
 * @param iWherePart String  where部分的查询条件
 * @exception 数据库查询错误
 */
public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
  String strSqlStatement = "";
  DBPrpPfee dbPrpPfee = new DBPrpPfee();

  //--增加数目控制
  if (iLimitCount > 0)
  {
    if (dbPrpPfee.getCount(iWherePart)>iLimitCount)
   	  throw new UserException(-98,-1003,"BLPrpPfee.query");
  }

  initArr();
  strSqlStatement = " SELECT * FROM PrpPfee WHERE " + iWherePart;
  // iWherePart is appended as raw SQL text, so the caller builds the complete condition, including
  // its own quoting.
  schemas = dbPrpPfee.findByConditions(strSqlStatement);
}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		// --设置默认限制查询条数
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPfee dbPrpPfee = new DBPrpPfee();

		// --增加数目控制
		if (iLimitCount > 0) {
			// The count is taken through DBPrpPfee without the given pool, so it can run on a
			// different connection from the find that follows.
			if (dbPrpPfee.getCount(iWherePart) > iLimitCount)
				throw new UserException(-98, -1003, "BLPrpPfee.query");
		}

		initArr();
		strSqlStatement = " SELECT * FROM PrpPfee WHERE " + iWherePart;
		schemas = dbPrpPfee.findByConditions(dbpool, strSqlStatement);
	}

/**
 * 根据iWherePart返回根据Currency1分组后的数据
 * @param iWherePart String  where部分的查询条件
 * @exception 数据库查询错误
 **/
public void querySumByCurrency1(DbPool dbpool,String iWherePart) throws UserException,Exception{
  String strSqlStatement = "";
  ResultSet rs = null;
  initArr();
  // Each result row becomes a schema with only Currency1 and ChgPremium1 set. For example, two
  // rows in USD of 100 and 50 produce one schema with Currency1 USD and ChgPremium1 "150.0".
  strSqlStatement = " SELECT Currency1,Sum(ChgPremium1) As ChgPremium1 FROM PrpPfee WHERE " + iWherePart + " Group By Currency1";
  rs = dbpool.executeQuery(strSqlStatement);
  while (rs.next()){
    PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
    prpPfeeSchema.setCurrency1(rs.getString("Currency1"));
    // getDouble returns 0 for a NULL sum, which gives "0.0". Appending "" turns the double into
    // its Java string form.
    prpPfeeSchema.setChgPremium1(rs.getDouble("ChgPremium1") + "");
    setArr(prpPfeeSchema);
  }
 }


/**
 * 数据存入数据库
 * @param DbPool 数据库连接池
 * @exception 数据存入数据库失败
 */
public void save(DbPool dbpool) throws Exception{
  DBPrpPfee dbPrpPfee = new DBPrpPfee();
  int i = 0;

  // A single DBPrpPfee is reused: each schema is loaded with setSchema and then inserted. This
  // overload opens no transaction, so the caller commits or rolls back.
  for (i=0;i<schemas.size();i++){
      dbPrpPfee.setSchema((PrpPfeeSchema)schemas.get(i));
      dbPrpPfee.insert(dbpool);
  }
}
/**
 * 数据存入数据库
 * @param DbPool 数据库连接池
 * @exception 数据存入数据库失败
 */
public void save() throws Exception{
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

  try{
      // The inserts are all-or-nothing: any failure rolls back every row inserted so far and
      // rethrows, and the finally block always closes the pool.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
   }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
   }finally{
      dbpool.close();
   }
 }

/**
 * 根据批单号删除PrpPfee数据
 * @param DbPool 数据连接池
 * @param iEndorseNo 批单号码
 */
public void cancel(DbPool dbpool,String iEndorseNo) throws Exception{
  String strSqlStatement = "";
  // Deletes every PrpPfee row of the endorsement. escapeSqlLiteral doubles embedded single quotes
  // so the number stays inside the literal.
  strSqlStatement = " DELETE FROM PrpPfee WHERE EndorseNo= '" + escapeSqlLiteral(iEndorseNo) + "'" ;

  dbpool.delete(strSqlStatement);
}
/**
 * 根据批单号删除PrpPfee数据
 * @param iEndorseNo 批单号码
 */
public void cancel(String iEndorseNo) throws Exception{
  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

   try{
     dbpool.beginTransaction();
     cancel(dbpool,iEndorseNo);
     dbpool.commitTransaction();
   }catch(Exception e){
     dbpool.rollbackTransaction();
     throw e;
   }finally{
     dbpool.close();
   }
 }
/**
 * 从数据库取数据，根据批单号得到Schema
 * @param iEndorseNo String 要查询的批单号码
 */
public void getData(String iEndorseNo) throws Exception{
 DbPool dbpool = new DbPool();
 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
 try{
   // A read needs no transaction; the finally block closes the pool even when the lookup throws.
   getData(dbpool, iEndorseNo);
 }finally{
   dbpool.close();
 }
 }
/**
 * 从数据库取数据，根据批单号得到Schema
 * @param iEndorseNo String 要查询的批单号码
 * @exception 没找到纪录时的错误提示
 */
public void getData(DbPool dbpool, String iEndorseNo) throws Exception{
  DBPrpPfee dbPrpPfee = new DBPrpPfee();
  // Replaces the Vector with whatever findByEndorseNo returns for the endorsement number.
  schemas = dbPrpPfee.findByEndorseNo(dbpool,iEndorseNo);
}
/**
 * 向Vector指定位置添加Schema
 * @exception 序号超出Vector范围
 */
public void setArr(PrpPfeeSchema iPrpPfeeSchema,int i) throws Exception{
  try{
    // setElementAt overwrites the element in place and needs 0 <= i < size. It never grows the
    // Vector, unlike the one-argument setArr.
    schemas.setElementAt(iPrpPfeeSchema,i);

  }catch(Exception e){
    throw e;
  }
}
/**
 * 此方法按PrpPfee记录的标志（U、I、D、B）把数据更新回PrpCfee
 * 前台在submit到后台数据之前，可以先把此方法调用一次
 * 将被更新的数据放入BLPrpCfee中
 * @param BLPrpCfee
 */
public BLPrpCfee backWard(BLPrpCfee blPrpCfee) throws Exception{
  PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
  PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();

  int intCurr = 0;		//币别所在位置
  int intFindFlag = 0;  //是否找到相同币别
  int index = 0;

  int i = 0 ;
  int j = 0 ;
  System.out.println("BLPrpPfee.backWard_1");
  System.out.println(getSize());
  if(getSize()>0)
  {
    for (i=0;i<getSize();i++)
    {
      prpPfeeSchema = this.getArr(i);
      // The length test comes before substring(0,1), which would throw on an empty Flag. A Flag
      // has only one first character, so each row takes at most one of the four branches.
      if(prpPfeeSchema.getFlag().length()>0&&prpPfeeSchema.getFlag().substring(0,1).equals("U"))
      {
        intCurr = blPrpCfee.search(prpPfeeSchema.getCurrency());
        if (intCurr>=0)
        {
          prpCfeeSchema = blPrpCfee.PEvaluateC(prpPfeeSchema);
          blPrpCfee.setArr(intCurr,prpCfeeSchema);
        }
      }

      if(prpPfeeSchema.getFlag().length()>0&&prpPfeeSchema.getFlag().substring(0,1).equals("I"))
      {
        intCurr = blPrpCfee.search(prpPfeeSchema.getCurrency());
        if (intCurr>=0)
        {
          blPrpCfee.remove(intCurr);
        }
      }

      if(prpPfeeSchema.getFlag().length()>0&&prpPfeeSchema.getFlag().substring(0,1).equals("D"))
      {
        // This loop does not stop at the first match, so when a currency occurs more than once,
        // intCurr ends on its last index.
        for(j=0;j<blPrpCfee.getSize();j++)
        {
          prpCfeeSchema = blPrpCfee.getArr(j);
          if(prpPfeeSchema.getCurrency().equals(prpCfeeSchema.getCurrency()))
          {
            intCurr = j;
            intFindFlag = 1;
          }
        }
        if(intFindFlag==0)
        {
          intCurr = blPrpCfee.getSize();
        }
        prpCfeeSchema = blPrpCfee.PEvaluateC(prpPfeeSchema);
        // blPrpCfee.append receives the position worked out above, which is the size when no
        // currency matched, so the new row then goes after all existing ones.
        blPrpCfee.append(intCurr,prpCfeeSchema);
      }

      if(prpPfeeSchema.getFlag().length()>0&&prpPfeeSchema.getFlag().substring(0,1).equals("B"))
      {
        intCurr = blPrpCfee.search(prpPfeeSchema.getCurrency());
        if (intCurr>=0)
        {
          prpCfeeSchema = blPrpCfee.PEvaluateC(prpPfeeSchema);
          blPrpCfee.setArr(intCurr,prpCfeeSchema);
        }
      }
    }
    return blPrpCfee;
  }
  else
  {
    return blPrpCfee;
  }
}
 /**
 * 获取退保时的退保费金额（合单情况下）以及在PrpJrefRec中锁定关联金额
 */
public void getRefPfee(String iEndorseNo) throws Exception{
  PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
  BLPrpJrefRec blPrpJrefRec = null;
  DBPrpPfee dbPrpPfee = new DBPrpPfee();
  DecimalFormat tDF=new DecimalFormat("0.00");

  String strWherePart = "";
  String strSQL = "";
  double payFee = 0.00;
  double realPayFee = 0.00;
  int i = 0;

  try{

    strSQL = "SELECT PrpPfee.* FROM PrpPfee,PrpPhead WHERE "
           + "PrpPfee.EndorseNo=PrpPhead.EndorseNo AND "
           + "PrpPfee.EndorseNo LIKE '%"+escapeSqlLiteral(iEndorseNo)+"%' AND "
           + "PrpPhead.UnderWriteFlag='1' "
           + "AND PrpPfee.chgPremium<0";

    this.schemas = dbPrpPfee.findByConditions(strSQL);
    for (i = 0;i<this.getSize();i++)
    {
      prpPfeeSchema = this.getArr(i);
      payFee = Math.abs(Double.parseDouble(prpPfeeSchema.getChgPremium()));

      //获取应退次保费已实现金额
      realPayFee = 0.00;
      // Realized amounts are PrpJrefRec rows for this endorsement whose Flag does not start with
      // '1'. Their PayFee values are summed without rounding here.
      strWherePart = "CertiNo='" + prpPfeeSchema.getEndorseNo() + "' AND substr(Flag,1,1)<>'1'";
      blPrpJrefRec = new BLPrpJrefRec();
      blPrpJrefRec.query(strWherePart);
      for (int j = 0;j<blPrpJrefRec.getSize();j++)
      {
        realPayFee = realPayFee + Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee());
      }

      // Example: ChgPremium "-250.5" with linked PayFee values 100 and 50 gives ChgPremium
      // "250.50" and Flag "150.00".
      prpPfeeSchema.setChgPremium(tDF.format(payFee));
      prpPfeeSchema.setFlag(tDF.format(realPayFee));
      setArr(prpPfeeSchema,i);

    }


  }catch(Exception e){
    throw e;
  }

}

 /**
 * 获取退保时的退保费金额（合单情况下）以及在PrpJrefRec中锁定关联金额
 * 共保保单按共保比例折算金额
 */
public void getRefPfee(String iEndorseNo,String iPowerCondition) throws Exception{
  PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
  BLPrpJrefRec blPrpJrefRec = null;
  DBPrpPfee dbPrpPfee = new DBPrpPfee();
  DecimalFormat tDF=new DecimalFormat("0.00");
  DBPrpCmain dbPrpCmain = new DBPrpCmain();
  BLPrpCcoins blPrpCcoins = null;

  String strWherePart = "";
  String strSQL = "";
  double payFee = 0.00;
  double realPayFee = 0.00;
  double dbRate = 0.0;
  int i = 0;

  try{

    strSQL = "SELECT DISTINCT PrpPfee.* FROM "
    	   + "PrpPfee,PrpPhead,PrpCmain WHERE "
           + "PrpPfee.EndorseNo=PrpPhead.EndorseNo AND "
           + "PrpPhead.PolicyNo=PrpCmain.PolicyNo AND "
           + "SUBSTR(PrpCmain.othFlag,4,1)<>'1' AND " 
           + "PrpPfee.EndorseNo LIKE '%"+escapeSqlLiteral(iEndorseNo)+"%' AND "
           + "PrpPhead.UnderWriteFlag IN ('1','3') "
           + "AND PrpPfee.chgPremium<0 " + iPowerCondition;

    this.schemas = dbPrpPfee.findByConditions(strSQL);
    for (i = 0;i<this.getSize();i++)
    {

      prpPfeeSchema = this.getArr(i);          
      // DBPrpCmain is reused across rows, and getInfo reloads it with the policy of the current
      // refund row.
      dbPrpCmain.getInfo(prpPfeeSchema.getPolicyNo());
      
      dbRate = 1.00;		// 共保比例
      
      // 共保保单按共保比例折算金额
      if (dbPrpCmain.getCoinsFlag().trim().equals("1")||
          dbPrpCmain.getCoinsFlag().trim().equals("3"))
      {
      	blPrpCcoins = new BLPrpCcoins();
      	// 查询共保信息
      	strWherePart = " CoinsType='1'" 
      		+ " And PolicyNo='" + dbPrpCmain.getPolicyNo().trim() + "'";
      	// A limit of 0 skips the count check inside BLPrpCcoins.query.
      	blPrpCcoins.query(strWherePart,0);
      	if (blPrpCcoins.getSize()<=0)
      	{
      		throw new UserException(-98, -1003, "BLPrpPfee.getRefPfee","单号" +
      			   prpPfeeSchema.getEndorseNo() + "相关联的保单" +
      			   dbPrpCmain.getPolicyNo().trim() + "没有共保信息，请确认!");	
      	}
      	dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.00;
      }        
      
      // Example: ChgPremium "-1000" with CoinsRate "60" gives dbRate 0.6 and payFee 600.00.
      payFee = Str.round((Math.abs(Double.parseDouble(prpPfeeSchema.getChgPremium()))*dbRate),2);

      //获取应付次保费已实现金额
      realPayFee = 0.00;
      strWherePart = "CertiNo='" + prpPfeeSchema.getEndorseNo() + "' AND substr(Flag,1,1)<>'1'";
      blPrpJrefRec = new BLPrpJrefRec();
      blPrpJrefRec.query(strWherePart);
      for (int j = 0;j<blPrpJrefRec.getSize();j++)
      {
        // Each PayFee is scaled and rounded to two places before it is added. With rate 0.6,
        // PayFee values 200 and 150 give 120 + 90 = 210.
        realPayFee = realPayFee + Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee())*dbRate,2);
      }
      
      // A row whose realized amount reaches the refund is removed. Stepping i back keeps the
      // element that shifted into slot i from being skipped. In the example above, 600 > 210, so
      // the row stays with ChgPremium "600.00" and Flag "210.00".
      if (payFee<=realPayFee)
      {
      	this.remove(i);
      	i = i-1;
      }
      else
      {
        prpPfeeSchema.setChgPremium(tDF.format(payFee));
        prpPfeeSchema.setFlag(tDF.format(realPayFee));
        setArr(prpPfeeSchema,i);
      }
    }

	}catch(UserException ue){
    throw ue;
  }catch(Exception e){
    throw e;
  }

}
/**
 * 获取退保时的退保费金额（合单情况下）以及在PrpJrefRec中锁定关联金额
 * 共保保单按共保比例折算金额
 * 增加查询数量控制
 */
public void getRefPfeeLimit(String iEndorseNo,String iPowerCondition) throws Exception{
  PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
  BLPrpJrefRec blPrpJrefRec = null;
  DBPrpPfee dbPrpPfee = new DBPrpPfee();
  DecimalFormat tDF=new DecimalFormat("0.00");
  DBPrpCmain dbPrpCmain = new DBPrpCmain();
  BLPrpCcoins blPrpCcoins = null;

  String strWherePart = "";
  String strSQL = "";
  double payFee = 0.00;
  double realPayFee = 0.00;
  double dbRate = 0.0;
  int i = 0;
  int intCount = 0;

  DbPool dbpool = new DbPool();
  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
  try{
	// 增加查询条数控制
    strSQL = "SELECT Count(*) FROM "
    	   + "PrpPfee,PrpPhead,PrpCmain " 
           + ",(SELECT SUM(PayFee) AS PayFee,CertiNo FROM PrpJrefRec "
           + " WHERE CertiType='E' AND SUBSTR(Flag,1,1)<>'1' GROUP BY CertiNo ) PrpJref "
           + "WHERE "
           + "PrpPfee.EndorseNo=PrpPhead.EndorseNo AND "
           + "PrpPfee.EndorseNo=PrpJref.CertiNo(+) AND " 
           + "(PrpJref.CertiNo IS NULL OR ABS(PrpPfee.ChgPremium)!=PrpJref.PayFee) AND " //如果CertiType='E'的金额与PrpJef.PayFee不相等，则还需判断退保金额与关联金额关系
           + "PrpPhead.PolicyNo=PrpCmain.PolicyNo AND "
           + "SUBSTR(PrpCmain.othFlag,4,1)<>'1' AND " 
           + "PrpPfee.EndorseNo LIKE '%"+escapeSqlLiteral(iEndorseNo)+"%' AND "
           + "PrpPhead.UnderWriteFlag IN ('1','3') "
           + "AND PrpPfee.chgPremium<0 " + iPowerCondition;

	ResultSet resultSet = dbpool.query(strSQL);
	if(resultSet.next())
		intCount = resultSet.getInt(1);
	resultSet.close();
	// The count query and the data query must keep the same FROM and WHERE text, or the limit
	// would check a different row set from the one loaded.
	if (intCount > Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim()))
	  throw new UserException(-98,-1003,"BLPrpPee.getRefPfeeLimit");

	strSQL = "SELECT DISTINCT PrpPfee.* FROM "
		   + "PrpPfee,PrpPhead,PrpCmain " 		
		   + ",(SELECT SUM(PayFee) AS PayFee,CertiNo FROM PrpJrefRec "
		   + " WHERE CertiType='E' AND SUBSTR(Flag,1,1)<>'1' GROUP BY CertiNo ) PrpJref "
		   + "WHERE "
		   + "PrpPfee.EndorseNo=PrpPhead.EndorseNo AND "
		   + "PrpPfee.EndorseNo=PrpJref.CertiNo(+) AND " 
       + "(PrpJref.CertiNo IS NULL OR ABS(PrpPfee.ChgPremium)!=PrpJref.PayFee) AND " //如果CertiType='E'的金额与PrpJef.PayFee不相等，则还需判断退保金额与关联金额关系 
		   + "PrpPhead.PolicyNo=PrpCmain.PolicyNo AND "
		   + "SUBSTR(PrpCmain.othFlag,4,1)<>'1' AND " 
		   + "PrpPfee.EndorseNo LIKE '%"+escapeSqlLiteral(iEndorseNo)+"%' AND "
		   + "PrpPhead.UnderWriteFlag IN ('1','3') "
		   + "AND PrpPfee.chgPremium<0 " + iPowerCondition;
	
    // From here the per-row handling matches getRefPfee(String,String), but every lookup passes
    // this method's own pool.
    this.schemas = dbPrpPfee.findByConditions(dbpool,strSQL);
    for (i = 0;i<this.getSize();i++)
    {

      prpPfeeSchema = this.getArr(i);          
      dbPrpCmain.getInfo(dbpool,prpPfeeSchema.getPolicyNo());
      
      dbRate = 1.00;		// 共保比例
      
      // 共保保单按共保比例折算金额
      if (dbPrpCmain.getCoinsFlag().trim().equals("1")||
          dbPrpCmain.getCoinsFlag().trim().equals("3"))
      {
      	blPrpCcoins = new BLPrpCcoins();
      	// 查询共保信息
      	strWherePart = " CoinsType='1'" 
      		+ " And PolicyNo='" + dbPrpCmain.getPolicyNo().trim() + "'";
      	blPrpCcoins.query(dbpool,strWherePart,0);
      	if (blPrpCcoins.getSize()<=0)
      	{
      		throw new UserException(-98, -1003, "BLPrpPfee.getRefPfee","单号" +
      			   prpPfeeSchema.getEndorseNo() + "相关联的保单" +
      			   dbPrpCmain.getPolicyNo().trim() + "没有共保信息，请确认!");	
      	}
      	dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.00;
      }        
      
      payFee = Str.round((Math.abs(Double.parseDouble(prpPfeeSchema.getChgPremium()))*dbRate),2);

      //获取应付次保费已实现金额
      realPayFee = 0.00;
      strWherePart = "CertiNo='" + prpPfeeSchema.getEndorseNo() + "' AND substr(Flag,1,1)<>'1'";
      blPrpJrefRec = new BLPrpJrefRec();
      blPrpJrefRec.query(dbpool,strWherePart);
      for (int j = 0;j<blPrpJrefRec.getSize();j++)
      {
        realPayFee = realPayFee + Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee())*dbRate,2);
      }
      
      // In-loop removal with i stepped back, as in getRefPfee(String,String), so no row is skipped
      // after a removal.
      if (payFee<=realPayFee)
      {
      	this.remove(i);
      	i = i-1;
      }
      else
      {
        prpPfeeSchema.setChgPremium(tDF.format(payFee));
        prpPfeeSchema.setFlag(tDF.format(realPayFee));
        setArr(prpPfeeSchema,i);
      }
    }

	}catch(UserException ue){
    throw ue;
  }catch(Exception e){
    throw e;
  }finally{
    dbpool.close();
  }

}

/**
 * 从数据库取数据,得到退保核销信息
 * @param iWherePart String 查询条件
 */
public void getAccountData(String iWherePart,String iOrderPart) throws Exception{
 DbPool dbpool = new DbPool();
 try{
   dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   getAccountData(dbpool, iWherePart,iOrderPart);
 }catch(Exception e){
 	throw e;
 }finally{
   dbpool.close();
 }

}

/**
 * 从数据库取数据，得到退保核销信息
 * @param iWherePart String 查询条件
 * @exception 没找到纪录时的错误提示
 */
public void getAccountData(DbPool dbpool, String iWherePart, String iOrderPart) throws Exception{
	String strSQL = "";
	DBPrpPfee dbPrpPfee = new DBPrpPfee();
	PrpPfeeSchema schema = null;
	BLAccRawVoucher blAccRawVoucher = new BLAccRawVoucher();

	ChgDate chgDate = new ChgDate();

	strSQL =
		"SELECT PrpPfee.EndorseNo,PrpPfee.PolicyNo,PrpPfee.RiskCode,PrpPfee.Currency,PrpPhead.ValidDate,"
			+ "PrpPfee.ChgPremium "
			+ "FROM PrpPfee,PrpPhead,PrpCmain "
			+ "WHERE PrpPfee.EndorseNo=PrpPhead.EndorseNo AND "
			+ "PrpPhead.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND "
			+ "(SUBSTR(PrpCmain.othFlag,4,1)<>'1' OR SUBSTR(PrpCmain.othFlag,4,1)='1'  AND PrpCmain.PolicyNo IN ("
			+ "SELECT A.PolicyNo1 FROM AccRawVoucher A,PrpCmain B WHERE A.PolicyNo1=B.PolicyNo "
			+ "AND SUBSTR(B.othFlag,4,1)='1' AND "
			+ "A.ReceiptType='R00' AND A.PolicyType1='P' "
			+ "UNION "
			+ "SELECT A.PolicyNo1 FROM AccRawVoucherHis A,PrpCmain B "
			+ "WHERE A.PolicyNo1=B.PolicyNo "
			+ "AND SUBSTR(B.othFlag,4,1)='1' AND "
			+ "A.ReceiptType='R00' AND A.PolicyType1='P')) AND "
			+ "PrpPhead.UnderWriteFlag IN ('1','3') AND "
			+ "PrpPfee.chgPremium<0 AND " + iWherePart + iOrderPart;

	try {
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			schema = new PrpPfeeSchema();
			schema.setPolicyNo(rs.getString("PolicyNo"));
			schema.setEndorseNo(rs.getString("EndorseNo"));
			schema.setRiskCode(rs.getString("RiskCode"));
			schema.setCurrency(rs.getString("Currency"));
			// rs.getDate gives a java.sql.Date; appending "" stores it as yyyy-mm-dd, or as "null"
			// when the date is missing.
			schema.setChgAmount(rs.getDate("ValidDate") + "");
			schema.setChgPremium(rs.getDouble("ChgPremium") + "");
			// Rows are appended to whatever the Vector already holds; this method does not call
			// initArr.
			setArr(schema);
		}
		rs.close();

		// Money is converted with SumMoney / ExchangeRate and grouped per endorsement. UNION ALL
		// over the live and history voucher tables can give the same endorsement two rows, and the
		// matching loop below adds both.
		strSQL =
			"SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 "
				+ "FROM AccRawVoucher WHERE PolicyType1='E' AND "
				+ "ItemCode IN ('4101','2121') AND "
				+ "PolicyNo1 IN ("
				+ "SELECT DISTINCT PrpPfee.EndorseNo FROM PrpPfee,PrpPhead,PrpCmain "
				+ "WHERE PrpPfee.EndorseNo=PrpPhead.EndorseNo AND "
				+ "PrpPhead.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND "
				+ "PrpPhead.UnderWriteFlag IN ('1','3') AND "
				+ "PrpPfee.chgPremium<0 AND "+iWherePart+")"
				+ " GROUP BY PolicyNo1 "
				+ "UNION ALL"
				+ " SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1"
				+ " FROM AccRawVoucherHis WHERE PolicyType1='E' AND"
				+ " ItemCode IN ('4101','2121') AND"
				+ " PolicyNo1 IN ("
				+ "SELECT DISTINCT PrpPfee.EndorseNo FROM PrpPfee,PrpPhead,PrpCmain"
				+ " WHERE PrpPfee.EndorseNo=PrpPhead.EndorseNo AND"
				+ " PrpPhead.PolicyNo=PrpCmain.PolicyNo AND SUBSTR(PrpCmain.OthFlag,7,1)<>'N' AND"
				+ " PrpPhead.UnderWriteFlag IN ('1','3') AND"
				+ " PrpPfee.chgPremium<0 AND "+iWherePart+")"
				+ " GROUP BY PolicyNo1 ";
		blAccRawVoucher.initArr();
		rs = dbpool.query(strSQL);
		while (rs.next()) {
			AccRawVoucherSchema schematmp = new AccRawVoucherSchema();
			schematmp.setPolicyNo1(rs.getString("PolicyNo1"));
			schematmp.setSumMoney(rs.getDouble("SumMoney") + "");
			blAccRawVoucher.setArr(schematmp);
		}
		rs.close();
		
		// 过滤掉差额在容差范围内（已核销）的纪录
		for (int i = 0; i < getSize(); i++) {
			schema = new PrpPfeeSchema();
			schema = getArr(i);
			double dblChgPremium = Double.parseDouble(schema.getChgPremium());
			double dblRawMoney = 0;
			// Matched voucher rows are removed, with j stepped back, so later schemas scan fewer
			// rows and each voucher row is counted once.
			for (int j = 0; j < blAccRawVoucher.getSize(); j++) {
				AccRawVoucherSchema schematmp = blAccRawVoucher.getArr(j);
				if (schema.getEndorseNo().equals(schematmp.getPolicyNo1())) {
					dblRawMoney += Double.parseDouble(schematmp.getSumMoney());
					blAccRawVoucher.remove(j);
					j--;
				}
			}
			// 人民币容差0.005，非人民币容差0.1
			if ((Math.abs(dblChgPremium - dblRawMoney) < 0.005 && schema.getCurrency().equals("CNY")) ||
				(Math.abs(dblChgPremium - dblRawMoney) < 0.1 && !schema.getCurrency().equals("CNY")))
			{
				remove(i);
				i--;
			} else {
				// Flag receives the raw double difference. For example, -500 minus -480 gives
				// "-20.0", which is not formatted to two places.
				schema.setFlag(String.valueOf(dblChgPremium-dblRawMoney));
				setArr(schema, i);
			}

		}
	} catch (Exception e) {
		throw e;
	}

}
/**前台在submit到后台之前，平衡和UpDate相关关系
 * 1.只保留标志为U、I、D的PrpPfee记录
 * 2.清除PrpCfee中标志不为D的记录的标志，标志为D的记录移除
 */
public void settleBeforeSave(BLPolicy iPolicy) throws Exception{
  int lv_size = 0,i = 0;
  lv_size = getSize();
  PrpPfeeSchema prpPfeeSchema = null;
  // Qualifying rows are appended after the original lv_size rows. Removing index 0 lv_size times
  // then deletes exactly the originals and leaves the appended copies in their original order.
  for(i=0;i<lv_size;i++)
  {
    prpPfeeSchema = this.getArr(i);
    if (prpPfeeSchema.getFlag().length()!=0)
    {
      if(prpPfeeSchema.getFlag().substring(0,1).equals("U")||prpPfeeSchema.getFlag().substring(0,1).equals("I")
         ||prpPfeeSchema.getFlag().substring(0,1).equals("D"))
      {
        setArr(prpPfeeSchema);
      }
    }
  }
  for(i=0;i<lv_size;i++)
  {
    this.remove(0);
  }

  //对BLPrpCfee进行处理,更新PrpCfee
  lv_size = iPolicy.getBLPrpCfee().getSize();
  PrpCfeeSchema prpCfeeSchema = null;
  for (i=0;i<lv_size;i++)
  {
    prpCfeeSchema = iPolicy.getBLPrpCfee().getArr(i);
    // The same append-then-remove pattern runs on BLPrpCfee, relying on its one-argument setArr to
    // append. Non-D rows come back with an empty Flag, and rows whose Flag starts with D are never
    // re-added.
    if (!(prpCfeeSchema.getFlag().length()>0&&prpCfeeSchema.getFlag().substring(0,1).equals("D")))
    {
      prpCfeeSchema.setFlag("");
      iPolicy.getBLPrpCfee().setArr(prpCfeeSchema);
    }
  }
  //移除原有记录，只留下新追加的记录
  for (i=0;i<lv_size;i++)
  {
    iPolicy.getBLPrpCfee().remove(0);
  }
}
/**
 * 将BLPrpPfee中的标志按币别更新到BLPrpCfee
 */
public void settle(BLPolicy iPolicy) throws Exception{

  int i = 0;
  int icurr = 0;
  PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
  for (i=0;i<this.getSize();i++)
  {
    icurr = iPolicy.getBLPrpCfee().search(this.getArr(i).getCurrency());
    if (icurr>=0)
    {
      prpCfeeSchema = iPolicy.getBLPrpCfee().getArr(icurr);
      prpCfeeSchema.setFlag(this.getArr(i).getFlag());
      iPolicy.getBLPrpCfee().setArr(icurr,prpCfeeSchema);
    }
  }
}
/**
 * 将BLPrpPfee中的标志按币别更新到BLPrpCfee
 * BLPrpCfee中没有相同币别的记录时，转换后追加到BLPrpCfee
 */
public void settleAll(BLPolicy iBLPolicy) throws Exception{
  PrpCfeeSchema prpCfeeSchema = new PrpCfeeSchema();
  int index = 0;
  int i = 0;
  int j = 0;

  for (i = 0; i < this.getSize(); i++) {
		index = iBLPolicy.getBLPrpCfee().search(this.getArr(i).getCurrency());
		if (index >= 0) {
			prpCfeeSchema = iBLPolicy.getBLPrpCfee().getArr(index);
			prpCfeeSchema.setFlag(this.getArr(i).getFlag());
			iBLPolicy.getBLPrpCfee().setArr(index, prpCfeeSchema);
		} else {
			// index is reset to the current size on every miss, so each converted row lands after
			// all rows added so far.
			index = iBLPolicy.getBLPrpCfee().getSize();
			prpCfeeSchema = iBLPolicy.getBLPrpCfee().PEvaluateC(this.getArr(i));
			iBLPolicy.getBLPrpCfee().append(index, prpCfeeSchema);
		}
	}
}

/**
 * Doubles each single quote so the value can sit inside a '...' literal; for example, O'Neil
 * becomes O''Neil. A null input returns null, which string concatenation then writes as the text
 * null.
 */
private static String escapeSqlLiteral(String value){
  if (value == null)
    return null;
  return value.replace("'", "''");
}

public static void main(String[] args){
}
}

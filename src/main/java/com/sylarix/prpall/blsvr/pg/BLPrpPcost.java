/*
 * Keeps an in-memory list of endorsement cost rows (PrpPcost) and moves them between the database
 * and other business objects. The query and getData methods fill the list from DBPrpPcost, some
 * after checking a configured row limit. The save and cancel methods insert or delete rows, and
 * their overloads without a pool open the DDCCDATASOURCE pool and run the work in their own
 * transaction. backWard and the settle methods match this list against a BLPrpCcost list by
 * currency, acting on the first character of each row's Flag. The refund and account methods load
 * negative-ChgPremium rows, compare them with amounts already paid, drop rows that are fully
 * settled, and reuse ChgPremium, Flag and ChgAmount to carry the computed figures.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicyCovernote;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.blsvr.cb.BLPrpCcost;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainCovernote;
import com.sylarix.prpall.dbsvr.pg.DBPrpPcost;
import com.sylarix.prpall.schema.PrpCcostSchema;
import com.sylarix.prpall.schema.PrpPcostSchema;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.Vector;

/* ****************************************************************************
 * 类 :	BLPrpPcost
 * 描述 :	批单费用信息
 * ****************************************************************************
 */

public class BLPrpPcost
{
  /**
   * Rows of type PrpPcostSchema; the query and getData methods replace this Vector with the one
   * the DB layer returns, so earlier contents, including rows added through setArr, are lost.
   */
  private Vector schemas = new Vector();

  //--------------------------------------------------------------
 /***************************************************************************
   * 描 述: 初始化Vector（类型为PrpPcostSchema类型)
   * 参 数: 无
   * 返 回: 无
   * 抛出异常: 不可能抛出异常
   * 异常集合: 无
   ***************************************************************************/
public void initArr() throws Exception{
	schemas = new Vector();
	}//end func initArr
    
//--------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 添加PrpPcostSchema实例到已有的Vector（类型为PrpPcostSchema类型)尾部
   * 参 数: iPrpPcostSchema(PrpPcostSchema)
   * 返 回: 无
   * 抛出异常: 不可能抛出异常
   * 异常集合: 无
   ***************************************************************************/
public void setArr(PrpPcostSchema iPrpPcostSchema) throws Exception{
	try{
		// Appends at the end, so the new row's index equals the old getSize().
		schemas.add(iPrpPcostSchema);
		}
	catch(Exception e){throw e;}
	}//end func setArr
    
    //-----------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 从已有的Vector（类型为PrpPcostSchema类型)中提取指定位置的schema
   * 参 数: index(int)
   * 返 回: schema(PrpPcostSchema)
   * 抛出异常: ArrayIndexOutOfBoundsException
   * 异常集合: 无
   ***************************************************************************/
public PrpPcostSchema getArr(int index) throws Exception{
	PrpPcostSchema prpPcostSchema = null;
	try{
		// Throws ArrayIndexOutOfBoundsException for an index outside 0..getSize()-1, and
		// ClassCastException if a non-PrpPcostSchema element was stored.
		prpPcostSchema = (PrpPcostSchema)schemas.get(index);
		}
	catch(Exception e){throw e;}
	return prpPcostSchema;
	}//end func getArr
    
   
    //-------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 从已有的Vector（类型为PrpPcostSchema类型)中删除指定位置的schema
   * 参 数: index(int)
   * 返 回: 无
   * 抛出异常: ArrayIndexOutOfBoundsException
   * 异常集合: 无
   ***************************************************************************/
public void remove(int index) throws Exception{
	// Later elements shift down by one, which is why loops in this class that remove while walking
	// forward decrement their index right after.
	try{schemas.remove(index);}
	catch(Exception e){throw e;}
	}//end func remove
   
  //-----------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 获取已有的Vector（类型为PrpPcostSchema类型)的最大长度
   * 参 数: 无
   * 返 回: index(int)
   * 抛出异常: 不可能抛出异常
   * 异常集合: 无
   ***************************************************************************/
public int getSize() throws Exception{
	// Reflects the current Vector, which a query may have just replaced.
	return schemas.size();
	}//end func getSize
    
    //-------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 获取符合iWherePart条件的Vector（类型为PrpPcostSchema类型）
   * 参 数: iwherePart(String)
   * 返 回: 无
   * 抛出异常: UserException, Exception
   * 异常集合: 无
   ***************************************************************************/
public void query(String iWherePart)
    throws UserException,Exception{
	// The limit comes from the QUERY_LIMIT_COUNT setting, trimmed and parsed; a non-numeric value
	// throws NumberFormatException before any database work.
	query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}//end func query

	//-------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 获取符合iWherePart条件的Vector（类型为PrpPcostSchema类型）,且返回的DB记录数不超过LimitCount
   * 参 数: iwherePart(String)、iLimitCount（Int）
   * 返 回: 无
   * 抛出异常: UserException, Exception
   * 异常集合: 无
   ***************************************************************************/
public void query(String iWherePart, int iLimitCount)
	throws UserException, Exception{
	String strSqlStatement = "";
	DBPrpPcost dbPrpPcost = new DBPrpPcost();

  // A limit of zero or less skips the count check, so callers pass 0 to fetch without any cap.
  if(iLimitCount>0){
    // Only a count strictly above the limit is rejected: with limit 500, 500 matching rows load
    // and 501 throw the UserException.
    if(dbPrpPcost.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpPcost.query");
      }//end if
    }//end if

	// Clearing first means that if findByConditions throws, the instance is left empty rather than
	// holding the previous result.
	initArr();
	// iWherePart is placed after WHERE unchanged, so it must be a complete, non-empty SQL
	// condition, for example EndorseNo='X'.
	strSqlStatement =
		" SELECT * FROM PrpPcost WHERE " + iWherePart;
	schemas = dbPrpPcost.findByConditions(strSqlStatement);
	}//end func query
    		
//-----------------------------------------------------------------------    
 
  /***************************************************************************
   * 描 述: 获取符合iWherePart条件的Vector（类型为PrpPcostSchema类型）
   * 参 数: dbpool(DbPool)、iwherePart(String)
   * 返 回: 无
   * 抛出异常: UserException, Exception
   * 异常集合: 无
   ***************************************************************************/
public void query(DbPool dbpool, String iWherePart)
		throws UserException, Exception{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
		}//end func query

    //-------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 获取符合iWherePart条件的Vector（类型为PrpPcostSchema类型）,且返回的DB记录数不超过LimitCount
   * 参 数: dbpool(DbPool)、iwherePart(String)、iLimitCount（Int）
   * 返 回: 无
   * 抛出异常: UserException, Exception
   * 异常集合: 无
   ***************************************************************************/
public void query(DbPool dbpool, String iWherePart, int iLimitCount)
	throws UserException, Exception{
	String strSqlStatement = "";
	DBPrpPcost dbPrpPcost = new DBPrpPcost();

  // Same limit rule as the version without a pool: zero or less disables the check, and only a
  // count greater than the limit throws.
  if(iLimitCount>0){
    if(dbPrpPcost.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98, -1003, "BLPrpPcost.query");
      }//end if
    }//end if

	initArr();
	strSqlStatement =
		" SELECT * FROM PrpPcost WHERE " + iWherePart;
	// The rows are fetched through the caller's pool, so they see that pool's open transaction.
	schemas = dbPrpPcost.findByConditions(dbpool, strSqlStatement);
	}//end func query
    
    //-----------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 获取按照币别分组的数据
   * 参 数: dbpool(DbPool)、iwherePart(String)
   * 返 回: 无
   * 抛出异常: UserException, Exception
   * 异常集合: 无
   ***************************************************************************/
public void querySumByCurrency1(DbPool dbpool, String iWherePart)
	throws UserException, Exception{
	String strSqlStatement = "";
	ResultSet rs = null;

	// Clears the list, so it ends up holding only the grouped totals built below.
	initArr();
	// Produces one row per Currency1 with ChgPremium1 summed; rows (USD 10), (USD 5), (CNY 3)
	// become two schemas, USD "15.0" and CNY "3.0", in whatever order the database returns groups.
	strSqlStatement =
		" SELECT Currency1,Sum(ChgPremium1) As ChgPremium1 FROM PrpPcost WHERE " + iWherePart +
		" Group By Currency1";
	rs = dbpool.executeQuery(strSqlStatement);
	while(rs.next()){
		PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
		prpPcostSchema.setCurrency1(rs.getString("Currency1"));	
		// getDouble yields 0 for a SQL NULL sum, and appending "" gives Java's double text, so 15
		// becomes "15.0".
		prpPcostSchema.setChgPremium1(rs.getDouble("ChgPremium1")+"");
		
		// Only Currency1 and ChgPremium1 are set on each row; all other fields keep their default
		// values.
		setArr(prpPcostSchema);
		}//end while

	}//end func querySumByCurrency1
   
    
    //-------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 将Schema记录数写回数据库
   * 参 数: dbpool(DbPool)
   * 返 回: 无
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void save(DbPool dbpool)
	throws Exception{
	// One DBPrpPcost is reused, reloaded with each row before its insert, in list order.
	DBPrpPcost dbPrpPcost = new DBPrpPcost();
	int i = 0;
	// No transaction is started here; if an insert fails, the loop stops and the caller's
	// transaction decides whether earlier inserts stay.
	for(i = 0; i < schemas.size(); i++){
		dbPrpPcost.setSchema((PrpPcostSchema)schemas.get(i));
    dbPrpPcost.insert(dbpool);
    }//end for
	
  }//end func save() 
 
  /***************************************************************************
   * 描 述: 将Schema记录数写回数据库
   * 参 数: 无
   * 返 回: 无
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void save()
	throws Exception{
	DbPool dbpool = new DbPool();
	// The pool is opened before the try, so close runs only after a successful open.
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try
		{
		// Begin, commit or rollback wrap all inserts, so a failure part way leaves no rows from
		// this call.
		dbpool.beginTransaction();
		save(dbpool);
		dbpool.commitTransaction();
		}//end try
	catch(Exception e)
		{dbpool.rollbackTransaction(); throw e;}//end catch
	finally
		{dbpool.close();}//end finally
	}//end func save
  
  //------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 删除数据库records中指定关键字的记录
   * 参 数: dbpool(DbPool)、iEndorseNo(String)
   * 返 回: 无
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void cancel(DbPool dbpool, String iEndorseNo) 
	throws Exception{
	String strSqlStatement = "";

	// Deletes every row with this EndorseNo; escapeLiteral doubles quotes so the value stays
	// inside the literal, and a null number becomes the text null in the SQL.
	strSqlStatement = " DELETE FROM PrpPcost WHERE EndorseNo= '" + escapeLiteral(iEndorseNo) + "'";
  dbpool.delete(strSqlStatement);
	
	}//end func cancel
   
   		
    //------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 删除数据库records中指定关键字的记录
   * 参 数: iEndorseNo(String)
   * 返 回: 无
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void cancel( String iEndorseNo) 
	throws Exception{
	DbPool dbpool = new DbPool();
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	try
		{
		// Runs the delete in its own transaction and rolls it back if it throws.
		dbpool.beginTransaction();
		cancel(dbpool, iEndorseNo);
		dbpool.commitTransaction();
		}//end try
	catch(Exception e)
		{dbpool.rollbackTransaction(); throw e;}//end catch
	finally
		{dbpool.close();}//end finally
	}//end func cancel
   
   //-------------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 按EndorseNo从数据库中获取PrpPcostSchema类型的schema
   * 参 数: iEndorseNo(String)
   * 返 回: 无
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void getData(String iEndorseNo) 
	throws Exception{
	DbPool dbpool = new DbPool();
	// Opens the pool for a read only, with no transaction.
	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	getData(dbpool, iEndorseNo);	
	dbpool.close();
	}//end func getData
    
    //------------------------------------------
 
  /***************************************************************************
   * 描 述: 按EndorseNo从数据库中获取PrpPcostSchema类型的schema
   * 参 数: dbpool(DbPool)、iEndorseNo(String)
   * 返 回: 无
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void getData(DbPool dbpool, String iEndorseNo) 
	throws Exception{
	DBPrpPcost dbPrpPcost = new DBPrpPcost();
	// Replaces the list with all rows for this EndorseNo.
	schemas = dbPrpPcost.findByEndorseNo(dbpool, iEndorseNo);
	}//end func getData

  //-----------------------------------
    	   
 
  /***************************************************************************
   * 描 述: 在Vector为指定位置插入Schema
   * 参 数: iPrpPcostSchema(PrpPcostSchema)、index(int)
   * 返 回: 无
   * 抛出异常: ArrayIndexOutOfBoundsException
   * 异常集合: 无
   ***************************************************************************/
public void setArr(PrpPcostSchema iPrpPcostSchema, int index) throws Exception{
	try{
		// Replaces the element at index without shifting others; index must be below getSize() or
		// ArrayIndexOutOfBoundsException is thrown.
		schemas.setElementAt(iPrpPcostSchema,index);
		}
	catch(Exception e)
		{throw e;}
	}

//---------------------------------------------------------------------------
 
  /***************************************************************************
   * 描 述: 按照本BL的费用信息反向推导出迭加方式
   * 参 数: blPrpCcost(BLPrpCcost)
   * 返 回: blPrpCcost(BLPrpCcost)
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public BLPrpCcost backWard(BLPrpCcost blPrpCcost) throws Exception {
  
  // Applies each row to blPrpCcost in list order and returns that same, now modified, instance;
  // later rows see the changes made by earlier ones.
  PrpCcostSchema prpCcostSchema = new PrpCcostSchema();
  PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
  
  int intCurr = 0;
  int intFindFlag = 0;
  int index = 0;
  int i, j;
  
// Writes the row count to standard output on each call.
System.out.println("BLPrpPcost.backWard_1");
System.out.println(this.getSize());

  if (this.getSize() > 0) {
    for (i = 0; i < this.getSize(); i++) {
      prpPcostSchema = this.getArr(i);

//遍历循环所有pcost项，按其标志将费用信息反推到ccost项处

//如果这条pcost项的标志为U
      if(prpPcostSchema.getFlag().length()>0 && prpPcostSchema.getFlag().substring(0, 1).equals("U")){
        // search is treated as giving a non-negative index when the currency is found, so a U row
        // with no matching currency changes nothing.
        intCurr  =  blPrpCcost.search(prpPcostSchema.getCurrency());
//        若找到则修改
        if(intCurr >= 0){
          // Converts the pcost row with PEvaluateC and overwrites the matched ccost entry with the
          // result.
          prpCcostSchema =  blPrpCcost.PEvaluateC(prpPcostSchema);
          blPrpCcost.setArr(intCurr,prpCcostSchema);
        }//end if 5,直接修改ccost的费用项
      }//end if 4
      
//如果这条pcost项的标志为I
      if(prpPcostSchema.getFlag().length()>0 && prpPcostSchema.getFlag().substring(0, 1).equals("I")){
      //若找到这条ccost项则直接删除
        intCurr  =  blPrpCcost.search(prpPcostSchema.getCurrency());
        if(intCurr >= 0){
          blPrpCcost.remove(intCurr);
        }//end if 5,直接删除ccost的费用项
      }//end if 4
      
//如果这条pcost项的标志为D，则把该费用项加回ccost
      if(prpPcostSchema.getFlag().length()>0 && prpPcostSchema.getFlag().substring(0, 1).equals("D")){
        // Scans the whole list without breaking, so if several ccost entries share the currency,
        // the last one's index is used.
        for (j = 0; j < blPrpCcost.getSize(); j++) {
          prpCcostSchema = blPrpCcost.getArr(j);
          if(prpPcostSchema.getCurrency().equals(prpCcostSchema.getCurrency())){
            intCurr  =  j;
            intFindFlag = 1;
          }//end if 6
        }//end for 5
//如果ccost中未有这个币别
        if(intFindFlag==0){
          // With no currency match the position is the current size; for ccost [CNY, USD] and a D
          // row in HKD, the converted row is passed to append at position 2.
          intCurr = blPrpCcost.getSize(); 
        }//end if 5
//先转换这里pcost项的费用项
        prpCcostSchema = blPrpCcost.PEvaluateC(prpPcostSchema);
//将转换格式后的pcost项的费用项插入到与之币别相同的ccost类中去
        blPrpCcost.append(intCurr,prpCcostSchema);
      }//end if 4
      
//如果这条pcost项的标志为B，则同U一样修改费用项
      if(prpPcostSchema.getFlag().length()>0 && prpPcostSchema.getFlag().substring(0, 1).equals("B")){
        // B is handled exactly like U: the matching ccost entry is overwritten with the converted
        // row.
        intCurr  =  blPrpCcost.search(prpPcostSchema.getCurrency());
//        若找到则修改
        if(intCurr >= 0){
          prpCcostSchema =  blPrpCcost.PEvaluateC(prpPcostSchema);
          blPrpCcost.setArr(intCurr,prpCcostSchema);
        }//end if 5,直接修改ccost的费用项
      }//end if 4
      
    }//end for 3
    return blPrpCcost;
  }//end if 2
  else {
    
    return blPrpCcost;
  }//end else 2
    
}//end func backWard 
	
  /***************************************************************************
   * 描 述: 取退费批单，计算应退费用(正数)和实际退费
   * 参 数: iEndorseNo(String)
   * 返 回: 
   * 抛出异常: Exception
   * 异常集合: 无
   ***************************************************************************/
public void  getRefPfee(String iEndorseNo) 
   	throws Exception{
	// Loads underwritten (flag '1') endorsements with negative chgPremium, then turns each row
	// into a refund summary.
	PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
  BLPrpJrefRec blPrpJrefRec = null;
  DBPrpPcost dbPrpPcost = new DBPrpPcost();
  java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
  String strWherePart = "";
  String strSQL = "";
  double payFee = 0;
  double realPayFee = 0;
  
  
  try{
    // The LIKE '%…%' makes this a substring match, so an empty iEndorseNo matches every
    // endorsement, and % or _ inside it act as wildcards.
    strSQL = "SELECT PrpPcost.* "+
    "FROM PrpPcost,PrpPheadCovernote WHERE PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo "+
    "AND PrpPcost.EndorseNo LIKE '%" + escapeLiteral(iEndorseNo) + "%'"+
    " AND PrpPheadCovernote.UnderWriteFlag='1' "+
    "AND PrpPcost.chgPremium<0";
    // Replaces the list with the matching rows before the loop rewrites them.
    schemas = dbPrpPcost.findByConditions(strSQL);
    for (int i = 0; i < this.getSize(); i++) {
      prpPcostSchema = this.getArr(i);
      
      // The amount owed is the absolute premium change, so -120.5 becomes 120.5.
      payFee = Math.abs(Double.parseDouble(prpPcostSchema.getChgPremium()));
      realPayFee = 0;
      // Counts refund records for this endorsement, leaving out those whose Flag starts with '1'.
      strWherePart = "CertiNo='"+prpPcostSchema.getEndorseNo()+"' AND substr(Flag,1,1)<>'1'";
      blPrpJrefRec = new BLPrpJrefRec();
      blPrpJrefRec.query(strWherePart);
      for (int j = 0; j < blPrpJrefRec.getSize(); j++) {
        // Sums PayFee over the matched records; with records of 50 and 20, realPayFee is 70.
        realPayFee += Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee());
      }

      // ChgPremium and Flag are reused as outputs: the example row ends with ChgPremium "120.50"
      // and Flag "70.00", formatted with two decimals.
      prpPcostSchema.setChgPremium(df.format(payFee));
      prpPcostSchema.setFlag(df.format(realPayFee));
      this.setArr(prpPcostSchema,i);
    }
  } catch (Exception e) {
    throw e;
  }
}

/**
 * Like the one-argument version, but it accepts underwrite flags '1' or '3', skips policies whose
 * fourth othFlag character is '1', scales amounts by the coinsurance rate, and removes rows
 * already fully paid; iPowerCondition is appended raw, so it must be empty or start with AND.
 */
public void getRefPfee(String iEndorseNo,String iPowerCondition)
  	throws Exception{
	PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
  BLPrpJrefRec blPrpJrefRec = null;
  DBPrpPcost dbPrpPcost = new DBPrpPcost();
  java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
  DBPrpCmainCovernote dbPrpCmainCovernote = new DBPrpCmainCovernote();
  BLPrpCcoins blPrpCcoins = null;
  
  String strWherePart = "";
  String strSQL = "";
  double payFee = 0;
  double realPayFee = 0;
  double dbRate = 0;
  
  try{
    strSQL = "SELECT DISTINCT PrpPcost.* "+
    "FROM PrpPcost,PrpPheadCovernote,PrpCmainCovernote WHERE PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo "+
    "AND PrpPheadCovernote.PolicyNo=PrpCmainCovernote.PolicyNo AND SUBSTR(PrpCmainCovernote.othFlag,4,1)<>'1' AND PrpPcost.EndorseNo LIKE '%" + escapeLiteral(iEndorseNo) + "%'"+
    " AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') "+
    "AND PrpPcost.chgPremium<0 "+iPowerCondition;
    schemas = dbPrpPcost.findByConditions(strSQL);
    for (int i = 0; i < this.getSize(); i++) {
      prpPcostSchema = this.getArr(i);
      // dbPrpCmainCovernote is reused and reloaded for each row's policy before its CoinsFlag is
      // read.
      dbPrpCmainCovernote.getInfo(prpPcostSchema.getPolicyNo());
      // The rate is reset for every row, so a policy that is not coinsured uses the full amount.
      dbRate = 1;
//如果是共保的话，需要找到所保公司以及其共保比例
      if(dbPrpCmainCovernote.getCoinsFlag().trim().equals("1")||dbPrpCmainCovernote.getCoinsFlag().trim().equals("3")){
        blPrpCcoins = new BLPrpCcoins();      
        strWherePart = " CoinsType='1' And PolicyNo='"+dbPrpCmainCovernote.getPolicyNo().trim()+"'";
        blPrpCcoins.query(strWherePart,0);
    	if(blPrpCcoins.getSize()>0){
          // The rate is the first CoinsType '1' row's CoinsRate taken as a percentage: "40" gives
          // 0.4, so a change of -1000 gives payFee 400.00.
          dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.00;
        }else{
          // A coinsured policy with no such row aborts the whole call, discarding results already
          // computed.
          throw new UserException(-98, -1003, "BLPrpPcost.getRefPfee" , 
            "单号"+prpPcostSchema.getEndorseNo()+"相关联的保单"+dbPrpCmainCovernote.getPolicyNo().trim()+"没有共保信息，请确认!");
        }
      }
        
      // Rounds to two decimals after scaling.
      payFee = Str.round(Math.abs(Double.parseDouble(prpPcostSchema.getChgPremium()))*dbRate,2);
      realPayFee = 0;
      strWherePart = "CertiNo='"+prpPcostSchema.getEndorseNo()+"' AND substr(Flag,1,1)<>'1'";

      blPrpJrefRec = new BLPrpJrefRec();
      blPrpJrefRec.query(strWherePart);
      for (int j = 0; j < blPrpJrefRec.getSize(); j++) {
        // Each paid amount is scaled and rounded separately before it is added, so the total can
        // differ from rounding the scaled sum.
        realPayFee += Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee())*dbRate,2);
      }
      
      // Rows whose paid total reaches the amount owed are dropped, with i-- to cover the shift:
      // payFee 400 and paid 400 is removed, while paid 150 is kept as ChgPremium "400.00" and Flag
      // "150.00".
      if(payFee<=realPayFee){
        this.remove(i);
        i--;
      }else{
        prpPcostSchema.setChgPremium(df.format(payFee));
        prpPcostSchema.setFlag(df.format(realPayFee));
        this.setArr(prpPcostSchema,i);
      }
    }
  }
  catch(UserException ue){
    throw ue;
  }
  catch (Exception e) {
    throw e;
  }
  
}
   	
/**
 * Does the same work as getRefPfee with iPowerCondition, but first counts candidates against
 * SFF_LIMIT_COUNT and runs every query on one pool that it opens and closes itself.
 */
public void  getRefPfeeLimit(String iEndorseNo,String iPowerCondition) 
   	throws Exception{  	
  	PrpPcostSchema prpPcostSchema = new PrpPcostSchema();
    BLPrpJrefRec blPrpJrefRec = null;
    DBPrpPcost dbPrpPcost = new DBPrpPcost();
    java.text.DecimalFormat df = new java.text.DecimalFormat("0.00");
    DBPrpCmainCovernote dbPrpCmainCovernote = new DBPrpCmainCovernote();
    BLPrpCcoins blPrpCcoins = null;
    String strWherePart = "";
    String strSQL = "";
    double payFee = 0;
    double realPayFee = 0;
    double dbRate = 0;
    DbPool dbpool = new DbPool();
 
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
 
    try{
    // The count uses the same joins and conditions as the fetch below, so both queries must be
    // changed together.
    int intCount = 0;
    //先统计记录数，超过限制则不再查询
    strSQL = "SELECT Count(*) "+
		"FROM PrpPcost,PrpPheadCovernote,PrpCmainCovernote ,"+
		"(SELECT SUM(PayFee) AS PayFee,CertiNo FROM PrpJrefRec "+ 
		" WHERE CertiType='E' AND SUBSTR(Flag,1,1)<>'1' GROUP BY CertiNo ) PrpJref WHERE "+
    "PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo AND PrpPcost.EndorseNo=PrpJref.CertiNo(+) "+
    "AND (PrpJref.CertiNo IS NULL OR ABS(PrpPcost.ChgPremium)!=PrpJref.PayFee) AND "+
    "PrpPheadCovernote.PolicyNo=PrpCmainCovernote.PolicyNo AND SUBSTR(PrpCmainCovernote.othFlag,4,1)<>'1' AND PrpPcost.EndorseNo LIKE '%" + escapeLiteral(iEndorseNo) + "%'"+
    " AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') "+
    "AND PrpPcost.chgPremium<0 "+iPowerCondition;
    
    // The (+) outer join keeps endorsements with no refund records, and the condition drops those
    // whose absolute premium change equals the unscaled paid total; the loop below still compares
    // scaled amounts.
    ResultSet resultSet = dbpool.query(strSQL) ;
 
    if(resultSet.next()){    
      // With no result row the count stays 0 and the fetch goes ahead.
      intCount = resultSet.getInt(1)	;
    }
    
    resultSet.close();    

	// Only a count strictly above the setting throws; a count equal to it is allowed.
	if(intCount > Integer.parseInt(SysConfig.getProperty("SFF_LIMIT_COUNT").trim())) {
      throw new UserException(-98, -1003, "BLPrpPee.getRefPfeeLimit");
    }    
   	
    strSQL = "SELECT DISTINCT PrpPcost.* "+
    "FROM PrpPcost,PrpPheadCovernote,PrpCmainCovernote ,"+
    "(SELECT SUM(PayFee) AS PayFee,CertiNo FROM PrpJrefRec "+ 
    " WHERE CertiType='E' AND SUBSTR(Flag,1,1)<>'1' GROUP BY CertiNo ) PrpJref WHERE "+
    "PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo AND PrpPcost.EndorseNo=PrpJref.CertiNo(+) "+
    "AND (PrpJref.CertiNo IS NULL OR ABS(PrpPcost.ChgPremium)!=PrpJref.PayFee) AND "+
    "PrpPheadCovernote.PolicyNo=PrpCmainCovernote.PolicyNo AND SUBSTR(PrpCmainCovernote.othFlag,4,1)<>'1' AND PrpPcost.EndorseNo LIKE '%" + escapeLiteral(iEndorseNo) + "%'"+
    " AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') "+
    "AND PrpPcost.chgPremium<0 "+iPowerCondition;
    // Uses the same pool as the count query, so both queries go through one connection.
    schemas = dbPrpPcost.findByConditions(dbpool,strSQL);
 
    for (int i = 0; i < this.getSize(); i++) {
      prpPcostSchema = this.getArr(i);
      dbPrpCmainCovernote.getInfo(dbpool,prpPcostSchema.getPolicyNo());
      dbRate = 1;
      //如果是共保的话，需要找到所保公司以及其共保比例
      if(dbPrpCmainCovernote.getCoinsFlag().trim().equals("1")||dbPrpCmainCovernote.getCoinsFlag().trim().equals("3")){
        blPrpCcoins = new BLPrpCcoins();      
        strWherePart = " CoinsType='1' And PolicyNo='"+dbPrpCmainCovernote.getPolicyNo().trim()+"'";
        // The coinsurance lookup uses the same pool; the rate rules match getRefPfee: the first
        // row's percentage over 100, or a UserException when no row exists.
        blPrpCcoins.query(dbpool,strWherePart,0);
    	if(blPrpCcoins.getSize()>0){
          dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100.00;
        }else{
          throw new UserException(-98, -1003, "BLPrpPcost.getRefPfee" , 
            "单号"+prpPcostSchema.getEndorseNo()+"相关联的保单"+dbPrpCmainCovernote.getPolicyNo().trim()+"没有共保信息，请确认!");
        }
      }
        
      payFee = Str.round(Math.abs(Double.parseDouble(prpPcostSchema.getChgPremium()))*dbRate,2);
      realPayFee = 0;
      strWherePart = "CertiNo='"+prpPcostSchema.getEndorseNo()+"' AND substr(Flag,1,1)<>'1'";

      blPrpJrefRec = new BLPrpJrefRec();
      blPrpJrefRec.query(dbpool,strWherePart);
      for (int j = 0; j < blPrpJrefRec.getSize(); j++) {
        realPayFee += Str.round(Double.parseDouble(blPrpJrefRec.getArr(j).getPayFee())*dbRate,2);
      }
      
      // Same rule as getRefPfee: a row is removed when payFee is at most realPayFee; otherwise its
      // ChgPremium and Flag are set to the two-decimal figures.
      if(payFee<=realPayFee){
        this.remove(i);
        i--;
      }else{
        prpPcostSchema.setChgPremium(df.format(payFee));
        prpPcostSchema.setFlag(df.format(realPayFee));
        this.setArr(prpPcostSchema,i);
      }
    }
  } catch(UserException ue){
    throw ue;
  } catch (Exception e) {
    throw e;
  }
  finally{
    // Closes the pool on success and on failure.
    dbpool.close();      
  }
}	
     	   

  public void getAccountData(String iWherePart,String iOrderPart)
  	throws Exception{
    DbPool dbpool = new DbPool();
    try{
    // Opening inside the try means the finally close also runs if open fails.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")) ;
      this.getAccountData(dbpool,iWherePart,iOrderPart);
    }
    catch(Exception e){
      throw e;
    }
    finally{
      dbpool.close();      
    }
  }//end func getAccountData
       	
  /**
   * Appends to the current list without clearing it, so calling it twice on one instance keeps the
   * first call's rows too.
   */
  public void getAccountData(DbPool dbpool,String iWherePart,String iOrderPart)
  	throws Exception{
    
    String strSQL = "";
    DBPrpPcost dbPrpPcost = new DBPrpPcost();
    PrpPcostSchema schema = null;
    AccRawVoucherSchema schematmp = null;
    BLAccRawVoucher blAccRawVoucher = new BLAccRawVoucher();
    ChgDate chgDate = new ChgDate();
         
     // iWherePart follows AND and must be a non-empty condition; iOrderPart is appended directly
     // and must be empty or a full clause such as " ORDER BY EndorseNo".
     strSQL = "SELECT PrpPcost.EndorseNo,PrpPcost.PolicyNo,PrpPcost.RiskCode,PrpPcost.Currency,PrpPheadCovernote.ValidDate,PrpPcost.ChgPremium"+
     " FROM PrpPcost," +
     "PrpPheadCovernote,PrpCmainCovernote WHERE PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo AND "+
     "PrpPheadCovernote.PolicyNo=PrpCmainCovernote.PolicyNo AND "+
     "SUBSTR(PrpCmainCovernote.OthFlag,7,1)<>'N' AND "+
     "(SUBSTR(PrpCmainCovernote.othFlag,4,1)<>'1' OR "+
     "SUBSTR(PrpCmainCovernote.othFlag,4,1)='1' "+
     " AND PrpCmainCovernote.PolicyNo IN (SELECT A.PolicyNo1 FROM AccRawVoucher A,PrpCmainCovernote B WHERE A.PolicyNo1=B.PolicyNo AND SUBSTR(B.othFlag,4,1)='1' AND A.ReceiptType='R00' AND A.PolicyType1='P'"+
     " UNION SELECT A.PolicyNo1 FROM AccRawVoucherHis A,PrpCmainCovernote B WHERE A.PolicyNo1=B.PolicyNo AND SUBSTR(B.othFlag,4,1)='1' AND A.ReceiptType='R00' AND A.PolicyType1='P')"+
     ") AND "+
     "PrpPheadCovernote.UnderWriteFlag IN ('1','3') AND "+
     "PrpPcost.chgPremium<0 AND "+
     iWherePart+iOrderPart;

    try
    {
      //取应收记录到BLPrpPcost中
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        schema = new PrpPcostSchema();
        schema.setPolicyNo(rs.getString("PolicyNo"));
        schema.setEndorseNo(rs.getString("EndorseNo"));
        schema.setRiskCode(rs.getString("RiskCode"));
        schema.setCurrency(rs.getString("Currency"));
        // ChgAmount carries the head's ValidDate as text, and a NULL date becomes the string
        // "null".
        schema.setChgAmount(rs.getDate("ValidDate")+"");//暂时替代设置批改保单生效日期
        // Negative by the query's filter, stored as Java double text such as "-200.0".
        schema.setChgPremium(rs.getDouble("ChgPremium")+"");
        this.setArr(schema);
      }
      rs.close();
      //取已收记录到BLAccRawVoucher中
      strSQL = "SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 "+
      "FROM AccRawVoucher WHERE PolicyType1='E' AND ItemCode IN ('4101','2121') AND PolicyNo1 IN (SELECT DISTINCT "+
      "PrpPcost.EndorseNo FROM PrpPcost,PrpPheadCovernote,PrpCmainCovernote WHERE "+
      "PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo AND "+
      "PrpPheadCovernote.PolicyNo=PrpCmainCovernote.PolicyNo AND "+
      "SUBSTR(PrpCmainCovernote.OthFlag,7,1)<>'N' AND "+
      "PrpPheadCovernote.UnderWriteFlag IN ('1','3') AND "+
      "PrpPcost.chgPremium<0 AND "+
      iWherePart+")"+
      " GROUP BY PolicyNo1" +
      " UNION ALL"+
      " SELECT SUM(SumMoney/ExchangeRate) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis"+
      " WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')"+
      " AND PolicyNo1 IN (SELECT DISTINCT"+
      " PrpPcost.EndorseNo FROM PrpPcost,PrpPheadCovernote,PrpCmainCovernote"+
      " WHERE PrpPcost.EndorseNo=PrpPheadCovernote.EndorseNo"+
      " AND PrpPheadCovernote.PolicyNo=PrpCmainCovernote.PolicyNo AND SUBSTR(PrpCmainCovernote.OthFlag,7,1)<>'N'"+
      " AND PrpPheadCovernote.UnderWriteFlag IN ('1','3') AND PrpPcost.chgPremium<0 AND "+
      iWherePart+")"+
      " GROUP BY PolicyNo1 ";
      // Totals SumMoney/ExchangeRate per endorsement from both the current and the history voucher
      // tables; UNION ALL can give two rows for one endorsement, and the loop below adds them
      // together.
      blAccRawVoucher.initArr();
      rs = dbpool.query(strSQL);
      while(rs.next()){
        schematmp = new AccRawVoucherSchema();
        schematmp.setPolicyNo1(rs.getString("PolicyNo1"));
        schematmp.setSumMoney(rs.getDouble("SumMoney")+"");
        blAccRawVoucher.setArr(schematmp);
      }
      
      rs.close();  
      //比较
      double dblChgPremium,dblRawMoney;
      for (int i=0; i<this.getSize(); i++) {
        schema = new PrpPcostSchema();
        schema = this.getArr(i);
        // The comparison is done on doubles parsed from the stored text.
        dblChgPremium = Double.parseDouble(schema.getChgPremium());
        dblRawMoney = 0;
        for (int j=0; j<blAccRawVoucher.getSize(); j++) {
          schematmp = blAccRawVoucher.getArr(j);
          // Matched voucher rows are added up and removed, with j-- for the shift, so later
          // endorsements scan a shorter list.
          if(schema.getEndorseNo().equals(schematmp.getPolicyNo1())) {
            dblRawMoney+=Double.parseDouble(schematmp.getSumMoney());
            blAccRawVoucher.remove(j);
            j--;
          }
        }        
        //如果相等，则删除
     if(Math.abs(dblChgPremium - dblRawMoney) < 0.005 && schema.getCurrency().equals("CNY") ||
        Math.abs(dblChgPremium - dblRawMoney) < 0.1 && !schema.getCurrency().equals("CNY")){
          // A row is dropped when the difference is below 0.005 for CNY or below 0.1 for other
          // currencies, since && binds tighter than ||; a premium of -200.00 against vouchers of
          // -199.95 is dropped in USD but kept in CNY.
          this.remove(i);
          i--;
        //如果不等，则记录差额
        }else{
          // The remaining difference is stored in Flag as raw double text, about -0.05 in the CNY
          // example.
          schema.setFlag(String.valueOf(dblChgPremium - dblRawMoney));
          this.setArr(schema,i);
        }
      }
    }
    catch(Exception e)
    {
      throw e;
    }
  }//end func getAccountData
   	   

  public void  settleBeforeSave(BLPolicyCovernote iPolicyCovernote) 
  	throws Exception{
    //把费用改变的记录留着，其他的删掉
  	int lv_size=0;
    PrpPcostSchema prpPcostSchema = null;
  	PrpCcostSchema prpCcostSchema = null;
    // The size is read before appending, so the loops handle only the original rows and not the
    // copies added below.
    lv_size = this.getSize();

    for (int i=0; i < lv_size; i++){
      prpPcostSchema = this.getArr(i);
      // Kept rows are appended to the end; removing the first lv_size entries afterwards leaves
      // just those rows, so [A(U), B(empty), C(D)] becomes [A, C].
      if((prpPcostSchema.getFlag().length() != 0) &&
			((prpPcostSchema.getFlag().substring(0, 1).equals("U")) ||
      (prpPcostSchema.getFlag().substring(0, 1).equals("I")) || 
      (prpPcostSchema.getFlag().substring(0, 1).equals("D")) 
      )){
        this.setArr(prpPcostSchema);
      }
    }
    for (int i=0; i < lv_size; i++){
      // Always removes index 0, dropping the original rows in order.
      this.remove(0);
    }

    // The same append-then-trim pass is run on the covernote's ccost list, with lv_size now set to
    // that list's size.
    lv_size = iPolicyCovernote.getBLPrpCcost().getSize();
    for (int i=0; i < lv_size; i++){
      prpCcostSchema = iPolicyCovernote.getBLPrpCcost().getArr(i);
      // A ccost entry whose Flag starts with D is not appended again, so the trim below removes
      // it.
      if(prpCcostSchema.getFlag().length()>0 && prpCcostSchema.getFlag().substring(0, 1).equals("D")){
      
		}else{
        // Other entries have their Flag cleared before they are appended again.
        prpCcostSchema.setFlag("");
        iPolicyCovernote.getBLPrpCcost().setArr(prpCcostSchema);
      }
    }

    for (int i=0; i < lv_size; i++){
      iPolicyCovernote.getBLPrpCcost().remove(0);
    }      
      
  }

  /**
   * Copies each row's Flag onto the ccost entry with the same currency; rows with no matching
   * currency are skipped, and when two rows share a currency the later one's Flag wins.
   */
  public void  settle(BLPolicyCovernote iPolicyCovernote) 
  	throws Exception{
    //把费用改变标志放到CCOST中
    int i = 0,icurr = 0;
    PrpCcostSchema prpCcostSchema = new PrpCcostSchema();

    for (i=0; i < this.getSize(); i++){
      icurr = iPolicyCovernote.getBLPrpCcost().search(this.getArr(i).getCurrency());
      if(icurr>=0){
        prpCcostSchema = iPolicyCovernote.getBLPrpCcost().getArr(icurr);
        prpCcostSchema.setFlag(this.getArr(i).getFlag());
        iPolicyCovernote.getBLPrpCcost().setArr(icurr,prpCcostSchema);
      }   
    }
  }  

  /**
   * Copies flags to ccost entries matched by currency, as settle does, but a row whose currency is
   * missing is converted with PEvaluateC and appended at the end of the ccost list.
   */
  public void  settleAll(BLPolicyCovernote iBLPolicyCovernote)
   		throws Exception{
  	PrpCcostSchema prpCcostSchema = new PrpCcostSchema();
    int index = 0;
    int i, j;
      
    for(i = 0; i < this.getSize(); i ++){
      index = iBLPolicyCovernote.getBLPrpCcost().search(this.getArr(i).getCurrency());
      if(index >= 0) {
        prpCcostSchema = iBLPolicyCovernote.getBLPrpCcost().getArr(index);
        prpCcostSchema.setFlag(this.getArr(i).getFlag());
        
        iBLPolicyCovernote.getBLPrpCcost().setArr(index
        	,prpCcostSchema);
      }
      else {
        // The position is the current size, so each unmatched row lands after all existing
        // entries.
        index = iBLPolicyCovernote.getBLPrpCcost().getSize();
        prpCcostSchema = iBLPolicyCovernote.getBLPrpCcost().PEvaluateC(this.getArr(i));
        iBLPolicyCovernote.getBLPrpCcost().append(index
        	,prpCcostSchema);
      }
    } 
   }	 

  /***************************************************************************

   * 描 述: 测试函数

   * 参 数: String[] args

   * 返 回: 无

   * 抛出异常:

   * 异常集合: 无

   ***************************************************************************/

  public static void main (String args[]){
  	
  }

  /**
   * Doubles each single quote so the value can sit inside a SQL string literal ("AB'C" becomes
   * "AB''C"); null is returned unchanged.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replaceAll("'", "''");
  }
}

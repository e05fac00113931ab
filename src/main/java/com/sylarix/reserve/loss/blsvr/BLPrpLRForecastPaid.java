/*
 * Reads and writes the PrpLRForecastPaid table and builds per-segment claim-reserve figures from
 * it. The find, delete, save and update methods each open a DBManager on the DDCCDATASOURCE data
 * source, delegate to DBPrpLRForecastPaid and close the manager in finally. queryNoPaid first
 * calls queryIBNR, which sums the pending PayFlag groups into a HashMap keyed by company, class
 * and risk code. queryNoPaid then sums the paid, recovery and refund groups through a DbPool query
 * and copies the pending amounts from the map into each matching DTO. Both queries build their
 * WHERE and GROUP BY text the same way, quoting values through escapeLiteral.
 */
package com.sylarix.reserve.loss.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.loss.dbsvr.DBPrpLRForecastPaid;
import com.sylarix.reserve.loss.dto.domain.PrpLRForecastPaidDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * 预估赔款相关类
 *
 */
public class BLPrpLRForecastPaid 
{
  /**
   * 构造方法
   */
  public BLPrpLRForecastPaid() {}
  
  /**
   * 查询满足条件的数据
   * @param strCondition
   * @return
   */
  public Collection findForecastPaidByCondition(String strCondition) throws SQLException, Exception 
  {
    Collection collection = new ArrayList();
    DBManager dbManager = new DBManager();
    try 
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRForecastPaid dbPrpLRForecastPaid= new DBPrpLRForecastPaid(dbManager);
      // The condition text is passed unchanged to the data layer, so callers supply the complete
      // SQL condition.
      collection = dbPrpLRForecastPaid.findByConditions(strCondition);
    }
    catch(SQLException e) 
    {
      throw e;
    }
    catch (Exception e) 
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
    return collection;
  }
  
  /**
   * 删除满足条件的数据
   * @param strCondition
   * @return
   */
  public int deleteForecastPaidByCondition(String strCondition) throws SQLException, Exception 
  {
    // Returns 1 when the delete finishes; any failure leaves the method as an exception rather
    // than as a returned value.
    int intResult = 1;
    Collection collection = new ArrayList();
    DBManager dbManager = new DBManager();
    System.out.println("deletePaid========"+strCondition);
    try 
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRForecastPaid dbPrpLRForecastPaid = new DBPrpLRForecastPaid(dbManager);
      dbPrpLRForecastPaid.deleteByConditions(strCondition);
    }
    catch(SQLException e) 
    {
      intResult = 0;
      throw e;
    }
    catch (Exception e) 
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
    return intResult;
  }
  
  /**
   * 保存类型的方法
   * @param collection
   */
  public void saveForecastPaid(Collection collection) throws Exception 
  {
    DBManager dbManager = new DBManager();
    try 
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRForecastPaid dbPrpLRForecastPaid = new DBPrpLRForecastPaid(dbManager);
      // The whole collection goes to insertAll in one call on this method's connection.
      dbPrpLRForecastPaid.insertAll(collection);
      dbManager.close();
    }
    catch (Exception e) 
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
  }
  
  /**
   * 更新类型的方法
   * @param collection
   */
  public void updateForecastPaid(Collection collection) throws Exception 
  {
    //copy结果集保存方法，循环保存collection中的每一个数据
    ArrayList arrTemp = new ArrayList(collection);
    // Copied into an ArrayList for indexed access. Each element is cast to PrpLRForecastPaidDto,
    // so another type throws ClassCastException after earlier elements have already been passed to
    // update.
    int resultSize = arrTemp.size();
    DBManager dbManager = new DBManager();
    try  
    {
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLRForecastPaid dbPrpLRForecastPaid = new DBPrpLRForecastPaid(dbManager);
      for (int i=0;i<resultSize;i++) 
      {    
        dbPrpLRForecastPaid.update((PrpLRForecastPaidDto)arrTemp.get(i));
      }
    }
    catch (Exception e)  
    {
      throw e;
    }
    finally 
    {
      dbManager.close();
    }
  }
  
  /**
   * Returns PrpLRForecastPaidDto objects that combine the paid sums read here with the pending
   * amounts queryIBNR found under the same key. strDrawDate and strStatisWay only feed
   * getPreYearMonth, whose result limits PaymentMonth. An empty strComCode, strClassCode or
   * strRiskCode drops that filter.
   */
  public Collection queryNoPaid(String strComCode,String strClassCode,String strRiskCode,String strDrawDate,String strStatisWay) throws SQLException,Exception
{
  //定义返回的结果集

  Collection collection = new ArrayList();

  String strComCodeTemp = "";

  String strSQL = "";

  String strPK = "";

  String strGroupBy = "";
  
  
  // Starting with 1=1 lets every later filter be appended with a leading AND, whichever filters
  // are present.
  String strCondition = " 1=1 ";
  
  
  PrpLRForecastPaidDto prpLRForecastPaidDto = null;

  PubTools  pubTools=new PubTools();

  DbPool dbpool = new DbPool();

  ArrayList arrList = new ArrayList();
  
  HashMap hashResult = new HashMap();
  
  // An empty month string skips the PaymentMonth filter below, so all payment months are summed.
  String strReportMonth = pubTools.getPreYearMonth(strDrawDate,strStatisWay,0);
  
  
  //机构任务号段以000为后三位编码
  if(strComCode.equals(""))
  {
    strComCodeTemp = "2000000000";
  } 
  else
  {
    strComCodeTemp = strComCode;
  }
  // queryIBNR opens and closes its own DbPool in its finally block before this method opens
  // dbpool, so the two queries do not hold connections at the same time.
  try 
  {
    //查询未决赔款

  	hashResult = queryIBNR(strComCode,strClassCode,strRiskCode,strDrawDate,strStatisWay) ;
  	
    //查件类型为出险起期－货币-下级机构－机构-车险/非车险-险种
    if(!strComCode.equals("")&&!strComCode.equals("2000000000"))
    {
      // The IN list holds the given company plus every code getLowerComCode returns for it, so
      // results cover that company and its lower-level units. When the code is empty or
      // 2000000000, no company filter is added.
      BLStatCreate blStatCreate=new BLStatCreate();
      //查询下级机构及自己
      String[] arrComCode = blStatCreate.getLowerComCode(strComCodeTemp);
      strCondition +=  " AND ComCode IN ('"+escapeLiteral(strComCodeTemp)+"'" ;
      for(int j=0; j<arrComCode.length; j++)
      {
        strCondition += ",'"+escapeLiteral(arrComCode[j])+"'" ;
      }
      strCondition += ") " ;
    }
    if(!strClassCode.equals(""))
    {
      strCondition += " And ClassCode='"+escapeLiteral(strClassCode)+"'";
    }
    if (!strRiskCode.equals(""))
    {
      strCondition += " And RiskCode='"+escapeLiteral(strRiskCode)+"'";
    }
    if(!strReportMonth.equals(""))
    {
      strCondition += " And PaymentMonth='"+escapeLiteral(strReportMonth)+"'";
    }
    // The select and group-by columns depend on the filters. A class filter alone groups by
    // ClassCode, a risk filter alone groups by RiskCode, and the other two cases group by both.
    // AccidentMonth is always appended last, which is why strGroupBy ends with a comma.
    if(!strClassCode.equals("")&&strRiskCode.equals(""))
    {
       strSQL += "select ClassCode as ClassCode,";
       strGroupBy += "ClassCode,";
    }
    else if(strClassCode.equals("")&&!strRiskCode.equals(""))
    {
       strSQL += "select RiskCode as RiskCode,";
       strGroupBy += "RiskCode,";
    }
    else if(!strClassCode.equals("")&&!strRiskCode.equals(""))
    {
       strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
       strGroupBy += "ClassCode,RiskCode,";
    }
    else
    {
       strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
       strGroupBy += "ClassCode,RiskCode,";
    }
    
    // Each Sum(decode(...)) adds SumPaidCNY only for rows whose PayFlag matches, giving one amount
    // column per flag group within each group. The IN list at the end keeps only flags 01, 02, 07,
    // 08, 03, 04, 11 and 12.
    strSQL += " AccidentMonth as AccidentMonth,"
    					//实付
              + "Sum(decode(PayFlag,01,SumPaidCNY,0)+decode(PayFlag,02,SumPaidCNY,0)) as Reserve01,"
              //理算未实付
              + "Sum(decode(PayFlag,41,SumPaidCNY,0)) as Reserve41,"
              + "Sum(decode(PayFlag,07,SumPaidCNY,0)+decode(PayFlag,08,SumPaidCNY,0)) as Reserve07,"
              //理计算未实付
              + "Sum(decode(PayFlag,43,SumPaidCNY,0)) as Reserve43,"
              //追偿收回
              + "Sum(decode(PayFlag,03,SumPaidCNY,0)+decode(PayFlag,04,SumPaidCNY,0)) as Reserve03,"
              //追偿收回理算未实付
              + "Sum(decode(PayFlag,44,SumPaidCNY,0)) as Reserve44,"
              //退票理赔费用金额  
              + "Sum(decode(PayFlag,11,SumPaidCNY,0)+decode(PayFlag,12,SumPaidCNY,0)) as Reserve11,"
              //预估理赔费用金额
              + "Sum(decode(PayFlag,45,SumPaidCNY,0)) as Reserve45,"
              //未决
			        + "Sum(decode(PayFlag,05,SumPaidCNY,0)) as Reserve05,"
			        + "Sum(decode(PayFlag,06,SumPaidCNY,0)) as Reserve06,"
			        + "Sum(decode(PayFlag,46,SumPaidCNY,0)) as Reserve46,"
			        + "Sum(decode(PayFlag,47,SumPaidCNY,0)) as Reserve47 "
                + "from PrpLRForecastPaid where "
                + strCondition 
                + " AND PayFlag in ('01','02','07','08','03','04','11','12')"
                + " Group by "+ strGroupBy + " AccidentMonth";
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
   System.out.println("queryreserve1111===="+strSQL);
    ResultSet rs =dbpool.query(strSQL);
    while(rs.next())
    {
      // The key is built exactly as in queryIBNR so the two results line up. It is the company
      // code, then ClassCode if a class filter was given, then RiskCode if a risk filter was
      // given, joined by commas. For example, strComCode 3100000000 with strClassCode 05 and no
      // risk code gives 3100000000,05. With all three empty, the key is a comma, ClassCode, a
      // comma and RiskCode, such as ,05,0501.
      strPK = strComCode;
      prpLRForecastPaidDto = new PrpLRForecastPaidDto();
      if(!strClassCode.equals(""))
      {
        prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
        strPK += "," + rs.getString("ClassCode");
      }
      if(!strRiskCode.equals(""))
      {
        prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
        strPK += "," + rs.getString("RiskCode");
      }
      if(strComCode.equals("")&&strClassCode.equals("")&&strRiskCode.equals(""))
      {
        prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
        prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
	      strPK += "," + rs.getString("ClassCode")+","+rs.getString("RiskCode");
      }
      // PaymentMonth is the computed report month for every row, not a column read from the result
      // set.
      prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
      prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
      prpLRForecastPaidDto.setSumPaid(rs.getDouble("SumPaid"));
	    //实付  
      prpLRForecastPaidDto.setReserve01(rs.getDouble("Reserve01"));
      prpLRForecastPaidDto.setReserve07(rs.getDouble("Reserve07"));
	    //追偿收回
      prpLRForecastPaidDto.setReserve03(rs.getDouble("Reserve03"));
	    //退票理赔费用
      prpLRForecastPaidDto.setReserve11(rs.getDouble("Reserve11"));
      // The amounts for flags 05, 06, 41 and 43 to 47 come only from the queryIBNR entry with the
      // same key; this query's own columns for them are not read.
      if(hashResult.containsKey(strPK)){
  	  	prpLRForecastPaidDto.setReserve05(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve05());
  	  	prpLRForecastPaidDto.setReserve06(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve06());
  	  	prpLRForecastPaidDto.setReserve41(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve41());
  	  	prpLRForecastPaidDto.setReserve43(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve43());
  	  	prpLRForecastPaidDto.setReserve44(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve44());
  	  	prpLRForecastPaidDto.setReserve45(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve45());
  	  	prpLRForecastPaidDto.setReserve46(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve46());
  	  	prpLRForecastPaidDto.setReserve47(((PrpLRForecastPaidDto)hashResult.get(strPK)).getReserve47());
      }else{
    	  collection.add(hashResult.get(strPK));
      }
	    collection.add(prpLRForecastPaidDto);
    }
    //如果new的DTO集合为空，说明赔款中没有数据,而未决中有，则取未决的值复制给赔款
    if(collection.size() == 0){
      // When the paid query returns no rows, the pending-only DTOs from queryIBNR are returned
      // instead, so a segment with reserves but no payments still appears.
      collection.addAll(hashResult.values());
    }
  }
  
  catch (SQLException e)
  {
    throw e;
  }
  catch (Exception e){
  	e.printStackTrace();
    throw e;
  }
  finally
  {
    dbpool.close();
  }
  return collection;
}
  
  /**
   * Doubles each single quote so the value can sit between quotes in the SQL text, for example A'B
   * becomes A''B. A null value is returned as null.
   */
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replaceAll("'", "''");
  }
  
  /**
   * Sums the pending and unsettled PayFlag groups (41, 43, 44, 45, 05, 06, 46 and 47) with the
   * same filters and grouping as queryNoPaid. Each result row becomes one PrpLRForecastPaidDto
   * placed in a HashMap under the same comma-joined key, and put replaces any earlier value stored
   * under an equal key.
   */
  public HashMap queryIBNR(String strComCode,String strClassCode,String strRiskCode,String strDrawDate,String strStatisWay) throws SQLException,Exception
  {
    //定义返回的结果集
    Collection collection = new ArrayList();
    String strComCodeTemp = "";
    String strSQL = "";
    String strPK = "";
    String strGroupBy = "";
    String strCondition = " 1=1 ";
    PrpLRForecastPaidDto prpLRForecastPaidDto = null;
    PubTools  pubTools=new PubTools();
    DbPool dbpool = new DbPool();
    HashMap hashResult = new HashMap();
    String strReportMonth = pubTools.getPreYearMonth(strDrawDate,strStatisWay,0);
    //机构任务号段以000为后三位编码
    if(strComCode.equals("")) {
      strComCodeTemp = "2000000000";
    } else
    {
      strComCodeTemp = strComCode;
    }
    try {
      //查件类型为出险起期－货币-下级机构－机构-车险/非车险-险种
      if(!strComCode.equals("")&&!strComCode.equals("2000000000"))
      {
        // The company filter is built as in queryNoPaid: the given code plus the lower-level codes
        // returned by getLowerComCode.
        BLStatCreate blStatCreate=new BLStatCreate();
        //查询下级机构及自己
        String[] arrComCode = blStatCreate.getLowerComCode(strComCodeTemp);
        strCondition +=  " AND ComCode IN ('"+escapeLiteral(strComCodeTemp)+"'" ;
        for(int j=0; j<arrComCode.length; j++)
        {
          strCondition += ",'"+escapeLiteral(arrComCode[j])+"'" ;
        }
        strCondition += ") " ;
      }
      if(!strClassCode.equals(""))
      {
        strCondition += " And ClassCode='"+escapeLiteral(strClassCode)+"'";
      }
      if (!strRiskCode.equals(""))
      {
        strCondition += " And RiskCode='"+escapeLiteral(strRiskCode)+"'";
      }
      if(!strReportMonth.equals(""))
      {
        strCondition += " And PaymentMonth='"+escapeLiteral(strReportMonth)+"'";
      }
      if(!strClassCode.equals("")&&strRiskCode.equals(""))
      {
         strSQL += "select ClassCode as ClassCode,";
         strGroupBy += "ClassCode,";
      }
      else if(strClassCode.equals("")&&!strRiskCode.equals(""))
      {
         strSQL += "select RiskCode as RiskCode,";
         strGroupBy += "RiskCode,";
      }
      else if(!strClassCode.equals("")&&!strRiskCode.equals(""))
      {
         strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
         strGroupBy += "ClassCode,RiskCode,";
      }
      else
      {
         strSQL += "select ClassCode as ClassCode,RiskCode as RiskCode,";
         strGroupBy += "ClassCode,RiskCode,";
      }
      // Only the pending flags pass the IN list, so every Sum column here is drawn from flags 41,
      // 43, 44, 45, 05, 06, 46 and 47.
      strSQL += " AccidentMonth as AccidentMonth,"
    	  	//理算未实付
                + "Sum(decode(PayFlag,41,SumPaidCNY,0)) as Reserve41,"
                //理计算未实付
                + "Sum(decode(PayFlag,43,SumPaidCNY,0)) as Reserve43,"
                //追偿收回理算未实付
                + "Sum(decode(PayFlag,44,SumPaidCNY,0)) as Reserve44,"
                //预估理赔费用金额
                + "Sum(decode(PayFlag,45,SumPaidCNY,0)) as Reserve45,"
                //未决
				        + "Sum(decode(PayFlag,05,SumPaidCNY,0)) as Reserve05,"
				        + "Sum(decode(PayFlag,06,SumPaidCNY,0)) as Reserve06,"
				        + "Sum(decode(PayFlag,46,SumPaidCNY,0)) as Reserve46,"
				        + "Sum(decode(PayFlag,47,SumPaidCNY,0)) as Reserve47 "
                + "from PrpLRForecastPaid where "
                + strCondition
                + " AND PayFlag in ('41','43','44','45','05','06','46','47')"
                + " Group by "+ strGroupBy + " AccidentMonth";
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      ResultSet rs =dbpool.query(strSQL);
      while(rs.next())
      {
        // This key format must stay identical to queryNoPaid's, because that method looks entries
        // up with containsKey and get.
        strPK = strComCode;
        prpLRForecastPaidDto = new PrpLRForecastPaidDto();
        if(!strClassCode.equals(""))
        {
          prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
          strPK += ","+rs.getString("ClassCode");
        }
        if(!strRiskCode.equals(""))
        {
          prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
          strPK += ","+rs.getString("RiskCode");
        }
        if(strComCode.equals("")&&strClassCode.equals("")&&strRiskCode.equals("")){
          prpLRForecastPaidDto.setClassCode(rs.getString("ClassCode"));
          prpLRForecastPaidDto.setRiskCode(rs.getString("RiskCode"));
          strPK += ","+rs.getString("ClassCode")+","+rs.getString("RiskCode");
        }
        prpLRForecastPaidDto.setAccidentMonth(rs.getString("AccidentMonth"));
        prpLRForecastPaidDto.setPaymentMonth(strReportMonth);
        //未决
        prpLRForecastPaidDto.setReserve05(rs.getDouble("Reserve05"));
        prpLRForecastPaidDto.setReserve06(rs.getDouble("Reserve06"));
      //理算未实付
        prpLRForecastPaidDto.setReserve41(rs.getDouble("Reserve41"));
	      //理计算未实付
        prpLRForecastPaidDto.setReserve43(rs.getDouble("Reserve43"));
	      //追偿收回理算未实付
        prpLRForecastPaidDto.setReserve44(rs.getDouble("Reserve44"));
	      //预估理赔费用金额
        prpLRForecastPaidDto.setReserve45(rs.getDouble("Reserve45"));
        prpLRForecastPaidDto.setReserve46(rs.getDouble("Reserve46"));
        prpLRForecastPaidDto.setReserve47(rs.getDouble("Reserve47"));

        hashResult.put(strPK, prpLRForecastPaidDto);
      }
  
    }
    catch (SQLException e) 
    {
    	e.printStackTrace();
      throw e;
    }
    catch (Exception e)
    {
    	e.printStackTrace();
      throw e;
    }
    finally
    {
      dbpool.close(); 
    }
    System.out.println("collection.size()======"+collection.size());
    return hashResult;
  } 
  
}

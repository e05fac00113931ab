/*
 * Turns an insurance endorsement into reinsurance records. Each of the four endorToReins entry
 * points loads the reinsurance view of the policy into blReinsPolicy, stops unless
 * checkPolicyToReins finds the policy already processed, then uses checkRePolicy to pick a path:
 * without an arrangement the policy goes through BLPolicyToReins (or is skipped, or refused,
 * depending on the endorsement's own flag); with one, BLPolicyToUpdateReins runs and the six
 * generate methods fill blReinsEndor, which is then saved. The entry points differ in whether they
 * take a loaded BLEndorse or an endorsement number, and whether they open the pool themselves or
 * use the caller's. blReinsPolicy must be loaded before the generate methods run, because they
 * read its flag, totals and coinsurance rows.
 */
package com.sylarix.reins.interf;

import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reins.blsvr.BLFcoPolicy;
import com.sylarix.reins.schema.FpoClauseSchema;
import com.sylarix.reins.schema.FpoCoinsSchema;
import com.sylarix.reins.schema.FpoEndorSchema;
import com.sylarix.reins.schema.FpoItemSchema;
import com.sylarix.reins.schema.FpoTotSchema;
import com.sylarix.reins.schema.FsoPlanSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;
import java.text.DecimalFormat;

/**
 * Both fields belong to the instance and are shared by every method: the policy data is loaded at
 * the start of each entry point, and the endorsement record sets are filled by the generate steps
 * and saved at the end of the arranged path.
 */
public class BLEndorToReins {
  //生成目标对象
  private BLReinsEndor   blReinsEndor   = new BLReinsEndor();
  /**
   * Filled by policy number at the start of each entry point; generateFpoEndor reads the flag of
   * its first FcoPolicy row, and generateFpoTot and generateFpoCoins copy its FcoTot and FcoCoins
   * rows, so getData must run before any of them.
   */
  private BLReinsPolicy  blReinsPolicy  = new BLReinsPolicy();
  /**
   * 批改生成分保数据
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  public void endorToReins(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    //定义变量
    DbPool dbpool = new DbPool();
    // This variant opens and closes its own pool on the DDCCDATASOURCE data source, only around
    // the database steps, and does not begin or commit a transaction itself.
    String strPolicyNo = "";
    String strEndorReinsFlag = "";
    BLPolicyToReins blPolicyToReins = new BLPolicyToReins();
    
    // The policy number comes from the first main row; the variants that take an endorsement
    // number return early when there is no main row, while this one does not check the size first.
    strPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
    //先获取保单
    blReinsPolicy.getData(strPolicyNo);
    
    //判断保单是否做过流水
    if(!checkPolicyToReins(strPolicyNo))
    {
      // A policy with no PrpCmain row, or whose ReinsFlag is still "0", gets no reinsurance work
      // from this endorsement.
      return;
    }
    //1.判断是否作过转分保
    //2.有转分保
    //3.没有转分保
    strEndorReinsFlag = blEndorse.getBLPrpPmain().getArr(0).getReinsFlag();
    //1.判断是否作过转分保
    if(!checkRePolicy(strPolicyNo))
    {
      //3.作过转分保，则返回
      if(checkEndorToReins(strEndorReinsFlag))
      {
        // Reached when checkRePolicy found no arrangement: an endorsement ReinsFlag other than "0"
        // means nothing is done, while "0" sends the whole policy through the policy-level
        // conversion below.
        return;
      }
      // The pool is opened only after the checks, so the early returns above never open a
      // connection; the finally block closes it even when policyToReins throws.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
        //3.没有转分保,走转分保流程
        blPolicyToReins.policyToReins(dbpool,strPolicyNo);
      }
      finally
      {
        dbpool.close();//关闭数据库连接
      }
    }
    else
    {
      //2.有转分保，走批改流程先转分保，生成转分保数据，然后走批改流程生成批改数据
      BLPolicyToUpdateReins blPolicyToUpdateReins = new BLPolicyToUpdateReins();
      //2.1.批改转分保
      //2.1.1.转分保-批单层面FpoEndor
      generateFpoEndor(blEndorse);
      //2.1.2.转分保-批单险别层面FpoItem
      generateFpoItem(blEndorse);
      //2.1.3.转分保-批单账单层面FpoTot
      generateFpoTot(blEndorse);
      //2.1.4.转分保-特约条款FpoClause
      generateFpoClause(blEndorse);
      //2.1.5.转分保-共保信息FpoCoins
      generateFpoCoins(blEndorse); 
      //2.1.6.转分保-再保计划FsoPlan
      generateFsoPlan(blEndorse);
      // In this variant the six rows are built before the pool opens and before
      // policyToUpdateReins runs, while the other variants run the update first; the generate
      // methods take no pool argument.
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      try
      {
        //2.2.将批改数据更新到分保表中
        blPolicyToUpdateReins.policyToUpdateReins(dbpool,strPolicyNo);
        //3.保存批改转分保数据
        blReinsEndor.save(dbpool);
      }
      finally
      {
        // Closing in finally releases the connection whether the update or the save throws.
        dbpool.close();//关闭数据库连接
      }
    }
  }

  /**
   * 批单转分保
   * @param dbpool DbPool
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  public void endorToReins(DbPool dbpool,BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    //定义变量
    String strPolicyNo = "";
    // This variant uses the caller's pool and never opens, commits, rolls back or closes it, so
    // transaction control stays entirely with the caller.
    String strEndorReinsFlag = "";
    BLPolicyToReins blPolicyToReins = new BLPolicyToReins();
    
    strPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
    //先获取保单
    blReinsPolicy.getData(strPolicyNo);
    try
    {
      //判断保单是否做过流水
      if(!checkPolicyToReins(strPolicyNo))
      {
        return;
      }
      //1.判断是否作过转分保
      //2.有转分保
      //3.没有转分保
      strEndorReinsFlag = blEndorse.getBLPrpPmain().getArr(0).getReinsFlag();
      //1.判断是否作过转分保
      if(!checkRePolicy(strPolicyNo))
      {
        //没有转分保但是判断出来有转分保
        if(checkEndorToReins(strEndorReinsFlag))
        {
        	// Unlike the other three variants, which return quietly here, this one raises a
        	// UserException with codes -98 and -1001 when no arrangement exists but the
        	// endorsement flag is not "0", asking for the policy to be arranged first.
        	throw new UserException(-98,-1001,"BLEndorToReins.endorToReins","保单"+strPolicyNo+"没有作分保安排，请先进行分保！");
        }
        else
        {
          //3.没有转分保,走转分保流程
          blPolicyToReins.policyToReins(dbpool,strPolicyNo);
        }
      }
      else
      {
        //2.有转分保，走批改流程先转分保，生成转分保数据，然后走批改流程生成批改数据
        BLPolicyToUpdateReins blPolicyToUpdateReins = new BLPolicyToUpdateReins();
        //2.1.将批改数据更新到分保表中
        blPolicyToUpdateReins.policyToUpdateReins(dbpool,strPolicyNo);
        //2.2.批改转分保
        //2.2.1.转分保-批单层面FpoEndor
        generateFpoEndor(blEndorse);
        //2.2.2.转分保-批单险别层面FpoItem
        generateFpoItem(blEndorse);
        //2.2.3.转分保-批单账单层面FpoTot
        generateFpoTot(blEndorse);
        //2.2.4.转分保-特约条款FpoClause
        generateFpoClause(blEndorse);
        //2.2.5.转分保-共保信息FpoCoins
        generateFpoCoins(blEndorse);
        //2.2.6.转分保-再保计划FsoPlan
        generateFsoPlan(blEndorse);
        //3.保存批改转分保数据
        blReinsEndor.save(dbpool);
      }
    }
    catch (SQLException sqle)
    {
      // SQL errors are printed with a marker line and rethrown unchanged; the catch for other
      // exceptions below rethrows them as they are.
      sqle.printStackTrace();
      System.out.println("异常抛出 BLEndorTReins endorToReins");
      throw sqle;
    }
    catch (Exception e)
    {
      throw e;
    }
  }
  
  /**
   * 批单号转分保
   * @param iEndorseNo String
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  public void endorToReins(String iEndorseNo) throws UserException, SQLException,Exception
  {
    //定义变量
    DbPool dbpool = new DbPool();
    // This variant loads the endorsement by number and owns both the pool and a single transaction
    // covering the checks, the conversion or update, and the save.
    String strPolicyNo = "";
    BLPolicyToReins blPolicyToReins = new BLPolicyToReins();
    BLEndorse blEndorse = new BLEndorse();
    String strEndorReinsFlag = "";
    //获取批改数据
    blEndorse.getData(iEndorseNo);
    //如果查询不到料验单就返回
    if(blEndorse.getBLPrpPmain().getSize()==0)
    {
      // An endorsement number that loads no PrpPmain row ends the call before any pool is opened,
      // so nothing needs closing.
      return;
    }
    strPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
    //先获取保单
    blReinsPolicy.getData(strPolicyNo);
    // The pool is opened before the checks, unlike the BLEndorse variant, so every later path,
    // including the early return, passes through the finally block that closes it.
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try
    {
      // Everything from here to the commit, including policyToReins, policyToUpdateReins and
      // blReinsEndor.save, runs inside this one transaction on this pool.
      dbpool.beginTransaction();
      //判断保单是否做过流水
      if(checkPolicyToReins(strPolicyNo))
      {
        //1.判断是否作过转分保
        //2.有转分保
        //3.没有转分保
        strEndorReinsFlag = blEndorse.getBLPrpPmain().getArr(0).getReinsFlag();
        //1.判断是否作过转分保
        if(!checkRePolicy(strPolicyNo))
        {
          //3.作过转分保，则返回
          if(checkEndorToReins(strEndorReinsFlag))
          {
            // This return skips commitTransaction, but the finally block still closes the pool; on
            // this path only the checks have run, and they write nothing through this pool.
            return;
          }
          //3.没有转分保,走转分保流程
          blPolicyToReins.policyToReins(dbpool,strPolicyNo);
        }
        else
        {
          //2.有转分保，走批改流程先转分保，生成转分保数据，然后走批改流程生成批改数据
          BLPolicyToUpdateReins blPolicyToUpdateReins = new BLPolicyToUpdateReins();
          //2.1.将批改数据更新到分保表中
          blPolicyToUpdateReins.policyToUpdateReins(dbpool,strPolicyNo);
          //2.2.批改转分保
          //2.2.1.转分保-批单层面FpoEndor
          generateFpoEndor(blEndorse);
          //2.2.2.转分保-批单险别层面FpoItem
          generateFpoItem(blEndorse);
          //2.2.3.转分保-批单账单层面FpoTot
          generateFpoTot(blEndorse);
          //2.2.4.转分保-特约条款FpoClause
          generateFpoClause(blEndorse);
          //2.2.5.转分保-共保信息FpoCoins
          generateFpoCoins(blEndorse);
          //2.2.6.转分保-再保计划FsoPlan
          generateFsoPlan(blEndorse);
          //3.保存批改转分保数据
          blReinsEndor.save(dbpool);
        }
      }
      // The commit is also reached when checkPolicyToReins returns false, in which case the
      // transaction contains no work.
      dbpool.commitTransaction();
    }
    catch (SQLException sqle)
    {
      sqle.printStackTrace();
      throw sqle;
    }
    catch (Exception e)
    {
      // Non-SQL failures are rolled back and rethrown. SQLException is rethrown without a
      // rollback here.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally
    {
      dbpool.close();
    }
  }
  
  /**
   * 批单号转分保
   * @param dbpool DbPool
   * @param iEndorseNo String
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  public void endorToReins(DbPool dbpool,String iEndorseNo) throws UserException, SQLException,Exception
  {
    //定义变量
    String strPolicyNo = "";
    // Loads the endorsement itself, then follows the same flow as the pooled BLEndorse variant
    // except that the no-arrangement, flag-set case returns instead of throwing; the caller owns
    // the pool and the transaction.
    BLPolicyToReins blPolicyToReins = new BLPolicyToReins();
    BLPolicyToUpdateReins blPolicyToUpdateReins = null;
    BLEndorse blEndorse = new BLEndorse();
    String strEndorReinsFlag = "";
    
    //获取批改数据
    blEndorse.getData(iEndorseNo);
    //如果查询不到料验单就返回
    if(blEndorse.getBLPrpPmain().getSize()==0)
    {
      return;
    }
    strPolicyNo = blEndorse.getBLPrpPmain().getArr(0).getPolicyNo();
    //先获取保单
    blReinsPolicy.getData(strPolicyNo);
    // The flag is read here and again inside the try; both reads take the same first main row, so
    // the value is unchanged.
    strEndorReinsFlag = blEndorse.getBLPrpPmain().getArr(0).getReinsFlag();
    
    try
    {
      //判断保单是否做过流水
      if(!checkPolicyToReins(strPolicyNo))
      {
        // Returning here leaves the caller's pool untouched, because no statement has been sent
        // through it yet.
        return;
      }
      //1.判断是否作过转分保
      //2.有转分保
      //3.没有转分保
      strEndorReinsFlag = blEndorse.getBLPrpPmain().getArr(0).getReinsFlag();
      //1.判断是否作过转分保
      if(!checkRePolicy(strPolicyNo))
      {
        //3.作过转分保，则返回
        if(checkEndorToReins(strEndorReinsFlag))
        {
          return;
        }
        //3.没有转分保,走转分保流程
        blPolicyToReins.policyToReins(dbpool,strPolicyNo);
      }
      else
      {
        //2.有转分保，走批改流程先转分保，生成转分保数据，然后走批改流程生成批改数据
        blPolicyToUpdateReins = new BLPolicyToUpdateReins();
        //2.1.将批改数据更新到分保表中
        blPolicyToUpdateReins.policyToUpdateReins(dbpool,strPolicyNo);
        //2.2.批改转分保
        //2.2.1.转分保-批单层面FpoEndor
        generateFpoEndor(blEndorse);
        //2.2.2.转分保-批单险别层面FpoItem
        generateFpoItem(blEndorse);
        //2.2.3.转分保-批单账单层面FpoTot
        generateFpoTot(blEndorse);
        //2.2.4.转分保-特约条款FpoClause
        generateFpoClause(blEndorse);
        //2.2.5.转分保-共保信息FpoCoins
        generateFpoCoins(blEndorse);
        //2.2.6.转分保-再保计划FsoPlan
        generateFsoPlan(blEndorse);
        //3.保存批改转分保数据
        blReinsEndor.save(dbpool);
      }
    }
    catch (SQLException sqle)
    {
      sqle.printStackTrace();
      throw sqle;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * 判断保单是否做过转分保
   * @param iPolicyNo String
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   * @return boolean true 已经做过转分保 false 未做过转分保
   */
  public boolean checkPolicyToReins(String iPolicyNo) throws UserException, SQLException,Exception
  {
    // Returns true only when the policy's first PrpCmain row has a trimmed ReinsFlag other than
    // "0"; for example " 1" trims to "1" and gives true, while "0" gives false.
    BLPrpCmain blPrpCmain = new BLPrpCmain();
    boolean blnReturn = false;
    
    try
    {
      blPrpCmain.getData(iPolicyNo);
      if(blPrpCmain.getSize()<=0)
      {
        // A policy number with no PrpCmain row counts as not processed, which makes every entry
        // point stop early.
        return blnReturn;
      }
      //0--未处理
      if(!blPrpCmain.getArr(0).getReinsFlag().trim().equals("0"))
      {
        blnReturn = true;
        return blnReturn;
      }
    }
    catch (SQLException sqle)
    {
      sqle.printStackTrace();
      throw sqle;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    // Reached only when a row exists and its trimmed flag equals "0".
    blnReturn = false;
    return blnReturn;
  }

  /**
   * 判断保单是否做过转分保
   * @param iPolicyNo String
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   * @return boolean true 已经做过转分保 false 未做过转分保
   */
  public boolean checkRePolicy(String iPolicyNo) throws UserException, SQLException,Exception
  {
    // Reads the Flag of the first FcoPolicy row and returns true when its fifth or sixth character
    // is "1"; a missing row gives false.
    BLFcoPolicy blFcoPolicy = new BLFcoPolicy();
    boolean blnReturn = false;
    String strFlag = "";
    try
    {
      blFcoPolicy.getData(iPolicyNo);
      if(blFcoPolicy.getSize()>0)
      {
        strFlag = blFcoPolicy.getArr(0).getFlag();
        // Flags shorter than six characters give false even when the fifth character is "1"; for
        // example "00001" gives false, while "000001" (sixth character "1") and "000010" (fifth
        // character "1") both give true.
        if(strFlag.length()<6)
        {
          return false;
        }
        else
        {
          if(strFlag.substring(5,6).equals("1")||strFlag.substring(4,5).equals("1"))
          {
            blnReturn = true;
            return blnReturn;
          }
        }
      }
    }
    catch (SQLException sqle)
    {
      sqle.printStackTrace();
      throw sqle;
    }
    catch (Exception e)
    {
      // Non-SQL errors are printed and rethrown.
      e.printStackTrace();
      throw e;
    }
    return blnReturn;
  }
  
  /**
   * 判断批改是否已经转分保，如果转分保则不在进行转分保
   * @param iEndorReinsFlag String
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   * @return boolean
   */
  public boolean checkEndorToReins(String iEndorReinsFlag) throws UserException, SQLException,Exception
  {
    // Any trimmed value other than "0" counts as already converted; for example "1" and "2" give
    // true, while " 0 " gives false.
    boolean blnReturn = false;
    //如果已经转分保，则不进行转分保，否则进行转分保
    if(!iEndorReinsFlag.trim().equals("0"))
    {
      blnReturn = true;
      return blnReturn;
    }
    else
    {//未转分保
      return blnReturn;
    }
  }

  /**
   * 批改转分保-批单主表
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFpoEndor(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    //changdate (yyyy-MM-dd)hh:mm:ss ==>yyyy-MM-dd
    String strFormat = "yyyy-MM-dd";
    // Builds one FpoEndor row from the first PrpPmain and PrpPhead rows, adds optional fields from
    // the construction, liability, item-kind, ship and cargo sub-tables when they have rows, and
    // appends the row to blReinsEndor.
    ChgDate         chgDate    = new ChgDate();
    String strClassCode = "";
    String strRiskCode = "";
    String strMakeYear = "";
    String strFlag = "";
    Str str = new Str();
    //分保保单标志
    String strBusinessFlag = "";
    //币别
    String strCurrency = "";
    //共保标志
    String strCoinsFlag = "";
    //安排标志
    String strReinsFlag = "";
    //账单分保标志
    String strZBReinsFlag = "";
    //限额类型
    String strLimitType = "";
    //批改类型码
    String strEndorType = "";
    //批改类型名称
    String strEndorTypeName = "";
    String strCondition = "";
    int i = 0;
    int j = 0;
    //批改总保额
    double dblAmount = 0;
    //批改后商业险净保费
    double dblPremium = 0;
    //批改后平均费率
    double dblRate = 0;
    String strRate = "0.00";
    DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    FpoEndorSchema fpoEndorSchema = null;

    strClassCode = blEndorse.getBLPrpPmain().getArr(0).getClassCode().trim();
    strRiskCode = blEndorse.getBLPrpPmain().getArr(0).getRiskCode().trim();
    fpoEndorSchema = new FpoEndorSchema();
    //赋值
    //1.批单号
    fpoEndorSchema.setEndorNo(blEndorse.getBLPrpPmain().getArr(0).getEndorseNo());
    //2.批改生效日期
    fpoEndorSchema.setEndorDate(blEndorse.getBLPrpPhead().getArr(0).getValidDate());
    //3.批改类型码
    strEndorType = blEndorse.getBLPrpPhead().getArr(0).getEndorType().substring(0,2);
    // The type code is the first two characters of the head row's EndorType; translateCode looks
    // up its name, and EndorDesc stays empty when the lookup returns no row.
    fpoEndorSchema.setEndorType(strEndorType);
    //4.批改类型名称
    blPrpDcode.translateCode("EndorType", strEndorType, true);
    if (blPrpDcode.getSize() > 0) {
        strEndorTypeName = blPrpDcode.getArr(0).getCodeCName();
    }
    fpoEndorSchema.setEndorDesc(strEndorTypeName);
    //5.批改通知书号
    fpoEndorSchema.setNoticeNo(blEndorse.getBLPrpPmain().getArr(0).getPolicyNo());
    //6.保单号
    fpoEndorSchema.setPolicyNo(blEndorse.getBLPrpPmain().getArr(0).getPolicyNo());
    //7.主保单号
    fpoEndorSchema.setMainPolicyNo(blEndorse.getBLPrpPmain().getArr(0).getPolicyNo());
    //8.合同号
    fpoEndorSchema.setContractNo(blEndorse.getBLPrpPmain().getArr(0).getContractNo());
    //9.险类
    fpoEndorSchema.setClassCode(strClassCode);
    //10.险种
    fpoEndorSchema.setRiskCode(strRiskCode);
    //11.直接业务机构代码
    fpoEndorSchema.setComCode(blEndorse.getBLPrpPmain().getArr(0).getComCode());
    //12.直接业务机构名称
    strCondition = " ComCode ='" + blEndorse.getBLPrpPmain().getArr(0).getComCode() + "'";
    // The condition string puts the ComCode value in single quotes, and the first matching company
    // row supplies the name.
    blPrpDcompany.query(strCondition);
    fpoEndorSchema.setComName(blPrpDcompany.getArr(0).getComCName());
    //13.统领年度
    fpoEndorSchema.setUwYear(blEndorse.getBLPrpPmain().getArr(0).getStartDate().substring(0,4));
    //14.呈报日期
    fpoEndorSchema.setReportDate(chgDate.getCurrentTime(strFormat));
    //15.被保险人
    fpoEndorSchema.setInsuredName(blEndorse.getBLPrpPmain().getArr(0).getInsuredName());
    //16.地区代码
    fpoEndorSchema.setRegion("");
    //17.保险起期
    fpoEndorSchema.setStartDate(blEndorse.getBLPrpPmain().getArr(0).getStartDate());
    //18.保险止期
    fpoEndorSchema.setEndDate(blEndorse.getBLPrpPmain().getArr(0).getEndDate());
    //19.实际保险起期
    fpoEndorSchema.setStartFixDate(blEndorse.getBLPrpPmain().getArr(0).getStartDate());
    //20.实际保险止期
    fpoEndorSchema.setEndFixDate(blEndorse.getBLPrpPmain().getArr(0).getEndDate());
    //22.施工起期
    //23.施工止期
    //24.建筑结构
    //25.使用年限
    //26.地震烈度
    if(blEndorse.getBLPrpPmainConstruct().getSize()>0)
    {
      fpoEndorSchema.setStartAddDate(blEndorse.getBLPrpPmainConstruct().getArr(0).getStartAddDate());
      fpoEndorSchema.setEndAddDate(blEndorse.getBLPrpPmainConstruct().getArr(0).getEndAddDate());
      fpoEndorSchema.setConstructStru(blEndorse.getBLPrpPmainConstruct().getArr(0).getConstructStruct());
      fpoEndorSchema.setConstructAge(blEndorse.getBLPrpPmainConstruct().getArr(0).getConstructAge());
      fpoEndorSchema.setQuakeGrade(blEndorse.getBLPrpPmainConstruct().getArr(0).getQuakeGrade());
    }
    //27.营业性质
    //28.产品性质
    if(blEndorse.getBLPrpPmainLiab().getSize()>0)
    {
      fpoEndorSchema.setBusinessNature(blEndorse.getBLPrpPmainLiab().getArr(0).getBusinessCode());
      fpoEndorSchema.setRetroActive(blEndorse.getBLPrpPmainLiab().getArr(0).getBkWardEndDate());
      fpoEndorSchema.setClaimFlag(blEndorse.getBLPrpPmainLiab().getArr(0).getClaimFlag());
      fpoEndorSchema.setItemAddr(blEndorse.getBLPrpPmainLiab().getArr(0).getSaleArea());
    }
    if(blEndorse.getBLPrpPitemKind().getSize()>0)
    {
      fpoEndorSchema.setProductNature(blEndorse.getBLPrpPitemKind().getArr(0).getItemCode());
    }
    //30.地区代码及总部标志
    fpoEndorSchema.setRegion(blEndorse.getBLPrpPmain().getArr(0).getJudicalCode());
    // Region and RegionFlag both receive JudicalCode, replacing the empty Region set earlier; for
    // class codes 09 and 10, RegionFlag is later overwritten with "1".
    fpoEndorSchema.setRegionFlag(blEndorse.getBLPrpPmain().getArr(0).getJudicalCode());
    //31.Crestal Zone
    fpoEndorSchema.setCrestaZone("");
    //32.项目业主名称 (项目名称)
    if(strClassCode.equalsIgnoreCase("11"))
    {
      if(blEndorse.getBLPrpPitemShip().getSize() > 0)
      {
        fpoEndorSchema.setItemName(blEndorse.getBLPrpPitemShip().getArr(0).getShipOwner());
        // For class code 11 with ship rows, ItemAddr is overwritten with MakeFactory, replacing
        // any SaleArea value copied from the liability row above.
        fpoEndorSchema.setItemAddr(blEndorse.getBLPrpPitemShip().getArr(0).getMakeFactory());
      }
    }
    else if(strClassCode.equalsIgnoreCase("07") || strClassCode.equalsIgnoreCase("08"))
    {
      if(blEndorse.getBLPrpPmainConstruct().getSize() > 0)
      {
        fpoEndorSchema.setItemName(blEndorse.getBLPrpPmainConstruct().getArr(0).
                                   getConstructName());
      }
      else if(blEndorse.getBLPrpPitemKind().getSize() > 0)
      {
        fpoEndorSchema.setItemName(blEndorse.getBLPrpPitemKind().getArr(0).
                                   getItemDetailName());
      }
    }
    //33.船名/航次代码
    if(blEndorse.getBLPrpPitemShip().getSize() > 0)
    {
      fpoEndorSchema.setConveyCode(blEndorse.getBLPrpPitemShip().getArr(0).
                                   getShipCode());
    }
    if(strClassCode.equalsIgnoreCase("09") || strClassCode.equalsIgnoreCase("10"))
    {
      // Set for class codes 09 and 10 even when there is no cargo row.
      fpoEndorSchema.setRegionFlag("1");
      if (blEndorse.getBLPrpPmainCargo().getSize() > 0) {
        //提单号
        fpoEndorSchema.setConveyName(blEndorse.getBLPrpPmainCargo().getArr(0).getBLNo());
        //运输方式
        fpoEndorSchema.setTransMode(blEndorse.getBLPrpPmainCargo().getArr(0).
                                    getConveyance());
      }
    }
    else if(strClassCode.equalsIgnoreCase("11"))
    {
      if (blEndorse.getBLPrpPitemShip().getSize() > 0) {
        //船名中文名称/船名英文名称
        fpoEndorSchema.setConveyName(blEndorse.getBLPrpPitemShip().getArr(0).
                                     getShipCName() +
                                     blEndorse.getBLPrpPitemShip().getArr(0).
                                     getShipEName());
      }
    }
    //34.船/机类型
    if(blEndorse.getBLPrpPitemShip().getSize() > 0)
    {
      fpoEndorSchema.setConveyType(blEndorse.getBLPrpPitemShip().getArr(0).
                                   getShipTypeCode());
      //船旗
      fpoEndorSchema.setConveyFlag(blEndorse.getBLPrpPitemShip().getArr(0).
                                   getShipFlag());
      //建造年份
      strMakeYear = blEndorse.getBLPrpPitemShip().getArr(0).getMakeYearMonth();
      // A MakeYearMonth of at least four characters is cut to its first four; a shorter value is
      // stored as it is.
      if (strMakeYear.length() >= 4) {
        strMakeYear = strMakeYear.substring(0, 4);
      }
      fpoEndorSchema.setMakeYear(strMakeYear);
      //35.船级COC
      fpoEndorSchema.setConveyGrade(blEndorse.getBLPrpPitemShip().getArr(0).
                                    getStepHull());
      //36.吨数
      fpoEndorSchema.setTonnage(Str.chgStrZero(blEndorse.getBLPrpPitemShip().getArr(0).
                                               getTonCount()));
      //37.载重吨
      fpoEndorSchema.setLoadTon(Str.chgStrZero(blEndorse.getBLPrpPitemShip().getArr(0).
                                               getLoadTon()));
      //38.运输区域(船航行区域)
      fpoEndorSchema.setDistance(blEndorse.getBLPrpPitemShip().getArr(0).
                                 getSailAreaName());
    }
    // For class codes 09 and 10 with a cargo row, the start, via and end site names are
    // concatenated and replace any sailing area set from the ship row above.
    if((strClassCode.equalsIgnoreCase("09") || strClassCode.equalsIgnoreCase("10")) && blEndorse.getBLPrpPmainCargo().getSize() > 0)
    {
      //38.运输区域(航行路径)
      fpoEndorSchema.setDistance(blEndorse.getBLPrpPmainCargo().getArr(0).getStartSiteName() +
                                 blEndorse.getBLPrpPmainCargo().getArr(0).getViaSiteName() +
                                 blEndorse.getBLPrpPmainCargo().getArr(0).getEndSiteName());
    }
    //39.币别
    strCurrency = blEndorse.getBLPrpPmain().getArr(0).getCurrency();
    fpoEndorSchema.setCurrency(strCurrency);
    //40.保险金额/责任限额
    //批改后保额
    dblAmount = Double.parseDouble(Str.chgStrZero(
        blEndorse.getBLPrpPmain().getArr(0).getSumAmount()));
    //批改后保费
    dblPremium = Double.parseDouble(Str.chgStrZero(
        blEndorse.getBLPrpPmain().getArr(0).getSumPremium()));
    fpoEndorSchema.setAmount(Double.toString(dblAmount));
    //41.总累计保额
    double dblLimitFee = 0;
    // SumAccumulate is set only from the first limit row that matches on the risk code's limit
    // type, the policy currency, LimitGrade "0" and LimitNo "1"; with no match it is left unset.
    if (blEndorse.getBLPrpPlimit().getSize() > 0)
    {
      strLimitType = getLimitType(strRiskCode);
      for (j = 0; j < blEndorse.getBLPrpPlimit().getSize(); j++)
      {
        // A risk code outside getLimitType's lists yields an empty type, which matches only limit
        // rows whose LimitFlag is an empty string.
        if (blEndorse.getBLPrpPlimit().getArr(j).getLimitFlag().equals(strLimitType) &&
            blEndorse.getBLPrpPlimit().getArr(j).getCurrency().equals(strCurrency)&&
            blEndorse.getBLPrpPlimit().getArr(j).getLimitGrade().equals("0") &&
            blEndorse.getBLPrpPlimit().getArr(j).getLimitNo().equals("1"))
        {
          dblLimitFee = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPlimit().getArr(j).getLimitFee()));
          fpoEndorSchema.setSumAccumulate(Double.toString(dblLimitFee));
          break;
        }
      }
    }
    //42.已报生效批文的应缴保费
    fpoEndorSchema.setSumSale(Double.toString(dblAmount));
    fpoEndorSchema.setPremium(Double.toString(dblPremium));
    if(dblAmount!=0)
    {
      // The rate is per mille and formatted with two decimals; for example premium 250 on amount
      // 100000 gives 2.5, stored as "2.50", while a zero amount keeps the default "0.00".
      dblRate = dblPremium/dblAmount*1000;
      strRate = iDecimalFormat.format(dblRate);
    }
    //43.平均费率
    fpoEndorSchema.setRate(strRate);
    //44.经纪人费率
    fpoEndorSchema.setBrokerageRate("0");
    //45.经纪人佣金
    fpoEndorSchema.setBrokerage("");
    //50.直保净保费
    fpoEndorSchema.setNetPremium(Double.toString(dblPremium));
    //51.险种分类
    if(strClassCode.equalsIgnoreCase("01"))
    {
      if(blEndorse.getBLPrpPmainProp().getSize()>0)
      {
        fpoEndorSchema.setRiskKind(blEndorse.getBLPrpPmainProp().getArr(0).getRiskKind());
      }
    }
    else if(strClassCode.equalsIgnoreCase("07") || strClassCode.equalsIgnoreCase("08"))
    {
      if(blEndorse.getBLPrpPmainConstruct().getSize()>0)
      {
        fpoEndorSchema.setRiskKind(blEndorse.getBLPrpPmainConstruct().getArr(0).getRiskKind());
      }
    }
    //52.无应收未收说明
    fpoEndorSchema.setNopayDesc("");
    //53.应收总次数
    fpoEndorSchema.setPayTimes(Str.chgStrZero(blEndorse.getBLPrpPmain().getArr(0).getPayTimes()));
    //54.批改次数
    fpoEndorSchema.setEndorTimes(Str.chgStrZero(blEndorse.getBLPrpPmain().getArr(0).getEndorseTimes()));
    //55.分保保单标志
    strCurrency = blEndorse.getBLPrpPmain().getArr(0).getCurrency();
    // The comparison ignores case, so "cny" also gives "0"; every other currency gives "1".
    if (strCurrency.equalsIgnoreCase("CNY"))
    {
      strBusinessFlag = "0";
    }
    else
    {
      strBusinessFlag = "1";
    }
    fpoEndorSchema.setBusinessFlag(strBusinessFlag);
    //56.备注
    fpoEndorSchema.setRemarks("");
    //57.制单机构
    fpoEndorSchema.setMakeComCode(blEndorse.getBLPrpPmain().getArr(0).getMakeCom());
    //58.制单员
    fpoEndorSchema.setCreaterCode(blEndorse.getBLPrpPmain().getArr(0).getOperatorCode());
    //59.保单输入日期
    String strInputDate = blEndorse.getBLPrpPmain().getArr(0).getInputDate().trim();
    // Keeps characters 0-3, 5-6 and 8-9 and joins them with hyphens, so an input in the form
    // yyyy-MM-dd hh:mm:ss becomes yyyy-MM-dd 00:00; the input must be at least ten characters
    // long.
    strInputDate = strInputDate.substring(0,4) + "-" + strInputDate.substring(5,7) + "-"+ strInputDate.substring(8,10)+" 00:00";
    fpoEndorSchema.setCreateDTime(strInputDate);
    //60.批单金额累计
    double dblAmountChg = 0;
    double dblPremiumChg = 0;
    dblAmountChg = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPmain().
                                                     getArr(0).getChgAmount()));
    dblPremiumChg = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPmain().getArr(0).getChgPremium()));
    fpoEndorSchema.setAmountChg(String.valueOf(dblAmountChg));
    fpoEndorSchema.setPremiumChg(String.valueOf(dblPremiumChg));
    //61.报送标志
    fpoEndorSchema.setPostFlag("1");
    //62.标志
    String strPolicyFlag = "";
    // Reads the first FcoPolicy row of the loaded policy; its flag needs at least eight characters
    // for the two substrings below.
    strPolicyFlag = blReinsPolicy.getBLFcoPolicy().getArr(0).getFlag();
    strCoinsFlag = strPolicyFlag.substring(3,4);//共保
    strZBReinsFlag = strPolicyFlag.substring(7,8);//账单分保
    if(strReinsFlag.equals("1"))
    {//安排-不转账单分保
      strZBReinsFlag = "0";
    }
    else if(strReinsFlag.equals("2"))
    {//安排-转账单分保
      strZBReinsFlag = "1";
    }
    // The result is ten characters long, with the coinsurance character in position four and the
    // bill character in position eight; for example policy flag "0001000100" gives "0011000100".
    strFlag = "001"+strCoinsFlag+"000"+strZBReinsFlag+"00";
    fpoEndorSchema.setFlag(strFlag);
    blReinsEndor.getBLFpoEndor().setArr(fpoEndorSchema);
  }

  /**
   * 获取累计限额的类型
   * @param iRiskCode String
   * @return String
   */
  private String getLimitType(String iRiskCode)
  {
    // Maps the trimmed risk code to a limit type: the first list gives "03", the second "04",
    // "ZFG" gives "02", "ZAO" gives "05", and any other code gives an empty string.
    String strLimitType = "";
    iRiskCode = iRiskCode.trim();
    if (iRiskCode.equals("ZFL") || iRiskCode.equals("1502")
        || iRiskCode.equals("1801") || iRiskCode.equals("1802") ||
        iRiskCode.equals("1602") || iRiskCode.equals("ZAG") ||
        iRiskCode.equals("ZAL") || iRiskCode.equals("ZCY"))
    {
      //累计同一人身体损失或财产损失
      strLimitType = "03";
    }
    else if (iRiskCode.equals("1809") || iRiskCode.equals("1904") ||
             iRiskCode.equals("1501") || iRiskCode.equals("1506") ||
             iRiskCode.equals("ZAM") || iRiskCode.equals("ZAN"))
    {
      //累计每次事故责任
      strLimitType = "04";
    }
    else if (iRiskCode.equals("ZFG"))
    {
      //累计同一原因造成所有财险保险金额
      strLimitType = "02";
    }
    else if (iRiskCode.equals("ZAO"))
    {
      //累计同一受保人总保险金额
      strLimitType = "05";
    }
    // The empty default is passed back unchanged, so the caller's limit match then depends on rows
    // with an empty LimitFlag.
    return strLimitType;
  }

  /**
   * 批改转分保-批单险别表
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFpoItem(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    // Builds one FpoItem row for each PrpPitemKind row, in order, copying after-endorsement
    // amounts and premiums together with their change values.
    String strCalculateFlag = "";
    int i = 0 ;
    FpoItemSchema fpoItemSchema = null;
    String strAddressNo = "";
    Str str = new Str();
    int j=0;
    String strFlag = "";
    double dblAmount = 0D;
    double dblPremium = 0D;
    double dblAmountChg = 0D;
    double dblPremiumChg = 0D;
    for(i=0;i<blEndorse.getBLPrpPitemKind().getSize();i++){
      fpoItemSchema = new FpoItemSchema();
      //赋值
      //1.批单号
      fpoItemSchema.setEndorNo(blEndorse.getBLPrpPitemKind().getArr(i).getEndorseNo());
      //2.批改通知书号
      fpoItemSchema.setNoticeNo(blEndorse.getBLPrpPitemKind().getArr(i).getPolicyNo());
      //3.保单号
      fpoItemSchema.setPolicyNo(blEndorse.getBLPrpPitemKind().getArr(i).getPolicyNo());
      //4.子项编号
      fpoItemSchema.setSerialNo(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getItemKindNo()));
      //5.险种
      fpoItemSchema.setRiskCode(blEndorse.getBLPrpPitemKind().getArr(i).getRiskCode());
      //6.险别
      fpoItemSchema.setKindCode(blEndorse.getBLPrpPitemKind().getArr(i).getKindCode());
      //7.项目名称
      fpoItemSchema.setItemName(blEndorse.getBLPrpPitemKind().getArr(i).getKindCode());
      //8.项目地址
      strAddressNo = blEndorse.getBLPrpPitemKind().getArr(i).getAddressNo();
      // ItemAddr comes from the first PrpPaddress row whose trimmed AddressNo equals the kind
      // row's trimmed AddressNo; with no match it is left unset.
      for(j=0;j<blEndorse.getBLPrpPaddress().getSize();j++)
      {
         if(blEndorse.getBLPrpPaddress().getArr(j).getAddressNo().trim().
           equals(strAddressNo.trim()) )
        {
          fpoItemSchema.setItemAddr(blEndorse.getBLPrpPaddress().getArr(j).
                                    getAddressName());
          break;
        }
      }
      //9.承包商
      fpoItemSchema.setContractor("");
      //10.邮编
      fpoItemSchema.setPostCode("");
      //11.井位
      fpoItemSchema.setWellType("");
      //12.井深
      fpoItemSchema.setDeep("");
      //13.币别
      fpoItemSchema.setCurrency(blEndorse.getBLPrpPitemKind().getArr(i).getCurrency());
      //14.免赔
      double dblDeductible = 0D;
      //15.责任限额/保险金额
      //批改后保额
      dblAmount = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getAmount()));
      //批改后保费
      dblPremium = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
      //批改金额
      dblAmountChg = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getChgAmount()));
      //批改保费
      dblPremiumChg = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getChgPremium()));
      //免赔额
      dblDeductible = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getDeductible()));
      //赋值
      //批改后保额
      fpoItemSchema.setAmount(String.valueOf(dblAmount));
      //16.累计总保额
      fpoItemSchema.setSumAccumulate("0");
      //17.保费费率
      fpoItemSchema.setRate(Str.chgStrZero(blEndorse.getBLPrpPitemKind().getArr(i).getRate()));
      //18.保费费率标识（1：非固定费率  0：固定费率
      if (blEndorse.getBLPrpPitemKind().getArr(i).getCalculateFlag().trim().
          equals("Y"))
      {
        // Only a trimmed CalculateFlag of exactly "Y" maps to "1"; lowercase "y", empty or any
        // other value maps to "0".
        strCalculateFlag = "1";
      }
      else
      {
        strCalculateFlag = "0";
      }
      fpoItemSchema.setCalculateFlag(strCalculateFlag);
      //批改后保费
      fpoItemSchema.setPremium(String.valueOf(dblPremium));
      //19.应收未收
      fpoItemSchema.setNopay(String.valueOf(dblDeductible));
      //20.批改保额累计
      fpoItemSchema.setAmountChg(String.valueOf(dblAmountChg));
      //21.批改保费累计
      fpoItemSchema.setPremiumChg(String.valueOf(dblPremiumChg));
      //22.标志
      strFlag = blEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1);
      // Only the first character of the kind flag is kept, and "B" is rewritten to "U"; for
      // example "B1" gives "U" and "I0" gives "I". The flag must not be empty.
      if(strFlag.equals("B"))
      {
        strFlag = "U";
      }
      fpoItemSchema.setFlag(strFlag);
      blReinsEndor.getBLFpoItem().setArr(fpoItemSchema);
    }

  }

  /**
   * 批改转分保-批单账单表
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFpoTot(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    // Builds one FpoTot row for each FcoTot row of the loaded policy, starting from that row's
    // cumulative amounts and taking the change amounts from the endorsement's PrpPfee row in the
    // same base currency.
    PubTools pubTools = new PubTools();
    double dblExchRate = 0D;//汇率
    //基本币累计批改保费
    double dblChgAmount = 0D;//批改保额
    double dblChgPremium = 0D;//批改保费
    //折算币累计批改保费
    double dblChgAmountEx = 0D;//批改保额
    double dblChgPremiumEx = 0D;//批改保费
    double dblAmount = 0D;
    double dblPremium = 0D;
    double dblAmountEx = 0D;
    double dblPremiumEx = 0D;
    Str str = new Str();
    int i = 0;
    int j = 0;
    int k = 0;
    String strPolicyNo = "";
    FpoTotSchema fpoTotSchema = null;
    BLPrpCfee blPrpCfee = new BLPrpCfee();
    String strExchDate = "";
    //基础币别
    String strBaseCurrency = "";
    String strExchCurrency = "";
    String strEndorNo = "";

    strEndorNo = blEndorse.getBLPrpPmain().getArr(0).getEndorseNo();
    //每个险种循环
    for (k = 0; k < blReinsPolicy.getBLFcoTot().getSize(); k++)
    {
      // All accumulators are reset for each FcoTot row so that values from the previous currency
      // row do not carry over.
      dblExchRate = 1D;
      dblAmount = 0D;
      dblPremium = 0D;
      dblAmountEx = 0D;
      dblPremiumEx = 0D;
      dblChgAmount = 0D;
      dblChgPremium = 0D;
      dblChgAmountEx = 0D;
      dblChgPremiumEx = 0D;
      fpoTotSchema = new FpoTotSchema();
      //赋值
      //1.批单号
      fpoTotSchema.setEndorNo(strEndorNo);
      //2.批改通知号
      fpoTotSchema.setNoticeNo(blReinsPolicy.getBLFcoTot().getArr(k).getNoticeNo());
      //3.保单号
      fpoTotSchema.setPolicyNo(blReinsPolicy.getBLFcoTot().getArr(k).getPolicyNo());
      //4.险种
      fpoTotSchema.setRiskCode(blReinsPolicy.getBLFcoTot().getArr(k).getRiskCode());
      //5.基本货币币别
      strBaseCurrency = blReinsPolicy.getBLFcoTot().getArr(k).getSCurrency();
      fpoTotSchema.setSCurrency(strBaseCurrency);
      //6.累计基本币批改保额
      //7.累计基本币批改保费
      //基本币累计批改保额
      dblAmount = Double.parseDouble(blReinsPolicy.getBLFcoTot().getArr(k).getAmount());
      dblPremium = Double.parseDouble(blReinsPolicy.getBLFcoTot().getArr(k).getPremium());
      dblAmountEx = Double.parseDouble(blReinsPolicy.getBLFcoTot().getArr(k).getAmountEx());
      dblPremiumEx = Double.parseDouble(blReinsPolicy.getBLFcoTot().getArr(k).getPremiumEx());

      // Fee rows in other currencies add the change amounts held so far to the totals, and the
      // first row in the base currency sets the change amounts and ends the scan; for example with
      // rows USD then CNY on a CNY base, amount 1000 and a CNY change of 200, Amount stays 1000
      // and AmountChg becomes 200.
      for (i = 0; i < blEndorse.getBLPrpPfee().getSize(); i++)
      {
        //批改金额币别
        if(blEndorse.getBLPrpPfee().getArr(i).getCurrency().equals(strBaseCurrency))
        {
          //取基础币别保额保费金额
          dblChgAmount = Double.parseDouble(blEndorse.getBLPrpPfee().getArr(i).getChgAmount());
          dblChgPremium = Double.parseDouble(blEndorse.getBLPrpPfee().getArr(i).getChgPremium());
          break;
        }
        else
        {
          //不为原基础币别则累加批改金额
          //8.累计本币批改保额
          //9.累计本币批改保费
          dblAmount += dblChgAmount;
          dblPremium += dblChgPremium;
        }
      }//END FOR
      //基本币累计批改保费
      fpoTotSchema.setAmount(String.valueOf(dblAmount));
      fpoTotSchema.setPremium(String.valueOf(dblPremium));
      //10.汇率
      dblExchRate = Double.parseDouble(blReinsPolicy.getBLFcoTot().getArr(k).getExchRate());
      fpoTotSchema.setExchRate(String.valueOf(dblExchRate));
      //11.折算币别
      strExchCurrency = blReinsPolicy.getBLFcoTot().getArr(k).getTCurrency();
      fpoTotSchema.setTCurrency(strExchCurrency);
      //12.累计折算币批改保额
      //13.累计折算币别批改保费
      //折算币累计批改保费 = 基本币保费 * 汇率
      dblAmountEx = dblAmount * dblExchRate;
      dblPremiumEx = dblPremium * dblExchRate;
      //折算币累计批改保费 = 基本币批改保费 * 汇率
      dblChgAmountEx = dblChgAmount * dblExchRate;
      dblChgPremiumEx = dblChgPremium * dblExchRate;
      fpoTotSchema.setAmountEx(String.valueOf(dblAmountEx));
      fpoTotSchema.setPremiumEx(String.valueOf(dblPremiumEx));
      //14.标志
      fpoTotSchema.setFlag("U");
      //15.累计基本币批改保额
      //16.累计基本币批改保费
      //17.累计折算币别批改保额
      //18.累计折算币别批改保费
      //累计批改保额
      fpoTotSchema.setAmountChg(String.valueOf(dblChgAmount));
      //累计批改保额折算币别
      fpoTotSchema.setAmountExChg(String.valueOf(dblChgAmountEx));
      //累计批改保费
      fpoTotSchema.setPremiumChg(String.valueOf(dblChgPremium));
      //累计批改保费折算币别
      fpoTotSchema.setPremiumExChg(String.valueOf(dblChgPremiumEx));
      blReinsEndor.getBLFpoTot().setArr(fpoTotSchema);
    }//END FOR
  }

  /**
   * 批改转分保-特约条款 FpoClause
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFpoClause(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    int i = 0;
    FpoClauseSchema fpoClauseSchema = null;
    // Builds one FpoClause row for each PrpPengage row; SerialNo is the zero-based loop index as a
    // string, so the first clause gets "0".
    for(i=0;i<blEndorse.getBLPrpPengage().getSize();i++)
    {
      fpoClauseSchema = new FpoClauseSchema();
      //赋值
      fpoClauseSchema.setEndorNo(blEndorse.getBLPrpPengage().getArr(i).getEndorseNo());
      fpoClauseSchema.setNoticeNo(blEndorse.getBLPrpPengage().getArr(i).getPolicyNo());
      fpoClauseSchema.setSerialNo(String.valueOf(i));
      fpoClauseSchema.setClauseCode(blEndorse.getBLPrpPengage().getArr(i).getClauseCode());
      fpoClauseSchema.setClauseTitle(blEndorse.getBLPrpPengage().getArr(i).getClauses());
      blReinsEndor.getBLFpoClause().setArr(fpoClauseSchema);
    }
  }

  /**
   * 批改转分保-共保信息 FpoCoins
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFpoCoins(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    int i = 0;
    FpoCoinsSchema fpoCoinsSchema = null;
    //从承保数据获取
    for(i=0;i<blReinsPolicy.getBLFcoCoins().getSize();i++)
    {
      // Each coinsurance row of the loaded policy is copied with the endorsement number from the
      // first main row, fixed retention values "0" and "0", and flag "U".
      fpoCoinsSchema = new FpoCoinsSchema();
      //赋值
      fpoCoinsSchema.setEndorNo(blEndorse.getBLPrpPmain().getArr(0).getEndorseNo());
      fpoCoinsSchema.setNoticeNo(blReinsPolicy.getBLFcoCoins().getArr(i).getNoticeNo());
      fpoCoinsSchema.setPolicyNo(blReinsPolicy.getBLFcoCoins().getArr(i).getPolicyNo());
      fpoCoinsSchema.setSerialNo(blReinsPolicy.getBLFcoCoins().getArr(i).getSerialNo());
      fpoCoinsSchema.setCoinsType(blReinsPolicy.getBLFcoCoins().getArr(i).getCoinsType());
      fpoCoinsSchema.setCoinsCode(blReinsPolicy.getBLFcoCoins().getArr(i).getCoinsCode());
      fpoCoinsSchema.setCoinsName(blReinsPolicy.getBLFcoCoins().getArr(i).getCoinsName());
      fpoCoinsSchema.setShareRate(blReinsPolicy.getBLFcoCoins().getArr(i).getShareRate());
      fpoCoinsSchema.setRetentionRate("0");
      fpoCoinsSchema.setRetentionFlag("0");
      fpoCoinsSchema.setFlag("U");
      blReinsEndor.getBLFpoCoins().setArr(fpoCoinsSchema);
    }
  }

  /**
   * 批改转分保-飞机安排 FpoPlane
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFpoPlane(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    //无此栏位，不处理
  }

  /**
   * 批改转分保-再保计划 FsoPlan
   * @param blEndorse BLEndorse
   * @throws UserException
   * @throws SQLException
   * @throws Exception
   */
  private void generateFsoPlan(BLEndorse blEndorse) throws UserException, SQLException,Exception
  {
    int i = 0;
    FsoPlanSchema fsoPlanSchema = null;
    Str str = new Str();
    double dblPlanFee = 0;
    // Builds one FsoPlan row for each PrpPplan row, copying its policy number into both NoticeNo
    // and PolicyNo.
    for(i = 0;i<blEndorse.getBLPrpPplan().getSize();i++)
    {
      fsoPlanSchema = new FsoPlanSchema();
      fsoPlanSchema.setNoticeNo(blEndorse.getBLPrpPplan().getArr(i).getPolicyNo());
      fsoPlanSchema.setPolicyNo(blEndorse.getBLPrpPplan().getArr(i).getPolicyNo());
      fsoPlanSchema.setSerialNo(Str.chgStrZero(blEndorse.getBLPrpPplan().getArr(i).getSerialNo()));
      fsoPlanSchema.setEndorNo(blEndorse.getBLPrpPplan().getArr(i).getEndorseNo());
      fsoPlanSchema.setPayNo(Str.chgStrZero(blEndorse.getBLPrpPplan().getArr(i).getPayNo()));
      fsoPlanSchema.setPlanDate(blEndorse.getBLPrpPplan().getArr(i).getPlanDate());
      fsoPlanSchema.setCurrency(blEndorse.getBLPrpPplan().getArr(i).getCurrency());
      dblPlanFee = Double.parseDouble(Str.chgStrZero(blEndorse.getBLPrpPplan().getArr(i).getPlanFee()));
      // The fee is parsed and turned back into a string, so "1500" is stored as "1500.0".
      fsoPlanSchema.setPlanFee(String.valueOf(dblPlanFee));
      fsoPlanSchema.setFlag(blEndorse.getBLPrpPplan().getArr(i).getFlag());
      blReinsEndor.getBLFsoPlan().setArr(fsoPlanSchema);
    }
  }
  public static void main(String[]args)
  {
  }
}

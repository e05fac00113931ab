/*
 * Rebuilds the pre-endorsement state of underwritten policies and stores it in the origin tables.
 * CopyOrigin loads each qualifying main record and subtracts the summed endorsement changes from
 * its total premium and amount. It then rolls the policy's fee information back one endorsement at
 * a time and queues main and item-kind origin rows in one BLPolicyOrigin, which is saved after the
 * loop. Only then does genPrpCfeeorigin total the prpcitemkindorigin table per policy, currency
 * and risk code into fee origin rows, so the save must come first. findSumChgByConditions serves
 * every summing query, reading the first column as the amount and the second as the premium.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfeeOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKindOrigin;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainOrigin;
import com.sylarix.prpall.schema.PrpCfeeOriginSchema;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindOriginSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainOriginSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.reins.blsvr.BLFcrPolicy;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*****************************************************************
 * <p><b>Program Name: </b>财险承保正单数据拷贝</p>
 */

public class BLPrpCopyOriginC {
	private static final Log logger = LogFactory.getLog(BLPrpCopyOriginC.class);
    private  Vector schemas = new Vector();

    /**
     * <p>Description:将已核保正单的主表和标的险别数据还原批改前的保额保费后拷贝到Origin表，并生成PrpCfeeOrigin数据</p>
     * @throws SQLException
     * @throws Exception
     */
    public void CopyOrigin() throws SQLException, Exception {

        /**对于操作表数据定义的变量*/
    	BLPolicyOrigin blPolicyOrigin 		= new BLPolicyOrigin();//拷贝元数据
        PrpCmainSchema prpCmainSchema 		= new PrpCmainSchema();
        PrpPmainSchema prpPmainSchema 		= new PrpPmainSchema();
        BLPrpCmain blPrpCmain 				= new BLPrpCmain();
        BLPrpCmainOrigin blPrpCmainOrigin 	= new BLPrpCmainOrigin();
        PrpCmainOriginSchema prpCmainOriginSchema= new PrpCmainOriginSchema();
        PrpCitemKindSchema prpCitemKindSchema 	= new PrpCitemKindSchema();
        BLPrpCitemKindOrigin blPrpCitemKindOrigin= new BLPrpCitemKindOrigin();
        PrpCitemKindOriginSchema prpCitemKindOriginSchema=new PrpCitemKindOriginSchema();
        PrpCfeeSchema prpCfeeSchema 				=new PrpCfeeSchema();
        BLPrpCfeeOrigin blPrpCfeeOrigin 	     	=new BLPrpCfeeOrigin();
        PrpCfeeOriginSchema prpCfeeOriginSchema 	=new PrpCfeeOriginSchema();
        DBPrpCmainOrigin DBPrpCmainOrigin 			= new DBPrpCmainOrigin();
        DBPrpCitemKindOrigin DBPrpCitemKindOrigin 	= new DBPrpCitemKindOrigin();
        DBPrpCfeeOrigin DBPrpCfeeOrigin 			= new DBPrpCfeeOrigin();

        BLFcrPolicy blFcrPolicy 				=new BLFcrPolicy();
        BLPolicy blPolicy 						=new BLPolicy();
        BLPolicy blPolicy_Chg 					=new BLPolicy();
        BLPrpPmain blPrpPmain 					=new BLPrpPmain();
        String strSql   ="";
        String strSQL   ="";
        String strPolicyNo   ="";
        int intCount=0;
        int intendortime=0;
        int i=0;
        int j=0;
        int k=0;
        int p=0;
        int m=0;
        double dbsumPremium=0.0;
        double dbsumAmount=0.0;
        double dbsumChgPremium=0.0;
        double dbsumChgAmount=0.0;
        double dbPremium=0.0;
        double dbAmount=0.0;
        double dbChgPremium=0.0;
        double dbChgAmount=0.0;
        //取正单已经核保和部分核保通过的保单号

        strSql   =" classcode<>'05' AND (UnderWriteFlag='1' or UnderWriteFlag='3') ";
        // Selects main records whose class code is not 05 and whose underwriting flag is 1 or 3;
        // only the records returned by this single call are processed.
        blPrpCmain.query(strSql,100000); //每次取100000条记录
        try
        {
            // Nothing is written inside this loop; all origin rows accumulate in blPolicyOrigin,
            // so an exception on any policy leaves the loop before the save below runs.
            for(i=0;i<blPrpCmain.getSize();i++)
            {
                prpCmainSchema=new PrpCmainSchema();
                prpCmainSchema=blPrpCmain.getArr(i);
                //取总保费和总保额，设到要拷贝的元数据中
                dbsumPremium=Double.parseDouble(prpCmainSchema.getSumPremium());
                dbsumAmount=Double.parseDouble(prpCmainSchema.getSumAmount());
                //扣除批改保费和批改保额的合计
                strPolicyNo =prpCmainSchema.getPolicyNo();
                // The sum covers every endorsement row of the policy; when there are none, SUM
                // yields NULL, which getDouble turns into 0, so the totals stay unchanged.
                strSql="SELECT sum(chgamount) as chgamount,sum(chgpremium) as chgpremium from prppmain where policyno='"+strPolicyNo+"'";
                prpPmainSchema=findSumChgByConditions(strSql);
                // Negating the summed changes turns the additions below into subtractions: a total
                // premium of 1000 with endorsement changes summing to 200 gives 1000 + (-200) =
                // 800.
                dbsumChgAmount=Double.parseDouble(prpPmainSchema.getChgAmount())*(-1);
                dbsumChgPremium=Double.parseDouble(prpPmainSchema.getChgPremium())*(-1);
                dbsumPremium=dbsumPremium+dbsumChgPremium;
                dbsumAmount=dbsumAmount+dbsumChgAmount;
                //取保单的批改次数
                intendortime=Integer.parseInt(prpCmainSchema.getEndorseTimes());

                // Loads the policy's current data into blPolicy, which the rollback below modifies
                // and the copy loops then read.
                blPolicy.getDataNew(strPolicyNo);
                //从最近一次批改开始逐次回退费用信息
                for(j=1;j<=intendortime;j++)
                {
                    // With j starting at 1, the first query targets EndorseTimes intendortime-1,
                    // the latest endorsement; for 3 endorsements the order is 2, 1, 0. The loop
                    // stops at the first count that has no endorsement record.
                    strSQL=" EndorseTimes = "+(intendortime-j)+"" +
                            			" And PolicyNo = '"+prpCmainSchema.getPolicyNo()+"'";
                    blPrpPmain.query(strSQL,0);
                    if(blPrpPmain.getSize()==0)
                        break;
                    // Only the first matching record's endorsement number is passed for each step.
                    blFcrPolicy.BackwardPolicyFeeInfo(blPolicy,blPrpPmain.getArr(0).getEndorseNo());
                }

                // Every main row of the policy receives the same adjusted totals, formatted with
                // two decimals and no grouping, so 800 becomes "800.00".
                for(k=0;k<blPolicy.getBLPrpCmain().getSize();k++)
                {
                     prpCmainSchema=new PrpCmainSchema();
                     prpCmainSchema=blPolicy.getBLPrpCmain().getArr(k);
                     prpPmainSchema=new PrpPmainSchema();

                     //更新总保费和总保额
                    prpCmainSchema.setSumPremium(String.valueOf(new DecimalFormat("###0.00").format(dbsumPremium)));
                    prpCmainSchema.setSumAmount(String.valueOf(new DecimalFormat("###0.00").format(dbsumAmount)));
                    prpCmainOriginSchema=blPrpCmainOrigin.evaluate(prpCmainSchema);
                    blPolicyOrigin.getBLPrpCmainOrigin().setArr(prpCmainOriginSchema);
                }

                for(p=0;p<blPolicy.getBLPrpCitemKind().getSize();p++)
                {
                	prpPmainSchema=new PrpPmainSchema();
                	prpCitemKindSchema=new PrpCitemKindSchema();
                	prpCitemKindSchema=blPolicy.getBLPrpCitemKind().getArr(p);
                    //更新金额和保费
                    strSql="SELECT amount,premium from prpcitemkind where policyno='"+strPolicyNo
						   +"' AND itemkindno='"+prpCitemKindSchema.getItemKindNo()+"'";
                    // Reads the item kind's current amount and premium from prpcitemkind; the
                    // first column becomes the amount and the second the premium, and both later
                    // replace whatever the rollback left in the schema.
                    prpPmainSchema=findSumChgByConditions(strSql);
                    dbPremium=Double.parseDouble(prpPmainSchema.getChgPremium());
                    dbAmount=Double.parseDouble(prpPmainSchema.getChgAmount());

                    prpPmainSchema=new PrpPmainSchema();
                    strSql="SELECT sum(chgamount) as chgamount,sum(chgpremium) as chgpremium from prppitemkind where policyno='"+strPolicyNo
						   +"' AND itemkindno='"+prpCitemKindSchema.getItemKindNo()+"'";
                    // Subtracts the item kind's summed endorsement changes in the same way as for
                    // the totals: an amount of 500 with changes summing to 100 gives 400.
                    prpPmainSchema=findSumChgByConditions(strSql);
                    dbChgPremium=Double.parseDouble(prpPmainSchema.getChgPremium())*(-1);
                    dbChgAmount=Double.parseDouble(prpPmainSchema.getChgAmount())*(-1);

                    dbPremium=dbPremium+dbChgPremium;
                    dbAmount=dbAmount+dbChgAmount;

                    // These values are not rounded like the main totals; String.valueOf writes
                    // 400.0 rather than 400.00.
                    prpCitemKindSchema.setPremium(String.valueOf(dbPremium));
                    prpCitemKindSchema.setAmount(String.valueOf(dbAmount));
                    prpCitemKindOriginSchema=blPrpCitemKindOrigin.evaluate(prpCitemKindSchema);
                    blPolicyOrigin.getBLPrpCitemKindOrigin().setArr(prpCitemKindOriginSchema);

                }
            }
            // Writes all queued main and item-kind origin rows in one call after every policy has
            // been processed.
            blPolicyOrigin.save();

            // The fee rows are built from the prpcitemkindorigin table rather than from the rows
            // in memory, so the save above has to run first.
            blPrpCfeeOrigin=genPrpCfeeorigin();
            blPrpCfeeOrigin.save();
         }
          catch (SQLException se)
        {
                // Logs at debug level with the proposal number of whichever main schema was
                // assigned last, which may be one from the inner copy loop, then rethrows the
                // exception unchanged.
                if(logger.isDebugEnabled()){logger.debug("CopyOrigin() - " + se.getMessage());}           
                if(logger.isDebugEnabled()){logger.debug("CopyOrigin() - " + "错误的投保单号是"+prpCmainSchema.getProposalNo());}
                throw se;
        } catch (Exception e) {
        	   if(logger.isDebugEnabled()){logger.debug("CopyOrigin() - " + e.getMessage());}           
               if(logger.isDebugEnabled()){logger.debug("CopyOrigin() - " + "错误的投保单号是"+prpCmainSchema.getProposalNo());}
               throw e;
		}
     }

     public static void main(String[] args) {
        

     }
     /**
      * 按查询语句取得金额和保费（第一列为金额，第二列为保费）
      */

     public PrpPmainSchema findSumChgByConditions(String strSQL) throws Exception, SQLException, NamingException
     {
         // Opens a pool on the data source named by the DDCCDATASOURCE property and delegates the
         // query; the pool is closed on success, on each rethrown exception and again in finally.
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
         try
         {
             prpPmainSchema = findSumChgByConditions(strSQL, dbpool);
             dbpool.close();
             return prpPmainSchema;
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
      * 按查询语句取得金额和保费（第一列为金额，第二列为保费），查询后关闭连接
      */

     public PrpPmainSchema findSumChgByConditions(String strSQL, DbPool dbpool) throws Exception, SQLException, NamingException
     {
         // Each row replaces the result, so only the last row's two columns are kept; when the
         // query returns no row, the empty fields are set to "0" below.
         ResultSet resultSet = dbpool.query(strSQL);
         PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
         while (resultSet.next())
         {
             prpPmainSchema = new PrpPmainSchema();
             prpPmainSchema.setChgAmount(resultSet.getDouble(1) + "");
             prpPmainSchema.setChgPremium(resultSet.getDouble(2) + "");
         }
         resultSet.close();
         if(prpPmainSchema.getChgAmount().equals(""))
         {
        	 prpPmainSchema.setChgAmount("0");
         }
         if(prpPmainSchema.getChgPremium().equals(""))
         {
        	 prpPmainSchema.setChgPremium("0");
         }
         // The pool passed in is closed here, so a caller cannot run another query on it after
         // this returns.
         dbpool.close();
         return prpPmainSchema;
     }


     /**
      * 按PrpCitemKindOrigin汇总生成PrpCfeeOrigin数据
      */

      public BLPrpCfeeOrigin genPrpCfeeorigin() throws Exception, SQLException, Exception
      {
          // Opens its own pool on the DDCCDATASOURCE data source and closes it on every path,
          // including the finally block.
          DbPool dbpool = new DbPool();
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

          // Groups the item-kind origin rows by policy, currency and risk code and sums amount and
          // premium; risk codes starting with D are excluded.
          String strSQL = "select policyno,riskcode ,currency,sum(Amount) as amount,sum(Premium) as premium from prpcitemkindorigin where substr(riskcode,1,1) <>'D' group by policyno,currency,riskcode";

          ResultSet resultSet = dbpool.query(strSQL);
          PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
          BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
          try
          {
              // Each group becomes one fee origin row; the sums are read as strings and passed on
              // without reformatting.
              while (resultSet.next())
              {
                  prpCfeeOriginSchema = new PrpCfeeOriginSchema();
                  prpCfeeOriginSchema.setPolicyNo(resultSet.getString("policyno"));
                  prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskcode"));
                  prpCfeeOriginSchema.setCurrency(resultSet.getString("Currency"));
                  prpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
                  prpCfeeOriginSchema.setPremium(resultSet.getString("Premium"));
                  blPrpCfeeOrigin.setArr(prpCfeeOriginSchema);
              }
              resultSet.close();
              dbpool.close();
              return blPrpCfeeOrigin;
          }
          catch (SQLException sqlException)
          {
              dbpool.close();
              throw sqlException;
          }
          catch (NamingException namingException)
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
       * 按PrpCitemKindOrigin汇总生成PrpCfeeOrigin数据
       */

       public BLPrpCfeeOrigin genPrpCfeeorigin(DbPool dbpool) throws SQLException, Exception
       {
           // Same aggregation as the no-argument overload, but run on the caller's pool, which is
           // left open for the caller to close.
           String strSQL = "select policyno,riskcode ,currency,sum(Amount) as amount,sum(Premium) as premium from prpcitemkindorigin where substr(riskcode,1,1) <>'D' group by policyno,currency,riskcode";

           ResultSet resultSet = dbpool.query(strSQL);
           PrpCfeeOriginSchema prpCfeeOriginSchema = new PrpCfeeOriginSchema();
           BLPrpCfeeOrigin blPrpCfeeOrigin = new BLPrpCfeeOrigin();
           while (resultSet.next())
           {
               prpCfeeOriginSchema = new PrpCfeeOriginSchema();
               prpCfeeOriginSchema.setPolicyNo(resultSet.getString("policyno"));
               prpCfeeOriginSchema.setRiskCode(resultSet.getString("riskcode"));
               prpCfeeOriginSchema.setCurrency(resultSet.getString("Currency"));
               prpCfeeOriginSchema.setAmount(resultSet.getString("amount"));
               prpCfeeOriginSchema.setPremium(resultSet.getString("Premium"));
               blPrpCfeeOrigin.setArr(prpCfeeOriginSchema);
           }
           resultSet.close();
           return blPrpCfeeOrigin;
       }

      
    
}
